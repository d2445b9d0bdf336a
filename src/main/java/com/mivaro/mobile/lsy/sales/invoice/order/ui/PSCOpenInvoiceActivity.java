/*
 * Displays an order's invoice information on two pages, a common invoice and a tax invoice, in an
 * InvoiceViewPager whose page changes in this class come only from setCurrentItem calls in the tab
 * handlers. Tapping a tab restyles both tabs, moves the pager and asks the presenter for that
 * page's data. The presenter answers through the PSCOpenInvoiceView callbacks, which pass the
 * results to the matching fragment. onActivityResult sends file-chooser, camera and other results
 * to the tax fragment's web view.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.lsy.sales.invoice.order.adapter.PSCOpenInvoicePagerAdapter;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCommonInvoiceResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCTaxInvoiceResp;
import com.mivaro.mobile.lsy.sales.invoice.order.custom.InvoiceViewPager;
import com.mivaro.mobile.lsy.sales.invoice.order.fragment.PSCCommonInvoiceFragment;
import com.mivaro.mobile.lsy.sales.invoice.order.fragment.PSCTaxInvoiceFragment;
import com.mivaro.mobile.lsy.sales.invoice.order.presenter.PSCOpenInvoiceInfoPresenter;
import com.mivaro.mobile.lsy.sales.invoice.order.view.PSCOpenInvoiceView;
import com.mivaro.mobile.lsy.sales.invoice.utils.InvoiceUtil;
import com.mivaro.mobile.ucwv.SuningWebView;

import java.io.File;
import java.util.ArrayList;

/**
 * Class: 订单相关发票信息的展示
 */
