/*
 * Returns one of two shared digest coders held in static fields, chosen by an algorithm name. A
 * null or empty name returns null, "SHA" in any letter case returns the SHA coder, and any name
 * that matches no branch also returns null.
 */
package com.mivaro.framework.security.digest;

import com.mivaro.framework.security.digest.impl.MD5Coder;
import com.mivaro.framework.security.digest.impl.SHACoder;

/**
 * Digest算法Coder,根据参数algorithm算法名称返回DigestCoder实例<br/>
 * 参数algorithm为空或不匹配时返回null<br/>
 *
 */
public class DigestCoderFactory {
	private static MD5Coder md5Coder = new MD5Coder();
	private static SHACoder shaCoder = new SHACoder();

	public static DigestCoder getDigestCoder(String algorithm) {
		if (algorithm == null || algorithm.length() ==0)
			return null;
		if (algorithm.toUpperCase().equals(""))
			return md5Coder;
		if (algorithm.toUpperCase().equals("SHA"))
			return shaCoder;
		return null;
	}
}
