package app.ads;

import android.content.Context;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Random;

public class ApiClient {
    public interface Listener {}

    public interface RequestCallback {}

    public interface ProgressListener {}

    public interface DownloadCallback {}

    public interface ResultCallback {}

    public String errorMessage = "";

    public interface ErrorCallback {}

    public Random random = new Random();
    public Context context;

    public ApiClient(Context ctx) {
        this.context = ctx;
    }

    public static String mapErrorMessage(ApiClient client, IOException e) {
        e.printStackTrace();
        if (e instanceof SocketTimeoutException) {
            client.errorMessage = "网络请求超时";
        }
        if (e instanceof ConnectException) {
            client.errorMessage = "网络连接异常";
        }
        if (e instanceof UnknownHostException) {
            client.errorMessage = "主机地址未知";
        }
        return client.errorMessage;
    }
}
