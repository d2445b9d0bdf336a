/*
 * Implements a Weex container that shows its child components as pages of a scrolling banner.
 * initComponentHostView builds a BannerLayout around an SNRecyclerView with a BannerLayoutManager,
 * a CenterSnapHelper and a BannerPageAdapter. Child views arrive through addSubView and leave
 * through remove, and each addition re-applies the index and auto-play state. setProperty converts
 * raw values and calls the matching setter, and most setters need the host view to exist. Scroll
 * callbacks record the swipe direction in isLeft, and each newly selected page fires
 * getCurrentIndex and didClickCurrentIndex events with the position and that direction.
 */
package com.mivaro.mobile.weex.extend.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.weex.util.ScreenUtil;
import com.mivaro.mobile.weex.view.vp3.BannerLayout;
import com.mivaro.mobile.weex.view.vp3.BannerLayoutManager;
import com.mivaro.mobile.weex.view.vp3.BannerPageAdapter;
import com.mivaro.mobile.weex.view.vp3.CenterSnapHelper;
import com.mivaro.mobile.weex.view.vp3.SNRecyclerView;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.Component;
import com.taobao.weex.common.Constants;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXIndicator;
import com.taobao.weex.ui.component.WXVContainer;
import com.taobao.weex.ui.view.WXCircleIndicator;
import com.taobao.weex.ui.view.gesture.WXGestureType;
import com.taobao.weex.utils.WXLogUtils;
import com.taobao.weex.utils.WXUtils;

import java.util.HashMap;
import java.util.Map;

