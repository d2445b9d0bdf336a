/*
 * Builds and shows three full-screen agreement dialogs that cannot be cancelled, each inflated
 * from its own layout, with confirm and cancel buttons that report to an OnRegisterBtnClick
 * callback. The update dialog links to a member charter page and to a privacy policy page. The
 * policy URL is read from preferences under ProtocolConstant's URL key, and a fixed page under a
 * base URL constant is used when nothing usable is stored. The two tuoke dialogs each link to one
 * rules page. Confirm always calls sure() and then dismisses. Cancel calls cancel() and dismisses
 * only in the edit-info dialog, so in the other two the caller must close the returned Dialog
 * itself.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol;

import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.constant.ProtocolConstant;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.immersionbar.ImmersionBar;

/**
 * 个人隐私政策弹窗
 */
public class ProtocolDialog {

    /**
     * Creates the privacy update prompt and shows it before returning, so the activity must still
     * be able to host a window when this is called.
     */
    public static Dialog showUpdateProtocolView(final SuningLsyBaseActivity activity, final OnRegisterBtnClick onRegisterBtnClick) {
        final Dialog dialog = new Dialog(activity, R.style.Dialog_Fullscreen_Register);
        View alertView = LayoutInflater.from(activity).inflate(R.layout.protocol_update_dialog, null);

        TextView tvTitle = (TextView) alertView.findViewById(R.id.tv_title);
        TextView tv_privacy_policy = (TextView) alertView.findViewById(R.id.tv_privacy_policy);
        TextView tv_vip_rule = (TextView) alertView.findViewById(R.id.tv_vip_rule);

        // Status bar styling is bound to this dialog's window, giving dark status bar icons over
        // its full-screen content.
        ImmersionBar.with(activity, dialog).statusBarDarkFont(true).init();
        tv_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored URL is read on each tap, not when the dialog is built, so the current
                // saved value is used every time. When it fails the non-empty check, the fixed
                // fallback page opens instead.
                String url = SuningSP.getInstance().getPreferencesVal(ProtocolConstant.getProtocolUrlSpKey(),"");
                if(GeneralUtils.isNotNullOrZeroLenght(url)){
                    new SuningIntent(activity).toHtmlWebview(url, "隐私政策");
                }else{
                    new SuningIntent(activity).toHtmlWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + "privacy-masterplus/lsy-privacy/preview.html?name=lsy-privacy", "隐私政策");
                }
            }
        });
        tv_vip_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SuningIntent(activity).toHtmlWebview("http://sale.mall.example/all/regProtocol/member.html", "商城会员章程");
            }
        });
        alertView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only notifies the callback, and this dialog stays on screen until the
                // caller dismisses the Dialog returned below.
                onRegisterBtnClick.cancel();
            }
        });
        alertView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sure() runs before dismiss, so the callback still sees the dialog showing.
                onRegisterBtnClick.sure();
                dialog.dismiss();
            }
        });

        Display d = dialog.getWindow().getWindowManager().getDefaultDisplay();
        // Width and height are forced to MATCH_PARENT on the window attributes, so the dialog
        // fills the screen whatever the style sets.
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;   //高度设置为全屏
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;    //宽度设置为全屏
        dialog.getWindow().setAttributes(p);     //设置生效
        // Outside touches are disabled here and the back key by setCancelable(false) below, which
        // leaves the two buttons as the only way to respond.
        dialog.setCanceledOnTouchOutside(false); //点击对话框外部不会dismiss
        dialog.setContentView(alertView);

        dialog.setCancelable(false);
        dialog.show();

        // Callers need this reference to close the dialog after a cancel, because the cancel
        // handler above does not.
        return dialog;
    }

    /**
     * Uses the same construction as the update dialog but has a single rules link, opened through
     * toWebview with "yes" like the permission link spans.
     */
    public static Dialog showTuoKeProtocolView(final SuningLsyBaseActivity activity, final OnRegisterBtnClick onRegisterBtnClick) {
        final Dialog dialog = new Dialog(activity, R.style.Dialog_Fullscreen_Register);
        View alertView = LayoutInflater.from(activity).inflate(R.layout.protocol_tuoke_dialog, null);

        TextView tv_vip_rule = (TextView) alertView.findViewById(R.id.tv_vip_rule);
        ImmersionBar.with(activity, dialog).statusBarDarkFont(true).init();
        tv_vip_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SuningIntent(activity).toWebview(SuningUrl.PSC_BASE_SRCFEWSH5+"rules/pages/tuokeAgreeTwo/index.html", "yes");
            }
        });
        alertView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in the update dialog, cancel leaves this dialog open for the caller to close.
                onRegisterBtnClick.cancel();
            }
        });
        alertView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRegisterBtnClick.sure();
                dialog.dismiss();
            }
        });

        Display d = dialog.getWindow().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;   //高度设置为全屏
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;    //宽度设置为全屏
        dialog.getWindow().setAttributes(p);     //设置生效
        dialog.setCanceledOnTouchOutside(false); //点击对话框外部不会dismiss
        dialog.setContentView(alertView);

        dialog.setCancelable(false);
        dialog.show();

        return dialog;
    }

    /**
     * Edit-info variant, and the only one of the three whose cancel button also dismisses the
     * dialog.
     */
    public static Dialog showTuoKeEditInfoProtocolView(final SuningLsyBaseActivity activity, final OnRegisterBtnClick onRegisterBtnClick) {
        final Dialog dialog = new Dialog(activity, R.style.Dialog_Fullscreen_Register);
        View alertView = LayoutInflater.from(activity).inflate(R.layout.protocol_tuoke_editinfo_dialog, null);

        TextView tv_vip_rule = (TextView) alertView.findViewById(R.id.tv_vip_rule);
        ImmersionBar.with(activity, dialog).statusBarDarkFont(true).init();
        tv_vip_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SuningIntent(activity).toWebview(SuningUrl.PSC_BASE_SRCFEWSH5+"rules/pages/tuokeAgreeOne/index.html", "yes");
            }
        });
        alertView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRegisterBtnClick.cancel();
                dialog.dismiss();
            }
        });
        alertView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRegisterBtnClick.sure();
                dialog.dismiss();
            }
        });

        Display d = dialog.getWindow().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;   //高度设置为全屏
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;    //宽度设置为全屏
        dialog.getWindow().setAttributes(p);     //设置生效
        dialog.setCanceledOnTouchOutside(false); //点击对话框外部不会dismiss
        dialog.setContentView(alertView);

        dialog.setCancelable(false);
        dialog.show();

        return dialog;
    }

    /**
     * Both methods are reached only through the buttons, since back and outside touches are
     * blocked: sure() on confirm in every dialog, cancel() on the cancel button.
     */
    public interface OnRegisterBtnClick {
        public void sure();

        public void cancel();
    }
}
