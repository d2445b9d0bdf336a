package com.mivaro.mobile.mpaas.safekeyboard.crypto;

public class DecodeHandler {
}
