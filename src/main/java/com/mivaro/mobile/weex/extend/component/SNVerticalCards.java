/*
 * Weex container that pages its child views through a ViewPager2-based SNVericalCardView and an
 * SNVericalCardAdapter, with optional wrap-around and auto-scroll. initComponentHostView builds
 * the view and the adapter, and addSubView and remove then keep the adapter's page list in step
 * with the children. An index requested before enough pages exist is held in pendingIndex and
 * applied by a delayed runnable once the page count covers it. SliderPageChangeCallback reports
 * page changes as change events and wraps the pager at its ends. SliderOnScrollListener, added
 * when script listens for scroll, reports scrollstart, scroll and scrollend.
 */
package com.mivaro.mobile.weex.extend.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.mivaro.mobile.weex.view.viewpager2.SNVericalCardAdapter;
import com.mivaro.mobile.weex.view.viewpager2.SNVericalCardView;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;
import com.taobao.weex.ui.view.gesture.WXGestureType;
import com.taobao.weex.utils.WXLogUtils;
import com.taobao.weex.utils.WXUtils;
import com.taobao.weex.utils.WXViewUtils;

import java.util.HashMap;
import java.util.Map;

public class SNVerticalCards extends WXVContainer<SNVericalCardView> {
    public static final String WEEX_COMPONENT_NAME = "SNVerticalCards";

    /**
     * Read from the infinite attribute in initComponentHostView and passed to both the view and
     * the adapter; defaults to true.
     */
    private boolean infiniteScroll = true;


    /**
     * Smallest change in page offset that produces a scroll event; smaller moves are not reported.
     */
    private float offsetAccuracy = 0.1f;
    /**
     * -1 means no index is waiting; any other value is an index that was out of range when it was
     * set.
     */
    private int pendingIndex = -1;

    // Applies the pending index once enough pages have been added
    private Runnable autoPlayRunnable;

    protected ViewPager2.OnPageChangeCallback mPageChangeCallback;
    protected SNVericalCardAdapter mAdapter;

    private SNVericalCardView cardView;

    /**
     * The page-change callback is created here but registered only once the host view exists.
     */
    public SNVerticalCards(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
        mPageChangeCallback = new SliderPageChangeCallback();

        addEvent(WXGestureType.HighLevelGesture.VERTICALPAN.toString());
    }

    /**
     * Maps a real page index to a pager position by clamping it to the last real page, mirroring
     * it for right-to-left layouts and then adding the adapter's getFirst() offset. Example with 4
     * real pages: 5 is clamped to 3, becomes 0 under RTL, and the result is 0 plus getFirst().
     */
    private int getRealIndex(int original) {
        if (mAdapter.getRealCount() > 0) {
            if (original >= mAdapter.getRealCount()) {
                original = mAdapter.getRealCount() - 1;
            }
            if (isLayoutRTL()) {
                original = mAdapter.getRealCount() - 1 - original;
            }
        }
        return original + mAdapter.getFirst();
    }

    /**
     * Takes the index attribute, falling back to pendingIndex, and wraps it by the real page
     * count, so 7 with 3 real pages gives 1. Returns 0 while the adapter is missing or has no
     * items.
     */
    private int getInitIndex() {
        int index = WXUtils.getInteger(getAttrs()
                .get("index"), pendingIndex);

        if(mAdapter == null || mAdapter.getItemCount() == 0){
            return 0;
        } else if(index >= mAdapter.getRealCount()){
            index = index % mAdapter.getRealCount();
        }
        return index;
    }


    /**
     * Only "scroll" gets extra wiring, a SliderOnScrollListener registered on the pager. Nothing
     * is registered before the host view exists, and each call adds another listener.
     */
    @Override
    public void addEvent(String type) {
        super.addEvent(type);
        if ("scroll".equals(type)) {
            if (cardView == null) {
                return;
            }
            cardView.registerOnPageChangeCallback(new SliderOnScrollListener(this));
        }
    }

