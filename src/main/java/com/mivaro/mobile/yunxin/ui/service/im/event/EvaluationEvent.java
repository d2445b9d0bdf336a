package com.mivaro.mobile.yunxin.ui.service.im.event;

/**
 * Whether the chat of a channel may be evaluated now.
 */
public class EvaluationEvent extends MessageEvent {

    private boolean canEvaluation;

    public EvaluationEvent(MsgAction action, String msgId) {
        super(action, msgId);
    }

    public boolean isCanEvaluation() {
        return canEvaluation;
    }

    public void setCanEvaluation(boolean canEvaluation) {
        this.canEvaluation = canEvaluation;
    }
}
