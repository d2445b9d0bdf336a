/*
 * Shows the stock of one physical item for each of its specifications. setData replaces the whole
 * row list and redraws, and getView binds each row's spec text, goods code and stock quantity
 * through the shared goods formatting helpers.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.util.GsPEPriceUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPEStockDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 实物商品详情库存
 */

public class GsPEStockDetailAdapter extends BaseAdapter {
    /**
     * Rows in display order; only setData changes them.
     */
    private List<GsPEStockDetailBean.DataBean.DataListBean> takeTheirGoodsInfoList = new ArrayList<>();
    private Context context;

    public GsPEStockDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index, not the bean, so code that needs a row's data must take it
        // from the list it passed to setData.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GsPEStockDetailViewHolder mViewHolder;
        if (convertView == null) {
            // Inflated with no parent, so the layout parameters on the row's root element in the
            // layout file are not applied.
            convertView = View.inflate(context, R.layout.item_gs_pe_stock_detail, null);
            mViewHolder = new GsPEStockDetailViewHolder();
            mViewHolder.nameTv = (TextView) convertView.findViewById(R.id.tv_goods_name);
            mViewHolder.stockNumTv = (TextView) convertView.findViewById(R.id.tv_stock_num);
            mViewHolder.codeTv = (TextView) convertView.findViewById(R.id.tv_goods_code);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (GsPEStockDetailViewHolder) convertView.getTag();
        }
        GsPEStockDetailBean.DataBean.DataListBean dataListBean = takeTheirGoodsInfoList.get(position);
        // An entry that fails this check is not bound, and the row's views keep what they held
        // before.
        if (GeneralUtils.isNotNull(dataListBean)) {
            mViewHolder.codeTv.setText(GsGoodsUtils.strGoodsCode_(dataListBean.getCmmdtyCode()));
            mViewHolder.stockNumTv.setText(GsGoodsUtils.returnShowStringNoPoint(dataListBean.getGoodsInventory()));
            // The row's specification list is written into the name view by
            // GsPEPriceUtils.setSpec.
            GsPEPriceUtils.setSpec(mViewHolder.nameTv,dataListBean.getSpecList());
        }

        return convertView;

    }

    /**
     * Replaces rather than appends; the argument must be non-null, since addAll throws
     * NullPointerException on null.
     */
    public void setData(List<GsPEStockDetailBean.DataBean.DataListBean> dataListBeanList) {
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(dataListBeanList);
        notifyDataSetChanged();
    }

    class GsPEStockDetailViewHolder {

        private TextView nameTv;
        private TextView stockNumTv;
        private TextView codeTv;


    }
}
