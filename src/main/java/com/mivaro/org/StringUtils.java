package com.mivaro.org;

/**
 * UTF-8 string/byte conversions of Apache Commons Codec under the name the login code uses.
 */
public class StringUtils extends org.apache.commons.codec.binary.StringUtils {
}
