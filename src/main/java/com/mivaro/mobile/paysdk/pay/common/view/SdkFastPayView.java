/*
 * Shows a queue of payment attempts as a vertical stack that scrolls upward through four reused
 * slot containers: each entry slides in from below at half opacity, sits at the centre with a
 * spinner and a result mark, then moves up and fades out. changeStatus turns each new entry of a
 * growing list into one or two queued display steps and posts a message whose handler starts a
 * round only when no round is running. Each round, startUpdateUi moves every occupied slot one
 * position (bottom, middle, top, finish), fills free slots from the queue, and plays all moves
 * together as one AnimatorSet. When the set ends, the centred entry shows its loading and result
 * state; after fixed delays the next round starts, or a final status stops the chain and notifies
 * the listener. The isAnimatorStop flag, the four slot entries, waitShowView and the queue are
 * state that every step reads and writes.
 */
package com.mivaro.mobile.paysdk.pay.common.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.SingleClickPayCirclePayInfo;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.view.CircleProgressView.CircleProgressBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

/**
 * 秒支付自定义view
 */

public class SdkFastPayView extends FrameLayout {
    private static final String TAG = "SdkFastPayView";
    /**
     * Message code posted by changeStatus; the handler starts a round on it only while
     * isAnimatorStop is true.
     */
    private static final int SWITCH_HOT = 1001;
    /**
     * Slot container whose entry reached the centre in the latest round; the animation-end
     * callback shows loading on this view.
     */
    private View currentShowView;
    /**
     * Slot that addWaitView refills next: slot 4 while it has never been used, otherwise a slot
     * whose entry reached ANIMATOR_POSITION_FINISH.
     */
    private View waitShowView;
    /**
     * Duration in milliseconds of every animator, and also the delay before each posted follow-up
     * step.
     */
    private static final int ANIMATOR_TIME = 500;
    /**
     * Pending display steps, created on the first changeStatus call, so it is null until then;
     * startUpdateUi must not run before that.
     */
    private Queue<SingleClickPayCirclePayInfo> showQueue;
    /**
     * List entries already consumed, starting from index 1 (index 0 only in the matching case), so
     * its size plus one is the index of the first unseen entry.
     */
    private ArrayList<SingleClickPayCirclePayInfo> oldList;
    /**
     * Position states stored on each entry with setAnimatorStatus: 0 faded out above, 1 top at
     * half opacity, 2 centre at full opacity, 3 bottom at half opacity.
     */
    private static final int ANIMATOR_POSITION_FINISH = 0;
    private static final int ANIMATOR_POSITION_TOP = 1;
    private static final int ANIMATOR_POSITION_MIDDLE = 2;
    private static final int ANIMATOR_POSITION_BOTTOM = 3;
    /**
     * Called when a centred entry has status "0" or "4"; it must be set before such an entry
     * reaches the centre, because it is called directly.
     */
    private SdkFastPayAnimatorListener sdkFastPayAnimatorListener;
    private Context mContext;

    /**
     * Each slot has a container and five children (title, spinner, result image, status line, tips
     * line); the fields for slots 2 to 4 follow the same pattern.
     */
    private View mAnimator1ContainerView;
    private TextView mAnimator1ContentView;
    private CircleProgressBar mAnimator1LoadingView;
    private ImageView mAnimator1StatusView;
    private TextView mAnimator1StatusContentView;
    private TextView mAnimator1TipsView;

    private View mAnimator2ContainerView;
    private TextView mAnimator2ContentView;
    private CircleProgressBar mAnimator2LoadingView;
    private ImageView mAnimator2StatusView;
    private TextView mAnimator2StatusContentView;
    private TextView mAnimator2TipsView;

    private View mAnimator3ContainerView;
    private TextView mAnimator3ContentView;
    private CircleProgressBar mAnimator3LoadingView;
    private ImageView mAnimator3StatusView;
    private TextView mAnimator3StatusContentView;
    private TextView mAnimator3TipsView;

    private View mAnimator4ContainerView;
    private TextView mAnimator4ContentView;
    private CircleProgressBar mAnimator4LoadingView;
    private ImageView mAnimator4StatusView;
    private TextView mAnimator4StatusContentView;
    private TextView mAnimator4TipsView;

    private CustomHandler mHandler;

