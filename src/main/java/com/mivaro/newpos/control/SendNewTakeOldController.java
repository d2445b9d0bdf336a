/*
 * Runs the trade-in order and coupon steps of BaseSendNewTakeOldController for one checkout, using
 * the member, cart and order results given at construction. checkSendNewTakeOld and
 * modifyOrderSNTO each show a loading indicator and send one request through OkHttpManager. They
 * cancel the indicator on both error and success, then report to the caller's callback, which may
 * be null. The getters derive city, zone, member number and settle cart number from the cart and
 * member data, falling back to cached role info or empty strings. checkSavedCoupon stores a
 * saved-coupon result first, because getOldCouponNo and doSaveCouponExcludeOldCoupon read that
 * stored result. The save outcome comes back on sendNewTakeOldHander, which routes it to
 * onSaveCouponSuccess or onSaveCouponFail and to the controller callback.
 */
package com.mivaro.newpos.control;

import android.os.Handler;
import android.os.Message;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SaveCouponParams;
import com.mivaro.newpos.entity.SaveCouponsResult;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.sendnewtakeold.CheckSendNewTakeOldInfo;
import com.mivaro.newpos.processor.CheckSendNewTakeOldRequest;
import com.mivaro.newpos.processor.ModifyOrderSNTORequest;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ResultUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SendNewTakeOldController extends BaseSendNewTakeOldController {

  /**
   * Construction inputs: mMemberInfo may be null and then yields empty member values, mCarResult
   * supplies the address and cart number, and mOrderResult holds the shop items scanned by
   * haveZiti.
   */
  private QryMemberResult.MemberInfo mMemberInfo;
  private SubmitCarResult mCarResult;
  private OrderResult mOrderResult;

  /**
   * 以旧换新回调
   */
  public interface OnSendNewTakeOldControllerCallBack {

    void onCheckSendNewTakeOldResult(String s);

    /**
     * Invoked from the handler only when a save reply has isOK set, with that same result object.
     */
    void saveCouponSuccess(SaveCouponsResult result);
  }

  /**
   * May be null; every call through it is guarded.
   */
  private OnSendNewTakeOldControllerCallBack onSendNewTakeOldControllerCallBack;

  public SendNewTakeOldController(BaseActivity baseActivity, QryMemberResult.MemberInfo mMemberInfo,
      OrderResult mOrderResult, SubmitCarResult mCarResult,
      OnSendNewTakeOldControllerCallBack onSendNewTakeOldControllerCallBack) {
    this.baseActivity = baseActivity;
    this.mMemberInfo = mMemberInfo;
    this.mCarResult = mCarResult;
    this.mOrderResult = mOrderResult;
    this.onSendNewTakeOldControllerCallBack = onSendNewTakeOldControllerCallBack;
  }

  @Override
  public void checkSendNewTakeOld(String orderId,
      final OnCheckSendNewTakeOldCallBack onCheckSendNewTakeOldCallBack) {
    // The loading shown here is cancelled in both onError and onSuccess, so every outcome clears
    // it.
    baseActivity.displayLoading("");
    // City and zone come from the cart address when it exists, otherwise from cached role info;
    // the member number is empty when no member is set.
    CheckSendNewTakeOldRequest request = new CheckSendNewTakeOldRequest(orderId, getCityCode(),
        getZone(),
        getMemberNo());

    OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<CheckSendNewTakeOldInfo>>
            (baseActivity) {
          @Override public void onError(Call call, Response response, Exception e, String msg) {
            baseActivity.cancelLoading();
            if (null != onCheckSendNewTakeOldCallBack) {
              onCheckSendNewTakeOldCallBack.onCheckSendNewTakeOldFail(msg);
            }
          }

          @Override
          public void onSuccess(BaseResultT<CheckSendNewTakeOldInfo> baseResult, Call call,
              Response response) {
            baseActivity.cancelLoading();
            // A failed business result is reported through the fail callback, using the server
            // message or the order_exception string as fallback.
            if (ResultUtil.isSuccess(baseResult)) {
              if (null != onCheckSendNewTakeOldCallBack) {
                onCheckSendNewTakeOldCallBack.onCheckSendNewTakeOldSuccess(baseResult.data);
              }
            } else {
              if (null != onCheckSendNewTakeOldCallBack) {
                onCheckSendNewTakeOldCallBack.onCheckSendNewTakeOldFail(
                    ResultUtil.getErrorMsg(baseResult,
                        baseActivity.getString(R.string.order_exception)));
              }
            }
          }
        }
    );
  }

  @Override
  public void modifyOrderSNTO(String settleCartNo, String orderNo, String couponNo,
      final OnModifyOrderSNTOCallBack onModifyOrderSNTOCallBack) {
    baseActivity.displayLoading("");
    ModifyOrderSNTORequest request = new ModifyOrderSNTORequest(settleCartNo, orderNo, couponNo);

    OkHttpManager.getInstance().httpCall(request,
        new JsonCallBack<BaseResultT<Object>>(baseActivity) {
          @Override public void onError(Call call, Response response, Exception e, String msg) {
            baseActivity.cancelLoading();
            if (null != onModifyOrderSNTOCallBack) {
              onModifyOrderSNTOCallBack.onModifyOrderSNTOFail(msg);
            }
          }

          @Override
          public void onSuccess(BaseResultT<Object> baseResult, Call call, Response response) {
            baseActivity.cancelLoading();
            // Unlike the check call, this uses isSuccessNoJudgeData, and the success callback
            // carries no payload.
            if (ResultUtil.isSuccessNoJudgeData(baseResult)) {
              if (null != onModifyOrderSNTOCallBack) {
                onModifyOrderSNTOCallBack.onModifyOrderSNTOSuccess();
              }
            } else {
              if (null != onModifyOrderSNTOCallBack) {
                onModifyOrderSNTOCallBack.onModifyOrderSNTOFail(
                    ResultUtil.getErrorMsg(baseResult,
                        baseActivity.getString(R.string.order_exception)));
              }
            }
          }
        }
    );
  }

  @Override public String getCityCode() {
    // Cart address info takes precedence; only when it is null does the cached role info supply
    // the city code.
    OrderResult.AddressInfo addressInfo = mCarResult.data.addressInfo;
    if (addressInfo != null) {
      return addressInfo.cityCode;
    } else {
      return CacheData.getRoleInfo(baseActivity).cityCode;
    }
  }

  @Override public String getZone() {
    OrderResult.AddressInfo addressInfo = mCarResult.data.addressInfo;
    if (addressInfo != null) {
      return addressInfo.districtCode;
    } else {
      // The fallback reads areaCode, while the cart path reads districtCode.
      return CacheData.getRoleInfo(baseActivity).areaCode;
    }
  }

  @Override public String getMemberNo() {
    if (mMemberInfo != null) {
      return mMemberInfo.custNum;
    }
    return "";
  }

  @Override public String getSettleCartNo() {
    // Each level is null-checked, so a missing cart header gives an empty string rather than an
    // exception.
    if (mCarResult != null && mCarResult.data != null && mCarResult.data.cartHeaderInfo != null) {
      return mCarResult.data.cartHeaderInfo.cart2No;
    }
    return "";
  }

  /**
   * Returns true at the first ticked main item whose selected delivery type is "02" or "03", or,
   * when it has sub items, whose sub items include one of those types. Unticked items are skipped
   * together with their sub items. Example: a ticked item with type "01" and sub items "01" and
   * "03" returns true, because its own type is ignored once sub items exist.
   */
  @Override protected boolean haveZiti() {
    if (mOrderResult != null && mOrderResult.data != null && !CommonUtil.isEmpty(
        mOrderResult.data.shopInfos)) {
      for (OrderResult.ShopInfo shopInfo : mOrderResult.data.shopInfos) {
        if (!CommonUtil.isEmpty(shopInfo.showCartCommdtyInfos)) {
          for (OrderResult.ShowCartCommdtyInfo commdtyInfo : shopInfo.showCartCommdtyInfos) {
            if (commdtyInfo.baseInfo != null && commdtyInfo.baseInfo.ticked) {
              //无子商品时，以主商品配送方式为准
              if (CommonUtil.isEmpty(commdtyInfo.subNsfCartCmmdtys)) {
                if (commdtyInfo.deliveryType != null && ("02".equals(
                    commdtyInfo.deliveryType.selectedDeliveryType) || "03".equals(
                    commdtyInfo.deliveryType.selectedDeliveryType))) {
                  return true;
                }
              } else {
                //有子商品时，取子商品配送方式
                if (haveZiti(commdtyInfo.subNsfCartCmmdtys)) {
                  return true;
                }
              }
            }
          }
        }
      }
    }

    return false;
  }

  /**
   * The sub items' ticked state is not checked; any sub item with type "02" or "03" counts, and an
   * empty or null list gives false.
   */
  private boolean haveZiti(List<OrderResult.SubNsfCartCmmdty> subNsfCartCmmdtys) {
    if (!CommonUtil.isEmpty(subNsfCartCmmdtys)) {
      for (OrderResult.SubNsfCartCmmdty subNsfCartCmmdty : subNsfCartCmmdtys) {
        if (subNsfCartCmmdty.deliveryType != null && (
            "02".equals(subNsfCartCmmdty.deliveryType.selectedDeliveryType) || "03".equals(subNsfCartCmmdty.deliveryType.selectedDeliveryType))) {
          return true;
        }
      }
    }
    return false;
  }

  @Override protected void onCheckSendNewTakeOldResult(String s) {
    if (null != onSendNewTakeOldControllerCallBack) {
      onSendNewTakeOldControllerCallBack.onCheckSendNewTakeOldResult(s);
    }
  }

  /**
   * Set only by checkSavedCoupon and read by getOldCouponNo and doSaveCouponExcludeOldCoupon; it
   * stays null until checkSavedCoupon runs.
   */
  private SaveCouponsResult mCouponsResult;

  /**
   * Message 775 carries a SaveCouponsResult in msg.obj and 256 means failure; other codes are
   * ignored. Both handled codes cancel the loading that doSaveCoupon showed.
   */
  private Handler sendNewTakeOldHander = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 775:
          baseActivity.cancelLoading();
          SaveCouponsResult couponsResult = (SaveCouponsResult) msg.obj;
          // A 775 reply whose isOK is false is still treated as a failure.
          if (couponsResult.isOK) {
            onSaveCouponSuccess();
            if (onSendNewTakeOldControllerCallBack != null) {
              onSendNewTakeOldControllerCallBack.saveCouponSuccess(couponsResult);
            }
          } else {
            onSaveCouponFail();
          }
          break;
        case 256:
          baseActivity.cancelLoading();
          onSaveCouponFail();
          break;

        default:
      }
    }
  };

  public void checkSavedCoupon(SaveCouponsResult couponsResult) {
    this.mCouponsResult = couponsResult;
    // The field is assigned before the base flow starts, so the overridden hooks see this result.
    super.checkSavedCoupon();
  }

  @Override protected String getOldCouponNo() {
    // Uses the same trigger id "149" that doSaveCoupon excludes; returns an empty string when no
    // such coupon is found.
    SaveCouponsResult.VoucherSaveExist voucherSaveExist =
        CouponDiamondController.getInstance().haveTheCoupon(mCouponsResult, "149");
    if (voucherSaveExist != null) {
      return voucherSaveExist.couponNo;
    } else {
      return "";
    }
  }

  @Override protected void doSaveCouponExcludeOldCoupon() {
    doSaveCoupon(mCouponsResult);
  }

  /**
   * Rebuilds the coupon list from the stored result, skipping coupons whose bonusTrigerId is
   * "149". When the result or its list is null, the save is still sent, with an empty coupon list.
   */
  private void doSaveCoupon(SaveCouponsResult couponsResult) {
    ArrayList<SaveCouponParams.CouponInfo> couponInfos = new ArrayList<>();
    if (couponsResult != null && couponsResult.data != null
        && couponsResult.data.voucherSaveExist != null) {
      for (SaveCouponsResult.VoucherSaveExist coupon : couponsResult.data.voucherSaveExist) {
        if (!"149".equals(coupon.bonusTrigerId)) {
          SaveCouponParams.CouponInfo couponInfo = new SaveCouponParams.CouponInfo();
          couponInfo.couponNo = coupon.couponNo;
          couponInfo.couponType = coupon.couponType;
          // The numeric usedAmount is sent as its String.valueOf text.
          couponInfo.usedAmount = String.valueOf(coupon.usedAmount);
          BalanceUtil.getChangeHeterotypeId(mCarResult, couponInfo);
          couponInfos.add(couponInfo);
        }
      }
    }

    SaveCouponParams saveCouponParams = new SaveCouponParams();
    // Channel "03" and the scan uuid are set only for scan input; otherwise both stay unset.
    if (CacheData.getFromScanInput(baseActivity)) {
      saveCouponParams.channel = "03";
      saveCouponParams.uuid = CacheData.getFromScanUUID(baseActivity);
    }
    if (mMemberInfo != null) {
      saveCouponParams.memberCardNo = mMemberInfo.cardNo;
      saveCouponParams.memberNo = mMemberInfo.custNum;
    }
    saveCouponParams.settleCartNo = this.getSettleCartNo();
    saveCouponParams.couponsInfo = couponInfos;
    baseActivity.displayLoading(baseActivity.getString(R.string.loading_ing));
    // The handler is registered before the save starts, since this controller receives the outcome
    // only through sendNewTakeOldHander.
    MController.getInstance().setHandler(sendNewTakeOldHander);
    MController.getInstance().saveCoupons(saveCouponParams);
  }
}
