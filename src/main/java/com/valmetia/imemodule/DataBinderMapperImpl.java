/*
 * Maps this module's data-binding ids and layouts: it names three property ids, has no layouts of
 * its own, and returns two other mappers as its dependencies. Because viewTagFlags and layoutIds
 * are both empty, both getDataBinder overloads return null for every layout id, and getLayoutId
 * returns 0 for every tag.
 */
package com.valmetia.imemodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl
  extends DataBinderMapper
{
  public abstract static class BrIdMap
  {
    public static final SparseArray<String> brIdToName = new SparseArray(3);
    
    static
    {
      brIdToName.put(0, "_all");
      brIdToName.put(5, "description");
      brIdToName.put(34, "title");
    }
  }
  
  public abstract static class LayoutIdMap
  {
    public static final HashMap<String, Integer> layoutIds = new HashMap(0);
  }
  
  /** Layout ids whose views must carry a tag; empty for this module. */
  public static final SparseIntArray viewTagFlags = new SparseIntArray(0);
  
  public List<DataBinderMapper> collectDependencies()
  {
    // Capacity 2 matches the two mappers added; each call builds a fresh list and fresh mapper
    // instances.
    ArrayList<DataBinderMapper> dependencies = new ArrayList(2);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.airbnb.base.DataBinderMapperImpl());
    return dependencies;
  }
  
  public String convertBrIdToString(int brId)
  {
    // Ids other than 0, 5 (description) and 34 (title) give null.
    return BrIdMap.brIdToName.get(brId);
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
  {
    // SparseIntArray.get returns 0 for a missing key, so with the empty table every layout id
    // stops here with null.
    if (viewTagFlags.get(layoutId) <= 0) {
      return null;
    }
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
  {
    // A null or empty array skips both checks and also yields null.
    if ((views != null) && (views.length != 0))
    {
      if (viewTagFlags.get(layoutId) <= 0) {
        return null;
      }
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  public int getLayoutId(String tag)
  {
    // A null tag gives 0 without touching the map; 0 also stands for any tag not in layoutIds.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdMap.layoutIds.get(tag);
    if (layoutId != null) {
      return layoutId.intValue();
    }
    return 0;
  }
}
