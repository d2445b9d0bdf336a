package com.mivaro.mobile.lsy.components.view.pickerview.model;

// SKELETON (lsybase helper, to be written)
public class AbsOption {
}
