/*
 * A DialogFragment base whose subclass supplies a layout id and binds its views in convertView.
 * onCreate sets the no-title style, takes the layout id and, on re-creation, restores every
 * setting from the saved bundle. onCreateView inflates the layout and hands it to convertView.
 * onStart then applies size, gravity, dim, animation and cancelability to the window. The setters
 * return this so they can be chained before show, which uses a timestamp tag. showToast creates a
 * ToastDialog on first use, anchors it to the dialog's view, and onDestroy dismisses it.
 */
package com.jaltatia.smbcloudbizcommon.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jaltatia.smbcloudbizcommon.R;
import com.jaltatia.smbcloudbizcommon.TPUtils;

public abstract class BaseCustomLayoutDialog extends DialogFragment {
    /**
     * Margin in dp on each side, used only when width is 0.
     */
    private int margin;

    private int width;

    private int height;

    private float dimAmount = 0.5f;

    /**
     * When true, the dialog sits at the bottom and gets a default slide animation if none is set.
     */
    private boolean showBottom;//默认显示在中间

    private boolean outCancel = true;

    /**
     * 0 means no animation has been chosen; bottom dialogs replace it with a default in
     * applyWindowParams.
     */
    private @StyleRes
    int animStyle;

    /**
     * Layout to inflate. It comes from intLayoutId, or from the saved state on re-creation.
     */
    protected
    @LayoutRes
    int mLayoutId;

    /**
     * Created on the first showToast and dismissed in onDestroy.
     */
    private ToastDialog toastDialog;

    /**
     * Called in every onCreate; on re-creation the saved id then overrides its result.
     */
    public abstract int intLayoutId();

    /**
     * Binds the inflated views. It runs once for each view creation, before the view is returned
     * to the fragment.
     */
    public abstract void convertView(CustomLayoutDialogViewHolder holder, BaseCustomLayoutDialog dialog);

    /**
     * Runs from onStart, so setter changes take effect only on the next start. Size 0 means match
     * parent less the margin on each side for width and wrap content for height; other values are in dp.
     */
    private void applyWindowParams() {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            if (showBottom) {
                params.gravity = Gravity.BOTTOM;
                // The default is written into the field, so it is also saved and restored with the
                // rest of the state.
                if (animStyle == 0) {
                    animStyle = R.style.SharePopDialogAnimation;
                }
            }
            // Width 0 with margin 0 fills the screen. If dp2px turns a margin of 16 into 48px, a
            // 1080px-wide screen gives a 984px window. A non-zero width is converted from dp and
            // ignores the margin.
            params.width = width == 0 ? (margin == 0 ? ViewGroup.LayoutParams.MATCH_PARENT
                    : getResources().getDisplayMetrics().widthPixels - 2 * TPUtils.dp2px(margin, getContext()))
                    : TPUtils.dp2px(width, getContext());
            params.height = height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : TPUtils.dp2px(height, getContext());
            window.setWindowAnimations(animStyle);
            window.setAttributes(params);
        }
        // Reapplied on every start, so a changed outCancel takes effect the next time the dialog
        // starts.
        setCancelable(outCancel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.ShareDialog);
        mLayoutId = intLayoutId();
        // The keys read here must match those written in onSaveInstanceState; height is stored
        // under "mHeight" in both.
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt("margin");
            width = savedInstanceState.getInt("width");
            height = savedInstanceState.getInt("mHeight");
            dimAmount = savedInstanceState.getFloat("dim_amount");
            showBottom = savedInstanceState.getBoolean("show_bottom");
            outCancel = savedInstanceState.getBoolean("out_cancel");
            animStyle = savedInstanceState.getInt("anim_style");
            mLayoutId = savedInstanceState.getInt("layout_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(mLayoutId, container, false);
        convertView(CustomLayoutDialogViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the toast popup so it does not outlive the fragment.
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("margin", margin);
        outState.putInt("width", width);
        outState.putInt("mHeight", height);
        outState.putFloat("dim_amount", dimAmount);
        outState.putBoolean("show_bottom", showBottom);
        outState.putBoolean("out_cancel", outCancel);
        outState.putInt("anim_style", animStyle);
        outState.putInt("layout_id", mLayoutId);
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowParams();
    }

    public BaseCustomLayoutDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseCustomLayoutDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseCustomLayoutDialog setHeightInDp(int height) {
        this.height = height;
        return this;
    }

    public BaseCustomLayoutDialog setMargin(int margin) {
        this.margin = margin;
        return this;

    }

    public BaseCustomLayoutDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseCustomLayoutDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseCustomLayoutDialog setWidthInDp(int width) {
        this.width = width;
        return this;
    }

    public BaseCustomLayoutDialog show(FragmentManager manager) {
        // A millisecond timestamp gives each show call its own tag, unless two calls land in the
        // same millisecond.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    /**
     * Shows the message for DEFAULT_DURATION, anchored to this dialog's root view. The toast is
     * reused across calls.
     */
    public void showToast(String msg) {
        if (toastDialog == null) {
            toastDialog = new ToastDialog(getActivity(), false);
        }
        toastDialog.showToast(msg, BaseToast.DEFAULT_DURATION, getView());
    }
}
