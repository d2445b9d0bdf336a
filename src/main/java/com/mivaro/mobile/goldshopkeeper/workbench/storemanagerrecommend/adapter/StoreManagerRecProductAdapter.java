/*
 * Binds recommended product items to rows of a draggable list. Each row shows an image, an
 * optional failure message, a title prefixed by a rounded tag that marks store products, the
 * product code, stock or sales count, and three prices. The delete, modify-price and change
 * buttons forward the item's fields to OnItemClickListener, and a tap on the row opens the
 * commodity detail through SuningIntent. showCostInfo decides whether the cost price and the
 * modify button are visible.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.config.StringUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.StoreManagerRecProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseItemDraggableAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

public class StoreManagerRecProductAdapter extends BaseItemDraggableAdapter<StoreManagerRecProductBean.DataBean.DataListBean, BaseViewHolder> {
    private Context context;
    private OnItemClickListener listener;
    private boolean showCostInfo;

    public StoreManagerRecProductAdapter(Context context, OnItemClickListener listener, boolean showCostInfo) {
        // Null is passed as the base adapter's initial data list.
        super(R.layout.lsy_apptools_item_smr_product_info, null);
        this.context = context;
        this.listener = listener;
        this.showCostInfo = showCostInfo;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreManagerRecProductBean.DataBean.DataListBean item) {
        // Only the first image URL is used, requested at 400 by 400. A missing list or an empty
        // first URL shows the default background, which also resets recycled rows.
        if (GeneralUtils.isNotNullOrZeroSize(item.getImageUrls()) && GeneralUtils.isNotNullOrZeroLenght(item.getImageUrls().get(0))) {
            ImageLoaderUtil.getInstance().displayImage(context,
                    ImageURIBuilder.getSpellImageUrl(item.getImageUrls().get(0), "400", "400"),
                    (ImageView) helper.getView(R.id.pic), R.mipmap.default_backgroud);
        } else {
            helper.setImageResource(R.id.pic, R.mipmap.default_backgroud);
        }
        // The message view's visibility follows whether the item carries a non-empty fail message,
        // and the text is set only in that case.
        if (GeneralUtils.isNotNullOrZeroLenght(item.getFailMessage())) {
            helper.setGone(R.id.tv_msg, true);
            helper.setText(R.id.tv_msg, item.getFailMessage());
        } else {
            helper.setGone(R.id.tv_msg, false);
        }
        String tag;
        if (item.isStoreProduct()) {
            tag = context.getString(R.string.store_manager_search_result_store_product);
        } else {
            tag = context.getString(R.string.store_manager_search_result_lsy);
        }
        // The title is the tag, a space, then the name. The span covers indices 0 to
        // tag.length()-1, so a 4-character tag styles indices 0 to 3 and leaves the name plain.
        // The exclusive flags keep text inserted at either edge out of the span.
        SpannableStringBuilder builder = new SpannableStringBuilder(tag);
        builder.append(" ").append(item.myGetProName());
        builder.setSpan(new RadiusBgSpan(Color.parseColor("#3377ff"), Color.parseColor("#ffffff"), (int) context.getResources().getDimension(R.dimen.public_space_6px), 0), 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.title, builder);
        helper.setText(R.id.code, context.getString(R.string.store_manager_recommend_pro_code, GSCommonUtil.trimStartZero(item.myGetProCode())));
        if (item.isStoreProduct()) {// 门店商品显示可售库存
            helper.setText(R.id.storage, context.getString(R.string.store_manager_recommend_can_sell, item.getCanSellStorage()));
        } else {// 其他商品显示总售量
            helper.setText(R.id.storage, context.getString(R.string.store_manager_recommend_total_sell, item.getSaleCount()));
        }

        // TextUtils.isEmpty treats null as empty. Each of the three prices follows the same rule:
        // a placeholder string when empty, otherwise formatPrice2 output inside a format resource.
        if (TextUtils.isEmpty(item.getSellingPrice())) {
            helper.setText(R.id.gua_price, context.getString(R.string.gs_goods_price_no_tip));
        } else {
            String priceText = StringUtil.formatPrice2(item.getSellingPrice());
            helper.setText(R.id.gua_price, context.getString(R.string.psc_cart_price_flag, priceText));
        }
        if (TextUtils.isEmpty(item.getCpsPrice())) {
            helper.setText(R.id.yi_price, context.getString(R.string.store_manager_recommend_yi_price_null));
        } else {
            String priceText = StringUtil.formatPrice2(item.getCpsPrice());
            helper.setText(R.id.yi_price, context.getString(R.string.store_manager_recommend_yi_price, priceText));
        }
        if(TextUtils.isEmpty(item.getCostPrice())){
            helper.setText(R.id.cost_price, context.getString(R.string.store_manager_recommend_cost_price_null));
        }else{
            String priceText = StringUtil.formatPrice2(item.getCostPrice());
            helper.setText(R.id.cost_price, context.getString(R.string.store_manager_recommend_cost_price, priceText));
        }

        // Visibility and listeners are set again on every bind, so clicks on a recycled row refer
        // to its current item.
        helper.setGone(R.id.btn_delete, true);
        helper.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteProduct(item, v);
            }
        });
        helper.setGone(R.id.btn_modify, true);
        helper.setOnClickListener(R.id.btn_modify, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyPrice(item, v);
            }
        });
        helper.setGone(R.id.btn_change, true);
        helper.setOnClickListener(R.id.btn_change, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeProduct(item, v);
            }
        });

        // These calls run after setGone, so showCostInfo has the final say on btn_modify's
        // visibility.
        helper.getView(R.id.cost_price).setVisibility(showCostInfo ? View.VISIBLE : View.GONE);
        helper.getView(R.id.btn_modify).setVisibility(showCostInfo ? View.VISIBLE : View.GONE);

        // Store products open as "B2c" and other products as "B2b", with the product and
        // distributor codes. The last two arguments are fixed as "" and "0".
        helper.itemView.setOnClickListener(v -> new SuningIntent(v.getContext()).toCommodityDetail(item.isStoreProduct() ? "B2c" : "B2b", item.myGetProCode(), item.getDistributorCode(), "", "0"));
    }

    private void deleteProduct(StoreManagerRecProductBean.DataBean.DataListBean item, View v) {
        // Delete is sent with modify type "3", and only when a listener is set.
        if (listener != null) {
            listener.onDeleteClick(item.getId(), item.myGetProCode(), item.getDistributorCode(), item.getGoodsType(), "3");
        }
    }

    private void modifyPrice(StoreManagerRecProductBean.DataBean.DataListBean item, View v) {
        // Passes the whole item, not separate fields.
        listener.onModifyPriceClick(item);
    }

    private void changeProduct(StoreManagerRecProductBean.DataBean.DataListBean item, View v) {
        // Sends the name with its type name, and modify type "1".
        listener.onChangeProClick(item.getId(), item.myGetProNameWithTypeName(), item.myGetProCode(), item.getGoodsType(), "1");
    }


    /**
     * Does not notify the adapter, so rows that are already bound keep their old visibility until
     * they are bound again.
     */
    public void setShowCostInfo(boolean showCostInfo) {
        this.showCostInfo = showCostInfo;
    }

    public interface OnItemClickListener {
        /**
         * This adapter passes modifyType "1" for change and "3" for delete.
         */
        void onChangeProClick(String proId, String proName, String proCode, String type, String modifyType);

        void onDeleteClick(String proId, String proCode, String proSupplierId, String proType, String modifyType);

        void onModifyPriceClick(StoreManagerRecProductBean.DataBean.DataListBean product);
    }
}
