/*
 * Builds a login input row 44dp high from a layout, then sets it to one of four modes through
 * setAccountViewUi. Mode 1 is free-text account entry. Modes 2 and 4 turn the account field into
 * 11-character numeric entry and differ only in hint. Mode 3 shows a separate phone field instead.
 * In modes 1, 2 and 4, the account field's final text, focus and layout passes, the choose-account
 * click and the choose-account icon's layout passes go to AccountListener (mode 1) or
 * PhoneListener (modes 2 and 4); mode 3 forwards nothing. Listeners are read when each event
 * fires, so they may be set before or after the mode.
 */
package com.mivaro.mobile.ebuy.member.newlogin.custom.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

/**
 * 登录账号输入框
 */
public class CustomAccountViewB extends LinearLayout {

    /**
     * Kept so hints and dp sizes can be resolved after construction, when a mode is applied.
     */
    private Context context;
    /**
     * Filled by initViews in every constructor; every public method except setDelImgViewDes reads
     * it without a null check.
     */
    private AccountViewHolder viewHolder;
    /**
     * Receives events only after setAccountViewUi(1); while null, those events are dropped.
     */
    private AccountListener accountListener;
    /**
     * Receives events only after setAccountViewUi(2) or (4); while null, those events are dropped.
     */
    private PhoneListener phoneListener;

    // 定义账号输入框事件监听接口
    public interface AccountListener {

        /**
         * 账号文本改变回调
         * @param s 修改后的账号文本
         */
        void onAccountTextChanged(Editable s);

        /**
         * 账号焦点改变回调
         * @param hasFocus 是否获得焦点
         */
        void onAccountFocusChanged(boolean hasFocus);

        /**
         * 账号布局准备就绪
         */
        void onAccountLayoutReady();

        /**
         * Fired on every global layout pass of the choose-account icon in mode 1, not only the
         * first one, because the layout listener is never removed.
         */
        void onChooseAccountLayoutReady();

        /**
         * Fired when the choose-account area is clicked in mode 1.
         */
        void onChooseAccountClick();
    }

    // 定义手机号输入框事件监听接口
    public interface PhoneListener {

        /**
         * 手机号文本改变回调
         * @param s 修改后的账号文本
         */
        void onPhoneTextChanged(Editable s);

        /**
         * 手机号焦点改变回调
         * @param hasFocus 是否获得焦点
         */
        void onPhoneFocusChanged(boolean hasFocus);

        /**
         * 账号布局准备就绪
         */
        void onPhoneLayoutReady();

        /**
         * Fired on every global layout pass of the choose-account icon in modes 2 and 4.
         */
        void onChooseAccountLayoutReady();

        /**
         * Fired when the choose-account area is clicked in modes 2 and 4.
         */
        void onPhoneClick();
    }

    // 构造函数
    public CustomAccountViewB(Context context) {
        super(context);
        // Must be assigned before the height below is converted, since dip2px reads this field.
        this.context = context;

        // Inflating with a null parent drops the layout root's own params, so these full-width,
        // fixed 44dp params are the ones the row uses.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DimenUtils.dip2px(this.context, 44));
        addView(inflate(context, R.layout.login_account_view_b, null), params);

        // initViews looks children up by id inside this view, so it only finds them after the
        // addView above.
        initViews();
    }

    /**
     * Used when the view is declared in XML; builds the same row as the one-argument constructor.
     */
    public CustomAccountViewB(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DimenUtils.dip2px(this.context, 44));
        addView(inflate(context, R.layout.login_account_view_b, null), params);

