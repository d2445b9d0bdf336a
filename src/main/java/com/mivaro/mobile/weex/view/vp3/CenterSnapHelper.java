package com.mivaro.mobile.weex.view.vp3;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Settles a recycler view laid out by a BannerLayoutManager with a page in the centre: a fling
 * moves one page in its direction, a drag that comes to rest slides to the nearest page.
 */
public class CenterSnapHelper extends RecyclerView.OnFlingListener {

    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            BannerLayoutManager layoutManager = layoutManager();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null) {
                scrollBy(layoutManager, layoutManager.getOffsetToPosition(layoutManager.getCurrentPosition()));
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView.setOnFlingListener(null);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
            recyclerView.setOnFlingListener(this);
        }
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        BannerLayoutManager layoutManager = layoutManager();
        if (layoutManager == null || layoutManager.getItemCount() == 0) {
            return false;
        }
        int velocity = layoutManager.getOrientation() == BannerLayoutManager.HORIZONTAL ? velocityX : velocityY;
        if (Math.abs(velocity) < recyclerView.getMinFlingVelocity()) {
            return false;
        }
        int target = layoutManager.getCurrentPosition() + (velocity > 0 ? 1 : -1);
        if (!layoutManager.getInfinite()) {
            target = Math.max(0, Math.min(target, layoutManager.getItemCount() - 1));
        }
        scrollBy(layoutManager, layoutManager.getOffsetToPosition(target));
        return true;
    }

    private BannerLayoutManager layoutManager() {
        RecyclerView.LayoutManager layoutManager = recyclerView == null ? null : recyclerView.getLayoutManager();
        return layoutManager instanceof BannerLayoutManager ? (BannerLayoutManager) layoutManager : null;
    }

    private void scrollBy(BannerLayoutManager layoutManager, int distance) {
        if (distance == 0) {
            return;
        }
        if (layoutManager.getOrientation() == BannerLayoutManager.HORIZONTAL) {
            recyclerView.smoothScrollBy(distance, 0);
        } else {
            recyclerView.smoothScrollBy(0, distance);
        }
    }
}
