/*
 * Shows a one-off consent dialog for a feature and remembers the user's answer in preferences. The
 * features are camera, SMS, recording, and the first-use notice. Each show method passes its HTML
 * message and button labels to showPrompt and wraps the caller's PermissionListener. The confirm
 * button saves the dialog's checkbox state under that feature's key and calls allow. The cancel
 * button, or a back-key cancel, calls forbid and saves nothing. The matching is method reads that
 * key back, defaulting to false, and PermissionUtils uses it to decide whether to skip the dialog.
 */
package com.mivaro.mobile.lsy.sales.common.utils.permission;

import com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionListener;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.sales.R;

public class PermissionPrompt {

    /**
     * Key "on_somsg" is written only by showOSMSG's confirm handler, and it holds the checkbox
     * value. Confirming with the box unticked stores false, so this keeps returning false and the
     * notice can be asked for again.
     */
    static boolean isShowOSMSG(){
        return SuningSP.getInstance().getPreferencesVal("on_somsg",false);
    }
    static boolean isshowCameraPer(){
        return  SuningSP.getInstance().getPreferencesVal("on_camera",false);
    }

    static boolean isshowMessagePer(){
        return SuningSP.getInstance().getPreferencesVal("on_message",false);
    }

    static boolean isshowRecordPer(){
        return SuningSP.getInstance().getPreferencesVal("on_record",false);
    }

    /**
     * 摄像头权限
     */
    static void showCameraPer(final Activity mContext, final PermissionListener permissionListener){
        // allow is reached through negative because showPrompt wires the confirm label to that
        // callback. Here positive therefore means refusal.
        showPrompt(mContext, Html.fromHtml("<font>    开启摄像头，为您提供扫码功能。</font>"), mContext.getString(R.string.lsy_sales_pub_confirm),mContext.getString(R.string.lsy_sales_cancel), new DialogOnClickListener() {
            @Override
            public void negative(boolean checkStatus) {
                SuningSP.getInstance().putPreferencesVal("on_camera",checkStatus);
                permissionListener.allow();
            }

            @Override
            public void positive() {
                permissionListener.forbid();
            }
        });
    }

    /**
     * 短信权限
     */
    static void showMessagePer(final Activity mContext, final PermissionListener permissionListener){
        showPrompt(mContext, Html.fromHtml("<font>    开启短信，为您提供短信分享功能。</font>"), mContext.getString(R.string.lsy_sales_pub_confirm),mContext.getString(R.string.lsy_sales_cancel), new DialogOnClickListener() {
            @Override
            public void negative(boolean checkStatus) {
                SuningSP.getInstance().putPreferencesVal("on_message",checkStatus);
                permissionListener.allow();
            }

            @Override
            public void positive() {
                permissionListener.forbid();
            }
        });
    }

    /**
     * 手动弹出首次使用权限弹窗
     */
    static void showOSMSG(final Activity mContext, final PermissionListener permissionListener){
        // Unlike the feature prompts, the cancel label is the app's exit string, yet tapping it
        // still only calls forbid. What exiting means is left to the listener.
        showPrompt(mContext, Html.fromHtml("<font>" +
                "    1.欢迎使用示例商城客户端软件,客户端使用完全免费，在使用过程中会产生流量费，流量费请咨询当地运营商；<br/>" +
                "    2.在使用时会获取您的位置，以便为您提供更好的服务；<br/>" +
                "    3.在使用时会使用消息推送，为您提供最新最优的购物消息。<br/>" +
                "</font>"), mContext.getString(R.string.lsy_sales_pub_confirm),mContext.getString(R.string.lsy_sales_app_dialog_exit), new DialogOnClickListener() {
            @Override
            public void negative(boolean checkStatus) {
                SuningSP.getInstance().putPreferencesVal("on_somsg",checkStatus);
                permissionListener.allow();
            }

            @Override
            public void positive() {
                permissionListener.forbid();
            }
        });
    }

    /**
     * 显示提示框。确认按钮回调 negative，取消按钮回调 positive。
     *
     * @param context
     * @param message
     * @param confirmBtn
     * @param cancelBtn
     * @param clickListener
     */
    private static void showPrompt(Activity context, Spanned message, String confirmBtn, String cancelBtn, final DialogOnClickListener clickListener) {
        // The layout is inflated without a parent because setView attaches it to the dialog. It
        // must contain a CheckBox with id chk, since the confirm handler dereferences it.
        LayoutInflater mLayoutInflater = context.getLayoutInflater();
        View mContent = mLayoutInflater.inflate(R.layout.lsy_sales_os_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final CheckBox checkBox = mContent.findViewById(R.id.chk);
        builder.setView(mContent);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(context.getString(R.string.lsy_sales_hint_system));
        builder.setMessage(message);

        builder.setNegativeButton(confirmBtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The checkbox is read at click time, so the value passed is whatever state the
                // user left it in. dismiss comes after the callback, so the dialog is still
                // showing while the listener runs.
                clickListener.negative(checkBox.isChecked());
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(cancelBtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickListener.positive();
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();

        // Only tapping outside is disabled. The back key can still cancel the dialog, and then
        // the cancel button callback runs.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Cancelling has already closed the dialog, so no dismiss is needed. The same
                // forbid path as the cancel button runs, with no preference written.
                clickListener.positive();
            }
        });
        try {
            // If show throws, the error is only logged and neither callback runs, so the listener
            // gets no answer for this request.
            dialog.show();
        } catch (Exception ex) {
            SuningLog.e("PermissionPrompt", ex);
        }
    }

    /**
     * 录音权限
     */
    static void showRecordPer(final Activity mContext, final PermissionListener permissionListener){
        // The cancel label comes from lsy_sales_pub_cancel rather than the lsy_sales_cancel used
        // by the camera and SMS prompts.
        showPrompt(mContext, Html.fromHtml("<font>    开启录音，为您提供语音搜索功能。</font>"), mContext.getString(R.string.lsy_sales_pub_confirm),mContext.getString(R.string.lsy_sales_pub_cancel), new DialogOnClickListener() {
            @Override
            public void negative(boolean checkStatus) {
                SuningSP.getInstance().putPreferencesVal("on_record",checkStatus);
                permissionListener.allow();
            }

            @Override
            public void positive() {
                permissionListener.forbid();
            }
        });
    }

    /**
     * negative carries the checkbox state and stands for the confirm button. positive stands for
     * both the cancel button and the back-key cancel.
     */
    interface DialogOnClickListener {
        void positive();

        void negative(boolean checkStatus);
    }
}
