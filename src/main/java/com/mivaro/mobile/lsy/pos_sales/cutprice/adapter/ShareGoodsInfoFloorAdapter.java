/*
 * Binds a list of cut-price goods to rows of a share-page floor. Each row gets the host
 * ShareCutPriceActivity as both its click handler and its env, plus its goods item. The row count
 * is cut down to a whole multiple of spanCount, so only complete grid rows are shown.
 * notifyDataSet replaces the data and ignores a null list.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesShareGoodsInfoFloorBinding;

import java.util.ArrayList;
import java.util.List;

public class ShareGoodsInfoFloorAdapter extends RecyclerView.Adapter<ViewHolder<LsyPosSalesShareGoodsInfoFloorBinding>> {

    private ShareCutPriceActivity activity;
    private List<CutPriceDetailResp.CutPriceGoods> goods = new ArrayList<>();
    /**
     * Columns per row. It must be above zero because getItemCount divides by it.
     */
    int spanCount = 1;

    public ShareGoodsInfoFloorAdapter(ShareCutPriceActivity activity, int spanCount) {
        this.activity = activity;
        this.spanCount = spanCount;
    }

    public CutPriceDetailResp.CutPriceGoods getItem(int position) {
        if (goods == null) {
            return null;
        }
        if (position >= 0 && position < goods.size()) {
            return goods.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int count = goods == null ? 0 : goods.size();
        // Integer division drops a final partial row: 7 goods with spanCount 3 give 7/3*3 = 6
        // items, so the seventh goods item is never bound.
        return count / spanCount * spanCount;
    }

    /**
     * A null list leaves the current goods untouched, while an empty list clears them.
     */
    public void notifyDataSet(List<CutPriceDetailResp.CutPriceGoods> list) {
        if (list == null) {
            return;
        }
        goods.clear();
        goods.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder<LsyPosSalesShareGoodsInfoFloorBinding> holder, int position) {
        if (position >= 0 && position < goods.size()) {
            CutPriceDetailResp.CutPriceGoods item = goods.get(position);
            if (item == null) return;
            // The same activity serves as both the click handler and the env variable of the
            // layout.
            holder.binding.setClick(activity);
            holder.binding.setEnv(activity);
            holder.binding.setItem(item);
        }
    }

    @Override
    public ViewHolder<LsyPosSalesShareGoodsInfoFloorBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder<>(LsyPosSalesShareGoodsInfoFloorBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    /**
     * Ids are the positions, so an item's id changes whenever the list shifts.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
