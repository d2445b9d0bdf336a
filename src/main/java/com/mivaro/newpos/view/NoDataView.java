/*
 * Shows an empty-state block inflated from a layout, holding a message text and a button. Callers
 * set the message through setContent and reach both child views through the getters, for example
 * to change the button or attach a click listener.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.newpos.R;

public class NoDataView extends LinearLayout {

    private TextView mContentTv;
    private Button mNoDataBtn;

    public NoDataView (Context context) {
        super(context);
        init(context);
    }

    public NoDataView (Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Attaching to this view makes the layout's content become this LinearLayout's children,
        // so the later findViewById calls succeed.
        LayoutInflater.from(context).inflate(R.layout.pos_no_data_view, this, true);
        mContentTv = findViewById(R.id.no_data_tv);
        mNoDataBtn = findViewById(R.id.no_data_btn);
    }

    public TextView getContentTv() {
        return mContentTv;
    }

    /**
     * Exposes the button so that callers can set its text or click handling.
     */
    public Button getNoDataBtn() {
        return mNoDataBtn;
    }

    public void setContent(String content) {
        mContentTv.setText(content);
    }
}
