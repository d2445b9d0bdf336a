package com.mivaro.mobile.share.ui;

public class SuningShareJumpThirdAppDialogBaseActivity {
}
