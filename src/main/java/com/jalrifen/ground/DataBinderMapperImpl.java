/*
 * Module-level data-binding mapper that resolves none of its own layouts: both getDataBinder
 * overloads return null and getLayoutId returns 0 whatever the input. Lookups instead reach the
 * mappers from collectDependencies, namely the base-adapter mapper and the common module's mapper.
 * convertBrIdToString turns a BR id into its variable name.
 */
package com.jalrifen.ground;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This module has no data-binding layouts; layouts from other modules are resolved by the mappers returned
 * from collectDependencies.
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
    // An id missing from sKeys, for example 6, yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a fresh list, sized for the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.mitenex.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Entry 0 is BR._all, the id meaning all properties; ids 1 to 5 name the bindable variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "info");
      sKeys.put(3, "localImage");
      sKeys.put(4, "networkImage");
      sKeys.put(5, "radius");
    }
  }
}
