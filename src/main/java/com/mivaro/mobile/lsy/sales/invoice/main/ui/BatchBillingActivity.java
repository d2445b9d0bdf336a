/*
 * Shows invoice details grouped per supplier row, lets the user pick invoice details for each row
 * on a child screen, and submits all choices in one request. The extra "isCartInvoice" selects one
 * of two modes, "cart2" or "isInvoiceList", and that mode decides what is loaded, what is
 * submitted and how exit and success behave. onCreate runs view setup, data setup (which starts
 * the first load) and then listeners. Presenter callbacks fill orderDetails, the list shared with
 * the adapter. Results from the child screen attach the chosen invoice to the matching row and
 * mark hasChanges, which exit handling reads.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.view.generalview.SimpleDialog;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.BatchBillingListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.InvoiceInfoBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.InvoiceListParamsBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceBatchBillingRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceBillInfoRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CShopCommitInvoiceResultEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.GoInvoiceRecordsEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.BatchBillingPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.IBatchBillingView;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceAbleResp;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.CShopOpenInvoiceActivity;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class BatchBillingActivity extends SuningLsyBaseActivity<BatchBillingPresenter, IBatchBillingView> implements IBatchBillingView, View.OnClickListener, BatchBillingListAdapter.ClickListener {
    ImageView backIcon;
    PullToRefreshListView listView;
    /**
     * Rows shown by the adapter and read by both commit paths; the same instance is cleared and
     * refilled on each successful load rather than replaced.
     */
    List<PSCInvoiceBatchBillingRespBean.OrderInvoiceDetailsBean> orderDetails = new ArrayList<>();
    BatchBillingListAdapter adapter;
    TextView saveButton;
    LinearLayout saveLayout, emptyLayout; //保存布局
    String omsOrderItemNos; //订单商品标识编号
    /**
     * Stays "isInvoiceList" only when the screen starts with no extras; if extras exist but lack
     * the key, this becomes null, matching neither mode, so loading, exit and success handling all
     * do nothing.
     */
    private String entryType = "isInvoiceList"; //入口类型
    String storeCode; //门店编码
    String cartHeadId; //清单单号
    private PSCInvoiceAbleResp.DataBean invoiceAbleInfo;
    /**
     * Set true only when a returned choice has type "01", "04" or "06", and never reset, so later
     * exits keep asking for confirmation.
     */
    private boolean hasChanges; //是否有改动

    /**
     * 提交开票信息
     */
    private void commitInvoiceInfo() {
        // Cart mode always sends a request, even with nothing selected; list mode may instead ask
        // to leave without a request.
        if ("cart2".equals(entryType)) {
            commitCartBilling();
        } else {
            commitBatchBilling();
        }
    }

    /**
     * 隐藏空视图
     */
    private void hideEmptyView() {
        listView.setVisibility(View.VISIBLE);
        saveLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Must run after initView because each branch writes the save button's label.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            entryType = bundle.getString("isCartInvoice");
            if ("cart2".equals(entryType)) {
                // The cart store code comes from the shared cart address rather than the extras;
                // it is sent as both the load key and the custNo of the save request.
                storeCode = AddressUtil.getCart2Address().getStoreCode();
                cartHeadId = bundle.getString("CART_HEAD_ID");
                saveButton.setText(getString(R.string.lsy_sales_register_save));
            } else if ("isInvoiceList".equals(entryType)) {
                omsOrderItemNos = bundle.getString("omsOrderItemNos");
                saveButton.setText(getString(R.string.lsy_sales_submit_invoice_apply));
            }
        }
        // Loads even when there are no extras, using the default list mode with a null
        // omsOrderItemNos.
        loadData();
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        backIcon.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        backIcon = (ImageView) findViewById(R.id.back_icon);
        listView = (PullToRefreshListView) findViewById(R.id.lv_list);
        saveButton = (TextView) findViewById(R.id.tv_save_btn);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_cshop_list_empty);
        saveLayout = (LinearLayout) findViewById(R.id.ll_save);

        // Only pull-down refresh is enabled, which is why the pull-up callback below is left
        // empty.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new BatchBillingListAdapter(this, orderDetails);
        adapter.setDataList(new ArrayList<>());
        adapter.setClickListener(this);
        listView.getRefreshableView().setAdapter(adapter);

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down refresh repeats the same request as the first load, and its
                // callbacks end the refresh indicator.
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if ("cart2".equals(entryType)) {
            // Cart mode fires two requests: the row details, and the company invoice defaults that
            // commitCartBilling falls back on when a row's own fields are blank.
            presenter.getBatchBillingDetailFromCart(storeCode, cartHeadId);
            //开票信息
            presenter.getInvoiceAbleInfo("3");
        } else if ("isInvoiceList".equals(entryType)) {
            presenter.getBatchBillingDetail(omsOrderItemNos);
        }
    }

    /**
     * 提交购物车开票信息
     */
    private void commitCartBilling() {
        InvoiceInfoBean invoiceInfoBean = new InvoiceInfoBean();
        List<InvoiceInfoBean.InvoiceInfo> invoiceInfoList = new ArrayList<>();
        // Builds one entry per item, not per supplier row, so every item in a row carries that
        // row's invoice data. For example, a row with three items and type "04" adds three entries
        // that differ only in cartTwoItemId.
        for (int i = 0; i < orderDetails.size(); i++) {
            for (int k = 0; k < orderDetails.get(i).cmmdtySplitInfos.size(); k++) {
                PSCInvoiceBillInfoRespBean invoiceInfo = orderDetails.get(i).chooseInvoiceInfo;
                // Rows with no choice, or with any type other than "01", "04" or "06", are
                // skipped, so their items are not sent.
                if (invoiceInfo != null && GeneralUtils.isNotNullOrZeroLenght(invoiceInfo.getSelectedInvoiceType())
                        && ("01".equals(invoiceInfo.getSelectedInvoiceType())
                        || "04".equals(invoiceInfo.getSelectedInvoiceType())
                        || "06".equals(invoiceInfo.getSelectedInvoiceType()))) {
                    InvoiceInfoBean.InvoiceInfo innerInfoBean = new InvoiceInfoBean.InvoiceInfo();
                    innerInfoBean.cartTwoItemId = orderDetails.get(i).cmmdtySplitInfos.get(k).cart2ItemNo;
                    innerInfoBean.invoiceType = invoiceInfo.getSelectedInvoiceType();
                    // Each company field prefers the row's own value and otherwise uses the
                    // defaults from onInvoiceAbleResult. If those defaults have not arrived by the
                    // time of saving, the field stays unset.
                    if (GeneralUtils.isNotNullOrZeroLenght(invoiceInfo.getInvoiceTitle())) {
                        innerInfoBean.invoiceTitle = invoiceInfo.getInvoiceTitle();
                        innerInfoBean.companyName = invoiceInfo.getInvoiceTitle();
                    } else if (invoiceAbleInfo != null) {
                        innerInfoBean.invoiceTitle = invoiceAbleInfo.getCompanyName();
                        innerInfoBean.companyName = invoiceAbleInfo.getCompanyName();
                    }
                    if (GeneralUtils.isNotNullOrZeroLenght(invoiceInfo.getTaxNo())) {
                        innerInfoBean.taxNo = invoiceInfo.getTaxNo();
                    } else if (invoiceAbleInfo != null) {
                        innerInfoBean.taxNo = invoiceAbleInfo.getTaxNo();
                    }
                    if (GeneralUtils.isNotNullOrZeroLenght(invoiceInfo.getRegAddress())) {
                        innerInfoBean.regAddress = invoiceInfo.getRegAddress();
                    } else if (invoiceAbleInfo != null) {
                        innerInfoBean.regAddress = invoiceAbleInfo.getRegAddress();
                    }
                    if (GeneralUtils.isNotNullOrZeroLenght(invoiceInfo.getRegTel())) {
                        innerInfoBean.regTel = invoiceInfo.getRegTel();
                    } else if (invoiceAbleInfo != null) {
                        innerInfoBean.regTel = invoiceAbleInfo.getRegTel();
                    }
                    if (GeneralUtils.isNotNullOrZeroLenght(invoiceInfo.getRegBank())) {
                        innerInfoBean.regBank = invoiceInfo.getRegBank();
                    } else if (invoiceAbleInfo != null) {
                        innerInfoBean.regBank = invoiceAbleInfo.getRegBank();
                    }
                    if (GeneralUtils.isNotNullOrZeroLenght(invoiceInfo.getRegAccount())) {
                        innerInfoBean.regAccount = invoiceInfo.getRegAccount();
                    } else if (invoiceAbleInfo != null) {
                        innerInfoBean.regAccount = invoiceAbleInfo.getRegAccount();
                    }
                    // Receiver and region fields have no fallback and are copied as they are,
                    // including null.
                    innerInfoBean.receiveName = invoiceInfo.getReceiveName();
                    innerInfoBean.receiveTel = invoiceInfo.getReceiveTel();
                    innerInfoBean.receiveAddress = invoiceInfo.getReceiveAddr();
                    innerInfoBean.provCode = invoiceInfo.getProvCode();
                    innerInfoBean.cityCode = invoiceInfo.getCityCode();
                    innerInfoBean.districtCode = invoiceInfo.getDistrictCode();
                    innerInfoBean.townCode = invoiceInfo.getTownCode();
                    invoiceInfoList.add(innerInfoBean);
                }
            }
        }
        invoiceInfoBean.cartHeadId = cartHeadId;
        invoiceInfoBean.custNo = storeCode;
        invoiceInfoBean.invoiceInfoList = invoiceInfoList;
        // Called on saving in cart mode and also on the positive answer of the exit dialog;
        // success then finishes the screen through saveBatchBillingSuccess.
        presenter.saveCartBatchBilling(invoiceInfoBean);
    }

    /**
     * 批量申请
     */
    private void commitBatchBilling() {
        InvoiceListParamsBean invoiceListParamsBean = new InvoiceListParamsBean();
        List<InvoiceListParamsBean.Invoice> cShopInvoiceVoList = new ArrayList<>();
        // Unlike cart mode, this builds one entry per supplier row, and the item numbers come from
        // the list onActivityResult stored on the chosen info.
        for (int i = 0; i < orderDetails.size(); i++) {
            PSCInvoiceBillInfoRespBean invoiceInfo = orderDetails.get(i).chooseInvoiceInfo;
            if (invoiceInfo != null && GeneralUtils.isNotNullOrZeroLenght(invoiceInfo.getSelectedInvoiceType())
                    && ("01".equals(invoiceInfo.getSelectedInvoiceType())
                    || "04".equals(invoiceInfo.getSelectedInvoiceType())
                    || "06".equals(invoiceInfo.getSelectedInvoiceType()))) {
                InvoiceListParamsBean.Invoice invoice = new InvoiceListParamsBean.Invoice();
                invoice.supplierCode = invoiceInfo.supplierCode;
                invoice.omsOrderItemNos = invoiceInfo.omsOrderItemNos;
                InvoiceListParamsBean.InvoiceVo invoiceVo = new InvoiceListParamsBean.InvoiceVo();
                invoiceVo.invoiceType = invoiceInfo.getSelectedInvoiceType();
                invoiceVo.invoiceTitle = invoiceInfo.getInvoiceTitle();
                invoiceVo.taxNo = invoiceInfo.getTaxNo();
                invoiceVo.provCode = invoiceInfo.getProvCode();
                invoiceVo.cityCode = invoiceInfo.getCityCode();
                invoiceVo.districtCode = invoiceInfo.getDistrictCode();
                invoiceVo.townCode = invoiceInfo.getTownCode();
                invoiceVo.receiveName = invoiceInfo.getReceiveName();
                invoiceVo.receiveTel = invoiceInfo.getReceiveTel();
                invoiceVo.receiveAddr = invoiceInfo.getReceiveAddr();
                invoiceVo.regAdd = invoiceInfo.getRegAddress();
                invoiceVo.regTel = invoiceInfo.getRegTel();
                invoiceVo.regBank = invoiceInfo.getRegBank();
                invoiceVo.regAccount = invoiceInfo.getRegAccount();
                invoice.invoiceVo = invoiceVo;
                cShopInvoiceVoList.add(invoice);
            }
        }
        invoiceListParamsBean.cShopInvoiceVoList = cShopInvoiceVoList;
        // With no qualifying rows, nothing is sent; the dialog asks whether every item should go
        // without an invoice, and confirming just closes the screen.
        if (cShopInvoiceVoList != null && cShopInvoiceVoList.size() > 0) {
            presenter.saveBatchBilling(invoiceListParamsBean);
        } else {
            showConfirmDialog("是否确定所有商品均暂不开票？", new SimpleDialog.OnClickListener() {
                @Override
                public void onNegative(View view) {

                }

                @Override
                public void onPositive(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * 处理退出动作
     */
    private void handleExit() {
        // In list mode, leaving with changes asks whether to discard them. The positive answer
        // closes the screen and the negative one keeps it open.
        if ("isInvoiceList".equals(entryType)) {
            if (hasChanges) {
                showConfirmDialog("确定要放弃开票？", new SimpleDialog.OnClickListener() {
                    @Override
                    public void onNegative(View view) {

                    }

                    @Override
                    public void onPositive(View view) {
                        finish();
                    }
                });
            } else {
                finish();
            }
        } else if ("cart2".equals(entryType)) {
            // In cart mode the answers work the other way round: the negative answer closes
            // without saving, and the positive one submits, so the screen closes only after a
            // successful save.
            if (hasChanges) {
                showConfirmDialog("保存当前改动？", new SimpleDialog.OnClickListener() {
                    @Override
                    public void onNegative(View view) {
                        finish();
                    }

                    @Override
                    public void onPositive(View view) {
                        commitInvoiceInfo();
                    }
                });
            } else {
                finish();
            }
        }
    }

    /**
     * 显示空布局
     */
    private void showEmptyView() {
        listView.setVisibility(View.GONE);
        saveLayout.setVisibility(View.GONE);
        // The adapter loses its data but orderDetails keeps the rows from the last successful
        // load.
        adapter.setDataList(null);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    private void showConfirmDialog(String showMsg, SimpleDialog.OnClickListener onClickListener) {
        SimpleDialog dialog = new SimpleDialog();
        dialog.setMsg(showMsg);
        dialog.setListener(onClickListener);
        // The dialog is shown through the support fragment manager with no tag, so each call adds
        // a separate dialog.
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * A failed load ends the refresh indicator and replaces the list with the empty view.
     */
    @Override
    public void getBatchBillingDetailError(String msg) {
        listView.onRefreshComplete();
        ToastUtil.showMessage(msg);
        showEmptyView();
    }

    @Override
    public void getBatchBillingDetailSuccess(PSCInvoiceBatchBillingRespBean data) {
        listView.onRefreshComplete();
        // A null response, null data, null results or an empty result list all count as empty.
        if (data == null || data.getData() == null || data.getData().cShopOrderInvoiceResults == null
                || data.getData().cShopOrderInvoiceResults.size() <= 0) {
            showEmptyView();
        } else {
            hideEmptyView();
            orderDetails.clear();
            // Rows are replaced by the response objects, so choices attached to the earlier row
            // objects are not carried over.
            orderDetails.addAll(data.getData().cShopOrderInvoiceResults);
            adapter.setDataList(orderDetails);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 200 is the request code toBilling uses, so only results from the invoice screen are
            // handled here.
            if (requestCode == 200) {
                PSCInvoiceBillInfoRespBean billInfo = (PSCInvoiceBillInfoRespBean) data
                .getSerializableExtra("constant_cshop_invoice_saved_info");
                if (billInfo != null) {
                    // Any returned info is stored on its row below, but only these three types
                    // count as a change for exit handling.
                    if ("01".equals(billInfo.chooseInvoiceType)
                            || "04".equals(billInfo.chooseInvoiceType)
                            || "06".equals(billInfo.chooseInvoiceType)) {
                        hasChanges = true;
                    }
                    // The returned info is matched to a row by supplier code, and only the first
                    // match is updated because of the break. For example, a row for supplier "A"
                    // with items X and Y gets item numbers [X, Y] and isBilling set to the chosen
                    // type.
                    for (int i = 0; i < orderDetails.size(); i++) {
                        if (billInfo.supplierCode.equals(orderDetails.get(i).supplierCode)) {
                            List<String> omsOrderItemNos = new ArrayList<>();
                            for (int k = 0; k < orderDetails.get(i).cmmdtySplitInfos.size(); k++) {
                                omsOrderItemNos.add(orderDetails.get(i).cmmdtySplitInfos.get(k).omsOrderItemNo);
                            }
                            // commitBatchBilling reads these item numbers, so a row's choice
                            // covers all of that row's items.
                            billInfo.setOmsOrderItemNos(omsOrderItemNos);
                            orderDetails.get(i).chooseInvoiceInfo = billInfo;
                            orderDetails.get(i).isBilling = billInfo.chooseInvoiceType;
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon and the back key share handleExit, so both follow the same confirmation
        // rules.
        if (v.getId() == R.id.back_icon) { //返回
            handleExit();
        } else if (v.getId() == R.id.tv_save_btn) { //保存
            commitInvoiceInfo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up first, then data setup sets labels and starts loading, and listeners
        // are attached last.
        setContentView(R.layout.lsy_sales_activity_invoice_batch_billing, R.color.pub_color_FFFFFF);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onInvoiceAbleResult(PSCInvoiceAbleResp.DataBean data) {
        // A null result keeps any defaults received earlier.
        if (data != null) {
            invoiceAbleInfo = data;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled, so holding the key does not repeat the exit
        // handling. Returning true stops the default finish, because handleExit decides whether to
        // leave.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            handleExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void saveBatchBillingError(String errMsg) {
        // A failed save only shows the message and leaves the screen and all choices in place for
        // another try.
        ToastUtil.showMessage(errMsg);
    }

    @Override
    public void saveBatchBillingSuccess(String message) {
        // The message is shown only when it is non-empty; the mode-specific navigation below
        // happens either way.
        if (GeneralUtils.isNotNullOrZeroLenght(message)) {
            ToastUtil.showMessage(message);
        }
        if ("cart2".equals(entryType)) {
            // Cart mode hands RESULT_OK back to the screen that started this one.
            setResult(RESULT_OK, new Intent());
            finish();
        } else if ("isInvoiceList".equals(entryType)) {
            // List mode opens the invoice home page on the records page with tab index 1. The two
            // events let other listeners react to the successful submission.
            Intent intent = new Intent(this, InvoiceHomePageActivity.class);
            intent.putExtra("constant_to_page", "constant_page_invoice_records");
            intent.putExtra("constant_tab_index", 1);
            startActivity(intent);
            EventBusProvider.postEvent(new GoInvoiceRecordsEvent(1));
            EventBusProvider.postEvent(new CShopCommitInvoiceResultEvent());
            finish();
        }
    }

    @Override
    public BatchBillingPresenter createPresenter() {
        return new BatchBillingPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void toBilling(PSCInvoiceBatchBillingRespBean.OrderInvoiceDetailsBean orderDetailBean) {
        Intent intent = new Intent(this, CShopOpenInvoiceActivity.class);
        // Reuses the row's earlier choice so the child screen opens with it, or starts a new blank
        // one.
        PSCInvoiceBillInfoRespBean billInfo = orderDetailBean.chooseInvoiceInfo;
        if (billInfo == null) {
            billInfo = new PSCInvoiceBillInfoRespBean();
        }
        // Supported types and supplier code are written every time, so the returned info can
        // always be matched back to its row in onActivityResult.
        billInfo.setInvoiceType(orderDetailBean.supportInvoiceTypes);
        billInfo.setSupplierCode(orderDetailBean.supplierCode);
        intent.putExtra("constant_cshop_invoice_saved_info", billInfo);
        startActivityForResult(intent, 200);
    }
}