public class PSCOpenInvoiceActivity extends SuningLsyBaseActivity<PSCOpenInvoiceInfoPresenter, PSCOpenInvoiceView> implements
        View.OnClickListener, PSCOpenInvoiceView {
    /**
     * Request codes checked in onActivityResult; this one and FILECHOOSER_CAMEAR take the same
     * upload path.
     */
    public final static int FILECHOOSER_RESULTCODE = 1014;
    public final static int FILECHOOSER_CAMEAR = 1015;
    /**
     * Request code whose OK result makes the tax fragment's web view run a JavaScript function.
     */
    public final static int FILECHOOSER_NATIVE = 1016;

    private TextView enterButton;
    private TextView titleView;
    private ImageView backButton;
    private TextView commonInvoiceTab;
    private TextView taxInvoiceTab;
    private InvoiceViewPager viewPager;
    private PSCCommonInvoiceFragment commonInvoiceFragment;
    private PSCTaxInvoiceFragment taxInvoiceFragment;
    /**
     * Passed to getCommonInvoiceContent; no assignment to it appears in this class.
     */
    private String orderId;

    /**
     * Called from onCreate before initView, so the common invoice request starts before the views
     * and fragments exist.
     */
    private void initData() {
        presenter.getCommonInvoiceContent(orderId);
    }

    /**
     * Wiring must follow initFragments, because selectCommonInvoice moves the pager and so needs
     * the adapter to be set.
     */
    private void initView() {
        enterButton = (TextView) findViewById(R.id.btn_enter);
        titleView = (TextView) findViewById(R.id.tv_title_invoice);
        backButton = (ImageView) findViewById(R.id.iv_back);
        commonInvoiceTab = (TextView) findViewById(R.id.tv_common_invoice);
        taxInvoiceTab = (TextView) findViewById(R.id.tv_tax_invoice);
        viewPager = (InvoiceViewPager) findViewById(R.id.vp_open_invoice);
        // Turned off so the user cannot swipe; the tabs are the only way to change pages.
        viewPager.setNoScroll(true);
        initFragments();
        enterButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        commonInvoiceTab.setOnClickListener(this);
        taxInvoiceTab.setOnClickListener(this);
        selectCommonInvoice();
        viewPager.setCurrentItem(0);
    }

    /**
     * List order sets the page index: 0 is the common invoice and 1 is the tax invoice, which
     * onClick relies on through getCurrentItem and setCurrentItem.
     */
    private void initFragments() {
        ArrayList<SuningLsyBaseFragment> fragmentList = new ArrayList<>();
        commonInvoiceFragment = new PSCCommonInvoiceFragment();
        taxInvoiceFragment = new PSCTaxInvoiceFragment();
        fragmentList.add(commonInvoiceFragment);
        fragmentList.add(taxInvoiceFragment);
        PSCOpenInvoicePagerAdapter pagerAdapter = new PSCOpenInvoicePagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Highlights the common tab in orange with the selected background, greys the tax tab, shows
     * page 0 and requests the common invoice content again.
     */
    private void selectCommonInvoice() {
        commonInvoiceTab.setBackgroundResource(R.mipmap.lsy_sales_bg_isselect_invoice);
        commonInvoiceTab.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
        taxInvoiceTab.setBackgroundResource(R.mipmap.lsy_sales_bg_no_select_invoice);
        taxInvoiceTab.setTextColor(getResources().getColor(R.color.pub_color_444444));
        viewPager.setCurrentItem(0);
        presenter.getCommonInvoiceContent(orderId);
    }

    /**
     * Presenter callback; it passes the response to the page-0 fragment, which exists only after
     * initFragments.
     */
    @Override
    public void getInvoiceContentSuccess(PSCCommonInvoiceResp commonInvoice) {
        commonInvoiceFragment.getInvoiceContentSuccess(commonInvoice);
    }

    @Override
    public void getTaxInvoiceInfoSuccess(PSCTaxInvoiceResp taxInvoiceResp) {
        taxInvoiceFragment.getTaxInvoiceInfoSuccess(taxInvoiceResp);
    }

    @Override
    public void loadError() {
        SuningToast.showMessage(PSCOpenInvoiceActivity.this, R.string.lsy_sales_get_common_invoice_error);
    }

    /**
     * Ignored unless the tax fragment and its web view exist.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (taxInvoiceFragment != null) {
            if (taxInvoiceFragment != null && taxInvoiceFragment.mBusyWebView != null) {
                // These codes are handled here; any other request code goes to the web view's own
                // onActivityResult.
                if (requestCode == FILECHOOSER_RESULTCODE || requestCode == FILECHOOSER_CAMEAR ||
                        requestCode == 241 || requestCode == FILECHOOSER_NATIVE) {
                    // A cancelled or failed result returns without calling the upload callback.
                    if (resultCode != RESULT_OK) {
                        return;
                    }
                    switch (requestCode) {
                        case FILECHOOSER_RESULTCODE:
                        case FILECHOOSER_CAMEAR:
                            // Pending upload callback held by the web view's chrome client;
                            // without it there is nothing to deliver.
                            ValueCallback<Uri> uploadMessage = taxInvoiceFragment.mBusyWebView.getWebChromeClient().getValueCallback();
                            if (uploadMessage == null) {
                                return;
                            }
                            // Uses the picked content Uri when the result Intent carries one.
                            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                            // With no Intent at all, as can happen after a camera capture, it
                            // looks for a file at external storage + "/Suning/" + the web view's
                            // file name. For example, getFileName() "a.jpg" gives
                            // <storage>/Suning/a.jpg, used only if it exists.
                            if (result == null && data == null) {
                                String cameraFile = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + "Suning" + File.separator + taxInvoiceFragment.mBusyWebView.getFileName();
                                File file = new File(cameraFile);
                                if (file.exists()) {
                                    result = Uri.fromFile(file);
                                }
                            }
                            // If no Uri was found, the callback is never called.
                            if (result != null) {
                                uploadMessage.onReceiveValue(result);
                            }
                            break;
                        case FILECHOOSER_NATIVE:
                            taxInvoiceFragment.mBusyWebView.loadUrl("javascript:sendGuiMiShowSuccess()");
                            break;
                        default:
                            break;
                    }
                } else {
                    taxInvoiceFragment.mBusyWebView.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Presenter callback for an empty tax result; it tells page 1 to show its empty state.
     */
    @Override
    public void noData() {
        taxInvoiceFragment.noTaxInfo();
    }

    @Override
    public void onClick(View v) {
        // Each branch logs its own statistics click event before acting.
        if (v.getId() == R.id.iv_back) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_HEAD_BACK);
            finish();
        } else if (v.getId() == R.id.btn_enter) {
            // The notice dialog follows the visible page: page 0 shows the common invoice notice
            // and any other page shows the tax notice.
            if (viewPager.getCurrentItem() == 0) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_ORDINARY_NOTICE);
                InvoiceUtil.showCommonDialog(PSCOpenInvoiceActivity.this);
            } else {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_VAT_NOTICE);
                InvoiceUtil.showTaxDialog(PSCOpenInvoiceActivity.this);
            }
        } else if (v.getId() == R.id.tv_common_invoice) {
            // A rapid repeat tap is dropped, so the request and restyle are not sent twice.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_HEAD_ORDINARY);
            selectCommonInvoice();
        } else if (v.getId() == R.id.tv_tax_invoice) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_HEAD_VAT);
            // Mirror of selectCommonInvoice: tax tab highlighted, common tab greyed, page 1 shown.
            commonInvoiceTab.setBackgroundResource(R.mipmap.lsy_sales_bg_no_select_invoice);
            commonInvoiceTab.setTextColor(getResources().getColor(R.color.pub_color_444444));
            taxInvoiceTab.setBackgroundResource(R.mipmap.lsy_sales_bg_isselect_invoice);
            taxInvoiceTab.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
            viewPager.setCurrentItem(1);
            // Tax info is requested with the fixed argument "1", not with orderId.
            presenter.getTaxInvoiceInfo("1");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both initData and initView come after the layout is set, because initView looks up views
        // in it.
        setContentView(R.layout.lsy_sales_activity_open_invoice, R.color.pub_color_FFFFFF);
        initData();
        initView();
        titleView.setText(R.string.lsy_sales_open_invoice);
    }

    @Override
    public PSCOpenInvoiceInfoPresenter createPresenter() {
        return new PSCOpenInvoiceInfoPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "\u53d1\u7968\u4fe1\u606f\u9875-\u5934\u90e8_125";
    }
}
