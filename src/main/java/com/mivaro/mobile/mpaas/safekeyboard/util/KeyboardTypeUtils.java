package com.mivaro.mobile.mpaas.safekeyboard.util;

public class KeyboardTypeUtils {
}
