package com.mivaro.mobile.paysdk.pay.common.view;

public class SheetPayLoadingButton {
}
