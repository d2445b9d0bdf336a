/*
 * Shows a bank signing web page in a hosted fragment, then asks the server for the signing result
 * and ends with a result code. The header complete button and the header back button both call
 * queryResult, which shows a progress view and sends the order query. QueryObserver handles the
 * answer. It either maps the status to result code 1, 2 or 3, or starts a face verification round.
 * That round re-sends the same query with a face token, and its answer comes back through the same
 * observer. paramBundle and payOrderId are shared by every step, and a face verification failure
 * or abort finishes with result code 4.
 */
package com.mivaro.mobile.paysdk.kernel.businessdelegate;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.base.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.businessdelegate.faceverify.PaySdkKernelFaceVerifyManager;
import com.mivaro.mobile.paysdk.kernel.businessdelegate.model.BusinessQueryResult;
import com.mivaro.mobile.paysdk.kernel.businessdelegate.model.ValidateFaceElement;
import com.mivaro.mobile.paysdk.kernel.businessdelegate.net.BusinessDelegateNetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.kernel.view.ProgressView;

import java.util.HashMap;
import java.util.Map;

/**
 * Class description： ${银行签约}
 */
public class PayBankSigningActivity extends BaseActivity {

    private static final String TAG = "PayBankSigningActivity";
    /**
     * One helper serves both the plain result query and the query carrying face verification data.
     */
    protected BusinessDelegateNetDataHelper<BusinessQueryResult> mQueryNetDataHelperBuilder;
    /**
     * A single observer instance, so responses to either kind of query go through the same
     * onUpdate logic.
     */
    protected NetDataListener<CashierBean> mQueryObserver;
    private Bundle paramBundle;
    private String payOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadTitle(R.string.paysdk2_external_webview_title);

