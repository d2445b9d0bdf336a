package com.mivaro.mobile.epa.kits.safekeyboard;

public class SafeEditText {
}
