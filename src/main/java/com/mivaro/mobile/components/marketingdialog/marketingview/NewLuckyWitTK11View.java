/*
 * Shows a marketing coupon dialog with a background image, a title, coupon cards, get and use
 * buttons and a close button, all sized from a 720-wide design through
 * BizDialogUtil.init720pDimens. The constructor first inflates and sizes the views in initView,
 * then initData copies the tracking ids from the bean and starts loading the background. Only a
 * successful background load leads to showDialogAfterDownloadBg, which fills the title, coupon
 * cards and buttons. Clicks go to the NewLuckyListener and are each reported through SnpmUtils
 * with a code per button, and showing the dialog reports exposure for the close and get buttons.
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

public class NewLuckyWitTK11View extends MarketingBaseView implements View.OnClickListener {
    private String mSceneId;
    private String mActivityId;
    private String mTaskId;
    private ImageView mIvToUseCoupon, mIvToGetCoupon, mIvHaveGotCoupon, cancel_img;
    private View mRlDialogContainer, title_container;
    private WitCouponBean witCouponBean;
    private View coupon_item1, coupon_item2, coupon_item3;
    private TextView tv_title;

    private int topMargin = -60;//上边距

    /**
     * Visible coupon cards; with the value 1, only coupon_item1 is filled and shown even when the
     * bean has more details.
     */
    private int couponSize = 1;//显示券的个数
    /**
     * Sizes in design pixels of the 720-wide layout, which init720pDimens scales to the screen.
     */
    private int containerHeight = 1005;//券列表容器的高
    private int couponHeight = 148;//券列表高
    private int bgSize = 865;//背景高
    private int gap_top = 60;//间隔
    private int gap_bottom = 1;//间隔
    private String channelCode;
    private String sugType;
    private boolean hasDmImg = false;
    private boolean mIsHaveGot = false;
    private Context mContext;

    public NewLuckyWitTK11View(@NonNull Context context, NewLuckyListener listener, WitCouponBean witCouponBean) {
        super(context, witCouponBean);
        luckyListener = listener;
        // mContext must be set before initView, because every init720pDimens call there reads it.
        mContext = context;
        this.witCouponBean = witCouponBean;
        // initView has to run before initData, since the background load targets
        // mRlDialogContainer, which initView looks up.
        initView(context);
        initData(witCouponBean);
    }

    private void initData(WitCouponBean witCouponBean) {
        mSceneId = witCouponBean.getSceneId();
        mActivityId = witCouponBean.getActCodeStrings();
        mTaskId = witCouponBean.getCouponCodeStrings();
        channelCode = witCouponBean.getChannelCode();
        sugType = witCouponBean.getSugType();
        hasDmImg = false;
        //加载背景
        loadImageOrClose(mRlDialogContainer, witCouponBean.getBgImg(), new ImgLoadListener() {
            @Override
            public void onLoadCompleted(boolean loaded) {
                // On a failed load, showDialogAfterDownloadBg is not called, so no content is
                // filled from this callback.
                if (loaded) {
                    showDialogAfterDownloadBg();
                }
            }
        });
    }

    /**
     * Switches the buttons between the received and not-received states; the badge is shown only
     * when the bean has a received image.
     */
    private void setCouponIsGet(boolean isSuccess) {
        mIsHaveGot = isSuccess;
        if(mIsHaveGot) {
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
            // In the not-received state, the get button's visibility is derived again from the
            // bean rather than kept from before.
            mIvToGetCoupon.setVisibility(TextUtils.isEmpty(witCouponBean.getBeforeButImg()) ? View.INVISIBLE : View.VISIBLE);
        }

    }

    public void initView(Context context) {
        inflate(context, R.layout.dialog_marketing_wit_tk11_layout, this);
        mRlDialogContainer = findViewById(R.id.bg);
        mIvToUseCoupon = findViewById(R.id.iv_to_use_coupon);
        mIvToGetCoupon = findViewById(R.id.iv_to_get_coupon);
        mIvHaveGotCoupon = findViewById(R.id.iv_have_get_coupon);
        coupon_item1 = findViewById(R.id.coupon_item1);
        coupon_item2 = findViewById(R.id.coupon_item2);
        coupon_item3 = findViewById(R.id.coupon_item3);
        title_container = findViewById(R.id.title_container);
        tv_title = findViewById(R.id.tv_title);
        cancel_img = findViewById(R.id.cancel_img);

        // Each coupon card's left block gets the same 185x148 design size, with the height taken
        // from couponHeight.
        View ll1 = coupon_item1.findViewById(R.id.ll_container_left_coupon);
        BizDialogUtil.init720pDimens(mContext, ll1, 185, couponHeight);
        View ll2 = coupon_item2.findViewById(R.id.ll_container_left_coupon);
        BizDialogUtil.init720pDimens(mContext, ll2, 185, couponHeight);
        View ll3 = coupon_item3.findViewById(R.id.ll_container_left_coupon);
        BizDialogUtil.init720pDimens(mContext, ll3, 185, couponHeight);

        BizDialogUtil.init720pDimens(mContext, mRlDialogContainer, 720, bgSize);
        BizDialogUtil.init720pDimens(mContext, mIvToGetCoupon, 468, 121);
        BizDialogUtil.init720pDimens(mContext, mIvToUseCoupon, 468, 121);
        BizDialogUtil.init720pDimens(mContext, coupon_item1, 527, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item2, 527, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3, 527, couponHeight);

        BizDialogUtil.init720pDimens(mContext, mIvHaveGotCoupon, 100, 100);
        BizDialogUtil.init720pDimens(mContext, title_container, 500, 110);

        View view_margin_bottom_size = findViewById(R.id.view_margin_bottom_size);
        View view_margin_bottom_coupon = findViewById(R.id.view_margin_bottom_coupon);
        // gap_bottom sizes view_margin_bottom_size and gap_top sizes view_margin_bottom_coupon, as
        // spacer heights.
        BizDialogUtil.init720pDimens(mContext, view_margin_bottom_size, 58, gap_bottom);
        BizDialogUtil.init720pDimens(mContext, view_margin_bottom_coupon, 58, gap_top);
        BizDialogUtil.init720pDimens(mContext, cancel_img, 46, 46);

        View container = findViewById(R.id.container);
        BizDialogUtil.init720pDimens(mContext, container, 720, containerHeight);
        mIvToUseCoupon.setOnClickListener(this);
        mIvToGetCoupon.setOnClickListener(this);
        cancel_img.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no listener, a click does nothing at all, not even the click tracking.
        if (luckyListener != null) {
            if (id == R.id.cancel_img) {
                luckyListener.onClose(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "03", "", "", channelCode, sugType);
            } else if (id == R.id.iv_to_use_coupon) {
                luckyListener.onGoUseClick(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "04", "", "", channelCode, sugType);
            } else if (id == R.id.iv_to_get_coupon) {
                // The get button calls the same onGoUseClick as the use button; the two differ
                // only in the tracking code sent ("02" versus "04").
                luckyListener.onGoUseClick(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "02", "", "", channelCode, sugType);
            }

        }
    }

    @Override
    public void refreshCouponListState(boolean isDarkMsgExist) {
    }

    @Override
    public void onDialogShow() {
        super.onDialogShow();
        // Exposure is reported with the same codes that the close ("03") and get ("02") clicks
        // send, so the two can be matched per button.
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "03", "", "", channelCode, sugType);
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "02", "", "", channelCode, sugType);
    }

    /**
     * 背景图加载成功后执行
     */
    @Override
    protected void showDialogAfterDownloadBg() {
        //显示弹窗
        if (!showDialogView()) return;
        tv_title.setText(witCouponBean.getTitle());
        //加载券列表，根据couponSize显示券布局，其余Gone掉
        List<WitCouponBean.ResourceDetail> resourceDetail = witCouponBean.getResourceDetail();
        if (resourceDetail != null && resourceDetail.size() > 0) {
            // Each detail goes to the card at the same index, and indexes above 2 are ignored.
            // dealCoupon also skips any index at or above couponSize, so with couponSize 1 and
            // three details only the first card is filled.
            for (int i = 0; i < resourceDetail.size(); i++) {
                WitCouponBean.ResourceDetail witCoupon = resourceDetail.get(i);
                if (i == 0) {
                    dealCoupon(witCoupon, i, coupon_item1, coupon_item1.findViewById(R.id.tv_coupon_price), coupon_item1.findViewById(R.id.tv_vice_name), coupon_item1.findViewById(R.id.tv_coupon_desc));
                } else if (1 == i) {
                    dealCoupon(witCoupon, i, coupon_item2, coupon_item2.findViewById(R.id.tv_coupon_price), coupon_item2.findViewById(R.id.tv_vice_name), coupon_item2.findViewById(R.id.tv_coupon_desc));
                } else if (2 == i) {
                    dealCoupon(witCoupon, i, coupon_item3, coupon_item3.findViewById(R.id.tv_coupon_price), coupon_item3.findViewById(R.id.tv_vice_name), coupon_item3.findViewById(R.id.tv_coupon_desc));
                }
            }
        }
        // Cards at or beyond couponSize are set to GONE, which removes them from the layout.
        coupon_item1.setVisibility(couponSize >= 1 ? View.VISIBLE : View.GONE);
        coupon_item2.setVisibility(couponSize >= 2 ? View.VISIBLE : View.GONE);
        coupon_item3.setVisibility(couponSize >= 3 ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(witCouponBean.getBeforeButImg())) {
            mIvToGetCoupon.setVisibility(View.VISIBLE);
            loadImage(mIvToGetCoupon, witCouponBean.getBeforeButImg());
        } else {
            mIvToGetCoupon.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(witCouponBean.getAfterButImg())) {
            // The use button image is preloaded here, while setCouponIsGet(false) below keeps the
            // button invisible.
            loadImage(mIvToUseCoupon, witCouponBean.getAfterButImg());
        } else {
            mIvToUseCoupon.setVisibility(View.INVISIBLE);
        }
        // The dialog always opens in the not-yet-received state: get button visible when it has an
        // image, use button and received badge hidden.
        setCouponIsGet(false);
    }

    private void dealCoupon(WitCouponBean.ResourceDetail tkCoupon, int pos, View couponItemView, TextView tv_coupon_price, TextView tv_vice_name, TextView tv_coupon_desc) {
        // Guards against writing into a card that couponSize hides and against indexes past the
        // three cards.
        if (pos >= couponSize || pos >= 3) {
            return;
        }
        boolean isNewPerson = "02".equals(witCouponBean.getMemberShip());
        // The title's size and colour are set again on every coupon call, always to the same
        // values.
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 36));
        tv_coupon_price.setTextColor(0xffae0000);
        tv_vice_name.setTextColor(0xffae0000);
        tv_coupon_desc.setTextColor(0xffae0000);
        tv_title.setTextColor(0xffffffff);

        if (!TextUtils.isEmpty(witCouponBean.getCouponBgImg())) {
            loadImage(couponItemView, witCouponBean.getCouponBgImg());
        } else {
            // Without a coupon background image, the card's background is made fully transparent.
            couponItemView.setBackgroundColor(0x00000000);
        }

        if (!TextUtils.isEmpty(tkCoupon.getCouponAmount())) {
            // The localized yuan text from the string resource is removed from the amount before
            // formatting. For example, an amount of "10" followed by that text becomes "10".
            displayPrdPrice(tv_coupon_price, tkCoupon.getCouponAmount().replace(getContext().getString(R.string.marketing_dialog_person_yuan), ""));
        } else {
            // Each missing field hides only its own TextView with INVISIBLE, so the card keeps its
            // layout.
            tv_coupon_price.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(tkCoupon.getCouponRuleCode())) {
            tv_coupon_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 22));
            tv_coupon_desc.setText(tkCoupon.getCouponRuleCode());
        } else {
            tv_coupon_desc.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(tkCoupon.getPrizeRule())) {
            tv_vice_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 34));
            tv_vice_name.setText(tkCoupon.getPrizeRule());
        } else {
            tv_vice_name.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Formats the price through a string resource after NewPersonUtil.dealPrice, at 58 design
     * pixels. Only the first character of the formatted text is shrunk to 28 design pixels.
     */
    private void displayPrdPrice(TextView textView, String price) {
        // The check is needed because the caller may pass an empty result when the amount held
        // only the yuan text.
        if (!TextUtils.isEmpty(price)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 58));
            String str = mContext.getString(R.string.marketing_dialog_new_lucky_price, NewPersonUtil.dealPrice(price));
            int textSize = BizDialogUtil.genScaleXDimens(mContext, 28);
            SpannableString spannableString = new SpannableString(str);
            // The span covers index 0 to 1, that is, just the first character. Both sizes come
            // from genScaleXDimens, so their 28-to-58 ratio holds on any screen width.
            spannableString.setSpan(new AbsoluteSizeSpan(textSize), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

}
