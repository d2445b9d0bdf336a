/*
 * Shows an order-success screen as a RecyclerView: position 0 is a header with the order summary,
 * and every later position is one sale-record product. setOrderSubmitSuccessInfoData must be
 * called before binding, because it stores the order that the header reads and pulls out the sale
 * records that set the row count. onBindViewHolder picks the header or product binder from the
 * view type. Views inside each row are found through a per-holder cache. Header buttons forward to
 * the caller's click listener, and product rows open the commodity detail page.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.components.view.RectImageView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean.PSCOrderSubmitSuccessInfoData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean.SaleRecordVoList;
import com.mivaro.mobile.util.SuningTextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交成功后，下单成功订单详情adapter
 */

public class PSCOrderSuccessAdapter extends RecyclerView.Adapter<PSCOrderSuccessAdapter.ViewHolder> {

    private Context context;
    private PSCOrderSubmitSuccessInfoData orderSubmitSuccessInfo;
    /**
     * Shared by the header's back-to-home and back-to-order-list buttons; the caller tells them
     * apart by the clicked view.
     */
    private View.OnClickListener clickListener;

    /**
     * View type of the header row, which is also its fixed position.
     */
    public static final int ORDER_SUBIMIT_HEAD_INFO_TYPE = 0;
    public static final int MAY_INTERESTED_PRODUCTS_TYPE = 1;
    /**
     * Number of rows placed before the products, used both to size the list and to turn a position
     * into a record index.
     */
    public static final int ORDER_SUBMIT_SUCCESS_COUNT = 1;

