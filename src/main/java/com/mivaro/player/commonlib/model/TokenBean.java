package com.mivaro.player.commonlib.model;

/** The chat token the token service hands out. */
public class TokenBean extends BaseBean {
}
