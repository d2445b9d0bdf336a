package com.mivaro.mobile.paysdk.kernel.location.model;

public class KernelSdkLocation {
}
