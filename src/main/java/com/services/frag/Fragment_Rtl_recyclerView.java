/*
 * Shows a horizontal row of movie items that it receives rather than loads. newInstance stores the
 * list in the arguments Bundle under "items", and onCreateView reads it back and binds it through
 * Movie_Adapter. The fragment must be created through newInstance, because onCreateView reads
 * getArguments without a null check.
 */
package com.services.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mf.mff.R;
import com.services.adapter.Movie_Adapter;
import com.services.items.Movie_Item;
import com.services.utility.ItemOffset_Decoration;

import java.util.ArrayList;

public class Fragment_Rtl_recyclerView extends Fragment {
    ArrayList<Movie_Item> items;
    public RecyclerView recyclerView;
    Movie_Adapter adapter;

    /**
     * The list is held in the fragment's arguments, so each instance keeps its own, also when it
     * is recreated.
     */
    public static Fragment_Rtl_recyclerView newInstance(ArrayList<Movie_Item> listItems) {
        Fragment_Rtl_recyclerView myFragment = new Fragment_Rtl_recyclerView();
        Bundle args = new Bundle();
        // The key "items" must match the one read in onCreateView.
        args.putSerializable("items", listItems);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_fragment_related, container, false);
        recyclerView = rootView.findViewById(R.id.recycleView);
        // Nested scrolling is off so an enclosing scroll container handles vertical scrolling
        // while this row scrolls sideways.
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ItemOffset_Decoration itemDecoration = new ItemOffset_Decoration(getActivity(), R.dimen.item_offset);
        recyclerView.addItemDecoration(itemDecoration);

        // The cast is unchecked; the Bundle must hold an ArrayList of Movie_Item under "items", as
        // newInstance puts it.
        items = (ArrayList<Movie_Item>) getArguments().getSerializable("items");
        adapter = new Movie_Adapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
        return rootView;
    }
}
