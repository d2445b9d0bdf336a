/*
 * The account input row of the login page. It inflates a 44dp row holding an AutoCompleteTextView,
 * a clear button and a choose-account area. setAccountViewUi switches the row between account mode
 * (state 1, up to 64 characters of text) and phone mode (state 2, up to 11 digits). Each mode
 * first removes the previous mode's layout listeners and text watcher, then installs new ones that
 * forward layout, text, focus and click events to LoginAccountListener or LoginPhoneListener
 * respectively. Until setAccountViewUi is called, this class attaches no watcher, focus handler or
 * choose-account click handler.
 */
package com.mivaro.mobile.ebuy.member.newlogin.custom.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

/**
 * 自定义登录页手机/账号号码区域
 */

public class CustomAccountView extends LinearLayout {
    private Context context;
    /**
     * Holds the four child views, found once in initView; the other methods rely on initView
     * having run.
     */
    private AccountViewHolder viewHolder;
    private LoginAccountListener loginAccountListener;
    private LoginPhoneListener loginPhoneListener;
    /**
     * Kept only so that the next mode switch can remove them. Focus and click listeners need no
     * such field, because setting a new one replaces the old.
     */
    private ViewTreeObserver.OnGlobalLayoutListener accountLayoutListener;
    private ViewTreeObserver.OnGlobalLayoutListener iconLayoutListener;
    private TextWatcher accountTextWatcher;

    private class AccountViewHolder {
        private AutoCompleteTextView accountInput;
        private DelImgView clearButton;
        private LinearLayout chooseAccountLayout;
        private ImageView chooseAccountIcon;
    }

