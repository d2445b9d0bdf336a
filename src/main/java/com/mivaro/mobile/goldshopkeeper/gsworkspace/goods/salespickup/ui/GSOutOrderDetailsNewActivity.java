/*
 * Shows the details of one outbound order named by the "outId" intent extra, and lets a user with
 * pickup-out authority scan item codes and submit the outbound. onCreate binds views in initView,
 * then initData fills the header and asks the presenter for the order. The presenter answers
 * through getOutOrderInfoSuccess, loadError/noData, or the send success and fail callbacks. The
 * shared codeList holds the codes: it is filled from the order's comma-separated imei, grown by
 * scan results in onActivityResult, shrunk through the list adapter's delete callback, and joined
 * by submitOut for the presenter. The outFinished and hasImei flags decide whether the
 * pre-outbound or post-outbound layout is shown.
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
 * @desc 出库单详情页面
 */
public class GSOutOrderDetailsNewActivity extends SuningLsyBaseActivity<GSOutOrderDetailsPresenter, GSOutOrderDetailsView> implements GSOutOrderDetailsView, View.OnClickListener, GoodsClickItem {

    private PSCCart1ErrorView errorView;
    private ItemTextView  statusItem, outNumItem, customerItem, timeItem, numItem;
    private ImageView goodsImage;
    private TextView goodsName, operaterName, inputGoodsIdText, goodsCode, operaterNameIsOut, remarksText, goodsRight, goodsLeftTitle;
    private EditText remarksEdit;
    private RelativeLayout operaterLayout, inputGoodsIdLayout;
    private NoScrollListView storageList;
    private NoScrollGridView goodsGrid;
    private ScrollView detailsScroll;
    private LinearLayout nowOutLayout, isOutLayout;//出库前、出库后
    private Button submitButton;

    private LvStorageOrderAdapter listAdapter;
    private GvStorageOrderAdapter gridAdapter;
    /**
     * Both adapters are built over this same list instance, so adding or removing a code here is
     * what their views show after setDatas or notifyDataSetChanged.
     */
    private List<String> codeList;  //串码列表
    /**
     * goodsNum starts as "0" and is replaced only by a non-"0" order quantity. It is parsed and
     * compared with the size of codeList to decide when to hide or show the scan entry and when a
     * submit needs confirmation.
     */
    private String storeCode, outId, custNo, imeiList, remark, goodsNum = "0";
    /**
     * outFinished is set true for status "2" or "3" and false for "1"; any other status leaves its
     * previous value, which is false on first load. hasImei records whether the order arrived with
     * codes.
     */
    private boolean outFinished, hasImei; // 出库状态是否完成

    /**
     * Runs after initView because it writes to outNumItem and goodsLeftTitle. It reads the "outId"
     * extra, builds both adapters over codeList and starts the detail request.
     */
    private void initData() {
        setHeaderTitle(getString(R.string.out_order_ditails));
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        codeList = new ArrayList<>();
        codeList.clear();
        // A failure reading the store info is only printed, which leaves storeCode null for the
        // later submit.
        try {
            storeCode = BaseLoginManager.getStoreInfo().getStoreCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        outId = getIntent().getExtras().getString("outId");
        // The list adapter receives this activity as its GoodsClickItem, so a delete tap in a row
        // comes back through clicked().
        listAdapter = new LvStorageOrderAdapter(this, codeList, this, true);
        gridAdapter = new GvStorageOrderAdapter(this, codeList);
        outNumItem.setContentText(outId);
        outNumItem.setTitleText(getResources().getString(R.string.out_order_num));
        goodsLeftTitle.setText(getString(R.string.gs_out_goods_id));
        presenter.getStorageOrderDetailsInfo(outId);
    }

    /**
     * Binds every view field and wires the three clickable views to onClick. It must run before
     * initData and before any presenter callback touches these fields.
     */
    private void initView() {
        detailsScroll = (ScrollView)findViewById(R.id.sv_out_details);
        statusItem = (ItemTextView) findViewById(R.id.item_tv_out_status);
        statusItem.setTitleText(getString(R.string.storage_order_status));
        outNumItem = (ItemTextView) findViewById(R.id.item_tv_out_num);
        customerItem = (ItemTextView) findViewById(R.id.item_tv_customer);
        timeItem = (ItemTextView) findViewById(R.id.item_tv_time);
        goodsImage = (ImageView) findViewById(R.id.iv_goods);
        goodsName = (TextView) findViewById(R.id.tv_goods_name);
        numItem = (ItemTextView) findViewById(R.id.item_tv_num);
        ItemTextView locationItem = (ItemTextView) findViewById(R.id.item_tv_location);
        inputGoodsIdText = (TextView) findViewById(R.id.tv_input_goods_id);
        inputGoodsIdLayout = (RelativeLayout) findViewById(R.id.rl_input_goods_id);
        goodsGrid = (NoScrollGridView) findViewById(R.id.gv_no_scroll);
        storageList = (NoScrollListView) findViewById(R.id.lv_no_scroll);
        operaterLayout = (RelativeLayout) findViewById(R.id.rl_operater);
        operaterName = (TextView) findViewById(R.id.tv_operater_name);
        remarksEdit = (EditText) findViewById(R.id.et_remarks_content);
        goodsCode = (TextView) findViewById(R.id.tv_goods_code);
        submitButton = (Button) findViewById(R.id.btn);
        isOutLayout = (LinearLayout) findViewById(R.id.ll_is_out);
        goodsLeftTitle = (TextView) findViewById(R.id.tv_goods_left_title);
        goodsRight = (TextView) findViewById(R.id.tv_goods_right);
        operaterNameIsOut = (TextView) findViewById(R.id.tv_operater_name_isOut);
        remarksText = (TextView) findViewById(R.id.tv_remarks_content);
        nowOutLayout = (LinearLayout) findViewById(R.id.ll_now_out);
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);

        inputGoodsIdText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        remarksEdit.setOnClickListener(this);
    }

