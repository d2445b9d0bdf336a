/*
 * Header view for the guest login screen that shows a login-state label and a register link.
 * setState switches the label between a guest-login prompt and a logging-in message and sets
 * guestLoginEnabled, which gates the label's click handler. Tapping the enabled label records a
 * click statistic, opens the login activity and, for two device-management states, clears cookies
 * and the stored login. On each layout pass, the header's height and the top margin of the
 * login/register block are derived from the header's measured width.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.statistics.NewStsCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.constants.GSLoginConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.manager.GsLoginManager;
import com.mivaro.mobile.lsy.base.login.LoginDeviceManagementHelper;
import com.mivaro.mobile.lsy.login.ui.LsyLoginActivity;
import com.mivaro.mobile.lsy.login.ui.Register1Activity;

/**
 * 游客登录顶部view 游客登录，登录中，等待登录的ui
 */
public class PSCGuestHeaderView extends RelativeLayout {
    /**
     * Starts false and is set only by setState: true in the wait-for-login state and false while
     * logging in, so label taps are ignored until setState marks the wait state.
     */
    boolean guestLoginEnabled = false;
    TextView stateText;
    /**
     * Used to start activities; gotoLogin and gotoRegister cast it to Activity, so the view must
     * be created with an Activity context.
     */
    private Context context;
    private TextView registerText;
    RelativeLayout mHand;

    public PSCGuestHeaderView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public PSCGuestHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public PSCGuestHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(context);

    }

    /**
     * 去注册
     */
    private void gotoRegister() {
        // Opens the registration screen and replaces the default transition with the
        // bottom-in/bottom-out animations; overridePendingTransition must come right after
        // startActivity to apply to that launch.
        Intent intent = new Intent(context, Register1Activity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.anim_bottom_in, R
                .anim.anim_bottom_out);
    }

    private void gotoLogin() {
        Intent intent = new Intent(context, LsyLoginActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.anim_bottom_in, R
                .anim.anim_bottom_out);
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.psc_view_guest_header, this);
        stateText = (TextView) view.findViewById(R.id.tv_login_state);
        registerText = (TextView) view.findViewById(R.id.tv_register);
        LinearLayout loginRegisterLayout = (LinearLayout) view.findViewById(R.id.ll_login_register);
        stateText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guestLoginEnabled) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_GUEST_LOGIN_CLICK);
                    gotoLogin();


                    // The device-management state is read after the login activity has been
                    // started; only the hide and re-login states clear all network cookies and the
                    // stored login, and any other state changes nothing.
                    switch (LoginDeviceManagementHelper.getLoginDeviceManagement().get()) {
                        case TO_DEVICE_MANAGEMENT_HIDE:
                        case LOGIN_DEVICE_RE_LOGIN:
                            //清除cookie
                            SuningCaller.getInstance().removeAllCookies();
                            GsLoginManager.GSClearLogin();
                            break;
                    }
                }

            }
        });
        // Register clicks are not gated by guestLoginEnabled, so registration stays reachable in
        // both states.
        findViewById(R.id.tv_register).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_GUEST_REGIST_CLICK);
                gotoRegister();
            }
        });


        mHand = (RelativeLayout) view.findViewById(R.id.rl_guest_header);


        // The listener is never removed, so the sizes are recomputed on every global layout pass.
        // Height keeps a 750:638 ratio to width and the top margin is 12/25 of the width; a width
        // of 750 px gives height 638 and margin 360, while integer division truncates a width of
        // 1080 to height 918 and margin 518.
        mHand.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                MarginLayoutParams layoutParams = (MarginLayoutParams) mHand.getLayoutParams();
                int width = mHand.getMeasuredWidth();
                layoutParams.height = width * 638 / 750;
                mHand.setLayoutParams(layoutParams);
                MarginLayoutParams layoutParams1 = (MarginLayoutParams) loginRegisterLayout.getLayoutParams();
                layoutParams1.topMargin = width * 12 / 25;
                loginRegisterLayout.setLayoutParams(layoutParams1);
            }
        });
    }

    /**
     * Only the two state constants change the view; any other value leaves the label and the flag
     * as they were. If the label or the register view is missing, nothing changes, including the
     * flag.
     */
    public void setState(String loginState, String hintText, String loginHintTypeText) {
        switch (loginState) {
            case GSLoginConstants.STATE_WAIT_LOGIN:
                if (stateText == null || registerText == null) {

                } else {
                    stateText.setVisibility(VISIBLE);
                    stateText.setText(SuningApplication.getInstance().getResources().getString(R.string
                            .guset_login));
                    guestLoginEnabled = true;
                }
                break;
            case GSLoginConstants.STATE_LOGINING:
                if (stateText == null || registerText == null) {
                } else {
                    stateText.setVisibility(VISIBLE);
                    stateText.setText(SuningApplication.getInstance().getResources().getString(R.string
                            .guest_logining));
                    guestLoginEnabled = false;
                }
                break;
            default:
                break;
        }
    }


}
