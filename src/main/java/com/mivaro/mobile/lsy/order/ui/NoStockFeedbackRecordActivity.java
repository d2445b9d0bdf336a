/*
 * Lists no-stock feedback records, page by page, in a pull-to-refresh list. The first load and
 * every pull-down call presenter.refreshData; a pull-up calls presenter.loadData for the next
 * page. The presenter reports back through loadDataSuccess, loadEmptyData or loadDataFail, with a
 * REQ_TYPE telling refresh from paging. Whether feedbackAdapter is still null marks whether
 * anything has loaded yet, which decides between a blocking alert and a toast, and between
 * creating the adapter and updating it.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.NoStockFeedbackRecordAdapter;
import com.mivaro.mobile.lsy.order.bean.ChargeComplain;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.order.presenter.NoStockFeedbackRecordPresenter;
import com.mivaro.mobile.lsy.order.view.INoStockFeedbackRecordView;

import java.util.List;

public class NoStockFeedbackRecordActivity extends SuningLsyBaseActivity<NoStockFeedbackRecordPresenter, INoStockFeedbackRecordView>
        implements INoStockFeedbackRecordView {

    private PullToRefreshListView listView;
    private NoStockFeedbackRecordAdapter feedbackAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置界面
        setContentView(R.layout.lsy_order_activity_no_stock_feedback_record, true);
        // 初始化视图
        this.initView();
        // 初始化监听
        this.initListener();
        // 初始化数据
        this.initData();
    }

    private void initView() {
        this.setHeaderTitle(R.string.lsy_order_no_stock_feedback_record);
        this.setHeaderActionVisible(false);
        listView = (PullToRefreshListView) this.findViewById(R.id.ptrl);
        // BOTH enables pull-down refresh and pull-up paging; loadEmptyData narrows this, and a
        // later refresh restores it.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    private void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                presenter.refreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                presenter.loadData();
            }
        });
    }

    private void initData() {
        this.presenter.refreshData();
    }

    @Override
    public NoStockFeedbackRecordPresenter createPresenter() {
        return new NoStockFeedbackRecordPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {
    }

    @Override
    public void loadDataFail(String msg) {
        // Each callback first stops the refresh indicator, so the spinner ends whatever the
        // outcome.
        listView.onRefreshComplete();
        // Failure before any data loads shows an alert whose button closes the screen; later
        // failures only toast msg, or "加载失败" when msg is empty.
        if (feedbackAdapter == null) {
            this.displayAlertMessag("加载失败", "我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NoStockFeedbackRecordActivity.this.finish();
                }
            });
        } else {
            ToastUtil.showMessage(TextUtils.isEmpty(msg)? "加载失败":msg);
        }
    }

    @Override
    public void loadEmptyData(NoStockFeedbackRecordPresenter.REQ_TYPE type) {
        listView.onRefreshComplete();
        // An empty refresh means there are no records, so the screen is closed via an alert. An
        // empty page-load turns off pull-up by switching to PULL_FROM_START.
        if (type == NoStockFeedbackRecordPresenter.REQ_TYPE.REFRESH) {// 页面为空
            this.displayAlertMessag("您暂时还没有反馈", "我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NoStockFeedbackRecordActivity.this.finish();
                }
            });
        } else {
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void loadEmptyData() {

    }

    @Override
    public void loadDataSuccess(NoStockFeedbackRecordPresenter.REQ_TYPE type, List<ChargeComplain> list) {
        listView.onRefreshComplete();
        // The first successful result creates the adapter whatever its type. After that, REFRESH
        // replaces the rows and re-enables pull-up, and any other type appends them.
        if (feedbackAdapter == null) {
            feedbackAdapter = new NoStockFeedbackRecordAdapter(this, list);
            listView.setAdapter(feedbackAdapter);
        } else {
            if (type == NoStockFeedbackRecordPresenter.REQ_TYPE.REFRESH) {
                feedbackAdapter.replaceDatas(list);
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                feedbackAdapter.addDatas(list);
            }
        }
    }
}
