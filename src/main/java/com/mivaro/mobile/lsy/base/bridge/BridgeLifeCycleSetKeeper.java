package com.mivaro.mobile.lsy.base.bridge;

// SKELETON (lsybase helper, to be written)
public class BridgeLifeCycleSetKeeper {
}
