/*
 * Implements the digest coder operations for MD5 by handing each overload to Commons Codec
 * DigestUtils. Byte arrays are hashed as given, strings as their UTF-8 bytes, and streams are read
 * to the end; the hex variants return 32 lowercase hex characters for the 16-byte digest.
 */
package com.mivaro.framework.security.digest.impl;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.codec.digest.DigestUtils;

public class MD5Coder extends AbstractDigestCoder {

	@Override
	public byte[] digest(byte[] data) {
		return DigestUtils.md5(data);
	}

	@Override
	public String digestHex(byte[] data) {
		return DigestUtils.md5Hex(data);
	}

	@Override
	public byte[] digest(InputStream data) throws IOException {
		return DigestUtils.md5(data);
	}

	@Override
	public String digestHex(InputStream data) throws IOException {
		return DigestUtils.md5Hex(data);
	}

	@Override
	public byte[] digest(String data) {
		return DigestUtils.md5(data);
	}

	@Override
	public String digestHex(String data) {
		return DigestUtils.md5Hex(data);
	}
}
