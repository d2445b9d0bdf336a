/*
 * Runs the approve or refuse decision for a pending return and then closes the approval screen.
 * The dialog methods gather the cashier's choice and end in approveCommit, which sends one
 * request. That request carries operate type "0" to agree or "1" to refuse, plus an optional
 * refusal reason and refund mode. When the app is a store shop and the approval is not a history
 * approval, richer dialogs are used: a free-text refusal reason, a refund-mode choice, or an
 * errCode "001" hint. Every other case uses a plain confirm dialog. The binding helpers fill the
 * header fields from either a multi or a single return result, and showFailLayout swaps the
 * content for the load-error view.
 */
package com.mivaro.newpos.utils;

import android.text.TextUtils;
import android.view.View;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ActualReturnApproveActivity;
import com.mivaro.newpos.bindings.ActualReturnApproveActivityBinding;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.processor.ApproveCommitRequest;
import com.mivaro.newpos.view.CashierSelectReturnDialog;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.InputRefuseReasonDialog;

import okhttp3.Call;
import okhttp3.Response;

public class ActualReturnApproveUtil {


    /**
     * A null context returns silently. The positive button commits an agree with empty reason and
     * refund mode, so neither field is sent.
     */
    public static void showAgreeDialog(BaseActivity mContext, String uuid) {
        if (mContext == null) {
            return;
        }
        CommonDialog commonDialog = new CommonDialog(mContext, mContext.getString(R.string.confirm_tip), mContext.getString(R.string.confirm_agree_return),
                mContext.getString(R.string.cancel), mContext.getString(R.string.sure));
        commonDialog.getNegativeButton().setOnClickListener(v -> commonDialog.dismiss());
        commonDialog.getPositiveButton().setOnClickListener(v -> {
            commonDialog.dismiss();
            approveCommit(mContext, uuid, "0", "", "");
        });
        commonDialog.show();
    }

    /**
     * The dialog style depends on the same store-shop and history test used by
     * showAgreeDialogForCode. The outcome is always a refuse commit, operate type "1".
     */
    public static void showRefuseDialog(BaseActivity mContext, final MultiReturnInfoResult result, String uuid) {
        if (mContext == null) {
            return;
        }
        // This branch lets the cashier type a reason. The plain confirm in the else branch refuses
        // with no reason at all.
        if (ParamUtil.isStoreShop(mContext) && !HistoryReturnUtil.isHistoryApproveActivity(result)) {
            final InputRefuseReasonDialog refuseReasonDialog = new InputRefuseReasonDialog(mContext);
            refuseReasonDialog.setInputRefuseReasonListener(new InputRefuseReasonDialog.InputRefuseReasonListener() {
                @Override
                public void onCloseDialog() {
                    if (refuseReasonDialog != null) {
                        refuseReasonDialog.dismiss();
                    }
                }

                @Override
                public void onSubmit(String opinion) {
                    if (refuseReasonDialog != null) {
                        refuseReasonDialog.dismiss();
                    }
                    // The typed opinion becomes failReason only if it is non-empty. Otherwise
                    // approveCommit leaves the field unset.
                    approveCommit(mContext, uuid, "1", opinion, "");
                }
            });
            // The dialog is not shown while the activity is finishing, because there is no live
            // window to attach it to.
            if (!mContext.isFinishing()) {
                refuseReasonDialog.show();
            }
        } else {
            CommonDialog commonDialog = new CommonDialog(mContext, mContext.getString(R.string.confirm_tip), mContext.getString(R.string.confirm_refuse_return),
                    mContext.getString(R.string.cancel), mContext.getString(R.string.sure));
            commonDialog.getNegativeButton().setOnClickListener(v -> commonDialog.dismiss());
            commonDialog.getPositiveButton().setOnClickListener(v -> {
                commonDialog.dismiss();
                approveCommit(mContext, uuid, "1", "", "");
            });
            commonDialog.show();
        }
    }


