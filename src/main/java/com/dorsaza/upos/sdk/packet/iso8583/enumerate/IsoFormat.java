/*
 * Encodes and decodes one ISO 8583 field value according to its data format, which the template
 * names in the sendFmt and recvFmt attributes. n pads digit strings to an even length and converts
 * them through IsoUtil, packing two digits per byte. an, ans and b pass bytes through unchanged
 * and only check fixed lengths. When unpacking, each format takes its length from Length for FIX
 * fields or from a 1-byte (LLVAR) or 2-byte (LLLVAR) prefix. It rejects lengths above Length,
 * returns null for a length of zero, and reads exactly the required data from the shared stream.
 */
package com.dorsaza.upos.sdk.packet.iso8583.enumerate;

import com.dorsaza.upos.sdk.packet.iso8583.model.Iso8583FieldAttr;
import com.dorsaza.upos.sdk.packet.iso8583.utils.IsoUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * 用于配置数据模式解包，打包
 * 
 */
public enum IsoFormat {

	n("n") {
		@Override
		public byte[] paserPack(byte[] b, Iso8583FieldAttr fieldAttr)
				throws IllegalArgumentException {
			// A FIX value must have Length or Length-1 digits. Padding fills the value up to Length
			// rounded up to even: with Length 3, "123" and "12" both become 4 digits in 2
			// bytes.
			if (fieldAttr.getType() == IsoType.FIX) {
				// iPad is the gap between the value and Length rounded up to even: with Length 4,
				// a 4-digit value needs none and a 3-digit value gets one pad digit.
				int iPad = (fieldAttr.getLength() + 1) / 2 * 2 - b.length;
				if (b.length > fieldAttr.getLength())
					throw new IllegalArgumentException("域："
							+ fieldAttr.getiBitNo() + "长度超范围");
				// A value more than one digit short is refused, so with Length 6 a 4-digit value
				// fails even though padding could fill it.
				if (fieldAttr.getLength() - b.length > 1)
					throw new IllegalArgumentException("域："
							+ fieldAttr.getiBitNo() + "值过小");
				else if (iPad > 0) {
					// Padding needs both a direction and a character from the template; the first
					// byte of Padding-Char is used as the pad digit.
					if (fieldAttr.getPadDir() == null)
						throw new IllegalArgumentException("域："
								+ fieldAttr.getiBitNo() + "无补位");
					else if (fieldAttr.getStrPadChar() == null)
						throw new IllegalArgumentException("域："
								+ fieldAttr.getiBitNo() + "无补位字符");
					else
						b = fieldAttr
								.getPadDir()
								.paserPadding(
										b,
										iPad,
										fieldAttr.getStrPadChar().getBytes()[0]);
				}
			} else {
				// Variable-length values are only evened out, getting one pad digit when the digit
				// count is odd.
				if (b.length % 2 == 1) {
					if (fieldAttr.getPadDir() == null)
						throw new IllegalArgumentException("域："
								+ fieldAttr.getiBitNo() + "无补位");
					else if (fieldAttr.getStrPadChar() == null)
						throw new IllegalArgumentException("域："
								+ fieldAttr.getiBitNo() + "无补位字符");
					else
						b = fieldAttr
								.getPadDir()
								.paserPadding(
										b,
										1,
										fieldAttr.getStrPadChar().getBytes()[0]);
				}
			}

			return IsoUtil.byteToBCD(b);
		}

		@Override
		public byte[] paserUnPack(ByteArrayInputStream bais,
				Iso8583FieldAttr fieldAttr) throws IllegalArgumentException {
			// For n the length counts digits, not bytes.
			int len = 0;
			byte[] readLen;

			if (fieldAttr.getType() == IsoType.FIX)
				len = fieldAttr.getLength();
			else {
				// The prefix width depends on the type: 1 byte for LLVAR and 2 for LLLVAR.
				if (fieldAttr.getType() == IsoType.LLVAR)
					readLen = new byte[1];
				else if (fieldAttr.getType() == IsoType.LLLVAR)
					readLen = new byte[2];
				else
					readLen = null;

				try {
					bais.read(readLen);
				} catch (IOException e) {
					e.printStackTrace();
				}

				len = IsoUtil.byteToInt(readLen);
			}

			// A zero length yields null rather than an empty array.
			if (len <= 0)
				return null;
			else if (len > fieldAttr.getLength())
				throw new IllegalArgumentException("域：" + fieldAttr.getiBitNo()
						+ "长度错");

			// Two digits share a byte, so the byte count rounds up: len 5 gives iLen 2 and iBmod
			// 1, so 3 bytes are read.
			int iLen = len / 2;
			int iBmod = len % 2;

			int iRevLen = iLen;
			if (iBmod == 1)
				iRevLen += iBmod;
			byte[] revBytes = new byte[iRevLen];

			try {
				// A short read means the frame ended inside this field and is reported as 长度错.
				if (bais.read(revBytes) < iRevLen)
					throw new IllegalArgumentException("域："
							+ fieldAttr.getiBitNo() + "长度错");
			} catch (IOException e) {
				e.printStackTrace();
			}

			byte[] rtnByte = IsoUtil.bcdToByte(revBytes);

			// An odd digit count carries one pad digit, which is removed from the side given by
			// Padding-Direct, so such fields need padDir configured.
			if (iBmod == 1)
				rtnByte = fieldAttr.getPadDir()
						.paserUnPadding(rtnByte, 1);

			return rtnByte;
		}

	},

