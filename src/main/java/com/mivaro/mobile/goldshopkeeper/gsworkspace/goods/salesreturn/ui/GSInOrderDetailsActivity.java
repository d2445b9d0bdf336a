/*
 * Shows one sales-return inbound order, lets the user scan item codes for it and submits the
 * inbound through the presenter. onCreate binds the views in initView, then initData fills the
 * header rows from the "inStockBean" extra and asks the presenter for the order detail by outInId.
 * The presenter answers with getInOrderInfoSuccess or loadError/noData. The bean's status sets
 * isOut, and refreshViews uses it to pick an editable list mode or a read-only grid mode. Scans,
 * deletions and submitInOrder all work on the shared imeiList and compare its size with
 * expectedNum.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.ui;

import android.app.Activity;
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.event.MSTOutOrInStockEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.interfaces.GoodsClickItem;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter.GSInOrderDetailsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.util.GSOutOrInStockUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.GSInOrderDetailsView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.ItemTextView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.NoScrollGridView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.NoScrollListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean.GSInStockBean;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售退货入库单详情
 */
public class GSInOrderDetailsActivity extends SuningLsyBaseActivity<GSInOrderDetailsPresenter, GSInOrderDetailsView>
        implements GSInOrderDetailsView, View.OnClickListener, GoodsClickItem {

    private ItemTextView statusItem;
    private ItemTextView numItem;
    private ItemTextView customerItem;
    private ItemTextView timeItem;
    private ImageView goodsImage;
    private TextView goodsName, goodsRightText;
    private ItemTextView quantityItem;
    private ItemTextView locationItem;
    private TextView inputGoodsIdText, shopTypeText;
    private RelativeLayout inputGoodsIdLayout;
    private NoScrollGridView gridView;
    private NoScrollListView listView;

    private LinearLayout isOutLayout;
    private LinearLayout nowOutLayout;

    private TextView operaterName, goodsCode, goodsLeftTitle, operaterNameIsOut, remarksContentText;
    private EditText remarksEdit;
    private Button submitButton;
    private RelativeLayout operaterLayout;

    private LvStorageOrderAdapter listAdapter;
    private GvStorageOrderAdapter gridAdapter;
    /**
     * Holds the item codes on screen, first from the server's comma-separated imei and then from
     * scans. The same list object is passed to both adapters when they are built and again through
     * setDatas.
     */
    private List<String> imeiList;
    private String imeiString;
    /**
     * Stays "" unless the bean's num is something other than "0". It is compared with
     * imeiList.size() through GeneralUtils.getParseIntString to decide when the scan entry is
     * hidden and when submitting asks for confirmation.
     */
    private String expectedNum = "";
    private String custNo;
    private String remark;
    private String storeCode;
    private String outInId;
    /**
     * Set only in getInOrderInfoSuccess, when the detail has a non-empty imei. refreshViews uses
     * it to decide whether the list or grid is shown.
     */
    private boolean hasImei;
    /**
     * True for status "2" and false for "1". Any other status keeps the default false, so the page
     * renders in the editable mode.
     */
    private boolean isOut;

    private ScrollView detailsScrollView;
    private PSCCart1ErrorView errorView;

    /**
     * Must run before initData, because initData and the presenter callbacks write into these
     * views.
     */
    private void initView() {
        detailsScrollView = (ScrollView) findViewById(R.id.sv_out_details);

        statusItem = (ItemTextView) findViewById(R.id.item_tv_out_status);
        // The status title, the order-number title and the submit button text are set in code for
        // the inbound case.
        statusItem.setTitleText(getString(R.string.storage_order_in_status));
        numItem = (ItemTextView) findViewById(R.id.item_tv_out_num);
        customerItem = (ItemTextView) findViewById(R.id.item_tv_customer);
        timeItem = (ItemTextView) findViewById(R.id.item_tv_time);

        goodsImage = (ImageView) findViewById(R.id.iv_goods);
        goodsName = (TextView) findViewById(R.id.tv_goods_name);
        quantityItem = (ItemTextView) findViewById(R.id.item_tv_num);
        locationItem = (ItemTextView) findViewById(R.id.item_tv_location);
        locationItem.setVisibility(View.VISIBLE);
        inputGoodsIdText = (TextView) findViewById(R.id.tv_input_goods_id);
        shopTypeText = (TextView) findViewById(R.id.tv_shop_type);
        inputGoodsIdLayout = (RelativeLayout) findViewById(R.id.rl_input_goods_id);
        gridView = (NoScrollGridView) findViewById(R.id.gv_no_scroll);
        listView = (NoScrollListView) findViewById(R.id.lv_no_scroll);
        operaterLayout = (RelativeLayout) findViewById(R.id.rl_operater);
        operaterName = (TextView) findViewById(R.id.tv_operater_name);
        remarksEdit = (EditText) findViewById(R.id.et_remarks_content);
        goodsCode = (TextView) findViewById(R.id.tv_goods_code);

        submitButton = (Button) findViewById(R.id.btn);
        submitButton.setText(getString(R.string.in_stock));

        isOutLayout = (LinearLayout) findViewById(R.id.ll_is_out);
        goodsLeftTitle = (TextView) findViewById(R.id.tv_goods_left_title);
        goodsRightText = (TextView) findViewById(R.id.tv_goods_right);
        operaterNameIsOut = (TextView) findViewById(R.id.tv_operater_name_isOut);
        remarksContentText = (TextView) findViewById(R.id.tv_remarks_content);
        nowOutLayout = (LinearLayout) findViewById(R.id.ll_now_out);
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);

        // Only these two views are routed to onClick, which dispatches on the view id.
        inputGoodsIdText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    private void initData() {
        setHeaderTitle(getString(R.string.in_order_ditails));
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        imeiList = new ArrayList<>();
        imeiList.clear();
        // If the store lookup throws, storeCode stays null and is later passed to sendInInfo as
        // null.
        try {
            storeCode = BaseLoginManager.getStoreInfo().getStoreCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The caller must put a parcelable under "inStockBean". The extras and the bean are used
        // without a null check.
        GSInStockBean bean = getIntent().getExtras().getParcelable("inStockBean");
        SuningLog.e("zmy", "inStockBean========" + bean);
        outInId = bean.getOutInId();
        listAdapter = new LvStorageOrderAdapter(this, imeiList, this, false);
        gridAdapter = new GvStorageOrderAdapter(this, imeiList);
        numItem.setContentText(outInId);
        numItem.setTitleText(getResources().getString(R.string.in_order_num));
        goodsName.setText(bean.getProdctName());
        goodsCode.setText(GsGoodsUtils.strGoodsCode(bean.getGoodsCode()));
        timeItem.setContentText(bean.getCreateTime());
        // Example: num "3" fills the quantity row and makes expectedNum "3". Num "0" leaves the
        // row empty and expectedNum "".
        if (!"0".equals(bean.getNum())) {
            quantityItem.setContentText(bean.getNum());
            expectedNum = bean.getNum();
        }
        locationItem.setContentText(bean.getInventoryTypeName());
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getOrderTypeName())) {
            shopTypeText.setVisibility(View.VISIBLE);
            shopTypeText.setText(bean.getOrderTypeName());
        } else {
            shopTypeText.setVisibility(View.GONE);
        }
        // "1" shows the status in bold orange-red and hides the operator row. "2" shows it in bold
        // dark grey and shows the operator row.
        if ("1".equals(bean.getOutInStatus())) {
            statusItem.setContentTextBlod();
            statusItem.setContentTextColor(getResources().getColor(R.color.pub_color_FF4400));
            isOut = false;
            operaterLayout.setVisibility(View.GONE);
        } else if ("2".equals(bean.getOutInStatus())) {
            statusItem.setContentTextColor(getResources().getColor(R.color.pub_color_333333));
            statusItem.setContentTextBlod();
            isOut = true;
            operaterLayout.setVisibility(View.VISIBLE);
        }
        statusItem.setContentText(bean.getOutInStatusName());

        if (GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(this, ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400"), goodsImage, R.mipmap.default_backgroud);
        } else {
            goodsImage.setImageResource(R.mipmap.default_backgroud);
        }
        goodsLeftTitle.setText(getString(R.string.gs_in_goods_id));
        // The result arrives asynchronously in getInOrderInfoSuccess, or in loadError/noData on
        // failure.
        presenter.getStorageOrderDetailsInfo(outInId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_order_details, true);
        initView();
        initData();
    }

    /**
     * Callback from the list adapter. Deletion uses only the position; the passed code is ignored.
     */
    @Override
    public void clicked(final int position, String imei) {
        deleteItem(position);
    }

    /**
     * Removal happens only after the user confirms. Example: with expectedNum "3" and three codes,
     * deleting one leaves 2 < 3, so the scan entry is shown again.
     */
    private void deleteItem(final int position) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imeiList != null) {
                    imeiList.remove(position);
                    listAdapter.notifyDataSetChanged();
                    if (GeneralUtils.getParseIntString(expectedNum) > imeiList.size()) {
                        inputGoodsIdLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        displayDialog(null, getString(R.string.inout_order_sure_show), getString(R.string.pub_cancel), null, getString(R.string.pub_confirm), listener);
    }

    @Override
    public void getInOrderInfoSuccess(GSSaleDeliveryDetailBean bean) {
        // Switches from the error view back to the content, which matters after a retry from
        // noData.
        detailsScrollView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);

        String imei = bean.getImei();
        hasImei = false;
        if (!TextUtils.isEmpty(imei)) {
            hasImei = true;
            // Example: "A,B" is split into two entries, appended after whatever imeiList already
            // holds.
            String[] imeis = imei.split(",");
            for (int i = 0; i < imeis.length; i++) {
                imeiList.add(imeis[i]);
            }
        } else {
            // The "--" placeholder is what read-only mode shows when there are no codes.
            goodsRightText.setText("--");
        }

        // Has to run after hasImei is set, since the choice between list and grid depends on it.
        refreshViews();

        customerItem.setContentText(bean.getReceiverPhone());
        custNo = BaseLoginManager.getCustNo();
        operaterName.setText(GsGoodsUtils.setOperaterName(bean.getOperatorUserName(), bean.getOperatorUserPhone()));
        operaterName.setVisibility(View.VISIBLE);
        operaterNameIsOut.setText(GsGoodsUtils.setOperaterName(bean.getOperatorUserName(), bean.getOperatorUserPhone()));
        remark = bean.getRemark();
        // The remark goes both into the editable box used in pending mode and into the read-only
        // text shown once stocked in.
        remarksEdit.setText(remark);
        remarksContentText.setText(GSOutOrInStockUtil.returnShowRight(remark));
    }

    @Override
    public void loadError() {
        noData();
    }

    @Override
    public void noData() {
        // Hides the details and shows the error view with a retry button. The retry re-requests
        // the detail only when outInId is non-empty.
        detailsScrollView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorContent("暂无数据");
        errorView.setRetryButton("立即刷新");
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GeneralUtils.isNotNullOrZeroLenght(outInId)) {
                    presenter.getStorageOrderDetailsInfo(outInId);
                }
            }
        });
    }

    @Override
    public void sendInOrderInfoSuccess() {
        // Posts an MSTOutOrInStockEvent carrying 4 through the application instance before
        // closing, so the event is sent while this screen still exists.
        SuningApplication.getInstance().postEvent(new MSTOutOrInStockEvent(4));
        displayToast(getString(R.string.in_stock_success));
        finish();
    }

    @Override
    public void sendInOrderInfoFail() {
    }

    private void startScan() {
        // Request code 100 is matched in onActivityResult.
        new SuningIntent(this).toGsScan(this, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Only the first entry of the returned "codelist" is used.
                String qrcode = data.getStringArrayListExtra("codelist").get(0);
                // A code already in the list is not added again. Instead the duplicate dialog
                // offers to scan again.
                if (!imeiList.contains(qrcode)) {
                    imeiList.add(qrcode);
                } else {
                    showDuplicateDialog();
                    //重复
                }
                // The check is for equality only. Example: with expectedNum "2", the scan entry is
                // hidden right after the second distinct code is added.
                if (GeneralUtils.getParseIntString(expectedNum) == imeiList.size()) {
                    inputGoodsIdLayout.setVisibility(View.GONE);
                }
                listView.setVisibility(View.VISIBLE);
                // The adapter is bound again on each scan, so the list shows the new code even
                // when it was hidden before.
                listView.setAdapter(listAdapter);
                listAdapter.setDatas(imeiList);
            }
        }
    }

    /**
     * Cancel closes the dialog with no other action. Confirm reopens the scanner through
     * startScan.
     */
    private void showDuplicateDialog() {
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        View.OnClickListener confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        };
        displayDialog(null, getResources().getString(R.string.id_exist), getString(R.string.scan_cancel), cancelListener, getString(R.string.scan_confirm), confirmListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_input_goods_id:
                startScan();
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_RETURN_DETAIL_ADD_CODE_CLICK);
                break;
            case R.id.btn:
                submitInOrder();
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_RETURN_DETAIL_IN_BTN_CLICK);
                break;
            default:
                break;
        }
    }

    private void refreshViews() {
        // Read-only mode hides the scan entry, the submit button and the pending section. Codes
        // appear in the grid, or the "--" text appears when there are none.
        if (isOut) {
            inputGoodsIdLayout.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            isOutLayout.setVisibility(View.VISIBLE);
            nowOutLayout.setVisibility(View.GONE);
            if (hasImei) {
                gridView.setVisibility(View.VISIBLE);
                gridView.setAdapter(gridAdapter);
                gridAdapter.setDatas(imeiList);
                goodsRightText.setVisibility(View.GONE);
            } else {
                gridView.setVisibility(View.GONE);
                goodsRightText.setVisibility(View.VISIBLE);
            }
        } else {
            // The submit button, scan entry and pending section are switched to visible only when
            // the authority check for "FUNCTION_RETURN_IN" returns 2 or less. Otherwise they keep
            // whatever visibility the layout gives them.
            if (GSFunctionAuthority.isSupportFunction(this, "FUNCTION_RETURN_IN") <= 2) {
                submitButton.setVisibility(View.VISIBLE);
                inputGoodsIdLayout.setVisibility(View.VISIBLE);
                nowOutLayout.setVisibility(View.VISIBLE);
            }
            isOutLayout.setVisibility(View.GONE);
            // In pending mode, codes appear in the list, where each row can be deleted through
            // clicked.
            if (hasImei) {
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(listAdapter);
                listAdapter.setDatas(imeiList);
            } else {
                listView.setVisibility(View.GONE);
            }
        }
    }

    private void submitInOrder() {
        StringBuffer sb;
        // Joins the codes with commas and drops the trailing one. Example: ["A","B"] gives "A,B,"
        // and then "A,B". An empty list gives "".
        if (GeneralUtils.isNotNullOrZeroSize(imeiList)) {
            sb = new StringBuffer();
            for (int i = 0; i < imeiList.size(); i++) {
                sb.append(imeiList.get(i));
                sb.append(",");
            }
            imeiString = sb.toString().substring(0, sb.toString().length() - 1);
        } else {
            imeiString = "";
        }
        // Fewer codes than expected needs user confirmation first. Example: expectedNum "3" with
        // two codes opens showConfirmDialog, while three codes send at once.
        if (GeneralUtils.getParseIntString(expectedNum) > imeiList.size()) {
            showConfirmDialog();
        } else {
            // The remark sent is the current edit box text, trimmed.
            presenter.sendInInfo(storeCode, outInId, custNo, imeiString, remarksEdit.getText().toString().trim());
        }
    }

    /**
     * The listener sends the imeiString already built by submitInOrder and reads the remark again
     * when confirmed.
     */
    private void showConfirmDialog() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.sendInInfo(storeCode, outInId, custNo, imeiString, remarksEdit.getText().toString().trim());
            }
        };
        displayDialog(null, getString(R.string.in_order_sure_show), getString(R.string.pub_cancel), null, getString(R.string.pub_confirm), listener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Records the back-click statistics event on every destroy, whichever way the screen was
        // closed.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_RETURN_DETAIL_BACK_CLICK);
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        // The header back action just closes the screen. The back-click statistic is recorded in
        // onDestroy.
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Returns a fixed page descriptor for the statistics tools.
     */
    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj036_pgcate:10005_pgtitle:\u9500\u552e\u9000\u8d27\u5165\u5e93\u5355\u8be6\u60c5_lsyshopid_roleid_companyid";
    }

    /**
     * The presenter is created over this activity, which implements the view callbacks it calls.
     */
    @Override
    public GSInOrderDetailsPresenter createPresenter() {
        return new GSInOrderDetailsPresenter(this);
    }
}
