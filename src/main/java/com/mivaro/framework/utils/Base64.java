/*
 * Decodes Base64 text with a 128-entry lookup table built at class load, and encodes bytes by
 * looking up 6-bit values in encodeTable. Both decode overloads first drop every character that is
 * neither in the alphabet nor '=', size the output from the trailing padding, decode every
 * 4-character group but the last in a loop, then decode the last group according to its padding.
 * encode packs each 3 input bytes into a 24-bit value, emits four table entries, and pads a 1- or
 * 2-byte tail with '='.
 */
package com.mivaro.framework.utils;

public class Base64 {
	private static final byte[] encodeTable=new byte[]{};
	/**
	 * Indexed by character code; -1 marks characters outside the alphabet.
	 */
	private static final byte[] decodeTable = new byte[128];

	static{
		for(int i = 0; i < 128; i++)
			decodeTable[i] = -1;
		// Fills 'A'-'Z' with 0-25, 'a'-'z' with 26-51, '0'-'9' with 52-61, then '+' with 62 and
		// '/' with 63; for example 'c' gets 99 - 97 + 26 = 28.
		for(int i = 'A'; i <= 'Z'; i++)
			decodeTable[i] = (byte)(i - 'A');
		for(int i = 'a'; i <= 'z'; i++)
			decodeTable[i] = (byte)(i - 'a' + 26);
		for(int i = '0'; i <= '9'; i++)
			decodeTable[i] = (byte)(i - '0' + 52);
		decodeTable['+'] = 62;
		decodeTable['/'] = 63;
	}
	
	/**
	 * Copies the accepted bytes into a buffer of the input's length, then trims it to the count,
	 * so whitespace and line breaks in the input disappear.
	 */
	private static byte[] stripInvalid(byte[] data) {
		byte[] bytesIn = new byte[data.length];
		int bytesCnt = 0;
		for (int i = 0; i < data.length; i++) {
			if (isValidChar(data[i])) {
				bytesIn[bytesCnt++] = data[i];
			}
		}
		byte[] bytes2 = new byte[bytesCnt];
		System.arraycopy(bytesIn, 0, bytes2, 0, bytesCnt);
		return bytes2;
	}
	
	private static String stripInvalidString(String data){
		StringBuffer sb = new StringBuffer();
		for (int i = 0, len = data.length(); i < len; i++) {
			if (isValidChar((byte) data.charAt(i))) {
				sb.append(data.charAt(i));
			}
		}
		return sb.toString();
	}
	
	private static boolean isValidChar(byte c) {
		if(c == '='){
			return true;
		}
		// Negative bytes are rejected here, which also keeps them from indexing the table.
		if(c >= 0 && c < 128){
			return decodeTable[c] != -1;
		}
		return false;
	}
	
	public static byte[] decode(byte[] data){
		if(data == null)
			throw new IllegalArgumentException("Data must be not null");
		data = stripInvalid(data);
		if(data.length < 4){
			throw new IllegalArgumentException("Wrong base64 (length: "+data.length+")");
		}
		byte dst[];
        // The sizes assume whole 4-character groups: 3 bytes per group, minus one per '='. For 8
        // characters this gives 3*2-2 = 4 bytes when they end in "==", 5 bytes with one '=', and 6
        // bytes without padding.
        if (data[data.length-2] == '=') {
            dst = new byte[3*(data.length/4)-2];
        } else if (data[data.length-1] == '=') {
            dst = new byte[3*(data.length/4)-1];
        } else {
            dst = new byte[3*(data.length/4)];
        }
		int dstBytesCnt = 0;
		int i = 0;
		// Stops before the last four characters, which are handled below by their padding. Each
		// group turns four 6-bit values into three bytes, and the byte cast keeps only the low 8
		// bits. For indices 19, 22, 5, 46: 19<<2|22>>4 = 77, 22<<4|5>>2 = 353 which keeps 97, and
		// 46|5<<6 = 366 which keeps 110.
		while(i < data.length-4){
			byte c0 = decodeTable[data[i++]];//6
			byte c1 = decodeTable[data[i++]];//6
			byte c2 = decodeTable[data[i++]];//6
			byte c3 = decodeTable[data[i++]];//6
            dst[dstBytesCnt++]=(byte)(c0<<2|c1>>4);//8
            dst[dstBytesCnt++]=(byte)(c1<<4|c2>>2);//8
            dst[dstBytesCnt++]=(byte)(c3|c2<<6);//8
		}
		// "xx==" carries 12 bits; only the first 8 make a byte, and the low 4 bits of c1 are
		// dropped.
		if (data[data.length-2] == '=') {
			byte c0 = decodeTable[data[data.length-4]];
			byte c1 = decodeTable[data[data.length-3]];
			dst[dst.length-1] = (byte)(c1>>4|c0<<2);
        } else if (data[data.length-1] == '=') {
        	byte c0 = decodeTable[data[data.length-4]];
			byte c1 = decodeTable[data[data.length-3]];
			byte c2 = decodeTable[data[data.length-2]];
			dst[dst.length-2] = (byte)(c0<<2|c1>>4);
			dst[dst.length-1] = (byte)(c2>>2|c1<<4);
        } else {
        	byte c0 = decodeTable[data[data.length-4]];
			byte c1 = decodeTable[data[data.length-3]];
			byte c2 = decodeTable[data[data.length-2]];
			byte c3 = decodeTable[data[data.length-1]];
			dst[dst.length-3]=(byte)(c0<<2|c1>>4);//8
			dst[dst.length-2]=(byte)(c1<<4|c2>>2);//8
			dst[dst.length-1]=(byte)(c3|c2<<6);//8
        }
		return dst;
	}
	
