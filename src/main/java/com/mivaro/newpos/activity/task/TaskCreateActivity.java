/*
 * Collects the fields for a new work order (an order number, a contact name and phone, an
 * importance level, a three-part service type picked from a popup, and a description) and posts
 * them to the server. Six boolean flags, one per input, are set by text watchers, the radio group
 * and the popup callback. setCreateBtnEnable ANDs them to enable the submit button, and
 * isDataChanged ORs them to decide whether leaving needs confirmation. The service-type list is
 * prefetched quietly on load, and fetched again with a loader if the popup is opened while no list
 * is cached. Submitting runs createTaskCheck, then a confirmation dialog, then the create request,
 * which finishes with RESULT_OK on success.
 */
package com.mivaro.newpos.activity.task;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultTSNPG;
import com.mivaro.newpos.entity.DefaultTaskKind;
import com.mivaro.newpos.processor.task.CreateTaskOrderRequest;
import com.mivaro.newpos.processor.task.QueryTaskOrderTypeRequest;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.TaskKindPopWindow;
import com.mivaro.payment.utils.ParamUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 创建task页面
 */
public class TaskCreateActivity extends BaseActivity
        implements
        View.OnClickListener,
        TaskKindPopWindow.OnTaskKindPopWindowCallback {
    /**
     * Service-type tree returned by queryTaskOrderServiceType and handed to the popup; null until
     * a successful response arrives.
     */
    private List<DefaultTaskKind.TaskKind> kindsList;
    private TextView btnCreateTask;
    private EditText etOMSOrderId;
    private EditText etUserName;
    private EditText etUserPhone;
    private EditText etTaskRemark;
    private TextView tvWordsRecord;
    private TextView tvTaskKind;
    private RadioGroup rgKinds;

    /**
     * The flags only record that an input is non-empty or has been chosen; they gate the submit
     * button, while createTaskCheck checks the content itself.
     */
    private boolean isOmsID; // OMS单号
    private boolean isUserName; // 用户名
    private boolean isKind; //任务类型
    private boolean isUserPhone; // 用户手机号
    private boolean isTaskMajor; //任务级别
    private boolean isRemark; // 问题描述

    protected TaskKindPopWindow taskKindPopWindow;

    /**
     * The three selected codes joined with "-". For example, codes A, B and C give "A-B-C". It is
     * sent as serviceTypeCode.
     */
    private String taskKind;

    /**
     * Null until a radio button is checked, and createTaskCheck rejects null.
     */
    private String majorLevel; //工单级别  01非重要工单，02：重要工单

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_create;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        btnCreateTask = (TextView)findViewById(R.id.tv_create_task);
        etOMSOrderId = (EditText)findViewById(R.id.tv_oms_orderId);
        etUserName = (EditText)findViewById(R.id.tv_user_name);
        etUserPhone = (EditText)findViewById(R.id.tv_user_phone);
        etTaskRemark = (EditText)findViewById(R.id.tv_task_remark);
        tvWordsRecord = (TextView)findViewById(R.id.tv_word_record);
        tvTaskKind = (TextView)findViewById(R.id.tv_task_kind);
        rgKinds = (RadioGroup)findViewById(R.id.tv_important_type);
    }

    @Override
    protected void loadData() {
        // With showTranDialog false, no loader is shown and a non-success result is not toasted,
        // though onError still toasts transport errors. With jumpToMenuList false, no popup opens.
        queryTaskOrderServiceType(false, false);
    }

    @Override
    protected void setEventListener() {
        findViewById(R.id.rl_switch_menu).setOnClickListener(this);
        btnCreateTask.setOnClickListener(this);
        findViewById(R.id.rl_task_kind).setOnClickListener(this);
        rgKinds.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Once any button is checked the level counts as chosen; unchecking is not
                // tracked, so this flag never returns to false.
                isTaskMajor = true;
                // Only rb_normal maps to "01"; every other checked id maps to "02".
                if(checkedId == R.id.rb_normal) {
                    majorLevel = "01";
                }else {
                    majorLevel = "02";
                }
                setCreateBtnEnable();
            }
        });
        etOMSOrderId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text flag is recomputed on every edit, so clearing a field sets its flag
                // back to false.
                isOmsID = s.length() > 0;
                setCreateBtnEnable();
            }
        });
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isUserName = s.length() > 0;
                setCreateBtnEnable();
            }
        });
        etUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isUserPhone = s.length() > 0;
                setCreateBtnEnable();
            }
        });
        etTaskRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining-character counter, clamped at zero. A 185-character remark shows 15,
                // and a 230-character remark shows 0. The clamp only changes the counter and does
                // not limit input.
                int recordWord = 200 - s.length();
                tvWordsRecord.setText(String.valueOf(Math.max(recordWord, 0)));
                // Raw length is used, so whitespace alone counts as a remark.
                isRemark = s.length() > 0;
                setCreateBtnEnable();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_switch_menu:
                onBackPressed();
                break;
            case R.id.rl_task_kind: // 任务类型
                showAddressPopWindow();
                break;
            case R.id.tv_create_task: // 提交任务
                // The request is sent only from the confirmation dialog's OK button, not directly
                // from this click.
                createTaskCheck(true);
                break;
            default:
                break;
        }
    }

    /**
     * 参数检查
     */
    private boolean createTaskCheck(boolean showDialog) {
        // Checks run in form order and stop at the first failure with a toast and false. The order
        // number and phone are trimmed before checking; the remark is not.
        String orderItemNo = etOMSOrderId.getText().toString().trim();
        if(TextUtils.isEmpty(orderItemNo)) {
            showToast(getString(R.string.task_input_oms));
            return false;
        }

        // The trimmed order number must be exactly 14 or 18 characters. For example, 16 characters
        // is rejected.
        if(orderItemNo.length() != 14 && orderItemNo.length() != 18) {
            showToast(getString(R.string.task_input_right_oms));
            return false;
        }

        String replayName = etUserName.getText().toString().trim();
        if(TextUtils.isEmpty(replayName)) {
            showToast(getString(R.string.task_input_user_name));
            return false;
        }

        String replayPhoneNo = etUserPhone.getText().toString().trim();
        if(TextUtils.isEmpty(replayPhoneNo)) {
            showToast(getString(R.string.task_input_user_phone));
            return false;
        }

        // The phone must start with "1" and also match the whole pattern held in the
        // task_input_phone_match string resource, since String.matches requires a full-string
        // match.
        if(!replayPhoneNo.startsWith("1") || !replayPhoneNo.matches(getString(R.string.task_input_phone_match))) {
            showToast(getString(R.string.task_input_right_phone));
            return false;
        }

        if(TextUtils.isEmpty(majorLevel)) {
            showToast(getString(R.string.task_input_level));
            return false;
        }

        if(TextUtils.isEmpty(taskKind)) {
            showToast(getString(R.string.task_input_kind));
            return false;
        }

        String remark = etTaskRemark.getText().toString();
        if(TextUtils.isEmpty(remark)) {
            showToast(getString(R.string.task_input_remark));
            return false;
        }

        // With showDialog false, the method only validates.
        if(showDialog) {
            showCreateTaskDialog(orderItemNo, replayName, replayPhoneNo, remark);
        }

        return true;
    }

    /**
     * 请求创建任务单
     */
    private void CreateTaskOrderRequest(String orderItemNo, String replayName,
                                        String replayPhoneNo, String remark) {
        // The text values come from the validated arguments, but taskKind and majorLevel are read
        // from the fields when the request is built.
        CreateTaskOrderRequest request = new CreateTaskOrderRequest();
        request.storeCode = ParamUtil.getStoreCode(this);
        request.orderItemNo = orderItemNo;
        request.serviceTypeCode = taskKind;
        request.replyName = replayName;
        request.replyPhone = replayPhoneNo;
        request.majorLevel = majorLevel;
        request.remark = remark;

        // Both callbacks below cancel this loader before doing anything else.
        displayLoading("");

        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultTSNPG<Object>>(this) {
            @Override
            public void onError(Call call, Response response, Exception ex, String friendlyErrorMsg) {
                super.onError(call, response, ex, friendlyErrorMsg);
                cancelLoading();
                showToast(friendlyErrorMsg);
            }

            @Override
            public void onSuccess(BaseResultTSNPG<Object> objectBaseResultTSNPG, Call call, Response response) {
                super.onSuccess(objectBaseResultTSNPG, call, response);
                cancelLoading();
                if(null != objectBaseResultTSNPG) {
                    if(objectBaseResultTSNPG.isSuccess()) {
                        displaySuccessToast(getString(R.string.task_create_success));
                        // Lets an activity that started this screen for a result know that a task
                        // was created.
                        setResult(RESULT_OK);
                        finish();
                    }else if(!TextUtils.isEmpty(objectBaseResultTSNPG.getErrorMsg())){
                        showToast(objectBaseResultTSNPG.getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInput() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Any view's window token in this window works; the order-number field is used.
            // Failures are logged rather than thrown.
            imm.hideSoftInputFromWindow(etOMSOrderId.getWindowToken(), 0);
        }catch (Exception e) {
            LogUtil.je("hideSoftInput", e);
        }
    }

    /**
     * 任务类型选择回调
     */
    @Override
    public void onSelectedAddress(DefaultTaskKind.TaskKind valueA, DefaultTaskKind.TaskKind valueB,
                                  DefaultTaskKind.TaskKind valueC, List<DefaultTaskKind.TaskKind> valueD) {
        // Only the first three selections are used, and valueD is ignored. The label uses the
        // descriptions in the same order as the codes.
        taskKind = valueA.code + "-" + valueB.code + "-" + valueC.code;
        tvTaskKind.setText(String.format("%s-%s-%s", valueA.desc,valueB.desc,valueC.desc));
        isKind = true;
        setCreateBtnEnable();
    }

    /**
     * 显示任务类型弹框
     */
    protected void showAddressPopWindow() {
        // Hides the keyboard so it is closed before the popup shows.
        hideSoftInput();
        // The popup is created once and reused on later taps.
        if(taskKindPopWindow == null) {
            taskKindPopWindow = new TaskKindPopWindow(this, this, this);
        }

        if(null == kindsList || kindsList.isEmpty()) {
            // With no cached list, the list is fetched with a loader. A successful, non-empty
            // response calls this method again, which then takes the show branch. An empty or
            // failed response shows no popup.
            queryTaskOrderServiceType(true, true);
        }else {
            taskKindPopWindow.show(
                    getWindow().getDecorView(), kindsList, null, null, null, null);
        }

    }

    /**
     * 设置按钮是否可以点击
     */
    private void setCreateBtnEnable() {
        // Enabled only when all six flags are true.
        btnCreateTask.setEnabled(isOmsID && isUserName
                && isKind && isUserPhone && isTaskMajor && isRemark);
    }

    /**
     * 查询任务单所属类型
     */
    private void queryTaskOrderServiceType(final boolean showTranDialog, final boolean jumpToMenuList) {
        // showTranDialog controls both the loader and whether a server error message is toasted;
        // jumpToMenuList controls whether the popup opens after loading.
        if(showTranDialog) {
            displayLoading("");
        }
        QueryTaskOrderTypeRequest request = new QueryTaskOrderTypeRequest();
        OkHttpManager.getInstance().httpCall(request,
                new JsonCallBack<BaseResultTSNPG<List<DefaultTaskKind.TaskKind>>>(this) {
                    @Override
                    public void onError(Call call, Response response, Exception ex, String friendlyErrorMsg) {
                        super.onError(call, response, ex, friendlyErrorMsg);
                        showToast(friendlyErrorMsg);
                        cancelLoading();
                    }

                    @Override
                    public void onSuccess(BaseResultTSNPG<List<DefaultTaskKind.TaskKind>> kindBaseResultTSNPG, Call call, Response response) {
                        super.onSuccess(kindBaseResultTSNPG, call, response);
                        cancelLoading();
                        if(null != kindBaseResultTSNPG) {
                            if(kindBaseResultTSNPG.isSuccess()) {
                                // The cache is replaced even when the data is null or empty, so
                                // the next popup tap fetches again.
                                kindsList = kindBaseResultTSNPG.getData();
                                // Shows the popup only when a non-empty list arrived.
                                if(jumpToMenuList && null != kindsList && !kindsList.isEmpty()) {
                                    showAddressPopWindow();
                                }
                            }else if(showTranDialog && !TextUtils.isEmpty(kindBaseResultTSNPG.getErrorMsg())){
                                showToast(kindBaseResultTSNPG.getErrorMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 提交任务
     */
    private void showCreateTaskDialog(
            final String orderItemNo, final String replayName,
            final String replayPhoneNo, final String remark) {
        // A confirmation dialog whose negative button is restyled grey; the OK handler dismisses
        // it before sending.
        final CommonDialog tipDialog = new CommonDialog(this, getString(R.string.task_submit_confirm),
                getString(R.string.task_submit_confirm_tip),
                getString(R.string.task_submit_cancel),getString(R.string.task_submit_yes));
        tipDialog.getNegativeButton()
                .setTextColor(getResources().getColor(R.color.color_999999));
        tipDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                // Sends the trimmed values captured when the form was validated.
                CreateTaskOrderRequest(orderItemNo, replayName, replayPhoneNo, remark);
            }
        });
        tipDialog.show();
    }

    /**
     * 是否有数据变化
     */
    private boolean isDataChanged() {
        // Any touched input makes back ask first. Text flags clear when their field is emptied,
        // but the kind and level flags stay true once set.
        return isOmsID || isUserName || isKind || isUserPhone || isTaskMajor || isRemark;
    }

    /**
     * 返回键事件
     */
    @Override
    public void onBackPressed() {
        // Covers both the hardware back key and the on-screen back control, which calls this
        // method.
        if(isDataChanged()) {
            showBackDialog();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * 退出对话框
     */
    private void showBackDialog() {
        final CommonDialog tipDialog = new CommonDialog(this, getString(R.string.task_back_confirm),
                getString(R.string.task_back_confirm_tip),
                getString(R.string.task_submit_cancel), getString(R.string.task_submit_yes));
        tipDialog.getNegativeButton()
                .setTextColor(getResources().getColor(R.color.color_999999));
        tipDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                // Leaves without saving anything that was entered.
                finish();
            }
        });
        tipDialog.show();
    }
}