        initViews();
    }

    /**
     * Same setup again, with a default style attribute passed through to LinearLayout.
     */
    public CustomAccountViewB(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DimenUtils.dip2px(this.context, 44));
        addView(inflate(context, R.layout.login_account_view_b, null), params);

        initViews();
    }

    /**
     * 获取账号文本
     */
    public String getAccountText() {
        // Trims leading and trailing whitespace, so input of only spaces comes back empty; in mode
        // 3 this still reads the hidden account field, not the phone field.
        return viewHolder.actvAccount.getText().toString().trim();
    }

    /**
     * 获取AutoCompleteTextView控件实例
     * @return AutoCompleteTextView实例
     */
    public AutoCompleteTextView getActvAccount() {
        // Exposes the live field, so callers can change it outside the mode setup.
        return viewHolder.actvAccount;
    }

    /**
     * Returns the icon whose layout passes trigger onChooseAccountLayoutReady in modes 1, 2 and 4.
     */
    public ImageView getIvChooseAccount() {
        return viewHolder.ivChooseAccount;
    }

    /**
     * 设置账号文本
     * @param account 账号文本
     */
    public void setAccountText(String account) {
        // setText fires the text watcher installed by the current mode, so the active listener
        // also sees this change.
        viewHolder.actvAccount.setText(account);
        // INVISIBLE keeps the button's space; it stays so until the next focus change switches it
        // to GONE or VISIBLE.
        viewHolder.imgDeleteAccount.setVisibility(INVISIBLE);
    }

    /**
     * Applies mode 1 to 4, and any other value changes nothing. Text watchers and global layout
     * listeners are added, not replaced, so each call adds another set. Click and focus listeners
     * replace the earlier ones.
     */
    public void setAccountViewUi(int type) {
        if (type == 1) {
            viewHolder.actvAccount.setHint(context.getString(R.string.login_logon_account_hint_new2));
            viewHolder.actvAccount.setVisibility(VISIBLE);
            // Mode 1 replaces the field's layout params. The field takes the remaining row width
            // through weight 1, is centred vertically and gets a 30dp left margin converted by
            // EBuyViManager.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins((int) EBuyViManager.getManager(context).dp2px(30), 0, 0, 0);
            params.gravity = Gravity.CENTER_VERTICAL;
            params.weight = 1;
            viewHolder.actvAccount.setLayoutParams(params);
            // The separate phone field is not used in this mode.
            viewHolder.etPhone.setVisibility(GONE);
            //设置删除按钮对应account
            viewHolder.imgDeleteAccount.setOperEditText(viewHolder.actvAccount);
            viewHolder.chooseAccount.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(accountListener != null) {
                        accountListener.onChooseAccountClick();
                    }
                }
            });
            // Reports every layout pass of the account field as onAccountLayoutReady, since the
            // listener stays registered.
            viewHolder.actvAccount.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(accountListener != null) {
                        accountListener.onAccountLayoutReady();
                    }
                }
            });
            viewHolder.actvAccount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Only the final text is forwarded; the before and on-change hooks are left
                    // empty.
                    if(accountListener != null) {
                        accountListener.onAccountTextChanged(editable);
                    }
                }
            });
            viewHolder.actvAccount.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // The listener hears the focus change before the delete button's visibility is
                    // updated.
                    if(accountListener != null) {
                        accountListener.onAccountFocusChanged(b);
                    }

                    // 根据焦点状态和输入框内容更新删除按钮可见性
                    if (!b || TextUtils.isEmpty(viewHolder.actvAccount.getText())) {
                        // The button is shown only while the field is focused and non-empty. For
                        // example, focusing an empty field leaves it GONE, and typing alone does
                        // not change it here.
                        viewHolder.imgDeleteAccount.setVisibility(GONE);
                    } else {
                        viewHolder.imgDeleteAccount.setVisibility(VISIBLE);
                    }
                }
            });
            // Layout passes of the choose-account icon go to AccountListener in mode 1; modes 2
            // and 4 route the same event to PhoneListener.
            viewHolder.ivChooseAccount.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(accountListener != null) {
                        accountListener.onChooseAccountLayoutReady();
                    }
                }
            });
        } else if (type == 2) {
            // Mode 2 keeps the account field but turns it into numeric phone entry.
            viewHolder.actvAccount.setHint(context.getString(R.string.login_logon_account_hint_new_phone));
            // setFilters replaces any filters already on the field, and the one left caps length
            // at 11. For example, pasting 13 digits into an empty field keeps the first 11.
            viewHolder.actvAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            // The numeric input type requests a digit keyboard; the 11-character cap comes only
            // from the filter above.
            viewHolder.actvAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
            viewHolder.actvAccount.setVisibility(VISIBLE);
            // The separate phone field stays hidden, so the number is entered in the account
            // field.
            viewHolder.etPhone.setVisibility(GONE);
            //设置删除按钮对应account
            viewHolder.imgDeleteAccount.setOperEditText(viewHolder.actvAccount);
            // Here the choose-account click goes to PhoneListener.onPhoneClick, and
            // AccountListener receives nothing.
            viewHolder.chooseAccount.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(phoneListener != null) {
                        phoneListener.onPhoneClick();
                    }
                }
            });
            // Layout passes of the account field are reported as onPhoneLayoutReady in this mode.
            viewHolder.actvAccount.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(phoneListener != null) {
                        phoneListener.onPhoneLayoutReady();
                    }
                }
            });
            viewHolder.actvAccount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Forwards the number text to PhoneListener; the watcher is on the account
                    // field because etPhone is hidden in this mode.
                    if(phoneListener != null) {
                        phoneListener.onPhoneTextChanged(editable);
                    }
                }
            });
            viewHolder.actvAccount.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(phoneListener != null) {
                        phoneListener.onPhoneFocusChanged(b);
                    }

                    // 根据焦点状态和输入框内容更新删除按钮可见性
                    if (!b || TextUtils.isEmpty(viewHolder.actvAccount.getText())) {
                        // Same rule as mode 1: GONE unless the field is focused and has text.
                        viewHolder.imgDeleteAccount.setVisibility(GONE);
                    } else {
                        viewHolder.imgDeleteAccount.setVisibility(VISIBLE);
                    }
                }
            });
            viewHolder.ivChooseAccount.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(phoneListener != null) {
                        phoneListener.onChooseAccountLayoutReady();
                    }
                }
            });
        } else if (type == 3) {
            // Mode 3 swaps the fields: the separate phone field is shown and the account field is
            // hidden.
            viewHolder.etPhone.setHint(context.getString(R.string.login_union_logon_phonenumber_hint));
            viewHolder.actvAccount.setVisibility(GONE);
            viewHolder.etPhone.setVisibility(VISIBLE);
            //设置删除按钮对应etPhone
            viewHolder.imgDeleteAccount.setOperEditText(viewHolder.etPhone);
            // This focus handler is the only listener mode 3 installs, so no text, click or layout
            // events reach either listener interface.
            viewHolder.etPhone.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // 根据焦点状态和输入框内容更新删除按钮可见性
                    if (!b || TextUtils.isEmpty(viewHolder.etPhone.getText())) {
                        // INVISIBLE here, unlike GONE in the other modes, keeps the button's space
                        // while it is hidden.
                        viewHolder.imgDeleteAccount.setVisibility(INVISIBLE);
                    } else {
                        viewHolder.imgDeleteAccount.setVisibility(VISIBLE);
                    }
                }
            });
        } else if (type == 4) {
            // Mode 4 repeats mode 2's setup, including the 11-character numeric input, with a
            // different hint string.
            viewHolder.actvAccount.setHint(context.getString(R.string.login_logon_phone_hint));
            viewHolder.actvAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            viewHolder.actvAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
            viewHolder.actvAccount.setVisibility(VISIBLE);
            viewHolder.etPhone.setVisibility(GONE);
            //设置删除按钮对应account
            viewHolder.imgDeleteAccount.setOperEditText(viewHolder.actvAccount);
            viewHolder.chooseAccount.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(phoneListener != null) {
                        phoneListener.onPhoneClick();
                    }
                }
            });
            viewHolder.actvAccount.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(phoneListener != null) {
                        phoneListener.onPhoneLayoutReady();
                    }
                }
            });
            viewHolder.actvAccount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if(phoneListener != null) {
                        phoneListener.onPhoneTextChanged(editable);
                    }
                }
            });
            viewHolder.actvAccount.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(phoneListener != null) {
                        phoneListener.onPhoneFocusChanged(b);
                    }

                    // 根据焦点状态和输入框内容更新删除按钮可见性
                    if (!b || TextUtils.isEmpty(viewHolder.actvAccount.getText())) {
                        viewHolder.imgDeleteAccount.setVisibility(GONE);
                    } else {
                        viewHolder.imgDeleteAccount.setVisibility(VISIBLE);
                    }
                }
            });
            // Completes mode 4 with the same icon layout callback to PhoneListener as mode 2.
            viewHolder.ivChooseAccount.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(phoneListener != null) {
                        phoneListener.onChooseAccountLayoutReady();
                    }
                }
            });
        }
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; only the container changes, so the click listener set
     * by the mode stays attached.
     */
    public void setChooseAccountLayoutVisibility(int visibility) {
        viewHolder.chooseAccount.setVisibility(visibility);
    }

    public void setDelImgViewDes(String des) {
        // Unlike the other setters, this one checks for a missing holder or button and returns
        // without doing anything.
        if (null == viewHolder || null == viewHolder.imgDeleteAccount) return;
        // Sets the accessibility label of the delete button.
        viewHolder.imgDeleteAccount.setContentDescription(des);
    }

 //设置账号输入框事件监听器
    public void setLoginAccountListener(AccountListener accountListener) {
        // Read when each event fires, so setting it after setAccountViewUi(1) still takes effect;
        // passing null mutes mode 1 events.
        this.accountListener = accountListener;
    }

    public void setLoginPhoneListener(PhoneListener phoneListener) {
        // Read when each event fires in modes 2 and 4; passing null mutes them.
        this.phoneListener = phoneListener;
    }

    /**
     * 设置手机号文本
     * @param phone 手机号文本
     */
    public void setPhoneText(String phone) {
        // Writes only the separate phone field used in mode 3. No text watcher is attached to it,
        // so no listener hears this change.
        viewHolder.etPhone.setText(phone);
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        // 初始化ViewHolder
        viewHolder = new AccountViewHolder();

        // 获取布局中的控件实例
        viewHolder.actvAccount = (AutoCompleteTextView) findViewById(R.id.account);
        // The casts assume the layout's views have these exact types; a mismatch fails here with a
        // ClassCastException.
        viewHolder.etPhone = (EditText) findViewById(R.id.phone);
        viewHolder.imgDeleteAccount = (DelImgView) findViewById(R.id.img_delete_account);
        viewHolder.chooseAccount = (LinearLayout) findViewById(R.id.choose_account);
        viewHolder.ivChooseAccount = (ImageView) findViewById(R.id.iv_choose_account);
    }

    // ViewHolder模式缓存视图控件引用
    private class AccountViewHolder {
        /**
         * The field used for entry in modes 1, 2 and 4.
         */
        private AutoCompleteTextView actvAccount;
        /**
         * Shown only in mode 3.
         */
        private EditText etPhone;
        private DelImgView imgDeleteAccount;
        private LinearLayout chooseAccount;
        private ImageView ivChooseAccount;
    }
}
