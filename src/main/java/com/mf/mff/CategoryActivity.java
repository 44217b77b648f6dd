/*
 * Shows one category's movie grid: the intent's "name" extra becomes the toolbar title and its
 * "Id" extra is appended to Constants.CATEGORY_ITEM_URL to form the address Fragment_recyclerView
 * loads.
 */
package com.mf.mff;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.services.frag.Fragment_recyclerView;
import com.services.utility.Constants;

/**
 * The grid of one category's movies, titled with its name.
 */
public class CategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        setTitle(getIntent().getStringExtra("name"));
        // Only on a first start; after recreation the fragment manager restores the grid it
        // already holds, so it is not rebuilt and fetched again.
        if (savedInstanceState == null) {
            String url = Constants.CATEGORY_ITEM_URL + getIntent().getStringExtra("Id");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, Fragment_recyclerView.newInstance(url)).commit();
        }
    }
}
