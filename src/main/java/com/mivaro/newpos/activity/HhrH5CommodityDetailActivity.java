/*
 * Shows the detail page for one commodity code. onCreate fetches commodity info, images, a
 * learning link and selling points, and the commodity-info result then starts the price chain that
 * fills the price, promotions, delivery time and buy button. Controller results come back as
 * Messages on detailHandler, while direct HTTP calls use JsonCallBack callbacks. When isServer is
 * false, querySource must store arrivalDate, locatCode and the plant codes before queryPriceInfo
 * triggers the delivery limitation request that reads them. Picking a new address resets cityCode,
 * areaCode and deliveryType and reruns the price chain; buying goes through a size query and then
 * InputMemberUtil.
 */
package com.mivaro.newpos.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.AddressController;
import com.mivaro.newpos.control.CommodityDetailController;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.control.RouteController;
import com.mivaro.newpos.entity.AddShopCartParams;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CmmdtyLearnResult;
import com.mivaro.newpos.entity.DefaultAddress;
import com.mivaro.newpos.entity.FindSourceParam;
import com.mivaro.newpos.entity.FindSourceResult;
import com.mivaro.newpos.entity.OfflinePriceResult;
import com.mivaro.newpos.entity.OnlinePriceResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.PartnerGoodsInfoResult;
import com.mivaro.newpos.entity.PictureBean;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QrySizeResult;
import com.mivaro.newpos.entity.QueryDetailCmmdtyPicturelParams;
import com.mivaro.newpos.entity.ResultItemDto;
import com.mivaro.newpos.entity.SellingPoint;
import com.mivaro.newpos.entity.commmodity.DeliveryLimitationData;
import com.mivaro.newpos.entity.commmodity.DeliveryLimitationResult;
import com.mivaro.newpos.entity.commmodity.FindCommodityInfoData;
import com.mivaro.newpos.entity.commmodity.FindCommodityInfoResult;
import com.mivaro.newpos.entity.commmodity.FindReviewListResult;
import com.mivaro.newpos.entity.commmodity.ParameterDesModel;
import com.mivaro.newpos.entity.commmodity.QueryCmmdtyDetailInfoData;
import com.mivaro.newpos.entity.commmodity.QueryCmmdtyDetailInfoResult;
import com.mivaro.newpos.entity.commmodity.QueryPromotionDescResult;
import com.mivaro.newpos.entity.commmodity.ReviewInfoModel;
import com.mivaro.newpos.processor.PartnerPromotionItem;
import com.mivaro.newpos.processor.QryCmmdtyLearnReq;
import com.mivaro.newpos.processor.QryHhrGoodsInfoReq;
import com.mivaro.newpos.processor.QryPartnerPromotionReq;
import com.mivaro.newpos.utils.CommodityDetailUtil;
import com.mivaro.newpos.utils.DateFormatUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.InputMemberUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

public class HhrH5CommodityDetailActivity extends H5BaseCommodityDetailActivity implements View.OnClickListener {
    private static final String TAG = HhrH5CommodityDetailActivity.class.getSimpleName();
    public static final String COMMOITYCODE = "commoityCode";
    /**
     * Page id sent only as the "pageid" value of the sale-way click tracking event.
     */
    private final String CMMDTYDETAIL_PAGE_ID = "A13EOtAAAa";
    private Product mProduct;
    private CommodityDetailController controller;
    /**
     * Quantity passed to the promotion popup and to InputMemberUtil when buying; refreshPageData
     * resets it to "1", onRefresh keeps it.
     */
    private String num = "1";
    /**
     * Filled by querySource and read by queryDeliveryLimitationRequest; if it is still null there,
     * today's date is used instead.
     */
    private String arrivalDate;
    private String locatCode;
    private String purchaseFlag; // 联营标识
    private String plantCode; // 联营工厂
    private String chargePlantCode; // 物理工厂
    /**
     * Last sellable price record; queryPriceInfo clears it before checking each answer, so after
     * an unsellable answer the no-sale dialog gets null price data.
     */
    private ResultItemDto mResultItemDto;
    private FindCommodityInfoData commodityInfo;
    private String cmmdtyNameStr = "";
    /**
     * Set once the user picks an address, so a later commodity-info result does not load the
     * default region over the user's choice.
     */
    private boolean selected;
    /**
     * Town code of the first default address loaded; picking that town again restores deliveryType
     * "02", any other town gives "01".
     */
    private String firstSelectedTownCode;
    private String deliveryType = "02";
    /**
     * Written both by updateActivity and by the handler's promotion result, so whichever arrives
     * last is what the popup and a new Product get.
     */
    private List<OnlinePriceResult.ProductActivity> promotionDescModelList;
    /**
     * Starts from ParamUtil values in onCreate; areaCode later holds the selected town's code, not
     * the county's.
     */
    private String cityCode;
    private String areaCode;
    private String commodityType;
    /**
     * Raw commodity name from the info result; getProductName prefixes it with the code.
     */
    private String curShowCmmtyName;

