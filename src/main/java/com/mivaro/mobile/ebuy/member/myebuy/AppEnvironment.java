/*
 * Gives member code one shared access point to app-wide objects through a single eagerly built
 * instance whose getters forward each call to Module's static accessors, caching nothing. It also
 * keeps two values of its own: a source tag that callers set and read, and promotion info read
 * once at construction.
 */
package com.mivaro.mobile.ebuy.member.myebuy;

import android.app.Application;
import android.content.Context;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.LocalSpPromotionInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.util.PromotionHelper;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.sale.SaleService;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.system.NetConnectService;
import com.mivaro.service.ebuy.service.transaction.TransactionService;
import com.mivaro.service.ebuy.service.user.UserService;

/**
 * App环境类，帮助管理APP中公共组件
 *
 */
public class AppEnvironment {

    /**
     * Built during class initialization, so the promotion field below is also read at that moment,
     * before any caller runs.
     */
    private static final AppEnvironment instance = new AppEnvironment();

    private AppEnvironment() {
    }

    /**
     * Null until setSourceTag is called; one value shared by every caller of the singleton.
     */
    private String sourceTag;

    public static AppEnvironment getInstance() {
        return instance;
    }

    public Application getApplication() {
        return Module.getApplication();
    }

    public Context getContext() {
        return Module.getApplication();
    }

    public DeviceInfoService getDeviceInfo() {
        return Module.getDeviceInfoService();
    }

    public NetConnectService getNetConnect() {
        return Module.getNetConnectService();
    }

    public UserService getUser() {
        return Module.getUserService();
    }

    public LocationService getLocation() {
        return Module.getLocationService();
    }

    public SaleService getSale() {
        return Module.getSaleService();
    }

    public TransactionService getTransaction() {
        return Module.getTransactionService();
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * Filled by its initializer as the constructor runs; this class never refreshes it, so
     * getLocalPromotionInfo keeps returning that first result.
     */
    private LocalSpPromotionInfo localPromotionInfo = PromotionHelper.getLocalSpPromotionInfo();

    public LocalSpPromotionInfo getLocalPromotionInfo() {
        return localPromotionInfo;
    }
}
