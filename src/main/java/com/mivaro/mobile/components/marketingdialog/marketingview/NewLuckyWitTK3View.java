/*
 * Builds a marketing dialog view that offers three coupons with a receive button, then switches to
 * a received state with a use button. The constructor inflates and sizes the child views, then
 * reads the WitCouponBean and starts the background image loads. Only a successful load calls
 * showDialogAfterDownloadBg, which fills the title, diamond count, coupon cards and button images,
 * then sets the not-received state. When the host reports a successful claim through
 * refreshCouponListState, setCouponIsGet(true) swaps the backgrounds, shows the received stamps
 * and shows the use button. Clicks go to the NewLuckyListener, and each one, like each button
 * exposure, is reported through SnpmUtils with an action code.
 */
package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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
 * Title 领取区域为3张券的样式
 */
public class NewLuckyWitTK3View extends MarketingBaseView implements View.OnClickListener {

    private Context mContext;

    private WitCouponBean witCouponBean;

    private View mRlDialogContainer;

    private ImageView mIvToUseCoupon;
    private ImageView mIvToGetCoupon;
    private String mSceneId;
    private String mActivityId;
    private String mTaskId;

    /**
     * Shown in place of dm_bg when there is no single-image background or after the coupons are
     * received; see setCouponIsGet.
     */
    private View group_bg;
    private View dm_bg;//单个图片背景。
    /**
     * True while a deImg background is set and its download has not failed. It decides whether
     * setCouponIsGet swaps dm_bg and group_bg.
     */
    private boolean hasDmImg = false;

    /**
     * Fixed card count. dealCoupon ignores indexes at or past it, and showDialogAfterDownloadBg
     * sets card visibility from it rather than from the list length.
     */
    private int couponSize = 3;
    private String channelCode;
    private String sugType;
    private ImageView cancel_img;
    /**
     * Design-unit sizes passed to BizDialogUtil.init720pDimens in initView. couponHeight is shared
     * by each card and by its left column.
     */
    private int containerHeight = 1123;//1123
    private int couponHeight = 148;//148
    private int bgSize = 1123;
    /**
     * In initView, gap_top becomes the height of view_margin_bottom_coupon and gap_bottom becomes
     * the height of view_margin_bottom_size.
     */
    private int gap_top = 50;
    private float gap_bottom = 1f;

    private View coupon_item1;
    private View coupon_item2;
    private View coupon_item3;
    private TextView tv_diamond;
    private TextView tv_title;
    private View container_diamond;
    private View title_container;
    private boolean mIsHaveGot = false;

