/*
 * Turns the "pdf" array of a server response into ChapterModel items, each holding a full PDF
 * address. These are appended to the activity's chapterList and shown, and the list is then saved
 * through PrefUtils under the current book and type. Any request error, or a JSONException raised
 * while parsing, shows the connectivity string resource, hides the loader and reveals the error
 * view.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import com.shriiaarya.polytechnic.R;
import com.shriiaarya.polytechnic.activity.BookActivity;
import com.shriiaarya.polytechnic.activity.ChaptersActivity;
import com.shriiaarya.polytechnic.model.ChapterModel;
import com.shriiaarya.polytechnic.utility.PrefUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChapterResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final ChaptersActivity activity;

    public ChapterResponseHandler(ChaptersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, R.string.check_internet_connetion, Toast.LENGTH_SHORT).show();
        activity.loader.hide();
        activity.errorView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onResponse(String response) {

        try {
            // Each entry must carry id, name, bookID and url. A missing one throws, but items
            // added before it remain in chapterList.
            JSONArray jSONArray = new JSONObject(response).getJSONArray("pdf");
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i2);
                String string = jSONObject.getString("id");
                String string2 = jSONObject.getString("name");
                String string3 = jSONObject.getString("bookID");
                String baseUrl = activity.baseUrl;
                // The relative url is joined to the activity's baseUrl: a base of "B/" and a url
                // of "c1.pdf" give "B/c1.pdf".
                String pdfUrl = baseUrl + jSONObject.getString("url");
                activity.chapterList.add(new ChapterModel(string, string2, string3, pdfUrl));
            }
            activity.showList(activity.chapterList);
            // The saved list is keyed by both the activity's bookId and BookActivity's static
            // typeId, so chapters of different books or types are kept apart.
            PrefUtils.saveChapterList(activity, activity.chapterList, activity.bookId, BookActivity.typeId);

        } catch (JSONException e2) {
            e2.printStackTrace();
            onErrorResponse(new VolleyError(e2));
        }
    }
}
