/*
 * Abstract base for centred, non-cancelable dialogs whose layout and view lookup come from the
 * subclass. The constructor asks getLayoutResId for the layout, hands the inflated view to
 * findViews before setting it as content, and then sizes the window to 80% of the screen width.
 * show and dismiss do nothing when the context is an Activity that is finishing, and dismiss also
 * swallows any exception. getLayoutResId and findViews run from this constructor, before a
 * subclass constructor body or its field initialisers have run.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class MyDialog extends Dialog {

    public Context mContext;

    public MyDialog(Context context) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflating with a null parent ignores the root's layout params, so the window size is set
        // below instead.
        View window = LayoutInflater.from(context).inflate(getLayoutId(), null);

        findAbstractViews(window);
        setContentView(window);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        //配置固定宽度，根据项目需求调整
        Window dialogWindow = getWindow();
        final WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // For a 1080-pixel-wide screen this gives (int) 864.0 = 864 pixels.
        params.width = (int) ((getContext().getResources().getDisplayMetrics().widthPixels)*0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setAttributes(params);
    }

    private void findAbstractViews(View view) {
        findViews(view);
    }

    private int getLayoutId() {
        return getLayoutResId();
    }

    @Override
    public void dismiss() {
        if (mContext != null && mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        try {
            super.dismiss();
        } catch (Exception e) {
            // Do nothing here
        }
    }

    @Override
    public void onBackPressed() {
        // The back key is ignored while the dialog is showing.
        if(isShowing()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void show() {
        if (mContext != null && mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        super.show();
    }

    public abstract void findViews(View view);

    /**
     *  getLayoutResId是提供当前布局id
     */
    public abstract int getLayoutResId();
}
