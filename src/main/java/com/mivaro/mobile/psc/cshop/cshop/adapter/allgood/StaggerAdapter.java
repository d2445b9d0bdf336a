/*
 * Binds a list of GoodsEntity items into a staggered grid by pairing each numeric view type with
 * one of four holder classes. onNewCreateViewHolder builds the holder for a view type and hands it
 * the shared context and click listener; every holder except the image-only one also gets the
 * showCart flag. onNewBindViewHolder later checks the holder's concrete class and passes it the
 * item at that position through setData.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter.allgood;

import android.content.Context;
import android.view.ViewGroup;

import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsEntity;
import com.mivaro.mobile.psc.cshop.listener.ViewItemClickListener;
import com.mivaro.mobile.psc.cshop.widget.PracticalRecyclerView.AbstractAdapter;
import com.mivaro.mobile.psc.cshop.widget.PracticalRecyclerView.AbstractViewHolder;

/**
 * 瀑布流样式
 *
 */
public class StaggerAdapter extends AbstractAdapter<GoodsEntity, AbstractViewHolder> {

    private Context context;
    private ViewItemClickListener itemClickListener;
    /**
     * Fixed at construction and copied into every holder created afterwards, so one adapter shows
     * or hides the cart for all its rows.
     */
    private boolean showCart;

    public StaggerAdapter(Context context, ViewItemClickListener itemClickListener, boolean showCart) {
        super();
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.showCart = showCart;
    }
    @Override
    protected void onNewBindViewHolder(AbstractViewHolder holder, int position) {
        // Dispatch goes by the holder's class, not the view type, so the mapping in
        // onNewCreateViewHolder alone decides which setData runs.
        if (holder instanceof StaggerViewShortHolder) {
            ((StaggerViewShortHolder) holder).setData(get(position));
        } else if (holder instanceof StaggerViewLongHolder) {
            ((StaggerViewLongHolder) holder).setData(get(position));
        } else if (holder instanceof StaggerViewImageHolder) {
            ((StaggerViewImageHolder) holder).setData(get(position));
        } else if (holder instanceof StaggerViewLinerHolder) {
            ((StaggerViewLinerHolder) holder).setData(get(position));
        }
    }

    @Override
    protected AbstractViewHolder onNewCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new StaggerViewShortHolder(parent,context,itemClickListener,showCart);
        } else if (viewType == 2) {
            return new StaggerViewLongHolder(parent,context,itemClickListener,showCart);
        } else if (viewType == 3) {
            return new StaggerViewImageHolder(parent,context,itemClickListener);
        } else if (viewType == 4) {
            return new StaggerViewLinerHolder(parent,context,itemClickListener,showCart);
        }
        // Any view type other than 1 to 4 reaches this line and yields null.
        return null;
    }
}
