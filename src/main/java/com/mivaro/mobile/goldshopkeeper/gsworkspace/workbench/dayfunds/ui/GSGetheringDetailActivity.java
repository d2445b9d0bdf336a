/*
 * Shows the per-item breakdown of one settlement's collected funds. onCreate reads the settlement
 * id and actual amount from the launching intent and shows the amount as the total at once. It
 * then asks GatheringDetailPresenter for the rows, and the presenter answers through
 * showDetailList, showError or showEmpty, each of which switches between the list and the shared
 * error view. initViews has to run before loadDetails, because loadDetails uses the list and error
 * view that initViews looks up. The error view's retry button calls loadDetails again, so a failed
 * or offline load can be repeated without leaving the screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.util.DateUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.adapter.GSgatheringDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.bean.GSgetheringDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.presenter.GatheringDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.view.GetheringDetailView;

import java.util.List;

public class GSGetheringDetailActivity extends SuningActivity implements GetheringDetailView {
    private ListView detailListView;
    /**
     * Both extras are read once in onCreate; settlementId is the key sent with every detail
     * request, including retries.
     */
    private String settlementId;
    private String actualAmount;
    private TextView totalGatheringView;
    private GSgatheringDetailAdapter adapter;//listview配置器
    private PSCCart1ErrorView errorView;

    @Override
    public BasePresenter createPresenter() {
        // The cast to GatheringDetailPresenter in loadDetails matches the type built here.
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gathering_detail);
        this.settlementId = getIntent().getStringExtra("settlementId");
        this.actualAmount = getIntent().getStringExtra("actualAmount");
        initViews();
        loadDetails();
    }

    private void loadDetails() {
        // When offline, no request is sent: the list is hidden, the error view shows type 4 with a
        // toast, and its retry button can try again later.
        if (isNetworkAvailable()){
            ((GatheringDetailPresenter)presenter).requestGatheringDetail(settlementId);
        }else{
            detailListView.setVisibility(View.GONE);
            errorView.setErrorType(4);
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    private void initViews() {
        totalGatheringView = (TextView) findViewById(R.id.total_gethering);
        // The total comes from the intent, not from the loaded rows, so it is shown even when the
        // detail request fails.
        totalGatheringView.setText(DateUtil.formatPrice(actualAmount));
        detailListView = (ListView) findViewById(R.id.lv_gathering_detail);
        adapter = new GSgatheringDetailAdapter(this);
        detailListView.setAdapter(adapter);
        findViewById(R.id.img_backs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                StatisticsToolsUtil.setClickEvent("左部返回", "3010101");
            }
        });
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_check_account_view);
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDetails();
            }
        });
    }

    public GatheringDetailPresenter buildPresenter() {
        return new GatheringDetailPresenter(this);
    }

    @Override
    public void showDetailList(List<GSgetheringDetailBean.DataBean> dataList) {
        // A null list, or no adapter yet, falls to the empty state; a non-null but empty list
        // still takes this branch and shows a list with no rows.
        if (dataList != null && adapter != null) {
            detailListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            adapter.setDataList(dataList);
        }else {
            showEmpty();
        }
    }

    @Override
    public void showError() {
        detailListView.setVisibility(View.GONE);
        errorView.setErrorType(3);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        detailListView.setVisibility(View.GONE);
        errorView.setErrorType(2);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.setErrorMessage("您还没有资金监控");
    }
}
