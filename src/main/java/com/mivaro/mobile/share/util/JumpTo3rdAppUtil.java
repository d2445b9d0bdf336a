package com.mivaro.mobile.share.util;
// SKELETON (member helper, to be written)

public class JumpTo3rdAppUtil {
}
