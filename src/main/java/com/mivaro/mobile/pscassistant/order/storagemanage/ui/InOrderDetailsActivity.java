/*
 * Shows one inbound stock order, lets the user collect product codes for it, and submits the order
 * as received. onCreate binds the views, fills header fields from the "inStockBean" extra and asks
 * the presenter for the order details. getStorageOrderInfoSuccess sets the status flag, splits the
 * comma-separated codes into codeList and calls refreshViewState to switch between two layouts: a
 * pending one with an editable code list and a submit button, and a completed one with a read-only
 * grid. Codes are added through the code-input screen (request 100) and removed through a confirm
 * dialog. submitInStock joins codeList back into a comma string before sending it.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.ui;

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
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MSTInStockBean;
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
 * 入库详情页
 */
public class InOrderDetailsActivity extends SuningLsyBaseActivity<StorageOrderDetailsPresent, StorageOrderDetailsView> implements StorageOrderDetailsView, View.OnClickListener, GoodsClickItem {
    private ItemTextView outStatusItem; //入库单状态
    private ItemTextView outNumItem; //入库单号
    private ItemTextView customerItem; //客户电话
    private ItemTextView timeItem; //创建时间
    private ImageView goodsImage; //商品图片
    private TextView goodsNameText; //商品名称
    private ItemTextView numItem; //数量
    private ItemTextView locationItem; //商品库位
    private TextView inputGoodsIdText; //录入商品id
    private RelativeLayout inputGoodsIdLayout; //录入商品id布局
    private FrameLayout idTitleLayout; //商品ID标题布局
    private View lineView; //录入商品id横线
    private View lineView2; //录入商品id横线
    private NoScrollGridView goodsGridView; //已入库商品id列表
    private NoScrollListView codeListView; //待入库商品id列表
    private RelativeLayout operatorLayout; //操作人
    private TextView operatorNameText; //操作人姓名
    private EditText remarksEdit; //备注
    private Button submitButton; //提交按钮

    private String storeId; //门店id
    private String outInId; //出入库单号
    private String customerNo; //客户编号
    private String imeiList; //商品imei
    /**
     * Starts empty and stays empty when the order's number is "0"; every count comparison goes
     * through GeneralUtils.parseInt.
     */
    private String productCount = ""; //商品数量

    private LvStorageOrderAdapter codeListAdapter; //待入库商品id列表adapter
    private GvStorageOrderAdapter codeGridAdapter; //已入库商品id列表adapter

    /**
     * Set only by getStorageOrderInfoSuccess. It chooses the layout, the statistics title, the
     * back-click event, and whether returning from the edit screen reloads the details.
     */
    private boolean isInStocked; //是否已入库
    /**
     * True only when the detail response carried a non-empty imei string.
     */
    private boolean hasCodes; //是否有条码

