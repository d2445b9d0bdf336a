package com.mivaro.mobile.share.util;

public class JumpTo3rdAppUtil {
}
