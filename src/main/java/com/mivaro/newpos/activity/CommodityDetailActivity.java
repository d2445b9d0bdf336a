/*
 * Shows the detail screen for one commodity code: it loads product info, pictures, price, delivery
 * time, promotions and add-on warranties, and lets the user choose a sale way, address, spec,
 * service and quantity before adding the item to a cart or sharing it. Controller requests reply
 * as messages to detailHandler, while other requests answer through OkHttp callbacks or listener
 * fields. The usual chain is requestData, then message 933, then onFindCommodityInfoSucess, then
 * doQueryPrice (sometimes through querySource or a supplier dialog), then onGetPrice, which
 * redraws the price area and starts the delivery, promotion and warranty queries. Fields such as
 * commodityCode, currentSOURCE, num, supplierCode, offlinePrice and the location codes are shared
 * by every step, so changing the sale way, spec or address resets some of them and restarts the
 * chain. Adding to the cart runs addProduct, then addCart, then message 770, then message 772.
 */
package com.mivaro.newpos.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.JsonObject;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.PackageAdapter;
import com.mivaro.newpos.adapter.ProductAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.AddressController;
import com.mivaro.newpos.control.CommodityDetailController;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.control.RouteController;
import com.mivaro.newpos.control.RouteToPageUtil;
import com.mivaro.newpos.entity.AddShopCartParams;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CmmdtyLearnResult;
import com.mivaro.newpos.entity.CustomItemTextTag;
import com.mivaro.newpos.entity.DefaultAddress;
import com.mivaro.newpos.entity.FindSourceParam;
import com.mivaro.newpos.entity.FindSourceResult;
import com.mivaro.newpos.entity.InstallmentModel;
import com.mivaro.newpos.entity.NewRTCommodityWarranty;
import com.mivaro.newpos.entity.OfflinePriceResult;
import com.mivaro.newpos.entity.OnlinePriceResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.PictureBean;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QrySizeResult;
import com.mivaro.newpos.entity.QueryCompanyParam;
import com.mivaro.newpos.entity.QueryCompanyResult;
import com.mivaro.newpos.entity.QueryDetailCmmdtyPicturelParams;
import com.mivaro.newpos.entity.QueryPackageDeliveryTimeParam;
import com.mivaro.newpos.entity.QueryPackageParameterParam;
import com.mivaro.newpos.entity.RTCommodityWarranty;
import com.mivaro.newpos.entity.RequestPackageCmmParam;
import com.mivaro.newpos.entity.RequestPackageCmmResult;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.entity.TKProduct;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.TwoStepBookActivityDataDto;
import com.mivaro.newpos.entity.commmodity.CmmdtySubInfoModel;
import com.mivaro.newpos.entity.commmodity.CmmtyCharacterModel;
import com.mivaro.newpos.entity.commmodity.DeliveryLimitationData;
import com.mivaro.newpos.entity.commmodity.DeliveryLimitationResult;
import com.mivaro.newpos.entity.commmodity.FindCommodityInfoData;
import com.mivaro.newpos.entity.commmodity.FindCommodityInfoResult;
import com.mivaro.newpos.entity.commmodity.FindReviewListResult;
import com.mivaro.newpos.entity.commmodity.KidCmmdtySubInfoModel;
import com.mivaro.newpos.entity.commmodity.ParameterDesModel;
import com.mivaro.newpos.entity.commmodity.QueryCmmdtyDetailInfoData;
import com.mivaro.newpos.entity.commmodity.QueryCmmdtyDetailInfoResult;
import com.mivaro.newpos.entity.commmodity.QueryPromotionDescParam;
import com.mivaro.newpos.entity.commmodity.QueryPromotionDescResult;
import com.mivaro.newpos.entity.commmodity.ReviewInfoModel;
import com.mivaro.newpos.entity.commmodity.SubCmmdtyModel;
import com.mivaro.newpos.processor.QryCmmdtyLearnReq;
import com.mivaro.newpos.processor.QryEstimatedIncomeReq;
import com.mivaro.newpos.processor.QueryOfflinePriceProcessor;
import com.mivaro.newpos.processor.TryPriceProcessor;
import com.mivaro.newpos.processor.commoditydetail.QueryPromotionDescProcessor;
import com.mivaro.newpos.processor.interf.GrossCommissionListener;
import com.mivaro.newpos.processor.interf.QrySeniorStorePriceListener;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CommodityDetailUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.DateFormatUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.InputMemberUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.OfflineShareUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.WebViewUtil;
import com.mivaro.newpos.view.ReturnProtectionJoinDialog;
import com.mivaro.newpos.view.RushCountDownView;
import com.mivaro.newpos.view.SelectCStoreDialog;
import com.mivaro.newpos.view.ShareWithPosterUtilWindow;
import com.mivaro.newpos.view.dialog.TvServeDialog;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.CmmdtyItemCollection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Views and fields that are used here but not declared here, such as commodityCode, currentSOURCE,
 * saleWays, supplierCode, offlinePriceData and the popup helpers, come from
 * BaseCommodityDetailActivity. Clicks on the wired views are handled in onClick below.
 */
public class CommodityDetailActivity extends BaseCommodityDetailActivity implements View.OnClickListener {

    private static final String TAG = CommodityDetailActivity.class.getSimpleName();

    public static final String COMMOITYCODE = "commoityCode";

    /**
     * Created in onCreate with detailHandler, so its query results come back as handler messages
     * rather than as return values.
     */
    private CommodityDetailController controller;

    /**
     * Whole result of the last queryOfflinePrice call, kept even when the item is unsaleable.
     * getProduct and addCart read book data and flags from it. The online, senior-store and TK
     * price paths do not update it, so after those paths it can still hold an older answer.
     */
    private OfflinePriceResult offlinePriceResult;

    /**
     * Price part of the data last passed to onGetPrice. Most of the price, book, delivery and
     * promotion code reads it, and it stays null until the first successful price answer.
     */
    private OfflinePriceResult.OfflinePrice offlinePrice;

    /**
     * Quantity chosen by the user, kept as a string. refreshPageData and requestData(true) reset
     * it to "1". It feeds the spec text, the service total in setTvServeData, the popups and the
     * cart request.
     */
    private String num = "1";

    /**
     * True for a plain product. onFindCommodityInfoSucess sets it false when the info carries
     * style, cluster or kit data. While it is false, the combo-pack action opens the spec popup
     * first instead of going straight to the combo page.
     */
    private boolean isGenneryCmmty = true;

    private String arrivalDate; // 配送日期

    private String bizName;

    private String plantCode;

    private String locatCode;

    /**
     * Starts from the role's city code and is replaced by the city picked in onSelectedAddress.
     * Price, source, delivery and promotion queries all send it.
     */
    private String cityCode; // 城市编码

    /**
     * Starts from the role's area code, which must be 7 characters long before auto-location runs.
     * onSelectedAddress replaces it with the chosen town code.
     */
    private String areaCode; // 地区码

    private String chargePlantCode;

    /**
     * onSelectedAddress keeps "02" only while the chosen town is the one found by auto-location
     * and switches to "01" for any other town. The package, source and delivery requests send it
     * as given.
     */
    private String deliveryType = "02";

    private String purchaseFlag;

    private String curShowCmmtyName;// 当前展示的商品名称

    private List<OnlinePriceResult.ProductActivity> activityList;

    private List<OnlinePriceResult.ProductActivity> promotionDescModelList;

    /**
     * Overwritten by a positive personBuyLimit in onGetPrice or by a positive rush-buy limit in
     * handleActivity, and reset to 99 when the sale way changes. The popups read it only through
     * getLimitBuyNum.
     */
    private int limitBuyNum = 99; // 每个用户限购多少件

    private Product onComboPackProduct;// 套包操作的产品

    /**
     * Recorded once by getDefaultAddress, then compared in onSelectedAddress to choose
     * deliveryType.
     */
    private String firstSelectedTownCode; // 记录初始化的街道码

    private List<DefaultAddress.AddrItem> cityList;

    private List<DefaultAddress.AddrItem> townList;

    private DefaultAddress.AddrItem selectedCity;

    private DefaultAddress.AddrItem selectedArea;

    private DefaultAddress.AddrItem selectedTown;

    /**
     * Set to true once the user picks an address, so that later info or package reloads skip
     * auto-location and do not overwrite the user's choice.
     */
    private boolean selected; // 记录地址选择器是否被选择过

    /**
     * Built lazily by showCustomerServicePopWindow. showServeCodeView clears it whenever a new
     * price shows service codes, so the next popup is built again.
     */
    private TvServeDialog tvServeDialog; // 选择服务码弹框

    /**
     * Set by qrySeniorStorePriceListener when the answer matches the current code. While it is
     * set, the try-price click fills the result from its price and limit price and sends no
     * request.
     */
    private Product seniorStorePriceProduct; // 高级门店返回的价格供计算试算费用

    private ReturnProtectionJoinDialog returnProtectionJoinDialog;

    /**
     * Last TK C-store answer, stored even when it failed or was empty. onGetPrice and the share
     * button pass it to the helper utilities.
     */
    private BaseResultT<List<TKProduct>> mResult;

    private SelectCStoreDialog selectCStoreDialog;

    /**
     * mSelectedServe and mFPylon are the two picks returned by TvServeDialog. setTvServeData shows
     * a price only when both are non-null.
     */
    private TvServe mSelectedServe;

    private TvServe.FPylon mFPylon;

    /**
     * Built by setTvServeData from the two picks and the quantity, then sent with both cart flows.
     * It stays null until a service and a pylon have both been chosen.
     */
    private TvServe tvServeSelected;

    /**
     * Kept only when the learn query returns status 1 with a URL. The learn link's click handler
     * ignores clicks while it is null.
     */
    private CmmdtyLearnResult mLearnResult;

    /**
     * Product built by addCart or by the share path. The handlers for messages 770 and 772 and the
     * address result for request 5 all read this one object, so a new add-to-cart replaces it.
     */
    private Product mProduct;

    /**
     * Set to true by handleActivity when a price carries an activity of type "02" or "03". While
     * it is true, onGetPrice skips requestPromotionActivity. A sale-way switch resets it.
     */
    private boolean hasActivity;

    /**
     * Recomputed from the price's isJSAV flag on every updateCmmdtyName call, then copied into the
     * Product in addCart and in the share path.
     */
    private String labelCode;

    private String cmmdtyNameStr = "";

    /**
     * Handed to CommodityDetailUtil.showComboPack in onGetPrice. The combo-pack button calls back
     * into it with the product to order.
     */
    protected ProductAdapter.OnComboPackOrder onComboPackOrder;

    /**
     * The listener remembers the product so that kaidanOperate(true) can fill in the code chosen
     * in the spec popup before opening the combo page.
     */
    public CommodityDetailActivity() {
        onComboPackOrder = new ProductAdapter.OnComboPackOrder() {

            @Override
            public void onComboPackOrder(Product product) {
                onComboPackProduct = product;
                if (!isGenneryCmmty) {
                    showNormsPopWindow(controller, true, false, num, cityCode, areaCode, deliveryType, getLimitBuyNum());
                } else {
                    ProductUtil.goComboPack(CommodityDetailActivity.this, product);
                }
            }
        };
    }

    /**
     * Page id sent with setStatisticsTitle and with every FunctionUtils.setComClickEvent call made
     * in this class.
     */
    private final String CMMDTYDETAIL_PAGE_ID = "A13EOtAAAa";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller must exist before refreshPageData runs, because requestData and
        // batchQryImage call it straight away.
        controller = new CommodityDetailController(detailHandler);
        displayLoading("");
        // With no role info both codes become empty strings. A null areaCode is also turned into
        // "", so the later length and equals checks do not throw.
        RoleInfo roleInfo = CacheData.getRoleInfo(this);
        cityCode = roleInfo == null ? "" : roleInfo.cityCode;
        areaCode = roleInfo == null ? "" : roleInfo.areaCode;
        if (areaCode == null) {
            areaCode = "";
        }
        setStatisticsTitle("商品四级页", CMMDTYDETAIL_PAGE_ID);
        // Data loading starts before the entry-specific view setup below. The visibility changes
        // made here can therefore be overwritten when replies arrive later.
        refreshPageData();

