package com.alsavo.baseui.dialog;

import android.widget.Toast;

import com.alsavo.baseui.context.DDUIApplication;

/** Stand-in for the maker's base UI toast: a short toast with the application's context. */
public class DDToast {

    public static void showToast(String text) {
        Toast.makeText(DDUIApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
