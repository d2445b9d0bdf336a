/*
 * Shows a VAT invoice form or, failing that, a VAT web page, and hands the filled form to a
 * confirmation screen. onCreateView reads the merchant type and the order list and then builds the
 * widgets; the web view's URL is chosen while the widgets are being set up. The public
 * getTaxInvoiceInfoSuccess either fills the form from a server response or loads the web page, and
 * noTaxInfo only swaps the layouts. Area picking runs from onAddressClick through showAreaDialog
 * and fillAddressInfo to refreshAddressText, which keeps addressInfo's codes and the area field's
 * text in step. Of the web plugin callbacks, only the progress ones do anything, by posting
 * messages to a handler that shows or hides the progress bar.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.view.PSCSelectAreaDialog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCRecipientsAddrInfo;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCTaxInvoiceResp;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCAffirmOpenInvoiceActivity;
import com.mivaro.mobile.lsy.sales.invoice.order.utils.OrderInvoiceUtils;
import com.mivaro.mobile.lsy.sales.invoice.utils.InvoiceUtil;
import com.mivaro.mobile.ucwv.SNPluginInterface;
import com.mivaro.mobile.ucwv.SNWebChromeClient;
import com.mivaro.mobile.ucwv.SNWebViewClient;
import com.mivaro.mobile.ucwv.ui.BusyWebView;
import com.mivaro.mobile.ucwv.view.ptr.PullToRefreshWebview;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PSCTaxInvoiceFragment extends SuningLsyBaseFragment implements SNPluginInterface {
    private LinearLayout noDataLayout;
    private PullToRefreshWebview refreshWebView;
    private ProgressBar progressBar;
    private ScrollView scrollView;
    private TextView invoiceTitleText;
    private TextView taxNumberText;
    private TextView phoneText;
    private TextView addressText;
    private TextView bankText;
    private TextView accountText;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText areaEdit;
    private EditText detailAddressEdit;
    private Button submitButton;
    private ImageView noticeIcon;
    private TextView noticeText;
    /**
     * Starts true to match the submit button's initial enabled state; the notice icon flips it and
     * enables or disables submit to match.
     */
    private boolean taxEnabled = true;
    private Context context;
    public BusyWebView mBusyWebView;
    private PSCAddress selectedAddress;
    /**
     * Reused for every area string; refreshAddressText clears it with setLength(0) before
     * appending, so text never piles up across selections.
     */
    private StringBuffer addressBuilder = new StringBuffer();
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment. The plugin progress callbacks post here instead of touching the bar directly:
     * message 2 hides the progress bar and message 3 shows it. super.dispatchMessage runs first,
     * so any message callback still runs as well.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 2:
                    progressBar.setVisibility(View.GONE);
                    break;
                case 3:
                    progressBar.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };
    /**
     * Holds the province, city, district and town names and codes sent on submit. It is filled
     * either from the server response or from the area dialog, whichever came last.
     */
    private PSCRecipientsAddrInfo addressInfo = new PSCRecipientsAddrInfo();
    /**
     * Set in initWebView from merchantType; loaded only when the response says no certified VAT
     * qualification exists.
     */
    private String webUrl;
    private String merchantType;
    private ArrayList<String> orderList;
    /**
     * Null until getTaxInvoiceInfoSuccess runs; submitInvoiceInfo reads getData() from it, so that
     * call must come first.
     */
    private PSCTaxInvoiceResp taxInvoiceResp;

    /**
     * Needs merchantType and context already set (onCreateView does this first), because
     * initWebView and the merchant-type branch read them.
     */
    private void initView(View view) {
        noDataLayout = view.findViewById(R.id.ll_web_view);
        progressBar = view.findViewById(R.id.tax_invoice_web_progressbar);
        refreshWebView = view.findViewById(R.id.tax_web_view);
        // Runs as soon as refreshWebView is bound, since initWebView immediately asks it for its
        // content view.
        initWebView();
        scrollView = view.findViewById(R.id.sv_have_data);
        invoiceTitleText = view.findViewById(R.id.edit_invoice_title_content);
        taxNumberText = view.findViewById(R.id.tv_recognition_number);
        phoneText = view.findViewById(R.id.tv_phone_number);
        addressText = view.findViewById(R.id.tv_address);
        bankText = view.findViewById(R.id.tv_bank);
        accountText = view.findViewById(R.id.tv_account);
        nameEdit = view.findViewById(R.id.et_name);
        phoneEdit = view.findViewById(R.id.et_telephone_number);
        areaEdit = view.findViewById(R.id.et_location_area);
        detailAddressEdit = view.findViewById(R.id.et_detail_address);
        submitButton = view.findViewById(R.id.btn_tax_invoice);
        noticeIcon = view.findViewById(R.id.iv_invoice_notice);
        noticeText = view.findViewById(R.id.tv_invoice_notice);
        // Limits typed characters: the detail address takes Chinese, English and digits, while the
        // name takes only Chinese and English.
        OrderInvoiceUtils.inputChineseEnglishNumber(detailAddressEdit);
        OrderInvoiceUtils.inputChineseEnglish(nameEdit);
        noticeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_VAT_SELECT);
                // Each tap flips the flag, so two taps return both the icon and the submit button
                // to where they started.
                taxEnabled = !taxEnabled;
                if (taxEnabled) {
                    noticeIcon.setImageResource(R.mipmap.lsy_sales_icon_selecting);
                    submitButton.setEnabled(true);
                } else {
                    noticeIcon.setImageResource(R.mipmap.lsy_sales_icon_no_select);
                    submitButton.setEnabled(false);
                }
            }
        });
        noticeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoiceUtil.showTaxDialog(context);
            }
        });
        // For merchant type "1", the recipient fields lose focus so they can't be typed into, and
        // the area field gets no picker, so the recipient data shown can't be changed here.
        if ("1".equals(merchantType)) {
            setNoClick(nameEdit);
            setNoClick(phoneEdit);
            setNoClick(detailAddressEdit);
            areaEdit.setOnClickListener(null);
        } else {
            // This event is recorded once while the view is being built, not on each tap of the
            // area field.
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_VAT_AREA);
            areaEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddressClick();
                }
            });
        }
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_VAT_COMMIT);
                submitInvoiceInfo();
            }
        });
        // These three listeners only record statistics events; typing in the fields works as
        // usual.
        nameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_VAT_NAME);
            }
        });
        phoneEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_VAT_PHONE_NUM);
            }
        });
        detailAddressEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_INFO_VAT_ADDRESS);
            }
        });
    }

    /**
     * A null address opens the dialog with nothing preselected. The chosen address is kept in
     * selectedAddress so the next opening is seeded with it. getActivity() must be non-null, so
     * the fragment has to be attached.
     */
    private void showAreaDialog(PSCAddress lastSelectedAddress) {
        PSCSelectAreaDialog.Builder selectAreaDialogBuilder = new PSCSelectAreaDialog.Builder();
        selectAreaDialogBuilder.setAddress(lastSelectedAddress);
        selectAreaDialogBuilder.setAreaType(3);
        selectAreaDialogBuilder.setSelectFromStart(true);
        selectAreaDialogBuilder.setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(PSCAddress selectedAddress) {
                // Stored before filling so that onAddressClick can correct and reuse this choice
                // later.
                PSCTaxInvoiceFragment.this.selectedAddress = selectedAddress;
                fillAddressInfo(selectedAddress);
            }
        });
        selectAreaDialogBuilder.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Checks name, phone, area and detail address in that order; the first empty one shows its
     * hint toast and stops submission. Only emptiness is checked, so a single space passes.
     */
    private void submitInvoiceInfo() {

        // Drops a tap that follows too closely after the previous one, so two rapid taps can't
        // start the confirmation screen twice.
        if (TimesUtils.isFastDoubleClick()) return;
        if (TextUtils.isEmpty(nameEdit.getText().toString())) {
            SuningToast.showMessage(context, R.string.lsy_sales_oi_name_input_hint);
            return;
        }
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            SuningToast.showMessage(context, R.string.lsy_sales_input_phone_number_hint);
            return;
        }
        if (TextUtils.isEmpty(areaEdit.getText().toString())) {
            SuningToast.showMessage(context, R.string.lsy_sales_input_address_hint);
            return;
        }
        if (TextUtils.isEmpty(detailAddressEdit.getText().toString())) {
            SuningToast.showMessage(context, R.string.lsy_sales_input_detail_address_hint);
            return;
        }
        Intent intent = new Intent(context, PSCAffirmOpenInvoiceActivity.class);
        intent.putExtra("invoiceType", "1");
        // Throws if taxInvoiceResp was never set, so submit relies on getTaxInvoiceInfoSuccess
        // having run.
        intent.putExtra("taxInvoiceInfo", taxInvoiceResp.getData());
        intent.putStringArrayListExtra("orderList", orderList);
        intent.putExtra("name", nameEdit.getText().toString());
        intent.putExtra("phone", phoneEdit.getText().toString());
        intent.putExtra("address", areaEdit.getText().toString());
        intent.putExtra("detailAddress", detailAddressEdit.getText().toString());
        // The codes come from addressInfo rather than from the area text, so they may be null if
        // neither the response nor the dialog supplied them.
        intent.putExtra("provCode", addressInfo.getProvCode());
        intent.putExtra("cityCode", addressInfo.getCityCode());
        intent.putExtra("districtCode", addressInfo.getDistrictCode());
        intent.putExtra("townCode", addressInfo.getTownCode());
        startActivity(intent);
    }

    private void initWebView() {
        // Pull-to-refresh is turned off; the wrapper is used only to host the BusyWebView.
        refreshWebView.setPullRefreshEnabled(false);
        mBusyWebView = refreshWebView.getContentView();
        // Registers this fragment as the plugin, so the page's progress, title and close requests
        // reach the callbacks below.
        mBusyWebView.setPluginInterface(this);

        WebSettings webSettings = mBusyWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBuiltInZoomControls(true);
        // Any download the page starts is handed to whichever app handles ACTION_VIEW for that
        // URL, rather than being saved by the web view.
        mBusyWebView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // 参数1：远程网页地址
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // For example, merchantType "1" loads the wap/vatQualification1_app.do page, and any other
        // value, null included, loads wap/personalVat1.do.
        webUrl = "1".equals(merchantType) ? SuningUrl.MY_SUNING_COM + "wap/vatQualification1_app.do"
                : SuningUrl.MY_SUNING_COM + "wap/personalVat1.do";
        mBusyWebView.setWebViewClient(new SNWebViewClient(context, mBusyWebView));
        mBusyWebView.setWebChromeClient(new SNWebChromeClient(context, mBusyWebView));
    }

    /**
     * Copies each part straight across except the district code, which is derived from the whole
     * address by GeneralUtils.compileDistrictAddress.
     */
    private void fillAddressInfo(PSCAddress selectedAddress) {
        addressInfo.setCityName(selectedAddress.getCityName());
        addressInfo.setCityCode(selectedAddress.getCityCode());
        addressInfo.setDistrictName(selectedAddress.getDistrictName());
        addressInfo.setDistrictCode(GeneralUtils.compileDistrictAddress(selectedAddress));
        addressInfo.setProvName(selectedAddress.getProvinceName());
        addressInfo.setProvCode(selectedAddress.getProvCode());
        addressInfo.setTownName(selectedAddress.getTownName());
        addressInfo.setTownCode(selectedAddress.getTownCode());
        refreshAddressText();
    }

    /**
     * Joins the non-null parts with no separator. For example, province "A", city "B", a null
     * district and town "C" give "ABC".
     */
    private void refreshAddressText() {
        if (null != addressInfo) {
            addressBuilder.setLength(0);
            if (null != addressInfo.getProvName()) {
                addressBuilder.append(addressInfo.getProvName());
            }
            if (null != addressInfo.getCityName()) {
                addressBuilder.append(addressInfo.getCityName());
            }
            if (null != addressInfo.getDistrictName()) {
                addressBuilder.append(addressInfo.getDistrictName());
            }
            if (null != addressInfo.getTownName()) {
                addressBuilder.append(addressInfo.getTownName());
            }
            areaEdit.setText(addressBuilder);
        }
    }

    /**
     * Removes focus in both touch and non-touch modes, which stops keyboard input while the field
     * still shows its text.
     */
    private void setNoClick(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order of steps matters: context, merchantType and orderList must be set before
        // initView reads them.
        View inflate = inflater.inflate(R.layout.lsy_sales_fragment_tax_invoice, container, false);
        context = getActivity();
        merchantType = getPSCUserService().getYgMerchantType();
        // Comes from the host activity's intent and is passed on unchanged in the submit intent.
        orderList = getActivity().getIntent().getStringArrayListExtra("orderList");
        initView(inflate);
        return inflate;
    }

    /**
     * Nothing changes on screen if the response has no data. With certified VAT, the form is
     * shown, and each text is set only when its value is non-null, so earlier text stays
     * otherwise. Without it, the web page is loaded.
     */
    public void getTaxInvoiceInfoSuccess(PSCTaxInvoiceResp taxInvoiceResp) {
        this.taxInvoiceResp = taxInvoiceResp;
        PSCTaxInvoiceResp.TaxInvoiceInfo taxInvoiceInfo = taxInvoiceResp.getData();
        if (GeneralUtils.isNotNull(taxInvoiceInfo)) {
            if (taxInvoiceInfo.isHasCertifiedAddTax()) {
                scrollView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                if (taxInvoiceInfo.getInvoiceTitle() != null) {
                    invoiceTitleText.setText(taxInvoiceInfo.getInvoiceTitle());
                }
                if (taxInvoiceInfo.getTaxNo() != null) {
                    taxNumberText.setText(taxInvoiceInfo.getTaxNo());
                }
                if (taxInvoiceInfo.getRegTel() != null) {
                    phoneText.setText(taxInvoiceInfo.getRegTel());
                }
                if (taxInvoiceInfo.getRegAdd() != null) {
                    addressText.setText(taxInvoiceInfo.getRegAdd());
                }
                if (taxInvoiceInfo.getRegBank() != null) {
                    bankText.setText(taxInvoiceInfo.getRegBank());
                }
                if (taxInvoiceInfo.getRegAccount() != null) {
                    accountText.setText(InvoiceUtil.formatBankAccount(taxInvoiceInfo.getRegAccount()));
                }
                if (taxInvoiceInfo.getReceiveName() != null) {
                    nameEdit.setText(taxInvoiceInfo.getReceiveName());
                }
                if (taxInvoiceInfo.getReceiveTel() != null) {
                    phoneEdit.setText(taxInvoiceInfo.getReceiveTel());
                }
                if (taxInvoiceInfo.getDistrict() != null) {
                    // refreshAddressText further down replaces this text with the names joined
                    // from addressInfo.
                    areaEdit.setText(taxInvoiceInfo.getDistrict());
                }
                if (taxInvoiceInfo.getReceiveAddr() != null) {
                    detailAddressEdit.setText(taxInvoiceInfo.getReceiveAddr());
                }
                // Unlike the text fields above, these are copied even when null, so a missing part
                // in the response clears the earlier value.
                addressInfo.setCityName(taxInvoiceInfo.getCityName());
                addressInfo.setCityCode(taxInvoiceInfo.getCityCode());
                addressInfo.setDistrictName(taxInvoiceInfo.getDistrictName());
                addressInfo.setDistrictCode(taxInvoiceInfo.getDistrictCode());
                addressInfo.setProvName(taxInvoiceInfo.getProvName());
                addressInfo.setProvCode(taxInvoiceInfo.getProvCode());
                addressInfo.setTownName(taxInvoiceInfo.getTownName());
                addressInfo.setTownCode(taxInvoiceInfo.getTownCode());
                refreshAddressText();
            } else {
                // Loads the page before the layouts are swapped, so the page may already be
                // loading when it appears.
                mBusyWebView.loadUrlIns(webUrl);
                noDataLayout.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Of the plugin callbacks from here through setSmarketFlag, all but setLoadingProgress,
     * showLoadingProgress and hideLoadingProgress return constants or have empty bodies, so the
     * page's title, share, menu and close requests have no effect here.
     */
    @Override
    public boolean isNotClose() {
        return false;
    }

    @Override
    public boolean onWebviewBackKeyPressed() {
        return false;
    }

    @Override
    public void setSATitle(String saTitle) {

    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void setShareInfoStr(String str) {

    }

    @Override
    public void enablePullRefresh(boolean enable) {

    }

    @Override
    public void callCustomBlock(String blockName) {

    }

    @Override
    public void finishSelf() {

    }

    /**
     * For example, 79 only moves the bar, while 80 or more also posts message 2 to hide it. This
     * method never shows the bar again; showLoadingProgress does that.
     */
    @Override
    public void setLoadingProgress(int process) {
        if (progressBar != null) {
            progressBar.setProgress(process);
            if (process >= 80) {
                messageHandler.sendEmptyMessage(2);
            }
        }
    }

    @Override
    public void showLoadingProgress() {
        // Posts message 3, so the bar becomes visible when the handler runs, not during this call.
        messageHandler.sendEmptyMessage(3);
    }

    @Override
    public void hideLoadingProgress() {
        // Posts message 2, which hides the bar in the same way as progress reaching 80.
        messageHandler.sendEmptyMessage(2);
    }

    @Override
    public void showTitleFromJsonStr(JSONObject json) {

    }

    @Override
    public boolean isShortCut() {
        return false;
    }

    @Override
    public void setIsShotCut(boolean shortCut) {

    }

    @Override
    public void showTitle(String str) {

    }

    @Override
    public void enableTitleShow(boolean enable) {

    }

    @Override
    public void setMenuButtonList(JSONArray jsonArray) {

    }

    @Override
    public void setSmarketFlag(boolean setSmarketFlag) {

    }

    /**
     * Swaps the layouts just as the uncertified branch of getTaxInvoiceInfoSuccess does, but loads
     * no URL, so the web view shows whatever it last loaded.
     */
    public void noTaxInfo() {
        scrollView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * If an area was picked before, it asks the location service to correct it and then opens the
     * dialog with the corrected address, falling back to the original when the result is null. If
     * nothing was picked, the dialog opens empty.
     */
    public void onAddressClick() {
        if (addressBuilder == null) {
            addressBuilder = new StringBuffer();
        }
        if (selectedAddress != null) {
            getPSCLocationService().correctAddress(selectedAddress, new LocationService2.QueryAddressCallback() {
                @Override
                public void onQueryResult(PSCAddress address) {
                    if (address != null) {
                        showAreaDialog(address);
                    } else {
                        showAreaDialog(selectedAddress);
                    }
                }
            });
        } else {
            showAreaDialog(null);
        }
    }

    /**
     * Name under which the statistics tooling records this page.
     */
    @Override
    public String getPagerStatistics() {
        return "发票信息页-增值税发票_127";
    }
}
