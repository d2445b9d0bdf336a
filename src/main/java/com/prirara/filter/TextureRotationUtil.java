package com.prirara.filter;

public class TextureRotationUtil {
}
