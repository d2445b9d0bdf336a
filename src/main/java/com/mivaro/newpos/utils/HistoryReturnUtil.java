/*
 * Static helpers for the history-based return screens. They fill labels from a sale record or a
 * saved return record, check the unit price, and turn the commit button on or off as fields
 * change. They also build the commit, reapply and special-refund requests and send those with a
 * loading indicator, and print a store ticket. Member lookups go through a shared controller and
 * their replies arrive on the caller's Handler. Printing on one kind of device binds a service,
 * parks the context and list in static fields, and reads them back on a Handler 200 ms after
 * connection. So a second print started before that message runs replaces the first job.
 */
package com.mivaro.newpos.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.aidl.deviceService.AidlDeviceService;
import com.welmenix.aidl.printer.AidlPrinter;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ActualReturnActivity;
import com.mivaro.newpos.activity.StoreShopHistoryOrderResultActivity;
import com.mivaro.newpos.bindings.ActualReturnActivityBinding;
import com.mivaro.newpos.bindings.ActualReturnApproveActivityBinding;
import com.mivaro.newpos.bindings.ActualReturnConfirmReceiveActivityBinding;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.MPOSController;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CmmdtyInfoListBean;
import com.mivaro.newpos.entity.CreateSpecialRefundResult;
import com.mivaro.newpos.entity.Employee;
import com.mivaro.newpos.entity.ItemBean;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.entity.Ord;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QueryStoreMasterResult;
import com.mivaro.newpos.entity.SearchResult;
import com.mivaro.newpos.processor.CommitActualReturnRequest;
import com.mivaro.newpos.processor.CreateSpecialRefundReq;
import com.mivaro.newpos.processor.NewCreateSpecialRefundReq;
import com.mivaro.newpos.processor.SearchMoreActualRequest;
import com.mivaro.newpos.view.CommonTwoDialog;
import com.mivaro.newpos.view.HasReceiptRecyclerview;
import com.mivaro.newpos.view.HistoryReturnView;
import com.mivaro.newpos.view.dialog.VerifyCodeDialog2;
import com.mivaro.newpos.wrapper.HistoryReturnViewWrapper;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.TracerUtil;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.system.BaseSystemManager;
import com.dorsaza.upos.sdk.system.OnServiceStatusListener;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Has no instances; every field is static, so the print state below is shared by every screen in
 * the process.
 */
public class HistoryReturnUtil {

    /**
     * This is the only message code dayBalanceHandler acts on, and only onServiceConnected sends
     * it.
     */
    private static final int MSG_PRINTER_CONNECTED = 0;
    private static final String TAG = "HistoryReturnUtil";
    /**
     * Set on each service connection and read by onPrinterConnected; it stays null until the first
     * bind completes.
     */
    private static AidlDeviceService deviceService;
    /**
     * mContext and actualReturnInfo are held weakly. pendingPrintList keeps the list reachable until
     * the print runs. onPrinterConnected reads them back after the bind completes.
     */
    private static WeakReference<Context> mContext;
    private static WeakReference<List<ActualReturnInfoResult>> actualReturnInfo;
    private static List<ActualReturnInfoResult> pendingPrintList;

    /**
     * The private constructor blocks instantiation; callers use the static methods only.
     */
    private HistoryReturnUtil() {
    }