    /**
     * Vertical offsets from the resting position, computed in init: positive values lie below the
     * centre, negative values above it, and 0 is the centre.
     */
    private float mInY;
    private float mInMidY;
    private float mOutY;
    private float mOutMidY;
    private SingleClickPayCirclePayInfo waitCircleInfo;
    /**
     * Entry paired with currentShowView, which the animation-end callback reads.
     */
    private SingleClickPayCirclePayInfo currentCircleInfo;
    /**
     * Handles messages on the Looper of the thread that constructed the view, and reads the outer
     * view's fields directly.
     */
    class CustomHandler extends Handler {
        WeakReference<SdkFastPayView> weakReference;
        CustomHandler(SdkFastPayView view){
            weakReference=new WeakReference<SdkFastPayView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive while a round chain is running are ignored; entries they queued
            // are picked up as slots become free.
            if(msg.what==SWITCH_HOT && isAnimatorStop){
                isAnimatorStop =false;
                startUpdateUi();
            }
        }
    }

    /**
     * True while no round chain is running. The handler clears it when it starts a round; an empty
     * queue at refill time or a final status sets it again.
     */
    private boolean isAnimatorStop = true;


    public SdkFastPayView(Context context) {
        super(context,null);
        init(context);
    }

    public SdkFastPayView(Context context, AttributeSet attrs) {
        super(context, attrs,-1);
        init(context);
    }

    public SdkFastPayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor runs this: it inflates the layout into this view, caches every slot's
     * children, computes the offsets and creates the handler.
     */
    private void init(Context context){
        mContext = context;
        LayoutInflater.from(this.mContext);
        View layoutView = inflate(mContext,R.layout.paysdk_fastpay_layout,this);
        //第一层
        mAnimator1ContainerView = layoutView.findViewById(R.id.singlepay_item_animator1_container);
        mAnimator1ContentView = (TextView) mAnimator1ContainerView.findViewById(R.id.singlepay_item_animator1_txt);
        mAnimator1LoadingView = (CircleProgressBar) mAnimator1ContainerView.findViewById(R.id.singlepay_item_animator1_loading);
        mAnimator1StatusView = (ImageView)mAnimator1ContainerView.findViewById(R.id.singlepay_item_animator1_pic);
        mAnimator1StatusContentView = (TextView)mAnimator1ContainerView.findViewById(R.id.singlepay_item_animator1_container_status);
        mAnimator1TipsView = (TextView)mAnimator1ContainerView.findViewById(R.id.singlepay_item_animator1_container_tips);

        //第二层
        mAnimator2ContainerView = layoutView.findViewById(R.id.singlepay_item_animator2_container);
        mAnimator2ContentView = (TextView) mAnimator2ContainerView.findViewById(R.id.singlepay_item_animator2_txt);
        mAnimator2LoadingView = (CircleProgressBar) mAnimator2ContainerView.findViewById(R.id.singlepay_item_animator2_loading);
        mAnimator2StatusView = (ImageView)mAnimator2ContainerView.findViewById(R.id.singlepay_item_animator2_pic);
        mAnimator2StatusContentView = (TextView)mAnimator2ContainerView.findViewById(R.id.singlepay_item_animator2_container_status);
        mAnimator2TipsView = (TextView)mAnimator2ContainerView.findViewById(R.id.singlepay_item_animator2_container_tips);

        //第三层
        mAnimator3ContainerView = layoutView.findViewById(R.id.singlepay_item_animator3_container);
        mAnimator3ContentView = (TextView) mAnimator3ContainerView.findViewById(R.id.singlepay_item_animator3_txt);
        mAnimator3LoadingView = (CircleProgressBar) mAnimator3ContainerView.findViewById(R.id.singlepay_item_animator3_loading);
        mAnimator3StatusView = (ImageView)mAnimator3ContainerView.findViewById(R.id.singlepay_item_animator3_pic);
        mAnimator3StatusContentView = (TextView)mAnimator3ContainerView.findViewById(R.id.singlepay_item_animator3_container_status);
        mAnimator3TipsView = (TextView)mAnimator3ContainerView.findViewById(R.id.singlepay_item_animator3_container_tips);

        //第四层
        mAnimator4ContainerView = layoutView.findViewById(R.id.singlepay_item_animator4_container);
        mAnimator4ContentView = (TextView) mAnimator4ContainerView.findViewById(R.id.singlepay_item_animator4_txt);
        mAnimator4LoadingView = (CircleProgressBar) mAnimator4ContainerView.findViewById(R.id.singlepay_item_animator4_loading);
        mAnimator4StatusView = (ImageView)mAnimator4ContainerView.findViewById(R.id.singlepay_item_animator4_pic);
        mAnimator4StatusContentView = (TextView)mAnimator4ContainerView.findViewById(R.id.singlepay_item_animator4_container_status);
        mAnimator4TipsView = (TextView)mAnimator4ContainerView.findViewById(R.id.singlepay_item_animator4_container_tips);

        // Example: if 140 dp converts to 280 px, then mInY = 140.5, mInMidY = 70.5, mOutY = -139.5
        // and mOutMidY = -69.5. The halving and quartering use integer division before 0.5 is
        // added.
        int mViewHeight = ResUtil.dip2px(getContext(),140);
        mInY = mViewHeight/2+0.5F;
        mInMidY = mViewHeight/4+0.5F;

        mOutY = -(mViewHeight/2)+0.5F;
        mOutMidY = -(mViewHeight/4)+0.5F;

        // Built here so the handler binds to the constructing thread's Looper.
        mHandler = new CustomHandler(this);
    }
    /**
     * Scratch start and end values for the animator being built; each branch overwrites them
     * before use, so they carry no meaning between rounds.
     */
    float translationYStartFirst;
    float translationYEndFirst;
    float alphaStartFirst ;
    float alphaEndFirst ;