	/**
	 * The output takes 4 characters per started 3-byte group: 6 bytes give 6*4/3 = 8, and 5 bytes
	 * give m = 2 and (5/3+1)*4 = 8.
	 */
	public static byte[] encode(byte[] data){
		if(data == null)
			throw new IllegalArgumentException("Data must be not null");
		byte dst[];
		int dstLength;
        int m = data.length % 3;
        if(m == 0){
        	dstLength = data.length*4/3;
        	dst = new byte[dstLength];
        }else{
        	dstLength = (data.length/3+1)*4;
        	dst = new byte[dstLength];
        }
        int datalen = data.length - m;
        int i=0, j=0;
        while(i < datalen){
            // Masking with 0xff stops negative bytes from sign-extending into the higher bits of
            // d.
            int d=(data[i++]&0xff)<<16;
            d|=(data[i++]&0xff)<<8;
            d|=data[i++]&0xff;
            // Shifting by 18, 12, 6 and 0 and masking with 0x3f cuts the 24 bits into four 6-bit
            // indices.
            dst[j++]=encodeTable[d>>>18&0x3f];
            dst[j++]=encodeTable[d>>>12&0x3f];
            dst[j++]=encodeTable[d>>>6&0x3f];
            dst[j++]=encodeTable[d&0x3f];
        }
        switch (m) {
        // A single leftover byte gives 8 bits, which fill two characters, followed by "==".
        case 1:
            datalen=(data[i]&0xff)<<16;
            dst[j++]=encodeTable[datalen>>>18&0x3f];
            dst[j++]=encodeTable[datalen>>>12&0x3f];
            dst[j++]='=';
            dst[j++]='=';
            break;
        // Two leftover bytes give 16 bits, which fill three characters, followed by one '='.
        case 2:
            datalen=(data[i++]&0xff)<<16|(data[i]&0xff)<<8;
            dst[j++]=encodeTable[datalen>>>18&0x3f];
            dst[j++]=encodeTable[datalen>>>12&0x3f];
            dst[j++]=encodeTable[datalen>>>6&0x3f];
            dst[j++]='=';
            break;
		}
        return dst;
	}
	
	/**
	 * Takes the same steps as decode(byte[]), reading the characters of the string instead of
	 * bytes.
	 */
	public static byte[] decode(String data){
		if(data == null)
			throw new IllegalArgumentException("Data must be not null");
		data = stripInvalidString(data);
		if(data.length() < 4){
			throw new IllegalArgumentException("Wrong base64 (length: "+data.length()+")");
		}
		byte dst[];
        if (data.charAt(data.length()-2) == '=') {
            dst = new byte[3*(data.length()/4)-2];
        } else if (data.charAt(data.length()-1) == '=') {
            dst = new byte[3*(data.length()/4)-1];
        } else {
            dst = new byte[3*(data.length()/4)];
        }
		int dstBytesCnt = 0;
		int i = 0;
		while(i < data.length()-4){
			byte c0 = decodeTable[data.charAt(i++)];//6
			byte c1 = decodeTable[data.charAt(i++)];//6
			byte c2 = decodeTable[data.charAt(i++)];//6
			byte c3 = decodeTable[data.charAt(i++)];//6
            dst[dstBytesCnt++]=(byte)(c0<<2|c1>>4);//8
            dst[dstBytesCnt++]=(byte)(c1<<4|c2>>2);//8
            dst[dstBytesCnt++]=(byte)(c3|c2<<6);//8
		}
		if (data.charAt(data.length()-2) == '=') {
			byte c0 = decodeTable[data.charAt(data.length()-4)];
			byte c1 = decodeTable[data.charAt(data.length()-3)];
			dst[dst.length-1] = (byte)(c1>>4|c0<<2);
        } else if (data.charAt(data.length()-1) == '=') {
        	byte c0 = decodeTable[data.charAt(data.length()-4)];
			byte c1 = decodeTable[data.charAt(data.length()-3)];
			byte c2 = decodeTable[data.charAt(data.length()-2)];
			dst[dst.length-2] = (byte)(c0<<2|c1>>4);
			dst[dst.length-1] = (byte)(c2>>2|c1<<4);
        } else {
        	byte c0 = decodeTable[data.charAt(data.length()-4)];
			byte c1 = decodeTable[data.charAt(data.length()-3)];
			byte c2 = decodeTable[data.charAt(data.length()-2)];
			byte c3 = decodeTable[data.charAt(data.length()-1)];
			dst[dst.length-3]=(byte)(c0<<2|c1>>4);//8
			dst[dst.length-2]=(byte)(c1<<4|c2>>2);//8
			dst[dst.length-1]=(byte)(c3|c2<<6);//8
        }
		return dst;
	}
}
