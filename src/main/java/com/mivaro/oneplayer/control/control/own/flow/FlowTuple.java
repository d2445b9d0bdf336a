/*
 * Holds the three flow slots that FlowManage rotates. It performs no checks, so the order of pre,
 * current and next is kept only by FlowManage.goNextFlow and setNextFlow2.
 */
package com.mivaro.oneplayer.control.control.own.flow;

import com.mivaro.oneplayer.control.control.own.flow.bean.BaseFlow;

/**
 * 流程控制中的当前状态、下一状态、前一状态的元组数据结构
 */

public class FlowTuple {
    private BaseFlow currentFlow;
    private BaseFlow nextFlow;
    private BaseFlow preFlow;

    public BaseFlow getCurrentFlow() {
        return currentFlow;
    }

    public BaseFlow getNextFlow() {
        return nextFlow;
    }

    public BaseFlow getPreFlow() {
        return preFlow;
    }

    public void setCurrentFlow(BaseFlow currentFlow) {
        this.currentFlow = currentFlow;
    }

    public void setNextFlow(BaseFlow nextFlow) {
        this.nextFlow = nextFlow;
    }

    public void setPreFlow(BaseFlow preFlow) {
        this.preFlow = preFlow;
    }

    @Override
    public String toString() {
        // String.valueOf prints "null" for empty slots, so before the first transition preFlow and
        // nextFlow both show as null; the result ends with a newline.
        String pre = String.valueOf(preFlow);
        String current = String.valueOf(currentFlow);
        String next = String.valueOf(nextFlow);
        String flowStr = "FlowTuple{" +
                "preFlow=" + pre +
                ", currentFlow=" + current +
                ", nextFlow=" + next +
                "}";
        return flowStr + "\n";
    }
}
