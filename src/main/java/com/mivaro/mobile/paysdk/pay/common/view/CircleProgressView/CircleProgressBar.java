package com.mivaro.mobile.paysdk.pay.common.view.CircleProgressView;

public class CircleProgressBar {
}