    public CustomAccountView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        this.context = context;
        initView();
    }

    public CustomAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CustomAccountView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // 44dp converted to pixels for the row height; the row fills the width.
        LinearLayout.LayoutParams aCParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUtils.dip2px(context, 44.0F));
        View accountView = View.inflate(context, R.layout.login_account_view, null);
        addView(accountView, aCParams);
        viewHolder = new AccountViewHolder();
        // findViewById on this view searches the row just added.
        viewHolder.accountInput = (AutoCompleteTextView) findViewById(R.id.account);
        viewHolder.clearButton = (DelImgView) findViewById(R.id.img_delete_account);
        viewHolder.chooseAccountLayout = (LinearLayout) findViewById(R.id.choose_account);
        viewHolder.chooseAccountIcon = (ImageView) findViewById(R.id.iv_choose_account);
        viewHolder.clearButton.setOperEditText(viewHolder.accountInput);//绑定需要操作的EditText
        viewHolder.clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Setting empty text also fires the active mode's text watcher with an empty
                // Editable.
                viewHolder.accountInput.setText("");
                StatisticsTracker.trackClick("1Jej", "zmdl", "zmdl4");//清除号码
            }
        });
    }

    public String getAccountText() {
        // Trimmed, so "  abc " returns "abc"; the field itself keeps the spaces.
        return viewHolder.accountInput.getText().toString().trim();
    }

    public void setAccountText(String text) {
        viewHolder.accountInput.setText(text);
        // INVISIBLE keeps the button's space in the layout, while the focus handlers use GONE,
        // which removes it.
        viewHolder.clearButton.setVisibility(View.INVISIBLE);
    }

    public void setDelImgViewDes(String str) {
        // Guarded, so a call made when the clear button is absent does nothing.
        if (viewHolder != null && viewHolder.clearButton != null) {
            viewHolder.clearButton.setContentDescription(str);
        }
    }

    public void setAccountViewUi(int state) {
        // Any other state does nothing and leaves the previous mode's listeners in place.
        switch (state) {
            case 1:
                //普通账号
                setupAccountMode();
                break;
            case 2:
                //手机号
                setupPhoneMode();
                break;
        }
    }

    public void setChooseAccountLayoutVisibility(int visi) {
        viewHolder.chooseAccountLayout.setVisibility(visi);
    }

    public ImageView getIvChooseAccount() {
        return viewHolder.chooseAccountIcon;
    }

    public AutoCompleteTextView getActvAccount() {
        return viewHolder.accountInput;
    }

    /**
     * Without this, repeated mode switches would stack watchers, and events would reach both
     * listener types.
     */
    private void clearModeListeners() {
        if (accountLayoutListener != null) {
            viewHolder.accountInput.getViewTreeObserver().removeGlobalOnLayoutListener(accountLayoutListener);
        }
        if (iconLayoutListener != null) {
            viewHolder.chooseAccountIcon.getViewTreeObserver().removeGlobalOnLayoutListener(iconLayoutListener);
        }
        if (accountTextWatcher != null) {
            viewHolder.accountInput.removeTextChangedListener(accountTextWatcher);
        }
    }

    private void setupAccountMode() {
        clearModeListeners();
        viewHolder.accountInput.setHint(context.getString(R.string.login_logon_account_hint_new2));
        viewHolder.accountInput.setInputType(InputType.TYPE_CLASS_TEXT);
        viewHolder.accountInput.setVisibility(View.VISIBLE);
        // setFilters replaces the phone mode's 11-character filter rather than adding to it,
        // capping input at 64 characters.
        viewHolder.accountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
        viewHolder.chooseAccountLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginAccountListener != null) {
                    loginAccountListener.onChooseAccountClick();
                }
            }
        });
        // The assignment inside the call stores the listener for clearModeListeners. Global layout
        // fires on every layout pass, so onAccountLayoutChanged can run many times.
        viewHolder.accountInput.getViewTreeObserver().addOnGlobalLayoutListener(accountLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (loginAccountListener != null) {
                    loginAccountListener.onAccountLayoutChanged();
                }
            }
        });
        viewHolder.accountInput.addTextChangedListener(accountTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Forwarded after each change, with the field's live Editable.
                if (loginAccountListener != null) {
                    loginAccountListener.onAccountTextChanged(editable);
                }
            }
        });
        // A new focus listener replaces the old one, so it needs no cleanup in clearModeListeners.
        viewHolder.accountInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (loginAccountListener != null) {
                    loginAccountListener.onAccountFocusChanged(hasFocus);
                }
                // Visibility is decided only when focus changes; typing into a field that already
                // has focus does not change it here.
                if (hasFocus && !TextUtils.isEmpty(viewHolder.accountInput.getText())) {
                    viewHolder.clearButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.clearButton.setVisibility(View.GONE);
                }
            }
        });
        // Stored in iconLayoutListener so the next mode switch can remove it.
        viewHolder.chooseAccountIcon.getViewTreeObserver().addOnGlobalLayoutListener(iconLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (loginAccountListener != null) {
                    loginAccountListener.onChooseIconLayoutChanged();
                }
            }
        });
    }


    private void setupPhoneMode() {
        clearModeListeners();
        viewHolder.accountInput.setHint(context.getString(R.string.login_logon_account_hint_new_phone));
        // Pasting 13 digits keeps the first 11, because LengthFilter truncates what does not fit.
        viewHolder.accountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // Brings up a numeric keyboard for phone entry.
        viewHolder.accountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        viewHolder.accountInput.setVisibility(View.VISIBLE);
        viewHolder.chooseAccountLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this mode only loginPhoneListener receives events, even when a
                // LoginAccountListener is also set.
                if (loginPhoneListener != null) {
                    loginPhoneListener.onChooseAccountClick();
                }
            }
        });
        viewHolder.accountInput.getViewTreeObserver().addOnGlobalLayoutListener(accountLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (loginPhoneListener != null) {
                    loginPhoneListener.onAccountLayoutChanged();
                }
            }
        });
        viewHolder.accountInput.addTextChangedListener(accountTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (loginPhoneListener != null) {
                    loginPhoneListener.onAccountTextChanged(editable);
                }
            }
        });
        viewHolder.accountInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (loginPhoneListener != null) {
                    loginPhoneListener.onAccountFocusChanged(hasFocus);
                }
                if (hasFocus && !TextUtils.isEmpty(viewHolder.accountInput.getText())) {
                    viewHolder.clearButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.clearButton.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.chooseAccountIcon.getViewTreeObserver().addOnGlobalLayoutListener(iconLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (loginPhoneListener != null) {
                    loginPhoneListener.onChooseIconLayoutChanged();
                }
            }
        });
    }

    /**
     * Can be set before or after setAccountViewUi, because the handlers read the field when each
     * event arrives.
     */
    public void setLoginAccountListener(LoginAccountListener listener) {
        loginAccountListener = listener;
    }

    public void setLoginPhoneListener(LoginPhoneListener listener) {
        loginPhoneListener = listener;
    }

    /**
     * Account-mode callbacks, all invoked from view events on the UI thread.
     */
    public interface LoginAccountListener {
        /**
         * 账号输入框布局变化时回调
         */
        void onAccountLayoutChanged();

        /**
         * 选择账号图标布局变化时回调
         */
        void onChooseIconLayoutChanged();

        /**
         * 账号输入框文本变化时回调
         *
         * @param editable 新文本
         */
        void onAccountTextChanged(Editable editable);

        /**
         * 选择账号被点击时回调
         */
        void onChooseAccountClick();

        /**
         * 账号输入框文焦点变化时回调
         */
        void onAccountFocusChanged(boolean hasFocus);
    }

    /**
     * The same five callbacks for phone mode, as a separate type so that a caller can handle each
     * mode differently.
     */
    public interface LoginPhoneListener {
        void onAccountLayoutChanged();

        void onChooseIconLayoutChanged();

        void onAccountTextChanged(Editable editable);

        void onChooseAccountClick();

        void onAccountFocusChanged(boolean hasFocus);
    }
}
