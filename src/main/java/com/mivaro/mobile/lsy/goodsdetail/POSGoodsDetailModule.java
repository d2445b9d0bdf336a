/*
 * Registers the goods-detail business module for ServiceLoader discovery through AutoService under
 * the id MODULE_ID_POS_DETAIL. On creation it installs the router behavior that maps route ids to
 * goods-detail screens. It contributes no task return keys and no UOM beans, and returns a new
 * empty map on each call.
 */
package com.mivaro.mobile.lsy.goodsdetail;

import com.google.auto.service.AutoService;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;

import java.util.HashMap;

/**
 * Desc: goods detail module
 */
@AutoService(IBusinessModule.class)
public class POSGoodsDetailModule extends BaseModule {

    public static final String MODULE_ID_POS_DETAIL = "LSYPOSGOODDETAIL";
    @Override
    public String getModuleId() {
        return MODULE_ID_POS_DETAIL;
    }

    @Override
    public void onCreate() {
        // Routes for this module resolve only after onCreate has added this behavior.
        addRouterBehavior(new PosGoodsDetailRouterBehavior());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public HashMap<String, String> getTaskReturnKey() {
        HashMap<String, String> taskReturnKey = new HashMap<>();

        return taskReturnKey;
    }

    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        HashMap<String, UOMBean> uomBeans = new HashMap<>();
        return uomBeans;
    }
}
