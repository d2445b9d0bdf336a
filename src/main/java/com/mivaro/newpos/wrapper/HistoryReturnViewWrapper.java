/*
 * Supplies the values of one return line from one of two sources, chosen on every call by
 * HistoryReturnUtil.isHistoryApply on the activity's intent. When that check is true, order-level
 * values come from Ord and item-level values come from ItemBean. Otherwise they come from the
 * public fields of ActualReturnInfoResult. The four views are fixed in the constructor, while the
 * data sources are set separately through setData. setData must run before any data getter, and
 * again after onDestroy, because every data getter calls getIntent on mBaseActivity with no null
 * check.
 */
package com.mivaro.newpos.wrapper;

import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.ItemBean;
import com.mivaro.newpos.entity.Ord;
import com.mivaro.newpos.utils.HistoryReturnUtil;

public class HistoryReturnViewWrapper {
    /**
     * Used only for its intent, which selects the data source in each data getter.
     */
    private BaseActivity mBaseActivity;
    private ItemBean mItemBean;
    /**
     * Source of bill, cashier, invoice and store values in history-apply mode; getBillNo reads it
     * in both modes.
     */
    private Ord mOrd;
    private ActualReturnInfoResult mReturnInfo;

    /* 应退金额*/
    private TextView mTvShouldReturn;
    /* 商品编码*/
    private EditText mEtCommodityCode;
    /* 单价*/
    private EditText mEtUnitPrice;
    /* 退货数量*/
    private TextView mTvNum;

    public HistoryReturnViewWrapper(TextView tvShouldReturn, EditText etCommodityCode, EditText etUnitPrice, TextView tvNum) {
        mTvShouldReturn = tvShouldReturn;
        mEtCommodityCode = etCommodityCode;
        mEtUnitPrice = etUnitPrice;
        mTvNum = tvNum;
    }

    /**
     * Unlike the other getters, this one reads Ord in both branches. The branches differ only when
     * mOrd is null: history-apply mode returns "", the other mode returns null.
     */
    public String getBillNo() {
        String billNo = null;
        if (HistoryReturnUtil.isHistoryApply(mBaseActivity.getIntent())) {
            billNo = mOrd != null ? mOrd.getBillNo() : "";
        } else {
            billNo = mOrd != null ? mOrd.getBillNo() : null;
        }
        return billNo;
    }

    /**
     * With a missing source object the result is "". If the source itself holds null, that null is
     * returned, as in the getters below.
     */
    public String getCashierNum() {
        String cashierNum = "";
        if (HistoryReturnUtil.isHistoryApply(mBaseActivity.getIntent())) {
            cashierNum = mOrd != null ? mOrd.getCashierNum() : "";
        } else {
            cashierNum = mReturnInfo != null ? mReturnInfo.cashierNum : "";
        }
        return cashierNum;
    }

    /**
     * Item-level value: taken from ItemBean in history-apply mode and from the return info
     * otherwise.
     */
    public String getCommondityNum() {
        String commodityNum = "";
        if (HistoryReturnUtil.isHistoryApply(mBaseActivity.getIntent())) {
            commodityNum = mItemBean != null ? mItemBean.getOuterCommodityNum() : "";
        } else {
            commodityNum = mReturnInfo != null ? mReturnInfo.outerCommodityNum : "";
        }
        return commodityNum;
    }

    /**
     * The coupon, supplier coupon, deduction rate, points and row number getters below follow this
     * same ItemBean-or-return-info pattern.
     */
    public String getCouponAmount() {
        String couponAmount = "";
        if (HistoryReturnUtil.isHistoryApply(mBaseActivity.getIntent())) {
            couponAmount = mItemBean != null ? mItemBean.getCouponAmount() : "";
        } else {
            couponAmount = mReturnInfo != null ? mReturnInfo.couponAmount : "";
        }
        return couponAmount;
    }

    public String getCouponAmountSupplier() {
        String couponAmountSupplier = "";
        if (HistoryReturnUtil.isHistoryApply(mBaseActivity.getIntent())) {
            couponAmountSupplier = mItemBean != null ? mItemBean.getCouponAmountSupplier() : "";
        } else {
            couponAmountSupplier = mReturnInfo != null ? mReturnInfo.couponAmountSupplier : "";
        }
        return couponAmountSupplier;
    }

    public String getDeductionRate() {
        String deductionRate = "";
        if (HistoryReturnUtil.isHistoryApply(mBaseActivity.getIntent())) {
            deductionRate = mItemBean != null ? mItemBean.getDeductionRate() : "";
        } else {
            deductionRate = mReturnInfo != null ? mReturnInfo.deductionRate : "";
        }
        return deductionRate;
    }

    public EditText getEtCommodityCode() {
        return mEtCommodityCode;
    }

    public EditText getEtUnitPrice() {
        return mEtUnitPrice;
    }

    /**
     * Order-level value: taken from Ord in history-apply mode, as is the store code below.
     */
    public String getInvNo() {
        String invNo = "";
        if (HistoryReturnUtil.isHistoryApply(mBaseActivity.getIntent())) {
            invNo = mOrd != null ? mOrd.getInvNo() : "";
        } else {
            invNo = mReturnInfo != null ? mReturnInfo.invNo : "";
        }
        return invNo;
    }

    public String getOuterCommodityCode() {
        String outCommodityCode = "";
        if (HistoryReturnUtil.isHistoryApply(mBaseActivity.getIntent())) {
            outCommodityCode = mItemBean != null ? mItemBean.getOuterCommodityCode() : "";
        } else {
            outCommodityCode = mReturnInfo != null ? mReturnInfo.outerCommodityCode : "";
        }
        return outCommodityCode;
    }

    public String getOuterStoreCode() {
        String outStoreCode = "";
        if (HistoryReturnUtil.isHistoryApply(mBaseActivity.getIntent())) {
            outStoreCode = mOrd != null ? mOrd.getOuterStoreCode() : "";
        } else {
            outStoreCode = mReturnInfo != null ? mReturnInfo.outerStoreCode : "";
        }
        return outStoreCode;
    }

    public String getPoints() {
        String points = "";
        if (HistoryReturnUtil.isHistoryApply(mBaseActivity.getIntent())) {
            points = mItemBean != null ? mItemBean.getPoints() : "";
        } else {
            points = mReturnInfo != null ? mReturnInfo.points : "";
        }
        return points;
    }

    public String getRowNo() {
        String rowNo = "";
        if (HistoryReturnUtil.isHistoryApply(mBaseActivity.getIntent())) {
            rowNo = mItemBean != null ? mItemBean.getRowNo() : "";
        } else {
            rowNo = mReturnInfo != null ? mReturnInfo.rowNo : "";
        }
        return rowNo;
    }

    public TextView getTvNum() {
        return mTvNum;
    }

    public TextView getTvShouldReturn() {
        return mTvShouldReturn;
    }

    /**
     * Clears only the data sources. The four view references stay set, so the view getters still
     * work afterwards.
     */
    public void onDestroy() {
        mBaseActivity = null;
        mItemBean = null;
        mOrd = null;
        mReturnInfo = null;
    }

    /**
     * Replaces all four sources at once. bean, ord and info may be null; the getters then fall
     * back to "", or to null in getBillNo. baseActivity must not be null.
     */
    public void setData(BaseActivity baseActivity, ItemBean bean, Ord ord, ActualReturnInfoResult info) {
        mBaseActivity = baseActivity;
        mItemBean = bean;
        mOrd = ord;
        mReturnInfo = info;
    }
}
