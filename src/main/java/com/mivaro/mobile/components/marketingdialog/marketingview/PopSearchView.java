/*
 * Builds a two-stage floating coupon prompt. The first floor is a small float showing the coupon
 * amount. The second floor is a coupon card that slides in from the right. initView must run
 * first: it parses the data string into a WitCouponBean, keeps its first ResourceDetail, inflates
 * both floors into the caller's two containers, and picks which floor starts visible. Clicks then
 * drive the slide animations and pass the bean to an optional PopSearchClickListener, while
 * SnpmUtils receives click and exposure points tagged "02", "03" or "04". updateCouponUi later
 * switches the images and the button's meaning between the not-yet-received and received states.
 */
package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.components.marketingdialog.R;
import com.mivaro.mobile.components.marketingdialog.SnpmUtils;
import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBean;
import com.mivaro.mobile.components.marketingdialog.bean.WitCouponBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyBeanTranslateUtil;
import com.mivaro.mobile.components.marketingdialog.util.BizDialogUtil;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.List;

/**
 * 弹层：一楼浮标与二楼优惠券
 */
public class PopSearchView {
    private final static String TAG = "PopSearchView";

    private PopSearchClickListener popSearchClickListener;

    private Activity mContext;
    private float mScreenWidth;
    /**
     * Decides what the coupon button does: true means use, false means get. Only updateCouponUi
     * sets it.
     */
    private boolean mHasGotIt = false;
    /**
     * Read only by defaultShow during initView, so setShowCoupon must be called before initView to
     * choose the starting floor; later changes move no views.
     */
    private boolean isShowCoupon;
    private WitCouponBean mWitCouponBean;
    /**
     * First entry of the bean's resource detail list. It stays null when sugType is unrecognised
     * or the list is null or empty, and then initView builds nothing.
     */
    private WitCouponBean.ResourceDetail mResourceDetail;
    /**
     * Both stay null until initView inflates them; the animation listeners check for null before
     * touching them.
     */
    private View mFirstRootView, mSecondRootView;
    private LinearLayout markingFirstLayout;
    private ImageView mCouponGotIt, mCouponRightBtn;
    /**
     * True only when sugType equals FLAG_PRODUCT; selects the product layout and the extra product
     * image in the second floor.
     */
    private boolean mIsProduct = false;

    private final static String FLAG_PRODUCT = "sstk1002";
    private final static String FLAG_COUPON = "sstk1001";
    /**
     * Milliseconds, as ObjectAnimator.setDuration expects; shared by the show and hide slides.
     */
    private final static int DURATION = 600;
    /**
     * Copied from the bean in initData and passed unchanged to every SnpmUtils call; they remain
     * null if no WitCouponBean was parsed.
     */
    private String mSceneId, mActivityId, mTaskId, channelCode, sugType;

