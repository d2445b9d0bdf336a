/*
 * Plain string tokens for the CPCL command builders; the Barcode and Align methods join caller
 * strings into command lines, so a constant passed to them appears in the command exactly as
 * written.
 */
package cn.com.quadarix.cpclprint;

public class GloableConstant {
	
	/**
	 * Command words for a barcode line; Barcode puts its first parameter at the start of the line
	 * it sends, followed by a space.
	 */
	public static String BARCODE = "BARCODE";
	public static String VBARCODE = "VBARCODE";
	//以下编码为打印条码时输入的条码类型
	//条码类型
	public static final String UPCA = "UPCA";                            //UPCA(UPC-A)
	/**
	 * Barcode type tokens, the second word of a barcode line; the shown non-empty ones are the
	 * symbology names or numbers written as plain text.
	 */
	public static final String UPCE = "UPCE";                            //UPC-E
	public static final String EAN8  = "";
	public static final String EAN13 = "";
	public static final String code39 = "39";                       //CODE 39
	public static final String code39C = "";
	public static final String code93 = "93";                       //CODE 93
	public static final String code128 = "128";                     //CODE 128
	public static final String CODABAR = "CODABAR";                       //CODABAR
	public static final String I2OF5 = "";
	public static final String I2OF5C = "";
	public static final String F39 = "";
	public static final String F39C = "";
	public static final String UCCEAN128 = "UCCEAN128";                      //UCC/EAN-128
	public static final String MSI = "";
	public static final String MSI10 = "";
	public static final String MSI1010 = "";
	public static final String MSI1110 = "";
	public static final String CODABAR16 = "CODABAR16";                       //CODABAR 16
	public static final String POSTNET = "POSTNET";                       //POSTNET
	public static final String UPCE5 = "UPCE5";                           //UPCE5
	public static final String UPCE2 = "UPCE2";                           //UPCE2
	public static final String EAN85 = "";
	public static final String EAN82 = "";
	public static final String EAN135 = "";
	public static final String EAN132 = "";
	public static final String UPCA5 = "UPCA5";                          //UPCA5
	public static final String UPCA2 = "UPCA2";                          //UPCA2
	
	//以下编码为打印条码时输入的字符对齐方式
	//条码对齐方式
	public static final String LEFT = "LEFT";                                              //居左
	/**
	 * Align sends its argument alone on a line ending in CRLF, so each of these becomes a whole
	 * command line such as "CENTER\r\n".
	 */
	public static final String CENTER = "CENTER";                                           //居中
	public static final String RIGHT = "RIGHT";                                             //居右
	
	//条码文字旋转
	public static final String TEXT = "TEXT";                                              //字符内容旋转0
	/**
	 * Rotation variants of the text command word; the number suffix is the rotation in degrees
	 * given in the comments.
	 */
	public static final String TEXT90 = "TEXT90";                                            //字符内容旋转90
	public static final String TEXT180 = "TEXT180";                                            //字符内容旋转180
	public static final String TEXT270 = "TEXT270";                                             //字符内容旋转270
}
