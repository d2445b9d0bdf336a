/*
 * Shows the orders, freight or platform commission items about to be invoiced, and submits the
 * invoice request. The launching intent supplies the mode, invoice type, order or transaction
 * numbers, consignee, address codes and tax details. onCreate reads these, asks the presenter for
 * the matching detail list, then binds the views. The presenter answers through the
 * PSCAffirmInvoiceDetailView callbacks, which switch between the data layout and the error view
 * and fill the summary and list. Tapping commit sends the stored fields to the presenter; its
 * success or error callback posts a CommitInvoiceResultEvent, shows a toast and closes the screen.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.PlatformMaintenanceCommissionAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionReq;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CommitInvoiceResultEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.GoInvoiceRecordsEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.ui.InvoiceHomePageActivity;
import com.mivaro.mobile.lsy.sales.invoice.order.adapter.PSCInvoiceIngDetailAdapter;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCAffirmInvoiceDetailRespNew;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCTaxInvoiceResp;
import com.mivaro.mobile.lsy.sales.invoice.order.presenter.PSCInvoiceIngDetailPresenter;
import com.mivaro.mobile.lsy.sales.invoice.order.view.PSCAffirmInvoiceDetailView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;

/**
 * 确认发票信息展示列表
 */
public class PSCAffirmOpenInvoiceActivity extends SuningLsyBaseActivity<PSCInvoiceIngDetailPresenter, PSCAffirmInvoiceDetailView> implements PSCAffirmInvoiceDetailView, View.OnClickListener {

    private RelativeLayout mergeLayout; //合单列表根布局.
    private TextView startTv; //开票字样

    private ListView invoiceListView; //合并开票中订单列表
    private TextView invoiceCountTv; //开票订单数量
    private TextView invoiceMoneyTv; //开票订单总金额

    private Button commitButton; //提交开票按钮

    private PSCCart1ErrorView errorView;
    private LinearLayout dataLayout;

