/*
 * Shows a product detail page for one commodity and supplier pair. onCreate reads and normalizes
 * the two codes, builds the view helper and the dispose object, then asks the presenter for the
 * base product info and the web detail. Presenter results come back through the IProductDetailView
 * callbacks; these fill the shared commodityInfoSet and hand it to the dispose object. A
 * successful base-info load leads to a logistics request, and that leads to a negative-tag query.
 * User actions arrive as numeric callback codes and are routed to presenter requests, dialogs or
 * other pages.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.ActivityRecyleInfoVo;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.CmmdtyShareInfo;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.ShopcartEvent;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.LsyProductDetailDispose;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.AccountInfo;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LimitPriceAndBonusResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyCommodityInfoSet;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyProductBaseInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyProductData;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyProductDetailData;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyProductDetailInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTAreaBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTAreaResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTNewDistrictListResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.StreetInfo;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.TagInfoListVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.TagVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ActivityTagResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.CheckInventoryResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.EnergySubsidyCopywriterResult;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.EnergySubsidyResult;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetLogisticsResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetPosShareCmmdtyImageResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ReqCmmdtyDetailParams;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.WebTaskParams;
import com.mivaro.mobile.lsy.goodsdetail.detail.customview.SelectAddressDialog;
import com.mivaro.mobile.lsy.goodsdetail.detail.event.GetGoodsStandardEvent;
import com.mivaro.mobile.lsy.goodsdetail.detail.event.StandardChangeEvent;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.IProductDetailCallback;
import com.mivaro.mobile.lsy.goodsdetail.detail.presenter.ProductDetailPresenter;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.CouponListDialog;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.ForthPageSelectDistrictDialog;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.DialogUtil;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.GoodsUtils;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailViewHelper;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StsUtils;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.IProductDetailView;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.mobile.lsy.goodsdetail.share.ShareProxy;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.pageguide.SuningPageGuide;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.utils.dispatchguide.MallGuideDispatcher;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * pos 四级页面
 */
public class LsyProductDetailActivity extends SuningLsyBaseActivity<ProductDetailPresenter, IProductDetailView> implements DialogUtil.IForthpageShareChannelListener, IProductDetailView {

    /**
     * Commodity code sent in every detail request. Codes shorter than ten characters get nine
     * zeros prepended, and onSuningEvent(StandardChangeEvent) replaces it when another spec is
     * chosen.
     */
    private String cmmdtyCode;
    private String keyWord;
    /**
     * Supplier code; after initIntentData it is never empty, because it defaults to ten zeros and
     * eight-character codes are padded to ten.
     */
    private String supplierCode;
    private String sourceType;
    /**
     * Last quantity returned by the standard page (request 1, result -100), which is shown through
     * the dispose object.
     */
    private String selectedNumber;
    /**
     * Address text chosen by the user; getLogisticsSuccess re-applies it to the dispose object
     * only while storeInfo is null.
     */
    private String deliverAddress;
    private String tabIndex;
    private LsyProductDetailDispose detailDispose;
    private ProductDetailViewHelper viewHelper;
    private LsyCommodityInfoSet commodityInfoSet;
    private LsyProductData productData;
    /**
     * True from a StandardChangeEvent until the next load success or error. While it is true,
     * getGoodsInfoSuccess forwards the response in a GetGoodsStandardEvent, and loadError type 2
     * skips its closing alert.
     */
    private boolean standardPending;
    private ShareProxy shareProxy;
    /**
     * Starts true and is cleared in onStop; showAreaDialog shows its dialog only while this flag
     * is set.
     */
    boolean resumed = true;   //activity是否处于可见状态
    /**
     * Null until the user picks an address. Once set, it goes into every detail request and
     * selects the logistics overload that takes a store.
     */
    private StoreInfo storeInfo;
    /**
     * District entries from saveAreaData, used to fill the fallback district dialog.
     */
    private List<AccountInfo.DataBean.DistrictDTOListBean> districtList;
    /**
     * Sale-area tree from getStoreSaleArea; showAreaDialog requires its province list to be
     * non-empty.
     */
    private MSTAreaBean saleAreaBean;

