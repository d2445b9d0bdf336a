/*
 * Drives the detail screen for one energy-subsidy product. It takes an
 * EnergySubsidyResult.EnergySubsidyData, builds a two-page ViewPager (commodity page and more-info
 * page), and fills the views held by a ProductDetailViewHelper. It turns user actions into numeric
 * codes sent to an IProductDetailCallback. setGoodsInfoBaseData is the entry point: it stores the
 * data in the energySubsidyData field, which almost every show and hide method reads, so those
 * methods only give meaningful output after it has run. Click listeners are bound once, behind a
 * flag. Scrolling the ScrollViewContainer between its upper and lower page swaps the title bar
 * with an animation and, on the first scroll, creates the pull-down more-info view. destory clears
 * view flags, stops video and cancels the countdown.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.logical;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.ActivityRecyleInfoVo;
import com.mivaro.mobile.lsy.base.bean.DiscountSubsidy;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bean.YunXinCShopBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.H5Helper;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.goodsdetail.AppConfig;
import com.mivaro.mobile.lsy.goodsdetail.CommonUtil;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.TagVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.ui.LsyProductDetailActivity;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.utils.LsyActivityCompact;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.CoreParamsAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.MSTRulesAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.ViewPagerAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.CmmdtyCoupon;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.EnergySubsidyResult;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetLogisticsResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductData;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductSnCmmdtyParam;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductSplItem;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductSunPack;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductTagInfo;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PackageResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PackageUIBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.WebTaskParams;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.IProductDetailCallback;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.EnergySubsidyDetailMoreInfoView;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.EnergySubsidyProductDetailActivity;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.ProductDetailCommodityView;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.ProductDetailPopupWindow;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.DialogUtil;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.MemberGoodsStatus;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailUtils;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailViewHelper;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StringUtil;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StsUtils;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout.FlowLayout;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout.TagAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.widget.MemberEntryDialog;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.customview.ScrollViewContainer;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Acts as the single click listener for every view wired in bindClickListeners, and as the item
 * listener of ProductDetailPopupWindow through the onSeeLimitBonusClick, onHome, onSearch,
 * onFeedBack and onCyfx overrides.
 */
public class EnergySubsidyDetailDispose extends GoodsDetailInfoDispose implements android.view.View.OnClickListener, ProductDetailPopupWindow.onFilterItemClickListener {
    /* 存放商品的基础数据 */
    private EnergySubsidyResult.EnergySubsidyData energySubsidyData;
    /**
     * Holds every view this class touches; the constructor and each show/hide method read and
     * write views through it.
     */
    private final ProductDetailViewHelper viewHelper;
    /**
     * Receives numeric action codes (1001, 1004, 1013, 1017, 1025 to 1037, 2000) with an optional
     * Bundle; every use is guarded by a null check, so a null callback turns those actions into
     * no-ops.
     */
    private final IProductDetailCallback callback;
    private final SuningLsyBaseActivity activity;
    private ProductDetailCommodityView commodityView;
    private EnergySubsidyDetailMoreInfoView moreInfoView;
    private EnergySubsidyDetailMoreInfoView moreInfoPullDownView;
    private EnergySubsidyDetailImageDispose imageDispose;
    private ProductDetailPopupWindow popupWindow;
    private PopupWindow castScreenPopup;
    /**
     * Compared with "B2c" and "B2b" to choose statistics event codes and some visibilities.
     * Objects created earlier keep the key they were built with, even after setFuncKey changes
     * this field.
     */
    private String funcKey;
    private String propVal;
    /**
     * Set by showSelected to the chosen quantity string, with "0" used when the input was empty;
     * exposed through getCmmdtyNumber.
     */
    private String cmmdtyNumber;
    private GoodsDetailCountdownDispose countDownDispose;
    private boolean detailReady = false;
    /** 前一个item */
    public int cutPage = 0;
    /**
     * Index of the page most recently selected in mMainViewPager, written by
     * PageChangeListener.onPageSelected.
     */
    public int curentIndex = 0;
    /**
     * Makes pageChanged run only on the first real page change of the scroll container, so the
     * pull-down view is created and filled once from that path.
     */
    private boolean pageChangedOnce = false;
    public int goflag = 0;
    /**
     * Starts true and becomes false the first time bindClickListeners runs, so repeated calls to
     * setGoodsInfoBaseData do not register listeners again.
     */
    private boolean clickListenersBound = true;
    /**
     * Kept in a field because the expand arrow's click handler reapplies this same adapter with
     * the new expanded state.
     */
    private TagAdapter tagAdapter;
    /**
     * Expanded state of the text-tag flow layout. It starts true to match the setTextTags(true)
     * call in bindGoodsInfo, and each arrow click flips it.
     */
    private boolean tagsExpanded = true;
    /**
     * Remaining countdown in milliseconds; showRemainderTime subtracts 100 from it on each call.
     */
    private long countDownMillis = 0;
    private String countDownKey = "";

    /**
     * True until the first setGoodsInfoBaseData call finishes, so the store address text and its
     * icon are written only during the first bind.
     */
    private boolean sendToAddressShown = true;

