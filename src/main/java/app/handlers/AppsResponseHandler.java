package app.handlers;

import android.widget.Toast;

import com.shriiaarya.polytechnic.activity.AppsActivity;
import com.shriiaarya.polytechnic.model.AppModel;

import k0.k_2;
import k0.l_2;
import k0.m_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppsResponseHandler implements l_2, k_2 {
    public final AppsActivity activity;

    public AppsResponseHandler(AppsActivity activity) {
        this.activity = activity;
    }

    /**
     * Any request error shows the same connectivity toast, whatever its cause, and reveals the
     * error view (0 is VISIBLE).
     */
    @Override
    public void a(m_2 error) {
        AppsActivity activity = this.activity;
        Toast.makeText(activity, "Check Your Internet Connection!", Toast.LENGTH_SHORT).show();
        activity.loader.o();
        activity.errorView.setVisibility(0);
    }

    @Override
    public void b(String response) {
        AppsActivity activity = this.activity;
        // A missing key throws and ends the loop. Entries added before it stay in appList, but
        // showList is skipped.
        try {
            JSONArray jsonArray = new JSONObject(response).getJSONArray("apps");
            for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                JSONObject jSONObject = jsonArray.getJSONObject(i2);
                String string = jSONObject.getString("id");
                String string2 = jSONObject.getString("name");

                String icon = com.bumptech.glide.c_2.g + jSONObject.getString("icon");
                String string3 = jSONObject.getString("link");
                activity.appList.add(new AppModel(string, string2, icon, string3));
            }
            activity.showList(activity.appList);
        } catch (JSONException e2) {
            e2.printStackTrace();
        } finally {
            activity.loader.o();
            activity.errorView.setVisibility(8);
        }
    }
}
