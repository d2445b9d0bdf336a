/*
 * Shows the detail page for an energy-subsidy product and wires the user's actions on it to the
 * presenter, the detail view logic and other pages. onCreate reads and normalises the product and
 * distributor codes, builds the view helper and the detail logic object, then asks the presenter
 * for the detail. The presenter answers through the view-interface methods below, and taps inside
 * the page come back through detailCallback as integer action types. Choosing a delivery area runs
 * either sale-area query → getStoreSaleArea → showAddressDialog or, on failure, account query →
 * saveAreaData → showDistrictDialog; both paths end in applyDeliverArea, which reloads the detail.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.CmmdtyShareInfo;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.ShopcartEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.AccountInfo;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LimitPriceAndBonusResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTAreaBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTAreaResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTNewDistrictListResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.StreetInfo;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ActivityTagResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.CheckInventoryResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.EnergySubsidyCopywriterResult;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.EnergySubsidyResult;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetLogisticsResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetPosShareCmmdtyImageResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsStandardBuyAmount;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductBaseInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductDetailInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.WebTaskParams;
import com.mivaro.mobile.lsy.goodsdetail.detail.customview.SelectAddressDialog;
import com.mivaro.mobile.lsy.goodsdetail.detail.event.GetGoodsStandardEvent;
import com.mivaro.mobile.lsy.goodsdetail.detail.event.StandardChangeEvent;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.IProductDetailCallback;
import com.mivaro.mobile.lsy.goodsdetail.detail.logical.EnergySubsidyDetailDispose;
import com.mivaro.mobile.lsy.goodsdetail.detail.presenter.ProductDetailPresenter;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.DialogUtil;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.GoodsUtils;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.MemberGoodsStatus;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailViewHelper;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StringUtil;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StsUtils;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.IProductDetailView;
import com.mivaro.mobile.lsy.goodsdetail.detail.widget.MemberEntryDialog;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.mobile.lsy.goodsdetail.share.ShareProxy;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.pageguide.SuningPageGuide;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.utils.dispatchguide.MallGuideDispatcher;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 *  节能补贴四级页
 */
