/*
 * Shows the coupons of the customer whose number is stored in shared preferences, in a plain list
 * that trades places with an empty view. Each resume rebuilds the adapter and, if a customer
 * number exists, asks the presenter for the list with the store code; otherwise it goes straight
 * to the failure display. The presenter answers through getCouponListSuccess or getCouponListFail,
 * which toggle the list and the empty view so that one of them is visible. loadError and noData
 * leave the screen as it is.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerCouponResp;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.customer.adapter.CustomerCouponAdapter;
import com.mivaro.mobile.lsy.pos_sales.customer.presenter.CustomerCouponListPresenter;
import com.mivaro.mobile.lsy.pos_sales.customer.view.CustomerEmptyView;
import com.mivaro.mobile.lsy.pos_sales.customer.view.ICustomerCouponMvpView;

import java.util.ArrayList;
import java.util.List;

public class CustomerCouponFragment extends SuningLsyBaseFragment<CustomerCouponListPresenter, ICustomerCouponMvpView> implements ICustomerCouponMvpView {
    private ListView couponListView;
    /**
     * Starting list handed to the adapter; a successful load replaces this reference with the
     * presenter's list instead of copying into it.
     */
    private List<CustomerCouponResp.FsCouponInfoVO> coupons = new ArrayList<>();
    private CustomerCouponAdapter couponAdapter;
    private CustomerEmptyView emptyView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_pos_sales_fragment_customer_coupon, parent, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    @Override
    public CustomerCouponListPresenter createPresenter() {
        return new CustomerCouponListPresenter(this);
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:lsypos01005_pgcate:10009_pgtitle:用户详情-用户资产_lsyshopid_roleid_companyid";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the coupons are refetched each time the screen returns.
        initData();
    }

    private void initView(View view, Bundle savedInstanceState) {
        emptyView = (CustomerEmptyView) view.findViewById(R.id.empty_view);
        couponListView = (ListView) view.findViewById(R.id.lv_customer_coupon);
    }

    private void initData() {
        // With no network nothing is requested, and the list and empty view keep the visibility
        // from the last result.
        if (!this.isNetworkAvailable()) {
            return;
        }
        couponAdapter = new CustomerCouponAdapter(getActivity(), coupons);
        couponListView.setAdapter(couponAdapter);

        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        String custCode = SuningSP.getInstance().getPreferencesVal("customer_info_details_snCustNum","");
        // An absent preference yields the empty default, so no request is made and the empty
        // message is shown directly.
        if (GeneralUtils.isNotNullOrZeroLenght(custCode)){
            nameValuePairs.add(new BasicNameValuePair("snCustNum", custCode));
            presenter.getCouponList(nameValuePairs);
        }else {
            getCouponListFail("");
        }

    }

    @Override
    public void getCouponListSuccess(List<CustomerCouponResp.FsCouponInfoVO> fsCouponInfoVOList) {
        if (GeneralUtils.isNotNullOrZeroSize(fsCouponInfoVOList)){
            couponListView.setVisibility(View.VISIBLE);
            // The field and the adapter both end up holding the same list object received from the
            // presenter.
            this.coupons = fsCouponInfoVOList;
            couponAdapter.setmCouponsBeans(fsCouponInfoVOList);

            couponAdapter.notifyDataSetChanged();

            // The list and the empty view are always shown one at a time; this branch and the
            // failure path each flip both.
            emptyView.setVisibility(View.GONE);
        }else {
            couponListView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage("暂无资产");
        }
    }

    @Override
    public void getCouponListFail(String errorCode) {
        // The error code is ignored; a failure looks the same to the user as an empty result.
        couponListView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setEmptyMessage("暂无资产");
    }

    /**
     * Left empty, so these callbacks change neither the list nor the empty view.
     */
    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }
}
