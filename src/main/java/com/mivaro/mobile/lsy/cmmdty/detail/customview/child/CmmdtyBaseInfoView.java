/*
 * A vertical LinearLayout that inflates the commodity base-info layout and fills it from a
 * CommodityInfoSet each time showData runs. showData picks one promotion branch, either a booking
 * activity (activity type "6") or a voucher offer. Each branch sets promotionStatus, shows its
 * promotion layout and may start a 100 ms CountDownTimer that pushes the remaining time into
 * GoodsDetailCountdownDispose; when the timer finishes, promotionStatus goes to the PromotionEvent
 * listener. Prices, tags, code, deposit, focus and seller visibility follow, and showPrices reads
 * the hasVoucher flag that showVoucher has just set. Clicks are forwarded to EventCallback, and
 * the timer is cancelled on detach and destroy.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.EncryptionLineView;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsTagResultVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.TagList;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.FocusView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.FrontMoneyView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.GoodsDetailTagsView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.PriceView;
import com.mivaro.mobile.lsy.cmmdty.detail.old.GoodsDetailCountdownDispose;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.DialogUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品主页-商品基本信息布局
 */

public class CmmdtyBaseInfoView extends LinearLayout implements IChildView {

    /**
     * Shown only when neither second-row price view ends up visible after showPrices; see the
     * check near the end of showData.
     */
    private EncryptionLineView encryptionLineView;

    // 促销标签布局
    private RelativeLayout promotionTimeLayout;
    /**
     * Its width is set to the screen width minus the measured width of remainTimeLayout, so the
     * title and the countdown share one row.
     */
    private ConstraintLayout promotionTitleLayout;

    /**
     * Holds the countdown digits; it is measured with unspecified specs to size
     * promotionTitleLayout beside it.
     */
    private View remainTimeLayout;

    // 优惠信息布局
    private TextView youhanPriceTv;
    private TextView youhanOfferTv;
    private View bundleTimeLayout;
    private TextView bundleOfferTv;
    private TextView bundlePriceTv;

    // 优惠布局盈利率
    private TextView youhanProfitRateTv;
    private TextView bundleProfitRateTv;

    // 商品名称
    private TextView commdtyNameTv;
    // 促销（预约）备注
    private TextView promotionRemarkTv;

    // 价格信息布局
    private PriceView price1View;
    private PriceView suggestionPrice1View;
    private PriceView price2View;
    private PriceView suggestionPrice2View;

    // 盈利率标签
    private TextView profitRateTv;

    // 价格标签
    private TextView promotionLabelTv;
    private TextView promotionFlagTv;
    // 易购活动标签
    private AppCompatTextView toYigouActivityTv;

    private View line1View;
    private AppCompatTextView salesInfoTv;
    private AppCompatTextView sellingPointTv;

    // 促销事件
    private CountDownTimer countDownTimer;
    /**
     * Optional listener; onFinishCountDownTime checks it for null before reporting.
     */
    private PromotionEvent promotionEvent;
    // 事件
    private EventCallback eventCallback;

    /**
     * Created once in initView and bound to the day, hour, minute, second and millisecond views,
     * which are kept only by this helper.
     */
    private GoodsDetailCountdownDispose countdownDispose;

    /************************  接口  *****************************/
    public interface EventCallback {
        /**
         * Fired by any of the three profit-rate labels, which share profitRateClickListener.
         */
        void onProfitRateQa();

        /**
         * Fired by the underlined Yigou activity link.
         */
        void onToYgCmmdty();

        /**
         * Receives the focus field of the CommodityInfoSet bound in bindFocus, read at click time.
         */
        void onFocusClick(boolean focus);
    }

    /**
     * 促销事件
     */
    public interface PromotionEvent {
        /**
         * 促销结束倒计时
         */
        void onFinishCountDownTime(int promotionStatus);
    }

    // 商品标签
    private GoodsDetailTagsView tagsView;

    // 商品编码布局
    private LinearLayout cmmdtyCodeLayout;
    /**
     * Shows the "商品编码：" prefix followed by the part number after CommodityUtils.putOffZero.
     */
    private TextView cmmdtyCodeTv;
    /**
     * Its click listener is replaced on every showCmmdtyCode call, so it always copies the latest
     * code.
     */
    private Button copyCodeBtn;

    // 定金
    private FrontMoneyView frontMoneyView;

    /**
     * 长按商品名称-复制
     */
    private final View.OnLongClickListener longClickListener = v -> onNameLongClick(v);
    /**
     * Set only when the bean has a non-empty display name, so an empty name keeps the previous
     * value; the copy popup reads it.
     */
    private String displayName = "";

