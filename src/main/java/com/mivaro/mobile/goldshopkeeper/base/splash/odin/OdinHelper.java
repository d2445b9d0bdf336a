package com.mivaro.mobile.goldshopkeeper.base.splash.odin;

import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.odin.Odin;
import com.mivaro.odin.utils.DataUtil;
import com.mivaro.service.ebuy.config.SuningUrl;

public class OdinHelper {

    /**
     * 初始化
     */
    public static void init(){
        // The environment is set before Odin.init, and both use the application instance rather
        // than a caller context.
        Odin.setEnv(SuningUrl.ENVIRONMENT);
        Odin.init(SuningApplication.getInstance());
    }
    
    /**
     * 清除odin信息
     */
    public static void clear(){
        Odin.clearOdin(SuningApplication.getInstance());
    }
    
    /**
     * Reads the locally stored odin value through DataUtil.
     */
    public static String getLocalOdin(){
        return DataUtil.getLocalOdin(SuningApplication.getInstance());
    }
}
