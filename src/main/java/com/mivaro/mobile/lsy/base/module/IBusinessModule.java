/*
 * Contract that ModuleManager drives for each registered module: configuration maps are read, then
 * onCreate runs at application start, and onDestroy runs at application destroy.
 */
package com.mivaro.mobile.lsy.base.module;

import com.mivaro.mobile.lsy.base.bean.UOMBean;

import java.util.HashMap;

public interface IBusinessModule {
    public String UNKONW ="UNKONW";
    public String MODULE_ID_SEARCH = "SEARCH";
    public String MODULE_ID_USER = "USER";
    public String MODULE_ID_LSY_STORE = "LSYSTORE";
    public String MODULE_ID_CSTORE = "CStore";
    public String MODULE_ID_ORDER = "ORDER";
    public String MODULE_ID_POS_ORDER = "POSORDER";
    public String MODULE_ID_POS_SALES = "POSSALES";
    public String MODULE_ID_SALES= "SALES";
    public String MODULE_ID_LOGIN = "LOGIN";
    public String MODULE_ID_HOME = "HOME";
    public String MODULE_ID_SHOPCART = "SHOPCART";
    public String MODULE_ID_CMMDTY_DETAIL= "CYDL";

    void onCreate();
    void onDestroy();
    String getModuleId();
    /**
     * ModuleManager merges this map and getTaskReturnKey's map into shared global config before
     * onCreate; a null return is skipped, and on a duplicate key the later module's value wins.
     */
    HashMap<String, UOMBean> getUmoBeans();
    HashMap<String, String> getTaskReturnKey();
}
