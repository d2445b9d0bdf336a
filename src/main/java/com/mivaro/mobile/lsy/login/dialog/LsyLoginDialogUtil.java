/*
 * Builds and shows three dialogs from layout resources. One is a centered two-button prompt whose
 * clicks go to an OnCustomListener; the other two are full-width prompts docked at the bottom that
 * offer a download page. Each method inflates its view, wires click handlers that dismiss the
 * dialog, sizes the window from the screen width and returns the dialog already shown.
 */
package com.mivaro.mobile.lsy.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.login.R;
import com.mivaro.mobile.lsy.login.intent.LoginIntent;

public class LsyLoginDialogUtil {

    /**
     * The listener must not be null, since both buttons dismiss the dialog and then call it. The
     * title view is hidden when GeneralUtils.isNotNullOrZeroLenght rejects the title; the content
     * and button labels are set as given.
     */
    public static Dialog displayCustomDialog(Context mContext, String title, String content,
            String leftTxt, String rightTxt,
            final OnCustomListener onCustomListener) {
        final Dialog customTipsDialog = new Dialog(mContext, R.style.MyDialogStyleBottom);
        View view = LayoutInflater.from(mContext).inflate(R.layout.lsy_login_common_tips_dialog,
                null);
        TextView tvTitle, tvContent;
        Button btnLeft, btnRight;

        tvTitle = (TextView) view.findViewById(R.id.tv_cdialog_title);
        tvContent = (TextView) view.findViewById(R.id.tv_cdialog_content);

        btnLeft = (Button) view.findViewById(R.id.btn_cdialog_left);
        btnRight = (Button) view.findViewById(R.id.btn_cdialog_right);
        if (GeneralUtils.isNotNullOrZeroLenght(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        tvContent.setText(content);
        btnLeft.setText(leftTxt);
        btnRight.setText(rightTxt);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTipsDialog.dismiss();
                onCustomListener.onLeftClicked();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTipsDialog.dismiss();
                onCustomListener.onRightClicked();
            }
        });

        customTipsDialog.setCancelable(true);
        customTipsDialog.setCanceledOnTouchOutside(true);
        customTipsDialog.setContentView(view);
        Window dialogWindow = customTipsDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 80 percent of the screen width, truncated by the cast: 1080 pixels gives 864.
        lp.width = (int) (getScreenWidth(mContext) * 0.8);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setAttributes(lp);
        // A failure in show is printed and swallowed, so the caller still gets the dialog back
        // even if it never appeared.
        try {
            customTipsDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return customTipsDialog;

    }

    /**
     * 获取屏幕宽度
     * 
     * @param mContext
     * @return
     */
    public static int getScreenWidth(Context mContext) {
        // Reads the display metrics of the context's resources, the same source each dialog here
        // uses for its width.
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 权限提示框，提供下载入口
     * @param mContext
     * @return
     */
    public static Dialog showPermissionDialogMaster(final Context mContext) {
        // The download text opens a web page at the URL held in a string resource and leaves the
        // dialog open. In code, only the close icon dismisses it.
        final Dialog dialog = new Dialog(mContext, R.style.MyDialogStyleBottom);
        View view = LayoutInflater.from(mContext).inflate(R.layout.lsy_login_permission_dialog_master, null);
        TextView downLoad = (TextView) view.findViewById(R.id.tv_download);
        ImageView closeImg = (ImageView) view.findViewById(R.id.iv_close);
        downLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LoginIntent(mContext).toWebview(mContext.getString(R.string.lsy_login_download_lsy_apk_url));
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(mContext);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setAttributes(lp);
        // Unlike displayCustomDialog, show is called outside a try block, so a failure here
        // reaches the caller.
        dialog.show();
        return dialog;
    }
    
    /**
     * 权限提示框，提供下载入口
     * @param mContext
     * @return
     */
    public static Dialog showPermissionDialogPos(final Context mContext) {
        // Same as showPermissionDialogMaster except for the inflated layout; the download URL and
        // window sizing are identical.
        final Dialog dialog = new Dialog(mContext, R.style.MyDialogStyleBottom);
        View view = LayoutInflater.from(mContext).inflate(R.layout.lsy_login_permission_dialog_pos, null);
        TextView downLoad = (TextView) view.findViewById(R.id.tv_download);
        ImageView closeImg = (ImageView) view.findViewById(R.id.iv_close);
        downLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LoginIntent(mContext).toWebview(mContext.getString(R.string.lsy_login_download_lsy_apk_url));
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(mContext);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * Receives the left or right button click of displayCustomDialog after that dialog has been
     * dismissed.
     */
    public interface OnCustomListener {
        void onLeftClicked();

        void onRightClicked();
    }
}
