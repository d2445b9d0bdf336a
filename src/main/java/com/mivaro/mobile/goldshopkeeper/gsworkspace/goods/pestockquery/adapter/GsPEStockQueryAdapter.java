/*
 * Lists the physical goods that match a stock query, each row showing an image, name, goods code
 * and stock count. setData replaces the rows, for example on a new search, while addData appends
 * further pages; both redraw at once. getView recycles rows through a view holder and binds those
 * four values from the row's bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter;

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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPEStockQueryResp;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 实物商品查询列表
 */

public class GsPEStockQueryAdapter extends BaseAdapter {
    /**
     * Rows in display order, replaced by setData or extended by addData.
     */
    private List<GsPEStockQueryResp.DataBean.DataListBean> takeTheirGoodsInfoList = new ArrayList<>();
    private Context context;

    public GsPEStockQueryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends a following page to the current rows; a null list makes addAll throw.
     */
    public void addData(List<GsPEStockQueryResp.DataBean.DataListBean> dataListBeanList) {
        takeTheirGoodsInfoList.addAll(dataListBeanList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index, not the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GsPEStockQueryViewHolder mViewHolder;
        if (convertView == null) {
            // Inflated with no parent, so the row root's layout parameters from the layout file
            // are not applied.
            convertView = View.inflate(context, R.layout.item_gs_pe_stock_query, null);
            mViewHolder = new GsPEStockQueryViewHolder();
            mViewHolder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            mViewHolder.goodsNameTv = (TextView) convertView.findViewById(R.id.tv_goods_name);
            mViewHolder.standardTv = (TextView) convertView.findViewById(R.id.tv_standard);
            mViewHolder.priceTv = (TextView) convertView.findViewById(R.id.tv_price);
            mViewHolder.minPriceTv = (TextView) convertView.findViewById(R.id.tv_min_price);
            mViewHolder.managerPriceTv = (TextView) convertView.findViewById(R.id.tv_manager_price);
            mViewHolder.usableValueTv = (TextView) convertView.findViewById(R.id.tv_goods_usable_value);
            mViewHolder.lockingValueTv = (TextView) convertView.findViewById(R.id.tv_goods_locking_value);
            mViewHolder.prototypeStockValueTv = (TextView) convertView.findViewById(R.id.tv_pototype_stock_value);
            mViewHolder.badValueTv = (TextView) convertView.findViewById(R.id.tv_goods_bad_value);
            mViewHolder.codeTv = (TextView) convertView.findViewById(R.id.tv_goods_code);
            mViewHolder.stockNumTv = (TextView) convertView.findViewById(R.id.tv_stock_num);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (GsPEStockQueryViewHolder) convertView.getTag();
        }
        GsPEStockQueryResp.DataBean.DataListBean dataListBean = takeTheirGoodsInfoList.get(position);
        // A row whose bean fails this check is left as it was.
        if (GeneralUtils.isNotNull(dataListBean)) {
            //加载图片
            if (GeneralUtils.isNotNullOrZeroLenght(dataListBean.getCmmdtyImageUrl())) {
                // With an image address present, the view is tagged with that address and the
                // loader is given a 400 by 400 variant built by ImageURIBuilder, with the default
                // background passed as both fallback images.
                mViewHolder.goodsImage.setTag(dataListBean.getCmmdtyImageUrl());
                ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(dataListBean.getCmmdtyImageUrl(), "400", "400"), mViewHolder.goodsImage, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
            } else {
                // Without an address the default image is set directly, so a recycled row does not
                // keep the picture of the goods it showed before.
                mViewHolder.goodsImage.setImageResource(R.mipmap.default_backgroud);
            }
            //商品名称
            mViewHolder.goodsNameTv.setText(dataListBean.getCmmdtyName());
            //商品货号
            mViewHolder.codeTv.setText(GsGoodsUtils.strGoodsCode_(dataListBean.getCmmdtyCode()));
            //库存数量
            mViewHolder.stockNumTv.setText(GsGoodsUtils.returnShowStringNoPoint(dataListBean.getCmmdtyInventory()));
        }

        return convertView;
    }

    /**
     * Replaces every row, unlike addData; the list must be non-null.
     */
    public void setData(List<GsPEStockQueryResp.DataBean.DataListBean> stockQueryList) {
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(stockQueryList);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views, found once per inflated view.
     */
    class GsPEStockQueryViewHolder {
        ImageView goodsImage;
        TextView goodsNameTv;
        TextView standardTv;
        TextView priceTv;
        TextView minPriceTv;
        TextView managerPriceTv;
        TextView usableValueTv;
        TextView lockingValueTv;
        TextView prototypeStockValueTv;
        TextView badValueTv;
        private TextView codeTv;
        private TextView stockNumTv;


    }
}
