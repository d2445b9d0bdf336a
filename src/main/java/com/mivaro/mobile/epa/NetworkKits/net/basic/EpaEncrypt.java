package com.mivaro.mobile.epa.NetworkKits.net.basic;

public class EpaEncrypt {
}