    /**
     * Returns a Kotlin Unit because it is passed as the Kotlin-style lambda for
     * setOnUnregisteredEvent; it opens a title-less web page whose URL ends in the recycle
     * activity id, for example id 77 gives "...lsyboss-h5/#/renew-activity?activityId=77".
     */
    private Unit openRenewActivity(ActivityRecyleInfoVo it) {
        H5Helper.loadNewNoTitleWebView(activity,
                SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/renew-activity?activityId=" + it.getRecycleActivityId());
        return null;
    }

    // 顶部导航栏标签颜色
    private void updateTabTextColor(int index) {
        if (energySubsidyData != null) {
            viewHelper.mGoodsTitleTV.setTextColor(activity.getResources().getColor(R.color.pub_color_333333));
            viewHelper.mDetailsTitleTV.setTextColor(activity.getResources().getColor(R.color.pub_color_333333));
            int themeColor = AppConfig.INSTANCE.getThemeColor(activity);
            switch (index) {
                case 0:
                    viewHelper.mGoodsTitleTV.setTextColor(themeColor);
                    break;
                case 1:
                    viewHelper.mDetailsTitleTV.setTextColor(themeColor);
                    // The more-info page is only refilled when its own flag says so;
                    // clearViewFlags resets that flag through clearFlag.
                    if (moreInfoView != null && moreInfoView.getflag()) {
                        moreInfoView.sendData(energySubsidyData);
                    }
                    break;
                case 2:
                    viewHelper.mDetailsTitleTV.setTextColor(themeColor);
                    if (!detailReady) {
                        break;
                    }
                    break;
                default:

                    viewHelper.mGoodsTitleTV.setTextColor(themeColor);
                    break;
            }
        }
    }

    private void onDataBindEnd() {

    }

    /**
     * Fixes this screen's layout up front: it hides the generic bottom bar, cast-screen icon,
     * new-customer icon and evaluation tab, and shows the energy-subsidy share/buy bar. No later
     * step in this class makes the hidden views visible again.
     */
    public EnergySubsidyDetailDispose(SuningLsyBaseActivity ac, ProductDetailViewHelper helper, IProductDetailCallback callback, String funcKey) {
        this.activity = ac;
        this.viewHelper = helper;
        this.callback = callback;
        this.funcKey = funcKey;
        viewHelper.mBottomArea.setVisibility(View.GONE);
        viewHelper.energySubsidyShareBuy.setVisibility(View.VISIBLE);
        viewHelper.mIvCastScreen.setVisibility(View.GONE);
        viewHelper.ivNewCustomer.setVisibility(View.GONE);
        viewHelper.mEvelTitleTV.setVisibility(View.GONE);

    }

    @Override
    protected void showRemainderTime() {
        countDownMillis -= 100;
        countDownDispose.setCoundDownTime(this.countDownKey, countDownMillis);
    }

    @Override
    protected void onFinishCountDownTime() {
    }

    /* 设置商品详情信息数据添加 */
    public void setGoodsInfoBaseData(EnergySubsidyResult.EnergySubsidyData goodsInfoBaseData) {
        if (goodsInfoBaseData == null) {
            return;
        }
        this.energySubsidyData = goodsInfoBaseData;
        // Builds a fresh pager adapter on every call but reuses the two page views once they
        // exist.
        initMainViewPager();
        // The image helper is created only once; later calls just refresh it with the new data.
        if (imageDispose == null) {
            imageDispose = new EnergySubsidyDetailImageDispose(activity, viewHelper, funcKey);
        }
        imageDispose.refreshImage(energySubsidyData);
        if (GeneralUtils.isNotNull(energySubsidyData)) {
            bindGoodsInfo();
            showEnergySubsidy(goodsInfoBaseData);
        } else {
            SuningLog.e("EnergySubsidyData 为空");
        }
        // Safe to call on every refresh, because the clickListenersBound flag limits binding to
        // the first call.
        bindClickListeners();

        onDataBindEnd();
        // After the first bind the address line is no longer rewritten here, so a later refresh
        // does not overwrite an address set through setDeliverAddress.
        sendToAddressShown = false;
    }

    /**
     * Places a one-time hint popup below the title bar. y is the cast icon height plus the status
     * bar height. x is the limit-price icon width minus a quarter of the cast icon width; for
     * example widths 96 and 80 give x = 96 - 20 = 76, measured from the top-right of
     * mTabThreeArea. The popup is focusable because the last constructor argument is true.
     */
    private void showCastScreenPopup() {
        int y = viewHelper.mIvCastScreen.getHeight() + ProductDetailUtils.getStatusBarHeight(activity.getApplicationContext());
        int x = viewHelper.mIvSeeLimitPrice.getWidth() - viewHelper.mIvCastScreen.getWidth() / 4;
        View view = LayoutInflater.from(activity).inflate(R.layout.pos_see_cast_screen, null);
        castScreenPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        castScreenPopup.showAtLocation(viewHelper.mTabThreeArea, Gravity.TOP | Gravity.RIGHT, x, y);
        // Records that the hint has been shown; initMainViewPager shows it only while
        // ProductDetailUtils.getCastScreenSp returns true.
        ProductDetailUtils.setCastScreenSp(activity.getApplicationContext());
    }

    /**
     * Joins the values of at most the first three parameters with single spaces. For example
     * values A, B, C, D give "A B C". A null value is appended as the text "null" by
     * StringBuilder. The trailing space is removed, which is safe because the list is known to be
     * non-empty here.
     */
    private void showSingleParam() {
        if (energySubsidyData != null) {
            List<MSTProductSnCmmdtyParam> paramList = energySubsidyData.getSnCmmdtyParamList();
            if (GeneralUtils.isNotNullOrZeroSize(paramList)) {
                StringBuilder sb = new StringBuilder();
                // Caps the count at three so only a short summary fits on one line.
                int size = paramList.size() > 3 ? 3 : paramList.size();
                for (int i = 0; i < size; i++) {
                    sb.append(paramList.get(i).getParamValue())
                            .append(" ");
                }
                sb.deleteCharAt(sb.length() - 1);
                viewHelper.mSingleParamView.setVisibility(View.VISIBLE);
                viewHelper.mSingleParamValueView.setText(sb.toString());
                viewHelper.mParamBottomSplitLine.setVisibility(View.VISIBLE);
            } else {
                viewHelper.mSingleParamView.setVisibility(View.GONE);
                viewHelper.mParamBottomSplitLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the preferential row from scratch each time: it clears the adapter data, then adds
     * at most the first coupon and at most one recycle subsidy. With no data it only clears and
     * refreshes the list.
     */
    private void showPreferential() {
        if (GeneralUtils.isNull(energySubsidyData)) {
            viewHelper.mPreferentialView.getAdapter().getData().clear();
            viewHelper.mPreferentialView.getAdapter().notifyDataSetChanged();
            return;
        }

        List<CmmdtyCoupon> cmmdtyCoupons = energySubsidyData.getCouponList();
        viewHelper.mPreferentialView.getAdapter().getData().clear();
        // Only the first coupon is shown, and only when it is non-null; otherwise any coupon entry
        // is removed.
        if (GeneralUtils.isNotNullOrZeroSize(cmmdtyCoupons) && cmmdtyCoupons.get(0) != null) {
            CmmdtyCoupon cmmdtyCoupon = cmmdtyCoupons.get(0);
            viewHelper.mPreferentialView.addDiscountCoupon(cmmdtyCoupon.getCouponTypeName(), cmmdtyCoupon.getCouponShowMsg(), true);
        } else {
            viewHelper.mPreferentialView.removeDiscountCoupon();
        }
        ActivityRecyleInfoVo activityRecyleInfoVo = energySubsidyData.getActivityRecyleInfo();
        List<DiscountSubsidy> list = new ArrayList<>();
        // A recycle activity is listed only when its flag equals the string "1"; the list passed
        // to addDiscounts therefore holds zero or one item.
        if (ObjectUtils.isNotEmpty(activityRecyleInfoVo) && ObjectUtils.equals(activityRecyleInfoVo.getRecycleFlag(), "1")) {
            list.add(activityRecyleInfoVo);
        }

        if (!list.isEmpty()) {
            viewHelper.mPreferentialView.addDiscounts(list);
        } else {
            if (ObjectUtils.isNotEmpty(viewHelper.mPreferentialView)) {
                viewHelper.mPreferentialView.removeDiscounts();
            }
        }
    }

    /**
     * Clears the name first so no earlier text or prefix remains, then renders the optional label
     * text as a prefix before the name when it is present.
     */
    private void showGoodsName() {
        String goodsName = energySubsidyData.getSnCmmdtyName();
        viewHelper.tvCenterCommdtyName.setText("");
        if (!TextUtils.isEmpty(energySubsidyData.getCmmdtyLabelText())) {
            CommonUtil.setTextPrefix(viewHelper.tvCenterCommdtyName, energySubsidyData.getCmmdtyLabelText(), goodsName);
        } else {
            viewHelper.tvCenterCommdtyName.setText(goodsName);
        }
    }

    /**
     * Uses its parameter, not the field. A null argument hides the tag and the subsidy row and
     * blanks the description. The row is visible only when the activity text is non-empty.
     */
    private void showEnergySubsidy(EnergySubsidyResult.EnergySubsidyData energySubsidyData) {
        viewHelper.energySubsidyTag.setVisibility(energySubsidyData != null && energySubsidyData.isEnergySubsidyTag() ? View.VISIBLE : View.GONE);
        viewHelper.energySubsidyDesc.setText(energySubsidyData == null ? "" : energySubsidyData.getEnergysubsidyActivityTxt());
        viewHelper.energySubsidy.setVisibility(energySubsidyData == null || TextUtils.isEmpty(energySubsidyData.getEnergysubsidyActivityTxt()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the main commodity page in a fixed order. hideLabelDescribe must run before
     * updateStandardLineVisibility, because that method reads the label row's visibility, so the
     * line above the standard row ends up depending only on rlStarTips.
     */
    private void bindGoodsInfo() {
        // B2c hides the customer-service entry; every other key, including null, shows it.
        if ("B2c".equals(funcKey)) {
            setCustomServiceVisibility(View.GONE);
        } else {
            setCustomServiceVisibility(View.VISIBLE);
        }

        setTextTags(true);
        setActivityTags(false);
        showPromotionPriceLayout();
        showGoodsName();
        showSellPointRules();
        hideLabelDescribe();
        updateStandardLineVisibility();
        // An empty clipped code hides the copy button and blanks the label. A non-empty code is
        // shown with the "商品编码:" prefix, and the copy action later copies that whole label text.
        String commodityCode = CommonUtil.clipGoodsCode(energySubsidyData.getSnCmmdtyCode());
        viewHelper.goodsCode.setText(TextUtils.isEmpty(commodityCode) ? "" : "商品编码:" + commodityCode);
        viewHelper.goodsCodeCopy.setVisibility(TextUtils.isEmpty(commodityCode) ? View.GONE : View.VISIBLE);
        if (sendToAddressShown) {
            // Reads the selected store without a null check, so a selected store is a precondition
            // of the first bind. The four parts are joined with spaces, for example province P,
            // city C, district D and town T give "P C D T".
            StoreInfo selectStoreInfo = MSTLoginManager.getSelectStoreInfo();
            Drawable prefix = activity.getResources().getDrawable(R.mipmap.receiving_address_icon);
            prefix.setBounds(0, 0, prefix.getMinimumWidth(), prefix.getMinimumHeight());
            viewHelper.tvProductDetailSendToAddress.setCompoundDrawables(prefix, null, null, null);
            viewHelper.tvProductDetailSendToAddress.setCompoundDrawablePadding((int) activity.getResources().getDimension(R.dimen.public_space_8px));
            viewHelper.tvProductDetailSendToAddress.setText(selectStoreInfo.getProvName() + " " + selectStoreInfo.getCityName() + " " + selectStoreInfo.getDistrictName() + " " + selectStoreInfo.getTownName());
        }


        showPreferential();
        // Resets the selected quantity line to one piece on every bind.
        showSelected("1");
        hideBundleLayout();
        showDeliverWho();
        showCoreParams();

        // Shipping information comes from the data object here. setServerInfo can later rewrite
        // the same text view from a separate logistics response.
        showDeliveryInfo(energySubsidyData.getFourthPageShippingTimeRespVO());
        showPriceAndStock();
        hideStudyYouhan();
        hideRequestInfo();
        // Hands the inner scroll view, the more-info area and the guess-like area to the container
        // so it can switch between its upper and lower pages.
        viewHelper.sclGoodsDetailView.setbottomScrollView(viewHelper.mSlvScroll, viewHelper.rlMoreInfo, viewHelper.guessLikeup);
    }

    private void hideLabelDescribe() {
        viewHelper.llLabelDescribe.setVisibility(View.GONE);
    }

    /**
     * Logs a click whose event code depends on funcKey, with an empty code for keys other than B2c
     * and B2b. The parameter dialog opens only when data is present and shows its spec HTML.
     */
    private void showParamsDialog() {
        StatisticsToolsUtil.setClickEvent("点击点击更多参数（或 普通参数的三个点）", "B2c".equals(funcKey) ? "1390902"
                : "B2b".equals(funcKey) ? "1400902" : "");
        if (energySubsidyData != null) {
            String specParamsHtml = energySubsidyData.getSpecParamsHtml();
            DialogUtil.show4PageParamsListDialog(activity, specParamsHtml);
        }
    }

    /**
     * Renders the delivery line from inventoryStatus. "1" prefixes "现货 " and colours those first
     * two characters red, using span 0 to 2. "2" shows red text with a procurement icon and a tap
     * tip. Any other status highlights the bracketed part of the delivery text. A null object
     * hides the logistics row.
     */
    private void showDeliveryInfo(EnergySubsidyResult.LogisticsInfo fourthPageShippingTimeRespVO) {

        if (GeneralUtils.isNotNull(fourthPageShippingTimeRespVO)) {
            if (TextUtils.equals("1", fourthPageShippingTimeRespVO.getInventoryStatus())) {
                SpannableString ss = new SpannableString("现货 " + fourthPageShippingTimeRespVO.getDeliveryInfo());
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.pub_color_FF3300)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHelper.tvProductDeliverTime.setText(ss);
            } else if (TextUtils.equals("2", fourthPageShippingTimeRespVO.getInventoryStatus())) {
                viewHelper.tvProductDeliverTime.setTextColor(ContextCompat.getColor(activity, R.color.pub_color_FF3300));
                Drawable statusIcon = ContextCompat.getDrawable(activity, R.drawable.poscydl_in_procurement);
                statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(),
                        statusIcon.getMinimumHeight());
                viewHelper.tvProductDeliverTime.setCompoundDrawables(statusIcon, null, null, null);
                viewHelper.tvProductDeliverTime.setCompoundDrawablePadding((int) activity.getResources().getDimension(R.dimen.public_space_6px));
                viewHelper.tvProductDeliverTime.setText("采购中 " + fourthPageShippingTimeRespVO.getDeliveryInfo());
                viewHelper.tvProductDeliverTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tip dialog opens only when the hosting activity is an
                        // LsyProductDetailActivity; on other hosts the tap does nothing.
                        if (activity instanceof LsyProductDetailActivity) {
                            activity.displayDialog(activity.getString(R.string.posdetail_del_time_tip_title), activity.getString(R.string.posdetail_del_time_tip), true, null, null, "知道了", null);
                        }
                    }
                });
            } else {
                viewHelper.tvProductDeliverTime.setText(highlightDeliverTime(fourthPageShippingTimeRespVO.getDeliveryInfo()));
            }
        } else {
            hideLogistics();
        }
        // Casts the host to EnergySubsidyProductDetailActivity, so this method requires that host
        // type or it throws ClassCastException. The activity's address overrides the shown address
        // only when no store info is set on that activity.
        if (!TextUtils.isEmpty(((EnergySubsidyProductDetailActivity) activity).addressDetail)
                && ((EnergySubsidyProductDetailActivity) activity).mStoreinfo == null) {
            setDeliverAddress(String.format("%s", ((EnergySubsidyProductDetailActivity) activity).addressDetail));
        }

    }

    /**
     * Hides all three parameter views first, so exactly one of them ends up visible, or none when
     * data is missing. A non-empty visual parameter list selects the core-parameter list view,
     * which gets an empty list when there are no core parameters. Otherwise the one-line summary
     * from showSingleParam is used.
     */
    private void showCoreParams() {
        viewHelper.mCmmdtyParamsLl.setVisibility(View.GONE);
        viewHelper.mSingleParamView.setVisibility(View.GONE);
        viewHelper.mVisibleParamsView.setVisibility(View.GONE);
        EnergySubsidyResult.EnergySubsidyData energySubsidyData = this.energySubsidyData;
        if (energySubsidyData == null) return;

        if (GeneralUtils.isNotNullOrZeroSize(energySubsidyData.getVisualParamsList())) {
            if (energySubsidyData != null) {
                viewHelper.mCmmdtyParamsLl.setVisibility(View.VISIBLE);
                if (GeneralUtils.isNotNullOrZeroSize(energySubsidyData.getCoreParamsList())) {
                    viewHelper.mCmmdtyParamsRv.setAdapter(new CoreParamsAdapter(activity, energySubsidyData.getCoreParamsList(), funcKey, energySubsidyData.getSpecParamsHtml()));
                } else {
                    viewHelper.mCmmdtyParamsRv.setAdapter(new CoreParamsAdapter(activity, new ArrayList<>(), funcKey, energySubsidyData.getSpecParamsHtml()));
                }
            }
        } else {
            showSingleParam();
        }
    }

    /**
     * Reads failCode and selling price inside a try block, so missing price info is logged and
     * treated as no price. failCode has already been read by then. Four cases follow, worked
     * below.
     */
    private void showPriceAndStock() {
        String sellingPrice = null, failCode = null;
        try {
            failCode = energySubsidyData.getFailCode();
            sellingPrice = energySubsidyData.getPriceInfo().getSellingPrice();
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
        //有failCode表示报错
        if (GeneralUtils.isNotNullOrZeroLenght(failCode)) {
            viewHelper.mAddCartInitBtn.setVisibility(View.GONE);
            viewHelper.tvProductDetailNoStock.setVisibility(View.VISIBLE);
            viewHelper.tvProductDetailNoStock.setText("暂不销售");
            if (GeneralUtils.isNotNullOrZeroLenght(sellingPrice)) {
                viewHelper.tvRenminbiSign.setText(activity.getResources().getString(R.string.renmingbi));
                viewHelper.tvProductPrice.setText(GeneralUtils.formatDoubleReservedTwo(sellingPrice));
            } else {
                viewHelper.tvRenminbiSign.setText("");
                viewHelper.tvProductPrice.setText("暂不销售");
            }
        } else {
            // Without a failCode, a price makes the product buyable. No price shows "暂不销售" both in
            // the price slot and in the no-stock label.
            if (GeneralUtils.isNotNullOrZeroLenght(sellingPrice)) {
                viewHelper.tvRenminbiSign.setText(activity.getResources().getString(R.string.renmingbi));
                viewHelper.tvProductPrice.setText(GeneralUtils.formatDoubleReservedTwo(sellingPrice));
                viewHelper.tvProductDetailNoStock.setVisibility(View.GONE);
                viewHelper.mAddCartInitBtn.setVisibility(View.VISIBLE);
                viewHelper.mAddCartInitBtn.setEnabled(true);
            } else {
                viewHelper.tvRenminbiSign.setText("");
                viewHelper.tvProductPrice.setText("暂不销售");
                viewHelper.mAddCartInitBtn.setVisibility(View.GONE);
                viewHelper.tvProductDetailNoStock.setVisibility(View.VISIBLE);
                viewHelper.tvProductDetailNoStock.setText("暂不销售");
            }
        }

        // The share/buy bar is dimmed to 25% opacity and disabled whenever buying is blocked, that
        // is, a failCode is present or the price is empty; otherwise it is fully opaque and
        // enabled.
        if (GeneralUtils.isNotNullOrZeroLenght(failCode) || TextUtils.isEmpty(sellingPrice)) {
            viewHelper.energySubsidyShareBuy.setAlpha(0.25f);
            viewHelper.energySubsidyShare.setEnabled(false);
            viewHelper.energySubsidyBuy.setEnabled(false);
        } else {
            viewHelper.energySubsidyShareBuy.setAlpha(1);
            viewHelper.energySubsidyShare.setEnabled(true);
            viewHelper.energySubsidyBuy.setEnabled(true);
        }
    }

    private void hideRequestInfo() {
        viewHelper.tvRequestInfo.setVisibility(View.GONE);
    }

    /**
     * Shows up to two sell points as an icon letter and a text, plus a click that opens all sell
     * points in a dialog. The dialog reads the list from the field when tapped, so it reflects the
     * data at tap time.
     */
    private void showSellPointRules() {
        if (GeneralUtils.isNotNull(energySubsidyData.getTagInfoList()) && !GeneralUtils.isNullOrZeroSize(energySubsidyData.getTagInfoList().getSellPointList())) {
            viewHelper.rlRules.setVisibility(View.VISIBLE);
            viewHelper.rlRules.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showRulesDialog(activity, convertSellPointsToRules(energySubsidyData.getTagInfoList().getSellPointList()));
                    StatisticsToolsUtil.setClickEvent("点击展开规则标签说明", "1401301");
                }
            });
            TagVO point1 = null;

            TagVO point2 = null;
            // When the first sell point is null or has empty content, its views keep whatever
            // visibility they had before; only the second point has an explicit hide branch.
            if (GeneralUtils.isNotNull(energySubsidyData.getTagInfoList().getSellPointList().get(0)) && GeneralUtils.isNotNullOrZeroLenght(energySubsidyData.getTagInfoList().getSellPointList().get(0).getTagContent())) {
                point1 = energySubsidyData.getTagInfoList().getSellPointList().get(0);
                viewHelper.tvRule1Icon.setVisibility(View.VISIBLE);
                viewHelper.tvRule1.setVisibility(View.VISIBLE);
            }

            if (energySubsidyData.getTagInfoList().getSellPointList().size() > 1 && GeneralUtils.isNotNull(energySubsidyData.getTagInfoList().getSellPointList().get(1)) && GeneralUtils.isNotNullOrZeroLenght(energySubsidyData.getTagInfoList().getSellPointList().get(1).getTagContent())) {
                point2 = energySubsidyData.getTagInfoList().getSellPointList().get(1);
                viewHelper.tvRule2Icon.setVisibility(View.VISIBLE);
                viewHelper.tvRule2.setVisibility(View.VISIBLE);
            } else {
                viewHelper.tvRule2Icon.setVisibility(View.GONE);
                viewHelper.tvRule2.setVisibility(View.GONE);
            }

            if (GeneralUtils.isNotNull(point1) && GeneralUtils.isNotNullOrZeroLenght(point1.getTagContent()) && GeneralUtils.isNotNullOrZeroLenght(point1.getTagContent())) {
                // The icon shows the first character of the tag content; the guard above ensures
                // the content is at least one character long.
                viewHelper.tvRule1Icon.setText(point1.getTagContent().substring(0, 1));
                viewHelper.tvRule1.setText(point1.getTagContent());
            }
            if (GeneralUtils.isNotNull(point2) && GeneralUtils.isNotNullOrZeroLenght(point2.getTagContent()) && GeneralUtils.isNotNullOrZeroLenght(point2.getTagContent())) {
                viewHelper.tvRule2Icon.setText(point2.getTagContent().substring(0, 1));
                viewHelper.tvRule2.setText(point2.getTagContent());
            }

        } else {
            viewHelper.rlRules.setVisibility(View.GONE);
        }
    }

