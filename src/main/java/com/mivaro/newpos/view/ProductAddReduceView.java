/*
 * A quantity stepper built from a reduce button, a count text and an add button, inflated into
 * this LinearLayout. It handles no clicks itself: a host takes the child views from the getters
 * and attaches its own listeners. setData then sets the enabled state and the visible count.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;

public class ProductAddReduceView extends LinearLayout {
    private ImageView mIvReduce;
    private TextView mTvCount;
    private ImageView mIvAdd;

    /**
     * Every constructor calls initView, so the child references are set whether the view is
     * created in code or inflated from XML.
     */
    public ProductAddReduceView(Context context) {
        super(context);
        initView(context);
    }

    public ProductAddReduceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProductAddReduceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the layout's views become children of this view, and the returned
        // root is this view itself.
        View rootView = inflater.inflate(R.layout.pos_view_product_add_reduce, this, true);

        mIvReduce = rootView.findViewById(R.id.iv_reduce);
        mTvCount = rootView.findViewById(R.id.tv_count);
        mIvAdd = rootView.findViewById(R.id.iv_add);
    }

    public View getAddView() {
        return mIvAdd;
    }

    public TextView getCountView() {
        return mTvCount;
    }

    public View getReduceView() {
        return mIvReduce;
    }

    /***
     * 设置数据
     *
     * @param enabled 减少按钮和数量能否点击
     * @param count 初始数量
     */
    public void setData(boolean enabled,int count){
        // Only the reduce button and the count are affected; the add button's enabled state is
        // left untouched.
        mIvReduce.setEnabled(enabled);
        mTvCount.setEnabled(enabled);
        // Example: count 3 shows the reduce button and the text "3". Count 0 or below makes reduce
        // INVISIBLE, which still keeps its space, and clears the text.
        if (count > 0) {
            mIvReduce.setVisibility(VISIBLE);
            mTvCount.setText(String.valueOf(count));
        } else {
            mIvReduce.setVisibility(INVISIBLE);
            mTvCount.setText("");
        }
    }
}
