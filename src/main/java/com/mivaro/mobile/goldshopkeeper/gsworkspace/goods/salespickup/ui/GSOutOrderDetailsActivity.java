/*
 * Shows one sales-pickup stock-out order and lets the user scan item codes and submit the
 * stock-out. onCreate binds the views, then initData reads the MSTOutStockBean from the intent
 * extras, fills the header fields and asks the presenter for details by outInId. The presenter
 * answers through getOutOrderInfoSuccess, or through loadError/noData, which show a retry view.
 * The success callback sets isOutStocked and hasImei from the order status and imei string, and
 * refreshLayoutState then picks either the pending layout (scan list, submit button) or the
 * completed layout (code grid). scannedCodes is one list shared by both adapters; scan results,
 * removals and loaded imei values all change it, and submitting joins it with commas and sends it
 * through the presenter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.pscassistant.order.storagemanage.adapter.GvStorageOrderAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.adapter.LvStorageOrderAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.GSSaleDeliveryDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.MSTOutStockBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.event.MSTOutOrInStockEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.interfaces.GoodsClickItem;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter.GSOutOrderDetailsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.util.GSOutOrInStockUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.GSOutOrderDetailsView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.ItemTextView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.NoScrollGridView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.NoScrollListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售提货  出库单详情
 */

public class GSOutOrderDetailsActivity extends SuningLsyBaseActivity<GSOutOrderDetailsPresenter, GSOutOrderDetailsView> implements View.OnClickListener, GoodsClickItem, GSOutOrderDetailsView {

