/*
 * Shows, read-only, the coupons that cannot be used now, taken from the fragment arguments.
 * getInstance stores the list under "notAllowedCouponList". onViewCreated creates the adapter and
 * then calls initData, which copies the list into the adapter and attaches it to the list view. It
 * shares the available-coupon layout but never touches the confirm button.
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.NotAllowedCouponAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 暂不可用优惠券
 */

public class NotAllowedCouponFragment extends SuningLsyBaseFragment {
    private ListView listView;
    private NotAllowedCouponAdapter adapter;
    /**
     * Local copy handed to the adapter, cleared before each refill so entries are not duplicated.
     */
    private List<PSCShopCart2Data.NotAllowedCoupon> coupons = new ArrayList<>();

    public static NotAllowedCouponFragment getInstance(List<PSCShopCart2Data.NotAllowedCoupon> couponUseList) {
        NotAllowedCouponFragment fragment = new NotAllowedCouponFragment();
        Bundle args = new Bundle();
        args.putSerializable("notAllowedCouponList", (Serializable) couponUseList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * If the argument list is null, no adapter is attached and the list stays empty.
     */
    private void initData() {
        List<PSCShopCart2Data.NotAllowedCoupon> notAllowedCouponList = (List<PSCShopCart2Data.NotAllowedCoupon>) getArguments().getSerializable("notAllowedCouponList");
        if (notAllowedCouponList != null) {
            coupons.clear();
            coupons.addAll(notAllowedCouponList);
            // The adapter must already exist, which is why onViewCreated creates it before calling
            // this method.
            adapter.setNotAllowedCouponList(coupons);
            listView.setAdapter(adapter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_transaction_available_coupon, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(R.id.lv_list);
        // Created here, before initData, because initData passes the coupons to this adapter.
        adapter = new NotAllowedCouponAdapter();
        initData();
    }

}