    /**
     * -------------控件逻辑-----------
     */
    private SingleClickPayCirclePayInfo currentFirstCircleInfo;
    /**
     * Entries currently held by slots 1 to 4; each is null until first filled and is replaced when
     * addWaitView refills that slot.
     */
    private SingleClickPayCirclePayInfo currentSecondCircleInfo;
    private SingleClickPayCirclePayInfo currentThirdCircleInfo;
    private SingleClickPayCirclePayInfo currentFourthCircleInfo;
    /**
     * 刷新各层视图的位置动画
     *
     */
    private void startUpdateUi() {
        // Builds one round. Slot 1 is empty only on the very first round; in that round only slot
        // 1 fades straight into the centre. Later rounds advance slots 1 to 3 in order, fill empty
        // slots 2 and 3 from the queue, then handle slot 4.
        LogUtils.e(TAG,"-------------startUpdateUi--------");
        ArrayList<Animator> animatorArray = new ArrayList<>();
        // Snapshot taken before addWaitView can fill slot 4 during this round, so that a newly
        // filled slot 4 is not moved a second time.
        SingleClickPayCirclePayInfo fourthCircleInfo = currentFourthCircleInfo;
        //第一层移动到消失位置的动画
        if (currentFirstCircleInfo == null) {
            // On the first round the queue always holds the leading entry that changeStatus adds
            // on its first call.
            currentFirstCircleInfo = showQueue.poll();
            currentFirstCircleInfo.setAnimatorStatus(ANIMATOR_POSITION_MIDDLE);
            translationYStartFirst = mInY;
            translationYEndFirst = 0;
            alphaStartFirst = 0;
            alphaEndFirst = 1;
            updateItemView(currentFirstCircleInfo, mAnimator1ContainerView);
            currentShowView = mAnimator1ContainerView;
            currentCircleInfo = currentFirstCircleInfo;
            ObjectAnimator translationYAnim1 = ObjectAnimator.ofFloat(currentShowView, "translationY", translationYStartFirst , translationYEndFirst);
            ObjectAnimator alphaAnim1 = ObjectAnimator.ofFloat(mAnimator1ContainerView, "alpha", alphaStartFirst, alphaEndFirst);
            translationYAnim1.setDuration(ANIMATOR_TIME);
            alphaAnim1.setDuration(ANIMATOR_TIME);
            animatorArray.add(translationYAnim1);
            animatorArray.add(alphaAnim1);
        } else {
            // Slot 1 advances first. If it reaches the top, addWaitView refills whatever slot
            // waitShowView names from the previous round.
            updateNextViewAnimator(currentFirstCircleInfo, mAnimator1ContainerView, animatorArray);

            //第二层移动到第一层的动画
            if (currentSecondCircleInfo == null) {
                // On the second round slot 1 is leaving the centre at the same moment, so slot 2's
                // first entry goes straight to the centre.
                if(!showQueue.isEmpty()){
                    currentSecondCircleInfo = showQueue.poll();
                    currentSecondCircleInfo.setAnimatorStatus(ANIMATOR_POSITION_MIDDLE);
                    translationYStartFirst = mInY;
                    translationYEndFirst = 0;
                    alphaStartFirst = 0;
                    alphaEndFirst = 1;
                    updateItemView(currentSecondCircleInfo, mAnimator2ContainerView);
                    currentShowView = mAnimator2ContainerView;
                    currentCircleInfo = currentSecondCircleInfo;
                    ObjectAnimator translationYAnim1 = ObjectAnimator.ofFloat(currentShowView, "translationY", translationYStartFirst, translationYEndFirst);
                    ObjectAnimator alphaAnim1 = ObjectAnimator.ofFloat(mAnimator2ContainerView, "alpha",alphaStartFirst, alphaEndFirst);
                    translationYAnim1.setDuration(ANIMATOR_TIME);
                    alphaAnim1.setDuration(ANIMATOR_TIME);
                    animatorArray.add(translationYAnim1);
                    animatorArray.add(alphaAnim1);
                }
            } else {
                updateNextViewAnimator(currentSecondCircleInfo, mAnimator2ContainerView, animatorArray);
            }
            //第三层移动到第二层的动画
            if (currentThirdCircleInfo == null) {
                // Slot 3's first entry stops at the bottom at half opacity and is centred in the
                // next round.
                if(!showQueue.isEmpty()){
                    currentThirdCircleInfo = showQueue.poll();
                    currentThirdCircleInfo.setAnimatorStatus(ANIMATOR_POSITION_BOTTOM);
                    translationYStartFirst = mInY;
                    translationYEndFirst = mInMidY;
                    alphaStartFirst = 0;
                    alphaEndFirst = 0.5F;
                    updateItemView(currentThirdCircleInfo, mAnimator3ContainerView);
                    ObjectAnimator translationYAnim1 = ObjectAnimator.ofFloat(mAnimator3ContainerView, "translationY", translationYStartFirst, translationYEndFirst);
                    ObjectAnimator alphaAnim1 = ObjectAnimator.ofFloat(mAnimator3ContainerView, "alpha", alphaStartFirst,alphaEndFirst);
                    translationYAnim1.setDuration(ANIMATOR_TIME);
                    alphaAnim1.setDuration(ANIMATOR_TIME);
                    animatorArray.add(translationYAnim1);
                    animatorArray.add(alphaAnim1);
                }
            } else {
                updateNextViewAnimator(currentThirdCircleInfo, mAnimator3ContainerView, animatorArray);
            }
        }
        //第四层移动到第三层的动画
        if (currentFourthCircleInfo == null) {
            // An empty slot 4 is marked as the slot to refill next. A slot 4 filled during this
            // round has a null snapshot, so it is not advanced until the following round.
            waitCircleInfo = null;
            waitShowView = mAnimator4ContainerView;
        } else if (fourthCircleInfo != null) {
            // A slot filled during this round stays at the bottom until the next round.
            updateNextViewAnimator(currentFourthCircleInfo, mAnimator4ContainerView, animatorArray);
        }
        // All animators share ANIMATOR_TIME and start together, and mListener's end callback fires
        // once when the whole set has ended.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorArray);
        animatorSet.start();
        animatorSet.addListener(mListener);
    }

