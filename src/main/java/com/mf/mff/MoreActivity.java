/*
 * Shows either the latest grid or the popular grid in the container, chosen by the intent's
 * "which" extra, and titles the screen to match.
 */
package com.mf.mff;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.services.frag.Fragment_Inflater;
import com.services.frag.Fragment_recyclerView;

/**
 * The latest grid ("which" "0") or the popular one ("which" "1").
 */
public class MoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Any value other than "0", including a missing extra, selects the popular grid.
        boolean latest = "0".equals(getIntent().getStringExtra("which"));
        setTitle(latest ? "Latest" : "Popular");
        // Skipped after recreation, because the fragment manager brings back the fragment it
        // already holds.
        if (savedInstanceState == null) {
            Fragment fragment = latest ? new Fragment_Inflater() : new Fragment_recyclerView();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
