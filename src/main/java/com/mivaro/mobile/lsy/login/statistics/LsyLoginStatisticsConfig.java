package com.mivaro.mobile.lsy.login.statistics;

import com.mivaro.mobile.lsy.login.task.LsyLoginTask;
import com.mivaro.mobile.lsy.login.task.SmartLoginTask;

import java.util.HashMap;

/**
 * Return-code keys of the login module's tasks for the network statistics, keyed by the task's
 * class name (LsyLoginModule.getTaskReturnKey).
 */
public class LsyLoginStatisticsConfig {

    public static HashMap<String, String> taskReturnKey = new HashMap<>();

    static {
        // 账号密码登录
        taskReturnKey.put(LsyLoginTask.class.getName(), "DAS_LOGIN_0001");
        // 短信验证码登录
        taskReturnKey.put(SmartLoginTask.class.getName(), "DAS_LOGIN_0002");
    }
}
