package app.ads;

import app.ads.dialog.UpdateDialog;

public class DialogDismissListener implements UpdateDialog.Listener {

    public final UpdateDialogTask updateTask;

    public DialogDismissListener(UpdateDialogTask updateTask) {
        this.updateTask = updateTask;
    }
}
