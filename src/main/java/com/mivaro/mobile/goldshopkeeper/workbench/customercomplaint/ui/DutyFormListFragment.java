/*
 * Top-level duty form screen. It gives the base fragment three tabs and service type 2, so only
 * markers whose id is 2 change its tab counts.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui;

import android.os.Bundle;

import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.presenter.DutyFormListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view.IDutyFormListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DutyFormListFragment extends FormListBaseFragment<DutyFormListPresenter, IDutyFormListView> implements IDutyFormListView {
    public static DutyFormListFragment newInstance() {
        Bundle args = new Bundle();
        DutyFormListFragment fragment = new DutyFormListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<HashMap<String, String>> getAdapterData(int pendingCount, int processingCount, int finishedCount) {
        List<HashMap<String, String>> datas = new ArrayList<>();
        HashMap<String, String> tab1 = new HashMap<>();
        tab1.put("TITLE_NAME", constructTabTitle("待处理", pendingCount));
        tab1.put("BUSINESS_TYPE", "01");
        datas.add(tab1);
        HashMap<String, String> tab2 = new HashMap<>();
        tab2.put("TITLE_NAME", constructTabTitle("申诉中", processingCount));
        tab2.put("BUSINESS_TYPE", "03");
        datas.add(tab2);
        HashMap<String, String> tab3 = new HashMap<>();
        tab3.put("TITLE_NAME", constructTabTitle("已定责", finishedCount));
        tab3.put("BUSINESS_TYPE", "02");
        datas.add(tab3);
        return datas;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected int getServiceType() {
        // Checked against Marker.id in onSuningEvent and passed to FormListIndicatorAdapter in
        // initData.
        return 2;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Only prints the page change to standard output and changes no state.
        System.out.println("preItem = [" + preItem + "], currentItem = [" + currentItem + "]");
    }

    @Override
    public DutyFormListPresenter createPresenter() {
        return new DutyFormListPresenter(this);
    }
}
