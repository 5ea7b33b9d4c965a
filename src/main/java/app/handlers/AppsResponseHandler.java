/*
 * Parses the server's app list into AppModel entries and shows them on AppsActivity, or shows a
 * connectivity toast and the error view when the request fails. One instance serves as both the
 * Volley success and error listener, and both paths hide the activity's loader. Entries are
 * appended to the activity's own appList, which is never cleared here, so a second response adds
 * to the earlier items.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import com.shriiaarya.polytechnic.activity.AppsActivity;
import com.shriiaarya.polytechnic.model.AppModel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppsResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final AppsActivity activity;

    public AppsResponseHandler(AppsActivity activity) {
        this.activity = activity;
    }

    /**
     * Any request error shows the same connectivity toast, whatever its cause, and reveals the
     * error view.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "Check Your Internet Connection!", Toast.LENGTH_SHORT).show();
        activity.loader.hide();
        activity.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(String response) {
        try {
            // A missing "apps" key, or any entry lacking id, name, icon or link, throws
            // JSONException. Entries added before the failure stay in appList, and the catch
            // reveals the error view.
            JSONArray jsonArray = new JSONObject(response).getJSONArray("apps");
            for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                JSONObject jSONObject = jsonArray.getJSONObject(i2);
                String string = jSONObject.getString("id");
                String string2 = jSONObject.getString("name");

                // The icon value is appended to a prefix held elsewhere: icon "a.png" becomes that
                // prefix followed by "a.png".
                String icon = com.bumptech.glide.c_2.icons + jSONObject.getString("icon");
                String string3 = jSONObject.getString("link");
                activity.appList.add(new AppModel(string, string2, icon, string3));
            }
            activity.showList(activity.appList);
            activity.errorView.setVisibility(View.GONE);
        } catch (JSONException e2) {
            e2.printStackTrace();
            onErrorResponse(new VolleyError(e2));
        } finally {
            // The finally block runs on success and on the JSONException path alike, so the loader
            // is hidden either way.
            activity.loader.hide();
        }
    }
}
