package com.prirara.filter;

public class GPUImageFilterYUV {
}
