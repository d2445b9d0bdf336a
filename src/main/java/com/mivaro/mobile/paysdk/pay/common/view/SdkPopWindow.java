/*
 * Pop-up that loads a page into a WebView and, depending on initCustomPop, adds a left button, an
 * optional right button that starts setting a payment password, and an optional switch between SMS
 * and voice verification codes. initViews binds the child views and must run before initCustomPop,
 * setCanChangeSwitch or showCodeSwitchTips, which all dereference them. initCustomPop stores the
 * flags that onClick reads later, sets button texts and visibility, and starts the page load,
 * whose progress drives the progress bar.
 */
package com.mivaro.mobile.paysdk.pay.common.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PayPwdSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.statistics.tools.SNInstrumentation;

/**
 * 描述：短信验证码弹出
 *
 */
public class SdkPopWindow extends BasePopUpWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    private static final String TAG = "SdkPopWindow";
    private Context mContext;
    private TextView tvSmsSwitch;
    private TextView tvLeft;
    private TextView tvRight;
    private View viewDivide1;
    private View viewDivide2;
    /**
     * 密码键盘相关
     */
    private WebView webViewPop;
    private ProgressBar progressBar;
    boolean isShowCodeSwitch = false; // 短信验证码开关
    boolean isSmsType = true; // 短信验证码/语音验证码
    boolean isCanChangeSwitch = false; // 控制验证码开关是否可以点击，false不能点击 ，true 可以点击，

    private boolean isToSetPwd;//是否去设置支付密码
    private SdkPopWindowSwitchListener mSwitchListener;
    /**
     * Scene values checked in the password callback; the shorter initCustomPop overloads pass 0,
     * which matches neither.
     */
    public static int SCENE_STANDARD = 1;
    public static int SCENE_CHE3 = 2;
    private int scene;

    public SdkPopWindow(Context context, int width, int height) {
        super(LayoutInflater.from(context).inflate(
                R.layout.paysdk2_sms_pop_fragment, null), width, height);
        this.mContext = context;
    }

    public SdkPopWindow(Context context, int width, int height, int layout) {
        super(LayoutInflater.from(context).inflate(
                layout, null), width, height);
        this.mContext = context;
    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {
        tvSmsSwitch = (TextView) findViewById(R.id.tv_voice_switch);
        tvSmsSwitch.setOnClickListener(this);
        tvLeft = (TextView) findViewById(R.id.tv_complete);
        tvLeft.setOnClickListener(this);
        viewDivide1 = findViewById(R.id.view_divide_line1);
        viewDivide2 = findViewById(R.id.view_divide_line2);
        tvRight = (TextView) findViewById(R.id.tv_next);
        tvRight.setOnClickListener(this);
        /*密码键盘相关*/
        webViewPop = (WebView) findViewById(R.id.sdk_wv_pop_sdk);
        // Removes the searchBoxJavaBridge_ object that some older WebView versions expose to page
        // scripts by default.
        webViewPop.removeJavascriptInterface("searchBoxJavaBridge_");
        progressBar = (ProgressBar) findViewById(R.id.sdk_pb_pop_loading);

    }

    @Override
    public void initEvents() {
        // The root shares this click handler; unless it carries one of the handled ids, a tap on
        // it falls through every branch.
        popRootView.setOnClickListener(this);
        setOnDismissListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_complete) {
            this.dismiss();
        } else if (id == R.id.tv_next) {
            // isToSetPwd is read before dismiss, because onDismiss resets it to false.
            if (isToSetPwd) {
                PayPwdSdkHelper.setPayPwd((Activity) mContext, new PayPwdSdkHelper.SNPayPwdListener() {
                    @Override
                    public void callBack(KernelConfig.SDKResult result) {
                        // Scene 1 restarts the common pay flow, scene 2 exits the SDK with ABORT,
                        // and any other value does nothing.
                        if (scene == SCENE_STANDARD) {
                            SDKUtils.reCommonPayNoStatistic((Activity) mContext);
                        } else if (scene == SCENE_CHE3) {
                            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        }
                    }

                });
            }
            this.dismiss();
        } else if (id == R.id.tv_voice_switch) {
            if (isCanChangeSwitch) {//控制验证码开关是否可以点击
                // mSwitchListener is assigned only when initCustomPop ran with isShowCodeSwitch
                // true, which is the same condition checked here.
                if (isShowCodeSwitch) {
                    mSwitchListener.onPopCodeSwitch();
                }
                this.dismiss();
            }
        }
    }

    @Override
    public void onDismiss() {
        isToSetPwd = false;
    }

    /**
     * 描述：控制验证码开关是否可以点击
     *
     * @param isCanChangeSwitch false 不能点击；反之--可以点击
     */
    public void setCanChangeSwitch(boolean isCanChangeSwitch) {
        this.isCanChangeSwitch = isCanChangeSwitch;
        LogUtils.e(TAG, "isCanChangeSwitch：" + this.isCanChangeSwitch + "---isShowCodeSwitch:" + isShowCodeSwitch);
        // The colour only signals the state; clicks still arrive, and onClick checks
        // isCanChangeSwitch itself.
        if (this.isCanChangeSwitch) {
            tvSmsSwitch.setTextColor(ResUtil.getColor(R.color.paysdk_color_blue));
        } else {
            tvSmsSwitch.setTextColor(ResUtil.getColor(R.color.paysdk_color_border_line));
        }
    }

    /**
     * Reads the isToSetPwd field, which initCustomPop sets before calling here. Example: SMS type
     * in password mode gives 使用语音验证码, SMS type otherwise gives 切换语音验证码, and voice type gives
     * 切换短信验证码.
     */
    public void showCodeSwitchTips(boolean isSmsType) {
        this.isSmsType = isSmsType;
        if (isSmsType) {
            if (isToSetPwd) {
                tvSmsSwitch.setText("使用语音验证码");
            } else {
                tvSmsSwitch.setText("切换语音验证码");
            }

        } else {
            tvSmsSwitch.setText("切换短信验证码");
        }

    }

    public void showPopWindow(View view) {
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void initCustomPop(String url, String payType, boolean isShowSwitch,
                              boolean isSmsCode, boolean canChangeSwitch, SdkPopWindowSwitchListener switchListener) {

        // With isToSetPwd false and scene 0, tapping the right button only dismisses.
        initCustomPop(url, payType, false, 0, isShowSwitch, isSmsCode, canChangeSwitch, switchListener);

    }


    public void initCustomPop(String url, String type) {

        // Plain page: no switch, SMS type, switch disabled, no listener.
        initCustomPop(url, type, false, 0, false,
                true, false, null);

    }

    /***
     *  通用弹窗的使用展示，包括短信验证码，语音验证码，密码键盘
     * @param url  弹窗请求的url
     * @param type  -- 先忽略
     * @param isToSetPwd 是否仍然设置密码，区分展示的逻辑
     * @param isShowCodeSwitch 是否展示切换直接，false，密码键盘
     * @param isSmsType 已展示验证码的类型，短信还是语音
     * @param canChangeSwitch 控制切换开关是否可用
     * @param smsSwitchListener
     */
    public void initCustomPop(String url, String type, boolean isToSetPwd, int scene, boolean isShowCodeSwitch,
                              boolean isSmsType, boolean canChangeSwitch, SdkPopWindowSwitchListener smsSwitchListener) {
        LogUtils.e(TAG, "showSwitch：" + isShowCodeSwitch + "---smsType:" + isSmsType + "---canChangeSwitch:" + canChangeSwitch);
        this.isToSetPwd = isToSetPwd;
        this.scene = scene;
        // Password mode hides the progress bar, shows the right button and its divider, and sets a
        // left text that the switch branch below may replace.
        if (isToSetPwd) {
            progressBar.setVisibility(View.GONE);
            tvRight.setVisibility(View.VISIBLE);
            viewDivide2.setVisibility(View.VISIBLE);

            tvLeft.setText("确定");
        }
        this.isShowCodeSwitch = isShowCodeSwitch;
        this.isCanChangeSwitch = canChangeSwitch;
        setCanChangeSwitch(canChangeSwitch);
        if (isShowCodeSwitch) {
            showCodeSwitchTips(isSmsType);
            progressBar.setVisibility(View.GONE);
            tvSmsSwitch.setVisibility(View.VISIBLE);
            viewDivide1.setVisibility(View.VISIBLE);
            this.mSwitchListener = smsSwitchListener;
            // Example: with isToSetPwd and isShowCodeSwitch both true, the left button ends as
            // 我知道了 and replaces the 确定 set above.
            if (isToSetPwd) {
               tvLeft.setText("我知道了");
            } else {
                tvLeft.setText("继续验证");
            }
        }
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        webViewPop.setLayoutParams(param);
        webViewPop.getSettings().setSavePassword(false);
        webViewPop.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // isToSetPwd here is the captured method parameter, not the field, so onDismiss
                // clearing the field does not affect it. Example: progress 40 outside password
                // mode shows the bar at 40; progress 100 or password mode hides it.
                if (newProgress != 100 && !isToSetPwd) {
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);// 设置进度值
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        SNInstrumentation.loadUrl(webViewPop, url);
    }

    public interface SdkPopWindowSwitchListener {
        void onPopCodeSwitch();
    }

}
