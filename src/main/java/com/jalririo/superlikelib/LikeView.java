/*
 * Shows a like button with a count label and plays particle bursts plus a short scale pulse on the
 * icon. prepare must run first: it stores the room context in the SuperLikeKit singleton, creates
 * the LikeViewHelper and starts its queries, and the helper's results come back through the
 * ILikeView callbacks below. Those callbacks update the helper's counts, the label and the
 * optional SuperLikeCallBack. Bursts are serialized: while one is playing, further particle counts
 * wait in pendingQueue and a Handler chains them in order. destroy clears the helper, the queue
 * and pending Handler work.
 */
package com.jalririo.superlikelib;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalririo.superlikelib.animation.NewParticleSystem;
import com.jalririo.superlikelib.animation.modifiers.BezierModifier;
import com.jalririo.superlikelib.animation.modifiers.ScaleModifier;
import com.jalririo.superlikelib.bean.LivePraiseQty;
import com.jalririo.superlikelib.callback.SuperLikeCallBack;
import com.jalririo.superlikelib.config.SuperLikeRoomContext;
import com.jalririo.superlikelib.iView.ILikeView;
import com.jalririo.superlikelib.result.LiveUserResult;
import com.jalririo.superlikelib.result.UpdatePraiseResult;
import com.jalririo.superlikelib.util.LogUtil;
import com.jalririo.superlikelib.view.LikeViewHelper;
import com.mivaro.player.commonlib.log.SnSLogger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 点赞按钮 view，点击时播放粒子动画
 */
public class LikeView extends LinearLayout implements View.OnClickListener, ILikeView {


    private Long animDuration = 200L;
    private int animationWidth;  // 粒子动画的宽高
    private int animationHeight;

    private TextView countTextView;
    private ImageView likeImageView; // 点赞按钮
    private AnimatorSet animatorSet; // 缩放动画

    private LikeViewHelper likeViewHelper;
    private SuperLikeCallBack superLikeCallBack;

    private int emitInterval = 300; // emit间隔
    /**
     * Holds particle counts for bursts requested while canEmit is false, played oldest first.
     */
    private List<Integer> pendingQueue = new ArrayList<>(); // 挂起队列，用于放置在播放下一组动画时，可能正在播放第一组动画的情况
    private boolean canEmit = true; // 是否可以emit

    /**
     * Passed to each BezierModifier and flipped after bursts with an odd particle count.
     */
    private boolean emitDirection = true; // 粒子发射方向

    private Random random = new Random();

