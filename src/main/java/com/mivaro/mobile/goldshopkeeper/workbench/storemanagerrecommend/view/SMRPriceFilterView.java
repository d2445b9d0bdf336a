/*
 * Two text fields for a lowest and a highest price. setPrice fills them, the getters return their
 * trimmed text, and clearData empties both. SMRPlatformFilterView inserts this row among the
 * filter groups.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivaro.mobile.goldshopkeeper.R;

public class SMRPriceFilterView extends LinearLayout implements IBaseView {

    private Context context;
    private LinearLayout rootView;
    private EditText lowestPriceEdit;
    private EditText highestPriceEdit;

    public SMRPriceFilterView(Context context) {
        super(context);
        init(context);
    }

    public SMRPriceFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SMRPriceFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // With attachToRoot true, inflate returns this view, so rootView is the widget itself and
        // the params apply to it.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.smr_layout_price_filter, this, true);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(params);
        bindViews();
    }

    private void bindViews() {
        lowestPriceEdit = (EditText) rootView.findViewById(R.id.et_lowest_price);
        highestPriceEdit = (EditText) rootView.findViewById(R.id.et_highest_price);
    }

    public void clearData(){
        lowestPriceEdit.setText("");
        highestPriceEdit.setText("");
    }

    /**
     * Returns raw trimmed text with no number check. A blank field gives an empty string.
     */
    public String getHighestPrice() {
        return highestPriceEdit.getText().toString().trim();
    }

    public String getLowestPrice() {
        return lowestPriceEdit.getText().toString().trim();
    }

    public void setPrice(String priceLowest, String priceHighest) {
        lowestPriceEdit.setText(priceLowest);
        highestPriceEdit.setText(priceHighest);
    }
}
