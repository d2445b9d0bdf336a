/*
 * Shows one-time permission explanation dialogs and remembers, for each topic, whether the user
 * asked not to see them again. Each show*Prompt method builds HTML text and button labels, then
 * passes them to showPromptDialog with a callback that maps the two dialog buttons onto the
 * caller's PermissionListener. The button with the confirm label stores the checkbox state under
 * that topic's preference key and calls allow(). The other button only calls forbid(). The
 * is*Prompted readers return the stored flag, and PermissionUtils checks them before it shows a
 * dialog.
 */
package com.mivaro.mobile.pscassistant.common.utils.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.pscassistant.goods.R;

public class PermissionPrompt {

    /**
     * 是否提示过
     * @return
     */
    static boolean isSomsgPrompted(){
        // Reads the flag written when the OS message dialog is confirmed. It is false until then,
        // and false again if the dialog was confirmed with the checkbox unchecked.
        return SuningSP.getInstance().getPreferencesVal("on_somsg",false);
    }

    static boolean isCameraPrompted(){
        return SuningSP.getInstance().getPreferencesVal("on_camera",false);
    }

    static boolean isMessagePrompted(){
        return SuningSP.getInstance().getPreferencesVal("on_message",false);
    }

    static boolean isRecordPrompted(){
        return SuningSP.getInstance().getPreferencesVal("on_record",false);
    }

    /**
     * 摄像头权限确认
     */
    static void showCameraPrompt(Activity activity, final PermissionListener listener){
        String content = "<font>    开启摄像头，为您提供扫码功能。</font>";
        String confirm = activity.getString(R.string.pub_confirm);
        String cancel = activity.getString(R.string.pss_cancel);

        showPromptDialog(activity, Html.fromHtml(content), confirm, cancel, new PromptCallback() {
            @Override
            public void positive() {
                // Reached from the button that carries the cancel label. The prompted flag is left
                // untouched, so the dialog appears again on the next request.
                listener.forbid();
            }

            @Override
            public void negative(boolean prompted) {
                // Stores the checkbox state, so an unchecked box keeps the flag false and the
                // prompt returns next time. allow() runs either way.
                SuningSP.getInstance().putPreferencesVal("on_camera",prompted);
                listener.allow();
            }
        });
    }


    /**
     * 短信权限
     */
    static void showMessagePrompt(Activity activity, final PermissionListener listener){
        String content = "<font>    开启短信，为您提供短信分享功能。</font>";
        String confirm = activity.getString(R.string.pub_confirm);
        String cancel = activity.getString(R.string.pss_cancel);

        showPromptDialog(activity, Html.fromHtml(content), confirm, cancel, new PromptCallback() {
            @Override
            public void positive() {
                listener.forbid();
            }

            @Override
            public void negative(boolean prompted) {
                SuningSP.getInstance().putPreferencesVal("on_message",prompted);
                listener.allow();
            }
        });
    }


    /**
     * OS消息提示
     * @param activity
     * @param listener
     */
    static void showOSMsgPrompt(Activity activity, final PermissionListener listener){
        String content = "<font>    1.欢迎使用优品商城客户端软件,客户端使用完全免费，在使用过程中会产生流量费，流量费请咨询当地运营商；<br/>" +
                "    2.在使用时会获取您的位置，以便为您提供更好的服务；<br/>" +
                "    3.在使用时会使用消息推送，为您提供最新最优的购物消息。<br/></font>";
        String confirm = activity.getString(R.string.pub_confirm);
        String cancel = activity.getString(R.string.app_dialog_exit);

        showPromptDialog(activity, Html.fromHtml(content), confirm, cancel, new PromptCallback() {
            @Override
            public void positive() {
                listener.forbid();
            }

            @Override
            public void negative(boolean prompted) {
                SuningSP.getInstance().putPreferencesVal("on_somsg",prompted);
                listener.allow();
            }
        });
    }


    /**
     * Inflates pos_os_dialog for its checkbox, then sets the icon, title and message beside that
     * view. The confirm label goes on the negative button and the cancel label on the positive
     * one, so the callback names follow the button slots, not the labels.
     */
    private static void showPromptDialog(Activity activity, Spanned content, String confirm, String cancel, final PromptCallback callback){
        View dialogView = activity.getLayoutInflater().inflate(R.layout.pos_os_dialog,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final CheckBox checkBox = (CheckBox) dialogView.findViewById(R.id.chk);

        builder.setView(dialogView);

        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(activity.getString(R.string.hint_system));
        builder.setMessage(content);
        builder.setNegativeButton(confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.negative(checkBox.isChecked());
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.positive();
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        // Touching outside cannot close the dialog. Only the two button handlers call the
        // callback, so any other dismissal leaves the listener uncalled.
        alertDialog.setCanceledOnTouchOutside(false);

        // If show() throws, for example when the activity window is no longer valid, the error is
        // only logged and neither listener method runs.
        try{
            alertDialog.show();
        }catch (Exception ex){
            SuningLog.e("PermissionPrompt",ex);
        }
    }


    static void showRecordPrompt(Activity activity, final PermissionListener listener) {
        String content = "<font>    开启录音，为您提供语音搜索功能。</font>";
        String confirm = activity.getString(R.string.pub_confirm);
        String cancel = activity.getString(R.string.pub_cancel);

        showPromptDialog(activity, Html.fromHtml(content), confirm, cancel, new PromptCallback() {
            @Override
            public void positive() {
                listener.forbid();
            }

            @Override
            public void negative(boolean prompted) {
                SuningSP.getInstance().putPreferencesVal("on_record",prompted);
                listener.allow();
            }
        });
    }


    /**
     * positive() fires from the dialog's positive button. negative(prompted) fires from its
     * negative button and carries the checkbox state.
     */
    interface PromptCallback{
        void positive();
        void negative(boolean prompted);
    }
}
