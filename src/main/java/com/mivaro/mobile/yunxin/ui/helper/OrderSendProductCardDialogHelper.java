/*
 * Shows a confirmation dialog that summarises an order (image, order id, total amount, time and
 * product count) and hands the order to ICallBack when confirmed. The view is inflated and its
 * buttons wired once in the constructor. Each showOrderDialog call fills those widgets, creates a
 * new AlertDialog and sets the shared view as its window content. Cancel only dismisses, while OK
 * dismisses the latest dialog and passes the last shown order to onConfirm.
 */
package com.mivaro.mobile.yunxin.ui.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoDetailEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;

public class OrderSendProductCardDialogHelper {

    private Activity mThat;
    private ICallBack mICallBack;

    /**
     * Holds the last order passed in, kept even when showOrderDialog returns early.
     */
    private OrderItemInfoDetailEntity mOrder;

    private View view;
    private AlertDialog dialog;

    private ImageView ivOrderImage;
    private TextView tvOrderId;
    private TextView tvOrderAmount;
    private TextView tvOrderCardTime;
    private TextView tvQuantity;

    public OrderSendProductCardDialogHelper(Activity that, ICallBack callBack) {
        mThat = that;
        mICallBack = callBack;
        initView();
    }

    private void initView() {
        view = mThat.getLayoutInflater().inflate(R.layout.chatting_item_msg_xiaobing_two_item_o_dialog, null);
        ivOrderImage = (ImageView) view.findViewById(R.id.chat_order_img);
        tvOrderId = (TextView) view.findViewById(R.id.chat_order_no_value);
        tvOrderAmount = (TextView) view.findViewById(R.id.chat_order_price_value);
        tvOrderCardTime = (TextView) view.findViewById(R.id.chat_order_time_value);
        tvQuantity = (TextView) view.findViewById(R.id.chat_order_quantity);

        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback below runs whether or not this dismiss happens.
                if (mThat != null && !mThat.isFinishing()) {
                    dialog.dismiss();
                }
                if (mICallBack != null) {
                    mICallBack.onConfirm(mOrder);
                }
            }
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mThat != null && !mThat.isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void showOrderDialog(OrderItemInfoDetailEntity order) {
        mOrder = order;
        // Returns without showing anything if the activity is gone or finishing, or if the order
        // is null.
        if (mThat == null || mThat.isFinishing() || mOrder == null) {
            return;
        }
        Meteor.with(mThat).loadImage(order.getImgUrl(), ivOrderImage, R.drawable.default_background_band_edge_small);
        tvOrderId.setText(mOrder.getOrderId());
        String amountPrice;
        // A missing total is shown as the currency sign followed by 0.00. Otherwise the sign is
        // prefixed to the raw amount, so "25.80" appears as the sign then 25.80.
        if (TextUtils.isEmpty(mOrder.getPriceAmount())) {
            amountPrice = "\u00A50.00";
        } else {
            amountPrice = "\u00A5" + mOrder.getPriceAmount();
        }
        tvOrderAmount.setText(amountPrice);
        tvOrderCardTime.setText(mOrder.getOrderTime());
        // Visibility is set in both branches because the same view is reused across calls and may
        // still be hidden from an earlier order.
        if (TextUtils.isEmpty(mOrder.getCount())) {
            ViewUtils.setViewVisibility(tvQuantity, View.GONE);
        } else {
            ViewUtils.setViewVisibility(tvQuantity, View.VISIBLE);
            // The count is followed by a fixed Chinese label.
            tvQuantity.setText(mOrder.getCount() + "种商品");
        }

        // Errors from creating or showing the dialog are caught and ignored.
        try {
            dialog = new AlertDialog.Builder(mThat, R.style.XDialogStyle).create();
            dialog.show();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setContentView(view);
            }
        } catch (Exception e) {
        }
    }

    public interface ICallBack {
        void onConfirm(OrderItemInfoDetailEntity order);
    }

}
