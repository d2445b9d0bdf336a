/*
 * Shows stores by name in a RecyclerView, drawing a check or uncheck background from each
 * StoreInfo's selected flag. Tapping a row only passes that StoreInfo to SelectStoreListener. The
 * adapter never changes selection itself, so the listener's side must update the flags and refresh
 * the list.
 */
package com.mivaro.newpos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.StoreInfo;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreViewHolder> {

    private SelectStoreListener selectStoreListener;
    private List<StoreInfo> storeList;

    public StoreAdapter(SelectStoreListener selectStoreListener, List<StoreInfo> storeList) {
        this.selectStoreListener = selectStoreListener;
        this.storeList = storeList;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows whenever CommUtil.isEmpty holds, so onBindViewHolder is never asked to
        // index an absent list.
        return CommUtil.isEmpty(storeList) ? 0 : storeList.size();
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {

        // Declared final so the click listener below captures this row's store.
        final StoreInfo storeInfo = storeList.get(position);

        if (storeInfo.isSelected()) {
            holder.rbStore.setBackgroundResource(R.drawable.select_store_check);
        } else {
            holder.rbStore.setBackgroundResource(R.drawable.select_store_uncheck);
        }
        // The pressed state mirrors the selection so state-dependent drawables agree with the
        // chosen background.
        holder.rbStore.setPressed(storeInfo.isSelected());
        holder.rbStore.setText(StringUtil.nullToString(storeInfo.getStoreName()));
        // The listener is replaced on every bind because holders are recycled across positions.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectStoreListener !=null) {
                    selectStoreListener.selectStore(storeInfo);
                }
            }
        });
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent,
                false);
        return new StoreViewHolder(itemView);
    }

    /**
     * A single abstract method, so a lambda can be passed as the listener.
     */
    @FunctionalInterface
    public interface SelectStoreListener {
        void selectStore(StoreInfo storeInfo);
    }

    public class StoreViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItem;
        private TextView rbStore;

        public StoreViewHolder(View itemView) {
            super(itemView);

            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            rbStore = (TextView) itemView.findViewById(R.id.rb_store);
        }
    }
}
