package com.prirara.filter;

public class YYImageFilter {
}
