package com.prirara.filter;

public class GPUImageFilterRotationMuti {
}