    private String invoiceTitle;
    private ArrayList<String> orderList; //待开票的订单列表
    /**
     * Transaction numbers, read only in mode 3, where initData joins them with commas into the
     * commission request's order number.
     */
    private ArrayList<String> transNoList; //待开票的订单列表
    private String invoiceType;
    private PSCTaxInvoiceResp.TaxInvoiceInfo taxInvoiceInfo;
    private String consigneeName;
    private String consigneePhone;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String townCode;
    private String address;
    private String detailAddress;
    private String taxNo;
    private int invoiceMode = 1; // 1-订单  2-运费  3-平台佣金
    /**
     * Total amount and selected count from the caller, read only in mode 3 and shown directly in
     * the summary by initView.
     */
    String allPrice;
    int selectCount;
    private TextView tipsTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_merge_invoice,true);
        setHeaderTitle(R.string.lsy_sales_apply_open_invoice_detail);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_CONFIRMATION_BACK);
                finish();
            }
        });
        // Order matters: initData picks its request by invoiceMode, so the intent must be read
        // first. The view fields are only assigned in initView, so presenter callbacks that touch
        // them must not arrive before onCreate returns.
        getIntentData();

        initData();

        initView();
    }

    @Override
    public PSCInvoiceIngDetailPresenter createPresenter() {
        return new PSCInvoiceIngDetailPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0013_pgcate:10009_pgtitle:申请开票明细_lsyshopid_roleid";
    }

    @Override
    public void getDataSuccessUi(PSCAffirmInvoiceDetailRespNew invoiceDetailResp) {
       // A null response shows the empty state rather than the error state. A non-null one reveals
       // the data layout but installs a new adapter only when the item list has entries, so an
       // empty list leaves any earlier adapter in place.
       if(invoiceDetailResp!=null) {
           dataLayout.setVisibility(View.VISIBLE);
           errorView.setVisibility(View.GONE);
           showOrderSummary(invoiceDetailResp.getData());
           if(invoiceDetailResp.getData()!=null) {
               if (GeneralUtils.isNotNullOrZeroSize(invoiceDetailResp.getData().getOrderItemInvoices())) {
                   PSCInvoiceIngDetailAdapter ingDetailAdapter = new PSCInvoiceIngDetailAdapter(invoiceDetailResp.getData().getOrderItemInvoices(),invoiceMode, this);
                   invoiceListView.setAdapter(ingDetailAdapter);
               }
           }
       }else{
           noData();
       }

    }

    @Override
    public void getPlatformMaintenanceCommissionListFail(PlatformMaintenanceCommissionBean platformMaintenanceCommissionResp) {
        // A failed commission request shows the empty state, not the retryable state used by
        // loadError.
        noData();
    }

    @Override
    public void getPlatformMaintenanceCommissionListSuccess(PlatformMaintenanceCommissionBean.Data data) {
        if(data!=null) {
            dataLayout.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // A null payload and an empty dataList both fall back to the empty state.
            if(GeneralUtils.isNotNullOrZeroSize(data.dataList)){
                PlatformMaintenanceCommissionAdapter adapter = new PlatformMaintenanceCommissionAdapter(this);
                adapter.setVisiableCheck(false);
                invoiceListView.setAdapter(adapter);
                adapter.setDataList(data.dataList);
            }else{
                noData();
            }
        }else{
            noData();
        }
    }

    @Override
    public void loadError() {
        dataLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        // Unlike noData, this state keeps a retry button. Retry re-runs initData, which repeats
        // the request chosen by invoiceMode with the same intent values.
        errorView.setStatus(3);
        errorView.setErrorContent("数据获取失败");
        errorView.setRetryButton("重试");
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
    }

    @Override
    public void noData() {
        dataLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        // The empty state hides the button, so the only way on is to leave the screen.
        errorView.setStatus(2);
        errorView.setErrorContent("没有搜索到您要的结果");
        errorView.hideButton();
    }

    @Override
    public void showInvoiceErrorToast(String msg) {
        // The result event is posted on failure as well as on success, before the toast and
        // finish. An empty message falls back to the generic error string.
        EventBusProvider.postEvent(new CommitInvoiceResultEvent());
        if(TextUtils.isEmpty(msg)) {
            SuningToast.showMessage(this, R.string.lsy_sales_invoice_error);
        }else{
            SuningToast.showMessage(this, msg);
        }
        finish();

    }

    @Override
    public void showInvoiceSuccessToast() {
        EventBusProvider.postEvent(new CommitInvoiceResultEvent());
        // Opens the invoice home page on its records view, with the tab chosen by mode: 1 gives
        // tab 0, 2 gives tab 2, 3 gives tab 3. The same index is posted in a
        // GoInvoiceRecordsEvent, and any other mode adds no tab extra and posts no such event.
        Intent intent = new Intent(this, InvoiceHomePageActivity.class);
        intent.putExtra("constant_to_page", "constant_page_invoice_records");
        if(2==invoiceMode){
            EventBusProvider.postEvent(new GoInvoiceRecordsEvent(2));
            intent.putExtra("constant_tab_index", 2);
        }else if(1==invoiceMode){
            EventBusProvider.postEvent(new GoInvoiceRecordsEvent(0));
            intent.putExtra("constant_tab_index", 0);
        }else if(3==invoiceMode){
            EventBusProvider.postEvent(new GoInvoiceRecordsEvent(3));
            intent.putExtra("constant_tab_index", 3);
        }
        startActivity(intent);

        // Type "0" (modes 1 and 2) and "01" (mode 3, rewritten in initView) both select the
        // common-invoice message. Anything else, including null, gets the tax-invoice message.
        if("0".equals(invoiceType) || "01".equals(invoiceType)) {
            SuningToast.showMessage(this, R.string.lsy_sales_common_invoice_success);
        }else{
            SuningToast.showMessage(this, R.string.lsy_sales_tax_invoice_success);
        }
        finish();
    }

    /**
     * With more than one item, the server's order count and the merge heading are shown; with
     * exactly one, the count is fixed at "1" with the single heading. The amount is only set when
     * allPrice is non-empty, and an empty item list hides the whole summary.
     */
    private void showOrderSummary(PSCAffirmInvoiceDetailRespNew.DataBean data) {
        if(GeneralUtils.isNotNullOrZeroSize(data.getOrderItemInvoices())){
            mergeLayout.setVisibility(View.VISIBLE);
            if (data.getOrderItemInvoices().size() > 1) {
                invoiceCountTv.setText(data.getOrderCount());
                startTv.setText(R.string.lsy_sales_oid_merge_open_invoice_start);
            } else {
                invoiceCountTv.setText("1");
                startTv.setText(R.string.lsy_sales_oid_single_open_invoice_start);
            }
            if(!TextUtils.isEmpty(data.getAllPrice())){
                invoiceMoneyTv.setText("¥" + GeneralUtils.retained2SignificantFigures(data.getAllPrice()));
            }
        }else{
            mergeLayout.setVisibility(View.GONE);
        }

    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The mode arrives under the "isLogisticsInvoice" key and defaults to 1 when absent.
            invoiceMode = intent.getIntExtra("isLogisticsInvoice", 1);
            invoiceType=intent.getStringExtra("invoiceType");
            orderList = intent.getStringArrayListExtra("orderList");
            transNoList = intent.getStringArrayListExtra("transNoList");
            consigneeName=intent.getStringExtra("name");
            consigneePhone=intent.getStringExtra("phone");
            address = intent.getStringExtra("address");
            detailAddress = intent.getStringExtra("detailAddress");
            provinceCode = intent.getStringExtra("provCode");
            cityCode = intent.getStringExtra("cityCode");
            districtCode = intent.getStringExtra("districtCode");
            townCode = intent.getStringExtra("townCode");
            invoiceTitle=intent.getStringExtra("invoiceTitle");
            taxNo=intent.getStringExtra("taxNo");
            // taxInvoiceInfo is only sent on commit when invoiceType is not "0".
            taxInvoiceInfo=intent.getParcelableExtra("taxInvoiceInfo");
            if(3==invoiceMode){
                allPrice=intent.getStringExtra("allPrice");
                selectCount=intent.getIntExtra("selectCount",0);
            }
        }
    }

    /**
     * Modes 1 and 2 send the invoice type and order list to different presenter calls. Mode 3
     * sends only the joined transaction numbers in a commission request. Any other mode sends
     * nothing, leaving the screen without data.
     */
    private void initData() {
        if (2 == invoiceMode) {
            presenter.getFreightInvoicingDetail(invoiceType, orderList);
        } else if (1 == invoiceMode) {
            presenter.getOpenInvoiceIngDetail(invoiceType, orderList);
        } else if (3 == invoiceMode) {
            PlatformMaintenanceCommissionReq platformMaintenanceCommissionReq = new PlatformMaintenanceCommissionReq();
            platformMaintenanceCommissionReq.setOrderNo(listToString(transNoList));
            // Paging values are strings: page "1", with "1000" passed to setPageNum; only this one
            // page is requested.
            platformMaintenanceCommissionReq.setCurrentPageNum(1 + "");
            platformMaintenanceCommissionReq.setPageNum(1000 + "");
            presenter.getPlatformMainenanceCommissionDetail(platformMaintenanceCommissionReq, 279);
        }
    }

    private void initView() {
        mergeLayout = (RelativeLayout) findViewById(R.id.rl_merge);
        startTv=findViewById(R.id.start);
        invoiceListView = (ListView) findViewById(R.id.lv_merge_invoice);
        invoiceCountTv = (TextView) findViewById(R.id.tv_open_invoice_count);
        invoiceMoneyTv = (TextView) findViewById(R.id.tv_open_invoice_count_money);
        commitButton = (Button) findViewById(R.id.btn_commit_invoice);
        dataLayout= (LinearLayout) findViewById(R.id.ll_data_success);
        errorView= (PSCCart1ErrorView) findViewById(R.id.error_merge_invoice_view);
        commitButton.setOnClickListener(this);
        // Mode 3 fills the summary from intent values, since its success callback sets no summary.
        // It also rewrites type "0" to "01" and "1" to "02" for the success toast; this happens
        // after initData, whose mode 3 request does not use the type.
        if(3==invoiceMode){
            invoiceCountTv.setText(""+selectCount);
            startTv.setText(R.string.lsy_sales_oid_merge_open_invoice_start);
            invoiceMoneyTv.setText("¥"+GeneralUtils.retained2SignificantFigures(allPrice));
            if ("0".equals(invoiceType)) {
                invoiceType = "01";
            }else if ("1".equals(invoiceType)) {
                invoiceType = "02";
            }
        }
        tipsTv = findViewById(R.id.tv_tips);
        // The tip comes from a static field on InvoiceHomePageActivity; when it is empty, tipsTv
        // keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(InvoiceHomePageActivity.detailTip)) {
            tipsTv.setText(InvoiceHomePageActivity.detailTip);
            tipsTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: ["A","B"] builds "A,B," and ends as "A,B". A null or empty list yields an empty
     * string.
     */
    private String listToString(ArrayList<String> transNoList) {
        StringBuilder builder = new StringBuilder();
        if(transNoList!=null){
            for (int i=0;i<transNoList.size();i++){
                builder.append(transNoList.get(i));
                builder.append(",");
            }
        }
        // 去掉末尾多余的逗号
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.toString().length()-1);
        }

        return builder.toString();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_commit_invoice) {
            // Rapid repeat taps are ignored so the commit is not sent twice.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_CONFIRMATION_INVOICING);
            // In mode 3 a tap only records the statistics event; no commit is sent from this
            // screen.
            if(invoiceMode!=3) {
                // Type "0" sends the title and tax number with a null taxInvoiceInfo. Any other
                // type sends an empty title and tax number plus the taxInvoiceInfo parcel. Both
                // send the same consignee, address codes and orderList.
                if ("0".equals(invoiceType)) {
                    presenter.commitInvoiceInfo(invoiceMode, invoiceType, invoiceTitle, taxNo, consigneeName, consigneePhone,
                            address, detailAddress, orderList, null, provinceCode, cityCode, districtCode, townCode);
                } else {
                    presenter.commitInvoiceInfo(invoiceMode, invoiceType, "", "", consigneeName, consigneePhone,
                            address, detailAddress, orderList, taxInvoiceInfo, provinceCode, cityCode, districtCode, townCode);
                }
            }
        }
    }
}
