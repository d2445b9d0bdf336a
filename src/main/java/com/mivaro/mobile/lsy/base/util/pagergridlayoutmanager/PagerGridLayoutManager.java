package com.mivaro.mobile.lsy.base.util.pagergridlayoutmanager;

// SKELETON (lsybase helper, to be written)
public class PagerGridLayoutManager {
}
