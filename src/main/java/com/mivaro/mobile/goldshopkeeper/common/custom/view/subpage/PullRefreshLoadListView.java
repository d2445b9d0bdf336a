/*
 * Wraps a pull-up-to-load list and adds pull-down-to-refresh by taking over touches in
 * dispatchTouchEvent. When the list is at its top and a drag is mostly downward, it cancels the
 * gesture for the children. It then moves the list and header by their top margins, while a lion
 * image rotates with the distance and swaps its face and status text at refreshThreshold.
 * Releasing past the threshold calls onRefresh and animates the header fully open, and
 * completeRefresh animates it closed. Sizes and layout params are captured in onSizeChanged, which
 * must run before a drag reaches the margin code.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.subpage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 下拉刷新，上拉加载组合列表
 */
public class PullRefreshLoadListView extends FrameLayout {
    private OnRefreshListener refreshListener;
    /**
     * 当前刷新状态
     * <p/>
     * 3：准备刷新
     * <p/>
     * 2:已准备好，松开手即可刷新
     * <p/>
     * 1：未准备好，请拉倒触发刷新位置
     * <p/>
     * 0：准备拖拉
     */
    private int refreshState;
    private View headerView;
    private ImageView lionBackImage, lionFrontImage;
    /**
     * 松手即刷新的临界高度
     */
    private int refreshThreshold;
    private PullUpLoadListView loadListView;
    private ListView listView;
    private FrameLayout.LayoutParams headerLayoutParams, listLayoutParams;
    /**
     * The full header height, which is also the farthest the list can be pulled down.
     */
    private int headerHeight;
    private float downX;
    private float downY;
    /**
     * True while a HeaderScrollAnimation is running; a new downward drag cancels that animation.
     */
    private boolean animatingBack;
    private boolean isRefreshing;
    private TextView statusText;
    private RotateAnimation lionRotateAnimation;
    private View refreshView;

    public PullRefreshLoadListView(Context context) {
        super(context);
        initView(context);
    }

    public PullRefreshLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View root = mInflater.inflate(R.layout.view_pull_refreshload_listview, null, false);
        addView(root, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        headerView = root.findViewById(R.id.ll_prl_header);
        refreshView = headerView.findViewById(R.id.ll_prl_refresh);

        lionBackImage = (ImageView) headerView.findViewById(R.id.iv_prl_lion_back);
        lionFrontImage = (ImageView) headerView.findViewById(R.id.iv_prl_lion_front);
        statusText = (TextView) headerView.findViewById(R.id.tv_prl);

        loadListView = (PullUpLoadListView) root.findViewById(R.id.pul_prl);
        listView = loadListView.getListView();

        refreshState = 3;
        isRefreshing = false;

        // Spins the lion once per second and repeats until completeRefresh clears it.
        lionRotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        lionRotateAnimation.setInterpolator(new LinearInterpolator());
        lionRotateAnimation.setDuration(1000);
        lionRotateAnimation.setRepeatCount(Animation.INFINITE);
    }

    /**
     * An empty list counts as being at the top.
     */
    private boolean isListAtTop() {
        if (listView.getChildCount() > 0) {
            View child = listView.getChildAt(0);
            return child.getTop() == 0 && listView.getFirstVisiblePosition() == 0;
        } else {
            return true;
        }
    }

    /**
     * 旋转纹理动画
     *
     * @param degrees 角度
     */
    private void rotateLionBack(final int degrees) {
        post(new Runnable() {
            @Override
            public void run() {
                Matrix matrix = new Matrix();
                int w = lionBackImage.getMeasuredWidth();
                int h = lionBackImage.getMeasuredHeight();
                matrix.setRotate(degrees, (w >> 1), (h >> 1));
                lionBackImage.setImageMatrix(matrix);
            }
        });
    }

    /**
     * 开始更新
     */
    private void startRefreshing() {
        lionFrontImage.setImageResource(R.mipmap.lion_close);
        lionBackImage.startAnimation(lionRotateAnimation);
        statusText.setText(R.string.pull_to_refresh_refreshing_label);
        isRefreshing = true;
    }

