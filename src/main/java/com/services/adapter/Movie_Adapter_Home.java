package com.services.adapter;

import android.app.Activity;

import com.services.items.Movie_Item;

import java.util.ArrayList;

/**
 * The home rows' and the latest grid's name for the movie card adapter.
 */
public class Movie_Adapter_Home extends Movie_Adapter {

    public Movie_Adapter_Home(Activity activity, ArrayList<Movie_Item> items) {
        super(activity, items);
    }
}
