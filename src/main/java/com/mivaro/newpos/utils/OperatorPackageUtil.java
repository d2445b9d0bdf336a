/*
 * Runs the purchase flow for operator packages through OkHttpManager. It fetches the package
 * levels for an operator, marks an operator or package that was chosen before, sends a coupon SMS
 * code and opens the code-entry dialog, then submits a one-item order and hands it to a payment
 * screen. Each request shows loading on the given BaseActivity and cancels it in both onError and
 * onSuccess before it reacts. The one shared instance keeps two pieces of state across screens:
 * the submit callback and the last verify-code dialog. For merged payment, call
 * setSubmitOperatorPackageBack before submitOrderForPhoneMeal, so the result goes back to the
 * caller instead of opening a payment page.
 */
package com.mivaro.newpos.utils;

import android.text.TextUtils;
import android.view.View;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.OperatorContractInfo;
import com.mivaro.newpos.entity.OperatorPackageResult;
import com.mivaro.newpos.entity.OperatorResult;
import com.mivaro.newpos.entity.OperatorSendDyCodeResult;
import com.mivaro.newpos.entity.OperatorSubmitOrderParam;
import com.mivaro.newpos.entity.OperatorSubmitOrderResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SimCoupon;
import com.mivaro.newpos.entity.WrapOperator;
import com.mivaro.newpos.processor.OperatorPackageRequest;
import com.mivaro.newpos.processor.OperatorSendDyCodeRequest;
import com.mivaro.newpos.view.CommonTwoDialog;
import com.mivaro.newpos.view.InputVerifyCodeDialog;
import com.mivaro.newpos.view.SelectCouponActivityDialog;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.entity.IntentPayParam;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 话费充值
 *
 */
public class OperatorPackageUtil {
    /**
     * Gets a successful submit result when the merge-pay switch is on. It stays set on the shared
     * instance until setSubmitOperatorPackageBack replaces it.
     */
    private SubmitOperatorPackageBack operatorPackageBack;
    /**
     * The lazily created shared instance. getInstance reads it once without the lock before it
     * checks it again under the lock.
     */
    private static OperatorPackageUtil packageUtil;
    /**
     * 优惠券短信验证码输入框
     */
    private InputVerifyCodeDialog inputVerifyCodeDialog;

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private OperatorPackageUtil() {
    }