	an("an") {
		@Override
		public byte[] paserPack(byte[] b, Iso8583FieldAttr fieldAttr)
				throws IllegalArgumentException {
			// Only FIX fields are checked, and their value must be exactly Length bytes;
			// variable-length values are returned as they are.
			if (b.length != fieldAttr.getLength()
					&& fieldAttr.getType() == IsoType.FIX) {
				throw new IllegalArgumentException("域："
						+ fieldAttr.getiBitNo() + "长度错误");
			}

			return b;
		}

		@Override
		public byte[] paserUnPack(ByteArrayInputStream bais,
				Iso8583FieldAttr fieldAttr) {
			int len = 0;
			byte[] readLen;
			// For an the length counts bytes; a type other than FIX, LLVAR or LLLVAR leaves len at
			// 0, so null is returned.
			if (fieldAttr.getType() == IsoType.FIX)
				len = fieldAttr.getLength();
			else if (fieldAttr.getType() == IsoType.LLVAR) {
				readLen = new byte[1];
				try {
					bais.read(readLen);
				} catch (IOException e) {
					e.printStackTrace();
				}
				len = IsoUtil.byteToInt(readLen);
			} else if (fieldAttr.getType() == IsoType.LLLVAR) {
				readLen = new byte[2];
				try {
					bais.read(readLen);
				} catch (IOException e) {
					e.printStackTrace();
				}
				len = IsoUtil.byteToInt(readLen);
			}

			if (len <= 0)
				return null;
			else if (len > fieldAttr.getLength())
				throw new IllegalArgumentException("域：" + fieldAttr.getiBitNo()
						+ "长度错");
			byte[] rtnByte = new byte[len];

			try {
				// Reading fewer bytes than the length, including at end of stream where read
				// returns -1, is reported as 长度错.
				if (bais.read(rtnByte) < len)
					throw new IllegalArgumentException("域："
							+ fieldAttr.getiBitNo() + "长度错");
			} catch (IOException e) {
				e.printStackTrace();
			}
			return rtnByte;
		}

	},

