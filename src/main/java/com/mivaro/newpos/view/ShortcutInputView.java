/*
 * Provides a compound view that shows one shortcut text and a "more" control and forwards clicks
 * on them to a ShortcutClickListener. setData supplies both the text and the listener, and clicks
 * before that, or with a null listener, do nothing. All three constructors inflate and wire the
 * same layout.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;

public class ShortcutInputView extends LinearLayout implements View.OnClickListener{
    private TextView mTvShortcut;
    private TextView mTvMore;
    private ShortcutClickListener mListener;


    public ShortcutInputView(Context context) {
        super(context);
        initView(context);
    }

    public ShortcutInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShortcutInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_view_shortcut_input, this, true);
        mTvShortcut = (TextView) findViewById(R.id.tv_frist_shortcut);
        mTvMore = (TextView) findViewById(R.id.tv_more);

        mTvShortcut.setOnClickListener(this);
        mTvMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The shortcut click passes the current label, or "" when it is empty, so listeners never
        // receive null.
        if (v.getId() == R.id.tv_frist_shortcut){
            if (mListener != null){
                mListener.shortcutClick(TextUtils.isEmpty(mTvShortcut.getText())?"":mTvShortcut.getText().toString());
            }
        } else if (v.getId() == R.id.tv_more){
            if (mListener != null){
                mListener.moreClick();
            }
        }
    }

    /**
     * Each call replaces both the shown text and the listener, so only the most recent listener
     * receives clicks.
     */
    public void setData(String shortCut, ShortcutClickListener listener){
        mTvShortcut.setText(shortCut);
        mListener = listener;
    }

    /**
     * Callbacks for the two tappable parts: shortcutClick receives the label text and moreClick
     * has no arguments.
     */
    public interface ShortcutClickListener{
        void shortcutClick(String string);
        void moreClick();
    }
}
