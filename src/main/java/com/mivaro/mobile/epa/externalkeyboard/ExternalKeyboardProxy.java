package com.mivaro.mobile.epa.externalkeyboard;

public class ExternalKeyboardProxy {
}
