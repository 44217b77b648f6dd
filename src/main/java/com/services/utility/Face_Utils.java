/*
 * Uses reflection to replace one of Typeface's static default font fields, chosen by name, with a
 * font loaded from the app's assets.
 */
package com.services.utility;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

public class Face_Utils {
    public static void overrideFont(Context context, String defaultFontToOverride, String customFontFileNameInAssets) {
        try {
            final Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);

            final Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontToOverride);
            defaultFontTypefaceField.setAccessible(true);
            // The null target works because the field is static. Any failure, such as a missing
            // asset or unknown field name, is only logged and leaves the default font unchanged.
            defaultFontTypefaceField.set(null, customFontTypeface);
        } catch (Exception e) {
            Log.d("font matters : ",  "Can not set custom font " + customFontFileNameInAssets + " instead of " + defaultFontToOverride);
        }
    }
}
