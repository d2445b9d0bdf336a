/*
 * Wraps a password input that is either a plain EditText or an SNSafeEditText, chosen by
 * KeyBoardConfig.isSafeKeyboardOld() when the view is built. Only the (Context, AttributeSet)
 * constructor, used when inflating from XML, inflates and adds the content; the other two
 * constructors leave the layout empty and both fields null. getEncodeData and getSecurityEdit
 * check the same flag again on every call, so they reach the field that was set up only while the
 * flag keeps its construction-time value.
 */
package com.mivaro.mobile.paysdk.kernel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivaro.mobile.mpaas.safekeyboard.safeinput.SNSafeEditText;
import com.mivaro.mobile.mpaas.safekeyboard.util.KeyboardTypeUtils;
import com.mivaro.mobile.mpaas.safekeyboard.util.ThirdEncryptModeUtils;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.config.KeyBoardConfig;
import com.mivaro.mobile.paysdk.kernel.password.manager.PaySwitchNewObserver;

public class DenseSecurityPasswordEditText extends LinearLayout{
    private SNSafeEditText snSafeEditText;
    LayoutInflater inflater;
    View contentView;
    private EditText editText;

    public DenseSecurityPasswordEditText(Context context)
    {
        super(context);
    }

    public DenseSecurityPasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DenseSecurityPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        initWidget();
    }

    /**
     * Inflates with a null root, so the layout params passed to addView decide the size. The new
     * branch sets the public key and switch flag, a character keyboard, MD5_RSA mode, hidden raw
     * input and no delete button, then opens the keyboard at once.
     */
    private void initWidget() {
        if(KeyBoardConfig.getInstance().isSafeKeyboardOld()){
            contentView  = inflater.inflate(R.layout.pay_kernel_dense_pwd_widget,null);
            editText = (EditText) contentView.findViewById(R.id.sheet_pay_dense_edit_old);
        }else{
            contentView  = inflater.inflate(R.layout.pay_kernel_dense_pwd_widget_new,null);
            snSafeEditText = (SNSafeEditText) contentView.findViewById(R.id.sheet_pay_dense_edit_new);
            snSafeEditText.setPublicKey(ConfigNetwork.getInstance().publicPwdKey);
            snSafeEditText.setDisSwitchFlag(PaySwitchNewObserver.getKeyBoardSwitchStatus(getContext()));
            snSafeEditText.switchKeyboardType(KeyboardTypeUtils.CHARACTER);
            snSafeEditText.setMode(ThirdEncryptModeUtils.MD5_RSA);
            snSafeEditText.setShowOriginalData(false);
            snSafeEditText.showDeleteBtn(false);
            snSafeEditText.showKeyBoard();
        }
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(contentView,layoutParams);
    }

    /**
     * The old mode returns the trimmed plain text, while the new mode returns SNSafeEditText's
     * encoded output, so the two modes return values of different forms.
     */
    public  String getEncodeData(){
        if(KeyBoardConfig.getInstance().isSafeKeyboardOld()){
            return editText.getText().toString().trim();
        }
        return snSafeEditText.getEncodeData();
    }

    /**
     * SNSafeEditText is returned as an EditText here, so callers get a plain EditText type in both
     * modes.
     */
    public EditText getSecurityEdit(){
        if(KeyBoardConfig.getInstance().isSafeKeyboardOld()){
            return editText;
        }
        return snSafeEditText;
    }
}
