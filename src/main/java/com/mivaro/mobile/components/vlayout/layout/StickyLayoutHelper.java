package com.mivaro.mobile.components.vlayout.layout;

// SKELETON (lsybase helper, to be written)
public class StickyLayoutHelper {
}
