/*
 * Tracks the playback state machine as a FlowTuple of previous, current and pending flow objects.
 * It also holds shared playback settings (volumes, scale rate, looping, parallel play) and
 * skip/pre-ad flags. Each setAndGo* builds a new flow and calls queueAndGo, which stages it and at
 * once promotes it to current, moving the old current to previous. Queries inspect the class and
 * fields of the current or previous flow. trace* methods mutate fields of the current flow object,
 * so those values disappear once the flow changes unless they are copied, as setAndGoStop does for
 * ad state.
 */
package com.mivaro.oneplayer.control.control.own.flow;

import com.mivaro.oneplayer.control.control.own.flow.bean.BaseFlow;
import com.mivaro.oneplayer.control.control.own.flow.bean.CompleteFlow;
import com.mivaro.oneplayer.control.control.own.flow.bean.DestroyFlow;
import com.mivaro.oneplayer.control.control.own.flow.bean.InitializeFlow;
import com.mivaro.oneplayer.control.control.own.flow.bean.ParallelPreStartFlow;
import com.mivaro.oneplayer.control.control.own.flow.bean.PauseFlow;
import com.mivaro.oneplayer.control.control.own.flow.bean.PlayEndAdFlow;
import com.mivaro.oneplayer.control.control.own.flow.bean.PlayMainVideoFlow;
import com.mivaro.oneplayer.control.control.own.flow.bean.PlayMidAdFlow;
import com.mivaro.oneplayer.control.control.own.flow.bean.PlayPreAdFlow;
import com.mivaro.oneplayer.control.control.own.flow.bean.PreStartFlow;
import com.mivaro.oneplayer.control.control.own.flow.bean.SeekFlow;
import com.mivaro.oneplayer.control.control.own.flow.bean.StopFlow;
import com.mivaro.oneplayer.control.control.own.flow.bean.SwitchFtFlow;
import com.mivaro.oneplayer.utils.log.LogUtils;

public class FlowManage {
    private FlowTuple flowTuple;
    private boolean parallePlay = false;
    private float videoVolume = 1.0f;
    private float adVolume = 1.0f;
    private float scaleRate;
    /**
     * 贴片是否播放完成过
     */
    private boolean preAdFinish;
    private boolean skipedStart;
    private boolean skipedEnd;
    private boolean shouldSkipStart;
    private boolean looping;
    {
        // The machine starts in InitializeFlow with no previous flow, so every isPre* query is
        // false until the first transition. currentFlow is only ever replaced by a non-null staged
        // flow, so it stays non-null afterwards.
        flowTuple = new FlowTuple();
        flowTuple.setCurrentFlow(new InitializeFlow());
    }

    private BaseFlow getCurrentFlow() {
        return flowTuple == null ? null : flowTuple.getCurrentFlow();
    }

    private BaseFlow getPreFlow() {
        return flowTuple == null ? null : flowTuple.getPreFlow();
    }
    /**
     * 停止原因变化了
     */
    private boolean isStopReasonChanged(BaseFlow pNextFlow) {
        // This is true only when both the current and next flows are stops with different reasons.
        // For example, current Stop(1) and next Stop(4) give true, so the second stop is accepted
        // even though its class matches.
        return flowTuple.getCurrentFlow() instanceof StopFlow && pNextFlow instanceof StopFlow &&
                ((StopFlow) flowTuple.getCurrentFlow()).getStopReason() != ((StopFlow) pNextFlow).getStopReason();
    }

    private boolean isSameClass(Object pFirst, Object pSecond) {
        // This compares exact runtime classes rather than using instanceof, and either argument
        // being null gives false.
        return !(pFirst == null || pSecond == null) && pFirst.getClass() == pSecond.getClass();
    }

    private void queueAndGo(BaseFlow pNextFlow) {
        // If setNextFlow2 rejects the flow, goNextFlow promotes whatever was already staged (for
        // example by setNextPlayPreAd), or does nothing when nothing is staged.
        setNextFlow2(pNextFlow);
        goNextFlow();
    }

    private void setNextFlow2(BaseFlow pNextFlow) {
        LogUtils.error("control setNextFlow() " + pNextFlow);
        if (flowTuple == null) {
            return;
        }
        // Repeating the current flow class is dropped. Calling setAndGoPause twice keeps the first
        // PauseFlow object with its adIsOk value, and the previous slot is not overwritten by
        // another pause.
        boolean bSame = isSameClass(flowTuple.getCurrentFlow(), pNextFlow);
        if (!bSame || isStopReasonChanged(pNextFlow)) {
            flowTuple.setNextFlow(pNextFlow);
        }
    }

