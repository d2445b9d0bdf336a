package com.mivaro.mobile.mpaas.safekeyboard.crypto.local;

public class SecretKeyProvider {
}
