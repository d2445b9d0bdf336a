/*
 * Builds a password row 44dp high with a show-password switch and a forget-password link, then
 * configures it through setPasswordViewUi. Mode 1 forwards final text, focus and switch changes to
 * PasswordListener and forget-password clicks to ForgetPasswordListener. Mode 2 sets a different
 * hint and only shows or hides the delete button on focus. Constructors add the inflated layout
 * before initViews looks up the children, and setPasswordViewUi must come after construction
 * because it uses the holder those lookups fill.
 */
package com.mivaro.mobile.ebuy.member.newlogin.custom.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.newlogin.custom.SwitchButtonView;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

/**
 * 登录密码输入框
 */
public class CustomPasswordViewB extends LinearLayout {

    /**
     * Used to resolve hint strings when a mode is applied.
     */
    private Context context;
    private PasswordViewHolder viewHolder;
    private PasswordListener passwordListener;
    /**
     * Consulted only by the click handler installed in mode 1.
     */
    private ForgetPasswordListener forgetPasswordListener;

    // 定义密码输入框事件监听接口
    public interface PasswordListener {

        /**
         * 密码文本改变回调
         * @param s 修改后的密码文本
         */
        void onPasswordTextChanged(Editable s);

        /**
         * 密码焦点改变回调
         * @param hasFocus 是否获得焦点
         */
        void onPasswordFocusChanged(boolean hasFocus);

        /**
         * 密码可见性开关状态改变回调
         * @param isOpen 开关是否打开
         */
        void onPasswordVisibilityChanged(boolean isOpen);
    }

    /**
     * A single-method interface, so callers can pass a lambda.
     */
    @FunctionalInterface
    public interface ForgetPasswordListener {
        void onForgetPasswordClick();
    }

    // 构造函数
    public CustomPasswordViewB(Context context) {
        super(context);
        this.context = context;

        // Inflating with a null parent drops the root's own params, so these full-width, fixed
        // 44dp params are what the row uses.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DimenUtils.dip2px(this.context, 44));
        addView(inflate(context, R.layout.login_password_view_b, null), params);

        // Finds children by id inside this view, so it depends on the addView above.
        initViews();
    }

    public CustomPasswordViewB(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DimenUtils.dip2px(this.context, 44));
        addView(inflate(context, R.layout.login_password_view_b, null), params);

        initViews();
    }

    public CustomPasswordViewB(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DimenUtils.dip2px(this.context, 44));
        addView(inflate(context, R.layout.login_password_view_b, null), params);

        initViews();
    }

    /**
     * 获取密码输入框控件实例
     * @return EditText实例
     */
    public EditText getEtPassword() {
        return viewHolder.etPassword;
    }

    /**
     * 获取密码文本
     * @return 输入的密码文本
     */
    public String getPasswordText() {
        // Trimmed, so leading and trailing spaces are dropped and input of only spaces reads as
        // empty.
        return viewHolder.etPassword.getText().toString().trim();
    }

    public void setForgetPasswordListener(ForgetPasswordListener forgetPasswordListener) {
        // Read when the link is clicked, so it can be set before or after setPasswordViewUi(1);
        // mode 2 never calls it.
        this.forgetPasswordListener = forgetPasswordListener;
    }

    /**
     * 设置密码输入框事件监听器
     * @param passwordListener 密码输入监听器
     */
    public void setLoginPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }



    /**
     * 设置密码文本
     * @param password 密码文本
     */
    public void setPasswordText(String password) {
        viewHolder.etPassword.setText(password);
        // INVISIBLE keeps the button's space until the next focus change. In mode 1, setText also
        // fires the text watcher, so the listener sees this value.
        viewHolder.imgDeletePassword.setVisibility(INVISIBLE);
    }

    /**
     * Applies mode 1 or 2, and any other value changes nothing. Each mode 1 call adds another text
     * watcher, while focus, click and switch listeners replace the earlier ones.
     */
    public void setPasswordViewUi(int type) {
        if (type == 1) {
            // Only mode 1 sets the link text; in mode 2 the link keeps whatever the layout gives
            // it and has no click handler.
            viewHolder.tvForgetPassword.setText(R.string.login_forget_password);
            viewHolder.etPassword.setHint(context.getString(R.string.login_logon_pwd_hint));
            //设置删除按钮对应密码输入框
            viewHolder.imgDeletePassword.setOperEditText(viewHolder.etPassword);
            viewHolder.etPassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                        // Only the final text is forwarded; the other two watcher hooks are left
                        // empty.
                        if(passwordListener != null) {
                            passwordListener.onPasswordTextChanged(editable);
                        }
                }
            });
            viewHolder.etPassword.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(passwordListener != null) {
                        passwordListener.onPasswordFocusChanged(b);
                    }

                    // 根据焦点状态和输入框内容更新删除按钮可见性
                    if (!b || TextUtils.isEmpty(viewHolder.etPassword.getText())) {
                        // The delete button is shown only while the field is focused and
                        // non-empty, and is removed from layout otherwise.
                        viewHolder.imgDeletePassword.setVisibility(GONE);
                    } else {
                        viewHolder.imgDeletePassword.setVisibility(VISIBLE);
                    }
                }
            });
            // Sets the accessibility label of the switch.
            viewHolder.switchPasswordShow.setContentDescription(ResourceUtil2.getString2(R.string.login_b_register_psw_show));
            // The switch state is passed on unchanged; nothing in this class changes how the
            // password is displayed.
            viewHolder.switchPasswordShow.setOnSwitchStateChangeListener(new SwitchButtonView.OnSwitchStateChangeListener() {
                @Override
                public void onSwitchStateChanged(boolean isChecked) {
                    if(passwordListener != null) {
                        passwordListener.onPasswordVisibilityChanged(isChecked);
                    }
                }
            });
            // Forget-password clicks are forwarded only once this mode has run.
            viewHolder.tvForgetPassword.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(forgetPasswordListener != null) {
                        forgetPasswordListener.onForgetPasswordClick();
                    }
                }
            });

        } else if (type == 2) {
            // Mode 2 uses the registration hint and wires no listener callbacks, so text, focus
            // and switch changes are not reported.
            viewHolder.etPassword.setHint(context.getString(R.string.login_register_password_hint));
            //设置删除按钮对应密码输入框
            viewHolder.imgDeletePassword.setOperEditText(viewHolder.etPassword);
            // This focus handler only manages the delete button; it does not call
            // PasswordListener.
            viewHolder.etPassword.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // 根据焦点状态和输入框内容更新删除按钮可见性
                    if (!b || TextUtils.isEmpty(viewHolder.etPassword.getText())) {
                        viewHolder.imgDeletePassword.setVisibility(GONE);
                    } else {
                        viewHolder.imgDeletePassword.setVisibility(VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        // 初始化ViewHolder
        viewHolder = new PasswordViewHolder();

        // 获取布局中的控件实例
        viewHolder.etPassword = (EditText) findViewById(R.id.password);
        viewHolder.imgDeletePassword = (DelImgView) findViewById(R.id.img_delete_password);
        viewHolder.switchPasswordShow = (SwitchButtonView) findViewById(R.id.sbv_password_show);
        // Looked up in every mode, but only mode 1 gives the link text and a click listener.
        viewHolder.tvForgetPassword = (TextView) findViewById(R.id.tv_forget_password);
    }

    // ViewHolder模式缓存视图控件引用
    private class PasswordViewHolder {
        private EditText etPassword;
        private DelImgView imgDeletePassword;
        private SwitchButtonView switchPasswordShow;
        private TextView tvForgetPassword;
    }
}
