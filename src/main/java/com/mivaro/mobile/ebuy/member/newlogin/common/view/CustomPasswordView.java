/*
 * A composite password field, inflated from a layout, that holds the input box, a clear icon, a
 * visibility switch and a forgot-password link. initView caches the child views and wires the
 * clear and forgot clicks. It then calls bindListeners, which forwards text changes, focus changes
 * and visibility-switch changes to the PasswordListener. The listener fields are read when each
 * event fires, so the setters may be called at any time after construction. Text size and
 * clear-icon visibility are managed here, while showing or masking the text is left to the
 * listener.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

public class CustomPasswordView extends LinearLayout {

    /**
     * Kept from the constructor for inflating the layout, resolving the 45dp height and reading
     * the default hint string.
     */
    private Context context;
    private ForgetPasswordListener forgetPasswordListener;
    private PasswordListener loginPasswordListener;
    /**
     * Filled once by initView in every constructor, so the accessors below can use it without a
     * null check.
     */
    private PasswordViews views;

    @FunctionalInterface
    public interface ForgetPasswordListener {
        void onForgetPasswordClick();
    }

    /**
     * 密码监听
     */
    public interface PasswordListener {
        void onPasswordChanged(Editable s);

        void onPasswordFocusChanged(boolean hasFocus);

        void onPasswordVisibilityChanged(boolean isVisible);
    }

    // UI组件内部类
    private class PasswordViews {
        private EditText etPassword;
        private DelImgView imgDeletePassword;
        private SwitchButtonViewNew sbvPasswordShow;
        private TextView tvForget;
    }

    public EditText getEtPassword() {
        return views.etPassword;
    }

    /**
     * 获取密码
     */
    public String getPasswordText() {
        // The value is trimmed, so leading or trailing spaces typed by the user are not part of
        // the returned password.
        return views.etPassword.getText().toString().trim();
    }

    /**
     * 设置忘记密码监听
     */
    public void setForgetPassWordListener(ForgetPasswordListener listener) {
        this.forgetPasswordListener = listener;
    }

    /**
     * 设置密码监听
     */
    public void setLoginPasswordListener(PasswordListener listener) {
        loginPasswordListener = listener;
    }

    /**
     * 设置密码提示
     */
    public void setPasswordHint(String hint) {
        if (TextUtils.isEmpty(hint)) {
            // A null or empty hint falls back to the default login password hint resource.
            views.etPassword.setHint(context.getString(R.string.login_logon_pwd_hint));
        } else {
            views.etPassword.setHint(hint);
        }
    }

    /**
     * 设置密码输入
     */
    public void setPasswordText(String password) {
        views.etPassword.setText(password);
        // INVISIBLE keeps the icon's space in the row, unlike the GONE used by the focus listener.
        // The icon reappears only on the next focus change that finds text.
        views.imgDeletePassword.setVisibility(INVISIBLE);
    }

    public CustomPasswordView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CustomPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CustomPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * 初始化布局及组件
     */
    private void initView() {
        // 初始化样式
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DimenUtils.dip2px(context, 45));
        // The row is inflated without a parent and then added with a full-width, 45dp-high
        // LayoutParams.
        View rootView = View.inflate(context, R.layout.login_password_view2, null);
        addView(rootView, params);

        // 缓存子组件引用
        views = new PasswordViews();
        views.etPassword = (EditText) findViewById(R.id.password);

        views.imgDeletePassword = findViewById(R.id.img_delete_password);
        views.sbvPasswordShow = findViewById(R.id.sbv_password_show);
        // The clear icon is linked to the password box, and its click listener below empties that
        // box and sends a tracking event.
        views.imgDeletePassword.setOperEditText(views.etPassword);
        views.imgDeletePassword.setOnClickListener(view -> {
            views.etPassword.setText("");
            StatisticsTracker.track("kkrp1", "nzmdl", "nzmdl5");
        });
        // Starts hidden; only the focus listener shows it.
        views.imgDeletePassword.setVisibility(GONE);

        views.tvForget = (TextView) findViewById(R.id.tv_forget);
        views.tvForget.setOnClickListener(v -> {
            if(forgetPasswordListener != null){
                forgetPasswordListener.onForgetPasswordClick();
            }
        });

        // Listeners are bound after every child reference is cached, because the callbacks read
        // views.etPassword and views.imgDeletePassword.
        bindListeners();
    }

    /**
     * 绑定事件
     */
    private void bindListeners() {
        // 密码输入框
        views.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the hint at 15sp, while typed text is enlarged to 18sp. The
                // size is rechecked on every edit, including the clear from the delete icon.
                if (s == null || s.length() == 0) {
                    views.etPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                } else {
                    views.etPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                }
                // The listener receives the live Editable, not a copy of its text.
                if (loginPasswordListener != null) {
                    loginPasswordListener.onPasswordChanged(s);
                }
            }
        });

        views.etPassword.setOnFocusChangeListener((v, hasFocus) -> {
            // 回调监听
            if (loginPasswordListener != null) {
                loginPasswordListener.onPasswordFocusChanged(hasFocus);
            }

            // 控制删除按钮显示
            boolean showDelete = hasFocus && !TextUtils.isEmpty(views.etPassword.getText());
            // The icon shows only when the box is focused and holds text. Text typed after focus
            // is gained does not change it until the next focus change.
            views.imgDeletePassword.setVisibility(
                    showDelete ? View.VISIBLE : View.GONE);
        });

        // 显示密码切换
        views.sbvPasswordShow.setContentDescription(ResourceUtil2.getString2(R.string.login_b_register_psw_show));
        // Only forwards the switch state; this view does not change the input type itself.
        views.sbvPasswordShow.setOnSwitchStateChangeListener(isSelected -> {
            if (loginPasswordListener != null) {
                loginPasswordListener.onPasswordVisibilityChanged(isSelected);
            }
        });
    }
}
