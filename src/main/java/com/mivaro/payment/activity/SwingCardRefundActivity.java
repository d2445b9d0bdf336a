/*
 * Lists the card payments behind a merged order and lets the cashier refund them, in one of two
 * modes chosen from the intent parameter. In return mode it queries manual-refund records,
 * converts each MisInfo into an ICBCQueryWaterResultBean and lets a row apply for a manual refund.
 * Otherwise it queries payment records, hides SETP and MICX bill types, and after a confirm dialog
 * sends a backout check; for one device path a passing check is handed to RevokeCheckManage, whose
 * external flow returns through onActivityResult. After either path, refreshListener writes the
 * paid amount into the row's refunded field and redraws the list. hasRefunded and hasNotRefund
 * decide whether leaving needs confirmation and whether the caller gets result 4119.
 */
package com.mivaro.payment.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonSyntaxException;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.QueryMissAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.entity.ApplyMisManualRefundBean;
import com.mivaro.payment.entity.ApplyMisManualRefundResult;
import com.mivaro.payment.entity.CheckBankCancelStatusParam;
import com.mivaro.payment.entity.CheckoutResult;
import com.mivaro.payment.entity.ICBCBackoutCheckParam;
import com.mivaro.payment.entity.ICBCQueryPayWater;
import com.mivaro.payment.entity.ICBCQueryWaterResultBean;
import com.mivaro.payment.entity.MisInfo;
import com.mivaro.payment.entity.QryMisManualRefundResult;
import com.mivaro.payment.entity.QueryMisWaterResult;
import com.mivaro.payment.entity.SwingCardRefundIntentParam;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.ApplyMisManualRefundReq;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.QryMisManualRefundReq;
import com.mivaro.payment.processor.RevokeCheckManage;
import com.mivaro.payment.processor.result.OrderListResult;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.payment.utils.JsonUtil;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.TracerUtil;
import com.mivaro.payment.view.TopbarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Desc:刷卡补退
 */

