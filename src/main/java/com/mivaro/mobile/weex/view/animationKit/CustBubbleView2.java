/*
 * Builds a two-row strip of square bubble items from a list of BubbleModel entries, plays a pop-in
 * scale animation on it, and then drives per-column rotation, fade and scale effects while the
 * strip is scrolled sideways. setData splits the list into an upper and a lower row and inflates
 * each model into one of the two CustBubbleLineView rows. setItemWidthAndOffx must run before
 * setData, because the rows and items are sized from itemWidth. Scroll positions then go to
 * setOffX, which swings the rows' left margins and passes the fractional column offset to setItem.
 * The four item and layout lists are shared state: populate fills them and setItem reads them,
 * indexed by column.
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
import com.mivaro.mobile.weex.R;
import com.mivaro.mobile.weex.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class CustBubbleView2 extends LinearLayout {

    /**
     * Upper and lower rows. They are created on the first populate and are emptied and reused on
     * later calls.
     */
    private CustBubbleLineView firstLineView;
    private CustBubbleLineView secondLineView;
    /**
     * Whole inflated item views per row, indexed by column; setItem rotates and fades these.
     * setItem looks up both rows with the same index, so both rows must keep the same length.
     */
    List<View> firstItemViews = new ArrayList<>();
    List<View> secondItemViews = new ArrayList<>();
    /**
     * Inner R.id.item layouts per row, with the same indexing. These carry the scale, both in the
     * pop-in animation and in setItem.
     */
    List<RelativeLayout> firstItemLayouts = new ArrayList<>();
    List<RelativeLayout> secondItemLayouts = new ArrayList<>();
    private Context context;
    /**
     * Side of each square item in pixels, and the horizontal distance the rows swing through; both
     * are set by setItemWidthAndOffx. itemWidth must be non-zero before setOffX, which divides by
     * it as an int.
     */
    private int itemWidth = 0;
    private int offsetX = 0;
    /**
     * Resting scales for a checkerboard: in column j the upper row is large when j is even and the
     * lower row is large when j is odd.
     */
    private float smallScale = 0.88f;
    private float largeScale = 1f;
    /**
     * Peak Y rotation in degrees for a column that is fully turned out or fully turned in.
     */
    private float maxRotation = 45f;
    /**
     * At offx 1 a leaving column shrinks by this amount, for example from 1 to 0.92 and from 0.88
     * to 0.80.
     */
    private float scaleStep = 0.08f;//缩放梯度

    /**
     * Alpha of a fully turned column; alpha moves linearly between this value and 1.
     */
    private float minAlpha = 0.4f;
    /**
     * Every constructor only records the context; no children exist until setData.
     */
    public CustBubbleView2(Context context) {
        super(context, null);

        this.context = context;
    }

    public CustBubbleView2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
    }

    public CustBubbleView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Builds one row: it sizes the row view to items.size() squares of singleItemSize, then
     * inflates one item per model into it. Row 0 gets a 16 dp top gap. Row 1 gets a 2 dp top gap,
     * a 16 dp bottom gap and a left margin of -offsetX, which is the value setOffX gives it at x
     * 0. Each item goes into viewList and its background layout into the row's layout list, in
     * column order.
     */
    private void addRowItems(int row, LinearLayout parent, List<BubbleModel> items,
                             List<Integer> tagIds, List<Integer> idTags,
                             List<View> viewList, int singleItemSize) {

        final Context context = parent.getContext();
        int topMargin = row == 0 ? ScreenUtil.Dp2px(context, 16f) : ScreenUtil.Dp2px(context, 2f);
        int bottomMargin = row == 0 ? 0 : ScreenUtil.Dp2px(parent.getContext(), 16f);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(items.size() * singleItemSize, singleItemSize);
        layoutParams.topMargin = topMargin;
        layoutParams.bottomMargin = bottomMargin;

        if (row == 0) {
            layoutParams.rightMargin = 0;
            layoutParams.leftMargin = 0;
            firstLineView.setLayoutParams(layoutParams);
        } else {
            layoutParams.rightMargin = 0;
            layoutParams.leftMargin = -offsetX;
            secondLineView.setLayoutParams(layoutParams);
        }

        for (int index = 0, size = items.size(); index < size; index++) {
            BubbleModel model = items.get(index);
            // Inflated without a parent, so the XML root's layout params are dropped; they are set
            // explicitly further down.
            RelativeLayout itemBubbleLayout = (RelativeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.weex_bubble_icon_item_layout_2020, null);

            // Tags number the items column by column, top then bottom, so column 2 gets 4 above
            // and 5 below. onItemClick receives this tag, which is not the position in the setData
            // list: with eight models, model 1 is top column 1 with tag 2, and model 4 is bottom
            // column 0 with tag 1.
            if (row == 0) {
                itemBubbleLayout.setTag(index * 2);
            } else {
                itemBubbleLayout.setTag(index * 2 + 1);
            }
            // The id comes from populate's per-call sequence and is distinct for every item in
            // this strip.
            itemBubbleLayout.setId(tagIds.get(index));

            RelativeLayout bgLayout = itemBubbleLayout.findViewById(R.id.item);
            final ImageView mImageView = itemBubbleLayout.findViewById(R.id.iv);
            final TextView mName = itemBubbleLayout.findViewById(R.id.name_tv);
            final TextView mDesc = itemBubbleLayout.findViewById(R.id.desc_tv);
            // A model marked "1" shows only its background images; the icon, title and description
            // are hidden but keep their space.
            if ("1".equals(model.getIsFullPic())) {
                mImageView.setVisibility(View.INVISIBLE);
                mName.setVisibility(View.INVISIBLE);
                mDesc.setVisibility(View.INVISIBLE);

            } else {
                mImageView.setVisibility(View.VISIBLE);
                mName.setVisibility(View.VISIBLE);
                mDesc.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(model.getDesc())) {
                    final Drawable descBackground = mDesc.getBackground();
                    if (descBackground instanceof GradientDrawable) {
                        // The description pill takes the model's colour, or the fallback when that
                        // colour is missing or cannot be parsed.
                        final int color = parseColorOrDefault(model.getDescColor(), 0xFFFF684A);
                        ((GradientDrawable) descBackground).setColor(color);
                    }
                } else {
                    mDesc.setVisibility(View.INVISIBLE);
                }

                final String productUrl = model.getProductUrl();
                if (!TextUtils.isEmpty(productUrl)) {
                    Meteor.with(this.context)
                            .loadImage(productUrl, mImageView, -1);
                }
                mName.setText(model.getTitle());
                if (TextUtils.isEmpty(model.getDesc())) {
                    mDesc.setVisibility(View.INVISIBLE);
                } else {
                    mDesc.setVisibility(View.VISIBLE);
                    mDesc.setText(model.getDesc());
                }
            }
            // The rounded bottom background is set up and loaded for every item, whether or not it
            // is a full picture.
            final RoundImageView bottomImageView =  itemBubbleLayout.findViewById(R.id.bottom_bg);
            bottomImageView.setRoundType(1);
            bottomImageView.setRoundRadius(ScreenUtil.Dp2px(bottomImageView.getContext(),12f));
            final String bottomBgUrl = model.getBottomBgUrl();
            if (!TextUtils.isEmpty(bottomBgUrl)){
                Meteor.with(this.context)
                        .loadImage(bottomBgUrl, bottomImageView);
            }

            // The listener field is read at click time, so a listener set after setData still
            // receives clicks; with no listener, clicks do nothing.
            itemBubbleLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    final OnItemClickListener itemClickListener = onItemClickListener;
                    if (itemClickListener != null) {
                        Object obj = v.getTag();
                        itemClickListener.onItemClick((int)obj);
                    }
                }
            });
            itemBubbleLayout.setLayoutParams(new LinearLayout.LayoutParams(singleItemSize, singleItemSize));

            if (row == 0) {
                firstItemLayouts.add(bgLayout);
                firstLineView.addView(itemBubbleLayout);
            } else {
                secondItemLayouts.add(bgLayout);
                secondLineView.addView(itemBubbleLayout);
            }
            viewList.add(itemBubbleLayout);
        }
    }


    /**
     * Rebuilds the whole strip inside the given host. The list is halved with integer division, so
     * 7 models give rows of 3 and 3 and the last model is dropped, while fewer than 2 give empty
     * rows. The item lists are replaced with new ones before the rows are filled, so views from an
     * earlier call are no longer referenced.
     */
    private void populate(LinearLayout mBubbleHost, List<BubbleModel> itemConfigs) {
        mBubbleHost.removeAllViews();
        context = mBubbleHost.getContext();

        mBubbleHost.removeAllViews();
        mBubbleHost.setOrientation(LinearLayout.VERTICAL);

        if (firstLineView != null) {
            firstLineView.removeAllViews();
        } else {
            firstLineView = new CustBubbleLineView(context);
        }

        if (secondLineView != null) {
            secondLineView.removeAllViews();
        } else {
            secondLineView = new CustBubbleLineView(context);
        }

        final int rowSize = itemConfigs.size() / 2;
        List<BubbleModel> firstRowData = new ArrayList<>(itemConfigs.subList(0, rowSize));
        List<BubbleModel> secondRowData = new ArrayList<>(itemConfigs.subList(rowSize, rowSize * 2));
        final List<Integer> firstRowIds = new ArrayList<>();
        final List<Integer> secondRowIds = new ArrayList<>();
        final List<Integer> allRowIds = new ArrayList<>();
        firstItemViews = new ArrayList<>();
        secondItemViews = new ArrayList<>();
        firstItemLayouts = new ArrayList<>();
        secondItemLayouts = new ArrayList<>();
        // Ids start at the current time in milliseconds divided by one million. They then run
        // consecutively across the upper row, the lower row and two extra values.
        int baseTime = (int) (new Date().getTime() / 1000000);
        for (int i = 0; i < firstRowData.size(); i++) {
            firstRowIds.add(baseTime + i);
        }
        for (int i = 0; i < secondRowData.size(); i++) {
            secondRowIds.add(firstRowData.size() + baseTime + i);
        }
        for (int i = 0; i < 2; i++) {
            allRowIds.add(firstRowData.size() + baseTime + secondRowData.size() + i);
        }
        int childItemWidth = this.itemWidth;
        addRowItems(0, mBubbleHost, firstRowData, firstRowIds, secondRowIds, firstItemViews, childItemWidth);
        addRowItems(1, mBubbleHost, secondRowData, secondRowIds, firstRowIds, secondItemViews, childItemWidth);

        // All pop-in animators run together. The set's 1500 ms duration and linear interpolator
        // are applied to each child animator when set.
        AnimatorSet alphaTogether = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        createRowAnimators(0, firstItemLayouts, animatorList);
        createRowAnimators(1, secondItemLayouts, animatorList);

        // The rows are attached only after they are filled and have their layout params from
        // addRowItems.
        mBubbleHost.addView(firstLineView);
        mBubbleHost.addView(secondLineView);
        alphaTogether.playTogether(animatorList);
        alphaTogether.setDuration(1500);
        alphaTogether.setInterpolator(new LinearInterpolator());
        alphaTogether.start();
    }

    /**
     * Adds one scale animator per item to result. An item whose column parity equals the row pops
     * to full size (0.2, 1, 0.8, 1). The others settle at 0.88 (0.2, 0.88, 0.7, 0.88), which gives
     * the same checkerboard that setItem later restores. Every update also makes the target
     * visible.
     */
    private void createRowAnimators(int row, List<RelativeLayout> items, Collection<Animator> result) {
        for (int index = 0; index < items.size(); index++) {
            final View target = items.get(index);
            if (index % 2 == row) {
                ValueAnimator mBigScaleAnim = ValueAnimator.ofFloat(0.2f, 1f, .8f, 1f);
                mBigScaleAnim.setDuration(1500);
                mBigScaleAnim.setInterpolator(new DecelerateInterpolator());
                mBigScaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        target.setVisibility(View.VISIBLE);
                        target.setScaleX(value);
                        target.setScaleY(value);
                    }
                });
                result.add(mBigScaleAnim);
            } else {
                ValueAnimator mSmallScaleAnim = ValueAnimator.ofFloat(0.2f, .88f, .7f, .88f);
                mSmallScaleAnim.setDuration(1500);
                mSmallScaleAnim.setInterpolator(new DecelerateInterpolator());
                mSmallScaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        target.setVisibility(View.VISIBLE);
                        target.setScaleX(value);
                        target.setScaleY(value);
                    }
                });
                result.add(mSmallScaleAnim);
            }
        }
    }


    /**
     * Returns defColor for null, empty or unparseable input; the IllegalArgumentException that
     * parseColor throws for an unknown string is swallowed.
     */
    private static int parseColorOrDefault(String color, int defColor) {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color.trim());
            } catch (Exception ignore) {
            }
        }
        return defColor;
    }

    /**
     * mContext is used only for ScreenUtil.auto720Density, which runs before the items are sized.
     * The strip is built inside this view itself.
     */
    public void setData(Context mContext, List<BubbleModel> data) {
        ScreenUtil.auto720Density(mContext);
        populate(this, data);

    }

    //设置第几个item动
    public void setItem(float offx, int index) {
        // index is 1-based. Column index-1 is the one turning away, and column index+3, four
        // columns to the right, is the one turning in. offx, from 0 to 1, is how far the turn has
        // gone. An index outside 1..column count changes nothing.
        if (index <= 0 || index > firstItemViews.size()) {
            return;
        }
        //设置缩放显示
        for (int j = 0; j < firstItemViews.size(); j++) {
            //非请求动画目标item做动画初始化
            if (j != (index - 1) && j != (index + 3)) {
                // Every other column is reset to flat, opaque and its checkerboard scale, which
                // clears effects left by an earlier index.
                firstItemViews.get(j).setAlpha(1);
                secondItemViews.get(j).setAlpha(1);
                firstItemViews.get(j).setRotationY(0);
                secondItemViews.get(j).setRotationY(0);
                //按奇偶 摆放大小状态
                if (j % 2 == 1) {
                    firstItemLayouts.get(j).setScaleX(smallScale);
                    firstItemLayouts.get(j).setScaleY(smallScale);
                    secondItemLayouts.get(j).setScaleX(largeScale);
                    secondItemLayouts.get(j).setScaleY(largeScale);
                } else {
                    firstItemLayouts.get(j).setScaleX(largeScale);
                    firstItemLayouts.get(j).setScaleY(largeScale);
                    secondItemLayouts.get(j).setScaleX(smallScale);
                    secondItemLayouts.get(j).setScaleY(smallScale);
                }
            }
        }
        //设置index个item动画

        float aniOffx1 = firstItemViews.get(index - 1).getWidth();
        // The leaving column pivots on its right edge at mid-height and turns by up to -45
        // degrees. At offx 0.5 it has rotation -22.5, alpha 0.4 + 0.6 × 0.5 = 0.7, and scales that
        // drop by 0.04 to 0.96 and 0.84. The pivot comes from getWidth and getHeight, which are 0
        // before layout.
        float midOffy1 = firstItemViews.get(index - 1).getHeight() / 2f;
        float aniOffx2 = secondItemViews.get(index - 1).getWidth();
        float midOffy2 = secondItemViews.get(index - 1).getHeight() / 2f;
        firstItemViews.get(index - 1).setPivotX(aniOffx1);
        firstItemViews.get(index - 1).setPivotY(midOffy1);
        secondItemViews.get(index - 1).setPivotX(aniOffx2);
        secondItemViews.get(index - 1).setPivotY(midOffy2);
        firstItemViews.get(index - 1).setRotationY(-maxRotation * offx);
        secondItemViews.get(index - 1).setRotationY(-maxRotation * offx);
        firstItemViews.get(index - 1).setAlpha(minAlpha + (1 - minAlpha) * (1 - offx));
        secondItemViews.get(index - 1).setAlpha(minAlpha + (1 - minAlpha) * (1 - offx));
        //按奇偶 摆放大小状态
        if ((index - 1) % 2 == 1) {
            firstItemLayouts.get(index - 1).setScaleX(smallScale - scaleStep * offx);
            firstItemLayouts.get(index - 1).setScaleY(smallScale - scaleStep * offx);
            secondItemLayouts.get(index - 1).setScaleX(largeScale - scaleStep * offx);
            secondItemLayouts.get(index - 1).setScaleY(largeScale - scaleStep * offx);
        } else {
            firstItemLayouts.get(index - 1).setScaleX(largeScale - scaleStep * offx);
            firstItemLayouts.get(index - 1).setScaleY(largeScale - scaleStep * offx);
            secondItemLayouts.get(index - 1).setScaleX(smallScale - scaleStep * offx);
            secondItemLayouts.get(index - 1).setScaleY(smallScale - scaleStep * offx);
        }

        // The entering column may not exist near the end. It pivots on its left edge and turns the
        // other way. At offx 0 it sits at 45 degrees with alpha 0.4 and scales 0.92 and 0.80; at
        // offx 1 it is flat, opaque and at its resting scale.
        if (index + 3 < firstItemViews.size()){
            float aniOffy1 = firstItemViews.get(index + 3).getHeight() / 2f;
            float aniOffy2 = secondItemViews.get(index + 3).getHeight() / 2f;
            firstItemViews.get(index + 3).setPivotX(0);
            firstItemViews.get(index + 3).setPivotY(aniOffy1);
            secondItemViews.get(index + 3).setPivotX(0);
            secondItemViews.get(index + 3).setPivotY(aniOffy2);
            firstItemViews.get(index + 3).setRotationY(maxRotation * (1 - offx));
            secondItemViews.get(index + 3).setRotationY(maxRotation * (1 - offx));
            firstItemViews.get(index + 3).setAlpha(minAlpha + (1 - minAlpha) * (offx));
            secondItemViews.get(index + 3).setAlpha(minAlpha + (1 - minAlpha) * (offx));
            //按奇偶 摆放大小状态
            if ((index + 3) % 2 == 1) {
                firstItemLayouts.get(index + 3).setScaleX(smallScale + scaleStep * (offx - 1));
                firstItemLayouts.get(index + 3).setScaleY(smallScale + scaleStep * (offx - 1));
                secondItemLayouts.get(index + 3).setScaleX(largeScale + scaleStep * (offx - 1));
                secondItemLayouts.get(index + 3).setScaleY(largeScale + scaleStep * (offx - 1));
            } else {
                firstItemLayouts.get(index + 3).setScaleX(largeScale + scaleStep * (offx - 1));
                firstItemLayouts.get(index + 3).setScaleY(largeScale + scaleStep * (offx - 1));
                secondItemLayouts.get(index + 3).setScaleX(smallScale + scaleStep * (offx - 1));
                secondItemLayouts.get(index + 3).setScaleY(smallScale + scaleStep * (offx - 1));
            }
        }
    }

    //设置item宽度和边界偏移
    public void setItemWidthAndOffx(int itemWidth, int offX) {

        // Only stores the values; the layout sizes are taken from them in setData.
        this.itemWidth = itemWidth;
        this.offsetX = offX;
    }

    //横向滑动时内部间距偏移
    public void setOffX(int x) {
        // Maps scroll x to a quarter turn per item width, x / itemWidth × π/2. The upper row's
        // left margin becomes -|sin| × offsetX and the lower row's -|cos| × offsetX, truncated to
        // int, so the rows trade between 0 and -offsetX every item width. With itemWidth 200 and
        // offsetX 40, x 0 gives 0 and -40, x 100 gives -28 and -28, and x 200 gives -40 and 0.
        double angle = x / (itemWidth * 1.0);
        String message = "\u6ed1\u52a8" + String.valueOf(angle);
        // The casts hold because addRowItems gave both rows LinearLayout params. setData must have
        // run first, because the row views are created there.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) firstLineView.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) secondLineView.getLayoutParams();
        angle = Math.PI * angle / 2;
        // The sign factor makes the product with the sine never positive; the cosine factor below
        // works the same way.
        double offX1 = Math.sin(angle) > 0 ? -1 : 1;
        double offX2 = Math.cos(angle) > 0 ? -1 : 1;
        int aniX1 = (int) (offX1 * Math.sin(angle) * offsetX);
        int aniX2 = (int) (offX2 * Math.cos(angle) * offsetX);
        layoutParams1.setMargins(aniX1, layoutParams1.topMargin, layoutParams1.rightMargin, layoutParams1.bottomMargin);
        layoutParams2.setMargins(aniX2, layoutParams2.topMargin, layoutParams2.rightMargin, layoutParams2.bottomMargin);

        firstLineView.setLayoutParams(layoutParams1);
        secondLineView.setLayoutParams(layoutParams2);
        // Splits x into whole columns and a fraction. With itemWidth 200, x 450 gives 2.25 - 2 =
        // 0.25 and index 3, so column 2 starts turning away and column 6 starts turning in. The
        // int division throws if itemWidth is 0.
        setItem(x * 1.0f / itemWidth - x / itemWidth * 1.0f, x / itemWidth + 1);


    }

    /**
     * Receives the clicked item's tag, numbered as in addRowItems.
     */
    public interface OnItemClickListener {
        void onItemClick(int tag);
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
