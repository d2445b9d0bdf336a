package com.mivaro.mobile.yunxin.ui.network.socket.core;

import com.mivaro.mobile.yunxin.ui.config.YunxinEnvConfig;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * The IM server addresses of the current environment, tried in turn: the main host on the main
 * port, then each backup host on the backup port.
 */
public class AddressManager {

    private static final List<InetSocketAddress> ADDRESSES = new ArrayList<>();
    private static int current;

    /**
     * Reads the addresses of the environment just chosen; call again after the environment changes.
     */
    public static synchronized void init() {
        ADDRESSES.clear();
        current = 0;
        add(YunxinEnvConfig.chatTimelyConnectHost, YunxinEnvConfig.chatTimelyConnectPort);
        add(YunxinEnvConfig.chatTimelyConnectHostBak1, YunxinEnvConfig.chatTimelyConnectPortBak);
        add(YunxinEnvConfig.chatTimelyConnectHostBak2, YunxinEnvConfig.chatTimelyConnectPortBak);
        add(YunxinEnvConfig.chatTimelyConnectHostBak3, YunxinEnvConfig.chatTimelyConnectPortBak);
        add(YunxinEnvConfig.chatTimelyConnectHostBak4, YunxinEnvConfig.chatTimelyConnectPortBak);
    }

    private static void add(String host, int port) {
        if (host == null || host.isEmpty()) {
            return;
        }
        InetSocketAddress address = InetSocketAddress.createUnresolved(host, port);
        if (!ADDRESSES.contains(address)) {
            ADDRESSES.add(address);
        }
    }

    public static synchronized int size() {
        if (ADDRESSES.isEmpty()) {
            init();
        }
        return ADDRESSES.size();
    }

    /**
     * The address to try now (unresolved; resolving happens on connect).
     */
    public static synchronized InetSocketAddress getAddress() {
        if (ADDRESSES.isEmpty()) {
            init();
        }
        return ADDRESSES.isEmpty() ? null : ADDRESSES.get(current % ADDRESSES.size());
    }

    /**
     * Moves on to the next address after a failed attempt.
     */
    public static synchronized void next() {
        current++;
    }
}
