/*
 * Binds offline order lines to reused row views and forwards row actions to one OnMyClickListener.
 * Each row is inflated once and its views cached in a ViewHolder2 kept as the view's tag. Later
 * binds reuse that holder and fill it from the order line at the same position in the backing
 * list, which callers reach through getList. Text comes from string resources with the line's
 * fields as format arguments. Copy buttons put the phone number or order item id on the clipboard,
 * and the after-sale and help views call the listener.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTOrderListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 线下单子单适配器
 */
public class PosOfflineOrderInnerAdapter extends BaseAdapter {

    /**
     * Starts as an empty list and is the only data source for getCount and getView.
     */
    private List<MSTOrderListBean.Data.DataListBean> list = new ArrayList<>();

    /**
     * May be null; each click handler checks it before calling.
     */
    private OnMyClickListener listener;

    public PosOfflineOrderInnerAdapter(OnMyClickListener onMyClickListener) {
        this.listener = onMyClickListener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Rows are not reached through getItem or getItemId, which return null and 0; getView reads
     * the backing list directly.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returns the backing list itself, so changes made through it appear once the adapter is told
     * its data changed.
     */
    public List<MSTOrderListBean.Data.DataListBean> getList() {
        return list;
    }

    @Override
    public View getView(int i, View view, final ViewGroup viewGroup) {
        ViewHolder2 viewHolder;
        // First use of a row view: inflate it and cache its child lookups in a ViewHolder2 stored
        // as the tag, so reused views skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pos_order_item_offline_order_inner, viewGroup, false);
            viewHolder = new ViewHolder2(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) view.getTag();
        }
        final MSTOrderListBean.Data.DataListBean dataListBean = list.get(i);
        // A null entry skips all binding for that row.
        if (dataListBean != null) {
            // 客户名称
            viewHolder.nameView.setText(viewGroup.getContext().getString(R.string.pos_order_offline_customer, dataListBean.getCustomerName() == null ? "" : dataListBean.getCustomerName(), dataListBean.getMobPhoneNum() == null ? "" : dataListBean.getMobPhoneNum()));
            //结算状态
            if("0".equals(dataListBean.getSettlementStatus())){
                viewHolder.stateView.setText("未结算");
            }
            if("1".equals(dataListBean.getSettlementStatus())){
                viewHolder.stateView.setText("已结算");
            }
            // 营销员
            viewHolder.salespersonView.setText(viewGroup.getContext().getString(R.string.pos_order_offline_user, dataListBean.getUserCode()));
            // 返利金额
            viewHolder.rebateAmountView.setText(viewGroup.getContext().getString(R.string.pos_order_offline_amount, dataListBean.getRebateAmount()));
            // 商品图片
            ImageLoaderUtil.getInstance().displayImage(viewGroup.getContext(), dataListBean.getCmmdtyImage(), viewHolder.goodsImage, R.drawable.pos_order_default_img_160);
            // 商品标题
            onSetCmmdNameTag(viewHolder.titleNameView, dataListBean);
            // 商品单价
            viewHolder.priceView.setText(viewGroup.getContext().getString(R.string.pos_order_offline_amount, dataListBean.getPrice()));
            // 商品数量
            viewHolder.numView.setText(viewGroup.getContext().getString(R.string.pos_order_offline_num, StringUtil.formatNumString(dataListBean.getSaleQty())));
            // 订单行号
            viewHolder.orderLineNoView.setText(dataListBean.getOrderItemId());
            // 收货人
            viewHolder.receiverNameView.setText(dataListBean.getCustomerName());
            // 收货人手机号
            viewHolder.receiverPhoneView.setText(dataListBean.getMobPhoneNum());
            // 收货人地址
            viewHolder.receiverAddressView.setText(dataListBean.getAddress());
            //时间
            viewHolder.timeView.setText(dataListBean.getPayTime());
            // 支付商品数量
            SpannableString spanString = new SpannableString("共" + StringUtil.formatNumString(dataListBean.getSaleQty()) + "件商品");
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#3377FF"));
            // Colors the quantity inside the "共…件商品" text. The span runs from index 1, just after
            // the one-character prefix, to length minus 3, just before the three-character suffix.
            // With quantity "5" the text has length 5, so the span covers index 1 to 2, the digit.
            spanString.setSpan(span, 1, spanString.length() - 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            viewHolder.payNumView.setText(spanString);
            // 支付金额
            viewHolder.payAmountView.setText(viewGroup.getContext().getString(R.string.pos_order_offline_amount, dataListBean.getTotalAmount()));
            // The after-sale click carries no row data, so the listener learns only that some
            // row's after-sale view was tapped.
            viewHolder.afterSaleServiceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick();
                    }
                }
            });
            // Despite the view's name, this copies the mobile phone number under the clip label
            // "mobPhoneNum" and toasts whether FunctionUtil.setClipboard reported success.
            viewHolder.copyNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FunctionUtil.setClipboard(viewGroup.getContext(), "mobPhoneNum", dataListBean.getMobPhoneNum())) {
                        ToastUtil.showMessage("复制成功");
                    } else {
                        ToastUtil.showMessage("复制失败");
                    }
                }
            });
            // Copies the order item id, the same value shown in the order line number view.
            viewHolder.copyCodeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FunctionUtil.setClipboard(viewGroup.getContext(), "orderItemId", dataListBean.getOrderItemId())) {
                        ToastUtil.showMessage("复制成功");
                    } else {
                        ToastUtil.showMessage("复制失败");
                    }
                }
            });
            // Passes the row's order item id to onHelp as its serial number argument.
            viewHolder.helpImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onHelp(dataListBean.getOrderItemId());
                    }
                }
            });
        }
        return view;
    }

    /**
     * Sets a product title, prefixing an icon for order type "01". Two spaces are put before the
     * title: the image span covers the first and the second stays as a gap before the text, while
     * a null title leaves just the spaces. Other order types show the plain title, or an empty
     * string for null.
     */
    public void onSetCmmdNameTag(final TextView mTitle, final MSTOrderListBean.Data.DataListBean item) {
        String title = item.getCmmdtyName();
        if ("01".equals(item.getOrderType())) {
            SpannableString text = title == null ? new SpannableString("  ") : new SpannableString("  " + title);
            Drawable d = ResourcesCompat.getDrawable(mTitle.getResources(), R.drawable.pos_order_icon_energy, null);
            if (d != null) {
                // The span draws the drawable within its bounds, so they are set to its intrinsic
                // size first; without this it would be drawn at zero size.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                CenterAlignImageSpan span = new CenterAlignImageSpan(d);
                text.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTitle.setText(text);
            }
        } else {
            mTitle.setText(title == null ? "" : title);
        }
    }


    /**
     * Holds a row's child views, looked up once in the constructor when the row is inflated and
     * reused on later binds.
     */
    static class ViewHolder2 {

        TextView nameView; // 名称
        TextView stateView; // 结算状态
        TextView salespersonView; // 营销员
        TextView copyNameView;
        TextView rebateAmountView; // 返利金额
        ImageView goodsImage; // 商品图片
        TextView titleNameView; // 商品标题
        TextView priceView; // 商品价格
        TextView numView; // 商品数量
        TextView subsidyAmountView; // 补贴金额
        TextView orderLineNoView; //订单行号
        TextView copyCodeView;
        TextView receiverNameView; // 收货人
        TextView receiverPhoneView; //手机号
        TextView receiverAddressView; // 收货地址
        TextView timeView; // 付款时间
        TextView payAmountView;  // 支付金额
        TextView payNumView;//支付商品数量
        TextView afterSaleServiceView;
        AppCompatImageView helpImage;

        /**
         * The layout must contain each of these ids; a missing id leaves that field null.
         */
        public ViewHolder2(View view) {
            nameView = view.findViewById(R.id.tv_name);
            copyNameView = view.findViewById(R.id.tv_copy_name);
            stateView = view.findViewById(R.id.tv_state);
            salespersonView = view.findViewById(R.id.tv_salesperson);
            rebateAmountView = view.findViewById(R.id.tv_amount_rebate);
            goodsImage = view.findViewById(R.id.iv_goods);
            titleNameView = view.findViewById(R.id.tv_title_name);
            priceView = view.findViewById(R.id.tv_price);
            numView = view.findViewById(R.id.tv_num);
            subsidyAmountView = view.findViewById(R.id.tv_amount_subsidy);
            orderLineNoView = view.findViewById(R.id.tv_order_line_no);
            copyCodeView = view.findViewById(R.id.tv_copy_code);
            receiverNameView = view.findViewById(R.id.tv_receiver_name);
            receiverPhoneView = view.findViewById(R.id.tv_receiver_phone);
            receiverAddressView = view.findViewById(R.id.tv_receiver_address);
            timeView = view.findViewById(R.id.tv_time);
            payAmountView = view.findViewById(R.id.tv_amount_pay);
            payNumView = view.findViewById(R.id.tv_num_pay);
            afterSaleServiceView = view.findViewById(R.id.tv_after_sale_service);
            helpImage = view.findViewById(R.id.iv_help);
        }
    }

    /**
     * Receives row actions from this adapter: onClick from the after-sale view, and onHelp with
     * the row's order item id from the help icon.
     */
    public interface OnMyClickListener {
        void onClick();

        void onHelp(String serialNumber);
    }

}
