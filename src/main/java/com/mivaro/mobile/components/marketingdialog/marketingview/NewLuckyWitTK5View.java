/*
 * Builds a marketing dialog view that shows up to three coupon cards, each with up to two product
 * thumbnails, plus a title, a points count and a button that switches from a receive image to a
 * use image once coupons are claimed. The constructor inflates and sizes the layout in initView,
 * then initData starts loading the background; only a successful load callback calls
 * showDialogAfterDownloadBg, which fills the cards through dealCoupon and dealProd and resets the
 * claim state. An optional overlay image covers the cards until refreshCouponListState reports all
 * coupons got, and then setCouponIsGet swaps it for the normal background and shows received
 * badges. Clicks and exposures go to the shared listener and to SnpmUtils with the ids read from
 * the bean.
 */
package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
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

import java.util.List;

/**
 * Acts as its own click listener for the close, get, use and overlay views, and onClick tells them
 * apart by view id.
 */
public class NewLuckyWitTK5View extends MarketingBaseView implements View.OnClickListener {

    private Context mContext;
    private View mRlDialogContainer,  group_bg, coupon_item2, coupon_item3, coupon_item1, title_container, container_diamond;
    private ImageView mIvToUseCoupon, mIvToGetCoupon, cancel_img;

    private TextView tv_diamond, tv_title;
    private String channelCode;
    private String sugType;
    /**
     * Number of coupon cards shown. It is private and only set here, so with 2 the first two cards
     * are visible, the third is GONE, and dealCoupon skips any third resource detail.
     */
    private int couponSize = 2;
    /**
     * Sizes in the same 720-wide reference units used throughout initView; containerHeight and
     * bgSize both give 1055, so the container and the background area are each 720 by 1055.
     */
    private int containerHeight = 1055;
    private int couponHeight = 154;
    private int prodHeight = 103;
    private int bgSize = 1055;
    private int gap_top = 45;
    private int gap_bottom = 1;
    private String mActivityId, mSceneId, mTaskId;
    private WitCouponBean witCouponBean;
    /**
     * True while an overlay image is configured and, after its load callback, only if it loaded;
     * setCouponIsGet toggles the overlay and group_bg only when this is set.
     */
    private boolean hasDmImg = false;
    private View dm_bg;
    private boolean mIsHaveGot = false;

    public NewLuckyWitTK5View(@NonNull Context context, NewLuckyListener listener, WitCouponBean bean) {
        super(context, bean);
        luckyListener = listener;
        mContext = context;
        witCouponBean = bean;
        // initView must run before initData, because initData touches group_bg, dm_bg and
        // mRlDialogContainer, which stay null until the layout is inflated; mContext is assigned
        // first because initView sizes views with it.
        initView(mContext);
        initData(bean);
    }

