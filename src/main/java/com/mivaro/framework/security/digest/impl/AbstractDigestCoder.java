package com.mivaro.framework.security.digest.impl;

import com.mivaro.framework.security.digest.DigestCoder;

/**
 * Base of the digest coders.
 */
public abstract class AbstractDigestCoder implements DigestCoder {
}
