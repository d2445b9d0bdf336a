package com.mivaro.mobile.paysdk.kernel.view.loading.view;

public class LoadingIndicatorView {
}
