/*
 * Shows a marketing dialog with a title, up to three coupon cards, a "use" button image and a
 * countdown to the first coupon's rule end time. The constructor inflates the layout and sizes
 * views on a 720-wide design grid, then copies tracking ids and loads the background image. The
 * load callback calls showDialogAfterDownloadBg on success, which fills the cards and starts the
 * countdown. The countdown runs on a main-looper Handler that reposts itself every second while
 * less than a day remains, and onDialogClose stops it. Clicks are forwarded to the
 * NewLuckyListener and logged through SnpmUtils with the same event codes used for exposures.
 */
package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.components.marketingdialog.NewPersonUtil;
import com.mivaro.mobile.components.marketingdialog.R;
import com.mivaro.mobile.components.marketingdialog.SnpmUtils;
import com.mivaro.mobile.components.marketingdialog.bean.WitCouponBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;
import com.mivaro.mobile.components.marketingdialog.util.BizDialogUtil;
import com.mivaro.mobile.components.marketingdialog.util.LuckyTimeUtil;

import java.util.List;

public class NewLuckyWitTK10View extends MarketingBaseView implements View.OnClickListener {

    private ImageView cancel_img;

    private String mActivityId;
    private String mTaskId;
    private String channelCode;
    private String sugType;

    private Context mContext;
    private WitCouponBean witCouponBean;
    private TextView tv_title;
    private ImageView mIvToUseCoupon;
    private ImageView mIvToGetCoupon;

    private View coupon_item1;
    private View coupon_item2;
    private View coupon_item3;

    /**
     * Limits how many cards are filled and shown. It is not reassigned in this class, so
     * dealCoupon accepts only index 0 and only coupon_item1 becomes visible.
     */
    private int couponSize = 1;

    private TextView tv_day;
    private TextView tv_hour;
    private TextView tv_min;
    private TextView tv_sec;
    private TextView tv_time_desc;
    private TextView dot1;
    private TextView dot2;
    private View dm_bg;
    private View group_bg;
    private View title_container;


    /**
     * Design sizes in 720-wide units that initView passes to BizDialogUtil.init720pDimens for the
     * coupon cards, the outer container, the background and the two spacer views.
     */
    private int couponHeight = 148;
    private int containerHeight = 1004;
    private int bgSize = 864;
    private int gap_top = 70;
    private int gap_bottom = 1;

    private String mSceneId;
    private long endTime;
    private View container_time;
    private View container_time_sec;
    /**
     * Message code for a countdown tick. handleMessage refreshes only when msg.what equals it, so
     * other messages on this handler are ignored.
     */
    private int whatAnInt = 100;
    private boolean hasDmImg = false;
    /**
     * The handler is bound to the main looper, so refreshCountDownView updates the timer views on
     * the UI thread even though the ticks are delayed messages.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (whatAnInt == msg.what) {
                refreshCountDownView();
            }
        }
    };
    private View mRlDialogContainer;
    private ImageView mIvHaveGotCoupon;
    /**
     * Set to false by showDialogAfterDownloadBg and to true by refreshCouponListState(true).
     */
    private boolean mIsHaveGot = false;

    /**
     * initView must run before initData, because initData uses group_bg and mRlDialogContainer,
     * which initView looks up.
     */
    public NewLuckyWitTK10View(@NonNull Context context, NewLuckyListener luckyListener, WitCouponBean witCouponBean) {
        super(context,witCouponBean);
        this.luckyListener = luckyListener;
        this.mContext = context;
        this.witCouponBean = witCouponBean;
        LuckyTimeUtil.requestTimeTask();
        initView(context);
        initData(witCouponBean);
    }

