package com.mivaro.mobile.user.payment.util.server;
// SKELETON (member helper, to be written)

public class SDKResult {
}
