/*
 * Builds a marketing dialog view that shows one coupon, up to three products, a countdown and a
 * get/use button pair. The constructor inflates and sizes the layout in initView, then initData
 * loads the background image, and only a successful load leads to showDialogAfterDownloadBg, which
 * fills the title, coupon, products and buttons and starts the countdown. A main-looper Handler
 * re-runs refreshCountDownView once a second while less than a day remains, and onDialogClose
 * clears and drops it. Clicks are passed to luckyListener and reported through
 * SnpmUtils.clickBuryPoint, while onDialogShow reports exposure.
 */
package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.components.marketingdialog.NewPersonUtil;
import com.mivaro.mobile.components.marketingdialog.R;
import com.mivaro.mobile.components.marketingdialog.SnpmUtils;
import com.mivaro.mobile.components.marketingdialog.bean.WitCouponBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;
import com.mivaro.mobile.components.marketingdialog.util.BizDialogUtil;
import com.mivaro.mobile.components.marketingdialog.util.LuckyTimeUtil;

import java.util.List;

public class NewLuckyWitTK12View extends MarketingBaseView implements View.OnClickListener {
    private TextView tv_title;
    private View container_time;
    private View container_time_sec;
    private View coupon_item1;
    private View prod1;
    private View prod2;
    private View prod3;
    private ImageView mIvToUseCoupon, mIvToGetCoupon, mIvHaveGotCoupon;
    private View title_container;
    private ImageView cancel_img;
    private TextView tv_day, tv_hour, tv_min, tv_sec, tv_time_desc;
    private TextView dot1;
    private TextView dot2;
    /**
     * Upper bound for the coupon index in dealCoupon; at 1, only index 0 is ever styled and
     * filled.
     */
    private int couponSize = 1;
    private View mRlDialogContainer;
    /**
     * Design sizes on a 720-wide base, handed to BizDialogUtil.init720pDimens in initView;
     * containerHeight and bgSize pair with width 720.
     */
    private int containerHeight = 1263;
    private int couponHeight = 148;
    private int prodHeight = 157;
    private int bgSize = 1123;
    private int gap_top = 60;
    private int gap_bottom = 1;
    private String mActivityId;
    private String mSceneId;
    private String mTaskId;
    private String channelCode;
    private String sugType;
    private Context mContext;
    private WitCouponBean witCouponBean;
    /**
     * Stays 0 until showDialogAfterDownloadBg parses the first resource detail's end time;
     * refreshCountDownView treats anything below 100000 as unset and hides the timer.
     */
    private long endTime;
    /**
     * Message id the handler reacts to; other message ids are ignored.
     */
    private int refreshWhat = 100;
    private boolean hasDmImg = false;
    /**
     * Bound to the main looper so the countdown updates views on the UI thread; set to null in
     * onDialogClose, which is why every use checks for null first.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (refreshWhat == msg.what) {
                refreshCountDownView();
            }
        }
    };
    private boolean mIsHaveGot = false;

    /**
     * Order matters: mContext must be set before initView, because initView passes it to
     * init720pDimens, and initView must run before initData, which loads the background into
     * mRlDialogContainer.
     */
    public NewLuckyWitTK12View(@NonNull Context context, NewLuckyListener listener, WitCouponBean witCouponBean) {
        super(context, witCouponBean);
        this.luckyListener = listener;
        mContext = context;
        this.witCouponBean = witCouponBean;
        LuckyTimeUtil.requestTimeTask();
        initView(context);
        initData(witCouponBean);
    }

    /**
     * Runs only when index is below both couponSize and 3, so with couponSize 1 only the first
     * coupon passes. Besides the coupon texts, it also sets fixed colours and backgrounds on the
     * title, the product items and the timer digits. Each optional field is either filled or
     * hidden with INVISIBLE, so the layout keeps its space.
     */
    private void dealCoupon(WitCouponBean.ResourceDetail resourceDetail, int index, View coupon_item, TextView price, TextView vice_name, TextView coupon_desc) {
        if (index < couponSize && index < 3) {

            if ("02".equals(witCouponBean.getMemberShip())) {
            } else {
            }

            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 36));
            price.setTextColor(0xFFAE0000);
            vice_name.setTextColor(0xFFAE0000);
            coupon_desc.setTextColor(0xFFAE0000);

