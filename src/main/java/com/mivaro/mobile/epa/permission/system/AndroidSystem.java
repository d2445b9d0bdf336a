package com.mivaro.mobile.epa.permission.system;

public interface AndroidSystem {
}
