/*
 * Groups single-method failure callbacks and turns common network IOExceptions into user-facing
 * text kept in the shared errorMessage field.
 */
package app.ads;

import android.content.Context;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Random;

public class ApiClient {
    public interface Listener {
        void onFailure(String message);
    }

    public interface RequestCallback {
        void onFailure(String message);
    }

    public interface ProgressListener {
        void onFailure(String message);
    }

    public interface DownloadCallback {
        void onFailure(String message);
    }

    public interface ResultCallback {
        void onFailure(String message);
    }

    /**
     * Written only by mapErrorMessage; it keeps its last value, so an IOException of another type
     * returns the previous message.
     */
    public String errorMessage = "";

    public interface ErrorCallback {
        void showMessage(String message);
    }

    public Random random = new Random();
    public Context context;

    public ApiClient(Context ctx) {
        this.context = ctx;
    }

    /**
     * The three checks match unrelated exception types, so at most one assigns; e.g. a
     * SocketTimeoutException yields the timeout text.
     */
    public static String mapErrorMessage(ApiClient client, IOException e) {
        // The stack trace is printed for every exception, mapped or not.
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