        // When the screen is opened from the LSY native entry, the sale-way buttons, book tabs,
        // pre-sale block, address row and spec row are hidden, and doQueryPrice returns early. The
        // button state therefore depends only on mRetailCmmdty.
        if (fromLsyNative()) {
            textview_saleway1.setVisibility(View.GONE);
            textview_saleway2.setVisibility(View.GONE);
            textview_saleway3.setVisibility(View.GONE);
            textview_saleway4.setVisibility(View.GONE);
            bookSwitchView.setVisibility(View.GONE);
            preSaleLL.setVisibility(View.GONE);
            rlAddress.setVisibility(View.GONE);
            rlSelectedCommdty.setVisibility(View.GONE);
            if (null != mRetailCmmdty) {
                // The record price is shown and ordering is enabled only when a record price
                // exists and salesStatus is "1". Otherwise the unsaleable text replaces the price
                // and the button is disabled.
                if (!TextUtils.isEmpty(mRetailCmmdty.recordPrice) && TextUtils.equals("1", mRetailCmmdty.salesStatus)) {
                    rushPriceTextView.setVisibility(View.VISIBLE);
                    rushPriceTextView.setText(ProductUtil.buildPriceTextDiffSize(this, mRetailCmmdty.recordPrice));
                    unsableTextView.setVisibility(View.GONE);
                    operateBtn.setEnabled(true);
                } else {
                    rushPriceTextView.setVisibility(View.GONE);
                    unsableTextView.setVisibility(View.VISIBLE);
                    unsableTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    unsableTextView.setText(getString(R.string.unsaleable));
                    operateBtn.setEnabled(false);
                }
                // The label switches to add-to-cart only when both the LSY cart member and the LSY
                // cart order are held in Common. The click still goes through the same route in
                // onClickOperatateBtn.
                if (null != Common.LsyShopCarMemberInfo && null != Common.LsyShopCarOrderResult) {
                    operateBtn.setText(getString(R.string.search_pos_addcart));
                } else {
                    operateBtn.setText(getString(R.string.search_pos_order));
                }
            }
        } else {
            // Only non-LSY entries query the learn link here. switchPartNum queries it again
            // whenever the spec changes.
            qryCmmdtyLearnUrl();
        }
    }

    @Override
    public void onDestroy() {

        // The return-protection dialog is dismissed and dropped before super.onDestroy, so it does
        // not outlive the activity window.
        if (null != returnProtectionJoinDialog) {
            returnProtectionJoinDialog.dismiss();
            returnProtectionJoinDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the package data for package items and the full chain for other
        // items. Unlike refreshPageData, it does not first check Common.fromYunTaiChat.
        if (isPackage) {
            requestPackageData();
        } else {
            requestData(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed child screens change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request code 5 is the one passed to InputMemberUtil.electricShopCarToInputMember in
        // setSwitchQryFromShopcar. The address it returns completes the pending cart add for
        // mProduct as a normal-size item.
        if (requestCode == 5) {
            OrderResult.AddressInfo addressInfo = (OrderResult.AddressInfo) data.getParcelableExtra("address_flag");
            comitShopCart(false, mProduct, addressInfo);
        } else if (requestCode == 33) {
            OrderResult orderResult = (OrderResult) data.getParcelableExtra(OrderResult.class.getSimpleName());
            if (orderResult != null) {
                mOrderResult = orderResult;
            }
            if (fromShopcar || fromLsyNative()) {
                Intent intent = new Intent();
                intent.putExtra(OrderResult.class.getSimpleName(), mOrderResult);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Closes the screen with the slide-out animation. The current mOrderResult is returned only
     * when the screen came from the cart, so the cart can refresh from it.
     */
    private void doBack() {
        if (fromShopcar) {
            Intent intent = new Intent();
            intent.putExtra(OrderResult.class.getSimpleName(), mOrderResult);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Used only at creation. A chat entry always takes the normal product path, even for a
     * package, and any other entry splits between package and normal loading.
     */
    private void refreshPageData() {
        num = "1";
        if (Common.fromYunTaiChat) {
            requestData(true);
        } else if (isPackage) {
            requestPackageData();
        } else {
            requestData(true);
        }
    }

    /**
     * 请求商品信息数据
     */
    private void requestData(boolean refresh) {
        // Only a full refresh resets the quantity. switchPartNum passes false so that the quantity
        // chosen in the spec popup survives the reload for the new code.
        if (refresh) {
            num = "1";
        }
        // Clearing the old price data first stops updateCmmdtyName and the sale-way reset from
        // drawing tags for a previous code while the new info and price are on their way.
        offlinePriceData = null;
        batchQryImage(this, commodityCode, getSupplierCode());
        // Pictures and product info are requested at the same time. The info answer arrives as
        // message 933 or 934 and is the only thing that continues on to the price query.
        controller.sendFindCommodityInfoRequest(commodityCode, getSupplierCode());
    }

    /**
     * Written by message 933 and again here. showSelectCStoreDialog refuses to open while it is
     * null, and buildFindSourceParam falls back to an empty part number.
     */
    private FindCommodityInfoData commodityInfo;

    private void onFindCommodityInfoSucess(FindCommodityInfoData commodityInfo) {
        this.commodityInfo = commodityInfo;
        // The controller needs the info before the style or cluster rebuild calls below, and
        // before its later image and detail requests.
        controller.setCommodityInfo(commodityInfo);
        curShowCmmtyName = commodityInfo.getCmmdtyName();
        // For code 000123 named Kettle, the title becomes "[000123] Kettle". onGetPrice later
        // rebuilds it with sale-way prefixes.
        cmmdtyNameStr = "[" + commodityCode + "] " + curShowCmmtyName;
        updateCmmdtyName(cmmdtyNameStr);
        paramTV.setText(getParamString(commodityInfo.getParameterMap()));// 设置参数显示信息
        // The type is saved before the branches so that the offline share helper in onGetPrice
        // sees the kit type "30" as well.
        commodityType = this.commodityInfo.getCmmdtyType();

        if (!CommUtil.isEmpty(commodityInfo.getCmmdtySubVo())) {// 有款式型
            LogUtil.d(TAG, "data.getCmmdtySub() != null ");
            isGenneryCmmty = false;
            // After the rebuild, the controller's model list holds one SubCmmdtyModel per style.
            // getMainSubCmmdty then picks the one whose part number equals commodityCode.
            controller.rebuildDataByStyleCmmdty(commodityInfo.getCmmdtySubVo());
            selectedSubCmmdtyModel = getMainSubCmmdty();// 获取商品的选中信息
        } else if (!CommUtil.isEmpty(commodityInfo.getClusters())) {// 有集合型
            LogUtil.d(TAG, "data.getClusters() != null");
            isGenneryCmmty = false;
            controller.setCurShowCmmtyName(curShowCmmtyName);
            controller.rebuildDataByClusterCmmdty(commodityInfo.getClusters());
            selectedSubCmmdtyModel = getMainSubCmmdty();// 获取商品的选中信息
        } else if (TYPE_CHILD.equals(commodityInfo.getCmmdtyType())) {// 套包
            isGenneryCmmty = false;
            controller.setCurShowCmmtyName(curShowCmmtyName);
            List<KidCmmdtySubInfoModel> kitCmmdtyVo = commodityInfo.getKitCmmdtyVo();
            List<CmmdtySubInfoModel> subkidList = new ArrayList<CmmdtySubInfoModel>();
            // Every kit part becomes a one-characteristic spec entry whose id is its index. Two
            // parts give ids "0" and "1", both labelled with the kit string, so the spec popup can
            // switch between the parts like styles.
            for (int i = 0; i < kitCmmdtyVo.size(); i++) {
                CmmdtySubInfoModel cmmdtySubInfoModel = new CmmdtySubInfoModel();
                cmmdtySubInfoModel.setCharacterValueId("" + i);
                cmmdtySubInfoModel.setCharacterDisplayName(getResources().getString(R.string.taocan));
                cmmdtySubInfoModel.setCharacterValueDisplayName(kitCmmdtyVo.get(i).kitPartName);
                cmmdtySubInfoModel.setPartNumber(kitCmmdtyVo.get(i).kitPartNumber);
                subkidList.add(cmmdtySubInfoModel);
            }
            controller.rebuildDataByStyleCmmdty(subkidList);
            selectedSubCmmdtyModel = getMainSubCmmdty();// 获取商品的选中信息
        } else { // 普通
            isGenneryCmmty = true;
        }
        // With a matched sub-product the row shows its characteristic values and the quantity.
        // Otherwise it shows only the quantity, such as "1" followed by the unit string.
        if (selectedSubCmmdtyModel != null) {// 拼接当前选中的商品信息
            String selectedCmmodityValue = getSelectedCmmodityValue(selectedSubCmmdtyModel);
            selectedCcmmodityTextView.setText(selectedCmmodityValue);
        } else {
            selectedCcmmodityTextView.setText(num + getString(R.string.goods_num_unit));
        }
        // The price query starts only after the info has arrived, because buildFindSourceParam and
        // the C-store supplier dialog read commodityInfo. The rich-text detail request is answered
        // as message 943 or 944.
        doQueryPrice();
        controller.sendQueryCommodityDetailRequest(commodityCode);
        // 自动定位并设置选中状态
        if (!TextUtils.isEmpty(areaCode) && areaCode.length() == 7 && !selected && !fromLsyNative()) {
            // Auto-location needs a 7-character area code and no earlier user choice. For
            // "1234567" the three levels sent are "123", "12345" and "1234567", and the answer
            // returns as message 788.
            AddressController.getInstance().setHandler(detailHandler);
            AddressController.getInstance().findDefaultRegionInfo(areaCode.substring(0, 3), areaCode.substring(0, 5), areaCode);
        }
    }

    /**
     * 在款式列表中找出与当前商品编码一致的子商品
     */
    private SubCmmdtyModel getMainSubCmmdty() {
        // Returns null when the controller has no list, or when no entry's part number equals
        // commodityCode. Callers then show only the quantity text, and buildNewSubCmmdty makes a
        // fallback model.
        List<SubCmmdtyModel> cmmdtyModelList = controller.getCmmdtyModelList();
        if (cmmdtyModelList != null && !cmmdtyModelList.isEmpty()) {
            for (SubCmmdtyModel model : cmmdtyModelList) {
                if (!TextUtils.isEmpty(commodityCode) && model.getPartNumber().equals(commodityCode)) {
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * Only the group names are joined, each followed by a space. A map with the keys Basic and
     * Size gives "Basic Size ", and a null map gives "".
     */
    private String getParamString(LinkedHashMap<String, List<ParameterDesModel>> parameterMap) {
        if (parameterMap != null) {
            Set<String> keySet = parameterMap.keySet();
            StringBuilder builder = new StringBuilder();
            for (String key : keySet) {
                builder.append(key);
                builder.append(" ");
            }
            return builder.toString();
        }
        return "";
    }

    /**
     * Characteristic values are joined with two spaces, followed by the quantity and unit. Colour
     * Black and memory 128G with quantity 2 give "Black  128G  2" plus the unit.
     */
    private String getSelectedCmmodityValue(SubCmmdtyModel selectedSubCmmdtyModel) {
        StringBuilder result = new StringBuilder();
        List<CmmtyCharacterModel> cmmtyCharacterModelList = selectedSubCmmdtyModel.getCmmtyCharacterModelList();
        if (null != cmmtyCharacterModelList && !cmmtyCharacterModelList.isEmpty()) {
            for (CmmtyCharacterModel cmmtyCharacterModel : cmmtyCharacterModelList) {
                result.append(cmmtyCharacterModel.getCharacterValueName());
                result.append("  ");
            }
        }
        result.append(num + getString(R.string.goods_num_unit));
        return result.toString();
    }

    /**
     * The first entry of promotionDescModelList, already sorted by message 941 for the current
     * sale way and book type, chooses both the text and the icon label. A null or empty list
     * leaves empty text under the generic activity label.
     */
    private void setFirstPromotion() {
        String promotionDesc = "";
        String activityType = null;
        if (!CommUtil.isEmpty(promotionDescModelList)) {
            activityType = promotionDescModelList.get(0).activityType;
            promotionDesc = promotionDescModelList.get(0).promotionDesc;
        }
        // 如果是以旧换新活动，则显示特定文案
        if ("06".equals(activityType)) {
            promotionDesc = getString(R.string.pos_return_sale);
        }
        firstPromotionTextView.setText(StringUtil.nullToString(promotionDesc));
        if (TextUtils.isEmpty(activityType)) {
            firstPromotionTextView_icon.setText(getString(R.string.gift_activity));
        } else if ("06".equals(activityType)) {
            firstPromotionTextView_icon.setText(getString(R.string.gift_what));
        } else if ("04".equals(activityType)) {
            firstPromotionTextView_icon.setText(getString(R.string.gift_return));
        } else if ("36".equals(activityType)) {
            firstPromotionTextView_icon.setText(getString(R.string.pos_hx_subsidy_des));
        } else if ("09".equals(activityType) || "29".equals(activityType) || "41".equals(activityType)) {
            firstPromotionTextView_icon.setText("41".equals(activityType) ? "江苏节补" : getString(R.string.gift_energy));
        } else if ("13".equals(activityType)) {
            firstPromotionTextView_icon.setText(getString(R.string.double_return));
        } else if ("37".equals(activityType)) {
            firstPromotionTextView_icon.setText(getString(R.string.pos_gx_subsidy));
        } else if ("14".equals(activityType)) {
            firstPromotionTextView_icon.setText(getString(R.string.full_return));
        } else if ("19".equals(activityType)) {
            firstPromotionTextView_icon.setText(getString(R.string.pos_return_protection_));
        } else {
            firstPromotionTextView_icon.setText(getString(R.string.gift_activity));
        }

    }

    /**
     * The second row is shown only when at least two promotions exist, and it takes its icon label
     * from the second entry's type. This mapping matches the one in setFirstPromotion except for
     * type "06", whose description text is not replaced here.
     */
    private void setSecondPromotion() {
        secondPromotionLL.setVisibility(View.GONE);
        if (null != promotionDescModelList && promotionDescModelList.size() > 1) {
            secondPromotionLL.setVisibility(View.VISIBLE);
            String promotionDesc = promotionDescModelList.get(1).promotionDesc;
            secondPromotionTextView.setText(StringUtil.nullToString(promotionDesc));
            String activityType = promotionDescModelList.get(1).activityType;
            if ("06".equals(activityType)) {
                secondPromotionTextView_icon.setText(getString(R.string.gift_what));
            } else if ("04".equals(activityType)) {
                secondPromotionTextView_icon.setText(getString(R.string.gift_return));
            } else if ("36".equals(activityType)) {
                secondPromotionTextView_icon.setText(getString(R.string.pos_hx_subsidy_des));
            } else if ("09".equals(activityType) || "29".equals(activityType) || "41".equals(activityType)) {
                secondPromotionTextView_icon.setText("41".equals(activityType) ? "江苏节补" : getString(R.string.gift_energy));
            } else if ("13".equals(activityType)) {
                secondPromotionTextView_icon.setText(getString(R.string.double_return));
            } else if ("14".equals(activityType)) {
                secondPromotionTextView_icon.setText(getString(R.string.full_return));
            } else if ("37".equals(activityType)) {
                secondPromotionTextView_icon.setText(getString(R.string.pos_gx_subsidy));
            } else if ("19".equals(activityType)) {
                secondPromotionTextView_icon.setText(getString(R.string.pos_return_protection_));
            } else {
                secondPromotionTextView_icon.setText(getString(R.string.gift_activity));
            }
        } else {
            secondPromotionLL.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the spec popup when only the quantity changes. The service price is redrawn
     * because setTvServeData multiplies by num.
     */
    @Override
    public void changeNum(String num) {
        this.num = num;
        selectedCcmmodityTextView.setText(num + getString(R.string.goods_num_unit));
        setTvServeData();
    }

    private static final String TYPE_CHILD = "30";// 商品类型:套包

    /**
     * Called when the spec popup confirms a choice. A null model is ignored, and the quantity is
     * copied before anything else so that both branches use the new value.
     */
    @Override
    public void switchPartNum(OfflinePriceResult.OfflinePriceData offlinePriceData, SubCmmdtyModel subCmmdtyModel,
                              String num) {
        if (subCmmdtyModel == null) {
            return;
        }
        this.num = num;
        // 判断选中的商品是否与主数据一致
        if (!commodityCode.equals(subCmmdtyModel.getPartNumber())) {
            // Choosing another part number switches commodityCode and reloads with
            // requestData(false). onFindCommodityInfoSucess then redraws the spec text, while the
            // same part only needs its text refreshed here.
            this.selectedSubCmmdtyModel = subCmmdtyModel;
            commodityCode = subCmmdtyModel.getPartNumber();
            requestData(false);
        } else {
            selectedCcmmodityTextView.setText(getSelectedCmmodityValue(subCmmdtyModel));
        }
        // The service line and the learn link both depend on the quantity or the code, so both are
        // refreshed after every spec change.
        setTvServeData();
        qryCmmdtyLearnUrl();
    }

    /**
     * Entries in stage "03" are removed in place. activityList is the same list object as
     * offlinePriceData.activityList (see onGetPrice), so the removal also shows through
     * offlinePriceData and through isStoreBNotSave.
     */
    private void filterQuietActivity() {
        if (!CommUtil.isEmpty(activityList)) {
            Iterator<OnlinePriceResult.ProductActivity> sIterator = activityList.iterator();
            while (sIterator.hasNext()) {
                String activityStage = sIterator.next().activityStage;
                if ("03".equals(activityStage)) {
                    sIterator.remove();
                }
            }
        }
    }

    /**
     * Central handler for every price source: offline, online, senior-store and TK C-store. It
     * stores the data, redraws the price area for the current sale way, and then starts the
     * delivery, promotion and warranty queries that depend on the price.
     */
    private void onGetPrice(OfflinePriceResult.OfflinePriceData offlinePriceData) {
        this.offlinePriceData = offlinePriceData;
        this.offlinePrice = offlinePriceData.price;
        // Every optional price element is hidden first, and each later step turns on only what the
        // new price needs, so nothing is left over from the previous sale way.
        rlCountDown.setVisibility(View.GONE);
        labelTV.setVisibility(View.GONE);
        unsableTextView.setVisibility(View.GONE);
        refPriceTextView.setVisibility(View.GONE);
        preSaleLL.setVisibility(View.GONE);
        mTvCStoreTkTryCompute.setVisibility(View.GONE);
        boolean cStoreTKNotBind = OfflineShareUtil.isCStoreTKNotBind(mResult);
        CommodityDetailUtil.showCStoreTKShiSuan(this, cStoreTKNotBind, mTvCStoreTkTryCompute,
                currentSOURCE == Product.PRICE_SOURCE.C_PRICE, mResult, true);
        CommodityDetailUtil.showOfflineShare(this, rlOfflinePriceShare, currentSOURCE, offlinePriceData, commodityCode,
                curShowCmmtyName, fromShopcar, commodityType);
        // When a HK store or the source_manager flag skips querySource, the location fields come
        // from the price itself. For other stores those fields were already filled by querySource.
        if (ChineseChangeUtil.isHKStore(this) || mHelper.getBoolean("source_manager", false)) {
            arrivalDate = offlinePrice == null ? "" : offlinePrice.arrivalDate;
            locatCode = offlinePrice == null ? "" : offlinePrice.locatCode;
            purchaseFlag = offlinePrice == null ? "" : offlinePrice.purchaseFlag;
            plantCode = offlinePrice == null ? "" : offlinePrice.plantCode;
            chargePlantCode = offlinePrice == null ? "" : offlinePrice.chargePlantCode;
            if (currentSOURCE != Product.PRICE_SOURCE.C_PRICE) {// 非C店时记录供应商编码
                supplierCode = offlinePriceData.price.supplierCode;
            }
        }
        // A fallback selected model is made when the spec lookup found none, so that the later
        // popups always have a current code and name.
        buildNewSubCmmdty();
        // activityList must be set before updatePriceUI, whose filterQuietActivity and
        // showProductActvityView both read it.
        activityList = offlinePriceData.activityList;
        // A personBuyLimit of "5" sets the limit to 5. A value of 0 keeps whatever limit was set
        // before.
        if (null != offlinePrice && StringUtil.toInt(offlinePrice.personBuyLimit) > 0) {
            limitBuyNum = StringUtil.toInt(offlinePrice.personBuyLimit);
        }

        // Book and rent prices get their own UI and title prefix, and every other source uses
        // getProductName together with updatePriceUI.
        cmmdtyNameStr = "";
        if (currentSOURCE == Product.PRICE_SOURCE.BOOK_PRICE) {
            cmmdtyNameStr = "[" + commodityCode + "] " + curShowCmmtyName;
            updateBookPriceUI();
        } else if (currentSOURCE == Product.PRICE_SOURCE.ZULIN_PRICE) {
            cmmdtyNameStr = "[" + commodityCode + "] " + "[" + getResources().getString(R.string.sale_zulin) + "] "
                    + curShowCmmtyName;
            updateRentPriceUI();
        } else {
            cmmdtyNameStr = getProductName();
            updatePriceUI();
        }

        updateCmmdtyName(cmmdtyNameStr);
        // Delivery time is requested only after the location fields above are settled. The answer
        // returns as message 939.
        queryDeliveryLimitationRequest(offlinePrice);

        int storeFlag = currentSOURCE == Product.PRICE_SOURCE.STORE_PRICE ? 1 : 0;
        int ebuyFlag = currentSOURCE == Product.PRICE_SOURCE.EBUY_PRICE ? 1 : 0;
        boolean xsspSwitch = CacheData.getXSSPSwitch(this);

        // Since && binds tighter than ||, the try-price link shows for a store price, or for an
        // online price when the XSSP switch is on, and in both cases only when
        // Common.isShowTryTicket is set and the item is not a service item.
        boolean isShowShipiao = (storeFlag == 1 || (ebuyFlag == 1) && xsspSwitch)
                && Common.isShowTryTicket && !isServer;
        shipiaoTextview.setVisibility(isShowShipiao ? View.VISIBLE : View.INVISIBLE);
        tvQuotation.setVisibility(View.GONE);
        // With the BJGL switch on and a store price, the quotation link replaces the try-price
        // link, but only when showQuotation allows it.
        if (CacheData.getBJGLSwitch(this) && storeFlag != 0) {
            shipiaoTextview.setVisibility(View.GONE);
            tvQuotation.setVisibility(showQuotation() ? View.VISIBLE : View.GONE);
        }

        // hasActivity was just set by updatePriceUI when a rush or big-coupon activity exists, in
        // which case no promotion text is requested. C-store and service items also skip the
        // request.
        if (!hasActivity && currentSOURCE != Product.PRICE_SOURCE.C_PRICE && !isServer) {// 查询营销描述
            requestPromotionActivity();
        }

        // Real-time warranties are not queried for rent or C-store prices, packages, service
        // items, limited B stores, or stores that canQueryVass rules out.
        if (!(currentSOURCE == Product.PRICE_SOURCE.ZULIN_PRICE || currentSOURCE == Product.PRICE_SOURCE.C_PRICE)
                && !isPackage && !isServer && !ParamUtil.isLimitStoreB(this) && canQueryVass()) {
            queryVass();// 实时保障
        }
        showServeCodeView();
        showPreSaleWarnView();
        // 是否展示套包下单
        CommodityDetailUtil.showComboPack(fromShopcar, btComboPackOnOrder, commodityCode, supplierCode, bizName,
                offlinePriceData, currentSOURCE, onComboPackOrder);

        // Refreshes the trade-in part, the book tabs and the extra tabs (activity types "38" and
        // "20") from the same price data.
        switchRefreshYjhx(this.offlinePriceData);
        showBookType();
        showDjffAndRxydView();

    }

    /**
     * The learn link is hidden first and reappears only when the answer has status 1 and a
     * non-empty URL. Failures keep it hidden.
     */
    private void qryCmmdtyLearnUrl() {
        tvCmmdtLearn.setVisibility(View.GONE);
        QryCmmdtyLearnReq qryCmmdtyLearnReq = new QryCmmdtyLearnReq();
        qryCmmdtyLearnReq.setCmmdtyCode(commodityCode);
        OkHttpManager.getInstance().httpCall(qryCmmdtyLearnReq,
                new JsonCallBack<BaseResultT<CmmdtyLearnResult>>(this) {
                    @Override
                    public void onSuccess(BaseResultT<CmmdtyLearnResult> response, Call call, Response returnResponse) {
                        super.onSuccess(response, call, returnResponse);
                        if (response != null && response.isOK && response.data != null) {
                            if (1 == response.data.getStatus() && !TextUtils.isEmpty(response.data.getLearnUrl())) {
                                mLearnResult = response.data;
                                tvCmmdtLearn.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Package items use a separate kit query that takes the current area, city, delivery type and
     * store code. Pictures are requested at the same time through the normal image query.
     */
    private void requestPackageData() {
        batchQryImage(this, commodityCode, getSupplierCode());
        RequestPackageCmmParam requestPackageCmmParam = new RequestPackageCmmParam();
        requestPackageCmmParam.area = areaCode;
        requestPackageCmmParam.cityCode = cityCode;
        requestPackageCmmParam.delivery = deliveryType;
        requestPackageCmmParam.kitCmmdtyCode = commodityCode;
        String storeCode = ParamUtil.getStoreCode(this);
        requestPackageCmmParam.storeCode = storeCode;
        OkHttpManager.getInstance().httpCall(requestPackageCmmParam,
                new JsonCallBack<BaseResultT<RequestPackageCmmResult>>(this) {

                    @Override
                    public void onError(Call call, Response response, Exception e, String err) {
                        // On failure the loading dialog and the pull-to-refresh spinner are both
                        // stopped, so the screen does not stay busy.
                        cancelLoading();
                        displayErrorToast(err);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(BaseResultT<RequestPackageCmmResult> response, Call call,
                                          Response returnResponse) {
                        cancelLoading();
                        swipeRefreshLayout.setRefreshing(false);
                        if (null == response) {
                            return;
                        }
                        if (response.isOK && null != response.data) {
                            RequestPackageCmmResult result = response.data;
                            refreshPackageData(result);
                        } else {
                            String err_message = response.error == null ? "" : response.error.message;
                            displayErrorToast(err_message);
                        }
                    }

                });
    }

    private void refreshPackageData(RequestPackageCmmResult result) {
        // The kit is shown only when its offline source has existFlag "1"; any other value marks
        // it unsaleable.
        if ("1".equals(result.kitcontent.offLineSource.existFlag)) {
            if (kaidanIsVisiable) {
                operateBtn.setEnabled(true);
                operateBtn.setText(getString(R.string.commodity_operate));
                operateBtn.setTextColor(getResources().getColor(R.color.white));
            }
            RequestPackageCmmResult.KitcontentObj kitcontent = result.kitcontent;
            nameTextView.setText("[" + commodityCode + "] " + kitcontent.kitPartName);
            rushPriceTextView.setText(ProductUtil.buildPriceTextDiffSize(this, kitcontent.displayPrice));
            rushPriceTextView.setVisibility(View.VISIBLE);
            refPriceTextView.setVisibility(View.VISIBLE);
            refPriceTextView.setText(StringUtil.getDecimalMoney(kitcontent.refPrice, this));
            // For a reference price of 1999.00 and a display price of 1799.00, the saving of 200
            // is shown. A difference of zero or less leaves the saving label untouched.
            float savePackageMoney = Float.parseFloat(kitcontent.refPrice)
                    - Float.parseFloat(kitcontent.displayPrice);
            if (savePackageMoney > 0) {
                saveMoneyTV.setVisibility(View.VISIBLE);
                saveMoneyTV.setText(getString(R.string.savePackage)
                        + StringUtil.getDecimalMoneyWithoutSpace(savePackageMoney, this));
            }
            kitSubContentList = result.kitSubContentList;
            packageListView.setAdapter(new PackageAdapter(result.kitSubContentList, this));
            // The list is sized to the number of sub items, and the queryPackageParam chain fills
            // it with one entry per sub item in order.
            packageCmmParamList = new ArrayList<BaseResultT<LinkedHashMap<String, List<ParameterDesModel>>>>(
                    result.kitSubContentList.size());
            // The detail request uses the kit code, and its answer arrives as message 943 or 944.
            controller.sendQueryCommodityDetailRequest(commodityCode);
            // The scroll to the top is posted so that it runs after the list adapter has laid out
            // the new rows.
            detailScrollView.post(new Runnable() {
                @Override
                public void run() {
                    detailScrollView.fullScroll(View.FOCUS_UP);
                }
            });

            // 自动定位并设置选中状态
            if (!TextUtils.isEmpty(areaCode) && areaCode.length() == 7 && !selected) {
                // Same 7-character rule as for normal items, applied once the kit answer has
                // arrived.
                AddressController.getInstance().setHandler(detailHandler);
                AddressController.getInstance().findDefaultRegionInfo(areaCode.substring(0, 3),
                        areaCode.substring(0, 5), areaCode);
            }
            if (!CommUtil.isEmpty(kitSubContentList)) {
                // Parameters are fetched one sub item at a time, starting at index 0. Delivery
                // times for all sub items go out together in a single request.
                queryPackageParam(0, kitSubContentList.size(), kitSubContentList.get(0).commdtyCode);
                queryPackageDeliveryTime(kitSubContentList);
            }
        } else {
            showUnsaleable();
        }

    }

    /**
     * Each kit sub item becomes one request entry built from its own offline source (date, plant,
     * location and supplier) plus the screen's area and city.
     */
    private void queryPackageDeliveryTime(List<RequestPackageCmmResult.KitSubContentItem> kitSubContentList) {
        QueryPackageDeliveryTimeParam param = new QueryPackageDeliveryTimeParam();
        param.showB2cAgeReqList = new ArrayList<QueryPackageDeliveryTimeParam.QueryPackageDeliveryTimeParamItem>();
        for (RequestPackageCmmResult.KitSubContentItem item : kitSubContentList) {
            QueryPackageDeliveryTimeParam.QueryPackageDeliveryTimeParamItem paramItem =
                    new QueryPackageDeliveryTimeParam.QueryPackageDeliveryTimeParamItem();
            paramItem.availableDate = item.offLineSource.arrivalDate;
            paramItem.precise = "01";
            paramItem.fromSystem = ParamUtil.getSystemSource(this);
            paramItem.channelType = "10";
            paramItem.transitZone = areaCode;
            paramItem.storeAddress1 = item.offLineSource.plantCode;
            paramItem.locationCode = item.offLineSource.locatCode;
            paramItem.supplierCode = item.offLineSource.supplierCode;
            paramItem.reCityCode = cityCode;
            paramItem.serviceType = "0";
            paramItem.cmmdtyCode = ProductController.getInstance().getCommodityCode(item.commdtyCode);
            param.showB2cAgeReqList.add(paramItem);
        }

        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<DeliveryLimitationData>>(this) {
            @Override
            public void onSuccess(BaseResultT<DeliveryLimitationData> response, Call call, Response returnResponse) {
                // Only a successful answer updates the delivery text. Failures leave whatever text
                // was there before.
                if (response.isOK) {
                    resultDeliveryTime(response.data);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String err) {

            }
        });
    }

    /**
     * The calls are chained so that each sub item's parameters are requested only after the
     * previous answer. With three sub items the calls run for positions 0, 1 and 2, and the chain
     * stops because 3 is not at most 2.
     */
    private void queryPackageParam(final int position, final int maxSize, String cmmdtyCode) {
        QueryPackageParameterParam param = new QueryPackageParameterParam();
        param.cmmdtyCode = cmmdtyCode;
        OkHttpManager.getInstance().httpCall(param,
                new JsonCallBack<BaseResultT<LinkedHashMap<String, List<ParameterDesModel>>>>(this) {

                    @Override
                    public void onError(Call call, Response response, Exception e, String err) {
                        // A null entry on failure keeps packageCmmParamList aligned with
                        // kitSubContentList, so index i still belongs to sub item i.
                        packageCmmParamList.add(null);
                        if (position + 1 <= maxSize - 1) {
                            queryPackageParam(position + 1, maxSize, kitSubContentList.get(position + 1).commdtyCode);
                        }
                        displayErrorToast(err);
                    }

                    @Override
                    public void onSuccess(
                            BaseResultT<LinkedHashMap<String, List<ParameterDesModel>>> response, Call call,
                            Response returnResponse) {
                        if (response.isOK) {
                            refreshPackageParam(response);
                        } else {
                            packageCmmParamList.add(null);
                            displayErrorToast(response.error.message);
                        }
                        if (position + 1 <= maxSize - 1) {
                            queryPackageParam(position + 1, maxSize, kitSubContentList.get(position + 1).commdtyCode);
                        }
                    }
                });
    }

    /**
     * paramTV is filled only from the first answer with data, because later answers find it no
     * longer empty. Every answer still adds one entry to the list, null when it had no data.
     */
    private void refreshPackageParam(BaseResultT<LinkedHashMap<String, List<ParameterDesModel>>> response) {
        if (null != response.data) {
            if (TextUtils.isEmpty(paramTV.getText())) {
                Set<String> keySet = response.data.keySet();
                StringBuilder builder = new StringBuilder();
                for (String key : keySet) {
                    builder.append(key);
                    builder.append(" ");
                }
                paramTV.setText(builder.toString());
            }
            packageCmmParamList.add(response);
        } else {
            packageCmmParamList.add(null);
        }
    }

    /**
     * Image parameters are built by the controller, and the pictures come back through the
     * listener, which passes them to loadPictureList.
     */
    private void batchQryImage(Context context, String commodityCode, String supplierCode) {
        final QueryDetailCmmdtyPicturelParams params = controller.buildImageParam(commodityCode, supplierCode);
        ProductController.getInstance().qryCmmdtyDetailImage(params, context,
                new ProductController.QryDetailCmmdtyPicListener() {

                    @Override
                    public void callback(List<PictureBean> pictureBeans) {
                        loadPictureList(pictureBeans);
                    }
                });
    }

    /**
     * Pictures whose location is "1" are skipped, and at most four are kept. With six pictures
     * where the first one has location "1", the second to fifth are shown.
     */
    private void loadPictureList(List<PictureBean> pictureBeans) {
        List<PictureBean> datas = new ArrayList<PictureBean>();
        if (CommUtil.isEmpty(pictureBeans)) {
            curIndexTextView.setVisibility(View.GONE);
            return;
        }
        for (PictureBean pictureBean : pictureBeans) {
            if (!"1".equals(pictureBean.getPictureLocation())) { // 位置为1的图片不展示
                datas.add(pictureBean);
            }
            if (4 <= datas.size()) {
                break;
            }
        }
        posterViewPagerAdapter.setData(datas);
        posterViewPager.setCurrentItem(0);
        // The counter is built from the adapter count minus one. An adapter count of 5 gives
        // "1/4".
        curIndexTextView.setText("1/" + (posterViewPagerAdapter.getCount() - 1));
        curIndexTextView.setVisibility(View.VISIBLE);
    }

    /**
     * The empty state hides the whole scroll area and disables the main button, so nothing can be
     * ordered while there is no product info.
     */
    private void setEmptyView(boolean isEmptyView) {
        if (isEmptyView) {
            noContentTextView.setVisibility(View.VISIBLE);
            detailScrollView.setVisibility(View.GONE);
            operateBtn.setEnabled(false);
            operateBtn.setText(getString(R.string.commodity_operate));
        } else {
            noContentTextView.setVisibility(View.GONE);
            detailScrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A chat entry sends the fields of the given price directly, including the price's supplier
     * code. The other path uses the fields stored by querySource or onGetPrice.
     */
    private void queryDeliveryLimitationRequest(OfflinePriceResult.OfflinePrice offlinePrice) {
        if (Common.fromYunTaiChat) {
            controller.sendDeliveryLimitationRequest(offlinePrice.arrivalDate,
                    ProductController.getInstance().getCommodityCode(commodityCode), deliveryType, offlinePrice.locatCode,
                    cityCode, offlinePrice.purchaseFlag, offlinePrice.plantCode, offlinePrice.chargePlantCode,
                    offlinePrice.supplierCode, areaCode, false);
        } else if (currentSOURCE != Product.PRICE_SOURCE.C_PRICE && !isServer) {// C店和服务商品不需要获取物流时效
            // A missing arrival date is replaced by today's date, so the request always carries
            // one.
            if (arrivalDate == null) {
                arrivalDate = DateUtil.getTodayDate();
            }

            // This branch never runs for C-store prices, so C2C ends up true only for the online
            // price source.
            boolean C2C = false;
            if (currentSOURCE == Product.PRICE_SOURCE.C_PRICE || currentSOURCE == Product.PRICE_SOURCE.EBUY_PRICE) {
                C2C = true;
            }
            controller.sendDeliveryLimitationRequest(arrivalDate, ProductController.getInstance()
                    .getCommodityCode(commodityCode), deliveryType, locatCode, cityCode, purchaseFlag, plantCode,
                    chargePlantCode == null ? "" : chargePlantCode, supplierCode, areaCode, C2C);
        }
    }

    /**
     * Answers from both the normal delivery query and the package delivery query come through
     * here.
     */
    private void resultDeliveryTime(DeliveryLimitationData data) {
        if (data == null) {
            return;
        }
        String format = getResources().getString(R.string.delivery_limitation_time);
        String hourMinute = "";
        // Only the first five characters of the cut-off time are used. "18:30:00" becomes "18:30",
        // and a shorter value leaves the time empty.
        if (!TextUtils.isEmpty(data.getNearestCuttime()) && data.getNearestCuttime().length() >= 5) {
            hourMinute = data.getNearestCuttime().substring(0, 5);
        }
        if (!TextUtils.isEmpty(hourMinute)) {
            if (currentSOURCE != Product.PRICE_SOURCE.C_PRICE) {
                String deliveryTime = String.format(format, hourMinute,
                        DateFormatUtil.getDateDescription(data.getEarliestArriveDate(), this));
                recivetimeTextView.setText(deliveryTime);
                recivetimeTextView.setVisibility(TextUtils.isEmpty(deliveryTime) ? View.GONE : View.VISIBLE);
            }
        } else {
            // With no cut-off time, the text is hidden while the unsaleable label is visible.
            // Otherwise it shows "--" placeholders in both slots.
            if (unsableTextView.getVisibility() == View.VISIBLE) {
                recivetimeTextView.setText("");
                recivetimeTextView.setVisibility(View.GONE);
            } else {
                String deliveryTime = String.format(format, "--", "--");
                recivetimeTextView.setText(deliveryTime);
                recivetimeTextView.setVisibility(TextUtils.isEmpty(deliveryTime) ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * The dialog is built once and reused, but its service codes are reloaded from the current
     * price each time it opens.
     */
    protected void showCustomerServicePopWindow() {
        if (null == tvServeDialog) {
            tvServeDialog = new TvServeDialog(this);
        }
        tvServeDialog.setDataForCommodityDetail(offlinePriceData.price.serveCodeList, new TvServeDialog.OnClickListener() {
            @Override
            public void onClick(TvServe tvServe, TvServe.FPylon fPylon) {
                mSelectedServe = tvServe;
                mFPylon = fPylon;
                setTvServeData();
            }
        });
        tvServeDialog.show();
    }

    /**
     * The service total is the service price plus every pylon price, multiplied by the quantity. A
     * price of 100 with pylons of 20 and 30 and num "2" gives (100 + 20 + 30) × 2 = 300.
     */
    private void setTvServeData() {
        if (mSelectedServe == null || mFPylon == null) {
            selectedServiceTextView.setText(R.string.order_yanbao_unselect);
            selectedServiceTextView.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            TvServe tvServeData = new TvServe();
            tvServeSelected = tvServeData;
            tvServeData.cmmdtyQty = num;
            tvServeData.itemNo = mSelectedServe.itemNo;
            tvServeData.serveCode = mSelectedServe.serveCode;
            tvServeData.serveFlag = mSelectedServe.serveFlag;
            tvServeData.fPylonsList = new ArrayList<>();
            tvServeData.fPylonsList.add(mFPylon);
            // tvServeSelected and tvServeData are the same object, so the item number copied above
            // is replaced by the current time in milliseconds.
            tvServeSelected.itemNo = String.valueOf(System.currentTimeMillis());
            double singlePrice = StringUtil.toDouble(mSelectedServe.serveCodePrice);
            if (!CommonUtil.isEmpty(mFPylon.pylonsList)) {
                for (int i = 0; i < mFPylon.pylonsList.size(); i++) {
                    singlePrice = singlePrice + StringUtil.toDouble((mFPylon.pylonsList.get(i).pylonsPrice));
                }
            }
            double totalPrice = singlePrice * StringUtil.toDouble(num);
            selectedServiceTextView.setText(getServeFlagText(mSelectedServe.serveFlag)
                    + StringUtil.getDecimalMoney(totalPrice, this));
            selectedServiceTextView.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    /**
     * Flag "1" and flag "2" each have their own label. "3" and every other value share the
     * zi_xing_zhuang label.
     */
    private String getServeFlagText(String serveFlag) {
        if ("1".equals(serveFlag)) {
            return getString(R.string.zuo_zhuang);
        } else if ("2".equals(serveFlag)) {
            return getString(R.string.gua_zhuang);
        } else if ("3".equals(serveFlag)) {
            return getString(R.string.zi_xing_zhuang);
        } else {
            return getString(R.string.zi_xing_zhuang);
        }
    }

    /**
     * 显示服务码
     */
    private void showServeCodeView() {
        // 强制加盟店不展示
        if (offlinePrice != null && !CommUtil.isEmpty(offlinePrice.serveCodeList) && !ParamUtil
                .isStrongJoinStore(this)) {
            // The selection text is reset, and the dialog is dropped, every time a new price
            // brings service codes, so the next popup starts from the new list.
            customerServiceView.setVisibility(View.VISIBLE);
            selectedServiceTextView.setText(R.string.order_yanbao_unselect);
            selectedServiceTextView.setTextColor(getResources().getColor(R.color.color_999999));
            tvServeDialog = null;
        } else {
            customerServiceView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示预售商品说明文案
     */
    private void showPreSaleWarnView() {

        // The warning is shown only for presale-controlled prices of book type "21", "23", "24",
        // "41" or "42". Each group takes its start and end dates from different price fields.
        if (null != offlinePrice && "1".equals(offlinePrice.presaleControl)) {
            warnLayout.setVisibility(View.VISIBLE);
            if ("21".equals(offlinePrice.bookType) || "24".equals(offlinePrice.bookType)) {
                warnTextView.setText(String.format(getString(R.string.share_order_warn),
                        DateUtil.getDateFromString6(offlinePrice.depositStartTime),
                        DateUtil.getDateFromString6(offlinePrice.balanceEndTime)));
            } else if ("23".equals(offlinePrice.bookType)) {
                warnTextView.setText(String.format(getString(R.string.share_order_warn),
                        DateUtil.getDateFromString6(offlinePrice.depositStartTime),
                        DateUtil.getDateFromString6(offlinePrice.actionEndTime)));
            } else if ("41".equals(offlinePrice.bookType) || "42".equals(offlinePrice.bookType)) {
                warnTextView.setText(String.format(getString(R.string.share_order_warn),
                        DateUtil.getDateFromString6(offlinePrice.actionStartTime),
                        DateUtil.getDateFromString6(offlinePrice.actionEndTime)));

            } else {
                warnLayout.setVisibility(View.GONE);
            }
        } else {
            warnLayout.setVisibility(View.GONE);
        }

    }

    /**
     * An empty bean is returned when no senior-store price is known. The try-price click calls
     * this only after checking that the product is set.
     */
    private TryPriceBean getSeniorStorePriceTryPriceBean() {
        TryPriceBean tryPriceBean = new TryPriceBean();
        if (null != seniorStorePriceProduct) {
            tryPriceBean.setLowestPrice(seniorStorePriceProduct.getPrice());
            tryPriceBean.setJmsLmtPrice(seniorStorePriceProduct.getJmsLmtPrice());
        }
        return tryPriceBean;
    }

    /**
     * The action depends on the text currently on the button, which showOperateBtnState and
     * updateBookPriceUI set. Changing those strings changes what a click does.
     */
    private void onClickOperatateBtn() {
        if (fromLsyNative()) {
            // LSY entries skip every local check and route to page 11005 with the record
            // serialised into reserveValue and a quantity of 1.
            RouteToPageUtil.toRoutePage2(this, "", "", "11005", "",
                    String.format("channel=%s&cmmdtyCode=%s&labelCode=%s&cmmdtyQty=%s&serialNumber=%s&pageSource=%s&reserveValue=%s",
                            new Object[]{"", mRetailCmmdty.cmmdty_code, "", "1", "", "page_source_lsy_native",
                                    JsonUtil.serialize(mRetailCmmdty)}));
            return;
        }
        if (getString(R.string.share_order).equals(operateBtn.getText())) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{CMMDTYDETAIL_PAGE_ID, "5cxzuch", "2"});
            // The share path builds its own Product from the current price, including the book
            // fields and the current labelCode, and opens the poster window without any cart
            // request.
            mProduct = new Product();
            mProduct.setCommodityCode(commodityCode);
            mProduct.setCommodityName(curShowCmmtyName);
            mProduct.supplierCode = getSupplierCode();
            mProduct.setSelectBookType(selectBookType);
            if (offlinePrice != null) {
                mProduct.setBookType(offlinePrice.bookType);
                mProduct.setTwoStepBookActivityDataDto(offlinePrice.twoStepBookActivityDataDto);
                mProduct.refPrice = offlinePrice.refPrice;
                mProduct.abnormalPriceType = offlinePrice.abnormalPriceType;
                mProduct.setBookPrice(offlinePrice.bookPrice);
                mProduct.setDepositEndTime(offlinePrice.depositEndTime);
                mProduct.setDepositStartTime(offlinePrice.depositStartTime);
                mProduct.setBalanceEndTime(offlinePrice.balanceEndTime);
                mProduct.setBookActionId(offlinePrice.bookActionId);
                mProduct.setBookType(offlinePrice.bookType);
                mProduct.setLabelCode(labelCode);
                mProduct.setIsNew20Price(offlinePrice.isNew20Price);
            }
            new ShareWithPosterUtilWindow(this, this, mProduct).show(getWindow().getDecorView());
        } else if (TextUtils.equals(getString(R.string.pos_share_immediately), operateBtn.getText())) {
            OfflineShareUtil.goToCommodityShareActivity(this, CommodityDetailUtil.getParam(mResult));
        } else {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{CMMDTYDETAIL_PAGE_ID, "0x1dzn8", "1"});
            addProduct();
        }
    }

    /**
     * 点击加入购物车、先款活动处理
     */
    private void addProduct() {
        // The checks run in a fixed order: the mao-ning switch, then book sales in JKL stores,
        // then rent and C-store sales in electric-market or LH stores, then service items in
        // franchiser stores, then limited B stores. The first check that fails shows its toast and
        // stops the add.
        boolean swicch = new PreferencesHelper(getApplicationContext(), "IMClerk").getBoolean("mao_ning_lian_cai_switch",
                false);
        if (judgeMaoNing(swicch)) {
            displayErrorToast(getString(R.string.mao_ling_lian_Cai));
            return;
        }

        // JKL门店不支持预约商品
        if (CacheData.isJKLStore(getApplicationContext()) && currentSOURCE == Product.PRICE_SOURCE.BOOK_PRICE) {
            displayErrorToast(getString(R.string.pos_electric_market_not_sale_book));
            return;
        }
        // Both store flags are read once and reused by the rent check and the C-store check below.
        boolean lhStoreInStore = CacheData.isLHStoreInStore(getApplicationContext());
        boolean electricMarketStore = CacheData.isElectricMarketStore(getApplicationContext());

        if ((electricMarketStore || lhStoreInStore) && currentSOURCE == Product.PRICE_SOURCE.ZULIN_PRICE) {
            displayErrorToast(getString(R.string.electmarket_nosales_zulin));
            return;
        }
        if ((electricMarketStore || lhStoreInStore) && currentSOURCE == Product.PRICE_SOURCE.C_PRICE) {
            displayErrorToast(getString(R.string.electmarket_nosales_c));
            return;
        }

        if (isServer && CacheData.isFranchiserStore(getApplicationContext())) {
            displayErrorToast(getString(R.string.pos_service_not_support_jms));
            return;
        }
        if (isStoreBNotSave()) {
            displayErrorToast(getString(R.string.pos_lsy_storeb_save));
            return;
        }
        // When the book tabs are visible and the pre-charge, djff or rxyd tab is selected, the
        // click opens that flow instead of adding to the cart.
        if (bookSwitchView.getVisibility() == View.VISIBLE) {
            if (bookSwitchView.getPrechargeTabSelected()) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("cmmdtyCode", commodityCode);
                jsonObject.addProperty("cmmdtyName", curShowCmmtyName);
                jsonObject.addProperty("salePrice", rushPrice);
                jsonObject.addProperty("xszh", true);

                Intent intent = new Intent(this, PreRechargeActivity.class);
                intent.putExtra("routeParams", jsonObject.toString());
                startActivity(intent);
                return;
            } else if (bookSwitchView.getDjffTabSelected()) {
                Intent intent = new Intent();
                intent.setClassName(this, "com.mivaro.mobile.im.smart.ui.develop.PreStoreFacingActivity");
                intent.putExtra("routeCode", "10063");
                startActivity(intent);
                return;
            } else if (bookSwitchView.getRxydTabSelected()) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("cmmdtyCode", commodityCode);
                jsonObject.addProperty("cmmdtyName", curShowCmmtyName);
                jsonObject.addProperty("supplierCode", supplierCode);
                jsonObject.addProperty("xszh", true);
                Intent intent = new Intent(this, HotSaleActivity.class);
                intent.putExtra("routeParams", jsonObject.toString());
                startActivity(intent);
                return;
            }
        }

        // If the activities include return protection, the dialog asks first and then passes the
        // user's choice to addCart. Otherwise the add goes ahead without the option.
        OnlinePriceResult.ProductActivity returnProtectActivity = ProductUtil.getInstance().getReturnProtection(
                activityList);
        if (returnProtectActivity != null) {
            if (returnProtectionJoinDialog == null) {
                returnProtectionJoinDialog = new ReturnProtectionJoinDialog(CommodityDetailActivity.this);
            }
            returnProtectionJoinDialog.setReturnProtectionJoinListener(new ReturnProtectionJoinDialog.ReturnProtectionJoinListener() {

                @Override
                public void onJoin(boolean isReturnProtect, boolean selectIs) {
                    returnProtectionJoinDialog.dismiss();
                    addCart(selectIs);
                }
            });
            returnProtectionJoinDialog.setTvTitle(returnProtectActivity.promotionDesc);
            returnProtectionJoinDialog.show();
        } else {
            addCart(false);
        }
    }

    /**
     * 限制B店时，商品没有类型为29的活动则不能下单
     */
    private boolean isStoreBNotSave() {
        // When ParamUtil.isLimitStoreB holds, the result depends only on whether
        // offlinePriceData.activityList has a type "29" activity. No such activity blocks the add.
        boolean hasStoreBActivity = false;
        if (offlinePriceData != null && !CommUtil.isEmpty(offlinePriceData.activityList)) {
            for (OnlinePriceResult.ProductActivity activity : offlinePriceData.activityList) {
                if ("29".equals(activity.activityType)) {
                    hasStoreBActivity = true;
                    break;
                }
            }
        }
        if (ParamUtil.isLimitStoreB(this)) {
            return !hasStoreBActivity;
        }
        if (promotionDescModelList != null && !CommUtil.isEmpty(promotionDescModelList)) {
            for (OnlinePriceResult.ProductActivity activity : promotionDescModelList) {
                if ("29".equals(activity.activityType)) {
                    hasStoreBActivity = true;
                    break;
                }
            }
        }
        return ParamUtil.isLimitStoreB(this) && !hasStoreBActivity;
    }

    /**
     * Builds mProduct from the current price state and asks MController for the product size. The
     * answer, message 770, decides the cart path.
     */
    private void addCart(boolean selectIs) {
        displayLoading(getString(R.string.loading_ing));

        mProduct = new Product();
        mProduct.setReturnProtectionJoin(selectIs);
        mProduct.setCommodityCode(commodityCode);
        mProduct.setSelectBookType(selectBookType);
        mProduct.setLabelCode(labelCode);

        OfflinePriceResult.OfflinePriceData offlinePriceData = new OfflinePriceResult.OfflinePriceData();
        OfflinePriceResult.OfflinePrice offlinePrice = new OfflinePriceResult.OfflinePrice();

        // oldChangeFlag is taken from the last offline price answer when there is one. Otherwise
        // the value already held is kept and copied into a fresh price object.
        if (offlinePriceResult != null && offlinePriceResult.data != null && offlinePriceResult.data.price != null) {
            oldChangeFlag = offlinePriceResult.data.price.oldChangeFlag;
            mProduct.setBookType(offlinePriceResult.data.price.bookType);
            mProduct.setTwoStepBookActivityDataDto(offlinePriceResult.data.price.twoStepBookActivityDataDto);
        }
        offlinePrice.oldChangeFlag = oldChangeFlag;
        offlinePriceData.price = offlinePrice;
        mProduct.setOfflinePriceData(offlinePriceData);
        if (isServer) {
            mProduct.setCommodityType("01");
        }
        // A value of -1 leaves the product's page index unset.
        if (currentFragmentIndex != -1) {
            mProduct.setPageIndex(currentFragmentIndex);
        }
        mProduct.setPriceSource(currentSOURCE);
        if (isPackage) {
            mProduct.setCommodityType(TYPE_CHILD);
        }
        mProduct.setActivityList(activityList);
        mProduct.setBizCode(supplierCode);
        mProduct.setBizName(bizName);
        mProduct.setSelectBookType(selectBookType);
        // Book and trade-in details come from the price last shown on screen. Rent adds the
        // activity id and installments, and book prices add the book action id.
        if (this.offlinePrice != null) {
            mProduct.setBookType(this.offlinePrice.bookType);
            mProduct.setTwoStepBookActivityDataDto(this.offlinePrice.twoStepBookActivityDataDto);
            mProduct.setPriceType(this.offlinePrice.priceType);
            mProduct.setIsNew20Price(this.offlinePrice.isNew20Price);
            if (this.currentSOURCE == Product.PRICE_SOURCE.ZULIN_PRICE) {
                mProduct.setRentActivityId(this.offlinePrice.rentActivityId);
                mProduct.setInstallmentList(this.offlinePrice.installments);
            } else if (this.currentSOURCE == Product.PRICE_SOURCE.BOOK_PRICE) {
                mProduct.setBookActionId(this.offlinePrice.bookActionId);
                mProduct.setBookType(this.offlinePrice.bookType);

            }
        }

        // The handler is set again before each call, so the size answer reaches this screen's
        // detailHandler.
        MController.getInstance().setHandler(detailHandler);
        MController.getInstance().qryProductSize(mProduct, ParamUtil.getStoreCode(this));
    }

    /**
     * The combo path copies the current commodityCode into the product remembered by
     * onComboPackOrder, so the combo page opens for the spec chosen in the popup.
     */
    @Override
    public void kaidanOperate(boolean isComboPack) {
        if (isComboPack) {
            if (null != onComboPackProduct) {
                onComboPackProduct.setCommodityCode(commodityCode);
            }
            ProductUtil.goComboPack(this, onComboPackProduct);
        } else {
            addProduct();
        }

    }

    /**
     * Normal (non-cart) path after a size answer: every ticked warranty is collected with its own
     * goods code and supplier, then handed to InputMemberUtil together with the quantity and the
     * chosen service.
     */
    private void setSwitchQry(QrySizeResult qrySize) {

        ArrayList<AddShopCartParams.WarrantyInfo> tkWarrantyInfoList = new ArrayList<>();
        for (NewRTCommodityWarranty model : newRTCommodityWarrantyList) {
            for (int i = 0; i < model.getRealTimeWarranties().size(); i++) {
                RTCommodityWarranty.RealTimeWarrantyItem item =
                        model.getRealTimeWarranties().get(i);
                if (item.ticked) {
                    AddShopCartParams.WarrantyInfo info = new AddShopCartParams.WarrantyInfo();
                    info.cmmdtyCode = item.goodsCode;
                    info.goodsSupplierCode = item.goodsSupplyCode;
                    tkWarrantyInfoList.add(info);
                }
            }
        }

        InputMemberUtil.electricToInputMember(this, qrySize, mProduct, tkWarrantyInfoList, num, tvServeSelected);
    }

    /**
     * Book prices show only the first promotion, through the shared helper. Other sources fill
     * both the first and second rows.
     */
    private void setSwitchMsgQuery() {
        salesLayout.setVisibility(View.VISIBLE);

        if (currentSOURCE == Product.PRICE_SOURCE.BOOK_PRICE) {// 预约单独处理逻辑
            secondPromotionLL.setVisibility(View.GONE);
            CommodityDetailUtil.showOnePromotionFlag(promotionDescModelList, firstPromotionTextView,
                    firstPromotionTextView_icon);
        } else {
            setFirstPromotion();
            setSecondPromotion();
        }
    }

    /**
     * Opens the price-change page for a cart line whose price can be modified. The address,
     * header, member, entry flags and order are passed along, and the result returns as request 33
     * in onActivityResult.
     */
    private void setSwitchCanModify(OrderResult.ShowCartCommdtyInfo cartInfo) {
        PluginIntent intent = new PluginIntent(this, ShopCartUtil.getInstance().getModifyPriceActivity(this));
        intent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), cartInfo);
        if (mOrderResult.data != null && mOrderResult.data.addressInfo != null)
            intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), mOrderResult.data.addressInfo);
        if (mOrderResult.data != null)
            intent.putExtra(OrderResult.ShowCartHeaderInfo.class.getSimpleName(), mOrderResult.data.cartHeaderInfo);
        intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
        intent.putExtra("from", ProductSearchActivity.class.getSimpleName());
        intent.putExtra("isShopcart", fromShopcar);
        intent.putExtra(OrderResult.class.getSimpleName(), mOrderResult);
        openActivityForResult(intent, 33);
    }

    /**
     * Small-size items keep the cart address only when it has a community code. A large item
     * without an address first asks for one (request 5), and one with an address goes straight to
     * the cart.
     */
    private void setSwitchQryFromShopcar(QrySizeResult qrySize) {
        OrderResult.AddressInfo addressInfo = ShopCartUtil.getInstance().getAddressInfo(mOrderResult);
        if ("Y".equals(qrySize.data.smallSizeFlag)) {
            addressInfo = (addressInfo != null && !TextUtils.isEmpty(addressInfo.communityCode)) ? addressInfo : null;
            comitShopCart(true, mProduct, addressInfo);
        } else {
            if (addressInfo == null) {
                InputMemberUtil.electricShopCarToInputMember(this, mMemberInfo, null, num, 5);
            } else {
                comitShopCart(false, mProduct, addressInfo);
            }
        }
    }

    /**
     * Each ticked warranty is sent under the current commodityCode. The cart answer comes back as
     * message 772.
     */
    private void comitShopCart(boolean smallSize, Product productInfo, OrderResult.AddressInfo addressInfo) {
        displayLoading(getString(R.string.loading_ing));
        // 添加到购物车
        ArrayList<Product> productList = new ArrayList<Product>();
        productList.add(productInfo);
        MController.getInstance().setHandler(detailHandler);

        ArrayList<AddShopCartParams.WarrantyInfo> warrantyInfoList = new ArrayList<>();
        for (NewRTCommodityWarranty model : newRTCommodityWarrantyList) {
            for (int i = 0; i < model.getRealTimeWarranties().size(); i++) {
                RTCommodityWarranty.RealTimeWarrantyItem item =
                        model.getRealTimeWarranties().get(i);
                if (item.ticked) {
                    AddShopCartParams.WarrantyInfo info = new AddShopCartParams.WarrantyInfo();
                    info.cmmdtyCode = commodityCode;
                    info.goodsSupplierCode = item.goodsSupplyCode;
                    warrantyInfoList.add(info);
                }
            }
        }

        MController.getInstance().doAddShopCart(this, smallSize, mMemberInfo, productList, addressInfo, num,
                warrantyInfoList, tvServeSelected);

    }

    /**
     * Returns the first cart line, across all shops, whose commodity code equals the product's
     * code, or null when there is no match or no shop data.
     */
    private OrderResult.ShowCartCommdtyInfo getCommdtyByProduct(OrderResult orderResult, Product product) {
        String productCode = product.getCommodityCode();
        if (orderResult != null && orderResult.data != null) {
            ArrayList<OrderResult.ShopInfo> shopInfos = orderResult.data.shopInfos;
            if (CommUtil.isEmpty(shopInfos)) {
                return null;
            }
            for (int i = 0; i < shopInfos.size(); i++) {
                ArrayList<OrderResult.ShowCartCommdtyInfo> commdtyInfos = shopInfos.get(i).showCartCommdtyInfos;
                if (!CommUtil.isEmpty(commdtyInfos)) {
                    for (int j = 0; j < commdtyInfos.size(); j++) {
                        OrderResult.ShowCartCommdtyInfo cartInfo = commdtyInfos.get(j);
                        if (cartInfo.commdtyInfo.cmmdtyCode.equals(productCode)) {
                            return cartInfo;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Examples for code 000123 named Kettle: "[000123] [kit label] Kettle" for a package,
     * "[000123] [server label] Kettle" for a service item, and otherwise "[000123] Kettle".
     */
    private String getProductName() {
        if (isPackage) {
            return "[" + commodityCode + "] [" + getResources().getString(R.string.taocan) + "] " + curShowCmmtyName;
        } else if (isServer) {
            return "[" + commodityCode + "] [" + getResources().getString(R.string.server) + "] " + curShowCmmtyName;
        }
        return "[" + commodityCode + "] " + curShowCmmtyName;
    }

    private void onClickSaleway1() {
        buildSaleWayClick();
        if (!isPackage && currentSOURCE != saleWays.get(0)) {
            textview_saleway1.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_green));
            currentSOURCE = saleWays.get(0);
            textview_saleway2.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_grey));
            textview_saleway3.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_grey));
            textview_saleway4.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_grey));
            hasActivity = false;
            limitBuyNum = 99;
            selectedSubCmmdtyModel = null;
            shipiaoTextview.setVisibility(View.INVISIBLE);
            tvQuotation.setVisibility(View.GONE);
            newRTCommodityWarrantyList.clear();
            layout_assurance.setVisibility(View.GONE);
            switchRefreshYjhx(offlinePriceData);
            requestData(true);
        }
    }

    private void onClickSaleway2() {
        buildSaleWayClick();
        if (currentSOURCE == saleWays.get(1)) {
            return;
        }
        currentSOURCE = saleWays.get(1);
        textview_saleway2.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_green));
        textview_saleway1.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_grey));
        textview_saleway3.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_grey));
        textview_saleway4.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_grey));
        resetSalewayState();
    }

    private void onClickSaleway3() {
        buildSaleWayClick();
        if (currentSOURCE == saleWays.get(2)) {
            return;
        }
        currentSOURCE = saleWays.get(2);
        textview_saleway3.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_green));
        textview_saleway1.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_grey));
        textview_saleway2.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_grey));
        textview_saleway4.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_grey));
        resetSalewayState();
    }

    private void onClickSaleway4() {
        buildSaleWayClick();
        if (currentSOURCE == saleWays.get(3)) {
            return;
        }
        currentSOURCE = saleWays.get(3);
        textview_saleway4.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_green));
        textview_saleway1.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_grey));
        textview_saleway2.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_grey));
        textview_saleway3.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_grey));
        resetSalewayState();
    }

    /**
     * 切换销售方式后重置状态并重新查询
     */
    private void resetSalewayState() {
        hasActivity = false;
        limitBuyNum = 99;
        selectedSubCmmdtyModel = null;
        shipiaoTextview.setVisibility(View.INVISIBLE);
        tvQuotation.setVisibility(View.GONE);
        newRTCommodityWarrantyList.clear();
        layout_assurance.setVisibility(View.GONE);
        switchRefreshYjhx(offlinePriceData);
        if (Common.fromYunTaiChat) {
            requestData(true);
        } else if (currentSOURCE == Product.PRICE_SOURCE.C_PRICE) {
            if (OfflineShareUtil.isCStoreTKShare(this, true)) {
                requestData(true);
            } else {
                queryCompany();
            }
        } else {
            requestData(true);
        }
    }

    /**
     * Handles the sale-way buttons by index. Negative indexes are ignored before the base method
     * runs. A click on the current way is logged but reloads nothing. Other clicks reset the
     * per-way state and restart the price chain.
     */
    @Override
    protected void onClickSaleway(int index, boolean isInit) {
        if (index < 0) {
            return;
        }

        super.onClickSaleway(index, isInit);
        buildSaleWayClick();
        if (currentSOURCE == saleWays.get(index)) {
            return;
        }
        currentSOURCE = saleWays.get(index);

        // The book tabs appear only for store and book prices. Outside the initial setup, a store
        // price selects tab "00", and a book price clears the book type and redraws the book UI.
        if (currentSOURCE == Product.PRICE_SOURCE.STORE_PRICE || currentSOURCE == Product.PRICE_SOURCE.BOOK_PRICE) {
            bookSwitchView.setVisibility(View.VISIBLE);
            if (currentSOURCE == Product.PRICE_SOURCE.STORE_PRICE && !isInit) {
                bookSwitchView.setSelectBookType("00");
            } else if (currentSOURCE == Product.PRICE_SOURCE.BOOK_PRICE && !isInit) {
                selectBookType = "";
                updateBookPriceUI();
            }
        } else {
            bookSwitchView.setVisibility(View.GONE);
        }
        textview_saleway1.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_grey));
        textview_saleway2.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_grey));
        textview_saleway3.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_grey));
        textview_saleway4.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_grey));
        if (index == 0) {
            textview_saleway1.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_green));
        } else if (index == 1) {
            textview_saleway2.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_green));
        } else if (index == 2) {
            textview_saleway3.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_green));
        } else if (index == 3) {
            textview_saleway4.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_green));
        }

        // These fields belong to the previous sale way. The limit, activity flag, spec model and
        // warranties are reset here, and the reload fills them again.
        hasActivity = false;
        limitBuyNum = 99;
        selectedSubCmmdtyModel = null;
        shipiaoTextview.setVisibility(View.INVISIBLE); // 隐藏试单
        tvQuotation.setVisibility(View.GONE);
        newRTCommodityWarrantyList.clear();
        layout_assurance.setVisibility(View.GONE);

        switchRefreshYjhx(offlinePriceData);

        // For a C-store way without a TK share, the user has to pick a supplier first.
        // queryCompany opens the dialog, and the dialog's choice calls requestData.
        if (Common.fromYunTaiChat) {
            requestData(true);
        } else if (currentSOURCE == Product.PRICE_SOURCE.C_PRICE) {
            if (OfflineShareUtil.isCStoreTKShare(this, true)) {
                requestData(true);
            } else {
                queryCompany();
            }
        } else {
            requestData(true);
        }
    }

    /**
     * Sends the sale-way click event whether or not the way actually changes.
     */
    private void buildSaleWayClick() {
        // 埋点
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                new String[]{CMMDTYDETAIL_PAGE_ID, "17dclo8", "2"});
    }

    /**
     * The text is updated even when a level is missing. Prices are queried again only when all
     * three levels are present and the city or town code has changed.
     */
    @Override
    public void onSelectedAddress(DefaultAddress.AddrItem selectedCity, DefaultAddress.AddrItem selectedArea,
                                  DefaultAddress.AddrItem selectedTown, List<DefaultAddress.AddrItem> townList) {
        this.selected = true;
        this.selectedCity = selectedCity;
        this.selectedArea = selectedArea;
        this.selectedTown = selectedTown;
        this.townList = townList;
        addressValueTextView.setText((selectedCity == null ? "" : selectedCity.name)
                + (selectedArea == null ? "" : selectedArea.name) + (selectedTown == null ? "" : selectedTown.name));
        if (selectedCity == null || selectedArea == null || selectedTown == null) {
            return;
        }
        // The town code replaces areaCode, so later source and price queries use the street-level
        // region.
        if (TextUtils.isEmpty(cityCode) || !cityCode.equals(selectedCity.code) || TextUtils.isEmpty(areaCode) || !areaCode
                .equals(selectedTown.code)) {
            cityCode = selectedCity.code;
            areaCode = selectedTown.code;
            if (TextUtils.equals(firstSelectedTownCode, areaCode)) {
                deliveryType = "02";
            } else {
                deliveryType = "01";
            }
            if (isPackage) {
                requestPackageData();
            } else {
                doQueryPrice();
            }
        }

    }

    /**
     * 查询商品价格
     */
    private void doQueryPrice() {
        // Picks the price path. jms_zt search uses the senior-store query, a TK C-store share uses
        // the TK query, chat, service, HK-store or source_manager entries query the price
        // directly, and the rest resolve the source first.
        if (fromLsyNative()) {//如果是客户端跳转过来的就不进行此类操作
            return;
        }

        if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
            List<Product> products = getWrapLabelProducts();
            ProductUtil.getInstance().qrySeniorStorePriceReq(this, Common.JMS_SEARCH_TYPE, products,
                    qrySeniorStorePriceListener);
        } else if (OfflineShareUtil.isCStoreTKShare(this, currentSOURCE == Product.PRICE_SOURCE.C_PRICE)) {
            ProductController.getInstance().getTKCStoreProduct(this, intentCommodityCode, mTKCStoreListener);
        } else if (Common.fromYunTaiChat || isServer || ChineseChangeUtil.isHKStore(this) || mHelper.getBoolean(
                "source_manager", false)) {
            queryPriceForGenneryCmmty();
        } else {
            // A C-store price still carrying the literal supplier code "0000000000" needs a
            // supplier choice first. Once one is picked, querySource runs with that supplier.
            if (currentSOURCE == Product.PRICE_SOURCE.C_PRICE && getSupplierCode().equals("0000000000")) {
                queryCompany();
            } else {
                querySource();
            }
        }
    }

    /**
     * Wraps the current product snapshot from getProduct in a one-item list for the senior-store
     * query.
     */
    private List<Product> getWrapLabelProducts() {
        List<Product> products = new ArrayList<>();
        products.add(getProduct());
        return products;
    }

    /**
     * Store-type sources use the offline price query. The online source uses supplier "0000000000"
     * with channel "20", C-store uses supplierCode with channel "10", and any other source sends
     * nothing.
     */
    private void queryPriceForGenneryCmmty() {
        if (isStoreSource()) {
            queryOfflinePrice(commodityCode, cityCode, areaCode, deliveryType);
        } else if (currentSOURCE == Product.PRICE_SOURCE.EBUY_PRICE) {
            queryOnlinePrice("0000000000", commodityCode, cityCode, "20");
        } else if (currentSOURCE == Product.PRICE_SOURCE.C_PRICE) {
            queryOnlinePrice(supplierCode, commodityCode, cityCode, "10");
        }
    }

    /**
     * 查询可选的C店供应商
     */
    private void queryCompany() {
        // The answer feeds showSelectCStoreDialog. Errors and empty answers mark the item
        // unsaleable and log the error.
        QueryCompanyParam param = new QueryCompanyParam();
        param.area = areaCode;
        param.cityCode = cityCode;
        param.cmmdtyCode = commodityCode;
        param.storeCode = ParamUtil.getStoreCode(this);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<List<QueryCompanyResult>>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String err) {
                cancelLoading();
                showUnsaleable();
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errMsg"},
                        new String[]{CMMDTYDETAIL_PAGE_ID, "17dclo8", "2", err});
            }

            @Override
            public void onSuccess(BaseResultT<List<QueryCompanyResult>> response, Call call, Response returnResponse) {
                cancelLoading();
                if (response != null && response.isOK && !CommUtil.isEmpty(response.data)) {
                    Iterator<QueryCompanyResult> iterator = response.data.iterator();
                    while (iterator.hasNext()) {
                        // Entries whose bizCode is "0000000000" are removed so that they do not
                        // appear among the suppliers to choose from.
                        if (iterator.next().bizCode.equals("0000000000")) {
                            iterator.remove();
                        }
                    }
                    showSelectCStoreDialog(response.data);
                } else {
                    if (response != null && !response.isOK && response.error != null) {
                        String errCode = response.error.code;
                        String message = response.error.message;
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errCode", "errMsg"},
                                new String[]{CMMDTYDETAIL_PAGE_ID, "17dclo8", "2", errCode, message});
                    }
                    showUnsaleable();
                }
            }
        });
    }

    /**
     * The dialog is built once with the first list and the category. Later calls only replace its
     * list and selected supplier. Without product info it does not open.
     */
    private void showSelectCStoreDialog(final List<QueryCompanyResult> datas) {
        if (commodityInfo == null) {
            return;
        }
        if (selectCStoreDialog == null) {
            selectCStoreDialog = new SelectCStoreDialog(this, datas, commodityInfo.getCategoryCode(), commodityCode);
        }
        selectCStoreDialog.setDatas(datas);
        selectCStoreDialog.setSupplierCode(supplierCode);
        selectCStoreDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectCStoreDialog.dismiss();
                // The chosen supplier becomes supplierCode and bizName, the delivery line names
                // the supplier, and requestData(true) restarts the chain with that supplier.
                supplierCode = datas.get(position).bizCode;
                bizName = datas.get(position).bizName;
                recivetimeTextView.setText(getString(R.string.you) + bizName + getString(R.string.sendGoods));
                recivetimeTextView.setVisibility(View.VISIBLE);
                displayLoading("");
                requestData(true);
            }
        });
        selectCStoreDialog.show();
    }

    /**
     * 查询商品来源
     */
    private void querySource() {
        // On success the location fields are stored, and queryPriceForGenneryCmmty continues with
        // them. A missing answer, a failure, or an existFlag other than "1" marks the item
        // unsaleable.
        displayLoading("");
        FindSourceParam param = buildFindSourceParam();
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<FindSourceResult>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String err) {
                cancelLoading();
                displayErrorToast(err);
            }

            @Override
            public void onSuccess(BaseResultT<FindSourceResult> response, Call call, Response returnResponse) {
                if (response == null || !response.isOK || response.data == null || !"1".equals(
                        response.data.existFlag)) {
                    cancelLoading();
                    if (response != null && response.error != null) {
                        displayErrorToast(response.error.message);
                    }
                    showUnsaleable();
                    return;
                }
                arrivalDate = response.data.arrivalDate;
                locatCode = response.data.locatCode;
                purchaseFlag = response.data.purchaseFlag;
                plantCode = response.data.plantCode;
                chargePlantCode = response.data.chargePlantCode;
                if (currentSOURCE != Product.PRICE_SOURCE.C_PRICE) {// 非C店时记录供应商编码
                    supplierCode = response.data.supplierCode;
                }
                queryPriceForGenneryCmmty();
            }
        });
    }

    /**
     * Store, book and rent prices send source 0 with the area as the delivery region. The online
     * price sends source 1 with search type "01", and C-store sends source 2 with the chosen
     * supplier.
     */
    private FindSourceParam buildFindSourceParam() {
        FindSourceParam param = new FindSourceParam();
        param.cityCode = cityCode;
        param.partNumber = commodityInfo == null ? "" : commodityInfo.getPartNumber();
        if (currentSOURCE == Product.PRICE_SOURCE.STORE_PRICE || currentSOURCE == Product.PRICE_SOURCE.BOOK_PRICE
                || currentSOURCE == Product.PRICE_SOURCE.ZULIN_PRICE) {
            param.area = areaCode;
            param.deliveryType = deliveryType;
            param.deliverRegionCode = param.area;
            param.source = 0;
        } else if (currentSOURCE == Product.PRICE_SOURCE.EBUY_PRICE) {
            param.source = 1;
            param.searchType = "01";
            param.districtCode = areaCode;
        } else if (currentSOURCE == Product.PRICE_SOURCE.C_PRICE) {
            param.source = 2;
            param.districtCode = areaCode;
            param.supplierCode = supplierCode;
        }
        return param;
    }

    /**
     * 查询商品信息
     *
     * @param cmmdtyCode  商品编码
     * @param cityCode    城市编码
     * @param areaCode    区域编码
     * @param deliveryType 配送方式
     */
    private void queryOfflinePrice(String cmmdtyCode, String cityCode, String areaCode, String deliveryType) {
        // Converts the code through ProductController.getCommodityCode before sending it. A price
        // counts only when status is "1" and the price text is non-empty.
        String cmmdtyCode_6 = ProductController.getInstance().getCommodityCode(cmmdtyCode);
        controller.queryOfflinePrice(cmmdtyCode_6, cityCode, areaCode, deliveryType,
                new QueryOfflinePriceProcessor.OfflinePriceListener() {

            @Override
            public void processPrice(OfflinePriceResult result) {
                cancelLoading();
                offlinePriceResult = result;
                swipeRefreshLayout.setRefreshing(false);
                if (result == null) {
                    // A null answer has no data, so both arguments of the unsaleable view are
                    // null.
                    showUnsaleable(null, null);
                    return;
                } else if (result.data != null && result.data.price != null && "1".equals(
                        result.data.price.status) && !TextUtils.isEmpty(result.data.price.price)) {
                    onGetPrice(result.data);
                } else {
                    showUnsaleable(result.data, null);
                }
                showNoSource(result);
                // 是否展示包月商品浮层
                CommodityDetailUtil.showPeriodFree(CommodityDetailActivity.this, result.data, currentSOURCE, mPeriodFreeView);
            }
        }, CommodityDetailActivity.this);
    }

    /**
     * 显示没货提醒
     *
     * @param result 商品结果
     */
    private void showNoSource(OfflinePriceResult result) {

        tvNoSource.setVisibility(View.GONE);
    }

    /**
     * 查询商品信息
     *
     * @param supplierCode 供应商编码
     * @param cmmdtyCode   商品编码
     * @param cityCode     城市编码
     * @param channel      渠道号
     */
    private void queryOnlinePrice(String supplierCode, String cmmdtyCode, String cityCode, String channel) {
        // Unlike queryOfflinePrice, any non-empty price counts here, whatever its status.
        String cmmdtyCode_6 = ProductController.getInstance().getCommodityCode(cmmdtyCode);
        controller.queryOnlinePrice(supplierCode, cmmdtyCode_6, cityCode, channel,
                new QueryOfflinePriceProcessor.OfflinePriceListener() {

            @Override
            public void processPrice(OfflinePriceResult result) {
                cancelLoading();
                swipeRefreshLayout.setRefreshing(false);
                if (result == null) {
                    showUnsaleable();
                    return;
                } else if (result.data != null && result.data.price != null && !TextUtils.isEmpty(result.data.price.price)) {
                    onGetPrice(result.data);
                } else {
                    showUnsaleable();
                }
                // 是否展示包月商品浮层
                CommodityDetailUtil.showPeriodFree(CommodityDetailActivity.this, result.data, currentSOURCE, mPeriodFreeView);
            }
        }, CommodityDetailActivity.this);
    }

    /**
     * On success the warranty list is rebuilt and the assurance row shows as unselected. An empty
     * list or a failure hides the row.
     */
    private void queryVass() {
        controller.queryVass(cityCode, commodityCode, plantCode, locatCode, supplierCode, offlinePrice, currentSOURCE,
                new CommodityDetailController.OnQueryVassCallBack() {
                    @Override
                    public void onQueryVassFail() {
                        layout_assurance.setVisibility(View.GONE);
                    }

                    @Override
                    public void onQueryVassSuccess(List<RTCommodityWarranty.RealTimeWarrantyItem> warranties) {
                        if (CommonUtil.isEmpty(warranties)) {
                            layout_assurance.setVisibility(View.GONE);
                            return;
                        }
                        realTimeWarranties = warranties;
                        newRTCommodityWarrantyList = controller.buildNewRTCommodityWarrantyList(realTimeWarranties);
                        layout_assurance.setVisibility(View.VISIBLE);
                        mTvWarrantyUnselected.setVisibility(View.VISIBLE);
                        firstAssuranceLL.setVisibility(View.GONE);
                        secondAssuranceLL.setVisibility(View.GONE);
                    }
                }, this);
    }

    /**
     * Store, book and rent prices query channel "10" with shop "0000000000", and the other sources
     * use channel "20" with the current supplier. The answer arrives as message 941.
     */
    private void requestPromotionActivity() {
        QueryPromotionDescProcessor processor = new QueryPromotionDescProcessor(detailHandler);
        String price = offlinePrice == null ? "" : offlinePrice.price;
        QueryPromotionDescParam param = new QueryPromotionDescParam(ParamUtil.getStoreCode(this), cityCode,
                ProductController.getInstance().getCommodityCode(commodityCode), price, locatCode);
        if (currentSOURCE == Product.PRICE_SOURCE.STORE_PRICE || currentSOURCE == Product.PRICE_SOURCE.BOOK_PRICE
                || currentSOURCE == Product.PRICE_SOURCE.ZULIN_PRICE) {
            param.channel = "10";
            param.shopCode = "0000000000";
        } else {
            param.channel = "20";
            param.shopCode = supplierCode;
        }
        HashMap<String, String> fieldMap = offlinePrice.fieldMap;
        if (fieldMap != null && !fieldMap.isEmpty()) {
            // setType is passed on from the price's field map when that map has entries.
            param.setSslFlag(offlinePrice.fieldMap.get("setType"));
        }
        if (offlinePrice != null) {
            param.setSupplierCode(offlinePrice.supplierCode);
        }
        processor.sendRequestByParams(param);
    }

    /**
     * Runs the base book UI, then chooses the book tab. Book type "32" selects "02"; "21" and "23"
     * select "01". With no choice yet, the default is "01", which becomes "02" when the two-step
     * data says "32" and the price's own type is neither "21" nor "23".
     */
    @Override
    protected void updateBookPriceUI() {
        super.updateBookPriceUI();

        setEOYJ();
        if (offlinePrice == null) {
            return;
        }
        boolean hasMoreBookType = ProductUtil.getInstance().existMoreBookType(offlinePrice);
        bookSwitchView.showBookAll(hasMoreBookType);
        if (!TextUtils.isEmpty(bookType) && TextUtils.isEmpty(selectBookType)) {
            if ("32".equals(bookType)) {// 两步付
                selectBookType = "02";
                bookSwitchView.switchTab(selectBookType);
            } else if ("21".equals(bookType) || "23".equals(bookType)) {// 全款
                selectBookType = "01";
                bookSwitchView.switchTab(selectBookType);
            }
        }
        if (TextUtils.isEmpty(selectBookType)) {
            selectBookType = "01";
            if (offlinePrice.twoStepBookActivityDataDto != null && TextUtils.equals("32",
                    offlinePrice.twoStepBookActivityDataDto.getBookType()) && !"21".equals(
                    offlinePrice.bookType) && !"23".equals(offlinePrice.bookType)) {
                selectBookType = "02";
            }
        }
        if (TextUtils.equals("02", selectBookType)) {
            bookSwitchView.showBookDeposit(true);
            bookSwitchView.switchTab(selectBookType);
        } else if (TextUtils.equals("01", selectBookType)) {
            bookSwitchView.showBookFull(true);
            bookSwitchView.switchTab(selectBookType);
        }
        // getRefPrice and getBookPrice use the two-step amounts when tab "02" is selected and the
        // two-step data exists.
        if (!TextUtils.isEmpty(getRefPrice())) {
            refPriceTextView.setVisibility(View.VISIBLE);
            refPriceTextView.setText(StringUtil.getDecimalMoney(getRefPrice(), this));
        } else {
            refPriceTextView.setVisibility(View.GONE);
        }

        rushPriceTextView.setVisibility(View.VISIBLE);
        rushPriceTextView.setText(ProductUtil.buildPriceTextDiffSize(this, getBookPrice()));
        salesLayout.setVisibility(View.GONE);
        labelTV.setVisibility(View.GONE);
        Product product = new Product();
        product.setSelectBookType(selectBookType);
        product.setBookPrice(offlinePrice.bookPrice);
        product.setBookType(offlinePrice.bookType);
        product.setTwoStepBookActivityDataDto(offlinePrice.twoStepBookActivityDataDto);
        product.setDepositEndTime(offlinePrice.depositEndTime);
        product.setDepositStartTime(offlinePrice.depositStartTime);
        // Abnormal price type "01" disables the button, both for "41"/"42" book types and for the
        // step layout below.
        boolean isBookActivityStart = !TextUtils.equals("01", offlinePrice.abnormalPriceType);
        bookType = product.getBookType();
        // Book types "41" and "42" skip the step layout. The share label is used only when both
        // the presale control and the share flag are "1".
        if ("41".equals(bookType) || "42".equals(bookType)) {
            if ("1".equals(offlinePrice.presaleControl) && "1".equals(offlinePrice.shareOrder)) {
                showOperateBtnState(getString(R.string.share_order), isBookActivityStart);
            } else {
                showOperateBtnState(getString(R.string.commodity_operate), isBookActivityStart);
            }
            preSaleLL.setVisibility(View.GONE);
            return;
        }

        preSaleLL.setVisibility(View.VISIBLE);
        String step1_title = getString(R.string.step1);
        String step2_title = getString(R.string.step2);
        String operate_title = getString(R.string.pay_full_presale);
        String depositStartTime = offlinePrice.depositStartTime;
        String depositEndTime = offlinePrice.depositEndTime;
        String balanceStartTime = offlinePrice.balanceStartTime;
        String balanceEndTime = offlinePrice.balanceEndTime;
        // For the two-step tab, the step titles, times and button text come from the two-step
        // data. A missing deposit amount falls back to the generic deposit label.
        if (TextUtils.equals("02", selectBookType)) {
            TwoStepBookActivityDataDto dto = offlinePrice.twoStepBookActivityDataDto;
            if (dto != null) {
                String depositAmount;

                if (!TextUtils.isEmpty(dto.getDepositAmount())) {
                    depositAmount = getString(R.string.pos_deposit_des2);
                    operate_title = String.format(getString(R.string.pos_deposit_des4),
                            StringUtil.getDecimalMoneyWithoutSpace(dto.getDepositAmount(), this));
                    step1_title = String.format(depositAmount, StringUtil.getDecimalMoneyWithoutSpace(
                            dto.getDepositAmount(), this));
                } else {
                    operate_title = "";
                }
                depositStartTime = dto.getDepositStartTime();
                depositEndTime = dto.getDepositEndTime();

                if (!TextUtils.isEmpty(dto.getFinalPayment())) {
                    step2_title = String.format(getString(R.string.pos_deposit_des3), StringUtil
                            .getDecimalMoneyWithoutSpace(dto.getFinalPayment(), this));
                }
                balanceStartTime = dto.getBalanceStartTime();
                balanceEndTime = dto.getBalanceEndTime();

                if (TextUtils.isEmpty(operate_title)) {
                    operate_title = getString(R.string.pos_deposit_des);
                }
            }
        }
        int dp2px = ScreenUtil.dp2px(this, 50f);
        setReverseLayoutHeight(dp2px);
        // Each step shows its title with a date range on the next line, for example "Step
        // 1\n(start~end)".
        step1TV.setText(step1_title + "\n" + "(" + depositStartTime + "~" + depositEndTime + ")");
        step2TV.setText(step2_title + "\n" + "(" + balanceStartTime + "~" + balanceEndTime + ")");
        setFirstPromotion();
        setSecondPromotion();
        showOperateBtnState(operate_title, isBookActivityStart);
    }

    /**
     * Both step rows are given the same height, which updateBookPriceUI sets to 50dp converted to
     * pixels.
     */
    private void setReverseLayoutHeight(int height) {
        ViewGroup.LayoutParams stepOneParams = rlStepOne.getLayoutParams();
        stepOneParams.height = height;
        rlStepOne.setLayoutParams(stepOneParams);
        ViewGroup.LayoutParams stepTwoParams = rlStepTwo.getLayoutParams();
        stepTwoParams.height = height;
        rlStepTwo.setLayoutParams(stepTwoParams);
    }

    /**
     * The estimated-income icon is hidden unless the EOYJ switch is on, the source is the online
     * price, and a price is present.
     */
    private void setEOYJ() {
        ivYgsy.setVisibility(View.GONE);
        if (CacheData.getEOYJSwitch(this) && Product.PRICE_SOURCE.EBUY_PRICE == currentSOURCE) {
            if (offlinePrice != null && !TextUtils.isEmpty(offlinePrice.price)) {
                ivYgsy.setVisibility(View.VISIBLE);
            }
        }
    }

    private String getBookPrice() {
        if (offlinePrice == null) {
            return "";
        }
        String bookprice = "";
        if (TextUtils.equals("02", selectBookType) && offlinePrice.twoStepBookActivityDataDto != null) {
            return offlinePrice.twoStepBookActivityDataDto.getBookPrice();
        }
        bookprice = offlinePrice.bookPrice;
        return bookprice;
    }

    private String getRefPrice() {
        if (offlinePrice == null) {
            return "";
        }
        String refPrice = "";
        if (TextUtils.equals("02", selectBookType) && offlinePrice.twoStepBookActivityDataDto != null) {
            return offlinePrice.twoStepBookActivityDataDto.getOriginalPrice();
        }
        refPrice = offlinePrice.refPrice;
        return refPrice;
    }

    /**
     * Rent prices with installments show the first plan as per-term amount times number of terms,
     * drawn in two text sizes. A density of 2.0 gives 32px and 48px. Without installments the rent
     * price is shown.
     */
    private void updateRentPriceUI() {
        List<InstallmentModel> installments = offlinePrice.installments;
        int smallSize = (int) (getResources().getDisplayMetrics().density * 16.0F);
        int bigSize = (int) (getResources().getDisplayMetrics().density * 24.0F);
        if (!CommUtil.isEmpty(installments)) {
            InstallmentModel installmentModel = installments.get(0);
            List<StringUtil.SomeText> textList = new ArrayList<StringUtil.SomeText>();
            textList.add(new StringUtil.SomeText(ChineseChangeUtil.priceUnit(this), smallSize));
            textList.add(new StringUtil.SomeText(StringUtil.getJustDecimalMoney(installmentModel.perRentAmt), bigSize));
            textList.add(new StringUtil.SomeText(" " + getString(R.string.pos_X), smallSize));
            textList.add(new StringUtil.SomeText(StringUtil.getJustDecimalMoney(installmentModel.stagesTerm), bigSize));
            textList.add(new StringUtil.SomeText(getString(R.string.pos_qi), smallSize));

            rushPriceTextView.setText(StringUtil.buildTextDifferentSize(textList));
        } else {
            rushPriceTextView.setText(ProductUtil.buildPriceTextDiffSize(this, offlinePrice.rentPrice));
        }
        salesLayout.setVisibility(View.GONE);
        labelTV.setVisibility(View.GONE);
        preSaleLL.setVisibility(View.GONE);
        showOperateBtnState(getString(R.string.zulin_bystorge), true);
    }

    /**
     * Draws the normal price and sets the button. Direct-operated stores cannot order C-store
     * items. Ordering is allowed when the order button is visible and either the source is not
     * online or no first-stage big-coupon activity is running.
     */
    private void updatePriceUI() {
        if (offlinePrice == null) {
            return;
        }
        rushPrice = offlinePrice.price;
        rushPriceTextView.setText(ProductUtil.buildPriceTextDiffSize(this, rushPrice));
        rushPriceTextView.setVisibility(View.VISIBLE);

        filterQuietActivity();
        setEOYJ();
        // This local variable hides the hasActivity field. It holds only the first-stage result,
        // while handleActivity sets the field for any matching activity.
        boolean hasActivity = showProductActvityView();
        if (currentSOURCE == Product.PRICE_SOURCE.C_PRICE && mHelper.getBoolean("zhiying_store", false)) {// 直营店如果是C店商品不能下单
            showOperateBtnState(getString(R.string.search_pos_salespeo), false);
        } else if (kaidanIsVisiable
                && (currentSOURCE != Product.PRICE_SOURCE.EBUY_PRICE || !hasActivity)) {
            if (OfflineShareUtil.isCStoreTKShare(CommodityDetailActivity.this, currentSOURCE == Product.PRICE_SOURCE.C_PRICE)) {
                showOperateBtnState(getString(R.string.pos_share_immediately), true);
            } else {
                showOperateBtnState(getString(R.string.commodity_operate), true);
            }
        } else {
            showOperateBtnState(getString(R.string.commodity_operate), false);
        }

    }

    /**
     * 逐个处理商品活动，返回最后一个活动的处理结果
     */
    private boolean showProductActvityView() {
        // An empty or null activity list returns false without touching the views.
        boolean result = false;
        if (CommUtil.isEmpty(activityList)) {
            return false;
        }
        for (OnlinePriceResult.ProductActivity activity : activityList) {
            result = handleActivity(activity);
        }
        return result;
    }

    /**
     * 易购价的大聚惠活动处于第一阶段时返回true
     *
     * @param activity 商品活动
     * @return 是否处于第一阶段
     */
    private boolean handleActivity(OnlinePriceResult.ProductActivity activity) {
        // Only activity types "02" and "03" count. Each match hides the sales row, shows the
        // reference price, may raise the buy limit and starts a countdown, while the label depends
        // on the current sale way.
        boolean result = false;
        if (isHaveActivity(activity)) {
            hasActivity = true;
            salesLayout.setVisibility(View.GONE);
            int activityLimit = StringUtil.toInt(activity.rushBuyingLimit);
            if (activityLimit > 0) {
                limitBuyNum = activityLimit;
            }
            if (!TextUtils.isEmpty(offlinePrice.refPrice)) {
                refPriceTextView.setVisibility(View.VISIBLE);
                refPriceTextView.setText(StringUtil.getDecimalMoney(offlinePrice.refPrice, this));
            }

            if (currentSOURCE == Product.PRICE_SOURCE.EBUY_PRICE && "02".equals(activity.activityType)) {
                labelTV.setText(getResources().getString(R.string.big_coupon));
                labelTV.setVisibility(View.VISIBLE);
                if ("01".equals(activity.activityStage)) {
                    result = true;
                }
            } else if (currentSOURCE == Product.PRICE_SOURCE.STORE_PRICE && "03".equals(activity.activityType)) {
                labelTV.setText(getResources().getString(R.string.rush_buy));
                labelTV.setVisibility(View.VISIBLE);
            }
            showRushCountDownView(activity);
        }
        return result;
    }

    /**
     * Any other activity type is left to the promotion rows instead.
     */
    private boolean isHaveActivity(OnlinePriceResult.ProductActivity activity) {
        return "02".equals(activity.activityType) || "03".equals(activity.activityType);
    }

    /**
     * Countdowns are skipped for book prices and for activities without an end time. Stage "01"
     * counts down to the group-buy start and other stages count to the rush end. When a countdown
     * finishes, requestData(true) reloads the page.
     */
    private void showRushCountDownView(final OnlinePriceResult.ProductActivity activity) {
        if (!TextUtils.isEmpty(activity.rushBuyingEnd) && currentSOURCE != Product.PRICE_SOURCE.BOOK_PRICE) {

            rlCountDown.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(activity.activityStage)) {
                rushCountDownView.setDesc(activity.activityStage);
                if (activity.activityStage.equals("01")) {
                    rushCountDownView.setEndTime(activity.groupBuyingStart, new RushCountDownView.RushCountDownCallback() {

                        @Override
                        public void onRushActivityOver() {
                            requestData(true);
                        }
                    });
                } else {
                    rushCountDownView.setEndTime(activity.rushBuyingEnd, new RushCountDownView.RushCountDownCallback() {

                        @Override
                        public void onRushActivityOver() {
                            requestData(true);
                        }
                    });
                }
            } else {
                rushCountDownView.setEndTime(activity.rushBuyingEnd, new RushCountDownView.RushCountDownCallback() {

                    @Override
                    public void onRushActivityOver() {
                        requestData(true);
                    }
                });
            }
        }
    }

    /**
     * The gross commission is shown as money. An empty gross number also shows the not-recommended
     * hint, and the try-price and no-sale panels are hidden so only one panel is visible.
     */
    private final GrossCommissionListener grossCommissionListener = new GrossCommissionListener() {
        @Override
        public void onGrossCommission(String grossCommission, String grossNumber) {
            grossCommission = StringUtil.getDecimalMoneyWithoutSpace(grossCommission, CommodityDetailActivity.this);
            tvGrossProfitAmount.setText(String.format(getString(R.string.pos_gross_commission1), grossCommission));
            if (grossNumber == null || TextUtils.isEmpty(grossNumber)) {
                tvNotRecommendation.setVisibility(View.VISIBLE);
            }
            rlCommissionGross.setVisibility(View.VISIBLE);
            tryPriceView.setVisibility(View.GONE);
            noSaleMsg.setVisibility(View.GONE);
        }
    };

    /**
     * The answer is used only when the first product's normalised code matches the current one. A
     * status other than "1" shows unsaleable. Otherwise onGetPrice runs with empty price objects,
     * so the price text and book fields stay empty.
     */
    private final QrySeniorStorePriceListener qrySeniorStorePriceListener = new QrySeniorStorePriceListener() {
        @Override
        public void onQrySeniorStorePriceSuccess(List<Product> products) {
            if (!CommUtil.isEmpty(products)) {
                Product product = products.get(0);
                if (TextUtils.equals(ProductController.getInstance().getNormalCode(commodityCode),
                        ProductController.getInstance().getNormalCode(product.getCommodityCode()))) {
                    seniorStorePriceProduct = product;
                    if (!TextUtils.equals("1", product.status)) {
                        showUnsaleable(null, product.status);
                        return;
                    }
                    OfflinePriceResult.OfflinePriceData priceData = new OfflinePriceResult.OfflinePriceData();
                    priceData.price = new OfflinePriceResult.OfflinePrice();
                    onGetPrice(priceData);
                    return;
                }
            }
            showUnsaleable();
        }
    };

    /**
     * The TK price is copied from the first product into a new price object. An empty list, a
     * failed answer or an empty price shows unsaleable.
     */
    private final ProductController.TKCStoreListener mTKCStoreListener = new ProductController.TKCStoreListener() {
        @Override
        public void processPrice(BaseResultT<List<TKProduct>> result) {
            mResult = result;
            String cmmdtyPrice = "";
            TKProduct product;
            if (result != null && result.isOK && !CommonUtil.isEmpty(result.data)) {
                product = result.data.get(0);
                if (product != null) {
                    cmmdtyPrice = product.cmmdtyPrice;
                }
            } else {
                product = null;
            }
            if (!TextUtils.isEmpty(cmmdtyPrice)) {
                OfflinePriceResult.OfflinePriceData priceData = new OfflinePriceResult.OfflinePriceData();
                OfflinePriceResult.OfflinePrice price = new OfflinePriceResult.OfflinePrice();
                if (product != null) {
                    price.cmmdtyCode = product.cmmdtyCode;
                    price.bizCode = product.bizCode;
                    price.bizName = product.supplierName;
                    price.priceType = product.priceType;
                    price.price = product.cmmdtyPrice;
                }
                priceData.price = price;
                onGetPrice(priceData);
            } else {
                showUnsaleable();
            }
        }
    };

    /**
     * Receives controller and processor replies by message code. The loading dialog is cancelled
     * for every message before the switch.
     */
    private final Handler detailHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelLoading();
            switch (msg.what) {
                case 943: // 查询商品图文详情
                    QueryCmmdtyDetailInfoResult cmmdtyDetailInfoResult = (QueryCmmdtyDetailInfoResult) msg.obj;
                    QueryCmmdtyDetailInfoData data = cmmdtyDetailInfoResult.getData();
                    if (data == null) {
                        setWebViewminHeight(0);
                        return;
                    }
                    String formatText = data.getDetailText();
                    if (!TextUtils.isEmpty(formatText)) {
                        // The HTML gets a style that stretches images to full width, loses every
                        // backslash, and has "src2" renamed to "src". For example, img
                        // src2=\"a.jpg\" becomes img src="a.jpg".
                        formatText = "<style>\n" + "img{\n" + " width:100%;\n" + " height:auto;\n" + "}\n"
                                + "</style>" + formatText.replaceAll("\\\\", "").replaceAll("src2", "src");
                        LogUtil.d(TAG, "formatText1:" + formatText);
                        detailWebView.loadDataWithBaseURL(null, formatText, "text/html", "utf-8", null);
                    } else {
                        setWebViewminHeight(0);
                    }
                    break;
                case 944:
                    setWebViewminHeight(0);
                    break;

                case 933: // 查询商品信息
                    FindCommodityInfoResult infoResult = (FindCommodityInfoResult) msg.obj;
                    if (infoResult.getData() != null) {
                        setEmptyView(false);
                        // The inline assignment stores the info in the field before
                        // onFindCommodityInfoSucess stores it again and continues the chain.
                        onFindCommodityInfoSucess(commodityInfo = infoResult.getData());
                    } else {
                        cancelLoading();
                        swipeRefreshLayout.setRefreshing(false);
                        setEmptyView(true);
                    }
                    break;
                case 934: // 查询商品信息失败
                    swipeRefreshLayout.setRefreshing(false);
                    cancelLoading();
                    setEmptyView(true);
                    break;

                case 935: // 评价列表
                    FindReviewListResult reviewListResult = (FindReviewListResult) msg.obj;
                    if (reviewListResult.getData() != null) {
                        ReviewInfoModel model = reviewListResult.getData().getReviewInfo();
                        if (model != null) {
                            TextUtils.isEmpty(model.getGoodRate());
                        }
                    }
                    break;

                case 939: // 配送时效
                    DeliveryLimitationResult deliveryLimitationResult = (DeliveryLimitationResult) msg.obj;
                    resultDeliveryTime(deliveryLimitationResult.getData());
                    break;

                case 941: // 活动查询
                    QueryPromotionDescResult queryPromotionDescResult = (QueryPromotionDescResult) msg.obj;
                    if (queryPromotionDescResult.isOK) {
                        // The list is replaced by its sorted copy before anything is drawn, so the
                        // first and second rows follow that order.
                        promotionDescModelList = queryPromotionDescResult.getData().activityList;
                        List<OnlinePriceResult.ProductActivity> tempList = CommodityDetailUtil.sortProductActivities(
                                CommodityDetailActivity.this, currentSOURCE, selectBookType, promotionDescModelList);
                        promotionDescModelList = tempList;
                        if (promotionDescModelList == null || promotionDescModelList.isEmpty()) {
                            salesLayout.setVisibility(View.GONE);
                        } else {
                            setSwitchMsgQuery();
                        }
                    } else {
                        displayErrorToast(queryPromotionDescResult.error.message);
                    }

                    break;

                // 试单
                case 850:
                    // A try-price answer shows its panel and hides the no-sale and commission
                    // panels, so only one panel is visible.
                    cancelLoading();
                    tryPriceView.setVisibility(View.VISIBLE);
                    noSaleMsg.setVisibility(View.GONE);
                    rlCommissionGross.setVisibility(View.GONE);
                    TryPriceBean tryPriceBean = (TryPriceBean) msg.obj;
                    setPriceData(tryPriceBean);
                    break;
                case 851:
                    cancelLoading();
                    String err_msg = (String) msg.obj;

                    displayErrorToast(err_msg);
                    // 查询试算费用失败时埋点
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errMsg"},
                            new String[]{CMMDTYDETAIL_PAGE_ID, "17dclo8", "1", err_msg});
                    break;

                // 加入购物车
                case 770:
                    QrySizeResult qrySize = (QrySizeResult) msg.obj;
                    // A successful size answer goes to the cart path when isFromShopCar says so,
                    // and to the member-input path otherwise.
                    if (qrySize.isOK) {
                        if (ShopCartUtil.getInstance().isFromShopCar(CommodityDetailActivity.this, fromShopcar,
                                mOrderResult, mProduct)) {
                            setSwitchQryFromShopcar(qrySize);
                        } else {
                            setSwitchQry(qrySize);
                        }
                    } else {
                        displayErrorToast(qrySize.error.message);
                    }

                    break;
                case 772: // 购物车结果
                    OrderResult orderResult = (OrderResult) msg.obj;
                    if (orderResult.isOK) {
                        PosHomeActivity.mFromSearch = true;
                        mOrderResult = orderResult;
                        // When the product is missing from the returned cart, the screen closes.
                        // Status flags "1" or "2" show the line's message, and a price that can be
                        // changed opens the price page before any return.
                        OrderResult.ShowCartCommdtyInfo cartInfo = getCommdtyByProduct(orderResult, mProduct);
                        if (cartInfo == null) {
                            doBack();
                            break;
                        }
                        if (cartInfo.baseInfo != null && ("1".equals(cartInfo.baseInfo.statusFlag) || "2"
                                .equals(cartInfo.baseInfo.statusFlag))) {
                            displayErrorToast(cartInfo.baseInfo.statusMsg);
                            break;
                        }
                        if (cartInfo.priceInfo != null && cartInfo.priceInfo.canModify) {
                            setSwitchCanModify(cartInfo);
                            break;
                        }
                        if (fromShopcar) {
                            doBack();
                        }
                    } else {
                        displayErrorToast(orderResult.error.message);
                    }
                    break;

                case 788: // 默认地址
                    DefaultAddress defaultAddress = (DefaultAddress) msg.obj;
                    getDefaultAddress(defaultAddress);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The default city and county come from the controller. The town is set only when
     * getDefaultIndex finds one, and only the first town found is kept in firstSelectedTownCode.
     */
    private void getDefaultAddress(DefaultAddress defaultAddress) {
        if (defaultAddress == null || defaultAddress.data == null) {
            return;
        }
        selectedCity = controller.getDefaultAddItem(defaultAddress.data.city);
        selectedArea = controller.getDefaultAddItem(defaultAddress.data.county);
        int index = controller.getDefaultIndex(defaultAddress.data.town);
        if (index != -1) {
            selectedTown = defaultAddress.data.town.get(index);
            if (firstSelectedTownCode == null) {
                firstSelectedTownCode = selectedTown.code;
            }
        }
        cityList = defaultAddress.data.city;
        townList = defaultAddress.data.town;
        addressValueTextView.setText((selectedCity == null ? "" : selectedCity.name) + (selectedArea == null ? ""
                : selectedArea.name) + (selectedTown == null ? "" : selectedTown.name));
    }

    /**
     * Franchiser stores are held to one unit, whatever limitBuyNum holds.
     */
    private int getLimitBuyNum() {
        int limitNum = limitBuyNum;
        if (CacheData.isFranchiserStore(this)) {
            limitNum = 1;
        }
        return limitNum;
    }

    /**
     * 构建一个新的SubCmmdtyModel
     */
    private void buildNewSubCmmdty() {
        // An existing selection is kept, so only the first call after a reset creates a saleable
        // model for the current code and name.
        if (selectedSubCmmdtyModel == null) {
            selectedSubCmmdtyModel = new SubCmmdtyModel();
            selectedSubCmmdtyModel.setCansale(true);
            selectedSubCmmdtyModel.setCmmdtySubName(curShowCmmtyName);
            selectedSubCmmdtyModel.setPartNumber(commodityCode);
        }
    }

    /**
     * The title tags combine the supply, price, label and XTG flags from the current price data.
     * labelCode is updated here as a side effect and later read by addCart and the share path.
     */
    private void updateCmmdtyName(String cmmdtyName) {
        String priceTag = CommodityDetailUtil.showYueLifeTag(this, offlinePriceData, currentSOURCE, isPackage);

        String supplyTag = CommodityDetailUtil.showSupplyTag(currentSOURCE, offlinePriceData);
        String mServiceMarketFlag = offlinePriceData != null && offlinePriceData.price != null
                ? offlinePriceData.price.isJSAV : "";

        labelCode = ProductUtil.getInstance().getLabelCode(mServiceMarketFlag);
        String labelTag = PosHomeUtil.getInstance().getLabelInfoTagType(labelCode);

        String clubFlag = offlinePriceData != null && offlinePriceData.price != null ? offlinePriceData.price
                .clubFlag : "";
        String xtgFlag = PosHomeUtil.getInstance().hasXTG(clubFlag);
        List<CustomItemTextTag> tagNames = PosHomeUtil.getInstance().sortCustomTextTag
                (CommodityDetailActivity.this, supplyTag, priceTag, labelTag,
                xtgFlag);
        PosHomeUtil.getInstance().setCmmdtyNameTextTag(this, cmmdtyName, tagNames, nameTextView);
    }

    /**
     * Dispatches clicks by view id. The spec and address rows do nothing for a TK C-store share.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        if (vId == R.id.btn_operate) {
            onClickOperatateBtn();
        } else if (vId == R.id.textview_shipiao) {
            // A known senior-store price fills the try-price panel locally. Otherwise a
            // TryPriceProcessor request is sent, and its answer returns as message 850 or 851.
            if (null != seniorStorePriceProduct) {
                setPriceData(getSeniorStorePriceTryPriceBean());
                return;
            }
            displayLoading(getString(R.string.loading_ing));
            TryPriceProcessor tryPriceProcessor = new TryPriceProcessor(detailHandler, 0, this);
            String channel = "";
            if (currentSOURCE == Product.PRICE_SOURCE.EBUY_PRICE) {
                channel = "20";
            }
            String businessMode = "";
            if (offlinePriceData != null && offlinePriceData.price != null) {
                businessMode = offlinePriceData.price.businessMode;
            }

            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{CMMDTYDETAIL_PAGE_ID, "17dclo8", "1"});
            QryEstimatedIncomeReq estimatedIncomeParam = null;
            // Estimated income parameters are added only for franchiser or strong-join stores.
            if (CacheData.isFranchiserStore(this) || ParamUtil.isStrongJoinStore(this)) {
                estimatedIncomeParam = ProductUtil.getInstance().getQryEstimatedIncomeReq(this, getProduct());
            }

            String stdLocatCode = "";
            String supplierCode = "";
            if (offlinePrice != null) {
                stdLocatCode = offlinePrice.stdLocatCode;
                supplierCode = ProductController.getInstance().fillZero(offlinePrice.supplierCode, 10);
            }

            // Limited B stores send the special flag "09"; other stores send an empty string.
            String specialFlag = ParamUtil.isLimitStoreB(this) ? "09" : "";

            tryPriceProcessor.sendRequest(estimatedIncomeParam, commodityCode, Common.getDeviceId(this), "",
                    businessMode, null, null, null, channel, specialFlag, stdLocatCode, supplierCode);
        } else if (vId == R.id.layout_selected_commodity) {
            boolean isCStoreTkShare = OfflineShareUtil.isCStoreTKShare(this, currentSOURCE == Product.PRICE_SOURCE.C_PRICE);
            if (isCStoreTkShare) {
                return;
            }
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{CMMDTYDETAIL_PAGE_ID, "4yefklv", "1"});
            // For jms_zt searches, the popup receives price data whose price is the senior-store
            // reference price, because no offline price data exists on that path.
            if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
                OfflinePriceResult.OfflinePriceData priceData = new OfflinePriceResult.OfflinePriceData();
                OfflinePriceResult.OfflinePrice offlinePrice = new OfflinePriceResult.OfflinePrice();
                if (null != seniorStorePriceProduct) {
                    offlinePrice.price = seniorStorePriceProduct.refPrice;
                }
                priceData.price = offlinePrice;
                showNormsPopWindow2(controller, priceData, false, isGenneryCmmty, num, cityCode, areaCode, deliveryType,
                        getLimitBuyNum());
            } else {
                showNormsPopWindow(controller, false, isGenneryCmmty, num, cityCode, areaCode, deliveryType,
                        getLimitBuyNum());
            }
        } else if (vId == R.id.layout_sales) {
            showSalesPopWindow(promotionDescModelList, num, offlinePrice.stdLocatCode, cityCode);
        } else if (vId == R.id.layout_param) {
            showParamsPopWindow(commodityInfo != null ? commodityInfo.getParameterMap() : null);
        } else if (vId == R.id.layout_address) {
            boolean isCStoreTkShare = OfflineShareUtil.isCStoreTKShare(this, currentSOURCE == Product.PRICE_SOURCE.C_PRICE);
            if (isCStoreTkShare) {
                return;
            }
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{CMMDTYDETAIL_PAGE_ID, "32jgp6w", "1"});
            showAddressPopWindow(cityList, townList, selectedCity, selectedArea, selectedTown);
        } else if (vId == R.id.textview_saleway1) {
            // Each sale-way button passes its index to onClickSaleway and then updates the
            // no-source hint from the last offline answer.
            onClickSaleway(0, false);
            showNoSource(offlinePriceResult);
        } else if (vId == R.id.textview_saleway2) {
            onClickSaleway(1, false);
            showNoSource(offlinePriceResult);
        } else if (vId == R.id.textview_saleway3) {
            onClickSaleway(2, false);
            showNoSource(offlinePriceResult);
        } else if (vId == R.id.textview_saleway4) {
            onClickSaleway(3, false);
            showNoSource(offlinePriceResult);
        } else if (vId == R.id.layout_assurance) {
            showWarrantyPopWindow(num, currentSOURCE);
        } else if (vId == R.id.layout_customer_service) {
            showCustomerServicePopWindow();
        } else if (vId == R.id.iv_old_to_new_refresh) {
            displayLoading("");
            // The trade-in refresh always uses the offline price query, whatever the current sale
            // way.
            queryOfflinePrice(commodityCode, cityCode, areaCode, deliveryType);
        } else if (vId == R.id.tv_cmmdty_learn) {//高频耗品的用户指导
            if (mLearnResult == null) {
                return;
            }
            RouteController.getInstance().toRoutePage2(this, mLearnResult.getLearnUrl());
        } else if (vId == R.id.textview_unsaleprice) {

            // The no-sale reason comes from the current price data and its status. An empty status
            // is used when there is no price.
            String status = "";
            if (null != offlinePriceData && null != offlinePriceData.price) {
                status = offlinePriceData.price.status;
            }
            tvNosaleMsg.setText(ProductUtil.getNoSaleDes(offlinePriceData, status, this));
            noSaleMsg.setVisibility(View.VISIBLE);
            tryPriceView.setVisibility(View.GONE);
            rlCommissionGross.setVisibility(View.GONE);
        } else if (vId == R.id.iv_ygsy) {
            rlCommissionGross.setVisibility(View.GONE);
            CommodityDetailUtil.qryGrossCommission(CommodityDetailActivity.this, commodityCode, offlinePrice,
                    grossCommissionListener);
        } else if (vId == R.id.tv_quotation) {
            WebViewUtil.displayWebViewPage(this, WebViewUtil.getQuotationUrl(this, getProduct()), true);
        }

    }

    /**
     * Builds a snapshot Product from the last offline price answer. Without one, it carries only
     * the code, source and book type, which is also what the quotation, try-price and senior-store
     * requests then receive.
     */
    private Product getProduct() {
        Product product = new Product();
        product.setCommodityCode(commodityCode);
        product.setPriceSource(currentSOURCE);
        product.setSelectBookType(selectBookType);
        if (offlinePriceResult != null) {
            if (offlinePriceResult.data != null) {
                product.setActivityList(offlinePriceResult.data.activityList);
                product.setOfflinePriceData(offlinePriceResult.data);
                if (offlinePriceResult.data.price != null) {
                    OfflinePriceResult.OfflinePrice offlinePrice = offlinePriceResult.data.price;
                    product.setBookType(offlinePrice.bookType);
                    product.setBizCode(offlinePrice.bizCode);
                    // 组装参数
                    product.setTwoStepBookActivityDataDto(offlinePrice.twoStepBookActivityDataDto);
                    product.setPurchaseFlag(offlinePrice.purchaseFlag);// 进货模式
                    product.setBusinessMode(offlinePrice.businessMode);// 经营模式
                    product.stdLocatCode = offlinePrice.stdLocatCode;
                    product.chargePlantCode = offlinePrice.chargePlantCode;
                    product.plantCode = offlinePrice.plantCode;
                    product.supplierCode = offlinePrice.supplierCode;
                    product.setPrice(offlinePrice.price);
                    product.setBookType(offlinePrice.bookType);
                    product.setBookPrice(offlinePrice.bookPrice);
                    product.setIsNew20Price(offlinePrice.isNew20Price);
                }
            }
        }
        return product;
    }

    /**
     * The selected tab is reapplied first. When book price is one of the sale ways, the book tabs
     * are shown and deposit or full mode follows the type that the price gives for the selected
     * book type.
     */
    public void showBookType() {
        bookSwitchView.switchTab(bookSwitchView.getSelectBookType());
        if (saleWays.contains(Product.PRICE_SOURCE.BOOK_PRICE)) {
            boolean hasMoreBookType = ProductUtil.getInstance().existMoreBookType(offlinePrice);
            bookSwitchView.showBookAll(hasMoreBookType);
            if (TextUtils.equals("32", offlinePrice.getBookType(selectBookType))) {
                bookSwitchView.showBookDeposit(true);
            } else {
                bookSwitchView.showBookFull(true);
            }
        }
    }

    /**
     * Activity type "38" turns on the djff tab and "20" turns on the rxyd tab. addProduct routes
     * the click elsewhere when either tab is selected.
     */
    private void showDjffAndRxydView() {
        boolean djffFlag = false;
        boolean rxydFlag = false;
        if (!CommUtil.isEmpty(activityList)) {
            for (OnlinePriceResult.ProductActivity item : activityList) {
                if ("38".equals(item.activityType)) {
                    djffFlag = true;
                }
                if ("20".equals(item.activityType)) {
                    rxydFlag = true;
                }
            }
        }
        bookSwitchView.showDjff(djffFlag);
        bookSwitchView.showRxyd(rxydFlag);
    }

    /**
     * Blocks the add only when the switch is off, the source is the online price, and
     * businessField1 is "93".
     */
    private boolean judgeMaoNing(boolean swicch) {
        if (!swicch && currentSOURCE == Product.PRICE_SOURCE.EBUY_PRICE) {
            return offlinePriceData != null && offlinePriceData.price != null && TextUtils.equals(offlinePriceData
                    .price
                    .businessField1, "93");
        }
        return false;
    }

    /**
     * Warranties are not queried for LH in-store stores, JKL stores, franchiser stores with the
     * YGYB switch off, or strong-join stores.
     */
    private boolean canQueryVass() {
        if (CacheData.isLHStoreInStore(this)) {
            return false;
        } else if (CacheData.isJKLStore(this)) {
            return false;
        } else if (CacheData.getYGYBSwitch(this) == false && CacheData.isFranchiserStore(this)) {
            return false;
        } else if (ParamUtil.isStrongJoinStore(this)) {

            return false;
        }
        return true;
    }

    /**
     * Enabled buttons use opaque white text, and disabled ones use white at about half alpha
     * (0x7f). The text set here is what onClickOperatateBtn compares to decide the action.
     */
    private void showOperateBtnState(String text, boolean enable) {
        operateBtn.setEnabled(enable);
        if (enable) {
            operateBtn.setTextColor(Color.parseColor("#ffffffff"));
        } else {
            operateBtn.setTextColor(Color.parseColor("#7fffffff"));
        }
        operateBtn.setText(text);
    }

    @Override
    public void onResume() {
        // Sets the payment plugin's item page type to the second-level page with code "01" each
        // time the screen comes to the front.
        super.onResume();
        com.mivaro.payment.utils.FunctionUtils.setCmmdtyItemUtmCollectionInfo(
                CmmdtyItemCollection.PageTypeEnum.SECOND_LEVEL_PAGE, "01");
    }

}
