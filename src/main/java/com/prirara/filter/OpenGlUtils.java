package com.prirara.filter;

public class OpenGlUtils {
}