    /**
     * The activity itself is the click listener, so back, refuse and agree are all handled in its
     * onClick.
     */
    public static void setListener(ActualReturnApproveActivity activity, ActualReturnApproveActivityBinding bd) {

        bd.mIvBack.setOnClickListener(activity);
        bd.mTvRefuse.setOnClickListener(activity);
        bd.mTvAgree.setOnClickListener(activity);
    }

    /**
     * The applicant is shown as name plus employee number, for example "Li" and "1002" give
     * "Li(1002)". The receipt row reads "has" only for exactly "Y", reads "not has" for any other
     * non-empty value, and is hidden when the value is empty or null.
     */
    public static void bindDataByMulti(ActualReturnApproveActivity activity, ActualReturnApproveActivityBinding activityBinding, MultiReturnInfoResult result) {
        activityBinding.mTvApplyPerson.setText(result.documentMakerName + "(" + result.documentMakerEmpNo + ")");
        activityBinding.mTvTagContent.setText(result.reason);
        activityBinding.mTvHasReceipt.setText(TextUtils.equals(result.isReceipt, "Y") ? activity.getResources().getString(R.string.has) : activity.getResources().getString(R.string.not_has));
        activityBinding.mLlHasReceipt.setVisibility(TextUtils.isEmpty(result.isReceipt) ? View.GONE : View.VISIBLE);
    }

