package app.ads;

public class UpdateInfo {
    public String url;
    public String title;

    public UpdateInfo(int code, String name, String note, int size, int width, String url, String title) {
        this.url = url;
        this.title = title;
    }
}