    /**
     * Fills one coupon card from a resource detail: background image, amount, rule text and its
     * first two goods. pos is the card index 0 to 2 chosen in showDialogAfterDownloadBg.
     */
    private void dealCoupon(WitCouponBean.ResourceDetail bean, int pos, View item, TextView tvCouponUpPrice, TextView tvCouponPrice) {
        // Cards past couponSize are left unfilled, so with couponSize 2 a third detail (pos 2)
        // returns here; the bound of 3 matches the three cards in the layout.
        if (pos >= couponSize || pos >= 3) {
            return;
        }

        // Title and points texts turn white only here, once per filled card, so the same colors
        // are reapplied for each coupon and stay at layout defaults if no card is filled.
        tv_title.setTextColor(0xFFFFFFFF);
        tv_diamond.setTextColor(0xFFFFFFFF);
        ((TextView) findViewById(R.id.tv_diamond_x)).setTextColor(0xFFFFFFFF);
        ((TextView) findViewById(R.id.tv_diamond_desc)).setTextColor(0xFFFFFFFF);

        if (!TextUtils.isEmpty(witCouponBean.getCouponBgImg())) {
            loadImage(item, witCouponBean.getCouponBgImg());
        } else {
            item.setBackgroundColor(0x00000000);
        }

        //处理价格
        if (!TextUtils.isEmpty(bean.getCouponAmount())) {
            // The yuan text from resources is stripped before formatting; if the amount was
            // nothing but that text, the stripped value is empty and displayPrdPrice hides the
            // view.
            displayPrdPrice(tvCouponUpPrice, bean.getCouponAmount().replace(getContext().getString(R.string.marketing_dialog_person_yuan), ""));
        } else {
            tvCouponUpPrice.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(bean.getPrizeRule())) {
            // Rule text gets a fixed 24-unit size, replacing the layout's text size.
            tvCouponPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 24));
            tvCouponPrice.setText(bean.getPrizeRule());
        } else {
            tvCouponPrice.setVisibility(View.INVISIBLE);
        }

        List<WitCouponBean.ResourceDetail.Goods> goodsList = bean.getGoods();
        if (goodsList != null && goodsList.size() > 0) {

            // Only the first two goods have slots (iv_prod1 with tv_prod_price1, iv_prod2 with
            // tv_prod_price2); further goods are ignored, and with one item the second slot keeps
            // its layout defaults.
            for (int i = 0; i < goodsList.size(); i++) {
                WitCouponBean.ResourceDetail.Goods goodsBean = goodsList.get(i);
                if (0 == i) {
                    dealProd(goodsBean, i, item, item.findViewById(R.id.iv_prod1), item.findViewById(R.id.tv_prod_price1));
                } else if (1 == i) {
                    dealProd(goodsBean, i, item, item.findViewById(R.id.iv_prod2), item.findViewById(R.id.tv_prod_price2));
                }
            }
        }
    }

    /**
     * Shows one product's picture, with a placeholder drawable while loading, and its price with
     * the yuan text stripped; an empty picture URL makes the image background transparent rather
     * than hiding it, while an empty price hides the price text.
     */
    private void dealProd(WitCouponBean.ResourceDetail.Goods beanProd, int pos, View item, ImageView prodView, TextView prodPriceView) {
        //处理图片
        if (!TextUtils.isEmpty(beanProd.getPictureUrl())) {
            loadImage(prodView, beanProd.getPictureUrl(), R.drawable.base_cpt_iv_place_holder);
        } else {
            prodView.setBackgroundColor(0x00000000);
        }
        //处理价格
        if (!TextUtils.isEmpty(beanProd.getPrice())) {
            displayPrdPrice2(prodPriceView,beanProd.getPrice().replace(getContext().getString(R.string.marketing_dialog_person_yuan), ""));
        } else {
            prodPriceView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Renders the coupon amount large (58 reference units) through the shared price format string
     * after NewPersonUtil.dealPrice, then shrinks only the first character of the formatted text
     * to 28 units, so that character sits smaller than the rest.
     */
    private void displayPrdPrice(TextView priceUpView, String price) {
        if (!TextUtils.isEmpty(price)) {
            priceUpView.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 58));
            String priceStr = mContext.getString(R.string.marketing_dialog_new_lucky_price, NewPersonUtil.dealPrice(price));
            int priceSize = BizDialogUtil.genScaleXDimens(mContext, 28);
            SpannableString ss = new SpannableString(priceStr);
            AbsoluteSizeSpan aSize = new AbsoluteSizeSpan(priceSize);
            ss.setSpan(aSize, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceUpView.setText(ss);
            priceUpView.setVisibility(View.VISIBLE);
        } else {
            priceUpView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Same formatting as displayPrdPrice but plain text at the view's own size, used for the price
     * under each product thumbnail.
     */
    private void displayPrdPrice2(TextView prodPriceView, String price) {
        if (!TextUtils.isEmpty(price)) {
            prodPriceView.setText(mContext.getString(R.string.marketing_dialog_new_lucky_price, NewPersonUtil.dealPrice(price)));
            prodPriceView.setVisibility(View.VISIBLE);
        } else {
            prodPriceView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Copies the tracking ids from the bean, then picks which image load gates filling the dialog:
     * the overlay image when present, otherwise the main background.
     */
    private void initData(WitCouponBean mWitCouponBean) {
        mActivityId = mWitCouponBean.getActCodeStrings();
        mTaskId = mWitCouponBean.getCouponCodeStrings();
        mSceneId = mWitCouponBean.getSceneId();
        channelCode = mWitCouponBean.getChannelCode();
        sugType = mWitCouponBean.getSugType();
        // With an overlay, group_bg starts hidden and only the overlay load's callback can fill
        // the content; the main background loads with no callback, so its failure does not stop
        // the dialog.
        if (!TextUtils.isEmpty(mWitCouponBean.getDeImg())) {
            hasDmImg = true;
            group_bg.setVisibility(View.INVISIBLE);
            loadImageOrClose(dm_bg, mWitCouponBean.getDeImg(), new ImgLoadListener() {
                @Override
                public void onLoadCompleted(boolean isLoadSucc) {
                    // A failed overlay load clears hasDmImg, so setCouponIsGet later leaves
                    // group_bg and dm_bg untouched and group_bg stays hidden.
                    hasDmImg = isLoadSucc;
                    if (hasDmImg) {
                        showDialogAfterDownloadBg();
                    }
                }
            });
            loadImage(mRlDialogContainer, mWitCouponBean.getBgImg());
        } else {
            hasDmImg = false;
            group_bg.setVisibility(View.VISIBLE);
            // Without an overlay, group_bg is visible from the start and the content is filled
            // only if the background loads.
            loadImageOrClose(mRlDialogContainer, mWitCouponBean.getBgImg(), new ImgLoadListener() {
                @Override
                public void onLoadCompleted(boolean isLoadSucc) {
                    if (isLoadSucc)
                        showDialogAfterDownloadBg();
                }
            });
        }
    }


    /**
     * Applies the claimed or unclaimed look. Claimed: the overlay gives way to group_bg, all three
     * cards get the received badge when a badge image is set, and the use button replaces the get
     * button. Unclaimed: badges and the use button are hidden, and the get button shows only when
     * its image exists.
     */
    private void setCouponIsGet(boolean isHaveGot) {
        mIsHaveGot = isHaveGot;
        if (hasDmImg) {
            if (isHaveGot) {
                group_bg.setVisibility(View.VISIBLE);
                dm_bg.setVisibility(View.INVISIBLE);
            } else {
                group_bg.setVisibility(View.INVISIBLE);
                dm_bg.setVisibility(View.VISIBLE);
            }
            group_bg.requestLayout();
        }
        // Badges are looked up in all three cards, including the third even though it is GONE with
        // couponSize 2, so every card's layout must contain iv_have_get_coupon.
        View coupon_item4 = coupon_item1.findViewById(R.id.iv_have_get_coupon);
        View coupon_item5 = coupon_item2.findViewById(R.id.iv_have_get_coupon);
        View coupon_item6 = coupon_item3.findViewById(R.id.iv_have_get_coupon);
        if (isHaveGot) {
            mIvToGetCoupon.setVisibility(View.INVISIBLE);
            mIvToUseCoupon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(witCouponBean.getHaveReceiveImg())) {
                coupon_item4.setVisibility(VISIBLE);
                loadImage(coupon_item4, witCouponBean.getHaveReceiveImg());
                coupon_item5.setVisibility(VISIBLE);
                loadImage(coupon_item5, witCouponBean.getHaveReceiveImg());

                coupon_item6.setVisibility(VISIBLE);
                loadImage(coupon_item6, witCouponBean.getHaveReceiveImg());
            } else {
                coupon_item4.setVisibility(INVISIBLE);
                coupon_item5.setVisibility(INVISIBLE);
                coupon_item6.setVisibility(INVISIBLE);
            }
        } else {
            coupon_item4.setVisibility(INVISIBLE);
            coupon_item5.setVisibility(INVISIBLE);
            coupon_item6.setVisibility(INVISIBLE);
            mIvToUseCoupon.setVisibility(View.INVISIBLE);
            // Same rule as in showDialogAfterDownloadBg: the get button shows only when a
            // before-claim image is configured.
            mIvToGetCoupon.setVisibility(TextUtils.isEmpty(witCouponBean.getBeforeButImg()) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Inflates the layout into this view and sizes every part with BizDialogUtil.init720pDimens,
     * in units where the full dialog width is 720, as the container and background calls show.
     * Must run before initData and the fill methods, which use the views found here.
     */
    public void initView(Context context) {
        inflate(context, R.layout.dialog_marketing_wit_tk5_layout, this);

        mRlDialogContainer = findViewById(R.id.bg);
        dm_bg = findViewById(R.id.dm_bg);
        group_bg = findViewById(R.id.group_bg);

        mIvToUseCoupon = (ImageView) findViewById(R.id.iv_to_use_coupon);
        mIvToGetCoupon = (ImageView) findViewById(R.id.iv_to_get_coupon);
        coupon_item1 = findViewById(R.id.coupon_item1);
        coupon_item2 = findViewById(R.id.coupon_item2);
        coupon_item3 = findViewById(R.id.coupon_item3);
        title_container = findViewById(R.id.title_container);
        container_diamond = findViewById(R.id.container_diamond);
        tv_diamond = (TextView) findViewById(R.id.tv_diamond);
        tv_title = (TextView) findViewById(R.id.tv_title);
        cancel_img = (ImageView) findViewById(R.id.cancel_img);

        // Each card's left coupon area is 188 by couponHeight (154), each received badge 60 by 60,
        // and each card 507 wide.
        BizDialogUtil.init720pDimens(mContext, coupon_item1.findViewById(R.id.ll_container_left_coupon), 188, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item2.findViewById(R.id.ll_container_left_coupon), 188, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3.findViewById(R.id.ll_container_left_coupon), 188, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item1.findViewById(R.id.iv_have_get_coupon), 60, 60);
        BizDialogUtil.init720pDimens(mContext, coupon_item2.findViewById(R.id.iv_have_get_coupon), 60, 60);
        BizDialogUtil.init720pDimens(mContext, coupon_item3.findViewById(R.id.iv_have_get_coupon), 60, 60);
        BizDialogUtil.init720pDimens(mContext, coupon_item1.findViewById(R.id.iv_prod1), prodHeight, prodHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item2.findViewById(R.id.iv_prod1), prodHeight, prodHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3.findViewById(R.id.iv_prod1), prodHeight, prodHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item1.findViewById(R.id.iv_prod2), prodHeight, prodHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item2.findViewById(R.id.iv_prod2), prodHeight, prodHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3.findViewById(R.id.iv_prod2), prodHeight, prodHeight);
        // Each product cell is prodHeight + 5 = 108 wide and a full card height of 154 tall, 5
        // units wider than the 103-square thumbnail it holds.
        BizDialogUtil.init720pDimens(mContext, coupon_item1.findViewById(R.id.prod_item1), prodHeight + 5, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item1.findViewById(R.id.prod_item2), prodHeight + 5, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item2.findViewById(R.id.prod_item1), prodHeight + 5, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item2.findViewById(R.id.prod_item2), prodHeight + 5, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3.findViewById(R.id.prod_item1), prodHeight + 5, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3.findViewById(R.id.prod_item2), prodHeight + 5, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3.findViewById(R.id.gap_prod), 36, 1);
        BizDialogUtil.init720pDimens(mContext, mRlDialogContainer, 720, bgSize);
        // The overlay uses fractional reference sizes, 680.64 by 675.84, so this call passes float
        // values.
        BizDialogUtil.init720pDimens(mContext, dm_bg, 680.64f, 675.84f);
        BizDialogUtil.init720pDimens(mContext, mIvToGetCoupon, 468, 121);
        BizDialogUtil.init720pDimens(mContext, mIvToUseCoupon, 468, 121);
        BizDialogUtil.init720pDimens(mContext, coupon_item1, 507, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item2, 507, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3, 507, couponHeight);

        BizDialogUtil.init720pDimens(mContext, title_container, 550, 140);

        // Spacers: view_margin_bottom_size gets gap_bottom (1) and view_margin_bottom_coupon gets
        // gap_top (45), both 58 wide.
        BizDialogUtil.init720pDimens(mContext, findViewById(R.id.view_margin_bottom_size), 58, gap_bottom);
        BizDialogUtil.init720pDimens(mContext, findViewById(R.id.view_margin_bottom_coupon), 58, gap_top);
        BizDialogUtil.init720pDimens(mContext, cancel_img, 46, 46);
        View container = findViewById(R.id.container);
        BizDialogUtil.init720pDimens(mContext, container, 720, containerHeight);
        // The overlay is clickable and onClick treats it like the get button, so tapping it also
        // triggers receiving.
        dm_bg.setOnClickListener(this);
        mIvToUseCoupon.setOnClickListener(this);
        mIvToGetCoupon.setOnClickListener(this);
        cancel_img.setOnClickListener(this);
    }

    /**
     * Dispatches by view id to the listener, then records a click with the code for that control:
     * 03 for close, 04 for use, 02 for get or overlay. While luckyListener is null nothing
     * happens, including no click record.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (luckyListener != null) {
            if (id == R.id.cancel_img) {
                luckyListener.onClose(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId,
                        mTaskId, "03", "", "", channelCode,
                        sugType);
            } else if (id == R.id.iv_to_use_coupon) {
                luckyListener.onGoUseClick(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId,
                        mTaskId, "04", "", "", channelCode,
                        sugType);
            } else if (id == R.id.iv_to_get_coupon || id == R.id.dm_bg) {
                luckyListener.onReceiveClick(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId,
                        mTaskId, "02", "", "", channelCode,
                        sugType);
            }
        }
    }

    /**
     * Each time the dialog is shown, exposure is logged for the close and get controls with the
     * same codes onClick sends for them; the use control's code is logged only when
     * refreshCouponListState reports the coupons got.
     */
    @Override
    public void onDialogShow() {
        super.onDialogShow();
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "03", "",
                "", channelCode, sugType);
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "02", "",
                "", channelCode,  sugType);
    }

    /**
     * Acts only on true: the view switches to the claimed look and logs the use button's exposure.
     * False leaves the current state, so nothing here reverts to unclaimed.
     */
    @Override
    public void refreshCouponListState(boolean allCouponGot) {
        if (allCouponGot) {
            setCouponIsGet(true);
            SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "04", "", "", channelCode, sugType);
        }
    }

    /**
     * Runs from the image load callback; if showDialogView() returns false nothing is filled.
     * Otherwise it fills title and points, maps resource details 0 to 2 onto the three cards, sets
     * card visibility from couponSize, loads both button images and ends in the unclaimed state.
     */
    @Override
    protected void showDialogAfterDownloadBg() {
        if (!showDialogView()) {
            return;
        }

        tv_title.setText(witCouponBean.getTitle());
        // An empty points quantity removes the whole points row (GONE), not just the number.
        if (!TextUtils.isEmpty(witCouponBean.getIntegralQuantity())) {
            tv_diamond.setText(witCouponBean.getIntegralQuantity());
            container_diamond.setVisibility(View.VISIBLE);
        } else {
            container_diamond.setVisibility(View.GONE);
        }

        List<WitCouponBean.ResourceDetail> resourceBeanList = witCouponBean.getResourceDetail();
        if (resourceBeanList != null && resourceBeanList.size() > 0) {
            for (int i = 0; i < resourceBeanList.size(); i++) {
                WitCouponBean.ResourceDetail resourceBean = resourceBeanList.get(i);
                if (0 == i) {
                    // The card's tv_coupon_price receives the amount and tv_vice_name the prize
                    // rule text, through dealCoupon's tvCouponUpPrice and tvCouponPrice parameters
                    // respectively.
                    dealCoupon(resourceBean, i, coupon_item1, coupon_item1.findViewById(R.id.tv_coupon_price), coupon_item1.findViewById(R.id.tv_vice_name));
                } else if (1 == i) {
                    dealCoupon(resourceBean, i, coupon_item2, coupon_item2.findViewById(R.id.tv_coupon_price), coupon_item2.findViewById(R.id.tv_vice_name));
                } else if (2 == i) {
                    dealCoupon(resourceBean, i, coupon_item3, coupon_item3.findViewById(R.id.tv_coupon_price), coupon_item3.findViewById(R.id.tv_vice_name));
                }
            }
        }

        // With couponSize 2 cards 1 and 2 are VISIBLE and card 3 is GONE, even when fewer details
        // came in; a visible card that got no detail keeps its layout defaults.
        coupon_item1.setVisibility(couponSize >= 1 ? VISIBLE : GONE);
        coupon_item2.setVisibility(couponSize >= 2 ? VISIBLE : GONE);
        coupon_item3.setVisibility(couponSize >= 3 ? VISIBLE : GONE);

        if (!TextUtils.isEmpty(witCouponBean.getBeforeButImg())) {
            mIvToGetCoupon.setVisibility(View.VISIBLE);
            loadImage(mIvToGetCoupon, witCouponBean.getBeforeButImg());
        } else {
            mIvToGetCoupon.setVisibility(View.INVISIBLE);
        }
        // The use image is loaded now, but the button stays hidden because setCouponIsGet(false)
        // below hides it until coupons are got.
        if (!TextUtils.isEmpty(witCouponBean.getAfterButImg())) {
            loadImage(mIvToUseCoupon, witCouponBean.getAfterButImg());
        } else {
            mIvToUseCoupon.setVisibility(View.INVISIBLE);
        }

        // Ends in the unclaimed state, which reapplies the get button rule above and hides the
        // badges and the use button.
        setCouponIsGet(false);
    }
}
