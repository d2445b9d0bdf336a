package com.mivaro.mobile.lsy.components.view.pickerview.adapter;

// SKELETON (lsybase helper, to be written)
public class OptionDefaultAdapter {
}
