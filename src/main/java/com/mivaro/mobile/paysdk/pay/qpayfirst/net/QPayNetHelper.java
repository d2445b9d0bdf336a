package com.mivaro.mobile.paysdk.pay.qpayfirst.net;

public class QPayNetHelper {
}
