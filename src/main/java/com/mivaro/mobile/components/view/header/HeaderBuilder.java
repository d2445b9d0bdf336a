/*
 * Builds an app header from one inflated layout and exposes setters that find child views by id
 * and change their text, images, colors, visibility and listeners. The constructor records the
 * style, the transparent-bar flag and the status-bar offset before inflating, because
 * initComLayout sizes the status-bar spacer from the last two and initSearchComp places the search
 * box from the first. initComLayout also attaches size listeners that cap the title width and
 * shrink crowded right-side actions. changeSmall and changeBig move the lower search container to
 * the toolbar slot and back. They share rectangles measured once and two flags that keep the
 * animations from overlapping and make them alternate. The search-input and icon setters check for
 * null and do nothing when style 1 left those fields unset.
 */
package com.mivaro.mobile.components.view.header;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.components.R;
import com.mivaro.mobile.util.IconFontUtils;
import com.mivaro.service.ebuy.utils.DimenUtils;

/**
 * App主页头布局构造器
 */
public final class HeaderBuilder implements OnClickListener {
    /**
     * Root of the header, inflated with no parent; every findViewById in this class searches below
     * it, and callers attach it themselves through getHeaderView.
     */
    private ViewGroup mHeaderView;
    private HeaderActionLayout mActionLayout;
    private HeaderTitleLayout mTitleLayout;
    private LinearLayout mLeftActionLayout;
    private View mStatusBarSpace;
    private RelativeLayout mNormalLayout;
    private Context mContext;

    /**
     * Style values for the constructors. Only 2 and 3 inflate a search box in initSearchComp, so
     * any other value behaves like HEADER_MODEL_COM.
     */
    public static final int HEADER_MODEL_COM = 1; // 通用模式，不显示搜索框
    public static final int HEADER_MODEL_TOOL_BAR_SEARCH = 2; // toolbar布局，搜索框和标题在toolbar
    public static final int HEADER_MODEL_SEARCH = 3; // 搜索样式，包含通用模式的功能和搜索图标
    /**
     * Read by initSearchComp during construction; customSearchLayout later overwrites it with
     * style 2.
     */
    private int mFlagStyle; // 头布局样式
    /**
     * 标题最大比例因子，标题最大宽度为头布局宽度的一半乘以该因子
     */
    private float mTitleMaxWidthFactor = 1.0f;

    /**
     * Slot inside the toolbar row; its on-screen rectangle is the target that changeSmall moves
     * the lower search container to.
     */
    private RelativeLayout mToolBarSearchContainer;

    /**
     * Lower search slot; both animations rewrite its width, X and Y, so its layout-file position
     * no longer applies after the first animation.
     */
    private RelativeLayout mSearchContainer;
    /**
     * These search views stay null under style 1, which is why every setter that touches them
     * checks for null first.
     */
    private ImageView mDeleteImg;
    private ImageView mImgCapture;
    private EditText mEtInput;
    private ImageView mSearchIcon;
    /**
     * Duration in milliseconds used by both changeBig and changeSmall.
     */
    private long mAnimationDuration = 300L;

    /**
     * Set once by zoomImageFromThumb and never cleared, so rectangles measured on the first
     * changeBig or changeSmall call are reused for the life of the builder, even if the layout
     * later moves.
     */
    boolean isGetSearchBounds;
    /**
     * True from animator start until animator end; while it is true, both change methods return
     * without starting another set.
     */
    boolean isAnimationPlaying;
    /**
     * Width difference between the expanded and toolbar rectangles, e.g. 1000 - 500 = 500 px.
     */
    int ANIM_MAX;
    /**
     * Starts false, meaning the container sits in its expanded place. It flips only in
     * onAnimationEnd, so changeSmall can run only from false and changeBig only from true, and the
     * two alternate.
     */
    boolean isSearchInToolbar;

    /**
     * Both rectangles are in window coordinates from getGlobalVisibleRect; the animations convert
     * their top to a Y value by removing the status-bar offset when the bar is not transparent.
     */
    private Rect mStartBounds;
    private Rect mFinalBounds;

    /**
     * Status-bar height in pixels supplied by the caller. A positive value together with the
     * transparent flag shows the spacer and selects the content background view.
     */
    private int mStatusBarOffsetPx;

    private boolean mIsTransparencyBar;

    /**
     * 构造
     * 
     * @param context
     */
    @SuppressLint("InflateParams")
    public HeaderBuilder(Context context) {
        // Uses style 1, so no search box is inflated and the search-input setters become no-ops.
        this(context, HEADER_MODEL_COM);
    }

    /**
     * 构造
     * 
     * @param context
     * @param flagStyle HeaderBuilder.HEADER_MODEL_COM，头布局样式
     */
    @SuppressLint("InflateParams")
    public HeaderBuilder(Context context, int flagStyle) {
        // Not transparent and zero offset: the status-bar spacer stays hidden and the animations
        // use the global top unchanged.
        this(context, flagStyle, false, 0);
    }

    /**
     * 构造
     * 
     * @param context
     * @param flagStyle HeaderBuilder.HEADER_MODEL_COM，头布局样式
     * @param isTransparencyBar 是否是透明状态栏模式
     * @param statusBarOffset 状态栏高度
     */
    @SuppressLint("InflateParams")
    public HeaderBuilder(Context context, int flagStyle, boolean isTransparencyBar, int statusBarOffset) {
        // These assignments must come before the init calls, which read all three fields.
        mFlagStyle = flagStyle;
        mIsTransparencyBar = isTransparencyBar;
        mStatusBarOffsetPx = statusBarOffset;

        // initSearchComp looks up its containers inside mHeaderView, so the header must be
        // inflated first.
        initComLayout(context);
        initSearchComp(context);
    }

