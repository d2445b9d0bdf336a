/*
 * Six-digit password entry that pairs a hidden secure input field with six indicator images, one
 * per digit entered. initWidget() picks one of three input implementations from the layout
 * attribute and the keyboard config, inflates its layout and attaches a shared TextWatcher and
 * delete callback. builder tracks how many digits are in: each change shows the next indicator and
 * each delete hides the last one. At six digits the result goes to mListener and the soft input is
 * hidden. clearSecurityEdit() resets the count, the editor and all indicators.
 */
package com.mivaro.mobile.paysdk.kernel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.epa.externalkeyboard.toolbox.KeyboardInputListener;
import com.mivaro.mobile.mpaas.safekeyboard.safeinput.OnDelClickedListener;
import com.mivaro.mobile.mpaas.safekeyboard.safeinput.SNSafeEditText;
import com.mivaro.mobile.mpaas.safekeyboard.util.KeyboardTypeUtils;
import com.mivaro.mobile.mpaas.safekeyboard.util.ThirdEncryptModeUtils;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.config.KeyBoardConfig;
import com.mivaro.mobile.paysdk.kernel.password.manager.PaySwitchNewObserver;
import com.mivaro.mobile.paysdk.kernel.utils.FunctionUtils;

/**
 * Class Note: 安全控件.
 * Integrate and manage the safe input field and ImageViews.
 */
public class SecurityPasswordEditText extends LinearLayout {

    /**
     * inflate
     */
    LayoutInflater inflater;

    /**
     * 内容展示视图
     */
    View contentView;

    /**
     * 输入框展示符
     */
    ImageView[] imageViews;

    /**
     * 安全输入控件
     */
    private SdkSecurityEditText sdkSecurityEditText;

    /**
     * 微通安全控件输入框
     */
    private PaySdkSafeEditText extSafeEditText;

    /**
     * 当前使用的安全控件输入框
     */
    private EditText outPutEditText;

    /**
     * 安全控件(新安全控件)
     */
    private SNSafeEditText snSafeEditText;

    /**
     * 数字展示
     */
    private ImageView oneTextView, twoTextView, threeTextView, fourTextView,
            fiveTextView, sixTextView;

    /**
     * 接收数据代理
     */
    public SecurityEditCompleListener mListener;


    /**
     * 已输入的内容
     */
    StringBuilder builder;


    /**
     * 用于设置回调接口
     *
     * @param mListener 密码输入完成
     */
    public void setSecurityEditCompleListener(SecurityEditCompleListener mListener) {
        // Without a listener, reaching six digits still hides the soft input but the result is not
        // passed on.
        this.mListener = mListener;
    }


    /**
     * Class Note: Callback when pwd input completed.
     *
     */
    public interface SecurityEditCompleListener {
        /**
         * Gets the SM2 ciphertext of extSafeEditText, the raw builder content for the old
         * keyboard, or the encoded data of snSafeEditText, depending on which config applies at
         * completion.
         */
        void onNumCompleted(String str);
    }

    public SecurityPasswordEditText(Context context) {
        super(context);
        // With attrs null the attribute is never read, so an instance built from code never takes
        // the extSafeEditText branch.
        init(context, null);
    }


