/*
 * Forwards list-diff callbacks to VLayoutBaseQuickAdapter, shifting every position by the
 * adapter's current header count so that data-list indices become adapter positions. For example,
 * with 2 headers, inserting 3 items at 0 notifies positions 2 to 4. The header count is read again
 * on each callback, and counts and payloads pass through unchanged.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.vlayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListUpdateCallback;

public final class VLayoutBaseQuickAdapterListUpdateCallback implements ListUpdateCallback {
    @NonNull
    private final VLayoutBaseQuickAdapter adapter;

    public VLayoutBaseQuickAdapterListUpdateCallback(@NonNull VLayoutBaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position + adapter.getHeaderLayoutCount(), count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position + adapter.getHeaderLayoutCount(), count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition + adapter.getHeaderLayoutCount(), toPosition + adapter.getHeaderLayoutCount());
    }

    @Override
    public void onChanged(int position, int count, @Nullable Object payload) {
        adapter.notifyItemRangeChanged(position + adapter.getHeaderLayoutCount(), count, payload);
    }
}
