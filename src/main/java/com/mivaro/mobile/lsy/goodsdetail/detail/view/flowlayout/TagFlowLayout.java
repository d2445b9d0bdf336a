package com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * FlowLayout whose children come from a TagAdapter; a tap on a tag is reported to the select
 * listener with the tag's position.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter<?> mTagAdapter;
    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void onSelected(int selectPosition);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        setAdapter(adapter, true);
    }

    /** showAll false shows only the first row of tags. */
    public void setAdapter(TagAdapter<?> adapter, boolean showAll) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        setShowAll(showAll);
        onChanged();
    }

    @Override
    public void onChanged() {
        removeAllViews();
        addTags(mTagAdapter);
    }

    private <T> void addTags(TagAdapter<T> adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            if (tagView == null) {
                continue;
            }
            final int position = i;
            tagView.setOnClickListener(v -> {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelected(position);
                }
            });
            addView(tagView);
        }
    }
}
