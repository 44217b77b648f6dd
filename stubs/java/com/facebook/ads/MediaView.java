// Plain stand-in for the Facebook Audience Network SDK class (ad service, not rebuilt).
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MediaView extends ImageView {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        setImageDrawable(new ColorDrawable(0xFF3949AB));
    }
}