    /**
     * Fills the page from the fetched order. It sets the status text, colour and outFinished,
     * appends the comma-separated imei values to codeList, and calls updateViewsByStatus before
     * filling the remaining fields. For example, an imei of "A,B" with status "1" adds two codes
     * and shows them in the editable list.
     */
    @Override
    public void getOutOrderInfoSuccess(GSSaleDeliveryDetailBean bean) {
        detailsScroll.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        if ("1".equals(bean.getOutInStatus())) {
            statusItem.setContentText(getString(R.string.wait_out_stock));
            statusItem.setContentTextColor(getResources().getColor(R.color.pub_color_FF3300));
            outFinished = false;
            statusItem.setContentTextBlod();
            operaterLayout.setVisibility(View.GONE);
        } else if ("2".equals(bean.getOutInStatus())) {
            statusItem.setContentText(getString(R.string.has_out_stock));
            statusItem.setContentTextColor(getResources().getColor(R.color.pub_color_333333));
            statusItem.setContentTextBlod();
            outFinished = true;
            operaterLayout.setVisibility(View.VISIBLE);
        } else if ("3".equals(bean.getOutInStatus())) {
            statusItem.setContentText(getString(R.string.return_ing_stock));
            statusItem.setContentTextColor(getResources().getColor(R.color.pub_color_FF3300));
            statusItem.setContentTextBlod();
            outFinished = true;
            operaterLayout.setVisibility(View.VISIBLE);
        }
        String imei = bean.getImei();
        hasImei = false;
        // A null or empty imei leaves hasImei false and shows "--" in place of codes. Otherwise
        // each comma-separated part is appended in order.
        if (!TextUtils.isEmpty(imei)) {
            hasImei = true;
            String[] imeiArray = imei.split(",");
            for (int i = 0; i < imeiArray.length; i++) {
                codeList.add(imeiArray[i]);
            }
        } else {
            goodsRight.setText("--");
        }
        // Called at this point because it needs both outFinished and hasImei, which are set just
        // above.
        updateViewsByStatus();
        customerItem.setContentText(bean.getReceiverPhone());
        custNo = BaseLoginManager.getCustNo();
        operaterName.setText(GsGoodsUtils.setOperaterName(bean.getOperatorUserName(), bean.getOperatorUserPhone()));
        operaterName.setVisibility(View.VISIBLE);
        operaterNameIsOut.setText(GsGoodsUtils.setOperaterName(bean.getOperatorUserName(), bean.getOperatorUserPhone()));
        remark = bean.getRemark();
        remarksEdit.setText(remark);
        remarksText.setText(GSOutOrInStockUtil.returnShowRight(remark));
        goodsName.setText(bean.getGoodsName());
        timeItem.setContentText(bean.getCreateTime());
        // A quantity of "0" is neither displayed nor stored, so goodsNum keeps its previous value.
        if (!"0".equals(bean.getNum())) {
            numItem.setContentText(bean.getNum());
            goodsNum = bean.getNum();
        }
        goodsCode.setText(GsGoodsUtils.strGoodsCode(bean.getSnCmmdtyCode()));
        // The image is requested at a 400 by 400 size only when a URL is present; otherwise the
        // layout's default image stays.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrl())) {
            String urls = ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400");
            ImageLoaderUtil.getInstance().displayImage(this, urls, goodsImage, R.mipmap.default_backgroud);
        }
    }

    // 列表删除确认弹框
    private void showRemoveConfirm(final int position) {
        // Removal happens only when the user confirms; position is the row index reported by the
        // list adapter. After removal, if the order quantity exceeds the remaining codes, the scan
        // entry is shown again. For example, quantity 2 with 2 codes becomes 1 code after removing
        // one, and 1 < 2 reveals the entry.
        View.OnClickListener rightListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (codeList != null) {
                    codeList.remove(position);
                    listAdapter.notifyDataSetChanged();
                    if (GeneralUtils.getParseIntString(goodsNum) > codeList.size()) {
                        inputGoodsIdLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        displayDialog(null,
                getString(R.string.inout_order_sure_show),
                getString(R.string.pub_cancel), null,
                getString(R.string.pub_confirm), rightListener);
    }

    /**
     * Shown when a scanned code is already in codeList. Cancelling does nothing, and confirming
     * starts another scan.
     */
    private void showDuplicateDialog() {
        View.OnClickListener leftListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        View.OnClickListener rightListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        };
        displayDialog(null,
                getResources().getString(R.string.id_exist),
                getString(R.string.scan_cancel), leftListener,
                getString(R.string.scan_confirm), rightListener);
    }

    /**
     * Opens the scanner with request code 100, which onActivityResult matches to accept the
     * returned code.
     */
    private void startScan() {
        SuningIntent suningIntent = new SuningIntent(this);
        suningIntent.toGsScan(this, 100);
    }

    //状态改变后出库布局更新
    private void updateViewsByStatus() {
        // Finished orders show the read-only post-outbound layout, with codes in the grid or "--"
        // when there are none. Pending orders show the editable code list and, with authority, the
        // scan entry and submit button.
        if (outFinished) {
            inputGoodsIdLayout.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            isOutLayout.setVisibility(View.VISIBLE);
            nowOutLayout.setVisibility(View.GONE);
            if (hasImei) {
                goodsGrid.setVisibility(View.VISIBLE);
                goodsGrid.setAdapter(gridAdapter);
                gridAdapter.setDatas(codeList);
                goodsRight.setVisibility(View.GONE);
            } else {
                goodsGrid.setVisibility(View.GONE);
                goodsRight.setVisibility(View.VISIBLE);
            }
        } else {
            //有出库权限时显示出库操作
            int funtionStyle = GSFunctionAuthority.isSupportFunction(this, "FUNCTION_PICKUP_OUT");
            // Only a result of 2 or less from the authority check reveals the outbound controls.
            // Otherwise they keep their layout visibility, while isOutLayout is still hidden.
            if (funtionStyle <= 2) {
                submitButton.setVisibility(View.VISIBLE);
                inputGoodsIdLayout.setVisibility(View.VISIBLE);
                nowOutLayout.setVisibility(View.VISIBLE);
            }
            isOutLayout.setVisibility(View.GONE);
            if (hasImei) {
                storageList.setVisibility(View.VISIBLE);
                storageList.setAdapter(listAdapter);
                listAdapter.setDatas(codeList);
            } else {
                storageList.setVisibility(View.GONE);
            }
        }
    }

    // 出库确认
    private void submitOut() {
        // Joins the codes with commas and drops the trailing one: ["A","B"] gives "A,B," and is
        // cut to "A,B". An empty list sends an empty string.
        if (GeneralUtils.isNotNullOrZeroSize(codeList)) {
            StringBuffer imeis = new StringBuffer();
            for (int i = 0; i < codeList.size(); i++) {
                imeis.append(codeList.get(i)).append(",");
            }
            imeiList = imeis.toString().substring(0, imeis.toString().length() - 1);
        } else {
            imeiList = "";
        }
        // When fewer codes than the order quantity were entered, the user must confirm before
        // sending; for example, quantity 3 with 2 codes opens the dialog. Otherwise the outbound
        // is sent at once with the trimmed remark.
        if (GeneralUtils.getParseIntString(goodsNum) > codeList.size()) {
            showConfirmOutDialog();
        } else {
            presenter.sendOutInfo(storeCode, outId, custNo, imeiList, remarksEdit.getText().toString().trim());
        }
    }

    /**
     * The confirm action sends the imeiList that submitOut built just before the dialog opened,
     * together with the remark as it reads when the user confirms.
     */
    private void showConfirmOutDialog() {
        View.OnClickListener rightListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.sendOutInfo(storeCode, outId, custNo, imeiList, remarksEdit.getText().toString().trim());
            }
        };
        displayDialog(null,
                getString(R.string.out_order_sure_show),
                getString(R.string.pub_cancel), null,
                getString(R.string.pub_confirm), rightListener);
    }

    /**
     * Load errors are shown the same way as an empty result.
     */
    @Override
    public void loadError() {
        noData();
    }

    /**
     * Hides the details and shows the error view with a retry button. The retry repeats the detail
     * request, but only while outId is non-empty.
     */
    @Override
    public void noData() {
        detailsScroll.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorContent("暂无数据");
        errorView.setRetryButton("立即刷新");
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GeneralUtils.isNotNullOrZeroLenght(outId)) {
                    presenter.getStorageOrderDetailsInfo(outId);
                }
            }
        });
    }

    /**
     * Accepts only results of the scan started with request code 100 that return RESULT_OK. Only
     * the first returned code is used: a new code is appended, and a repeated one opens the
     * duplicate dialog. Reaching exactly the order quantity hides the scan entry; for example,
     * with quantity 3 the third distinct code does this. The list is then rebound so the new code
     * appears.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> codeListData = data.getStringArrayListExtra("codelist");
                String code = codeListData.get(0);
                if (!codeList.contains(code)) {
                    codeList.add(code);
                } else {
                    showDuplicateDialog();
                }
                if (GeneralUtils.getParseIntString(goodsNum) == codeList.size()) {
                    inputGoodsIdLayout.setVisibility(View.GONE);
                }
                storageList.setVisibility(View.VISIBLE);
                storageList.setAdapter(listAdapter);
                listAdapter.setDatas(codeList);
            }
        }
    }

    /**
     * After a successful outbound, posts an MSTOutOrInStockEvent with value 3 through the
     * application instance, shows a toast and closes the page.
     */
    @Override
    public void sendOutStorageInfoSuccess() {
        SuningApplication.getInstance().postEvent(new MSTOutOrInStockEvent(3));
        displayToast(getString(R.string.out_stock_success));
        finish();
    }

    @Override
    public void sendOutStorageInfoFail() {

    }

    // 删除事件
    @Override
    public void clicked(int position, String info) {
        // The list adapter reports the tapped row's position; info is not used, and removal waits
        // for the user's confirmation.
        showRemoveConfirm(position);
    }

    @Override
    protected void onCreateHeader(HeaderBuilder header) {
        header.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Sets the layout first, then binds views before initData reads and fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_order_details,true);
        initView();
        initData();
    }

    /**
     * Records the detail-back click statistic whenever the page is destroyed, whatever caused it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_PICKUP_DETAIL_BACK_CLICK);
    }

    /**
     * Each handled view records its own statistic. The scan starts or submitOut runs before the
     * statistic is recorded, while a tap on the remark field only records a statistic.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_input_goods_id:
                startScan();
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_PICKUP_DETAIL_ADD_CODE_CLICK);
                break;
            case R.id.et_remarks_content://备注
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_PICKUP_DETAIL_OTHER_CLICK);
                break;
            case R.id.btn:
                submitOut();
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_PICKUP_DETAIL_OUT_BTN_CLICK);
                break;
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj034_pgcate:10005_pgtitle:销售提货出库单详情_lsyshopid_roleid_companyid";
    }

    /**
     * Returns a new presenter bound to this activity as its view, which receives the presenter's
     * detail and send callbacks.
     */
    @Override
    public GSOutOrderDetailsPresenter createPresenter() {
        return new GSOutOrderDetailsPresenter(this);
    }
}
