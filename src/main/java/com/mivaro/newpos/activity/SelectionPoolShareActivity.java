/*
 * Shows all shops in a pull-to-refresh list grouped by first letter, with a side letter index that
 * jumps to a group. refreshData asks FullStaffShareController.queryShopList for the data, at
 * creation, on pull-down and when a RefreshFullShareEvent is delivered. The result returns through
 * onGetShopListSuccess or onGetShopListFail. Success fills both the letter view and the adapter;
 * an empty result or a failure hides the index and clears the adapter so the no-result layout
 * appears. Share and detail taps from the shop rows go to the controller and to the detail page,
 * and the search button opens SelectionPoolSearchActivity.
 */
package com.mivaro.newpos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SelectionPoolFirstLetterAdapter;
import com.mivaro.newpos.adapter.SelectionPoolShopAdapter;
import com.mivaro.newpos.config.FullShareContant;
import com.mivaro.newpos.control.FullStaffShareController;
import com.mivaro.newpos.entity.RefreshFullShareEvent;
import com.mivaro.newpos.entity.twiceshare.QueryShopListData;
import com.mivaro.newpos.entity.twiceshare.SceneModel;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.PosLetterView;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全员带单页.
 */
public class SelectionPoolShareActivity extends BaseActivity implements View.OnClickListener, PosLetterView.LetterChangeListener,
        FullStaffShareController.OnQueryShopListCallBack, SelectionPoolShopAdapter.OnSelectionPoolShopAdapterBack
        , PullToRefreshBase.OnRefreshListener2<ListView> {
    public static final String FULL_STAFF_SHARE = "full_staff_share";
    private View backView;
    private View searchView;
    private PosLetterView posLetterView;
    private RelativeLayout noResultLayout;
    private SelectionPoolFirstLetterAdapter selectionPoolFirstLetterAdapter;
    private PullToRefreshListView shopFirstLetterListView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selection_pool;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_search:
                openActivity(new PluginIntent(this, SelectionPoolSearchActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatisticsTitle("全员带单页", FullShareContant.FULL_SHARE_PAGEID);
        initView();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(RefreshFullShareEvent event) {
        refreshData();
    }

    private void initView() {
        backView = findViewById(R.id.rl_back);
        searchView = findViewById(R.id.rl_search);
        noResultLayout = (RelativeLayout) findViewById(R.id.rl_no_result);
        shopFirstLetterListView = (PullToRefreshListView) findViewById(R.id.listview_firstletter);
        posLetterView = (PosLetterView) findViewById(R.id.pos_letterview);
        backView.setOnClickListener(this);
        searchView.setOnClickListener(this);
        posLetterView.setListener(this);
        shopFirstLetterListView.setOnRefreshListener(this);
        shopFirstLetterListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        selectionPoolFirstLetterAdapter = new SelectionPoolFirstLetterAdapter(this, this);
        shopFirstLetterListView.setAdapter(selectionPoolFirstLetterAdapter);
        // With no adapter rows, the list shows this layout, which is the case after setEmptyView
        // clears the data.
        shopFirstLetterListView.setEmptyView(noResultLayout);
    }

    private void initData() {
        refreshData();
    }

    private void refreshData() {
        FullStaffShareController.getInstance().queryShopList(this, this);
    }

    private void setEmptyView() {
        // Hiding the index prevents letter taps from jumping into an empty list.
        posLetterView.setVisibility(View.GONE);
        selectionPoolFirstLetterAdapter.clearData();
    }

    @Override
    public void onGetShopListSuccess(List<QueryShopListData> queryShopListDataList) {
        shopFirstLetterListView.onRefreshComplete();
        // A null or empty list is treated like a failure without an error message: the index is
        // hidden and the rows are cleared.
        if (CommonUtil.isEmpty(queryShopListDataList)) {
            setEmptyView();
            return;
        }
        // The index letters come from the same list that feeds the adapter, so a letter's position
        // in the index is used as the row offset in onLetterChange.
        List<String> dataKeyList = FullStaffShareController.getInstance().getKeyList(queryShopListDataList);
        posLetterView.setVisibility(View.VISIBLE);
        posLetterView.setData(dataKeyList);
        selectionPoolFirstLetterAdapter.setData(queryShopListDataList);
    }

    @Override
    public void onGetShopListFail(String result) {
        shopFirstLetterListView.onRefreshComplete();
        showError(result);
        // The refresh is completed first so the spinner stops even though the list is then
        // cleared.
        setEmptyView();
    }

    @Override
    public void onLetterChange(int index) {
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                new String[]{FullShareContant.FULL_SHARE_PAGEID, FullShareContant.SHOP_INDEX_OP_MODID, "1"});

        // The pull-to-refresh list has header rows ahead of the adapter rows, so the index is
        // shifted by their count. For example, one header and letter index 2 select row 3.
        int headerNum = shopFirstLetterListView.getRefreshableView().getHeaderViewsCount();
        shopFirstLetterListView.setSelection(headerNum + index);
    }

    @Override
    public void onClickShare(SceneModel familyModel) {
        FullStaffShareController.getInstance().isCanShare(this, familyModel);
    }

    @Override
    public void onClickToDetail(SceneModel familyModel) {
        FullShareCmmdtyDetailActivity.toFullShareCmmdtyDetailPage(this, familyModel);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down reloads the full shop list; with the PULL_FROM_START mode, the pull-up handler
        // below is never used.
        refreshData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
