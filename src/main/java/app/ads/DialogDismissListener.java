/*
 * Receives the update dialog's onUpdate call and passes the owning activity with a new
 * InstallPermissionCallback to i.d.a.b.d.
 */
package app.ads;

import app.ads.dialog.UpdateDialog;

public class DialogDismissListener implements UpdateDialog.Listener {

    public final UpdateDialogTask updateTask;

    public DialogDismissListener(UpdateDialogTask updateTask) {
        this.updateTask = updateTask;
    }

    @Override
    public void onUpdate() {
        i.d.a.b.d(this.updateTask.owner.activity, new InstallPermissionCallback(this));
    }
}
