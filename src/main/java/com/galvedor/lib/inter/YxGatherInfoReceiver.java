package com.galvedor.lib.inter;

import com.galvedor.lib.umeng.GalveDorGatherInfoReceiver;

/**
 * Receiver of GalveDorManager.gatherUserInfo (see GalveDorGatherInfoReceiver).
 */
public interface YxGatherInfoReceiver extends GalveDorGatherInfoReceiver {
}
