/*
 * Handles the reply to the ad list request. On success it parses each entry of the JSON data array
 * into an UpdateInfo, appends it to the shared list and posts an AdImageLoader to the UI thread.
 * Every other outcome goes to callback.onFailure with a message: a call failure, response.e other
 * than 200, a status other than 20000, or malformed JSON.
 */
package app.ads;

import java.io.IOException;
import java.util.List;

import l.g0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdListCallback implements l.g_2 {
    public final ApiClient api;
    public final ApiClient.ProgressListener callback;
    /**
     * Entries are appended and the list is never cleared, so a second successful reply adds to the
     * entries already present.
     */
    public final List list;

    @Override
    public void b(l.f call, IOException e) {
        String msg = ApiClient.mapErrorMessage(this.api, e);
        this.callback.onFailure(msg);
    }

    public AdListCallback(ApiClient api, ApiClient.ProgressListener callback, List list) {
        this.api = api;
        this.callback = callback;
        this.list = list;
    }

    @Override
    public void a(l.f call, g0 response) {
        if (response.e == 200) {
            String res = response.h.B();
            try {
                JSONObject jsonObject = new JSONObject(res);
                int status = jsonObject.getInt("status");
                String msg = jsonObject.getString("message");
                // data is read before the status is checked, so a reply with no data array ends in
                // the JSONException branch even when its status is not 20000.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (status == 20000) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject o = jsonArray.getJSONObject(i);
                        int id = o.getInt("id");
                        String title = o.getString("title");
                        String desc = o.getString("desc");
                        int type = o.getInt("type");
                        int position = o.getInt("position");
                        String adImage = o.getString("ad_image");
                        String adUrl = o.getString("ad_url");
                        this.list.add(new UpdateInfo(id, title, desc, type, position, adImage, adUrl));
                    }
                    // The cast requires the callback to be a UiMessenger; any other
                    // ProgressListener throws ClassCastException here, after the list was already
                    // filled.
                    UiMessenger messenger = (UiMessenger) this.callback;
                    messenger.activity.runOnUiThread(new AdImageLoader(messenger));
                    return;
                }
                this.callback.onFailure(msg);
            } catch (JSONException e) {
                e.printStackTrace();
                this.callback.onFailure(e.getMessage());
            }
        } else {
            this.callback.onFailure(response.e + ":" + response.c);
        }
    }
}
