package com.mivaro.mobile.lsy.base.bridge;

import com.mivaro.mobile.service.Server;
import com.mivaro.service.ebuy.SNBaseApplication;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the managers and services whose application lifecycle it passes on: each trusted server
 * gets onApplicationCreate once the application starts them.
 */
public class BridgeLifeCycleSetKeeper {

    private static final BridgeLifeCycleSetKeeper INSTANCE = new BridgeLifeCycleSetKeeper();

    private final Set<Server> servers = new LinkedHashSet<>();

    public static BridgeLifeCycleSetKeeper getInstance() {
        return INSTANCE;
    }

    private BridgeLifeCycleSetKeeper() {
    }

    public synchronized void trustBridgeLifeCycle(Server server) {
        if (server != null) {
            servers.add(server);
        }
    }

    public void onApplicationCreate(SNBaseApplication application) {
        Server[] snapshot;
        synchronized (this) {
            snapshot = servers.toArray(new Server[0]);
        }
        for (Server server : snapshot) {
            server.onApplicationCreate(application);
        }
    }
}
