/*
 * Shows the download controls for one PDF and the rendered pages once they are ready. Download and
 * retry both start a worker thread running TaskRunnable with id 0 on this activity. UiTask then
 * either fills pages or shows retryView again with a toast. The seek bar gets its listener from
 * PdfSeekBarListener.
 */
package com.shriiaarya.polytechnic.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.handlers.PdfSeekBarListener;
import app.handlers.TaskRunnable;

import com.shriiaarya.polytechnic.R;

public class PdfActivity extends Activity {
    public String pdfUrl;
    public String fileName;
    public View progressLayout;
    public View downloadView;
    public View retryView;
    public TextView percentText;
    public SeekBar seekBar;
    public LinearLayout pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        // Only the last path segment is kept: .../pdf/one-page.pdf gives one-page.pdf. It is set
        // once, so later changes to pdfUrl leave it unchanged.
        fileName = Uri.parse(pdfUrl).getLastPathSegment();
        progressLayout = findViewById(R.id.progressLayout);
        downloadView = findViewById(R.id.downloadView);
        retryView = findViewById(R.id.retryView);
        percentText = findViewById(R.id.percentText);
        seekBar = findViewById(R.id.seekBar);
        pages = findViewById(R.id.pages);
        seekBar.setOnSeekBarChangeListener(new PdfSeekBarListener(this));
        // Retry is hidden before each attempt; UiTask makes it visible again if that attempt
        // fails.
        View.OnClickListener download = view -> {
            retryView.setVisibility(View.GONE);
            new Thread(new TaskRunnable(0, this)).start();
        };
        downloadView.setOnClickListener(download);
        retryView.setOnClickListener(download);
    }
}
