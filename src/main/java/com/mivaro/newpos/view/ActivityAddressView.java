/*
 * Wraps a vertical header layout that holds a RecyclerView of address entries, and passes data and
 * item clicks straight to its ActivityAddressAdapter. Both constructors build the views, so the
 * adapter exists before any setter can be called.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.ActivityAddressAdapter;
import com.mivaro.newpos.entity.OrderResult;

import java.util.List;

public class ActivityAddressView extends LinearLayout {
    private ActivityAddressAdapter activityAddressAdapter;
    private RecyclerView rv;

    public ActivityAddressView(Context context) {
        super(context);
        initView(context);
    }

    public ActivityAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflating with this view as root attaches the header layout's children to it. That is why
     * the RecyclerView can be found by id directly afterwards.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.pos_activity_address_header, this);
        rv = findViewById(R.id.rv);

        activityAddressAdapter = new ActivityAddressAdapter();
        rv.setAdapter(activityAddressAdapter);
    }

    public void setActivityData(List<OrderResult.AddressInfo> activityData, OrderResult.AddressInfo view) {
        activityAddressAdapter.setAddressInfos(activityData, view);
    }

    public void setOnItemClickListener(ActivityAddressAdapter.OnItemClickListener l) {
        activityAddressAdapter.setOnItemClickListener(l);
    }
}
