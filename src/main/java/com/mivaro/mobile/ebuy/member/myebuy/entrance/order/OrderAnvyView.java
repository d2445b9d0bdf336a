/*
 * Shows a list of AnvyProgressInfo entries as a rotating strip. setData passes the list and a
 * lazily created AnvyProgressAdapter to a MyEbuyViewFlipper, and flipNext moves that flipper on by
 * one item. The parent calls setData first and uses its boolean result to decide whether this
 * strip takes its slot.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2.AnvyProgressInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.order.adapter.AnvyProgressAdapter;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.view.MyEbuyViewFlipper;

import java.util.List;

public class OrderAnvyView extends LinearLayout {
    /**
     * Kept so that setData can build the adapter after construction.
     */
    private Context context;
    private MyEbuyViewFlipper viewFlipper;
    private AnvyProgressAdapter adapter;

    public OrderAnvyView(Context context) {
        super(context);
        initView(context);
    }

    public OrderAnvyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderAnvyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View rootView = View.inflate(context, R.layout.myebuy_view_backsale_order2, this);
        viewFlipper = rootView.findViewById(R.id.viewfilpper);
    }

    public boolean setData(List<AnvyProgressInfo> dataList) {
        // A null or empty list hides the strip and returns false, so the caller can fall through
        // to its next candidate view.
        if (dataList == null || dataList.isEmpty()) {
            setVisibility(GONE);
            return false;
        }
        // Created once and reused, so every later list is rebound through the same adapter
        // instance.
        if (adapter == null) {
            adapter = new AnvyProgressAdapter(context);
        }
        viewFlipper.handleDataList(dataList, adapter);
        setVisibility(View.VISIBLE);
        return true;
    }

    public void flipNext() {
        // Advances only when the flipper reports it is looping.
        if (viewFlipper != null && viewFlipper.isLoop()) {
            viewFlipper.showNextView();
        }
    }
}
