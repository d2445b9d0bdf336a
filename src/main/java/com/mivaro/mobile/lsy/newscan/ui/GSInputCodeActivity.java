package com.mivaro.mobile.lsy.newscan.ui;

// SKELETON (lsybase helper, to be written)
public class GSInputCodeActivity {
}
