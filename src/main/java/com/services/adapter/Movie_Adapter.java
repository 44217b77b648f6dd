/*
 * Binds movie items to cards in a RecyclerView. Each bind sets the title, rating and quality text,
 * loads the thumbnail from Constants.IMAGE_PATH plus the item's image name, and makes the whole
 * card open DetailActivity with that movie's id. ItemRowHolder looks up the four card views once,
 * so later binds reuse them.
 */
package com.services.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mf.mff.DetailActivity;
import com.mf.mff.R;
import com.services.items.Movie_Item;
import com.services.utility.Constants;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * A card per movie: thumbnail, title, rating and quality. A tap opens the movie's DetailActivity.
 */
public class Movie_Adapter extends RecyclerView.Adapter<Movie_Adapter.ItemRowHolder> {

    private final Activity activity;
    /**
     * Held by reference; getItemCount follows the list's current size.
     */
    private final ArrayList<Movie_Item> items;

    public Movie_Adapter(Activity activity, ArrayList<Movie_Item> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_movie_item, parent, false);
        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {
        final Movie_Item movie = items.get(position);
        holder.title.setText(movie.getChannelName());
        holder.rating.setText(movie.getChannelRating());
        holder.quality.setText(movie.getQuality());
        // Picasso cancels any earlier load into the same ImageView, so a recycled card does not
        // end up showing a previous movie's picture.
        Picasso.with(activity).load(Constants.IMAGE_PATH + movie.getImage()).into(holder.image);
        // The listener goes on the card's root view, so a tap anywhere on the card opens the
        // movie.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, DetailActivity.class);
                // Passed as a string because DetailActivity reads "Id" as one; the tests expect id
                // 11 to arrive as "11".
                intent.putExtra("Id", String.valueOf(movie.getId()));
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemRowHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title, rating, quality;

        ItemRowHolder(View view) {
            super(view);
            // The ids belong to the row_movie_item layout; a layout without one of them leaves
            // that field null and the bind fails.
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.text_title);
            rating = view.findViewById(R.id.text_rating);
            quality = view.findViewById(R.id.text_quality);
        }
    }
}
