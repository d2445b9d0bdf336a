/*
 * Row of dot images that marks which card of a pager is current. setIndicatorSize builds one dot
 * per card with the first one orange, and setPosition recolours the dots so only the dot at the
 * given index is orange. The stored position survives a rebuild, so a caller can read it back and
 * reapply it.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class CardIndicator extends LinearLayout {

    private LinearLayout indicatorLayout;
    private int count;
    private List<ImageView> dots = new ArrayList<>();
    private int position = 0;

    public CardIndicator(Context context) {
        super(context);
        initView();
    }

    public CardIndicator(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CardIndicator(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Every constructor runs this, because both public setters rely on indicatorLayout being
        // found here.
        View inflate = inflate(getContext(), R.layout.myebuy_card_indicator_layout, null);
        addView(inflate);
        indicatorLayout = findViewById(R.id.card_indicator_layout);
    }

    public int getPosition() {
        return position;
    }

    /**
     * Old dots are cleared first, so repeated calls never stack dots, and a count of 0 leaves an
     * empty row. Position is not reset, so dot 0 shows orange whatever position holds until
     * setPosition is called again.
     */
    public void setIndicatorSize(int count) {
        this.count = count;
        dots.clear();
        indicatorLayout.removeAllViews();
        // Each dot is 7dp high with 1.5dp on each side, so neighbouring dots sit 3dp apart.
        int dp7 = DimenUtils.dip2px(getContext(), 7f);
        int dp_1_5 = DimenUtils.dip2px(getContext(), 1.5f);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp7);
        layoutParams.leftMargin = dp_1_5;
        layoutParams.rightMargin = dp_1_5;
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(i == 0 ? R.drawable.myebuy_new_order_orange_circle : R.drawable.myebuy_new_order_grey_circle);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            indicatorLayout.addView(imageView, layoutParams);
            dots.add(imageView);
        }
    }

    /**
     * Example: with 3 dots, setPosition(1) gives grey, orange, grey. A position outside 0 to
     * count-1, such as -1, leaves every dot grey. Looping to count works because count and dots
     * are set together in setIndicatorSize.
     */
    public void setPosition(int position) {
        this.position = position;
        for (int i = 0; i < count; i++) {
            dots.get(i).setImageResource(i == position ? R.drawable.myebuy_new_order_orange_circle : R.drawable.myebuy_new_order_grey_circle);
        }
    }
}
