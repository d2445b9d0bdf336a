/*
 * Resolves data-binding requests for this module's layouts: given a layout resource ID and an
 * inflated root view, it checks the view's tag and constructs the matching ViewDataBinding
 * subclass. A two-step lookup drives this. INTERNAL_LAYOUT_ID_LOOKUP turns the resource ID into a
 * dense local number from 1 to 51, and a switch on that number checks the tag and calls the right
 * constructor. The reverse path, from a tag string back to a resource ID, goes through
 * InnerLayoutIdLookup, and InnerBrLookup turns numeric binding property IDs into property names.
 * collectDependencies names three further mappers for layouts handled elsewhere. Every table is
 * static, filled once when its class is initialised, and only read afterwards.
 */
package com.mivaro.mobile.lsy.pos_sales;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActNewShareBillListBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityAssistanceDetailActBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityBargainWriteOffBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityBargainingCommoditiesBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityCutPriceAreaBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityCutPriceDetailBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityCutPriceGoodsListBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityCutPriceListBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityCutPriceShare2BindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityCutPriceShareBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityDouyinCouponGoodsListBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityHelpActBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityNewAssistanceActBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBargainingCommoditiesItemViewBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBargainingShareCardViewBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBillSelectModuleConfirmActivityPriceBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingCommonHeaderTitleBarBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingLayoutEmptyViewBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingNetErrorBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesDouyinCouponListBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesFragmentAutonomousMaintenanceBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesFragmentCutPriceGiftGoodsListBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesFragmentCutPriceListBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesFragmentCutPriceStoreGoodsListBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesFragmentDouyinCouponListBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesFragmentOneClickForwardBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesHaggleShareDialogBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesHelpShareDialogBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCouponGoodsBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCouponGoodsCategoryBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCutPriceBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCutPriceDetailBasicInfoBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCutPriceDetailGoodsAddBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCutPriceDetailGoodsInfoBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCutPriceDetailRuleInfoBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCutPriceGiftGoodsBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCutPriceStoreGoodsBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemDouyinCouponBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemSectionGroupBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesLeftHandDirectoryItemViewBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesListNoMoreFooterBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesNewShareBillListTitleBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesOneClickSharingDialogBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesParticipationDialogBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesParticipationItemViewBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesPlacardCustomTabLayoutBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesPreStoreHelpShareDialogBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesRightPlacardItemLayoutBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesShareGoodsInfoFloorBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesShareHeaderInfoFloorBindingImpl;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesShareStoreInfoFloorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper. For a layout not listed here, the binding methods return
 * null and the string lookups return 0 or null, so a caller can tell this mapper does not handle
 * it. Adding a layout means changing four places together: a new LAYOUT_ constant, a put in the
 * static block, a case in the single-view getDataBinder, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. That
   * makes 0 mean "not one of this module's layouts", which is what the checks for a value above 0
   * in both getDataBinder methods rely on. The numbers run from 1 to 51 with no gaps and follow
   * the alphabetical order of the layout names. A new layout can take 52, since the switch only
   * needs each number to be distinct and positive.
   */
  private static final int LAYOUT_LSYPOSSALESACTNEWSHAREBILLLIST = 1;

  /**
   * Each number must be unique. Two equal constants would produce duplicate case labels in the
   * switch, which Java rejects at compile time, and both would share one slot in the lookup table.
   */
  private static final int LAYOUT_LSYPOSSALESACTIVITYASSISTANCEDETAILACT = 2;

  private static final int LAYOUT_LSYPOSSALESACTIVITYBARGAINWRITEOFF = 3;

  private static final int LAYOUT_LSYPOSSALESACTIVITYBARGAININGCOMMODITIES = 4;

  private static final int LAYOUT_LSYPOSSALESACTIVITYCUTPRICEAREA = 5;

  private static final int LAYOUT_LSYPOSSALESACTIVITYCUTPRICEDETAIL = 6;

  private static final int LAYOUT_LSYPOSSALESACTIVITYCUTPRICEGOODSLIST = 7;

  private static final int LAYOUT_LSYPOSSALESACTIVITYCUTPRICELIST = 8;

  private static final int LAYOUT_LSYPOSSALESACTIVITYCUTPRICESHARE = 9;

  /**
   * Number 10 is a separate layout from number 9, with its own binding class and its own tag
   * ending in "share2_0". The tag check compares the whole string, so neither layout's view is
   * accepted for the other.
   */
  private static final int LAYOUT_LSYPOSSALESACTIVITYCUTPRICESHARE2 = 10;

  private static final int LAYOUT_LSYPOSSALESACTIVITYDOUYINCOUPONGOODSLIST = 11;

  private static final int LAYOUT_LSYPOSSALESACTIVITYHELPACT = 12;

  private static final int LAYOUT_LSYPOSSALESACTIVITYNEWASSISTANCEACT = 13;

  private static final int LAYOUT_LSYPOSSALESBARGAININGCOMMODITIESITEMVIEW = 14;

  private static final int LAYOUT_LSYPOSSALESBARGAININGSHARECARDVIEW = 15;

  private static final int LAYOUT_LSYPOSSALESBILLSELECTMODULECONFIRMACTIVITYPRICE = 16;

  private static final int LAYOUT_LSYPOSSALESBINDINGCOMMONHEADERTITLEBAR = 17;

  private static final int LAYOUT_LSYPOSSALESBINDINGLAYOUTEMPTYVIEW = 18;

  private static final int LAYOUT_LSYPOSSALESBINDINGNETERROR = 19;

  private static final int LAYOUT_LSYPOSSALESDOUYINCOUPONLIST = 20;

  private static final int LAYOUT_LSYPOSSALESFRAGMENTAUTONOMOUSMAINTENANCE = 21;

  private static final int LAYOUT_LSYPOSSALESFRAGMENTCUTPRICEGIFTGOODSLIST = 22;

  private static final int LAYOUT_LSYPOSSALESFRAGMENTCUTPRICELIST = 23;

  private static final int LAYOUT_LSYPOSSALESFRAGMENTCUTPRICESTOREGOODSLIST = 24;

  private static final int LAYOUT_LSYPOSSALESFRAGMENTDOUYINCOUPONLIST = 25;

  private static final int LAYOUT_LSYPOSSALESFRAGMENTONECLICKFORWARD = 26;

  private static final int LAYOUT_LSYPOSSALESHAGGLESHAREDIALOG = 27;

  private static final int LAYOUT_LSYPOSSALESHELPSHAREDIALOG = 28;

  private static final int LAYOUT_LSYPOSSALESITEMCOUPONGOODS = 29;

  private static final int LAYOUT_LSYPOSSALESITEMCOUPONGOODSCATEGORY = 30;

  private static final int LAYOUT_LSYPOSSALESITEMCUTPRICE = 31;

  private static final int LAYOUT_LSYPOSSALESITEMCUTPRICEDETAILBASICINFO = 32;

  private static final int LAYOUT_LSYPOSSALESITEMCUTPRICEDETAILGOODSADD = 33;

  private static final int LAYOUT_LSYPOSSALESITEMCUTPRICEDETAILGOODSINFO = 34;

  private static final int LAYOUT_LSYPOSSALESITEMCUTPRICEDETAILRULEINFO = 35;

  private static final int LAYOUT_LSYPOSSALESITEMCUTPRICEGIFTGOODS = 36;

  private static final int LAYOUT_LSYPOSSALESITEMCUTPRICESTOREGOODS = 37;

  private static final int LAYOUT_LSYPOSSALESITEMDOUYINCOUPON = 38;

  private static final int LAYOUT_LSYPOSSALESITEMSECTIONGROUP = 39;

  private static final int LAYOUT_LSYPOSSALESLEFTHANDDIRECTORYITEMVIEW = 40;

  private static final int LAYOUT_LSYPOSSALESLISTNOMOREFOOTER = 41;

  private static final int LAYOUT_LSYPOSSALESNEWSHAREBILLLISTTITLE = 42;

  private static final int LAYOUT_LSYPOSSALESONECLICKSHARINGDIALOG = 43;

  private static final int LAYOUT_LSYPOSSALESPARTICIPATIONDIALOG = 44;

  private static final int LAYOUT_LSYPOSSALESPARTICIPATIONITEMVIEW = 45;

  private static final int LAYOUT_LSYPOSSALESPLACARDCUSTOMTABLAYOUT = 46;

  private static final int LAYOUT_LSYPOSSALESPRESTOREHELPSHAREDIALOG = 47;

  private static final int LAYOUT_LSYPOSSALESRIGHTPLACARDITEMLAYOUT = 48;

  private static final int LAYOUT_LSYPOSSALESSHAREGOODSINFOFLOOR = 49;

  private static final int LAYOUT_LSYPOSSALESSHAREHEADERINFOFLOOR = 50;

  /**
   * 51 is both the highest local number and the count of layouts, which is why
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are both presized to 51.
   */
  private static final int LAYOUT_LSYPOSSALESSHARESTOREINFOFLOOR = 51;

  /**
   * Maps an R.layout resource ID to its local number. The argument 51 only presizes the array so
   * it holds every entry without growing. Looking up any ID that was never put here returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each put pairs one R.layout value with its LAYOUT_ constant. If a layout is missing from
    // this block, getDataBinder gets 0 for it and returns null, even though its switch case
    // exists. SparseIntArray.put overwrites an existing key, so two R.layout fields with the same
    // value would keep only the later mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_act_new_share_bill_list, LAYOUT_LSYPOSSALESACTNEWSHAREBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_activity_assistance_detail_act, LAYOUT_LSYPOSSALESACTIVITYASSISTANCEDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_activity_bargain_write_off, LAYOUT_LSYPOSSALESACTIVITYBARGAINWRITEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_activity_bargaining_commodities, LAYOUT_LSYPOSSALESACTIVITYBARGAININGCOMMODITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_activity_cut_price_area, LAYOUT_LSYPOSSALESACTIVITYCUTPRICEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_activity_cut_price_detail, LAYOUT_LSYPOSSALESACTIVITYCUTPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_activity_cut_price_goods_list, LAYOUT_LSYPOSSALESACTIVITYCUTPRICEGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_activity_cut_price_list, LAYOUT_LSYPOSSALESACTIVITYCUTPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_activity_cut_price_share, LAYOUT_LSYPOSSALESACTIVITYCUTPRICESHARE);
    // Example: R.layout.lsy_pos_sales_activity_cut_price_share2 is stored against 10. A later
    // getDataBinder call with that resource ID lands in case 10 and checks for the tag
    // "layout/lsy_pos_sales_activity_cut_price_share2_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_activity_cut_price_share2, LAYOUT_LSYPOSSALESACTIVITYCUTPRICESHARE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_activity_douyin_coupon_goods_list, LAYOUT_LSYPOSSALESACTIVITYDOUYINCOUPONGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_activity_help_act, LAYOUT_LSYPOSSALESACTIVITYHELPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_activity_new_assistance_act, LAYOUT_LSYPOSSALESACTIVITYNEWASSISTANCEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_bargaining_commodities_item_view, LAYOUT_LSYPOSSALESBARGAININGCOMMODITIESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_bargaining_share_card_view, LAYOUT_LSYPOSSALESBARGAININGSHARECARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_bill_select_module_confirm_activity_price, LAYOUT_LSYPOSSALESBILLSELECTMODULECONFIRMACTIVITYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_binding_common_header_title_bar, LAYOUT_LSYPOSSALESBINDINGCOMMONHEADERTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_binding_layout_empty_view, LAYOUT_LSYPOSSALESBINDINGLAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_binding_net_error, LAYOUT_LSYPOSSALESBINDINGNETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_douyin_coupon_list, LAYOUT_LSYPOSSALESDOUYINCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_fragment_autonomous_maintenance, LAYOUT_LSYPOSSALESFRAGMENTAUTONOMOUSMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_fragment_cut_price_gift_goods_list, LAYOUT_LSYPOSSALESFRAGMENTCUTPRICEGIFTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_fragment_cut_price_list, LAYOUT_LSYPOSSALESFRAGMENTCUTPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_fragment_cut_price_store_goods_list, LAYOUT_LSYPOSSALESFRAGMENTCUTPRICESTOREGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_fragment_douyin_coupon_list, LAYOUT_LSYPOSSALESFRAGMENTDOUYINCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_fragment_one_click_forward, LAYOUT_LSYPOSSALESFRAGMENTONECLICKFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_haggle_share_dialog, LAYOUT_LSYPOSSALESHAGGLESHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_help_share_dialog, LAYOUT_LSYPOSSALESHELPSHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_item_coupon_goods, LAYOUT_LSYPOSSALESITEMCOUPONGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_item_coupon_goods_category, LAYOUT_LSYPOSSALESITEMCOUPONGOODSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_item_cut_price, LAYOUT_LSYPOSSALESITEMCUTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_item_cut_price_detail_basic_info, LAYOUT_LSYPOSSALESITEMCUTPRICEDETAILBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_item_cut_price_detail_goods_add, LAYOUT_LSYPOSSALESITEMCUTPRICEDETAILGOODSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_item_cut_price_detail_goods_info, LAYOUT_LSYPOSSALESITEMCUTPRICEDETAILGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_item_cut_price_detail_rule_info, LAYOUT_LSYPOSSALESITEMCUTPRICEDETAILRULEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_item_cut_price_gift_goods, LAYOUT_LSYPOSSALESITEMCUTPRICEGIFTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_item_cut_price_store_goods, LAYOUT_LSYPOSSALESITEMCUTPRICESTOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_item_douyin_coupon, LAYOUT_LSYPOSSALESITEMDOUYINCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_item_section_group, LAYOUT_LSYPOSSALESITEMSECTIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_left_hand_directory_item_view, LAYOUT_LSYPOSSALESLEFTHANDDIRECTORYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_list_no_more_footer, LAYOUT_LSYPOSSALESLISTNOMOREFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_new_share_bill_list_title, LAYOUT_LSYPOSSALESNEWSHAREBILLLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_one_click_sharing_dialog, LAYOUT_LSYPOSSALESONECLICKSHARINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_participation_dialog, LAYOUT_LSYPOSSALESPARTICIPATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_participation_item_view, LAYOUT_LSYPOSSALESPARTICIPATIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_placard_custom_tab_layout, LAYOUT_LSYPOSSALESPLACARDCUSTOMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_pre_store_help_share_dialog, LAYOUT_LSYPOSSALESPRESTOREHELPSHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_right_placard_item_layout, LAYOUT_LSYPOSSALESRIGHTPLACARDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_share_goods_info_floor, LAYOUT_LSYPOSSALESSHAREGOODSINFOFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_share_header_info_floor, LAYOUT_LSYPOSSALESSHAREHEADERINFOFLOOR);
    // The last entry maps to 51. After this block the table holds 51 keys, one per constant,
    // provided the R.layout values are all distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_pos_sales_share_store_info_floor, LAYOUT_LSYPOSSALESSHARESTOREINFOFLOOR);
  }

  /**
   * Builds the binding for a single root view. The resource ID is first turned into a local
   * number, and for an unknown ID the method returns null without touching the view. For a known
   * ID it requires a non-null tag and compares it with the one string that layout's root must
   * carry. On a match it returns a new binding built from component and view; otherwise it throws
   * IllegalArgumentException. Each call constructs a fresh binding object, and nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default argument yields 0 for resource IDs this mapper did not
    // register.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This positive test is what separates layouts handled here from everything else. It depends
    // on no LAYOUT_ constant being 0 or negative.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never inspected. A null view would only fail with NullPointerException on this path.
      final Object tag = view.getTag();
      // A known layout with an untagged root raises a RuntimeException at once, instead of
      // returning null as for an unknown layout. The problem therefore surfaces where the binding
      // is requested, not later as a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern, and each one either returns or throws, so control
      // never falls into the next case. The closing return null is reached after the switch only
      // if a local number from the table has no case here; all 51 numbers currently have one.
      switch(localizedLayoutId) {
        // Example: a root view inflated from lsy_pos_sales_act_new_share_bill_list gives local
        // number 1 and enters this case.
        case  LAYOUT_LSYPOSSALESACTNEWSHAREBILLLIST: {
          // The literal's equals is called with the tag as argument. A tag that is not a String,
          // or that belongs to another layout or has another suffix, therefore fails the match.
          // The expected form is "layout/", then the layout name, then "_0", which is the same
          // string stored for this layout in InnerLayoutIdLookup.
          if ("layout/lsy_pos_sales_act_new_share_bill_list_0".equals(tag)) {
            // The constructor receives the same component and view that were passed in. The view
            // must be the layout's root, since that root carries the tag just matched.
            return new LsyPosSalesActNewShareBillListBindingImpl(component, view);
          }
          // The message names the layout that was expected and echoes the tag actually received,
          // which shows which two layouts have been mixed up.
          throw new IllegalArgumentException("The tag for lsy_pos_sales_act_new_share_bill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESACTIVITYASSISTANCEDETAILACT: {
          if ("layout/lsy_pos_sales_activity_assistance_detail_act_0".equals(tag)) {
            return new LsyPosSalesActivityAssistanceDetailActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_activity_assistance_detail_act is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESACTIVITYBARGAINWRITEOFF: {
          if ("layout/lsy_pos_sales_activity_bargain_write_off_0".equals(tag)) {
            return new LsyPosSalesActivityBargainWriteOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_activity_bargain_write_off is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESACTIVITYBARGAININGCOMMODITIES: {
          if ("layout/lsy_pos_sales_activity_bargaining_commodities_0".equals(tag)) {
            return new LsyPosSalesActivityBargainingCommoditiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_activity_bargaining_commodities is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESACTIVITYCUTPRICEAREA: {
          if ("layout/lsy_pos_sales_activity_cut_price_area_0".equals(tag)) {
            return new LsyPosSalesActivityCutPriceAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_activity_cut_price_area is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESACTIVITYCUTPRICEDETAIL: {
          if ("layout/lsy_pos_sales_activity_cut_price_detail_0".equals(tag)) {
            return new LsyPosSalesActivityCutPriceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_activity_cut_price_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESACTIVITYCUTPRICEGOODSLIST: {
          if ("layout/lsy_pos_sales_activity_cut_price_goods_list_0".equals(tag)) {
            return new LsyPosSalesActivityCutPriceGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_activity_cut_price_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESACTIVITYCUTPRICELIST: {
          if ("layout/lsy_pos_sales_activity_cut_price_list_0".equals(tag)) {
            return new LsyPosSalesActivityCutPriceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_activity_cut_price_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESACTIVITYCUTPRICESHARE: {
          if ("layout/lsy_pos_sales_activity_cut_price_share_0".equals(tag)) {
            return new LsyPosSalesActivityCutPriceShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_activity_cut_price_share is invalid. Received: " + tag);
        }
        // Case 10 is reached only for the resource ID stored against the share2 constant. A view
        // carrying case 9's tag "layout/lsy_pos_sales_activity_cut_price_share_0" fails the equals
        // test here and reaches the throw, even though the names differ only by the trailing 2.
        case  LAYOUT_LSYPOSSALESACTIVITYCUTPRICESHARE2: {
          if ("layout/lsy_pos_sales_activity_cut_price_share2_0".equals(tag)) {
            return new LsyPosSalesActivityCutPriceShare2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_activity_cut_price_share2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESACTIVITYDOUYINCOUPONGOODSLIST: {
          if ("layout/lsy_pos_sales_activity_douyin_coupon_goods_list_0".equals(tag)) {
            return new LsyPosSalesActivityDouyinCouponGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_activity_douyin_coupon_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESACTIVITYHELPACT: {
          if ("layout/lsy_pos_sales_activity_help_act_0".equals(tag)) {
            return new LsyPosSalesActivityHelpActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_activity_help_act is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESACTIVITYNEWASSISTANCEACT: {
          if ("layout/lsy_pos_sales_activity_new_assistance_act_0".equals(tag)) {
            return new LsyPosSalesActivityNewAssistanceActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_activity_new_assistance_act is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESBARGAININGCOMMODITIESITEMVIEW: {
          if ("layout/lsy_pos_sales_bargaining_commodities_item_view_0".equals(tag)) {
            return new LsyPosSalesBargainingCommoditiesItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_bargaining_commodities_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESBARGAININGSHARECARDVIEW: {
          if ("layout/lsy_pos_sales_bargaining_share_card_view_0".equals(tag)) {
            return new LsyPosSalesBargainingShareCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_bargaining_share_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESBILLSELECTMODULECONFIRMACTIVITYPRICE: {
          if ("layout/lsy_pos_sales_bill_select_module_confirm_activity_price_0".equals(tag)) {
            return new LsyPosSalesBillSelectModuleConfirmActivityPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_bill_select_module_confirm_activity_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESBINDINGCOMMONHEADERTITLEBAR: {
          if ("layout/lsy_pos_sales_binding_common_header_title_bar_0".equals(tag)) {
            return new LsyPosSalesBindingCommonHeaderTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_binding_common_header_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESBINDINGLAYOUTEMPTYVIEW: {
          if ("layout/lsy_pos_sales_binding_layout_empty_view_0".equals(tag)) {
            return new LsyPosSalesBindingLayoutEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_binding_layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESBINDINGNETERROR: {
          if ("layout/lsy_pos_sales_binding_net_error_0".equals(tag)) {
            return new LsyPosSalesBindingNetErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_binding_net_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESDOUYINCOUPONLIST: {
          if ("layout/lsy_pos_sales_douyin_coupon_list_0".equals(tag)) {
            return new LsyPosSalesDouyinCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_douyin_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESFRAGMENTAUTONOMOUSMAINTENANCE: {
          if ("layout/lsy_pos_sales_fragment_autonomous_maintenance_0".equals(tag)) {
            return new LsyPosSalesFragmentAutonomousMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_fragment_autonomous_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESFRAGMENTCUTPRICEGIFTGOODSLIST: {
          if ("layout/lsy_pos_sales_fragment_cut_price_gift_goods_list_0".equals(tag)) {
            return new LsyPosSalesFragmentCutPriceGiftGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_fragment_cut_price_gift_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESFRAGMENTCUTPRICELIST: {
          if ("layout/lsy_pos_sales_fragment_cut_price_list_0".equals(tag)) {
            return new LsyPosSalesFragmentCutPriceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_fragment_cut_price_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESFRAGMENTCUTPRICESTOREGOODSLIST: {
          if ("layout/lsy_pos_sales_fragment_cut_price_store_goods_list_0".equals(tag)) {
            return new LsyPosSalesFragmentCutPriceStoreGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_fragment_cut_price_store_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESFRAGMENTDOUYINCOUPONLIST: {
          if ("layout/lsy_pos_sales_fragment_douyin_coupon_list_0".equals(tag)) {
            return new LsyPosSalesFragmentDouyinCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_fragment_douyin_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESFRAGMENTONECLICKFORWARD: {
          if ("layout/lsy_pos_sales_fragment_one_click_forward_0".equals(tag)) {
            return new LsyPosSalesFragmentOneClickForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_fragment_one_click_forward is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESHAGGLESHAREDIALOG: {
          if ("layout/lsy_pos_sales_haggle_share_dialog_0".equals(tag)) {
            return new LsyPosSalesHaggleShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_haggle_share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESHELPSHAREDIALOG: {
          if ("layout/lsy_pos_sales_help_share_dialog_0".equals(tag)) {
            return new LsyPosSalesHelpShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_help_share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESITEMCOUPONGOODS: {
          if ("layout/lsy_pos_sales_item_coupon_goods_0".equals(tag)) {
            return new LsyPosSalesItemCouponGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_item_coupon_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESITEMCOUPONGOODSCATEGORY: {
          if ("layout/lsy_pos_sales_item_coupon_goods_category_0".equals(tag)) {
            return new LsyPosSalesItemCouponGoodsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_item_coupon_goods_category is invalid. Received: " + tag);
        }
        // Worked example: R.layout.lsy_pos_sales_item_cut_price looks up to 31. The tag
        // "layout/lsy_pos_sales_item_cut_price_0" matches, so a new
        // LsyPosSalesItemCutPriceBindingImpl is returned. If the view instead carries
        // "layout/lsy_pos_sales_item_cut_price_detail_basic_info_0", equals fails and the method
        // throws with a message naming lsy_pos_sales_item_cut_price.
        case  LAYOUT_LSYPOSSALESITEMCUTPRICE: {
          if ("layout/lsy_pos_sales_item_cut_price_0".equals(tag)) {
            return new LsyPosSalesItemCutPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_item_cut_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESITEMCUTPRICEDETAILBASICINFO: {
          if ("layout/lsy_pos_sales_item_cut_price_detail_basic_info_0".equals(tag)) {
            return new LsyPosSalesItemCutPriceDetailBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_item_cut_price_detail_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESITEMCUTPRICEDETAILGOODSADD: {
          if ("layout/lsy_pos_sales_item_cut_price_detail_goods_add_0".equals(tag)) {
            return new LsyPosSalesItemCutPriceDetailGoodsAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_item_cut_price_detail_goods_add is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESITEMCUTPRICEDETAILGOODSINFO: {
          if ("layout/lsy_pos_sales_item_cut_price_detail_goods_info_0".equals(tag)) {
            return new LsyPosSalesItemCutPriceDetailGoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_item_cut_price_detail_goods_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESITEMCUTPRICEDETAILRULEINFO: {
          if ("layout/lsy_pos_sales_item_cut_price_detail_rule_info_0".equals(tag)) {
            return new LsyPosSalesItemCutPriceDetailRuleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_item_cut_price_detail_rule_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESITEMCUTPRICEGIFTGOODS: {
          if ("layout/lsy_pos_sales_item_cut_price_gift_goods_0".equals(tag)) {
            return new LsyPosSalesItemCutPriceGiftGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_item_cut_price_gift_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESITEMCUTPRICESTOREGOODS: {
          if ("layout/lsy_pos_sales_item_cut_price_store_goods_0".equals(tag)) {
            return new LsyPosSalesItemCutPriceStoreGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_item_cut_price_store_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESITEMDOUYINCOUPON: {
          if ("layout/lsy_pos_sales_item_douyin_coupon_0".equals(tag)) {
            return new LsyPosSalesItemDouyinCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_item_douyin_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESITEMSECTIONGROUP: {
          if ("layout/lsy_pos_sales_item_section_group_0".equals(tag)) {
            return new LsyPosSalesItemSectionGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_item_section_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESLEFTHANDDIRECTORYITEMVIEW: {
          if ("layout/lsy_pos_sales_left_hand_directory_item_view_0".equals(tag)) {
            return new LsyPosSalesLeftHandDirectoryItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_left_hand_directory_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESLISTNOMOREFOOTER: {
          if ("layout/lsy_pos_sales_list_no_more_footer_0".equals(tag)) {
            return new LsyPosSalesListNoMoreFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_list_no_more_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESNEWSHAREBILLLISTTITLE: {
          if ("layout/lsy_pos_sales_new_share_bill_list_title_0".equals(tag)) {
            return new LsyPosSalesNewShareBillListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_new_share_bill_list_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESONECLICKSHARINGDIALOG: {
          if ("layout/lsy_pos_sales_one_click_sharing_dialog_0".equals(tag)) {
            return new LsyPosSalesOneClickSharingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_one_click_sharing_dialog is invalid. Received: " + tag);
        }
        // Cases 44 and 45 expect tags that share the prefix "layout/lsy_pos_sales_participation_"
        // and differ after it. Because equals compares the full string, the shared prefix never
        // lets one layout's view pass for the other.
        case  LAYOUT_LSYPOSSALESPARTICIPATIONDIALOG: {
          if ("layout/lsy_pos_sales_participation_dialog_0".equals(tag)) {
            return new LsyPosSalesParticipationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_participation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESPARTICIPATIONITEMVIEW: {
          if ("layout/lsy_pos_sales_participation_item_view_0".equals(tag)) {
            return new LsyPosSalesParticipationItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_participation_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESPLACARDCUSTOMTABLAYOUT: {
          if ("layout/lsy_pos_sales_placard_custom_tab_layout_0".equals(tag)) {
            return new LsyPosSalesPlacardCustomTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_placard_custom_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESPRESTOREHELPSHAREDIALOG: {
          if ("layout/lsy_pos_sales_pre_store_help_share_dialog_0".equals(tag)) {
            return new LsyPosSalesPreStoreHelpShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_pre_store_help_share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESRIGHTPLACARDITEMLAYOUT: {
          if ("layout/lsy_pos_sales_right_placard_item_layout_0".equals(tag)) {
            return new LsyPosSalesRightPlacardItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_right_placard_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESSHAREGOODSINFOFLOOR: {
          if ("layout/lsy_pos_sales_share_goods_info_floor_0".equals(tag)) {
            return new LsyPosSalesShareGoodsInfoFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_share_goods_info_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYPOSSALESSHAREHEADERINFOFLOOR: {
          if ("layout/lsy_pos_sales_share_header_info_floor_0".equals(tag)) {
            return new LsyPosSalesShareHeaderInfoFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_share_header_info_floor is invalid. Received: " + tag);
        }
        // Case 51 is the highest local number. A layout added later needs its own case here as
        // well as its constant and table entries. Without the case, its view would pass the tag
        // check, match nothing in the switch, and get null.
        case  LAYOUT_LSYPOSSALESSHARESTOREINFOFLOOR: {
          if ("layout/lsy_pos_sales_share_store_info_floor_0".equals(tag)) {
            return new LsyPosSalesShareStoreInfoFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_pos_sales_share_store_info_floor is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, and for any local number without
    // a case. A null result tells the caller that this mapper produced no binding.
    return null;
  }

  /**
   * Variant for layouts given as several root views. It returns null at once for a null or empty
   * array. For a layout known to this mapper, it only checks that the first view has a tag and
   * throws RuntimeException if not. Otherwise, and for every unknown layout, it returns null,
   * because no branch here builds a binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes before views[0] is read, so an empty array never causes an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check below is the only effect a known layout has in this method. It rejects
    // untagged roots the same way the single-view method does.
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource ID, using InnerLayoutIdLookup. A
   * null tag, or one that is not among the 51 keys, yields 0. Example:
   * "layout/lsy_pos_sales_list_no_more_footer_0" returns
   * R.layout.lsy_pos_sales_list_no_more_footer. "layout/lsy_pos_sales_list_no_more_footer_1"
   * returns 0, because only the "_0" form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would return null here, which gives 0 anyway. The early
    // return skips the lookup and keeps null and unknown tags on the same result.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initialiser. The map is
    // therefore built on the first call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The mixed int and Integer ternary unboxes tmpVal only on the non-null branch. Without the
    // null test, a missing key would unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property ID into its property name through InnerBrLookup. IDs 0 to 62
   * have names, and SparseArray.get returns null for any other ID. Example: 29 gives "data", 40
   * gives "item", and 63 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout table, InnerBrLookup is initialised on first access, so its 63 strings are
    // created only when a name is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A null result is passed straight back, so callers must handle it for IDs this module does
    // not name.
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and property IDs the bindings here may need resolved.
   * Each call builds a new list holding new mapper instances, and it always contains exactly three
   * entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper comes first, followed by the base and transaction
    // packages' mappers. The ArrayList keeps this order for the caller.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified names are required here because each of these mapper classes has the same
    // simple name, DataBinderMapperImpl, as this class.
    result.add(new com.mivaro.mobile.lsy.base.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.transaction.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding property IDs. Because it is a nested class, its static block runs
   * only when convertBrIdToString first reads sKeys, which keeps the 63 puts out of loading the
   * outer class.
   */
  private static class InnerBrLookup {
    /**
     * Sized 63 for IDs 0 through 62. Keys are put in ascending order, so SparseArray appends each
     * one after the previous entry instead of inserting in the middle.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // ID 0 maps to "_all", the data binding library's ID for a change to every property at once.
      // Named properties begin at 1 and continue in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionFlag");
      sKeys.put(2, "activityAddress");
      sKeys.put(3, "activityDes");
      sKeys.put(4, "activityDesc");
      sKeys.put(5, "activityId");
      sKeys.put(6, "activityLimitHours");
      sKeys.put(7, "activityName");
      sKeys.put(8, "activityStatus");
      sKeys.put(9, "activityTheme");
      sKeys.put(10, "activityTime");
      sKeys.put(11, "activityTitle");
      sKeys.put(12, "applicableGoods");
      sKeys.put(13, "applicableGoodsName");
      sKeys.put(14, "backgroundImg");
      sKeys.put(15, "chosenId");
      sKeys.put(16, "click");
      sKeys.put(17, "context");
      sKeys.put(18, "controller");
      sKeys.put(19, "costAmount");
      sKeys.put(20, "countdownListener");
      sKeys.put(21, "couponCount");
      sKeys.put(22, "couponDemo");
      sKeys.put(23, "couponLimitValue");
      sKeys.put(24, "couponPlanNum");
      sKeys.put(25, "couponTitle");
      sKeys.put(26, "couponValidity");
      sKeys.put(27, "couponValue");
      sKeys.put(28, "createPubObservable");
      sKeys.put(29, "data");
      sKeys.put(30, "detail");
      sKeys.put(31, "dialog");
      sKeys.put(32, "endTime");
      sKeys.put(33, "env");
      sKeys.put(34, "fillIn");
      sKeys.put(35, "goodsRangeTypeName");
      sKeys.put(36, "helpLimitTime");
      sKeys.put(37, "helpNum");
      sKeys.put(38, "helpPeople");
      sKeys.put(39, "index");
      sKeys.put(40, "item");
      // "mContext" and "mController" (41 and 42) are separate IDs from "context" and "controller"
      // (17 and 18). Each number returns exactly the string stored for it.
      sKeys.put(41, "mContext");
      sKeys.put(42, "mController");
      sKeys.put(43, "originalId");
      sKeys.put(44, "pagePath");
      sKeys.put(45, "payDesc");
      sKeys.put(46, "radius");
      sKeys.put(47, "remark");
      sKeys.put(48, "ruleContent");
      sKeys.put(49, "sceneId");
      sKeys.put(50, "sceneName");
      sKeys.put(51, "shareDesc");
      sKeys.put(52, "shareImg");
      sKeys.put(53, "shareTitle");
      sKeys.put(54, "shareType");
      sKeys.put(55, "shopHeadUrl");
      sKeys.put(56, "shopName");
      sKeys.put(57, "startTime");
      sKeys.put(58, "useCondition");
      sKeys.put(59, "validateDays");
      sKeys.put(60, "valueAmount");
      sKeys.put(61, "watcher");
      // 62 is the highest ID with a name: convertBrIdToString(62) returns "wxCodeImg", and any
      // larger ID returns null.
      sKeys.put(62, "wxCodeImg");
    }
  }

  /**
   * Backs getLayoutId and is built lazily on first access, like InnerBrLookup. Each key is the
   * exact tag that the matching case in getDataBinder accepts. Each value is the resource ID that
   * INTERNAL_LAYOUT_ID_LOOKUP sends to that case. Tag to ID here and ID to tag in the switch are
   * therefore two directions over the same list of 51 layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are compared with String hashCode and equals, so a tag must match character for
     * character, including the "layout/" prefix and the "_0" suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // The value uses the fully qualified R of this package, which is the same R class the outer
      // static block names without qualification. Both tables therefore see identical resource
      // IDs.
      sKeys.put("layout/lsy_pos_sales_act_new_share_bill_list_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_act_new_share_bill_list);
      sKeys.put("layout/lsy_pos_sales_activity_assistance_detail_act_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_activity_assistance_detail_act);
      sKeys.put("layout/lsy_pos_sales_activity_bargain_write_off_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_activity_bargain_write_off);
      sKeys.put("layout/lsy_pos_sales_activity_bargaining_commodities_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_activity_bargaining_commodities);
      sKeys.put("layout/lsy_pos_sales_activity_cut_price_area_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_activity_cut_price_area);
      sKeys.put("layout/lsy_pos_sales_activity_cut_price_detail_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_activity_cut_price_detail);
      sKeys.put("layout/lsy_pos_sales_activity_cut_price_goods_list_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_activity_cut_price_goods_list);
      sKeys.put("layout/lsy_pos_sales_activity_cut_price_list_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_activity_cut_price_list);
      sKeys.put("layout/lsy_pos_sales_activity_cut_price_share_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_activity_cut_price_share);
      sKeys.put("layout/lsy_pos_sales_activity_cut_price_share2_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_activity_cut_price_share2);
      sKeys.put("layout/lsy_pos_sales_activity_douyin_coupon_goods_list_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_activity_douyin_coupon_goods_list);
      sKeys.put("layout/lsy_pos_sales_activity_help_act_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_activity_help_act);
      sKeys.put("layout/lsy_pos_sales_activity_new_assistance_act_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_activity_new_assistance_act);
      sKeys.put("layout/lsy_pos_sales_bargaining_commodities_item_view_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_bargaining_commodities_item_view);
      sKeys.put("layout/lsy_pos_sales_bargaining_share_card_view_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_bargaining_share_card_view);
      sKeys.put("layout/lsy_pos_sales_bill_select_module_confirm_activity_price_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_bill_select_module_confirm_activity_price);
      sKeys.put("layout/lsy_pos_sales_binding_common_header_title_bar_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_binding_common_header_title_bar);
      sKeys.put("layout/lsy_pos_sales_binding_layout_empty_view_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_binding_layout_empty_view);
      sKeys.put("layout/lsy_pos_sales_binding_net_error_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_binding_net_error);
      sKeys.put("layout/lsy_pos_sales_douyin_coupon_list_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_douyin_coupon_list);
      sKeys.put("layout/lsy_pos_sales_fragment_autonomous_maintenance_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_fragment_autonomous_maintenance);
      sKeys.put("layout/lsy_pos_sales_fragment_cut_price_gift_goods_list_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_fragment_cut_price_gift_goods_list);
      sKeys.put("layout/lsy_pos_sales_fragment_cut_price_list_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_fragment_cut_price_list);
      sKeys.put("layout/lsy_pos_sales_fragment_cut_price_store_goods_list_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_fragment_cut_price_store_goods_list);
      sKeys.put("layout/lsy_pos_sales_fragment_douyin_coupon_list_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_fragment_douyin_coupon_list);
      sKeys.put("layout/lsy_pos_sales_fragment_one_click_forward_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_fragment_one_click_forward);
      sKeys.put("layout/lsy_pos_sales_haggle_share_dialog_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_haggle_share_dialog);
      sKeys.put("layout/lsy_pos_sales_help_share_dialog_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_help_share_dialog);
      sKeys.put("layout/lsy_pos_sales_item_coupon_goods_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_item_coupon_goods);
      sKeys.put("layout/lsy_pos_sales_item_coupon_goods_category_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_item_coupon_goods_category);
      sKeys.put("layout/lsy_pos_sales_item_cut_price_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_item_cut_price);
      sKeys.put("layout/lsy_pos_sales_item_cut_price_detail_basic_info_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_item_cut_price_detail_basic_info);
      sKeys.put("layout/lsy_pos_sales_item_cut_price_detail_goods_add_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_item_cut_price_detail_goods_add);
      sKeys.put("layout/lsy_pos_sales_item_cut_price_detail_goods_info_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_item_cut_price_detail_goods_info);
      sKeys.put("layout/lsy_pos_sales_item_cut_price_detail_rule_info_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_item_cut_price_detail_rule_info);
      sKeys.put("layout/lsy_pos_sales_item_cut_price_gift_goods_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_item_cut_price_gift_goods);
      sKeys.put("layout/lsy_pos_sales_item_cut_price_store_goods_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_item_cut_price_store_goods);
      sKeys.put("layout/lsy_pos_sales_item_douyin_coupon_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_item_douyin_coupon);
      sKeys.put("layout/lsy_pos_sales_item_section_group_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_item_section_group);
      sKeys.put("layout/lsy_pos_sales_left_hand_directory_item_view_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_left_hand_directory_item_view);
      sKeys.put("layout/lsy_pos_sales_list_no_more_footer_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_list_no_more_footer);
      sKeys.put("layout/lsy_pos_sales_new_share_bill_list_title_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_new_share_bill_list_title);
      sKeys.put("layout/lsy_pos_sales_one_click_sharing_dialog_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_one_click_sharing_dialog);
      sKeys.put("layout/lsy_pos_sales_participation_dialog_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_participation_dialog);
      sKeys.put("layout/lsy_pos_sales_participation_item_view_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_participation_item_view);
      sKeys.put("layout/lsy_pos_sales_placard_custom_tab_layout_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_placard_custom_tab_layout);
      sKeys.put("layout/lsy_pos_sales_pre_store_help_share_dialog_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_pre_store_help_share_dialog);
      sKeys.put("layout/lsy_pos_sales_right_placard_item_layout_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_right_placard_item_layout);
      sKeys.put("layout/lsy_pos_sales_share_goods_info_floor_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_share_goods_info_floor);
      sKeys.put("layout/lsy_pos_sales_share_header_info_floor_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_share_header_info_floor);
      // Entry 51 is the last. A new layout needs its tag added here as well; otherwise getLayoutId
      // returns 0 for it while getDataBinder still builds its binding.
      sKeys.put("layout/lsy_pos_sales_share_store_info_floor_0", com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_share_store_info_floor);
    }
  }
}
