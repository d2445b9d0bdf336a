/*
 * Shows a full-window page where the user picks a product's color and version, sets how many units
 * to take from each warehouse row, picks service packages, and adds the selection to the shopping
 * cart. The product arrives from the calling page as a Parcelable that is an MSTProductData,
 * LsyProductData or StandardData, and loadProductData turns it into the ordered row list that
 * StandardAdapter renders: buy-amount rows first, then color and version groups, then one
 * service-package group. Each quantity change is provisional: the row is disabled, a stock-check
 * task is sent, and the counter moves only when onNetResult and onInventoryChecked handle the
 * response, using the currentWarehouseId and storageType recorded before the request. Adding to
 * the cart first runs a store-bill check when any cloud-type row has units, then sends one cart
 * line per warehouse with a positive counter. The page reports back through setResult with the
 * summed quantity and the buy-amount rows, then slides out.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.ActivityRecyleInfoVo;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.customview.CommonDialog;
import com.mivaro.mobile.lsy.base.event.ShopcartEvent;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.goodsdetail.MSTCommonUtil;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.AddCartBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.CmmdtyClusterInfoVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.CmmdtyClusterItemVO;
import com.mivaro.mobile.pscassistant.goods.list.model.DataBoolBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyProductBaseInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyProductData;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.SunpackageInfoVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.SunpackageItemVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.AddShopCartTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.CheckStoreBillTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.MSTNewEditNumberDialogV4;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.StandardAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.AddShopCartBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.AddShopCartReq;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.CheckInventoryResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsStandardBuyAmount;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsStandardItem;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsStandardSunPackage;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductBaseInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductClusterInfoVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductClusterItem;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductData;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductSplItem;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductSunPack;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ProductInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.QuerySunPackageData;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.StandardData;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.StoreCommdtyModel;
import com.mivaro.mobile.lsy.goodsdetail.detail.event.GetGoodsStandardEvent;
import com.mivaro.mobile.lsy.goodsdetail.detail.event.StandardChangeEvent;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.IGoodsStandardItem;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.ProductCheckStockTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StringUtil;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品规格页
 */

public class POSGoodsDetailStandardActivity extends SuningLsyBaseActivity {
    /**
     * Intent extra keys read in initData; KEY_GOODS_NUMBER is also the key under which
     * buildResultIntent hands the summed quantity back to the caller as a string.
     */
    public static final String KEY_GOODS_CODE = "goodsCode";
    public static final String KEY_SHOP_CODE = "shopCode";
    public static final String KEY_GOODS_NUMBER = "number";
    /**
     * Key of the Parcelable product data; initData builds rows only when this extra is present,
     * otherwise the list stays empty.
     */
    public static final String DATABEAN_FROM_DETAIL_PAGE = "dataBeanFromDetailPage";
    public static final String NEGATIVE_SELLING_FLAG = "negativeSellingFlag";
    public static final String CURRENT_SELECTED_STANDARD = "currentSelectedStandard";
    /**
     * RESULT_FINISH is sent after the load-failure dialog is confirmed; BACK_REQUEST_RESULT (-100)
     * is sent on close and after a successful add to cart, and onBackKeyPressed passes the literal
     * -100, the same value.
     */
    public static final int REQUEST_FROM_4_DETAIL_PAGE = 1;
    public static final int RESULT_FINISH = 1234;
    public static final int BACK_REQUEST_RESULT = -100;

    /**
     * Task ids that onNetResult switches on: checkInventoryId tags every stock check and
     * addCloudShopCartId tags the add-to-cart request. The store-bill check uses the literal id 35
     * instead of a constant.
     */
    private static final int checkInventoryId = 1;
    private static final int addCloudShopCartId = 6; //cload下单
    /**
     * Passed as fromWhere to the stock check; onInventoryChecked reads fromWhere from the response
     * to choose between applying a step down, a step up, or an edited number.
     */
    private static final int decreaseGoods = 1009; //减
    private static final int addGoods = 1010; //加
    private static final int editGoodsNumber = 1011; //编辑数量

    /**
     * Starts as the intent value, is overwritten by refreshProductInfo from the product data, is
     * nulled when the user changes a spec, and is set again once a complete SKU is matched.
     * checkAndAddToCart refuses to proceed while it is empty.
     */
    private String goodsCode;
    /**
     * Quantity passed by the caller; addBuyAmountItems applies it only to the default row of
     * products that are not "B2c".
     */
    private String number; // 输入的购买数量
    private String shopCode;

    /**
     * Holds one of MSTProductData, LsyProductData or StandardData; nearly every method branches on
     * its runtime type and ignores any other type.
     */
    private Parcelable productData;
    //store
    private StoreInfo storeInfo;

    /**
     * Read from the intent under the FLAG_FUNCKEY string. "B2c" selects the multi-warehouse path
     * through isB2cProduct; "B2b" takes the single-row path, and updateAddCartButton then requires
     * productData to be an LsyProductData.
     */
    private String productType;
    /**
     * Ordered rows handed to standardAdapter: buy-amount rows, then the color and version groups,
     * then a service-package group. loadProductData replaces it with a new list on every load.
     */
    private List<IGoodsStandardItem> standardItems;
    /**
     * Buy amounts from an earlier visit, passed by the caller; initDefaultBuyAmounts reuses their
     * positive values, matched by row id 0 to 4.
     */
    private List<GoodsStandardBuyAmount> standardBuyAmounts;

    private ListView standardListView; // 规格列表
    private StandardAdapter standardAdapter;
    private View standardErrorView; // 规格错误页面
    private ImageView cmmdtyPicView;
    private TextView cmmdtyCodeView;// 商品编码
    private TextView cmmdtyPriceView; // 商品价格
    private TextView currentChoiceView; // 已选的规格
    private TextView stockRemainView; // 剩余库存
    private Button btnSure;

    /**
     * Checked by back and close before they finish the page; onAddCartSuccess lowers it only while
     * it saves the cart code and posts the cart event.
     */
    private boolean closable = true; // 是否可以关闭面板

    private TextView priceView; // 底部工具条

    private String currentChoiceText; // 已经选择的商品
    private List<String> selectedNames;
    /**
     * One row object per warehouse kind: default ordinary stock (id 0), cloud (1), cshop cloud
     * (2), store cloud (3) and sample (4). A row stays null when its warehouse had no positive
     * inventory, so the methods that dereference a row rely on currentWarehouseId naming a
     * warehouse whose row exists.
     */
    private GoodsStandardBuyAmount defaultBuyAmount, cloudBuyAmount,cshopCloudBuyAmount,storeCloudBuyAmount,sampleBuyAmount;
    /**
     * Integer counters that mirror each row's text. getTotalCount sums them and the cart request
     * is built from them, so each path that writes a row text also updates the matching counter or
     * reloads it from the text before use.
     */
    private int defaultCount, cloudCount,cshopCloudCount,storeCloudCount,sampleCount;
    /**
     * Numbers typed in the edit dialog. They are written to the row text at once, but
     * restoreEditedAmount or restoreCloudAmount copy them into the counters only when the stock
     * check applies the edit.
     */
    private int defaultCountBackup, cloudCountBackup,cshopCountBackup,storeCountBackup,sampleCountBackup;
    private MSTNewEditNumberDialogV4 editNumberDialog;

    /**
     * Raw buyMinNum string of the SKU matched in onChildStandardClicked, used only to build the
     * "N件起售" tip there.
     */
    private String minBuyNum = null;

    // 选择规格
    private HashMap<String, List<String>> mColorMap; // 颜色选择
    /**
     * With mColorMap, maps each value of one spec dimension to the values of the other dimension
     * that exist alongside it in the cluster list. Each map stays null when the cluster has no
     * title for that dimension, which isSkuSelected uses to decide which picks are required.
     */
    private HashMap<String, List<String>> mVersionMap; // 版本选择
    /**
     * Cluster items of an MSTProductData, kept so findSelectedCluster can match the user's picks;
     * lsyClusterItems plays the same role for LsyProductData.
     */
    private List<MSTProductClusterItem> clusterItems; // 集群

    private List<CmmdtyClusterItemVO> lsyClusterItems;
    /**
     * Current color and version picks; null or empty means nothing is picked. selectedVersion
     * starts as "", so isSkuSelected is false for a product without spec groups until something
     * sets a pick.
     */
    private String selectedColor; // 颜色选择
    private String selectedVersion = ""; // 版本规格

    private Toast toast = null;

    private List<MSTProductData.InventoryInfo> inventoryInfos;

    /**
     * Inventory amounts as strings. parseIntSafe turns them into the upper bounds used by the
     * clamp methods, with 0 for null or non-numeric values.
     */
    private String sellInventory, cloudInventory,cshopInventory,storeInventory,sampleInventory;
    /**
     * Warehouse ids. The operation in flight is identified by comparing currentWarehouseId against
     * these in a fixed branch order, so if two kinds shared one id the earlier branch would always
     * win.
     */
    private String cloudWarehouseCode,cshopWarehouseCode,storeWarehouseCode,sampleWarehouseCode;
    private String sellWarehouseCode;
    private String cloudWarehouseType,cshopWarehouseType,storeWarehouseType,sampleWarehouseType;
    private String sourceType;
    private String sellWarehouseType;
    private String negativeSellingFlag;

    //sun package
    private List<String> sunPackageCodes;
    /**
     * Keyed by service package name with the chosen item code as value, so at most one item per
     * package is kept. Created in buildSunPackages and read when the cart request is built.
     */
    private HashMap sunPackageCodeMap;
    /**
     * Warehouse id and storage type of the quantity operation in flight, recorded before
     * checkStock and read when the response arrives. storageType "1" marks the default row and "3"
     * the sample row, since the two can share a warehouse id.
     */
    private String currentWarehouseId = "";
    private String storageType = "";


    private AppCompatTextView recycleTipView;

    /**
     * Sums the text of every buy-amount row, counting an empty text as 0, and returns the total as
     * a string under KEY_GOODS_NUMBER together with the rows as a serializable list. For rows "2",
     * "" and "3" the number extra is "5". It reads row texts, not the integer counters.
     */
    private void buildResultIntent(int resultCode){
        ArrayList<GoodsStandardBuyAmount> list = new ArrayList<>();
        int totalCount = 0; // 总共数量
        for (int i = 0; standardItems != null && i < standardItems.size(); i++) {
            if (standardItems.get(i) instanceof GoodsStandardBuyAmount) {
                String count = ((GoodsStandardBuyAmount) standardItems.get(i)).getBuyAmount();
                totalCount = totalCount + (TextUtils.isEmpty(count) ? 0 : StringUtil.parseIntByString(count));
                list.add((GoodsStandardBuyAmount) standardItems.get(i));
            }
        }
        Intent intent = new Intent();
        intent.putExtra(KEY_GOODS_NUMBER, "" + totalCount);
        Bundle bundle = new Bundle();
        bundle.putSerializable("GoodsStandardBuyAmount", list);
        intent.putExtras(bundle);
        setResult(resultCode, intent);
    }

    /**
     * Calls super first, then replaces the exit transition with a slide-up-out animation; when the
     * activity has a parent the transition is requested through the parent instead.
     */
    @Override
    public void finish() {
        super.finish();
        if (getParent() != null) {
            getParent().overridePendingTransition(0, R.anim.pos_activity_slide_up_out);
        } else {
            overridePendingTransition(0, R.anim.pos_activity_slide_up_out);
        }
    }

    /**
     * Back is consumed in every case by returning true; while closable is false nothing else
     * happens, otherwise the result is built with -100 and the page closes.
     */
    @Override
    public boolean onBackKeyPressed() {
        if (closable) {
            buildResultIntent(-100);
            finish();
        }
        return true;
    }

    /**
     * Fills the window, then, when no network is available, shows an error and calls finish.
     * finish only schedules closing, so initBar, initView and initData still run afterwards.
     * initView must come before initData because loading product data writes into the views and
     * the adapter that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_mst_activity_goods_standard);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (!isNetworkAvailable()) {
            displayToast(getString(R.string.eva_net_error));
            finish();
        }
        initBar(false);
        initView();
        initData();
    }

    /**
     * Reads the entry parameters and builds the rows only when the product data extra is present.
     * An empty productType also calls finish, but the remaining extras are still read.
     */
    private void initData() {
        Intent intent = getIntent();

        // 判断进入时候的情况
        productType = intent.getStringExtra(getString(R.string.FLAG_FUNCKEY));
        if (TextUtils.isEmpty(productType)) {
            SuningLog.e(TAG, "initData: no funckey!");
            finish();
        }
        intent.getStringExtra(getString(R.string.FLAG_KEY_WORD));
        sourceType = intent.getStringExtra("sourceType");
        negativeSellingFlag = intent.getStringExtra("negativeSellingFlag");
        // 获取详情页的信息

        shopCode = intent.getStringExtra(KEY_SHOP_CODE);
        goodsCode = intent.getStringExtra(KEY_GOODS_CODE);
        number = intent.getStringExtra(KEY_GOODS_NUMBER);
        // getParcelableExtra returns null when the extra is missing, which leaves the page without
        // rows.
        productData = intent.getParcelableExtra(DATABEAN_FROM_DETAIL_PAGE);
        storeInfo = (StoreInfo) intent.getSerializableExtra("storeInfo");
        // Unchecked cast of a serializable extra; a missing extra leaves standardBuyAmounts null,
        // which initDefaultBuyAmounts treats as no earlier amounts.
        standardBuyAmounts = (List<GoodsStandardBuyAmount>) intent.getSerializableExtra("standardBuyAmounts");
        if (productData != null) {

            SuningLog.e(TAG, "initData: 上级页面的数据：" + productData);
            loadProductData();
        }

    }

