package com.mivaro.payment.utils;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.activity.SwingCardRefundActivity;
import com.mivaro.payment.adapter.QueryMissAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.control.OrderPayController;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.entity.CheckRefundResult;
import com.mivaro.payment.entity.GatherCreateOrderParam;
import com.mivaro.payment.entity.RoleInfo;
import com.mivaro.payment.entity.SaveEnergyBean;
import com.mivaro.payment.entity.SundryCancelPayResult;
import com.mivaro.payment.entity.SundryPayApplyPolyResult;
import com.mivaro.payment.entity.SwingCardRefundIntentParam;
import com.mivaro.payment.processor.BaseProcessor;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.CheckRefundReq;
import com.mivaro.payment.processor.CheckSafeVerificateProcessor;
import com.mivaro.payment.processor.ConfirmDiscountReq;
import com.mivaro.payment.processor.ConvertShortRequest;
import com.mivaro.payment.processor.CreatCashPayStOrderProcessor;
import com.mivaro.payment.processor.CreateStOrderProcessor;
import com.mivaro.payment.processor.QrySaveEnergyReq;
import com.mivaro.payment.processor.SaveEnergyOperateReq;
import com.mivaro.payment.processor.StaffConfirmReq;
import com.mivaro.payment.processor.SundryBaseReq;
import com.mivaro.payment.processor.SundryPayCancelReq;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.QuerySunCodeResult;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @description 线下支付协助工具类
 */
public class PayUtils {
    
    private EnergyPopWindow gxEnergyPopWindow;
    private List<SaveEnergyBean> gxSaveEnergyBeans;
    private CommonDialog sundryCancelDialog;
    private CommonDialog sundryCancelDialog2;


    /**
     * 取消订单
     * @param baseActivity
     * @param cancelDialog 是否显示加载框
     * @param mHandler
     * @param sundryBaseReq
     * @param result 订单状态查询返回对象
     */
    public void cancelSundryPay(final BaseActivity baseActivity, boolean cancelDialog, final Handler mHandler, SundryBaseReq sundryBaseReq, final SundryPayApplyPolyResult result) {
        // Returning here shows no loading and sends no request, so the handler never receives 978.
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }

        if (cancelDialog) {
            baseActivity.displayLoading("");
        }

        SundryPayCancelReq sundryPayCancelReq = new SundryPayCancelReq();
        //销售渠道
        sundryPayCancelReq.setSystemSource(sundryBaseReq == null ? "" : sundryBaseReq.getSystemSource());
        //会员号
        sundryPayCancelReq.setMemberCustId(sundryBaseReq == null ? "" : sundryBaseReq.getMemberCustId());
        //收银员
        sundryPayCancelReq.setCashierId(sundryBaseReq == null ? "" : sundryBaseReq.getCashierId());
        //门店号
        sundryPayCancelReq.setStoreCode(sundryBaseReq == null ? "" : sundryBaseReq.getStoreCode());
        //销售渠道
        sundryPayCancelReq.setSystemSource(sundryBaseReq == null ? "" : sundryBaseReq.getSystemSource());
        //销售日期
        sundryPayCancelReq.setSaleDate(DateUtil.getStringFromDate1(new Date(CacheData.getCurrServerTime())));
        //订单号
        sundryPayCancelReq.setMergeNo(sundryBaseReq == null ? "" : sundryBaseReq.getMergeNo());
        //子订单号
        sundryPayCancelReq.setMergeItemNo(sundryBaseReq == null ? "" : sundryBaseReq.getMergeItemNo());
        //支付方式
        sundryPayCancelReq.setPayCode(sundryBaseReq == null ? "" : sundryBaseReq.getPayCode());
        //支付流水号
        if (result != null) {
            // Pay id and middle-ground flag are set only when a query result is given; otherwise
            // the request keeps its own defaults for them.
            sundryPayCancelReq.setPayId(result.getPayId());
            sundryPayCancelReq.setIsMiddleGround(result.getIsMiddleGround());
        }

