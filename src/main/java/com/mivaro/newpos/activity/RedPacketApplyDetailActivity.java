/*
 * Displays one discount red-packet application and lets a supervisor ignore it or approve it.
 * loadData reads two Intent extras: a pipe-separated detail string and the supervisor's role info
 * as JSON. Ignoring sends only a complete-schedule request. Approving first sends a
 * confirm-discount request, and on success sends the same complete-schedule request. Both
 * complete-schedule calls share ignoreCallBack, and the ignoreCompleteSchedule flag, set in
 * onClick before the requests go out, decides whether that callback switches the screen to the
 * ignored state. roleInfo supplies the store code, position and user id for both requests; each
 * falls back to an empty string when roleInfo is null.
 */
package com.mivaro.newpos.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.processor.CompleteScheduleReq;
import com.mivaro.newpos.processor.ConfirmDiscountReq;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.processor.BaseResultT;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 申请处理详情界面
 */

public class RedPacketApplyDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 界面间传输数据的KEY
     */
    public static final String APPLY_DETAIL_PARAM = "apply_detail_param";

    /**
     * 红包审核详情页，红包审核信息
     */
    public static final String RED_PACKET_APPLY_DETAIL = "red_packet_apply_detail";

    /**
     * 登录信息的key
     */
    public static final String APPLY_DETAIL_PARAMS_ROLE_INFO = "apply_detail_params_role_info";

    private TextView applyPerson;           //申请人员信息
    private TextView applyContent;          //申请内容信息
    private TextView applyMoney;            //申请金额信息
    private TextView ignoreApply;           //忽略该申请的按钮
    private TextView agreeApply;            //通过该申请的按钮
    private LinearLayout llBottomLayout;

    private ImageView applyStatus;          //申请处理状态图标

    private String title;                   //申请红包的原因
    private String cashierId;               //收银员ID
    private String cashierIdName;           //收银员姓名
    private String memberNo;                //会员信息
    private String mergeNo;                 //合并序号
    private String omsOrderId;              //订单号
    private String discountAmount;          //折扣金额
    private String operateFlag;             //处理状态识别标记

    /**
     * Set true by the ignore button and false by the approve button, so the shared
     * complete-schedule callback knows which action started it.
     */
    private boolean ignoreCompleteSchedule; //判断是否需要确认忽略申请的动作

    private RoleInfo roleInfo;


    //忽略按钮点击回调
    private JsonCallBack<BaseResultT<Object>> ignoreCallBack = new JsonCallBack<BaseResultT<Object>>(this) {

        @Override
        public void onError(Call call, Response response, Exception exception, String message) {
            super.onError(call, response, exception, message);
            cancelLoading();
            displayErrorToast(message);
        }

        @Override
        public void onSuccess(BaseResultT<Object> objectBaseResultT, Call call, Response response) {
            super.onSuccess(objectBaseResultT, call, response);
            cancelLoading();
            if (objectBaseResultT != null) {
                if (objectBaseResultT.isOK) {//忽略该申请成功
                    if (ignoreCompleteSchedule) {
                        ignoreApply();
                        showToast(getString(R.string.pos_has_ignore_apply));
                    }
                } else {//忽略该申请失败
                    BaseResultT.Error error = objectBaseResultT.error;
                    // A failed result shows the server's error message and leaves the buttons in
                    // place so the user can try again.
                    displayErrorToast(error.message);
                }
            }
        }
    };

    //通过按钮点击回调
    private JsonCallBack<BaseResultT<Object>> agreeCallBack = new JsonCallBack<BaseResultT<Object>>(this) {

        @Override
        public void onError(Call call, Response response, Exception exception, String message) {
            super.onError(call, response, exception, message);
            cancelLoading();
            displayErrorToast(message);
        }

        @Override
        public void onSuccess(BaseResultT<Object> objectBaseResultT, Call call, Response response) {
            if (objectBaseResultT != null) {
                if (objectBaseResultT.isOK) {
                    //同意整单优惠红包申请
                    passApply();
                    // On approval the loading dialog is left open and the method returns early.
                    // completeScheduleRequest then shows it again, and ignoreCallBack closes it.
                    displaySuccessToast(getString(R.string.payment_has_pass_apply));
                    //发送完成待办请求，加载框由其回调关闭
                    completeScheduleRequest();
                    return;
                }
                BaseResultT.Error error = objectBaseResultT.error;
                displayErrorToast(error.message);
            }
            // Reached on a null result or a failed one, so the loading dialog is closed here in
            // both cases.
            cancelLoading();
        }
    };

    //完成待办请求
    private void completeScheduleRequest() {
        displayLoading("");
        CompleteScheduleReq completeScheduleReq = new CompleteScheduleReq();
        completeScheduleReq.setStaffPositionCode(roleInfo != null ? roleInfo.positionID : "");
        // The order id from the detail string serves as the business serial number of the schedule
        // item being completed.
        completeScheduleReq.setBizSerialNum(omsOrderId);
        completeScheduleReq.setStaffStoreCode(getPlusLoginStoreCode());
        completeScheduleReq.setStaffNum(getStorePlusLoginSuperviseId());
        OkHttpManager.getInstance().httpCall(completeScheduleReq, ignoreCallBack);
    }

    private String getPlusLoginStoreCode() {
        return roleInfo == null ? "" : roleInfo.storeCode;
    }

    private String getStorePlusLoginSuperviseId() {
        String userId = roleInfo == null ? "" : roleInfo.userId;
        // Ids longer than 8 characters lose their first character. For example, "012345678"
        // becomes "12345678", while an 8-character id is kept as is.
        if (!TextUtils.isEmpty(userId) && userId.length() > 8) {
            userId = userId.substring(1);
        }
        return userId;
    }


    /**
     * 忽略该申请
     */
    private void ignoreApply() {
        showGrayText(true);
        // Hiding the bottom buttons prevents a second ignore or approve on a handled application.
        llBottomLayout.setVisibility(View.GONE);
        applyStatus.setVisibility(View.VISIBLE);
        applyStatus.setBackgroundResource(R.drawable.pos_ic_ignore_apply);
    }

    /**
     * 通过该申请
     */
    private void passApply() {
        showGrayText(true);
        llBottomLayout.setVisibility(View.GONE);
        applyStatus.setVisibility(View.VISIBLE);
        applyStatus.setBackgroundResource(R.drawable.pos_ic_pass_apply);
    }

    /**
     * 调节字体颜色
     *
     * @param flag true 将字体全部转换为灰色
     *             false 将字体全部转换为黑色
     */
    private void showGrayText(boolean flag) {
        int grayColor = Color.parseColor("#FF787878");
        int black = Color.parseColor("#FF000000");
        applyPerson.setTextColor(flag ? grayColor : black);
        applyContent.setTextColor(flag ? grayColor : black);
        applyMoney.setTextColor(flag ? grayColor : black);
    }


    /**
     * 界面间传值处理
     *
     * @param context           传递值的Context类型
     * @param detailParam       传递值的Detail数据
     * @param superviseRoleInfo 登录角色信息的JSON
     */
    public static void startActivity(Context context, String detailParam, String superviseRoleInfo) {
        // detailParam must be the pipe-separated string that loadData parses, and
        // superviseRoleInfo must be the RoleInfo JSON.
        Intent intent = new PluginIntent(context, RedPacketApplyDetailActivity.class);
        intent.putExtra(APPLY_DETAIL_PARAM, detailParam);
        intent.putExtra(APPLY_DETAIL_PARAMS_ROLE_INFO, superviseRoleInfo);
        context.startActivity(intent);
    }

    @Override
    protected void bindViews() {
        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        applyPerson = (TextView) findViewById(R.id.apply_person);
        applyContent = (TextView) findViewById(R.id.apply_content);
        applyMoney = (TextView) findViewById(R.id.apply_money);
        ignoreApply = (TextView) findViewById(R.id.ignore_apply);
        ignoreApply.setOnClickListener(this);
        agreeApply = (TextView) findViewById(R.id.agree_apply);
        agreeApply.setOnClickListener(this);
        applyStatus = (ImageView) findViewById(R.id.apply_status);
        llBottomLayout = (LinearLayout) findViewById(R.id.ll_bottom_layout);

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_red_packet_apply;
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        String detailParam = intent.getStringExtra(APPLY_DETAIL_PARAM);
        String roleInfoStr = intent.getStringExtra(APPLY_DETAIL_PARAMS_ROLE_INFO);
        // It is reset first, so a missing extra or unparsable JSON leaves roleInfo null and the
        // requests use empty strings.
        roleInfo = null;
        if (!TextUtils.isEmpty(roleInfoStr)) {
            try {
                Gson gson = new Gson();
                // A syntax error only shows a toast, and the detail fields are still parsed and
                // shown.
                roleInfo = gson.fromJson(roleInfoStr, RoleInfo.class);
            } catch (JsonSyntaxException e) {
                showToast(getString(R.string.payment_role_info_parse_exception));
            }
        }
        //字段列表
        if (!TextUtils.isEmpty(detailParam)) {
            if (detailParam.contains("|")) {
                //omsOrderId|mergeNo|memberNo|operateFlag|cashierId|cashierIdName|title|discountAmount
                String splitChar = "\\|";
                String[] split = detailParam.split(splitChar);
                int splitParamSize = 8;
                // Fields are assigned only when there are exactly 8 parts; otherwise all of them
                // stay null. split drops trailing empty strings, so "A|B|C|D|E|F|G|" gives 7 parts
                // and nothing is assigned.
                if (split.length == splitParamSize) {
                    omsOrderId = split[0];
                    mergeNo = split[1];
                    memberNo = split[2];
                    operateFlag = split[3];
                    cashierId = split[4];
                    cashierIdName = split[5];
                    title = split[6];
                    discountAmount = split[7];
                }
            }
        }
        // Shows the name with the id in full-width parentheses, for example "name（id）".
        applyPerson.setText(StringUtil.nullToString(cashierIdName) + "（" + StringUtil.nullToString(cashierId) + "）");
        applyContent.setText(StringUtil.nullToString(title));
        applyMoney.setText(StringUtil.getDecimalMoneyWithoutSpace(discountAmount, this));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();//返回按钮，关闭当前界面
        } else if (id == R.id.ignore_apply) {//忽略该申请按钮
            ignoreCompleteSchedule = true;//标记需要执行的是忽略该申请动作
            // No loading dialog is shown here because completeScheduleRequest shows its own.
            completeScheduleRequest();//发送完成待办请求，忽略该申请
        } else if (id == R.id.agree_apply) {//通过该申请按钮
            displayLoading("");
            ignoreCompleteSchedule = false;//不执行忽略该申请动作
            ConfirmDiscountReq request = new ConfirmDiscountReq();
            request.setCashierId(cashierId);
            request.setOmsOrderId(omsOrderId);
            request.setMergeNo(mergeNo);
            request.setMemberNo(memberNo);
            request.setOperateFlag(operateFlag);
            request.setStoreCode(getPlusLoginStoreCode());
            // The raw user id is sent here, whereas the complete-schedule request uses the trimmed
            // id from getStorePlusLoginSuperviseId.
            request.setSuperviseId(roleInfo != null ? roleInfo.userId : "");
            OkHttpManager.getInstance().httpCall(request, agreeCallBack);
        }
    }
}
