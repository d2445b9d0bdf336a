/*
 * Shows a bottom dialog that lists claimable coupons, usable coupons and promotion rows in one
 * recycler adapter. Callers configure it through chained setters and then call show(). With useMe
 * set, show() asks the controller for claim status and usable coupons, and the dialog is displayed
 * once notifyUsableCoupons delivers its result. Without useMe it is shown at once. Each list lives
 * in a field; setters push it to the adapter when one exists, and setupView replays every list
 * into a new adapter, so data may be set before or after the view is created. Promotion
 * description texts are requested in onCreate and merged back through onDescriptionsChanged.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.base.bean.DescriptionsBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.H5Helper;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.CloudCouponAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.ComplexPromotionUiBean;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.PromotionUiBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BestUseCouponResp;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CloudCouponBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CouponInfosBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.QueryPageMsgResult;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ReceiveCouponBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ToUseCouponParams;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CommodityDetailConstants;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfg;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CloudCouponDialogBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.IView;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.dispose.CloudCouponDialogController;
import com.mivaro.mobile.lsy.pos_sales.activities.util.SpaceItemDecoration;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.viewmodel.ProductDetailsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import static com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull;
import static com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroSize;
import static com.mivaro.mobile.lsy.base.util.GeneralUtils.isNull;

public class CloudCouponDialog extends DialogFragment implements IView {

    /**
     * Inflated in onCreateView. It is null before the view exists.
     */
    private CloudCouponDialogBinding binding;
    /**
     * Every super.show call in this class goes through this manager.
     */
    private FragmentManager fragmentManager;
    /**
     * Null until setupView runs, which is why every setter checks it before notifying.
     */
    private CloudCouponAdapter adapter;

    private List<CloudCouponBean> collectCoupons = new ArrayList<>(); // 可领取优惠券
    List<BestUseCouponResp.UsableCoupon> usableCoupons = new ArrayList<>();  // 可使用优惠券
    private boolean useMe = false;   // 是否调接口

    /**
     * Holds the very list last passed to setCollectCoupons, not a copy, so removals in
     * getReceiveCouponFaild also change that list.
     */
    private List<CloudCouponBean> collectCouponSource = null;

    private String goodsCode;
    private String distributorCode;
    private String fxPrice;
    private CloudCouponAdapter.onCouponBtnClickListener couponBtnClickListener;

    private List<PromotionUiBean> activityPromotions = new ArrayList<>();
    private List<PromotionUiBean> retailPromotions = new ArrayList<>();

    private String dialogTitle = "优惠券";

    private CloudCouponDialogController controller;
    //门店信息，需要用到门店code
    private StoreInfo storeInfo;

    /**
     * Built in show() from the claimable coupons' activity ids. It is reused to refresh claim
     * status after a claim succeeds or fails, and stays null if show() never ran in useMe mode.
     */
    private JSONArray activityIds;

    /**
     * Must be filled by setActivityList before onCreate, because onCreate is the only place the
     * descriptions are requested.
     */
    private List<String> descriptionCodes = new ArrayList<>();

    public CmmdtyDetailActivity activity;

    private ProductDetailsViewModel viewModel;
    private List<ActivityVO> activityList = new ArrayList<>();
    private List<ActivityVO> retailActivityList = new ArrayList<>();

    /**
     * When false, setupCode never observes description results, so promotion rows keep no rule
     * detail.
     */
    private boolean availableCoupons = true;
    private CommodityInfoSet commodityInfoSet;

    public CloudCouponDialog(CmmdtyDetailActivity activity, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        // The controller is given this dialog as its view, so its queries can call back into the
        // result methods here.
        controller = new CloudCouponDialogController(this);
    }


    /**
     * Only constructs the dialog bound to the activity's fragment manager. Nothing is displayed
     * until show() is called.
     */
    @NotNull
    public static CloudCouponDialog showCloudCouponDialog(CmmdtyDetailActivity activity) {
        return new CloudCouponDialog(activity, activity.getSupportFragmentManager());
    }

    /**
     * Joins server claim info with the local claimable coupons by activity id and copies the
     * receive type, times and description onto each match. Example: local A, B, C with results for
     * A and C gives the displayed list A, C. A coupon matched by two results is added twice.
     */
    public void getCouponInfosResult(CouponInfosBean couponInfosBean) {
        if (isNull(couponInfosBean)) {
            return;
        }
        List<CouponInfosBean.CouponInfosVO> results = couponInfosBean.getData();
        List<CloudCouponBean> couponBeans = new ArrayList<>();
        // If either list is empty, couponBeans stays empty and the claim section is cleared below.
        if (isNotNullOrZeroSize(results) && isNotNullOrZeroSize(collectCoupons)) {
            for (CouponInfosBean.CouponInfosVO result : results) {
                for (CloudCouponBean couponBean : collectCoupons) {
                    if (TextUtils.equals(result.getActivityId(), couponBean.getActivityId())) {    // 匹配相同活动id的优惠券
                        couponBean.setReceiveType(result.getReceiveType());
                        couponBean.setReceiveTimes(result.getReceiveTimes());
                        couponBean.setReceiveDesc(result.getReceiveDesc());
                        couponBeans.add(couponBean);
                    }
                }
            }
        }

        // 全覆盖的dialog，无数据不显示
        if (useMe) {
            if (isNotNullOrZeroSize(couponBeans)) {
                // Re-shows only a dialog that already exists but is hidden. On the first request
                // getDialog() is still null, so this branch does not open it.
                if (isNotNull(getDialog()) && !getDialog().isShowing() && isNotNull(fragmentManager)) {
                    super.show(fragmentManager, getClass().getSimpleName());
                }
            } else {
                if (isNotNull(getDialog()) && getDialog().isShowing()) {
                }
            }
        }

        // 刷新界面数据
        setCollectCoupons(couponBeans);
    }

    /**
     * On a failed claim, shows the message and drops that activity from both coupon lists, then
     * re-queries claim info.
     */
    public void getReceiveCouponFaild(String message, String id) {
        ToastUtil.showMessage(message);

        if (isNotNullOrZeroSize(collectCouponSource)) {
            Iterator<CloudCouponBean> couponBeanIterator = collectCouponSource.iterator();
            while (couponBeanIterator.hasNext()) {
                CloudCouponBean couponBean = couponBeanIterator.next();
                if (TextUtils.equals(couponBean.getActivityId(), id)) {    // 匹配相同活动
                    couponBeanIterator.remove();
                }
            }

            // A separate pass is needed because setCollectCoupons copies into collectCoupons, so
            // it is a different list from collectCouponSource.
            Iterator<CloudCouponBean> couponBeanIterator2 = collectCoupons.iterator();
            while (couponBeanIterator2.hasNext()) {
                CloudCouponBean couponBean = couponBeanIterator2.next();
                if (TextUtils.equals(couponBean.getActivityId(), id)) {    // 匹配相同活动
                    couponBeanIterator2.remove();
                }
            }
        }


        // activityIds still contains the removed id. The re-query's join in getCouponInfosResult
        // finds no local coupon for it, so it stays out of the display.
        if (isNotNull(storeInfo) && isNotNull(activityIds) && activityIds.length() > 0) {
            controller.getCouponInfos(storeInfo.getStoreCode(), activityIds.toString());
        }
    }

    /**
     * After a successful claim, re-queries both the claim states and the usable coupons so both
     * sections reflect it.
     */
    public void getReceiveCouponResult(ReceiveCouponBean receiveCouponBean) {

        if (isNull(receiveCouponBean)) {
            return;
        }

        if (isNotNull(storeInfo) && isNotNull(activityIds) && activityIds.length() > 0) {
            controller.getCouponInfos(storeInfo.getStoreCode(), activityIds.toString());
        }

        // 重新获取可使用的优惠券
        controller.queryUsableCoupon(goodsCode, distributorCode, fxPrice);
    }

    /**
     * Clears only the claimable list. The usable coupons and promotion rows stay as they are.
     */
    public void noData() {
        collectCoupons.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns early when the host activity is gone, so no fragment transaction runs on a finishing
     * activity.
     */
    public void notifyUsableCoupons(List<BestUseCouponResp.UsableCoupon> usableCoupons) {

        if (this.activity == null || activity.isFinishing()) {
            return;
        }

        // With results, shows only when the dialog is missing or hidden. With an empty or null
        // list, show is called in either state.
        if (isNotNullOrZeroSize(usableCoupons)) {
            if ((isNotNull(getDialog()) && !getDialog().isShowing()) || isNull(getDialog())) {
                super.show(fragmentManager, getClass().getSimpleName());
            }
        } else {
            super.show(fragmentManager, getClass().getSimpleName());
        }

        setUsableCoupons(usableCoupons);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style together with the bottom gravity set in onStart gives the bottom-sheet
        // look.
        setStyle(STYLE_NO_FRAME, R.style.cydl_MyDialogStyleBottom);
        this.viewModel = ViewModelProviders.of(this).get(ProductDetailsViewModel.class);

        // The result arrives through getMDescriptions, which setupCode observes only when
        // availableCoupons is true.
        if (descriptionCodes.size() > 0) {
            viewModel.getDescriptionsApi(descriptionCodes);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.cloud_coupon_dialog, container, false);
        // Exposes the controller to the layout's data-binding expressions.
        binding.setControll(controller);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isNull(getDialog())) {
            return;
        }
        DisplayMetrics dm = GeneralUtils.getScreenDisplay(getActivity());
        Window win = getDialog().getWindow();
        // Full screen width and 75% of screen height, with the fraction truncated. Example: a
        // 2000px-tall screen gives a 1500px dialog.
        win.setLayout(dm.widthPixels, (int) (dm.heightPixels * 0.75));
        win.setGravity(Gravity.BOTTOM);

        WaterMarkUtils.addBgWaterMarkInWindow(win, activity);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupView must come first, because setupCode sets the click listener on the adapter that
        // setupView creates.
        setupView();
        setupCode();
    }

    /**
     * Copies both lists. When there are no description codes, the rows are built now with no rule
     * detail. Otherwise they stay as they were until onDescriptionsChanged rebuilds them. The
     * adapter is notified either way.
     */
    public CloudCouponDialog setActivityList(List<ActivityVO> activityList, List<String> descriptionCodes) {
        this.activityList.clear();
        this.activityList.addAll(activityList);

        this.descriptionCodes.clear();
        this.descriptionCodes.addAll(descriptionCodes);

        if (isNotNull(descriptionCodes) && descriptionCodes.size() == 0) {    // 无需拼接描述
            activityPromotions.clear();
            activityPromotions.addAll(buildPromotionUiList(activityList, new ArrayList<>()));
        }
        if (isNotNull(adapter)) {
            adapter.notifyActivityDataSet(activityPromotions);
        }

        return this;
    }

    /**
     * Builds retail rows only for a non-empty list. An empty list keeps the previous rows. The
     * rows reach the adapter through notifyRetailActivityDataSet in setupView.
     */
    public CloudCouponDialog setRetailActivity(List<ActivityVO> retailActivityList) {
        this.retailActivityList.clear();
        this.retailActivityList.addAll(retailActivityList);

        if (ObjectUtils.isNotEmpty(retailActivityList)) {
            retailPromotions.clear();
            retailPromotions.addAll(buildPromotionUiList(retailActivityList, new ArrayList<>()));
        }
        if (isNotNull(adapter)) {
            adapter.notifyActivityDataSet(activityPromotions);
        }

        return this;
    }


    /**
     * Maps each activity to one row, in input order. Type "13" becomes a plain bean that takes its
     * title from the activity description. Every other type becomes a ComplexPromotionUiBean with
     * a fallback title, optional append rows and a rule detail.
     */
    private List<PromotionUiBean> buildPromotionUiList(@NotNull List<ActivityVO> activityVOList,
                                                       @NotNull List<QueryPageMsgResult.DescriptionBean> descriptionBeans) {
        List<PromotionUiBean> promotionUiBeans = new ArrayList<>();
        if (!isNotNullOrZeroSize(activityVOList)) {

            return promotionUiBeans;
        }

        for (int i = 0; i < activityVOList.size(); i++) {
            ActivityVO activityVO = activityVOList.get(i);

            String activityType = activityVO.getActivityType();
            if ("13".equals(activityType)) {
                PromotionUiBean promotionUiBean = new PromotionUiBean();
                promotionUiBean.setShowMoreGoodsTag(CommodityDetailConstants.MORE_GOODS_LIST.contains(activityVO.getActivityType()));
                promotionUiBean.setTitle(activityVO.getActivityDesc());
                promotionUiBean.setKeyWord(activityVO.getActivityTag());
                promotionUiBean.setActivityType(activityVO.getActivityType());
                promotionUiBean.setDetail(activityVO.getActivityMsg());
                promotionUiBean.setActivityVO(activityVO);
                promotionUiBeans.add(promotionUiBean);
                continue;
            }

            ComplexPromotionUiBean promotionUiBean = new ComplexPromotionUiBean();

            String keyWord = activityVO.getActivityTag();
            promotionUiBean.setKeyWord(keyWord);

            String title = activityVO.getActivityAbbreviation();
            // Example: with an empty abbreviation, a rebate type with tag "X" gives "规则返利·X", and
            // without a tag gives "规则返利". A non-rebate type gets the fixed fallback title.
            if (TextUtils.isEmpty(title)) {
                if (CommodityDetailConstants.REBATE_LIST.contains(activityType)) {
                    title = TextUtils.isEmpty(keyWord) ? "规则返利" : "规则返利·" + keyWord;
                } else {
                    title = "大冰箱厂家配送费补贴";
                }
            }
            promotionUiBean.setTitle(title);
            promotionUiBean.setActivityVO(activityVO);
            promotionUiBean.setActivityType(activityType);
            promotionUiBean.setShowMoreGoodsTag(CommodityDetailConstants.MORE_GOODS_LIST.contains(activityVO.getActivityType()));
            promotionUiBean.setDetail(activityVO.getActivityMsg());

            // 返利类才有追加msg, 拼装追加msg
            if (CommodityDetailConstants.REBATE_LIST.contains(activityType) && isNotNullOrZeroSize(activityVO.getAppendMsg())) {
                List<PromotionUiBean> append = new ArrayList<>();
                PromotionUiBean appendBean;
                for (String appendMsg : activityVO.getAppendMsg()) {
                    appendBean = new PromotionUiBean();
                    appendBean.setTitle("追加返利");
                    appendBean.setDetail(appendMsg);
                    append.add(appendBean);
                }
                promotionUiBean.setAppend(append);
            }

            // The first description whose code equals the activity's description code wins. With
            // no match, or with the empty list the setters pass, the rule detail stays unset.
            for (int j = 0; j < descriptionBeans.size(); j++) {
                QueryPageMsgResult.DescriptionBean descriptionBean = descriptionBeans.get(j);
                if (descriptionBean != null && descriptionBean.getDescriptionCode() != null
                        && descriptionBean.getDescriptionCode().equals(activityVO.getActivityDescriptionCode())) {
                    promotionUiBean.setRuleDetail(descriptionBean.getDescriptionContent());
                    break;
                }
            }

            promotionUiBeans.add(promotionUiBean);
        }

        return promotionUiBeans;
    }


    public CloudCouponDialog setAvailableCoupons(boolean availableCoupons) {
        this.availableCoupons = availableCoupons;
        return this;
    }

    public CloudCouponDialog setCommodityInfoSet(CommodityInfoSet infoSet) {

        this.commodityInfoSet = infoSet;
        return this;
    }

    /**
     * Keeps the argument's reference in collectCouponSource and copies its items into the
     * displayed list. Null or empty clears the display.
     */
    public CloudCouponDialog setCollectCoupons(List<CloudCouponBean> collectCoupons) {
        this.collectCouponSource = collectCoupons;
        this.collectCoupons.clear();
        if (isNotNullOrZeroSize(collectCoupons)) {
            this.collectCoupons.addAll(collectCoupons);
        }
        if (adapter != null) {
            adapter.notifyCollectDataSet(this.collectCoupons);
        }
        return this;
    }

    public CloudCouponDialog setUseMe(boolean useMe) {
        this.useMe = useMe;
        return this;
    }

    public CloudCouponDialog setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public CloudCouponDialog setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
        return this;
    }

    public CloudCouponDialog setFxPrice(String fxPrice) {
        this.fxPrice = fxPrice;
        return this;
    }

    /**
     * Copies into the held list. Null or empty clears the usable section.
     */
    public CloudCouponDialog setUsableCoupons(List<BestUseCouponResp.UsableCoupon> usableCoupons) {
        this.usableCoupons.clear();
        if (usableCoupons != null && !usableCoupons.isEmpty()) {
            this.usableCoupons.addAll(usableCoupons);
        }
        if (adapter != null) {
            adapter.notifyUsableDataSet(this.usableCoupons);
        }
        return this;
    }

    public CloudCouponDialog setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
        return this;
    }

    /**
     * Wires description results and the adapter's four click callbacks. This needs adapter, and
     * for taps also commodityInfoSet, to be set first.
     */
    @Override
    public void setupCode() {
        if (availableCoupons) {
            viewModel.getMDescriptions().observe(this, this::onDescriptionsChanged);
        }

        adapter.setOnCoupnBtnClickListener(new CloudCouponAdapter.onCouponBtnClickListener() {
            @Override
            public void onClick(View v, CloudCouponBean bean, int position) {
                //领取优惠券
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Coupon, commodityInfoSet.stsValue);
                // storeInfo is assigned only by show() in useMe mode, so claiming reads the store
                // captured at that call.
                controller.getReceiveCoupon(bean.getActivityId(), bean.getActivitySecretKey(), distributorCode, storeInfo.getStoreCode());
            }

            @Override
            public void onClickToUseCoupon(View v, BestUseCouponResp.UsableCoupon bean, int position) {
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Available_Vouchers, commodityInfoSet.stsValue);
                try {
                    //使用优惠券
                    ToUseCouponParams couponParams = new ToUseCouponParams();
                    couponParams.setVoucherNo("");
                    couponParams.setStatus("");
                    couponParams.setAmount(bean.getCouponValue());
                    couponParams.setLeftAmount(bean.getCouponValue());
                    couponParams.setFullDeduction(bean.getCouponDesc());
                    couponParams.setUsedAmount("");
                    couponParams.setStartTime(bean.getActivityBeginTime());
                    couponParams.setEndTime(bean.getActivityEndTime());
                    couponParams.setVoucherDesc(bean.getCouponDesc());
                    couponParams.setVoucherDiscount(bean.getCouponDiscount());
                    couponParams.setDetailNo(bean.getCouponRuleId());
                    couponParams.setVoucherType(bean.getCouponShowType());

                    JSONObject couponObj = new JSONObject();
                    // The params are serialized with fastjson into a string under "couponInfo".
                    // That JSON is then stored as a string under "extParams" and routed with page
                    // code "31000".
                    couponObj.put("couponInfo", JSON.toJSONString(couponParams));
                    Bundle couponBundle = new Bundle();
                    couponBundle.putString("extParams", couponObj.toString());
                    BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "31000", couponBundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDiscountClick(PromotionUiBean bean) {
                String activityType = bean.getActivityType();
                // Only types in MORE_GOODS_LIST navigate. Type "31" opens the delivery rebate
                // screen and the others open the rebate list. The click event below is logged for
                // every type.
                if (CommodityDetailConstants.MORE_GOODS_LIST.contains(activityType)) {
                    if (ObjectUtils.equals("31", activityType)) {   // 返利 31类型
                        new SuningIntent(getActivity()).toDeliveryRebateActivity(bean.getActivityVO());
                    } else {    // 其余活动
                        new SuningIntent(getActivity()).toRebateListActivity(bean.getActivityVO());
                    }
                }

                StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_CLICK_TO_SHOW_MORE_PROMOTION_DIALOG, new String[]{activityType});
            }

            @Override
            public void onViewDetails(PromotionUiBean bean) {
                // Only types "32", "34" and "39" open a web page, each built from the base URL
                // plus the activity id. Other types do nothing.
                if (ObjectUtils.equals("32", bean.getActivityType())) {
                    H5Helper.loadNewNoTitleWebView(getActivity(), SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/renew-activity?outerActivityId=" + bean.getActivityVO().getActivityId());
                } else if (ObjectUtils.equals("34", bean.getActivityType())) {
                    H5Helper.loadNewNoTitleWebView(getActivity(), SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/renew-policy?snstoreTypeCode=LSYH5&activityType=1&activityId=" + bean.getActivityVO().getActivityId());
                } else if (ObjectUtils.equals("39", bean.getActivityType())) {
                    H5Helper.loadNewNoTitleWebView(getActivity(), SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/coupon-activity?outerActivityId=" + bean.getActivityVO().getActivityId());
                }
            }
        });
    }

    @Override
    public void setupView() {

        // A new adapter is built on each view creation and fed the current lists, so data set
        // before display appears at once.
        adapter = new CloudCouponAdapter(getActivity(), commodityInfoSet);
        adapter.notifyCollectDataSet(collectCoupons);
        adapter.notifyUsableDataSet(usableCoupons);
        adapter.notifyActivityDataSet(activityPromotions);
        adapter.notifyRetailActivityDataSet(retailPromotions);
        binding.mRecyclerView.setAdapter(adapter);

        // Exposure events fire only for sections that already hold data when the view is created.
        if (isNotNull(commodityInfoSet)) {
            if (collectCoupons.size() > 0) {
                StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Coupon, commodityInfoSet.stsValue);
            }
            if (usableCoupons.size() > 0) {
                StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Available_Vouchers, commodityInfoSet.stsValue);
            }
        }

        binding.mRecyclerView.addItemDecoration(new SpaceItemDecoration(24, 24, -1, 18));

        if (couponBtnClickListener != null) {
            adapter.setOnCoupnBtnClickListener(couponBtnClickListener);
        }

        // The title is read only here, so setDialogTitle must be called before the view is
        // created.
        binding.couponDialogTitleTv.setText(dialogTitle);
    }

    /**
     * In useMe mode nothing is shown here. Display waits for the query results. Otherwise the
     * dialog is shown immediately.
     */
    public void show() {
        if (useMe) {

            storeInfo = AddressUtil.getCurrentStoreInfo();

            // Rebuilt from the current claimable coupons on each call. Example: coupons A and B
            // give the string ["A","B"].
            activityIds = new JSONArray();
            for (CloudCouponBean bean : collectCoupons) {
                activityIds.put(bean.getActivityId());
            }

            if (isNotNull(storeInfo) && isNotNull(activityIds) && activityIds.length() > 0) {
                controller.getCouponInfos(storeInfo.getStoreCode(), activityIds.toString());
            }

            // Runs even when no store or no claimable coupon exists. Its result is what normally
            // opens the dialog.
            controller.queryUsableCoupon(goodsCode, distributorCode, fxPrice);
        } else {
            if (isNotNull(fragmentManager)) {
                super.show(fragmentManager, getClass().getSimpleName());
            }
        }

    }

    /**
     * 描述查询返回后重建活动列表
     */
    private void onDescriptionsChanged(List<DescriptionsBean> descriptionBeans) {

        // Converts the results into the bean type that buildPromotionUiList matches against. The
        // rows are rebuilt only when activities exist, while the adapter is notified either way.
        List<QueryPageMsgResult.DescriptionBean> descriptions = new ArrayList<>();
        for (DescriptionsBean descriptionsBean : descriptionBeans) {
            descriptions.add(new QueryPageMsgResult.DescriptionBean(descriptionsBean.getDescriptionCode(), descriptionsBean.getDescriptionContent()));
        }

        if (GeneralUtils.isNotNullOrZeroSize(activityList)) {
            activityPromotions.clear();
            List<PromotionUiBean> promotionUiList = buildPromotionUiList(activityList, descriptions);
            activityPromotions.addAll(promotionUiList);
        }

        if (this.adapter != null) {
            this.adapter.notifyActivityDataSet(activityPromotions);
        }
    }
}
