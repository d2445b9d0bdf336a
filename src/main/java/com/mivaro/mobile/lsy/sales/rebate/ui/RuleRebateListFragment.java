/*
 * Shows a paged list of rule-based rebates for one store, and opens details, a routed page or a
 * clipboard copy when parts of a row are tapped. The store code comes in through the fragment
 * arguments. It is written, with the page number and size, into one shared request bean that every
 * load sends through the presenter. Pull-down and retry reset the page to 1, and load-more
 * advances it while it is below the total page count. The success callback then replaces or
 * appends rows, and the fail callback shows the error layout or steps the page back.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.BaseListFragment;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.lsy.sales.rebate.adapter.RuleRebateListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateListRequestBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateListRespBean;
import com.mivaro.mobile.lsy.sales.rebate.presenter.RuleRebateListPresenter;
import com.mivaro.mobile.lsy.sales.rebate.view.IRuleRebateListView;

/**
 * 按规则返利的罗列fragment
 */
public class RuleRebateListFragment extends BaseListFragment<RuleRebateListPresenter, IRuleRebateListView, RuleRebateListRespBean.RuleExpectedRebateListVO> implements IRuleRebateListView, CommonListAdapter.OnCommonListItemClickListener<RuleRebateListRespBean.RuleExpectedRebateListVO> {
    /**
     * Reused for every request; only its page number changes after initView, so the paging methods
     * must update it before asking for data.
     */
    private RuleRebateListRequestBean requestBean = new RuleRebateListRequestBean();
    /**
     * 1-based page last requested; the success and fail callbacks read it to tell a first load
     * (replace rows, show the empty or error layout) from a load-more.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Total pages from the last successful response; starting at 1 keeps load-more from firing
     * before any response arrives.
     */
    private int totalPage = 1;
    private String storeCode = "";

    public static SuningLsyBaseFragment createRuleRebateListFragment(String storeCode) {
        RuleRebateListFragment fragment = new RuleRebateListFragment();
        Bundle args = new Bundle();
        // Stored under the "storeId" key, the same key initView reads back, so the two must change
        // together.
        args.putString("storeId", storeCode);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getFragmentLayoutResID() {
        return R.layout.lsy_sales_activity_rule_rebate_list;
    }

    @Override
    protected CommonListAdapter getListAdapter(Context context) {
        return new RuleRebateListAdapter(getSuningActivity());
    }

    @Override
    protected void initData() {
        super.initData();
        // Sends taps on row sub-views to onCommonListItemClick below.
        adapter.setOnCommonListItemClickListener(this);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        ListView refreshableView = lvList.getRefreshableView();
        refreshableView.setDivider(null);
        refreshableView.setDividerHeight(0);

        Bundle arguments = getArguments();
        // Without arguments storeCode stays empty, and requests go out with an empty store code.
        if (arguments != null) {
            storeCode = arguments.getString("storeId");
        }
        requestBean.setPageNum("" + pageNum);
        requestBean.setPageSize("" + pageSize);
        requestBean.setStoreCode(storeCode);
    }

    @Override
    protected void requestDataList() {
        presenter.requestRuleRebateList(requestBean);
    }

    @Override
    public void requestRuleRebateListSuccess(RuleRebateListRespBean.PaginationVO data) {
        hideErrorLayout();
        // Refreshed on every success so onLoadMore stops at the server's last page.
        totalPage = StringUtil.parseIntByString(data.getTotalPageCount());
        // A non-empty page 1 replaces the rows and later pages append. An empty page 1 shows the
        // empty layout, while an empty later page leaves the rows as they are.
        if(data.getDataList() != null && data.getDataList().size() != 0){
            if (pageNum == 1) {
                adapter.setDataList(data.getDataList());
            }else {
                adapter.addDataList(data.getDataList());
            }
        }else {
            if (pageNum == 1) {
                showEmptyData();
            }
        }
    }

    @Override
    public void requestRuleRebateListFail(String errorMsg) {
        // A failed first page switches to the error layout. A failed later page ends the loading
        // indicator and steps pageNum back so the same page is asked for again. For example, if
        // page 3 fails, pageNum returns to 2 and the next load-more requests page 3.
        if (pageNum == 1) {
            showRequestErrorLayout();
        } else {
            completeRefresh();
            pageNum--;
        }
    }

    @Override
    public RuleRebateListPresenter createPresenter() {
        return new RuleRebateListPresenter(this);
    }

    @Override
    public void onCommonListItemClick(int viewType, int position, RuleRebateListRespBean.RuleExpectedRebateListVO data) {
        // viewType carries the id of the tapped child view, which picks one of three actions;
        // other ids are ignored.
        if (viewType == R.id.ll_rule_rebate) {
            // 跳转进入返利详情
            Intent intent = new Intent(getSuningActivity(),RuleRebateDetailsActivity.class);
            intent.putExtra("activityId",data.getActivityId());
            intent.putExtra("rebateMonthParam",data.getRebateMonthParam());
            intent.putExtra("rebateType",data.getRebateRuleCode());
            intent.putExtra("activityType",data.getActivityType());
            intent.putExtra("expectActivityId",data.getExpectActivityId());
            intent.putExtra("storeCode",storeCode);
            startActivity(intent);
        }else if (viewType == R.id.tv_to_buy) {
            // 通过路由跳转页面
            Bundle bundle = new Bundle();
            bundle.putString("activityId",data.getActivityId());
            bundle.putString("activityType",data.getActivityType());
            // Only activityId and activityType are handed to the router along with the route
            // string.
            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1032", bundle);
        }else if (viewType == R.id.iv_copy) {
            // Copies the row's activity id as plain text, then confirms with a toast.
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
            cmb.setText(data.getActivityId());
            ToastUtil.showMessage(getActivity(),"复制成功");
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    protected void onLoadMore() {
        // Example: with totalPage 3, calls at pageNum 1 and 2 fetch pages 2 and 3, and at pageNum
        // 3 nothing is requested.
        if (pageNum < totalPage) {
            pageNum++;
            requestBean.setPageNum("" + pageNum);
            requestFromNet();
        }
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Restarting at page 1 makes the success callback replace the rows instead of appending.
        pageNum = 1;
        requestBean.setPageNum("" + pageNum);
        requestFromNet();
    }
    @Override
    protected void onRetryRefresh() {
        pageNum = 1;
        requestBean.setPageNum("" + pageNum);
        requestFromNet();
    }
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }
    @Override
    public void onClick(View v) {

    }
}
