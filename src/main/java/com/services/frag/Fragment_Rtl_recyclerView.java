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
    /**
     * This field is static, so every instance shares one list: the one passed to the most recent
     * newInstance call.
     */
    static ArrayList<Movie_Item> items;
    public RecyclerView recyclerView;
    Movie_Adapter adapter;

    /**
     * The list is held by reference in the static field, not in fragment arguments.
     */
    public static Fragment_Rtl_recyclerView newInstance(ArrayList<Movie_Item> listItems) {
        Fragment_Rtl_recyclerView myFragment = new Fragment_Rtl_recyclerView();
        items = listItems;
        return myFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_fragment_related, container, false);
        recyclerView = rootView.findViewById(R.id.recycleView);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ItemOffset_Decoration itemDecoration = new ItemOffset_Decoration(getActivity(), R.dimen.item_offset);
        recyclerView.addItemDecoration(itemDecoration);

        // Items come from the static field. If newInstance was never called, they are null here.
        adapter = new Movie_Adapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
        return rootView;
    }
}
