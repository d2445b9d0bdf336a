package com.prirara.filter;

public class SNImageFilter {
}
