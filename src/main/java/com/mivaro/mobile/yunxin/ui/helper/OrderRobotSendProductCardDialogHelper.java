/*
 * Shows a confirmation dialog for one product of an order and reports the confirmed product back
 * through ICallBack. The constructor inflates the dialog content and wires its buttons once. Each
 * showOrderDialog call fills the same widgets from the given entity, builds a fresh AlertDialog
 * and installs the shared view as its window content. Both buttons dismiss the most recently
 * created dialog, and only OK calls onConfirm with the product last passed in.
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

public class OrderRobotSendProductCardDialogHelper {

    private Activity mThat;
    private ICallBack mICallBack;

    /**
     * Set on every showOrderDialog call, even when that call returns early, and read by the OK
     * button.
     */
    private OrderItemInfoDetailEntity mOrder;

    private View view;
    /**
     * Replaced on each show; the button listeners dismiss this latest instance.
     */
    private AlertDialog dialog;

    private ImageView productIconIV;
    private TextView productNameTV;
    private TextView productPriceTV;
    private TextView productPriceDotTV;
    private TextView productCountTV;
    private TextView productStateTV;

    public OrderRobotSendProductCardDialogHelper(Activity that, ICallBack callBack) {
        mThat = that;
        mICallBack = callBack;
        initView();
    }

    private void initView() {
        view = mThat.getLayoutInflater().inflate(R.layout.chatting_item_msg_xiaobing_two_item_d_dialog, null);
        productIconIV = (ImageView) view.findViewById(R.id.product_icon);
        productNameTV = (TextView) view.findViewById(R.id.product_name);
        productPriceTV = (TextView) view.findViewById(R.id.product_price);
        productPriceDotTV = (TextView) view.findViewById(R.id.product_price_dot);
        productCountTV = (TextView) view.findViewById(R.id.product_num);
        productStateTV = (TextView) view.findViewById(R.id.product_state);

        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing is skipped once the activity is finishing, but the callback below
                // still runs.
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
        // Nothing is shown without a live activity and a product, although mOrder has already been
        // updated.
        if (mThat == null || mThat.isFinishing() || mOrder == null) {
            return;
        }
        Meteor.with(mThat).loadImage(order.getImgUrl(), productIconIV, R.drawable.default_background_band_edge_small);
        productNameTV.setText(order.getProdName());
        // An empty price is shown as 0.00 rather than left blank.
        if (TextUtils.isEmpty(mOrder.getPrice())) {
            productPriceTV.setText("0");
            productPriceDotTV.setText(".00");
        } else {
            // integer and decimal parts of the price are shown separately
            String[] split = mOrder.getPrice().split("\\.");
            // Splits on a literal dot, so "59.9" shows "59" and ".9", and "59" shows "59" and
            // ".00".
            productPriceTV.setText(split[0]);
            if (split.length == 1) {
                productPriceDotTV.setText(".00");
            } else {
                productPriceDotTV.setText("." + split[1]);
            }
        }
        String count = "x" + mOrder.getQuantity();
        productCountTV.setText(count);
        ViewUtils.showOrderStateView(mThat, mOrder.getOrderStatus(), productStateTV);

        // Any failure to create or show the dialog is caught and ignored, so the caller gets no
        // sign that it did not appear.
        try {
            dialog = new AlertDialog.Builder(mThat, R.style.XDialogStyle).create();
            dialog.show();
            if (dialog.getWindow() != null) {
                // The inflated view replaces the dialog's default content after show().
                dialog.getWindow().setContentView(view);
            }
        } catch (Exception e) {
        }
    }

    public interface ICallBack {
        void onConfirm(OrderItemInfoDetailEntity order);
    }

}
