package com.mivaro.mobile.lsy.newscan;

// SKELETON (lsybase helper, to be written)
public class ScanCodeHandler {
}
