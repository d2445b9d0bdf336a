/*
 * Supplies one header row to the vlayout list, laid out by SingleStickyLayoutHelper, that holds a
 * horizontal RecyclerView of filter buttons. The constructor resolves each string resource id in
 * data into a title and builds a StorePrototypeNewestHeaderItemAdapter for them. When data is null
 * or empty no item adapter exists, and reset, setiCheckedPosition and the listener setter do
 * nothing. The view holder attaches the item adapter when the row is created, so onBindViewHolder
 * has nothing to bind.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.newest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.helper.SingleStickyLayoutHelper;

import java.util.ArrayList;

public class StorePrototypeNewestHeaderAdapter extends DelegateAdapter.Adapter<StorePrototypeNewestHeaderAdapter.StorePrototypeNewestHeaderViewHolder> {
    private StorePrototypeNewestHeaderItemAdapter itemAdapter;
    private Context context;

    /**
     * pageType is passed on to the item adapter, where it chooses the exposure keys for the second
     * and third buttons.
     */
    public StorePrototypeNewestHeaderAdapter(Context context, int[] data, int pageType) {
        this.context = context;
        if (data != null && data.length > 0) {
            // 处理数据
            ArrayList<String> titles = new ArrayList<>();
            for (int item : data) {
                titles.add(SuningApplication.getInstance().getResources().getString(item));
            }
            // 初始化item适配器
            itemAdapter = new StorePrototypeNewestHeaderItemAdapter(context, pageType);
            itemAdapter.setData(titles);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleStickyLayoutHelper();
    }
    public void reset() {
        if (itemAdapter != null) {
            itemAdapter.reset();
        }
    }

    /**
     * Only stores the index; the buttons show it when they are next bound, and reset sets it back
     * to 0.
     */
    public void setiCheckedPosition(int iCheckedPosition) {
        if (itemAdapter != null) {
            itemAdapter.setiCheckedPosition(iCheckedPosition);
        }
    }

    public void setmStorePrototypeNewestHeaderClickListener(StorePrototypeNewestHeaderItemAdapter.StorePrototypeNewestHeaderClickListener mStorePrototypeNewestHeaderClickListener) {
        if (itemAdapter != null) {
            itemAdapter.setmStorePrototypeNewestHeaderClickListener(mStorePrototypeNewestHeaderClickListener);
        }
    }

    @Override
    public StorePrototypeNewestHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StorePrototypeNewestHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_store_prototype_newest_header, parent, false));
    }

    @Override
    public void onBindViewHolder(StorePrototypeNewestHeaderViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always one row: the header holding the whole button list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0x1001;
    }

    protected class StorePrototypeNewestHeaderViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        public StorePrototypeNewestHeaderViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                return;
            }
            recyclerView = itemView.findViewById(R.id.rlv_aspnh);
            // Without a context the inner list gets no layout manager or adapter and stays empty.
            if (context == null) {
                return;
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            if (itemAdapter != null) {
                recyclerView.setAdapter(itemAdapter);
            }
            // Stops the inner list from passing nested scrolls to the outer list.
            recyclerView.setNestedScrollingEnabled(false);
        }
    }
}
