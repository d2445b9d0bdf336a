/*
 * Names the extraParams key from which STLiveProxy reads the goods type.
 */
package com.sensetime.liveness.silent.util;

public interface STLiveExtraParam {

    String GoodsType = "GoodsType";
}
