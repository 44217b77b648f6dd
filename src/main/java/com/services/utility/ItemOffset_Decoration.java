/*
 * Gives every RecyclerView item the same spacing on all four sides, read once in pixels from a
 * dimension resource.
 */
package com.services.utility;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The same offset on every side of every item.
 */
public class ItemOffset_Decoration extends RecyclerView.ItemDecoration {

    private final int offset;

    public ItemOffset_Decoration(Context context, int offsetId) {
        offset = context.getResources().getDimensionPixelSize(offsetId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 4 px per side, for example, neighbouring cards end up 8 px apart and the outer
        // edges get 4 px.
        outRect.set(offset, offset, offset, offset);
    }
}
