/*
 * Hosts two tabs: a web page of service orders at position 0 and a service invoice list at
 * position 1, each shown only if its boolean intent extra allows it, with a toast of the error
 * message when a blocked tab is tapped. Tapping an invoice item stores its PDF URL and invoice
 * code in fields, then either downloads at once or first asks for both storage permissions. The
 * permission callbacks and downloadPdf read those same fields, so the item tap must come before
 * any download. The download listener opens PSCLookUpElectronicActivity with the remote URL, the
 * invoice code and the local file URI, and onDestroy cancels every download still queued.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.download.DownloadImpl;
import com.mivaro.mobile.lsy.base.download.Extra;
import com.mivaro.mobile.lsy.base.download.SimpleDownloadListener;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.BaseTitlesTabActivity;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceServiceMainResp;
import com.mivaro.mobile.lsy.sales.invoice.main.ui.PSCInvoiceServiceMainFragment;
import com.mivaro.mobile.lsy.sales.invoice.main.ui.WebViewFragment;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 支持服务订单和发票,有入口权限控制
 */

public class ServiceOrderAndInvoiceActivity extends BaseTitlesTabActivity implements OnItemClickListener<PSCInvoiceServiceMainResp.DataBean.OrderListBean>, EasyPermissions.PermissionCallbacks {
    /**
     * Intent extra key for whether the order tab may be shown; read once in initData, default
     * false. The right-tab key below works the same way.
     */
    public static final String CONSTANT_LEFT_CAN_SHOW = "constant_left_can_show";
    public static final String CONSTANT_RIGHT_CAN_SHOW = "constant_right_can_show";
    /**
     * Intent extra key for the toast text shown when a blocked tab is tapped; a missing or empty
     * value falls back to a default no-permission message.
     */
    public static final String CONSTANT_ERROR_MSG = "constant_error_msg";
    private boolean leftCanShow = false;
    private boolean rightCanShow = false;
    private String errorMsg = "";
    /**
     * pdfUrl and invoiceCode are set in onItemClick and read in downloadPdf, which may run later
     * from onPermissionsGranted, so they are kept as fields.
     */
    private String pdfUrl = "";
    private String invoiceCode = "";
    @Override
    protected String getLeftTitle() {
        return "服务订单";
    }

    @Override
    protected String getRightTitle() {
        return "服务发票";
    }

    /**
     * Position 0 gives the left title the solid background and white text and the right one the
     * outline style; any other position swaps the two styles.
     */
    @Override
    protected void changeTitle(int position) {
        if (position == 0) {

            tvLeftTitle.setTextColor(getResources().getColor(R.color.white));
            tvLeftTitle.setBackgroundResource(R.drawable.lsy_sales_bg_btn_left_solid_radius_10px_ffc400);
            tvRightTitle.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
            tvRightTitle.setBackgroundResource(R.drawable.lsy_sales_bg_btn_right_empty_radius_10px_ffc400);
        } else {
            tvLeftTitle.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
            tvLeftTitle.setBackgroundResource(R.drawable.lsy_sales_bg_btn_left_empty_radius_10px_ffc400);
            tvRightTitle.setTextColor(getResources().getColor(R.color.white));
            tvRightTitle.setBackgroundResource(R.drawable.lsy_sales_bg_btn_right_solid_radius_10px_ffc400);
        }
    }

    @Override
    protected int getActivityLayoutResID() {
        return R.layout.lsy_sales_activity_service_order_and_invoice;
    }

