/*
 * A horizontal card carousel: a RecyclerView laid out by a BannerLayoutManager and a
 * CenterSnapHelper, which advances one card at a time and slides an indicator line beneath it.
 * Auto-play is a Handler message loop: setPlaying posts a delayed message, the callback scrolls to
 * the next index and posts again, and removing the message stops it. Touch, attach and detach,
 * window visibility and scroll events switch playing on and off, but only after autoPlaying is set
 * and setAdapter has been called. When a scroll settles, refreshIndicator moves the indicator,
 * sets auto-play from the login state and sends exposure events for the visible positions.
 */
package com.mivaro.mobile.home.ui.widget.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.databinding.LsyHomeCardRotationBannerViewBinding;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.ui.view.IView;
import com.mivaro.mobile.weex.view.vp3.BannerLayoutManager;
import com.mivaro.mobile.weex.view.vp3.CenterSnapHelper;
import com.mivaro.mobile.home.utils.Utils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

public class CardRotationBannerView extends ConstraintLayout implements IView {

    private LsyHomeCardRotationBannerViewBinding binding;

    private BannerLayoutManager layoutManager;

    /**
     * Milliseconds passed to sendEmptyMessageDelayed, both for the first post and for every
     * repost.
     */
    private int autoPlayInterval = 3000; // 控制自动轮播的时间间隔
    /**
     * The "what" code of the auto-play message; the callback only handles this value, and
     * removeMessages clears only this value.
     */
    private int autoPlayMessage = 1000;

    /**
     * The handler advances only while this equals the layout manager's centred position;
     * onScrollStateChanged keeps the two in sync.
     */
    private int currentIndex; // 当前轮播位置

    private int itemSpace = 12;
    private float centerScale = 1.2f;
    private float moveSpeed = 1.0f; // 滚动速度系数

    /**
     * Cached from the adapter in setAdapter and used to choose which positions are reported in
     * exposure events.
     */
    private int itemCount = 1;

    private boolean autoPlaying = true; // 是否自动轮播
    private boolean playing = false; // 是否正在轮播
    private boolean hasAdapter; // 是否设置了Adapter
    /**
     * When true, the indicator uses currentPosition % bannerNum, so positions in an endless list
     * map back to real banners; e.g. bannerNum 3 and position 7 give 1.
     */
    private boolean odd = false;

    public boolean isOdd() {
        return odd;
    }

    /**
     * Playing is stopped while autoPlaying is still true, because setPlaying ignores every call
     * once autoPlaying is false; otherwise a pending message would survive.
     */
    public void setAutoPlaying(boolean autoPlaying) {
        if (!autoPlaying) {
            setPlaying(false);
        }
        this.autoPlaying = autoPlaying;
        setPlaying(autoPlaying);
    }
    public boolean isPlaying() {
        return playing;
    }
    public LsyHomeCardRotationBannerViewBinding getBinding() {
        return binding;
    }
    public void setBannerNum(int bannerNum) {
        this.bannerNum = bannerNum;
    }
    /**
     * The number of real banners; refreshIndicator divides by bannerNum - 1 to spread indicator
     * stops across the track.
     */
    private int bannerNum=0;

    public CardRotationBannerView(@NonNull Context context) {
        this(context, null);
    }

