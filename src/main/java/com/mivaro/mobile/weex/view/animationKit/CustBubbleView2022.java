/*
 * Builds a two-row strip of bubble items from a model list and animates it as the host scrolls.
 * populate splits the list in half, buildLine inflates and binds one row per half into topLine and
 * bottomLine, and an AnimatorSet then scales every item in. setOffX turns a scroll offset into a
 * 1-based slot plus a fraction and hands them to updateLineState. updateLineState rotates and
 * fades the leaving column, shifts its neighbours vertically and turns in the entering column.
 * animatorEndItem picks the settled slot and setItem plays a bounce and a slide there. itemWidth
 * must be set through setItemWidthAndOffx before setData, because every size and every offset
 * division uses it.
 */
package com.mivaro.mobile.weex.view.animationKit;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.weex.R;
import com.mivaro.mobile.weex.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 赛马视图
 *
 */

public class CustBubbleView2022 extends LinearLayout implements BubbleItemView {

    /**
     * Replaced in populate by the parent view's context, which is then used to create the rows and
     * load images.
     */
    private Context context;
    /**
     * 品牌动图
     */
    private CustBubbleLineView topLine;
    /**
     * Second row; like topLine, it is created on the first populate and only emptied and refilled
     * after that.
     */
    private CustBubbleLineView bottomLine;
    /**
     * Outer inflated views per row, indexed by slot; updateLineState and setItem rotate, fade,
     * translate and scale these.
     */
    List<View> line1Views = new ArrayList<>();
    List<View> line2Views = new ArrayList<>();
    /**
     * Inner "item" children of the views above, at the same indexes; the entry pop and the parity
     * scaling act on these, not on the outer views.
     */
    List<RelativeLayout> line1Items = new ArrayList<>();
    List<RelativeLayout> line2Items = new ArrayList<>();

    /**
     * Width of one slot in pixels; it stays 0 until setItemWidthAndOffx is called, and
     * animatorEndItem divides by it.
     */
    private int itemWidth = 0;
    /**
     * 奇数位item绽初始缩放
     */
    private float oddScale = 1.0f;
    /**
     * 偶数位item初始缩放
     */
    private float evenScale = 1.0f;
    /**
     * 旋转基准值
     */
    private float maxRotation = 90;
    /**
     * 放大缩小基准值
     */
    private float scaleStep = 0.08f;

    /**
     * item最小透明度,从高处落下item
     */
    private float minAlpha = 0f;
    /**
     * Duration in milliseconds of the three setItem animators on the entering slot; slideDuration
     * runs 350 ms longer for the shared slide.
     */
    private long itemAnimDuration = 700;
    private long slideDuration = 700 + 350;
    /**
     * Pixel offset on the X axis; setItem moves views by slideOffsetX times a value from 0 to 1,
     * so at most 40 px to the left.
     */
    private float slideOffsetX = -40;

    /**
     * 顶部的边距距离，上加下减
     */
    private int verticalOffset = 0;

    /**
     * 顶部的边距距离dp
     */
    private int verticalOffsetDp = 9;


    /**
     * 创建
     *
     * @param context 上下文
     */
    public CustBubbleView2022(Context context) {
        // Passes no attributes to the parent constructor; the rows are only built later, in
        // setData.
        super(context, null);
        this.context = context;
    }

    /**
     * Passes defStyle 0 to the three-argument parent constructor.
     */
    public CustBubbleView2022(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
    }