    // 粒子动画使用的图标
    private int[] iconResIds = new int[]{
            R.drawable.icon_superlike_coffee,
            R.drawable.icon_superlike_gift,
            R.drawable.icon_superlike_gloves,
            R.drawable.icon_superlike_heart_a,
            R.drawable.icon_superlike_heart_b,
            R.drawable.icon_superlike_like,
            R.drawable.icon_superlike_shopping,
            R.drawable.icon_superlike_star};
    private Handler handler;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created on the constructing thread, so the delayed emit runnables run on that thread's
        // looper.
        handler = new Handler();
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LikeView, defStyleAttr, 0);
        int num = array.getIndexCount();
        // Only attributes actually set are visited, so an unset width or height stays 0.
        for (int idx = 0; idx < num; idx++) {
            int j = array.getIndex(idx);
            if (j == R.styleable.LikeView_animationWidth) {
                animationWidth = array.getDimensionPixelSize(j, 0);
            } else if (j == R.styleable.LikeView_animationHeight) {
                animationHeight = array.getDimensionPixelSize(j, 0);
            }
        }
        array.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns the root, so the click listener is registered on
        // this LikeView itself.
        View mContainer = inflater.inflate(R.layout.sn_view_like, this, true);
        likeImageView = (ImageView) mContainer.findViewById(R.id.iv_like);
        countTextView = (TextView) mContainer.findViewById(R.id.tx_number);
        mContainer.setOnClickListener(LikeView.this);
    }

    /**
     * 格式化个数 显示
     * 如 49820 => 5.0万
     * 1020123 => 102.0万
     * 99999499 => 9999.9万
     * 99999500 及以上 => 1亿
     *
     * @param count
     * @return
     */
    private String formatCount(int count) {
        if (count <= 0) return "0";
        if (count < 10000) {
            return String.valueOf(count);
        } else if (count < (99999500)) {
            // Example: 49820 / 10000 = 4.982, which rounds half-up to one decimal as 5.0万.
            BigDecimal a = BigDecimal.valueOf(count).movePointLeft(4);
            return a.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "万";
        } else {
            return "1亿";
        }
    }

    // 执行单组粒子动画
    private void emitParticles(View anchor, int numParticles) {
        // Blocks new bursts until the delayed runnable below either chains the next queued count
        // or sets this back to true.
        canEmit = false;
        // The delay is emitInterval times the particle count, for example 5 particles × 300 ms =
        // 1500 ms, before the next queued burst may start.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pendingQueue != null && pendingQueue.size() > 0) {
                    emitParticles(LikeView.this, pendingQueue.remove(0));
                } else {
                    canEmit = true;
                }
            }
        }, emitInterval * numParticles);

        // The context must be an Activity, or this cast throws ClassCastException.
        NewParticleSystem ps = new NewParticleSystem((Activity) getContext(), 100, iconResIds, 3000, emitInterval);
        ps.addModifier(new BezierModifier(animationWidth, animationHeight, emitDirection));
        ps.addModifier(new ScaleModifier(1.5f, 0, 800));
        ps.setFadeOut(2800, new AccelerateInterpolator());
        ps.oneShot(anchor, numParticles);

        if (numParticles % 2 == 1) {
            emitDirection = !emitDirection;
        }
    }

    // 缩放动画
    private void startScaleAnimator() {
        // The animator is built once and reused on later calls.
        if (animatorSet == null) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(likeImageView, "scaleX", 1f, 1.2f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(likeImageView, "scaleY", 1f, 1.2f, 1f);
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.setDuration(animDuration);
            animatorSet.setInterpolator(new LinearInterpolator());
        }
        // A pulse already in progress is not restarted, so rapid clicks do not cut it short.
        if (!animatorSet.isRunning()) {
            animatorSet.start();
        }
    }

    public void destroy() {
        SnSLogger.i(LogUtil.reorganizeLog("superlike destroy"));
        // Clears the shared room context, so any code reading it from the singleton afterwards
        // gets null.
        SuperLikeKit.getInstance().setSuperLikeRoomContext(null);
        if (likeViewHelper != null) {
            likeViewHelper.clear();
            likeViewHelper = null;
        }
        if (superLikeCallBack != null) {
            superLikeCallBack = null;
        }
        if (handler != null) {
            // Removes every posted runnable, including a chained emit, so no queued burst fires
            // after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        // Reset so that, if the view is prepared again, the first burst plays at once instead of
        // being queued.
        canEmit = true;

        if (pendingQueue != null) {
            pendingQueue.clear();
        }

    }

    public int getAnimationHeight() {
        return animationHeight;
    }

    public int getAnimationWidth() {
        return animationWidth;
    }


    @Override
    public void onClick(View v) {
        showClickAnimation();
        // likeViewHelper is only created by prepare, so a click before prepare or after destroy
        // fails here.
        likeViewHelper.addPraiseNum();
        // The displayed count is the stored total plus the helper's praise number, read after
        // addPraiseNum.
        int count = likeViewHelper.getTotalPraiseNum() + likeViewHelper.getPraiseNum();

        if (superLikeCallBack != null) {
            superLikeCallBack.onUserPraiseClick(count);
        }

        setLikeCount(count);
    }

    @Override
    public void onLoading(boolean flag) {
    }

    @Override
    public void onError(String msg, String describe) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onLivePraiseQtyGet(List<LivePraiseQty> likesQty) {
        if (likesQty != null && likesQty.size() > 0) {
            // Only the first entry of the list is used.
            LivePraiseQty qty = likesQty.get(0);
            Log.e("点赞", "获取点赞数量成功" + Integer.parseInt(qty.praiseShowQty) + "___" + likeViewHelper.getPraiseNum());
            likeViewHelper.setTotalPraiseNum(Integer.parseInt(qty.praiseShowQty));

            // The server value is shown only if it is at least the helper's praise number; the
            // stored total is updated either way.
            if (Integer.parseInt(qty.praiseShowQty) >= likeViewHelper.getPraiseNum()) {
                setLikeCount(Integer.parseInt(qty.praiseShowQty));

                if (superLikeCallBack != null) {
                    superLikeCallBack.onTotalPraise(Integer.parseInt(qty.praiseShowQty));
                }
            }
        }

    }

    @Override
    public void onLivePraiseQtyError(String msg, String code) {
        SnSLogger.i(LogUtil.reorganizeLog("查询点赞数失败， code = " + code + " msg = " + msg));
    }

    @Override
    public void onLiveUserQtyGet(LiveUserResult.User user) {
        if (user != null) {
            if (superLikeCallBack != null) {
                Log.e("点赞", "查询房间人数" + Integer.parseInt(user.getUserTotal()));
                superLikeCallBack.onTotalUser(Integer.parseInt(user.getUserTotal()));
            }
        }

    }

    @Override
    public void onLiveUserQtyError(String msg, String code) {
        SnSLogger.i(LogUtil.reorganizeLog("查询房间人数失败， code = " + code + " msg = " + msg));
    }

    @Override
    public void onTotalPraiseQtyGet(UpdatePraiseResult.User user) {
        // Example: server total 120, praise number 8, temp praise number 5 gives 120 + 8 − 5 =
        // 123.
        int count = user.getTotalPraiseQty() + likeViewHelper.getPraiseNum() - likeViewHelper.getTempPraiseNum();
        Log.e("点赞", "上报点赞数成功  user.getTotalPraiseQty() " + user.getTotalPraiseQty());
        Log.e("点赞", "上报点赞数成功  user.getTotalPraiseNum() " + likeViewHelper.getTotalPraiseNum());
        Log.e("点赞", "上报点赞数成功  likeViewHelper.getPraiseNum() " + likeViewHelper.getPraiseNum());
        Log.e("点赞", "上报点赞数成功  likeViewHelper.getTempPraiseNum() " + likeViewHelper.getTempPraiseNum());
        Log.e("点赞", "上报点赞数成功" + count);

        // This compares against the previous stored total, so it must run before setTotalPraiseNum
        // overwrites it; a jump of 50 or more plays 10 particles, otherwise 5.
        if (user.getTotalPraiseQty() - likeViewHelper.getTotalPraiseNum() >= 50) {
            showAnimation(LikeView.this, 10);
        } else {
            showAnimation(LikeView.this, 5);
        }

        likeViewHelper.setTotalPraiseNum(count);
        setLikeCount(count);

        if (superLikeCallBack != null) {
            superLikeCallBack.onTotalPraise(count);
        }
        // clearPraiseNum runs only after the new count has been computed and shown.
        likeViewHelper.clearPraiseNum();

    }


    @Override
    public void onTotalPraiseQtyError(String msg, String code) {
        SnSLogger.i(LogUtil.reorganizeLog("上报点赞数失败， code = " + code + " msg = " + msg));
        if (superLikeCallBack != null) {
            // On failure the listener gets the last stored total instead of a new value.
            superLikeCallBack.onTotalPraise(likeViewHelper.getTotalPraiseNum());
        }
    }

    public void prepare(SuperLikeRoomContext superLikeRoomContext) {
        SnSLogger.i(LogUtil.reorganizeLog("superlike prepare"));
        // The room context is stored before the helper is created and before its queries start.
        SuperLikeKit.getInstance().setSuperLikeRoomContext(superLikeRoomContext);
        likeViewHelper = new LikeViewHelper(LikeView.this);
        likeViewHelper.getLivePraise();
        likeViewHelper.getLiveUser();

        likeViewHelper.startAutoPraise();
    }

    public void setAnimationHeight(int animationHeight) {
        this.animationHeight = animationHeight;
    }

    public void setAnimationWidth(int animationWidth) {
        this.animationWidth = animationWidth;
    }

    public void setLikeCount(int likeCount) {
        if (countTextView != null) {
            countTextView.setText(formatCount(likeCount));
        }
    }

    public void setSuperLikeCallBack(SuperLikeCallBack superLikeCallBack) {
        this.superLikeCallBack = superLikeCallBack;
    }

    /**
     * random.nextInt(9) yields 0–8, so each burst has 2 to 10 particles.
     */
    public void show15sAnimation() {
        showAnimation(this, random.nextInt(9) + 2);
    }

    /**
     * @param anchor        锚点view
     * @param numParticles  此次爆发粒子的总个数
     */
    public void showAnimation(View anchor, int numParticles) {
        // Nothing happens unless the global config's style type equals "2"; the global config must
        // already be set, or this call throws.
        if (TextUtils.equals(SuperLikeKit.getInstance().getSuperLikeGlobalConfig().getStyleType(), "2")) {
            // 若可以发射
            if (canEmit) {
                emitParticles(anchor, numParticles);
            }
            // 不可以发射则放在等待队列
            else {
                pendingQueue.add(numParticles);
            }
            // 缩放动画
            startScaleAnimator();
        }
    }

    public void showClickAnimation() {
        // Bursts from clicks have 2 to 5 particles.
        showAnimation(this, random.nextInt(4) + 2);
    }


}
