/*
 * Supplies the rows of a ListView that shows an order's product lines, binding each OrderItemBean
 * to an inflated product-item layout. getCount and getItem read the list passed to the constructor
 * and treat a null list as empty. getView reuses recycled rows through a ViewHolder2 stored in the
 * view's tag. It then fills in the name, price, quantity, image, joined property values, payment
 * state and goods code from the bean at that position.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.SalesDetailsInfo;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情的adapter
 * 商品信息列表
 */
public class SalesDetailsItemPartAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The constructor replaces this initial empty list with whatever it receives, which may be
     * null, so every read below checks for null instead of relying on this value.
     */
    private List<SalesDetailsInfo.DataBean.OrderItemBean> orderItem = new ArrayList<>();

    /**
     * Keeps the caller's list by reference and uses the given inflater for rows, so later changes
     * to that list show only after the adapter is told its data changed.
     */
    public SalesDetailsItemPartAdapter(List<SalesDetailsInfo.DataBean.OrderItemBean> orderItem, Context mContext, LayoutInflater minflater) {
        this.orderItem = orderItem;
        this.mContext = mContext;
        this.mInflater = minflater;
    }

    @Override
    public int getCount() {
        return orderItem == null ? 0 : orderItem.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list; an out-of-range position on a non-null list goes straight
        // to List.get.
        return orderItem == null ? null : orderItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder2;
        // On the first use of a row view, inflate it, look up each child once and keep them in the
        // tag; later calls reuse the tag instead of calling findViewById again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gs_adapter_sales_details_product_item, parent, false);
            viewHolder2 = new ViewHolder2();
            viewHolder2.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            viewHolder2.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            viewHolder2.goodsPrice = (TextView) convertView.findViewById(R.id.goods_price);
            viewHolder2.goodsNum = (TextView) convertView.findViewById(R.id.goods_num);
            viewHolder2.descText = (TextView) convertView.findViewById(R.id.tv_desc);
            viewHolder2.orderStatusDesc = (TextView) convertView.findViewById(R.id.order_statu_desc);
            viewHolder2.returnDesc = (TextView) convertView.findViewById(R.id.tv_detail_order_return);
            viewHolder2.goodsCodeText = (TextView) convertView.findViewById(R.id.tv_pur_goods_code);
            convertView.setTag(viewHolder2);
        } else {
            viewHolder2 = (ViewHolder2) convertView.getTag();
        }

        // A position past the end of the list leaves the row unbound and returns it as it is.
        if (orderItem != null && orderItem.size() > position) {
            SalesDetailsInfo.DataBean.OrderItemBean orderItemBean = orderItem.get(position);
            // Name, price, image and properties are reset when empty. Other fields are written only
            // when non-empty, so an empty value leaves whatever a recycled view already shows.
            if (!StringUtil.isEmpty(orderItemBean.getCmmdtyName())) {
                viewHolder2.goodsName.setText(orderItemBean.getCmmdtyName());
            } else {
                viewHolder2.goodsName.setText("");
            }
            if (!StringUtil.isEmpty(orderItemBean.getSellPrice())) {
                // The raw price string is formatted by Utils.formatPrice with the adapter's
                // context before display.
                viewHolder2.goodsPrice.setText(Utils.formatPrice(mContext, orderItemBean.getSellPrice()));
            } else {
                viewHolder2.goodsPrice.setText("");
            }
            if (!StringUtil.isEmpty(orderItemBean.getQuantity())) {
                // Writes the prefix string first and then appends the raw quantity, so a quantity
                // of 2 shows as the prefix followed directly by 2.
                viewHolder2.goodsNum.setText(mContext.getString(R.string.mining_sales_order_detai_cmmdty_num_x));
                viewHolder2.goodsNum.append(orderItemBean.getQuantity());
            }
            if (!StringUtil.isEmpty(orderItemBean.getImageUrl())) {
                // The default background is passed to the image loader as its fallback drawable;
                // an empty URL sets the same drawable directly.
                ImageLoaderUtil.getInstance().displayImage(mContext, orderItemBean.getImageUrl(), viewHolder2.goodsImage, R.mipmap.default_backgroud);
            } else {
                viewHolder2.goodsImage.setImageResource(R.mipmap.default_backgroud);
            }
            if (GeneralUtils.isNotNullOrZeroSize(orderItemBean.getProperty())) {
                StringBuilder propertyValue = new StringBuilder();
                // count only tells the first value apart from the rest, so the separator goes
                // before every value except the first.
                int count = 0;
                for (SalesDetailsInfo.DataBean.OrderItemBean.OrderItemPropertyBean noPayOrderItemProperty : orderItemBean.getProperty()) {
                    if (count > 0) {
                        propertyValue.append("|");
                        propertyValue.append("\t");
                    }
                    count++;
                    // For the values A and B the text becomes "A\t|\tB\t": each value is followed
                    // by a tab, and every value after the first is preceded by a bar and a tab.
                    propertyValue.append(noPayOrderItemProperty.getValue());
                    propertyValue.append("\t");
                }
                viewHolder2.descText.setText(propertyValue.toString());
            } else {
                viewHolder2.descText.setText("");
            }

            // Only the states "0" and "1" show a label, each with its own string and colour
            // resource; any other non-empty state hides the label.
            if (!StringUtil.isEmpty(orderItemBean.getOrderItemState())) {
                if (orderItemBean.getOrderItemState().equals("0")) {
                    viewHolder2.orderStatusDesc.setVisibility(View.VISIBLE);
                    viewHolder2.orderStatusDesc.setText(R.string.mining_sales_tab_not_pay);
                    viewHolder2.orderStatusDesc.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF3300));
                } else if (orderItemBean.getOrderItemState().equals("1")) {
                    viewHolder2.orderStatusDesc.setVisibility(View.VISIBLE);
                    viewHolder2.orderStatusDesc.setText(R.string.mining_sales_tab_has_pay);
                    viewHolder2.orderStatusDesc.setTextColor(mContext.getResources().getColor(R.color.pub_color_7ED321));
                } else {
                    viewHolder2.orderStatusDesc.setVisibility(View.GONE);
                }
            }
            if (!StringUtil.isEmpty(orderItemBean.getGoodsCode())) {
                // The goods code is passed through GSCommonUtil.trimStartZero and then added after
                // the goods_code string.
                viewHolder2.goodsCodeText.setText(mContext.getString(R.string.goods_code) + GSCommonUtil.trimStartZero(orderItemBean.getGoodsCode()));
            }
        }
        return convertView;
    }

    /**
     * Caches one row's child views so that getView looks them up only once per inflated row; it is
     * kept as the row view's tag.
     */
    class ViewHolder2 {
        /**
         * 商品图片
         */
        ImageView goodsImage;
        /**
         * 商品名称
         */
        TextView goodsName;
        /**
         * 商品价格
         */
        TextView goodsPrice;
        /**
         * 商品数量
         */
        TextView goodsNum;
        /**
         * 商品属性
         */
        TextView descText;
        /**
         * 订单状态：0未支付；1已支付
         */
        TextView orderStatusDesc;
        /**
         * 退货信息
         * */
        TextView returnDesc;
        /**
         * 商品编码
         */
        TextView goodsCodeText;
    }
}
