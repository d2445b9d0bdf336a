/*
 * Holds a key together with its index in the secure area and its length for data encryption.
 * keyLen is declared after the accessors but is an ordinary field, and nothing keeps it equal to
 * key.length.
 */
package com.dorsaza.upos.sdk.pinpad;

import com.dorsaza.upos.sdk.SDKInterface;

/** 用于加密解密数据的密钥 **/
public class DesKeyEntity implements SDKInterface {
	/** 保存在安全区密钥索引 **/
	private int index;

	/** 密钥 **/
	private byte[] key;
	public int getIndex() {
		return index;
	}


	public byte[] getKey() {
		return key;
	}


	public int getKeyLen() {
		return keyLen;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setKey(byte[] key) {
		this.key = key;
	}


	public void setKeyLen(int keyLen) {
		this.keyLen = keyLen;
	}


	/** 密钥长度 **/
    private int keyLen;
}
