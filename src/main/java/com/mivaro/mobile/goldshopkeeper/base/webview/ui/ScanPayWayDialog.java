/*
 * Shows a bottom-anchored dialog that fetches the current store's list of payment methods each
 * time it appears and lets the user pick one. onCreate inflates the layout, sizes the window,
 * builds the adapter and registers the dialog as its own show listener. onShow then calls getData,
 * whose network callback switches between the filled list and an empty view that also disables the
 * pay button. The pay button reports the selected trade code through OnSelectedListener and leaves
 * the dialog open. The close icon calls onDismiss and then dismisses.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.webview.adapter.DialogPayWayAdapter;
import com.mivaro.mobile.goldshopkeeper.base.webview.model.TradeConfigListBean;
import com.mivaro.mobile.goldshopkeeper.base.webview.task.GetStoreTradeConfigListTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.DeviceUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ScanPayWayDialog extends Dialog implements View.OnClickListener, DialogInterface.OnShowListener {

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            }
        }
    };

    private DialogPayWayAdapter adapter;
    /**
     * May stay null; every call site checks it before use, so the dialog works without a listener.
     */
    private OnSelectedListener selectedListener;

    private ListView listView;
    private TextView payButton;
    private EmptyOrErrorViewNewPurchase emptyView;
    private SuningLsyBaseActivity activity;

    /**
     * onSelected receives the trade code of the chosen row, or null when no row is selected.
     */
    public interface OnSelectedListener {
        void onDismiss();

        void onSelected(String pricingMode);
    }

    public ScanPayWayDialog(SuningLsyBaseActivity context) {
        super(context, R.style.customdialog);
        activity = context;
    }

    /**
     * 获取listView中选中的一项交易方式
     */
    private String getSelectedTradeCode() {
        // Stays null when the adapter is not built yet, the list is empty, or no bean reports
        // itself as selected.
        String tradeCode = null;
        if (adapter != null) {
            List<TradeConfigListBean.DataBean> list = adapter.getList();
            // The loop never breaks early, so if several beans report selected, the code of the
            // last one in list order is returned.
            for (TradeConfigListBean.DataBean bean : list) {
                if (bean != null && bean.isSelected()) {
                    tradeCode = bean.getTradeCode();
                }
            }
        }
        return tradeCode;
    }

    private void initAdapter() {
        adapter = new DialogPayWayAdapter();
        // Needs listView to be bound already, which is why onCreate calls initViews before this.
        listView.setAdapter(adapter);
    }

    /**
     * The empty view offers no button, only the message and image, so the user has nothing to
     * retry from here.
     */
    private void setEmptyViewContent() {
        emptyView.hideButton();
        emptyView.setErrorContent("暂无可用收款方式，请联系老板操作");
        emptyView.setErrorImage(R.drawable.gs_icon_purchase_no_result);
    }

    private void initViews() {
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        listView = (ListView) findViewById(R.id.lv);
        payButton = (TextView) findViewById(R.id.tv_pay);
        emptyView = (EmptyOrErrorViewNewPurchase) findViewById(R.id.ev);
        payButton.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        // Anchors the window to the bottom edge, full width, so the dialog sits as a bottom sheet.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is three fifths of the screen height, computed in double and then truncated.
        // For a 1920 px screen this gives 1152 px, and for 2340 px it gives 1404 px.
        params.height = (int) (1d * DeviceUtils.getScreenHeight(activity) * 3 / 5);
        getWindow().setAttributes(params);

        setEmptyViewContent();
    }

    private void showPayWays(List<TradeConfigListBean.DataBean> list) {
        // The adapter is null only before onCreate has run; in that case the data is dropped and
        // no view changes.
        if (adapter != null) {
            // Replaces the rows in the list the adapter already holds instead of handing it a new
            // list.
            adapter.getList().clear();
            adapter.getList().addAll(list);
            adapter.resetSelected();
            adapter.notifyDataSetChanged();
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Turns the pay button back on, since showEmptyView turns it off.
            payButton.setEnabled(true);
        }
    }

    private void showEmptyView() {
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        payButton.setEnabled(false);
    }

    public void getData() {
        // Clears the old rows before the request starts, so entries from an earlier load are not
        // shown while the new one is in flight.
        if (adapter != null) {
            adapter.getList().clear();
            adapter.notifyDataSetChanged();
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        params.add(new BasicNameValuePair("terminal", "01"));

        GetStoreTradeConfigListTask task = new GetStoreTradeConfigListTask();
        task.setParams(params);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                // A failed request, a null body or a null data list each show the empty view and a
                // toast. An empty but non-null list shows the empty view with no toast.
                if (result.isSuccess()) {
                    TradeConfigListBean bean = (TradeConfigListBean) result.getData();
                    if (bean != null) {
                        if (bean.getData() != null) {
                            if (bean.getData().size() == 0) {
                                showEmptyView();
                            } else {
                                showPayWays(bean.getData());
                            }
                        } else {
                            // The server's own message is shown here, not the network error text,
                            // because the request itself succeeded.
                            showEmptyView();
                            ToastUtil.showMessage(bean.getMsg());
                        }
                    } else {
                        showEmptyView();
                        ToastUtil.showMessage(result.getErrorMessage());
                    }
                } else {
                    showEmptyView();
                    ToastUtil.showMessage(result.getErrorMessage());
                }
            }
        });
        task.execute();
    }

    @Override
    public void onClick(View v) {
        // Both ids are wired in initViews; other views never reach this listener.
        switch (v.getId()){
            case R.id.iv_close:
                if (selectedListener != null) {
                    selectedListener.onDismiss();
                }
                dismiss();
                break;
            case R.id.tv_pay:
                if (selectedListener != null) {
                    // The dialog stays open after reporting a choice, so closing it is left to the
                    // listener.
                    selectedListener.onSelected(getSelectedTradeCode());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its children, and initViews must run
        // before initAdapter uses listView.
        setContentView(R.layout.dialog_pay_way_scan);
        initViews();
        initAdapter();
        // The listener runs on every show, so reopening the dialog fetches the list again.
        setOnShowListener(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        getData();
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // This runs when a dismiss listener is registered, not when the dialog is dismissed. It
        // drops the activity reference and removes every pending message on the handler.
        activity = null;
        handler.removeCallbacksAndMessages(null);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        selectedListener = listener;
    }


}
