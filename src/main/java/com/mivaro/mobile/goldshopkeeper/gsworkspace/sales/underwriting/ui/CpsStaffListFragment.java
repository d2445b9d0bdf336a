/*
 * Shows one tab of staff rows in the CPS month list, hosted by CpsMonthListActivity. The view is
 * inflated and wired once, with a CpsMonthListAdapter over staffList. The activity then pushes
 * each month response through setData, which also stores the store code and the month label.
 * Tapping a row cuts the year and month from that label and routes to page "18008" for that
 * promoter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.manager.GsLoginManager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.adapter.CpsMonthListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.CpsMonthReportResp;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

public class CpsStaffListFragment extends SuningLsyBaseFragment {

    private LayoutInflater inflater;
    private View rootView;
    private PullToRefreshListView orderListView;
    private PSCCart1ErrorView errorView;
    private CpsMonthListAdapter adapter;
    /**
     * Given to the adapter at creation. Later content changes go through adapter.setData, not this
     * list.
     */
    private List<CpsMonthReportResp.DataBean.DetailedListBean> staffList = new ArrayList<>();
    private String storeCode;
    /**
     * Set only by newInstance, and handed to the adapter when it is built.
     */
    private String staffType;
    /**
     * The month label text from the activity. It is null until the first setData.
     */
    private String selectedDate;

    /**
     * Must run after initView, since it needs the list view found there.
     */
    private void initData() {
        adapter = new CpsMonthListAdapter(getActivity(), staffList, inflater, staffType);
        orderListView.getRefreshableView().setAdapter(adapter);
        adapter.setOnItemClickListener(new CpsMonthListAdapter.OnItemClickListener() {
            @Override
            public void onClick(String name, String code) {
                // The year is characters 0 to 3 of the label and the month is everything from
                // index 5. Labels shorter than seven characters do nothing.
                if(selectedDate.length() >= 7){
                    String year = selectedDate.substring(0, 4);
                    String month = selectedDate.substring(5);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("showAllOrder",!GsLoginManager.isSalesProhibit());
                    bundle.putString("cpsStoreCode", storeCode);
                    bundle.putString("year", year);
                    bundle.putString("month", month);
                    bundle.putString("promoterName", name);
                    bundle.putString("promoterCode", code);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(getSuningActivity(),"18008",bundle);
                }
            }
        });
    }

    private void initView() {
        // Without a host activity the views are not looked up.
        if(getActivity() == null){
            return;
        }
        errorView = (PSCCart1ErrorView) rootView.findViewById(R.id.error_view);
        orderListView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);
        // Pull-to-refresh is off, so the list changes only through setData.
        orderListView.setMode(PullToRefreshBase.Mode.DISABLED);
        // Hidden until setData finds no rows.
        errorView.setVisibility(View.GONE);
        errorView.setErrorImage(R.mipmap.mining_sales_empty_view);
    }

    /**
     * Writes the fields directly rather than through arguments.
     */
    public static CpsStaffListFragment newInstance(String storeCode, String staffType) {
        CpsStaffListFragment fragment = new CpsStaffListFragment();
        fragment.storeCode = storeCode;
        fragment.staffType = staffType;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires a CpsMonthListActivity host; any other host throws ClassCastException
        // here.
        CpsMonthListActivity cpsCustomFragment = (CpsMonthListActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        // Inflation and setup happen once per fragment instance. Later calls reuse the same view
        // and adapter.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_cps_list, container, false);
            initView();
            initData();
        }

        // A view can have only one parent, so the cached view is detached from its old container
        // before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The response must not be null, since getData is called first. Store code and date are saved
     * before the errorView check, so row clicks use the newest month even when the view is not
     * built yet.
     */
    public void setData(CpsMonthReportResp cpsMonthReportResp,String storeCode,String selectedDate) {
        CpsMonthReportResp.DataBean data = cpsMonthReportResp.getData();
        this.storeCode = storeCode;
        this.selectedDate = selectedDate;
        if(errorView == null){
            return;
        }

        // A null data object or an empty detail list shows the empty state with its own image,
        // replacing the one from initView, and clears the adapter.
        if(GeneralUtils.isNull(data) || GeneralUtils.isNullOrZeroSize(data.getDetailedList())){
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent("暂无数据");
            errorView.setErrorImage(R.drawable.psc_not_enter);
            errorView.hideButton();
            adapter.setData(null);
        }else{
            // Any rows hide the empty view and replace the adapter's contents.
            errorView.setVisibility(View.GONE);
            adapter.setData(data.getDetailedList());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
