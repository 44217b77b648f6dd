// Plain stand-in for the Facebook Audience Network SDK class (ad service, not rebuilt).
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {

    public static class Image {
    }

    private AdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub always posts onAdLoaded on the main looper and never calls onError, unlike the
     * real SDK, which requests an ad over the network and can report failure.
     */
    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(NativeAd.this);
            }
        });
    }

    // Drops a load not yet answered and the listener, so the ad holds nothing of its caller.
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    public String getAdTitle() {
        return "Sample ad";
    }

    public String getAdSocialContext() {
        return "Sponsored";
    }

    public String getAdBody() {
        return "This is a stand-in ad.";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public Image getAdIcon() {
        return new Image();
    }

    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        imageView.setImageDrawable(new ColorDrawable(0xFF9E9E9E));
    }

    public void registerViewForInteraction(View view, List<View> clickableViews) {
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked(NativeAd.this);
            }
        };
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(click);
        }
    }
}
