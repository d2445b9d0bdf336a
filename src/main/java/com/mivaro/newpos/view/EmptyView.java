/*
 * A placeholder view for empty data, made of an image, a message and a retry text and inflated
 * from one layout into the view itself. Every constructor runs initView, and each setter changes
 * one child, so callers can swap the image, resize it, set the message, and show, label or wire up
 * the retry text.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.mivaro.newpos.R;

/**
 * <p>空数据页面
 */

public class EmptyView extends LinearLayout {
    private ImageView mIvEmpty;
    private TextView mTvEmptyMsg;
    private TextView mTvRequestAgain;

    public EmptyView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
    /**
     * The found children are kept in fields so the setters reach them without further lookups.
     */
    private void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_view_empty, this);
        mIvEmpty = (ImageView) findViewById(R.id.iv_empty);
        mTvEmptyMsg = (TextView) findViewById(R.id.tv_empty_msg);
        mTvRequestAgain = (TextView) findViewById(R.id.tv_request_again);
    }

    public void setEmptyMsg(CharSequence msg) {
        mTvEmptyMsg.setText(msg);
    }

    public void setEmptyViewResoure(int rid){
        mIvEmpty.setImageResource(rid);
    }
    /**
     * The order is height then width; the new size is written straight into the image's existing
     * layout params.
     */
    public void setEmptyViewResoureSize(int height,int width){
        mIvEmpty.getLayoutParams().width=width;
        mIvEmpty.getLayoutParams().height=height;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setmTvRequestAgainVisable(int visibility){
         mTvRequestAgain.setVisibility(visibility);
    }
    public void setTvRequestAgainText(String text){
         mTvRequestAgain.setText(text);
    }
    public void setRequestAgainClickListener(View.OnClickListener onClickListener){
        mTvRequestAgain.setOnClickListener(onClickListener);
    }

}
