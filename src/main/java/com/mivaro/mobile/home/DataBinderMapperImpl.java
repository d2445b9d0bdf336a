/*
 * Connects this module's data-binding layouts to their binding classes, looking them up both by
 * layout resource id and by root view tag. A call to getDataBinder turns an R.layout id into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * the expected "layout/<name>_0" string and builds the matching binding. getLayoutId goes the
 * other way, from a tag string to an R.layout id, through LayoutTagMap. convertBrIdToString turns
 * binding variable ids into names through BrNameMap, and collectDependencies hands back the
 * mappers of the two modules this one builds on. All tables are filled once in static initializers
 * and only read afterwards.
 */
package com.mivaro.mobile.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.databinding.LsyHome47TabLayoutBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeActCalendarOneLineTwoBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeActivityLabelViewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeActivityMainProductsBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeActivityMainProductsEmptyBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeBannerOneLineOneViewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeCardRotationBannerItemViewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeCardRotationBannerViewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeChangeSupplierDialogBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeEventCalendarItemViewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeFragmentWaterfallFlowBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeHeaderTitleBarBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeImageItemBannerViewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeIsMainEndViewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeItemHomeNiceGoodsBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeItemTabTitleSalesOrderBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeMainPageDescDialogBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeMainProductsFaildBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeMainProductsTopMenuViewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeNewFloor45BindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeNewFloor46BindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeOrderDescViewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomePersonalInfoAreaItemBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomePersonalInfoItemViewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomePersonalInformationAreaDialogBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomePersonalInformationRegistrationDialogBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeProductListBannerViewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeProductListViewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomePromoteShareDialogViewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomePromoteShareImageEndViewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomePromoteShareImageHeaderViewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomePromoteShareImageViewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomePscFooterviewBindingImpl;
import com.mivaro.mobile.home.databinding.LsyHomeSortListWindowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper holding no instance state, so any number of instances behave the same. Every lookup reads
 * static tables that are built when the class, or one of its nested holder classes, is first
 * initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run densely from 1 to 34 with no gaps. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not a layout of this
   * module". If a constant were set to 0, getDataBinder would treat that layout as unknown and
   * return null for it.
   */
  private static final int LAYOUT_LSYHOME47TABLAYOUT = 1;

  private static final int LAYOUT_LSYHOMEACTCALENDARONELINETWO = 2;

  private static final int LAYOUT_LSYHOMEACTIVITYLABELVIEW = 3;

  private static final int LAYOUT_LSYHOMEACTIVITYMAINPRODUCTS = 4;

  private static final int LAYOUT_LSYHOMEACTIVITYMAINPRODUCTSEMPTY = 5;

  private static final int LAYOUT_LSYHOMEBANNERONELINEONEVIEW = 6;

  private static final int LAYOUT_LSYHOMECARDROTATIONBANNERITEMVIEW = 7;

  private static final int LAYOUT_LSYHOMECARDROTATIONBANNERVIEW = 8;

  private static final int LAYOUT_LSYHOMECHANGESUPPLIERDIALOG = 9;

  private static final int LAYOUT_LSYHOMEEVENTCALENDARITEMVIEW = 10;

  private static final int LAYOUT_LSYHOMEFRAGMENTWATERFALLFLOW = 11;

  private static final int LAYOUT_LSYHOMEHEADERTITLEBAR = 12;

  private static final int LAYOUT_LSYHOMEIMAGEITEMBANNERVIEW = 13;

  private static final int LAYOUT_LSYHOMEISMAINENDVIEW = 14;

  private static final int LAYOUT_LSYHOMEITEMHOMENICEGOODS = 15;

  private static final int LAYOUT_LSYHOMEITEMTABTITLESALESORDER = 16;

  private static final int LAYOUT_LSYHOMEMAINPAGEDESCDIALOG = 17;

  private static final int LAYOUT_LSYHOMEMAINPRODUCTSFAILD = 18;

  private static final int LAYOUT_LSYHOMEMAINPRODUCTSTOPMENUVIEW = 19;

  private static final int LAYOUT_LSYHOMENEWFLOOR45 = 20;

  private static final int LAYOUT_LSYHOMENEWFLOOR46 = 21;

  private static final int LAYOUT_LSYHOMEORDERDESCVIEW = 22;

  private static final int LAYOUT_LSYHOMEPERSONALINFOAREAITEM = 23;

  private static final int LAYOUT_LSYHOMEPERSONALINFOITEMVIEW = 24;

  private static final int LAYOUT_LSYHOMEPERSONALINFORMATIONAREADIALOG = 25;

  private static final int LAYOUT_LSYHOMEPERSONALINFORMATIONREGISTRATIONDIALOG = 26;

  private static final int LAYOUT_LSYHOMEPRODUCTLISTBANNERVIEW = 27;

  private static final int LAYOUT_LSYHOMEPRODUCTLISTVIEW = 28;

  private static final int LAYOUT_LSYHOMEPROMOTESHAREDIALOGVIEW = 29;

  private static final int LAYOUT_LSYHOMEPROMOTESHAREIMAGEENDVIEW = 30;

  private static final int LAYOUT_LSYHOMEPROMOTESHAREIMAGEHEADERVIEW = 31;

  private static final int LAYOUT_LSYHOMEPROMOTESHAREIMAGEVIEW = 32;

  private static final int LAYOUT_LSYHOMEPSCFOOTERVIEW = 33;

  private static final int LAYOUT_LSYHOMESORTLISTWINDOW = 34;

  /**
   * Maps an R.layout resource id to one of the local numbers above. The initial capacity of 34
   * matches the number of layouts, so filling the table in the static block below never has to
   * grow its backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs a layout resource with its local number. A layout added to this module needs
    // four matching entries: a constant, a put here, a case in getDataBinder and a tag entry in
    // LayoutTagMap. If the put here is left out, getDataBinder returns null for that layout even
    // when the other three are present.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_47_tab_layout, LAYOUT_LSYHOME47TABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_act_calendar_one_line_two, LAYOUT_LSYHOMEACTCALENDARONELINETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_activity_label_view, LAYOUT_LSYHOMEACTIVITYLABELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_activity_main_products, LAYOUT_LSYHOMEACTIVITYMAINPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_activity_main_products_empty, LAYOUT_LSYHOMEACTIVITYMAINPRODUCTSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_banner_one_line_one_view, LAYOUT_LSYHOMEBANNERONELINEONEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_card_rotation_banner_item_view, LAYOUT_LSYHOMECARDROTATIONBANNERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_card_rotation_banner_view, LAYOUT_LSYHOMECARDROTATIONBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_change_supplier_dialog, LAYOUT_LSYHOMECHANGESUPPLIERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_event_calendar_item_view, LAYOUT_LSYHOMEEVENTCALENDARITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_fragment_waterfall_flow, LAYOUT_LSYHOMEFRAGMENTWATERFALLFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_header_title_bar, LAYOUT_LSYHOMEHEADERTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_image_item_banner_view, LAYOUT_LSYHOMEIMAGEITEMBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_is_main_end_view, LAYOUT_LSYHOMEISMAINENDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_item_home_nice_goods, LAYOUT_LSYHOMEITEMHOMENICEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_item_tab_title_sales_order, LAYOUT_LSYHOMEITEMTABTITLESALESORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_main_page_desc_dialog, LAYOUT_LSYHOMEMAINPAGEDESCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_main_products_faild, LAYOUT_LSYHOMEMAINPRODUCTSFAILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_main_products_top_menu_view, LAYOUT_LSYHOMEMAINPRODUCTSTOPMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_new_floor45, LAYOUT_LSYHOMENEWFLOOR45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_new_floor46, LAYOUT_LSYHOMENEWFLOOR46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_order_desc_view, LAYOUT_LSYHOMEORDERDESCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_personal_info_area_item, LAYOUT_LSYHOMEPERSONALINFOAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_personal_info_item_view, LAYOUT_LSYHOMEPERSONALINFOITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_personal_information_area_dialog, LAYOUT_LSYHOMEPERSONALINFORMATIONAREADIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_personal_information_registration_dialog, LAYOUT_LSYHOMEPERSONALINFORMATIONREGISTRATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_product_list_banner_view, LAYOUT_LSYHOMEPRODUCTLISTBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_product_list_view, LAYOUT_LSYHOMEPRODUCTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_promote_share_dialog_view, LAYOUT_LSYHOMEPROMOTESHAREDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_promote_share_image_end_view, LAYOUT_LSYHOMEPROMOTESHAREIMAGEENDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_promote_share_image_header_view, LAYOUT_LSYHOMEPROMOTESHAREIMAGEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_promote_share_image_view, LAYOUT_LSYHOMEPROMOTESHAREIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_psc_footerview, LAYOUT_LSYHOMEPSCFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_home_sort_list_window, LAYOUT_LSYHOMESORTLISTWINDOW);
  }

  /**
   * Builds the binding for a single inflated root view. It first translates the layout id, then
   * checks the view's tag, and only then calls a binding constructor. A layout from another
   * module, such as one handled by the mappers from collectDependencies, gives null here, not an
   * exception. A known layout whose view carries a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put into the table comes back as 0. For example,
    // android.R.layout.simple_list_item_1 yields 0, skips the whole block and reaches the final
    // return null. The layout lsy_home_new_floor45 yields 20 and goes on to the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts are never required to carry a tag by this mapper.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this stops with a
      // RuntimeException and does not fall through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact string match on the tag builds the binding, and
      // any other tag throws IllegalArgumentException with the received value in the message. No
      // case falls through to the next one, and no case returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_LSYHOME47TABLAYOUT: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, simply fails to match and leads to the IllegalArgumentException, not a
          // ClassCastException. The "_0" suffix and "layout/" prefix must match the LayoutTagMap
          // key for the same layout character for character.
          if ("layout/lsy_home_47_tab_layout_0".equals(tag)) {
            return new LsyHome47TabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_47_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEACTCALENDARONELINETWO: {
          if ("layout/lsy_home_act_calendar_one_line_two_0".equals(tag)) {
            return new LsyHomeActCalendarOneLineTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_act_calendar_one_line_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEACTIVITYLABELVIEW: {
          if ("layout/lsy_home_activity_label_view_0".equals(tag)) {
            return new LsyHomeActivityLabelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_activity_label_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEACTIVITYMAINPRODUCTS: {
          if ("layout/lsy_home_activity_main_products_0".equals(tag)) {
            return new LsyHomeActivityMainProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_activity_main_products is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEACTIVITYMAINPRODUCTSEMPTY: {
          if ("layout/lsy_home_activity_main_products_empty_0".equals(tag)) {
            return new LsyHomeActivityMainProductsEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_activity_main_products_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEBANNERONELINEONEVIEW: {
          if ("layout/lsy_home_banner_one_line_one_view_0".equals(tag)) {
            return new LsyHomeBannerOneLineOneViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_banner_one_line_one_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMECARDROTATIONBANNERITEMVIEW: {
          if ("layout/lsy_home_card_rotation_banner_item_view_0".equals(tag)) {
            return new LsyHomeCardRotationBannerItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_card_rotation_banner_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMECARDROTATIONBANNERVIEW: {
          if ("layout/lsy_home_card_rotation_banner_view_0".equals(tag)) {
            return new LsyHomeCardRotationBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_card_rotation_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMECHANGESUPPLIERDIALOG: {
          if ("layout/lsy_home_change_supplier_dialog_0".equals(tag)) {
            return new LsyHomeChangeSupplierDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_change_supplier_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEEVENTCALENDARITEMVIEW: {
          if ("layout/lsy_home_event_calendar_item_view_0".equals(tag)) {
            return new LsyHomeEventCalendarItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_event_calendar_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEFRAGMENTWATERFALLFLOW: {
          if ("layout/lsy_home_fragment_waterfall_flow_0".equals(tag)) {
            return new LsyHomeFragmentWaterfallFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_fragment_waterfall_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEHEADERTITLEBAR: {
          if ("layout/lsy_home_header_title_bar_0".equals(tag)) {
            return new LsyHomeHeaderTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_header_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEIMAGEITEMBANNERVIEW: {
          if ("layout/lsy_home_image_item_banner_view_0".equals(tag)) {
            return new LsyHomeImageItemBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_image_item_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEISMAINENDVIEW: {
          if ("layout/lsy_home_is_main_end_view_0".equals(tag)) {
            return new LsyHomeIsMainEndViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_is_main_end_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEITEMHOMENICEGOODS: {
          if ("layout/lsy_home_item_home_nice_goods_0".equals(tag)) {
            return new LsyHomeItemHomeNiceGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_item_home_nice_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEITEMTABTITLESALESORDER: {
          if ("layout/lsy_home_item_tab_title_sales_order_0".equals(tag)) {
            return new LsyHomeItemTabTitleSalesOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_item_tab_title_sales_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEMAINPAGEDESCDIALOG: {
          if ("layout/lsy_home_main_page_desc_dialog_0".equals(tag)) {
            return new LsyHomeMainPageDescDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_main_page_desc_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEMAINPRODUCTSFAILD: {
          if ("layout/lsy_home_main_products_faild_0".equals(tag)) {
            return new LsyHomeMainProductsFaildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_main_products_faild is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEMAINPRODUCTSTOPMENUVIEW: {
          if ("layout/lsy_home_main_products_top_menu_view_0".equals(tag)) {
            return new LsyHomeMainProductsTopMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_main_products_top_menu_view is invalid. Received: " + tag);
        }
        // The number 45 in the tag and in the binding class name is part of the layout name and
        // has nothing to do with the local number 20 used in this case label.
        case  LAYOUT_LSYHOMENEWFLOOR45: {
          if ("layout/lsy_home_new_floor45_0".equals(tag)) {
            return new LsyHomeNewFloor45BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_new_floor45 is invalid. Received: " + tag);
        }
        // Same pattern as the previous case: local number 21 selects this layout, and the tag must
        // read exactly "layout/lsy_home_new_floor46_0".
        case  LAYOUT_LSYHOMENEWFLOOR46: {
          if ("layout/lsy_home_new_floor46_0".equals(tag)) {
            return new LsyHomeNewFloor46BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_new_floor46 is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEORDERDESCVIEW: {
          if ("layout/lsy_home_order_desc_view_0".equals(tag)) {
            return new LsyHomeOrderDescViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_order_desc_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEPERSONALINFOAREAITEM: {
          if ("layout/lsy_home_personal_info_area_item_0".equals(tag)) {
            return new LsyHomePersonalInfoAreaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_personal_info_area_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEPERSONALINFOITEMVIEW: {
          if ("layout/lsy_home_personal_info_item_view_0".equals(tag)) {
            return new LsyHomePersonalInfoItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_personal_info_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEPERSONALINFORMATIONAREADIALOG: {
          if ("layout/lsy_home_personal_information_area_dialog_0".equals(tag)) {
            return new LsyHomePersonalInformationAreaDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_personal_information_area_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEPERSONALINFORMATIONREGISTRATIONDIALOG: {
          if ("layout/lsy_home_personal_information_registration_dialog_0".equals(tag)) {
            return new LsyHomePersonalInformationRegistrationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_personal_information_registration_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEPRODUCTLISTBANNERVIEW: {
          if ("layout/lsy_home_product_list_banner_view_0".equals(tag)) {
            return new LsyHomeProductListBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_product_list_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEPRODUCTLISTVIEW: {
          if ("layout/lsy_home_product_list_view_0".equals(tag)) {
            return new LsyHomeProductListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_product_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEPROMOTESHAREDIALOGVIEW: {
          if ("layout/lsy_home_promote_share_dialog_view_0".equals(tag)) {
            return new LsyHomePromoteShareDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_promote_share_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEPROMOTESHAREIMAGEENDVIEW: {
          if ("layout/lsy_home_promote_share_image_end_view_0".equals(tag)) {
            return new LsyHomePromoteShareImageEndViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_promote_share_image_end_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEPROMOTESHAREIMAGEHEADERVIEW: {
          if ("layout/lsy_home_promote_share_image_header_view_0".equals(tag)) {
            return new LsyHomePromoteShareImageHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_promote_share_image_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEPROMOTESHAREIMAGEVIEW: {
          if ("layout/lsy_home_promote_share_image_view_0".equals(tag)) {
            return new LsyHomePromoteShareImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_promote_share_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYHOMEPSCFOOTERVIEW: {
          if ("layout/lsy_home_psc_footerview_0".equals(tag)) {
            return new LsyHomePscFooterviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_psc_footerview is invalid. Received: " + tag);
        }
        // Last case, for local number 34, the highest value put into INTERNAL_LAYOUT_ID_LOOKUP. A
        // new layout would take 35 and need its own case here.
        case  LAYOUT_LSYHOMESORTLISTWINDOW: {
          if ("layout/lsy_home_sort_list_window_0".equals(tag)) {
            return new LsyHomeSortListWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_home_sort_list_window is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not one of the 34 registered
    // here. Any registered id either returns a binding or throws before this line.
    return null;
  }

  /**
   * Handles layouts whose roots are several views. A null or empty array returns null at once.
   * Otherwise only the first view's tag is checked for known layouts, and no case here builds a
   * binding. The method therefore either throws on a missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come before views[0] is read, so an empty array returns null here
    // and does not throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is looked at. Tags on views[1] and later are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root view tag string back into its R.layout id, so a caller can feed the result into
   * getDataBinder. A null tag returns 0 before the map is touched, the same result as an unknown
   * tag, so 0 never stands for a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map value is held as an Integer so that a miss can be seen as null before unboxing.
    // Unboxing a null directly would throw NullPointerException. For example,
    // "layout/lsy_home_new_floor45_0" yields R.layout.lsy_home_new_floor45, which getDataBinder
    // then maps to 20, while "layout/other_0" yields 0.
    Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id, for example 6 gives "data" and 0 gives
   * "_all". Any id with no entry, such as 22 or a negative number, returns null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers initialization of BrNameMap, so the name table is built only
    // when a name is actually requested.
    String tmpVal = BrNameMap.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, one from the androidx base adapters library and one
   * from the com.mivaro.mobile.lsy.base module. Each call builds new instances, and each of those
   * holds no per-instance state.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependencies added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class: Java initializes it only on first access to brNames, so the map is
   * built the first time convertBrIdToString runs rather than when the outer class loads.
   */
  private static class BrNameMap {
    /**
     * Holds 22 entries with keys 0 to 21 and no gaps. Key 0 maps to "_all", and the others follow
     * the alphabetical order of their names. The capacity matches the number of puts.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(22);

    static {
      // "_all" sits at key 0, below every named variable. The named variables take 1 to 21 in
      // alphabetical order, from "activity" to "wxCodeImg".
      brNames.put(0, "_all");
      brNames.put(1, "activity");
      brNames.put(2, "activityStatus");
      brNames.put(3, "backgroundImg");
      brNames.put(4, "click");
      brNames.put(5, "controller");
      brNames.put(6, "data");
      brNames.put(7, "isEditObj");
      brNames.put(8, "isSelectObj");
      brNames.put(9, "orderBean");
      brNames.put(10, "originalId");
      brNames.put(11, "pagePath");
      brNames.put(12, "personalObj");
      brNames.put(13, "personalRegionBean");
      brNames.put(14, "remark");
      brNames.put(15, "sceneId");
      brNames.put(16, "sceneName");
      brNames.put(17, "shareDesc");
      brNames.put(18, "shareImg");
      brNames.put(19, "shareTitle");
      brNames.put(20, "shareType");
      brNames.put(21, "wxCodeImg");
    }
  }

  /**
   * A second holder class, loaded only when getLayoutId first needs a tag lookup. It is the
   * inverse of the tag checks in getDataBinder: each key is the exact tag string a case there
   * expects, and each value is that layout's resource id.
   */
  private static class LayoutTagMap {
    /**
     * With the default load factor of 0.75, a HashMap asked for capacity 34 rounds it up to 64
     * buckets and resizes only after 48 entries. The 34 puts below therefore never cause a resize.
     */
    static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(34);

    static {
      // Keys must match the literals in getDataBinder exactly. If a key here differed, getLayoutId
      // would return 0 for a tag that getDataBinder still accepts, and the two lookups would
      // disagree about that layout.
      layoutTagIds.put("layout/lsy_home_47_tab_layout_0", R.layout.lsy_home_47_tab_layout);
      layoutTagIds.put("layout/lsy_home_act_calendar_one_line_two_0", R.layout.lsy_home_act_calendar_one_line_two);
      layoutTagIds.put("layout/lsy_home_activity_label_view_0", R.layout.lsy_home_activity_label_view);
      layoutTagIds.put("layout/lsy_home_activity_main_products_0", R.layout.lsy_home_activity_main_products);
      layoutTagIds.put("layout/lsy_home_activity_main_products_empty_0", R.layout.lsy_home_activity_main_products_empty);
      layoutTagIds.put("layout/lsy_home_banner_one_line_one_view_0", R.layout.lsy_home_banner_one_line_one_view);
      layoutTagIds.put("layout/lsy_home_card_rotation_banner_item_view_0", R.layout.lsy_home_card_rotation_banner_item_view);
      layoutTagIds.put("layout/lsy_home_card_rotation_banner_view_0", R.layout.lsy_home_card_rotation_banner_view);
      layoutTagIds.put("layout/lsy_home_change_supplier_dialog_0", R.layout.lsy_home_change_supplier_dialog);
      layoutTagIds.put("layout/lsy_home_event_calendar_item_view_0", R.layout.lsy_home_event_calendar_item_view);
      layoutTagIds.put("layout/lsy_home_fragment_waterfall_flow_0", R.layout.lsy_home_fragment_waterfall_flow);
      layoutTagIds.put("layout/lsy_home_header_title_bar_0", R.layout.lsy_home_header_title_bar);
      layoutTagIds.put("layout/lsy_home_image_item_banner_view_0", R.layout.lsy_home_image_item_banner_view);
      layoutTagIds.put("layout/lsy_home_is_main_end_view_0", R.layout.lsy_home_is_main_end_view);
      layoutTagIds.put("layout/lsy_home_item_home_nice_goods_0", R.layout.lsy_home_item_home_nice_goods);
      layoutTagIds.put("layout/lsy_home_item_tab_title_sales_order_0", R.layout.lsy_home_item_tab_title_sales_order);
      layoutTagIds.put("layout/lsy_home_main_page_desc_dialog_0", R.layout.lsy_home_main_page_desc_dialog);
      layoutTagIds.put("layout/lsy_home_main_products_faild_0", R.layout.lsy_home_main_products_faild);
      layoutTagIds.put("layout/lsy_home_main_products_top_menu_view_0", R.layout.lsy_home_main_products_top_menu_view);
      layoutTagIds.put("layout/lsy_home_new_floor45_0", R.layout.lsy_home_new_floor45);
      layoutTagIds.put("layout/lsy_home_new_floor46_0", R.layout.lsy_home_new_floor46);
      layoutTagIds.put("layout/lsy_home_order_desc_view_0", R.layout.lsy_home_order_desc_view);
      layoutTagIds.put("layout/lsy_home_personal_info_area_item_0", R.layout.lsy_home_personal_info_area_item);
      layoutTagIds.put("layout/lsy_home_personal_info_item_view_0", R.layout.lsy_home_personal_info_item_view);
      layoutTagIds.put("layout/lsy_home_personal_information_area_dialog_0", R.layout.lsy_home_personal_information_area_dialog);
      layoutTagIds.put("layout/lsy_home_personal_information_registration_dialog_0", R.layout.lsy_home_personal_information_registration_dialog);
      layoutTagIds.put("layout/lsy_home_product_list_banner_view_0", R.layout.lsy_home_product_list_banner_view);
      layoutTagIds.put("layout/lsy_home_product_list_view_0", R.layout.lsy_home_product_list_view);
      layoutTagIds.put("layout/lsy_home_promote_share_dialog_view_0", R.layout.lsy_home_promote_share_dialog_view);
      layoutTagIds.put("layout/lsy_home_promote_share_image_end_view_0", R.layout.lsy_home_promote_share_image_end_view);
      layoutTagIds.put("layout/lsy_home_promote_share_image_header_view_0", R.layout.lsy_home_promote_share_image_header_view);
      layoutTagIds.put("layout/lsy_home_promote_share_image_view_0", R.layout.lsy_home_promote_share_image_view);
      layoutTagIds.put("layout/lsy_home_psc_footerview_0", R.layout.lsy_home_psc_footerview);
      layoutTagIds.put("layout/lsy_home_sort_list_window_0", R.layout.lsy_home_sort_list_window);
    }
  }
}
