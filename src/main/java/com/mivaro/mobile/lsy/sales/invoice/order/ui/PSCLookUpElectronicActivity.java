/*
 * Shows an invoice: the PDF named by the "constant_invoice_pdf_uri" extra is rendered in the PDF
 * view, and the URLs in "invoice_url_list" are listed through InvoiceShowAdapter. Tapping the
 * download view, or clicking a WebView item, renders the PDF file to a bitmap and stores it in the
 * gallery. The adapter's download request instead fetches a PDF into the disk cache with
 * DownloadPdfTask. Storage access goes through EasyPermissions: savePicture requests it when
 * missing, the system result is forwarded to EasyPermissions, and onPermissionsGranted calls
 * savePicture again.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.ui;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.widget.pdf.listener.OnLoadCompleteListener;
import com.mivaro.mobile.lsy.base.widget.pdf.listener.OnPageChangeListener;
import com.mivaro.mobile.lsy.base.widget.pdf.listener.OnPageErrorListener;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityLookUpInvoiceBinding;
import com.mivaro.mobile.lsy.sales.invoice.order.adapter.InvoiceShowAdapter;
import com.mivaro.mobile.lsy.sales.invoice.order.adapter.PSCInvoiceImgAdapter;
import com.mivaro.mobile.lsy.sales.invoice.order.utils.DownloadPdfTask;
import com.mivaro.mobile.lsy.sales.invoice.order.utils.MSTCommonUtil;
import com.mivaro.mobile.lsy.sales.invoice.order.utils.OrderInvoiceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 查看开票信息
 */
