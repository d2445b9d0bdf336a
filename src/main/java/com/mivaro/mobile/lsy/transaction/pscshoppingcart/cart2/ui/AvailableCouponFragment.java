/*
 * Shows the coupons passed in through the fragment arguments as a selectable list and reports the
 * chosen ones. getInstance puts the list into the arguments. onViewCreated binds the views and
 * then calls initData, which copies the list into the adapter. Every selection change in the
 * adapter calls back into updateTotal, which sums the selected balances and unlocks all items when
 * nothing is selected. Tapping confirm posts a CouponNumberListEvent with the selected coupon
 * numbers and the last computed total.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.AvailableCouponAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2Data;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.event.CouponNumberListEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 可用优惠券
 */

public class AvailableCouponFragment extends SuningLsyBaseFragment implements View.OnClickListener {
    /**
     * The list read from the arguments; onClick returns early while this is null, so confirm does
     * nothing if no list was passed.
     */
    private List<PSCShopCart2Data.CouponList> couponUseList;
    private ListView listView;
    private AvailableCouponAdapter adapter;
    private TextView confirmView;
    /**
     * The backing list handed to the adapter, refilled from the arguments on each initData call so
     * repeated view creation does not duplicate entries.
     */
    private List<PSCShopCart2Data.CouponList> coupons = new ArrayList<>();
    /**
     * Sum of the selected coupons' balances, valid only as of the last updateTotal call; confirm
     * sends it as a string.
     */
    private double totalBalance = 0;

    /**
     * The list is stored as a Serializable argument under "couponUseList", so the concrete list
     * type must be serializable or the cast fails here.
     */
    public static AvailableCouponFragment getInstance(List<PSCShopCart2Data.CouponList> couponUseList) {
        AvailableCouponFragment fragment = new AvailableCouponFragment();
        Bundle args = new Bundle();
        args.putSerializable("couponUseList", (Serializable) couponUseList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called by the adapter after the user toggles a coupon.
     */
    private void onSelectionChanged() {
        updateTotal();

    }

    /**
     * Needs listView to be set already, so it must run after view binding in onViewCreated.
     */
    private void initData() {
        couponUseList = (List<PSCShopCart2Data.CouponList>) getArguments().getSerializable("couponUseList");
        if (couponUseList != null) {
            coupons.clear();
            coupons.addAll(couponUseList);
            // The callback passed to the adapter routes every selection change back into
            // updateTotal.
            adapter = new AvailableCouponAdapter(coupons, () -> onSelectionChanged());
            listView.setAdapter(adapter);
            // Computes the starting total so that coupons already selected in the incoming data
            // are counted before any tap.
            updateTotal();
        }
    }

    /**
     * Rebuilds the total from scratch on each call. For example, selected balances "10.5" and "20"
     * give 30.5. A selected coupon whose balance does not parse is logged and adds nothing, but it
     * still counts toward the selection count.
     */
    private void updateTotal() {
        if (adapter != null) {
            totalBalance = 0;
            int selection = 0;
            for (int i = 0; i < adapter.getCouponUseList().size(); i++) {
                PSCShopCart2Data.CouponList couponList = adapter.getCouponUseList().get(i);
                if (couponList != null && couponList.isSelected()) {
                    // 已勾选
                    selection++;
                    // 累加总金额
                    try {
                        totalBalance += Double.parseDouble(adapter.getCouponUseList().get(i).getBalance());
                    } catch (Exception e) {
                        SuningLog.e(e.getMessage());
                    }
                }
            }
            // When no coupon is selected, all locks are cleared and every item is marked
            // selectable again, so no item stays blocked by an earlier choice.
            if (selection == 0) {
                // 所有都没勾选，恢复所有可勾选状态
                adapter.clearLocked();
                for (int i = 0; i < adapter.getCouponUseList().size(); i++) {
                    adapter.getCouponUseList().get(i).setFusionNow(true);
                }
            }
            // Refreshes the list so lock and selection changes become visible.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (couponUseList == null) {
                    return;
                }
                // Collects the coupon number of each selected item in adapter order; the list is
                // empty if none are selected.
                List<String> couponList = new ArrayList<>();
                // 所有勾选的优惠券
                if (adapter != null) {
                    for (int i = 0; i < adapter.getCouponUseList().size(); i++) {
                        if (adapter.getCouponUseList().get(i).isSelected()) {
                            couponList.add(adapter.getCouponUseList().get(i).getCouponNumber());
                        }
                    }
                }
                // The total is sent as Java's double-to-string text, for example "30.5", or "0.0"
                // when nothing is selected.
                EventBusProvider.postEvent(new CouponNumberListEvent(couponList, "" + totalBalance));
                break;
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

        confirmView = (TextView) view.findViewById(R.id.tv_confirm);
        // The confirm button is made visible here because this fragment is the one that handles
        // it.
        confirmView.setVisibility(View.VISIBLE);
        listView = (ListView) view.findViewById(R.id.lv_list);
        confirmView.setOnClickListener(this);

        // Runs last, once listView and the click listener are in place.
        initData();
    }

}
