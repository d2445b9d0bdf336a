package com.mivaro.framework.security.digest;

import java.io.IOException;
import java.io.InputStream;

/**
 * 摘要算法.
 */
public interface DigestCoder {

    byte[] digest(byte[] data);

    String digestHex(byte[] data);

    byte[] digest(InputStream data) throws IOException;

    String digestHex(InputStream data) throws IOException;

    byte[] digest(String data);

    String digestHex(String data);
}
