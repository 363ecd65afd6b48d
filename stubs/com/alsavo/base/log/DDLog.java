package com.alsavo.base.log;

import android.util.Log;

/** Stand-in for the maker's base logging library: the parts of a warning, joined, in Android's log. */
public class DDLog {

    public static void w(String... parts) {
        Log.w("DDLog", String.join(" ", parts));
    }
}
