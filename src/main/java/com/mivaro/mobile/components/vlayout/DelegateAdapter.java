package com.mivaro.mobile.components.vlayout;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One RecyclerView adapter made of sub-adapters ("floors"), each laid out by its own LayoutHelper
 * (onCreateLayoutHelper) through the VirtualLayoutManager given to the constructor. With
 * hasConsistItemType the sub-adapters' view types are shared (equal types, equal views); otherwise
 * each sub-adapter's types are kept apart. A change in a sub-adapter refreshes the whole list.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A floor of a DelegateAdapter. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

        private String adapterId;

        /** How this floor is laid out (called when it is added). */
        public abstract LayoutHelper onCreateLayoutHelper();

        /** Like onBindViewHolder, with the position in the whole list. */
        protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal) {
        }

        /** A unique id of this floor (see DelegateAdapter.obtainSubAdapter). */
        public String obtainAdapterId() {
            if (adapterId == null) {
                adapterId = UUID.randomUUID().toString();
            }
            return adapterId;
        }
    }

    private final VirtualLayoutManager layoutManager;
    private final boolean hasConsistItemType;
    private final List<Entry> entries = new ArrayList<>();
    private final Map<Adapter<?>, Entry> byAdapter = new IdentityHashMap<>();
    /** Global view type to (adapter, its own type). */
    private final SparseArray<Entry> typeOwner = new SparseArray<>();
    private final SparseArray<Integer> typeLocal = new SparseArray<>();
    private final Map<Entry, SparseArray<Integer>> localToGlobal = new IdentityHashMap<>();
    private int nextType = 1;
    private int total;

    private final class Entry {
        final Adapter adapter;
        final LayoutHelper helper;
        final RecyclerView.AdapterDataObserver observer;
        int start;

        Entry(Adapter adapter) {
            this.adapter = adapter;
            LayoutHelper h = adapter.onCreateLayoutHelper();
            this.helper = h;
            this.observer = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    relayout();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    relayout();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    relayout();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    relayout();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    relayout();
                }
            };
        }
    }

    public DelegateAdapter(@NonNull VirtualLayoutManager layoutManager) {
        this(layoutManager, false);
    }

    public DelegateAdapter(@NonNull VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.layoutManager = layoutManager;
        this.hasConsistItemType = hasConsistItemType;
        layoutManager.setDelegate(this);
    }

    public VirtualLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /** Replaces all floors with adapters. */
    public void setAdapters(List<? extends Adapter> adapters) {
        detachAll();
        if (adapters != null) {
            for (Adapter a : adapters) {
                attach(entries.size(), a);
            }
        }
        relayout();
    }

    public void addAdapter(Adapter adapter) {
        addAdapter(entries.size(), adapter);
    }

    public void addAdapter(int index, Adapter adapter) {
        if (adapter == null || byAdapter.containsKey(adapter)) {
            return;
        }
        attach(Math.max(0, Math.min(index, entries.size())), adapter);
        relayout();
    }

    public void addAdapters(List<? extends Adapter> adapters) {
        if (adapters == null) {
            return;
        }
        for (Adapter a : adapters) {
            if (a != null && !byAdapter.containsKey(a)) {
                attach(entries.size(), a);
            }
        }
        relayout();
    }

    public void removeAdapter(Adapter adapter) {
        Entry e = byAdapter.remove(adapter);
        if (e != null) {
            entries.remove(e);
            detach(e);
            relayout();
        }
    }

    public void removeAdapter(int index) {
        if (index >= 0 && index < entries.size()) {
            removeAdapter(entries.get(index).adapter);
        }
    }

    public void removeFirstAdapter() {
        removeAdapter(0);
    }

    public void removeLastAdapter() {
        removeAdapter(entries.size() - 1);
    }

    /** Removes all floors (call notifyDataSetChanged or add floors afterwards). */
    public void clear() {
        detachAll();
        relayout();
    }

    public int getAdaptersCount() {
        return entries.size();
    }

    /** The floor with id adapterId (obtainAdapterId) if it is a clazz; else null. */
    public <T extends Adapter> T obtainSubAdapter(String adapterId, Class<T> clazz) {
        if (adapterId == null || clazz == null) {
            return null;
        }
        for (Entry e : entries) {
            if (adapterId.equals(e.adapter.obtainAdapterId()) && clazz.isInstance(e.adapter)) {
                return clazz.cast(e.adapter);
            }
        }
        return null;
    }

    /** The floor holding position, or null. */
    public Adapter findAdapterByPosition(int position) {
        Entry e = findEntry(position);
        return e == null ? null : e.adapter;
    }

    /** Position inside its floor of the whole-list position (-1 when none). */
    public int findOffsetPosition(int position) {
        Entry e = findEntry(position);
        return e == null ? -1 : position - e.start;
    }

    LayoutHelper findLayoutHelper(int position) {
        Entry e = findEntry(position);
        return e == null ? null : e.helper;
    }

    List<LayoutHelper> getLayoutHelpers() {
        List<LayoutHelper> helpers = new ArrayList<>();
        for (Entry e : entries) {
            if (e.helper != null) {
                helpers.add(e.helper);
            }
        }
        return Collections.unmodifiableList(helpers);
    }

    private void attach(int index, Adapter adapter) {
        Entry e = new Entry(adapter);
        entries.add(index, e);
        byAdapter.put(adapter, e);
        adapter.registerAdapterDataObserver(e.observer);
    }

    private void detach(Entry e) {
        try {
            e.adapter.unregisterAdapterDataObserver(e.observer);
        } catch (IllegalStateException ignored) {
            // not registered
        }
        localToGlobal.remove(e);
    }

    private void detachAll() {
        for (Entry e : entries) {
            detach(e);
        }
        entries.clear();
        byAdapter.clear();
        typeOwner.clear();
        typeLocal.clear();
        localToGlobal.clear();
    }

    private void relayout() {
        recount();
        notifyDataSetChanged();
    }

    private void recount() {
        int start = 0;
        for (Entry e : entries) {
            e.start = start;
            int count = e.adapter.getItemCount();
            if (e.helper != null) {
                e.helper.setItemCount(count);
                e.helper.setRange(count > 0 ? start : -1, count > 0 ? start + count - 1 : -1);
            }
            start += count;
        }
        total = start;
    }

    private Entry findEntry(int position) {
        if (position < 0) {
            return null;
        }
        for (Entry e : entries) {
            int count = e.adapter.getItemCount();
            if (position >= e.start && position < e.start + count) {
                return e;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        recount();
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        Entry e = findEntry(position);
        if (e == null) {
            return 0;
        }
        int local = e.adapter.getItemViewType(position - e.start);
        if (hasConsistItemType) {
            if (typeOwner.get(local) == null) {
                typeOwner.put(local, e);
                typeLocal.put(local, local);
            }
            return local;
        }
        SparseArray<Integer> map = localToGlobal.get(e);
        if (map == null) {
            map = new SparseArray<>();
            localToGlobal.put(e, map);
        }
        Integer global = map.get(local);
        if (global == null) {
            global = nextType++;
            map.put(local, global);
            typeOwner.put(global, e);
            typeLocal.put(global, local);
        }
        return global;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Entry e = typeOwner.get(viewType);
        if (e == null || !entries.contains(e)) {
            // the owner was removed: any floor with this type makes the view
            e = entries.isEmpty() ? null : entries.get(0);
            if (e == null) {
                throw new IllegalStateException("no sub-adapter for view type " + viewType);
            }
        }
        Integer local = typeLocal.get(viewType);
        return e.adapter.onCreateViewHolder(parent, local == null ? viewType : local);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Entry e = findEntry(position);
        if (e == null) {
            return;
        }
        holder.itemView.setTranslationY(0);
        holder.itemView.setTranslationZ(0);
        e.adapter.onBindViewHolder(holder, position - e.start);
        e.adapter.onBindViewHolderWithOffset(holder, position - e.start, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        holder.itemView.setTranslationY(0);
        holder.itemView.setTranslationZ(0);
        Entry e = typeOwner.get(holder.getItemViewType());
        if (e != null && entries.contains(e)) {
            e.adapter.onViewRecycled(holder);
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        for (Entry e : entries) {
            e.adapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        for (Entry e : entries) {
            e.adapter.onDetachedFromRecyclerView(recyclerView);
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