    private void initComLayout(Context context) {
        mContext = context;
        // Inflating with a null root means the root's layout attributes from XML are not turned
        // into params until the caller adds the view to a parent.
        mHeaderView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.cpt_layout_common_header, null);
        mStatusBarSpace = mHeaderView.findViewById(R.id.status_bar_space);
        mNormalLayout = (RelativeLayout) mHeaderView.findViewById(R.id.normal_layout);
        // The spacer appears only when both conditions hold. For example, transparent with offset
        // 0 still hides it, and offset 72 without transparency also hides it.
        if (mIsTransparencyBar && mStatusBarOffsetPx > 0) {
            mStatusBarSpace.setVisibility(View.VISIBLE);
            mStatusBarSpace.getLayoutParams().height = mStatusBarOffsetPx;
        } else {
            mStatusBarSpace.setVisibility(View.GONE);
        }
        mTitleLayout = (HeaderTitleLayout) mHeaderView.findViewById(R.id.cpt_fl_title_container);
        // After the title container resizes, its new width is compared with half the header width
        // times mTitleMaxWidthFactor.
        mTitleLayout.setOnSizeChangedListener(
                new HeaderTitleLayout.OnSizeChangedListener() {
                    @Override
                    public void onSizeChanged(int w, int h, int oldw,
                                              int oldh) {
                        // Example: header 1080 px wide, factor 1.0 gives 540; factor 1.5 gives
                        // 810.
                        int maxWidth = (int)(((mHeaderView.getWidth() >> 1)) * mTitleMaxWidthFactor);
                        // Only widths over the cap are changed. The new width goes into the
                        // existing params, and the relayout is posted so it runs after the current
                        // size-change pass instead of inside it.
                        if (w > maxWidth && mTitleLayout.getLayoutParams() != null) {
                            mTitleLayout.getLayoutParams().width = maxWidth;
                            mTitleLayout.post(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            mTitleLayout.requestLayout();
                                        }
                                    });
                        }
                    }
                });
        mActionLayout = (HeaderActionLayout) mHeaderView.findViewById(R.id.cpt_ll_actions);
        mLeftActionLayout = (LinearLayout) mHeaderView.findViewById(R.id.cpt_ll_left_actions);

        // Balances the right-side actions when the action row changes size.
        mActionLayout.setOnSizeChangedListener(
                new HeaderActionLayout.OnSizeChangedListener() {

                    @Override
                    public void onSizeChanged(int w, int h, int oldw,
                                              int oldh) {
                        // Acts only when the title's right edge passes the action row's left edge,
                        // meaning the two overlap, and at least one action exists. The count check
                        // also keeps the later division from dividing by zero.
                        if (mTitleLayout.getRight() - mActionLayout.getLeft() > 0 && mActionLayout.getChildCount() > 0) {
                            int count = mActionLayout.getChildCount();
                            // Integer.MAX_VALUE marks "no child seen". The loop keeps the smallest
                            // left and right margin among children that have params.
                            int leftMargin = Integer.MAX_VALUE;
                            int rightMargin = Integer.MAX_VALUE;
                            for (int i = 0; i < count; i++) {
                                View child = mActionLayout.getChildAt(i);
                                if (child == null || child.getLayoutParams() == null) {
                                    continue;
                                }
                                // The cast expects LinearLayout.LayoutParams, which the private
                                // addActionView overloads supply.
                                LayoutParams lp = (LayoutParams)child.getLayoutParams();
                                if (lp.leftMargin < leftMargin) {
                                    leftMargin = lp.leftMargin;
                                }
                                if (lp.rightMargin < rightMargin) {
                                    rightMargin = lp.rightMargin;
                                }
                            }
                            // False only when every child was skipped for missing params.
                            boolean hasChanged = leftMargin != Integer.MAX_VALUE && rightMargin != Integer.MAX_VALUE;
                            if (hasChanged) {
                                // A quarter of the header width is split evenly among the actions:
                                // header 1080 and 3 actions gives 270 / 3 = 90 px each at most.
                                int maxWidth = (mHeaderView.getWidth() >> 2) / count;
                                // Negative minimums are raised to 0, and then every child gets the
                                // same smallest margins, so all gaps shrink together.
                                leftMargin = leftMargin < 0 ? 0 : leftMargin;
                                rightMargin = rightMargin < 0 ? 0 : rightMargin;

                                for (int i = 0; i < count; i++) {
                                    View child = mActionLayout.getChildAt(i);
                                    if (child == null || child.getLayoutParams() == null) {
                                        continue;
                                    }
                                    LayoutParams lp = (LayoutParams)child.getLayoutParams();
                                    // Compares against the width measured in the last pass. Only
                                    // wider children are narrowed; narrower ones keep their
                                    // WRAP_CONTENT width.
                                    if (child.getMeasuredWidth() > maxWidth) {
                                        lp.width = maxWidth;
                                    }
                                    lp.leftMargin = leftMargin;
                                    lp.rightMargin = rightMargin;
                                }
                                // One relayout after all children's params have been changed.
                                mActionLayout.requestLayout();
                            }

                        }
                    }
                });

    }

    private void initSearchComp(Context context) {
        mToolBarSearchContainer = (RelativeLayout) mHeaderView.findViewById(R.id.toolbar_search_layout);
        mSearchContainer = (RelativeLayout) mHeaderView.findViewById(R.id.search_layout);
        // Styles 2 and 3 inflate one search box. Style 2 puts it in the toolbar slot and hides the
        // lower slot. Style 3 puts it in the lower slot and also makes the empty toolbar slot
        // visible, which keeps it measurable by zoomImageFromThumb.
        if (mFlagStyle == HEADER_MODEL_TOOL_BAR_SEARCH || mFlagStyle == HEADER_MODEL_SEARCH) {
            // Inflated with a null root, so the container's addView gives it default params
            // instead of its XML root attributes.
            RelativeLayout searchBoxLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.cpt_layout_header_search_box, null);
            if (mFlagStyle == HEADER_MODEL_TOOL_BAR_SEARCH) {
                mToolBarSearchContainer.setVisibility(View.VISIBLE);
                mSearchContainer.setVisibility(View.GONE);
                mToolBarSearchContainer.addView(searchBoxLayout);
            } else if (mFlagStyle == HEADER_MODEL_SEARCH) {
                mToolBarSearchContainer.setVisibility(View.VISIBLE);
                mSearchContainer.setVisibility(View.VISIBLE);
                mSearchContainer.addView(searchBoxLayout);
            }
            // These lookups search the whole header, so they find the box's children in whichever
            // slot received it; only one box is inflated, so each id matches once.
            mEtInput = (EditText) mHeaderView.findViewById(R.id.et_search_input);
            mDeleteImg = (ImageView) mHeaderView.findViewById(R.id.img_search_input_delete);
            mDeleteImg.setOnClickListener(this);
            mImgCapture = (ImageView) mHeaderView.findViewById(R.id.img_search_capture);
            mSearchIcon = (ImageView) mHeaderView.findViewById(R.id.img_search_input_icon);
        } else {
            // Style 1 hides only the lower slot; the toolbar slot keeps the visibility set in the
            // layout file.
            mSearchContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Both change methods call this first. On the first call it measures the lower container's
     * rectangle as the expanded start and the toolbar slot's rectangle as the collapsed target.
     * Example: start 40,300 to 1040,380 (width 1000) and final 200,60 to 700,140 (width 500) give
     * ANIM_MAX 500.
     */
    private void zoomImageFromThumb() {
        if (!isGetSearchBounds) {
            // 记录搜索框展开时（起始）和收缩到toolbar时（最终）的全局可见区域，只计算一次
            mStartBounds = new Rect();
            mFinalBounds = new Rect();
            mSearchContainer.getGlobalVisibleRect(mStartBounds);
            mToolBarSearchContainer.getGlobalVisibleRect(mFinalBounds);

            isGetSearchBounds = true;
            ANIM_MAX = mStartBounds.width() - mFinalBounds.width();
        }
    }

    /**
     * 搜索框从toolbar中展开到原位置
     */
    public void changeBig() {
        // Shows the lower container before measuring. Because isSearchInToolbar starts false,
        // changeBig animates only after a changeSmall has finished; an earlier call just records
        // the bounds.
        mSearchContainer.setVisibility(View.VISIBLE);
        zoomImageFromThumb();
        if (!isAnimationPlaying && isGetSearchBounds && isSearchInToolbar) {
            AnimatorSet set = new AnimatorSet();
            // Width runs from the toolbar width to the expanded width, e.g. 500 to 1000. Each
            // frame writes the value into the container's params and reapplies them so it
            // remeasures.
            ValueAnimator widthAnimator = ValueAnimator.ofInt(mFinalBounds.width(), mStartBounds.width());
            widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer width = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams lp = mSearchContainer.getLayoutParams();
                    lp.width = width;
                    mSearchContainer.setLayoutParams(lp);
                }
            });
            // The global top counts the status bar. When the bar is not transparent the header
            // starts below it, so the offset is removed: top 300 with offset 72 gives Y 228. X
            // uses the global left as is.
            int top = mIsTransparencyBar ? mStartBounds.top : mStartBounds.top - mStatusBarOffsetPx;
            // Width, X and Y animate together under one duration and a decelerating interpolator.
            set.play(widthAnimator).with(ObjectAnimator.ofFloat(mSearchContainer, View.X, new float[]{mStartBounds.left}))
                    .with(ObjectAnimator.ofFloat(mSearchContainer, View.Y, new float[]{top}));
            set.setDuration(mAnimationDuration);
            set.setInterpolator(new DecelerateInterpolator());
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // State changes only when the set ends, so calls made during the 300 ms leave
                    // the direction unchanged.
                    isAnimationPlaying = false;
                    isSearchInToolbar = false;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Marks the set as running, so further changeBig or changeSmall calls are
                    // refused until onAnimationEnd.
                    isAnimationPlaying = true;
                }
            });
            set.start();
        }
    }

    /**
     * 搜索框收缩到toolbar中
     */
    public void changeSmall() {
        // Unlike changeBig, this does not touch visibility. Its guard needs isSearchInToolbar
        // false, so the very first call animates.
        zoomImageFromThumb();
        if (!isAnimationPlaying && isGetSearchBounds && !isSearchInToolbar) {
            AnimatorSet set = new AnimatorSet();
            // Width shrinks from the expanded width to the toolbar slot width, e.g. 1000 to 500.
            ValueAnimator widthAnimator = ValueAnimator.ofInt(mStartBounds.width(), mFinalBounds.width());
            widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer width = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams lp = mSearchContainer.getLayoutParams();
                    lp.width = width;
                    mSearchContainer.setLayoutParams(lp);
                }
            });
            // Same offset rule as changeBig: a final top of 130 with offset 72 and no transparent
            // bar gives Y 58.
            int top = mIsTransparencyBar ? mFinalBounds.top : mFinalBounds.top - mStatusBarOffsetPx;
            set.play(widthAnimator).with(ObjectAnimator.ofFloat(mSearchContainer, View.X, new float[]{mFinalBounds.left}))
                    .with(ObjectAnimator.ofFloat(mSearchContainer, View.Y, new float[]{top}));
            set.setDuration(mAnimationDuration);
            set.setInterpolator(new DecelerateInterpolator());
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimationPlaying = false;
                    // After this, only changeBig can start the next animation.
                    isSearchInToolbar = true;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    isAnimationPlaying = true;
                }
            });
            set.start();
        }
    }

    @Override
    public void onClick(View v) {
        // The delete icon is the only view that registers this builder as its listener. Clearing
        // the text also reaches any TextWatcher added through addTextChangedListener.
        if (v.getId() == R.id.img_search_input_delete) {
            mEtInput.setText("");
        }
    }

    /**
     * 通过资源id添加可点击的icon
     * 
     * @param iconResId 资源id
     * @param listener 点击事件监听
     * @return ImageView
     */
    public ImageView addIconAction(int iconResId, View.OnClickListener listener) {
        // The drawable comes from the builder's context resources, and the Drawable overload does
        // the rest; this also applies to the two overloads below.
        Drawable icon = mContext.getResources().getDrawable(iconResId);
        return addIconAction(icon, listener);
    }

    /**
     * 通过资源id添加可点击的icon
     * 
     * @param iconResId 资源id
     * @param leftMargin leftMargin
     * @param rightMargin rightMargin
     * @param listener 点击事件监听
     * @return ImageView
     */
    public ImageView addIconAction(int iconResId, int leftMargin, int rightMargin, View.OnClickListener listener) {
        Drawable icon = mContext.getResources().getDrawable(iconResId);
        return addIconAction(icon, leftMargin, rightMargin, listener);
    }

    /**
     * 通过资源id添加可点击的icon
     * 
     * @param iconResId 资源id
     * @param leftMargin leftMargin
     * @param rightMargin rightMargin
     * @param index 在现有的子View中的位置
     * @param listener 点击事件监听
     * @return ImageView
     */
    public ImageView addIconAction(int iconResId, int leftMargin, int rightMargin, int index, View.OnClickListener listener) {
        Drawable icon = mContext.getResources().getDrawable(iconResId);
        return addIconAction(icon, leftMargin, rightMargin, index, listener);
    }

    /**
     * 添加可点击的文本信息
     * 
     * @param textResId 资源ID
     * @param listener 点击事件监听
     * @return TextView （可设置属性）
     */
    public TextView addTextAction(int textResId, View.OnClickListener listener) {
        CharSequence msg = mContext.getText(textResId);
        return addTextAction(msg, listener);
    }

    /**
     * 添加可点击的icon
     * 
     * @param icon 资源
     * @param listener 点击事件监听
     * @return ImageView
     */
    public ImageView addIconAction(Drawable icon, OnClickListener listener) {
        // The icon is appended to the end of the action row with zero margins. The returned view
        // lets callers adjust it further.
        ImageView iv = (ImageView) addActionView(R.layout.cpt_view_header_action_icon);
        iv.setImageDrawable(icon);
        iv.setOnClickListener(listener);
        return iv;
    }

    /**
     * 添加可点击的icon
     * 
     * @param icon 资源
     * @param leftMargin leftMargin
     * @param rightMargin rightMargin
     * @param listener 点击事件监听
     * @return ImageView
     */
    public ImageView addIconAction(Drawable icon, int leftMargin, int rightMargin, OnClickListener listener) {
        // The margins given here can later be replaced by the row's size listener, which sets
        // every action to the smallest margins found.
        ImageView iv = (ImageView) addActionView(R.layout.cpt_view_header_action_icon, leftMargin, rightMargin);
        iv.setImageDrawable(icon);
        iv.setOnClickListener(listener);
        return iv;
    }

    /**
     * 添加可点击的icon
     * 
     * @param icon 资源
     * @param leftMargin leftMargin
     * @param rightMargin rightMargin
     * @param index 在现有的子View中的位置
     * @param listener 点击事件监听
     * @return ImageView
     */
    public ImageView addIconAction(Drawable icon, int leftMargin, int rightMargin, int index, OnClickListener listener) {
        // Inserted at index, and the only overload that also sets right gravity.
        ImageView iv = (ImageView) addActionView(R.layout.cpt_view_header_action_icon, leftMargin, rightMargin, index);
        iv.setImageDrawable(icon);
        iv.setOnClickListener(listener);
        return iv;
    }

    /**
     * 添加可点击的文本信息
     * 
     * @param text 文本
     * @param listener 点击事件监听
     * @return TextView （可设置属性）
     */
    public TextView addTextAction(CharSequence text, OnClickListener listener) {
        // Text actions use their own layout but the same appending rules as the icon overload.
        TextView tv = (TextView) addActionView(R.layout.cpt_view_header_action_text);
        tv.setText(text);
        tv.setOnClickListener(listener);
        return tv;
    }

    /**
     * 添加自定义view到标题栏右侧
     * 
     * @param layoutId 布局ID
     * @return View 添加的view
     */
    private View addActionView(int layoutId) {
        // Zero margins and no gravity.
        return addActionView(layoutId, 0, 0);
    }

    /**
     * 添加自定义view到标题栏右侧
     * 
     * @param layoutId 布局ID
     * @param leftMargin LayoutParams.leftMargin
     * @param rightMargin LayoutParams.rightMargin
     * @return View 添加的view
     */
    private View addActionView(int layoutId, int leftMargin, int rightMargin) {
        // Each action is at least the width of the cpt_space_25dp resource, is as wide as its
        // content, and fills the row's height.
        View view = LayoutInflater.from(mContext).inflate(layoutId, null);
        view.setMinimumWidth(mContext.getResources().getDimensionPixelSize(R.dimen.cpt_space_25dp));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.leftMargin = leftMargin;
        lp.rightMargin = rightMargin;
        // Adding a child can resize the action row and so trigger the margin-balancing listener in
        // initComLayout.
        mActionLayout.addView(view, lp);
        return view;
    }

    /**
     * 添加自定义view到标题栏右侧
     * 
     * @param layoutId 布局ID
     * @param leftMargin LayoutParams.leftMargin
     * @param rightMargin LayoutParams.rightMargin
     * @param index 在现有的子View中的位置
     * @return View 添加的view
     */
    private View addActionView(int layoutId, int leftMargin, int rightMargin, int index) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, null);
        view.setMinimumWidth(mContext.getResources().getDimensionPixelSize(R.dimen.cpt_space_25dp));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Right gravity is set only in this indexed overload.
        lp.gravity = Gravity.RIGHT;
        lp.leftMargin = leftMargin;
        lp.rightMargin = rightMargin;
        // index follows ViewGroup.addView rules: -1 appends, and an index beyond the child count
        // throws.
        mActionLayout.addView(view, index, lp);
        return view;
    }

    /**
     * 添加自定义view到标题栏右侧
     * 
     * @param view
     */
    public void addActionView(View view) {
        // The view is added without explicit params, so the action row supplies its own default
        // params for it.
        view.setMinimumWidth(mContext.getResources().getDimensionPixelSize(R.dimen.cpt_space_25dp));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        mActionLayout.addView(view);
    }

    /**
     * 添加自定义view到标题栏左侧
     * 
     * @param view
     */
    public void addLeftActionView(View view) {
        // Left actions get a fixed right margin from cpt_space_13px; the size listener only
        // adjusts the right-side row, so this margin stays.
        view.setMinimumWidth(mContext.getResources().getDimensionPixelSize(R.dimen.cpt_space_25dp));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.cpt_space_13px);
        mLeftActionLayout.addView(view, lp);
    }

    /**
     * 删除标题栏右侧自定义view
     */
    public void removeActionView(View view) {
        // Only the right-side row is searched; a view added with addLeftActionView is not removed
        // here.
        mActionLayout.removeView(view);
    }

    /**
     * 获取头view
     * 
     * @return HeaderView
     */
    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Adds the toolbar row and the spacer heights, plus the top underline when it is shown.
     * Example: 144 + 72 + 2 = 218. Before the first layout every height is 0.
     */
    public int getTopToolBarHeight() {
        if (mNormalLayout == null || mStatusBarSpace == null) {
            return 0;
        }
        int height = mNormalLayout.getHeight() + mStatusBarSpace.getHeight();
        // isShown also requires every ancestor to be visible, so a hidden header leaves the
        // underline out.
        if (mHeaderView.findViewById(R.id.top_bar_underline).isShown())
            height = height + mHeaderView.findViewById(R.id.top_bar_underline).getHeight();

        return height;
    }

    /**
     * 设置标题
     * 
     * @param textResId 资源ID
     */
    public void setTitle(int textResId) {
        // getText keeps any styled spans in the resource string.
        CharSequence msg = mContext.getText(textResId);
        setTitle(msg);
    }

    /**
     * 设置文本标题
     *
     * @param text CharSequence值
     */
    public void setTitle(CharSequence text) {
        // Sets the centered text title; setTitleView and setFollowTitleStyle can hide this view.
        TextView title = (TextView) mHeaderView.findViewById(R.id.cpt_tv_title);
        title.setText(text);
    }

    /**
     * 设置标题最大比例因子
     */
    public void setTitleMaxWidthFactor(float factor) {
        // Values outside the open range (0, 2) fall back to 1: 0.5 is kept, while 2.0 or -1
        // becomes 1. The new factor applies on the next title size change.
        mTitleMaxWidthFactor = factor;
        if (factor <= 0 || factor >= 2) {
            mTitleMaxWidthFactor = 1;
        }
    }

    /**
     * 设置关注图片点击监听
     *
     * @param listener 监听事件
     */
    public void setFollowListener(View.OnClickListener listener) {
        // The follow image is optional in the layout, so every follow method checks for null.
        ImageView follow = (ImageView) mHeaderView.findViewById(R.id.cpt_iv_follow);
        if (follow != null) {
            follow.setOnClickListener(listener);
        }
    }

    /**
     * 设置左侧关注图片
     *
     * @param drawable 图片资源
     */
    public void setFollowImg(Drawable drawable) {
        ImageView follow = (ImageView) mHeaderView.findViewById(R.id.cpt_iv_follow);
        if (follow != null) {
            follow.setImageDrawable(drawable);
            // Showing the follow image also pads the left title's right side by 70 dp, so its text
            // stays clear of the image.
            if (follow.getVisibility() == View.GONE) {
                follow.setVisibility(View.VISIBLE);
            }
            TextView titleLeft = (TextView) mHeaderView.findViewById(R.id.cpt_tv_title_left);
            if (titleLeft != null) {
                titleLeft.setPadding(0, 0, DimenUtils.dip2px(mContext, 70.0f), 0);
            }
        }
    }

    /**
     * 隐藏左侧关注图片
     */
    public void hideFollowImg() {
        ImageView follow = (ImageView) mHeaderView.findViewById(R.id.cpt_iv_follow);
        if (follow != null) {
            // Reverses setFollowImg: it clears the image, hides it, and zeroes all of the left
            // title's padding.
            follow.setImageDrawable(null);
            if (follow.getVisibility() == View.VISIBLE) {
                follow.setVisibility(View.GONE);
            }
            TextView titleLeft = (TextView) mHeaderView.findViewById(R.id.cpt_tv_title_left);
            if (titleLeft != null) {
                titleLeft.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * 设置左边标题
     *
     * @param text CharSequence值
     */
    public void setLeftTitle(CharSequence text) {
        TextView tv = (TextView) mHeaderView.findViewById(R.id.cpt_tv_title_left);
        if (tv != null) {
            tv.setText(text);
        }
    }

    /**
     * 设置followTitle显示模式
     *
     * @param isFollow 是否显示关注标签
     */
    public void setFollowTitleStyle(boolean isFollow) {
        // All five ids must exist in the header layout, because these views are used without null
        // checks. Follow mode shows the left title and hides the centered title, image and text;
        // the other mode does the reverse.
        View leftContainer = mHeaderView.findViewById(R.id.cpt_fl_title_left_container);
        TextView leftTitle = (TextView) mHeaderView.findViewById(R.id.cpt_tv_title_left);
        View titleContainer = mHeaderView.findViewById(R.id.cpt_fl_title_container);
        ImageView title = (ImageView) mHeaderView.findViewById(R.id.cpt_iv_title);
        TextView titleTv = (TextView) mHeaderView.findViewById(R.id.cpt_tv_title);
        if (isFollow) {
            leftContainer.setVisibility(View.VISIBLE);
            leftTitle.setVisibility(View.VISIBLE);
            titleContainer.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            titleTv.setVisibility(View.GONE);
        } else {
            leftContainer.setVisibility(View.GONE);
            leftTitle.setVisibility(View.GONE);
            titleContainer.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            titleTv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 设置标题文字最大显示个数
     *
     * @param maxEms
     */
    public void setLeftTitleMaxEms(int maxEms) {
        TextView tv = (TextView) mHeaderView.findViewById(R.id.cpt_tv_title_left);
        if (tv != null) {
            // Limits the left title's width to maxEms ems.
            tv.setMaxEms(maxEms);
        }
    }

    /**
     * 设置标题图片
     *
     * @param drawable 文字图片
     */
    public void setTitleImg(Drawable drawable) {
        ImageView tvTitle = (ImageView) mHeaderView.findViewById(R.id.cpt_iv_title);
        // A null drawable returns early, so this method cannot clear an existing title image.
        if (drawable == null)
            return;
        tvTitle.setImageDrawable(drawable);
    }

    /**
     * 设置标题颜色
     *
     * @param color 资源颜色
     */
    public void setTitleTextColor(int color) {
        TextView tv = (TextView) mHeaderView.findViewById(R.id.cpt_tv_title);
        tv.setTextColor(color);
    }

    /**
     * 设置标题背景
     *
     * @param resId 资源ID
     */
    public void setTitleBackground(int resId) {
        TextView tv = (TextView) mHeaderView.findViewById(R.id.cpt_tv_title);
        tv.setBackgroundResource(resId);
    }

    /**
     * 设置标题背景
     *
     * @param d 背景色
     */
    public void setTitleBackground(Drawable d) {
        TextView tv = (TextView) mHeaderView.findViewById(R.id.cpt_tv_title);
        tv.setBackgroundDrawable(d);
    }

    /**
     * 设置标题文本大小
     *
     * @param size 文本大小
     */
    public void setTitleTextSize(int size) {
        TextView tv = (TextView) mHeaderView.findViewById(R.id.cpt_tv_title);
        // TextView.setTextSize treats the value as scaled sp, not pixels.
        tv.setTextSize(size);
    }

    /**
     * 设置标题风格 normal bold italic bold_italic 分别对应 0 1 2 3
     *
     * @param style 风格
     */
    public void setTitleTextStyle(int style) {
        TextView tv = (TextView) mHeaderView.findViewById(R.id.cpt_tv_title);
        tv.setTypeface(Typeface.defaultFromStyle(style));
    }

    /**
     * 设置头布局背景透明度
     *
     * @param alpha 透明值
     */
    public void setTitleBackgroundAlpha(int alpha) {
        Drawable background = mHeaderView.getBackground();
        if (background != null) {
            // mutate gives this view its own drawable state, so the alpha, 0 to 255, does not leak
            // into other views sharing the same drawable.
            background.mutate().setAlpha(alpha);
        }
    }

    /**
     * 设置后退键图片透明度
     *
     * @param alpha 透明值
     */
    public void setBackActionAlpha(int alpha) {
        ImageView view = (ImageView) mHeaderView.findViewById(R.id.cpt_iv_back);
        // Changes the back icon's image alpha; the next method changes its background instead.
        Drawable background = view.getDrawable();
        if (background != null) {
            background.mutate().setAlpha(alpha);
        }
    }

    /**
     * 设置后退键背景透明度
     *
     * @param alpha 透明值
     */
    public void setBackActionBackgroundAlpha(int alpha) {
        ImageView view = (ImageView) mHeaderView.findViewById(R.id.cpt_iv_back);
        Drawable background = view.getBackground();
        if (background != null) {
            background.mutate().setAlpha(alpha);
        }
    }

    /**
     * 设置顶部布局背景
     *
     * @param color 资源颜色
     */
    public void setTopHeaderBackgroundColor(int color) {
        // Clearing the drawables first drops any image background; the spacer and the toolbar row
        // then get the same solid color.
        mStatusBarSpace.setBackgroundDrawable(null);
        mNormalLayout.setBackgroundDrawable(null);
        mStatusBarSpace.setBackgroundColor(color);
        mNormalLayout.setBackgroundColor(color);
    }

    /**
     * 设置标题栏背景
     *
     * @param color 资源颜色
     */
    public void setHeaderBackgroundColor(int color) {
        // Colors the whole header root, behind both the spacer and the toolbar row.
        mHeaderView.setBackgroundDrawable(null);
        mHeaderView.setBackgroundColor(color);
    }

    /**
     * 设置标题栏背景
     *
     * @param resId 资源ID
     */
    public void setHeaderBackgroundResource(int resId) {
        mHeaderView.setBackgroundResource(resId);
    }

    /**
     * 设置底部下划线可见性
     *
     * @param visibility 可见性
     */
    public void setUnderlineViewVisibility(int visibility) {
        // Acts on the same underline id as setSearchBarUnderLineVisibility.
        View content = mHeaderView.findViewById(R.id.underline);
        content.setVisibility(visibility);
    }

    /**
     * 设置顶部底部下划线可见性
     *
     * @param visibility 可见性
     */
    public void setTopBarUnderLineVisibility(int visibility) {
        // This underline is counted by getTopToolBarHeight only while it is shown.
        View content = mHeaderView.findViewById(R.id.top_bar_underline);
        content.setVisibility(visibility);
    }

    /**
     * 设置搜索框底部下划线可见性
     *
     * @param visibility 可见性
     */
    public void setSearchBarUnderLineVisibility(int visibility) {
        View content = mHeaderView.findViewById(R.id.underline);
        content.setVisibility(visibility);
    }

    /**
     * 设置标题容器可见性
     *
     * @param visibility 可见性
     */
    public void setTitleVisibility(int visibility) {
        View content = mHeaderView.findViewById(R.id.cpt_fl_title_container);
        content.setVisibility(visibility);
    }

    /**
     * 设置标题容器自定义View
     *
     * @param view 自定义view
     */
    public void setTitleView(View view) {
        // A null view is ignored. The text title is hidden and the view is centered in the title
        // container. Repeated calls add more views and keep the earlier ones.
        if (view == null) {
            return;
        }
        TextView tv = (TextView) mHeaderView.findViewById(R.id.cpt_tv_title);
        tv.setVisibility(View.GONE);
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.gravity = Gravity.CENTER;
        // The same container is cast to HeaderTitleLayout in initComLayout, so that class must be
        // a FrameLayout.
        FrameLayout titleLayout = (FrameLayout) mHeaderView.findViewById(R.id.cpt_fl_title_container);
        titleLayout.addView(view, flp);
    }

    /**
     * 后退键点击监听
     *
     * @param listener 监听事件
     */
    public void setBackActionListener(View.OnClickListener listener) {
        // Both the image and the font back views get the listener, so whichever one is visible
        // responds.
        View back = mHeaderView.findViewById(R.id.cpt_iv_back);
        View tvBack = mHeaderView.findViewById(R.id.cpt_tv_back);
        back.setOnClickListener(listener);
        tvBack.setOnClickListener(listener);
    }

    /**
     * 设置后退键可见性
     *
     * @param visibility 可见性
     */
    public void setBackActionVisibility(int visibility) {
        View back = mHeaderView.findViewById(R.id.cpt_iv_back);
        TextView tvBack = (TextView) mHeaderView.findViewById(R.id.cpt_tv_back);
        // Hiding applies to both views. Showing keeps the current mode: if the font view is
        // visible it stays, and the image becomes INVISIBLE; otherwise the image is shown. After
        // GONE, the font view is no longer VISIBLE, so a later VISIBLE shows the image.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            back.setVisibility(visibility);
            tvBack.setVisibility(visibility);
        } else {
            if (tvBack.getVisibility() == View.VISIBLE) {
                back.setVisibility(View.INVISIBLE);
                tvBack.setVisibility(View.VISIBLE);
            } else {
                back.setVisibility(View.VISIBLE);
                tvBack.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 修改返回按钮的双色icon
     *
     * @param drawable 图片资源
     */
    public void setBackActionDrawable(Drawable drawable) {
        ImageView back = (ImageView) mHeaderView.findViewById(R.id.cpt_iv_back);
        TextView tvBack = (TextView) mHeaderView.findViewById(R.id.cpt_tv_back);
        back.setImageDrawable(drawable);

        // Every image-based back setter switches to image mode: the ImageView becomes visible, and
        // the font view becomes INVISIBLE so it still keeps its space.
        back.setVisibility(View.VISIBLE);
        tvBack.setVisibility(View.INVISIBLE);
    }

    /**
     * 修改Header返回按钮的背景图片
     *
     * @param resId 资源ID
     */
    public void setBackActionBackgroundResource(int resId) {
        ImageView back = (ImageView) mHeaderView.findViewById(R.id.cpt_iv_back);
        TextView tvBack = (TextView) mHeaderView.findViewById(R.id.cpt_tv_back);
        back.setBackgroundResource(resId);

        back.setVisibility(View.VISIBLE);
        tvBack.setVisibility(View.INVISIBLE);
    }

    /**
     * 修改返回按钮内容描述
     *
     * @param description 描述内容
     */
    public void setBackActionContentDescription(CharSequence description) {
        ImageView back = (ImageView) mHeaderView.findViewById(R.id.cpt_iv_back);
        // Only the image back view gets the description; the font view is left unchanged.
        back.setContentDescription(description);
    }

    /**
     * 修改返回按钮为双色icon
     *
     * @param resId icon 资源
     */
    public void setBackActionImageResource(int resId) {
        ImageView back = (ImageView) mHeaderView.findViewById(R.id.cpt_iv_back);
        TextView tvBack = (TextView) mHeaderView.findViewById(R.id.cpt_tv_back);
        back.setImageResource(resId);

        back.setVisibility(View.VISIBLE);
        tvBack.setVisibility(View.INVISIBLE);
    }

    /**
     * 修改返回按钮为字体icon
     *
     * @param fontStr 字体
     */
    public void setBackActionFontStr(String fontStr) {
        ImageView back = (ImageView) mHeaderView.findViewById(R.id.cpt_iv_back);
        TextView tvBack = (TextView) mHeaderView.findViewById(R.id.cpt_tv_back);
        // Font mode: the image view is INVISIBLE and the text view shows the glyph set by
        // IconFontUtils.
        back.setVisibility(View.INVISIBLE);
        tvBack.setVisibility(View.VISIBLE);

        IconFontUtils.setIconFont(tvBack, fontStr);
    }

    /**
     * 修改返回按钮为位图icon
     *
     * @param bitmap
     */
    public void setBackActionBitmap(Bitmap bitmap) {
        ImageView back = (ImageView) mHeaderView.findViewById(R.id.cpt_iv_back);
        TextView tvBack = (TextView) mHeaderView.findViewById(R.id.cpt_tv_back);
        back.setVisibility(View.VISIBLE);
        tvBack.setVisibility(View.INVISIBLE);

        back.setImageBitmap(bitmap);
    }

    /**
     * 对背景图片进行设置
     *
     * @param bitmap 位图
     */
    public void setBackgroundBitmap(Bitmap bitmap) {
        // The condition that shows the status-bar spacer also selects iv_content_background;
        // otherwise cpt_iv_background is used. The drawable and scale-type setters below make the
        // same choice.
        if (mIsTransparencyBar && mStatusBarOffsetPx > 0) {
            ImageView ivBackground = (ImageView) mHeaderView.findViewById(R.id.iv_content_background);
            ivBackground.setImageBitmap(bitmap);
        } else {
            ImageView ivBackground = (ImageView) mHeaderView.findViewById(R.id.cpt_iv_background);
            ivBackground.setImageBitmap(bitmap);
        }
    }

    /**
     * 设置背景图片
     *
     * @param drawable 图片背景资源
     */
    public void setBackgroundDrawable(Drawable drawable) {
        if (mIsTransparencyBar && mStatusBarOffsetPx > 0) {
            ImageView ivBackground = (ImageView) mHeaderView.findViewById(R.id.iv_content_background);
            ivBackground.setImageDrawable(drawable);
        } else {
            ImageView ivBackground = (ImageView) mHeaderView.findViewById(R.id.cpt_iv_background);
            ivBackground.setImageDrawable(drawable);
        }
    }

    /**
     * 设置背景图片ScaleType
     *
     * @param scaleType 缩放方式
     */
    public void setBackgroundScaleType(ImageView.ScaleType scaleType) {
        if (mIsTransparencyBar && mStatusBarOffsetPx > 0) {
            ImageView ivBackground = (ImageView) mHeaderView.findViewById(R.id.iv_content_background);
            ivBackground.setScaleType(scaleType);
        } else {
            ImageView ivBackground = (ImageView) mHeaderView.findViewById(R.id.cpt_iv_background);
            ivBackground.setScaleType(scaleType);
        }
    }

    /**
     * 自定制搜索框布局样式
     *
     * @param styleFlag 搜索框样式
     * @param v 样式view
     * @param params 布局参数
     */
    public void customSearchLayout(int styleFlag, View v, ViewGroup.LayoutParams params) {
        // Only style 2 is handled; any other value returns with nothing changed. The existing
        // toolbar search box is removed and v takes its place.
        if (styleFlag == HEADER_MODEL_TOOL_BAR_SEARCH) {
            mSearchContainer.setVisibility(View.GONE);
            mToolBarSearchContainer.setVisibility(View.VISIBLE);
            mToolBarSearchContainer.removeAllViews();
            // With params, their width is copied to the toolbar slot and also used for v. Without
            // params, the slot keeps its width and v gets default params.
            ViewGroup.LayoutParams lp = mToolBarSearchContainer.getLayoutParams();
            if (params != null) {
                lp.width = params.width;
            }
            mToolBarSearchContainer.setLayoutParams(lp);
            if (params == null) {
                mToolBarSearchContainer.addView(v);
            } else {
                mToolBarSearchContainer.addView(v, params);
            }
            // mEtInput and the icon fields are not looked up again, so the input and icon setters
            // keep acting on the views found at construction.
            mFlagStyle = styleFlag;
        }
    }

    /**
     * 设置搜索框背景颜色
     *
     * @param color 资源颜色
     */
    public void setSearchBarBackgroundColor(int color) {
        // Colors only the lower search slot, not the toolbar slot.
        mSearchContainer.setBackgroundDrawable(null);
        mSearchContainer.setBackgroundColor(color);
    }

    /**
     * 搜索框不可编辑
     *
     * @param focusableInTouchMode 未使用，调用后搜索框均不可编辑
     */
    public void setSearchFocusableInTouchMode(boolean focusableInTouchMode) {
        if (mEtInput != null) {
            // InputType.TYPE_NULL stops the soft keyboard from entering text.
            mEtInput.setInputType(InputType.TYPE_NULL);
        }
    }

    /**
     * 为搜索框输入框添加{@link TextWatcher}监听事件
     *
     * @param textWatcher {@link TextWatcher}监听事件
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        // The watcher is added whether or not the header is already on screen.
        if (textWatcher != null && mEtInput != null) {
            // Null watchers are ignored, and each call adds another watcher alongside earlier
            // ones.
            mEtInput.addTextChangedListener(textWatcher);
        }
    }

    /**
     * 设置搜索框键盘的键盘事件监听
     *
     * @param editorActionListener {@link TextView.OnEditorActionListener}监听事件
     */
    public void setOnEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        // Same condition as addTextChangedListener: the listener is set whether or not the input
        // is on screen.
        if (editorActionListener != null && mEtInput != null) {
            // A later call replaces the previous editor-action listener.
            mEtInput.setOnEditorActionListener(editorActionListener);
        }
    }

    /**
     * 设置搜索搜索按钮的点击事件监听
     *
     * @param onClickListener {@link android.view.View.OnClickListener}监听事件
     */
    public void setOnSearchIconClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null && mSearchIcon != null) {
            // Acts on the magnifier icon inside the search box; a null listener is ignored.
            mSearchIcon.setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置搜索框输入框的点击事件监听
     *
     * @param onClickListener {@link android.view.View.OnClickListener}监听事件
     */
    public void setOnSearchInputClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null && mEtInput != null) {
            // A null listener is ignored, so an existing input click listener cannot be cleared
            // here.
            mEtInput.setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置搜索框相机图标监听事件
     *
     * @param onClickListener 监听事件
     */
    public void setCaptureOnClick(View.OnClickListener onClickListener) {
        if (mImgCapture != null) {
            // Unlike the other search setters, a null listener is passed through here.
            mImgCapture.setOnClickListener(onClickListener);
        }
    }

    /**
     * 显示搜索框清空图标，隐藏拍照按钮
     */
    public void showSearchBoxClearIcon() {
        // Swaps the capture icon for the delete icon. Both fields exist only under styles 2 and 3.
        if (mImgCapture != null && mDeleteImg != null) {
            mImgCapture.setVisibility(View.GONE);
            mDeleteImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示搜索框拍照图标，隐藏搜索框清空图标
     */
    public void hideSearchBoxClearIcon() {
        if (mImgCapture != null && mDeleteImg != null) {
            // The reverse swap: the capture icon shows again and the delete icon is removed from
            // layout.
            mImgCapture.setVisibility(View.VISIBLE);
            mDeleteImg.setVisibility(View.GONE);
        }
    }

}
