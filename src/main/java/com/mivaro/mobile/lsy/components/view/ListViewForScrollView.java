package com.mivaro.mobile.lsy.components.view;

// SKELETON (lsybase helper, to be written)
public class ListViewForScrollView {
}
