/*
 * Lists one book's chapters and opens a tapped chapter's PDF. The list comes from PrefUtils when a
 * copy is stored under this bookId and the static BookActivity.typeId; otherwise it is requested
 * from the chapters endpoint.
 */
package com.shriiaarya.polytechnic.activity;

import android.content.Intent;
import android.os.Bundle;

import app.handlers.ChapterResponseHandler;
import app.handlers.IdRequest;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.c_2;
import com.shriiaarya.polytechnic.model.ChapterModel;
import com.shriiaarya.polytechnic.utility.PrefUtils;

import java.util.ArrayList;

public class ChaptersActivity extends BaseListActivity {
    public String bookId;
    /**
     * Built when the activity object is constructed, so it uses whatever c_2.server holds at that
     * moment.
     */
    public String baseUrl = c_2.server + "pdf/";
    public ArrayList<ChapterModel> chapterList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookId = getIntent().getStringExtra("bookId");
        // The type part of the key is the last type any BookActivity set, not something carried by
        // this screen's intent. For example, bookId "1" after type "1" reads
        // CHAPTER_MODEL_LIST1_1.
        ArrayList<ChapterModel> cached = PrefUtils.getChapterList(this, bookId, BookActivity.typeId);
        if (cached != null) {
            chapterList = cached;
            showList(chapterList);
        } else {
            ChapterResponseHandler handler = new ChapterResponseHandler(this);
            Volley.newRequestQueue(this).add(new IdRequest(c_2.server + "chapters", handler, handler, bookId, 1));
        }
    }

    @Override
    void open(int position) {
        startActivity(new Intent(this, PdfActivity.class).putExtra("pdfUrl", chapterList.get(position).pdfUrl));
    }
}