public class SwingCardRefundActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = "SwingCardRefundActivity";

    /**
     * Set only in return mode; sent both in the manual-refund query and in every bean of the
     * manual-refund application.
     */
    private String refundOrderNo;//退单号
    /**
     * Empty string when no intent parameter was passed; used by both queries, by the application
     * beans and by revokeCheckManage.
     */
    private String mergeNo;//合单号

    /**
     * Becomes true only in onActivityResult for request 2001 with responseCode "00"; reset on load
     * and on each manual-refund application; finishUI reads it.
     */
    private boolean hasRefunded = false;//是否已经原样退
    private ListView listView;
    private TextView tvNoContent;
    private QueryMissAdapter queryMissAdapter;
    private QueryMissAdapter.MissFromType missFromType;

    /**
     * Last successful query result; in payment-record mode it keeps the unfiltered rows, including
     * those hidden from the adapter, and hasNotRefund scans this list.
     */
    private List<ICBCQueryWaterResultBean> waterResultBeanList;
    /**
     * Row last acted on; refreshListener writes the refunded amount onto this object before
     * redrawing the list.
     */
    private ICBCQueryWaterResultBean waterResultBean;
    /**
     * Kept as a field so refundCheckCallBack can read the payCode chosen when the request was
     * built.
     */
    private ICBCBackoutCheckParam checkParam;

    /**
     * Built lazily once and reused; its positive listener is replaced on every show so it acts on
     * the row just tapped.
     */
    private CommonDialog confirmRefundDialog;//申请退款的确认Dialog
    private CommonDialog backConfirmDialog;

    private RevokeCheckManage revokeCheckManage;

    /**
     * Parsed from intent JSON in return mode; stays null if the JSON is empty or malformed, and
     * then the application is sent without misInfos.
     */
    private ArrayList<OrderListResult.OrderBody> orderBodyList;

    /**
     * Relies on queryMissAdapter already being built in bindViews.
     */
    @Override
    protected void setEventListener() {
        queryMissAdapter.setBackVoidListener(backVoidListener);
    }

    @Override
    protected void loadData() {
        initPlugin();
        SwingCardRefundIntentParam param = getIntent().getParcelableExtra("swing_card_refund_param");
        // A missing parameter falls back to FORM_REFUND, which takes the payment-record query
        // path.
        missFromType = null == param ? QueryMissAdapter.MissFromType.FORM_REFUND : param.getMissFromType();
        mergeNo=param==null?"":param.getMergeNo();
        // Created before any query so refundCheckCallBack and onActivityResult can reach it;
        // refreshListener is what it calls once a result notice arrives.
        revokeCheckManage = new RevokeCheckManage(this);
        revokeCheckManage.setNoticeResultRefreshListener(refreshListener);
        queryMissAdapter.setMissFromType(missFromType);
        // The empty view appears whenever the adapter has no rows, including after
        // setDataList(null).
        listView.setEmptyView(tvNoContent);
        listView.setAdapter(queryMissAdapter);
        hasRefunded = false;

        if (QueryMissAdapter.MissFromType.FROM_RETURN == missFromType) {
            refundOrderNo=param==null?"":param.getRefundOrderNo();
            String orderBodyJson = param==null?"":param.getOrderBodyJson();
            if(!TextUtils.isEmpty(orderBodyJson)){
                try {
                    // The anonymous TypeToken subclass preserves the List element type for Gson; a
                    // JsonSyntaxException is swallowed, leaving orderBodyList null.
                    orderBodyList = JsonUtil.deserialize(orderBodyJson,new com.google.gson.reflect.TypeToken<List<OrderListResult.OrderBody>>() {}.getType());
                }catch (JsonSyntaxException e){
                    //donothing
                }
            }
            qryMisManualRefund();
        } else {
            queryICBCPayWater();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.payment_aciticity_swing_card_refund;
    }

    @Override
    protected void bindViews() {
        TopbarView topBarView = findViewById(R.id.top_bar_view);
        topBarView.setViewByData(getString(R.string.payment_swing_refund), this);

        listView = findViewById(R.id.list_view);
        tvNoContent = findViewById(R.id.tv_no_content);

        // Created here because loadData and setEventListener both use the adapter.
        queryMissAdapter = new QueryMissAdapter(this);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The top bar back button goes through the same confirmation as the hardware back key.
        if (v.getId() == R.id.top_bar_left_layout) {
            backConfirm();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != revokeCheckManage) {
            // Only request 2001 can set the flag, and once true a later result cannot clear it;
            // every result, whatever its code, is still forwarded to revokeCheckManage.
            if (2001 == requestCode && !hasRefunded) {
                hasRefunded = null != data && "00".equals(data.getStringExtra("responseCode"));
            }
            revokeCheckManage.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        backConfirm();
    }

    private void backConfirm() {
        // Asks before leaving only while some row still qualifies for a refund; otherwise finishes
        // at once.
        if (hasNotRefund()) {
            if (null == backConfirmDialog) {
                backConfirmDialog = new CommonDialog(this, getString(R.string.payment_confirm_back),
                        getString(R.string.payment_has_refund), getString(R.string.payment_back),
                        getString(R.string.payment_continue_refund));
            }
            // Listeners are reassigned on each show: the negative button finishes, passing the
            // result on, and the positive one only dismisses so the cashier stays.
            backConfirmDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishUI();
                }//取消按钮
            });
            backConfirmDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//继续退款按钮
                    if (null != backConfirmDialog) {
                        backConfirmDialog.dismiss();
                    }
                }
            });
            backConfirmDialog.show();
        } else {
            finishUI();
        }
    }


    private void finishUI() {
        if (hasRefunded) {
            // Result code 4119 is set only after a successful refund; otherwise the default result
            // is left.
            setResult(4119);
        }
        finish();
    }

    /**
     * Return mode counts rows with paymc "2045" where canBack(refundedAmount, oldPayAmount) is
     * true; the other mode counts rows with operationType "2" where canBack(refundMoney,
     * realPayAmt) is true. A null or empty list gives false. These are the same row conditions
     * backVoidListener gates its actions on.
     */
    private boolean hasNotRefund() {
        if (!CommUtil.isEmpty(waterResultBeanList)) {
            for (ICBCQueryWaterResultBean bean : waterResultBeanList) {
                if (QueryMissAdapter.MissFromType.FROM_RETURN == missFromType) {
                    boolean canBack = PayUtils.getInstance().canBack(bean.refundedAmount, bean.oldPayAmount);
                    if ("2045".equals(bean.paymc) && canBack) {
                        return true;
                    }
                } else {
                    boolean canBack = PayUtils.getInstance().canBack(bean.refundMoney, bean.realPayAmt);
                    if ("2".equals(bean.operationType) && canBack) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void qryMisManualRefund() {
        // The loading indicator stays up until one of the callback branches cancels it.
        displayLoading("");
        QryMisManualRefundReq req = new QryMisManualRefundReq();
        req.setMergeNo(mergeNo);
        req.setRefundNo(refundOrderNo);
        req.setStoreCode(ParamUtil.getStoreCode(this));
        req.setSystemSource(ParamUtil.getSystemSource(this));
        req.setCashierId(ParamUtil.getCashierId(this));
        OkHttpManager.getInstance().httpCall(req,qryMisManualRefundCallBack);
    }
    /**
     * Converts each MisInfo into the row type shared by the adapter and hasNotRefund, copying
     * card, trace, merchant, terminal and the refundedAmount/oldPayAmount pair that return mode
     * compares.
     */
    private JsonCallBack<BaseResultT<QryMisManualRefundResult>> qryMisManualRefundCallBack = new JsonCallBack<BaseResultT<QryMisManualRefundResult>>(this) {
        @Override
        public void onError(Call call, Response response, Exception e, String msg) {
            super.onError(call, response, e, msg);
            cancelLoading();
            displayErrorToast(msg);
        }

        @Override
        public void onSuccess(BaseResultT<QryMisManualRefundResult> baseResult, Call call, Response response) {
            super.onSuccess(baseResult, call, response);
            List<ICBCQueryWaterResultBean> resultBeans=null;
            // A null body clears the display but leaves waterResultBeanList as it was.
            if(baseResult==null){
                cancelLoading();
                queryMissAdapter.setDataList(null);
                return;
            }
            if (baseResult.isOK){
                QryMisManualRefundResult result=baseResult.data;
                if(result!=null){
                    if(!CommUtil.isEmpty(result.getMisInfos())){
                        resultBeans=new ArrayList<>();
                        for (MisInfo misInfo : result.getMisInfos()) {
                            ICBCQueryWaterResultBean resultBean=new ICBCQueryWaterResultBean();
                            resultBean.paymc=misInfo.getPaymc();
                            resultBean.transDate=misInfo.getTransDate();
                            resultBean.transCardNo=misInfo.getTransCardNo();
                            resultBean.batchNo=misInfo.getBatchNo();
                            resultBean.posTrace=misInfo.getPosTrace();
                            resultBean.orderNo=misInfo.getOrderNo();
                            resultBean.storeId=misInfo.getStoreId();
                            resultBean.refundedAmount=misInfo.getRefundedAmount();
                            resultBean.oldPayAmount=misInfo.getOldPayAmount();

                            resultBean.merchantNo=misInfo.getMerchantNo();
                            resultBean.terminalNo=misInfo.getTerminalNo();
                            resultBeans.add(resultBean);
                        }
                    }
                }
                // When data or misInfos are empty this stores and shows null, so the empty view
                // appears.
                waterResultBeanList=resultBeans;
                cancelLoading();
                queryMissAdapter.setDataList(resultBeans);
            }else {
                // On a failed result the list and waterResultBeanList keep their previous
                // contents.
                cancelLoading();
                if (baseResult.error != null) {
                    displayErrorToast(baseResult.error.message);
                }
            }
        }
    };
    private void queryICBCPayWater() {
        displayLoading("");
        ICBCQueryPayWater param = new ICBCQueryPayWater();
        // Both cashier fields are filled from getUserId.
        param.cashierId = ParamUtil.getUserId(this);
        param.cashierNo = ParamUtil.getUserId(this);
        param.systemSource = ParamUtil.getSystemSource(this);
        param.storeCode = ParamUtil.getStoreCode(this);
        param.mergeNo = mergeNo;
        OkHttpManager.getInstance().httpCall(param, queryMisWaterCallBack);
    }

    private JsonCallBack<BaseResultT<QueryMisWaterResult>> queryMisWaterCallBack = new JsonCallBack<BaseResultT<QueryMisWaterResult>>(this) {
        @Override
        public void onError(Call call, Response response, Exception e, String msg) {
            super.onError(call, response, e, msg);
            cancelLoading();
            displayErrorToast(msg);
        }

        @Override
        public void onSuccess(BaseResultT<QueryMisWaterResult> baseResult, Call call, Response response) {
            // Loading is cancelled first because every branch below ends the request.
            cancelLoading();
            if (null == baseResult) {
                queryMissAdapter.setDataList(null);
                return;
            }

            if (baseResult.isOK) {
                if (null != queryMissAdapter) {
                    List<ICBCQueryWaterResultBean> bookBillList = null;
                    if (null != baseResult.data) {
                        // The unfiltered list is stored before filtering, so hasNotRefund also
                        // sees the hidden rows.
                        waterResultBeanList = baseResult.data.results;
                        if (!CommUtil.isEmpty(waterResultBeanList)) {
                            bookBillList = new ArrayList<>();
                            for (ICBCQueryWaterResultBean bean : waterResultBeanList) {
                                String billType = bean.billType;
                                // Example: results with bill types SETP, X and MICX leave only the
                                // X row in bookBillList.
                                if ("SETP".equals(billType) || "MICX".equals(billType)) {
                                    continue;
                                } else {
                                    bookBillList.add(bean);
                                }
                            }
                        }
                    }
                    // Receives null when data is missing or results are empty.
                    queryMissAdapter.setDataList(bookBillList);
                }
            } else {
                if (baseResult.error != null) {
                    displayErrorToast(baseResult.error.message);
                }
            }
        }
    };

    private QueryMissAdapter.BackVoidListener backVoidListener = new QueryMissAdapter.BackVoidListener() {

        @Override
        public void onApplyManualRefund(ICBCQueryWaterResultBean bean) {
            // Remembered so refreshListener can mark this row once the application succeeds.
            waterResultBean = bean;
            hasRefunded = false;
            // Rows whose paymc is not "2045" are ignored without feedback.
            if(null!=bean&&TextUtils.equals("2045",bean.paymc)){
                TracerUtil.trace(TAG,"申请手工退");
                displayLoading("");
                ApplyMisManualRefundReq req =new ApplyMisManualRefundReq();
                req.setCashierId(ParamUtil.getUserId(SwingCardRefundActivity.this));
                req.setStoreCode(ParamUtil.getStoreCode(SwingCardRefundActivity.this));
                req.setSystemSource(ParamUtil.getSystemSource(SwingCardRefundActivity.this));
                // Builds one bean per order body; every bean repeats the same card row's trace,
                // merchant, terminal, card number and full oldPayAmount, and only posOrderId and
                // commodity code differ between beans.
                if(!CommUtil.isEmpty(orderBodyList)){
                    List<ApplyMisManualRefundBean> refundBeanList=new ArrayList<>();
                    for (OrderListResult.OrderBody orderBody : orderBodyList) {
                        ApplyMisManualRefundBean refundBean=new ApplyMisManualRefundBean();
                        refundBean.setNote("手工退申请");
                        refundBean.setPaymc(bean.paymc);
                        refundBean.setOldOrderFlag("N");
                        refundBean.setExceptionType("normal");

                        refundBean.setPosTraceNo(bean.posTrace);
                        refundBean.setMerchantNo(bean.merchantNo);
                        refundBean.setTerminalNo(bean.terminalNo);
                        refundBean.setOldMergeNo(mergeNo);

                        refundBean.setRefundNo(refundOrderNo);
                        refundBean.setRefundCardNo(bean.transCardNo);
                        refundBean.setOldCardNo(bean.transCardNo);
                        refundBean.setRefundAmount(bean.oldPayAmount);
                        refundBean.setOldPayAmount(bean.oldPayAmount);

                        // The date comes from the cached server time, not the device clock.
                        refundBean.setDate(DateUtil.getStringFromDate1(new Date(CacheData.getCurrServerTime())));
                        refundBean.setOldTransDate(bean.transDate);
                        refundBean.setRowNo("0");
                        refundBean.setOldPosNo(orderBody.posOrderId);
                        refundBean.setOldTransGoods(PayUtils.getInstance().getNormalCode(orderBody.cmmdtyCode));

                        refundBeanList.add(refundBean);
                        req.setMisInfos(refundBeanList);
                    }
                }
                // The request is sent even when orderBodyList is null or empty.
                OkHttpManager.getInstance().httpCall(req,applyMisManualRefundCallBack);
            }
        }

        @Override
        public void onBackVoidClick(CheckBankCancelStatusParam param, ICBCQueryWaterResultBean bean, boolean isFromSingle) {
            // Only rows with operationType "2" open the confirm dialog; other rows do nothing.
            if (null != bean && TextUtils.equals("2", bean.operationType)) {
                TracerUtil.trace(TAG, "申请退款");
                if (null == confirmRefundDialog) {
                    confirmRefundDialog = new CommonDialog(SwingCardRefundActivity.this, getString(R.string.payment_sure_refund),
                            getString(R.string.payment_refund_hint),
                            getString(R.string.payment_think_wait),
                            getString(R.string.payment_return_money));
                }
                confirmRefundDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        displayLoading("");
                        if (null != confirmRefundDialog) {
                            confirmRefundDialog.dismiss();
                        }
                        checkParam = new ICBCBackoutCheckParam();
                        waterResultBean = bean;
                        // The check uses billType SETP, one of the two types hidden from the
                        // payment-record list.
                        checkParam.billType = "SETP";
                        // The first matching device check picks payCode, so the order of these
                        // branches matters; if none matches, payCode is left unset.
                        if (NetPrinterUtil.isICBCDevice(SwingCardRefundActivity.this)) {//工行一体机
                            checkParam.payCode = "2133";
                        } else if (NetPrinterUtil.isBCDevice(SwingCardRefundActivity.this)) {//中行一体机
                            checkParam.payCode = "2035";
                        } else if (NetPrinterUtil.isUnionDevice(SwingCardRefundActivity.this) || NetPrinterUtil.canUnionOfBOCPay(SwingCardRefundActivity.this)) {//中行机型上刷银联卡或者银联一体机
                            checkParam.payCode = "2056";
                        } else if (NetPrinterUtil.isCCBDevice(SwingCardRefundActivity.this)) {//建行一体机
                            checkParam.payCode = "2136";
                        }
                        // Total comes from realPayAmt and credit from transAmount, both taken from
                        // the tapped row.
                        checkParam.totalMoney = bean.realPayAmt;
                        checkParam.creditMoney = bean.transAmount;
                        // The row's orderNo is sent both as the merge order id and as the pay
                        // number.
                        checkParam.mergeOrderId = bean.orderNo;
                        checkParam.payNo = bean.orderNo;
                        checkParam.transDate = bean.bankTransDate != null ? bean.bankTransDate.trim() : "";
                        if (!TextUtils.isEmpty(checkParam.transDate) && checkParam.transDate.length() > 8) {
                            // 截取bean.bankTransDate值  eg:20200702 112606 --> 20200702
                            checkParam.transDate = checkParam.transDate.substring(0, 8);
                        }
                        checkParam.cashierNo = ParamUtil.getUserId(SwingCardRefundActivity.this);
                        checkParam.cashierId = ParamUtil.getUserId(SwingCardRefundActivity.this);
                        checkParam.storeCode = ParamUtil.getStoreCode(SwingCardRefundActivity.this);
                        checkParam.systemSource = ParamUtil.getSystemSource(SwingCardRefundActivity.this);
                        checkParam.macAddress = Common.getDeviceId(SwingCardRefundActivity.this);
                        checkParam.postracenum = bean.posTrace;
                        checkParam.batchnum = bean.batchNo;
                        // The response goes to refundCheckCallBack, which reads checkParam and
                        // waterResultBean set above.
                        OkHttpManager.getInstance().httpCall(checkParam, refundCheckCallBack);
                    }
                });
                confirmRefundDialog.show();
            }
        }
    };


    /**
     * On success shows a toast and calls refreshListener directly, so the row is marked refunded
     * locally without the external payment flow.
     */
    private JsonCallBack<BaseResultT<ApplyMisManualRefundResult>> applyMisManualRefundCallBack = new JsonCallBack<BaseResultT<ApplyMisManualRefundResult>>(this) {
        @Override
        public void onError(Call call, Response response, Exception e, String errorMsg) {
            super.onError(call, response, e, errorMsg);
            cancelLoading();
            displayErrorToast(errorMsg);
        }

        @Override
        public void onSuccess(BaseResultT<ApplyMisManualRefundResult> baseResult, Call call, Response response) {
            super.onSuccess(baseResult, call, response);
            cancelLoading();
            if (null == baseResult) {
                return;
            }

            if (baseResult.isOK) {
                displaySuccessToast(getString(R.string.payment_apply_success));
                if (null != refreshListener) {
                    refreshListener.refreshAfterNoticeResult();
                }
            } else {
                if (baseResult.error != null) {
                    displayErrorToast(baseResult.error.message);
                }
            }

        }
    };

    /**
     * A passing check continues only when canUnionOfBOCPay is true and payCode is "2056"; other
     * payCodes stop here with loading cleared.
     */
    private JsonCallBack<BaseResultT<CheckoutResult>> refundCheckCallBack = new JsonCallBack<BaseResultT<CheckoutResult>>(this) {
        @Override
        public void onError(Call call, Response response, Exception e, String msg) {
            cancelLoading();
            displayErrorToast(msg);
        }

        @Override
        public void onSuccess(BaseResultT<CheckoutResult> baseResult, Call call, Response response) {
            cancelLoading();
            if (null == baseResult) {
                return;
            }

            if (baseResult.isOK) {
                String payCode = null == checkParam ? "" : checkParam.payCode;
                if (NetPrinterUtil.canUnionOfBOCPay(SwingCardRefundActivity.this) && "2056".equals(payCode) && null != revokeCheckManage) {
                    // mergeNo and the chosen row must be handed over before goUnionOfBOCPay starts
                    // the external flow.
                    revokeCheckManage.setCheckRefundResult(mergeNo, waterResultBean);
                    revokeCheckManage.goUnionOfBOCPay();
                }
            } else {
                if (baseResult.error != null) {
                    displayErrorToast(baseResult.error.message);
                }
            }
        }
    };
    /**
     * Marks the last acted-on row as fully refunded by copying the paid amount into the refunded
     * field; for example oldPayAmount 100 makes refundedAmount 100, so hasNotRefund passes equal
     * values to canBack.
     */
    private RevokeCheckManage.NoticeResultRefreshListener refreshListener = new RevokeCheckManage.NoticeResultRefreshListener() {
        @Override
        public void refreshAfterNoticeResult() {
            if (QueryMissAdapter.MissFromType.FROM_RETURN == missFromType) {
                if (null != waterResultBean) {
                    waterResultBean.refundedAmount = waterResultBean.oldPayAmount;
                }
                if (null != queryMissAdapter) {
                    queryMissAdapter.notifyDataSetChanged();
                }
            } else {
                if (null != waterResultBean) {
                    waterResultBean.refundMoney = waterResultBean.realPayAmt;
                }
                if (null != queryMissAdapter) {
                    queryMissAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Dialogs are dismissed so no window outlives the activity, and nulled so a new instance
        // would rebuild them; revokeCheckManage gets its own teardown.
        super.onDestroy();
        if (null != confirmRefundDialog) {
            confirmRefundDialog.dismiss();
            confirmRefundDialog = null;
        }
        if (null != backConfirmDialog) {
            backConfirmDialog.dismiss();
            backConfirmDialog = null;
        }
        if (null != revokeCheckManage) {
            revokeCheckManage.onDestroy();
        }
    }
}