    /**
     * Each child becomes a page. When an index is pending and the real page count now exceeds it,
     * a runnable is scheduled to apply that index; otherwise the pager is reset to the first real
     * page.
     */
    @Override
    public void addSubView(View view, int index) {
        WXLogUtils.d("addSubView index:"+index);
        if (view == null || mAdapter == null) {
            return;
        }
        mAdapter.addPageView(view);
        cardView.hackTwoItemsInfiniteScroll();
        if (pendingIndex != -1 && mAdapter.getRealCount() > pendingIndex) {
            if (autoPlayRunnable == null) {
                autoPlayRunnable = new Runnable() {

                    @Override
                    public void run() {
                        pendingIndex = getInitIndex();
                        cardView.setCurrentItem(getRealIndex(pendingIndex));
                        pendingIndex = -1;
                        autoPlayRunnable = null;
                    }
                };
            }
            // Removing the runnable before posting it debounces a burst of additions: only the
            // post after the last added page runs, 50 ms later, and that run clears pendingIndex
            // and the runnable.
            cardView.removeCallbacks(autoPlayRunnable);
            cardView.postDelayed(autoPlayRunnable, 50);
        } else {
            cardView.setCurrentItem(getRealIndex(0));
        }

    }

    @Override
    public boolean containsGesture(WXGestureType gestureType) {
        return super.containsGesture(gestureType);
    }


    /**
     * Resume restarts auto-scroll only when the view reports it as on; pause below only pauses it.
     */
    @Override
    public void onActivityResume() {
        super.onActivityResume();
        if (cardView != null && cardView.isAutoScroll()) {
            cardView.startAutoScroll();
        }
    }

    @Override
    public void onActivityPause() {
       super.onActivityPause();
        if (cardView != null) {
            cardView.pauseAutoScroll();
        }
    }
    /**
     * Stop uses stopAutoScroll rather than the pause used by onActivityPause.
     */
    @Override
    public void onActivityStop() {
        super.onActivityStop();
        if (cardView != null) {
            cardView.stopAutoScroll();
        }
    }




    @Override
    public void destroy() {
        super.destroy();
        if (cardView != null) {
            cardView.stopAutoScroll();
            cardView.removeAllViews();
        }
    }




    /**
     * Multiplying by 1000L does the arithmetic in long, so a large int cannot overflow; 3 becomes
     * 3000. setProperty passes timeInterval here unchanged.
     */
    @WXComponentProp(name = "interval")
    public void setInterval(int interval) {
        if (cardView != null && interval > 0) {
            cardView.setIntervalTime(interval * 1000L);
        }
    }

    /**
     * Reuses a child's existing params, overwriting width and height and applying RTL-aware
     * margins when they are margin params. A child with no params gets new centered FrameLayout
     * params of the given size and no margins.
     */
    @Override
    public ViewGroup.LayoutParams getChildLayoutParams(WXComponent child, View childView, int width, int height, int marginLeft, int marginTop, int marginRight, int marginBottom) {
        FrameLayout.LayoutParams params;
        ViewGroup.LayoutParams layoutParams = null;
        if(childView != null){
            layoutParams = childView.getLayoutParams();
        }

        if (layoutParams == null) {
            params = new FrameLayout.LayoutParams(width, height);
            params.gravity = Gravity.CENTER;
            layoutParams = params;
        } else {
            layoutParams.width = width;
            layoutParams.height = height;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                setMarginsSupportRTL((ViewGroup.MarginLayoutParams) layoutParams, marginLeft,
                        marginRight, marginTop, marginBottom);
            }
        }

