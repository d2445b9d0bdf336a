/*
 * Shows a confirm/cancel dialog that explains why a feature needs a permission, and remembers per
 * feature whether the user confirmed with the dialog's checkbox ticked. Each show* method builds
 * its message and button texts and passes showPrompt a DialogOnClickListener that maps the answer
 * onto the caller's PermissionListener. Confirming writes the checkbox state under that feature's
 * preference key and calls allow; cancelling calls forbid and writes nothing. The matching is*
 * methods read the same keys, defaulting to false, so a key holding true tells the caller the
 * prompt can be skipped.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils.permission;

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
import com.mivaro.mobile.goldshopkeeper.R;

public class PermissionPrompt {
    /**
     * Reads the flag that showOSMSG writes; it is true only after the user confirmed that notice
     * with the checkbox ticked.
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

    /**
     * Confirming with the box unticked stores false, so the camera prompt appears again on the
     * next request; cancelling leaves the stored flag as it was.
     */
    static void showCameraPer(final Activity act, final PermissionListener ls) {
        Spanned message = Html.fromHtml("<font>    开启摄像头，为您提供扫码功能。</font>");
        String positiveMsg = act.getString(R.string.pub_confirm);
        String negativeMsg = act.getString(R.string.cancel);
        showPrompt(act, message, positiveMsg, negativeMsg, new DialogOnClickListener() {
            @Override
            public void positive() {
                ls.forbid();
            }

            @Override
            public void negative(boolean isChecked) {
                SuningSP.getInstance().putPreferencesVal("on_camera", isChecked);
                ls.allow();
            }
        });
    }

    static void showMessagePer(final Activity act, final PermissionListener ls) {
        Spanned message = Html.fromHtml("<font>    开启短信，为您提供短信分享功能。</font>");
        String positiveMsg = act.getString(R.string.pub_confirm);
        String negativeMsg = act.getString(R.string.cancel);
        showPrompt(act, message, positiveMsg, negativeMsg, new DialogOnClickListener() {
            @Override
            public void positive() {
                ls.forbid();
            }

            @Override
            public void negative(boolean isChecked) {
                SuningSP.getInstance().putPreferencesVal("on_message", isChecked);
                ls.allow();
            }
        });
    }

    /**
     * The notice labels its cancel button with the exit text, but cancelling still only calls
     * forbid, so any exit is up to the listener.
     */
    static void showOSMSG(final Activity act, final PermissionListener ls) {
        Spanned message = Html.fromHtml("<font>    1.欢迎使用苏宁易购客户端软件,客户端使用完全免费，在使用过程中会产生流量费，流量费请咨询当地运营商；<br/>" +
                "    2.在使用时会获取您的位置，以便为您提供更好的服务；<br/>" +
                "    3.在使用时会使用消息推送，为您提供最新最优的购物消息。<br/></font>");
        String positiveMsg = act.getString(R.string.pub_confirm);
        String negativeMsg = act.getString(R.string.app_dialog_exit);
        showPrompt(act, message, positiveMsg, negativeMsg, new DialogOnClickListener() {
            @Override
            public void positive() {
                ls.forbid();
            }

            @Override
            public void negative(boolean isChecked) {
                SuningSP.getInstance().putPreferencesVal("on_somsg", isChecked);
                ls.allow();
            }
        });
    }

    // 确认文字放在系统的 negative 按钮上（回调 negative），取消文字放在 positive 按钮上（回调 positive）
    private static void showPrompt(Activity act, Spanned message, String positiveMsg, String negativeMsg, final DialogOnClickListener ls) {
        AlertDialog.Builder builder;
        LayoutInflater factory = act.getLayoutInflater();//获取LayoutInflater对象
        final View textEntryView = factory.inflate(R.layout.os_dialog, null);
        builder = new AlertDialog.Builder(act);
        // The checkbox comes from the inflated os_dialog layout, and its state is read only when
        // the confirm-labelled button is pressed.
        final CheckBox chk = (CheckBox) textEntryView.findViewById(R.id.chk);
        builder.setView(textEntryView);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(act.getString(R.string.hint_system));
        builder.setMessage(message);
        // The callback runs before dismiss, so the listener's allow or forbid is called while the
        // dialog is still on screen.
        builder.setNegativeButton(positiveMsg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ls.negative(chk.isChecked());
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(negativeMsg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ls.positive();
                dialog.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();
        // Outside taps cannot close the dialog, but the builder stays cancelable, so a back press
        // can still close it; then neither callback runs and the listener is never told.
        dialog.setCanceledOnTouchOutside(false);
        // If show throws, the error is only logged and the listener is never called.
        try {
            dialog.show();
        } catch (Exception e) {
            SuningLog.e("PermissionPrompt", e);
        }
    }

    static void showRecordPer(final Activity act, final PermissionListener ls) {
        Spanned message = Html.fromHtml("<font>    开启录音，为您提供语音搜索功能。</font>");
        String positiveMsg = act.getString(R.string.pub_confirm);
        String negativeMsg = act.getString(R.string.pub_cancel);
        showPrompt(act, message, positiveMsg, negativeMsg, new DialogOnClickListener() {
            @Override
            public void positive() {
                ls.forbid();
            }

            @Override
            public void negative(boolean isChecked) {
                SuningSP.getInstance().putPreferencesVal("on_record", isChecked);
                ls.allow();
            }
        });
    }

    /**
     * Callbacks are named after the system button each answer arrives on, not its meaning:
     * negative carries the confirm answer plus the checkbox state, and positive carries the cancel
     * answer.
     */
    interface DialogOnClickListener {
        void negative(boolean isChecked);

        void positive();
    }
}
