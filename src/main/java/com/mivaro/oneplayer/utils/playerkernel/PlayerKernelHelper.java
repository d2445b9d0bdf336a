package com.mivaro.oneplayer.utils.playerkernel;

import android.content.Context;

import com.mivaro.oneplayer.utils.playerkernel.sdk.PlayerKernelWrapper;

public class PlayerKernelHelper {

    /** A new kernel for one player view. */
    public static PlayerKernelWrapper getPlayerKernelWrapper(Context context) {
        return new PlayerKernelWrapper(context);
    }
}
