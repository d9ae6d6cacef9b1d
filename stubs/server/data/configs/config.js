var domains = ["https://api.app-service.example"];
