package com.prirara.utils;

public class EGLBase {
}
