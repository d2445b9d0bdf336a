/*
 * Acts as the stock-taking home screen: it lists the items of the current stock-taking record in a
 * pull-to-refresh recycler and lets the user change counted quantities, start a new record and
 * submit the record. The record id comes first from the "takeId" intent extra and later from the
 * new-record screen's result. Page requests go through getStcokList with pageIndex, and the
 * presenter answers through getTakeItemList or noData. Quantity edits go from the adapter's change
 * callback to a dialog and then to the presenter, whose success callback writes the quantity back
 * into the stored item. Submitting asks for confirmation, then opens the records screen and closes
 * this one.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter.CheckHomeAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckBeforeTakeResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckStoreIsWhiteResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter.CheckHomePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.CheckHomeView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.CommitTakingOrderResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.GetTakeItemListResp;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :盘点首页
 */
public class CheckHomeActivity extends SuningLsyBaseActivity<CheckHomePresenter, CheckHomeView> implements
        View.OnClickListener, CheckHomeView {
    private LinearLayout listLayout;
    private LinearLayout addGoodsLayout;
    private TextView addEmptyView;
    private TextView addView;
    private TextView commitView;
    private ImageView backView;
    private CheckHomeAdapter adapter;
    /**
     * Page to request next. Refresh sets it to 1 and load-more raises it by one before each
     * request.
     */
    private int pageIndex = 1;
    /**
     * Kept as a string because it is sent as-is to the presenter; it is parsed only to compare
     * with a page's size.
     */
    private String pageSize = "10";
    /**
     * Holds every loaded row. Each update gives the adapter this same list.
     */
    private List<GetTakeItemListResp.DataBean.DataListBean> itemList = new ArrayList<>();
    private PullToRefreshRecyclerView recyclerView;
    private String takeId;
    /**
     * Together with selectedItem, this holds the edit that was just sent, until the presenter
     * confirms it.
     */
    private int updatedQuantity;
    private GetTakeItemListResp.DataBean.DataListBean selectedItem = new GetTakeItemListResp.DataBean.DataListBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_check_home, R.color.color_FFFFFF);
        initView();
        initData();

    }

    @Override
    public CheckHomePresenter createPresenter() {
        return new CheckHomePresenter(this);
    }

    /**
     * Without a record id nothing is requested and the add-goods layout is shown instead.
     */
    private void getStcokList() {
        if (TextUtils.isEmpty(takeId)) {
            noData();
            return;
        }
        presenter.getTakeItemList(takeId, String.valueOf(pageIndex), pageSize);
    }

    private void initData() {
        // If the extra is missing, takeId stays null and getStcokList shows the empty state.
        takeId = getIntent().getStringExtra("takeId");
        getStcokList();
    }

    private void initView() {

        addEmptyView = (TextView) findViewById(R.id.tv_add_empty);
        addView = (TextView) findViewById(R.id.tv_add);
        commitView = (TextView) findViewById(R.id.tv_commit);
        addGoodsLayout = (LinearLayout) findViewById(R.id.ln_add_goods);
        listLayout = (LinearLayout) findViewById(R.id.ln_list);
        backView = (ImageView) findViewById(R.id.head_iv_back);
        addEmptyView.setOnClickListener(this);
        commitView.setOnClickListener(this);
        backView.setOnClickListener(this);
        addView.setOnClickListener(this);

        recyclerView = (PullToRefreshRecyclerView) findViewById(R.id.recycler_content);
        recyclerView.getContentView().setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setPullRefreshEnabled(true);
        // Both are on at first; after the first page, load-more is turned on or off depending on
        // that page's size.
        recyclerView.setPullLoadEnabled(true);
        adapter = new CheckHomeAdapter(this);
        recyclerView.getContentView().setAdapter(adapter);
        recyclerView.setOnRefreshListener(new IPullAction.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(RecyclerView recyclerView) {
                pageIndex = 1;
                getStcokList();
            }
        });
        recyclerView.setOnLoadListener(new IPullAction.OnLoadListener<RecyclerView>() {
            @Override
            public void onLoad(RecyclerView recyclerView) {
                pageIndex++;
                getStcokList();
            }
        });
        adapter.setOnChangeListener(new CheckHomeAdapter.OnChangeListener() {
            @Override
            public void onClick(final GetTakeItemListResp.DataBean.DataListBean item) {
                // Each tap opens a new dialog. setData is called after show, and the item is
                // passed to the dialog for editing.
                CheckHomeEditNumDialog dialog = new CheckHomeEditNumDialog(CheckHomeActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCallBack(new CheckHomeEditNumDialog.CallBack() {
                    @Override
                    public void commit(GetTakeItemListResp.DataBean.DataListBean bean, int quantity) {
                        updatedQuantity = quantity;
                        // The item is remembered before the request is sent, so the success
                        // callback can update it in place.
                        selectedItem = item;
                        presenter.updateItemQuantity(takeId, bean.getTakeItemId(), String.valueOf(quantity));
                    }
                });
                dialog.show();
                dialog.setData(item);
            }
        });

    }

    @Override
    public void getTakeItemList(GetTakeItemListResp.DataBean data) {
        listLayout.setVisibility(View.VISIBLE);
        addGoodsLayout.setVisibility(View.GONE);
        if (recyclerView != null) {
            recyclerView.onPullRefreshCompleted();
        }
        if (GeneralUtils.isNotNull(data)) {
            List<GetTakeItemListResp.DataBean.DataListBean> dataList = data.getDataList();
            if (pageIndex == 1) {
                itemList.clear();
                if (GeneralUtils.isNullOrZeroSize(dataList)) {
                    adapter.setDatas(itemList);
                    noData();
                } else {
                    itemList.addAll(dataList);
                    // A short first page means there is nothing more to load. For example, 7 rows
                    // against a page size of "10" turns load-more off, while exactly 10 rows
                    // leaves it on.
                    if (dataList.size() < Integer.parseInt(pageSize)) {
                        recyclerView.setPullLoadEnabled(false);
                    } else {
                        recyclerView.setPullLoadEnabled(true);
                    }
                    adapter.setDatas(itemList);
                    recyclerView.getContentView().scrollToPosition(0);
                }
            } else {
                // An empty later page ends loading through completeLoad(false); a non-empty one
                // appends its rows and reports that more may follow.
                if (GeneralUtils.isNullOrZeroSize(dataList)) {
                    recyclerView.completeLoad(false);
                } else {
                    itemList.addAll(dataList);
                    adapter.setDatas(itemList);
                    recyclerView.completeLoad(true);
                }
            }
        } else {
            // A null result clears the rows and shows the add-goods layout.
            itemList.clear();
            adapter.setDatas(itemList);
            noData();
        }
    }

    @Override
    public void getTakeItemListError() {
    }

    @Override
    public void noData() {
        listLayout.setVisibility(View.GONE);
        addGoodsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void checkResult(CheckStoreIsWhiteResp.DataBean data) {
    }

    @Override
    public void checkResultError() {
    }


    @Override
    public void checkBeforeTake(CheckBeforeTakeResp.DataBean data) {
    }

    @Override
    public void checkBeforeTakeError() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the new-record screen opened from either add button. The returned
        // takeId replaces the current one and page 1 is loaded for it.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            takeId = data.getStringExtra("takeId");
            pageIndex = 1;
            presenter.getTakeItemList(takeId, String.valueOf(1), pageSize);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void updateItemQuantity(GetTakeItemListResp.DataBean data) {
        selectedItem.setAfterTakeQuantiy("" + updatedQuantity);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateItemQuantityError() {

    }

    @Override
    public void commitTakingOrder(CommitTakingOrderResp resp) {
        if (resp != null && !TextUtils.isEmpty(resp.getMsg())) {
            ToastUtil.showMessage(resp.getMsg());
        }
        startActivity(new Intent(CheckHomeActivity.this, StockTakingRecordsActivity.class));
        this.finish();
    }

    @Override
    public void commitError() {
        ToastUtil.showMessage("提交失败");
    }

    @Override
    public void cancelTakingOrderSuccess() {

    }

    @Override
    public void cancelTakingOrderFail() {

    }

    @Override
    public void onClick(View v) {
        // Both add buttons record the same statistics event and open the new-record screen with
        // request code 100.
        switch (v.getId()) {
            case R.id.head_iv_back:
                finish();
                break;
            case R.id.tv_add_empty:
                // 统计
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CHECK_ADD);
                startActivityForResult(new Intent(CheckHomeActivity.this, NewCheckActivity.class), 100);
                break;
            case R.id.tv_add:
                // 统计
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CHECK_ADD);
                startActivityForResult(new Intent(CheckHomeActivity.this, NewCheckActivity.class), 100);
                break;
            case R.id.tv_commit:
                // 统计
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CHECK_COMMIT);

                // Submitting changes stock quantities, so the request is sent only after the user
                // confirms in the dialog.
                displayDialog("", "提交后将按此盘点结果调整商品库存数量。确定要提交盘点吗？", "取消", null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.commitTakingOrder(takeId, "");
                    }
                });

                break;
            default:
                break;
        }
    }
}
