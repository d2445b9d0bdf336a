/*
 * Static helpers for the screen that confirms receipt of returned goods. They decide whether the
 * screen was opened from an approval to-do or from an order list, using the intent extra "from",
 * and fill the view binding to match. They build single-item and multi-item return and
 * verification-code requests, then route the server's result to dialogs, to-do deletion, the code
 * screen or the refund call. Single and multi returns run through parallel method pairs, chosen by
 * ActualReturnUtil.isMultiReturn. The class holds no fields: state comes from the intent extras
 * "from", "uuid" and "selectedList" and from result objects passed in.
 */
package com.mivaro.newpos.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ActualReturnConfirmReceiveActivity;
import com.mivaro.newpos.activity.MultiReturnCodeActivity;
import com.mivaro.newpos.bindings.ActualReturnConfirmReceiveActivityBinding;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.ActualReturnBean;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.ActualReturnResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.Commodity;
import com.mivaro.newpos.entity.Employee;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.entity.MultiReturnResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.presenter.ActualReturnConfirmReceivePresenter;
import com.mivaro.newpos.processor.ActualReturnMoneyRequest;
import com.mivaro.newpos.processor.ActualReturnRequest;
import com.mivaro.newpos.processor.MultiReturnVerifyCodeRequest;
import com.mivaro.newpos.processor.StoreOutRentConfirmRequest;
import com.mivaro.newpos.view.CommonTwoDialog;
import com.mivaro.newpos.view.MultiReturnCodeRecyclerView;
import com.mivaro.newpos.view.dialog.ActualReturnVerifyCodeDialog;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ActualReturnConfirmReceiveUtil {

    /**
     * Private constructor so the class cannot be instantiated; every member is static.
     */
    private ActualReturnConfirmReceiveUtil() {

    }

    /**
     * Only one of the two info objects is read per call, picked by isMultiReturn for this
     * activity.
     */
    public static void baiHuoPrint(ActualReturnConfirmReceiveActivity activity, ActualReturnInfoResult returnInfoSingle, MultiReturnInfoResult returnInfoMulti) {
        if(ActualReturnUtil.getInstance().isMultiReturn(activity)) {
            baiHuoPrint(activity, returnInfoMulti);
        } else {
            baiHuoPrint(activity, returnInfoSingle);
        }
    }

    /**
     * A ticket is printed only when all of these hold: the screen came from approval, the info is
     * non-null, isReceipt is not "Y" and Common.FROM is 1. Every other case finishes the activity
     * at once. A null activity returns without doing anything.
     */
    public static void baiHuoPrint(ActualReturnConfirmReceiveActivity activity, ActualReturnInfoResult returnInfo) {
        if(activity == null) {
            return;
        }
        if(isFromApproval(activity) && returnInfo != null) {
            if(!TextUtils.equals(returnInfo.isReceipt, "Y") && Common.FROM(activity) == 1) {
                // Mutates the passed info object, copying orderNo into orderId and memInCardNo
                // into custNum before it goes to printStoreTicket.
                returnInfo.orderId = returnInfo.orderNo;
                returnInfo.custNum = returnInfo.memInCardNo;
                HistoryReturnUtil.printStoreTicket(activity, returnInfo);
            } else {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }

    /**
     * Multi-item variant of the print decision. It uses the same four conditions, but turns each
     * scheduled commodity into its own ticket row.
     */
    public static void baiHuoPrint(ActualReturnConfirmReceiveActivity activity, MultiReturnInfoResult returnInfo) {
        if(activity == null) {
            return;
        }
        if(isFromApproval(activity) && returnInfo != null) {
            if(!TextUtils.equals(returnInfo.isReceipt, "Y") && Common.FROM(activity) == 1) {
                // An empty or missing commodity list still reaches printStoreTicket, as an empty
                // list.
                List<ActualReturnInfoResult> printList = new ArrayList<>();
                if(!CommonUtil.isEmpty(returnInfo.scheduleOrderInfoRespDtoList)) {
                    for (Commodity commodity : returnInfo.scheduleOrderInfoRespDtoList) {
                        if (commodity == null) {
                            continue;
                        }
                        ActualReturnInfoResult item = new ActualReturnInfoResult();
                        item.orderId = commodity.orderNum;
                        item.custNum = returnInfo.memInCardNo;
                        // Maker name, submit date and employee number come from the logged-in user
                        // and today's date, not from the return record.
                        item.documentMakerName = ParamUtil.getUserName(activity);
                        item.documentMakerSubTime = DateUtil.getTodayDate();
                        item.documentMakerEmpNo = HistoryReturnUtil.getProcessedUserId(ParamUtil.getUserId(activity));
                        item.cmmdtyAmt = commodity.cmmdtyAmt;
                        item.cmmdtyCode = commodity.cmmdtyCode;
                        // The price is left blank; amount, code and quantity are copied from the
                        // commodity.
                        item.cmmdtyPrice = "";
                        item.cmmdtyQty = commodity.cmmdtyQty;
                        item.reason = returnInfo.reason;
                        printList.add(item);
                    }
                }
                HistoryReturnUtil.printStoreTicket(activity, printList);
            } else {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }

    /**
     * Opens MultiReturnCodeActivity with request code 110. The rows are built with
     * isFirstAutoCountDown true, so each starts with a 60-second countdown.
     */
    public static void doOnGetMultiCodeSuccess(BaseActivity activity, MultiReturnInfoResult returnInfoMulti, OrderDetailResult.OrderDetail orderDetail, MultiReturnResult multiReturnResult) {
        String memInCardNo = getMemInCardNoMulti(activity, returnInfoMulti, orderDetail);
        ArrayList<MultiReturnCodeRecyclerView.MultiCodeBean> multiCodeBeanList = getMultiReturnCodeActivityList(activity, returnInfoMulti, multiReturnResult, true);
        PluginIntent intent = new PluginIntent(activity, MultiReturnCodeActivity.class.getName());
        intent.putParcelableArrayListExtra("selectedList", multiCodeBeanList);
        intent.putExtra("memInCardNo", memInCardNo);
        activity.openActivityForResult(intent, 110);
    }

    /**
     * Same launch as the success path, except the rows are built with isFirstAutoCountDown false,
     * so leftTime is 0 and no countdown runs on entry.
     */
    public static void doOnGetMultiCodeError(BaseActivity activity, MultiReturnInfoResult returnInfoMulti, OrderDetailResult.OrderDetail orderDetail, MultiReturnResult multiReturnResult) {
        String memInCardNo = getMemInCardNoMulti(activity, returnInfoMulti, orderDetail);
        ArrayList<MultiReturnCodeRecyclerView.MultiCodeBean> multiCodeBeanList = getMultiReturnCodeActivityList(activity, returnInfoMulti, multiReturnResult, false);
        PluginIntent intent = new PluginIntent(activity, MultiReturnCodeActivity.class.getName());
        intent.putParcelableArrayListExtra("selectedList", multiCodeBeanList);
        intent.putExtra("memInCardNo", memInCardNo);
        activity.openActivityForResult(intent, 110);
    }

    /**
     * Routes a multi-item return result. A null result is ignored without any feedback to the
     * user.
     */
    public static void doOnReturnMultiSuccess(ActualReturnConfirmReceiveActivity activity, BaseResultT<MultiReturnResult> result, MultiReturnInfoResult returnInfoMulti) {
        if(result == null) {
            return;
        }
        // When the result is OK and refundMode is "02", the to-do is deleted and the dialog whose
        // button finishes the screen is shown. It returns before any permitRetStatus check.
        if (result.isOK && returnInfoMulti != null && result.isOK && "02".equals(returnInfoMulti.refundMode)) {
            deleteToDoMessageMulti(activity);
            showReceiveSuccess(activity, activity.getString(R.string.pos_shou_gong_tui));
            return;
        }
        // In store-shop mode, an OK result and a non-OK result with error code "001" both count as
        // the goods having been returned. multiCanReturn then picks between the direct success
        // callback and the dialog path.
        if(ParamUtil.isStoreShop(activity)) {
            if(result.isOK || (result.error != null && TextUtils.equals("001", result.error.code))) {
                // 退货成功且现金券全部返回
                if(result.isOK && multiCanReturn(result.data)) {
                    deleteToDoMessageMulti(activity);
                    activity.onMultiReturnSuccessMoneyCanReturn(result.data);
                } else {
                    // The default go-to-cashier text is replaced by the server's error message
                    // when one is present.
                    String message = activity.getString(R.string.return_success_go_to_cashier);
                    if(result.error != null && !TextUtils.isEmpty(result.error.message)) {
                        message = result.error.message;
                    }
                    // The activity is passed as the listener, so its onBaiHuoReturnSuccess runs
                    // when the dialog button is tapped. The CanNotReturn callback below fires
                    // immediately, without waiting for that tap.
                    showBaiHuoReceiveSuccess(activity, message, activity);
                    deleteToDoMessageMulti(activity);
                    // 退货成功但是并没有全部返回现金券
                    activity.onMultiReturnSuccessMoneyCanNotReturn(result.data);
                }
            } else {
                activity.displayErrorToast(StringUtil.getErrorMsg(result, activity.getString(R.string.actual_return_fail)));
            }
        } else {
            // Outside store-shop mode, full success needs isOK plus every row in status B or C.
            if(result.isOK && multiCanReturn(result.data)) {
                // 退货成功且现金券全部返回
                deleteToDoMessageMulti(activity);
                activity.onMultiReturnSuccessMoneyCanReturn(result.data);
            } else {
                // Only a non-OK result with code "001" counts as partial success here. An OK
                // result whose rows are not all B or C therefore reaches the failure toast below.
                if(!result.isOK && result.error != null && TextUtils.equals("001", result.error.code)) {
                    showReceiveSuccess(activity, result.error.message);
                    deleteToDoMessageMulti(activity);
                    // 退货成功但是并没有全部返回现金券
                    activity.onMultiReturnSuccessMoneyCanNotReturn(result.data);
                } else {
                    activity.displayErrorToast(StringUtil.getErrorMsg(result, activity.getString(R.string.actual_return_fail)));
                }
            }
        }
    }

    /**
     * Routes a single-item return result. orderItemId and memInCardNo come from the approval
     * record or from the intent selection and order detail, depending on isFromApproval.
     */
    public static void doOnReturnSingleSuccess(ActualReturnConfirmReceiveActivity activity, BaseResultT<ActualReturnResult> result, ActualReturnInfoResult returnInfoSingle, OrderDetailResult.OrderDetail orderDetail) {
        if(result == null) {
            return;
        }
        String orderItemId = getOrderItemIdSingle(activity, returnInfoSingle);
        String memInCardNo = getMemInCardNoSingle(activity, returnInfoSingle, orderDetail);
        String retOmsOrderItemId = null;
        if(result.data != null) {
            retOmsOrderItemId = result.data.retOmsOrderItemId;
        }
        // In store-shop mode, OK or error code "001" shows the go-to-cashier dialog and deletes
        // the to-do. The dialog's callback, not this method, decides what happens next.
        if(ParamUtil.isStoreShop(activity)) {
            if(result.isOK || (result.error != null && TextUtils.equals("001", result.error.code))) {
                showBaiHuoReceiveSuccess(activity, activity.getString(R.string.return_success_go_to_cashier), activity);
                deleteToDoMessage(activity, orderItemId, getUuid(activity));
            } else {
                activity.displayErrorToast(StringUtil.getErrorMsg(result, activity.getString(R.string.actual_return_fail)));
            }
        } else {
            // Outside store-shop mode, only an OK result with permitRetStatus "C" opens the
            // verification-code dialog. The dialog gets the order item id, the returned
            // retOmsOrderItemId and the member card number, and is then handed to the activity.
            if (result.isOK && result.data != null && TextUtils.equals(result.data.permitRetStatus, "C")) {
                deleteToDoMessage(activity, orderItemId, getUuid(activity));
                ActualReturnVerifyCodeDialog dialog = new ActualReturnVerifyCodeDialog(activity);
                dialog.setData(orderItemId, result.data.retOmsOrderItemId, memInCardNo);
                dialog.show();
                activity.onActualReturnSuccessMoneyCanReturnButNotDo(dialog);
            } else {
                // A non-OK "001" result shows the finishing success dialog. An OK result with any
                // status other than "C" falls through to the failure toast.
                if (!result.isOK && result.error != null && TextUtils.equals("001", result.error.code)) {
                    showReceiveSuccess(activity, result.error.message);
                    deleteToDoMessage(activity, orderItemId, getUuid(activity));
                } else {
                    activity.displayErrorToast(StringUtil.getErrorMsg(result, activity.getString(R.string.actual_return_fail)));
                }
            }
        }
    }

    /**
     * Does not finish the activity itself. The screen stays open until the optional listener acts
     * after the dialog is dismissed.
     */
    public static void showBaiHuoReceiveSuccess(BaseActivity activity, String message, ActualReturnUtil.ActualReturnListener actualReturnListener) {
        if(activity == null) {
            return;
        }
        CommonTwoDialog commonDialog = new CommonTwoDialog(activity, activity.getString(R.string.confirm_receive_success), message, activity.getString(R.string.know));
        commonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                if(actualReturnListener != null) {
                    actualReturnListener.onBaiHuoReturnSuccess();
                }
            }
        });
        commonDialog.show();
    }

    /**
     * Dismissing the dialog always finishes the activity. This is the end path of
     * outRentConfirmRequest.
     */
    public static void showBaiHuoWaiZuReceiveSuccess(BaseActivity activity, String message) {
        if(activity == null) {
            return;
        }
        CommonTwoDialog commonDialog = new CommonTwoDialog(activity, activity.getString(R.string.confirm_receive_success), message, activity.getString(R.string.know));
        commonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                activity.finish();
            }
        });
        commonDialog.show();
    }

    /**
     * Same behaviour as showBaiHuoWaiZuReceiveSuccess: the dialog button dismisses it and finishes
     * the activity.
     */
    public static void showReceiveSuccess(BaseActivity activity, String message) {
        if(activity == null) {
            return;
        }
        CommonTwoDialog commonDialog = new CommonTwoDialog(activity, activity.getString(R.string.confirm_receive_success), message, activity.getString(R.string.know));
        commonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                activity.finish();
            }
        });
        commonDialog.show();
    }

    /**
     * True only for the exact "from" value "confirm_receive_activity". Throughout this class the
     * flag selects the approval record, rather than the intent selection and order detail, as the
     * data source.
     */
    public static boolean isFromApproval(BaseActivity activity) {
        if(activity == null) {
            return false;
        }
        return TextUtils.equals(activity.getIntent().getStringExtra("from"), "confirm_receive_activity");
    }

    /**
     * Requires the exact order-list value, so this and isFromApproval can never both be true for
     * one intent.
     */
    public static boolean isFromOrderList(ActualReturnConfirmReceiveActivity activity) {
        if(activity == null) {
            return false;
        }
        return TextUtils.equals(activity.getIntent().getStringExtra("from"), "confirm_receive_activity_from_order_list");
    }

    /**
     * A null info leaves the bound views unchanged. Null name or employee fields are printed as
     * the text "null" by string concatenation.
     */
    public static void bindDataBySingle(BaseActivity activity, ActualReturnConfirmReceiveActivityBinding binding, ActualReturnInfoResult returnInfo) {
        if(returnInfo == null) {
            return;
        }
        binding.mTvApplyPerson.setText(returnInfo.documentMakerName + "(" + returnInfo.documentMakerEmpNo + ")");
        binding.mTvApprovePerson.setText(ActualReturnConfirmReceiveUtil.getLastApprovePerson(returnInfo));
        binding.mTvTagContent.setText(returnInfo.reason);
        // The has/not-has label depends only on isReceipt being exactly "Y".
        binding.mTvHasReceipt.setText(TextUtils.equals(returnInfo.isReceipt, "Y") ? activity.getResources().getString(R.string.has) : activity.getResources().getString(R.string.not_has));
    }

    public static void bindDataByMulti(BaseActivity activity, ActualReturnConfirmReceiveActivityBinding binding, MultiReturnInfoResult returnInfo) {
        if(returnInfo == null) {
            return;
        }
        binding.mTvApplyPerson.setText(returnInfo.documentMakerName + "(" + returnInfo.documentMakerEmpNo + ")");
        binding.mTvApprovePerson.setText(ActualReturnConfirmReceiveUtil.getLastApprovePerson(returnInfo));
        binding.mTvTagContent.setText(returnInfo.reason);
        binding.mTvHasReceipt.setText(TextUtils.equals(returnInfo.isReceipt, "Y") ? activity.getResources().getString(R.string.has) : activity.getResources().getString(R.string.not_has));
    }


    /**
     * Despite the name, it concatenates a chain of approvers rather than one. It walks the
     * approved entries in list order and appends each one whose approvalSeq is greater than the
     * last appended one. Example: seqs 1, 3, 2, 4 give "A（1）C（3）D（4）", and 2 is skipped because it
     * is not above 3. Full-width parentheses are used here, ASCII ones in the apply-person label.
     */
    public static String getLastApprovePerson(ActualReturnInfoResult returnInfo) {
        String approvePerson = "";
        if(returnInfo == null || returnInfo.approvalNews == null || returnInfo.approvalNews.size() <= 0) {
            return approvePerson;
        }
        List<Employee> realApproveList =  getRealApprovePerson(returnInfo.approvalNews);
        if(CommonUtil.isEmpty(realApproveList)) {
            return approvePerson;
        }
        Employee lastApprove = null;
        for(Employee approve : realApproveList) {
            if(lastApprove == null) {
                lastApprove = approve;
                approvePerson += approve.approverName + "（" + approve.approverEmpNo + "）";
            } else {
                // Entries with an equal or unparsable approvalSeq are skipped, because
                // compareLevel returns false for them.
                if(compareLevel(lastApprove, approve)) {
                    lastApprove = approve;
                    approvePerson += approve.approverName + "（" + approve.approverEmpNo + "）";
                }
            }
        }
        return approvePerson;
    }

    /**
     * Same chain-building logic as the single-item overload, applied to the multi-item approval
     * list.
     */
    public static String getLastApprovePerson(MultiReturnInfoResult returnInfo) {
        String approvePerson = "";
        if(returnInfo == null || returnInfo.approvalNews == null || returnInfo.approvalNews.size() <= 0) {
            return approvePerson;
        }
        List<Employee> realApproveList =  getRealApprovePerson(returnInfo.approvalNews);
        if(CommonUtil.isEmpty(realApproveList)) {
            return approvePerson;
        }
        Employee lastApprove = null;
        for(Employee approve : realApproveList) {
            if(lastApprove == null) {
                lastApprove = approve;
                approvePerson += approve.approverName + "（" + approve.approverEmpNo + "）";
            } else {
                if(compareLevel(lastApprove, approve)) {
                    lastApprove = approve;
                    approvePerson += approve.approverName + "（" + approve.approverEmpNo + "）";
                }
            }
        }
        return approvePerson;

    }

    /**
     * Keeps the non-null entries whose approvalResult is exactly "0", in their original order.
     * Empty or null input gives a new empty list, never null.
     */
    public static List<Employee> getRealApprovePerson(List<Employee> approvalNews) {
        List<Employee> realApproveList = new ArrayList<>();
        if(CommonUtil.isEmpty(approvalNews)) {
            return realApproveList;
        }
        for(Employee approve : approvalNews) {
            if(approve != null && TextUtils.equals(approve.approvalResult, "0")) {
                realApproveList.add(approve);
            }
        }
        return realApproveList;
    }

    /**
     * false level1大于level2
     * true  level1小于level2
     */
    public static boolean compareLevel(Employee level1, Employee level2) {
        // Returns true only when the second approvalSeq is strictly greater. For example, "2" vs
        // "5" gives true, while "5" vs "5" and "5" vs "2" give false.
        if(level1 == null || level2 == null) {
            return false;
        }
        try {
            // A null or non-numeric approvalSeq throws NumberFormatException here. It is caught
            // below, logged, and the method returns false.
            int num1 = Integer.parseInt(level1.approvalSeq);
            int num2 = Integer.parseInt(level2.approvalSeq);
            if(num2 > num1) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Confirms receipt for the order's selected items by sending their orderItemIds with the order
     * id and store code.
     */
    public static void outRentConfirmRequest(final BaseActivity activity, OrderDetailResult.OrderDetail orderDetail) {
        if(activity == null || orderDetail == null) {
            return;
        }
        StoreOutRentConfirmRequest request = new StoreOutRentConfirmRequest();
        request.orderNo = orderDetail.orderId;
        request.storeCode = ParamUtil.getStoreCode(activity);
        ArrayList<ActualReturnBean> selectedList = getSelectedList(activity);
        // An empty selection returns before the loading indicator is shown, so no loading has to
        // be cancelled on this path.
        if(CommonUtil.isEmpty(selectedList)) {
            return;
        }
        List<String> orderNums = new ArrayList<>();
        for(ActualReturnBean product : selectedList) {
            // Null entries are skipped, so orderNums can be shorter than the selection.
            if(product == null) {
                continue;
            }
            orderNums.add(product.orderItemId);
        }
        request.orderNums = orderNums;
        // Both callbacks below cancel this loading indicator before showing any feedback.
        activity.displayLoading("");
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<Object>>(activity) {
            @Override
            public void onError(Call call, Response response, Exception e, String s) {
                super.onError(call, response, e, s);
                activity.cancelLoading();
                // Prefers the error text passed to the callback and falls back to the generic
                // receive-failure string when it is empty.
                activity.displayErrorToast(TextUtils.isEmpty(s) ? activity.getString(R.string.receive_fail) : s);
            }

            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                activity.cancelLoading();
                if (result != null && result.isOK) {
                    // On success the user gets the dialog that finishes the activity. A null or
                    // non-OK result shows only the generic failure toast.
                    ActualReturnConfirmReceiveUtil.showBaiHuoWaiZuReceiveSuccess(activity, activity.getString(R.string.return_success_go_to_cashier));
                } else {
                    activity.displayErrorToast(activity.getString(R.string.receive_fail));
                }
            }
        });
    }

    /**
     * A null activity yields an empty list. If the intent has no "selectedList" extra, Android
     * returns null, so callers guard with the isEmpty helpers or a null check.
     */
    public static ArrayList<ActualReturnBean> getSelectedList(BaseActivity activity) {
        if(activity == null) {
            return new ArrayList<>();
        }
        return activity.getIntent().getParcelableArrayListExtra("selectedList");
    }

    /**
     * Approval entry path. The receipt row and divider appear only in store-shop mode, where the
     * button also reads confirm-and-print. The return info is then loaded by uuid, through the
     * presenter for multi returns or through ActualReturnUtil for single ones.
     */
    public static void initFromApprove(ActualReturnConfirmReceiveActivity activity, ActualReturnConfirmReceiveActivityBinding binding, ActualReturnConfirmReceivePresenter presenter) {
        binding.mLlOtherInfo.setVisibility(View.VISIBLE);
        boolean isShop = ParamUtil.isStoreShop(activity);
        binding.mLlHasReceipt.setVisibility(isShop ? View.VISIBLE : View.GONE);
        binding.mMiddleLine.setVisibility(isShop ? View.VISIBLE : View.GONE);
        binding.mTvConfirmReceive.setText(activity.getString(R.string.confirm_receive));
        if(isShop) {
            binding.mTvConfirmReceive.setText(activity.getString(R.string.confirm_and_print));
        }
        if(ActualReturnUtil.getInstance().isMultiReturn(activity)) {
            presenter.getMultiReturnInfo(getUuid(activity));
        } else {
            ActualReturnUtil.getInstance().getReturnInfo(activity, getUuid(activity), activity);
        }
    }

    /**
     * Order-list entry path. It hides the extra info block and loads the order detail, with
     * results delivered to the presenter's handler.
     */
    public static void initFromOrderList(ActualReturnConfirmReceiveActivity activity, ActualReturnConfirmReceiveActivityBinding binding, ActualReturnConfirmReceivePresenter presenter) {
        binding.mLlOtherInfo.setVisibility(View.GONE);
        binding.mTvConfirmReceive.setText(activity.getString(R.string.confirm_receive));
        if(ParamUtil.isStoreShop(activity)) {
            binding.mTvConfirmReceive.setText(activity.getString(R.string.confirm_and_print));
        }
        ActualReturnUtil.getInstance().queryOrderDetail(activity, presenter.getHandler());
    }

    /**
     * Builds a single return from the order detail and the product that
     * ActualReturnUtil.getProduct matches to the intent selection. If no product matches,
     * omsOrderItemId and retNum are sent as empty strings.
     */
    public static ActualReturnRequest getSingleReturnByOrderDetail(BaseActivity activity, OrderDetailResult.OrderDetail orderDetail) {
        if(activity == null || orderDetail == null) {
            return null;
        }
        ActualReturnRequest request = new ActualReturnRequest();
        OrderDetailResult.OMSOrderBody product = ActualReturnUtil.getInstance().getProduct(orderDetail.omsOrderBody, getSelectedList(activity));
        request.omsOrderItemId = product == null ? "" : product.orderItemId;
        request.ordiClass = "10";
        request.applyType = "1";
        request.storeCode = ParamUtil.getStoreCode(activity);
        request.memInCardNo = orderDetail.memInCardNo;
        request.orgId = ParamUtil.getOrgId(activity);
        request.applySource = "POS";
        request.retNum = product == null ? "" : ActualReturnUtil.getInstance().getProcessedCount(product.saleAmount);
        // The document maker is the logged-in user here. getSingleReturnByReturnInfo instead
        // reuses the maker stored on the approval record.
        request.documentMakerEmpNo = ActualReturnUtil.getInstance().getProcessedUserId(ParamUtil.getUserId(activity));
        request.orderSource = "store_staff";
        int from = Common.FROM(activity);
        // orderPort is "pos" only when Common.FROM is 1; every other value gives "store_app".
        request.orderPort = from == 1 ? "pos" : "store_app";
        request.needValidFlag = "0";
        return request;
    }

    /**
     * Builds a single return from the approval record. The item id is orderNo, and retNum is
     * cmmdtyQty as received, without getProcessedCount.
     */
    public static ActualReturnRequest getSingleReturnByReturnInfo(BaseActivity activity, ActualReturnInfoResult returnInfo) {
        if(activity == null || returnInfo == null) {
            return null;
        }
        ActualReturnRequest request = new ActualReturnRequest();
        request.omsOrderItemId = returnInfo.orderNo;
        request.ordiClass = "10";
        request.applyType = "1";
        request.storeCode = ParamUtil.getStoreCode(activity);
        request.memInCardNo = returnInfo.memInCardNo;
        request.orgId = ParamUtil.getOrgId(activity);
        request.applySource = "POS";
        request.retNum = returnInfo.cmmdtyQty;
        request.documentMakerEmpNo = returnInfo.documentMakerEmpNo;
        request.orderSource = "store_staff";
        int from = Common.FROM(activity);
        request.orderPort = from == 1 ? "pos" : "store_app";
        request.needValidFlag = "0";
        return request;
    }

    /**
     * Never returns null. Missing inputs become empty strings, and orderIdList stays unset when
     * there are no items.
     */
    public static MultiReturnVerifyCodeRequest getMultiCodeRequest(BaseActivity activity, MultiReturnInfoResult returnInfoMulti, OrderDetailResult.OrderDetail orderDetail) {
        MultiReturnVerifyCodeRequest request = new MultiReturnVerifyCodeRequest();
        List<String> orderIdList = new ArrayList<>();
        // In approval mode the ids come from the scheduled commodities. A null commodity adds ""
        // so that list positions still line up with the source list.
        if(isFromApproval(activity)) {
            request.omsOrderId = returnInfoMulti == null ? "" : returnInfoMulti.orderNo;
            request.memberId = returnInfoMulti == null ? "" : returnInfoMulti.memInCardNo;
            if(returnInfoMulti != null && !CommonUtil.isEmpty(returnInfoMulti.scheduleOrderInfoRespDtoList)) {
                for(Commodity commodity : returnInfoMulti.scheduleOrderInfoRespDtoList) {
                    orderIdList.add(commodity == null ? "" : commodity.orderNum);
                }
                request.orderIdList = orderIdList;
            }
            return request;
        }

        // In order-list mode the ids come from the order-detail lines that
        // ActualReturnUtil.getProductList matches to the intent selection.
        request.omsOrderId = orderDetail == null ? "" : orderDetail.orderId;
        request.memberId = orderDetail == null ? "" : orderDetail.memInCardNo;
        List<OrderDetailResult.OMSOrderBody> omsOrderBodies = orderDetail == null ? null : orderDetail.omsOrderBody;
        ArrayList<ActualReturnBean> selectedList = getSelectedList(activity);
        List<OrderDetailResult.OMSOrderBody> productList = ActualReturnUtil.getInstance().getProductList(omsOrderBodies, selectedList);
        if(!CommonUtil.isEmpty(productList)) {
            for(OrderDetailResult.OMSOrderBody product : productList) {
                orderIdList.add(product == null ? "" : product.orderItemId);
            }
            request.orderIdList = orderIdList;
        }
        return request;
    }

    /**
     * Builds one code-screen row per non-null item. The source is the approval record's
     * commodities or the intent selection, and each row is linked to the server's
     * retOmsOrderItemId for that item.
     */
    public static ArrayList<MultiReturnCodeRecyclerView.MultiCodeBean> getMultiReturnCodeActivityList(BaseActivity activity, MultiReturnInfoResult returnInfoMulti, MultiReturnResult multiReturnResult, boolean isFirstAutoCountDown) {
        ArrayList<MultiReturnCodeRecyclerView.MultiCodeBean> multiCodeBeanList = new ArrayList<>();
        if(isFromApproval(activity)) {
            if(returnInfoMulti != null && !CommonUtil.isEmpty(returnInfoMulti.scheduleOrderInfoRespDtoList)) {
                for(Commodity commodity : returnInfoMulti.scheduleOrderInfoRespDtoList) {
                    if(commodity == null) {
                        continue;
                    }
                    MultiReturnCodeRecyclerView.MultiCodeBean bean = new MultiReturnCodeRecyclerView.MultiCodeBean();
                    bean.name = "[" + ProductController.getInstance().getNormalCode(commodity.cmmdtyCode) + "]" + commodity.cmmdtyName;
                    bean.num = ActualReturnUtil.getInstance().getProcessedCount(commodity.cmmdtyQty);
                    // leftTime is 60 when the countdown should start on entry and 0 otherwise,
                    // matching isFirstAutoCountDown.
                    bean.leftTime = isFirstAutoCountDown ? 60 : 0;
                    bean.isFirstAutoCountDown = isFirstAutoCountDown;
                    bean.orderItemId = commodity.orderNum;
                    bean.retOmsOrderItemId = getRetOmsOrderItemId(commodity, multiReturnResult);
                    multiCodeBeanList.add(bean);
                }
            }
            return multiCodeBeanList;
        }

        List<ActualReturnBean> selectedList = getSelectedList(activity);
        if(!CommUtil.isEmpty(selectedList)) {
            for(ActualReturnBean item : selectedList) {
                if(item == null) {
                    continue;
                }
                MultiReturnCodeRecyclerView.MultiCodeBean bean = new MultiReturnCodeRecyclerView.MultiCodeBean();
                bean.name = "[" + ProductController.getInstance().getNormalCode(item.cmmdtyCode) + "]" + item.cmmdtyName;
                // The row quantity defaults to saleAmount. A non-empty partReturnEditNum overrides
                // it, so a partly returned line shows the edited count.
                String count = ActualReturnUtil.getInstance().getProcessedCount(item.saleAmount);
                if(!TextUtils.isEmpty(item == null ? "" : item.partReturnEditNum)) {
                    count = ActualReturnUtil.getInstance().getProcessedCount(item.partReturnEditNum);
                }
                bean.num = count;
                bean.leftTime = isFirstAutoCountDown ? 60 : 0;
                bean.isFirstAutoCountDown = isFirstAutoCountDown;
                bean.orderItemId = item.orderItemId;
                bean.retOmsOrderItemId = getRetOmsOrderItemId(item, multiReturnResult);
                multiCodeBeanList.add(bean);
            }
        }
        return multiCodeBeanList;
    }

    /**
     * 获取行项目的重新调用退货接收的接口时应该传入的字段
     */
    private static String getRetOmsOrderItemId(ActualReturnBean item, MultiReturnResult multiReturnResult) {
        // Linear search of the result rows. The first row whose orderItemId equals the item's
        // orderItemId wins, and "" is returned when there is no result or no match.
        if(item == null || multiReturnResult == null || CommonUtil.isEmpty(multiReturnResult.multiReturnList)) {
            return "";
        }
        for(MultiReturnResult.ReturnInfo returnInfo: multiReturnResult.multiReturnList) {
            if(returnInfo == null) {
                continue;
            }
            if(TextUtils.equals(item.orderItemId, returnInfo.orderItemId)) {
                return returnInfo.retOmsOrderItemId;
            }
        }
        return "";
    }

    private static String getRetOmsOrderItemId(Commodity commodity, MultiReturnResult multiReturnResult) {
        // Same lookup, keyed on the commodity's orderNum instead of an orderItemId.
        if(commodity == null || multiReturnResult == null || CommonUtil.isEmpty(multiReturnResult.multiReturnList)) {
            return "";
        }
        for(MultiReturnResult.ReturnInfo returnInfo: multiReturnResult.multiReturnList) {
            if(returnInfo == null) {
                continue;
            }
            if(TextUtils.equals(commodity.orderNum, returnInfo.orderItemId)) {
                return returnInfo.retOmsOrderItemId;
            }
        }
        return "";
    }

    private static void deleteToDoMessage(ActualReturnConfirmReceiveActivity activity, String orderItemId, String uuid) {
        // The to-do is deleted only in approval mode; the order-list flow has no to-do to remove.
        if(isFromApproval(activity)) {
            ActualReturnUtil.getInstance().deleteToDoMessage(activity, orderItemId, uuid);
        }
    }

    private static void deleteToDoMessageMulti(ActualReturnConfirmReceiveActivity activity) {
        // The multi-item deletion passes an empty orderItemId and relies on the intent's uuid
        // alone.
        if(isFromApproval(activity)) {
            ActualReturnUtil.getInstance().deleteToDoMessage(activity, "", getUuid(activity));
        }
    }

    public static String getOrderItemIdSingle(ActualReturnConfirmReceiveActivity activity, ActualReturnInfoResult returnInfo) {
        // In approval mode the id is the record's orderNo, or "" when the record is null.
        // Otherwise it is the first selected item's orderItemId.
        return isFromApproval(activity) ? returnInfo == null ? "" : returnInfo.orderNo : getOrderItemIdSingle(activity);
    }

    public static String getOrderItemIdSingle(ActualReturnConfirmReceiveActivity activity) {
        if(activity == null) {
            return "";
        }
        List<ActualReturnBean> selectedList = getSelectedList(activity);
        String orderItemId = "";
        // Only the first entry is read, since a single return carries one item. An empty or
        // missing selection gives "".
        if(selectedList != null && !selectedList.isEmpty()) {
            ActualReturnBean actualReturnBean = selectedList.get(0);
            orderItemId = actualReturnBean == null ? "" : actualReturnBean.orderItemId;
        }
        return  orderItemId;
    }

    public static String getMemInCardNoSingle(ActualReturnConfirmReceiveActivity activity, ActualReturnInfoResult returnInfoSingle, OrderDetailResult.OrderDetail orderDetail) {
        // The source follows isFromApproval: the approval record's card number, or the order
        // detail's. A null source gives "".
        return isFromApproval(activity) ? returnInfoSingle == null ? "" : returnInfoSingle.memInCardNo : orderDetail == null ? "" : orderDetail.memInCardNo;
    }

    public static String getMemInCardNoMulti(BaseActivity activity, MultiReturnInfoResult returnInfoMulti, OrderDetailResult.OrderDetail orderDetail) {
        // Multi-item counterpart of getMemInCardNoSingle, with the same choice between the
        // approval record and the order detail.
        return isFromApproval(activity) ? returnInfoMulti == null ? "" : returnInfoMulti .memInCardNo : orderDetail == null ? "" : orderDetail.memInCardNo;
    }

    public static boolean multiCanReturn(MultiReturnResult data) {
        int number = 0;
        int canReturnCount = 0;
        // number counts every row, null rows included. canReturnCount counts only rows with status
        // B or C.
        if(data != null && !CommonUtil.isEmpty(data.multiReturnList)) {
            number = data.multiReturnList.size();
            for(MultiReturnResult.ReturnInfo returnInfo : data.multiReturnList) {
                if(returnInfo == null) {
                    continue;
                }
                if(TextUtils.equals(returnInfo.permitRetStatus, "B") || TextUtils.equals(returnInfo.permitRetStatus, "C")) {
                    canReturnCount ++;
                }
            }
        }
        // Requires at least one qualifying row and no other rows. For example, B, C, C gives 3 ==
        // 3, so true; B, null, C gives 2 != 3, so false; an empty list gives 0, so false.
        return canReturnCount !=0 && canReturnCount == number;
    }

    /**
     * 退货接口返回的RA单是否全部为C状态
     */
    public static boolean isReturnSuccessAndCanReturnMoney(MultiReturnResult multiReturnResult) {
        // Stricter than multiCanReturn: every row must be non-null with status exactly "C". A
        // single B or null row makes it false, and so does an empty list.
        if(multiReturnResult == null || multiReturnResult.multiReturnList == null || multiReturnResult.multiReturnList.isEmpty()) {
            return false;
        }
        for(MultiReturnResult.ReturnInfo item : multiReturnResult.multiReturnList) {
            if(item != null && TextUtils.equals(item.permitRetStatus, "C")) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null when the intent has no "uuid" extra, and "" only for a null activity.
     */
    public static String getUuid(BaseActivity activity) {
        if(activity == null) {
            return "";
        }
        return activity.getIntent().getStringExtra("uuid");
    }

    /**
     * 调后端接口退款
     * @param memInCardNo 会员卡号
     */
    public static void returnMoney(BaseActivity baseActivity, String orderId, String retOmsOrderItemId, String verifyCode, String memInCardNo, final ActualReturnUtil.ReturnMoneyListener listener) {
        // A null activity or listener returns silently, before any loading indicator is shown.
        if(baseActivity == null || listener == null) {
            return;
        }
        baseActivity.displayLoading("");
        ActualReturnMoneyRequest request = new ActualReturnMoneyRequest();
        request.systemSource = ParamUtil.getSystemSource(baseActivity);
        request.storeCode = ParamUtil.getStoreCode(baseActivity);
        request.cashierId = ParamUtil.getCashierId(baseActivity);
        request.orderId = orderId;
        // businessType is always sent as "0"; the other identifiers come from the current store,
        // cashier and the caller's arguments.
        request.businessType = "0";
        request.retOmsOrderItemId = retOmsOrderItemId;
        request.memInCardNo = memInCardNo;
        request.verifyCode = verifyCode;
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<Object>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String s) {
                super.onError(call, response, e, s);
                baseActivity.cancelLoading();
                listener.onReturnMoneyError();
            }

            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                baseActivity.cancelLoading();
                // The listener gets exactly one callback per request. A null or non-OK result is
                // reported the same way as a transport error.
                if (result != null && result.isOK) {
                    listener.onReturnMoneySuccess();
                } else {
                    listener.onReturnMoneyError();
                }
            }
        });
    }

    private static boolean returnSuccessCode(String code) {
        // True for exactly the codes "001" through "005"; null or any other value gives false.
        if(TextUtils.equals("001", code)) {
            return true;
        }
        if(TextUtils.equals("002", code)) {
            return true;
        }
        if(TextUtils.equals("003", code)) {
            return true;
        }
        if(TextUtils.equals("004", code)) {
            return true;
        }
        if(TextUtils.equals("005", code)) {
            return true;
        }
        return false;
    }

    public static void showReturnMoneySuccess(BaseActivity baseActivity, String message) {
        if(baseActivity == null) {
            return;
        }
        CommonTwoDialog commonDialog = new CommonTwoDialog(baseActivity, baseActivity.getString(R.string.confirm_receive_success), message, baseActivity.getString(R.string.know));
        commonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                // RESULT_OK is set only when the dialog sits on MultiReturnCodeActivity, which is
                // opened for result with code 110. Any other activity just finishes.
                if(baseActivity instanceof MultiReturnCodeActivity) {
                    baseActivity.setResult(Activity.RESULT_OK);
                }
                baseActivity.finish();
            }
        });
        commonDialog.show();
    }

    public static void showReturnMoneyFail(BaseActivity baseActivity, String message) {
        if(baseActivity == null) {
            return;
        }
        // The failure dialog always finishes the activity and never sets a result code.
        CommonTwoDialog commonDialog = new CommonTwoDialog(baseActivity, baseActivity.getString(R.string.return_fail), message, baseActivity.getString(R.string.know));
        commonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                baseActivity.finish();
            }
        });
        commonDialog.show();
    }
}
