/*
 * RecyclerView holder that exposes its item view and caches child lookups by id.
 */
package com.jalririo.chatlib.view;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterViewHolder<T extends View> extends RecyclerView.ViewHolder implements ViewHolder<T> {
    private SparseArray<View> views = new SparseArray<>();


    public AdapterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public View getContentView() {
        return itemView;
    }

    @Override
    public T getView(int id) {
        // Each id is found once and then reused; a missing id caches null, so it is searched again
        // on the next call. The cast to T is unchecked.
        View view = views.get(id);
        if(view == null){
            view = itemView.findViewById(id);
            views.put(id,view);
        }
        return (T) view;
    }
}
