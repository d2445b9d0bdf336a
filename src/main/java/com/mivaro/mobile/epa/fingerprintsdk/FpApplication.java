package com.mivaro.mobile.epa.fingerprintsdk;

public class FpApplication {
}