    /**
     * Lists handed back to the address popup; set by the default-address lookup and replaced by
     * the popup's town list on selection.
     */
    private List<DefaultAddress.AddrItem> cityList;
    private List<DefaultAddress.AddrItem> townList;
    private DefaultAddress.AddrItem selectedCity;
    private DefaultAddress.AddrItem selectedArea;
    private DefaultAddress.AddrItem selectedTown;

    /**
     * Set only when the learn query returns status 1 with a non-empty URL; while null, tapping the
     * learn link does nothing.
     */
    private CmmdtyLearnResult mLearnResult;

    @Override
    public void onClick(View v) {
        // The base class handles its own views first; the branches below only act on this page's
        // ids.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_operate) { // 购买
            addProduct();
        } else if (id == R.id.layout_sales) { // 促销展示
            // Passes the current quantity and city so the popup can describe promotions for them;
            // promotionDescModelList may still be null before any price or promotion result.
            showSalesPopWindow(promotionDescModelList,num,"", cityCode);
        } else if (id == R.id.layout_param) { // 规格参数展示
            // Before commodity info has loaded, the popup receives a null parameter map.
            showParamsPopWindow(commodityInfo != null ? commodityInfo.getParameterMap() : null);
        } else if (id == R.id.layout_address) { // 配送地址
            showAddressPopWindow(cityList, townList, selectedCity,selectedArea,selectedTown);
        } else if (id == R.id.textview_saleway1) { // 自有
            onClickSaleway1();
        } else if (id == R.id.tv_cmmdty_learn) {  // 商品导学链接
            if (mLearnResult == null)
                return;
            RouteController.getInstance().toRoutePage2(this, mLearnResult.getLearnUrl());
        } else if (id == R.id.textview_unsaleprice) {
            // Wraps the current price record in an OfflinePriceData so ProductUtil can describe
            // why the item is not for sale; with no record it gets null data and an empty status.
            OfflinePriceResult.OfflinePriceData offlinePriceData = null;
            String status = "";
            if (mResultItemDto != null){
                offlinePriceData = new OfflinePriceResult.OfflinePriceData();
                OfflinePriceResult.OfflinePrice unsalePrice = new OfflinePriceResult.OfflinePrice();
                unsalePrice.price = mResultItemDto.getPrice();
                status = mResultItemDto.getStatus();
                unsalePrice.status = status;
                offlinePriceData.price = unsalePrice;
            }
            tvNosaleMsg.setText(ProductUtil.getNoSaleDes(offlinePriceData,status,this));
            noSaleMsg.setVisibility(View.VISIBLE);
        } else if (id == R.id.no_sale_btn_hide) {
            noSaleMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelectedAddress(DefaultAddress.AddrItem cityItem, DefaultAddress.AddrItem area, DefaultAddress.AddrItem town, List<DefaultAddress.AddrItem> townList) {
        // Marks a user choice so onFindCommodityInfoSucess stops applying the default region.
        selected = true;
        selectedCity = cityItem;
        selectedArea = area;
        selectedTown = town;
        this.townList = townList;
        // Names are joined without separators, and a null part adds nothing.
        addressValueTextView.setText(new StringBuilder().append(cityItem == null ? "" : cityItem.name)
                .append(area == null ? "" : area.name).append(town == null ? "" : town.name).toString());
        // Prices are requested again only when all three parts exist and the city or town code
        // changed. Example: with cityCode "C" and areaCode "T1", picking town T1 in city C only
        // updates the label, while picking T2 stores "T2" and requeries.
        if (cityItem != null && area != null && town != null && (TextUtils.isEmpty(cityCode) || !cityCode.equals(cityItem.code) || TextUtils.isEmpty(areaCode) || !areaCode.equals(town.code))) {
            cityCode = cityItem.code;
            areaCode = town.code;
            // Returning to the town from the first default address brings back the initial
            // delivery type.
            if (firstSelectedTownCode != null && firstSelectedTownCode.equals(town.code)) {
                deliveryType = "02";
            } else {
                deliveryType = "01";
            }
            doQueryPrice();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading indicator stays until the first handler message or callback cancels it.
        displayLoading("");
        // Binding the controller to detailHandler makes its results arrive as messages handled
        // below.
        controller = new CommodityDetailController(detailHandler);
        cityCode = ParamUtil.getCityCode(this);
        areaCode = ParamUtil.getAreaCode(this);
        // A missing area code becomes an empty string, so request parameters built from it carry
        // "" rather than null.
        if (areaCode == null) {
            areaCode = "";
        }
        refreshPageData();
        // The learning-link and selling-point queries run alongside the main data load and only
        // toggle their own views.
        qryCmmdtyLearnUrl();
        qrySellPoint();
    }

    private void onClickSaleway1() {
        // The click is tracked even when the tapped source is already selected.
        buildSaleWayClick();
        // Compared by reference to the first sale way; reselecting the current source skips the
        // reload.
        if (currentSOURCE == saleWays.get(0)) {
            return;
        }
        textview_saleway1.setBackground(getResources().getDrawable(R.drawable.pos_bg_circle_green));
        currentSOURCE = saleWays.get(0);
        requestData();
    }

    private void buildSaleWayClick() {
        // Tracking event with fixed page, module and element ids.
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{CMMDTYDETAIL_PAGE_ID, "17dclo8", "2"});
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads images and commodity info but keeps the current quantity.
        requestData();
    }

    private void refreshPageData() {
        num = "1";
        requestData();
    }

    private void qrySellPoint() {
        // Hidden until a usable result arrives, so any failure or empty list leaves it hidden.
        tvSellPoint.setVisibility(View.GONE);
        QryHhrGoodsInfoReq hhrGoodsInfoReq = new QryHhrGoodsInfoReq();
        // Fixed supplier code sent with every selling-point query.
        hhrGoodsInfoReq.setSupplierCode("0000000000");
        hhrGoodsInfoReq.setProductCode(commodityCode);
        OkHttpManager.getInstance().httpCall(hhrGoodsInfoReq, new JsonCallBack<BaseResultT<PartnerGoodsInfoResult>>(this) {
            @Override
            public void onSuccess(BaseResultT<PartnerGoodsInfoResult> tBaseResultT, Call call, Response response) {
                super.onSuccess(tBaseResultT, call, response);
                if (!tBaseResultT.isOK || tBaseResultT.data == null || CommUtil.isEmpty(tBaseResultT.data.getSellingPointList())) {
                    return;
                }
                List<SellingPoint> sellingPointList = tBaseResultT.data.getSellingPointList();
                StringBuilder stringBuilder = new StringBuilder();
                // Non-empty selling points are joined with spaces between entries. Example: ["A",
                // "", "B"] gives "A B", because the empty entry is skipped and no space follows
                // the last index.
                for (int index = 0, length = sellingPointList.size(); index < length; index += 1) {
                    SellingPoint sellingPoint = sellingPointList.get(index);
                    if (!TextUtils.isEmpty(sellingPoint.getSellingPoint())) {
                        stringBuilder.append(sellingPoint.getSellingPoint());
                        if (index != length - 1) {
                            stringBuilder.append(" ");
                        }
                    }
                }
                tvSellPoint.setText(stringBuilder.toString());
                tvSellPoint.setVisibility(View.VISIBLE);
            }
        });
    }

    //查询商品导学地址
    private void qryCmmdtyLearnUrl(){
        // Hidden first, so the link appears only after a valid learn result.
        tvCmmdtLearn.setVisibility(View.GONE);
        QryCmmdtyLearnReq req = new QryCmmdtyLearnReq();
        req.setCmmdtyCode(commodityCode);
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<CmmdtyLearnResult>>(this){
            @Override
            public void onSuccess(BaseResultT<CmmdtyLearnResult> response, Call call, Response rawResponse) {
                super.onSuccess(response, call, rawResponse);
                if (response == null || !response.isOK || response.data == null) {
                	return;
                }
                CmmdtyLearnResult result = response.data;
                if (result.getStatus() == 1 && !TextUtils.isEmpty(result.getLearnUrl())){
                    mLearnResult = response.data;
                    tvCmmdtLearn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

	/**
	 * Lists the parameter group names, each followed by a space, in the map's insertion order.
	 * Example: keys "Basic" and "Size" give "Basic Size ". A null map gives "".
	 */
	private String getParamString(LinkedHashMap<String, List<ParameterDesModel>> map){
        if (map == null){
            return "";
        }
        Set<String> keys = map.keySet();
        StringBuilder builder = new StringBuilder();
        for (String key : keys){
            builder.append(key).append(" ");
        }
        return builder.toString();
    }

    private void doBack() {
        // RESULT_OK is set before finish so the caller receives it, and the slide animation
        // replaces the default exit transition.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    private void addProduct() {
        displayLoading(getString(R.string.loading_ing));
        // A new Product is built on every tap from the current price source, promotions and
        // supplier, so the buy reflects the latest results.
        mProduct = new Product();
        mProduct.setCommodityCode(commodityCode);
        if (isServer) {
            mProduct.setCommodityType("01");
        }
        mProduct.setPriceSource(currentSOURCE);
        mProduct.setActivityList(promotionDescModelList);
        mProduct.setBizCode(supplierCode);
        // The shared MController singleton is pointed at this page's handler, so the size result
        // comes back as the QrySizeResult message.
        MController.getInstance().setHandler(detailHandler);
        MController.getInstance().qryProductSize(mProduct, ParamUtil.getStoreCode(this));
    }



    /**
     * Handler with no Looper argument, so it runs on the creating thread's looper, which is the
     * main thread for an activity. Every message cancels loading before the switch on msg.what.
     */
    private final Handler detailHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelLoading();
            switch (msg.what) {
                case 933: // 商品信息查询
                    // Null data shows the empty view and stops the refresh spinner; otherwise the
                    // info is stored and drives the price chain, the detail request and the
                    // default-address lookup.
                    FindCommodityInfoResult findCommodityInfoResult = (FindCommodityInfoResult)msg.obj;
                    if (findCommodityInfoResult.getData() == null) {
                        cancelLoading();
                        swipeRefreshLayout.setRefreshing(false);
                        setEmptyView(true);
                        return;
                    } else {
                        setEmptyView(false);
                    }
                    commodityInfo = findCommodityInfoResult.getData();
                    onFindCommodityInfoSucess(commodityInfo);
                    break;
                case 934:// 商品信息查询失败
                    swipeRefreshLayout.setRefreshing(false);
                    cancelLoading();
                    setEmptyView(true);
                    break;
                case 943:
                    // Detail HTML is prefixed with a style that scales images to full width,
                    // single backslashes are removed, and "src2" becomes "src". Example: <img
                    // src2=\"a.jpg\"> becomes <img src="a.jpg">.
                    QueryCmmdtyDetailInfoResult detailInfoResult = (QueryCmmdtyDetailInfoResult) msg.obj;
                    QueryCmmdtyDetailInfoData data = detailInfoResult.getData();
                    if (data == null) {
                        // Missing or empty detail text collapses the WebView.
                        setWebViewminHeight(0);
                        return;
                    }
                    String detailText = data.getDetailText();
                    if (!TextUtils.isEmpty(detailText)) {
                        String a = "<style>\nimg{\n width:100%;\n height:auto;\n}\n</style>";
                        String formatText = a + detailText.replaceAll("\\\\", "").replaceAll("src2", "src");
                        LogUtil.d(TAG, "formatText1:" + formatText);
                        detailWebView.loadDataWithBaseURL(null, formatText, "text/html", "utf-8", null);
                    } else {
                        setWebViewminHeight(0);
                    }
                    break;
                case 935:
                    FindReviewListResult findReviewListResult = (FindReviewListResult) msg.obj;
                    if (findReviewListResult.getData() == null) {
                        return;
                    }
                    ReviewInfoModel reviewInfoModel = findReviewListResult.getData().getReviewInfo();
                    if (reviewInfoModel == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(reviewInfoModel.getGoodRate())) {
                    }
                    break;
                case 939:
                    // Delivery limitation data for the current address fills the receive-time
                    // text.
                    DeliveryLimitationResult result = (DeliveryLimitationResult) msg.obj;
                    resultDeliveryTime(result.getData());
                    break;
                case 770:
                    QrySizeResult qrySizeResult = (QrySizeResult) msg.obj;
                    // A successful size query hands off to InputMemberUtil; a failure shows the
                    // server message.
                    if (qrySizeResult.isOK) {
                        setSwitchQry(qrySizeResult);
                    } else {
                        displayErrorToast(qrySizeResult.error.message);
                    }
                    break;
                case 772:
                    OrderResult orderResult = (OrderResult) msg.obj;
                    // On success the order result is kept for the modify-price screen, and the
                    // line for this product is looked up. If it is missing the page closes with
                    // RESULT_OK; status flag "1" or "2" shows its message; a modifiable price
                    // opens the modify page; otherwise nothing else happens.
                    if (orderResult.isOK) {
                        PosHomeActivity.mFromSearch = true;
                        mOrderResult = orderResult;
                        OrderResult.ShowCartCommdtyInfo dmmdty = getCommdtyByProduct(orderResult, mProduct);
                        if (dmmdty == null) {
                            doBack();
                        } else if (dmmdty.baseInfo != null && ("1".equals(dmmdty.baseInfo.statusFlag) || "2".equals(dmmdty.baseInfo.statusFlag))) {
                            displayErrorToast(dmmdty.baseInfo.statusMsg);
                        } else if (dmmdty.priceInfo != null && dmmdty.priceInfo.canModify) {
                            setSwitchCanModify(dmmdty);
                        }
                    } else {
                        displayErrorToast(orderResult.error.message);
                    }
                    break;
                case 788: // 地址查询
                    DefaultAddress defaultAddress = (DefaultAddress) msg.obj;
                    getDefaultAddress(defaultAddress);
                    break;
                case 944:
                    // Same WebView collapse as an empty detail text.
                    setWebViewminHeight(0);
                    break;
                case 941: // 促销信息专用接口
                    QueryPromotionDescResult result1 = (QueryPromotionDescResult) msg.obj;
                    // Promotions from this result replace the current list after
                    // CommodityDetailUtil sorts them for the current price source.
                    if (result1.isOK) {
                        promotionDescModelList = result1.getData().activityList;
                        List<OnlinePriceResult.ProductActivity> sortProductActivities = CommodityDetailUtil.sortProductActivities(HhrH5CommodityDetailActivity.this, currentSOURCE, "", promotionDescModelList);
                        promotionDescModelList = sortProductActivities;
                    } else {
                        displayErrorToast(result1.error.message);
                    }
                    break;
            }
        }
    };

    /**
     * 获取默认城市
     *
     * @param defaultAddress
     */
    private void getDefaultAddress(DefaultAddress defaultAddress) {
        // City and county come from the controller's default pick; the town comes from the default
        // index, and -1 leaves the previous selectedTown in place.
        if (defaultAddress != null && defaultAddress.data != null) {
            selectedCity = controller.getDefaultAddItem(defaultAddress.data.city);
            selectedArea = controller.getDefaultAddItem(defaultAddress.data.county);
            int itemIndex = controller.getDefaultIndex(defaultAddress.data.town);
            if (itemIndex != -1) {
                selectedTown = defaultAddress.data.town.get(itemIndex);
                // Only the first default town is remembered; later lookups do not move the
                // deliveryType reference point.
                if (firstSelectedTownCode == null) {
                    firstSelectedTownCode = selectedTown.code;
                }
            }
            cityList = defaultAddress.data.city;
            townList = defaultAddress.data.town;
            addressValueTextView.setText(new StringBuilder().append(selectedCity == null ? "" : selectedCity.name)
                    .append(selectedArea == null ? "" : selectedArea.name).
                            append(selectedTown == null ? "" : selectedTown.name).toString());
        }
    }

    /**
     * 根据订单结果获取该商品信息
     *
     * @param orderResult
     * @param product
     * @return
     */
    private OrderResult.ShowCartCommdtyInfo getCommdtyByProduct(OrderResult orderResult, Product product) {
        // Searches every shop and every cart line in order and returns the first line whose
        // commodity code equals the product's code. It returns null when the data, the shop list
        // or any match is missing.
        String commoityCode = product.getCommodityCode();
        if (orderResult != null && orderResult.data != null) {
            ArrayList<OrderResult.ShopInfo> shopInfos = orderResult.data.shopInfos;
            if (CommUtil.isEmpty(shopInfos)) {
                return null;
            }
            int shopSize = shopInfos.size();
            for (int i = 0; i < shopSize; i++) {
                OrderResult.ShopInfo shopInfo = shopInfos.get(i);
                ArrayList<OrderResult.ShowCartCommdtyInfo> showCartCommdtyInfoList = shopInfo.showCartCommdtyInfos;
                if (!CommUtil.isEmpty(showCartCommdtyInfoList)) {
                    int commodySize = showCartCommdtyInfoList.size();
                    for (int j = 0; j < commodySize; j++) {
                        OrderResult.ShowCartCommdtyInfo dmmdty = showCartCommdtyInfoList.get(j);
                        String tempCommdityCode = dmmdty.commdtyInfo.cmmdtyCode;
                        if (tempCommdityCode.equals(commoityCode)) {
                            return dmmdty;
                        }
                    }
                }
            }
        }
        return null;
    }

    private void requestData() {
        // Images and commodity info are requested together; only the info result continues the
        // chain through the handler.
        batchQryImage(this, commodityCode, getSupplierCode());
        controller.sendFindCommodityInfoRequest(commodityCode, getSupplierCode());
    }

    /**
     * 请求图片数据
     *
     * @param context
     * @param commodityCode
     * @param supplierCode
     */
    private void batchQryImage(Context context, String commodityCode, String supplierCode) {
        // The controller builds the picture query parameters; the listener feeds the returned list
        // straight into the pager.
        QueryDetailCmmdtyPicturelParams params = controller.buildImageParam(commodityCode, supplierCode);
        ProductController.getInstance().qryCmmdtyDetailImage(params, context, new ProductController.QryDetailCmmdtyPicListener() {
            @Override
            public void callback(List<PictureBean> result) {
                loadPictureList(result);
            }
        });
    }

    /**
     * 加载图片
     *
     * @param result
     */
    private void loadPictureList(List<PictureBean> result) {
        // Pictures whose location is "1" are skipped, and at most four others are kept in their
        // original order. Example: six pictures where the second has location "1" keep the first,
        // third, fourth and fifth.
        List<PictureBean> mPictrueList = new ArrayList<>();
        if (CommUtil.isEmpty(result)) {
            // An empty result hides the counter and leaves the pager's previous data in place.
            curIndexTextView.setVisibility(View.GONE);
            return;
        }
        for (PictureBean bean : result) {
            if (!"1".equals(bean.getPictureLocation())) {
                mPictrueList.add(bean);
            }
            if (mPictrueList.size() >= 4) {
                break;
            }
        }
        posterViewPagerAdapter.setData(mPictrueList);
        posterViewPager.setCurrentItem(0);
        // The counter denominator is the adapter count minus one.
        curIndexTextView.setText("1/" + (posterViewPagerAdapter.getCount() - 1));
        curIndexTextView.setVisibility(View.VISIBLE);
    }

    /**
     * 请求价格信息
     *
     * @param commoditycode
     */
    private void queryPriceInfo(String commoditycode) {
        // Sends one item built from the normalized commodity code, the partner type and the store.
        // Only the first returned entry is read.
        QryPartnerPromotionReq req = new QryPartnerPromotionReq();
        ArrayList<PartnerPromotionItem> list = new ArrayList<>();
        PartnerPromotionItem item = new PartnerPromotionItem();
        item.setCmmdtyCode(ProductController.getInstance().getCommodityCode(commoditycode));
        item.setPartnerType(ParamUtil.getPartnerTypeCode(HhrH5CommodityDetailActivity.this));
        item.setStoreCode(ParamUtil.getStoreCode(this));
        list.add(item);
        req.setPartnerPromotionItemList(list);
        //请求网络
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<List<ResultItemDto>>>(HhrH5CommodityDetailActivity.this) {
            @Override
            public void onSuccess(BaseResultT<List<ResultItemDto>> response, Call call, Response rawResponse) {
                super.onSuccess(response, call, rawResponse);
                mResultItemDto = null;
                if (response.isOK && !CommUtil.isEmpty(response.data)) {
                    ResultItemDto temp = response.data.get(0);
                    // The item is sellable only with a non-empty price and status "1"; then the
                    // price, delivery time and promotions are updated in that order, and any other
                    // outcome shows the unsellable state.
                    if (!TextUtils.isEmpty(temp.getPrice()) && TextUtils.equals("1", temp.getStatus())) {
                        updatePriceUI(temp);
                        queryDeliveryLimitationRequest();
                        updateActivity(temp);
                        return;
                    }
                }
                showUnsaleable();
            }
        });
    }

    /**
     * 更新价格
     *
     * @param temp item
     */
    private void updatePriceUI(ResultItemDto temp) {
        // Stores the sellable record for the no-sale dialog and rebuilds the name, adding the
        // server tag when isServer is set.
        mResultItemDto = temp;
        cmmdtyNameStr = getProductName();
        updateCmmdtyName(cmmdtyNameStr);
        unsableTextView.setVisibility(View.GONE);
        rushPriceTextView.setText(ProductUtil.buildPriceTextDiffSize(this, mResultItemDto.getPrice()));
        rushPriceTextView.setVisibility(View.VISIBLE);
        // Enables the buy button; setEmptyView does not re-enable it.
        showOperateBtnState(getString(R.string.commodity_operate),true);
    }

    private void querySource() {
        displayLoading("");
        FindSourceParam param = buildFindSourceParam();
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<FindSourceResult>>(this) {
            @Override
            public void onSuccess(BaseResultT<FindSourceResult> response, Call call, Response rawResponse) {
                // A null or failed response, missing data or an existFlag other than "1" ends the
                // chain: the server message is shown if there is one, and the item is marked
                // unsellable.
                if (response == null || !response.isOK || response.data == null || !"1".equals(response.data.existFlag)) {
                    cancelLoading();
                    if (response != null && response.error != null)
                        displayErrorToast(response.error.message);
                    showUnsaleable();
                    return;
                }
                // These sourcing fields must be stored before queryPriceInfo, because a sellable
                // price triggers the delivery request that reads them.
                arrivalDate = response.data.arrivalDate;
                locatCode = response.data.locatCode;
                purchaseFlag = response.data.purchaseFlag;
                plantCode = response.data.plantCode;
                chargePlantCode = response.data.chargePlantCode;
                queryPriceInfo(commodityCode);
            }

            @Override
            public void onError(Call call, Response response, Exception error, String msg) {
                // A network error cancels loading and shows the message without marking the item
                // unsellable.
                cancelLoading();
                displayErrorToast(msg);
            }
        });
    }

    private FindSourceParam buildFindSourceParam() {
        // areaCode, which holds the town code after a selection, is sent both as area and as
        // delivery region. partNumber is "" until commodity info has loaded, and source is always
        // 0.
        FindSourceParam param = new FindSourceParam();
        param.cityCode = cityCode;
        param.partNumber = commodityInfo == null ? "" : commodityInfo.getPartNumber();
        param.area = areaCode;
        param.deliveryType = deliveryType;
        param.deliverRegionCode = areaCode;
        param.source = 0;
        return param;
    }

    private void updateCmmdtyName(String productName) {
        nameTextView.setText(StringUtil.nullToString(productName));
    }

    private void onFindCommodityInfoSucess(FindCommodityInfoData result) {
        commodityInfo = result;
        controller.setCommodityInfo(commodityInfo);
        curShowCmmtyName = commodityInfo.getCmmdtyName();
        // Shows the code in brackets before the name. Example: code "1001" and name "Fan" give
        // "[1001] Fan".
        cmmdtyNameStr = "[" + commodityCode + "] " + curShowCmmtyName;
        updateCmmdtyName(cmmdtyNameStr);
        paramTV.setText(getParamString(commodityInfo.getParameterMap()));
        commodityType = commodityInfo.getCmmdtyType();
        doQueryPrice();
        controller.sendQueryCommodityDetailRequest(commodityCode);
        // The default region is looked up only for a 7-character area code with no user choice.
        // Its 3- and 5-character prefixes are passed along with the full code; for example,
        // "1234567" sends "123", "12345" and "1234567". The reply arrives as a DefaultAddress
        // message.
        if (!TextUtils.isEmpty(areaCode) && areaCode.length() == 7 && !selected) {
            AddressController.getInstance().setHandler(detailHandler);
            AddressController.getInstance().findDefaultRegionInfo(areaCode.substring(0, 3), areaCode.substring(0, 5), areaCode);
        }
    }

    private void doQueryPrice() {
        // Server items skip the source query and go straight to the partner price query.
        if (isServer) {
            queryPriceInfo(commodityCode);
        } else {
            querySource();
        }
    }

    private void setEmptyView(boolean isEmpty) {
        // The empty state disables the buy button and restores its default text; the non-empty
        // branch leaves the button as it is.
        if (isEmpty) {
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
     * 设置商品查询结果
     *
     * @param qrySizeResult
     */
    private void setSwitchQry(QrySizeResult qrySizeResult) {
        // An empty warranty list and the current quantity are handed to InputMemberUtil with the
        // size result and the Product built in addProduct.
        ArrayList<AddShopCartParams.WarrantyInfo> warrantyInfos = new ArrayList<>();
        InputMemberUtil.electricToInputMember(this, qrySizeResult, mProduct, warrantyInfos, num, null);
    }

    /**
     * 跳转改价页面
     *
     * @param dmmdty
     */
    private void setSwitchCanModify(OrderResult.ShowCartCommdtyInfo dmmdty) {
        // Uses the order result stored by the handler. Address and header are added only when the
        // order data exists, and the member info, a "from" tag and the full order result go with
        // them. Request code 33 identifies the returning result.
        PluginIntent intent = new PluginIntent(HhrH5CommodityDetailActivity.this, ShopCartUtil.getInstance().getModifyPriceActivity(HhrH5CommodityDetailActivity.this));
        intent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), dmmdty);
        if (mOrderResult.data != null && mOrderResult.data.addressInfo != null) {
            intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), mOrderResult.data.addressInfo);
        }
        if (mOrderResult.data != null) {
            intent.putExtra(OrderResult.ShowCartHeaderInfo.class.getSimpleName(), mOrderResult.data.cartHeaderInfo);
        }
        intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
        intent.putExtra("from", ProductSearchActivity.class.getSimpleName());
        intent.putExtra(OrderResult.class.getSimpleName(), mOrderResult);
        openActivityForResult(intent, 33);
    }

    private void queryDeliveryLimitationRequest() {
        // Delivery limitation is queried only for non-server items. A null chargePlantCode is sent
        // as ""; the reply fills resultDeliveryTime through the handler's DeliveryLimitationResult
        // case.
        if (!isServer) {
            if (arrivalDate == null) {
                arrivalDate = DateUtil.getTodayDate();
            }
            controller.sendDeliveryLimitationRequest(arrivalDate,
                    ProductController.getInstance().getCommodityCode(commodityCode), deliveryType,
                    locatCode, cityCode, purchaseFlag, plantCode, chargePlantCode == null ? "" : chargePlantCode,
                    supplierCode, areaCode, false);
        }
    }

    private void updateActivity(ResultItemDto item){
        // A null item or an empty activity list hides the promotion area and leaves
        // promotionDescModelList unchanged.
        if (item == null || CommUtil.isEmpty(item.getActivityDtoList())){
            salesLayout.setVisibility(View.GONE);
            return;
        }
        promotionDescModelList = item.getActivityDtoList();
        setFirstPromotion();
        setSecondPromotion();
        salesLayout.setVisibility(View.VISIBLE);
    }

    private void  setFirstPromotion(){
        // The first promotion row always gets text. The icon label depends on activityType, and
        // type "06" also replaces the description with the return-sale string. A null or unmatched
        // type uses the generic activity label, and "41" uses a fixed literal instead of a
        // resource.
        String iconDesc = "";
        String promotionDesc = "";
        String activityType = null;
        if (!CommUtil.isEmpty(promotionDescModelList)) {
            activityType = promotionDescModelList.get(0).activityType;
            promotionDesc = promotionDescModelList.get(0).promotionDesc;
        }
        if ("06".equals(activityType)) {
            promotionDesc = getString(R.string.pos_return_sale);
        }
        firstPromotionTextView.setText(StringUtil.nullToString(promotionDesc));
        if (TextUtils.isEmpty(activityType)) {
            firstPromotionTextView_icon.setText(getString(R.string.gift_activity));
        } else if ("06".equals(activityType)) {
            iconDesc = getString(R.string.gift_what);
            firstPromotionTextView_icon.setText(iconDesc);
        } else if ("04".equals(activityType)) {
            iconDesc = getString(R.string.gift_return);
            firstPromotionTextView_icon.setText(iconDesc);
        } else if ("09".equals(activityType) || "29".equals(activityType) || "41".equals(activityType)) {
            if ("41".equals(activityType)){
                iconDesc = "江苏节补";
            }else {
                iconDesc = getString(R.string.gift_energy);
            }
            firstPromotionTextView_icon.setText(iconDesc);
        } else if ("13".equals(activityType)) {
            iconDesc = getString(R.string.double_return);
            firstPromotionTextView_icon.setText(iconDesc);
        } else if ("14".equals(activityType)) {
            iconDesc = getString(R.string.full_return);
            firstPromotionTextView_icon.setText(iconDesc);
        }else {
            firstPromotionTextView_icon.setText(getString(R.string.gift_activity));
        }
    }

    private void setSecondPromotion(){
        String iconDesc = "";
        String promotionDesc = "";
        String activityType = null;
        // The second row shows only when there are at least two promotions. It uses the same
        // type-to-label mapping as the first row but keeps the description for type "06".
        secondPromotionLL.setVisibility(View.GONE);
        if (promotionDescModelList != null && promotionDescModelList.size() > 1) {
            secondPromotionLL.setVisibility(View.VISIBLE);
            promotionDesc = promotionDescModelList.get(1).promotionDesc;
            secondPromotionTextView.setText(StringUtil.nullToString(promotionDesc));
            activityType = promotionDescModelList.get(1).activityType;
            if ("06".equals(activityType)) {
                iconDesc = getString(R.string.gift_what);
                secondPromotionTextView_icon.setText(iconDesc);
            } else if ("04".equals(activityType)) {
                iconDesc = getString(R.string.gift_return);
                secondPromotionTextView_icon.setText(iconDesc);
            } else if ("09".equals(activityType) || "29".equals(activityType)|| "41".equals(activityType)) {
                if ("41".equals(activityType)){
                    iconDesc = "江苏节补";
                }else {
                    iconDesc = getString(R.string.gift_energy);
                }
                secondPromotionTextView_icon.setText(iconDesc);
            } else if ("13".equals(activityType)) {
                iconDesc = getString(R.string.double_return);
                secondPromotionTextView_icon.setText(iconDesc);
            } else if ("14".equals(activityType)) {
                iconDesc = getString(R.string.full_return);
                secondPromotionTextView_icon.setText(iconDesc);
            }else {
                secondPromotionTextView_icon.setText(getString(R.string.gift_activity));
            }
        } else {
            secondPromotionLL.setVisibility(View.GONE);
        }
    }

    private String getProductName(){
        // Example: code "1001" and name "Fan" give "[1001] Fan" normally, or "[1001] [<server
        // text>] Fan" when isServer is set.
        if (isServer){
            return "[" + commodityCode + "] [" + getResources().getString(R.string.server) + "] " + curShowCmmtyName;
        }else {
            return "[" + commodityCode + "] " + curShowCmmtyName;
        }
    }

    private void resultDeliveryTime(DeliveryLimitationData data) {
        if (data == null) {
            return;
        }
        String tempCuttime = "";
        String formatTime = getResources().getString(R.string.delivery_limitation_time);
        //配送时间计算，获得截单时间
        if (!TextUtils.isEmpty(data.getNearestCuttime()) && data.getNearestCuttime().length() >= 5) {
            tempCuttime = data.getNearestCuttime().substring(0, 5);
        }
        if (!TextUtils.isEmpty(tempCuttime)) {
            String time = String.format(formatTime, tempCuttime, DateFormatUtil.getDateDescription(data.getEarliestArriveDate(), HhrH5CommodityDetailActivity.this));
            recivetimeTextView.setText(time);
            recivetimeTextView.setVisibility(TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
        } else {
            // Without a cut time, the line stays hidden if the unsellable label is showing;
            // otherwise both format slots are filled with "--".
            if (unsableTextView.getVisibility() == View.VISIBLE) {
                recivetimeTextView.setText("");
                recivetimeTextView.setVisibility(View.GONE);
            } else {
                formatTime = String.format(formatTime, "--", "--");
                recivetimeTextView.setText(formatTime);
                recivetimeTextView.setVisibility(TextUtils.isEmpty(formatTime) ? View.GONE : View.VISIBLE);
            }
        }
    }
    private void showOperateBtnState(String msg,boolean status){
        // Enabled buttons get opaque white text; disabled ones get the same white with reduced
        // alpha.
        operateBtn.setEnabled(status);
        if (status){
            operateBtn.setTextColor(Color.parseColor("#ffffffff"));
        }else {
            operateBtn.setTextColor(Color.parseColor("#7fffffff"));
        }
        operateBtn.setText(msg);
    }
}