    /**
     * Fills one card from a ResourceDetail: text colours, the card background from couponBgImg (or
     * transparent), then price, rule code and prize rule. An empty value makes its TextView
     * INVISIBLE, which keeps its space so the card layout does not shift. The shared title and
     * diamond texts are recoloured again for every card.
     */
    private void dealCoupon(WitCouponBean.ResourceDetail resourceDetail, int index, View item,
                            TextView tv_coupon_price, TextView tv_vice_name, TextView tv_coupon_desc) {
        if (index >= couponSize) {
            return;
        }
        if (index >= 3) {
            return;
        }
        if ("02".equals(witCouponBean.getMemberShip())) {
            tv_coupon_price.setTextColor(Color.parseColor("#E22608"));
            tv_vice_name.setTextColor(Color.parseColor("#E22608"));
            tv_coupon_desc.setTextColor(Color.parseColor("#E22608"));
        } else {
            tv_coupon_price.setTextColor(Color.parseColor("#E22608"));
            tv_vice_name.setTextColor(Color.parseColor("#E22608"));
            tv_coupon_desc.setTextColor(Color.parseColor("#E22608"));
        }
        tv_title.setTextColor(Color.parseColor("#FFFFFF"));
        tv_diamond.setTextColor(Color.parseColor("#FFFFFF"));
        TextView tv_diamond_x = findViewById(R.id.tv_diamond_x);
        tv_diamond_x.setTextColor(Color.parseColor("#FFFFFF"));
        TextView tv_diamond_desc = findViewById(R.id.tv_diamond_desc);
        tv_diamond_desc.setTextColor(Color.parseColor("#FFFFFF"));
        if (!TextUtils.isEmpty(witCouponBean.getCouponBgImg())) {
            loadImage(item, witCouponBean.getCouponBgImg());
        } else {
            item.setBackgroundColor(Color.TRANSPARENT);
        }

        if (!TextUtils.isEmpty(resourceDetail.getCouponAmount())) {
            // The yuan resource string is stripped first. For example, 20 followed by that string
            // becomes "20". An amount made only of that string leaves an empty value, which
            // displayPrdPrice hides.
            displayPrdPrice(tv_coupon_price, resourceDetail.getCouponAmount().replace(getContext().getString(R.string.marketing_dialog_person_yuan), ""));
        } else {
            tv_coupon_price.setVisibility(INVISIBLE);
        }

        if (!TextUtils.isEmpty(resourceDetail.getCouponRuleCode())) {
            // Sizes are design values scaled by BizDialogUtil.genScaleXDimens and applied as raw
            // pixels.
            tv_coupon_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 22f));
            tv_coupon_desc.setText(resourceDetail.getCouponRuleCode());
        } else {
            tv_coupon_desc.setVisibility(INVISIBLE);
        }

        if (!TextUtils.isEmpty(resourceDetail.getPrizeRule())) {
            tv_vice_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 34f));
            tv_vice_name.setText(resourceDetail.getPrizeRule());
        } else {
            tv_vice_name.setVisibility(INVISIBLE);
        }
    }

    /**
     * Formats the price with NewPersonUtil.dealPrice into the marketing_dialog_new_lucky_price
     * template. The first character shrinks to the scaled 28-unit size while the rest keeps 58
     * units. An empty price hides the view.
     */
    private void displayPrdPrice(TextView priceTV, String itemPrice) {
        String priceStr;
        if (!TextUtils.isEmpty(itemPrice)) {
            priceTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 58f));
            String priceString = NewPersonUtil.dealPrice(itemPrice);
            priceStr = mContext.getString(R.string.marketing_dialog_new_lucky_price, priceString);
            int symbolSize = BizDialogUtil.genScaleXDimens(mContext, 28f);
            Spannable priceSp = new SpannableString(priceStr);
            // The span 0..1 covers only the first character of the formatted string, so the
            // template must begin with the character meant to be smaller.
            priceSp.setSpan(new AbsoluteSizeSpan(symbolSize), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceTV.setText(priceSp);
            priceTV.setVisibility(VISIBLE);
        } else {
            priceTV.setVisibility(INVISIBLE);
        }
    }

    /**
     * initView must run before initData, because initData changes group_bg's visibility and hands
     * dm_bg and mRlDialogContainer to the image loaders; they are null until initView finds them.
     */
    public NewLuckyWitTK3View(@NonNull Context context, NewLuckyListener luckyListener, WitCouponBean witCouponBean) {
        super(context, witCouponBean);
        // luckyListener is a field of MarketingBaseView, and onClick does nothing while it is
        // null.
        this.luckyListener = luckyListener;
        this.mContext = context;
        this.witCouponBean = witCouponBean;
        initView(context);
        initData(witCouponBean);
    }

    /**
     * Copies the tracking identifiers used by every SnpmUtils call, then picks which image gates
     * the content. With deImg, the dm_bg load decides and the full background loads without a
     * callback; without deImg, the full background load decides.
     */
    private void initData(WitCouponBean witCouponBean) {

        this.mActivityId = witCouponBean.getActCodeStrings();
        this.mTaskId = witCouponBean.getCouponCodeStrings();
        this.mSceneId = witCouponBean.getSceneId();
        this.channelCode = witCouponBean.getChannelCode();
        this.sugType = witCouponBean.getSugType();
        if (!TextUtils.isEmpty(witCouponBean.getDeImg())) {
            hasDmImg = true;
            //先隐藏，下载好图片后展示。
            group_bg.setVisibility(View.INVISIBLE);
            loadImageOrClose(dm_bg, witCouponBean.getDeImg(), new ImgLoadListener() {
                @Override
                public void onLoadCompleted(boolean download) {
                    // A failed dm_bg download clears hasDmImg, so setCouponIsGet afterwards leaves
                    // group_bg and dm_bg untouched.
                    hasDmImg = download;
                    if (download) {
                        showDialogAfterDownloadBg();
                    }
                }
            });
            loadImage(mRlDialogContainer, witCouponBean.getBgImg());
        } else {
            hasDmImg = false;
            group_bg.setVisibility(View.VISIBLE);
            loadImageOrClose(mRlDialogContainer, witCouponBean.getBgImg(), new ImgLoadListener() {
                @Override
                public void onLoadCompleted(boolean download) {
                    // On failure, nothing in this view gets filled.
                    if (download) {
                        showDialogAfterDownloadBg();
                    }
                }
            });
        }


    }

    /**
     * 设置背景图是领取还是已领取状态
     *
     * @param isGet
     */
    private void setCouponIsGet(boolean isGet) {
        mIsHaveGot = isGet;
        if (hasDmImg) {
            // Received shows the group background and hides the single image. Not received shows
            // dm_bg, which also acts as a receive button.
            if (isGet) {
                group_bg.setVisibility(View.VISIBLE);
                dm_bg.setVisibility(View.INVISIBLE);
            } else {
                group_bg.setVisibility(View.INVISIBLE);
                dm_bg.setVisibility(View.VISIBLE);
            }
            group_bg.requestLayout();
        }
        // Each card holds its own iv_have_get_coupon, so the id is looked up per card.
        View iv_have_get_coupon1 = coupon_item1.findViewById(R.id.iv_have_get_coupon);
        View iv_have_get_coupon2 = coupon_item2.findViewById(R.id.iv_have_get_coupon);
        View iv_have_get_coupon3 = coupon_item3.findViewById(R.id.iv_have_get_coupon);
        if (isGet) {
            mIvToGetCoupon.setVisibility(INVISIBLE);
            mIvToUseCoupon.setVisibility(View.VISIBLE);
            // The stamp appears on all three cards only when haveReceiveImg is set; otherwise it
            // stays hidden even after a claim.
            if (!TextUtils.isEmpty(witCouponBean.getHaveReceiveImg())) {
                iv_have_get_coupon1.setVisibility(VISIBLE);
                loadImage(iv_have_get_coupon1, witCouponBean.getHaveReceiveImg());
                iv_have_get_coupon2.setVisibility(VISIBLE);
                loadImage(iv_have_get_coupon2, witCouponBean.getHaveReceiveImg());
                iv_have_get_coupon3.setVisibility(VISIBLE);
                loadImage(iv_have_get_coupon3, witCouponBean.getHaveReceiveImg());
            } else {
                iv_have_get_coupon1.setVisibility(INVISIBLE);
                iv_have_get_coupon2.setVisibility(INVISIBLE);
                iv_have_get_coupon3.setVisibility(INVISIBLE);
            }
        } else {
            iv_have_get_coupon1.setVisibility(INVISIBLE);
            iv_have_get_coupon2.setVisibility(INVISIBLE);
            iv_have_get_coupon3.setVisibility(INVISIBLE);
            mIvToUseCoupon.setVisibility(INVISIBLE);
            // Shown only when its image URL exists, matching showDialogAfterDownloadBg.
            mIvToGetCoupon.setVisibility(TextUtils.isEmpty(witCouponBean.getBeforeButImg()) ? INVISIBLE : VISIBLE);
        }
    }

    /**
     * 初始化弹框的view
     */
    public void initView(Context context) {
        // All the lookups below depend on this inflation into this view.
        inflate(context, R.layout.dialog_marketing_wit_tk1_layout, this);
        mRlDialogContainer = findViewById(R.id.bg);
        dm_bg = findViewById(R.id.dm_bg);
        group_bg = findViewById(R.id.group_bg);

        mIvToUseCoupon = findViewById(R.id.iv_to_use_coupon);
        mIvToGetCoupon = findViewById(R.id.iv_to_get_coupon);
        coupon_item1 = findViewById(R.id.coupon_item1);
        coupon_item2 = findViewById(R.id.coupon_item2);
        coupon_item3 = findViewById(R.id.coupon_item3);
        title_container = findViewById(R.id.title_container);
        container_diamond = findViewById(R.id.container_diamond);
        tv_diamond = findViewById(R.id.tv_diamond);
        tv_title = findViewById(R.id.tv_title);

        cancel_img = findViewById(R.id.cancel_img);
        View ll_container_left_coupon1 = coupon_item1.findViewById(R.id.ll_container_left_coupon);
        // Each call gets a width and a height in the same design units. For example, each card is
        // 527 by couponHeight 148 and the container is 720 by containerHeight 1123.
        BizDialogUtil.init720pDimens(mContext, ll_container_left_coupon1, 185, couponHeight);
        View ll_container_left_coupon2 = coupon_item2.findViewById(R.id.ll_container_left_coupon);
        BizDialogUtil.init720pDimens(mContext, ll_container_left_coupon2, 185, couponHeight);
        View ll_container_left_coupon3 = coupon_item3.findViewById(R.id.ll_container_left_coupon);
        BizDialogUtil.init720pDimens(mContext, ll_container_left_coupon3, 185, couponHeight);
        View iv_have_get_coupon1 = coupon_item1.findViewById(R.id.iv_have_get_coupon);
        BizDialogUtil.init720pDimens(mContext, iv_have_get_coupon1, 100, 100);
        View iv_have_get_coupon2 = coupon_item2.findViewById(R.id.iv_have_get_coupon);
        BizDialogUtil.init720pDimens(mContext, iv_have_get_coupon2, 100, 100);
        View iv_have_get_coupon3 = coupon_item3.findViewById(R.id.iv_have_get_coupon);
        BizDialogUtil.init720pDimens(mContext, iv_have_get_coupon3, 100, 100);
        BizDialogUtil.init720pDimens(mContext, mRlDialogContainer, 720f, bgSize);
        //单张券的背景图
        BizDialogUtil.init720pDimens(mContext, dm_bg, 680.64f, 675.84f);
        BizDialogUtil.init720pDimens(mContext, mIvToGetCoupon, 468f, 121f);
        BizDialogUtil.init720pDimens(mContext, mIvToUseCoupon, 468f, 121f);
        BizDialogUtil.init720pDimens(mContext, coupon_item1, 527, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item2, 527, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3, 527, couponHeight);
        BizDialogUtil.init720pDimens(mContext, title_container, 550, 140);
        View view_margin_bottom_size = findViewById(R.id.view_margin_bottom_size);
        View view_margin_bottom_coupon = findViewById(R.id.view_margin_bottom_coupon);
        BizDialogUtil.init720pDimens(mContext, view_margin_bottom_size, 58f, gap_bottom);
        BizDialogUtil.init720pDimens(mContext, view_margin_bottom_coupon, 58f, gap_top);
        BizDialogUtil.init720pDimens(mContext, cancel_img, 46f, 46f);
        View container = findViewById(R.id.container);
        BizDialogUtil.init720pDimens(mContext, container, 720f, containerHeight);

        // dm_bg is handled like the receive button, so tapping the single-image background claims
        // the coupons.
        dm_bg.setOnClickListener(this);
        mIvToUseCoupon.setOnClickListener(this);
        mIvToGetCoupon.setOnClickListener(this);
        cancel_img.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // With no listener, neither the action nor its tracking event is sent.
        if (luckyListener == null) {
            return;
        }
        // Action codes are 03 for close, 04 for go use and 02 for receive. The exposures in
        // onDialogShow and refreshCouponListState use the same codes.
        if (viewId == R.id.cancel_img) {
            luckyListener.onClose(witCouponBean);
            SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "03",
                    "", "", channelCode, sugType);
        } else if (viewId == R.id.iv_to_use_coupon) {
            luckyListener.onGoUseClick(witCouponBean);
            SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "04",
                    "", "", channelCode, sugType);
        } else if (viewId == R.id.iv_to_get_coupon || viewId == R.id.dm_bg) {
            luckyListener.onReceiveClick(witCouponBean);
            SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "02",
                    "", "", channelCode, sugType);
        }
    }


    @Override
    public void onDialogShow() {
        // Only close and receive are exposed on show; the use button's exposure waits for a
        // successful claim.
        super.onDialogShow();
        //关闭按钮的曝光
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "03",
                "", "", channelCode, sugType);
        //领取按钮的曝光
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "02", "", "", channelCode, sugType);
    }

    @Override
    public void refreshCouponListState(boolean isSuccess) {
        // A failed claim changes nothing, so the receive button stays available.
        if (isSuccess) {
            setCouponIsGet(true);
            //领取成功去使用按钮的曝光
            SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "04",
                    "", "", channelCode, sugType);
        }
    }

    @Override
    protected void showDialogAfterDownloadBg() {
        // Nothing is filled when showDialogView() returns false.
        if (!showDialogView()) {
            return;
        }
        tv_title.setText(witCouponBean.getTitle());
        if (!TextUtils.isEmpty(witCouponBean.getIntegralQuantity())) {
            tv_diamond.setText(witCouponBean.getIntegralQuantity());
            container_diamond.setVisibility(View.VISIBLE);
        } else {
            container_diamond.setVisibility(View.GONE);
        }
        List<WitCouponBean.ResourceDetail> resourceDetail = witCouponBean.getResourceDetail();
        if (resourceDetail != null && resourceDetail.size() > 0) {
            int length = resourceDetail.size();
            // Only the first three details reach a card; later entries match no branch and are
            // skipped.
            for (int i = 0; i < length; i++) {
                WitCouponBean.ResourceDetail resourceDetail1 = resourceDetail.get(i);
                if (i == 0) {
                    dealCoupon(resourceDetail1, i, coupon_item1, coupon_item1.findViewById(R.id.tv_coupon_price), coupon_item1.findViewById(R.id.tv_vice_name), coupon_item1.findViewById(R.id.tv_coupon_desc));
                } else if (1 == i) {
                    dealCoupon(resourceDetail1, i, coupon_item2, coupon_item2.findViewById(R.id.tv_coupon_price), coupon_item2.findViewById(R.id.tv_vice_name), coupon_item2.findViewById(R.id.tv_coupon_desc));
                } else if (2 == i)
                    dealCoupon(resourceDetail1, i, coupon_item3, coupon_item3.findViewById(R.id.tv_coupon_price), coupon_item3.findViewById(R.id.tv_vice_name), coupon_item3.findViewById(R.id.tv_coupon_desc));
            }
        }
        // couponSize is 3, so all three cards stay visible whatever the list length.
        coupon_item1.setVisibility(couponSize >= 1 ? VISIBLE : GONE);
        coupon_item2.setVisibility(couponSize >= 2 ? VISIBLE : GONE);
        coupon_item3.setVisibility(couponSize >= 3 ? VISIBLE : GONE);
        if (!TextUtils.isEmpty(witCouponBean.getBeforeButImg())) {
            mIvToGetCoupon.setVisibility(VISIBLE);
            loadImage(mIvToGetCoupon, witCouponBean.getBeforeButImg());
        } else {
            mIvToGetCoupon.setVisibility(INVISIBLE);
        }
        if (!TextUtils.isEmpty(witCouponBean.getAfterButImg())) {
            // Loading the image does not make mIvToUseCoupon visible. setCouponIsGet(false) hides
            // it, and only a successful claim shows it.
            loadImage(mIvToUseCoupon, witCouponBean.getAfterButImg());
        } else {
            mIvToUseCoupon.setVisibility(INVISIBLE);
        }
        // Ends in the not-received state, which also sets the receive button's visibility again.
        setCouponIsGet(false);

    }


}
