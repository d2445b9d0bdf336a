/*
 * Shows a customer-facing goods detail screen. initData copies the goods and supplier codes from
 * the launching intent into a ProductSet. The first onResume then starts the detail request (task
 * id 1). When it succeeds, the dispose object renders the detail and a price request (id 135)
 * follows. Every network result comes back through onNetResult and is routed by task id. The pay
 * button asks for a QR code (id 136), which is shown in a fading overlay. The flags qrShowing and
 * brokerageShowing block the automatic reload after a long pause, and decide what the back key
 * closes first.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.CpsGoodsDetailParam;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.TagVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.GoodsUtils;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StringUtil;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.CpsPriceInfo;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.ProductSet;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.YGSunCodeResp;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.interfaces.IGoodsDetailCallback;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.logical.CpsGoodsDetailGoodsDetailDispose;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.task.GetPriceTask;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.task.GetYGSunCodeTask;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.task.GoodsDetailHkitemsaleTask;
import com.mivaro.mobile.lsy.pos_sales.common.utils.AbstractAnimationListener;
import com.mivaro.mobile.goldshopkeeper.common.utils.SuningTextUtil;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.utils.NoviceGuideManager;

import java.math.BigDecimal;
import java.util.List;

/**
 * 顾客版商品详情页面
 */
public class CpsGoodsDetailActivity extends SuningLsyBaseActivity {
    /**
     * Changes only when the fade in setQrVisible ends, so it stays false while the overlay is
     * still fading in.
     */
    private boolean qrShowing = false;
    /**
     * True while the brokerage alert is open; only that alert's button sets it back to false.
     */
    private boolean brokerageShowing = false;
    /**
     * Starts at -1, so the first onResume always sees a gap over 60 s and performs the initial
     * detail load.
     */
    private long lastPauseTime = -1;

    private CpsGoodsDetailViewHelper viewHelper;
    private ProductSet productSet;
    private CpsGoodsDetailParam goodsParam;
    private Context appContext;
    /**
     * Holds the QR request that is in flight, so back, goBack or another pay tap can cancel it. It
     * is set to null when its own result arrives.
     */
    private GetYGSunCodeTask ygSunCodeTask;
    /**
     * Set by the price result and cleared on a price error; showCommissionDialog does nothing
     * while this is null.
     */
    private CpsPriceInfo priceInfo;
    // 商品详情处理类
    private CpsGoodsDetailGoodsDetailDispose goodsDetailDispose;

    /**
     * Maps action ids sent by the dispose object to activity methods; ids not listed here are
     * ignored, and onGetDataListener returns null for every id.
     */
    private final IGoodsDetailCallback goodsDetailCallback = new IGoodsDetailCallback() {

        @Override
        public void onCallBackListener(int actionId, Bundle result) {
            switch (actionId) {
                case 1001:
                    goBack();
                    break;
                case 1005:
                    reloadGoodsDetail();
                    break;
                case 1025:
                    SuningIntent intent = new SuningIntent(appContext);
                    intent.toFeedBack();
                    break;
                case 34:
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_CLICK_TO_PAY);
                    onClickToPayButton();
                    break;
                case 33:
                    showCommissionDialog();
                    break;
                default:
                    break;
            }
        }