            prod1.setBackgroundResource(R.drawable.shape_cpt_wit_13_prod_bg2);
            prod2.setBackgroundResource(R.drawable.shape_cpt_wit_13_prod_bg2);
            prod3.setBackgroundResource(R.drawable.shape_cpt_wit_13_prod_bg2);

            tv_day.setTextColor(0xFFFF380F);
            tv_hour.setTextColor(0xFFFF380F);
            tv_min.setTextColor(0xFFFF380F);
            tv_sec.setTextColor(0xFFFF380F);

            dot1.setTextColor(0xFFFFFFFF);
            dot2.setTextColor(0xFFFFFFFF);
            tv_time_desc.setTextColor(0xFFFFEF3D);

            tv_day.setBackgroundResource(R.drawable.shape_cpt_wit_time_bg_fff);
            tv_hour.setBackgroundResource(R.drawable.shape_cpt_wit_time_bg_fff);
            tv_min.setBackgroundResource(R.drawable.shape_cpt_wit_time_bg_fff);
            tv_sec.setBackgroundResource(R.drawable.shape_cpt_wit_time_bg_fff);

            tv_title.setTextColor(0xFFFFFFFF);

            // An empty coupon background URL leaves the item transparent rather than showing a
            // layout default.
            String mCouponBgImg = witCouponBean.getCouponBgImg();
            if (!TextUtils.isEmpty(mCouponBgImg)) {
                loadImage(coupon_item, mCouponBgImg);
            } else {
                coupon_item.setBackgroundColor(Color.TRANSPARENT);
            }

            // Every occurrence of the marketing_dialog_person_yuan text is removed first, so only
            // the figure reaches displayPrdPrice. If the amount held nothing but that text, the
            // result is empty and displayPrdPrice hides the price.
            String couponAmount = resourceDetail.getCouponAmount();
            if (!TextUtils.isEmpty(couponAmount)) {
                displayPrdPrice(price, couponAmount.replace(getContext().getString(R.string.marketing_dialog_person_yuan), ""));
            } else {
                price.setVisibility(View.INVISIBLE);

            }