    /**
     * 双重校验锁获取实例对象
     *
     * @return
     */
    public static OperatorPackageUtil getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, under the
        // class lock, stops two threads that both saw null from each building an instance.
        if (packageUtil == null) {
            synchronized (OperatorPackageUtil.class) {
                if (packageUtil == null) {
                    packageUtil = new OperatorPackageUtil();
                }
            }
        }
        return packageUtil;
    }

    /**
     * 查询套餐包成功失败判断
     *
     * @param baseResultT
     * @return
     */
    private boolean judgeResult(BaseResultT<OperatorPackageResult> baseResultT) {
        // True only when the call succeeded and carries at least one package level. A successful
        // response with a null or empty list counts as a failure, so the caller shows a toast and
        // never passes an empty list on.
        if (baseResultT != null && baseResultT.isOK && baseResultT.data != null &&
                baseResultT.data.packageLevelInfoList != null && baseResultT.data.packageLevelInfoList.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns the dialog built by the latest successful sendDyCode, or null if none has succeeded
     * yet.
     */
    public InputVerifyCodeDialog getInputVerifyCodeDialog() {
        return inputVerifyCodeDialog;
    }

    /**
     * 读取运营商内存缓存
     *
     *
     */
    public List<OperatorResult.Operator> getOperatorCache(BaseActivity baseActivity) {
        // Returns null when nothing is cached. When a result is cached it returns that result's
        // list as it is, which can also be null, so callers must handle null either way.
        OperatorResult operatorResult = CacheData.getOperator(baseActivity);
        if (operatorResult != null) {
            return operatorResult.operatorInfoList;
        }
        return null;
    }

    /**
     * 获取运营商套餐包
     */
    public void getOperatorPackage(final BaseActivity baseActivity, OperatorResult.Operator operator, String type,
                                   String bind, final PackageListener packageListener) {
        // With no activity or no operator it returns at once: no loading, no toast, and
        // packageListener is never called.
        if (baseActivity == null || operator == null) {
            return;
        }
        baseActivity.displayLoading("");
        OperatorPackageRequest request = new OperatorPackageRequest();
        request.storeCode = ParamUtil.getStoreCode(baseActivity);
        // The staff id comes from getCashierId, which may drop the first character of a long user
        // id. The order submit below uses the untrimmed getUserId instead.
        request.staffId = ParamUtil.getCashierId(baseActivity);
        request.operator = operator.operator;
        request.packageType = type;
        request.packageBind = bind;
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<OperatorPackageResult>>(baseActivity) {

            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                super.onError(call, response, e, errMsg);
                baseActivity.cancelLoading();
                // Uses the callback's error text if there is any. Otherwise it falls back to the
                // generic fetch-failure string.
                baseActivity.showToast(TextUtils.isEmpty(errMsg) ?
                        baseActivity.getString(R.string.operator_package_get_fail) : errMsg);

            }

            @Override
            public void onSuccess(BaseResultT<OperatorPackageResult> response, Call call, Response response2) {
                super.onSuccess(response, call, response2);
                baseActivity.cancelLoading();
                // The listener gets only a non-empty list. On failure the server's error message
                // is shown if present, else the generic failure text.
                if (judgeResult(response)) {
                    if (packageListener != null) {
                        packageListener.onGetPackage(response.data.packageLevelInfoList);
                    }
                } else {
                    if (response != null && response.error != null && !TextUtils.isEmpty(response.error.message)) {
                        baseActivity.showToast(response.error.message);
                    } else {
                        baseActivity.showToast(baseActivity.getString(R.string.operator_package_get_fail));
                    }
                }
            }
        });
    }

    /**
     * 与会员管理记录的运营商做判断，显示选中下一张
     * @param operatorInfoList
     * @param contractInfo
     * @return
     */
    public List<OperatorResult.Operator> getSelectedOperatorList(List<OperatorResult.Operator> operatorInfoList, OperatorContractInfo contractInfo){
        // Sets the flag only on the first operator whose code equals the contract's traderCode.
        // Flags already set on other entries are left alone. The list is changed in place and the
        // same instance is returned, or null if null was passed in.
        if (contractInfo != null && operatorInfoList != null && operatorInfoList.size()>0){
            for (OperatorResult.Operator operator: operatorInfoList) {
                if (operator != null && TextUtils.equals(operator.operator,contractInfo.traderCode)){
                    operator.isSelected = true;
                    break;
                }
            }
        }
        return operatorInfoList;
    }



    /**
     * 与会员管理记录的运营商做判断，显示选中下一张
     * @param operatorInfoList
     * @param packageInfo
     * @return
     */
    public List<OperatorPackageResult.OperatorPackage> getSelectedPackageList(List<OperatorPackageResult.OperatorPackage> operatorInfoList, OperatorPackageResult.OperatorPackage packageInfo){
        // Matches by packageCode and flags only the first match. It leaves other entries' flags
        // untouched and returns the same list it was given.
        if (operatorInfoList != null && operatorInfoList.size()>0 && packageInfo != null){
            for (OperatorPackageResult.OperatorPackage operator: operatorInfoList) {
                if (operator != null && TextUtils.equals(operator.packageCode,packageInfo.packageCode)){
                    operator.isSelected = true;
                    break;
                }
            }
        }
        return operatorInfoList;
    }





    /**
     * 跳转到智能收银一页签，直接支付
     * @param baseActivity
     * @param mInfo
     * @param detailResult
     */
    public void intent2Pay(BaseResultT<OperatorSubmitOrderResult> baseResultT, BaseActivity baseActivity, QryMemberResult.MemberInfo mInfo, OrderDetailResult detailResult) {
        // Sends the submitted order to the new payment activity as an IntentPayParam marked as an
        // operator-package order. The pre-order id and the member's internal card number identify
        // it.
        if (baseActivity == null) {
            return;
        }
        PluginIntent intent = new PluginIntent(baseActivity, "com.mivaro.payment.activity.NewPayActivity");
        IntentPayParam intentPayParam = new IntentPayParam();
        intentPayParam.setPosMergeId(baseResultT.data.preOrderId);
        intentPayParam.setMemInCardNo(mInfo.custNum);
        intentPayParam.setOperatorPackage(true);
        // The whole detail result is serialized even when it is null. The first single entry is
        // added only when detailResult exists, and it is null when that entry list is empty.
        intentPayParam.setOrderDetailResult(OrderUtil.getInstance().toJsonStr(detailResult));
        if (null != detailResult) {
            OrderDetailResult.OrderDetail detail = CommUtil.isEmpty(detailResult.data) ? null : detailResult.data
                    .get(0);
            intentPayParam.setOrderDetail(OrderUtil.getInstance().toJsonStr(detail));
        }
        intent.putExtra(Common.INTENT_PAY_PARAM, intentPayParam);
        intent.putExtra(PluginBean.class.getSimpleName(), baseActivity.getPluginBeanJson());
        baseActivity.openActivity(intent);
        // The slide transition must follow openActivity so it applies to the activity just
        // started.
        baseActivity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
    }

    /**
     * 判断数字是手机号还是座机
     *
     * @param str
     * @return
     */
    public boolean isPhone(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Checks only length and the first character, not whether the rest are digits. A string of
        // eight characters passes. Eleven characters pass only if the first is "1". Any other
        // length, such as seven or ten, fails.
        return (str.length() == 11 && str.startsWith("1")) || (str.length() == 8);
    }

    /**
     * 发送短信
     *
     * @param baseActivity
     * @param coupon
     */
    public void sendDyCode(final BaseActivity baseActivity, final SimCoupon coupon, final SelectCouponActivityDialog.SelectCouponListener listener) {
        // Asks for an SMS code for the coupon, identified by its seqNo and activity name. The
        // code-entry dialog opens only after the server reports success.
        baseActivity.displayLoading("");
        OperatorSendDyCodeRequest sendDyCodeRequest = new OperatorSendDyCodeRequest();
        sendDyCodeRequest.seqNo = coupon.seqNo;
        sendDyCodeRequest.activityName = coupon.getActivityName();
        OkHttpManager.getInstance().httpCall(sendDyCodeRequest, new JsonCallBack<BaseResultT<OperatorSendDyCodeResult>>(baseActivity) {

            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                super.onError(call, response, e, errMsg);
                baseActivity.cancelLoading();
                baseActivity.showToast(TextUtils.isEmpty(errMsg) ? baseActivity.getString(R.string.system_error) : errMsg);
            }

            @Override
            public void onSuccess(BaseResultT<OperatorSendDyCodeResult> response, Call call, Response response2) {
                super.onSuccess(response, call, response2);
                baseActivity.cancelLoading();
                if (ResultUtil.isSuccess(response)) {
                    // Each success builds a new dialog and overwrites the stored field, so
                    // getInputVerifyCodeDialog returns the latest one. The coupon and the caller's
                    // listener are handed to it before show.
                    inputVerifyCodeDialog = new InputVerifyCodeDialog(baseActivity);
                    inputVerifyCodeDialog.setSimCoupon(coupon);
                    inputVerifyCodeDialog.setSelectCouponListener(listener);
                    inputVerifyCodeDialog.show();
                } else {
                    // Uses the server's error text through ResultUtil, falling back to the generic
                    // system-error string.
                    String errMsg = ResultUtil.getErrorMsg(response, baseActivity.getString(R.string.system_error));
                    baseActivity.showToast(errMsg);
                }
            }
        });
    }


    public void setSubmitOperatorPackageBack(SubmitOperatorPackageBack back) {
        this.operatorPackageBack = back;
    }

    /**
     * 显示返回弹窗
     */
    public void showBackDialog(final BaseActivity baseActivity) {
        // Asks the user to confirm before leaving: cancel only closes the dialog, confirm closes
        // it and finishes the activity.
        if (baseActivity == null) {
            return;
        }
        final CommonTwoDialog dialog = new CommonTwoDialog(baseActivity, baseActivity.getString(R.string
                .remind_me), baseActivity.getString(R.string.back_not_save), baseActivity
                .getString(R.string.cancel), baseActivity.getString(R.string.sure));
        dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish so it is not left showing on an activity
                // that is being torn down.
                dialog.dismiss();
                baseActivity.finish(); // 返回上一页
            }
        });
        dialog.show();
    }

    /**
     * 提交流量套餐订单
     */
    public void submitOrderForPhoneMeal(final QryMemberResult.MemberInfo mInfo, OperatorPackageResult.OperatorPackage operatorPackage,
                                        String price, String phoneNo, WrapOperator wrapOperator, final BaseActivity baseActivity) {
        // Builds a one-item order in which the total, the real pay amount, the item price and the
        // item total all equal price, so no discount is applied here.
        baseActivity.displayLoading("");
        OperatorSubmitOrderParam param = new OperatorSubmitOrderParam();
        param.memOutCardNo = mInfo.cardNo;
        param.memInCardNo = mInfo.custNum;
        param.ecoType = mInfo.ecoType;
        param.totalAmount = price;
        param.realPayAmount = price;
        param.storeCode = operatorPackage.storeCode;
        param.siteCode = ParamUtil.getSiteCode(baseActivity);
        // Capacity of one matches the single item added below.
        param.orderItems = new ArrayList<OperatorSubmitOrderParam.OrderItem>(1);
        OperatorSubmitOrderParam.OrderItem item = new OperatorSubmitOrderParam.OrderItem();
        item.phoneNo = phoneNo;
        // The item's operator field carries the package code, while traderCode gets the package's
        // operator code.
        item.operator = operatorPackage.packageCode;
        item.saleOrg = operatorPackage.saleOrg;
        // Both sales-person fields use the full user id from getUserId, not the trimmed cashier
        // id.
        item.salesPerson = ParamUtil.getUserId(baseActivity);
        item.realSalesPerson = ParamUtil.getUserId(baseActivity);
        item.cmmdtyCode = operatorPackage.commdtyCode;
        item.cmmdtyName = operatorPackage.packageLevel;
        item.cmmdtyCtgry = operatorPackage.categoryCode;
        item.cmmdtyBand = operatorPackage.commdtyHierrarchy;
        item.price = price;
        item.totalAmount = price;
        item.supplierCode = operatorPackage.supplierCode;
        item.traderCode = operatorPackage.operator;
        item.provideAddress = ParamUtil.getCityCode(baseActivity);
        item.deliveryArea = ParamUtil.getAreaCode(baseActivity);
        // Package type, binding, level, coupon flag and review data are copied only when a wrapper
        // is given. Without one, these item fields keep their default values.
        if (wrapOperator != null) {
            item.packageType = wrapOperator.getPackageType();
            item.packageBind = wrapOperator.getPackageBind();
            item.packageLevel = wrapOperator.getPackageLevel();
            item.withOnePerson = wrapOperator.getWithOnePerson();
            item.pictureLink = wrapOperator.getPictureLink();
            item.relatedItemNo = wrapOperator.getRelatedItemNo();
            item.needSendCoupon = wrapOperator.isNeedSendCoupon();
            item.reviewerId =   wrapOperator.reviewerId;
            item.validCode =  wrapOperator.validCode;
        }
        // Attaches the tracking info collected for the submit page to the item before it is sent.
        item.collectionInfoList = com.mivaro.payment.utils.FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.SUBMIT,
        		CmmdtyItemCollection.CollectionType.ITEM_UTM, baseActivity);

        param.orderItems.add(item);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<OperatorSubmitOrderResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                baseActivity.cancelLoading();
                // Falls back to the exception's message when the callback supplies no error text.
                baseActivity.displayErrorToast(TextUtils.isEmpty(errorMsg) ? e.getMessage() : errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<OperatorSubmitOrderResult> baseResultT, Call call, Response response) {
                baseActivity.cancelLoading();
                if (baseResultT != null && baseResultT.isOK) {
                    // When merge pay is on and a callback is registered, the result goes to the
                    // callback and no payment screen opens.
                    if (CacheData.getMergePaySwitch(baseActivity) && operatorPackageBack != null) {
                        operatorPackageBack.submitOperatorPackageBack(baseResultT);
                        return;
                    }
                    // Otherwise the entry source picks the screen: 2 opens pay-success and 1 opens
                    // the pay screen. Any other source opens nothing after loading is cancelled.
                    if (Common.FROM(baseActivity) == 2) {//云店
                        PluginIntent intent = new PluginIntent(baseActivity, "com.mivaro.payment.activity.PaySuccessActivity");
                        intent.putExtra("posMergeId", baseResultT.data.preOrderId);
                        intent.putExtra("memInCardNo", mInfo.custNum);
                        intent.putExtra("businessType", "");
                        intent.putExtra(PluginBean.class.getSimpleName(), baseActivity.getPluginBeanJson());
                        baseActivity.openActivity(intent);
                        baseActivity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                    } else if (Common.FROM(baseActivity) == 1) {//智能收银
                        PluginIntent intent = new PluginIntent(baseActivity, "com.mivaro.payment.activity.PayActivity");
                        intent.putExtra("posMergeId", baseResultT.data.preOrderId);
                        intent.putExtra("memInCardNo", mInfo.custNum);
                        intent.putExtra("businessType", "");
                        intent.putExtra(PluginBean.class.getSimpleName(), baseActivity.getPluginBeanJson());
                        baseActivity.openActivity(intent);
                        baseActivity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                    }

                } else {
                    // A failure without an error object shows nothing. With one, its message is
                    // shown and its code and message are reported through setComClickEvent.
                    if (baseResultT != null && baseResultT.error != null) {
                        String msg = baseResultT.error.message;
                        String code = baseResultT.error.code;
                        baseActivity.displayErrorToast(msg);
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errCode", "errMsg"}, new
                                String[]{"ailAVBAAaa", "0s9a8o6", "2", code, msg});
                    }
                }
            }
        });
    }

    /**
     * Gets the successful submit result in place of the payment screen, but only when the
     * merge-pay switch is on.
     */
    public interface SubmitOperatorPackageBack{
        void submitOperatorPackageBack(BaseResultT<OperatorSubmitOrderResult> baseResultT);
    }

    /**
     * Gets the non-empty package-level list from a successful getOperatorPackage call.
     */
    @FunctionalInterface
    public interface PackageListener{
        void onGetPackage(List<OperatorPackageResult.OperatorPackage> packageLevelInfoList);
    }
}
