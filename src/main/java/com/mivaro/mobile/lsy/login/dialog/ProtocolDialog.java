/*
 * Shows the registration agreement prompt as a tall dialog docked at the bottom. It holds a fixed
 * HTML notice, four links that open agreement pages in a web view, and close and agree buttons
 * that report to an OnRegisterBtnClick. Most clicks first send a statistics key through
 * LsyLoginProxy.onStsClickResolve. Back and outside touches cannot cancel it, so the close icon
 * and the agree button are the only controls here that dismiss it.
 */
package com.mivaro.mobile.lsy.login.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.login.R;
import com.mivaro.mobile.lsy.login.config.LsyLoginProxy;
import com.mivaro.mobile.lsy.login.constant.LsyLoginConstant;
import com.mivaro.mobile.lsy.login.intent.LoginIntent;

public class ProtocolDialog {
    public static Dialog showRegisterTipView(final Context mContext, final OnRegisterBtnClick onBtnClick) {
        final Dialog dialog = new Dialog(mContext, R.style.lsy_login_Dialog_Fullscreen_Register);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.lsy_login_protocol_register_dialog, null);
        TextView protocolName = (TextView) view.findViewById(R.id.tv_content);
        // Html.fromHtml turns the strong and br tags into bold spans and line breaks, so the
        // notice is one styled text block.
        protocolName.setText(Html.fromHtml("<strong><font>【审慎阅读】</font></strong>您在申请注册流程中点击同意前，应当认证阅读以下协议。" +
                "<strong><font>请您务必审慎阅读、充分理解协议中相关条款内容，其中包括：<br/>" +
                "1.与您约定免除或限制责任的条款；<br/>" +
                "2.与您约定法律适用和管辖的条款；<br/>" +
                "3.其他粗体下划线表示的重要条款。</font></strong><br/>" +
                "如您对协议有任何疑问，可向平台客服咨询<br/>" +
                "<strong><font>【特别提示】</font></strong>当您按照注册页面提示填写信息、阅读并同意协议且完成全部注册程序后，即表示您已充分阅读、理解并接收协议的全部内容。" +
                "<br/><strong><font>阅读协议的过程中，如果您不同意相关协议或其中任何条款约定，您应立即停止注册程序。</font></strong>" +
                "<br/>您同意，使用您的手机号码接收短信或语音形式的订单信息、促销信息、服务信息等。 "));
        // One proxy instance is shared by all click handlers of this dialog for statistics
        // reporting.
        final LsyLoginProxy loginCfg = new LsyLoginProxy();
        view.findViewById(R.id.tv_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginCfg.onStsClickResolve("click_key_register_ebuy_user_protocol");
                new LoginIntent(mContext).toWebview("http://sale.shop.example/all/regProtocol/snyghyzc.html");
            }
        });
        view.findViewById(R.id.tv_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This link opens its page without sending a statistics key, unlike the other
                // three links.
                new LoginIntent(mContext).toWebview("http://sale.shop.example/all/regProtocol/sngglmzxxy.html");
            }
        });
        view.findViewById(R.id.tv_private).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginCfg.onStsClickResolve("click_key_register_privacy_protocol");
                // A non-empty privacy agreement URL stored in preferences under
                // LsyLoginConstant.getProtocolUrlSpKey() takes precedence. Otherwise the page is
                // built from a base URL constant plus a fixed path. Both calls pass the extra
                // "yes" argument.
                String sRegisterProtocolUrl = SuningSP.getInstance().getPreferencesVal(LsyLoginConstant.getProtocolUrlSpKey(), "");
                if (GeneralUtils.isNotNullOrZeroLenght(sRegisterProtocolUrl)) {
                    new LoginIntent(mContext).toWebview(sRegisterProtocolUrl, "yes");
                } else {
                    new LoginIntent(mContext).toWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + "privacy-masterplus/lsy-privacy/preview.html?name=lsy-privacy", "yes");
                }
            }
        });
        view.findViewById(R.id.tv_yfb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginCfg.onStsClickResolve("click_key_register_ebuy_pay_protocol");
                new LoginIntent(mContext).toWebview("http://sale.shop.example/all/regProtocol/yfbxy.html");
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginCfg.onStsClickResolve("click_key_register_protocol_close");
                dialog.dismiss();
                // Here dismissal comes before cancel, while the agree handler calls sure before
                // dismissing. A callback that inspects the dialog therefore finds it dismissed in
                // one case and still showing in the other.
                onBtnClick.cancel();
            }
        });
        view.findViewById(R.id.button_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginCfg.onStsClickResolve("click_key_register_agree_protocol");
                onBtnClick.sure();
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Height is the screen height minus the status bar height, so the dialog fills the space
        // below the status bar: 2340 minus 80 gives 2260 pixels.
        lp.height = mContext.getResources().getDisplayMetrics().heightPixels - StatusBarCompat.getStatusBarHeight(mContext);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public interface OnBtnClick {
        void sure();
    }

    /**
     * Callbacks for showRegisterTipView: sure after the agree button, cancel after the close icon.
     */
    public interface OnRegisterBtnClick {
        void sure();
        void cancel();
    }
}
