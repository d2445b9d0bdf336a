/*
 * Loads the allocation entries for the allocation number passed in the launching Intent and lets
 * the user cancel them one at a time. onCreate binds the layout, then init reads the extra, sets
 * up the header and adapter and asks the presenter for the list. The presenter answers through
 * onNotifyAllocationData, which shows either the list or the empty view and expands every group. A
 * cancel request goes through onClickCancelAllot to the presenter, and its response in
 * onNotifyCancelAllocation shows the server message and reloads the list so the screen matches the
 * server after each cancel.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityGsCancelAllotBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter.CancelAllotListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.CancelAllocationListResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter.CancelAllocationPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.ICancelAllocationView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;

import java.util.List;

public class CancelAllocationActivity extends SuningLsyBaseActivity<CancelAllocationPresenter, ICancelAllocationView> implements ICancelAllocationView, IPullAction.OnRefreshListener<RecyclerView> {

    private ActivityGsCancelAllotBinding binding;

    public ObservableField<Boolean> isEmptyView = new ObservableField<>(false);
    public ObservableField<Boolean> isErrorView = new ObservableField<>(false);

    private CancelAllotListAdapter adapter;
    private String allotNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gs_cancel_allot);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter comes from the base class through createPresenter, so it is null-checked
        // before this view is detached from it.
        if (null != presenter) {
            presenter.detachView(this);
        }
    }

    private void init() {
        // Replaces the empty default with the extra; if the Intent lacks it, null is passed on to
        // every presenter call below.
        allotNo = getIntent().getStringExtra("allotNo");

        binding.header.centerTitleTv.setText("取消调拨");
        binding.header.rightText.setVisibility(View.GONE);
        binding.header.leftBtn.setOnClickListener(v -> onBackClick(v));

        adapter = new CancelAllotListAdapter(this, this);
        binding.viewList.setAdapter(adapter);

        // First load; the result comes back through onNotifyAllocationData.
        presenter.cancelAllocationList(allotNo);
    }

    private void onBackClick(View v) {
        // Back always reports RESULT_CANCELED, even after entries were cancelled on this screen.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClickCancelAllot(String allotNo, String referNo) {
        presenter.cancelAllocation(allotNo, referNo);
    }

    @Override
    public CancelAllocationPresenter createPresenter() {
        return new CancelAllocationPresenter(this);
    }

    @Override
    public void onNotifyAllocationData(CancelAllocationListResult resultBean) {
        // A null response is treated the same as an empty list.
        List<CancelAllocationListResult.CancelAllocationStatusVo> list = resultBean == null ? null : resultBean.getData();

        // These two lines keep exactly one of the list and the empty view visible: null or zero
        // entries show the empty view, one or more show the list.
        binding.viewList.setVisibility(list != null && !list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.empty.getRoot().setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);

        adapter.notifyDataSet(list);

        // Runs after notifyDataSet so getGroupCount reflects the new data; with 3 groups, groups
        // 0, 1 and 2 are expanded.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            binding.viewList.expandGroup(i);
        }
    }

    @Override
    public void onNotifyCancelAllocation(BaseRespBean baseRespBean) {
        if (null != baseRespBean && !TextUtils.isEmpty(baseRespBean.getMsg())) {
            ToastUtil.showMessage(baseRespBean.getMsg());
        }

        // Reloads even when the response is null or has no message, so a failed cancel still
        // refreshes the list.
        presenter.cancelAllocationList(allotNo);
    }

    @Override
    public void noData() {
    }

    @Override
    public void loadError() {
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {
        // Pull-to-refresh reloads the same allocation number read in init.
        presenter.cancelAllocationList(allotNo);
    }


}
