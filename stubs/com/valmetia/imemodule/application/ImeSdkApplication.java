/*
 * Stand-in for the keyboard module's application base class (outside module, not served):
 * it keeps the application context for the module's loaders.
 */
package com.valmetia.imemodule.application;

import android.app.Application;
import android.content.Context;

public class ImeSdkApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
