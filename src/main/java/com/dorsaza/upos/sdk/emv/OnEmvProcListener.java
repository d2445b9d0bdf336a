package com.dorsaza.upos.sdk.emv;

import java.util.List;

public interface OnEmvProcListener {
    void onCardHolderInputPin(boolean isOnlinePin, int remainCnt);

    void onCertVerify(String certType, String certInfo);

    void onConfirmCardNo(String cardNo);

    void onFinish(int code, EmvProcessResultEntity resultEntity);

    void onOnlineProc(EMVOnlineRequestEntity requestEntity);

    void onPinPress(byte key);

    void onSelApp(List<String> appNameList, boolean isFirstSelect);

    void onSetAIDParameter(String aid);

    void onSetCAPubkey(String rid, int capki, EmvAlgorithmTypeEnum algorithm);

    void onTRiskManage(String tag, String exceptInfo);
}
