/*
 * Twelve mode constants, named like the NativeDriver Remix method families.
 */
package cn.com.quadarix.driver;

public enum PrintSimulate
{
	LQ, MP, OKI, OLI,
	EPOSA, EPOSTP, EPOSM8,
	ZPL, ZPLC , EPOSGS8L, EPOSCPCLEG, EPOSCPCLCG
}
