/*
 * Drives the top-level product detail screen. setGoodsInfoBaseData takes a loaded
 * LsyCommodityInfoSet, builds a three-page pager (goods, evaluation, detail), refreshes the images
 * and runs renderDetail, which fills price, tags, rules, params, bundles, promotions and discounts
 * into the views held by ProductDetailViewHelper. Taps land in onClick or in the popup-menu
 * callbacks, which log statistics events picked by funcKey and mostly pass numeric codes to
 * IProductDetailCallback. commodityInfoSet is the state every setup step reads, so it must be set
 * before any of them runs; setServerInfo, updateWebInfo and showSelected later patch parts of the
 * screen.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.ActivityRecyleInfoVo;
import com.mivaro.mobile.lsy.base.bean.DiscountSubsidy;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bean.SubsidyCouponInfoVO;
import com.mivaro.mobile.lsy.base.bean.YunXinCShopBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.H5Helper;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.goodsdetail.AppConfig;
import com.mivaro.mobile.lsy.goodsdetail.CommonUtil;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.CmmdtyClusterItemVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.CmmdtyMainParamVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.KitCmmdtyInfoVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyCommodityInfoSet;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyProductData;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.PromotionActivityVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.SunpackageInfoVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.SunpackageItemVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.TagInfoListVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.TagVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.ui.LsyProductDetailActivity;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.utils.LsyActivityCompact;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.BundleListAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.CoreParamsAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.MSTRulesAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.ProductBundleAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.PromotoAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.PromotoDialogAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.ViewPagerAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.CmmdtyCoupon;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetLogisticsResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PackageUIBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PreferentialBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.WebTaskParams;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.IProductDetailCallback;
import com.mivaro.mobile.lsy.goodsdetail.detail.logical.GoodsDetailCountdownDispose;
import com.mivaro.mobile.lsy.goodsdetail.detail.logical.GoodsDetailInfoDispose;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.ProductDetailCommodityView;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.ProductDetailPopupWindow;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.DialogUtil;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailUtils;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailViewHelper;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.PromotoDialog;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout.FlowLayout;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout.TagAdapter;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.customview.ScrollViewContainer;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.ui.CommodityEvaluateView;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 商品详情实现类
 */
public class LsyProductDetailDispose extends GoodsDetailInfoDispose implements View.OnClickListener, ProductDetailPopupWindow.onFilterItemClickListener {
    /**
     * Page 0 of the main pager; created once in setupMainPager and reused on later data loads,
     * which is why clearViewFlags can reset it.
     */
    private ProductDetailCommodityView commodityView;
    /**
     * Page 2 of the main pager and a target of updateWebInfo and stopDetailVideo; it is non-null
     * only after setupMainPager has run.
     */
    private LsyProductDetailMoreInfoView moreInfoView;
    private CommodityEvaluateView evaluateView;
    /**
     * The data every setup method reads; replaced by setGoodsInfoBaseData, setServerInfo and
     * updateWebInfo, and null until one of them runs.
     */
    private LsyCommodityInfoSet commodityInfoSet;
    /**
     * Second detail view, added to llMoreinfoView by pageChanged when the user first reaches the
     * lower vertical page; null before that, which is why stopDetailVideo and updateWebInfo check
     * it.
     */
    private LsyProductDetailMoreInfoView moreInfoPullDownView;

    /**
     * Created on the first setGoodsInfoBaseData and set back to null by destory, after which
     * showAddCartAnimation does nothing.
     */
    private LsyProductDetailImageDispose imageDispose;
    /**
     * Created in setupCountdown; showRemainderTime redraws through it, so ticks are expected only
     * after a countdown has been set up.
     */
    private GoodsDetailCountdownDispose countdownDispose;
    /**
     * Supplies the evaluation page; it is built with the commodityInfoSet current at the first
     * setupMainPager call.
     */
    private LsyGoodsDetailEvaluateDispose evaluateDispose;//评价

    private final SuningLsyBaseActivity activity;
    private final ProductDetailViewHelper viewHelper;
    private final IProductDetailCallback callback;
    private ProductDetailPopupWindow popupWindow;
    private TagAdapter tagAdapter;
    /**
     * Mode key: "B2c" and "B2b" pick statistics events, price logic and visible rows, and any
     * other value takes the non-B2c branches of onClick and skips both blocks of
     * updatePriceAndButtons.
     */
    private String funcKey;
    /**
     * Spec text plus count, e.g. "Black Pro 2件", or the count alone; null until showSelected runs.
     */
    private String propVal;
    /**
     * Code of the current item, matched against cluster items in showSelected; setCmmdtyCode must
     * have set it before showSelected meets a non-empty cluster list.
     */
    private String cmmdtyCode;
    /**
     * Last count accepted by showSelected, after empty or below-one values have been turned into
     * "1".
     */
    private String selectedNumber;
    private boolean detailLoaded = false;
    /**
     * Vertical page of the scroll container last seen by pageChangedListener; comparing it with
     * the new page picks the tip text and the animation direction.
     */
    public int cutPage = 0;
    /**
     * Index of the selected main pager page, set in onPageSelected and multiplied into the
     * underline offset.
     */
    public int curentIndex = 0;
    /**
     * Lets pageChanged, which builds moreInfoPullDownView, run on the first vertical page change
     * and not on later ones.
     */
    private boolean pageChangedOnce = false;
    public int goflag = 0;
    /**
     * Guards bindListeners so listeners are attached on the first data load and not added again on
     * reloads.
     */
    private boolean firstBind = true;
    /**
     * Remaining countdown value, set from the voucher time in setupCountdown and lowered by 100 on
     * each showRemainderTime call.
     */
    private long countdownMillis = 0;
    private String countdownPrefix = "";
    /**
     * True until the first setGoodsInfoBaseData finishes, so renderDetail writes the store address
     * only once and later values from setDeliverAddress are kept.
     */
    private boolean firstLoad = true;

    /**
     * Reacts to the container switching between the upper goods page and the lower detail page. A
     * report of the page already current returns at once. Going down shows the slide-down tip;
     * going up shows the other tip and stops detail videos, since the detail page is being left.
     */
    private ScrollViewContainer.OnPageChangedListener pageChangedListener = new ScrollViewContainer.OnPageChangedListener() {
        @Override
        public void onScrollChanged(int currentPage) {
            if (cutPage == currentPage || callback == null) {
                return;
            }
            if (cutPage < currentPage) { // 从上滑到下
                viewHelper.tvGuessLikeTips.setText(activity.getResources().getString(R.string.slide_down_tips));
            } else {// 从下滑到上
                viewHelper.tvGuessLikeTips.setText(activity.getResources().getString(R.string.slide_up_tips));
                stopDetailVideo();
                SuningLog.e("shipin", "onScrollChanged:" + "stopDetailVideo(); ");
            }
            // Must run before cutPage is updated: playPageAnimation compares the old cutPage with
            // currentPage to pick the direction, and with both equal neither branch would animate.
            playPageAnimation(currentPage);
            if (!pageChangedOnce) {
                pageChangedOnce = true;
                pageChanged();
            }
            cutPage = currentPage;
        }
    };

    /**
     * Cleared once handleTabIndex has acted on tab index "6", so a later data reload does not move
     * the pager again.
     */
    private boolean tabJumpPending = true; // 只尝试一次

    /**
     * Only stores the host, view holder, callback and mode; no page or view is built until
     * setGoodsInfoBaseData runs.
     */
    public LsyProductDetailDispose(SuningLsyBaseActivity activity, ProductDetailViewHelper viewHelper, IProductDetailCallback callback, String funcKey) {
        this.activity = activity;
        this.viewHelper = viewHelper;
        this.callback = callback;
        this.funcKey = funcKey;
    }

