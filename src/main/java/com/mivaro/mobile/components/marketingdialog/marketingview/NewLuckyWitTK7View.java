/*
 * Builds a single-image marketing dialog. It inflates the TK7 layout, sizes the background and the
 * close button, reads tracking identifiers from the WitCouponBean and starts loading the
 * background image. Only a true load result reaches showDialogAfterDownloadBg, which stops unless
 * showDialogView returns true. Clicks are forwarded to the NewLuckyListener with the bean, and
 * each also sends a click tracking event with the same scene, activity, task, channel and sugType
 * values.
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

public class NewLuckyWitTK7View extends MarketingBaseView implements View.OnClickListener {

    private View mRlDialogContainer;

    private int couponSize = 1;
    private int couponHeight = 148;
    /**
     * Height used with width 678 when initView sizes the background.
     */
    private int bgSize = 854;
    private boolean mIsHaveGot = false;
    private WitCouponBean witCouponBean;

    private String mSceneId;
    private String mActivityId;
    private String mTaskId;

    private ImageView cancel_img;
    private String channelCode;
    private String sugType;

    private Context mContext;

    private ImageView toLookDetal;

    public NewLuckyWitTK7View(@NonNull Context context, NewLuckyListener newLuckyListener,
                              WitCouponBean witCouponBean) {
        // Order matters here. mContext is set before initView because the sizing calls read it.
        // initView runs before initData because initData loads the background into the view that
        // initView looks up.
        super(context, witCouponBean);
        luckyListener = newLuckyListener;
        mContext = context;
        this.witCouponBean = witCouponBean;
        initView(context);
        initData(witCouponBean);
    }

    /**
     * Formats the price through the price string resource after NewPersonUtil.dealPrice and gives
     * the view a 58-unit scaled text size. Only the first character of the formatted text shrinks
     * to a 28-unit absolute size. An empty or null price hides the view with INVISIBLE, so it
     * keeps its layout space.
     */
    private void displayPrdPrice(TextView tvGoodsPrice, String price) {
        if (!TextUtils.isEmpty(price)) {
            tvGoodsPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 58f));
            String tempStr = mContext.getString(R.string.marketing_dialog_new_lucky_price, NewPersonUtil.dealPrice(price));
            int firstSize = BizDialogUtil.genScaleXDimens(mContext, 28f);
            SpannableString span = new SpannableString(tempStr);
            span.setSpan(new AbsoluteSizeSpan(firstSize), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvGoodsPrice.setText(span);
            tvGoodsPrice.setVisibility(View.VISIBLE);
        } else {
            tvGoodsPrice.setVisibility(View.INVISIBLE);
        }
    }

    private void initData(WitCouponBean witCouponBean) {

        // These identifiers are stored once and reused by every click and exposure event.
        this.mActivityId = witCouponBean.getActCodeStrings();
        this.mTaskId = witCouponBean.getCouponCodeStrings();
        this.mSceneId = witCouponBean.getSceneId();
        channelCode = witCouponBean.getChannelCode();
        sugType = witCouponBean.getSugType();
        // A false result goes no further here; only true continues to showDialogAfterDownloadBg.
        loadImageOrClose(mRlDialogContainer, witCouponBean.getBgImg(), new ImgLoadListener() {
            @Override
            public void onLoadCompleted(boolean l) {
                if (l) {
                    showDialogAfterDownloadBg();
                }
            }
        });

    }

    public void initView(Context context) {
        inflate(context, R.layout.dialog_marketing_wit_tk7_layout, this);
        mRlDialogContainer = findViewById(R.id.bg);

        cancel_img = findViewById(R.id.cancel_img);
        toLookDetal = findViewById(R.id.to_look_detail);

        // The background is 678 by bgSize (854) in 720-wide design units, and the close button is
        // a 46 by 46 square.
        BizDialogUtil.init720pDimens(mContext, mRlDialogContainer, 678f, bgSize);
        BizDialogUtil.init720pDimens(mContext, cancel_img, 46f, 46f);

        // Only the detail image and the close button register this view as their click listener.
        toLookDetal.setOnClickListener(this);
        cancel_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // With no listener set, a click does nothing, not even tracking. Each branch calls the
        // listener before its tracking event: 03 for close, 02 for receive and 04 for go-use.
        if (null != luckyListener) {
            if (id == R.id.cancel_img) {
                luckyListener.onClose(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "03",  "", "", channelCode, sugType);
            } else if (id == R.id.iv_to_get_coupon || id == R.id.dm_bg) {
                luckyListener.onReceiveClick(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "02", "", "", channelCode, sugType);
            } else if (id == R.id.iv_to_use_coupon || id == R.id.to_look_detail) {
                luckyListener.onGoUseClick(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "04", "", "", channelCode, sugType);
            }
        }
    }

    @Override
    public void onDialogShow() {
        super.onDialogShow();
        // Both "03" (close) and "04" (look detail) exposures are recorded on every show, matching the
        // codes used in onClick.
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "03", "", "", channelCode, sugType);
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "04", "", "", channelCode, sugType);
    }

    @Override
    public void refreshCouponListState(boolean getSuccess) {
    }

    @Override
    protected void showDialogAfterDownloadBg() {
        // Returns when showDialogView is false; past that check this view has nothing more to
        // fill.
        if (!showDialogView()) {
            return;
        }

    }

    private void setCouponIsGet(boolean getSuccess) {
    }
}
