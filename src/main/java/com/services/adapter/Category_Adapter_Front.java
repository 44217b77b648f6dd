/*
 * Binds a list of categories to a RecyclerView, one text chip per entry, and opens
 * CategoryActivity for the tapped chip. The tap passes the category id as a string under "Id" and
 * its name under "name", the two extras CategoryActivity reads for its address and its title.
 */
package com.services.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mf.mff.CategoryActivity;
import com.mf.mff.R;
import com.services.items.Category_Item;

import java.util.ArrayList;

/**
 * A chip per category name on the home screen. A tap opens that category's grid.
 */
public class Category_Adapter_Front extends RecyclerView.Adapter<Category_Adapter_Front.ItemRowHolder> {

    private final Activity activity;
    /**
     * Held by reference, so the item count follows the caller's list once the adapter is notified
     * of changes.
     */
    private final ArrayList<Category_Item> items;

    public Category_Adapter_Front(Activity activity, ArrayList<Category_Item> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false);
        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {
        final Category_Item category = items.get(position);
        holder.name.setText(category.getCategoryName());
        // Set again on every bind, so a recycled chip always opens the category it currently
        // shows.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CategoryActivity.class);
                // Converted with String.valueOf because CategoryActivity reads "Id" with
                // getStringExtra, which gives null for an int extra.
                intent.putExtra("Id", String.valueOf(category.getCategoryId()));
                intent.putExtra("name", category.getCategoryName());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemRowHolder extends RecyclerView.ViewHolder {
        TextView name;

        ItemRowHolder(View view) {
            super(view);
            // The row layout's root must itself be a TextView, or this cast fails when the holder
            // is created.
            name = (TextView) view;
        }
    }
}
