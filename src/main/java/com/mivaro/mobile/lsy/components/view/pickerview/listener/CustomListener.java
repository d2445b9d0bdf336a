package com.mivaro.mobile.lsy.components.view.pickerview.listener;

// SKELETON (lsybase helper, to be written)
public class CustomListener {
}