    /**
     * Moves one slot one step: bottom to centre (rebinding its views and making it the current
     * slot), centre to top, or top to faded out. A finished slot is not animated; it only becomes
     * the slot to refill. Example from the third round: slot 1 goes top to finish, slot 2 goes
     * centre to top and triggers the refill of slot 4, and slot 3 goes bottom to centre.
     */
    private void updateNextViewAnimator(SingleClickPayCirclePayInfo deletedCircleInfo, View deletedView, ArrayList<Animator> animatorArray) {
        LogUtils.e(TAG,deletedCircleInfo.getPayIndex()+"-------------updateNextViewAnimator--------"+deletedCircleInfo.getAnimatorStatus());
        boolean isTwoAnimatorStarted =false;
        // A status outside the four positions adds no animator.
        switch (deletedCircleInfo.getAnimatorStatus()){
            //向底部挂起
            case ANIMATOR_POSITION_FINISH:
                // A slot whose entry is already faded out becomes the next slot to refill.
                waitShowView = deletedView;
                waitCircleInfo = deletedCircleInfo;
                break;
            //消失
            case ANIMATOR_POSITION_TOP:
                deletedCircleInfo.setAnimatorStatus(ANIMATOR_POSITION_FINISH);
                translationYStartFirst = mOutMidY;
                translationYEndFirst = mOutY;
                alphaStartFirst=0.5F;
                alphaEndFirst=0;
                isTwoAnimatorStarted = true;
                break;
            //中间向上滑动
            case ANIMATOR_POSITION_MIDDLE:
                deletedCircleInfo.setAnimatorStatus(ANIMATOR_POSITION_TOP);
                translationYStartFirst = 0;
                translationYEndFirst = mOutMidY;
                alphaStartFirst=1;
                alphaEndFirst=0.5F;
                isTwoAnimatorStarted = true;
                break;
            //底部向中间滑动
            case ANIMATOR_POSITION_BOTTOM:
                deletedCircleInfo.setAnimatorStatus(ANIMATOR_POSITION_MIDDLE);
                translationYStartFirst = mInMidY;
                translationYEndFirst = 0;
                alphaStartFirst=0.5F;
                alphaEndFirst=1;
                // The views are rebound from the entry before it reaches the centre, so the centre
                // shows this entry's texts and state.
                updateItemView(deletedCircleInfo, deletedView);
                currentShowView = deletedView;
                currentCircleInfo = deletedCircleInfo;
                isTwoAnimatorStarted = true;
                break;
        }
        if(isTwoAnimatorStarted){
            ObjectAnimator translationYAnim1 = ObjectAnimator.ofFloat(deletedView, "translationY", translationYStartFirst, translationYEndFirst);
            ObjectAnimator alphaAnim1 = ObjectAnimator.ofFloat(deletedView, "alpha", alphaStartFirst, alphaEndFirst);
            translationYAnim1.setDuration(ANIMATOR_TIME);
            alphaAnim1.setDuration(ANIMATOR_TIME);
            animatorArray.add(translationYAnim1);
            animatorArray.add(alphaAnim1);
        }
        // The status checked here is the updated one, so a refill happens only when an entry has
        // just moved from the centre to the top.
        if(deletedCircleInfo.getAnimatorStatus()== ANIMATOR_POSITION_TOP){
            addWaitView(animatorArray);
        }
    }

