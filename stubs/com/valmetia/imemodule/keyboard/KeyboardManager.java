/*
 * Stand-in for the keyboard module's layout manager (outside module, not served): the nine-key /
 * 26-key choice, kept in SharedPreferences so the app's choice screen and the input method agree.
 */
package com.valmetia.imemodule.keyboard;

import android.content.Context;
import android.content.SharedPreferences;

import com.valmetia.imemodule.application.ImeSdkApplication;

public class KeyboardManager {
    private static final KeyboardManager INSTANCE = new KeyboardManager();
    private boolean nineKey;
    private boolean loaded;

    public static KeyboardManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        Context c = ImeSdkApplication.getContext();
        return c == null ? null : c.getSharedPreferences("ime_keyboard", Context.MODE_PRIVATE);
    }

    public boolean isNineKey() {
        SharedPreferences p = prefs();
        if (!loaded && p != null) {
            nineKey = p.getBoolean("nine_key", false);
            loaded = true;
        }
        return nineKey;
    }

    public void changeNineKey() {
        set(true);
    }

    public void changeTwentySixKey() {
        set(false);
    }

    private void set(boolean nine) {
        nineKey = nine;
        loaded = true;
        SharedPreferences p = prefs();
        if (p != null) p.edit().putBoolean("nine_key", nine).apply();
    }
}
