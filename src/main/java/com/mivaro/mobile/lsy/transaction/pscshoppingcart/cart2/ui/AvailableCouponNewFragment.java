/*
 * Lists the coupons handed in through the arguments, lets the user select them and posts the
 * chosen coupon numbers with their summed balance, using the PSCShopCart2NewData coupon type. The
 * flow is getInstance storing the list, then onViewCreated binding the views and calling initData.
 * initData builds the adapter with a listener whose onSelected recalculates through updateTotal.
 * The confirm tap posts a CouponNumberListEvent built from the current adapter selection and the
 * stored total.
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.AvailableCouponNewAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2NewData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.event.CouponNumberListEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 可用优惠券
 */

public class AvailableCouponNewFragment extends SuningLsyBaseFragment implements View.OnClickListener {
    /**
     * The argument list; confirm is ignored while this is null, that is, when no list was
     * supplied.
     */
    private List<PSCShopCart2NewData.CouponList> couponUseList;
    private ListView listView;
    private AvailableCouponNewAdapter adapter;
    private TextView confirmView;
    /**
     * Adapter-backed copy of the argument list, cleared before refilling so that each initData
     * call starts fresh.
     */
    private List<PSCShopCart2NewData.CouponList> coupons = new ArrayList<>();
    /**
     * Total of the selected balances as of the last updateTotal call; the confirm tap reads this
     * field and does not recompute it.
     */
    private double totalBalance = 0;

    /**
     * The list goes into the arguments as a Serializable under "couponUseList", and initData reads
     * it back with the same key.
     */
    public static AvailableCouponNewFragment getInstance(List<PSCShopCart2NewData.CouponList> couponUseList) {
        AvailableCouponNewFragment fragment = new AvailableCouponNewFragment();
        Bundle args = new Bundle();
        args.putSerializable("couponUseList", (Serializable) couponUseList);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Resets and re-adds every selected balance on each call. Selected "5" and "12.3" give 17.3. A
     * balance that fails to parse is logged and skipped, yet that coupon still counts as selected.
     */
    private void updateTotal() {
        if (adapter != null) {
            totalBalance = 0;
            int selection = 0;
            for (int i = 0; i < adapter.getCouponUseList().size(); i++) {
                PSCShopCart2NewData.CouponList couponList = adapter.getCouponUseList().get(i);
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
            // If nothing is selected, the adapter's locks are cleared and each coupon is set
            // selectable again through setFusionNow(true).
            if (selection == 0) {
                // 所有都没勾选，恢复所有可勾选状态
                adapter.clearLocked();
                for (int i = 0; i < adapter.getCouponUseList().size(); i++) {
                    adapter.getCouponUseList().get(i).setFusionNow(true);
                }
            }
            // Notifies the list so it redraws the new lock and selection state.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Depends on listView, which onViewCreated binds before calling this.
     */
    private void initData() {
        couponUseList = (List<PSCShopCart2NewData.CouponList>) getArguments().getSerializable("couponUseList");
        if (couponUseList != null) {
            coupons.clear();
            coupons.addAll(couponUseList);
            // Each selection reported by the adapter triggers a full recalculation of the total
            // and the lock state.
            adapter = new AvailableCouponNewAdapter(coupons, new AvailableCouponNewAdapter.OnCouponSelectListener() {
                @Override
                public void onSelected() {
                    updateTotal();
                }
            });
            listView.setAdapter(adapter);

            // Initial pass so that preselected coupons are totalled and the lock state is set
            // before the user acts.
            updateTotal();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (couponUseList == null) {
                    return;
                }
                // Selected coupon numbers in list order, or an empty list when none is chosen.
                List<String> couponList = new ArrayList<>();
                // 所有勾选的优惠券
                if (adapter != null) {
                    for (int i = 0; i < adapter.getCouponUseList().size(); i++) {
                        if (adapter.getCouponUseList().get(i).isSelected()) {
                            couponList.add(adapter.getCouponUseList().get(i).getCouponNumber());
                        }
                    }
                }
                // The total is converted with string concatenation, so 17.3 becomes "17.3" and
                // zero becomes "0.0".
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
        // Makes the confirm button visible, since this fragment handles its taps.
        confirmView.setVisibility(View.VISIBLE);
        listView = (ListView) view.findViewById(R.id.lv_list);
        confirmView.setOnClickListener(this);

        // Called after the views and listener are set, because it uses listView.
        initData();
    }

}
