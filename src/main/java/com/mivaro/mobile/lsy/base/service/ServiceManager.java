/*
 * Builds a registry of named Server instances, five under ServiceConstants keys and five more
 * under literal string keys, and exposes typed getters over it. Construction fills the map and
 * then passes every entry to the BridgeLifeCycleSetKeeper singleton. Each getter goes through
 * getService, which looks the key up and casts the result to the type the caller expects.
 */
package com.mivaro.mobile.lsy.base.service;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.mobile.lsy.base.bridge.BridgeLifeCycleListener;
import com.mivaro.mobile.lsy.base.bridge.BridgeLifeCycleSetKeeper;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.sale.PSCSaleService;
import com.mivaro.mobile.lsy.base.service.setting.PSCSettingService;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.service.ServeCallback;
import com.mivaro.mobile.service.Server;
import com.mivaro.service.ebuy.SNBaseApplication;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.sale.SaleService;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.system.NetConnectService;
import com.mivaro.service.ebuy.service.user.UserService;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ServiceManager implements BridgeLifeCycleListener {

    /**
     * Static, so it is shared by all ServiceManager instances, and each constructor call replaces
     * it with a freshly filled map holding new service objects.
     */
    private static HashMap<String, Server> mServices;

    /**
     * 初始化所有的服务
     */
    public ServiceManager() {
        mServices = new HashMap<>();
        init();
    }

    private void init() {
        mServices.put(ServiceConstants.DEVICE_INFO, new PSCDeviceInfoService());
        mServices.put(ServiceConstants.ACCOUNT_INFO, new PSCUserService());
        mServices.put(ServiceConstants.SETTING_INFO, new PSCSettingService());
        mServices.put(ServiceConstants.LOCATION_INFO, new LocationService2());
        mServices.put(ServiceConstants.SALE_INFO, new PSCSaleService());

        //获取SNSDK的服务
        mServices.put("location", new LocationService());
        mServices.put("user", new UserService());
        // Distinct from ServiceConstants.DEVICE_INFO ("lsy_device_info"), so getDeviceInfoService
        // and getPSCDeviceInfoService return two different objects.
        mServices.put("device_info", new DeviceInfoService());
        mServices.put("SALE", new SaleService());
        mServices.put("net_connect", new NetConnectService());


        // Runs after all the puts so the keeper receives every registered service; HashMap
        // iteration gives no fixed order for that handoff.
        trustBridgeLifeCycle();
    }

    /**
     * 将生命周期交给BridgeLifeCycleListener统一管理
     */
    private void trustBridgeLifeCycle() {
        for (Map.Entry<String, Server> entry : mServices.entrySet()) {
            BridgeLifeCycleSetKeeper.getInstance().trustBridgeLifeCycle(
                    entry.getValue());
        }
    }

    public DeviceInfoService getDeviceInfoService() {
        return getService("device_info");
    }

    public PSCDeviceInfoService getPSCDeviceInfoService() {
        return getService(ServiceConstants.DEVICE_INFO);
    }

    public LocationService2 getPSCLocationService() {
        return getService(ServiceConstants.LOCATION_INFO);
    }


    public PSCSaleService getPSCSaleService() {
        return getService(ServiceConstants.SALE_INFO);
    }

    public PSCSettingService getPSCSettingService() {
        return getService(ServiceConstants.SETTING_INFO);
    }

    public PSCUserService getPSCUserService() {
        return getService(ServiceConstants.ACCOUNT_INFO);
    }

    public SaleService getSaleService() {
        return getService("SALE");
    }

    /**
     * An unknown key throws NullPointerException with the message "-no defined service-"; the cast
     * is unchecked, so a key mapped to another type fails with ClassCastException only where the
     * caller assigns the result.
     */
    public <V extends Server> V getService(String key) {
        if (mServices == null) {
            init();
        }
        return (V) (Objects.requireNonNull(mServices.get(key), "-no defined service-"));
    }

    public UserService getUserService() {
        return getService("user");
    }

    @Override
    public void onApplicationCreate(SNBaseApplication base) {

    }

    @Override
    public void onApplicationDestroy(SNBaseApplication base) {

    }

    @Override
    public void onApplicationExit(SNBaseApplication base) {

    }

    @Override
    public boolean serve(Context context, String action, Bundle parameters) {
        return false;
    }

    @Override
    public boolean serve(Context context, String action, Bundle parameters, ServeCallback callback) {
        return false;
    }
}
