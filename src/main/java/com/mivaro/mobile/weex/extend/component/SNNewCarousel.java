/*
 * Weex container component that shows its child views as pages of a carousel built from an
 * AutoPlayRecyclerView, a CarouselLayoutManager and a NewBannerPageAdapter. initComponentHostView
 * must run first, because it creates the view, layout manager and adapter that every property
 * setter, addSubView and lifecycle hook then use. Child views are appended to the adapter as
 * pages. Page selections reported by the layout manager are passed to script as getCurrentIndex
 * and didClickCurrentIndex events. Auto-play is switched by the autoPlay property and is paused or
 * resumed as the host activity's lifecycle changes.
 */
package com.mivaro.mobile.weex.extend.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.weex.util.ScreenUtil;
import com.mivaro.mobile.weex.view.vp4.AutoPlayRecyclerView;
import com.mivaro.mobile.weex.view.vp4.CarouselLayoutManager;
import com.mivaro.mobile.weex.view.vp4.NewBannerPageAdapter;
import com.mivaro.mobile.weex.view.vp4.ScrollHelper;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.Component;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;
import com.taobao.weex.ui.view.WXCircleIndicator;
import com.taobao.weex.ui.view.gesture.WXGestureType;
import com.taobao.weex.utils.WXUtils;

import java.util.HashMap;

@Component(lazyload = false)
public class SNNewCarousel extends WXVContainer<AutoPlayRecyclerView> {
    public static final String WEEX_BANNER = "SNCarousel1";

    /**
     * Attribute keys: INFINITE is read in initComponentHostView and INDEX is matched in
     * setProperty.
     */
    public static final String INDEX       = "index";
    public static final String INFINITE    = "infinite";


    private CarouselLayoutManager layoutManager;
    private AutoPlayRecyclerView carouselView;
    protected NewBannerPageAdapter mAdapter;
    /**
     * Scale passed to the layout manager for side pages; setProperty keeps it within (0, 1] and
     * falls back to 0.8 otherwise.
     */
    private float sideScale = 0.8f;
    private float itemSpace = 12;
    /**
     * Records whether auto-play was requested, so onActivityResume restarts playback only in that
     * case; the lifecycle pauses never clear it.
     */
    private boolean autoPlayEnabled = false;
    private boolean leftDirection = true;
    /**
     * Last page index reported to script; it starts at -1 so that page 0 is still reported the
     * first time it is selected.
     */
    private int lastSelectedIndex = -1;

