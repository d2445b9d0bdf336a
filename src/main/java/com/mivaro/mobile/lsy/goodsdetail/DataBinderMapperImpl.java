/*
 * Maps this module's layout resource ids to their binding classes so the data binding library can
 * inflate them. getDataBinder turns an R.layout id into a local id through layoutIdMap, checks the
 * root view's tag against the expected layout/<name>_0 string, and builds the matching binding.
 * getLayoutId goes the other way, from such a tag to the R.layout id, through InnerLayoutIdLookup.
 * convertBrIdToString resolves property ids through InnerBrLookup, and collectDependencies names
 * two further mappers. All tables are static and filled once.
 */
package com.mivaro.mobile.lsy.goodsdetail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.goodsdetail.databinding.PosCreateShareLayoutBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosDetailSubItemDiscountBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailActivityEnergyShareBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailDiscountsPreferentialItemViewBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailEnergySharePicItemBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailMemberEntryDialogBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailNormalPreferentialItemViewBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailPreferentialViewBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailPromotoDialogBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailShareToItemBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailShareViewBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailActivityCmmdtyCommunityBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailActivityCmmdtyCommunityDetailBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailActivityCmmdtyCommunityMyBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailActivityCmmdtyCommunityVideoBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailActivityViewPictureBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailCmmdtyCommunityContentItemLayoutBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailCmmdtyCommunityListPicGridviewBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailFragmentCmmdtyCommunityBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailOneClickSharingDialogBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailVideoFoldTextViewBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailVideoProductDetailsDialogBindingImpl;
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailVisibleEditingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless: every lookup reads static tables, so one instance behaves like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Returns a new two-element list on each call: the library's base adapters mapper first, then
   * the base module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray lookup: 3 gives "click", 14 gives "wxCodeImg", and any id outside 0 to 14 gives
    // null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The result depends on two checks in order. The layout must be known here, and the view's tag
   * must equal the exact string for that layout. An unknown layout yields null; a known layout
   * with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for absent keys, and no local id is 0, so a layout from another
    // module falls straight through to the final null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Positive means the layout belongs to this module. The tag is read only in that case, so
    // foreign views are never inspected.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a known layout is an error, not a miss, so it throws rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases are keyed by local id, 1 to 23, in the same order as the constants and the puts.
      switch(localizedLayoutId) {
        // Trace: R.layout.pos_create_share_layout maps to 1 and lands here. With tag
        // "layout/pos_create_share_layout_0" it builds PosCreateShareLayoutBindingImpl; any other
        // tag throws.
        case  LAYOUT_POSCREATESHARELAYOUT: {
          if("layout/pos_create_share_layout_0".equals(tag)) {
            return new PosCreateShareLayoutBindingImpl(bindingComponent, view);
          }
          // The message carries the received tag so a mismatch can be traced to the view that
          // supplied it.
          throw new IllegalArgumentException("The tag for pos_create_share_layout is invalid. Received: " + tag);
        }
        // This layout's name starts with pos_detail_, not posdetail_; the tag must repeat the
        // resource name exactly, underscores included.
        case  LAYOUT_POSDETAILSUBITEMDISCOUNT: {
          if("layout/pos_detail_sub_item_discount_0".equals(tag)) {
            return new PosDetailSubItemDiscountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pos_detail_sub_item_discount is invalid. Received: " + tag);
        }
        // Each case below follows the same shape: one exact tag comparison and one binding
        // constructor, or else an IllegalArgumentException naming the layout.
        case  LAYOUT_POSDETAILACTIVITYENERGYSHARE: {
          if("layout/posdetail_activity_energy_share_0".equals(tag)) {
            return new PosdetailActivityEnergyShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_activity_energy_share is invalid. Received: " + tag);
        }
        // Local id 4. Preferential item views come in two kinds here, discounts (4) and normal
        // (7), each with its own tag and binding.
        case  LAYOUT_POSDETAILDISCOUNTSPREFERENTIALITEMVIEW: {
          if("layout/posdetail_discounts_preferential_item_view_0".equals(tag)) {
            return new PosdetailDiscountsPreferentialItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_discounts_preferential_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSDETAILENERGYSHAREPICITEM: {
          if("layout/posdetail_energy_share_pic_item_0".equals(tag)) {
            return new PosdetailEnergySharePicItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_energy_share_pic_item is invalid. Received: " + tag);
        }
        // Local id 6. The tag test also stops a view tagged for another layout, such as
        // pos_create_share_layout, from being bound with this class.
        case  LAYOUT_POSDETAILMEMBERENTRYDIALOG: {
          if("layout/posdetail_member_entry_dialog_0".equals(tag)) {
            return new PosdetailMemberEntryDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_member_entry_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POSDETAILNORMALPREFERENTIALITEMVIEW: {
          if("layout/posdetail_normal_preferential_item_view_0".equals(tag)) {
            return new PosdetailNormalPreferentialItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_normal_preferential_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSDETAILPREFERENTIALVIEW: {
          if("layout/posdetail_preferential_view_0".equals(tag)) {
            return new PosdetailPreferentialViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_preferential_view is invalid. Received: " + tag);
        }
        // The expected tag spells promoto as the resource does. Matching uses String.equals, so a
        // spelling change on one side breaks the other.
        case  LAYOUT_POSDETAILPROMOTODIALOG: {
          if("layout/posdetail_promoto_dialog_0".equals(tag)) {
            return new PosdetailPromotoDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_promoto_dialog is invalid. Received: " + tag);
        }
        // Local id 10. share_to_item (10) and share_view (11) differ only after share_, so their
        // tags are compared whole.
        case  LAYOUT_POSDETAILSHARETOITEM: {
          if("layout/posdetail_share_to_item_0".equals(tag)) {
            return new PosdetailShareToItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_share_to_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POSDETAILSHAREVIEW: {
          if("layout/posdetail_share_view_0".equals(tag)) {
            return new PosdetailShareViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_share_view is invalid. Received: " + tag);
        }
        // Cases 12 to 15 are the community activity layouts. Their tags differ only in the suffix,
        // so equals rather than a prefix test keeps them apart.
        case  LAYOUT_POSDETAILACTIVITYCMMDTYCOMMUNITY: {
          if("layout/posdetail_activity_cmmdty_community_0".equals(tag)) {
            return new PosdetailActivityCmmdtyCommunityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_activity_cmmdty_community is invalid. Received: " + tag);
        }
        case  LAYOUT_POSDETAILACTIVITYCMMDTYCOMMUNITYDETAIL: {
          if("layout/posdetail_activity_cmmdty_community_detail_0".equals(tag)) {
            return new PosdetailActivityCmmdtyCommunityDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_activity_cmmdty_community_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_POSDETAILACTIVITYCMMDTYCOMMUNITYMY: {
          if("layout/posdetail_activity_cmmdty_community_my_0".equals(tag)) {
            return new PosdetailActivityCmmdtyCommunityMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_activity_cmmdty_community_my is invalid. Received: " + tag);
        }
        // Local id 15. Together with 12 to 14 it completes the community activity group, and each
        // id maps one-to-one to its binding class.
        case  LAYOUT_POSDETAILACTIVITYCMMDTYCOMMUNITYVIDEO: {
          if("layout/posdetail_activity_cmmdty_community_video_0".equals(tag)) {
            return new PosdetailActivityCmmdtyCommunityVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_activity_cmmdty_community_video is invalid. Received: " + tag);
        }
        case  LAYOUT_POSDETAILACTIVITYVIEWPICTURE: {
          if("layout/posdetail_activity_view_picture_0".equals(tag)) {
            return new PosdetailActivityViewPictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_activity_view_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_POSDETAILCMMDTYCOMMUNITYCONTENTITEMLAYOUT: {
          if("layout/posdetail_cmmdty_community_content_item_layout_0".equals(tag)) {
            return new PosdetailCmmdtyCommunityContentItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_cmmdty_community_content_item_layout is invalid. Received: " + tag);
        }
        // Local id 18. This tag and the tag for 17 share the posdetail_cmmdty_community_ prefix
        // and are again told apart only by full-string equality.
        case  LAYOUT_POSDETAILCMMDTYCOMMUNITYLISTPICGRIDVIEW: {
          if("layout/posdetail_cmmdty_community_list_pic_gridview_0".equals(tag)) {
            return new PosdetailCmmdtyCommunityListPicGridviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_cmmdty_community_list_pic_gridview is invalid. Received: " + tag);
        }
        // Local id 19, the community fragment layout; its tag and binding follow the same
        // one-to-one rule.
        case  LAYOUT_POSDETAILFRAGMENTCMMDTYCOMMUNITY: {
          if("layout/posdetail_fragment_cmmdty_community_0".equals(tag)) {
            return new PosdetailFragmentCmmdtyCommunityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_fragment_cmmdty_community is invalid. Received: " + tag);
        }
        case  LAYOUT_POSDETAILONECLICKSHARINGDIALOG: {
          if("layout/posdetail_one_click_sharing_dialog_0".equals(tag)) {
            return new PosdetailOneClickSharingDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_one_click_sharing_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POSDETAILVIDEOFOLDTEXTVIEW: {
          if("layout/posdetail_video_fold_text_view_0".equals(tag)) {
            return new PosdetailVideoFoldTextViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_video_fold_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSDETAILVIDEOPRODUCTDETAILSDIALOG: {
          if("layout/posdetail_video_product_details_dialog_0".equals(tag)) {
            return new PosdetailVideoProductDetailsDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for posdetail_video_product_details_dialog is invalid. Received: " + tag);
        }
        // Last case, local id 23. A new layout needs its own case after this one; otherwise it
        // passes the null-tag check and falls through to null.
        case  LAYOUT_POSDETAILVISIBLEEDITINGDIALOG: {
          if("layout/posdetail_visible_editing_dialog_0".equals(tag)) {
            return new PosdetailVisibleEditingDialogBindingImpl(bindingComponent, view);
          }
          // Wrong tags throw instead of returning null, so a caller never mistakes a mislabelled
          // view for a layout from another module.
          throw new IllegalArgumentException("The tag for posdetail_visible_editing_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from layoutIdMap, or for a local id with no case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers see a single miss value.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/posdetail_share_view_0" gives R.layout.posdetail_share_view. An unknown tag
    // gives a null Integer, which is turned into 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a root split into several views. It never builds a binding: null or empty input
   * and every layout give null. Its only failure is a known layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view path: 0 for layouts outside this module skips the tag check.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
    /**
     * Local ids 1 to 23, one per layout. They must stay above 0, the miss value of layoutIdMap,
     * and each needs a matching case in getDataBinder.
     */
    private static final int LAYOUT_POSCREATESHARELAYOUT = 1;

    /**
     * Local ids follow the order of the puts and cases below. They need not match R.layout
     * ordering, because layoutIdMap does the translation.
     */
    private static final int LAYOUT_POSDETAILSUBITEMDISCOUNT = 2;

    private static final int LAYOUT_POSDETAILACTIVITYENERGYSHARE = 3;

    private static final int LAYOUT_POSDETAILDISCOUNTSPREFERENTIALITEMVIEW = 4;

    private static final int LAYOUT_POSDETAILENERGYSHAREPICITEM = 5;

    private static final int LAYOUT_POSDETAILMEMBERENTRYDIALOG = 6;

    private static final int LAYOUT_POSDETAILNORMALPREFERENTIALITEMVIEW = 7;

    private static final int LAYOUT_POSDETAILPREFERENTIALVIEW = 8;

    private static final int LAYOUT_POSDETAILPROMOTODIALOG = 9;

    private static final int LAYOUT_POSDETAILSHARETOITEM = 10;

    private static final int LAYOUT_POSDETAILSHAREVIEW = 11;

    private static final int LAYOUT_POSDETAILACTIVITYCMMDTYCOMMUNITY = 12;

    private static final int LAYOUT_POSDETAILACTIVITYCMMDTYCOMMUNITYDETAIL = 13;

    private static final int LAYOUT_POSDETAILACTIVITYCMMDTYCOMMUNITYMY = 14;

    private static final int LAYOUT_POSDETAILACTIVITYCMMDTYCOMMUNITYVIDEO = 15;

    private static final int LAYOUT_POSDETAILACTIVITYVIEWPICTURE = 16;

    private static final int LAYOUT_POSDETAILCMMDTYCOMMUNITYCONTENTITEMLAYOUT = 17;

    private static final int LAYOUT_POSDETAILCMMDTYCOMMUNITYLISTPICGRIDVIEW = 18;

    private static final int LAYOUT_POSDETAILFRAGMENTCMMDTYCOMMUNITY = 19;

    private static final int LAYOUT_POSDETAILONECLICKSHARINGDIALOG = 20;

    private static final int LAYOUT_POSDETAILVIDEOFOLDTEXTVIEW = 21;

    private static final int LAYOUT_POSDETAILVIDEOPRODUCTDETAILSDIALOG = 22;

    /**
     * 23 is the highest local id, matching the capacity given to layoutIdMap and
     * InnerLayoutIdLookup.
     */
    private static final int LAYOUT_POSDETAILVISIBLEEDITINGDIALOG = 23;

    /**
     * Capacity 23 equals the layout count. A new layout needs a constant, a put here, a tag in
     * InnerLayoutIdLookup and a case in getDataBinder.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(23);

    static {
      // Keys are R.layout values and values are local ids. Each key must appear once, because a
      // second put for the same layout replaces the first.
      layoutIdMap.put(R.layout.pos_create_share_layout, LAYOUT_POSCREATESHARELAYOUT);
      layoutIdMap.put(R.layout.pos_detail_sub_item_discount, LAYOUT_POSDETAILSUBITEMDISCOUNT);
      layoutIdMap.put(R.layout.posdetail_activity_energy_share, LAYOUT_POSDETAILACTIVITYENERGYSHARE);
      layoutIdMap.put(R.layout.posdetail_discounts_preferential_item_view, LAYOUT_POSDETAILDISCOUNTSPREFERENTIALITEMVIEW);
      layoutIdMap.put(R.layout.posdetail_energy_share_pic_item, LAYOUT_POSDETAILENERGYSHAREPICITEM);
      layoutIdMap.put(R.layout.posdetail_member_entry_dialog, LAYOUT_POSDETAILMEMBERENTRYDIALOG);
      layoutIdMap.put(R.layout.posdetail_normal_preferential_item_view, LAYOUT_POSDETAILNORMALPREFERENTIALITEMVIEW);
      layoutIdMap.put(R.layout.posdetail_preferential_view, LAYOUT_POSDETAILPREFERENTIALVIEW);
      layoutIdMap.put(R.layout.posdetail_promoto_dialog, LAYOUT_POSDETAILPROMOTODIALOG);
      layoutIdMap.put(R.layout.posdetail_share_to_item, LAYOUT_POSDETAILSHARETOITEM);
      layoutIdMap.put(R.layout.posdetail_share_view, LAYOUT_POSDETAILSHAREVIEW);
      layoutIdMap.put(R.layout.posdetail_activity_cmmdty_community, LAYOUT_POSDETAILACTIVITYCMMDTYCOMMUNITY);
      layoutIdMap.put(R.layout.posdetail_activity_cmmdty_community_detail, LAYOUT_POSDETAILACTIVITYCMMDTYCOMMUNITYDETAIL);
      layoutIdMap.put(R.layout.posdetail_activity_cmmdty_community_my, LAYOUT_POSDETAILACTIVITYCMMDTYCOMMUNITYMY);
      layoutIdMap.put(R.layout.posdetail_activity_cmmdty_community_video, LAYOUT_POSDETAILACTIVITYCMMDTYCOMMUNITYVIDEO);
      layoutIdMap.put(R.layout.posdetail_activity_view_picture, LAYOUT_POSDETAILACTIVITYVIEWPICTURE);
      layoutIdMap.put(R.layout.posdetail_cmmdty_community_content_item_layout, LAYOUT_POSDETAILCMMDTYCOMMUNITYCONTENTITEMLAYOUT);
      layoutIdMap.put(R.layout.posdetail_cmmdty_community_list_pic_gridview, LAYOUT_POSDETAILCMMDTYCOMMUNITYLISTPICGRIDVIEW);
      layoutIdMap.put(R.layout.posdetail_fragment_cmmdty_community, LAYOUT_POSDETAILFRAGMENTCMMDTYCOMMUNITY);
      layoutIdMap.put(R.layout.posdetail_one_click_sharing_dialog, LAYOUT_POSDETAILONECLICKSHARINGDIALOG);
      layoutIdMap.put(R.layout.posdetail_video_fold_text_view, LAYOUT_POSDETAILVIDEOFOLDTEXTVIEW);
      layoutIdMap.put(R.layout.posdetail_video_product_details_dialog, LAYOUT_POSDETAILVIDEOPRODUCTDETAILSDIALOG);
      // Every constant above is put exactly once, so all 23 cases of the switch are reachable.
      layoutIdMap.put(R.layout.posdetail_visible_editing_dialog, LAYOUT_POSDETAILVISIBLEEDITINGDIALOG);
    }

  /**
   * Holder class: its table is filled the first time convertBrIdToString runs, not when the mapper
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 15 equals the entry count: ids 0 to 14, names in ASCII order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
          // Index 0 holds _all, so id 0 resolves to a name rather than null.
          sKeys.put(0, "_all");
          sKeys.put(1, "backgroundImg");
          sKeys.put(2, "bean");
          sKeys.put(3, "click");
          sKeys.put(4, "mViewModel");
          sKeys.put(5, "originalId");
          sKeys.put(6, "pagePath");
          sKeys.put(7, "remark");
          sKeys.put(8, "sceneId");
          sKeys.put(9, "sceneName");
          sKeys.put(10, "shareDesc");
          sKeys.put(11, "shareImg");
          sKeys.put(12, "shareTitle");
          sKeys.put(13, "shareType");
          sKeys.put(14, "wxCodeImg");
    }
  }

  /**
   * Holder for the tag-to-layout table, filled on the first getLayoutId call. It holds the same 23
   * layouts as layoutIdMap, keyed by tag instead of id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key is layout/ plus the resource name plus _0, the same string getDataBinder compares
      // against.
      sKeys.put("layout/pos_create_share_layout_0", R.layout.pos_create_share_layout);
      sKeys.put("layout/pos_detail_sub_item_discount_0", R.layout.pos_detail_sub_item_discount);
      sKeys.put("layout/posdetail_activity_energy_share_0", R.layout.posdetail_activity_energy_share);
      sKeys.put("layout/posdetail_discounts_preferential_item_view_0", R.layout.posdetail_discounts_preferential_item_view);
      sKeys.put("layout/posdetail_energy_share_pic_item_0", R.layout.posdetail_energy_share_pic_item);
      sKeys.put("layout/posdetail_member_entry_dialog_0", R.layout.posdetail_member_entry_dialog);
      sKeys.put("layout/posdetail_normal_preferential_item_view_0", R.layout.posdetail_normal_preferential_item_view);
      sKeys.put("layout/posdetail_preferential_view_0", R.layout.posdetail_preferential_view);
      sKeys.put("layout/posdetail_promoto_dialog_0", R.layout.posdetail_promoto_dialog);
      sKeys.put("layout/posdetail_share_to_item_0", R.layout.posdetail_share_to_item);
      sKeys.put("layout/posdetail_share_view_0", R.layout.posdetail_share_view);
      sKeys.put("layout/posdetail_activity_cmmdty_community_0", R.layout.posdetail_activity_cmmdty_community);
      sKeys.put("layout/posdetail_activity_cmmdty_community_detail_0", R.layout.posdetail_activity_cmmdty_community_detail);
      sKeys.put("layout/posdetail_activity_cmmdty_community_my_0", R.layout.posdetail_activity_cmmdty_community_my);
      sKeys.put("layout/posdetail_activity_cmmdty_community_video_0", R.layout.posdetail_activity_cmmdty_community_video);
      sKeys.put("layout/posdetail_activity_view_picture_0", R.layout.posdetail_activity_view_picture);
      sKeys.put("layout/posdetail_cmmdty_community_content_item_layout_0", R.layout.posdetail_cmmdty_community_content_item_layout);
      sKeys.put("layout/posdetail_cmmdty_community_list_pic_gridview_0", R.layout.posdetail_cmmdty_community_list_pic_gridview);
      sKeys.put("layout/posdetail_fragment_cmmdty_community_0", R.layout.posdetail_fragment_cmmdty_community);
      sKeys.put("layout/posdetail_one_click_sharing_dialog_0", R.layout.posdetail_one_click_sharing_dialog);
      sKeys.put("layout/posdetail_video_fold_text_view_0", R.layout.posdetail_video_fold_text_view);
      sKeys.put("layout/posdetail_video_product_details_dialog_0", R.layout.posdetail_video_product_details_dialog);
      // Last of 23 entries. A tag missing here makes getLayoutId return 0 even if getDataBinder
      // accepts the layout.
      sKeys.put("layout/posdetail_visible_editing_dialog_0", R.layout.posdetail_visible_editing_dialog);
    }
  }
}