    public float getAdVolume() {
        return adVolume;
    }

    public float getScaleRate() {
        return scaleRate;
    }

    public float getVideoVolume() {
        return videoVolume;
    }

    public void goNextFlow() {
        // Only one step of history is kept: previous takes the old current, current takes the
        // staged flow, and the staged slot is cleared.
        if (flowTuple == null || flowTuple.getNextFlow() == null) {
            return;
        }
        BaseFlow nextFlow = flowTuple.getNextFlow();
        BaseFlow currentFlow = flowTuple.getCurrentFlow();
        flowTuple.setCurrentFlow(nextFlow);
        flowTuple.setPreFlow(currentFlow);
        flowTuple.setNextFlow(null);
        LogUtils.error("control goNextFlow()");
        LogUtils.error(flowTuple.toString());
    }

    public boolean isCurrentCarrierStop() {
        // The cast is valid because isCurrentStop has already confirmed a StopFlow. This is true
        // only for a stop whose reason equals 4.
        return getCurrentFlow() != null
                && isCurrentStop()
                && ((StopFlow) getCurrentFlow()).getStopReason() == 4;
    }

    public boolean isCurrentDestroy() {
        return (getCurrentFlow() instanceof DestroyFlow);
    }

    public boolean isCurrentInitialize() {
        return (getCurrentFlow() instanceof InitializeFlow);
    }

    public boolean isCurrentLiveSeek() {
        // Seek type 2 is the one FlowManage treats as live here; traceVodSeekComplete handles type
        // 1.
        return getCurrentFlow() instanceof SeekFlow
                && ((SeekFlow) getCurrentFlow()).getSeekType() == 2;
    }

    public boolean isCurrentNormalSwitchFt() {
        return getCurrentFlow() != null && isCurrentSwitchFt()
                && ((SwitchFtFlow) getCurrentFlow()).getSwitchFtType() == 1;
    }

    public boolean isCurrentNotCarrierStop() {
        return isCurrentStop() && !isCurrentCarrierStop();
    }

    public boolean isCurrentPause() {
        return getCurrentFlow() instanceof PauseFlow;
    }

    public boolean isCurrentPlayMainVideo() {
        return getCurrentFlow() instanceof PlayMainVideoFlow;
    }

    public boolean isCurrentStop() {
        return getCurrentFlow() instanceof StopFlow;
    }

    public boolean isCurrentSwitchFt() {
        return getCurrentFlow() instanceof SwitchFtFlow;
    }

    public boolean isGotPlayStr() {
        BaseFlow currentFlow = getCurrentFlow();
        if (currentFlow == null) {
            return false;
        }
        // Any current flow other than ParallelPreStartFlow or PlayPreAdFlow counts as having the
        // play string.
        boolean bGotPlayStr = true;
        if (currentFlow instanceof ParallelPreStartFlow) {
            bGotPlayStr = ((ParallelPreStartFlow) currentFlow).isGotPlayStr();
        } else if (currentFlow instanceof PlayPreAdFlow) {
            bGotPlayStr = ((PlayPreAdFlow) currentFlow).isGotPlayStr();
        }
        return bGotPlayStr;
    }

    public boolean isIsLooping() {
        return looping;
    }

    public boolean isMainVideoPreparing() {
        BaseFlow currentFlow = getCurrentFlow();
        if (currentFlow == null) {
            return false;
        }
        // As in isGotPlayStr, any flow that does not track preparing reports true.
        boolean bPreparing = true;
        if (currentFlow instanceof ParallelPreStartFlow) {
            bPreparing = ((ParallelPreStartFlow) currentFlow).isMainVideoPreparing();
        } else if (currentFlow instanceof PlayPreAdFlow) {
            bPreparing = ((PlayPreAdFlow) currentFlow).isMainVideoPreparing();
        }
        return bPreparing;
    }

    public boolean isParallePlay() {
        return parallePlay;
    }

    public boolean isPlayingPreAd() {
        // This is true only while the current flow is PlayPreAdFlow and its ad is not marked
        // finished.
        if (getCurrentFlow() instanceof PlayPreAdFlow) {
            return !((PlayPreAdFlow) getCurrentFlow()).isAdIsFinish();
        }
        return false;
    }

