package com.mivaro.mobile.lsy.login.statistics;

import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.login.task.LsyLoginOutTask;
import com.mivaro.mobile.lsy.login.task.LsyLoginTask;
import com.mivaro.mobile.lsy.login.task.SmartLoginTask;

import java.util.HashMap;

/**
 * Error-monitoring entries of the login module, keyed by the class name of the task that fails
 * (LsyLoginModule.getUmoBeans).
 */
public class LsyLoginUOMConfig {

    public static HashMap<String, UOMBean> umoBeans = new HashMap<>();

    static {
        umoBeans.put(LsyLoginTask.class.getName(), new UOMBean("\u767b\u5f55", "sc-login-1001", "\u767b\u5f55-\u8d26\u53f7\u5bc6\u7801\u767b\u5f55\u5931\u8d25"));
        umoBeans.put(SmartLoginTask.class.getName(), new UOMBean("\u767b\u5f55", "sc-login-1002", "\u767b\u5f55-\u77ed\u4fe1\u9a8c\u8bc1\u7801\u767b\u5f55\u5931\u8d25"));
        umoBeans.put(LsyLoginOutTask.class.getName(), new UOMBean("\u767b\u5f55", "sc-login-1003", "\u767b\u5f55-\u9000\u51fa\u767b\u5f55\u5931\u8d25"));
    }
}
