package com.prirara.filter;

public class GPUImageFilter {
}
