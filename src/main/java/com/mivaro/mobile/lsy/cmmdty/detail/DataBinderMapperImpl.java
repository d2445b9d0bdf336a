/*
 * Maps this module's Android layout resource IDs to the binding classes that wrap their inflated
 * views, and maps tag strings and binding-variable IDs back to names. A request reaches
 * getDataBinder with a resource ID. The static layoutIndexes table turns that ID into a local
 * index from 1 to 56. The index selects one of two creation methods, and inside it a switch case
 * checks the root view's tag before building the binding. getLayoutId works in the other
 * direction, from a tag string to a resource ID through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding-variable ID into its name through InnerBrLookup. All three
 * tables are static, filled once by static initialisers and only read after that.
 */
package com.mivaro.mobile.lsy.cmmdty.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CloudCouponDialogBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityBookBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityCloudCouponItemBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityCloudCouponItemSectionGroupBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityDeliveryRebateBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityGoodsProtoBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityOfferDescriptionBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityPriceDetailsBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityPriceDetailsGoodsItemBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityStandardBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityViewPicturesVideosBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlAdditionalRebateItemBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlAssessmentLabelDialogViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlAttributeChildItemBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlAttributeItemBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlCloudCouponLabelViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlCmmdtyDetailHeaderLayoutBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlCmmdtyDetailInfoLayoutBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlCmmdtyDetailMainImageLayoutBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlComingOffMarketSoonViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlCommodityBasicinformationAtmosphereViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlCommodityBasicinformationViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlDialogShowBundlesBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlExplanationPurchasePriceDialogViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlFragmentViewPicturesVideosBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlHeavyPenaltySmugglingGoodsDialogBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlHeavyPenaltySmugglingGoodsViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlHomeEvaLayoutBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlHomePackageSelectorLayoutBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlItemBundleListLayoutBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlItemRuleLayoutBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlLabelDescriptionDialogViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlLabelDescriptionItemBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlLayoutStoreNameBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlListItemGoodsImgBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlListItemGoodsVideoBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlOfferDetailsItemViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlPackageDetailChooseItemLayoutBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlParameterItemBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlParameterViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlProductAttributeInformationViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlProductAttributeinforItemBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlPromotionItemViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlPromotionViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlPropertyDescriptionDialogViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlReservationRulesDialogBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlSameAmountItemViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlServiceDialogItemBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlServiceItemBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlServiceViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlShopCommdtyBarBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlSpecificationsViewBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlStandardBuyNumberBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlStandardItemBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlStoreInfoLayoutBindingImpl;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.RetailCloudCouponViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. Every field it uses is static, so all
 * instances answer every query the same way and hold no per-instance state. A new instance is
 * therefore cheap, which suits collectDependencies-style code that creates mappers with plain
 * constructor calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Key is a layout resource ID from this module's R class; value is a local index from 1 to 56.
   * The capacity of 56 matches the number of entries put in the static block. SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one of these layouts".
   * Index 0 must therefore never be assigned, or that layout would be silently ignored.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(56);

  static {
    // Indexes are handed out in alphabetical order of layout name, from cloud_coupon_dialog as 1
    // to retail_cloud_coupon_view as 56. Each index must equal the case number that builds its
    // binding. A new layout needs three matching additions: an entry here, a case with the same
    // number in the right creation method, and a tag entry in InnerLayoutIdLookup. Without the
    // entry here, getDataBinder returns null for that layout; without the case, the creation
    // method returns null.
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cloud_coupon_dialog, 1);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_book, 2);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_cloud_coupon_item, 3);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_cloud_coupon_item_section_group, 4);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_delivery_rebate, 5);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_goods_proto, 6);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_offer_description, 7);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_price_details, 8);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_price_details_goods_item, 9);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_standard, 10);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_view_pictures_videos, 11);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_additional_rebate_item, 12);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_assessment_label_dialog_view, 13);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_attribute_child_item, 14);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_attribute_item, 15);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_cloud_coupon_label_view, 16);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_cmmdty_detail_header_layout, 17);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_cmmdty_detail_info_layout, 18);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_cmmdty_detail_main_image_layout, 19);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_coming_off_market_soon_view, 20);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_commodity_basicinformation_atmosphere_view, 21);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_commodity_basicinformation_view, 22);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_dialog_show_bundles, 23);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_explanation_purchase_price_dialog_view, 24);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_fragment_view_pictures_videos, 25);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_heavy_penalty_smuggling_goods_dialog, 26);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_heavy_penalty_smuggling_goods_view, 27);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_home_eva_layout, 28);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_home_package_selector_layout, 29);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_item_bundle_list_layout, 30);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_item_rule_layout, 31);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_label_description_dialog_view, 32);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_label_description_item, 33);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_layout_store_name, 34);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_list_item_goods_img, 35);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_list_item_goods_video, 36);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_offer_details_item_view, 37);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_package_detail_choose_item_layout, 38);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_parameter_item, 39);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_parameter_view, 40);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_product_attribute_information_view, 41);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_product_attributeinfor_item, 42);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_promotion_item_view, 43);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_promotion_view, 44);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_property_description_dialog_view, 45);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_reservation_rules_dialog, 46);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_same_amount_item_view, 47);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_service_dialog_item, 48);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_service_item, 49);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_service_view, 50);
    // Index 51 is the first one served by createSecondGroupBinding, because getDataBinder computes
    // (51 - 1) / 50 = 1. The five indexes after it (52 to 56) go the same way.
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_shop_commdty_bar, 51);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_specifications_view, 52);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_standard_buy_number, 53);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_standard_item, 54);
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_store_info_layout, 55);
    // Last index in the table; 56 gives (56 - 1) / 50 = 1, so it too lands in the second creation
    // method.
    layoutIndexes.put(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.retail_cloud_coupon_view, 56);
  }

  /**
   * Builds the binding for local indexes 1 to 50. Each case compares the tag against the single
   * string "layout/<name>_0" for its layout, the same string InnerLayoutIdLookup maps back to that
   * layout's resource ID. On a match it constructs the matching binding class with the given
   * component and view. On a mismatch it throws, so a view can never be wrapped by the binding
   * class of a different layout. The caller has already rejected a null tag, so tag is non-null
   * here.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  1:
        // The literal is the receiver of equals and tag is the argument. A tag that is not a
        // String therefore fails the comparison and reaches the throw below, instead of causing a
        // ClassCastException or NullPointerException.
        if ("layout/cloud_coupon_dialog_0".equals(tag)) {
          return new CloudCouponDialogBindingImpl(bindingComponent, view);
        }
        // The message names the expected layout and echoes the received tag. For example, a view
        // tagged "layout/cydl_activity_book_0" that arrives with index 1 fails here and reports
        // that tag, which points at the mismatch between the resource ID passed in and the view
        // actually supplied.
        throw new IllegalArgumentException("The tag for cloud_coupon_dialog is invalid. Received: " + tag);
      case  2:
        // Index 2 is cydl_activity_book, matching its entry in layoutIndexes. Every case from here
        // to 50 repeats the same check-then-construct-or-throw pattern for its own layout name.
        if ("layout/cydl_activity_book_0".equals(tag)) {
          return new CydlActivityBookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_activity_book is invalid. Received: " + tag);
      case  3:
        if ("layout/cydl_activity_cloud_coupon_item_0".equals(tag)) {
          return new CydlActivityCloudCouponItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_activity_cloud_coupon_item is invalid. Received: " + tag);
      case  4:
        if ("layout/cydl_activity_cloud_coupon_item_section_group_0".equals(tag)) {
          return new CydlActivityCloudCouponItemSectionGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_activity_cloud_coupon_item_section_group is invalid. Received: " + tag);
      case  5:
        if ("layout/cydl_activity_delivery_rebate_0".equals(tag)) {
          return new CydlActivityDeliveryRebateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_activity_delivery_rebate is invalid. Received: " + tag);
      case  6:
        if ("layout/cydl_activity_goods_proto_0".equals(tag)) {
          return new CydlActivityGoodsProtoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_activity_goods_proto is invalid. Received: " + tag);
      case  7:
        if ("layout/cydl_activity_offer_description_0".equals(tag)) {
          return new CydlActivityOfferDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_activity_offer_description is invalid. Received: " + tag);
      case  8:
        if ("layout/cydl_activity_price_details_0".equals(tag)) {
          return new CydlActivityPriceDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_activity_price_details is invalid. Received: " + tag);
      case  9:
        if ("layout/cydl_activity_price_details_goods_item_0".equals(tag)) {
          return new CydlActivityPriceDetailsGoodsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_activity_price_details_goods_item is invalid. Received: " + tag);
      case  10:
        if ("layout/cydl_activity_standard_0".equals(tag)) {
          return new CydlActivityStandardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_activity_standard is invalid. Received: " + tag);
      case  11:
        if ("layout/cydl_activity_view_pictures_videos_0".equals(tag)) {
          return new CydlActivityViewPicturesVideosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_activity_view_pictures_videos is invalid. Received: " + tag);
      case  12:
        if ("layout/cydl_additional_rebate_item_0".equals(tag)) {
          return new CydlAdditionalRebateItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_additional_rebate_item is invalid. Received: " + tag);
      case  13:
        if ("layout/cydl_assessment_label_dialog_view_0".equals(tag)) {
          return new CydlAssessmentLabelDialogViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_assessment_label_dialog_view is invalid. Received: " + tag);
      case  14:
        if ("layout/cydl_attribute_child_item_0".equals(tag)) {
          return new CydlAttributeChildItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_attribute_child_item is invalid. Received: " + tag);
      case  15:
        if ("layout/cydl_attribute_item_0".equals(tag)) {
          return new CydlAttributeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_attribute_item is invalid. Received: " + tag);
      case  16:
        if ("layout/cydl_cloud_coupon_label_view_0".equals(tag)) {
          return new CydlCloudCouponLabelViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_cloud_coupon_label_view is invalid. Received: " + tag);
      case  17:
        if ("layout/cydl_cmmdty_detail_header_layout_0".equals(tag)) {
          return new CydlCmmdtyDetailHeaderLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_cmmdty_detail_header_layout is invalid. Received: " + tag);
      case  18:
        if ("layout/cydl_cmmdty_detail_info_layout_0".equals(tag)) {
          return new CydlCmmdtyDetailInfoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_cmmdty_detail_info_layout is invalid. Received: " + tag);
      case  19:
        if ("layout/cydl_cmmdty_detail_main_image_layout_0".equals(tag)) {
          return new CydlCmmdtyDetailMainImageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_cmmdty_detail_main_image_layout is invalid. Received: " + tag);
      // Index 20 follows the same rule. Only an exact, case-sensitive match of the whole tag
      // string counts, so a tag with a different numeric suffix also throws.
      case  20:
        if ("layout/cydl_coming_off_market_soon_view_0".equals(tag)) {
          return new CydlComingOffMarketSoonViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_coming_off_market_soon_view is invalid. Received: " + tag);
      case  21:
        if ("layout/cydl_commodity_basicinformation_atmosphere_view_0".equals(tag)) {
          return new CydlCommodityBasicinformationAtmosphereViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_commodity_basicinformation_atmosphere_view is invalid. Received: " + tag);
      case  22:
        if ("layout/cydl_commodity_basicinformation_view_0".equals(tag)) {
          return new CydlCommodityBasicinformationViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_commodity_basicinformation_view is invalid. Received: " + tag);
      case  23:
        if ("layout/cydl_dialog_show_bundles_0".equals(tag)) {
          return new CydlDialogShowBundlesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_dialog_show_bundles is invalid. Received: " + tag);
      case  24:
        if ("layout/cydl_explanation_purchase_price_dialog_view_0".equals(tag)) {
          return new CydlExplanationPurchasePriceDialogViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_explanation_purchase_price_dialog_view is invalid. Received: " + tag);
      case  25:
        if ("layout/cydl_fragment_view_pictures_videos_0".equals(tag)) {
          return new CydlFragmentViewPicturesVideosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_fragment_view_pictures_videos is invalid. Received: " + tag);
      case  26:
        if ("layout/cydl_heavy_penalty_smuggling_goods_dialog_0".equals(tag)) {
          return new CydlHeavyPenaltySmugglingGoodsDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_heavy_penalty_smuggling_goods_dialog is invalid. Received: " + tag);
      case  27:
        if ("layout/cydl_heavy_penalty_smuggling_goods_view_0".equals(tag)) {
          return new CydlHeavyPenaltySmugglingGoodsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_heavy_penalty_smuggling_goods_view is invalid. Received: " + tag);
      case  28:
        if ("layout/cydl_home_eva_layout_0".equals(tag)) {
          return new CydlHomeEvaLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_home_eva_layout is invalid. Received: " + tag);
      case  29:
        if ("layout/cydl_home_package_selector_layout_0".equals(tag)) {
          return new CydlHomePackageSelectorLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_home_package_selector_layout is invalid. Received: " + tag);
      case  30:
        if ("layout/cydl_item_bundle_list_layout_0".equals(tag)) {
          return new CydlItemBundleListLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_item_bundle_list_layout is invalid. Received: " + tag);
      case  31:
        if ("layout/cydl_item_rule_layout_0".equals(tag)) {
          return new CydlItemRuleLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_item_rule_layout is invalid. Received: " + tag);
      case  32:
        if ("layout/cydl_label_description_dialog_view_0".equals(tag)) {
          return new CydlLabelDescriptionDialogViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_label_description_dialog_view is invalid. Received: " + tag);
      case  33:
        if ("layout/cydl_label_description_item_0".equals(tag)) {
          return new CydlLabelDescriptionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_label_description_item is invalid. Received: " + tag);
      case  34:
        if ("layout/cydl_layout_store_name_0".equals(tag)) {
          return new CydlLayoutStoreNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_layout_store_name is invalid. Received: " + tag);
      case  35:
        if ("layout/cydl_list_item_goods_img_0".equals(tag)) {
          return new CydlListItemGoodsImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_list_item_goods_img is invalid. Received: " + tag);
      case  36:
        if ("layout/cydl_list_item_goods_video_0".equals(tag)) {
          return new CydlListItemGoodsVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_list_item_goods_video is invalid. Received: " + tag);
      case  37:
        if ("layout/cydl_offer_details_item_view_0".equals(tag)) {
          return new CydlOfferDetailsItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_offer_details_item_view is invalid. Received: " + tag);
      case  38:
        if ("layout/cydl_package_detail_choose_item_layout_0".equals(tag)) {
          return new CydlPackageDetailChooseItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_package_detail_choose_item_layout is invalid. Received: " + tag);
      case  39:
        if ("layout/cydl_parameter_item_0".equals(tag)) {
          return new CydlParameterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_parameter_item is invalid. Received: " + tag);
      case  40:
        if ("layout/cydl_parameter_view_0".equals(tag)) {
          return new CydlParameterViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_parameter_view is invalid. Received: " + tag);
      case  41:
        if ("layout/cydl_product_attribute_information_view_0".equals(tag)) {
          return new CydlProductAttributeInformationViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_product_attribute_information_view is invalid. Received: " + tag);
      case  42:
        if ("layout/cydl_product_attributeinfor_item_0".equals(tag)) {
          return new CydlProductAttributeinforItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_product_attributeinfor_item is invalid. Received: " + tag);
      case  43:
        if ("layout/cydl_promotion_item_view_0".equals(tag)) {
          return new CydlPromotionItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_promotion_item_view is invalid. Received: " + tag);
      case  44:
        if ("layout/cydl_promotion_view_0".equals(tag)) {
          return new CydlPromotionViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_promotion_view is invalid. Received: " + tag);
      case  45:
        if ("layout/cydl_property_description_dialog_view_0".equals(tag)) {
          return new CydlPropertyDescriptionDialogViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_property_description_dialog_view is invalid. Received: " + tag);
      case  46:
        if ("layout/cydl_reservation_rules_dialog_0".equals(tag)) {
          return new CydlReservationRulesDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_reservation_rules_dialog is invalid. Received: " + tag);
      case  47:
        if ("layout/cydl_same_amount_item_view_0".equals(tag)) {
          return new CydlSameAmountItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_same_amount_item_view is invalid. Received: " + tag);
      case  48:
        if ("layout/cydl_service_dialog_item_0".equals(tag)) {
          return new CydlServiceDialogItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_service_dialog_item is invalid. Received: " + tag);
      case  49:
        if ("layout/cydl_service_item_0".equals(tag)) {
          return new CydlServiceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_service_item is invalid. Received: " + tag);
      // Index 50 is the last one in this method, since (50 - 1) / 50 = 0 in getDataBinder; index
      // 51 already goes to the second method.
      case  50:
        if ("layout/cydl_service_view_0".equals(tag)) {
          return new CydlServiceViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_service_view is invalid. Received: " + tag);
    }
    // Any index outside 1 to 50 falls out of the switch and yields null. getDataBinder sends
    // indexes 51 and above to createSecondGroupBinding instead of here.
    return null;
  }

  /**
   * Same tag-check pattern as createFirstGroupBinding, for local indexes 51 to 56. It receives an
   * index only when getDataBinder's division by 50 gives 1, that is, indexes 51 to 100. Of these,
   * only 51 to 56 have cases. The received tag is already known to be non-null.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Index 51 is cydl_shop_commdty_bar. Like every case, it returns a new binding instance on
      // each call; nothing is cached, so repeated calls for the same view create separate binding
      // objects.
      case  51:
        if ("layout/cydl_shop_commdty_bar_0".equals(tag)) {
          return new CydlShopCommdtyBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_shop_commdty_bar is invalid. Received: " + tag);
      case  52:
        if ("layout/cydl_specifications_view_0".equals(tag)) {
          return new CydlSpecificationsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_specifications_view is invalid. Received: " + tag);
      case  53:
        if ("layout/cydl_standard_buy_number_0".equals(tag)) {
          return new CydlStandardBuyNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_standard_buy_number is invalid. Received: " + tag);
      case  54:
        if ("layout/cydl_standard_item_0".equals(tag)) {
          return new CydlStandardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_standard_item is invalid. Received: " + tag);
      case  55:
        if ("layout/cydl_store_info_layout_0".equals(tag)) {
          return new CydlStoreInfoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cydl_store_info_layout is invalid. Received: " + tag);
      // Index 56, retail_cloud_coupon_view, is the highest index in layoutIndexes and the last
      // case of this method.
      case  56:
        if ("layout/retail_cloud_coupon_view_0".equals(tag)) {
          return new RetailCloudCouponViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for retail_cloud_coupon_view is invalid. Received: " + tag);
    }
    // Reached for an index in 51 to 100 that has no case. With the current table, only 51 to 56
    // occur, and each of them either returns a binding or throws above.
    return null;
  }

  /**
   * Lists the other mappers this one depends on. The first is the base-adapters mapper from the
   * data binding library, and the second is the mapper in the com.mivaro.mobile.lsy.base package.
   * Each call builds fresh instances in a new list; because the mappers keep their tables in
   * static fields, creating them again does not repeat the table setup.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the ID up in InnerBrLookup. Known IDs run from 0 to 20 and give their variable name; for
   * example, 2 gives "bean". Any other ID gives null, because SparseArray.get returns null for a
   * missing key. The first call triggers InnerBrLookup's static initialiser.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this module's
   * 56 layouts. For a known layout it either returns a new binding or throws: a RuntimeException
   * when the view has no tag, or an IllegalArgumentException from the creation method when the tag
   * belongs to a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Converts the resource ID to the local index. For R.layout.cydl_activity_book this yields 2;
    // for a resource ID from another module it yields 0, the SparseIntArray default for a missing
    // key.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // A result of 0 means the layout is not in layoutIndexes, so the method skips all tag work and
    // returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views of other
      // layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A missing tag is treated as an error and not as "unknown layout". A known layout whose
      // root lacks its tag fails here, before any per-layout comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per creation method
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers indexes 1 to 50. For example, index 2 gives (2 - 1) / 50 = 0 and goes
        // to the first method, and index 50 gives 49 / 50 = 0.
        case 0: {
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers indexes 51 to 100. For example, index 56 gives 55 / 50 = 1. A quotient
        // of 2 or more has no case and would fall through to the return null below.
        case 1: {
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown (index 0) or the quotient matched no case.
    return null;
  }

  /**
   * Inverse of the tag checks: it turns a tag string such as "layout/cydl_activity_book_0" into
   * R.layout.cydl_activity_book. It returns 0 for a null tag and for any tag not in
   * InnerLayoutIdLookup, so callers must treat 0 as "no layout". The first call with a non-null
   * tag triggers that holder class's static initialiser.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null tag from reaching the map and gives it the same result, 0, as
    // an unrecognised tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the result is held as an Integer before
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view variant of getDataBinder. It rejects a null or empty array with null. For one of
   * this module's layouts it requires that the first view carry a tag and throws when it does not.
   * No tag comparison follows, and every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The empty-array check has to come before views[0] is read below, or an empty array would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the tagged-known-layout path end here with null.
    return null;
  }

  /**
   * Holder for the tag-to-resource-ID map. Java initialises a class on first access to its static
   * field, so the 56 entries are built on the first getLayoutId call with a non-null tag and not
   * when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 56 matches the 56 entries put below, one per layout in layoutIndexes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal that layout's case
      // compares against in the creation methods. A tag accepted there therefore maps back here to
      // the resource ID that layoutIndexes translates into that same case.
      sKeys.put("layout/cloud_coupon_dialog_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cloud_coupon_dialog);
      sKeys.put("layout/cydl_activity_book_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_book);
      sKeys.put("layout/cydl_activity_cloud_coupon_item_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_cloud_coupon_item);
      sKeys.put("layout/cydl_activity_cloud_coupon_item_section_group_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_cloud_coupon_item_section_group);
      sKeys.put("layout/cydl_activity_delivery_rebate_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_delivery_rebate);
      sKeys.put("layout/cydl_activity_goods_proto_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_goods_proto);
      sKeys.put("layout/cydl_activity_offer_description_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_offer_description);
      sKeys.put("layout/cydl_activity_price_details_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_price_details);
      sKeys.put("layout/cydl_activity_price_details_goods_item_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_price_details_goods_item);
      sKeys.put("layout/cydl_activity_standard_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_standard);
      sKeys.put("layout/cydl_activity_view_pictures_videos_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_view_pictures_videos);
      sKeys.put("layout/cydl_additional_rebate_item_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_additional_rebate_item);
      sKeys.put("layout/cydl_assessment_label_dialog_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_assessment_label_dialog_view);
      sKeys.put("layout/cydl_attribute_child_item_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_attribute_child_item);
      sKeys.put("layout/cydl_attribute_item_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_attribute_item);
      sKeys.put("layout/cydl_cloud_coupon_label_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_cloud_coupon_label_view);
      sKeys.put("layout/cydl_cmmdty_detail_header_layout_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_cmmdty_detail_header_layout);
      sKeys.put("layout/cydl_cmmdty_detail_info_layout_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_cmmdty_detail_info_layout);
      sKeys.put("layout/cydl_cmmdty_detail_main_image_layout_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_cmmdty_detail_main_image_layout);
      sKeys.put("layout/cydl_coming_off_market_soon_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_coming_off_market_soon_view);
      sKeys.put("layout/cydl_commodity_basicinformation_atmosphere_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_commodity_basicinformation_atmosphere_view);
      sKeys.put("layout/cydl_commodity_basicinformation_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_commodity_basicinformation_view);
      sKeys.put("layout/cydl_dialog_show_bundles_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_dialog_show_bundles);
      sKeys.put("layout/cydl_explanation_purchase_price_dialog_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_explanation_purchase_price_dialog_view);
      sKeys.put("layout/cydl_fragment_view_pictures_videos_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_fragment_view_pictures_videos);
      sKeys.put("layout/cydl_heavy_penalty_smuggling_goods_dialog_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_heavy_penalty_smuggling_goods_dialog);
      sKeys.put("layout/cydl_heavy_penalty_smuggling_goods_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_heavy_penalty_smuggling_goods_view);
      sKeys.put("layout/cydl_home_eva_layout_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_home_eva_layout);
      sKeys.put("layout/cydl_home_package_selector_layout_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_home_package_selector_layout);
      sKeys.put("layout/cydl_item_bundle_list_layout_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_item_bundle_list_layout);
      sKeys.put("layout/cydl_item_rule_layout_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_item_rule_layout);
      sKeys.put("layout/cydl_label_description_dialog_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_label_description_dialog_view);
      sKeys.put("layout/cydl_label_description_item_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_label_description_item);
      sKeys.put("layout/cydl_layout_store_name_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_layout_store_name);
      sKeys.put("layout/cydl_list_item_goods_img_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_list_item_goods_img);
      sKeys.put("layout/cydl_list_item_goods_video_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_list_item_goods_video);
      sKeys.put("layout/cydl_offer_details_item_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_offer_details_item_view);
      sKeys.put("layout/cydl_package_detail_choose_item_layout_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_package_detail_choose_item_layout);
      sKeys.put("layout/cydl_parameter_item_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_parameter_item);
      sKeys.put("layout/cydl_parameter_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_parameter_view);
      sKeys.put("layout/cydl_product_attribute_information_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_product_attribute_information_view);
      sKeys.put("layout/cydl_product_attributeinfor_item_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_product_attributeinfor_item);
      sKeys.put("layout/cydl_promotion_item_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_promotion_item_view);
      sKeys.put("layout/cydl_promotion_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_promotion_view);
      sKeys.put("layout/cydl_property_description_dialog_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_property_description_dialog_view);
      sKeys.put("layout/cydl_reservation_rules_dialog_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_reservation_rules_dialog);
      sKeys.put("layout/cydl_same_amount_item_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_same_amount_item_view);
      sKeys.put("layout/cydl_service_dialog_item_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_service_dialog_item);
      sKeys.put("layout/cydl_service_item_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_service_item);
      sKeys.put("layout/cydl_service_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_service_view);
      sKeys.put("layout/cydl_shop_commdty_bar_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_shop_commdty_bar);
      sKeys.put("layout/cydl_specifications_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_specifications_view);
      sKeys.put("layout/cydl_standard_buy_number_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_standard_buy_number);
      sKeys.put("layout/cydl_standard_item_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_standard_item);
      sKeys.put("layout/cydl_store_info_layout_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_store_info_layout);
      // Last of the 56 entries. Its key matches the tag that case 56 in createSecondGroupBinding
      // expects.
      sKeys.put("layout/retail_cloud_coupon_view_0", com.mivaro.mobile.lsy.cmmdty.detail.R.layout.retail_cloud_coupon_view);
    }
  }

  /**
   * Holder for the binding-variable ID-to-name table. Like InnerLayoutIdLookup, it is initialised
   * only on first access, here the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 21 matches the 21 IDs put below, which run without gaps from 0 to 20.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // ID 0 carries the name "_all". IDs 1 to 20 follow in alphabetical order of variable name,
      // from "backgroundImg" to "wxCodeImg", so a new variable inserted alphabetically would shift
      // the IDs of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundImg");
      sKeys.put(2, "bean");
      sKeys.put(3, "click");
      sKeys.put(4, "controll");
      sKeys.put(5, "dataBean");
      sKeys.put(6, "mActivity");
      sKeys.put(7, "mDeliverGoods");
      sKeys.put(8, "mHeavyPenalty");
      sKeys.put(9, "mService");
      sKeys.put(10, "mVisibleParamBean");
      sKeys.put(11, "originalId");
      sKeys.put(12, "pagePath");
      sKeys.put(13, "remark");
      sKeys.put(14, "sceneId");
      sKeys.put(15, "sceneName");
      sKeys.put(16, "shareDesc");
      sKeys.put(17, "shareImg");
      sKeys.put(18, "shareTitle");
      sKeys.put(19, "shareType");
      sKeys.put(20, "wxCodeImg");
    }
  }
}
