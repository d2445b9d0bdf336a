package com.mivaro.mobile.lsy.base.widget.vlayout.layout;

// SKELETON (lsybase helper, to be written)
public class LinearLayoutHelper {
}
