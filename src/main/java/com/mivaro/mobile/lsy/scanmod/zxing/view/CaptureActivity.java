package com.mivaro.mobile.lsy.scanmod.zxing.view;

// SKELETON (lsybase helper, to be written)
public class CaptureActivity {
}
