/*
 * Text-entry dialog with a title, a hint, a length limit, an input type, an optional set of
 * allowed characters, and confirm and cancel buttons. Builder collects the texts and callbacks,
 * and create copies them in through updateData, which also takes the length, input type and
 * characters from the confirm interface. initData then writes these fields into the views bound
 * earlier. Confirm shows the hint as an error for blank input and errorMsg for rejected input, and
 * it clears an accepted entry and closes only if allowDismiss agrees. Any text change hides the
 * error, and each onResume clears the field and opens the keyboard.
 */
package com.mivaro.mobilepos.libsmartpos.ui.dialog;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobilepos.libsmartpos.R;
import com.mivaro.mobilepos.libsmartpos.utils.KeyboardUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.mobilepos.libsmartpos.utils.StringUtil;

/**
 * 输入框
 *
 */
public class InputDialog extends BaseDialog {
    /**
     * The sizes are in dp and go through ScreenUtil.dp2px in getWidth and getHeight.
     */
    public static final int DIALOG_WIDTH = 270;
    public static final int DIALOG_HEIGHT = 170;

    private TextView tvTitle, tvError;
    private Button btnConfirm, btnCancel;
    private EditText etInput;

    private InputConfirmInterface confirmInterface;
    private InputCancelInterface cancelInterface;
    private String title = "";
    private String errorMsg = "";
    private String inputHint = "";
    /**
     * Defaults apply when no confirm interface is set: 16 characters, plain text and no character
     * restriction. updateData leaves them unchanged in that case, so a reused dialog keeps its
     * earlier values.
     */
    private int maxLength = 16;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private String acceptChars = "";

    public InputDialog() {
    }

    /**
     * 初始化控件
     *
     * @param view
     */
    @Override
    protected void bindViews(View view) {
        btnCancel = (Button) view.findViewById(R.id.btn_dialog_cancel);
        btnConfirm = (Button) view.findViewById(R.id.btn_dialog_confirm);
        tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        etInput = (EditText) view.findViewById(R.id.et_input);
        tvError = (TextView) view.findViewById(R.id.tv_input_error);
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.common_input_dialog;
    }

    @Override
    protected int getHeight() {
        // This needs getActivity to be non-null; it is called from applyWindowParams during
        // onActivityCreated.
        return ScreenUtil.dp2px(getActivity(), DIALOG_HEIGHT);
    }

    @Override
    protected int getWidth() {
        return ScreenUtil.dp2px(getActivity(), DIALOG_WIDTH);
    }

    /**
     * 初始化数据显示
     */
    @Override
    protected void initData() {
        tvTitle.setText(title);
        etInput.setHint(inputHint);
        // setFilters replaces any filters set in the layout; with maxLength 6, typing stops at the
        // sixth character.
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        etInput.setInputType(inputType);
        // A blank acceptChars, such as the default empty string, keeps the default key handling
        // for the input type.
        if (!StringUtil.isEmptyWithBlank(acceptChars)) {
            // NumberKeyListener drops every character that is not in getAcceptedChars; acceptChars
            // "0123456789" limits input to digits.
            etInput.setKeyListener(new NumberKeyListener() {
                @Override
                public int getInputType() {
                    // This returns the configured type so that installing the key listener keeps
                    // the input type set just above.
                    return inputType;
                }

                @NonNull
                @Override
                protected char[] getAcceptedChars() {
                    return acceptChars.toCharArray();
                }
            });
        }
        // The error line starts hidden each time the views are filled.
        tvError.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is cleared on every resume, including a return from the background, so earlier
        // input never reappears.
        etInput.setText("");
        KeyboardUtil.openKeyboard(getActivity());
    }