    /**
     * Like the other constructors, this only stores the context.
     */
    public CustBubbleView2022(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Fills one row from models: i 0 targets topLine and i 1 targets bottomLine. Each inflated
     * view is added both to that row and to createViews.
     */
    private void buildLine(int i, LinearLayout parentView, List<BubbleModel> models, List<Integer> oldIndexs, List<Integer> cIndexs, List<View> createViews, int defaultW, int defaultH) {
        // Each item takes 95% of a slot, and its left margin fills the rest, so every slot is
        // still defaultW wide. Example: defaultW 200 gives an item width of 190 and a left margin
        // of 10.
        float remainW = 0.95f * defaultW;
        int remainH =(int) (0.95f*defaultH);
        // The row is one slot per model wide. It is verticalOffset taller than an item so that
        // items moved down by verticalOffset stay inside it.
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(models.size() * defaultW, remainH + verticalOffset);
        lineParams.gravity = Gravity.CENTER;// 垂直居中
        if (i == 0) {
            lineParams.topMargin = ScreenUtil.Dp2px(parentView.getContext(), 12);
            lineParams.bottomMargin = 0;
            topLine.setLayoutParams(lineParams);
        } else {
            lineParams.topMargin = ScreenUtil.Dp2px(parentView.getContext(), -4);
            lineParams.bottomMargin = ScreenUtil.Dp2px(parentView.getContext(), 16);
            bottomLine.setLayoutParams(lineParams);
        }
        for (int j = 0; j < models.size(); j++) {
            final BubbleModel model = models.get(j);
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(parentView.getContext()).inflate(R.layout.weex_bubble_icon_item_layout_2021, null);
            // Tags interleave the two rows: top slot j gets tag 2j and bottom slot j gets 2j+1.
            // The click listener reports this tag, not the model's position in the original list.
            if (i == 0) {
                view.setTag(j * 2);
            } else {
                view.setTag(j * 2 + 1);
            }
            // Ids run on from a time-derived base: the top row takes base..base+n-1 and the bottom
            // row continues from base+n.
            view.setId(oldIndexs.get(j));
            RelativeLayout item = (RelativeLayout) view.findViewById(R.id.item);
            ImageView iv = (ImageView) view.findViewById(R.id.iv);
            TextView nameTV = (TextView) view.findViewById(R.id.name_tv);
            TextView descTV = (TextView) view.findViewById(R.id.desc_tv);

            RelativeLayout.LayoutParams descTvLp = (RelativeLayout.LayoutParams) descTV.getLayoutParams();
            descTvLp.leftMargin = ScreenUtil.Dp2px(parentView.getContext(), 8);
            descTvLp.rightMargin = ScreenUtil.Dp2px(parentView.getContext(), 8);
            // A "1" flag hides the icon, name and description, and only the bottom background
            // image is left to show.
            if ("1".equals(model.getIsFullPic())) {
                iv.setVisibility(View.INVISIBLE);
                nameTV.setVisibility(View.INVISIBLE);
                descTV.setVisibility(View.INVISIBLE);
                item.setBackgroundColor(0xffffff);
            } else {
                item.setBackgroundResource(R.drawable.weex_bubble_bg_shape_r26);
                iv.setVisibility(View.VISIBLE);
                nameTV.setVisibility(View.VISIBLE);
                descTV.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(model.getDesc())) {
                    Drawable drawable = descTV.getBackground();
                    if (drawable instanceof GradientDrawable) {
                        // mutate gives this view its own drawable state, so recolouring it does
                        // not change other views that share the same background resource.
                        GradientDrawable gradientDrawable = (GradientDrawable) drawable.mutate();
                        gradientDrawable.setColor(parseColorOrDefault(model.getDescColor(), 0xFFFF684A));
                    }
                } else {
                    descTV.setVisibility(View.INVISIBLE);
                }
                String productUrl = model.getProductUrl();
                if (!TextUtils.isEmpty(productUrl)) {
                    Meteor.with(context).loadImage(productUrl, iv, -1);
                }
                String title = model.getTitle();
                // Titles longer than 6 characters become their first 5 characters plus an
                // ellipsis. For example, "ABCDEFGH" becomes "ABCDE...", while a 6-character title
                // stays whole.
                if (!TextUtils.isEmpty(title) && title.length() > 6) {
                    title = title.substring(0, 5) + "...";
                }
                nameTV.setText(title);
                if (TextUtils.isEmpty(model.getDesc())) {
                    descTV.setVisibility(INVISIBLE);
                } else {
                    descTV.setVisibility(VISIBLE);
                    descTV.setText(model.getDesc());
                }
            }
            RoundImageView bottomBg = (RoundImageView) view.findViewById(R.id.bottom_bg);
            bottomBg.setRoundType(1);
            bottomBg.setRoundRadius(ScreenUtil.Dp2px(bottomBg.getContext(), 23.0F));
            String bottomBgUrl = model.getBottomBgUrl();
            if (!TextUtils.isEmpty(bottomBgUrl)) {
                Meteor.with(context).loadImage(bottomBgUrl, bottomBg);
            }

            // Reads the tag at click time and does nothing while no listener is set.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick((Integer) v.getTag());
                    }
                }
            });
            LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams((int) remainW, remainH);
            itemLp.rightMargin = 0;
            itemLp.leftMargin = (int) (defaultW - remainW);
            itemLp.topMargin = 0;
            itemLp.gravity = Gravity.BOTTOM | Gravity.LEFT;
            // The bottom margin matches the extra row height, leaving verticalOffset of space
            // under each item in which it can be lowered.
            itemLp.bottomMargin = verticalOffset;
            view.setLayoutParams(itemLp);
            if (i == 0) {
                line1Items.add(item);
                topLine.addView(view);
            } else {
                line2Items.add(item);
                bottomLine.addView(view);
            }
            createViews.add(view);
        }
    }


    /**
     * Rebuilds everything from scratch. The row lists are replaced, not cleared, so views from an
     * earlier call are no longer referenced.
     */
    private void populate(final LinearLayout parentView, List<BubbleModel> models) {
        parentView.removeAllViews();
        this.context = parentView.getContext();
        parentView.removeAllViews();
        parentView.setOrientation(LinearLayout.VERTICAL);
        // Converts the 9 dp base into pixels; buildLine and updateLineState both read the result.
        verticalOffset = ScreenUtil.Dp2px(parentView.getContext(), verticalOffsetDp);
        if (topLine != null) {
            topLine.removeAllViews();
        } else {
            topLine = new CustBubbleLineView(context);
        }
        if (bottomLine != null) {
            bottomLine.removeAllViews();
        } else {
            bottomLine = new CustBubbleLineView(context);
        }

        // An odd model count drops the last model. Example: 7 models give half 3, so the top row
        // gets models 0 to 2, the bottom row gets 3 to 5, and model 6 is not shown.
        int half = models.size() / 2;
        List<BubbleModel> line1BubbleModels = new ArrayList<>(models.subList(0, half));
        List<BubbleModel> line2BubbleModels = new ArrayList<>(models.subList(half, half * 2));
        List<Integer> line1Indexs = new ArrayList<>();
        List<Integer> line2Indexs = new ArrayList<>();
        List<Integer> line3Indexs = new ArrayList<>();
        line1Views = new ArrayList<>();
        line2Views = new ArrayList<>();
        line1Items = new ArrayList<>();
        line2Items = new ArrayList<>();
        int base = (int) (System.currentTimeMillis() / 1000000L);
        for (int i = 0; i < line1BubbleModels.size(); i++) {
            line1Indexs.add(base + i);
        }
        for (int i = 0; i < line2BubbleModels.size(); i++) {
            line2Indexs.add(line1BubbleModels.size() + base + i);
        }
        for (int i = 0; i < 2; i++) {
            line3Indexs.add(line1BubbleModels.size() + base + line2BubbleModels.size() + i);
        }

        int defaultW = itemWidth;
        // Item height is 1.1 times the width. Example: width 200 gives 220, and buildLine then
        // uses 95% of that, 209.
        int defaultH =(int)(defaultW*1.1);
        buildLine( 0, parentView, line1BubbleModels, line1Indexs, line2Indexs, line1Views, defaultW, defaultH);
        buildLine( 1, parentView, line2BubbleModels, line2Indexs, line1Indexs, line2Views, defaultW, defaultH);

        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        addLineAnimators( 0, line1Items, animatorList);
        addLineAnimators( 1, line2Items, animatorList);

        // The rows are attached after their children are built. updateLineState(0, 1) then sets
        // the resting layout with slot 1 as the current one.
        parentView.addView(topLine);
        parentView.addView(bottomLine);
        updateLineState(0, 1);
        // The set applies its 1200 ms duration and its linear interpolator to every child animator
        // when they are set.
        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(1200);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();

    }

    /**
     * Adds one pop-in animator for each item in the list; index is compared with the item's
     * parity, but both branches build the same 0.2→1→0.8→1 scale animation.
     */
    private void addLineAnimators( int index, List<RelativeLayout> items, Collection<Animator> animatorList) {
        for (int i = 0; i < items.size(); i++) {
            final RelativeLayout itemView = items.get(i);
            if (i % 2 == index) {
                ValueAnimator va = ValueAnimator.ofFloat(0.2f, 1f, 0.8f, 1f);
                va.setDuration(1200);
                va.setInterpolator(new DecelerateInterpolator());
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float v = (float) animation.getAnimatedValue();
                        // Each update also forces the item to be visible before it applies the
                        // scale.
                        itemView.setVisibility(VISIBLE);
                        itemView.setScaleX(v);
                        itemView.setScaleY(v);
                    }
                });
                animatorList.add(va);
            } else {
                ValueAnimator va = ValueAnimator.ofFloat(0.2f, 1f, 0.8f, 1f);
                va.setDuration(1200);
                va.setInterpolator(new DecelerateInterpolator());
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float v = (float) animation.getAnimatedValue();
                        itemView.setVisibility(VISIBLE);
                        itemView.setScaleX(v);
                        itemView.setScaleY(v);
                    }
                });
                animatorList.add(va);
            }
        }
    }


    /**
     * Returns defaultValue for an empty or null string and for any text that Color.parseColor
     * rejects; the input is trimmed before parsing.
     */
    private static int parseColorOrDefault(String color, int defaultValue) {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color.trim());
            } catch (Exception e) {
                // 色值解析异常时使用默认色值
            }
        }
        return defaultValue;
    }

    /**
     * 更新状态
     *
     * @param num            偏移量 0-1
     * @param currentChangeW 当前变化的位置，从1开始
     */
    private void updateLineState(float num, int currentChangeW) {
        // currentChangeW is 1-based: slot currentChangeW - 1 is the item leaving, currentChangeW
        // settles down, currentChangeW + 2 drops, and currentChangeW + 3 enters. Slots past the
        // end of a line are skipped below. line2Views is read with the same index as
        // line1Views, so both lines must be the same length.
        if (currentChangeW <= 0 || currentChangeW > line1Views.size()) {
            return;
        }
        //更新偏移
        for (int i = 0; i < line1Views.size(); i++) {
            // The leaving and entering slots only have their vertical shift cleared here. Their
            // rotation, alpha and scale are set after the loop.
            if (i == currentChangeW - 1 ||
                    i == currentChangeW + 3) {
                line1Views.get(i).setTranslationY(0);
                line2Views.get(i).setTranslationY(0);
                continue;
            }
            line1Views.get(i).setAlpha(1);
            line2Views.get(i).setAlpha(1);
            line1Views.get(i).setRotationY(0);
            line2Views.get(i).setRotationY(0);
            // Slots currentChangeW+1 and +2 rest lowered by verticalOffset. Slot +2 and slot
            // currentChangeW are overwritten below with values that change with num.
            if (i == currentChangeW + 1
                    || i == currentChangeW + 2) {
                line1Views.get(i).setTranslationY(verticalOffset);
                line2Views.get(i).setTranslationY(verticalOffset);
            } else {
                line1Views.get(i).setTranslationY(0);
                line2Views.get(i).setTranslationY(0);
            }
            // Scales alternate by slot parity, and they swap between the two rows. With oddScale
            // and evenScale both at 1.0 as initialized, both branches give the same scale.
            if (i % 2 == 1) {
                line1Items.get(i).setScaleX(oddScale);
                line1Items.get(i).setScaleY(oddScale);
                line2Items.get(i).setScaleX(evenScale);
                line2Items.get(i).setScaleY(evenScale);
            } else {
                line1Items.get(i).setScaleX(evenScale);
                line1Items.get(i).setScaleY(evenScale);
                line2Items.get(i).setScaleX(oddScale);
                line2Items.get(i).setScaleY(oddScale);
            }
        }
        // Pivots come from the size of the last layout. The leaving column turns around its right
        // edge at mid-height.
        float heightL1 = line1Views.get(currentChangeW - 1).getHeight();
        float heightL1Half = heightL1 / 2f;
        float heightL2 = line2Views.get(currentChangeW - 1).getHeight();
        float heightL2Half = heightL2 / 2f;
        //当前背景改变
        float widthL1 = line1Views.get(currentChangeW - 1).getWidth();
        float widthL2 = line2Views.get(currentChangeW - 1).getWidth();
        line1Views.get(currentChangeW - 1).setPivotX(widthL1);
        line1Views.get(currentChangeW - 1).setPivotY(heightL1Half);
        line2Views.get(currentChangeW - 1).setPivotX(widthL2);
        line2Views.get(currentChangeW - 1).setPivotY(heightL2Half);
        // Rotation and fade grow with num. Example: num 0.5 gives a rotationY of -45 and, with
        // minAlpha 0, an alpha of 0.5.
        line1Views.get(currentChangeW - 1).setRotationY(-maxRotation * num);
        line2Views.get(currentChangeW - 1).setRotationY(-maxRotation * num);
        line1Views.get(currentChangeW - 1).setAlpha(minAlpha + (1 - minAlpha) * (1 - num));
        line2Views.get(currentChangeW - 1).setAlpha(minAlpha + (1 - minAlpha) * (1 - num));
        //更新将要的item
        if (currentChangeW < line1Views.size()) {
            // The next slot rises from verticalOffset to 0 as num goes from 0 to 1, while slot
            // currentChangeW+2 sinks from 0 to verticalOffset.
            line1Views.get(currentChangeW).setTranslationY(verticalOffset * (1 - num));
            line2Views.get(currentChangeW).setTranslationY(verticalOffset * (1 - num));
        }
        //下个再落下，高于上头
        if (currentChangeW + 2 < line1Views.size()) {
            line1Views.get(currentChangeW + 2).setTranslationY(verticalOffset * num);
            line2Views.get(currentChangeW + 2).setTranslationY(verticalOffset * num);
        }

        // The leaving item shrinks by up to scaleStep. Example: num 0.5 from a base of 1.0 gives a
        // scale of 0.96.
        if ((currentChangeW - 1) % 2 == 1) {
            line1Items.get(currentChangeW - 1).setScaleX(oddScale - scaleStep * num);
            line1Items.get(currentChangeW - 1).setScaleY(oddScale - scaleStep * num);
            line2Items.get(currentChangeW - 1).setScaleX(evenScale - scaleStep * num);
            line2Items.get(currentChangeW - 1).setScaleY(evenScale - scaleStep * num);
        } else {
            line1Items.get(currentChangeW - 1).setScaleX(evenScale - scaleStep * num);
            line1Items.get(currentChangeW - 1).setScaleY(evenScale - scaleStep * num);
            line2Items.get(currentChangeW - 1).setScaleX(oddScale - scaleStep * num);
            line2Items.get(currentChangeW - 1).setScaleY(oddScale - scaleStep * num);
        }
        // The entering column turns around its left edge, from 90 degrees at num 0 down to 0 at
        // num 1. At num 0.5 its alpha is 0.5 and its scale is 1 + 0.08 × (0.5 − 1) = 0.96.
        if ((currentChangeW + 3) < line1Views.size()) {
            float heightL12 = line1Views.get(currentChangeW + 3).getHeight();
            float heightL1Half2 = heightL12 / 2f;
            float heightL22 = line2Views.get(currentChangeW + 3).getHeight();
            float heightL2Half2 = heightL22 / 2f;
            line1Views.get(currentChangeW + 3).setPivotX(0);
            line1Views.get(currentChangeW + 3).setPivotY(heightL1Half2);
            line2Views.get(currentChangeW + 3).setPivotX(0);
            line2Views.get(currentChangeW + 3).setPivotY(heightL2Half2);
            line1Views.get(currentChangeW + 3).setRotationY(maxRotation * (1 - num));
            line2Views.get(currentChangeW + 3).setRotationY(maxRotation * (1 - num));
            line1Views.get(currentChangeW + 3).setAlpha(minAlpha + (1 - minAlpha) * num);
            line2Views.get(currentChangeW + 3).setAlpha(minAlpha + (1 - minAlpha) * num);
            if ((currentChangeW + 3) % 2 == 1) {
                line1Items.get(currentChangeW + 3).setScaleX(oddScale + scaleStep * (num - 1));
                line1Items.get(currentChangeW + 3).setScaleY(oddScale + scaleStep * (num - 1));
                line2Items.get(currentChangeW + 3).setScaleX(evenScale + scaleStep * (num - 1));
                line2Items.get(currentChangeW + 3).setScaleY(evenScale + scaleStep * (num - 1));
            } else {
                line1Items.get(currentChangeW + 3).setScaleX(evenScale + scaleStep * (num - 1));
                line1Items.get(currentChangeW + 3).setScaleY(evenScale + scaleStep * (num - 1));
                line2Items.get(currentChangeW + 3).setScaleX(oddScale + scaleStep * (num - 1));
                line2Items.get(currentChangeW + 3).setScaleY(oddScale + scaleStep * (num - 1));
            }
        }
    }


    /**
     * Plays the settle animation around slot num. It returns early unless num is at least 1 and
     * slot num+3 exists, because the animators index num+3 directly.
     */
    private void setItem(final int num) {
        SuningLog.e("CustBubbleView2022", "setItem() called with: num = [" + num + "]" + "line1Views = [" + line1Views.size() + "]");
        if (num <= 0 || num > line1Views.size()) {
            return;
        }
        if (num + 3 >= line1Views.size()) {
            return;
        }

        // The keyframes run over the same 700 ms at a constant rate. X squashes and overshoots
        // from 0.1 to 1.0 while Y wobbles from 1.1 to 1.0.
        ValueAnimator vaScaleX = ValueAnimator.ofFloat(0.1f, 0.5f, 1.2f, 0.9f, 1.05f, 1.0f);
        vaScaleX.setDuration(itemAnimDuration);
        vaScaleX.setInterpolator(new LinearInterpolator());
        vaScaleX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                line1Views.get(num + 3).setScaleX(v);
                line2Views.get(num + 3).setScaleX(v);
            }
        });
        vaScaleX.start();

        ValueAnimator vaScaleY = ValueAnimator.ofFloat(1.1f, 1f, .9f, 1.05f, 0.95f, 1.0f);
        vaScaleY.setDuration(itemAnimDuration);
        vaScaleY.setInterpolator(new LinearInterpolator());
        vaScaleY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                line1Views.get(num + 3).setScaleY(v);
                line2Views.get(num + 3).setScaleY(v);
            }
        });
        vaScaleY.start();

        // Moves the entering slot from slideOffsetX back to 0 while it bounces.
        ValueAnimator vaSlideX = ValueAnimator.ofFloat(1, 0f);
        vaSlideX.setDuration(itemAnimDuration);
        vaSlideX.setInterpolator(new LinearInterpolator());
        vaSlideX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                line1Views.get(num + 3).setTranslationX(slideOffsetX * v);
                line2Views.get(num + 3).setTranslationX(slideOffsetX * v);
            }
        });
        vaSlideX.start();

        // Slots num-1 through num+2 slide out to slideOffsetX and back to 0 over slideDuration, so
        // they end where they started.
        ValueAnimator vaSlideXAll = ValueAnimator.ofFloat(0, 1f, 0f);
        vaSlideXAll.setDuration(slideDuration);
        vaSlideXAll.setInterpolator(new DecelerateInterpolator());
        vaSlideXAll.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                for (int i = num - 1; i < num + 3 + 0; i++) {
                    if (i >= 0) {
                        line1Views.get(i).setTranslationX(slideOffsetX * v);
                        line2Views.get(i).setTranslationX(slideOffsetX * v);
                    }
                }
            }
        });
        vaSlideXAll.start();
    }


    /**
     * Maps the scroll position to a slot and moves one slot on when the partial slot's remainder
     * passes a threshold taken from the scroll view width. isMask adds one. Example: itemWidth 200
     * and width 700 give a threshold of 100. x 450 (remainder 50) calls setItem(2), and x 590
     * (remainder 190) calls setItem(3).
     */
    public void animatorEndItem(BubbleScrollView sv, boolean isMask) {
        int x = sv.getScrollX();
        int num = x / itemWidth;
        boolean isNext = (x % itemWidth) > (itemWidth - (sv.getWidth() % itemWidth));
        if (isNext) {
            setItem(num + (isMask ? 1 : 0) + 1);
        } else {
            setItem(num + (isMask ? 1 : 0));
        }
    }


    /**
     * 设置数据
     *
     * @param context      上下文
     * @param bubbleModels 品牌数据
     */
    public void setData(Context context, List<BubbleModel> bubbleModels) {
        // Adjusts density through ScreenUtil before populate turns dp values into pixels.
        ScreenUtil.auto720Density(context);
        populate(this, bubbleModels);
    }

    /**
     * Only the width is stored. Call this before setData, since populate sizes every slot from it.
     */
    public void setItemWidthAndOffx(int width, int WScaleFactor) {
        itemWidth = width;
    }

    public void setOffX(int x) {
        // Logs the scroll position in units of slots.
        double scrollX = (x / (itemWidth * 1.0));
        SuningLog.d("dev", "滑动" + String.valueOf(scrollX));
        //滑动就更新展示
        LinearLayout.LayoutParams lineParams1 = (LinearLayout.LayoutParams) topLine.getLayoutParams();
        LinearLayout.LayoutParams lineParams2 = (LinearLayout.LayoutParams) bottomLine.getLayoutParams();
        double sin = Math.sin(Math.PI * scrollX / 2);
        double cos = Math.cos(Math.PI * scrollX / 2);

        topLine.setLayoutParams(lineParams1);
        bottomLine.setLayoutParams(lineParams2);
        // Splits the offset into a whole slot and a fraction. Example: itemWidth 200 and x 450
        // give num 0.25 and currentChangeW 3. The whole slot is 1-based as updateLineState
        // expects, and topLine and bottomLine must already exist.
        updateLineState(x * 1.0f / itemWidth - x / itemWidth * 1.0f, x / itemWidth + 1);
    }


    /**
     * Receives the interleaved tag set in buildLine: even values for the top row and odd values
     * for the bottom row.
     */
    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * Read on every click, so it may be replaced or cleared at any time; a null value disables
     * click reporting.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
