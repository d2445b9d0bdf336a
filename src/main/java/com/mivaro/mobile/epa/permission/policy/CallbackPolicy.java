package com.mivaro.mobile.epa.permission.policy;

public class CallbackPolicy {
}
