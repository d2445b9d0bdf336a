/*
 * Shows a list of camera brands fetched from the network, lets the user pick one, and on "next"
 * saves the chosen name and opens the scan screen. onCreate wires the views and then calls
 * loadSuppliers. That sends a request tagged with id 1, and onNetResult uses that id to pick out
 * the reply, then fills supplierList and attaches a new ListAdapter. The list, selectedPosition
 * and selectedSupplierName are shared between the click handlers and the adapter, which redraws
 * the highlight from them.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.scan.CommonScanActivity;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.camera.CameraSupplierRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.SupplierData;

import java.util.List;

/**
 * 摄像头品牌界面
 */
public class SupplierActivity extends SuningActivity implements View.OnClickListener {

    private ImageView backButton;
    private Button nextButton;
    private ListView supplierListView;
    /**
     * Null until a load succeeds with a non-empty list; the adapter reads it directly for counts
     * and row names.
     */
    private List<SupplierData.DataBean> supplierList;
    /**
     * Index of the highlighted row. It starts at 0 to match the first supplier's name, which
     * onNetResult preselects.
     */
    private int selectedPosition = 0;
    /**
     * Name written to preferences when "next" is tapped; it stays null if no list has loaded yet.
     */
    private String selectedSupplierName;
    private ListAdapter adapter;
    private LinearLayout listLayout;
    private PSCCart1ErrorView errorView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gs_supplier, false);
        // Views must be found before the request goes out, because the result handler touches
        // listLayout, errorView and supplierListView.
        initViews();
        loadSuppliers();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.head_iv_back);
        backButton.setOnClickListener(this);

        listLayout = (LinearLayout) findViewById(R.id.layout_supplier_list);

        nextButton = (Button) findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this);

        supplierListView = (ListView) findViewById(R.id.listview_supplier_name);
        supplierListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int select, long arg3) {
                // Both the index and the name are updated, so the highlight and the value saved on
                // "next" stay in step; tapping row 2 moves the check mark from row 0 to row 2.
                selectedPosition = select;
                selectedSupplierName = supplierList.get(select).getSupplierName();
                // Forces getView to rerun for visible rows so the old row loses its highlight and
                // the new one gains it.
                adapter.notifyDataSetChanged();
            }
        });

        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);
    }

    public void loadSuppliers() {
        CameraSupplierRequest supplierRequest = new CameraSupplierRequest();
        // The id 1 is the value onNetResult switches on to recognise this reply.
        supplierRequest.setId(1);
        supplierRequest.setLoadingType(1);
        executeNetTask(supplierRequest);
    }

    public void showEmptyView() {
        listLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(2);
        errorView.setErrorMessage("没有摄像头品牌列表");
        // No retry is offered for an empty list, unlike showErrorView.
        errorView.hideActionButton();
    }

    public void showErrorView() {
        listLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(3);
        errorView.setErrorMessage("数据获取失败");
        errorView.setActionText("立即刷新");
        // Each call replaces the listener, so the retry button always reruns loadSuppliers just
        // once per tap.
        errorView.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSuppliers();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back:
                StatisticsToolsUtil.setClickEvent("选择摄像头品牌左部返回按钮", "22201001");
                finish();
                break;
            case R.id.btn_next:
                StatisticsToolsUtil.setClickEvent("选择摄像头品牌下一步按钮", "22201002");
                Intent intent = new Intent(SupplierActivity.this, CommonScanActivity.class);
                intent.putExtra("from_flag", "add_monitor_page");
                // The name goes into SuningSP under "supplier_name" before the scan screen starts,
                // so that screen can read it.
                SuningSP.getInstance().putPreferencesVal("supplier_name", selectedSupplierName);
                startActivity(intent);
                break;
        }
    }

    @Override
    public String getPagerStatistics() {
        return "选择摄像头品牌页_222";
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The loading view is hidden before the null check, so it is cleared even when the task or
        // result is missing.
        super.onNetResult(task, result);
        hideLoadingView();
        if (task == null || result == null) {
            return;
        }

        // Only the reply to task id 1 is handled; replies to any other id are ignored.
        switch (task.getId()) {
            case 1:
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        SupplierData supplierData = (SupplierData) result.getData();
                        // There are four outcomes. Code "000000" with a non-empty list shows the
                        // list. Code "000000" with a null or empty list shows the empty view. Any
                        // other code shows the server's message and the retry view. A failed
                        // result shows a generic message and the retry view. A successful result
                        // with null data changes nothing.
                        if ("000000".equals(supplierData.getCode())) {
                            if (supplierData.getData() != null && supplierData.getData().size() > 0) {
                                listLayout.setVisibility(View.VISIBLE);
                                errorView.setVisibility(View.GONE);
                                supplierList = supplierData.getData();
                                // Preselects the first supplier so that "next" works without a
                                // tap, matching selectedPosition's initial 0.
                                selectedSupplierName = supplierList.get(0).getSupplierName();
                                // A fresh adapter is built on every successful load.
                                adapter = new ListAdapter(this);
                                supplierListView.setAdapter(adapter);
                            } else {
                                showEmptyView();
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            GSNetBackUtils.showFailedMessage(supplierData);
                            showErrorView();
                        }

                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                    showErrorView();
                }
                break;
        }
    }

    /**
     * Reads the outer activity's supplierList and selectedPosition rather than holding its own
     * copy of the data.
     */
    private class ListAdapter extends BaseAdapter {
        Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list, so no rows are drawn.
            if (null != supplierList && supplierList.size() != 0) {
                return supplierList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position number itself, not the supplier bean.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are inflated once and then reused. The ViewHolder kept in the view's tag avoids
            // repeated findViewById calls on recycled rows.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(context, R.layout.supplier_item, null);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_supplier_name);
                holder.selectedView = (ImageView) convertView.findViewById(R.id.iv_supplier_selected);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            holder.nameView.setText(supplierList.get(position).getSupplierName());

            // The selected row shows the check icon and the blue text colour. Every other row must
            // be reset explicitly, because recycled views keep their previous state.
            if (selectedPosition == position) {
                holder.selectedView.setVisibility(View.VISIBLE);
                holder.nameView.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
            } else {
                holder.selectedView.setVisibility(View.GONE);
                holder.nameView.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
            }

            return convertView;
        }
    }

    static class ViewHolder {
        public TextView nameView;
        public ImageView selectedView;
    }
}
