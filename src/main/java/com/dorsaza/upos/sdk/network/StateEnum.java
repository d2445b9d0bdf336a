package com.dorsaza.upos.sdk.network;

import com.dorsaza.upos.sdk.SDKInterface;

public enum StateEnum implements SDKInterface {
    UNKNOWN, CONNECTING, CONNECTED, SUSPENDED, DISCONNECTING, DISCONNECTED
}
