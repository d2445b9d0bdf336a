package com.dorsaza.upos.sdk.cardslot;


public interface OnCardInfoListener {
    void onCardInfo(int retCode, CardInfoEntity cardInfoEntity);
}
