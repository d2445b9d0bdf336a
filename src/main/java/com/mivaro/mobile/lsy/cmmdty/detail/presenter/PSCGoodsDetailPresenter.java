/*
 * Drives the commodity detail screen by keeping one CommodityInfoSet that every data request and
 * every view-model update shares. Most fetches go through requestData with an integer type:
 * ProxyFactory picks a DataProxy for that type, the proxy's result returns through reqSuccessFull
 * or reqFail, and VMFactory picks the view model for the same type to update the screen. The
 * prototype-price query is the exception; it runs as a direct net task with id 769, and
 * onNetResult opens the prototype screen when it succeeds. Click handlers log statistics events
 * with the stsValue pair that initData sets, so initData must run before them. destroy clears both
 * factories when the screen ends.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bean.YunXinCShopBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.service.setting.SettingServiceManager;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.YXCustomerServiceUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BookActivityParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CmmdtyFavoriteParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsServerParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PackageUIBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.QueryPageMsgParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SendArrivalNoticeParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.StandardParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SubCmmdtyInfoVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.WebTaskParams;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfg;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew;
import com.mivaro.mobile.lsy.cmmdty.detail.contract.view.IPSCGoodsDetailView;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveluateGeneralInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveluateInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.model.ProtoDetailResp;
import com.mivaro.mobile.lsy.cmmdty.detail.proxy.BasicInfoProxy;
import com.mivaro.mobile.lsy.cmmdty.detail.proxy.DataProxy;
import com.mivaro.mobile.lsy.cmmdty.detail.proxy.ProxyFactory;
import com.mivaro.mobile.lsy.cmmdty.detail.task.ProtoGoodsDetailTask;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.GoodsDetailProtoActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.DialogUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.vm.VMFactory;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.ArrayList;
import java.util.List;

public class PSCGoodsDetailPresenter extends PSCBaseActivityPresenter<IPSCGoodsDetailView> implements DataProxy.Callback {
    private static final String TAG = PSCGoodsDetailPresenter.class.getSimpleName();
    /**
     * Created once in the constructor and never replaced; getRealDataSet returns this same object,
     * so initData, the proxies, the view models and the click handlers all read and write one
     * shared instance.
     */
    private CommodityInfoSet commodityInfoSet;
    /**
     * Obtained per activity through getInstance; destroy clears it.
     */
    private ProxyFactory proxyFactory;
    private VMFactory vmFactory;
    /**
     * Kept as the concrete activity type because the presenter reads and increments its task
     * counters and calls showLoading on it.
     */
    private CmmdtyDetailActivity activity;

    /**
     * setActivity registers the activity with the base presenter; the new data set starts empty
     * and is filled by initData and by the proxies.
     */
    public PSCGoodsDetailPresenter(CmmdtyDetailActivity activity) {
        setActivity(activity);
        this.activity = activity;
        proxyFactory = ProxyFactory.getInstance(activity);
        vmFactory = VMFactory.getInstance(activity);
        commodityInfoSet = new CommodityInfoSet();
    }

    /**
     * Fills the chat bean used for shop chat from onClickClient. The product image is the first
     * URL of the image list, or "" when that list is null or empty. The shop code comes from
     * distributorCode, and productUrl is the part-number string that onClickClient builds.
     */
    private YunXinCShopBean buildYunXinBean(CommodityInfoSet data, String productUrl) {
        String imageUrl = "";
        if (GeneralUtils.isNotNull(data.mProductInfo) && GeneralUtils.isNotNullOrZeroSize(data.mProductInfo.getImageUrlList())) {
            imageUrl = data.mProductInfo.getImageUrlList().get(0);
        }
        YunXinCShopBean bean = new YunXinCShopBean();
        bean.setShopCode(data.distributorCode);
        bean.setShopName(data.mProductInfo.getSupplierName());
        bean.setProductImg(imageUrl);
        bean.setGoodsName((String) data.getShownCmmdtyName(activity));
        bean.setGoods_price(data.getFormattedShownPrice());
        bean.setProductId(data.mProductInfo.getPartNumber());
        bean.setComeFrompage(YunXinUtils.YX_FOURGOODPAGE);
        bean.setProductUrl(productUrl);
        return bean;
    }

    /**
     * Builds detail-request parameters for the current commodity. Part number and supplier code
     * come from the product info, and the region and store codes come from the current store. When
     * the data set or the product info is null, an empty params object is still returned and used.
     */
    private WebTaskParams buildGoodsParams() {
        CommodityInfoSet realDataSet = getRealDataSet();
        WebTaskParams params = new WebTaskParams();
        if (realDataSet != null) {
            ItemInfoBean mProductInfo = realDataSet.getmProductInfo();
            if (mProductInfo != null) {
                params.setPartNumber(mProductInfo.getPartNumber())
                        .setSupplierCode(mProductInfo.getSupplierCode());
                // The current store may be null; the city, province, town and store fields then
                // stay unset.
                StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
                if (currentStoreInfo != null) {
                    params.setCityCode(currentStoreInfo.getCityCode())
                            .setProvCode(currentStoreInfo.getProvCode())
                            .setTownCode(currentStoreInfo.getTownCode())
                            .setStoreCode(currentStoreInfo.getStoreCode());
                }
            }
        }
        return params;
    }

    /**
     * Same shape as buildGoodsParams, but the part number and supplier come from a package
     * sub-item; a null bean yields an empty params object.
     */
    private WebTaskParams buildPackageParams(PackageUIBean bean) {
        WebTaskParams params = new WebTaskParams();
        if (bean != null) {
            params.setPartNumber(bean.getCmmdtyCode())
                    .setSupplierCode(bean.getDistributorCode());
            StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
            if (currentStoreInfo != null) {
                params.setCityCode(currentStoreInfo.getCityCode())
                        .setProvCode(currentStoreInfo.getProvCode())
                        .setTownCode(currentStoreInfo.getTownCode())
                        .setStoreCode(currentStoreInfo.getStoreCode());
            }
        }
        return params;
    }

    /**
     * Reached only from onNetResult after the prototype query returned data; the price from that
     * response travels to the prototype screen as KEY_PROTO_TYPE_PRICE.
     */
    private void startProtoActivity(String price) {
        CommodityInfoSet data = getRealDataSet();
        String findSourceFailCode = null;
        // Guarded so a missing product info logs the error and leaves the extra null instead of
        // aborting before the intent is built.
        try {
            findSourceFailCode = data.getmProductInfo().getFindSourceFailCode();
        } catch (Exception e) {
            LogUtils.e(TAG, "clickApplyProto: " + e);
        }
        Intent intent = new Intent();
        intent.setClass(activity, GoodsDetailProtoActivity.class);
        intent.putExtra("productCode", data.cmmdtyCode);
        intent.putExtra("shopCode", data.distributorCode);
        intent.putExtra("distributorCode", data.distributorCode);
        intent.putExtra("goodsData", data.getmProductInfo());
        intent.putExtra("findSourceFailCode", findSourceFailCode);
        intent.putExtra("combinationFlag", data.getmProductInfo().getCombinationFlag());
        intent.putExtra("KEY_PROTO_TYPE_PRICE", price);
        // Carries the list last stored by updateProtoList.
        intent.putParcelableArrayListExtra("protoData", data.getProtoList());
        // Request code 103 lets the activity recognise the result when the prototype screen
        // returns.
        activity.startActivityForResult(intent, 103);
        activity.overridePendingTransition(R.anim.cydl_activity_slide_up_in, 0);
    }

    /**
     * Single entry point for proxy requests: the proxy chosen for `what` gets the shared data set
     * and this presenter as callback, and `data` is a params bean or null depending on the type.
     * Results arrive asynchronously in reqSuccessFull or reqFail with a type.
     */
    private void requestData(int what, Object data) {
        DataProxy dataProxy = proxyFactory.selectProxy(what, commodityInfoSet, this);
        dataProxy.request(data);
    }

    /**
     * Builds form pairs for the prototype-price query. The mobile number comes from the user
     * service, and the commodity and supplier codes come from the shared set.
     */
    private void requestProtoDetail() {
        CommodityInfoSet realDataSet = getRealDataSet();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cmmdtyCode", realDataSet.cmmdtyCode));
        params.add(new BasicNameValuePair("supplierCode", realDataSet.distributorCode));
        params.add(new BasicNameValuePair("mobile", BridgeFactory.getInstance().getServiceManager().
                getPSCUserService().getMainAccountMobile()));
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        if (currentStoreInfo != null) {
            params.add(new BasicNameValuePair("provCode", currentStoreInfo.getProvCode()));
            params.add(new BasicNameValuePair("cityCode", currentStoreInfo.getCityCode()));
            params.add(new BasicNameValuePair("districtCode", currentStoreInfo.getDistrictCode()));
            params.add(new BasicNameValuePair("townCode", currentStoreInfo.getTownCode()));
            params.add(new BasicNameValuePair("addrDetail", currentStoreInfo.getDetailAddress()));
            params.add(new BasicNameValuePair("receivingName", currentStoreInfo.getStoreName()));
            params.add(new BasicNameValuePair("storeCode", currentStoreInfo.getStoreCode()));
        } else {
            params.add(new BasicNameValuePair("provCode", ""));
            params.add(new BasicNameValuePair("cityCode", ""));
            params.add(new BasicNameValuePair("districtCode", ""));
            params.add(new BasicNameValuePair("townCode", ""));
            params.add(new BasicNameValuePair("addrDetail", ""));
            params.add(new BasicNameValuePair("receivingName", ""));
            params.add(new BasicNameValuePair("storeCode", ""));
        }
        ProtoGoodsDetailTask protoTask = new ProtoGoodsDetailTask();
        protoTask.setParam(params);
        protoTask.setLoadingType(1);
        // The id 769 is what onNetResult matches to recognise this task's response.
        protoTask.setId(769);
        executeNetTask(protoTask);
    }

    /**
     * Sends the arrival notice with an empty phone number. Store fields are added when a current
     * store exists and product fields when product info exists. The click event is logged with the
     * commodity and distributor codes read back from params, which stay unset when the product
     * info is missing. The request itself goes out as proxy type 10.
     */
    private void sendArrivalNotice() {
        CommodityInfoSet realDataSet = getRealDataSet();
        SendArrivalNoticeParams params = new SendArrivalNoticeParams();
        params.setPhoneNumber("");
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        if (currentStoreInfo != null) {
            params.setCityCode(currentStoreInfo.getCityCode())
                    .setDistrictCode(currentStoreInfo.getDistrictCode())
                    .setProvCode(currentStoreInfo.getProvCode())
                    .setStoreCode(currentStoreInfo.getStoreCode())
                    .setStoreName(currentStoreInfo.getStoreName())
                    .setTown(currentStoreInfo.getTownCode());
        }
        if (realDataSet != null && realDataSet.getmProductInfo() != null) {
            ItemInfoBean mProductInfo = realDataSet.getmProductInfo();
            params.setCmmdtyName(mProductInfo.getItemName())
                    .setCmmdtyCode(mProductInfo.getPartNumber())
                    .setDistributorCode(mProductInfo.getDistributorCode())
                    .setDistributorPrice(mProductInfo.getFxPrice());
        }
        // This event comes from CydlStsCfg; clickAddToCartBtn has already logged a different
        // arrival-notice event from CydlStsCfgNew, so one tap records both.
        StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_CLICK_TO_NOTICE_GOODS_ARRVIAL, new String[]{params.getCmmdtyCode(), params.getDistributorCode()});
        postArrivalNotice(params);
    }

    /**
     * Opens the standard-selection page with fromWhere "0", the search text and the stored
     * stanList, using request code 100, then applies the slide-up animation.
     */
    private void openStandardPage(String pageFrom) {
        CommodityInfoSet realDataSet = getRealDataSet();
        StandardParams params = new StandardParams(realDataSet.getmProductInfo());
        params.setFromWhere("0");
        params.setSearchText(realDataSet.searchText);
        params.setStanList(realDataSet.getStanList());
        SuningIntent intent = new SuningIntent(activity);
        intent.toCmmdtyStandardPage(params, pageFrom, 100);
        activity.overridePendingTransition(R.anim.cydl_activity_slide_up_in, 0);
    }

    /**
     * Branches on the button status held by the data set: 1 opens the standard page, 6 opens the
     * deposit booking page, 3 sends an arrival notice, and any other value does nothing. For
     * example, with status 6 and no booking activity, the deposit event is logged but no page
     * opens.
     */
    public void clickAddToCartBtn(String pageFrom) {
        int statusCode = getAddToCartBtnStatus();
        CommodityInfoSet realDataSet = getRealDataSet();
        if (statusCode == 1) {
            // The prototype event is logged in addition to the purchase event, not instead of it.
            if (realDataSet.showProto) {
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_PROTOTYPE, realDataSet.stsValue);
            }
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Additional_Purchase, realDataSet.stsValue);
            openStandardPage(pageFrom);
        } else if (statusCode == 6) {
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_PAY_DEPOSIT, realDataSet.stsValue);
            ActivityVO bookActivityVO = realDataSet.getBookActivityVo();
            ItemInfoBean mProductInfo = realDataSet.getmProductInfo();
            if (bookActivityVO != null && mProductInfo != null) {
                BookActivityParams params = new BookActivityParams();
                params.setBookPrice(bookActivityVO.getDepositAmount())//定金金额
                        .setDistributorCode(realDataSet.distributorCode)//商家编码
                        .setGoodsCode(realDataSet.cmmdtyCode)//标准编码
                        .setCombinationFlag(mProductInfo.getCombinationFlag())
                        .setPrototypeFlag(TextUtils.isEmpty(mProductInfo.getPrototypeFlag()) ? "0" : mProductInfo.getPrototypeFlag())
                        .setGoodsName(mProductInfo.getItemDisplayName())//商品名称
                        .setGoodsPrice(bookActivityVO.getBookPrice())//商品单价
                        .setActivityRestrictionJson(mProductInfo.getActivityRestrictionJson());//活动限制信息
                List<String> imageUrlList = mProductInfo.getImageUrlList();
                if (imageUrlList != null && imageUrlList.size() > 0) {
                    params.setImageUrl(imageUrlList.get(0));//商品图片URL
                }
                SuningIntent suningIntent = new SuningIntent(activity);
                suningIntent.toBookActivity(params);
            }
        } else if (statusCode == 3) {
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_ARRIVAL_NOTICE, realDataSet.stsValue);
            sendArrivalNotice();
        }
    }

    /**
     * Only starts the query; the prototype screen opens later from onNetResult.
     */
    public void clickApplyProto() {
        requestProtoDetail();
    }

    /**
     * Both factories come from getInstance(activity), so they are cleared here when the screen is
     * torn down.
     */
    public void destroy() {
        proxyFactory.clear();
        vmFactory.clear();
    }

    /**
     * isFoused is the current follow state and the request asks for the opposite. For example,
     * true sets favorite to false, logs the cancel event and sends type 12, while false sends type
     * 11. Price and codes come from the shared set, and the store code from the current store.
     */
    public void focusGoods(boolean isFoused) {
        CmmdtyFavoriteParams params = new CmmdtyFavoriteParams();
        params.setFavorite(!isFoused);
        params.setCmmdtyCode(commodityInfoSet.cmmdtyCode);
        params.setDistributorCode(commodityInfoSet.distributorCode);
        params.setDistributorPrice(commodityInfoSet.fxPrice);
        params.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
        if (isFoused) {
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_CANCEL_ATTENTION, new String[]{params.getCmmdtyCode(), params.getDistributorCode()});
        } else {
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_ADD_ATTENTION, new String[]{params.getCmmdtyCode(), params.getDistributorCode()});
        }
        requestData(isFoused ? 12 : 11, params);
    }

    public void getAchievementsApi() {
        requestData(19, null);
    }

    /**
     * Delegates to the data set, which decides the status codes that clickAddToCartBtn branches
     * on.
     */
    public int getAddToCartBtnStatus() {
        CommodityInfoSet data = getRealDataSet();
        return data.getAddToCartBtnStatus();
    }

    public void getAddress() {
        requestData(8, null);
    }

    public void setFirstLoadAddress(boolean firstLoadAddress) {
    }

    public String getCmmdtyCode() {
        return commodityInfoSet != null ? commodityInfoSet.cmmdtyCode : null;
    }

    /**
     * Reads back the proxy already held for type 1, the same type getGoodsBasicInfo requests. It
     * returns null when that proxy is absent or is not a BasicInfoProxy, since instanceof is false
     * for null.
     */
    public ArrayList<String> getDebugInfoList() {
        DataProxy dataProxy = proxyFactory.getProxy(1);
        if (dataProxy instanceof BasicInfoProxy) {
            return ((BasicInfoProxy) dataProxy).getDebugInfoList();
        }
        return null;
    }

    public String getDistributorCode() {
        return commodityInfoSet != null ? commodityInfoSet.distributorCode : null;
    }

    public void getEvaluateNumber() {
        requestData(6, null);
    }

    /**
     * The activity's counter limits this to one request per activity instance: the first call sees
     * 0, requests, and raises it to 1, and later calls skip.
     */
    public void getFreePostageInfo() {
        if (activity.enableFreePostageTaskCount < 1) {
            requestData(21, null);
            activity.enableFreePostageTaskCount++;
        }
    }

    public void getGoodStandard() {
        requestData(5, null);
    }

    public void getGoodsBasicInfo() {
        requestData(1, null);
    }

    /**
     * For a non-package the current commodity's params are used. For a package, a non-null bean (a
     * tapped sub-item) is used directly; otherwise the main sub-item is chosen.
     */
    public void getGoodsDetail(PackageUIBean bean) {
        CommodityInfoSet realData = getRealDataSet();
        if (realData.isPackage()) {
            //套装需要展示子商品的详情，当bean不为空时，点击套装的子商品后，需要重置子商品的详情内容到页面
            if (bean != null) {
                getGoodsDetailInfo(buildPackageParams(bean));
                return;
            }
            PackageUIBean data = new PackageUIBean();
            ItemInfoBean mItemInfoBean = realData.getmProductInfo();
            if (mItemInfoBean != null) {
                List<SubCmmdtyInfoVO> subCmmdtyInfoVO = mItemInfoBean.getSubCmmdtyList();
                int mainIndex = -1;
                // Picks the first sub-item whose isMain is "1". For example, [A "0", B "1", C "1"]
                // gives index 1, which is B.
                if (GeneralUtils.isNotNullOrZeroSize(subCmmdtyInfoVO)) {
                    for (int i = 0; i < subCmmdtyInfoVO.size(); i++) {
                        if ("1".equals(subCmmdtyInfoVO.get(i).getIsMain())) {
                            mainIndex = i;
                            break;
                        }
                    }

                }
                // With no main sub-item the first one is used; with an empty or null list, data
                // stays empty and the request still goes out with only store fields set.
                if (mainIndex > -1) {// 有主商品
                    SubCmmdtyInfoVO mainCmmdty = subCmmdtyInfoVO.get(mainIndex);
                    data.setDistributorCode(mainCmmdty.getSubCmmdtyDistributeCode());
                    data.setCmmdtyCode(mainCmmdty.getSubCmmdtyCode());
                } else if (GeneralUtils.isNotNullOrZeroSize(subCmmdtyInfoVO)) {// 没有主商品,取第一个
                    SubCmmdtyInfoVO mainCmmdty = subCmmdtyInfoVO.get(0);
                    data.setDistributorCode(mainCmmdty.getSubCmmdtyDistributeCode());
                    data.setCmmdtyCode(mainCmmdty.getSubCmmdtyCode());
                }
            }
            getGoodsDetailInfo(buildPackageParams(data));
        } else
            getGoodsDetailInfo(buildGoodsParams());
    }

    /**
     * Detail requests use proxy type 2, with params from buildGoodsParams or buildPackageParams.
     */
    public void getGoodsDetailInfo(WebTaskParams params) {
        requestData(2, params);
    }

    /**
     * The supplier flag is sent as "" when product info is missing; the other three values come
     * straight from the shared set.
     */
    public void getGoodsServerInfo() {
        if (GeneralUtils.isNull(commodityInfoSet)) {
            return;
        }
        requestData(3, GeneralUtils.isNotNull(commodityInfoSet.getmProductInfo())
                ? new GoodsServerParams(commodityInfoSet.cmmdtyCode, commodityInfoSet.distributorCode, commodityInfoSet.factorySend,
                commodityInfoSet.getmProductInfo().getCpSupplierFlag()) :
                new GoodsServerParams(commodityInfoSet.cmmdtyCode, commodityInfoSet.distributorCode, commodityInfoSet.factorySend, ""));
    }

    public void getHomeList(EveluateInfo data) {
        requestData(7, data);
    }

    /**
     * Walks server info, then its data, then prescription info, and returns "" if any link is
     * null.
     */
    public CharSequence getInProcurementTip() {
        if (commodityInfoSet != null && commodityInfoSet.getmServerInfo() != null
                && commodityInfoSet.getmServerInfo().getData() != null && commodityInfoSet.getmServerInfo().getData().getPrescriptionInfo() != null) {
            return commodityInfoSet.getmServerInfo().getData().getPrescriptionInfo().getPurchasingReminder();
        }
        return "";
    }

    /**
     * Same once-per-activity counter pattern as getFreePostageInfo, using the activity's own
     * separate counter.
     */
    public void getNegativeSaleTagInfo() {
        if (activity.negativeSaleTagTaskCount < 1) {
            requestData(15, null);
            activity.negativeSaleTagTaskCount++;
        }
    }

    /**
     * Builds the product identity for evaluation pages. The product info must be set;
     * showEvaDetailPage checks it first. A null or empty supplier code falls back to the same
     * ten-zero code that isSelf tests.
     */
    public EvaluateProduct getProduct() {
        CommodityInfoSet commdytInfoSet = getRealDataSet();
        EvaluateProduct product = new EvaluateProduct();
        product.productCode = commdytInfoSet.mProductInfo.getPartNumber();
        if (commdytInfoSet.mProductInfo.getSupplierCode() != null && !"".equals(commdytInfoSet.mProductInfo.getSupplierCode())) {
            product.shopId = commdytInfoSet.mProductInfo.getSupplierCode();
        } else {
            product.shopId = "0000000000";
        }
        String commdytType = commdytInfoSet.mProductInfo.getCommdytType();
        // Type rules: a package gives "package" with the part number; commdytType null, "" or "1"
        // gives "general"; "2" with a non-empty passCode gives "style" with the passCode; anything
        // else, such as "2" with an empty passCode, falls back to "general" with the part number.
        if (commdytInfoSet.isPackage()) {
            // 套装
            product.prdType = "package";
            product.prdTypeVal = commdytInfoSet.mProductInfo.getPartNumber();
        } else if (commdytType == null || "".equals(commdytType) || "1".equals(commdytType)) {
            // 普通商品
            product.prdType = "general";
            product.prdTypeVal = commdytInfoSet.mProductInfo.getPartNumber();
        } else {
            if ("2".equals(commdytType) && commdytInfoSet.mProductInfo.getPassCode() != null &&
                    !"".equals(commdytInfoSet.mProductInfo.getPassCode())) {
                // 款式
                product.prdType = "style";
                product.prdTypeVal = commdytInfoSet.mProductInfo.getPassCode();
            } else {
                // 默认为普通商品
                product.prdType = "general";
                product.prdTypeVal = commdytInfoSet.mProductInfo.getPartNumber();
            }
        }
        product.selectPosition = commdytInfoSet.mProductInfo.selectedEvaluateLablenum;
        return product;
    }

    /**
     * Returns the shared instance itself, so callers mutate the same state that the proxies and
     * view models use.
     */
    public CommodityInfoSet getRealDataSet() {
        return commodityInfoSet;
    }

    public void getShopCartNumber() {
        requestData(9, null);
    }

    /**
     * Returns "" when the data set or the product info is missing.
     */
    public String getSnOptimalDistributorCode() {
        if (commodityInfoSet == null) return "";
        if (commodityInfoSet.getmProductInfo() == null) return "";
        return commodityInfoSet.getmProductInfo().getSnOptimalDistributorCode();
    }

    public ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> getStanList() {
        return getRealDataSet().getStanList();
    }

    public String[] getStsDataSet() {
        return getRealDataSet().stsValue;
    }

    public void getTopListInfo() {
        requestData(17, null);
    }

    public void getUsableCouponInfo() {
        requestData(16, null);
    }

    /**
     * Stores the identity fields and builds stsValue with nulls replaced by "", for example [null,
     * "X"] becomes ["", "X"]. Later click events reuse that array, and five exposure events are
     * recorded here.
     */
    public void initData(String cmmdtyCode, String distributorCode, String searchText) {
        CommodityInfoSet data = getRealDataSet();
        data.cmmdtyCode = cmmdtyCode;//标准编码
        data.distributorCode = distributorCode;//商家编码
        data.searchText = searchText;//搜索词
        data.stsValue = new String[]{cmmdtyCode == null ? "" : cmmdtyCode, distributorCode == null ? "" : distributorCode};
        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_BACK_TO_LAST_PAGE, data.stsValue);
        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_CUSTOMER_SERVICE, data.stsValue);
        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_SHOPPING_CART, data.stsValue);
        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_TOP_MERCHANDISE, data.stsValue);
        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_TOP_DETAILS, data.stsValue);
    }

    /**
     * True only for a distributor code of exactly ten zeros or exactly eight zeros.
     */
    public boolean isSelf() {
        CommodityInfoSet realDataSet = getRealDataSet();
        return "0000000000".equals(realDataSet.distributorCode)
                || "00000000".equals(realDataSet.distributorCode);
    }

    public void onClickCShopIcon(int position, String boCode) {
        CommodityInfoSet realDataSet = getRealDataSet();
        boolean isCStorePageSwitchOpen = SettingServiceManager.isCStorePageSwitchOpen();
        // With the setting switch closed, the shop page opens through route "1011". With it open,
        // a search opens through route "1012", using the distributor code as the keyword under
        // both key pairs.
        if (!isCStorePageSwitchOpen) {
            Bundle bundle = new Bundle();
            bundle.putString("shopId", realDataSet.mProductInfo.getDistributorCode());
            bundle.putBoolean("canAddToShopCart", CommodityUtils.canAddToShopCart());
            bundle.putString("boCode", boCode);
            if (!TextUtils.isEmpty(boCode))
                bundle.putString("tabIndex", "1");//跳转至tab2领券标记位
            BridgeFactory
                    .getInstance()
                    .getModuleManager()
                    .pageRouter(activity, "1011", bundle);
        } else {//跳转搜索页
            Bundle bundle = new Bundle();
            bundle.putString("searchType", "associate_distribute");
            bundle.putString("keyWord", realDataSet.mProductInfo.getDistributorCode());
            bundle.putString("zsSearchType", "associate_distribute");
            bundle.putString("zskeyWord", realDataSet.mProductInfo.getDistributorCode());
            BridgeFactory
                    .getInstance()
                    .getModuleManager()
                    .pageRouter(activity, "1012", bundle);
        }
    }

    /**
     * Ignores rapid repeat taps. The branch order matters: logistics mode "2" is checked first and
     * uses the customer-service chat even for a ten-zero distributor. Next, the ten-zero
     * distributor uses the channel chat. Otherwise, shop chat runs only when product info exists,
     * so a null product with any other distributor opens nothing.
     */
    public void onClickClient(String boCode) {
        if (TimesUtils.isFastDoubleClick()) {
            return;
        }
        CommodityInfoSet realDataSet = getRealDataSet();
        // Holds the part number, or stays empty when it is missing, and is passed as the product
        // text to every chat branch.
        StringBuilder builder = new StringBuilder();
        ItemInfoBean mProduct = realDataSet.getmProductInfo();
        String requestCode = "";
        if (mProduct != null && !TextUtils.isEmpty(mProduct.getPartNumber())) {
            builder.append(mProduct.getPartNumber());
            requestCode = mProduct.getPartNumber();
        }

        String imgurl = "";
        if (GeneralUtils.isNotNull(realDataSet.mProductInfo) && GeneralUtils.isNotNullOrZeroSize(realDataSet.mProductInfo.getImageUrlList())) {
            imgurl = realDataSet.mProductInfo.getImageUrlList().get(0);
        }

        if (mProduct != null && GeneralUtils.isNotNullOrZeroLenght(mProduct.getLogisticsMode())
                && TextUtils.equals("2", mProduct.getLogisticsMode())) {

            YXCustomerServiceUtils.launchChatActivity(activity, mProduct.getPartNumber(),
                    mProduct.getGroupMember(), mProduct.getClassCode(), mProduct.getBrandId(),
                    builder.toString(), commodityInfoSet.getFormattedShownPrice(),
                    realDataSet.getCmmdtyName(), imgurl, requestCode);

        } else if (TextUtils.equals("0000000000", realDataSet.distributorCode)) {
            YunXinUtils.launchChatActivityByChannelIdFromFourGoodPage(activity, SuningUrl.YX_CHANNELID,
                    builder.toString(), commodityInfoSet.getFormattedShownPrice(),
                    realDataSet.getCmmdtyName(), imgurl, requestCode);
        } else if (mProduct != null) {
            YunXinCShopBean bean = buildYunXinBean(realDataSet, builder.toString());
            YunXinUtils.launchChatActivityByProduct(activity, bean);
        }
    }

    public void onClickDistribution() {
        getRealDataSet();
    }

    /**
     * Logs the click with stsValue, then routes to "2049" carrying boCode.
     */
    public void onClickEMShopcart(String boCode) {
        CommodityInfoSet data = getRealDataSet();
        StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_CLICK_SHOPCART, data.stsValue);
        Bundle bundle = new Bundle();
        bundle.putString("boCode", boCode);
        BridgeFactory
                .getInstance()
                .getModuleManager()
                .pageRouter(activity, "2049", bundle);
    }

    /**
     * Shows promotions after the data set filters them; a null or empty filtered list does
     * nothing. Description codes that are not empty are collected. For example, three activities
     * with one code give a one-code query through type 13, with a loading state shown first.
     */
    public void onClickPromotion() {
        CommodityInfoSet data = getRealDataSet();
        StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_CLICK_TO_SHOW_MORE_PROMOTION, data.stsValue);
        List<ActivityVO> allActivityList = data.getAllActivityList();
        allActivityList = data.filterPromotionActivityList(allActivityList);
        if (GeneralUtils.isNotNullOrZeroSize(allActivityList)) {
            List<String> descriptionCodeList = new ArrayList<>();
            for (int i = 0; i < allActivityList.size(); i++) {
                String desCode = allActivityList.get(i).getActivityDescriptionCode();
                if (!TextUtils.isEmpty(desCode)) {
                    descriptionCodeList.add(desCode);
                }
            }
            if (descriptionCodeList.size() != 0) {
                if (activity != null) {
                    activity.showLoading(4);
                }
                queryPromotionPageMsg(descriptionCodeList);
            } else {
                // With no codes to query, the dialog opens at once with an empty message list.
                DialogUtil.showPromotionActivityDialog(activity, allActivityList, new ArrayList<>());
            }
        }
    }

    /**
     * Routes to "1006" with no bundle.
     */
    public void onClickShopcart() {
        getRealDataSet();
        BridgeFactory
                .getInstance()
                .getModuleManager()
                .pageRouter(activity, "1006", null);
    }

    public void onClickStandard(String pageFrom) {
        getRealDataSet();
        openStandardPage(pageFrom);
    }

    public void onComparisonSameItem() {
        requestData(18, null);
    }

    /**
     * The base class handles the result first; only task 769 is handled here. Success with a
     * ProtoDetailResp that holds data opens the prototype screen and returns. Success without data
     * toasts the response's msg. A failure, another response type, or an empty msg toasts the
     * default text.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task != null && result != null) {
            if (task.getId() == 769) {
                String msg = null;
                if (result.isSuccess() && (result.getData() instanceof ProtoDetailResp)) {
                    ProtoDetailResp resp = (ProtoDetailResp) result.getData();
                    if (resp != null && resp.getData() != null) {
                        startProtoActivity(resp.getData().getPrototypePrice());
                        return;
                    } else if (result.getData() != null) {
                        msg = ((ProtoDetailResp) result.getData()).getMsg();
                    }
                }
                if (TextUtils.isEmpty(msg))
                    msg = "获取折扣样机价格失败";
                ToastUtil.showMessage(msg);
            }
        }
    }

    public void postArrivalNotice(SendArrivalNoticeParams params) {
        requestData(10, params);
    }

    /**
     * Terminal "1" is sent with the codes joined by CommodityUtils.listToString, as proxy type 13.
     */
    public void queryPromotionPageMsg(List<String> descriptionCodeList) {
        QueryPageMsgParams params = new QueryPageMsgParams();
        params.setTerminal("1")
                .setDescriptionCodeList(CommodityUtils.listToString(descriptionCodeList));
        requestData(13, params);
    }

    /**
     * The view model is chosen by the same type number the proxy was selected with, and it
     * receives the shared set along with the error.
     */
    @Override
    public void reqFail(int type, ErrorBean data) {
        //统一处理proxy中的异常情况
        vmFactory.selectVM(type).reqFail(commodityInfoSet, data);
    }

    /**
     * The view model for the finished type receives the shared set that its proxy was given.
     */
    @Override
    public void reqSuccessFull(int type) {
        vmFactory.selectVM(type).reqSuccessFull(commodityInfoSet);

    }

    public void setCurrentStandard(String currentStandard) {
        getRealDataSet().setCurrentStandard(currentStandard);
    }

    /**
     * True when findSourceFailCode is null or empty.
     */
    public boolean shouldReqGoodsServer() {
        return TextUtils.isEmpty(getRealDataSet().findSourceFailCode);
    }

    /**
     * Opens the evaluation detail only when product info exists, which getProduct requires.
     */
    public void showEvaDetailPage(int replayType) {
        CommodityInfoSet data = getRealDataSet();
        if (data.getmProductInfo() != null) {
            EveluateGeneralInfo mEveluateGeneralInfo = data.getmProductInfo().mEveluateGeneralInfo;
            EvaluateProduct product = getProduct();
            SuningIntent intent = new SuningIntent(activity);
            intent.toEvaDetail(product, mEveluateGeneralInfo);
        }
    }

    /**
     * The stored list is what startProtoActivity sends as protoData.
     */
    public void updateProtoList(ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> protoList) {
        getRealDataSet().setProtoList(protoList);
    }

    /**
     * The stored list is what openStandardPage passes to the standard page and what getStanList
     * returns.
     */
    public void updateStanList(ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList) {
        getRealDataSet().setStanList(stanList);
    }
}