    /**
     * Polls the next step into waitShowView's slot, sets it to the bottom position, binds its
     * views and slides it from mInY to mInMidY with opacity rising from 0 to 0.5.
     */
    private void addWaitView(ArrayList<Animator> animatorArray){
        if (!showQueue.isEmpty()) {
            // Slot 4 waits until slot 3 has taken its first entry, so entries keep their queue order.
            if (waitShowView == mAnimator4ContainerView && currentThirdCircleInfo == null) {
                return;
            }
            View secondView = null;
            SingleClickPayCirclePayInfo second = null;
            // The slot is identified by its container id, which selects the matching slot field to
            // replace.
            if (waitShowView.getId() == R.id.singlepay_item_animator1_container) {
                second = showQueue.poll();
                currentFirstCircleInfo = second;
                secondView = mAnimator1ContainerView;
            }
            else if (waitShowView.getId() == R.id.singlepay_item_animator2_container) {
                second = showQueue.poll();
                currentSecondCircleInfo = second;
                secondView = mAnimator2ContainerView;
            } else if (waitShowView.getId() == R.id.singlepay_item_animator3_container) {
                second = showQueue.poll();
                currentThirdCircleInfo = second;
                secondView = mAnimator3ContainerView;
            } else if (waitShowView.getId() == R.id.singlepay_item_animator4_container) {
                second = showQueue.poll();
                currentFourthCircleInfo = second;
                secondView = mAnimator4ContainerView;
            }
            // 3 is ANIMATOR_POSITION_BOTTOM.
            second.setAnimatorStatus(3);
            float mInY = this.mInY;
            float mInMidY = this.mInMidY;
            updateItemView(second, secondView);
            ObjectAnimator translationYAnim2 = ObjectAnimator.ofFloat(secondView, "translationY", mInY, mInMidY);
            ObjectAnimator alphaAnim2 = ObjectAnimator.ofFloat(secondView, "alpha", 0, 0.5F);
            translationYAnim2.setDuration(ANIMATOR_TIME);
            alphaAnim2.setDuration(ANIMATOR_TIME);
            animatorArray.add(translationYAnim2);
            animatorArray.add(alphaAnim2);
        } else {
            // With nothing left to show, the flag lets the next SWITCH_HOT message start a round.
            isAnimatorStop = true;
        }
    }



