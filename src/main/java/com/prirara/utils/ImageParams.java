package com.prirara.utils;

public class ImageParams {
}
