package com.mivaro.mobile.lsy.scanmod.zxing;

// SKELETON (lsybase helper, to be written)
public class ViewfinderDeviceView {
}
