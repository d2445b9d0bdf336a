/*
 * Builds a password row 45dp high from a layout and wires all of its behaviour during
 * construction, with no separate mode call. The field's final text and focus changes and the
 * show-password switch's state go to one PasswordListener. The delete button empties the field and
 * logs a click statistic; focus changes show it only while the field is focused and non-empty.
 * Every constructor stores the context and then calls initViews, which inflates the layout, finds
 * the children and installs the listeners, in that order.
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

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.common.view.SwitchButtonViewNew;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

public class CustomPasswordView extends LinearLayout {

    public interface PasswordListener {
        // 密码文本改变回调
        void onPasswordTextChanged(Editable s);
        // 密码焦点改变回调
        void onPasswordFocusChanged(boolean hasFocus);
        // 密码可见性状态改变回调
        void onPasswordVisibilityChanged(boolean isVisible);
    }

    /**
     * Must be assigned before initViews, which inflates the layout and converts dp through it.
     */
    private Context context;
    private PasswordViewHolder viewHolder;
    /**
     * May stay null; every callback checks it when the event fires, so it can be set at any time
     * after construction.
     */
    private PasswordListener passwordListener;

    public CustomPasswordView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public EditText getEtPassword() {
        return viewHolder.etPassword;
    }

    /**
     * 获取密码文本
     */
    public String getPasswordText() {
        // Trimmed, so a password of only spaces reads as empty, and leading or trailing spaces are
        // not part of the result.
        return viewHolder.etPassword.getText().toString().trim();
    }

    public void setLoginPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    /**
     * 设置密码输入框提示文本
     * @param hint 提示文本，传入空字符串则使用默认提示
     */
    public void setPasswordHint(String hint) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one restores
        // the default hint resource.
        if (TextUtils.isEmpty(hint)) {
            viewHolder.etPassword.setHint(context.getString(R.string.login_logon_pwd_hint));
        } else {
            viewHolder.etPassword.setHint(hint);
        }
    }

    /**
     * 设置密码文本
     * @param password 密码文本
     */
    public void setPasswordText(String password) {
        viewHolder.etPassword.setText(password);
        // INVISIBLE keeps the button's space until the next focus change sets it to GONE or
        // VISIBLE; setText also fires the text watcher, so the listener hears the new text.
        viewHolder.imgDeletePassword.setVisibility(INVISIBLE);
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        // 加载密码输入框布局
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DimenUtils.dip2px(context, 45));
        // Inflated with a null parent and added with these params, so the row is full width and
        // 45dp high.
        addView(inflate(context, R.layout.login_password_view, null), params);

        // 初始化ViewHolder并查找视图组件
        viewHolder = new PasswordViewHolder();
        viewHolder.etPassword = (EditText) findViewById(R.id.password);
        viewHolder.imgDeletePassword = (DelImgView) findViewById(R.id.img_delete_password);
        viewHolder.switchPasswordShow = (SwitchButtonViewNew) findViewById(R.id.sbv_password_show);

        // 设置删除按钮关联的密码输入框
        viewHolder.imgDeletePassword.setOperEditText(viewHolder.etPassword);

        // Set after setOperEditText, so this listener replaces any click listener that call may
        // have set on the button.
        viewHolder.imgDeletePassword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing through setText makes the text watcher report an empty Editable to the
                // listener.
                viewHolder.etPassword.setText("");
                StatisticsTracker.trackClick("1Jej","zmdl","zmdl6");
            }
        });
        // 删除按钮初始隐藏
        viewHolder.imgDeletePassword.setVisibility(GONE);

        // 设置事件监听器
        setupListeners();
    }

    /**
     * 设置事件监听器
     */
    private void setupListeners() {
        // 密码文本变化监听
        viewHolder.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 空实现，不需要处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 空实现，不需要处理
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (passwordListener != null) {
                    passwordListener.onPasswordTextChanged(s);
                }
            }
        });

        // 密码焦点变化监听
        viewHolder.etPassword.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (passwordListener != null) {
                    passwordListener.onPasswordFocusChanged(hasFocus);
                }

                // 根据焦点状态和输入框内容更新删除按钮可见性
                if (!hasFocus || TextUtils.isEmpty(viewHolder.etPassword.getText())) {
                    // Hidden whenever focus leaves or the field is empty; for example, focusing a
                    // field holding three characters shows it, but focusing an empty field does
                    // not.
                    viewHolder.imgDeletePassword.setVisibility(GONE);
                } else {
                    viewHolder.imgDeletePassword.setVisibility(VISIBLE);
                }
            }
        });

        // 密码显示切换监听
        viewHolder.switchPasswordShow.setContentDescription(ResourceUtil2.getString2(R.string.login_b_register_psw_show));
        // The switch only reports its state; how the password is then displayed is up to the
        // listener.
        viewHolder.switchPasswordShow.setOnSwitchStateChangeListener(new SwitchButtonViewNew.SwitchStateChangeListener() {
            @Override
            public void onStateChanged(boolean checkState) {
                if (passwordListener != null) {
                    passwordListener.onPasswordVisibilityChanged(checkState);
                }
            }
        });
    }

    // 构造函数
    public CustomPasswordView(Context context, AttributeSet attrs) {
        // XML constructor; it runs the same setup as the one-argument constructor.
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public CustomPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    // ViewHolder模式缓存视图控件引用
    private class PasswordViewHolder {
        private EditText etPassword;
        private DelImgView imgDeletePassword;
        private SwitchButtonViewNew switchPasswordShow;
    }
}
