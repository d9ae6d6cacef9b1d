/*
 * Shows the message as a toast, then asks the activity to fetch its config again.
 */
package app.ads;

public class ShowToastRunnable implements Runnable {

    public final ActivityMessageHandler messageHandler;
    public final String message;

    public ShowToastRunnable(ActivityMessageHandler messageHandler, String message) {
        this.messageHandler = messageHandler;
        this.message = message;
    }

    @Override
    public void run() {
        android.widget.Toast.makeText(messageHandler.activity, message, android.widget.Toast.LENGTH_SHORT).show();
        // 失败重新获取
        messageHandler.activity.fetchConfig(messageHandler.activity.startIndex++);
        
    }
}
