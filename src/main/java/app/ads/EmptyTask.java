/*
 * A Runnable that does nothing; the UiMessenger passed in is ignored.
 */
package app.ads;

public class EmptyTask implements Runnable {
    public EmptyTask(UiMessenger host) {
    }

    @Override
    public void run() {
    }
}
