package com.mivaro.mobile.login.rebind.model;

// SKELETON (lsybase helper, to be written)
public class RebindAddressInfo {
}
