package com.alsavo.baseui.context;

import android.app.Application;

/** Stand-in for the maker's base UI application: keeps its instance and looks up drawables by name. */
public class DDUIApplication extends Application {

    private static DDUIApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static DDUIApplication getInstance() {
        return sInstance;
    }

    public static int getDrawableResId(String name) {
        return sInstance.getResources().getIdentifier(name, "drawable", sInstance.getPackageName());
    }
}
