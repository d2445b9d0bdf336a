/*
 * Drives the rejects shopping cart screen. It switches the VAT invoice section of a
 * RejectsShopCartBinding between an unverified view and a status view filled from the binding's
 * VAT result. It also sends cart refresh, pickup-info save and order submit requests through
 * OkHttpManager. Each request shows a loading indicator first and cancels it in both the success
 * and error callbacks. The result then goes to a RejectsShopCartListener, to the activity result
 * or to an error toast. One shared instance keeps the submit dialog, self-pick popup and VAT
 * description dialog between calls, so onDestroy must be called before another activity uses them.
 */
package com.mivaro.newpos.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.rejects.RejectsShopCartListener;
import com.mivaro.newpos.bindings.RejectsShopCartBinding;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.VATInfoResult;
import com.mivaro.newpos.entity.rejects.AddressInfo;
import com.mivaro.newpos.entity.rejects.InvoiceInfo;
import com.mivaro.newpos.entity.rejects.NoticeRefreshRejectsEvent;
import com.mivaro.newpos.entity.rejects.RejectsCartDetail;
import com.mivaro.newpos.entity.rejects.RejectsOrderResult;
import com.mivaro.newpos.processor.rejects.RefreshRejectsCartReq;
import com.mivaro.newpos.processor.rejects.RejectsSubmitReq;
import com.mivaro.newpos.processor.rejects.SaveRejectsDeliveryReq;
import com.mivaro.newpos.view.RejectsSelfPickPopupWindow;
import com.mivaro.newpos.view.RejectsSubmitDialog;
import com.mivaro.newpos.view.dialog.VATDescriptionDialog;
import com.mivaro.newpos.views.BalanceView;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class RejectsShopCartUtil {

    /**
     * Lazily created single instance shared by every caller, so the cached dialog and popup fields
     * belong to whichever activity first built them until onDestroy clears them.
     */
    private static RejectsShopCartUtil shopCartUtil;

    public static final String REJECTS_ERROR_001 = "BLP_ERROR_001";

    private RejectsSubmitDialog rejectsSubmitDialog;
    private RejectsSelfPickPopupWindow selfPickPopupWindow;
    /**
     * One event object is reused for every refresh post, so subscribers receive the same instance
     * each time.
     */
    private NoticeRefreshRejectsEvent noticeRefreshRejectsEvent;

    private RejectsShopCartUtil(){

    }

    /**
     * The unsynchronized test skips locking once the instance exists; the second test inside the
     * lock makes a thread that waited on the lock reuse the instance built by the thread before
     * it.
     */
    public static RejectsShopCartUtil getInstance() {
        if (shopCartUtil == null) {
            synchronized (RejectsShopCartUtil.class) {
                if (shopCartUtil == null) {
                    shopCartUtil = new RejectsShopCartUtil();
                }
            }
        }
        return shopCartUtil;
    }

    /**
     * A null result, a null invoiceInfo or either of the two status codes tested in isVATNotVerify
     * shows the unverified view. Anything else shows the status view with the current
     * vatQlfctStat. Both branches hand binding.mBalanceViewListener to the view they show.
     */
    public void checkVATStatusAndShow(final RejectsShopCartBinding binding,
                                             QryMemberResult.MemberInfo memberInfo) {
        VATInfoResult mVatInfoResult = binding.mVatInfoResult;
        if (isVATNotVerify(mVatInfoResult)) {
            showNotVerifyLayout(binding,memberInfo,binding.mBalanceViewListener);
        } else {
            // Reaching this branch means isVATNotVerify found invoiceInfo non-null, so vatStatus
            // takes its vatQlfctStat.
            VATInfoResult.InvoiceInfo vatInfo = mVatInfoResult.invoiceInfo;
            String vatStatus = "";
            if(vatInfo != null){
                vatStatus = vatInfo.vatQlfctStat;
            }
            showVerifyStatusLayout(binding,memberInfo,vatStatus,binding.mBalanceViewListener);
        }
    }

    /**
     * Returns the pos_vat_no_data string for null or empty values so an invoice field never shows
     * blank; any other value is returned unchanged.
     */
    private String getText(BaseActivity activity,String value){
        if(TextUtils.isEmpty(value)){
            return activity.getString(R.string.pos_vat_no_data);
        }else{
            return value;
        }
    }

    /**
     * Hides only these four VAT views; the invoice title, phone and company rows keep their
     * current visibility.
     */
    public void hideVATLayout(RejectsShopCartBinding binding){
        binding.vATNotVerifyView.setVisibility(View.GONE);
        binding.vATStatusView.setVisibility(View.GONE);
        binding.openCloseView.setVisibility(View.GONE);
        binding.tvVatDescription.setVisibility(View.GONE);
    }

    /**
     * Starts from true and turns false only when invoiceInfo exists and its vatQlfctStat equals
     * neither listed code. For example, a null status or any other code counts as verified, while
     * a null result or null invoiceInfo counts as not verified.
     */
    public boolean isVATNotVerify(VATInfoResult result) {
        boolean isVATNotVerify = true;
        if(result != null && result.invoiceInfo != null){
            if(!"234000000000".equals(result.invoiceInfo.vatQlfctStat)
                    && !"234000000010".equals(result.invoiceInfo.vatQlfctStat)){
                isVATNotVerify = false;
            }
        }
        return isVATNotVerify;
    }

    public void noticeRefreshRejects() {
        if (noticeRefreshRejectsEvent == null) {
            noticeRefreshRejectsEvent = new NoticeRefreshRejectsEvent();
        }
        EventBus.getDefault().post(noticeRefreshRejectsEvent);
    }

    /**
     * Dismisses and drops the three cached windows so the next show call builds them again for the
     * current activity and listener; the event object is kept.
     */
    public void onDestroy() {
        if(selfPickPopupWindow != null){
            selfPickPopupWindow.dismiss();
            selfPickPopupWindow = null;
        }
        if(vatDescriptionDialog != null){
            vatDescriptionDialog.dismiss();
            vatDescriptionDialog = null;
        }
        if(rejectsSubmitDialog != null){
            rejectsSubmitDialog.dismiss();
            rejectsSubmitDialog = null;
        }
    }

    /**
     * Sends the cart number, customer number and ParamUtil store code; a null cartDetail or
     * memberInfo just leaves that field unset. On isOK the listener receives the returned cart
     * data. A failed result only shows error.message as a toast, and nothing when error is null,
     * so the listener hears only about success.
     */
    public void refreshRejectsCart(final BaseActivity baseActivity, RejectsCartDetail cartDetail, QryMemberResult.MemberInfo memberInfo,
                                   final RejectsShopCartListener rejectsShopCartListener){
        if(baseActivity == null){
            return;
        }
        baseActivity.displayLoading("");
        RefreshRejectsCartReq req = new RefreshRejectsCartReq();
        if(cartDetail != null){
            req.setCartNo(cartDetail.getCartNo());
        }
        if(memberInfo != null){
            req.setCustomerNo(memberInfo.custNum);
        }
        req.setOperationStoreCode(ParamUtil.getStoreCode(baseActivity));
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<RejectsCartDetail>>(baseActivity) {
            @Override
            public void onSuccess(BaseResultT<RejectsCartDetail> rejectsCartRes, Call call, Response response) {
                super.onSuccess(rejectsCartRes, call, response);
                baseActivity.cancelLoading();
                if (rejectsCartRes.isOK) {
                    if (rejectsShopCartListener != null) {
                        rejectsShopCartListener.refreshRejectsSuccess(rejectsCartRes.data);
                    }
                } else {
                    BaseResultT.Error error = rejectsCartRes.error;
                    if (error != null) {
                        baseActivity.displayErrorToast(error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                // Loading is cancelled here as well as in onSuccess, otherwise a network failure
                // would leave the indicator on screen.
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(msg);
            }
        });
    }

    /**
     * Saves the pickup or delivery details. On success it returns addressInfo under
     * "pos_rejects_pick_info_result" with RESULT_OK and finishes the activity. A network error
     * hides the loading indicator and shows the error message as a toast.
     */
    public void savePickInfo(final BaseActivity baseActivity, String cartNo, final AddressInfo addressInfo){
        if(baseActivity == null){
            return;
        }
        baseActivity.displayLoading("");
        SaveRejectsDeliveryReq req = new SaveRejectsDeliveryReq();
        req.setCartNo(cartNo);
        req.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        // With a null addressInfo only the cart number and store code are sent, and a success
        // returns a null extra.
        if(addressInfo != null){
            req.setDeliveryType(addressInfo.getDeliveryType());
            req.setHopePickupTime(addressInfo.getHopePickupTime());
            req.setPickupName(addressInfo.getPickupName());
            req.setPickupMobile(addressInfo.getPickupMobile());
            req.setIdentityCard(addressInfo.getIdentityCard());
            req.setLicenceNumber(addressInfo.getLicenceNumber());
            req.setPickupAddress(addressInfo.getPickupAddress());
            req.setSelfTakeLocaleCode(addressInfo.getSelfTakeLocaleCode());
        }
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<Object>>(baseActivity) {
            @Override
            public void onSuccess(BaseResultT<Object> rejectsCartRes, Call call, Response response) {
                super.onSuccess(rejectsCartRes, call, response);
                baseActivity.cancelLoading();
                if (rejectsCartRes.isOK) {
                    Intent intent = new Intent();
                    intent.putExtra("pos_rejects_pick_info_result",addressInfo);
                    baseActivity.setResult(Activity.RESULT_OK, intent);
                    baseActivity.finish();
                } else {
                    BaseResultT.Error error = rejectsCartRes.error;
                    if (error != null) {
                        baseActivity.displayErrorToast(error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(msg);
            }
        });
    }

    /**
     * Shows the unverified view and hides the status view, invoice title, phone, company block,
     * open/close control and description, so no invoice input stays visible. The customer number
     * falls back to an empty string when memberInfo is null.
     */
    public void showNotVerifyLayout(RejectsShopCartBinding binding,QryMemberResult.MemberInfo memberInfo,BalanceView balanceViewListener){
        binding.vATNotVerifyView.setVisibility(View.VISIBLE);
        binding.vATStatusView.setVisibility(View.GONE);
        binding.rlInvoiceTitle.setVisibility(View.GONE);
        binding.rlInvoicePhone.setVisibility(View.GONE);
        binding.companyInvoiceLL.setVisibility(View.GONE);
        binding.openCloseView.setVisibility(View.GONE);
        binding.tvVatDescription.setVisibility(View.GONE);
        binding.vATNotVerifyView.setBalanceViewListener(balanceViewListener);
        binding.vATNotVerifyView.setData(binding.mActivity,memberInfo != null ? memberInfo.custNum : "", false, "01");
    }

    /**
     * The dialog and its listener are set only on first creation. Later calls reuse both until
     * onDestroy clears the field, even when a different activity or listener is passed. Showing is
     * skipped for a finishing activity.
     */
    public void showRejectsSubmitDialog(Activity activity,RejectsSubmitDialog.RejectsSubmitListener rejectsSubmitListener){
        if(rejectsSubmitDialog == null){
            rejectsSubmitDialog = new RejectsSubmitDialog(activity);
            rejectsSubmitDialog.setRejectsSubmitListener(rejectsSubmitListener);
        }
        if(!activity.isFinishing()){
            rejectsSubmitDialog.show();
        }
    }

    /**
     * The listener and cart data are set again on every call, while the popup keeps the activity
     * it was first built with. It is anchored to the decor view and not shown when the window is
     * missing or the activity is finishing.
     */
    public void showSelfPickTimePop(BaseActivity activity,RejectsCartDetail cartDetail,RejectsSelfPickPopupWindow.SelfPickInfoListener selfPickInfoListener){
        if(activity == null){
            return;
        }
        if(selfPickPopupWindow == null) {
            selfPickPopupWindow = new RejectsSelfPickPopupWindow(activity);
        }
        selfPickPopupWindow.setSelfPickInfoListener(selfPickInfoListener);
        selfPickPopupWindow.setSelfPickInfoData(cartDetail);
        Window window = activity.getWindow();
        if(window != null && !activity.isFinishing()){
            selfPickPopupWindow.show(window.getDecorView());
        }
    }

    private VATDescriptionDialog vatDescriptionDialog;
    /**
     * Builds the dialog on first use and reuses it afterwards; a null or finishing activity shows
     * nothing.
     */
    public void showVATDescriptionDialog(Activity activity){
        if(activity == null){
            return;
        }
        if(vatDescriptionDialog == null){
            vatDescriptionDialog = new VATDescriptionDialog(activity);
        }
        if(!activity.isFinishing()){
            vatDescriptionDialog.show();
        }
    }

    /**
     * Shows the status view, open/close control, invoice title, mLlOtherFour block and
     * description, and gives the open/close control the company invoice block to expand and
     * collapse. Invoice fields are filled only when invoiceInfo exists, each empty value replaced
     * by the no-data text; otherwise the text fields keep what they held.
     */
    public void showVerifyStatusLayout(RejectsShopCartBinding binding,QryMemberResult.MemberInfo memberInfo,String vatStatus,BalanceView balanceViewListener){
        binding.vATNotVerifyView.setVisibility(View.GONE);
        binding.vATStatusView.setVisibility(View.VISIBLE);
        binding.openCloseView.setVisibility(View.VISIBLE);
        binding.rlInvoiceTitle.setVisibility(View.VISIBLE);
        binding.mLlOtherFour.setVisibility(View.VISIBLE);
        binding.tvVatDescription.setVisibility(View.VISIBLE);
        binding.vATStatusView.setBalanceViewListener(balanceViewListener);
        binding.vATStatusView.setData(binding.mActivity,memberInfo != null ? memberInfo.custNum : "", vatStatus, false, "01");
        binding.openCloseView.setControlledView(binding.companyInvoiceLL);
        if(binding.mVatInfoResult != null && binding.mVatInfoResult.invoiceInfo != null){
            RejectsShopCartUtil util = RejectsShopCartUtil.getInstance();
            binding.etInvoiceTitle.setText(util.getText(binding.mActivity,binding.mVatInfoResult.invoiceInfo.orgName));
            binding.mEtTaxPayerNo.setText(util.getText(binding.mActivity,binding.mVatInfoResult.invoiceInfo.certNo));
            binding.mEtRegisterAddr.setText(util.getText(binding.mActivity,binding.mVatInfoResult.invoiceInfo.orgAddr));
            binding.mEtRegisterPhone.setText(util.getText(binding.mActivity,binding.mVatInfoResult.invoiceInfo.orgTel));
            binding.mEtBank.setText(util.getText(binding.mActivity,binding.mVatInfoResult.invoiceInfo.bankName));
            binding.mEtBankAccount.setText(util.getText(binding.mActivity,binding.mVatInfoResult.invoiceInfo.bankDepositAcnt));
        }
    }

    /**
     * Submits the cart with the given invoice details and store code. A failed result goes to
     * submitRejectsError with the error code and message, each empty when error is null, so the
     * listener can react to specific codes. A network error only shows a toast and never reaches
     * the listener.
     */
    public void submitOrder(final BaseActivity baseActivity, RejectsCartDetail rejectsCartDetail, InvoiceInfo invoiceInfo, final RejectsShopCartListener mRejectsShopCartListener) {
        if(baseActivity == null){
            return;
        }
        baseActivity.displayLoading("");
        RejectsSubmitReq req = new RejectsSubmitReq();
        if(rejectsCartDetail != null){
            req.setCartNo(rejectsCartDetail.getCartNo());
        }
        req.setBlpInvoiceInfo(invoiceInfo);
        req.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<RejectsOrderResult>>(baseActivity) {
            @Override
            public void onSuccess(BaseResultT<RejectsOrderResult> rejectsRes, Call call, Response response) {
                super.onSuccess(rejectsRes, call, response);
                baseActivity.cancelLoading();
                if (rejectsRes.isOK) {
                    if (mRejectsShopCartListener != null) {
                        mRejectsShopCartListener.submitRejectsSuccess(rejectsRes.data);
                    }
                } else {
                    BaseResultT.Error error = rejectsRes.error;
                    if (mRejectsShopCartListener != null) {
                        mRejectsShopCartListener.submitRejectsError(error != null ? error.code : "", error != null ? error.message : "");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(msg);
            }
        });
    }
}
