/*
 * Callback for a WiFi scan that gives a result code and the hotspots found.
 */
package com.dorsaza.upos.sdk.network;

import com.dorsaza.upos.sdk.ListenerInterface;

import java.util.List;

public interface ScanListener extends ListenerInterface{
	void onScanWifiResult(int result, List<WifiSpotEntity> wifiSpotList);
}
