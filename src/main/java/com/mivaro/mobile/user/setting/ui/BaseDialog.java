/*
 * Gives dialog fragments a fixed setup order. onCreateDialog applies the stored style and theme,
 * onCreateView inflates the subclass layout and calls initData before initView, and onStart calls
 * setDialog once the dialog exists. Subclasses supply the layout id, the view wiring and the
 * window setup.
 */
package com.mivaro.mobile.user.setting.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mivaro.mobile.user.R;

public abstract class BaseDialog extends DialogFragment {
    /**
     * Defaults to no title with the checkout dialog theme; setDialogStyle replaces both.
     */
    private int style = STYLE_NO_TITLE;
    private int theme = R.style.user_pay_checkout_dialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is applied only here, so setDialogStyle takes effect only if called before the
        // dialog is created.
        setStyle(style, theme);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(setLayout(), container, false);
        // initData runs first, so data filled there is ready when initView binds views or adapters
        // to it.
        initData();
        initView(inflate, inflater);
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called after super.onStart, when getDialog() and its window are available for sizing.
        setDialog();
    }

    public void setDialogStyle(int style, int theme) {
        this.style = style;
        this.theme = theme;
    }

    protected abstract int setLayout();

    protected abstract void initView(View inflate, LayoutInflater inflater);

    protected abstract void setDialog();

    public void initData() {

    }
}
