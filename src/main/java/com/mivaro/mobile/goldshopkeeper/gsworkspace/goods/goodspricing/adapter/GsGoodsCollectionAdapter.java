/*
 * Binds purchase and consignment stock goods rows to a list item that shows the image, name, goods
 * code and purchase price. The adapter owns its row list: setData replaces it and addData appends
 * the next page loaded at the bottom, each calling notifyDataSetChanged. getView reuses recycled
 * views through a holder kept as the view tag.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 采购、代销适配器
 */

public class GsGoodsCollectionAdapter extends BaseAdapter {
    private Context context;
    private List<GsStockGoodsListResp.DataBean.DataListBean> takeTheirGoodsInfoList = new ArrayList<>();
    private int clickPosition;

    public GsGoodsCollectionAdapter(Context context) {
        this.context = context;

    }

    /**
     * 底部加载更多数据
     *
     * @param data
     */
    public void addData(List<GsStockGoodsListResp.DataBean.DataListBean> data) {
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
        CollectionGoodsViewHolder holder;
        // The layout is inflated and its children looked up only when there is no recycled view;
        // otherwise the cached holder is taken from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_goods_collection, null);
            holder = new CollectionGoodsViewHolder();
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            holder.goodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.productPrice = (TextView) convertView.findViewById(R.id.et_product_price);
            holder.goodsType = (TextView) convertView.findViewById(R.id.tv_type);
            holder.goodsCode = (TextView) convertView.findViewById(R.id.tv_goods_code);
            convertView.setTag(holder);

        } else {
            holder = (CollectionGoodsViewHolder) convertView.getTag();
        }
        GsStockGoodsListResp.DataBean.DataListBean bean = takeTheirGoodsInfoList.get(position);
        if (GeneralUtils.isNotNull(bean)) {
            //商品图片设置
            if (GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrl())) {
                // Loads the 400 by 400 URL built by ImageURIBuilder, with the default background
                // as placeholder and on error; the raw URL is stored as the view tag.
                holder.goodsImage.setTag(bean.getImageUrl());
                ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400"), holder.goodsImage, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
            } else {
                // Reset to the default image so a recycled view doesn't keep a previous row's
                // picture.
                holder.goodsImage.setImageResource(R.mipmap.default_backgroud);
            }

            // The shown code comes from getSnCmmdtyCode, formatted by GsGoodsUtils.
            holder.goodsCode.setText(GsGoodsUtils.strGoodsCode(bean.getSnCmmdtyCode()));
            holder.goodsName.setText(bean.getCmmdtyName());
            holder.productPrice.setText(GsGoodsUtils.setPriceCollection(bean.getPurchasePrice()));
            // The color is set on every bind, so every row shows its price in the same color.
            holder.productPrice.setTextColor(context.getResources().getColor(R.color.pub_color_ff3300));
        }
        return convertView;

    }

    class CollectionGoodsViewHolder {
        private ImageView goodsImage;
        private TextView goodsName;
        private TextView productPrice;
        private TextView goodsType;
        private TextView goodsCode;
    }

    public void setData(List<GsStockGoodsListResp.DataBean.DataListBean> data) {
        // Clears first so the list ends up holding only the new rows.
        this.takeTheirGoodsInfoList.clear();
        this.takeTheirGoodsInfoList.addAll(data);
        notifyDataSetChanged();

    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

}
