/*
 * Renders a shopping cart as an expandable list: each group is a store or delivery-type header,
 * and each child is a cart item drawn as one of four view kinds (normal, invalid, bundle or
 * invalid bundle), chosen by getChildType from the group's goods status and the item's combination
 * flag. notifyData(List) replaces the group data wholesale. The edit-mode flag set by
 * notifyData(boolean) decides whether checkboxes appear and whether quantity and insurance taps
 * are ignored. Checkbox taps write the checked flag into the item beans, re-render, and report the
 * checked count to the owning fragment through updateFooter. Quantity changes, price edits, blue-A
 * amount edits and dialogs are all delegated to that fragment, which starts the edit screens for
 * request codes 1 and 5. Bundle rows rebuild their sub-item views from scratch on every bind,
 * reusing the normal-item binders through a holder subclass.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.bean.ActivityRecyleInfoVo;
import com.mivaro.mobile.lsy.base.bean.SubsidyCouponInfoVO;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.base.widget.PreferentialBubbleDescriptionPopupView;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTBlueAInfo;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTCartGroupList;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTCartItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTInsuranceItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTTagInfo;
import com.mivaro.mobile.pscassistant.order.storeorder.view.HorizontalDashedLine;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.ListViewForScrollView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.MSTNewEditBlueAPriceDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.MSTNewEditNumberDialog;
import com.mivaro.mobile.pscassistant.order.storeorder.view.VerticalDashedLine;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.ui.MSTInsuranceActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.ui.MSTNewEditBlueAAmountActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.ui.MSTNewEditPriceActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.ui.MSTNewShopcartFragment;
import com.mivaro.mobile.util.SuningTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the framework's expandable list adapter. The four child view kinds rely on
 * getChildTypeCount and getChildType agreeing, so that the list only hands back a recycled view of
 * the same kind.
 */
public class MSTNewCart1Adapter extends BaseExpandableListAdapter {
    /**
     * The adapter's own list of cart groups. notifyData(List) clears and refills it, so later
     * changes to the caller's list do not change what is shown. The item beans themselves are
     * shared, and their checked flags are written here.
     */
    private List<MSTCartGroupList> groupList;
    MSTNewShopcartFragment shopcartFragment;
    Context context;
    /**
     * Starts true. While it is true, bindCommonInfo leaves each item's cloud-info view untouched;
     * only after setYunCang(false) does it show or hide that view per item.
     */
    private boolean yunCangMode = true;
    /**
     * View-type ids returned by getChildType. They must stay distinct and within 0 to
     * childTypeCount minus one, because the list uses them to pick its recycle pool.
     */
    private static int childTypeNormal = 0;
    private static int childTypeInvalid = 1;
    private static int childTypeBundle = 2;
    private static int childTypeBundleInvalid = 3;
    /**
     * Must equal the number of distinct child types above, here 4; getChildTypeCount returns it.
     */
    private static int childTypeCount = 4;
    /**
     * When true, checkboxes are shown on groups and items, and the quantity and insurance click
     * handlers return early. Changed only through notifyData(boolean).
     */
    private boolean editMode;

    /**
     * Keeps the hosting fragment for dialogs, activity launches and quantity changes. The group
     * list starts empty, so getGroupCount is 0 until notifyData(List) is called.
     */
    public MSTNewCart1Adapter(MSTNewShopcartFragment shopcartFragment, Context context) {
        this.shopcartFragment = shopcartFragment;
        this.groupList = new ArrayList<>();
        this.context = context;
    }

    /**
     * 绑定套装子商品库存提示
     */
    private void bindBundleItemInventory(ProductNormalHolder holder, MSTCartItemBean itemBundle, ProductBundleHolder bundleHolder) {
        // Sets the stock text on a bundle sub-item and, as a side effect, the add button of the
        // enclosing bundle row passed as bundleHolder. The add button is first re-enabled and then
        // disabled again only for fail codes "03" or "05" with a non-negative arrival quantity.
        // When several sub-items carry an arrival quantity, the last such sub-item decides the
        // shared button's state. bindBundle sets that button before it calls bindBundleItems, so
        // these calls override it. With no arrival quantity the button is left as it was.
        if (GeneralUtils.isNotNullOrZeroLenght(itemBundle.getArrivalQuantity())) {
            int arrivalNum = GeneralUtils.getParseIntString(itemBundle.getArrivalQuantity());
            bundleHolder.mNoeditAddBut.setEnabled(true);
            bundleHolder.mNoeditAddBut.setBackgroundResource(getButtonResource(true, true));
            // Codes "03" and "05" show the same arrival quantity through two different string
            // resources. A negative parsed quantity or any other code hides the stock line.
            if ("03".equals(itemBundle.getFailCode())) {
                if (arrivalNum >= 0) {
                    holder.inventory.setVisibility(View.VISIBLE);
                    holder.inventory.setText(context.getString(R.string.lsy_transaction_product_detail_stock_remain, itemBundle.getArrivalQuantity()));
                    bundleHolder.mNoeditAddBut.setEnabled(false);
                    bundleHolder.mNoeditAddBut.setBackgroundResource(getButtonResource(false, true));
                } else {
                    holder.inventory.setVisibility(View.GONE);
                }
            } else if ("05".equals(itemBundle.getFailCode())) {
                if (arrivalNum >= 0) {
                    holder.inventory.setVisibility(View.VISIBLE);
                    holder.inventory.setText(context.getString(R.string.lsy_transaction_shop_cart_left, itemBundle.getArrivalQuantity()));
                    bundleHolder.mNoeditAddBut.setEnabled(false);
                    bundleHolder.mNoeditAddBut.setBackgroundResource(getButtonResource(false, true));
                } else {
                    holder.inventory.setVisibility(View.GONE);
                }
            } else {
                holder.inventory.setVisibility(View.GONE);
            }
        } else {
            holder.inventory.setVisibility(View.GONE);
        }
        bindInProcurementTag(holder, itemBundle);
    }

