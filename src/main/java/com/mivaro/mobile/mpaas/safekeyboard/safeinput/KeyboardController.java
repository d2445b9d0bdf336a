package com.mivaro.mobile.mpaas.safekeyboard.safeinput;

public interface KeyboardController {
}
