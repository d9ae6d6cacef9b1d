/*
 * Handles the reply to a statistics report and surfaces only problems. A call failure is dropped
 * silently, while a response.e other than 200, a status other than 20000 or malformed JSON reaches
 * callback.onFailure. The api argument of the constructor is not stored.
 */
package app.ads;

import android.util.Log;

import app.ads.core.util.AppHelper;

import com.sollafen.ntk77.ToastCallback;

import java.io.IOException;

import l.g0;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsCallback implements l.g_2 {
    public final ApiClient.ResultCallback callback;

    @Override
    public void b(l.f call, IOException e) {
    }

    public StatisticsCallback(ApiClient api, ApiClient.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(l.f call, g0 response) {
        if (response.e == 200) {
            String res = response.h.B();
            Log.d("统计", res);
            try {
                JSONObject jsonObject = new JSONObject(res);
                int status = jsonObject.getInt("status");
                String msg = jsonObject.getString("message");
                // On success it only logs the device code. Any other status goes to onFailure.
                if (status == 20000) {
                    // The cast requires the callback to be a ToastCallback, whose activity is
                    // passed to getDeviceCode.
                    Log.d("版本信息2", AppHelper.getDeviceCode(((ToastCallback) this.callback).activity));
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
