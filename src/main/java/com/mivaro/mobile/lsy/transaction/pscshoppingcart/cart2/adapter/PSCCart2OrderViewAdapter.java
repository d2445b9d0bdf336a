/*
 * Binds one list row per supplier group of checkout items. Each row gets a shop header, an
 * editable remark, a delivery block, an optional tip and a product area. getView reuses or
 * inflates a row and reads the GroupCartTwoInfoVOS at that position. It fills the header and
 * remark, then hands the group's products to updateOrderView. updateOrderView chooses one of three
 * presentations: a nested RecyclerView with one entry per product when the group's yjh flag is
 * "1", a detail view for a single product, or a strip of up to three thumbnails with a summed
 * quantity. Callers fill the list through getList and should call setPayMode and setCheckListener
 * before rows are bound. Tapping the thumbnail strip opens the group's product list screen.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.config.PSCStsCfg;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.TagInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.TagShowInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.CheckListenerBean;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.GroupCartTwoInfoVOS;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2NewProducts;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.RemarksInputFilter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCCart2DeliveryNewView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCProductsListNewActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.CheckListener;

import java.util.ArrayList;
import java.util.List;

public class PSCCart2OrderViewAdapter extends BaseAdapter {
    /**
     * Layout states passed to setStatus: 1 shows the single-product detail and 2 shows the
     * multi-product thumbnail strip.
     */
    public static final int STATUS_ONE_PRODUCT = 1;
    public static final int STATUS_MORE_PRODUCT = STATUS_ONE_PRODUCT + 1;
    /**
     * Live backing list returned by getList. getCount and getView read it directly, so changes
     * made by callers appear on the next refresh of the list view.
     */
    private List<GroupCartTwoInfoVOS> list = new ArrayList<GroupCartTwoInfoVOS>();
    private Context mContext;
    /**
     * Copied into each YjhGoodsDetailAdapter when a yjh row is bound, so changing it later only
     * reaches rows that are bound afterwards.
     */
    private String payMode;
    /**
     * May be null. Check events from nested yjh adapters are forwarded here only when it is set.
     */
    private CheckListener listener;
    /**
     * One filter array is shared by the remarks field of every row. It is built once with
     * RemarksInputFilter(80).
     */
    private InputFilter[] filters = {new RemarksInputFilter(80)};

    public PSCCart2OrderViewAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Caches the row's child views so recycled rows skip findViewById. It also keeps the remark
     * TextWatcher currently attached to the row, so the next bind can detach it.
     */
    class ViewHolder2 {
        private RelativeLayout oneProductLayout;
        private TextView saveCloudWarehouseText;
        private ImageView productImage;
        private TextView productName;
        private TextView productPrice;
        private TextView productSpecification;
        private TextView productNum;
        private LinearLayout bottomTagsLayout;
        private LinearLayout tagsLayout;
        private RecyclerView yjhRecyclerView;

        private RelativeLayout moreProductLayout;
        private ImageView productImage1;
        private ImageView productImage2;
        private ImageView productImage3;
        private ImageView moreImage;
        private TextView productCountText;

        private PSCCart2DeliveryNewView deliveryInfoView;

        private RelativeLayout productListLayout;
        private ImageView shopIcon;
        private TextView shopName;
        private EditText remarksEdit;
        private TextWatcher remarksWatcher;
        private TextView quantityText;
        private TextView yjhFreightDesc;
        private TextView amountText;

        private AppCompatTextView yjhTip;

        private View shopListLine1, shopListLine2, shopListLine3;

        ViewHolder2(View view) {
            oneProductLayout = view.findViewById(R.id.fl_cart2_one_product);
            saveCloudWarehouseText = view.findViewById(R.id.tv_save_cloud_warehouse);
            productImage = view.findViewById(R.id.iv_cart1_invalid_item_img);
            productName = view.findViewById(R.id.tv_cart2_product_name);
            productPrice = view.findViewById(R.id.tv_cart2_product_price);
            productSpecification = view.findViewById(R.id.tv_cart2_product_specification);
            productNum = view.findViewById(R.id.tv_cart2_product_num);
            bottomTagsLayout = view.findViewById(R.id.ll_tags_bottom);
            tagsLayout = view.findViewById(R.id.ll_tags);
            yjhRecyclerView = view.findViewById(R.id.rv_yjh);

            moreProductLayout = view.findViewById(R.id.fl_cart2_one_more_product);
            productImage1 = view.findViewById(R.id.iv_cart1_invalid_item_img1);
            productImage2 = view.findViewById(R.id.iv_cart1_invalid_item_img2);
            productImage3 = view.findViewById(R.id.iv_cart1_invalid_item_img3);
            moreImage = view.findViewById(R.id.more_image);
            productCountText = view.findViewById(R.id.product_num);

            deliveryInfoView = view.findViewById(R.id.delivery_info_view);

            productListLayout = view.findViewById(R.id.product_list);

            shopIcon = view.findViewById(R.id.iv_icon);
            shopName = view.findViewById(R.id.tv_shop_name);
            remarksEdit = view.findViewById(R.id.remarks);
            quantityText = view.findViewById(R.id.tv_quantity);
            yjhFreightDesc = view.findViewById(R.id.tv_cart2_yjh_freight_desc);
            amountText = view.findViewById(R.id.tv_amount);

            yjhTip = view.findViewById(R.id.tv_yjh_tip);
            shopListLine1 = view.findViewById(R.id.shop_list_line_1);
            shopListLine2 = view.findViewById(R.id.shop_list_line_2);
            shopListLine3 = view.findViewById(R.id.shop_list_line_3);
        }
    }

    /**
     * Every position returns null here and 0 from getItemId. Rows never go through these methods
     * because getView reads list itself.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return list == null ? 0 : list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        // A recycled convertView already carries its holder as a tag. Only a new row inflates the
        // layout and builds a holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_transaction_item_psc_cart2_product_list_new, parent, false);
            holder = new ViewHolder2(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // item is captured by the listeners below. Each bind therefore replaces the listeners on
        // reused views, so they always act on the group now shown in this row.
        GroupCartTwoInfoVOS item = list.get(position);
        if (item != null) {
            // Passes "normal" as the product type, so the single-product price branch shows the
            // formatted unit price and not the undetermined-price text.
            updateOrderView(holder, item.getCart2Products(), "normal", item.getYjhNewFlag());
            holder.shopName.setText(item.getSupplierName());

            // A supplier code of exactly ten zeros selects one header icon and, below, one remarks
            // click event. Any other code, including null, selects the other pair.
            if ("0000000000".equals(item.getSupplierCode())) {
                holder.shopIcon.setImageResource(R.drawable.lsy_transaction_psc_cart1_group_suning_title);
            } else {
                holder.shopIcon.setImageResource(R.drawable.lsy_transaction_psc_cart1_group_c_title);
            }
            // For example, goodsNum 3 and totalGoodsAmt 59.90 give "共3件  小计：" and "¥59.90".
            holder.quantityText.setText("共" + item.getGoodsNum() + "件" + "  " + "小计：");
            holder.amountText.setText("¥" + item.getTotalGoodsAmt());
            // This click handler only records a statistics event. It does not change focus or the
            // remark text.
            holder.remarksEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0000000000".equals(item.getSupplierCode())) {
                        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_B2B_CART2_SHOP_REMARKS_SELF);
                    } else {
                        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_B2B_CART2_SHOP_REMARKS_BUSINESS);
                    }

                }
            });
            holder.remarksEdit.setFilters(filters);
            // The old watcher must be removed before setText. Otherwise setText on a recycled row
            // would fire it and write this group's remark into the group that was previously bound
            // to the row.
            if (holder.remarksWatcher != null) {
                holder.remarksEdit.removeTextChangedListener(holder.remarksWatcher);
            }
            holder.remarksEdit.setText(item.getRemark());
            // Replaced on every bind with one for the item captured for this position, so the
            // remark is written into that group's bean as the user types. Clearing the field
            // stores the empty text on the item.
            holder.remarksWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null)
                        item.setRemark(s.toString());
                }
            };
            holder.remarksEdit.addTextChangedListener(holder.remarksWatcher);
            // Set on every bind, even while the strip is hidden, so a tap always opens the list
            // for the current group's supplier code.
            holder.moreProductLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_B2B_CART2_SHOP_GOODS_LIST);
                    goProductList(item.getSupplierCode());
                }
            });

            // The delivery view gets the whole group and fills its own fields from it.
            holder.deliveryInfoView.updateDeliveryView(item);
            // The three divider lines and the subtotal amount are passed to WaterMarkUtils on
            // every bind, using the E3E3E3 divider color from resources.
            WaterMarkUtils.setEncryptionLine(holder.shopListLine1, parent.getContext().getResources().getColor(R.color.pub_color_E3E3E3));
            WaterMarkUtils.setEncryptionLine(holder.shopListLine2, parent.getContext().getResources().getColor(R.color.pub_color_E3E3E3));
            WaterMarkUtils.setEncryptionLine(holder.shopListLine3, parent.getContext().getResources().getColor(R.color.pub_color_E3E3E3));
            WaterMarkUtils.setPriceCoverLayer(holder.amountText);

            // The tip is shown only when the yjh flag is "1" and the description is non-empty. The
            // description is parsed as HTML. Otherwise the tip is cleared and hidden, so a
            // recycled row never keeps another group's tip.
            if ("1".equals(item.getYjhNewFlag()) && !TextUtils.isEmpty(item.getYjhFlagDesc())) {
                holder.yjhTip.setText(Html.fromHtml(item.getYjhFlagDesc()));
                holder.yjhTip.setVisibility(View.VISIBLE);
            } else {
                holder.yjhTip.setText("");
                holder.yjhTip.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Shows one of three product presentations for the given products. A null or empty list falls
     * to the final else, which shows the single-product layout without setting any of its fields.
     * productType "prototype" switches the single-product price to the undetermined-price text,
     * and yjhNewFlag "1" selects the nested recycler view.
     */
    public void updateOrderView(ViewHolder2 holder2, List<PSCCart2NewProducts> list, String productType, String yjhNewFlag) {
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            if ("1".equals(yjhNewFlag)) {
                // yjh goods are shown one by one in the recycler view instead of the summary views
                hideView(holder2.oneProductLayout);
                hideView(holder2.moreProductLayout);
                holder2.productListLayout.setVisibility(View.GONE);
                holder2.yjhRecyclerView.setVisibility(View.VISIBLE);
                // A new layout manager and a new adapter are created on each bind. The product
                // list is copied into the adapter's own list with clear and addAll, not handed
                // over as a reference.
                holder2.yjhRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                YjhGoodsDetailAdapter mAdapter = new YjhGoodsDetailAdapter(mContext);
                // payMode is set before the data and the adapter are attached, so the nested rows
                // see it when they first bind.
                mAdapter.setPayMode(payMode);
                mAdapter.getList().clear();
                mAdapter.getList().addAll(list);
                holder2.yjhRecyclerView.setAdapter(mAdapter);
                // The relay reads listener when an event happens, not when the row is bound. A
                // listener set after binding still receives checks from rows that were already
                // shown.
                mAdapter.setCheckListener(new CheckListener() {
                    @Override
                    public void onChecked(CheckListenerBean checkListenerBean) {
                        if (listener != null)
                            listener.onChecked(checkListenerBean);
                    }
                });
                // Returning here skips the summary layouts. The product_list container was hidden
                // above, and the recycler stays visible.
                return;
            }
            // Undoes the yjh branch for a recycled row: the recycler view is hidden and the
            // product_list container is shown again.
            holder2.yjhRecyclerView.setVisibility(View.GONE);
            holder2.productListLayout.setVisibility(View.VISIBLE);
            if (list.size() == 1) {
                setStatus(holder2, STATUS_ONE_PRODUCT);
                PSCCart2NewProducts products = list.get(0);
                // Only the first image URL is used, requested at 400 by 400 through
                // ImageURIBuilder. With no images the ImageView is left unchanged.
                if (GeneralUtils.isNotNullOrZeroSize(products.getImageUrlList()))
                    ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(products.getImageUrlList().get(0), "400", "400"), holder2.productImage);
                holder2.productName.setText(products.getCommodityName());
                // getView always passes "normal", so within this class only the else branch runs.
                // The smaller text size is applied only for "prototype".
                if ("prototype".equals(productType)) {
                    holder2.productPrice.setText(mContext.getString(R.string.lsy_transaction_cart1_price_to_be_determined));
                    holder2.productPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_28px));
                } else {
                    // The unit price is formatted by GeneralUtils.formatDoubleReservedTwo into the
                    // price-flag string resource, then given the watermark cover layer.
                    holder2.productPrice.setText(mContext.getString(R.string.lsy_transaction_psc_cart_price_flag,
                            GeneralUtils.formatDoubleReservedTwo(products.getUnitOriginalPrice())));
                    WaterMarkUtils.setPriceCoverLayer(holder2.productPrice);
                }
                if (!TextUtils.isEmpty(products.getYjhFreightDesc())) {
                    holder2.yjhFreightDesc.setText(products.getYjhFreightDesc());
                    holder2.yjhFreightDesc.setVisibility(View.VISIBLE);
                } else {
                    holder2.yjhFreightDesc.setVisibility(View.GONE);
                }
                // The spec line joins color and spec. Color "Red" with spec "500ml" gives "Red
                // 500ml", spec alone gives "500ml", and color alone gives "Red  ". With both empty
                // the line is hidden.
                String color = "";
                if (GeneralUtils.isNotNullOrZeroLenght(products.getColor())) {
                    color = products.getColor() + "  ";
                }
                if (GeneralUtils.isNotNullOrZeroLenght(products.getSpec())) {
                    color = color + products.getSpec();
                }

                if (GeneralUtils.isNotNullOrZeroLenght(color)) {
                    holder2.productSpecification.setText(color);
                    holder2.productSpecification.setVisibility(View.VISIBLE);
                } else {
                    holder2.productSpecification.setVisibility(View.GONE);
                }

                // Quantity is shown with an x prefix, for example "x2".
                holder2.productNum.setText("x" + products.getQuantity());
                setTags(holder2, products.getTagShowInfo());
            } else {
                // The list is non-empty and not of size one, so it has at least two products. The
                // third image and the more icon are hidden first. They reappear only when the
                // third product has an image.
                setStatus(holder2, STATUS_MORE_PRODUCT);
                holder2.moreImage.setVisibility(View.GONE);
                holder2.productImage3.setVisibility(View.GONE);
                // With at least two products, the size checks for the first and second images
                // always pass. Only their image lists decide whether a load happens. An ImageView
                // with no new image is left unchanged.
                if (list.size() > 0 && GeneralUtils.isNotNullOrZeroSize(list.get(0).getImageUrlList())) {
                    ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(list.get(0).getImageUrlList().get(0), "400", "400"), holder2.productImage1);
                }
                if (list.size() > 1 && GeneralUtils.isNotNullOrZeroSize(list.get(1).getImageUrlList())) {
                    ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(list.get(1).getImageUrlList().get(0), "400", "400"), holder2.productImage2);
                }

                if (list.size() > 2 && GeneralUtils.isNotNullOrZeroSize(list.get(2).getImageUrlList())) {
                    ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(list.get(2).getImageUrlList().get(0), "400", "400"), holder2.productImage3);
                    holder2.moreImage.setVisibility(View.VISIBLE);
                    holder2.productImage3.setVisibility(View.VISIBLE);
                }

                // The quantities of all products are summed, not just the three shown. Quantities
                // 2, 1 and 3 give "共6件".
                int total = 0;
                for (int i = 0; i < list.size(); i++) {
                    total += list.get(i).getQuantity();
                }
                holder2.productCountText.setText("共" + total + "件");

            }
        } else {
            // A null or empty product list reaches this branch.
            setStatus(holder2, STATUS_ONE_PRODUCT);
        }

    }

    /**
     * Records the shop-list event and starts the product list activity. The extras
     * "cart2_product_flag" = "normal" and "supplier_code" are set. The strip click already records
     * its own event, so one tap records two events.
     */
    private void goProductList(String supplierCode) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART2_CLICK_SHOP_LIST_CODE);
        Intent intent = new Intent(mContext, PSCProductsListNewActivity.class);
        intent.putExtra("cart2_product_flag", "normal");
        intent.putExtra("supplier_code", supplierCode);
        mContext.startActivity(intent);
    }

    /**
     * Any status other than the two constants falls back to the single-product layout.
     */
    private void setStatus(ViewHolder2 holder2, int status) {
        if (status == STATUS_ONE_PRODUCT) {
            showView(holder2.oneProductLayout);
            hideView(holder2.moreProductLayout);
        } else if (status == STATUS_MORE_PRODUCT) {
            showView(holder2.moreProductLayout);
            hideView(holder2.oneProductLayout);
        } else {
            showView(holder2.oneProductLayout);
            hideView(holder2.moreProductLayout);
        }

    }

    /**
     * Visibility is set only when it differs from the current value. hideView and showView both
     * follow this rule.
     */
    private void hideView(View view) {
        if (view.getVisibility() != View.GONE)
            view.setVisibility(View.GONE);
    }

    private void showView(View view) {
        if (view.getVisibility() != View.VISIBLE)
            view.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the live backing list, not a copy. Edits show up after the caller refreshes the
     * adapter.
     */
    public List<GroupCartTwoInfoVOS> getList() {
        return list;
    }

    /**
     * Commodity tags go to tagsLayout and activity tags go to bottomTagsLayout. A null
     * tagShowInfo, or both lists empty, hides both rows. Otherwise each row is visible exactly
     * when its own list is non-empty.
     */
    private void setTags(ViewHolder2 holder2, TagShowInfo tagShowInfo) {
        if (tagShowInfo == null) {
            holder2.bottomTagsLayout.setVisibility(View.GONE);
            holder2.tagsLayout.setVisibility(View.GONE);
        } else {
            if (GeneralUtils.isNullOrZeroSize(tagShowInfo.getActivityTags()) &&
                    GeneralUtils.isNullOrZeroSize(tagShowInfo.getCmmdtyTags())) {
                holder2.bottomTagsLayout.setVisibility(View.GONE);
                holder2.tagsLayout.setVisibility(View.GONE);
            } else {
                if (GeneralUtils.isNotNullOrZeroSize(tagShowInfo.getCmmdtyTags())) {
                    holder2.tagsLayout.setVisibility(View.VISIBLE);
                    showTagLayout(holder2.tagsLayout, tagShowInfo.getCmmdtyTags());
                } else {
                    holder2.tagsLayout.setVisibility(View.GONE);
                }
                if (GeneralUtils.isNotNullOrZeroSize(tagShowInfo.getActivityTags())) {
                    holder2.bottomTagsLayout.setVisibility(View.VISIBLE);
                    showBottomTagLayout(holder2.bottomTagsLayout, tagShowInfo.getActivityTags());
                } else {
                    holder2.bottomTagsLayout.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * Removes the old children and then adds one single-line TextView per tag with non-empty
     * content. Empty tags are skipped, so a row can end up visible but with no children. Tags use
     * the ff3300 stroke background and text color.
     */
    private void showBottomTagLayout(LinearLayout tagsLayout, List<TagInfo> list) {
        tagsLayout.removeAllViews();
        for (TagInfo info : list) {
            if (GeneralUtils.isNullOrZeroLenght(info.getContent())) {
                continue;
            }
            TextView textView = new TextView(mContext);
            textView.setText(info.getContent());
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.lsy_transaction_shape_ff3300_stroke_bg);
            textView.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff3300));
            int padding = (int) mContext.getResources().getDimension(R.dimen.public_space_5px);
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.public_text_size_20px));
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, (int) mContext.getResources().getDimension(R.dimen.public_space_10px), 0);//4个参数按顺序分别是左上右下
            textView.setLayoutParams(lp);
            tagsLayout.addView(textView);
        }

    }

    /**
     * Builds the same way as the bottom row. The differences are the ff8a00 stroke background and
     * white text.
     */
    private void showTagLayout(LinearLayout tagsLayout, List<TagInfo> list) {
        tagsLayout.removeAllViews();
        for (TagInfo info : list) {
            if (GeneralUtils.isNullOrZeroLenght(info.getContent())) {
                continue;
            }
            TextView textView = new TextView(mContext);
            textView.setText(info.getContent());
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.lsy_transaction_shape_ff8a00_stroke_bg);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            int padding = (int) mContext.getResources().getDimension(R.dimen.public_space_5px);
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.public_text_size_20px));
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, (int) mContext.getResources().getDimension(R.dimen.public_space_10px), 0);//4个参数按顺序分别是左上右下
            textView.setLayoutParams(lp);
            tagsLayout.addView(textView);
        }
    }

    /**
     * Read only when a yjh row is bound, where it is passed to the nested adapter.
     */
    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    /**
     * Receives check events forwarded from every nested yjh adapter. It may be cleared with null.
     */
    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }
}
