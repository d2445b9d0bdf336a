/*
 * Binds the commodity lines of one freight-free order into rows of a nested list. Each row shows
 * an image, the name with an optional bracketed fee description, a unit price, a quantity and a
 * line of storage and delivery fees. The row count is capped at three until the expanded flag is
 * set, and setListExpandState changes that flag and triggers a rebind. The order bean passed in
 * decides, through its bshopOrder flag, whether fee or freight is the price and, together with
 * orderStatus "1", whether a monthly-settled storage label appears. Tapping any row sends the
 * order number and the order bean to the shared click callback.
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

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.FreightFreeListBean;
import com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.order.custom.flowlayout.FlowLayout;
import com.mivaro.mobile.lsy.order.interfaces.FreightOrderListItemClick;

import java.util.ArrayList;
import java.util.List;

public class FreightFreeCommoditiesAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Replaced by the constructor argument, which may be null; getCount treats null as zero rows,
     * and getView reads entries by position.
     */
    private List<FreightFreeListBean.DataBean.OrderListBean.OrderItemListBean> infos = new ArrayList<>();
    private String orderNo;
    private String b2cOrderNo;
    private FreightOrderListItemClick itemClick;
    private FreightFreeListBean.DataBean.OrderListBean listBean;
    /**
     * When false and there are more than three items, only the first three are shown.
     */
    private boolean isExpanded = false;
    private String orderStatus;

    public FreightFreeCommoditiesAdapter(Context context, List<FreightFreeListBean.DataBean.OrderListBean.OrderItemListBean> infos, FreightOrderListItemClick itemClick, String orderNo, String b2cOrderNo, FreightFreeListBean.DataBean.OrderListBean listBean, String orderStatus, boolean isExpanded) {
        this.mContext = context;
        this.infos = infos;
        this.itemClick = itemClick;
        this.orderNo = orderNo;
        this.b2cOrderNo = b2cOrderNo;
        this.listBean = listBean;
        this.isExpanded = isExpanded;
        this.orderStatus = orderStatus;
    }

    @Override
    public int getCount() {
        if (infos == null) {
            return 0;
        } else if (infos.size() <= 3) {
            return infos.size();
        } else {
            if (isExpanded) {
                return infos.size();
            } else {
                return 3;
            }
        }
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ReportHolder holder;
        // Views are looked up once per inflated row and cached in the tag, so recycled rows skip
        // the findViewById calls.
        if (view == null) {
            holder = new ReportHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_item_miningorder_list_middle_item, null);
            holder.productImage = (ImageView) view.findViewById(R.id.order_list_middlle_img_fl);// 商品图片
            holder.nameText = (TextView) view.findViewById(R.id.order_list_middle_name_tv);// 商品名称
            holder.priceText = (TextView) view.findViewById(R.id.goods_price);// 商品价格
            // The price cover layer is applied only when the row is created, and a recycled row
            // keeps it.
            WaterMarkUtils.setPriceCoverLayer(holder.priceText);
            holder.quantityText = (TextView) view.findViewById(R.id.goods_num);// 商品数量
            holder.propertyText = (TextView) view.findViewById(R.id.order_list_middle_property_tv);
            holder.returnText = (TextView) view.findViewById(R.id.order_list_middle_return_tv);
            holder.colorText = (TextView) view.findViewById(R.id.order_list_middle_color_tv);// 颜色
            holder.tagFlowLayout = (FlowLayout) view.findViewById(R.id.item_tag_flowlayout);
            holder.commodityTagGroup = (FlowGroup) view.findViewById(R.id.fg_cmmdty_tag);
            holder.activityTagGroup = (FlowGroup) view.findViewById(R.id.fg_activity_tag);
            holder.dividerLine = view.findViewById(R.id.view_divider_line);
            holder.storageFreightText = view.findViewById(R.id.item_storage_freight);
            view.setTag(holder);
        } else {
            holder = (ReportHolder) view.getTag();
        }
        FreightFreeListBean.DataBean.OrderListBean.OrderItemListBean bean = infos.get(i);
        // A null entry returns the row without binding, so it keeps whatever it showed before.
        if (bean == null) {
            return view;
        }
        // Any exception while binding the image, name, price or divider is caught and ignored, so
        // the fee line below is still built.
        try {
            String imageUrl = bean.getImgUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                // Requests a 400 by 400 variant of the image, with the product icon as
                // placeholder.
                ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(imageUrl, "400", "400"), holder.productImage, R.mipmap.lsy_order_order_detail_product_icon);
            } else {
                holder.productImage.setImageResource(R.mipmap.lsy_order_order_detail_product_icon);
            }
            String feeDescription = "";
            if (!TextUtils.isEmpty(bean.getFeeDescription())) {
                // A description "X" makes the name read "【X】" followed by the commodity name.
                feeDescription = "【" + bean.getFeeDescription() + "】";
            }
            holder.nameText.setText(feeDescription + bean.getCmmdtyName());
            // With no order bean the flag is empty, so the freight value is used as the price.
            String bshopOrderFlag = listBean != null ? listBean.getBshopOrder() : "";
            //商品单价：门店云仓订单取 fee，其他取 freight
            String merchandiseUnitPrice = TextUtils.equals("2", bshopOrderFlag) ? bean.getFee() : bean.getFreight();
            String unitPrice = GeneralUtils.showPriceFormat2(merchandiseUnitPrice);
            holder.priceText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price, unitPrice));
            holder.quantityText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_quantity, bean.getQuantity()));
            // Compared against getCount rather than the item list, so a collapsed list of five
            // hides the divider under its third row.
            if (i == getCount() - 1) {
                holder.dividerLine.setVisibility(View.GONE);
            } else {
                holder.dividerLine.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
        // The fee text is built with SpanUtils and applied to the view by create() at the end.
        SpanUtils spanUtils = SpanUtils.with(holder.storageFreightText);
        // Storage fee is shown only when it formats to a non-empty string and parses to a non-zero
        // number.
        if (!TextUtils.isEmpty(GeneralUtils.formatDoubleReservedTwo(bean.getStorageFee())) && 0 != GeneralUtils.parseDouble(bean.getStorageFee())) {
            spanUtils.append("仓储费：").setForegroundColor(mContext.getResources().getColor(R.color.pub_color_999999))
                    .append("¥ " + GeneralUtils.formatDoubleReservedTwo(bean.getStorageFee())).setForegroundColor(mContext.getResources().getColor(R.color.pub_color_151515)).setBold();
        } else {
            // With no storage amount, the label "月结" is shown only for order status "1" on a
            // store-cloud order (flag "2").
            if (ObjectUtils.equals(orderStatus, "1") && ObjectUtils.equals("2", listBean.getBshopOrder())) {
                spanUtils.append("仓储费：").setForegroundColor(mContext.getResources().getColor(R.color.pub_color_999999))
                        .append("月结").setForegroundColor(mContext.getResources().getColor(R.color.pub_color_151515)).setBold();
            }
        }
        if (!TextUtils.isEmpty(GeneralUtils.formatDoubleReservedTwo(bean.getFreightFee())) && 0 != GeneralUtils.parseDouble(bean.getFreightFee())) {
            // The delivery fee goes on the same line, after a space sized from a dimension
            // resource, under the same non-empty and non-zero test.
            spanUtils.appendSpace(mContext.getResources().getDimensionPixelSize(R.dimen.public_space_23px))
                    .append("配送费：").setForegroundColor(mContext.getResources().getColor(R.color.pub_color_999999))
                    .append("¥ " + GeneralUtils.formatDoubleReservedTwo(bean.getFreightFee())).setForegroundColor(mContext.getResources().getColor(R.color.pub_color_151515)).setBold();
        }
        spanUtils.create();
        // Clicking any commodity row reports the whole order, not the single item.
        view.setOnClickListener(v -> onCommodityClicked(v));
        return view;
    }

    private void onCommodityClicked(View v) {
        try {
            if (itemClick != null) {
                // Only the order number and order bean are passed; the four middle arguments are
                // empty strings.
                itemClick.clicked(orderNo, "", "", "", "", listBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the row cap and calls notifyDataSetChanged so the list rebinds with the new count.
     */
    public void setListExpandState(boolean isExpanded) {
        this.isExpanded = isExpanded;
        notifyDataSetChanged();
    }

    public class ReportHolder {
        private ImageView productImage;
        private TextView nameText;
        private TextView priceText;
        private TextView quantityText;
        private TextView propertyText;
        private TextView returnText;
        private TextView colorText;
        private FlowLayout tagFlowLayout;
        private FlowGroup commodityTagGroup;
        private FlowGroup activityTagGroup;
        private View dividerLine;//分割线
        /**
         * Holds both the storage fee and the delivery fee text.
         */
        private AppCompatTextView  storageFreightText;//仓储费
    }
}
