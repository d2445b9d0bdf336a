/*
 * Shows a progress message as an overlay added inside the activity's own layout rather than in a
 * separate dialog window. A show method inflates the progress layout, sets its text and finds the
 * parent view by id in the activity window; buildLayout then wraps the dialog in a full-size
 * overlay and attaches it. dismissProgress removes the overlay, and reset clears every reference.
 * One shared instance holds the state of the latest overlay only, and onKeyDown lets a back-key
 * press close it.
 */
package com.mivaro.mobile.transfersdk.pay.common.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

public class ProgressView {
    private static ProgressView instance;

    private View dialogView;
    private ViewGroup parentView;
    private LinearLayout overlayLayout;
    private TextView progressText;

    /**
     * When true, neither a tap on the overlay nor the back key closes it; reset sets it back to
     * false.
     */
    private boolean uncancelable = false;

    /**
     * Creates the single instance on first use; the method is synchronized so two first calls
     * cannot create two instances.
     */
    public static synchronized ProgressView getInstance() {
        if (instance == null) {
            instance = new ProgressView();
        }
        return instance;
    }

    /**
     * 将遮罩层依附到视图层次上
     */
    private void attachOverlay() {
        // If the activity has no view with the looked-up id, the overlay is never shown, but the
        // fields stay set until dismissProgress.
        if (parentView != null) {
            parentView.addView(overlayLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // A tap on the overlay dismisses it unless uncancelable was requested.
        overlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!uncancelable) {
                    dismissProgress();
                }
            }
        });
    }

    /**
     * 构造遮罩层视图
     */
    private void buildLayout() {
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        overlayLayout.setLayoutParams(params);
        overlayLayout.setBackgroundColor(ResUtil.getColor(R.color.paysdk_transparent));
        LinearLayout.LayoutParams _params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        _params.gravity= Gravity.CENTER;
        // The margins are raw pixel values, not dp.
        _params.setMargins(20,0,20,0);
        overlayLayout.addView(dialogView, _params);
        attachOverlay();
    }

    public void dismissProgress() {
        // The fields refer only to the overlay from the latest show call, so each show needs its
        // own dismissProgress before the next one, or the earlier overlay stays attached.
        if (parentView != null && overlayLayout != null) {
            parentView.removeView(overlayLayout);
        }
        // reset runs even if nothing was attached, so a second dismiss does nothing beyond
        // clearing the fields.
        reset();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, this returns false when uncancelable or after dismissing a shown
        // overlay; any other key, or back with nothing shown, returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (uncancelable) {
                return false;
            }
            if (parentView != null && dialogView != null && overlayLayout != null) {
                dismissProgress();
                return false;
            }
        }
        return true;
    }

    /**
     * 重置属性
     */
    private void reset() {
        uncancelable = false;
        dialogView = null;
        parentView = null;
        overlayLayout = null;
        progressText = null;
    }

    /**
     * The constructor is private, so getInstance is the only way to obtain an instance.
     */
    private ProgressView() {
    }

    /**
     * @param activity
     * @param resId
     * @param uncancelable true 表示不可以取消
     */
    public void showProgressView(Activity activity, int resId, boolean uncancelable) {
        showProgressView(activity, ResUtil.getString(resId), uncancelable);
    }

    public void showSheetProgressView(Activity activity, String content, boolean uncancelable) {
        // Same steps as showProgressView, except that the parent is looked up by sheet_layout_base
        // instead of layout_base.
        dialogView = activity.getLayoutInflater().inflate(R.layout.transfer_dialog_progress, null);//inflate 对应布局
        progressText = (TextView) dialogView.findViewById(R.id.progress_txt);
        parentView = (ViewGroup) activity.getWindow().findViewById(R.id.sheet_layout_base);//获取根视图
        this.uncancelable = uncancelable;
        overlayLayout = new LinearLayout(activity);
        // Empty content keeps whatever text the inflated layout already has.
        if (!TextUtils.isEmpty(content)) {
            progressText.setText(content);
        }
        buildLayout();
    }

    /**
     * Both of these shortcuts default uncancelable to true.
     */
    public void showProgressView(Activity activity, int resId) {
        showProgressView(activity, ResUtil.getString(resId), true);
    }

    public void showProgressView(Activity activity, String content) {
        showProgressView(activity, content, true);
    }

    public void showProgressView(Activity activity, String content, boolean uncancelable) {
        dialogView = activity.getLayoutInflater().inflate(R.layout.transfer_dialog_progress, null);//inflate 对应布局
        progressText = (TextView) dialogView.findViewById(R.id.progress_txt);
        parentView = (ViewGroup) activity.getWindow().findViewById(R.id.layout_base);//获取根视图
        this.uncancelable = uncancelable;
        // A new overlay bound to this activity is created on every call; buildLayout must run
        // after the fields above are set, because it reads all of them.
        overlayLayout = new LinearLayout(activity);
        if (!TextUtils.isEmpty(content)) {
            progressText.setText(content);
        }
        buildLayout();
    }
}