    private ItemTextView statusItem;
    private ItemTextView outNumItem;
    private ItemTextView customerItem;
    private ItemTextView timeItem;
    private ImageView goodsImage;
    private TextView goodsNameText, goodsLeftTitle;
    private ItemTextView numItem;
    private TextView inputGoodsIdText;
    private RelativeLayout inputGoodsIdLayout;
    private TextView goodsCodeText;
    private Button submitButton;
    private LvStorageOrderAdapter lvOrderAdapter;
    private GvStorageOrderAdapter gvOrderAdapter;
    /**
     * The same list instance is handed to both adapters, so changing it and then calling
     * notifyDataSetChanged or setDatas refreshes whichever view is showing.
     */
    private List<String> scannedCodes;
    private NoScrollGridView gridView;
    private NoScrollListView listView;
    /**
     * Set in getOutOrderInfoSuccess from whether the returned imei string is non-empty;
     * refreshLayoutState uses it to decide whether the code list or grid is shown.
     */
    private boolean hasImei;
    private MSTOutStockBean outStockBean;
    private String outInId, storeCode;
    /**
     * Expected item count kept as a string and parsed whenever it is compared with
     * scannedCodes.size(); it stays "0" unless the incoming bean reports a different count.
     */
    private String totalNum = "0";
    private PSCCart1ErrorView errorView;
    private ScrollView detailsScrollView;
    private RelativeLayout operaterLayout;
    private TextView operaterNameText, operaterNameOutText;
    private EditText remarksEdit;
    private String remark;
    private LinearLayout outLayout;
    private TextView goodsRightText;
    private TextView remarksContentText;
    private LinearLayout nowOutLayout;
    /**
     * True for status "2" or "3" and false for "1"; for any other status it keeps its previous
     * value. It chooses between the pending and completed layouts.
     */
    private boolean isOutStocked;
    private String custNo;
    /**
     * Comma-joined codes built in submitOutOrder and stored in a field, so the confirm dialog's
     * listener sends the same value later.
     */
    private String imeiList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData writes into the views that initView
        // looks up.
        setContentView(R.layout.activity_out_order_details, true);
        initView();
        initData();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder headerBuilder) {
        headerBuilder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recorded on every destroy, so it fires whenever the screen closes, not only when the
        // header back button is tapped.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_PICKUP_DETAIL_BACK_CLICK);//返回按钮
    }

    private void initData() {
        setHeaderTitle(getString(R.string.out_order_ditails));
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        scannedCodes = new ArrayList<>();
        scannedCodes.clear();
        try {
            // If the login store lookup throws, the stack trace is printed and storeCode stays
            // null; that value is what submitting passes to the presenter.
            storeCode = BaseLoginManager.getStoreInfo().getStoreCode();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Assumes the launching intent carries extras with an "outStockBean" parcelable; outInId
        // taken from it keys both the detail request and the stock-out submission.
        outStockBean = getIntent().getExtras().getParcelable("outStockBean");//第一次传过来的bean
        SuningLog.e("devlog", "outStockBean========" + outStockBean);
        outInId = outStockBean.getOutInId();
        // Passing this as the click callback routes item taps in the pending list to clicked(),
        // which asks before removing a code.
        lvOrderAdapter = new LvStorageOrderAdapter(this, scannedCodes, this,true);
        gvOrderAdapter = new GvStorageOrderAdapter(this, scannedCodes);
        outNumItem.setContentText(outInId);
        outNumItem.setTitleText(getResources().getString(R.string.out_order_num));
        goodsNameText.setText(outStockBean.getProdctName());
        timeItem.setContentText(outStockBean.getCreateTime());

        // Only a count other than "0" is shown and stored; for example, a num of "3" displays 3
        // and makes totalNum "3", which later limits how many codes can be scanned.
        if (!"0".equals(outStockBean.getNum())) {
            numItem.setContentText(outStockBean.getNum());
            totalNum = outStockBean.getNum();
        }

        goodsCodeText.setText(GsGoodsUtils.strGoodsCode(outStockBean.getGoodsCode()));
        if (GeneralUtils.isNotNullOrZeroLenght(outStockBean.getImageUrl())) {
            // Requests a 400 by 400 version of the image URL, with a default placeholder image.
            ImageLoaderUtil.getInstance().displayImage(this, ImageURIBuilder.getSpellImageUrl(outStockBean.getImageUrl(), "400", "400"), goodsImage, R.mipmap.default_backgroud);
        }
        goodsLeftTitle.setText(getString(R.string.gs_out_goods_id));

        // Asynchronous; the order status, codes, customer and remark arrive later through
        // getOutOrderInfoSuccess.
        presenter.getStorageOrderDetailsInfo(outInId);
    }

    private void initView() {
        detailsScrollView = (ScrollView) findViewById(R.id.sv_out_details);
        outStockBean = new MSTOutStockBean();
        statusItem = (ItemTextView) findViewById(R.id.item_tv_out_status);
        statusItem.setTitleText(getString(R.string.storage_order_status));
        outNumItem = (ItemTextView) findViewById(R.id.item_tv_out_num);
        customerItem = (ItemTextView) findViewById(R.id.item_tv_customer);
        timeItem = (ItemTextView) findViewById(R.id.item_tv_time);
        goodsImage = (ImageView) findViewById(R.id.iv_goods);
        goodsNameText = (TextView) findViewById(R.id.tv_goods_name);
        numItem = (ItemTextView) findViewById(R.id.item_tv_num);
        ItemTextView locationItem = (ItemTextView) findViewById(R.id.item_tv_location);
        inputGoodsIdText = (TextView) findViewById(R.id.tv_input_goods_id);
        inputGoodsIdLayout = (RelativeLayout) findViewById(R.id.rl_input_goods_id);
        gridView = (NoScrollGridView) findViewById(R.id.gv_no_scroll);
        listView = (NoScrollListView) findViewById(R.id.lv_no_scroll);
        operaterLayout = (RelativeLayout) findViewById(R.id.rl_operater);
        operaterNameText = (TextView) findViewById(R.id.tv_operater_name);
        remarksEdit = (EditText) findViewById(R.id.et_remarks_content);
        goodsCodeText = (TextView) findViewById(R.id.tv_goods_code);
        submitButton = (Button) findViewById(R.id.btn);
        outLayout = (LinearLayout) findViewById(R.id.ll_is_out);
        goodsLeftTitle = (TextView) findViewById(R.id.tv_goods_left_title);
        goodsRightText = (TextView) findViewById(R.id.tv_goods_right);
        operaterNameOutText = (TextView) findViewById(R.id.tv_operater_name_isOut);
        remarksContentText = (TextView) findViewById(R.id.tv_remarks_content);
        nowOutLayout = (LinearLayout) findViewById(R.id.ll_now_out);

        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);
        // The remarks field's click handler only records a statistic; the text itself is read when
        // the order is submitted.
        inputGoodsIdText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        remarksEdit.setOnClickListener(this);
    }

    /**
     * Asks for confirmation, then removes the code at the given list position and redraws the
     * pending list.
     */
    private void confirmRemoveItem(final int position) {
        View.OnClickListener sureListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scannedCodes != null) {
                    scannedCodes.remove(position);
                    lvOrderAdapter.notifyDataSetChanged();

                    // Re-shows the scan entry row when the order is short of codes again; with
                    // totalNum "2", removing one of two codes leaves size 1, and 2 > 1 shows the
                    // row.
                    if (GeneralUtils.getParseIntString(totalNum) > scannedCodes.size()) {
                        inputGoodsIdLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        displayDialog(null, getString(R.string.inout_order_sure_show), getString(R.string.pub_cancel),
                null, getString(R.string.pub_confirm), sureListener);
    }

    private void startScan() {
        // Request code 100 is the one onActivityResult checks to accept the scanned code.
        new SuningIntent(this).toGsScan(this, 100);
    }

    /**
     * Cancelling does nothing; confirming opens the scanner again so a different code can be
     * scanned.
     */
    private void showDuplicateCodeDialog() {
        View.OnClickListener offListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        };

        View.OnClickListener sureListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        };
        displayDialog(null, getResources().getString(R.string.id_exist), getString(R.string.scan_cancel),
                offListener, getString(R.string.scan_confirm), sureListener);
    }

    /**
     * Must run after isOutStocked and hasImei are set, since both choose what is visible here.
     */
    private void refreshLayoutState() {
        if (!isOutStocked) {
            // The submit button, scan entry row and pending section are shown only when the
            // FUNCTION_PICKUP_OUT authority check returns 2 or less; otherwise they keep their
            // layout visibility.
            if (GSFunctionAuthority.isSupportFunction(this, "FUNCTION_PICKUP_OUT") <= 2) {
                submitButton.setVisibility(View.VISIBLE);//出库
                inputGoodsIdLayout.setVisibility(View.VISIBLE);//输入货号
                nowOutLayout.setVisibility(View.VISIBLE);
            }
            outLayout.setVisibility(View.GONE);//出库完后的相关布局

            // The pending list is attached only for orders that carry codes; otherwise it is
            // hidden.
            if (hasImei) {//没有出库前的相关布局
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(lvOrderAdapter);
                lvOrderAdapter.setDatas(scannedCodes);
            } else {
                listView.setVisibility(View.GONE);
            }
        } else {
            inputGoodsIdLayout.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            outLayout.setVisibility(View.VISIBLE);
            nowOutLayout.setVisibility(View.GONE);

            // Completed orders show codes in a read-only grid, or a plain text value ("--" when no
            // imei was returned) in place of the grid.
            if (hasImei) {
                gridView.setVisibility(View.VISIBLE);
                gridView.setAdapter(gvOrderAdapter);
                gvOrderAdapter.setDatas(scannedCodes);
                goodsRightText.setVisibility(View.GONE);
            } else {
                gridView.setVisibility(View.GONE);
                goodsRightText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the comma-joined code string, then either sends at once or asks for confirmation when
     * fewer codes than expected were scanned.
     */
    private void submitOutOrder() {
        if (GeneralUtils.isNotNullOrZeroSize(scannedCodes)) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < scannedCodes.size(); i++) {
                buffer.append(scannedCodes.get(i));
                buffer.append(",");
            }
            // Drops the trailing comma; codes ["A","B"] give the buffer "A,B," and imeiList "A,B".
            imeiList = buffer.toString().substring(0, buffer.toString().length() - 1);
        } else {
            imeiList = "";
        }

        // With totalNum "3" and two codes, the confirm dialog opens; with three codes, or with
        // totalNum "0", the request is sent directly.
        if (GeneralUtils.getParseIntString(totalNum) > scannedCodes.size()) {
            showOutConfirmDialog();
        } else {
            presenter.sendOutInfo(storeCode, outInId, custNo, imeiList, remarksEdit.getText().toString().trim());
        }
    }

    private void showOutConfirmDialog() {
        View.OnClickListener sureListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the remark text as it is when confirmed, trimmed of surrounding spaces.
                presenter.sendOutInfo(storeCode, outInId, custNo, imeiList, remarksEdit.getText().toString().trim());
            }
        };
        displayDialog(null, getString(R.string.out_order_sure_show), getString(R.string.pub_cancel),
                null, getString(R.string.pub_confirm), sureListener);
    }

    @Override
    public void clicked(int position, String code) {
        // Called by the list adapter when a code row is tapped; the position indexes scannedCodes.
        confirmRemoveItem(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results for the scan started by startScan are handled.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && intent != null) {
                ArrayList<String> list = intent.getStringArrayListExtra("codelist");
                // Only the first entry of the returned "codelist" is used.
                String mCode = list.get(0);
                // A code already in the list is not added again; the dialog offers another scan
                // instead.
                if (!scannedCodes.contains(mCode)) {
                    scannedCodes.add(mCode);
                } else {
                    showDuplicateCodeDialog();
                }

                // Hides the scan entry row once the count reaches totalNum exactly; with totalNum
                // "0" and one code, 0 never equals 1, so the row stays visible.
                if (GeneralUtils.getParseIntString(totalNum) == scannedCodes.size()) {
                    inputGoodsIdLayout.setVisibility(View.GONE);
                }

                // The list is shown and rebound after every scan result, whether or not hasImei
                // was set.
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(lvOrderAdapter);
                lvOrderAdapter.setDatas(scannedCodes);

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_input_goods_id:
                startScan();
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_PICKUP_DETAIL_ADD_CODE_CLICK);
                break;
            case R.id.btn:
                submitOutOrder();
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_PICKUP_DETAIL_OUT_BTN_CLICK);
                break;
            case R.id.et_remarks_content:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_PICKUP_DETAIL_OTHER_CLICK);
                break;
            default:
                break;
        }
    }

    @Override
    public void getOutOrderInfoSuccess(GSSaleDeliveryDetailBean bean) {
        detailsScrollView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        // Status "1" is waiting for stock-out, "2" is stocked out, "3" is being returned; only "1"
        // keeps the order editable, and the operator row shows only for "2" and "3".
        if ("1".equals(bean.getOutInStatus())) {
            statusItem.setContentText(getString(R.string.wait_out_stock));
            statusItem.setContentTextColor(getResources().getColor(R.color.pub_color_FF3300));
            isOutStocked = false;
            statusItem.setContentTextBlod();
            operaterLayout.setVisibility(View.GONE);
        } else if ("2".equals(bean.getOutInStatus())) {//已出库
            statusItem.setContentText(getString(R.string.has_out_stock));
            statusItem.setContentTextColor(getResources().getColor(R.color.pub_color_333333));
            statusItem.setContentTextBlod();
            isOutStocked = true;
            operaterLayout.setVisibility(View.VISIBLE);
        } else if ("3".equals(bean.getOutInStatus())) {//退货中
            statusItem.setContentText(getString(R.string.return_ing_stock));
            statusItem.setContentTextColor(getResources().getColor(R.color.pub_color_FF3300));
            statusItem.setContentTextBlod();
            isOutStocked = true;
            operaterLayout.setVisibility(View.VISIBLE);
        }

        String imei = bean.getImei();
        // Reset first so that an empty imei string always yields the no-code layout.
        hasImei = false;
        if (!TextUtils.isEmpty(imei)) {
            hasImei = true;
            // The comma-separated codes are appended to the shared list, so the pending list or
            // completed grid shows them as scanned codes.
            String[] split = imei.split(",");
            for (int i = 0; i < split.length; i++) {
                scannedCodes.add(split[i]);
            }
        } else {
            goodsRightText.setText("--");//没有imei
        }

        // Placed after the status and imei handling because it reads isOutStocked, hasImei and the
        // filled scannedCodes.
        refreshLayoutState();

        customerItem.setContentText(bean.getReceiverPhone());
        // Customer number is read from login data when details load and passed later when the
        // stock-out is submitted.
        custNo = BaseLoginManager.getCustNo();
        operaterNameText.setText(GsGoodsUtils.setOperaterName(bean.getOperatorUserName(), bean.getOperatorUserPhone()));
        operaterNameText.setVisibility(View.VISIBLE);
        // The same operator text fills both the operator row and the completed-section text.
        operaterNameOutText.setText(GsGoodsUtils.setOperaterName(bean.getOperatorUserName(), bean.getOperatorUserPhone()));
        remark = bean.getRemark();
        remarksEdit.setText(remark);
        // The remark fills the editable field for pending orders and the read-only text for
        // completed ones, the latter formatted by GSOutOrInStockUtil.returnShowRight.
        remarksContentText.setText(GSOutOrInStockUtil.returnShowRight(remark));
    }

    @Override
    public GSOutOrderDetailsPresenter createPresenter() {
        return new GSOutOrderDetailsPresenter(this);
    }

    @Override
    public void loadError() {
        // Load failures show the same empty state and retry button as an empty response.
        noData();
    }

    @Override
    public void noData() {
        // Hides the details and shows the error view in its status-2 mode with a refresh button.
        detailsScrollView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorContent("暂无数据");
        errorView.setRetryButton("立即刷新");
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying re-requests details only when an order id was read from the intent.
                if (GeneralUtils.isNotNullOrZeroLenght(outInId)) {
                    presenter.getStorageOrderDetailsInfo(outInId);
                }
            }
        });
    }

    @Override
    public void sendOutStorageInfoSuccess() {
        // Notifies other screens through an application-wide event carrying code 3, then shows a
        // success toast and closes this screen.
        SuningApplication.getInstance().postEvent(new MSTOutOrInStockEvent(3));
        displayToast(getString(R.string.out_stock_success));
        finish();

    }

    @Override
    public void sendOutStorageInfoFail() {

    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page identifier reported to the statistics tool for this screen.
        return "pageid:lsygj034_pgcate:10005_pgtitle:销售提货出库单详情_lsyshopid_roleid_companyid";
    }
}