    /**
     * Styles one card and fills it from a resource detail. Each text whose source field is empty
     * is set INVISIBLE rather than GONE, so the card keeps its layout. The guard drops any index
     * at or beyond couponSize, or at 3 or more.
     */
    private void dealCoupon(WitCouponBean.ResourceDetail resourceDetail, int index, View view, TextView tvCouponPrice, TextView tvViceName, TextView tvCouponRule) {
        if (index >= couponSize || index >= 3) {
            return;
        }
        String memberShip = witCouponBean.getMemberShip();
        if ("02".equals(memberShip)) {

        } else {

        }
        // The title size and colour and the timer colours are set on every call, not only once per
        // dialog.
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 36));
        tvCouponPrice.setTextColor(0xffAE0000);
        tvViceName.setTextColor(0xffAE0000);
        tvCouponRule.setTextColor(0xffAE0000);
        tv_day.setTextColor(0xffff380f);
        tv_hour.setTextColor(0xffff380f);
        tv_min.setTextColor(0xffff380f);
        tv_sec.setTextColor(0xffff380f);
        dot1.setTextColor(0xffffffff);
        dot2.setTextColor(0xffffffff);
        tv_time_desc.setTextColor(0xffffef3d);
        tv_day.setBackgroundResource(R.drawable.shape_cpt_wit_time_bg_fff);
        tv_hour.setBackgroundResource(R.drawable.shape_cpt_wit_time_bg_fff);
        tv_min.setBackgroundResource(R.drawable.shape_cpt_wit_time_bg_fff);
        tv_sec.setBackgroundResource(R.drawable.shape_cpt_wit_time_bg_fff);
        tv_title.setTextColor(Color.WHITE);

        if (!TextUtils.isEmpty(witCouponBean.getCouponBgImg())) {
            loadImage(view, witCouponBean.getCouponBgImg());
        } else {
            // A card with no coupon background image gets a fully transparent colour instead.
            view.setBackgroundColor(0x00000000);
        }
        if (!TextUtils.isEmpty(resourceDetail.getCouponAmount())) {
            // The localized yuan text is removed from the amount, so displayPrdPrice formats only
            // the remaining part.
            displayPrdPrice(tvCouponPrice, resourceDetail.getCouponAmount().replace(getContext().getString(R.string.marketing_dialog_person_yuan), ""));
        } else {
            tvCouponPrice.setVisibility(INVISIBLE);
        }
        if (!TextUtils.isEmpty(resourceDetail.getCouponRuleCode())) {
            tvCouponRule.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 22));
            tvCouponRule.setText(resourceDetail.getCouponRuleCode());
        } else {
            tvCouponRule.setVisibility(INVISIBLE);
        }
        if (!TextUtils.isEmpty(resourceDetail.getPrizeRule())) {
            tvViceName.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 34));
            tvViceName.setText(resourceDetail.getPrizeRule());
        } else {
            tvViceName.setVisibility(INVISIBLE);
        }
    }

    /**
     * Formats the price with the marketing_dialog_new_lucky_price resource, using
     * NewPersonUtil.dealPrice. The text is drawn at the 58-unit size except its first character,
     * which is shrunk to 28 units. An empty input hides the view.
     */
    private void displayPrdPrice(TextView view, String s) {
        if (!TextUtils.isEmpty(s)) {

            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 58));
            String prizeStr = mContext.getString(R.string.marketing_dialog_new_lucky_price, NewPersonUtil.dealPrice(s));
            int sizeSmall = BizDialogUtil.genScaleXDimens(mContext, 28);
            Spannable sp = new SpannableString(prizeStr);
            // The span covers index 0 to 1, so it needs at least one character in the formatted
            // string.
            sp.setSpan(new AbsoluteSizeSpan(sizeSmall), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(sp);
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(INVISIBLE);
        }
    }

    /**
     * Stores the scene, activity, task, channel and sug-type values that every click and exposure
     * log call below passes on.
     */
    private void initData(WitCouponBean witCouponBean) {

        mActivityId = witCouponBean.getActCodeStrings();
        mTaskId = witCouponBean.getCouponCodeStrings();
        mSceneId = witCouponBean.getSceneId();
        channelCode = witCouponBean.getChannelCode();
        sugType = witCouponBean.getSugType();

        hasDmImg = false;
        group_bg.setVisibility(VISIBLE);
        // The coupons and the countdown are set up only when the background image loads
        // successfully. A failed load never reaches showDialogAfterDownloadBg from here.
        loadImageOrClose(mRlDialogContainer, witCouponBean.getBgImg(), new ImgLoadListener() {
            @Override
            public void onLoadCompleted(boolean success) {
                if (success) {
                    showDialogAfterDownloadBg();
                }
            }
        });
    }

    /**
     * Hides the timer when there is no usable end time or when it has already passed. Otherwise it
     * shows either a day count or hours, minutes and seconds. Only the hour form reposts a
     * one-second tick, so the day form is drawn once and does not update.
     */
    private void refreshCountDownView(){
        // Values below 100000 count as no end time. This includes the default 0, so a tick before
        // showDialogAfterDownloadBg sets endTime hides the timer.
        if (endTime < 100000L){
            container_time.setVisibility(INVISIBLE);
            return;
        }
        long l = LuckyTimeUtil.getLuckyTimeDelta(endTime);
        if (l <= 0) {
            container_time.setVisibility(INVISIBLE);
            return;
        }
        // Fills the static LuckyTimeUtil.mDay, mHour, mMinute and mSecond fields read below. The
        // result is shared state, not a return value, so this call must come first.
        LuckyTimeUtil.getTimeFormat(endTime);
        container_time.setVisibility(VISIBLE);
        if (LuckyTimeUtil.mDay > 0 ){
            // A count of 100 days or more hides the timer instead of showing a day count.
            if (LuckyTimeUtil.mDay >=100){
                container_time.setVisibility(INVISIBLE);
                return;
            }

            container_time_sec.setVisibility(GONE);
            tv_day.setVisibility(VISIBLE);
            tv_day.setText(LuckyTimeUtil.mDay+"");
            tv_time_desc.setText(getContext().getString(R.string.marketing_dialog_new_lucky_time_desc_day));
        } else {
            container_time_sec.setVisibility(VISIBLE);
            tv_day.setVisibility(GONE);
            // 00时00分00秒
            tv_hour.setText(LuckyTimeUtil.getTimeDoubleNum(LuckyTimeUtil.mHour));
            tv_min.setText(LuckyTimeUtil.getTimeDoubleNum(LuckyTimeUtil.mMinute));
            tv_sec.setText(LuckyTimeUtil.getTimeDoubleNum(LuckyTimeUtil.mSecond));
            tv_time_desc.setText(getContext().getString(R.string.marketing_dialog_new_lucky_time_desc));
            // 循环
            if (mHandler != null){
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessageDelayed(whatAnInt,1000L);
            }
        }


    }

    private void setCouponIsGet(boolean hasGet) {
        mIsHaveGot = hasGet;
    }

    /**
     * Looks up the views, sizes each one from the 720-wide design values, and wires the click
     * listener. The "use" button starts visible and the "get" button invisible.
     */
    public void initView(Context context) {
        inflate(context, R.layout.dialog_marketing_wit_tk10_layout, this);
        mRlDialogContainer = findViewById(R.id.bg);
        dm_bg = findViewById(R.id.dm_bg);
        group_bg = findViewById(R.id.group_bg);
        mIvToUseCoupon = findViewById(R.id.iv_to_use_coupon);
        mIvToGetCoupon = findViewById(R.id.iv_to_get_coupon);
        mIvHaveGotCoupon = findViewById(R.id.iv_have_get_coupon);
        coupon_item1 = findViewById(R.id.coupon_item1);
        coupon_item2 = findViewById(R.id.coupon_item2);
        coupon_item3 = findViewById(R.id.coupon_item3);
        title_container = findViewById(R.id.title_container);

        tv_title = findViewById(R.id.tv_title);
        container_time = findViewById(R.id.container_time);
        container_time_sec = findViewById(R.id.container_time_sec);
        tv_day = findViewById(R.id.tv_day);
        tv_hour = findViewById(R.id.tv_hour);
        tv_min = findViewById(R.id.tv_min);
        tv_sec = findViewById(R.id.tv_sec);
        tv_time_desc = findViewById(R.id.tv_time_desc);
        dot1 = findViewById(R.id.dot1);
        dot2 = findViewById(R.id.dot2);

        cancel_img = findViewById(R.id.cancel_img);

        BizDialogUtil.init720pDimens(mContext, coupon_item1.findViewById(R.id.ll_container_left_coupon), 185, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item2.findViewById(R.id.ll_container_left_coupon), 185, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3.findViewById(R.id.ll_container_left_coupon), 185, couponHeight);
        BizDialogUtil.init720pDimens(mContext, mRlDialogContainer, 720, bgSize);
        BizDialogUtil.init720pDimens(mContext, dm_bg, 680.64f, 675.84f);

        BizDialogUtil.init720pDimens(mContext, mIvToGetCoupon, 468, 121);
        BizDialogUtil.init720pDimens(mContext, mIvToUseCoupon, 468, 121);
        BizDialogUtil.init720pDimens(mContext, coupon_item1, 527, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item2, 527, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3, 527, couponHeight);
        BizDialogUtil.init720pDimens(mContext, mIvHaveGotCoupon, 100, 100);
        BizDialogUtil.init720pDimens(mContext, title_container, 500, 140);

        View coupon_margin_bottom_enter = findViewById(R.id.view_margin_bottom_size);
        View coupon_margin_bottom_coupon = findViewById(R.id.view_margin_bottom_coupon);

        BizDialogUtil.init720pDimens(mContext, coupon_margin_bottom_enter, 58, gap_bottom);
        BizDialogUtil.init720pDimens(mContext, coupon_margin_bottom_coupon, 58, gap_top);

        BizDialogUtil.init720pDimens(mContext, cancel_img, 46, 46);

        View container = findViewById(R.id.container);

        BizDialogUtil.init720pDimens(mContext, container, 720, containerHeight);

        mIvToUseCoupon.setOnClickListener(this);
        mIvToGetCoupon.setOnClickListener(this);
        cancel_img.setOnClickListener(this);

        mIvToUseCoupon.setVisibility(VISIBLE);
        mIvToGetCoupon.setVisibility(INVISIBLE);
    }


    @Override
    public void onClick(View v) {
        // Nothing happens, not even the log call, when no listener is set. Close logs "03", use
        // logs "04" and receive logs "02", the same codes onDialogShow and refreshCouponListState
        // pass for exposures.
        int id = v.getId();
        if (luckyListener != null) {

            if (id == R.id.cancel_img) {
                luckyListener.onClose(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "03", "", "", channelCode, sugType);
            } else if (id == R.id.iv_to_use_coupon) {
                luckyListener.onGoUseClick(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "04", "", "", channelCode, sugType);
            } else if (id == R.id.iv_to_get_coupon || id == R.id.dm_bg) {
                luckyListener.onReceiveClick(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "02", "", "", channelCode, sugType);
            }
        }

    }

    @Override
    public void onDialogClose() {
        super.onDialogClose();
        // Clearing and nulling the handler drops any queued tick and stops refreshCountDownView
        // from posting another once the dialog is gone.
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }


    //----------- 接口实现方法 ----------

    @Override
    public void onDialogShow() {
        super.onDialogShow();
        // The close ("03") and receive ("02") exposures are logged when the dialog appears. The
        // use exposure ("04") waits for a successful automatic get in refreshCouponListState.
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "03", "", "", channelCode, sugType);
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "02", "", "", channelCode, sugType);
    }


    @Override
    public void refreshCouponListState(boolean autoGetSuccess) {
        if (autoGetSuccess) {
            setCouponIsGet(true);
            SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "04", "", "", channelCode, sugType);
        }
    }

    @Override
    protected void showDialogAfterDownloadBg() {
        // If showDialogView returns false, nothing is filled and the countdown never starts.
        if (!showDialogView()){
            return;
        }
        tv_title.setText(witCouponBean.getTitle());
        List<WitCouponBean.ResourceDetail> resourceDetais = witCouponBean.getResourceDetail();
        if (resourceDetais != null && resourceDetais.size() > 0) {
            // The countdown target comes only from the first resource's rule end time, parsed with
            // the pattern "yyyy-MM-dd HH:mm:ss".
            endTime = LuckyTimeUtil.formatDataToLong(resourceDetais.get(0).getCouponRuleEndTime(), "yyyy-MM-dd HH:mm:ss");
            for (int i = 0; i < resourceDetais.size(); i++) {
                WitCouponBean.ResourceDetail resourceDetail = resourceDetais.get(0);
                // Index i maps to coupon_item(i+1). Indices past 2 match no branch and are
                // skipped.
                if (i == 0) {
                    dealCoupon(resourceDetail, i, coupon_item1, coupon_item1.findViewById(R.id.tv_coupon_price),
                            coupon_item1.findViewById(R.id.tv_vice_name), coupon_item1.findViewById(R.id.tv_coupon_desc));
                } else if (1 == i) {
                    dealCoupon(resourceDetail, i, coupon_item2, coupon_item2.findViewById(R.id.tv_coupon_price),
                            coupon_item2.findViewById(R.id.tv_vice_name), coupon_item2.findViewById(R.id.tv_coupon_desc));
                } else if (2 == i) {
                    dealCoupon(resourceDetail, i, coupon_item3, coupon_item3.findViewById(R.id.tv_coupon_price),
                            coupon_item3.findViewById(R.id.tv_vice_name), coupon_item3.findViewById(R.id.tv_coupon_desc));
                }
            }
        }
        // With couponSize at 1, only the first card is VISIBLE and the other two are GONE.
        coupon_item1.setVisibility(couponSize >= 1 ? VISIBLE : GONE);
        coupon_item2.setVisibility(couponSize >= 2 ? VISIBLE : GONE);
        coupon_item3.setVisibility(couponSize >= 3 ? VISIBLE : GONE);
        // Without an after-button image the use button is hidden, so the dialog then has no
        // visible action button apart from close.
        if (!TextUtils.isEmpty(witCouponBean.getAfterButImg())) {
            loadImage(mIvToUseCoupon, witCouponBean.getAfterButImg());
        } else {
            mIvToUseCoupon.setVisibility(INVISIBLE);
        }
        setCouponIsGet(false);
        // This first call draws the timer, and in hour mode it also schedules the following ticks.
        refreshCountDownView();
    }
}
