package com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivaro.mobile.components.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.components.vlayout.layout.StaggeredGridLayoutHelper;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.holder.RcmdGoodsHolder;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.ShoppingGardenGoods;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.GusFavFragment;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The recommended goods of one guess-you-like tab in a two-column staggered grid.
 */
public class TabRecommendAdapter extends DelegateAdapter.Adapter<RcmdGoodsHolder> {
    private final Activity activity;
    private final StaggeredGridLayoutHelper layoutHelper;
    /** Position of the tab, sent with the exposure of its goods. */
    private final int tabPosition;
    private List<ShoppingGardenGoods> goodsList;
    private RcmdGoodsHolder.ItemActionListener itemActionListener;
    /** Positions whose exposure has already been reported for the current data. */
    private final Set<Integer> exposedPositions = new HashSet<>();

    public TabRecommendAdapter(Activity activity, GusFavFragment fragment, StaggeredGridLayoutHelper layoutHelper, int tabPosition) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.tabPosition = tabPosition;
    }

    public void setData(List<ShoppingGardenGoods> goodsList) {
        this.goodsList = goodsList;
        exposedPositions.clear();
    }

    public void setItemActionListener(RcmdGoodsHolder.ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RcmdGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RcmdGoodsHolder(LayoutInflater.from(activity).inflate(R.layout.myebuy_item_rcmd_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RcmdGoodsHolder holder, int position) {
        holder.bind(goodsList.get(position), itemActionListener);
        if (exposedPositions.add(position)) {
            StatisticsTracker.trackExposure("139", "8", String.valueOf(139080004 + tabPosition));
        }
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }
}
