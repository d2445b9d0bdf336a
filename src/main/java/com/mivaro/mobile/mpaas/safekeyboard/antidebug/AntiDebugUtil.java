package com.mivaro.mobile.mpaas.safekeyboard.antidebug;

public class AntiDebugUtil {
}
