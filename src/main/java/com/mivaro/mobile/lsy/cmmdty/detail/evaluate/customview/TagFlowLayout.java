package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.TagView;

import java.util.HashSet;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;

/**
 * FlowLayout whose tags come from a TagAdapter. Each tag is wrapped in a TagView that is checked
 * when the adapter selects its position; the tags are rebuilt whenever the adapter's data or
 * selection changes.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnChangedListener {

    private TagAdapter<?> mTagAdapter;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setChangeListener(this);
        onChanged();
    }

    @Override
    public void onChanged() {
        removeAllViews();
        addTags(mTagAdapter);
    }

    private <T> void addTags(TagAdapter<T> adapter) {
        HashSet<Integer> selected = adapter.getSelectedPositions();
        for (int i = 0; i < adapter.getCount(); i++) {
            T item = adapter.getItem(i);
            View tag = adapter.getView(this, i, item);
            TagView tagViewContainer = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            tagViewContainer.setLayoutParams(tag.getLayoutParams() != null ? tag.getLayoutParams()
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tagViewContainer.addView(tag);
            tagViewContainer.setChecked(selected.contains(i) || adapter.setSelected(i, item));
            addView(tagViewContainer);
        }
    }
}
