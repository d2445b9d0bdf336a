package com.mivaro.epa.encryptmanager.proxy;

public class SNFEncryptProxy {
}
