// Plain stand-in for the Facebook Audience Network SDK class (ad service, not rebuilt).
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        setText("Ad");
        setTextSize(10);
    }
}
