/*
 * Lets a cashier choose an approver for claiming a red packet on a customer's behalf, or confirm
 * the claim directly when no approver is listed. loadData sets up the list and asks the server for
 * staff holding one position code, and callBack either fills the adapter or shows the empty panel.
 * Tapping a row ticks it and enables submit. Submit opens a confirm dialog whose confirmSubmit
 * sends a push request built from the intent's PushScheduleParam, and the result dialog finishes
 * the activity when closed. The empty panel's button instead sends a ConfirmDiscountReq and
 * returns result 4117 on success.
 */
package com.mivaro.payment.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.RedPacketAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.dialog.ChangeApproveDialog;
import com.mivaro.payment.dialog.RedPacketSubmitDialog;
import com.mivaro.payment.dialog.RedPacketSubmitResultDialog;
import com.mivaro.payment.entity.PushScheduleParam;
import com.mivaro.payment.entity.PushScheduleResult;
import com.mivaro.payment.entity.RedPacketApproveInfo;
import com.mivaro.payment.entity.RoleInfo;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.ConfirmDiscountReq;
import com.mivaro.payment.processor.ObtainStaffListReq;
import com.mivaro.payment.processor.PushScheduleReq;
import com.mivaro.payment.utils.ParamUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RedPacketAuthorizeActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;

    private RecyclerView recyclerView;
    private LinearLayout llAuthorizeInfo;
    private LinearLayout llEmptyApproveInfo;
    private TextView emptyApprove;

    private TextView submitAuthorizeApply;
    /**
     * Approver picked by the last row tap; it stays null until a row is tapped and is handed to
     * the submit dialog each time it opens.
     */
    private RedPacketApproveInfo approveInfo;

    /**
     * 当前授权的岗位编码
     */
    private final String staffPositionCode = "00000300";

    private RedPacketAdapter redPacketAdapter;

    /**
     * Server list shared by the adapter and the click listener; the click listener indexes it by
     * the adapter position, so both must hold the same list.
     */
    private List<RedPacketApproveInfo> redPacketApproveInfos;

    // 确认领取红包信息
    private PushScheduleParam pushScheduleParam;

    private ChangeApproveDialog changeApproveDialog;
    // 确认领取红包信息提交
    private RedPacketSubmitDialog redPacketSubmitDialog;
    // 申请提交结果
    private RedPacketSubmitResultDialog redPacketSubmitResultDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.payment_activity_red_packet_authorize;
    }

    @Override
    protected void bindViews() {
        back = findViewById(R.id.back);

        recyclerView = findViewById(R.id.approve_recycler_view);
        llAuthorizeInfo = findViewById(R.id.ll_authorize_info);
        emptyApprove = findViewById(R.id.empty_approve);
        llEmptyApproveInfo = findViewById(R.id.ll_empty_approve_info);

        submitAuthorizeApply = findViewById(R.id.submit_authorize_apply);
    }

    @Override
    protected void loadData() {
        // The adapter and click listener are wired before the request goes out, so rows delivered
        // by callBack are clickable at once.
        redPacketAdapter = new RedPacketAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(redPacketAdapter);
        redPacketAdapter.setOnItemClickListener(onItemClickListener);

        // May be null if the caller sent no extra; every later use substitutes placeholders
        // instead of dereferencing it.
        pushScheduleParam = getIntent().getParcelableExtra("payment_red_packet_push");

        // 查询该岗位的审批人员列表
        displayLoading("");
        ObtainStaffListReq obtainStaffListReq = new ObtainStaffListReq();
        obtainStaffListReq.setPositions(staffPositionCode);
        OkHttpManager.getInstance().httpCall(obtainStaffListReq, callBack);
    }

    /**
     * Handles the staff list reply: on success it toggles the list and empty panel, and otherwise
     * it toasts the server error.
     */
    private final JsonCallBack<BaseResultT<List<RedPacketApproveInfo>>> callBack = new JsonCallBack<BaseResultT<List<RedPacketApproveInfo>>>(this) {
        @Override
        public void onError(Call call, Response response, Exception exception, String subErrorMsg) {
            super.onError(call, response, exception, subErrorMsg);
            cancelLoading();
            displayErrorToast(subErrorMsg);
        }

        @Override
        public void onSuccess(BaseResultT<List<RedPacketApproveInfo>> result, Call call, Response response) {
            super.onSuccess(result, call, response);
            cancelLoading();
            if (null == result) {
                return;
            }
            if(result.isOK) {
                redPacketApproveInfos = result.data;
                // For example, an empty or null list hides the submit button and list, shows the
                // empty panel, and leaves the adapter untouched.
                boolean needApproveListNull = CommUtil.isEmpty(redPacketApproveInfos);
                submitAuthorizeApply.setVisibility(needApproveListNull ? View.GONE : View.VISIBLE);
                llAuthorizeInfo.setVisibility(needApproveListNull ? View.GONE : View.VISIBLE);
                llEmptyApproveInfo.setVisibility(needApproveListNull ? View.VISIBLE : View.GONE);
                if(needApproveListNull) {
                    return;
                }
                // 设置岗位审批列表数据
                redPacketAdapter.setRedPacketData(redPacketApproveInfos);
            } else {
                BaseResultT.Error error = result.error;
                // A failed result with no error object still toasts, with an empty message.
                String errorMsg = error == null ? "" : error.message;
                displayErrorToast(errorMsg);
            }
        }
    };

    private final RedPacketAdapter.OnItemClickListener onItemClickListener = new RedPacketAdapter.OnItemClickListener() {
        @Override
        public void onItemClickListener(View view, int position) {
            // Guards taps that arrive before the list has loaded or after it came back empty.
            if(CommUtil.isEmpty(redPacketApproveInfos)) {
                return;
            }
            approveInfo = redPacketApproveInfos.get(position);
            // Unticks every row and ticks each row whose employeeId equals the tapped one, so
            // selection follows the employee id, not the position; the tapped row always matches
            // itself, which enables submit.
            for(RedPacketApproveInfo item : redPacketApproveInfos) {
                item.setTicked(false);
                if(approveInfo != null && approveInfo.getEmployeeId().equals(item.getEmployeeId())) {
                    item.setTicked(true);
                    submitAuthorizeApply.setEnabled(true);
                }
            }
            if(redPacketAdapter != null) {
                // A full refresh is needed because the previously ticked row also changed state.
                redPacketAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.submit_authorize_apply) {
            // The dialog is built once and reused; setSubmitData runs on every click so it always
            // shows the current approveInfo.
            if(null == redPacketSubmitDialog) {
                redPacketSubmitDialog = new RedPacketSubmitDialog(RedPacketAuthorizeActivity.this);
                redPacketSubmitDialog.setRedPacketSubmitListener(redPacketSubmitListener);
            }
            redPacketSubmitDialog.setSubmitData(RedPacketAuthorizeActivity.this, approveInfo);
            redPacketSubmitDialog.show();
        } else if (id == R.id.empty_approve) {
            // The empty-panel path skips approval and confirms the discount at once, with the
            // fixed operate flag "2".
            displayLoading("");

            ConfirmDiscountReq confirmDiscountReq = new ConfirmDiscountReq();
            confirmDiscountReq.setCashierId(ParamUtil.getCashierId(this));
            // With no intent data the order id falls back to "" while merge and member numbers
            // fall back to a single space.
            confirmDiscountReq.setOmsOrderId(pushScheduleParam == null ? "" : pushScheduleParam.getOmsOrderId());
            confirmDiscountReq.setMergeNo(pushScheduleParam == null ? " " : pushScheduleParam.getMergeNo());
            confirmDiscountReq.setMemberNo(pushScheduleParam == null ? " " : pushScheduleParam.getMemberNo());
            confirmDiscountReq.setOperateFlag("2");
            confirmDiscountReq.setStoreCode(ParamUtil.getStoreCode(this));
            RoleInfo roleInfo = CacheData.getRoleInfo(this);
            // The supervisor id is the logged-in role's userId, or "" when no role is cached.
            confirmDiscountReq.setSuperviseId(roleInfo == null ? "" : roleInfo.userId);
            OkHttpManager.getInstance().httpCall(confirmDiscountReq, agreeCallBack);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each dialog is dismissed and released so none stays attached to the destroyed activity.
        if (null != changeApproveDialog) {
            changeApproveDialog.dismiss();
            changeApproveDialog = null;
        }
        if (null != redPacketSubmitDialog) {
            redPacketSubmitDialog.dismiss();
            redPacketSubmitDialog = null;
        }
        if (null != redPacketSubmitResultDialog) {
            redPacketSubmitResultDialog.dismiss();
            redPacketSubmitResultDialog = null;
        }
    }

    @Override
    protected void setEventListener() {
        back.setOnClickListener(this);
        emptyApprove.setOnClickListener(this);
        submitAuthorizeApply.setOnClickListener(this);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * Reply to the direct confirmation: on success it toasts, sets result code 4117 for the
     * launching activity and finishes; otherwise it toasts the server error.
     */
    private final JsonCallBack<BaseResultT<Object>> agreeCallBack = new JsonCallBack<BaseResultT<Object>>(this) {
        @Override
        public void onError(Call call, Response response, Exception exception, String subErrorMsg) {
            super.onError(call, response, exception, subErrorMsg);
            cancelLoading();
            displayErrorToast(subErrorMsg);
        }

        @Override
        public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
            cancelLoading();
            if (null == result) {
                return;
            }
            if(result.isOK) {
                // 提交成功
                displaySuccessToast(getString(R.string.payment_has_pass_apply));
                setResult(4117);
                finish();
            } else {
                BaseResultT.Error error = result.error;
                displayErrorToast(error == null ? "" : error.message);
            }
        }
    };

    /**
     * 确认领取红包信息提交回调
     */
    private final RedPacketSubmitDialog.RedPacketSubmitListener redPacketSubmitListener = new RedPacketSubmitDialog.RedPacketSubmitListener() {
        @Override
        public void closeDialog() {
            if(redPacketSubmitDialog != null) {
                redPacketSubmitDialog.dismiss();
            }
        }

        @Override
        public void confirmSubmit(RedPacketApproveInfo approveInfo) {
            // The approver comes from the dialog's argument, which shadows the field of the same
            // name.
            if(redPacketSubmitDialog != null) {
                redPacketSubmitDialog.dismiss();
            }
            // 推送代客领取申请
            pushScheduleRequest(approveInfo);
        }
    };

    /**
     * Builds and sends the push that asks the chosen approver to allow the claim; the serial
     * number is the order id and the position code matches staffPositionCode.
     */
    private void pushScheduleRequest(RedPacketApproveInfo approveInfo) {
        displayLoading("");

        PushScheduleReq pushScheduleReq = new PushScheduleReq();
        String omsOrderId = pushScheduleParam == null ? "" : pushScheduleParam.getOmsOrderId();
        pushScheduleReq.setSerialNum(omsOrderId);
        pushScheduleReq.setStaffPositionCode("00000300");
        String title = "顾客无法领取红包，申请代客领取";
        pushScheduleReq.setTitle(title);
        String cashierId = ParamUtil.getCashierId(this);
        RoleInfo roleInfo = CacheData.getRoleInfo(this);
        // Eight pipe-joined fields: order id, merge no, member no, operate flag, cashier id, user
        // name, title, discount amount; missing ones become " " (amount "0.00"). With order "A1",
        // merge "M", member "N", flag "1", cashier "C", user "U" and amount "5.00" it reads
        // "A1|M|N|1|C|U|<title>|5.00".
        String parameter = (TextUtils.isEmpty(omsOrderId) ? " " : omsOrderId)
                + "|" + (pushScheduleParam == null ? " " : pushScheduleParam.getMergeNo())
                + "|" + (pushScheduleParam == null ? " " : pushScheduleParam.getMemberNo())
                + "|" + (pushScheduleParam == null ? " " : pushScheduleParam.getOperateFlag())
                + "|" + (TextUtils.isEmpty(cashierId) ? " " : cashierId)
                + "|" + (roleInfo == null ? " " : roleInfo.userName)
                + "|" + title
                + "|" + (pushScheduleParam == null ? "0.00" : pushScheduleParam.getDiscountAmount());
        pushScheduleReq.setParameter(parameter);
        // The request is addressed to the picked approver by employee id; the store code is the
        // device's own.
        pushScheduleReq.setStaffNum(approveInfo == null ? "" : approveInfo.getEmployeeId());
        pushScheduleReq.setStaffStoreCode(ParamUtil.getStoreCode(this));

        OkHttpManager.getInstance().httpCall(pushScheduleReq, pushScheduleCallBack);
    }

    /**
     * Reply to the push: success shows the result dialog, built once and reused, and failure
     * toasts the server error.
     */
    private final JsonCallBack<BaseResultT<PushScheduleResult>> pushScheduleCallBack = new JsonCallBack<BaseResultT<PushScheduleResult>>(this) {
        @Override
        public void onError(Call call, Response response, Exception exception, String subErrorMsg) {
            super.onError(call, response, exception, subErrorMsg);
            cancelLoading();
            displayErrorToast(subErrorMsg);
        }

        @Override
        public void onSuccess(BaseResultT<PushScheduleResult> result, Call call, Response response) {
            super.onSuccess(result, call, response);
            cancelLoading();
            if(result == null) {
                return;
            }
            if(result.isOK) {
                if(redPacketSubmitResultDialog == null) {
                    redPacketSubmitResultDialog = new RedPacketSubmitResultDialog(RedPacketAuthorizeActivity.this);
                    redPacketSubmitResultDialog.setRedPacketSubmitListener(redPacketSubmitResultListener);
                }
                redPacketSubmitResultDialog.show();
            } else {
                BaseResultT.Error error = result.error;
                String errorMsg = error == null ? "" : error.message;
                displayErrorToast(errorMsg);
            }
        }
    };

    /**
     * Closing the result dialog always finishes the activity, without setting a result code.
     */
    private final RedPacketSubmitResultDialog.RedPacketSubmitResultListener redPacketSubmitResultListener = new RedPacketSubmitResultDialog.RedPacketSubmitResultListener() {
        @Override
        public void closeDialog() {
            if(redPacketSubmitResultDialog != null) {
                redPacketSubmitResultDialog.dismiss();
            }
            finish();
        }
    };
}
