/*
 * Shows a marketing popup with up to three coupon cards, an optional diamond count, and a "get" or
 * "use" button, and reports clicks and exposures through SnpmUtils. The constructor inflates and
 * sizes every view in initView, then initData starts loading the background images. Content is
 * filled in only when a background load reports success and showDialogAfterDownloadBg runs. Clicks
 * go to the NewLuckyListener. When the host calls refreshCouponListState(true), setCouponIsGet
 * switches the dialog between its not-yet-received and received states, using the shared hasDmImg
 * flag to decide whether dm_bg or group_bg is shown.
 */
package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
import android.graphics.Color;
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
 * 尊享券窗口
 *
 */
public class NewLuckyWitTK6View extends MarketingBaseView implements View.OnClickListener {

    private View mRlDialogContainer;    //背景
    private ImageView cancel_img;       //关闭按钮
    private ImageView mIvToUseCoupon;   //去查看
    private ImageView mIvToGetCoupon;   //去领取

    private View coupon_item1;  //券item
    private View coupon_item2;  //券item
    private View coupon_item3;  //券item
    /**
     * Fixed at 3 and never reassigned. It caps how many coupon cards dealCoupon fills and which
     * cards are made visible, regardless of how many entries the bean holds.
     */
    private int couponSize = 3; //券的个数

    private TextView tv_title;      //提示标题
    private TextView tv_diamond;    //钻石额度
    private View container_diamond; //钻石容器
    private View title_container;   //标题容器

    private WitCouponBean witCouponBean;
    private Context mContext;
    private boolean mIsHaveGot;
    private String mSceneId;
    private String mTaskId;
    private String mActivityId;
    private String channelCode;
    private String sugType;
    private View dm_bg;
    private View group_bg;


    /**
     * Height of the root container in the same design units as bgSize; both are 1219 against a
     * width of 720.
     */
    private int containerHeight = 1219;
    private int couponHeight = 154; //券item高度
    private int prodHeight = 103;   //券item中商品高度


    private int bgSize = 1219;  //背景大小
    /**
     * Used as the height of view_margin_bottom_coupon in initView, so changing it shifts the
     * buttons relative to the coupon cards.
     */
    private int gap_top = 38;    //券和按钮之间的间距
    private int gap_bottom = 1; //按钮和底部间距

    /**
     * True only while a dm_bg image is set and its load has not failed; setCouponIsGet swaps dm_bg
     * and group_bg only when this is true.
     */
    private boolean hasDmImg = false;


    /**
     * initView must run before initData, because initData toggles group_bg and loads into dm_bg
     * and mRlDialogContainer, which initView looks up.
     */
    public NewLuckyWitTK6View(@NonNull Context context, NewLuckyListener listener, WitCouponBean witCouponBean) {
        super(context, witCouponBean);
        luckyListener = listener;
        mContext = context;
        this.witCouponBean = witCouponBean;
        initView(context);
        initData(witCouponBean);
    }

