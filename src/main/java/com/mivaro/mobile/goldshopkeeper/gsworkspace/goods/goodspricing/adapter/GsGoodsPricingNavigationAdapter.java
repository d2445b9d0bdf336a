/*
 * Binds pricing-navigation goods rows to a list item showing the name, goods code, a self-pricing
 * tag and three prices with their labels. setData replaces the adapter's own row list and addData
 * appends a page, each calling notifyDataSetChanged. getView caches child views in a holder stored
 * as the view tag. For a non-null row it resets every shown field on each bind, so a recycled row
 * never keeps text, color, labels or tag visibility from another row.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsGoodsNavigationListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.newest.StorePrototypeNewestAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc :采购、代销适配器
 */

public class GsGoodsPricingNavigationAdapter extends BaseAdapter {
    private Context context;
    private List<GsGoodsNavigationListResp.DataBean.DataListBean> takeTheirGoodsInfoList = new ArrayList<>();
    private int clickPosition;

    public GsGoodsPricingNavigationAdapter(Context context) {
        this.context = context;

    }

    /**
     * 底部加载更多数据
     *
     * @param data
     */
    public void addData(List<GsGoodsNavigationListResp.DataBean.DataListBean> data) {
        // Appends after the rows already shown; null data throws from ArrayList.addAll.
        this.takeTheirGoodsInfoList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PricingNavigationViewHolder holder;
        // The layout is inflated only when no recycled view is given.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_pricing_navigation, null);
            holder = new PricingNavigationViewHolder();
            holder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.goodsCode = (TextView) convertView.findViewById(R.id.tv_goods_code);
            holder.selfPricingTag = (TextView) convertView.findViewById(R.id.tv_self_pricing);
            holder.price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.minPrice = (TextView) convertView.findViewById(R.id.tv_min_price);
            holder.managerPrice = (TextView) convertView.findViewById(R.id.tv_manager_price);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_price_text);
            holder.minPriceText = (TextView) convertView.findViewById(R.id.tv_min_price_text);
            holder.managerPriceText = (TextView) convertView.findViewById(R.id.tv_manager_price_text);

            convertView.setTag(holder);

        } else {
            holder = (PricingNavigationViewHolder) convertView.getTag();
        }
        GsGoodsNavigationListResp.DataBean.DataListBean bean = takeTheirGoodsInfoList.get(position);
        if (GeneralUtils.isNotNull(bean)) {
            //如果是样机，商品名称标记
            if (TextUtils.equals("1", bean.sampleFlag)) {
                StorePrototypeNewestAdapter.addHeaderTag("样机", GsGoodsUtils.strGoodsName(bean.getCmmdtyName()), holder.goodsName);
            } else {
                holder.goodsName.setText(GsGoodsUtils.strGoodsName(bean.getCmmdtyName()));
            }
            holder.goodsCode.setText(GsGoodsUtils.strNewGoodsCode(bean.getCmmdtyCode()));
            //自助标价
            if (TextUtils.isEmpty(bean.getSelfMakePriceTag())) {
                holder.selfPricingTag.setVisibility(View.GONE);
            } else {
                holder.selfPricingTag.setVisibility(View.VISIBLE);
            }
            // Each price sets both text and color from the same value through GsGoodsUtils, which
            // returns a color resource id that getColor then resolves.
            holder.price.setText(GsGoodsUtils.setTextViewPrice(context, bean.getRetailPrice()));
            holder.price.setTextColor(context.getResources().getColor(GsGoodsUtils.setTextViewColor(context, bean.getRetailPrice())));
            holder.minPrice.setText(GsGoodsUtils.setTextViewPrice(context, bean.getGuidePrice()));
            holder.minPrice.setTextColor(context.getResources().getColor(GsGoodsUtils.setTextViewColor(context, bean.getGuidePrice())));

            holder.managerPrice.setText(GsGoodsUtils.setTextViewPrice(context, bean.getStoreMgrPrice()));
            holder.managerPrice.setTextColor(context.getResources().getColor(GsGoodsUtils.setTextViewColor(context, bean.getStoreMgrPrice())));
            // price method "2" uses the predicted price labels
            if ("2".equals(bean.getPriceMethod())) {
                holder.priceText.setText(R.string.gs_predict_distribution_goods_listing_price);
                holder.minPriceText.setText(R.string.gs_predict_distribution_goods_guide_limit_price);
                holder.managerPriceText.setText(R.string.gs_predict_distribution_goods_shopkeeper_limit_price);

            } else {
                // Every other price method, null included, gets the regular labels; setting them
                // on each bind stops a recycled row from keeping the predicted ones.
                holder.priceText.setText(R.string.gs_distribution_goods_listing_price);
                holder.minPriceText.setText(R.string.gs_distribution_goods_guide_limit_price);
                holder.managerPriceText.setText(R.string.gs_distribution_goods_shopkeeper_limit_price);

            }
        }
        return convertView;

    }

    /**
     * Holds the row's children; the three label views change their text with the price method.
     */
    class PricingNavigationViewHolder {
        TextView goodsName;
        TextView price;
        TextView minPrice;
        TextView managerPrice;
        TextView priceText;
        TextView minPriceText;
        TextView managerPriceText;
        TextView selfPricingTag;
        TextView goodsCode;
    }

    public void setData(List<GsGoodsNavigationListResp.DataBean.DataListBean> data) {
        // Clears first so only the new rows remain.
        this.takeTheirGoodsInfoList.clear();
        this.takeTheirGoodsInfoList.addAll(data);
        notifyDataSetChanged();

    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }
}
