package com.mivaro.mobile.lsy.base.upgrade.robust;

// SKELETON (lsybase helper, to be written)
public class RobustCallBackSample {
}
