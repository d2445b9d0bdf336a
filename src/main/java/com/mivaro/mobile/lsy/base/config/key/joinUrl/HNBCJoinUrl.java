package com.mivaro.mobile.lsy.base.config.key.joinUrl;

public class HNBCJoinUrl implements JoinUrlInterface {
}
