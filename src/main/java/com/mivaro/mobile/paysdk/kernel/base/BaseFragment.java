package com.mivaro.mobile.paysdk.kernel.base;

public class BaseFragment {
}
