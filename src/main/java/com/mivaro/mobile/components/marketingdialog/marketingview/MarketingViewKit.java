package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.components.marketingdialog.util.BizDialogUtil;

/**
 * Builds the plain content of the marketing views that are laid out in code: a picture or a
 * coloured card with a close button in its top-right corner. Sizes are 720-px design values
 * scaled by BizDialogUtil.
 */
final class MarketingViewKit {

    static final int CARD_WIDTH = 600;

    private MarketingViewKit() {
    }

    /** Card of the given design size centred in parent; returns the card. */
    static FrameLayout card(RelativeLayout parent, float designWidth, float designHeight, boolean rounded) {
        Context context = parent.getContext();
        FrameLayout card = new FrameLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                BizDialogUtil.get720Width(context, designWidth),
                designHeight <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : BizDialogUtil.get720Width(context, designHeight));
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        if (rounded) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(BizDialogUtil.get720Width(context, 24));
            card.setBackground(bg);
        }
        parent.addView(card, lp);
        return card;
    }

    /** Picture filling card. */
    static ImageView picture(FrameLayout card) {
        ImageView imageView = new ImageView(card.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        card.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    /** Close button in the top-right corner of card. */
    static ImageView closeButton(FrameLayout card, float designSize) {
        Context context = card.getContext();
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setContentDescription("close");
        int size = BizDialogUtil.get720Width(context, designSize);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        card.addView(close, lp);
        return close;
    }

    /** Vertical column inside card, padded, for texts and buttons. */
    static LinearLayout column(FrameLayout card) {
        Context context = card.getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = BizDialogUtil.get720Width(context, 32);
        column.setPadding(pad, pad, pad, pad);
        card.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return column;
    }

    /** Text line of design size textSize (px on the 720 design) added to column. */
    static TextView text(LinearLayout column, CharSequence text, float textSize, int color) {
        Context context = column.getContext();
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(context, textSize));
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        if (TextUtils.isEmpty(text)) {
            tv.setVisibility(View.GONE);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = BizDialogUtil.get720Width(context, 12);
        column.addView(tv, lp);
        return tv;
    }

    /** Rounded red button added to column. */
    static TextView button(LinearLayout column, CharSequence text) {
        Context context = column.getContext();
        TextView button = new TextView(context);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(context, 30));
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setText(text);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FF4400"));
        bg.setCornerRadius(BizDialogUtil.get720Width(context, 40));
        button.setBackground(bg);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                BizDialogUtil.get720Width(context, 400), BizDialogUtil.get720Width(context, 80));
        lp.topMargin = BizDialogUtil.get720Width(context, 24);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        column.addView(button, lp);
        return button;
    }

    /** "¥" + price without needless zeros; "" for an empty price. */
    static String price(String price) {
        return TextUtils.isEmpty(price) ? "" : "\u00a5" + BizDialogUtil.dealPrice(price);
    }
}
