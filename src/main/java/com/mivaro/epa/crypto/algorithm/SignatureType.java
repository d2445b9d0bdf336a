package com.mivaro.epa.crypto.algorithm;

public class SignatureType {
}
