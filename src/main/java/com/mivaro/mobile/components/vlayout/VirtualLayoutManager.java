package com.mivaro.mobile.components.vlayout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Layout manager of a DelegateAdapter: the blocks of its sub-adapters one after the other in a
 * list (rows of lanes for helpers with several lanes), each with the margins and dividers of its
 * LayoutHelper. Sticky helpers: their item is pinned at the top (at the helper's offset) while its
 * place is scrolled past, and the helper is told when it starts and stops sticking.
 */
public class VirtualLayoutManager extends GridLayoutManager implements LayoutManagerHelper {

    /** Grid columns used for lanes: 1, 2, 3, 4, 6 or 12 lanes divide it. */
    private static final int COLUMNS = 12;

    private DelegateAdapter delegate;
    private final Rect tmp = new Rect();
    private final BlockDecoration decoration = new BlockDecoration();
    private RecyclerView recyclerView;
    private final java.util.Set<LayoutHelper> stuck = new java.util.HashSet<>();

    /** State handed to LayoutHelper.layoutViews (kept for subclasses of the helpers). */
    public static class LayoutStateWrapper {
        private int currentPosition;

        public int getCurrentPosition() {
            return currentPosition;
        }

        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
        }
    }

    public VirtualLayoutManager(@NonNull Context context) {
        this(context, VERTICAL);
    }

    public VirtualLayoutManager(@NonNull Context context, int orientation) {
        this(context, orientation, false);
    }

    public VirtualLayoutManager(@NonNull Context context, int orientation, boolean reverseLayout) {
        super(context, COLUMNS, orientation, reverseLayout);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                LayoutHelper helper = findLayoutHelper(position);
                int lanes = helper == null ? 1 : Math.max(1, helper.getLanes());
                return lanes <= 1 || COLUMNS % lanes != 0 ? COLUMNS : COLUMNS / lanes;
            }
        });
    }

    void setDelegate(DelegateAdapter delegate) {
        this.delegate = delegate;
    }

    /** The helper of the block holding position (null when none). */
    public LayoutHelper findLayoutHelper(int position) {
        return delegate == null ? null : delegate.findLayoutHelper(position);
    }

    public List<LayoutHelper> getLayoutHelpers() {
        return delegate == null ? java.util.Collections.<LayoutHelper>emptyList() : delegate.getLayoutHelpers();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.removeItemDecoration(decoration);
        view.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(decoration);
        recyclerView = null;
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        afterLayout(null, state, 0);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        afterLayout(recycler, state, scrolled);
        return scrolled;
    }

    private void afterLayout(RecyclerView.Recycler recycler, RecyclerView.State state, int scrolled) {
        int first = findFirstVisibleItemPosition();
        int last = findLastVisibleItemPosition();
        for (LayoutHelper helper : getLayoutHelpers()) {
            helper.afterLayout(recycler, state, first, last, scrolled, this);
            if (helper.isSticky() && getOrientation() == VERTICAL) {
                updateSticky(helper, first);
            }
        }
    }

    /** Pins the sticky item while its place is above the offset, and tells the helper. */
    private void updateSticky(LayoutHelper helper, int first) {
        int pos = helper.getRangeStart();
        if (pos < 0) {
            return;
        }
        View view = findViewByPosition(pos);
        int offset = helper.getStickyOffset();
        boolean sticking;
        if (view != null) {
            int top = getDecoratedTop(view);
            sticking = top < offset;
            view.setTranslationY(sticking ? offset - top : 0);
            view.setTranslationZ(sticking ? 8f : 0f);
        } else {
            sticking = first > pos;
        }
        boolean was = stuck.contains(helper);
        if (sticking != was) {
            if (sticking) {
                stuck.add(helper);
            } else {
                stuck.remove(helper);
            }
            helper.onStickyChanged(sticking, pos, view);
        }
    }

    /** Margins and dividers of the blocks. */
    private final class BlockDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                outRect.setEmpty();
                return;
            }
            LayoutHelper helper = findLayoutHelper(position);
            if (helper == null) {
                outRect.setEmpty();
                return;
            }
            int lanes = Math.max(1, helper.getLanes());
            int indexInBlock = position - helper.getRangeStart();
            boolean firstRow = indexInBlock < lanes;
            int rows = (helper.getRangeEnd() - helper.getRangeStart()) / lanes;
            boolean lastRow = indexInBlock / lanes == rows;
            int left = helper.getMarginLeft();
            int right = helper.getMarginRight();
            if (lanes > 1) {
                int lane = indexInBlock % lanes;
                int gap = helper.getHGap();
                left += lane * gap / lanes;
                right += gap - (lane + 1) * gap / lanes;
            }
            int top = firstRow ? helper.getMarginTop() : (lanes > 1 ? helper.getVGap() : helper.getDividerHeight());
            int bottom = lastRow ? helper.getMarginBottom() : 0;
            outRect.set(left, top, right, bottom);
        }
    }
}
