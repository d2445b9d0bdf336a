package com.calvavel.jkcracker.gpuimagefilterforandroid;

public interface AdjusterVisitor {
}
