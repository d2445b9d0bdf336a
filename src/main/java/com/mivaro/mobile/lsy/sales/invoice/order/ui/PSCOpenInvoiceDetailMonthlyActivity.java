/*
 * Shows one monthly invoice chosen by the "orderNo" intent extra. onCreate sends a query whose
 * reply reaches onResult, which fills the item rows and, for status "01", the merged total and one
 * tappable invoice entry. A tap stores the PDF URL, invoice code, position and an optional
 * screenshot in fields. onClick then goes through a consent dialog and the storage request with
 * code 11 to savePicture. onClickV2 goes through the EasyPermissions request with code 100 to
 * download and preview. The fields are set before any prompt, so the permission callbacks act on
 * the last tapped invoice.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.download.DownloadImpl;
import com.mivaro.mobile.lsy.base.download.Extra;
import com.mivaro.mobile.lsy.base.download.SimpleDownloadListener;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityOpenInvoiceMonthlyDetailBindingImpl;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.MonthlyInvoiceInfo;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean;
import com.mivaro.mobile.lsy.sales.invoice.main.task.QueryInvoiceInfoTask;
import com.mivaro.mobile.lsy.sales.invoice.order.adapter.PSCOpenInvoiceMonthlyAdapter;
import com.mivaro.mobile.lsy.sales.invoice.order.adapter.PSCOpenInvoiceNewAdapter;
import com.mivaro.mobile.lsy.sales.invoice.order.utils.DownloadPdfTask;
import com.mivaro.mobile.lsy.sales.invoice.order.utils.OrderInvoiceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 月度发票详情页
 */
