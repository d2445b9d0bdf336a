package com.mivaro.mobile.huawei.caas;

public class OnShareInitListener {
}
