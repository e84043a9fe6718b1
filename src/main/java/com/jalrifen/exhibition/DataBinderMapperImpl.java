/*
 * Resolves views inflated from this module's layouts to their data-binding classes and answers the
 * name and id lookups that the data-binding runtime asks of each module mapper. Three static
 * tables make this work: INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a small local
 * id that selects a switch case; InnerLayoutIdLookup turns a root tag such as
 * layout/item_exhibitor_0 back into the resource id; InnerBrLookup turns a BR field value into its
 * name. The tables and the switch must list the same fifteen layouts, or a layout fails to bind or
 * fails tag lookup. Layouts of other modules are handled by the mappers returned from
 * collectDependencies.
 */
package com.jalrifen.exhibition;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.exhibition.databinding.ActivityConfigurationDetailsBindingImpl;
import com.jalrifen.exhibition.databinding.ActivityExhibitionDetailsBindingImpl;
import com.jalrifen.exhibition.databinding.ActivityExhibitionPerformanceBindingImpl;
import com.jalrifen.exhibition.databinding.ActivityExhibitionRecordDetailsBindingImpl;
import com.jalrifen.exhibition.databinding.ActivityPublishProductBindingImpl;
import com.jalrifen.exhibition.databinding.ItemExhibitionBindingImpl;
import com.jalrifen.exhibition.databinding.ItemExhibitionMineBindingImpl;
import com.jalrifen.exhibition.databinding.ItemExhibitionRecordBindingImpl;
import com.jalrifen.exhibition.databinding.ItemExhibitionRecordChildBindingImpl;
import com.jalrifen.exhibition.databinding.ItemExhibitionRecordDetailsBindingImpl;
import com.jalrifen.exhibition.databinding.ItemExhibitorBindingImpl;
import com.jalrifen.exhibition.databinding.ItemMainBusinessBindingImpl;
import com.jalrifen.exhibition.databinding.ItemProductInfoBindingImpl;
import com.jalrifen.exhibition.databinding.ItemProductRelevanceBindingImpl;
import com.jalrifen.exhibition.databinding.ItemSalesDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is reserved
   * to mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCONFIGURATIONDETAILS = 1;

  private static final int LAYOUT_ACTIVITYEXHIBITIONDETAILS = 2;

  private static final int LAYOUT_ACTIVITYEXHIBITIONPERFORMANCE = 3;

  private static final int LAYOUT_ACTIVITYEXHIBITIONRECORDDETAILS = 4;

  private static final int LAYOUT_ACTIVITYPUBLISHPRODUCT = 5;

  private static final int LAYOUT_ITEMEXHIBITION = 6;

  private static final int LAYOUT_ITEMEXHIBITIONMINE = 7;

  private static final int LAYOUT_ITEMEXHIBITIONRECORD = 8;

  private static final int LAYOUT_ITEMEXHIBITIONRECORDCHILD = 9;

  private static final int LAYOUT_ITEMEXHIBITIONRECORDDETAILS = 10;

  private static final int LAYOUT_ITEMEXHIBITOR = 11;

  private static final int LAYOUT_ITEMMAINBUSINESS = 12;

  private static final int LAYOUT_ITEMPRODUCTINFO = 13;

  private static final int LAYOUT_ITEMPRODUCTRELEVANCE = 14;

  private static final int LAYOUT_ITEMSALESDETAILS = 15;

  /**
   * The capacity of 15 matches the fifteen entries put below. Keys are R.layout values and values
   * are the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_details, LAYOUT_ACTIVITYCONFIGURATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibition_details, LAYOUT_ACTIVITYEXHIBITIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibition_performance, LAYOUT_ACTIVITYEXHIBITIONPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibition_record_details, LAYOUT_ACTIVITYEXHIBITIONRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_product, LAYOUT_ACTIVITYPUBLISHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibition, LAYOUT_ITEMEXHIBITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibition_mine, LAYOUT_ITEMEXHIBITIONMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibition_record, LAYOUT_ITEMEXHIBITIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibition_record_child, LAYOUT_ITEMEXHIBITIONRECORDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibition_record_details, LAYOUT_ITEMEXHIBITIONRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor, LAYOUT_ITEMEXHIBITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_business, LAYOUT_ITEMMAINBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_info, LAYOUT_ITEMPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_relevance, LAYOUT_ITEMPRODUCTRELEVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_details, LAYOUT_ITEMSALESDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_exhibitor maps to 11 and reaches the LAYOUT_ITEMEXHIBITOR case, while
    // a layout id from another module maps to the default 0, skips the block and ends in the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so an untagged view of any of this module's layouts
      // fails here with one message instead of reaching a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so a known local id never falls through
      // to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONFIGURATIONDETAILS: {
          if ("layout/activity_configuration_details_0".equals(tag)) {
            return new ActivityConfigurationDetailsBindingImpl(component, view);
          }
          // A view whose tag names a different layout than layoutId, or has a different suffix,
          // ends here rather than being bound with the wrong class.
          throw new IllegalArgumentException("The tag for activity_configuration_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITIONDETAILS: {
          if ("layout/activity_exhibition_details_0".equals(tag)) {
            return new ActivityExhibitionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibition_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITIONPERFORMANCE: {
          if ("layout/activity_exhibition_performance_0".equals(tag)) {
            return new ActivityExhibitionPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibition_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITIONRECORDDETAILS: {
          if ("layout/activity_exhibition_record_details_0".equals(tag)) {
            return new ActivityExhibitionRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibition_record_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHPRODUCT: {
          if ("layout/activity_publish_product_0".equals(tag)) {
            return new ActivityPublishProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITION: {
          if ("layout/item_exhibition_0".equals(tag)) {
            return new ItemExhibitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITIONMINE: {
          if ("layout/item_exhibition_mine_0".equals(tag)) {
            return new ItemExhibitionMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibition_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITIONRECORD: {
          if ("layout/item_exhibition_record_0".equals(tag)) {
            return new ItemExhibitionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibition_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITIONRECORDCHILD: {
          if ("layout/item_exhibition_record_child_0".equals(tag)) {
            return new ItemExhibitionRecordChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibition_record_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITIONRECORDDETAILS: {
          if ("layout/item_exhibition_record_details_0".equals(tag)) {
            return new ItemExhibitionRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibition_record_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITOR: {
          if ("layout/item_exhibitor_0".equals(tag)) {
            return new ItemExhibitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINBUSINESS: {
          if ("layout/item_main_business_0".equals(tag)) {
            return new ItemMainBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTINFO: {
          if ("layout/item_product_info_0".equals(tag)) {
            return new ItemProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTRELEVANCE: {
          if ("layout/item_product_relevance_0".equals(tag)) {
            return new ItemProductRelevanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_relevance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESDETAILS: {
          if ("layout/item_sales_details_0".equals(tag)) {
            return new ItemSalesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sales_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null means this mapper
    // has no binding for that id.
    return null;
  }

  /**
   * This multi-view variant never builds a binding. Null or empty input returns null, and an
   * unknown layout returns null. A known layout returns null after checking that the first view is
   * tagged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This reverses the tag format used above: layout/item_exhibition_0 gives
   * R.layout.item_exhibition, while null or an unknown tag gives 0, the same not-found value that
   * the switch lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test avoids unboxing null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so 2 gives info, but 6 or any id outside 0
    // to 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three other mappers: one from the data-binding base adapters library and one each from
   * the cn.mitenex.common and com.jalrifen.gaode packages. A new list is built on each call, and
   * its capacity of 3 matches the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.mitenex.common.DataBinderMapperImpl());
    result.add(new com.jalrifen.gaode.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the table is filled only when convertBrIdToString first reads sKeys. Its
   * entries must stay equal to the values assigned in BR's static block, or an id would be
   * reported under the wrong name.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 6 covers _all plus the five BR variables.
     */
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
   * Also a holder class, filled on the first getLayoutId call with a non-null tag. Its keys are
   * the same tag strings that the switch in getDataBinder compares against, so renaming a layout
   * means updating both.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_configuration_details_0", R.layout.activity_configuration_details);
      sKeys.put("layout/activity_exhibition_details_0", R.layout.activity_exhibition_details);
      sKeys.put("layout/activity_exhibition_performance_0", R.layout.activity_exhibition_performance);
      sKeys.put("layout/activity_exhibition_record_details_0", R.layout.activity_exhibition_record_details);
      sKeys.put("layout/activity_publish_product_0", R.layout.activity_publish_product);
      sKeys.put("layout/item_exhibition_0", R.layout.item_exhibition);
      sKeys.put("layout/item_exhibition_mine_0", R.layout.item_exhibition_mine);
      sKeys.put("layout/item_exhibition_record_0", R.layout.item_exhibition_record);
      sKeys.put("layout/item_exhibition_record_child_0", R.layout.item_exhibition_record_child);
      sKeys.put("layout/item_exhibition_record_details_0", R.layout.item_exhibition_record_details);
      sKeys.put("layout/item_exhibitor_0", R.layout.item_exhibitor);
      sKeys.put("layout/item_main_business_0", R.layout.item_main_business);
      sKeys.put("layout/item_product_info_0", R.layout.item_product_info);
      sKeys.put("layout/item_product_relevance_0", R.layout.item_product_relevance);
      sKeys.put("layout/item_sales_details_0", R.layout.item_sales_details);
    }
  }
}