public class PSCOpenInvoiceDetailMonthlyActivity extends SuningLsyBaseActivity implements SuningNetTask.OnResultListener,
        DownloadPdfTask.IDownloadResultCallback, EasyPermissions.PermissionCallbacks {
    private LsySalesActivityOpenInvoiceMonthlyDetailBindingImpl binding;
    /**
     * Adapter for the tappable invoice entries; showInvoiceList fills its rows and sets its click
     * listener.
     */
    private PSCOpenInvoiceNewAdapter invoiceAdapter;
    private String orderNo;
    /**
     * Adapter for the monthly item rows that bindInvoiceData fills.
     */
    private PSCOpenInvoiceMonthlyAdapter detailAdapter;
    /**
     * Position of the last tapped invoice entry. It feeds the saved PDF file name, so before any
     * tap it is 1.
     */
    private int selectedPosition = 1;
    /**
     * Code of the last tapped invoice. It is passed to the preview screen and used in the saved
     * PDF file name, and stays empty until an entry is tapped.
     */
    private String invoiceCode = "";
    /**
     * PDF address of the last tapped invoice. The download and preview paths stop with a toast
     * while it is null or empty.
     */
    private String pdfUrl;
    /**
     * Capture of the tapped WebView. When it is non-null, saving stores this image instead of
     * downloading the PDF.
     */
    private Bitmap screenshot = null;

    /**
     * Saves at once when write storage is already granted. Otherwise the system answer arrives in
     * onRequestPermissionsResult under request code 11, which then calls savePicture.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // 已经获得权限
            savePicture();
        } else {
            // 请求写存储权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
        }
    }

    /**
     * Queries the invoice by the current store code and orderNo. The task id 517 is what onResult
     * matches to recognize this reply, so both values must change together.
     */
    private void getData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("invoiceNo", orderNo));
        QueryInvoiceInfoTask task = new QueryInvoiceInfoTask();
        task.setParams(params);
        task.setId(517);
        task.setOnResultListener(this);
        task.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WebView.enableSlowWholeDocumentDraw must run before any WebView is created, so it comes
        // before setContentView. It lets later captures include the whole page, not only the
        // visible part.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_sales_activity_open_invoice_monthly_detail);
        // initView runs first so the adapters exist before the query reply is bound. initData must
        // come before getData because getData reads orderNo.
        initView();
        initData();
        getData();
        CommonUtils.addWatermark(this);
    }

    private void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        // A missing extra becomes an empty string, so the invoiceNo parameter is never null.
        if (orderNo == null) {
            orderNo = "";
        }
    }

    private void initView() {
        invoiceAdapter = new PSCOpenInvoiceNewAdapter();
        binding.rvInvoice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvInvoice.setAdapter(invoiceAdapter);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	finish();
            }
        });
        detailAdapter = new PSCOpenInvoiceMonthlyAdapter();
        binding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDetail.setAdapter(detailAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every download on the shared DownloadImpl instance, so a pending preview
        // download is stopped when this screen closes.
        DownloadImpl.getInstance(getApplicationContext()).cancelAll();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Shows the hint only while read or write storage is still missing. The request code is
        // not checked, so a denial from any EasyPermissions request ends here.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(this, getString(R.string.lsy_sales_permission_storage_keep_picture), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Downloads the PDF at pdfUrl, then opens PSCLookUpElectronicActivity with the URL, the
     * invoice code and the local file URI.
     */
    private void downloadAndPreview() {
        if (TextUtils.isEmpty(pdfUrl)) {
            ToastUtil.showMessage(PSCOpenInvoiceDetailMonthlyActivity.this, "加载发票信息有误,请重试");
            return;
        }
        // Earlier queued downloads are cancelled first, so only the latest tapped invoice is
        // fetched.
        DownloadImpl.getInstance(getApplicationContext()).cancelAll();
        DownloadImpl.getInstance(getApplicationContext()).url(pdfUrl).setUniquePath(false).enqueue(new SimpleDownloadListener() {
            @Override
            public boolean onResult(Throwable throwable, Uri uri, String s, Extra extra) {
                // Runs when the download ends, whether or not a throwable is passed. The preview
                // opens either way, with an empty URI string when no file URI was produced.
                hideLoadingView();
                //预览pdf
                if (!TextUtils.isEmpty(pdfUrl)) {
                    ArrayList<String> urlList = new ArrayList<>();
                    urlList.add(pdfUrl);
                    Intent intent = new Intent(PSCOpenInvoiceDetailMonthlyActivity.this, PSCLookUpElectronicActivity.class);
                    intent.putStringArrayListExtra("invoice_url_list", urlList);
                    intent.putExtra("constant_invoice_id", invoiceCode);
                    intent.putExtra("constant_invoice_pdf_uri", uri == null ? "" : uri.toString());
                    startActivity(intent);
                } else {
                    ToastUtil.showMessage(PSCOpenInvoiceDetailMonthlyActivity.this, "加载发票信息有误,请重试");
                }
                return super.onResult(throwable, uri, s, extra);
            }

            @Override
            public void onStart(String downloadUrl, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                super.onStart(downloadUrl, userAgent, contentDisposition, mimetype, contentLength, extra);
                ToastUtil.showMessage(PSCOpenInvoiceDetailMonthlyActivity.this, "加载中");
                showLoadingView();
            }
        });
    }

    /**
     * Maps the monthly invoice fields onto the list bean that the invoice adapter expects. The
     * loop body runs once, so the list holds one entry, or none when bean is null. The fee type
     * name is left empty, and the invoice type goes through getInvoiceType.
     */
    private List<QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean> buildInvoiceList(MonthlyInvoiceInfo.DataBean bean) {
        List<QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean> list = new ArrayList<>();
        if (bean == null) {
            return list;
        }
        for (int i = 0; i < 1; i++) {
            QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean invoiceBean = new QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean();
            invoiceBean.setInvoiceAmount(bean.getInvoiceAmount());
            invoiceBean.setInvoiceNo(bean.getInvNo());
            invoiceBean.setInvoiceCode(bean.getInvCode());
            invoiceBean.setInvoiceTypeName(bean.getInvoiceTypeDesc());
            invoiceBean.setInvoiceType(getInvoiceType(bean));
            invoiceBean.setPdfUrl(bean.getPdfUrl());
            invoiceBean.setFeeTypeName("");
            invoiceBean.setMailType(bean.getMailType());
            invoiceBean.setMailNumber(bean.getMailNumber());
            invoiceBean.setMailTime(bean.getMailTime());
            invoiceBean.setReceiverInfo(bean.getAccepterInfo());
            list.add(invoiceBean);
        }
        return list;
    }

    /**
     * A null list leaves the adapter untouched. Otherwise its rows are replaced and the click
     * listener is set anew, capturing this list.
     */
    private void showInvoiceList(List<QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean> invoices) {
        if (invoices != null) {
            invoiceAdapter.getList().clear();
            invoiceAdapter.getList().addAll(invoices);
            invoiceAdapter.setListener(new PSCOpenInvoiceNewAdapter.OnInvoiceClickedListener() {
                @Override
                public void onClick(View view, QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean invoice, int position) {
                    // Checks the list captured when the listener was set, not the adapter's
                    // current rows.
                    if (GeneralUtils.isNotNullOrZeroSize(invoices)) {
                        pdfUrl = invoice.getPdfUrl();
                        selectedPosition = position;
                        invoiceCode = invoice.getInvoiceCode();

                        // Only a WebView is captured. Any other view clears an older screenshot,
                        // so savePicture falls back to the PDF download.
                        if (view instanceof WebView) {
                            screenshot = CommonUtils.captureWebViewLollipop((WebView) view);
                        } else {
                            screenshot = null;
                        }

                        // The fields above must be set before this call, because the dialog and
                        // permission callbacks read them later.
                        showPermissionDialog();
                    } else {
                        ToastUtil.showMessage(PSCOpenInvoiceDetailMonthlyActivity.this, "发票信息有误");
                    }
                }

                @Override
                public void onClickV2(View view, QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean invoice, int position) {
                    pdfUrl = invoice.getPdfUrl();
                    selectedPosition = position;
                    invoiceCode = invoice.getInvoiceCode();
                    // Preview needs both read and write storage. A missing one starts the
                    // EasyPermissions request with code 100, and onPermissionsGranted then resumes
                    // with downloadAndPreview.
                    if (!EasyPermissions.hasPermissions(PSCOpenInvoiceDetailMonthlyActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        EasyPermissions.requestPermissions(PSCOpenInvoiceDetailMonthlyActivity.this, getString(R.string.lsy_sales_permission_storage_keep_picture), 100, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    } else {
                        downloadAndPreview();
                    }
                }
            });
            invoiceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reached only once write storage is granted. The screenshot goes to the gallery, and without
     * one the PDF is downloaded to a file instead.
     */
    private void savePicture() {
        if (screenshot != null) {
            if (CommonUtils.saveImageToGalleryForAndroidQ(PSCOpenInvoiceDetailMonthlyActivity.this, screenshot)) {
                com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage("下载成功,已保存至相册");
            } else {
                com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage("下载失败，请稍后重试");
            }
        } else {
            downloadPdf();
        }
    }

    private void showPermissionDialog() {
        // The stored flag records that the user once confirmed the explanation dialog. While it is
        // false the dialog appears on each tap, and choosing cancel leaves it false and does
        // nothing else.
        boolean showPermissionDialog = SuningSP.getInstance().getPreferencesVal("createshareactivity_share_write_external_storage", false);
        if (!showPermissionDialog) {
            CustomDialog customDialog = new CustomDialog.Builder()
                    .setTitle(null)
                    .setMessage("零售云需要如下权限以保存图片\n\n·写外部存储权限\n\n如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理")
                    .setLeftButton("取消", null)
                    .setRightButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            checkPermission();

                            // Setting the flag makes later taps skip the dialog and go straight to
                            // the permission check.
                            SuningSP.getInstance().putPreferencesVal("createshareactivity_share_write_external_storage", true);
                        }
                    })
                    .setCancelable(false)
                    .setContentGravity(Gravity.LEFT)
                    .create();
            customDialog.show(getSupportFragmentManager(), customDialog.getName());
        } else {
            checkPermission();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only request code 100, the preview path, is resumed here, and only when both permissions
        // now hold.
        if (requestCode == 100 && EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downloadAndPreview();
        }
    }

    /**
     * 权限请求结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions send code 100 to onPermissionsGranted or
        // onPermissionsDenied. Code 11 from checkPermission is handled below directly.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (requestCode == 11) {
            // Each granted entry calls savePicture. checkPermission asks for a single permission,
            // so this saves once.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    // 已获得权限
                    savePicture();
                } else {
                    com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage("保存文件需要设备存储权限,请允许存储权限后再次操作！");
                }
            }
        }
    }

    /**
     * Null data leaves the screen as it is. An empty or missing item list also keeps any earlier
     * detail rows.
     */
    private void bindInvoiceData(MonthlyInvoiceInfo.DataBean data) {
        if (data == null) return;
        //明细列表数据
        List<MonthlyInvoiceInfo.DataBean.DataListBean> itemRespDTOList = data.getItemRespDTOList();
        if (itemRespDTOList != null && !itemRespDTOList.isEmpty()) {
            detailAdapter.getList().clear();
            detailAdapter.getList().addAll(itemRespDTOList);
            detailAdapter.notifyDataSetChanged();
        }
        // Status "01" shows the merged total and the single invoice entry. Every other status
        // hides both, so nothing can be tapped to save or preview.
        if ("01".equals(data.getInvoiceStatus())) {
            //月份合并发票总金额
            binding.tvMergeInvoiceSum.setText("¥" + GeneralUtils.retained2SignificantFigures(data.getInvoiceAmount()));
            binding.rlMerge.setVisibility(View.VISIBLE);
            binding.rvInvoice.setVisibility(View.VISIBLE);
            showInvoiceList(buildInvoiceList(data));
        } else {
            binding.rlMerge.setVisibility(View.GONE);
            binding.rvInvoice.setVisibility(View.GONE);
        }
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A null result is dropped, and only the reply with task id 517 from getData is handled.
        if (result == null) {
            return;
        }
        if (task.getId() == 517) {
            if (result.isSuccess()) {
                MonthlyInvoiceInfo info = (MonthlyInvoiceInfo) result.getData();
                if (info != null && info.isSuccess()) {
                    bindInvoiceData(info.getData());
                } else {
                    // A failed request and an unsuccessful payload are both reported through
                    // PSCNetBackUtils.showFailedMessage with whatever payload was parsed.
                    PSCNetBackUtils.showFailedMessage(info);
                }
            } else {
                PSCNetBackUtils.showFailedMessage((MonthlyInvoiceInfo) result.getData());
            }
        }
    }

    /**
     * Writes the PDF at pdfUrl into a folder named "lsy" at the external storage root. The file
     * name is built from invoiceCode and selectedPosition, and the task reports back through
     * downloadResult.
     */
    public void downloadPdf() {
        if (StringUtil.isEmpty(pdfUrl)) {
            ToastUtil.showMessage(this, "下载发票PDF失败");
            return;
        }
        showLoadingView(false);
        File lsySalesDir = new File(Environment.getExternalStorageDirectory(), "lsy");
        // mkdir makes only this single folder level.
        if (!lsySalesDir.exists()) {
            lsySalesDir.mkdir();
        }
        String fileName = OrderInvoiceUtils.getDownLoadPdfFileName(invoiceCode, selectedPosition);
        File downLoadPdfFile = new File(lsySalesDir, fileName);
        DownloadPdfTask pdfTask = new DownloadPdfTask(downLoadPdfFile, pdfUrl);
        pdfTask.setDownCallback(this);
        pdfTask.execute();
    }

    @Override
    public void downloadResult(boolean result, String f) {
        // Hides the loading view that downloadPdf showed. On success, f is shown to the user as
        // the saved location.
        hideLoadingView();
        if (result) {
            ToastUtil.showMessage(this, "下载发票PDF成功，发票文件保存至 " + f);
        } else {
            ToastUtil.showMessage(this, "下载发票PDF失败");
        }
    }

    /**
     * Any value other than "01" or "02", including null, is returned unchanged. data must be
     * non-null, which buildInvoiceList checks before calling.
     */
    public String getInvoiceType(MonthlyInvoiceInfo.DataBean data) {
        String invoiceType = data.getInvoiceType();
        // 发票类型转换：01->04，02->01
        if ("01".equals(invoiceType)){
            invoiceType = "04";
        } else if ("02".equals(invoiceType)){
            invoiceType = "01";
        }
        return invoiceType;
    }

}
