package com.mivaro.mobile.mpaas.safekeyboard.safeinput;

public class BaseEditText {
}
