/*
 * Maps layout resource ids and view tags to binding objects for the data-binding library. A static
 * table turns the resource id of activity_station_manager into the local code 1. getDataBinder
 * checks that code and the root view's tag before it builds an ActivityStationManagerBindingImpl,
 * and it returns null for layouts not in the table. getLayoutId and convertBrIdToString do the
 * reverse lookups, from tag to layout id and from variable id to name. collectDependencies lists
 * the mappers of three other modules.
 */
package com.jalrifen.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.account.databinding.ActivityStationManagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSTATIONMANAGER = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not in this table;
   * that is why local codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrifen.account.R.layout.activity_station_manager, LAYOUT_ACTIVITYSTATIONMANAGER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts in the table go on. For example, an unknown resource id yields 0 and falls
    // through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTATIONMANAGER: {
          // The tag must match the string recorded for this layout's root exactly. Any other tag
          // on a known layout throws instead of returning null.
          if ("layout/activity_station_manager_0".equals(tag)) {
            return new ActivityStationManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_station_manager is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the first view's tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The multi-view form handles no layout of this module, so after the tag check every known
      // id still reaches null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tag strings come from InnerLayoutIdLookup. A null or unknown tag gives 0, the same "not
    // found" value used above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names in InnerBrLookup, so any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.mitenex.common.DataBinderMapperImpl());
    result.add(new com.jalrifen.gaode.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_station_manager_0", com.jalrifen.account.R.layout.activity_station_manager);
    }
  }
}
