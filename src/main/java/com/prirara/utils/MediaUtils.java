package com.prirara.utils;

public class MediaUtils {
}