    /**
     * Only the end callback does work: it starts the centre entry's loading phase.
     */
    private final Animator.AnimatorListener mListener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
           LogUtils.e(TAG,"-------------onAnimationEnd--------");
            startCurrentViewLoading(currentCircleInfo,currentShowView);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };


    /**
     * For status "2" it shows the spinner in the centred slot and picks that slot's result image;
     * for any other status both stay null. After ANIMATOR_TIME it hands over to
     * changeCurrentViewStatus on a Handler for the current thread.
     */
    private void startCurrentViewLoading(final SingleClickPayCirclePayInfo circleInfo, View currentShowView) {
        LogUtils.e(TAG,"-------------startCurrentViewLoading--------");
        CircleProgressBar loadingView = null;
        ImageView payMark = null;
        if (circleInfo.getPayStatus().equals("2")) {
            //第一层
            if (currentShowView.getId() == R.id.singlepay_item_animator1_container) {
                mAnimator1LoadingView.setVisibility(VISIBLE);
                payMark = mAnimator1StatusView;
                loadingView = mAnimator1LoadingView;
            }
            //第二层
            else if (currentShowView.getId() == R.id.singlepay_item_animator2_container) {
                mAnimator2LoadingView.setVisibility(VISIBLE);
                payMark = mAnimator2StatusView;
                loadingView = mAnimator2LoadingView;
            }
            //第三层
            else if (currentShowView.getId() == R.id.singlepay_item_animator3_container) {
                mAnimator3LoadingView.setVisibility(VISIBLE);
                payMark = mAnimator3StatusView;
                loadingView = mAnimator3LoadingView;
            }
            //第四层
            else if (currentShowView.getId() == R.id.singlepay_item_animator4_container) {
                mAnimator4LoadingView.setVisibility(VISIBLE);
                payMark = mAnimator4StatusView;
                loadingView = mAnimator4LoadingView;
            }
        }
        final CircleProgressBar finalLoadingView = loadingView;
        final ImageView finalPayMark = payMark;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                changeCurrentViewStatus(circleInfo,finalPayMark, finalLoadingView);
            }
        }, ANIMATOR_TIME);
    }



    /**
     * For status "2" it swaps the spinner for a result mark, then continues the chain after a
     * delay. "0" and "4" end the chain and notify the listener. Any other status continues the
     * chain without changing the views.
     */
    private void changeCurrentViewStatus(final SingleClickPayCirclePayInfo circleInfo, ImageView payMark, final CircleProgressBar loadingView) {
        LogUtils.e(TAG,"-------------changeCurrentViewStatus--------");
        if (circleInfo.getPayStatus().equals("2")) {
            loadingView.setVisibility(GONE);
            switch (circleInfo.getPayResult()){
                // "0" and "3" both show the success image ("3" is the result on the leading entry
                // that changeStatus adds), "1" shows the failure image, and any other result hides
                // the mark.
                case "0":
                    payMark.setVisibility(VISIBLE);
                    payMark.setBackgroundDrawable(getResources().getDrawable(R.drawable.paysdk_fastpayview_success));

                    break;
                case "1":
                    payMark.setVisibility(VISIBLE);
                    payMark.setBackgroundDrawable(getResources().getDrawable(R.drawable.paysdk_fastpayview_failed));
                    break;
                case "3":
                    payMark.setVisibility(VISIBLE);
                    payMark.setBackgroundDrawable(getResources().getDrawable(R.drawable.paysdk_fastpayview_success));
                    break;
                    default:
                        payMark.setVisibility(GONE);
                        break;
            }
            // The next round starts only if this entry is still at the centre, so a round started
            // elsewhere in the meantime is not followed by a second one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(circleInfo.getAnimatorStatus() == ANIMATOR_POSITION_MIDDLE)
                        startUpdateUi();
                }
            }, ANIMATOR_TIME);
        } else if (circleInfo.getPayStatus().equals("0")) {
            // Final success: the flag lets a later message restart rounds.
            isAnimatorStop = true;
            sdkFastPayAnimatorListener.onPaySuccessFinsh();
        } else if (circleInfo.getPayStatus().equals("4")) {
            // Final failure, handled the same way as final success.
            isAnimatorStop = true;
            sdkFastPayAnimatorListener.onPayFailed();
        }else {
            // Other statuses, such as "1", leave the views as bound and continue the chain after
            // the same delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(circleInfo.getAnimatorStatus() == ANIMATOR_POSITION_MIDDLE){
                        startUpdateUi();
                    }
                }
            }, ANIMATOR_TIME);
        }


    }

    /**
     * Maps a slot container id to that slot's five children and binds them; an unknown id changes
     * nothing.
     */
    private void updateItemView(SingleClickPayCirclePayInfo deletedCircleInfo, View deletedView) {
        LogUtils.e(TAG,"-------------updateItemView--------");
        if (deletedView.getId() == R.id.singlepay_item_animator1_container) {
            updateStatusView(deletedCircleInfo, mAnimator1ContentView, mAnimator1LoadingView, mAnimator1StatusView,mAnimator1StatusContentView,mAnimator1TipsView);
        } else if (deletedView.getId() == R.id.singlepay_item_animator2_container) {
            updateStatusView(deletedCircleInfo, mAnimator2ContentView, mAnimator2LoadingView, mAnimator2StatusView,mAnimator2StatusContentView,mAnimator2TipsView);
        } else if (deletedView.getId() == R.id.singlepay_item_animator3_container) {
            updateStatusView(deletedCircleInfo,  mAnimator3ContentView, mAnimator3LoadingView, mAnimator3StatusView,mAnimator3StatusContentView,mAnimator3TipsView);
        } else if (deletedView.getId() == R.id.singlepay_item_animator4_container) {
            updateStatusView(deletedCircleInfo, mAnimator4ContentView, mAnimator4LoadingView, mAnimator4StatusView,mAnimator4StatusContentView,mAnimator4TipsView);
        }
    }

    /**
     * Binds one slot by payment status: "2" means in progress, "0" is a final success and "1" is a
     * final failure. Any other status leaves the views as they were.
     */
    private void updateStatusView(SingleClickPayCirclePayInfo deletedCircleInfo, TextView contentView, CircleProgressBar loadingView, ImageView payMark, TextView statusContentView, TextView payMsgTv) {
        LogUtils.e(TAG,"-------------updateStatusView--------");
        switch (deletedCircleInfo.getPayStatus()) {
            //一笔单子正在支付
            case "2":
                contentView.setVisibility(VISIBLE);
                if (TextUtils.isEmpty(deletedCircleInfo.getCardNo())) {
                    contentView.setText(deletedCircleInfo.getBankName());
                } else {
                    String cardNo = deletedCircleInfo.getCardNo();
                    // Example: card number "12345678" gives "5678", so the title reads the bank
                    // name followed by "(5678)".
                    String myCardNo = cardNo.substring(cardNo.length() - 4, cardNo.length());
                    contentView.setText(deletedCircleInfo.getBankName() + "(" + myCardNo + ")");
                }
                loadingView.setVisibility(GONE);
                payMark.setVisibility(GONE);
                statusContentView.setVisibility(GONE);
                payMsgTv.setVisibility(GONE);
                break;
            // Success shows the title with the last four digits, the success image, the status
            // line filled from getFailCopywriter and the tips line.
            case "0":
                contentView.setVisibility(VISIBLE);
                String cardNo = deletedCircleInfo.getCardNo();
                contentView.setText(deletedCircleInfo.getBankName() + "(" + cardNo.substring(cardNo.length() - 4, cardNo.length()) + ")");

                loadingView.setVisibility(GONE);
                payMark.setVisibility(VISIBLE);
                payMark.setBackgroundDrawable(getResources().getDrawable(R.drawable.paysdk_fastpayview_success));
                statusContentView.setVisibility(VISIBLE);
                statusContentView.setText(deletedCircleInfo.getFailCopywriter());
                payMsgTv.setVisibility(VISIBLE);
                payMsgTv.setText("sidshidi");
                break;
            // Failure shows only the status line, filled from getFailCopywriter.
            case "1":
                contentView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                payMark.setVisibility(GONE);
                statusContentView.setVisibility(VISIBLE);
                statusContentView.setText(deletedCircleInfo.getFailCopywriter());
                payMsgTv.setVisibility(GONE);
                break;
        }

    }


    /**
     * 更改状态集合
     * @param circleInfoList
     */
    public void changeStatus(ArrayList<SingleClickPayCirclePayInfo> circleInfoList){
        // Lists with fewer than two entries are ignored. The loop below never reads index 0, so
        // index 0 is queued only when it matches the last entry stored before.
        if(circleInfoList !=null && circleInfoList.size()>1){
            // Index of the first list entry to consume; on the first call it is 1, so index 0 is
            // skipped.
            int firstNew = 1;
            if(showQueue==null){
                showQueue = new LinkedList<>();
                oldList = new ArrayList<>();
                // Leading entry shown before any list entry. Its status "2" gives it a spinner,
                // and its result "3" makes the centre show the success image.
                SingleClickPayCirclePayInfo mErr = new SingleClickPayCirclePayInfo();
                mErr.setPayStatus("2");
                mErr.setPayResult("3");
                mErr.setBankName("智能风控检测中");
                showQueue.offer(mErr);
            }else{
                // Example: oldList holds 2 entries (indices 1 and 2 seen). A list of 3 gives
                // firstNew 3, equal to the size, so the call returns without posting a message. A
                // list of 5 adds indices 3 and 4.
                firstNew = oldList.size()+1;
                if(firstNew==circleInfoList.size()){
                    return;
                }else if(oldList.size()>0){
                    // When the last stored entry has the same bank name and card number as index
                    // 0, index 0 is queued as is and stored. firstNew was computed before this, so
                    // the loop start does not change.
                    SingleClickPayCirclePayInfo oldInfo =  oldList.get(oldList.size()-1);
                    SingleClickPayCirclePayInfo newInfo = circleInfoList.get(0);
                    if(oldInfo.getBankName().equals(newInfo.getBankName()) && oldInfo.getCardNo().equals(newInfo.getCardNo())){
                        newInfo.setPayResult(newInfo.getPayStatus());
                        showQueue.offer(newInfo);
                        oldList.add(newInfo);
                    }
                }
            }
            // A list no longer than what is stored adds nothing, but the SWITCH_HOT message is
            // still posted afterwards.
            if(oldList.size()<circleInfoList.size()){
                for(int i=firstNew;i<circleInfoList.size();i++){
                    splitInfoBean(circleInfoList.get(i));
                    oldList.add(circleInfoList.get(i));
                }
            }
            //走动画
            mHandler.sendEmptyMessage(SWITCH_HOT);
        }
    }

    /**
     * Copies each entry's status into its result, then queues it by status. "2" queues one step.
     * "0" and "1" queue a copy marked "2" (shown with a spinner) followed by the entry itself,
     * whose final status is handled once it reaches the centre. Any other status queues nothing,
     * though changeStatus still stores the entry.
     */
    private void splitInfoBean(SingleClickPayCirclePayInfo newInfo) {
        newInfo.setPayResult(newInfo.getPayStatus());
        switch (newInfo.getPayStatus()){
            case "2":
                showQueue.offer(newInfo);
                break;
            case "0":
            case "1":
                SingleClickPayCirclePayInfo beBetter = new SingleClickPayCirclePayInfo();
                beBetter.copyData(newInfo);
                beBetter.setPayStatus("2");
                showQueue.offer(beBetter);
                showQueue.offer(newInfo);
                break;
        }
    }

    /**
     * Receives the end of the animation chain: success when a centred entry has status "0",
     * failure when it has status "4".
     */
    public interface SdkFastPayAnimatorListener{
        void onPaySuccessFinsh();

        void onPayFailed();
    }

    public void setSdkFastPayAnimatorListener(SdkFastPayAnimatorListener sdkFastPayAnimatorListener) {
        this.sdkFastPayAnimatorListener = sdkFastPayAnimatorListener;
    }

}
