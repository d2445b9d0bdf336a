/*
 * Holds shared constants for the personal-data screens. The three task ids tag the network tasks
 * built by the repository and pick the branch in the presenter's result switch.
 */
package com.mivaro.mobile.study.personal.constant;

public class PersonalConstant {
    public static final String SUCCESS_CODE = "000000";
    public static final int GET_PERSONAL_TASK = 1;
    public static final int GET_PERSONAL_RECORD_TASK = 2;
    public static final int COMMIT_PERSONAL_INFO_TASK = 3;

    public static final int COMMIT_PERSONAL_SUCCESS = 1;
    public static final int COMMIT_PERSONAL_FAIL = -1;
    public static final int REFRESH_HOME_ACTIVITY = 1000;
    /**
     * This flag is mutable and static, so every screen in the process shares one value.
     */
    public static boolean IS_HIDE_BAR = false;
}
