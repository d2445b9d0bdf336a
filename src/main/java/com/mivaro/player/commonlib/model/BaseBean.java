package com.mivaro.player.commonlib.model;

import java.io.Serializable;

/** Base of the data beans the player services answer with. */
public class BaseBean implements Serializable {
}
