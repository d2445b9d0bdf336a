package com.mivaro.mobile.share.ui;
// SKELETON (member helper, to be written)

public class SuningShareJumpThirdAppDialogBaseActivity {
}