    public CardRotationBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LsyHomeCardRotationBannerViewBinding.inflate(LayoutInflater.from(context), this, true);
        // setupView must run first because it creates the layoutManager that the public setters
        // use.
        setupView();
        setupData();
        setupCode();
    }

    private StoreInfo storeInfo;

    @Override
    public void setupCode() {
        // Read once at construction; its store code is attached to every exposure event.
        storeInfo = AddressUtil.getCurrentStoreInfo();
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
    }


    @Override
    public void setupView() {
        layoutManager = new BannerLayoutManager(getContext(), 0);
        layoutManager.setItemSpace(itemSpace);
        layoutManager.setCenterScale(centerScale);
        layoutManager.setMoveSpeed(moveSpeed);
        binding.mRecyclerView.setLayoutManager(layoutManager);
        // Snapping keeps one card centred, so getCurrentPosition gives a settled index after a
        // fling.
        CenterSnapHelper snapHelper = new CenterSnapHelper();
        snapHelper.attachToRecyclerView(binding.mRecyclerView);
    }

    @Override
    public void setupData() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A finger press pauses auto-scroll so it does not fight the gesture; release or cancel
        // resumes it; the event is still passed to super for the RecyclerView.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPlaying(false);
                break;

            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPlaying(true);
                break;
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlaying(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setPlaying(false); // 停止自动轮播
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Auto-play stops while the window is hidden and restarts when it is shown again.
        if (visibility == View.VISIBLE) {
            setPlaying(true);
        } else {
            setPlaying(false);
        }
    }

    // 自动轮播handler
    protected Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == autoPlayMessage) { // 是否播放的标志位
                // If a gesture moved the carousel, nothing is reposted here; the scroll listener
                // resynchronises the index.
                if (currentIndex == layoutManager.getCurrentPosition()) { // 当前位置未被手势改变时才切换到下一个item
                    currentIndex++;
                    binding.mRecyclerView.smoothScrollToPosition(currentIndex); // 播放下一个位置的动画

                    // Reposting keeps the loop going; with the default 3000, one card advances
                    // every three seconds.
                    mHandler.sendEmptyMessageDelayed(autoPlayMessage, autoPlayInterval); // 重新发送播放消息
                }
            }
            return false;
        }
    });

    /**
     * The start value of the next animation, so the indicator slides on from where it last
     * stopped.
     */
    private float lastIndicatorOffset = 0f;

    @SuppressLint("Recycle")
    protected synchronized void refreshIndicator() {
//        下画线总宽度
        int parentWidth = binding.parentLayout.getWidth();
//        滑动条宽度
        int mainWidth = binding.mainLine.getWidth();
        int currentPosition = layoutManager.getCurrentPosition();
        // 指示条对应的位置
        float indicatorPosition = odd ? currentPosition % bannerNum : currentPosition;
//        移动的距离
        float offset = (parentWidth - mainWidth) * (indicatorPosition / (bannerNum - 1));
        ObjectAnimator oa = ObjectAnimator.ofFloat(binding.mainLine, View.TRANSLATION_X.getName(),
                lastIndicatorOffset, offset);
        lastIndicatorOffset = offset;
        oa.setDuration(100);
        oa.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float v) {
                // Quintic ease-out: 0 at v=0, 1 at v=1 and 0.96875 at v=0.5, so most of the
                // movement happens early.
                return 1 + (v - 1) * (v - 1) * (v - 1) * (v - 1) * (v - 1);
            }
        });
        oa.start();

        BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        // Login state is checked on every refresh; logged out turns auto-play off, logged in turns
        // it back on.
        boolean level = PSCUserService.getPSCLoginState();
        if (!level) {
            setAutoPlaying(false);
        } else {
            setAutoPlaying(true);
        }
        // At the first position, exposures are sent for 1, 2 and itemCount/2 (itemCount 6 gives
        // "1", "2", "3"); otherwise for the position and the next two, with the third becoming 1
        // when the position is itemCount/2 - 1.
        if (indicatorPosition == 0) {
            StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_CALENDAR_ONE_LINE_THREE_EXPOSURE_BACK,
                    String.valueOf((int) (indicatorPosition + 1)), Utils.onRoles(), storeInfo.getStoreCode());
            StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_CALENDAR_ONE_LINE_THREE_EXPOSURE_BACK,
                    String.valueOf((int) (indicatorPosition + 2)),Utils.onRoles(), storeInfo.getStoreCode());
            StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_CALENDAR_ONE_LINE_THREE_EXPOSURE_BACK,
                    String.valueOf( itemCount/2),Utils.onRoles(), storeInfo.getStoreCode());

        } else if (indicatorPosition > 0) {
            StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_CALENDAR_ONE_LINE_THREE_EXPOSURE_BACK,
                    String.valueOf((int) indicatorPosition),  Utils.onRoles(), storeInfo.getStoreCode());
            StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_CALENDAR_ONE_LINE_THREE_EXPOSURE_BACK,
                    String.valueOf((int) (indicatorPosition + 1)),  Utils.onRoles(), storeInfo.getStoreCode());
            StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_CALENDAR_ONE_LINE_THREE_EXPOSURE_BACK,
                    indicatorPosition==itemCount/2-1?1:String.valueOf((int) (indicatorPosition + 2)),  Utils.onRoles(), storeInfo.getStoreCode());
        }
    }

    /**
     * 将暂停播放方法声明为同步
     *
     * @param play true 播放 false 暂停
     */
    protected synchronized void setPlaying(boolean play) {
        // Without an adapter there is nothing to scroll, so all play requests are ignored until
        // setAdapter sets hasAdapter.
        if (autoPlaying && hasAdapter) { // 如果不是自动轮播或者没有设置Adapter,那么什么也不做
            // The playing flag stops a second message from being queued, which would advance cards
            // twice as often.
            if (!playing && play) { // 当前不在播放且需要播放
                mHandler.sendEmptyMessageDelayed(autoPlayMessage, autoPlayInterval); // 发送播放消息
                playing = true;
            } else if (playing && !play) { // 当前正在播放且需要暂停
                mHandler.removeMessages(autoPlayMessage); // 移除自动播放消息
                playing = false;
            }
        }
    }

    /** ----------------------------------------------------------以下是暴露给外部的接口，外部通过接口设置轮播各种属性------------------------------------------------------ */


    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        // Each setter updates the field and forwards the value to the layout manager that
        // setupView created.
        layoutManager.setItemSpace(itemSpace);
    }

    public void setCenterScale(float centerScale) {
        this.centerScale = centerScale;
        layoutManager.setCenterScale(centerScale);
    }

    public void setMoveSpeed(float moveSpeed) {
        this.moveSpeed = moveSpeed;
        layoutManager.setMoveSpeed(moveSpeed);
    }
    /**
     * Takes effect the next time refreshIndicator runs; nothing is redrawn here.
     */
    public void setOdd(boolean odd) {
        this.odd = odd;
    }

    public synchronized void setAdapter(RecyclerView.Adapter adapter) {
        // Set before setPlaying(true) below, which would otherwise be ignored.
        hasAdapter = true; // 标记已设置

        currentIndex = 0;
        binding.mRecyclerView.setAdapter(adapter);
        itemCount=adapter.getItemCount();
        layoutManager.setInfinite(itemCount >= 3); // 当Item个数小于3时，不无限循环
        setPlaying(true); // 刷新需要
        refreshIndicator();
        binding.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Auto-scrolls also trigger this, so each automatic step pauses here and resumes
                // when the scroll goes idle, which posts the message again with a full interval.
                if (dx != 0) {
                    setPlaying(false);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 列表停稳后修改标记位,便于重新开始触发播放消息
                int centerPosition = layoutManager.getCurrentPosition();
                // Adopting the settled position lets the handler's equality check pass again after
                // a manual swipe.
                if (currentIndex != centerPosition) {
                    currentIndex = centerPosition;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setPlaying(true);
                    refreshIndicator();
                }
            }
        });
    }
    /**
     * 设置指示条颜色.
     *
     * @param colorType 0 蓝色  1 白色
     */
    public void setIndicatorColor(String colorType) {
        // "0" and "1" pick the drawable; any other value, including null, leaves the background
        // unchanged.
        if (TextUtils.equals("0", colorType)) {
            binding.mainLine.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_rect_home_topic_6dp_3377ff));
        } else if (TextUtils.equals("1", colorType)) {
            binding.mainLine.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_rect_home_topic_6dp_fffffff));
        }
    }
}
