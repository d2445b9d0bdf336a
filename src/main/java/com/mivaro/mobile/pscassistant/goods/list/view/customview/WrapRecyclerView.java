package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose WrapRecycleAdapter headers and footers can be shown or hidden together.
 */
public class WrapRecyclerView extends RecyclerView {

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getHeadersCount() {
        Adapter adapter = getAdapter();
        return adapter instanceof WrapRecycleAdapter ? ((WrapRecycleAdapter) adapter).getHeadersCount() : 0;
    }

    public void setHeaderVisibility(boolean visible) {
        Adapter adapter = getAdapter();
        if (adapter instanceof WrapRecycleAdapter) {
            for (Object view : ((WrapRecycleAdapter) adapter).getHeaderViews()) {
                ((View) view).setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void setFooterVisibility(boolean visible) {
        Adapter adapter = getAdapter();
        if (adapter instanceof WrapRecycleAdapter) {
            for (Object view : ((WrapRecycleAdapter) adapter).getFooterViews()) {
                ((View) view).setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }
}
