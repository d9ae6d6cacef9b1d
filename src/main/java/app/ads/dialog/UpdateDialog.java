/*
 * Builds one Dialog from dialog_update and wires its two buttons: close dismisses it, and update
 * calls whatever Listener has been set. The text, the action layout and the progress bar are kept
 * as fields, so other code can fill in the notes and swap the buttons for the bar.
 */
package app.ads.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollafen.ntk77.NoWhiteActivity;
import com.sollafen.ntk77.R;

/**
 * Update dialog: the release notes, a close and an update button, and a progress bar that the
 * download shows in place of the buttons.
 */
public class UpdateDialog {
    public interface Listener {
        void onUpdate();
    }

    public final NoWhiteActivity activity;
    public Dialog dialog;
    public TextView contentText;
    public View actionLayout;
    public ProgressBar progressBar;
    public Listener listener;

    public UpdateDialog(NoWhiteActivity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
        // The layout must be set before the findViewById calls below, which search the dialog's
        // content.
        this.dialog.setContentView(R.layout.dialog_update);
        this.contentText = this.dialog.findViewById(R.id.tv_content);
        this.actionLayout = this.dialog.findViewById(R.id.layout_action);
        this.progressBar = this.dialog.findViewById(R.id.progress_update);
        this.dialog.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        this.dialog.findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until listener is assigned, tapping update does nothing.
                if (listener != null) {
                    listener.onUpdate();
                }
            }
        });
    }
}
