package com.mivaro.mobile.sdk.configuration;

import com.mivaro.mobile.sdk.persistent.IPersistentStore;

public abstract class Config {

    /**
     * instance
     */
    protected static Config instance;

    /**
     * clock
     */
    private IClock clock = new AndroidClock();

    /**
     * application start time
     */
    private final long applicationStartTime = clock.currentTimeMillis();

    /**
     * get instance
     *
     * @return Config
     */
    public static Config getInstance() {
        // Returns null until a subclass assigns instance.
        return instance;
    }

    /**
     * get persistent store
     *
     * @return IPersistentStore
     */
    public abstract IPersistentStore getPersistentStore();

    /**
     * get application start time
     *
     * @return applicationStartTime
     */
    public final long getApplicationStartTime() {
        // This value is taken once, when the instance is constructed. The clock field must stay
        // declared above it, because field initializers run in textual order.
        return applicationStartTime;
    }

    /**
     * get screen density scale
     *
     * @return densityScale
     */
    public double getScreenDensityScale() {
        // 160 ppi is the baseline density, so 480 ppi gives 3.0. The double divisor keeps
        // fractions, so 240 ppi gives 1.5.
        double densityScale = getPixelsPerInch() / 160.0;
        return densityScale;
    }

    /**
     * get pixels per inch
     *
     * @return pixels per inch
     */
    public abstract int getPixelsPerInch();

    /**
     * get version
     *
     * @return version
     */
    public abstract String getVersion();

    /**
     * get app property
     *
     * @param key property key
     * @return app property value
     */
    public abstract String getAppProperty(String key);

    /**
     * get network type
     *
     * @return network type
     */
    public String getNetworkType() {
        // By default no network type is reported. Subclasses override this.
        return null;
    }
}
