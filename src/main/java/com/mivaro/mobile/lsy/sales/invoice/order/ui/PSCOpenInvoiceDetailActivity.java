/*
 * Shows the result of an invoice request: reads extras from the launching intent, asks the
 * presenter for either the logistics or the non-logistics invoice detail, and fills the screen
 * from the response. The presenter reports back through getInvoiceResultDataSuccess, loadError or
 * noData, and each switches between the data layout and the error view. The response supplies the
 * invoice number, the invoice URLs and the invoice id, which the "look up electronic" button later
 * uses. Tapping that button checks storage permissions, downloads the first invoice URL and opens
 * PSCLookUpElectronicActivity with the local file.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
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
import com.mivaro.mobile.lsy.sales.invoice.order.adapter.PSCInvoiceResultDetailAdapter;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceResultDetailResp;
import com.mivaro.mobile.lsy.sales.invoice.order.presenter.PSCInvoiceResultDetailPresenter;
import com.mivaro.mobile.lsy.sales.invoice.order.view.PSCInvoiceResultDetailView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own presenter view and as the EasyPermissions callback target, so the presenter's
 * results and the permission results both arrive here.
 */
public class PSCOpenInvoiceDetailActivity extends SuningLsyBaseActivity<PSCInvoiceResultDetailPresenter,
        PSCInvoiceResultDetailView> implements PSCInvoiceResultDetailView,
        EasyPermissions.PermissionCallbacks {
    /**
     * Kept as a field so that a retry from loadError can read the same extras again through
     * initData.
     */
    private Intent intent;
    private TextView sendStatusValue;
    private TextView typeValue;
    private TextView codeValue;
    private TextView numValue;
    private TextView personValue;
    private TextView wayValue;
    private TextView sendOrderValue;
    private TextView sendTimeValue;
    private TextView openInvoiceNum;
    private TextView mergeInvoiceSum;
    private TextView electronicTypeValue;
    private TextView electronicCodeValue;
    private TextView electronicNumValue;
    private TextView lookUpElectronic;
    private RelativeLayout typeLayout;
    private RelativeLayout codeLayout;
    private RelativeLayout numLayout;
    private RelativeLayout wayLayout;
    private RelativeLayout sendOrderLayout;
    private RelativeLayout sendTimeLayout;
    private RelativeLayout electronicTypeLayout;
    private RelativeLayout electronicCodeLayout;
    private RelativeLayout electronicNumLayout;
    private RelativeLayout personLayout;
    private RelativeLayout mergeLayout;
    private TextView startText;
    private LinearLayout dataSuccessLayout;
    private LinearLayout invoiceInfoLayout;
    private LinearLayout electronicInvoiceInfoLayout;
    private ListView orderList;
    private PSCCart1ErrorView errorView;
    private int logisticsInvoiceType = 1;//1: 非物流开票, 2：物流开票
    /**
     * Read from the intent in initData and used in initView; when true the merge row is hidden.
     */
    private boolean isStateIng;
    /**
     * getStringExtra returns null when the key is missing, so this can become null and replace the
     * empty default; it is passed to the presenter unchanged.
     */
    private String cshopFlag = "";
    /**
     * Set only by getInvoiceResultDataSuccess; the download uses its first element, and the viewer
     * screen receives the whole list.
     */
    private ArrayList<String> invoiceUrls;
    /**
     * Copied from the invoice detail even when it is empty or null, and forwarded to the viewer
     * screen as it stands.
     */
    private String invoiceId = "";

    /**
     * Also serves as the retry action, so it must do nothing but read extras and start one
     * request.
     */
    private void initData() {
        String invoiceSn = null;
        String invoiceSerialNo = null;
        // Without extras the identifiers stay null and the type keeps its current value, which is
        // 1 on first use, so a non-logistics request is still sent.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            invoiceSn = intent.getStringExtra("invoiceSn");
            invoiceSerialNo = intent.getStringExtra("invoiceSerialNo");
            isStateIng = intent.getBooleanExtra("isStateIng", false);
            logisticsInvoiceType = intent.getIntExtra("isLogisticsInvoice", 1);
            cshopFlag = intent.getStringExtra("constant_cshop_flag");
        }
        // Only 1 and 2 start a request; any other value of the extra sends nothing and the screen
        // keeps its initial state.
        if (2 == logisticsInvoiceType) {
            presenter.getFreightInvoiceRecordsDetail(invoiceSn);
        } else if (1 == logisticsInvoiceType) {
            presenter.getOpenInvoiceResultDetail(invoiceSn, invoiceSerialNo, cshopFlag);
        }
    }

    /**
     * Called after initData in onCreate because it needs isStateIng, which initData reads from the
     * intent.
     */
    private void initView() {
        sendStatusValue = (TextView) findViewById(R.id.tv_send_status_value);
        typeValue = (TextView) findViewById(R.id.tv_type_value);
        codeValue = (TextView) findViewById(R.id.tv_code_value);
        numValue = (TextView) findViewById(R.id.tv_num_value);

        typeLayout = (RelativeLayout) findViewById(R.id.rl_type);
        codeLayout = (RelativeLayout) findViewById(R.id.rl_code_value);
        numLayout = (RelativeLayout) findViewById(R.id.rl_num_value);
        personLayout = (RelativeLayout) findViewById(R.id.rl_person_value);
        wayLayout = (RelativeLayout) findViewById(R.id.rl_way_value);
        sendOrderLayout = (RelativeLayout) findViewById(R.id.rl_send_order_value);
        sendTimeLayout = (RelativeLayout) findViewById(R.id.rl_send_time_value);


        electronicTypeValue = (TextView) findViewById(R.id.tv_type_value_electronic);
        electronicTypeLayout = (RelativeLayout) findViewById(R.id.rl_type_value_electronic);
        electronicCodeValue = (TextView) findViewById(R.id.tv_code_value_electronic);
        electronicCodeLayout = (RelativeLayout) findViewById(R.id.rl_code_value_electronic);
        electronicNumValue = (TextView) findViewById(R.id.tv_num_value_electronic);
        electronicNumLayout = (RelativeLayout) findViewById(R.id.rl_number_value_electronic);
        lookUpElectronic = (TextView) findViewById(R.id.tv_look_up_electronic);

        personValue = (TextView) findViewById(R.id.tv_person_value);
        wayValue = (TextView) findViewById(R.id.tv_way_value);
        sendOrderValue = (TextView) findViewById(R.id.tv_send_order_value);
        sendTimeValue = (TextView) findViewById(R.id.tv_send_time_value);

        mergeLayout = (RelativeLayout) findViewById(R.id.rl_merge);
        startText = (TextView) findViewById(R.id.tv_start);
        dataSuccessLayout = (LinearLayout) findViewById(R.id.ll_getdata_success);
        openInvoiceNum = (TextView) findViewById(R.id.tv_open_invoice_num);
        mergeInvoiceSum = (TextView) findViewById(R.id.tv_merge_invoice_sum);
        orderList = (ListView) findViewById(R.id.lv_order_list);
        invoiceInfoLayout = (LinearLayout) findViewById(R.id.ll_invoice_info);
        electronicInvoiceInfoLayout = (LinearLayout) findViewById(R.id.ll_invoice_info_electronic);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_invoice_result_view);
        // The null check allows for a layout that has no merge row.
        if (mergeLayout != null) {
            if (isStateIng) {
                mergeLayout.setVisibility(View.GONE);
            } else {
                mergeLayout.setVisibility(View.VISIBLE);
            }
        }

        // Download needs both storage permissions; otherwise EasyPermissions asks for them with
        // request code 100, and onPermissionsGranted resumes the download.
        lookUpElectronic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(PSCOpenInvoiceDetailActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    downloadInvoicePdf();
                } else {
                    EasyPermissions.requestPermissions(PSCOpenInvoiceDetailActivity.this
                            , getString(R.string.lsy_sales_permission_storage_keep_picture), 100
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        });
    }

    /**
     * Needs invoiceUrls from a successful load; before that, or when the list is empty or its
     * first entry is empty, only an error toast is shown.
     */
    private void downloadInvoicePdf() {
        String invoicePdfUrl = invoiceUrls != null && !invoiceUrls.isEmpty() ? invoiceUrls.get(0) : "";
        if (TextUtils.isEmpty(invoicePdfUrl)) {
            ToastUtil.showMessage(PSCOpenInvoiceDetailActivity.this, "加载发票信息有误,请重试");
            return;
        }
        // Cancels every download held by the shared downloader before queuing this one, so
        // repeated taps leave at most this request pending.
        DownloadImpl.getInstance(getApplicationContext()).cancelAll();
        DownloadImpl.getInstance(getApplicationContext()).url(invoicePdfUrl).setUniquePath(false).enqueue(new SimpleDownloadListener() {
            @Override
            public boolean onResult(Throwable throwable, Uri uri, String downloadUrl, Extra extra) {
                hideLoadingView();
                if (GeneralUtils.isNotNullOrZeroSize(invoiceUrls) && uri != null) {
                    Intent intent = new Intent(PSCOpenInvoiceDetailActivity.this, PSCLookUpElectronicActivity.class);
                    intent.putStringArrayListExtra("invoice_url_list", invoiceUrls);
                    intent.putExtra("constant_invoice_id", invoiceId);
                    intent.putExtra("constant_invoice_pdf_uri", uri == null ? "" : uri.toString());
                    PSCOpenInvoiceDetailActivity.this.startActivity(intent);
                } else {
                    ToastUtil.showMessage(PSCOpenInvoiceDetailActivity.this, "加载发票信息有误,请重试");
                }
                // The return value is left to the base listener.
                return super.onResult(throwable, uri, downloadUrl, extra);
            }

            @Override
            public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                ToastUtil.showMessage(PSCOpenInvoiceDetailActivity.this, "加载中");
                showLoadingView();
            }

        });
    }


    @Override
    public void getInvoiceResultDataSuccess(PSCInvoiceResultDetailResp freightInvoiceDetailResp) {
        if (freightInvoiceDetailResp.getData() != null) {
            if (freightInvoiceDetailResp.getData().getInvoiceDetialVo() != null) {
                freightInvoiceDetailResp.getData().getInvoiceDetialVo().getInvoiceImageUrlList();
                invoiceUrls = freightInvoiceDetailResp.getData().getInvoiceDetialVo().getInvoiceUrlList();
            }
            // Shows the data layout and hides the error view before filling it, which undoes an
            // earlier loadError or noData.
            dataSuccessLayout.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            if (freightInvoiceDetailResp.getData().getInvoiceQuntity() != null) {
                // The quantity must be an integer string, because parseInt throws on anything
                // else. For example, "3" picks the merge heading and shows 3 in the count, while
                // "1" or "0" picks the single-result heading.
                if (Integer.parseInt(freightInvoiceDetailResp.getData().getInvoiceQuntity()) > 1) {
                    startText.setText(getString(R.string.lsy_sales_oid_merge_open_invoice_start1));
                } else {
                    startText.setText(getString(R.string.lsy_sales_oid_merge_open_invoice_result_start));
                }
                openInvoiceNum.setText(Html.fromHtml("共<font color=#3377FF>"
                        + freightInvoiceDetailResp.getData().getInvoiceQuntity() + "</font>" + getString(R.string.lsy_sales_oid_single_open_invoice_num)));
            } else {
                // A missing quantity is shown as a count of 0 with the single-result heading.
                startText.setText(getString(R.string.lsy_sales_oid_merge_open_invoice_result_start));
                openInvoiceNum.setText(Html.fromHtml("共<font color=#3377FF>0</font>" + getString(R.string.lsy_sales_oid_single_open_invoice_num)));
            }

            // An empty amount leaves the sum text as it was, so no "¥" value is shown for it.
            if (!TextUtils.isEmpty(freightInvoiceDetailResp.getData().getInvoiceAmount())) {
                mergeInvoiceSum.setText("¥" + GeneralUtils.retained2SignificantFigures(freightInvoiceDetailResp.getData().getInvoiceAmount()));
            }

            //开票信息
            bindInvoiceDetail(freightInvoiceDetailResp.getData().getInvoiceDetialVo());

            List<PSCInvoiceResultDetailResp.DataBean.OrdersBean> ordersBeans = freightInvoiceDetailResp.getData().getOrders();
            // The order list gets an adapter only when orders exist; an empty list leaves any
            // adapter set by an earlier load.
            if (GeneralUtils.isNotNullOrZeroSize(ordersBeans)) {
                PSCInvoiceResultDetailAdapter invoiceResultDetailAdapter =
                        new PSCInvoiceResultDetailAdapter(logisticsInvoiceType,
                                ordersBeans, PSCOpenInvoiceDetailActivity.this
                                , freightInvoiceDetailResp.getData().getOmsOrderItemNo());
                orderList.setAdapter(invoiceResultDetailAdapter);
            }
        } else {
            noData();
        }
    }

    /**
     * Fills both the paper and the electronic panels, but only the one chosen by the flag is
     * visible. Each row is hidden when its value is empty, so rows from a previous load can't keep
     * stale text.
     */
    private void bindInvoiceDetail(PSCInvoiceResultDetailResp.DataBean.InvoiceDetialVo invoiceDetialVo) {
        if (invoiceDetialVo != null) {
            // Only the exact string "1" selects the electronic panel; null or any other value
            // selects the regular panel.
            if ("1".equals(invoiceDetialVo.getElectronicInvoiceFlag())) {
                electronicInvoiceInfoLayout.setVisibility(View.VISIBLE);
                invoiceInfoLayout.setVisibility(View.GONE);
            } else {
                invoiceInfoLayout.setVisibility(View.VISIBLE);
                electronicInvoiceInfoLayout.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(invoiceDetialVo.getInvoiceDesc())) {
                typeLayout.setVisibility(View.GONE);
            } else {
                typeLayout.setVisibility(View.VISIBLE);
                typeValue.setText(invoiceDetialVo.getInvoiceDesc());
            }

            // Saved before the emptiness check so that the viewer screen always gets the latest
            // id, even an empty one.
            invoiceId = invoiceDetialVo.getInvoiceId();
            if (TextUtils.isEmpty(invoiceDetialVo.getInvoiceId())) {
                codeLayout.setVisibility(View.GONE);
            } else {
                codeLayout.setVisibility(View.VISIBLE);
                codeValue.setText(invoiceDetialVo.getInvoiceId());
            }

            if (TextUtils.isEmpty(invoiceDetialVo.getReceiverInfo())) {
                personLayout.setVisibility(View.GONE);
            } else {
                personLayout.setVisibility(View.VISIBLE);
                personValue.setText(invoiceDetialVo.getReceiverInfo());
            }

            if (TextUtils.isEmpty(invoiceDetialVo.getMailType())) {
                wayLayout.setVisibility(View.GONE);
            } else {
                wayLayout.setVisibility(View.VISIBLE);
                wayValue.setText(invoiceDetialVo.getMailType());
            }

            if (TextUtils.isEmpty(invoiceDetialVo.getMailNumber())) {
                sendOrderLayout.setVisibility(View.GONE);
            } else {
                sendOrderLayout.setVisibility(View.VISIBLE);
                sendOrderValue.setText(invoiceDetialVo.getMailNumber());
            }

            if (TextUtils.isEmpty(invoiceDetialVo.getMailTime())) {
                sendTimeLayout.setVisibility(View.GONE);
            } else {
                sendTimeLayout.setVisibility(View.VISIBLE);
                sendTimeValue.setText(invoiceDetialVo.getMailTime());
            }

            // The electronic panel repeats the description and id rows because it is a separate
            // container with its own views.
            if (TextUtils.isEmpty(invoiceDetialVo.getInvoiceDesc())) {
                electronicTypeLayout.setVisibility(View.GONE);
            } else {
                electronicTypeLayout.setVisibility(View.VISIBLE);
                electronicTypeValue.setText(invoiceDetialVo.getInvoiceDesc());
            }

            if (TextUtils.isEmpty(invoiceDetialVo.getInvoiceId())) {
                electronicCodeLayout.setVisibility(View.GONE);
            } else {
                electronicCodeLayout.setVisibility(View.VISIBLE);
                electronicCodeValue.setText(invoiceDetialVo.getInvoiceId());
            }
            showInvoiceCode(invoiceDetialVo);
        } else {
            invoiceInfoLayout.setVisibility(View.GONE);
            electronicInvoiceInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the same formatted number into both panels' number rows, and hides both rows when
     * there is no number.
     */
    private void showInvoiceCode(PSCInvoiceResultDetailResp.DataBean.InvoiceDetialVo invoiceDetialVo) {
        String invoiceCode = invoiceDetialVo.getInvoiceCode();
        if (TextUtils.isEmpty(invoiceCode)) {
            numLayout.setVisibility(View.GONE);
            electronicNumLayout.setVisibility(View.GONE);
        } else {
            numLayout.setVisibility(View.VISIBLE);
            electronicNumLayout.setVisibility(View.VISIBLE);
            // Splits on "/"; Java's split drops trailing empty parts, so "a/b/" gives two parts.
            String[] codes = invoiceCode.split("/");
            // With more than three parts the value is rewrapped three parts per line, for example
            // "a/b/c/d/e" becomes "a/b/c" followed by a newline and "d/e". Three parts or fewer
            // are shown unchanged.
            if (codes.length > 3) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int j = 0; j < codes.length; j++) {
                    // Empty parts are skipped along with their separator, but the count still uses
                    // the original index. "a//b/c/d" therefore gives "a/b", a newline, then "c/d".
                    if (!TextUtils.isEmpty(codes[j])) {
                        stringBuffer.append(codes[j]);
                        if (j < codes.length - 1) {
                            if ((j + 1) % 3 == 0) {
                                stringBuffer.append("\n");
                            } else {
                                stringBuffer.append("/");
                            }
                        }
                    }
                }
                // trim removes surrounding whitespace, such as a newline at either end.
                numValue.setText(stringBuffer.toString().trim());
                electronicNumValue.setText(stringBuffer.toString().trim());
            } else {
                numValue.setText(invoiceCode);
                electronicNumValue.setText(invoiceCode);
            }
        }
    }

    @Override
    public void loadError() {
        dataSuccessLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        errorView.setErrorContent("数据获取失败");
        errorView.setRetryButton("重试");
        // Sets a new listener on each failure, which replaces the previous one instead of adding
        // another.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    public void noData() {
        dataSuccessLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorContent("没有搜索到您要的结果");
        errorView.hideButton();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the layout and header before initData starts the request.
        setContentView(R.layout.lsy_sales_activity_open_invoice_detail, true);
        setHeaderTitle(R.string.lsy_sales_open_invoice_detail);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        intent = getIntent();
        // initView runs after the request has been sent, so the views must be bound before the
        // presenter delivers its result.
        initData();
        initView();
    }

    @Override
    public PSCInvoiceResultDetailPresenter createPresenter() {
        // Passes this activity as the view the presenter reports results to.
        return new PSCInvoiceResultDetailPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0013_pgcate:10009_pgtitle:申请开票明细_lsyshopid_roleid";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending download when the screen closes, so the PDF transfer does not keep
        // running after the screen is gone.
        DownloadImpl.getInstance(getApplicationContext()).cancelAll();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE)) {
            //没有授权相应权限，进行提示
            Toast.makeText(PSCOpenInvoiceDetailActivity.this
                    , getString(R.string.lsy_sales_permission_storage_keep_picture)
                    , Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.hasPermissions(PSCOpenInvoiceDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downloadInvoicePdf();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
