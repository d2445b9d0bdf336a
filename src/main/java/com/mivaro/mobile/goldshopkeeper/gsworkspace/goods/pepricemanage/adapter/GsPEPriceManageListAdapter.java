/*
 * Backs a ListView of PE price-managed goods, each row showing an image, name, goods code and a
 * retail price text built from the show-price type and a min and max price. setData replaces the
 * rows, addData appends more, and both refresh the list. getView reuses inflated rows through a
 * view holder stored in the row's tag.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.adapter;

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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.bean.GsPEPriceManageListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.util.GsPEPriceUtils;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * PE价格管理列表Adapter
 */

public class GsPEPriceManageListAdapter extends BaseAdapter {

    /**
     * Owned by the adapter and only filled by copying elements in, so the caller's list objects
     * are not kept. Passing a null list to either setter makes addAll throw a
     * NullPointerException.
     */
    private List<GsPEPriceManageListBean.DataBean.DataListBean> takeTheirGoodsInfoList = new ArrayList<>();

    private Context context;

    public GsPEPriceManageListAdapter(Context context) {
        this.context = context;
    }

    /**
     * 追加列表数据
     */
    public void addData(List<GsPEPriceManageListBean.DataBean.DataListBean> takeTheirGoodsInfoModelList) {
        // Appends without clearing or checking for duplicates, so handing the same rows twice
        // shows them twice.
        takeTheirGoodsInfoList.addAll(takeTheirGoodsInfoModelList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the row's bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 列表项视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PEPriceManageListViewHolder viewHolder = null;
        // Views are inflated and cached only for a fresh row; a recycled row gets its holder back
        // from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_pe_price_manage_list, null);
            viewHolder = new PEPriceManageListViewHolder();
            viewHolder.goodsImage = (ImageView)convertView.findViewById(R.id.im_goods);
            viewHolder.goodsNameText = (TextView) convertView.findViewById(R.id.tv_goods_name);
            viewHolder.retailPriceText = (TextView) convertView.findViewById(R.id.et_product_price);
            viewHolder.goodsCodeText = (TextView) convertView.findViewById(R.id.tv_goods_code);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PEPriceManageListViewHolder) convertView.getTag();
        }
        GsPEPriceManageListBean.DataBean.DataListBean takeTheirGoodsInfoDetailModel = takeTheirGoodsInfoList.get(position);
        if (GeneralUtils.isNotNull(takeTheirGoodsInfoDetailModel)) {
            // A null or empty image URL falls back to the default image set directly, which also
            // replaces a picture left on a recycled row.
            if (GeneralUtils.isNotNullOrZeroLenght(takeTheirGoodsInfoDetailModel.getCmmdtyImageUrl())) {
                // The URL is sized to 400 by 400 before loading, and the default image serves both
                // while loading and on failure.
                ImageLoaderUtil.getInstance().displayImage(context,
                        ImageURIBuilder.getSpellImageUrl(takeTheirGoodsInfoDetailModel.getCmmdtyImageUrl(),
                                "400", "400"), viewHolder.goodsImage, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
            } else {
                viewHolder.goodsImage.setImageResource(R.mipmap.default_backgroud);
            }
            viewHolder.goodsCodeText.setText(GsGoodsUtils.strGoodsCode_(takeTheirGoodsInfoDetailModel.getCmmdtyCode()));
            viewHolder.goodsNameText.setText(takeTheirGoodsInfoDetailModel.getCmmdtyName());
            // The price text depends on the show-price type together with the min and max price,
            // all handed to GsPEPriceUtils.setRetailPrice.
            viewHolder.retailPriceText.setText(GsPEPriceUtils.setRetailPrice(takeTheirGoodsInfoDetailModel.getShowPriceType(),
                    takeTheirGoodsInfoDetailModel.getMinPrice(), takeTheirGoodsInfoDetailModel.getMaxPrice()));
        }
        return convertView;
    }

    /**
     * 重新刷新列表数据
     */
    public void setData(List<GsPEPriceManageListBean.DataBean.DataListBean> takeTheirGoodsInfoModelList) {
        // Clearing before adding makes this a full replacement, unlike addData, which only
        // appends.
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(takeTheirGoodsInfoModelList);
        notifyDataSetChanged();
    }

    /**
     * adapter的ItemView组成
     */
    class PEPriceManageListViewHolder {
        private ImageView goodsImage;
        private TextView goodsNameText;
        private TextView retailPriceText;
        private TextView goodsCodeText;
    }

}
