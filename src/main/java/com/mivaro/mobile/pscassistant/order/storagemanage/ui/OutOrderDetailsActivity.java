/*
 * Shows one outbound stock order and, while it is still pending, lets the user collect product
 * serial codes and submit the outbound. onCreate builds the views. initData then fills the header
 * fields from the MSTOutStockBean passed in the intent and asks the presenter for the full order.
 * getStorageOrderInfoSuccess stores the status, replaces codeList with the server's
 * comma-separated codes and calls updateViewsByStatus to choose the layout. codeList is the one
 * list shared by both adapters; it grows through scan results in onActivityResult and shrinks
 * through the delete dialog. submitOutStock joins the codes and sends them through the presenter
 * with storeId, outInId, custNo and the remark.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.storagemanage.adapter.GvStorageOrderAdapter;
import com.mivaro.mobile.pscassistant.order.storagemanage.adapter.LvStorageOrderAdapter;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MSTOutStockBean;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.StorageOrderDetailsBean;
import com.mivaro.mobile.pscassistant.order.storagemanage.custom.ItemTextView;
import com.mivaro.mobile.pscassistant.order.storagemanage.custom.NoScrollGridView;
import com.mivaro.mobile.pscassistant.order.storagemanage.custom.NoScrollListView;
import com.mivaro.mobile.pscassistant.order.storagemanage.event.MSTOutOrInStockEvent;
import com.mivaro.mobile.pscassistant.order.storagemanage.interfaces.GoodsClickItem;
import com.mivaro.mobile.pscassistant.order.storagemanage.presenter.StorageOrderDetailsPresent;
import com.mivaro.mobile.pscassistant.order.storagemanage.view.StorageOrderDetailsView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:出库单详情页
 *
 */

