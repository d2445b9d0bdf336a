package com.mivaro.mobile.components.push;

// SKELETON (lsybase helper, to be written)
public class PushNotifiHelper {
}
