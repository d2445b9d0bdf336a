package com.calvavel.jkcracker.gpuimagefilterforandroid;

public class FiltersVisitor {
}
