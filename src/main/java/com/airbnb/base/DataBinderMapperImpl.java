/*
 * Answers every binding lookup with null or 0, so bindings come from the other mappers; only
 * property id 0 gets a name here.
 */
package com.airbnb.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The base library's mapper. The base library has no binding layouts, so every lookup comes back
 * empty and bindings come from the app's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is data binding's _all property, meaning every property changed; any other id has
        // no name here.
        return localId == 0 ? "_all" : null;
    }
}
