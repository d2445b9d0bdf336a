/*
 * Shows a goods detail page: it reads the commodity and supplier codes from the launching intent,
 * normalizes them, and asks ProductDetailPresenter for the base product info and the
 * picture-and-text detail. Presenter results come back through the IProductDetailView methods, are
 * cached in mCommodityInfoSet and productData, and are pushed to MSTProductDetailDispose, which
 * draws the page through ProductDetailViewHelper. User actions on the page return as numeric
 * operate flags to the callback field at the end of the class, which routes them to statistics,
 * navigation, dialogs or new presenter requests. The waitingStandard flag ties a spec change to
 * the next product result or error. The delivery area the user picks is kept in storeInfo and sent
 * with every later product request.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.ActivityRecyleInfoVo;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.CmmdtyShareInfo;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.ShopcartEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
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
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductData;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductDetailData;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductDetailInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ReqCmmdtyDetailParams;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.WebTaskParams;
import com.mivaro.mobile.lsy.goodsdetail.detail.customview.SelectAddressDialog;
import com.mivaro.mobile.lsy.goodsdetail.detail.event.GetGoodsStandardEvent;
import com.mivaro.mobile.lsy.goodsdetail.detail.event.StandardChangeEvent;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.IProductDetailCallback;
import com.mivaro.mobile.lsy.goodsdetail.detail.logical.MSTProductDetailDispose;
import com.mivaro.mobile.lsy.goodsdetail.detail.model.MSTCommodityInfoSet;
import com.mivaro.mobile.lsy.goodsdetail.detail.presenter.ProductDetailPresenter;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.DialogUtil;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.GoodsUtils;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailViewHelper;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StringUtil;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StsUtils;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.IProductDetailView;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.mobile.lsy.goodsdetail.share.ShareProxy;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.pageguide.SuningPageGuide;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.utils.dispatchguide.MallGuideDispatcher;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 商品详情
 */