    public PSCOrderSuccessAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        clickListener = listener;
    }
    public void setOrderSubmitSuccessInfoData(PSCOrderSubmitSuccessInfoData orderSubmitSucessInfo) {
        this.orderSubmitSuccessInfo = orderSubmitSucessInfo;
        // Throws a NullPointerException if the argument is null, because it reads the record list
        // from it straight away.
        saleRecordList = orderSubmitSucessInfo.getSaleRecordVoList();
    }

    private List<SaleRecordVoList> saleRecordList;


    @Override
    public int getItemViewType(int position) {
        // Only two types occur: 0 for the first position and 1 for every other one.
        int type = 0;
        if (position == ORDER_SUBIMIT_HEAD_INFO_TYPE) {
            type = ORDER_SUBIMIT_HEAD_INFO_TYPE;
        } else {
            type = MAY_INTERESTED_PRODUCTS_TYPE;
        }

        return type;

    }

    @Override
    public int getItemCount() {
        // For example, 3 sale records give 4 rows, while a null or empty list gives 1 row, so the
        // header is always shown.
        return GeneralUtils.isNotNullOrZeroSize(saleRecordList) ? saleRecordList.size() + ORDER_SUBMIT_SUCCESS_COUNT : ORDER_SUBMIT_SUCCESS_COUNT;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Derives the type from the position again instead of using holder.getItemViewType, which
        // gives the same result because the rule above depends only on the position.
        int type = getItemViewType(position);
        switch (type) {
            case ORDER_SUBIMIT_HEAD_INFO_TYPE:
                bindOrderSuccess(holder, position);
                break;
            case MAY_INTERESTED_PRODUCTS_TYPE:
                bindProductInterest(holder, position);
                break;

        }
    }

    @Override
    public PSCOrderSuccessAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        switch (viewType) {
            case ORDER_SUBIMIT_HEAD_INFO_TYPE:
                // Inflated with no parent, so the row layout's root gets no layout params from a
                // parent.
                v = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_psc_list_item_cart3_ordrer_success, null);
                break;
            case MAY_INTERESTED_PRODUCTS_TYPE:
                v = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_psc_list_item_cart3_ordrer_success_may_buy, null);
                break;
        }
        // The view is null only for a view type other than the two handled, which getItemViewType
        // never returns.
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //简单的View缓存也可以使用SparseArray，这里和ListView一样使用HashMap
        private Map<Integer, View> viewCache = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        //一般viewholder会提供该方法
        public View findViewById(int resId) {
            View view;
            //在第一次调用findViewById查找之后，将查找到的View添加到map中，之后直接从cache中获取
            if (viewCache.containsKey(resId)) {
                view = viewCache.get(resId);
            } else {
                view = itemView.findViewById(resId);
                viewCache.put(resId, view);
            }
            return view;
        }
    }

    private void bindProductInterest(ViewHolder holder, int position) {
        // Skips the header; for example, position 3 maps to sale record 2.
        final int index = position - ORDER_SUBMIT_SUCCESS_COUNT;
        RelativeLayout rl = (RelativeLayout) holder.findViewById(R.id.product_interest_rl);

        RectImageView productImg = (RectImageView) holder.findViewById(R.id.product_image);
        TextView productName = (TextView) holder.findViewById(R.id.product_name);
        TextView productPrice = (TextView) holder.findViewById(R.id.product_price);
        TextView productNum = (TextView) holder.findViewById(R.id.product_num);

        productName.setText(saleRecordList.get(index).getCmmdtyName());
        productPrice.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag,
                SuningTextUtil.formatPriceString(saleRecordList.get(index).getFxPrice())));
        productNum.setText(saleRecordList.get(index).getSaleCount());
        // Loads only the first image URL, asking for a 400 by 400 version; when there is no URL,
        // no image request is made.
        if (saleRecordList.get(index).getImageUrlList() != null && GeneralUtils.isNotNullOrZeroSize(saleRecordList.get(index).getImageUrlList())) {
            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(saleRecordList.get(index).getImageUrlList().get(0), "400", "400"), productImg);
        }
        // The index is final and captured by the listener, so a tap always opens the record bound
        // to this position at bind time.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuningIntent targetIntent = new SuningIntent(context);
                // Opens the commodity detail using the record's wholesaler code and commodity
                // code.
                targetIntent.toCommodityDetail(saleRecordList.get(index).getWholesalerCode(), saleRecordList.get(index).getCmmdtyCode());

            }
        });
    }

    private void bindOrderSuccess(ViewHolder holderInfo, int position) {
        TextView orderTips = (TextView)holderInfo.findViewById(R.id.order_success_text);
        TextView orderNum = (TextView)holderInfo.findViewById(R.id.order_number_content);
        TextView orderTotalPrice = (TextView)holderInfo.findViewById(R.id.pay_amount_num);
        TextView receiver = (TextView)holderInfo.findViewById(R.id.receiver);
        TextView address = (TextView)holderInfo.findViewById(R.id.address);
        TextView backToHome = (TextView)holderInfo.findViewById(R.id.back_to_home);
        TextView backToOrderList = (TextView)holderInfo.findViewById(R.id.back_to_order_list);

        backToHome.setOnClickListener(clickListener);
        backToOrderList.setOnClickListener(clickListener);

        // Return messages longer than 10 characters use 16dip text, and shorter or empty ones use
        // 20dip; for example, a 12-character message is drawn at 16dip.
        if(GeneralUtils.isNotNullOrZeroLenght(orderSubmitSuccessInfo.getReturnMsg()) && orderSubmitSuccessInfo.getReturnMsg().length() > 10) {
            orderTips.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        }else {
            orderTips.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
        }
        orderTips.setText(orderSubmitSuccessInfo.getReturnMsg());
        orderNum.setText(orderSubmitSuccessInfo.getOrderNo());
        orderTotalPrice.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag,
                SuningTextUtil.formatPriceString(orderSubmitSuccessInfo.getTotalPayAmount())));
        // Shown as name, a slash, then mobile number.
        receiver.setText(orderSubmitSuccessInfo.getLinkerName() + " / " + orderSubmitSuccessInfo.getLinkerMobile());
        // Joins province, city, district, town and street address with no separators between them.
        address.setText(orderSubmitSuccessInfo.getProvName() + orderSubmitSuccessInfo.getCityName() + orderSubmitSuccessInfo.getDistName() + orderSubmitSuccessInfo.getTownName() + orderSubmitSuccessInfo.getAddress());

    }
}
