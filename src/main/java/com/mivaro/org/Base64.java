package com.mivaro.org;

/**
 * Base64 codec of Apache Commons Codec under the name the login code uses.
 */
public class Base64 extends org.apache.commons.codec.binary.Base64 {
}
