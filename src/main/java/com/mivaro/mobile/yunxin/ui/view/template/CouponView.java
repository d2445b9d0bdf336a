package com.mivaro.mobile.yunxin.ui.view.template;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.transaction.service.TSService;
import com.mivaro.mobile.ebuy.transaction.service.callback.GetEbuyCouponCallback;
import com.mivaro.mobile.ebuy.transaction.service.model.GetEbuyCouponParams;
import com.mivaro.mobile.ebuy.transaction.service.model.GetEbuyCouponResult;
import com.mivaro.mobile.ebuy.transaction.service.model.TSInjectSource;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.CouponActInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;

/**
 * A coupon in a chat card: value, name, validity and its state ("1" received, "2" none left,
 * otherwise receivable). getCoupon receives the coupon of its activity for the signed-in user.
 */
public class CouponView extends LinearLayout {

    private TextView mPriceTv;
    private TextView mNameTv;
    private TextView mTimeTv;
    private TextView mStateTv;
    private CouponActInfoEntity mCouponActInfo;

    public interface OnGetCouponCallback {
        void onResult(GetEbuyCouponResult result);
    }

    public CouponView(Context context) {
        this(context, null);
    }

    public CouponView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.yx_view_coupon, this);
        mPriceTv = (TextView) findViewById(R.id.tv_coupon_price);
        mNameTv = (TextView) findViewById(R.id.tv_coupon_name);
        mTimeTv = (TextView) findViewById(R.id.tv_coupon_time);
        mStateTv = (TextView) findViewById(R.id.tv_coupon_state);
    }

    public void init(Template2MsgEntity.CouponObj coupon) {
        if (coupon == null) {
            return;
        }
        showPrice(coupon.getCouponValue(), "2".equals(coupon.getCouponShowType()));
        ViewUtils.setViewText(mNameTv, TextUtils.isEmpty(coupon.getCouponRulesName())
                ? coupon.getCouponName() : coupon.getCouponRulesName());
        ViewUtils.setViewText(mTimeTv, getContext().getString(R.string.coupon_dead_time, coupon.getCouponEndTime()));
        showState(coupon.getCouponStatus());
    }

    public void init(CouponActInfoEntity coupon) {
        mCouponActInfo = coupon;
        if (coupon == null) {
            return;
        }
        showPrice(coupon.getCouponValue(), "2".equals(coupon.getPreferentialType()));
        ViewUtils.setViewText(mNameTv, TextUtils.isEmpty(coupon.getPromotionLabel())
                ? coupon.getCouponRuleName() : coupon.getCouponRuleName() + " " + coupon.getPromotionLabel());
        ViewUtils.setViewText(mTimeTv, coupon.getCouponStartTime() + "-" + coupon.getCouponEndTime());
        showState(coupon.getCouponState());
    }

    private void showPrice(String value, boolean discount) {
        ViewUtils.setViewText(mPriceTv, discount ? value + "折" : "￥" + value);
    }

    private void showState(String state) {
        if ("1".equals(state)) {
            ViewUtils.setViewText(mStateTv, "已领取");
        } else if ("2".equals(state)) {
            ViewUtils.setViewText(mStateTv, "已抢光");
        } else {
            ViewUtils.setViewText(mStateTv, "立即领取");
        }
    }

    /**
     * Receives a coupon of the given card's activity.
     */
    public void getCoupon(Template2MsgEntity.CouponObj coupon, SuningBaseActivity activity, OnGetCouponCallback callback) {
        if (coupon != null) {
            receive(activity, coupon.getActivityId(), null, callback);
        }
    }

    /**
     * Receives a coupon of the activity shown by init(CouponActInfoEntity).
     */
    public void getCoupon(SuningBaseActivity activity, OnGetCouponCallback callback) {
        if (mCouponActInfo != null) {
            receive(activity, mCouponActInfo.getActivityId(), mCouponActInfo.getActivitySecretKey(), callback);
        }
    }

    private void receive(SuningBaseActivity activity, String activityId, String secretKey, final OnGetCouponCallback callback) {
        GetEbuyCouponParams params = new GetEbuyCouponParams();
        params.setActivityId(activityId);
        params.setActivitySecretKey(secretKey);
        TSService.with(TSInjectSource.COUPON).getEbuyCoupon(activity, params, new GetEbuyCouponCallback() {
            @Override
            public boolean result(GetEbuyCouponResult result) {
                if (callback != null && result != null) {
                    callback.onResult(result);
                    return true;
                }
                return false;
            }
        });
    }
}