    public boolean isPreAdFinish() {
        return preAdFinish;
    }

    public boolean isPreAdOk() {
        BaseFlow pFlow = getCurrentFlow();
        boolean adOk;
        // Only stop, parallel pre-start and pause flows carry the ad-ok flag, so after moving to
        // PlayMainVideoFlow, for example, this returns false.
        if (pFlow instanceof StopFlow) {
            adOk = ((StopFlow) pFlow).isAdIsOk();
        } else if (pFlow instanceof ParallelPreStartFlow) {
            adOk = ((ParallelPreStartFlow) pFlow).isAdIsOk();
        } else if (pFlow instanceof PauseFlow) {
            adOk = ((PauseFlow) pFlow).isAdIsOk();
        } else {
            adOk = false;
        }
        return adOk;
    }

    public boolean isPreCarrierStop() {
        return getPreFlow() instanceof StopFlow && ((StopFlow) getPreFlow()).getStopReason() == 4;
    }

    public boolean isPrePlayEndAd() {
        return getPreFlow() instanceof PlayEndAdFlow;
    }

    public boolean isPrePlayMidAd() {
        return getPreFlow() instanceof PlayMidAdFlow;
    }

    public boolean isPrePlayPreAd() {
        return getPreFlow() instanceof PlayPreAdFlow;
    }

    public boolean isPrePreStart() {
        return getPreFlow() instanceof PreStartFlow;
    }

    public boolean isPreStop() {
        return getPreFlow() instanceof StopFlow;
    }

    public boolean isShouldSkipStart() {
        return shouldSkipStart;
    }

    public boolean isSkipedEnd() {
        return skipedEnd;
    }

    public boolean isSkipedStart() {
        return skipedStart;
    }

    public void printFlow() {
        if (flowTuple != null) {
            LogUtils.error("control printFlow() " + flowTuple);
        }
    }

    public void recoverPreFlow() {
        if (flowTuple == null || flowTuple.getPreFlow() == null) {
            return;
        }
        // The same previous object is re-queued, so its stored fields return with it. Calling this
        // twice in a row swaps between the same two flows. It does nothing when the previous flow
        // has the same class as the current one.
        queueAndGo(flowTuple.getPreFlow());
    }

    public void setAdVolume(float adVolume) {
        this.adVolume = adVolume;
    }

    public void setAndGoComplete() {
        queueAndGo(new CompleteFlow());
    }

    public void setAndGoDestroy() {
        queueAndGo(new DestroyFlow());
    }

    public void setAndGoPause() {
        queueAndGo(new PauseFlow());
    }

    public void setAndGoPlayEndFlow() {
        queueAndGo(new PlayEndAdFlow());
    }

    public void setAndGoPlayMainVideo() {
        queueAndGo(new PlayMainVideoFlow());
    }

    public void setAndGoPlayMidFlow() {
        queueAndGo(new PlayMidAdFlow());
    }

    public void setAndGoPlayPreAd() {
        queueAndGo(new PlayPreAdFlow());
    }

    /**
     * @param pIsParallePreStart 是否是边加载贴片边加载主视频的方式
     */
    public void setAndGoPreStart(boolean pIsParallePreStart) {
        // These flags are cleared before entering pre-start so that skip and pre-ad state from the
        // previous playback cannot carry over.
        skipedEnd = false;
        skipedStart = false;
        shouldSkipStart = false;
        preAdFinish = false;
        if (pIsParallePreStart) {
            queueAndGo(new ParallelPreStartFlow());
        } else {
            queueAndGo(new PreStartFlow());
        }
    }

    public void setAndGoSeek(int type) {
        queueAndGo(new SeekFlow(type));
    }

    /**
     * 设置stop状态，需要把前面播贴片的状态放到这里，方便外部使用
     */
    public void setAndGoStop(int pStopReason) {
        StopFlow stopFlow = new StopFlow(pStopReason);
        // Ad state is copied from the current flow before queueAndGo replaces it; afterwards these
        // reads would see the new stop. If the current flow is already a stop with the same
        // reason, the new stop is discarded and the old one keeps its own values.
        stopFlow.setAdFinish(isPreAdFinish());
        stopFlow.setAdIsOk(isPreAdOk());
        queueAndGo(stopFlow);
    }

