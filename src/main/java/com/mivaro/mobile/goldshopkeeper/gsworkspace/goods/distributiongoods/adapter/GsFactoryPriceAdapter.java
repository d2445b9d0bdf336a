/*
 * Lists suppliers with their factory floor price. setData replaces the rows and addData appends to
 * them, both refreshing the list. getView binds each row's supplier name, and the price formatted
 * by GsDistributionGoodsUtil.formatPrice inside the gs_goods_price string.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsFactoryPriceBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.utils.GsDistributionGoodsUtil;

import java.util.ArrayList;
import java.util.List;

public class GsFactoryPriceAdapter extends BaseAdapter {

    private Context context;
    /**
     * Owned by the adapter; filled only through setData and addData.
     */
    private List<GsFactoryPriceBean.DataListBean> takeTheirGoodsInfoList = new ArrayList<>();

    public GsFactoryPriceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends after the existing rows; setData replaces them.
     */
    public void addData(List<GsFactoryPriceBean.DataListBean> dataListBeans){
        takeTheirGoodsInfoList.addAll(dataListBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    /**
     * Returns the position, not the bean.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FactoryPriceViewHolder holder;
        // A new row builds its holder once and stores it as the tag; a reused row reads the holder
        // back.
        if (convertView == null){

            convertView = View.inflate(context, R.layout.item_goods_factory_price_adapter, null);
            holder = new FactoryPriceViewHolder();
            holder.factoryNameText = (TextView) convertView.findViewById(R.id.tv_factory_name);
            holder.factoryPriceText = (TextView) convertView.findViewById(R.id.tv_factory_price);

            convertView.setTag(holder);
        }else {
            holder = (FactoryPriceViewHolder) convertView.getTag();
        }
        // An empty list or a null entry returns the row without binding, so a reused row keeps its
        // earlier name and price.
        if (!GeneralUtils.isNotNullOrZeroSize(takeTheirGoodsInfoList) || !GeneralUtils.isNotNull(takeTheirGoodsInfoList.get(position)))
            return convertView;

        // The formatted price fills the argument of the gs_goods_price string resource, so the
        // text around the number comes from that resource.
        GsFactoryPriceBean.DataListBean dataListBean = takeTheirGoodsInfoList.get(position);

        //供应商名称
        holder.factoryNameText.setText(dataListBean.getSuplierName());
        //factoryPriceText  金额
        holder.factoryPriceText.setText(context.getString(R.string.gs_goods_price,
                GsDistributionGoodsUtil.formatPrice(dataListBean.getFactoryFloorPrice())));

        return convertView;
    }

    class FactoryPriceViewHolder{
        TextView factoryNameText;
        TextView factoryPriceText;
    }

    /**
     * Clears before adding so the rows match the given list exactly.
     */
    public void setData(List<GsFactoryPriceBean.DataListBean> data) {
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(data);
        notifyDataSetChanged();
    }
}
