package com.mivaro.mobile.mpaas.safekeyboard.safeinput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 安全输入框的基类
 */
public abstract class BaseEditText extends EditText {

    public BaseEditText(Context context) {
        super(context);
    }

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** 键盘确认键 */
    abstract void onConfirmKey();

    /** 键盘删除键 */
    abstract void onDeleteKey();

    /** 键盘输入一个字符 */
    abstract void onKeyInput(String text);

    /**
     * 输入内容加密后的数据
     */
    public abstract String getEncodeData();

    /**
     * 触摸事件先交给子类处理（如点击清除/明文图标），返回true时不再交给输入框
     */
    public abstract boolean onInterceptEvent(MotionEvent event);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onInterceptEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
