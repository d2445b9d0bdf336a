/*
 * Lists physical stores in a RecyclerView, showing each PhyStoreInfo name with a checkbox image
 * when its selected flag is set. A row tap only forwards the PhyStoreInfo to
 * SelectStoreShopListener. Selection changes and refreshes are left to the listener's owner.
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
import com.mivaro.newpos.entity.PhyStoreInfo;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class StoreShopAdapter extends RecyclerView.Adapter<StoreShopAdapter.StoreShopViewHolder> {

    private SelectStoreShopListener selectStoreShopListener;
    private List<PhyStoreInfo> storeShopList;

    public StoreShopAdapter(SelectStoreShopListener selectStoreShopListener, List<PhyStoreInfo> storeShopList) {
        this.selectStoreShopListener = selectStoreShopListener;
        this.storeShopList = storeShopList;
    }

    @Override
    public int getItemCount() {
        // Returns zero rows whenever CommUtil.isEmpty holds, which guards the get call in
        // onBindViewHolder.
        return CommUtil.isEmpty(storeShopList) ? 0 : storeShopList.size();
    }

    @Override
    public void onBindViewHolder(StoreShopViewHolder holder, int position) {

        // Declared final so the click listener captures this row's store.
        final PhyStoreInfo phyStoreInfo = storeShopList.get(position);

        holder.tvStore.setText(StringUtil.nullToString(phyStoreInfo.getPhyStoreName()));
        // The selected state sets the checkbox image as a background.
        if (phyStoreInfo.isSelected()) {
            holder.tvCheckStatus.setBackgroundResource(R.drawable.common_checkbox_sel);
        } else {
            // The background is cleared because a recycled holder may still show the checked image
            // from another store.
            holder.tvCheckStatus.setBackground(null);
        }
        // Rebound on each bind so a recycled holder reports the store now at this position.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectStoreShopListener !=null) {
                    selectStoreShopListener.selectStoreShop(phyStoreInfo);
                }
            }
        });
    }

    @Override
    public StoreShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_shop, parent,
                false);
        return new StoreShopViewHolder(itemView);
    }

    /**
     * Has one method, so a lambda can serve as the listener.
     */
    @FunctionalInterface
    public interface SelectStoreShopListener {
        void selectStoreShop(PhyStoreInfo phyStoreInfo);
    }

    public class StoreShopViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItem;
        private TextView tvStore;
        private TextView tvCheckStatus;

        public StoreShopViewHolder(View itemView) {
            super(itemView);

            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tvStore = (TextView) itemView.findViewById(R.id.tv_store);
            // The status view shows the checkbox image through its background only.
            tvCheckStatus = (TextView) itemView.findViewById(R.id.tv_check_status);
        }
    }
}
