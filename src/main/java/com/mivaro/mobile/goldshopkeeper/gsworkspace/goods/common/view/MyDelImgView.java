/*
 * Turns an image into a clear button for an EditText: it is shown only while the field has text
 * and has focus, and a click empties the field. setOperEditText wires a text watcher and a focus
 * listener that share hasText and hasFocus, each recomputing visibility when its own value
 * changes. Until setOperEditText is called, visibility is whatever the layout sets.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * 自定义一键清楚EditText内容的图片
 */
public class MyDelImgView extends ImageView {

    /**
     * Both start false and are updated only by the listeners set in setOperEditText.
     */
    private boolean hasFocus;
    private boolean hasText;


    public MyDelImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyDelImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDelImgView(Context context) {
        super(context);
    }

    public void setOperEditText(final EditText editText) {
        //设置文本变化监听, 当文本变化时, 变量hasText变化.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With text present the image is shown only if the field is focused; empty text
                // hides it whatever the focus.
                if (!TextUtils.isEmpty(s)) {
                    hasText = true;
                    if (hasFocus) {
                        setVisibility(VISIBLE);
                    } else {
                        setVisibility(GONE);
                    }

                } else {
                    setVisibility(GONE);
                    hasText = false;
                }
            }
        });
        //设置输入框焦点发生变化时，变量hasFocus变化
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Stored so the text watcher can check focus later; this listener replaces any
                // focus listener already set on the EditText.
                MyDelImgView.this.hasFocus = hasFocus;
                if (hasText && hasFocus) {
                    setVisibility(VISIBLE);
                } else {
                    setVisibility(GONE);
                }
            }
        });
        //点击图片即删除文本框内容
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text triggers afterTextChanged with empty text, which hides the
                // image and resets hasText.
                editText.setText("");
            }
        });
    }
}