    /**
     * Hides both floors at once without animation and reports click "03"; the views stay attached
     * to their containers.
     */
    private void onExitClick(View view) {
        mFirstRootView.setVisibility(View.GONE);
        mSecondRootView.setVisibility(View.GONE);
        if (getPopSearchClickListener() != null) {
            popSearchClickListener.onExit(mWitCouponBean);
        }
        SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "03", "", "", channelCode, sugType);
    }

    /**
     * Wired to the first-floor image layout; starts the slide-in before notifying the listener.
     */
    private void onShowCouponClick(View view) {
        showAnimation();
        if (getPopSearchClickListener() != null) {
            popSearchClickListener.onShowCoupon(mWitCouponBean);
        }
    }

    /**
     * Wired to the second-floor title area; starts the slide-out before notifying the listener.
     */
    private void onHideCouponClick(View view) {
        hideAnimation();
        if (getPopSearchClickListener() != null) {
            popSearchClickListener.onHideCoupon(mWitCouponBean);
        }
    }

    /**
     * The same button means "get" until updateCouponUi(true) flips mHasGotIt, then "use"; the
     * click point is "02" for get and "04" for use.
     */
    private void onCouponButtonClick(View view) {
        if (mHasGotIt) {
            if (getPopSearchClickListener() != null) {
                popSearchClickListener.onUseCoupon(mWitCouponBean);
            }
            SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "04", "", "", channelCode, sugType);
        } else {
            if (getPopSearchClickListener() != null) {
                popSearchClickListener.onGetCoupon(mWitCouponBean);
            }
            SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "02", "", "", channelCode, sugType);
        }
    }

    public boolean isShowCoupon() {
        return isShowCoupon;
    }

    public void setShowCoupon(boolean showCoupon) {
        isShowCoupon = showCoupon;
    }

    /**
     * Called once at the end of initView; shows exactly one floor without animation, with the
     * second floor at its untranslated position.
     */
    private void defaultShow() {
        if (isShowCoupon()) {
            mFirstRootView.setVisibility(View.GONE);
            mSecondRootView.setVisibility(View.VISIBLE);
        } else {
            mFirstRootView.setVisibility(View.VISIBLE);
            mSecondRootView.setVisibility(View.GONE);
        }
    }

    /**
     * Shrinks the leading character and enlarges the rest. For a processed string of three
     * characters, character 0 gets 11dp and characters 1 to 2 get 24dp. Empty input returns null.
     */
    private SpannableString getPriceText(String price) {
        if (TextUtils.isEmpty(price)) {
            return null;
        }
        price = BizDialogUtil.dealPrice(price);
        int priceLen = price.length();
        SpannableString spanStr = new SpannableString(price);
        // The true argument makes the size dip-based rather than raw pixels.
        spanStr.setSpan(new AbsoluteSizeSpan(11, true), 0, 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(24, true), 1, priceLen,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * 获取屏幕宽度
     */
    private static float getScreenWidth(Context context) {
        // Raw pixel width, later used as the translationX distance, so the second floor starts and
        // ends one full screen width to the right.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public PopSearchView(Activity context) {
        mContext = context;
    }

    private void initData(String data) {
        // Captured once here; a later width change does not update the slide distance.
        mScreenWidth = getScreenWidth(mContext);

        SuningLog.d(TAG, "data is ==>> " + data);
        // May return null, which is handled by the else branch below.
        MarketingDialogBean marketingDialogBean =
                NewLuckyBeanTranslateUtil.translate(mContext, data);

        if (marketingDialogBean != null) {
            // instanceof is false for a null base bean too, so a missing or different bean type
            // leaves mWitCouponBean null.
            if (marketingDialogBean.getMarketingDialogBaseBean() instanceof WitCouponBean) {
                mWitCouponBean = (WitCouponBean) marketingDialogBean.getMarketingDialogBaseBean();

                if (mWitCouponBean != null) {
                    mSceneId = mWitCouponBean.getSceneId();
                    mActivityId = mWitCouponBean.getActCodeStrings();
                    mTaskId = mWitCouponBean.getCouponCodeStrings();
                    channelCode = mWitCouponBean.getChannelCode();
                    sugType = mWitCouponBean.getSugType();

                    // Only these two sugType values produce a resource detail; any other value is
                    // logged and leaves mResourceDetail null.
                    if (FLAG_PRODUCT.equals(sugType) || FLAG_COUPON.equals(sugType)) {
                        if (FLAG_PRODUCT.equals(sugType)) {
                            mIsProduct = true;
                        } else {
                            mIsProduct = false;
                        }
                        List<WitCouponBean.ResourceDetail> resourceDetailList = mWitCouponBean.getResourceDetail();
                        if (resourceDetailList != null && resourceDetailList.size() > 0) {
                            // Only the first detail is shown; any further entries are ignored.
                            mResourceDetail = resourceDetailList.get(0);
                        }
                    } else {
                        SuningLog.e("未知的" + "sugType类型：" + mWitCouponBean.getSugType());
                    }
                }
            }
        } else {
            SuningLog.e("bean is null--->>>>>>>>>>>");
        }
    }

    private void initViewGroupOne(ViewGroup containerViewGroup) {
        // Inflating with a null parent means the layout root's own layout params are dropped and
        // the container supplies its defaults when addView runs.
        mFirstRootView =
                LayoutInflater.from(mContext).inflate(R.layout.dialog_marketing_pop_first_item, null);
        ImageView closeIntegralLeftImg =
                mFirstRootView.findViewById(R.id.pop_close_marketing);
        TextView couponContentText = mFirstRootView.findViewById(R.id.pop_content_of_marketing);
        markingFirstLayout = mFirstRootView.findViewById(R.id.marking_first_img_lay);
        // Depends on mResourceDetail being non-null, which initView checks before calling this
        // method.
        couponContentText.setText(String.format(mContext.getString(R.string.marketing_dialog_new_coupon_amount),
                BizDialogUtil.dealPrice(mResourceDetail.getCouponAmount())));

        closeIntegralLeftImg.setOnClickListener(this::onExitClick);
        markingFirstLayout.setOnClickListener(this::onShowCouponClick);

        //添加到ViewGroup
        containerViewGroup.addView(mFirstRootView);
    }

    private void initViewGroupTwo(ViewGroup containerViewGroup) {
        // 判断是什么类型
        if (mIsProduct) {
            // The product and coupon layouts must both provide the view ids looked up in
            // initViewGroupTwoData.
            mSecondRootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_marketing_pop_second_item_product, null);
        } else {
            mSecondRootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_marketing_pop_second_item_coupon, null);
        }

        // Binds data before the view is attached to its container.
        initViewGroupTwoData(mSecondRootView);
        //添加到ViewGroup
        containerViewGroup.addView(mSecondRootView);
    }

    private void initViewGroupTwoData(View secondRootView) {
        // 标题背景
        RelativeLayout secondTitleLayout = secondRootView.findViewById(R.id.marking_pop_item_title_bg_layout);
        ImageView secondTitleImage = secondRootView.findViewById(R.id.marking_pop_item_title_bg_img);
        // 内容背景
        RoundImageView secondImage = secondRootView.findViewById(R.id.marking_pop_item_content_bg_img);
        secondImage.setRoundRadius(BizDialogUtil.dip2px(mContext, 6.0f));
        TextView couponPriceText = secondRootView.findViewById(R.id.marking_coupon_price);
        TextView couponNameText = secondRootView.findViewById(R.id.marking_coupon_name);
        TextView couponConditionText = secondRootView.findViewById(R.id.marking_coupon_condition);
        mCouponRightBtn = secondRootView.findViewById(R.id.marking_coupon_right_now_reach);
        // Kept as fields because updateCouponUi swaps their images and visibility after setup.
        mCouponGotIt = secondRootView.findViewById(R.id.marking_coupon_got_it);

        loadImage(secondTitleImage, mWitCouponBean.getBgImg());//外层背景
        loadImage(secondImage, mWitCouponBean.getCouponBgImg());//优惠券背景
        couponNameText.setText(mResourceDetail.getPrizeRule());
        couponConditionText.setText(mResourceDetail.getCouponRuleCode());
        // The coupon amount is first placed into the price format string; getPriceText then runs
        // dealPrice on the whole formatted string and applies the two size spans.
        couponPriceText.setText(getPriceText(String.format(mContext.getString(R.string.marketing_dialog_new_price_format),
                mResourceDetail.getCouponAmount())));

        if (mIsProduct) {
            RoundImageView productImageView = secondRootView.findViewById(R.id.marking_product_img);
            productImageView.setRoundRadius(BizDialogUtil.dip2px(mContext, 3.0f));
            List<WitCouponBean.ResourceDetail.Goods> goodsList = mResourceDetail.getGoods();
            if (goodsList != null && goodsList.size() > 0) {
                // Only the first goods picture is loaded; with an empty list the product image
                // keeps its layout default.
                WitCouponBean.ResourceDetail.Goods goods = goodsList.get(0);//取第一个
                loadImage(productImageView, goods.getPictureUrl());
            }
        }

        // Sets the initial not-received state. It also loads the first-floor background, which
        // needs markingFirstLayout, so initViewGroupOne must run before initViewGroupTwo.
        updateCouponUi(false);

        //按钮点击 - 立即使用||立即领取
        mCouponRightBtn.setOnClickListener(this::onCouponButtonClick);
        //容器点击 - 向左隐藏
        secondTitleLayout.setOnClickListener(this::onHideCouponClick);
    }

    /**
     * 浮标二楼显示动画
     */
    public void showAnimation() {
        // Moves from screen width to 0, so the card enters from the right. On start it becomes
        // visible while the first floor turns INVISIBLE, keeping its layout space.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mSecondRootView, "translationX", mScreenWidth, 0);
        objectAnimator.setDuration(DURATION);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mSecondRootView != null) {
                    mSecondRootView.setVisibility(View.VISIBLE);
                }
                if (mFirstRootView != null) {
                    mFirstRootView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    /**
     * 浮标二楼隐藏动画
     */
    public void hideAnimation() {
        // Leaves translationX at screen width afterwards. The next showAnimation restarts from
        // that same value, so repeated toggles line up.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mSecondRootView, "translationX", 0, mScreenWidth);
        objectAnimator.setDuration(DURATION);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The first floor returns only after the card has finished leaving the screen.
                if (mFirstRootView != null) {
                    mFirstRootView.setVisibility(View.VISIBLE);
                }
                if (mSecondRootView != null) {
                    mSecondRootView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    /**
     * 初始化UI
     *
     * @param firstContainerViewGroup 容器
     * @param secondContainerViewGroup 容器
     * @param data 数据
     */
    public void initView(ViewGroup firstContainerViewGroup, ViewGroup secondContainerViewGroup, String data) {
        // Fills the bean, the resource detail and the tracking fields that both view builders
        // read.
        initData(data);
        // Without both, no view is inflated and the floor fields stay null.
        if (mResourceDetail != null && mWitCouponBean != null) {
            initViewGroupOne(firstContainerViewGroup);
            initViewGroupTwo(secondContainerViewGroup);

            defaultShow();
        }
    }

    /**
     * 更新优惠券状态
     *
     * @param hasGotIt 优惠券是否领取
     */
    public void updateCouponUi(boolean hasGotIt) {
        // Must be called only after initView has built both floors, because this method
        // dereferences mCouponGotIt, mCouponRightBtn and mWitCouponBean.
        mHasGotIt = hasGotIt;
        if (hasGotIt) {
            loadImage(markingFirstLayout, mWitCouponBean.getAfterBgImg());//优惠券领取成功一楼背景
            loadImage(mCouponRightBtn, mWitCouponBean.getAfterButImg());//立即使用按钮
            mCouponGotIt.setVisibility(View.VISIBLE);
            loadImage(mCouponGotIt, mWitCouponBean.getHaveReceiveImg());//领取成功标识

            //04 领取成功
            SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "04", "", "", channelCode, sugType);
        } else {
            mCouponGotIt.setVisibility(View.GONE);
            loadImage(mCouponRightBtn, mWitCouponBean.getBeforeButImg());//立即领取按钮
            loadImage(markingFirstLayout, mWitCouponBean.getBeforeBgImg());//优惠券未领取一楼背景

            //02 未领取
            SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "02", "", "", channelCode, sugType);
            // The not-received state reports both "02" and "03", the codes also used for the get
            // click and the exit click.
            SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "03", "", "", channelCode, sugType);
        }
    }

    protected void loadImage(View targetView, String url) {
        // Passes -1, so no default image index is applied.
        loadImage(targetView, url, -1);
    }

    /**
     * Does nothing for a null view or an empty URL. It strips every space from the URL and turns
     * any non-positive defaultIndex into -1 before handing loading to Meteor with the view's
     * context.
     */
    protected void loadImage(View targetView, String url, int defaultIndex) {
        if (targetView == null || TextUtils.isEmpty(url)) {
            return;
        }
        Meteor.with(targetView.getContext()).loadImage(url.replace(" ", ""), targetView, defaultIndex > 0 ? defaultIndex : -1);
    }

    public PopSearchClickListener getPopSearchClickListener() {
        return popSearchClickListener;
    }

    public void setPopSearchClickListener(PopSearchClickListener popSearchClickListener) {
        this.popSearchClickListener = popSearchClickListener;
    }

    /**
     * Each callback receives the bean parsed in initView; all callbacks are optional, since every
     * caller checks the listener for null first.
     */
    public interface PopSearchClickListener {
        void onExit(WitCouponBean witCouponBean);

        void onShowCoupon(WitCouponBean witCouponBean);

        void onHideCoupon(WitCouponBean witCouponBean);

        void onGetCoupon(WitCouponBean witCouponBean);

        void onUseCoupon(WitCouponBean witCouponBean);
    }
}