        OkHttpManager.getInstance().httpCall(sundryPayCancelReq, new JsonCallBack<BaseResultT<SundryCancelPayResult>>(baseActivity) {
            @Override
            public void onSuccess(BaseResultT<SundryCancelPayResult> baseResultT, Call call, Response response) {
                super.onSuccess(baseResultT, call, response);
                // Loading is hidden even when this call did not show it, because cancelDialog only
                // controls showing.
                baseActivity.cancelLoading();
                // Both cancel dialogs are closed only on success. On a business error or a network
                // error they stay open, so the user can confirm again.
                if (baseResultT.isOK) {
                    if (sundryCancelDialog != null && sundryCancelDialog.isShowing()) {
                        sundryCancelDialog.dismiss();
                    }

                    if (sundryCancelDialog2 != null && sundryCancelDialog2.isShowing()) {
                        sundryCancelDialog2.dismiss();
                    }
                    baseActivity.displaySuccessToast(baseActivity.getString(R.string.payment_return_success));
                    
                    if (mHandler != null) {
                        // Message 978 is sent only after a successful cancel. The caller's handler
                        // uses it to tell success apart from failure, which sends no message.
                        mHandler.sendMessage(mHandler.obtainMessage(978));
                    }
                } else if (baseResultT.error != null) {
                    baseActivity.displayErrorToast(baseResultT.error.message);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);
            }
        });
    }

    /**
     * 取消支付确认弹框
     *
     * @param baseActivity
     */
    public void cancelSundryPayWithDialog(final BaseActivity baseActivity, final boolean cancelDialog, final Handler mHandler, final SundryBaseReq sundryBaseReq, final SundryPayApplyPolyResult result) {

        if (result != null && baseActivity != null) {
            String flag = result.getFlag();
            String status = result.getStatus();
            // Only the combination of flag "0", status "7" and error code "ZF01" diverts to a
            // confirmation dialog. Any other result, or a null result or activity, falls through
            // to an immediate cancel at the end of this method.
            if ("0".equals(flag) && "7".equals(status) && "ZF01".equals(result.getErrCode())) {
                final String errMsg = StringUtil.nullToString(result.getErrMsg());
                // The dialog is built once per PayUtils instance and then reused, so its text and
                // owning activity stay those of the first call that created it. Later calls only
                // rebind the positive button.
                if (sundryCancelDialog2 == null) {
                    sundryCancelDialog2 = new CommonDialog(baseActivity, baseActivity.getString(R.string.payment_hint), errMsg, baseActivity.getString(R.string.sure));
                    sundryCancelDialog2.setCancelable(false);
                }
                // The listener is rebound on every call so that confirming cancels with this
                // call's handler, request and result, not ones captured earlier. The cancel always
                // shows the loading indicator, whatever cancelDialog was.
                sundryCancelDialog2.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PayUtils.getInstance().cancelSundryPay(baseActivity, true, mHandler, sundryBaseReq, result);
                    }
                });
                if (sundryCancelDialog != null && sundryCancelDialog.isShowing()) {
                    sundryCancelDialog.dismiss();
                }
                sundryCancelDialog2.show();
                // No request is sent until the user confirms, so loading shown by the caller is
                // hidden here.
                baseActivity.cancelLoading();
                return;
            }
        }

        getInstance().cancelSundryPay(baseActivity, cancelDialog, mHandler, sundryBaseReq, result);
    }
    
    /**
     * 退货查询
     * @param baseActivity
     */
    public void checkRefund(final BaseActivity baseActivity, String mergeNo) {

        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        CheckRefundReq reqParams = new CheckRefundReq();
        reqParams.setCashierId(ParamUtil.getCashierId(baseActivity));
        reqParams.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        reqParams.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        reqParams.setOriginalMergeNo(mergeNo);
        OkHttpManager.getInstance().httpCall(reqParams, new JsonCallBack<BaseResultT<CheckRefundResult>>(baseActivity) {

            @Override
            public void onSuccess(BaseResultT<CheckRefundResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                baseActivity.cancelLoading();
                if (result != null) {
                    if (result.isOK) {
                        // 跳转至刷卡退款界面
                        Intent intent = new Intent(baseActivity, SwingCardRefundActivity.class);
                        CheckRefundResult refundResult = result.data;
                        SwingCardRefundIntentParam param = new SwingCardRefundIntentParam();
                        // Null result data still opens the refund screen, with an empty merge
                        // number.
                        param.setMergeNo(refundResult == null ? "" : refundResult.getOriginalPayNo());
                        param.setMissFromType(QueryMissAdapter.MissFromType.FORM_REFUND);
                        // The key must match the one the refund screen uses to read this extra.
                        intent.putExtra("swing_card_refund_param", param);
                        // The caller's onActivityResult sees this screen's outcome under request
                        // code 4118.
                        baseActivity.startActivityForResult(intent, 4118);
                    } else {
                        if (result.error != null) {
                            baseActivity.displayErrorToast(result.error.message);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                baseActivity.cancelLoading();
                baseActivity.displaySuccessToast(errorMsg);

            }
        });
    }
    
    /**
     * 店员二次确认
     * @param baseActivity
     * @param reqParams
     * @param responseCallback
     */
    public void checkRiskStaffId(BaseActivity baseActivity, StaffConfirmReq reqParams, JsonCallBack responseCallback) {
        // A null argument makes the call a silent no-op, and the callback is never invoked.
        if (baseActivity == null || reqParams == null || responseCallback == null) {
            return;
        }

        // When offline only a toast is shown; the callback is not invoked in that case either.
        if (!NetUtils.isNetWorkAvailable(baseActivity)) {
            baseActivity.displayErrorToast(baseActivity.getResources().getString(R.string.please_check_net));
            return;
        }

        OkHttpManager.getInstance().httpCall(reqParams, responseCallback);
    }

    //根据支付类型进行安全校验
    public void checkSafeVerificate(BaseActivity activity, Handler mHandler, String summaryOrderNo){
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.displayLoading("");
        BaseProcessor verificateProcessor = new CheckSafeVerificateProcessor(mHandler);
        // flag_payType 0 maps to method "C" and every other value to "S". The scene number is
        // fixed at "03".
        String method = activity.flag_payType == 0 ? "C" : "S";
        String paySceneNo = "03";
        String uuId = CacheData.getFromScanUUID(activity);
        verificateProcessor.sendPostRequest("", summaryOrderNo, method, paySceneNo, uuId);
    }

    /**
     * 收银台展示数字码、二维码切换
     * @param activity
     * @param qrImageView 数字码和二维码存在一个view中
     * @param url 电子码url
     * @param paySubTipTv 支付提示文字
     * @param forSaoYiSaoVisible
     * @param payOffilineMerchantTv
     * @param store
     * @param addressTv
     * @param supplyCode
     * @param Tv2
     * @param errorTv2Str
     */
    public void cloudStoreCodeSwitch(BaseActivity activity, ImageView qrImageView, String url, TextView paySubTipTv,
                                     int forSaoYiSaoVisible, TextView payOffilineMerchantTv, String store,
                                     TextView addressTv, String supplyCode, TextView Tv2, String errorTv2Str) {
        if (activity == null) {
            return;
        }
        // 显示电子码
        GlideUtil.load(activity, url, R.mipmap.cloud_store_pay_code, qrImageView);
        // 显示扫一扫文字内容
        paySubTipTv.setVisibility(forSaoYiSaoVisible);
        // Second hint, merchant and address texts are written only when the red packet is not
        // shown; otherwise they keep whatever they held before.
        if (!getInstance().getShowRedPacket()){
            Tv2.setText(StringUtil.nullToString(errorTv2Str));
            payOffilineMerchantTv.setText(StringUtil.nullToString(store));
            addressTv.setText(StringUtil.nullToString(supplyCode));
        }
    }

    /**
     * 员工折扣二次确认
     * @param baseActivity
     * @param staffOrder
     * @param mergeNo
     * @param memberNo
     * @param confirmDiscountListener
     */
    public void confirmDiscount(final BaseActivity baseActivity, String staffOrder, String mergeNo, String memberNo, final ConfirmDiscountListener confirmDiscountListener) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        ConfirmDiscountReq reqParams = new ConfirmDiscountReq();
        reqParams.setCashierId(ParamUtil.getCashierId(baseActivity));
        reqParams.setOmsOrderId(staffOrder);
        reqParams.setMergeNo(mergeNo);
        reqParams.setMemberNo(memberNo);
        // The operate flag is always "2" for this confirmation.
        reqParams.setOperateFlag("2");
        reqParams.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        RoleInfo roleInfo = CacheData.getRoleInfo(baseActivity);
        // The supervisor id comes from cached role info and is empty when none is cached.
        reqParams.setSuperviseId(roleInfo != null ? roleInfo.userId : "");
        OkHttpManager.getInstance().httpCall(reqParams, new JsonCallBack<BaseResultT<Object>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                baseActivity.cancelLoading();
                if (result != null) {
                    if (result.isOK) {
                        if (confirmDiscountListener != null) {
                            // The listener is told only about success. Errors are shown as toasts
                            // and are never passed to it.
                            confirmDiscountListener.confirmDiscountSuccess();
                        }
                    } else {
                        //弹出错误信息
                        if (result.error != null) {
                            baseActivity.displayErrorToast(result.error.message);
                        }
                    }
                }
            }
        });
    }

    



    /**
     * 创建现金支付单
     * @param activity
     * @param accessMerge
     * @param cloudStoreMemberCustId
     * @param result
     * @param mHandler
     */
    public void creatCashPayStOrder(BaseActivity activity, boolean accessMerge, String cloudStoreMemberCustId, OrderDetailResult.OrderDetail result, Handler mHandler) {
        // Any missing input returns before loading is shown, so the handler receives nothing.
        if (activity == null || activity.isFinishing() || result == null || mHandler == null) {
            return;
        }
        activity.displayLoading("");
        // The gathered-order path runs when accessMerge is set or the store is a store shop. It
        // sends exactly one order entry holding newMergeOrder. Both paths report through mHandler,
        // not a callback.
        if(accessMerge || ParamUtil.isStoreShop(activity)){
            GatherCreateOrderParam req = new GatherCreateOrderParam();
            req.setSystemSource(ParamUtil.getSystemSource(activity));
            req.setStoreCode(ParamUtil.getStoreCode(activity));
            req.setMemberCustId(cloudStoreMemberCustId);
            req.setCashierId(ParamUtil.getCashierId(activity));
            List<GatherCreateOrderParam.OrderNosBean> orderNosBeanList = new ArrayList<>();
            GatherCreateOrderParam.OrderNosBean orderNosBean = new GatherCreateOrderParam.OrderNosBean();
            orderNosBean.setMergeOrderNo(result.newMergeOrder);
            orderNosBeanList.add(orderNosBean);
            req.setOrderNos(orderNosBeanList);
            OrderPayController.getInstance().createGatherOrder(mHandler, req);
        }else{
            CreatCashPayStOrderProcessor mCreatCashPayStOrderProcessor = new CreatCashPayStOrderProcessor(mHandler);
            mCreatCashPayStOrderProcessor.sendRequest(result.newMergeOrder);
        }
    }

    /**
     * 支付
     * @param activity
     * @param mHandler
     * @param mergeNo
     */
    public void createStOrder(BaseActivity activity, Handler mHandler, String mergeNo) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Loading is not hidden in this method; the processor reports its outcome through
        // mHandler.
        activity.displayLoading("");
        CreateStOrderProcessor createStOrderProcessor = new CreateStOrderProcessor(mHandler);
        createStOrderProcessor.sendRequest(mergeNo);
    }

    //生成会员码
    public void dealCloudStore(BaseActivity activity, String cloudStoreMemberCustId, String mergeNo, QrySunCodeListener qrySunCodeListener) {
        if (activity == null) {
            return;
        }
        // Only store shops and the out-rent case look up a public member first. Every other store
        // requests the code at once with an empty member id.
        if (!ParamUtil.isStoreShop(activity) && !ParamUtil.isCarrefourOutRent(activity)) {
            requestCloudStore(activity, cloudStoreMemberCustId, mergeNo, qrySunCodeListener, "");
        } else {
            MemberUtil.getInstance().queryPublicMember(activity, new MemberUtil.PublicMemberListener() {
                @Override
                public void backPublicMember(String memberId) {
                    // This runs after the asynchronous member lookup, so the code request is sent
                    // only once a member id comes back.
                    requestCloudStore(activity, cloudStoreMemberCustId, mergeNo, qrySunCodeListener, memberId);
                }
            });
        }
    }

    //查询码结果回调
    public interface QrySunCodeListener {
        void qrySunCodeOnError(String errorMsg);

        void qrySunCodeOnSuccess(QuerySunCodeResult result);
    }

    /**
     * 节能补贴操作回调
     */
    public interface OperateSaveEnergyListener {
        void operateSaveEnergyOnError(String errorMsg);

        void operateSaveEnergySuccess(BaseResultT<String> result);
    }

    /**
     * 节能补贴查询回调
     */
    public interface QrySaveEnergyListener {
        void qrySaveEnergyOnError(String errorMsg);

        void qrySaveEnergySuccess(BaseResultT<List<SaveEnergyBean>> result, QrySaveEnergyReq req);
    }

    /**
     * csPaymentFlag 是否为1
     * @param result
     * @return true 是  false 否
     */
    public boolean csPayment(OrderDetailResult.OrderDetail result) {
        if(result!=null){
            // Only the exact string "1" counts; a null detail or null flag gives false.
            return "1".equals(result.csPaymentFlag);
        }
        return false;
    }

    /**
     * 查询节能补贴信息
     */
    public void dealGxEnergy(BaseActivity activity, String subFlag, OrderDetailResult.OrderDetail result, OperateSaveEnergyListener operateSaveEnergyListener){
        if(activity==null || activity.isFinishing()){
            return;
        }
        activity.displayLoading("");

        QrySaveEnergyReq qrySaveEnergyReq = new QrySaveEnergyReq();
        qrySaveEnergyReq.setMergeOrderNo(result!=null?result.newMergeOrder:"");
        // subFlag "39", "38" and any other value, null included, select the pay code. The same
        // three-way split recurs for the submit pay code, the popup scene number and the error
        // title, and all four must change together.
        if(TextUtils.equals("39",subFlag)){
            qrySaveEnergyReq.setPayCode("5117");
        }else if(TextUtils.equals("38",subFlag)){
            qrySaveEnergyReq.setPayCode("4487");
        }else{
            qrySaveEnergyReq.setPayCode("5119");
        }
        final EnergyPopWindow.SaveEnergyPopListener saveEnergyPopListener = new EnergyPopWindow.SaveEnergyPopListener() {
            @Override
            public void saveEnergyPopDismiss() {
                if(gxEnergyPopWindow!=null){
                    gxEnergyPopWindow.dismiss();
                }
            }

            @Override
            public void saveEnergyPopSure(List<SaveEnergyBean> tempBeanList) {
                // An exception from showing the loading indicator is ignored, so the submit
                // request is still sent.
                try {
                    activity.displayLoading("");
                } catch (Exception e) {
                }

                SaveEnergyOperateReq req = new SaveEnergyOperateReq();
                req.setOperation("S");
                if(TextUtils.equals("39",subFlag)){
                    req.setPayCode("5117");
                }else if(TextUtils.equals("38",subFlag)){
                    req.setPayCode("4487");
                }else{
                    req.setPayCode("5119");
                }
                // Only checked items are reported, each copied into a new bean holding just code,
                // name and POS order number. A null or empty list leaves the subsidy list unset,
                // and the request is still sent.
                if(!CommUtil.isEmpty(tempBeanList)){
                    List<SaveEnergyBean> reportBeanList = new ArrayList<>();
                    for(SaveEnergyBean item : tempBeanList){
                        if(item.isHasCheck()){
                            SaveEnergyBean saveEnergyBean = new SaveEnergyBean();
                            saveEnergyBean.setCommdtyCode(item.getCmmdtyCode());
                            saveEnergyBean.setCommdtyName(item.getCmmdtyName());
                            saveEnergyBean.setPosOrderNo(item.getPosOrderId());
                            reportBeanList.add(saveEnergyBean);
                        }
                    }
                    req.setSubsidyCmmodties(reportBeanList);
                }
                req.setMergeOrderNo(result!=null?result.newMergeOrder:"");
                PayUtils.getInstance().operateSaveEnergy(activity, req, operateSaveEnergyListener);
            }
        };

        QrySaveEnergyListener qrySaveEnergyListener = new QrySaveEnergyListener() {

            @Override
            public void qrySaveEnergyOnError(String errorMsg) {
                activity.cancelLoading();
                activity.displayErrorToast(errorMsg);
            }

            @Override
            public void qrySaveEnergySuccess(BaseResultT<List<SaveEnergyBean>> baseResultT, QrySaveEnergyReq req) {
                activity.cancelLoading();
                if(baseResultT.isOK){

                    gxSaveEnergyBeans = baseResultT.data;
                    // The previous popup is closed before the field is replaced, so at most one
                    // popup stays reachable for dismissal.
                    if (gxEnergyPopWindow != null && gxEnergyPopWindow.isShowing()) {
                        gxEnergyPopWindow.dismiss();
                    }
                    String sceneNo;
                    if(TextUtils.equals("39",subFlag)){
                        sceneNo = "04";
                    }else if(TextUtils.equals("38",subFlag)){
                        sceneNo = "03";
                    }else{
                        sceneNo = "02";
                    }
                    // The popup keeps the listener, which captured this call's subFlag, result and
                    // operate listener.
                    gxEnergyPopWindow = new EnergyPopWindow(activity, sceneNo, saveEnergyPopListener);
                    gxEnergyPopWindow.setSaveEnergyList(gxSaveEnergyBeans);

                    gxEnergyPopWindow.show(activity.getWindow().getDecorView());
                }else{
                    // When isOK is false and no error object comes back, loading is hidden but
                    // nothing else is shown.
                    if(baseResultT.error!=null){
                        String errorMsg = StringUtil.nullToString(baseResultT.error.message);
                        String title;
                        if(TextUtils.equals("39",subFlag)){
                            title = activity.getString(R.string.payment_not_use_energy4);
                        }else if(TextUtils.equals("38",subFlag)){
                            title = activity.getString(R.string.payment_not_use_energy3);
                        }else{
                            title = activity.getString(R.string.payment_not_use_energy2);
                        }
                        String sureButton = activity.getString(R.string.payment_i_know);
                        CommonDialog saveEnergyDialog = new CommonDialog(activity,title,errorMsg, sureButton);
                        saveEnergyDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveEnergyDialog.dismiss();
                            }
                        });
                        saveEnergyDialog.setDescribeScrolling();
                        // The message is capped at 95 dp, converted to pixels for this screen;
                        // longer text scrolls inside the dialog.
                        saveEnergyDialog.setDescribeMaxHeight(ScreenUtil.dp2px(activity, 95.0F));//最大高度用于滚动
                        saveEnergyDialog.show();
                    }
                }
            }
        };

        getInstance().qrySaveEnergy(activity, qrySaveEnergyListener, qrySaveEnergyReq);
    }

    /**
     * 生成FXYG二维码
     */

    public void dealFXYGQrCode(final BaseActivity mBaseActivity, ConvertShortRequest convertShortRequest, final FXYGQrCodeListener fxygQrCodeListener, final ScrollView scrollView) {

        // Loading is shown before the request. Both callbacks hide it, whatever the outcome.
        mBaseActivity.displayLoading("");

        OkHttpManager.getInstance().httpCall(convertShortRequest, new JsonCallBack<BaseResultT<String>>(mBaseActivity) {

            @Override
            public void onSuccess(BaseResultT<String> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                mBaseActivity.cancelLoading();
                if (result.isOK) {
                    if (fxygQrCodeListener != null) {
                        fxygQrCodeListener.onSuccessFXYGQrCode(result.data);
                    }
                } else if (result.error != null) {
                    mBaseActivity.displayErrorToast(result.error.message);
                }

                if (scrollView != null) {
                    // Posting defers the scroll until the view's queued work has run, so it
                    // reaches the bottom after any new content is laid out. This happens on both
                    // success and error.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (scrollView != null) {
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
                mBaseActivity.cancelLoading();
                mBaseActivity.displayErrorToast(errorMsg);
            }
        });
    }


    public interface FXYGQrCodeListener {

        void onSuccessFXYGQrCode(String qrCodeUrl);
    }

    /**
     * 员工折扣二次确认回调
     */
    public interface ConfirmDiscountListener {

        void confirmDiscountSuccess();
    }
}
