package com.mivaro.oneplayer.control.bridge.model;

/** The signed-in user as the player requests need it. */
public class UserModel {
    public String userName;
    public String token;
    public boolean vip;
    public String ppi;
    public int port;
    public String jumpType;
    public String adPlatform;
}
