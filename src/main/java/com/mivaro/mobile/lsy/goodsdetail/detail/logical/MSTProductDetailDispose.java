/*
 * Binds one commodity's detail data into the views held by a ProductDetailViewHelper, and passes
 * user actions to an IProductDetailCallback as integer codes with optional Bundles.
 * setGoodsInfoBaseData is the main entry point: it stores the MSTCommodityInfoSet, builds the
 * three-page pager (commodity, evaluation, more info), refreshes the images, runs
 * bindProductData's chain of update steps, and binds the listeners once. setServerInfo separately
 * fills the delivery row from logistics data. Many branches depend on funcKey: "B2c" hides the
 * delivery and customer-service rows and uses the sale-status price logic, while other keys take
 * the logistics and customer-service paths. The shared commodityInfoSet must be set before any
 * update step runs, because those steps read it without a null check.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.logical;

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
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.PromotionActivityVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.TagVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.utils.LsyActivityCompact;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.CoreParamsAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.MSTRulesAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.PromotoAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.PromotoDialogAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.ViewPagerAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.CmmdtyCoupon;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetLogisticsResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductClusterItem;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductData;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductSnCmmdtyParam;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductSplItem;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductSunPack;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductTagInfo;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PackageResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PackageUIBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PreferentialBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.WebTaskParams;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.IProductDetailCallback;
import com.mivaro.mobile.lsy.goodsdetail.detail.model.MSTCommodityInfoSet;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.ProductDetailCommodityView;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.ProductDetailMoreInfoView;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.ProductDetailPopupWindow;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.DialogUtil;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailUtils;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailViewHelper;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StringUtil;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.PromotoDialog;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout.FlowLayout;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout.TagAdapter;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.customview.ScrollViewContainer;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.logical.GoodsDetailEvaluateDispose;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.ui.CommodityEvaluateView;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Extends GoodsDetailInfoDispose. Its countdown hooks showRemainderTime and onFinishCountDownTime
 * are overridden below, and destory calls its cancelCountDownTime. The class is its own click
 * listener for every view wired in bindListeners. It is also the filter popup's item listener for
 * the bonus, home, search, feedback and onCyfx entries.
 */
public class MSTProductDetailDispose extends GoodsDetailInfoDispose implements View.OnClickListener, ProductDetailPopupWindow.onFilterItemClickListener {

    /**
     * Current data for the page. setServerInfo, setGoodsInfoBaseData and updateWebInfo replace it.
     * Nearly every update step reads it without first checking the set itself for null.
     */
    private MSTCommodityInfoSet commodityInfoSet;
    private ProductDetailCommodityView commodityView;
    private ProductDetailMoreInfoView moreInfoView;
    private CommodityEvaluateView evaluateView;
    /**
     * Second more-info view, created by pageChanged on the first vertical page change and added to
     * llMoreinfoView. It is separate from the pager's moreInfoView, so data pushes, flag clears
     * and video stops go to both when they exist.
     */
    private ProductDetailMoreInfoView moreInfoPullDownView;
    /**
     * Owns the gallery and its video playback. setGoodsInfoBaseData creates it only while it is
     * null, and destory sets it back to null. The video status and add-cart animation methods
     * therefore depend on it existing.
     */
    private ProductDetailImageDispose imageDispose;
    private GoodsDetailEvaluateDispose evaluateDispose;
    private ProductDetailPopupWindow filterPopupWindow;
    private PopupWindow castScreenPopupWindow;
    /**
     * Read by updateTitleColor when tab 2 is selected. The detail title is tinted either way; the
     * flag only decides whether that method returns early.
     */
    private boolean detailReady = false;
    /**
     * Index of the vertical page the scroll container last reported. pageChangedListener compares
     * a new page against it to choose the tip text and the title animation, and only then stores
     * the new page.
     */
    public int cutPage = 0;
    /**
     * Pager position last reported as selected to PageChangeListener.
     */
    public int curentIndex = 0;
    /**
     * Becomes true on the first vertical page change, so the scroll listener calls pageChanged
     * only once. Other callers can still call pageChanged directly, because it is public.
     */
    private boolean pageChangedOnce = false;
    public int goflag = 0;
    /**
     * True means the listeners are still unbound. bindListeners sets it to false on its first run,
     * so later data refreshes do not register the listeners again.
     */
    private boolean listenersBound = true;
    private GoodsDetailCountdownDispose countdownDispose;
    /**
     * Remaining countdown value, reduced by 100 on every showRemainderTime tick and always paired
     * with countdownId.
     */
    private long countdownMillis = 0;
    private String countdownId = "";
    /**
     * Whether the text tag flow layout shows all of its rows. The expand icon set up in updateTags
     * toggles it, rotates the icon, and rebinds the adapter with the new value.
     */
    private boolean tagsExpanded = true;
    private TagAdapter tagAdapter;
    /**
     * True until the first setGoodsInfoBaseData finishes. The delivery address is therefore filled
     * from the selected store only on the first bind, and a value set later through
     * setDeliverAddress is not overwritten by a rebind.
     */
    private boolean needSelectStoreAddress = true;
    /**
     * Stock counts supplied through setSellInventory and setCloudSellInventory, both starting at
     * -1. bindProductData passes "1" to showSelected only when exactly one of them is positive,
     * and "0" otherwise.
     */
    private int sellInventory = -1;
    private int cloudSellInventory = -1;
    /**
     * Selected-spec text built by showSelected, for example "Red 128G 2件", and returned by
     * getPropVal. It stays null when no cluster list exists.
     */
    private String propVal;
    /**
     * Code of the chosen commodity, set through setCmmdtyCode. showSelected calls equals on it
     * against each cluster item, so it must be set before data with a cluster list is bound.
     */
    private String cmmdtyCode;
    /**
     * Quantity text last passed to showSelected; empty input is stored as "0".
     */
    private String cmmdtyNumber;
    private final SuningLsyBaseActivity activity;
    private final ProductDetailViewHelper viewHelper;
    private final IProductDetailCallback callback;
    /**
     * Mode key compared against "B2c" and "B2b". It picks the analytics events and which rows
     * show, and setFuncKey can change it after construction.
     */
    private String funcKey;

    /**
     * Only stores the activity, view helper, callback and mode key. No views are touched until
     * setServerInfo or setGoodsInfoBaseData runs.
     */
    public MSTProductDetailDispose(SuningLsyBaseActivity activity, ProductDetailViewHelper viewHelper, IProductDetailCallback callback, String funkey) {
        this.activity = activity;
        this.viewHelper = viewHelper;
        this.callback = callback;
        this.funcKey = funkey;
    }

    /**
     * Handler for the preferential adapter's unregistered-event hook; it opens the
     * renewal-activity web page for the recycling activity id, without a title bar. It returns
     * null because the hook is typed with kotlin Unit, and nothing here reads the result.
     */
    private Unit openRecycleActivity(ActivityRecyleInfoVo recyleVo) {
        H5Helper.loadNewNoTitleWebView(activity, SuningUrl.PSC_BASE_SRCFEWSH5
                + "lsyboss-h5/#/renew-activity?activityId=" + recyleVo.getRecycleActivityId());
        return null;
    }

