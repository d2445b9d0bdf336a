package com.mivaro.mobile.epa.externalkeyboard.toolbox;

public interface KeyboardInputListener {
}
