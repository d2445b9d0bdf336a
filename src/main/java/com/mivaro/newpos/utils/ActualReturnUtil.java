/*
 * Helps the actual-return screen build, validate and submit product return requests, and follow a
 * finished refund to its result dialogs. Inputs come from the activity's intent extras, the order
 * detail and store-master results, and the views in the screen binding. Network calls go through
 * OkHttpManager with JsonCallBack callbacks, which cancel the loading indicator and show toasts,
 * dialogs or listener calls. A first application runs queryOrderDetail, doOnGetOrderDetailSuccess,
 * queryStoreMaster and doOnGetMaster, then is committed with singleReturnRequest or
 * dealMultiReturn. The singleton keeps dialog references plus originalMergeNo and refundCardPay
 * across async callbacks until onDestroy resets them.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ActualReturnActivity;
import com.mivaro.newpos.bindings.ActualReturnActivityBinding;
import com.mivaro.newpos.bindings.ActualReturnConfirmReceiveActivityBinding;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.ActualReturnBean;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BusinessUnitOrg;
import com.mivaro.newpos.entity.CarrefourRefoundParam;
import com.mivaro.newpos.entity.Commodity;
import com.mivaro.newpos.entity.Employee;
import com.mivaro.newpos.entity.MoreRefundEffectResult;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.entity.MultiReturnResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.OrderInfoItemBean;
import com.mivaro.newpos.entity.OrderItemBeans;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.OrderRetEffect;
import com.mivaro.newpos.entity.OriginalOrderInfoBean;
import com.mivaro.newpos.entity.PayDetailBean;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.QryCreateRefundOrderResult;
import com.mivaro.newpos.entity.QueryMultiReturnResult;
import com.mivaro.newpos.entity.QueryStoreMasterResult;
import com.mivaro.newpos.entity.RefundOrderEffectResult;
import com.mivaro.newpos.entity.RefundOrderInfoBean;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.entity.StoreShop;
import com.mivaro.newpos.presenter.ActualReturnPresenter;
import com.mivaro.newpos.processor.ActualReturnVerifyCodeRequest;
import com.mivaro.newpos.processor.CommitActualReturnRequest;
import com.mivaro.newpos.processor.CommitMultiReturnRequest;
import com.mivaro.newpos.processor.DeleteToDoRequest;
import com.mivaro.newpos.processor.QueryActualReturnInfoRequest;
import com.mivaro.newpos.processor.QueryStoreMasterRequest;
import com.mivaro.newpos.processor.RefundOrderEffectReq;
import com.mivaro.newpos.processor.RefundWholeOrderEffectReq;
import com.mivaro.newpos.processor.StoreOutRentConfirmRequest;
import com.mivaro.newpos.processor.orderlist.OrderDetailProcessor;
import com.mivaro.newpos.view.ActualReturnProductRecyclerview;
import com.mivaro.newpos.view.ActualReturnProductView;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.HasReceiptRecyclerview;
import com.mivaro.newpos.view.ReturnTicketView;
import com.mivaro.newpos.view.dialog.ActualReturnVerifyCodeDialog;
import com.mivaro.newpos.view.dialog.SwingCardRefundDialog;
import com.mivaro.payment.activity.SwingCardRefundActivity;
import com.mivaro.payment.adapter.QueryMissAdapter;
import com.mivaro.payment.entity.SwingCardRefundIntentParam;
import com.mivaro.payment.utils.PayUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 实际退货相关
 */
public class ActualReturnUtil {

    /**
     * Lazily created shared instance, so the dialog fields and refund flags below outlive any one
     * screen until onDestroy clears them.
     */
    private static ActualReturnUtil returnUtil;
    /**
     * Result dialog reused across calls. It is created once in showRefundResultDialog with the
     * activity passed first, and onDestroy sets it back to null.
     */
    private CommonDialog refundResultDialog;
    /**
     * Swing-card refund dialog, created on first use by showSwingCardRefundDialog and cleared by
     * onDestroy.
     */
    private SwingCardRefundDialog swingCardRefundDialog;
    /**
     * Set in retWholeOrderEffect to the first non-empty original merge number. The async callbacks
     * read this field when they run, not a value captured when the request was built.
     */
    private String originalMergeNo = "";
    /**
     * Computed before each refund-effect call. It is true only when the order time is not today
     * and the pay code counts as card pay. dealMoreRefundResult checks it before any pay-code
     * branch.
     */
    private boolean refundCardPay = false;
    /**
     * Confirm/cancel hint shown before a multi return commit. It is created once and then only has
     * its text and positive listener replaced.
     */
    private CommonDialog returnHintDialog;

    /**
     * Private, so the only way in is getInstance.
     */
    private ActualReturnUtil() {
    }

    /**
     * Double-checked locking. The outer null check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from each creating an instance.
     */
    public static ActualReturnUtil getInstance() {
        if (returnUtil == null) {
            synchronized (ActualReturnUtil.class) {
                if (returnUtil == null)
                    returnUtil = new ActualReturnUtil();
            }
        }
        return returnUtil;
    }

