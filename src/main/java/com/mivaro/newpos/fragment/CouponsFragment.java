/*
 * Shows a list of coupons in a selectable adapter, or a no-data view when the list is empty.
 * newInstance keeps the coupons, an index and the cart result in plain fields. setFromScanBalance
 * and setSureButton must be called before the view is bound, because initView reads both to choose
 * and build the adapter. Afterwards callers read the chosen coupons through getCoupons, or select
 * coupons by number through refreshExchangeMtCoupon.
 */
package com.mivaro.newpos.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SelectCouponAdapter;
import com.mivaro.newpos.entity.QryCouponsResult;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.view.NoDataView;

import java.util.List;

public class CouponsFragment extends BaseFragment {
    public ListView mListView;
    public NoDataView mNoDataView;
    public SelectCouponAdapter mAdapter;
    private int mIndex;
    private boolean comeScanBalance;
    private Button mButton;
    private List<QryCouponsResult.Coupon> mCoupons;
    public SubmitCarResult submitCarResult;


    private void initView(View view) {
        mListView = (ListView) view.findViewById(R.id.coupon_listview);
        mNoDataView = (NoDataView) view.findViewById(R.id.select_coupon_nodataview);
        mNoDataView.setContent(getString(R.string.no_coupon));
        // The scan-balance flag picks the adapter constructor: when set, the overload with a
        // boolean is used and the cart result is not passed; otherwise the one taking
        // submitCarResult is used.
        if (comeScanBalance) {
            mAdapter = new SelectCouponAdapter(getActivity(), mCoupons, mIndex, mButton, true);

        } else {
            mAdapter = new SelectCouponAdapter(getActivity(), mCoupons, mIndex, mButton, submitCarResult);
        }

        mListView.setAdapter(mAdapter);
        // A null or empty coupon list hides the list and shows the no-data view; this code only
        // ever makes the no-data view visible and never hides it.
        if (!CommUtil.isEmpty(mCoupons)) {
            mListView.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.GONE);
            mNoDataView.setVisibility(View.VISIBLE);
        }
    }


    public static CouponsFragment newInstance(List<QryCouponsResult.Coupon> coupons, int index, SubmitCarResult submitCarResult) {
        CouponsFragment couponsFragment = new CouponsFragment();
        couponsFragment.mCoupons = coupons ;
        couponsFragment.mIndex = index;
        couponsFragment.submitCarResult = submitCarResult;
        return couponsFragment;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_fragment_view;
    }

    @Override
    protected void bindViews(View root) {
        initView(root);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Returns null until bindViews has created the adapter; after that the result is whatever the
     * adapter reports as selected.
     */
    public List<QryCouponsResult.Coupon> getCoupons() {
        if (mAdapter != null) {
            return mAdapter.getSelectCoupons();
        }
        return null;
    }


    public void refreshExchangeMtCoupon(String exchangeCouponId) {
        if (!CommUtil.isEmpty(mCoupons)) {
            for (QryCouponsResult.Coupon coupon : mCoupons) {
                // The match is a substring test, so a coupon number only has to appear somewhere
                // inside the exchange id. Several coupons can match one id, and each match gets
                // its own dealClick. An empty or null id matches nothing.
                if (!TextUtils.isEmpty(exchangeCouponId) && exchangeCouponId.contains(coupon.couponNumber))
                    if (mAdapter != null) {
                        mAdapter.dealClick(coupon);
                    }
            }

        }
    }

    public void setFromScanBalance(boolean comeScanBalance) {
        this.comeScanBalance = comeScanBalance;
    }

    @Override
    protected void setEventListener() {

    }

    public void setSureButton(Button btnSure) {
        this.mButton = btnSure;
    }
}
