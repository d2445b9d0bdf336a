/*
 * Empty callbacks let a subclass override only the events it needs; Progress types progress
 * updates, and Result types success and error values.
 */
package com.mivaro.mobile.sdk.webview.cache.multithread;

public class TaskListener<Progress, Result> {
    public void onStart() {
    }

    ;

    public void onFinish() {
    }

    ;

    public void onError(Result error, Throwable e) {
    }

    ;

    public void onSuccess(Result result) {
    }

    ;

    public void onProgressUpdate(Progress... progresses) {
    }

    ;

    public void onCancelled() {
    }

    ;

}
