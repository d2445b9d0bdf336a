/*
 * Drives UI praise submission. The counters, handler and both presenters are static, so all
 * instances share them, and each constructor rebinds the handler and presenters to the newest
 * LikeView. The handler ticks every 15 seconds and plays the 15-second animation on each tick. On
 * ticks where msgCount is even, which is every 30 seconds, it submits the praise tally and
 * requests the room user count.
 */
package com.jalririo.superlikelib.view;

import android.os.Handler;
import android.os.Message;

import com.jalririo.superlikelib.LikeView;
import com.jalririo.superlikelib.presenter.LikePresenter;
import com.jalririo.superlikelib.presenter.RoomPresenter;

import java.lang.ref.WeakReference;

/**
 * 点赞帮助管理类
 */
public class LikeViewHelper {
    protected boolean autoPraising = false; //是否开启自动点赞 网络请求

    private static Handler handler; //点赞发送消息

    public static int userPraiseNum; //点赞数（剩余数保存使用） -- 实际使用点赞数
    public static int tempPraiseNum; //点赞数（备份使用）
    public static int totalPraiseNum; //总点赞数
    public static int msgCount; //消息数量

    private static LikePresenter likePresenter; //点赞Presenter
    private static RoomPresenter roomPresenter; //房间人数Presenter

    public LikeViewHelper(LikeView likeView) {
        // A tick still pending on the previous handler is removed and re-posted on the new one, so
        // a running cycle carries over to the new view with a fresh 15-second delay.
        boolean pending = handler != null && handler.hasMessages(0);
        if (pending) {
            handler.removeMessages(0);
        }
        // Assigning through this writes the static fields, replacing the handler and presenters
        // for every existing instance.
        this.handler = new LikeViewHandler(likeView);
        this.likePresenter = new LikePresenter(likeView);
        this.roomPresenter = new RoomPresenter(likeView);
        if (pending) {
            scheduleAutoPraise();
        }
    }

    /**
     * 点赞内部Handler
     */
    private static class LikeViewHandler extends Handler {
        public WeakReference<LikeView> viewRef;

        LikeViewHandler(LikeView likeView) {
            super();
            viewRef = new WeakReference<>(likeView);
        }

        @Override
        public void handleMessage(Message msg) {
            LikeView view = viewRef.get();
            if (view == null) {
                return;
            }

            if (msg.what == 0) {

                // 每隔一条消息提交一次点赞
                if ((msgCount % 2) == 0) {
                    tempPraiseNum = userPraiseNum;
                    likePresenter.getDoLivePraise("" + userPraiseNum); //点赞提交服务器
                    roomPresenter.getLiveUser();
                }
                // The animation plays on every tick, including those that skip the submission.
                view.show15sAnimation();
                ++msgCount;
                rescheduleAutoPraise(); //发送自动点赞消息
            }
        }
    }

    /**
     * 获取房间人数
     */
    public void getLiveUser() {
        roomPresenter.getLiveUser();
    }

    /**
     * 获取点赞总数
     */
    public void getLivePraise() {
        likePresenter.getLivePraise();
    }

    //获取点赞数量
    public int getPraiseNum() {
        return userPraiseNum;
    }

    //获取临时点赞数量
    public int getTempPraiseNum() {
        return tempPraiseNum;
    }

    //获取自动点赞状态
    public boolean getAutoPraiseState() {
        return autoPraising;
    }

    //增加点赞数量
    public void addPraiseNum() {
        ++userPraiseNum;
    }

    //清空点赞数量
    public void clearPraiseNum() {
        userPraiseNum = 0;
    }

    //开启自动点赞
    public void startAutoPraise() {
        if (!autoPraising) {
            autoPraising = true;
            scheduleAutoPraise();
        }
    }

    //设置总点赞数
    public void setTotalPraiseNum(int num) {
        totalPraiseNum = num;
    }

    //获取总点赞数
    public int getTotalPraiseNum() {
        return totalPraiseNum;
    }

    //发送自动点赞消息
    static void rescheduleAutoPraise() {
        scheduleAutoPraise();
    }

    //发送自动点赞消息
    private static void scheduleAutoPraise() {
        // handler is assigned only in the constructor, so scheduling requires that a
        // LikeViewHelper has already been constructed.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 15000);
    }

    //停止自动点赞，置0
    private void stopAutoPraise() {
        autoPraising = false;
        // Resetting msgCount means the next start submits on its first tick again.
        msgCount = 0;
        handler.removeMessages(0);
    }

    /**
     * Because the counters are static, clearing through any one instance zeroes the counts seen by
     * every instance.
     */
    public void clear() {
        setTotalPraiseNum(0);
        clearPraiseNum();
        tempPraiseNum = 0;

        stopAutoPraise();
        msgCount = 0;
    }
}
