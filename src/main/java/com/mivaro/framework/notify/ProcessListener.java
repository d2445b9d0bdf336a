package com.mivaro.framework.notify;

/**
 * 任务执行过程中返回当前的进度,所有在任务执行过程中可以通过实现ProcessListener来实现需要
 * </br>
 * 用于在耗时操作过程中，将任务进度通过该接口传入,可以用于更新进度条
 */
public interface ProcessListener {

    /**
     * 实时通知当前进度，开发人员可以选择性进行UI更新，也可以进行任务取消
     *
     * @param task
     */
    public void running(RequestInfo<?> task, int cuProcess, int maxproces);

}
