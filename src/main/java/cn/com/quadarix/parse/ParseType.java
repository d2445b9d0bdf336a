/*
 * Kinds of source Parse recognises; Word is accepted by extension but never loaded.
 */
package cn.com.quadarix.parse;

public enum ParseType {
	PDF,Image,Word
}
