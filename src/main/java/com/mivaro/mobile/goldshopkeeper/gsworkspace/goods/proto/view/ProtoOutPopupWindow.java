/*
 * A popup offering up to two actions, exit and sell, each shown or hidden by a constructor flag,
 * with a divider only when both appear. A click on exit calls back(), and a click on sell calls
 * move with the stored from and to values. Either way the popup then closes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.BasePopupWindow;

public class ProtoOutPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private TextView exitView, sellView;
    private ImageView lineView;

    private String fromValue;
    private String toValue;

    public ProtoOutPopupWindow(Context context) {
        super(context);
    }

    public ProtoOutPopupWindow(Context context, int width, int height, boolean isSell, boolean isExit, String fromValue, String toValue) {
        super(LayoutInflater.from(context).inflate(
                R.layout.proto_out_pop, null), width, height);

        this.fromValue = fromValue;
        this.toValue = toValue;

        setAnimationStyle(R.style.Popup_Animation_Alpha);

        // The three views must already be assigned by initViews when these lines run, since they
        // are used here without a null check. The divider separates two entries, so it shows only
        // when both are visible.
        if (isExit && isSell) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
        if (isSell) {
            sellView.setVisibility(View.VISIBLE);
        } else {
            sellView.setVisibility(View.GONE);
        }
        if (isExit) {
            exitView.setVisibility(View.VISIBLE);
        } else {
            exitView.setVisibility(View.GONE);
        }

    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {
        exitView = (TextView) findViewById(R.id.tv_exit);
        sellView = (TextView) findViewById(R.id.tv_sell);
        lineView = (ImageView) findViewById(R.id.iv_line);
        exitView.setOnClickListener(this);
        sellView.setOnClickListener(this);
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            //退货
            case R.id.tv_exit:
                // setFilterPopupItemClickListener must be called before either entry is tapped,
                // since the listener is used without a null check.
                filterItemClickListener.back();
                break;

            //调拨
            case R.id.tv_sell:
                // Passes fromValue first and toValue second, in the order the constructor received
                // them.
                filterItemClickListener.move(fromValue, toValue);
                break;

        }

        // Placed after the switch, so every click handled here closes the popup.
        dismiss();
    }

    private onFilterItemClickListener filterItemClickListener;

    public static interface onFilterItemClickListener {
        public void move(String toStoreCode, String fromStoreCode);
        public void back();
    }

    public void setFilterPopupItemClickListener(
            onFilterItemClickListener filterItemClickListener) {
        this.filterItemClickListener = filterItemClickListener;
    }

}
