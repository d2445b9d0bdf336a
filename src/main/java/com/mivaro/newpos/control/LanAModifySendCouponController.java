/*
 * Sends one request to issue a coupon with a given face amount and count for a single query item,
 * and reports through the callback given at construction. provideCouponReq shows loading and
 * builds the request with one CouponInfo and a one-element item list. Loading is cancelled on
 * every response. Success requires an OK result whose data has a non-empty activity id.
 */
package com.mivaro.newpos.control;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.LanAProvideCouponData;
import com.mivaro.newpos.processor.LanAProvideCouponReq;
import com.mivaro.newpos.utils.ResultUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改发放蓝A券
 */
public class LanAModifySendCouponController {
    private BaseActivity baseActivity;
    /**
     * Set at construction and never replaced, so every response of this controller goes to the
     * same listener; it may be null, which each call site checks.
     */
    private OnLanAModifySendCouponCallBack onLanAModifySendCouponCallBack;

    public interface OnLanAModifySendCouponCallBack {
        void onProvideCouponSuccess(LanAProvideCouponData response);

        void onProvideCouponFail(String errMsg);
    }

    public LanAModifySendCouponController(BaseActivity baseActivity, OnLanAModifySendCouponCallBack callBack) {
        this.baseActivity = baseActivity;
        onLanAModifySendCouponCallBack = callBack;
    }

    public void provideCouponReq(String couponFaceAmount, String couponNum, LanAProvideCouponReq.LanaQueryItem couponItem) {
        // Loading is shown before the request and is the first thing cancelled in each response
        // path.
        baseActivity.displayLoading("");
        LanAProvideCouponReq request = new LanAProvideCouponReq();
        LanAProvideCouponReq.CouponInfo couponInfo = new LanAProvideCouponReq.CouponInfo();

        couponInfo.setCouponFaceAmount(couponFaceAmount);
        couponInfo.setCouponNum(couponNum);
        request.setCouponInfo(couponInfo);
        // The request always holds a single query item, the one passed in, placed in a new list.
        List<LanAProvideCouponReq.LanaQueryItem> lanaQueryItems = new ArrayList<>();
        lanaQueryItems.add(couponItem);
        request.setLanaQueryItems(lanaQueryItems);

        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<LanAProvideCouponData>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                // errorMsg is forwarded unchanged, so the listener may receive null or empty text
                // here.
                baseActivity.cancelLoading();
                if (onLanAModifySendCouponCallBack != null) {
                    onLanAModifySendCouponCallBack.onProvideCouponFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<LanAProvideCouponData> response, Call call, Response response1) {
                baseActivity.cancelLoading();
                // A null result only cancels loading; neither listener method is called.
                if (null == response) {
                    return;
                }

                // Success also needs a non-empty activity id in the data. Without one the result
                // counts as a failure, and the message falls back to pos_query_send_coupon_fail.
                if (response.isOK && response.data != null
                        && !TextUtils.isEmpty(response.data.getActivityId())) {
                    if (onLanAModifySendCouponCallBack != null) {
                        onLanAModifySendCouponCallBack.onProvideCouponSuccess(response.data);
                    }
                } else {
                    if (onLanAModifySendCouponCallBack != null) {
                        onLanAModifySendCouponCallBack.onProvideCouponFail(ResultUtil.getErrorMsg(response,
                                baseActivity.getString(R.string.pos_query_send_coupon_fail)));
                    }
                }
            }
        });
    }
}