    /**
     * 完成刷新，还原至初始状态
     */
    public void completeRefresh() {
        lionBackImage.clearAnimation();
        lionFrontImage.setImageResource(R.mipmap.lion_open);
        statusText.setText(R.string.pull_to_refresh_from_bottom_pull_label);
        isRefreshing = false;
        refreshState = 3;
        // Animates back by the negative of the current margin, which brings it to 0.
        if (listLayoutParams.topMargin > 0) {
            startAnimation(new HeaderScrollAnimation(-listLayoutParams.topMargin));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 正在刷新，不处理下拉
        if (isRefreshing) return super.dispatchTouchEvent(ev);
        boolean eventHandled = false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates stay consistent while the list moves under the finger.
            downX = ev.getRawX();
            downY = ev.getRawY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float currX = ev.getRawX();
            float currY = ev.getRawY();

            float distX = currX - downX;
            float distY = currY - downY;
            if (refreshState == 3) {
                // 下拉 && 拉动的高度大于滑动的高度
                if (distY > 0 && distY > Math.abs(distX)
                        && isListAtTop()) {
                    if (animatingBack) {
                        clearAnimation();
                    }
                    // 向子视图发送取消事件
                    refreshState = 0;
                    // The cancel makes the children drop the gesture; this move is not passed on
                    // as a move.
                    MotionEvent e = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, ev.getX(), ev.getY(), 0);
                    eventHandled = super.dispatchTouchEvent(e);
                    e.recycle();

                    // Resetting the down point makes every later move measure only its change
                    // since the previous event.
                    downX = currX;
                    downY = currY;
                    return eventHandled;
                }
            } else {
                // 距离y>0
                if (Math.abs(distY) > 0) {
                    if (refreshState == 0) {
                        refreshState = 1;
                    }
                    // 当前的高度
                    int distance = (int) (distY + listLayoutParams.topMargin);
                    if (distance < 0) {
                        distance = 0;
                    } else if (distance > headerHeight) {
                        distance = headerHeight;
                    }
                    // With header 100 and refresh view 40 the threshold is 60, so distance 61
                    // switches to release-to-refresh and 60 switches back.
                    if (distance > refreshThreshold && refreshState == 1) {
                        lionFrontImage.setImageResource(R.mipmap.lion_close);
                        statusText.setText(R.string.pull_to_refresh_from_bottom_release_label);
                        refreshState = 2;
                    } else if (distance <= refreshThreshold && refreshState == 2) {
                        lionFrontImage.setImageResource(R.mipmap.lion_open);
                        statusText.setText(R.string.pull_to_refresh_from_bottom_pull_label);
                        refreshState = 1;
                    }
                    listLayoutParams.topMargin = distance;
                    // Keeps the header's bottom touching the list's top; for example, distance 70
                    // with header 100 gives -30.
                    headerLayoutParams.topMargin = distance - headerHeight;
                    rotateLionBack(distance);
                    requestLayout();
                    downX = currX;
                    downY = currY;
                    // The move is consumed without calling super, so the list does not scroll
                    // while being pulled.
                    return eventHandled;
                }
            }

            downX = currX;
            downY = currY;
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // In state 2 with a listener, the refresh starts and the header opens fully; without a
            // listener, the header closes.
            if (refreshState == 2) {
                if (refreshListener != null) {
                    startRefreshing();
                    refreshListener.onRefresh();
                    if (listLayoutParams.topMargin < headerHeight) {
                        startAnimation(new HeaderScrollAnimation(headerHeight - listLayoutParams.topMargin));
                    }
                } else {
                    if (listLayoutParams.topMargin > 0) {
                        refreshState = 3;
                        startAnimation(new HeaderScrollAnimation(-listLayoutParams.topMargin));
                    }
                }
            } else if (refreshState < 2) {
                refreshState = 3;
                if (listLayoutParams.topMargin > 0) {
                    startAnimation(new HeaderScrollAnimation(-listLayoutParams.topMargin));
                }
                return eventHandled;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * 隐藏加载更多按钮
     */
    public void hideLoadView() {
        loadListView.hideLoadView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The header's measured height and the list's layout params are read here for the drag and
        // animation code.
        headerHeight = headerView.getMeasuredHeight();
        refreshThreshold = headerHeight - refreshView.getMeasuredHeight();
        headerLayoutParams = (FrameLayout.LayoutParams) headerView.getLayoutParams();
        listLayoutParams = (FrameLayout.LayoutParams) loadListView.getLayoutParams();
    }

    public void setAdapter(SubListAdapter listViewAdapter) {
        loadListView.setAdapter(listViewAdapter);
    }

    public void setDivider(Drawable divider) {
        listView.setDivider(divider);
    }

    public void setDividerHeight(int height) {
        listView.setDividerHeight(height);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        listView.setOnItemClickListener(onItemClickListener);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setScrollBarVisible(boolean show) {
        listView.setVerticalScrollBarEnabled(show);
    }

    public void setSelector(Drawable sel) {
        listView.setSelector(sel);
    }

    public void setSelector(int selector) {
        listView.setSelector(selector);
    }

    public interface OnRefreshListener {

        void onRefresh();
    }

    /**
     * Runs on this view only as a timer; each frame rewrites the margins directly. startTop is the
     * margin at construction time.
     */
    class HeaderScrollAnimation extends Animation {

        int scrollDistance;
        int startTop;

        public HeaderScrollAnimation(int scrollDistance) {
            this.setDuration(1000);
            this.setInterpolator(getContext(), android.R.anim.accelerate_decelerate_interpolator);
            this.scrollDistance = scrollDistance;
            this.startTop = listLayoutParams.topMargin;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // The first frame marks the animation as running. The final frame snaps to fully open
            // when the distance was positive, otherwise to closed.
            if (interpolatedTime == 0) {
                animatingBack = true;
            } else if (interpolatedTime >= 1 && hasEnded()) {
                animatingBack = false;
                listLayoutParams.topMargin = scrollDistance > 0 ? headerHeight : 0;
                headerLayoutParams.topMargin = listLayoutParams.topMargin - headerHeight;
            } else {
                // Each frame adds the interpolated fraction of scrollDistance to the starting
                // margin, clamped to [0, headerHeight].
                int distance = startTop + (int) (interpolatedTime * scrollDistance);
                if (distance < 0) {
                    distance = 0;
                } else if (distance > headerHeight) {
                    distance = headerHeight;
                }
                listLayoutParams.topMargin = distance;
                headerLayoutParams.topMargin = distance - headerHeight;
                rotateLionBack(distance);
            }
            requestLayout();
        }
    }
}
