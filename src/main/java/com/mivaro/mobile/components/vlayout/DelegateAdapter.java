package com.mivaro.mobile.components.vlayout;

// SKELETON (lsybase helper, to be written)
public class DelegateAdapter {
}
