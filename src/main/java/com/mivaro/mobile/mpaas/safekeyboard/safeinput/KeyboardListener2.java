package com.mivaro.mobile.mpaas.safekeyboard.safeinput;

public interface KeyboardListener2 {
}