public class OutOrderDetailsActivity extends SuningLsyBaseActivity<StorageOrderDetailsPresent, StorageOrderDetailsView>
        implements StorageOrderDetailsView, View.OnClickListener , GoodsClickItem {
    /**
     * Editable code list used while the order is pending ("1"); each row can be deleted through
     * clicked.
     */
    private NoScrollListView listView;
    private ImageView goodsImage;
    private RelativeLayout operaterLayout;
    private RelativeLayout inputGoodsIdLayout;
    /**
     * Built in initData with this activity as its GoodsClickItem, so row clicks come back to
     * clicked and open the delete dialog.
     */
    private LvStorageOrderAdapter listAdapter;
    /**
     * Read-only grid adapter, bound only when the order is already shipped ("2") and has codes.
     */
    private GvStorageOrderAdapter gridAdapter;
    /**
     * The same instance is given to both adapters, so it must be mutated in place
     * (clear/add/remove), never reassigned. onActivityResult adds a scanned code only if it is
     * absent.
     */
    private List<String> codeList;// 扫到的每个串码
    /**
     * Read from the login manager in getStorageOrderInfoSuccess, so it is null until the detail
     * request succeeds.
     */
    private String custNo;// 商家编码
    private ItemTextView statusView;  //出库状态
    private ItemTextView outNumView;  //出库单号
    private ItemTextView customerView;  //客户名称
    private ItemTextView timeView; //出库时间
    //商品名称
    private TextView goodsNameView;
    //商品数量
    private ItemTextView numView;
    //串码
    private TextView inputGoodsIdView;
    //出库人名字（电话）
    private TextView operaterNameView;
    //备注
    private EditText remarksEdit;
    //提交按钮
    private Button submitButton;
    /**
     * Holds "1", "2" or "3" from the server and is null until getStorageOrderInfoSuccess runs.
     * While null, stsClickBack logs nothing, getStatisticsTitle returns the pending title and an
     * edit-page return does not reload.
     */
    private String outInStatus; // 出库状态
    private String outInId;// 出库单号
    /**
     * Stays null if MSTLoginManager.getStoreID throws in initData.
     */
    private String storeId;// 仓库编码
    private String remark; //备注
    /**
     * Rebuilt by submitOutStock just before sending, so the confirm dialog sends the codes as they
     * were when submit was pressed.
     */
    private String codesText;//串码 按“，”拼接
    private View line1,line2;
    //列表头布局
    private FrameLayout idTitleLayout;
    //商品数量
    private int productCount;

    /**
     * Shipped-state grid of codes, shown only when the list is non-empty.
     */
    private NoScrollGridView gridView;
    @Override
    public StorageOrderDetailsPresent createPresenter() {
        // The presenter gets this activity as its StorageOrderDetailsView, so request results
        // arrive through the view callbacks below.
        return new StorageOrderDetailsPresent(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_out_order_details, true);
        setHeaderTitle(getString(R.string.pos_order_out_order_ditails));
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);

        // initView must run first, because initData writes into the views it looks up and builds
        // adapters used by those views.
        initView();
        initData();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder headerBuilder) {
        // Statistics are recorded before finish because stsClickBack reads outInStatus to pick the
        // event.
        headerBuilder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stsClickBack();
                finish();
            }
        });
    }

    private void initData() {
        try {
            // Failure is only logged; storeId then stays null and is still passed to sendOutInfo.
            storeId = MSTLoginManager.getStoreID();
        }catch (Exception e) {
            SuningLog.e(TAG, "initData: " + e);
        }
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        MSTOutStockBean outStockBean = extras.getParcelable("outStockBean");
        SuningLog.e(TAG, "outStockBean: " + outStockBean);
        // The list and both adapters are created before the null check, so later handlers that use
        // them still have them when the bean is missing.
        codeList = new ArrayList<>();
        codeList.clear();
        listAdapter = new LvStorageOrderAdapter(OutOrderDetailsActivity.this, codeList, this);
        gridAdapter = new GvStorageOrderAdapter(OutOrderDetailsActivity.this, codeList);
        // Without a bean no detail request is made, and the screen keeps its layout defaults.
        if (outStockBean == null) {
            SuningLog.e(TAG, "initData: outStockBean is null!");
            return;
        }
        outInId = outStockBean.getOutInId();
        outNumView.setContentText(outInId);
        goodsNameView.setText(outStockBean.getProdctName());
        timeView.setContentText(outStockBean.getCreateTime());
        numView.setContentText(outStockBean.getNum());
        try {
            // For example, num "3" gives productCount 3. Any exception leaves the previous value,
            // 0.
            productCount = GeneralUtils.parseInt(outStockBean.getNum());
        } catch (Exception e) {
            SuningLog.e(TAG, "initData: " + e);
        }

        // Loads an image only when the bean carries a non-empty URL; otherwise goodsImage keeps
        // what the layout gives it.
        if (GeneralUtils.isNotNullOrZeroLenght(outStockBean.getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(this,
                    ImageURIBuilder.getSpellImageUrl(outStockBean.getImageUrl(), "400", "400"), goodsImage ,R.mipmap.pos_order_default_backgroud);
        }

        // The response is handled in getStorageOrderInfoSuccess, which sets the status and the
        // code list that decide which parts of the screen show.
        presenter.getStorageOrderDetailsInfo(outInId);
    }

    private void initView() {
        statusView = (ItemTextView) findViewById(R.id.item_tv_out_status);
        outNumView = (ItemTextView) findViewById(R.id.item_tv_out_num);
        customerView = (ItemTextView) findViewById(R.id.item_tv_customer);
        timeView = (ItemTextView) findViewById(R.id.item_tv_time);
        goodsImage = (ImageView) findViewById(R.id.iv_goods);
        goodsNameView = (TextView) findViewById(R.id.tv_goods_name);
        numView = (ItemTextView) findViewById(R.id.item_tv_num);
        ItemTextView locationView = (ItemTextView) findViewById(R.id.item_tv_location);
        inputGoodsIdView = (TextView) findViewById(R.id.tv_input_goods_id);
        inputGoodsIdLayout = (RelativeLayout) findViewById(R.id.rl_input_goods_id);
        idTitleLayout =  (FrameLayout) findViewById(R.id.fl_id_title);
        line1 = findViewById(R.id.view_line);
        line2 = findViewById(R.id.view_line2);
        gridView = (NoScrollGridView) findViewById(R.id.gv_no_scroll);
        listView = (NoScrollListView) findViewById(R.id.lv_no_scroll);
        operaterLayout = (RelativeLayout) findViewById(R.id.rl_operater);
        operaterNameView = (TextView) findViewById(R.id.tv_operater_name);
        remarksEdit = (EditText) findViewById(R.id.et_remarks_content);
        submitButton = (Button) findViewById(R.id.btn);

        // Both views share onClick, which branches on the view id.
        inputGoodsIdView.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Kept final because the click listener below uses it as the shared element of the
        // transition.
        final TextView editCodeView = (TextView) findViewById(R.id.tv_edit_prod_code);
        editCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //统计 编辑串码
                StatisticsToolsUtil.setClickEvent(NewStsCfg.OUT_DETAIL_CLICK_EDIT);
                Intent intent = new Intent(OutOrderDetailsActivity.this, EditProductCodeActivity.class);
                // The cast is valid because initData creates codeList as an ArrayList. Request
                // code 111 sends the return to the reload branch of onActivityResult.
                intent.putStringArrayListExtra("code_list", (ArrayList<String>) codeList);
                intent.putExtra("product_count", "" + productCount);
                intent.putExtra("outInId", outInId);
                // The shared-element transition named "edit_proc_code" is used only on Lollipop or
                // later; older devices start the editor without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivityForResult(intent, 111
                            ,ActivityOptionsCompat.makeSceneTransitionAnimation(OutOrderDetailsActivity.this, editCodeView, "edit_proc_code").toBundle());
                } else {
                    startActivityForResult(intent, 111);
                }
            }
        });

        remarksEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The event is recorded only when the field gains focus, not when it loses it.
                if (hasFocus) {
                    //统计 点击备注输入框
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.OUT_DETAIL_CLICK_REMARK);
                }
            }
        });


    }

    /**
     * 删除串码弹窗
     */
    private void confirmDeleteCode(final int position) {
        // The position is fixed when the dialog opens, and the code is removed only if the user
        // confirms.
        View.OnClickListener rightOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (codeList != null) {
                    codeList.remove(position);
                    listAdapter.notifyDataSetChanged();
                    // For example, with productCount 3 and three codes, deleting one leaves 2 < 3.
                    // The scan-entry row reappears and line2 hides, and if the list becomes empty
                    // the list header hides too.
                    if (productCount > codeList.size()) {
                        inputGoodsIdLayout.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.GONE);
                    }
                    if (codeList.isEmpty()) {
                        idTitleLayout.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Cancel has no listener, so the list is left unchanged.
        displayDialog(null,getString(R.string.pos_order_inout_order_sure_show),
                getString(R.string.pos_order_pub_cancel),null,
                getString(R.string.pos_order_pub_confirm),rightOnClick);
    }

    /**
     * 拼接code字符串
     * 按照“，”拼接成字符串
     * @return
     */
    private String joinCodes() {
        // For example, ["A","B","C"] becomes "A,B,C"; commas go only between entries, and an empty
        // list gives "".
        StringBuilder stringBuilder = new StringBuilder();
        int length = codeList.size();
        for (int i = 0 ; i < length ; i++) {
            stringBuilder.append(codeList.get(i));
            if (i!=length-1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }
    /**
     * 打开扫描界面
     */
    private void openInputCode() {
        PosOrderSuningIntent pscIntent = new PosOrderSuningIntent(OutOrderDetailsActivity.this);
        // Request code 100 is the one onActivityResult treats as a scan result.
        pscIntent.toMSTInputCodeActivity(100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with data is handled here. A return from the edit page (111)
        // instead reloads the order, and only when it is already shipped.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> scanList = data.getStringArrayListExtra("codelist");
            // Only the first entry of the returned "codelist" is used.
            String productCode = scanList.get(0);
            // A duplicate is not added; the dialog offers another scan. The refresh below still
            // runs either way.
            if (!codeList.contains(productCode)) {
                codeList.add(productCode);
            } else {
                showDuplicateCodeDialog();
            }

            // For example, with productCount 2, the second distinct code makes the size 2, so the
            // entry row hides and no more codes can be scanned; line2 replaces it as the divider.
            if (productCount == codeList.size()) {
                inputGoodsIdLayout.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);
            }
            // The list is shown and rebound every time, because the pending layout hides it while
            // codeList is empty.
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(listAdapter);
            listAdapter.setDatas(codeList);
            idTitleLayout.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
        } else if (requestCode == 111 && "2".equals(outInStatus)) {
            //重新获取列表
            presenter.getStorageOrderDetailsInfo(outInId);
        }
    }

    /**
     * 重复弹窗
     */
    private void showDuplicateCodeDialog() {
        View.OnClickListener leftOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };
        // The rescan button reopens the scanner with request 100, so the next code goes through
        // onActivityResult again.
        View.OnClickListener rightOnClickListener = new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                //再次扫描
                openInputCode();
            }
        };
        displayDialog(null, getResources().getString(R.string.pos_order_id_exist),
                getString(R.string.pos_order_scan_cancel), leftOnClickListener,
                getString(R.string.pos_order_scan_confirm), rightOnClickListener);
    }

    private void stsClickBack() {
        // Locked ("3") or not-yet-loaded orders record no back event.
        if ("2".equals(outInStatus)) {
            //已出库 返回
            StatisticsToolsUtil.setClickEvent(NewStsCfg.OUT_DETAIL_CLICK_BACK2);
        } else if ("1".equals(outInStatus)) {
            //待出库
            StatisticsToolsUtil.setClickEvent(NewStsCfg.OUT_DETAIL_CLICK_BACK1);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Entering a code is only possible while the entry row is visible, that is, for a pending
        // order below its expected count.
        if (id == R.id.tv_input_goods_id) {
            //统计 录入商品编码
            StatisticsToolsUtil.setClickEvent(NewStsCfg.OUT_DETAIL_CLICK_INPUT_GOODS_ID);
            openInputCode();
        } else if (id == R.id.btn) {
            //统计 确认出库
            StatisticsToolsUtil.setClickEvent(NewStsCfg.OUT_DETAIL_CLICK_OUT_STOCK);
            submitOutStock();
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
        displayToast(getString(R.string.pos_order_out_stock_fail));
    }

    /**
     * 列表点击事件
     * @param position
     */
    @Override
    public void clicked(int position , String code) {
        //统计 删除按钮
        StatisticsToolsUtil.setClickEvent(NewStsCfg.OUT_DETAIL_CLICK_DELETE);

        // Deletion goes through a confirmation dialog rather than removing the code at once.
        confirmDeleteCode(position);
    }

    @Override
    public String getStatisticsTitle() {
        // A shipped order ("2") gets the first page title; every other status, including null
        // before loading, gets the second.
        if ("2".equals(outInStatus)) {
            return "pageid:lsypos00051_pgcate:10009_pgtitle:\u51fa\u5e93\u5355\u8be6\u60c5-\u5df2\u51fa\u5e93_lsyshopid_roleid";
        }
        return "pageid:lsypos00050_pgcate:10009_pgtitle:\u51fa\u5e93\u5355\u8be6\u60c5-\u5f85\u51fa\u5e93_lsyshopid_roleid";
    }

    @Override
    public void getStorageOrderInfoSuccess(StorageOrderDetailsBean storageOrderDetailsBean) {
        StorageOrderDetailsBean.ResultObjectBean resultObjectBean = storageOrderDetailsBean.getData();
        // Without data the screen and outInStatus stay as they were.
        if (resultObjectBean == null) {
            return;
        }
        outInStatus = resultObjectBean.getOutInStatus();
        if ("1".equals(outInStatus)) {
            //1 未出库
            statusView.setContentText(getString(R.string.pos_order_not_out_stock));
            operaterLayout.setVisibility(View.GONE);
            remarksEdit.setEnabled(true);
        } else if ("2".equals(outInStatus)) {
            //2 已出库
            statusView.setContentText(getString(R.string.pos_order_has_out_stock));
            operaterLayout.setVisibility(View.VISIBLE);
            remarksEdit.setEnabled(false);
        } else if ("3".equals(outInStatus)) {
            //3 锁定
            statusView.setContentText(getString(R.string.pos_order_stock_locked));
            operaterLayout.setVisibility(View.VISIBLE);
            remarksEdit.setEnabled(false);
        }
        //imei 串码 以，拼接成字符串
        String imei = resultObjectBean.getImei();
        // The list is cleared and refilled in place, so both adapters keep pointing at it. For
        // example, "A,B" gives ["A","B"], and a null or empty imei leaves the list empty.
        codeList.clear();
        if (!TextUtils.isEmpty(imei)) {
            String[] codes = imei.split(",");
            for (int i = 0 ; i < codes.length ; i++) {
                codeList.add(codes[i]);
            }
        }

        // Runs after codeList is filled, because the visibility choices depend on its size.
        updateViewsByStatus();

        customerView.setContentText(resultObjectBean.getReceiverPhone());
        custNo = MSTLoginManager.getCustNo();
        // Operator shown as name followed by phone in parentheses; made visible for every status,
        // though its container hides for pending orders.
        operaterNameView.setText(resultObjectBean.getOperatorUserName()+"("+ resultObjectBean.getOperatorUserPhone() +")");
        operaterNameView.setVisibility(View.VISIBLE);
        remark = resultObjectBean.getRemark();
        remarksEdit.setText(remark);

    }

    /**
     * 根据 该单状态 更新界面 元素布局
     */
    private void updateViewsByStatus() {
        // Statuses other than "1", "2" or "3" leave every view as it is.
        if ("2".equals(outInStatus)) {
            //如果已出库 不显示商品录入布局 不显示提交按钮 显示gridView
            inputGoodsIdLayout.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
            idTitleLayout.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            // An empty shipped order hides the grid but still shows the list header.
            if (codeList.size() > 0) {
                gridView.setVisibility(View.VISIBLE);
                gridView.setAdapter(gridAdapter);
                gridAdapter.setDatas(codeList);
            } else {
                gridView.setVisibility(View.GONE);
            }
        } else if ("1".equals(outInStatus)) {
            //待出库 显示提交按钮
            inputGoodsIdLayout.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            // Pending orders with codes from the server show them in the editable list, so they
            // can be deleted before submitting.
            if (codeList.size() > 0) {
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(listAdapter);
                listAdapter.setDatas(codeList);
                idTitleLayout.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.GONE);
                idTitleLayout.setVisibility(View.GONE);
            }
        } else if ("3".equals(outInStatus)) {
            //如果已被锁定 不显示商品录入布局 不显示提交按钮 不显示list
            inputGoodsIdLayout.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            idTitleLayout.setVisibility(View.GONE);
            gridView.setVisibility(View.GONE);
        }
    }

    /**
     * 提交出库信息
     */
    private void submitOutStock() {
        // Codes and remark are captured here, before any dialog, so a later confirmation sends
        // these same values.
        codesText = joinCodes();
        remark = remarksEdit.getText().toString();
        // For example, productCount 3 with two codes asks for confirmation first; three or more
        // codes are sent directly.
        if (productCount > codeList.size()) {
            //串码没录完
            showOutStockConfirmDialog();
        } else {
            presenter.sendOutInfo(storeId,outInId,custNo,codesText,remark);
        }
    }

    @Override
    public void sendInOutStorageInfoSuccess(Object o) {
        // Posts MSTOutOrInStockEvent(3) to event-bus subscribers before this page closes.
        EventBusProvider.postEvent(new MSTOutOrInStockEvent(3));
        displayToast(getString(R.string.pos_order_out_stock_success));
        finish();
    }

    /**
     *  出库确认弹窗
     */
    private void showOutStockConfirmDialog() {
        View.OnClickListener rightOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the codesText and remark captured in submitOutStock, not values re-read
                // when the dialog is confirmed.
                presenter.sendOutInfo(storeId,outInId,custNo,codesText,remark);
            }
        };
        displayDialog(null,getString(R.string.pos_order_out_order_sure_show),
                getString(R.string.pos_order_pub_cancel),null,
                getString(R.string.pos_order_pub_confirm),rightOnClick);
    }

    @Override
    public void onBackPressed() {
        // The system back key records the same status-based event as the header back button.
        super.onBackPressed();
        stsClickBack();
    }
}
