/*
 * Cycles a TextSwitcher through a list of texts on a timer. The constructor builds two pairs of
 * vertical slide animations sized to the switcher's height. create() shows entry 0, and start()
 * posts a delayed message. The handler then shows the next entry and reposts itself every
 * delayTime ms, until stop() removes pending messages. Even positions slide in from below and
 * leave upward, odd positions do the mirror image, and marker is the index all of these share.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.os.Handler;
import android.os.Message;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import java.util.List;

public class TextSwitcherAnimation {
    /**
     * Index of the text on screen; create() resets it to 0 and showNext() advances it, wrapping by
     * list size.
     */
    private int marker;
    /**
     * Milliseconds between switches, read both by start() for the first post and by each repost in
     * the handler.
     */
    private int delayTime = 3000;
    private List<CharSequence> texts;                    // 即将切换的内容
    private AnimationSet oddInAnimation;            // 内容切换的入场动画
    private AnimationSet oddOutAnimation;            // 内容切换的出场动画
    private AnimationSet evenInAnimation;
    private AnimationSet evenOutAnimation;
    private TextSwitcher switcher;                    // 切换文本的视图
    /**
     * Each message shows one more text and queues the next message, so a single start() keeps the
     * cycle going until the messages are removed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showNext();
            handler.sendEmptyMessageDelayed(0, delayTime);        // 在某一时间后继续发新消息，执行切换动画
        }
    };

    public TextSwitcherAnimation(TextSwitcher textSwitcher, List<CharSequence> textsList) {
        switcher = textSwitcher;
        texts = textsList;
        initEvenAnimations();
        initOddAnimations();
    }

    private void initEvenAnimations() {
        // Before layout getHeight() returns 0, so measure(0, 0) (UNSPECIFIED mode) is used to get
        // the switcher's natural height instead.
        int height = switcher.getHeight();
        if (height <= 0) {
            switcher.measure(0, 0);
            height = switcher.getMeasuredHeight();
        }
        evenInAnimation = new AnimationSet(true);
        evenOutAnimation = new AnimationSet(true);

        // With a height of 40 px, the new text moves from y 40 to 0 and the old one from 0 to -40,
        // both over 1000 ms.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, height, TranslateAnimation.ABSOLUTE, 0);
        evenInAnimation.addAnimation(animation);
        evenInAnimation.setDuration(1000);
        TranslateAnimation animationOut = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE, -height);
        evenOutAnimation.addAnimation(animationOut);
        evenOutAnimation.setDuration(1000);
    }

    private void initOddAnimations() {
        int height = switcher.getHeight();
        if (height <= 0) {
            switcher.measure(0, 0);
            height = switcher.getMeasuredHeight();
        }
        oddInAnimation = new AnimationSet(true);
        oddOutAnimation = new AnimationSet(true);

        // Mirror of the even pair: with 40 px, the new text enters from y -40 to 0 and the old one
        // leaves from 0 to 40.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, -height, TranslateAnimation.ABSOLUTE, 0);
        oddInAnimation.addAnimation(animation);
        oddInAnimation.setDuration(1000);
        TranslateAnimation animationOut = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE, height);
        oddOutAnimation.addAnimation(animationOut);
        oddOutAnimation.setDuration(1000);
    }

    private void showNext() {
        // The size check skips empty lists, which would otherwise make the modulo below divide by
        // zero.
        if (texts != null && texts.size() > 0) {
            // Increment then wrap: with 3 texts the index goes 0, 1, 2, 0.
            marker ++;
            marker = marker % texts.size();

            /* 切换text */
            switcher.setText(texts.get(marker));

            /* 选择动画 */
            if (marker % 2 == 0) {
                switcher.setInAnimation(evenInAnimation);
                switcher.setOutAnimation(evenOutAnimation);

            } else {
                switcher.setInAnimation(oddInAnimation);
                switcher.setOutAnimation(oddOutAnimation);
            }

        }

    }

    /**
     * Unlike showNext(), this does not check for an empty list, so texts.get(0) throws on one. The
     * text is shown without advancing the index.
     */
    public void create(){
        marker = 0;     // 当前显示的文本序号
        if(texts == null){
            return;
        }else if(switcher==null){
            return;
        }else{
            switcher.setText(texts.get(marker));
            /* 选择动画 */
            if (marker % 2 == 0) {
                switcher.setInAnimation(evenInAnimation);
                switcher.setOutAnimation(evenOutAnimation);

            } else {
                switcher.setInAnimation(oddInAnimation);
                switcher.setOutAnimation(oddOutAnimation);
            }
        }
    }

    public int getMarker(){
        return marker;
    }
    public void setDelayTime(int time){
        delayTime = time;
    }
    /**
     * Returns this for chaining. The index is not reset, so the next advance wraps by the new
     * list's size.
     */
    public TextSwitcherAnimation setTexts(List<CharSequence> list){
        texts = list;
        return this;
    }
    /**
     * Each call starts its own chain of self-reposting messages, so calling it twice doubles the
     * switching rate.
     */
    public void start() {
        handler.sendEmptyMessageDelayed(0, delayTime);
    }
    public void stop(){
        // A null token removes every pending message and callback on this handler.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

}
