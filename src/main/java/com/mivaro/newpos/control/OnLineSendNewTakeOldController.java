/*
 * Serves the send-new-take-old flow for online settle carts. It gives the base controller the
 * cart's city, district, member and cart numbers, and sends the check and order-change requests
 * through OkHttpManager. checkSavedCoupon builds onLineSaveCouponList by matching saved coupon
 * numbers against the queried coupons. getOldCouponNo and doSaveCouponExcludeOldCoupon read that
 * list, so it should run before them. Each request shows a loading indicator and cancels it before
 * reporting the outcome to the given callback.
 */
package com.mivaro.newpos.control;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.BaseResultYMG;
import com.mivaro.newpos.entity.QryCouponsResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.online.settleCartVo.OnLineSaveCouponInfoResult;
import com.mivaro.newpos.entity.online.settleCartVo.OnLineSavedCouponVo;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoVo;
import com.mivaro.newpos.entity.online.settleCartVo.ShowSettleCartResult;
import com.mivaro.newpos.entity.sendnewtakeold.CheckSendNewTakeOldInfo;
import com.mivaro.newpos.processor.CheckSendNewTakeOldRequest;
import com.mivaro.newpos.processor.OnLineModifyOrderSNTORequest;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ResultUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OnLineSendNewTakeOldController extends BaseSendNewTakeOldController {
    private BaseActivity baseActivity;
    /**
     * Queried coupons whose numbers appear among the saved coupons. It is rebuilt on every
     * checkSavedCoupon call, is empty after an early return there, and is null until the first
     * call.
     */
    private ArrayList<QryCouponsResult.Coupon> onLineSaveCouponList;
    private QryMemberResult.MemberInfo mMemberInfo;
    /**
     * Settle cart result, which may be null. The address getters then fall back to the cached role
     * info, and getSettleCartNo returns "".
     */
    private ShowSettleCartResult mCarResult;
    public interface OnSendNewTakeOldControllerCallBack {
        void saveCouponSuccess(OnLineSaveCouponInfoResult result);
    }

    /**
     * Optional listener, told of a saved coupon result only after the base class has been
     * notified.
     */
    private OnSendNewTakeOldControllerCallBack onSendNewTakeOldControllerCallBack;
    public OnLineSendNewTakeOldController(BaseActivity baseActivity, QryMemberResult.MemberInfo memberInfo, ShowSettleCartResult mCarResult, OnSendNewTakeOldControllerCallBack onSendNewTakeOldControllerCallBack) {
        this.baseActivity = baseActivity;
        mMemberInfo = memberInfo;
        this.mCarResult = mCarResult;
        this.onSendNewTakeOldControllerCallBack = onSendNewTakeOldControllerCallBack;
    }

    /**
     * Linear search on couponNumber that returns the first match. It returns null when couponNo or
     * the list is empty. For example, "A1" against coupons numbered A0 and A1 yields the second
     * coupon.
     */
    private QryCouponsResult.Coupon getCouponById(String couponNo, ArrayList<QryCouponsResult.Coupon> qryCouponsList) {
        if (!CommonUtil.isEmpty(qryCouponsList) && !TextUtils.isEmpty(couponNo)) {
            for (QryCouponsResult.Coupon coupon : qryCouponsList) {
                if (couponNo.equals(coupon.couponNumber)) {
                    return coupon;
                }
            }
        }
        return null;
    }

    @Override
    protected String getOldCouponNo() {
        // Returns the number of the first saved coupon whose bonusTrigerId is "149", or "" when
        // there is none.
        QryCouponsResult.Coupon c = haveTheCoupon(onLineSaveCouponList, "149");
        if (c != null)return c.couponNumber;
        return "";
    }

    public void checkSavedCoupon(OnLineSaveCouponInfoResult saveCouponInfoResult, ArrayList<QryCouponsResult.Coupon> qryCouponsList) {
        // The list is reset before the early return, so null or empty input leaves it empty and
        // the base check is skipped entirely.
        onLineSaveCouponList = new ArrayList<>();
        if (saveCouponInfoResult == null || CommonUtil.isEmpty(saveCouponInfoResult.getSavedCouponVoList()) || CommonUtil.isEmpty(qryCouponsList)) return;
        for (OnLineSavedCouponVo couponVo : saveCouponInfoResult.getSavedCouponVoList()) {
            // Saved numbers with no match in the queried list are dropped. A number saved twice
            // adds the same coupon twice.
            QryCouponsResult.Coupon coupon = getCouponById(couponVo.getCouponNo(), qryCouponsList);
            if (coupon != null)  onLineSaveCouponList.add(coupon);
        }
        // The base check runs only after onLineSaveCouponList is complete, because the overridden
        // hooks read it.
        super.checkSavedCoupon();
    }


    @Override
    protected void doSaveCouponExcludeOldCoupon() {
        // Every saved coupon except those with bonusTrigerId "149" is resent. The request still
        // goes out with an empty list when only such coupons were saved.
        List<QryCouponsResult.Coupon> saveCouponList = new ArrayList<>();
        if (!CommonUtil.isEmpty(onLineSaveCouponList)) {
            for ( QryCouponsResult.Coupon coupon : onLineSaveCouponList) {
                if (!"149".equals(coupon.bonusTrigerId)) saveCouponList.add(coupon);
            }
        }
        OnLineBalanceController.getInstance().saveCouponInfoReq(baseActivity, mMemberInfo, mCarResult, saveCouponList, new OnLineBalanceController.OnSaveCouponInfoCallBack() {
            @Override
            public void onSaveCouponInfoFail(String errorMsg) {
                // The error message from the save call is not passed on; the base class is only
                // told the save failed.
                onSaveCouponFail();
            }

            @Override
            public void onSaveCouponInfoSuccess(OnLineSaveCouponInfoResult onLineSaveCouponInfoResult) {
                // The base class handles the success first, then the external listener gets the
                // full result.
                onSaveCouponSuccess();
                if (onSendNewTakeOldControllerCallBack != null)onSendNewTakeOldControllerCallBack.saveCouponSuccess(onLineSaveCouponInfoResult);
            }
        });
    }

    @Override
    public String getCityCode() {
        // The cart's delivery address wins over the cached role's city code, which is used when
        // the cart or its address is null.
        if (mCarResult != null && mCarResult.getSettleCartDisplayAddr() != null)return mCarResult.getSettleCartDisplayAddr().getCityCode();
        return CacheData.getRoleInfo(baseActivity).cityCode;
    }

    @Override
    public String getZone() {
        // Same preference as getCityCode: the cart's district code if present, otherwise the
        // role's area code.
        if (mCarResult != null && mCarResult.getSettleCartDisplayAddr() != null)return mCarResult.getSettleCartDisplayAddr().getDistrictCode();
        return CacheData.getRoleInfo(baseActivity).areaCode;
    }

    @Override
    public String getMemberNo() {
        // Empty string when no member was supplied.
        if ( mMemberInfo != null )return mMemberInfo.custNum;
        return "";
    }

    @Override
    public String getSettleCartNo() {
        // Uses the header's cart2No; the result is "" when the cart or its header is missing.
        if ( mCarResult != null && mCarResult.getSettleCartDisplayHeader() != null){
            return mCarResult.getSettleCartDisplayHeader().getCart2No();
        }
        return "";
    }

    /**
     * No extra handling here for the check result.
     */
    @Override
    protected void onCheckSendNewTakeOldResult(String errorMsg) {
    }


    @Override
    public void checkSendNewTakeOld(String settleCartNo, final OnCheckSendNewTakeOldCallBack onCheckSendNewTakeOldCallBack) {
        // The loading indicator is cancelled on both the error and success paths before the
        // callback runs.
        baseActivity.displayLoading("");
        final CheckSendNewTakeOldRequest request = new CheckSendNewTakeOldRequest(settleCartNo, getCityCode(), getZone(), getMemberNo());
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultYMG<CheckSendNewTakeOldInfo>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                baseActivity.cancelLoading();
                if (onCheckSendNewTakeOldCallBack != null) onCheckSendNewTakeOldCallBack.onCheckSendNewTakeOldFail(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultYMG<CheckSendNewTakeOldInfo> result, Call call, Response response) {
                baseActivity.cancelLoading();
                // ResultUtil decides success from the body. Failures fall back to the
                // order_exception string when no message is found.
                if (ResultUtil.isSuccess(result)){
                    // Only the inner data of the response payload is handed to the callback.
                    if (onCheckSendNewTakeOldCallBack != null) onCheckSendNewTakeOldCallBack.onCheckSendNewTakeOldSuccess(result.getData().data);
                } else {
                    if (onCheckSendNewTakeOldCallBack != null) onCheckSendNewTakeOldCallBack.onCheckSendNewTakeOldFail(ResultUtil.getErrorMsg(result, baseActivity.getString(R.string.order_exception)));
                }
            }
        });
    }


    @Override
    public void modifyOrderSNTO(String saleOrderNo, String settleCartNo, String serviceName, final OnModifyOrderSNTOCallBack onModifyOrderSNTOCallBack) {
        // Follows the same loading, error and fallback-message pattern as checkSendNewTakeOld, but
        // success carries no data.
        baseActivity.displayLoading("");
        final OnLineModifyOrderSNTORequest request = new OnLineModifyOrderSNTORequest(saleOrderNo,settleCartNo, serviceName);
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultYMG<Object>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                baseActivity.cancelLoading();
                if (onModifyOrderSNTOCallBack != null) onModifyOrderSNTOCallBack.onModifyOrderSNTOFail(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultYMG<Object> result, Call call, Response response) {
                baseActivity.cancelLoading();
                if (ResultUtil.isSuccess(result)){
                    if (onModifyOrderSNTOCallBack != null) onModifyOrderSNTOCallBack.onModifyOrderSNTOSuccess();
                } else {
                    if (onModifyOrderSNTOCallBack != null) onModifyOrderSNTOCallBack.onModifyOrderSNTOFail(ResultUtil.getErrorMsg(result, baseActivity.getString(R.string.order_exception)));
                }
            }
        });
    }

    /**
     * True as soon as any cart group's selected delivery type is "02" or "03". Groups without a
     * header are skipped, and a null or empty cart gives false.
     */
    @Override
    protected boolean haveZiti() {
        if (mCarResult != null && !CommonUtil.isEmpty(mCarResult.getSettleCartDisplayInfo())){
            for (SettleCartDisplayInfoVo infoVo : mCarResult.getSettleCartDisplayInfo()) {
                if (infoVo.getSettleCartDisplayInfoHeader() != null
                        && ("02".equals(infoVo.getSettleCartDisplayInfoHeader().getSelectedDeliveryType()) || "03".equals(infoVo.getSettleCartDisplayInfoHeader().getSelectedDeliveryType())))return true;
            }
        }
        return false;
    }



    /**
     * Returns the first coupon whose bonusTrigerId equals typeId. It returns null for an empty
     * typeId or list; getOldCouponNo calls it with "149".
     */
    public QryCouponsResult.Coupon haveTheCoupon(ArrayList<QryCouponsResult.Coupon> coupons, String typeId) {
        if (!TextUtils.isEmpty(typeId) && !CommonUtil.isEmpty(coupons)) {
            for (QryCouponsResult.Coupon coupon : coupons) {
                if (typeId.equals(coupon.bonusTrigerId)) {
                    return coupon;
                }
            }
        }
        return null;
    }


}
