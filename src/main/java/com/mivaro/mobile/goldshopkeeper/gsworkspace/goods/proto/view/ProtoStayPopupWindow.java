/*
 * A popup with one buy entry. Tapping it passes the buy code given at construction to the listener
 * and then closes the popup.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.BasePopupWindow;

public class ProtoStayPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private TextView buyView;
    private String buyCode;

    public ProtoStayPopupWindow(Context context) {
        super(context);
    }

    /**
     * Stores the code that onClick later reads; the one-argument constructor leaves it null.
     */
    public ProtoStayPopupWindow(Context context, int width, int height,String buyCode) {
        super(LayoutInflater.from(context).inflate(R.layout.proto_stay_pop, null), width, height);

        setAnimationStyle(R.style.Popup_Animation_Alpha);
        this.buyCode = buyCode;

    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {
        buyView = (TextView) findViewById(R.id.tv_buy);
        buyView.setOnClickListener(this);
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_buy:
                // The listener must be set before the tap, since it is called without a null
                // check.
                filterItemClickListener.buy(buyCode);
                break;

        }

        // Dismissal follows the switch, so every click handled here closes the popup.
        dismiss();
    }

    private onFilterItemClickListener filterItemClickListener;

    public static interface onFilterItemClickListener {
        public void buy(String buyCode);
    }

    public void setFilterPopupItemClickListener(
            onFilterItemClickListener filterItemClickListener) {
        this.filterItemClickListener = filterItemClickListener;
    }


}