    /**
     * This is the same binding as bindDataByMulti, but reading an ActualReturnInfoResult, so
     * changes to one should be mirrored in the other.
     */
    public static void bindDataBySingle(ActualReturnApproveActivity activity, ActualReturnApproveActivityBinding activityBinding, ActualReturnInfoResult result) {
        activityBinding.mTvApplyPerson.setText(result.documentMakerName + "(" + result.documentMakerEmpNo + ")");
        activityBinding.mTvTagContent.setText(result.reason);
        activityBinding.mTvHasReceipt.setText(TextUtils.equals(result.isReceipt, "Y") ? activity.getResources().getString(R.string.has) : activity.getResources().getString(R.string.not_has));
        activityBinding.mLlHasReceipt.setVisibility(TextUtils.isEmpty(result.isReceipt) ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示同意退货弹框
     */
    public static void showAgreeDialogForCode(BaseActivity mContext, MultiReturnInfoResult multiReturnInfoResult, String uuid) {
        // 门店版运行环境且不是历史审批
        boolean isStore = ParamUtil.isStoreShop(mContext);
        boolean isHistoryApproveActivity = HistoryReturnUtil.isHistoryApproveActivity(multiReturnInfoResult);
        if (isStore && !isHistoryApproveActivity) {
            // There are three store-shop cases. If the refund mode may be changed and errCode is
            // not "001", the cashier picks the mode. If errCode is "001", a hint with the server's
            // errMsg is shown before agreeing. Any other case gets the plain agree confirm.
            if (multiReturnInfoResult != null && "1".equals(multiReturnInfoResult.canModifyRefundMode)
                    && multiReturnInfoResult != null && !"001".equals(multiReturnInfoResult.errCode)) {
                // 显示收银员退货选择弹框
                CashierSelectReturnDialog selectReturnDialog = new CashierSelectReturnDialog(mContext);
                selectReturnDialog.setCashierSelectReturnListener(new CashierSelectReturnDialog.CashierSelectReturnListener() {
                    @Override
                    public void onCloseDialog() {
                        if (selectReturnDialog != null) {
                            selectReturnDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSure(CashierSelectReturnDialog.SelectReturnType selectReturnType) {
                        if (selectReturnDialog != null) {
                            selectReturnDialog.dismiss();
                        }
                        // ORI_RETURN maps to "01" and MANUAL_RETURN to "02". Any other type maps
                        // to "", which approveCommit drops, so no refund mode is sent.
                        String refundMode = CashierSelectReturnDialog.SelectReturnType.ORI_RETURN == selectReturnType ? "01" :
                                (CashierSelectReturnDialog.SelectReturnType.MANUAL_RETURN == selectReturnType ? "02" : "");
                        approveCommit(mContext, uuid, "0", "", refundMode);
                    }
                });
                if (!mContext.isFinishing()) {
                    selectReturnDialog.show();
                }
            } else if (multiReturnInfoResult != null && "001".equals(multiReturnInfoResult.errCode)) {
                // errCode=001:显示退货提示框
                String contentText = StringUtil.nullToString(multiReturnInfoResult.errMsg);
                // The hint dialog is kept by the ActualReturnUtil singleton, so the click handler
                // fetches it back from there to dismiss it before committing.
                ActualReturnUtil.getInstance().showReturnHintDialog(mContext, contentText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialog commonDialog = ActualReturnUtil.getInstance().getReturnHintDialog();
                        if (commonDialog != null) {
                            commonDialog.dismiss();
                        }
                        approveCommit(mContext, uuid, "0", "", "");
                    }
                });
            } else {
                showAgreeDialog(mContext, uuid);
            }
        } else {
            // 弹窗：确认是否同意退货？
            showAgreeDialog(mContext, uuid);
        }

    }

    /**
     * cnt becomes failReason and queryType becomes refundMode, each only when non-empty. The
     * loading indicator starts here and is cancelled in both callbacks. If the request never calls
     * back, the indicator stays up.
     */
    public static void approveCommit(BaseActivity mContext, String uuid, String operateType, String cnt,
                                     String queryType) {
        if (mContext == null) {
            return;
        }
        mContext.displayLoading("");
        ApproveCommitRequest approveCommitRequest = new ApproveCommitRequest();
        approveCommitRequest.uuid = uuid;
        // The employee number sent is the stored user id after processing by ActualReturnUtil, not
        // the raw id.
        approveCommitRequest.empNo = ActualReturnUtil.getInstance().getProcessedUserId(ParamUtil.getUserId(mContext));
        approveCommitRequest.operateType = operateType;
        if (!TextUtils.isEmpty(cnt)) {
            approveCommitRequest.failReason = cnt;
        }
        if (!TextUtils.isEmpty(queryType)) {
            approveCommitRequest.refundMode = queryType;
        }
        OkHttpManager.getInstance().httpCall(approveCommitRequest,
                new JsonCallBack<BaseResultT<Object>>(mContext) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String s) {
                        super.onError(call, response, e, s);
                        mContext.cancelLoading();
                        // Shows the callback's message when it has one, otherwise the generic
                        // approve_fail text.
                        mContext.displayErrorToast(TextUtils.isEmpty(s) ? mContext.getString(R.string.approve_fail) : s);
                    }

                    @Override
                    public void onSuccess(BaseResultT<Object> t, Call call, Response response) {
                        super.onSuccess(t, call, response);
                        mContext.cancelLoading();
                        // Success shows a toast matching operateType, "0" for agreed and anything
                        // else for refused, then finishes the activity. A failed result shows the
                        // server's error message if present, or approve_fail.
                        if (t != null && t.isOK) {
                            mContext.showToast(TextUtils.equals(operateType, "0") ? mContext.getString(R.string.already_agree_return) :
                                    mContext.getString(R.string.already_refuse_return));
                            mContext.finish();
                        } else if (t != null && t.error != null && !TextUtils.isEmpty(t.error.message)) {
                            mContext.displayErrorToast(t.error.message);
                        } else {
                            mContext.displayErrorToast(mContext.getString(R.string.approve_fail));
                        }
                    }
                });
    }

    /**
     * Hides the scroll content and the approve buttons and shows the load-error view. A null
     * binding does nothing.
     */
    public static void showFailLayout(ActualReturnApproveActivityBinding bd) {
        if (bd == null) {
            return;
        }
        bd.mScrollView.setVisibility(View.GONE);
        bd.mLlApprove.setVisibility(View.GONE);
        bd.mLlLoadError.setVisibility(View.VISIBLE);
    }
}
