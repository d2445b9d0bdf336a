/*
 * Lays out one horizontal row of bubble items from a list of BubbleModel and animates them.
 * setData calls bindData, which builds the row through addItemViews and then pops every item in
 * with scale animations from createItemAnimators. animatorEndItem is meant to be driven by a
 * BubbleScrollView: it turns the scroll offset into an item index, and animateItem pops in the
 * view three places after it while the views before it shift left and back. The item lists are
 * rebuilt on each bind and shared by these methods.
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

public class CustAnimView2021 extends LinearLayout implements BubbleItemView {
    /**
     * Length of the per-item pop animations in animateItem, in milliseconds.
     */
    private long animDuration = 700;
    private CustBubbleLineView lineView;
    private Context context;
    public OnItemClickListener onItemClickListener;
    /**
     * Inner item containers in model order that receive the entry scale animation; replaced on
     * each bindData.
     */
    List<RelativeLayout> itemContainers = new ArrayList<>();
    /**
     * Whole item layouts in model order; animateItem indexes into this list.
     */
    List<View> line1Views = new ArrayList<>();
    private int itemWidth = 0;
    /**
     * Horizontal shift in pixels used by animateItem; the negative value moves views left.
     */
    private float offsetX = -40;
    /**
     * Computed once at construction from animDuration's initial value, so 700 + 350 = 1050 ms;
     * later changes to animDuration do not affect it.
     */
    private long fadeDuration = animDuration + 350;


    public CustAnimView2021(Context context) {
        super(context,null);
        this.context = context;
    }

    /**
     * Inflates one item layout per model and fills it. Only type 0 tags items with their index,
     * collects their containers and adds them to the lineView field; for other types the items
     * only land in itemIconContainers. The lineView parameter supplies only a Context, not the
     * parent.
     */
    private void addItemViews(int type, LinearLayout lineView, List<BubbleModel> itemModels, List<Integer> itemIds, List<Integer> loadMoreIds,
                              List<View> itemIconContainers, int itemWidth, int itemHeight) {

        int topM = type == 0 ? ScreenUtil.Dp2px(lineView.getContext(), 16) : ScreenUtil.Dp2px(lineView.getContext(), 0);
        int bottomM = type == 0 ? 0 : ScreenUtil.Dp2px(lineView.getContext(), 16);
        // Row width is item count times item width: 5 items of 200 px give a 1000 px row.
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(itemModels.size() * itemWidth, itemHeight);
        llParams.topMargin = topM;
        llParams.bottomMargin = bottomM;
        if (type == 0) {
            this.lineView.setLayoutParams(llParams);
        }
        for (int i = 0; i < itemModels.size(); i++) {
            BubbleModel itemModel = itemModels.get(i);
            RelativeLayout itemLayout = (RelativeLayout) LayoutInflater.from(lineView.getContext()).inflate(R.layout.weex_bubble_icon_item_layout_2021, null);
            if (type == 0) {
                // The tag is the model index that the click listener below hands to
                // OnItemClickListener.
                itemLayout.setTag(i);
            }
            itemLayout.setId(itemIds.get(i));
            RelativeLayout itemContainer = itemLayout.findViewById(R.id.item);
            ImageView faceImage = itemLayout.findViewById(R.id.iv);
            TextView nameTv = itemLayout.findViewById(R.id.name_tv);
            TextView descTv = itemLayout.findViewById(R.id.desc_tv);
            // Full-picture items hide image and text and show only the bottom_bg image; 0xffffff
            // has zero alpha, so the container background is transparent.
            if ("1".equals(itemModel.getIsFullPic())) {
                faceImage.setVisibility(INVISIBLE);
                nameTv.setVisibility(INVISIBLE);
                descTv.setVisibility(INVISIBLE);
                itemContainer.setBackgroundColor(0xffffff);
            } else {
                itemContainer.setBackgroundResource(R.drawable.weex_bubble_bg_shape_r26);
                faceImage.setVisibility(VISIBLE);
                nameTv.setVisibility(VISIBLE);
                descTv.setVisibility(VISIBLE);

                if (!TextUtils.isEmpty(itemModel.getDesc())) {
                    Drawable bg = descTv.getBackground();
                    // Only a GradientDrawable background can be tinted; a missing or unparseable
                    // descColor falls back to the default color.
                    if (bg instanceof GradientDrawable) {
                        ((GradientDrawable) bg).setColor(parseColorOrDefault(itemModel.getDescColor(), 0xFFFF684A));
                    }
                } else {
                    descTv.setVisibility(INVISIBLE);
                }
                String url = itemModel.getProductUrl();
                if (!TextUtils.isEmpty(url)) {
                    Meteor.with(context).loadImage(url, faceImage, -1);
                }
                String name = itemModel.getTitle();
                if (!TextUtils.isEmpty(name)) {
                    // Titles longer than six characters keep their first five plus an ellipsis: an
                    // 8-character title shows 5 characters and "...".
                    if (name.length() > 6) {
                        name = name.substring(0, 5) + "...";
                    }
                    nameTv.setText(name);
                } else {
                    nameTv.setText(name);
                }

                if (TextUtils.isEmpty(itemModel.getDesc())) {
                    descTv.setVisibility(INVISIBLE);
                } else {
                    descTv.setVisibility(VISIBLE);
                    descTv.setText(itemModel.getDesc());
                }
            }
            // The bottom background is set on every item, full-picture or not, with a 23 dp corner
            // radius.
            RoundImageView bototmBgTv = itemLayout.findViewById(R.id.bottom_bg);
            bototmBgTv.setRoundType(1);
            bototmBgTv.setRoundRadius(ScreenUtil.Dp2px(bototmBgTv.getContext(), 23));
            String botomUrl = itemModel.getBottomBgUrl();
            if (!TextUtils.isEmpty(botomUrl)) {
                Meteor.with(context).loadImage(botomUrl, bototmBgTv);
            }

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick((int) view.getTag());
                    }
                }
            });
            // Every item gets the fixed size computed in bindData, whatever its content.
            itemLayout.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
            if (type == 0) {
                itemContainers.add(itemContainer);
                this.lineView.addView(itemLayout);
            }
            itemIconContainers.add(itemLayout);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Rebuilds the row from scratch: clears root, reuses or creates lineView, assigns view ids,
     * adds the items and starts the entry animation. setData calls it with this view as root.
     */
    private void bindData(LinearLayout root, List<BubbleModel> itemDatas) {
        root.removeAllViews();
        context = root.getContext();
        root.removeAllViews();
        root.setOrientation(VERTICAL);
        if (lineView != null) {
            lineView.removeAllViews();
        } else {
            lineView = new CustBubbleLineView(context);
        }
        // All models go into the single row; moreData stays empty, so line2 receives no ids.
        int speacalModelSizeV = itemDatas.size();
        //每行item数据
        List<BubbleModel> line1Data = new ArrayList<>(itemDatas.subList(0, speacalModelSizeV));
        List<BubbleModel> moreData = new ArrayList<>();
        //每行item ID
        List<Integer> line1 = new ArrayList<>();
        List<Integer> line2 = new ArrayList<>();
        List<Integer> line3 = new ArrayList<>();

        line1Views = new ArrayList<>();


        itemContainers = new ArrayList<>();
        // Ids run consecutively from a time-based base: with base P and 3 models, line1 gets P to
        // P+2 and line3 gets P+3 and P+4.
        int preI = (int) (System.currentTimeMillis() / 1000000);
        for (int i = 0; i < line1Data.size(); i++) {
            line1.add(preI + i);
        }
        for (int i = 0; i < moreData.size(); i++) {
            line2.add(preI + line1Data.size() + i);
        }
        for (int i = 0; i < 2; i++) {
            line3.add(preI + line1Data.size() + moreData.size() + i);
        }

        int width = itemWidth;

        // Items are 10% taller than wide: a 200 px width gives 220 px.
        int height = (int) (width * 1.1);

        addItemViews(0, root, line1Data,
                line1, line2, line1Views, width, height);

        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();

        createItemAnimators(0, itemContainers, animators);
        // The row is attached only after its items are added, and the animation starts only after
        // that.
        root.addView(lineView);
        animatorSet.playTogether(animators);
        // AnimatorSet applies this duration to every child and, when started, this interpolator
        // too, taking the place of the values each animator set for itself.
        animatorSet.setDuration(1200);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }


    /**
     * Adds one scale animator per container. With startPosition 0, even indices overshoot to 1.0
     * and settle at full size, while odd indices settle at 0.88, giving alternating large and
     * small bubbles.
     */
    private void createItemAnimators(int startPosition, List<RelativeLayout> containerViews, Collection<Animator> anims) {
        for (int i = 0; i < containerViews.size(); i++) {
            View itemView = containerViews.get(i);
            if (i % 2 == startPosition) {
                ValueAnimator animator = ValueAnimator.ofFloat(0.2f, 1.0f, 0.8f, 1f);
                animator.setDuration(1200);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float aFloat = (float) valueAnimator.getAnimatedValue();
                        // Visibility is forced on every frame, so a hidden container shows once
                        // its animation runs.
                        itemView.setVisibility(VISIBLE);
                        itemView.setScaleX(aFloat);
                        itemView.setScaleY(aFloat);
                    }
                });
                anims.add(animator);
            } else {
                ValueAnimator animator = ValueAnimator.ofFloat(0.2f, 0.88f, 0.7f, 0.88f);
                animator.setDuration(1200);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float aFloat = (float) valueAnimator.getAnimatedValue();
                        itemView.setVisibility(VISIBLE);
                        itemView.setScaleX(aFloat);
                        itemView.setScaleY(aFloat);
                    }
                });
                anims.add(animator);
            }
        }
    }


    /**
     * Returns the parsed color for a non-empty string after trimming whitespace, otherwise the
     * default. Color.parseColor throws on unknown formats, and the catch turns that into the
     * default as well.
     */
    private static int parseColorOrDefault(String colorStr, int defaultColor) {
        int result = defaultColor;
        if (!TextUtils.isEmpty(colorStr)) {
            try {
                result = Color.parseColor(colorStr.trim());
                return result;
            } catch (Exception ignored) {
                return result;
            }
        }
        return result;
    }

    /**
     * Pops in the view at index + 3 while views index - 1 to index + 2 shift left and back. The
     * guard needs index > 0 and index + 3 inside the list: with 8 views only index 1 to 4 run, and
     * any other index does nothing. For index 2, view 5 scales in and slides from -40 px to 0 over
     * 700 ms while views 1 to 4 move to -40 px and back over 1050 ms.
     */
    private void animateItem(int index) {
        SuningLog.e("CustAnimView2021", "setItem() called with: num = [" + index + "]line1Views = [" + line1Views.size() + "]");
        if (index > 0 && index <= line1Views.size() && index + 3 < line1Views.size()) {
            // X and Y follow different keyframes over the same duration, so the view stretches
            // unevenly before both reach 1.
            ValueAnimator animator1 = ValueAnimator.ofFloat(0.1f, 0.5f, 1.2f, 0.9f, 1.05f, 1f);
            animator1.setDuration(animDuration);
            animator1.setInterpolator(new LinearInterpolator());
            animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float aFloat = (float) valueAnimator.getAnimatedValue();
                    line1Views.get(index + 3).setScaleX(aFloat);
                }
            });
            animator1.start();

            ValueAnimator animator2 = ValueAnimator.ofFloat(1.1f, 1f, 0.9f, 1.05f, 0.95f, 1f);
            animator2.setDuration(animDuration);
            animator2.setInterpolator(new LinearInterpolator());
            animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float aFloat = (float) valueAnimator.getAnimatedValue();
                    line1Views.get(index + 3).setScaleY(aFloat);
                }
            });
            animator2.start();

            // Runs from 1 to 0, so the view starts offsetX pixels away and ends at rest.
            ValueAnimator animator3 = ValueAnimator.ofFloat(1, 0);
            animator3.setDuration(animDuration);
            animator3.setInterpolator(new LinearInterpolator());
            animator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float aFloat = (float) valueAnimator.getAnimatedValue();
                    line1Views.get(index + 3).setTranslationX(offsetX * aFloat);
                }
            });
            animator3.start();

            // Goes 0 to 1 to 0 with deceleration, so the neighbouring views move away and return
            // to their start position.
            ValueAnimator animator4 = ValueAnimator.ofFloat(0, 1, 0);
            animator4.setDuration(fadeDuration);
            animator4.setInterpolator(new DecelerateInterpolator());
            animator4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float aFloat = (float) valueAnimator.getAnimatedValue();
                    for (int i = index - 1; i < index + 3 + 0; i++) {
                        if (i >= 0) {
                            line1Views.get(i).setTranslationX(offsetX * aFloat);
                        }
                    }
                }
            });
            animator4.start();
        }
    }


    /**
     * Converts the scroll offset into an item index, optionally one further, and animates from it.
     * Example: itemWidth 200, scrollX 450, view width 720 gives i = 2 and remainder 50; 720 % 200
     * = 120, and 50 is not above 200 - 120 = 80, so the index stays 2; b = true makes it 3, and
     * animateItem(3) pops view 6.
     */
    public void animatorEndItem(BubbleScrollView scrollView, boolean b) {
        int i = scrollView.getScrollX() / itemWidth;
        int i1 = scrollView.getScrollX() % itemWidth;
        int viewIndex = i1 > itemWidth - scrollView.getWidth() % itemWidth ? i + 1 : i;
        viewIndex += (b ? 1 : 0);
        animateItem(viewIndex);
    }

    public void setData(Context context, List<BubbleModel> bubbleModels) {
        // Runs before bindData, so it precedes every Dp2px conversion and layout built there.
        ScreenUtil.auto720Density(context);
        bindData(this, bubbleModels);
    }

    /**
     * Only the width is stored. It must be set before setData because bindData sizes the items
     * from it, and it must be nonzero before animatorEndItem divides by it.
     */
    public void setItemWidthAndOffx(int width, int offX) {
        this.itemWidth = width;
    }

    public void setOffX(int offX) {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CustAnimView2021(Context context, AttributeSet attrs) {
        super(context,attrs,0);
        this.context = context;
    }

    public CustAnimView2021(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
}
