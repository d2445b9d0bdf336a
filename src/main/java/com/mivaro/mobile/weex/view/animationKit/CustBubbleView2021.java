/*
 * Lays out bubble models as two rows of equally sized tiles, one above the other, and animates
 * them. setItemWidthAndOffx must store the tile width before setData, which calls buildBubbles;
 * buildBubbles splits the list into two halves, addBubbleItems inflates one tile per model into
 * each row, and addItemAnimators plays a single scale-in for all tiles. After a BubbleScrollView
 * scroll ends, animatorEndItem turns the scroll position into a column index, and animateItemAt
 * bounces and slides tiles near that column in both rows. The per-row view lists are shared state
 * between these steps and are rebuilt on every setData.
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

public class CustBubbleView2021 extends LinearLayout implements BubbleItemView {
    private Context context;
    /**
     * Tile roots of the top and bottom rows, in column order; animateItemAt indexes both lists
     * with the same column, which works because buildBubbles gives both rows halfSize tiles.
     */
    List<View> line1Views = new ArrayList<>();
    List<View> line2Views = new ArrayList<>();
    /**
     * Inner "item" views of each tile, rather than the roots, used only by the entrance scale
     * animation.
     */
    List<RelativeLayout> line1Items = new ArrayList<>();
    List<RelativeLayout> line2Items = new ArrayList<>();
    /**
     * Tile width in pixels; tile height is derived as 1.1 times this, and animatorEndItem divides
     * by it, so it must be set to a non-zero value first.
     */
    private int itemWidth = 0;

    private long animDuration = 700;
    /**
     * 700 + 350 = 1050 ms, the length of the out-and-back slide of the columns ahead of the
     * animated one.
     */
    private long tailDuration = animDuration + animDuration / 2;
    /**
     * Pixels of horizontal shift at full animation value; negative means a shift to the left.
     */
    private float translationOffset = -40f;
    private CustBubbleLineView line1View, line2View;

    public CustBubbleView2021(Context mContext) {
        super(mContext, null);
        this.context = mContext;
    }

    public CustBubbleView2021(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
    }

    public CustBubbleView2021(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    /**
     * Receives the tile tag: 2 * column for the top row and 2 * column + 1 for the bottom row, so
     * column 3 reports 6 on top and 7 below.
     */
    public OnItemClickListener onItemClickListener;

    /**
     * Fills one row: sizes the row's line view to exactly listData.size() * itemWidth wide, then
     * inflates, binds and appends one tile per model, recording each tile in views and the row's
     * item list.
     */
    private void addBubbleItems(final int lineNumber, LinearLayout rl_container, List<BubbleModel> listData, List<Integer> selfLineIds, List<Integer> otherLineIds, List<View> views, int itemWidth, int itemHeight) {
        Context context = rl_container.getContext();
        // Only the top row gets a 16dp top margin and only the bottom row a 16dp bottom margin, so
        // there is no gap between the two rows.
        int height1 = lineNumber == 0 ? ScreenUtil.Dp2px(context, 16) : ScreenUtil.Dp2px(context, 0);
        int height2 = lineNumber == 0 ? 0 : ScreenUtil.Dp2px(rl_container.getContext(), 16);
        LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(listData.size() * itemWidth, itemHeight);
        layoutParams0.topMargin = height1;
        layoutParams0.bottomMargin = height2;
        if (lineNumber == 0) {
            line1View.setLayoutParams(layoutParams0);
        } else {
            line2View.setLayoutParams(layoutParams0);
        }
        for (int i = 0; i < listData.size(); i++) {
            final BubbleModel item = listData.get(i);
            RelativeLayout rl_item = (RelativeLayout) LayoutInflater.from(rl_container.getContext()).inflate(R.layout.weex_bubble_icon_item_layout_2021, null);
            // Tags interleave the two rows so that one index space covers both, matching the
            // number passed to onItemClick.
            if (lineNumber == 0) {
                rl_item.setTag(i * 2);
            } else {
                rl_item.setTag(i * 2 + 1);
            }
            rl_item.setId(selfLineIds.get(i));
            RelativeLayout item_relativelayout = (RelativeLayout) rl_item.findViewById(R.id.item);
            ImageView iv = (ImageView) rl_item.findViewById(R.id.iv);
            TextView tv_name = (TextView) rl_item.findViewById(R.id.name_tv);
            TextView tv_desc = (TextView) rl_item.findViewById(R.id.desc_tv);
            // A full-picture item shows only its bottom background image: icon and texts are
            // hidden with INVISIBLE, which keeps their space in the layout.
            if ("1".equals(item.getIsFullPic())) {
                iv.setVisibility(View.INVISIBLE);
                tv_name.setVisibility(View.INVISIBLE);
                tv_desc.setVisibility(View.INVISIBLE);
                // 0xFFFFFF has a zero alpha byte, so the item area becomes fully transparent and
                // the bottom image shows through.
                item_relativelayout.setBackgroundColor(0xFFFFFF);
            } else {
                item_relativelayout.setBackgroundResource(R.drawable.weex_bubble_bg_shape_r26);
                iv.setVisibility(View.VISIBLE);
                tv_name.setVisibility(View.VISIBLE);
                tv_desc.setVisibility(View.VISIBLE);


                // The description badge's shape background is recolored from the model; a missing
                // or unparsable colour falls back to 0xFFFF684A.
                if (!TextUtils.isEmpty(item.getDesc())) {
                    Drawable background = tv_desc.getBackground();
                    if (background instanceof GradientDrawable) {
                        ((GradientDrawable) background).setColor(parseColorOrDefault(item.getDescColor(), 0xFFFF684A));
                    }
                } else {
                    tv_desc.setVisibility(View.INVISIBLE);
                }

                String productUrl = item.getProductUrl();
                if (!TextUtils.isEmpty(productUrl)) {
                    Meteor.with(this.context).loadImage(productUrl, iv, -1);
                }

                String title = item.getTitle();
                // Titles longer than six characters are cut to five plus "...", so "ABCDEFG" shows
                // as "ABCDE..." while a six-character title is shown whole.
                if (!TextUtils.isEmpty(title) && title.length() > 6) {
                    tv_name.setText(title.substring(0, 5) + "...");
                } else {
                    tv_name.setText(title);
                }
                if (TextUtils.isEmpty(item.getDesc())) {
                    tv_desc.setVisibility(INVISIBLE);
                } else {
                    tv_desc.setVisibility(VISIBLE);
                    tv_desc.setText(item.getDesc());
                }
            }
            // The bottom background is rounded with a 23dp radius and loaded for every item,
            // full-picture or not.
            RoundImageView rl_root = (RoundImageView) rl_item.findViewById(R.id.bottom_bg);
            rl_root.setRoundType(1);
            rl_root.setRoundRadius(ScreenUtil.Dp2px(rl_root.getContext(), 23));
            String bottomBgUrl = item.getBottomBgUrl();
            if (!TextUtils.isEmpty(bottomBgUrl)) {
                Meteor.with(this.context).loadImage(bottomBgUrl, rl_root);
            }

            // The click reads the tag back from the clicked view, so it reports the interleaved
            // index set above.
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick((Integer) v.getTag());
                    }
                }
            });
            // Each tile gets the same fixed size, which together with the row width set earlier
            // makes the columns of both rows line up.
            rl_item.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
            if (lineNumber == 0) {
                line1Items.add(item_relativelayout);
                line1View.addView(rl_item);
            } else {
                line2Items.add(item_relativelayout);
                line2View.addView(rl_item);
            }
            views.add(rl_item);

        }
    }

    /**
     * Clears the container, reuses or creates the two line views, splits the data, assigns ids,
     * fills both rows and then starts the entrance animation; the tracking lists are replaced, not
     * cleared.
     */
    private void buildBubbles(LinearLayout container, List<BubbleModel> listData) {
        container.removeAllViews();
        context = container.getContext();
        container.removeAllViews();
        container.setOrientation(VERTICAL);
        if (line1View != null)
            line1View.removeAllViews();
        else
            line1View = new CustBubbleLineView(context);
        if (line2View != null)
            line2View.removeAllViews();
        else
            line2View = new CustBubbleLineView(context);
        // Integer halving drops the last model of an odd-sized list: with 7 models each row gets 3
        // and the seventh is not shown.
        int halfSize = listData.size() / 2;
        List<BubbleModel> progressItems1 = new ArrayList<>(listData.subList(0,  halfSize));
        List<BubbleModel> progressItems2 = new ArrayList<>(listData.subList(halfSize, halfSize * 2));
        List<Integer> line1ItemIds = new ArrayList<>();
        List<Integer> line2ItemIds = new ArrayList<>();
        List<Integer> line3ItemIds = new ArrayList<>();
        line1Views = new ArrayList<>();
        line2Views = new ArrayList<>();
        line1Items = new ArrayList<>();
        line2Items = new ArrayList<>();

        // View ids are consecutive from a time-based base: the top row takes id..id+n-1 and the
        // bottom row id+n..id+2n-1.
        final int id = (int) (System.currentTimeMillis() / 1000000);
        for (int i = 0; i < progressItems1.size(); i++) {
            line1ItemIds.add(id + i);
        }
        for (int i = 0; i < progressItems2.size(); i++) {
            line2ItemIds.add(progressItems1.size() + id + i);
        }
        for (int i = 0; i < 2; i++) {
            line3ItemIds.add(progressItems1.size() + id + progressItems2.size() + i);
        }
        int itemWidth = this.itemWidth;
        // With itemWidth 200 px the height is (int) 220.0 = 220 px.
        int itemHeight = (int) (itemWidth * 1.1);
        addBubbleItems(0, container, progressItems1, line1ItemIds, line2ItemIds, line1Views, itemWidth, itemHeight);
        addBubbleItems(1, container, progressItems2, line2ItemIds, line1ItemIds, line2Views, itemWidth, itemHeight);

        AnimatorSet set = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();
        // Passing the row number as the parity makes a checkerboard: even columns of the top row
        // and odd columns of the bottom row grow to full size, the rest settle smaller.
        addItemAnimators(0, line1Items, animators);
        addItemAnimators(1, line2Items, animators);
        container.addView(line1View);
        container.addView(line2View);
        // All tile animators start at once; the set's 1200 ms duration and linear interpolator are
        // applied to every child, replacing the per-animator decelerate interpolator.
        set.playTogether(animators);
        set.setDuration(1200);
        set.setInterpolator(new LinearInterpolator());
        set.start();

    }

    /**
     * Adds one scale animator per tile to the collection without starting it; each one also makes
     * its tile visible on every frame.
     */
    private void addItemAnimators(final int remaining, List<RelativeLayout> items, Collection<Animator> collection) {
        for (int i = 0; i < items.size(); i++) {
            //  底图动画
            final RelativeLayout view = items.get(i);
            // Matching tiles end at scale 1.0 after a dip to 0.8, the others end at 0.88 after a
            // dip to 0.7, both starting at 0.2.
            if (i % 2 == remaining) {
                //  底图动画 放大缩小
                ValueAnimator translationAnimator = ValueAnimator.ofFloat(0.2f, 1.0f, 0.8f, 1.0f);
                translationAnimator.setDuration(1200);
                translationAnimator.setInterpolator(new DecelerateInterpolator());
                translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        view.setVisibility(VISIBLE);
                        view.setScaleX(value);
                        view.setScaleY(value);
                    }
                });
                collection.add(translationAnimator);
            } else {
                //  底图动画 放大缩小
                ValueAnimator translationAnimator = ValueAnimator.ofFloat(0.2f, 0.88f, 0.7f, 0.88f);
                translationAnimator.setDuration(1200);
                translationAnimator.setInterpolator(new DecelerateInterpolator());
                translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        view.setVisibility(VISIBLE);
                        view.setScaleX(value);
                        view.setScaleY(value);
                    }
                });
                collection.add(translationAnimator);
            }
        }
    }

    //  parse color. 解析颜色，失败时返回默认值
    private static int parseColorOrDefault(String colorString, int dftColor) {
        // Null, empty or any string Color.parseColor rejects yields dftColor; surrounding spaces
        // are trimmed first.
        int color = dftColor;
        if (!TextUtils.isEmpty(colorString)) {
            try {
                colorString = colorString.trim();
                color = Color.parseColor(colorString);
            } catch (Exception ignored) {

            }
        }
        return color;
    }

    public void setData(Context context, List<BubbleModel> listData) {
        // Screen density is adjusted before building, so the dp-to-pixel conversions during layout
        // use the adjusted value.
        ScreenUtil.auto720Density(context);
        buildBubbles(this, listData);
    }

    /**
     * Only the tile width is kept; calWidth is not stored.
     */
    public void setItemWidthAndOffx(int itemWidth, int calWidth) {
        this.itemWidth = itemWidth;
    }


    public void setOffX(int offX) {

    }
    /**
     * Runs only when 1 <= itemIndex <= size - 4. It scales column itemIndex + 3 of both rows on X
     * and Y with two bounce curves while sliding it from -40 px back to 0, and at the same time
     * moves columns itemIndex - 1 to itemIndex + 2 out to -40 px and back over 1050 ms.
     */
    private void animateItemAt(final int itemIndex) {
        SuningLog.e("CustBubbleView2021", "setItem() called with: num = [" + itemIndex + "]"+"line1Views = [" + line1Views.size() + "]");
        // With 10 tiles per row, indices 1 to 6 pass, so the scaled column itemIndex + 3 stays
        // within 4..9.
        if (itemIndex > 0 && itemIndex <= line1Views.size() && (itemIndex + 3) < line1Views.size()) {
            //  底图动画 放大缩小
            ValueAnimator translationAnimator = ValueAnimator.ofFloat(0.1f, 0.5f, 1.2f, 0.9f, 1.05f, 1.0f);
            translationAnimator.setDuration(animDuration);
            translationAnimator.setInterpolator(new LinearInterpolator());
            translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    line1Views.get(itemIndex + 3).setScaleX(value);
                    line2Views.get(itemIndex + 3).setScaleX(value);
                }
            });
            translationAnimator.start();
            //  底图动画
            ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.1f, 1.0f, 0.9f, 1.05f, 0.95f, 1.0f);
            scaleAnimator.setDuration(animDuration);
            scaleAnimator.setInterpolator(new LinearInterpolator());
            scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    line1Views.get(itemIndex + 3).setScaleY(value);
                    line2Views.get(itemIndex + 3).setScaleY(value);
                }
            });
            scaleAnimator.start();


            //  后面图文动画
            ValueAnimator tailAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
            tailAnimator.setDuration(animDuration);
            tailAnimator.setInterpolator(new LinearInterpolator());
            tailAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    line1Views.get(itemIndex + 3).setTranslationX(translationOffset * value);
                    line2Views.get(itemIndex + 3).setTranslationX(translationOffset * value);
                }
            });
            tailAnimator.start();

            //  前面图文动画
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f, 0.0f);
            animator.setDuration(tailDuration);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    int delta = 0;
                    // delta is always 0 here, so the loop covers four columns ending just before
                    // the scaled one.
                    for (int i = itemIndex - 1; i < itemIndex + 3 + delta; i++) {
                        if (i < 0) {
                            continue;
                        }
                        line1Views.get(i).setTranslationX(translationOffset * value);
                        line2Views.get(i).setTranslationX(translationOffset * value);
                    }
                }
            });
            animator.start();
        }
    }

    /**
     * Turns the horizontal scroll offset into a column index and animates around it; isLeft moves
     * the index one column further.
     */
    public void animatorEndItem(BubbleScrollView scrollView, boolean isLeft) {
        int sx = scrollView.getScrollX();
        int u = itemWidth;
        int itemIndex = (sx / u);
        // Counts the partly visible column as reached once its scrolled remainder exceeds
        // itemWidth minus the viewport's leftover width. With itemWidth 200 and width 1080 the
        // leftover is 80 and the threshold 120: scrollX 450 gives column 2, scrollX 530 gives 3.
        // When the width is an exact multiple of itemWidth the threshold equals itemWidth and the
        // index never rounds up.
        if ((sx % u) > (u - (scrollView.getWidth() % u))) {
            itemIndex++;
        }
        itemIndex = isLeft ? itemIndex + 1 : itemIndex;
        animateItemAt(itemIndex);
    }


}
