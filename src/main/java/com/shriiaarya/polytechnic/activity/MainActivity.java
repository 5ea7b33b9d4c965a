/*
 * Shows the book types from the book_types array and an apps button. A type tap starts
 * BookActivity with a 1-based type id, and the button starts AppsActivity.
 */
package com.shriiaarya.polytechnic.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.shriiaarya.polytechnic.R;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView types = findViewById(R.id.list);
        types.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.book_types)));
        // Ids are 1-based: row 0 sends typeId "1". The order of book_types therefore decides which
        // id each row sends.
        types.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, BookActivity.class).putExtra("typeId", String.valueOf(position + 1))));
        findViewById(R.id.apps).setOnClickListener(view -> startActivity(new Intent(this, AppsActivity.class)));
    }
}
