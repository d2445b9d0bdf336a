package com.mivaro.hps.factory;

import com.mivaro.hps.encode.EncodeServiceImpl;
import com.mivaro.hps.interfaces.HPSEncodeService;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the HPS services by their interface.
 */
public final class HPSServiceControl {

    private static final HPSServiceControl INSTANCE = new HPSServiceControl();

    private final Map<Class<?>, Object> services = new HashMap<>();

    private HPSServiceControl() {
        services.put(HPSEncodeService.class, new EncodeServiceImpl());
    }

    public static HPSServiceControl getInstance() {
        return INSTANCE;
    }

    /** The service implementing the interface, or null for an unknown one. */
    public <T> T getService(Class<T> serviceInterface) {
        return serviceInterface.cast(services.get(serviceInterface));
    }
}
