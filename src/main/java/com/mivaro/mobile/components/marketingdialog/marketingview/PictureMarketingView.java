package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBaseBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

/**
 * A marketing view that is one picture with a close button. It is shown once the picture is
 * loaded (a failed load reports onError and shows nothing). A tap on the picture is reported as
 * onReceiveClick while receiveFirst is set and nothing was received yet, else as onGoUseClick.
 */
abstract class PictureMarketingView extends MarketingBaseView implements View.OnClickListener {

    protected final ImageView mPicture;
    protected final ImageView mClose;
    private final boolean mReceiveFirst;
    private boolean mReceived;

    PictureMarketingView(Context context, NewLuckyListener listener, MarketingDialogBaseBean bean,
                         String imageUrl, float designWidth, float designHeight, boolean receiveFirst) {
        super(context, bean);
        this.luckyListener = listener;
        this.mReceiveFirst = receiveFirst;
        FrameLayout card = MarketingViewKit.card(this, designWidth, designHeight, false);
        mPicture = MarketingViewKit.picture(card);
        mClose = MarketingViewKit.closeButton(card, 56);
        mPicture.setOnClickListener(this);
        mClose.setOnClickListener(this);
        loadImageOrClose(mPicture, imageUrl, success -> {
            if (success) {
                showDialogAfterDownloadBg();
            }
        });
    }

    @Override
    protected void showDialogAfterDownloadBg() {
        showDialogView();
    }

    @Override
    public void refreshCouponListState(boolean success) {
        if (success) {
            mReceived = true;
        }
    }

    @Override
    public void onClick(View v) {
        if (luckyListener == null) {
            return;
        }
        if (v == mClose) {
            onPoint("03");
            luckyListener.onClose(mBaseBean);
        } else if (v == mPicture) {
            if (mReceiveFirst && !mReceived) {
                onPoint("02");
                luckyListener.onReceiveClick(mBaseBean);
            } else {
                onPoint("04");
                luckyListener.onGoUseClick(mBaseBean);
            }
        }
    }

    /** A tap was made: "02" receive, "03" close, "04" go use (for subclasses' statistics). */
    protected void onPoint(String eleId) {
    }
}
