package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBaseBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

/**
 * A marketing view laid out in code: a white card (with an optional background picture) holding
 * a title, the content of the subclass (fillContent) and one button, plus a close button. The
 * button first receives (onReceiveClick) when receiveFirst is set, and once
 * refreshCouponListState(true) tells the coupons were received it becomes "go use"
 * (onGoUseClick). With a background picture the view is shown once it is loaded; without one it is
 * shown at once.
 */
abstract class CardMarketingView extends MarketingBaseView implements View.OnClickListener {

    static final String TEXT_RECEIVE = "\u7acb\u5373\u9886\u53d6";   // 立即领取
    static final String TEXT_USE = "\u53bb\u4f7f\u7528";             // 去使用
    static final String TEXT_LOOK = "\u53bb\u770b\u770b";            // 去看看

    protected final FrameLayout mCard;
    protected final ImageView mBackground;
    protected final LinearLayout mColumn;
    protected final TextView mTitle;
    protected final TextView mButton;
    protected final ImageView mClose;
    private final boolean mReceiveFirst;
    private boolean mReceived;

    CardMarketingView(Context context, NewLuckyListener listener, MarketingDialogBaseBean bean,
                      String title, String backgroundUrl, boolean receiveFirst) {
        super(context, bean);
        this.luckyListener = listener;
        this.mReceiveFirst = receiveFirst;
        mCard = MarketingViewKit.card(this, MarketingViewKit.CARD_WIDTH, 0, true);
        mBackground = MarketingViewKit.picture(mCard);
        mColumn = MarketingViewKit.column(mCard);
        mTitle = MarketingViewKit.text(mColumn, title, 36, Color.parseColor("#222222"));
        fillContent(mColumn);
        mButton = MarketingViewKit.button(mColumn, receiveFirst ? TEXT_RECEIVE : TEXT_USE);
        mClose = MarketingViewKit.closeButton(mCard, 56);
        mButton.setOnClickListener(this);
        mClose.setOnClickListener(this);
        if (TextUtils.isEmpty(backgroundUrl)) {
            mBackground.setVisibility(GONE);
            // not attached yet, so View.post would wait for the dialog: use the main looper
            new Handler(Looper.getMainLooper()).post(this::showDialogAfterDownloadBg);
        } else {
            loadImageOrClose(mBackground, backgroundUrl, success -> {
                if (success) {
                    showDialogAfterDownloadBg();
                }
            });
        }
    }

    /** Adds the content between the title and the button. */
    protected abstract void fillContent(LinearLayout column);

    @Override
    protected void showDialogAfterDownloadBg() {
        showDialogView();
    }

    @Override
    public void refreshCouponListState(boolean success) {
        if (success && !mReceived) {
            mReceived = true;
            mButton.setText(TEXT_USE);
            onPoint("04", false);
        }
    }

    protected boolean isReceived() {
        return mReceived;
    }

    @Override
    public void onDialogShow() {
        super.onDialogShow();
        onPoint("03", false);
        onPoint(mReceiveFirst ? "02" : "04", false);
    }

    @Override
    public void onClick(View v) {
        if (luckyListener == null) {
            return;
        }
        if (v == mClose) {
            onPoint("03", true);
            luckyListener.onClose(mBaseBean);
        } else if (v == mButton) {
            if (mReceiveFirst && !mReceived) {
                onPoint("02", true);
                luckyListener.onReceiveClick(mBaseBean);
            } else {
                onPoint("04", true);
                luckyListener.onGoUseClick(mBaseBean);
            }
        }
    }

    /**
     * Statistics hook: "02" receive, "03" close, "04" go use; click tells a tap from an
     * exposure.
     */
    protected void onPoint(String eleId, boolean click) {
    }

    /** A coupon line: "¥10  over 99" with the remark below. */
    static void couponLine(LinearLayout column, String amount, String viceName, String remark) {
        String head = MarketingViewKit.price(amount);
        if (!TextUtils.isEmpty(viceName)) {
            head = head.isEmpty() ? viceName : head + "  " + viceName;
        }
        MarketingViewKit.text(column, head, 34, Color.parseColor("#FF4400"));
        MarketingViewKit.text(column, remark, 24, Color.parseColor("#666666"));
    }
}
