/*
 * Parses the "books" array into BookModel items, appends them to the activity's bookList and shows
 * the list. It then caches the whole list as JSON in the app's private preferences, under a key
 * built from the current type id. Failures, including malformed JSON, go to onErrorResponse, which
 * logs and toasts the error's message and reveals the error view.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.shriiaarya.polytechnic.activity.BookActivity;
import com.shriiaarya.polytechnic.model.BookModel;

import java.util.ArrayList;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BookResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final BookActivity activity;

    public BookResponseHandler(BookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // String.valueOf turns a null message into "null" for the log. The toast is given the raw
        // message.
        Log.d("Error ", String.valueOf(error.getMessage()));
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        activity.loader.hide();
        activity.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(String response) {
        try {
            // A missing key or field throws JSONException. Entries appended before the failure
            // stay in bookList, and nothing is cached on that path.
            JSONArray jsonArray = new JSONObject(response).getJSONArray("books");
            for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                JSONObject jSONObject = jsonArray.getJSONObject(i2);
                String string = jSONObject.getString("id");
                String string2 = jSONObject.getString("name");
                String image = jSONObject.getString("image");
                String imageUrl = com.bumptech.glide.c_2.images + image;

                String string3 = jSONObject.getString("typeID");
                activity.bookList.add(new BookModel(string, string2, imageUrl, string3));
            }
            activity.showList(activity.bookList);

            // Cache the loaded list as JSON, keyed per type
            ArrayList model_new = activity.bookList;
            // typeId is a static field of BookActivity, so the key follows whichever type is set
            // there: type "3" gives the key "BOOK_MODEL_LIST3".
            String str2 = BookActivity.typeId;
            SharedPreferences.Editor editor = activity.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE).edit();
            // The whole bookList is serialized, including entries it already held. The file is
            // MODE_PRIVATE, and apply() writes asynchronously.
            String json = new com.google.gson.Gson().toJson(model_new);
            editor.putString("BOOK_MODEL_LIST" + str2, json).apply();
        } catch (JSONException e2) {
            e2.printStackTrace();
            onErrorResponse(new VolleyError(e2));
        }
    }
}
