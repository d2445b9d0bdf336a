package com.mivaro.mobile.goldshopkeeper;

import android.app.Application;

import com.mivaro.mobile.ebuy.member.ModuleMember;
import com.mivaro.mobile.goldshopkeeper.common.server.GSTransactionService;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.ServiceManager;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.ModuleManager;

/**
 * The older module framework's manager (Module / BaseModule) for this app: the member module and
 * the services its pages fetch by name; user and location are the lsy service manager's instances.
 */
public class GSModuleManager extends ModuleManager {

    public GSModuleManager(Application application) {
        super(application);
    }

    @Override
    protected void registerModule() {
        ServiceManager services = BridgeFactory.getInstance().getServiceManager();
        registerServer("user", services.getUserService());
        registerServer("location", services.getService("location"));
        registerServer("shop_cart", new GSTransactionService());
        registerModule(BaseModule.PAGE_ROUTER_ID_MEMBER, new ModuleMember());
    }
}
