/*
 * Callback contract for card-log reads: onCardLog delivers a remaining count with a list of log
 * entries, and onSelApp delivers application names and a first-selection flag.
 */
package com.dorsaza.upos.sdk.emv;

import com.dorsaza.upos.sdk.ListenerInterface;

import java.util.List;

public interface OnGetEmvCardLogListener extends ListenerInterface{
	public void onCardLog(int remainCnt, List<EmvCardLogEntity> logDataList);

	public void onSelApp(List<String> appNameList, boolean isFirstSelect);
}
