/*
 * Lists the books of one type and opens a tapped book's chapter screen. The list comes from a JSON
 * copy in the MY_PREF preferences when one exists; otherwise it comes from an IdRequest to the
 * books endpoint. The type id comes from the launching intent and is kept in a static field, which
 * ChaptersActivity uses in its own cache key.
 */
package com.shriiaarya.polytechnic.activity;

import android.content.Intent;
import android.os.Bundle;

import app.handlers.BookResponseHandler;
import app.handlers.IdRequest;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.c_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shriiaarya.polytechnic.model.BookModel;

import java.util.ArrayList;

public class BookActivity extends BaseListActivity {
    /**
     * This is static and overwritten by every onCreate, so it holds the type of the most recently
     * created book screen.
     */
    public static String typeId;
    public ArrayList<BookModel> bookList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeId = getIntent().getStringExtra("typeId");
        // The key is the prefix plus the id: type "1" gives BOOK_MODEL_LIST1. A missing extra
        // makes the key end in "null".
        String json = getSharedPreferences("MY_PREF", MODE_PRIVATE).getString("BOOK_MODEL_LIST" + typeId, null);
        if (json != null) {
            bookList = new Gson().fromJson(json, new TypeToken<ArrayList<BookModel>>() {}.getType());
            showList(bookList);
        } else {
            BookResponseHandler handler = new BookResponseHandler(this);
            Volley.newRequestQueue(this).add(new IdRequest(c_2.server + "books", handler, handler, typeId, 0));
        }
    }

    @Override
    String imageUrl(int position) {
        return bookList.get(position).image;
    }

    @Override
    void open(int position) {
        startActivity(new Intent(this, ChaptersActivity.class).putExtra("bookId", bookList.get(position).id));
    }
}
