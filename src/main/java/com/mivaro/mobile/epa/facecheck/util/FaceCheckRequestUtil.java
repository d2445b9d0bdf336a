package com.mivaro.mobile.epa.facecheck.util;

public class FaceCheckRequestUtil {
}