    /**
     * Must run after initIntentData. The dispose object receives the view helper and this
     * callback, and the callback's onGetDataListener always returns null.
     */
    private void init() {
        viewHelper = new ProductDetailViewHelper(this);
        detailDispose = new LsyProductDetailDispose(this, viewHelper, new IProductDetailCallback() {
            @Override
            public Bundle onGetDataListener(int callbackCode, Bundle param) {
                return null;
            }

            @Override
            public void onCallBackListener(int callbackCode, Bundle param) {
                // Codes not listed here are ignored. Several cases dereference productData, which
                // is set only after getGoodsInfoSuccess has received data.
                switch (callbackCode) {
                    case 1001:
                        handleBack();
                        break;
                    case 1005:
                        requestProductInfo();
                        break;
                    case 1013:
                        List<NameValuePair> nameValuePairList = new ArrayList<>();
                        // "true" only for the ten-zero default; for example, an intent without a
                        // supplier code ends up here as "true".
                        String iszy = supplierCode.equals("0000000000") ? "true" : "false";
                        nameValuePairList.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_VIEW_LIMIT_PRICE);
                        nameValuePairList.add(new BasicNameValuePair("goodsType", "1"));
                        nameValuePairList.add(new BasicNameValuePair("distributorCode", productData.getDistributorCode()));
                        nameValuePairList.add(new BasicNameValuePair("goodsCode", cmmdtyCode));
                        nameValuePairList.add(new BasicNameValuePair("pageType", "4"));
                        nameValuePairList.add(new BasicNameValuePair("iszy", iszy));
                        nameValuePairList.add(new BasicNameValuePair("snCmmdtyCode", productData.getSnCmmdtyCode()));
                        // The reply arrives in showCommisionRuleInfo on success or in
                        // showRequestLimitBonusFail on failure.
                        presenter.requestLimitBonus(nameValuePairList);
                        break;
                    case 1014:
                        StatisticsToolsUtil.setClickEvent("点击已选行", "1400601");
                        toStandardPage();
                        break;
                    case 1015:
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CHOOSE_ADDRESS);
                        // Success goes to getStoreSaleArea and the area dialog; failure goes to
                        // getStoreSaleAreaFail, which falls back to the district dialog path.
                        presenter.queryStoreSaleAreaInfo(MSTLoginManager.getStoreID());
                        break;
                    case 1004:
                        //点击规格参数
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_STANDARD);
                        // The spec-parameter entry needs a logged-in user, while code 1014 opens
                        // the same page without that check.
                        if (isLogin()) {
                            toStandardPage();
                        }
                        break;
                    case 1017:
                        // Reloads the web detail with params carried in the callback bundle; the
                        // reply lands in changeSubCmmdtyInfoSuccess or changeSubCmmdtyInfoFail.
                        WebTaskParams webTaskParams = param.getParcelable("key_web_task_params");
                        getProductDetail(webTaskParams);
                        break;
                    case 2000: //投屏
                        // With snCmmdtyCode "A1" and distributor "D2", this yields
                        // "snstoreTypeCode=2d1002&addId=A1_D2".
                        String addId = ("snstoreTypeCode=2d1002" + "&addId=" + productData.getSnCmmdtyCode() + "_" + productData.getDistributorCode());
                        presenter.toupin(cmmdtyCode, productData.getDistributorCode(),
                                MSTLoginManager.getStoreID(), addId);
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_LSY_FOURTH_CLICK_CAST_SCREEN);
                        break;

                    case 1028://分享
                        String name = productData.getSnCmmdtyName();
                        // First image URL, or an empty string when the list is null or empty,
                        // which then blocks sharing below.
                        String img = (GeneralUtils.isNotNullOrZeroSize(productData.getImageUrlList()) ? productData.getImageUrlList().get(0) : "");
                        String price = productData.getPriceInfo() != null ? StringUtil.formatPrice(productData.getPriceInfo().getSellingPrice()) : null;
                        // Sharing is refused when the name, image or formatted price is empty, or
                        // when the price formats to "0". The return leaves the whole callback, not
                        // just the switch.
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(img) || TextUtils.isEmpty(price) || "0".equals(price)) {
                            ToastUtil.showMessage("商品信息获取失败，暂不支持分享");
                            return;
                        }
                        CmmdtyShareInfo snCmmdtyShareInfo = new CmmdtyShareInfo();
                        snCmmdtyShareInfo.setGoodsCode(productData.getSnCmmdtyCode());
                        snCmmdtyShareInfo.setSnGoodsCode(productData.getSnCmmdtyCode());
                        snCmmdtyShareInfo.setSupplierCode(productData.getDistributorCode());
                        snCmmdtyShareInfo.setGoodsName(productData.getSnCmmdtyName());
                        snCmmdtyShareInfo.setGoodsPrice(productData.getPriceInfo().getSellingPrice());
                        snCmmdtyShareInfo.setImageUrls(productData.getImageUrlList());
                        snCmmdtyShareInfo.setSnCmmdtyCode(productData.getSnCmmdtyCode());
                        snCmmdtyShareInfo.setPosCmmdtyType(productData.getCmmdtyType());
                        snCmmdtyShareInfo.setCombinationFlag(productData.getCombinationFlag());
                        snCmmdtyShareInfo.setCmmdtyType("0");
                        snCmmdtyShareInfo.setFromShare("4");
                        //回收
                        ActivityRecyleInfoVo activityInfo = productData.getActivityRecyleInfo();
                        // The recycle flag comes from the activity recycle info when it is
                        // present, otherwise from the product data itself.
                        if (ObjectUtils.isNotEmpty(activityInfo)) {
                            snCmmdtyShareInfo.setRecycleFlag(activityInfo.getRecycleFlag());
                        } else {
                            snCmmdtyShareInfo.setRecycleFlag(productData.getRecycleFlag());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("shareInfo", snCmmdtyShareInfo);
                        // Opens the share page through the module router, with the share info
                        // stored under "shareInfo".
                        BridgeFactory.getInstance().getModuleManager().pageRouter(LsyProductDetailActivity.this, "2024", bundle);
                        break;
                    case 1030:
                        PageRouterParse.getInstance().gotoDestPage(LsyProductDetailActivity.this,
                                commodityInfoSet.getProductInfoBean().getStudyInfo());
                        break;
                    case 1032://云学堂
                        new Bundle().putString("addId", YunXinUtils.getAddId(commodityInfoSet.getProductInfoBean().getSpLearningUrl()));
                        // Opens the learning URL of the loaded product through the page router.
                        PageRouterParse.getInstance().gotoDestPage(LsyProductDetailActivity.this,
                                commodityInfoSet.getProductInfoBean().getSpLearningUrl());
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_LSY_POS_FOURTH_CLICK_EXTENSION_INSURANCE);
                        break;
                    case 1031:
                        new SuningIntent(LsyProductDetailActivity.this).toSimpleAnalyse(productData.getSnCmmdtyCode());
                        break;
                    case 1026://首页
                        new SuningIntent(LsyProductDetailActivity.this).toHome();
                        break;
                    case 1025://意见反馈
                        new SuningIntent(LsyProductDetailActivity.this).toFeedBack();
                        break;
                    case 1027://搜索
                        new SuningIntent(LsyProductDetailActivity.this).toSearch();
                        break;
                    case 1033: // 跳到底端弹窗
                        Bundle bundle1 = new Bundle();
                        // The cast holds because collectTags builds an ArrayList, and
                        // putParcelableArrayList requires one.
                        bundle1.putParcelableArrayList("ruleTags", (ArrayList<? extends Parcelable>) collectTags());
                        Intent intent = new Intent();
                        intent.putExtras(bundle1);
                        intent.setClass(LsyProductDetailActivity.this, TagRuleBottomSheetActivity.class);
                        startActivity(intent);
                        break;
                    case 1029:
                        // The reply lands in reqInfoSuccess or in one of the reqInfoFail
                        // overloads.
                        presenter.requestInfo(productData.getSnCmmdtyCode());
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_LSY_POS_FOURTH_CLICK_REQ_INFO);
                        break;
                    case 1034:
                        // Shows the coupon dialog only after product data has loaded, passing the
                        // coupons under "COUPON_LIST".
                        if (productData != null) {
                            CouponListDialog dialog = new CouponListDialog();
                            Bundle args = new Bundle();
                            args.putParcelableArrayList("COUPON_LIST", (ArrayList<? extends Parcelable>) productData.getCouponList());
                            dialog.setArguments(args);
                            dialog.show(getSupportFragmentManager(), CouponListDialog.class.getSimpleName());
                        }
                        break;
                    case 1035:
                        if (productData == null) {
                            return;
                        }
                        // Collects the product, distributor, price and role fields for the
                        // feedback page opened through route "31002".
                        Bundle extra = new Bundle();
                        extra.putString("cmmdtyName", productData.getSnCmmdtyName());
                        extra.putString("distributorCode", productData.getDistributorCode());
                        extra.putString("distributorName", productData.getDistributorName());
                        extra.putString("sellingPrice", productData.getPriceInfo().getSellingPrice());
                        extra.putString("userRole", BaseLoginManager.getRoleCode());

                        extra.putString("cmmdtyCode", productData.getSnCmmdtyCode());
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.GOODS_DETAIL_B2B_FEED_BACK);
                        BridgeFactory.getInstance().getModuleManager().pageRouter(LsyProductDetailActivity.this, "31002", extra);
                        break;
                }
            }
        }, "B2b");
    }

    /**
     * Merges the text, activity and explosive tag lists in that order, each passed through
     * filterTagList. Returns an empty list when any holder along the chain is null.
     */
    private List<? extends Parcelable> collectTags() {
        List<Parcelable> tags = new ArrayList<>();
        if (commodityInfoSet != null && commodityInfoSet.getProductInfoBean() != null && commodityInfoSet.getProductInfoBean().getTagInfoList() != null) {
            TagInfoListVO infoListVO = commodityInfoSet.getProductInfoBean().getTagInfoList();
            tags.addAll(filterTagList(infoListVO.getTextTagList()));
            tags.addAll(filterTagList(infoListVO.getActivityTagList()));
            tags.addAll(filterTagList(infoListVO.getExplosiveTagList()));
        }
        return tags;
    }

    /**
     * Keeps tags of type "1" or "4" that have a non-empty description, in their original order. A
     * null or empty input yields an empty list.
     */
    private List<TagVO> filterTagList(List<TagVO> list) {
        List<TagVO> result = new ArrayList<>();
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            for (TagVO tagVO : list) {
                if (("1".equals(tagVO.getTagType()) || "4".equals(tagVO.getTagType())) && !TextUtils.isEmpty(tagVO.getTagDescribe())) {
                    result.add(tagVO);
                }
            }
        }
        return result;
    }

    /**
     * If the pager shows a page beyond the first, it scrolls back to page 0 and returns true;
     * otherwise it finishes the activity and returns false. The back click is recorded in both
     * cases.
     */
    private boolean handleBack() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_BACK);
        if (viewHelper != null && viewHelper.mMainViewPager != null &&
                viewHelper.mMainViewPager.getCurrentItem() > 0) {
            viewHelper.mMainViewPager.setCurrentItem(0, true);
            return true;
        }
        finish();
        return false;
    }

    /**
     * Does nothing without a province list. The dialog is skipped after onStop, so an area reply
     * that arrives while the page is stopped shows nothing.
     */
    private void showAreaDialog() {
        if (saleAreaBean == null || GeneralUtils.isNullOrZeroSize(saleAreaBean.getProvList()))
            return;
        SelectAddressDialog.Builder builder = new SelectAddressDialog.Builder();
        builder.setAreaList(saleAreaBean);
        builder.setShowTown(false);
        builder.setOnDistrictSelectedListener(new SelectAddressDialog.OnDistrictSelectedListener() {
            @Override
            public void onDistrictSelected(String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName, String townId, String townName) {
                // Null parts become empty strings but the separators stay. For example, province
                // "A", city "B", district "C" and a null town give "A B C " with a trailing space.
                String cityAddress = (provinceName == null ? "" : provinceName) + " "
                        + (cityName == null ? "" : cityName) + " "
                        + (districtName == null ? "" : districtName) + " "
                        + (townName == null ? "" : townName);
                updateStoreAddress(cityAddress, provinceId, cityId, districtId, townId);
            }
        });
        if (resumed) {
            builder.show(getSupportFragmentManager());
        }
    }

    /**
     * Fallback picker used when the store sale area cannot be fetched. Its province and city come
     * from the selected store in MSTLoginManager.
     */
    private void showDistrictDialog() {
        ForthPageSelectDistrictDialog.Builder builder = new ForthPageSelectDistrictDialog.Builder();
        if (districtList != null) {
            builder.setDistrictList(districtList);
        }
        builder.setProviceAndCity(MSTLoginManager.getSelectStoreInfo().getProvName(), MSTLoginManager.getSelectStoreInfo().getCityName());
        builder.setOnDistrictSelectedListener(new ForthPageSelectDistrictDialog.OnDistrictSelectedListener() {
            @Override
            public void onDistrictSelected(String streetName, StreetInfo.DataBean dataBean) {
                String cityAddress = MSTLoginManager.getSelectStoreInfo().getProvName() + " "
                        + MSTLoginManager.getSelectStoreInfo().getCityName() +
                        " " + streetName;
                // The text is the store's province, its city and the chosen street name. The codes
                // are the store's province code plus the street entry's city, town and area codes,
                // in that argument order.
                updateStoreAddress(cityAddress, MSTLoginManager.getSelectStoreInfo().getProvCode(), dataBean.getCityCode(),
                        dataBean.getTownCode(), dataBean.getAreaCode());
            }

            @Override
            public void onOnceSelect(StreetInfo.DataBean dataBean) {

            }
        });

        builder.show(getSupportFragmentManager());
    }

    /**
     * Intent extras take priority; savedInstanceState is read only when getIntent() returns null.
     * A missing code shows an error toast and calls finish(), but the rest of this method and of
     * onCreate still runs.
     */
    private void initIntentData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            keyWord = intent.getStringExtra(getString(R.string.FLAG_KEY_WORD));
            sourceType = intent.getStringExtra("sourceType");
            tabIndex = intent.getStringExtra("tabIndex");
            if (!TextUtils.isEmpty(intent.getStringExtra(getString(R.string.FLAG_CMMDTY_CODE)))) { //商品码不能为空
                cmmdtyCode = intent.getStringExtra(getString(R.string.FLAG_CMMDTY_CODE));
            } else {
                ToastUtil.showMessage(getString(R.string.product_detail_error));
                finish();
            }
            if (GeneralUtils.isNotNull(intent.getStringExtra("supplierCode"))) { //经销商码不能为空
                supplierCode = intent.getStringExtra("supplierCode");
            } else {
                ToastUtil.showMessage(getString(R.string.product_detail_error));
                finish();
            }
        } else if (savedInstanceState != null) {
            cmmdtyCode = savedInstanceState.getString("productCode");
            supplierCode = savedInstanceState.getString("shopCode");
        }

        // For example, "12345" becomes "00000000012345"; codes of ten or more characters stay as
        // they are.
        if (!TextUtils.isEmpty(cmmdtyCode) && cmmdtyCode.length() < 10) {
            cmmdtyCode = "000000000" + cmmdtyCode;
        }

        if (TextUtils.isEmpty(supplierCode)) {
            supplierCode = "0000000000";
        }
        // "12345678" becomes "0012345678"; the ten-zero default is unaffected.
        if (supplierCode.length() == 8) {
            supplierCode = "00" + supplierCode;
        }
        // A fresh holder that the later success callbacks fill piece by piece.
        commodityInfoSet = new LsyCommodityInfoSet();
    }

    /**
     * Reads the fields at call time, so a new address or spec code is picked up by the next
     * request. storeInfo may still be null here.
     */
    private ReqCmmdtyDetailParams buildDetailParams() {
        ReqCmmdtyDetailParams detailParams = new ReqCmmdtyDetailParams();
        detailParams.setCmmdtyCode(cmmdtyCode)
                .setFuncKey("B2b").setSupplierCode(supplierCode)
                .setStoreInfo(storeInfo);
        return detailParams;
    }

    /**
     * Passes the current productData and the quantity held by the dispose object, and does nothing
     * after onDestroy has cleared the dispose object.
     */
    private void toStandardPage() {
        if (detailDispose != null) {
            new SuningIntent(this).toGoodsDetailStandardPage("B2b", keyWord, supplierCode,
                    cmmdtyCode, productData,
                    detailDispose.getCmmdtyNumber(), 1, sourceType, storeInfo, "");
        }
    }

    private void requestProductInfo() {
        presenter.getProductInfo(buildDetailParams());
    }

    /**
     * Replaces storeInfo, updates the shown address and then re-requests the product info, so
     * price and logistics are reloaded for the new area.
     */
    private void updateStoreAddress(String realAddress, String provinceCode, String cityCode,
                                    String districtCode, String townCode) {
        storeInfo = new StoreInfo();
        storeInfo.setProvCode(provinceCode);
        storeInfo.setCityCode(cityCode);
        storeInfo.setDistrictCode(districtCode);
        storeInfo.setTownCode(townCode);
        deliverAddress = realAddress;
        if (detailDispose != null) {
            detailDispose.setDeliverAddress(String.format("%s", realAddress));
        }
        requestProductInfo();
    }

    /**
     * Appends one code per text tag, in list order, for tag codes S, A and B; other tags add
     * nothing. For example, tags S, X, B give "E00100E00102", and no text tags give "". The result
     * feeds the "lsyactype" statistic.
     */
    public String Lsyactype(TagInfoListVO tagInfoListVO) {
        StringBuffer stringBuffer = new StringBuffer("");
        if (tagInfoListVO != null && tagInfoListVO.getTextTagList() != null
                && tagInfoListVO.getTextTagList().size() > 0) {
            for (int i = 0; i < tagInfoListVO.getTextTagList().size(); i++) {
                if (tagInfoListVO.getTextTagList().get(i).getTagCode().equals("S")) {
                    stringBuffer.append("E00100");
                } else if (tagInfoListVO.getTextTagList().get(i).getTagCode().equals("A")) {
                    stringBuffer.append("E00101");
                } else if (tagInfoListVO.getTextTagList().get(i).getTagCode().equals("B")) {
                    stringBuffer.append("E00102");
                }
            }
        }
        return stringBuffer.toString();
    }

    @Override
    public void castScreenFail(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public void castScreenSuccess() {
        // Switches the cast icon to its "on" state once the presenter reports success.
        viewHelper.mIvCastScreen.setImageResource(R.drawable.icon_cast_screen_on);
        ToastUtil.showMessage("正在投屏中…");
    }

    @Override
    public void changeSubCmmdtyInfoFail() {
        // Uses the key-2 error path, which shows an alert that closes the page even while a spec
        // change is pending.
        loadError(2, "详情获取失败");
    }

    @Override
    public void changeSubCmmdtyInfoSuccess(BaseRespBean bean) {
        // Stores the web detail in the shared holder; responses of any other type are ignored.
        if (bean instanceof LsyProductDetailInfoResp) {
            LsyProductDetailData data = ((LsyProductDetailInfoResp) bean).getData();
            commodityInfoSet.setGoodsDetailBean(data);
        }
    }

    @Override
    public void getGoodsInfoSuccess(BaseRespBean bean) {
        // Central load path: it stores the product, refreshes the dispose views and then chains
        // into logistics, the cart count and the function guide.
        if (!(bean instanceof LsyProductBaseInfoResp)) return;
        LsyProductBaseInfoResp productDetailInfoBeanResp = (LsyProductBaseInfoResp) bean;
        if (standardPending) {
            // Posted before the data checks, so the standard page receives even an empty response.
            EventBusProvider.postEvent(new GetGoodsStandardEvent(productDetailInfoBeanResp));
        }
        if (GeneralUtils.isNotNull(productDetailInfoBeanResp) && GeneralUtils.isNotNull(productDetailInfoBeanResp.getData()) && GeneralUtils.isNotNull(productDetailInfoBeanResp.getData())) {
            productData = productDetailInfoBeanResp.getData();
            SuningLog.d(TAG, "getGoodsInfoSuccess: " + productData);
            commodityInfoSet.setProductInfoBean(productData);
            if (detailDispose != null) {
                // Order matters: the code and function key are set before the base data, web info
                // and warranty views are refreshed from the holder.
                detailDispose.setFuncKey("B2b").setCmmdtyCode(cmmdtyCode);
                detailDispose.setGoodsInfoBaseData(commodityInfoSet);
                detailDispose.updateWebInfo(commodityInfoSet);
                detailDispose.updateCareWarranty(productData);
            }

            String combinationFlag = commodityInfoSet.productInfoBean.getCombinationFlag();
            // Uses the store-aware logistics request once the user has picked an address. Both
            // branches need price info, and without it no logistics request is made.
            if (GeneralUtils.isNotNull(storeInfo) && GeneralUtils.isNotNull(productData.getPriceInfo())) {
                presenter.getLogistics(cmmdtyCode, supplierCode, storeInfo, combinationFlag, productData.getPriceInfo().getCpSupplierFlag());
            } else if (GeneralUtils.isNotNull(productData.getPriceInfo())) {
                presenter.getLogistics(cmmdtyCode, supplierCode, combinationFlag, productData.getPriceInfo().getCpSupplierFlag());
            }
        }
        // The cart count refresh and the flag reset also run when the response carried no data.
        presenter.getShopCartNum();
        standardPending = false;
        //功能引导
        viewHelper.mServiceHeaderArea.post(new Runnable() {
            @Override
            public void run() {
                SuningPageGuide.checkFunGuide(2048, new SuningPageGuide.IPageGuideCallBack() {
                    @Override
                    public void makeGuideCallBack(boolean hasCheckGuide) {
                        if (hasCheckGuide) {
                            MallGuideDispatcher dispatcher = new MallGuideDispatcher();
                            dispatcher.dispatchFunGuideDownload(LsyProductDetailActivity.this, 2048, new HighLight(LsyProductDetailActivity.this),
                                    LsyProductDetailActivity.this.viewHelper.mServiceHeaderArea,LsyProductDetailActivity.this.viewHelper.mPriceLayout);
                        }
                    }
                });
            }
        });

    }

    @Override
    public void getLogisticsSuccess(GetLogisticsResp getLogisticsResp) {
        // Stores the logistics reply, then reports a "stock" custom event built from the product
        // status, the delivery value and the tag codes from Lsyactype.
        commodityInfoSet.setLogisticsResp(getLogisticsResp);
        if (null != detailDispose) {
            HashMap<String, String> customMap = new HashMap<>();
            customMap.put("pgtitle", "四级页--零售云");
            customMap.put("productid", cmmdtyCode);
            customMap.put("store_code", MSTLoginManager.getStoreID());
            customMap.put("suppliernewID", supplierCode);
            customMap.put("productStatus", commodityInfoSet.getProductInfoBean().getFailCode());
            customMap.put("productStatusDesc", commodityInfoSet.getProductInfoBean().getFailMsg());
            customMap.put("delivery", commodityInfoSet.getLogisticsResp().getData().getDelivery());
            customMap.put("lsyactype", Lsyactype(commodityInfoSet.getProductInfoBean().getTagInfoList()));
            StatisticsProcessor.setCustomEvent("stock", customMap);
            detailDispose.setServerInfo(commodityInfoSet);
            // An address chosen through the dialog is already applied with a storeInfo, so the
            // text is re-applied only when no storeInfo exists.
            if (!TextUtils.isEmpty(deliverAddress) && storeInfo == null) {
                detailDispose.setDeliverAddress(String.format("%s", deliverAddress));
            }

        }
        // Negative sale tags are queried only for a non-empty activity type list; the reply
        // arrives in onNotifyNegativeTagInfo.
        List<String> activityTypeList = getLogisticsResp.getData().getActivityTypeList();
        if (activityTypeList == null || activityTypeList.isEmpty()) {
            return;
        }
        presenter.queryNegativeSaleTag(activityTypeList);
    }

    @Override
    public void checkStockSuccess(CheckInventoryResp data) {
    }

    @Override
    public void onEnergySubsidyCopywriter(EnergySubsidyCopywriterResult data) {
    }

    @Override
    public void onEnergySubsidyDetail(EnergySubsidyResult data) {
    }

    public void getProductDetail(WebTaskParams webTaskParams) {
        presenter.changeSubCmmdtyInfo(webTaskParams);
    }

    @Override
    public void getShopCartNumResult(String number) {
        detailDispose.updateCartNum(number);
    }

    @Override
    public String getStatisticsTitle() {
        // The template's placeholders #1 and #2 are paired with cmmdtyCode and supplierCode, in
        // that order.
        return StsUtils.getStatisticsTitle("pageid:lsypos00012_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--零售云_lsyshopid_roleid", new String[]{cmmdtyCode,
                supplierCode});
    }

    @Override
    public void getStoreSaleArea(MSTAreaResp resp) {
        // Without a non-empty province list, nothing is shown and no fallback runs.
        if (resp != null && resp.getData() != null && GeneralUtils.isNotNullOrZeroSize(resp.getData().getProvList())) {
            saleAreaBean = resp.getData();
            showAreaDialog();
        }
    }

    @Override
    public void getStoreSaleAreaFail(String msg) {
        // Falls back to account info for the selected store's city; its reply reaches
        // saveAreaData, which opens the district dialog.
        presenter.getAccountInfo(MSTLoginManager.getSelectStoreInfo().getCityCode());
    }

    public String getTabIndex() {
        return tabIndex;
    }

    @Override
    public void loadError(BaseRespBean bean, int type) {
        // Type 2 shows the server message, or a default text, in an alert that closes the page,
        // except while a spec change is pending. Type 3 hides the deliver-who row, 5 shows the
        // server failure, and 16 shows a toast.
        switch (type) {
            case 2:
                if (!standardPending) {
                    String message = getString(R.string.product_detail_get_failed);
                    if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
                        message = bean.getMsg();
                    }
                    String btnText = getString(R.string.btn_ok);
                    displayAlertMessag(message, btnText, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
                break;
            case 3:
                if (detailDispose != null) {
                    detailDispose.hideDeliverWho();
                }
                break;
            case 5:
                PSCNetBackUtils.showFailedMessage(bean);
                break;
            case 16:
                ToastUtil.showMessage("服务器开小差了，请稍后再试");
                break;
            default:
                break;
        }
        // Every error type clears the pending flag and posts an empty GetGoodsStandardEvent, so a
        // standard page waiting for a reply is released.
        standardPending = false;
        EventBusProvider.postEvent(new GetGoodsStandardEvent());
    }

    @Override
    public void getPosShareImageSuccess(GetPosShareCmmdtyImageResp resp) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 handles the standard page: result 1234 closes this page, and -100 with data
        // shows the returned quantity. Requests 257 and 258 update the flow and main video status
        // from "video_info".
        switch (requestCode) {
            case 1:
                if (resultCode == 1234) {
                    finish();
                } else if (resultCode == -100 && data != null) {
                    selectedNumber = data.getStringExtra("number");
                    if (null != detailDispose) {
                        detailDispose.showSelected(selectedNumber);
                    }
                }
                break;

            case 257:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    VideoInfo videoInfo = data.getParcelableExtra("video_info");
                    detailDispose.updateFlowVideoStatus(videoInfo);
                }
                break;
            case 258:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    VideoInfo videoInfo = data.getParcelableExtra("video_info");
                    detailDispose.updateMainVideoStatus(videoInfo);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_activity_product_detail);
        initBar(true);

        // The intent data must be read first, because init, both requests and the web params read
        // the normalized codes.
        initIntentData(savedInstanceState);
        init();
        // Two loads start together: the base info through requestProductInfo and the web detail
        // through getProductDetail.
        requestProductInfo();
        WxShare.getWxApi(this);
        WebTaskParams webTaskParams = new WebTaskParams();
        webTaskParams.setPartNumber(cmmdtyCode).setSupplierCode(supplierCode).setStoreCode(MSTLoginManager.getStoreID());
        getProductDetail(webTaskParams);
        shareProxy = new ShareProxy(LsyProductDetailActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing detailDispose makes the null-guarded callbacks skip it after destruction.
        if (detailDispose != null) {
            detailDispose.destory();
            detailDispose = null;
        }
        if (viewHelper.sclGoodsDetailView != null) {
            viewHelper.sclGoodsDetailView.destroy();
        }
        if (shareProxy != null) {
            shareProxy.destroy();
        }
    }

    @Override
    public void onForthpageShareChannelClicked(ShareChannel channel) {

    }

    @Override
    public void onForthpageChooseShareDialogClosed() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.GOODS_DETAIL_B2B_SHARE_CANCEL_SHARE);
    }

    @Override
    public void onNotifyNegativeTagInfo(ActivityTagResp activityTagResp) {
        // A null response passes a null list to showActivityTags.
        List negativeTags = activityTagResp == null ? null : activityTagResp.getData();
        detailDispose.showActivityTags(false, negativeTags);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set on resume but cleared only in onStop, so it stays true between onPause
        // and onStop.
        resumed = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        resumed = false;
    }

    @Override
    public ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter(this, "B2b");
    }

    /**
     * Switches to the new spec's code and reloads. The flag makes the next getGoodsInfoSuccess
     * forward that result to the standard page before it resets.
     */
    public void onSuningEvent(StandardChangeEvent event) {
        cmmdtyCode = event.getNewGoodsCode();
        requestProductInfo();
        standardPending = true;
    }

    @Override
    public void reqInfoFail() {
        ToastUtil.showMessage("服务器开小差了，请稍后再试！");
    }

    @Override
    public void reqInfoSuccess() {
        // After a successful study-info request, the button is disabled and greyed so it cannot be
        // sent again.
        displayAlertMessag("学习资料申请已提交，我们会尽快补充此商品的学习资料", "我知道了");
        viewHelper.tvRequestInfo.setEnabled(false);
        viewHelper.tvRequestInfo.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void reqInfoFail(BaseRespBean respBean) {
        // That specific response code also disables and greys the button; the failure message is
        // shown in every case.
        if ("DAS_POSF_FOURTH_PAGE_0015".equals(respBean.getCode())) {
            viewHelper.tvRequestInfo.setEnabled(false);
            viewHelper.tvRequestInfo.setTextColor(Color.parseColor("#999999"));
        }
        PSCNetBackUtils.showFailedMessage(respBean);
    }

    @Override
    public void saveAreaData(MSTNewDistrictListResp districtListResp) {
        // Keeps the district list and opens the district picker with it.
        districtList = districtListResp.getData();
        showDistrictDialog();
    }

    @Override
    public void showCommisionRuleInfo(LimitPriceAndBonusResp.LimitPriceAndBonusData data, String ruleTitle, String ruleBody, String ruleFooter) {
        // The selling price is passed when loaded, otherwise an empty string.
        GoodsUtils.showLimitedDialogIn4Page(this, data, (commodityInfoSet != null && commodityInfoSet.getProductInfoBean() != null && commodityInfoSet.getProductInfoBean().getPriceInfo() != null) ? commodityInfoSet.getProductInfoBean().getPriceInfo().getSellingPrice() : "",
                true, ruleTitle, commodityInfoSet.getProductInfoBean().getDistributorName(), ruleBody, ruleFooter);
    }

    @Override
    public void showRequestLimitBonusFail(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    /**
     * Refreshes the cart count on cart events, but only while the dispose object exists, that is,
     * before onDestroy.
     */
    public void onSuningEvent(ShopcartEvent event) {
        if (detailDispose != null) {
            presenter.getShopCartNum();
        }
    }

    @Override
    public void loadError(int functionKey, String errorMsg) {
        // Only key 2 shows an alert, and its button closes the page; every key then clears the
        // pending flag and releases the standard page.
        if (functionKey == 2) {
            String btnText = getString(R.string.btn_ok);
            displayAlertMessag(errorMsg, btnText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        standardPending = false;
        EventBusProvider.postEvent(new GetGoodsStandardEvent());
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }
}
