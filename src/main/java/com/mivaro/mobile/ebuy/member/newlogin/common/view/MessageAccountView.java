/*
 * A phone-account input row, inflated from a layout, that holds a PhoneEditText, a clear icon and
 * a choose-account area. Construction only inflates the row and caches its views. setupListeners
 * then applies the hint and the 13-character limit and wires the clear, focus, choose-account and
 * layout callbacks to the InputCallback. getAccountText returns the trimmed input, and
 * getActualAccount returns it with all whitespace removed for use as the account value.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.common.callback.InputCallback;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

public class MessageAccountView extends LinearLayout {
    private Context context;
    private PhoneEditText phoneEditText;
    private DelImgView deleteAccountView;
    private InputCallback phoneListener;
    private LinearLayout chooseAccountLayout;
    private ImageView chooseAccountIcon;

    public void setChooseAccountLayoutVisibility(int visibility) {
        chooseAccountLayout.setVisibility(visibility);
    }

    public MessageAccountView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MessageAccountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MessageAccountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DimenUtils.dip2px(context, 44));
        View rootView = View.inflate(context, R.layout.login_main_body_dx_account, null);
        addView(rootView, params);
        phoneEditText = findViewById(R.id.account);
        deleteAccountView = findViewById(R.id.img_delete_account);
        chooseAccountLayout = findViewById(R.id.choose_account);
        chooseAccountIcon = findViewById(R.id.iv_choose_account);
        // Links the clear icon to the phone box; its click listener is added later, in
        // setupListeners.
        deleteAccountView.setOperEditText(phoneEditText);
    }

    public String getAccountText() {
        return phoneEditText.getText().toString().trim();
    }

    public String getActualAccount() {
        String account = getAccountText();
        // Removes inner whitespace too: "12 34 5678" becomes "12345678", so the 13-character limit
        // can hold separators that are dropped here.
        account = account.replaceAll("\\s", "");
        return account;
    }

    public AutoCompleteTextView getActvAccount() {
        return phoneEditText;
    }

    public ImageView getIvChooseAccount() {
        return chooseAccountIcon;
    }

    public void setAccountText(String account) {
        phoneEditText.setText(account);
        // INVISIBLE keeps the icon's space, and only a later focus change can show it again.
        deleteAccountView.setVisibility(INVISIBLE);
    }

    public void setLoginPhoneListener(InputCallback listener) {
        phoneListener = listener;
    }

    /**
     * Must run after setLoginPhoneListener: the account listener on the phone box is attached only
     * if phoneListener is already set. The other callbacks read the field when they fire.
     */
    public void setupListeners() {
        setHintText(phoneEditText);
        // Replaces any filters already on the box with a single 13-character length limit.
        phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        chooseAccountLayout.setOnClickListener(v -> {
            if (phoneListener != null) {
                phoneListener.onClear();
            }
        });
        // Global-layout listeners fire on every layout pass of the view tree, so onFocus can be
        // called many times, not once.
        phoneEditText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (phoneListener != null) {
                    phoneListener.onFocus();
                }
            }
        });
        // Skipped entirely when no listener is set yet, and never attached later by this class.
        if (phoneListener != null) {
            phoneEditText.setLoginAccountListener(phoneListener);
        }
        // The PhoneEditText is registered as its own TextWatcher.
        phoneEditText.addTextChangedListener(phoneEditText);
        phoneEditText.setOnFocusChangeListener((v, hasFocus) -> {
            // 回调监听
            if (phoneListener != null) {
                phoneListener.setEnabled(hasFocus);
            }
            // 控制删除按钮显示
            boolean showDelete = hasFocus
                && !TextUtils.isEmpty(phoneEditText.getText());
            deleteAccountView.setVisibility(
                    showDelete ? VISIBLE : GONE);
        });

        // As with the phone box's layout listener, onSubmit runs on every global layout pass, not
        // only once.
        chooseAccountIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (phoneListener != null) {
                    phoneListener.onSubmit();
                }
            }
        });

        // Clearing goes through setText, so the box's own text watcher also sees the empty value.
        deleteAccountView.setOnClickListener(v -> {
            phoneEditText.setText("");
            StatisticsTracker.track("alV22qAAaA", "2jae56y", "5");
        });
    }

    /**
     * 设置输入框提示
     */
    private void setHintText(AutoCompleteTextView actvAccount) {
        SpannableString accountSp = new SpannableString(context.getString(R.string.login_logon_account_hint_new_phone2));
        // The 15 is in dip units because of the true flag, and the span covers the whole hint.
        accountSp.setSpan(new AbsoluteSizeSpan(15, true), 0, accountSp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        actvAccount.setHint(accountSp);
    }

    /**
     * 账号框是否获取到焦点
     *
     * @return true为获取到焦点
     */
    public boolean isAccountFocused() {
        return phoneEditText.hasFocus();
    }

    /**
     * 将光标移动到账号末尾
     */
    public void moveCursorToEnd() {
        // Uses the raw text length, so the cursor lands at the real end.
        phoneEditText.setSelection(phoneEditText.getText().length());
    }

}
