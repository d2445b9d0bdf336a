package com.mivaro.mobile.paysdk.pay.qpayfirst;

public class QPayPromotionFragment {
}
