/*
 * Shows a consent dialog before the camera, SMS, recording or startup-notice feature is used, and
 * stores the user's choice in SuningSP preferences. Each show* method builds an HTML message and
 * passes it to showPrompt with a DialogOnClickListener. The listener's negative callback stores
 * the dialog checkbox state under that prompt's key and calls allow. Its positive callback calls
 * forbid. The is* readers return the stored flag, which is false by default, and PermissionUtils
 * skips the dialog when the flag is true.
 */
package com.mivaro.mobile.study.common.utils.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.study.R;

public class PermissionPrompt {

    /**
     * Reads the flag written when the startup notice is confirmed. It stays false until the user
     * confirms with the checkbox ticked.
     */
    static boolean isShowOSMSG() {
        return SuningSP.getInstance().getPreferencesVal("on_somsg", false);
    }

    static boolean isshowCameraPer() {
        return SuningSP.getInstance().getPreferencesVal("on_camera", false);
    }

    static boolean isshowMessagePer() {
        return SuningSP.getInstance().getPreferencesVal("on_message", false);
    }

    static boolean isshowRecordPer() {
        return SuningSP.getInstance().getPreferencesVal("on_record", false);
    }

    static void showCameraPer(Activity context, final PermissionListener permissionListener) {
        // The confirm label is passed as showPrompt's negative text and the cancel label as its
        // positive text. So the confirm button fires negative(chk) and the cancel button fires
        // positive().
        showPrompt(context, Html.fromHtml("<font>    开启摄像头，为您提供扫码功能。</font>"), context.getString(R.string.pub_confirm), context.getString(R.string.cancel), new DialogOnClickListener() {
            @Override
            public void negative(boolean chk) {
                // Stores the checkbox state. A ticked box makes isshowCameraPer return true, so
                // later perCamera calls go straight to allow. An unticked box stores false, and
                // the dialog appears again next time.
                SuningSP.getInstance().putPreferencesVal("on_camera", chk);
                permissionListener.allow();
            }


            @Override
            public void positive() {
                // The cancel button and a back-key cancel both end here. They refuse the feature
                // without changing the stored flag.
                permissionListener.forbid();
            }
        });
    }


    static void showMessagePer(Activity context, final PermissionListener permissionListener) {
        showPrompt(context, Html.fromHtml("<font>    开启短信，为您提供短信分享功能。</font>"), context.getString(R.string.pub_confirm), context.getString(R.string.cancel), new DialogOnClickListener() {
            @Override
            public void negative(boolean chk) {
                SuningSP.getInstance().putPreferencesVal("on_message", chk);
                permissionListener.allow();
            }


            @Override
            public void positive() {
                permissionListener.forbid();
            }
        });
    }

    static void showOSMSG(Activity context, final PermissionListener permissionListener) {
        // Here the second button shows the exit label instead of cancel, but refusing still only
        // calls forbid.
        showPrompt(context, Html.fromHtml("<font>    1.欢迎使用示例商城客户端软件,客户端使用完全免费，在使用过程中会产生流量费，流量费请咨询当地运营商；<br/>    2.在使用时会获取您的位置，以便为您提供更好的服务；<br/>    3.在使用时会使用消息推送，为您提供最新最优的购物消息。<br/></font>"), context.getString(R.string.pub_confirm), context.getString(R.string.app_dialog_exit), new DialogOnClickListener() {
            @Override
            public void negative(boolean chk) {
                SuningSP.getInstance().putPreferencesVal("on_somsg", chk);
                permissionListener.allow();
            }


            @Override
            public void positive() {
                permissionListener.forbid();
            }
        });
    }


    static void showRecordPer(Activity context, final PermissionListener permissionListener) {
        showPrompt(context, Html.fromHtml("<font>    开启录音，为您提供语音搜索功能。</font>"), context.getString(R.string.pub_confirm), context.getString(R.string.pub_cancel), new DialogOnClickListener() {
            @Override
            public void negative(boolean chk) {
                SuningSP.getInstance().putPreferencesVal("on_record", chk);
                permissionListener.allow();
            }


            @Override
            public void positive() {
                permissionListener.forbid();
            }
        });
    }


    /**
     * Callback pair used by showPrompt. negative receives the checkbox state at the moment of the
     * click; positive receives nothing.
     */
    interface DialogOnClickListener {

        void negative(boolean chk);

        void positive();

    }


    /**
     * The custom view from lsystudy_os_dialog supplies the checkbox. The message, icon and title
     * are set on the builder alongside it. Each button calls the listener first and then dismisses
     * the dialog.
     */
    private static void showPrompt(Activity context, Spanned msg, String negative, String positive, final DialogOnClickListener dialogOnClickListener) {
        final View view = context.getLayoutInflater().inflate(R.layout.lsystudy_os_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final CheckBox chk = (CheckBox) view.findViewById(R.id.chk);
        builder.setView(view);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(context.getString(R.string.hint_system));
        builder.setMessage(msg);
        builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogOnClickListener.negative(chk.isChecked());
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogOnClickListener.positive();
                dialog.dismiss();
            }
        });
        AlertDialog confirmDailog = builder.create();
        // This blocks only outside touches. The back key still cancels the dialog, and then the
        // refuse callback runs.
        confirmDailog.setCanceledOnTouchOutside(false);
        confirmDailog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialogOnClickListener.positive();
            }
        });
        // If show throws, the exception is only logged and neither callback runs, so the caller
        // gets no allow and no forbid.
        try {
            confirmDailog.show();
        } catch (Exception e) {
            SuningLog.e("PermissionPrompt", e);
        }
    }


}
