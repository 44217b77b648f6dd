/*
 * Shows a swipeable banner pager with one page per slide. newInstance stores the slide list in the
 * fragment's arguments, onCreateView reads it back into the slides field and attaches
 * SlideAdapter, and the adapter builds each page from that list when the pager asks for it. Pages
 * are plain views that are added to and removed from the pager, and tapping a page opens the
 * slide's link.
 */
package com.services.frag;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mf.mff.R;
import com.services.items.Slide_Item;
import com.services.utility.Constants;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The home screen's banners: one page per slide with its image and title; a tap opens its link.
 */
public class Fragment_Demo_Slider extends Fragment {
    // As in Fragment_Rtl_recyclerView, the list is held in the fragment's arguments.
    ArrayList<Slide_Item> slides;

    /**
     * The list goes into the arguments so it survives the system recreating the fragment; for that
     * to work the Slide_Item objects must be Serializable as well.
     */
    public static Fragment_Demo_Slider newInstance(ArrayList<Slide_Item> listItems) {
        Fragment_Demo_Slider fragment = new Fragment_Demo_Slider();
        Bundle args = new Bundle();
        args.putSerializable("slides", listItems);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast relies on newInstance having stored an ArrayList under "slides".
        slides = (ArrayList<Slide_Item>) getArguments().getSerializable("slides");
        // The root of fragment_slider must be the ViewPager itself for this cast to succeed.
        ViewPager pager = (ViewPager) inflater.inflate(R.layout.fragment_slider, container, false);
        pager.setAdapter(new SlideAdapter());
        return pager;
    }

    class SlideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count follows the slides list; an empty list gives a pager with no pages.
            return slides.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check
            // matches a page to its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final Slide_Item slide = slides.get(position);
            // Inflated with attach set to false and added below, so the page joins the pager
            // exactly once.
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.row_slider, container, false);
            ((TextView) page.findViewById(R.id.text_title)).setText(slide.getName());
            Picasso.with(getActivity()).load(Constants.IMAGE_PATH + slide.getImage())
                    .into((ImageView) page.findViewById(R.id.image));
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A view intent on the slide's link, so an http link opens in whatever app
                    // handles it, such as a browser.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(slide.getLink())));
                }
            });
            // The pager expects instantiateItem to add the page to the container itself before
            // returning it.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view that instantiateItem returned, so removing it takes that page
            // off the pager.
            container.removeView((View) object);
        }
    }
}
