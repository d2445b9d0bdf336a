/*
 * Bridges Java to the native library that turns pixel data into printer output bytes. The library
 * is loaded once in the static initializer, and every other member is a static entry point; the
 * class keeps no fields, so no Java-side state is shared between calls. Each mode name has four
 * methods. Two are native: a form that takes the Bitmap directly and a raw-pixel form that takes
 * the pixel bytes with rowBytes, width and height. Both take isMirror and write into the caller's
 * bmpOut array. The other two are plain Java overloads that drop isMirror, pass 0 for it, and
 * return the native int unchanged.
 */
package cn.com.quadarix.driver;

import android.graphics.Bitmap;

import java.security.InvalidParameterException;

public class NativeDriver {
	
	static {
		// Any failure to load, including UnsatisfiedLinkError, is caught and printed, so class
		// initialization still completes. The native methods then fail only when called, each
		// throwing UnsatisfiedLinkError.
		try {
			// The static initializer runs before any static method of this class can be called, so
			// the library is always bound first when loading succeeds.
			System.loadLibrary("NativeDriver");
			new Long(1l).longValue();
		}catch (Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Takes a source Bitmap, an output Bitmap and an integer threshold. Unlike the Remix methods,
	 * it declares the checked Exception, so every caller must catch it or rethrow it.
	 */
	public static native void binaryBitmap(Bitmap bmpSrc,Bitmap bmpOut,int iThreshold) throws Exception;
	
	/**
	 * Takes the same source and output pair as binaryBitmap but no threshold, and it likewise
	 * declares the checked Exception.
	 */
	public static native void grayBitmap(Bitmap bmpSrc,Bitmap bmpOut ) throws Exception;
	
	/**
	 * The declared InvalidParameterException is unchecked, since it extends
	 * IllegalArgumentException, so callers are not forced to handle it. xpos and ypos are longs,
	 * while dpiX, dpiY, aimdpi and the isMirror flag are ints.
	 */
	public static native int RemixBmpInMP(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	/**
	 * bmp holds pixel rows that are rowBytes apart; the drivers in this package fill this from
	 * Bitmap.getRowBytes together with a full copyPixelsToBuffer dump of the bitmap.
	 */
	public static native int RemixBmpDataInMP(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	/**
	 * Forwards every argument unchanged and supplies 0 for isMirror. Every mode below repeats this
	 * same pair of wrappers around its two native methods.
	 */
	public static int RemixBmpDataInMP(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  {  
		return RemixBmpDataInMP(bmp, rowBytes, iWidth, iHeight, xpos, ypos,  bmpOut,  dpiX,  dpiY,  aimdpi, 0);
	}
	/**
	 * Bitmap-form counterpart of the wrapper above, which also fixes isMirror at 0.
	 */
	public static int RemixBmpInMP(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  { 
		return RemixBmpInMP( bmpSrc, xpos, ypos, bmpOut, dpiX, dpiY, aimdpi, 0);
	}

	/**
	 * Same signatures and wrapper pattern as the MP family, routed to the LQ native code.
	 */
	public static native int RemixBmpInLQ(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	public static native int RemixBmpDataInLQ(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	public static int RemixBmpDataInLQ(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  {  
		return RemixBmpDataInLQ(bmp, rowBytes, iWidth, iHeight, xpos, ypos,  bmpOut,  dpiX,  dpiY,  aimdpi, 0);
	}
	public static int RemixBmpInLQ(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  { 
		return RemixBmpInLQ( bmpSrc, xpos, ypos, bmpOut, dpiX, dpiY, aimdpi, 0);
	}

	/**
	 * OKI family; OKIDriver forwards to these methods and also calls the raw-pixel wrapper
	 * directly.
	 */
	public static native int RemixBmpInOKI(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	public static native int RemixBmpDataInOKI(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	public static int RemixBmpDataInOKI(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  {  
		return RemixBmpDataInOKI(bmp, rowBytes, iWidth, iHeight, xpos, ypos,  bmpOut,  dpiX,  dpiY,  aimdpi, 0);
	}
	public static int RemixBmpInOKI(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  { 
		return RemixBmpInOKI( bmpSrc, xpos, ypos, bmpOut, dpiX, dpiY, aimdpi, 0);
	}

	/**
	 * OLI family; OLIDriver forwards here, including from its own method named RemixBmpInLQ.
	 */
	public static native int RemixBmpInOLI(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	public static native int RemixBmpDataInOLI(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	public static int RemixBmpDataInOLI(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  {  
		return RemixBmpDataInOLI(bmp, rowBytes, iWidth, iHeight, xpos, ypos,  bmpOut,  dpiX,  dpiY,  aimdpi, 0);
	}
	public static int RemixBmpInOLI(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  { 
		return RemixBmpInOLI( bmpSrc, xpos, ypos, bmpOut, dpiX, dpiY, aimdpi, 0);
	}
	
	public static native int RemixBmpInEPOSA(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	public static native int RemixBmpDataInEPOSA(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	public static int RemixBmpDataInEPOSA(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  {  
		return RemixBmpDataInEPOSA(bmp, rowBytes, iWidth, iHeight, xpos, ypos,  bmpOut,  dpiX,  dpiY,  aimdpi, 0);
	}
	public static int RemixBmpInEPOSA(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  { 
		return RemixBmpInEPOSA( bmpSrc, xpos, ypos, bmpOut, dpiX, dpiY, aimdpi, 0);
	}

	public static native int RemixBmpInEPOSTP(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	public static native int RemixBmpDataInEPOSTP(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	public static int RemixBmpDataInEPOSTP(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  {  
		return RemixBmpDataInEPOSTP(bmp, rowBytes, iWidth, iHeight, xpos, ypos,  bmpOut,  dpiX,  dpiY,  aimdpi, 0);
	}
	public static int RemixBmpInEPOSTP(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  { 
		return RemixBmpInEPOSTP( bmpSrc, xpos, ypos, bmpOut, dpiX, dpiY, aimdpi, 0);
	}
	
	public static native int RemixBmpInEPOSM8(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	public static native int RemixBmpDataInEPOSM8(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	public static int RemixBmpDataInEPOSM8(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  {  
		return RemixBmpDataInEPOSM8(bmp, rowBytes, iWidth, iHeight, xpos, ypos,  bmpOut,  dpiX,  dpiY,  aimdpi, 0);
	}
	public static int RemixBmpInEPOSM8(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  { 
		return RemixBmpInEPOSM8( bmpSrc, xpos, ypos, bmpOut, dpiX, dpiY, aimdpi, 0);
	}

	/**
	 * The native Bitmap forms for ZPL, ZPLC, EPOSGS8L and both CPCL modes declare no throws
	 * clause. Because InvalidParameterException is unchecked, this changes nothing for callers,
	 * and their wrappers still declare it.
	 */
	public static native int RemixBmpInZPL(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) ; 

	public static native int RemixBmpDataInZPL(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	public static int RemixBmpDataInZPL(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  {  
		return RemixBmpDataInZPL(bmp, rowBytes, iWidth, iHeight, xpos, ypos,  bmpOut,  dpiX,  dpiY,  aimdpi, 0);
	}
	public static int RemixBmpInZPL(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  { 
		return RemixBmpInZPL( bmpSrc, xpos, ypos, bmpOut, dpiX, dpiY, aimdpi, 0);
	}

	public static native int RemixBmpInZPLC(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) ; 

	public static native int RemixBmpDataInZPLC(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	public static int RemixBmpDataInZPLC(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  {  
		return RemixBmpDataInZPLC(bmp, rowBytes, iWidth, iHeight, xpos, ypos,  bmpOut,  dpiX,  dpiY,  aimdpi, 0);
	}
	public static int RemixBmpInZPLC(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  { 
		return RemixBmpInZPLC( bmpSrc, xpos, ypos, bmpOut, dpiX, dpiY, aimdpi, 0);
	}
	
	public static native int RemixBmpInEPOSGS8L(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) ; 

	public static native int RemixBmpDataInEPOSGS8L(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	/**
	 * The wrapper name drops the EPOS prefix: RemixBmpDataInGS8L forwards to the native
	 * RemixBmpDataInEPOSGS8L with isMirror 0. A search for GS8L callers must therefore cover both
	 * spellings.
	 */
	public static int RemixBmpDataInGS8L(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  {  
		return RemixBmpDataInEPOSGS8L(bmp, rowBytes, iWidth, iHeight, xpos, ypos,  bmpOut,  dpiX,  dpiY,  aimdpi, 0);
	}
	/**
	 * This is likewise named without EPOS and forwards to RemixBmpInEPOSGS8L.
	 */
	public static int RemixBmpInGS8L(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  { 
		return RemixBmpInEPOSGS8L( bmpSrc, xpos, ypos, bmpOut, dpiX, dpiY, aimdpi, 0);
	}
	
	public static native int RemixBmpInEPOSCPCLCG(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror); 

	public static native int RemixBmpDataInEPOSCPCLCG(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	/**
	 * This follows the same renaming as GS8L: the CPCLCG wrappers forward to the native EPOSCPCLCG
	 * methods.
	 */
	public static int RemixBmpDataInCPCLCG(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  {  
		return RemixBmpDataInEPOSCPCLCG(bmp, rowBytes, iWidth, iHeight, xpos, ypos,  bmpOut,  dpiX,  dpiY,  aimdpi, 0);
	}
	public static int RemixBmpInCPCLCG(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  { 
		return RemixBmpInEPOSCPCLCG( bmpSrc, xpos, ypos, bmpOut, dpiX, dpiY, aimdpi, 0);
	} 
	
	public static native int RemixBmpInEPOSCPCLEG(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror); 

	public static native int RemixBmpDataInEPOSCPCLEG(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi,int isMirror) throws InvalidParameterException; 

	/**
	 * The CPCLEG wrappers forward to the native EPOSCPCLEG methods, again dropping the EPOS prefix
	 * from their own names.
	 */
	public static int RemixBmpDataInCPCLEG(byte[] bmp,int rowBytes,int iWidth,int iHeight,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  {  
		return RemixBmpDataInEPOSCPCLEG(bmp, rowBytes, iWidth, iHeight, xpos, ypos,  bmpOut,  dpiX,  dpiY,  aimdpi, 0);
	}
	public static int RemixBmpInCPCLEG(Bitmap bmpSrc,long xpos,long ypos,byte[] bmpOut,int dpiX,int dpiY,int aimdpi) throws InvalidParameterException  { 
		return RemixBmpInEPOSCPCLEG( bmpSrc, xpos, ypos, bmpOut, dpiX, dpiY, aimdpi, 0);
	} 
	
}
