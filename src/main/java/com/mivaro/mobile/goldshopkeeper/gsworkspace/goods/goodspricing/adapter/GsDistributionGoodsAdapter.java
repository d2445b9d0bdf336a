/*
 * Binds a list of distribution goods rows to a list item layout, showing the image, name, goods
 * code, joined property values, a sale-status icon and three price ratios. The adapter owns its
 * row list: setData replaces it and addData appends a page, and both call notifyDataSetChanged so
 * getView redraws. getView inflates the item layout only when no recycled view is given, and
 * caches the children in a holder stored as the view's tag. To edit one row, a caller first calls
 * setClickPosition and then updateItem, which copies the three ratios from a returned bean onto
 * the stored row.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc :分销配货列表
 */

public class GsDistributionGoodsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing rows that getCount and getView read by position, so the list should only change
     * through the methods that call notifyDataSetChanged.
     */
    private List<GsDistributionListRespBean.DataBean.DataListBean> takeTheirGoodsInfoList = new ArrayList<>();
    /**
     * Index of the row that updateItem changes; it starts at 0 and is only set by
     * setClickPosition.
     */
    private int clickPosition;

    public GsDistributionGoodsAdapter(Context context) {
        this.context = context;

    }

    /**
     * Appends a loaded page after the existing rows; a null list makes ArrayList.addAll throw
     * NullPointerException.
     */
    public void addData(List<GsDistributionListRespBean.DataBean.DataListBean> data) {
        this.takeTheirGoodsInfoList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the row bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DistributionGoodsViewHolder holder;
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // children looked up once, and the holder is kept as the tag so later binds skip
        // findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_distribution_goods, null);
            holder = new DistributionGoodsViewHolder();
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            holder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.color = (TextView) convertView.findViewById(R.id.tv_color);
            holder.standard = (TextView) convertView.findViewById(R.id.tv_standard);
            holder.price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.minPrice = (TextView) convertView.findViewById(R.id.tv_min_price);
            holder.managerPrice = (TextView) convertView.findViewById(R.id.tv_manager_price);
            ImageView putaway = (ImageView) convertView.findViewById(R.id.tv_putaway);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.iv_goods_status);
            holder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_goods_item_bottom);
            holder.goodsCodeManage = (TextView) convertView.findViewById(R.id.tv_goods_code_manage);
            holder.saleRecords = (TextView) convertView.findViewById(R.id.tv_goods_sale_records);
            holder.purchaseRecords = (TextView) convertView.findViewById(R.id.tv_goods_purchase_records);
            holder.priceManage = (TextView) convertView.findViewById(R.id.tv_goods_price_manage);
            holder.goodsCode = (TextView) convertView.findViewById(R.id.tv_goods_code);

            convertView.setTag(holder);

        } else {
            holder = (DistributionGoodsViewHolder) convertView.getTag();
        }
        // Hidden on every bind, recycled views included, so no row shows the bottom action bar.
        holder.bottomLayout.setVisibility(View.GONE);
        GsDistributionListRespBean.DataBean.DataListBean bean = takeTheirGoodsInfoList.get(position);
        if (GeneralUtils.isNotNull(bean)) {
            //商品图片设置
            if (GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrl())) {
                // The raw URL is kept as the view tag, while the loader gets the 400 by 400 URL
                // built by ImageURIBuilder, with the default background as both placeholder and
                // error image.
                holder.goodsImage.setTag(bean.getImageUrl());
                ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400"), holder.goodsImage, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
            } else {
                // Rows without a URL are reset to the default image so a recycled view does not
                // keep the previous row's picture.
                holder.goodsImage.setImageResource(R.mipmap.default_backgroud);
            }
            holder.goodsName.setText(bean.getCmmdtyName());
            holder.goodsCode.setText(GsGoodsUtils.strGoodsCode(bean.getGoodsCode()));
            if (GeneralUtils.isNotNull(takeTheirGoodsInfoList.get(position).getPropValList())) {
                // Joins the non-empty property values with two spaces, skipping null entries and
                // empty values. Example: Red, empty, 64G gives "Red  64G". The separator is
                // dropped only for index 0, so empty then 64G gives "  64G".
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < takeTheirGoodsInfoList.get(position).getPropValList().size(); i++) {
                    String space = "  ";
                    if (i == 0) {
                        space = "";
                    }
                    if (GeneralUtils.isNotNull(takeTheirGoodsInfoList.get(position).getPropValList().get(i)) &&
                            GeneralUtils.isNotNullOrZeroLenght(takeTheirGoodsInfoList.get(position).getPropValList().get(i).getValue())) {

                        buffer.append(space);
                        buffer.append(takeTheirGoodsInfoList.get(position).getPropValList().get(i).getValue());
                    }

                }
                holder.standard.setText(buffer.toString());
            } else {
                // Cleared when there is no property list so recycled rows don't show old text.
                holder.standard.setText("");
            }

            holder.goodsName.setText(bean.getCmmdtyName());
            // Only status "1" hides the icon; null or any other value shows the not-for-sale
            // drawable.
            if ("1".equals(bean.getSaleStatus())) {    //销售状态
                holder.statusIcon.setVisibility(View.GONE);
            } else {
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusIcon.setBackgroundResource(R.drawable.icon_gs_no_sale);
            }
            // Each of the three ratios is formatted by GsGoodsUtils with the context and set on
            // every bind.
            holder.price.setText(GsGoodsUtils.setTextViewPriceRate(context, bean.getRetailPriceRatio()));
            holder.minPrice.setText(GsGoodsUtils.setTextViewPriceRate(context, bean.getGuidePriceRatio()));
            holder.managerPrice.setText(GsGoodsUtils.setTextViewPriceRate(context, bean.getStoreMgrPriceRatio()));
        }
        return convertView;

    }

    /**
     * Caches the child views of one inflated row; getView looks up the color and bottom-bar text
     * views but does not set them.
     */
    class DistributionGoodsViewHolder {
        ImageView goodsImage;
        TextView goodsName;
        TextView color;
        TextView standard;
        TextView price;
        TextView minPrice;
        TextView managerPrice;
        ImageView statusIcon;
        LinearLayout bottomLayout;
        private TextView goodsCodeManage;
        private TextView saleRecords;
        private TextView purchaseRecords;
        private TextView goodsCode;
        private TextView priceManage;

    }

    public void setData(List<GsDistributionListRespBean.DataBean.DataListBean> data) {
        // Clears first so the list ends up holding exactly the new rows.
        this.takeTheirGoodsInfoList.clear();
        this.takeTheirGoodsInfoList.addAll(data);
        notifyDataSetChanged();

    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    /**
     * Overwrites only the retail, guide and store-manager ratios on the row at clickPosition,
     * leaves its other fields as they were, then redraws. setClickPosition must run first, and an
     * index outside the list throws IndexOutOfBoundsException.
     */
    public void updateItem(GsDistributionListRespBean.DataBean.DataListBean bean) {
        GsDistributionListRespBean.DataBean.DataListBean bean1 = this.takeTheirGoodsInfoList.get(clickPosition);
        bean1.setRetailPriceRatio(bean.getRetailPriceRatio());
        bean1.setGuidePriceRatio(bean.getGuidePriceRatio());
        bean1.setStoreMgrPriceRatio(bean.getStoreMgrPriceRatio());
        notifyDataSetChanged();
    }

}