    /**
     * 初始化事件监听
     */
    @Override
    protected void setEventListener() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing before dismissing means a reused instance opens empty.
                etInput.setText("");
                KeyboardUtil.closeKeyboard(etInput, getActivity());
                dismiss();
                if (cancelInterface != null) {
                    // The callback runs after dismiss, so the dialog is already closing when the
                    // caller reacts.
                    cancelInterface.onCancelListener();
                }
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmInterface != null) {
                    // The input is trimmed, so "  12 " is passed to the callback as "12", and
                    // input made only of spaces counts as blank.
                    String inputStr = etInput.getText().toString().trim();
                    if (StringUtil.isEmptyWithBlank(inputStr)) { // 输入为空，状态描述改变，不消失
                        // Blank input reuses the hint text as the error message and leaves the
                        // dialog open.
                        tvError.setText(etInput.getHint());
                        tvError.setVisibility(View.VISIBLE);
                    } else {
                        if (confirmInterface.onConfirmListener(inputStr)) { // 输入通过，内容清空、消失
                            // The field is cleared even when allowDismiss returns false, so the
                            // user can type the next value into the open dialog.
                            etInput.setText("");
                            if (confirmInterface.allowDismiss()) {
                                KeyboardUtil.closeKeyboard(etInput, getActivity());
                                dismiss();
                            }
                        } else { // 输入未通过，描述改变，不消失
                            // A rejected input with a blank errorMsg shows no message at all.
                            if (!StringUtil.isEmptyWithBlank(errorMsg)) {
                                tvError.setText(errorMsg);
                                tvError.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                } else { // 未设置确认接口，清空输入并关闭
                    etInput.setText("");
                    KeyboardUtil.closeKeyboard(etInput, getActivity());
                    dismiss();
                }
            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change, including the setText("") calls in this class, hides the error line.
                tvError.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Every text and both callbacks are replaced, so a null interface in the builder removes the
     * previous one; NormalDialog keeps old callbacks instead.
     */
    public void updateData(InputDialog.Builder builder) {
        this.inputHint = builder.inputHint;
        this.errorMsg = builder.errorMsg;
        this.title = builder.title;
        this.confirmInterface = builder.confirmInterface;
        this.cancelInterface = builder.cancelInterface;
        if (confirmInterface != null) {
            this.maxLength = confirmInterface.getInputMaxLength();
            this.inputType = confirmInterface.getInputTextType();
            this.acceptChars = confirmInterface.getAcceptChar();
        }

    }

    // 输入取消接口，交给业务去做具体实现，例如update view等操作
    public interface InputCancelInterface {

        void onCancelListener();
    }

    // 输入确定接口，交给业务去做具体实现，例如update view等操作
    public interface InputConfirmInterface {
        /**
         * 输入确定回调执行操作
         *
         * @param inputStr 输入的内容
         * @return 输入是否满足要求，true 满足要求，清空输入；false 不满足，提示消息
         */
        boolean onConfirmListener(String inputStr);

        /**
         * 是否允许关闭Dialog
         *
         * @return
         */
        boolean allowDismiss();

        /**
         * 获取输入最大长度
         *
         * @return
         */
        int getInputMaxLength();

        /**
         * 输入方式，输入框作为普通String输入和作为PassWord输入两种方式
         *
         * @return
         */
        int getInputTextType();

        /**
         * 获取可输入的字符集合，如：123456，表示仅可输入123456为止可
         *
         * @return
         */
        String getAcceptChar();
    }

    /**
     * Unset builder strings stay null and replace the dialog's empty-string defaults when create
     * or updateData copies them.
     */
    public static class Builder {
        private String title;
        private String errorMsg;
        private String inputHint;
        private InputConfirmInterface confirmInterface;
        private InputCancelInterface cancelInterface;

        public Builder() {
        }

        public InputDialog create() {
            // Each create returns a new dialog; DialogManger reuses an existing one under
            // TAG_INPUT instead.
            InputDialog dialog = new InputDialog();
            dialog.updateData(this);
            return dialog;
        }

        public InputDialog.Builder setCancelInterface(InputCancelInterface cancelInterface) {
            this.cancelInterface = cancelInterface;
            return this;
        }

        public InputDialog.Builder setConfirmInterface(InputConfirmInterface confirmInterface) {
            this.confirmInterface = confirmInterface;
            return this;
        }

        public InputDialog.Builder setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public InputDialog.Builder setInputHint(String inputHint) {
            this.inputHint = inputHint;
            return this;
        }

        public InputDialog.Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

}
