package com.mivaro.mobile.share.ui;

import android.os.Bundle;

import com.mivaro.mobile.share.util.JumpAppUtil;
import com.mivaro.mobile.snbase.SNBaseActivity;

/**
 * Base of the share pages that hand over to a third-party app (WeChat, QQ): jumpAppUtil asks the
 * user first, unless they chose not to be asked again.
 */
public abstract class SuningShareJumpThirdAppDialogBaseActivity extends SNBaseActivity {
    protected JumpAppUtil jumpAppUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jumpAppUtil = new JumpAppUtil(this);
    }
}
