package com.mivaro.mobile.util;

/**
 * Text helpers (see SuningTextUtil).
 */
public class BaseTextUtil extends SuningTextUtil {
}
