/*
 * Builds two rows of equal-sized bubble tiles from a model list and grows them into a checkerboard
 * of full and 0.88 scale. Then, 1.5 s and 4.5 s later, it inserts one extra bubble at slot 2 of
 * the top row and one at slot 1 of the bottom row. setData calls buildBubbles, which lays out both
 * rows with addBubbleRow and posts addFirstBubble and addSecondBubble; the end of the second
 * insertion starts startPulseAnimation, an endless breathing scale on every child. The two posted
 * runnables and the pulse set are the shared state: a rebuild cancels them first, and window
 * attach and detach resume and pause the pulse. Clicks report each bubble's tag as its index.
 */
package com.mivaro.mobile.weex.view.animationKit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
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

/**
 * 两排气泡视图：气泡依次放大出现，之后插入新气泡并播放弹出、推挤和呼吸动画
 */
public class CustBubbleView extends RelativeLayout  {

    /**
     * Kept for the image loader calls; each constructor stores the context it was given.
     */
    private Context mContext;
    /**
     * Posted by buildBubbles and removed at the start of the next build, so an old insertion
     * cannot run against the cleared container.
     */
    private Runnable mFirstInsertTask;
    private Runnable mSecondInsertTask;
    /**
     * The running breathing animation, or null until the second insertion finishes; buildBubbles
     * cancels and clears it, detach pauses it and attach resumes it.
     */
    private AnimatorSet mPulseSet;
    public CustBubbleView(Context context) {
        super(context,null);
        mContext = context;
    }

