package com.dorsaza.upos.sdk.emv;

import com.dorsaza.upos.sdk.SDKInterface;

public enum EmvAlgorithmTypeEnum implements SDKInterface {
    RSA, SM2, EMV_BAK1, EMV_BAK2
}
