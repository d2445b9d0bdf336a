package com.mivaro.mobile.epa.externalkeyboard.toolbox;

/**
 * 外置安全键盘的输入同步回调；actionType 2 为删除
 */
public interface KeyboardInputListener {
    void synKeyboardInput(int actionType);
}
