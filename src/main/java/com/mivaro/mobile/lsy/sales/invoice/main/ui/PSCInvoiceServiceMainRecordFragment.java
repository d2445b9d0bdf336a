/*
 * Shows the invoice-service record list with pull-to-refresh, an error view with retry, and an
 * empty area with its own refresh button. onAttach takes the host activity as the row click
 * listener when it implements OnItemClickListener. onCreateView then binds the views, creates the
 * adapter with that listener and requests the records. The presenter answers through
 * getInvoiceRecord, loadError and noData, which switch among the list, the error view and the
 * empty area. Unlike the order list, this screen has no bottom selection bar.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.sales.common.view.loadaddfreshview.FloorListView;
import com.mivaro.mobile.lsy.sales.common.view.loadaddfreshview.LoadAddPullToRefreshListView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.PSCInvoiceServiceMainRecordAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceServiceMainResp;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.PSCInvoiceServiceMainRecordPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.PSCInvoiceServiceMainRecordView;

import java.util.List;

/**
 * 发票服务记录页
 */

public class PSCInvoiceServiceMainRecordFragment extends SuningLsyBaseFragment<PSCInvoiceServiceMainRecordPresenter,PSCInvoiceServiceMainRecordView>
        implements PSCInvoiceServiceMainRecordView {
    /**
     * 下拉刷新
     */
    private LoadAddPullToRefreshListView pullRefreshListView;
    private FloorListView floorListView;
    private PSCInvoiceServiceMainRecordAdapter adapter;
    /**
     * 页码，下拉刷新时重置为1
     */
    private int pageIndex;
    private Context context;
    private PSCCart1ErrorView errorView;
    /**
     * 空布局
     */
    private LinearLayout emptyAreaLayout;
    /**
     * 空布局刷新按钮
     */
    private Button emptyRefreshButton;
    /**
     * Used only to post the delayed close of the refresh indicator; destroyHandler clears it and
     * sets it to null.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    private final IPullAction.OnRefreshListener refreshListener = new IPullAction.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(ListView refreshView) {
            // Without network the indicator is closed at once and no request is made.
            if (!isNetworkAvailable()) {
                completeRefresh();
                return;
            }
            // Throttles refreshes to one request per second, using the same "cashier_fragment"
            // preference timestamp as the order list, so a recent refresh on either screen blocks
            // this one. Example: last 5000 and cur 5900 give 900, so no request is sent and the
            // indicator closes after 1000 ms.
            long last = SuningSP.getInstance().getPreferencesVal("cashier_fragment", 0L);
            long cur = System.currentTimeMillis();
            if (cur - last > 1000) {
                SuningSP.getInstance().putPreferencesVal("cashier_fragment", cur);
                // The page index goes back to 1 before the request. The indicator is closed right
                // after the request is sent, not when the reply arrives.
                pageIndex = 1;
                presenter.getInvoiceRecord();
               resetRefreshState();
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        completeRefresh();
                    }
                }, 1000);
            }
        }

    };

    /**
     * Works like the order list's switch but has no bottom bar. The empty area is hidden in both
     * branches, and only showEmpty reveals it.
     */
    private void setErrorState(boolean isError){
        if (isError) {
            pullRefreshListView.setVisibility(View.GONE);
            emptyAreaLayout.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
            emptyAreaLayout.setVisibility(View.GONE);
            pullRefreshListView.setVisibility(View.VISIBLE);
        }
    }

    private void resetRefreshState() {
        if (pullRefreshListView != null) {
            pullRefreshListView.onPullRefreshCompleted();
        }
    }

    private void init(View rootView) {
        pullRefreshListView = rootView.findViewById(R.id.lv_invoice_info);
        pullRefreshListView.setPullLoadEnabled(false);//不允许自动加载更多
        pullRefreshListView.setPullRefreshEnabled(true);
        pullRefreshListView.setOnRefreshListener(refreshListener);
        // The adapter is set on this inner FloorListView, not on the pull-to-refresh wrapper.
        floorListView = (FloorListView) pullRefreshListView.getContentView();
        errorView = rootView.findViewById(R.id.invoice_error);
        // Both retry paths rerun the record request as it is; the response callbacks decide which
        // layout appears.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getInvoiceRecord();
            }
        });
        emptyAreaLayout = rootView.findViewById(R.id.invoice_empty_area);
        emptyRefreshButton = (Button) rootView.findViewById(R.id.btn_empty_refresh);
        emptyRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getInvoiceRecord();
            }
        });
    }

    /**
     * 初始化监听器
     */
    private void initListener() {

    }
    private void initData() {
        adapter = new PSCInvoiceServiceMainRecordAdapter(context);
        // itemClickListener comes from onAttach, which runs before onCreateView. It stays null
        // when the host activity does not implement OnItemClickListener.
        adapter.setClickListener(itemClickListener);
        floorListView.setAdapter(adapter);
        presenter.getInvoiceRecord();
    }
    @Override
    public PSCInvoiceServiceMainRecordPresenter createPresenter() {
        return new PSCInvoiceServiceMainRecordPresenter(this);
    }



    public void destroyHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
    private void completeRefresh() {
        if (pullRefreshListView != null) {
            pullRefreshListView.onPullRefreshCompleted();
        }
    }
    private void showEmpty() {
        pullRefreshListView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        emptyAreaLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void getInvoiceRecord(List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> orderList) {
        setErrorState(false);
        resetRefreshState();
        completeRefresh();
        // orderList must be non-null. An empty list shows the empty area after
        // setErrorState(false) has shown the list, and in that case the adapter keeps its previous
        // rows.
        if(orderList.size() == 0){
         showEmpty();
        }else{
            adapter.setData(orderList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadError() {
        setErrorState(true);
    }

    @Override
    public void noData() {
        showEmpty();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lsy_sales_fragment_invoice_servicemainrecord,container, false);
        // context must be set before initData, because the adapter is built with it.
        context = getActivity();
        init(rootView);
        initListener();
        initData();
        return rootView;
    }
    /**
     * The row click listener, taken from the host activity in onAttach and passed to the adapter
     * in initData.
     */
    OnItemClickListener<PSCInvoiceServiceMainResp.DataBean.OrderListBean> itemClickListener;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast is unchecked: only the interface is tested, not its type argument.
        if(activity instanceof OnItemClickListener){
            itemClickListener = (OnItemClickListener<PSCInvoiceServiceMainResp.DataBean.OrderListBean>) activity;
        }
    }

    @Override
    public void onDestroy() {
        // Removes runnables still posted with postDelayed, then drops the handler reference.
        super.onDestroy();
        destroyHandler();
    }

}
