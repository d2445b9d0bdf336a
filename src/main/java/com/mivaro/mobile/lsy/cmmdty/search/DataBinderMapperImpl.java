/*
 * Data binding mapper for this module. It binds no layouts of its own, so its layout lookups
 * return 0 or null. It lists three other mappers that data binding also consults, and it keeps a
 * table that turns its variable ids back into names.
 */
package com.mivaro.mobile.lsy.cmmdty.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns 0 for every layout and the tag checks below never throw.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.base.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.cmmdty.detail.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for ids the table lacks, such as 21 or -1.
    return BrIdHolder.brIdNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same value an unknown tag gets.
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      // A null or empty array yields null before views[0] is read.
      return null;
    }
    if(tagRequiredIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }


  private static class LayoutIdHolder {
    /**
     * Empty and never filled, so getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  private static class BrIdHolder {
    /**
     * Holds 21 names under ids 0 to 20, matching the initial capacity.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(21);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "backgroundImg");
      brIdNames.put(2, "bean");
      brIdNames.put(3, "click");
      brIdNames.put(4, "controll");
      brIdNames.put(5, "dataBean");
      brIdNames.put(6, "mActivity");
      brIdNames.put(7, "mDeliverGoods");
      brIdNames.put(8, "mHeavyPenalty");
      brIdNames.put(9, "mService");
      brIdNames.put(10, "mVisibleParamBean");
      brIdNames.put(11, "originalId");
      brIdNames.put(12, "pagePath");
      brIdNames.put(13, "remark");
      brIdNames.put(14, "sceneId");
      brIdNames.put(15, "sceneName");
      brIdNames.put(16, "shareDesc");
      brIdNames.put(17, "shareImg");
      brIdNames.put(18, "shareTitle");
      brIdNames.put(19, "shareType");
      brIdNames.put(20, "wxCodeImg");
    }
  }
}