    /**
     * One list instance, created in initData and handed to both adapters, the edit screen and
     * setDatas. Additions and removals are made on it in place, so the adapters see them.
     */
    private List<String> codeList; //条码列表
    /**
     * Filled from the detail response, then overwritten from the remarks box when the user
     * submits.
     */
    private String remark; //备注

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        // The back arrow records the back-click statistic for the current status before closing
        // the screen.
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stsClickBack();
                finish();
            }
        });
    }

    /**
     * Returns one of two fixed page strings chosen by isInStocked. Until the details arrive the
     * flag is false, so the pending-page string is returned.
     */
    @Override
    public String getStatisticsTitle() {
        if (isInStocked) {
            return "pageid:lsypos00054_pgcate:10009_pgtitle:\u5165\u5e93\u5355\u8be6\u60c5-\u5df2\u5165\u5e93_lsyshopid_roleid";
        }
        return "pageid:lsypos00053_pgcate:10009_pgtitle:\u5165\u5e93\u5355\u8be6\u60c5-\u5f85\u5165\u5e93_lsyshopid_roleid";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData writes into the views it binds.
        setContentView(R.layout.pos_order_activity_out_order_details, true);
        initView();
        initData();
    }

    /**
     * 初始化view
     */
    private void initView() {
        outStatusItem = (ItemTextView) findViewById(R.id.item_tv_out_status);
        outNumItem = (ItemTextView) findViewById(R.id.item_tv_out_num);
        customerItem = (ItemTextView) findViewById(R.id.item_tv_customer);
        timeItem = (ItemTextView) findViewById(R.id.item_tv_time);
        goodsImage = (ImageView) findViewById(R.id.iv_goods);
        goodsNameText = (TextView) findViewById(R.id.tv_goods_name);
        numItem = (ItemTextView) findViewById(R.id.item_tv_num);
        locationItem = (ItemTextView) findViewById(R.id.item_tv_location);
        // The location row is shown unconditionally on this screen.
        locationItem.setVisibility(View.VISIBLE);
        inputGoodsIdText = (TextView) findViewById(R.id.tv_input_goods_id);
        inputGoodsIdLayout = (RelativeLayout) findViewById(R.id.rl_input_goods_id);
        idTitleLayout = (FrameLayout) findViewById(R.id.fl_id_title);
        lineView = findViewById(R.id.view_line);
        lineView2 = findViewById(R.id.view_line2);
        goodsGridView = (NoScrollGridView) findViewById(R.id.gv_no_scroll);
        codeListView = (NoScrollListView) findViewById(R.id.lv_no_scroll);
        operatorLayout = (RelativeLayout) findViewById(R.id.rl_operater);
        operatorNameText = (TextView) findViewById(R.id.tv_operater_name);
        remarksEdit = (EditText) findViewById(R.id.et_remarks_content);
        remarksEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.IN_DETAIL_CLICK_REMARK);
            }
        });
        submitButton = (Button) findViewById(R.id.btn);
        submitButton.setText(getString(R.string.pos_order_in_stock));

        inputGoodsIdText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Opens EditProductCodeActivity with the current codes, the product count and the order
        // number under request code 111. On API 21 and above it uses a shared-element transition
        // named "edit_proc_code" tied to this view. The cast works because codeList is created as
        // an ArrayList.
        final TextView editCodeView = (TextView) findViewById(R.id.tv_edit_prod_code);
        editCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.IN_DETAIL_CLICK_EDIT);
                Intent mIntent = new Intent(InOrderDetailsActivity.this, EditProductCodeActivity.class);
                mIntent.putStringArrayListExtra("code_list", (ArrayList<String>) codeList);
                mIntent.putExtra("product_count", productCount);
                mIntent.putExtra("outInId", outInId);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(InOrderDetailsActivity.this, editCodeView, "edit_proc_code");
                    startActivityForResult(mIntent, 111, options.toBundle());
                } else {
                    startActivityForResult(mIntent, 111);
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        setHeaderTitle(getString(R.string.pos_order_in_order_ditails));
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);

        // Created before the adapters so that both of them hold this same instance.
        codeList = new ArrayList<>();
        codeList.clear();

        // If getStoreID throws, the trace is printed and storeId stays null, and null is what
        // sendInInfo later receives.
        try {
            storeId = MSTLoginManager.getStoreID();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The launching intent must carry a parcelable "inStockBean". The outInId read from it
        // keys both the detail request and the submission.
        MSTInStockBean inStockBean = getIntent().getExtras().getParcelable("inStockBean");
        SuningLog.e("InOrderDetails", "inStockBean========" + inStockBean);
        outInId = inStockBean.getOutInId();

        //商品id数据
        codeListAdapter = new LvStorageOrderAdapter(this, codeList, this);
        codeGridAdapter = new GvStorageOrderAdapter(this, codeList);

        //设置数据
        outNumItem.setContentText(outInId);//出入库编号
        goodsNameText.setText(inStockBean.getProdctName());//商品名称
        timeItem.setContentText(inStockBean.getCreateTime());//创建时间
        // The count is shown and stored only when num is not "0". For example, num "3" gives
        // productCount "3", so the entry row hides after three distinct codes.
        if (!"0".equals(inStockBean.getNum())) {
            numItem.setContentText(inStockBean.getNum());//数量
            productCount = inStockBean.getNum();
        }
        // An inventory type of "1" shows the good-location label and "2" the bad-location label;
        // any other value leaves the row's content unset.
        if ("1".equals(inStockBean.getInventoryType())) {
            locationItem.setContentText(getString(R.string.pos_order_good_location)); //库位
        } else if ("2".equals(inStockBean.getInventoryType())) {
            locationItem.setContentText(getString(R.string.pos_order_bad_location)); //库位
        }
        // The image is loaded only for a non-empty URL, requested at 400x400 through
        // getSpellImageUrl, with a default placeholder.
        if (GeneralUtils.isNotNullOrZeroLenght(inStockBean.getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(InOrderDetailsActivity.this, ImageURIBuilder.getSpellImageUrl(inStockBean.getImageUrl(), "400", "400"),
                    goodsImage, R.mipmap.pos_order_default_backgroud); //设置商品图片
        }

        //请求数据
        presenter.getStorageOrderDetailsInfo(outInId);
    }

    /**
     * No view changes are made when the presenter reports no data.
     */
    @Override
    public void noData() {

    }

    @Override
    public void getStorageOrderInfoSuccess(StorageOrderDetailsBean bean) {
        StorageOrderDetailsBean.ResultObjectBean resultObjectBean = bean.getData();
        // With no data object, the screen keeps the intent values and the layout state it already
        // has.
        if (resultObjectBean == null) {
            return;
        }
        // Status "1" (pending) enables the remarks box and hides the operator row; "2" (done) does
        // the opposite. Any other status leaves isInStocked and these views as they were.
        String inStatus = resultObjectBean.getOutInStatus();
        //出入库状态
        if ("1".equals(inStatus)) { //待入库
            outStatusItem.setContentText(getString(R.string.pos_order_not_in_stock));
            isInStocked = false;
            operatorLayout.setVisibility(View.GONE);
            remarksEdit.setEnabled(true);
        } else if ("2".equals(inStatus)) { //已入库
            outStatusItem.setContentText(getString(R.string.pos_order_has_in_stock));
            isInStocked = true;
            operatorLayout.setVisibility(View.VISIBLE);
            remarksEdit.setEnabled(false);
        }
        //条码
        String imei = resultObjectBean.getImei();
        // The flag and list are reset before parsing, so a reload replaces the codes instead of
        // appending to them. For example, imei "A,B" gives codeList [A, B] and hasCodes true.
        hasCodes = false;
        codeList.clear();
        if (!TextUtils.isEmpty(imei)) {
            hasCodes = true;
            String[] array = imei.split(",");
            for (int i = 0; i < array.length; i++) {
                codeList.add(array[i]);
            }
        }
        //刷新view状态
        refreshViewState();

        //客户电话
        customerItem.setContentText(resultObjectBean.getReceiverPhone());
        // customerNo comes from the login manager, not from the response, and is sent with the
        // submission.
        customerNo = MSTLoginManager.getCustNo();
        //操作人
        operatorNameText.setText(resultObjectBean.getOperatorUserName() + "(" + resultObjectBean.getOperatorUserPhone() + ")");
        operatorNameText.setVisibility(View.VISIBLE);
        //备注
        remark = resultObjectBean.getRemark();
        remarksEdit.setText(remark);
    }

    @Override
    public void sendInOutStorageInfoSuccess(Object baen) {
        //更新出入库列表
        EventBusProvider.postEvent(new MSTOutOrInStockEvent(4));
        displayToast(getString(R.string.pos_order_in_stock_success));
        this.finish();
    }

    @Override
    public void loadError() {
        // Any error the presenter reports through loadError shows the in-stock failure toast.
        displayToast(getString(R.string.pos_order_in_stock_fail));
    }

    @Override
    public StorageOrderDetailsPresent createPresenter() {
        return new StorageOrderDetailsPresent(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 returns from the code-input screen, and only the first entry of "codelist"
        // is used. A code already in the list is not added again; instead a dialog offers a
        // rescan.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            List<String> results = data.getStringArrayListExtra("codelist");
            String code = results.get(0);
            if (!codeList.contains(code)) {
                codeList.add(code);
            } else {
                showIdExistDialog();
            }

            // Reaching the product count hides the entry row. With count "2", the second distinct
            // code hides it.
            if (GeneralUtils.parseInt(productCount) == codeList.size()) {
                inputGoodsIdLayout.setVisibility(View.GONE);
                lineView2.setVisibility(View.VISIBLE);
            }

            // The list is re-attached and refreshed after every return, including when the code
            // was a duplicate.
            codeListView.setVisibility(View.VISIBLE);
            codeListView.setAdapter(codeListAdapter);
            codeListAdapter.setDatas(codeList);

            idTitleLayout.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.GONE);
        } else if (requestCode == 111) {
            //编辑状态回来刷新页面
            if (isInStocked) {
                presenter.getStorageOrderDetailsInfo(outInId);
            }
        }
    }

    /**
     * 删除弹框
     */
    private void showDeleteConfirm(final int position) {
        // Removes the code at the adapter position and refreshes the list. If the list falls below
        // the count, the entry row returns. For example, with count 2 and two codes, deleting one
        // leaves size 1, so entry reappears. The title hides once the list is empty.
        View.OnClickListener deleteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (codeList != null) {
                    codeList.remove(position);

                    codeListAdapter.notifyDataSetChanged();

                    if (GeneralUtils.parseInt(productCount) > codeList.size()) {
                        inputGoodsIdLayout.setVisibility(View.VISIBLE);
                        lineView2.setVisibility(View.GONE);
                    }
                    if (codeList.isEmpty()) {
                        idTitleLayout.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Arguments are a null title, the message, the cancel label with no listener, and the
        // confirm label with the delete action.
        displayDialog(null, getString(R.string.pos_order_inout_order_sure_show), getString(R.string.pos_order_pub_cancel), null, getString(R.string.pos_order_pub_confirm), deleteListener);
    }

    /**
     * 跳转输入识别码页面
     */
    private void openCodeInput() {
        // Opens the code-input screen with request code 100, which onActivityResult handles.
        PosOrderSuningIntent pai = new PosOrderSuningIntent(this);
        pai.toMSTInputCodeActivity(100);
    }

    /**
     * id存在confim弹框
     */
    private void showIdExistDialog() {
        // Cancel only closes the dialog; confirm reopens the input screen to scan a different
        // code.
        View.OnClickListener rightClickListener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        View.OnClickListener rightClickListener2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCodeInput();
            }
        };
        displayDialog(null, getResources().getString(R.string.pos_order_id_exist),
                getString(R.string.pos_order_scan_cancel), rightClickListener1, getString(R.string.pos_order_scan_confirm), rightClickListener2);
    }

    /**
     * 刷新控件显示状态
     */
    private void refreshViewState() {
        // Completed orders hide code entry and submit, and show the codes in the read-only grid
        // when there are any. Pending orders show entry and submit, plus the deletable list and
        // its title when codes exist.
        if (isInStocked) {
            inputGoodsIdLayout.setVisibility(View.GONE);
            lineView2.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
            idTitleLayout.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.GONE);
            if (hasCodes) {
                goodsGridView.setVisibility(View.VISIBLE);
                goodsGridView.setAdapter(codeGridAdapter);
                codeGridAdapter.setDatas(codeList);
            } else {
                goodsGridView.setVisibility(View.GONE);
            }
        } else {
            inputGoodsIdLayout.setVisibility(View.VISIBLE);
            lineView2.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            if (hasCodes) {
                codeListView.setVisibility(View.VISIBLE);
                codeListView.setAdapter(codeListAdapter);
                codeListAdapter.setDatas(codeList);
                idTitleLayout.setVisibility(View.VISIBLE);
            } else {
                codeListView.setVisibility(View.GONE);
                idTitleLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the two views that initView registered with this listener: the code-entry row
        // and the submit button.
        int id = view.getId();
        if (id == R.id.tv_input_goods_id) {//录入商品ID
            StatisticsToolsUtil.setClickEvent(NewStsCfg.IN_DETAIL_CLICK_INPUT_GOODS_ID);
            openCodeInput();
        } else if (id == R.id.btn) {//提交
            StatisticsToolsUtil.setClickEvent(NewStsCfg.IN_DETAIL_CLICK_IN_STOCK);
            submitInStock();
        }
    }

    /**
     * 提交入库信息
     */
    private void submitInStock() {
        // The remark is read at submit time so that the text typed into the box is what gets sent.
        remark = remarksEdit.getText().toString();
        // Each code is appended with a trailing comma and the last character is cut off. For
        // example, [A, B] builds "A,B," and becomes "A,B". An empty list gives "".
        if (GeneralUtils.isNotNullOrZeroSize(codeList)) {
            StringBuffer sInTemp = new StringBuffer();
            for (int i = 0; i < codeList.size(); i++) {
                sInTemp.append(codeList.get(i)).append(",");
            }
            imeiList = sInTemp.toString().substring(0, sInTemp.toString().length() - 1);
        } else {
            imeiList = "";
        }
        // Fewer codes than the product count asks for confirmation first. An equal or larger count
        // sends right away.
        if (GeneralUtils.parseInt(productCount) > codeList.size()) { //提示
            showInStockConfirm();
        } else {
            //请求数据
            presenter.sendInInfo(storeId, outInId, customerNo, imeiList, remark);
        }
    }

    /**
     * 入库信息提示弹框
     */
    private void showInStockConfirm() {
        // Confirm sends the same imeiList and remark that submitInStock just computed.
        View.OnClickListener mClickRightOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //请求数据
                presenter.sendInInfo(storeId, outInId, customerNo, imeiList, remark);
            }
        };
        displayDialog(null, getString(R.string.pos_order_in_order_sure_show), getString(R.string.pos_order_pub_cancel), null, getString(R.string.pos_order_pub_confirm), mClickRightOnClick);
    }

    /**
     * 点击条码删除
     */
    @Override
    public void clicked(int position, String code) {
        // Called by LvStorageOrderAdapter, which received this activity in initData, with the
        // tapped row's position.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.IN_DETAIL_CLICK_DELETE);
        showDeleteConfirm(position);
    }

    /**
     * 点击返回
     */
    private void stsClickBack() {
        // Records back event 2 for completed orders and event 1 for pending ones.
        if (isInStocked) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.IN_DETAIL_CLICK_BACK2);
        } else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.IN_DETAIL_CLICK_BACK1);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key records the same back statistic, after the default back handling.
        super.onBackPressed();
        stsClickBack();
    }
}