    // 优惠
    public final static int PROMOTION_STATUS_YOUHAN_NORMAL = 1;
    // 优惠套餐
    public final static int PROMOTION_STATUS_YOUHAN_PACKAGE = 2;
    // 预约
    public final static int PROMOTION_STATUS_BOOK = 3;

    /**
     * Set to BOOK by showData or to one of the YOUHAN values by showVoucher, and not reset
     * otherwise; the value at timer finish is what gets reported.
     */
    private int promotionStatus;// 促销状态

    /**
     * 二次构造函数
     *
     * @param context
     */
    public CmmdtyBaseInfoView(Context context) {
        this(context, null);
    }

    /**
     * 二次构造函数
     *
     * @param context
     * @param attrs
     */
    public CmmdtyBaseInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 二次构造函数
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public CmmdtyBaseInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView inflates into this view, so every child lookup works as soon as construction
        // ends.
        initView(context);
    }


    @Override
    public int getTabIndex() {
        // Places this child view on the commodity tab.
        return TabManager.TAB_CMMDTY;
    }

    @Override
    public void onAttachToParent(Object parent) {

    }

    @Override
    public void onDetachFromParent() {

        // Stops the timer so its ticks no longer write to the countdown views after detach.
        cancelTimer();
    }

    /**
     * 销毁
     */
    @Override
    public void destroy() {
        cancelTimer();
    }

    // 商品盈利
    View.OnClickListener profitRateClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Calls eventCallback directly; it must already be set.
            eventCallback.onProfitRateQa();
        }
    };

    /**
     * 长按商品名称
     *
     * @param view
     * @return
     */
    private boolean onNameLongClick(View view) {
        // Returning true consumes the long press, so no further click handling runs after the copy
        // popup appears.
        doNothing();
        showCopyPopup();
        return true;
    }

    /**
     * 复制操作
     *
     * @param value
     * @param view
     */
    private void onCopyCodeClick(String value, View view) {
        // Copies the value that putOffZero produced and shows the copy toast.
        copyCommodityCode(value);
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // Passing this as the root attaches the layout's children directly under this
        // LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.cydl_cmmdty_base_info_layout, this);
        commdtyNameTv = (TextView) view.findViewById(R.id.tv_center_commdty_name);
        commdtyNameTv.setOnLongClickListener(longClickListener);

        price1View = (PriceView) view.findViewById(R.id.goods_detail_price_1);
        // The first price label starts hidden; only the normal voucher branch of showVoucher makes
        // it visible again.
        price1View.getmPriceInfo().setVisibility(GONE);
        suggestionPrice1View = (PriceView) view.findViewById(R.id.goods_detail_suggestion_price_1);
        price2View = (PriceView) view.findViewById(R.id.goods_detail_price_2);
        suggestionPrice2View = (PriceView) view.findViewById(R.id.goods_detail_suggestion_price_2);
        profitRateTv = (TextView) view.findViewById(R.id.tv_profit_rate);
        promotionLabelTv = (TextView) view.findViewById(R.id.promotion_label_tv);
        toYigouActivityTv = (AppCompatTextView) view.findViewById(R.id.to_yigou_activity_tv);
        // setFlags replaces every paint flag, so anti-aliasing is switched back on in the next
        // line.
        toYigouActivityTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        toYigouActivityTv.getPaint().setAntiAlias(true);

        line1View = view.findViewById(R.id.line1_v);
        salesInfoTv = view.findViewById(R.id.view_sales_infor_tv);
        // Same underline pattern: setFlags clears the other flags, and anti-aliasing is restored
        // after it.
        salesInfoTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        salesInfoTv.getPaint().setAntiAlias(true);

        // 优惠信息
        promotionTimeLayout = (RelativeLayout) view.findViewById(R.id.promotion_time_layout);
        promotionTitleLayout = view.findViewById(R.id.rl_promotion_title);
        /**剩余时间布局*/
        remainTimeLayout = view.findViewById(R.id.rl_time_remain);
        youhanPriceTv = (TextView) view.findViewById(R.id.tv_youhan_price);
        youhanOfferTv = (TextView) view.findViewById(R.id.tv_youhan_offer);

        youhanProfitRateTv = (TextView) view.findViewById(R.id.tv_youhan_profit_rate);
        bundleProfitRateTv = (TextView) view.findViewById(R.id.tv_youhan_bundle_profit_rate);
        // 商品盈利点击事件
        profitRateTv.setOnClickListener(profitRateClickListener);
        youhanProfitRateTv.setOnClickListener(profitRateClickListener);
        bundleProfitRateTv.setOnClickListener(profitRateClickListener);
        /**点击去易购活动跳转到商品详情*/
        toYigouActivityTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                eventCallback.onToYgCmmdty();
            }
        });

        // These digit views stay local; after setView only countdownDispose uses them.
        TextView tvTimeMilli = (TextView) view.findViewById(R.id.tv_remain_millisecond);
        TextView tvTimeSecond = (TextView) view.findViewById(R.id.tv_remain_second);
        TextView tvTimeMin = (TextView) view.findViewById(R.id.tv_remain_min);
        TextView tvTimeHour = (TextView) view.findViewById(R.id.tv_remain_hour);
        TextView tvTimeDay = (TextView) view.findViewById(R.id.tv_remain_day);
        // 促销备注
        promotionRemarkTv = (TextView) view.findViewById(R.id.tv_promotion_remark);// 促销备注
        encryptionLineView = view.findViewById(R.id.elv_1);

        // 套餐活动
        bundleTimeLayout = view.findViewById(R.id.promotion_time_bundle_layout);
        bundleOfferTv = (TextView) view.findViewById(R.id.tv_youhan_offer_bundle);
        bundlePriceTv = (TextView) view.findViewById(R.id.tv_youhan_price_bundle);

        if (countdownDispose == null) {
            // On the constructor path the field is still null here, so one helper is made per
            // view.
            countdownDispose = new GoodsDetailCountdownDispose(getContext());
        }
        // The first and last slots are passed as null; only the five time units are bound.
        countdownDispose.setView(null, tvTimeDay, tvTimeHour, tvTimeMin, tvTimeSecond, tvTimeMilli, null);

        // 商品标签布局
        tagsView = (GoodsDetailTagsView) view.findViewById(R.id.goods_detail_tags_rl);

        // 商品编码布局
        cmmdtyCodeLayout = view.findViewById(R.id.ll_cmmdty_code);
        cmmdtyCodeTv = view.findViewById(R.id.tv_header_cmmdty_code);// 商品编码
        copyCodeBtn = view.findViewById(R.id.btn_copy_cmmdty_code);// 复制商品编码按钮

        // 定金
        frontMoneyView = view.findViewById(R.id.fmv_book);
        frontMoneyView.setEventListener(new FrontMoneyView.EventListener() {
            @Override
            public void onClickTip() {
                // Opens the rules page bundled in the app assets in a web-view dialog.
                DialogUtil.showWebviewDialog(getContext(), "活动规则", "file:///android_asset/book_rules.html");
            }
        });

        // 关注
        focusView = view.findViewById(R.id.fv_cmmdty_focus);
        // For the "hnbc" app the focus control is hidden; showPrices also zeroes the reference
        // price for the same app.
        if (KeyConfig.APPNAME.equals("hnbc")) {
            focusView.setVisibility(View.GONE);
        }

        // Uses the same id as promotionLabelTv, so both fields refer to one TextView; the
        // promotionFlag check in showData runs last and decides its final visibility.
        promotionFlagTv = (TextView) view.findViewById(R.id.promotion_label_tv);
        sellingPointTv = (AppCompatTextView) view.findViewById(R.id.goods_selling_point_info_tv);

    }

    private void doNothing() {
    }

    /**
     * 售卖方
     * 非自营或无易购价时隐藏易购活动入口
     *
     * @param bean
     */
    private void updateSelfSupportVisibility(ItemInfoBean bean) {
        // Hides the Yigou link and its divider when the supplier is not self-operated or there is
        // no Yigou price; nothing in this view makes them visible again.
        if (!CommodityUtils.isSelf(bean.getSupplierCode()) || TextUtils.isEmpty(bean.getSnOptimalPrice())) {
            toYigouActivityTv.setVisibility(GONE);
            line1View.setVisibility(View.GONE);
        }
    }

    /**
     * 处理预约活动
     *
     * @param bean
     */
    private void showBookActivity(ItemInfoBean bean) {

        // Without activities the booking layout is left as it was.
        List<ActivityVO> list = bean.getActivityList();
        if (GeneralUtils.isNullOrZeroSize(list)) {
            return;
        }
        ActivityVO target = null;
        // Takes the first activity of type "6"; later matches are ignored, and with no match the
        // method returns before touching any layout.
        for (int i = 0; i < list.size(); i++) {
            ActivityVO vo = list.get(i);
            if ("6".equals(vo.getActivityType())) {
                target = vo;
                break;
            }
        }

        if (null == target) return;

        bundleTimeLayout.setVisibility(GONE);
        promotionTimeLayout.setVisibility(VISIBLE);
        profitRateTv.setVisibility(GONE);
        promotionLabelTv.setVisibility(GONE);
        String currStage = target.getCurrentStage();
        String time = "";
        // Stage "1" counts down to nearStartTime and stage "2" to nearEndTime. Any other stage
        // leaves time empty, so startCountDown restarts from the previous remainderTime and the
        // remark text is left unchanged.
        if ("1".equals(currStage)) {
            // 预约
            time = bean.getNearStartTime();

            promotionRemarkTv.setText("距付定金开始还剩");
        } else if ("2".equals(currStage)) {
            // 定金支付阶段
            time = bean.getNearEndTime();
            promotionRemarkTv.setText("距付定金结束还剩");
        }
        startCountDown(time);
        remainTimeLayout.setVisibility(VISIBLE);
        youhanOfferTv.setVisibility(GONE);
        // Shows the book price as the offer price, formatted to two decimals and covered by the
        // watermark layer.
        youhanPriceTv.setText(GeneralUtils.formatDoubleReservedTwo(target.getBookPrice()));
        WaterMarkUtils.setPriceCoverLayer(youhanPriceTv);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) promotionTitleLayout.getLayoutParams();
        // measure(0, 0) uses unspecified specs, giving the countdown's natural width. For example,
        // a 1080 px screen and a 300 px countdown give the title 780 px.
        remainTimeLayout.measure(0, 0);
        int remainTimeLayoutWidth = remainTimeLayout.getMeasuredWidth();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;// 屏幕宽度
        params.width = width - remainTimeLayoutWidth;
        promotionTitleLayout.setLayoutParams(params);

        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) youhanPriceTv.getLayoutParams();
        // Sets the same params again, which requests a new layout pass for the price text.
        youhanPriceTv.setLayoutParams(params1);

    }

    /**
     * 显示商品编码
     *
     * @param bool
     * @param value
     */
    private void showCmmdtyCode(boolean bool, final String value) {
        // When false, the whole code row is hidden and the copy listener is left untouched.
        if (bool) {
            cmmdtyCodeLayout.setVisibility(VISIBLE);
            String putOffZeroValue = CommodityUtils.putOffZero(value);
            String cmmdtyCode = "商品编码：";
            // If putOffZero returns an empty string, only the prefix is shown, and the copy button
            // copies the empty result.
            if (GeneralUtils.isNotNullOrZeroLenght(putOffZeroValue)) {
                cmmdtyCode = cmmdtyCode + putOffZeroValue;
            }
            cmmdtyCodeTv.setText(cmmdtyCode);
            copyCodeBtn.setOnClickListener(v -> onCopyCodeClick(putOffZeroValue, v));
        } else {
            cmmdtyCodeLayout.setVisibility(GONE);
        }
    }

    /**
     * 商品标签显示
     */
    private void showTags(ItemInfoBean itemInfoBean, List<GoodsTagResultVO> activityTagList) {
        // 精选标签
        GoodsTagResultVO jingxuanTagResultVO = null;
        // An onlineSaleFlag of "0" adds a synthetic "精选" tag.
        boolean isJingxuan = "0".equals(itemInfoBean.getOnlineSaleFlag());
        if (isJingxuan) {
            jingxuanTagResultVO = new GoodsTagResultVO();
            jingxuanTagResultVO.setTagContent("精选");
        }
        List<GoodsTagResultVO> tagList = new ArrayList<>();
        TagList tags = itemInfoBean.getTagList();
        List<GoodsTagResultVO> cmmdtyTags = null;
        if (tags != null) {
            cmmdtyTags = tags.getCmmdtyTags();
        }
        // Both branches give the same order: commodity tags, then the "精选" tag, then activity tags
        // appended below.
        if (GeneralUtils.isNotNullOrZeroSize(cmmdtyTags)) {
            tagList.addAll(cmmdtyTags);
            if (isJingxuan) {
                tagList.add(jingxuanTagResultVO);
            }
        } else {
            if (isJingxuan) {
                tagList.add(jingxuanTagResultVO);
            }
        }
        if (activityTagList != null && !activityTagList.isEmpty()) {
            tagList.addAll(activityTagList);
        }
        // The tags view is hidden when all three sources are empty.
        if (GeneralUtils.isNotNullOrZeroSize(tagList)) {
            tagsView.setTags(tagList);
            tagsView.setVisibility(VISIBLE);
        } else {
            tagsView.setVisibility(GONE);
        }
    }

    /*填充数据*/
    @Override
    public void showData(int position, final CommodityInfoSet commodityInfoSet) {

        // Nothing is updated without product info, so the previous content stays on screen.
        if (commodityInfoSet == null || commodityInfoSet.getmProductInfo() == null) return;


        final ItemInfoBean bean = commodityInfoSet.getmProductInfo();
        String supplierCode = bean.getSupplierCode();


        String combinationFlag = bean.getCombinationFlag();
        boolean isCombination = "1".equals(combinationFlag);
        // Stored before showVoucher runs, because showVoucher reads the field to choose the bundle
        // layout.
        this.isCombination = isCombination;

        String name = "";
        if (!TextUtils.isEmpty(bean.getItemDisplayName())) {
            name = bean.getItemDisplayName().trim();
            displayName = name;
        }
        // An empty name leaves the previous text in place. With a procurement channel, the text is
        // cleared and addOldHeaderTag renders the tag and name into the view.
        if (!TextUtils.isEmpty(name)) {
            String belongs = bean.getProcurementChannel();
            if (GeneralUtils.isNotNullOrZeroLenght(belongs)) {
                commdtyNameTv.setText("");
                CommodityUtils.addOldHeaderTag(belongs, name, commdtyNameTv, getContext());
            } else {
                commdtyNameTv.setText(name);
            }
        }
        String bookActivityFlag = bean.getBookActivityFlag();
        boolean isBookActivity = "1".equals(bookActivityFlag);
        // The booking flag "1" takes priority: showVoucher is skipped and hasVoucher keeps its
        // previous value. showPrices still gets isBookActivity, so it takes the same promotion
        // price branch either way.
        if (isBookActivity) {
            //预约活动
            promotionStatus = PROMOTION_STATUS_BOOK;
            showBookActivity(bean);
        } else {
            // 处理电子券
            showVoucher(bean);
        }
        // Must run after showVoucher, because its layout choice depends on hasVoucher.
        showPrices(bean, isBookActivity);
        // 商品标签
        showTags(bean, commodityInfoSet.getActivityTagList());
        showCmmdtyCode(commodityInfoSet.showCmmdtyCode(), bean.getPartNumber());
        // 定金
        showFrontMoney(bean);
        // 关注
        bindFocus(commodityInfoSet);
        // 售卖方处理
        updateSelfSupportVisibility(bean);

        // 第二行价格都不显示时显示加密线
        boolean isShowLine1V = price2View.getVisibility() != View.VISIBLE && suggestionPrice2View.getVisibility() != View.VISIBLE;
        encryptionLineView.setVisibility(isShowLine1V ? View.VISIBLE : View.GONE);

        promotionFlagTv.setVisibility(TextUtils.equals("1", bean.getPromotionFlag()) ? View.VISIBLE : View.GONE);
        // The listener captures the CommodityInfoSet from this call, so the distributor page gets
        // the codes shown now.
        salesInfoTv.setOnClickListener(view -> openDistributorPage(commodityInfoSet, view));
        sellingPointTv.setText(GeneralUtils.dealNull(bean.getSellingPoint()));
        // The selling-point line is hidden when the bean's selling point is null or empty.
        boolean isSellPointEmpty = GeneralUtils.isNullOrZeroLenght(bean.getSellingPoint());
        sellingPointTv.setVisibility(isSellPointEmpty ? View.GONE : View.VISIBLE);

    }

    /**
     * 打开供应商信息
     *
     * @param commodityInfoSet
     * @param view
     */
    private void openDistributorPage(CommodityInfoSet commodityInfoSet, View view) {
        // Passes the commodity and distributor codes plus fixed flags, then routes to page "2056"
        // through the bridge's module manager.
        Bundle bundle = new Bundle();
        bundle.putString("snCmmdtyCode", commodityInfoSet.cmmdtyCode);
        bundle.putString("distributorCode", commodityInfoSet.distributorCode);
        bundle.putString("distributorName", commodityInfoSet.distributorCode);
        bundle.putString("isLsy", "2");
        bundle.putBoolean("isShowGood", false);
        BridgeFactory.getInstance().getModuleManager().pageRouter(this.getContext(), "2056", bundle);
    }

    /**
     * 定金
     *
     * @param bean
     */
    private void showFrontMoney(ItemInfoBean bean) {
        if (bean == null) {
            return;
        }
        // The deposit panel needs both the booking flag "1" and a type-"6" activity; without the
        // activity it is hidden.
        boolean isShow = "1".equals(bean.getBookActivityFlag());
        FrontMoneyView.Bean moneyBean = null;
        if (isShow) {
            //展示
            frontMoneyView.setVisibility(VISIBLE);
            List<ActivityVO> list = bean.getActivityList();
            for (int i = 0; list != null && i < list.size(); i++) {
                ActivityVO vo = list.get(i);
                if ("6".equals(vo.getActivityType())) {
                    //  找到预约活动
                    moneyBean = new FrontMoneyView.Bean();
                    // Delivery text becomes "预计" plus the delivery time, and the balance period
                    // joins its begin and end times with "~".
                    moneyBean.setFrontMoney(vo.getDepositAmount()).setTailMoney(vo.getBalanceAmount())
                            .setDeliveryTime("预计" + vo.getDeliveryTime()).setTailMoneyDuration
                            (vo.getBalanceBeginTime() + "~" + vo.getBalanceEndTime());
                    break;
                }
            }
            if (moneyBean != null) {
                frontMoneyView.setBean(moneyBean);
            } else {
                frontMoneyView.setVisibility(View.GONE);
            }
        } else {
            frontMoneyView.setVisibility(View.GONE);
        }
    }

    /**
     * 价格
     *
     * @param bean
     * @param isBookActivity
     */
    private void showPrices(ItemInfoBean bean, boolean isBookActivity) {

        String nspText = "";
        //查源失败原因
        String findSourceFailCode = bean.getFindSourceFailCode();
        String findSourceFailMessage = bean.getFindSourceFailMessage();

        // nspText stays empty when there is no show price, which leads to the no-price or
        // find-source-failure text below.
        if (!TextUtils.isEmpty(bean.getShowPrice())) {
            nspText = bean.getShowPrice();
            nspText = GeneralUtils.formatDoubleReservedTwo(nspText);
        }

        // The reference (listing) price; a value of zero or less hides the listing price views,
        // and the "hnbc" app always forces that.
        double mp = bean.getReferencePrice();
        if ("hnbc".equals(KeyConfig.APPNAME)) {
            mp = 0;
        }
        // An empty rate hides all three rate labels and the promotion label. A rate containing "-"
        // turns only profitRateTv white on red; otherwise it is gray.
        if (TextUtils.isEmpty(bean.getEstimatedProfitRate())) {// 预估盈利
            profitRateTv.setVisibility(GONE);
            promotionLabelTv.setVisibility(GONE);
            youhanProfitRateTv.setVisibility(GONE);
            bundleProfitRateTv.setVisibility(GONE);
        } else {
            profitRateTv.setText("预估盈利率" + bean.getEstimatedProfitRate());
            youhanProfitRateTv.setText("预估盈利率" + bean.getEstimatedProfitRate());
            bundleProfitRateTv.setText("预估盈利率" + bean.getEstimatedProfitRate());
            if (bean.getEstimatedProfitRate().contains("-")) {
                profitRateTv.setTextColor(getContext().getResources().getColor(R.color.white));
                profitRateTv.setBackgroundResource(R.drawable.cydl_bg_profit_rate_red);
            } else {
                profitRateTv.setTextColor(getContext().getResources().getColor(R.color.pub_color_666666));
                profitRateTv.setBackgroundResource(R.drawable.lsy_cydl_profit_rate_gray_bg);
            }
        }

        // 易购(推荐售价)
        String egouPrice = bean.getSnOptimalPrice();

        String priceInfo1 = getContext().getResources().getString(R.string.cydl_trade_price_info);// 交易价
        String priceInfo2 = getContext().getResources().getString(R.string.cydl_guapai_price_title); // 挂牌价
        String priceInfo3 = getContext().getResources().getString(R.string.cydl_egou_price_title); // 易购

        // Voucher or booking puts the listing and Yigou prices in row one and hides row two, which
        // lets the encryption line show. Otherwise row one holds the trade price and row two holds
        // the listing and Yigou prices.
        if (hasVoucher || isBookActivity) {

            price1View.setPriceInfo(priceInfo2).setStyle(2);
            suggestionPrice1View.setPriceInfo(priceInfo3).setStyle(2);
            if (mp > 0) {
                price1View.setPriceValue(GeneralUtils.formatDoubleReservedTwo(mp));
            } else {
                price1View.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(egouPrice)) {
                suggestionPrice1View.setPriceValueNoSymbol("该商品暂无易购价");
            } else {
                suggestionPrice1View.setPriceValue(GeneralUtils.formatDoubleReservedTwo(egouPrice));
            }
            profitRateTv.setVisibility(GONE);
            promotionLabelTv.setVisibility(GONE);
            price2View.setVisibility(GONE);
            suggestionPrice2View.setVisibility(GONE);

        } else {
            // When CommodityUtils.shouldShowPrice is false the trade price is masked as "***".
            // Otherwise the formatted show price is used; without one, the text is "暂无价格", or the
            // find-source failure message when a failure code exists.
            if (CommodityUtils.shouldShowPrice(getContext())) {
                if (!TextUtils.isEmpty(nspText)) {
                    price1View.setPriceValue(nspText);
                } else {
                    if (TextUtils.isEmpty(findSourceFailCode)) {
                        price1View.setPriceValueNoSymbol("暂无价格");
                    } else {
                        price1View.setPriceValueNoSymbol(findSourceFailMessage);
                    }
                }

            } else {
                price1View.setPriceValue("***");
            }
            price1View.setStyle(1).setPriceInfo(priceInfo1);
            WaterMarkUtils.setPriceCoverLayer(price1View.getPriceValue());
            suggestionPrice1View.setVisibility(GONE);
            if (mp > 0) {
                price2View.setStyle(2).setPriceValue(GeneralUtils.formatDoubleReservedTwo(mp))
                        .setPriceInfo(priceInfo2);
            } else {
                price2View.setVisibility(GONE);
                // With no listing price, the Yigou view's left margin is set to zero so it starts
                // at the row's edge.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) suggestionPrice2View.getLayoutParams();
                lp.leftMargin = 0;
                suggestionPrice2View.setLayoutParams(lp);
            }
            //处理盈利率
            if (GeneralUtils.isNullOrZeroLenght(egouPrice) && mp <= 0) {
                profitRateTv.setVisibility(GONE);
            }
            if (TextUtils.isEmpty(egouPrice)) {
                suggestionPrice2View.setStyle(2).setPriceInfo(priceInfo3).setPriceValueNoSymbol("该商品暂无易购价");
                promotionLabelTv.setVisibility(GONE);
            } else {
                suggestionPrice2View.setStyle(2).setPriceValue(GeneralUtils.formatDoubleReservedTwo(egouPrice))
                        .setPriceInfo(priceInfo3);
            }
        }
    }

    /**
     * Milliseconds left, from the last parse or the last tick; startCountDown reuses it when given
     * an empty time.
     */
    private long remainderTime = 0;

    private void startCountDown(String time) {
        // The time string is read as milliseconds; "5000", for example, gives a five-second
        // countdown. A parse failure gives 0, and a CountDownTimer of 0 calls onFinish right away,
        // so the finish status is reported at once.
        if (!TextUtils.isEmpty(time)) {
            try {
                remainderTime = Long.parseLong(time);
            } catch (NumberFormatException e) {
                remainderTime = 0;
            }
            String format = "";
            // Pushes the value to the digits immediately, so they show before the first tick.
            countdownDispose.setCoundDownTime(format, remainderTime);
        }
        startTimer(remainderTime);
    }

    /**
     * 电子券
     */
    private boolean hasVoucher = false;
    private boolean isCombination = false;// 是否是套餐商品

    /**
     * 处理优惠信息
     *
     * @param model
     */
    private void showVoucher(ItemInfoBean model) {
        // Reset on every call, so an offer that has ended clears the promotion price branch in
        // showPrices.
        hasVoucher = false;
        // Needs a voucher amount, a voucher label of "1" and non-empty tag content before any
        // promotion layout is shown.
        if (!TextUtils.isEmpty(model.getShowVoucherAmount()) && "1".equals(model.getVoucherLabel())) {
            // 电子券开始
            String showVoucherAmount = model.getShowVoucherTagContent();
            if (!TextUtils.isEmpty(showVoucherAmount)) {
                hasVoucher = true;
                String price = model.getShowPrice();
                String time = model.getVoucherTime();
                // Bundle items show the bundle layout with no countdown; single items show the
                // timed promotion layout and start the countdown.
                if (isCombination) {
                    promotionStatus = PROMOTION_STATUS_YOUHAN_PACKAGE;
                    promotionTimeLayout.setVisibility(GONE);
                    bundleTimeLayout.setVisibility(VISIBLE);
                    profitRateTv.setVisibility(GONE);
                    promotionLabelTv.setVisibility(GONE);
                    remainTimeLayout.setVisibility(GONE);

                    bundleOfferTv.setText(showVoucherAmount);
                    bundlePriceTv.setText(GeneralUtils.formatDoubleReservedTwo(price));
                    WaterMarkUtils.setPriceCoverLayer(bundlePriceTv);
                } else {
                    promotionStatus = PROMOTION_STATUS_YOUHAN_NORMAL;
                    promotionTimeLayout.setVisibility(VISIBLE);
                    profitRateTv.setVisibility(GONE);
                    promotionLabelTv.setVisibility(GONE);
                    bundleTimeLayout.setVisibility(GONE);
                    startCountDown(time);
                    remainTimeLayout.setVisibility(VISIBLE);

                    youhanOfferTv.setText(showVoucherAmount);
                    youhanPriceTv.setText(GeneralUtils.formatDoubleReservedTwo(price));
                    WaterMarkUtils.setPriceCoverLayer(youhanPriceTv);
                    price1View.getmPriceInfo().setVisibility(VISIBLE);
                }
                // Same sizing as in showBookActivity: the title width is the screen width minus
                // the countdown's natural width.
                remainTimeLayout.measure(0, 0);
                int remainTimeLayoutWidth = remainTimeLayout.getMeasuredWidth();

                DisplayMetrics dm = getResources().getDisplayMetrics();
                int width = dm.widthPixels;// 屏幕宽度
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) promotionTitleLayout.getLayoutParams();
                params.width = width - remainTimeLayoutWidth;
                promotionTitleLayout.setLayoutParams(params);
            }
        }
        // Without a voucher both promotion layouts are hidden; remainTimeLayout keeps its last
        // visibility.
        if (!hasVoucher) {
            promotionTimeLayout.setVisibility(GONE);
            bundleTimeLayout.setVisibility(GONE);
        }
    }

    void startTimer(long time) {
        // Ticks every 100 ms so the millisecond digits update. Any running timer is cancelled
        // first, so only one timer drives the countdown views.
        final long interval = 100;
        cancelTimer();
        countDownTimer = new CountDownTimer(time, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                showRemainderTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Shows zero before notifying, so the digits never stay at the last tick value.
                showRemainderTime(0);
                onFinishCountDownTime();
            }
        }.start();
    }

    /**
     * 展示剩余时间
     *
     * @param time
     */
    public void showRemainderTime(long time) {
        // Kept so a later startCountDown with an empty time resumes from here.
        remainderTime = time;
        String format = "";
        countdownDispose.setCoundDownTime(format, remainderTime);
    }

    /**
     * 促销时间到了
     */
    public void onFinishCountDownTime() {
        if (promotionEvent != null) {
            promotionEvent.onFinishCountDownTime(promotionStatus);
        }
    }

    /**
     * 取消计时器
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the reference makes repeated cancels from detach and destroy harmless.
            countDownTimer = null;
        }
    }

    /**
     * 显示复制按钮
     */
    private void showCopyPopup() {
        // The content view passed here is replaced by the "复制" text view further down.
        PopupWindow popupWindow = new PopupWindow((View) this);
        int popupWidth = (int) getResources().getDimension(R.dimen.public_space_116px);
        int popupHeight = (int) getResources().getDimension(R.dimen.public_space_70px);
        popupWindow.setWidth(popupWidth);
        popupWindow.setHeight(popupHeight);
        TextView view = new TextView(getContext());
        int padding = (int) getResources().getDimension(R.dimen.public_space_20px);
        int paddingTop = (int) getResources().getDimension(R.dimen.public_space_10px);
        view.setPadding(0, paddingTop, 0, 0);
        view.setText("复制");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_26px));
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout
                .LayoutParams.MATCH_PARENT));
        // Copies the trimmed display name, then closes the popup.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                copyDisplayNameToClipboard();
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_cydl_bg_share_copy_btn));
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        // 设置可以点击
        popupWindow.setTouchable(true);

        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // The x offset is measured from the anchor's left edge and equals half the spare screen
        // width. For example, a 1080 px screen and a 116 px popup give 482; the negative y lifts
        // the bubble above the name.
        int leftMarg = (width - popupWidth) / 2;
        int xp = leftMarg;// 气泡在屏幕中水平居中
        int yp = -(int) getResources().getDimension(R.dimen.public_space_130px);
        popupWindow.showAsDropDown(commdtyNameTv, xp, yp);// 进行显示
    }

    /**
     * 复制商品编码
     *
     * @param ccc 商品编码
     */
    private void copyCommodityCode(final String ccc) {
        CommodityUtils.copyToClipBoard(this.getContext(), ccc);
        ToastProxy.showMessage(getContext(), getResources().getString(R.string.cydl_copy_toast));
    }

    /**
     * 复制文本到剪切板
     */
    @SuppressLint("NewApi")
    private void copyDisplayNameToClipboard() {
        // Uses the android.content ClipboardManager text API; any failure while setting the text
        // is caught and only printed.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (null != clipboard) {
            try {
                clipboard.setText(displayName.trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private FocusView focusView;

    /**
     * 绑定关注
     *
     * @param commodityInfoSet
     */
    private void bindFocus(CommodityInfoSet commodityInfoSet) {
        // The icon reflects the set's focus flag; the click handler reads the same field when it
        // fires and passes it on.
        setFocus(commodityInfoSet.focus);
        focusView.setEventCallback(new FocusView.EventCallback() {
            @Override
            public void onClick() {
                if (eventCallback != null) {
                    eventCallback.onFocusClick(commodityInfoSet.focus);
                }
            }
        });
    }

    /**
     * 设置关注
     *
     * @param isFocus
     */
    private void setFocus(boolean isFocus) {
        focusView.setFocus(isFocus);
    }

    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////Setters/////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////

    public void setPromotionEvent(PromotionEvent promotionEvent) {
        // Optional; countdown finishes are ignored while it is null.
        this.promotionEvent = promotionEvent;
    }

    public void setEventCallback(EventCallback eventCallback) {
        // Should be set before the view is shown, because some click handlers use it without a
        // null check.
        this.eventCallback = eventCallback;
    }

}