    /**
     * Maps each non-null TagVO to a rules-dialog bean that carries the same tag content as icon,
     * name and detail; null entries are skipped, and a null list gives an empty result.
     */
    private List<MSTRulesAdapter.Bean> convertSellPointsToRules(List<TagVO> sellPointList) {
        List<MSTRulesAdapter.Bean> rules = new ArrayList<>();
        if (sellPointList != null) {
            for (int i = 0; i < sellPointList.size(); i++) {
                TagVO tagVO = sellPointList.get(i);
                if (tagVO != null) {
                    MSTRulesAdapter.Bean bean = new MSTRulesAdapter.Bean();
                    //显示在图标位置
                    bean.icon = tagVO.getTagContent();
                    //显示在名字位置
                    bean.name = tagVO.getTagContent();
                    //显示在详情位置
                    bean.detail = tagVO.getTagContent();
                    rules.add(bean);
                }
            }
        }
        return rules;
    }

    /**
     * Resets the icon, then for B2c always shows a fixed store text. For other keys it shows the
     * first service tag, or hides the row when there is no data or no tags.
     */
    private void showDeliverWho() {
        viewHelper.ivProductDetailDeliverWho.setImageResource(R.mipmap.service_tag_icon);
        if ("B2c".equals(funcKey)) {
            viewHelper.rlProductDetailDeliverWho.setVisibility(View.VISIBLE);
            viewHelper.tvProductDetailDeliverWho.setText(R.string.tv_product_detail_store);
        } else {
            if (GeneralUtils.isNotNull(energySubsidyData) && GeneralUtils.isNotNullOrZeroSize(energySubsidyData.getServiceTagList())) {
                List<String> tagList = energySubsidyData.getServiceTagList();
                if (tagList.size() > 0) {
                    viewHelper.tvProductDetailDeliverWho.setText(tagList.get(0));
                    viewHelper.rlProductDetailDeliverWho.setVisibility(View.VISIBLE);
                } else {
                    viewHelper.rlProductDetailDeliverWho.setVisibility(View.GONE);
                }
            } else {
                viewHelper.rlProductDetailDeliverWho.setVisibility(View.GONE);
            }
        }

    }

