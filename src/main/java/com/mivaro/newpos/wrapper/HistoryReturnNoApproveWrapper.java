/*
 * Holds the four views of a return form that needs no approval: the label for the amount to
 * refund, and the fields for commodity code, unit price and return quantity. Other code reaches
 * each view through a getter and can replace it through a setter. After onDestroy, every getter
 * returns null until a setter supplies a new view.
 */
package com.mivaro.newpos.wrapper;

import android.widget.EditText;
import android.widget.TextView;

public class HistoryReturnNoApproveWrapper {
    /* 应退金额*/
    private TextView mTvShouldReturn;
    /* 商品编码*/
    private EditText mEtCommodityCode;
    /* 单价*/
    private EditText mEtUnitPrice;
    /* 退货数量*/
    private EditText mEtNum;

    public HistoryReturnNoApproveWrapper(TextView tvShouldReturn, EditText etCommodityCode, EditText etUnitPrice, EditText etNum) {
        mTvShouldReturn = tvShouldReturn;
        mEtCommodityCode = etCommodityCode;
        mEtUnitPrice = etUnitPrice;
        mEtNum = etNum;
    }

    public EditText getEtCommodityCode() {
        return mEtCommodityCode;
    }

    public EditText getEtNum() {
        return mEtNum;
    }

    public EditText getEtUnitPrice() {
        return mEtUnitPrice;
    }

    public TextView getTvShouldReturn() {
        return mTvShouldReturn;
    }

    /**
     * Dropping all four references stops this wrapper from keeping the views, and through them
     * their context, alive after the screen is gone.
     */
    public void onDestroy() {
        mTvShouldReturn = null;
        mEtCommodityCode = null;
        mEtUnitPrice = null;
        mEtNum = null;
    }

    public void setEtCommodityCode(EditText etCommodityCode) {
        mEtCommodityCode = etCommodityCode;
    }

    public void setEtNum(EditText etNum) {
        mEtNum = etNum;
    }

    public void setEtUnitPrice(EditText etUnitPrice) {
        mEtUnitPrice = etUnitPrice;
    }

    public void setTvShouldReturn(TextView tvShouldReturn) {
        mTvShouldReturn = tvShouldReturn;
    }
}
