/*
 * RecyclerView that wraps every adapter given to it in an empty-view adapter and then a
 * header/footer adapter. It routes item offsets and grid span sizes to that outer wrapper. Header
 * and footer views are collected in lists on this view and handed to the wrappers when setAdapter
 * runs. The empty view is given to the wrapper then, or later through setEmptyView. The decoration
 * and span lookup both read mHeaderViewAdapter, which is only set in setAdapter.
 */
package com.mivaro.mobile.yunxin.common.view.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class YXRecyclerView extends RecyclerView {

    private View mEmptyView;
    private YXHeaderViewAdapter mHeaderViewAdapter;

    private List<View> mHeaderViewList = new ArrayList<>();
    private List<View> mFooterViewList = new ArrayList<>();

    public YXRecyclerView(Context context) {
        this(context, null);
    }

    public YXRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YXRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Offsets for each child are asked of the current header adapter, using the child's
        // position in that wrapping adapter.
        ItemDecoration outterItemDecoration = new ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                mHeaderViewAdapter.getItemOffsets(outRect, view, parent, parent.getChildAdapterPosition(view));
            }

        };
        this.addItemDecoration(outterItemDecoration);
    }

    /**
     * Null and duplicate views are ignored, and the order in which views are added is kept.
     */
    public void addFooterView(View view) {
        if (view != null) {
            if (!mFooterViewList.contains(view)) {
                mFooterViewList.add(view);
            }
        }
    }

    public void addHeaderView(View view) {
        if (view != null) {
            if (!mHeaderViewList.contains(view)) {
                mHeaderViewList.add(view);
            }
        }
    }

    public void removeAllFooterView() {
        if (YXCollectionUtils.isEmpty(mFooterViewList)) {
            return;
        }
        mFooterViewList.clear();
    }

    public void removeAllHeaderView() {
        if (YXCollectionUtils.isEmpty(mHeaderViewList)) {
            return;
        }
        mHeaderViewList.clear();
    }

    public void removeFooterView(View view) {
        if (view != null) {
            if (!YXCollectionUtils.isEmpty(mFooterViewList)) {
                if (mFooterViewList.contains(view)) {
                    mFooterViewList.remove(view);
                }
            }
        }
    }

    public void removeHeaderView(View view) {
        if (view != null) {
            if (!YXCollectionUtils.isEmpty(mHeaderViewList)) {
                if (mHeaderViewList.contains(view)) {
                    mHeaderViewList.remove(view);
                }
            }
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The caller's adapter goes inside the empty-view adapter, which goes inside the header
        // adapter. A null adapter is wrapped too, and getAdapter then returns the header wrapper,
        // not the adapter passed in.
        YXEmptyViewAdapter emptyViewAdapter = new YXEmptyViewAdapter(adapter, mEmptyView);
        mHeaderViewAdapter = new YXHeaderViewAdapter(emptyViewAdapter, mHeaderViewList, mFooterViewList);

        super.setAdapter(mHeaderViewAdapter);
    }

    public void setEmptyView(View emptyView) {
        // The same view again is ignored. The view is stored even when there is no adapter, so the
        // next setAdapter uses it. When an adapter is present, the view is pushed into the
        // existing empty-view wrapper.
        if (mEmptyView == emptyView) {
            return;
        }

        mEmptyView = emptyView;

        Adapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }

        if (adapter instanceof YXHeaderViewAdapter) {
            RecyclerView.Adapter inAdapter = ((YXHeaderViewAdapter) adapter).getInnerAdapter();
            if (inAdapter instanceof YXEmptyViewAdapter) {
                ((YXEmptyViewAdapter) inAdapter).setEmptyView(mEmptyView);
            }
        }
    }

    @Override
    public void setLayoutManager(@Nullable final LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) layout;
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Each position's span is asked of the header adapter together with the grid's
                    // current span count.
                    return mHeaderViewAdapter.getSpanSize(layoutManager.getSpanCount(), position);
                }
            });
        }
    }
}