	ans("ans") {
		@Override
		public byte[] paserPack(byte[] b, Iso8583FieldAttr fieldAttr)
				throws IllegalArgumentException {
			// Same fixed-length rule as an: a FIX field must be exactly Length bytes.
			if (b.length != fieldAttr.getLength()
					&& fieldAttr.getType() == IsoType.FIX) {
				throw new IllegalArgumentException("域："
						+ fieldAttr.getiBitNo() + "长度错误");
			}

			return b;
		}

		@Override
		public byte[] paserUnPack(ByteArrayInputStream bais,
				Iso8583FieldAttr fieldAttr) {
			int len = 0;
			byte[] readLen;
			// Decoding follows the same byte-counted steps as an.
			if (fieldAttr.getType() == IsoType.FIX)
				len = fieldAttr.getLength();
			else if (fieldAttr.getType() == IsoType.LLVAR) {
				readLen = new byte[1];
				try {
					bais.read(readLen);
				} catch (IOException e) {
					e.printStackTrace();
				}
				len = IsoUtil.byteToInt(readLen);
			} else if (fieldAttr.getType() == IsoType.LLLVAR) {
				readLen = new byte[2];
				try {
					bais.read(readLen);
				} catch (IOException e) {
					e.printStackTrace();
				}
				len = IsoUtil.byteToInt(readLen);
			}

			if (len <= 0)
				return null;
			else if (len > fieldAttr.getLength())
				throw new IllegalArgumentException("域：" + fieldAttr.getiBitNo()
						+ "长度错");
			byte[] rtnByte = new byte[len];

			try {
				if (bais.read(rtnByte) < len)
					throw new IllegalArgumentException("域："
							+ fieldAttr.getiBitNo() + "长度错");
			} catch (IOException e) {
				e.printStackTrace();
			}
			return rtnByte;
		}

	},

	b("b") {
		@Override
		public byte[] paserPack(byte[] b, Iso8583FieldAttr fieldAttr)
				throws IllegalArgumentException {
			if (b.length != fieldAttr.getLength()
					&& fieldAttr.getType() == IsoType.FIX)
				throw new IllegalArgumentException("域："
						+ fieldAttr.getiBitNo() + "长度错误");

			return b;
		}

		@Override
		public byte[] paserUnPack(ByteArrayInputStream bais,
				Iso8583FieldAttr fieldAttr) {
			int len = 0;

			byte[] readLen;
			// Unlike an and ans, an LLVAR length here is the single raw byte value from
			// bais.read(), from 0 to 255, or -1 at end of stream, which the check below turns into
			// null.
			if (fieldAttr.getType() == IsoType.FIX)
				len = fieldAttr.getLength();
			else if (fieldAttr.getType() == IsoType.LLVAR)
				len = bais.read();
			else if (fieldAttr.getType() == IsoType.LLLVAR) {
				readLen = new byte[2];
				try {
					bais.read(readLen);
				} catch (IOException e) {
					e.printStackTrace();
				}
				len = IsoUtil.byteToInt(readLen);

			}

			if (len <= 0)
				return null;
			else if (len > fieldAttr.getLength())
				throw new IllegalArgumentException("域：" + fieldAttr.getiBitNo()
						+ "长度错");
			byte[] rtnByte = new byte[len];

			try {
				if (bais.read(rtnByte) < len)
					throw new IllegalArgumentException("域："
							+ fieldAttr.getiBitNo() + "长度错");
			} catch (IOException e) {
				e.printStackTrace();
			}

			return rtnByte;
		}

	};

	/**
	 * The configuration string that getIsoFormat matches against; for every format here it equals
	 * the constant's name.
	 */
	String sFormat;

	IsoFormat(String strFmt) {
		this.sFormat = strFmt;
	}

	/**
	 * Exact, case-sensitive match; an unknown format gives null, which the sendFmt and recvFmt
	 * actions report as a configuration error.
	 */
	public static IsoFormat getIsoFormat(String strFmt) {
		for (IsoFormat fmt : IsoFormat.values()) {
			if (fmt.sFormat.equals(strFmt)) {
				return fmt;
			}
		}
		return null;
	}

	public abstract byte[] paserPack(byte[] b, Iso8583FieldAttr fieldAttr)
			throws IllegalArgumentException;

	public abstract byte[] paserUnPack(ByteArrayInputStream bais,
                                       Iso8583FieldAttr fieldAttr) throws IllegalArgumentException;
}
