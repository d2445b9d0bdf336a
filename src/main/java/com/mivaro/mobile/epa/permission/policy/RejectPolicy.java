package com.mivaro.mobile.epa.permission.policy;

public interface RejectPolicy {
}
