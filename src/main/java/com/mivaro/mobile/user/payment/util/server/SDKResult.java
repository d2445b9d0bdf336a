package com.mivaro.mobile.user.payment.util.server;

public class SDKResult {
}
