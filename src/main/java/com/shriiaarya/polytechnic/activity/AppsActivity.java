/*
 * Shows the server's app list in the shared list screen and opens a tapped app's link with a view
 * intent. onCreate queues one request to the apps endpoint, and AppsResponseHandler serves as both
 * its success and its error listener. appList must hold the rows in the order they are shown,
 * because imageUrl and open both index it by row position.
 */
package com.shriiaarya.polytechnic.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.handlers.AppsResponseHandler;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.c_2;
import com.shriiaarya.polytechnic.model.AppModel;

import java.util.ArrayList;

public class AppsActivity extends BaseListActivity {
    public ArrayList<AppModel> appList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppsResponseHandler handler = new AppsResponseHandler(this);
        Volley.newRequestQueue(this).add(new StringRequest(c_2.server + "apps", handler, handler));
    }

    @Override
    String imageUrl(int position) {
        return appList.get(position).icon;
    }

    @Override
    void open(int position) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appList.get(position).link)));
    }
}
