/*
 * Maps the fourteen layout resources of this module to their binding classes, and maps binding
 * tags and numeric property ids back to names. getDataBinder turns an R.layout id into a local
 * number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and then builds the
 * matching binding. getLayoutId does the reverse, from a tag string to the resource id.
 * convertBrIdToString turns a numeric property id into its name, and collectDependencies names one
 * further mapper. All lookup tables are static, filled once when their class is first used, and
 * only read afterwards.
 */
package com.mivaro.mobile.lsy.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBindingImpl;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutErrorViewBindingImpl;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBindingImpl;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseEnhanceTabLayoutBindingImpl;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseFooterViewBindingImpl;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseHollowTagTextViewBindingImpl;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseItemNoMoreDataFooterFloorBindingImpl;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseLoadingErrorViewBindingImpl;
import com.mivaro.mobile.lsy.base.databinding.LsyBasePosdetailPreferentialBubbleDescriptionPopupViewBindingImpl;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseRefreshHeaderVerticalBindingImpl;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseSelectEnvironmentDialogBindingImpl;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseSimpleWebviewActivityBindingImpl;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseTabItemLayoutBindingImpl;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseTagTextViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 14 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as "not ours". The switch cases in getDataBinder use
   * these same constants.
   */
  private static final int LAYOUT_LSYBASEBINDINGLAYOUTEMPTYVIEW = 1;

  private static final int LAYOUT_LSYBASEBINDINGLAYOUTERRORVIEW = 2;

  private static final int LAYOUT_LSYBASEDATABINDINGPSCNETERROR = 3;

  private static final int LAYOUT_LSYBASEENHANCETABLAYOUT = 4;

  private static final int LAYOUT_LSYBASEFOOTERVIEW = 5;

  private static final int LAYOUT_LSYBASEHOLLOWTAGTEXTVIEW = 6;

  private static final int LAYOUT_LSYBASEITEMNOMOREDATAFOOTERFLOOR = 7;

  private static final int LAYOUT_LSYBASELOADINGERRORVIEW = 8;

  private static final int LAYOUT_LSYBASEPOSDETAILPREFERENTIALBUBBLEDESCRIPTIONPOPUPVIEW = 9;

  private static final int LAYOUT_LSYBASEREFRESHHEADERVERTICAL = 10;

  private static final int LAYOUT_LSYBASESELECTENVIRONMENTDIALOG = 11;

  private static final int LAYOUT_LSYBASESIMPLEWEBVIEWACTIVITY = 12;

  private static final int LAYOUT_LSYBASETABITEMLAYOUT = 13;

  private static final int LAYOUT_LSYBASETAGTEXTVIEW = 14;

  /**
   * The keys are R.layout ids, which are large and not contiguous, so a sparse array is used; the
   * capacity of 14 matches the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // A layout that has a switch case but no entry here would never reach its case, since the
    // lookup would give 0 and getDataBinder would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.lsy.base.R.layout.lsy_base_binding_layout_empty_view, LAYOUT_LSYBASEBINDINGLAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.lsy.base.R.layout.lsy_base_binding_layout_error_view, LAYOUT_LSYBASEBINDINGLAYOUTERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.lsy.base.R.layout.lsy_base_databinding_psc_net_error, LAYOUT_LSYBASEDATABINDINGPSCNETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.lsy.base.R.layout.lsy_base_enhance_tab_layout, LAYOUT_LSYBASEENHANCETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.lsy.base.R.layout.lsy_base_footer_view, LAYOUT_LSYBASEFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.lsy.base.R.layout.lsy_base_hollow_tag_text_view, LAYOUT_LSYBASEHOLLOWTAGTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.lsy.base.R.layout.lsy_base_item_no_more_data_footer_floor, LAYOUT_LSYBASEITEMNOMOREDATAFOOTERFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.lsy.base.R.layout.lsy_base_loading_error_view, LAYOUT_LSYBASELOADINGERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.lsy.base.R.layout.lsy_base_posdetail_preferential_bubble_description_popup_view, LAYOUT_LSYBASEPOSDETAILPREFERENTIALBUBBLEDESCRIPTIONPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.lsy.base.R.layout.lsy_base_refresh_header_vertical, LAYOUT_LSYBASEREFRESHHEADERVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.lsy.base.R.layout.lsy_base_select_environment_dialog, LAYOUT_LSYBASESELECTENVIRONMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.lsy.base.R.layout.lsy_base_simple_webview_activity, LAYOUT_LSYBASESIMPLEWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.lsy.base.R.layout.lsy_base_tab_item_layout, LAYOUT_LSYBASETABITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.lsy.base.R.layout.lsy_base_tag_text_view, LAYOUT_LSYBASETAGTEXTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.lsy_base_footer_view gives 5 (LAYOUT_LSYBASEFOOTERVIEW). Any layout id
    // not in the table gives 0, which skips straight to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to belong here. For such a layout, a
      // view with no tag fails with a RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag "layout/<layout name>_0". With local number 5, the
        // tag "layout/lsy_base_footer_view_0" yields a new LsyBaseFooterViewBindingImpl built on
        // the given component and view.
        case  LAYOUT_LSYBASEBINDINGLAYOUTEMPTYVIEW: {
          if("layout/lsy_base_binding_layout_empty_view_0".equals(tag)) {
            return new LsyBaseBindingLayoutEmptyViewBindingImpl(component, view);
          }
          // Any other tag value throws, and the message carries the received tag. The same pattern
          // repeats in every case below.
          throw new IllegalArgumentException("The tag for lsy_base_binding_layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYBASEBINDINGLAYOUTERRORVIEW: {
          if("layout/lsy_base_binding_layout_error_view_0".equals(tag)) {
            return new LsyBaseBindingLayoutErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_base_binding_layout_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYBASEDATABINDINGPSCNETERROR: {
          if("layout/lsy_base_databinding_psc_net_error_0".equals(tag)) {
            return new LsyBaseDatabindingPscNetErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_base_databinding_psc_net_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYBASEENHANCETABLAYOUT: {
          if("layout/lsy_base_enhance_tab_layout_0".equals(tag)) {
            return new LsyBaseEnhanceTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_base_enhance_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYBASEFOOTERVIEW: {
          if("layout/lsy_base_footer_view_0".equals(tag)) {
            return new LsyBaseFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_base_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYBASEHOLLOWTAGTEXTVIEW: {
          if("layout/lsy_base_hollow_tag_text_view_0".equals(tag)) {
            return new LsyBaseHollowTagTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_base_hollow_tag_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYBASEITEMNOMOREDATAFOOTERFLOOR: {
          if("layout/lsy_base_item_no_more_data_footer_floor_0".equals(tag)) {
            return new LsyBaseItemNoMoreDataFooterFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_base_item_no_more_data_footer_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYBASELOADINGERRORVIEW: {
          if("layout/lsy_base_loading_error_view_0".equals(tag)) {
            return new LsyBaseLoadingErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_base_loading_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYBASEPOSDETAILPREFERENTIALBUBBLEDESCRIPTIONPOPUPVIEW: {
          if("layout/lsy_base_posdetail_preferential_bubble_description_popup_view_0".equals(tag)) {
            return new LsyBasePosdetailPreferentialBubbleDescriptionPopupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_base_posdetail_preferential_bubble_description_popup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYBASEREFRESHHEADERVERTICAL: {
          if("layout/lsy_base_refresh_header_vertical_0".equals(tag)) {
            return new LsyBaseRefreshHeaderVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_base_refresh_header_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYBASESELECTENVIRONMENTDIALOG: {
          if("layout/lsy_base_select_environment_dialog_0".equals(tag)) {
            return new LsyBaseSelectEnvironmentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_base_select_environment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYBASESIMPLEWEBVIEWACTIVITY: {
          if("layout/lsy_base_simple_webview_activity_0".equals(tag)) {
            return new LsyBaseSimpleWebviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_base_simple_webview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYBASETABITEMLAYOUT: {
          if("layout/lsy_base_tab_item_layout_0".equals(tag)) {
            return new LsyBaseTabItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_base_tab_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYBASETAGTEXTVIEW: {
          if("layout/lsy_base_tag_text_view_0".equals(tag)) {
            return new LsyBaseTagTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_base_tag_text_view is invalid. Received: " + tag);
        }
      }
    }
    // Layouts missing from INTERNAL_LAYOUT_ID_LOOKUP end here with null, so the caller can look
    // for the layout in another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made. Otherwise only the first
    // view's tag is checked, and a mapped layout whose first view has no tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // No case is listed in the switch above, so a mapped layout with a tagged first view also
    // returns null here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    // Inverse of the tag check in getDataBinder: "layout/lsy_base_footer_view_0" gives
    // R.layout.lsy_base_footer_view. An unknown tag returns 0 because the map lookup gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all" and id 5 gives "remark"; any id outside 0 to 12 returns null, since
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding one new instance of the base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is filled on the first call to
   * convertBrIdToString, not when the outer class loads. It holds 13 entries, keyed 0 to 12.
   */
  private static class InnerBrLookup {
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
     * The keys must be the same tag strings that getDataBinder compares against, and the values
     * the same R.layout ids as in INTERNAL_LAYOUT_ID_LOOKUP. Otherwise getLayoutId and
     * getDataBinder disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/lsy_base_binding_layout_empty_view_0", com.mivaro.mobile.lsy.base.R.layout.lsy_base_binding_layout_empty_view);
      sKeys.put("layout/lsy_base_binding_layout_error_view_0", com.mivaro.mobile.lsy.base.R.layout.lsy_base_binding_layout_error_view);
      sKeys.put("layout/lsy_base_databinding_psc_net_error_0", com.mivaro.mobile.lsy.base.R.layout.lsy_base_databinding_psc_net_error);
      sKeys.put("layout/lsy_base_enhance_tab_layout_0", com.mivaro.mobile.lsy.base.R.layout.lsy_base_enhance_tab_layout);
      sKeys.put("layout/lsy_base_footer_view_0", com.mivaro.mobile.lsy.base.R.layout.lsy_base_footer_view);
      sKeys.put("layout/lsy_base_hollow_tag_text_view_0", com.mivaro.mobile.lsy.base.R.layout.lsy_base_hollow_tag_text_view);
      sKeys.put("layout/lsy_base_item_no_more_data_footer_floor_0", com.mivaro.mobile.lsy.base.R.layout.lsy_base_item_no_more_data_footer_floor);
      sKeys.put("layout/lsy_base_loading_error_view_0", com.mivaro.mobile.lsy.base.R.layout.lsy_base_loading_error_view);
      sKeys.put("layout/lsy_base_posdetail_preferential_bubble_description_popup_view_0", com.mivaro.mobile.lsy.base.R.layout.lsy_base_posdetail_preferential_bubble_description_popup_view);
      sKeys.put("layout/lsy_base_refresh_header_vertical_0", com.mivaro.mobile.lsy.base.R.layout.lsy_base_refresh_header_vertical);
      sKeys.put("layout/lsy_base_select_environment_dialog_0", com.mivaro.mobile.lsy.base.R.layout.lsy_base_select_environment_dialog);
      sKeys.put("layout/lsy_base_simple_webview_activity_0", com.mivaro.mobile.lsy.base.R.layout.lsy_base_simple_webview_activity);
      sKeys.put("layout/lsy_base_tab_item_layout_0", com.mivaro.mobile.lsy.base.R.layout.lsy_base_tab_item_layout);
      sKeys.put("layout/lsy_base_tag_text_view_0", com.mivaro.mobile.lsy.base.R.layout.lsy_base_tag_text_view);
    }
  }
}