@Component(lazyload = false)
public class SNCarousel extends WXVContainer<FrameLayout> {
    public static final String WEEX_BANNER = "SNCarousel";
    /**
     * Attribute key read once in initComponentHostView to decide whether the adapter loops; it
     * defaults to true.
     */
    public static final String INFINITE = "infinite";
    public static final String INDEX = "index";
    protected WXIndicator mIndicator;
    protected BannerPageAdapter mAdapter;
    private BannerLayout bannerLayout;
    private boolean autoPlay;
    protected boolean mShowIndicators;
    private int height, width;
    private int itemHeight, itemWidth;
    private float scale;
    private BannerLayoutManager layoutManager;
    /**
     * Holds an index requested before enough pages existed, or -1 when nothing is waiting.
     * addSubView applies it once the adapter's real count exceeds it.
     */
    private int pendingIndex;
    /**
     * When true and no pending index applies, adding a page leaves the current item alone instead
     * of jumping back to page 0.
     */
    private boolean keepIndex;
    private float itemInterval;
    private String orientation;
    /**
     * Holds the last value from SNRecyclerView's scroll-orientation callback. It starts at 99,
     * which is none of 1, -1 or 0, so until that callback fires, the layout manager's onScrolled
     * cannot change isLeft.
     */
    private int scrollOrientation;
    private int lastSelectedIndex;//上个选中位置
    private boolean isLeft;//是否左
    /**
     * All three constructors set the same defaults: side scale 0.8, no pending index, item
     * interval 12, horizontal orientation, auto-play off and no previous selection.
     */
    public SNCarousel(WXSDKInstance instance, WXVContainer parent, String type, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, type, lazy, basicComponentData);
        this.scale = 0.8f;
        this.pendingIndex = -1;
        this.keepIndex = false;
        this.itemInterval = 12;
        this.orientation = "horizontal";
        this.scrollOrientation = 99;
        this.lastSelectedIndex = -1;
        this.autoPlay = false;
    }

    public SNCarousel(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, isLazy, basicComponentData);
        this.scale = 0.8f;
        this.pendingIndex = -1;
        this.keepIndex = false;
        this.itemInterval = 12;
        this.orientation = "horizontal";
        this.scrollOrientation = 99;
        this.lastSelectedIndex = -1;
        this.autoPlay = false;
    }

    public SNCarousel(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
        this.scale = 0.8f;
        this.pendingIndex = -1;
        this.keepIndex = false;
        this.itemInterval = 12;
        this.orientation = "horizontal";
        this.scrollOrientation = 99;
        this.lastSelectedIndex = -1;
        this.autoPlay = false;
    }



    /**
     * Anything other than the Weex vertical value is treated as horizontal. layoutManager and
     * bannerLayout must already exist when this is called.
     */
    private void applyOrientation(String orientation) {
        if (Constants.Value.VERTICAL.equals(orientation)) {
            layoutManager.setOrientation(BannerLayoutManager.VERTICAL);
            // Manual swiping is disabled here and re-enabled on a later switch to horizontal.
            bannerLayout.setCanScroll(false);//竖向滚动时屏蔽手动滑动
        } else {
            layoutManager.setOrientation(BannerLayoutManager.HORIZONTAL);
            bannerLayout.setCanScroll(true);
        }

    }

    private void applySideScale(float scale) {
        layoutManager.setSideScale(scale);
    }

    /**
     * @param event the event that the component should monitor.
     */
    @Override
    public void addEvent(String event) {
        super.addEvent(event);
        if (Constants.Event.SCROLL.equals(event)) {


        }
    }

    @Override
    public ViewGroup.LayoutParams getChildLayoutParams(WXComponent child, View childView, int width, int height, int left, int right, int top, int bottom) {
        // Reuses the child view's own params when present and only updates their size; otherwise
        // it creates FrameLayout params. Only the indicator keeps the computed offsets as margins,
        // and page views get zero margins.
        ViewGroup.LayoutParams layoutParams = null;
        layoutParams = null == childView ? null : childView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(width, height);
        } else {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            if (child instanceof WXIndicator) {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(left, top, right, bottom);
            } else {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, 0, 0, 0);
            }
        }
        return layoutParams;
    }

    public void addIndicator(WXIndicator indicator) {
        // Before the host view is built the indicator is not remembered, so it takes no part in
        // later index and visibility updates unless added again.
        FrameLayout frameLayout = getHostView();
        if (frameLayout == null) {
            // not initialized yet.
            return;
        }
        mIndicator = indicator;
    }

    @Override
    public void addSubView(View child, int index) {
        if (child == null || mAdapter == null) {
            return;
        }
        if (child instanceof WXCircleIndicator) {
            // indicators are not added as pages
            return;
        }
        mAdapter.addPageView(child);
        bannerLayout.setAdapter(mAdapter);
        hackTwoItemsInfiniteScroll();

        // A waiting index is applied as soon as enough pages exist. With pendingIndex 3, nothing
        // happens at two or three pages; when the fourth arrives, the count 4 exceeds 3, so page 3
        // is selected and the pending value resets to -1. Otherwise each added page resets to page
        // 0 unless keepIndex is set.
        if (-1 != pendingIndex && mAdapter.getRealCount() > pendingIndex) {
            bannerLayout.setRealCurrentItem(pendingIndex);
            pendingIndex = -1;
        } else {
            if (!keepIndex) {
                bannerLayout.setRealCurrentItem(0);
            }
        }
        if (mIndicator != null) {
            mIndicator.getHostView().forceLayout();
            mIndicator.getHostView().requestLayout();
        }
        // Auto-play is re-applied from the stored flag after every added page, so a value set
        // before the pages arrived still takes effect.
        bannerLayout.setAutoPlaying(autoPlay);
    }

    @Override
    public boolean containsGesture(WXGestureType gestureType) {
        return super.containsGesture(gestureType);
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        if (bannerLayout != null && bannerLayout.isPlaying()) {
            bannerLayout.setAutoPlaying(true);
        }
    }

    /**
     * Works with onActivityResume: playback stops while the activity is stopped, and on resume it
     * restarts only if isPlaying() reports true.
     */
    @Override
    public void onActivityStop() {
        super.onActivityStop();
        if (bannerLayout != null) {
            bannerLayout.setAutoPlaying(false);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (bannerLayout != null) {
            bannerLayout.setAutoPlaying(false);
            bannerLayout.removeAllViews();
        }
    }

    @Override
    public void remove(WXComponent child, boolean destroy) {
        if (child == null || child.getHostView() == null || mAdapter == null) {
            return;
        }
        // The page leaves the adapter before the base class removes the component. The whole call
        // is ignored when the child has no host view or the adapter does not exist yet.
        mAdapter.removePageView(child.getHostView());
        hackTwoItemsInfiniteScroll();
        super.remove(child, destroy);
    }

    @WXComponentProp(name = Constants.Name.AUTO_PLAY)
    public void setAutoPlay(String autoPlay) {
        // Any non-empty value except the exact string "false" turns auto-play on: "true" or "1"
        // enable it, while "" or "false" disable it. The flag is stored so that addSubView can
        // re-apply it.
        if (!TextUtils.isEmpty(autoPlay) && !autoPlay.equals("false")) {
            this.autoPlay = true;
            bannerLayout.setAutoPlaying(true);
        } else {
            bannerLayout.setAutoPlaying(false);
            this.autoPlay = false;
        }
    }

    @WXComponentProp(name = INDEX)
    public void setIndex(int index) {
        if (bannerLayout == null || mAdapter == null) {
            return;
        }
        // Out-of-range values are stored rather than applied, so an index can be given before its
        // page is added.
        if (index >= mAdapter.getRealCount() || index < 0) {
            pendingIndex = index;
            return;
        }
        bannerLayout.setRealCurrentItem(index);
        // The indicator is corrected only when its current item differs, and it is then
        // invalidated so it redraws.
        if (mIndicator != null && mIndicator.getHostView() != null) {
            if (mIndicator.getHostView().getRealCurrentItem() != index) {
                WXLogUtils.d("setIndex >>>> correction indicator to " + index);
                mIndicator.getHostView().setRealCurrentItem(index);
                mIndicator.getHostView().invalidate();
            }
        }
    }

    @WXComponentProp(name = Constants.Name.INTERVAL)
    public void setInterval(int time) {
        // Zero or negative durations are ignored. The timeInterval key in setProperty reaches here
        // with seconds multiplied by 1000, so 3 becomes 3000.
        if (bannerLayout != null && time > 0) {
            bannerLayout.setAutoPlayDuration(time);
        }
    }

    @WXComponentProp(name = "itemInterval")
    public void setItemInterval(float itemInterval) {
        if (bannerLayout != null) {
            // The value is converted through ScreenUtil.get750Px against the banner's context
            // before use. Nothing happens before the host view exists.
            bannerLayout.setItemSpace(ScreenUtil.get750Px(bannerLayout.getContext(), itemInterval));// 设置每个子view之间的间距
        }
    }

    @WXComponentProp(name = Constants.Name.OFFSET_X_ACCURACY)
    public void setOffsetXAccuracy(float offsetXAccuracy) {

    }

    @WXComponentProp(name = Constants.Name.SCROLLABLE)
    public void setScrollable(boolean canScroll) {
        if (bannerLayout != null && mAdapter != null) {
            int count = mAdapter.getRealCount();
        }
    }

    @WXComponentProp(name = Constants.Name.SHOW_INDICATORS)
    public void setShowIndicators(String showIndicators) {
        // Follows the same rule as auto-play. The flag is stored even when no indicator is
        // attached, but it is only pushed to an indicator that already exists.
        if (!TextUtils.isEmpty(showIndicators) && !showIndicators.equals("false")) {
            mShowIndicators = true;
        } else {
            mShowIndicators = false;
        }
        if (mIndicator == null) {
            return;
        }
        mIndicator.setShowIndicators(mShowIndicators);
    }

    public void setPadding() {
        if (bannerLayout == null) {
            return;
        }
        // Returns until width, height, itemWidth and itemHeight are all positive, so the four size
        // properties may arrive in any order.
        if (!(height > 0 && width > 0 && itemWidth > 0 && itemHeight > 0))
            return;
        int hPadding = (width - itemWidth) / 2;
    }

    @Override
    protected boolean setProperty(String key, Object param) {
        // Handled keys return true even when the value cannot be converted, so such values are
        // dropped here instead of reaching the base class. Any other key falls through to
        // super.setProperty.
        switch (key) {
            case Constants.Name.AUTO_PLAY:
                String autoPlay = WXUtils.getString(param, null);
                if (autoPlay != null) {
                    setAutoPlay(autoPlay);
                }
                return true;
            case Constants.Name.INDEX:

                Integer index = WXUtils.getInteger(param, null);
                if (index != null) {
                    setIndex(index);
                }
                return true;
            case "timeInterval":
                Integer interval = WXUtils.getInteger(param, null);
                if (interval != null) {
                    setInterval(interval * 1000);
                }
                return true;
            case Constants.Name.OFFSET_X_ACCURACY:
                // An unconvertible value falls back to 0.1, and zero is not forwarded.
                Float offsetXAccuracy = WXUtils.getFloat(param, 0.1f);
                if (0 != offsetXAccuracy) {
                    setOffsetXAccuracy(offsetXAccuracy);
                }
                return true;
            case Constants.Name.VALUE:
                String value = WXUtils.getString(param, null);
                if (value != null) {
                    setValue(value);
                }
                return true;
            case Constants.Name.SCROLLABLE:
                setScrollable(WXUtils.getBoolean(param, true));
                return true;
            case Constants.Name.SHOW_INDICATORS:
                String showIndicators = WXUtils.getString(param, null);
                if (showIndicators != null) {
                    setShowIndicators(showIndicators);
                }
                return true;
            case "itemHeight":
                this.itemHeight = WXUtils.getInt(param);
                setPadding();
                return true;
            case "itemWidth":
                this.itemWidth = WXUtils.getInt(param);
                setPadding();
                return true;
            case "height":
                this.height = WXUtils.getInt(param);
                setPadding();
                return true;
            case "width":
                this.width = WXUtils.getInt(param);
                setPadding();
                return true;
            case "scale":
                this.scale = WXUtils.getFloat(param, this.scale);
                // Scales outside (0, 1] fall back to 0.8: 1.5 or 0 become 0.8, while 1 and 0.5 are
                // kept.
                if (this.scale <= 0 || this.scale > 1) {
                    this.scale = 0.8f;
                }
                applySideScale(this.scale);
                return true;
            case "itemInterval":
                this.itemInterval = WXUtils.getFloat(param);
                setItemInterval(this.itemInterval);
                return true;
            case "orientation":
                // Only the vertical value is kept; anything else, including a missing value,
                // becomes horizontal.
                String orientation = WXUtils.getString(param, Constants.Value.HORIZONTAL);
                if (Constants.Value.VERTICAL.equals(orientation)) {
                    this.orientation = Constants.Value.VERTICAL;
                } else {
                    this.orientation = Constants.Value.HORIZONTAL;
                }
                applyOrientation(this.orientation);
                return true;
            case Constants.Name.KEEP_INDEX:
                // Only stored here; addSubView reads it to decide whether adding a page resets to
                // page 0.
                this.keepIndex = WXUtils.getBoolean(param, Boolean.FALSE);
                return true;
        }
        return super.setProperty(key, param);
    }

    private void hackTwoItemsInfiniteScroll() {
    }

    /**
     * 设置选中位置
     */
    @WXComponentProp(name = Constants.Name.VALUE)
    @Deprecated
    public void setValue(String value) {
        // This is the string form of the index: "2" selects page 2 through setIndex, and
        // non-numeric text is logged and ignored.
        if (value == null || getHostView() == null) {
            return;
        }
        int idx;
        try {
            idx = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            WXLogUtils.e("", e);
            return;
        }
        setIndex(idx);
    }

    @Override
    protected FrameLayout initComponentHostView(@NonNull Context context) {
        bannerLayout = new BannerLayout(context, this);
        // Looping is on by default and is turned off only by the infinite attribute. It is fixed
        // when the adapter is created below.
        boolean infinite = true;//默认循环状态
        if (null != getAttrs()) {
            infinite = WXUtils.getBoolean(getAttrs().get(INFINITE), Boolean.TRUE);
        }
        layoutManager = new BannerLayoutManager(context, BannerLayoutManager.HORIZONTAL);
        bannerLayout.setLayoutManager(layoutManager);
        new CenterSnapHelper().attachToRecyclerView(bannerLayout.getRealView());

        mAdapter = new BannerPageAdapter(infinite);
        bannerLayout.setAdapter(mAdapter);
        mAdapter.setOnBannerItemClickListener(new BannerPageAdapter.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SuningLog.e("[BannerPageAdapter] : ", "SNCarousel " + " onItemClick  " + position);
                bannerLayout.getRealView().smoothScrollToPosition(position);
            }
        });

        //--接口回调
        ((SNRecyclerView) bannerLayout.getRealView()).setOnScrollOrientation(new SNRecyclerView.OnScrollOrientation() {
            @Override
            public void onScrolled(int position) {
                // Every reported value is recorded, but only 1 and -1 change isLeft, with 1
                // meaning left. Other values such as 0 leave isLeft as it was and let the layout
                // manager's onScrolled set it.
                scrollOrientation = position;
                if (position == 1)
                    isLeft = true;
                else if (position == -1)
                    isLeft = false;
                SuningLog.e("[BannerPageAdapter] : ", "SNCarousel " + " OnScrollOrientation     isLeft=" + isLeft);

            }
        });
        layoutManager.setOnPageChangeListener(new BannerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == 0) {//滑动结束
                    SuningLog.e("[BannerPageAdapter] : ", "SNCarousel " + " onPageScrollStateChanged  " + state);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // A repeated selection of the same position is dropped, so events fire only when
                // the page actually changes. lastSelectedIndex starts at -1, so the first
                // selection always fires.
                if (lastSelectedIndex == position)//同一位置不重复处理
                    return;
                SuningLog.e("[BannerPageAdapter] : ", "SNCarousel " + " onPageSelected  " + position + "   isLeft=" + isLeft);
                // Both events carry the same map: currentIndex as a string, for example "2", and
                // isLeft as a boolean.
                Map<String, Object> data = new HashMap<>();
                data.put("currentIndex", String.valueOf(position));
                data.put("isLeft", isLeft);
                fireEvent("getCurrentIndex", data);
                fireEvent("didClickCurrentIndex", data);

                lastSelectedIndex = position;
            }

            @Override
            public void onScrolled(boolean isLeft) {
                // The layout manager's direction is used only while the recycler's last reported
                // orientation is 0.
                if (scrollOrientation == 0) {
                    SNCarousel.this.isLeft = isLeft;
                    SuningLog.e("[BannerPageAdapter] : ", "SNCarousel " + " onScrolled  " + SNCarousel.this.isLeft);
                }
            }
        });
        // Registers for activity state callbacks, which drive the auto-play handling in
        // onActivityResume and onActivityStop.
        registerActivityStateListener();
        return bannerLayout;
    }

    @Override
    public ViewGroup getRealView() {
        // Exposes the BannerLayout, the same object initComponentHostView returns, as the
        // container's real view.
        return bannerLayout;
    }

}
