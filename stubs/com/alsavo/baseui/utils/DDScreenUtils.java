package com.alsavo.baseui.utils;

import android.content.res.Resources;

/** Stand-in for the maker's base UI screen utilities: dp to pixels with the display's density. */
public class DDScreenUtils {

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