public class PSCLookUpElectronicActivity extends SuningLsyBaseActivity implements DownloadPdfTask.IDownloadResultCallback,
        PSCInvoiceImgAdapter.IDownloadRequest, OnItemClickListener<String>, EasyPermissions.PermissionCallbacks,
        OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    /**
     * Request code passed to EasyPermissions for the storage permission request.
     */
    private final int RC_CAMERA_AND_LOCATION = 1000;
    private LsySalesActivityLookUpInvoiceBinding binding;
    private ArrayList<String> invoiceUrlList; //发票列表地址
    private InvoiceShowAdapter invoiceAdapter;
    private String invoiceId = "";
    private String pdfUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 允许绘制 WebView 的完整内容，便于截图保存。
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }

        binding = DataBindingUtil.setContentView(this, R.layout.lsy_sales_activity_look_up_invoice);
        // Click handlers declared in the layout go to this activity and reach onClick.
        binding.setClick(this);
        binding.header.centerTitleTv.setText("查看发票");
        binding.header.rightText.setVisibility(View.GONE);
        binding.header.leftBtn.setOnClickListener(v -> goBack(v));

        initView();

        initData();

    }

    /**
     * Data binding calls this static adapter for each view that sets bindInvoicePdfUrl. The URI
     * becomes the query string of a bundled HTML page: index.html above API 28, index2.html at 28
     * and below. JavaScript, DOM storage and file access are switched on, with software rendering.
     */
    @BindingAdapter(value = {"android:bindInvoicePdfUrl"}, requireAll = true)
    public static void bindInvoiceShow(WebView invoicePdfV, String pdfUri) {
        WebSettings settings = invoicePdfV.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        invoicePdfV.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (Build.VERSION.SDK_INT > 28) {
            invoicePdfV.loadUrl("file:///android_asset/pdf_assets/index.html?" + pdfUri);

        } else {
            invoicePdfV.loadUrl("file:///android_asset/pdf_assets/index2.html?" + pdfUri);
        }
    }

    /**
     * 加载pdf文件
     *
     * @param uri 文件路径
     */
    private void loadPdf(Uri uri) {
        // Opens at the first page with spacing 10, double tap and long press off. Page changes,
        // load completion and page errors are reported back to this activity.
        binding.invoicePdfV.fromUri(uri)
                .defaultPage(0)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .enableDoubletap(false)
                .disableLongpress()
                .onLoad(this)
                .spacing(10)
                .onPageError(this)
                .load();
    }

    private void goBack(View view) {
        finish();
    }

    /**
     * Extras are read only when an intent exists. The list adapter receives invoiceUrlList as
     * read, then setupPdfView parses pdfUri and loads it.
     */
    private void initData() {
        if (getIntent() != null) {
            invoiceUrlList = getIntent().getStringArrayListExtra("invoice_url_list");//pdf列表
            invoiceId = getIntent().getStringExtra("constant_invoice_id");//发票id
            pdfUri = getIntent().getStringExtra("constant_invoice_pdf_uri");//发票pdf地址
        }
        binding.invoiceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        invoiceAdapter = new InvoiceShowAdapter(this, this);
        binding.invoiceList.setAdapter(invoiceAdapter);
        invoiceAdapter.notifyDataSet(invoiceUrlList);
        setupPdfView();

    }

    /**
     * 设置PDFView
     */
    private void setupPdfView() {
        binding.invoicePdfV.setBackgroundColor(Color.parseColor("#F5F5F5"));
        binding.invoicePdfV.useBestQuality(true);
        // Minimum, mid and maximum zoom are all 1.0, so the page stays at its fitted size.
        binding.invoicePdfV.setMinZoom(1.0F);
        binding.invoicePdfV.setMidZoom(1.0F);
        binding.invoicePdfV.setMaxZoom(1.0F);
        binding.invoicePdfV.setContentVerticalGravity(Gravity.TOP);
        loadPdf(Uri.parse(pdfUri));
    }

    private void initView() {

    }

    /**
     * The PDF is converted to a bitmap before the permission check. Without permission, a request
     * is made and this method runs again from onPermissionsGranted, converting again. A null
     * bitmap shows no message; otherwise the toast reports whether the gallery save worked.
     */
    private void savePicture() {
        File file = new File(MSTCommonUtil.getFileAbsolutePath(this, Uri.parse(pdfUri)));
        Bitmap bitmap = CommonUtils.pdfConvertSingleImage(this, binding.invoicePdfV, file);
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (bitmap != null) {
                if (CommonUtils.saveImageToGalleryForAndroidQ(this, bitmap)) {
                    ToastUtil.showMessage("下载成功,已保存至相册");
                } else {
                    ToastUtil.showMessage("下载失败，请稍后重试");
                }
            }
        } else {
            EasyPermissions.requestPermissions(this, "下载图片需要设备存储权限",
                    RC_CAMERA_AND_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void downloadPdf(String pdfUrl, int position) {
        // The loading view stays until downloadResult hides it. The target file is in the disk
        // cache, named from invoiceId and the item position, so each position of the same invoice
        // gets its own file.
        showLoadingView(false);
        File file = OrderInvoiceUtils.getDiskCacheDir(this,
                OrderInvoiceUtils.getDownLoadPdfFileName(invoiceId, position));
        DownloadPdfTask task = new DownloadPdfTask(file, pdfUrl);
        task.setDownCallback(this);
        task.execute();
    }

    @Override
    public void downloadResult(boolean isSuccess, String filePath) {
        hideLoadingView();
        if (isSuccess) {
            ToastUtil.showMessage("下载发票PDF成功，发票文件保存至 " + filePath);
        } else {
            ToastUtil.showMessage("下载发票PDF失败");
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0013_pgcate:10009_pgtitle:申请开票明细_lsyshopid_roleid";
    }

    @Override
    public void onClick(View v) {
        // Only the download view triggers a save; other clicks are ignored.
        if (R.id.download_invoice_v == v.getId()) {
            savePicture();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding lets EasyPermissions dispatch to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Both permissions are checked again, since this callback can fire when only part of the
        // requested set was granted.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            savePicture();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // The toast only appears if at least one of the two permissions is still missing.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(this, "存储权限被拒绝,图片保存失败！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageError(int page, Throwable t) {
        // Only the failing page number is logged; the throwable is not included.
        Log.e(TAG, "Cannot load page " + page);
    }


    @Override
    public void onItemClick(View view, String imgUrl, int position) {
        // Only WebView items are handled: the WebView is captured first, then savePicture runs on
        // the PDF file. Clicks on other view types do nothing.
        if (view instanceof WebView) {
            CommonUtils.captureWebViewLollipop((WebView) view);
            savePicture();
        }
    }
}