    public SNNewCarousel(WXSDKInstance instance, WXVContainer parent, String type, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, type, lazy, basicComponentData);

    }

    public SNNewCarousel(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public SNNewCarousel(WXSDKInstance instance, WXVContainer parent, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, lazy, basicComponentData);
    }

    /**
     * An empty string or the literal "false" turns auto-play off, and any other text, such as
     * "true" or "1", turns it on. carouselView must already exist, so this can only run after the
     * host view is built.
     */
    @WXComponentProp(name = "autoPlay")
    public void setAutoPlay(String autoPlay) {
        if (TextUtils.isEmpty(autoPlay) || autoPlay.equals("false")) {
            carouselView.pause();
            autoPlayEnabled = false;
            carouselView.isAutoPlay(false);
        } else {
            autoPlayEnabled = true;
            carouselView.start();
            carouselView.isAutoPlay(true);
        }
    }

    /**
     * Values of 0 or less, and calls made before the host view exists, are ignored. setProperty
     * passes timeInterval here multiplied by 1000, so 3 arrives as 3000.
     */
    @WXComponentProp(name = "interval")
    public void setInterval(int interval) {
        if (carouselView != null && interval > 0) {
            carouselView.setAutoPlayTimeInterval(interval);
        }
    }

    @WXComponentProp(name = "offsetXAccuracy")
    public void setOffsetXAccuracy(float accuracy) {
    }

    /**
     * The raw value is converted with ScreenUtil.get750Px against the view's context before it
     * reaches the layout manager, so carouselView and layoutManager must both be built already.
     */
    @WXComponentProp(name = "itemInterval")
    public void setItemInterval(float space) {
        layoutManager.setItemSpace(ScreenUtil.get750Px(carouselView.getContext(), space));
    }

    @Override
    public void addEvent(String type) {
        super.addEvent(type);
    }

    /**
     * Builds the view, the layout manager and the adapter in that order and wires them together;
     * the fields set here are what every other method relies on.
     */
    @Override
    protected AutoPlayRecyclerView initComponentHostView(@NonNull Context context) {
        carouselView = new AutoPlayRecyclerView(context);
        if(getAttrs() != null){
            WXUtils.getBoolean(getAttrs().get(INFINITE), true);
        }
        layoutManager = new CarouselLayoutManager(context);
        carouselView.setLayoutManager(layoutManager);
        mAdapter = new NewBannerPageAdapter();
        carouselView.setAdapter(mAdapter);
        // Tapping a page smooth-scrolls the carousel toward the tapped view; the position is only
        // logged.
        mAdapter.setOnItemClickListener(new NewBannerPageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                SuningLog.e("devlog","pos="+position);
                ScrollHelper.smoothScrollToTargetView(carouselView,view);
            }
        });

        layoutManager.setOnPageChangeListener(new CarouselLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Repeated callbacks for the same page are dropped, so each page change fires its
                // events once.
                if(lastSelectedIndex == i){
                    return;
                }

                SuningLog.e("[BannerPageAdapter] : ",
                        "SNCarousel  onPageSelected  " +  i + "   isLeft=" + leftDirection);
                // Both events share one map: currentIndex as a string and isLeft taken from
                // leftDirection. For example, moving to page 2 sends currentIndex "2" with isLeft
                // true.
                HashMap<String,Object> selectedMap = new HashMap<>();
                selectedMap.put("currentIndex", String.valueOf(i));
                selectedMap.put("isLeft", leftDirection);
                fireEvent("getCurrentIndex",selectedMap);
                fireEvent("didClickCurrentIndex",selectedMap);
                lastSelectedIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // State 0 is the idle state, and it is the only state that gets logged.
                if(i==0){
                    SuningLog.e("[BannerPageAdapter] : ",
                            "SNCarousel  onPageScrollStateChanged  " +  i );
                }
            }


        });

        // Registering here makes the onActivity hooks below receive the host activity's lifecycle.
        registerActivityStateListener();
        return carouselView;
    }

    /**
     * Indicator views never become pages. Every other child is appended, so pages follow the order
     * in which children are added. Setting the adapter again makes the RecyclerView rebuild its
     * items so that they include the new page.
     */
    @Override
    public void addSubView(View view, int index) {
        if (view == null || mAdapter == null) {
            return;
        }
        if (view instanceof WXCircleIndicator) {
            return;
        }
        mAdapter.addPageView(view);
        carouselView.setAdapter(mAdapter);
    }

    /**
     * Each listed key returns true, so super.setProperty never sees it. Only timeInterval,
     * autoPlay, scale and itemInterval change the view. Any other key goes to the superclass.
     */
    @Override
    protected boolean setProperty(String key, Object param) {
        switch (key) {
            case "orientation":
                String directionValue = WXUtils.getString(param, "horizontal");
                return true;
            case "value":
                String checked = WXUtils.getString(param, null);
                return true;
            case "width":
                Integer width = WXUtils.getInt(param);
                return true;
            case "height":
                Integer height = WXUtils.getInt(param);
                return true;
            case "itemWidth":
                Integer itemWidth = WXUtils.getInt(param);
                return true;
            case "itemHeight":
                Integer itemHeight = WXUtils.getInt(param);
                return true;
            case "scrollable":
                Boolean scrollable = WXUtils.getBoolean(param, true);
                return true;
            case INDEX:
                Integer index = WXUtils.getInteger(param, null);
                return true;
            case "timeInterval":
                Integer ssecsInterval = WXUtils.getInteger(param, null);
                // A missing or unparsable value leaves the interval unchanged; otherwise the value
                // is scaled by 1000, so 2 becomes 2000.
                if (ssecsInterval != null) {
                    setInterval(ssecsInterval * 1000);
                }
                return true;
            case "autoPlay":
                String autoPlay = WXUtils.getString(param, null);
                if (autoPlay != null) {
                    setAutoPlay(autoPlay);
                }
                return true;
            case "offsetXAccuracy":
                Float ratio = WXUtils.getFloat(param, 0.1f);
                // An unparsable value falls back to 0.1, and a parsed 0 is ignored.
                if (ratio != 0.0f) {
                    setOffsetXAccuracy(ratio);
                }
                return true;
            case "showIndicators":
                String showIndicator = WXUtils.getString(param, null);
                return true;
            case "scale":
                // The current value serves as the parse fallback. Results outside (0, 1] are
                // reset: 1.5 or 0 becomes 0.8, while 0.6 is kept.
                sideScale = WXUtils.getFloat(param, sideScale);
                if (sideScale <= 0 || sideScale > 1) {
                    sideScale = 0.8f;
                }
                applySideScale(sideScale);
                return true;
            case "itemInterval":
                // itemSpace keeps the raw value; the pixel conversion happens in setItemInterval.
                itemSpace = WXUtils.getFloat(param);
                setItemInterval(itemSpace);
                return true;
            case "keepIndex":
                Boolean keepIndex = WXUtils.getBoolean(param, false);
                return true;
            default:
                return super.setProperty(key, param);
        }
    }

    private void applySideScale(float sideScale) {
        layoutManager.setSideScale(sideScale);
    }


    @Override
    public boolean containsGesture(WXGestureType gestureType) {
        return super.containsGesture(gestureType);
    }


    /**
     * Restarts playback only if auto-play was switched on, so a carousel with autoPlay off stays
     * still when the screen returns.
     */
    @Override
    public void onActivityResume() {
        super.onActivityResume();
        if (carouselView != null && autoPlayEnabled) {
            carouselView.start();
        }
    }

    /**
     * Activity pause, stop and destroy and component destroy all just pause playback;
     * autoPlayEnabled is left as it is, so a later resume can restart it.
     */
    @Override
    public void onActivityPause() {
        super.onActivityPause();
        if (carouselView != null) {
            carouselView.pause();
        }
    }

    @Override
    public void onActivityStop() {
        super.onActivityStop();
        if (carouselView != null) {
            carouselView.pause();
        }
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        if (carouselView != null) {
            carouselView.pause();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (carouselView != null) {
            carouselView.pause();
        }
    }

}
