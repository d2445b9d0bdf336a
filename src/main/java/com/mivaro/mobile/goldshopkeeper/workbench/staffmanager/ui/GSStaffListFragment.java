/*
 * Shows a paged, searchable list of one store's employees for one role, asking the presenter for
 * pages of 10 and taking results back through the view callbacks (showStaffListInfo, noData,
 * loadError and the toast callbacks). pageNum is the shared cursor. It is reset to 1 by view
 * creation, pull-down, search, clearing the search and the refresh event. It goes up when the list
 * stops scrolling on its last row, and down again when a later page fails or comes back empty.
 * Page 1 replaces the adapter data, while later pages append to employeeList. Row actions (delete,
 * edit, reset password) index employeeList by adapter position, and a successful delete posts the
 * refresh event that onSuningEvent answers by reloading page 1.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.View.GSstaffManagerRequestView;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter.PSCStaffAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListParams;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListRetInfo;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.event.GSstaffManageEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.presenter.GSstaffManagerPresenter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.List;

/**
 * 员工管理列表
 *
 */
public class GSStaffListFragment extends SuningLsyBaseFragment<GSstaffManagerPresenter, GSstaffManagerRequestView> implements GSstaffManagerRequestView, View
        .OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, AbsListView.OnScrollListener,
        PSCStaffAdapter.StaffAdapterclick {
    /**
     * Built once and reused across onCreateView calls, so it must be detached from any old parent
     * before it is returned again.
     */
    private View rootView;
    private PullToRefreshListView listView;
    private PSCStaffAdapter staffAdapter;
    /**
     * Backs the row actions; after page 1 it is the response's own list object, and later pages
     * are appended into it.
     */
    private List<PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean> employeeList;
    /**
     * One-based number of the page last requested, sent with every request.
     */
    private int pageNum = 1;
    /**
     * Page count from the last response; scroll paging stops once pageNum reaches it.
     */
    private int totalPageCount;
    private PSCCart1ErrorView errorView;

    /**
     * 从搜索页返回的Code码
     */
    private static final int RESULT_FOR_STAFF_SEARCH = 111;
    private ImageView cancelSearchButton;
    private TextView searchKeyText;
    /**
     * Starts empty and is set from newInstance or the arguments bundle; storeCode can also be
     * replaced by a refresh event.
     */
    private String roleCode = "";
    private String storeCode;

    @Override
    public GSstaffManagerPresenter createPresenter() {
        return new GSstaffManagerPresenter(this);
    }

    /**
     * 根据Boss列表的店铺code查询员工列表
     */
    private void loadStaffList() {
        // Reads searchKeyText, so initSearchViews must already have run; onCreateView ensures that
        // before its first call.
        if (isNetworkAvailable()) {
            PSCGetStaffListParams mPscGetStaffListParams = new PSCGetStaffListParams();
            mPscGetStaffListParams.setStoreCode(storeCode);
            mPscGetStaffListParams.setRoleCode(roleCode);
            // The current search text goes out as the filter, which is empty when no search is
            // active.
            mPscGetStaffListParams.setParam(searchKeyText.getText().toString());
            mPscGetStaffListParams.setPageSize(10);
            mPscGetStaffListParams.setPageNum(pageNum);
            presenter.getStaffList(BridgeFactory.getInstance().getApplicationContext(), mPscGetStaffListParams);
        } else {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(4);
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }

    }

    @Override
    public void noData() {
        // On the first page an empty result shows the empty state, with a search-specific message
        // and image when search text is present; on a later page it steps pageNum back so the next
        // scroll to the end asks for the same page again, e.g. a failed page 3 leaves pageNum at 2
        // and the next idle scroll requests 3 again.
        if (1 == pageNum) {
            listView.setVisibility(View.GONE);
            errorView.setStatus(2);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorImage(R.drawable.psc_not_enter);
            if (GeneralUtils.isNotNullOrZeroLenght(searchKeyText.getText().toString().trim())) {
                errorView.setErrorContent("\u6682\u65e0\u627e\u5230\u8be5\u5458\u5de5\u8bb0\u5f55");
                errorView.setErrorImage(R.drawable.search_result_none);
            } else {
                errorView.setErrorImage(R.drawable.psc_not_enter);
                errorView.setErrorContent("\u6682\u65e0\u5458\u5de5\u8bb0\u5f55");
            }
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void loadError() {
        // Same split as noData: a failed first page shows the error view, and a failed later page
        // rolls pageNum back and only shows a toast.
        if (1 == pageNum) {
            listView.setVisibility(View.GONE);
            errorView.setStatus(3);
            errorView.setVisibility(View.VISIBLE);
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void showStaffListInfo(PSCGetStaffListRetInfo.DataBean dataBean) {
        // Stops the pull-down indicator whether the response is full or empty.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        totalPageCount = dataBean.getTotalPageCount();

        PSCGetStaffListRetInfo.DataBean.DataListBean mBase = dataBean.getDataList();
        // With no data list the visibility of the list and error views is left as it was.
        if (mBase != null) {
            // The merchant code from each response is saved as the login's company code.
            BaseLoginManager.setCompanyCode(mBase.getMerchantCode());
            List<PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean> mBaseList = mBase.getEmployeeList();
            if (GeneralUtils.isNotNullOrZeroSize(mBaseList)) {
                listView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                if (1 == pageNum) {
                    staffAdapter.clearData();
                    employeeList = mBaseList;
                    staffAdapter.setDataList(mBaseList);
                    // A fresh first page scrolls back to the top.
                    listView.getRefreshableView().setSelection(0);
                } else {
                    // Appends in place and hands the same list to the adapter again, so
                    // employeeList and the adapter stay in step for position lookups.
                    employeeList.addAll(mBaseList);
                    staffAdapter.setDataList(employeeList);
                }
            } else {
                // An empty later page goes through noData, which also undoes the pageNum
                // increment.
                noData();
            }
        }
    }

    /**
     * 显示操作失败信息
     *
     * @param result 错误信息
     */

    @Override
    public void showDefeatToast(SuningNetResult result) {
        // The failure text is read from the result data as a String; a null result shows nothing,
        // and blank text falls back to the delete-failed message.
        if (result != null) {
            String message = (String) result.getData();
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showMessage(message);
            } else {
                ToastUtil.showMessage(R.string.del_pos_failed);
            }
        }
    }

    @Override
    public void resetPWDSuccess() {
        ToastUtil.showMessage(R.string.reset_pwd_success);
    }

    @Override
    public void resetPWDDefeat(SuningNetResult result) {
        // Same pattern as showDefeatToast, but the fallback is the reset-password failure message.
        if (result != null) {
            String message = (String) result.getData();
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showMessage(message);
            } else {
                ToastUtil.showMessage(R.string.reset_pwd_fail);
            }
        }
    }

    /**
     * 删除员工成功后发送刷新列表事件
     */
    @Override
    public void showSuccessToast() {
        displayToast(R.string.del_pos_success);
        // The event carries an empty store code, so onSuningEvent keeps the current storeCode and
        // only reloads page 1.
        EventBusProvider.postEvent(new GSstaffManageEvent("com.mivaro.mobile.psc.workbench.ui.refresh", "", ""));
    }

    /**
     * The first argument is stored as the store code and the second as the role code, both in the
     * fields and in the arguments bundle that onCreateView reads back.
     */
    public static GSStaffListFragment newInstance(String roleCode, String comeFrom) {
        GSStaffListFragment staffListFragment = new GSStaffListFragment();
        staffListFragment.storeCode = roleCode;
        staffListFragment.roleCode = comeFrom;
        Bundle args = new Bundle();
        args.putString("store_code", roleCode);
        args.putString("role_code", comeFrom);
        staffListFragment.setArguments(args);
        return staffListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are built only on the first call; later calls reuse rootView but still reset to
        // page 1 and reload.
        if (null == rootView) {
            if (getArguments() != null) {
                storeCode = getArguments().getString("store_code");
                roleCode = getArguments().getString("role_code");
            }
            rootView = inflater.inflate(R.layout.activity_staff_list, container, false);
            listView = (PullToRefreshListView) rootView.findViewById(R.id.list_staffs);
            // The fragment is also the adapter's StaffAdapterclick listener, which receives the
            // delete, edit and reset taps.
            staffAdapter = new PSCStaffAdapter(GSStaffListFragment.this, this);
            listView.getRefreshableView().setAdapter(staffAdapter);
            // Only pull-from-start is enabled; further pages come from onScrollStateChanged, and
            // onPullUpToRefresh stays empty.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setOnRefreshListener(GSStaffListFragment.this);
            listView.getRefreshableView().setOnScrollListener(GSStaffListFragment.this);
            errorView = (PSCCart1ErrorView) rootView.findViewById(R.id.error_staff_manage);
            // Retry reloads whatever page pageNum currently points at.
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadStaffList();
                }
            });
            initSearchViews();
        }
        pageNum = 1;
        loadStaffList();
        // A view that still has a parent cannot be added to a new container, so the reused
        // rootView is removed from its old one first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 删除该员工
     */
    @Override
    public void deleteStaff(final int position) {
        // The employee is looked up by position only when the dialog is confirmed, so employeeList
        // must still hold the same row at that index.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_STAFF_LIST_DELETE_VALUE);
        String btnLeft = getResources().getString(R.string.app_dialog_confirm);
        String btnRight = getResources().getString(R.string.app_dialog_cancel);
        String msg = getResources().getString(R.string.staff_remove_query);
        displayDialog(null, msg, btnRight, null, btnLeft, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removal uses the employee's own store code rather than this fragment's
                // storeCode.
                removeStaff(employeeList.get(position).getEmpCustNo(), employeeList.get(position).getStoreCode());//删除员工

            }
        });

    }

    /**
     * 修改该员工
     */
    @Override
    public void edietStaff(int position) {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_STAFF_LIST_REWRITE_VALUE);
        // The edit screen receives both the row index and the employee bean taken from
        // employeeList.
        Intent intent = new Intent(BridgeFactory.getInstance().getApplicationContext(), PSCStaffEditActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("bean", employeeList.get(position));
        startActivity(intent);
    }

    /**
     * 重置该员工密码
     */
    @Override
    public void resetPwd(final int position) {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_STAFF_LIST_RESET_VALUE);
        String reset = getResources().getString(R.string.staff_reset_pwd_content);
        String sure = getResources().getString(R.string.app_dialog_confirm);
        String cancel = getResources().getString(R.string.app_dialog_cancel);
        displayDialog(null, reset, cancel, null, sure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword(employeeList.get(position).getEmpCustNo());
            }
        });
    }

    /**
     * The outcome returns through showSuccessToast or showDefeatToast; offline, only a toast is
     * shown.
     */
    private void removeStaff(String userCode, String storeCode) {
        if (isNetworkAvailable()) {
            presenter.removeStaff(userCode, storeCode);
        } else {
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    /**
     * The outcome returns through resetPWDSuccess or resetPWDDefeat.
     */
    private void resetPassword(String userCode) {
        if (isNetworkAvailable()) {
            presenter.resetPWD(userCode);
        } else {
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down always restarts from the first page, so the reply replaces the list.
        pageNum = 1;
        loadStaffList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    /**
     * Loads the next page only when scrolling settles with the last adapter row visible and more
     * pages exist, e.g. totalPageCount 3 and pageNum 1 requests page 2.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 滚到最后一行
        if (listView.getRefreshableView()
                .getLastVisiblePosition() == (listView.getRefreshableView().getAdapter()
                .getCount() - 1) && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // 加载数据
            if (totalPageCount > pageNum) {
                pageNum++;
                loadStaffList();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * 收到刷新事件后刷新列表
     *
     * @param staffManageEvent 员工管理事件
     */
    public void onSuningEvent(GSstaffManageEvent staffManageEvent) {
        // Answers only the refresh message posted by showSuccessToast; a non-empty store code in
        // the event switches the list to that store before page 1 is reloaded.
        if (null != staffManageEvent && TextUtils.equals(staffManageEvent.getMsg(), "com.mivaro.mobile.psc.workbench.ui.refresh")) {
            pageNum = 1;
            if (GeneralUtils.isNotNullOrZeroLenght(staffManageEvent.getStoreCode())) {
                storeCode = staffManageEvent.getStoreCode();
            }
            loadStaffList();
        }
    }


    /**
     * Wires both the cancel icon and the search bar to onClick, which tells them apart by view id.
     */
    private void initSearchViews() {
        cancelSearchButton = (ImageView) rootView.findViewById(R.id.cancel_search);
        cancelSearchButton.setOnClickListener(this);
        searchKeyText = (TextView) rootView.findViewById(R.id.tv_search_key);
        rootView.findViewById(R.id.rl_search_staff).setOnClickListener(this);
    }

    private void searchByKeyword(String keyword) {
        // An empty keyword is ignored and the previous search stays in force.
        if (!TextUtils.isEmpty(keyword)) {
            searchKeyText.setText(keyword);
            cancelSearchButton.setVisibility(View.VISIBLE);
            pageNum = 1;
            loadStaffList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the one passed to toGsSearch in onClick, and 111 is the result
        // code the search page returns.
        if (requestCode == 0 && resultCode == RESULT_FOR_STAFF_SEARCH) {
            if (null != data) {
                String keyword = data.getStringExtra("key_word");
                searchByKeyword(keyword);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.cancel_search) {
            // Clearing the search hides the cancel icon and reloads page 1 with an empty filter.
            searchKeyText.setText("");
            cancelSearchButton.setVisibility(View.GONE);
            pageNum = 1;
            loadStaffList();
        } else if (i == R.id.rl_search_staff) {
            // Opens the search page with the current keyword; its answer arrives in
            // onActivityResult under request code 0.
            new SuningIntent(BridgeFactory.getInstance().getApplicationContext())
                    .toGsSearch(this, searchKeyText.getText().toString(),
                            "PSCStaffListActivity", 0);
        }
    }

}