    /**
     * 设置优惠区域数据
     */
    private void setupPreferential() {
        // Rebuilds the discount area from the start: a coupon row from the first coupon, then the
        // subsidy rows. Without product data the adapter is emptied and nothing else is drawn.
        LsyProductData data = commodityInfoSet.getProductInfoBean();
        if (GeneralUtils.isNull(data)) {
           viewHelper.mPreferentialView.getAdapter().getData().clear();
            viewHelper.mPreferentialView.getAdapter().notifyDataSetChanged();
            return;
        }
        // 优惠券
        List<CmmdtyCoupon> couponList = data.getCouponList();
        // Clearing before adding keeps rows from an earlier load from piling up when the data is
        // reloaded.
        viewHelper.mPreferentialView.getAdapter().getData().clear();
        // Only the first coupon is shown; a null first element counts as no coupon, and the coupon
        // row is removed.
        if (GeneralUtils.isNotNullOrZeroSize(couponList) && couponList.get(0) != null) {
            CmmdtyCoupon coupon = couponList.get(0);
            viewHelper.mPreferentialView.addDiscountCoupon(coupon.getCouponTypeName(), coupon.getCouponShowMsg(), true);
        } else {
            viewHelper.mPreferentialView.removeDiscountCoupon();
        }
        // 折扣补贴
        ActivityRecyleInfoVo activityRecyleInfoVo = data.getActivityRecyleInfo();
        SubsidyCouponInfoVO subsidyCouponInfoVO = data.getSubsidyCouponInfoVO();
        List<DiscountSubsidy> discountSubsidyData = new ArrayList<>();
        // When no recycle object arrives, one is assembled from the flat recycle fields of the
        // product data, so both payload shapes feed the same row.
        if(activityRecyleInfoVo == null){
           activityRecyleInfoVo = new ActivityRecyleInfoVo(
                   data.getRecycleFlag(),
                   data.getRecycleActivityId(),
                   data.getRecycleDesc(),
                   data.getRecycleDialogDesc(),
                   data.getRecycleStoreDialogDesc(),
                   data.getRecycleRegisterDesc(),
                   data.getRecycleGoodsTypeDesc(),
                   data.getRecycleTagName()
           );
        }
        // An entry joins the list only when its flag is exactly "1"; e.g. recycle flag "1" with
        // subsidy flag "0" gives a one-item list holding the recycle entry.
        if(ObjectUtils.isNotEmpty(activityRecyleInfoVo) && ObjectUtils.equals(activityRecyleInfoVo.getRecycleFlag(),"1")){
            discountSubsidyData.add(activityRecyleInfoVo);
        }
        if(ObjectUtils.isNotEmpty(subsidyCouponInfoVO) && ObjectUtils.equals(subsidyCouponInfoVO.getSubsidyCouponFlag(),"1")){
            discountSubsidyData.add(subsidyCouponInfoVO);
        }
        // With no qualifying entry the subsidy rows are removed, so rows from an earlier load do
        // not stay.
        if(!discountSubsidyData.isEmpty()){
            viewHelper.mPreferentialView.addDiscounts(discountSubsidyData);
        }else if(ObjectUtils.isNotEmpty(viewHelper.mPreferentialView)){
            viewHelper.mPreferentialView.removeDiscounts();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches every click registered in bindListeners and setupStudy by view id. Most
        // branches log an event picked by funcKey, then hand a numeric code to callback, which
        // decides the action; the cart branches open the cart or the login page directly.
        int viewId = v.getId();
        if (viewId == R.id.btn_add_cart_init) { // 底部加入购物车点击
            if("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_ADD_TO_CART);
            } else
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_ADD_TO_CART);
            if (callback != null) {
                callback.onCallBackListener(1004, null);
            }
        } else if (viewId == R.id.care_warranty || viewId == R.id.detail_care_value) {
            if (callback != null) {
                callback.onCallBackListener(1004, null);
            }
        } else if (viewId == R.id.tv_cart || viewId == R.id.iv_cart) { // 底部购物车点击
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CUYDL_XIANHUO_CLICK_SHOPCART);
            } else
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_SHOPCART);
            // The cart opens only for a logged-in user; otherwise the login page opens instead.
            if (LsyActivityCompact.isLogin(activity)) {
                new SuningIntent(activity).toShopCartActivity();
            } else {
                LsyActivityCompact.gotoLogin(activity);
            }
        } else if (viewId == R.id.tv_cart_nums) { // 购物车数量点击
            if (LsyActivityCompact.isLogin(activity)) {
                new SuningIntent(activity).toShopCartActivity();
            } else {
                LsyActivityCompact.gotoLogin(activity);
            }
        } else if (viewId == R.id.ll_commodity_main_back) {// 左上角的返回按钮
            if (callback != null) {
                callback.onCallBackListener(1001, null);
            }
        } else if (viewId == R.id.iv_edit_sub_bt) {
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_SUB_NUM);
            } else
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_SUB_NUM);
            if (callback != null) {
                callback.onCallBackListener(1009, null);
            }
        } else if (viewId == R.id.iv_edit_add_bt) {
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_ADD_NUM);
            } else
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_ADD_NUM);
            if (callback != null) {
                callback.onCallBackListener(1010, null);
            }
        } else if (viewId == R.id.tv_edit_product_num) {
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_STANDARD_EDIT_NUM);
            } else
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_STTTANDARD_EDIT_NUM);
            if (callback != null) {
                callback.onCallBackListener(1011, null);
            }
        } else if (viewId == R.id.tv_goods_title) {
            viewHelper.mMainViewPager.setCurrentItem(0);
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_2_FORTHPAGE_XIANHUO_GOODS);
            } else
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_GOODS_TAB);
            stopDetailVideo();
        } else if (viewId == R.id.tv_detail_title) {
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_4_FORTHPAGE_XIANHUO_DETAIL);
            } else
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_DETAIL_TAB);
            viewHelper.mMainViewPager.setCurrentItem(2);
        } else if (viewId == R.id.tv_evel_title) {
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_3_FORTHPAGE_XIANHUO_COMMENTS);
            } else
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_EVA_TITLE);
            viewHelper.mMainViewPager.setCurrentItem(1);
            stopDetailVideo();
        } else if (viewId == R.id.iv_see_limit_price) {
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIAOGUO_CLICK_MORE);
            } else
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_MORE);
            showSeeLimitPopup();
        } else if (viewId == R.id.iv_new_customer) { // 新用户才可购买悬浮按钮
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.B2C_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER);
            }else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER);
            }
            // Opens a routed page through the module manager, passing the page address in the
            // bundle under "RnUrl".
            Bundle bundle = new Bundle();
            bundle.putString("RnUrl", "https://ns.shop.example?snstoreTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=MemberProfileEdit&isCreate=1");
            BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "31004", bundle);
        } else if (viewId == R.id.iv_goodsdetail_go_to_top) {
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_TO_TOP);
            } else
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_TO_TOP);
            viewHelper.sclGoodsDetailView.scrollTop();
        } else if (viewId == R.id.iv_share || viewId == R.id.tv_share) {
            if (null != callback)
                callback.onCallBackListener(1028, null);
        } else if (viewId == R.id.rl_product_standard) {
            if (null != callback) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_STANDARD);
                callback.onCallBackListener(1014, null);
            }
        } else if (viewId == R.id.cmmdty_params_ll || viewId == R.id.core_param_v||viewId == R.id.rl_single_params) {
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_PARAMS);
            } else if ("B2b".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_PARAMS);
            }
            showParamsDialog();
        } else if (viewId == R.id.rl_product_detail_send_to) {
            if (null != callback) {
                callback.onCallBackListener(1015, null);
            }
        } else if (viewId == R.id.tv_request_info) {
            if (null != callback) {
                callback.onCallBackListener(1029, null);
            }
        } else if (viewId == R.id.tv_extension_insurance) {
            if (null != callback) {
                callback.onCallBackListener(1032, null);
            }
        } else if (viewId == R.id.tag_rule_ll) {
            if (null != callback) {
                callback.onCallBackListener(1033, null);
            }
        } else if (viewId == R.id.iv_cast_screen) {
            if (null != callback) {
                callback.onCallBackListener(2000, null);
            }
        } else if (viewId == R.id.tv_feed_back) {
            callback.onCallBackListener(1035, null);
        } else if (viewId == R.id.tv_custom_service || viewId == R.id.iv_custom_service) {
            // Only non-B2c mode logs this event. The chat opens by channel when the distributor
            // code equals the fixed code compared here, and otherwise with a product card built
            // from the current product.
            if(!"B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_CLIENT);
            }
            //调商品云信
            if("0000000000".equals(commodityInfoSet.getProductInfoBean().getDistributorCode())){
                YunXinUtils.launchChatActivityByChannelId(activity, SuningUrl.YX_CHANNELID);
            }else {
                //调商品云信
                YunXinUtils.launchChatActivityByProduct(activity, buildYunXinBean());
            }
        }
    }

    /*
        进入更多，弹出popupwinow 点击回调
     */
    @Override
    public void onHome() {
        // Popup menu callbacks from ProductDetailPopupWindow, registered in showSeeLimitPopup;
        // each logs its event by mode and forwards a code to callback.
        if ("B2c".equals(funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_MORE_VIEW_HOME_PAGE);
        } else
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_MORE_VIEW_HOME_PAGE);
        if (callback != null) {
            callback.onCallBackListener(1026, null);
        }
    }

    @Override
    public void onSearch() {
        if ("B2c".equals(funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_VIEW_MORE_SEARCH);
        } else
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_VIEW_MORE_SEARCH);
        if (callback != null) {
            callback.onCallBackListener(1027, null);
        }
    }


    @Override
    public void onCyfx() {
        // No event is logged here; only the code is forwarded.
        if (callback != null) {
            callback.onCallBackListener(1031, null);
        }
    }


    @Override
    public void onFeedBack() {
        if ("B2c".equals(funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_VIEW_FEEDBACK);
        } else
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_VIEW_FEEDBACK);
        if (callback != null) {
            callback.onCallBackListener(1025, null);
        }
    }

    /*
        首页4：优惠点击回调
     */
    @Override
    public void onSeeLimitBonusClick() {
        // Forwards the bonus click to callback without logging an event.
        if (callback != null) {
            callback.onCallBackListener(1013, null);
        }
    }

    /**
     * 获取选择的商品的购买数量
     */
    public String getCmmdtyNumber() {
        // Null until showSelected has run; after that it is never empty, since showSelected
        // replaces an empty count with "1".
        return selectedNumber;
    }

    public String getPropVal() {
        return propVal;
    }

    /**
     * 隐藏配送模块
     */
    public void hideLogistics() {
        // Called from renderDetail in B2c mode; setServerInfo makes the row visible again in other
        // modes.
        viewHelper.rlProductDetailSendTo.setVisibility(View.GONE);
    }

    /**
     * 隐藏到货信息模块
     */
    public void hideDeliverWho() {
        viewHelper.rlProductDetailDeliverWho.setVisibility(View.GONE);
    }

    /**
     * No action is taken here when the countdown ends.
     */
    @Override
    protected void onFinishCountDownTime() {
    }

    private void initExtra() {

    }

    /**
     * 设置主体页
     */
    private void setupMainPager() {
        // 加载3个主页面
        ArrayList<View> views = new ArrayList<>();
        // Each page is created on the first call and reused after, so a reload keeps page objects
        // while a new adapter is set on the pager.
        if (commodityView == null) {
            commodityView = new ProductDetailCommodityView(activity, viewHelper);
        }
        if (moreInfoView == null) {
            moreInfoView = new LsyProductDetailMoreInfoView(activity, viewHelper);
            // Package changes on this page become a data request through dispatchPackageChanged.
            moreInfoView.setPackageChangedListener(new LsyProductDetailMoreInfoView.PackageChangedListener() {
                @Override
                public void onPackageChanged(PackageUIBean packageUIBean) {
                    dispatchPackageChanged(packageUIBean);
                }
            });
        }
        if (evaluateView == null) {
            // The evaluation view comes from evaluateDispose, which receives commodityInfoSet
            // here; setGoodsInfoBaseData assigns that field before calling this method.
            if (evaluateDispose == null) {
                evaluateDispose = new LsyGoodsDetailEvaluateDispose(activity, viewHelper, commodityInfoSet, funcKey);
            }
            evaluateView = evaluateDispose.getmNewEvaluateView();
        }
        // The add order fixes the indices used by tab clicks, onPageSelected, updateTitleColors
        // and handleTabIndex: 0 goods, 1 evaluation, 2 detail.
        views.add(commodityView);
        views.add(evaluateView);
        views.add(moreInfoView);
        // 委托器
        ViewPagerAdapter adapter = new ViewPagerAdapter(views);
        viewHelper.mMainViewPager.setAdapter(adapter);

        // Starts with the three-tab bar shown and the name title hidden; playPageAnimation swaps
        // the two when the user scrolls to the lower page.
        viewHelper.mTabThreeArea.setVisibility(View.VISIBLE);
        viewHelper.mNameTitleTV.setVisibility(View.GONE);

        // The cast-screen hint pops up when getCastScreenSp returns true; showCastScreenPopup then
        // writes the preference back through setCastScreenSp.
        if (ProductDetailUtils.getCastScreenSp(activity.getApplicationContext())) {
            showCastScreenPopup();
        }
    }

    /**
     * 收到详情数据
     * 设置顶部页面数据
     */
    public void setGoodsInfoBaseData(LsyCommodityInfoSet commodityInfoSet) {
        // Null data is ignored and the screen stays as it was.
        if (commodityInfoSet == null) {
            return;
        }
        // Assigned first, because setupMainPager and every render step read this field.
        this.commodityInfoSet = commodityInfoSet;

        setupMainPager(); // 声明3个页面

        // The image part is created only on the first call, and its images are refreshed on every
        // call.
        if (imageDispose == null) {
            imageDispose = new LsyProductDetailImageDispose(activity, viewHelper, funcKey);
        }
        imageDispose.refreshImage(this.commodityInfoSet);

        // Rendering is skipped when product info is missing, but listeners are still bound and
        // firstLoad is still cleared.
        if (GeneralUtils.isNotNull(this.commodityInfoSet) && GeneralUtils.isNotNull(this.commodityInfoSet.getProductInfoBean())) {
            renderDetail();
        } else {
            SuningLog.e("mCommodityInfoSet.getProductInfoBean()为空");
        }
        bindListeners();
        initExtra();
        // Cleared after renderDetail so only the first render writes the store address.
        firstLoad = false;

        // Runs last, after setupMainPager has set the adapter, so setCurrentItem(2) has a page to
        // move to.
        handleTabIndex();
    }

    private void handleTabIndex() {
        // Moves to the detail page, index 2, when the host is LsyProductDetailActivity and its tab
        // index is "6"; tabJumpPending is cleared first, so this happens once per instance, and
        // other hosts or values leave the pager alone.
        if (activity instanceof LsyProductDetailActivity
                && tabJumpPending
                && !TextUtils.isEmpty(((LsyProductDetailActivity) activity).getTabIndex())
                && "6".equals(((LsyProductDetailActivity) activity).getTabIndex())) {
            tabJumpPending = false;
            if (viewHelper != null && viewHelper.mMainViewPager != null) {
                viewHelper.mMainViewPager.setCurrentItem(2);
            }
        }
    }

    private void renderDetail() {
        // Customer service buttons are hidden in B2c mode and shown in every other mode.
        if ("B2c".equals(funcKey)) {
            setCustomServiceVisibility(View.GONE);
        } else {
            setCustomServiceVisibility(View.VISIBLE);
        }

        // Tags are drawn without extra activity tags here; showActivityTags can later be called
        // with more tags to redraw that row.
        setupTags(false);
        // 促销活动
        showActivityTags(false, null);
        setupInterestFree();

        setupPrice();
        setupCommodityName();
        setupTagRule();
        setupRules();
        setupLabel();
        // Must follow setupLabel, because it reads the label row visibility that setupLabel has
        // just decided.
        updateAboveStandardLine();
        if (firstLoad) {
            // Joins the selected store's province, city, district and town with spaces, e.g. A, B,
            // C and D give "A B C D".
            StoreInfo storeInfo = MSTLoginManager.getSelectStoreInfo();
            viewHelper.tvProductDetailSendToAddress.setText(storeInfo.getProvName() + " " + storeInfo.getCityName() + " " + storeInfo.getDistrictName() + " " + storeInfo.getTownName());
        }
        setupPreferential();
        // Resets the spec line to a count of 1 on every render.
        showSelected("1");
        setupBundles();
        setupDeliverWho();
        setupCoreParams();
        // In B2c mode the send-to row is hidden after the other rows are set up.
        if ("B2c".equals(funcKey)) {
            hideLogistics();
        }

        // Decides the price text, add-to-cart visibility and the out-of-stock message; the cases
        // are described in updatePriceAndButtons.
        updatePriceAndButtons();

        setupPromotion();//促销

        // The feedback entry shows only when the price info's feedback flag is "1".
        if(GeneralUtils.isNotNullOrZeroLenght(commodityInfoSet.getProductInfoBean().getPriceInfo().getFeedbackFlag()) &&
            "1".equals(commodityInfoSet.getProductInfoBean().getPriceInfo().getFeedbackFlag())){
            viewHelper.tvFeedBack.setVisibility(View.VISIBLE);
        }else {
            viewHelper.tvFeedBack.setVisibility(View.GONE);
        }
        setupStudyInfo();
        setupStudy();
        ProductDetailViewHelper mHelper = viewHelper;
        // Gives the scroll container its lower scroll view and related views so it can switch
        // between the two vertical pages.
        mHelper.sclGoodsDetailView.setbottomScrollView(mHelper.mSlvScroll, mHelper.rlMoreInfo, mHelper.guessLikeup);
    }

    /**
     * 设置价格及加购按钮
     */
    private void updatePriceAndButtons() {
        String failCode = null;
        String failMsg = null;
        String sellingPrice = null;
        // Any exception while reading, such as a null price info, is logged and leaves the
        // remaining locals null, which leads into the no-price branches below.
        try {
            failCode = commodityInfoSet.getProductInfoBean().getFailCode();
            failMsg = commodityInfoSet.getProductInfoBean().getFailMsg();
            sellingPrice = commodityInfoSet.getProductInfoBean().getPriceInfo().getSellingPrice();
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
        // B2b cases: a fail code hides the button and shows failMsg, with the price still shown
        // when present or failMsg in the price slot otherwise; no fail code with a price shows the
        // price and enables the button; neither shows the no-price text in both places.
        if ("B2b".equals(funcKey)) {
            if (GeneralUtils.isNotNullOrZeroLenght(failCode)) {
                viewHelper.mAddCartInitBtn.setVisibility(View.GONE);
                viewHelper.tvProductDetailNoStock.setVisibility(View.VISIBLE);
                viewHelper.tvProductDetailNoStock.setText(failMsg);
                if (GeneralUtils.isNotNullOrZeroLenght(sellingPrice)) {
                    viewHelper.tvRenminbiSign.setText(activity.getResources().getString(R.string.renmingbi));
                    viewHelper.tvProductPrice.setText(GeneralUtils.formatDoubleReservedTwo(sellingPrice));
                } else {
                    viewHelper.tvRenminbiSign.setText("");
                    viewHelper.tvProductPrice.setText(failMsg);
                }
            } else if (GeneralUtils.isNotNullOrZeroLenght(sellingPrice)) {
                viewHelper.tvRenminbiSign.setText(activity.getResources().getString(R.string.renmingbi));
                viewHelper.tvProductPrice.setText(GeneralUtils.formatDoubleReservedTwo(sellingPrice));
                viewHelper.tvProductDetailNoStock.setVisibility(View.GONE);
                viewHelper.mAddCartInitBtn.setVisibility(View.VISIBLE);
                viewHelper.mAddCartInitBtn.setEnabled(true);
                // A voucher type of "1" relabels the button to ask for the full deposit.
                if (GeneralUtils.isNotNull(commodityInfoSet.getProductInfoBean().getPriceInfo().getVoucherInfo())
                        && "1".equals(commodityInfoSet.getProductInfoBean().getPriceInfo().getVoucherInfo().getVoucherType())) {
                    viewHelper.mAddCartInitBtn.setText("付全额定金");
                }
            } else {
                viewHelper.tvRenminbiSign.setText("");
                viewHelper.tvProductPrice.setText(activity.getResources().getString(R.string.product_detail_no_price));
                viewHelper.mAddCartInitBtn.setVisibility(View.GONE);
                viewHelper.tvProductDetailNoStock.setVisibility(View.VISIBLE);
                viewHelper.tvProductDetailNoStock.setText(activity.getResources().getString(R.string.product_detail_no_price));
            }
        }
        // B2c ignores the fail code and decides only on whether a selling price exists; other
        // modes change none of these views.
        if ("B2c".equals(funcKey)) {
            if (GeneralUtils.isNotNullOrZeroLenght(sellingPrice)) {
                viewHelper.tvRenminbiSign.setText(activity.getResources().getString(R.string.renmingbi));
                viewHelper.tvProductPrice.setText(GeneralUtils.formatDoubleReservedTwo(sellingPrice));
                viewHelper.tvProductDetailNoStock.setVisibility(View.GONE);
                viewHelper.mAddCartInitBtn.setVisibility(View.VISIBLE);
                viewHelper.mAddCartInitBtn.setEnabled(true);
            } else {
                viewHelper.tvRenminbiSign.setText("");
                viewHelper.tvProductPrice.setText(activity.getResources().getString(R.string.product_detail_no_price));
                viewHelper.mAddCartInitBtn.setVisibility(View.GONE);
                viewHelper.tvProductDetailNoStock.setVisibility(View.VISIBLE);
                viewHelper.tvProductDetailNoStock.setText(activity.getResources().getString(R.string.product_detail_no_price));
            }
        }
    }

    /*
    标签描述
     */
    private void setupLabel() {
        // An empty code hides the label row. Codes "2" and "3" show their images; "0", "1" and any
        // other value hide the row again.
        if(TextUtils.isEmpty(commodityInfoSet.getProductInfoBean().getCmmdtyLabelCode())){
            viewHelper.llLabelDescribe.setVisibility(View.GONE);
            return;
        }
        viewHelper.llLabelDescribe.setVisibility(View.VISIBLE);
        switch (commodityInfoSet.getProductInfoBean().getCmmdtyLabelCode()){
            case "1":
            case "0":
                viewHelper.llLabelDescribe.setVisibility(View.GONE);
                break;
            case "2"://海外
                viewHelper.ivLabelDescribe.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.pos_forth_haiwaigou));
                break;
            case "3":
                viewHelper.ivLabelDescribe.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.pos_forth_suning_jiwu));
                break;
            default:
                viewHelper.llLabelDescribe.setVisibility(View.GONE);
                break;
        }
    }

    /*
      查看更多,弹窗
     */
    private void showParamsDialog() {
        // The event is logged even when data is missing; its id is picked by mode and is empty for
        // any mode other than "B2c" and "B2b".
        StatisticsToolsUtil.setClickEvent("点击点击更多参数（或 普通参数的三个点）",("B2c".equals(funcKey) ? "1390902" :
                                                                                    ("B2b".equals(funcKey) ? "1400902" : "")));
    if(commodityInfoSet == null || commodityInfoSet.getProductInfoBean() == null){
        return;
    }
     // The full spec HTML goes to the dialog unchanged.
     String html = commodityInfoSet.getProductInfoBean().getSpecParamsHtml();
     DialogUtil.show4PageParamsListDialog(activity,html);
    }

    private void showCastScreenPopup() {
        // Anchors the popup at the top right: y is the cast icon height plus the status bar
        // height, x is the more-button width minus a quarter of the cast icon width; e.g. 48 + 24
        // gives y 72, and 60 − 48/4 gives x 48.
        int y = viewHelper.mIvCastScreen.getHeight() + ProductDetailUtils.getStatusBarHeight(activity.getApplicationContext());
        int x = viewHelper.mIvSeeLimitPrice.getWidth() - viewHelper.mIvCastScreen.getWidth() / 4;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pos_see_cast_screen, null);
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.showAtLocation(viewHelper.mTabThreeArea, Gravity.TOP | Gravity.RIGHT, x, y);
        // Writes the preference after the popup is shown.
        ProductDetailUtils.setCastScreenSp(activity.getApplicationContext());
    }

    /**
     * 弹出“更多”菜单
     */
    private void showSeeLimitPopup() {
        // Builds a new popup on each click with the combination flag, or an empty string when
        // absent, plus the prototype flag; this class is registered for onHome, onSearch and the
        // other menu callbacks, and y places it below the more button and status bar.
        int y = viewHelper.mIvSeeLimitPrice.getHeight() + ProductDetailUtils.getStatusBarHeight(activity.getApplicationContext());
        String prototypeFlag = commodityInfoSet.getProductInfoBean().getPrototypeFlag();
        if (GeneralUtils.isNotNull(commodityInfoSet.getProductInfoBean())
                && GeneralUtils.isNotNullOrZeroLenght(commodityInfoSet.getProductInfoBean().getCombinationFlag())) {
            String combinationFlag = commodityInfoSet.getProductInfoBean().getCombinationFlag();
            popupWindow = new ProductDetailPopupWindow(activity,
                    activity.getResources().getDimensionPixelSize(R.dimen.public_space_220px),
                    ViewGroup.LayoutParams.WRAP_CONTENT, combinationFlag, prototypeFlag);
        } else {
            popupWindow = new ProductDetailPopupWindow(activity,
                    activity.getResources().getDimensionPixelSize(R.dimen.public_space_220px),
                    ViewGroup.LayoutParams.WRAP_CONTENT, "", prototypeFlag);
        }
        popupWindow.setFilterPopupItemClickListener(this);
        popupWindow.showAtLocation(viewHelper.mTabThreeArea, Gravity.TOP | Gravity.RIGHT, 0, y);
    }

    /**
     * 核心参数
     */
    private void setupCoreParams() {
        // All three param rows start hidden, so a reload without params shows none from an earlier
        // load.
        viewHelper.mCmmdtyParamsLl.setVisibility(View.GONE);
        viewHelper.mVisibleParamsView.setVisibility(View.GONE);
        viewHelper.mSingleParamView.setVisibility(View.GONE);
        LsyProductData productInfoBean = commodityInfoSet.getProductInfoBean();
        if (productInfoBean == null) {
            return;
        }
        // Core params take priority; only without them does showSingleParam build the short text
        // line.
        if (GeneralUtils.isNotNullOrZeroSize(productInfoBean.getCoreParamsList())) {
            //优先取特色参数展示
            viewHelper.mCmmdtyParamsLl.setVisibility(View.VISIBLE);

            if (GeneralUtils.isNotNullOrZeroSize(productInfoBean.getCoreParamsList())) {
                viewHelper.mCmmdtyParamsRv.setAdapter(new CoreParamsAdapter(activity,
                        productInfoBean.getCoreParamsList(), funcKey,productInfoBean.getSpecParamsHtml()));
            } else {
                viewHelper.mCmmdtyParamsRv.setAdapter(new CoreParamsAdapter(activity,
                        new ArrayList<>(), funcKey,productInfoBean.getSpecParamsHtml()));
            }
        } else {
            //展示单个中文参数
                showSingleParam();
        }
    }

    private void showSingleParam() {
        LsyProductData productInfoBean = this.commodityInfoSet.getProductInfoBean();
        if (productInfoBean != null) {
            List<CmmdtyMainParamVO> snParamList = productInfoBean.getSnCmmdtyParamList();
            if(GeneralUtils.isNotNullOrZeroSize(snParamList)){
                StringBuilder builder = new StringBuilder();
                // Joins at most the first three param values with spaces and drops the trailing
                // space; e.g. five values A to E give "A B C". An empty list hides the row and its
                // split line.
                int single = snParamList.size() > 3 ? 3 : snParamList.size();
                for(int i = 0; i < single;i++){
                    builder.append(snParamList.get(i).getParamValue());
                    builder.append(" ");
                }
                builder.deleteCharAt(builder.length()-1);
                viewHelper.mSingleParamView.setVisibility(View.VISIBLE);
                viewHelper.mSingleParamValueView.setText(builder.toString());
                viewHelper.mParamBottomSplitLine.setVisibility(View.VISIBLE);
            }else{
                viewHelper.mSingleParamView.setVisibility(View.GONE);
                viewHelper.mParamBottomSplitLine.setVisibility(View.GONE);
            }
        }
    }

    private void setupInterestFree() {
        LsyProductData productInfoBean = commodityInfoSet.getProductInfoBean();
        if (GeneralUtils.isNull(productInfoBean)) {
            return;
        }
        if (productInfoBean.getTagInfoList()!=null) {
            // Tags are drawn in the theme colour; an empty tag string makes getView return null
            // for that position.
            List<String> tags = productInfoBean.getTagInfoList().getInterestFreeTagList();
            TagAdapter interestFreeAdapter = new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    String tag = tags.get(position);
                    if (!TextUtils.isEmpty(tag)) {
                        View convertView = View.inflate(activity, R.layout.pos_item_tags_adapter, null);
                        TextView tagView = (TextView) convertView.findViewById(R.id.tv_tag_name);
                        int themeColor = AppConfig.INSTANCE.getThemeColor(activity);
                        tagView.setTextColor(themeColor);
                        tagView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_theme_color));
                        tagView.setText(tag);
                        return convertView;
                    }
                    return null;
                }
            };
            viewHelper.rfl24Mianxi.setAdapter(interestFreeAdapter, false);
        }
        // 将免息标签和免息描述分开显示
        String interestFreeDesc = productInfoBean.getInterestFreeDesc();
        if(TextUtils.isEmpty(interestFreeDesc)){
            viewHelper.tv24Mianxi.setVisibility(View.GONE);
        }else{
            viewHelper.tv24Mianxi.setVisibility(View.VISIBLE);
            viewHelper.tv24Mianxi.setText(interestFreeDesc);
        }
    }

    /**
     * 设置促销活动标签
     * @param value 传给标签布局的展示参数
     * @param tagVOS 追加展示的标签
     */
    public void showActivityTags(boolean value, List<TagVO> tagVOS) {
        // Merges the product's activity tags with the optional extra tagVOS, in that order,
        // skipping nulls and empty contents; e.g. two product tags plus one extra give three tags
        // with the extra last. value goes straight to the flow layout's setAdapter.
        List<String> tags = new ArrayList<>();
        LsyProductData productInfoBean = commodityInfoSet.getProductInfoBean();
        if (GeneralUtils.isNull(productInfoBean)) {
            return;
        }

        if (productInfoBean.getTagInfoList() != null) {
            TagInfoListVO tagInfoListVO = productInfoBean.getTagInfoList();
            List<TagVO> activityTagList = tagInfoListVO.getActivityTagList();
            if (activityTagList != null) {
                for (int i = 0; i < activityTagList.size(); i++) {
                    TagVO tagVO = activityTagList.get(i);
                    if (tagVO == null || TextUtils.isEmpty(tagVO.getTagContent())) {
                        continue;
                    } else {
                        tags.add(tagVO.getTagContent());
                    }
                }
            }
        }
        if (tagVOS != null) {
            for (TagVO vo : tagVOS) {
                if (vo == null || TextUtils.isEmpty(vo.getTagContent())) {
                    continue;
                }
                tags.add(vo.getTagContent());
            }
        }

        // This local adapter shadows the tagAdapter field, which stays bound to the text tags from
        // setupTags.
        TagAdapter tagAdapter = new TagAdapter<String>(tags) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                String tag = tags.get(position);
                if (!TextUtils.isEmpty(tag)) {
                    View convertView = View.inflate(activity, R.layout.pos_item_tags_adapter, null);
                    TextView tagView = (TextView) convertView.findViewById(R.id.tv_tag_name);
                    tagView.setTextColor(ContextCompat.getColor(activity, R.color.pub_color_FF8A00));
                    tagView.setBackgroundResource(R.drawable.pos_bg_circle_hollow_ff8a00);
                    tagView.setText(tag);
                    return convertView;
                }
                return null;
            }
        };
        viewHelper.tflActivityTags.setAdapter(tagAdapter, value);
    }

    /**
     * 设置倒计时
     */
    private void setupCountdown() {
        if (countdownDispose == null) {
            countdownDispose = new GoodsDetailCountdownDispose(activity);
        }
        // Binds the day, hour, minute, second and millisecond views; the first and seventh slots
        // are passed as null.
        countdownDispose.setView(null,
                viewHelper.mRemainDayTV,
                viewHelper.mRemainHourTV,
                viewHelper.mRemainMinTV,
                viewHelper.mRemainSecondTV,
                viewHelper.mRemainMilliSecondTV,
                null,
                viewHelper.mPromotionTimeView);
        String time = null;
        try {
            time = commodityInfoSet.getProductInfoBean().getPriceInfo().getVoucherInfo().getVoucherTime();
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
        // 获取到倒计时
        if (GeneralUtils.isNotNullOrZeroLenght(time)) {
            try {
                countdownMillis = Long.parseLong(time);
            } catch (NumberFormatException e) {
                countdownMillis = 0;
            }
            // Shows the starting value at once, then starts the ticking that calls
            // showRemainderTime.
            countdownDispose.setCoundDownTime("", countdownMillis);
            startCountDownTime(countdownMillis);
        }
    }

    /**
     * 设置价格
     */
    private void setupPrice() {
        // The promotion price block replaces the normal price only when a selling price exists,
        // there is no fail code, and a voucher of type "1" or "0" is present; otherwise the normal
        // price layout shows and the study price line is hidden.
        if (commodityInfoSet.getProductInfoBean() != null && commodityInfoSet.getProductInfoBean().getPriceInfo() != null
        && !TextUtils.isEmpty(commodityInfoSet.getProductInfoBean().getPriceInfo().getSellingPrice()) && GeneralUtils.isNullOrZeroLenght(commodityInfoSet.getProductInfoBean().getFailCode())
                && GeneralUtils.isNotNull(commodityInfoSet.getProductInfoBean().getPriceInfo().getVoucherInfo())
                && ("1".equals(commodityInfoSet.getProductInfoBean().getPriceInfo().getVoucherInfo().getVoucherType())||
                    "0".equals(commodityInfoSet.getProductInfoBean().getPriceInfo().getVoucherInfo().getVoucherType()))
                ) {
            viewHelper.mPromotionTimeView.setVisibility(View.VISIBLE);
            // A combination item, flag "1", shows the block without a countdown; otherwise type
            // "1" shows the pre-sale label, type "0" the other icon, and the countdown starts.
            if(GeneralUtils.isNotNullOrZeroLenght(commodityInfoSet.getProductInfoBean().getCombinationFlag()) && "1".equals(commodityInfoSet.getProductInfoBean().getCombinationFlag())){
                viewHelper.mCountdownTimeView.setVisibility(View.GONE);

            }else{
                if("1".equals(commodityInfoSet.getProductInfoBean().getPriceInfo().getVoucherInfo().getVoucherType())){
                    viewHelper.mTvPreSale.setVisibility(View.VISIBLE);
                    viewHelper.mIvHui.setVisibility(View.GONE);
                }else{
                    viewHelper.mTvPreSale.setVisibility(View.GONE);
                    viewHelper.mIvHui.setVisibility(View.VISIBLE);
                }
                viewHelper.mCountdownTimeView.setVisibility(View.VISIBLE);
                setupCountdown();
            }
            viewHelper.mTvYouhanPrice.setText(commodityInfoSet.getProductInfoBean().getPriceInfo().getSellingPrice());
            viewHelper.mPriceLayout.setVisibility(View.GONE);
            return;
        }else{
            viewHelper.mPromotionTimeView.setVisibility(View.GONE);
            viewHelper.mPriceLayout.setVisibility(View.VISIBLE);
            viewHelper.tvStudyYouhan.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题
     */
    private void setupCommodityName() {
        String name = commodityInfoSet.getProductInfoBean().getSnCmmdtyName();
        // Cleared first because the B2b path without a label appends rather than sets. B2c shows
        // the plain name, B2b puts the label text before it when present, and other modes leave
        // the text empty before addCopyTag runs.
        viewHelper.tvCenterCommdtyName.setText("");
        // 根据业务类型设置标签和标题
        if ("B2c".equals(funcKey)) {
            viewHelper.tvCenterCommdtyName.setText(name);
        } else if ("B2b".equals(funcKey)) { // B2b
            String commdtyLabelText = commodityInfoSet.getProductInfoBean().getCmmdtyLabelText();
            if (GeneralUtils.isNotNullOrZeroLenght(commdtyLabelText)) {
                CommonUtil.setTextPrefix(viewHelper.tvCenterCommdtyName, commdtyLabelText, name);
            } else {
                viewHelper.tvCenterCommdtyName.append(name);
            }
        }
        CommonUtil.addCopyTag(viewHelper.tvCenterCommdtyName, activity, name);
    }

    /**
     * 有带说明的规则标签时显示标签规则入口
     */
    private void setupTagRule() {
        if (commodityInfoSet != null && commodityInfoSet.getProductInfoBean() != null
                && commodityInfoSet.getProductInfoBean().getTagInfoList() != null) {
            TagInfoListVO tagInfoList = commodityInfoSet.getProductInfoBean().getTagInfoList();
            // The rule entry turns visible when any of the text, activity or explosive tag lists
            // holds a tag that hasTagRule accepts.
            if (hasTagRule(tagInfoList.getTextTagList()) || hasTagRule(tagInfoList.getActivityTagList())
                    || hasTagRule(tagInfoList.getExplosiveTagList())) {
                viewHelper.mTagRuleLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A tag counts when its type is "1" or "4" and its description is non-empty; the first such
     * tag also makes the rule entry visible and ends the scan. A null or empty list gives false.
     */
    private boolean hasTagRule(List<TagVO> tagList) {
        if (GeneralUtils.isNotNullOrZeroSize(tagList)) {
            for (TagVO tagVO : tagList) {
                if ((!"1".equals(tagVO.getTagType()) && !"4".equals(tagVO.getTagType()))
                        || TextUtils.isEmpty(tagVO.getTagDescribe())) {
                    continue;
                }
                viewHelper.mTagRuleLl.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return false;
    }

    /**
     * 设置规则
     */
    private void setupRules() {
        // Shown only with a non-empty sell point list; tapping opens the rule dialog built by
        // toRuleBeans and logs an event.
        if (GeneralUtils.isNotNull(commodityInfoSet.getProductInfoBean().getTagInfoList()) && !GeneralUtils.isNullOrZeroSize(commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList())) {
            viewHelper.rlRules.setVisibility(View.VISIBLE);

            viewHelper.rlRules.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtil.showRulesDialog(activity, toRuleBeans(commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList()));
                    StatisticsToolsUtil.setClickEvent("点击展开规则标签说明", "1401301");
                }
            });

            TagVO vo2 = null;
            TagVO vo1 = null;

            // Up to two sell points are shown, each using its first character as icon text, e.g.
            // content "Genuine" gives icon "G"; the second row hides when there is no usable
            // second entry.
            if (GeneralUtils.isNotNull(commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList().get(0)) && GeneralUtils.isNotNullOrZeroLenght(commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList().get(0).getTagContent())) {
                vo1 = commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList().get(0);
                viewHelper.tvRule1Icon.setVisibility(View.VISIBLE);
                viewHelper.tvRule1.setVisibility(View.VISIBLE);
            }

            if (commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList().size() > 1 && GeneralUtils.isNotNull(commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList().get(1)) && GeneralUtils.isNotNullOrZeroLenght(commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList().get(1).getTagContent())) {
                vo2 = commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList().get(1);
                viewHelper.tvRule2Icon.setVisibility(View.VISIBLE);
                viewHelper.tvRule2.setVisibility(View.VISIBLE);
            } else {
                viewHelper.tvRule2Icon.setVisibility(View.GONE);
                viewHelper.tvRule2.setVisibility(View.GONE);
            }
            if (GeneralUtils.isNotNull(vo1) && GeneralUtils.isNotNullOrZeroLenght(vo1.getTagContent()) && GeneralUtils.isNotNullOrZeroLenght(vo1.getTagContent())) {
                viewHelper.tvRule1Icon.setText(vo1.getTagContent().substring(0, 1));
                viewHelper.tvRule1.setText(vo1.getTagContent());
            }
            if (GeneralUtils.isNotNull(vo2) && GeneralUtils.isNotNullOrZeroLenght(vo2.getTagContent()) && GeneralUtils.isNotNullOrZeroLenght(vo2.getTagContent())) {
                viewHelper.tvRule2Icon.setText(vo2.getTagContent().substring(0, 1));
                viewHelper.tvRule2.setText(vo2.getTagContent());
            }
        } else {
            viewHelper.rlRules.setVisibility(View.GONE);
        }
    }

    private void setupTags(Boolean value) {
        List<String> tags = new ArrayList<>();
        LsyProductData productInfoBean = commodityInfoSet.getProductInfoBean();
        if (GeneralUtils.isNull(productInfoBean)) {
            return;
        }

        if (GeneralUtils.isNotNull(productInfoBean.getTagInfoList())) {
            if (GeneralUtils.isNotNullOrZeroSize(productInfoBean.getTagInfoList().getTextTagList())) {
                for (TagVO tagVO : productInfoBean.getTagInfoList().getTextTagList()) {
                    if (GeneralUtils.isNotNullOrZeroLenght(tagVO.getTagContent())) {
                        tags.add(tagVO.getTagContent());
                    }
                }
            }
        }
        // A prototype flag of "1" puts the sample tag first, ahead of the text tags.
        if ("1".equals(productInfoBean.getPrototypeFlag())) {
            tags.add(0, "已出样");
        }
        // Stored in the tagAdapter field; tags with empty content were already left out above.
        tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                if (GeneralUtils.isNotNullOrZeroSize(tags) && GeneralUtils.isNotNullOrZeroLenght(tags.get(position))) {
                    View convertView = View.inflate(activity, R.layout.pos_item_tags_adapter, null);
                    TextView tagView = (TextView) convertView.findViewById(R.id.tv_tag_name);
                    tagView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.pos_shape_tags_1));
                    tagView.setTextColor(ContextCompat.getColor(activity, R.color.pub_color_FFFFFF));
                    tagView.setText(tags.get(position));
                    return convertView;
                }
                return null;
            }
        };
        viewHelper.tflTags.setAdapter(tagAdapter, value);
    }

    private void setupStudyInfo() {
        // Study state "2" shows the study entry, which sends code 1030 with the product's study
        // info under "addId" and logs an event; the study price line is hidden in that case.
        if ("2".equals(commodityInfoSet.getProductInfoBean().getStudyState())) {
            viewHelper.tvStudyInfo.setVisibility(View.VISIBLE);
            viewHelper.tvStudyInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != callback) {
                        String addId = "";
                        if (null != commodityInfoSet.getProductInfoBean()) {
                            addId = commodityInfoSet.getProductInfoBean().getStudyInfo();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("addId", addId);
                        callback.onCallBackListener(1030, bundle);
                    }
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_LSY_POS_FOURTH_CLICK_LEARN);
                }
            });
            viewHelper.tvStudyYouhan.setVisibility(View.GONE);
        }
    }

    private void setupStudy() {
        // Request-info button by study state: "0" enabled in dark text and handled by onClick, "1"
        // grey and disabled, "2" hidden; an empty state hides it, and any other value leaves it
        // shown with its earlier colour and enabled state.
        if(GeneralUtils.isNotNullOrZeroLenght(commodityInfoSet.getProductInfoBean().getStudyState())){
            String studyState = commodityInfoSet.getProductInfoBean().getStudyState();;
            viewHelper.tvRequestInfo.setVisibility(View.VISIBLE);
            if("0".equals(studyState)){
                viewHelper.tvRequestInfo.setEnabled(true);
                viewHelper.tvRequestInfo.setTextColor(Color.parseColor("#333333"));
                viewHelper.tvRequestInfo.setOnClickListener(this);
            }else if("1".equals(studyState)){
                viewHelper.tvRequestInfo.setTextColor(Color.parseColor("#999999"));
                viewHelper.tvRequestInfo.setEnabled(false);
            }else if("2".equals(studyState)){
                viewHelper.tvRequestInfo.setVisibility(View.GONE);
            }
        }else{
            viewHelper.tvRequestInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 设置服务保障
     */

    private void setupDeliverWho() {
        // B2c always shows the fixed store text; other modes show the first service tag, or hide
        // the row when there is none.
        if ("B2c".equals(funcKey)) {
            viewHelper.rlProductDetailDeliverWho.setVisibility(View.VISIBLE);
            viewHelper.tvProductDetailDeliverWho.setText(R.string.tv_product_detail_store);
            return;
        }
        if (commodityInfoSet != null && commodityInfoSet.getProductInfoBean() != null
                && commodityInfoSet.getProductInfoBean().getTagInfoList() != null
                && GeneralUtils.isNotNullOrZeroSize(commodityInfoSet.getProductInfoBean().getTagInfoList().getServiceTagList())) {
            List<String> serviceTagList = commodityInfoSet.getProductInfoBean().getTagInfoList().getServiceTagList();
            viewHelper.tvProductDetailDeliverWho.setText(serviceTagList.get(0));
            viewHelper.rlProductDetailDeliverWho.setVisibility(View.VISIBLE);
        } else {
            viewHelper.rlProductDetailDeliverWho.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the data and the send-to row from logistics data. B2c hides the row. Otherwise the
     * row shows the no-time text first, and logistics fields replace it unless JudgeShowLogistics
     * is "-1".
     */
    public void setServerInfo(LsyCommodityInfoSet mCommodityInfoSet) {
        commodityInfoSet = mCommodityInfoSet;
        // b2c时 隐藏配送地址栏
        if("B2c".equals(funcKey)){
            viewHelper.rlProductDetailSendTo.setVisibility(View.GONE);
        }else {
            viewHelper.rlProductDetailSendTo.setVisibility(View.VISIBLE);
            viewHelper.tvProductDeliverTime.setText(R.string.product_detail_no_time);
            if(GeneralUtils.isNotNull(commodityInfoSet.getLogisticsResp()) && GeneralUtils.isNotNull(commodityInfoSet.getLogisticsResp().getData())){
                GetLogisticsResp.DataBean data = commodityInfoSet.getLogisticsResp().getData();
                if(!"-1".equals(data.getJudgeShowLogistics())){
                    viewHelper.rlProductDetailSendTo.setVisibility(View.VISIBLE);
                    // Inventory status "2" colours the time red with an icon, puts a procurement
                    // word before the delivery info and makes the text open an explanation dialog
                    // when the host is LsyProductDetailActivity.
                    if("2".equals(data.getInventoryStatus())){
                        viewHelper.tvProductDeliverTime.setTextColor(ContextCompat.getColor(activity,R.color.pub_color_FF3300));
                        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.poscydl_in_procurement);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        viewHelper.tvProductDeliverTime.setCompoundDrawables(drawable, null, null, null);
                        viewHelper.tvProductDeliverTime.setCompoundDrawablePadding((int) activity.getResources().getDimension(R.dimen.public_space_6px));
                        viewHelper.tvProductDeliverTime.setText("采购中 "+data.getDeliveryInfo());
                        viewHelper.tvProductDeliverTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (activity instanceof LsyProductDetailActivity) {
                                    ((LsyProductDetailActivity) activity).displayDialog(activity.getString(R.string.posdetail_del_time_tip_title),
                                            activity.getString(R.string.posdetail_del_time_tip), true, null, null, "知道了", null);
                                }
                            }
                        });
                    }else if("1".equals(data.getInventoryStatus())){
                        // Status "1" colours the first two characters, the in-stock word before
                        // the space; any other status highlights the bracketed part through
                        // highlightDeliveryInfo.
                        SpannableString spannableString = new SpannableString("现货 "+data.getDeliveryInfo());
                        int color = ContextCompat.getColor(activity, R.color.pub_color_FF3300);
                        spannableString.setSpan(new ForegroundColorSpan(color),0,2,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        viewHelper.tvProductDeliverTime.setText(spannableString);
                    }else{
                        viewHelper.tvProductDeliverTime.setText(highlightDeliveryInfo(data.getDeliveryInfo()));
                    }
                }
            }
        }
    }

    /**
     * 高亮显示 `(...)` 部分
     */
    private CharSequence highlightDeliveryInfo(String deliveryText) {
        // Colours from the first "(" through the first ")", hence end + 1 to include the bracket;
        // e.g. "Ships (2 days)" gets a span from 6 to 14. Text lacking either bracket is returned
        // unchanged.
        int start = deliveryText.indexOf("(");
        int end = deliveryText.indexOf(")");
        if (start != -1 && end != -1) {
            SpannableStringBuilder builder = new SpannableStringBuilder(deliveryText);
            // 橙色高亮
            ForegroundColorSpan span = new ForegroundColorSpan(activity.getResources().getColor(R.color.pub_color_F23800));
            builder.setSpan(span, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        } else {
            return deliveryText; // 没有匹配到，返回原文
        }
    }

    /**
     * ViewPager 页面切换
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // Slides the underline by one tab width plus the 70px margin per index; e.g. width 100
            // and margin 70 put index 2 at 340. Every page change also stops detail videos and
            // recolours the titles.
            curentIndex = arg0;
            int viewLineTabWidth = viewHelper.mViewLineTab.getWidth();
            int goodsDetailItemMargin = activity.getResources().getDimensionPixelSize(R.dimen.public_space_70px);
            viewHelper.mViewLineTab.animate().translationX((viewLineTabWidth + goodsDetailItemMargin) * curentIndex).setDuration(200).start();
            SuningLog.e("shipin", "onPageSelected: ");
            stopDetailVideo();
            // 设置改变后颜色
            updateTitleColors(arg0);
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }



    /**
     * 在主页面滚到详情时，访问更多信息
     */
    public void pageChanged() {

        // Logs the scroll event, creates on first use a second detail view inside llMoreinfoView
        // with the same package listener as moreInfoView, and sends it the current data on every
        // call.
        if ("B2c".equals(funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDDL_XIANHUO_SCROLL_TO_DETAIL);
        } else if ("B2b".equals(funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_SCROLL_TO_DETAIL);
        }
        if (moreInfoPullDownView == null) {
            moreInfoPullDownView = new LsyProductDetailMoreInfoView(activity, viewHelper);
            viewHelper.llMoreinfoView.addView(moreInfoPullDownView);
            moreInfoPullDownView.setPackageChangedListener(new LsyProductDetailMoreInfoView.PackageChangedListener() {
                @Override
                public void onPackageChanged(PackageUIBean packageUIBean) {
                    dispatchPackageChanged(packageUIBean);
                }
            });
        }
        moreInfoPullDownView.sendData(commodityInfoSet);
    }

    /**
     * 设置切屏时的动画
     *
     * @param currentpage 切换后的页面
     */
    private void playPageAnimation(int currentpage) {
        Animation in, out;
        // Moving down calls setScanScroll(false) and animates the name title in and the tab bar
        // out, ending with the name title and go-to-top button shown and the tabs hidden; moving
        // up reverses all three and calls setScanScroll(true). Equal pages do nothing.
        if (cutPage < currentpage) {
            // 从商品跳到详情
            viewHelper.mMainViewPager.setScanScroll(false);
            in = AnimationUtils.loadAnimation(activity, R.anim.pos_activity_slide_up_in);
            out = AnimationUtils.loadAnimation(activity, R.anim.pos_activity_slide_dwon_in);
            in.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    viewHelper.mNameTitleTV.setVisibility(View.GONE);
                    viewHelper.mTabThreeArea.setVisibility(View.VISIBLE);
                    viewHelper.mGoToTopIV.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewHelper.mNameTitleTV.setVisibility(View.VISIBLE);
                    viewHelper.mTabThreeArea.setVisibility(View.GONE);
                    viewHelper.mGoToTopIV.setVisibility(View.VISIBLE);
                }
            });
            viewHelper.mNameTitleTV.startAnimation(in);
            viewHelper.mTabThreeArea.startAnimation(out);
        } else if (cutPage > currentpage) {
            // 详情跳到商品
            viewHelper.mMainViewPager.setScanScroll(true);
            in = AnimationUtils.loadAnimation(activity, R.anim.pos_activity_slide_up_out);
            out = AnimationUtils.loadAnimation(activity, R.anim.pos_activity_slide_dwon_out);
            in.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    viewHelper.mNameTitleTV.setVisibility(View.VISIBLE);
                    viewHelper.mTabThreeArea.setVisibility(View.GONE);
                    viewHelper.mGoToTopIV.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewHelper.mNameTitleTV.setVisibility(View.GONE);
                    viewHelper.mTabThreeArea.setVisibility(View.VISIBLE);
                    viewHelper.mGoToTopIV.setVisibility(View.GONE);
                }
            });
            viewHelper.mNameTitleTV.startAnimation(in);
            viewHelper.mTabThreeArea.startAnimation(out);
        }
    }

    /**
     * 绑定点击及页面切换监听，只绑定一次
     */
    private void bindListeners() {
        if (!firstBind) {
            return;
        }
        firstBind = false;
        // Discount rows send item clicks to onPreferentialItemClick and the unregistered-event
        // callback to openRenewActivity.
        viewHelper.mPreferentialView.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            onPreferentialItemClick(adapter, view, position);
        });
        viewHelper.mPreferentialView.getAdapter().setOnUnregisteredEvent(activityRecyleInfoVo ->
            openRenewActivity(activityRecyleInfoVo)
        );
        // Vertical page changes go to pageChangedListener; most other views share onClick, which
        // tells them apart by id.
        viewHelper.sclGoodsDetailView.setOnPageChangedListener(pageChangedListener);
        viewHelper.mGoToTopIV.setOnClickListener(this);
        viewHelper.ivNewCustomer.setOnClickListener(this);
        viewHelper.mAddCartInitBtn.setOnClickListener(this);
        viewHelper.careWarranty.setOnClickListener(this);
        viewHelper.detailCareValue.setOnClickListener(this);
        PageChangeListener pageChangeListener = new PageChangeListener();
        viewHelper.mShopCartTV.setOnClickListener(this);
        viewHelper.mCartNumsTV.setOnClickListener(this);
        viewHelper.mIVcart.setOnClickListener(this);
        viewHelper.mIVcustomService.setOnClickListener(this);
        viewHelper.mTVcustomService.setOnClickListener(this);
        viewHelper.mIvShare.setOnClickListener(this);
        viewHelper.mTvShare.setOnClickListener(this);
        viewHelper.mBackArea.setOnClickListener(this);
        viewHelper.mGoodsTitleTV.setOnClickListener(this);
        viewHelper.mDetailsTitleTV.setOnClickListener(this);
        viewHelper.mIvCastScreen.setOnClickListener(this);
        viewHelper.mEvelTitleTV.setOnClickListener(this);
        viewHelper.mIvSeeLimitPrice.setOnClickListener(this);
        viewHelper.tvFeedBack.setOnClickListener(this);
        // The pager listener moves the underline, stops videos and recolours titles on each page
        // change.
        viewHelper.mMainViewPager.setOnPageChangeListener(pageChangeListener);
        viewHelper.rlProductStandard.setOnClickListener(this);
        viewHelper.mCmmdtyParamsLl.setOnClickListener(this);
        viewHelper.mCoreParamsV.setOnClickListener(this);
        viewHelper.rlProductDetailSendTo.setOnClickListener(this);
        viewHelper.tvExtensionInsurance.setOnClickListener(this);
        viewHelper.mTagRuleLl.setOnClickListener(this);
    }

    private void setCustomServiceVisibility(int visibility) {
        // 客服
        viewHelper.mTVcustomService.setVisibility(visibility);
        viewHelper.mIVcustomService.setVisibility(visibility);
    }

    public void showAddCartAnimation() {
        if (null != imageDispose)
            imageDispose.showAddCartAnimation();
    }

    private void dispatchPackageChanged(PackageUIBean current) {
        // Wraps the chosen package's request params under "key_web_task_params" and sends them to
        // callback with code 1017.
        WebTaskParams fetchParams = buildWebTaskParams(current);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_web_task_params", fetchParams);
        if (null != callback) {
            callback.onCallBackListener(1017, bundle);
        }
    }

    private WebTaskParams buildWebTaskParams(PackageUIBean current) {
        WebTaskParams fetchParams = new WebTaskParams();
        // A null package yields empty params; otherwise item and supplier codes come from the
        // package and area and store codes from the selected store, when one exists.
        if (null != current) {
            fetchParams.setPartNumber(current.getCmmdtyCode())
                    .setSupplierCode(current.getDistributorCode());
            StoreInfo storeInfo = MSTLoginManager.getSelectStoreInfo();
            if (null != storeInfo) {
                fetchParams.setCityCode(storeInfo.getCityCode())
                        .setProvCode(storeInfo.getProvCode())
                        .setTownCode(storeInfo.getTownCode())
                        .setStoreCode(storeInfo.getStoreCode());
            }
        }
        return fetchParams;
    }

    private SpannableStringBuilder buildSelectedText(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        LsyProductData data = commodityInfoSet == null ? null : commodityInfoSet.getProductInfoBean();
        // Appends the coloured value-added-service hint when the product has any service package.
        if (null != data && GeneralUtils.isNotNullOrZeroSize(data.getSunpackageList())) {
            SpannableString ss = new SpannableString(" 可选增值服务");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.pub_color_3377FF));
            ss.setSpan(colorSpan, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(ss);
        }
        return builder;
    }

    public void showSelected(String num) {
        if (null == viewHelper.tvProductStandardSelectedDetail) {
            SuningLog.e("showSelected", "showSelected: tvProductStandardSelectedDetail is null!");
            return;
        }
        viewHelper.tvProductStandardSelectedDetail.setVisibility(View.VISIBLE);

        // Empty counts, and numeric counts below 1, become "1"; e.g. "0" turns into "1" while "3"
        // stays.
        if (TextUtils.isEmpty(num) || (GeneralUtils.isNumber(num) && Integer.parseInt(num) < 1)) {
            num = "1";
        }
        selectedNumber = num;

        // Reset so that data without cluster info leaves it null and the line shows only the
        // count.
        propVal = null;
        if (null == commodityInfoSet || null == commodityInfoSet.getProductInfoBean() || null == commodityInfoSet.getProductInfoBean().getClusterInfo()) {
            viewHelper.tvProductStandardSelectedDetail.setText(buildSelectedText(num + "件"));
            return;
        }

        List<CmmdtyClusterItemVO> clusterItemList = commodityInfoSet.getProductInfoBean().getClusterInfo().getClusterItemList();
        if (!GeneralUtils.isNotNullOrZeroSize(clusterItemList)) {
            viewHelper.tvProductStandardSelectedDetail.setText(buildSelectedText(num + "件"));
            return;
        }
        // 更新颜色和版本方式
        for (CmmdtyClusterItemVO item : clusterItemList) {

            // Compares against cmmdtyCode, so setCmmdtyCode must have run before this loop; when
            // several items match, the last one wins.
            String itemCode = item.getCmmdtyCode();// 类似套餐 CM948933,CM948934
            if (cmmdtyCode.equals(itemCode)) {

                String dispalyName = item.getColorDispalyName();// 类似颜色 官方标配,经典2.0
                String versionName = item.getVersionDisplayName();// 类似配置 套餐一,套餐二

                // Colour and version joined by a space when both exist, otherwise whichever is
                // present; e.g. "Black" and "Pro" give "Black Pro".
                if (!TextUtils.isEmpty(dispalyName) && !TextUtils.isEmpty(versionName)) {
                    propVal = dispalyName + " " + versionName;
                } else if (!TextUtils.isEmpty(dispalyName)) {
                    propVal = dispalyName;
                } else {
                    propVal = versionName;
                }
            }
        }

        // Appends the count, e.g. "Black Pro" with num "2" gives "Black Pro 2件"; with no match it
        // is just "2件".
        if (TextUtils.isEmpty(propVal)) {
            propVal = num + "件";
        } else {
            propVal = propVal + " " + num + "件";
        }

        if (!TextUtils.isEmpty(propVal)) {
            viewHelper.tvProductStandardSelectedDetail.setText(buildSelectedText(propVal));
        } else {
            viewHelper.tvProductStandardSelectedDetail.setText(buildSelectedText(num + "件"));
        }
    }

    /**
     * 更新增值服务显示
     */
    public void updateCareWarranty(LsyProductData data) {
        // Uses only the first item of the first service package: its name plus ¥ and the sale
        // price, or the original price when the sale price is empty; e.g. name "Care", empty sale
        // price and original "99" give "Care ¥99". Null data or empty lists give empty text, which
        // hides the warranty row.
        List<SunpackageInfoVO> sunpackageList = data == null ? null : data.getSunpackageList();
        SunpackageInfoVO sunpackageInfo = (sunpackageList != null && !sunpackageList.isEmpty()) ? sunpackageList.get(0) : null;
        List<SunpackageItemVO> itemList = sunpackageInfo == null ? null : sunpackageInfo.getSpItemList();
        SunpackageItemVO item = (itemList != null && !itemList.isEmpty()) ? itemList.get(0) : null;
        StringBuilder builder = new StringBuilder();
        if (item != null) {
            builder.append(item.getBxGoodsName() == null ? "" : item.getBxGoodsName());
            String price = TextUtils.isEmpty(item.getBxSalePrice()) ? item.getBxOriginalSalePrice() : item.getBxSalePrice();
            builder.append(price != null ? " \u00a5" + price : "");
        }
        viewHelper.detailCareValue.setText(builder);
        viewHelper.careWarranty.setVisibility(TextUtils.isEmpty(builder) ? View.GONE : View.VISIBLE);
    }

    /**
     * 更新购物车数量角标
     */
    public void updateCartNum(String num) {
        // No badge for empty or non-positive counts; 1 to 99 show the number and anything above
        // shows a capped string. The background picks the one-digit, two-digit or wide shape: "7"
        // uses the first, "45" the second, "120" the capped text with the wide shape.
        int count = GeneralUtils.parseInt(num);
        if (!TextUtils.isEmpty(num) && count > 0) {
            viewHelper.mCartNumsTV.setVisibility(View.VISIBLE);
            if (count > 0 && count <= 99) {
                viewHelper.mCartNumsTV.setText(num);
            } else if (count > 99) {
                viewHelper.mCartNumsTV.setText(activity.getResources().getString(R.string.more_than_99));
            } else {
                viewHelper.mCartNumsTV.setText("");
            }
            viewHelper.mCartNumsTV.setBackgroundResource(count > 0 && count <= 9 ? R.drawable.pos_icon_cart_one_m
                    : count > 9 && count <= 99 ? R.drawable.pos_icon_cart_two_m : R.drawable.pos_icon_cart_more_m);
        } else {
            viewHelper.mCartNumsTV.setVisibility(View.GONE);
        }
    }

    public void updateFlowVideoStatus(VideoInfo videoInfo) {
        // Relies on imageDispose, which exists after setGoodsInfoBaseData and until destory.
        imageDispose.updateFlowVideoStatus(videoInfo);
    }

    public void updateMainVideoStatus(VideoInfo videoInfo) {
        imageDispose.updateMainVideoStatus(videoInfo);
    }

    public void updateWebInfo(LsyCommodityInfoSet commodityInfoSet) {
        // Needs moreInfoView from setupMainPager; the pull-down view is refreshed only if the user
        // has already reached the lower page.
        this.commodityInfoSet = commodityInfoSet;
        moreInfoView.updateData(commodityInfoSet);
        if (moreInfoPullDownView != null) {
            moreInfoPullDownView.sendData(this.commodityInfoSet);
        }
    }

    public LsyProductDetailDispose setFuncKey(String funcKey) {
        // Returns this for chaining with setCmmdtyCode; the new mode affects later renders and
        // clicks, not views already drawn.
        this.funcKey = funcKey;
        return this;
    }

    public LsyProductDetailDispose setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
        return this;
    }

    private void stopDetailVideo() {
        // Stops the videos of both detail views, whichever of them exist.
        if (GeneralUtils.isNotNull(moreInfoView)) {
            SuningLog.e("shipin", "stopDetailVideo: "
                    + "mMoreInfoView.stopVideo()");
            moreInfoView.stopVideo();
        }
        if (GeneralUtils.isNotNull(moreInfoPullDownView)) {
            SuningLog.e("shipin", "stopDetailVideo: "
                    + "mMoreInfoPullDownView.stopVideo()");
            moreInfoPullDownView.stopVideo();
        }
    }

    /**
     * 设置顶部三个 标题tab 选中和未选中的颜色
     */

    private void updateTitleColors(int index) {
        // Resets all three titles to the default colour, then marks the selected index in the
        // theme colour; any unknown index marks the goods title.
        if (null == commodityInfoSet || null == commodityInfoSet.getProductInfoBean()) {
            return;
        }
        viewHelper.mGoodsTitleTV.setTextColor(activity.getResources().getColor(R.color.pub_color_333333));
        viewHelper.mDetailsTitleTV.setTextColor(activity.getResources().getColor(R.color.pub_color_333333));
        viewHelper.mEvelTitleTV.setTextColor(activity.getResources().getColor(R.color.pub_color_333333));

        int themeColor = AppConfig.INSTANCE.getThemeColor(activity);
        switch (index) {
            case 0: //商品 页面
                viewHelper.mGoodsTitleTV.setTextColor(themeColor);
                break;
            case 1: //评价 页面
                // Page 1 also sends the data to moreInfoView when its getflag() returns true.
                if (null != moreInfoView) {
                    if (moreInfoView.getflag()) {
                        moreInfoView.sendData(commodityInfoSet);
                    }
                }
                viewHelper.mEvelTitleTV.setTextColor(themeColor);
                break;
            case 2: //详情 页面
                viewHelper.mDetailsTitleTV.setTextColor(themeColor);
                break;
            default:
                viewHelper.mGoodsTitleTV.setTextColor(themeColor);
                break;
        }
    }

    public void destory() {
        // Clears page flags, stops the image video and drops imageDispose, then cancels the
        // countdown; after this showAddCartAnimation does nothing.
        clearViewFlags();
        if (null != imageDispose) {
            imageDispose.stopMp4Video();
            imageDispose = null;
        }
        cancelCountDownTime();
    }

    /**
     * 清除各页面的标记
     */
    public void clearViewFlags() {
        if (null != commodityView) {
            commodityView.clearFlag();
        }
        if (null != moreInfoView) {
            moreInfoView.clearFlag();
        }
        if (null != moreInfoPullDownView) {
            moreInfoPullDownView.clearFlag();
        }

    }

    @Override
    protected void showRemainderTime() {
        // Each call takes 100 off the remaining value and redraws it, e.g. 5000 becomes 4900;
        // countdownPrefix stays empty in this class.
        countdownMillis -= 100;
        countdownDispose.setCoundDownTime(countdownPrefix, countdownMillis);
    }

    private void setupPromotion() {
        // Shown only when promotion activities exist; tapping opens a dialog whose detail button
        // opens the renew-policy page for the current store.
        if (GeneralUtils.isNotNull(commodityInfoSet.getProductInfoBean())
                && !GeneralUtils.isNullOrZeroSize(commodityInfoSet.getProductInfoBean().getPromotionActivityList())) {
            viewHelper.rlPromotion.setVisibility(View.VISIBLE);
            viewHelper.viewPromotion.setVisibility(View.VISIBLE);
            viewHelper.rlPromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PromotoDialog.Builder builder = new PromotoDialog.Builder();
                    builder.setPromotoData("促销", "促销详情", commodityInfoSet.getProductInfoBean().getPromotionActivityList());
                    builder.setToDetailClickListener(new PromotoDialogAdapter.PromotoBtnClickListener() {
                        @Override
                        public void promotoClick(int position, PromotionActivityVO vo, int type) {
                            // 跳转促销详情页
                            H5Helper.loadNewNoTitleWebView(activity, SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/renew-policy?storeCode="+ MSTLoginManager.getStoreID()+"&activityType=1");
                        }
                    });
                    builder.show(activity.getSupportFragmentManager());
                }
            });
            List<PromotionActivityVO> promotionActivityList = commodityInfoSet.getProductInfoBean().getPromotionActivityList();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
            viewHelper.rvPromotionList.setLayoutManager(linearLayoutManager);

            // The divider is added once, because item decorations pile up across reloads; it is an
            // uncoloured drawable 10 px high.
            if (viewHelper.rvPromotionList.getItemDecorationCount() == 0) {
                DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setSize(ViewGroup.LayoutParams.MATCH_PARENT, 10);
                decoration.setDrawable(drawable);
                viewHelper.rvPromotionList.addItemDecoration(decoration);
            }

            // A new adapter with the current list is set on each call.
            PromotoAdapter adapter = new PromotoAdapter(activity);
            adapter.setData(promotionActivityList);
            viewHelper.rvPromotionList.setAdapter(adapter);

        } else {
            viewHelper.rlPromotion.setVisibility(View.GONE);
            viewHelper.viewPromotion.setVisibility(View.GONE);
        }
    }

    private void updateAboveStandardLine() {
        // The line above the standard row shows only when the star tips row is visible and the
        // label row is hidden.
        if (viewHelper.rlStarTips.getVisibility() == View.VISIBLE && viewHelper.llLabelDescribe.getVisibility() == View.GONE) {
            viewHelper.lineAboveProductStandard.setVisibility(View.VISIBLE);
        } else {
            viewHelper.lineAboveProductStandard.setVisibility(View.GONE);
        }
    }

    private List<BundleListAdapter.Bean> toBundleBeans(List<KitCmmdtyInfoVO> kitCmmdtyList) {
        // Copies count, code, distributor code, name and image from each non-null kit item; a null
        // list gives an empty list.
        List<BundleListAdapter.Bean> list = new ArrayList<>();
        if (kitCmmdtyList != null) {
            for (int kitCmmdtyNum = 0; kitCmmdtyNum < kitCmmdtyList.size(); kitCmmdtyNum++) {
                KitCmmdtyInfoVO item = kitCmmdtyList.get(kitCmmdtyNum);
                if (item != null) {
                    BundleListAdapter.Bean bean = new BundleListAdapter.Bean();
                    bean.num = item.getKitCmmdtyNum();
                    bean.cmmdtyCode= item.getKitCmmdtyCode();
                    bean.distributorCode = item.getKitCmmdtyDistributeCode();
                    bean.name = item.getKitCmmdtyName();
                    bean.url = item.getKitCmmdtyImg();
                    list.add(bean);
                }
            }
        }
        return list;
    }

    private void setupBundles() {
        // Combination items, flag "1", show the bundle area; others hide it and the picture strip.
        if (GeneralUtils.isNotNull(commodityInfoSet.getProductInfoBean())
                && GeneralUtils.isNotNullOrZeroLenght(commodityInfoSet.getProductInfoBean().getCombinationFlag())
                && "1".equals(commodityInfoSet.getProductInfoBean().getCombinationFlag())) {
            LsyProductData productInfoBean = commodityInfoSet.getProductInfoBean();
            viewHelper.rlBundleLayout.setVisibility(View.VISIBLE);

            if (GeneralUtils.isNotNullOrZeroSize(productInfoBean.getKitCmmdtyList())) {
                List<KitCmmdtyInfoVO> kitCmmdtyList = productInfoBean.getKitCmmdtyList();


                viewHelper.tvBundleNum.setVisibility(View.VISIBLE);

                // Sums the kit counts, counting an unparsable value as 0; e.g. "2", "x" and "3"
                // total 5 for the bundle_num text.
                int total = 0;
                for (int kitCmmdtyNum = 0; kitCmmdtyNum < kitCmmdtyList.size(); kitCmmdtyNum++) {
                    String item = kitCmmdtyList.get(kitCmmdtyNum).getKitCmmdtyNum();
                    int num = 0;
                    try {
                        num = Integer.parseInt(item);
                        } catch (NumberFormatException e) {
                        SuningLog.e("", "showBundles: " + e);
                        }
                    total += num;
                    }

                viewHelper.tvBundleNum.setText(activity.getString(R.string.bundle_num, total));
                List<KitCmmdtyInfoVO> kitList = kitCmmdtyList;

                // Tapping opens the bundle dialog, converting the kit list with toBundleBeans at
                // click time.
                viewHelper.rlBundleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.showBundleDialog(activity, toBundleBeans(kitList));
                    }
                });
             } else {
                viewHelper.tvBundleNum.setVisibility(View.GONE);
            }

            // The horizontal strip shows the kit images, with toProductBundleBeans marking the
            // last one.
            if (GeneralUtils.isNotNullOrZeroSize(productInfoBean.getKitCmmdtyList())) {
                List<KitCmmdtyInfoVO> kitCmmdtyList = productInfoBean.getKitCmmdtyList();
                viewHelper.recyclerBundle.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
                viewHelper.recyclerBundle.setLayoutManager(linearLayoutManager);
                ProductBundleAdapter bundleAdapter = new ProductBundleAdapter(activity);
                bundleAdapter.setData(toProductBundleBeans(kitCmmdtyList));
                viewHelper.recyclerBundle.setAdapter(bundleAdapter);
            }
        } else {
            viewHelper.rlBundleLayout.setVisibility(View.GONE);
            viewHelper.recyclerBundle.setVisibility(View.GONE);
        }
    }

    private List<ProductBundleAdapter.Bean> toProductBundleBeans(List<KitCmmdtyInfoVO> kitCmmdtyList) {
        List<ProductBundleAdapter.Bean> list = new ArrayList<>();
        if (kitCmmdtyList != null) {
            for (int i = 0; i < kitCmmdtyList.size(); i++) {
                KitCmmdtyInfoVO kitCmmdtyInfoVO = kitCmmdtyList.get(i);
                if (kitCmmdtyInfoVO != null) {
                    ProductBundleAdapter.Bean bean = new ProductBundleAdapter.Bean();
                    bean.url = kitCmmdtyInfoVO.getKitCmmdtyImg();

                    // Compares the index with the source list's last position; e.g. three items
                    // mark only the third as last.
                    bean.isLast = i == kitCmmdtyList.size() - 1;
                    list.add(bean);
                }
            }
        }
        return list;
    }

    private List<MSTRulesAdapter.Bean> toRuleBeans(List<TagVO> sellPointList) {
        List<MSTRulesAdapter.Bean> list = new ArrayList<>();
        if (sellPointList != null) {
            for (int i = 0; i < sellPointList.size(); i++) {
                TagVO item = sellPointList.get(i);
                if (item != null) {
                    MSTRulesAdapter.Bean bean = new MSTRulesAdapter.Bean();
                    // Icon, name and detail all take the same tag content.
                    bean.icon = item.getTagContent();
                    bean.name = item.getTagContent();
                    bean.detail = item.getTagContent();
                    list.add(bean);
                }
            }
        }
        return list;
    }

    private Unit openRenewActivity(ActivityRecyleInfoVo vo) {
        // Opens the renew-activity page for the given activity id; null is returned to meet the
        // Unit return type of the Kotlin-typed listener.
        H5Helper.loadNewNoTitleWebView(activity, SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/renew-activity?activityId="+vo.getRecycleActivityId());
        return null;
    }

    private YunXinCShopBean buildYunXinBean() {
        // The product card uses the first image URL, or an empty string when there is none; a
        // failure reading the price is logged and leaves the price unset.
        String sFileName = "";
        if (GeneralUtils.isNotNullOrZeroSize(commodityInfoSet.getProductInfoBean().getImageUrlList())) {
            sFileName = commodityInfoSet.getProductInfoBean().getImageUrlList().get(0);
        }
        YunXinCShopBean yunXinCShopBean = new YunXinCShopBean();
        yunXinCShopBean.setShopCode(commodityInfoSet.getProductInfoBean().getDistributorCode());
        yunXinCShopBean.setShopName(commodityInfoSet.getProductInfoBean().getDistributorName());
        yunXinCShopBean.setProductImg(sFileName);
        yunXinCShopBean.setGoodsName(commodityInfoSet.getProductInfoBean().getSnCmmdtyName());
        yunXinCShopBean.setProductId(commodityInfoSet.getProductInfoBean().getSnCmmdtyCode());
        try {
            yunXinCShopBean.setGoods_price(commodityInfoSet.getProductInfoBean().getPriceInfo().getSellingPrice());
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
        yunXinCShopBean.setComeFrompage(YunXinUtils.YX_FOURGOODPAGE);
        return yunXinCShopBean;
    }

    private void onPreferentialItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the tapped row's title: the discount row reacts only to its three-point
        // icon, and the coupon row sends code 1034.
        switch (viewHelper.mPreferentialView.getAdapter().getItem(position).getTitle()) {
            case "优惠":
                if (R.id.item_three_point_iv == view.getId()) {

                    PreferentialBean preferentialBean = viewHelper.mPreferentialView.getDiscountSubsidy();
                    PromotoDialog.Builder builder = new PromotoDialog.Builder();
                    List<DiscountSubsidy> mSubsidys = preferentialBean == null ? null : preferentialBean.getInfos();
                    List<PromotionActivityVO> mList = new ArrayList<>();
                    PromotionActivityVO vo = null;
                    // Each subsidy becomes a dialog entry; id "1" marks recycle activities and id
                    // "2" subsidy coupons, and promotoClick below picks its target page from these
                    // ids.
                    if(mSubsidys != null){
                        for (DiscountSubsidy subsidy : mSubsidys){
                            if(subsidy == null)
                                continue;
                            if(subsidy instanceof ActivityRecyleInfoVo){
                                ActivityRecyleInfoVo recyleInfoVo = (ActivityRecyleInfoVo) subsidy;
                                vo = new PromotionActivityVO();
                                vo.setActivityTypeDesc(recyleInfoVo.getRecycleTagName());
                                vo.setActivityDesc(recyleInfoVo.getRecycleDesc());
                                vo.setActivityRule("");
                                vo.setActivityNo(recyleInfoVo.getRecycleActivityId());
                                vo.setId(String.valueOf(1));
                            }else if(subsidy instanceof SubsidyCouponInfoVO){
                                SubsidyCouponInfoVO couponInfoVO = (SubsidyCouponInfoVO) subsidy;
                                vo = new PromotionActivityVO();
                                vo.setActivityTypeDesc(couponInfoVO.getSubsidyCouponTagName());
                                vo.setActivityDesc(couponInfoVO.getSubsidyCouponDesc());
                                vo.setActivityRule(couponInfoVO.getSubsidyCouponRuleDesc());
                                vo.setId(String.valueOf(2));
                            }
                           if(vo != null)
                               mList.add(vo);
                        }

                    }


                    builder.setPromotoData("优惠", "优惠详情", mList);
                    builder.setToDetailClickListener(new PromotoDialogAdapter.PromotoBtnClickListener() {
                        @Override
                        public void promotoClick(int position, PromotionActivityVO vo, int type) {
                            //优惠点击dialog明细跳转
                            if(vo != null){
                                // Id "1" opens the renew-activity page for the store and activity
                                // number; id "2" routes through the module manager.
                                switch (vo.getId()){
                                    case "1" :
                                        H5Helper.loadNewNoTitleWebView(activity, SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/renew-activity?storeCode="+ MSTLoginManager.getStoreID()+"&activityId="+vo.getActivityNo()+"&h5=1&actType=0");
                                        break;
                                    case "2" :
                                        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "10021",null);

                                        break;
                                }
                            }
                        }
                    });
                    builder.show(activity.getSupportFragmentManager());
                }
                break;
            case "优惠券":
                if (callback != null) {
                    callback.onCallBackListener(1034, null);
                }
                break;
        }
    }

    public void setDeliverAddress(String currentAddress) {
        // Replaces the store address written on the first load; later renders keep this value
        // because firstLoad is already false.
        viewHelper.tvProductDetailSendToAddress.setText(currentAddress);
    }
}