    /**
     * Handles a detail-button tap in the discount dialog, keyed on the id that
     * onPreferentialItemClick gave each entry. Id "1" (a recycling activity) opens the renewal web
     * page with the store id and activity number. Id "2" (a subsidy coupon) routes through the
     * module manager with the fixed page key. A null entry or any other id does nothing, and the
     * two position arguments are unused.
     */
    private void onPromotionDetailClick(int position, PromotionActivityVO promotionActivityVO, int itemPosition) {
        if (promotionActivityVO != null) {
            switch (promotionActivityVO.getId()) {
                case "1":
                    H5Helper.loadNewNoTitleWebView(activity, SuningUrl.PSC_BASE_SRCFEWSH5
                            + "lsyboss-h5/#/renew-activity?storeCode=" + MSTLoginManager.getStoreID() + "&activityId=" + promotionActivityVO.getActivityNo() + "&h5=1&actType=0");
                    break;
                case "2":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "10021", null);
                    break;
            }
        }
    }

    /**
     * Dispatches on the title of the tapped preferential row. The coupon row (优惠券) sends code 1034
     * to the callback. The discount row (优惠) opens a dialog only when the tap landed on the
     * three-dot icon itself. Any other title takes no action.
     */
    private void onPreferentialItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String title = viewHelper.mPreferentialView.getAdapter().getItem(i).getTitle();
        switch (title) {
            case "优惠券":
                if (callback != null) {
                    callback.onCallBackListener(1034, null);
                }
                break;
            case "优惠":
                if (R.id.item_three_point_iv == view.getId()) {
                    PreferentialBean discountSubsidy = viewHelper.mPreferentialView.getDiscountSubsidy();
                    // The discount list can be missing; the dialog is then still shown, with an
                    // empty list.
                    List<DiscountSubsidy> infos = null;
                    if (discountSubsidy != null) {
                        infos = discountSubsidy.getInfos();
                    }
                    List<PromotionActivityVO> promotionActivityVOS = new ArrayList<>();
                    PromotionActivityVO promotionActivityVO = null;
                    if (infos != null) {
                        for (DiscountSubsidy info : infos) {
                            if (info == null) {
                                continue;
                            }
                            // Each discount becomes a PromotionActivityVO so that PromotoDialog
                            // can show both kinds in one list. The id set here ("1" for recycling,
                            // "2" for a subsidy coupon) is what onPromotionDetailClick switches
                            // on. Recycling entries get an empty rule and use their activity id as
                            // the number; coupon entries get rule text but no number.
                            if (info instanceof ActivityRecyleInfoVo) {
                                ActivityRecyleInfoVo recyleVo = (ActivityRecyleInfoVo) info;
                                promotionActivityVO = new PromotionActivityVO();
                                promotionActivityVO.setActivityTypeDesc(recyleVo.getRecycleTagName());
                                promotionActivityVO.setActivityDesc(recyleVo.getRecycleDesc());
                                promotionActivityVO.setActivityRule("");
                                promotionActivityVO.setActivityNo(recyleVo.getRecycleActivityId());
                                promotionActivityVO.setId(String.valueOf(1));
                            } else if (info instanceof SubsidyCouponInfoVO) {
                                SubsidyCouponInfoVO couponVO = (SubsidyCouponInfoVO) info;
                                promotionActivityVO = new PromotionActivityVO();
                                promotionActivityVO.setActivityTypeDesc(couponVO.getSubsidyCouponTagName());
                                promotionActivityVO.setActivityDesc(couponVO.getSubsidyCouponDesc());
                                promotionActivityVO.setActivityRule(couponVO.getSubsidyCouponRuleDesc());
                                promotionActivityVO.setId(String.valueOf(2));
                            }
                            if (promotionActivityVO != null) {
                                promotionActivityVOS.add(promotionActivityVO);
                            }

                        }
                    }
                    PromotoDialog.Builder builder = new PromotoDialog.Builder();
                    builder.setPromotoData("优惠", "优惠详情", promotionActivityVOS);
                    builder.setToDetailClickListener((position, item, itemPosition) -> {
                        onPromotionDetailClick(position, item, itemPosition);
                    });
                    builder.show(activity.getSupportFragmentManager());
                }
                break;
        }
    }

    /**
     * Clears the loaded flag on each content view that exists. The null checks let destory call
     * this before the pager was ever built.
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
     * Stores the data and fills the delivery row. For "B2c" the row is hidden. For other keys the
     * row becomes visible with the no-time text, which stays when logistics data is missing or its
     * show flag is "-1". Inventory status "2" shows a red "采购中 " prefix with a procurement icon.
     * Status "1" shows "现货 " with those two characters in red. Any other status shows the delivery
     * text with its bracketed part highlighted.
     */
    public void setServerInfo(MSTCommodityInfoSet commodityInfoSet) {
        this.commodityInfoSet = commodityInfoSet;
        if ("B2c".equals(funcKey)) {
            viewHelper.rlProductDetailSendTo.setVisibility(View.GONE);
        } else {
            //赋值时间和配送地址
            viewHelper.rlProductDetailSendTo.setVisibility(View.VISIBLE);

            viewHelper.tvProductDeliverTime.setText(R.string.product_detail_no_time);
            // 已获取快递时效数据
            if (GeneralUtils.isNotNull(this.commodityInfoSet.getLogisticsResp()) && GeneralUtils.isNotNull(this.commodityInfoSet.getLogisticsResp().getData())) {

                GetLogisticsResp.DataBean dataBean = this.commodityInfoSet.getLogisticsResp().getData();
                //是否显示送货快递信息
                if (!"-1".equals(dataBean.getJudgeShowLogistics())) {
                    viewHelper.rlProductDetailSendTo.setVisibility(View.VISIBLE);

                    String inventoryStatus = dataBean.getInventoryStatus();

                    if ("2".equals(inventoryStatus)) {
                        viewHelper.tvProductDeliverTime.setTextColor(ContextCompat.getColor(activity, R.color.pub_color_FF3300));
                        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.poscydl_in_procurement);
                        // setCompoundDrawables needs explicit bounds, otherwise nothing is drawn.
                        // The minimum width and height are used so the icon keeps its natural
                        // size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        viewHelper.tvProductDeliverTime.setCompoundDrawables(drawable, null, null, null);
                        // 设置Drawable和Text之间的间距
                        viewHelper.tvProductDeliverTime.setCompoundDrawablePadding((int) activity.getResources().getDimension(R.dimen.public_space_6px));
                        viewHelper.tvProductDeliverTime.setText("采购中 " + dataBean.getDeliveryInfo());
                    } else if ("1".equals(inventoryStatus)) {
                        SpannableString sStr = new SpannableString("现货 " + dataBean.getDeliveryInfo());
                        // The span from 0 to 2 covers exactly the two characters of "现货", so the
                        // following space and the delivery info keep the default color.
                        sStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.pub_color_FF3300)), 0,
                                2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        viewHelper.tvProductDeliverTime.setText(sStr);
                    } else {
                        viewHelper.tvProductDeliverTime.setText(highlightParenthesis(dataBean.getDeliveryInfo()));
                    }
                }
            }
        }
    }

    /**
     * Opens the "more" popup at the top right of the tab area. It is pushed down by the status bar
     * height plus the more icon's height so it appears below the icon. A new popup is created on
     * every tap, and this class receives its item clicks.
     */
    private void showFilterPopup() {
        int yOff = ProductDetailUtils.getStatusBarHeight(activity.getApplicationContext());
        yOff += viewHelper.mIvSeeLimitPrice.getHeight();
        filterPopupWindow = new ProductDetailPopupWindow(activity, activity.getResources().getDimensionPixelSize(R.dimen.public_space_220px), ViewGroup.LayoutParams.WRAP_CONTENT, "", "0");
        filterPopupWindow.setFilterPopupItemClickListener(this);
        filterPopupWindow.showAtLocation(viewHelper.mTabThreeArea, Gravity.TOP | Gravity.RIGHT, 0, yOff);
    }

    /**
     * Builds the pager with a fixed page order: commodity at 0, evaluation at 1, more info at 2.
     * The tab taps in onClick rely on this order. Each view is created only once, but every call
     * sets a new adapter. The evaluate dispose takes the product code and distributor code from
     * the current data, so commodityInfoSet and its product bean must already be set. Later calls
     * keep those first codes.
     */
    private void initViewPager() {

        ArrayList<View> viewList = new ArrayList<View>();
        if (commodityView == null) {
            commodityView = new ProductDetailCommodityView(activity, viewHelper);
        }

        if (moreInfoView == null) {
            moreInfoView = new ProductDetailMoreInfoView(activity, viewHelper);
            //监听商品包切换
            moreInfoView.setPackageChangedListener(new ProductDetailMoreInfoView.PackageChangedListener() {
                @Override
                public void onPackageChanged(PackageUIBean packageUIBean) {
                    MSTProductDetailDispose.this.dispatchPackageChange(packageUIBean);
                }
            });
        }

        if (evaluateView == null) {
            if (evaluateDispose == null) {
                evaluateDispose = new GoodsDetailEvaluateDispose(activity, viewHelper, funcKey
                        , commodityInfoSet.getProductInfoBean().getSnCmmdtyCode()
                        , commodityInfoSet.getProductInfoBean().getDistributorCode());
            }
            evaluateView = evaluateDispose.getmNewEvaluateView();
        }

        viewList.add(commodityView);
        viewList.add(evaluateView);
        viewList.add(moreInfoView);

        ViewPagerAdapter adapter = new ViewPagerAdapter(viewList);

        viewHelper.mMainViewPager.setAdapter(adapter);
        //初始化为多页面展示
        viewHelper.mTabThreeArea.setVisibility(View.VISIBLE);
        viewHelper.mNameTitleTV.setVisibility(View.GONE);
        //判断投屏引导
        if (ProductDetailUtils.getCastScreenSp(activity.getApplicationContext())) {
            showCastScreenPopup();
        }
    }

    /**
     * 展示投屏引导弹窗
     */
    private void showCastScreenPopup() {

        // The y offset is the status bar height plus the cast icon height. The x offset is the
        // more icon's width minus a quarter of the cast icon's width: for a 96 px more icon and an
        // 80 px cast icon, the popup sits 76 px in from the right. The popup is focusable, so it
        // takes touch input until it is dismissed.
        int statusBarHeight = ProductDetailUtils.getStatusBarHeight(activity.getApplicationContext());
        int yOff = statusBarHeight + viewHelper.mIvCastScreen.getHeight();
        int xOff = viewHelper.mIvSeeLimitPrice.getWidth() - viewHelper.mIvCastScreen.getWidth() / 4;

        View view = LayoutInflater.from(activity).inflate(R.layout.pos_see_cast_screen, null);
        castScreenPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        castScreenPopupWindow.showAtLocation(viewHelper.mTabThreeArea, Gravity.RIGHT | Gravity.TOP, xOff, yOff);

        //更新投屏引导标记
        ProductDetailUtils.setCastScreenSp(activity.getApplicationContext());
    }

    /**
     * Tears down view state: clears the view flags, stops the gallery video, and drops
     * imageDispose so that a later setGoodsInfoBaseData builds a fresh one. Finally it cancels the
     * base class countdown.
     */
    public void destory() {
        clearViewFlags();
        if (imageDispose != null) {
            imageDispose.stopMp4Video();
            imageDispose = null;
        }
        cancelCountDownTime();
    }

    /**
     * 更新商品标签信息tag
     */
    private void updateTags(Boolean isShowAll) {

        //每次调用清空集合，再重新添加数据
        final List<String> textlist = new ArrayList<>();
        // Collects the non-empty text tag contents into a new list and binds a new TagAdapter;
        // isShowAll decides whether the flow layout shows every row. When the product bean is null
        // it returns before touching any view, so earlier tags stay in place.
        MSTProductData productInfoBean = commodityInfoSet.getProductInfoBean();
        if (GeneralUtils.isNull(productInfoBean)) {
            return;
        }
        if (GeneralUtils.isNotNull(productInfoBean.getTagInfoList()) && GeneralUtils.isNotNullOrZeroSize(productInfoBean.getTagInfoList().getTextTagList())) {
            List<TagVO> tagVOList = productInfoBean.getTagInfoList().getTextTagList();
            for (TagVO tagVO : tagVOList) {
                if (GeneralUtils.isNotNullOrZeroLenght(tagVO.getTagContent())) {
                    textlist.add(tagVO.getTagContent());
                }
            }
        }
        tagAdapter = new TagAdapter<String>(textlist) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                if (GeneralUtils.isNotNullOrZeroSize(textlist) && GeneralUtils.isNotNullOrZeroLenght(textlist.get(position))) {
                    View view = View.inflate(activity, R.layout.pos_item_tags_adapter, null);
                    TextView tv = (TextView) view.findViewById(R.id.tv_tag_name);
                    // Tag backgrounds alternate in groups of three, because position / 3 % 2 flips
                    // every three tags. Positions 0 to 2 use the first shape, 3 to 5 the second,
                    // and 6 to 8 the first again.
                    if (position / 3 % 2 == 0) {
                        tv.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.pos_shape_tags_1));
                    } else {
                        tv.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.pos_shape_tags_2));
                    }
                    tv.setTextColor(ContextCompat.getColor(activity, R.color.pub_color_FFFFFF));
                    tv.setText(textlist.get(position));
                    return view;
                } else {
                    return null;
                }
            }
        };
        viewHelper.tflTags.setAdapter(tagAdapter, isShowAll);
        // The flow layout reports whether it has more rows than it shows, and the expand icon is
        // visible only in that case.
        viewHelper.tflTags.setLineNumberListener(hasMore -> {
            if (!hasMore) {
                viewHelper.ivMoreTags.setVisibility(View.GONE);
            } else {
                viewHelper.ivMoreTags.setVisibility(View.VISIBLE);
            }
        });

        // Each bind sets a new listener, replacing the previous one. Each tap flips tagsExpanded,
        // rotates the icon from 180 to 0 degrees when expanding or from 0 to 180 when collapsing,
        // and rebinds the same adapter with the new flag. startDegrees and endDegrees exist only
        // to carry the chosen angles into createRotateAnimation.
        viewHelper.ivMoreTags.setOnClickListener(new View.OnClickListener() {
            float startDegrees;
            float endDegrees;

            @Override
            public void onClick(View view) {

                tagsExpanded = !tagsExpanded;
                if (tagsExpanded) {
                    startDegrees = 180;
                    endDegrees = 0;
                } else {
                    startDegrees = 0;
                    endDegrees = 180;
                }
                Animation animation = createRotateAnimation(startDegrees, endDegrees);
                viewHelper.ivMoreTags.startAnimation(animation);
                boolean isshowall = tagsExpanded ? true : false;
                viewHelper.tflTags.setAdapter(tagAdapter, isshowall);
            }
        });
    }

    /**
     * Rotates around the view's centre for 200 ms at constant speed. fillAfter keeps the final
     * angle, so the icon stays flipped after the animation ends.
     */
    @NonNull
    private Animation createRotateAnimation(float from, float to) {
        RotateAnimation animation = new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    /**
     * Changes views only in the "B2c" mode. A non-null sale status hides add-to-cart and shows the
     * status message; the price slot shows the selling price through formatDoubleReservedTwo when
     * one exists, and the message otherwise. Without a sale status, a selling price shows the
     * button and enables it. With no price, the button is hidden and the no-price text fills both
     * the price and stock slots.
     */
    private void updatePriceAndStock() {
        if ("B2c".equals(funcKey)) {
            MSTProductData.YcSaleStatusInfo info = commodityInfoSet.getProductInfoBean().getYcSaleStatusInfo();
            String saleStatus = null;
            String saleStatusMsg = null;
            if (info != null) {
                saleStatus = info.getSaleStatus();
                saleStatusMsg = info.getSaleStatusMsg();
            }
            if (saleStatus != null) {
                viewHelper.mAddCartInitBtn.setVisibility(View.GONE);
                viewHelper.tvProductDetailNoStock.setVisibility(View.VISIBLE);
                viewHelper.tvProductDetailNoStock.setText(saleStatusMsg);
                if (GeneralUtils.isNotNullOrZeroLenght(commodityInfoSet.getProductInfoBean().getSellingPrice())) {
                    viewHelper.tvRenminbiSign.setText(activity.getResources().getString(R.string.renmingbi));
                    viewHelper.tvProductPrice.setText(GeneralUtils.formatDoubleReservedTwo(commodityInfoSet.getProductInfoBean().getSellingPrice()));
                } else {
                    viewHelper.tvRenminbiSign.setText("");
                    viewHelper.tvProductPrice.setText(saleStatusMsg);
                }
            } else {
                if (GeneralUtils.isNotNullOrZeroLenght(commodityInfoSet.getProductInfoBean().getSellingPrice())) {
                    viewHelper.tvRenminbiSign.setText(activity.getResources().getString(R.string.renmingbi));
                    viewHelper.tvProductPrice.setText(GeneralUtils.formatDoubleReservedTwo(commodityInfoSet.getProductInfoBean().getSellingPrice()));
                    //默认购物车底部为可下单状态
                    viewHelper.tvProductDetailNoStock.setVisibility(View.GONE);
                    viewHelper.mAddCartInitBtn.setVisibility(View.VISIBLE);
                    viewHelper.mAddCartInitBtn.setEnabled(true);
                } else {
                    viewHelper.tvRenminbiSign.setText("");
                    viewHelper.tvProductPrice.setText(activity.getResources().getString(R.string.product_detail_no_price));
                    //无价格时不可下单
                    viewHelper.mAddCartInitBtn.setVisibility(View.GONE);
                    viewHelper.tvProductDetailNoStock.setVisibility(View.VISIBLE);
                    viewHelper.tvProductDetailNoStock.setText(activity.getResources().getString(R.string.product_detail_no_price));
                }
            }
        }
    }

    /**
     * Runs on every bind, so the bundle row and its list start hidden each time data is bound.
     */
    private void hideBundleLayout() {
        viewHelper.rlBundleLayout.setVisibility(View.GONE);
        viewHelper.recyclerBundle.setVisibility(View.GONE);
    }

    /**
     * Null input is ignored. The pager is built before binding because the evaluate dispose reads
     * the product code and distributor code from the new data. The image dispose is created only
     * when none exists, which means on the first call or after destory; its images are refreshed
     * on every call.
     */
    public void setGoodsInfoBaseData(MSTCommodityInfoSet commodityInfoSet) {

        if (commodityInfoSet == null) {
            return;
        }
        this.commodityInfoSet = commodityInfoSet;
        initViewPager();
        if (imageDispose == null) {
            imageDispose = new ProductDetailImageDispose(activity, viewHelper, funcKey);
        }
        imageDispose.refreshImage(this.commodityInfoSet);

        // The earlier check only rejects a null set, so this test guards a missing product bean.
        // bindListeners and afterBind still run when the bean is missing.
        if (GeneralUtils.isNotNull(this.commodityInfoSet) && GeneralUtils.isNotNull(this.commodityInfoSet.getProductInfoBean())) {
            bindProductData();
        } else {
            SuningLog.e("mCommodityInfoSet.getProductInfoBean()为空");
        }
        // Listeners are bound after the views are filled. bindListeners runs its body only on the
        // first call, so repeated data loads keep the original handlers.
        bindListeners();
        afterBind();
        //第一次打开页面后，地址不再进行重置
        needSelectStoreAddress = false;
    }

    /**
     * Runs the update steps in a fixed order. hideLabelDescribe must run before
     * updateLineAboveStandard, because that step reads the label row's visibility. The store
     * address line is written only on the first bind. showSelected receives "1" when exactly one
     * stock count is positive (for example 5 and -1), and "0" when both are positive or neither
     * is. The last step gives the scroll container its lower scroll view, the more-info area and
     * the guess-like view.
     */
    private void bindProductData() {
        if ("B2c".equals(funcKey)) {
            viewHelper.mTVcustomService.setVisibility(View.GONE);
            viewHelper.mIVcustomService.setVisibility(View.GONE);
        } else {
            viewHelper.mTVcustomService.setVisibility(View.VISIBLE);
            viewHelper.mIVcustomService.setVisibility(View.VISIBLE);
        }
        //更新tips标签
        updateTags(true);

        // Activity tags are drawn collapsed and without service tags here. Callers can redraw them
        // with service tags through the public showActivityTags.
        showActivityTags(false, null);
        //更新价格
        updatePriceLayout();
        //更新商品名称
        updateCommodityName();
        //更新规则
        updateRules();
        //隐藏标签描述
        hideLabelDescribe();
        updateLineAboveStandard();
        if (needSelectStoreAddress) {
            StoreInfo storeInfo = MSTLoginManager.getSelectStoreInfo();
            viewHelper.tvProductDetailSendToAddress.setText(storeInfo.getProvName() + " " + storeInfo.getCityName() + " " + storeInfo.getDistrictName() + " " + storeInfo.getTownName());
        }
        //更新优惠信息
        updatePreferential();

        //更新已选规格
        if(sellInventory <= 0 && cloudSellInventory <= 0 || (sellInventory > 0 && cloudSellInventory > 0)) {
            showSelected("0");
        } else {
            showSelected("1");
        }
        hideBundleLayout();

        //更新配送方信息
        updateDeliverWho();
        //更新商品参数
        updateCoreParams();
        //更新地址
        if ("B2c".equals(funcKey)) {
            hideLogistics();
        }
        updatePriceAndStock();
        //更新学习信息
        updateStudyInfo();
        //更新学习需求
        updateStudyRequest();
        //更新商品促销信息
        updatePromotion();

        viewHelper.sclGoodsDetailView.setbottomScrollView(viewHelper.mSlvScroll, viewHelper.rlMoreInfo, viewHelper.guessLikeup);
    }

    /**
     * 更新优惠券及优惠信息
     */
    private void updatePreferential() {
        // Shows the first coupon when the list's first entry is non-null, and removes the coupon
        // row otherwise. Discounts are collected in a fixed order, recycling before subsidy
        // coupon, and each is kept only when its flag equals "1". If none are kept, the discount
        // row is removed. With no product bean, the adapter's whole list is cleared instead.
        MSTProductData productInfoBean = commodityInfoSet.getProductInfoBean();
        if (GeneralUtils.isNull(productInfoBean)) {
            if (ObjectUtils.isNotEmpty(viewHelper.mPreferentialView)) {
                viewHelper.mPreferentialView.getAdapter().getData().clear();
                viewHelper.mPreferentialView.getAdapter().notifyDataSetChanged();
            }
            return;
        }
        List<CmmdtyCoupon> couponList = productInfoBean.getCouponList();
        if (GeneralUtils.isNotNullOrZeroSize(couponList) && couponList.get(0) != null) {
            CmmdtyCoupon coupon = couponList.get(0);
            viewHelper.mPreferentialView.addDiscountCoupon(coupon.getCouponTypeName(), coupon.getCouponShowMsg(), true);
        } else if (ObjectUtils.isNotEmpty(viewHelper.mPreferentialView)) {
            viewHelper.mPreferentialView.removeDiscountCoupon();
        }
        ActivityRecyleInfoVo recyleInfo = productInfoBean.getActivityRecyleInfo();
        SubsidyCouponInfoVO subsidyCouponInfo = productInfoBean.getSubsidyCouponInfoVO();
        List<DiscountSubsidy> discounts = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(recyleInfo) && ObjectUtils.equals(recyleInfo.getRecycleFlag(), "1")) {
            discounts.add(recyleInfo);
        }
        if (ObjectUtils.isNotEmpty(subsidyCouponInfo)
                && ObjectUtils.equals(subsidyCouponInfo.getSubsidyCouponFlag(), "1")) {
            discounts.add(subsidyCouponInfo);
        }
        if (!discounts.isEmpty()) {
            viewHelper.mPreferentialView.addDiscounts(discounts);
        } else if (ObjectUtils.isNotEmpty(viewHelper.mPreferentialView)) {
            viewHelper.mPreferentialView.removeDiscounts();
        }
    }

    /**
     * 绑定界面元素监听器,只绑定一次
     */
    private void bindListeners() {
        // The body runs only on the first call, after which listenersBound stays false. The pager
        // gets a new PageChangeListener through setOnPageChangeListener, which replaces any
        // earlier listener rather than adding another.
        if (listenersBound) {
            listenersBound = false;
            //优惠/优惠卷
            if (ObjectUtils.isNotEmpty(viewHelper.mPreferentialView)) {
                viewHelper.mPreferentialView.getAdapter().setOnItemClickListener((baseQuickAdapter, view, i) -> {
                    onPreferentialItemClick(baseQuickAdapter, view, i);
                });
                // The adapter's unregistered-event hook opens the recycling-activity page for the
                // entry it passes in.
                viewHelper.mPreferentialView.getAdapter().setOnUnregisteredEvent((vo) -> openRecycleActivity(vo));
            }
            //上下页切换
            viewHelper.sclGoodsDetailView.setOnPageChangedListener(pageChangedListener);
            viewHelper.mGoToTopIV.setOnClickListener(this);
            //新客工单
            viewHelper.ivNewCustomer.setOnClickListener(this);

            //加入购物车
            viewHelper.mAddCartInitBtn.setOnClickListener(this);
            //购买质保/关怀
            viewHelper.careWarranty.setOnClickListener(this);
            viewHelper.detailCareValue.setOnClickListener(this);

            //跳转购物车
            viewHelper.mShopCartTV.setOnClickListener(this);
            viewHelper.mCartNumsTV.setOnClickListener(this);

            viewHelper.mIVcart.setOnClickListener(this);
            //进入云信客户端
            viewHelper.mIVcustomService.setOnClickListener(this);
            viewHelper.mTVcustomService.setOnClickListener(this);

            //分享
            viewHelper.mTvShare.setOnClickListener(this);
            viewHelper.mIvShare.setOnClickListener(this);

            //退出详情页
            viewHelper.mBackArea.setOnClickListener(this);
            //商品
            viewHelper.mGoodsTitleTV.setOnClickListener(this);
            //详情
            viewHelper.mDetailsTitleTV.setOnClickListener(this);
            viewHelper.mIvCastScreen.setOnClickListener(this);
            //评价
            viewHelper.mEvelTitleTV.setOnClickListener(this);
            //筛选
            viewHelper.mIvSeeLimitPrice.setOnClickListener(this);

            //使用pageListener监听页面切换
            PageChangeListener pageListener = new PageChangeListener();
            viewHelper.mMainViewPager.setOnPageChangeListener(pageListener);
            viewHelper.rlProductStandard.setOnClickListener(this);
            viewHelper.mCmmdtyParamsLl.setOnClickListener(this);
            viewHelper.rlProductDetailSendTo.setOnClickListener(this);
            viewHelper.tvExtensionInsurance.setOnClickListener(this);
        }
    }

    /**
     * The scroll container calls this when the visible vertical page changes; a repeat of the same
     * page, or a missing callback, is ignored. Moving to a higher page index shows the slide-down
     * tip. Moving back shows the slide-up tip and stops the more-info videos. The title animation
     * runs before cutPage is updated, because animateTitleSwitch compares against the old value.
     * Only the first change calls pageChanged.
     */
    private ScrollViewContainer.OnPageChangedListener pageChangedListener = new ScrollViewContainer.OnPageChangedListener() {
        @Override
        public void onScrollChanged(int newPage) {
            if (cutPage != newPage && callback != null) {
                if (cutPage < newPage) {
                    viewHelper.tvGuessLikeTips.setText(activity.getResources().getString(R.string.slide_down_tips));
                } else {
                    viewHelper.tvGuessLikeTips.setText(activity.getResources().getString(R.string.slide_up_tips));

                    stopDetailVideo3();
                    //供判断滑到多频页停止播放视频；
                    SuningLog.e("shipin", "onScrollChanged:stopDetailVideo(); ");
                }
                animateTitleSwitch(newPage);
                if (!pageChangedOnce) {
                    pageChangedOnce = true;
                    pageChanged();
                }

                cutPage = newPage;
            }
        }
    };

    /**
     * 切换到详情页
     */
    public void pageChanged() {
        //埋点
        if ("B2c".equals(funcKey)) {
            // The scroll event is logged per mode; keys other than "B2c" and "B2b" log nothing.
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDDL_XIANHUO_SCROLL_TO_DETAIL);
        } else if ("B2b".equals(funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_SCROLL_TO_DETAIL);
        }
        // The pull-down view is created and added to llMoreinfoView only once. Later calls reuse
        // it but still push the current data, so calling this again refreshes its content.
        if (moreInfoPullDownView == null) {
            moreInfoPullDownView = new ProductDetailMoreInfoView(activity, viewHelper);
            viewHelper.llMoreinfoView.addView(moreInfoPullDownView);
            moreInfoPullDownView.setPackageChangedListener(new ProductDetailMoreInfoView.PackageChangedListener() {
                @Override
                public void onPackageChanged(PackageUIBean packageUIBean) {
                    MSTProductDetailDispose.this.dispatchPackageChange(packageUIBean);
                }
            });
        }
        moreInfoPullDownView.sendData(commodityInfoSet);
    }

    /**
     * 添加购物车动画
     */
    public void showAddCartAnimation() {
        // Does nothing when the image dispose does not exist, which is the case before the first
        // bind and after destory.
        if (imageDispose != null) {
            imageDispose.showAddCartAnimation();
        }
    }

    /**
     * 停止第3个视频
     */
    private void stopDetailVideo3() {
        // Stops video in both more-info views that exist. It is called on tab switches and when
        // scrolling back up, so detail videos do not keep playing out of sight.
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
     * Only page selection matters to this listener. On selection it stores the index, slides the
     * underline to index × (underline width + the public_space_70px dimension), stops detail
     * videos and recolors the tab titles. For a 40 px underline and a 30 px dimension, tab 2 lands
     * at 140 px.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            curentIndex = position;
            viewHelper.mViewLineTab.animate()
                    .translationX((viewHelper.mViewLineTab.getWidth() + activity.getResources().getDimensionPixelSize(R.dimen.public_space_70px)) * position).setDuration(200)
                    .start();
            SuningLog.e("shipin", "onPageSelected: ");
            stopDetailVideo3();
            //供底部信息：商品，详情，评论切换选中字体颜色切换
            updateTitleColor(position);

        }

    }

    /**
     * 动画切换商品三行标题
     */
    private void animateTitleSwitch(int newPage) {
        // Scrolling to a larger page index locks horizontal paging with setScanScroll(false) and
        // runs the enter animations. Scrolling back unlocks paging and runs the exit animations.
        // An equal page index does nothing.
        if (cutPage < newPage) {
            viewHelper.mMainViewPager.setScanScroll(false);
            Animation slideUpIn = AnimationUtils.loadAnimation(activity, R.anim.pos_activity_slide_up_in);
            Animation slideToIn = AnimationUtils.loadAnimation(activity, R.anim.pos_activity_slide_dwon_in);
            slideUpIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // During the enter animation the tab row is visible and the name title hidden.
                    // When it ends, the name title and go-top button stay visible and the tab row
                    // is hidden. The exit branch below does the reverse, ending with the tabs
                    // visible and go-top hidden.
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
            viewHelper.mNameTitleTV.startAnimation(slideUpIn);
            viewHelper.mTabThreeArea.startAnimation(slideToIn);
        } else if (cutPage > newPage) {
            viewHelper.mMainViewPager.setScanScroll(true);
            Animation slideUpOut = AnimationUtils.loadAnimation(activity, R.anim.pos_activity_slide_up_out);
            Animation slideToOut = AnimationUtils.loadAnimation(activity, R.anim.pos_activity_slide_dwon_out);
            slideUpOut.setAnimationListener(new Animation.AnimationListener() {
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
            viewHelper.mNameTitleTV.startAnimation(slideUpOut);
            viewHelper.mTabThreeArea.startAnimation(slideToOut);
        }

    }

    /**
     * Overwrites the address text directly. Because the store address is written only on the first
     * bind, an address set here survives later rebinds.
     */
    public void setDeliverAddress(String address) {
        viewHelper.tvProductDetailSendToAddress.setText(address);
    }

    /**
     * Builds the selected-spec text as spec plus quantity, and returns without changes when the
     * row view is absent. For each cluster item whose code equals cmmdtyCode, the color and
     * version names are joined with a space, or one is used alone. The quantity is then appended
     * with "件". For example, color "Red", version "128G" and number "2" give "Red 128G 2件", while
     * no matching item gives "2件".
     */
    public void showSelected(String number) {
        if (viewHelper.tvProductStandardSelectedDetail == null) {
            SuningLog.e("showSelected", "showSelected: tvProductStandardSelectedDetail is null!");
            return;
        } else {
            viewHelper.tvProductStandardSelectedDetail.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(number)) {
            number = "0";
        }
        cmmdtyNumber = number;
        propVal = null;
        if (commodityInfoSet != null && commodityInfoSet.getProductInfoBean() != null && commodityInfoSet.getProductInfoBean().getClusterInfo() != null) {
            List<MSTProductClusterItem> clusterItemList = commodityInfoSet.getProductInfoBean().getClusterInfo().getClusterItemList();
            String standard;
            String subTitle;
            if (GeneralUtils.isNotNullOrZeroSize(clusterItemList)) {
                for (int i = 0; i < clusterItemList.size(); i++) {
                    MSTProductClusterItem clusterItemBean = clusterItemList.get(i);
                    String bundleCode = clusterItemBean.getCmmdtyCode();
                    if (cmmdtyCode.equals(bundleCode)) {
                        standard = clusterItemBean.getColorDispalyName();
                        subTitle = clusterItemBean.getVersionDisplayName();
                        if (!TextUtils.isEmpty(standard) && !TextUtils.isEmpty(subTitle)) {//both not null

                            propVal = standard + " " + subTitle;
                        } else if (!TextUtils.isEmpty(standard)) {
                            propVal = standard;
                        } else {
                            propVal = subTitle;
                        }
                    }
                }
                // The loop keeps running after a match, so when several items share the code, the
                // last one decides propVal.
                if (TextUtils.isEmpty(propVal)) {
                    propVal = number + "件";
                } else {
                    propVal = propVal + " " + number + "件";
                }
                if (!TextUtils.isEmpty(propVal)) {
                    viewHelper.tvProductStandardSelectedDetail.setText(appendValueService(propVal));
                    return;
                }
            }
        }
        // Reached when there is no product, no cluster info or no cluster item list; propVal stays
        // null in that case.
        viewHelper.tvProductStandardSelectedDetail.setText(appendValueService(number + "件"));
    }

    /**
     * Appends " 可选增值服务" in the link color when the product has value-added packages. The span from
     * 0 to 7 covers the whole appended string: a leading space plus six characters.
     */
    private SpannableStringBuilder appendValueService(String showStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(showStr);
        if (commodityInfoSet != null && commodityInfoSet.getProductInfoBean() != null &&
                GeneralUtils.isNotNullOrZeroSize(commodityInfoSet.getProductInfoBean().getSunpackageList())) {
            SpannableString ss = new SpannableString(" 可选增值服务");
            ss.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.pub_color_3377FF)),
                    0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(ss);
        }
        return builder;
    }

    /**
     * Shows the first item of the first value-added package: its name, then " ¥" and a price. The
     * sale price is used unless it is empty, in which case the original price is used. For
     * example, name "Care", sale price "" and original price "99" give "Care ¥99". The row hides
     * when the text ends up empty, which includes a null bean and empty lists.
     */
    public void updateCareWarranty(MSTProductData productInfoBean) {
        // 更新品牌关怀内容
        List<MSTProductSunPack> sunpackageList = productInfoBean == null ? null : productInfoBean.getSunpackageList();
        MSTProductSunPack productSunPack = sunpackageList == null || sunpackageList.isEmpty() ? null : sunpackageList.get(0);
        List<MSTProductSplItem> spItemList = productSunPack == null ? null : productSunPack.getSpItemList();
        MSTProductSplItem spl = spItemList == null || spItemList.isEmpty() ? null : spItemList.get(0);
        StringBuilder careValueStr = new StringBuilder();

        if (spl != null) {
            careValueStr.append(spl.getBxGoodsName() == null ? "" : spl.getBxGoodsName());
            String price = TextUtils.isEmpty(spl.getBxSalePrice()) ? spl.getBxOriginalSalePrice() : spl.getBxSalePrice();
            careValueStr.append(price == null ? "" : " ¥" + price);
        }
        viewHelper.detailCareValue.setText(careValueStr);
        viewHelper.careWarranty.setVisibility(TextUtils.isEmpty(careValueStr) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the badge only when the parsed count is positive. A count of 1 to 99 shows the raw
     * text, and a higher count shows the more_than_99 string. The background depends on the digit
     * count: one-digit for 1 to 9, two-digit for 10 to 99, the wide one otherwise. For example,
     * "150" shows the more-than-99 text on the wide background, while "0" or empty text hides the
     * badge.
     */
    public void updateCartNum(String cartNum) {
        int count = StringUtil.parseIntByString(cartNum);
        if (!TextUtils.isEmpty(cartNum) && count > 0) {
            viewHelper.mCartNumsTV.setVisibility(View.VISIBLE);
            if (count > 0 && count <= 99) {
                viewHelper.mCartNumsTV.setText(cartNum);
            } else if (count > 99) {
                viewHelper.mCartNumsTV.setText(activity.getResources().getString(R.string.more_than_99));
            } else {
                viewHelper.mCartNumsTV.setText("");
            }
            viewHelper.mCartNumsTV.setBackgroundResource(count > 0 && count <= 9
                    ? R.drawable.pos_icon_cart_one_m
                    : count > 9 && count <= 99 ? R.drawable.pos_icon_cart_two_m
                    : R.drawable.pos_icon_cart_more_m);
        } else {
            viewHelper.mCartNumsTV.setVisibility(View.GONE);
        }
    }

    private void updateStudyInfo() {
        // Only study state "2" shows the study entry and hides the study-benefit text. A tap sends
        // code 1030 with the study info under "addId", or an empty string if the product bean has
        // become null. Any other state leaves both views as they were.
        if ("2".equals(commodityInfoSet.getProductInfoBean().getStudyState())) {
            viewHelper.tvStudyInfo.setVisibility(View.VISIBLE);

            viewHelper.tvStudyInfo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        String courseCode = null == commodityInfoSet.getProductInfoBean() ? "" : commodityInfoSet.getProductInfoBean().getStudyInfo();
                        Bundle bundle = new Bundle();
                        bundle.putString("addId", courseCode);
                        callback.onCallBackListener(1030, bundle);
                    }

                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MST_POS_FOURTH_CLICK_LEARN);
                }
            });

            viewHelper.tvStudyYouhan.setVisibility(View.GONE);
        }
    }

    /**
     * Handles each study state: "0" enables the request entry with dark text and makes this class
     * its click handler; "1" greys it out and disables it; "2" or an empty state hides it. Any
     * other non-empty value only makes it visible, keeping its earlier enabled state and color.
     */
    private void updateStudyRequest() {
        if (GeneralUtils.isNotNullOrZeroLenght(commodityInfoSet.getProductInfoBean().getStudyState())) {
            String studyState = commodityInfoSet.getProductInfoBean().getStudyState();
            viewHelper.tvRequestInfo.setVisibility(View.VISIBLE);
            if ("0".equals(studyState)) {
                viewHelper.tvRequestInfo.setEnabled(true);
                viewHelper.tvRequestInfo.setTextColor(Color.parseColor("#333333"));
                viewHelper.tvRequestInfo.setOnClickListener(this);
            }
            if ("1".equals(studyState)) {
                viewHelper.tvRequestInfo.setTextColor(Color.parseColor("#999999"));
                viewHelper.tvRequestInfo.setEnabled(false);
            } else if ("2".equals(studyState)) {
                viewHelper.tvRequestInfo.setVisibility(View.GONE);
            }
        } else {
            viewHelper.tvRequestInfo.setVisibility(View.GONE);
        }
    }

    /**
     * When the product has promotion activities, shows the promotion row and its list; otherwise
     * both views are hidden. The dialog's detail button opens the renewal-policy web page with the
     * store id and activityType=1 for every entry. The layout manager and the adapter are replaced
     * on each bind.
     */
    private void updatePromotion() {
        if (GeneralUtils.isNotNull(commodityInfoSet.getProductInfoBean()) && !GeneralUtils.isNullOrZeroSize(commodityInfoSet.getProductInfoBean().getPromotionActivityList())) {
            viewHelper.rlPromotion.setVisibility(View.VISIBLE);
            viewHelper.viewPromotion.setVisibility(View.VISIBLE);
            viewHelper.rlPromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PromotoDialog.Builder builder = new PromotoDialog.Builder();
                    builder.setPromotoData("促销", "促销详情", commodityInfoSet.getProductInfoBean().getPromotionActivityList());
                    builder.setToDetailClickListener(new PromotoDialogAdapter.PromotoBtnClickListener() {
                        @Override
                        public void promotoClick(int position, PromotionActivityVO promotionActivityVO, int itemPosition) {
                            H5Helper.loadNewNoTitleWebView(activity, SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/renew-policy?storeCode=" +
                                    MSTLoginManager.getStoreID() + "&activityType=1");
                        }
                    });
                    builder.show(activity.getSupportFragmentManager());
                }
            });
            List<PromotionActivityVO> promotionActivityList = commodityInfoSet.getProductInfoBean().getPromotionActivityList();
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            viewHelper.rvPromotionList.setLayoutManager(layoutManager);
            // Checking the decoration count stops rebinds from stacking dividers. The divider is
            // an empty GradientDrawable 10 px high with width -1, which leaves a blank gap between
            // items.
            if (viewHelper.rvPromotionList.getItemDecorationCount() == 0) {
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setSize(-1, 10);
                dividerItemDecoration.setDrawable(gradientDrawable);
                viewHelper.rvPromotionList.addItemDecoration(dividerItemDecoration);
            }
            PromotoAdapter promotoAdapter = new PromotoAdapter(activity);
            promotoAdapter.setData(promotionActivityList);
            viewHelper.rvPromotionList.setAdapter(promotoAdapter);
        } else {
            viewHelper.rlPromotion.setVisibility(View.GONE);
            viewHelper.viewPromotion.setVisibility(View.GONE);
        }
    }

    /**
     * Filter popup handlers. Where applicable each one logs a per-mode event, then forwards its
     * fixed code to the callback if one exists.
     */
    @Override
    public void onSeeLimitBonusClick() {
        if (callback != null) {
            callback.onCallBackListener(1013, null);
        }
    }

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

    @Override
    public void onFeedBack() {
        if ("B2c".equals(funcKey)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_VIEW_FEEDBACK);
        } else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_VIEW_FEEDBACK);
        }
        if (callback != null) {
            callback.onCallBackListener(1025, null);
        }
    }

    @Override
    public void onCyfx() {
        if ("B2c".equals(funcKey)) {
        }
        if (callback != null) {
            callback.onCallBackListener(1031, null);
        }
    }

    /**
     * One click handler for every view wired in bindListeners and updateStudyRequest, dispatched
     * by view id. Most branches log an event chosen by funcKey and forward a fixed code to the
     * callback. The tab titles move the pager to 0, 2 or 1, matching the page order set in
     * initViewPager. The care-warranty views and add-to-cart send the same code, 1004.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.care_warranty || id == R.id.detail_care_value) {//质保服务
            if ("B2c".equals(funcKey)) {
            }
            if (callback != null) {
                callback.onCallBackListener(1004, null);
            }
        } else if (id == R.id.btn_add_cart_init) {//加入购物车
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_ADD_TO_CART);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_ADD_TO_CART);
            }
            if (callback != null) {
                callback.onCallBackListener(1004, null);
            }
        } else if (id == R.id.iv_goodsdetail_go_to_top) {//返回顶部
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_TO_TOP);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_TO_TOP);
            }
            viewHelper.sclGoodsDetailView.scrollTop();
        } else if (id == R.id.tv_request_info) {//学习需求
            if (callback != null) {
                callback.onCallBackListener(1029, null);
            }
        } else if (id == R.id.iv_share || id == R.id.tv_share) {//分享
            if (callback != null) {
                callback.onCallBackListener(1028, null);
            }
        } else if (id == R.id.ll_commodity_main_back) {//退出详情页
            if (callback != null) {
                callback.onCallBackListener(1001, null);
            }
        } else if (id == R.id.tv_cart_nums) {//购物车数量
            // Cart entries check the login state first, so a signed-out user goes to login instead
            // of the cart.
            if (LsyActivityCompact.isLogin(activity)) {
                new SuningIntent(activity).toShopCartActivity();
            } else {
                LsyActivityCompact.gotoLogin(activity);
            }
        } else if (id == R.id.iv_cart || id == R.id.tv_cart) {//购物车
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CUYDL_XIANHUO_CLICK_SHOPCART);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_SHOPCART);
            }
            if (LsyActivityCompact.isLogin(activity)) {
                new SuningIntent(activity).toShopCartActivity();
            } else {
                LsyActivityCompact.gotoLogin(activity);
            }
        } else if (id == R.id.tv_custom_service || id == R.id.iv_custom_service) {//客服
            if (!"B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_CLIENT);
            }
            // Chat opens by the configured channel id when the distributor code equals the fixed
            // literal checked here. Other distributors get a product-scoped chat built from the
            // current data.
            if ("0000000000".equals(commodityInfoSet.getProductInfoBean().getDistributorCode())) {
                YunXinUtils.launchChatActivityByChannelId(activity, SuningUrl.YX_CHANNELID);
            } else {
                YunXinUtils.launchChatActivityByProduct(activity, buildYunXinShopBean());
            }
        } else if (id == R.id.iv_edit_sub_bt) {  //进度条-数量-
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_SUB_NUM);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_SUB_NUM);
            }

            if (callback != null) {
                callback.onCallBackListener(1009, null);
            }
        } else if (id == R.id.iv_edit_add_bt) {  //进度条+数量+
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_ADD_NUM);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_ADD_NUM);
            }

            if (callback != null) {
                callback.onCallBackListener(1010, null);
            }
        } else if (id == R.id.tv_edit_product_num) { //填写数量
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_STANDARD_EDIT_NUM);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_STTTANDARD_EDIT_NUM);
            }

            if (callback != null) {
                callback.onCallBackListener(1011, null);
            }
        } else if (id == R.id.tv_goods_title) {//商品
            viewHelper.mMainViewPager.setCurrentItem(0);
            //统计
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_2_FORTHPAGE_XIANHUO_GOODS);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_GOODS_TAB);
            }
            stopDetailVideo3();
        } else if (id == R.id.tv_detail_title) {//详情
            //统计
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_4_FORTHPAGE_XIANHUO_DETAIL);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_DETAIL_TAB);
            }
            viewHelper.mMainViewPager.setCurrentItem(2);
        } else if (id == R.id.iv_cast_screen) {//投屏提示
            if (callback != null) {
                callback.onCallBackListener(2000, null);
            }
        } else if (id == R.id.tv_evel_title) {//评价
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_3_FORTHPAGE_XIANHUO_COMMENTS);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_EVA_TITLE);
            }
            viewHelper.mMainViewPager.setCurrentItem(1);
            stopDetailVideo3();
        } else if (id == R.id.iv_see_limit_price) {//底部更多
            //显示popupwindow
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIAOGUO_CLICK_MORE);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_MORE);
            }

            showFilterPopup();
        } else if (id == R.id.rl_product_standard) {//选择商品规格

            // This event is logged only when a callback exists, unlike most other branches.
            if (callback != null) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_STANDARD);
                callback.onCallBackListener(1014, null);
            }
        } else if (id == R.id.cmmdty_params_ll || id == R.id.rl_single_params || id == R.id.core_param_v) {//商品参数
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_CLICK_PARAMS);

            } else if ("B2b".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_CLICK_PARAMS);
            }
            showSpecParamsDialog();
        } else if (id == R.id.rl_product_detail_send_to) {//配送地址
            if (callback != null) {
                callback.onCallBackListener(1015, null);
            }
        } else if (id == R.id.iv_new_customer) {//客户资料
            if ("B2c".equals(funcKey)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.B2C_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER);
            }
            // The route payload is passed under "RnUrl" to the module manager, using a fixed page
            // key.
            String path = "https://ns.retail.example?snstoreTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=MemberProfileEdit&isCreate=1";
            Bundle bundle = new Bundle();
            bundle.putString("RnUrl",path);
            BridgeFactory.getInstance().getModuleManager().pageRouter(activity,"31004",bundle);
        } else if (id == R.id.tv_extension_insurance) {//延保服务
            if (callback != null) {
                callback.onCallBackListener(1032, null);
            }
        }

    }

    /**
     * The stock counts are read on the next bindProductData to choose what showSelected receives;
     * setting them does not redraw anything.
     */
    public void setCloudSellInventory(int cloudSellInventory) {
        this.cloudSellInventory = cloudSellInventory;
    }

    public void setSellInventory(int sellInventory) {
        this.sellInventory = sellInventory;
    }

    public void setAmountStatus(String amountStatus) {
        GeneralUtils.isNotNullOrZeroLenght(amountStatus);
    }

    public void setAmountStatus(int amountStatus, boolean isShowNum) {
    }

    public void setStockRemain(String id, int countTime) {
    }

    /**
     * Each tick takes 100 off countdownMillis and passes the new value, with countdownId, to the
     * countdown dispose.
     */
    @Override
    protected void showRemainderTime() {
        countdownMillis -= 100;
        countdownDispose.setCoundDownTime(countdownId, countdownMillis);
    }

    @Override
    protected void onFinishCountDownTime() {

    }

    /**
     * Chainable setter. It must be called before binding, because showSelected compares cluster
     * items against this code.
     */
    public MSTProductDetailDispose setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
        return this;
    }

    public MSTProductDetailDispose setFuncKey(String funcKey) {
        this.funcKey = funcKey;
        return this;
    }

    public String getCmmdtyNumber() {
        return cmmdtyNumber;
    }

    public String getPropVal() {
        return propVal;
    }

    public void updatePackageInfo(PackageResp resp) {
    }

    /**
     * 判断Tap页签颜色变化
     */
    private void updateTitleColor(int index) {
        // Resets all three tab titles to pub_color_333333, then tints the selected one with the
        // theme color. Index 0 is goods, 1 is evaluation, 2 is details, and any other value falls
        // back to goods. On index 1, the pager's more-info view also receives the current data
        // when its getflag returns true. Nothing is recolored when there is no product data.
        if (commodityInfoSet == null || commodityInfoSet.getProductInfoBean() == null) {
            return;
        }
        viewHelper.mGoodsTitleTV.setTextColor(activity.getResources().getColor(R.color.pub_color_333333));
        viewHelper.mDetailsTitleTV.setTextColor(activity.getResources().getColor(R.color.pub_color_333333));
        viewHelper.mEvelTitleTV.setTextColor(activity.getResources().getColor(R.color.pub_color_333333));
        int themeColor = AppConfig.INSTANCE.getThemeColor(activity);
        switch (index) {
            case 0:
                viewHelper.mGoodsTitleTV.setTextColor(themeColor);
                break;
            case 1:
                if (moreInfoView != null && moreInfoView.getflag()) {
                    moreInfoView.sendData(commodityInfoSet);
                }
                viewHelper.mEvelTitleTV.setTextColor(themeColor);
                break;
            case 2:
                viewHelper.mDetailsTitleTV.setTextColor(themeColor);
                //商品详情数据没有准备好的时候不执行
                if (!detailReady) {
                    return;
                }
                break;
            default:
                viewHelper.mGoodsTitleTV.setTextColor(themeColor);
                break;
        }
    }

    /**
     * The line above the spec row shows only when the star tips row is visible and the label
     * description is gone. bindProductData hides the description first, so on bind the line
     * follows the star tips row alone.
     */
    private void updateLineAboveStandard() {
        if (viewHelper.rlStarTips.getVisibility() == View.VISIBLE) {
            if (viewHelper.llLabelDescribe.getVisibility() == View.GONE) {
                viewHelper.lineAboveProductStandard.setVisibility(View.VISIBLE);
            } else {
                viewHelper.lineAboveProductStandard.setVisibility(View.GONE);
            }
        } else {
            viewHelper.lineAboveProductStandard.setVisibility(View.GONE);
        }
    }

    private void hideLabelDescribe() {
        viewHelper.llLabelDescribe.setVisibility(View.GONE);
    }

    private void updateRules() {
        // Driven by the sell-point list. The rules row shows when the list is non-empty, and
        // tapping it opens a rules dialog listing every entry. The first two entries with content
        // fill rule slots 1 and 2, and each icon shows the first character, so "Genuine" gives
        // "G". Slot 2 is hidden when there is no usable second entry.
        if (GeneralUtils.isNotNull(commodityInfoSet.getProductInfoBean().getTagInfoList()) && !GeneralUtils.isNullOrZeroSize(commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList())) {
            viewHelper.rlRules.setVisibility(View.VISIBLE);
            viewHelper.rlRules.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //显示规则规格弹窗
                    DialogUtil.showRulesDialog(activity, convertRules(commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList()));
                    StatisticsToolsUtil.setClickEvent("点击展开规则标签说明", "1401301");
                }
            });
            TagVO first = null;
            TagVO second = null;
            if (GeneralUtils.isNotNull(commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList().get(0)) && GeneralUtils.isNotNullOrZeroLenght(commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList().get(0).getTagContent())) {
                first = commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList().get(0);
                viewHelper.tvRule1Icon.setVisibility(View.VISIBLE);
                viewHelper.tvRule1.setVisibility(View.VISIBLE);
            }
            if (commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList().size() > 1 && GeneralUtils.isNotNull(commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList().get(1)) && GeneralUtils.isNotNullOrZeroLenght(commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList().get(1).getTagContent())) {
                second = commodityInfoSet.getProductInfoBean().getTagInfoList().getSellPointList().get(1);
                viewHelper.tvRule2Icon.setVisibility(View.VISIBLE);
                viewHelper.tvRule2.setVisibility(View.VISIBLE);
            } else {
                viewHelper.tvRule2Icon.setVisibility(View.GONE);
                viewHelper.tvRule2.setVisibility(View.GONE);
            }
            if (GeneralUtils.isNotNull(first) && GeneralUtils.isNotNullOrZeroLenght(first.getTagContent()) && GeneralUtils.isNotNullOrZeroLenght(first.getTagContent())) {
                //图标显示规则首字
                viewHelper.tvRule1Icon.setText(first.getTagContent().substring(0, 1));
                viewHelper.tvRule1.setText(first.getTagContent());
            }
            if (GeneralUtils.isNotNull(second) && GeneralUtils.isNotNullOrZeroLenght(second.getTagContent()) && GeneralUtils.isNotNullOrZeroLenght(second.getTagContent())) {
                //图标显示规则首字
                viewHelper.tvRule2Icon.setText(second.getTagContent().substring(0, 1));
                viewHelper.tvRule2.setText(second.getTagContent());
            }
        } else {
            viewHelper.rlRules.setVisibility(View.GONE);
        }
    }

    /**
     * Maps each non-null tag to a rules row whose icon, name and detail all hold the tag content.
     * Null input gives an empty list.
     */
    private List<MSTRulesAdapter.Bean> convertRules(List<TagVO> tfglist) {
        List<MSTRulesAdapter.Bean> mRules = new ArrayList<>();
        if (tfglist != null) {
            for (int i = 0; i < tfglist.size(); i++) {
                TagVO v = tfglist.get(i);
                if (v != null) {
                    MSTRulesAdapter.Bean b = new MSTRulesAdapter.Bean();
                    b.icon = v.getTagContent();
                    b.name = v.getTagContent();
                    b.detail = v.getTagContent();
                    mRules.add(b);
                }
            }
        }
        return mRules;
    }

    /**
     * Replaces the add-to-cart button with the no-stock message. A later "B2c" bind through
     * updatePriceAndStock can show the button again.
     */
    public void setNoStockError() {
        viewHelper.mAddCartInitBtn.setVisibility(View.GONE);
        viewHelper.tvProductDetailNoStock.setVisibility(View.VISIBLE);
        viewHelper.tvProductDetailNoStock.setText(R.string.product_detail_no_stock);
    }

    public void hideDeliverWho() {
        viewHelper.rlProductDetailDeliverWho.setVisibility(View.GONE);
    }

    public void hideLogistics() {
        viewHelper.rlProductDetailSendTo.setVisibility(View.GONE);
    }

    /**
     * 更新配送方
     */
    private void updateDeliverWho() {
        // Only "B2c" shows and fills the deliverer row; other modes leave it as it was, and
        // hideDeliverWho hides it.
        if ("B2c".equals(funcKey)) {
            viewHelper.rlProductDetailDeliverWho.setVisibility(View.VISIBLE);
            viewHelper.tvProductDetailDeliverWho.setText(R.string.tv_product_detail_store);
        }
    }

    private void updateCommodityName() {
        // In "B2c" mode, rebuilds the name line: the name when it is non-null, a space, then the
        // copy tag that CommonUtil.addCopyTag adds for that name. Other modes leave the name view
        // untouched.
        if ("B2c".equals(funcKey)) {
            viewHelper.tvCenterCommdtyName.setText("");
            if (GeneralUtils.isNotNull(commodityInfoSet.getProductInfoBean().getGoodsName())) {
                viewHelper.tvCenterCommdtyName.append(commodityInfoSet.getProductInfoBean().getGoodsName());
            }
            viewHelper.tvCenterCommdtyName.append(" ");
            CommonUtil.addCopyTag(viewHelper.tvCenterCommdtyName, activity, commodityInfoSet.getProductInfoBean().getGoodsName());

        }

    }

    /**
     * 更新核心参数
     */
    private void updateCoreParams() {
        // 这里主要是动态控制核心参数模块和商品参数模块的布局显示，时刻要保持其中一个为GONE
        viewHelper.mCmmdtyParamsLl.setVisibility(View.GONE);
        // All three parameter views are hidden before the decision, so a rebind starts from a
        // clean state.
        viewHelper.mSingleParamView.setVisibility(View.GONE);
        viewHelper.mVisibleParamsView.setVisibility(View.GONE);
        MSTProductData bean = null;
        bean = commodityInfoSet.getProductInfoBean();
        if (null == bean) {
            return;
        }

        // Without visual params, the compact row with up to three values is used. With visual
        // params, the params block shows the core params list (or an empty list), passing the spec
        // HTML to the adapter.
        if (!GeneralUtils.isNotNullOrZeroSize(bean.getVisualParamsList())) {
            showSingleParam();
        } else {
            if (bean != null) {
                viewHelper.mCmmdtyParamsLl.setVisibility(View.VISIBLE);
                if (GeneralUtils.isNotNullOrZeroSize(bean.getCoreParamsList())) {
                    viewHelper.mCmmdtyParamsRv.setAdapter(new CoreParamsAdapter(activity, bean.getCoreParamsList(), funcKey, bean.getSpecParamsHtml()));
                } else {
                    viewHelper.mCmmdtyParamsRv.setAdapter(new CoreParamsAdapter(activity, new ArrayList<>(), funcKey, bean.getSpecParamsHtml()));
                }
            }
        }
    }

    /**
     * 展示前三个商品参数
     */
    private void showSingleParam() {
        // Joins the first three param values (fewer if the list is shorter) with single spaces and
        // drops the trailing space, so values A and B give "A B". An empty list hides the row and
        // its split line; a null bean changes nothing.
        MSTProductData bean = commodityInfoSet.getProductInfoBean();
        if (bean != null) {
            List<MSTProductSnCmmdtyParam> snCmdtyParams = bean.getSnCmmdtyParamList();
            if (GeneralUtils.isNotNullOrZeroSize(snCmdtyParams)) {
                StringBuilder builder = new StringBuilder();
                int size = 3;
                if (snCmdtyParams.size() < size) {
                    size = snCmdtyParams.size();
                }
                for (int i = 0; i < size; i++) {
                    builder.append(snCmdtyParams.get(i).getParamValue()).append(" ");
                }
                builder.deleteCharAt(builder.length() - 1);

                viewHelper.mSingleParamView.setVisibility(View.VISIBLE);
                viewHelper.mSingleParamValueView.setText(builder.toString());
                viewHelper.mParamBottomSplitLine.setVisibility(View.VISIBLE);
            } else {
                viewHelper.mSingleParamView.setVisibility(View.GONE);
                viewHelper.mParamBottomSplitLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示更多参数信息弹窗
     */
    private void showSpecParamsDialog() {
        // The event id depends on the mode and is empty for other keys. The dialog shows the
        // product's spec HTML only when product data exists.
        StatisticsToolsUtil.setClickEvent("点击点击更多参数（或 普通参数的三个点）"
                , "B2c".equals(funcKey) ? "1390902" : "B2b".equals(funcKey) ? "1400902" : "");

        if (commodityInfoSet != null && commodityInfoSet.getProductInfoBean() != null) {
            String specParamsHtml = commodityInfoSet.getProductInfoBean().getSpecParamsHtml();
            DialogUtil.show4PageParamsListDialog(activity, specParamsHtml);
        }
    }

    /**
     * 参数中的括号部分特殊处理：红色
     */
    private CharSequence highlightParenthesis(String text) {
        // Colors the text from the first "(" through the first ")", inclusive, so "Tomorrow
        // (remote)" colors "(remote)". Text without both characters is returned unchanged as a
        // plain string.
        String firstStr = "(";
        String lastStr = ")";
        int firstIndex = text.indexOf(firstStr);
        int lastIndex = text.indexOf(lastStr);
        if (firstIndex != -1 && lastIndex != -1) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            ForegroundColorSpan span = new ForegroundColorSpan(activity.getResources().getColor(R.color.pub_color_F23800));
            builder.setSpan(span, firstIndex, lastIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        } else {
            return text;
        }
    }

    /**
     * Builds the chat product card: the first image URL (or an empty string), the distributor code
     * as shop code, an empty shop name, and the name, selling price and product code, plus a fixed
     * source-page marker.
     */
    private YunXinCShopBean buildYunXinShopBean() {
        String imageUrl = "";
        if (GeneralUtils.isNotNullOrZeroSize(commodityInfoSet.getProductInfoBean().getImageUrlList())) {
            imageUrl = commodityInfoSet.getProductInfoBean().getImageUrlList().get(0);
        }
        YunXinCShopBean shopBean = new YunXinCShopBean();
        shopBean.setShopCode(commodityInfoSet.getProductInfoBean().getDistributorCode());
        shopBean.setShopName("");
        shopBean.setProductImg(imageUrl);
        shopBean.setGoodsName(commodityInfoSet.getProductInfoBean().getGoodsName());
        shopBean.setGoods_price(commodityInfoSet.getProductInfoBean().getSellingPrice());
        shopBean.setProductId(commodityInfoSet.getProductInfoBean().getSnCmmdtyCode());
        shopBean.setComeFrompage(YunXinUtils.YX_FOURGOODPAGE);

        return shopBean;
    }


    // 展示活动标签及服务标签
    public void showActivityTags(boolean isShowAll, List<TagVO> serviceList) {

        //每次调用清空集合，再重新添加数据
        final List<String> textlist = new ArrayList<>();
        // Activity tags come first, then non-empty service tags. Activity tags are added even when
        // their content is empty, and getView returns null for those positions. When the product
        // bean is null it returns early without rebinding.
        MSTProductData productInfoBean = commodityInfoSet.getProductInfoBean();
        if (GeneralUtils.isNull(productInfoBean)) {
            return;
        }
        MSTProductTagInfo tagInfoList = productInfoBean.getTagInfoList();
        if (tagInfoList != null) {
            List<TagVO> textTagList = tagInfoList.getActivityTagList();
            if (textTagList != null) {
                for (int i = 0; i < textTagList.size(); i++) {
                    TagVO tagVO = textTagList.get(i);
                    if (tagVO != null) {
                        textlist.add(tagVO.getTagContent());
                    }
                }
            }
        }

        if (serviceList != null) {
            for (TagVO item : serviceList) {
                if (item != null && !TextUtils.isEmpty(item.getTagContent())) {
                    textlist.add(item.getTagContent());
                }
            }
        }

        TagAdapter activityTagAdapter = new TagAdapter<String>(textlist) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                String tag = textlist.get(position);
                if (!TextUtils.isEmpty(tag)) {
                    View view = View.inflate(activity, R.layout.pos_item_tags_adapter, null);
                    TextView tv = (TextView) view.findViewById(R.id.tv_tag_name);
                    //标签文字颜色改为橙色
                    tv.setTextColor(activity.getResources().getColor(R.color.pub_color_ff7b2b));
                    tv.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.pos_bg_ff7b2b_stroke_with_2px_radius));
                    tv.setText(tag);
                    return view;
                } else {
                    return null;
                }
            }
        };
        viewHelper.tflActivityTags.setAdapter(activityTagAdapter, isShowAll);
    }

    private void updatePriceLayout() {
        //隐藏倒计时
        viewHelper.mPromotionTimeView.setVisibility(View.GONE);
        // Every bind hides the countdown and the study-benefit text and shows the normal price
        // layout.
        viewHelper.mPriceLayout.setVisibility(View.VISIBLE);
        viewHelper.tvStudyYouhan.setVisibility(View.GONE);
    }

    private void afterBind() {
    }

    /**
     * Delegates to the image dispose, which exists only between setGoodsInfoBaseData and destory.
     */
    public void updateFlowVideoStatus(VideoInfo video) {
        imageDispose.updateFlowVideoStatus(video);
    }

    public void updateMainVideoStatus(VideoInfo video) {
        imageDispose.updateMainVideoStatus(video);
    }

    /**
     * Replaces the data and refreshes web content in each more-info view that has been created:
     * the pager view through updateData, the pull-down view through sendData.
     */
    public void updateWebInfo(MSTCommodityInfoSet info) {
        this.commodityInfoSet = info;
        if (moreInfoView != null) {
            moreInfoView.updateData(commodityInfoSet);
        }
        if (moreInfoPullDownView != null) {
            moreInfoPullDownView.sendData(commodityInfoSet);
        }
    }

    /**
     * A null bean gives empty params. Otherwise the part number and supplier come from the bean,
     * and the location and store codes are added only when a selected store exists.
     */
    private WebTaskParams buildWebTaskParams(PackageUIBean packageUIBean) {
        WebTaskParams webTaskParams = new WebTaskParams();
        if (packageUIBean != null) {
            webTaskParams.setPartNumber(packageUIBean.getCmmdtyCode())
                    .setSupplierCode(packageUIBean.getDistributorCode());

            StoreInfo storeInfo = MSTLoginManager.getSelectStoreInfo();
            if (storeInfo != null) {
                webTaskParams.setCityCode(storeInfo.getCityCode())
                        .setProvCode(storeInfo.getProvCode())
                        .setTownCode(storeInfo.getTownCode())
                        .setStoreCode(storeInfo.getStoreCode());
            }
        }

        return webTaskParams;
    }

    /**
     * 派发商品包切换消息
     */
    private void dispatchPackageChange(PackageUIBean packageUIBean){
        // Wraps the params under "key_web_task_params" and sends code 1017; without a callback the
        // bundle is dropped.
        WebTaskParams webTaskParams = buildWebTaskParams(packageUIBean);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_web_task_params",webTaskParams);

        if (callback != null) {
            callback.onCallBackListener(1017,bundle);
        }
    }
}
