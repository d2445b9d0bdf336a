/*
 * Converts between Iso8583Message objects and ISO 8583 byte frames, using field definitions loaded
 * from an XML asset. getInstance builds one shared packer, and its constructor calls
 * loadAttributes. That method fills the static messageAttr with BaseCfg settings and a map of bit
 * number to Iso8583FieldAttr, taken from /Fmt/BaseCfg and /Fmt/Common. pack writes the optional
 * head, then the message code through field 0's send format, then a 64- or 128-bit bitmap, then
 * each present field in ascending number. unpack reads the same pieces back in the same order,
 * using the configured head length and each field's receive rules.
 */
package com.dorsaza.upos.sdk.packet.iso8583;

import android.content.Context;
import android.util.Log;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.core.base.exception.CoreException;
import com.dorsaza.upos.sdk.packet.BasePackerInterface;
import com.dorsaza.upos.sdk.packet.iso8583.enumerate.EnumIsoFieldAction;
import com.dorsaza.upos.sdk.packet.iso8583.enumerate.IsoBaseCfgEnum;
import com.dorsaza.upos.sdk.packet.iso8583.exception.Iso8583Exception;
import com.dorsaza.upos.sdk.packet.iso8583.model.Iso8583Field;
import com.dorsaza.upos.sdk.packet.iso8583.model.Iso8583FieldAttr;
import com.dorsaza.upos.sdk.packet.iso8583.model.Iso8583Message;
import com.dorsaza.upos.sdk.packet.iso8583.model.Iso8583MessageAttr;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

/**
 * 
 * 打包器
 * 
 */
