package com.mivaro.mobile.ebuy.member.myebuy.entrance.order;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.MyOrederBannerList;
import com.mivaro.mobile.ebuy.member.myebuy.logistics.adapter.MyOrderAdapter2;

import java.util.List;

/**
 * Panel of the order floor that flips through the parcels on their way.
 */
public class WG2Order extends ViewFlipper {

    private MyOrderAdapter2 adapter;

    public WG2Order(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(MyOrderAdapter2 adapter) {
        this.adapter = adapter;
    }

    /** Shows the parcels and returns true; with none hides itself and returns false. */
    public boolean bindData(List<MyOrederBannerList.PkgListBean> pkgList) {
        removeAllViews();
        if (pkgList == null || pkgList.isEmpty()) {
            setVisibility(GONE);
            return false;
        }
        adapter.setPkgList(pkgList);
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
        setVisibility(VISIBLE);
        return true;
    }

    public void flipNext() {
        if (getChildCount() > 1) {
            showNext();
        }
    }
}
