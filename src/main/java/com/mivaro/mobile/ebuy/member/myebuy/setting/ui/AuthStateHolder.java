package com.mivaro.mobile.ebuy.member.myebuy.setting.ui;

/**
 * Which birthday row the person page shows: 0 needs real-name verification, 1 birthday hidden,
 * 2 birthday shown; -1 before it is known.
 */
public class AuthStateHolder {
    private int state = -1;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
