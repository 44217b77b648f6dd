// Plain stand-in for the Facebook Audience Network SDK class (ad service, not rebuilt).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    // Drops a load not yet answered and the listener, so the ad holds nothing of its caller.
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    public void show() {
        listener.onInterstitialDisplayed(this);
    }
}
