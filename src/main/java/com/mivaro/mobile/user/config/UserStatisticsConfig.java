/*
 * Maps a task class's fully qualified name to a statistics key, filled once by a static
 * initializer at class load.
 */
package com.mivaro.mobile.user.config;

import com.mivaro.mobile.user.homepage.task.PSCQueryXiaoBEnterTask;

import java.util.HashMap;

public class UserStatisticsConfig {

    public static HashMap<String, String> taskReturnKey;
    static{
        taskReturnKey = new HashMap<>();
        taskReturnKey.put(PSCQueryXiaoBEnterTask.class.getName(), "DAS_MF_LOAN_0002");
    }

}