    /**
     * Copies the tracking ids used by every SnpmUtils call, then picks which image load gates the
     * dialog. If getDeImg() is non-empty, the dm_bg load decides whether the dialog is shown and
     * the main background loads without gating. Otherwise the main background load decides.
     */
    private void initData(WitCouponBean witCouponBean) {
        mActivityId = witCouponBean.getActCodeStrings();
        mTaskId = witCouponBean.getCouponCodeStrings();
        mSceneId = witCouponBean.getSceneId();
        channelCode = witCouponBean.getChannelCode();
        sugType = witCouponBean.getSugType();
        if (!TextUtils.isEmpty(witCouponBean.getDeImg())) {
            hasDmImg = true;
            // INVISIBLE rather than GONE keeps group_bg's space in the layout while dm_bg is the
            // visible layer.
            group_bg.setVisibility(View.INVISIBLE);
            loadImageOrClose(dm_bg, witCouponBean.getDeImg(), new ImgLoadListener() {
                @Override
                public void onLoadCompleted(boolean loadCompleted) {
                    // The load result overwrites the flag set above, so a failed dm_bg load stops
                    // setCouponIsGet from toggling dm_bg and group_bg later.
                    hasDmImg = loadCompleted;
                    if (loadCompleted) {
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
                public void onLoadCompleted(boolean loadCompleted) {
                    if (loadCompleted) {
                        showDialogAfterDownloadBg();
                    }
                }
            });
        }
    }

    /**
     * Resolves all views once and sizes each one through BizDialogUtil.init720pDimens from design
     * numbers on a 720-wide canvas (container and background are 720 wide). Because the sizes are
     * fixed here, later code only changes visibility and content.
     */
    public void initView(@NonNull Context context) {
        inflate(context, R.layout.dialog_marketing_wit_tk6_layout, this);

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


        // 设置三张券和已领取ImageView的宽高
        //1、设置券的高度
        View llContainerLeftCoupon1 = coupon_item1.findViewById(R.id.ll_container_left_coupon);
        // Each of the three cards gets the same left-block size of 188 by couponHeight, so all
        // cards line up whichever ones are shown.
        BizDialogUtil.init720pDimens(mContext, llContainerLeftCoupon1, 188, couponHeight);
        View llContainerLeftCoupon2 = coupon_item2.findViewById(R.id.ll_container_left_coupon);
        BizDialogUtil.init720pDimens(mContext, llContainerLeftCoupon2, 188, couponHeight);
        View llContainerLeftCoupon3 = coupon_item3.findViewById(R.id.ll_container_left_coupon);
        BizDialogUtil.init720pDimens(mContext, llContainerLeftCoupon3, 188, couponHeight);

        //2、内部IV 适用 已领取set
        View ivHaveGetCoupon1 = coupon_item1.findViewById(R.id.iv_have_get_coupon);
        BizDialogUtil.init720pDimens(mContext, ivHaveGetCoupon1, 60, 60);
        View ivHaveGetCoupon2 = coupon_item2.findViewById(R.id.iv_have_get_coupon);
        BizDialogUtil.init720pDimens(mContext, ivHaveGetCoupon2, 60, 60);
        View ivHaveGetCoupon3 = coupon_item3.findViewById(R.id.iv_have_get_coupon);
        BizDialogUtil.init720pDimens(mContext, ivHaveGetCoupon3, 60, 60);

        //商品图和价格
        View ivProd1Item1 = coupon_item1.findViewById(R.id.iv_prod1);
        BizDialogUtil.init720pDimens(mContext, ivProd1Item1, prodHeight, prodHeight);
        View ivProd1Item2 = coupon_item2.findViewById(R.id.iv_prod1);
        BizDialogUtil.init720pDimens(mContext, ivProd1Item2, prodHeight, prodHeight);
        View ivProd1Item3 = coupon_item3.findViewById(R.id.iv_prod1);
        BizDialogUtil.init720pDimens(mContext, ivProd1Item3, prodHeight, prodHeight);

        View ivProd2Item1 = coupon_item1.findViewById(R.id.iv_prod2);
        BizDialogUtil.init720pDimens(mContext, ivProd2Item1, prodHeight, prodHeight);
        View ivProd2Item2 = coupon_item2.findViewById(R.id.iv_prod2);
        BizDialogUtil.init720pDimens(mContext, ivProd2Item2, prodHeight, prodHeight);
        View ivProd2Item3 = coupon_item3.findViewById(R.id.iv_prod2);
        BizDialogUtil.init720pDimens(mContext, ivProd2Item3, prodHeight, prodHeight);

        // Each product slot is prodHeight plus 5 wide (103 + 5 = 108) and as tall as the card,
        // giving a small margin beside the 103-square product image.
        BizDialogUtil.init720pDimens(mContext, coupon_item1.findViewById(R.id.prod_item1), 103 + 5, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item1.findViewById(R.id.prod_item2), 103 + 5, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item2.findViewById(R.id.prod_item1), 103 + 5, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item2.findViewById(R.id.prod_item2), 103 + 5, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3.findViewById(R.id.prod_item1), 103 + 5, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3.findViewById(R.id.prod_item2), 103 + 5, couponHeight);

        View gapProd = coupon_item3.findViewById(R.id.gap_prod);
        BizDialogUtil.init720pDimens(mContext, gapProd, 36, 1);

        BizDialogUtil.init720pDimens(mContext, mRlDialogContainer, 720, bgSize);
        BizDialogUtil.init720pDimens(mContext, dm_bg, 680.64f, 675.84f);
        BizDialogUtil.init720pDimens(mContext, mIvToGetCoupon, 468, 121);
        BizDialogUtil.init720pDimens(mContext, mIvToUseCoupon, 468, 121);
        BizDialogUtil.init720pDimens(mContext, coupon_item1, 507, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item2, 507, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3, 507, couponHeight);
        BizDialogUtil.init720pDimens(mContext, title_container, 550, 140);

        View marginBottomSize = this.findViewById(R.id.view_margin_bottom_size);
        View gapCoupon = this.findViewById(R.id.view_margin_bottom_coupon);
        BizDialogUtil.init720pDimens(mContext, marginBottomSize, 58, gap_bottom);
        BizDialogUtil.init720pDimens(mContext, gapCoupon, 58, gap_top);
        BizDialogUtil.init720pDimens(mContext, cancel_img, 46, 46);
        View container = this.findViewById(R.id.container);
        BizDialogUtil.init720pDimens(mContext, container, 720, containerHeight);


        // dm_bg shares the click listener so that tapping the overlay image acts like the get
        // button in onClick.
        dm_bg.setOnClickListener(this);
        mIvToUseCoupon.setOnClickListener(this);
        mIvToGetCoupon.setOnClickListener(this);
        cancel_img.setOnClickListener(this);

    }

    /**
     * With no listener, every click is ignored and no click event is reported. Each branch
     * notifies the listener before calling SnpmUtils.clickBuryPoint with a code per action: close
     * "03", use "04", and get or dm_bg "02".
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (luckyListener == null) {
            return;
        }
        if (viewId == R.id.cancel_img) {
            luckyListener.onClose(witCouponBean);
            SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "03", "", "", channelCode, sugType);
        } else if (viewId == R.id.iv_to_use_coupon) {
            luckyListener.onGoUseClick(witCouponBean);
            SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "04", "", "", channelCode, sugType);
        } else if (viewId == R.id.iv_to_get_coupon || viewId == R.id.dm_bg) {
            luckyListener.onReceiveClick(witCouponBean);
            SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "02", "", "", channelCode, sugType);
        }
    }


    /**
     * Reports exposure for the close ("03") and get ("02") actions, which are the ones visible
     * initially. The use code "04" is reported only in refreshCouponListState, once the use button
     * appears.
     */
    @Override
    public void onDialogShow() {
        super.onDialogShow();
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "03", "", "", channelCode, sugType);
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "02", "", "", channelCode, sugType);
    }

