package com.mivaro.mobile.lsy.base.widget.vlayout;

// SKELETON (lsybase helper, to be written)
public class VirtualLayoutManager {
}