        @Override
        public Bundle onGetDataListener(int actionId, Bundle bundle) {
            return null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_cps_activity_goods_detail);
        initBar(false);
        initData();
        init();
        // Must run after init(), because it reads viewHelper.mServiceHeaderArea as the anchor for
        // the guide highlight.
        NoviceGuideManager.checkFunPOSGuide(this, 32768, new HighLight(this), viewHelper.mServiceHeaderArea);
    }

    private void init() {
        appContext = getApplicationContext();
        viewHelper = new CpsGoodsDetailViewHelper(this);
        goodsDetailDispose = new CpsGoodsDetailGoodsDetailDispose(this, viewHelper, goodsDetailCallback);
    }

    /**
     * goodsParam stays null when the intent or its "goods_params" extra is missing. productSet is
     * still created, with no codes, so later code can dereference it.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            goodsParam = intent.getParcelableExtra("goods_params");
        }

        productSet = new ProductSet();
        if (goodsParam != null) {
            productSet.goodsCode = goodsParam.getGoodsCode();
            productSet.vendorCode = goodsParam.getSupplierCode();
        }
    }

    /**
     * Clears the dispose object's view flags and productSet's cache first, so the new response
     * fills the page from scratch. Id 1 sends the result to handleGoodsDetailResult. The custom
     * loading view shown here is hidden in the id 135 branch of onNetResult.
     */
    private void reloadGoodsDetail() {
        if (goodsDetailDispose != null) {
            goodsDetailDispose.clearViewFlags();
        }
        if (productSet != null) {
            productSet.clearCache();
        }
        showCustomLoading();
        GoodsDetailHkitemsaleTask goodsDetailHkitemsaleTask = new GoodsDetailHkitemsaleTask(productSet);
        goodsDetailHkitemsaleTask.setParam(goodsParam);
        goodsDetailHkitemsaleTask.setLoadingType(0);
        goodsDetailHkitemsaleTask.setTag("GoodsDetailHkitemsaleTask");
        goodsDetailHkitemsaleTask.setId(1);
        executeNetTask(goodsDetailHkitemsaleTask);
    }

    /**
     * Returns true only when it cancels a live task; a null or already cancelled task gives false.
     * handleBackPress relies on this to decide whether the press is used up.
     */
    private boolean cancelTask(SuningNetTask task) {
        if (task != null && !task.isCanceled()) {
            task.cancel();
            SuningLog.i(TAG, "cancelTask: " + task.getTag() + " is canceled");
            return true;
        }
        return false;
    }

    private void showCustomLoading() {
        viewHelper.mCustomLoading.setVisibility(View.VISIBLE);
    }

    private void hideCustomLoading() {
        viewHelper.mCustomLoading.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.lastPauseTime = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        long currentMills = System.currentTimeMillis();
        // For example, a 30 s pause does not reload but a 90 s pause does, unless the QR overlay
        // or the brokerage alert is open.
        if (currentMills - lastPauseTime > 60 * 1000) {
            if (!qrShowing && !brokerageShowing) {
                reloadGoodsDetail();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases image loading tied to this activity. The dispose object is set to null after
        // destroy so the null checks in reload and the result handlers skip it.
        ImageLoaderUtil.getInstance().destroy(this);
        if (goodsDetailDispose != null) {
            goodsDetailDispose.destroy();
            goodsDetailDispose = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 handles only the first press, so holding the key does not trigger
        // several back actions.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return handleBackPress();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理返回键
     *
     * @return boolean
     */
    private boolean handleBackPress() {
        // Checks in order: hide the QR overlay, cancel a pending QR request, reset a scrolled
        // detail, go back to the first pager page, and only then finish. It always returns true,
        // so the default back handling in onKeyDown never runs.
        StatisticsToolsUtil.setClickEvent("返回", "1410101");
        if (qrShowing) {
            hideQrCode();
            return true;
        }

        if (cancelTask(ygSunCodeTask)) {
            // 取消的是获取二维码的请求
            return true;
        }

        // While the dispose object's cutPage is positive, back returns the pager to item 0 and
        // scrolls the detail view to the top instead of leaving the page.
        if (goodsDetailDispose != null && goodsDetailDispose.cutPage > 0) {
            if (viewHelper.mMainViewPager != null && viewHelper.mMainViewPager.getCurrentItem() > 0) {
                viewHelper.mMainViewPager.setCurrentItem(0);
            }
            viewHelper.sclGoodsDetailView.scrollTop();
            viewHelper.sclGoodsDetailView.setPressStatus(false);
            return true;
        }

        // 判断viewPager是否加载view
        if (viewHelper != null && viewHelper.mMainViewPager != null && viewHelper.mMainViewPager.getCurrentItem() > 0) {
            viewHelper.mMainViewPager.setCurrentItem(0, true);
            return true;
        }

        finish();
        return true;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        Object priceData;
        super.onNetResult(task, result);
        if (task != null && result != null) {
            switch (task.getId()) {
                case 1:
                    handleGoodsDetailResult(task, result);
                    break;
                case 133:
                    hideLoadingView();
                    if (result.isSuccess()) {
                        showBrokerage((String) result.getData());
                    } else {
                        // A failed brokerage request counts as a rate of "0", so the alert shows a
                        // zero amount.
                        showBrokerage("0");
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 135:
                    hideCustomLoading();
                    if (result.isSuccess()) {
                        priceData = result.getData();
                        onPriceLoaded((CpsPriceInfo) priceData);
                    } else {
                        onPriceError(result.getErrorMessage());
                    }
                    break;
                case 136:
                    hideLoadingView();
                    // Clears the field only when this result belongs to the current request, so a
                    // newer request stays cancellable.
                    if (task == ygSunCodeTask) {
                        ygSunCodeTask = null;
                    }
                    // A success whose payload is not a YGSunCodeResp is handled like a failure: a
                    // toast plus a statistics report.
                    if (result.isSuccess() && result.getData() instanceof YGSunCodeResp) {
                        YGSunCodeResp data = (YGSunCodeResp) result.getData();
                        String url = data.getData().getSpQrcodeUrl();
                        if (!TextUtils.isEmpty(url)) {
                            showQrDialog(url);
                        } else {
                            ToastUtil.showMessage(this, getString(R.string.get_union_url_fail));
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        ToastUtil.showMessage(this, getString(R.string.get_union_url_fail));
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void goBack() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_BACK);
        cancelTask(ygSunCodeTask);
        finish();
    }

    /**
     * Setting a click listener on the overlay group makes it clickable, so taps on it are handled
     * there and do not reach the views beneath.
     */
    private void showQrDialog(String url) {
        hideLoadingView();
        showQrCode();
        viewHelper.mQrViewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("v = [" + v + "]");
            }
        });
        ImageLoaderUtil.getInstance().displayImage(this, url, viewHelper.mQrImageView);
        viewHelper.mQrCloseView.setOnClickListener(v -> {
            //点击弹框关闭
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_CLICK_QR_DIALOG_CLOSE);
            hideQrCode();
        });
    }

    /**
     * CPS购买按钮
     */
    private void onClickToPayButton() {
        // Without goodsParam there is no goods code to request, so only the failure toast is
        // shown.
        if (goodsParam == null) {
            ToastUtil.showMessage(this, getString(R.string.get_union_url_fail));
            SuningLog.i(TAG, "onClickToPayButton: 'mGoodsBean' maybe null!");
        } else {
            cancelTask(ygSunCodeTask);
            // Converts 280 dp to pixels for the QR image; for example, density 3.0 gives 840.
            int imageSize = (int) (getResources().getDisplayMetrics().density * 280);
            ygSunCodeTask = new GetYGSunCodeTask(goodsParam.getGoodsCode(), MSTLoginManager.getStoreID(), String.valueOf(imageSize), productSet.distributorCode, MSTLoginManager.getCustNo());
            ygSunCodeTask.setId(136);
            executeNetTask(ygSunCodeTask);
        }
    }

    private void showQrCode() {
        setQrVisible(true);
    }

    private void hideQrCode() {
        setQrVisible(false);
    }

    private void setQrVisible(final boolean visible) {
        // Fades from 0 to 1 when showing and from 1 to 0 when hiding, over 400 ms. fillAfter keeps
        // the final alpha until clearAnimation runs.
        AlphaAnimation alphaAnimation = new AlphaAnimation(visible ? 0f : 1f, visible ? 1f : 0f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(400);
        alphaAnimation.setAnimationListener(new AbstractAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The group is made VISIBLE before either fade so the fade-out can be seen. It
                // becomes GONE, and qrShowing changes, only when the animation ends.
                if (!visible) {
                    viewHelper.mQrViewGroup.setVisibility(View.GONE);
                }
                viewHelper.mQrViewGroup.clearAnimation();
                qrShowing = visible;
            }
        });
        viewHelper.mQrViewGroup.setVisibility(View.VISIBLE);
        viewHelper.mQrViewGroup.setAnimation(alphaAnimation);
        viewHelper.mQrViewGroup.startAnimation(alphaAnimation);
    }

    /**
     * brokerage is treated as a rate and multiplied by pgPrice, or by goodsPrice when pgPrice is
     * empty. For example, "0.05" × "199.00" gives 9.9500, which is then formatted to two decimals.
     * If neither price is present the result is "0.00". The rate and the chosen price must be
     * numeric strings for BigDecimal.
     */
    private void showBrokerage(String brokerage) {
        if (productSet == null) {
            SuningLog.e(TAG, "onGetBrokerage: mProductSet is null!");
            return;
        }
        String goodsPrice = productSet.goodsPrice;
        String pgPrice = productSet.pgPrice;
        BigDecimal commission = new BigDecimal(brokerage);
        BigDecimal price = new BigDecimal("0");
        boolean priceNullFlag = false;
        if (!TextUtils.isEmpty(pgPrice)) {
            price = new BigDecimal(pgPrice);
        } else if (!TextUtils.isEmpty(goodsPrice)) {
            price = new BigDecimal(goodsPrice);
        } else {
            priceNullFlag = true;
        }
        if (!priceNullFlag) {
            brokerage = price.multiply(commission).toString();
            brokerage = SuningTextUtil.getTwoDecimal(brokerage);
        } else {
            brokerage = "0.00";
        }
        displayAlertMessag(getString(R.string.brokerage_value, brokerage), "我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brokerageShowing = false;
            }
        });
        // Set after the alert is displayed; it blocks the pause reload until the alert's button
        // clears it.
        brokerageShowing = true;
    }

    /**
     * Reads goodsParam and the selected store's code. It is reached only after a successful detail
     * load, and the result returns under id 135.
     */
    private void fetchPrice() {
        GetPriceTask getPriceTask = new GetPriceTask();
        getPriceTask.setParam(productSet.goodsCode, goodsParam.getYgCmmdtyType(), goodsParam.getSupplierCode(), MSTLoginManager.getSelectStoreInfo().getStoreCode());
        getPriceTask.setLoadingType(0);
        getPriceTask.setTag("GetPriceTask");
        getPriceTask.setId(135);
        executeNetTask(getPriceTask);
    }

    /**
     * Needs a loaded priceInfo; before the price arrives, or after a price error, the tap does
     * nothing.
     */
    private void showCommissionDialog() {
        if (priceInfo != null) {
            GoodsUtils.showCommissionDialog(this,
                    StringUtil.formatDouble(priceInfo.getCpsAmt()),
                    StringUtil.formatDouble(priceInfo.getCpsRebate()),
                    StringUtil.formatDouble(priceInfo.getStimatedEarnings()),
                    priceInfo.getCpsRebateFlag(), priceInfo.getReserveFlag());
        }
    }

    /**
     * The price is requested only after the detail succeeds and while the dispose object still
     * exists. On failure, a dialog whose confirm button closes the page replaces the content.
     */
    private void handleGoodsDetailResult(SuningJsonTask task, SuningNetResult result) {
        if (result.isSuccess()) {
            if (goodsDetailDispose != null) {
                goodsDetailDispose.setProductInfoSet(productSet);
                goodsDetailDispose.updateGoodsDetail(productSet);
                fetchPrice();
            }
        } else {
            showGetDetailFailedDialog();
            StatisticsToolsUtil.bizCustomData(task);
        }
    }

    private void showGetDetailFailedDialog() {
        displayDialog("", getString(R.string.product_detail_get_failed), "", null, appContext.getString(R.string.pub_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The commission tag is hidden first and shown again only when the tag list is not empty, and
     * then only the first tag's text appears. An empty failMsg enables the pay button; any failMsg
     * becomes the button's text and disables it.
     */
    private void onPriceLoaded(CpsPriceInfo cpsPriceInfo) {
        this.priceInfo = cpsPriceInfo;
        viewHelper.mTvHighCommissionTag.setVisibility(View.GONE);
        if (cpsPriceInfo != null) {
            if (!TextUtils.isEmpty(cpsPriceInfo.getPrice())) {
                viewHelper.mCenterPriceTV.setTextColor(Color.parseColor("#F23800"));
                viewHelper.mCenterPriceTV.setText("\u00A5" + StringUtil.formatPrice2(cpsPriceInfo.getPrice()));
            } else {
                viewHelper.mCenterPriceTV.setTextColor(Color.parseColor("#F23800"));
                viewHelper.mCenterPriceTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, appContext.getResources().getDimension(R.dimen.public_text_size_28px));
                viewHelper.mCenterPriceTV.setText("暂无价格");
            }
            List<TagVO> textTagList = cpsPriceInfo.getTextTagList();
            if (GeneralUtils.isNotNullOrZeroSize(textTagList)) {
                TagVO tagVO = textTagList.get(0);
                viewHelper.mTvHighCommissionTag.setVisibility(View.VISIBLE);
                viewHelper.mTvHighCommissionTag.setText(tagVO.getTagContent());
            } else {
                viewHelper.mTvHighCommissionTag.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(cpsPriceInfo.getFailMsg())) {
                viewHelper.mGoodsDetailPayEnter.setText("顾客扫码购买");
                viewHelper.mGoodsDetailPayEnter.setEnabled(true);
            } else {
                viewHelper.mGoodsDetailPayEnter.setText(cpsPriceInfo.getFailMsg());
                viewHelper.mGoodsDetailPayEnter.setEnabled(false);
            }
        } else {
            SuningLog.d("cpsPriceInfo is null!");
            showNoPriceState();
        }
    }

    /**
     * The error message is not displayed. Clearing priceInfo makes a later commission tap do
     * nothing.
     */
    private void onPriceError(String errorMessage) {
        showNoPriceState();
        priceInfo = null;
    }

    private void showNoPriceState() {
        viewHelper.mGoodsDetailPayEnter.setText("暂不销售");
        viewHelper.mGoodsDetailPayEnter.setEnabled(false);
        viewHelper.mCenterPriceTV.setTextColor(Color.parseColor("#F23800"));
        viewHelper.mCenterPriceTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, appContext.getResources().getDimension(R.dimen.public_text_size_28px));
        viewHelper.mCenterPriceTV.setText("暂无价格");
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:ApzdnKAAaA_pgcate:10001_pgtitle:示例商城四级页_lsyshopid_roleid";
    }

}