    /**
     * Picks the screen that follows a successful refund effect, in this order. A card refund that
     * needs swiping wins over everything. Next comes pay code "2045" on the last returned
     * commodity, then pay code "2267", and anything else gets a success toast and finish. For
     * example, pay code "2045" with isLastReturnCmmdty false skips both dialogs and only toasts. A
     * null activity does nothing.
     */
    private void dealMoreRefundResult(String payCode, BaseActivity baseActivity, String mergeNo, String refundOrderNo, ArrayList<OrderListResult.OrderBody> applyManualList, boolean isLastReturnCmmdty, boolean isRefundCardPay) {
        if (baseActivity == null) return;
        if (isRefundCardPay) {
            // Shows the swing-card dialog and returns. That dialog's own buttons finish the
            // activity.
            getInstance().showSwingCardRefundDialog(baseActivity, mergeNo);
            return;
        }
        if ("2045".equals(payCode) && isLastReturnCmmdty) {
            // The success dialog here carries the manual-refund title. Its button opens the
            // swing-card refund activity with the manual-apply order bodies.
            getInstance().showRefundResultDialog(baseActivity, true, true, "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (refundResultDialog != null) {
                        refundResultDialog.dismiss();
                    }
                    Intent intent = new Intent(baseActivity, SwingCardRefundActivity.class);
                    SwingCardRefundIntentParam param = new SwingCardRefundIntentParam();
                    param.setMergeNo(mergeNo);
                    // The order bodies travel as a JSON string inside the parcel param. The refund
                    // order number passed in as refundOrderNo goes with them, so the next screen
                    // can look up the returned lines.
                    param.setOrderBodyJson(JsonUtil.serialize(applyManualList));
                    param.setRefundOrderNo(refundOrderNo);
                    param.setMissFromType(QueryMissAdapter.MissFromType.FROM_RETURN);
                    intent.putExtra("swing_card_refund_param", param);
                    intent.putExtra(PluginBean.class.getSimpleName(), baseActivity.getPluginBeanJson());
                    baseActivity.startActivity(intent);
                    // Finishing right after starting the new activity takes this screen off the
                    // back stack.
                    baseActivity.finish();
                }
            });
            return;
        }
        if ("2267".equals(payCode)) {
            // Success dialog without the manual-refund title; its button only dismisses and closes
            // the screen.
            getInstance().showRefundResultDialog(baseActivity, true, false, "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (refundResultDialog != null) {
                        refundResultDialog.dismiss();
                    }
                    baseActivity.finish();
                }
            });
            return;
        }
        // Default success path for every other pay code.
        baseActivity.displaySuccessToast(baseActivity.getString(R.string.pos_refund_success));
        baseActivity.finish();
    }

    /**
     * Returns the display total as a string. It first sums the selected beans' refundAmount,
     * counting an empty amount as "0". For example, "10.5" and "" give "10.50", because the start
     * value has scale 2. A non-numeric or null amount makes BigDecimal throw, and the catch then
     * returns "" instead of a number.
     */
    private String getSumMoney(List<ActualReturnBean> list, List<OrderDetailResult.OMSOrderBody> productList) {
        try {
            BigDecimal mSumDecimal = new BigDecimal("0.00");
            if (!CommonUtil.isEmpty(list)) {
                for (ActualReturnBean orderBean : list) {
                    String refundAmount = TextUtils.isEmpty(orderBean.refundAmount) ? "0" : orderBean.refundAmount;
                    mSumDecimal = mSumDecimal.add(new BigDecimal(refundAmount));
                }
            }
            // Only a positive refund total is used. A total of zero falls through, and the product
            // amounts are added on top of it.
            if (mSumDecimal.compareTo(BigDecimal.ZERO) > 0) {
                return mSumDecimal.toString();
            }
            // 无退款金额时按商品实付金额累加
            if (!CommonUtil.isEmpty(productList)) {
                for (OrderDetailResult.OMSOrderBody body : productList) {
                    // These product amounts are the ones getProductList may already have
                    // overwritten with the selected refundAmount.
                    mSumDecimal = mSumDecimal.add(new BigDecimal(body.itemRealPayAmount));
                }
            }
            return mSumDecimal.toString();
        } catch (Exception e) {
            Log.e("ActualReturnUtil", e.toString());
            return "";
        }
    }

    /**
     * Undoes setTextWatcher. It must get the same watcher instance, or the listeners stay
     * attached. The binding is unbound last because the calls above still use its views.
     */
    public void actualReturnOnDestroy(ActualReturnActivityBinding mBinding, TextWatcher mTextWatcher) {
        if (mBinding == null) return;
        mBinding.mTvTagContent.removeTextChangedListener(mTextWatcher);
        mBinding.mEtInputReason.removeTextChangedListener(mTextWatcher);
        mBinding.mTvApprovePerson.removeTextChangedListener(mTextWatcher);
        mBinding.mFlTag.removeItemListener();
        mBinding.mHistoryReturnView.onDestroy();
        mBinding.unBind();
    }

    /**
     * Fills the reapply form from a multi-return record. isReceipt "Y" shows "has", and any other
     * value, null included, shows "not has". When mFlTag.setSelected returns 3, the stored reason
     * is treated as free text. The tag then shows the other-reason label, the edit box holds the
     * reason, and doTagClick makes that box visible. In every other case the reason becomes the
     * tag and the box is cleared.
     */
    public void bindReapplyDataMulti(BaseActivity activity, ActualReturnActivityBinding binding, MultiReturnInfoResult infoResult) {
        binding.mTvHasReceipt.setText(activity.getString(TextUtils.equals(infoResult.isReceipt, "Y") ? R.string.has : R.string.not_has));
        binding.mTvApprovePerson.setText(getInstance().getApprovePersonFromActualMultiReturnInfo(activity, infoResult));
        int flag = binding.mFlTag.setSelected(infoResult.reason);
        // requestFocus is false so filling the form does not pop focus into the reason box.
        getInstance().doTagClick(activity, binding, (flag == 3) ? activity.getString(R.string.other_reason) : infoResult.reason, false);
        binding.mEtInputReason.setText((flag == 3) ? infoResult.reason : "");
        // Moves the cursor to the end of whatever text was just set.
        binding.mEtInputReason.setSelection(binding.mEtInputReason.getText().toString().length());
    }

    /**
     * Single-return version of bindReapplyDataMulti with the same receipt, tag and free-text
     * rules, fed by ActualReturnInfoResult.
     */
    public void bindReapplyDataSingle(BaseActivity activity, ActualReturnActivityBinding binding, ActualReturnInfoResult infoResult) {
        binding.mTvHasReceipt.setText(activity.getString(TextUtils.equals(infoResult.isReceipt, "Y") ? R.string.has : R.string.not_has));
        binding.mTvApprovePerson.setText(getInstance().getApprovePersonFromActualReturnInfo(activity, infoResult));
        int flag = binding.mFlTag.setSelected(infoResult.reason);
        getInstance().doTagClick(activity, binding, (flag == 3) ? activity.getString(R.string.other_reason) : infoResult.reason, false);
        binding.mEtInputReason.setText((flag == 3) ? infoResult.reason : "");
        binding.mEtInputReason.setSelection(binding.mEtInputReason.getText().toString().length());
    }

    /**
     * Enables the commit button only when there is a reason (a real tag or typed text) and a
     * non-empty approver. When Common.FROM is not 1 and the ticket view is visible, it also needs
     * a non-empty ticket picture URL. The text color only follows the reason/approver check, so a
     * button waiting for a ticket picture keeps white text while disabled.
     */
    public void checkForCommit(BaseActivity activity, String tag, String reason, TextView mTvCommit, String approvePerson, ReturnTicketView returnTicketView, String ticketPicUrl) {
        boolean hasReasonAndApprover = (hasReturnReason(activity, tag, reason) && !TextUtils.isEmpty(approvePerson));
        boolean commite = hasReasonAndApprover;
        if (Common.FROM(activity) != 1 && returnTicketView != null && returnTicketView.getVisibility() == View.VISIBLE && TextUtils.isEmpty(ticketPicUrl)) {
            commite = false;
        }
        mTvCommit.setEnabled(commite);
        mTvCommit.setTextColor(hasReasonAndApprover ? activity.getResources().getColor(R.color.white) : activity.getResources().getColor(R.color.half_alpha_white));
    }

    /**
     * Sends a single-return commit. On isOK it toasts success and finishes the activity. Otherwise
     * it shows the server error message if there is one, else a generic commit-failure text. Null
     * activity or request returns before the loading indicator is shown.
     */
    public void commitRequest(BaseActivity baseActivity, CommitActualReturnRequest mCommitRequest) {
        if (baseActivity == null || mCommitRequest == null) return;
        baseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(mCommitRequest, new JsonCallBack<BaseResultT<Object>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorEntity) {
                super.onError(call, response, e, errorEntity);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(TextUtils.isEmpty(errorEntity) ? baseActivity.getString(R.string.commit_fail) : errorEntity);
            }

            @Override
            public void onSuccess(BaseResultT<Object> commitResult, Call call, Response response) {
                super.onSuccess(commitResult, call, response);
                baseActivity.cancelLoading();
                if (commitResult != null && commitResult.isOK) {
                    baseActivity.displaySuccessToast(baseActivity.getString(R.string.commit_success));
                    baseActivity.finish();
                } else if (commitResult != null && commitResult.error != null && !TextUtils.isEmpty(commitResult.error.message)) {
                    baseActivity.displayErrorToast(commitResult.error.message);
                } else {
                    baseActivity.displayErrorToast(baseActivity.getString(R.string.commit_fail));
                }
            }
        });
    }

    /**
     * Gate in front of multiReturnRequest. On a first apply, the intent extra
     * "can_return_error_data" with error code "001" shows its message in the hint dialog first.
     * The same check is then applied to mMultiReturnInfo's errCode. Confirming the dialog
     * continues the commit, and cancelling only dismisses it. Without either error the commit goes
     * straight ahead.
     */
    public void dealMultiReturn(ActualReturnPresenter mPresenter, BaseActivity baseActivity, OrderDetailResult.OrderDetail mOrderDetail, QueryStoreMasterResult mMasterResult, ActualReturnActivityBinding mBinding, MultiReturnInfoResult mMultiReturnInfo, String receiptPicUrl) {
        if (baseActivity == null) return;
        if (isFirstApply(baseActivity)) {
            Intent mIntent = baseActivity.getIntent();
            QueryMultiReturnResult mQueryMultiReturnResult = mIntent.getParcelableExtra("can_return_error_data");
            // A first apply with no such extra, or another error code, falls through to the check
            // on mMultiReturnInfo below.
            if (mQueryMultiReturnResult != null && "001".equals(mQueryMultiReturnResult.getErrCode())) {
                String errMsg = StringUtil.nullToString(mQueryMultiReturnResult.getErrMsg());
                getInstance().showReturnHintDialog(baseActivity, errMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (returnHintDialog != null) {
                            returnHintDialog.dismiss();
                        }
                        getInstance().multiReturnRequest(mPresenter, baseActivity, mOrderDetail, mMasterResult, mBinding, mMultiReturnInfo, receiptPicUrl);
                    }
                });
                return;
            }
        }
        if (mMultiReturnInfo != null && "001".equals(mMultiReturnInfo.errCode)) {
            String errMsg = StringUtil.nullToString(mMultiReturnInfo.errMsg);
            getInstance().showReturnHintDialog(baseActivity, errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (returnHintDialog != null) {
                        returnHintDialog.dismiss();
                    }
                    getInstance().multiReturnRequest(mPresenter, baseActivity, mOrderDetail, mMasterResult, mBinding, mMultiReturnInfo, receiptPicUrl);
                }
            });
            return;
        }
        getInstance().multiReturnRequest(mPresenter, baseActivity, mOrderDetail, mMasterResult, mBinding, mMultiReturnInfo, receiptPicUrl);
    }

    /**
     * Fire-and-forget request that removes a to-do entry for this order and uuid. Both callbacks
     * only call super, so neither the outcome nor a failure reaches the UI.
     */
    public void deleteToDoMessage(BaseActivity baseActivity, String orderNo, String uuid) {
        if (baseActivity == null) return;
        DeleteToDoRequest mRequest = new DeleteToDoRequest();
        mRequest.storeCode = ParamUtil.getStoreCode(baseActivity);
        // The employee number is cut to its last 8 characters by getProcessedUserId.
        mRequest.empNo = getProcessedUserId(ParamUtil.getUserId(baseActivity));
        mRequest.orderNo = orderNo;
        mRequest.uuid = uuid;
        OkHttpManager.getInstance().httpCall(mRequest, new JsonCallBack<BaseResultT<Object>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorEntity) {
                super.onError(call, response, e, errorEntity);
            }

            @Override
            public void onSuccess(BaseResultT<Object> deleteResult, Call call, Response response) {
                super.onSuccess(deleteResult, call, response);
            }
        });
    }

    /**
     * Shows the approver text built from the master result and makes its row visible. It is called
     * back from queryStoreMaster.
     */
    public void doOnGetMaster(ActualReturnActivity mActivity, ActualReturnActivityBinding mBinding, QueryStoreMasterResult storeMasterResult) {
        mBinding.mTvApprovePerson.setText(getApprovePersonFromMasterResult(mActivity, storeMasterResult));
        mBinding.mLlApprovePerson.setVisibility(View.VISIBLE);
    }

    /**
     * Handles a loaded order detail. It first fills the summary views, which through
     * getProductList overwrites the matched bodies' quantity and amount with the selected values.
     * A kind code is derived only in single-return mode with a non-empty selection, and both the
     * receipt list and the master query use it. The store-master query runs only when the store is
     * not a store-shop, with an empty isReceipt, and reports back to the activity as
     * QueryMasterListener.
     */
    public void doOnGetOrderDetailSuccess(ActualReturnActivity mActivity, ActualReturnActivityBinding mBinding, OrderDetailResult.OrderDetail detail) {
        if (detail == null || mActivity == null || mBinding == null) return;
        List<ActualReturnBean> list = getSelectedList(mActivity);
        setBaseInfoByDetail(mActivity, detail, list, mBinding.mActualReturnProductView, mBinding.mTvOrderNum, mBinding.mTvOrderQty, mBinding.mTvSumMoney, mBinding.mTvYzYhq);
        String kindCode = "";
        if (!isMultiReturn(mActivity) && !CommonUtil.isEmpty(list)) {
            List<OrderDetailResult.OMSOrderBody> orderBodyList = detail.omsOrderBody;
            // getProduct looks only at the first selected bean.
            OrderDetailResult.OMSOrderBody body = getProduct(orderBodyList, list);
            kindCode = getKindCode(body);
        }
        // The activity is passed twice, once as the context and once as a listener argument the
        // receipt list expects.
        mBinding.mRvHasReceipt.setData(mActivity, mActivity, detail.realPayAmount, kindCode);

        if (!ParamUtil.isStoreShop(mActivity)) {
            QueryStoreMasterRequest param = getMasterParam(mActivity, "", detail.realPayAmount, kindCode);
            queryStoreMaster(mActivity, param, mActivity);
        }
    }

    /**
     * Shows the chosen tag text. The free-text reason box is visible only when the tag equals the
     * other-reason label, and requestFoucs moves focus into that box only in that case. A null
     * activity does nothing, but a null binding is not checked.
     */
    public void doTagClick(BaseActivity baseActivity, ActualReturnActivityBinding mBinding, String content, boolean requestFoucs) {
        if (baseActivity == null) return;
        boolean otherReason = TextUtils.equals(baseActivity.getString(R.string.other_reason), content);
        mBinding.mTvTagContent.setText(content);
        mBinding.mEtInputReason.setVisibility(otherReason ? View.VISIBLE : View.GONE);
        if (otherReason && requestFoucs) {
            mBinding.mEtInputReason.requestFocus();
        }
    }

    /**
     * Builds a first-apply single-return commit. It returns null when any of the activity, detail,
     * master result or receipt list is missing, or when no order line matches the first selected
     * bean. The matched body already carries the edited quantity and refund amount written by
     * getProduct. The quantity is cut to an integer, so "2.0" becomes "2".
     */
    public CommitActualReturnRequest getApplyCommitParam(BaseActivity baseActivity, String reason, OrderDetailResult.OrderDetail mOrderDetail, List<ActualReturnBean> list, QueryStoreMasterResult mMasterResult, String memInCardNo, HasReceiptRecyclerview mRvHasReceipt) {
        if (baseActivity == null || mOrderDetail == null || mMasterResult == null || mRvHasReceipt == null) return null;
        List<OrderDetailResult.OMSOrderBody> orderBody = mOrderDetail.omsOrderBody;
        OrderDetailResult.OMSOrderBody body = getProduct(orderBody, list);
        if (body == null) return null;
        CommitActualReturnRequest mRequest = new CommitActualReturnRequest();
        mRequest.storeCode = ParamUtil.getStoreCode(baseActivity);
        mRequest.orderNo = body.orderItemId;
        mRequest.cmmdtyCode = body.cmmdtyCode;
        mRequest.cmmdtyName = body.cmmdtyName;
        mRequest.cmmdtyQty = getProcessedCount(body.saleAmount);
        mRequest.cmmdtyAmt = body.itemRealPayAmount;
        mRequest.memInCardNo = memInCardNo;
        mRequest.voucherAmt = mOrderDetail.couponTotalMoney;
        // The request holds the master result's own employee list, so clearing approvalTime below
        // also changes the employees held by mMasterResult.
        mRequest.approvalNews = mMasterResult.empList;
        if (mRequest.approvalNews != null && mRequest.approvalNews.size() > 0) {
            for (Employee employee : mRequest.approvalNews) {
                if (employee != null) {
                    employee.approvalTime = null;
                }
            }
        }
        // Document-maker fields describe the logged-in user, and the employee number is cut to its
        // last 8 characters.
        mRequest.documentMakerEmpNo = getProcessedUserId(ParamUtil.getUserId(baseActivity));
        mRequest.documentMakerName = ParamUtil.getUserName(baseActivity);
        mRequest.documentMakerPosId = ParamUtil.getPositionID(baseActivity);
        mRequest.reason = reason;
        mRequest.operateType = "0";
        // May be empty when no receipt option is chosen. singleReturnRequest then falls back to
        // the stored isReceipt.
        mRequest.isReceipt = mRvHasReceipt.getSelected();
        return mRequest;
    }

    /**
     * Outside store-shops only the first approver is shown, as "name（empNo）", and a null first
     * entry gives "". In store-shops every entry with approvalSeq "1" is shown, one per line, and
     * the final newline is removed. For example, two such approvers A/1 and B/2 give "A（1）\nB（2）".
     * A null or empty list gives "" in both modes.
     */
    public String getApprovePersonFromActualMultiReturnInfo(BaseActivity baseActivity, MultiReturnInfoResult infoResult) {
        if (!ParamUtil.isStoreShop(baseActivity)) {
            if (infoResult != null && infoResult.approvalNews != null && infoResult.approvalNews.size() > 0) {
                Employee entity = infoResult.approvalNews.get(0);
                return entity != null ? entity.approverName + "（" + entity.approverEmpNo + "）" : "";
            }
        } else {
            String name = "";
            if (infoResult != null && infoResult.approvalNews != null && infoResult.approvalNews.size() > 0) {
                for (int i = 0; i < infoResult.approvalNews.size(); ++i) {
                    Employee entity = infoResult.approvalNews.get(i);
                    if (entity != null && TextUtils.equals("1", entity.approvalSeq)) {
                        name += entity.approverName + "（" + entity.approverEmpNo + "）\n";
                    }
                }
            }
            return name.endsWith("\n") ? name.substring(0, name.length() - 1) : name;
        }
        return "";
    }

    /**
     * Same rules as getApprovePersonFromActualMultiReturnInfo, read from the single-return info's
     * approver list.
     */
    public String getApprovePersonFromActualReturnInfo(BaseActivity baseActivity, ActualReturnInfoResult infoResult) {
        if (!ParamUtil.isStoreShop(baseActivity)) {
            if (infoResult != null && infoResult.approvalNews != null && infoResult.approvalNews.size() > 0) {
                Employee entity = infoResult.approvalNews.get(0);
                return entity != null ? entity.approverName + "（" + entity.approverEmpNo + "）" : "";
            }
        } else {
            String name = "";
            if (infoResult != null && infoResult.approvalNews != null && infoResult.approvalNews.size() > 0) {
                for (int i = 0; i < infoResult.approvalNews.size(); ++i) {
                    Employee entity = infoResult.approvalNews.get(i);
                    if (entity != null && TextUtils.equals("1", entity.approvalSeq)) {
                        name += entity.approverName + "（" + entity.approverEmpNo + "）\n";
                    }
                }
            }
            return name.endsWith("\n") ? name.substring(0, name.length() - 1) : name;
        }
        return "";
    }

    /**
     * Same selection rules, read from the store-master employee list. The single-approver branch
     * here uses ASCII parentheses, while the store-shop branch uses full-width ones.
     */
    public String getApprovePersonFromMasterResult(BaseActivity baseActivity, QueryStoreMasterResult masterResult) {
        if (!ParamUtil.isStoreShop(baseActivity)) {
            if (masterResult != null && masterResult.empList != null && masterResult.empList.size() > 0) {
                Employee entity = masterResult.empList.get(0);
                return entity != null ? entity.approverName + "(" + entity.approverEmpNo + ")" : "";
            }
        } else {
            String name = "";
            if (masterResult != null && masterResult.empList != null && masterResult.empList.size() > 0) {
                for (int i = 0; i < masterResult.empList.size(); ++i) {
                    Employee entity = masterResult.empList.get(i);
                    if (entity != null && TextUtils.equals("1", entity.approvalSeq))
                        name += entity.approverName + "（" + entity.approverEmpNo + "）\n";
                }
            }
            return name.endsWith("\n") ? name.substring(0, name.length() - 1) : name;
        }
        return "";
    }

    /**
     * Returns the date part of orderTime with dashes removed. For example, "YYYY-MM-DD hh:mm:ss"
     * becomes "YYYYMMDD". A null detail, empty time, or a time that starts with a space (empty
     * first token) gives "".
     */
    public String getDate(OrderDetailResult.OrderDetail detail) {
        try {
            if (detail != null) {
                String time = detail.orderTime;
                if (!TextUtils.isEmpty(time)) {
                    String[] timeArr = time.split(" ");
                    if (timeArr.length > 0) {
                        String resultTime = timeArr[0];
                        return TextUtils.isEmpty(resultTime) ? "" : resultTime.replace("-", "");
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads "error_msg" from a Bundle carried in the message's obj. A missing or empty entry gives
     * the order-detail failure text, and any other obj type or a null activity gives "".
     */
    public String getErrorMsg(Message msg, BaseActivity baseActivity) {
        if (msg != null && msg.obj instanceof Bundle && baseActivity != null) {
            Bundle bundle = (Bundle) msg.obj;
            return !TextUtils.isEmpty(bundle.getString("error_msg")) ? bundle.getString("error_msg") : baseActivity.getString(R.string.order_detail_fail);
        }
        return "";
    }

    /**
     * Uses the first five characters of cmmdtyBand as the kind code. For example, "ABCDEFG" gives
     * "ABCDE", a shorter band is returned unchanged, and a null or empty band gives "".
     */
    public String getKindCode(OrderDetailResult.OMSOrderBody body) {
        if (body != null) {
            String bond = body.cmmdtyBand;
            if (!TextUtils.isEmpty(bond)) {
                if (bond.length() > 5) {
                    return bond.substring(0, 5);
                }
                return bond;
            }
        }
        return "";
    }

    /**
     * Reads the single-product condition radio group. It returns null when the status row is
     * hidden or an argument is null, so no status is sent. A checked damage button gives "02" and
     * a checked good button gives "01". With neither checked it toasts a prompt and returns "03",
     * which both commit paths take as a signal to stop.
     */
    public String getMacStatus(BaseActivity baseActivity, ActualReturnProductView productView) {
        String macStatus = null;
        if (baseActivity != null && productView != null && productView.getSingleMacStatusVisibility() == View.VISIBLE) {
            int id = productView.getRgCmmdtyStatusInfo().getCheckedRadioButtonId();
            if (id == R.id.rb_cmmdty_damage || id == R.id.rb_cmmdty_good) {
                macStatus = (id == R.id.rb_cmmdty_damage) ? "02" : ((id == R.id.rb_cmmdty_good) ? "01" : "");
            } else {
                macStatus = "03";
                baseActivity.showToast(baseActivity.getString(R.string.pos_select_cmmdty_status));
            }
        }
        return macStatus;
    }

    /**
     * Builds the store-master query. The business-unit org code comes from the role-info shop
     * lookup when Common.FROM is 1, and from the stored org id otherwise. A null activity returns
     * null, which queryStoreMaster then ignores.
     */
    public QueryStoreMasterRequest getMasterParam(BaseActivity baseActivity, String isReceipt, String amount, String kindCode) {
        if (baseActivity == null) return null;
        QueryStoreMasterRequest mRequest = new QueryStoreMasterRequest();
        mRequest.orderAmount = amount;
        mRequest.bizEnvType = ParamUtil.getBizzType(baseActivity);
        mRequest.storeCode = ParamUtil.getStoreCode(baseActivity);
        mRequest.kindCode = kindCode;
        mRequest.isReceipt = isReceipt;
        mRequest.businessUnit = ParamUtil.getBusinessUnit(baseActivity);
        mRequest.businessUnitOrgCode = Common.FROM(baseActivity) == 1 ? getbusinessUnitOrgCode(baseActivity) : ParamUtil.getOrgId(baseActivity);
        return mRequest;
    }

    /**
     * Intent extra "memInCardNo"; a null activity gives "", and a missing extra gives null.
     */
    public String getMemInCardNo(BaseActivity baseActivity) {
        return baseActivity != null ? baseActivity.getIntent().getStringExtra("memInCardNo") : "";
    }

    /**
     * Returns the first order line whose posOrderId equals orderId, or null when there is no
     * detail, no lines or no match.
     */
    public OrderDetailResult.OMSOrderBody getOMSOrderBody(OrderDetailResult.OrderDetail orderDetail, String orderId) {
        if (orderDetail != null) {
            List<OrderDetailResult.OMSOrderBody> bodyList = orderDetail.omsOrderBody;
            if (bodyList != null && bodyList.size() > 0) {
                for (OrderDetailResult.OMSOrderBody body : bodyList) {
                    if (body != null && TextUtils.equals(body.posOrderId, orderId)) {
                        return body;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Intent extra "orderId", with the same null behavior as getMemInCardNo.
     */
    public String getOrderId(BaseActivity baseActivity) {
        return baseActivity != null ? baseActivity.getIntent().getStringExtra("orderId") : "";
    }

    /**
     * Parses the quantity as a double and truncates it toward zero. For example, "3.9" gives "3"
     * and "-1.5" gives "-1". Empty input gives "", and unparsable input prints the stack trace and
     * also gives "".
     */
    public String getProcessedCount(String saleQty) {
        String count = "";
        try {
            if (!TextUtils.isEmpty(saleQty)) {
                double d = Double.parseDouble(saleQty);
                count = (int) d + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Keeps only the last 8 characters, so "1234567890" becomes "34567890". Null or empty input
     * gives "", and 8 characters or fewer are returned unchanged.
     */
    public String getProcessedUserId(String originUserId) {
        if (!TextUtils.isEmpty(originUserId)) {
            if (originUserId.length() > 8) {
                originUserId = originUserId.substring(originUserId.length() - 8, originUserId.length());
            }
        } else {
            originUserId = "";
        }
        return originUserId;
    }

    /**
     * Finds the order line matching the first selected bean's orderItemId. It writes that bean's
     * edited quantity and refund amount into the line in place, when they are non-empty, and
     * returns it. Every later reader of the same detail sees the edited values. It returns null
     * for an empty list, an empty selection, or no match.
     */
    public OrderDetailResult.OMSOrderBody getProduct(List<OrderDetailResult.OMSOrderBody> list, List<ActualReturnBean> selectedList) {
        if (!CommonUtil.isEmpty(list)) {
            ActualReturnBean orderBean = null;
            if (!CommonUtil.isEmpty(selectedList)) {
                orderBean = selectedList.get(0);
            }
            for (OrderDetailResult.OMSOrderBody body : list) {
                if (body != null && orderBean != null && TextUtils.equals(body.orderItemId, orderBean.orderItemId)) {
                    if (!TextUtils.isEmpty(orderBean.partReturnEditNum)) {
                        body.saleAmount = orderBean.partReturnEditNum;
                    }
                    if (!TextUtils.isEmpty(orderBean.refundAmount)) {
                        body.itemRealPayAmount = orderBean.refundAmount;
                    }
                    return body;
                }
            }
        }
        return null;
    }

    /**
     * Collects every order line that matches some selected bean, in the order of the detail list.
     * Each line is overwritten in place with the bean's non-empty edited quantity and refund
     * amount, as in getProduct. The break adds each line at most once even if two beans share an
     * orderItemId. It always returns a list, empty when nothing matches.
     */
    public List<OrderDetailResult.OMSOrderBody> getProductList(List<OrderDetailResult.OMSOrderBody> list, List<ActualReturnBean> selectedList) {
        List<OrderDetailResult.OMSOrderBody> bodyList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (OrderDetailResult.OMSOrderBody body : list) {
                if (!CommonUtil.isEmpty(selectedList)) {
                    for (ActualReturnBean orderBean : selectedList) {
                        if (orderBean != null && body != null && TextUtils.equals(body.orderItemId, orderBean.orderItemId)) {
                            if (!TextUtils.isEmpty(orderBean.partReturnEditNum)) {
                                body.saleAmount = orderBean.partReturnEditNum;
                            }
                            if (!TextUtils.isEmpty(orderBean.refundAmount)) {
                                body.itemRealPayAmount = orderBean.refundAmount;
                            }
                            bodyList.add(body);
                            break;
                        }
                    }
                }
            }
        }
        return bodyList;
    }

    /**
     * Builds a reapply single-return commit from the stored return info instead of the order
     * detail. It returns null when the activity, info or receipt list is missing. Approver times
     * are cleared on the info's own employee objects, and the quantity is cut to an integer as in
     * getApplyCommitParam.
     */
    public CommitActualReturnRequest getReapplyCommitParam(BaseActivity baseActivity, String reason, ActualReturnInfoResult result, HasReceiptRecyclerview mRvHasReceipt) {
        if (baseActivity == null || result == null || mRvHasReceipt == null) return null;
        CommitActualReturnRequest mRequest = new CommitActualReturnRequest();
        mRequest.storeCode = ParamUtil.getStoreCode(baseActivity);
        mRequest.orderNo = result.orderNo;
        mRequest.cmmdtyCode = result.cmmdtyCode;
        mRequest.cmmdtyName = result.cmmdtyName;
        mRequest.cmmdtyQty = getProcessedCount(result.cmmdtyQty);
        mRequest.cmmdtyAmt = result.cmmdtyAmt;
        mRequest.memInCardNo = result.memInCardNo;
        mRequest.voucherAmt = result.voucherAmt;
        mRequest.approvalNews = result.approvalNews;
        if (mRequest.approvalNews != null && mRequest.approvalNews.size() > 0) {
            for (Employee employee : mRequest.approvalNews) {
                if (employee != null) {
                    employee.approvalTime = null;
                }
            }
        }
        mRequest.documentMakerEmpNo = getProcessedUserId(ParamUtil.getUserId(baseActivity));
        mRequest.documentMakerName = ParamUtil.getUserName(baseActivity);
        mRequest.documentMakerPosId = ParamUtil.getPositionID(baseActivity);
        mRequest.reason = reason;
        mRequest.operateType = "0";
        mRequest.isReceipt = mRvHasReceipt.getSelected();
        return mRequest;
    }

    /**
     * Uses the tag text when it is a real tag, meaning non-empty and not the other-reason label.
     * Otherwise it uses the typed reason.
     */
    public String getReason(BaseActivity activity, ActualReturnActivityBinding mBinding) {
        String tagContent = mBinding.mTvTagContent.getText().toString();
        String reason = mBinding.mEtInputReason.getText().toString();
        return hasTagContent(activity, tagContent) ? tagContent : reason;
    }

    /**
     * Exposed so a caller can check or dismiss the shared hint dialog.
     */
    public CommonDialog getReturnHintDialog() {
        return returnHintDialog;
    }

    /**
     * Looks up return info by uuid alone; the empty order number is only used when uuid is empty.
     */
    public void getReturnInfo(BaseActivity baseActivity, String uuid, ActualReturnInfoListener mListener) {
        getReturnInfo(baseActivity, uuid, "", mListener);
    }

    /**
     * Selected return beans from the intent extra "selectedList". A null activity gives an empty
     * list, but a missing extra gives null.
     */
    public List<ActualReturnBean> getSelectedList(BaseActivity baseActivity) {
        return baseActivity != null ? baseActivity.getIntent().getParcelableArrayListExtra("selectedList") : new ArrayList<ActualReturnBean>();
    }

    /**
     * Intent extra "uuid", with the same null behavior as getMemInCardNo.
     */
    public String getUuid(BaseActivity baseActivity) {
        return baseActivity != null ? baseActivity.getIntent().getStringExtra("uuid") : "";
    }

    /**
     * Requests a verification code for this order and member. On success it toasts that the code
     * was sent and calls onGetVerifyCodeSuccess. On a network error, a server error message or a
     * bare failure it toasts the matching text and calls onGetVerifyCodeError exactly once.
     */
    public void getVerifyCode(BaseActivity baseActivity, String orderId, String memberId, GetVerifyCodeListener getListener) {
        if (baseActivity == null) return;
        baseActivity.displayLoading("");
        ActualReturnVerifyCodeRequest mRequest = new ActualReturnVerifyCodeRequest();
        mRequest.orderId = orderId;
        mRequest.memberId = memberId;
        OkHttpManager.getInstance().httpCall(mRequest, new JsonCallBack<BaseResultT<Object>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorEntity) {
                super.onError(call, response, e, errorEntity);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(TextUtils.isEmpty(errorEntity) ? baseActivity.getString(R.string.get_verify_code_fail) : errorEntity);
                if (getListener != null) {
                    getListener.onGetVerifyCodeError();
                }
            }

            @Override
            public void onSuccess(BaseResultT<Object> verifyCodeResult, Call call, Response response) {
                super.onSuccess(verifyCodeResult, call, response);
                baseActivity.cancelLoading();
                if (verifyCodeResult != null && verifyCodeResult.isOK) {
                    baseActivity.showToast(baseActivity.getString(R.string.code_is_sended));
                    if (getListener != null) {
                        getListener.onGetVerifyCodeSuccess();
                    }
                } else if (verifyCodeResult != null && verifyCodeResult.error != null && !TextUtils.isEmpty(verifyCodeResult.error.message)) {
                    baseActivity.displayErrorToast(verifyCodeResult.error.message);
                    if (getListener != null) {
                        getListener.onGetVerifyCodeError();
                    }
                } else {
                    baseActivity.displayErrorToast(baseActivity.getString(R.string.get_verify_code_fail));
                    if (getListener != null) {
                        getListener.onGetVerifyCodeError();
                    }
                }
            }
        });
    }

    /**
     * Searches the cached role info for the business-unit org whose shop list contains the
     * selected shop code, and returns the first match's org code. It gives "" when the role info,
     * its org list or a match is missing.
     */
    public String getbusinessUnitOrgCode(BaseActivity baseActivity) {
        String shopCode = ParamUtil.getSlectedShopCode(baseActivity);
        RoleInfo entity = CacheData.getRoleInfo(baseActivity);
        if (entity != null && entity.businessUnitOrganizations != null) {
            for (BusinessUnitOrg unitOrg : entity.businessUnitOrganizations) {
                if (unitOrg != null && unitOrg.getShopList() != null) {
                    for (StoreShop shop : unitOrg.getShopList()) {
                        if (shop != null && TextUtils.equals(shop.getShopCode(), shopCode)) {
                            return unitOrg.getBusinessUnitOrgCode();
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Reads the current form values from the binding and runs checkForCommit on them. It is meant
     * to be called whenever the reason, tag, approver or ticket picture changes.
     */
    public void goCheckForCommit(BaseActivity mActivity, ActualReturnActivityBinding mBinding, String ticketPicUrl) {
        if (mActivity == null || mBinding == null) return;
        getInstance().checkForCommit(mActivity, mBinding.mTvTagContent.getText().toString(), mBinding.mEtInputReason.getText().toString(), mBinding.mTvCommit, mBinding.mTvApprovePerson.getText().toString(), mBinding.returnTicketView, ticketPicUrl);
    }

    /**
     * True when there is a real tag (see hasTagContent) or any typed text.
     */
    public boolean hasReturnReason(BaseActivity activity, String tagReason, String inputReason) {
        return hasTagContent(activity, tagReason) || !TextUtils.isEmpty(inputReason);
    }

    /**
     * Only a non-empty tag other than the other-reason label counts, because choosing that label
     * means the reason must be typed instead.
     */
    public boolean hasTagContent(BaseActivity baseActivity, String tagContent) {
        return !TextUtils.isEmpty(tagContent) && baseActivity != null && !TextUtils.equals(baseActivity.getString(R.string.other_reason), tagContent);
    }

    /**
     * Sets up the first-apply layout: an editable receipt choice, and the receipt row versus
     * approver row chosen by store-shop mode. It then starts the order-detail query. The result
     * comes back through the presenter's handler, not a callback here.
     */
    public void initFirstApply(BaseActivity mActivity, ActualReturnActivityBinding mBinding, ActualReturnPresenter mPresenter) {
        mBinding.mTvHasReceipt.setVisibility(View.GONE);
        mBinding.mRvHasReceipt.setVisibility(View.VISIBLE);
        mBinding.mTvCommit.setText(mActivity.getString(R.string.commit));
        mBinding.mLlHasReceipt.setVisibility(ParamUtil.isStoreShop(mActivity) ? View.VISIBLE : View.GONE);
        mBinding.mMiddleLine.setVisibility(ParamUtil.isStoreShop(mActivity) ? View.VISIBLE : View.GONE);
        mBinding.mLlApprovePerson.setVisibility(ParamUtil.isStoreShop(mActivity) ? View.GONE : View.VISIBLE);
        getInstance().queryOrderDetail(mActivity, mPresenter.getHandler());
    }

    /**
     * Sets up the reapply layout with a read-only receipt text and a visible approver row. Multi
     * mode loads the stored record through the presenter, and single mode calls getReturnInfo with
     * the activity as listener.
     */
    public void initReapply(ActualReturnActivity mActivity, ActualReturnActivityBinding mBinding, ActualReturnPresenter mPresenter) {
        mBinding.mTvHasReceipt.setVisibility(View.VISIBLE);
        mBinding.mRvHasReceipt.setVisibility(View.GONE);
        mBinding.mTvCommit.setText(mActivity.getString(R.string.commit_again));
        mBinding.mLlHasReceipt.setVisibility(ParamUtil.isStoreShop(mActivity) ? View.VISIBLE : View.GONE);
        mBinding.mMiddleLine.setVisibility(ParamUtil.isStoreShop(mActivity) ? View.VISIBLE : View.GONE);
        mBinding.mLlApprovePerson.setVisibility(View.VISIBLE);
        if (getInstance().isMultiReturn(mActivity)) {
            mPresenter.getMultiReturnInfo(getInstance().getUuid(mActivity));
        } else {
            getInstance().getReturnInfo(mActivity, getInstance().getUuid(mActivity), mActivity);
        }
    }

    /**
     * A first apply is recognised only by the intent extra "from" equal to "one_activity"; every
     * other value means reapply, and a null activity gives false.
     */
    public boolean isFirstApply(BaseActivity baseActivity) {
        if (baseActivity == null) {
            return false;
        }
        String from = baseActivity.getIntent().getStringExtra("from");
        return TextUtils.equals(from, "one_activity");
    }

    /**
     * Read from the "IMClerk" preferences on every call, so changing the switch takes effect on
     * the next check without restarting the screen.
     */
    public boolean isMultiReturn(BaseActivity baseActivity) {
        return new PreferencesHelper(baseActivity.getApplicationContext(), "IMClerk").getBoolean("actual_return_muti_select_switch", false);
    }

    /**
     * Builds the per-product status list and asks the presenter for a first-apply or reapply multi
     * request, then commits it. For one selected item, a "03" status aborts, and a null status is
     * stored when the status row is hidden. For several items, any product that shows the status
     * row without a value triggers a toast and aborts. With no selection the product list stays
     * null.
     */
    public void multiReturnRequest(ActualReturnPresenter mPresenter, BaseActivity mActivity, OrderDetailResult.OrderDetail mOrderDetail, QueryStoreMasterResult mMasterResult, ActualReturnActivityBinding mBinding, MultiReturnInfoResult mMultiReturnInfo, String receiptPicUrl) {
        ArrayList<ActualReturnBean> mSelectedList = ActualReturnConfirmReceiveUtil.getSelectedList(mActivity);
        List<ActualReturnProductRecyclerview.ProductInfo> mProductList = null;
        if (!CommUtil.isEmpty(mSelectedList)) {
            mProductList = new ArrayList<>();
            if (mSelectedList.size() == 1) {
                String macStatus = getInstance().getMacStatus(mActivity, mBinding.mActualReturnProductView);
                if ("03".equals(macStatus)) {
                    return;
                }
                ActualReturnBean bean = mSelectedList.get(0);
                ActualReturnProductRecyclerview.ProductInfo mProductInfo = new ActualReturnProductRecyclerview.ProductInfo();
                mProductInfo.setOrderItemId(bean == null ? "" : bean.orderItemId);
                mProductInfo.setMacStand(macStatus);
                mProductList.add(mProductInfo);
            }
            if (mSelectedList.size() > 1) {
                List<ActualReturnProductRecyclerview.ProductInfo> list = mBinding.mActualReturnProductView.getMultiProducts();
                boolean showMacStatus = false;
                if (!CommUtil.isEmpty(list)) {
                    for (ActualReturnProductRecyclerview.ProductInfo infoBean : list) {
                        if (infoBean.isShowMacStatus() && TextUtils.isEmpty(infoBean.getMacStand())) {
                            showMacStatus = true;
                            break;
                        }
                    }
                }
                if (showMacStatus) {
                    mActivity.showToast(mActivity.getString(R.string.pos_select_cmmdty_status));
                    return;
                }
                mProductList.addAll(list);
            }
        }
        // The choice between getMultiApply and getMultiReapply follows isFirstApply. Only the
        // first-apply variant uses the order detail and store-master result.
        CommitMultiReturnRequest mRequest = getInstance().isFirstApply(mActivity) ? mPresenter.getMultiApply(mOrderDetail, getInstance().getSelectedList(mActivity), getInstance().getMemInCardNo(mActivity), mMasterResult, getInstance().getReason(mActivity, mBinding), mBinding.mRvHasReceipt, mProductList) : mPresenter.getMultiReapply(mMultiReturnInfo, getInstance().getReason(mActivity, mBinding), mBinding.mRvHasReceipt, mProductList);
        // A newly uploaded receipt picture replaces whatever URL the presenter put in the request.
        if (!TextUtils.isEmpty(receiptPicUrl)) {
            mRequest.receiptPicUrl = receiptPicUrl;
        }
        // The stored receipt answer is used only when the screen gave none.
        if (TextUtils.isEmpty(mRequest.isReceipt) && mMultiReturnInfo != null) {
            mRequest.isReceipt = mMultiReturnInfo.isReceipt;
        }
        mPresenter.multiReturnCommit(mRequest);
    }

    /**
     * True only for pay codes "2267" and "2045". The refund-effect methods use it to show a
     * failure dialog that closes the screen instead of a toast.
     */
    public boolean needManualRefund(String payCode) {
        return "2267".equals(payCode) || "2045".equals(payCode);
    }

    /**
     * Dismisses and drops every shared dialog and resets the refund state. It should run when the
     * screen is destroyed, so that dialogs built with a finished activity are not reused by the
     * next screen.
     */
    public void onDestroy() {
        if (refundResultDialog != null) {
            refundResultDialog.dismiss();
            refundResultDialog = null;
        }
        if (swingCardRefundDialog != null) {
            swingCardRefundDialog.dismiss();
            swingCardRefundDialog = null;
        }
        originalMergeNo = "";
        refundCardPay = false;
        if (returnHintDialog != null) {
            returnHintDialog.dismiss();
            returnHintDialog = null;
        }
    }

    /**
     * Starts the order-detail request with the intent's member card number and order id. The
     * loading indicator shown here is not cancelled in this class; the handler receives the
     * result. A null activity or handler sends nothing.
     */
    public void queryOrderDetail(BaseActivity baseActivity, Handler handler) {
        if (baseActivity == null || handler == null) return;
        String memInCardNo = getInstance().getMemInCardNo(baseActivity);
        String orderId = getInstance().getOrderId(baseActivity);
        baseActivity.displayLoading("");
        OrderDetailProcessor mDetailProcessor = new OrderDetailProcessor(handler);
        mDetailProcessor.sendRequest(memInCardNo, orderId, "");
    }

    /**
     * Queries the store approvers. Loading is cancelled first, and nothing more happens once the
     * activity is finishing. The listener is called only for an OK result with data. A server
     * message or a generic failure text is toasted otherwise.
     */
    public void queryStoreMaster(BaseActivity baseActivity, QueryStoreMasterRequest mMasterRequest, QueryMasterListener mListener) {
        if (baseActivity == null || mMasterRequest == null) return;
        baseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(mMasterRequest, new JsonCallBack<BaseResultT<QueryStoreMasterResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorEntity) {
                super.onError(call, response, e, errorEntity);
                baseActivity.cancelLoading();
                if (baseActivity.isFinishing()) return;
                baseActivity.displayErrorToast(TextUtils.isEmpty(errorEntity) ? baseActivity.getString(R.string.query_store_master_error) : errorEntity);
            }

            @Override
            public void onSuccess(BaseResultT<QueryStoreMasterResult> storeMasterResult, Call call, Response response) {
                super.onSuccess(storeMasterResult, call, response);
                baseActivity.cancelLoading();
                if (baseActivity.isFinishing()) return;
                if (storeMasterResult != null && storeMasterResult.isOK && storeMasterResult.data != null) {
                    if (mListener != null) {
                        mListener.onGetMaster(storeMasterResult.data);
                    }
                } else if (storeMasterResult != null && storeMasterResult.error != null && !TextUtils.isEmpty(storeMasterResult.error.message)) {
                    baseActivity.displayErrorToast(storeMasterResult.error.message);
                } else {
                    baseActivity.displayErrorToast(baseActivity.getString(R.string.query_store_master_error));
                }
            }
        });
    }

    /**
     * Builds the refund-effect request for one order line, with a single pay-detail entry holding
     * five fields copied from payDetailBean ("" when it is null). It keeps the local order bodies
     * whose posOrderId matches. On an OK result, dealMoreRefundResult receives the original merge
     * number and newMergeNo as the refund order number. On a non-OK result without a message, only
     * the loading indicator is cancelled.
     */
    public void retOrderEffect(BaseActivity baseActivity, PayDetailBean payDetailBean, OriginalOrderInfoBean originalOrderInfoBean, RefundOrderInfoBean refundOrderInfoBean, String newMergeNo, String payCode, CarrefourRefoundParam refoundParam) {
        if (baseActivity == null) return;
        baseActivity.displayLoading("");
        RefundOrderEffectReq mRequest = new RefundOrderEffectReq();
        mRequest.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        mRequest.setCashierId(ParamUtil.getCashierId(baseActivity));
        mRequest.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        mRequest.setCasherTerminalId("1");
        String posOrderId = originalOrderInfoBean == null ? "" : originalOrderInfoBean.getPosOrderId();
        mRequest.setPosOrderId(posOrderId);
        List<PayDetailBean> mList = new ArrayList<>();
        PayDetailBean detailBean = new PayDetailBean();
        detailBean.setPayAmount(payDetailBean == null ? "" : payDetailBean.getPayAmount());
        detailBean.setBankTypeCode(payDetailBean == null ? "" : payDetailBean.getBankTypeCode());
        detailBean.setBankTypeName(payDetailBean == null ? "" : payDetailBean.getBankTypeName());
        detailBean.setOldAccountType(payDetailBean == null ? "" : payDetailBean.getOldAccountType());
        detailBean.setCardNo(payDetailBean == null ? "" : payDetailBean.getCardNo());
        mList.add(detailBean);
        mRequest.setCreateOrderType(originalOrderInfoBean == null ? "" : originalOrderInfoBean.getCreateOrderType());
        mRequest.setRefundOrderNo(refundOrderInfoBean == null ? "" : refundOrderInfoBean.getRefundOrderNo());
        mRequest.setPayDetailLists(mList);
        final String mergeNo = originalOrderInfoBean == null ? "" : originalOrderInfoBean.getOriginalMergeNo();
        final ArrayList<OrderListResult.OrderBody> mBodyList = new ArrayList<>();
        final OrderListResult.Order mOrder = refoundParam == null ? null : refoundParam.getOrder();
        final boolean isLastReturnCmmdty = refoundParam != null && refoundParam.isLastReturnCmmdty();
        // These are the local order bodies handed on to the manual-refund screen when
        // dealMoreRefundResult opens it.
        if (mOrder != null && !CommUtil.isEmpty(mOrder.orderbodyLists)) {
            for (OrderListResult.OrderBody orderBody : mOrder.orderbodyLists) {
                if (orderBody.posOrderId != null && orderBody.posOrderId.equals(posOrderId)) {
                    mBodyList.add(orderBody);
                }
            }
        }
        final boolean renting = getInstance().needManualRefund(payCode);
        boolean isHasCardPay = PayUtils.getInstance().hasCardPay(payCode);
        // Reset before evaluating, so an order without orderTime never reuses the previous call's
        // value.
        refundCardPay = false;
        if (mOrder != null && !TextUtils.isEmpty(mOrder.orderTime)) {
            // For example, an order placed on an earlier day and paid with a card gives true, and
            // dealMoreRefundResult then opens the swing-card dialog.
            refundCardPay = !com.mivaro.newpos.utils.DateUtil.isToday(mOrder.orderTime) && isHasCardPay;
        }
        final BaseActivity mActivity = baseActivity;
        OkHttpManager.getInstance().httpCall(mRequest, new JsonCallBack<BaseResultT<RefundOrderEffectResult>>(baseActivity) {
            @Override
            public void onSuccess(BaseResultT<RefundOrderEffectResult> effectResult, Call call, Response response) {
                super.onSuccess(effectResult, call, response);
                mActivity.cancelLoading();
                if (effectResult == null) return;
                if (effectResult.isOK) {
                    // refundCardPay is read from the shared field when this callback runs.
                    getInstance().dealMoreRefundResult(payCode, mActivity, mergeNo, newMergeNo, mBodyList, isLastReturnCmmdty, refundCardPay);
                } else if (effectResult.error != null && !TextUtils.isEmpty(effectResult.error.message)) {
                    // Manual-refund pay codes get a failure dialog whose button closes the screen;
                    // other codes only toast the error and stay.
                    if (renting) {
                        getInstance().showRefundResultDialog(mActivity, false, false, effectResult.error.message, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (refundResultDialog != null) {
                                    refundResultDialog.dismiss();
                                }
                                mActivity.finish();
                            }
                        });
                    } else {
                        mActivity.displayErrorToast(effectResult.error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorEntity) {
                super.onError(call, response, e, errorEntity);
                mActivity.cancelLoading();
                // A network error with no error text is silent apart from cancelling the loading
                // indicator.
                if (TextUtils.isEmpty(errorEntity)) return;
                if (renting) {
                    getInstance().showRefundResultDialog(mActivity, false, false, errorEntity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (refundResultDialog != null) {
                                refundResultDialog.dismiss();
                            }
                            mActivity.finish();
                        }
                    });
                } else {
                    mActivity.displayErrorToast(errorEntity);
                }
            }
        });
    }

    /**
     * Confirms a whole-order refund. Each returned item becomes an OrderRetEffect entry, and its
     * orderItemId is also added to orderNums. Matching local order bodies are collected for a
     * later manual refund. After an OK result with a non-empty orderNums, a second out-rent
     * confirm request runs. dealMoreRefundResult follows on both success and failure of that
     * second request, so its failure does not block the refund result. When orderNums is empty,
     * dealMoreRefundResult runs directly.
     */
    public void retWholeOrderEffect(BaseActivity baseActivity, QryCreateRefundOrderResult result, CarrefourRefoundParam mParam, String payCode) {
        if (baseActivity == null) return;
        baseActivity.displayLoading("");
        RefundWholeOrderEffectReq mRequest = new RefundWholeOrderEffectReq();
        mRequest.setCashierId(ParamUtil.getCashierId(baseActivity));
        final String storeCode = ParamUtil.getStoreCode(baseActivity);
        mRequest.setStoreCode(storeCode);
        mRequest.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        mRequest.setCasherTerminalId("1");
        final String refundOrderNo = result == null ? "" : result.getNewMergeNo();
        mRequest.setRefundOrderNo(refundOrderNo);
        // Cleared so the loop below takes the first non-empty original merge number of this call.
        originalMergeNo = "";
        final List<String> orderNums = new ArrayList<>();//通知扣费接口需要传递的订单列表
        final ArrayList<OrderListResult.OrderBody> mBodyList = new ArrayList<>();//本地缓存的退货成功的订单
        final OrderListResult.Order mOrder = mParam == null ? null : mParam.getOrder();
        final boolean isLastReturnCmmdty = mParam != null && mParam.isLastReturnCmmdty();
        if (result != null) {
            List<OrderInfoItemBean> itemBeans = result.getOrderInfoItemLists();
            List<OrderRetEffect> mRetList = new ArrayList<>();
            if (!CommonUtil.isEmpty(itemBeans)) {
                String originalSalesPerson = "";
                for (OrderInfoItemBean itemBean : itemBeans) {
                    OriginalOrderInfoBean originalInfo = itemBean.getOriginalOrderInfo();
                    // Later items never overwrite a merge number already found.
                    if (TextUtils.isEmpty(originalMergeNo) && originalInfo != null) {
                        originalMergeNo = originalInfo.getOriginalMergeNo();
                    }
                    RefundOrderInfoBean refundInfo = itemBean.getRefundOrderInfo();
                    List<OrderItemBeans> orderItemLists = itemBean.getOrderItemLists();
                    // The salesperson of the first item that has one becomes the source of the
                    // real cashier id.
                    if (TextUtils.isEmpty(originalSalesPerson)) {
                        originalSalesPerson = originalInfo == null ? "" : originalInfo.getSalesPerson();
                    }
                    OrderRetEffect retEffect = new OrderRetEffect();
                    retEffect.setCreateOrderType(originalInfo == null ? "" : originalInfo.getCreateOrderType());

                    String orderItemId = originalInfo == null ? "" : originalInfo.getOrderItemId();
                    // An item without original info still adds "" here. orderNums is therefore
                    // non-empty whenever any items exist, and the confirm request runs.
                    orderNums.add(orderItemId);
                    retEffect.setOrderItemId(orderItemId);
                    retEffect.setPosOrderId(originalInfo == null ? "" : originalInfo.getPosOrderId());
                    retEffect.setRetOrderId(refundInfo == null ? "" : refundInfo.getRefundOrderNo());
                    if (!CommonUtil.isEmpty(orderItemLists)) {
                        // Only the first order-item line of each refunded item supplies the
                        // quantity and amount.
                        OrderItemBeans items = orderItemLists.get(0);
                        retEffect.setRefundQty(items == null ? "" : items.getRefundQty());//退货件数
                        retEffect.setRefundAmount(items == null ? "" : items.getRefundAmount());//退货总金额
                    }
                    mRetList.add(retEffect);
                    if (mOrder != null && !CommUtil.isEmpty(mOrder.orderbodyLists)) {
                        for (OrderListResult.OrderBody orderBody : mOrder.orderbodyLists) {
                            if (orderBody.orderItemId != null && orderBody.orderItemId.equals(orderItemId)) {
                                mBodyList.add(orderBody);
                            }
                        }
                    }
                }
                // A salesperson id longer than 8 characters loses only its first character. For
                // example, "X12345678" becomes "12345678", while a 10-character id keeps 9.
                mRequest.setRealCashierId(originalSalesPerson.length() > 8 ? originalSalesPerson.substring(1) : originalSalesPerson);
                mRequest.setOrderRetEffectReqList(mRetList);
            }
        }
        final boolean renting = getInstance().needManualRefund(payCode);
        boolean isCardPay = PayUtils.getInstance().hasCardPay(payCode);
        refundCardPay = false;
        if (mOrder != null && !TextUtils.isEmpty(mOrder.orderTime)) {
            refundCardPay = !com.mivaro.newpos.utils.DateUtil.isToday(mOrder.orderTime) && isCardPay;
        }

        final BaseActivity mActivity = baseActivity;
        OkHttpManager.getInstance().httpCall(mRequest, new JsonCallBack<BaseResultT<MoreRefundEffectResult>>(baseActivity) {

            @Override
            public void onSuccess(BaseResultT<MoreRefundEffectResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                // A null result only cancels loading, with no message.
                if (result == null) {
                    mActivity.cancelLoading();
                    return;
                }
                if (result.isOK) {
                    if (!CommonUtil.isEmpty(orderNums)) {
                        StoreOutRentConfirmRequest request = new StoreOutRentConfirmRequest();
                        // The confirm request names the local order's orderItemId, or "" without a
                        // local order, plus every collected item id.
                        request.orderNo = mOrder == null ? "" : mOrder.orderItemId;
                        request.storeCode = storeCode;
                        request.orderNums = orderNums;
                        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<Object>>(mActivity) {
                            @Override
                            public void onError(Call call, okhttp3.Response response, Exception e, String errorEntity) {
                                super.onError(call, response, e, errorEntity);
                                mActivity.cancelLoading();
                                getInstance().dealMoreRefundResult(payCode, mActivity, originalMergeNo, refundOrderNo, mBodyList, isLastReturnCmmdty, refundCardPay);
                            }

                            @Override
                            public void onSuccess(BaseResultT<Object> result, Call call, okhttp3.Response response) {
                                super.onSuccess(result, call, response);
                                mActivity.cancelLoading();
                                getInstance().dealMoreRefundResult(payCode, mActivity, originalMergeNo, refundOrderNo, mBodyList, isLastReturnCmmdty, refundCardPay);
                            }
                        });
                    } else {
                        mActivity.cancelLoading();
                        getInstance().dealMoreRefundResult(payCode, mActivity, originalMergeNo, refundOrderNo, mBodyList, isLastReturnCmmdty, refundCardPay);
                    }
                } else {
                    mActivity.cancelLoading();
                    // A failed result without a message only cancels loading.
                    if (result != null && result.error != null && !TextUtils.isEmpty(result.error.message)) {
                        if (renting) {
                            getInstance().showRefundResultDialog(mActivity, false, false, result.error.message, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (refundResultDialog != null) {
                                        refundResultDialog.dismiss();
                                    }
                                    mActivity.finish();
                                }
                            });
                        } else {
                            mActivity.displayErrorToast(result.error.message);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorEntity) {
                super.onError(call, response, e, errorEntity);
                mActivity.cancelLoading();
                if (TextUtils.isEmpty(errorEntity)) return;
                if (renting) {
                    getInstance().showRefundResultDialog(mActivity, false, false, errorEntity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (refundResultDialog != null) {
                                refundResultDialog.dismiss();
                            }
                            mActivity.finish();
                        }
                    });
                } else {
                    mActivity.displayErrorToast(errorEntity);
                }
            }
        });
    }

    /**
     * Queries stored return info. A non-empty uuid takes precedence, and otherwise the order
     * number plus store code is used. It does no loading or toast handling itself; the raw result
     * or error text goes straight to the listener.
     */
    public void returnInfoRequest(BaseActivity baseActivity, String uuid, String orderNo, ReturnInfoRequestListener mListener) {
        QueryActualReturnInfoRequest mRequest = new QueryActualReturnInfoRequest();
        mRequest.positionId = ParamUtil.getPositionID(baseActivity);
        if (TextUtils.isEmpty(uuid)) {
            mRequest.orderNo = orderNo;
            mRequest.storeCode = ParamUtil.getStoreCode(baseActivity);
        } else {
            mRequest.uuid = uuid;
        }
        OkHttpManager.getInstance().httpCall(mRequest, new JsonCallBack<BaseResultT<ActualReturnInfoResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorEntity) {
                super.onError(call, response, e, errorEntity);
                if (mListener != null) {
                    mListener.onReturnInfoRequestError(errorEntity);
                }
            }

            @Override
            public void onSuccess(BaseResultT<ActualReturnInfoResult> infoResult, Call call, Response response) {
                super.onSuccess(infoResult, call, response);
                if (mListener != null) {
                    mListener.onReturnInfoRequestSuccess(infoResult);
                }
            }
        });
    }

    /**
     * The activity handles back, commit and tag clicks; it must implement the click and item-click
     * listener types these setters take.
     */
    public void setActualReturnListener(ActualReturnActivity mActivity, ActualReturnActivityBinding mBinding) {
        mBinding.mIvBack.setOnClickListener(mActivity);
        mBinding.mTvCommit.setOnClickListener(mActivity);
        mBinding.mFlTag.setItemClickListener(mActivity);
    }

    /**
     * Fills the order summary from the detail and the selected beans. The quantity is the sum of
     * the matched lines' saleAmount, which getProductList first sets to the edited quantities. The
     * total comes from getSumMoney, and the coupon total is shown with a "- " prefix. The product
     * list is only bound when at least one line matches. Any null argument leaves the views
     * untouched.
     */
    public void setBaseInfoByDetail(BaseActivity activity, OrderDetailResult.OrderDetail orderDetail, List<ActualReturnBean> list, ActualReturnProductView returnProductView, TextView tvOrderNum, TextView tvOrderQty, TextView tvSumMoney, TextView tvYzYhq) {
        if (activity == null || orderDetail == null || tvOrderQty == null || returnProductView == null || tvOrderNum == null || tvSumMoney == null || tvYzYhq == null)
            return;
        int orderQty = 0;
        List<OrderDetailResult.OMSOrderBody> productList = getProductList(orderDetail.omsOrderBody, list);
        if (!CommonUtil.isEmpty(productList)) {
            for (OrderDetailResult.OMSOrderBody orderBody : productList) {
                // Integer parsing is delegated to StringUtil.parseInt, so each line's quantity is
                // added as that method reads it.
                int saleAmount = StringUtil.parseInt(orderBody.saleAmount);
                orderQty += saleAmount;
            }
            returnProductView.setDataByDetail(activity, productList, list);
        }
        tvOrderNum.setText(orderDetail.orderId);
        tvOrderQty.setText(orderQty + "");
        // An empty string from getSumMoney on bad amounts is passed on to the money formatter as
        // is.
        tvSumMoney.setText(StringUtil.getDecimalMoney(getInstance().getSumMoney(list, productList), activity));
        tvYzYhq.setText("- " + StringUtil.getDecimalMoney(StringUtil.toDouble(orderDetail.couponTotalMoney), activity));
    }

    /**
     * Fills the summary from a multi-return record. The quantity and amount are summed over its
     * commodities, skipping null entries and counting an empty amount as "0". For example, entries
     * with amounts "5" and "" total 5.
     */
    public void setBaseInfoByMulti(BaseActivity baseActivity, MultiReturnInfoResult result, ActualReturnProductView mActualReturnProductView, TextView mTvOrderNum, TextView tvOrderQty, TextView tvSumMoney, TextView tvYzYhq) {
        if (baseActivity == null || result == null || mActualReturnProductView == null || mTvOrderNum == null || mTvOrderNum == null || tvSumMoney == null || tvYzYhq == null)
            return;
        mActualReturnProductView.setDataByReturnInfo(result);
        mTvOrderNum.setText(result.orderNo);
        int orderQty = 0;
        // Built from the double 0.00, so the start value has scale 0 and an empty list gives "0"
        // before formatting.
        BigDecimal mSumDecimal = new BigDecimal(0.00);
        List<Commodity> list = result.scheduleOrderInfoRespDtoList;
        if (list != null && !list.isEmpty()) {
            for (Commodity entity : list) {
                if (entity != null) {
                    String cmmdtyQty = entity.cmmdtyQty;
                    orderQty += StringUtil.parseInt(cmmdtyQty);
                    String cmmdtyAmt = TextUtils.isEmpty(entity.cmmdtyAmt) ? "0" : entity.cmmdtyAmt;
                    mSumDecimal = mSumDecimal.add(new BigDecimal(cmmdtyAmt));
                }
            }
        }
        tvOrderQty.setText(orderQty + "");
        tvSumMoney.setText(StringUtil.getDecimalMoney(mSumDecimal.toString(), baseActivity));
        tvYzYhq.setText("- " + StringUtil.getDecimalMoney(StringUtil.toDouble(result.voucherAmt), baseActivity));
    }

    /**
     * Fills the summary from a single-return record, using its own quantity, amount and voucher
     * fields directly instead of summing lines.
     */
    public void setBaseInfoBySingle(BaseActivity baseActivity, ActualReturnInfoResult result, ActualReturnProductView mActualReturnProductView, TextView tvOrderNum, TextView tvOrderQty, TextView tvSumMoney, TextView tvYzYhq) {
        if (baseActivity == null || result == null || mActualReturnProductView == null || tvOrderNum == null || tvOrderQty == null || tvSumMoney == null || tvYzYhq == null)
            return;
        mActualReturnProductView.setDataByReturnInfo(result);
        tvOrderNum.setText(result.orderNo);
        tvOrderQty.setText(StringUtil.parseInt(result.cmmdtyQty) + "");
        tvSumMoney.setText(StringUtil.getDecimalMoney(StringUtil.toDouble(result.cmmdtyAmt), baseActivity));
        tvYzYhq.setText("- " + StringUtil.getDecimalMoney(StringUtil.toDouble(result.voucherAmt), baseActivity));
    }

    /**
     * Re-checks commit readiness whenever the reason, tag or approver text changes.
     * actualReturnOnDestroy removes the same watcher from the same three views.
     */
    public void setTextWatcher(ActualReturnActivityBinding mBinding, TextWatcher mTextWatcher) {
        if (mBinding == null) return;
        mBinding.mEtInputReason.addTextChangedListener(mTextWatcher);
        mBinding.mTvTagContent.addTextChangedListener(mTextWatcher);
        mBinding.mTvApprovePerson.addTextChangedListener(mTextWatcher);
    }

    /**
     * Replaces the form and commit button with the load-error layout.
     */
    public void showFailLayout(ActualReturnActivityBinding mBinding) {
        mBinding.mScrollView.setVisibility(View.GONE);
        mBinding.mTvCommit.setVisibility(View.GONE);
        mBinding.mLlLoadError.setVisibility(View.VISIBLE);
    }

    /**
     * Same error layout switch for the confirm-receive screen's binding.
     */
    public void showFailLayoutConfirm(ActualReturnConfirmReceiveActivityBinding binding) {
        binding.mScrollView.setVisibility(View.GONE);
        binding.mTvConfirmReceive.setVisibility(View.GONE);
        binding.mLlLoadError.setVisibility(View.VISIBLE);
    }

    /**
     * Decides whether to show the condition row for the first selected bean. Store-shop, out-rent
     * and SN-store modes always give false. Otherwise only the order line matching that bean is
     * checked, and it needs an activity with dealType "01" and dealTypeFlag2 "370". An empty
     * selection gives false.
     */
    public boolean showMacStatus(BaseActivity activity, OrderDetailResult.OrderDetail detail, ArrayList<ActualReturnBean> list) {
        boolean showMacStatus = false;
        if (activity != null && !ParamUtil.isStoreShop(activity) && !ParamUtil.isOutRent(activity) && !ParamUtil.isSNStore(activity) && detail != null) {
            List<OrderDetailResult.OMSOrderBody> orderBodyList = detail.omsOrderBody;
            if (!CommUtil.isEmpty(orderBodyList)) {
                for (OrderDetailResult.OMSOrderBody body : orderBodyList) {
                    if (!CommUtil.isEmpty(list)) {
                        ActualReturnBean orderBean = list.get(0);
                        if (orderBean.orderItemId != null && orderBean.orderItemId.equals(body.orderItemId)) {
                            List<OrderListResult.DealTypeItem> typeList = body.activitys;
                            if (!CommUtil.isEmpty(typeList)) {
                                for (OrderListResult.DealTypeItem item : typeList) {
                                    if ("01".equals(item.dealType) && "370".equals(item.dealTypeFlag2)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return showMacStatus;
    }

    /**
     * Same condition test, true as soon as any line in the list carries an activity with dealType
     * "01" and dealTypeFlag2 "370".
     */
    public boolean showMacStatus(BaseActivity activity, List<OrderDetailResult.OMSOrderBody> bodyList) {
        boolean showMacStatus = false;
        if (activity != null && !ParamUtil.isStoreShop(activity) && !ParamUtil.isOutRent(activity) && !ParamUtil.isSNStore(activity) && !CommUtil.isEmpty(bodyList)) {
            for (OrderDetailResult.OMSOrderBody body : bodyList) {
                List<OrderListResult.DealTypeItem> typeList = body.activitys;
                if (!CommUtil.isEmpty(typeList)) {
                    for (OrderListResult.DealTypeItem item : typeList) {
                        if ("01".equals(item.dealType) && "370".equals(item.dealTypeFlag2)) {
                            return true;
                        }
                    }
                }
            }
        }
        return showMacStatus;
    }

    /**
     * Same condition test applied to one order line; a null line gives false.
     */
    public boolean showMacStatus(BaseActivity activity, OrderDetailResult.OMSOrderBody body) {
        boolean showMacStatus = false;
        if (activity != null && !ParamUtil.isStoreShop(activity) && !ParamUtil.isOutRent(activity) && !ParamUtil.isSNStore(activity) && body != null) {
            List<OrderListResult.DealTypeItem> typeList = body.activitys;
            if (!CommUtil.isEmpty(typeList)) {
                for (OrderListResult.DealTypeItem item : typeList) {
                    if ("01".equals(item.dealType) && "370".equals(item.dealTypeFlag2)) {
                        return true;
                    }
                }
            }
        }
        return showMacStatus;
    }

    /**
     * set true removes the left drawable. set false puts the radio-checkbox drawable on the left,
     * sized to its own minimum width and height.
     */
    public void showMacStatusDrawable(Context context, TextView tv, boolean set) {
        if (context == null || tv == null) return;
        if (set) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.pos_radio_checkbox_bg);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        tv.setSelected(tv.isSelected());
    }

    /**
     * singleOfTwo picks the lighter color, otherwise the darker one, for all three texts. Only the
     * context and the first view are null-checked.
     */
    public void showMacStatusTextColor(Context context, TextView tvMacStatus, TextView tvDiffText, TextView tvDiffAllText, boolean singleOfTwo) {
        if (context == null || tvMacStatus == null) return;
        int color = singleOfTwo ? ContextCompat.getColor(context, R.color.color_787878) : ContextCompat.getColor(context, R.color.color_333333);
        tvMacStatus.setTextColor(color);
        tvDiffText.setTextColor(color);
        tvDiffAllText.setTextColor(color);
    }

    /**
     * Reuses one dialog, replacing its texts and button listener on each call, so only the latest
     * listener runs. The manual-refund title overrides the success or failure title. The
     * description is the success text or the given message, capped at three lines with an
     * ellipsis. The dialog cannot be cancelled by back or outside taps, so its button is the only
     * way out.
     */
    public void showRefundResultDialog(BaseActivity baseActivity, boolean isSuccess, boolean mNeedManualRefund, String msg, View.OnClickListener mClickListener) {
        if (baseActivity == null) {
            return;
        }
        if (refundResultDialog == null) {
            refundResultDialog = new CommonDialog(baseActivity, "", "", baseActivity.getString(R.string.pos_i_know));
            refundResultDialog.setCancelable(false);
        }
        TextView titleView = refundResultDialog.getTitleView();
        if (titleView != null) {
            String title = isSuccess ? baseActivity.getString(R.string.payment_apply_success) : baseActivity.getString(R.string.pos_apply_fail);
            titleView.setText(mNeedManualRefund ? baseActivity.getString(R.string.payment_go_apply_manual_refund) : title);
        }
        TextView descriptionView = refundResultDialog.getDescribeView();
        if (descriptionView != null) {
            descriptionView.setMaxLines(3);
            descriptionView.setEllipsize(TextUtils.TruncateAt.END);
            descriptionView.setText(isSuccess ? baseActivity.getString(R.string.pos_refund_des_success) : StringUtil.nullToString(msg));
        }
        refundResultDialog.getPositiveButton().setOnClickListener(mClickListener);
        refundResultDialog.show();
    }

    /**
     * Reuses one confirm dialog. The message is updated on each call, because the constructor text
     * is only used the first time. Cancel always just dismisses, and the positive button runs the
     * caller's listener. Nothing is shown while the activity is finishing.
     */
    public void showReturnHintDialog(BaseActivity activity, String msg, View.OnClickListener click) {
        String content = StringUtil.nullToString(msg);
        if (returnHintDialog == null) {
            returnHintDialog = new CommonDialog(activity, activity.getString(R.string.confirm_tip), content, activity.getString(R.string.cancel), activity.getString(R.string.sure));
        }
        TextView hintTV = returnHintDialog.getDescribeView();
        if (hintTV != null) {
            hintTV.setText(content);
        }
        returnHintDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (returnHintDialog != null) {
                    returnHintDialog.dismiss();
                }
            }
        });
        returnHintDialog.getPositiveButton().setOnClickListener(click);
        if (!activity.isFinishing()) {
            returnHintDialog.show();
        }
    }

    /**
     * Reuses one swing-card dialog and replaces its listener on each call. Closing finishes the
     * screen. Going on to refund opens the swing-card refund activity with the merge number and
     * the refund-origin type, then finishes this screen.
     */
    public void showSwingCardRefundDialog(BaseActivity baseActivity, String mergeNo) {
        if (baseActivity == null) {
            return;
        }
        if (swingCardRefundDialog == null) {
            swingCardRefundDialog = new SwingCardRefundDialog(baseActivity);
        }
        swingCardRefundDialog.setRefundOperationListener(new SwingCardRefundDialog.RefundOperationListener() {
            @Override
            public void closeDialog() {
                if (swingCardRefundDialog != null)
                    swingCardRefundDialog.dismiss();
                baseActivity.finish();
            }

            @Override
            public void goRefund() {
                if (swingCardRefundDialog != null)
                    swingCardRefundDialog.dismiss();
                Intent intent = new Intent(baseActivity, SwingCardRefundActivity.class);
                SwingCardRefundIntentParam param = new SwingCardRefundIntentParam();
                param.setMergeNo(mergeNo);
                param.setMissFromType(QueryMissAdapter.MissFromType.FORM_REFUND);
                intent.putExtra("swing_card_refund_param", param);
                intent.putExtra(PluginBean.class.getSimpleName(), baseActivity.getPluginBeanJson());
                baseActivity.startActivity(intent);
                baseActivity.finish();
            }
        });
        swingCardRefundDialog.show();
    }

    /**
     * Hides the ticket view and sets its listener before deciding. The view is shown only when
     * Common.FROM is not 1, useActivityIntent is false and the store is a store-shop. It gets
     * status "01" without a stored picture, or "02" after loading the stored receipt URL. The
     * refusal reason row is shown only in a store-shop, with useActivityIntent false and a
     * non-empty failReason.
     */
    public void showTicketAndRefuseReason(BaseActivity baseActivity, ActualReturnActivityBinding mBinding, MultiReturnInfoResult result, boolean useActivityIntent, ReturnTicketView.ReturnTicketListener mListener) {
        if (baseActivity == null || mBinding == null) return;
        mBinding.returnTicketView.setVisibility(View.GONE);
        mBinding.returnTicketView.setReturnTicketListener(mListener);
        if (Common.FROM(baseActivity) != 1 && !useActivityIntent && ParamUtil.isStoreShop(baseActivity)) {
            mBinding.returnTicketView.setVisibility(View.VISIBLE);
            String picTypeStatus = "01";
            if (result != null && !TextUtils.isEmpty(result.receiptPicUrl)) {
                mBinding.returnTicketView.loadTicketPic(result.receiptPicUrl);
                picTypeStatus = "02";
            }
            mBinding.returnTicketView.dealShowTicket(picTypeStatus);
        }
        boolean showRefuseReason = false;
        String refuseReason = "";
        if (!useActivityIntent && ParamUtil.isStoreShop(baseActivity) && result != null && !TextUtils.isEmpty(result.failReason)) {
            showRefuseReason = true;
            refuseReason = result.failReason;
        }
        refuseReason = StringUtil.nullToString(refuseReason);
        mBinding.refuseReason.setText(refuseReason);
        mBinding.llRefuseReason.setVisibility(showRefuseReason ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the stored receipt picture with status "03" only when a URL exists and
     * useActivityIntent is false; otherwise the view stays hidden.
     */
    public void showTicketPic(BaseActivity baseActivity, ReturnTicketView returnTicketView, MultiReturnInfoResult mMultiReturnInfo, boolean useActivityIntent, ReturnTicketView.ReturnTicketListener mListener) {
        if (baseActivity == null || returnTicketView == null) return;
        returnTicketView.setVisibility(View.GONE);
        returnTicketView.setReturnTicketListener(mListener);
        if (mMultiReturnInfo != null && !TextUtils.isEmpty(mMultiReturnInfo.receiptPicUrl) && !useActivityIntent) {
            returnTicketView.setVisibility(View.VISIBLE);
            returnTicketView.loadTicketPic(mMultiReturnInfo.receiptPicUrl);
            returnTicketView.dealShowTicket("03");
        }
    }

    /**
     * Commits a single-item return. The condition status is checked first, and "03" stops before
     * anything is built. The request comes from the order detail on a first apply or from the
     * stored info on a reapply, and a null request stops silently. A null status is sent as is. An
     * empty receipt answer falls back to the stored one.
     */
    public void singleReturnRequest(BaseActivity baseActivity, ActualReturnActivityBinding mBinding, OrderDetailResult.OrderDetail mOrderDetail, QueryStoreMasterResult mMasterResult, ActualReturnInfoResult infoResult) {
        String macStandSingle = getInstance().getMacStatus(baseActivity, mBinding.mActualReturnProductView);
        if ("03".equals(macStandSingle)) return;
        CommitActualReturnRequest mCommitRequest = null;
        if (getInstance().isFirstApply(baseActivity)) {//首次申请
            List<ActualReturnBean> list = getInstance().getSelectedList(baseActivity);
            mCommitRequest = getInstance().getApplyCommitParam(baseActivity, getInstance().getReason(baseActivity, mBinding), mOrderDetail, list, mMasterResult, getInstance().getMemInCardNo(baseActivity), mBinding.mRvHasReceipt);
        } else {//重新申请
            mCommitRequest = getInstance().getReapplyCommitParam(baseActivity, getInstance().getReason(baseActivity, mBinding), infoResult, mBinding.mRvHasReceipt);
        }
        if (mCommitRequest == null) return;
        mCommitRequest.macStand = macStandSingle;
        if (TextUtils.isEmpty(mCommitRequest.isReceipt) && infoResult != null) {
            mCommitRequest.isReceipt = infoResult.isReceipt;
        }
        getInstance().commitRequest(baseActivity, mCommitRequest);
    }

    /**
     * Wraps returnInfoRequest with loading and toasts. The listener gets the data on an OK result,
     * and that data may be null. A network error passes the raw error text on. A server failure
     * passes "", because its message has already been toasted here. The activity is not
     * null-checked.
     */
    public void getReturnInfo(BaseActivity baseActivity, String uuid, String orderNo, ActualReturnInfoListener mListener) {
        baseActivity.displayLoading("");
        getInstance().returnInfoRequest(baseActivity, uuid, orderNo, new ReturnInfoRequestListener() {
            @Override
            public void onReturnInfoRequestError(String errorEntity) {
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(TextUtils.isEmpty(errorEntity) ? baseActivity.getString(R.string.actual_info_get_fail) : errorEntity);
                if (mListener != null) {
                    mListener.onGetActualReturnInfoError(errorEntity);
                }
            }

            @Override
            public void onReturnInfoRequestSuccess(BaseResultT<ActualReturnInfoResult> infoResult) {
                baseActivity.cancelLoading();
                if (infoResult != null && infoResult.isOK) {
                    if (mListener != null) {
                        mListener.onGetActualReturnInfo(infoResult.data);
                    }
                } else if (infoResult != null && infoResult.error != null && !TextUtils.isEmpty(infoResult.error.message)) {
                    baseActivity.displayErrorToast(infoResult.error.message);
                    if (mListener != null) {
                        mListener.onGetActualReturnInfoError("");
                    }
                } else {
                    baseActivity.displayErrorToast(baseActivity.getString(R.string.actual_info_get_fail));
                    if (mListener != null) {
                        mListener.onGetActualReturnInfoError("");
                    }
                }
            }
        });
    }

    /**
     * Callbacks for the outcomes of a return commit: money can be returned but was not, a plain
     * return success, and multi-return results where money can or cannot be returned.
     */
    public interface ActualReturnListener {
        void onActualReturnSuccessMoneyCanReturnButNotDo(ActualReturnVerifyCodeDialog verifyCodeDialog);

        void onBaiHuoReturnSuccess();

        void onMultiReturnSuccessMoneyCanReturn(MultiReturnResult data);

        void onMultiReturnSuccessMoneyCanNotReturn(MultiReturnResult data);
    }

    /**
     * Implemented by ActualReturnActivity, which initReapply passes to getReturnInfo.
     */
    public interface ActualReturnInfoListener {
        void onGetActualReturnInfo(ActualReturnInfoResult infoResult);

        void onGetActualReturnInfoError(String errorEntity);
    }

    /**
     * Receives the raw request outcome; getReturnInfo turns it into ActualReturnInfoListener calls
     * plus toasts.
     */
    public interface ReturnInfoRequestListener {
        void onReturnInfoRequestError(String errorEntity);

        void onReturnInfoRequestSuccess(BaseResultT<ActualReturnInfoResult> infoResult);
    }

    /**
     * Implemented by ActualReturnActivity, which doOnGetOrderDetailSuccess passes to
     * queryStoreMaster; it is called only with non-null data.
     */
    @FunctionalInterface
    public interface QueryMasterListener {
        void onGetMaster(QueryStoreMasterResult masterResult);
    }

    /**
     * getVerifyCode calls exactly one of these per request.
     */
    public interface GetVerifyCodeListener {
        void onGetVerifyCodeSuccess();

        void onGetVerifyCodeError();
    }

    /**
     * Outcome callbacks for a return-money step, success or error.
     */
    public interface ReturnMoneyListener {
        void onReturnMoneySuccess();

        void onReturnMoneyError();
    }
}
