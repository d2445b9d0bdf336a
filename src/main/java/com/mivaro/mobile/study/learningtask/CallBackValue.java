package com.mivaro.mobile.study.learningtask;

import android.app.Activity;

/**
 * The task list reports the unfinished and finished task counts to its page.
 */
public interface CallBackValue {
    void updateTaskNum(String unCompletedNum, String completedNum);

    /** The page itself. */
    Activity gotThat();
}