        return layoutParams;
    }


    /**
     * The page leaves the adapter before super.remove detaches the component. A null child, a
     * child without a host view, or a missing adapter is ignored.
     */
    @Override
    public void remove(WXComponent child, boolean isClearLayout) {
        if (child == null || child.getHostView() == null || mAdapter == null) {
            return;
        }
        mAdapter.removePageView(child.getHostView());
        cardView.hackTwoItemsInfiniteScroll();

        super.remove(child, isClearLayout);
    }

    /**
     * An index outside 0 to realCount - 1 is kept in pendingIndex for addSubView to apply; an
     * index in range moves the pager at once. Example: with 2 real pages, index 3 waits until a
     * fourth page arrives.
     */
    @WXComponentProp(name = "index")
    public void setIndex(int index) {
        if(cardView == null || mAdapter == null) {
            return;
        }
        if(index >= mAdapter.getRealCount() || index < 0){
            pendingIndex = index;
        } else {
            cardView.setCurrentItem(getRealIndex(index));
        }
    }

    /**
     * Any value other than empty or "false" stops auto-scroll and then starts it, so auto-scroll
     * that is already running is restarted rather than started twice.
     */
    @WXComponentProp(name = "autoPlay")
    public void setAutoPlay(String autoPlay) {
        if (TextUtils.isEmpty(autoPlay) || autoPlay.equals("false")) {
            cardView.stopAutoScroll();
        } else {
            cardView.stopAutoScroll();
            cardView.startAutoScroll();
        }
    }

    @WXComponentProp(name = "offsetXAccuracy")
    public void setOffsetXAccuracy(float accuracy) {
        offsetAccuracy = accuracy;

    }

    /**
     * The adapter learns the layout direction before the superclass lays the component out.
     */
    @Override
    public void setLayout(WXComponent component) {
        if(mAdapter != null){
            mAdapter.setLayoutDirectionRTL(isLayoutRTL());
        }
        super.setLayout(component);
    }

    /**
     * The infinite attribute must be read before init and the adapter are built, because both take
     * it; the page-change callback is registered last, after the adapter is set.
     */
    @Override
    protected SNVericalCardView initComponentHostView(@NonNull Context context) {
        cardView = new SNVericalCardView(context);
        if(getAttrs() != null){
            infiniteScroll = WXUtils.getBoolean(getAttrs().get("infinite"), true);
        }
        cardView.init(context, infiniteScroll);
        mAdapter = new SNVericalCardAdapter(infiniteScroll);
        cardView.setAdapter(mAdapter);
        cardView.registerOnPageChangeCallback(mPageChangeCallback);
        return cardView;
    }

    /**
     * index, timeInterval, autoPlay and offsetXAccuracy are handled here and return true; a null
     * or unparsable value is skipped, and an offsetXAccuracy of 0 is ignored. Other keys go to the
     * superclass.
     */
    @Override
    protected boolean setProperty(String key, Object param) {
        if (WXEnvironment.isApkDebugable()) {
            WXLogUtils.d("setProperty >>>> key=" + key + "; param=" + param);
        }
        switch (key) {
            case "index":
                Integer index = WXUtils.getInteger(param, null);
                if (index != null) {
                    setIndex(index);
                }
                return true;
            case "timeInterval":
                Integer ssecsInterval = WXUtils.getInteger(param, null);
                if (ssecsInterval != null) {
                    setInterval(ssecsInterval);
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
                if (ratio != 0.0f) {
                    setOffsetXAccuracy(ratio);
                }
                return true;
            default:
                break;
        }
        return super.setProperty(key, param);
    }

    @Override
    public ViewGroup getRealView() {
        return cardView;
    }

    /**
     * Turns page selections into change events and, once scrolling settles, jumps the pager
     * between its end positions to wrap around.
     */
    protected class SliderPageChangeCallback extends ViewPager2.OnPageChangeCallback {

        private int lastPosition = -1;


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {


            // A selection of the same real page as last time is dropped.
            if(mAdapter.getRealPosition(position) == lastPosition){
                return;
            }
            if(WXEnvironment.isApkDebugable()){
                WXLogUtils.d("onPageSelected >>>>"+mAdapter.getRealPosition(position)+" lastPos: " + lastPosition);
            }
            lastPosition = position;
            if(mAdapter == null || mAdapter.getRealCount() == 0){
                return;
            }
            // From here, position is the real page, which must also be a valid index into
            // mChildren.
            position = mAdapter.getRealPosition(position);
            if(mChildren == null || position >= mChildren.size()){
                return;
            }
            if(getEvents().size() == 0){
                return;
            }
            // Fires only when script listens for "change" and the host view is on screen;
            // domChanges carries index as an attribute, so the node's index attribute follows the
            // new page.
            if (getEvents().contains("change") &&
                    WXViewUtils.onScreenArea(getHostView())) {
                Map<String, Object> params = new HashMap<>();
                Map<String, Object> attrs = new HashMap<>();
                params.put("index", position);
                attrs.put("index", position);

                Map<String, Object> domChanges = new HashMap<>();
                domChanges.put("attrs", attrs);
                fireEvent("change", params, domChanges);
            }
            cardView.requestLayout();
            ((FrameLayout) (getHostView())).invalidate();
            lastPosition = position;
        }

        /**
         * When the pager is idle and has more than one item, landing on the last position jumps to
         * 1 without animation, and landing on 0 jumps to getItemCount() - 2. Example with 5 items:
         * settling at 4 moves to 1, and settling at 0 moves to 3.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
            FrameLayout view = (FrameLayout) (getHostView());
            if (view != null) {
                view.invalidate();
            }
            int position = cardView.getCurrentItem();
            if (state == ViewPager2.SCROLL_STATE_IDLE && mAdapter.getItemCount() > 1){
                if (position== mAdapter.getItemCount() - 1){
                    cardView.setCurrentItem(1, false);
                } else if (position == 0) {
                    cardView.setCurrentItem(mAdapter.getItemCount()-2, false);
                }
            }
        }
    }


    /**
     * Reports drag start and drag end and, in between, scroll events carrying offsetXRatio; it
     * tracks the current page itself through onPageSelected.
     */
    protected static class SliderOnScrollListener extends ViewPager2.OnPageChangeCallback {

        private final SNVerticalCards owner;
        /**
         * 99 marks that no baseline offset has been recorded since the last idle state, because
         * real page offsets stay below 1.
         */
        private float lastOffset = 99f;
        private int currentPosition;

        public SliderOnScrollListener(SNVerticalCards owner) {
            this.owner = owner;
            currentPosition = owner.cardView.getCurrentItem();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Settling fires nothing; idle also clears the baseline offset.
            switch (state) {
                case ViewPager2.SCROLL_STATE_SETTLING:
                    break;
                case ViewPager2.SCROLL_STATE_DRAGGING:
                    owner.fireEvent("scrollstart");
                    break;
                case ViewPager2.SCROLL_STATE_IDLE:
                    lastOffset = 99f;
                    owner.fireEvent("scrollend");
                    break;
            }
        }

        /**
         * The first callback after idle only records a baseline. Later callbacks are skipped until
         * the offset has moved by at least offsetAccuracy from the last reported value.
         * offsetXRatio is -offset on the current page and 1 - offset on the page before it, and
         * pages after it send nothing. Example with accuracy 0.1 and baseline 0: offset 0.05 is
         * skipped, and 0.12 sends -0.12.
         */
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            if (lastOffset == 99f) {
                lastOffset = offset;
            } else {
                if (Math.abs(offset - lastOffset) < owner.offsetAccuracy) {
                    return;
                }
                if (position == currentPosition) {
                    HashMap<String, Object> params = new HashMap<>(1);
                    params.put("offsetXRatio", -offset);
                    owner.fireEvent("scroll", params);
                } else if(position < currentPosition) {
                    HashMap<String, Object> params = new HashMap<>(1);
                    params.put("offsetXRatio",1 - offset);
                    owner.fireEvent("scroll", params);
                }
                lastOffset = offset;
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
        }

    }

}
