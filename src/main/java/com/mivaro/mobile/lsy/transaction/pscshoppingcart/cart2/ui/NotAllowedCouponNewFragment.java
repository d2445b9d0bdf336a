/*
 * Shows a list of coupons of type PSCShopCart2NewData.NotAllowedCoupon that are handed to the
 * fragment through its arguments. getInstance stores the list in a Bundle as a Serializable.
 * onViewCreated finds the ListView and creates the adapter, then initData reads the list back and
 * binds it. initData depends on both the view and the adapter already existing.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.NotAllowedCouponNewAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2NewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *不可用券fragment
 */
public class NotAllowedCouponNewFragment extends SuningLsyBaseFragment {
    private ListView listView;
    private NotAllowedCouponNewAdapter adapter;
    private List<PSCShopCart2NewData.NotAllowedCoupon> notAllowedCoupons = new ArrayList<>();

    /**
     * Creates the fragment with the list under the "notAllowedCouponList" key; the cast throws
     * ClassCastException if the list's runtime class is not Serializable.
     */
    public static NotAllowedCouponNewFragment getInstance(List<PSCShopCart2NewData.NotAllowedCoupon> list){
        NotAllowedCouponNewFragment fragment = new NotAllowedCouponNewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("notAllowedCouponList", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.lsy_transaction_available_coupon,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(R.id.lv_list);
        // The adapter must exist before initData runs, because initData hands it the data and sets
        // it on the list view.
        adapter = new NotAllowedCouponNewAdapter();
        initData();
    }

    private void initData() {
        // Expects arguments set by getInstance; the key here must match the one used there.
        List<PSCShopCart2NewData.NotAllowedCoupon> dataList = (List<PSCShopCart2NewData.NotAllowedCoupon>)getArguments().getSerializable("notAllowedCouponList");
        // When no list was passed, no adapter is set and the list view stays empty.
        if (dataList != null){
            // Clearing first keeps entries from doubling if initData runs again, for example after
            // the view is recreated.
            notAllowedCoupons.clear();
            notAllowedCoupons.addAll(dataList);
            adapter.setNotAllowedCouponList(notAllowedCoupons);
            listView.setAdapter(adapter);
        }
    }
}
