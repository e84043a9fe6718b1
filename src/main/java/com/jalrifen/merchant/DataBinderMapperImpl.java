/*
 * Maps layout resource ids and tags to data-binding objects for four guide layouts of this module.
 * getDataBinder first turns the resource id into a small constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the matching binding
 * class. getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns BR
 * ids into their names. collectDependencies returns the mappers of six other modules.
 */
package com.jalrifen.merchant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.merchant.databinding.ActivityGuideBindingImpl;
import com.jalrifen.merchant.databinding.FragmentGuide02BindingImpl;
import com.jalrifen.merchant.databinding.FragmentGuide03BindingImpl;
import com.jalrifen.merchant.databinding.FragmentGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYGUIDE = 1;

  private static final int LAYOUT_FRAGMENTGUIDE = 2;

  private static final int LAYOUT_FRAGMENTGUIDE02 = 3;

  private static final int LAYOUT_FRAGMENTGUIDE03 = 4;

  /**
   * Keys are R.layout ids and values are the constants 1 to 4; SparseIntArray.get returns 0 for an
   * absent key, so 0 serves as "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrifen.merchant.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrifen.merchant.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrifen.merchant.R.layout.fragment_guide_02, LAYOUT_FRAGMENTGUIDE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrifen.merchant.R.layout.fragment_guide_03, LAYOUT_FRAGMENTGUIDE03);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_guide_02 yields 3, while R.layout.activity_main, which is not
    // in the table, yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on a known layout aborts with RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout, ending in _0; any other tag on
      // a known layout throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGUIDE: {
          if("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE02: {
          if("layout/fragment_guide_02_0".equals(tag)) {
            return new FragmentGuide02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE03: {
          if("layout/fragment_guide_03_0".equals(tag)) {
            return new FragmentGuide03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_03 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since its values cover
    // exactly cases 1 to 4.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; for a known layout only the first view's
    // tag is checked, and the method returns null in every case, so no binding is ever built from
    // a view array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which is turned into 0 rather than being unboxed into a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below; a new list and new mapper instances are
    // created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.mitenex.common.DataBinderMapperImpl());
    result.add(new com.jalrifen.account.DataBinderMapperImpl());
    result.add(new com.jalrifen.exhibition.DataBinderMapperImpl());
    result.add(new com.jalrifen.gaode.DataBinderMapperImpl());
    result.add(new com.jalrifen.ground.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its table is filled when the class is first used, at the first
   * convertBrIdToString call, and its entries mirror the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "info");
      sKeys.put(3, "localImage");
      sKeys.put(4, "networkImage");
      sKeys.put(5, "radius");
    }
  }

  /**
   * Mirrors the tag checks in getDataBinder: each tag accepted there maps here to the same layout
   * id, so changing a tag means changing both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_guide_0", com.jalrifen.merchant.R.layout.activity_guide);
      sKeys.put("layout/fragment_guide_0", com.jalrifen.merchant.R.layout.fragment_guide);
      sKeys.put("layout/fragment_guide_02_0", com.jalrifen.merchant.R.layout.fragment_guide_02);
      sKeys.put("layout/fragment_guide_03_0", com.jalrifen.merchant.R.layout.fragment_guide_03);
    }
  }
}
