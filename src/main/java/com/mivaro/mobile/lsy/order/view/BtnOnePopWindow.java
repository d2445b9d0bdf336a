/*
 * A one-button popup whose label is given by the caller and whose click action is chosen from that
 * label. The constructor passes the text to the base class, which hands it to initViews(String).
 * The button reuses the tv_order_modify id. Clicking it calls the listener, chosen by the label,
 * and then always closes the popup.
 */
package com.mivaro.mobile.lsy.order.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

public class BtnOnePopWindow extends BaseOnePopupWindow implements View.OnClickListener {

    private TextView tvButton;
    private onBtnClickListener clickListener;

    @Override
    public void initEvents() {
        tvButton.setOnClickListener(this);
    }

    @Override
    public void initViews(String text) {
        // The view must be bound here before initEvents runs, because initEvents sets its click
        // listener.
        tvButton = (TextView) findViewById(R.id.tv_order_modify);
        tvButton.setText(text);
    }

    @Override
    public void init() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_order_modify) {
            // The action depends on the trimmed label rather than the view id. The text "查看销售单"
            // (view sales order) fires onSsleClick, and "修改订单" (modify order) fires onModifyClick.
            // Any other label fires nothing, and the tap only closes the popup.
            String buttonText = tvButton.getText().toString().trim();
            if ("查看销售单".equals(buttonText)) {
                if (clickListener != null) {
                    clickListener.onSsleClick();
                }
            } else if ("修改订单".equals(buttonText)) {
                if (clickListener != null)
                    clickListener.onModifyClick();
            }
        }
        dismiss();
    }

    public void setBtnClickListener(onBtnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The text passes through the base constructor to initViews. The layout is inflated with no
     * parent, so the width and height given here decide the size.
     */
    public BtnOnePopWindow(Context context, int width, int height, String text) {
        super(LayoutInflater.from(context).inflate(R.layout.lsy_order_btn_one_pop, null)
                , width, height,text);
        super.setAnimationStyle(R.style.lsy_order_Popup_Animation_Alpha);
    }

    public interface onBtnClickListener {
        /**
         * 点击修改订单
         */
        void onModifyClick();

        /**
         * 点击了销售单
         */
        void onSsleClick();
    }

}
