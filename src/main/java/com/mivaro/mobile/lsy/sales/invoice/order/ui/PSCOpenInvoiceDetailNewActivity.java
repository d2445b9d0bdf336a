/*
 * Shows the invoices and goods of one order and lets the user save or preview an invoice. On
 * create it reads the order number from the intent, queries the invoice data with the store code,
 * and binds the response into the invoice list and goods area. A tap on an invoice takes one of
 * two paths. The onClick path confirms a one-time dialog, requests write permission with code 11,
 * then saves a captured WebView image to the gallery or downloads the PDF to external storage. The
 * onClickV2 path requests storage permissions through EasyPermissions with code 100, then
 * downloads the PDF and opens it in a preview screen. The tapped invoice's URL, index, code and
 * screenshot are stored in fields, and later permission callbacks read them, so the tap must come
 * first.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.ui;

import android.Manifest;
import android.app.Activity;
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
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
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
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityOpenInvoiceNewDetailBinding;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean;
import com.mivaro.mobile.lsy.sales.invoice.order.adapter.PSCOpenInvoiceGoodsAdapter;
import com.mivaro.mobile.lsy.sales.invoice.order.adapter.PSCOpenInvoiceNewAdapter;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.InvoiceDetailBean;
import com.mivaro.mobile.lsy.sales.invoice.order.task.QueryWareHouseFeeInvoiceTask;
import com.mivaro.mobile.lsy.sales.invoice.order.utils.DownloadPdfTask;
import com.mivaro.mobile.lsy.sales.invoice.order.utils.OrderInvoiceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class PSCOpenInvoiceDetailNewActivity extends SuningLsyBaseActivity implements SuningNetTask.OnResultListener, DownloadPdfTask.IDownloadResultCallback, EasyPermissions.PermissionCallbacks{

    private LsySalesActivityOpenInvoiceNewDetailBinding binding;
    private PSCOpenInvoiceNewAdapter invoiceAdapter;
    private String orderNo;
    private String pdfUrl;
    /**
     * Starts at 1 and is overwritten by each tap; together with invoiceCode it builds the saved
     * PDF file name.
     */
    private int invoiceIndex = 1;
    private String invoiceCode = "";
    /**
     * Holds a capture only when the tapped view was a WebView; null makes savePicture fall back to
     * downloading the PDF.
     */
    private Bitmap screenshot = null;

    private void checkPermission() {
        //判断是否有访问存储权限权限
        int i = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // If permission is already granted the save runs at once; otherwise request code 11 sends
        // the answer to onRequestPermissionsResult, which retries savePicture.
        if (i == PackageManager.PERMISSION_GRANTED) {
            savePicture();
        } else {
            //申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
        }
    }

    private void getData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("orderNo", orderNo));
        QueryWareHouseFeeInvoiceTask task = new QueryWareHouseFeeInvoiceTask();
        task.setParams(params);
        // Id 515 is how onResult recognises this response among task results delivered to the same
        // listener.
        task.setId(515);
        task.setOnResultListener(this);
        task.execute();
    }

    private void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        // A missing extra becomes an empty string, so the request always carries an orderNo value.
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
    }

    /**
     * Downloads the current pdfUrl and opens the preview screen when the download reports a
     * result; an empty URL shows an error toast and stops.
     */
    private void downloadAndPreviewPdf() {
        if(TextUtils.isEmpty(pdfUrl)){
            ToastUtil.showMessage(PSCOpenInvoiceDetailNewActivity.this, "加载发票信息有误,请重试");
            return;
        }
        // Cancels earlier downloads so that only the most recently tapped invoice ends in a
        // preview.
        DownloadImpl.getInstance(getApplicationContext()).cancelAll();
        DownloadImpl.getInstance(getApplicationContext()).url(pdfUrl)
                .setUniquePath(false).enqueue(new SimpleDownloadListener() {

            @Override
            public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                // Runs on success and failure alike, because throwable is not checked; a null path
                // is passed on as an empty string.
                hideLoadingView();
                // pdfUrl is read when the callback fires, so it reflects the latest tap rather
                // than the one that started this download.
                if(!TextUtils.isEmpty(pdfUrl)){
                    ArrayList<String> urlList = new ArrayList<>();
                    urlList.add(pdfUrl);
                    Intent intent = new Intent(PSCOpenInvoiceDetailNewActivity.this, PSCLookUpElectronicActivity.class);
                    intent.putStringArrayListExtra("invoice_url_list", urlList);
                    intent.putExtra("constant_invoice_id", invoiceCode);
                    intent.putExtra("constant_invoice_pdf_uri", path == null ? "" : path.toString());
                    startActivity(intent);
                }else {
                    ToastUtil.showMessage(PSCOpenInvoiceDetailNewActivity.this, "加载发票信息有误,请重试");
                }
                return super.onResult(throwable, path, url,  extra);
            }

            @Override
            public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                super.onStart(url, userAgent, contentDisposition, mimetype, contentLength,  extra);
                ToastUtil.showMessage(PSCOpenInvoiceDetailNewActivity.this, "加载中");
                showLoadingView();
            }
        });
    }

    private void bindInvoiceDetail(InvoiceDetailBean detail) {
        // With no data nothing is bound, including the header bean.
        if (detail.getData() == null) {
            return;
        }

        // 发票列表绑定
        if (detail.getData().getInvoiceList() != null) {
            // Clearing first makes a repeated response replace the list instead of appending to
            // it.
            invoiceAdapter.getList().clear();
            invoiceAdapter.getList().addAll(detail.getData().getInvoiceList());
            invoiceAdapter.setListener(new PSCOpenInvoiceNewAdapter.OnInvoiceClickedListener() {
                @Override
                public void onClick(View v, QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean model, int index) {
                    // Checks the list captured from this response, not the adapter's current
                    // contents.
                    if (GeneralUtils.isNotNullOrZeroSize(detail.getData().getInvoiceList())) {
                            pdfUrl = model.getPdfUrl();
                            invoiceIndex = index;
                            invoiceCode = model.getInvoiceCode();
                            // Only a WebView item produces a screenshot; any other view resets it
                            // to null, so savePicture takes the PDF route.
                            if(v instanceof WebView){
                                screenshot = CommonUtils.captureWebViewLollipop((WebView) v);
                            } else {
                                screenshot = null;
                            }
                            showPermissionDialog();
                    } else {
                        ToastUtil.showMessage(PSCOpenInvoiceDetailNewActivity.this, "发票信息有误");
                    }
                }

                @Override
                public void onClickV2(View itemView, QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean model, int index) {
                    pdfUrl = model.getPdfUrl();
                    invoiceIndex = index;
                    invoiceCode = model.getInvoiceCode();

                    if (EasyPermissions.hasPermissions(PSCOpenInvoiceDetailNewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        downloadAndPreviewPdf();
                    } else {
                        Activity activity = PSCOpenInvoiceDetailNewActivity.this;
                        EasyPermissions.requestPermissions(activity,activity.getString(R.string.lsy_sales_permission_storage_keep_picture), 100,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }
            });
            invoiceAdapter.notifyDataSetChanged();
        }
        // Set even when the invoice list is null, so the header still shows the response.
        binding.setBean(detail);

        List<QueryWarehouseFeeInvoiceBean.DataBean.CmmdtyListBean> cmmdtyList = detail.getData().getCmmdtyList();
        // One product shows a single rounded image, two or more switch to a horizontal list, and a
        // null or empty list leaves both views as they were.
        if (cmmdtyList != null && cmmdtyList.size() > 0) {
            if (cmmdtyList.size() == 1) {
                binding.group.setVisibility(View.VISIBLE);
                binding.rv.setVisibility(View.GONE);

                ImageLoaderUtil.getInstance().displayRoundImage(this, cmmdtyList.get(0).getImageUrl(),
                        binding.ivGoods, R.mipmap.default_backgroud,
                        getResources().getDimensionPixelSize(R.dimen.public_space_6px));
            } else {
                binding.group.setVisibility(View.GONE);
                binding.rv.setVisibility(View.VISIBLE);

                binding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                PSCOpenInvoiceGoodsAdapter goodsAdapter = new PSCOpenInvoiceGoodsAdapter(this);
                goodsAdapter.getList().clear();
                goodsAdapter.getList().addAll(cmmdtyList);
                binding.rv.setAdapter(goodsAdapter);
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 保存图片
     */
    private void savePicture() {
        if (screenshot != null) {
            if (CommonUtils.saveImageToGalleryForAndroidQ(this, screenshot)) {
                com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage("下载成功,已保存至相册");
            } else {
                com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage("下载失败，请稍后重试");
            }
        } else {
            downloadPdf();
        }
    }
    private void showPermissionDialog() {
        // The flag records that the user confirmed this dialog once; after that, taps go straight
        // to the permission check.
        if (SuningSP.getInstance().getPreferencesVal("createshareactivity_share_write_external_storage", false)) {
            checkPermission();
        } else {
            CustomDialog dialog = new CustomDialog.Builder()
                    .setTitle(null).setMessage("零售云需要如下权限以保存图片\n\n·写外部存储权限\n\n如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理")
                    .setLeftButton("取消", null)
                    .setRightButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkPermission();
                            // The flag is written only on confirm, so cancelling shows the dialog
                            // again on the next tap.
                            SuningSP.getInstance().putPreferencesVal("createshareactivity_share_write_external_storage", true);
                        }
                    })
                    .setCancelable(false).setContentGravity(Gravity.LEFT).create();
            dialog.show(getSupportFragmentManager(), dialog.getName());
        }
    }

    public void downloadPdf() {
        // An invoice without a URL fails here with a toast and no loading view.
        if (StringUtil.isEmpty(pdfUrl)) {
            ToastUtil.showMessage(this, "下载发票PDF失败");
            return;
        }
        showLoadingView(false);
        // Files go to an lsy folder at the external storage root; the mkdir result is not checked.
        File sdcardFile = new File(Environment.getExternalStorageDirectory(), "lsy");
        if (!sdcardFile.exists()) {
            sdcardFile.mkdir();
        }
        // The name comes from invoiceCode and invoiceIndex, so the same invoice tapped again
        // targets the same file.
        File saveFile = new File(sdcardFile, OrderInvoiceUtils.getDownLoadPdfFileName(invoiceCode, invoiceIndex));
        DownloadPdfTask downloadPdfTask = new DownloadPdfTask(saveFile, pdfUrl);
        downloadPdfTask.setDownCallback(this);
        downloadPdfTask.execute();
    }

    @Override
    public void downloadResult(boolean result, String url) {
        hideLoadingView();
        if (result) {
            ToastUtil.showMessage(this, "下载发票PDF成功，发票文件保存至 " + url);
        } else {
            ToastUtil.showMessage(this, "下载发票PDF失败");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Must run before any WebView is created so that captureWebViewLollipop can draw the
            // whole page, not just the visible part.
            WebView.enableSlowWholeDocumentDraw();
        }
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_sales_activity_open_invoice_new_detail);
        // initView builds the adapter before getData starts the request, so bindInvoiceDetail
        // always finds it.
        initView();
        initData();
        getData();
        CommonUtils.addWatermark(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending downloads so a finished download cannot open a preview after this screen
        // is gone.
        DownloadImpl.getInstance(getApplicationContext()).cancelAll();
    }

    @Override//权限申请， 用户点击拒绝申请后的回调
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Toasts only if a storage permission is still missing, whichever request code was denied.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
            Toast.makeText(PSCOpenInvoiceDetailNewActivity.this,getString(R.string.lsy_sales_permission_storage_keep_picture),Toast.LENGTH_SHORT).show();
    }
    @Override //权限申请， 用户点击同意申请后的回调
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only code 100, the preview path, continues to the download; code 11 is handled in
        // onRequestPermissionsResult.
        if (requestCode == 100 && EasyPermissions.hasPermissions(PSCOpenInvoiceDetailNewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
            downloadAndPreviewPdf();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what routes code 100 to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (requestCode == 11) {
            // Code 11 asks for one permission, so savePicture runs at most once; a result of 0
            // equals PERMISSION_GRANTED.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == 0) {
                    //同意
                    savePicture();
                } else {
                    com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage("保存文件需要设备存储权限,请允许存储权限后再次操作！");
                }
            }
        }
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A null result is dropped with no message.
        if (result == null) {
            return;
        }
        if (task.getId() == 515) {
            if (result.isSuccess()) {
                // The payload is cast to InvoiceDetailBean; a failed request or a failed business
                // flag both go to showFailedMessage.
                InvoiceDetailBean data = (InvoiceDetailBean) result.getData();
                if (data.isSuccess()) {
                    bindInvoiceDetail(data);
                } else {
                    PSCNetBackUtils.showFailedMessage(data);
                }
            } else {
                PSCNetBackUtils.showFailedMessage((InvoiceDetailBean) result.getData());
            }
        }
    }
}