            // The rule code is shown as the small description line (22 scaled), and the prize rule
            // below as the larger vice name (34 scaled).
            String couponRuleCode = resourceDetail.getCouponRuleCode();
            if (!TextUtils.isEmpty(couponRuleCode)) {
                coupon_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 22));
                coupon_desc.setText(resourceDetail.getCouponRuleCode());
            } else {
                coupon_desc.setVisibility(View.INVISIBLE);

            }

            String prizeRule = resourceDetail.getPrizeRule();
            if (!TextUtils.isEmpty(prizeRule)) {
                vice_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 34));
                vice_name.setText(resourceDetail.getPrizeRule());
            } else {
                vice_name.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills one product cell: image, name and price. Each one is shown when its field is non-empty
     * and otherwise hidden or made transparent.
     */
    private void dealProd(WitCouponBean.ResourceDetail.Goods goodsInfo, int index, View prod, ImageView iv_prod, TextView tv_prod_name_tip, TextView tv_prod_price) {
        String pictureUrl = goodsInfo.getPictureUrl();
        if (!TextUtils.isEmpty(pictureUrl)) {
            // Only a RoundImageView gets the 10dp corner radius; any other ImageView is loaded as
            // is.
            if (iv_prod instanceof RoundImageView) {
                ((RoundImageView) iv_prod).setRoundRadius(BizDialogUtil.dip2px(mContext, 10));
            }
            loadImage(iv_prod, goodsInfo.getPictureUrl(), R.drawable.base_cpt_iv_place_holder);
        } else {
            iv_prod.setBackgroundColor(Color.TRANSPARENT);
        }

        String sugGoodsName = goodsInfo.getSugGoodsName();
        if (!TextUtils.isEmpty(sugGoodsName)) {
            tv_prod_name_tip.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 24));
            tv_prod_name_tip.setText(goodsInfo.getSugGoodsName());
        } else {
            tv_prod_name_tip.setVisibility(View.INVISIBLE);
        }

        String price = goodsInfo.getPrice();
        if (!TextUtils.isEmpty(price)) {
            // Removes the yuan text in the same way as the coupon amount, but shows the result
            // with the smaller, unspanned displayPrdPrice2.
            displayPrdPrice2(tv_prod_price, price.replace(getContext().getString(R.string.marketing_dialog_person_yuan), ""));
        } else {
            tv_prod_price.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Sets the whole text to 58 scaled units, then uses an AbsoluteSizeSpan over the first
     * character only (index 0 to 1), sized in pixels at 28 scaled units. Whatever character the
     * marketing_dialog_new_lucky_price template puts first is drawn smaller than the figure that
     * follows.
     */
    private void displayPrdPrice(TextView tv, String price) {
        if (!TextUtils.isEmpty(price)) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 58));
            int priceSize = BizDialogUtil.genScaleXDimens(mContext, 28);
            String dealPrice = NewPersonUtil.dealPrice(price);
            String priceTxt = mContext.getString(R.string.marketing_dialog_new_lucky_price,
                    dealPrice);
            SpannableString spannableString = new SpannableString(priceTxt);

            spannableString.setSpan(new AbsoluteSizeSpan(priceSize),
                    0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(spannableString);
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same template as displayPrdPrice but with one uniform 26 scaled size and no span.
     */
    private void displayPrdPrice2(TextView tv, String price) {
        if (!TextUtils.isEmpty(price)) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 26));
            String dealPrice = NewPersonUtil.dealPrice(price);
            String priceTxt = mContext.getString(R.string.marketing_dialog_new_lucky_price,
                    dealPrice);
            SpannableString spannableString = new SpannableString(priceTxt);

            tv.setText(spannableString);
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Copies the tracking ids used by every SnpmUtils call in this view. Content is filled only
     * when the background load reports success; on failure, nothing here fills the dialog.
     */
    private void initData(WitCouponBean witCouponBean) {
        mActivityId = witCouponBean.getActCodeStrings();
        mTaskId = witCouponBean.getCouponCodeStrings();
        mSceneId = witCouponBean.getSceneId();
        channelCode = witCouponBean.getChannelCode();
        sugType = witCouponBean.getSugType();
        hasDmImg = false;
        loadImageOrClose(mRlDialogContainer, witCouponBean.getBgImg(), new ImgLoadListener() {
            @Override
            public void onLoadCompleted(boolean isSuccess) {
                if (isSuccess) {
                    showDialogAfterDownloadBg();
                }
            }
        });
    }

    /**
     * Hides the timer when endTime is unset (below 100000) or the remaining time from
     * LuckyTimeUtil.getLuckyTimeDelta is zero or less. Otherwise getTimeFormat must run first,
     * since the day, hour, minute and second values read next are static fields of LuckyTimeUtil.
     */
    private void refreshCountDownView() {
        if (endTime < 100000L || LuckyTimeUtil.getLuckyTimeDelta(endTime) <= 0L) {
            container_time.setVisibility(View.INVISIBLE);
            return;
        }
        LuckyTimeUtil.getTimeFormat(endTime);
        container_time.setVisibility(View.VISIBLE);
        // With a day or more left, only the day count is shown and no further tick is scheduled.
        // For example, mDay 3 shows "3" with the day description, while mDay 100 or more hides the
        // timer.
        if (LuckyTimeUtil.mDay > 0) {
            // day counts of three digits do not fit the layout
            if (LuckyTimeUtil.mDay >= 100) {
                container_time.setVisibility(View.INVISIBLE);
                return;
            }
            container_time_sec.setVisibility(View.GONE);
            tv_day.setVisibility(View.VISIBLE);
            tv_day.setText(LuckyTimeUtil.mDay + "");
            tv_time_desc.setText(getContext().getString(R.string.marketing_dialog_new_lucky_time_desc_day));
        } else {
            // Under a day, hours, minutes and seconds are each passed through getTimeDoubleNum and
            // the day cell is removed with GONE.
            container_time_sec.setVisibility(View.VISIBLE);
            tv_day.setVisibility(View.GONE);
            tv_hour.setText(LuckyTimeUtil.getTimeDoubleNum(LuckyTimeUtil.mHour));
            tv_min.setText(LuckyTimeUtil.getTimeDoubleNum(LuckyTimeUtil.mMinute));
            tv_sec.setText(LuckyTimeUtil.getTimeDoubleNum(LuckyTimeUtil.mSecond));
            tv_time_desc.setText(getContext().getString(R.string.marketing_dialog_new_lucky_time_desc));
            if (mHandler != null) {
                // Clearing pending messages before posting the next one keeps at most one tick
                // queued, even when showDialogAfterDownloadBg and the handler both call this
                // method.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessageDelayed(refreshWhat, 1000);
            }
        }
    }

    /**
     * Stores the state and switches between the two buttons. When true, the use button shows and
     * the have-got badge loads if a receive image URL exists. When false, the get button shows and
     * the badge is removed with GONE.
     */
    private void setCouponIsGet(boolean isGet) {
        mIsHaveGot = isGet;
        if (mIsHaveGot) {
            mIvToGetCoupon.setVisibility(View.INVISIBLE);
            mIvToUseCoupon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(witCouponBean.getHaveReceiveImg())) {
                mIvHaveGotCoupon.setVisibility(View.VISIBLE);
                loadImage(mIvHaveGotCoupon, witCouponBean.getHaveReceiveImg());
            } else {
                mIvHaveGotCoupon.setVisibility(View.INVISIBLE);
            }
        } else {
            mIvHaveGotCoupon.setVisibility(View.GONE);
            mIvToUseCoupon.setVisibility(View.INVISIBLE);
            mIvToGetCoupon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshCouponListState(boolean couponStyle) {

    }

    /**
     * Inflates the layout into this view, looks up the child views, and sizes them from design
     * numbers through init720pDimens. It needs mContext to be set already.
     */
    public void initView(Context context) {
        inflate(context, R.layout.dialog_marketing_wit_tk12_layout, this);
        mRlDialogContainer = this.findViewById(R.id.bg);
        mIvToUseCoupon = findViewById(R.id.iv_to_use_coupon);
        mIvToGetCoupon = findViewById(R.id.iv_to_get_coupon);
        mIvHaveGotCoupon = findViewById(R.id.iv_have_get_coupon);

        coupon_item1 = findViewById(R.id.coupon_item1);
        prod1 = findViewById(R.id.prod_item1);
        prod2 = findViewById(R.id.prod_item2);
        prod3 = findViewById(R.id.prod_item3);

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

        // The coupon and product items reuse the same child ids, so each lookup is made inside its
        // own item view.
        View ll_container_left_coupon = coupon_item1.findViewById(R.id.ll_container_left_coupon);
        BizDialogUtil.init720pDimens(mContext, ll_container_left_coupon, 185, couponHeight);

        View iv_prod1 = prod1.findViewById(R.id.iv_prod);
        BizDialogUtil.init720pDimens(mContext, iv_prod1, prodHeight, prodHeight);
        View iv_prod2 = prod2.findViewById(R.id.iv_prod);
        BizDialogUtil.init720pDimens(mContext, iv_prod2, prodHeight, prodHeight);
        View iv_prod3 = prod3.findViewById(R.id.iv_prod);
        BizDialogUtil.init720pDimens(mContext, iv_prod3, prodHeight, prodHeight);

        // All three product cells share one 169 by 264 design size; their images are square at
        // prodHeight.
        BizDialogUtil.init720pDimens(mContext, prod1, 169, 264);
        BizDialogUtil.init720pDimens(mContext, prod2, 169, 264);
        BizDialogUtil.init720pDimens(mContext, prod3, 169, 264);

        BizDialogUtil.init720pDimens(mContext, mRlDialogContainer, 720, bgSize);
        BizDialogUtil.init720pDimens(mContext, mIvToGetCoupon, 468, 121);
        BizDialogUtil.init720pDimens(mContext, mIvToUseCoupon, 468, 121);
        BizDialogUtil.init720pDimens(mContext, coupon_item1, 527, couponHeight);
        BizDialogUtil.init720pDimens(mContext, mIvHaveGotCoupon, 100, 100);
        BizDialogUtil.init720pDimens(mContext, title_container, 500, 140);

        View margin_bottom_size = findViewById(R.id.view_margin_bottom_size);
        View margin_bottom_coupon = findViewById(R.id.view_margin_bottom_coupon);

        BizDialogUtil.init720pDimens(mContext, margin_bottom_size, 58, gap_bottom);
        BizDialogUtil.init720pDimens(mContext, margin_bottom_coupon, 58, gap_top);

        BizDialogUtil.init720pDimens(mContext, cancel_img, 46, 46);

        View container = findViewById(R.id.container);
        BizDialogUtil.init720pDimens(this.mContext, container, 720, containerHeight);

        // Only the use button, the get button and the close image get click handling; the product
        // cells and the coupon item do not.
        mIvToUseCoupon.setOnClickListener(this);
        mIvToGetCoupon.setOnClickListener(this);
        cancel_img.setOnClickListener(this);
    }

    /**
     * Does nothing when luckyListener is null. Both the use and get buttons call onGoUseClick and
     * differ only in the code sent to clickBuryPoint ("04" and "02"), while close sends "03".
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (luckyListener != null) {
            if (R.id.cancel_img == id) {
                luckyListener.onClose(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "03", "",
                        "", channelCode, sugType);
            } else if (R.id.iv_to_use_coupon == id) {
                luckyListener.onGoUseClick(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "04", "",
                        "", channelCode, sugType);
            } else if (R.id.iv_to_get_coupon == id) {
                luckyListener.onGoUseClick(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "02",
                        "", "", channelCode, sugType);
            }
        }
    }

    /**
     * After the handler is dropped, refreshCountDownView skips rescheduling, so the one-second
     * loop stops once the dialog closes.
     */
    @Override
    public void onDialogClose() {
        super.onDialogClose();
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Sends two exposure events with codes "03" and "02", the same codes used for the close and
     * get-button clicks.
     */
    @Override
    public void onDialogShow() {
        super.onDialogShow();
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "03",
                "", "", channelCode, sugType);
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "02",
                "", "", channelCode, sugType);
    }

    /**
     * Stops at once if showDialogView returns false. Otherwise it fills content from the bean and
     * then starts the countdown.
     */
    @Override
    protected void showDialogAfterDownloadBg() {
        if (!showDialogView()) {
            return;
        }

        tv_title.setText(witCouponBean.getTitle());
        List<WitCouponBean.ResourceDetail> resourceDetail = witCouponBean.getResourceDetail();
        if (resourceDetail != null && resourceDetail.size() > 0) {
            // Only the first resource detail is used for the end time, the coupon and the goods.
            WitCouponBean.ResourceDetail detail = resourceDetail.get(0);
            // Parsed with the pattern "yyyy-MM-dd HH:mm:ss"; the result is checked against 100000
            // in refreshCountDownView.
            endTime = LuckyTimeUtil.formatDataToLong(detail.getCouponRuleEndTime(),
                    "yyyy-MM-dd HH:mm:ss");
            List<WitCouponBean.ResourceDetail.Goods> goods = detail.getGoods();

            dealCoupon(detail, 0, coupon_item1
                    , coupon_item1.findViewById(R.id.tv_coupon_price),
                    coupon_item1.findViewById(R.id.tv_vice_name),
                    coupon_item1.findViewById(R.id.tv_coupon_desc));

            if (goods != null && goods.size() > 0) {
                // Goods at index 0, 1 and 2 go to prod1, prod2 and prod3. Later goods are skipped,
                // and missing ones leave the matching cells as the layout defines them.
                for (int i = 0; i < goods.size(); i++) {
                    WitCouponBean.ResourceDetail.Goods goodsInfo = goods.get(i);
                    if (0 == i) {
                        dealProd(goodsInfo, i, prod1,
                                prod1.findViewById(R.id.iv_prod),
                                prod1.findViewById(R.id.tv_name),
                                prod1.findViewById(R.id.tv_prod_price));

                    } else if (1 == i) {
                        dealProd(goodsInfo, i, prod2,
                                prod2.findViewById(R.id.iv_prod),
                                prod2.findViewById(R.id.tv_name),
                                prod2.findViewById(R.id.tv_prod_price));

                    } else if (2 == i) {
                        dealProd(goodsInfo, i, prod3,
                                prod3.findViewById(R.id.iv_prod),
                                prod3.findViewById(R.id.tv_name),
                                prod3.findViewById(R.id.tv_prod_price));
                    }
                }
            }
        }

        // Each button image is loaded only when its URL is non-empty; otherwise the button is made
        // INVISIBLE.
        if (!TextUtils.isEmpty(witCouponBean.getBeforeButImg())) {
            mIvToGetCoupon.setVisibility(View.VISIBLE);
            loadImage(mIvToGetCoupon, witCouponBean.getBeforeButImg());
        } else {
            mIvToGetCoupon.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(witCouponBean.getAfterButImg())) {
            loadImage(mIvToUseCoupon, witCouponBean.getAfterButImg());
        } else {
            mIvToUseCoupon.setVisibility(View.INVISIBLE);
        }
        // Runs after the button visibility set just above, so its choice decides the final state:
        // the use button is shown and the get button is hidden.
        setCouponIsGet(true);
        // First countdown pass, made after endTime has been set above; it schedules further ticks
        // only while less than a day remains.
        refreshCountDownView();
    }
}