    /**
     * Binds the printing device service by explicit action plus package, as Android requires for
     * bindService. The connection result arrives in bcConnection, which then schedules the print.
     */
    public static void bindBCDeviceService(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.welmenix.DeviceService");
        intent.setPackage("com.welmenix.spos.service");
        context.bindService(intent, bcConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Public so the same connection object can be unbound later; onPrinterConnected unbinds it on
     * printer errors and passes it to the controller's print call on success.
     */
    public static ServiceConnection bcConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            deviceService = AidlDeviceService.Stub.asInterface(service);
            // The printer is queried 200 ms later, on dayBalanceHandler's thread, not inside this
            // callback.
            dayBalanceHandler.sendEmptyMessageDelayed(MSG_PRINTER_CONNECTED, 200);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Fills the receive-and-print labels from a saved return record. None of the arguments is
     * null-checked. It also starts an asynchronous member lookup whose reply goes to mHandler, not
     * to a return value.
     */
    public static void bindReceiveAndPrintData(BaseActivity mBaseActivity, ActualReturnInfoResult mActualReturnInfo, Handler mHandler, TextView mTvReceiptNum, TextView mTvStoreNum, TextView mTvShopNum, TextView mTvCommodity, TextView mTvCommodityNum, TextView mTvCommodityCode, TextView mTvCommodityName, TextView mTvUnitPrice, TextView mTvTotal, TextView mTvHasReceipt, TextView mTvPerson, TextView mTvReason) {
        mTvReceiptNum.setText(mBaseActivity.getString(R.string.receipt_num) + mActualReturnInfo.invNo);
        mTvStoreNum.setText(mBaseActivity.getString(R.string.store_num) + mActualReturnInfo.outerStoreCode);
        mTvShopNum.setText(mBaseActivity.getString(R.string.cupboard_num) + mActualReturnInfo.outerShopCode);
        // Shows the outer code in brackets before its name, for example code 1002 and name Cable
        // give "[1002]Cable".
        mTvCommodity.setText("[" + mActualReturnInfo.outerCommodityCode + "]" + mActualReturnInfo.outerCommodityName);
        mTvCommodityNum.setText(mBaseActivity.getString(R.string.num) + mActualReturnInfo.outerCommodityNum);
        getMemInfo(mBaseActivity, mActualReturnInfo.memInCardNo, mHandler);
        mTvCommodityCode.setText(mActualReturnInfo.cmmdtyCode);
        mTvCommodityName.setText(mActualReturnInfo.cmmdtyName);
        // Both amounts are shown rounded to two places, and a missing or unparseable value shows
        // as an empty string.
        mTvUnitPrice.setText(getProcessedNumber(mActualReturnInfo.cmmdtyPrice));
        mTvTotal.setText(getProcessedNumber(mActualReturnInfo.cmmdtyAmt));
        // Only the exact value "Y" shows the has-receipt text; null or any other value shows the
        // not-has text.
        mTvHasReceipt.setText(mBaseActivity.getString(TextUtils.equals(mActualReturnInfo.isReceipt, "Y") ? R.string.has : R.string.not_has));
        // Lists only approvers whose result is "0", one per line.
        mTvPerson.setText(getApprovePerson(mActualReturnInfo));
        mTvReason.setText(mActualReturnInfo.reason);
    }

    /**
     * Returns true when the price must block the commit, false when it is acceptable. Null
     * arguments also return true, with no toast. Example: with max 33.33, typing 40 shows a toast,
     * rewrites the field to 33.33 with the cursor at the end, and returns true.
     */
    public static boolean checkErrorUnitPrice(BaseActivity mBaseActivity, EditText etUnitPrice, BigDecimal max) {
        if (mBaseActivity == null || etUnitPrice == null || max == null) {
            return true;
        }
        try {
            if (TextUtils.isEmpty(etUnitPrice.getText().toString())) {
                mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.return_unit_price_should_not_empty));
                return true;
            }
            BigDecimal num = new BigDecimal(etUnitPrice.getText().toString());
            // Zero and negative prices are both rejected with the same must-be-over-zero message.
            if (num.compareTo(new BigDecimal("0")) <= 0) {
                mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.return_unit_price_shoulde_over_zero));
                return true;
            } else if (num.compareTo(max) > 0) {
                mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.return_money_cannot_over));
                // Rewriting the text runs any watchers on this field again, for example the one
                // from setUnitPriceListener, this time with the capped value.
                etUnitPrice.setText(max.toString());
                etUnitPrice.setSelection(max.toString().length());
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return true;
        }
        return false;
    }

    /**
     * Turns commit on only when all of these hold: a reason is given, an approver is present or
     * auto-approve is set, a commodity code and unit price are filled, and a receipt option is
     * chosen. A member entry is also needed, but only while the manual member row is visible. The
     * button colour follows the same flag.
     */
    public static void checkForCommit(BaseActivity mBaseActivity, String tvContentString, String editContentString, TextView mTvCommit, String mApprovePerson, String mCommodityCode, String mUnitPrice, HasReceiptRecyclerview mRvHasReceipt, LinearLayout llInputMem, String inputMem) {
        boolean enable = hasReturnReason(mBaseActivity, tvContentString, editContentString)
                && (CacheData.getReturnAutoApprove(mBaseActivity) || !TextUtils.isEmpty(mApprovePerson))
                && !TextUtils.isEmpty(mCommodityCode)
                && !TextUtils.isEmpty(mUnitPrice)
                && !TextUtils.isEmpty(mRvHasReceipt.getSelected())
                && (llInputMem.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(inputMem));
        mTvCommit.setEnabled(enable);
        mTvCommit.setTextColor(mBaseActivity.getResources().getColor(enable ? R.color.white : R.color.half_alpha_white));
    }

    /**
     * Returns true when the cached auto-approve setting is on. Then no approval round is needed:
     * it creates the order if none exists yet, or prints the ticket for the order already created.
     * It returns false when the setting is off or the activity is null.
     */
    public static boolean checkNoApprove(BaseActivity mBaseActivity, CreateSpecialRefundResult mCreateSpecialRefundResult, ActualReturnInfoResult mReturnInfo, NewCreateSpecialRefundReq mNewCreateSpecialRefundReq, CreateNewSpecialOrderListener mCreateNewSpecialOrderListener) {
        if (mBaseActivity == null) {
            return false;
        }
        if (CacheData.getReturnAutoApprove(mBaseActivity)) {
            // A result with no order id counts as not yet created, so pressing commit again after
            // success only reprints and does not create a second order.
            if (mCreateSpecialRefundResult == null || TextUtils.isEmpty(mCreateSpecialRefundResult.getOrderId())) {
                createNewSpecialOrder(mBaseActivity, mNewCreateSpecialRefundReq, mCreateNewSpecialOrderListener);
            } else {
                printStoreTicket(mBaseActivity, mReturnInfo);
            }
            return true;
        }
        return false;
    }

    /**
     * Acts only when the screen was opened with the history_print marker and every argument is
     * present. It writes the order id and customer number into mReturnInfo, which it changes in
     * place, then prints.
     */
    public static boolean checkReprint(BaseActivity mBaseActivity, ItemBean mItemBean, ActualReturnInfoResult mReturnInfo, QryMemberResult.MemberInfo mMemberInfo) {
        if (mBaseActivity != null && mItemBean != null && mReturnInfo != null && mMemberInfo != null && isHistoryReprint(mBaseActivity.getIntent())) {
            String orderNo = mItemBean.getPreOrderId();
            // Drops the last four characters of the pre-order id, so "100012345678" becomes
            // "10001234". Ids of four characters or fewer become an empty order id.
            mReturnInfo.orderId = TextUtils.isEmpty(orderNo) || orderNo.length() <= 4 ? "" : orderNo.substring(0, orderNo.length() - 4);
            mReturnInfo.custNum = mMemberInfo.custNum;
            HistoryReturnUtil.printStoreTicket(mBaseActivity, mReturnInfo);
            return true;
        }
        return false;
    }

    /**
     * Used when commit is pressed after an order already exists: instead of submitting again it
     * copies the existing order id and customer number into the return record and prints.
     */
    public static boolean checkSecondClickPrint(BaseActivity mBaseActivity, CreateSpecialRefundResult mCreateSpecialRefundResult, ActualReturnInfoResult mReturnInfo, QryMemberResult.MemberInfo mMemberInfo) {
        if (mBaseActivity != null && mReturnInfo != null && mMemberInfo != null && mCreateSpecialRefundResult != null && !TextUtils.isEmpty(mCreateSpecialRefundResult.getOrderId())) {
            mReturnInfo.orderId = mCreateSpecialRefundResult.getOrderId();
            mReturnInfo.custNum = mMemberInfo.custNum;
            printStoreTicket(mBaseActivity, mReturnInfo);
            return true;
        }
        return false;
    }

    /**
     * Does nothing, not even show loading, when any argument is null. Otherwise it posts the
     * request through OkHttp and closes the loading indicator in both callbacks. The listener is
     * called only for an OK result that carries data.
     */
    private static void createNewSpecialOrder(BaseActivity mBaseActivity, NewCreateSpecialRefundReq mNewCreateSpecialRefundReq, CreateNewSpecialOrderListener mCreateNewSpecialOrderListener) {
        if (mBaseActivity != null && mNewCreateSpecialRefundReq != null && mCreateNewSpecialOrderListener != null) {
            mBaseActivity.displayLoading("");
            OkHttpManager.getInstance().httpCall(mNewCreateSpecialRefundReq, new JsonCallBack<BaseResultT<CreateSpecialRefundResult>>(mBaseActivity) {
                @Override
                public void onError(Call call, Response response, Exception e, String message) {
                    super.onError(call, response, e, message);
                    mBaseActivity.cancelLoading();
                    mBaseActivity.displayErrorToast(message);
                }

                @Override
                public void onSuccess(BaseResultT<CreateSpecialRefundResult> result, Call call, Response response) {
                    super.onSuccess(result, call, response);
                    mBaseActivity.cancelLoading();
                    if (result == null || !result.isOK || result.data == null) {
                        // Prefers the server's error message and falls back to the generic
                        // receive-failed text when the result, its error, or the message is
                        // missing.
                        mBaseActivity.displayErrorToast(result != null && result.error != null && !TextUtils.isEmpty(result.error.message) ? result.error.message : mBaseActivity.getString(R.string.receive_fail));
                        return;
                    }
                    mCreateNewSpecialOrderListener.onSubmitSuccess(result.data);
                }
            });
        }
    }

    /**
     * Same flow as createNewSpecialOrder, but sent through ActualUtil with the older request type.
     * Here the listener may be null, in which case a successful result is dropped silently.
     */
    public static void createSpecialOrder(BaseActivity mBaseActivity, CreateSpecialRefundReq mCreateSpecialRefundReq, final CreateSpecialOrderListener mCreateSpecialOrderListener) {
        if (mBaseActivity != null && mCreateSpecialRefundReq != null) {
            mBaseActivity.displayLoading("");
            ActualUtil.getInstance().createSpecialRefund(mBaseActivity, mCreateSpecialRefundReq, new ActualUtil.CreateSpecialRefundListener() {
                @Override
                public void createSpecialRefundOnError(String errorMessage) {
                    mBaseActivity.cancelLoading();
                    mBaseActivity.displayErrorToast(errorMessage);
                }

                @Override
                public void createSpecialRefundOnSuccess(BaseResultT<CreateSpecialRefundResult> resultT) {
                    mBaseActivity.cancelLoading();
                    if (resultT == null || !resultT.isOK || resultT.data == null) {
                        mBaseActivity.displayErrorToast(resultT != null && resultT.error != null && !TextUtils.isEmpty(resultT.error.message) ? resultT.error.message : mBaseActivity.getString(R.string.receive_fail));
                        return;
                    }
                    if (mCreateSpecialOrderListener != null) {
                        mCreateSpecialOrderListener.onSubmitSuccess(resultT.data);
                    }
                }
            });
        }
    }

    /**
     * Runs after an order is created. It tells the history list screen to refresh and removes the
     * related to-do message only when a message id was given. It then copies the customer number
     * and new order id into the return record before showing the success dialog, so that a print
     * started from the dialog has them.
     */
    public static void doOnCreateSpecialOrderSuccess(BaseActivity mBaseActivity, ActualReturnInfoResult mReturnInfo, String messageId, QryMemberResult.MemberInfo mMemberInfo, CreateSpecialRefundResult resultT) {
        if (mBaseActivity != null && mReturnInfo != null && mMemberInfo != null && resultT != null) {
            ActualUtil.getInstance().notifyHistoryListRefresh(StoreShopHistoryOrderResultActivity.class.getName());
            if (!TextUtils.isEmpty(messageId)) {
                ActualReturnUtil.getInstance().deleteToDoMessage(mBaseActivity, mReturnInfo.orderNo, messageId);
            }
            mReturnInfo.custNum = mMemberInfo.custNum;
            mReturnInfo.orderId = resultT.getOrderId();
            showReceiveSuccess(mBaseActivity, mBaseActivity.getString(R.string.return_success_go_to_cashier), mReturnInfo);
        }
    }

    /**
     * Resets the member header after a failed lookup and shows the manual member input. Once that
     * row is visible, checkForCommit also requires member text.
     */
    public static void doOnGetMemInfoError(ImageView ivMemberLevel, TextView tvMemberName, LinearLayout llInputMem, EditText etMember) {
        ivMemberLevel.setVisibility(View.GONE);
        tvMemberName.setText("");
        llInputMem.setVisibility(View.VISIBLE);
        etMember.setText("");
    }

    /**
     * Clears the code and hides the product and price rows after a failed lookup. Clearing the
     * code field runs the commit watcher, if attached, which then turns commit off.
     */
    public static void doOnQueryCommodityError(EditText etCommodityCode, TextView tvCommodityName, LinearLayout llProduct, LinearLayout llUnitPrice, TextView tvUnitPrice) {
        etCommodityCode.setText("");
        tvCommodityName.setText("");
        llProduct.setVisibility(View.GONE);
        llUnitPrice.setVisibility(View.GONE);
        tvUnitPrice.setText("");
    }

    /**
     * Does nothing if any argument is null. Otherwise it shows the product and pre-fills the unit
     * price with the maximum, rounded to two places, and puts the same maximum in the hint. When
     * the view has no maximum, both the field and the hint value stay empty, because
     * getProcessedNumber returns an empty string for empty text.
     */
    public static void doOnQueryCommoditySuccess(BaseActivity mBaseActivity, Product mProduct, LinearLayout llProduct, TextView tvCommodityName, HistoryReturnView mHistoryReturnView, EditText etUnitPrice, EditText etCommodityCode) {
        if (mBaseActivity != null && mProduct != null && llProduct != null && tvCommodityName != null && mHistoryReturnView != null && etUnitPrice != null && etCommodityCode != null) {
            llProduct.setVisibility(View.VISIBLE);
            tvCommodityName.setText(mProduct.cmmdtyName);
            BigDecimal max = mHistoryReturnView.getMaxUnitPrice();
            String maxText = max == null ? "" : max.toString();
            etUnitPrice.setText(getProcessedNumber(maxText));
            etUnitPrice.setHint(mBaseActivity.getString(R.string.not_over) + maxText);
            String commondityCodeText = mProduct.getCmmdtyCode() == null ? "" : mProduct.getCmmdtyCode();
            etCommodityCode.setText(commondityCodeText);
            // Puts the cursor after the code that was just written, not at position 0.
            etCommodityCode.setSelection(commondityCodeText.length());
        }
    }

    /**
     * Shows the free-text reason box only when the chosen tag is the other-reason text, and
     * focuses it only if requestFocus is true. Choosing any other tag hides the box but leaves its
     * text as it was.
     */
    public static void doTagClick(BaseActivity mBaseActivity, TextView mTvTagContent, String reasonContent, EditText mEtInputReason, boolean requestFocus) {
        if (mBaseActivity == null || mEtInputReason == null) {
            return;
        }
        boolean isOtherReason = TextUtils.equals(mBaseActivity.getString(R.string.other_reason), reasonContent);
        mTvTagContent.setText(reasonContent);
        mEtInputReason.setVisibility(isOtherReason ? View.VISIBLE : View.GONE);
        if (isOtherReason && requestFocus) {
            mEtInputReason.requestFocus();
        }
    }

    /**
     * Joins approvers whose approvalResult is "0" as name followed by the employee number in
     * full-width brackets, one per line, and strips the final newline. Two approvers give two
     * lines with no trailing newline; no matching entries give an empty string.
     */
    public static String getApprovePerson(ActualReturnInfoResult mReturnInfo) {
        StringBuilder approvePerson = new StringBuilder();
        if (mReturnInfo != null && mReturnInfo.approvalNews != null && mReturnInfo.approvalNews.size() > 0) {
            for (int i = 0; i < mReturnInfo.approvalNews.size(); i++) {
                Employee employee = mReturnInfo.approvalNews.get(i);
                if (employee != null && TextUtils.equals(employee.approvalResult, "0")) {
                    approvePerson.append(employee.approverName).append("（").append(employee.approverEmpNo).append("）").append("\n");
                }
            }
        }
        String content = approvePerson.toString();
        return content.endsWith("\n") ? content.substring(0, content.length() - 1) : content;
    }

    /**
     * Builds the older refund request from a saved return record with one commodity line. Any null
     * argument returns null. The request shop code is the store code, while the line's shop code
     * is the selected shop code.
     */
    public static CreateSpecialRefundReq getCreateParam(BaseActivity mBaseActivity, QryMemberResult.MemberInfo memInfo, ActualReturnInfoResult mReturnInfo) {
        if (mBaseActivity == null || memInfo == null || mReturnInfo == null) {
            return null;
        }
        CreateSpecialRefundReq mCreateSpecialRefundReq = new CreateSpecialRefundReq();
        mCreateSpecialRefundReq.setShopCode(ParamUtil.getStoreCode(mBaseActivity));
        mCreateSpecialRefundReq.setCardType(memInfo.cardType);
        mCreateSpecialRefundReq.setCustomerNo(memInfo.custNum);
        mCreateSpecialRefundReq.setCustomerCardNo(memInfo.cardNo);
        mCreateSpecialRefundReq.setCustomerName(memInfo.partyName);
        // The total is quantity times price from the record, or empty when either is missing or
        // not positive.
        mCreateSpecialRefundReq.setTotalAmount(getRefundableAmount(mReturnInfo));
        List<CmmdtyInfoListBean> list = new ArrayList<>();
        CmmdtyInfoListBean mCmmdtyInfoListBean = new CmmdtyInfoListBean();
        mCmmdtyInfoListBean.setCmmdtyCode(mReturnInfo.cmmdtyCode);
        mCmmdtyInfoListBean.setCmmdtyQty(mReturnInfo.cmmdtyQty);// 商品数量
        mCmmdtyInfoListBean.setCmmdtyName(mReturnInfo.cmmdtyName);
        mCmmdtyInfoListBean.setCashierNum(mReturnInfo.cashierNum);
        mCmmdtyInfoListBean.setInvNo(mReturnInfo.invNo);
        mCmmdtyInfoListBean.setRowNo(mReturnInfo.rowNo);
        mCmmdtyInfoListBean.setDocumentMakerEmpNo(mReturnInfo.documentMakerEmpNo);
        mCmmdtyInfoListBean.setDocumentMakerName(mReturnInfo.documentMakerName);
        mCmmdtyInfoListBean.setOuterStoreCode(mReturnInfo.outerStoreCode);
        mCmmdtyInfoListBean.setSalePrice(mReturnInfo.cmmdtyPrice);
        mCmmdtyInfoListBean.setReturnReason(mReturnInfo.reason);
        mCmmdtyInfoListBean.setBusinessUnit(ParamUtil.getBusinessUnit(mBaseActivity));
        mCmmdtyInfoListBean.setShopCode(ParamUtil.getSlectedShopCode(mBaseActivity));
        list.add(mCmmdtyInfoListBean);
        mCreateSpecialRefundReq.setCmmdtyInfoList(list);
        return mCreateSpecialRefundReq;
    }

    /**
     * Builds the first commit from a sale record plus the commodity the user entered, and returns
     * null when any required object is missing. The price and total are passed through as the
     * screen text; they are not recalculated here.
     */
    public static CommitActualReturnRequest getHistoryCommitParam(BaseActivity mBaseActivity, String tvContentString, String editContentString, QueryStoreMasterResult queryMasterResult, HasReceiptRecyclerview mRvHasReceipt, ItemBean mItemBean, Ord ord, String total, String unitPrice, Product mProduct, QryMemberResult.MemberInfo memInfo) {
        if (mBaseActivity != null && queryMasterResult != null && mRvHasReceipt != null && mItemBean != null && mProduct != null && ord != null && memInfo != null) {
            CommitActualReturnRequest mCommitActualReturnRequest = new CommitActualReturnRequest();
            mCommitActualReturnRequest.storeCode = ParamUtil.getStoreCode(mBaseActivity);
            // The order number concatenates invoice, cashier, outer store and row, for example
            // "123", "05", "S1" and "2" give "12305S12".
            mCommitActualReturnRequest.orderNo = ord.getInvNo() + ord.getCashierNum() + ord.getOuterStoreCode() + mItemBean.getRowNo();
            mCommitActualReturnRequest.cmmdtyCode = mProduct.getCmmdtyCode();
            mCommitActualReturnRequest.cmmdtyName = mProduct.cmmdtyName;
            mCommitActualReturnRequest.cmmdtyQty = mItemBean.getOuterCommodityNum();
            mCommitActualReturnRequest.cmmdtyPrice = unitPrice;
            mCommitActualReturnRequest.cmmdtyAmt = total;
            mCommitActualReturnRequest.memInCardNo = memInfo.custNum;
            mCommitActualReturnRequest.voucherAmt = "0";
            // This is the same list object as the store-master result's employee list, so the loop
            // below also clears approvalTime on those entries.
            mCommitActualReturnRequest.approvalNews = queryMasterResult.empList;
            if (mCommitActualReturnRequest.approvalNews != null && mCommitActualReturnRequest.approvalNews.size() > 0) {
                for (Employee mEmployee : mCommitActualReturnRequest.approvalNews) {
                    if (mEmployee != null) {
                        mEmployee.approvalTime = null;
                    }
                }
            }
            // Only the last eight characters of the user id are sent.
            mCommitActualReturnRequest.documentMakerEmpNo = getProcessedUserId(ParamUtil.getUserId(mBaseActivity));
            mCommitActualReturnRequest.documentMakerName = ParamUtil.getUserName(mBaseActivity);
            mCommitActualReturnRequest.documentMakerPosId = ParamUtil.getPositionID(mBaseActivity);
            // Uses the tag text unless it is empty or the other-reason tag; in those cases the
            // typed reason is used.
            mCommitActualReturnRequest.reason = hasTagContent(mBaseActivity, tvContentString) ? tvContentString : editContentString;
            mCommitActualReturnRequest.operateType = "0";
            mCommitActualReturnRequest.isReceipt = mRvHasReceipt.getSelected();
            mCommitActualReturnRequest.invNo = ord.getInvNo();
            mCommitActualReturnRequest.cashierNum = ord.getCashierNum();
            mCommitActualReturnRequest.outerStoreCode = ord.getOuterStoreCode();
            mCommitActualReturnRequest.rowNo = mItemBean.getRowNo();
            mCommitActualReturnRequest.outerShopCode = ord.getOuterShopCode();
            mCommitActualReturnRequest.approvalType = "1";
            return mCommitActualReturnRequest;
        }
        return null;
    }

    /**
     * Caps the refundable unit price. A positive product price lower than the per-unit refundable
     * amount wins, and a zero product price leaves the per-unit amount. Example: refundable 100
     * over 3 units is 33.33, so price 40 gives 33.33 and price 20 gives 20. A product with no
     * price text ends in the catch and returns null.
     */
    public static BigDecimal getMax(ItemBean itemBean, Product product) {
        try {
            BigDecimal price = new BigDecimal(product != null ? product.cmmdtyPrice : "0");
            // The per-unit quotient is cut down to two places, so refundable 100 over 3 units gives
            // 33.33. The catch returns null for a zero or unparseable count.
            BigDecimal max = new BigDecimal(itemBean != null ? itemBean.getRefundableAmount() : "0").divide(new BigDecimal(itemBean != null ? itemBean.getOuterCommodityNum() : "0"), 2, BigDecimal.ROUND_DOWN);
            if (price.compareTo(BigDecimal.ZERO) == 0) {
                return max;
            }
            return price.compareTo(max) > 0 ? max : price;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * Starts a member lookup and returns at once. Its reply reaches mHandler through the shared
     * controller. With no customer number, it first asks for the store's public member and looks
     * that one up. Member ids are encrypted with Common.getEncryptStr before being sent.
     */
    public static void getMemInfo(BaseActivity mBaseActivity, String custNum, Handler mHandler) {
        if (TextUtils.isEmpty(custNum)) {
            ScanUtil.getInstance().queryPublicMember(mBaseActivity, ParamUtil.getStoreCode(mBaseActivity), new ScanUtil.PublicMemberListener() {
                @Override
                public void backPublicMember(String memId) {
                    MController.getInstance().setHandler(mHandler);
                    // An empty public member id is sent as an empty string, not encrypted.
                    MController.getInstance().qryMemberInfo(TextUtils.isEmpty(memId) ? "" : Common.getEncryptStr(memId), "", "");
                }
            });
        } else {
            MController.getInstance().setHandler(mHandler);
            MController.getInstance().qryMemberInfo(TextUtils.isEmpty(custNum) ? "" : Common.getEncryptStr(custNum), "", "");
        }

    }

    /**
     * Differs from getMemInfo in passing "Y" as the third lookup argument and in showing a loading
     * indicator. Nothing in this method cancels that indicator.
     */
    public static void getMemInfoAutoRegister(BaseActivity mBaseActivity, String custNum, Handler mHandler) {
        mBaseActivity.displayLoading("");
        MController.getInstance().setHandler(mHandler);
        MController.getInstance().qryMemberInfo(TextUtils.isEmpty(custNum) ? "" : Common.getEncryptStr(custNum), "", "Y");
    }

    /**
     * Builds the newer refund request from the product the user picked and the values held by the
     * history view wrapper, not from a saved record. The total is passed through unchanged, and
     * the wrapper's commodity count fills both the quantity and the outer commodity number.
     */
    public static NewCreateSpecialRefundReq getNewCreateParam(BaseActivity mBaseActivity, QryMemberResult.MemberInfo mMemberInfo, String total, Product mProduct, String unitPrice, String reason, HistoryReturnViewWrapper mHistoryReturnViewWrapper) {
        if (mBaseActivity == null || mMemberInfo == null || mProduct == null || mHistoryReturnViewWrapper == null) {
            return null;
        }
        NewCreateSpecialRefundReq mNewCreateSpecialRefundReq = new NewCreateSpecialRefundReq();
        mNewCreateSpecialRefundReq.setShopCode(ParamUtil.getStoreCode(mBaseActivity));
        mNewCreateSpecialRefundReq.setCardType(mMemberInfo.cardType);
        mNewCreateSpecialRefundReq.setCustomerNo(mMemberInfo.custNum);
        mNewCreateSpecialRefundReq.setCustomerCardNo(mMemberInfo.cardNo);
        mNewCreateSpecialRefundReq.setCustomerName(mMemberInfo.partyName);
        mNewCreateSpecialRefundReq.setTotalAmount(total);
        List<CmmdtyInfoListBean> list = new ArrayList<>();
        CmmdtyInfoListBean mCmmdtyInfoListBean = new CmmdtyInfoListBean();
        mCmmdtyInfoListBean.setCmmdtyCode(mProduct.getCmmdtyCode());
        // 商品数量
        mCmmdtyInfoListBean.setCmmdtyQty(mHistoryReturnViewWrapper.getCommondityNum());
        mCmmdtyInfoListBean.setCmmdtyName(mProduct.cmmdtyName);
        mCmmdtyInfoListBean.setDocumentMakerEmpNo(getProcessedUserId(ParamUtil.getUserId(mBaseActivity)));
        mCmmdtyInfoListBean.setDocumentMakerName(ParamUtil.getUserName(mBaseActivity));
        mCmmdtyInfoListBean.setSalePrice(unitPrice);
        mCmmdtyInfoListBean.setReturnReason(reason);
        mCmmdtyInfoListBean.setBusinessUnit(ParamUtil.getBusinessUnit(mBaseActivity));
        mCmmdtyInfoListBean.setShopCode(ParamUtil.getSlectedShopCode(mBaseActivity));
        mCmmdtyInfoListBean.setCmmdtyCtgry(mProduct.getCmmdtyCtgry()); // 商品类别
        mCmmdtyInfoListBean.setCmmdtyBand(mProduct.getCmmdtyBand()); // 商品品牌
        mCmmdtyInfoListBean.setSupplierCode(mProduct.supplierCode); // 供应商编码
        mCmmdtyInfoListBean.setPlantCode(mProduct.getProvideAddress()); // 供货地
        mCmmdtyInfoListBean.setLocatCode(mProduct.stockArea);
        mCmmdtyInfoListBean.setCashierNum(mHistoryReturnViewWrapper.getCashierNum());
        mCmmdtyInfoListBean.setInvNo(mHistoryReturnViewWrapper.getInvNo());
        mCmmdtyInfoListBean.setRowNo(mHistoryReturnViewWrapper.getRowNo());
        mCmmdtyInfoListBean.setOuterStoreCode(mHistoryReturnViewWrapper.getOuterStoreCode());
        mCmmdtyInfoListBean.setOuterCommodityNum(mHistoryReturnViewWrapper.getCommondityNum());
        mCmmdtyInfoListBean.setOuterCommodityCode(mHistoryReturnViewWrapper.getOuterCommodityCode());
        mCmmdtyInfoListBean.setDeductionRate(mHistoryReturnViewWrapper.getDeductionRate());
        mCmmdtyInfoListBean.setCouponAmount(mHistoryReturnViewWrapper.getCouponAmount());
        mCmmdtyInfoListBean.setPoints(mHistoryReturnViewWrapper.getPoints());
        mCmmdtyInfoListBean.setCouponAmountSupplier(mHistoryReturnViewWrapper.getCouponAmountSupplier());
        mCmmdtyInfoListBean.setBillNo(mHistoryReturnViewWrapper.getBillNo());
        list.add(mCmmdtyInfoListBean);
        mNewCreateSpecialRefundReq.setCmmdtyInfoList(list);
        return mNewCreateSpecialRefundReq;
    }

    /**
     * Builds a print-only record from the created order and the current screen text: today's date
     * as submit time, and the shown total, code, price and count. mBaseActivity is not
     * null-checked here.
     */
    public static ActualReturnInfoResult getPrintParam(BaseActivity mBaseActivity, CreateSpecialRefundResult resultT, QryMemberResult.MemberInfo mMemberInfo, HistoryReturnViewWrapper mHistoryReturnViewWrapper, String content) {
        if (resultT == null || mMemberInfo == null || mHistoryReturnViewWrapper == null) {
            return null;
        }
        ActualReturnInfoResult mActualReturnInfoResult = new ActualReturnInfoResult();
        mActualReturnInfoResult.orderId = resultT.getOrderId();
        mActualReturnInfoResult.custNum = mMemberInfo.custNum;
        mActualReturnInfoResult.documentMakerName = ParamUtil.getUserName(mBaseActivity);
        mActualReturnInfoResult.documentMakerSubTime = DateUtil.getTodayDate();
        mActualReturnInfoResult.documentMakerEmpNo = getProcessedUserId(ParamUtil.getUserId(mBaseActivity));
        mActualReturnInfoResult.cmmdtyAmt = StringUtil.getText(mHistoryReturnViewWrapper.getTvShouldReturn());
        mActualReturnInfoResult.cmmdtyCode = StringUtil.getText(mHistoryReturnViewWrapper.getEtCommodityCode());
        mActualReturnInfoResult.cmmdtyPrice = StringUtil.getText(mHistoryReturnViewWrapper.getEtUnitPrice());
        mActualReturnInfoResult.cmmdtyQty = StringUtil.getText(mHistoryReturnViewWrapper.getTvNum());
        mActualReturnInfoResult.reason = content;
        return mActualReturnInfoResult;
    }

    /**
     * Truncates a decimal quantity to a whole number, so "2.0" and "2.9" both give "2". Empty or
     * unparseable text gives an empty string.
     */
    private static String getProcessedCount(String qty) {
        try {
            if (!TextUtils.isEmpty(qty)) {
                return "" + (int) Double.parseDouble(qty);
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return "";
    }

    /**
     * Rounds half up to two places, so "12.345" gives "12.35" and "5" gives "5.00". Null, empty or
     * bad text gives an empty string, which is what the screens show instead of failing.
     */
    public static String getProcessedNumber(String mUnitPrice) {
        try {
            return new BigDecimal(mUnitPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return "";
        }
    }

    /**
     * Keeps the last eight characters, so "0012345678" gives "12345678". Shorter ids are kept
     * whole, and null or empty gives an empty string.
     */
    public static String getProcessedUserId(String id) {
        if (!TextUtils.isEmpty(id)) {
            if (id.length() > 8) {
                id = id.substring(id.length() - 8, id.length());
            }
        } else {
            id = "";
        }
        return id;
    }

    /**
     * Builds a commit that resubmits an existing return record and takes the new price and total
     * from the screen. memInfo is read without a null check. The record's own approver list is
     * reused, so clearing approvalTime below also changes mReturnInfo.
     */
    public static CommitActualReturnRequest getReapplyCommitParam(BaseActivity mBaseActivity, String tvContentString, String editContentString, ActualReturnInfoResult mReturnInfo, HasReceiptRecyclerview mRvHasReceipt, String unitPrice, String total, QryMemberResult.MemberInfo memInfo) {
        if (mBaseActivity != null && mReturnInfo != null && mRvHasReceipt != null) {
            CommitActualReturnRequest mCommitActualReturnRequest = new CommitActualReturnRequest();
            mCommitActualReturnRequest.storeCode = ParamUtil.getStoreCode(mBaseActivity);
            mCommitActualReturnRequest.orderNo = mReturnInfo.invNo + mReturnInfo.cashierNum + mReturnInfo.outerStoreCode + mReturnInfo.rowNo;
            mCommitActualReturnRequest.cmmdtyCode = mReturnInfo.cmmdtyCode;
            mCommitActualReturnRequest.cmmdtyName = mReturnInfo.cmmdtyName;
            // The stored quantity may be decimal text, and it is sent as a whole number.
            mCommitActualReturnRequest.cmmdtyQty = getProcessedCount(mReturnInfo.cmmdtyQty);// 商品数量
            mCommitActualReturnRequest.cmmdtyPrice = unitPrice;// 商品价格；
            mCommitActualReturnRequest.cmmdtyAmt = total;
            mCommitActualReturnRequest.memInCardNo = memInfo.custNum;
            mCommitActualReturnRequest.voucherAmt = "0";
            mCommitActualReturnRequest.approvalNews = mReturnInfo.approvalNews;
            if (mCommitActualReturnRequest.approvalNews != null && mCommitActualReturnRequest.approvalNews.size() > 0) {
                for (Employee mEmployee : mCommitActualReturnRequest.approvalNews) {
                    if (mEmployee != null) {
                        mEmployee.approvalTime = null;
                    }
                }
            }
            mCommitActualReturnRequest.documentMakerEmpNo = getProcessedUserId(ParamUtil.getUserId(mBaseActivity));
            mCommitActualReturnRequest.documentMakerName = ParamUtil.getUserName(mBaseActivity);
            mCommitActualReturnRequest.documentMakerPosId = ParamUtil.getPositionID(mBaseActivity);
            mCommitActualReturnRequest.reason = hasTagContent(mBaseActivity, tvContentString) ? tvContentString : editContentString;
            mCommitActualReturnRequest.operateType = "0";
            mCommitActualReturnRequest.isReceipt = mRvHasReceipt.getSelected();
            mCommitActualReturnRequest.invNo = mReturnInfo.invNo;
            mCommitActualReturnRequest.cashierNum = mReturnInfo.cashierNum;
            mCommitActualReturnRequest.outerStoreCode = mReturnInfo.outerStoreCode;
            mCommitActualReturnRequest.rowNo = mReturnInfo.rowNo;
            mCommitActualReturnRequest.outerShopCode = mReturnInfo.outerShopCode;
            mCommitActualReturnRequest.approvalType = "1";
            return mCommitActualReturnRequest;
        }
        return null;
    }

    /**
     * Treats missing quantity or price as "0". Either value at or below zero gives an empty total.
     * Otherwise the product goes to StringUtil.getDoubleMoney, for example "2" times "15.5" is
     * 31.0. Text that Double cannot parse throws out of this method.
     */
    private static String getRefundableAmount(ActualReturnInfoResult mReturnInfo) {
        String qty = TextUtils.isEmpty(mReturnInfo.cmmdtyQty) ? "0" : mReturnInfo.cmmdtyQty;
        String price = TextUtils.isEmpty(mReturnInfo.cmmdtyPrice) ? "0" : mReturnInfo.cmmdtyPrice;
        return Double.valueOf(qty) <= 0 || Double.valueOf(price) <= 0 ? "" : StringUtil.getDoubleMoney(Double.valueOf(qty) * Double.valueOf(price));
    }

    /**
     * Opens the return screen in history-apply mode. These extra keys and the from marker are
     * exactly what isHistoryApply and showHistoryApply read back.
     */
    public static void goActualReturnActivity(BaseActivity mBaseActivity, Ord ord, ItemBean mItemBean) {
        if (mBaseActivity != null) {
            PluginIntent intent = new PluginIntent(mBaseActivity, ActualReturnActivity.class.getName());
            if (mItemBean != null) {
                intent.putExtra("history_return_search_item", mItemBean);
            }
            if (ord != null) {
                intent.putExtra("history_return_search_head", ord);
            }
            intent.putExtra("from", "one_activity_history");
            mBaseActivity.openActivity(intent);
        }
    }

    /**
     * First asks PayUtils to pop an open scan screen; failure, such as a missing class, is only
     * printed. It then opens the scan screen for result with request code 153, and the caller's
     * result handling must use that same code.
     */
    public static void goToScanVerify(BaseActivity mBaseActivity, QryMemberResult.MemberInfo mMemberInfo) {
        PluginIntent homeintent1 = new PluginIntent(mBaseActivity, "com.mivaro.newpos.activity.ScanActivity");
        homeintent1.putExtra("from__pay_scan_verify", true);
        if (mMemberInfo != null) {
            homeintent1.putExtra("pay_scan_verify_card", mMemberInfo.custNum);
        }
        try {
            PayUtils.getInstance().popActivity(mBaseActivity.getApplication(), Class.forName("com.mivaro.newpos.activity.ScanActivity"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBaseActivity.openActivityForResult(homeintent1, 153);
    }

    /**
     * A reason exists when a usable tag is chosen or free text is typed.
     */
    public static boolean hasReturnReason(BaseActivity mBaseActivity, String tvContentString, String editContentString) {
        return hasTagContent(mBaseActivity, tvContentString) || !TextUtils.isEmpty(editContentString);
    }

    /**
     * The other-reason tag on its own does not count as content, so that choice needs typed text
     * before commit can be enabled.
     */
    public static boolean hasTagContent(BaseActivity mBaseActivity, String tvContentString) {
        return !TextUtils.isEmpty(tvContentString) && mBaseActivity != null && !TextUtils.equals(mBaseActivity.getString(R.string.other_reason), tvContentString);
    }

    /**
     * Fills the apply screen from a sale record and its header, starts the member lookup, and sets
     * up the receipt options and price hint. The first branch checks a few views for null; ord and
     * the remaining views are not checked. The cast means the activity must be an
     * ActualReturnActivity.
     */
    public static void initFirstData(ItemBean mItemBean, Ord ord, BaseActivity mBaseActivity, TextView mTvReceiptNum, TextView mTvStoreNum, TextView mTvShopNum, TextView mTvCommodity, TextView mTvCommodityNum, HasReceiptRecyclerview mRvHasReceipt, TextView mTvReason, TextView mTvCommit, Handler mHandler, ActualReturnUtil.QueryMasterListener mQueryMasterListener, HistoryReturnView mHistoryReturnView, EditText mEtUnitPrice) {
        if (mItemBean == null || mTvReceiptNum == null || mTvStoreNum == null || mTvShopNum == null || mHistoryReturnView == null || mEtUnitPrice == null) {
            return;
        }
        mTvReceiptNum.setText(mBaseActivity.getString(R.string.receipt_num) + ord.getInvNo());
        mTvStoreNum.setText(mBaseActivity.getString(R.string.store_num) + ord.getOuterStoreCode());
        mTvShopNum.setText(mBaseActivity.getString(R.string.cupboard_num) + ord.getOuterShopCode());
        mTvCommodity.setText("[" + mItemBean.getOuterCommodityCode() + "]" + mItemBean.getOuterCommodityName());
        mTvCommodityNum.setText(mBaseActivity.getString(R.string.num) + mItemBean.getOuterCommodityNum());
        getMemInfo(mBaseActivity, mItemBean.getOuterMemberNo(), mHandler);
        mRvHasReceipt.setData((ActualReturnActivity) mBaseActivity, mQueryMasterListener, mTvReason.getText().toString(), "");
        mTvCommit.setText(mBaseActivity.getString(R.string.commit));
        BigDecimal max = mHistoryReturnView.getMaxUnitPrice();
        String maxText = max == null ? "" : max.toString();
        mEtUnitPrice.setHint(mBaseActivity.getString(R.string.not_over) + maxText);
    }

    /**
     * Fills the approve screen from a return record. Passing an empty customer number means the
     * lookup always goes to the store's public member. The person line shows the document maker
     * with plain brackets, not the approver list.
     */
    public static void initHistoryApproveData(BaseActivity mBaseActivity, ActualReturnInfoResult mReturnInfo, Handler mHandler, TextView mTvReceiptNum, TextView mTvStoreNum, TextView mTvShopNum, TextView mTvCommodity, TextView mTvCommodityNum, TextView mTvCommodityCode, TextView mTvCommodityName, TextView mTvUnitPrice, TextView mTvTotal, TextView mTvHasReceipt, TextView mTvPerson, TextView mTvReason) {
        if (mBaseActivity == null || mReturnInfo == null || mHandler == null) {
            return;
        }
        mTvReceiptNum.setText(mBaseActivity.getString(R.string.receipt_num) + mReturnInfo.invNo);
        mTvStoreNum.setText(mBaseActivity.getString(R.string.store_num) + mReturnInfo.outerStoreCode);
        mTvShopNum.setText(mBaseActivity.getString(R.string.cupboard_num) + mReturnInfo.outerShopCode);
        mTvCommodity.setText("[" + mReturnInfo.outerCommodityCode + "]" + mReturnInfo.outerCommodityName);
        mTvCommodityNum.setText(mBaseActivity.getString(R.string.num) + mReturnInfo.outerCommodityNum);
        getMemInfo(mBaseActivity, "", mHandler);
        mTvCommodityCode.setText(mReturnInfo.cmmdtyCode);
        mTvCommodityName.setText(mReturnInfo.cmmdtyName);
        mTvUnitPrice.setText(getProcessedNumber(mReturnInfo.cmmdtyPrice));
        mTvTotal.setText(getProcessedNumber(mReturnInfo.cmmdtyAmt));
        mTvHasReceipt.setText(mBaseActivity.getString(TextUtils.equals(mReturnInfo.isReceipt, "Y") ? R.string.has : R.string.not_has));
        mTvPerson.setText(mReturnInfo.documentMakerName + "(" + mReturnInfo.documentMakerEmpNo + ")");
        mTvReason.setText(mReturnInfo.reason);
    }

    /**
     * Both views share one click listener, which must tell them apart by view.
     */
    public static void initListener(ImageView mIvBack, TextView mTvScanVerify, View.OnClickListener mOnClickListener) {
        mIvBack.setOnClickListener(mOnClickListener);
        mTvScanVerify.setOnClickListener(mOnClickListener);
    }

    /**
     * Same layout as initFirstData, but filled from a previous return record and with the
     * commit-again label. No argument is null-checked.
     */
    public static void initSecondData(ActualReturnInfoResult result, BaseActivity mBaseActivity, TextView mTvReceiptNum, TextView mTvStoreNum, TextView mTvShopNum, TextView mTvCommodity, TextView mTvCommodityNum, HasReceiptRecyclerview mRvHasReceipt, TextView mTvReason, TextView mTvCommit, Handler mHandler, ActualReturnUtil.QueryMasterListener mQueryMasterListener, HistoryReturnView mHistoryReturnView, EditText mEtUnitPrice) {
        mTvReceiptNum.setText(mBaseActivity.getString(R.string.receipt_num) + result.invNo);
        mTvStoreNum.setText(mBaseActivity.getString(R.string.store_num) + result.outerStoreCode);
        mTvShopNum.setText(mBaseActivity.getString(R.string.cupboard_num) + result.outerShopCode);
        mTvCommodity.setText("[" + result.outerCommodityCode + "]" + result.outerCommodityName);
        mTvCommodityNum.setText(mBaseActivity.getString(R.string.num) + result.outerCommodityNum);
        getMemInfo(mBaseActivity, result.memInCardNo, mHandler);
        mRvHasReceipt.setData((ActualReturnActivity) mBaseActivity, mQueryMasterListener, mTvReason.getText().toString(), "");
        mTvCommit.setText(mBaseActivity.getString(R.string.commit_again));
        BigDecimal max = mHistoryReturnView.getMaxUnitPrice();
        String maxText = max == null ? "" : max.toString();
        mEtUnitPrice.setHint(mBaseActivity.getString(R.string.not_over) + maxText);
    }

    /**
     * True only when the from extra equals the marker that goActualReturnActivity sets.
     */
    public static boolean isHistoryApply(Intent intent) {
        return intent != null && TextUtils.equals("one_activity_history", intent.getStringExtra("from"));
    }

    /**
     * History approval is marked by approvalType "1".
     */
    public static boolean isHistoryApproveActivity(ActualReturnInfoResult mReturnInfo) {
        return mReturnInfo != null && TextUtils.equals("1", mReturnInfo.approvalType);
    }

    public static boolean isHistoryApproveActivity(MultiReturnInfoResult mMultiReturnInfoResult) {
        return mMultiReturnInfoResult != null && TextUtils.equals("1", mMultiReturnInfoResult.approvalType);
    }

    /**
     * Tests the same field and value as isHistoryApproveActivity, so any record in history
     * approval also counts as a history reapply.
     */
    public static boolean isHistoryReapply(ActualReturnInfoResult mReturnInfo) {
        return mReturnInfo != null && TextUtils.equals("1", mReturnInfo.approvalType);
    }

    public static boolean isHistoryReapply(MultiReturnInfoResult mMultiReturnInfoResult) {
        return mMultiReturnInfoResult != null && TextUtils.equals("1", mMultiReturnInfoResult.approvalType);
    }

    /**
     * Also the approvalType "1" test, so it agrees with the approve and reapply checks for every
     * record.
     */
    public static boolean isHistoryReceiveActivity(ActualReturnInfoResult mReturnInfo) {
        return mReturnInfo != null && TextUtils.equals("1", mReturnInfo.approvalType);
    }

    public static boolean isHistoryReceiveActivity(MultiReturnInfoResult mMultiReturnInfoResult) {
        return mMultiReturnInfoResult != null && TextUtils.equals("1", mMultiReturnInfoResult.approvalType);
    }

    /**
     * True only for the history_print from marker, which checkReprint depends on.
     */
    public static boolean isHistoryReprint(Intent intent) {
        return intent != null && TextUtils.equals(intent.getStringExtra("from"), "history_print");
    }

    /**
     * Runs after the service binds. Status 0 prints, and the controller gets the printer and the
     * connection. Any other status unbinds first and then shows a toast for each known code;
     * unlisted codes are silent. The context must be a BaseActivity for those toasts.
     */
    private static void onPrinterConnected() {
        try {
            AidlPrinter printer = AidlPrinter.Stub.asInterface(deviceService.getPrinter());
            Context context = mContext.get();
            if (printer.getStatus() == 0) {
                // The list comes from the weak reference; pendingPrintList keeps it alive until
                // this point.
                MPOSController.getInstance().printStoreTicket(context, actualReturnInfo.get(), printer, bcConnection);
            } else {
                context.unbindService(bcConnection);
                switch (printer.getStatus()) {
                    case 1:
                        ((BaseActivity) context).displayErrorToast("打印数据解析错误");
                        break;
                    case 2:
                        ((BaseActivity) context).displayErrorToast("打印机缺纸");
                        break;
                    case 3:
                        ((BaseActivity) context).displayErrorToast("打印机超温");
                        break;
                    case 4:
                        ((BaseActivity) context).displayErrorToast("打印机繁忙");
                        break;
                    case 5:
                        ((BaseActivity) context).displayErrorToast("打印机硬件错误");
                        break;
                    case 6:
                        ((BaseActivity) context).displayErrorToast("打印机卡纸");
                        break;
                    case 255:
                        ((BaseActivity) context).displayErrorToast("打印机其他错误");
                        break;
                    default:
                        break;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps one record in a list of size one so both overloads share the list path.
     */
    public static void printStoreTicket(Context mBaseActivity, ActualReturnInfoResult mActualReturnInfo) {
        List<ActualReturnInfoResult> list = new ArrayList<>(1);
        list.add(mActualReturnInfo);
        printStoreTicket(mBaseActivity, list);
    }

    /**
     * Chooses between two print paths by device type. On one kind of device it binds the device
     * service and finishes later in onPrinterConnected. Otherwise it logs into the system service
     * and prints from the status callback, where statuses 0, 2 and 100 proceed and any other
     * status is only traced.
     */
    public static void printStoreTicket(final Context mContext, final List<ActualReturnInfoResult> mActualReturnInfoList) {
        if (NetPrinterUtil.isBCDevice(mContext)) {
            // The statics are set before binding because the connection callback, and the handler
            // after it, read them back.
            HistoryReturnUtil.mContext = new WeakReference<>(mContext);
            pendingPrintList = mActualReturnInfoList;
            actualReturnInfo = new WeakReference<>(mActualReturnInfoList);
            HistoryReturnUtil.bindBCDeviceService(mContext);
        } else {
            try {
                BaseSystemManager.getInstance().deviceServiceLogin(mContext, null, "YOUR_APP_ID", new OnServiceStatusListener() {
                    @Override
                    public void onStatus(int status) {
                        TracerUtil.trace(TAG, " 银联新大陆打印服务状态结果: " + status);
                        if (status == 0 || 2 == status || 100 == status) {
                            // No printer or connection is passed on this path, unlike the
                            // bound-service path.
                            MPOSController.getInstance().printStoreTicket(mContext, mActualReturnInfoList, null, null);
                        }
                    }
                });
            } catch (SdkException e) {
                Log.e(TAG, e.toString());
            }
        }
    }

    /**
     * Looks up the commodity typed in the field, limited to page 1 of 10 results in the selected
     * shop, and uses only the first result. The code is read before the request starts, so the
     * listener gets the code as it was at query time.
     */
    public static void queryCommodity(final BaseActivity mBaseActivity, final EditText mEtCommodityCode, final QueryCommodityListener mListener) {
        if (mBaseActivity == null || mEtCommodityCode == null || mListener == null) {
            return;
        }
        final String id = mEtCommodityCode.getText().toString();
        SearchMoreActualRequest mReq = new SearchMoreActualRequest();
        mReq.setCmmdtyCode(id);
        mReq.setSalesShopCode(ParamUtil.getSlectedShopCode(mBaseActivity));
        mReq.setPage("1");
        mReq.setPageSize(String.valueOf(10));
        mBaseActivity.displayLoading("");
        ActualUtil.getInstance().searchStoreShopProduct(mBaseActivity, mReq, new ActualUtil.SearchStoreShopProductListener() {
            @Override
            public void searchStoreShopBack(SearchResult mCommdtyInfos) {
                mBaseActivity.cancelLoading();
                // An empty list, or a null first entry, is handled like a failure: a toast plus
                // the error callback with an empty code.
                if (mCommdtyInfos == null || mCommdtyInfos.getCmmdtyInfos() == null || mCommdtyInfos.getCmmdtyInfos().size() <= 0 || mCommdtyInfos.getCmmdtyInfos().get(0) == null) {
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.search_product_fail));
                    mListener.onQueryCommodityError("");
                    return;
                }
                Product mProduct = mCommdtyInfos.getCmmdtyInfos().get(0);
                mListener.onQueryCommoditySuccess(mProduct, id);
            }

            @Override
            public void searchStoreShopOnError(String error) {
                mBaseActivity.cancelLoading();
                // Shows the server's error text when present, or the generic search-failed text.
                mBaseActivity.displayErrorToast(TextUtils.isEmpty(error) ? mBaseActivity.getString(R.string.search_product_fail) : error);
                mListener.onQueryCommodityError("");
            }
        });
    }

    /**
     * The clear icon empties the member field. The watcher shows the icon only while there is
     * text, and calls onClearMem whenever the text becomes empty, whether by the icon or by any
     * other setText("").
     */
    public static void setClearFunction(final ImageView mIvClear, final EditText mEtMember, final ClearMemListener listener) {
        if (mIvClear == null || mEtMember == null) {
            return;
        }
        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtMember.setText("");
            }

        });

        mEtMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mIvClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                if (TextUtils.isEmpty(s.toString()) && listener != null) {
                    listener.onClearMem();
                }
            }
        });
    }

    /**
     * Queries the commodity when focus leaves a non-empty code field, so an empty field never
     * triggers a request. mEtUnitPrice is only checked for null here.
     */
    public static void setEtCommodityListener(final BaseActivity mBaseActivity, final EditText mEtCommodityCode, final EditText mEtUnitPrice, final QueryCommodityListener mListener) {
        if (mBaseActivity == null || mEtCommodityCode == null || mEtUnitPrice == null || mListener == null) {
            return;
        }
        mEtCommodityCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(mEtCommodityCode.getText().toString())) {
                        return;
                    }
                    queryCommodity(mBaseActivity, mEtCommodityCode, mListener);
                }
            }
        });
    }

    public static void setEtMemListener(final EditText mEtMember) {
        mEtMember.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override

            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && TextUtils.isEmpty(mEtMember.getText().toString())) {

                }
            }
        });
    }

    /**
     * Shows the member's name. The level icon is shown only when ActualUtil returns a resource id
     * other than -1, and is hidden otherwise.
     */
    public static void setMemInfo(BaseActivity mBaseActivity, TextView mTvTitleCustName, ImageView mIvMemberLevel, QryMemberResult.MemberInfo memInfo) {
        if (mBaseActivity == null || mTvTitleCustName == null || mIvMemberLevel == null || memInfo == null) {
            return;
        }
        mTvTitleCustName.setText(memInfo.partyName);
        int verResId = ActualUtil.getInstance().getLevelResId(memInfo);
        if (verResId != -1) {
            mIvMemberLevel.setImageResource(verResId);
            mIvMemberLevel.setVisibility(View.VISIBLE);
        } else {
            mIvMemberLevel.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches one watcher to six fields, and any text change re-runs checkForCommit with all
     * current values. The approver label's text is what counts as an approver. A change in the
     * receipt selection does not go through this watcher. Any null view makes it return null
     * without attaching anything.
     */
    public static TextWatcher setTextWatcher(final BaseActivity mBaseActivity, final TextView mTvTagContent, final EditText mEtInputReason, final TextView mTvCommit, final TextView mTvApprovePerson, final EditText mEtCommodityCode, final EditText mEtUnitPrice, final HasReceiptRecyclerview mRvHasReceipt, final LinearLayout mLlInputMem, final EditText mEtMember) {
        if (mBaseActivity == null || mTvTagContent == null || mEtInputReason == null || mTvCommit == null || mTvApprovePerson == null || mEtCommodityCode == null || mEtUnitPrice == null || mLlInputMem == null || mEtMember == null) {
            return null;
        }
        TextWatcher mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                HistoryReturnUtil.checkForCommit(mBaseActivity, mTvTagContent.getText().toString(), mEtInputReason.getText().toString(), mTvCommit, mTvApprovePerson.getText().toString(), mEtCommodityCode.getText().toString(), mEtUnitPrice.getText().toString(), mRvHasReceipt, mLlInputMem, mEtMember.getText().toString());
            }
        };
        mEtInputReason.addTextChangedListener(mWatcher);
        mTvTagContent.addTextChangedListener(mWatcher);
        mTvApprovePerson.addTextChangedListener(mWatcher);
        mEtCommodityCode.addTextChangedListener(mWatcher);
        mEtUnitPrice.addTextChangedListener(mWatcher);
        mEtMember.addTextChangedListener(mWatcher);
        // Returned so the caller can remove the same watcher from these fields later.
        return mWatcher;
    }

    /**
     * Keeps the should-return total equal to commodity count times unit price, caps the price at
     * the view's maximum, and on focus loss rewrites the field to two decimal places. Example:
     * count 3 and price 12.5 give 37.50.
     */
    public static void setUnitPriceListener(final BaseActivity mBaseActivity, final EditText mEtUnitPrice, final TextView mTvUnitPricePre, final TextView mTvShouldReturnPre, final TextView mTvShouldReturn, final HistoryReturnView historyReturnView, final LinearLayout mLlShouldReturn, final HasReceiptRecyclerview mRvHasReceipt) {
        if (mBaseActivity == null || mEtUnitPrice == null || mTvUnitPricePre == null || mTvShouldReturnPre == null || mTvShouldReturn == null || historyReturnView == null || mLlShouldReturn == null || mRvHasReceipt == null) {
            return;
        }
        mEtUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }

                try {
                    mTvUnitPricePre.setText(mBaseActivity.getString(TextUtils.isEmpty(s.toString()) ? R.string.unit_price : R.string.unit_price_char));
                    mTvShouldReturnPre.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(s.toString())) {
                        // Empty text shows a total of "0" and stops, so the receipt options are
                        // not refreshed.
                        mTvShouldReturn.setText("0");
                        return;
                    }
                    BigDecimal num = new BigDecimal(s.toString());
                    BigDecimal max = historyReturnView.getMaxUnitPrice();
                    // A null maximum throws here and is logged by the catch, leaving the total as
                    // it was.
                    if (num.compareTo(max) > 0) {
                        mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.return_money_cannot_over));
                        // Writing the capped value runs this watcher again, which then computes
                        // the total from the cap.
                        mEtUnitPrice.setText(max.toString());
                        mEtUnitPrice.setSelection(max.toString().length());
                        return;
                    }

                    if (!TextUtils.isEmpty(num.toString())) {
                        mLlShouldReturn.setVisibility(View.VISIBLE);
                        BigDecimal shouldReturn = new BigDecimal(historyReturnView.getCommondityNum()).multiply(num);
                        mTvShouldReturn.setText(getProcessedNumber(shouldReturn.toString()));
                        // Passes the new total on to the receipt options; the activity must be an
                        // ActualReturnActivity for this cast.
                        mRvHasReceipt.setData((ActualReturnActivity) mBaseActivity, historyReturnView, mTvShouldReturn.getText().toString(), "");
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }
            }
        });
        mEtUnitPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Rewriting on focus loss runs the watchers again. Empty text stays empty,
                    // because getProcessedNumber returns an empty string for it.
                    mEtUnitPrice.setText(getProcessedNumber(mEtUnitPrice.getText().toString()));
                }
            }
        });
    }

    /**
     * Swaps the form and the commit button for the load-error layout; nothing here restores them.
     */
    public static void showFailLayout(ScrollView mScrollView, TextView mTvCommit, LinearLayout mLlLoadError) {
        if (mScrollView == null || mTvCommit == null || mLlLoadError == null) {
            return;
        }
        mScrollView.setVisibility(View.GONE);
        mTvCommit.setVisibility(View.GONE);
        mLlLoadError.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the normal return form and title, then shows the history view fed from the extras set
     * by goActualReturnActivity. Missing extras arrive as null objects.
     */
    public static void showHistoryApply(BaseActivity mBaseActivity, ActualReturnActivityBinding mBinding, Handler mHandler) {
        if (mBaseActivity == null || mHandler == null) {
            return;
        }
        mBinding.mScrollView.setVisibility(View.GONE);
        mBinding.mTvCommit.setVisibility(View.GONE);
        mBinding.mLlLoadError.setVisibility(View.GONE);
        mBinding.mRlTittle.setVisibility(View.GONE);
        mBinding.mHistoryReturnView.setVisibility(View.VISIBLE);
        ItemBean mItemBean = mBaseActivity.getIntent().getParcelableExtra("history_return_search_item");
        Ord ord = mBaseActivity.getIntent().getParcelableExtra("history_return_search_head");
        mBinding.mHistoryReturnView.setApplyData(mBaseActivity, mItemBean, ord, mHandler);
    }

    /**
     * Hides the standard approve layout and hands the return record and message id to the history
     * approve view.
     */
    public static void showHistoryApproveActivity(BaseActivity mBaseActivity, Handler mHandler, ActualReturnInfoResult mReturnInfo, String mMessageId, ActualReturnApproveActivityBinding mBinding) {
        if (mBaseActivity == null) {
            return;
        }
        if (mReturnInfo == null || mHandler == null || mBinding == null) {
            return;
        }
        mBinding.mScrollView.setVisibility(View.GONE);
        mBinding.mLlApprove.setVisibility(View.GONE);
        mBinding.mLlLoadError.setVisibility(View.GONE);
        mBinding.mRlTittle.setVisibility(View.GONE);
        mBinding.mHistoryApproveView.setVisibility(View.VISIBLE);
        mBinding.mHistoryApproveView.setData(mBaseActivity, mHandler, mReturnInfo, mMessageId);
    }

    /**
     * Like showHistoryApply, but it shows the reapply state from a saved record and reads the
     * header from the ord extra, not the history search key.
     */
    public static void showHistoryReapply(BaseActivity mBaseActivity, ScrollView mScrollView, TextView mTvCommit, LinearLayout mLlApprove, RelativeLayout mLlLoadError, HistoryReturnView mHistoryReturnView, Handler mHandler, ActualReturnInfoResult mReturnInfo) {
        if (mBaseActivity == null || mScrollView == null || mTvCommit == null || mLlApprove == null || mLlLoadError == null || mHistoryReturnView == null || mHandler == null || mReturnInfo == null) {
            return;
        }
        mScrollView.setVisibility(View.GONE);
        mTvCommit.setVisibility(View.GONE);
        mLlApprove.setVisibility(View.GONE);
        mLlLoadError.setVisibility(View.GONE);
        mHistoryReturnView.setVisibility(View.VISIBLE);
        Ord ord = mBaseActivity.getIntent().getParcelableExtra("ord");
        mHistoryReturnView.setReapplyData(mBaseActivity, mReturnInfo, mHandler, ord);
    }

    /**
     * Hides the normal confirm-receive layout and hands the record and a uuid from
     * ActualReturnConfirmReceiveUtil to the history receive view.
     */
    public static void showHistoryReceiveActivity(BaseActivity mBaseActivity, Handler mHandler, ActualReturnInfoResult mReturnInfo, ActualReturnConfirmReceiveActivityBinding mBinding) {
        if (mBaseActivity == null || mReturnInfo == null || mHandler == null) {
            return;
        }
        mBinding.mScrollView.setVisibility(View.GONE);
        mBinding.mTvConfirmReceive.setVisibility(View.GONE);
        mBinding.mLlLoadError.setVisibility(View.GONE);
        mBinding.mRlTittle.setVisibility(View.GONE);
        mBinding.mHistoryReceiveView.setVisibility(View.VISIBLE);
        mBinding.mHistoryReceiveView.setReceiveAndPrint(mBaseActivity, mReturnInfo, mHandler, ActualReturnConfirmReceiveUtil.getUuid(mBaseActivity));
    }

    /**
     * Reads the same two extra keys as showHistoryApply and feeds the receive view in reprint
     * mode.
     */
    public static void showHistoryReprint(BaseActivity mBaseActivity, Handler mHandler, ActualReturnConfirmReceiveActivityBinding mBinding) {
        if (mBaseActivity == null || mHandler == null) {
            return;
        }
        mBinding.mScrollView.setVisibility(View.GONE);
        mBinding.mTvConfirmReceive.setVisibility(View.GONE);
        mBinding.mLlLoadError.setVisibility(View.GONE);
        mBinding.mRlTittle.setVisibility(View.GONE);
        mBinding.mHistoryReceiveView.setVisibility(View.VISIBLE);
        ItemBean mItemBean = mBaseActivity.getIntent().getParcelableExtra("history_return_search_item");
        Ord ord = mBaseActivity.getIntent().getParcelableExtra("history_return_search_head");
        mBinding.mHistoryReceiveView.setReprintData(mBaseActivity, mItemBean, ord, mHandler);
    }

    /**
     * Shows the success dialog. Its button dismisses the dialog first, then prints the record when
     * Common.FROM returns 1, and otherwise finishes the activity, so each press leads to exactly
     * one of those two.
     */
    public static void showReceiveSuccess(final BaseActivity baseActivity, String content, final ActualReturnInfoResult mReturnInfo) {
        if (baseActivity == null) {
            return;
        }
        final CommonTwoDialog commonDialog = new CommonTwoDialog(baseActivity, baseActivity.getString(R.string.confirm_receive_success), content, baseActivity.getString(R.string.know));
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                if (Common.FROM(baseActivity) == 1) {
                    printStoreTicket(baseActivity, mReturnInfo);
                } else {
                    baseActivity.finish();
                }
            }
        };
        commonDialog.getPositiveButton().setOnClickListener(onClickListener);
        commonDialog.show();
    }

    /**
     * Opens the verify-code dialog for the member's mobile number, or an empty number when there
     * is no member. It returns null, after printing the exception, if building or showing the
     * dialog fails.
     */
    public static VerifyCodeDialog2 showVerifyCode(BaseActivity mBaseActivity, QryMemberResult.MemberInfo mMemberInfo, VerifyCodeDialog2.OnVerifySuccessListener mOnVerifySuccessListener) {
        try {
            VerifyCodeDialog2 verifyCodeDialog2 = VerifyCodeDialog2.newInstance(mMemberInfo != null ? mMemberInfo.mobileNum : "").setOnVerifySuccess(mOnVerifySuccessListener);
            verifyCodeDialog2.show(mBaseActivity.getFragmentManager(), "VerifyCodeDialog");
            return verifyCodeDialog2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that runs this static initializer.
     * Messages other than MSG_PRINTER_CONNECTED are ignored.
     */
    private static Handler dayBalanceHandler = new Handler() {
        @Override
        public void handleMessage(Message handlerMsg) {
            super.handleMessage(handlerMsg);
            switch (handlerMsg.what) {
                case MSG_PRINTER_CONNECTED:
                    onPrinterConnected();
                    break;
            }
        }
    };

    /**
     * Null-safe: a missing dialog counts as not shown.
     */
    public static boolean verifyDialogIsShow(VerifyCodeDialog2 mVerifyCodeDialog) {
        return mVerifyCodeDialog != null && mVerifyCodeDialog.isVisible();
    }

    /**
     * Same formatting as the ActualReturnInfoResult overload, applied to the multi-item record's
     * approver list.
     */
    public static String getApprovePerson(MultiReturnInfoResult mReturnInfo) {
        StringBuilder approvePerson = new StringBuilder();
        if (mReturnInfo != null && mReturnInfo.approvalNews != null && mReturnInfo.approvalNews.size() > 0) {
            for (int i = 0; i < mReturnInfo.approvalNews.size(); i++) {
                Employee employee = mReturnInfo.approvalNews.get(i);
                if (employee != null && TextUtils.equals(employee.approvalResult, "0")) {
                    approvePerson.append(employee.approverName).append("（").append(employee.approverEmpNo).append("）").append("\n");
                }
            }
        }
        String content = approvePerson.toString();
        return content.endsWith("\n") ? content.substring(0, content.length() - 1) : content;
    }

    /**
     * Follows the same rule as the ItemBean overload. A missing product price text also throws and
     * returns null.
     */
    public static BigDecimal getMax(ActualReturnInfoResult itemBean, Product product) {
        try {
            BigDecimal price = new BigDecimal(product != null ? product.cmmdtyPrice : "0");
            // This has the same rule as the ItemBean overload, reading the refundable amount and
            // outer quantity from the return record. A zero quantity yields null.
            BigDecimal max = new BigDecimal(itemBean != null ? itemBean.refundableAmount : "0").divide(new BigDecimal(itemBean != null ? itemBean.outerCommodityNum : "0"), 2, BigDecimal.ROUND_DOWN);
            if (price.compareTo(BigDecimal.ZERO) == 0) {
                return max;
            }
            return price.compareTo(max) > 0 ? max : price;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * Only queryCommodity calls this. Success gets the first product found and the code that was
     * queried; error always gets an empty code.
     */
    public interface QueryCommodityListener {

        void onQueryCommoditySuccess(Product product, String commodityCode);

        void onQueryCommodityError(String errorCode);
    }

    /**
     * Called only by createSpecialOrder, and only for an OK result with data.
     */
    @FunctionalInterface
    public interface CreateSpecialOrderListener {

        void onSubmitSuccess(CreateSpecialRefundResult result);
    }

    /**
     * Called only by createNewSpecialOrder, and only for an OK result with data.
     */
    @FunctionalInterface
    public interface CreateNewSpecialOrderListener {

        void onSubmitSuccess(CreateSpecialRefundResult result);
    }

    /**
     * Called whenever the member field watched by setClearFunction becomes empty.
     */
    @FunctionalInterface
    public interface ClearMemListener {

        void onClearMem();
    }
}
