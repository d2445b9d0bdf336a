/*
 * Declares the storage requests StorageRepository sends: one detail lookup by outInId, and
 * stock-out and stock-in submissions sharing one five-string signature.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.model;

public interface StorageSource {
  void reqStorageOrderDetailsInfo(String outInId);

  void sendOutStorageInfo(String storeCode, String outInId, String outStockNo, String personalCode, String imeiCode);

  void sendInStorageInfo(String storeCode, String  outInId, String outStockNo, String personalCode, String imeiCode);
}
