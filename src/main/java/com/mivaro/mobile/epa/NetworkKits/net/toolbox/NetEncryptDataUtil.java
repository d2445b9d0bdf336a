package com.mivaro.mobile.epa.NetworkKits.net.toolbox;

public class NetEncryptDataUtil {
}
