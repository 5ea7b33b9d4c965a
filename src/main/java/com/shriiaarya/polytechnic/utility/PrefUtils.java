/*
 * Stores a book's chapter list as JSON in the private MY_PREF preferences, keyed by book and type,
 * so that ChaptersActivity can show it without a request. A null from getChapterList means nothing
 * is stored under that key.
 */
package com.shriiaarya.polytechnic.utility;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shriiaarya.polytechnic.model.ChapterModel;

import java.util.ArrayList;

public final class PrefUtils {
    public static void saveChapterList(Context context, ArrayList<ChapterModel> list, String bookId, String typeId) {
        // Book 3 of type 2 is stored as CHAPTER_MODEL_LIST3_2. The underscore keeps book 1 of type
        // 12 apart from book 11 of type 2. apply updates memory at once and writes to disk later.
        context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE).edit()
                .putString("CHAPTER_MODEL_LIST" + bookId + "_" + typeId, new Gson().toJson(list)).apply();
    }

    public static ArrayList<ChapterModel> getChapterList(Context context, String bookId, String typeId) {
        String json = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE).getString("CHAPTER_MODEL_LIST" + bookId + "_" + typeId, null);
        return json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<ChapterModel>>() {}.getType());
    }
}
