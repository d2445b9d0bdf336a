package com.prirara.filter;

public class GPUImageFilterFactory {
}
