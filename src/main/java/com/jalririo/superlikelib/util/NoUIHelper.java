/*
 * Counts the user's praise taps without any UI of its own. While auto-praise is on, it sends the
 * tally through NoUIPresenter every 30 seconds and requests the room user count. prepare stores
 * the room context, starts the cycle and fetches the praise total; clear resets the counters,
 * stops the cycle and drops the presenter, after which the fetch methods only log. The handler
 * holds this helper weakly, so once the helper is collected the next tick does nothing and the
 * cycle ends.
 */
package com.jalririo.superlikelib.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jalririo.superlikelib.SuperLikeKit;
import com.jalririo.superlikelib.callback.SuperLikeCallBack;
import com.jalririo.superlikelib.config.SuperLikeRoomContext;
import com.jalririo.superlikelib.presenter.NoUIPresenter;
import com.mivaro.player.commonlib.log.SnSLogger;

import java.lang.ref.WeakReference;

/**
 * 无UI管理类 控制点赞，不负责贴图等显示
 */
public class NoUIHelper {
    private boolean autoPraising = false; //是否开启自动点赞 网络请求

    private Handler autoPraiseHandler; //自动点赞发送消息

    private int praiseNum; //点赞数（剩余数保存使用） -- 实际使用点赞数
    private int tempPraiseNum; //点赞数（备份使用）
    private int totalPraiseNum; //总点赞数

    private NoUIPresenter noUIPresenter; //NoUiPresenter

    private SuperLikeCallBack superLikeCallBack; //超赞回调


    public NoUIHelper(SuperLikeCallBack superLikeCallBack) {
        // The no-argument Handler binds to the Looper of the thread that runs this constructor, so
        // the helper must be built on a thread that has one, such as the main thread; every tick
        // then runs there.
        this.autoPraiseHandler = new NoUIAutoPraiseHandler(this);
        noUIPresenter = new NoUIPresenter(this, superLikeCallBack);
        this.superLikeCallBack = superLikeCallBack;
    }


    /**
     * 定时提交点赞的Handler，弱引用NoUIHelper
     */
    private static class NoUIAutoPraiseHandler extends Handler {
        private WeakReference<NoUIHelper> helperRef;

        NoUIAutoPraiseHandler(NoUIHelper helper) {
            super();
            this.helperRef = new WeakReference<>(helper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (helperRef == null || helperRef.get() == null) {
                return;
            }
            if (msg.what == 0) {
                // The copy is taken just before sending. Example: with praiseNum 7 the server
                // receives "7" and tempPraiseNum becomes 7, while praiseNum itself is not reset
                // and keeps counting.
                helperRef.get().tempPraiseNum = helperRef.get().praiseNum;
                if (helperRef.get().noUIPresenter != null) {
                    helperRef.get().noUIPresenter.getDoLivePraise("" + helperRef.get().praiseNum); //点赞提交服务器
                    helperRef.get().noUIPresenter.getLiveUser();
                } else {
                    Log.e("点赞", "NoUIHelper AutoPraiseHandler noUIPresenter is null");
                }
                // Rescheduling at the end of each tick keeps the 30-second cycle going;
                // stopAutoPraise breaks it only by removing the pending message.
                helperRef.get().scheduleAutoPraise();
            }
        }
    }

    /**
     * 获取房间人数
     */
    public void getLiveUser() {
        if (noUIPresenter != null) {
            noUIPresenter.getLiveUser();
        } else {
            Log.e("点赞", "NoUIHelper getLiveUser noUIPresenter is null");
        }
    }

    /**
     * 获取点赞总数
     */
    public void getLivePraise() {
        if (noUIPresenter != null) {
            noUIPresenter.getLivePraise();
        } else {
            Log.e("点赞", "NoUIHelper getLivePraise noUIPresenter is null");
        }
    }

    /**
     * 点赞事件
     * 点赞数加1，并回调当前总点赞数
     */
    public void onPraiseClick() {
        addPraiseNum(); //实际使用赞数
        // Example: with a total of 100 and two earlier taps, this tap makes praiseNum 3 and the
        // callback receives 103.
        int totalPraise = getTotalPraiseNum() + getPraiseNum(); //总点赞

        if (this.superLikeCallBack != null) {
            this.superLikeCallBack.onUserPraiseClick(totalPraise);
        }
    }

    /**
     * 设置点赞回调
     *
     * @param superLikeCallBack
     */
    public void setSuperLikeCallBack(SuperLikeCallBack superLikeCallBack) {
        this.superLikeCallBack = superLikeCallBack;
    }

    /**
     * 准备
     * 1.初始化环境配置
     * <p>
     * 2.轮询点赞
     * 3.调接口 获取点赞数
     */
    public void prepare(SuperLikeRoomContext context) {
        SnSLogger.i(LogUtil.reorganizeLog("superlike prepare"));

        //初始化环境配置
        SuperLikeKit.getInstance().setSuperLikeRoomContext(context);

        startAutoPraise();

        //获取点赞总数
        getLivePraise();
    }

    //获取点赞数量
    public int getPraiseNum() {
        return this.praiseNum;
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
        ++this.praiseNum;
    }

    //清空点赞数量
    public void clearPraiseNum() {
        this.praiseNum = 0;
    }

    //开启自动点赞
    public void startAutoPraise() {
        // The flag stops a second call, such as a repeated prepare, from resetting the pending
        // timer.
        if (!autoPraising) {
            autoPraising = true;
            scheduleAutoPraise();
        }
    }

    //设置总点赞数
    public void setTotalPraiseNum(int num) {
        this.totalPraiseNum = num;
    }

    //获取总点赞数
    public int getTotalPraiseNum() {
        return this.totalPraiseNum;
    }

    //发送自动点赞消息
    private void scheduleAutoPraise() {
        if (autoPraiseHandler != null) {
            // Removing any pending what-0 message first keeps at most one tick queued, so
            // scheduling again restarts the 30000 ms delay instead of adding a second tick.
            autoPraiseHandler.removeMessages(0);
            autoPraiseHandler.sendEmptyMessageDelayed(0, 30000);
        }
    }

    //停止自动点赞
    private void stopAutoPraise() {
        autoPraising = false;
        if (autoPraiseHandler != null) {
            autoPraiseHandler.removeMessages(0);
        }
    }

    /**
     * Setting autoPraising back to false lets startAutoPraise run again. Because the presenter is
     * now null, later ticks only log.
     */
    public void clear() {
        setTotalPraiseNum(0);
        clearPraiseNum();
        this.tempPraiseNum = 0;

        stopAutoPraise();

        Log.e("点赞", "NoUIHelper clear");

        noUIPresenter = null;

    }
}