    /**
     * Binds the header views and wires the adapter callbacks. Each quantity callback routes either
     * to the warehouse-aware methods (prepareIncrease, prepareDecrease, showEditNumberDialog) for
     * "B2c" products or to the single-row methods (prepareDefaultIncrease, prepareDefaultDecrease,
     * showEditNumberDialogWithFlag) for the rest.
     */
    private void initView() {
        // 关闭
        ImageView ivClose = (ImageView) findViewById(R.id.iv_cmmdty_close);
        // Closing goes through onStandardCloseClicked, which respects the closable flag.
        ivClose.setOnClickListener(view -> onCloseClicked(view));

        recycleTipView = findViewById(R.id.offer_description_tv);

        // 商品信息
        cmmdtyCodeView = (TextView) findViewById(R.id.tv_cmmdty_code); //商品代码
        cmmdtyPriceView = (TextView) findViewById(R.id.tv_cmmdty_price); //商品价格
        currentChoiceView = (TextView) findViewById(R.id.tv_current_choice);

        // 复制
        Button btnCopy= (Button) findViewById(R.id.btn_copy_cmmdty_code);
        // Logs an analytics event chosen by productType, then copies the product code to the
        // clipboard.
        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("B2c".equals(productType)){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_COPY_CODE);
                }else if("B2b".equals(productType)){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_STANDARD_COPY_CODE);
                }
                copyProductCode();
            }
        });
        cmmdtyPicView = (ImageView) findViewById(R.id.tv_cmmdty_pic); //商品图片
        priceView = (TextView) findViewById(R.id.tv_price);
        btnSure = (Button) findViewById(R.id.btn_sure);
        // Logs analytics chosen by productType and then runs checkAndAddToCart; setAddCartButton
        // may have disabled this button.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("B2c".equals(productType)){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_ADD_TO_CART);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_STANDARD_ADD_TO_CART);
                }else if("B2b".equals(productType)){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_ADD_TO_CART);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_STANDARD_CLICK_ADD_TO_CART);
                }
                checkAndAddToCart();
            }
        });
        // 规格选择
        standardListView = (ListView) findViewById(R.id.cmmdty_standard_list);
        // The list is not focusable, so focus stays off the rows.
        standardListView.setFocusable(false);
        standardAdapter = new StandardAdapter(this);
        // All row callbacks from the adapter arrive through this listener; each forwards to a
        // method of the activity that owns the counters and warehouse fields.
        standardAdapter.setOnClickListener(new StandardAdapter.OnClickListener() {
            @Override
            public void onItemSelectStatusChanged(boolean isSelected, int styleId, int position,
                                                  GoodsStandardItem standardItem, GoodsStandardItem.ItemBean itemBean) {
                onChildStandardClicked(isSelected, styleId, position, standardItem, itemBean);
            }

            // Keeps sunPackageCodeMap in step with the adapter's selection: selecting replaces the
            // entry for that package name, deselecting removes it. The map exists by then because
            // loadProductData runs buildSunPackages before giving the adapter its data.
            @Override
            public void onSunpackageItemSelectStatusChanged(boolean isSelected, String spName, GoodsStandardSunPackage.SunPackageBean.ItemBean itemBean) {
                if (isSelected) {
                    if("0".equals(productType)){
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_YANBAO);
                    }else{
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_YANBAO);
                    }
                    sunPackageCodeMap.put(spName, itemBean.getCode());
                } else {
                    sunPackageCodeMap.remove(spName);
                }
            }

            // Sample stock and ordinary stock go in separate orders, so editing the ordinary row
            // is refused while the sample row holds a positive amount. The prototype callbacks
            // below apply the mirror rule against the default row; decrease callbacks are never
            // blocked.
            @Override
            public void onBuyAmountClick() {
                if (sampleBuyAmount != null && !TextUtils.isEmpty(sampleBuyAmount.getBuyAmount())) {

                    if (parseIntSafe(sampleBuyAmount.getBuyAmount()) > 0) {
                        ToastUtil.showMessage("样机库存和现货库存需要分开开单");
                        return;
                    }
                }
                // Products that are not "B2c" have only the default row; "B2c" passes the ordinary
                // warehouse id with storage type "1", which lets the later checks tell the default
                // row apart from the sample row.
                if (!isB2cProduct()) {
                    showEditNumberDialogWithFlag(false, "1");
                } else {
                    showEditNumberDialog(sellWarehouseCode, sellWarehouseType, "1");
                }
            }

            // Same sample/ordinary separation as the click above, then a one-step increase that
            // waits for the stock check.
            @Override
            public void onBuyAmountAddClick() {
                if("0".equals(productType)){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_ADD_NUM);
                }else{
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_ADD_NUM);
                }

                if (sampleBuyAmount != null) {
                    if (parseIntSafe(sampleBuyAmount.getBuyAmount()) > 0) {
                        ToastUtil.showMessage("样机库存和现货库存需要分开开单");
                        return;
                    }
                }
                if (!isB2cProduct()) {
                    prepareDefaultIncrease(false, "1");
                } else {
                    prepareIncrease(sellWarehouseCode, sellWarehouseType, "1");
                }
            }

            // Decrease is allowed even while the sample row holds units, so the user can always
            // bring the ordinary row back down.
            @Override
            public void onBuyAmountSubClick() {
                if("0".equals(productType)){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_SUB_NUM);
                }else{
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_SUB_NUM);
                }
                if (!isB2cProduct()) {
                    prepareDefaultDecrease(false, "1");
                } else {
                    prepareDecrease(sellWarehouseCode, sellWarehouseType, "1");
                }

            }

            // Cloud row; storage type is "" because only the default ("1") and sample ("3") rows
            // are told apart by storage type.
            @Override
            public void onCloudBuyAmountClick() {
                if (!isB2cProduct()) {
                    showEditNumberDialogWithFlag(true, "");
                } else {
                    showEditNumberDialog(cloudWarehouseCode, cloudWarehouseType, "");
                }
            }

            @Override
            public void onCloudBuyAmountAddClick() {
                if("0".equals(productType)){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_ADD_NUM);
                }else{
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_ADD_NUM);
                }
                if (!isB2cProduct()) {
                    prepareDefaultIncrease(true, "");
                } else {
                    prepareIncrease(cloudWarehouseCode, cloudWarehouseType, "");
                }
            }

            @Override
            public void onCloudBuyAmountSubClick() {
                if("0".equals(productType)){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_SUB_NUM);
                }else{
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_SUB_NUM);
                }
                if (!isB2cProduct()) {
                    prepareDefaultDecrease(true, "");
                } else {
                    prepareDecrease(cloudWarehouseCode, cloudWarehouseType, "");
                }
            }
            // The cshop and store rows exist only for "B2c" products, so their callbacks go
            // straight to the warehouse-aware methods.
            @Override
            public void onCshopBuyAmountClick() {

                showEditNumberDialog(cshopWarehouseCode, cshopWarehouseType, "");

            }

            @Override
            public void onCshopBuyAmountAddClick() {
                if("0".equals(productType)){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_ADD_NUM);
                }else{
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_ADD_NUM);
                }


                prepareIncrease(cshopWarehouseCode, cshopWarehouseType, "");
            }

            /**
             * 减
             */
            @Override
            public void onCshopBuyAmountSubClick() {
                if("0".equals(productType)){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_SUB_NUM);
                }else{
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_SUB_NUM);
                }

                prepareDecrease(cshopWarehouseCode, cshopWarehouseType, "");

            }
            @Override
            public void onStoreBuyAmountClick() {

                showEditNumberDialog(storeWarehouseCode, storeWarehouseType, "");

            }

            @Override
            public void onStoreBuyAmountAddClick() {

                prepareIncrease(storeWarehouseCode, storeWarehouseType, "");
            }

            @Override
            public void onStoreBuyAmountSubClick() {
                prepareDecrease(storeWarehouseCode, storeWarehouseType, "");
            }
            // Sample row callbacks pass storage type "3"; every later branch that handles the
            // sample warehouse also requires that value.
            @Override
            public void onPrototypeBuyAmountClick() {
                if (defaultBuyAmount != null) {
                    if (parseIntSafe(defaultBuyAmount.getBuyAmount()) > 0) {
                        ToastUtil.showMessage("样机库存和现货库存需要分开开单");
                        return;
                    }
                }

                showEditNumberDialog(sampleWarehouseCode, sampleWarehouseType, "3");

            }

            @Override
            public void onPrototypeBuyAmountAddClick() {
                if (defaultBuyAmount != null) {
                    if (parseIntSafe(defaultBuyAmount.getBuyAmount()) > 0) {
                        ToastUtil.showMessage("样机库存和现货库存需要分开开单");
                        return;
                    }
                }

                prepareIncrease(sampleWarehouseCode, sampleWarehouseType, "3");
            }

            @Override
            public void onPrototypeBuyAmountSubClick() {
                prepareDecrease(sampleWarehouseCode, sampleWarehouseType, "3");
            }

            // Opens the package's service detail page in a web view, then logs an analytics event
            // chosen by productType.
            @Override
            public void onServiceDetailUrlClick(String serviceDetailsUrl) {
                //跳转去h5
                SuningIntent suningIntent = new SuningIntent(POSGoodsDetailStandardActivity.this);
                suningIntent.toWebview(serviceDetailsUrl);

                if("B2c".equals(productType)){

                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MST_STANDARD_CLICK_SERVICE_DETAIL);
                }else{
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_LSY_STANDARD_CLICK_SERVICE_DETAIL);
                }

            }
        });
        standardListView.setAdapter(standardAdapter);
        standardErrorView = findViewById(R.id.standard_error_view);
    }

    /**
     * Step down for products that are not "B2c", applied after the stock check lets it through.
     * The cloud branch subtracts one and clamps to [0, cloud inventory]; the default branch uses
     * decrementMinAmount and clamps to [0, 99]. Example with minimum 3: counter 5 becomes 4,
     * counter 3 becomes 0. refreshBuyAmountViews then writes the counter back into the row text.
     */
    private void decreaseDefaultAmount() {

        boolean isCloud = isCloudWarehouseSelected();
        if (isCloud) {
            cloudCount--;
            int max = parseIntSafe(cloudInventory);
            clampCloudAmount(true, cloudCount, 0, max);
        } else {
            int minNum = getMinBuyNum(goodsCode);
            defaultCount = decrementMinAmount(minNum >= 1 ? minNum : 1);
            clampCloudAmount(false, defaultCount, 0, 99);
        }

        refreshBuyAmountViews();

    }

    /**
     * 加载商品数据
     */
    private void loadProductData() {
        // Order matters: the inventory fields must be set before initDefaultBuyAmounts decides
        // which rows exist; the buy-amount rows are added before refreshProductViews appends the
        // color and version groups, so they render first; buildSunPackages appends last and also
        // creates sunPackageCodeMap before setData hands the list to the adapter.
        standardItems= new ArrayList<>();

        loadInventoryInfo(); // 加载库存信息
        initDefaultBuyAmounts();// 初始化库存

        // Uses the goodsCode from the intent, since refreshProductInfo has not yet overwritten it.
        // For LsyProductData a minimum above 1 also sets the "起售" tip on the default row.
        int minBuyNum = getMinBuyNum(goodsCode);

        addBuyAmountItems(minBuyNum); // 添加购买框
        refreshProductViews();

        buildSunPackages(); // 构建延保服务
        // 更新页面
        standardAdapter.setData(standardItems,isB2cProduct());// 标准 信息通知
    }

    /**
     * Appends whichever rows exist in the order default, sample, cloud, cshop, store. For products
     * that are not "B2c" the default row shows the caller's number or, when none was given,
     * minNum; the counter takes the number only when it is numeric and falls back to minNum.
     * Example: number null, minNum 2 gives row "2" and counter 2.
     */
    private void addBuyAmountItems(int minNum) {
        if (defaultBuyAmount != null) {
            if (!isB2cProduct()) {
                defaultBuyAmount.setBuyAmount(TextUtils.isEmpty(number) ? minNum + "" : number); // 购买数量
                defaultCount = TextUtils.isEmpty(number) ? minNum : (GeneralUtils.isNumber(number) ? StringUtil.parseIntByString(number) : minNum);
            }
            standardItems.add(defaultBuyAmount); // 购买数量
        } // 购买数量

        // 排序 sampleBuyAmount cloudBuyAmount cshopCloudBuyAmount storeCloudBuyAmount
        if(sampleBuyAmount!=null){
            // The sample row is placed directly after the default row, ahead of the cloud rows.
            standardItems.add(sampleBuyAmount);
        }

        if (cloudBuyAmount != null) {
            standardItems.add(cloudBuyAmount); // 购买数量
        } // cloud 购买数量

        // 普通商户
        if (cshopCloudBuyAmount != null) {
            standardItems.add(cshopCloudBuyAmount); // 购买数量
        } // cshop cloud 购买数量

        // 门店
        if (storeCloudBuyAmount != null) {
            standardItems.add(storeCloudBuyAmount); // 购买数量
        } // store cloud 购买数量


    }

    /**
     * 更新规格
     */
    private void dispatchProductCluster() {
        // 解析集群
        if (productData instanceof MSTProductData) {
            // StandardData carries no cluster info, so only the other two types produce spec
            // groups.
            parseMstCluster();
        } else if (productData instanceof LsyProductData) {
            parseLsyCluster();
        }

    }

    /**
     * 解析 标准 集群
     */
    private void parseMstCluster() {
        // Builds the two availability maps, appends a color group (style 111) and a version group
        // (112), and marks which options are choosable. It adds nothing when there is no cluster
        // info or the item list is empty. Example: items (Red,64G), (Red,128G), (Blue,64G) give
        // mColorMap Red→[64G,128G], Blue→[64G] and mVersionMap 64G→[Red,Blue], 128G→[Red].
        MSTProductClusterInfoVO clusterInfo = ((MSTProductData) productData).getClusterInfo();

        if (clusterInfo == null) return;
        SuningLog.e(TAG, "parseDataFrom4Page: " + clusterInfo);

        clusterItems = clusterInfo.getClusterItemList();
        if (!GeneralUtils.isNotNullOrZeroSize(clusterItems)) return;

        String colorName = clusterInfo.getColorName(); // 颜色
        String versionName = clusterInfo.getVersionName(); // 名字
        List<String> colorInfo = clusterInfo.getColorInfo(); // 颜色 规格
        List<String> versionInfo = clusterInfo.getVersionInfo(); // 版本 规格

        // 颜色
        if (!TextUtils.isEmpty(colorName)) {
            mColorMap = new HashMap<>();
            if (GeneralUtils.isNotNullOrZeroSize(colorInfo)) {
                for (int i = 0; i < colorInfo.size(); i++) {
                    String color = colorInfo.get(i);
                    // Collects the version of every cluster item with this color; items with a
                    // blank version are skipped and repeats are kept.
                    List<String> version = new ArrayList<>();// 存储对应的版本
                    for (int j = 0; j < clusterItems.size(); j++) {
                        MSTProductClusterItem clusterItem = clusterItems.get(j);
                        if (color.equals(clusterItem.getColorDispalyName())) {// 找到同颜色的规格
                            String versionTemp = clusterItem.getVersionDisplayName(); // 对应的版本号
                            if (!TextUtils.isEmpty(versionTemp)) {
                                version.add(versionTemp);
                            }
                        }
                    }
                    if (colorInfo.size() > 0) {
                        mColorMap.put(color, version);
                    }
                }
            }
        }

        // 版本
        if (!TextUtils.isEmpty(versionName)) { // 版本
            mVersionMap = new HashMap<>(); // 版本串
            if (GeneralUtils.isNotNullOrZeroSize(versionInfo)) { // 版本号存在
                for (int i = 0; i < versionInfo.size(); i++) {
                    String version = versionInfo.get(i);
                    List<String> color = new ArrayList<>();
                    for (int j = 0; j < clusterItems.size(); j++) {
                        MSTProductClusterItem clusterItem = clusterItems.get(j);
                        String versionTemp = clusterItem.getVersionDisplayName(); // 对应的版本号
                        if (version.equals(versionTemp)) {// 同版本 查询对应的颜色
                            String colorTemp = clusterItem.getColorDispalyName();
                            if (!TextUtils.isEmpty(colorTemp)) {// 存在颜色
                                color.add(colorTemp);
                            }
                        }
                    }
                    if (versionInfo.size() > 0) {
                        mVersionMap.put(version, color);
                    }
                }
            }
        }
        SuningLog.e(TAG, "parseDataFrom4Page: mColorMap = " + mColorMap);
        SuningLog.e(TAG, "parseDataFrom4Page: mVersionMap = " + mVersionMap);

        if (!TextUtils.isEmpty(colorName)) { // 颜色
            // selectedNames was filled by updateSelectedText, which refreshProductViews runs
            // before this parser, so the current SKU's color and version come preselected and
            // buildStandardItem sets selectedColor and selectedVersion from them.
            GoodsStandardItem standardItemColor = buildStandardItem(111, colorInfo, colorName, selectedNames);
            standardItems.add(standardItemColor);
        }
        if (!TextUtils.isEmpty(versionName)) {// 版本
            GoodsStandardItem standardItemVersion = buildStandardItem(112, versionInfo, versionName, selectedNames);
            standardItems.add(standardItemVersion);
        }

        // 规格判断 111 颜色 112 版本
        updateCanChoice(111);
        // Both directions are refreshed so the preselected SKU already greys out the combinations
        // that do not exist.
        updateCanChoice(112);

    }


    /**
     * 规格判断
     *
     * @param choicedStandardStyle 111 颜色 112 版本
     */
    private void updateCanChoice(int choicedStandardStyle) {
        // Looks up what the pick in one dimension allows and marks the options of the other group:
        // 111 updates the 112 group and 112 updates the 111 group. A null list (no pick, an
        // unknown value, or no map) makes every option choosable again. Example with the maps
        // above: color Blue allows [64G], so 128G becomes not choosable while 64G stays choosable.
        List<String> canChoiceList = null;
        if (choicedStandardStyle == 111 && mColorMap != null) {
            canChoiceList = mColorMap.get(selectedColor);
        } else if (choicedStandardStyle == 112) {
            if (mVersionMap != null) canChoiceList = mVersionMap.get(selectedVersion);
        }
        SuningLog.e(TAG, "checkStandardCanChoice: canChoiceList = " + canChoiceList + ", choicedStandardStyle =" + choicedStandardStyle);
        for (int i = 0; i < standardItems.size(); i++) {
            if (standardItems.get(i) instanceof GoodsStandardItem) {
                GoodsStandardItem standardItem = (GoodsStandardItem) standardItems.get(i);
                // Selects the opposite group by style id; groups with any other id are left alone.
                if (standardItem.getStyleId() == (choicedStandardStyle == 112 ? 111 : 112)) {
                    List<GoodsStandardItem.ItemBean> itemBeans = standardItem.getItemList();
                    for (int j = 0; j < itemBeans.size(); j++) {
                        GoodsStandardItem.ItemBean itemBean = itemBeans.get(j);
                        itemBean.setCanChoice(canChoiceList == null || canChoiceList.contains(itemBean.getName()));
                    }
                }
            }
        }
    }

    /**
     * 更新页面展示
     */
    private void refreshProductViews() {
        // 更新头部
        refreshProductInfo();
        // 设置已选
        updateSelectedText();
        // 规格
        dispatchProductCluster();
    }


    /**
     * Same algorithm as parseMstCluster over the LsyProductData cluster types; it stores its items
     * in lsyClusterItems, which findSelectedCluster reads for this product type.
     */
    private void parseLsyCluster() {
        CmmdtyClusterInfoVO clusterInfo = ((LsyProductData) productData).getClusterInfo();
        if (clusterInfo == null) return;
        SuningLog.e(TAG, "parseDataFrom4Page: " + clusterInfo);
        lsyClusterItems = clusterInfo.getClusterItemList();
        if (!GeneralUtils.isNotNullOrZeroSize(lsyClusterItems)) return;

        String colorName = clusterInfo.getColorName(); // 颜色
        String versionName = clusterInfo.getVersionName(); // 名字
        List<String> colorInfo = clusterInfo.getColorInfo(); // 颜色 规格
        List<String> versionInfo = clusterInfo.getVersionInfo(); // 版本 规格

        // 颜色
        if (!TextUtils.isEmpty(colorName)) {
            mColorMap = new HashMap<>();
            if (GeneralUtils.isNotNullOrZeroSize(colorInfo)) {
                for (int i = 0; i < colorInfo.size(); i++) {
                    String color = colorInfo.get(i);
                    List<String> version = new ArrayList<String>();// 存储对应的版本
                    for (int j = 0; j < lsyClusterItems.size(); j++) {
                        CmmdtyClusterItemVO clusterItem = lsyClusterItems.get(j);
                        if (color.equals(clusterItem.getColorDispalyName())) {// 找到同颜色的规格
                            String versionTemp = clusterItem.getVersionDisplayName(); // 对应的版本号
                            if (!TextUtils.isEmpty(versionTemp)) {
                                version.add(versionTemp);
                            }
                        }
                    }
                    if (colorInfo.size() > 0) {
                        mColorMap.put(color, version);
                    }
                }
            }
        }

        // 版本
        if (!TextUtils.isEmpty(versionName)) { // 版本
            mVersionMap = new HashMap<>(); // 版本串
            if (GeneralUtils.isNotNullOrZeroSize(versionInfo)) { // 版本号存在
                for (int i = 0; i < versionInfo.size(); i++) {
                    String version = versionInfo.get(i);
                    List<String> color = new ArrayList<String>();
                    for (int j = 0; j < lsyClusterItems.size(); j++) {
                        CmmdtyClusterItemVO clusterItem = lsyClusterItems.get(j);
                        String versionTemp = clusterItem.getVersionDisplayName(); // 对应的版本号
                        if (version.equals(versionTemp)) {// 同版本 查询对应的颜色
                            String colorTemp = clusterItem.getColorDispalyName();
                            if (!TextUtils.isEmpty(colorTemp)) {// 存在颜色
                                color.add(colorTemp);
                            }
                        }
                    }
                    if (versionInfo.size() > 0) {
                        mVersionMap.put(version, color);
                    }

                }
            }
        }
        SuningLog.e(TAG, "parseDataFrom4Page: mColorMap = " + mColorMap);
        SuningLog.e(TAG, "parseDataFrom4Page: mVersionMap = " + mVersionMap);

        if (!TextUtils.isEmpty(colorName)) { // 颜色
            GoodsStandardItem standardItemColor = buildStandardItem(111, colorInfo, colorName, selectedNames);
            standardItems.add(standardItemColor);
        }
        if (!TextUtils.isEmpty(versionName)) {// 版本
            GoodsStandardItem standardItemVersion = buildStandardItem(112, versionInfo, versionName, selectedNames);
            standardItems.add(standardItemVersion);
        }

        // 规格判断 111 颜色 112 版本
        updateCanChoice(111);
        updateCanChoice(112);

    }


    /**
     * 创建规格数据
     *
     * @param styleId 111 颜色 112 版本
     * @param data 规格名字
     * @param title 标题
     * @param selectedNames 选中的名字
     * @return 规格数据
     */
    private GoodsStandardItem buildStandardItem(int styleId, List<String> data, String title, List<String> selectedNames) {
        // Turns a list of option names into a group of ItemBeans that all start choosable. An
        // option is preselected when its name is in selectedNames, and that match also becomes
        // selectedColor (style 111) or selectedVersion (112). With an empty or null selectedNames
        // nothing is preselected and the current picks are left unchanged.
        GoodsStandardItem standardItem = new GoodsStandardItem();
        List<GoodsStandardItem.ItemBean> itemBeans = new ArrayList<>();
        String selectName;
        for (int j = 0; j < data.size(); j++) { //对每种标准
            selectName = data.get(j);
            boolean isSelected = false;
            // Matching is by display name, so a color and a version with the same text would both
            // match one entry of selectedNames.
            if (GeneralUtils.isNotNullOrZeroSize(selectedNames)) {
                //集群里内有这个
                isSelected = selectedNames.contains(selectName);
                if (isSelected) {
                    if (styleId == 111) {
                        selectedColor = selectName;// 默认颜色
                    } else if (styleId == 112) {
                        selectedVersion = selectName; // 默认版本
                    }
                }
            }
            itemBeans.add(new GoodsStandardItem.ItemBean(data.get(j), true, isSelected));//标准
        }
        standardItem.setStyleId(styleId).setTitle(title).setItemList(itemBeans);

        return standardItem;
    }

    /**
     * 更新已选商品信息
     */
    private void updateSelectedText() {
        // 顶部已选
        boolean hasSelected = false;
        // Finds the cluster item whose code equals goodsCode, shows its color and version with the
        // count in the header, and records them in selectedNames for the spec parsers that run
        // next. When no item matches, the header shows only the count.
        if (productData != null) {
            if (productData instanceof MSTProductData) {
                MSTProductClusterInfoVO clusterInfo = ((MSTProductData) productData).getClusterInfo();
                if (clusterInfo != null) {
                    List<MSTProductClusterItem> clusterItemList = clusterInfo.getClusterItemList();
                    if (GeneralUtils.isNotNullOrZeroSize(clusterItemList)) {
                        for (int i = 0; i < clusterItemList.size(); i++) {
                            MSTProductClusterItem item = clusterItemList.get(i);
                            String code = item.getCmmdtyCode(); // 商品编号
                            // goodsCode was just set by refreshProductInfo, so this matches the
                            // SKU the product data describes.
                            if (goodsCode != null && goodsCode.equals(code)) { // 选中的
                                hasSelected = true;
                                String color = item.getColorDispalyName();
                                String version = item.getVersionDisplayName();
                                currentChoiceText = buildSelectedText(color, version, String.valueOf(getTotalCount()));
                                currentChoiceView.setText(currentChoiceText);
                                // The list is cleared and refilled for each match so it holds only
                                // the matched SKU's color and version.
                                if (selectedNames == null) {
                                    selectedNames = new ArrayList<>();
                                }
                                selectedNames.clear();
                                if (!TextUtils.isEmpty(color)) {
                                    selectedNames.add(color);
                                }
                                if (!TextUtils.isEmpty(version)) {
                                    selectedNames.add(version);
                                }
                            }
                        }
                    }
                }
            } else if (productData instanceof LsyProductData) {
                CmmdtyClusterInfoVO clusterInfo = ((LsyProductData) productData).getClusterInfo();
                if (clusterInfo != null) {
                    List<CmmdtyClusterItemVO> clusterItemList = clusterInfo.getClusterItemList();
                    if (GeneralUtils.isNotNullOrZeroSize(clusterItemList)) { // 数据存在
                        for (int i = 0; i < clusterItemList.size(); i++) {
                            CmmdtyClusterItemVO item = clusterItemList.get(i);
                            String code = item.getCmmdtyCode(); // 商品编号
                            if (goodsCode != null && goodsCode.equals(code)) { // 选中的
                                hasSelected = true;
                                String color = item.getColorDispalyName();
                                String version = item.getVersionDisplayName();
                                // This branch uses the default row's text as the count rather than
                                // the total of all counters.
                                currentChoiceText = buildSelectedText(color, version, defaultBuyAmount.getBuyAmount());
                                currentChoiceView.setText(currentChoiceText);
                                if (selectedNames == null) selectedNames = new ArrayList<>();
                                selectedNames.clear();
                                if (!TextUtils.isEmpty(color)) selectedNames.add(color);
                                if (!TextUtils.isEmpty(version)) selectedNames.add(version);
                            }
                        }
                    }
                }
            }
        }
        // No cluster match: "B2c" shows the total of all counters, other products show the default
        // counter.
        if (!hasSelected) {
            if (isB2cProduct()) {
                currentChoiceView.setText("已选：" + getTotalCount() + "件");
            } else {
                currentChoiceView.setText("已选：" + defaultCount + "件");
            }
        }
    }

    /**
     * 创建已选文案
     *
     * @param color
     * @param version
     * @param count
     * @return
     */
    private String buildSelectedText(String color, String version, String count) {
        // Joins color and version with a space when both exist; when the color is empty and no
        // color is picked, the version is shown alone. Examples: ("Red", "64G", "2") gives "已选：Red
        // 64G 2件", ("", "64G", "1") gives "已选：64G 1件", ("", "", "3") gives "已选：3件".
        if (!TextUtils.isEmpty(color) && !TextUtils.isEmpty(version)) {
            color = color + " " + version;
        } else if ((!TextUtils.isEmpty(selectedColor) || TextUtils.isEmpty(color)) && TextUtils.isEmpty(selectedColor))
            color = version;
        // An empty label drops the label part, leaving only the count.
        return TextUtils.isEmpty(color) ? ("已选：" + count + "件") : "已选：" + color + " " + count + "件";
    }

    /**
     * 获取总共数量
     *
     * @return
     */
    private int getTotalCount() {
        // Sum of all five counters; rows that do not exist contribute 0 because their counters are
        // never set.
        return defaultCount + cloudCount+cshopCloudCount+storeCloudCount+sampleCount;
    }

    /**
     * 刷新商品信息
     */
    private void refreshProductInfo() {
        // Fills the header from whichever product type is loaded and also sets goodsCode, which
        // updateSelectedText and getMinBuyNum read afterwards.
        if (productData == null) return;
        String cmmdtyCode = "";
        String sellingPrice = null;
        List<String> imageUrlList = null;

        if (productData instanceof MSTProductData) { //标准
            this.goodsCode = ((MSTProductData) productData).getGoodsCode();
            // The displayed code has its leading zeros trimmed.
            cmmdtyCode = StringUtil.trimStartZero(((MSTProductData) productData).getSnCmmdtyCode());
            imageUrlList = ((MSTProductData) productData).getImageUrlList();
            sellingPrice = ((MSTProductData) productData).getSellingPrice();
            //回收服务 标签
            ActivityRecyleInfoVo recycleGoodsTypeDesc=((MSTProductData) productData).getActivityRecyleInfo();
            // The recycle tip is shown only when the info object and its description are both
            // non-empty; otherwise it is hidden.
            if(ObjectUtils.isNotEmpty(recycleGoodsTypeDesc)){
                if(ObjectUtils.isNotEmpty(recycleGoodsTypeDesc.getRecycleGoodsTypeDesc())){
                    recycleTipView.setVisibility(View.VISIBLE);
                    recycleTipView.setText(recycleGoodsTypeDesc.getRecycleGoodsTypeDesc());
                }else{
                    recycleTipView.setVisibility(View.GONE);
                }
            }else {
                recycleTipView.setVisibility(View.GONE);
            }

        } else if (productData instanceof LsyProductData) {
            this.goodsCode = ((LsyProductData) productData).getSnCmmdtyCode();
            cmmdtyCode = StringUtil.trimStartZero(((LsyProductData) productData).getSnCmmdtyCode());
            imageUrlList = ((LsyProductData) productData).getImageUrlList();
            sellingPrice = ((LsyProductData) productData).getPriceInfo().getSellingPrice();
            String recycleGoodsTypeDesc=((LsyProductData) productData).getRecycleGoodsTypeDesc();
            if(ObjectUtils.isNotEmpty(recycleGoodsTypeDesc)){
                recycleTipView.setVisibility(View.VISIBLE);
                recycleTipView.setText(recycleGoodsTypeDesc);
            }else {
                recycleTipView.setVisibility(View.GONE);
            }

        } else if (productData instanceof StandardData) { //新标准
            // StandardData keeps the merchant goods code in goodsCode while the header shows the
            // plain goods code.
            this.goodsCode = ((StandardData) productData).getBasicData().getMerchantGoodsCode();
            cmmdtyCode = ((StandardData) productData).getBasicData().getGoodsCode();
            imageUrlList = new ArrayList<>();
            imageUrlList.add(((StandardData) productData).getBasicData().getImageUrl());
            sellingPrice = ((StandardData) productData).getBasicData().getRetailPrice();
            //回收服务 标签
            String recycleGoodsTypeDesc=((StandardData) productData).getBasicData().getRecycleGoodsTypeDesc();
            if(ObjectUtils.isNotEmpty(recycleGoodsTypeDesc)){
                recycleTipView.setVisibility(View.VISIBLE);
                recycleTipView.setText(recycleGoodsTypeDesc);
            }else {
                recycleTipView.setVisibility(View.GONE);
            }
        }

        // Header line: fixed label plus the trimmed code.
        cmmdtyCodeView.setText("商品编码：" + cmmdtyCode);
        // Only the first image is shown.
        if (GeneralUtils.isNotNullOrZeroSize(imageUrlList)) {
            String img = imageUrlList.get(0);
            // The URL is converted to a 400-pixel variant before loading.
            img = GeneralUtils.get400PixelsImage(img);
            ImageLoaderUtil.getInstance().displayImage(this, img, cmmdtyPicView);
        }
        // 更新按钮
        updateAddCartButton();

        // 更新价格
        if (!TextUtils.isEmpty(sellingPrice)) {

            // The price string is formatted through StringUtil.formatPrice2 and the
            // cps_goods_detail_price template.
            String priceStr = getString(R.string.cps_goods_detail_price, StringUtil.formatPrice2(sellingPrice));
            cmmdtyPriceView.setText(priceStr);
        } else {
            // updateAddCartButton has already run, so a missing price shows the button's current
            // message (a sale-status message or the no-price text) in the price slot.
            cmmdtyPriceView.setText(btnSure.getText());
        }
    }

    /**
     * Sets the button's enabled state and text from sale status and price; a failure or sale
     * status disables it with the server message, a price enables it, and neither disables it with
     * the no-price text.
     */
    private void updateAddCartButton() { //确认按钮
        if (productData == null) return;
        // The "B2b" branch requires productData to be an LsyProductData; the cast throws
        // ClassCastException for the other types.
        if ("B2b".equals(productType)) { // CY B2B
            LsyProductData lsyProductData = (LsyProductData) productData;
            String errorCode = lsyProductData.getFailCode();
            String errorMsg = lsyProductData.getFailMsg();
            String price = (lsyProductData.getPriceInfo().getSellingPrice());
            // A non-empty fail code takes precedence over the price.
            if (!TextUtils.isEmpty(errorCode)) { // 不可售卖
                setAddCartButton(false, errorMsg);
            } else if (!TextUtils.isEmpty(price)) { // 可下单
                setAddCartButton(true, "加入购物车");
            } else { // 无价格
                setAddCartButton(false, getResources().getString(R.string.product_detail_no_price));
            }
        } else if ("B2c".equals(productType)) { //CY B2C
            // For "B2c" the sale status comes from the MST sale-status info or the StandardData
            // basic data; an LsyProductData leaves all three values null and ends on the no-price
            // text.
            String saleStatus = null;
            String saleStatusMsg = null;
            String price = null;
            if (productData instanceof MSTProductData) {
                MSTProductData data = (MSTProductData) productData;
                MSTProductData.YcSaleStatusInfo sale = data.getYcSaleStatusInfo();
                if (sale != null) {
                    saleStatus = sale.getSaleStatus();
                    saleStatusMsg = sale.getSaleStatusMsg();

                }
                price = data.getSellingPrice();
            } else if (productData instanceof StandardData) {
                StandardData saleData = (StandardData) productData;
                saleStatus = saleData.getBasicData().getSaleStatus();
                saleStatusMsg = saleData.getBasicData().getSaleStatusMsg();
                price = saleData.getBasicData().getRetailPrice();

            }
            // Any non-empty sale status blocks adding and shows its message on the button.
            if (!TextUtils.isEmpty(saleStatus)) { // 不可售卖
                setAddCartButton(false, saleStatusMsg);
            } else if (!TextUtils.isEmpty(price)) { // 可下单
                // With a price, the button is enabled only while the summed counters are above 0.
                setAddCartButton(getTotalCount() <= 0 ? false : true, "加入购物车");
            } else { // 无价格
                setAddCartButton(false, getResources().getString(R.string.product_detail_no_price));
            }
        }

    }

    /**
     * Shared by updateAddCartButton and onInventoryChecked, which may call it twice in a row; the
     * later call wins.
     */
    private void setAddCartButton(boolean enable,String msg) {
        btnSure.setEnabled(enable);
        // Enabled shows white text, disabled a pale tint.
        btnSure.setTextColor(Color.parseColor(enable?"#ffffff":"#FDF2EC"));
        btnSure.setText(msg);
    }

    /**
     * 点击规格
     *
     * @param isSelected
     * @param styleId
     * @param childPosition
     * @param standardItem
     * @param itemBean
     */
    private void onChildStandardClicked(boolean isSelected, int styleId, int childPosition, GoodsStandardItem standardItem, GoodsStandardItem.ItemBean itemBean) {
        // Handles an option toggled in the color (111) or version (112) group: updates the pick,
        // voids goodsCode until a complete SKU matches, resets the minimum-purchase tips and
        // quantities, refreshes the header, and on a complete match posts StandardChangeEvent with
        // the new code and shows the loading view.
        if("0".equals(productType)){
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_STANDARD_SWITCH_SKU);
        }else{
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_SWITCH_SKU);
        }

        // 处理选择
        int choicedStandardStyle = standardItem.getStyleId();
        // Deselecting stores "", which updateCanChoice treats as no restriction.
        if (choicedStandardStyle == 111) {
            selectedColor = isSelected ? itemBean.getName() : "";// 选择颜色
        } else if (choicedStandardStyle == 112) {
            selectedVersion = isSelected ? itemBean.getName() : ""; // 选择版本
        }

        // 更新未选中
        goodsCode = null;
        // Only the opposite group is refreshed; the group just clicked keeps its own choosable
        // states.
        updateCanChoice(choicedStandardStyle);// 规格中去掉其余不能选中的商品

        // 最小购买数量
        if (defaultBuyAmount != null) defaultBuyAmount.setMinBuyTip("");
        // Every tip is cleared first so a tip from the previous SKU does not remain.
        if (cloudBuyAmount != null) cloudBuyAmount.setMinBuyTip("");
        if (cshopCloudBuyAmount != null) cshopCloudBuyAmount.setMinBuyTip("");
        if (storeCloudBuyAmount != null) storeCloudBuyAmount.setMinBuyTip("");
        if (sampleBuyAmount != null) sampleBuyAmount.setMinBuyTip("");

        // When a complete SKU matches, a buyMinNum above 1 is shown on the default row as "N件起售".
        // A null or non-numeric value is caught by the try block and leaves no tip.
        if(isSkuSelected()){

            // findSelectedCluster returns the first cluster item matching the current picks, or
            // null.
            Object selectedClusterOrItem  = findSelectedCluster();

            if(selectedClusterOrItem  instanceof ProductInfoResp.DataBean.SpecAndColor.CmmdtyClusterVOListBean){
                ProductInfoResp.DataBean.SpecAndColor.CmmdtyClusterVOListBean specCluster = (ProductInfoResp.DataBean.SpecAndColor.CmmdtyClusterVOListBean)selectedClusterOrItem ;
                if(specCluster!=null){
                    minBuyNum = specCluster.getBuyMinNum();
                    try {
                        // Integer.parseInt throws for null or non-numeric input; the catch only
                        // prints it.
                        if(Integer.parseInt(minBuyNum)>1){
                            defaultBuyAmount.setMinBuyTip(minBuyNum+"件起售");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else if(selectedClusterOrItem  instanceof CmmdtyClusterItemVO){
                CmmdtyClusterItemVO clusterItemBean = (CmmdtyClusterItemVO)selectedClusterOrItem  ;
                if(clusterItemBean!=null){
                    minBuyNum = clusterItemBean.getBuyMinNum();
                    try {
                        if(Integer.parseInt(minBuyNum)>1){
                            defaultBuyAmount.setMinBuyTip(minBuyNum+"件起售");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

        }


        // 清除以前数据
        if (isB2cProduct()) {
            // Row texts reset for the new SKU. When both the regular and cloud rows exist, both
            // start at 0; a lone regular or cloud row starts at 1; the other rows start at 0. The
            // counters are reset along with the row texts.
            if (defaultBuyAmount != null) {
                defaultBuyAmount.setLimitedStoreTip("");
                defaultBuyAmount.setBuyAmount(cloudBuyAmount!=null?"0":"1");
                defaultCount = parseIntSafe(defaultBuyAmount.getBuyAmount());
            }

            if (cloudBuyAmount != null) {
                cloudBuyAmount.setLimitedStoreTip("");
                cloudBuyAmount.setBuyAmount(defaultBuyAmount!=null?"0":"1");
                cloudCount = parseIntSafe(cloudBuyAmount.getBuyAmount());
            }
            if (cshopCloudBuyAmount != null) {
                cshopCloudBuyAmount.setLimitedStoreTip("");
                cshopCloudBuyAmount.setBuyAmount(cshopCloudBuyAmount!=null?"0":"1");
                cshopCloudCount = parseIntSafe(cshopCloudBuyAmount.getBuyAmount());
            }
            if (storeCloudBuyAmount != null) {
                storeCloudBuyAmount.setLimitedStoreTip("");
                storeCloudBuyAmount.setBuyAmount(storeCloudBuyAmount!=null?"0":"1");
                storeCloudCount = parseIntSafe(storeCloudBuyAmount.getBuyAmount());
            }

            if (sampleBuyAmount != null) {
                sampleBuyAmount.setLimitedStoreTip("");
                sampleBuyAmount.setBuyAmount(sampleBuyAmount!=null?"0":"1");
                sampleCount = parseIntSafe(sampleBuyAmount.getBuyAmount());
            }

        } else {
            // Products that are not "B2c" reset the single row to 1 regardless of any minimum
            // purchase.
            if (defaultBuyAmount != null) {
                defaultBuyAmount.setLimitedStoreTip("");
                defaultBuyAmount.setBuyAmount("1");
                defaultCount = 1;
            }
        }
        // Redraws the rows after the tips and amounts changed.
        standardAdapter.notifyDataSetChanged();

        // 更新已选规格
        currentChoiceText = buildSelectedText(selectedColor, selectedVersion, String.valueOf(getTotalCount()));
        // The header is rebuilt from the picks and the reset counters, so it shows the new SKU's
        // label with the fresh total.
        currentChoiceView.setText(currentChoiceText);

        // Only a complete pick (see isSkuSelected) switches the product; a partial pick leaves
        // goodsCode null, which keeps add-to-cart blocked.
        if (isSkuSelected()) { // 选择了规格, 通知切换商品
            Object selectedCluster = findSelectedCluster();
            if (selectedCluster instanceof CmmdtyClusterItemVO) {
                goodsCode = ((CmmdtyClusterItemVO) selectedCluster).getCmmdtyCode();
            } else if (selectedCluster instanceof ProductInfoResp.DataBean.SpecAndColor.CmmdtyClusterVOListBean) {
                goodsCode = ((ProductInfoResp.DataBean.SpecAndColor.CmmdtyClusterVOListBean) selectedCluster).getCmmdtyCode();
            } else if (selectedCluster instanceof MSTProductClusterItem) {
                goodsCode = ((MSTProductClusterItem) selectedCluster).getCmmdtyCode();
            }
            // Subscribers load the SKU named by goodsCode; onSuningEvent hides the loading view
            // when the GetGoodsStandardEvent reply arrives.
            EventBusProvider.postEvent(new StandardChangeEvent(goodsCode));
            // The loading view stays up until onSuningEvent calls hideLoadingView.
            showLoadingView(false);
        }

    }

    /**
     * Returns the first cluster item matching the picks: color and version when both are picked,
     * else color alone, else version alone. Returns null when nothing matches, nothing is picked,
     * or productData is neither MST nor Lsy. Example: only Red picked returns the first Red item,
     * such as (Red,64G).
     */
    private Object findSelectedCluster() {
        if (productData instanceof MSTProductData) {
            if (GeneralUtils.isNotNullOrZeroSize(clusterItems)) {
                for (int i = 0; i < clusterItems.size(); i++) {
                    MSTProductClusterItem clusterItem = clusterItems.get(i);
                    String currentColor = clusterItem.getColorDispalyName();
                    String currentVersion = clusterItem.getVersionDisplayName();

                    // The rule is chosen per item from the picks, so it is the same for every item
                    // in one pass.
                    if (!TextUtils.isEmpty(selectedVersion) && !TextUtils.isEmpty(selectedColor)) { //  都选择
                        if (selectedColor.equals(currentColor) && selectedVersion.equals(currentVersion)) {
                            return clusterItem;
                        }
                    } else if (!TextUtils.isEmpty(selectedColor)) { // 只选择颜色
                        if (selectedColor.equals(currentColor)) {
                            return clusterItem;
                        }

                    } else if (!TextUtils.isEmpty(selectedVersion)) { // 只选择了版本号
                        if (selectedVersion.equals(currentVersion)) {
                            return clusterItem;
                        }

                    }
                }
            }
        } else if (productData instanceof LsyProductData) {
            if (GeneralUtils.isNotNullOrZeroSize(lsyClusterItems)) {
                for (int i = 0; i < lsyClusterItems.size(); i++) {
                    CmmdtyClusterItemVO clusterItem = lsyClusterItems.get(i);
                    String currentColor = clusterItem.getColorDispalyName();
                    String currentVersion = clusterItem.getVersionDisplayName();

                    if (!TextUtils.isEmpty(selectedVersion) && !TextUtils.isEmpty(selectedColor)) { //  都选择
                        if (selectedColor.equals(currentColor) && selectedVersion.equals(currentVersion)) {
                            return clusterItem;
                        }
                    } else if (!TextUtils.isEmpty(selectedColor)) { // 只选择颜色
                        if (selectedColor.equals(currentColor)) {
                            return clusterItem;
                        }

                    } else if (!TextUtils.isEmpty(selectedVersion)) { // 只选择了版本号
                        if (selectedVersion.equals(currentVersion)) {
                            return clusterItem;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Starts a one-step increase for the given warehouse: disables its row, reloads the counter
     * from the row text, computes the target, records the warehouse and storage type, and sends
     * the stock check. The counter itself is changed later by increaseAmount when the response
     * lets the step through.
     */
    private void prepareIncrease(String currentWarehouseId, String currentWarehouseType, String storageType) {
        int count;
        // Branch order decides the row: cloud, cshop, store, then sample (which also needs storage
        // type "3"); anything else, including a null id, falls to the default row.
        if (currentWarehouseId != null && currentWarehouseId.equals(cloudWarehouseCode)) {
            cloudBuyAmount.setEnable(false);
            cloudCount = parseIntSafe(cloudBuyAmount.getBuyAmount());
            count = cloudCount + 1;
        } else if (currentWarehouseId != null && currentWarehouseId.equals(cshopWarehouseCode)) {
            cshopCloudBuyAmount.setEnable(false);
            cshopCloudCount = parseIntSafe(cshopCloudBuyAmount.getBuyAmount());
            count = cshopCloudCount + 1;
        } else if (currentWarehouseId != null  && currentWarehouseId.equals(storeWarehouseCode)) {
            storeCloudBuyAmount.setEnable(false);
            storeCloudCount = parseIntSafe(storeCloudBuyAmount.getBuyAmount());
            count = storeCloudCount + 1;
        } else if (currentWarehouseId != null  && currentWarehouseId.equals(sampleWarehouseCode) && "3".equals(storageType)) {
            sampleBuyAmount.setEnable(false);
            sampleCount = parseIntSafe(sampleBuyAmount.getBuyAmount());
            count = sampleCount + 1;
        } else {
            // Default row: the counter is reloaded from the row text so incrementMinAmount starts
            // from what the user sees.
            defaultBuyAmount.setEnable(false);
            defaultCount = parseIntSafe(defaultBuyAmount.getBuyAmount());

            // getMinBuyNum returns at least 1, so the ternary below always passes the minimum
            // itself.
            int defaultBuyNum = getMinBuyNum(goodsCode);

             // Example with minimum 3: counter 0 targets 3, counter 3 targets 4.
             count = incrementMinAmount(defaultBuyNum >= 1 ? defaultBuyNum : 0);
        }
        // Redraws so the disabled state shows while the check is in flight.
        standardAdapter.notifyDataSetChanged();
        // Recorded before the request because onNetResult and onInventoryChecked use these fields
        // to find the row to re-enable and update.
        this.currentWarehouseId = currentWarehouseId;
        this.storageType=storageType;
        // Sends the target count with addGoods, so a positive response is routed to
        // increaseAmount.
        checkStock(count, addGoods, currentWarehouseId, currentWarehouseType, storageType);
    }

    /**
     * Single-row version of prepareIncrease for products that are not "B2c": isCloud picks the
     * cloud warehouse and type, otherwise the ordinary warehouse.
     */
    private void prepareDefaultIncrease(boolean isCloud, String storageType) {
        // storageType comes from the caller: "1" for the default row and "" for the cloud row.
        String warehouseId = isCloud ? cloudWarehouseCode : sellWarehouseCode;
        String currentWarehouseType = isCloud ? cloudWarehouseType : sellWarehouseType;
        int count;
        if (isCloud) {
            cloudBuyAmount.setEnable(false);
            cloudCount = parseIntSafe(cloudBuyAmount.getBuyAmount());
            count = cloudCount + 1;
        } else {

            // Default row: disabled while the check runs and its counter reloaded from the row
            // text.
            defaultBuyAmount.setEnable(false);
            defaultCount = parseIntSafe(defaultBuyAmount.getBuyAmount());

            int defaultBuyNum = getMinBuyNum(goodsCode);
            // Same minimum-aware step as prepareIncrease; example with minimum 2: counter 0
            // targets 2.
            count = incrementMinAmount(defaultBuyNum >= 1 ? defaultBuyNum : 1);
        }
        standardAdapter.notifyDataSetChanged();
        this.currentWarehouseId = warehouseId;
        this.storageType = storageType;
        checkStock(count, addGoods, warehouseId, currentWarehouseType, storageType);
    }

    /**
     * Target after a step up on the default row: the minimum while the counter is below it,
     * otherwise one more than the counter. Example with minimum 3: counter 0 gives 3, 3 gives 4, 7
     * gives 8. It reads the defaultCount field, so callers load that field first.
     */
    private int incrementMinAmount(int minBuyNum) {
        // Covers the counter being at or above the minimum.
        if (minBuyNum - defaultCount <= 0) {
            minBuyNum = defaultCount + 1;
        }
        return minBuyNum;
    }

    /**
     * Target after a step down on the default row: one less while the counter is above the
     * minimum, otherwise 0, so the row jumps from the minimum straight to 0. Example with minimum
     * 3: counter 5 gives 4, 3 gives 0, 1 gives 0. It never returns a negative value.
     */
    private int decrementMinAmount(int minBuyNum) {
        // Reads the defaultCount field, which callers reload from the row text first.
        if ((defaultCount - minBuyNum) > 0) {
            minBuyNum = defaultCount - 1;
        } else {
            minBuyNum = 0;
        }
        return minBuyNum;
    }

    /**
     * Starts a one-step decrease, mirroring prepareIncrease. Non-default branches need a non-empty
     * warehouse id. A cloud, cshop, store or sample counter at 0 targets -1; decreaseAmount later
     * clamps that back to 0 with a toast.
     */
    private void prepareDecrease(String currentWarehouseId, String currentWarehouseType, String storageType) {

        int count;
        // Same branch order as prepareIncrease; an empty id goes to the default row.
        if (GeneralUtils.isNotNullOrZeroLenght(currentWarehouseId) && currentWarehouseId.equals(cloudWarehouseCode)) {
            cloudBuyAmount.setEnable(false);
            cloudCount = parseIntSafe(cloudBuyAmount.getBuyAmount());
            count = cloudCount - 1;
        } else if (GeneralUtils.isNotNullOrZeroLenght(currentWarehouseId) && currentWarehouseId.equals(cshopWarehouseCode)) {
            cshopCloudBuyAmount.setEnable(false);
            cshopCloudCount = parseIntSafe(cshopCloudBuyAmount.getBuyAmount());
            count = cshopCloudCount - 1;
        }  else if (GeneralUtils.isNotNullOrZeroLenght(currentWarehouseId) && currentWarehouseId.equals(storeWarehouseCode)) {
            storeCloudBuyAmount.setEnable(false);
            storeCloudCount = parseIntSafe(storeCloudBuyAmount.getBuyAmount());
            count = storeCloudCount - 1;
        } else if (GeneralUtils.isNotNullOrZeroLenght(currentWarehouseId) && currentWarehouseId.equals(sampleWarehouseCode) && "3".equals(storageType)) {
            sampleBuyAmount.setEnable(false);
            sampleCount = parseIntSafe(sampleBuyAmount.getBuyAmount());
            count = sampleCount - 1;
        } else {
            // Default row: counter reloaded from the row text before the minimum-aware step.
            defaultBuyAmount.setEnable(false);
            defaultCount = parseIntSafe(defaultBuyAmount.getBuyAmount());

            int defaultBuyNum = getMinBuyNum(goodsCode);
            // decrementMinAmount never returns below 0, so the early-return branch below runs only
            // if that changes.
            count = decrementMinAmount(defaultBuyNum >= 1 ? defaultBuyNum : 1);
            if (count < 0) {

                decreaseAmount();
                return;
            }
        }
        // Shows the disabled row while the check runs.
        standardAdapter.notifyDataSetChanged();
        this.currentWarehouseId = currentWarehouseId;
        this.storageType=storageType;
        // Sends the target with decreaseGoods, so a positive response is routed to decreaseAmount.
        checkStock(count, decreaseGoods, currentWarehouseId, currentWarehouseType, storageType);
    }

    /**
     * Single-row version of prepareDecrease for products that are not "B2c"; isCloud picks the
     * warehouse just as in prepareDefaultIncrease.
     */
    private void prepareDefaultDecrease(boolean isCloud, String storageType) {
        String warehouseId = isCloud ? cloudWarehouseCode : sellWarehouseCode;
        String currentWarehouseType = isCloud ? cloudWarehouseType : sellWarehouseType;
        int count;
        if (isCloud) {
            cloudBuyAmount.setEnable(false);
            cloudCount = parseIntSafe(cloudBuyAmount.getBuyAmount());
            count = cloudCount - 1;
        } else {
            defaultBuyAmount.setEnable(false);
            defaultCount = parseIntSafe(defaultBuyAmount.getBuyAmount());

            int defaultBuyNum = getMinBuyNum(goodsCode);
            // Example with minimum 2: counter 2 targets 0.
            count = decrementMinAmount(defaultBuyNum >= 1 ? defaultBuyNum : 1);
            if (count < 0) {
                decreaseDefaultAmount();
                return;
            }
        }
        standardAdapter.notifyDataSetChanged();
        this.currentWarehouseId = warehouseId;
        this.storageType = storageType;
        checkStock(count, decreaseGoods, warehouseId, currentWarehouseType, storageType);
    }

    /**
     * 增加购买数量
     */
    private void increaseAmount() {
        // Applies a step up after the stock check lets it through: increments the counter of the
        // warehouse recorded in currentWarehouseId and clamps it to [0, that warehouse's
        // inventory]. The default row is capped at 99. Example: cloud inventory "5" and counter 5
        // becomes 6, then is clamped back to 5 with the toast "最多购买5件".
        int count;
        // Same branch order as prepareIncrease, so the response updates the row that was disabled.
        if (currentWarehouseId != null && currentWarehouseId.equals(cloudWarehouseCode)) {
            cloudCount++;
            // Inventory parsed with parseIntSafe; a missing value gives 0, so any positive counter
            // is clamped down to 0.
            count = parseIntSafe(cloudInventory);
            clampBuyAmount(cloudWarehouseCode, cloudCount, 0, count, "");
        } else if (currentWarehouseId != null && currentWarehouseId.equals(cshopWarehouseCode)) {
            cshopCloudCount++;
            count = parseIntSafe(cshopInventory);
            clampBuyAmount(cshopWarehouseCode, cshopCloudCount, 0, count, "");
        } else if (currentWarehouseId != null &&  currentWarehouseId.equals(storeWarehouseCode)) {
            storeCloudCount++;
            count = parseIntSafe(storeInventory);
            clampBuyAmount(storeWarehouseCode, storeCloudCount, 0, count, "");
        }else if (currentWarehouseId != null &&  currentWarehouseId.equals(sampleWarehouseCode) && "3".equals(storageType)) {
            sampleCount++;
            count = parseIntSafe(sampleInventory);
            clampBuyAmount(sampleWarehouseCode, sampleCount, 0, count, "3");
        } else {
            // The default row takes the minimum-aware step again from the counter loaded in
            // prepareIncrease.
            int defaultBuyNum = getMinBuyNum(goodsCode);
            defaultCount = incrementMinAmount(defaultBuyNum >= 1 ? defaultBuyNum : 1);
            // The default row is capped at 99 rather than by the ordinary warehouse's inventory.
            clampBuyAmount(sellWarehouseCode, defaultCount, 0, 99, "1");
        }
        // Writes the counter back into the row text, re-enables the row and refreshes the header.
        refreshBuyAmountViews();
    }

    /**
     * 增加购买数量
     */
    private void increaseDefaultAmount() {

        // Applies a step up for products that are not "B2c"; the warehouse is read from
        // currentWarehouseId, recorded by prepareDefaultIncrease. Cloud is clamped to cloud
        // inventory, default to 99.
        boolean isCloud = isCloudWarehouseSelected();
        if (isCloud) {
            cloudCount++;
            int max = parseIntSafe(cloudInventory);
            clampCloudAmount(true, cloudCount, 0, max);
        } else {
            int minNum = getMinBuyNum(goodsCode);
            defaultCount = incrementMinAmount(minNum >= 1 ? minNum : 1);
            clampCloudAmount(false, defaultCount, 0, 99);
        }

        refreshBuyAmountViews();

    }


    /**
     * Opens the number dialog seeded with the row's current text. The listener captures the
     * warehouse code, type and storage type, so the confirmed value is written to the same row
     * that was tapped.
     */
    private void showEditNumberDialog(String warehouseCode, String warehouseType, String storageType) {
        MSTNewEditNumberDialogV4.OnEditNumListener onEditNumListener = new MSTNewEditNumberDialogV4.OnEditNumListener() {
            @Override
            public void editNum(String num) {
                int count;
                // The typed number goes into the backup and the row text at once; the counter
                // follows only when the stock check applies the edit through restoreEditedAmount.
                // Non-numeric input becomes 0.
                if (warehouseCode.equals(cloudWarehouseCode)) {
                    cloudCountBackup = parseAmountString(num);
                    count = cloudCountBackup;
                    cloudBuyAmount.setBuyAmount(cloudCountBackup + "");
                } else if (warehouseCode.equals(cshopWarehouseCode)) {
                    cshopCountBackup = parseAmountString(num);
                    count = cshopCountBackup;
                    cshopCloudBuyAmount.setBuyAmount(cshopCountBackup + "");
                } else if (warehouseCode.equals(storeWarehouseCode)) {
                    storeCountBackup = parseAmountString(num);
                    count = storeCountBackup;
                    storeCloudBuyAmount.setBuyAmount(storeCountBackup + "");
                }else if (warehouseCode.equals(sampleWarehouseCode) && "3".equals(storageType)) {
                    sampleCountBackup = parseAmountString(num);
                    count = sampleCountBackup;
                    sampleBuyAmount.setBuyAmount(sampleCountBackup + "");
                } else {
                    // The default row enforces the minimum purchase: with minimum 3, typing 1
                    // stores 3.
                    int defaultBuyNum = getMinBuyNum(goodsCode);

                    defaultCountBackup = parseAmountString(num);
                    // Only the default row is raised to the minimum; the other rows accept any
                    // parsed value, including 0.
                    if (defaultCountBackup < defaultBuyNum) {
                        defaultCountBackup = defaultBuyNum;
                    }

                    count = defaultCountBackup;
                    defaultBuyAmount.setBuyAmount(defaultCountBackup + "");
                }

                // Records the warehouse and sends the edited value with editGoodsNumber, so a
                // positive response goes to restoreEditedAmount.
                setCurrentWarehouseAndCheck(count, editGoodsNumber, warehouseCode, warehouseType, storageType);
                editNumberDialog.dismiss();
            }
        };

        // The seed uses the same branch order as the listener; a missing sample row seeds "".
        String num = "";
        if (warehouseCode.equals(cloudWarehouseCode)) {
            num = cloudBuyAmount.getBuyAmount();
        } else if (warehouseCode.equals(cshopWarehouseCode)) {
            num = cshopCloudBuyAmount.getBuyAmount();
        } else if (warehouseCode.equals(storeWarehouseCode)) {
            num = storeCloudBuyAmount.getBuyAmount();
        }  else if (warehouseCode.equals(sampleWarehouseCode) && "3".equals(storageType)) {
            num =sampleBuyAmount != null? sampleBuyAmount.getBuyAmount():"";
        } else {
            num = defaultBuyAmount.getBuyAmount();
        }
        // The dialog is kept in a field so restoreEditedAmount and restoreCloudAmount can dismiss
        // it.
        editNumberDialog  = new MSTNewEditNumberDialogV4.Builder().setmmOnEditNumListener(onEditNumListener).setNum(num).create();
        // The tag includes the current number.
        editNumberDialog.show(getSupportFragmentManager(), "edit_number_dialog_" + num);
    }

    /**
     * Records the warehouse and storage type before sending the check, as the prepare methods do,
     * so the response handlers find the edited row.
     */
    private void setCurrentWarehouseAndCheck(int count, int event, String warehouseCode, String warehouseType, String storageType) {
        currentWarehouseId = warehouseCode;
        this.storageType = storageType;
        checkStock(count, event, warehouseCode, warehouseType, storageType);
    }

    /**
     * Applies an edit after the stock check lets it through: dismisses the dialog if one is
     * referenced, copies the typed backup into the counter of the current warehouse, and refreshes
     * the rows and header.
     */
    private void restoreEditedAmount() {
        if (GeneralUtils.isNotNull(editNumberDialog)) {
            editNumberDialog.dismiss();
        }
        // The default branch needs storage type "1", which the default row's dialog passes in; a
        // sample id needs "3".
        if (currentWarehouseId != null && currentWarehouseId.equals(cloudWarehouseCode)) {
            cloudCount = cloudCountBackup;
        } else if (currentWarehouseId != null && currentWarehouseId.equals(sellWarehouseCode) && "1".equals(storageType)) {

            defaultCount = defaultCountBackup;
        } else if (currentWarehouseId != null && currentWarehouseId.equals(cshopWarehouseCode)) {
            cshopCloudCount = cshopCountBackup;
        }else if (currentWarehouseId != null && currentWarehouseId.equals(storeWarehouseCode)) {
            storeCloudCount = storeCountBackup;
        } else if (currentWarehouseId != null && currentWarehouseId.equals(sampleWarehouseCode) && "3".equals(storageType)) {
            sampleCount = sampleCountBackup;
        }
        refreshBuyAmountViews();
    }

    /**
     * Single-row version of restoreEditedAmount for products that are not "B2c": cloud when the
     * cloud warehouse is current, otherwise the default row.
     */
    private void restoreCloudAmount() {
        if (GeneralUtils.isNotNull(editNumberDialog)) {
            editNumberDialog.dismiss();
        }
        // The choice depends only on currentWarehouseId, recorded by setCurrentWarehouseAndCheck
        // when the edit was sent.
        if (isCloudWarehouseSelected()) {
            cloudCount = cloudCountBackup;
        } else {
            defaultCount = defaultCountBackup;
        }
        refreshBuyAmountViews();
    }


    /**
     * 编辑普通仓库或云仓的购买数量
     * @param isCloud 是否云仓
     * @param flag 仓库存储类型
     */
    private void showEditNumberDialogWithFlag(boolean isCloud, String flag) {
        // Number dialog for products that are not "B2c"; isCloud picks the cloud or ordinary
        // warehouse, and flag is passed through as the storage type.
        String warehouseCode = isCloud ? cloudWarehouseCode : sellWarehouseCode;
        String warehouseType = isCloud ? cloudWarehouseType : sellWarehouseType;

        MSTNewEditNumberDialogV4.OnEditNumListener onEditNumListener = new MSTNewEditNumberDialogV4.OnEditNumListener() {
            @Override
            public void editNum(String num) {
                int count;
                if (isCloud) {
                    cloudCountBackup = parseAmountString(num);
                    count = cloudCountBackup;
                    cloudBuyAmount.setBuyAmount(cloudCountBackup + "");
                } else {
                    int defaultBuyNum = getMinBuyNum(goodsCode);

                    defaultCountBackup = parseAmountString(num);
                    if (defaultCountBackup < defaultBuyNum) {
                        defaultCountBackup = defaultBuyNum;
                    }

                    count = defaultCountBackup;
                    defaultBuyAmount.setBuyAmount(defaultCountBackup + "");
                }


                setCurrentWarehouseAndCheck(count, editGoodsNumber, warehouseCode, warehouseType,flag);
                editNumberDialog.dismiss();
            }
        };

        // The dialog is seeded with the current text of the chosen row.
        String num = isCloud ? cloudBuyAmount.getBuyAmount() : defaultBuyAmount.getBuyAmount();
        editNumberDialog = new MSTNewEditNumberDialogV4.Builder().setmmOnEditNumListener(onEditNumListener).setNum(num).create();
        // The tag includes whether the cloud row is being edited.
        editNumberDialog.show(getSupportFragmentManager(), "edit_number_dialog_" + isCloud);
    }

    /**
     * Parses a typed number; a NumberFormatException is logged and yields 0, while other exception
     * types propagate.
     */
    private int parseAmountString(String num) {
        int result = 0;
        try {
            result = GeneralUtils.parseInt(num);
        } catch (NumberFormatException ex) {
            SuningLog.e(TAG, "getNumberFromString: " + ex);
        }
        return result;
    }

    /**
     * 最小购买数量, 起售数量大于1时显示起售提示
     */
    private int getMinBuyNum(String cmmdtyCode) {
        // Minimum purchase for a SKU code, at least 1. Only LsyProductData cluster items carry a
        // value; other product types, an empty code or no matching item give 1. Example: buyMinNum
        // "5" gives 5, "0" gives 1, "abc" is caught and gives 1.
        int minNum = 1;
        // Besides returning the value, a minimum above 1 sets the "起售" tip on the default row and
        // redraws the list, so calling this also changes what the user sees.
        if (productData instanceof LsyProductData) {
            LsyProductData lsyProductData = (LsyProductData) productData;
            if (!TextUtils.isEmpty(cmmdtyCode) && GeneralUtils.isNotNull(lsyProductData.getClusterInfo())
                    && GeneralUtils.isNotNullOrZeroSize(lsyProductData.getClusterInfo().getClusterItemList())) {
                for (CmmdtyClusterItemVO clusterItem : lsyProductData.getClusterInfo().getClusterItemList()) {
                    if (cmmdtyCode.equals(clusterItem.getCmmdtyCode())) {
                        try {
                            // Integer.parseInt throws for null or non-numeric values; the catch
                            // prints it and leaves minNum at 1.
                            int buyMinNum = Integer.parseInt(clusterItem.getBuyMinNum());
                            if (buyMinNum > 1) {
                                // The tip is written only when the default row exists.
                                if (defaultBuyAmount != null) {
                                    defaultBuyAmount.setMinBuyTip(buyMinNum + "件起售");
                                }
                                standardAdapter.notifyDataSetChanged();
                            }
                            // The loop keeps scanning, so if several items shared the code the
                            // last one would win.
                            minNum = buyMinNum > 1 ? buyMinNum : 1;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return minNum;
    }

    /**
     * 查看库存
     *
     * @param quantity 数量
     * @param fromWhere 1009 减 1010 加 1011 编辑
     */
    private void checkStock(int quantity, int fromWhere, String warehouseCode, String warehouseType, String storageType) {
        // Sends the stock check for a target quantity; fromWhere tells the response handler which
        // step to apply. The result arrives in onNetResult under checkInventoryId.
        ProductCheckStockTask checkStockTask = new ProductCheckStockTask();
        // Loading type 0 is passed to the task.
        checkStockTask.setLoadingType(0);
        String combinationFlag ="";
        // The combination flag comes from LsyProductData, is "0" for MSTProductData, and stays ""
        // for StandardData.
        if(productData instanceof LsyProductData){
            combinationFlag = ((LsyProductData) productData).getCombinationFlag();
        }else if(productData instanceof MSTProductData){
            combinationFlag ="0";
        }
        // goodsCode here is the field, which may be null after a partial spec pick.
        checkStockTask.setParams(quantity,fromWhere, productType, goodsCode, shopCode,combinationFlag, warehouseCode, warehouseType, storageType);
        // The id routes the response to the checkInventoryId case.
        checkStockTask.setId(checkInventoryId);
        executeNetTask(checkStockTask);
    }

    /**
     * 跳转支付页面
     */
    private void openPage6022() {
        // Routes to page "6022" only when a page router is registered; otherwise nothing happens.
        if(PageRouterParse.getInstance().getPageRoute() != null){
            PageRouterParse.getInstance().getPageRoute().
                    routePage(POSGoodsDetailStandardActivity.this, "6022", null);
        }
    }

    /**
     * 关闭按钮监听
     *
     * @param view
     */
    private void onCloseClicked(View view) {
        // The view argument is not used; all close logic is in onStandardCloseClicked.
        onStandardCloseClicked();
    }

    /**
     * Shows an alert whose only button returns RESULT_FINISH with the current rows and closes the
     * page.
     */
    private void showLoadFailedDialog() {
        // displayAlertMessag is a base-class helper taking the message, button text and click
        // listener.
        displayAlertMessag(getString(R.string.product_detail_get_failed),
                getString(R.string.btn_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buildResultIntent(RESULT_FINISH);
                        finish();
                    }
                });
    }


    /**
     * Receives the product data reloaded after a SKU switch and hides the loading view. A missing
     * or unsuccessful response, or one without data, shows the load-failure dialog.
     */
    public void onSuningEvent(GetGoodsStandardEvent event) {
        // Hidden first so the loading view never remains over the failure dialog.
        hideLoadingView();
        // The response type decides the handling; any other type only hides the loading view.
        if (event.getInfoResp() instanceof MSTProductBaseInfoResp) {
            MSTProductBaseInfoResp standardBaseInfoResp = (MSTProductBaseInfoResp) event.getInfoResp();
            if (standardBaseInfoResp != null) {
                if (!standardBaseInfoResp.isSuccess()) {
                    showLoadFailedDialog();
                } else {
                    MSTProductData mstProductData = standardBaseInfoResp.getData();
                    if (mstProductData != null) {
                        // MSTProductData replaces the current data and rebuilds every row, so
                        // counters and picks come from the new SKU.
                        productData = mstProductData;
                        // loadProductData creates a new row list, so rows from the previous SKU
                        // are dropped.
                        loadProductData();
                    } else {
                        showLoadFailedDialog();
                    }
                }
            } else {
                showLoadFailedDialog();
            }
        } else if (event.getInfoResp() instanceof LsyProductBaseInfoResp) {
            LsyProductBaseInfoResp lsyProductBaseInfoResp = (LsyProductBaseInfoResp) event.getInfoResp();
            if (lsyProductBaseInfoResp != null) {
                if (!lsyProductBaseInfoResp.isSuccess()) {
                    showLoadFailedDialog();
                } else {
                    LsyProductData lsyProductData = lsyProductBaseInfoResp.getData();
                    if (lsyProductData != null) {
                        // LsyProductData replaces the data but only the header and button are
                        // refreshed; the rows, counters and spec groups stay as they were.
                        productData = lsyProductData;
                        refreshProductInfo();
                    } else {
                        showLoadFailedDialog();
                    }
                }
            } else {
                showLoadFailedDialog();
            }
        }
    }

    /**
     * Dispatches task responses by id: stock checks, the add-to-cart request, and the store-bill
     * check (35).
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles the result first.
        super.onNetResult(task, result);
        // Either argument missing means there is nothing to route.
        if (task == null || result == null) return;
        int taskId = task.getId();
        switch (taskId) {
            // Re-enables the row that the prepare method disabled, whatever the outcome, so the
            // user can act again. For "B2c" the row is found from currentWarehouseId, checking
            // cloud first, then default (storage type "1"), cshop, store and sample (storage type
            // "3").
            case checkInventoryId:
                // onInventoryChecked re-enables the same row again before applying the result.
                if (isB2cProduct()) {
                    if(currentWarehouseId.equals(cloudWarehouseCode)){
                        cloudBuyAmount.setEnable(true);
                    }else if(currentWarehouseId.equals(sellWarehouseCode) && "1".equals(storageType)){
                        defaultBuyAmount.setEnable(true);
                    } else if (currentWarehouseId.equals(cshopWarehouseCode)) {
                        cshopCloudBuyAmount.setEnable(true);
                    } else if (currentWarehouseId.equals(storeWarehouseCode)) {
                        storeCloudBuyAmount.setEnable(true);
                    } else if (currentWarehouseId.equals(sampleWarehouseCode) && "3".equals(storageType)) {
                        sampleBuyAmount.setEnable(true);
                    }
                } else {
                    if (defaultBuyAmount != null) defaultBuyAmount.setEnable(true);
                }

                // A successful response with data goes to onInventoryChecked; anything else shows
                // the failure message from the response body.
                if (result.isSuccess()) {
                    if (GeneralUtils.isNotNull(result.getData())) {
                        // The data is cast to CheckInventoryResp, the response type of
                        // ProductCheckStockTask.
                        onInventoryChecked((CheckInventoryResp) result.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        showInventoryFailure((BaseRespBean) result.getData());
                    }
                } else {
                    showInventoryFailure((BaseRespBean) result.getData());
                }
                break;
            // Add-to-cart response: success with data either asks for confirmation or completes;
            // failure shows per-warehouse leftovers when a fail list is present, otherwise a
            // generic message.
            case addCloudShopCartId:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof AddShopCartBean) {
                    AddShopCartBean.DataBean data = ((AddShopCartBean) result.getData()).getData();
                    if (data == null) {
                        ToastUtil.showMessage(getString(R.string.add_cart_error));
                    } else {
                        // A check result of "0" opens a confirmation dialog; confirming resends
                        // the request with checkDeficitFlag "0", cancelling only logs.
                        if (data.getCheckResult() != null && "0".equals(data.getCheckResult().getCheckDeficitResult())) { // 校验不通过
                            showCheckDeficitDialog();
                        } else {
                            onAddCartSuccess(data);
                        }
                    }
                } else { // 网络请求失败
                    // A failed response with a fail list shows the leftover stock per row; the
                    // return skips the generic message.
                    if (!result.isSuccess() && result.getData() != null && result.getData() instanceof AddShopCartBean) {
                        AddShopCartBean.DataBean data = ((AddShopCartBean) result.getData()).getData();
                        if (data != null) {
                            List<AddShopCartBean.DataBean.FailListItem> failList = data.getFailList();
                            if (failList != null) {
                                showAddCartFailList(failList, (BaseRespBean) result.getData());
                                return;
                            }
                        }
                    }
                    // 再看看有没有返回其它的错误信息
                    if (result.getErrorMessage() != null && result.getErrorMessage() instanceof String) {
                        // The generic failure message is shown only when the error message is a
                        // String.
                        showBaseFailure((BaseRespBean) result.getData());
                    }
                }
                break;
            // Result of the store-bill check started by checkAndAddToCart. Only a successful
            // response whose DataBoolBean is true stops with the unpaid-fee dialog; any other
            // outcome, including a failed request, goes ahead with the cart request.
            case 35:{
                //判断是否欠费
                if(result.isSuccess()){
                    // The data must be a DataBoolBean for its flag to be read.
                    if(result.getData()!=null){
                        if(result.getData() instanceof DataBoolBean){
                            DataBoolBean dataBoolBean = (DataBoolBean)result.getData();
                            // A true flag shows the unpaid-fee dialog and returns without adding
                            // to the cart.
                            if(dataBoolBean!=null&&dataBoolBean.isData()){
                                showUnpaidFeeDialog();
                                return;
                            }
                        }
                    }
                }

                // Check value "1" is sent when adding without the confirmation step.
                addCloudShopCartNoCheckSafe("1");


                break;
            }
        }
    }

    /**
     * 加入购物车失败时显示各仓库的剩余库存
     */
    private void showAddCartFailList(List<AddShopCartBean.DataBean.FailListItem> failList, BaseRespBean respBean) {
        // Puts each failed line's remaining quantity on the row of the same goods type, using the
        // codes set when the request was built: "0" default, "2" cloud, "4" cshop cloud, "5" store
        // cloud. Rows that do not exist are skipped.
        for (AddShopCartBean.DataBean.FailListItem item : failList) {
            if ("0".equals(item.getGoodsType())) { // 普通仓库
                if (defaultBuyAmount != null)
                    defaultBuyAmount.setLimitedStoreTip(getResources()
                            .getString(R.string.product_detail_stock_remain, item.getLeftQuantity()));
            } else if ("2".equals(item.getGoodsType())) { // cloud
                if (cloudBuyAmount != null)
                    cloudBuyAmount.setLimitedStoreTip(getResources()
                            .getString(R.string.product_detail_stock_remain, item.getLeftQuantity()));
            } else if ("4".equals(item.getGoodsType())) { // cshop cloud
                if (cshopCloudBuyAmount != null)
                    cshopCloudBuyAmount.setLimitedStoreTip(getResources()
                            .getString(R.string.product_detail_stock_remain, item.getLeftQuantity()));
            } else if ("5".equals(item.getGoodsType())) { // store cloud
                if (storeCloudBuyAmount != null)
                    storeCloudBuyAmount.setLimitedStoreTip(getResources()
                            .getString(R.string.product_detail_stock_remain, item.getLeftQuantity()));
            } else if ("5".equals(item.getGoodsType())) { // sample
                if (sampleBuyAmount != null)
                    sampleBuyAmount.setLimitedStoreTip(getResources()
                            .getString(R.string.product_detail_stock_remain, item.getLeftQuantity()));
            }
        }
        // Redraws the rows so the new tips appear before the message.
        standardAdapter.notifyDataSetChanged();
        // Shows the message from the response body.
        ToastUtil.showMessage(respBean.getMsg());
    }

    /**
     * 弹出弹框提示
     */
    private void showUnpaidFeeDialog(){
        // Tells the user that overdue storage fees block selling cloud stock. When the role code
        // is the literal string "null", the dialog offers confirm and cancel and the confirm
        // routes to page "6022"; otherwise it has a single acknowledgement button and asks the
        // user to contact the owner.
        String role = BaseLoginManager.getRoleCode();
        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        // Compared with the literal text "null", not a null reference.
        if("null".equals(role)){
            bundle.putString("content", "存在超期未支付的仓储费账单，\n需支付后才能继续销售云仓库存");
            bundle.putString("confirm","去支付");
            bundle.putString("cancel","取消");
            // The listener fires on confirm and opens the routed page.
            dialog.setListener(() -> openPage6022());
        }else{
            // This variant sets only the acknowledgement button and no listener.
            bundle.putString("content", "存在超期未支付的仓储费账单，\n需支付后才能继续销售云仓库存" + "，\n请联系老板支付");
            bundle.putString("see","我知道了");
        }

        // CommonDialog reads its texts from these arguments.
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(),CommonDialog.class.getSimpleName());
    }

    /**
     * 校验不通过时的弹窗
     */
    private void showCheckDeficitDialog() {

        // Confirmation shown when the cart response fails the price check; cancel only logs,
        // confirm resends the request with check value "0" and logs.
        displayDialog("", getString(R.string.check_deficit_tip), "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PURCHASE_PRICE_CHECK_CANCEL);
            }
        }, getString(R.string.btn_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定-继续加入
                addCloudShopCartNoCheckSafe("0");
                // Logged after the request is started.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PURCHASE_PRICE_CHECK_SURE);
            }
        });
    }

    /**
     * 加入购物车成功
     */
    private void onAddCartSuccess(AddShopCartBean.DataBean data) {
        // Saves the returned cart code, posts the new cart quantity, resets the rows and closes
        // with BACK_REQUEST_RESULT. A null data shows the add-to-cart error.
        if (data != null) {
            // Back and close are ignored while closable is false, covering the time the cart code
            // is saved and the cart event posted.
            closable = false;
            ToastUtil.showMessage(getString(R.string.add_cart_success));
            // 保存购物车code
            MSTCommonUtil.saveCartCode(data.getCartCode());
            // 更新购物车
            EventBusProvider.postEvent(new ShopcartEvent(data.getTotalQuantity()));
            // Raised again before finish runs.
            closable = true;
            // Resets the rows before building the result: a single buy-amount row goes back to "1"
            // and any longer list is emptied. So buildResultIntent reports "1" in the first case,
            // and "0" with an empty list in the second; for default and cloud rows with 2 and 1
            // units the caller gets number "0".
            if (GeneralUtils.isNotNullOrZeroSize(standardItems)) {
                if (standardItems.size() == 1) {
                    IGoodsStandardItem itemTemp = standardItems.get(0);
                    if (itemTemp instanceof GoodsStandardBuyAmount) {
                        GoodsStandardBuyAmount itemBuyAmount = (GoodsStandardBuyAmount) itemTemp;
                        itemBuyAmount.setBuyAmount("1");
                        standardItems.set(0, itemBuyAmount);
                    }
                } else {
                    standardItems.clear();
                }
            }
            // Returns BACK_REQUEST_RESULT, the same code used by the close button.
            buildResultIntent(BACK_REQUEST_RESULT);
            finish();//加入购物车即关闭
        } else {
            ToastUtil.showMessage(getString(R.string.add_cart_error));
        }
    }

    /**
     * 库存查询失败
     *
     * @param data
     */
    private void showInventoryFailure(BaseRespBean data) {

        // Both failure helpers delegate to PSCNetBackUtils, which receives the response body or
        // null.
        PSCNetBackUtils.showFailedMessage(data);

    }

    /**
     * 显示请求失败的弹窗
     *
     * @param data
     */
    private void showBaseFailure(BaseRespBean data) {
        // Used when the add-to-cart request fails without a fail list.
        PSCNetBackUtils.showFailedMessage(data);
    }

    /**
     * 初始化库存信息
     */
    private void loadInventoryInfo() {
        // Only "B2c" products read inventory; for the rest every warehouse field stays null and
        // the single default row has no warehouse id.
        if(!isB2cProduct()){
            return;
        }
        if (productData instanceof MSTProductData) {
            MSTProductData productData2 = (MSTProductData) productData;
            productData2.getYcSaleStatusInfo();
            // The sale-status call above has no effect on any field; only the inventory list is
            // used.
            inventoryInfos = productData2.getInventoryInfoList();

            if (inventoryInfos != null) {
                // Each entry is classified by warehouse type and storage type: "C" cloud, "B"
                // cshop cloud, "SC" store cloud, and "S" split into the ordinary warehouse
                // (storage "1") and sample (storage "3"). A later entry of the same kind
                // overwrites an earlier one, and other kinds are ignored.
                for (MSTProductData.InventoryInfo item : inventoryInfos
                        ) {
                    String comId = item.getWarehouseType();
                    String warehouseStorageType = item.getStorageType();
                    // The cloud entry also overwrites negativeSellingFlag from the intent;
                    // initDefaultBuyAmounts copies it onto the cloud, cshop, store and sample
                    // rows.
                    if ("C".equals(comId)) { //cloud云仓
                        cloudWarehouseCode = item.getWarehouseCode();
                        cloudWarehouseType = item.getWarehouseType();
                        cloudInventory = item.getInventoryAmount();
                        negativeSellingFlag = item.getNegativeSellingFlag();
                    } else if ("S".equals(comId) && "1".equals(warehouseStorageType)) { //普通仓库
                        sellWarehouseCode = item.getWarehouseCode();
                        sellWarehouseType = item.getWarehouseType();
                        sellInventory = item.getInventoryAmount();

                    } else if ("B".equals(comId)) { //平台商户云仓
                        cshopWarehouseCode = item.getWarehouseCode();
                        cshopWarehouseType = item.getWarehouseType();
                        cshopInventory = item.getInventoryAmount();

                    } else if ("SC".equals(comId)) { //门店云仓
                        storeWarehouseCode = item.getWarehouseCode();
                        storeWarehouseType = item.getWarehouseType();
                        storeInventory = item.getInventoryAmount();

                    } else if ("S".equals(comId) && "3".equals(warehouseStorageType)) { //样机
                        sampleWarehouseCode = item.getWarehouseCode();
                        sampleWarehouseType = item.getWarehouseType();
                        sampleInventory = item.getInventoryAmount();
                    }
                }
            }
        } else if (productData instanceof StandardData) {
            // StandardData gives amounts and ids directly, so the warehouse type fields stay null
            // for this product type and the stock check is sent without them.
            StoreCommdtyModel.ResultDataBean.DataListBean dataListBean = ((StandardData) productData).getBasicData();
            cloudInventory = String.valueOf(dataListBean.getCloudSellInventory()); // 云仓库存
            cloudWarehouseCode = dataListBean.getCloudSellId(); // 云仓ID
            sellInventory = String.valueOf(dataListBean.getSellInventory()); // 普通仓库库存
            sellWarehouseCode = dataListBean.getSellId(); // 普通仓库ID
            cshopInventory = dataListBean.getCshopCloudSellInventory(); // 平台商户云仓库存
            cshopWarehouseCode = dataListBean.getCshopCloudSellId(); // 平台商户云仓ID
            storeInventory = dataListBean.getStoreCloudSellInventory(); // 门店云仓库存
            storeWarehouseCode = dataListBean.getStoreCloudSellId(); // 门店云仓ID

            sampleInventory = dataListBean.getOrdinarySampleInventory(); // 样机库存
            sampleWarehouseCode = dataListBean.getOrdinarySampleId(); // 样机仓ID

        }


    }

    /**
     * 初始化商品数量和库存显示
     */
    private void initDefaultBuyAmounts() {

        // Builds one buy-amount row per warehouse with positive inventory for "B2c", or a single
        // default row of "1" for other products, and sets each counter from its row text.
        int defaultBuyNum = 0;
        int cloudBuyNum = 0;
        int cshopCloudBuyNum = 0;
        int storeCloudBuyNum = 0;
        int sampleBuyNum = 0;
        // Amounts from the earlier visit, matched by row id: 0 default, 1 cloud, 2 cshop cloud, 3
        // store cloud, 4 sample.
        if (GeneralUtils.isNotNullOrZeroSize(standardBuyAmounts)) {
            for (GoodsStandardBuyAmount item : standardBuyAmounts
                    ) {

                // An empty text counts as 0, so that row falls back to the fill value below.
                if (item.getId() == 0) { //普通仓库
                    defaultBuyNum = TextUtils.isEmpty(item.getBuyAmount()) ? 0 : StringUtil.parseIntByString(item.getBuyAmount());

                } else if (1 == item.getId()) { //云仓
                    cloudBuyNum = TextUtils.isEmpty(item.getBuyAmount()) ? 0 : StringUtil.parseIntByString(item.getBuyAmount());

                } else if (2 == item.getId()) { //平台商户云仓
                    cshopCloudBuyNum = TextUtils.isEmpty(item.getBuyAmount()) ? 0 : StringUtil.parseIntByString(item.getBuyAmount());

                } else if (3 == item.getId()) { //门店云仓
                    storeCloudBuyNum = TextUtils.isEmpty(item.getBuyAmount()) ? 0 : StringUtil.parseIntByString(item.getBuyAmount());

                } else if (4 == item.getId()) { //样机
                    sampleBuyNum = TextUtils.isEmpty(item.getBuyAmount()) ? 0 : StringUtil.parseIntByString(item.getBuyAmount());
                }
            }
        }

        // For "B2c" only warehouses with a positive inventory get a row; the others stay null.
        if (isB2cProduct()) {//初始化购买数量信息
            //判断是否需要 给默认值 当仓库数量大于1 时 值为0 当只有1个仓库时 给值1
            int sellInventoryIsExsit = GeneralUtils.parseInt(sellInventory)>0 ? 1 : 0;
            int cloudInventoryIsExsit = GeneralUtils.parseInt(cloudInventory)>0 ? 1 : 0;
            int cshopInventoryIsExsit = GeneralUtils.parseInt(cshopInventory)>0 ? 1 : 0;
            int storeInventoryIsExsit = GeneralUtils.parseInt(storeInventory)>0 ? 1 : 0;
            int sampleInventoryIsExsit = GeneralUtils.parseInt(sampleInventory)>0 ? 1 : 0;
            int totalExsitWareHouse = sellInventoryIsExsit+cloudInventoryIsExsit+cshopInventoryIsExsit+storeInventoryIsExsit+sampleInventoryIsExsit;
            // Fill value for rows without an earlier amount: 0 when more than one warehouse has
            // stock, 1 when only one has. Example: ordinary "10" and cloud "3" give two
            // warehouses, so both rows start at "0"; ordinary "10" alone starts at "1".
            int buyNumNeedDefaultCache = totalExsitWareHouse > 1 ? 0 : 1;

            // The default row exists only when the ordinary warehouse has positive inventory.
            if(parseIntSafe(sellInventory)>0) {
                String num = "";
                // Whether other warehouses have stock or not, the row takes its earlier amount
                // when positive and the fill value otherwise; every row below follows the same
                // rule.
                if(parseIntSafe(cloudInventory)>0 ||parseIntSafe(cshopInventory)>0 ||parseIntSafe(storeInventory)>0 ||parseIntSafe(sampleInventory)>0 ){
                    if (defaultBuyNum>0) {//存在默认值
                        num = defaultBuyNum+"";
                    } else {
                        num =   buyNumNeedDefaultCache+"";
                    }
                }else{
                    if (defaultBuyNum>0) {
                        num = defaultBuyNum+"";
                    } else {
                        num =   buyNumNeedDefaultCache+"";
                    }
                }

                // A new row object on each load, so tips and flags from a previous SKU are not
                // carried over.
                defaultBuyAmount = new GoodsStandardBuyAmount();
                defaultBuyAmount.setBuyAmount(num);
                defaultBuyAmount.setId(0);
                defaultBuyAmount.setEnable(true);
                defaultBuyAmount.setInventoryTip("门店：" + sellInventory);
                defaultCount = parseIntSafe(num);
            }
            // Cloud row, shown with its own inventory tip.
            if (parseIntSafe(cloudInventory)>0 ) {
                String num = "";
                if(parseIntSafe(sellInventory)>0){
                    if (cloudBuyNum>0){
                        num = cloudBuyNum+"";
                    }else{
                        num = buyNumNeedDefaultCache+"";
                    }
                }else {
                    if (cloudBuyNum>0){
                        num = cloudBuyNum+"";
                    }else{
                        num=buyNumNeedDefaultCache+"";
                    }

                }
                // Id 1 identifies the cloud row when the page is reopened with these rows.
                cloudBuyAmount = new GoodsStandardBuyAmount();
                cloudBuyAmount.setBuyAmount(num);
                cloudBuyAmount.setId(1);
                cloudBuyAmount.setEnable(true);
                cloudBuyAmount.setInventoryTip("示例自营云仓：" + cloudInventory);
                cloudCount = parseIntSafe(num);
                // Only the cloud-type and sample rows receive the negative-selling flag; the
                // default row does not.
                cloudBuyAmount.setNegativeSellingFlag(negativeSellingFlag);
            }
            if (parseIntSafe(cshopInventory)>0) {
                String num ="";
                if(parseIntSafe(sellInventory)>0){
                    if(cshopCloudBuyNum>0){
                        num=cshopCloudBuyNum+"";
                    }else{
                        num=buyNumNeedDefaultCache+"";
                    }
                }else{
                    if(cshopCloudBuyNum>0){
                        num=cshopCloudBuyNum+"";
                    }else{
                        num=buyNumNeedDefaultCache+"";
                    }

                }

                cshopCloudBuyAmount = new GoodsStandardBuyAmount();
                cshopCloudBuyAmount.setBuyAmount(num);
                cshopCloudBuyAmount.setId(2);
                cshopCloudBuyAmount.setEnable(true);
                cshopCloudBuyAmount.setInventoryTip("平台商户云仓：" + cshopInventory);
                cshopCloudCount = parseIntSafe(num);
                cshopCloudBuyAmount.setNegativeSellingFlag(negativeSellingFlag);
            }
            if (parseIntSafe(storeInventory)>0) {
                String num="";
                if(parseIntSafe(sellInventory)>0){
                    if(storeCloudBuyNum>0){
                        num=storeCloudBuyNum+"";
                    }else{
                        num=buyNumNeedDefaultCache+"";
                    }
                }else{
                    if(storeCloudBuyNum>0){
                        num=storeCloudBuyNum+"";
                    }else{
                        num=buyNumNeedDefaultCache+"";
                    }
                }

                storeCloudBuyAmount = new GoodsStandardBuyAmount();
                storeCloudBuyAmount.setBuyAmount(num);
                storeCloudBuyAmount.setId(3);
                storeCloudBuyAmount.setEnable(true);
                storeCloudBuyAmount.setInventoryTip("门店云仓：" + storeInventory);
                storeCloudCount = parseIntSafe(num);
                storeCloudBuyAmount.setNegativeSellingFlag(negativeSellingFlag);
            }

            if (parseIntSafe(sampleInventory) > 0) {
                String num="";
                if(parseIntSafe(sellInventory)>0){
                    if(sampleBuyNum>0){
                        num=sampleBuyNum+"";
                    }else{
                        num=buyNumNeedDefaultCache+"";
                    }
                }else{
                    if(sampleBuyNum>0){
                        num=sampleBuyNum+"";
                    }else{
                        num=buyNumNeedDefaultCache+"";
                    }
                }

                sampleBuyAmount = new GoodsStandardBuyAmount();
                sampleBuyAmount.setBuyAmount(num);
                sampleBuyAmount.setId(4);
                sampleBuyAmount.setEnable(true);
                sampleBuyAmount.setInventoryTip("样机：" + sampleInventory);
                sampleCount = parseIntSafe(num);
                sampleBuyAmount.setNegativeSellingFlag(negativeSellingFlag);
            }
        } else {
            // Products that are not "B2c" always get one default row starting at 1;
            // addBuyAmountItems may replace that with the caller's number or the minimum purchase.
            defaultBuyAmount = new GoodsStandardBuyAmount();
            defaultBuyAmount.setBuyAmount("1"); // 默认购买数量1
            defaultBuyAmount.setId(0);
            defaultBuyAmount.setEnable(true);
            defaultCount = parseIntSafe("1");
        }
    }

    /**
     * Parses a decimal int and returns 0 for null, empty, non-numeric or out-of-range text,
     * logging the exception.
     */
    private int parseIntSafe(String numStr) {
        int num = 0;
        try {
            // Integer.parseInt accepts an optional sign, so "-1" parses to -1.
            num = Integer.parseInt(numStr);
        } catch (Exception e) {
            SuningLog.e(TAG, e);
        }
        return num;
    }

    /**
     * 查看库存结果
     *
     * @param data
     */
    private void onInventoryChecked(CheckInventoryResp data) {

        // Applies the stock-check result to the row of currentWarehouseId. With check flag "0" the
        // pending step or edit chosen by fromWhere is applied; with another flag the row is set to
        // the reliable quantity returned and a shortage message is shown; with no flag only the
        // tip is cleared.
        if (isB2cProduct()) {
            if(currentWarehouseId.equals(sellWarehouseCode)&& "1".equals(storageType)){
                defaultBuyAmount.setEnable(true);
            }else  if(currentWarehouseId.equals(cloudWarehouseCode)){
                cloudBuyAmount.setEnable(true);
            }else if (currentWarehouseId.equals(cshopWarehouseCode)) {
                cshopCloudBuyAmount.setEnable(true);
            }else if (currentWarehouseId.equals(storeWarehouseCode)) {
                storeCloudBuyAmount.setEnable(true);
            }else if (currentWarehouseId.equals(sampleWarehouseCode) && "3".equals(storageType)) {
                sampleBuyAmount.setEnable(true);
            }

        } else {
            if (defaultBuyAmount != null) defaultBuyAmount.setEnable(true);
        }

        // A response without a data body changes nothing beyond re-enabling the row.
        CheckInventoryResp.DataBean dataBean = data.getData();
        // The buttons are not refreshed on this early return.
        if (dataBean == null) return;
        String stockCount = dataBean.getReliableQuantity();
        String checkStock = dataBean.getCheckStock(); // 校验状态 0 不通过
        String tip = dataBean.getReliableQuantityInstruction();//库存显示文案
        // The stock text goes to the default row: always for products that are not "B2c", and for
        // "B2c" only when the default row was the one checked.
        if (!isB2cProduct() && !TextUtils.isEmpty(tip)) {
            defaultBuyAmount.setRemainTip(tip);
        } else if (!TextUtils.isEmpty(tip) && currentWarehouseId.equals(sellWarehouseCode)&& "1".equals(storageType)) {//普通仓库
            defaultBuyAmount.setRemainTip(tip);
        }

        // A null flag skips to the last branch, which only clears the tip.
        if (checkStock != null) { //校验库存
            // Flag "0": the pending change is applied by the method matching fromWhere.
            if ("0".equals(dataBean.getCheckStock())) { //校验不通过
                // Hides the remaining-stock line.
                updateStockRemain(stockCount, false);
                if (GeneralUtils.isNotNullOrZeroLenght(currentWarehouseId) && currentWarehouseId.equals(sellWarehouseCode) && "1".equals(storageType)) {
                    defaultBuyAmount.setLimitedStoreTip("");
                } else if (GeneralUtils.isNotNullOrZeroLenght(currentWarehouseId) && currentWarehouseId.equals(cloudWarehouseCode)) {
                    cloudBuyAmount.setLimitedStoreTip("");
                } else if (GeneralUtils.isNotNullOrZeroLenght(currentWarehouseId) && currentWarehouseId.equals(cshopWarehouseCode)) {
                    cshopCloudBuyAmount.setLimitedStoreTip("");
                } else if (GeneralUtils.isNotNullOrZeroLenght(currentWarehouseId) && currentWarehouseId.equals(storeWarehouseCode)) {
                    storeCloudBuyAmount.setLimitedStoreTip("");
                } else if (GeneralUtils.isNotNullOrZeroLenght(currentWarehouseId) && currentWarehouseId.equals(sampleWarehouseCode) && "3".equals(storageType)) {
                    sampleBuyAmount.setLimitedStoreTip("");
                }

                standardAdapter.notifyDataSetChanged();

                // Responses whose fromWhere is 1004 skip this dispatch.
                int fromWhere = data.getFromWhere();
                // The fromWhere values match the decreaseGoods, addGoods and editGoodsNumber
                // constants used when the check was sent.
                if (fromWhere != 1004) {
                    switch (fromWhere) {
                        // Step down: the single-row method for products that are not "B2c", the
                        // warehouse-aware one otherwise.
                        case decreaseGoods:
                            if (!isB2cProduct()) {
                                decreaseDefaultAmount();
                                return;
                            }
                            decreaseAmount();
                            break;
                        // Step up, routed the same way.
                        case addGoods:
                            if (!isB2cProduct()) {
                                increaseDefaultAmount();
                                return;
                            }
                            increaseAmount();
                            break;
                        // Edit: the typed backup is copied into the counter.
                        case editGoodsNumber:
                            if (!isB2cProduct()) {
                                restoreCloudAmount();
                                return;
                            }
                            restoreEditedAmount();
                            break;
                        // Any other fromWhere shows the generic failure message with no body.
                        default:
                            showInventoryFailure(null);
                            break;
                    }
                }
            } else {
                // Another flag value: the checked row is set to the reliable quantity both as tip
                // and amount, and its counter follows. Example: a target of 6 with reliable
                // quantity "4" leaves row "4" and counter 4.
                if (!isB2cProduct()) {
                    defaultBuyAmount.setLimitedStoreTip(getResources()
                            .getString(R.string.product_detail_stock_remain, stockCount));
                    defaultBuyAmount.setBuyAmount(stockCount);//普通仓库
                    defaultCount = parseIntSafe(stockCount);
                } else if (GeneralUtils.isNotNullOrZeroLenght(currentWarehouseId) && currentWarehouseId.equals(sellWarehouseCode)&& "1".equals(storageType)) {
                    defaultBuyAmount.setLimitedStoreTip(getResources().getString(R.string.product_detail_stock_remain, stockCount));
                    defaultBuyAmount.setBuyAmount(stockCount);
                    defaultCount = parseIntSafe(stockCount);
                } else if (GeneralUtils.isNotNullOrZeroLenght(currentWarehouseId) && currentWarehouseId.equals(cloudWarehouseCode)) {
                    cloudBuyAmount.setLimitedStoreTip(getResources().getString(R.string.product_detail_stock_remain, stockCount));
                    cloudBuyAmount.setBuyAmount(stockCount);
                    cloudCount = parseIntSafe(stockCount);
                }else if (GeneralUtils.isNotNullOrZeroLenght(currentWarehouseId) && currentWarehouseId.equals(cshopWarehouseCode)) {
                    cshopCloudBuyAmount.setLimitedStoreTip(getResources().getString(R.string.product_detail_stock_remain, stockCount));
                    cshopCloudBuyAmount.setBuyAmount(stockCount);
                    cshopCloudCount = parseIntSafe(stockCount);
                }else if (GeneralUtils.isNotNullOrZeroLenght(currentWarehouseId) && currentWarehouseId.equals(storeWarehouseCode)) {
                    storeCloudBuyAmount.setLimitedStoreTip(getResources().getString(R.string.product_detail_stock_remain, stockCount));
                    storeCloudBuyAmount.setBuyAmount(stockCount);
                    storeCloudCount = parseIntSafe(stockCount);
                }else if (GeneralUtils.isNotNullOrZeroLenght(currentWarehouseId) && currentWarehouseId.equals(sampleWarehouseCode) && "3".equals(storageType)) {
                    sampleBuyAmount.setLimitedStoreTip(getResources().getString(R.string.product_detail_stock_remain, stockCount));
                    sampleBuyAmount.setBuyAmount(stockCount);
                    sampleCount = parseIntSafe(stockCount);
                }

                // The list and header are refreshed, then the remaining-stock line is shown with
                // the quantity.
                standardAdapter.notifyDataSetChanged();
                refreshBuyAmountViews();
                updateStockRemain(stockCount, true);
                "0".equals(stockCount);
                // fromWhere 1004 gets the shortage text from resources; every other value gets a
                // fixed shortage toast.
                if (data.getFromWhere() != 1004) {
                    ToastUtil.showMessage("库存不足");
                } else {
                    ToastUtil.showMessage(getString(R.string.product_detail_check_stock_no_stock));
                }
            }

        } else {
            // No flag: hides the remaining-stock line and clears the checked row's tip without
            // changing any amount.
            updateStockRemain(stockCount, false);
            if (!isB2cProduct()) {
                defaultBuyAmount.setLimitedStoreTip("");
            }else if (currentWarehouseId.equals(sellWarehouseCode)&& "1".equals(storageType)) {
                defaultBuyAmount.setLimitedStoreTip("");
            } else if (currentWarehouseId.equals(cloudWarehouseCode)) {
                cloudBuyAmount.setLimitedStoreTip("");
            } else if (currentWarehouseId.equals(cshopWarehouseCode)) {
                cshopCloudBuyAmount.setLimitedStoreTip("");
            } else if (currentWarehouseId.equals(storeWarehouseCode)) {
                storeCloudBuyAmount.setLimitedStoreTip("");
            }else if (currentWarehouseId.equals(sampleWarehouseCode) && "3".equals(storageType)) {
                sampleBuyAmount.setLimitedStoreTip("");
            }
            standardAdapter.notifyDataSetChanged();
        }

        // 更新加入购物车按钮
        setAddCartButton(getTotalCount() <= 0 ? false : true, "加入购物车");
        // The button is first enabled by the summed counters, then updateAddCartButton may
        // override it with a sale-status or no-price message; for "B2b" it can re-enable the
        // button with a zero total.
        updateAddCartButton();
    }

    /**
     * Shows the remaining-stock line only for a shortage result and hides it otherwise; it does
     * nothing while stockRemainView is null.
     */
    private void updateStockRemain(String stockCount, boolean isStockEnough) {
        if (stockRemainView == null) return;
        stockRemainView.setVisibility(isStockEnough ? View.VISIBLE : View.GONE);
        if (isStockEnough) {
            stockRemainView.setText(getResources().getString(R.string.product_detail_stock_remain, stockCount));
        }
    }

    /**
     * Exact, case-sensitive match on "B2c".
     */
    private boolean isB2cProduct() {
        return "B2c".equals(productType);
    }

    /**
     * True only while the last recorded operation was on the cloud warehouse.
     */
    private boolean isCloudWarehouseSelected() {
        return currentWarehouseId != null && currentWarehouseId.equals(cloudWarehouseCode);
    }

    /**
     * A complete SKU needs a pick in every dimension that has a map: both picks when both maps
     * exist, a color when only the color map exists, and otherwise a version. Example: color map
     * only and Red picked is true; both maps with only Red picked is false.
     */
    private boolean isSkuSelected() {
        boolean isSkuSelected = true;
        // The maps are non-null only when the cluster defines that dimension, so they stand for
        // which groups are shown.
        if (mColorMap != null && mVersionMap != null) { // 双sku 型号
            isSkuSelected = !TextUtils.isEmpty(selectedColor) && !TextUtils.isEmpty(selectedVersion);
        } else if (mColorMap != null) { // 单sku
            isSkuSelected = !TextUtils.isEmpty(selectedColor);
        } else{
            isSkuSelected= !TextUtils.isEmpty(selectedVersion);
        }
        return isSkuSelected;
    }

    /**
     * Applies a step down after the stock check lets it through: decrements the counter of the
     * current warehouse and clamps it to [0, that warehouse's inventory]. The default row uses the
     * minimum-aware step and a cap of 99. Example: cloud counter 0 becomes -1 and is clamped to 0
     * with the toast "至少选择0件商品加入购物车".
     */
    private void decreaseAmount() {
        int count;
        // Same branch order as prepareDecrease, so the row that was disabled is the one updated.
        if (currentWarehouseId != null && currentWarehouseId.equals(cloudWarehouseCode)) {
            cloudCount--;
            count = parseIntSafe(cloudInventory);
            clampBuyAmount(cloudWarehouseCode, cloudCount, 0, count, "");
        } else if (currentWarehouseId != null && currentWarehouseId.equals(cshopWarehouseCode)) {
            cshopCloudCount--;
            count = parseIntSafe(cshopInventory);
            clampBuyAmount(cshopWarehouseCode, cshopCloudCount, 0, count, "");
        } else if (currentWarehouseId != null &&  currentWarehouseId.equals(storeWarehouseCode)) {
            storeCloudCount--;
            count = parseIntSafe(storeInventory);
            clampBuyAmount(storeWarehouseCode, storeCloudCount, 0, count, "");
        }else if (currentWarehouseId != null &&  currentWarehouseId.equals(sampleWarehouseCode) && "3".equals(storageType)) {
            sampleCount--;
            count = parseIntSafe(sampleInventory);
            clampBuyAmount(sampleWarehouseCode, sampleCount, 0, count, "3");
        } else {
            // The minimum is looked up again for the current goodsCode.
            int defaultBuyNum = getMinBuyNum(goodsCode);
            defaultCount = decrementMinAmount(defaultBuyNum >= 1 ? defaultBuyNum : 1);
            clampBuyAmount(sellWarehouseCode, defaultCount, 0, 99, "1");
        }
        refreshBuyAmountViews();
    }

    /**
     * Writes counters back into row texts and refreshes the header. For "B2c" only the row of
     * currentWarehouseId is written and re-enabled, using the same branch order as elsewhere;
     * other products write only the default row.
     */
    private void refreshBuyAmountViews() {
        // The other "B2c" rows keep their texts, which their counters already mirror.
        if (isB2cProduct()) {
            if(currentWarehouseId.equals(sellWarehouseCode)&& "1".equals(storageType)){
                defaultBuyAmount.setEnable(true);
                defaultBuyAmount.setBuyAmount(String.valueOf(defaultCount));
            }else if(currentWarehouseId.equals(cloudWarehouseCode)){
                cloudBuyAmount.setEnable(true);
                cloudBuyAmount.setBuyAmount(String.valueOf(cloudCount));
            }else if (currentWarehouseId.equals(cshopWarehouseCode)) {
                cshopCloudBuyAmount.setEnable(true);
                cshopCloudBuyAmount.setBuyAmount(String.valueOf(cshopCloudCount));
            }else if (currentWarehouseId.equals(storeWarehouseCode)) {
                storeCloudBuyAmount.setEnable(true);
                storeCloudBuyAmount.setBuyAmount(String.valueOf(storeCloudCount));
            }else if (currentWarehouseId.equals(sampleWarehouseCode) && "3".equals(storageType)) {
                sampleBuyAmount.setEnable(true);
                sampleBuyAmount.setBuyAmount(String.valueOf(sampleCount));
            }


        } else {
            // Products that are not "B2c" write only the default row, so a cloud counter changed
            // by increaseDefaultAmount or decreaseDefaultAmount is not written back here.
            if (defaultBuyAmount != null) defaultBuyAmount.setBuyAmount(String.valueOf(defaultCount));
        }
        standardAdapter.notifyDataSetChanged();
        // The header total uses all counters.
        currentChoiceText = buildSelectedText(selectedColor, selectedVersion, String.valueOf(getTotalCount()));
        currentChoiceView.setText(currentChoiceText);
    }

    /**
     * Clamps the cloud or default counter into [min, max] with a toast naming the bound; a value
     * already in range is left unchanged. Example: count 100 with max 99 sets the counter to 99
     * and shows "最多购买99件".
     */
    private void clampCloudAmount(boolean isCloud, int count, int min, int max) {
        if (count < min) {
            ToastUtil.showMessage("至少选择" + min + "件商品加入购物车");
            if (isCloud) {
                cloudCount = min;
            } else {
                defaultCount = min;
            }
        } else if (count > max) {
            ToastUtil.showMessage("最多购买" + max + "件");
            if (isCloud) {
                cloudCount = max;
            } else {
                defaultCount = max;
            }
        }
    }

    /**
     * Clamps the counter of the given warehouse into [min, max] with a toast naming the bound; a
     * value in range is left unchanged. Routing follows the usual order, and the default counter
     * takes anything unmatched, including the ordinary warehouse.
     */
    private void clampBuyAmount(String warehouseCode, int count, int min, int max, String storageType) {
        if (count < min) {
            ToastUtil.showMessage("至少选择" + min + "件商品加入购物车");
            if (warehouseCode.equals(cloudWarehouseCode)) {
                cloudCount = min;
            } else if (warehouseCode.equals(cshopWarehouseCode)) {
                cshopCloudCount = min;
            } else if (warehouseCode.equals(storeWarehouseCode)) {
                storeCloudCount = min;
            } else if (warehouseCode.equals(sampleWarehouseCode) && "3".equals(storageType)) {
                sampleCount = min;
            } else {
                defaultCount = min;
            }
        } else if (count > max) {
            ToastUtil.showMessage("最多购买" + max + "件");
            if (warehouseCode.equals(cloudWarehouseCode)) {
                cloudCount = max;
            } else if (warehouseCode.equals(cshopWarehouseCode)) {
                cshopCloudCount = max;
            } else if (warehouseCode.equals(storeWarehouseCode)) {
                storeCloudCount = max;
            }  else if (warehouseCode.equals(sampleWarehouseCode) && "3".equals(storageType)) {
                sampleCount = max;
            } else {
                defaultCount = max;
            }
        }
    }

    /**
     * 关闭规格页
     */
    private void onStandardCloseClicked() {

        // Close is ignored while closable is false; otherwise it logs an analytics event chosen by
        // productType, returns BACK_REQUEST_RESULT with the current rows and finishes.
        if (closable) {
            if("0".equals(productType)){
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_STANDARDD_CLOSE);
            }else{
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_STANDARD_CLOSE);
            }
            buildResultIntent(BACK_REQUEST_RESULT);
            finish();
        }
    }

    /**
     * Copies the product code with leading zeros trimmed as plain text; StandardData and an empty
     * code copy "". The success toast appears only when the clipboard service was obtained, and
     * any exception is logged.
     */
    private void copyProductCode() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Only LsyProductData and MSTProductData provide a code here.
        String productId = "";
        if (productData instanceof LsyProductData) {
            productId = ((LsyProductData) productData).getSnCmmdtyCode();
        } else if (productData instanceof MSTProductData) {
            productId = ((MSTProductData) productData).getSnCmmdtyCode();
        }

        ClipData clipData = null;
        try {
            if (GeneralUtils.isNotNullOrZeroLenght(productId)) {
                // "productCode" is the clip label; the text is the trimmed code.
                clipData = ClipData.newPlainText("productCode", StringUtil.trimStartZero(productId));
            } else {
                clipData = ClipData.newPlainText("productCode", "");
            }
            if (cmb != null) {
                cmb.setPrimaryClip(clipData);
                ToastUtil.showMessage("复制成功");
            }
        } catch (Exception e) {
            SuningLog.e(getClass().getSimpleName(), e);
        }
    }

    /**
     * 加入购物车 (支持同时添加云仓和非云仓商品)
     *
     * @param checkDeficitFlag 校验赤字标识
     */
    public void addCloudShopCartNoCheckSafe(String checkDeficitFlag) {
        // Builds and sends the cart request. The local goodsCode shadows the field and is taken
        // from the product data, so the request names the SKU the loaded data describes.
        // checkDeficitFlag is "1" for a normal add and "0" when the user confirmed after a failed
        // price check.
        String goodsCode = "";// 商品编码
        String distributorCode = "";// 经销商编码
        String combinationFlag = "";// 组合商品标示
        // Each product type supplies goods code, distributor and combination flag; MST and
        // StandardData always send combination flag "0".
        if (productData instanceof MSTProductData) {
            goodsCode = ((MSTProductData) productData).getGoodsCode();
            distributorCode = ((MSTProductData) productData).getDistributorCode();
            combinationFlag = "0";
        } else if (productData instanceof LsyProductData) {
            goodsCode = ((LsyProductData) productData).getSnCmmdtyCode();
            distributorCode = ((LsyProductData) productData).getDistributorCode();
            combinationFlag = ((LsyProductData) productData).getCombinationFlag();
        } else if (productData instanceof StandardData) {
            goodsCode = ((StandardData) productData).getBasicData().getMerchantGoodsCode();
            distributorCode = ((StandardData) productData).getBasicData().getDistributorCode();
            combinationFlag = "0";
        }

        // Chosen service-package item codes, joined with commas and skipping empty codes. Example:
        // values "A", "" and "B" give "A,B".
        String spItemArray = "";//延保组合商品编码
        // Map values come in HashMap order, so the order of codes is not the order of selection.
        sunPackageCodes = new ArrayList<>(sunPackageCodeMap.values());
        if (GeneralUtils.isNotNullOrZeroSize(sunPackageCodes)) {
            for (int i = 0; i < sunPackageCodes.size(); i++) {
                if (GeneralUtils.isNotNullOrZeroLenght(sunPackageCodes.get(i))) {
                    spItemArray += sunPackageCodes.get(i) + ",";
                }
            }
            // Drops the trailing comma left by the loop.
            if (spItemArray.endsWith(",")) {
                spItemArray = spItemArray.substring(0, spItemArray.length() - 1);
            }
        }
        // Falls back to the store selected at login when the caller passed none; the address codes
        // come from it.
        if (GeneralUtils.isNull(storeInfo)) {
            storeInfo = MSTLoginManager.getSelectStoreInfo();
        }
        // The request object carries the shared fields that are copied onto each goods line below.
        AddShopCartReq addShopCartReq = new AddShopCartReq();
        addShopCartReq.setGoodsCode(goodsCode).setDistributorCode(distributorCode).setCombinationFlag(combinationFlag)
                .setSpItemArray(spItemArray).setProvinceCode(storeInfo.getProvCode()).setCityCode(storeInfo.getCityCode()).setDistrictCode(storeInfo.getDistrictCode())
                .setTownCode(storeInfo.getTownCode()).setStoreWarehouseId(sellWarehouseCode).setCheckDeficitFlag(checkDeficitFlag);
        // The super-guide flag is the sourceType extra from the intent.
        addShopCartReq.setSuperGuideFlag(this.sourceType);
        List<AddCartBean.GoodsListBean> goodsListBeen = new ArrayList<>();
        // Products that are not "B2c" send one line with goods type "1" and the first positive
        // counter in the order default, cloud, cshop, store, sample. Example: default 0 and cloud
        // 2 send quantity 2.
        if (!isB2cProduct()) {// 非C单
            // With every counter at 0 no line is added and the request carries an empty goods
            // list.
            if (defaultCount > 0 || cloudCount > 0 || cshopCloudCount > 0 || storeCloudCount > 0 || sampleCount > 0) {
                int quantity = 0;
                if (defaultCount > 0) {
                    quantity = defaultCount;
                } else if (cloudCount > 0) {
                    quantity = cloudCount;
                } else if (cshopCloudCount > 0) {
                    quantity = cshopCloudCount;
                } else if (storeCloudCount > 0) {
                    quantity = storeCloudCount;
                }else if (sampleCount > 0) {
                    quantity = sampleCount;
                }

                AddCartBean.GoodsListBean goodsListBean = new AddCartBean().new GoodsListBean();
                goodsListBean.setGoodsCode(addShopCartReq.getGoodsCode());
                goodsListBean.setDistributorCode(addShopCartReq.getDistributorCode());
                goodsListBean.setCombinationFlag(addShopCartReq.getCombinationFlag());
                goodsListBean.setSuperGuideFlag(addShopCartReq.getSuperGuideFlag());
                goodsListBean.setSpItemArray(addShopCartReq.getSpItemArray());
                goodsListBean.setCheckDeficitFlag(addShopCartReq.getCheckDeficitFlag());
                goodsListBean.setQuantity(String.valueOf(quantity));
                // Goods type "1" is used for both single-line cases.
                goodsListBean.setGoodsType("1");
                goodsListBeen.add(goodsListBean);
            }
        } else {
            // A "B2c" product with no warehouse ids at all falls back to the same single-line
            // rule.
            if (GeneralUtils.isNullOrZeroLenght(sellWarehouseCode) && GeneralUtils.isNullOrZeroLenght(cloudWarehouseCode)&& GeneralUtils.isNullOrZeroLenght(cshopWarehouseCode)
                    && GeneralUtils.isNullOrZeroLenght(storeWarehouseCode)
                    && GeneralUtils.isNullOrZeroLenght(sampleWarehouseCode)) {
                // 没有任何仓库信息
                if (defaultCount > 0 || cloudCount > 0 || cshopCloudCount > 0 || storeCloudCount > 0||sampleCount > 0) {
                    int quantity = 0;
                    if (defaultCount > 0) {
                        quantity = defaultCount;
                    } else if (cloudCount > 0) {
                        quantity = cloudCount;
                    } else if (cshopCloudCount > 0) {
                        quantity = cshopCloudCount;
                    } else if (storeCloudCount > 0) {
                        quantity = storeCloudCount;
                    }else if (sampleCount > 0) {
                        quantity = sampleCount;
                    }

                    AddCartBean.GoodsListBean goodsListBean = new AddCartBean().new GoodsListBean();
                    goodsListBean.setGoodsCode(addShopCartReq.getGoodsCode());
                    goodsListBean.setDistributorCode(addShopCartReq.getDistributorCode());
                    goodsListBean.setCombinationFlag(addShopCartReq.getCombinationFlag());
                    goodsListBean.setSuperGuideFlag(addShopCartReq.getSuperGuideFlag());
                    goodsListBean.setSpItemArray(addShopCartReq.getSpItemArray());
                    goodsListBean.setCheckDeficitFlag(addShopCartReq.getCheckDeficitFlag());
                    goodsListBean.setQuantity(String.valueOf(quantity));
                    goodsListBean.setGoodsType("1");
                    goodsListBeen.add(goodsListBean);
                }
            } else {
                // Otherwise one line per warehouse with a positive counter, each naming its
                // warehouse: "0" ordinary, "2" cloud, "4" cshop cloud, "5" store cloud, and "0"
                // with storage "3" for sample.
                if (defaultCount > 0) { // 普通仓库
                    AddCartBean.GoodsListBean goodsListBean = new AddCartBean().new GoodsListBean();
                    goodsListBean.setGoodsCode(addShopCartReq.getGoodsCode());
                    goodsListBean.setDistributorCode(addShopCartReq.getDistributorCode());
                    goodsListBean.setCombinationFlag(addShopCartReq.getCombinationFlag());
                    goodsListBean.setSuperGuideFlag(addShopCartReq.getSuperGuideFlag());
                    goodsListBean.setSpItemArray(addShopCartReq.getSpItemArray());
                    goodsListBean.setCheckDeficitFlag(addShopCartReq.getCheckDeficitFlag());
                    goodsListBean.setQuantity(String.valueOf(defaultCount));
                    goodsListBean.setGoodsType("0");
                    // Storage type "1" separates the ordinary line from the sample line, which
                    // also uses goods type "0".
                    goodsListBean.setStorageType("1");
                    goodsListBean.setWarehouseId(sellWarehouseCode);
                    goodsListBeen.add(goodsListBean);
                }
                if (cloudCount > 0) {
                    AddCartBean.GoodsListBean goodsListBean = new AddCartBean().new GoodsListBean();
                    goodsListBean.setGoodsCode(addShopCartReq.getGoodsCode());
                    goodsListBean.setDistributorCode(addShopCartReq.getDistributorCode());
                    goodsListBean.setCombinationFlag(addShopCartReq.getCombinationFlag());
                    goodsListBean.setSuperGuideFlag(addShopCartReq.getSuperGuideFlag());
                    goodsListBean.setSpItemArray(addShopCartReq.getSpItemArray());
                    goodsListBean.setCheckDeficitFlag(addShopCartReq.getCheckDeficitFlag());
                    // The cloud line carries no storage type.
                    goodsListBean.setQuantity(String.valueOf(cloudCount)).setGoodsType("2");
                    goodsListBean.setWarehouseId(cloudWarehouseCode);
                    goodsListBeen.add(goodsListBean);
                }
                if (cshopCloudCount > 0) {
                    AddCartBean.GoodsListBean goodsListBean = new AddCartBean().new GoodsListBean();
                    goodsListBean.setGoodsCode(addShopCartReq.getGoodsCode());
                    goodsListBean.setDistributorCode(addShopCartReq.getDistributorCode());
                    goodsListBean.setCombinationFlag(addShopCartReq.getCombinationFlag());
                    goodsListBean.setSuperGuideFlag(addShopCartReq.getSuperGuideFlag());
                    goodsListBean.setSpItemArray(addShopCartReq.getSpItemArray());
                    goodsListBean.setCheckDeficitFlag(addShopCartReq.getCheckDeficitFlag());
                    goodsListBean.setQuantity(String.valueOf(cshopCloudCount)).setGoodsType("4");
                    goodsListBean.setWarehouseId(cshopWarehouseCode);
                    goodsListBeen.add(goodsListBean);
                }
                if (storeCloudCount > 0) {
                    AddCartBean.GoodsListBean goodsListBean = new AddCartBean().new GoodsListBean();
                    goodsListBean.setGoodsCode(addShopCartReq.getGoodsCode());
                    goodsListBean.setDistributorCode(addShopCartReq.getDistributorCode());
                    goodsListBean.setCombinationFlag(addShopCartReq.getCombinationFlag());
                    goodsListBean.setSuperGuideFlag(addShopCartReq.getSuperGuideFlag());
                    goodsListBean.setSpItemArray(addShopCartReq.getSpItemArray());
                    goodsListBean.setCheckDeficitFlag(addShopCartReq.getCheckDeficitFlag());
                    goodsListBean.setQuantity(String.valueOf(storeCloudCount)).setGoodsType("5");
                    goodsListBean.setWarehouseId(storeWarehouseCode);
                    goodsListBeen.add(goodsListBean);
                }

                if (sampleCount > 0) { // 样机
                    AddCartBean.GoodsListBean goodsListBean = new AddCartBean().new GoodsListBean();
                    goodsListBean.setGoodsCode(addShopCartReq.getGoodsCode());
                    goodsListBean.setDistributorCode(addShopCartReq.getDistributorCode());
                    goodsListBean.setCombinationFlag(addShopCartReq.getCombinationFlag());
                    goodsListBean.setSuperGuideFlag(addShopCartReq.getSuperGuideFlag());
                    goodsListBean.setSpItemArray(addShopCartReq.getSpItemArray());
                    goodsListBean.setCheckDeficitFlag(addShopCartReq.getCheckDeficitFlag());
                    goodsListBean.setQuantity(String.valueOf(sampleCount)).setGoodsType("0");
                    goodsListBean.setStorageType("3"); // 类型是样机
                    goodsListBean.setWarehouseId(sampleWarehouseCode); // 样机仓库ID
                    goodsListBeen.add(goodsListBean);
                }

            }
        }
        // The lines and shared fields go into the AddCartBean built in addCloudShopCart.
        addCloudShopCart(addShopCartReq, goodsListBeen);
    }

    /**
     * cloud下单
     *
     * @param addShopCartReq
     */
    public void addCloudShopCart(AddShopCartReq addShopCartReq, List<AddCartBean.GoodsListBean> goodsListBeen) {
        // Wraps the goods lines with the saved cart code, store id and address codes, then sends
        // the task; the response arrives in onNetResult under addCloudShopCartId.
        AddCartBean addCartBean = new AddCartBean();
        addCartBean.setGoodsList(goodsListBeen);
        // CommonParamBean is an inner class, so it needs an AddCartBean instance; a separate one
        // is created for that.
        AddCartBean.CommonParamBean commonParamBean = new AddCartBean().new CommonParamBean();
        // The cart code saved by a previous successful add is reused, so items join the same cart.
        commonParamBean.setCartCode(MSTCommonUtil.getCartCode());
        commonParamBean.setStoreCode(MSTLoginManager.getStoreID());
        commonParamBean.setProvinceCode(addShopCartReq.getProvinceCode());
        commonParamBean.setCityCode(addShopCartReq.getCityCode());
        commonParamBean.setDistrictCode(addShopCartReq.getDistrictCode());
        commonParamBean.setTownCode(addShopCartReq.getTownCode());
        addCartBean.setCommonParam(commonParamBean);
        AddShopCartTask addShopCartTask = new AddShopCartTask(addCartBean);
        // The id routes the response to the addCloudShopCartId case.
        addShopCartTask.setId(addCloudShopCartId);
        executeNetTask(addShopCartTask);
    }

    /**
     * 添加到购物车
     */
    private void checkAndAddToCart() {
        // Requires a resolved SKU, sums the row texts, and refuses an empty selection. When any
        // cloud, cshop or store row has units, the store-bill check runs first; otherwise the cart
        // request is sent at once.
        if(TextUtils.isEmpty(goodsCode)){
            ToastUtil.showMessage("请选择规格");
            return;
        }

        // The try covers the sums; any exception shows the "can't check stock" message.
        try {
            // Totals are read from the row texts, while the request is built from the counters.
            int items = 0;
            if (defaultBuyAmount != null) items += parseIntSafe(defaultBuyAmount.getBuyAmount());
            // Only the cloud, cshop and store rows count towards the bill check; the default and
            // sample rows do not.
            int cloudItems = 0;
            if(cloudBuyAmount != null) {
                items += parseIntSafe(cloudBuyAmount.getBuyAmount());
                cloudItems += parseIntSafe(cloudBuyAmount.getBuyAmount());
            }
            if (cshopCloudBuyAmount != null) {
                items += parseIntSafe(cshopCloudBuyAmount.getBuyAmount());
                cloudItems += parseIntSafe(cshopCloudBuyAmount.getBuyAmount());
            }
            if (storeCloudBuyAmount != null) {
                items += parseIntSafe(storeCloudBuyAmount.getBuyAmount());
                cloudItems += parseIntSafe(storeCloudBuyAmount.getBuyAmount());
            }

            // Sample units count towards the total but do not trigger the bill check.
            if (sampleBuyAmount != null) {
                items += parseIntSafe(sampleBuyAmount.getBuyAmount());
            }
            // Zero or negative totals stop with the at-least-one message.
            if (items < 1) {
                ToastUtil.showMessage(getResources().getString(R.string.add_cart_at_least_one));
            } else {
                if (cloudItems > 0) {
                    // 云仓商品加购需先校验是否欠费
                    checkStoreBill();
                } else {
                    // No cloud-type units: the cart request is sent with check value "1" and no
                    // bill check.
                    addCloudShopCartNoCheckSafe("1");
                }
            }
        } catch (Exception ex) {
            // Shows the "can't check stock" message for any exception thrown while summing.
            ToastUtil.showMessage(getString(R.string.product_detail_can_not_check_stock));
        }
    }

    /**
     * 校验店铺是否有欠费账单
     */
    private void checkStoreBill() {
        // Sends the store-bill check; case 35 in onNetResult decides whether to continue.
        CheckStoreBillTask task = new CheckStoreBillTask();
        // The literal 35 must match the case label in onNetResult.
        task.setId(35);
        executeNetTask(task);
    }

    /**
     * Converts the product's service packages into one GoodsStandardSunPackage row appended to
     * standardItems. Each package becomes a bean with title, image and detail URL, and each of its
     * items becomes a choosable ItemBean.
     */
    private void buildSunPackages() { // 更新 延保服务
        // The map is created before any early return, so the selection callback and the cart
        // request always find it after a load.
        sunPackageCodeMap = new HashMap<>();
        List<GoodsStandardSunPackage.SunPackageBean> sunPackageBeans = new ArrayList<>();
        GoodsStandardSunPackage.SunPackageBean sunPackageBean;
        // MST and Lsy data use their own package types; StandardData uses QuerySunPackageData.
        if (productData instanceof MSTProductData) {
            MSTProductData mstProductData = (MSTProductData) productData;
            // With no packages nothing is appended and the map stays empty.
            if (GeneralUtils.isNullOrZeroSize(mstProductData.getSunpackageList())) {
                return;
            }
            if (GeneralUtils.isNotNullOrZeroSize(mstProductData.getSunpackageList())) { // 非空判断
                List<MSTProductSunPack> packList = mstProductData.getSunpackageList();
                for (int i = 0; i < packList.size(); i++) {
                    // One bean per package; blank title, image or URL fields are left unset.
                    sunPackageBean = new GoodsStandardSunPackage.SunPackageBean();

                    if(GeneralUtils.isNotNullOrZeroLenght(packList.get(i).getSpName())){
                        sunPackageBean.setTitle(packList.get(i).getSpName());
                    }
                    if(GeneralUtils.isNotNullOrZeroLenght(packList.get(i).getSpImgUrl())){
                        sunPackageBean.setImage(packList.get(i).getSpImgUrl());
                    }
                    if(GeneralUtils.isNotNullOrZeroLenght(packList.get(i).getServiceDetailsUrl())){
                        sunPackageBean.setServiceDetailsUrl(packList.get(i).getServiceDetailsUrl());
                    }
                    GoodsStandardSunPackage.SunPackageBean.ItemBean itemBean;

                    List<GoodsStandardSunPackage.SunPackageBean.ItemBean> itemList = new ArrayList<>();
                    // Null items are skipped; missing text fields become "" so the adapter
                    // receives non-null strings.
                    if (GeneralUtils.isNotNullOrZeroSize(packList.get(i).getSpItemList())) {
                        List<MSTProductSplItem> splItemList = packList.get(i).getSpItemList();
                        for (int j = 0; j < splItemList.size(); j++) {
                            itemBean = new GoodsStandardSunPackage.SunPackageBean.ItemBean();
                            // A bean is created before the null check, but only non-null items are
                            // added.
                            if (GeneralUtils.isNotNull(splItemList.get(j))) {

                                MSTProductSplItem mstProductSplItem = splItemList.get(j);
                                if (GeneralUtils.isNotNullOrZeroLenght(mstProductSplItem.getBxGoodsName())) {
                                    itemBean.setName(mstProductSplItem.getBxGoodsName());
                                } else {
                                    itemBean.setName("");
                                }
                                if (GeneralUtils.isNotNullOrZeroLenght(mstProductSplItem.getBxGoodsCode())) {
                                    itemBean.setCode(mstProductSplItem.getBxGoodsCode());
                                } else {
                                    itemBean.setCode("");
                                }

                                if (GeneralUtils.isNotNullOrZeroLenght(mstProductSplItem.getShowPresentFlag())) {
                                    itemBean.setShowPresentFlag(mstProductSplItem.getShowPresentFlag());//礼品tag
                                } else {
                                    itemBean.setShowPresentFlag("");//礼品tag
                                }

                                if (GeneralUtils.isNotNullOrZeroLenght(mstProductSplItem.getPresentDescribe())) {
                                    itemBean.setPresentDescribe(mstProductSplItem.getPresentDescribe());//礼品内容
                                } else {
                                    itemBean.setPresentDescribe("");//礼品内容
                                }
                                // Promotion flag "01" sets promotion on and "02" off; an empty
                                // flag sets it off, and any other value leaves the bean's default.
                                if (GeneralUtils.isNotNullOrZeroLenght(mstProductSplItem.getBxPromotionFlag())) {
                                    if("01".equals(mstProductSplItem.getBxPromotionFlag())){
                                        itemBean.setPromotion(true);
                                    }else if("02".equals(mstProductSplItem.getBxPromotionFlag())){
                                        itemBean.setPromotion(false);

                                    }
                                } else {
                                    itemBean.setPromotion(false);//是否促销
                                }

                                if (GeneralUtils.isNotNullOrZeroLenght(mstProductSplItem.getBxCommisionPrice())) {
                                    itemBean.setBxCommisionPrice(mstProductSplItem.getBxCommisionPrice());//佣金
                                } else {
                                    itemBean.setBxCommisionPrice("");//佣金
                                }

                                if (GeneralUtils.isNotNullOrZeroLenght(mstProductSplItem.getBxCommisionFlag())) {
                                    itemBean.setBxCommisionFlag(mstProductSplItem.getBxCommisionFlag());//是否有佣金
                                } else {
                                    itemBean.setBxCommisionFlag(mstProductSplItem.getBxCommisionFlag());//是否有佣金
                                }

                                if (GeneralUtils.isNotNullOrZeroLenght(mstProductSplItem.getBxOriginalSalePrice())) {
                                    itemBean.setDashPrice(mstProductSplItem.getBxOriginalSalePrice());//原价
                                } else {
                                    itemBean.setDashPrice("");//原价
                                }

                                if (GeneralUtils.isNotNullOrZeroLenght(mstProductSplItem.getBxSalePrice())) {
                                    itemBean.setPrice(mstProductSplItem.getBxSalePrice());
                                } else {
                                    itemBean.setPrice("");
                                }
                                if (GeneralUtils.isNotNullOrZeroLenght(mstProductSplItem.getBxGoodsQuantity())) {
                                    itemBean.setBxGoodsQuantity(mstProductSplItem.getBxGoodsQuantity());
                                } else {
                                    itemBean.setBxGoodsQuantity("");
                                }
                                if (GeneralUtils.isNotNullOrZeroLenght(mstProductSplItem.getIsPhysical())) {
                                    itemBean.setIsPhysical(mstProductSplItem.getIsPhysical());
                                } else {
                                    itemBean.setIsPhysical("");
                                }
                                // 是否可选
                                itemBean.setCanChoice(true);
                                // Every item starts choosable.
                                itemList.add(itemBean);
                            }
                        }
                    }
                    // A package with no items still gets a row with an empty item list.
                    sunPackageBean.setItemList(itemList);
                    sunPackageBeans.add(sunPackageBean);
                }
            }
        } else if (productData instanceof LsyProductData) {

            // Same mapping as the MST branch, over the Lsy package types.
            LsyProductData lsyProductData = (LsyProductData) productData;
            if (GeneralUtils.isNullOrZeroSize(lsyProductData.getSunpackageList())) {
                return;
            }
            if (GeneralUtils.isNotNullOrZeroSize(lsyProductData.getSunpackageList())) { // 非空判断
                List<SunpackageInfoVO> objList = lsyProductData.getSunpackageList();
                for (int i = 0; i < objList.size(); i++) {
                    sunPackageBean = new GoodsStandardSunPackage.SunPackageBean();
                    if(GeneralUtils.isNotNullOrZeroLenght(objList.get(i).getSpName())){
                        sunPackageBean.setTitle(objList.get(i).getSpName());
                    }
                    if(GeneralUtils.isNotNullOrZeroLenght(objList.get(i).getSpImgUrl())){
                        sunPackageBean.setImage(objList.get(i).getSpImgUrl());
                    }
                    if(GeneralUtils.isNotNullOrZeroLenght(objList.get(i).getServiceDetailsUrl())){
                        sunPackageBean.setServiceDetailsUrl(objList.get(i).getServiceDetailsUrl());
                    }
                    GoodsStandardSunPackage.SunPackageBean.ItemBean itemBean;
                    List<GoodsStandardSunPackage.SunPackageBean.ItemBean> itemList = new ArrayList<>();
                    // Null items are skipped here as well.
                    if (GeneralUtils.isNotNullOrZeroSize(objList.get(i).getSpItemList())) {
                        List<SunpackageItemVO> splItemList = objList.get(i).getSpItemList();
                        for (int j = 0; j < splItemList.size(); j++) {
                            itemBean = new GoodsStandardSunPackage.SunPackageBean.ItemBean();
                            if (GeneralUtils.isNotNull(splItemList.get(j))) {

                                SunpackageItemVO sunpackageItemVO = splItemList.get(j);
                                if (GeneralUtils.isNotNullOrZeroLenght(sunpackageItemVO.getBxGoodsName())) {
                                    itemBean.setName(sunpackageItemVO.getBxGoodsName());
                                } else {
                                    itemBean.setName("");
                                }
                                if (GeneralUtils.isNotNullOrZeroLenght(sunpackageItemVO.getBxGoodsCode())) {
                                    itemBean.setCode(sunpackageItemVO.getBxGoodsCode());
                                } else {
                                    itemBean.setCode("");
                                }

                                if (GeneralUtils.isNotNullOrZeroLenght(sunpackageItemVO.getShowPresentFlag())) {
                                    itemBean.setShowPresentFlag(sunpackageItemVO.getShowPresentFlag());//礼品tag
                                } else {
                                    itemBean.setShowPresentFlag("");//礼品tag
                                }
                                if (GeneralUtils.isNotNullOrZeroLenght(sunpackageItemVO.getPresentDescribe())) {
                                    itemBean.setPresentDescribe(sunpackageItemVO.getPresentDescribe());//礼品内容
                                } else {
                                    itemBean.setPresentDescribe("");//礼品内容
                                }
                                // Same "01"/"02" promotion mapping as in the MST branch.
                                if (GeneralUtils.isNotNullOrZeroLenght(sunpackageItemVO.getBxPromotionFlag())) {
                                    if("01".equals(sunpackageItemVO.getBxPromotionFlag())){
                                        itemBean.setPromotion(true);
                                    }else if("02".equals(sunpackageItemVO.getBxPromotionFlag())){
                                        itemBean.setPromotion(false);

                                    }
                                } else {
                                    itemBean.setPromotion(false);//是否促销
                                }

                                if (GeneralUtils.isNotNullOrZeroLenght(sunpackageItemVO.getBxOriginalSalePrice())) {
                                    itemBean.setDashPrice(sunpackageItemVO.getBxOriginalSalePrice());//原价
                                } else {
                                    itemBean.setDashPrice("");//原价
                                }

                                if (GeneralUtils.isNotNullOrZeroLenght(sunpackageItemVO.getBxCommisionPrice())) {
                                    itemBean.setBxCommisionPrice(sunpackageItemVO.getBxCommisionPrice());//佣金
                                } else {
                                    itemBean.setBxCommisionPrice("");//佣金
                                }

                                if (GeneralUtils.isNotNullOrZeroLenght(sunpackageItemVO.getBxCommisionFlag())) {
                                    itemBean.setBxCommisionFlag(sunpackageItemVO.getBxCommisionFlag());//是否有佣金
                                } else {
                                    itemBean.setBxCommisionFlag(sunpackageItemVO.getBxCommisionFlag());//是否有佣金
                                }

                                if (GeneralUtils.isNotNullOrZeroLenght(sunpackageItemVO.getBxSalePrice())) {
                                    itemBean.setPrice(sunpackageItemVO.getBxSalePrice());
                                } else {
                                    itemBean.setPrice("");
                                }
                                if (GeneralUtils.isNotNullOrZeroLenght(sunpackageItemVO.getBxGoodsQuantity())) {
                                    itemBean.setBxGoodsQuantity(sunpackageItemVO.getBxGoodsQuantity());
                                } else {
                                    itemBean.setBxGoodsQuantity("");
                                }
                                if (GeneralUtils.isNotNullOrZeroLenght(sunpackageItemVO.getIsPhysical())) {
                                    itemBean.setIsPhysical(sunpackageItemVO.getIsPhysical());
                                } else {
                                    itemBean.setIsPhysical("");
                                }
                                // 是否可选
                                itemBean.setCanChoice(true);
                                itemList.add(itemBean);
                            }
                        }
                    }
                    sunPackageBean.setItemList(itemList);
                    sunPackageBeans.add(sunPackageBean);
                }
            }
        } else if (productData instanceof StandardData) {
            // StandardData fields are copied as-is, without the empty-string defaults used above.
            StandardData standardData = (StandardData) productData;
            // A null list means no packages; nothing is appended.
            List<QuerySunPackageData> dataList = standardData.getSunPackageData();
            if (dataList != null) {
                for (QuerySunPackageData data : dataList
                        ) {
                    // 每个data就是一项延保
                    GoodsStandardSunPackage.SunPackageBean bean = new GoodsStandardSunPackage.SunPackageBean();
                    bean.setImage(data.getSpImgUrl());
                    bean.setServiceDetailsUrl(data.getServiceDetailsUrl());
                    bean.setTitle(data.getSpName());
                    List<QuerySunPackageData.SpItem> spItemList = data.getSpItemList();
                    if (spItemList != null) {
                        List<GoodsStandardSunPackage.SunPackageBean.ItemBean> itemList = new ArrayList<>();
                        for (QuerySunPackageData.SpItem spItem : spItemList
                                ) {
                            GoodsStandardSunPackage.SunPackageBean.ItemBean itemBean = new GoodsStandardSunPackage.SunPackageBean.ItemBean();
                            itemBean.setBxCommisionFlag(spItem.getBxCommisionFlag());
                            itemBean.setBxCommisionPrice(spItem.getBxCommisionPrice());
                            itemBean.setCode(spItem.getBxGoodsCode());
                            itemBean.setDashPrice(spItem.getBxOriginalSalePrice());
                            itemBean.setName(spItem.getBxGoodsName());
                            itemBean.setPrice(spItem.getBxSalePrice());
                            itemBean.setPresentDescribe(spItem.getPresentDescribe());
                            itemBean.setShowPresentFlag(spItem.getShowPresentFlag());
                            itemBean.setBxGoodsQuantity(spItem.getBxGoodsQuantity());
                            itemBean.setIsPhysical(spItem.getIsPhysical());
                            itemBean.setCanChoice(true);
                            // Promotion follows the same "01"/"02" rule; other values leave the
                            // default.
                            if("01".equals(spItem.getBxPromotionFlag())){
                                itemBean.setPromotion(true);
                            }else if("02".equals(spItem.getBxPromotionFlag())){
                                itemBean.setPromotion(false);

                            }
                            itemList.add(itemBean);
                        }
                        bean.setItemList(itemList);
                    }
                    // A package whose item list is null is still added, with its item list left
                    // unset.
                    sunPackageBeans.add(bean);
                }

            }


        }

        // 增加
        if (GeneralUtils.isNotNullOrZeroSize(sunPackageBeans)) {
            // The package row is added only when at least one package exists, always after the
            // buy-amount and spec rows.
            GoodsStandardSunPackage goodsStandardSunPackage = new GoodsStandardSunPackage();
            goodsStandardSunPackage.setSunPackageBeans(sunPackageBeans);
            standardItems.add(goodsStandardSunPackage);
        }
    }

    /**
     * Reuses one Toast instance, so a new message replaces the text of the one on screen instead
     * of queueing another.
     */
    public void showToast(Context context, String msg, int duration) {
        // The first call creates the toast with the given context; later calls only change its
        // text and duration.
        if (toast == null) {
            toast = Toast.makeText(context, msg, duration);
        } else {
            toast.setText(msg);
            toast.setDuration(duration);
        }
        toast.show();
    }

    /**
     * Title this page reports to the statistics tooling.
     */
    @Override
    public String getStatisticsTitle() {
        return "商品规格";
    }

}