public class EnergySubsidyProductDetailActivity extends SuningLsyBaseActivity<ProductDetailPresenter, IProductDetailView>
        implements DialogUtil.IForthpageShareChannelListener, IProductDetailView {

    /**
     * 数据传递
     */
    private String funcKey, keyWord, sourceType;
    /**
     * Product code for every detail request; normalised in readIntentExtras and replaced when a
     * StandardChangeEvent reports a new code.
     */
    private String snCmmdtyCode;
    /**
     * Distributor code sent with each detail request; readIntentExtras forces it to be non-empty.
     */
    private String distributorCode;
    /**
     * Detail Dispose
     */
    private EnergySubsidyDetailDispose detailDispose;
    /**
     * Latest detail payload, null until onEnergySubsidyDetail receives data; several callback
     * branches read it directly, so they expect a detail to have loaded first.
     */
    private EnergySubsidyResult.EnergySubsidyData energySubsidyData;
    /**
     * detail ui
     */
    private ProductDetailViewHelper viewHelper;

    /**
     * Delivery area picked by the user, null until applyDeliverArea runs; it is handed to the spec
     * page, and while it is null getLogisticsSuccess may restore addressDetail.
     */
    public StoreInfo mStoreinfo;
    /**
     * Text of the last chosen delivery address, as built by the area dialogs.
     */
    public String addressDetail;

    /**
     * Taken from each loaded detail and shown in the limited-price dialog.
     */
    private String distributorName;//商家名称

    /**
     * True while a reload caused by a spec change is pending; success then posts
     * GetGoodsStandardEvent with the result, and errors skip the page-closing alert. Every success
     * or error path resets it to false.
     */
    private boolean needReload;
    /**
     * 库存
     */
    private int sellInventory;
    /**
     * Both inventory values default to -1 when the intent lacks them and are passed into the
     * detail logic in init.
     */
    private int cloudSellInventory;

    /**
     * 已选件数信息
     */
    private List<GoodsStandardBuyAmount> buyAmountList;

    /**
     * Sale-area tree from getStoreSaleArea, shown by showAddressDialog.
     */
    private MSTAreaBean areaBean;
    /**
     * District list from saveAreaData, shown by showDistrictDialog.
     */
    private List<AccountInfo.DataBean.DistrictDTOListBean> districtList;
    /**
     * Created in onCreate and released in onDestroy.
     */
    private ShareProxy shareProxy;

    /**
     * Must run after readIntentExtras, because the detail logic object is built with funcKey and
     * the inventory values read there.
     */
    private void init() {
        viewHelper = new ProductDetailViewHelper(this);
        detailDispose = new EnergySubsidyDetailDispose(this, viewHelper, detailCallback, funcKey);
        detailDispose.setSellInventory(sellInventory);
        detailDispose.setCloudSellInventory(cloudSellInventory);
    }

    /**
     * The presenter is always built with the "B2c" mode string, whatever funcKey holds.
     */
    @Override
    public ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter(this, "B2c");
    }

    /**
     * Receives action types from the detail logic object and maps each to a navigation, dialog or
     * presenter call; unknown types do nothing.
     */
    private final IProductDetailCallback detailCallback = new IProductDetailCallback() {
        @Override
        public void onCallBackListener(int type, Bundle bundle) {
            switch (type) {
                case 1001:
                    handleBack();
                    break;
                case 1004:
                    //加入购物车
                    if ("B2c".equals(funcKey)) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_STANDARD);
                    } else if ("B2b".equals(funcKey)) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_STANDARD);
                    }
                    if (isLogin()) {
                        openStandardPage();
                    }
                    break;
                // Retry simply repeats the initial detail request with the current codes.
                case 1005: // 重新加载详情
                    loadEnergySubsidyDetail();
                    break;
                case 1036: // 查看文案
                    StsUtils.stsClickEvent(NewStsCfg.DETAIL_ENERGY_SUBSIDY, "7");
                    presenter.obtainEnergySubsidyCopywriter();
                    break;
                case 1037: { // 会员扫码
                    StsUtils.stsClickEvent(NewStsCfg.DETAIL_ENERGY_SUBSIDY, "9");
                    // The distributor code is preferred for the member dialog; when it is null or
                    // empty, the supplier code is used instead.
                    String goodsCode = energySubsidyData.getSnCmmdtyCode();
                    String supplierCode = GeneralUtils.isNotNullOrZeroLenght(energySubsidyData.getDistributorCode())
                            ? energySubsidyData.getDistributorCode() : energySubsidyData.getSupplierCode();
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_FOUR_MEMBER_SCAN_CLICK);
                    MemberEntryDialog.showDialog(EnergySubsidyProductDetailActivity.this, goodsCode, supplierCode,
                            MemberGoodsStatus.CustomerScanningCode);
                    break;
                }
                case 1017:
                    //加载数据
                    WebTaskParams mWebParam = bundle.getParcelable("key_web_task_params");
                    getWebinfo(mWebParam);
                    break;
                case 1015:
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CHOOSE_ADDRESS);
                    // The answer arrives in getStoreSaleArea or getStoreSaleAreaFail, which open
                    // one of the two area dialogs.
                    presenter.queryStoreSaleAreaInfo(MSTLoginManager.getStoreID()); //切换地址展示
                    break;
                case 1013: { // 毛利率 商户详情标题 提成规则
                    // Starts empty so the dialog still opens when no detail or price info has
                    // loaded.
                    String commissionPrice = "";
                    StsUtils.stsClickEvent(NewStsCfg.DETAIL_ENERGY_SUBSIDY, "4");
                    if (energySubsidyData != null && energySubsidyData.getPriceInfo() != null) {
                        commissionPrice = energySubsidyData.getPriceInfo().getCommisionPrice();
                    }
                    GoodsUtils.showCommissionDialog(EnergySubsidyProductDetailActivity.this, commissionPrice);
                    break;
                }
                case 1034:   //优惠券详情
                    if (energySubsidyData != null) {
                        CouponListDialog dialog = new CouponListDialog();
                        Bundle cpBundle = new Bundle();
                        // The coupon list is cast to ArrayList because Bundle only accepts that
                        // type for parcelable lists.
                        cpBundle.putParcelableArrayList("COUPON_LIST", (ArrayList) energySubsidyData.getCouponList());
                        dialog.setArguments(cpBundle);
                        dialog.show(getSupportFragmentManager(), CouponListDialog.class.getSimpleName());
                    }
                    break;
                case 2000: { // 投屏
                    // For example, product code 000000000123 and distributor 0010001234 give an
                    // addId ending in "addId=000000000123_0010001234".
                    String addId = "snstoreTypeCode=2d1002&addId=" + energySubsidyData.getSnCmmdtyCode() + "_"
                            + energySubsidyData.getDistributorCode();
                    presenter.toupin(energySubsidyData.getSnCmmdtyCode(), energySubsidyData.getDistributorCode(),
                            MSTLoginManager.getStoreID(), addId);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MST_POS_FOURTH_CLICK_CAST_SCREEN);
                    break;
                }
                case 1025: {
                    StsUtils.stsClickEvent(NewStsCfg.DETAIL_ENERGY_SUBSIDY, "5");
                    new SuningIntent(EnergySubsidyProductDetailActivity.this).toFeedBack();
                    break;
                }
                case 1026:
                    new SuningIntent(EnergySubsidyProductDetailActivity.this).toHome();
                    break;
                case 1027:
                    new SuningIntent(EnergySubsidyProductDetailActivity.this).toSearch();
                    break;
                case 1028: { // 分享商品
                    // Sharing needs a name, a first image and a non-empty price other than "0"; a
                    // missing price formats from an empty string.
                    String goodsName = energySubsidyData.getGoodsName();
                    String imageUrl = GeneralUtils.isNotNullOrZeroSize(energySubsidyData.getImageUrlList())
                            ? energySubsidyData.getImageUrlList().get(0) : "";
                    String price = StringUtil.formatPrice(energySubsidyData.getPriceInfo() == null ? ""
                            : energySubsidyData.getPriceInfo().getSellingPrice());
                    // If any of these checks fails, the toast below is shown instead of opening
                    // the share page.
                    if (!TextUtils.isEmpty(goodsName) && !TextUtils.isEmpty(imageUrl)
                            && !TextUtils.isEmpty(price) && !"0".equals(price)) {
                        CmmdtyShareInfo info = new CmmdtyShareInfo();
                        info.setGoodsCode(energySubsidyData.getGoodsCode());
                        info.setSnGoodsCode(energySubsidyData.getSnCmmdtyCode());
                        info.setSupplierCode(energySubsidyData.getDistributorCode());
                        info.setGoodsName(energySubsidyData.getGoodsName());
                        info.setGoodsPrice(energySubsidyData.getPriceInfo() != null
                                ? energySubsidyData.getPriceInfo().getSellingPrice() : "");
                        info.setImageUrls(energySubsidyData.getImageUrlList());
                        info.setCmmdtyType("2");
                        info.setFromShare("5");
                        Bundle shareBundle = new Bundle();
                        shareBundle.putParcelable("shareInfo", info);
                        BridgeFactory.getInstance().getModuleManager()
                                .pageRouter(EnergySubsidyProductDetailActivity.this, "2024", shareBundle);
                        // Leaving from inside the if skips the failure toast that follows.
                        break;
                    }
                    ToastUtil.showMessage("商品信息获取失败，暂不支持分享");
                    return;
                }
                case 1014: {
                    // infoType stays empty when funcKey is neither known value, yet the spec page
                    // still opens.
                    String infoType = "";
                    if ("B2c".equals(funcKey)) {
                        infoType = "1390601";
                    } else if ("B2b".equals(funcKey)) {
                        infoType = "1400601";
                    }
                    StatisticsToolsUtil.setClickEvent("点击已选行", infoType);
                    openStandardPage();
                    break;
                }
                case 1031:// 添加学习资料
                    new SuningIntent(EnergySubsidyProductDetailActivity.this).toSimpleAnalyse(energySubsidyData.getSnCmmdtyCode());
                    break;
                case 1029:// 申请学习资料
                    // The result comes back in reqInfoSuccess or one of the reqInfoFail overloads,
                    // which disable the request button.
                    presenter.requestInfo(energySubsidyData.getSnCmmdtyCode());
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MST_POS_FOURTH_CLICK_REQ_INFO);
                    break;
                default:
                    break;
            }
        }

        // No data is ever supplied back to the detail logic object.
        @Override
        public Bundle onGetDataListener(int type, Bundle bundle) {
            return null;
        }

    };

    /**
     * When the pager is past its first page, it scrolls back to page 0 and returns true instead of
     * closing; otherwise the activity finishes and false is returned.
     */
    private boolean handleBack() {
        if ("B2c".equals(funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_1_FORTHPAGE_XIANHUO_BACK);
        } else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_BACK);
        }
        if (viewHelper != null && viewHelper.mMainViewPager != null && viewHelper.mMainViewPager.getCurrentItem() > 0) {
            viewHelper.mMainViewPager.setCurrentItem(0, true);
            return true;
        }
        finish();
        return false;
    }

    /**
     * 选择配送区域
     */
    private void showAddressDialog() {
        // Opens only when the area tree has at least one province; the town level is hidden.
        if (areaBean != null && !GeneralUtils.isNullOrZeroSize(areaBean.getProvList())) {
            SelectAddressDialog.Builder builder = new SelectAddressDialog.Builder();
            builder.setAreaList(areaBean);
            builder.setShowTown(false);
            builder.setOnDistrictSelectedListener(new SelectAddressDialog.OnDistrictSelectedListener() {
                @Override
                public void onDistrictSelected(String proCode, String proName, String cityCode, String cityName, String countyCode, String countyName, String townCode, String townName) {
                    // Joins the four names with single spaces and treats null names as empty, so
                    // ("P","C",null,null) gives "P C  " with two trailing spaces.
                    String deliverAddress;
                    if (proName == null) {
                        deliverAddress = "";
                    } else {
                        deliverAddress = proName;
                    }
                    deliverAddress = deliverAddress + " ";
                    if (cityName != null) {
                        deliverAddress = deliverAddress + cityName;
                    }
                    deliverAddress = deliverAddress + " ";
                    if (countyName != null) {
                        deliverAddress = deliverAddress + countyName;
                    }
                    deliverAddress = deliverAddress + " ";
                    if (townName != null) {
                        deliverAddress = deliverAddress + townName;
                    }
                    applyDeliverArea(deliverAddress, proCode, cityCode, countyCode, townCode);
                }
            });
            builder.show(getSupportFragmentManager());
        }
    }

    /**
     * The district dialog is shown even when districtList is null; province and city are always
     * taken from the selected store.
     */
    private void showDistrictDialog() {
        ForthPageSelectDistrictDialog.Builder builder = new ForthPageSelectDistrictDialog.Builder();
        if (districtList != null) {
            builder.setDistrictList(districtList);
        }
        builder.setProviceAndCity(MSTLoginManager.getSelectStoreInfo().getProvName(), MSTLoginManager.getSelectStoreInfo().getCityName());
        builder.setOnDistrictSelectedListener(new ForthPageSelectDistrictDialog.OnDistrictSelectedListener() {
            @Override
            public void onDistrictSelected(String deliverAddress, StreetInfo.DataBean data) {
                // The chosen text is prefixed with the store's province and city. The item's city,
                // town and area codes are passed as the city, county and town codes.
                deliverAddress = MSTLoginManager.getSelectStoreInfo().getProvName() + " " + MSTLoginManager.getSelectStoreInfo().getCityName() + " " + deliverAddress;
                applyDeliverArea(deliverAddress, MSTLoginManager.getSelectStoreInfo().getProvCode(), data.getCityCode(), data.getTownCode(), data.getAreaCode());
            }

            @Override
            public void onOnceSelect(StreetInfo.DataBean dataBean) {

            }
        });
        builder.show(getSupportFragmentManager());
    }


    /**
     * Intent extras win; the saved state is read only when there is no intent. A missing product
     * or distributor code shows an error toast but does not stop the page.
     */
    private void readIntentExtras(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            funcKey = intent.getStringExtra(getString(R.string.FLAG_FUNCKEY));
            keyWord = intent.getStringExtra(getString(R.string.FLAG_KEY_WORD));
            sourceType = intent.getStringExtra("sourceType");
            sellInventory = intent.getIntExtra("sellInventory", -1);
            cloudSellInventory = intent.getIntExtra("cloudSellInventory", -1);
            if (!TextUtils.isEmpty(intent.getStringExtra("snCmmdtyCode"))) {
                snCmmdtyCode = intent.getStringExtra("snCmmdtyCode");
            } else {
                ToastUtil.showMessage(getString(R.string.product_detail_error));
            }
            if (GeneralUtils.isNotNull(intent.getStringExtra("distributorCode"))) {
                distributorCode = intent.getStringExtra("distributorCode");
            } else {
                ToastUtil.showMessage(getString(R.string.product_detail_error));
            }
        } else {
            if (savedInstanceState != null) {
                snCmmdtyCode = savedInstanceState.getString("snCmmdtyCode");
                distributorCode = savedInstanceState.getString("distributorCode");
                funcKey = savedInstanceState.getString("funckey");
            }
        }
        // Any non-empty code shorter than 10 characters gets nine zeros in front, so "12345678"
        // becomes "00000000012345678".
        if (!TextUtils.isEmpty(snCmmdtyCode) && snCmmdtyCode.length() < 10) {
            snCmmdtyCode = "000000000" + snCmmdtyCode;
        }
        // An empty distributor code becomes ten zeros, and an 8-character one is padded with two
        // zeros to 10 characters, e.g. "10001234" → "0010001234".
        if (TextUtils.isEmpty(distributorCode)) {
            distributorCode = "0000000000";
        }
        if (distributorCode.length() == 8) {
            distributorCode = "00" + distributorCode;
        }
    }

    /**
     * 进入规格参数规格页面
     */
    private void openStandardPage() {
        // Does nothing before init has built the detail logic object or after onDestroy has
        // cleared it. The current detail, cart count, chosen area and selected amounts are all
        // passed along.
        if (detailDispose != null) {
            new SuningIntent(this).toGoodsDetailStandardPage(funcKey, keyWord,
                    distributorCode,
                    snCmmdtyCode, energySubsidyData,
                    detailDispose.getCmmdtyNumber(),
                    1,
                    sourceType,
                    mStoreinfo, "", buyAmountList);
        }
    }

    /**
     * 加载四级页面数据
     */
    private void loadEnergySubsidyDetail() {
        // Called on create, on retry, after an area change and after a spec change; the reply
        // arrives in onEnergySubsidyDetail or one of the loadError methods.
        presenter.obtainEnergySubsidyDetail(MSTLoginManager.getStoreID(),snCmmdtyCode, distributorCode);
    }

    /**
     * 切换收货地址
     */
    private void applyDeliverArea(String address, String proCode, String cityCode, String countyCode, String townCode) {
        // Each selection replaces the StoreInfo with a new object, so codes left over from an
        // earlier pick never carry across.
        mStoreinfo = new StoreInfo();
        mStoreinfo.setProvCode(proCode);
        mStoreinfo.setCityCode(cityCode);
        mStoreinfo.setDistrictCode(countyCode);
        mStoreinfo.setTownCode(townCode);
        addressDetail = address;
        if (detailDispose != null) {
            // The displayed address is updated at once, before the reload that uses the new area.
            detailDispose.setDeliverAddress(String.format("%s", address));
        }
        loadEnergySubsidyDetail();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys match the ones readIntentExtras reads back, including the lower-case
        // "funckey".
        outState.putString("snCmmdtyCode", snCmmdtyCode);
        outState.putString("distributorCode", distributorCode);
        outState.putString("funckey", funcKey);
    }

    /**
     * The order matters: the layout must exist before init builds the view helper, and the codes
     * must be read before the first detail request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_activity_product_detail);
        initBar(true);
        readIntentExtras(savedInstanceState);
        init();
        loadEnergySubsidyDetail();
        WxShare.getWxApi(this);
        shareProxy = new ShareProxy(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The detail logic object is nulled so later events, such as ShopcartEvent, skip it.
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
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void loadError(BaseRespBean baseRespBean, int errorType) {
        // Error type 3 hides the deliver-to row, type 5 shows the server message and type 16 shows
        // a generic toast. Type 2 shows an alert that closes the page, unless a spec-change reload
        // is pending.
        switch (errorType) {
            case 3:
                if (detailDispose != null) {
                    detailDispose.hideDeliverWho();
                }
                break;
            case 5:
                PSCNetBackUtils.showFailedMessage(baseRespBean);
                break;
            case 16:
                ToastUtil.showMessage("服务器开小差了，请稍后再试");
                break;
            case 2:
                String msg = getString(R.string.product_detail_get_failed);
                if (baseRespBean != null && !TextUtils.isEmpty(baseRespBean.getMsg())) {
                    msg = baseRespBean.getMsg();
                }
                if (!needReload) {// 标准规格那里只开启了 loadingDialog
                    displayAlertMessag(msg, getString(R.string.btn_ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
                break;
            default:
                break;
        }
        // Every error ends the pending reload and posts an empty GetGoodsStandardEvent, so a spec
        // page waiting on the reload can stop waiting.
        needReload = false;
        EventBusProvider.postEvent(new GetGoodsStandardEvent());
    }

    /**
     * 错误信息加载
     */
    @Override
    public void loadError(int errorType, String msg) {
        // Only error type 2 shows the page-closing alert; the other types just reset the reload
        // state.
        if (errorType == 2) {
            displayAlertMessag(msg, getString(R.string.btn_ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        needReload = false;
        EventBusProvider.postEvent(new GetGoodsStandardEvent());
    }

    @Override
    public void getShopCartNumResult(String result) {
        // Pushes the cart count returned by the presenter into the page's cart badge.
        detailDispose.updateCartNum(result);
    }

    @Override
    public void onNotifyNegativeTagInfo(ActivityTagResp data) {

    }

    @Override
    public void onForthpageShareChannelClicked(ShareChannel toChannel) {

    }

    @Override
    public void onForthpageChooseShareDialogClosed() {
        if ("B2c".equals(funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GOODS_DETAIL_B2C_SHARE_CANCEL_SHARE);
        } else if ("B2b".equals(funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GOODS_DETAIL_B2B_SHARE_CANCEL_SHARE);
        }
    }


    /**
     * Refreshes the cart count only while the detail logic object exists, i.e. after init and
     * before onDestroy.
     */
    public void onSuningEvent(ShopcartEvent event) {
        if (null != detailDispose) {
            presenter.getShopCartNum();
        }
    }

    /**
     * Switches to the product picked on the spec page and reloads it; needReload marks that reload
     * for onEnergySubsidyDetail and loadError.
     */
    public void onSuningEvent(StandardChangeEvent newGoodsCodeEvent) {
        snCmmdtyCode = newGoodsCodeEvent.getNewGoodsCode();
        loadEnergySubsidyDetail();
        needReload = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Requests 258 and 257 carry back VideoInfo for the main and flow videos. Request 1 with
        // result -100 brings the selected count and amounts, and result 1234 closes this page too.
        switch (requestCode) {
            case 258:
                if (resultCode == RESULT_OK && intent != null) {
                    VideoInfo info = intent.getParcelableExtra("video_info");
                    detailDispose.updateMainVideoStatus(info);
                }
                break;
            case 257: //视频分屏
                if (resultCode == RESULT_OK && intent != null) {
                    VideoInfo info = intent.getParcelableExtra("video_info");
                    detailDispose.updateFlowVideoStatus(info);
                }
                break;
            case 1:
                switch (resultCode) {
                    case -100: // 弹窗点击了已选 X件
                        if (intent != null) {
                            String number = intent.getStringExtra("number");
                            Bundle bundle = intent.getExtras();
                            if (bundle != null) {
                                // Keeps the selected amounts so the next openStandardPage call
                                // passes them back to the spec page.
                                buyAmountList = (List<GoodsStandardBuyAmount>) bundle.getSerializable("GoodsStandardBuyAmount");
                            }
                            if (detailDispose != null) {
                                detailDispose.showSelected(number);
                            }
                        }
                        break;
                    case 1234:
                        finish();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getStoreSaleArea(MSTAreaResp bean) {
        // Only a response with at least one province is stored and shown; otherwise nothing
        // happens.
        if (bean != null && bean.getData() != null && GeneralUtils.isNotNullOrZeroSize(bean.getData().getProvList())) {
            areaBean = bean.getData();
            showAddressDialog();
        }
    }

    @Override
    public void getStoreSaleAreaFail(String msg) {
        // If the sale-area query fails, the account's district list for the selected store's city
        // is fetched instead, and it arrives in saveAreaData.
        presenter.getAccountInfo(MSTLoginManager.getSelectStoreInfo().getCityCode());
    }

    @Override
    public void saveAreaData(MSTNewDistrictListResp bean) {
        // Replaces any earlier list and opens the district dialog straight away.
        districtList = bean.getData();
        showDistrictDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public String getStatisticsTitle() {
        // The product code and distributor code are supplied, in that order, alongside the title
        // template; the same call is repeated in onEnergySubsidyDetail.
        return StsUtils.getStatisticsTitle("pageid:bEunQOAaaA_pgcate:10009_prdid:#1_lsysupid:#2_pgtitle:四级页-易购线下_lsyshopid_roleid",
                new String[]{snCmmdtyCode, distributorCode});
    }

    public void getWebinfo(WebTaskParams param) {
        // Both this method and getProductDetail forward to the same presenter call.
        presenter.changeSubCmmdtyInfo(param);
    }

    public void getProductDetail(WebTaskParams param) {
        presenter.changeSubCmmdtyInfo(param);
    }

    @Override
    public void getGoodsInfoSuccess(BaseRespBean bean) {
        if (!(bean instanceof MSTProductBaseInfoResp))
            return;
    }

    @Override
    public void reqInfoFail(BaseRespBean bean) {
        // That response code also disables the request button and greys it out; the server message
        // is shown in every case.
        if ("DAS_POSF_FOURTH_PAGE_0015".equals(bean.getCode())) {
            viewHelper.tvRequestInfo.setEnabled(false);
            viewHelper.tvRequestInfo.setTextColor(Color.parseColor("#999999"));
        }
        PSCNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public void reqInfoSuccess() {
        // After a successful request the button is disabled and greyed out, so it cannot be sent
        // twice.
        displayAlertMessag("学习资料申请已提交，我们会尽快补充此商品的学习资料", "我知道了");
        viewHelper.tvRequestInfo.setEnabled(false);
        viewHelper.tvRequestInfo.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void reqInfoFail() {
        ToastUtil.showMessage("服务器开小差了，请稍后再试！");
    }

    @Override
    public void onEnergySubsidyDetail(EnergySubsidyResult result) {
        // A null result or null data leaves the page as it was, with no state change.
        if (result != null && result.getData() != null) {//防止空指针
            // When this load came from a spec change, the full result is sent back to the spec
            // page.
            if (needReload) {
                EventBusProvider.postEvent(new GetGoodsStandardEvent(result));
            }
            if (GeneralUtils.isNotNull(result.getData())) {
                energySubsidyData = result.getData();
                distributorName = energySubsidyData.getDistributorName();
                if (detailDispose != null) {
                    // The funcKey and the current product code are passed again before the new
                    // data, because the code may have changed through a StandardChangeEvent.
                    detailDispose.setFuncKey(funcKey).setCmmdtyCode(snCmmdtyCode);
                    detailDispose.setGoodsInfoBaseData(energySubsidyData);
                    detailDispose.updateWebInfo(energySubsidyData);
                    detailDispose.setAmountStatus(1009, false);
                }
            }
            // The cart count is refreshed after every successful load.
            presenter.getShopCartNum();

            needReload = false;

            // The guide check is posted to the header view so it runs after the current layout
            // pass, once the header and price layout can be highlighted.
            viewHelper.mServiceHeaderArea.post(new Runnable() {
                @Override
                public void run() {
                    SuningPageGuide.checkFunGuide(2048, new SuningPageGuide.IPageGuideCallBack() {
                        @Override
                        public void makeGuideCallBack(boolean isAuthPass) {
                            if (isAuthPass) {//如果权限通过则显示弹层蒙版
                                MallGuideDispatcher dispatcher = new MallGuideDispatcher();
                                dispatcher.dispatchFunGuideDownload(EnergySubsidyProductDetailActivity.this, 2048, new HighLight(EnergySubsidyProductDetailActivity.this), viewHelper.mServiceHeaderArea, viewHelper.mPriceLayout);
                            }
                        }
                    });
                }
            });
            if (energySubsidyData != null) {
                // Page statistics are reported only after a detail exists, using the codes current
                // at that moment.
                StatisticsProcessor.onResume(this, StsUtils.getStatisticsTitle("pageid:bEunQOAaaA_pgcate:10009_prdid:#1_lsysupid:#2_pgtitle:四级页-易购线下_lsyshopid_roleid", new String[]{snCmmdtyCode, distributorCode}));
            }
        }
    }

    @Override
    public void onEnergySubsidyCopywriter(EnergySubsidyCopywriterResult result) {
        // Only the first non-null entry whose description code matches opens the subsidy dialog;
        // with no match, nothing is shown.
        if (result != null && result.getData() != null && !result.getData().isEmpty()) {
            for (EnergySubsidyCopywriterResult.Copywriter copywriter : result.getData()) {
                if (copywriter == null) continue;
                if (TextUtils.equals("WALSYSJY0007", copywriter.getDescriptionCode())) {
                    GoodsUtils.showPromotionDialog(this, "节能补贴", copywriter.getDescriptionContent());
                    break;
                }
            }
        }
    }

    @Override
    public void changeSubCmmdtyInfoSuccess(BaseRespBean bean) {
        if (!(bean instanceof MSTProductDetailInfoResp))
            return;
        MSTProductDetailInfoResp resp = (MSTProductDetailInfoResp) bean;
        if (GeneralUtils.isNotNull(resp.getData())) {
            resp.getData();
        }
    }

    @Override
    public void changeSubCmmdtyInfoFail() {
        // A failed sub-product change takes the error-type-2 path, so the alert closes the page
        // when confirmed.
        loadError(2, "详情获取失败");
    }

    @Override
    public void showRequestLimitBonusFail(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public void showCommisionRuleInfo(LimitPriceAndBonusResp.LimitPriceAndBonusData data, String address, String shopCode, String cmmdtyCode) {
        //定义新的 限时价和奖励金的提示框
        EnergySubsidyResult.EnergySubsidyData productInfoResult = energySubsidyData;
        // The selling price falls back to an empty string when no detail or price info has loaded.
        GoodsUtils.showLimitedDialogIn4Page(this, data,
                productInfoResult == null || productInfoResult.getPriceInfo() == null ? "" :
                        productInfoResult.getPriceInfo().getSellingPrice(),
                false, address,
                distributorName, shopCode, cmmdtyCode);
    }

    @Override
    public void getLogisticsSuccess(GetLogisticsResp resp) {
        // Restores the saved address text only when no area was picked in this session, since
        // applyDeliverArea already set it otherwise.
        if (detailDispose != null) {
            if (!TextUtils.isEmpty(addressDetail) && mStoreinfo == null) {
                detailDispose.setDeliverAddress(String.format("%s", addressDetail));
            }
        }
    }

    @Override
    public void checkStockSuccess(CheckInventoryResp resp) {

    }

    @Override
    public void getPosShareImageSuccess(GetPosShareCmmdtyImageResp resp) {

    }

    @Override
    public void castScreenFail(BaseRespBean bean) {
        // Shows the server's failure message and leaves the cast-screen icon unchanged.
        PSCNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public void castScreenSuccess() {
        // The icon changes to its active state only after the presenter reports a successful cast.
        viewHelper.mIvCastScreen.setImageResource(R.drawable.icon_cast_screen_on);
        ToastUtil.showMessage("正在投屏中…");
    }


}
