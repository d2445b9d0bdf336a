package com.mivaro.mobile.yunxin.ui.helper.aftersale;

import android.app.Activity;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.helper.BaseSecondDialogHelper;

/**
 * Second-level dialog with one text field. Confirm hands the text to the callback and closes only
 * when the callback accepts it.
 */
public class SecondInputDialogHelper extends BaseSecondDialogHelper {

    /**
     * Set in setContentLayout, which the super constructor calls; no initializer, or it would be reset.
     */
    private EditText mInputText;
    private ConfirmCallBack mConfirmCallBack;

    public SecondInputDialogHelper(Activity that) {
        super(that);
    }

    @Override
    protected View setContentLayout() {
        View view = LayoutInflater.from(mThat).inflate(R.layout.yx_dialog_second_input, null);
        mInputText = (EditText) view.findViewById(R.id.input_text);
        return view;
    }

    @Override
    protected void onCancel() {
    }

    @Override
    protected void onConfirm() {
        String text = mInputText.getText() == null ? "" : mInputText.getText().toString().trim();
        if (mConfirmCallBack == null || mConfirmCallBack.onConfirm(text)) {
            closeDialog();
        }
    }

    public EditText getInputText() {
        return mInputText;
    }

    public void setConfirmCallBack(ConfirmCallBack confirmCallBack) {
        mConfirmCallBack = confirmCallBack;
    }

    /**
     * Drops the previous field's length limit, which would otherwise cut this text; set the new
     * limit with setMaxEms afterwards.
     */
    public void setText(String text) {
        mInputText.setFilters(new InputFilter[0]);
        mInputText.setText(text);
        mInputText.setSelection(mInputText.length());
    }

    /**
     * Longest text the field takes, in characters.
     */
    public void setMaxEms(int max) {
        mInputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }

    public interface ConfirmCallBack {
        /**
         * @return true when the text is accepted and the dialog may close
         */
        boolean onConfirm(String text);
    }
}
