/*
 * Lets androidx data binding build bindings for this package's three layouts. getDataBinder turns
 * a layout resource id into a local index from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the view's tag against that layout's tag string before creating its binding. getLayoutId
 * maps a tag string back to its resource id, convertBrIdToString maps a binding id to its name,
 * and collectDependencies names the two mappers this one relies on.
 */
package com.mivaro.mobile.study;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.study.databinding.LsystudyChooseShareChannelItemLayoutBindingImpl;
import com.mivaro.mobile.study.databinding.LsystudyFragmentValvozaStudyShopBindingImpl;
import com.mivaro.mobile.study.databinding.LsystudyFragmentValvozaStudyShopHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LSYSTUDYCHOOSESHARECHANNELITEMLAYOUT = 1;

  private static final int LAYOUT_LSYSTUDYFRAGMENTXIAOESTUDYSHOP = 2;

  private static final int LAYOUT_LSYSTUDYFRAGMENTXIAOESTUDYSHOPHEADER = 3;

  /**
   * SparseIntArray.get returns 0 for an id that was never put here. That is why local indices
   * start at 1, and 0 means the layout is not one of this package's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsystudy_choose_share_channel_item_layout, LAYOUT_LSYSTUDYCHOOSESHARECHANNELITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsystudy_fragment_valvoza_study_shop, LAYOUT_LSYSTUDYFRAGMENTXIAOESTUDYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsystudy_fragment_valvoza_study_shop_header, LAYOUT_LSYSTUDYFRAGMENTXIAOESTUDYSHOPHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LSYSTUDYCHOOSESHARECHANNELITEMLAYOUT: {
          // The tag must equal this string exactly, including the _0 suffix. Any other tag throws
          // IllegalArgumentException, quoting the tag that was received.
          if("layout/lsystudy_choose_share_channel_item_layout_0".equals(tag)) {
            return new LsystudyChooseShareChannelItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsystudy_choose_share_channel_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTUDYFRAGMENTXIAOESTUDYSHOP: {
          if("layout/lsystudy_fragment_valvoza_study_shop_0".equals(tag)) {
            return new LsystudyFragmentValvozaStudyShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsystudy_fragment_valvoza_study_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTUDYFRAGMENTXIAOESTUDYSHOPHEADER: {
          if("layout/lsystudy_fragment_valvoza_study_shop_header_0".equals(tag)) {
            return new LsystudyFragmentValvozaStudyShopHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsystudy_fragment_valvoza_study_shop_header is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids that are not in the lookup table.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, which Android never uses as a resource id.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/lsystudy_fragment_valvoza_study_shop_0" gives
    // R.layout.lsystudy_fragment_valvoza_study_shop. The null check guards the unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that InnerBrLookup lacks, such as 13 and above.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null. For a known layout, only the first view's tag is checked and
    // a missing tag throws; otherwise this method returns null for all three layouts.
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

  private static class InnerBrLookup {
    /**
     * Ids 0 to 12 are this table's own numbering and differ from BR's; for example, click is 2
     * here and 22 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundImg");
      sKeys.put(2, "click");
      sKeys.put(3, "originalId");
      sKeys.put(4, "pagePath");
      sKeys.put(5, "remark");
      sKeys.put(6, "sceneId");
      sKeys.put(7, "sceneName");
      sKeys.put(8, "shareDesc");
      sKeys.put(9, "shareImg");
      sKeys.put(10, "shareTitle");
      sKeys.put(11, "shareType");
      sKeys.put(12, "wxCodeImg");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against. A new layout
     * therefore needs an entry here, one in INTERNAL_LAYOUT_ID_LOOKUP, and a switch case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/lsystudy_choose_share_channel_item_layout_0", R.layout.lsystudy_choose_share_channel_item_layout);
      sKeys.put("layout/lsystudy_fragment_valvoza_study_shop_0", R.layout.lsystudy_fragment_valvoza_study_shop);
      sKeys.put("layout/lsystudy_fragment_valvoza_study_shop_header_0", R.layout.lsystudy_fragment_valvoza_study_shop_header);
    }
  }
}
