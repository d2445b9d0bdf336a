package com.mivaro.mobile.mpaas.safekeyboard.safeinput;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 安全键盘：在屏幕底部弹出自绘键盘（数字 / 字母），按键直接交给输入框，不经过系统输入法。
 * 数字键可乱序排列；字母键盘可切换大小写，两种键盘之间可切换（除非禁止切换）。
 */
public class KeyboardController<T extends BaseEditText> {

    private static final int TYPE_NUMBER = 0;

    private static final String KEY_DELETE = "删除";
    private static final String KEY_CONFIRM = "完成";
    private static final String KEY_TO_CHARACTER = "ABC";
    private static final String KEY_TO_NUMBER = "123";
    private static final String KEY_SHIFT = "大小写";

    private final Context context;
    private T editText;
    private int keyboardType;
    private boolean disorder;
    private boolean disSwitch;
    private boolean upperCase;
    private KeyboardListener2 keyboardListener;
    private PopupWindow popupWindow;

    private KeyboardController(Builder<T> builder) {
        context = builder.context;
        editText = builder.editText;
        keyboardType = builder.keyboardType;
        disorder = builder.disorder;
        keyboardListener = builder.keyboardListener;
        if (editText != null) {
            attach(editText);
        }
    }

    public static class Builder<T extends BaseEditText> {
        private final Context context;
        private T editText;
        private int keyboardType;
        private boolean disorder;
        private KeyboardListener2 keyboardListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder<T> setEditText(T editText) {
            this.editText = editText;
            return this;
        }

        public Builder<T> setKeyboardType(int keyboardType) {
            this.keyboardType = keyboardType;
            return this;
        }

        public Builder<T> setKeyboardListener(KeyboardListener2 keyboardListener) {
            this.keyboardListener = keyboardListener;
            return this;
        }

        public Builder<T> setDisorder(boolean disorder) {
            this.disorder = disorder;
            return this;
        }

        public KeyboardController<T> build() {
            return new KeyboardController<>(this);
        }
    }

    /**
     * 输入框获得焦点或被点击时弹出安全键盘，系统输入法不再弹出
     * The field calls it again when it is re-attached to a window after release(true).
     */
    void attach(final T target) {
        target.setShowSoftInputOnFocus(false);
        target.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    show(target);
                } else {
                    dismiss();
                }
            }
        });
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(target);
            }
        });
    }

    public void show(T target) {
        showKeyboard(target, null);
    }

    /**
     * @param anchor 弹出位置所在的视图，null时用输入框所在窗口
     */
    public void showKeyboard(T target, View anchor) {
        editText = target;
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        View parent = anchor != null ? anchor : target.getRootView();
        if (parent == null || parent.getWindowToken() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
        if (popupWindow == null) {
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D1D5DB")));
            popupWindow.setOutsideTouchable(false);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (keyboardListener != null) {
                        keyboardListener.onHide();
                    }
                }
            });
        }
        popupWindow.setContentView(buildKeys());
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            if (keyboardListener != null) {
                keyboardListener.onShow();
            }
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void switchKeyboardType(int type) {
        keyboardType = type;
        refresh();
    }

    public void setDisSwitchFlag(boolean flag) {
        disSwitch = flag;
        refresh();
    }

    /**
     * 释放键盘；clearTarget为true时同时断开与输入框的关联
     */
    public void release(boolean clearTarget) {
        dismiss();
        popupWindow = null;
        if (clearTarget) {
            keyboardListener = null;
            if (editText != null) {
                editText.setOnFocusChangeListener(null);
                editText.setOnClickListener(null);
                editText = null;
            }
        }
    }

    private void refresh() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setContentView(buildKeys());
        }
    }

    private View buildKeys() {
        List<List<String>> rows = new ArrayList<>();
        if (keyboardType == TYPE_NUMBER) {
            List<String> digits = new ArrayList<>();
            for (int i = 1; i <= 9; i++) {
                digits.add(String.valueOf(i));
            }
            digits.add("0");
            if (disorder) {
                Collections.shuffle(digits);
            }
            for (int r = 0; r < 3; r++) {
                rows.add(new ArrayList<>(digits.subList(r * 3, r * 3 + 3)));
            }
            List<String> last = new ArrayList<>();
            last.add(disSwitch ? KEY_CONFIRM : KEY_TO_CHARACTER);
            last.add(digits.get(9));
            last.add(KEY_DELETE);
            rows.add(last);
            if (!disSwitch) {
                List<String> confirm = new ArrayList<>();
                confirm.add(KEY_CONFIRM);
                rows.add(confirm);
            }
        } else {
            String[] letters = {"qwertyuiop", "asdfghjkl", "zxcvbnm"};
            for (String line : letters) {
                List<String> row = new ArrayList<>();
                for (char c : line.toCharArray()) {
                    row.add(String.valueOf(upperCase ? Character.toUpperCase(c) : c));
                }
                rows.add(row);
            }
            rows.get(2).add(0, KEY_SHIFT);
            rows.get(2).add(KEY_DELETE);
            List<String> last = new ArrayList<>();
            if (!disSwitch) {
                last.add(KEY_TO_NUMBER);
            }
            last.add(KEY_CONFIRM);
            rows.add(last);
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        for (List<String> row : rows) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (final String key : row) {
                Button button = new Button(context);
                button.setText(key);
                button.setAllCaps(false);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKey(key);
                    }
                });
                line.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    private void onKey(String key) {
        if (editText == null) {
            return;
        }
        switch (key) {
            case KEY_DELETE:
                editText.onDeleteKey();
                break;
            case KEY_CONFIRM:
                dismiss();
                editText.onConfirmKey();
                break;
            case KEY_TO_CHARACTER:
                switchKeyboardType(1);
                break;
            case KEY_TO_NUMBER:
                switchKeyboardType(TYPE_NUMBER);
                break;
            case KEY_SHIFT:
                upperCase = !upperCase;
                refresh();
                break;
            default:
                editText.onKeyInput(key);
                break;
        }
    }
}