public class Iso8583Packer implements
		BasePackerInterface<Iso8583Message, byte[]>, SDKInterface {

	/**
	 * Holds the application context taken in the constructor; it is static, so it is shared with
	 * the single instance.
	 */
	private static Context context;
	/**
	 * Asset path of the XML template; the two-argument getInstance replaces it and forces a reload
	 * when given a different non-null path.
	 */
	private static String templatePath = "Iso8583/8583Tpl.xml";
	private static Iso8583Packer instance;

	/**
	 * Field definitions keyed by bit number, shared statically, so each newly constructed packer
	 * replaces them for pack, unpack and getIso8583MsgAttr alike.
	 */
	private static Iso8583MessageAttr messageAttr = new Iso8583MessageAttr();

	/**
	 * 私有构造方法
	 * 
	 * @param context
	 * @throws Iso8583Exception
	 */
	private Iso8583Packer(Context context) throws Iso8583Exception {
		this.context = context.getApplicationContext();

		messageAttr = loadAttributes(this.context, templatePath);
	}

	/**
	 * Writes bit i into byte i/8 with the first bit in the high position, so bit 0 alone gives
	 * 0x80 and bit 9 alone gives 0x40 in the second byte; for the bitmaps pack builds, size() is
	 * 64 or 128, giving 8 or 16 bytes.
	 */
	private byte[] bitSetToBytes(BitSet bs) {
		byte[] bytes = new byte[bs.size() / 8];

		for (int i = 0; i < bs.size(); i++) {
			bytes[i / 8] |= (bs.get(i) ? 1 : 0) << (7 - (i % 8));// 每字节高位在前

		}
		return bytes;
	}

	/**
	 * 将byte转换为8位的二进制字符数组('0'/'1')
	 * 
	 * @param b
	 * @return
	 */
	private byte[] byteToBinary(byte b) {

		byte[] bin = new byte[8];
		Arrays.fill(bin, (byte) ('0'));
		// 左侧补'0'至8位

		byte[] bVals = Integer.toBinaryString(b & 0xff).getBytes();

		// Masking with 0xff keeps negative bytes from sign-extending, and toBinaryString drops
		// leading zeros, so 0x05 gives "101", which is copied right-aligned to make "00000101".
		System.arraycopy(bVals, 0, bin, 8 - bVals.length, bVals.length);
		return bin;
	}



	/**
	 * 加载格式xml文件,用dom4j解析
	 */
	private static Iso8583MessageAttr loadAttributes(Context context,
			String templatePath) throws Iso8583Exception {
		Iso8583MessageAttr messageAttr = new Iso8583MessageAttr();

		InputStream inputStream = null;
		try {
			// A missing asset becomes an Iso8583Exception whose message uses the same code#text
			// shape as the other errors here.
			inputStream = context.getResources().getAssets()
					.open(templatePath);
		} catch (IOException e) {
			e.printStackTrace();
			throw new Iso8583Exception("0000#" + e.getMessage());
		}

		SAXReader saxReader = new SAXReader();
		saxReader.setEncoding("UTF-8");
		Node root = null;
		try {
			root = saxReader.read(inputStream);
		} catch (DocumentException e) {
			throw new Iso8583Exception("#" + e.getMessage());
		} finally {
			// The stream is closed whether or not parsing succeeded; a failure to close is only
			// printed.
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		Element baseCfg = (Element) root.selectSingleNode("/Fmt/BaseCfg");
		if (baseCfg == null)
			throw new Iso8583Exception("0000#BaseCfg未定义");

		// Each child of BaseCfg is matched by element name, and names IsoBaseCfgEnum does not know
		// are skipped without error.
		for (int i = 0; i < baseCfg.elements().size(); i++) {
			IsoBaseCfgEnum isoCfg = IsoBaseCfgEnum
					.getIsoCfg(baseCfg.elements().get(i).getName());
			if (isoCfg != null) {
				isoCfg.paserAction(messageAttr,
						baseCfg.elements().get(i));
			}
		}

		Element common = (Element) root.selectSingleNode("/Fmt/Common");
		if (common == null)
			throw new Iso8583Exception("0000#Common未定义");

		// Every child of Common describes one field; unlike BaseCfg, an unknown attribute name
		// stops loading with name#属性配置错!.
		for (int i = 0; i < common.elements().size(); i++) {
			Iso8583FieldAttr fieldAttr = new Iso8583FieldAttr();

			List<Attribute> attLst = (common.elements().get(i))
					.attributes();
			for (int j = 0; j < attLst.size(); j++) {
				EnumIsoFieldAction fieldAction = EnumIsoFieldAction
						.getEnumIsoFieldAction(attLst.get(j).getName());
				if (fieldAction != null)
					fieldAction.paserAction(fieldAttr, attLst.get(j));
				else {
					Log.e("noattr", attLst.get(j).getName());
					throw new Iso8583Exception(new StringBuilder(String.valueOf(attLst.get(j)
							.getName())).append("#").append("属性配置错!")
							.toString());
				}
			}

			// Fields are keyed by their BitNo, so a later element with the same number replaces an
			// earlier one.
			messageAttr.getIso8583FieldAttrs()
					.put(fieldAttr.getiBitNo(), fieldAttr);
		}

		return messageAttr;
	}

	/**
	 * 简称懒汉模式
	 * 
	 * @param context
	 * @return
	 * @throws Iso8583Exception
	 */
	public synchronized static Iso8583Packer getInstance(Context context)
			throws Iso8583Exception {

		// Synchronized, so concurrent first calls build only one packer; later calls ignore the
		// context argument.
		if (instance == null) {
			instance = new Iso8583Packer(context);
		}
		return instance;
	}

	/**
	 * 简称懒汉模式
	 * 
	 * @param context
	 * @param templatePath
	 * @return
	 * @throws Iso8583Exception
	 */
	public synchronized static Iso8583Packer getInstance(Context context,
			String templatePath) throws Iso8583Exception {

		// A new path drops the current instance so the template is reloaded below; a null or equal
		// path keeps the existing packer.
		if (templatePath != null && !templatePath.equals(Iso8583Packer.templatePath)) {
			instance = null;
			Iso8583Packer.templatePath = templatePath;
		}
		if (instance == null) {
			instance = new Iso8583Packer(context);
		}
		
		return instance;
	}

	public Iso8583MessageAttr getIso8583MsgAttr() {

		return messageAttr;
	}

	@Override
	public byte[] pack(Iso8583Message grossData) throws Iso8583Exception {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		Iso8583Field isoFieldTmp;
		try {

			HashMap<Integer, Iso8583Field> sendData = grossData.getIsoFields();

			// The head bytes are copied as given; unpack reads back getHeadLen bytes, so the two
			// have to agree.
			if (grossData.getPackHead() != null)
				baos.write(grossData.getPackHead());

			// Key 0 holds the message code's field definition, and no frame can be built without
			// it.
			isoFieldTmp = sendData.get(0);
			if (isoFieldTmp == null)
				throw new Iso8583Exception("0000#消息域属性未定义");

			// 消息类型
			baos.write(isoFieldTmp.getFieldAttr()
					.getSendFmt()
					.paserPack(grossData.getMsgCode().getBytes(),
							isoFieldTmp.getFieldAttr()));

			// The highest key present decides the bitmap size, even when that key's value is null.
			int iLastBitNo = Collections.max(sendData.keySet());

			// 位图 index = 1
			BitSet bitSet;
			// Past field 64 a 128-bit bitmap is used, and its first bit flags that the second 64
			// bits follow; with field 70 set, bits 0 and 69 are on and 16 bitmap bytes are
			// written.
			if (iLastBitNo > 0x40) {
				bitSet = new BitSet(128);
				bitSet.set(0, true); // 128域 直接设1
			} else {
				bitSet = new BitSet(64);
			}

			// Starts at 2 because field 1 is the bitmap itself; field n is marked at bit n-1, and
			// fields without a value are left out.
			for (int i = 2; i <= iLastBitNo; i++) {
				isoFieldTmp = sendData.get(i);
				if (isoFieldTmp != null && isoFieldTmp.getValue() != null) {
					bitSet.set(i - 1, true);
				}
			}

			baos.write(bitSetToBytes(bitSet));

			// log
			String strLog = "size:" + bitSet.size();

			// Starts at bit 1 to skip the extension flag; walking the bits in order writes the
			// fields in ascending number, which is the order unpack reads them.
			for (int i = 1; i < bitSet.size(); i++) {
				if (bitSet.get(i)) {
					isoFieldTmp = sendData.get(i + 1);

					if (isoFieldTmp == null)
						throw new Iso8583Exception("0000#" + i + "域属性未定义");
					if (isoFieldTmp.getValue() == null)
						throw new Iso8583Exception("0000#打包IO数据错");

					baos.write(isoFieldTmp.getFieldAttr().getType()
							.packer(isoFieldTmp));
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new Iso8583Exception("0000#打包IO数据错");
		}

		return baos.toByteArray();
	}

	@Override
	public Iso8583Message unpack(byte[] baAppMsg) throws CoreException {
		Iso8583Message iso8583Msg = null;

		try {

			// Each decoded message starts from the shared field definitions; a CoreException here
			// is only printed.
			iso8583Msg = new Iso8583Message(messageAttr.getIso8583FieldAttrs());
		} catch (CoreException e) {
			e.printStackTrace();
		}

		ByteArrayInputStream bais = new ByteArrayInputStream(baAppMsg);

		try {
			byte[] header = new byte[messageAttr.getBaseCfg().getHeadLen()];
			bais.read(header);
			iso8583Msg.setPackHead(header);

			/* 取8583报文消息类型 */
			HashMap<Integer, Iso8583Field> isos = iso8583Msg.getIsoFields();

			Iso8583Field isoFieldTmp = isos.get(0);
			if (isoFieldTmp == null)
				throw new Iso8583Exception("0000#消息域属性未定义");

			byte[] msgcode = isoFieldTmp
					.getFieldAttr()
					.getRecvFmt()
					.paserUnPack(bais,
							isoFieldTmp.getFieldAttr());
			iso8583Msg.setMsgCode(new String(msgcode));

			// 取位图字节
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// Only the first bitmap byte is read at first, because its top bit decides how long
			// the whole bitmap is.
			bytes.write(bais.read());
			byte bValue = bytes.toByteArray()[0];
			// A '1' as the first binary character means a secondary bitmap follows, so 15 more
			// bytes are read for 16 in all; otherwise 7 more are read for 8.
			byte[] bitmap;
			// 判断最高的bit是否为1（包含128域）
			if (byteToBinary(bValue)[0] == 49)
				bitmap = new byte[15];
			else
				bitmap = new byte[7];

			bais.read(bitmap);
			bytes.write(bitmap);
			byte[] bitMapByte = bytes.toByteArray();

			/* 位图转换为二进制字符串 */
			String map = "";

			// The bitmap is expanded to a '0'/'1' string in which character k stands for field
			// k+1, so a 16-byte bitmap gives 128 characters.
			for (byte aBitMapByte : bitMapByte)
				map += new String(byteToBinary(aBitMapByte));

			// Index 0 is the extension flag, so scanning starts at 1; fields are decoded in
			// ascending order because they are read one after another from the same stream.
			for (int iCycle = 1; iCycle < map.length(); iCycle++) {
				if (map.charAt(iCycle) == '1') {
					Iso8583FieldAttr fieldAttr = messageAttr
							.getIso8583FieldAttrs().get(iCycle + 1);
					if (fieldAttr == null)
						throw new CoreException((iCycle + 1)
								+ "域未定义");

					// The field's type reads its own length and bytes from the shared stream,
					// leaving the stream positioned at the next field.
					byte[] fieldValue = fieldAttr.getType().unpacker(fieldAttr,
							bais);

					Iso8583Field isoField = new Iso8583Field(fieldAttr,
							fieldValue);

					iso8583Msg.setBitData(iCycle + 1, isoField);
				}
			}

			return iso8583Msg;

		} catch (IOException e1) {
			e1.printStackTrace();
		}

		return iso8583Msg;
	}

}
