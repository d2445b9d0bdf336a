/*
 * Clear button image: once bound to an EditText it shows itself only while the field holds text,
 * and tapping it empties the field and returns focus there.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Title: DelImgView.java
 */
public class DelImgView extends ImageView {
    public DelImgView(Context context) {
        super(context);
    }

    public DelImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DelImgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    /**
     * Each call adds another TextWatcher to the field and replaces this view's click listener.
     * Visibility is not set here, so it keeps its layout value until the first text change.
     */
    public void setOperEditText(final EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s))
                    setVisibility(GONE);
                else
                    setVisibility(VISIBLE);
            }
        });
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires afterTextChanged with empty text, which hides this button.
                editText.setText("");
                editText.requestFocus();
            }
        });
    }
}
