/*
 * Maps each attribute name allowed on a field element of the template to a step that validates the
 * attribute's value and stores it on an Iso8583FieldAttr. loadAttributes finds a constant through
 * getEnumIsoFieldAction, using the attribute's exact, case-sensitive name, and then calls
 * paserAction; if the lookup returns null, loading fails. Every rejected value raises an
 * Iso8583Exception whose message is the value, then '#', then the setting that was wrong.
 */
package com.dorsaza.upos.sdk.packet.iso8583.enumerate;

import com.dorsaza.upos.sdk.packet.iso8583.exception.Iso8583Exception;
import com.dorsaza.upos.sdk.packet.iso8583.model.Iso8583FieldAttr;

import org.dom4j.Attribute;

/**
 * 用于每个域的配置
 * 
 */
public enum EnumIsoFieldAction 
{


	BitNo("BitNo")
	{
		@Override
		public void paserAction(Iso8583FieldAttr fa, Attribute attr)
				throws Iso8583Exception {
			try {
				// A value that is not a decimal integer, such as "x", is reported as bitno配置错!.
				fa.setiBitNo(Integer.valueOf(attr.getValue()));
			} catch (NumberFormatException e) {
				throw new Iso8583Exception(new StringBuilder(String.valueOf(attr.getValue()))
						.append("#").append("bitno配置错!").toString());
			}
		}
	},

	Type("Type")
	{
		@Override
		public void paserAction(Iso8583FieldAttr fa, Attribute attr)
				throws Iso8583Exception {
			// The value must name an IsoType that IsoType.getIsoType knows; otherwise the lookup
			// returns null and loading stops.
			IsoType type = IsoType.getIsoType(attr.getValue());
			if (type == null)
				throw new Iso8583Exception(new StringBuilder(String.valueOf(attr.getValue()))
						.append("#").append("Type配置错!").toString());
			fa.setType(type);
		}
	},

	Length("Length")
	{
		@Override
		public void paserAction(Iso8583FieldAttr fa, Attribute attr)
				throws Iso8583Exception {
			try {
				// Length is parsed the same way as BitNo; IsoFormat measures against it in digits
				// for n and in bytes for the other formats.
				fa.setLength(Integer.valueOf(attr.getValue()));
			} catch (NumberFormatException e) {
				throw new Iso8583Exception(new StringBuilder(String.valueOf(attr.getValue()))
						.append("#").append("Length配置错!").toString());
			}
		}
	},

	sendFmt("sendFmt")
	{
		@Override
		public void paserAction(Iso8583FieldAttr fa, Attribute attr)
				throws Iso8583Exception {
			IsoFormat fmt = IsoFormat.getIsoFormat(attr.getValue());
			if (fmt == null)
				throw new Iso8583Exception(new StringBuilder(String.valueOf(attr.getValue()))
						.append("#").append("sendFmt配置错!").toString());

			fa.setSendFmt(fmt);
		}
	},

	recvFmt("recvFmt")
	{
		@Override
		public void paserAction(Iso8583FieldAttr fa, Attribute attr)
				throws Iso8583Exception {
			IsoFormat fmt = IsoFormat.getIsoFormat(attr.getValue());
			if (fmt == null)
				throw new Iso8583Exception(new StringBuilder(String.valueOf(attr.getValue()))
						.append("#").append("recvFmt配置错!").toString());

			fa.setRecvFmt(fmt);
		}
	},

	paddingDir("Padding-Direct")
	{
		@Override
		public void paserAction(Iso8583FieldAttr fa, Attribute attr)
				throws Iso8583Exception {
			PaddingDirect padding = PaddingDirect
					.getPadding(attr.getValue());
			if (padding == null)
				throw new Iso8583Exception(new StringBuilder(String.valueOf(attr.getValue()))
						.append("#").append("Padding-Direct配置错!").toString());

			fa.setPadDir(padding);
		}
	},

	PaddingChar("Padding-Char")
	{
		@Override
		public void paserAction(Iso8583FieldAttr fa, Attribute attr)
				throws Iso8583Exception {
			// matches requires the whole value to fit, so exactly one hex digit or whitespace
			// character is accepted: "0" and "F" pass, while "00" and "G" fail.
			if (attr.getValue().matches("[0-9A-Fa-f\\s]"))
				fa.setStrPadChar(attr.getValue());
			else
				throw new Iso8583Exception(new StringBuilder(String.valueOf(attr.getValue()))
						.append("#").append("Padding-Char配置错!").toString());
		}
	};

	EnumIsoFieldAction(String strAttr) {
		this.strAttr = strAttr;
	}

	/**
	 * The XML attribute name each constant answers to; it can differ from the constant's own name,
	 * as with paddingDir and Padding-Direct.
	 */
	private String strAttr;

	public abstract void paserAction(Iso8583FieldAttr fa,
			Attribute attr) throws Iso8583Exception;

	/**
	 * Scans all constants in order and returns null for an unknown name instead of throwing.
	 */
	public static EnumIsoFieldAction getEnumIsoFieldAction(String strVal) {
		for (EnumIsoFieldAction ac : EnumIsoFieldAction.values()) {
			if (ac.strAttr.equals(strVal)) {
				return ac;
			}
		}
		return null;
	}

}
