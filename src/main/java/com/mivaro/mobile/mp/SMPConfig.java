package com.mivaro.mobile.mp;

import com.mivaro.mobile.mp.iar.IarInterface;
import com.mivaro.mobile.mp.snmodule.navigator.NativeNavigatorInterface;
import com.mivaro.mobile.mp.snmodule.user.UserInterface;

/**
 * Set-up of the mini-program SDK, made with its Builder: debug and log switches, service
 * environment, and the host app's implementations the mini programs call.
 */
public class SMPConfig {
    private final boolean debug;
    private final boolean logEnable;
    private final String environment;
    private final boolean initializeGlide;
    private final UserInterface userInterface;
    private final NativeNavigatorInterface nativeNavigatorInterface;
    private final IarInterface iarInterface;

    private SMPConfig(Builder builder) {
        debug = builder.debug;
        logEnable = builder.logEnable;
        environment = builder.environment;
        initializeGlide = builder.initializeGlide;
        userInterface = builder.userInterface;
        nativeNavigatorInterface = builder.nativeNavigatorInterface;
        iarInterface = builder.iarInterface;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isLogEnable() {
        return logEnable;
    }

    public String getEnvironment() {
        return environment;
    }

    public boolean isInitializeGlide() {
        return initializeGlide;
    }

    public UserInterface getUserInterface() {
        return userInterface;
    }

    public NativeNavigatorInterface getNativeNavigatorInterface() {
        return nativeNavigatorInterface;
    }

    public IarInterface getIarInterface() {
        return iarInterface;
    }

    public static class Builder {
        private boolean debug;
        private boolean logEnable;
        private String environment = "prd";
        private boolean initializeGlide;
        private UserInterface userInterface;
        private NativeNavigatorInterface nativeNavigatorInterface;
        private IarInterface iarInterface;

        public Builder setIsDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setLogEnable(boolean logEnable) {
            this.logEnable = logEnable;
            return this;
        }

        public Builder setEnvironment(String environment) {
            this.environment = environment;
            return this;
        }

        public Builder setInitializeGlide(boolean initializeGlide) {
            this.initializeGlide = initializeGlide;
            return this;
        }

        public Builder setUserInterface(UserInterface userInterface) {
            this.userInterface = userInterface;
            return this;
        }

        public Builder setNativeNavigatorInterface(NativeNavigatorInterface nativeNavigatorInterface) {
            this.nativeNavigatorInterface = nativeNavigatorInterface;
            return this;
        }

        public Builder setIarInterface(IarInterface iarInterface) {
            this.iarInterface = iarInterface;
            return this;
        }

        public SMPConfig build() {
            return new SMPConfig(this);
        }
    }
}
