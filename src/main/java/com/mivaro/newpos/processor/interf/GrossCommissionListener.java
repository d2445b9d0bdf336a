/*
 * Single callback that receives a code string and a mac string.
 */
package com.mivaro.newpos.processor.interf;

public interface GrossCommissionListener {
    void onGrossCommission(String code, String mac);
}