    /**
     * A false argument does nothing, so the dialog never returns to the not-yet-received state
     * through this path.
     */
    @Override
    public void refreshCouponListState(boolean refreshData) {
        if (refreshData) {
            setCouponIsGet(true);
            SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "04", "", "", channelCode, sugType);
        }
    }


    @Override
    protected void showDialogAfterDownloadBg() {
        if (!showDialogView()) {
            return;
        }
        tv_title.setText(witCouponBean.getTitle());

        // The diamond row appears only when the integral quantity text is non-empty. An empty or
        // null value hides it with GONE, collapsing its space.
        if (!TextUtils.isEmpty(witCouponBean.getIntegralQuantity())) {
            tv_diamond.setText(witCouponBean.getIntegralQuantity());
            container_diamond.setVisibility(View.VISIBLE);
        } else {
            container_diamond.setVisibility(View.GONE);
        }

        List<WitCouponBean.ResourceDetail> resourceDetail = witCouponBean.getResourceDetail();
        // Entries map by index to cards 1 to 3. For example, a list of four fills three cards and
        // the fourth matches no branch and is skipped. A null or empty list leaves every card
        // unfilled.
        if (resourceDetail != null && resourceDetail.size() > 0) {
            for (int i = 0; i < resourceDetail.size(); i++) {
                WitCouponBean.ResourceDetail detail = resourceDetail.get(i);
                if (i == 0) {
                    TextView tvCouponPrice = coupon_item1.findViewById(R.id.tv_coupon_price);
                    TextView tvCouponName = coupon_item1.findViewById(R.id.tv_vice_name);
                    dealCoupon(detail, i, coupon_item1, tvCouponPrice, tvCouponName);
                } else if (1 == i) {
                    TextView tvCouponPrice = coupon_item2.findViewById(R.id.tv_coupon_price);
                    TextView tvCouponName = coupon_item2.findViewById(R.id.tv_vice_name);
                    dealCoupon(detail, i, coupon_item2, tvCouponPrice, tvCouponName);
                } else if (2 == i) {
                    TextView tvCouponPrice = coupon_item3.findViewById(R.id.tv_coupon_price);
                    TextView tvCouponName = coupon_item3.findViewById(R.id.tv_vice_name);
                    dealCoupon(detail, i, coupon_item3, tvCouponPrice, tvCouponName);
                }
            }
        }

        // Visibility depends only on couponSize, not on the list length. With couponSize at 3, all
        // three cards are shown even when fewer entries were filled.
        coupon_item1.setVisibility(couponSize >= 1 ? View.VISIBLE : View.GONE);
        coupon_item2.setVisibility(couponSize >= 2 ? View.VISIBLE : View.GONE);
        coupon_item3.setVisibility(couponSize >= 3 ? View.VISIBLE : View.GONE);


        // An empty before-button image leaves the get button INVISIBLE, so it keeps its space but
        // cannot be seen or tapped.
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

        // This runs last, so it overrides the button visibility set just above: the get button
        // becomes VISIBLE when it has an image and the use button INVISIBLE.
        setCouponIsGet(false);
    }

    /**
     * Fills one card: text colours, card background, coupon amount, rule text, and up to two
     * product slots. The index guard re-checks couponSize and a local cap of 3, so a call for
     * index 3 or higher returns before touching any view.
     */
    private void dealCoupon(WitCouponBean.ResourceDetail detail, int i, View coupon_item, TextView tvCouponPrice, TextView tvCouponName) {
        int maxSize = 3;
        if (i >= couponSize || i >= maxSize) {
            return;
        }
        //文案颜色：白色
        if ("02".equals(witCouponBean.getMemberShip())) {
            tv_title.setTextColor(Color.parseColor("#ffffff"));
            tv_diamond.setTextColor(Color.parseColor("#ffffff"));
            ((TextView) findViewById(R.id.tv_diamond_x)).setTextColor(Color.parseColor("#ffffff"));
            ((TextView) findViewById(R.id.tv_diamond_desc)).setTextColor(Color.parseColor("#ffffff"));
        } else {
            tv_title.setTextColor(Color.WHITE);
            tv_diamond.setTextColor(Color.WHITE);
            ((TextView) findViewById(R.id.tv_diamond_x)).setTextColor(Color.WHITE);
            ((TextView) findViewById(R.id.tv_diamond_desc)).setTextColor(Color.WHITE);
        }

        // Without a coupon background URL, the card is set to transparent rather than left with
        // the layout's own background.
        if (!TextUtils.isEmpty(witCouponBean.getCouponBgImg())) {
            loadImage(coupon_item, witCouponBean.getCouponBgImg());
        } else {
            coupon_item.setBackgroundColor(Color.TRANSPARENT);
        }

        if (!TextUtils.isEmpty(detail.getCouponAmount())) {
            // Removes the unit string from the amount before formatting, then displayPrdPrice
            // applies the price format. A null or empty amount hides the price but keeps its
            // space.
            displayPrdPrice(tvCouponPrice, detail.getCouponAmount().replace(getContext().getString(R.string.marketing_dialog_person_yuan), ""));
        } else {
            tvCouponPrice.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(detail.getPrizeRule())) {
            // The rule text size is set in pixels from 24 design units scaled by genScaleXDimens,
            // so it follows the same scaling as the card sizes.
            tvCouponName.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 24));
            tvCouponName.setText(detail.getPrizeRule());
        } else {
            tvCouponName.setVisibility(View.INVISIBLE);
        }

        List<WitCouponBean.ResourceDetail.Goods> goods = detail.getGoods();
        // Only goods at indices 0 and 1 have slots (iv_prod1/tv_prod_price1 and
        // iv_prod2/tv_prod_price2). Any further goods are ignored.
        if (goods != null && goods.size() > 0) {
            for (int j = 0; j < goods.size(); j++) {
                WitCouponBean.ResourceDetail.Goods goods1 = goods.get(j);
                if (j == 0) {
                    ImageView ivProd1 = coupon_item.findViewById(R.id.iv_prod1);
                    TextView tvPrice1 = coupon_item.findViewById(R.id.tv_prod_price1);
                    dealProd(goods1, j, coupon_item, ivProd1, tvPrice1);
                } else if (1 == j) {
                    ImageView ivProd2 = coupon_item.findViewById(R.id.iv_prod2);
                    TextView tvPrice2 = coupon_item.findViewById(R.id.tv_prod_price2);
                    dealProd(goods1, j, coupon_item, ivProd2, tvPrice2);
                }
            }
        }
    }

    /**
     * Loads the product picture with a placeholder drawable while it downloads. An empty URL gives
     * a transparent background instead. The price is stripped of the unit string the same way as
     * the coupon amount, then shown through displayPrdPrice2 without size spans.
     */
    private void dealProd(WitCouponBean.ResourceDetail.Goods goods, int j, View coupon_item, ImageView ivProd, TextView tvPrice) {


        if (!TextUtils.isEmpty(goods.getPictureUrl())) {
            loadImage(ivProd, goods.getPictureUrl(), R.drawable.base_cpt_iv_place_holder);
        } else {
            ivProd.setBackgroundColor(Color.TRANSPARENT);
        }

        if (!TextUtils.isEmpty(goods.getPrice())) {
            displayPrdPrice2(tvPrice, goods.getPrice().replace(getContext().getString(R.string.marketing_dialog_person_yuan), ""));
        } else {
            tvPrice.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Both showDialogAfterDownloadBg (false) and refreshCouponListState (true) route through here,
     * so it is the single place that sets button and stamp visibility.
     */
    private void setCouponIsGet(boolean isGet) {

        mIsHaveGot = isGet;

        // In the received state group_bg replaces dm_bg, which also removes dm_bg's extra
        // get-click target. requestLayout is called so group_bg is re-measured after becoming
        // visible.
        if (hasDmImg) {
            if (isGet) {
                group_bg.setVisibility(View.VISIBLE);
                dm_bg.setVisibility(View.INVISIBLE);
            } else {
                group_bg.setVisibility(View.INVISIBLE);
                dm_bg.setVisibility(View.VISIBLE);
            }
            group_bg.requestLayout();
        }


        // The stamp views are looked up in all three cards and changed together, whatever
        // couponSize is.
        View iv1 = coupon_item1.findViewById(R.id.iv_have_get_coupon);
        View iv2 = coupon_item2.findViewById(R.id.iv_have_get_coupon);
        View iv3 = coupon_item3.findViewById(R.id.iv_have_get_coupon);
        if (isGet) {
            mIvToGetCoupon.setVisibility(View.INVISIBLE);
            mIvToUseCoupon.setVisibility(View.VISIBLE);

            // The received stamp is shown only when a received-image URL exists; otherwise all
            // three stay INVISIBLE even in the received state.
            if (!TextUtils.isEmpty(witCouponBean.getHaveReceiveImg())) {
                iv1.setVisibility(View.VISIBLE);
                loadImage(iv1, witCouponBean.getHaveReceiveImg());

                iv2.setVisibility(View.VISIBLE);
                loadImage(iv2, witCouponBean.getHaveReceiveImg());

                iv3.setVisibility(View.VISIBLE);
                loadImage(iv3, witCouponBean.getHaveReceiveImg());
            } else {
                iv1.setVisibility(View.INVISIBLE);
                iv2.setVisibility(View.INVISIBLE);
                iv3.setVisibility(View.INVISIBLE);
            }
        } else {
            iv1.setVisibility(View.INVISIBLE);
            iv2.setVisibility(View.INVISIBLE);
            iv3.setVisibility(View.INVISIBLE);

            mIvToUseCoupon.setVisibility(View.INVISIBLE);
            // Restores the get button from the same before-button image check used in
            // showDialogAfterDownloadBg, so the two stay consistent.
            mIvToGetCoupon.setVisibility(TextUtils.isEmpty(witCouponBean.getBeforeButImg()) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Sets the base size to 58 design units, then shrinks only the first character of the
     * formatted string (span 0 to 1) to 28 units. An empty price hides the view.
     */
    private void displayPrdPrice(TextView text, String prdPrice) {
        if (!TextUtils.isEmpty(prdPrice)) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 58));
            String str = mContext.getString(R.string.marketing_dialog_new_lucky_price, NewPersonUtil.dealPrice(prdPrice));
            int size = BizDialogUtil.genScaleXDimens(mContext, 28);
            SpannableString spannableString = new SpannableString(str);
            spannableString.setSpan(new AbsoluteSizeSpan(size), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setText(spannableString);
            text.setVisibility(View.VISIBLE);
        } else {
            text.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same format and empty check as displayPrdPrice, but keeps the view's existing text size with
     * no span.
     */
    private void displayPrdPrice2(TextView text, String prdPrice) {
        if (!TextUtils.isEmpty(prdPrice)) {
            String str = mContext.getString(R.string.marketing_dialog_new_lucky_price, NewPersonUtil.dealPrice(prdPrice));
            text.setText(str);
            text.setVisibility(View.VISIBLE);
        } else {
            text.setVisibility(View.INVISIBLE);
        }
    }

}
