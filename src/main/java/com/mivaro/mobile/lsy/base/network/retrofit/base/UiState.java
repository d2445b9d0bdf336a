package com.mivaro.mobile.lsy.base.network.retrofit.base;

// SKELETON (lsybase helper, to be written)
public class UiState {
}