    public void setAndGoSwitchFt(int flag, int lastFt, int newFt) {
        SwitchFtFlow switchFtFlow = new SwitchFtFlow(flag);
        switchFtFlow.setLastFt(lastFt);
        switchFtFlow.setNewFt(newFt);
        queueAndGo(switchFtFlow);
    }

    public void setIsLooping(boolean isLooping) {
        this.looping = isLooping;
    }

    public void setNextPlayPreAd() {
        // This stages the flow without promoting it. Any later accepted setAndGo* overwrites it,
        // so it becomes current only through goNextFlow or a queueAndGo whose own flow is
        // rejected.
        setNextFlow2(new PlayPreAdFlow());
    }

    public void setParallePlay(boolean pIsParaPlay) {
        parallePlay = pIsParaPlay;
    }

    public void setScaleRate(float scaleRate) {
        this.scaleRate = scaleRate;
    }

    public void setShouldSkipStart(boolean shouldSkipStart) {
        this.shouldSkipStart = shouldSkipStart;
    }

    public void setSkipedEnd(boolean skipedEnd) {
        this.skipedEnd = skipedEnd;
    }

    public void setSkipedStart(boolean skipedStart) {
        this.skipedStart = skipedStart;
    }

    public void setVideoVolume(float videoVolume) {
        this.videoVolume = videoVolume;
    }

    /**
     * 用于跟踪 ParallelPreStart 阶段是否获取到真正的播放地址信息
     */
    public void traceGotPlayStr() {
        BaseFlow currentFlow = getCurrentFlow();
        if (currentFlow == null) {
            return;
        }
        // The flag lives on the current flow object, so calling this outside these two flow types
        // has no effect.
        if (currentFlow instanceof ParallelPreStartFlow) {
            ((ParallelPreStartFlow) currentFlow).setGotPlayStr(true);
        } else if (currentFlow instanceof PlayPreAdFlow) {
            ((PlayPreAdFlow) currentFlow).setGotPlayStr(true);
        }
    }

    public void traceLiveSeekComplete() {
        Object currentFlow = getCurrentFlow();
        // The transition happens only when the current flow is a type-2 seek; any other state
        // ignores the call.
        if (currentFlow instanceof SeekFlow && ((SeekFlow) currentFlow).getSeekType() == 2) {
            queueAndGo(new PlayMainVideoFlow());
        }
    }

    public void traceMainVideoPreparing(boolean pIsMainPreparing) {
        BaseFlow currentFlow = getCurrentFlow();
        // The preparing state is stored on the current flow, so it is lost when the flow changes.
        if (currentFlow instanceof ParallelPreStartFlow) {
            ((ParallelPreStartFlow) currentFlow).setMainVideoPreparing(pIsMainPreparing);
        } else if (currentFlow instanceof PlayPreAdFlow) {
            ((PlayPreAdFlow) currentFlow).setMainVideoPreparing(pIsMainPreparing);
        }
    }

    public void tracePreAdFinish() {
        preAdFinish = true;
    }

    /**
     * 贴片广告是否有效
     * <p>
     * 我们配置的贴片广告地址可能回请求失败，也有可能回显示黑屏，这时候loadStart和loadFinish的过程就极为相似。
     * 为了保证我们执行顺序能正确回馈给用户，我们必须主动的告知某一种贴片是否是有效的
     */
    public void tracePreAdOk() {
        // A flag set here on a stop or pause flow survives only until the next transition;
        // setAndGoStop reads it before that transition.
        BaseFlow pFlow = getCurrentFlow();
        if (pFlow == null) {
            return;
        }
        if (pFlow instanceof ParallelPreStartFlow) {
            ((ParallelPreStartFlow) pFlow).setAdIsOk(true);
        } else if (pFlow instanceof StopFlow) {
            ((StopFlow) pFlow).setAdIsOk(true);
        } else if (pFlow instanceof PauseFlow) {
            ((PauseFlow) pFlow).setAdIsOk(true);
        }
    }

    public void traceVodSeekComplete() {
        Object currentFlow = getCurrentFlow();
        // The type-1 check ensures a live seek is not ended by the VOD completion callback.
        if (currentFlow instanceof SeekFlow && ((SeekFlow) currentFlow).getSeekType() == 1) {
            queueAndGo(new PlayMainVideoFlow());
        }
    }
}
