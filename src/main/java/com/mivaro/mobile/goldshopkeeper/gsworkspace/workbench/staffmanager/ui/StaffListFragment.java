/*
 * Shows a paged staff list for one store, filtered by role code and a search keyword, with
 * pull-down refresh, load-more on scroll, and per-row delete, password reset and edit actions.
 * onCreateView builds the views once. Each load then goes through loadStaffList, which puts
 * storeCode, roleCode, the search text and pageNum into request params and hands them to the
 * StaffController presenter. The presenter answers through the StaffListView callbacks:
 * showStaffList replaces or appends rows, and onLoadFailed and onStaffListEmpty either show the
 * error view for page 1 or roll pageNum back for later pages. pageNum, totalPageCount and
 * loadingMore are shared between these callbacks and the scroll listener, and a posted refresh
 * event sends the list back to page 1.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.ui;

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

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.adapter.PSCStaffAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListParams;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListRetInfo.DataBean;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListRetInfo.DataBean.DataListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.event.GSstaffManageEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.presenter.StaffController;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.view.StaffListView;

import java.util.List;

/**
 * @Describe 员工管理列表
 */
public class StaffListFragment extends BaseFragment implements View.OnClickListener,
        AbsListView.OnScrollListener, PullToRefreshBase.OnRefreshListener2<ListView>, StaffListView, PSCStaffAdapter.OnStaffActionListener {
    private View rootView;
    private PullToRefreshListView listView;
    private ImageView cancelSearchButton;
    private TextView searchKeyView;
    private PSCStaffAdapter staffAdapter;
    private PSCCart1ErrorView errorView;
    /**
     * Page last requested, counted from 1. Every fresh load resets it to 1, and it is lowered
     * again when a later page fails or comes back empty.
     */
    private int pageNum = 1;
    /**
     * Page count from the last response. Load-more runs only while it is greater than pageNum, and
     * it stays zero until a first response arrives.
     */
    private int totalPageCount;
    /**
     * True while a load-more request is waiting for its response.
     */
    private boolean loadingMore;
    /**
     * Rows behind the adapter. On page 1 it becomes the response's own list, and later pages are
     * appended to it. The row actions index it by position.
     */
    private List<EmployeeListBean> employeeList;//员工列表
    private String storeCode;//店铺编码
    /**
     * Empty unless newInstance sets it.
     */
    private String roleCode = "";//职务编码

    /**
     * Code elsewhere casts presenter to StaffController, so this must return that type.
     */
    @Override
    public BasePresenter2 createPresenter() {
        return newPresenter();
    }

    /**
     * 监听员工列表刷新事件
     */
    public void onSuningEvent(GSstaffManageEvent event) {
        // Only the refresh message is acted on. The store code is replaced only when the event
        // carries a non-empty one, so the refresh posted by showProgress with an empty code keeps
        // the current store.
        if (event != null && TextUtils.equals(event.getMsg(),
                "com.mivaro.mobile.psc.workbench.ui.refresh")) {
            this.pageNum = 1;
            if (GeneralUtils.isNotNullOrZeroLenght(event.getStoreCode())) {
                storeCode = event.getStoreCode();
            }
            loadStaffList();
        }
    }

    /**
     * 创建员工管理列表fragment
     *
     * @param storeCode 店铺编码
     * @param roleCode  职务编码
     * @return 员工管理列表fragment
     */
    public static StaffListFragment newInstance(String storeCode, String roleCode) {
        // Fields are set directly on the new object and are not stored in the fragment's arguments
        // bundle.
        StaffListFragment staffListFragment = new StaffListFragment();
        staffListFragment.storeCode = storeCode;
        staffListFragment.roleCode = roleCode;
        return staffListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are inflated and wired only once. Later calls reuse rootView, so listeners and the
        // adapter are not created twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_staff_list, container, false);
            listView = (PullToRefreshListView) rootView.findViewById(R.id.list_staffs);
            staffAdapter = new PSCStaffAdapter(this, this);
            listView.getRefreshableView().setAdapter(staffAdapter);
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//添加下拉刷新
            listView.setOnRefreshListener(this);
            listView.getRefreshableView().setOnScrollListener(this);
            errorView = (PSCCart1ErrorView) rootView.findViewById(R.id.error_staff_manage);
            errorView.retryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadStaffList();
                }
            });
            // Must run before the loadStaffList call below, because loadStaffList reads
            // searchKeyView.
            initSearchViews();
        }
        // Each time the view is created, the list restarts from page 1.
        pageNum = 1;
        loadStaffList();
        // A reused rootView may still be attached to its previous container, and Android refuses
        // to add a view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 加载员工列表
     */
    private void loadStaffList() {
        // Without network the list is replaced by error type 4, and loadingMore is cleared so that
        // a later scroll can try again.
        if (isNetworkAvailable2()) {
            PSCGetStaffListParams params = new PSCGetStaffListParams();
            params.setStoreCode(storeCode);//店铺编码
            params.setRoleCode(roleCode);//职务编码
            params.setParam(searchKeyView.getText().toString());
            // Page size is fixed at 10. The totalPageCount from the response decides whether more
            // pages exist.
            params.setPageSize(10);
            params.setPageNum(pageNum);
            ((StaffController) presenter).loadStaffList(SuningApplication.getInstance(), params);
        } else {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(4);
            loadingMore = false;
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    /**
     * Builds a StaffController bound to this fragment as its view. createPresenter returns it.
     */
    public StaffController newPresenter() {
        return new StaffController(this);
    }

    /**
     * 初始化搜索界面控件
     */
    private void initSearchViews() {
        // The clear button and the search bar both route to onClick, which tells them apart by
        // view id.
        cancelSearchButton = (ImageView) rootView.findViewById(R.id.cancel_search);
        cancelSearchButton.setOnClickListener(this);
        searchKeyView = (TextView) rootView.findViewById(R.id.tv_search_key);
        rootView.findViewById(R.id.rl_search_staff).setOnClickListener(this);
    }

    /**
     * 删除员工
     *
     * @param empCustNo 会员ID
     */
    private void deleteStaff(String empCustNo, String shopCode) {
        // When offline, only a toast is shown and no request is sent.
        if (isNetworkAvailable2()) {
            ((StaffController) presenter).deleteStaff(empCustNo, shopCode);
        } else {
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    /**
     * 重置密码
     *
     * @param userId 会员ID
     */
    private void resetPassword(String userId) {
        if (isNetworkAvailable2()) {
            ((StaffController) presenter).resetPassword(userId);
        } else {
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_search:
                // Clearing the search hides the clear button and reloads with an empty keyword.
                searchKeyView.setText("");
                cancelSearchButton.setVisibility(View.GONE);
                loadStaffList();
                break;
            case R.id.rl_search_staff:
                // Passes the current keyword to the search screen.
                new PageNavigator(SuningApplication.getInstance()).openSearchFromFragment(this, searchKeyView.getText().toString(), "PSCStaffListActivity", 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down restarts from page 1. showStaffList then ends the refresh animation and
        // replaces the rows.
        this.pageNum = 1;
        loadStaffList();
    }

    /**
     * Left empty. The mode set in onCreateView is PULL_FROM_START, and paging is done by
     * onScrollStateChanged instead.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Load-more fires only when scrolling stops with the last row visible, a further page
        // exists and no load-more is pending. Example: with totalPageCount 3 and pageNum 2,
        // pageNum becomes 3 and page 3 is requested; at pageNum 3 the check 3 > 3 fails and
        // nothing more loads.
        if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1
                && scrollState == SCROLL_STATE_IDLE && totalPageCount > pageNum && !loadingMore) {
            this.pageNum++;
            // Set before the request so that repeated idle events at the bottom do not request the
            // same page twice.
            loadingMore = true;
            loadStaffList();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onLoadFailed() {
        loadingMore = false;
        // A failed first page replaces the list with error type 3. That view's retry button calls
        // loadStaffList again.
        if (1 == pageNum) {
            listView.setVisibility(View.GONE);
            errorView.setErrorType(3);
            errorView.setVisibility(View.VISIBLE);
        } else {
            // A failed later page undoes the increment: pageNum 3 goes back to 2, so the next
            // scroll to the bottom asks for page 3 again. Rows already shown stay.
            if (pageNum > 1) {
                pageNum--;
                ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
            }
        }
    }

    @Override
    public void onStaffListEmpty() {
        loadingMore = false;
        // An empty first page shows the empty state, with a different text and image when a
        // keyword is active. An empty later page is treated like a failed one and pageNum is
        // rolled back.
        if (1 == pageNum) {
            listView.setVisibility(View.GONE);
            errorView.setErrorType(2);
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorImage(R.drawable.psc_not_enter);
            String inputWord = searchKeyView.getText().toString().trim();
            if (GeneralUtils.isNotNullOrZeroLenght(inputWord)) {
                errorView.setErrorText("暂无找到该员工记录");
                errorView.setErrorImage(R.drawable.search_result_none);
            } else {
                errorView.setErrorImage(R.drawable.psc_not_enter);
                errorView.setErrorText("暂无员工记录");
            }
        } else {
            if (pageNum > 1) {
                pageNum--;
                ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with result code 0x6F and non-null data is handled. The keyword is
        // read from the key_word extra.
        if (requestCode == 0x00 && resultCode == 0x6F && data != null) {
            String inputWord = data.getStringExtra("key_word");
            applySearchKeyword(inputWord);
        }
    }

    /**
     * 设置输入关键字并执行搜索
     *
     * @param inputWord 关键字
     */
    private void applySearchKeyword(String inputWord) {
        // An empty keyword is ignored, leaving the current search and list as they are. Otherwise
        // the search restarts from page 1 and the clear button appears.
        if (!TextUtils.isEmpty(inputWord)) {
            searchKeyView.setText(inputWord);
            cancelSearchButton.setVisibility(View.VISIBLE);
            this.pageNum = 1;
            loadStaffList();
        }
    }

    @Override
    public void showStaffList(DataBean data) {
        loadingMore = false;
        // Ends the pull-down animation whenever one is running, whatever started the load.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // Taken from every response, including one without a dataList.
        totalPageCount = data.getTotalPageCount();
        DataListBean retInfo = data.getDataList();
        if (retInfo != null) {
            // Saves the merchant code through SuningSP under the key companyCode on each response
            // that has a dataList.
            SuningSP.getInstance().putPreferencesVal("companyCode", retInfo.getMerchantCode());
            List<EmployeeListBean> employees = retInfo.getEmployeeList();
            if (GeneralUtils.isNotNullOrZeroSize(employees)) {
                listView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                // Page 1 replaces the rows and scrolls to the top. Later pages append to
                // employeeList, which page 1 set to the response's own list.
                if (pageNum == 1) {
                    staffAdapter.clearData();
                    employeeList = employees;
                    staffAdapter.setDataList(employeeList);
                    listView.getRefreshableView().setSelection(0);
                } else {
                    employeeList.addAll(employees);
                    staffAdapter.setDataList(employeeList);
                }
            } else {
                // A dataList with no employees goes through onStaffListEmpty, including the
                // pageNum rollback for later pages.
                onStaffListEmpty();
            }
        }
    }

    @Override
    public void showProgress() {
        // 删除员工成功，通知列表刷新
        showToast(R.string.del_pos_success);
        // The event's empty store code leaves storeCode unchanged in onSuningEvent, which then
        // resets to page 1 and reloads.
        SuningApplication.getInstance().postEvent(new GSstaffManageEvent("com.mivaro.mobile.psc.workbench.ui.refresh", "", ""));
    }

    @Override
    public void showResult(SuningNetResult result) {
        if (result != null) {
            // The result data is cast to String and shown if it is non-empty. Otherwise the
            // delete-failed message appears, and a null result shows nothing.
            String msg = (String) result.getData();
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showMessage(msg);
            } else {
                ToastUtil.showMessage(R.string.del_pos_failed);
            }
        }
    }

    @Override
    public void hideProgress() {
        // Shows only the password-reset success toast. No reload follows.
        ToastUtil.showMessage(R.string.reset_pwd_success);
    }

    @Override
    public void showError(SuningNetResult error) {
        if (error != null) {
            // Same pattern as showResult, but it falls back to the reset-failed message.
            String msg = (String) error.getData();
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showMessage(msg);
            } else {
                ToastUtil.showMessage(R.string.reset_pwd_fail);
            }
        }
    }

    /**
     * The position indexes employeeList and is read when the dialog opens, so the confirm button
     * acts on the employee that was shown.
     */
    @Override
    public void onDelete(int position) {
        StatisticsToolsUtil.setClickEvent("删除", "1270201");
        String confirmBtnText = getResources().getString(R.string.app_dialog_confirm);
        String cancelBtnText = getResources().getString(R.string.app_dialog_cancel);
        String content = getResources().getString(R.string.staff_remove_query);
        final EmployeeListBean employee = employeeList.get(position);
        showDialog(null, content, cancelBtnText, null, confirmBtnText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteStaff(employee.getEmpCustNo(), employee.getStoreCode());
            }
        });
    }

    @Override
    public void onResetPassword(int position) {
        StatisticsToolsUtil.setClickEvent("重置密码", "1270202");
        String name = getResources().getString(R.string.staff_reset_pwd_content);
        String ok = getResources().getString(R.string.app_dialog_confirm);
        String cancel = getResources().getString(R.string.app_dialog_cancel);
        showDialog(null, name, cancel, null, ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the employee is looked up when confirm is clicked, so position must still
                // match employeeList at that moment.
                resetPassword(employeeList.get(position).getEmpCustNo());
            }
        });
    }

    @Override
    public void onEdit(int position) {
        StatisticsToolsUtil.setClickEvent("编辑", "1270203");
        Intent intent = new Intent(SuningApplication.getInstance(), PSCStaffEditActivity.class);
        // The edit screen receives both the row index and the employee bean, under the keys index
        // and bean.
        intent.putExtra("index", position);
        intent.putExtra("bean", employeeList.get(position));
        startActivity(intent);
    }
}