        // On a fresh start the intent extras are used; after recreation the saved state holds the
        // keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            paramBundle = getIntent().getExtras();
        } else {
            paramBundle = savedInstanceState;
        }

        // The complete button does not close the page; it asks the server whether signing
        // finished.
        setHeadRightBtn(R.string.paysdk_complete_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryResult();
            }
        });

        // The back button also queries the result, so the activity only closes through the result
        // handling below.
        setHeadLeftBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryResult();
            }
        });

        Button closeBtn = findViewById(R.id.btn_back);
        Drawable leftDrawable = getResources().getDrawable(R.drawable.pay_kernel_act_close_black);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic minimum size first; without bounds the icon would not appear.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        closeBtn.setCompoundDrawables(leftDrawable, null, null, null);

        Fragment mainFragment = new PayBankSigningFragment();
        // The fragment reads url and htmlData from these arguments.
        mainFragment.setArguments(paramBundle);
        initFragment(mainFragment, PayBankSigningFragment.class.getSimpleName());

        // Every query, with or without face data, is keyed by this order id.
        payOrderId = paramBundle.getString("payOrderId");
        mQueryNetDataHelperBuilder = new BusinessDelegateNetDataHelper<>();
        mQueryObserver = new QueryObserver();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only these three keys survive recreation; any other intent extra is lost once
        // paramBundle is rebuilt from saved state.
        if (paramBundle != null) {
            outState.putString("payOrderId", paramBundle.getString("payOrderId"));
            outState.putString("url", paramBundle.getString("url"));
            outState.putString("htmlData", paramBundle.getString("htmlData"));
        }
    }

    private void queryResult(){
        // The progress view shown here is dismissed in QueryObserver.onUpdate once a response
        // arrives.
        ProgressView.getInstance().showSDKProgressView(PayBankSigningActivity.this, ResUtil.getString(R.string.paysdk_loading), false);
        mQueryNetDataHelperBuilder.sendQueryResult(payOrderId, null, mQueryObserver, BusinessQueryResult.class);
    }

    public class QueryObserver implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean respBean) {
            // If the activity is already destroyed, the response is dropped before any view or
            // fragment work.
            if(ActivityUtil.isActivityDestory(PayBankSigningActivity.this)) {
                return;
            }

            // The progress view and any face verification loading fragment are cleared on every
            // response, including a null one.
            ProgressView.getInstance().dismissProgress();
            clearFaceVerifyFailed();

            if (respBean == null) {
                return;
            }
            final BusinessQueryResult businessQueryResult = (BusinessQueryResult) respBean.getResponseData();
            // Only the response code "0000" takes the success path; any other code shows the
            // server message.
            if ("0000".equals(respBean.getResponseCode())) {
                SnStatisticUtils.log("商业委托H5查询成功", respBean.getResponseCode() + "", respBean.getResponseMsg() + "", businessQueryResult.getStatus() + "");
                // If a face element is present, face verification must happen before a status is
                // acted on.
                if (businessQueryResult.getValidateFaceElement() != null) {
                    // A flag of "1" starts verification at once; any other value shows the failed
                    // screen, whose retry starts it and whose abort ends with result 4.
                    if (!TextUtils.isEmpty(businessQueryResult.getValidateFaceElement().getFirstValidateFaceFlag()) &&
                            "1".equals(businessQueryResult.getValidateFaceElement().getFirstValidateFaceFlag())) {
                        initOrStartFaceVerify(PayBankSigningActivity.this, businessQueryResult.getValidateFaceElement());
                    } else {
                        PaySdkKernelFaceVerifyManager.getInstance().toFaceVerifyFailedFragment(getSupportFragmentManager(), paramBundle, new PaySdkKernelFaceVerifyManager.FaceVerifyListener() {
                            @Override
                            public void faceVerifySuccess(String token) {

                            }

                            @Override
                            public void faceVerifyFailed() {

                            }

                            @Override
                            public void faceVerifyAbort() {
                                faceVerifyFailedToPay();
                            }

                            @Override
                            public void faceVerifyRetry() {
                                initOrStartFaceVerify(PayBankSigningActivity.this, businessQueryResult.getValidateFaceElement());
                            }
                        });
                    }
                } else {
                    // Without a face element, the returned status decides the outcome.
                    executeResult(businessQueryResult.getStatusTips(), businessQueryResult.getStatus());
                }
            } else {
                SnStatisticUtils.log("商业委托H5查询失败",respBean.getResponseCode() + "",respBean.getResponseMsg() + "", "");
                String message = respBean.getResponseMsg();
                // If the server gives a help link, the message is shown in a help dialog;
                // otherwise it is shown as a toast.
                if (!TextUtils.isEmpty(respBean.getErrorHelpLink())) {
                    FunctionUtils.showHelpDialog(PayBankSigningActivity.this, message, respBean.getErrorHelpLink());
                } else {
                    ToastUtil.showMessage(respBean.getResponseMsg());
                }
            }
        }
    }

    /**
     * The system back press is swallowed, so the user leaves through the header buttons, which
     * query the result first.
     */
    @Override
    public void onBackPressed() {
    }

    private void clearFaceVerifyFailed() {
        PaySdkKernelFaceVerifyManager.getInstance().clearFaceVerifyLoadingFragment();
    }

    /**
     * Opens the face verification dialog for the given element. A success shows a loading screen
     * and re-queries with the token; a failure or abort ends with result 4.
     */
    private void initOrStartFaceVerify(FragmentActivity activity, ValidateFaceElement validateFaceElement) {
        PaySdkKernelFaceVerifyManager.getInstance().showFaceVerifyDialog(PayBankSigningActivity.this,
                validateFaceElement, new PaySdkKernelFaceVerifyManager.FaceVerifyListener() {
                    @Override
                    public void faceVerifySuccess(String faceToken) {
                        showFaceVerifyView();
                        // The serial number comes from the same face element that started this
                        // verification round.
                        sendFaceVerifyRequest(faceToken, validateFaceElement.getSerialNo());
                    }

                    @Override
                    public void faceVerifyFailed() {
                        faceVerifyFailedToPay();
                    }

                    @Override
                    public void faceVerifyAbort() {
                        faceVerifyFailedToPay();
                    }

                    @Override
                    public void faceVerifyRetry() {

                    }
                });
    }

    /**
     * Shows a loading fragment while the face-verified query runs; the next onUpdate removes it
     * through clearFaceVerifyFailed.
     */
    private void showFaceVerifyView() {
        PaySdkKernelFaceVerifyManager.getInstance().showFaceVerifyLoadingFragment(getSupportFragmentManager(), paramBundle, new PaySdkKernelFaceVerifyManager.FaceVerifyListener() {
            @Override
            public void faceVerifySuccess(String faceToken) {

            }

            @Override
            public void faceVerifyFailed() {

            }

            @Override
            public void faceVerifyAbort() {
                faceVerifyFailedToPay();
            }

            @Override
            public void faceVerifyRetry() {

            }
        });
    }

    private void sendFaceVerifyRequest(String faceToken, String faceSerialNo) {
        Map<String, Object> param = new HashMap<>();
        param.put("faceToken", faceToken);
        param.put("faceSerialNo", faceSerialNo);
        // Uses the same order id and observer as queryResult, so the face-verified answer follows
        // the same branches.
        mQueryNetDataHelperBuilder.sendQueryResult(payOrderId, param, mQueryObserver, BusinessQueryResult.class);
    }

    /**
     * Status "1" finishes at once with result 1. "2" and "3" first show the status tip. Any other
     * status, including null, leaves the page open for another query.
     */
    private void executeResult(String statusTips, String status) {
        if ("1".equals(status)) {
            setResult(1);
            finish();
        } else if ("2".equals(status) || "3".equals(status)) {
            showErrorDialog(statusTips, status);
        }
    }

    private void showErrorDialog(String message, String status) {
        Bundle bundle = new Bundle();
        CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_confrim);
        CustomDialog.setContent(bundle, message);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                if ("2".equals(status)) {
                    setResult(2);
                    finish();
                } else if ("3".equals(status)) {
                    setResult(3);
                    finish();
                }
            }
        });
        // The dialog cannot be cancelled, so the activity only finishes through the confirm
        // button, with a result code equal to the status.
        CustomDialog.show(getSupportFragmentManager(), bundle).setCancelable(false);
    }

    /**
     * Result code 4 marks a face verification failure or abort and is kept apart from the status
     * codes 1 to 3.
     */
    private void faceVerifyFailedToPay() {
        setResult(4);
        finish();
    }
}
