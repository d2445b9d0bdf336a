/*
 * Shows the goods of a single sub-order as rows in a list, and is used as the nested list inside
 * SalesDetailsItemAdapter. getView inflates or reuses a row with a cached holder. It fills in the
 * name, formatted price, quantity, an image chosen by item type, and a text made from the item's
 * property values. The return-detail button is shown only for items whose flag is "0". Tapping it
 * opens the return detail page for the item's B2B order item code, ignoring rapid repeat taps.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.SalesDetailsInfo;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 子页面 - 单个子订单的商品的适配器
 */
public class SalesDetailsItemPartAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The constructor replaces this default with the caller's list as given. It may be null, and
     * every accessor checks for that.
     */
    private List<SalesDetailsInfo.DataBean.OrderItemBean> orderItem = new ArrayList<>();

    public SalesDetailsItemPartAdapter(List<SalesDetailsInfo.DataBean.OrderItemBean> datas, Context context,
                                       LayoutInflater inflater) {
        this.orderItem = datas;
        mContext = context;
        mInflater = inflater;
    }

    @Override
    public int getCount() {
        return orderItem == null ? 0 : orderItem.size();
    }

    @Override
    public Object getItem(int position) {
        return orderItem == null ? null : orderItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SalesDetailsItemPartHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.lsy_order_adapter_sales_details_product_item, parent,
                    false);
            holder = new SalesDetailsItemPartHolder();
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            holder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.goodsPrice = (TextView) convertView.findViewById(R.id.goods_price);
            holder.goodsNum = (TextView) convertView.findViewById(R.id.goods_num);
            holder.descText = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.returnButton = (TextView) convertView.findViewById(R.id.tv_detail_order_return);
            convertView.setTag(holder);
        } else {
            holder = (SalesDetailsItemPartHolder) convertView.getTag();
        }
        // A null list, an out-of-range position or a null item returns the row unbound and with no
        // click listener.
        if (orderItem == null || orderItem.size() <= position) {
            return convertView;
        }
        SalesDetailsInfo.DataBean.OrderItemBean orderItemBean = this.orderItem.get(position);
        if (orderItemBean == null) {
            return convertView;
        }
        holder.goodsName.setText(orderItemBean.getCmmdtyName());
        holder.goodsPrice.setText(Utils.formatPrice(mContext, orderItemBean.getSellPrice()));
        // The quantity text is the fixed prefix string followed by the raw quantity value. An
        // empty quantity clears the field, so no stale count is left behind.
        if (!TextUtils.isEmpty(orderItemBean.getQuantity())) {
            holder.goodsNum.setText(mContext.getString(R.string.lsy_order_mining_sales_order_detai_cmmdty_num_x));
            holder.goodsNum.append(orderItemBean.getQuantity());
        } else {
            holder.goodsNum.setText("");
        }

        // Target type "2" uses the insurance image as placeholder and fallback. Every other type
        // uses the product icon. An empty URL sets the image directly instead of loading it.
        if ("2".equals(orderItemBean.getItemTargetType())) {
            if (!TextUtils.isEmpty(orderItemBean.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(mContext, orderItemBean.getImageUrl(),
                        holder.goodsImage, R.mipmap.lsy_order_insurance_new_img);
            } else {
                holder.goodsImage.setImageResource(R.mipmap.lsy_order_insurance_new_img);
            }
        } else {
            if (!TextUtils.isEmpty(orderItemBean.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(mContext, orderItemBean.getImageUrl(),
                        holder.goodsImage, R.mipmap.lsy_order_detail_product_icon);
            } else {
                holder.goodsImage.setImageResource(R.mipmap.lsy_order_detail_product_icon);
            }
        }
        // Values are joined as value-tab, with a pipe and tab between entries. For example,
        // ["Red","XL"] becomes "Red\t|\tXL\t". With no properties the field is cleared.
        if (GeneralUtils.isNotNullOrZeroSize(orderItemBean.getProperty())) {
            StringBuilder property = new StringBuilder();
            int i = 0;
            for (SalesDetailsInfo.DataBean.OrderItemBean.OrderItemPropertyBean orderItemProperty
                    : orderItemBean.getProperty()) {
                if (i > 0) {
                    property.append("|");
                    property.append("\t");
                }
                i++;
                property.append(orderItemProperty.getValue());
                property.append("\t");
            }
            holder.descText.setText(property.toString());
        } else {
            holder.descText.setText("");
        }
        // The button is visible only when the flag is exactly "0". A null or any other value hides
        // it.
        if ("0".equals(orderItemBean.getReturnDetailButton())) {
            holder.returnButton.setVisibility(View.VISIBLE);
        } else {
            holder.returnButton.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind. It captures this row's orderItemBean, so a
        // recycled row opens the current item's return page.
        holder.returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (TimesUtils.isFastDoubleClick()) {
                        return;
                    }
                    LsyOrderSuningIntent intent = new LsyOrderSuningIntent(mContext);
                    intent.toSalesReturnDetail(orderItemBean.getB2bOrderItemCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return convertView;
    }

    /**
     * Caches one goods row's views so that rebinding skips the findViewById lookups.
     */
    class SalesDetailsItemPartHolder {
        ImageView goodsImage;
        TextView goodsName;
        TextView goodsPrice;
        TextView goodsNum;
        TextView descText;
        TextView returnButton;
    }
}
