package com.mivaro.mobile.epa.kits.view;

public class CustomAlertDialog {
}
