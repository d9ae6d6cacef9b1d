/*
 * Handles the version check reply. With status 20000 and a JSON object as data, it posts an
 * UpdateDialogTask to the UI thread with the manual text, download url and must-update flag.
 * Status 40000 ends quietly, and other statuses and malformed JSON go to showMessage. A call
 * failure is ignored.
 */
package app.ads;

import java.io.IOException;

import l.g0;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCheckCallback implements l.g_2 {
    public final ApiClient.ErrorCallback callback;

    @Override
    public void b(l.f call, IOException e) {
    }

    @Override
    public void a(l.f call, g0 response) {
        String res = response.h.B();
        try {
            JSONObject jsonObject = new JSONObject(res);
            int status = jsonObject.getInt("status");
            String msg = jsonObject.getString("message");
            if (status == 20000) {
                Object dataObject = jsonObject.get("data");
                // Only object data leads to the dialog. The cast below requires the callback to be
                // an ActivityMessageHandler, which also becomes the dialog task's owner.
                if (dataObject instanceof JSONObject) {
                    JSONObject data = (JSONObject) dataObject;
                    // id and android_version are read and discarded, so a reply missing either key
                    // throws into the catch and shows that message.
                    data.getInt("id");
                    data.getString("android_version");
                    int android_must_update = data.getInt("android_must_update");
                    String android_update_manual = data.getString("android_update_manual");
                    String android_download_url = data.getString("android_download_url");
                    ((ActivityMessageHandler) this.callback).activity.runOnUiThread(new UpdateDialogTask((ActivityMessageHandler) this.callback, android_update_manual, android_download_url, android_must_update));
                    return;
                }
                // When data is an array, nothing further happens; any other value that is not an
                // object makes getJSONArray throw into the catch.
                jsonObject.getJSONArray("data");
            } else if (status == 40000) {
                return;
            } else {
                this.callback.showMessage(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.callback.showMessage(e.getMessage());
        }
    }

    public UpdateCheckCallback(ApiClient api, ApiClient.ErrorCallback callback) {
        this.callback = callback;
    }
}
