/*
 * Backs a list of goods whose prices are flagged abnormal. setData replaces the rows and addData
 * appends more, and each then calls notifyDataSetChanged so the list redraws. getView inflates
 * item_gs_abnormal_pricing only for a new row and keeps its views in a PricingViewHolder tag. It
 * fills the retail, guide and store-manager prices, colouring each by its own status field through
 * GsGoodsUtils. A purchase-price row appears only when a status message or a cost message is
 * present.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsAbnormalGoodsListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常定价商品列表适配器
 */

public class GSAbnormalPricingAdapter extends BaseAdapter {
    private Context context;
    /**
     * The adapter owns this list: setData and addData copy the caller's elements into it rather
     * than keeping the caller's list.
     */
    private List<GsAbnormalGoodsListResp.DataBean.DataListBean> takeTheirGoodsInfoList = new ArrayList<>();
    private int clickPosition;

    public GSAbnormalPricingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the rows already held, unlike setData, and a null list makes ArrayList.addAll
     * throw.
     */
    public void addData(List<GsAbnormalGoodsListResp.DataBean.DataListBean> list) {
        takeTheirGoodsInfoList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the bean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PricingViewHolder viewHolder;
        // Rows are inflated only when none is recycled; a recycled row reuses the holder from its
        // tag, so each field set below overwrites what the previous row showed.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_abnormal_pricing, null);
            viewHolder = new PricingViewHolder();
            viewHolder.goodsName = convertView.findViewById(R.id.goods_name);
            viewHolder.goodsCode = convertView.findViewById(R.id.tv_goods_code);
            viewHolder.selfPricing = convertView.findViewById(R.id.tv_self_pricing);
            viewHolder.price = convertView.findViewById(R.id.tv_price);
            viewHolder.minPrice = convertView.findViewById(R.id.tv_min_price);
            viewHolder.managerPrice = convertView.findViewById(R.id.tv_manager_price);
            viewHolder.purchasePrice = convertView.findViewById(R.id.tv_purchase_price);
            viewHolder.purchasePriceTip = convertView.findViewById(R.id.tv_purchase_price_tip);
            viewHolder.purchasePriceLayout = convertView.findViewById(R.id.ll_purchase_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PricingViewHolder) convertView.getTag();
        }
        // Hidden on every bind, recycled or not, so the self-pricing view never shows in this
        // list.
        viewHolder.selfPricing.setVisibility(View.GONE);
        GsAbnormalGoodsListResp.DataBean.DataListBean goodsInfo = takeTheirGoodsInfoList.get(position);
        // For a null entry no text or colour is set.
        if (GeneralUtils.isNotNull(goodsInfo)) {
            viewHolder.goodsName.setText(GsGoodsUtils.strGoodsName(goodsInfo.getCmmdtyName()));
            viewHolder.goodsCode.setText(GsGoodsUtils.strNewGoodsCode(goodsInfo.getSnCmmdtyCode()));
            viewHolder.price.setText(GsGoodsUtils.setTextViewPrice(context, goodsInfo.getRetailPrice()));
            String isSelfPricing = goodsInfo.getRetailPriceStatus();
            // getColor takes a resource id, so setAbnormalTextViewColor yields a colour resource
            // chosen from the status string; guide and manager prices below use their own status
            // fields the same way.
            viewHolder.price.setTextColor(context.getResources().getColor(GsGoodsUtils.setAbnormalTextViewColor(context, isSelfPricing)));
            String guidePrice = goodsInfo.getGuidePrice();
            viewHolder.minPrice.setText(GsGoodsUtils.setTextViewPrice(context, guidePrice));
            viewHolder.minPrice.setTextColor(context.getResources().getColor(GsGoodsUtils.setAbnormalTextViewColor(context, goodsInfo.getGuidePriceStatus())));
            String storeMgrPrice = goodsInfo.getStoreMgrPrice();
            viewHolder.managerPrice.setText(GsGoodsUtils.setTextViewPrice(context, storeMgrPrice));
            viewHolder.managerPrice.setTextColor(context.getResources().getColor(GsGoodsUtils.setAbnormalTextViewColor(context, goodsInfo.getStoreMgrPriceStatus())));
            // TextUtils.isEmpty treats null as empty, so the layout hides only when both messages
            // are null or empty; either one alone shows it.
            if (TextUtils.isEmpty(goodsInfo.getStatusMsg()) && TextUtils.isEmpty(goodsInfo.getStatusMsgCost())) {
                viewHolder.purchasePriceLayout.setVisibility(View.GONE);
            } else {
                viewHolder.purchasePriceLayout.setVisibility(View.VISIBLE);
                viewHolder.purchasePriceTip.setText(goodsInfo.getStatusMsg());
                StringBuilder statusMsgCostBuilder = new StringBuilder();
                // For example, a StatusMsgCost of "12.00" shows as "(12.00)". If only StatusMsg is
                // present, the cost text is set to "", which clears a recycled row's old value.
                if (!TextUtils.isEmpty(goodsInfo.getStatusMsgCost())) {
                    statusMsgCostBuilder.append("(");
                    statusMsgCostBuilder.append(goodsInfo.getStatusMsgCost());
                    statusMsgCostBuilder.append(")");
                }
                viewHolder.purchasePrice.setText(statusMsgCostBuilder.toString());
            }
        }
        return convertView;
    }

    /**
     * Clearing before addAll makes this a full replacement rather than an append.
     */
    public void setData(List<GsAbnormalGoodsListResp.DataBean.DataListBean> list) {
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * @param clickPosition the clickPosition to set
     */
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    /**
     * Caches a row's views so findViewById runs only when the row is inflated.
     */
    class PricingViewHolder {
        TextView goodsName, goodsCode, selfPricing;
        // 零售价（RetailPrice）
        // 指导价（GuidePrice）
        // 店长价（StoreMgrPrice）
        TextView price, minPrice, managerPrice;
        TextView purchasePrice, purchasePriceTip;
        LinearLayout purchasePriceLayout;
    }
}
