package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;

/**
 * FlowLayout whose tags come from a TagAdapter. Each tag is wrapped in a TagView that is checked
 * when the adapter selects its position; a tap is reported to the OnTagClickListener. The tags
 * are rebuilt whenever the adapter's data or selection changes.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter<?> mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setDataChangedListener(this);
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() {
        return mTagAdapter;
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    private void changeAdapter() {
        removeAllViews();
        addTags(mTagAdapter);
    }

    private <T> void addTags(TagAdapter<T> adapter) {
        HashSet<Integer> selected = adapter.getSelectedPositions();
        for (int i = 0; i < adapter.getCount(); i++) {
            final T item = adapter.getItem(i);
            View tag = adapter.getView(this, i, item);
            final TagView tagViewContainer = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            tagViewContainer.setLayoutParams(tag.getLayoutParams() != null ? tag.getLayoutParams()
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tagViewContainer.addView(tag);
            tagViewContainer.setChecked(selected.contains(i) || adapter.setSelected(i, item));
            final int position = i;
            tagViewContainer.setOnClickListener(v -> {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tagViewContainer, position, TagFlowLayout.this);
                }
            });
            addView(tagViewContainer);
        }
    }
}
