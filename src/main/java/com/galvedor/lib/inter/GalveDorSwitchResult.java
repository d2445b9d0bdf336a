package com.galvedor.lib.inter;

/**
 * Result of GalveDorManager.setPushSwitch (see com.galvedor.lib.umeng.GalveDorSwitchResult).
 */
public interface GalveDorSwitchResult extends com.galvedor.lib.umeng.GalveDorSwitchResult {
}
