/*
 * Turns an ImageView into a clear button bound to one EditText: it shows only while the field has
 * text, and a tap empties the field and then calls an optional listener. Nothing is wired until
 * setOperEditText is called, and each further call adds another text watcher and replaces the
 * click handler.
 */
package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class DeleImgView extends ImageView {

    private View.OnClickListener customerClickListener;

    public DeleImgView(Context context) {
        super(context);
    }

    public DeleImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeleImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Read at click time, so it may be set before or after setOperEditText; null means the tap
     * only clears the text.
     */
    public void setCustomerOnClickListener(View.OnClickListener customerClickListener) {
        this.customerClickListener = customerClickListener;
    }

    public void setOperEditText(final EditText mAccountEdit) {
        mAccountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visibility follows edits only; until the first change the view keeps whatever
                // visibility it was given.
                if (TextUtils.isEmpty(s)) {
                    setVisibility(GONE);
                } else {
                    setVisibility(VISIBLE);
                }
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides this view before the
                // custom listener runs.
                mAccountEdit.setText("");
                if (customerClickListener != null) {
                    customerClickListener.onClick(v);
                }
            }
        });
    }
}
