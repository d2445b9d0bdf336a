package com.mivaro.mobile.epa.symencrypt;

public class AESEncrypt {
}