public class ProductDetailActivity extends SuningLsyBaseActivity<ProductDetailPresenter, IProductDetailView> implements
        IProductDetailView, DialogUtil.IForthpageShareChannelListener {
    /**
     * Created in init and handed to detailDispose; onDestroy reads its sclGoodsDetailView
     * directly, so init has to have run before the page is destroyed.
     */
    private ProductDetailViewHelper viewHelper;
    /**
     * Renders all product data. It is set to null in onDestroy, which is why most callers check it
     * before use.
     */
    private MSTProductDetailDispose detailDispose;
    /**
     * Compared against "B2c" and "B2b" throughout to choose statistics events; when the intent has
     * no value for it, parseIntent finishes the page.
     */
    private String funcKey;
    private String keyWord;
    private String sourceType;
    /**
     * parseIntent normalizes this: an empty value becomes ten zeros and an eight-character value
     * gets two leading zeros. The 1013 branch maps the ten-zero value to isSelf "true".
     */
    private String supplierCode;
    /**
     * Replaced on each StandardChangeEvent, so later product requests and share data use the newly
     * chosen spec.
     */
    private String cmmdtyCode;
    /**
     * True from a StandardChangeEvent until the next product result or error. While it is set, a
     * successful result is forwarded as a GetGoodsStandardEvent and code 2 failures show no alert.
     */
    private boolean waitingStandard;
    /**
     * Null until the user picks a delivery area. buildDetailParams sends it with each product
     * request, and getLogisticsSuccess writes deliverAddress itself only while this is still null.
     */
    private StoreInfo storeInfo;
    /**
     * Public cache of the latest base info, logistics and picture-and-text detail. It is created
     * in parseIntent, and each product result clears its attached data before storing the new
     * bean.
     */
    public MSTCommodityInfoSet mCommodityInfoSet;
    private List<AccountInfo.DataBean.DistrictDTOListBean> districtList;
    private MSTAreaBean areaBean;
    private ShareProxy shareProxy;
    /**
     * Latest base product data; it keeps its old value if a later product response has no data.
     */
    private MSTProductData productData;
    private String deliverAddress;
    private String distributorName;
    /**
     * Both inventories default to -1 when the intent lacks them, which the init comments mark as
     * not received.
     */
    private int sellInventory;
    private int cloudSellInventory;
    /**
     * Quantities the spec page returns under the GoodsStandardBuyAmount extra; the next
     * toStandardPage call sends them back to that page.
     */
    private List<GoodsStandardBuyAmount> buyAmountList;

    @Override
    public ProductDetailPresenter createPresenter() {
        // The presenter is always built with "B2c", whatever funcKey the intent carries; funcKey
        // reaches product requests through buildDetailParams instead.
        return new ProductDetailPresenter(this, "B2c");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_activity_product_detail);
        //初始化布局
        initBar(true);
        // parseIntent must run before init, because init passes funcKey and both inventories into
        // MSTProductDetailDispose. It must also run before requestProductInfo, which builds its
        // params from the normalized codes. parseIntent may call finish(), yet the steps below
        // still run.
        parseIntent(savedInstanceState);
        init();
        requestProductInfo();
        WxShare.getWxApi(ProductDetailActivity.this); //微信分享sdk初始化
        //商品规格
        WebTaskParams webTaskParams = new WebTaskParams();
        // The picture-and-text request goes out right after the base info request, without waiting
        // for it. Its result arrives in changeSubCmmdtyInfoSuccess or changeSubCmmdtyInfoFail.
        webTaskParams.setPartNumber(cmmdtyCode).setSupplierCode(supplierCode)
                .setStoreCode(MSTLoginManager.getStoreID());
        getProductDetail(webTaskParams); //来这边获取商品图文信息
        // shareProxy is created last and released only in onDestroy; the share branch of the
        // callback goes through the module router instead.
        shareProxy = new ShareProxy(ProductDetailActivity.this);


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (null != productData) {
            // The page statistics are closed here only after a product result has set productData.
            // The matching open call is made in getGoodsInfoSuccess, not in onResume.
            StatisticsProcessor.onPause(this, "", "", StsUtils.getStatisticsTitle("pageid:lsypos00011_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--门店现货_lsyshopid_roleid", new String[]{productData.getSnCmmdtyCode(), supplierCode}), "");
        }
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // For request 1, result code 1234 closes this page too. Result code -100 with data
                // carries the chosen number and the quantity list.
                if (resultCode == 1234) {
                    finish();
                } else if (resultCode == -100 && data != null) {
                    //选中的商品和数量
                    String changeNumber = data.getStringExtra("number");
                    Bundle extras = data.getExtras();
                    if(extras != null) {
                        // Unchecked cast of the serialized extra; if the extra is absent,
                        // buyAmountList becomes null.
                        buyAmountList = (List<GoodsStandardBuyAmount>) extras.getSerializable("GoodsStandardBuyAmount");
                    }
                    if (null != detailDispose) {
                        // The number string may be null when the result has no "number" extra,
                        // because getStringExtra returns null for a missing key.
                        detailDispose.showSelected(changeNumber);
                    }
                }
                break;
            case 257:
                // Codes 257 and 258 each carry a VideoInfo back, for the flow video and the main
                // video respectively.
                if (resultCode == RESULT_OK && data != null) {
                    VideoInfo videoInfo = data.getParcelableExtra("video_info");
                    detailDispose.updateFlowVideoStatus(videoInfo);
                }
                break;
            case 258:
                if (resultCode == RESULT_OK && data != null) {
                    VideoInfo videoInfo = data.getParcelableExtra("video_info");
                    detailDispose.updateMainVideoStatus(videoInfo);
                }
                break;
        }
    }

    private void init() {
        viewHelper = new ProductDetailViewHelper(ProductDetailActivity.this);
        detailDispose = new MSTProductDetailDispose(this, viewHelper, callback, funcKey);
        detailDispose.setSellInventory(sellInventory); //普通库存数 -1表示未接收到该参数
        detailDispose.setCloudSellInventory(cloudSellInventory); //云店仓库存 -1表示未接收到该参数
    }

    private void parseIntent(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Intent values take priority. The saved-state branch below runs only when getIntent()
        // returns null, so on a normal restart the codes come from the intent again.
        if (intent != null) {//优先从intent中去取值
            funcKey = intent.getStringExtra(getString(R.string.FLAG_FUNCKEY));
            keyWord = intent.getStringExtra(getString(R.string.FLAG_KEY_WORD));
            sourceType = intent.getStringExtra("sourceType");

            sellInventory = intent.getIntExtra("sellInventory", -1); //获取普通库存
            cloudSellInventory = intent.getIntExtra("cloudSellInventory", -1); //获取仓库存

            // With no funcKey the page finishes. With one, a missing commodity code shows the
            // error toast and finishes, and so does a missing supplier code when funcKey is "B2b".
            // finish() does not return, so the method carries on to the padding below with the
            // missing value still null.
            if (GeneralUtils.isNotNullOrZeroLenght(funcKey)) {
                if (!TextUtils.isEmpty(intent.getStringExtra(getString(R.string.FLAG_CMMDTY_CODE)))) {
                    cmmdtyCode = intent.getStringExtra(getString(R.string.FLAG_CMMDTY_CODE));
                } else {
                    ToastUtil.showMessage(getString(R.string.product_detail_error));
                    finish();
                }
                if ("B2b".equals(funcKey)) {
                    if (GeneralUtils.isNotNull(intent.getStringExtra("supplierCode"))) {
                        supplierCode = intent.getStringExtra("supplierCode");
                    } else {
                        ToastUtil.showMessage(getString(R.string.product_detail_error));
                        finish();
                    }
                }
            } else {
                finish();
            }
        } else if (savedInstanceState != null) {
            // 异常重启之前正常的数据
            cmmdtyCode = savedInstanceState.getString("productCode");
            supplierCode = savedInstanceState.getString("shopCode");
            funcKey = savedInstanceState.getString("funckey");
        }
        // Codes shorter than ten characters get nine zeros prefixed rather than padding to a fixed
        // width. For example, "12345678" becomes "00000000012345678" (17 characters) and
        // "123456789" becomes 18 characters. Null and longer codes stay as they are.
        if (!TextUtils.isEmpty(cmmdtyCode) && cmmdtyCode.length() < 10) {
            cmmdtyCode = "000000000" + cmmdtyCode;
        }

        if (TextUtils.isEmpty(supplierCode)) {
            //如果为空，则商品是b2c类型
            supplierCode = "0000000000";
        }

        // Only an eight-character supplier code is padded, to ten characters: "12345678" becomes
        // "0012345678". Every other length passes through unchanged.
        if (supplierCode.length() == 8) {
            supplierCode = "00" + supplierCode;
        }

        // A new cache is created on every parse and carries funcKey for the dispose layer.
        mCommodityInfoSet = new MSTCommodityInfoSet();
        mCommodityInfoSet.funcKey = funcKey;
    }

    /**
     * @Description: 顶部返回点击事件
     */
    private boolean handleBack() {
        // Logs the back click first. If the main view pager is past its first page, it scrolls to
        // page 0 and returns true without leaving; otherwise it finishes and returns false. The
        // 1001 branch ignores the return value.
        if ("B2c".equals(this.funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_1_FORTHPAGE_XIANHUO_BACK);
        } else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_BACK);
        }
        if (null != viewHelper) {
            if (null != viewHelper.mMainViewPager && viewHelper.mMainViewPager.getCurrentItem() > 0) {
                viewHelper.mMainViewPager.setCurrentItem(0, true);
                return true;
            }
        }
        finish();
        return false;
    }

    private void toStandardPage() {
        // Does nothing once onDestroy has cleared detailDispose. Otherwise it passes the current
        // quantity from detailDispose, storeInfo and the last buyAmountList to the spec page.
        if (null != detailDispose) {
            // 跳转到商品规格选择页面
            new SuningIntent(ProductDetailActivity.this).toGoodsDetailStandardPage(funcKey, keyWord, supplierCode, cmmdtyCode, productData, detailDispose.getCmmdtyNumber(), 1, sourceType, storeInfo, "", buyAmountList);
        }
    }

    /**
     * 四级页商品请求接口
     */
    private void requestProductInfo() {
        // Every product request uses the current cmmdtyCode, funcKey, supplierCode and storeInfo.
        // It is sent again after a spec change, after an area choice and on the 1005 refresh.
        presenter.getProductInfo(buildDetailParams());
    }

    private ReqCmmdtyDetailParams buildDetailParams() {
        ReqCmmdtyDetailParams params = new ReqCmmdtyDetailParams();
        params.setCmmdtyCode(cmmdtyCode).setFuncKey(funcKey).setSupplierCode(supplierCode).setStoreInfo(storeInfo);
        return params;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
        // 异常重启需要的参数
        outState.putString("productCode", cmmdtyCode);
        // Only these three values are saved. parseIntent reads them back under the same keys, but
        // only in the branch used when there is no intent.
        outState.putString("shopCode", supplierCode);
        outState.putString("funckey", funcKey);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // detailDispose is destroyed and nulled first, so onSuningEvent(ShopcartEvent) and
        // toStandardPage do nothing if they run afterwards.
        if (null != detailDispose) {
            detailDispose.destory();
            detailDispose = null;
        }
        if (null != viewHelper.sclGoodsDetailView) {
            viewHelper.sclGoodsDetailView.destroy();
        }
        if (null != shareProxy) {
            shareProxy.destroy();
        }
    }

    public void onSuningEvent(ShopcartEvent event) {
        // A cart change refreshes the count only while the dispose layer exists; the count comes
        // back in getShopCartNumResult.
        if (detailDispose == null) {
            return;
        }
        presenter.getShopCartNum();
    }

    @Override
    public void getStoreSaleArea(MSTAreaResp areaResp) {
        // An empty province list ends here with no dialog and no fallback; only the failure path
        // below falls back to account info.
        if (areaResp == null || areaResp.getData() == null || GeneralUtils.isNullOrZeroSize(areaResp.getData().getProvList())) {
            return;
        }
        areaBean = areaResp.getData();
        showAreaDialog();
    }

    @Override
    public void getStoreSaleAreaFail(String msg) {
        // On failure, the account info query uses the selected store's city code instead.
        String cityCode = MSTLoginManager.getSelectStoreInfo().getCityCode();
        presenter.getAccountInfo(cityCode);
    }


    @Override
    public void saveAreaData(MSTNewDistrictListResp data) {
        // The district list is stored as it arrives; showDistrictDialog sets it on the builder
        // only when it is not null.
        districtList = data.getData();
        showDistrictDialog();
    }

    @Override
    public void reqInfoSuccess() {
        displayAlertMessag("学习资料申请已提交，我们会尽快补充此商品的学习资料", "我知道了");
        // After a successful request, the request button is disabled and greyed, so it takes no
        // further clicks on this page.
        viewHelper.tvRequestInfo.setEnabled(false);
        viewHelper.tvRequestInfo.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void reqInfoFail() {
        ToastUtil.showMessage("服务器开小差了，请稍后再试！");
    }

    @Override
    public void reqInfoFail(BaseRespBean failBean) {
        // This one response code disables the button as success does; every failure still shows
        // the server message.
        if ("DAS_POSF_FOURTH_PAGE_0015".equals(failBean.getCode())) {
            viewHelper.tvRequestInfo.setEnabled(false);
            viewHelper.tvRequestInfo.setTextColor(Color.parseColor("#999999"));
        }
        PSCNetBackUtils.showFailedMessage(failBean);
    }

    @Override
    public void checkStockSuccess(CheckInventoryResp resolveCheckStockResp) {

    }

    @Override
    public void getGoodsInfoSuccess(BaseRespBean baseRespBean) {
        if (!(baseRespBean instanceof MSTProductBaseInfoResp)) {
            return;
        }

        MSTProductBaseInfoResp infoResp = (MSTProductBaseInfoResp) baseRespBean;
        // 收到商品信息后可能是正在等待规格状态,这时需要发送一个事件拿去进行数据处理
        if (waitingStandard) {
            EventBusProvider.postEvent(new GetGoodsStandardEvent(infoResp));
        }
        // Attached data from the previous product is dropped before the new bean is stored. If the
        // response has no data, the cache stays cleared while productData keeps its old value.
        mCommodityInfoSet.clearDataAttache();
        // 将数据缓存
        if (GeneralUtils.isNotNull(infoResp.getData()) && GeneralUtils.isNotNull(infoResp.getData())) {
            productData = infoResp.getData();
            distributorName = productData.getDistributorName();

            mCommodityInfoSet.setProductInfoBean(productData);
            if (detailDispose != null) {
                // The dispose layer receives funcKey and the current cmmdtyCode, which a
                // StandardChangeEvent may have changed, before the new data is set.
                detailDispose.setFuncKey(funcKey).setCmmdtyCode(cmmdtyCode);
                detailDispose.setGoodsInfoBaseData(mCommodityInfoSet);
                detailDispose.updateWebInfo(mCommodityInfoSet);
                detailDispose.setAmountStatus(1009, false);
                detailDispose.updateCareWarranty(productData);
            }
        }
        presenter.getShopCartNum(); //购物车数量查询
        waitingStandard = false;
        // Posted to the header view's queue, so it runs after this callback returns. The guide
        // with id 2048 is dispatched only when checkFunGuide reports it as shown, with the header
        // area and the price layout as targets.
        viewHelper.mServiceHeaderArea.post(new Runnable() {
            @Override
            public void run() {
                SuningPageGuide.checkFunGuide(2048, new SuningPageGuide.IPageGuideCallBack() {
                    @Override
                    public void makeGuideCallBack(boolean isShown) {
                        if (isShown) {
                            MallGuideDispatcher guideDispatcher = new MallGuideDispatcher();
                            guideDispatcher.dispatchFunGuideDownload(ProductDetailActivity.this, 2048, new HighLight(ProductDetailActivity.this), viewHelper.mServiceHeaderArea, viewHelper.mPriceLayout);
                        }
                    }
                });
            }
        });
        if (null != productData) {
            // Page statistics start here once productData is known, and each later product result
            // starts them again with the current codes.
            StatisticsProcessor.onResume(this, StsUtils.getStatisticsTitle("pageid:lsypos00011_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--门店现货_lsyshopid_roleid", new String[]{productData.getSnCmmdtyCode(), supplierCode}));
        }
    }

    @Override
    public void loadError(int errorId, String errorMess) {
        // Only errorId 2 shows an alert, and its button closes the page. Every call resets
        // waitingStandard and posts an empty GetGoodsStandardEvent, so a listener waiting on a
        // spec change still gets an answer.
        if (errorId == 2) { // 商品
            displayAlertMessag(errorMess, getString(R.string.btn_ok), v -> finish());
        }
        waitingStandard = false;
        // 需要发送一个事件拿去进行数据处理
        EventBusProvider.postEvent(new GetGoodsStandardEvent());
    }

    @Override
    public void loadError() {
    }

    @Override
    public void loadError(BaseRespBean baseRespBean, int code) {
        // Code 2 shows an alert that finishes the page, but only when no spec change is pending;
        // it prefers the server message over the default text. Code 3 hides the deliverer row, 5
        // shows the server failure and 16 shows a fixed toast.
        switch (code) {
            case 2: //商品请求失败
                if (!waitingStandard) {
                    String failStr = this.getString(R.string.product_detail_get_failed);
                    if (baseRespBean != null && !TextUtils.isEmpty(baseRespBean.getMsg())) {
                        failStr = baseRespBean.getMsg();
                    }
                    displayAlertMessag(failStr, getString(R.string.btn_ok), v -> ProductDetailActivity.this.finish());
                }
                break;
            case 3: //门店错误
                if (null != detailDispose) {
                    detailDispose.hideDeliverWho();
                }
                break;
            case 5:
                PSCNetBackUtils.showFailedMessage(baseRespBean);
                break;
            case 16:
                ToastUtil.showMessage("服务器开小差了，请稍后再试");
                break;
            default:
                break;
        }
        waitingStandard = false;
        // 需要发送一个事件拿去进行数据处理
        EventBusProvider.postEvent(new GetGoodsStandardEvent());
    }

    @Override
    public void noData() {

    }

    @Override
    public void getShopCartNumResult(String num) {
        detailDispose.updateCartNum(num);
    }

    @Override
    public void getLogisticsSuccess(GetLogisticsResp getLogisticsResp) {
        // 把物流和配送相关信息缓存起来
        mCommodityInfoSet.setLogisticsResp(getLogisticsResp);
        if (null != detailDispose) {
            detailDispose.setServerInfo(mCommodityInfoSet);
            if (!TextUtils.isEmpty(deliverAddress)) {
                // deliverAddress is written here only when there is no storeInfo;
                // updateDeliverAddress writes it directly whenever an area is picked.
                if (null == storeInfo) { //没有获取到storeInfo信息
                    detailDispose.setDeliverAddress(String.format("%s", deliverAddress));
                }
            }
        }
        // The negative sale tag query runs only for a non-empty activity type list, and its result
        // arrives in onNotifyNegativeTagInfo.
        List<String> activityTypeList = getLogisticsResp.getData().getActivityTypeList();
        if (activityTypeList != null && !activityTypeList.isEmpty()) {
            presenter.queryNegativeSaleTag(activityTypeList);
        }
    }

    @Override
    public void onNotifyNegativeTagInfo(ActivityTagResp respBean) {
        // A null response becomes a null list, which is passed to showActivityTags with false as
        // the first argument.
        List list = (respBean == null ? null : respBean.getData());
        detailDispose.showActivityTags(false, list);
    }

    @Override
    public void getPosShareImageSuccess(GetPosShareCmmdtyImageResp getPosShareCmmdtyImageResp) {

    }

    @Override
    public void castScreenSuccess() {
        // The cast icon switches to its on state only on success; a failure just shows the server
        // message.
        viewHelper.mIvCastScreen.setImageResource(R.drawable.icon_cast_screen_on);
        ToastUtil.showMessage("正在投屏中…");
    }

    @Override
    public void castScreenFail(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    public void onSuningEvent(StandardChangeEvent event) {
        // The new code is stored before requestProductInfo builds its params, so the request uses
        // it. waitingStandard is set after the call, and the result and error callbacks clear it.
        cmmdtyCode = event.getNewGoodsCode();
        requestProductInfo();
        waitingStandard = true;
    }

    /**
     * getWebinfo and getProductDetail forward to the same presenter call; the results arrive in
     * changeSubCmmdtyInfoSuccess or changeSubCmmdtyInfoFail.
     */
    public void getWebinfo(WebTaskParams webTaskParams) {
        presenter.changeSubCmmdtyInfo(webTaskParams);
    }

    @Override
    public void changeSubCmmdtyInfoSuccess(BaseRespBean baseRespBean) {
        MSTProductDetailData data;
        // Responses of another type, or without data, are ignored, and the cache keeps its earlier
        // detail bean.
        if (!(baseRespBean instanceof MSTProductDetailInfoResp)) {
            return;
        }
        MSTProductDetailInfoResp detailInfoResp = (MSTProductDetailInfoResp) baseRespBean;
        if (GeneralUtils.isNotNull(detailInfoResp.getData())) {
            data = detailInfoResp.getData();
            mCommodityInfoSet.setGoodsDetailBean(data);
            detailDispose.updateWebInfo(mCommodityInfoSet);
        }
    }

    public void getProductDetail(WebTaskParams webTaskParams) {
        presenter.changeSubCmmdtyInfo(webTaskParams);
    }

    @Override
    public void changeSubCmmdtyInfoFail() {
        // A failed detail request is handled as product error 2. The alert closes the page, and an
        // empty GetGoodsStandardEvent is posted.
        loadError(2, "详情获取失败");
    }

    /**
     * 显示限价奖励内容
     *
     * @param resp
     */
    @Override
    public void showCommisionRuleInfo(LimitPriceAndBonusResp.LimitPriceAndBonusData resp, String shopCode, String goodsCode, String distributorCode) {
        // Passes the selling price when the cached product bean exists, otherwise an empty string.
        // It also passes distributorName, stored from the last product result.
        GoodsUtils.showLimitedDialogIn4Page(this, resp, (mCommodityInfoSet == null || mCommodityInfoSet.getProductInfoBean() == null) ? "" : (mCommodityInfoSet == null || mCommodityInfoSet.getProductInfoBean() == null) ? "" : mCommodityInfoSet.getProductInfoBean().getSellingPrice(), false, shopCode, distributorName, goodsCode, distributorCode);
    }

    @Override
    public void showRequestLimitBonusFail(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void onForthpageShareChannelClicked(ShareChannel channel) {
    }

    @Override
    public void onEnergySubsidyDetail(EnergySubsidyResult energySubsidyResult) {

    }

    @Override
    public void onEnergySubsidyCopywriter(EnergySubsidyCopywriterResult energySubsidyCopywriterResult) {

    }

    @Override
    public void onForthpageChooseShareDialogClosed() {
        // Only the two known funcKey values log a cancel event; any other value logs nothing.
        if ("B2c".equals(this.funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GOODS_DETAIL_B2C_SHARE_CANCEL_SHARE);
        } else if ("B2b".equals(funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GOODS_DETAIL_B2B_SHARE_CANCEL_SHARE);
        }
    }

    private void showAreaDialog() {
        if (areaBean == null || GeneralUtils.isNullOrZeroSize(areaBean.getProvList())) {
            return;
        }
        SelectAddressDialog.Builder builder = new SelectAddressDialog.Builder();
        builder.setAreaList(areaBean);
        // Town selection is turned off, and every null name becomes empty. A pick of province P,
        // city C and area A with no town therefore gives "P C A " with a trailing space.
        builder.setShowTown(false);
        builder.setOnDistrictSelectedListener((provinceCode, provincName, cityCode, cityName, areaCode, areaName, townCode, townName) -> {
            provincName = provincName == null ? "" : provincName;
            cityName = cityName == null ? "" : cityName;
            areaName = areaName == null ? "" : areaName;
            townName = townName == null ? "" : townName;
            String deliverAddress = provincName + " " + cityName + " " + areaName + " " + townName;
            updateDeliverAddress(deliverAddress, provinceCode, cityCode, areaCode, townCode);
        });
        builder.show(getSupportFragmentManager());
    }

    private void showDistrictDialog() {
        ForthPageSelectDistrictDialog.Builder builder = new ForthPageSelectDistrictDialog.Builder();
        if (districtList != null) {
            builder.setDistrictList(districtList);
        }
        // Province and city are fixed from the selected store, so only a district is chosen. The
        // address is the store's province and city names followed by the picked district. The
        // province code comes from the store, and the other codes come from the chosen street
        // bean.
        builder.setProviceAndCity(MSTLoginManager.getSelectStoreInfo().getProvName(), MSTLoginManager.getSelectStoreInfo().getCityName());
        builder.setOnDistrictSelectedListener(new ForthPageSelectDistrictDialog.OnDistrictSelectedListener() {
            @Override
            public void onDistrictSelected(String district, StreetInfo.DataBean bean) {
                String deliverAddress = MSTLoginManager.getSelectStoreInfo().getProvName() + " " + MSTLoginManager.getSelectStoreInfo().getCityName() + " " + district;
                updateDeliverAddress(deliverAddress, MSTLoginManager.getSelectStoreInfo().getProvCode(), bean.getCityCode(),bean.getTownCode(), bean.getAreaCode());
            }

            @Override
            public void onOnceSelect(StreetInfo.DataBean bean) {

            }
        });
        builder.show(getSupportFragmentManager());
    }

    //选完地址之后商品详情页的刷新
    private void updateDeliverAddress(String deliverAddress, String provinceCode, String cityCode, String areaCode, String townCode) {
        // A fresh StoreInfo replaces any earlier one, so only the latest pick is sent. The address
        // text is shown at once, and the product is requested again for the new area.
        storeInfo = new StoreInfo();
        storeInfo.setProvCode(provinceCode);
        storeInfo.setCityCode(cityCode);
        storeInfo.setDistrictCode(areaCode);
        storeInfo.setTownCode(townCode);
        this.deliverAddress = deliverAddress;
        if (null != detailDispose) {
            detailDispose.setDeliverAddress(String.format("%s", deliverAddress));
        }
        requestProductInfo();
    }


    /**
     * Receives operate flags from MSTProductDetailDispose and maps each flag to statistics,
     * navigation, a dialog or a presenter request; flags not listed do nothing.
     */
    private final IProductDetailCallback callback = new IProductDetailCallback() {

        @Override
        public void onCallBackListener(int operateFlag, Bundle bundle) {
            // data is the statistics value in 1014 and the image fallback in 1028. It starts from
            // the same initial value on every call.
            String data = "";
            List<NameValuePair> headerEntityList = null;
            switch (operateFlag) {
                case 1001: //返回
                    handleBack();
                    break;
                case 1017: // 刷新图文信息
                    // The params come from the caller's bundle under key_web_task_params and drive
                    // the same presenter call that onCreate makes.
                    WebTaskParams webInfoTaskParams = bundle.getParcelable("key_web_task_params");
                    getWebinfo(webInfoTaskParams);
                    break;
                case 1034: // 优惠券列表
                    if (productData != null) {
                        // Opens only once productData exists. getCouponList() has to return an
                        // ArrayList instance, or the raw cast throws ClassCastException.
                        CouponListDialog couponListDialog = new CouponListDialog();
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelableArrayList("COUPON_LIST", (ArrayList) productData.getCouponList());
                        couponListDialog.setArguments(bundle2);
                        couponListDialog.show(getSupportFragmentManager(), CouponListDialog.class.getSimpleName());
                    }
                    break;
                case 2000:// 投屏功能
                    // The extra parameters are built as key=value pairs. With snCmmdtyCode A and
                    // distributor code B, the string becomes snstoreTypeCode=2d1002&addId=A_B.
                    String jsonStr = "snstoreTypeCode=2d1002";
                    jsonStr += "&addId=" + productData.getSnCmmdtyCode() + "_" + productData.getDistributorCode();
                    presenter.toupin(productData.getSnCmmdtyCode(), productData.getDistributorCode(), MSTLoginManager.getStoreID(), jsonStr);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MST_POS_FOURTH_CLICK_CAST_SCREEN);
                    break;
                case 1004: // 规格
                    if ("B2c".equals(funcKey)) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_STANDARD);
                    } else if ("B2b".equals(funcKey)) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_STANDARD);
                    }
                    // The click is logged before the login check, and the spec page opens only
                    // when isLogin() returns true.
                    if (!isLogin()) {
                        return;
                    }
                    toStandardPage();
                    break;
                case 1005: // 刷新
                    requestProductInfo();
                    break;
                case 1013: // 限价奖励
                    headerEntityList = new ArrayList<NameValuePair>();
                    // isSelf is "true" only for the ten-zero supplier code that parseIntent
                    // assigns when no supplier code was given. The headers below go to
                    // requestLimitBonus, and the result arrives in showCommisionRuleInfo or
                    // showRequestLimitBonusFail.
                    String isSelf = supplierCode.equals("0000000000") ? "true" : "false";
                    headerEntityList.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_LIMIT_PRICE);
                    headerEntityList.add(new BasicNameValuePair("goodsType", "0"));
                    headerEntityList.add(new BasicNameValuePair("distributorCode", productData.getDistributorCode()));
                    headerEntityList.add(new BasicNameValuePair("goodsCode", productData.getGoodsCode()));
                    headerEntityList.add(new BasicNameValuePair("snCmmdtyCode", productData.getSnCmmdtyCode()));
                    headerEntityList.add(new BasicNameValuePair("iszy", isSelf));
                    headerEntityList.add(new BasicNameValuePair("pageType", "4"));
                    presenter.requestLimitBonus(headerEntityList);
                    break;
                case 1014: // 已选行
                    if ("B2c".equals(funcKey)) {
                        // The statistics value depends on funcKey and stays at its initial value
                        // for any other value. Unlike flag 1004, this branch opens the spec page
                        // without a login check.
                        data = "1390601";
                    } else if ("B2b".equals(funcKey)) {
                        data = "1400601";
                    }
                    StatisticsToolsUtil.setClickEvent("点击已选行", data);
                    toStandardPage();
                    break;
                case 1015: // 选择配送地址
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CHOOSE_ADDRESS);
                    // The sale area result arrives in getStoreSaleArea, or in getStoreSaleAreaFail
                    // on failure.
                    presenter.queryStoreSaleAreaInfo(MSTLoginManager.getStoreID());
                    break;
                case 1025:
                    new SuningIntent(ProductDetailActivity.this).toFeedBack();
                    break;
                case 1026: //进入首页
                    new SuningIntent(ProductDetailActivity.this).toHome();
                    break;
                case 1027:
                    new SuningIntent(ProductDetailActivity.this).toSearch();
                    break;
                case 1028: // 分享
                    String goodsName = productData.getGoodsName();
                    // With no images, imageUrl falls back to data, which only the 1014 branch
                    // assigns; the isEmpty check below then leads to the failure toast.
                    String imageUrl = GeneralUtils.isNotNullOrZeroSize(productData.getImageUrlList())
                            ? productData.getImageUrlList().get(0) : data;
                    String price = StringUtil.formatPrice(productData.getSellingPrice());
                    // Sharing needs a name, a first image and a formatted price that is neither
                    // empty nor "0"; otherwise the failure toast is shown.
                    if (!TextUtils.isEmpty(goodsName) && !TextUtils.isEmpty(imageUrl)
                            && !TextUtils.isEmpty(price) && !"0".equals(price)) {
                        CmmdtyShareInfo cmmdtyShareInfo = new CmmdtyShareInfo();
                        cmmdtyShareInfo.setGoodsCode(productData.getGoodsCode());
                        cmmdtyShareInfo.setSnGoodsCode(productData.getSnCmmdtyCode());
                        cmmdtyShareInfo.setSupplierCode(productData.getDistributorCode());
                        cmmdtyShareInfo.setGoodsName(productData.getGoodsName());
                        cmmdtyShareInfo.setGoodsPrice(productData.getSellingPrice());
                        cmmdtyShareInfo.setImageUrls(productData.getImageUrlList());
                        cmmdtyShareInfo.setPosCmmdtyType(productData.getCmmdtyType());
                        cmmdtyShareInfo.setCmmdtyType("2");
                        cmmdtyShareInfo.setFromShare("5");
                        ActivityRecyleInfoVo activityRecyleInfo = productData.getActivityRecyleInfo();
                        if (ObjectUtils.isNotEmpty(activityRecyleInfo)) {
                            cmmdtyShareInfo.setRecycleFlag(activityRecyleInfo.getRecycleFlag());
                        }
                        Bundle shareBundle = new Bundle();
                        shareBundle.putParcelable("shareInfo", cmmdtyShareInfo);
                        // The share info is sent through the module router in a bundle under the
                        // shareInfo key; shareProxy is not used here.
                        BridgeFactory.getInstance().getModuleManager()
                                .pageRouter(ProductDetailActivity.this, "2024", shareBundle);
                    } else {
                        ToastUtil.showMessage("商品信息获取失败，暂不支持分享");
                    }
                    break;
                case 1029: //申请学习资料
                    // The result returns through reqInfoSuccess, or through one of the two
                    // reqInfoFail methods.
                    presenter.requestInfo(productData.getSnCmmdtyCode());
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MST_POS_FOURTH_CLICK_REQ_INFO);
                    break;
                case 1030: // 学习资料
                    // Reads the cached product bean and hands its study info value to the page
                    // router.
                    PageRouterParse.getInstance().gotoDestPage(ProductDetailActivity.this, mCommodityInfoSet.getProductInfoBean().getStudyInfo());
                    break;
                case 1031:
                    new SuningIntent(ProductDetailActivity.this).toSimpleAnalyse(productData.getSnCmmdtyCode());
                    break;
                case 1032: //延保
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("addId", YunXinUtils.getAddId(mCommodityInfoSet.getProductInfoBean().getSpLearningUrl()));
                    PageRouterParse.getInstance().gotoDestPage(ProductDetailActivity.this, mCommodityInfoSet.getProductInfoBean().getSpLearningUrl());
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MST_POS_FOURTH_CLICK_EXTENSION_INSURANCE);
                    break;
                default:
                    break;

            }
        }

        @Override
        public Bundle onGetDataListener(int operateFlag, Bundle bundle) {
            // Always returns null, so no data goes back to the dispose layer through this path.
            return null;
        }
    };


}
