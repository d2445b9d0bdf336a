/*
 * Lists filter groups as cards, each holding a nested three-column grid of that group's values,
 * driven by its own GoodsFilterChildAdapter. Binding a card normalizes the group's value list: a
 * "price" group gets a price-range entry of view type 1 at index 0, created even when the group
 * has no values. The grid's decoration and span sizes are then switched to match. Tapping a card
 * header toggles between showing only the first grid row and the full grid, animating bounds
 * inside the container given to the constructor. The expand flag lives on the GoodsFilter model,
 * so it survives rebinding.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter.filter;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.filter.GoodsFilter;
import com.mivaro.mobile.psc.cshop.cshop.model.filter.GoodsFilterValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选弹窗内部卡片
 *
 */
public class GoodsFilterParentAdapter extends RecyclerView.Adapter<GoodsFilterParentAdapter.ParentViewHolder> {

    /**
     * Scene root passed to TransitionManager, so bound changes of views under it are animated when
     * a card expands or collapses.
     */
    private ViewGroup container;
    private List<GoodsFilter> filters;
    /**
     * Set in onCreateViewHolder before the holder is built, because the holder's constructor uses
     * it for its GridLayoutManager.
     */
    private Context context;

    public GoodsFilterParentAdapter(ViewGroup container, List<GoodsFilter> filters) {
        this.container = container;
        this.filters = filters;
    }

    @Override
    public int getItemCount() {
        return filters == null ? 0 : filters.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ParentViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public ParentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        return new ParentViewHolder(LayoutInflater.from(context).inflate(R.layout.cshop_item_goods_filter_parent, viewGroup, false));
    }

    class ParentViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout layout;
        private TextView title;
        private ImageView up;
        private RecyclerView childList;
        private GoodsFilterChildAdapter childAdapter;
        private GridLayoutManager layoutManager;


        ParentViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout_goods_filter_parent);
            title = itemView.findViewById(R.id.tv_goods_filter_parent_title);
            up = itemView.findViewById(R.id.iv_goods_filter_parent_arrow);

            childList = itemView.findViewById(R.id.rv_goods_filter_child);
            // Three columns; both decorations and the price span lookup below assume this count.
            layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
            childList.setLayoutManager(layoutManager);
            childList.setItemAnimator(new DefaultItemAnimator());
        }

        private void bind(int position) {
            final GoodsFilter goodsFilter = filters.get(position);
            if (goodsFilter == null) return;
            title.setText(goodsFilter.getFieldNameDesc());
            // Restores the expanded look for groups whose model is already expanded.
            if (goodsFilter.isExpand()) {
                childList.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                up.setImageResource(R.drawable.cshop_ic_arrow_up_filter);
            }

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Transitions need API 19; below that level the size changes without
                    // animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        TransitionManager.beginDelayedTransition(container, new ChangeBounds());
                    }

                    // The cast requires the grid's parent in the item layout to be a LinearLayout.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childList.getLayoutParams();
                    if (goodsFilter.isExpand()) {
                        // 首行内容高度
                        RecyclerView.ViewHolder viewHolder = childList.findViewHolderForAdapterPosition(0);
                        // If the first row is not laid out yet, the click does nothing and the
                        // expand flag is left unchanged.
                        if (viewHolder == null) return;
                        // Collapsed height is one row plus 10, the top offset both decorations
                        // give the first row.
                        layoutParams.height = viewHolder.itemView.getHeight() + 10;
                        up.setImageResource(R.drawable.cshop_ic_arrow_down_filter);
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        up.setImageResource(R.drawable.cshop_ic_arrow_up_filter);
                    }
                    childList.requestLayout();
                    // Flipped after the layout change, so the branch above reads the state from
                    // before the tap.
                    goodsFilter.setExpand(!goodsFilter.isExpand());
                }
            });

            // Read from the model again; the branches below may replace or extend this list before
            // it is handed to the child adapter.
            List<GoodsFilterValue> goodsFilterValues = filters.get(position).getValues();
            configureSpans(goodsFilter.getFieldName());
            if (goodsFilterValues == null || goodsFilterValues.size() == 0) {
                // A price group with no presets still gets the typed-range entry, stored back on
                // the model so later binds see a non-empty list. With a single row there is
                // nothing to collapse, so the arrow is hidden.
                if ("price".equals(goodsFilter.getFieldName())) {
                    goodsFilterValues = new ArrayList<>();
                    GoodsFilterValue goodsFilterValue = new GoodsFilterValue();
                    goodsFilterValue.setViewType(1);
                    goodsFilterValues.add(goodsFilterValue);
                    filters.get(position).setValues(goodsFilterValues);
                    childList.setVisibility(View.VISIBLE);
                    up.setVisibility(View.GONE);
                } else {
                    // Non-price groups with no values hide the grid entirely.
                    childList.setVisibility(View.GONE);
                }

            } else {
                childList.setVisibility(View.VISIBLE);
                if ("price".equals(goodsFilter.getFieldName())) {
                    // Inserts the price entry only when index 0 is not one already, so rebinding
                    // the same group does not add a second one.
                    if (goodsFilter.getValues().get(0).getItemViewType() != 1) {
                        GoodsFilterValue goodsFilterValue = new GoodsFilterValue();
                        goodsFilterValue.setViewType(1);
                        goodsFilterValues.add(0, goodsFilterValue);
                    }
                }
                // The arrow appears only when the values fill more than one row of three; for
                // price groups the count includes the price entry.
                if (goodsFilterValues.size() <= 3) {
                    up.setVisibility(View.GONE);
                } else {
                    up.setVisibility(View.VISIBLE);
                }
            }
            // 0单选
            // 1多选
            boolean multiSelect = "0".equals(goodsFilter.getIsMultiSel());

            // multiSelect is true for "0", which makes the child adapter route taps through
            // selectPosition and leave at most one entry checked. A bound price entry forces that
            // path anyway. A fresh child adapter is made on every bind, so its pendingValue starts
            // empty.
            childAdapter = new GoodsFilterChildAdapter(goodsFilterValues, multiSelect);
            childList.setAdapter(childAdapter);
        }


        /**
         * Per-column padding for a plain grid, with column = position % 3. For example, position 5
         * is in the third column and gets left 10 and right 20. Every cell gets 10 on top.
         */
        private RecyclerView.ItemDecoration defaultDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                outRect.top = 10;
                if (position % 3 == 0) { //第一列，左边＋20
                    outRect.left = 20;
                } else if (position % 3 == 2) { //第三列，左＋10，右＋20
                    outRect.left = 10;
                    outRect.right = 20;
                } else {
                    outRect.left = 10; // 其余列左边＋10
                }
            }
        };

        /**
         * The price entry at position 0 spans the row, so presets start at position 1. A position
         * % 3 of 1, 2 or 0 maps to the first, middle or third column; for example, position 4
         * starts the second preset row.
         */
        private RecyclerView.ItemDecoration priceDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);

                // The full-width price row gets 20 on both sides and 20 below, separating it from
                // the presets.
                if (position == 0) {
                    outRect.top = 10;
                    outRect.left = 20;
                    outRect.right = 20;
                    outRect.bottom = 20;
                    return;
                }
                if ((position) % 3 == 1) { //第一列，左边＋20
                    outRect.left = 20;
                } else if ((position) % 3 == 0) { //第三列，左＋10，右＋20
                    outRect.left = 10;
                    outRect.right = 20;
                } else {
                    outRect.left = 10; // 其余列左边＋10
                }
                outRect.bottom = 10;
            }
        };

        /**
         * Holders are reused across filters, so both decorations are removed before the matching
         * one is added, to keep them from stacking on rebinds.
         */
        private void configureSpans(String fieldName) {
            if ("price".equals(fieldName)) {
                childList.removeItemDecoration(defaultDecoration);
                childList.removeItemDecoration(priceDecoration);
                childList.addItemDecoration(priceDecoration);
                // The price entry takes all three spans; presets take one each.
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        return i == 0 ? 3 : 1;
                    }
                });
            } else {
                childList.removeItemDecoration(priceDecoration);
                childList.removeItemDecoration(defaultDecoration);
                childList.addItemDecoration(defaultDecoration);
                // Every value takes one span, giving three per row.
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        return 1;
                    }
                });
            }
        }
    }
}