    public CustBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mContext = context;
    }

    public CustBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }
    /**
     * 在上排插入新气泡并播放弹出动画，同时推挤周围的气泡
     */
    private void addFirstBubble(final List<View> views, List<Integer> ids, final int size, final RelativeLayout bubbleContainer, final List<View> otherContainerViews, BubbleModel bubbleModel) {

        // Slot 2 of the top row is where the new bubble goes, and its current laid-out left and
        // top become the new bubble's margins. This needs at least three top bubbles and relies on
        // a layout pass having already run.
        View originalView = views.get(2);
        int originalMarginLeft = originalView.getLeft();
        int originalMarginTop = originalView.getTop();

        // The two bubbles left of the insertion point only jiggle sideways and keep their place.
        final View firstView = views.get(0);
        View secondView = views.get(1);

        RelativeLayout childView = (RelativeLayout) LayoutInflater.from(bubbleContainer.getContext()).inflate(R.layout.weex_bubble_icon_item_layout, null);
        // The tag equals the count of all row bubbles, so with 4 top and 4 bottom it is 8, one
        // past the row tags 0..7.
        childView.setTag(views.size() + otherContainerViews.size());
        // Hidden and shrunk to 0.2 until the first frame of vaScale shows it.
        childView.setVisibility(INVISIBLE);
        childView.setScaleX(0.2F);
        childView.setScaleY(0.2F);
        childView.setId(ids.get(0));

        ImageView iv = childView.findViewById(R.id.iv);
        TextView nameTv = childView.findViewById(R.id.name_tv);
        TextView descTv = childView.findViewById(R.id.desc_tv);
        // A full-picture bubble shows only its rounded background image; the icon, title and
        // description stay hidden.
        if ("1".equals(bubbleModel.getIsFullPic())) {
            iv.setVisibility(INVISIBLE);
            nameTv.setVisibility(INVISIBLE);
            descTv.setVisibility(INVISIBLE);
        } else {
            iv.setVisibility(VISIBLE);
            nameTv.setVisibility(VISIBLE);
            descTv.setVisibility(VISIBLE);
            String descColor = bubbleModel.getDescColor();
            if (!TextUtils.isEmpty(bubbleModel.getDesc())) {
                Drawable backgroundDrawable = descTv.getBackground();
                if (backgroundDrawable instanceof GradientDrawable) {
                    GradientDrawable gradientDrawable = (GradientDrawable) backgroundDrawable;
                    // Tints the description's background drawable, not its text. An unset or
                    // unparsable colour falls back to the fixed default.
                    int textColor = parseColorOrDefault(descColor, 0xFFFF684A);
                    gradientDrawable.setColor(textColor);
                }
            } else {
                descTv.setVisibility(INVISIBLE);
            }
            String productUrl = bubbleModel.getProductUrl();
            if (!TextUtils.isEmpty(productUrl)) {
                Meteor.with(mContext).loadImage(productUrl, iv);

            }
            nameTv.setText(bubbleModel.getTitle());
            // Description visibility is settled again after the tint branch, and both branches
            // agree: an empty description ends hidden, and a non-empty one is shown with its text.
            if (TextUtils.isEmpty(bubbleModel.getDesc())) {
                descTv.setVisibility(INVISIBLE);
            } else {
                descTv.setVisibility(VISIBLE);
                descTv.setText(bubbleModel.getDesc());
            }
        }
        // Round type 1 with a 12 dp radius is applied to every bubble's background, whether
        // full-picture or not.
        RoundImageView rivBg = childView.findViewById(R.id.bottom_bg);
        rivBg.setRoundType(1);//圆角类型
        rivBg.setRoundRadius(ScreenUtil.Dp2px(rivBg.getContext(), 12));

        String bottomBgUrl = bubbleModel.getBottomBgUrl();
        if (!TextUtils.isEmpty(bottomBgUrl)) {
            Meteor.with(mContext).loadImage(bottomBgUrl, rivBg);

        }
        // The tag is read at click time, so the index reported is whatever tag the view holds
        // then; without a listener a click does nothing.
        childView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    int index = (int) v.getTag();
                    onItemClickListener.onItemClick(index);
                }
            }
        });

        // Placed purely by margins with no RIGHT_OF or BELOW rule, so it stays at slot 2's old
        // spot while that bubble and the bubbles chained after it move away.
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(size, size);
        layoutParams.leftMargin = originalMarginLeft;
        layoutParams.topMargin = originalMarginTop;
        childView.setLayoutParams(layoutParams);

        // Added after all row bubbles, so it draws above them.
        bubbleContainer.addView(childView);

        AnimatorSet animatorSet = new AnimatorSet();

        // Opens the gap: slot 2's left margin rises from 0 to 1.1 bubble widths in 500 ms. Because
        // later top bubbles are laid out RIGHT_OF their neighbour, the whole tail of the row
        // slides with it.
        ValueAnimator vaToLeft = ValueAnimator.ofFloat(0, size * 1.1f);
        vaToLeft.setDuration(500);
        vaToLeft.setInterpolator(new AccelerateDecelerateInterpolator());
        vaToLeft.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                // Edits the existing params in place and sets them back, which requests a new
                // layout on every frame.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) originalView.getLayoutParams();
                layoutParams.leftMargin = (int) currentValue;
                originalView.setLayoutParams(layoutParams);
            }
        });
        // Starts when vaToLeft ends and settles the margin with a wobble; for a size of 100 px it
        // runs 110, 90, 105, 98 and ends at exactly one bubble width, the room the new bubble
        // occupies.
        ValueAnimator vaToRight = ValueAnimator.ofFloat(size * 1.1f, size * 0.90f, size * 1.05f, size * 0.98f, size);
        vaToRight.setDuration(1000);
        vaToRight.setStartDelay(500);
        vaToRight.setInterpolator(new DecelerateInterpolator());
        vaToRight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) originalView.getLayoutParams();
                layoutParams.leftMargin = (int) currentValue;
                originalView.setLayoutParams(layoutParams);
            }
        });

        final RelativeLayout itemView = childView;
        // Pop-in goes from 0.2 to 1, overshoots to 1.2 and returns to 1 over 600 ms. Visibility is
        // forced on every frame, so the bubble appears with the first frame.
        ValueAnimator vaScale = ValueAnimator.ofFloat(0.2f, 1, 1.2f, 1);
        vaScale.setDuration(600);
        vaScale.setInterpolator(new DecelerateInterpolator());
        vaScale.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                itemView.setVisibility(VISIBLE);
                itemView.setScaleX(currentValue);
                itemView.setScaleY(currentValue);
            }
        });
        // The neighbours bounce right and back, slot 0 by 10% of a width and slot 1 by 30%, so the
        // one nearer the insertion moves more.
        ObjectAnimator animatorTransX1 = ObjectAnimator.ofFloat(firstView, "translationX", new float[]{0, size * 0.1f, 0});
        animatorTransX1.setDuration(600);//移动时间
        animatorTransX1.setInterpolator(new OvershootInterpolator());
        ObjectAnimator animatorTransX2 = ObjectAnimator.ofFloat(secondView, "translationX", new float[]{0, size * 0.3f, 0});
        animatorTransX2.setDuration(800);//移动时间
        animatorTransX2.setInterpolator(new OvershootInterpolator());

        // The centres assume every bubble is size by size. The new bubble's centre is taken from
        // slot 2's position before it moved.
        float centerPoint = size * 0.5f;
        int centerLeft = (int) (originalMarginLeft + centerPoint);
        int centerTop = (int) (originalMarginTop + centerPoint);
        List<Animator> itemAnimatorSet = new ArrayList<>();
        for (View itemInfoView : otherContainerViews) {
            // This is the vector from a bottom bubble's centre to the new centre, and each bottom
            // bubble leans 5% of it toward the new bubble and returns. For example, a bubble 200
            // px left of and 100 px below that centre peaks 10 px right and 5 px up.
            int cLeft = centerLeft - (int) (itemInfoView.getLeft() + centerPoint);
            int cTop = centerTop - (int) (itemInfoView.getTop() + centerPoint);

            ObjectAnimator animatorTransXItem = ObjectAnimator.ofFloat(itemInfoView, "translationX", new float[]{0, cLeft * 0.05f, 0});
            animatorTransXItem.setDuration(800);//移动时间
            animatorTransXItem.setInterpolator(new OvershootInterpolator());
            ObjectAnimator animatorTransYItem = ObjectAnimator.ofFloat(itemInfoView, "translationY", new float[]{0, cTop * 0.05f, 0});
            animatorTransYItem.setDuration(800);//移动时间
            animatorTransYItem.setInterpolator(new OvershootInterpolator());
            itemAnimatorSet.add(animatorTransXItem);
            itemAnimatorSet.add(animatorTransYItem);
        }
        itemAnimatorSet.add(vaToLeft);
        itemAnimatorSet.add(vaToRight);
        itemAnimatorSet.add(vaScale);
        itemAnimatorSet.add(animatorTransX1);
        itemAnimatorSet.add(animatorTransX2);
        // vaToRight is the only delayed member, so the whole set runs for 1.5 s.
        animatorSet.playTogether(itemAnimatorSet);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Slots 2 onward move one place right, so their checkerboard parity flips. Even
                // indices drop to 0.88 and odd ones go to 1, set at once with no animation, while
                // the new bubble at slot 2 ends at full scale through vaScale.
                for (int i = 2; i < views.size(); i++) {
                    View view = views.get(i);
                    if (i % 2 == 0) {
                        view.setScaleX(0.88f);
                        view.setScaleY(0.88f);
                    } else {
                        view.setScaleX(1);
                        view.setScaleY(1);
                    }
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }
        });
        animatorSet.start();
        // Appended at the end of the list although it sits at slot 2 on screen, so list order no
        // longer matches screen order. addSecondBubble uses this list only for positions and
        // nudges.
        views.add(childView);

    }

    /**
     * 在下排插入第二个气泡并播放弹出动画，之后开始呼吸动画
     */
    private void addSecondBubble(final List<View> views, List<Integer> ids, final int size, final RelativeLayout bubbleContainer, final List<View> otherContainerViews, BubbleModel bubbleModel) {
        // Slot 1 of the bottom row receives the new bubble, which needs at least two bottom
        // bubbles.
        View originalView = views.get(1);//新气泡插入位置
        int originalMarginLeft = originalView.getLeft();
        int originalMarginTop = originalView.getTop();
        final View firstView = views.get(0);
        RelativeLayout childView = (RelativeLayout) LayoutInflater.from(bubbleContainer.getContext()).inflate(R.layout.weex_bubble_icon_item_layout, null);
        // The +1 and -1 cancel. With 4 per row and the first insert already in the top list, this
        // gives 5 + 4 = 9, one past addFirstBubble's tag.
        childView.setTag(otherContainerViews.size() + views.size() + 1 - 1);
        childView.setVisibility(INVISIBLE);
        childView.setScaleX(0.2F);
        childView.setScaleY(0.2F);
        // Uses the second of the two ids that buildBubbles reserves for insertions.
        childView.setId(ids.get(1));

        ImageView iv = childView.findViewById(R.id.iv);
        TextView nameTv = childView.findViewById(R.id.name_tv);
        TextView descTv = childView.findViewById(R.id.desc_tv);
        if ("1".equals(bubbleModel.getIsFullPic())) {
            iv.setVisibility(INVISIBLE);
            nameTv.setVisibility(INVISIBLE);
            descTv.setVisibility(INVISIBLE);
        } else {
            iv.setVisibility(VISIBLE);
            nameTv.setVisibility(VISIBLE);
            descTv.setVisibility(VISIBLE);
            String descColor = bubbleModel.getDescColor();

            if (!TextUtils.isEmpty(bubbleModel.getDesc())) {
                Drawable backgroundDrawable = descTv.getBackground();
                if (backgroundDrawable instanceof GradientDrawable) {
                    GradientDrawable gradientDrawable = (GradientDrawable) backgroundDrawable;
                    int textColor = parseColorOrDefault(descColor, 0xFFFF684A);

                    gradientDrawable.setColor(textColor);
                }
            } else {
                descTv.setVisibility(INVISIBLE);
            }
            String productUrl = bubbleModel.getProductUrl();
            if (!TextUtils.isEmpty(productUrl)) {
                Meteor.with(mContext).loadImage(productUrl, iv, -1);

            }
            nameTv.setText(bubbleModel.getTitle());
            if (TextUtils.isEmpty(bubbleModel.getDesc())) {
                descTv.setVisibility(INVISIBLE);

            } else {
                descTv.setVisibility(VISIBLE);
                descTv.setText(bubbleModel.getDesc());
            }
        }
        RoundImageView rivBg = childView.findViewById(R.id.bottom_bg);
        rivBg.setRoundType(1);//圆角类型
        rivBg.setRoundRadius(ScreenUtil.Dp2px(rivBg.getContext(), 12));

        String bottomBgUrl = bubbleModel.getBottomBgUrl();
        if (!TextUtils.isEmpty(bottomBgUrl)) {
            Meteor.with(mContext).loadImage(bottomBgUrl, rivBg);

        }
        childView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    int index = (int) v.getTag();
                    onItemClickListener.onItemClick(index);
                }
            }
        });

        RelativeLayout.LayoutParams layoutParams = new LayoutParams(size, size);
        layoutParams.leftMargin = originalMarginLeft;
        layoutParams.topMargin = originalMarginTop;
        childView.setLayoutParams(layoutParams);

        bubbleContainer.addView(childView);

        AnimatorSet animatorSet = new AnimatorSet();

        ValueAnimator vaToLeft = ValueAnimator.ofFloat(0, size * 1.1f);
        vaToLeft.setDuration(500);
        vaToLeft.setInterpolator(new AccelerateDecelerateInterpolator());
        vaToLeft.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) originalView.getLayoutParams();
                layoutParams.leftMargin = (int) currentValue;
                originalView.setLayoutParams(layoutParams);
            }
        });

        ValueAnimator vaToRight = ValueAnimator.ofFloat(size * 1.1f, size * 0.90f, size * 1.05f, size * 0.98f, size);

        vaToRight.setDuration(1000);
        vaToRight.setStartDelay(500);
        vaToRight.setInterpolator(new DecelerateInterpolator());

        vaToRight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) originalView.getLayoutParams();
                layoutParams.leftMargin = (int) currentValue;
                originalView.setLayoutParams(layoutParams);
            }
        });

        final RelativeLayout itemView = childView;
        ValueAnimator vaScale = ValueAnimator.ofFloat(0.2f, 1, 1.2f, 1);
        vaScale.setDuration(600);
        vaScale.setInterpolator(new DecelerateInterpolator());
        vaScale.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                itemView.setVisibility(VISIBLE);
                itemView.setScaleX(currentValue);
                itemView.setScaleY(currentValue);
            }
        });
        // Only the leftmost bottom bubble jiggles, by 10% of a width.
        ObjectAnimator animatorTransX1 = ObjectAnimator.ofFloat(firstView, "translationX", new float[]{0, size * 0.1f, 0});
        animatorTransX1.setDuration(600);//移动时间
        animatorTransX1.setInterpolator(new OvershootInterpolator());
        List<Animator> oAnimatorList = new ArrayList<>();
        // Bottom bubbles from slot 1 onward slide right through translationX instead of margins,
        // staggered by 70 ms per slot: slot 1 starts at 0 ms and slot 3 at 140 ms.
        for (int i = 1; i < views.size(); i++) {
            View view = views.get(i);
            ObjectAnimator toRightAnim = ObjectAnimator.ofFloat(view, "translationX", new float[]{0, size * 1.1f});
            toRightAnim.setDuration(500);
            toRightAnim.setStartDelay(70 * (i - 1));
            toRightAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            oAnimatorList.add(toRightAnim);
        }
        for (int i = 1; i < views.size(); i++) {
            View view = views.get(i);
            // Each return wobble begins exactly when that view's outward slide ends (its delay
            // plus 500 ms), so the two animators on the same property never overlap. All of them
            // settle at one bubble width; slot 3, for example, runs from 640 to 1640 ms.
            ObjectAnimator backAnim1 = ObjectAnimator.ofFloat(view, "translationX", new float[]{size * 1.1f, size * 0.90f, size * 1.05f, size * 0.98f, size});//移动距离
            backAnim1.setDuration(1000);//移动时间
            backAnim1.setStartDelay(70 * (i - 1) + 500);
            backAnim1.setInterpolator(new DecelerateInterpolator());
            oAnimatorList.add(backAnim1);
        }

        float centerPoint = size * 0.5f;
        int centerLeft = (int) (originalMarginLeft + centerPoint);
        int centerTop = (int) (originalMarginTop + centerPoint);
        List<Animator> itemAnimatorSet = new ArrayList<>();
        // The top bubbles, which now include the first inserted one, lean 5% toward the new
        // bubble's centre, as in addFirstBubble.
        for (View itemInfoView : otherContainerViews) {
            int cLeft = centerLeft - (int) (itemInfoView.getLeft() + centerPoint);
            int cTop = centerTop - (int) (itemInfoView.getTop() + centerPoint);

            ObjectAnimator animatorTransXItem = ObjectAnimator.ofFloat(itemInfoView, "translationX", new float[]{0, cLeft * 0.05f, 0});
            animatorTransXItem.setDuration(800);//移动时间
            animatorTransXItem.setInterpolator(new OvershootInterpolator());
            ObjectAnimator animatorTransYItem = ObjectAnimator.ofFloat(itemInfoView, "translationY", new float[]{0, cTop * 0.05f, 0});
            animatorTransYItem.setDuration(800);//移动时间
            animatorTransYItem.setInterpolator(new OvershootInterpolator());
            itemAnimatorSet.add(animatorTransXItem);
            itemAnimatorSet.add(animatorTransYItem);
        }
        itemAnimatorSet.addAll(oAnimatorList);
        itemAnimatorSet.add(vaScale);
        itemAnimatorSet.add(animatorTransX1);
        // The set ends when the last staggered return wobble finishes.
        animatorSet.playTogether(itemAnimatorSet);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The same parity flip as in addFirstBubble, shifted for this row. The bottom row
                // started with odd slots at full scale, so after the shift odd slots become 0.88
                // and even ones 1.
                for (int i = 1; i < views.size(); i++) {
                    View view = views.get(i);
                    if (i % 2 == 1) {
                        view.setScaleX(0.88f);
                        view.setScaleY(0.88f);
                    } else {
                        view.setScaleX(1);
                        view.setScaleY(1);
                    }
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Starting here, after the pop-in and scale changes have settled, gives the pulse
                // each child's final scale as its base.
                startPulseAnimation(bubbleContainer);
            }
        });
        animatorSet.start();
    }



    /**
     * Inflates one bubble per model into the container and appends each to views. Type 0 is the
     * top row; any other type is the bottom row, with each bubble laid out BELOW the top bubble of
     * the same index from preIds. curIds, and for the bottom row also preIds, must hold at least
     * as many ids as there are models.
     */
    private void addBubbleRow(int type, final RelativeLayout bubbleContainer, final List<BubbleModel> bubbleModels, List<Integer> curIds, List<Integer> preIds, List<View> views, final int itemSize) {
        Context context = bubbleContainer.getContext();
        // The top row sits 16 dp from the container's top. The bottom row sits 2 dp under the top
        // row and keeps 16 dp below it.
        int topMargin = type == 0 ? ScreenUtil.Dp2px(context, 16) : ScreenUtil.Dp2px(context, 2);
        int bottomMargin = type == 0 ? 0 : ScreenUtil.Dp2px(bubbleContainer.getContext(), 16);
        for (int i = 0; i < bubbleModels.size(); i++) {
            final BubbleModel bubbleModel = bubbleModels.get(i);
            final RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(bubbleContainer.getContext()).inflate(R.layout.weex_bubble_icon_item_layout, null);
            // Top bubbles are numbered 0..n-1 and bottom bubbles continue from the top count, so
            // with 4 per row the bottom tags are 4..7.
            itemView.setTag((type == 0 ? 0 : preIds.size()) + i);
            // Starts at 0.3, the from-value used by addScaleAnimators.
            itemView.setScaleX(0.3f);
            itemView.setScaleY(0.3f);
            itemView.setId(curIds.get(i));

            ImageView iv = itemView.findViewById(R.id.iv);
            TextView nameTv = itemView.findViewById(R.id.name_tv);
            TextView descTv = itemView.findViewById(R.id.desc_tv);
            if ("1".equals(bubbleModel.getIsFullPic())) {
                iv.setVisibility(INVISIBLE);
                nameTv.setVisibility(INVISIBLE);
                descTv.setVisibility(INVISIBLE);
            } else {
                iv.setVisibility(VISIBLE);
                nameTv.setVisibility(VISIBLE);
                descTv.setVisibility(VISIBLE);
                String descColor = bubbleModel.getDescColor();
                if (!TextUtils.isEmpty(bubbleModel.getDesc())) {
                    Drawable backgroundDrawable = descTv.getBackground();
                    if (backgroundDrawable instanceof GradientDrawable) {
                        GradientDrawable gradientDrawable = (GradientDrawable) backgroundDrawable;
                        int textColor = parseColorOrDefault(descColor, 0xFFFF684A);
                        gradientDrawable.setColor(textColor);
                    }
                } else {
                    descTv.setVisibility(INVISIBLE);
                }
                String productUrl = bubbleModel.getProductUrl();
                if (!TextUtils.isEmpty(productUrl)) {
                    Meteor.with(mContext).loadImage(productUrl, iv, -1);
                }
                nameTv.setText(bubbleModel.getTitle());
                if (TextUtils.isEmpty(bubbleModel.getDesc())) {
                    descTv.setVisibility(INVISIBLE);

                } else {
                    descTv.setVisibility(VISIBLE);
                    descTv.setText(bubbleModel.getDesc());
                }
            }
            RoundImageView rivBg = itemView.findViewById(R.id.bottom_bg);
            rivBg.setRoundType(1);//圆角类型
            rivBg.setRoundRadius(ScreenUtil.Dp2px(rivBg.getContext(), 12));

            String bottomBgUrl = bubbleModel.getBottomBgUrl();
            if (!TextUtils.isEmpty(bottomBgUrl)) {
                Meteor.with(mContext).loadImage(bottomBgUrl, rivBg);

            }
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        int index = (int) v.getTag();
                        onItemClickListener.onItemClick(index);
                    }
                }
            });
            RelativeLayout.LayoutParams layoutParams = new LayoutParams(itemSize, itemSize);
            if (type == 1) {
                layoutParams.addRule(BELOW, preIds.get(i));
            }

            // Only the first bubble of the top row gets an 11.5 dp left inset. The first bubble of
            // the bottom row has no horizontal rule and a zero margin.
            if (type == 0 && i == 0) {
                layoutParams.leftMargin = ScreenUtil.Dp2px(itemView.getContext(), 11.5f);
            } else {
                layoutParams.leftMargin = 0;
            }
            // The last bubble of each row keeps 11.5 dp on its right.
            if (i == bubbleModels.size() - 1) {
                layoutParams.rightMargin = ScreenUtil.Dp2px(itemView.getContext(), 11.5f);
            } else {
                layoutParams.rightMargin = 0;
            }
            layoutParams.topMargin = topMargin;
            layoutParams.bottomMargin = bottomMargin;
            // Chains each bubble RIGHT_OF its predecessor; addFirstBubble relies on this chain to
            // move the tail of the top row.
            if (i != 0) {
                layoutParams.addRule(RIGHT_OF, curIds.get(i - 1));
            }
            itemView.setLayoutParams(layoutParams);
            bubbleContainer.addView(itemView);
            views.add(itemView);
        }
    }

    private void buildBubbles(final RelativeLayout bubbleContainer, final List<BubbleModel> bubbleModels, final List<BubbleModel> modelList) {
        // Cancels pending inserts and any pulse from an earlier build before clearing the
        // children, so none of them acts on the views that are about to be removed.
        bubbleContainer.removeCallbacks(mFirstInsertTask);
        bubbleContainer.removeCallbacks(mSecondInsertTask);
        if (mPulseSet != null) {
            mPulseSet.cancel();
            mPulseSet = null;
        }
        bubbleContainer.removeAllViews();
        // Splits the models into two equal rows and drops an odd last model. For example, 7 models
        // give rows 0..2 and 3..5, and model 6 is not shown.
        int middleIndex = bubbleModels.size() / 2;
        final List<BubbleModel> topModels = new ArrayList<>(bubbleModels.subList(0, middleIndex));
        final List<BubbleModel> bottomModels = new ArrayList<>(bubbleModels.subList(middleIndex, middleIndex * 2));
        final List<Integer> topIds = new ArrayList<>();
        final List<Integer> bottomIds = new ArrayList<>();
        final List<Integer> bubbleView1Ids = new ArrayList<>();
        final List<View> topViews = new ArrayList<>();
        final List<View> bottomViews = new ArrayList<>();
        // View ids form one consecutive block from a time-derived base: top ids first, then bottom
        // ids, then two for the inserts. With 3 per row and base b, that is b..b+2, b+3..b+5, then
        // b+6 and b+7.
        int id = (int) (new Date().getTime() / 1000000);
        for (int i = 0; i < topModels.size(); i++) {
            topIds.add(id + i);
        }
        for (int i = 0; i < bottomModels.size(); i++) {
            bottomIds.add(topModels.size() + id + i);
        }
        for (int i = 0; i < 2; i++) {
            bubbleView1Ids.add(topModels.size() + id + bottomModels.size() + i);
        }
        // Every bubble, including the inserted ones, is 91 dp square.
        final int bubbleSize = ScreenUtil.Dp2px(bubbleContainer.getContext(), 91);
        addBubbleRow(0, bubbleContainer, topModels, topIds, bottomIds, topViews, bubbleSize);
        addBubbleRow(1, bubbleContainer, bottomModels, bottomIds, topIds, bottomViews, bubbleSize);


        AnimatorSet toBigSet = new AnimatorSet();
        ArrayList<Animator> animatorList = new ArrayList<>();
        final List<View> topViewsFinal = topViews;
        final List<View> bottomViewsFinal = bottomViews;
        // Checkerboard grow: even slots of the top row and odd slots of the bottom row reach 1,
        // and the rest reach 0.88, all within 400 ms.
        addScaleAnimators(0, topViewsFinal, animatorList);
        addScaleAnimators(1, bottomViewsFinal, animatorList);
        toBigSet.playTogether(animatorList);
        toBigSet.setDuration(400);
        toBigSet.setInterpolator(new LinearInterpolator());
        toBigSet.start();

        // The first insert runs at 1.5 s, after the 400 ms grow. The second runs at 4.5 s, after
        // the first insert's 1.5 s of animation. modelList needs at least two entries, or these
        // runnables throw when they run.
        bubbleContainer.postDelayed(mFirstInsertTask = new Runnable() {
            @Override
            public void run() {
                addFirstBubble(topViewsFinal, bubbleView1Ids, bubbleSize, bubbleContainer, bottomViewsFinal, modelList.get(0));
            }
        }, 1500);
        bubbleContainer.postDelayed(mSecondInsertTask = new Runnable() {
            @Override
            public void run() {
                // Passes the top list, which by this time also holds the first inserted bubble.
                addSecondBubble(bottomViewsFinal, bubbleView1Ids, bubbleSize, bubbleContainer, topViewsFinal, modelList.get(1));
            }
        }, 4500);
    }

    /**
     * Adds one scale animator per view: indices where i % 2 equals typeFlag grow from 0.3 to 1,
     * and the others grow from 0.3 to 0.88. The caller's set supplies the duration and
     * interpolator.
     */
    private void addScaleAnimators(int typeFlag, final List<View> views, Collection<Animator> animatorList) {
        for (int i = 0; i < views.size(); i++) {
            final View view = views.get(i);
            if (i % 2 == typeFlag) {
                ValueAnimator vaBig = ValueAnimator.ofFloat(0.3f, 1);
                vaBig.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float currentValue = (float) animation.getAnimatedValue();
                        view.setScaleX(currentValue);
                        view.setScaleY(currentValue);
                    }
                });
                animatorList.add(vaBig);
            } else {
                ValueAnimator vaSmall = ValueAnimator.ofFloat(0.3f, 0.88f);
                vaSmall.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float currentValue = (float) animation.getAnimatedValue();
                        view.setScaleX(currentValue);
                        view.setScaleY(currentValue);
                    }
                });
                animatorList.add(vaSmall);
            }
        }
    }

    /**
     * Parses the trimmed string with Color.parseColor, which accepts #RRGGBB, #AARRGGBB and named
     * colours. Null, empty or rejected input returns defaultColor, so "#FF0000" parses and "abc"
     * falls back.
     */
    private static int parseColorOrDefault(String colorStr, int defaultColor) {
        if (!TextUtils.isEmpty(colorStr)) {
            try {
                int textColor = Color.parseColor(colorStr.trim());
                return textColor;
            } catch (Exception ignored) {
            }

        }
        return defaultColor;
    }

    /**
     * Breathes every child of the container, not only the bubbles: each child's current scale s
     * swings to 1.02 s and then 0.98 s over 1.5 s, reversing forever. A 0.88 bubble, for example,
     * moves between about 0.898 and 0.862. The set is stored in mPulseSet so rebuilds and window
     * changes can cancel, pause or resume it.
     */
    private void startPulseAnimation(RelativeLayout bubbleContainer) {
        final AnimatorSet animatorSet = new AnimatorSet();
        Collection<Animator> animatorSetList = new ArrayList<>();
        int childCount = bubbleContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = bubbleContainer.getChildAt(i);
            // clearAnimation stops only a view Animation; property animators already running on
            // the child are left alone.
            child.clearAnimation();
            float scale = child.getScaleX();
            float startValue = scale;
            float endValueFirst = scale * 1.02f;
            float endValueLast = scale * 0.98f;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(startValue, endValueFirst, endValueLast);
            valueAnimator.setDuration(1500);//动画时长，单位：毫秒

            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);//动画重复次数，这里-1代表无限
            valueAnimator.setRepeatMode(ValueAnimator.REVERSE);//重复模式

            valueAnimator.setInterpolator(new LinearInterpolator());//匀速
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float currentValue = (float) animation.getAnimatedValue();

                    child.setScaleX(currentValue);
                    child.setScaleY(currentValue);
                    // The repeat is infinite. Besides a rebuild (cancel) and detach (pause), this
                    // listener stops it. A context that is not itself an Activity, including a
                    // wrapper around one, cancels the whole set on its first frame.
                    if (child.getContext() instanceof Activity) {
                        if (((Activity) child.getContext()).isFinishing()) {
                            animatorSet.cancel();//Activity 正在结束时取消动画
                        }
                    } else {
                        animatorSet.cancel();//非 Activity 上下文时取消动画

                    }
                }
            });
            animatorSetList.add(valueAnimator);
        }
        animatorSet.playTogether(animatorSetList);
        mPulseSet = animatorSet;
        animatorSet.start();
    }

    /**
     * Resumes a pulse paused by detach; resuming a set that was never paused has no effect.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPulseSet != null) {
            mPulseSet.resume();
        }
    }

    /**
     * Pauses rather than cancels, so the pulse continues where it stopped when the view is
     * reattached. Posted insert runnables are not removed here.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mPulseSet != null) {
            mPulseSet.pause();
        }
        super.onDetachedFromWindow();
    }
    /**
     * Applies ScreenUtil.auto720Density and then rebuilds from scratch, discarding the previous
     * bubbles. bubbleModels must yield at least three per row (six in all) and modelList at least
     * two for the inserts.
     */
    public void setData(Context context,List<BubbleModel> bubbleModels,List<BubbleModel> modelList){
        ScreenUtil.auto720Density(context);
        buildBubbles(this, bubbleModels, modelList);
    }
    /**
     * Public and read at click time. It may be null, in which case clicks do nothing.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * position is the clicked bubble's tag: row bubbles in top-then-bottom order, then the two
     * inserted bubbles.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
