/*
 * Image helpers for turning a bitmap into black-and-white pixel data, finding blank rows, creating
 * white bitmaps and rescaling. ConvertToBW picks a gray threshold from a 64x64 scaled copy through
 * computeThreshold, then applies it to every pixel of the full-size image. getBlankInfo reads that
 * output, in which dark pixels are 0.
 */
package cn.com.quadarix.corelib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class BitmapUtil {

	/**
	 * Returns width*height ARGB ints for orr, each 0xFFFFFFFF when its gray is above the threshold
	 * or 0 when at or below it. Both the scaled copy and orr itself are recycled, so the caller
	 * must not use orr afterwards.
	 */
	public static int[] ConvertToBW(Bitmap orr) {

		Bitmap pBmpsource = resize64(orr);
		int w = pBmpsource.getWidth();
		int h = pBmpsource.getHeight();
		int[] pixelssource = new int[w * h];
		int[] w_array = new int[w * h];
		pBmpsource.getPixels(pixelssource, 0, w, 0, 0, w, h);
		pBmpsource.recycle();

		for (int i = 0; i < h; i++) {
			for (int j = 0; j < w; j++) {

				int p = pixelssource[i * w + j];
				int red = (p & 0x00FF0000) >> 16;
				int green = (p & 0x0000FF00) >> 8;
				int blue = (p & 0x000000FF);
				// Weighted gray level; e.g. pure red (255,0,0) gives (int)76.5 = 76, which is then
				// stored in all three channels.
				int gray = (int) (0.30 * red + 0.59 * green + 0.11 * blue);
				int alpha = 0xFF;
				p = (alpha << 24) | (gray << 16) | (gray << 8) | gray;
				w_array[i * w + j] = p;
			}
		}
		int throsh = computeThreshold(w_array, w, h);

		String s = "throsh " + throsh;

		System.gc();

		int pBmpsourcewidth = orr.getWidth();
		int pBmpsourceheight = orr.getHeight();
		

		int[] pixelssource1 = new int[pBmpsourcewidth * pBmpsourceheight];
		int[] w_array1 = new int[pBmpsourcewidth * pBmpsourceheight];
		orr.getPixels(pixelssource1, 0, pBmpsourcewidth, 0, 0,
				pBmpsourcewidth, pBmpsourceheight);
		orr.recycle();
		// Repeats the grayscale pass at full size, since the threshold came from the 64x64 copy
		// only.
		for (int i = 0; i < pBmpsourceheight; i++) {
			for (int j = 0; j < pBmpsourcewidth; j++) {

				int p1 = pixelssource1[i * pBmpsourcewidth + j];
				int red1 = (p1 & 0x00FF0000) >> 16;
				int green1 = (p1 & 0x0000FF00) >> 8;
				int blue1 = (p1 & 0x000000FF);
				int gray1 = (int) (0.30 * red1 + 0.59 * green1 + 0.11 * blue1);
				int alpha1 = 0xFF;
				p1 = (alpha1 << 24) | (gray1 << 16) | (gray1 << 8) | gray1;
				w_array1[i * pBmpsourcewidth + j] = p1;
			}
		}

		for (int i = 0; i < pBmpsourceheight; i++) {
			for (int j = 0; j < pBmpsourcewidth; j++) {

				int q = w_array1[i * pBmpsourcewidth + j];
				int value = q & 0xff;
				// E.g. with throsh 105, gray 106 becomes opaque white and gray 105 becomes 0.
				if (value > throsh) {
					q = 0xFFFFFFFF;
				} else {
					q = 0x00000000;
				}
				w_array1[i * pBmpsourcewidth + j] = q;
			}
		}
		System.gc();
		return w_array1;
	}

	private static Bitmap resize64(Bitmap bitmap) {
		return reSizeBitmap(bitmap, 64, 64);
	}

	/**
	 * Integer mean, rounded down; an empty list gives 0 instead of dividing by zero.
	 */
	private static int average(List<Integer> list) {
		int sum = 0;
		int size = list.size();
		for (Integer i : list) {
			sum += i;
		}
		String s = "result = " + sum + " size = " + size;
		if (size == 0) {
			return 0;
		}
		return sum / size;
	}

	/**
	 * Iterative threshold: start at 127, split the gray values into those at or below it and those
	 * above, set the threshold to the mean of the two group averages, and repeat until it stops
	 * changing. E.g. values {10, 200}: 127 gives (10+200)/2 = 105, and 105 gives the same split,
	 * so 105 is returned. If every value is 200, the empty lower group averages 0 and the result
	 * settles at 100.
	 */
	private static int computeThreshold(int[] pix, int w, int h) {
		int[] pix_gray = new int[pix.length];
		for (int i = 0; i < pix.length; i++) {
			// Input pixels are already gray, so the red channel alone gives the gray level 0 to
			// 255.
			pix_gray[i] = (pix[i] >> 16) & 0xff;
		}

		int previousThreshold;
		int currentThreshold = 127;
		List<Integer> list_less = new ArrayList<Integer>();
		List<Integer> list_more = new ArrayList<Integer>();
		do {
			previousThreshold = currentThreshold;
			for (int i = 0; i < pix_gray.length; i++) {
				if (pix_gray[i] > 32768) {
					String a = String.valueOf(pix_gray[i]);
				}
				if (pix_gray[i] <= currentThreshold) {
					list_less.add(pix_gray[i]);
				} else {
					list_more.add(pix_gray[i]);
				}
			}
			int average_less = average(list_less);
			int average_more = average(list_more);
			// Both lists are cleared after each pass so the next split starts empty.
			list_less.clear();
			list_more.clear();
			currentThreshold = (average_less + average_more) / 2;
		} while (previousThreshold != currentThreshold);
		int threshold = currentThreshold;
		long startTime = System.currentTimeMillis();
		long overTime = 0;
		System.out.println("Final threshold  = " + threshold);

		overTime = System.currentTimeMillis() - startTime;
		System.out.println("Time consumes : " + overTime);
		
		return threshold;
	}
	
	/**
	 * 生成一个空白的Blank
	 * @param width
	 * @param height
	 * @return
	 */
	public static Bitmap createBlankBitmap(int width, int height){
		// OR-ing 0xFF into each channel makes every pixel opaque white whatever the array held, so
		// the returned bitmap is fully white.
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		int[] result = new int[width * height];
		
		for(int i = 0; i < height; ++i){
			for(int j = 0; j < width;++j){
				int red = (result[i * width + j] >> 16) & 0xFF;
				int green = (result[i * width + j] >> 8) & 0xFF;
				int blue = result[i * width + j] & 0xFF;
				
				red = 0xFF | red;
				green = 0xFF | green;
				blue = 0xFF |blue;
				
				result[i * width + j] = (0xFF << 24) | (red << 16) | (green << 8) | blue;
			}
		}
		bitmap.setPixels(result, 0, width, 0, 0, width, height);
		return bitmap;
	}
	
	/**
	 * 提取空白信息
	 * @param temp
	 * @param width
	 * @param height
	 * @return
	 */
	public static boolean[] getBlankInfo(int[] temp, int width, int height){
		// A row counts as blank when none of its width pixels is exactly 0, i.e. it holds no dark
		// pixel from ConvertToBW; temp must have at least width*height entries.
		boolean[] result = new boolean[height];
		for(int i = 0; i < height; ++i){
			boolean blank = true;
			for(int j = 0; j < width;++j){
				if(temp[i * width + j] == 0){
					blank = false;
					break;
				}
			}
			result[i] = blank;
		}
		return result;
	}
	
    /**
     * 高效图库压缩图片方法
     * 
     * @param bitmapOrg
     *            对象
     * @param newWidth
     *            要显示的宽度
     * @param newHeight
     *            要显示的高度
     * @return new Bitmap
     */
    public static Bitmap reSizeBitmap(Bitmap bitmapOrg, int newWidth,
            int newHeight) {
        // Draws the whole source into the target rectangle, so aspect ratio is not kept; filtering
        // smooths the scaling, the output uses the source's config and bitmapOrg is left
        // untouched.
        Rect src = new Rect(0, 0, bitmapOrg.getWidth(), bitmapOrg.getHeight());
        Rect dst = new Rect(0, 0, newWidth, newHeight);
        
        Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight,
                bitmapOrg.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmapOrg, src, dst, paint);
        return bitmap;
    }
}
