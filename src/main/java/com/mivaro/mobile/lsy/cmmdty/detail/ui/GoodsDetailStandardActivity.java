/*
 * Shows a product's main specification in a header view above a list of sibling specifications,
 * lets the user change quantities, and adds the chosen items to the cart. onCreate reads the
 * intent in initData, checks the parameters, and then takes one of two paths. It either asks the
 * presenter for basic info first, or calls resolveMainGoods directly, which uses the passed list
 * or requests one. Data returns through the IPSCGoodStandardView callbacks, which store it in
 * standardParams and selectedBean and then call refreshUi. Every quantity change goes through
 * requestUpdateNum, which allows one server check at a time, and is applied in handleGoodsNum or
 * updateLimitPrompt. The main item is kept outside the adapter's list and is added back for
 * totals, cart submission and the result intent.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GlideRoundTransform;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.StandardAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodsInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodsNum;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SendArrivalNoticeParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.StandardParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.StandardTagList;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew;
import com.mivaro.mobile.lsy.cmmdty.detail.contract.view.IPSCGoodStandardView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.GoodsDetailEditNumberDialog;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityStandardBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.presenter.PSCGoodStandardPresenter;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ISkipGoodNum;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.utils.NoviceGuideManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新的商品详情规格页
 */