    private void hideStudyYouhan() {
        viewHelper.tvStudyYouhan.setVisibility(View.GONE);
    }

    /**
     * Collects the non-empty text tags and renders them white on alternating backgrounds in blocks
     * of three: positions 0 to 2 use style 1, 3 to 5 use style 2, 6 to 8 use style 1 again,
     * because (position / 3) % 2 alternates. isOpen picks the initial expanded state of the flow
     * layout.
     */
    private void setTextTags(Boolean isOpen) {
        List<String> tags = new ArrayList<>();
        EnergySubsidyResult.EnergySubsidyData energySubsidyData = this.energySubsidyData;
        if (GeneralUtils.isNull(energySubsidyData)) {
            return;
        }


        if (GeneralUtils.isNotNull(energySubsidyData.getTagInfoList()) && GeneralUtils.isNotNullOrZeroSize(energySubsidyData.getTagInfoList().getTextTagList())) {
            for (TagVO goodsTag : energySubsidyData.getTagInfoList().getTextTagList()) {
                if (GeneralUtils.isNotNullOrZeroLenght(goodsTag.getTagContent())) {
                    tags.add(goodsTag.getTagContent());
                }
            }
        }

        tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String isStock) {
                if (GeneralUtils.isNotNullOrZeroSize(tags) && GeneralUtils.isNotNullOrZeroLenght(tags.get(position))) {
                    View view = View.inflate(activity, R.layout.pos_item_tags_adapter, null);
                    TextView tvTagName = (TextView) view.findViewById(R.id.tv_tag_name);
                    if ((position / 3) % 2 == 0) {
                        tvTagName.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.pos_shape_tags_1));
                    } else {
                        tvTagName.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.pos_shape_tags_2));
                    }

                    tvTagName.setTextColor(ContextCompat.getColor(activity, R.color.pub_color_FFFFFF));
                    tvTagName.setText(tags.get(position));
                    return view;
                } else {
                    return null;
                }
            }
        };

        viewHelper.tflTags.setAdapter(tagAdapter, isOpen);
        // The flow layout reports whether its tags need more lines than shown; only then is the
        // expand arrow visible.
        viewHelper.tflTags.setLineNumberListener(new FlowLayout.LineNumberListener() {
            @Override
            public void hasMoreLine(boolean hasMoreLine) {
                if (!hasMoreLine) {
                    viewHelper.ivMoreTags.setVisibility(View.GONE);
                } else {
                    viewHelper.ivMoreTags.setVisibility(View.VISIBLE);
                }
            }
        });
        viewHelper.ivMoreTags.setOnClickListener(new View.OnClickListener() {
            public float fromAngle, toAngle;            //动画开始角度和结束角度

            @Override
            public void onClick(View v) {
                // Flipping first keeps the arrow angle in step with the layout. Collapsing turns
                // it from 0 to 180 degrees and expanding from 180 to 0, then the same adapter is
                // reapplied with the new state.
                tagsExpanded = !tagsExpanded;               //每次点击更新旋转角度，对应视图同步旋转
                if (tagsExpanded) {
                    fromAngle = 180;
                    toAngle = 0;
                } else {
                    fromAngle = 0;
                    toAngle = 180;
                }
                Animation rotate = createArrowRotateAnimation(fromAngle, toAngle); // 更改箭头角度
                viewHelper.ivMoreTags.startAnimation(rotate);
                boolean isOpen = tagsExpanded;
                viewHelper.tflTags.setAdapter(tagAdapter, tagsExpanded);
            }
        });

    }

    /**
     * Rotates about the view's centre over 200 ms at constant speed; setFillAfter keeps the final
     * angle, because otherwise the arrow would jump back when the animation ends.
     */
    @NonNull
    private Animation createArrowRotateAnimation(float fromAngle, float toAngle) {
        // 使用当前角度和新角度创建RotateAnimation
        RotateAnimation rotate = new RotateAnimation(fromAngle, toAngle,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 设置动画持续时间为200毫秒
        rotate.setDuration(200);
        // 保持动画结束后的状态
        rotate.setFillAfter(true);
        // 设置插值器为线性，动画速度均匀
        rotate.setInterpolator(new LinearInterpolator());
        return rotate;
    }

    /**
     * Builds the orange activity tags. Unlike setTextTags it keeps non-null tags with empty
     * content in the list, and getView returns null for those positions. The adapter is local, so
     * nothing can reapply it later.
     */
    private void setActivityTags(boolean initAdapter) {
        EnergySubsidyResult.EnergySubsidyData energySubsidyData = this.energySubsidyData;
        List<String> tags = new ArrayList<>();
        if (GeneralUtils.isNull(energySubsidyData)) {
            return;
        }
        MSTProductTagInfo tagInfoList = energySubsidyData.getTagInfoList();
        if (tagInfoList != null) {
            List<TagVO> activityTagList = tagInfoList.getActivityTagList();
            if (activityTagList != null) {
                for (int i = 0; i < activityTagList.size(); i++) {
                    TagVO tagVO = activityTagList.get(i);
                    if (tagVO != null) {
                        tags.add(tagVO.getTagContent());
                    }
                }
            }
        }
        TagAdapter tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String isStock) {
                String tag = tags.get(position);
                if (!TextUtils.isEmpty(tag)) {
                    View view = View.inflate(activity, R.layout.pos_item_tags_adapter, null);
                    TextView tvTagName = (TextView) view.findViewById(R.id.tv_tag_name);
                    tvTagName.setTextColor(activity.getResources().getColor(R.color.pub_color_ff7b2b));
                    tvTagName.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.pos_bg_ff7b2b_stroke_with_2px_radius));
                    tvTagName.setText(tag);
                    return view;
                } else {
                    return null;
                }
            }
        };
        viewHelper.tflActivityTags.setAdapter(tagAdapter, initAdapter);
    }

    private void hideBundleLayout() {
        viewHelper.rlBundleLayout.setVisibility(View.GONE);
        viewHelper.recyclerBundle.setVisibility(View.GONE);
    }

    /**
     * Hides the countdown row and the study hint and shows the regular price layout; this screen
     * has no timed promotion display.
     */
    private void showPromotionPriceLayout() {
        //隐藏倒计时
        viewHelper.mPromotionTimeView.setVisibility(View.GONE);
        viewHelper.mPriceLayout.setVisibility(View.VISIBLE);
        viewHelper.tvStudyYouhan.setVisibility(View.GONE);
    }

    /**
     * Shows the divider above the product-standard row only when star tips are visible and the
     * label description row is gone.
     */
    private void updateStandardLineVisibility() {
        if (viewHelper.rlStarTips.getVisibility() == View.VISIBLE && viewHelper.llLabelDescribe.getVisibility() == View.GONE) {
            viewHelper.lineAboveProductStandard.setVisibility(View.VISIBLE);
        } else {
            viewHelper.lineAboveProductStandard.setVisibility(View.GONE);
        }
    }

    /**
     * Only the item titled "优惠券" reacts, sending code 1034 to the callback; taps on other
     * preferential items are ignored.
     */
    private void onPreferentialItemClick(BaseQuickAdapter adapter, View view, int position) {
        String title = viewHelper.mPreferentialView.getAdapter().getItem(position).getTitle();
        if (title.equals("优惠券")) {
            if (callback != null) {
                callback.onCallBackListener(1034, null);
            }
        }
    }

    /**
     * Registers this object as the click listener for every action view on the screen and installs
     * the scroll-container and ViewPager page listeners. The flag limits this to a single run.
     */
    private void bindClickListeners() {
        if (clickListenersBound) {
            clickListenersBound = false;
            viewHelper.mPreferentialView.getAdapter().setOnItemClickListener(this::onPreferentialItemClick);
            // Tapping a recycle subsidy entry opens its renew activity web page through
            // openRenewActivity.
            viewHelper.mPreferentialView.getAdapter().setOnUnregisteredEvent(it -> openRenewActivity(it));
            viewHelper.sclGoodsDetailView.setOnPageChangedListener(pageChangedListener);
            viewHelper.mGoToTopIV.setOnClickListener(this);
            viewHelper.ivNewCustomer.setOnClickListener(this);
            viewHelper.mAddCartInitBtn.setOnClickListener(this);
            viewHelper.careWarranty.setOnClickListener(this);
            viewHelper.detailCareValue.setOnClickListener(this);
            viewHelper.mShopCartTV.setOnClickListener(this);
            viewHelper.mCartNumsTV.setOnClickListener(this);
            viewHelper.mIVcart.setOnClickListener(this);
            viewHelper.mIVcustomService.setOnClickListener(this);
            viewHelper.mTVcustomService.setOnClickListener(this);
            viewHelper.mTvShare.setOnClickListener(this);
            viewHelper.mIvShare.setOnClickListener(this);
            viewHelper.mBackArea.setOnClickListener(this);
            viewHelper.mGoodsTitleTV.setOnClickListener(this);
            viewHelper.mDetailsTitleTV.setOnClickListener(this);
            viewHelper.mIvCastScreen.setOnClickListener(this);
            viewHelper.mIvSeeLimitPrice.setOnClickListener(this);
            EnergySubsidyDetailDispose.PageChangeListener pageChangeListener = new EnergySubsidyDetailDispose.PageChangeListener();
            viewHelper.mMainViewPager.setOnPageChangeListener(pageChangeListener);
            viewHelper.mCmmdtyParamsLl.setOnClickListener(this);
            viewHelper.tvExtensionInsurance.setOnClickListener(this);
            viewHelper.energySubsidy.setOnClickListener(this);
            viewHelper.goodsCodeGroup.setOnClickListener(this);
            viewHelper.energySubsidyShare.setOnClickListener(this);
            viewHelper.energySubsidyBuy.setOnClickListener(this);
        }
    }

    /**
     * Dispatches on view id. Most actions are handed to the callback as numeric codes; cart, chat,
     * tab switching, copying and sharing are handled here directly.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_center_commdty_name) {

        } else if (id == R.id.btn_add_cart_init) {
            if (callback != null) {
                callback.onCallBackListener(1004, null);
            }
        } else if (id == R.id.care_warranty || id == R.id.detail_care_value) {
            if (callback != null) {
                callback.onCallBackListener(1004, null);
            }
        } else if (id == R.id.tv_cart || id == R.id.iv_cart) {
            if (LsyActivityCompact.isLogin(activity)) {
                new SuningIntent(activity).toShopCartActivity();
            } else {
                LsyActivityCompact.gotoLogin(activity);
            }
        } else if (id == R.id.iv_custom_service || id == R.id.tv_custom_service) {
            // A distributor code of ten zeros opens chat on the fixed channel; any other code
            // opens a product chat built from the current data, so data must already be set.
            if ("0000000000".equals(energySubsidyData.getDistributorCode())) {
                YunXinUtils.launchChatActivityByChannelId(activity, SuningUrl.YX_CHANNELID);
            } else {
                YunXinUtils.launchChatActivityByProduct(activity, buildYunXinShopBean());
            }
        } else if (id == R.id.tv_cart_nums) {
            if (LsyActivityCompact.isLogin(activity)) {
                new SuningIntent(activity).toShopCartActivity();
            } else {
                LsyActivityCompact.gotoLogin(activity);
            }
        } else if (id == R.id.ll_commodity_main_back) {
            if (callback != null) {
                callback.onCallBackListener(1001, null);
            }
        } else if (id == R.id.iv_edit_sub_bt) {
            if (callback != null) {
                callback.onCallBackListener(1009, null);
            }
        } else if (id == R.id.iv_edit_add_bt) {
            if (callback != null) {
                callback.onCallBackListener(1010, null);
            }
        } else if (id == R.id.tv_edit_product_num) {
            if (callback != null) {
                callback.onCallBackListener(1011, null);
            }
        } else if (id == R.id.tv_goods_title) {
            // Switching back to the goods tab also stops detail videos, so playback does not
            // continue off-screen.
            viewHelper.mMainViewPager.setCurrentItem(0);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_ENERGY_TITLE_GOODS_TAB);
            stopDetailVideo2();
        } else if (id == R.id.tv_detail_title) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_ENERGY_TITLE_DETAIL_TAB);
            viewHelper.mMainViewPager.setCurrentItem(1);
        } else if (id == R.id.iv_cast_screen) {
            if (callback != null) {
                callback.onCallBackListener(2000, null);
            }
        } else if (id == R.id.tv_evel_title) {
            viewHelper.mMainViewPager.setCurrentItem(1);
            stopDetailVideo2();
        } else if (id == R.id.iv_see_limit_price) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_MORE);
            // Opens a new popup each time; its item clicks come back through the
            // onFilterItemClickListener methods of this class.
            showLimitPricePopup();
        } else if (id == R.id.iv_new_customer) {
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.B2C_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER);
            }
            SuningIntent intent = new SuningIntent(activity);
            intent.toNewCustomerActivity();
        } else if (id == R.id.iv_goodsdetail_go_to_top) {
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_TO_TOP);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_TO_TOP);
            }
            //跳top
            viewHelper.sclGoodsDetailView.scrollTop();
        } else if (id == R.id.iv_share || id == R.id.tv_share) {
            if (callback != null) {
                callback.onCallBackListener(1028, null);
            }

        } else if (id == R.id.rl_product_standard) {
            if (callback != null) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_STANDARD);
                callback.onCallBackListener(1014, null);
            }
        } else if (id == R.id.cmmdty_params_ll || id == R.id.rl_single_params || id == R.id.core_param_v) {
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_PARAMS);
            } else if ("B2b".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_PARAMS);
            }
            showParamsDialog();
        } else if (id == R.id.rl_product_detail_send_to) {
            if (callback != null) {
                callback.onCallBackListener(1015, null);
            }
        } else if (id == R.id.tv_request_info) {
            if (callback != null) {
                callback.onCallBackListener(1029, null);
            }
        } else if (id == R.id.tv_extension_insurance) {
            if (callback != null) {
                callback.onCallBackListener(1032, null);
            }
        } else if (id == R.id.energy_subsidy) {
            if (callback != null) {
                callback.onCallBackListener(1036, null);
            }
        } else if (id == R.id.goods_code_group) {
            StsUtils.stsClickEvent(NewStsCfg.DETAIL_ENERGY_SUBSIDY, "6");
            // Copies the trimmed label text, including its "商品编码:" prefix, under the clip label
            // "detailProductCode", and toasts success or failure.
            if (FunctionUtil.setClipboard(activity, "detailProductCode", viewHelper.goodsCode.getText().toString().trim())) {
                ToastUtil.showMessage("复制成功");
            } else {
                ToastUtil.showMessage("复制失败");
            }
        } else if (id == R.id.energy_subsidy_buy) {
            if (callback != null) {
                callback.onCallBackListener(1037, null);
            }
        } else if (id == R.id.energy_subsidy_share) {
            StsUtils.stsClickEvent(NewStsCfg.DETAIL_ENERGY_SUBSIDY, "8");
            if (GeneralUtils.isNull(energySubsidyData)) {
                return;
            }
            // The share dialog uses the distributor code, or the supplier code when the
            // distributor code is null or empty.
            String distributionCode = GeneralUtils.isNotNullOrZeroLenght(energySubsidyData.getDistributorCode()) ?
                    energySubsidyData.getDistributorCode() : energySubsidyData.getSupplierCode();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_FOUR_MEMBER);
            MemberEntryDialog.showDialog(activity, energySubsidyData.getSnCmmdtyCode(), distributionCode, MemberGoodsStatus.ShareWechat);
        }
    }

    /**
     * Builds the chat context from the current data: first image URL or "", empty shop name,
     * selling price or "" when price info is missing. The early getters assume the data field is
     * non-null.
     */
    private YunXinCShopBean buildYunXinShopBean() {
        String pictureUrl = GeneralUtils.isNotNullOrZeroSize(energySubsidyData.getImageUrlList()) ? energySubsidyData.getImageUrlList().get(0) : "";
        YunXinCShopBean yunXinCShopBean = new YunXinCShopBean();
        yunXinCShopBean.setShopCode(energySubsidyData.getDistributorCode());
        yunXinCShopBean.setShopName("");
        yunXinCShopBean.setProductImg(pictureUrl);
        yunXinCShopBean.setGoodsName(energySubsidyData.getGoodsName());
        yunXinCShopBean.setGoods_price(energySubsidyData == null || energySubsidyData.getPriceInfo() == null ? "" : energySubsidyData.getPriceInfo().getSellingPrice());
        yunXinCShopBean.setProductId(energySubsidyData.getSnCmmdtyCode());
        yunXinCShopBean.setComeFrompage(YunXinUtils.YX_FOURGOODPAGE);
        return yunXinCShopBean;
    }

    /**
     * Item tap from the limit-price popup, forwarded as code 1013.
     */
    @Override
    public void onSeeLimitBonusClick() {
        if (callback != null) {
            callback.onCallBackListener(1013, null);
        }
    }

    /**
     * Resets the internal flags of whichever page views exist; the pages then refill on their next
     * trigger.
     */
    public void clearViewFlags() {
        if (commodityView != null) {
            commodityView.clearFlag();
        }
        if (moreInfoView != null) {
            moreInfoView.clearFlag();
        }
        if (moreInfoPullDownView != null) {
            moreInfoPullDownView.clearFlag();
        }
    }

    /**
     * Order matters: flags are cleared first, then the image helper stops its MP4 video and is
     * dropped, then the base-class countdown is cancelled. Video-status updates after this call
     * have no helper to reach.
     */
    public void destory() {
        clearViewFlags();
        if (imageDispose != null) {
            imageDispose.stopMp4Video();
            imageDispose = null;
        }
        cancelCountDownTime();
    }

    public String getCmmdtyNumber() {
        return cmmdtyNumber;
    }

    public String getPropVal() {
        return propVal;
    }

    /**
     * Hides the delivery-by row regardless of funcKey.
     */
    public void hideDeliverWho() {

        viewHelper.rlProductDetailDeliverWho.setVisibility(View.GONE);
    }

    /**
     * Hides the whole send-to/logistics row, which also contains the delivery time.
     */
    public void hideLogistics() {
        viewHelper.rlProductDetailSendTo.setVisibility(View.GONE);
    }

    /**
     * Logs a scroll-to-detail event for B2c or B2b, then lazily creates the pull-down more-info
     * view, adds it to its container once, and sends it the current data on every call. The page
     * listener calls this only on the first page change.
     */
    public void pageChanged() {
        if ("B2c".equals(funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDDL_XIANHUO_SCROLL_TO_DETAIL);
        } else if ("B2b".equals(funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_SCROLL_TO_DETAIL);
        }
        if (moreInfoPullDownView == null) {
            moreInfoPullDownView = new EnergySubsidyDetailMoreInfoView(activity, viewHelper, funcKey);
            viewHelper.llMoreinfoView.addView(moreInfoPullDownView);
            // Package changes in the pull-down view follow the same path as in the pager page,
            // ending in callback code 1017.
            moreInfoPullDownView.setPackageChangedListener(new EnergySubsidyDetailMoreInfoView.PackageChangedListener() {
                @Override
                public void onPackageChanged(PackageUIBean bean) {
                    callPackageWebTask(bean);
                }
            });
        }
        moreInfoPullDownView.sendData(energySubsidyData);
    }

    /**
     * Field initialiser, so the listener exists before bindClickListeners registers it. It ignores
     * repeated reports of the same page and does nothing without a callback.
     */
    private ScrollViewContainer.OnPageChangedListener pageChangedListener = new ScrollViewContainer.OnPageChangedListener() {
        @Override
        public void onScrollChanged(int curren) {
            if (cutPage != curren && callback != null) {
                // A larger index means the user scrolled down to the lower page; scrolling back up
                // changes the tip text and stops detail videos.
                if (cutPage < curren) {
                    viewHelper.tvGuessLikeTips.setText(activity.getResources().getString(R.string.slide_down_tips));
                } else {
                    viewHelper.tvGuessLikeTips.setText(activity.getResources().getString(R.string.slide_up_tips));
                    stopDetailVideo2();
                    SuningLog.e("shipin", "onScrollChanged:stopDetailVideo(); ");
                }
                // Must run before cutPage is updated, because playTabAnimation compares the old
                // value in the field with the new index.
                playTabAnimation(curren);
                if (!pageChangedOnce) {
                    pageChangedOnce = true;
                    pageChanged();
                }
                cutPage = curren;
            }
        }
    };

    /**
     * Stops video in both more-info views that exist; either may still be null, because the
     * pull-down view is created lazily.
     */
    private void stopDetailVideo2() {
        if (GeneralUtils.isNotNull(moreInfoView)) {
            SuningLog.e("shipin", "stopDetailVideo: mMoreInfoView.stopVideo()");
            moreInfoView.stopVideo();
        }
        if (GeneralUtils.isNotNull(moreInfoPullDownView)) {
            SuningLog.e("shipin", "stopDetailVideo: mMoreInfoPullDownView.stopVideo()");
            moreInfoPullDownView.stopVideo();
        }
    }

    /**
     * The parameter is the new page and shadows the field, which still holds the old page. Going
     * down disables ViewPager swiping and animates the tab area in, ending with the product name
     * shown. Going up re-enables swiping and reverses this. An equal value does nothing.
     */
    private void playTabAnimation(int cutPage) {
        if (this.cutPage < cutPage) {
            viewHelper.mMainViewPager.setScanScroll(false);
            Animation topAnim = AnimationUtils.loadAnimation(activity, R.anim.pos_activity_slide_up_in);
            Animation bottomAnim = AnimationUtils.loadAnimation(activity, R.anim.pos_activity_slide_dwon_in);
            // Only the top animation has a listener; both animations start together, so its start
            // and end callbacks set visibility for both title views and the go-to-top button.
            topAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    viewHelper.mNameTitleTV.setVisibility(View.GONE);
                    viewHelper.mTabThreeArea.setVisibility(View.VISIBLE);
                    viewHelper.mGoToTopIV.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewHelper.mNameTitleTV.setVisibility(View.VISIBLE);
                    viewHelper.mTabThreeArea.setVisibility(View.GONE);
                    viewHelper.mGoToTopIV.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            viewHelper.mNameTitleTV.startAnimation(topAnim);
            viewHelper.mTabThreeArea.startAnimation(bottomAnim);
        } else if (this.cutPage > cutPage) {
            viewHelper.mMainViewPager.setScanScroll(true);
            Animation topAnim = AnimationUtils.loadAnimation(activity, R.anim.pos_activity_slide_up_out);
            Animation bottomAnim = AnimationUtils.loadAnimation(activity, R.anim.pos_activity_slide_dwon_out);
            topAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    viewHelper.mNameTitleTV.setVisibility(View.VISIBLE);
                    viewHelper.mTabThreeArea.setVisibility(View.GONE);
                    viewHelper.mGoToTopIV.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewHelper.mNameTitleTV.setVisibility(View.GONE);
                    viewHelper.mTabThreeArea.setVisibility(View.VISIBLE);
                    viewHelper.mGoToTopIV.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            viewHelper.mNameTitleTV.startAnimation(topAnim);
            viewHelper.mTabThreeArea.startAnimation(bottomAnim);
        }
    }

    public EnergySubsidyDetailDispose setCmmdtyCode(String cmmdtyCode) {

        return this;
    }

    /**
     * Changes only the field; views and helpers created earlier keep the key they received at
     * creation.
     */
    public EnergySubsidyDetailDispose setFuncKey(String funcKey) {
        this.funcKey = funcKey;
        return this;
    }

    /**
     * Keeps the tab indicator, video playback and tab colours in step with the selected pager
     * page.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int arg0) {
            curentIndex = arg0;
            // Moves the underline by (indicator width + 70px spacing) per page over 200 ms; for
            // example a 40 px indicator puts page 1 at 40 + 70 = 110 px.
            viewHelper.mViewLineTab.animate().translationX(((viewHelper.mViewLineTab.getWidth() + activity.getResources().getDimensionPixelSize(R.dimen.public_space_70px)) * arg0)).setDuration(200).start();
            SuningLog.e("shipin", "onPageSelected: ");
            stopDetailVideo2();
            updateTabTextColor(arg0);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    }

    /**
     * Logs a B2c-specific event for B2c and a LSY event for every other key, then sends code 1026.
     */
    @Override
    public void onHome() {
        if ("B2c".equals(funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_MORE_VIEW_HOME_PAGE);
        } else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_MORE_VIEW_HOME_PAGE);
        }
        if (callback != null) {
            callback.onCallBackListener(1026, null);
        }
    }

    /**
     * Same pattern as onHome, with code 1027 for search.
     */
    @Override
    public void onSearch() {
        if ("B2c".equals(funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_VIEW_MORE_SEARCH);
        } else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_VIEW_MORE_SEARCH);
        }
        if (callback != null) {
            callback.onCallBackListener(1027, null);
        }
    }

    /**
     * Sends code 1025 with no statistics event.
     */
    @Override
    public void onFeedBack() {
        if (callback != null) {
            callback.onCallBackListener(1025, null);
        }
    }

    @Override
    public void onCyfx() {
        if ("B2c".equals(funcKey)) {
        } else {
        }
        // Sends code 1031 to the callback.
        if (callback != null) {
            callback.onCallBackListener(1031, null);
        }
    }


    /**
     * Replaces the send-to address text only; the icon set during the first bind stays.
     */
    public void setDeliverAddress(String detailAddress) {
        viewHelper.tvProductDetailSendToAddress.setText(detailAddress);
    }

    public void setStockRemain(String pointedCutoffTime, final int sellInventory) {
    }

    public void setSellInventory(int sellInventory) {
    }

    public void setCloudSellInventory(int cloudSellInventory) {
    }

    public void setAmountStatus(int status, boolean isExpectSell) {
    }

    public void setAmountStatus(String stockMsg) {
        if (GeneralUtils.isNotNullOrZeroLenght(stockMsg)) {
        }
    }

    /**
     * Hides add-to-cart and shows the no-stock label; showPriceAndStock can change both views
     * again on the next bind.
     */
    public void setNoStockError() {
        viewHelper.mAddCartInitBtn.setVisibility(View.GONE);
        viewHelper.tvProductDetailNoStock.setVisibility(View.VISIBLE);
        viewHelper.tvProductDetailNoStock.setText(R.string.product_detail_no_stock);
    }


    /**
     * Shows colour and quantity as "<colour> <n>件", for example colour X and "2" give "X 2件". An
     * empty quantity becomes "0", and a missing colour leaves a leading space, " 0件". Returns
     * early with a log line when the target view is null.
     */
    public void showSelected(String cmmdtyNum) {
        if (viewHelper.tvProductStandardSelectedDetail == null) {
            SuningLog.e("showSelected", "showSelected: tvProductStandardSelectedDetail is null!");
            return;
        }
        viewHelper.tvProductStandardSelectedDetail.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(cmmdtyNum)) {
            cmmdtyNum = "0";
        }
        cmmdtyNumber = cmmdtyNum;
        String colorName = "";
        if (energySubsidyData != null) {
            if (energySubsidyData.getColorName() != null) {
                colorName = energySubsidyData.getColorName();
            }
        }
        viewHelper.tvProductStandardSelectedDetail.setText(colorName + " " + cmmdtyNum + "件");
    }

    /**
     * Shows the limit-price menu 220px wide at the top-right of the tab area, just below the icon
     * and the status bar; a new popup object replaces the field on every call.
     */
    private void showLimitPricePopup() {
        int y = viewHelper.mIvSeeLimitPrice.getHeight() + ProductDetailUtils.getStatusBarHeight(activity.getApplicationContext());
        popupWindow = new ProductDetailPopupWindow(activity, activity.getResources().getDimensionPixelSize(R.dimen.public_space_220px), ViewGroup.LayoutParams.WRAP_CONTENT, "", "0", "1");
        popupWindow.setFilterPopupItemClickListener(this);
        popupWindow.showAtLocation(viewHelper.mTabThreeArea, Gravity.TOP | Gravity.RIGHT, 0, y);
    }

    /**
     * Creates the commodity and more-info page views only once, wraps them in a new adapter, and
     * shows the tab area instead of the name title. It also hides the standard arrow, the delivery
     * icon and the evaluation group.
     */
    private void initMainViewPager() {
        ArrayList<View> views = new ArrayList<>();
        if (commodityView == null) {
            commodityView = new ProductDetailCommodityView(activity, viewHelper);
        }
        if (moreInfoView == null) {
            moreInfoView = new EnergySubsidyDetailMoreInfoView(activity, viewHelper, funcKey);
            moreInfoView.setPackageChangedListener(new EnergySubsidyDetailMoreInfoView.PackageChangedListener() {
                @Override
                public void onPackageChanged(PackageUIBean bean) {
                    callPackageWebTask(bean);
                }
            });
        }
        views.add(commodityView);
        views.add(moreInfoView);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(views);
        viewHelper.mMainViewPager.setAdapter(pagerAdapter);
        viewHelper.mTabThreeArea.setVisibility(View.VISIBLE);
        viewHelper.mNameTitleTV.setVisibility(View.GONE);
        if (ProductDetailUtils.getCastScreenSp(activity.getApplicationContext())) {
            showCastScreenPopup();
        }
        viewHelper.ivStandardMore.setVisibility(View.INVISIBLE);
        viewHelper.tvProductDeliverIcon.setVisibility(View.GONE);
        viewHelper.evaluateGroup.setVisibility(View.GONE);
    }

    /**
     * Parses the count; empty or non-positive values hide the badge. 1 to 99 show the raw string,
     * larger values show the "more than 99" text. The background reflects the size: "7" gets the
     * one-digit shape, "42" the two-digit shape, "150" the more shape.
     */
    public void updateCartNum(String nums) {
        int cartNums = StringUtil.parseIntByString(nums);
        if (TextUtils.isEmpty(nums) || cartNums <= 0) {
            viewHelper.mCartNumsTV.setVisibility(View.GONE);
        } else {
            viewHelper.mCartNumsTV.setVisibility(View.VISIBLE);
            if (cartNums > 0 && cartNums <= 99) {
                viewHelper.mCartNumsTV.setText(nums);
            } else if (cartNums > 99) {
                viewHelper.mCartNumsTV.setText(activity.getResources().getString(R.string.more_than_99));
            } else {
                viewHelper.mCartNumsTV.setText("");
            }
            viewHelper.mCartNumsTV.setBackgroundResource(
                    cartNums > 0 && cartNums <= 9 ? R.drawable.pos_icon_cart_one_m :
                            cartNums > 9 && cartNums <= 99 ? R.drawable.pos_icon_cart_two_m :
                                    R.drawable.pos_icon_cart_more_m);
        }
    }

    /**
     * Applies the same visibility to both the icon and the label of the customer-service entry.
     */
    private void setCustomServiceVisibility(int visibility) {
        viewHelper.mTVcustomService.setVisibility(visibility);
        viewHelper.mIVcustomService.setVisibility(visibility);
    }

    /**
     * For B2c the logistics row is hidden. Otherwise it is shown with a default no-time text,
     * which stays in place when the response is null or judgeShowLogistics is "-1". Statuses "2",
     * "1" and any other value render like showDeliveryInfo, without the tap tip.
     */
    public void setServerInfo(GetLogisticsResp serverInfo) {
        if ("B2c".equals(funcKey)) {
            viewHelper.rlProductDetailSendTo.setVisibility(View.GONE);
        } else {
            viewHelper.rlProductDetailSendTo.setVisibility(View.VISIBLE);
            viewHelper.tvProductDeliverTime.setText(R.string.product_detail_no_time);
            if (GeneralUtils.isNotNull(serverInfo) && GeneralUtils.isNotNull(serverInfo.getData())) {
                GetLogisticsResp.DataBean data = serverInfo.getData();
                if ("-1".equals(data.getJudgeShowLogistics())) {
                    return;
                } else {
                    viewHelper.rlProductDetailSendTo.setVisibility(View.VISIBLE);
                }
                if ("2".equals(data.getInventoryStatus())) {
                    viewHelper.tvProductDeliverTime.setTextColor(ContextCompat.getColor(activity, R.color.pub_color_FF3300));
                    Drawable statusIcon = ContextCompat.getDrawable(activity, R.drawable.poscydl_in_procurement);
                    statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(),
                            statusIcon.getMinimumHeight());
                    viewHelper.tvProductDeliverTime.setCompoundDrawables(statusIcon, null, null, null);
                    viewHelper.tvProductDeliverTime.setCompoundDrawablePadding((int) activity.getResources().getDimension(R.dimen.public_space_6px));
                    viewHelper.tvProductDeliverTime.setText("采购中 " + data.getDeliveryInfo());
                } else if ("1".equals(data.getInventoryStatus())) {
                    SpannableString ss = new SpannableString("现货 " + data.getDeliveryInfo());
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.pub_color_FF3300)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    viewHelper.tvProductDeliverTime.setText(ss);
                } else {
                    viewHelper.tvProductDeliverTime.setText(highlightDeliverTime(data.getDeliveryInfo()));
                }
            }
        }
    }

    /**
     * Colours everything from the first "(" up to and including the first ")". For example
     * "明天(周三)送达" highlights "(周三)". Without both brackets the text is returned as plain text.
     */
    private CharSequence highlightDeliverTime(String deliveryTime) {
        int start = deliveryTime.indexOf("(");
        int end = deliveryTime.indexOf(")");
        if (start != -1 && end != -1) {
            //高亮选中的文本
            SpannableStringBuilder spannableString = new SpannableStringBuilder(deliveryTime);
            ForegroundColorSpan colorSpan =
                    new ForegroundColorSpan(activity.getResources().getColor(R.color.pub_color_F23800));
            spannableString.setSpan(colorSpan, start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
            return deliveryTime;
        }
    }

    /**
     * Does nothing when the image helper has not been created yet or has been released by destory.
     */
    public void showAddCartAnimation() {
        if (imageDispose != null) {
            imageDispose.showAddCartAnimation();
        }
    }

    /**
     * Unlike showAddCartAnimation there is no null check here, so this needs setGoodsInfoBaseData
     * to have run and destory not to have run.
     */
    public void updateMainVideoStatus(VideoInfo videoInfo) {
        imageDispose.updateMainVideoStatus(videoInfo);
    }

    /**
     * Same precondition as updateMainVideoStatus.
     */
    public void updateFlowVideoStatus(VideoInfo videoInfo) {
        imageDispose.updateFlowVideoStatus(videoInfo);
    }

    /**
     * Counterpart of hideLogistics.
     */
    public void showLogistics() {
        viewHelper.rlProductDetailSendTo.setVisibility(View.VISIBLE);
    }

    public void updatePackageInfo(PackageResp packageResp) {

    }

    /**
     * Wraps the package selection in a Bundle under "key_web_task_params" and sends it as code
     * 1017; the host side does the web request.
     */
    private void callPackageWebTask(PackageUIBean bean) {

        WebTaskParams webTaskParams = buildWebTaskParams(bean);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_web_task_params", webTaskParams);
        if (callback != null) {
            callback.onCallBackListener(1017, bundle);
        }
    }

    /**
     * A null bean yields empty params. Otherwise the part number and supplier code come from the
     * bean, and the four location codes come from the selected store only when one exists.
     */
    private WebTaskParams buildWebTaskParams(PackageUIBean bean) {
        WebTaskParams params = new WebTaskParams();
        if (bean != null) {
            params.setPartNumber(bean.getCmmdtyCode())
                    .setSupplierCode(bean.getDistributorCode());
            StoreInfo storeInfo = MSTLoginManager.getSelectStoreInfo();
            if (storeInfo != null) {
                params.setCityCode(storeInfo.getCityCode())
                        .setProvCode(storeInfo.getProvCode())
                        .setTownCode(storeInfo.getTownCode())
                        .setStoreCode(storeInfo.getStoreCode());
            }
        }
        return params;
    }

    /**
     * Swaps in new data without rebinding the commodity page; only the two more-info views are
     * refreshed. The pager page uses updateData, while the pull-down view uses sendData.
     */
    public void updateWebInfo(EnergySubsidyResult.EnergySubsidyData energySubsidyData) {

        this.energySubsidyData = energySubsidyData;
        if (moreInfoView != null) {
            moreInfoView.updateData(energySubsidyData);
        }
        if (moreInfoPullDownView != null) {
            moreInfoPullDownView.sendData(this.energySubsidyData);
        }
    }

    /**
     * Uses only the first item of the first service pack, guarding every level against null or
     * empty. It shows the name followed by " ¥" and the sale price, or the original price when the
     * sale price is empty. For example name N, sale "" and original "99" give "N ¥99". An empty
     * result hides the row.
     */
    public void updateCareWarranty(MSTProductData data) {
        List<MSTProductSunPack> sunPackage = data == null ? null : data.getSunpackageList();
        MSTProductSunPack item = sunPackage == null || sunPackage.isEmpty() ? null : sunPackage.get(0);
        List<MSTProductSplItem> splItemList = item == null ? null : item.getSpItemList();
        MSTProductSplItem spItem = splItemList == null || splItemList.isEmpty() ? null : splItemList.get(0);
        StringBuilder builder = new StringBuilder();
        if (spItem != null) {
            builder.append(spItem.getBxGoodsName() == null ? "" : spItem.getBxGoodsName());

            builder.append(TextUtils.isEmpty(spItem.getBxSalePrice()) ? (spItem.getBxOriginalSalePrice() == null ? "" : " ¥" + spItem.getBxOriginalSalePrice()) : (spItem.getBxSalePrice() == null ? "" : " ¥" + spItem.getBxSalePrice()));

        }
        viewHelper.detailCareValue.setText(builder);
        viewHelper.careWarranty.setVisibility(TextUtils.isEmpty(builder) ? View.GONE : View.VISIBLE);
    }


}
