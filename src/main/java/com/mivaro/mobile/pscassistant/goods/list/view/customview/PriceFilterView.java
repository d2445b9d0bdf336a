/*
 * Holds a lowest-price and a highest-price entry for the filter panel and returns both as trimmed
 * strings. PlatformFilterView fills them through setPrice and collects this view in its IBaseView
 * list.
 */
package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.interfaces.IBaseView;

public class PriceFilterView extends LinearLayout implements IBaseView {
    private Context context;
    private LinearLayout rootView;

    private EditText lowestPriceEdit;
    private EditText highestPriceEdit;


    private void init(Context context) {
        this.context = context;
        // With attachToRoot true, inflate returns this view itself. rootView is therefore this
        // view, and the params below set its own width to MATCH_PARENT and height to WRAP_CONTENT.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pos_layout_price_filter, this, true);
        LayoutParams params = new LayoutParams(-1, -2);
        rootView.setLayoutParams(params);
        bindViews();
    }

    /**
     * 清空价格区间数据
     */
    public void clearData() {
        lowestPriceEdit.setText("");
        highestPriceEdit.setText("");
    }

    private void bindViews() {
        lowestPriceEdit = rootView.findViewById(R.id.et_lowest_price);
        highestPriceEdit = rootView.findViewById(R.id.et_highest_price);
    }

    /**
     * Trimmed, so an entry of " 50 " returns "50" and a blank field returns an empty string; no
     * numeric check is made here.
     */
    public String getHighestPrice() {
        return highestPriceEdit.getText().toString().trim();
    }

    public String getLowestPrice() {
        return lowestPriceEdit.getText().toString().trim();
    }

    /**
     * Replaces both fields and overwrites whatever the user had typed.
     */
    public void setPrice(String lowPrice, String highPrice) {
        lowestPriceEdit.setText(lowPrice);
        highestPriceEdit.setText(highPrice);
    }

    public PriceFilterView(Context context) {
        super(context);

        init(context);
    }

    public PriceFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public PriceFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }
}
