/*
 * Lists the shop groups of one sales order. Each row shows a shop icon chosen from the group code,
 * the group name, an optional channel label, and a nested ListView of that group's products. The
 * nested list gets a new GSOrderDetailAdapter, built from the group's own order items, on every
 * bind. Rows are recycled through a holder kept in the view tag, and each value a bind sets is
 * also reset when its data is missing, so a reused row does not show an earlier group's values. A
 * pay way string can be stored on the adapter and read back.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSaleOrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class GSSaleOrderDetailAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Replaced by the constructor's argument, which may be null. getCount, getItem and getView all
     * treat null as an empty list.
     */
    private List<GSSaleOrderDetailBean.DataBean.OrderItemDetailBean> orderItemDetailBeanList = new ArrayList<>();
    private List<String> starProductNames = new ArrayList<>();
    private GSOrderDetailAdapter gsOrderDetailAdapter;
    private String payWay;

    public GSSaleOrderDetailAdapter(Context mContext, List<GSSaleOrderDetailBean.DataBean.OrderItemDetailBean> orderItemDetailBeanList) {
        this.mContext = mContext;
        this.orderItemDetailBeanList = orderItemDetailBeanList;
        for (int i = 0; i < 6; i++) {
            starProductNames.add("明星单品" + i);
        }
    }


    @Override
    public int getCount() {
        return orderItemDetailBeanList == null ? 0 : orderItemDetailBeanList.size();
    }

    public String getPayWay() {
        return payWay;
    }

    @Override
    public GSSaleOrderDetailBean.DataBean.OrderItemDetailBean getItem(int i) {
        // Returns null rather than throwing for an index at or past the end of the list.
        return (orderItemDetailBeanList != null && orderItemDetailBeanList.size() > i) ? orderItemDetailBeanList.get(i) : null;

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ProductViewHolder vh;
        if (view == null) {
            vh = new ProductViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_product_list, viewGroup, false);
            //取到控件
            LinearLayout llOrderDetailProductTopLayout = view.findViewById(R.id.ll_order_detail_product_top_layout);
            vh.tvProductType = view.findViewById(R.id.tv_order_detail_product_type);
            vh.tvShopName = view.findViewById(R.id.tv_order_detail_product_shop_name);
            vh.ivShopPic = view.findViewById(R.id.iv_shop_pic);
            // Must be read right after inflation, before any bind changes the image, or it would
            // capture another group's icon instead of the layout's own image.
            vh.defaultShopPic = vh.ivShopPic.getDrawable();
            LinearLayout llViewTop = view.findViewById(R.id.ll_view_top);
            vh.tvChannel = view.findViewById(R.id.tv_order_channel);
            vh.productItemList = view.findViewById(R.id.lv_product_item_list);
            view.setTag(vh);
        } else {
            vh = (ProductViewHolder) view.getTag();
        }

        if (GeneralUtils.isNotNullOrZeroSize(orderItemDetailBeanList)) {
            // A non-empty group code selects between two icons: the first only for the exact
            // string "0000000000", and the third-side-shop icon for any other code. An empty or
            // null code restores the default image captured at inflation.
            if (GeneralUtils.isNotNullOrZeroLenght(orderItemDetailBeanList.get(i).getGroupCode())) {
                if (TextUtils.equals("0000000000", orderItemDetailBeanList.get(i).getGroupCode())) {
                    vh.ivShopPic.setImageResource(R.mipmap.icon_gs_shop_ziying);
                } else {
                    vh.ivShopPic.setImageResource(R.mipmap.icon_third_side_shop);
                }
            } else {
                vh.ivShopPic.setImageDrawable(vh.defaultShopPic);
            }
            // An empty or null name is written as "" so a recycled row does not keep the previous
            // shop name.
            if (GeneralUtils.isNotNullOrZeroLenght(orderItemDetailBeanList.get(i).getGroupName())) {
                vh.tvShopName.setText(orderItemDetailBeanList.get(i).getGroupName());
            } else {
                vh.tvShopName.setText("");
            }
            // The channel label is shown only when the mark exists and its name is non-empty.
            if (GeneralUtils.isNotNull(orderItemDetailBeanList.get(i).getOrderMark()) && GeneralUtils.isNotNullOrZeroLenght(orderItemDetailBeanList.get(i).getOrderMark().getName())) {
                vh.tvChannel.setVisibility(View.VISIBLE);
                vh.tvChannel.setText(orderItemDetailBeanList.get(i).getOrderMark().getName());
            } else {
                vh.tvChannel.setVisibility(View.GONE);
            }

            // Because a new adapter is built on every bind, the nested list always shows this
            // group's items, and it is rebuilt each time the row is bound again.
            if (GeneralUtils.isNotNullOrZeroSize(orderItemDetailBeanList.get(i).getOrderItem())) {
                vh.productItemList.setVisibility(View.VISIBLE);
                GSOrderDetailAdapter adapter = new GSOrderDetailAdapter(getItem(i).getOrderItem(), mContext);
                vh.productItemList.setAdapter(adapter);
            } else {
                vh.productItemList.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * 商品列表项的控件缓存
     */
    private class ProductViewHolder {
        TextView tvChannel;

        TextView tvProductType;
        TextView tvShopName;//店铺名称

        ImageView ivShopPic;//店铺图标
        /**
         * The image the layout was inflated with, used to reset rows that have no group code.
         */
        Drawable defaultShopPic;
        ListView productItemList;


    }

    /**
     * Plain setter. getView does not read payWay, so changing it needs no refresh of the list.
     */
    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }
}