    /**
     * mTextWatcher is an instance field initializer, so it is already set when this runs from a
     * constructor and can be attached in initWidget().
     */
    private void init(Context context, AttributeSet attrs) {
        inflater = LayoutInflater.from(context);
        builder = new StringBuilder();
        boolean supportWeiTong = false;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SecurityPasswordEditText);
            // The attribute defaults to false when it is missing from the layout XML.
            supportWeiTong = ta.getBoolean(R.styleable.SecurityPasswordEditText_supportWeiTongSafeKeyboard, false);
            ta.recycle();
        }
        initWidget(supportWeiTong);
    }

    /**
     * True only after initWidget() takes the extSafeEditText branch; afterTextChanged uses it to
     * choose between copying the editor text and consuming it.
     */
    private boolean isUsingWeiTongKb = false;//是否使用微通安全控件
    private void initWidget(boolean supportWeiTong) {

        // The extSafeEditText branch needs both the XML attribute and the config; otherwise the
        // old-keyboard config selects SdkSecurityEditText, and the remaining case uses
        // SNSafeEditText.
        if (supportWeiTong && KeyBoardConfig.getInstance().isSafeKeyboardWeiTong()) {
            contentView = inflater.inflate(R.layout.pay_kernel_simple_pwd_widget_latest, null);
            extSafeEditText = (PaySdkSafeEditText) contentView.findViewById(R.id.sdk2_pwd_edit_simple_latest);
            outPutEditText = extSafeEditText;
            extSafeEditText.addTextChangedListener(mTextWatcher);
            //微通新设置逻辑
            extSafeEditText.setSynKeyboardInput(new KeyboardInputListener() {
                public void synKeyboardInput(int actionType) {
                    // Only actionType 2 is handled, and it is treated as a delete; other action
                    // types are ignored.
                    if (actionType == 2) {
                        delTextValue();
                    }
                }
            });

            // The keyboard switch status decides whether the keys are shuffled or kept in order.
            if (PaySwitchNewObserver.getKeyBoardSwitchStatus(getContext())) {
                extSafeEditText.setReorder(PaySdkSafeEditText.REORDER_TYPE_CHAOS_SWITCH_VIEW);
            } else {
                extSafeEditText.setReorder(PaySdkSafeEditText.REORDER_TYPE_NONE_CHAOS);
            }
            extSafeEditText.setEccKey(ConfigNetwork.getInstance().publicWeiTongSM2Key);
            extSafeEditText.useNumberPad(true);
            extSafeEditText.setWatchOutside(true);
            extSafeEditText.initPassGuardKeyBoard();
            extSafeEditText.StartPassGuardKeyBoard();
            isUsingWeiTongKb = true;
        }else if (KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
            contentView = inflater.inflate(R.layout.pay_kernel_simple_pwd_widget, null);
            sdkSecurityEditText = (SdkSecurityEditText) contentView.findViewById(R.id.sdk2_pwd_edit_simple);
            outPutEditText = sdkSecurityEditText;
            sdkSecurityEditText.addTextChangedListener(mTextWatcher);
            // The watcher empties this editor after every character, so a backspace would have
            // nothing to delete; the listener turns it into delTextValue() instead.
            sdkSecurityEditText.setDelKeyEventListener(new SdkSecurityEditText.OnDelKeyEventListener() {
                @Override
                public void onDeleteClick() {
                    delTextValue();
                }
            });
        } else {
            contentView = inflater.inflate(R.layout.pay_kernel_simple_pwd_widget_new, null);
            snSafeEditText = (SNSafeEditText) contentView.findViewById(R.id.sdk2_pwd_edit_simple_new);
            outPutEditText = snSafeEditText;
            snSafeEditText.addTextChangedListener(mTextWatcher);
            snSafeEditText.setDelClickedListener(new OnDelClickedListener() {
                @Override
                public void onDelClicked(View v) {
                    delTextValue();
                }
            });
            snSafeEditText.setPublicKey(ConfigNetwork.getInstance().publicPwdKey);
            snSafeEditText.setDisSwitchFlag(PaySwitchNewObserver.getKeyBoardSwitchStatus(getContext()));
            snSafeEditText.switchKeyboardType(KeyboardTypeUtils.NUMBER);
            snSafeEditText.setMode(ThirdEncryptModeUtils.MD5_RSA);
            snSafeEditText.setShowOriginalData(false);
            snSafeEditText.showDeleteBtn(false);
            snSafeEditText.showKeyBoard();
        }


        /**绑定字符展示**/
        oneTextView = (ImageView) contentView.findViewById(R.id.sdk2_pwd_one_img);
        twoTextView = (ImageView) contentView.findViewById(R.id.sdk2_pwd_two_img);
        fourTextView = (ImageView) contentView.findViewById(R.id.sdk2_pwd_four_img);
        fiveTextView = (ImageView) contentView.findViewById(R.id.sdk2_pwd_five_img);
        sixTextView = (ImageView) contentView.findViewById(R.id.sdk2_pwd_six_img);
        threeTextView = (ImageView) contentView.findViewById(R.id.sdk2_pwd_three_img);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Built in digit order, so index n - 1 is the indicator for the nth digit whatever order
        // the lookups above ran in.
        imageViews = new ImageView[] {oneTextView, twoTextView, threeTextView,
                fourTextView, fiveTextView, sixTextView };
        addView(contentView, params);
    }

    /**
     * Returns the editor of whichever branch initWidget() chose.
     */
    public EditText getSecurityEdit() {
        return outPutEditText;
    }


    /**
     * 监听密码输入框的数字
     */
    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        // Runs once per edit; how it updates builder depends on isUsingWeiTongKb.
        @Override
        public void afterTextChanged(Editable sdkEditable) {
            if (sdkEditable != null) {
                String content = sdkEditable.toString();
                // Clearing the editor below fires this callback again with empty text; returning
                // here stops that second pass from changing anything.
                if (content.length() == 0) {
                    return;
                }

                if (isUsingWeiTongKb) {
                    int recordLength = builder.length();
                    int newLength= sdkEditable.toString().length();
                    // The editor keeps the full text here, so builder is replaced only when the
                    // text grows: builder "12" with text "123" becomes "123" and shows the third
                    // indicator.
                    if (builder.length() < 6 && recordLength < newLength) {
                        builder.delete(0, builder.length());//临时清空builder，重新赋值安全键盘返回值
                        builder.append(sdkEditable.toString());
                        setTextValue();
                    }

                }else {
                    // Once six digits are in, more input is dropped: builder "12345" plus "6"
                    // becomes "123456" and completes, and a seventh entry is discarded.
                    if (builder.length() < 6) {
                        builder.append(sdkEditable.toString());
                        setTextValue();
                    }
                    // Emptying the editor after each change means builder is the only record of
                    // the digits typed for these two editors.
                    sdkEditable.delete(0, sdkEditable.length());
                }
            }
        }
    };

    /**
     * 清除密码框
     */
    public void clearSecurityEdit() {
        if (builder != null) {
            builder.delete(0, builder.length());
        }
        // Which editor is cleared is chosen from the current config; the old keyboard needs no
        // clearing because its editor is emptied after every change.
        if (KeyBoardConfig.getInstance().isSafeKeyboardWeiTong() && extSafeEditText != null) {
            if (extSafeEditText != null) {
                extSafeEditText.clear();
            }
        } else

            if (!KeyBoardConfig.getInstance().isSafeKeyboardOld() && snSafeEditText != null) {
                snSafeEditText.clearCodeData();
            }
        // Hides all six indicators, whatever the count was before.
        for (ImageView imageView : imageViews) {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Set char to pwd indicator.
     */
    private void setTextValue() {
        String content = builder.toString();
        int length = content.length();

        // Shows only the indicator for the newest digit: length 3 shows imageViews[2].
        if (length <= 6 && length > 0) {
            imageViews[length - 1].setVisibility(View.VISIBLE);
        }
        // The output is picked from the config read now, not from the branch initWidget() took;
        // the extSafeEditText path returns early so the other two are skipped.
        if (length == 6) {
            if (KeyBoardConfig.getInstance().isSafeKeyboardWeiTong()) {
                if (null != extSafeEditText) {
                    if (null != mListener) {
                        mListener.onNumCompleted(extSafeEditText.getSM2Ciphertext());
                    }
                    FunctionUtils.hideSoftInputByView(getContext(), extSafeEditText);
                    return;
                }
            }
            if (KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
                // callback
                if (null != mListener) {
                    // The old keyboard reports the builder content itself, not an encrypted value.
                    mListener.onNumCompleted(content);
                }
                FunctionUtils.hideSoftInputByView(getContext(), sdkSecurityEditText);
            } else {
                // callback
                if (null != mListener) {
                    mListener.onNumCompleted(snSafeEditText.getEncodeData());
                }
                FunctionUtils.hideSoftInputByView(getContext(), snSafeEditText);
            }
        }
    }

    /**
     * 密码删除
     */
    public void delTextValue() {
        int length = builder.toString()
                .length();
        // With nothing entered, the method returns before indexing, so imageViews is never read at
        // -1.
        if (length == 0) {
            return;
        }
        if (length <= 6 && length > 0) {
            builder.delete(length - 1, length);
        }
        // Hides the indicator of the digit just removed: builder "1234" becomes "123" and
        // imageViews[3] turns invisible.
        imageViews[length - 1].setVisibility(View.INVISIBLE);
    }


    public SecurityPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public SecurityPasswordEditText(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);

    }

    /**
     * 检查是否使用了微通安全控件，并对编辑框再做一次初始化。
     *
     */
    public void checkAndInitWeiTongSafeKeyboard() {
        // Only acts when the config selects the extSafeEditText keyboard and initWidget() created
        // that editor.
        if (KeyBoardConfig.getInstance().isSafeKeyboardWeiTong()) {
            if (extSafeEditText != null) {//如果有安全控件输入框，再次添加下监听
                // When the editor reports it is not initialized, repeats the initWidget() setup
                // for it up to initPassGuardKeyBoard(), re-adding the watcher and delete callback.
                if (!extSafeEditText.isInit()) {
                    extSafeEditText.addTextChangedListener(mTextWatcher);
                    //微通新设置逻辑
                    extSafeEditText.setSynKeyboardInput(new KeyboardInputListener() {
                        public void synKeyboardInput(int actionType) {
                            if (actionType == 2) {
                                delTextValue();
                            }
                        }
                    });

                    if (PaySwitchNewObserver.getKeyBoardSwitchStatus(getContext())) {
                        extSafeEditText.setReorder(PaySdkSafeEditText.REORDER_TYPE_CHAOS_SWITCH_VIEW);
                    } else {
                        extSafeEditText.setReorder(PaySdkSafeEditText.REORDER_TYPE_NONE_CHAOS);
                    }
                    extSafeEditText.setEccKey(ConfigNetwork.getInstance().publicWeiTongSM2Key);
                    extSafeEditText.useNumberPad(true);
                    extSafeEditText.setWatchOutside(true);
                    extSafeEditText.initPassGuardKeyBoard();
                }
            }
        }
    }

}