public class GoodsDetailStandardActivity extends SuningLsyBaseActivity<PSCGoodStandardPresenter, IPSCGoodStandardView>
        implements View.OnClickListener, IPSCGoodStandardView {

    /**
     * Index into the adapter's list of the row whose quantity is being checked. requestUpdateNum
     * sets it. handleGoodsNum and updateLimitPrompt read it when the edited code is not the main
     * item's.
     */
    private int selectedPosition = 0;
    //当前商品规格中数量集合
    private StandardAdapter adapter;
    //限购数量
    private String limitNum = "0";
    /**
     * Gate for quantity checks. requestUpdateNum closes it after sending, and both number
     * callbacks reopen it. Taps made while a request is in flight are dropped silently.
     */
    private boolean numUpdateAllowed = true;
    //传递过来的参数
    private StandardParams standardParams;
    //选中的主商品
    private ItemClusterDisplayBean selectedBean;
    /**
     * View binding inflated in onCreate. Every view access below goes through it, except the
     * divider line found by id in initView.
     */
    private CydlActivityStandardBinding binding;
    /**
     * Part number sent in the last quantity request. Comparing it with the main commodity code
     * decides whether a response updates the header view or a list row.
     */
    private String editingCode;
    //购物车使用
    private String boCode = "";
    /**
     * Set in initData for some source values. It makes onCreate fetch basic info before it
     * resolves the main item.
     */
    private boolean needsBasicInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class is initialized first so that the binding and window calls below act on a
        // ready activity.
        super.onCreate(savedInstanceState);
        binding = CydlActivityStandardBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Stretches the window to full screen in both directions, so the specification panel is
        // not wrapped to its content size.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initBar(false);
        // finish() only schedules closing, so after the toast this method goes on to initData and
        // the parameter check below.
        if (!isNetworkAvailable()) {
            ToastProxy.showMessage(this, getString(R.string.cydl_net_error));
            finish();
        }
        // 获取数据
        initData();

        // Both codes are used in every statistics call and server request. Without them the
        // alert's close button is the only way out. Returning before initView leaves adapter null,
        // which makes finishWithResult do nothing.
        if (standardParams == null || TextUtils.isEmpty(standardParams.getCmmdtyCode())
                || TextUtils.isEmpty(standardParams.getDistributorCode())) {
            displayAlertMessag("未传递参数", "关闭", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return;
        }
        //初始化View
        initView();
        // For sources flagged in initData, the UI is built only after showGoodsBasicInfo puts the
        // item info into standardParams.
        if (needsBasicInfo) {//需要重新获取商品基本信息
            showLoading();
            presenter.getGoodsBasicInfo(standardParams.getCmmdtyCode(), standardParams.getDistributorCode());
        } else {
            // With a list passed in the intent, the main item is extracted and the screen is built
            // at once. Without one, resolveMainGoods starts the specification request and returns
            // null. refreshUi then either returns early or, if selectedBean is already set, shows
            // the header with an empty list and a zero total.
            refreshUi(resolveMainGoods());
        }
        //主商品编码曝光
        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_BLANK_AREA_TO_CLOSE, new String[]{standardParams.getCmmdtyCode(), standardParams.getDistributorCode()});
        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_COPY_MAIN_GOOD_CODE, new String[]{standardParams.getCmmdtyCode(), standardParams.getDistributorCode()});
    }

    @Override
    public boolean onBackKeyPressed() {
        // Result code 102 is the non-success code, also used by the close button and by a failed
        // add to cart. Returning true marks the back key as consumed.
        finishWithResult(102);
        finish();
        return true;
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page descriptor reported to statistics for this screen.
        return "pgcate:10009_pageid:bg5wXFaaAA_pgtitle:新规格页_lsyshopid_roleid";
    }

    @Override
    public PSCGoodStandardPresenter createPresenter() {
        return new PSCGoodStandardPresenter(this);
    }

    @Override
    public void goToCart2(HashMap<String, String> params) {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * A successful add returns result code 101 together with the current quantities through
     * finishWithResult before the screen closes.
     */
    @Override
    public void addShopcartSuccess() {
        hideLoading();
        ToastProxy.showMessage(this, getString(R.string.cydl_add_cart_success));

        finishWithResult(101);

        finish();
    }

    /**
     * The server's code and message are shown when a response exists, with the generic failure
     * text as fallback. The screen still closes, with result code 102.
     */
    @Override
    public void addShopcartFail(BaseRespBean baseRespBean) {
        hideLoading();
        if (baseRespBean != null) {
            PSCNetBackUtils.showFailedMessage(baseRespBean.getCode(), baseRespBean.getMsg(), getString(R.string.cydl_add_cart_fail));
        } else {
            ToastProxy.showMessage(GoodsDetailStandardActivity.this, getString(R.string.cydl_add_cart_fail));
        }

        finishWithResult(102);

        finish();
    }

    @Override
    public void showGetProtoTypePriceFail(String reason) {

    }

    @Override
    public void showProtoTypePrice(String price) {

    }

    @Override
    public void showGoToPayFail(String msg) {

    }

    /**
     * resolveMainGoods may itself start the specification request and return null when
     * standardParams has no list. In that case refreshUi is skipped, and the loading view stays up
     * until showGoodStandard or showGoodStandardFail hides it.
     */
    @Override
    public void showGoodsBasicInfo(PSCGoodsInfo pscGoodsInfo) {
        if (pscGoodsInfo != null && pscGoodsInfo.getData() != null && pscGoodsInfo.getData().getItemInfo() != null) {
            ItemInfoBean itemInfo = pscGoodsInfo.getData().getItemInfo();
            standardParams.setItemInfoBean(itemInfo);
            ArrayList<ItemClusterDisplayBean> stanList = this.resolveMainGoods();
            if (stanList != null) {
                this.refreshUi(stanList);
                hideLoading();
            }
        } else {
            hideLoading();
        }
    }

    /**
     * A null error only hides loading. Custom code 1 closes the screen without a message. Any
     * other error shows a dialog whose confirm button closes the screen.
     */
    @Override
    public void showGoodsBasicInfoError(ErrorBean basicInfoError) {
        LogUtils.e(TAG, "showGoodsBasicInfoError: " + basicInfoError);
        hideLoading();
        if (basicInfoError == null) {
            return;
        }
        if (basicInfoError.getCustomErrorCode() == 1) {
            finish();
            return;
        }
        this.displayDialog("", basicInfoError.getErrorMsg(), "", null, getString(R.string.cydl_pub_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailStandardActivity.this.finish();
            }
        });
    }

    /**
     * Sends the close-by-blank-area click event each time the screen is destroyed with valid
     * parameters, whatever the way of closing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (standardParams != null) {
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_BLANK_AREA_TO_CLOSE, new String[]{standardParams.getCmmdtyCode(), standardParams.getDistributorCode()});
        }
    }

    /**
     * Callback handed to StandardAdapter for list rows. upDateNum recomputes the total from the
     * adapter's list, and refreshTotalPrice adds the main item to it. toNumResult routes a row's
     * quantity change through the same gated requestUpdateNum as the header controls, passing the
     * row's own restriction JSON.
     */
    public class MyISkipGoodNum implements ISkipGoodNum {

        @Override
        public void upDateNum() {
            ArrayList<ItemClusterDisplayBean> stanList = adapter.getStanList();
            refreshTotalPrice(stanList);
        }

        @Override
        public void toNumResult(ItemClusterDisplayBean itemClusterDisplayBean, String s, int position, String editMainGoods, String distributorCode) {
            String activityRestrictionJson = itemClusterDisplayBean.getActivityRestrictionJson();
            GoodsDetailStandardActivity.this.requestUpdateNum(s, position, editMainGoods, distributorCode, activityRestrictionJson);
        }
    }

    /**
     * Any exception from the null chain or from the cast to ArrayList is logged and leaves
     * stanList null. A null or empty list then goes to showGoodStandardFail.
     */
    @Override
    public void showGoodStandard(PSCGoodStandard result) {
        LogUtils.e(TAG, "showGoodStandard:" + result);
        hideLoading();
        showStandardContent(true);
        ArrayList<ItemClusterDisplayBean> stanList = null;
        try {
            stanList = (ArrayList) result.getData().getItemClusterVO().getItemClusterDisplay();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        if (stanList != null && stanList.size() > 0) {
            //保存全量列表数据
            standardParams.setStanList(stanList);
            //提取主商品数据
            resolveMainGoods();
            //更新规格列表、刷新总价
            refreshUi(stanList);
        } else {
            showGoodStandardFail();
        }
    }

    /**
     * Also reached directly from showGoodStandard when the list is empty. It zeroes the total,
     * hides the list, greys all purchase buttons and blanks the header price.
     */
    @Override
    public void showGoodStandardFail() {
        hideLoading();
        LogUtils.e(TAG, "获取不到商品规格");
        refreshTotalPrice(null);
        showStandardContent(false);
        CommodityUtils.grayedStandOutButton(binding.btnSure, binding.btnBuyNow, binding.btnUnableBuy);
        binding.shopCommdtyBar.tvCmmdtyPrice.setText("");
    }

    /**
     * The gate is reopened before the response is handled, so the next tap can send a new check
     * even when the data turns out to be null.
     */
    @Override
    public void showGoodStandardNumber(PSCGoodsNum result) {
        numUpdateAllowed = true;
        handleGoodsNum(result);
    }

    /**
     * On failure the requested amount stays in limitNum, but no bean's num is changed. Example:
     * the user adds from 4 to 5, so limitNum is "5", and the server returns FINDSOURCE_1005 with
     * limitQty 4. updateLimitPrompt then sees that subscribe 4 equals 5-1, and that the shown
     * quantity 4 equals subscribe, so it turns the add icon off.
     */
    @Override
    public void showGoodStandardNumberFail(PSCGoodsNum result) {
        numUpdateAllowed = true;
        if (result == null) {
            return;
        }
        String code = result.getCode() == null ? "" : result.getCode();
        String msg = result.getMsg();
        switch (code) {
            // A positive remaining quota is passed on as the subscribe count so updateLimitPrompt
            // can compare it. A quota of zero or less is passed as -1, which disables adding
            // outright.
            case "FINDSOURCE_1005":
                if (GeneralUtils.isNotNull(result.getData())) {
                    if (result.getData().getLimitQty() > 0) {
                        updateLimitPrompt("剩余配额" + result.getData().getLimitQty() + "件", result.getData().getLimitQty());
                    } else {
                        updateLimitPrompt("剩余配额", -1);
                    }
                }
                break;
            case "FINDSOURCE_1006"://限购预热中
                updateLimitPrompt("限购预热中", -1);
                break;
            case "FINDSOURCE_1007"://剩余配额不足
                updateLimitPrompt("剩余配额不足", -1);
                break;
            case "FINDSOURCE_1008"://限购冻结中
                updateLimitPrompt("限购冻结中", -1);
                break;
            case "FINDSOURCE_1009"://限购锁定中
                updateLimitPrompt("限购锁定中", -1);
                break;
            // Unknown codes only show the server message as a toast. The quantity controls are
            // left as they were.
            default:
                if (!TextUtils.isEmpty(msg)) {
                    ToastProxy.showMessage(GoodsDetailStandardActivity.this, msg);
                }
                break;
        }
    }

    /**
     * Both messages pass -1, which disables adding. When both are present, yjhMsg is applied
     * second, so its text is the one left in the prompt view.
     */
    @Override
    public void showGoodPromotionLimit(PSCGoodsNum result) {
        if (!GeneralUtils.isNotNull(result) || !GeneralUtils.isNotNull(result.getData())) {
            return;
        }
        PSCGoodsNum.DataBean data = result.getData();
        String promotionMsg = data.getPromotionMsg();
        if (GeneralUtils.isNotNullOrZeroLenght(promotionMsg)) {
            updateLimitPrompt(promotionMsg, -1);
        }
        String promptMsg1 = data.getYjhMsg();
        if (GeneralUtils.isNotNullOrZeroLenght(promptMsg1)) {
            updateLimitPrompt(promptMsg1, -1);
        }
    }

    /**
     * The button only dismisses the dialog. The screen stays open.
     */
    @Override
    public void sendArrivalNoticeSuccessfull() {
        this.displayAlertMessag("三个月内到货会立即通知您，请耐心等待", "我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * A null error bean is only logged. Otherwise the server's error code and message are shown.
     */
    @Override
    public void sendArrivalNoticeFail(ErrorBean errorBean) {
        if (errorBean != null) {
            LogUtils.e(TAG, "sendArrivalNoticeFail: errorBean = " + errorBean);
            PSCNetBackUtils.showFailedMessage(errorBean.getErrorCode(), errorBean.getErrorMsg());
        } else {
            LogUtils.e(TAG, "sendArrivalNoticeFail: errorBean is null, maybe your code has some error!");
        }
    }

    /**
     * Reads the parameter parcel and the optional cart code from the intent. Four source values
     * need the item's basic info to be fetched again before the main item can be shown.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            standardParams = intent.getParcelableExtra("STANDARD_KEY_PARAMS");
            boCode = intent.getStringExtra("boCode");
            if (standardParams != null && ("1".equals(standardParams.getFromWhere())
                    || "bShopHome".equals(standardParams.getFromWhere())
                    || "-1".equals(standardParams.getFromWhere()) || "KEY_FROM_DHH_LIVE".equals(standardParams.getFromWhere()))) {//以下来源需要重新获取商品基本信息
                needsBasicInfo = true;
            }
        }
    }

    /**
     * The copy button is wired with a lambda. The close and sure buttons share this activity's
     * onClick. The adapter receives the main commodity code, and each row's arrival-notice request
     * goes to sendArrivalNotice.
     */
    private void initView() {
        binding.shopCommdtyBar.ivCmmdtyClose.setOnClickListener(this);
        binding.shopCommdtyBar.btnCopyCmmdtyCode.setOnClickListener(v -> onCopyCodeClick(v));
        binding.btnSure.setOnClickListener(this);
        adapter = new StandardAdapter(standardParams.getCmmdtyCode(), this, new MyISkipGoodNum());
        adapter.setListener(bean -> GoodsDetailStandardActivity.this.onArrivalNoticeClick(bean));
        binding.cmmdtyStandardList.setDivider(WaterMarkUtils.getEncryptionLine(this, Color.parseColor("#cccccc")));
        binding.cmmdtyStandardList.setDividerHeight((int) getResources().getDimension(R.dimen.public_space_1px));
        binding.cmmdtyStandardList.setAdapter(adapter);
        WaterMarkUtils.setEncryptionLine(findViewById(R.id.view3), Color.parseColor("#cccccc"));
    }

    /**
     * The error view and the list, header and current-specification views are shown as opposites.
     * Showing the content also records exposures for the add and subtract controls.
     */
    private void showStandardContent(boolean show) {
        if (show) {
            binding.standardErrorView.setVisibility(View.GONE);
            binding.cmmdtyStandardList.setVisibility(View.VISIBLE);
            binding.goodsStandardListHeader.setVisibility(View.VISIBLE);
            binding.vCurrentStandard.getRoot().setVisibility(View.VISIBLE);
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_DEFAULT_SKU_ADD, new String[]{standardParams.getCmmdtyCode(), standardParams.getDistributorCode()});
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_DEFAULT_SKU_SUB, new String[]{standardParams.getCmmdtyCode(), standardParams.getDistributorCode()});
        } else {
            binding.cmmdtyStandardList.setVisibility(View.GONE);
            binding.goodsStandardListHeader.setVisibility(View.GONE);
            binding.vCurrentStandard.getRoot().setVisibility(View.GONE);
            binding.standardErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until a main item has been resolved. The header is bound before the total is
     * computed, and the button state depends on selectedBean's find-source fields and show price.
     */
    private void refreshUi(ArrayList<ItemClusterDisplayBean> stanList) {
        if (selectedBean == null) {
            return;
        }
        bindGoodsBar();
        updateStandardList(stanList);
        refreshTotalPrice(stanList);
        updateCartButtonState();
    }

    /**
     * Fills the header from selectedBean, which refreshUi has checked for null. A profit rate that
     * contains "-" is shown in white on red, any other rate in grey.
     */
    private void bindGoodsBar() {
        //设置商品名称
        if (!TextUtils.isEmpty(selectedBean.getCmmdtyName())) {
            binding.shopCommdtyBar.tvCmmdtyName.setText(selectedBean.getCmmdtyName());
        }
        String rate = selectedBean.getEstimatedProfitRate();
        if (!TextUtils.isEmpty(rate)) {//预估盈利率是否存在
            binding.shopCommdtyBar.tvProfitRate.setText("预估盈利率" + rate);
            if (rate.contains("-")) {
                binding.shopCommdtyBar.tvProfitRate.setBackgroundResource(R.drawable.cydl_bg_profit_rate_red);
                binding.shopCommdtyBar.tvProfitRate.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.shopCommdtyBar.tvProfitRate.setBackgroundResource(R.drawable.lsy_cydl_profit_rate_gray_bg);
                binding.shopCommdtyBar.tvProfitRate.setTextColor(getResources().getColor(R.color.pub_color_666666));
            }
        } else {
            binding.shopCommdtyBar.tvProfitRate.setVisibility(View.GONE);
        }
        //更新商品主图
        List<String> imgUrl = selectedBean.getImgUrl();
        if (imgUrl != null && imgUrl.size() > 0) {
            String imgUrlStr = imgUrl.get(0);
            // The first image URL is requested at 200 by 200 and drawn with rounded corners and a
            // thin border.
            String spellImageUrl = ImageURIBuilder.getSpellImageUrl(imgUrlStr, "200", "200");
            Glide.with(this)
                    .load(spellImageUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_background)
                            .transform(new GlideRoundTransform(GoodsDetailStandardActivity.this, (int) getResources().getDimension(R.dimen.public_space_12px),
                                    "#DADADA", (int) getResources().getDimension(R.dimen.public_space_1px)))
                            .dontAnimate())
                    .into(binding.shopCommdtyBar.tvCmmdtyPic);
        }
        //设置商品编码
        String headerCodeText = "商品编码：" + CommodityUtils.putOffZero(selectedBean.getPartNumber());
        binding.shopCommdtyBar.tvHeaderCmmdtyCode.setText(headerCodeText);
        // In the "mall" app, the guide is checked here and again in a post() call below, which
        // runs after the header has been laid out.
        if (KeyConfig.APPNAME.equals("mall")) {
            NoviceGuideManager.checkFunMallGuide(this, 64, new HighLight(this),
                    (View) binding.shopCommdtyBar.tvHeaderCmmdtyCode.getParent());
        }
        //更新价格
        String price = GeneralUtils.showPriceFormat2(selectedBean.getShowPrice());
        if (GeneralUtils.isNotNullOrZeroLenght(price)) {
            SpanUtils.with(binding.shopCommdtyBar.tvCmmdtyPrice)
                    .append("¥").setFontSize((int) getResources().getDimension(R.dimen.public_text_size_30px)).setForegroundColor(getResources().getColor(R.color.pub_color_FF3300)).setBold()
                    //中间整数
                    .append(price.substring(0, price.lastIndexOf("."))).setFontSize((int) getResources().getDimension(R.dimen.public_text_size_40px))
                    .setForegroundColor(getResources().getColor(R.color.pub_color_FF3300)).setBold()
                    .append(price.substring(price.lastIndexOf("."))).setFontSize((int) getResources().getDimension(R.dimen.public_text_size_30px))
                    .setForegroundColor(getResources().getColor(R.color.pub_color_FF3300)).setBold().create();
            WaterMarkUtils.setPriceCoverLayer(binding.shopCommdtyBar.tvCmmdtyPrice);
        } else {
            binding.shopCommdtyBar.tvCmmdtyPrice.setText("暂无价格");
        }

        //tag标签
        StandardTagList tagList = selectedBean.getTagList();
        // The tag row is shown only when the main item has at least one activity tag. Otherwise it
        // is hidden, so a later bean without tags does not keep the old tags on screen.
        if (tagList != null && GeneralUtils.isNotNullOrZeroSize(tagList.getActivityTags())) {
            binding.shopCommdtyBar.tfActivityList.setVisibility(View.VISIBLE);
            //更新tag标签
            CommodityUtils.updateTagViews(this, binding.shopCommdtyBar.tfActivityList, tagList.getActivityTags());
        } else {
            binding.shopCommdtyBar.tfActivityList.setVisibility(View.GONE);
        }
        //布局完成后再检查新手引导
        if ("mall".equals(KeyConfig.APPNAME)) {
            binding.shopCommdtyBar.tvHeaderCmmdtyCode.post(new Runnable() {
                @Override
                public void run() {
                    NoviceGuideManager.checkFunMallGuide(GoodsDetailStandardActivity.this, 64, new HighLight(GoodsDetailStandardActivity.this),
                            (View) binding.shopCommdtyBar.tvHeaderCmmdtyCode.getParent());
                }
            });
        }
    }

    /**
     * Applies a successful quantity check. The quantity written back is limitNum: the requested
     * amount, or the server's limitQty when a promotion message came back. Example: a request for
     * 5 that returns a promotion message with limitQty 3 sets num to "3". A response for the main
     * code updates selectedBean and the header. Any other response updates the adapter row at
     * selectedPosition and redraws the list. The total is then recomputed either way.
     */
    private void handleGoodsNum(PSCGoodsNum numBean) {
        if (numBean == null || numBean.getData() == null) {
            return;
        }
        boolean update = false;
        PSCGoodsNum.DataBean data = numBean.getData();
        if (GeneralUtils.isNotNullOrZeroLenght(data.getPromotionMsg())) {
            limitNum = "" + data.getLimitQty();
        }
        //判断是不是选中主商品
        if (standardParams.getCmmdtyCode() != null && standardParams.getCmmdtyCode().equals(editingCode)) {
            // A valid quantity clears the earlier prompt and turns both the add and subtract
            // controls back on for the main item.
            binding.vCurrentStandard.tvCurStandardEdit.setEnabled(true);
            binding.vCurrentStandard.tvCurStandardSub.setImageResource(R.drawable.cydl_reduce_on_icon);
            binding.vCurrentStandard.tvCurStandardAdd.setImageResource(R.drawable.cydl_add_on_icon);
            binding.vCurrentStandard.tvCurStandardEdit.setText(limitNum);
            selectedBean.setNum(limitNum);
            selectedBean.setPrice(data.getFxPrice());
            selectedBean.setPromptMsg("");
            if (!TextUtils.isEmpty(data.getFactorySend()))
                selectedBean.setFactorySend(data.getFactorySend());
            else
                selectedBean.setFactorySend("");
            selectedBean.setRebateActivityMsg(data.getRebateActivityMsg());
            updateLimitInfoView(selectedBean);
            update = true;
        }
        // The row to change is found by selectedPosition, which must still point into the
        // adapter's list as it was when the request was sent.
        if (!update) {
            ItemClusterDisplayBean bean = adapter.getStanList().get(selectedPosition);
            bean.setNum(limitNum);
            bean.setPrice(numBean.getData().getFxPrice());
            bean.setPromptMsg("");
            bean.setRebateActivityMsg(data.getRebateActivityMsg());
            if (!TextUtils.isEmpty(data.getFactorySend()))
                bean.setFactorySend(data.getFactorySend());
            else
                bean.setFactorySend("");
            bean.setLimitQty(data.getLimitQty());
            adapter.notifyDataSetChanged();
        }
        //刷新总价
        refreshTotalPrice(standardParams.getStanList());
    }

    private void showLoading() {
        binding.rlLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        binding.rlLoading.setVisibility(View.GONE);
    }

    // 根据商品类型、寻源结果和价格设置加入购物车按钮状态
    private void updateCartButtonState() {
        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_ADD_TO_CART, new String[]{standardParams.getCmmdtyCode(), standardParams.getDistributorCode()});
        if ("1".equals(standardParams.getCommdytType())) {
            if (CommodityUtils.shouldEnableCart(this)) {
                if (!TextUtils.isEmpty(selectedBean.getFindSourceFailCode())) {
                    if (!TextUtils.isEmpty(selectedBean.getFindSourceFailMsg())) {
                        CommodityUtils.grayedStandOutButton(binding.btnSure, binding.btnBuyNow, binding.btnUnableBuy, selectedBean.getFindSourceFailMsg());
                    } else {
                        CommodityUtils.grayedStandOutButton(binding.btnSure, binding.btnBuyNow, binding.btnUnableBuy, getString(R.string.cydl_add_cart_init));
                    }
                } else if (!TextUtils.isEmpty(selectedBean.getShowPrice())) {
                    CommodityUtils.enableStandardButton(binding.btnSure, this);
                } else {
                    CommodityUtils.grayedStandOutButton(binding.btnSure, binding.btnBuyNow, binding.btnUnableBuy, getString(R.string.cydl_add_cart_init));
                }
            } else {
                CommodityUtils.grayedStandOutButton(binding.btnSure, binding.btnBuyNow, binding.btnUnableBuy, getString(R.string.cydl_add_cart_init));
            }
        } else if (CommodityUtils.shouldEnableCart(this)) {
            CommodityUtils.enableStandardButton(binding.btnSure, this);
        } else {
            CommodityUtils.grayedStandOutButton(binding.btnSure, binding.btnBuyNow, binding.btnUnableBuy, getString(R.string.cydl_add_cart_init));
        }
    }

    /**
     * 设置限购说明提示
     *
     * @param promptMsg 提示信息
     * @param subscribe 剩余配额，-1 表示不能继续增加
     */
    private void updateLimitPrompt(String promptMsg, int subscribe) {
        // For the main item, the shown quantity and limitNum must both be integer text. -1 turns
        // adding off. A quota equal to limitNum-1 turns adding off only when the shown quantity
        // already equals that quota. Any other quota turns adding back on. The remark is shown in
        // red with the prompt.
        boolean update = false;
        if (standardParams.getCmmdtyCode() != null && standardParams.getCmmdtyCode().equals(editingCode)) {
            int num = Integer.parseInt(binding.vCurrentStandard.tvCurStandardEdit.getText().toString());
            if (subscribe == -1) {
                binding.vCurrentStandard.tvCurStandardAdd.setImageResource(R.drawable.cydl_stan_add_no);
                binding.vCurrentStandard.tvCurStandardEdit.setEnabled(false);
            } else if (subscribe == Integer.parseInt(limitNum) - 1) {
                if (num == subscribe) {
                    binding.vCurrentStandard.tvCurStandardAdd.setImageResource(R.drawable.cydl_add_off_icon);
                    binding.vCurrentStandard.tvCurStandardEdit.setEnabled(false);
                } else {
                    binding.vCurrentStandard.tvCurStandardAdd.setImageResource(R.drawable.cydl_add_on_icon);
                    binding.vCurrentStandard.tvCurStandardEdit.setEnabled(true);
                }
            } else {
                binding.vCurrentStandard.tvCurStandardAdd.setImageResource(R.drawable.cydl_add_on_icon);
                binding.vCurrentStandard.tvCurStandardEdit.setEnabled(true);
            }
            binding.vCurrentStandard.tvCurLimitBuyRemark.setVisibility(View.VISIBLE);
            binding.vCurrentStandard.tvCurLimitBuyRemark.setTextColor(getResources().getColor(R.color.pub_color_FF3300));
            binding.vCurrentStandard.tvCurLimitBuyRemark.setText(promptMsg);
            update = true;
        }
        // A list row is changed directly only while it is on screen, and its child index is its
        // position minus the first visible position. The prompt is always stored on the bean so
        // that the adapter shows it when the row is bound again.
        if (!update) {
            int first = binding.cmmdtyStandardList.getFirstVisiblePosition();
            int last = binding.cmmdtyStandardList.getLastVisiblePosition();
            int position = selectedPosition;
            if (position >= first && position <= last) {
                View visible = binding.cmmdtyStandardList.getChildAt(position - first);
                TextView goodsCarNumberTv = visible.findViewById(R.id.tv_goods_car_number);
                TextView standardEdit = visible.findViewById(R.id.tv_standard_edit);
                ImageView standardAdd = visible.findViewById(R.id.tv_standard_add);
                int num = Integer.parseInt(standardEdit.getText().toString());
                if (subscribe == -1) {
                    standardAdd.setImageResource(R.drawable.cydl_add_off_icon);
                    standardEdit.setEnabled(false);
                } else if (subscribe == Integer.parseInt(limitNum) - 1) {
                    if (num == subscribe) {
                        standardAdd.setImageResource(R.drawable.cydl_add_off_icon);
                        standardEdit.setEnabled(false);
                    } else {
                        standardAdd.setImageResource(R.drawable.cydl_add_on_icon);
                        standardEdit.setEnabled(true);
                    }
                } else {
                    standardAdd.setImageResource(R.drawable.cydl_add_on_icon);
                    standardEdit.setEnabled(true);
                }
                goodsCarNumberTv.setVisibility(View.VISIBLE);
                goodsCarNumberTv.setText(promptMsg);
            }
            ItemClusterDisplayBean bean = adapter.getStanList().get(selectedPosition);
            bean.setPromptMsg(promptMsg);
        }
    }

    /**
     * An empty list only hides the header and leaves the adapter's previous data in place.
     */
    private void updateStandardList(ArrayList<ItemClusterDisplayBean> stanList) {
        if (GeneralUtils.isNotNullOrZeroSize(stanList)) {
            binding.goodsStandardListHeader.setVisibility(View.VISIBLE);
            adapter.setData(stanList);
        } else {
            binding.goodsStandardListHeader.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新总价
     */
    private void refreshTotalPrice(ArrayList<ItemClusterDisplayBean> stanList) {
        double totalPrice = 0d;
        //折后节省（优惠券）
        double discountAmt = 0d;
        int num = 0;//总件数
        if (stanList != null) {
            List<ItemClusterDisplayBean> totalCount = new ArrayList<>();
            if (selectedBean != null && !stanList.contains(selectedBean)) {
                totalCount.add(selectedBean);
            }
            totalCount.addAll(stanList);
            for (int i = 0; i < totalCount.size(); i++) {
                ItemClusterDisplayBean bean = totalCount.get(i);
                if ("0".equals(bean.getNum())) {
                    continue;
                }
                int goodsNum = Integer.parseInt(bean.getNum());
                num += goodsNum;
                //获取价格
                String price = bean.getShowPrice();
                //获取优惠券金额
                String promotionAmt = bean.getShowVoucherAmount();
                if (price != null) {
                    totalPrice += goodsNum * new BigDecimal(price)
                            .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                }
                // 折后节省（优惠券）
                if (promotionAmt != null && !TextUtils.isEmpty(promotionAmt)) {
                    double commodityJxbSave = 0;
                    commodityJxbSave = goodsNum * new BigDecimal(promotionAmt)
                            .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    totalPrice -= commodityJxbSave;
                    discountAmt += commodityJxbSave;
                }
            }
        }
        //没有选择商品时隐藏总价
        if (num == 0) {
            binding.tvPrice.setVisibility(View.GONE);
        } else {
            binding.tvPrice.setVisibility(View.VISIBLE);
        }
        // The longer format with the discount is used only when at least one counted item had a
        // voucher amount.
        if (discountAmt > 0) {
            binding.tvPrice
                    .setText(Html.fromHtml(getString(R.string.cydl_commdty_renminbi_with_yohan,
                            CommodityUtils.get2PositionDouble(totalPrice),
                            CommodityUtils.get2PositionDouble(discountAmt))));
        } else {
            binding.tvPrice.setText(Html.fromHtml(getString(R.string.cydl_commdty_renmingmi,
                    CommodityUtils.get2PositionDouble(totalPrice))));
        }

        SpanUtils.with(binding.tvCmmdtyAcount)
                .append("共").setForegroundColor(getResources().getColor(R.color.pub_color_666666))
                .setFontSize((int) getResources().getDimension(R.dimen.public_text_size_26px))
                .appendSpace((int) getResources().getDimension(R.dimen.public_space_5px))
                .append("" + num).setForegroundColor(getResources().getColor(R.color.pub_color_3377FF))
                .setFontSize((int) getResources().getDimension(R.dimen.public_text_size_26px))
                .appendSpace((int) getResources().getDimension(R.dimen.public_space_5px))
                .append("台").setForegroundColor(getResources().getColor(R.color.pub_color_666666))
                .setFontSize((int) getResources().getDimension(R.dimen.public_text_size_26px)).create();
    }

    /**
     * Opens the quantity dialog on the header controls for the main item, keyed by its part number
     * so that a response matches editingCode.
     */
    private void onNumEditClick(ItemClusterDisplayBean itemClusterDisplayBean, View v) {
        showEditNumDialog(binding.vCurrentStandard.tvCurStandardEdit,
                binding.vCurrentStandard.tvCurStandardSub,
                binding.vCurrentStandard.tvCurStandardAdd,
                binding.vCurrentStandard.tvCurLimitBuyRemark,
                itemClusterDisplayBean, selectedPosition, itemClusterDisplayBean.getPartNumber());
    }

    /**
     * Copies the main commodity code passed in the intent, not the part number shown in the
     * header, after recording the click event.
     */
    private void onCopyCodeClick(View v) {
        StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_COPY_MAIN_GOOD_CODE, new String[]{standardParams.getCmmdtyCode(), standardParams.getDistributorCode()});
        copyToClipboard(CommodityUtils.putOffZero(standardParams.getCmmdtyCode()));
    }

    private void onArrivalNoticeClick(ItemClusterDisplayBean clusterDisplayBean) {
        sendArrivalNotice(clusterDisplayBean);
    }

    /**
     * Closing returns result code 102. The confirm button submits only when prices may be shown;
     * otherwise it goes to login.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_cmmdty_close) {
            finishWithResult(102);
            finish();
        } else if (id == R.id.btn_sure) {
            if (CommodityUtils.shouldShowPrice(GoodsDetailStandardActivity.this)) {
                submitCart();
            } else {
                gotoLogin();
            }
        }
    }

    /**
     * The main item, when its quantity is not "0", is inserted at index 0 of a copy of the
     * adapter's list, so the cart request lists it first. Each num must be integer text.
     */
    private void submitCart() {
        showLoading();
        List<ItemClusterDisplayBean> stanList = adapter.getStanList();
        if (stanList == null) {
            hideLoading();
            ToastProxy.showMessage(this, getString(R.string.cydl_add_cart_at_least_one));
            return;
        }
        // Works on a copy, so inserting the main item at index 0 leaves the adapter's own list
        // unchanged.
        stanList = new ArrayList<>(stanList);
        if (selectedBean != null && !"0".equals(selectedBean.getNum())) {
            stanList.add(0, selectedBean);
        }
        StringBuilder stringBuffer = new StringBuilder();
        int ppqty = 0;
        // ppqty sums every row's quantity, including the main item's. Rows with "0" stay in the
        // list sent to the presenter; only the total decides whether anything is submitted.
        for (int i = 0; i < stanList.size(); i++) {
            ItemClusterDisplayBean displayBean = stanList.get(i);
            int count = Integer.parseInt(displayBean.getNum());
            ppqty += count;
            if (count > 0) {
                stringBuffer.append(displayBean.getPartNumber());
                if (i != stanList.size() - 1) {
                    stringBuffer.append(",");
                }
            }
        }
        // With no cart code, all rows go to addToCart. With a cart code, the submission is refused
        // when two or more rows have a quantity, and a single row goes to addEmToCart. When
        // canAddToShopCart refuses, only the loading view is cleared.
        if (ppqty > 0) {
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_ADD_TO_CART, new String[]{standardParams.getCmmdtyCode(), standardParams.getDistributorCode()});
            if (CommodityUtils.canAddToShopCart(this)) {
                if (TextUtils.isEmpty(boCode)) {
                    presenter.addToCart(stanList, standardParams.getDistributorCode(), "0", standardParams.getSearchText(), null);
                } else {
                    if (hasMultipleItems(stanList)) {
                        hideLoading();
                        ToastUtil.showMessage("请分次加入购物车");
                    } else {
                        presenter.addEmToCart(stanList, standardParams.getDistributorCode(), boCode);
                    }
                }
            } else {
                hideLoading();
            }
        } else {
            hideLoading();
            ToastProxy.showMessage(this, getString(R.string.cydl_add_cart_at_least_one));
        }
    }

    private void copyToClipboard(String code) {
        CommodityUtils.copyToClipBoard(this, code);
        ToastProxy.showMessage(this, getString(R.string.cydl_act_shake_cloudbox_copy_toast));
    }

    // 编辑数量
    private void showEditNumDialog(final TextView edit, final ImageView sub, final ImageView add, final TextView promptTv, ItemClusterDisplayBean displayBean, int position, String editMainGoods) {
        GoodsDetailEditNumberDialog.OnEditNumListener listener = new GoodsDetailEditNumberDialog.OnEditNumListener() {
            @Override
            public void editNum(String number) {
                int num = Integer.valueOf(number);
                if (num > 0 && num < 100) {
                    requestUpdateNum(number, position, editMainGoods, displayBean.getDistributorCode(), displayBean.getActivityRestrictionJson());
                } else if (num == 0) {
                    edit.setText(number);
                    displayBean.setNum("0");
                    displayBean.setPrice(0.0);
                    displayBean.setPromptMsg("");
                    promptTv.setVisibility(View.GONE);
                    edit.setEnabled(true);
                    ArrayList<ItemClusterDisplayBean> stanList = adapter.getStanList();
                    refreshTotalPrice(stanList);
                    int add_on_icon = R.drawable.cydl_add_on_icon;
                    int reduce_off_icon = R.drawable.cydl_reduce_off_icon;
                    add.setImageResource(add_on_icon);
                    sub.setImageResource(reduce_off_icon);
                }
            }
        };
        GoodsDetailEditNumberDialog.Builder builder = new GoodsDetailEditNumberDialog.Builder();
        builder.setmmOnEditNumListener(listener);
        builder.setNum(edit.getText().toString());
        builder.show(getSupportFragmentManager());

    }

    /**
     * Records the amount and row position before sending, and the code right after, so the
     * callbacks can tell which bean and views to update. The gate then stays closed until
     * showGoodStandardNumber or showGoodStandardNumberFail runs.
     */
    private void requestUpdateNum(String amount, int position, String editMainGoods, String distributorCode, String activityRestrictionJson) {
        if (numUpdateAllowed) {
            limitNum = amount;
            selectedPosition = position;
            //向服务器请求购买数量有效性，如果有效，才能继续，否则无效
            presenter.updateGoodNumber(editMainGoods, limitNum, distributorCode, "0", activityRestrictionJson);
            editingCode = editMainGoods;
            numUpdateAllowed = false;
        }
    }

    /**
     * Reads the header's quantity. Above 1, it asks the server for one less, using the restriction
     * JSON from standardParams rather than the bean's. At exactly 1, it drops to 0 locally, like
     * the dialog's zero case. At 0 it does nothing.
     */
    private void onReduceClick(ItemClusterDisplayBean itemClusterDisplayBean, View v) {
        StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_DEFAULT_SKU_SUB, new String[]{standardParams.getCmmdtyCode(), standardParams.getDistributorCode()});
        int buy_num = Integer.parseInt(binding.vCurrentStandard.tvCurStandardEdit.getText().toString());
        if (buy_num > 1) {
            requestUpdateNum(buy_num - 1 + "", selectedPosition, itemClusterDisplayBean.getPartNumber(), itemClusterDisplayBean.getDistributorCode(), standardParams.getActivityRestrictionJson());
        } else if (buy_num == 1) {//当商品点击减少到0时
            binding.vCurrentStandard.tvCurStandardEdit.setText("0");
            itemClusterDisplayBean.setNum("0");
            itemClusterDisplayBean.setPrice(0.0);
            itemClusterDisplayBean.setPromptMsg("");
            binding.vCurrentStandard.tvCurLimitBuyRemark.setVisibility(View.GONE);
            binding.vCurrentStandard.tvCurStandardEdit.setEnabled(true);
            ArrayList<ItemClusterDisplayBean> stanList = adapter.getStanList();
            refreshTotalPrice(stanList);
            binding.vCurrentStandard.tvCurStandardAdd.setImageResource(R.drawable.cydl_add_on_icon);
            binding.vCurrentStandard.tvCurStandardSub.setImageResource(R.drawable.cydl_reduce_off_icon);
        }
    }

    /**
     * Asks the server for one more while the header quantity is below 99. At 99 or above it shows
     * the maximum-quantity toast instead.
     */
    private void onAddClick(ItemClusterDisplayBean itemClusterDisplayBean, View v) {
        StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_DEFAULT_SKU_ADD, new String[]{standardParams.getCmmdtyCode(), standardParams.getDistributorCode()});
        int buy_num = Integer.parseInt(binding.vCurrentStandard.tvCurStandardEdit.getText().toString());
        if (buy_num < 99) {
            int curNum = buy_num + 1;
            requestUpdateNum(curNum + "", selectedPosition, itemClusterDisplayBean.getPartNumber(), itemClusterDisplayBean.getDistributorCode(), standardParams.getActivityRestrictionJson());
        } else {
            ToastProxy.showMessage(this, getString(R.string.cydl_buy_999_pieces_at_most));
        }
    }

    /**
     * 提取主商品，没有规格数据时请求商品规格
     */
    private ArrayList<ItemClusterDisplayBean> resolveMainGoods() {
        ArrayList<ItemClusterDisplayBean> stanList;
        ItemClusterDisplayBean mainBean = null;
        if (standardParams.getStanList() == null || standardParams.getStanList().size() == 0) {
            stanList = null;
            //商品规格
            showLoading();
            presenter.getGoodStandard(
                    standardParams.getCmmdtyCode(), standardParams.getDistributorCode(), "0");
        } else {
            stanList = standardParams.getStanList();
            mainBean = extractMainGoods(stanList);
        }

        if (mainBean != null) {
            selectedBean = mainBean;
        }

        if (selectedBean != null) {
            //更新主商品数量、限购控制
            updateNumControls(selectedBean);
        }
        return stanList;
    }

    /**
     * 提取主商品
     */
    private ItemClusterDisplayBean extractMainGoods(ArrayList<ItemClusterDisplayBean> stanList) {
        ItemClusterDisplayBean main = null;
        if (GeneralUtils.isNotNullOrZeroSize(stanList)) {
            int mainIndex = -1;
            for (int i = 0; i < stanList.size(); i++) {
                ItemClusterDisplayBean bean = stanList.get(i);
                if (bean != null && standardParams.getCmmdtyCode().equals(bean.getPartNumber())) {
                    if (TextUtils.isEmpty(bean.getNum()) || "0".equals(bean.getNum())) {
                        bean.setNum("1");
                    }
                    mainIndex = i;
                    break;
                }
            }
            if (mainIndex != -1) {
                main = stanList.remove(mainIndex);
            }
        }
        return main;
    }

    /**
     * 更新主商品数量、限购控制
     */
    private void updateNumControls(ItemClusterDisplayBean mainBean) {
        if (mainBean != null) {
            updateLimitInfoView(mainBean);
            if (!TextUtils.isEmpty(mainBean.getPromptMsg())) {
                binding.vCurrentStandard.tvCurStandardAdd.setImageResource(R.drawable.cydl_add_off_icon);
                binding.vCurrentStandard.tvCurStandardEdit.setEnabled(false);
            } else {
                binding.vCurrentStandard.tvCurStandardAdd.setImageResource(R.drawable.cydl_add_on_icon);
                binding.vCurrentStandard.tvCurStandardEdit.setEnabled(true);
            }
            if ("0".equals(mainBean.getNum())) {
                binding.vCurrentStandard.tvCurStandardSub.setImageResource(R.drawable.cydl_reduce_off_icon);
            } else {
                binding.vCurrentStandard.tvCurStandardSub.setImageResource(R.drawable.cydl_reduce_on_icon);
            }
            binding.vCurrentStandard.tvCurStandardEdit.setText(mainBean.getNum());
            binding.vCurrentStandard.tvCurStandardSub.setOnClickListener(v -> onReduceClick(mainBean, v));
            binding.vCurrentStandard.tvCurStandardAdd.setOnClickListener(v -> onAddClick(mainBean, v));
            binding.vCurrentStandard.tvCurStandardEdit.setOnClickListener(v -> onNumEditClick(mainBean, v));
        }
    }

    /**
     * 发送到货通知
     */
    private void sendArrivalNotice(ItemClusterDisplayBean bean) {
        SendArrivalNoticeParams param = new SendArrivalNoticeParams();
        param.setPhoneNumber("");
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        if (currentStoreInfo != null) {
            param.setCityCode(currentStoreInfo.getCityCode())
                    .setDistrictCode(currentStoreInfo.getDistrictCode()).setProvCode(currentStoreInfo.getProvCode())
                    .setStoreCode(currentStoreInfo.getStoreCode()).setStoreName(currentStoreInfo.getStoreName())
                    .setTown(currentStoreInfo.getTownCode());
        }
        if (bean != null) {
            param.setCmmdtyName(bean.getCmmdtyName()).setCmmdtyCode(bean.getPartNumber()).setDistributorCode(bean.getDistributorCode());
        }
        presenter.postArrivalNotice(param);
    }

    /**
     * A missing or non-numeric minimum order is logged and treated as 0. A minimum above 1 takes
     * priority over any prompt. For example, buyMinNum "5" shows "5件起订" in grey, while a prompt is
     * shown in red only when there is no such minimum.
     */
    private void updateLimitInfoView(ItemClusterDisplayBean bean) {
        int minNum = 0;
        try {
            minNum = Integer.parseInt(bean.getBuyMinNum());
        } catch (Exception e) {
            SuningLog.e(TAG, "updateLimitInfoView: " + e);
        }
        //返利活动信息
        if (ObjectUtils.isNotEmpty(bean.getRebateActivityMsg())) {
            binding.vCurrentStandard.limitedRebateTv.setVisibility(View.VISIBLE);
            binding.vCurrentStandard.limitedRebateTv.setText(bean.getRebateActivityMsg());
        } else {
            binding.vCurrentStandard.limitedRebateTv.setVisibility(View.GONE);
        }
        if (minNum > 1) {//几件起订>1的，需要提示
            binding.vCurrentStandard.tvCurLimitBuyRemark.setVisibility(View.VISIBLE);
            binding.vCurrentStandard.tvCurLimitBuyRemark.setText(bean.getBuyMinNum() + "件起订");
            binding.vCurrentStandard.tvCurLimitBuyRemark.setTextColor(getResources().getColor(R.color.pub_color_999999));
        } else if (!TextUtils.isEmpty(bean.getPromptMsg())) {//促销信息
            binding.vCurrentStandard.tvCurLimitBuyRemark.setVisibility(View.VISIBLE);
            binding.vCurrentStandard.tvCurLimitBuyRemark.setTextColor(getResources().getColor(R.color.pub_color_FF3300));
            binding.vCurrentStandard.tvCurLimitBuyRemark.setText(bean.getPromptMsg());
        } else {
            binding.vCurrentStandard.tvCurLimitBuyRemark.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the adapter was never created, as on the missing-parameter path. The
     * result then carries the list with the main item plus the item's position from the
     * parameters, so the caller can update that entry.
     */
    private void finishWithResult(int resultCode) {
        if (adapter == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("standardData", getStanListWithMain());
        intent.putExtra("goodsPosition", standardParams.getPositionForGoods());
        setResult(resultCode, intent);
    }

    /**
     * Puts the main item at index 0 of the list returned by adapter.getStanList(). The contains
     * check keeps it from being added twice to a list that already holds it.
     */
    private ArrayList<ItemClusterDisplayBean> getStanListWithMain() {
        ArrayList<ItemClusterDisplayBean> stanList = adapter.getStanList();
        if (selectedBean != null && !stanList.contains(selectedBean)) {
            stanList.add(0, selectedBean);
        }
        return stanList;
    }

    /**
     * 是否同时包含多个商品，如果超过1个商品同时存在，应该提示“请分次加入购物车”
     *
     * @param items 准备放入购物车中的商品集合
     * @return true-同时加入多个商品
     */
    private boolean hasMultipleItems(List<ItemClusterDisplayBean> items) {
        int num = 0;
        for (ItemClusterDisplayBean bean : items) {
            try {
                if (TextUtils.isEmpty(bean.getNum()))
                    continue;
                if (Integer.valueOf(bean.getNum()) >= 1) {
                    if (num == 0) {
                        num += 1;
                    } else {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        if (getParent() != null) {
            getParent().overridePendingTransition(0, R.anim.cydl_activity_slide_up_out);
        } else {
            overridePendingTransition(0, R.anim.cydl_activity_slide_up_out);
        }
    }
}
