/*
 * Left-pads a product code with zeros to exactly 18 characters, and returns an empty string for
 * codes longer than 18.
 */
package com.mivaro.mobile.util;

public class ProductCodeUtil {

	public static String productCode18(String productCode) {
		int nLen = productCode.length();
		if (nLen > 18) {
			return "";
		} else if (nLen == 18) {
			return productCode;
		}
		StringBuilder pCode = new StringBuilder("000000000000000000");
		// Inserting at 18 - nLen puts the code after that many zeros; for example, "12345" gets
		// thirteen leading zeros.
		pCode.insert(18 - nLen, productCode);
		return pCode.substring(0, 18);
	}
}
