/*
 * Shows the invoice-service order list with pull-to-refresh, multi-select and a bottom bar that
 * opens an invoicing screen for the selected orders. onCreateView binds the views, wires the click
 * handlers, creates the adapter and makes the first presenter request, in that order, because
 * initData needs floorListView from init. The presenter answers through the view callbacks
 * getInvoiceList, loadError and noData. These switch among the list with its bottom bar, the error
 * view and the empty area. The adapter reports selection changes back through updateSettle, which
 * refreshes the select-all box, the selected count and the submit button.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.sales.common.view.loadaddfreshview.FloorListView;
import com.mivaro.mobile.lsy.sales.common.view.loadaddfreshview.LoadAddPullToRefreshListView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.PSCInvoiceServiceMainListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceServiceMainResp;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.PSCInvoiceServiceMainListPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.PSCInvoiceServiceMainListView;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.GetInvoiceSwitchBean;
import com.mivaro.mobile.lsy.sales.invoice.service.ui.PSCInvoiceServiceOpenActivity;
import com.mivaro.mobile.lsy.sales.invoice.service.ui.PSCOpenNewInvoiceServiceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票服务订单列表页
 */

public class PSCInvoiceServiceMainListFragment extends SuningLsyBaseFragment<PSCInvoiceServiceMainListPresenter,PSCInvoiceServiceMainListView>
        implements PSCInvoiceServiceMainListView, PSCInvoiceServiceMainListAdapter.InvoiceMainListListener{
    private LoadAddPullToRefreshListView pullRefreshListView;
    private FloorListView floorListView;
    private PSCInvoiceServiceMainListAdapter adapter;
    RelativeLayout bottomLayout ;
    CheckBox allCheckBox;
    TextView clickNumText;
    TextView goInvoiceText ;
    LinearLayout allClickLayout;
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
     * Has no message handling of its own. It is handed to the adapter and is used here only to
     * post the delayed close of the refresh indicator; destroyHandler clears it and sets it to
     * null.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    /**
     * 下拉刷新监听器
     */
    private final IPullAction.OnRefreshListener refreshListener = new IPullAction.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(ListView refreshView) {
            // Without network the indicator is closed at once and no request is made.
            if (!isNetworkAvailable()) {
                completePullRefresh();
                return;
            }
            // Throttles refreshes to one request per second. The timestamp is stored under the
            // preference key "cashier_fragment", which the record fragment also uses, so a refresh
            // in either screen counts for both. The default of 0 lets the first refresh pass.
            // Example: last 10000 and cur 10800 give 800, which is not over 1000, so no request is
            // sent and the indicator closes after a 1000 ms delay.
            long last = SuningSP.getInstance().getPreferencesVal("cashier_fragment", 0L);
            long cur = System.currentTimeMillis();
            if (cur - last > 1000) {
                SuningSP.getInstance().putPreferencesVal("cashier_fragment", cur);
                presenter.getInvoiceList();
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        completePullRefresh();
                    }
                }, 1000);
            }
        }
    };
    /**
     * 切换错误布局与列表布局的显示
     */
    private void setErrorState(boolean isError){
        // The empty area is hidden in both branches; showEmpty is the only method here that makes
        // it visible.
        if (isError) {
            pullRefreshListView.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            emptyAreaLayout.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
            emptyAreaLayout.setVisibility(View.GONE);
            pullRefreshListView.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 停止加载更多
     */
    private void completePullLoad() {
        if (pullRefreshListView != null) {
            pullRefreshListView.onPullLoadCompleted();
        }
    }

    private void init(View rootView) {
        pullRefreshListView = rootView.findViewById(R.id.lv_invoice_info);
        pullRefreshListView.setPullLoadEnabled(false);//不允许自动加载更多
        pullRefreshListView.setPullRefreshEnabled(true);
        pullRefreshListView.setOnRefreshListener(refreshListener);
        // The adapter is set on this inner FloorListView, not on the pull-to-refresh wrapper.
        floorListView = (FloorListView) pullRefreshListView.getContentView();
        bottomLayout = rootView.findViewById(R.id.invoice_bottom);
        allCheckBox = rootView.findViewById(R.id.cb_invoice_all);
        clickNumText = rootView.findViewById(R.id.invoice_click_num);
        goInvoiceText = rootView.findViewById(R.id.go_invoice_together);
        allClickLayout = rootView.findViewById(R.id.all_click);
        errorView = rootView.findViewById(R.id.invoice_error);
        // The error-view retry and the empty-area button both rerun the same list request; the
        // response callbacks then decide which layout appears.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getInvoiceList();
            }
        });
        emptyAreaLayout = rootView.findViewById(R.id.invoice_empty_area);
        emptyRefreshButton = (Button) rootView.findViewById(R.id.btn_empty_refresh);
        emptyRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getInvoiceList();
            }
        });
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        goInvoiceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(adapter != null){
                    // Hands the adapter's selected orders to the next screen as a parcelable list
                    // under "service_detail". The target depends on the user service's invoice
                    // state: "1" opens PSCOpenNewInvoiceServiceActivity, and any other value,
                    // including null, opens PSCInvoiceServiceOpenActivity.
                    ArrayList<PSCInvoiceServiceMainResp.DataBean.OrderListBean> orderList = adapter.getClickOrderList();
                    Intent intent = null;
                    if("1".equals(getPSCUserService().getInvoiceState())){
                        intent = new Intent(context, PSCOpenNewInvoiceServiceActivity.class);
                    }else{
                        intent = new Intent(context, PSCInvoiceServiceOpenActivity.class);
                    }
                    intent.putParcelableArrayListExtra("service_detail",orderList);
                    context.startActivity(intent);
                }
            }
        });
        allCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The box has already toggled itself when this runs, so its new checked state is
               // what reaches the adapter's select-all.
               adapter.setAllChoose(allCheckBox.isChecked());
            }
        });
        allClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on the surrounding layout does not toggle the box, so the inverse of its
                // current state is sent instead. The box itself only changes when updateSettle
                // runs.
                adapter.setAllChoose(!allCheckBox.isChecked());
            }
        });
    }
    private void initData() {
        // The fragment registers itself as the adapter's listener so that selection changes come
        // back through updateSettle. The request is issued last so that the adapter already exists
        // when results arrive.
        adapter = new PSCInvoiceServiceMainListAdapter(context,handler);
        adapter.setInvoiceMainListListener(this);
        floorListView.setAdapter(adapter);
        presenter.getInvoiceList();
    }


    @Override
    public PSCInvoiceServiceMainListPresenter createPresenter() {
        return new PSCInvoiceServiceMainListPresenter(this);
    }


    public void destroyHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void completePullRefresh() {
        if (pullRefreshListView != null) {
            pullRefreshListView.onPullRefreshCompleted();
        }
    }

    private void showEmpty() {
        pullRefreshListView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        emptyAreaLayout.setVisibility(View.VISIBLE);
    }



    @Override
    public void getInvoiceList(List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> orderList) {
        setErrorState(false);
        completePullLoad();
        completePullRefresh();
        // orderList must be non-null. An empty list calls showEmpty after setErrorState(false), so
        // the empty area wins. In that case the adapter keeps its previous rows, hidden along with
        // the list.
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
    public void getSwitchSuccess(GetInvoiceSwitchBean bean) {

    }

    @Override
    public void getSwitchError(String code, String msg) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lsy_sales_fragment_invoice_servicemainlist,container, false);
        // context must be set before initData, because the adapter and the launch intents both use
        // it.
        context = getActivity();
        init(rootView);
        initListener();
        initData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super and removes any pending delayed refresh-close runnables once the
        // fragment is destroyed.
        destroyHandler();
    }

    @Override
    public void updateSettle() {
        // Example: with 3 rows selected the count text shows "(3)"; with 0 it is hidden. The
        // submit button's enabled state follows adapter.isNoneCheck().
        allCheckBox.setEnabled(true);
        allCheckBox.setChecked(adapter.isAllChecked());
        if(adapter.getClickCount()!=0){
            clickNumText.setVisibility(View.VISIBLE);
            clickNumText.setText("(" + String.valueOf(adapter.getClickCount()) + ")");
        }else {
            clickNumText.setVisibility(View.GONE);
        }
        goInvoiceText.setEnabled(adapter.isNoneCheck());
    }
}
