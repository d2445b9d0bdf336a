package com.mivaro.mobile.epa.NetworkKits.net;

public class NetKitApplication {
}