    /**
     * Position 0 builds a WebViewFragment for the service market list URL with both flags false;
     * every other position builds the invoice list fragment with true.
     */
    @Override
    protected SuningLsyBaseFragment getFragmentByPosition(int position) {
        if (position == 0) {
            return WebViewFragment.newInstance(SuningUrl.PSC_SERVICE_MARKET_LIST, false, false);
        }
        return PSCInvoiceServiceMainFragment.newInstance(true);
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the key is absent; the TextUtils.isEmpty check below
        // treats null and "" alike.
        if (getIntent() != null) {
            leftCanShow = getIntent().getBooleanExtra(CONSTANT_LEFT_CAN_SHOW, false);
            rightCanShow = getIntent().getBooleanExtra(CONSTANT_RIGHT_CAN_SHOW, false);
            errorMsg = getIntent().getStringExtra(CONSTANT_ERROR_MSG);
        }
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg="对不起，您暂无权限";
        }
        // The left tab wins when both are allowed; when neither is allowed, no tab is selected
        // here.
        if (leftCanShow) {

            goToFragmentByPosition(0);
        } else if (rightCanShow) {

            goToFragmentByPosition(1);
        }
    }

    /**
     * Each title tap checks only its own flag, so a blocked tab toasts errorMsg and leaves the
     * current tab in place.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_left_title) {
            if (leftCanShow) {
                goToFragmentByPosition(0);
            } else {
                ToastUtil.showMessage(errorMsg);
            }
        } else if (v.getId() == R.id.tv_right_title) {
            if (rightCanShow) {
                goToFragmentByPosition(1);
            } else {
                ToastUtil.showMessage(errorMsg);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels all downloads queued on the application-context DownloadImpl instance when this
        // screen is destroyed.
        DownloadImpl.getInstance(getApplicationContext()).cancelAll();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Both permissions are checked again because perms may list only some of them; the toast
        // shows only while at least one is still missing.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(this, getString(R.string.lsy_sales_permission_storage_keep_picture), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Starts the download only once both storage permissions are held, using the URL stored by
        // the last item tap.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downloadPdf();
        }
    }

    @Override
    public void onItemClick(View view, PSCInvoiceServiceMainResp.DataBean.OrderListBean itemBean, int position) {
        if (itemBean == null) {
            return;
        }
        // The URL and code are saved before the permission check so that the granted path can
        // reuse them.
        pdfUrl = itemBean.getDigitalInvoicePdfUrl();
        invoiceCode = itemBean.getInvoiceCode();
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downloadPdf();
        } else {
            // Asks for both storage permissions with request code 100; when they are granted,
            // onPermissionsGranted continues the download.
            EasyPermissions.requestPermissions(this, getString(R.string.lsy_sales_permission_storage_keep_picture), 100,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }

    }

    /**
     * An empty URL shows an error toast and stops. Otherwise any earlier downloads are cancelled,
     * so only one invoice loads at a time, and the URL is enqueued with setUniquePath(false).
     */
    private void downloadPdf() {
        if (TextUtils.isEmpty(pdfUrl)) {
            ToastUtil.showMessage(this, "加载发票信息有误,请重试");
            return;
        }
        DownloadImpl.getInstance(getApplicationContext()).cancelAll();
        DownloadImpl.getInstance(getApplicationContext()).url(pdfUrl)
                .setUniquePath(false).enqueue(new SimpleDownloadListener() {

            @Override
            public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                // Hides the loading view that onStart showed.
                hideLoadingView();


                // The viewer gets the remote URL as a one-item list, the invoice code, and the
                // local file URI as a string, which is "" when path is null.
                if (!TextUtils.isEmpty(pdfUrl)) {
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(pdfUrl);
                    Intent intent = new Intent(ServiceOrderAndInvoiceActivity.this, PSCLookUpElectronicActivity.class);
                    intent.putStringArrayListExtra("invoice_url_list", imgList);
                    intent.putExtra("constant_invoice_id", invoiceCode);
                    intent.putExtra("constant_invoice_pdf_uri", path == null ? "" : path.toString());
                    startActivity(intent);
                } else {
                    ToastUtil.showMessage(ServiceOrderAndInvoiceActivity.this, "加载发票信息有误,请重试");
                }
                // The base listener decides the return value.
                return super.onResult(throwable, path, url, extra);
            }

            @Override
            public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                ToastUtil.showMessage(ServiceOrderAndInvoiceActivity.this, "加载中");
                showLoadingView();
            }
        });
    }
}
