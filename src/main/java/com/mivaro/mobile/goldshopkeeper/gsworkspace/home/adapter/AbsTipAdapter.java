/*
 * Base adapter for a DragDropGridView whose tiles can be reordered by dragging. The drag callbacks
 * from OnDragDropListener arrive in order: started, then hovered many times, then finished. They
 * move the dragged entry around inside the backing list, and the grid redraws after every step.
 * Before each change the current left and top of the visible children are cached by item id. After
 * the next layout, every child that moved is animated from its old place to its new one. When a
 * drop changes the entry's position, the new list is passed to
 * DragDropListener.onDataSetChangedForResult.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.listener.OnDragDropListener;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.DragDropGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class AbsTipAdapter extends BaseAdapter implements OnDragDropListener {

    private static final String TAG = "AbsTipAdapter";
    protected Context mContext;

    /**
     * The ordered tiles shown by the grid. During a drag this list is reordered directly.
     */
    protected ArrayList<GSPageEntryBean> GSPageEntryBeen =null;
    /**
     * The entry being dragged. It is set by popDragEntry and cleared by handleDrop. While it is
     * null, markDropArea and handleDrop do nothing.
     */
    private GSPageEntryBean tempGSPageEntryBean = null;
    /**
     * tempTipIndex is where the drag started. mDragEnteredTipIndex is where the dragged entry
     * currently sits in the list. newTipIndex records where it was dropped.
     */
    private int tempTipIndex = -1;
    private int newTipIndex = -1;
    private int mDragEnteredTipIndex = -1;
    /**
     * Set when the entry is dropped on a remove target, so that onDragFinished skips handleDrop.
     */
    private boolean mAwaitingRemove = false;
    /**
     * While true, setData ignores incoming lists so the order being dragged is not overwritten.
     */
    private boolean mDelayCursorUpdates = false;
    private boolean mInDragging = false;
    /**
     * Both limits are exclusive. A hovered index must be greater than the start limit and less
     * than the end limit. With the defaults of -1 and MAX_VALUE, every index in the list
     * qualifies.
     */
    private int mTilesStartLimit = -1;
    private int mTilesEndLimit = Integer.MAX_VALUE;
    /**
     * Maps an item id to the child's top and left before a data change. The pre-draw pass reads
     * these maps and then clears them.
     */
    private final HashMap<Long, Integer> mItemIdTopMap = new HashMap<Long, Integer>();
    private final HashMap<Long, Integer> mItemIdLeftMap = new HashMap<Long, Integer>();
    private int mAnimationDuration;
    /**
     * A shared placeholder entry. Its id is held in the anonymous subclass's own field.
     */
    public static GSPageEntryBean BLANK_ENTRY = new GSPageEntryBean() {
        private int id;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public void setId(int id) {
            this.id = id;
        }
    };
    protected  DragDropListener mDragDropListener;

    protected static class ViewTypes {
        public static final int TILE = 0;
        public static final int COUNT = 1;
    }

    public AbsTipAdapter(Context context, DragDropListener dragDropListener) {
        super();
        mDragDropListener = dragDropListener;
        mContext = context;
        GSPageEntryBeen =new ArrayList<GSPageEntryBean>();
        mAnimationDuration = 300;
    }

    @Override
    public int getCount() {
        return GSPageEntryBeen ==null?0:GSPageEntryBeen.size();
    }

    @Override
    public int getViewTypeCount() {
        return ViewTypes.COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        return ViewTypes.TILE;
    }

    public int getTilesStartLimit() {
        return mTilesStartLimit;
    }

    public int getTilesEndLimit() {
        return mTilesEndLimit;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

    @Override
    public GSPageEntryBean getItem(int position) {
        return GSPageEntryBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The bean id serves as the stable id, and the offset maps are keyed by it. Two entries
        // with the same id would share one cached position.
        return GSPageEntryBeen.get(position).getId();
    }

    @Override
    public boolean isEnabled(int position) {
        // Every position is enabled as soon as the list is non-empty.
        return getCount() > 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public void onDragStarted(int x, int y, View view) {
        setInDragging(true);
        // indexOf returns -1 if the view's entity is not in the list. popDragEntry then ignores
        // it, and no drag entry is held.
        int mDragStartedTipIndex = GSPageEntryBeen.indexOf(getDragEntity(view));
        popDragEntry(mDragStartedTipIndex);
    }

    @Override
    public void onDragFinished(int x, int y) {
        setInDragging(false);
        if (!mAwaitingRemove) {
            handleDrop();
        }
        mAwaitingRemove = false;
    }

    @Override
    public void onDragHovered(int x, int y, View view) {
        if (view == null)
            return;
        int index = GSPageEntryBeen.indexOf(getDragEntity(view));
        // Hovering over the cell the entry already occupies does nothing. A hover outside the list
        // or the tile limits also does nothing.
        if (mInDragging && mDragEnteredTipIndex != index && isIndexInBound(index) && index > mTilesStartLimit
                && index < mTilesEndLimit) {
            markDropArea(index);
        }
    }

    @Override
    public void onDroppedOnRemove() {
        // Only takes effect while an entry is being dragged. Afterwards the entry keeps its moved
        // place, and tempGSPageEntryBean stays set.
        if (tempGSPageEntryBean != null)
            mAwaitingRemove = true;

    }

    protected abstract GSPageEntryBean getDragEntity(View v);

    protected void setTilesEndLimit(int tilesEndLimit) {
        this.mTilesEndLimit = tilesEndLimit;
    }

    protected void setTilesStartLimit(int tilesStartLimit) {
        this.mTilesStartLimit = tilesStartLimit;
    }

    /**
     * 替换当前数据位置
     * @param hoverIndex 即将要替换的位置
     */
    private void markDropArea(int hoverIndex) {
        // Moves the entry at mDragEnteredTipIndex to hoverIndex. Take [A,B,C,D] with B at 1 and a
        // hover at 3. Removing index 1 gives [A,C,D], and inserting at 3 gives [A,C,D,B]. The
        // entered index becomes 3. Offsets are cached before the list changes so the animation can
        // start from the old places.
        if (tempGSPageEntryBean == null || !isIndexInBound(mDragEnteredTipIndex) || !isIndexInBound(hoverIndex))
            return;
        cacheOffsetsForDataSetChange();
        GSPageEntryBean temp = GSPageEntryBeen.get(mDragEnteredTipIndex);
        GSPageEntryBeen.remove(mDragEnteredTipIndex);
        mDragEnteredTipIndex = hoverIndex;
        GSPageEntryBeen.add(hoverIndex, temp);
        onDataSetChangedForAnimation();
        notifyDataSetChanged();
    }

    public void handleDrop() {
        if (tempGSPageEntryBean == null)
            return;
        // The entry already sits at mDragEnteredTipIndex after the hovers, so set only rewrites
        // that slot. In the example above, index 3 keeps B.
        if (isIndexInBound(mDragEnteredTipIndex) && mDragEnteredTipIndex != tempTipIndex) {
            newTipIndex = mDragEnteredTipIndex;
            GSPageEntryBeen.set(newTipIndex, tempGSPageEntryBean);
            cacheOffsetsForDataSetChange();
            notifyDataSetChanged();
        } else if (isIndexInBound(tempTipIndex)) {
            // Reached when the drop index equals the start index, or when the drop index is out of
            // range while the start index is in range.
            GSPageEntryBeen.remove(mDragEnteredTipIndex);
            GSPageEntryBeen.add(tempTipIndex, tempGSPageEntryBean);
            newTipIndex = tempTipIndex;
            notifyDataSetChanged();
        }
        tempGSPageEntryBean = null;
        // The listener is told only when the final index differs from the start index. A drag that
        // ends where it began reports nothing.
        if (tempTipIndex != mDragEnteredTipIndex) {
            mDragDropListener.onDataSetChangedForResult( GSPageEntryBeen);
        }
    }

    public boolean isIndexInBound(int index) {
        return index >= 0 && index < GSPageEntryBeen.size();
    }

    public void setInDragging(boolean inDragging) {
        mDelayCursorUpdates = inDragging;
        mInDragging = inDragging;
    }

    public void onDataSetChangedForAnimation(long... dragViewItemId) {
        animateGridView(dragViewItemId);
    }

    /**
     * Called with the varargs array. When no ids are passed the array is empty, so this always
     * returns false.
     */
    private boolean containsId(long[] idList, long id) {
        for (int i = 0; i < idList.length; i++) {
            if (idList[i] == id)
                return true;
        }
        return false;
    }

    private void animateGridView(final long... dragViewIds) {
        // Without cached offsets there is nothing to animate from. This happens, for example, in
        // setData when no offsets are waiting.
        if (mItemIdTopMap.isEmpty())
            return;
        final DragDropGridView gridView = mDragDropListener.getDragDropGirdView();
        final ViewTreeObserver observer = gridView.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself at once, so it runs for exactly the next draw after
                // the data change.
                observer.removeOnPreDrawListener(this);
                int firstVisiblePosition = gridView.getFirstVisiblePosition();
                AnimatorSet animatorSet = new AnimatorSet();
                List<Animator> animators = new ArrayList<Animator>();
                for (int i = 0; i < gridView.getChildCount(); i++) {
                    View child = gridView.getChildAt(i);
                    int position = firstVisiblePosition + i;
                    if (!isIndexInBound(position))
                        continue;
                    long itemId = getItemId(position);
                    // A child whose id was passed in fades in instead of sliding. The loop then
                    // stops, so the children after it are not animated.
                    if (containsId(dragViewIds, itemId)) {
                        Animator animator = ObjectAnimator.ofFloat(child, "alpha", 0f, 1f);
                        animators.add(animator);
                        break;
                    }
                    Integer startTop = mItemIdTopMap.get(itemId);
                    Integer startLeft = mItemIdLeftMap.get(itemId);
                    int top = child.getTop();
                    int left = child.getLeft();
                    if (startLeft != null) {
                        if (startLeft != left) {
                            // Each child starts shifted back to where it was and slides to zero.
                            // If the cached left was 200 and the new left is 0, translationX runs
                            // from 200 to 0 over 300 ms.
                            int xOffset = startLeft - left;
                            Animator animator = ObjectAnimator.ofFloat(child, "translationX", xOffset, 0);
                            animators.add(animator);
                        }
                    }
                    if (startTop != null) {
                        if (startTop != top) {
                            int yOffset = (startTop - top);
                            Animator animator = ObjectAnimator.ofFloat(child, "translationY", yOffset, 0);
                            animators.add(animator);
                        }
                    }
                }
                if (animators.size() > 0) {
                    animatorSet.setDuration(mAnimationDuration).playTogether(animators);
                    animatorSet.start();
                }
                // Clearing the maps makes the cached positions single-use. A later call without
                // new caching returns early.
                mItemIdTopMap.clear();
                mItemIdLeftMap.clear();
                return true;
            }
        });
    }

    private void saveOffsets() {
        DragDropGridView dragDropGridView = mDragDropListener.getDragDropGirdView();
        int firstVisiblePosition = dragDropGridView.getFirstVisiblePosition();
        for (int i = 0; i < dragDropGridView.getChildCount(); i++) {
            View child = dragDropGridView.getChildAt(i);
            int position = firstVisiblePosition + i;
            if (!isIndexInBound(position))
                continue;
            long itemId = getItemId(position);
            mItemIdTopMap.put(itemId, child.getTop());
            mItemIdLeftMap.put(itemId, child.getLeft());
        }
    }

    public void cacheOffsetsForDataSetChange() {
        saveOffsets();
    }

    /**
     * Records the start of a drag. Calling markDropArea with the same index removes the entry and
     * re-inserts it in place, which still caches offsets and refreshes the grid.
     */
    public void popDragEntry(int dragIndex) {
        if (isIndexInBound(dragIndex)) {
            tempGSPageEntryBean = GSPageEntryBeen.get(dragIndex);
            tempTipIndex = dragIndex;
            mDragEnteredTipIndex = dragIndex;
            markDropArea(dragIndex);
        }
    }

    public void setData(List<GSPageEntryBean> GSPageEntryBeenList) {
        // A null list is ignored, and so is any list that arrives during a drag. Otherwise the
        // contents are copied into the adapter's own list.
        if (!mDelayCursorUpdates && GSPageEntryBeenList !=null) {
            this.GSPageEntryBeen.clear();
            this.GSPageEntryBeen.addAll(GSPageEntryBeenList);
            notifyDataSetChanged();
            onDataSetChangedForAnimation();
        }
    }

    public interface DragDropListener {
        public void onDataSetChangedForResult( ArrayList<GSPageEntryBean> GSPageEntryBeen);
        DragDropGridView getDragDropGirdView();
    }
}
