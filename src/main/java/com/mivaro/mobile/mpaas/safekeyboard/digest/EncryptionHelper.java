package com.mivaro.mobile.mpaas.safekeyboard.digest;

public class EncryptionHelper {
}
