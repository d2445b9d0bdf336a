package com.mivaro.mobile.epa.facecheck;

public class FaceCheckResult {
}
