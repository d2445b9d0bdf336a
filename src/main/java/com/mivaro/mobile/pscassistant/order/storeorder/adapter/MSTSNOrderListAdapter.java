/*
 * Renders order rows for a list. Each row shows buyer, seller, time, paid amount, status, order
 * code, item count, goods image and name, supplier, and a commission block whose layout and values
 * depend on two flags on the row bean. getView inflates or reuses a row and resets the flag-driven
 * views. It then delegates the status text to setOrderStatuDescColor and the image, goods name and
 * supplier to setBaseInfo. Each bound row gets an OrderItemClickListener holding that row's bean,
 * which opens a goods-detail page built from the goods and supplier codes.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.bean.CpsGoodsDetailParam;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SNOrderListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;

import java.util.List;

public class MSTSNOrderListAdapter extends BaseAdapter {

    private List<SNOrderListBean.DataBean.DataListBean> mOrderList;
    private Context mContext;

    public MSTSNOrderListAdapter(Context ctx, List<SNOrderListBean.DataBean.DataListBean> mOrderList) {
        mContext = ctx;
        this.mOrderList = mOrderList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, matching getItem, which returns null for a null list or an
        // out-of-range position.
        return mOrderList == null ? 0 : mOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        return mOrderList != null && mOrderList.size() > position ? mOrderList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder mViewHolder;
        // All of the row's views are looked up once here and cached in the holder, so recycled
        // rows skip findViewById entirely.
        if (convertView == null) {
            mViewHolder = new OrderViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pos_order_item_cps_order_list, parent, false);
            mViewHolder.clientIdView = (TextView) convertView.findViewById(R.id.tv_client_id);
            mViewHolder.salesmanView = (TextView) convertView.findViewById(R.id.tv_salesman);
            mViewHolder.orderStateView = (TextView) convertView.findViewById(R.id.tv_order_state);
            mViewHolder.orderTimeView = (TextView) convertView.findViewById(R.id.tv_order_time);
            mViewHolder.orderNumView = (TextView) convertView.findViewById(R.id.tv_order_num);
            mViewHolder.orderPriceView = (TextView) convertView.findViewById(R.id.tv_order_price);
            mViewHolder.orderNoMoreView = (TextView) convertView.findViewById(R.id.tv_order_no_more);
            mViewHolder.orderIconView = (ImageView) convertView.findViewById(R.id.iv_order_icon);
            mViewHolder.orderNameView = (TextView) convertView.findViewById(R.id.tv_order_name);
            mViewHolder.orderIdView = (TextView) convertView.findViewById(R.id.tv_order_id);
            mViewHolder.orderSourceView = (TextView) convertView.findViewById(R.id.tv_order_source);
            mViewHolder.cpsCommissionValueView = (TextView) convertView.findViewById(R.id.tv_cps_commission_value);
            mViewHolder.cpsRebateValueView = (TextView) convertView.findViewById(R.id.tv_cps_rebate_value);
            mViewHolder.totalAmountView = (TextView) convertView.findViewById(R.id.tv_total_amount);
            mViewHolder.errorStateView = (TextView) convertView.findViewById(R.id.tv_error_state);
            mViewHolder.cpsDetailedLayout = (LinearLayout) convertView.findViewById(R.id.ll_cps_detailed);
            mViewHolder.cpsSimpleLayout = (LinearLayout) convertView.findViewById(R.id.ll_cps_simple);
            mViewHolder.cpsCommissionValueSimpleView = (TextView) convertView.findViewById(R.id.tv_cps_commission_value_simple);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (OrderViewHolder) convertView.getTag();
        }

        // If the bean at this position is null, the row is returned unbound and keeps a recycled
        // view's old texts and click listener.
        if (!GeneralUtils.isNull(mOrderList) && !GeneralUtils.isNull(mOrderList.get(position))) {
            SNOrderListBean.DataBean.DataListBean mOrderDataListBean = mOrderList.get(position);
            // Both commission layouts are hidden first so a recycled row never keeps the previous
            // order's block. cpsRebateFlag "1" then shows the detailed layout and "0" the simple
            // one; any other value leaves both hidden.
            mViewHolder.cpsDetailedLayout.setVisibility(View.GONE);
            mViewHolder.cpsSimpleLayout.setVisibility(View.GONE);
            if (TextUtils.equals("1", mOrderDataListBean.getCpsRebateFlag())) {
                mViewHolder.cpsDetailedLayout.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("0", mOrderDataListBean.getCpsRebateFlag())) {
                mViewHolder.cpsSimpleLayout.setVisibility(View.VISIBLE);
            }
            // Only a bean flagged as last shows the no-more footer inside its own row; every other
            // row hides it, clearing any footer left by recycling.
            if (mOrderDataListBean.isLast()) {
                mViewHolder.orderNoMoreView.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.orderNoMoreView.setVisibility(View.GONE);
            }
            mViewHolder.orderTimeView.setText(mOrderDataListBean.getPlaceTime());
            mViewHolder.clientIdView.setText(mContext.getString(R.string.pos_order_order_list_customer_phone) + mOrderDataListBean.getCustVendee());
            // An empty or null seller name leaves just the seller label.
            if (!TextUtils.isEmpty(mOrderDataListBean.getEmpName())) {
                mViewHolder.salesmanView.setText(mContext.getString(R.string.pos_order_order_list_seller) + mOrderDataListBean.getEmpName());
            } else {
                mViewHolder.salesmanView.setText(mContext.getString(R.string.pos_order_order_list_seller));
            }
            // 价格显示
            String rmbTotalPrice = mContext.getString(R.string.pos_order_mining_sales_order_item_price,
                    SuningTextUtil.getTwoDecimal(mOrderDataListBean.getPayAmount() != null ? mOrderDataListBean.getPayAmount() : ""));
            // The paid label is prefixed to the amount built above, where a null payment amount
            // reaches the two-decimal formatter as an empty string.
            mViewHolder.orderPriceView.setText(mContext.getString(R.string.pos_order_order_list_paided) + rmbTotalPrice);

            setOrderStatuDescColor(mViewHolder, mOrderDataListBean);

            mViewHolder.orderIdView.setText(mContext.getString(R.string.pos_order_order_list_code) + mOrderDataListBean.getOmsOrderCode());

            // Quantity is shown as returned, between the total label and the goods-count suffix;
            // e.g. quantity "3" gives the total label, then "3", then the suffix.
            mViewHolder.orderNumView.setText(mContext.getString(R.string.pos_order_total) + mOrderDataListBean.getQuantity() + mContext.getString(R.string.pos_order_goods_count_info));

            // rebateFlag drives the marker badge: "1" and "2" each show it with their own color,
            // background and text, while empty, "0" or any other value hide it.
            if (TextUtils.isEmpty(mOrderDataListBean.getRebateFlag())) {
                mViewHolder.errorStateView.setVisibility(View.GONE);
            } else if (TextUtils.equals("1", mOrderDataListBean.getRebateFlag())) {//1--批发
                mViewHolder.errorStateView.setVisibility(View.VISIBLE);
                mViewHolder.errorStateView.setTextColor(mContext.getResources().getColor(R.color.pub_color_1C57F7));
                mViewHolder.errorStateView.setBackgroundResource(R.drawable.pos_order_shape_bg_radius_4px_1c57f7);
                mViewHolder.errorStateView.setText("批发");
            } else if (TextUtils.equals("2", mOrderDataListBean.getRebateFlag())) {//2--作弊
                mViewHolder.errorStateView.setVisibility(View.VISIBLE);
                mViewHolder.errorStateView.setTextColor(mContext.getResources().getColor(R.color.pub_color_F40000));
                mViewHolder.errorStateView.setBackgroundResource(R.drawable.pos_order_shape_bg_radius_4px_f40000);
                mViewHolder.errorStateView.setText("作弊");
            } else {
                mViewHolder.errorStateView.setVisibility(View.GONE);
            }

            // Image, goods name and supplier are bound for every non-null bean regardless of the
            // flags above.
            setBaseInfo(mViewHolder, mOrderDataListBean);

            // Only rebateFlag "0" shows real amounts, and within it each empty amount shows "0.00"
            // instead of going to the formatter. Every other flag, including "1" and "2", shows
            // "0.00" in all four fields. Both commission views get the same value, so whichever
            // layout is visible is correct.
            if (TextUtils.equals("0", mOrderDataListBean.getRebateFlag())) {
                //获佣金额
                mViewHolder.cpsCommissionValueView.setText(mContext.getString(R.string.pos_order_psc_cart_price_flag, TextUtils.isEmpty(mOrderDataListBean.getAmt()) ? "0.00" : SuningTextUtil.getTwoDecimal(mOrderDataListBean.getAmt())));
                mViewHolder.cpsCommissionValueSimpleView.setText(mContext.getString(R.string.pos_order_psc_cart_price_flag, TextUtils.isEmpty(mOrderDataListBean.getAmt()) ? "0.00" : SuningTextUtil.getTwoDecimal(mOrderDataListBean.getAmt())));
                //返利金额
                mViewHolder.cpsRebateValueView.setText(mContext.getString(R.string.pos_order_psc_cart_price_flag, TextUtils.isEmpty(mOrderDataListBean.getRebateAmount()) ? "0.00" : SuningTextUtil.getTwoDecimal(mOrderDataListBean.getRebateAmount())));
                //订单实付
                mViewHolder.totalAmountView.setText(mContext.getString(R.string.pos_order_psc_cart_price_flag, TextUtils.isEmpty(mOrderDataListBean.getTotalAmount()) ? "0.00" : SuningTextUtil.getTwoDecimal(mOrderDataListBean.getTotalAmount())));
            } else {
                mViewHolder.cpsCommissionValueView.setText(mContext.getString(R.string.pos_order_psc_cart_price_flag, "0.00"));
                mViewHolder.cpsCommissionValueSimpleView.setText(mContext.getString(R.string.pos_order_psc_cart_price_flag, "0.00"));
                mViewHolder.cpsRebateValueView.setText(mContext.getString(R.string.pos_order_psc_cart_price_flag, "0.00"));
                mViewHolder.totalAmountView.setText(mContext.getString(R.string.pos_order_psc_cart_price_flag, "0.00"));
            }

            // Setting a new listener on every bind replaces the one left by the row's previous
            // order, so a tap opens the goods of the bean just bound.
            convertView.setOnClickListener(new OrderItemClickListener(mOrderDataListBean));

        }

        return convertView;
    }

    /**
     * Stored in the row view's tag; its fields are assigned once at inflation and then reused for
     * every bind.
     */
    private class OrderViewHolder {
        TextView clientIdView;
        TextView salesmanView;
        TextView orderStateView;
        TextView orderTimeView;
        TextView orderNumView;
        TextView orderPriceView;
        TextView orderNoMoreView;
        ImageView orderIconView;
        TextView orderNameView;
        TextView orderIdView;
        TextView orderSourceView;//销售方

        TextView cpsCommissionValueView;//获佣金额
        TextView cpsRebateValueView;//返利金额
        TextView totalAmountView;//订单实付
        TextView errorStateView;
        LinearLayout cpsDetailedLayout;
        LinearLayout cpsSimpleLayout;
        TextView cpsCommissionValueSimpleView;//佣金
    }

    /**
     * With an image path, requests a 400 by 400 image URL built from it and loads it with the
     * default picture as placeholder and error image. Without a path, the default picture is set
     * directly so a recycled row does not show the previous goods image. The goods name and
     * supplier are set unconditionally.
     */
    private void setBaseInfo(OrderViewHolder viewHolder,
                             SNOrderListBean.DataBean.DataListBean dataListBean) {
        if (GeneralUtils.isNotNullOrZeroLenght(dataListBean.getImageUrl())) {
            String imagePath = ImageURIBuilder.getSpellImageUrl(dataListBean.getImageUrl(), "400", "400");
            viewHolder.orderIconView.setTag(imagePath);
            ImageLoaderUtil.getInstance().displayImage(mContext, imagePath, viewHolder.orderIconView,
                    R.mipmap.pos_order_default_backgroud, R.mipmap.pos_order_default_backgroud);
        } else {
            viewHolder.orderIconView.setImageResource(R.mipmap.pos_order_default_backgroud);
        }

        viewHolder.orderNameView.setText(dataListBean.getGoodsName());
        viewHolder.orderSourceView.setText(dataListBean.getSupplierName());

    }

    /**
     * 订单状态
     */
    private void setOrderStatuDescColor(OrderViewHolder viewHolder,
                                        SNOrderListBean.DataBean.DataListBean dataListBean) {
        // Any code other than "1", "2" or "3", including an empty or null code, clears the text.
        if (GeneralUtils.isNotNullOrZeroLenght(dataListBean.getOrderStatus())) {
            // Each known code maps to its own string resource; only the text is set here, never a
            // color.
            if ("2".equals(dataListBean.getOrderStatus())) {//已完成
                viewHolder.orderStateView.setText(mContext.getResources().getString(R.string.pos_order_order_ok));
            } else if ("1".equals(dataListBean.getOrderStatus())) {//已支付
                viewHolder.orderStateView.setText(mContext.getResources().getString(R.string.pos_order_order_paid));

            } else if ("3".equals(dataListBean.getOrderStatus())) {//已作废
                viewHolder.orderStateView.setText(mContext.getResources().getString(R.string.pos_order_order_invalid));
            } else {
                viewHolder.orderStateView.setText("");
            }
        } else {
            viewHolder.orderStateView.setText("");
        }

    }

    /**
     * Sums the parsed quantities of non-null items whose quantity is non-empty and shows the total
     * through the item-count format; e.g. quantities "2", "" and "3" give 5. itemBeans must be
     * non-null because it is iterated directly.
     */
    private void showProductNum(TextView textView, List<OrderItemBean> itemBeans) {
        int totalNum = 0;
        for (OrderItemBean itemBean : itemBeans) {
            if (itemBean != null && !TextUtils.isEmpty(itemBean.getQuantity())) {
                totalNum += GeneralUtils.parseInt(itemBean.getQuantity());
            }
        }
        textView.setText(mContext.getString(R.string.pos_order_mining_sales_order_item_nums, totalNum + ""));
    }

    /**
     * Captures one row's bean at bind time; the goods-detail request is only built when that row
     * is tapped.
     */
    class OrderItemClickListener implements View.OnClickListener {
        SNOrderListBean.DataBean.DataListBean orderBean;

        public OrderItemClickListener(SNOrderListBean.DataBean.DataListBean orderBean) {
            this.orderBean = orderBean;
        }

        @Override
        public void onClick(View v) {
            //跳转 商详
            CpsGoodsDetailParam param = new CpsGoodsDetailParam();
            // Only the goods and supplier codes come from the order; the goods type is always
            // blank and the commodity-type field always "1".
            param.setGoodsCode(orderBean.getGoodsCode());
            param.setGoodsType("");
            param.setYgCmmdtyType("1");
            param.setSupplierCode(orderBean.getSupplierCode());
            new PosOrderSuningIntent(mContext).toCpsGoodsDetailPage(param);
        }
    }
}
