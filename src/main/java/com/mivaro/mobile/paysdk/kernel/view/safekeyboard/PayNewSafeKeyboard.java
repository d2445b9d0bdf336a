package com.mivaro.mobile.paysdk.kernel.view.safekeyboard;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 支付安全数字键盘：数字（可乱序）、确定、删除与收起。输入直接写入绑定的输入框，不经过系统输入法
 */
public class PayNewSafeKeyboard extends LinearLayout {

    /** 服务端开关：数字键乱序 */
    public static boolean SHUFFELFLAG;

    /** 键盘当前是否显示 */
    public boolean show;
    /** 由绑定的输入框在焦点变化时设置 */
    public boolean changeFouceFlag;

    public interface OnOkClickedListener {
        void OnOkClicked();
    }

    public interface OnBackDownListener {
        void OnBackDowned();
    }

    public interface OnConfirmClickedListener {
        void OnConfirmClicked();
    }

    public interface OnDeleteClickedListener {
        void OnDeleteClicked();
    }

    private static final String[] DIGITS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};
    private static final int TYPE_ID_CARD = 3;

    private EditText bindedEditText;
    private int keyboardType;
    private OnOkClickedListener okClickedListener;
    private OnBackDownListener backDownListener;
    private OnConfirmClickedListener confirmClickedListener;
    private OnDeleteClickedListener deleteClickedListener;

    public PayNewSafeKeyboard(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setFocusableInTouchMode(true);
    }

    public PayNewSafeKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setFocusableInTouchMode(true);
    }

    /**
     * 按键盘类型重建按键；类型 3 的左下角为“确定”
     */
    public void initType(int type) {
        keyboardType = type;
        removeAllViews();
        LinearLayout top = new LinearLayout(getContext());
        top.setGravity(Gravity.END);
        top.addView(key("完成", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okClickedListener != null) {
                    okClickedListener.OnOkClicked();
                } else {
                    hideKeyboard();
                }
            }
        }));
        addView(top);
        Character[] digits = SHUFFELFLAG ? PayShuffelUtil.shuffel(DIGITS) : null;
        LinearLayout row = null;
        for (int i = 0; i < 12; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            Button button;
            if (i == 9) {
                button = key(keyboardType == TYPE_ID_CARD ? "确定" : "", keyboardType == TYPE_ID_CARD ? new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (confirmClickedListener != null) {
                            confirmClickedListener.OnConfirmClicked();
                        }
                    }
                } : null);
            } else if (i == 11) {
                button = key("删除", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete();
                    }
                });
            } else {
                int index = i < 9 ? i : 9;
                final String digit = digits != null ? String.valueOf(digits[index]) : DIGITS[index];
                button = key(digit, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        input(digit);
                    }
                });
            }
            row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private Button key(String text, OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setEnabled(listener != null);
        button.setOnClickListener(listener);
        return button;
    }

    private void input(String digit) {
        if (bindedEditText == null) {
            return;
        }
        Editable editable = bindedEditText.getText();
        int start = Math.max(bindedEditText.getSelectionStart(), 0);
        editable.insert(start, digit);
    }

    private void delete() {
        if (deleteClickedListener != null) {
            deleteClickedListener.OnDeleteClicked();
            return;
        }
        if (bindedEditText == null) {
            return;
        }
        Editable editable = bindedEditText.getText();
        int start = bindedEditText.getSelectionStart();
        if (start > 0) {
            editable.delete(start - 1, start);
        }
    }

    public void setBindedEditText(EditText editText) {
        bindedEditText = editText;
        if (getChildCount() == 0) {
            initType(keyboardType);
        }
    }

    public void showKeyboard() {
        if (getChildCount() == 0) {
            initType(keyboardType);
        }
        setVisibility(VISIBLE);
        show = true;
    }

    public void hideKeyboard() {
        setVisibility(GONE);
        show = false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backDownListener != null) {
            backDownListener.OnBackDowned();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public void setOnOkClickedListener(OnOkClickedListener listener) {
        okClickedListener = listener;
    }

    public void setOnBackDownListener(OnBackDownListener listener) {
        backDownListener = listener;
    }

    public void setOnConfirmClickedListener(OnConfirmClickedListener listener) {
        confirmClickedListener = listener;
    }

    public void setOnDeleteClickedListener(OnDeleteClickedListener listener) {
        deleteClickedListener = listener;
    }

    public void clearListener() {
        okClickedListener = null;
        backDownListener = null;
        confirmClickedListener = null;
        deleteClickedListener = null;
    }
}
