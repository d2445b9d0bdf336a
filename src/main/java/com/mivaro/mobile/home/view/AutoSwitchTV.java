/*
 * Rotates a list of notices inside a two-child view switcher, showing one notice name at a time
 * and moving to the next every five seconds. setAdapter stores the count, makes this class the
 * factory for the switcher's children and shows the notice at the current position. start launches
 * a background thread that, while running is true, sleeps and posts a message to switchHandler.
 * The handler advances the position, wrapping to 0, and fills the next child. destroyHandler stops
 * the loop. Clicks on the whole view report the current position; clicks on the notice text go to
 * the first-item listener.
 */
package com.mivaro.mobile.home.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.model.PSCNoticeModel;

public class AutoSwitchTV extends ViewSwitcher implements ViewSwitcher.ViewFactory {
    private SwitchAdapter adapter;
    private onFirstItemClickListener firstItemClickListener;
    private Context context;
    private int count = 0;
    private SwitchAnimation inAnimation;
    private SwitchAnimation outAnimation;
    private int position = 0;
    private boolean running = false;
    /**
     * Loops only while running is true. After a stop it exits once its current five-second sleep
     * ends; an interrupted sleep is logged and the loop goes on.
     */
    private Thread switchThread = new Thread("\u200bcom.suning.mobile.home.view.AutoSwitchTV$2") {
        public void run() {
            while (AutoSwitchTV.this.running) {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    SuningLog.e("AutoSwitchTv", e);
                }
                Handler handler = AutoSwitchTV.this.switchHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        }
    };
    /**
     * Built with the no-argument constructor, so it delivers on the looper of the thread that
     * constructs this view, which lets handleMessage change views.
     */
    private Handler switchHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Animations are installed here rather than in setAdapter, so the first notice shown
            // by setAdapter appears without sliding, while later switches slide.
            AutoSwitchTV.this.swapAnimations();
            if (AutoSwitchTV.this.adapter != null) {
                AutoSwitchTV.this.position++;
                // count is the size taken in setAdapter; with 3 notices the positions run 0, 1, 2,
                // 0.
                if (AutoSwitchTV.this.position >= AutoSwitchTV.this.count) {
                    AutoSwitchTV.this.position = 0;
                }
                // The extra bound check covers an adapter whose size has shrunk since setAdapter.
                if (AutoSwitchTV.this.position < AutoSwitchTV.this.adapter.getCount() && AutoSwitchTV.this.makeView() != null) {
                    AutoSwitchTV.this.showNotice(AutoSwitchTV.this.adapter.getShowContent(AutoSwitchTV.this.position));
                }
            }
        }
    };

    public interface OnSwitchItemClickListener {
        void onSwitchItemClicked(AutoSwitchTV autoSwitchTV, int i);
    }

    public interface SwitchAdapter {
        int getCount();

        PSCNoticeModel getShowContent(int i);
    }

    public interface onFirstItemClickListener {
        void onFirstItemClicked();
    }

    public interface onSecondItemClickListener {
        void onSecondItemClicked();
    }

    public AutoSwitchTV(Context context) {
        this(context, null);
    }

    public AutoSwitchTV(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    /**
     * Clears the current children first. A null or empty adapter hides the view and leaves the old
     * adapter and count in place.
     */
    public void setAdapter(SwitchAdapter adapter) {
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        this.adapter = adapter;
        this.count = adapter.getCount();
        if (makeView() != null) {
            // setFactory asks makeView for the switcher's children, so it is called only when a
            // view can be inflated.
            setFactory(this);
        }
        this.inAnimation = createAnimation(400, true);
        this.outAnimation = createAnimation(300, false);
        // position is not reset here, so a new adapter starts from the old position and shows
        // nothing at first if that position is past its end.
        if (this.position < this.adapter.getCount() && makeView() != null) {
            showNotice(this.adapter.getShowContent(this.position));
        }
    }

    public void start() {
        if (this.running) {
            return;
        }
        this.running = true;
        // With a single notice no thread starts, yet running is still set to true, so later start
        // calls return early.
        if (this.count > 1) {
            if (this.switchThread != null) {
                ShadowThread.setThreadName(this.switchThread, "\u200bcom.suning.mobile.home.view.AutoSwitchTV").start();
            }
        }
    }

    public void destroyHandler() {
        if (this.switchHandler != null) {
            this.running = false;
            // Nulling the handler makes the thread skip any further ticks, so handleMessage is not
            // reached again.
            this.switchHandler = null;
        }
    }

    public int getPosition() {
        return this.position;
    }

    public void setOnSwitchItemClickListener(final OnSwitchItemClickListener listener) {
        setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSwitchItemClicked(AutoSwitchTV.this, AutoSwitchTV.this.position);
                }
            }
        });
    }

    public View makeView() {
        Context context = this.context;
        if (context != null) {
            // Inflated without a parent; the switcher adds it as one of its children.
            return LayoutInflater.from(context).inflate(R.layout.lsy_home_notice_top_item_layout, null);
        }
        return null;
    }

    private void showNotice(final PSCNoticeModel content) {
        // getNextView is the hidden child, so each notice is written into the view about to come
        // in before showNext swaps the two. A failure such as a missing text view is logged, and
        // that switch is skipped.
        final View topView = getNextView();
        try {
            TextView tv_1 = (TextView) topView.findViewById(R.id.tv_1);
            tv_1.setText(content.getNoticeName());
            tv_1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (AutoSwitchTV.this.firstItemClickListener != null) {
                        AutoSwitchTV.this.firstItemClickListener.onFirstItemClicked();
                    }
                }
            });
            showNext();
        } catch (Exception e) {
            SuningLog.e("AutoSwitchTV", e);
        }
    }

    private SwitchAnimation createAnimation(int ms, boolean in) {
        SwitchAnimation animation = new SwitchAnimation(in);
        animation.setDuration((long) ms);
        animation.setFillAfter(false);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    private void swapAnimations() {
        if (getInAnimation() != this.inAnimation) {
            setInAnimation(this.inAnimation);
        }
        if (getOutAnimation() != this.outAnimation) {
            setOutAnimation(this.outAnimation);
        }
    }

    public void setFirstListener(onFirstItemClickListener listener) {
        this.firstItemClickListener = listener;
    }

    /**
     * Slides a child by the full height of the switcher. As time goes from 0 to 1, the in
     * animation moves its offset from minus the height to 0, and the out animation moves it from 0
     * to the height.
     */
    private class SwitchAnimation extends Animation {
        private Camera camera;
        private float height;
        private final boolean isIn;
        private float pivotX;

        public SwitchAnimation(boolean isIn) {
            this.isIn = isIn;
        }

        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            this.camera = new Camera();
            // Uses the switcher's size rather than the child size passed in, so both children move
            // by the same distance.
            this.height = (float) AutoSwitchTV.this.getHeight();
            this.pivotX = (float) (AutoSwitchTV.this.getWidth() / 2);
        }

        protected void applyTransformation(float interpolatedTime, Transformation t) {
            float centerX = this.pivotX;
            float centerY = this.height;
            Camera camera = this.camera;
            Matrix matrix = t.getMatrix();
            camera.save();
            if (this.isIn) {
                camera.translate(0.0f, this.height * (interpolatedTime - 1.0f), 0.0f);
            } else {
                camera.translate(0.0f, this.height * interpolatedTime, 0.0f);
            }
            camera.getMatrix(matrix);
            camera.restore();
            // The pre and post translations apply the camera matrix about the point (half width,
            // full height).
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }
}
