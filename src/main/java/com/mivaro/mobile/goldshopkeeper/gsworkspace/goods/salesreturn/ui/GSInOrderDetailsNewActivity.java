/*
 * Shows a sales-return stock-in order and lets the user scan item codes into it, then submit the
 * stock-in. onCreate binds the views first; initData then reads the order id from the "outId"
 * extra and asks the presenter for the order details. The presenter answers through
 * getInOrderInfoSuccess, or through loadError or noData. On success this screen fills the fields,
 * sets isOut and hasImei from the order status and code string, and then refreshView picks a
 * read-only grid or an editable list. imeiList is passed to both adapters and is changed by the
 * scan result, the delete dialog and submit; its size is compared with goodsNum to show or hide
 * the scan entry and to ask for confirmation before sending.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.ui;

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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter.GSInOrderDetailsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.util.GSOutOrInStockUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.GSInOrderDetailsView;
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
 * 入库单详情--销售退货
 */
public class GSInOrderDetailsNewActivity extends SuningLsyBaseActivity<GSInOrderDetailsPresenter, GSInOrderDetailsView> implements GSInOrderDetailsView, View.OnClickListener, GoodsClickItem {
    private ScrollView detailsScrollView;
    private ItemTextView statusItem, orderNumItem, customerItem, timeItem, quantityItem, locationItem;
    private NoScrollListView listView;
    private NoScrollGridView gridView;
    private LvStorageOrderAdapter listAdapter;
    private GvStorageOrderAdapter gridAdapter;
    /**
     * orderId comes from the launching intent; imeiJoined is the comma-joined code string that
     * submit builds for sendInInfo.
     */
    private String orderId, imeiJoined;
    private List<String> imeiList;
    /**
     * isOut becomes true when the status is "2" (read-only view) and false when it is "1"; hasImei
     * is true when the bean's code string was non-empty.
     */
    private boolean isOut, hasImei;
    private RelativeLayout operaterLayout, inputGoodsIdLayout;
    private LinearLayout isOutLayout, nowOutLayout;
    private TextView operaterName, goodsLeftTitle, operaterNameIsOut, shopTypeText, inputGoodsIdText, goodsName, goodsCode, remarksContent, goodsRight;
    /**
     * Holds the order quantity as text, set only when the bean's num is not "0"; it is parsed and
     * compared with imeiList.size() to decide on scan visibility and submit confirmation.
     */
    private String goodsNum = "";
    private EditText remarksEdit;
    private String storeCode, customerNo, remark;
    private ImageView goodsImage;
    private Button submitButton;
    private PSCCart1ErrorView errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up views, and initView must run before
        // initData, which writes into orderNumItem and goodsLeftTitle.
        setContentView(R.layout.activity_out_order_details, true);
        initView();
        initData();
    }

    /**
     * 初始化头部
     */
    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData() {
        setHeaderTitle(getString(R.string.in_order_ditails));
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        imeiList = new ArrayList<>();
        imeiList.clear();
        // If the store lookup throws, the stack trace is printed, storeCode stays null and is
        // later passed to sendInInfo as it is.
        try {
            storeCode = BaseLoginManager.getStoreInfo().getStoreCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Requires the starting intent to carry extras; getExtras() returning null would throw
        // here.
        orderId = getIntent().getExtras().getString("outId");
        // Both adapters get the same imeiList instance; the list adapter also gets this activity
        // as its GoodsClickItem, so a row click reaches clicked() and the delete dialog.
        listAdapter = new LvStorageOrderAdapter(GSInOrderDetailsNewActivity.this, imeiList, GSInOrderDetailsNewActivity.this, false);
        gridAdapter = new GvStorageOrderAdapter(GSInOrderDetailsNewActivity.this, imeiList);
        orderNumItem.setContentText(orderId);
        orderNumItem.setTitleText(getResources().getString(R.string.in_order_num));

        goodsLeftTitle.setText(getString(R.string.gs_in_goods_id));
        // Starts the detail request; the screen is filled only once the presenter calls back.
        presenter.getStorageOrderDetailsInfo(orderId);

    }

    private void initView() {
        detailsScrollView = (ScrollView) findViewById(R.id.sv_out_details);
        //状态
        statusItem = (ItemTextView) findViewById(R.id.item_tv_out_status);
        statusItem.setTitleText(getString(R.string.storage_order_in_status));
        //订单号
        orderNumItem = (ItemTextView) findViewById(R.id.item_tv_out_num);
        //用户
        customerItem = (ItemTextView) findViewById(R.id.item_tv_customer);
        //时间
        timeItem = (ItemTextView) findViewById(R.id.item_tv_time);
        //goodsImage
        goodsImage = (ImageView) findViewById(R.id.iv_goods);
        goodsName = (TextView) findViewById(R.id.tv_goods_name);
        quantityItem = (ItemTextView) findViewById(R.id.item_tv_num);
        locationItem = (ItemTextView) findViewById(R.id.item_tv_location);
        // The location row is forced visible here because this screen always shows the inventory
        // type name.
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
        goodsRight = (TextView) findViewById(R.id.tv_goods_right);
        operaterNameIsOut = (TextView) findViewById(R.id.tv_operater_name_isOut);
        remarksContent = (TextView) findViewById(R.id.tv_remarks_content);
        nowOutLayout = (LinearLayout) findViewById(R.id.ll_now_out);

        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);

        // Only the scan entry and the submit button route into onClick; the header back button has
        // its own listener.
        inputGoodsIdText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * 显示删除对话框
     */
    private void showDeleteConfirm(final int position) {
        // The cancel button gets a null listener, so only confirming changes the list.
        View.OnClickListener confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除项后列表
                if (imeiList != null) {
                    // Removes by position from the shared list, then the quantity check can bring
                    // scanning back; e.g. goodsNum "3" and 3 codes, remove one, 3 > 2, so the scan
                    // entry is shown again.
                    imeiList.remove(position);
                    listAdapter.notifyDataSetChanged();
                    //控制输入框控件
                    if (GeneralUtils.getParseIntString(goodsNum) > imeiList.size()) {
                        inputGoodsIdLayout.setVisibility(View.VISIBLE);
                    }

                }
            }
        };
        displayDialog(null, getString(R.string.inout_order_sure_show), getString(R.string.pub_cancel), null, getString(R.string.pub_confirm), confirmListener);
    }

    private void startScan() {
        // Request code 100 must match the check in onActivityResult, or the scanned code is
        // ignored.
        new SuningIntent(this).toGsScan(this, 100);
    }

    private void showIdExistDialog() {
        View.OnClickListener cancleListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //取消操作
            }
        };
        View.OnClickListener confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming the duplicate-code dialog opens the scanner again for another code.
                startScan();
            }
        };
        displayDialog(null, getResources().getString(R.string.id_exist), getString(R.string.scan_cancel), cancleListener, getString(R.string.scan_confirm), confirmListener);

    }

    private void refreshView() {
        // A finished order is read-only: scan entry, submit button and editable block are hidden,
        // and the codes go into the grid, or goodsRight shows the "--" set during loading when
        // there are none.
        if (isOut) {
            inputGoodsIdLayout.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            isOutLayout.setVisibility(View.VISIBLE);
            nowOutLayout.setVisibility(View.GONE);

            if (hasImei) {
                gridView.setVisibility(View.VISIBLE);
                gridView.setAdapter(gridAdapter);
                gridAdapter.setDatas(imeiList);
                goodsRight.setVisibility(View.GONE);
            } else {//非数字串
                gridView.setVisibility(View.GONE);
                goodsRight.setVisibility(View.VISIBLE);
            }
        } else {
            // The editable controls are made visible only when the function authority check
            // returns 2 or less; otherwise this method leaves their visibility unchanged.
            if (GSFunctionAuthority.isSupportFunction(this,"FUNCTION_RETURN_IN")<=2){
                submitButton.setVisibility(View.VISIBLE);
                inputGoodsIdLayout.setVisibility(View.VISIBLE);
                nowOutLayout.setVisibility(View.VISIBLE);
            }
            isOutLayout.setVisibility(View.GONE);

            // For a pending order the codes go into the deletable list view rather than the grid.
            if (hasImei) {
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(listAdapter);
                listAdapter.setDatas(imeiList);
            } else {//非数字串
                listView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 提交入库
     */
    private void submit() {
        // Joins codes with commas and drops the trailing one; e.g. ["A","B"] gives "A,B," and then
        // "A,B". An empty list gives "".
        if (GeneralUtils.isNotNullOrZeroSize(imeiList)) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < imeiList.size(); i++) {
                sb.append(imeiList.get(i)).append(",");
            }
            imeiJoined = sb.toString().substring(0, sb.toString().length() - 1);
        } else {
            imeiJoined = "";
        }
        // Fewer scanned codes than the order quantity asks for confirmation first; e.g. goodsNum
        // "2" with one code gives 2 > 1, so the dialog opens, while two codes send at once.
        if (GeneralUtils.getParseIntString(goodsNum) > imeiList.size()) {
            showSubmitConfirm();
        } else {
            presenter.sendInInfo(storeCode, orderId, customerNo, imeiJoined, remarksEdit.getText().toString().trim());
        }

    }


    private void showSubmitConfirm() {
        View.OnClickListener confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads imeiJoined and the trimmed remark when confirm is pressed; imeiJoined was
                // already set by submit before the dialog opened.
                presenter.sendInInfo(storeCode, orderId, customerNo, imeiJoined, remarksEdit.getText().toString().trim());
            }
        };
        displayDialog(null, getString(R.string.in_order_sure_show), getString(R.string.pub_cancel), null, getString(R.string.pub_confirm), confirmListener);
    }

    @Override
    public void loadError() {
        noData();
    }

    @Override
    public void noData() {
        detailsScrollView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorContent("暂无数据");
        errorView.setRetryButton("立即刷新");
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry sends the detail request again only when an order id is present.
                if (GeneralUtils.isNotNullOrZeroLenght(orderId)) {
                    presenter.getStorageOrderDetailsInfo(orderId);
                }
            }
        });
    }


    @Override
    public void getInOrderInfoSuccess(GSSaleDeliveryDetailBean bean) {
        detailsScrollView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        // Codes from the bean are split on commas and appended to imeiList; e.g. "A,B" adds two
        // entries.
        String imeis = null;
        imeis = bean.getImei();
        hasImei = false;
        if (!TextUtils.isEmpty(imeis)) {
            hasImei = true;
            String[] imeiStrs = imeis.split(",");
            for (int i = 0; i < imeiStrs.length; i++) {
                imeiList.add(imeiStrs[i]);
            }
        } else {//非数字串
            goodsRight.setText("--");
        }
        customerItem.setContentText(bean.getReceiverPhone());

        // The customer number is taken from the login state, not from the order, and is sent with
        // the stock-in.
        customerNo = BaseLoginManager.getCustNo();
        operaterName.setText(GsGoodsUtils.setOperaterName(bean.getOperatorUserName(), bean.getOperatorUserPhone()));
        operaterName.setVisibility(View.VISIBLE);
        operaterNameIsOut.setText(GsGoodsUtils.setOperaterName(bean.getOperatorUserName(), bean.getOperatorUserPhone()));
        remark = bean.getRemark();
        remarksEdit.setText(remark);
        remarksContent.setText(GSOutOrInStockUtil.returnShowRight(remark));
        goodsName.setText(bean.getGoodsName());
        goodsCode.setText(GsGoodsUtils.strGoodsCode(bean.getSnCmmdtyCode()));
        timeItem.setContentText(bean.getCreateTime());
        //数量
        if (!"0".equals(bean.getNum())) {
            quantityItem.setContentText(bean.getNum());
            goodsNum = bean.getNum();

        }
        locationItem.setContentText(bean.getInventoryTypeName());
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getOrderTypeName())) {
            shopTypeText.setVisibility(View.VISIBLE);
            shopTypeText.setText(bean.getOrderTypeName());
        } else {
            shopTypeText.setVisibility(View.GONE);
        }
        //订单状态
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

        // Requests a 400×400 image through ImageURIBuilder, with the default background as the
        // placeholder, and uses the same background when no URL is given.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(this, ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400"), goodsImage, R.mipmap.default_backgroud);
        } else {
            goodsImage.setImageResource(R.mipmap.default_backgroud);
        }
        // refreshView has to run after isOut and hasImei are set, since both choose which controls
        // appear.
        refreshView();

    }

    @Override
    public void sendInOrderInfoSuccess() {
        // Posts an MSTOutOrInStockEvent through the application before showing the success toast
        // and closing this screen.
        SuningApplication.getInstance().postEvent(new MSTOutOrInStockEvent(4));
        displayToast(getString(R.string.in_stock_success));
        finish();
    }

    @Override
    public void sendInOrderInfoFail() {

    }


    /**
     * 列表项点击，弹出删除确认
     */
    @Override
    public void clicked(int position, String id) {
        // Deletion always goes through the confirmation dialog, keyed by the row position.
        showDeleteConfirm(position);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && null != data) {
            // Takes only the first entry of the "codelist" extra, so the scanner must return at
            // least one code. A code already in the list is not added, and the duplicate dialog
            // opens instead.
            final String id = data.getStringArrayListExtra("codelist").get(0);
            if (!imeiList.contains(id)) {
                imeiList.add(id);
            } else {
                showIdExistDialog();
            }
            // Hides the scan entry once the count reaches the quantity; e.g. goodsNum "2" and the
            // second code added gives 2 == 2.
            if (GeneralUtils.getParseIntString(goodsNum) == imeiList.size()) {
                inputGoodsIdLayout.setVisibility(View.GONE);
            }

            // The list is shown and re-bound after every scan, so it appears even when the order
            // was loaded without codes.
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(listAdapter);
            listAdapter.setDatas(imeiList);
        }
    }


    @Override
    public void onClick(View view) {
        // The statistics click event is recorded after the scan or submit action has started.
        int id = view.getId();
        if (id == R.id.tv_input_goods_id) {
            startScan();
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_RETURN_DETAIL_ADD_CODE_CLICK);
        } else if (id == R.id.btn) {
            submit();
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_RETURN_DETAIL_IN_BTN_CLICK);
        }

    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page identifier string reported to the statistics tools for this screen.
        return "pageid:lsygj036_pgcate:10005_pgtitle:\u9500\u552e\u9000\u8d27\u5165\u5e93\u5355\u8be6\u60c5_lsyshopid_roleid_companyid";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The back-click statistic is recorded whenever the activity is destroyed, including after
        // a successful submit.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_RETURN_DETAIL_BACK_CLICK);
    }

    @Override
    public GSInOrderDetailsPresenter createPresenter() {
        // The presenter receives this activity as its view, so its results come back through the
        // view callbacks above.
        return new GSInOrderDetailsPresenter(this);
    }
}
