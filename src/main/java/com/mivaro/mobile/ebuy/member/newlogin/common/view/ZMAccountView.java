/*
 * Builds a fixed-height account input row that forwards its events to an optional InputCallback.
 * Each constructor inflates the layout and finds the child views through initViews, but listeners
 * are attached only when setupListeners is called. Every handler reads the callback at event time,
 * so setLoginAccountListener may be called before or after setup. The row forwards text changes,
 * focus changes and taps on the choose-account area, and the clear button empties the field and
 * records a click statistic. getAccountText returns the trimmed input normalized by
 * PhoneNumberUtil, and getActualAccountText returns it only trimmed.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.common.callback.InputCallback;
import com.mivaro.mobile.ebuy.member.newlogin.utils.PhoneNumberUtil;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

public class ZMAccountView extends LinearLayout {

    private AccountEditText accountInput;
    private DelImgView clearAccountButton;
    private Context context;
    /**
     * This stays null until setLoginAccountListener is called; each handler checks it, so events
     * before then are dropped.
     */
    private InputCallback loginAccountListener;
    private ImageView chooseAccountIcon;
    private LinearLayout chooseAccountLayout;

    public ZMAccountView(Context context) {
        super(context);
        this.context = context;

        initViews();
    }

    private void initViews() {
        // Width fills the parent and height is 44dp converted to pixels. The child is inflated
        // with a null root, so these params are the ones used when it is added.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DimenUtils.dip2px(context, 44));

        addView(inflate(context, R.layout.login_main_body_zm_account, null), layoutParams);

        // The casts rely on the layout's view types; the lookup works because the inflated child
        // was added to this view on the line above.
        accountInput = (AccountEditText) findViewById(R.id.account);
        clearAccountButton = (DelImgView) findViewById(R.id.img_delete_account);
        chooseAccountLayout = (LinearLayout) findViewById(R.id.choose_account);
        chooseAccountIcon = (ImageView) findViewById(R.id.iv_choose_account);
    }

    /**
     * 获取输入的帐号
     */
    public String getAccountText() {
        // Trimming happens before normalization, so surrounding spaces never reach
        // PhoneNumberUtil.
        return PhoneNumberUtil.normalizeMobile(accountInput.getText().toString().trim());
    }

    /**
     * 获取输入的原始帐号
     */
    public String getActualAccountText() {
        return accountInput.getText().toString().trim();
    }

    public AccountEditText getActvAccount() {
        return accountInput;
    }

    public ImageView getIvChooseAccount() {
        return chooseAccountIcon;
    }

    public void setAccountText(String text) {
        accountInput.setText(text);
        // The clear button is hidden whether the new text is empty or not, and INVISIBLE keeps its
        // space. The focus listener shows it again on the next focus gain while the field has
        // text.
        clearAccountButton.setVisibility(View.INVISIBLE);
    }

    public void setChooseAccountLayoutVisibility(int visibility) {
        chooseAccountLayout.setVisibility(visibility);
    }

    public void setLoginAccountListener(InputCallback loginAccountListener) {
        this.loginAccountListener = loginAccountListener;
    }

    /**
     * Call this once after construction. addTextChangedListener and addOnGlobalLayoutListener
     * append, so a second call would deliver every event twice.
     */
    public void setupListeners() {
        setHintStyle(accountInput);

        //清除按钮
        clearAccountButton.setOperEditText(accountInput);
        // Input is capped at 64 characters. setFilters replaces any filters the layout set on the
        // field.
        accountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
        clearAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, so the callback receives the
                // now-empty Editable.
                accountInput.setText("");

                StatisticsTracker.trackClick("alV22qAAaA", "1g5l31s", "2");
            }
        });

        chooseAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginAccountListener != null) {
                    loginAccountListener.onClear();
                }
            }
        });

        accountInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (loginAccountListener != null) {
                    loginAccountListener.onFocus();
                }
            }
        });

        accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs for typing and for setText calls, including setAccountText and the
                // clear button.
                if (loginAccountListener != null) {
                    loginAccountListener.onTextChanged(s);
                }
            }
        });
        //焦点监听
        accountInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (loginAccountListener != null) {
                    loginAccountListener.setEnabled(hasFocus);
                }

                // The clear button is visible only while the field is focused and non-empty.
                // Losing focus uses GONE, which, unlike setAccountText's INVISIBLE, frees its
                // space.
                if (hasFocus && !TextUtils.isEmpty(accountInput.getText())) {
                    clearAccountButton.setVisibility(View.VISIBLE);
                } else {
                    clearAccountButton.setVisibility(View.GONE);
                }
            }
        });

        chooseAccountIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (loginAccountListener != null) {
                    loginAccountListener.onSubmit();
                }
            }
        });
    }

    public boolean isAccountFocused() {
        // hasFocus is also true when a descendant holds focus; for this text field that means the
        // field itself.
        return accountInput.hasFocus();
    }

    public void moveCursorToEnd() {
        // The cursor goes to the length of the raw text in the field.
        accountInput.setSelection(accountInput.getText().length());
    }

    public ZMAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initViews();
    }

    public ZMAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initViews();
    }

    /**
     * 设置输入框提示的样式
     */
    private void setHintStyle(AutoCompleteTextView view) {
        String hint = context.getString(R.string.login_logon_account_hint_new2);
        SpannableString s = new SpannableString(hint);
        // The size 15 is in dip because the flag is true. The span covers the whole hint, so only
        // the hint is resized and typed text keeps the field's own size.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        s.setSpan(ass, 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setHint(s);
    }
}
