/*
 * Shows the details of one platform maintenance commission invoice and lets the user open its
 * electronic file. initView reads the invoice number and a state flag from the launching intent
 * and binds the views. initData then asks the presenter for the details. The presenter answers
 * through the view callbacks: the data callback, loadError or noData. The data callback stores the
 * invoice URL in invoiceUrls, fills either the electronic or the special-invoice section, and sets
 * the order list adapter. Tapping the look-up link checks storage permissions before
 * downloadInvoice fetches the file and opens PSCLookUpElectronicActivity with its local URI.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.download.DownloadImpl;
import com.mivaro.mobile.lsy.base.download.Extra;
import com.mivaro.mobile.lsy.base.download.SimpleDownloadListener;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.sales.invoice.order.adapter.PlatformMaintenanceCommissionInvoiceResultDetailAdapter;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCPlatFormMaintenanceCommissionResultDetailResp;
import com.mivaro.mobile.lsy.sales.invoice.order.presenter.PlatformMaintenanceCommissionDetailPresenter;
import com.mivaro.mobile.lsy.sales.invoice.order.view.PlatFormMaintenanceCommissionResultDetailView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class PlatformMaintenanceCommissionDetailActivity extends SuningLsyBaseActivity<PlatformMaintenanceCommissionDetailPresenter, PlatFormMaintenanceCommissionResultDetailView> implements PlatFormMaintenanceCommissionResultDetailView,
        EasyPermissions.PermissionCallbacks {

    TextView openInvoiceNumText;
    TextView mergeInvoiceSumText;
    TextView typeValueText;
    TextView codeValueText;
    TextView numValueText;
    private TextView electronicNumValueText;
    TextView personValueText;
    TextView wayValueText;
    TextView lookUpElectronicText;
    TextView sendOrderValueText;
    TextView sendTimeValueText;
    TextView startText;
    TextView endText;
    RelativeLayout codeValueLayout;
    RelativeLayout numValueLayout;
    ListView orderListView;
    PSCCart1ErrorView errorView;
    LinearLayout dataSuccessLayout;
    RelativeLayout personValueLayout;
    RelativeLayout wayValueLayout;

    RelativeLayout sendOrderValueLayout;
    RelativeLayout sendTimeValueLayout;
    /**
     * Read from the "invoiceNo" intent extra; it is sent to the presenter on every load or retry
     * and passed on to the viewer screen.
     */
    String invoiceNo;
    /**
     * When true, the merge summary and invoice content sections are hidden.
     */
    private boolean stateIng;
    private RelativeLayout mergeLayout;
    private LinearLayout invoiceInfoLayout;
    private LinearLayout invoiceContentLayout;
    private LinearLayout electronicInfoLayout;
    private TextView electronicTypeValueText;
    private TextView electronicCodeValueText;
    private RelativeLayout electronicCodeLayout;
    private RelativeLayout electronicNumLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_open_platform_maintenance_comission_invoice_detail, true);
        setHeaderTitle("开票明细");
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initData();

    }

    /**
     *  数据初始化
     *
     */
    private void initData() {
        // The result does not come back here; the presenter reports it later through the view
        // callbacks below.
        presenter.getPlatFormMaintenanceCommissionDetail(invoiceNo);
    }


    /**
     *  控件初始化
     *
     */
    private void initView() {
        // getStringExtra gives null when the extra is missing, and that null is still passed to
        // the presenter.
        invoiceNo = getIntent().getStringExtra("invoiceNo");
        stateIng = getIntent().getBooleanExtra("isStateIng", false);
        openInvoiceNumText = findViewById(R.id.tv_open_invoice_num);
        mergeInvoiceSumText = findViewById(R.id.tv_merge_invoice_sum);
        invoiceContentLayout = findViewById(R.id.ll_invoice_content);
        RelativeLayout typeLayout = findViewById(R.id.rl_type);
        codeValueLayout = findViewById(R.id.rl_code_value);
        personValueLayout = findViewById(R.id.rl_person_value);
        wayValueLayout = findViewById(R.id.rl_way_value);
        numValueLayout = findViewById(R.id.rl_num_value);
        startText = findViewById(R.id.tv_start);
        endText = findViewById(R.id.tv_end);
        sendTimeValueLayout = findViewById(R.id.rl_send_time_value);
        sendOrderValueLayout = findViewById(R.id.rl_send_order_value);
        typeValueText = findViewById(R.id.tv_type_value);
        codeValueText = findViewById(R.id.tv_code_value);
        numValueText = findViewById(R.id.tv_num_value);
        personValueText = findViewById(R.id.tv_person_value);
        wayValueText = findViewById(R.id.tv_way_value);
        lookUpElectronicText = findViewById(R.id.tv_look_up_electronic);
        sendOrderValueText = findViewById(R.id.tv_send_order_value);
        sendTimeValueText = findViewById(R.id.tv_send_time_value);
        dataSuccessLayout = findViewById(R.id.ll_getdata_success);
        errorView = findViewById(R.id.error_invoice_result_view);
        electronicInfoLayout = findViewById(R.id.ll_invoice_info_electronic);
        mergeLayout = findViewById(R.id.rl_merge);
        invoiceInfoLayout = findViewById(R.id.ll_invoice_info);
        RelativeLayout electronicTypeLayout = findViewById(R.id.rl_type_value_electronic);
        electronicTypeValueText = findViewById(R.id.tv_type_value_electronic);
        electronicCodeLayout = findViewById(R.id.rl_code_value_electronic);
        electronicCodeValueText = findViewById(R.id.tv_code_value_electronic);
        electronicNumLayout = findViewById(R.id.rl_number_value_electronic);
        electronicNumValueText = findViewById(R.id.tv_num_value_electronic);
        orderListView = findViewById(R.id.lv_order_list);
        // If the layout lacks the merge row, neither section's visibility is changed and the start
        // and end labels keep their layout text.
        if (mergeLayout != null) {
            if (stateIng) {
                mergeLayout.setVisibility(View.GONE);
                invoiceContentLayout.setVisibility(View.GONE);
            } else {
                mergeLayout.setVisibility(View.VISIBLE);
                invoiceContentLayout.setVisibility(View.VISIBLE);
                startText.setText("开票数量：共");
                endText.setText("张有效发票");
            }
        }

        lookUpElectronicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both storage permissions must already be granted. Otherwise request code 100 is
                // used, and the answer comes back through onRequestPermissionsResult to
                // onPermissionsGranted or onPermissionsDenied.
                String[] ps = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(
                        PlatformMaintenanceCommissionDetailActivity.this,
                        ps)) {
                    downloadInvoice();
                } else {
                    EasyPermissions.requestPermissions(
                            PlatformMaintenanceCommissionDetailActivity.this,
                            getString(R.string.lsy_sales_permission_storage_keep_picture),
                            100, ps);
                }

            }
        });

    }

    /**
     * Holds the URL taken from the last successful load. It is cleared and refilled each time, so
     * it has exactly one entry after a load, and that entry may be null.
     */
    ArrayList<String> invoiceUrls = new ArrayList<>();

    /**
     *  发票下载
     *
     */
    private void downloadInvoice() {
        String url = "";
        // Only the first URL is downloaded; the whole list is still passed to the viewer screen.
        if (invoiceUrls != null && !invoiceUrls.isEmpty()) {
            url = invoiceUrls.get(0);
        }
        // TextUtils.isEmpty is true for null as well as "", so a null URL stored from the response
        // ends here with the error toast.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showMessage(PlatformMaintenanceCommissionDetailActivity.this, "加载发票信息有误,请重试");
            return;
        }
        // Any earlier download is cancelled first, so repeated taps do not queue several copies.
        DownloadImpl.getInstance(getApplicationContext()).cancelAll();
        DownloadImpl.getInstance(getApplicationContext()).url(url).setUniquePath(false).enqueue(new SimpleDownloadListener() {
            @Override
            public void onStart(String url, String eTag, String fileName, String contentType, long totalLength, Extra extra) {
                super.onStart(url, eTag, fileName, contentType, totalLength, extra);
                ToastUtil.showMessage(PlatformMaintenanceCommissionDetailActivity.this, "加载中");
                // The loading view is hidden again in onResult on both the error and the success
                // paths.
                showLoadingView();
            }

            @Override
            public boolean onResult(Throwable e, Uri path, String eTag, Extra extra) {
                hideLoadingView();
                // A null path means no local file was produced; the Throwable is not inspected, so
                // any failure is reported only through this check.
                if (!GeneralUtils.isNotNullOrZeroSize(invoiceUrls) || path == null) {
                    ToastUtil.showMessage(PlatformMaintenanceCommissionDetailActivity.this, "加载发票信息有误,请重试");
                    return super.onResult(e, path, eTag, extra);
                }
                Intent intent = new Intent(PlatformMaintenanceCommissionDetailActivity.this, PSCLookUpElectronicActivity.class);
                intent.putStringArrayListExtra("invoice_url_list", invoiceUrls);
                intent.putExtra("constant_invoice_id", invoiceNo);
                intent.putExtra("constant_invoice_pdf_uri", path == null ? "" : path.toString());
                startActivity(intent);
                return super.onResult(e, path, eTag, extra);
            }
        });
    }

    /**
     *  发票明细
     */
    private void showInvoiceDetail(PSCPlatFormMaintenanceCommissionResultDetailResp.DataBean mResultDataBean) {
        if (mResultDataBean != null) {
            // The amount is passed through GeneralUtils.retained2SignificantFigures and prefixed
            // with the yuan sign.
            mergeInvoiceSumText.setText("¥" + GeneralUtils.retained2SignificantFigures(mResultDataBean.getInvoiceAmount()));
            // "01" selects the electronic section and "02" the special-invoice section. Any other
            // type leaves both sections as the layout set them, with only the amount filled in.
            if ("01".equals(mResultDataBean.getInvoiceType())) {
                electronicInfoLayout.setVisibility(View.VISIBLE);
                invoiceInfoLayout.setVisibility(View.GONE);
                electronicTypeValueText.setText("增值税电子普通发票");
                // Both branches show the row; when the code is empty, the text keeps whatever it
                // held before.
                if (GeneralUtils.isNotNullOrZeroLenght(mResultDataBean.getInvoiceCode())) {
                    electronicCodeLayout.setVisibility(View.VISIBLE);
                    electronicCodeValueText.setText(mResultDataBean.getInvoiceCode());
                } else {
                    electronicCodeLayout.setVisibility(View.VISIBLE);
                }
                if (GeneralUtils.isNotNullOrZeroLenght(mResultDataBean.getOutInvoiceNo())) {
                    electronicNumLayout.setVisibility(View.VISIBLE);
                    electronicNumValueText.setText(mResultDataBean.getOutInvoiceNo());
                } else {
                    electronicNumLayout.setVisibility(View.VISIBLE);
                }
            } else if ("02".equals(mResultDataBean.getInvoiceType())) {
                invoiceInfoLayout.setVisibility(View.VISIBLE);
                electronicInfoLayout.setVisibility(View.GONE);
                typeValueText.setText("增值税专用发票");
                if (GeneralUtils.isNotNullOrZeroLenght(mResultDataBean.getInvoiceCode())) {
                    codeValueLayout.setVisibility(View.VISIBLE);
                    codeValueText.setText(mResultDataBean.getInvoiceCode());
                } else {
                    codeValueLayout.setVisibility(View.VISIBLE);
                }
                if (GeneralUtils.isNotNullOrZeroLenght(mResultDataBean.getOutInvoiceNo())) {
                    numValueLayout.setVisibility(View.VISIBLE);
                    numValueText.setText(mResultDataBean.getOutInvoiceNo());
                } else {
                    numValueLayout.setVisibility(View.VISIBLE);
                }
                if (GeneralUtils.isNotNullOrZeroLenght(mResultDataBean.getAccepterInfo())) {
                    personValueLayout.setVisibility(View.VISIBLE);
                    personValueText.setText(mResultDataBean.getAccepterInfo());
                } else {
                    personValueLayout.setVisibility(View.VISIBLE);
                }
                if (GeneralUtils.isNotNullOrZeroLenght(mResultDataBean.getMailType())) {
                    wayValueLayout.setVisibility(View.VISIBLE);
                    wayValueText.setText(mResultDataBean.getMailType());
                } else {
                    wayValueLayout.setVisibility(View.VISIBLE);
                }
                if (GeneralUtils.isNotNullOrZeroLenght(mResultDataBean.getMailNumber())) {
                    sendOrderValueLayout.setVisibility(View.VISIBLE);
                    sendOrderValueText.setText(mResultDataBean.getMailNumber());
                } else {
                    sendOrderValueLayout.setVisibility(View.VISIBLE);
                }
                // The mailing time is the only row here that is hidden when empty; a null time
                // counts as empty.
                if (TextUtils.isEmpty(mResultDataBean.getMailTime())) {
                    sendTimeValueLayout.setVisibility(View.GONE);
                } else {
                    sendTimeValueLayout.setVisibility(View.VISIBLE);
                    sendTimeValueText.setText(mResultDataBean.getMailTime());
                }
            }
            mResultDataBean.getInvoiceCode();
        } else {
            // A null bean hides both invoice sections but leaves the amount text unchanged.
            invoiceInfoLayout.setVisibility(View.GONE);
            electronicInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     *  返回结果数据
     */
    @Override
    public void getPlatFormMaintenanceCommissionResultDataSuccess(PSCPlatFormMaintenanceCommissionResultDetailResp resp) {


        // When the response or its data is null, nothing changes: neither the data view nor the
        // error view is switched.
        if (resp != null && resp.getData() != null) {
            dataSuccessLayout.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // Clearing first keeps a reload from adding a second URL, so downloadInvoice always
            // uses the latest one.
            invoiceUrls.clear();
            invoiceUrls.add(resp.getData().getInvoiceUrl());
            showInvoiceDetail(resp.getData());
            List<PSCPlatFormMaintenanceCommissionResultDetailResp.InvoiceDetail> orderList = resp.getData().getInvoiceDetailList();
            // An empty or null order list sets no adapter, so a list from an earlier load stays on
            // screen.
            if (GeneralUtils.isNotNullOrZeroSize(orderList)) {
                PlatformMaintenanceCommissionInvoiceResultDetailAdapter mOrderAdapter =
                        new PlatformMaintenanceCommissionInvoiceResultDetailAdapter(orderList, PlatformMaintenanceCommissionDetailActivity.this);
                orderListView.setAdapter(mOrderAdapter);
            }
        }
    }

    /**
     *  错误信息
     *
     */
    @Override
    public void loadError() {
        // Swaps the data view for the error view and wires the retry button.
        dataSuccessLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        errorView.setErrorContent("数据获取失败");
        errorView.setRetryButton("重试");
        // The listener is set again on every error, replacing the previous one. Retry calls
        // initData, which requests the same invoiceNo again.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });

    }

    /**
     *
     *  空白页面提示
     *
     */
    @Override
    public void noData() {

        // Like loadError, but the button is hidden, so the empty state offers no retry.
        dataSuccessLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorContent("没有搜索到您要的结果");
        errorView.hideButton();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels all downloads on the shared download instance, so a download started from this
        // screen does not go on after the screen is gone.
        DownloadImpl.getInstance(getApplicationContext()).cancelAll();

    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The denial toast is shown only while either storage permission is still missing.
        if (!EasyPermissions.hasPermissions(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(this, getString(R.string.lsy_sales_permission_storage_keep_picture), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Both permissions are checked again because this callback can report only part of the
        // requested set.
        if (EasyPermissions.hasPermissions(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downloadInvoice();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers onPermissionsGranted and
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     *  创建Presenter
     */
    @Override
    public PlatformMaintenanceCommissionDetailPresenter createPresenter() {
        // The presenter gets this activity as its view, and its results return through the
        // callbacks above.
        return new PlatformMaintenanceCommissionDetailPresenter(this);
    }
}