    /**
     * Inflates one fresh sub-item view per non-null bean into the bundle's container and binds it
     * with the same helpers as a normal item. Quantity buttons, checkbox and insurance are left
     * out, because the sub-item holder never looks up those views. An empty or null list hides the
     * container.
     */
    private void bindBundleItems(ProductBundleHolder holder, List<MSTCartItemBean> cartItemList) {
        if (GeneralUtils.isNotNullOrZeroSize(cartItemList)) {
            holder.items.setVisibility(View.VISIBLE);
            // The bundle row may be a recycled view that still holds the previous bundle's
            // sub-items, so they are cleared before new ones are added; otherwise sub-items would
            // pile up on each rebind.
            holder.items.removeAllViews();
            for (int i = 0; i < cartItemList.size(); i++) {
                ProductBundleItemHolder itemHolder = new ProductBundleItemHolder();
                MSTCartItemBean cartItemBean = cartItemList.get(i);
                if (cartItemBean != null) {
                    View cView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_list_item_cart1_product_bundle_item, null);
                    findBundleItemViews(itemHolder, cView);
                    bindBlueA(itemHolder, cartItemBean);
                    bindCommonInfo(itemHolder, cartItemBean);
                    hideSpecLayout(itemHolder, cartItemBean);
                    // Must run after bindBlueA and before updateDividerLines, because
                    // updateDividerLines reads the visibility of the blue-A warning and of the
                    // stock line that these two calls set.
                    bindBundleItemInventory(itemHolder, cartItemBean, holder);
                    // Uses the loop index against the full list size. A null bean at the end still
                    // counts as a position, so the item before it is not treated as the last one.
                    updateDividerLines(i, cartItemList.size(), itemHolder);

                    bindPriceAndEditPrice(itemHolder, cartItemBean);
                    // Sub-items show the quantity with an "x" prefix (quantity "2" renders as
                    // "x2") and have no plus or minus buttons.
                    itemHolder.mNoeditProductNum.setText("x" + cartItemBean.getQuantity());

                    bindTags(itemHolder, cartItemBean);
                    setClickListener(itemHolder, cartItemBean);
                    holder.items.addView(cView);
                    bindTradeInAndSubsidyCoupon(itemHolder, cartItemBean);
                    bindNegativeSellingFlag(itemHolder, cartItemBean);
                }
            }
        } else {
            holder.items.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the negative-selling label only when the goods type is "2" and the flag is "1". Every
     * other combination hides it, which also clears a label left on a recycled view.
     */
    private void bindNegativeSellingFlag(ProductNormalHolder itemHolder, MSTCartItemBean cartItemBean) {
        if ("2".equals(cartItemBean.getGoodsType())
                && "1".equals(cartItemBean.getNegativeSellingFlag())) {
            itemHolder.tvNegativeSellingFlag.setVisibility(View.VISIBLE);
        } else {
            itemHolder.tvNegativeSellingFlag.setVisibility(View.GONE);
        }
    }

    /**
     * Invalid bundle sub-items use a reduced layout: only image, name, price, click area and
     * dashed lines are looked up, so the stock, blue-A and quantity fields of their holder stay
     * null. setClickListener therefore attaches only the long-click and image-click handlers,
     * since its blue-A branch checks for null.
     */
    private void bindInvalidBundleItems(ProductBundleHolder holder, List<MSTCartItemBean> cartItemList) {
        if (GeneralUtils.isNotNullOrZeroSize(cartItemList)) {
            holder.items.setVisibility(View.VISIBLE);
            holder.items.removeAllViews();

            for (int i = 0; i < cartItemList.size(); i++) {
                ProductBundleItemHolder itemHolder = new ProductBundleItemHolder();
                MSTCartItemBean itemBean = cartItemList.get(i);
                if (itemBean != null) {
                    // A new view is inflated for every sub-item on every bind; nothing is recycled
                    // inside the bundle.
                    View cView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_list_item_cart1_product_bundle_item_invalid, null);

                    itemHolder.productLayout = (RelativeLayout) cView.findViewById(R.id.rl_product_layout);
                    itemHolder.image = (ImageView) cView.findViewById(R.id.iv_cart1_item_img);
                    itemHolder.name = (TextView) cView.findViewById(R.id.tv_cart1_product_name);

                    itemHolder.price = (TextView) cView.findViewById(R.id.tv_cart1_product_price);
                    itemHolder.clickLayout = (RelativeLayout) cView.findViewById(R.id.rl_cart1_product);

                    itemHolder.vdLineOne = (VerticalDashedLine) cView.findViewById(R.id.vd_line_1);
                    itemHolder.vdLineTwo = (VerticalDashedLine) cView.findViewById(R.id.vd_line_2);
                    itemHolder.vdLineThree = (VerticalDashedLine) cView.findViewById(R.id.vd_line_3);
                    itemHolder.hdLine = (HorizontalDashedLine) cView.findViewById(R.id.hd_line);
                    // Called before any data is bound. The stock and warning views are null in
                    // this holder, so for an item that is not last, the third dashed line is
                    // hidden by the else branch.
                    updateDividerLines(i, cartItemList.size(), itemHolder);

                    if (GeneralUtils.isNotNullOrZeroLenght(itemBean.getGoodsImgUrl())) {
                        itemHolder.image.setTag(itemBean.getGoodsImgUrl());
                        ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(itemBean.getGoodsImgUrl(), "400", "400"), itemHolder.image, R.mipmap.lsy_transaction_default_backgroud, R.mipmap.lsy_transaction_default_backgroud);
                    } else {
                        itemHolder.image.setImageResource(R.mipmap.lsy_transaction_default_backgroud);
                    }
                    itemHolder.name.setText(itemBean.getGoodsName());
                    // An empty price leaves the layout's default text, since the view was just
                    // inflated.
                    if (GeneralUtils.isNotNullOrZeroLenght(itemBean.getOrderPrice())) {
                        itemHolder.price.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(itemBean.getOrderPrice())));
                    }

                    setClickListener(itemHolder, itemBean);
                    holder.items.addView(cView);
                }
            }
        } else {
            holder.items.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a group header checkbox. It is shown only in edit mode and when hide is false;
     * getShopView passes true for groups of an unrecognised goods type. A tap copies the new
     * checked state onto every item of the group, then re-renders, which recomputes each item
     * checkbox, and refreshes the fragment's footer count.
     */
    private void bindGroupCheckBox(CheckBox checkBox, MSTCartGroupList group, boolean hide) {
        if (editMode && !hide) {
            checkBox.setVisibility(View.VISIBLE);
            // The click listener is set before setChecked. setChecked does not fire click
            // listeners, so restoring the state below does not cascade to the items.
            checkBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    CheckBox cb = (CheckBox) v;
                    boolean isChecked = cb.isChecked();
                    for (MSTCartItemBean itemBean : group.getCartItemList()) {
                        itemBean.setChecked(isChecked);
                    }
                    notifyDataSetChanged();
                    updateFooter();
                }
            });
            // The header shows checked only when every item is checked: items checked, checked,
            // unchecked give false. A group with an empty item list shows checked.
            boolean flag = true;
            for (MSTCartItemBean itemBean : group.getCartItemList()) {
                if (!itemBean.isChecked()) {
                    flag = false;
                    break;
                }
            }
            checkBox.setChecked(flag);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * Spare-package button types "1" and "2" both show the button and the package list and differ
     * only in the label; any other value hides both. A new insurance adapter is created on every
     * bind from the package list, quantity and cart item code.
     */
    private void bindInsuranceButton(ProductNormalHolder holder, MSTCartItemBean itemBean) {
        if ("1".equals(itemBean.getSpBtnShowType())) {
            holder.insuranceButton.setVisibility(View.VISIBLE);
            holder.insuranceButton.setText("购买服务");
            if (GeneralUtils.isNotNullOrZeroSize(itemBean.getSunpackageList())) {
                holder.insuranceList.setVisibility(View.VISIBLE);
                holder.insuranceList.setAdapter(new MSTCartOneInsuranceNewAdapter(context, itemBean.getSunpackageList(),
                        itemBean.getQuantity(), itemBean.getCartItemCode()));
            } else {
                holder.insuranceList.setVisibility(View.GONE);
            }
        } else if ("2".equals(itemBean.getSpBtnShowType())) {
            holder.insuranceButton.setVisibility(View.VISIBLE);
            holder.insuranceButton.setText("修改服务");
            if (GeneralUtils.isNotNullOrZeroSize(itemBean.getSunpackageList())) {
                holder.insuranceList.setVisibility(View.VISIBLE);
                holder.insuranceList.setAdapter(new MSTCartOneInsuranceNewAdapter(context, itemBean.getSunpackageList(),
                        itemBean.getQuantity(), itemBean.getCartItemCode()));
            } else {
                holder.insuranceList.setVisibility(View.GONE);
            }
        } else {
            holder.insuranceButton.setVisibility(View.GONE);
            holder.insuranceList.setVisibility(View.GONE);
        }
    }


    /**
     * Binds the stock line and the add button for a normal item. Goods type "1" follows the same
     * fail-code rule used for bundle sub-items. For other goods types, the stock is shown only
     * when the inventory status is "1", and adding is allowed only while the quantity is below the
     * arrival quantity capped at 99. For example, quantity 5 with arrival 5 gives 5 - 5 = 0, which
     * is not below zero, so adding is disabled. Arrival 120 is capped to 99, so quantity 98 can
     * still be increased but 99 cannot. Without an arrival quantity, only the stock line is
     * hidden.
     */
    private void bindInventory(ProductNormalHolder holder, MSTCartItemBean itemBean) {
        if (GeneralUtils.isNotNullOrZeroLenght(itemBean.getArrivalQuantity())) {
            int arrivalNum = GeneralUtils.getParseIntString(itemBean.getArrivalQuantity());
            // The add button is reset to enabled first, so a recycled view disabled by a previous
            // item does not stay disabled.
            if ("1".equals(itemBean.getGoodsType())) {
                holder.mNoeditAddBut.setEnabled(true);
                holder.mNoeditAddBut.setBackgroundResource(getButtonResource(true, true));
                if ("03".equals(itemBean.getFailCode())) {
                    if (arrivalNum >= 0) {
                        holder.inventory.setVisibility(View.VISIBLE);
                        holder.inventory.setText(context.getString(R.string.lsy_transaction_product_detail_stock_remain, itemBean.getArrivalQuantity()));
                        holder.mNoeditAddBut.setEnabled(false);
                        holder.mNoeditAddBut.setBackgroundResource(getButtonResource(false, true));
                    } else {
                        holder.inventory.setVisibility(View.GONE);
                    }
                } else if ("05".equals(itemBean.getFailCode())) {
                    if (arrivalNum >= 0) {
                        holder.inventory.setVisibility(View.VISIBLE);
                        holder.inventory.setText(context.getString(R.string.lsy_transaction_shop_cart_left, itemBean.getArrivalQuantity()));
                        holder.mNoeditAddBut.setEnabled(false);
                        holder.mNoeditAddBut.setBackgroundResource(getButtonResource(false, true));
                    } else {
                        holder.inventory.setVisibility(View.GONE);
                    }
                } else {
                    holder.inventory.setVisibility(View.GONE);
                }
            } else {
                if ("1".equals(itemBean.getInventoryStatus())) {
                    if (arrivalNum >= 0) {
                        holder.inventory.setVisibility(View.VISIBLE);
                        holder.inventory.setText(context.getString(R.string.lsy_transaction_product_detail_stock_remain, itemBean.getArrivalQuantity()));
                    } else {
                        holder.inventory.setVisibility(View.GONE);
                    }
                } else {
                    holder.inventory.setVisibility(View.GONE);
                }
                int goodsNum = GeneralUtils.getParseIntString(itemBean.getQuantity());
                String arriveNum = itemBean.getArrivalQuantity();
                if (GeneralUtils.isNotNullOrZeroLenght(arriveNum)) {
                    int arriveNumInt = GeneralUtils.getParseIntString(arriveNum);
                    // Arrival quantities above 99 are treated as 99, so the add button also stops
                    // at 99 units, the same ceiling bindBundle uses for bundles.
                    if (arriveNumInt <= 99) {
                        holder.mNoeditAddBut.setBackgroundResource(getButtonResource(goodsNum - arriveNumInt < 0 ? true : false, true));
                        holder.mNoeditAddBut.setEnabled(goodsNum - arriveNumInt < 0 ? true : false);
                    } else {
                        holder.mNoeditAddBut.setBackgroundResource(getButtonResource(goodsNum - 99 < 0 ? true : false, true));
                        holder.mNoeditAddBut.setEnabled(goodsNum - 99 < 0 ? true : false);
                    }
                } else {
                    holder.mNoeditAddBut.setBackgroundResource(getButtonResource(goodsNum - 99 < 0 ? true : false, true));
                    holder.mNoeditAddBut.setEnabled(goodsNum - 99 < 0 ? true : false);
                }
            }
        } else {
            holder.inventory.setVisibility(View.GONE);
        }
        bindInProcurementTag(holder, itemBean);
    }

    /**
     * Shows the in-procurement tag when the B2B inventory status is "2". Tapping it asks the
     * fragment to show a dialog whose title, message and single acknowledgement button come from
     * string resources.
     */
    private void bindInProcurementTag(ProductNormalHolder itemHolder, MSTCartItemBean bean) {
        if ("2".equals(bean.getB2bInventoryStatus())) {
            itemHolder.inProcurementTagTv.setVisibility(View.VISIBLE);
            itemHolder.inProcurementTagTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shopcartFragment.displayDialog(context.getString(R.string.lsy_transaction_in_procurement_tip_title),
                            context.getString(R.string.lsy_transaction_in_procurement_tip),
                            null, null,
                            context.getString(R.string.lsy_transaction_i_know),
                            null);
                }
            });
        } else {
            itemHolder.inProcurementTagTv.setVisibility(View.GONE);
        }
    }

    /**
     * Bundle rows store their holder with the layout resource id as the tag key. A view without
     * that keyed tag is replaced by a fresh inflation, so a convertView from another child type is
     * never reused here.
     */
    private View getBundleView(final int groupPosition, final int childPosition,
                               boolean isLastChild, View convertView, ViewGroup parent) {
        ProductBundleHolder holder;
        if (convertView == null || convertView.getTag(R.layout.lsy_transaction_mst_list_item_cart1_product_bundle) == null) {
            holder = new ProductBundleHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_list_item_cart1_product_bundle, null, false);

            holder.name = (TextView) convertView.findViewById(R.id.tv_cart1_bundle_name);

            holder.price = (TextView) convertView.findViewById(R.id.tv_cart1_bundle_price);

            holder.mNoeditProductNum = (TextView) convertView.findViewById(R.id.tv_edit_product_num);
            holder.mNoeditSubBut = (ImageView) convertView.findViewById(R.id.iv_edit_sub_bt);
            holder.mNoeditAddBut = (ImageView) convertView.findViewById(R.id.iv_edit_add_bt);
            holder.items = (LinearLayout) convertView.findViewById(R.id.ll_bundle_items);

            holder.checkBox = convertView.findViewById(R.id.cb_select);
            convertView.setTag(R.layout.lsy_transaction_mst_list_item_cart1_product_bundle, holder);
        } else {
            holder = (ProductBundleHolder) convertView.getTag(R.layout.lsy_transaction_mst_list_item_cart1_product_bundle);
        }

        bindBundle(holder, getChild(groupPosition, childPosition), groupPosition, childPosition);
        return convertView;
    }

    /**
     * Same keyed-tag recycling as getBundleView but with the invalid bundle layout. Its holder has
     * no checkbox or quantity views, and bindInvalidBundle touches neither.
     */
    private View getInvalidBundleView(final int groupPosition, final int childPosition,
                                      boolean isLastChild, View convertView, ViewGroup parent) {
        ProductBundleHolder holder;
        if (convertView == null || convertView.getTag(R.layout.lsy_transaction_mst_list_item_cart1_product_bundle_invalid) == null) {
            holder = new ProductBundleHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_list_item_cart1_product_bundle_invalid, null, false);

            holder.name = (TextView) convertView.findViewById(R.id.tv_cart1_bundle_name);

            holder.price = (TextView) convertView.findViewById(R.id.tv_cart1_bundle_price);

            holder.items = (LinearLayout) convertView.findViewById(R.id.ll_bundle_items);
            convertView.setTag(R.layout.lsy_transaction_mst_list_item_cart1_product_bundle_invalid, holder);
        } else {
            holder = (ProductBundleHolder) convertView.getTag(R.layout.lsy_transaction_mst_list_item_cart1_product_bundle_invalid);
        }
        bindInvalidBundle(holder, getChild(groupPosition, childPosition), groupPosition, childPosition);
        return convertView;
    }

    /**
     * Formats and shows the order price when present, then makes the price area open the price
     * editing screen. That screen receives the cart item code under "CART_ITEM_CODE" and is
     * started through the fragment with request code 1. The tap is not blocked in edit mode.
     */
    private void bindPriceAndEditPrice(ProductNormalHolder itemHolder, MSTCartItemBean bean) {
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getOrderPrice())) {
            itemHolder.price.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(bean.getOrderPrice())));
        }

        itemHolder.editPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_MODIFY_PRICE);

                Intent intent = new Intent();
                intent.putExtra("CART_ITEM_CODE", bean.getCartItemCode());
                intent.setClass(shopcartFragment.getActivity(), MSTNewEditPriceActivity.class);
                // Starting through the fragment rather than the context delivers the result to the
                // fragment's onActivityResult.
                shopcartFragment.startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Invalid products use the plain, untagged view holder. This works because the list recycles
     * views per child type, so convertView here always came from this method.
     */
    private View getInvalidProductView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ProductNormalHolder holder;

        if (convertView == null) {
            holder = new ProductNormalHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_list_item_cart1_product_invalid, null, false);

            holder.productLayout = (RelativeLayout) convertView.findViewById(R.id.rl_product_layout);

            holder.image = (ImageView) convertView.findViewById(R.id.iv_cart1_item_img);

            holder.name = (TextView) convertView.findViewById(R.id.tv_cart1_product_name);

            holder.price = (TextView) convertView.findViewById(R.id.tv_cart1_product_price);
            holder.clickLayout = (RelativeLayout) convertView.findViewById(R.id.rl_cart1_product);
            convertView.setTag(holder);

        } else {
             holder = (ProductNormalHolder) convertView.getTag();
        }

        bindInvalidProduct(holder, getChild(groupPosition, childPosition), groupPosition, childPosition);
        return convertView;
    }

    /**
     * Normal product rows look up the full set of holder fields, because bindNormalProduct drives
     * every binder, including the checkbox, insurance list, minimum-buy text, tags and trade-in
     * views.
     */
    private View getProductView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ProductNormalHolder holder;
        if (convertView == null || convertView.getTag(R.layout.lsy_transaction_mst_list_item_cart1_product_normal) == null) {
            holder = new ProductNormalHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_list_item_cart1_product_normal, null, false);

            holder.productLayout = (RelativeLayout) convertView.findViewById(R.id.rl_product_layout);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_cart1_item_img);
            holder.editPrice = (RelativeLayout) convertView.findViewById(R.id.rl_product_price);
            holder.name = (TextView) convertView.findViewById(R.id.tv_cart1_product_name);
            holder.price = (TextView) convertView.findViewById(R.id.tv_cart1_product_price);
            holder.mNoeditProductNum = (TextView) convertView.findViewById(R.id.tv_edit_product_num);
            holder.mNoeditSubBut = (ImageView) convertView.findViewById(R.id.iv_edit_sub_bt);
            holder.mNoeditAddBut = (ImageView) convertView.findViewById(R.id.iv_edit_add_bt);
            holder.clickLayout = (RelativeLayout) convertView.findViewById(R.id.rl_cart1_product);
            holder.speOne = (TextView) convertView.findViewById(R.id.tv_cart2_product_spec_1);
            holder.speTwo = (TextView) convertView.findViewById(R.id.tv_cart2_product_spec_2);
            holder.speThree = (TextView) convertView.findViewById(R.id.tv_cart2_product_spec_3);
            holder.lineOne = (ImageView) convertView.findViewById(R.id.tv_cart2_product_line_1);
            holder.lineTwo = (ImageView) convertView.findViewById(R.id.tv_cart2_product_line_2);
            holder.specLayout = (LinearLayout) convertView.findViewById(R.id.ll_spec_layout);
            holder.inventory = (TextView) convertView.findViewById(R.id.tv_cart1_quanity);
            holder.blueA = (RelativeLayout) convertView.findViewById(R.id.rl_blue);
            holder.blueAIcon = (ImageView) convertView.findViewById(R.id.iv_blue_a_icon);
            holder.blueAGo = (TextView) convertView.findViewById(R.id.tv_blue_a_go);
            holder.blueAArrow = (ImageView) convertView.findViewById(R.id.iv_blue_a_arrow);
            holder.authType = (ImageView) convertView.findViewById(R.id.iv_authType);
            holder.blueAInfo = (TextView) convertView.findViewById(R.id.tv_blue_a_info);
            holder.blueAWarning = (TextView) convertView.findViewById(R.id.tv_blue_warning);
            holder.tags = (LinearLayout) convertView.findViewById(R.id.ll_tags);
            holder.insuranceButton = (TextView) convertView.findViewById(R.id.tv_insurance);
            holder.insuranceList = convertView.findViewById(R.id.lv_insurance);
            holder.minBuy = (TextView) convertView.findViewById(R.id.tv_cart1_min);
            holder.checkBox = convertView.findViewById(R.id.cb_select);
            holder.tagsBottom = (LinearLayout) convertView.findViewById(R.id.ll_tags_bottom);

            holder.cloudInfo = (TextView)convertView.findViewById(R.id.tv_cloud_info);
            holder.inProcurementTagTv = (TextView) convertView.findViewById(R.id.in_procurement_tag_tv);
            holder.llTradeIn = convertView.findViewById(R.id.ll_trade_in);
            holder.tvTradeIn = convertView.findViewById(R.id.tv_trade_in);
            holder.tvNegativeSellingFlag = convertView.findViewById(R.id.tv_negative_selling_flag);
            holder.groupSubsidyCoupon = convertView.findViewById(R.id.group_subsidy_coupon);
            holder.itemSubsidyCouponTag = convertView.findViewById(R.id.item_subsidy_coupon_tag);
            holder.itemSubsidyCouponDesc = convertView.findViewById(R.id.item_subsidy_coupon_desc);

            convertView.setTag(R.layout.lsy_transaction_mst_list_item_cart1_product_normal, holder);

        } else {
            holder = (ProductNormalHolder) convertView.getTag(R.layout.lsy_transaction_mst_list_item_cart1_product_normal);
        }

        bindNormalProduct(holder, getChild(groupPosition, childPosition), groupPosition, childPosition);
        return convertView;

    }

    /**
     * Builds the store header. Goods types "0" and "1" show a type label from resources. Types
     * "2", "4" and "5" also show a cloud-info view that opens the fragment's store tip dialog. Any
     * other type is handled as the invalid group: it shows the clear-invalid action and hides the
     * checkbox. The delivery tip line appears only when the supplier delivery whitelist flag is
     * "1".
     */
    private View getShopView(final int groupPosition, boolean isExpamding, View convertView, ViewGroup parent) {
        ShopNormalHolder holder;
        if (convertView == null) {
            holder = new ShopNormalHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_list_item_cart1_shop_normal, null, false);

            holder.type = (TextView) convertView.findViewById(R.id.iv_delivery_type);
            holder.name = (TextView) convertView.findViewById(R.id.tv_cart1_shop_name);
            holder.clearInvalid = (TextView) convertView.findViewById(R.id.tv_cart1_shop_clear_invalid);
            holder.checkBox = convertView.findViewById(R.id.cb_select);
            holder.cloudInfo = (TextView) convertView.findViewById(R.id.tv_cloud_info);
            holder.tvDeliveryTips = convertView.findViewById(R.id.tv_tips_1);
            convertView.setTag(holder);

        } else {
            holder = (ShopNormalHolder) convertView.getTag();
        }
        // A null group leaves the recycled header showing whatever it showed before.
        if (this.getGroup(groupPosition) != null) {
            final MSTCartGroupList cartGroupList = this.getGroup(groupPosition);
            holder.name.setText(cartGroupList.getGroupName());
            if ("0".equals(cartGroupList.getGoodsType())) {
                holder.type.setVisibility(View.VISIBLE);
                holder.clearInvalid.setVisibility(View.GONE);
                holder.cloudInfo.setVisibility(View.GONE);
                holder.type.setText(context.getResources().getString(R.string.lsy_transaction_shop_stock));
                bindGroupCheckBox(holder.checkBox, cartGroupList, false);
            } else if ("1".equals(cartGroupList.getGoodsType())) {
                holder.type.setVisibility(View.VISIBLE);
                holder.clearInvalid.setVisibility(View.GONE);
                holder.type.setText(context.getResources().getString(R.string.lsy_transaction_suning_reserved));
                holder.cloudInfo.setVisibility(View.GONE);
                bindGroupCheckBox(holder.checkBox, cartGroupList, false);
            } else if ("2".equals(cartGroupList.getGoodsType())
                    || "4".equals(cartGroupList.getGoodsType()) || "5".equals(cartGroupList.getGoodsType())) {
                holder.type.setVisibility(View.VISIBLE);
                holder.clearInvalid.setVisibility(View.GONE);
                holder.cloudInfo.setVisibility(View.VISIBLE);
                holder.cloudInfo.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        shopcartFragment.showStoreTipDialog(context);

                    }
                });
                holder.type.setText(context.getResources().getString(R.string.lsy_transaction_suning_cloud));
                bindGroupCheckBox(holder.checkBox, cartGroupList, false);
            } else {
                // The clear-invalid action records a click statistic and asks the fragment to
                // clear invalid items. The header checkbox is hidden by passing hide as true.
                holder.type.setVisibility(View.GONE);
                holder.clearInvalid.setVisibility(View.VISIBLE);
                holder.cloudInfo.setVisibility(View.GONE);
                holder.clearInvalid.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_CLEAR_INVALID);

                        shopcartFragment.clearInvalid();
                    }
                });
                bindGroupCheckBox(holder.checkBox, cartGroupList, true);
            }
            if ("1".equals(cartGroupList.getSupplierDeliveryWhiteListFlag())) {
                holder.tvDeliveryTips.setText(cartGroupList.getSupplierDeliveryWhiteListDesc());
                holder.tvDeliveryTips.setVisibility(View.VISIBLE);
            } else {
                holder.tvDeliveryTips.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Positions the trade-in bubble above the trade-in text. The popup is taken to be 0.427 of the
     * screen width, and the end of the text is measured from its layout. If half the popup would
     * run past the view's right edge, the x offset is 0; otherwise it is the view width minus the
     * text end minus half the popup. Example on a 1080 px screen, where the popup is 461.16 px
     * wide: a 600 px view with text ending at 200 px fits (200 + 230.58), so x = (int)(600 - 200 -
     * 230.58) = 169. With text ending at 400 px, 630.58 exceeds 600 and x is 0.
     */
    private void showTradeInPopup(ProductNormalHolder holder, ActivityRecyleInfoVo activityRecyleInfoVo) {
        // getLayout returns null until the text view has been laid out, in which case no popup is
        // shown.
        Layout layout = holder.tvTradeIn.getLayout();
        if (ObjectUtils.isNotEmpty(layout)) {
            float primaryHorizontal = layout.getPrimaryHorizontal(holder.tvTradeIn.getText().length());
            //弹窗的宽度
            double width = GeneralUtils.getScreenDisplay(context).widthPixels * 0.427;
            int parentWidth = holder.tvTradeIn.getWidth();
            int x;
            if (primaryHorizontal + width / 2 > parentWidth) {
                x = 0;
            } else {
                x = (int) (parentWidth - primaryHorizontal - (width / 2));
            }
            PreferentialBubbleDescriptionPopupView preferentialBubbleDescriptionPopupView = new PreferentialBubbleDescriptionPopupView(context, activityRecyleInfoVo);
            // The popup is destroyed on dismiss, so a new bubble view is built for each tap.
            XPopup.Builder builder = new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .atView(holder.tvTradeIn)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Top)
                    .offsetX(x);
            builder.asCustom(preferentialBubbleDescriptionPopupView).show();
        }
    }

    /**
     * Posts the popup to the text view's message queue, so it runs after work already queued for
     * that view, such as a pending layout pass.
     */
    private void onTradeInClicked(ProductNormalHolder itemHolder, ActivityRecyleInfoVo recyleInfoVo, View view) {
        itemHolder.tvTradeIn.post(() -> showTradeInPopup(itemHolder, recyleInfoVo));
    }

    /**
     * 绑定换购和补贴券
     */
    private void bindTradeInAndSubsidyCoupon(ProductNormalHolder holder, MSTCartItemBean cartItemBean) {
        // Trade-in block for activity goods ("1"). An activity info object is built from the
        // item's activity id and its two dialog descriptions for the popup. The discount text is
        // split at the first full-width yen sign, or else at the first half-width one. The part
        // before the sign stays plain and the part from the sign on is coloured: "Save ￥50" gives
        // "Save " plus a coloured "￥50". With neither sign, both parts are empty and only the
        // trailing space is appended.
        if ("1".equals(cartItemBean.getIsActGoods())) {
            holder.llTradeIn.setVisibility(View.VISIBLE);
            String discountInfo = cartItemBean.getDiscountInfo();
            String price = "";
            String unit = "";
            ActivityRecyleInfoVo activityRecyleInfoVo = new ActivityRecyleInfoVo(null, cartItemBean.getActivityId(), null, cartItemBean.getRecycleDialogDesc(),
                cartItemBean.getRecycleStoreDialogDesc(), null, null, "");
            if (discountInfo != null && discountInfo.contains("￥")) {
                price = discountInfo.substring(0, discountInfo.indexOf("￥"));
                unit = discountInfo.substring(discountInfo.indexOf("￥"));
            } else if (discountInfo != null && discountInfo.contains("¥")) {
                price = discountInfo.substring(0, discountInfo.indexOf("¥"));
                unit = discountInfo.substring(discountInfo.indexOf("¥"));
            }
            // SpanUtils applies setForegroundColor to the most recently appended segment, here the
            // unit, and then adds a fixed gap. Nothing reaches the text view until create() is
            // called below.
            SpanUtils spanUtils = SpanUtils.with(holder.tvTradeIn)
                .append(price)
                .append(unit)
                .setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_F23800))
                .appendSpace(context.getResources().getDimensionPixelSize(R.dimen.public_space_12px));
            // create() is skipped when the discount text is null, so the trade-in text view keeps
            // its earlier content.
            if (GeneralUtils.isNotNull(discountInfo)) {
                //根据权限级别控制问号显示
                if ((TextUtils.equals("null", AuthorityUtils.getMaxRole())
                        || BridgeFactory.getInstance().getServiceManager().getPSCUserService().isAuthorized("KCK"))
                        && (ObjectUtils.isNotEmpty(activityRecyleInfoVo.getRecycleDialogDesc())
                        || ObjectUtils.isNotEmpty(activityRecyleInfoVo.getRecycleStoreDialogDesc()))) {
                    // The help icon and its click handler are added only when the maximum role is
                    // the literal string "null" or the user holds the "KCK" authority, and at
                    // least one dialog description is non-empty.
                    spanUtils.appendImage(R.mipmap.lsy_transaction_bule_a_help);
                    //配置了问号点击事件
                    holder.tvTradeIn.setOnClickListener(v -> onTradeInClicked(holder, activityRecyleInfoVo, v));
                }
                spanUtils.create();
            }
        } else {
            holder.llTradeIn.setVisibility(View.GONE);
        }
        //绑定补贴券
        SubsidyCouponInfoVO subsidyCouponInfoVO;
        // The subsidy coupon part runs for every item, whatever its activity flag. Without coupon
        // info both texts stay empty and the block is hidden.
        if (cartItemBean == null) {
            subsidyCouponInfoVO = null;
        } else {
            subsidyCouponInfoVO = cartItemBean.getSubsidyCouponInfoVO();
        }
        String subsidyCouponTagName = "";
        String subsidyCouponDesc = "";
        if (subsidyCouponInfoVO != null) {
            subsidyCouponTagName = subsidyCouponInfoVO.getSubsidyCouponTagName();
            subsidyCouponDesc = subsidyCouponInfoVO.getSubsidyCouponDesc();
        }
        if (!TextUtils.isEmpty(subsidyCouponDesc)) {
            holder.groupSubsidyCoupon.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder(subsidyCouponDesc);
            // Looks for the fixed sign-up phrase inside the description. For a description of 3
            // characters followed by the 4-character phrase, start is 3 and end is 7, and those
            // indices bound both spans. When the phrase is absent, start is -1 and no span is
            // added.
            int start = subsidyCouponDesc.indexOf("立即报名");
            int end = start + "立即报名".length();
            if (start >= 0) {
                // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the
                // styled phrase would not respond.
                holder.itemSubsidyCouponDesc.setMovementMethod(LinkMovementMethod.getInstance());
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.pub_color_3377FF)),
                    start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View view) {
                        // Taps on the phrase go through the module manager's page router with the
                        // fixed page id "10021" and no extras.
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "10021", null);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        //链接文字颜色并加下划线
                        ds.setColor(context.getResources().getColor(R.color.pub_color_3377FF));
                        ds.setUnderlineText(true);
                    }
                }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.itemSubsidyCouponDesc.setText(builder);
            holder.itemSubsidyCouponTag.setText(subsidyCouponTagName);
        } else {
            holder.groupSubsidyCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the views of an inflated bundle sub-item. Checkbox, quantity buttons, insurance
     * views, minimum-buy text and cloud info are not looked up and stay null, which is why
     * bindBundleItems skips the binders that use them. The quantity text here uses a different
     * view id from the one in normal rows.
     */
    private void findBundleItemViews(ProductBundleItemHolder itemHolder, View cView) {
        itemHolder.productLayout = cView.findViewById(R.id.rl_product_layout);
        itemHolder.image = (ImageView) cView.findViewById(R.id.iv_cart1_item_img);
        itemHolder.editPrice = (RelativeLayout) cView.findViewById(R.id.rl_product_price);
        itemHolder.name = (TextView) cView.findViewById(R.id.tv_cart1_product_name);

        itemHolder.price = (TextView) cView.findViewById(R.id.tv_cart1_product_price);
        itemHolder.mNoeditProductNum = (TextView) cView.findViewById(R.id.tv_num);
        itemHolder.clickLayout = (RelativeLayout) cView.findViewById(R.id.rl_cart1_product);
        itemHolder.speOne = (TextView) cView.findViewById(R.id.tv_cart2_product_spec_1);
        itemHolder.speTwo = (TextView) cView.findViewById(R.id.tv_cart2_product_spec_2);
        itemHolder.speThree = (TextView) cView.findViewById(R.id.tv_cart2_product_spec_3);
        itemHolder.lineOne = (ImageView) cView.findViewById(R.id.tv_cart2_product_line_1);
        itemHolder.lineTwo = (ImageView) cView.findViewById(R.id.tv_cart2_product_line_2);
        itemHolder.specLayout = (LinearLayout) cView.findViewById(R.id.ll_spec_layout);
        itemHolder.inventory = (TextView) cView.findViewById(R.id.tv_cart1_quanity);
        itemHolder.blueA = (RelativeLayout) cView.findViewById(R.id.rl_blue);
        itemHolder.blueAIcon = (ImageView) cView.findViewById(R.id.iv_blue_a_icon);
        itemHolder.blueAGo = (TextView) cView.findViewById(R.id.tv_blue_a_go);
        itemHolder.blueAArrow = (ImageView) cView.findViewById(R.id.iv_blue_a_arrow);
        itemHolder.authType = (ImageView) cView.findViewById(R.id.iv_authType);
        itemHolder.blueAInfo = (TextView) cView.findViewById(R.id.tv_blue_a_info);
        itemHolder.blueAWarning = (TextView) cView.findViewById(R.id.tv_blue_warning);
        itemHolder.tags = (LinearLayout) cView.findViewById(R.id.ll_tags);
        itemHolder.tagsBottom = (LinearLayout) cView.findViewById(R.id.ll_tags_bottom);

        itemHolder.vdLineOne = (VerticalDashedLine) cView.findViewById(R.id.vd_line_1);
        itemHolder.vdLineTwo = (VerticalDashedLine) cView.findViewById(R.id.vd_line_2);
        itemHolder.vdLineThree = (VerticalDashedLine) cView.findViewById(R.id.vd_line_3);
        itemHolder.hdLine = (HorizontalDashedLine) cView.findViewById(R.id.hd_line);

        itemHolder.inProcurementTagTv = (TextView) cView.findViewById(R.id.in_procurement_tag_tv);
        itemHolder.llTradeIn = cView.findViewById(R.id.ll_trade_in);
        itemHolder.tvTradeIn = cView.findViewById(R.id.tv_trade_in);
        itemHolder.tvNegativeSellingFlag = cView.findViewById(R.id.tv_negative_selling_flag);
        itemHolder.groupSubsidyCoupon = cView.findViewById(R.id.group_subsidy_coupon);
        itemHolder.itemSubsidyCouponTag = cView.findViewById(R.id.item_subsidy_coupon_tag);
        itemHolder.itemSubsidyCouponDesc = cView.findViewById(R.id.item_subsidy_coupon_desc);
    }

    /**
     * Fills the bottom activity tag row with outlined tags until the width budget runs out. Each
     * tag costs its measured text width, twice the horizontal padding, and its right margin; the
     * tag that takes the budget below zero is dropped and the loop stops. With a budget of 300,
     * padding 5, margin 10 and text widths 100, 120 and 80: 300 - 110 - 10 = 180, then 180 - 130 -
     * 10 = 40, then 40 - 90 - 10 = -60, so only two tags appear. Empty tag texts are skipped at no
     * cost.
     */
    private void addActivityTagViews(LinearLayout tags, int layoutWidth, List<MSTTagInfo> tagInfos) {
        // Clears tags from a previous bind of a recycled row before measuring again.
        tags.removeAllViews();

        for (MSTTagInfo tagInfo : tagInfos) {
            if (GeneralUtils.isNullOrZeroLenght(tagInfo.getTagContent())) {
                continue;
            }

            TextView textView = new TextView(context);
            textView.setText(tagInfo.getTagContent());
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.lsy_transaction_shape_3377ff_stroke_bg);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
            int padding = (int) context.getResources().getDimension(R.dimen.public_space_5px);
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_20px));
            textView.setGravity(Gravity.CENTER);

            // Measured with the text view's own paint after the text size is set, so the width
            // matches what will be drawn.
            layoutWidth = layoutWidth - padding * 2 - (int) textView.getPaint().measureText(tagInfo.getTagContent());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            int space = (int) context.getResources().getDimension(R.dimen.public_space_10px);
            params.setMargins(0, 0, space, 0);
            textView.setLayoutParams(params);

            layoutWidth = layoutWidth - space;

            if (layoutWidth < 0) {
                break;
            }

            tags.addView(textView);
        }
    }

    /**
     * Same width-budget rule as addActivityTagViews, used for the goods tag row; only the
     * background drawable and the white text colour differ.
     */
    private void addGoodsTagViews(LinearLayout tags, int layoutWidth, List<MSTTagInfo> tagInfos) {
        tags.removeAllViews();

        for (MSTTagInfo tagInfo : tagInfos) {
            if (GeneralUtils.isNullOrZeroLenght(tagInfo.getTagContent())) {
                continue;
            }

            TextView textView = new TextView(context);
            textView.setText(tagInfo.getTagContent());
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.lsy_transaction_shape_tags_1);
            textView.setTextColor(context.getResources().getColor(R.color.white));
            int padding = (int) context.getResources().getDimension(R.dimen.public_space_5px);
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_20px));
            textView.setGravity(Gravity.CENTER);

            layoutWidth = layoutWidth - padding * 2 - (int) textView.getPaint().measureText(tagInfo.getTagContent());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            int space = (int) context.getResources().getDimension(R.dimen.public_space_10px);
            params.setMargins(0, 0, space, 0);
            textView.setLayoutParams(params);

            layoutWidth = layoutWidth - space;

            if (layoutWidth < 0) {
                break;
            }

            tags.addView(textView);
        }
    }

    /**
     * Opens the quantity dialog prefilled with the number currently shown, which
     * bindQuantityControls set from the item quantity. The value the user enters is passed
     * unchanged to the fragment's changeNum for this cart item, and the dialog reference is handed
     * to the fragment.
     */
    private void showEditNumberDialog(ProductNormalHolder holder, MSTCartItemBean itemBean) {

        MSTNewEditNumberDialog.OnEditNumListener numListener = new MSTNewEditNumberDialog.OnEditNumListener() {

            @Override
            public void editNum(String num) {

                shopcartFragment.changeNum(itemBean.getCartItemCode(), num);

            }
        };
        MSTNewEditNumberDialog.Builder editNumDialog = new MSTNewEditNumberDialog.Builder();
        editNumDialog.setmmOnEditNumListener(numListener);
        editNumDialog.setNum(holder.mNoeditProductNum.getText().toString());
        editNumDialog.show(shopcartFragment.getActivity().getSupportFragmentManager());
        shopcartFragment.setEditNumDialog(editNumDialog.getDialog());
    }

    /**
     * Opens the blue-A price dialog with the item's order price and cart item code. When the user
     * confirms, the chosen price goes to the blue-A amount screen as "snPrice" alongside "code".
     * That screen is started through the fragment with request code 5, the same code used by the
     * direct blue-A taps in setClickListener.
     */
    private void showBlueAPriceDialog(MSTCartItemBean cartItemBean) {
        MSTNewEditBlueAPriceDialog.Builder builder = new MSTNewEditBlueAPriceDialog.Builder();
        builder.setSellPrice(cartItemBean.getOrderPrice());
        builder.setCode((cartItemBean.getCartItemCode()));
        builder.setOnChangeBlueAListener(new MSTNewEditBlueAPriceDialog.OnChangeBlueAListener() {
            @Override
            public void changeBlueA(String snPrice) {
                Intent intent = new Intent();
                intent.putExtra("code", cartItemBean.getCartItemCode());
                intent.putExtra("snPrice", snPrice);
                intent.setClass(context, MSTNewEditBlueAAmountActivity.class);
                shopcartFragment.startActivityForResult(intent, 5);
            }
        });
        builder.show(shopcartFragment.getActivity().getSupportFragmentManager());
        shopcartFragment.setBlueADialog(builder.getDialog());
    }

    /**
     * The minus button is enabled only when the parsed quantity is above 1, so quantity 1 cannot
     * be decreased here. getButtonResource picks the matching enabled or disabled minus drawable.
     */
    private void bindSubButton(ProductNormalHolder holder, MSTCartItemBean itemBean) {
        try {
            int goodsNum = GeneralUtils.getParseIntString(itemBean.getQuantity());
            holder.mNoeditSubBut.setEnabled(goodsNum > 1 ? true : false);
            holder.mNoeditSubBut.setBackgroundResource(getButtonResource(goodsNum > 1 ? true : false, false));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets every item's checked flag in all groups except those with goods status "1", the status
     * getChildType treats as invalid. The footer count is refreshed before re-rendering.
     */
    public void chooseAllOrDisChooseAll(boolean isChooseAll) {
        for (MSTCartGroupList group : groupList) {
            if ("1".equals(group.getGoodsStatus())) {
                continue;
            }
            for (MSTCartItemBean itemBean : group.getCartItemList()) {
                itemBean.setChecked(isChooseAll);
            }
        }
        updateFooter();
        notifyDataSetChanged();
    }

    /**
     * Counts checked items across every group, invalid ones included, and hands the count to the
     * fragment's footer. A bundle counts as one item, because only its top-level bean carries the
     * checked flag here.
     */
    private void updateFooter() {
        int finalSize = 0;
        for (MSTCartGroupList group : groupList) {
            for (MSTCartItemBean itemBean : group.getCartItemList()) {
                if (itemBean.isChecked()) {
                    finalSize++;
                }
            }
        }

        shopcartFragment.updateFooterView(finalSize);
    }

    /**
     * which selects the enabled drawable, and isAdd chooses between the plus and minus sets,
     * giving four possible drawables.
     */
    private int getButtonResource(boolean which, boolean isAdd) {
        if (isAdd) {
            if (which) {
                return R.mipmap.lsy_transaction_btn_shoppingcart_add_enabled;
            }
            return R.mipmap.lsy_transaction_btn_shoppingcart_add_disabled;
        } else {
            if (which) {
                return R.mipmap.lsy_transaction_btn_shoppingcart_sub_enabled;
            }
            return R.mipmap.lsy_transaction_btn_shoppingcart_sub_disabled;
        }
    }

    /**
     * Controls the dashed connectors of bundle sub-items. The last one hides the second and third
     * lines. The others show the second line, and show the third only when that sub-item's blue-A
     * warning or stock line is visible. Holders without a warning or stock view, as for invalid
     * sub-items, fall to the hidden branch.
     */
    private void updateDividerLines(int position, int size, ProductBundleItemHolder itemHolder) {
        if (position == size - 1) {
            itemHolder.vdLineTwo.setVisibility(View.GONE);
            if (itemHolder.vdLineThree != null) {
                itemHolder.vdLineThree.setVisibility(View.GONE);
            }
        } else {
            itemHolder.vdLineTwo.setVisibility(View.VISIBLE);
            if (itemHolder.vdLineThree != null && itemHolder.blueAWarning != null && itemHolder.inventory != null
                    && (itemHolder.blueAWarning.getVisibility() == View.VISIBLE || itemHolder.inventory.getVisibility() == View.VISIBLE)) {
                itemHolder.vdLineThree.setVisibility(View.VISIBLE);
            } else {
                itemHolder.vdLineThree.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Invalid groups (goods status "1") yield the invalid or invalid-bundle type. Otherwise,
     * combination flag "1" yields the bundle type and anything else the normal type. The group
     * status is checked first, so a bundle in an invalid group is always drawn as an invalid
     * bundle.
     */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        if ("1".equals(getGroup(groupPosition).getGoodsStatus())) {
            if ("1".equals(getChild(groupPosition, childPosition).getCombinationFlag())) {
                return childTypeBundleInvalid;
            }
            return childTypeInvalid;
        }

        if ("1".equals(getChild(groupPosition, childPosition).getCombinationFlag())) {
            return childTypeBundle;
        }

        return childTypeNormal;

    }

    @Override
    public int getChildTypeCount() {
        return childTypeCount;
    }

    /**
     * Dispatches to the view builder for the child's type; the final branch covers
     * childTypeInvalid.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (getChildType(groupPosition, childPosition) == childTypeNormal) {
            return getProductView(groupPosition, childPosition, isLastChild, convertView, parent);
        } else if (getChildType(groupPosition, childPosition) == childTypeBundle) {
            return getBundleView(groupPosition, childPosition, isLastChild, convertView, parent);
        } else if(getChildType(groupPosition, childPosition) == childTypeBundleInvalid){
            return getInvalidBundleView(groupPosition, childPosition, isLastChild, convertView, parent);
        } else {
            return getInvalidProductView(groupPosition, childPosition, isLastChild, convertView, parent);
        }

    }

    /**
     * Returns 0 when the group or its item list is null. A position outside the group list still
     * throws from List.get.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupList != null && groupList.get(groupPosition) != null && groupList.get(groupPosition).getCartItemList() != null) {
            return groupList.get(groupPosition).getCartItemList().size();
        }
        return 0;
    }

    /**
     * Builds a comma-separated list of codes for checked items. A bundle contributes the code of
     * its first sub-item, the same code bindBundle sends to changeNum. A checked item "A" and a
     * checked bundle whose first sub-item is "B" give "A,B", with the trailing comma removed. No
     * checked items give an empty string. Items in invalid groups are included.
     */
    public String getDeleteCodeList() {
        StringBuffer codeList = new StringBuffer();
        for (MSTCartGroupList group : groupList) {
            for (MSTCartItemBean item : group.getCartItemList()) {
                if (item.isChecked()) {
                    if ("1".equals(item.getCombinationFlag())) {//套装
                        codeList.append(item.getCartItemList().get(0).getCartItemCode()).append(",");
                    } else {
                        codeList.append(item.getCartItemCode()).append(",");
                    }
                }

            }
        }
        if (codeList.length() > 0) {
            return codeList.substring(0, codeList.length() - 1);
        }
        return "";
    }

    /**
     * Counts top-level items in groups whose goods status is not "1"; a bundle counts once,
     * however many sub-items it has.
     */
    public int getGoodsCount() {
        int count = 0;
        for (MSTCartGroupList group : groupList) {
            if ("1".equals(group.getGoodsStatus())) {
                continue;
            }
            count = count + group.getCartItemList().size();
        }
        return count;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return getShopView(groupPosition, isExpanded, convertView, parent);
    }


    /**
     * Only goods type "2" counts, although the header shows the cloud label for "4" and "5" as
     * well. An empty or null list gives false.
     */
    public boolean hasCloudGoods() {
        if (GeneralUtils.isNullOrZeroSize(groupList)) {
            return false;
        }
        for (MSTCartGroupList group : groupList) {
            if ("2".equals(group.getGoodsType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids come from positions (getGroupId, getChildId), so they do not follow an item across data
     * changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * A null list is ignored and the old data stays on screen. Otherwise the contents are copied
     * into the adapter's list and the view is refreshed.
     */
    public void notifyData(List<MSTCartGroupList> data) {
        if (data != null) {
            groupList.clear();
            groupList.addAll(data);
            notifyDataSetChanged();
        }

    }

    /**
     * Prefixes the product name with a two-character label, puts a RadiusBgSpan background over
     * indices 0 to 2, then appends a space and the name. The span is inclusive-exclusive, so it
     * covers only the label.
     */
    public void setCmmdtyName(String value, TextView productName) {

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("样机");
        ssb.setSpan(new RadiusBgSpan(Color.parseColor("#FFB205"), context.getResources().getColor(R.color.pub_color_FFFFFF)
                , (int) context.getResources().getDimension(R.dimen.public_space_8px),0), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(" ").append(value);
        productName.setText(ssb);
    }
    /**
     * Picks the blue-A strip style from the display type. Types "1" and "4" use the FFF1E9
     * background, the warning icon, the use-amount label and the go arrow. Types "2" and "3" use
     * the F2F2F5 background, the normal icon and the detail label; "3" draws the message in the
     * FF3300 colour. Any other type, including missing blue-A info, hides the strip. The separate
     * warning line depends only on the order-price deficit flag being "1".
     */
    private void bindBlueA(ProductNormalHolder holder, MSTCartItemBean bean) {
        MSTBlueAInfo blueAInfo = bean.getBlueAInfo();
        String blueADisplayType = "", blueADisplayMsg = "";
        String orderPriceDeficitFlag = bean.getOrderPriceDeficitFlag();
        if (blueAInfo != null) {
            blueADisplayType = blueAInfo.getBlueADisplayType();
            blueADisplayMsg = blueAInfo.getBlueADisplayMsg();
        }

        if ("1".equals(blueADisplayType)) {
            holder.blueA.setVisibility(View.VISIBLE);

            holder.blueA.setBackgroundColor(context.getResources().getColor(R.color.pub_color_FFF1E9));

            holder.blueAIcon.setImageResource(R.mipmap.lsy_transaction_blue_a_warning);

            holder.blueAGo.setVisibility(View.VISIBLE);
            holder.blueAGo.setText(R.string.lsy_transaction_use_blue_a_amount);
            holder.blueAGo.setTextColor(context.getResources().getColor(R.color.pub_color_ff7b2b));

            holder.blueAInfo.setText(blueADisplayMsg);
            holder.blueAInfo.setTextColor(context.getResources().getColor(R.color.pub_color_ff7b2b));

            holder.blueAArrow.setVisibility(View.VISIBLE);
            holder.blueAArrow.setImageResource(R.mipmap.lsy_transaction_blue_a_go);


        } else if ("2".equals(blueADisplayType)) {
            holder.blueA.setVisibility(View.VISIBLE);

            holder.blueA.setBackgroundColor(context.getResources().getColor(R.color.pub_color_F2F2F5));
            holder.blueAIcon.setImageResource(R.mipmap.lsy_transaction_blue_a_icon);
            holder.blueAGo.setVisibility(View.VISIBLE);
            holder.blueAGo.setText(R.string.lsy_transaction_blue_a_amount_detail);
            holder.blueAGo.setTextColor(context.getResources().getColor(R.color.pub_color_333333));

            holder.blueAInfo.setText(blueADisplayMsg);
            holder.blueAInfo.setTextColor(context.getResources().getColor(R.color.pub_color_333333));

            holder.blueAArrow.setVisibility(View.VISIBLE);
            holder.blueAArrow.setImageResource(R.mipmap.lsy_transaction_blue_a_arrow);

        } else if ("3".equals(blueADisplayType)) {
            holder.blueA.setVisibility(View.VISIBLE);

            holder.blueA.setBackgroundColor(context.getResources().getColor(R.color.pub_color_F2F2F5));
            holder.blueAIcon.setImageResource(R.mipmap.lsy_transaction_blue_a_icon);
            holder.blueAGo.setVisibility(View.VISIBLE);
            holder.blueAGo.setText(R.string.lsy_transaction_blue_a_amount_detail);
            holder.blueAGo.setTextColor(context.getResources().getColor(R.color.pub_color_333333));

            holder.blueAInfo.setText(blueADisplayMsg);
            holder.blueAInfo.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));

            holder.blueAArrow.setVisibility(View.VISIBLE);
            holder.blueAArrow.setImageResource(R.mipmap.lsy_transaction_blue_a_arrow);

        } else if ("4".equals(blueADisplayType)) {
            holder.blueA.setVisibility(View.VISIBLE);

            holder.blueA.setBackgroundColor(context.getResources().getColor(R.color.pub_color_FFF1E9));

            holder.blueAIcon.setImageResource(R.mipmap.lsy_transaction_blue_a_warning);
            holder.blueAInfo.setText(blueADisplayMsg);
            holder.blueAInfo.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));

            holder.blueAGo.setVisibility(View.VISIBLE);
            holder.blueAGo.setText(R.string.lsy_transaction_use_blue_a_amount);

            holder.blueAArrow.setVisibility(View.VISIBLE);
            holder.blueAArrow.setImageResource(R.mipmap.lsy_transaction_blue_a_go);

        } else {
            holder.blueA.setVisibility(View.GONE);

        }

        if ("1".equals(orderPriceDeficitFlag)) {
            holder.blueAWarning.setVisibility(View.VISIBLE);
        } else {
            holder.blueAWarning.setVisibility(View.GONE);
        }

    }

    /**
     * Binds the image, name, authority icon and cloud hint shared by normal items and bundle
     * sub-items. The image view is tagged with the raw URL and loaded at 400 by 400, with the
     * default background as both placeholder and error image. Storage types "3" and "4" get the
     * prefixed name from setCmmdtyName.
     */
    private void bindCommonInfo(ProductNormalHolder holder, MSTCartItemBean itemBean) {
        if (GeneralUtils.isNotNullOrZeroLenght(itemBean.getGoodsImgUrl())) {
            holder.image.setTag(itemBean.getGoodsImgUrl());
            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(itemBean.getGoodsImgUrl(), "400", "400"), holder.image, R.mipmap.lsy_transaction_default_backgroud, R.mipmap.lsy_transaction_default_backgroud);
        } else {
            holder.image.setImageResource(R.mipmap.lsy_transaction_default_backgroud);
        }
        //存储类型为3或4时展示[样机]角标
        if (!TextUtils.isEmpty(itemBean.getStorageType()) && ("3".equals(itemBean.getStorageType()) || "4".equals(itemBean.getStorageType()))) {
            setCmmdtyName(itemBean.getGoodsName(), holder.name);
        }else {
            holder.name.setText(itemBean.getGoodsName());
        }

        // Actual auth types "0" and "1" show two different icons. Anything else clears the bitmap,
        // so a recycled row does not keep an old icon.
        if ("0".equals(itemBean.getActualAuthType())) {
            holder.authType.setImageResource(R.mipmap.lsy_transaction_boss_icon);
        } else if ("1".equals(itemBean.getActualAuthType())) {
            holder.authType.setImageResource(R.mipmap.lsy_transaction_leader_icon);
        } else {
            holder.authType.setImageBitmap(null);
        }

        // Applies only when yun-cang mode is off and the holder has the view. Cloud goods (type
        // "2") show the hint when the fragment reports that the cart address differs from the
        // store address.
        if(holder.cloudInfo != null && !yunCangMode ) {
            if ("2".equals(itemBean.getGoodsType())
                    && !shopcartFragment.isCartOneAddressEqualsStoreAddress()) {

                holder.cloudInfo.setVisibility(View.VISIBLE);
            } else {
                holder.cloudInfo.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shows the quantity, sets the minus button's state, and wires the plus, minus and number
     * taps. Plus and minus send the quantity + 1 or - 1 to the fragment's changeNum; the number on
     * screen is not changed locally. All three taps are ignored in edit mode. A minimum purchase
     * above 1 shows a label, so "3" becomes "3件起售".
     */
    private void bindQuantityControls(ProductNormalHolder holder, MSTCartItemBean itemBean) {
        holder.mNoeditProductNum.setText("" + itemBean.getQuantity());

        bindSubButton(holder, itemBean);

        holder.mNoeditAddBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    return;
                }

                StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_ADD_NUM);

                try {
                    int goodsCount = GeneralUtils.getParseIntString(itemBean.getQuantity());
                    goodsCount++;
                    shopcartFragment.changeNum(itemBean.getCartItemCode(), String.valueOf(goodsCount));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        holder.mNoeditSubBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    return;
                }

                StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_COUNT_SUB);

                try {
                    int goodsCount = GeneralUtils.getParseIntString(itemBean.getQuantity());
                    goodsCount--;
                    shopcartFragment.changeNum(itemBean.getCartItemCode(), String.valueOf(goodsCount));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        // The number tap records the same statistic event as the minus button before opening the
        // edit dialog.
        holder.mNoeditProductNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    return;
                }

                StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_COUNT_SUB);

                showEditNumberDialog(holder, itemBean);
            }
        });

        if (GeneralUtils.getParseIntString(itemBean.getBuyMinNum()) > 1) {
            holder.minBuy.setVisibility(View.VISIBLE);
            holder.minBuy.setText(itemBean.getBuyMinNum() + "件起售");
        } else {
            holder.minBuy.setVisibility(View.GONE);
        }
    }



    /**
     * Invalid products get only image, name, price and the click handlers; quantity, tags and
     * checkbox are not bound.
     */
    private void bindInvalidProduct(ProductNormalHolder holder, MSTCartItemBean itemBean, int groupPosition, int childPosition) {
        if (itemBean != null) {
            if (GeneralUtils.isNotNullOrZeroLenght(itemBean.getGoodsImgUrl())) {
                holder.image.setTag(itemBean.getGoodsImgUrl());
                ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(itemBean.getGoodsImgUrl(), "400", "400"), holder.image, R.mipmap.lsy_transaction_default_backgroud, R.mipmap.lsy_transaction_default_backgroud);
            } else {
                holder.image.setImageResource(R.mipmap.lsy_transaction_default_backgroud);
            }
            holder.name.setText(itemBean.getGoodsName());
            if (GeneralUtils.isNotNullOrZeroLenght(itemBean.getOrderPrice())) {
                holder.price.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(itemBean.getOrderPrice())));
            }
            setClickListener(holder, itemBean);
        }
    }

    /**
     * Attaches the long-click handler on the content area and the image tap to the commodity
     * detail page. When the holder has a blue-A area, it also attaches the blue-A and insurance
     * taps. Holders built for invalid rows have no blue-A area, so only the first two apply to
     * them.
     */
    private void setClickListener(ProductNormalHolder holder, MSTCartItemBean itemBean) {
        holder.clickLayout.setOnLongClickListener(new ProductLongClickListener(this, holder, itemBean));

        holder.image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
              // Goods type "1" opens the detail as "B2b" and any other value as "B2c", together
              // with the goods and distributor codes and an empty last argument.
              String type= itemBean.getGoodsType().equals("1")?"B2b":"B2c";
                new SuningIntent(context).toPOSCommodityDetail(type, itemBean.getGoodsCode(),itemBean.getDistributorCode(),"");
            }
        });

        final RelativeLayout blueA = holder.blueA;
        if (blueA != null) {
            blueA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_LAN_A);
                    MSTBlueAInfo blueAInfo = itemBean.getBlueAInfo();

                    // Types "1" and "4" go straight to the amount screen with the cart item code
                    // under "code" and request code 5. Types "2" and "3" open the price dialog
                    // first, which leads to the same screen. Other types, or missing blue-A info,
                    // do nothing.
                    if (blueAInfo != null) {
                        String displayType = blueAInfo.getBlueADisplayType();
                        if ("1".equals(displayType)) {
                            Intent intent = new Intent();
                            intent.putExtra("code", itemBean.getCartItemCode());

                            intent.putExtra("code", itemBean.getCartItemCode());

                            intent.setClass(context, MSTNewEditBlueAAmountActivity.class);

                            shopcartFragment.startActivityForResult(intent, 5);


                        } else if ("2".equals(displayType)) {
                            showBlueAPriceDialog(itemBean);

                        } else if ("3".equals(displayType)) {
                            showBlueAPriceDialog(itemBean);

                        } else if ("4".equals(displayType)) {
                            Intent intent = new Intent();
                            intent.putExtra("code", itemBean.getCartItemCode());

                            intent.putExtra("code", itemBean.getCartItemCode());

                            intent.setClass(context, MSTNewEditBlueAAmountActivity.class);

                            shopcartFragment.startActivityForResult(intent, 5);
                        }
                    }
                }
            });

            // The insurance tap is attached only inside the blue-A branch and only when the holder
            // has the button, so bundle sub-items never get it.
            if (holder.insuranceButton != null) {
                holder.insuranceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editMode) {
                            return;
                        }

                        if ("1".equals(itemBean.getSpBtnShowType())) {
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_BUY_SERVICE);
                        } else if ("2".equals(itemBean.getSpBtnShowType())) {
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_MODIFY_SERVICE);
                        }

                        Intent intent = new Intent(context, MSTInsuranceActivity.class);

                        // Existing package goods codes are sent as "codeList" only when the item
                        // already has packages; otherwise the extra is absent. The screen is
                        // started from the context, not for a result.
                        ArrayList<String> codeList = new ArrayList<String>();
                        if (GeneralUtils.isNotNullOrZeroSize(itemBean.getSunpackageList())) {
                            for (MSTInsuranceItemBean insuranceItemBean : itemBean.getSunpackageList()) {
                                codeList.add(insuranceItemBean.getBxGoodsCode());
                            }
                            intent.putStringArrayListExtra("codeList", codeList);
                        }

                        intent.putExtra("goodsCode", itemBean.getGoodsCode());
                        intent.putExtra("goodsType", itemBean.getGoodsType());
                        intent.putExtra("distributorCode", itemBean.getDistributorCode());
                        intent.putExtra("cartItemCode", itemBean.getCartItemCode());
                        intent.putExtra("goodsNum", itemBean.getQuantity());

                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Binds a normal row in a fixed order. bindInventory sets the plus button's enabled state
     * before bindQuantityControls, which leaves that state alone while wiring the click. A null
     * bean leaves the recycled view unchanged.
     */
    private void bindNormalProduct(ProductNormalHolder holder, MSTCartItemBean itemBean, int groupPosition, int childPosition) {
        if (itemBean != null) {
            bindBlueA(holder, itemBean);
            bindCommonInfo(holder, itemBean);

            hideSpecLayout(holder, itemBean);

            bindInventory(holder, itemBean);

            bindPriceAndEditPrice(holder, itemBean);

            bindQuantityControls(holder, itemBean);

            bindTags(holder, itemBean);

            bindInsuranceButton(holder, itemBean);

            setClickListener(holder, itemBean);

            bindItemCheckBox(holder.checkBox, itemBean);

            bindTradeInAndSubsidyCoupon(holder, itemBean);
            bindNegativeSellingFlag(holder, itemBean);
        }
    }

    /**
     * Hides both tag rows when neither list has entries. Otherwise the rows are filled during the
     * next pre-draw, because the name view's width, used as the width budget for both rows, is 0
     * until layout. The price area's top margin is set to the public_space_48px dimension when
     * goods tags exist and to public_space_32px otherwise.
     */
    private void bindTags(ProductNormalHolder holder, MSTCartItemBean itemBean) {
        if (GeneralUtils.isNullOrZeroSize(itemBean.getActivityTagInfoList())
            && GeneralUtils.isNullOrZeroSize(itemBean.getGoodsTagInfoList())) {
            holder.tags.setVisibility(View.GONE);
            holder.tagsBottom.setVisibility(View.GONE);
            return;
        }

        holder.name.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Until the name has a width, the listener stays registered and lets the frame
                // draw. Once it has run with a real width, it removes itself.
                if (holder.name.getWidth() > 0) {
                    if (GeneralUtils.isNotNullOrZeroSize(itemBean.getGoodsTagInfoList())) {
                        holder.tags.setVisibility(View.VISIBLE);
                        addGoodsTagViews(holder.tags, holder.name.getWidth(), itemBean.getGoodsTagInfoList());
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.editPrice.getLayoutParams();
                        params.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.public_space_48px), 0, 0);
                        holder.editPrice.setLayoutParams(params);
                    } else {
                        holder.tags.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.editPrice.getLayoutParams();
                        params.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.public_space_32px), 0, 0);
                        holder.editPrice.setLayoutParams(params);
                    }

                    if (GeneralUtils.isNotNullOrZeroSize(itemBean.getActivityTagInfoList())) {
                        holder.tagsBottom.setVisibility(View.VISIBLE);
                        addActivityTagViews(holder.tagsBottom, holder.name.getWidth(), itemBean.getActivityTagInfoList());
                    } else {
                        holder.tagsBottom.setVisibility(View.GONE);
                    }

                    if (holder.name.getViewTreeObserver().isAlive()) {
                        holder.name.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                }
                // Returning true lets the current frame draw in every case.
                return true;
            }
        });
    }

    /**
     * Invalid bundles show the name and formatted price, then the reduced sub-item rows; unlike
     * valid bundles, they have no checkbox or quantity controls.
     */
    private void bindInvalidBundle(final ProductBundleHolder holder, MSTCartItemBean itemBean, int groupPosition, int childPostion) {
        if (itemBean != null) {

            holder.name.setText(itemBean.getGoodsName());
            holder.price.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(itemBean.getOrderPrice())));
            bindInvalidBundleItems(holder, itemBean.getCartItemList());
        }
    }

    /**
     * Binds a valid bundle row. The minus button is enabled above 1 and the plus button below 99
     * (98 enabled, 99 disabled). This happens before bindBundleItems runs, which may change the
     * plus button from the sub-items' stock. Plus, minus and the number dialog send the new
     * quantity to changeNum keyed by the first sub-item's cart item code, not the bundle's own
     * code, and are ignored in edit mode.
     */
    private void bindBundle(final ProductBundleHolder holder, final MSTCartItemBean itemBean, int groupPosition, int childPosition) {
        if (itemBean != null) {
            holder.name.setText(itemBean.getGoodsName());
            holder.price.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(itemBean.getOrderPrice())));
            holder.mNoeditProductNum.setText("" + itemBean.getQuantity());
            try {
                final int goodsNum = GeneralUtils.getParseIntString(itemBean.getQuantity());
                holder.mNoeditSubBut.setEnabled(goodsNum > 1 ? true : false);
                holder.mNoeditSubBut.setBackgroundResource(getButtonResource(goodsNum > 1 ? true : false, false));
                holder.mNoeditAddBut.setBackgroundResource(getButtonResource(goodsNum - 99 < 0 ? true : false, true));
                holder.mNoeditAddBut.setEnabled(goodsNum - 99 < 0 ? true : false);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }


            holder.mNoeditAddBut.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (editMode) {
                        return;
                    }

                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_ADD_NUM);

                    try {
                        int goodsCount = GeneralUtils.getParseIntString(itemBean.getQuantity());
                        goodsCount++;
                        // The bundle's own quantity is incremented but keyed by the first
                        // sub-item's code, so the bundle's item list has to be non-empty when the
                        // button is tapped.
                        shopcartFragment.changeNum(itemBean.getCartItemList().get(0).getCartItemCode(), String.valueOf(goodsCount));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.mNoeditSubBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editMode) {
                        return;
                    }

                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_COUNT_SUB);

                    try {
                        int goodsCount = GeneralUtils.getParseIntString(itemBean.getQuantity());
                        goodsCount--;
                        shopcartFragment.changeNum(itemBean.getCartItemList().get(0).getCartItemCode(), String.valueOf(goodsCount));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
            });

            holder.mNoeditProductNum.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (editMode) {
                        return;
                    }

                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_COUNT_SUB);

                    // Same dialog flow as showEditNumberDialog, but the result is keyed by the
                    // first sub-item's code.
                    MSTNewEditNumberDialog.OnEditNumListener numListener = new MSTNewEditNumberDialog.OnEditNumListener() {

                        @Override
                        public void editNum(String num) {

                            shopcartFragment.changeNum(itemBean.getCartItemList().get(0).getCartItemCode(), num);

                        }
                    };
                    MSTNewEditNumberDialog.Builder editNumDialog = new MSTNewEditNumberDialog.Builder();
                    editNumDialog.setmmOnEditNumListener(numListener);
                    editNumDialog.setNum(holder.mNoeditProductNum.getText().toString());
                    editNumDialog.show(shopcartFragment.getActivity().getSupportFragmentManager());
                    shopcartFragment.setEditNumDialog(editNumDialog.getDialog());

                }
            });
        }

        // The checkbox is bound before the sub-items are rebuilt; sub-items have no checkboxes, so
        // a bundle is selected as a whole.
        bindItemCheckBox(holder.checkBox, itemBean);
        bindBundleItems(holder, itemBean.getCartItemList());
    }

    /**
     * The item checkbox appears only in edit mode. A tap stores the new state in the bean,
     * re-renders so the group header recomputes its all-checked state, and updates the footer
     * count.
     */
    private void bindItemCheckBox(CheckBox checkBox, MSTCartItemBean itemBean) {
        if (editMode) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    CheckBox cb = (CheckBox) v;
                    boolean isChecked = cb.isChecked();
                    itemBean.setChecked(isChecked);
                    notifyDataSetChanged();
                    updateFooter();
                }
            });
            checkBox.setChecked(itemBean.isChecked());
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * Always hides the spec area; the spec text and divider views are looked up but never filled.
     */
    private void hideSpecLayout(ProductNormalHolder holder, MSTCartItemBean itemBean) {
        holder.specLayout.setVisibility(View.GONE);
    }

    /**
     * Throws if either position is out of range; the list asks only for positions within
     * getGroupCount and getChildrenCount.
     */
    @Override
    public MSTCartItemBean getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getCartItemList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public MSTCartGroupList getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Leaving edit mode first clears the checks in all non-invalid groups, which also updates the
     * footer, then stores the flag and re-renders. Entering edit mode keeps the existing checked
     * flags.
     */
    public void notifyData(boolean isEditOn) {
        if (!isEditOn) {
            chooseAllOrDisChooseAll(false);
        }
        this.editMode = isEditOn;
        notifyDataSetChanged();
    }

    /**
     * Stores the mode read by bindCommonInfo and re-renders so visible rows pick it up.
     */
    public void setYunCang(boolean mode) {
        this.yunCangMode = mode;
        notifyDataSetChanged();
    }

    /**
     * View references for a single product row, shared by normal rows, invalid rows and, through
     * ProductBundleItemHolder, bundle sub-items. Fields not looked up for a given layout stay
     * null, and the binders used for that row avoid them.
     */
    public class ProductNormalHolder {
        public RelativeLayout productLayout;
        /**
         * 选择框
         */
        public CheckBox checkBox;
        /**
         * 保险套餐(套系产品)
         */
        public TextView insuranceButton;

        /**
         * 保险列表(套系产品)
         */
        public ListViewForScrollView insuranceList;

        /**
         * 商品图片
         */
        public ImageView image;

        /**
         * 单品样机修改价格和点击区域
         */
        public RelativeLayout editPrice;

        /**
         * 商品名称
         */
        public TextView name;

        /**
         * 云仓提示语
         */
        public TextView cloudInfo;

        /**
         * 商品价格
         */
        public TextView price;

        /**
         * 商品数量
         */
        public TextView mNoeditProductNum;

        /**
         * 减少数量
         */
        public ImageView mNoeditSubBut;

        /**
         * 增加数量
         */
        public ImageView mNoeditAddBut;

        /**
         * 库存不足提示
         */
        public TextView inventory;

        /**
         * 商品内容区域（长按）
         */
        public RelativeLayout clickLayout;

        /**
         * 规格文本一
         */
        public TextView speOne;

        /**
         * 规格文本二
         */
        public TextView speTwo;

        /**
         * 规格文本三
         */
        public TextView speThree;

        /**
         * 规格分割线一
         */
        public ImageView lineOne;

        /**
         * 规格分割线二
         */
        public ImageView lineTwo;

        /**
         * 规格展示区域
         */
        public LinearLayout specLayout;

        /**
         * 最小购买量
         */
        public TextView minBuy;

        /**
         * 营销优惠
         */
        public LinearLayout tags;

        /**
         * 蓝a信息区域（包含图标和文字描述）
         */
        public RelativeLayout blueA;

        /**
         * 蓝a图标
         */
        public ImageView blueAIcon;

        /**
         * 蓝A文字描述（去使用蓝A额度之类）
         */
        public TextView blueAGo;

        /**
         * 蓝A文字描述右侧箭头
         */
        public ImageView blueAArrow;

        /**
         * 身份标签
         */
        public ImageView authType;

        /**
         * 蓝A文字描述
         */
        public TextView blueAInfo;

        /**
         * 蓝A提示文字
         */
        public TextView blueAWarning;

        /**
         * 活动标签区
         */
        public LinearLayout tagsBottom;

        /**
         * 进采货提示
         */
        public TextView inProcurementTagTv;
        /**
         * 换购
         */
        public LinearLayout llTradeIn;
        /**
         * Trade-in text holding the discount spans and, when allowed, the help icon;
         * showTradeInPopup reads its layout.
         */
        public AppCompatTextView tvTradeIn;
        /**
         * Container for the subsidy coupon tag and description, shown only when the description is
         * non-empty.
         */
        public ConstraintLayout groupSubsidyCoupon;
        public AppCompatTextView itemSubsidyCouponTag;
        /**
         * Description text in which bindTradeInAndSubsidyCoupon makes the sign-up phrase
         * clickable.
         */
        public AppCompatTextView itemSubsidyCouponDesc;
        /**
         * 负惩商品标签
         */
        public TextView tvNegativeSellingFlag;
    }

    /**
     * Bundle sub-item holder that adds the dashed connector lines handled by updateDividerLines.
     */
    public class ProductBundleItemHolder extends MSTNewCart1Adapter.ProductNormalHolder {

        public VerticalDashedLine vdLineOne;
        public VerticalDashedLine vdLineTwo;

        public VerticalDashedLine vdLineThree;

        public HorizontalDashedLine hdLine;

        public ProductBundleItemHolder() {

        }
    }

    /**
     * Views of a bundle row; the checkbox and quantity views are looked up only for valid bundles.
     */
    public class ProductBundleHolder {

        public CheckBox checkBox;


        /**
         * 商品名称
         */
        public TextView name;

        /**
         * 商品价格
         */
        public TextView price;

        /**
         * 商品数量
         */
        public TextView mNoeditProductNum;

        /**
         * 减少数量
         */
        public ImageView mNoeditSubBut;

        /**
         * 增加数量
         */
        public ImageView mNoeditAddBut;

        /**
         * 套装子商品
         */
        public LinearLayout items;

    }

    /**
     * Views of a store header built by getShopView and kept as the view's untagged holder.
     */
    public class ShopNormalHolder {

        public CheckBox checkBox;


        /**
         * 店铺名称
         */
        public TextView name;

        /**
         * 一键清除失效商品
         */
        public TextView clearInvalid;

        /**
         * 商品类型标签
         */
        public TextView type;

        /**
         * Cloud-info link shown for goods types "2", "4" and "5"; tapping it opens the fragment's
         * store tip dialog.
         */
        public TextView cloudInfo;

        /**
         * Delivery tip text taken from the group's whitelist description, shown when the whitelist
         * flag is "1".
         */
        public TextView tvDeliveryTips;
    }
}
