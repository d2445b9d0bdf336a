/*
 * Turns the drawing of a WebView into a monochrome bitmap for printing. The owner sets the
 * WebView, listener, capture size and destination width, then startCapture runs BitmapCaptureTask
 * on the thread pool. The task draws the view, scales it to the destination width and thresholds
 * it into 1-bit rows. It then wraps those rows in a BMP through BMPFile and decodes the result
 * into the bitmap passed to the listener on the UI thread. toPrinterBytes also re-reads that BMP
 * into the column-packed printBytes. The worker and onPostExecute touch the shared buffers under
 * lock, and the buffers are released after the listener returns.
 */
package com.dorsaza.upos.sdk.printer.template;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;

public class PrinterSample
{

	private OnBitmapListener listener;

	private WebView webView;

	private int captureWidth;

	private int captureHeight;

	private byte[] monoBits;

	private byte[] pixelBuffer;

	private byte[] printBytes;

	private Object lock = new Object();

	private int width;

	private int height;

	private int pixelCount = 0;

	private int rowBits;

	private int paddedWidth = 0;

	private int paddedHeight = 0;
	
	private int dstWidth = 0;

	private Bitmap resultBitmap = null;

	/**
	 * Width and height are rounded up to multiples of 8, so 382×500 becomes 384×504, giving
	 * 48-byte rows and full 8-row bands for packColumns. Returns null if the signature,
	 * compression or bit depth does not match.
	 */
	private byte[] toPrinterBytes(Bitmap bitmap)
	{
		BMPFile bmp = new BMPFile();
		byte[] newBytes = bmp.getBitmapAsByteArray(monoBits,
				bitmap.getWidth(),
				bitmap.getHeight());

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = android.graphics.Bitmap.Config.ALPHA_8;

		resultBitmap = BitmapFactory.decodeByteArray(newBytes, 0, newBytes.length, options);
		WeakReference<Bitmap> wrbt = new WeakReference<Bitmap>(resultBitmap);
		resultBitmap = null;
		resultBitmap = wrbt.get();


		BufferedInputStream in = new BufferedInputStream(new ByteArrayInputStream(newBytes));
		try
		{
			int nHead = 14;
			byte[] bHead = new byte[nHead];
			in.read(bHead, 0, bHead.length);

			String bfTypeStr = new String(bHead, 0, 2, "GBK");
			// 取头文件的前两个字节判断是否是位图文件

			if (!bfTypeStr.equals("BM"))
			{
				return null;
			}
			int nInfoHead = 40;
			byte[] bInfoHead = new byte[nInfoHead];
			in.read(bInfoHead, 0, bInfoHead.length);

			int biWidth = readIntLE(bInfoHead, 4);
			int biHeight = readIntLE(bInfoHead, 8);

			paddedWidth = ((biWidth + 7) / 8 * 8);
			paddedHeight = ((biHeight + 7) / 8 * 8);
			
			int biCompression = readIntLE(bInfoHead, 16);
			if (biCompression != 0)
			{
				return null;
			}
			int biBitCount = readShortLE(bInfoHead, 14);
			if (biBitCount > 1)
			{
				return null;
			}
			int rowBytes = (biWidth * biBitCount + 31) / 32 * 4;

			int paddedRowBytes = paddedWidth / 8;
			int pos = paddedRowBytes * biHeight;
			byte[] buffer = new byte[paddedHeight * paddedRowBytes];
			// first palette entry decides whether the bits must be inverted
			in.read(buffer, 0, 8);
			boolean swap = true;
			if (buffer[0] == -1) {
				swap = false;
			}
			// Padding rows and bytes start as the complement of the first palette byte, then go
			// through the same optional inversion as the image.
			Arrays.fill(buffer, (byte) ~buffer[0]);

			byte[] rowBuffer = new byte[rowBytes];
			for (int i = 0; i < biHeight; i++)
			{
				in.read(rowBuffer, 0, rowBytes);
				// BMP rows are stored bottom-up, so file row i lands at row biHeight-1-i of the
				// buffer. Only paddedRowBytes of each row are kept, which drops the 4-byte
				// alignment padding.
				int offset = pos - (i + 1) * paddedRowBytes;
				System.arraycopy(rowBuffer, 0, buffer, offset, paddedRowBytes);
			}
			if (swap) {
				invertBytes(buffer);
			}
			byte[] finalBytes = packColumns(buffer, paddedWidth, paddedHeight);
			return finalBytes;
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		return null;
	}

	// repacks row-major bits into 8-pixel vertical columns
	private byte[] packColumns(byte[] pixel, int width, int height)
	{
		width /= 8;
		byte[] bytes = new byte[height * width];
		for (int i = 0; i < width * 8; i++) {
			int column = i / 8;
			for (int j = 0; j < height; j++) {
				// The mask picks pixel i of the row, most significant bit first. The output holds
				// one byte per pixel column per 8-row band, with row j&7 in bit j&7. For example,
				// at width 16, pixel (9,10) reads byte 10*2+1 with mask 64 and sets bit 2 of
				// output byte 1*16+9 = 25.
				int temp = pixel[j * width + column] & 128 >>> (i & 0x7);
				bytes[j / 8 * width * 8 + i] |= (byte)((temp != 0 ? 1 << (j & 0x7) : 0));
			}
		}
		return bytes;
	}

	/**
	 * Packs pixels eight per byte, first pixel in the high bit, running straight on across rows.
	 * The ARGB ints are compared as signed values, so among opaque pixels red decides the test
	 * first, then green, then blue. A pixel above the threshold sets its bit.
	 */
	private void thresholdPixels(Bitmap bitmap, int width, int height)
	{
		try
		{
			int[] pixels = new int[pixelCount];
			bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
			byte[] maxs = { -128, 64, 32, 16, 8, 4, 2, 1 };
			int offset = 0;
			int index = 0;
			// -7829368 is opaque gray 0xFF888888
			int contrast = -7829368;
			for (int i = 0; i < pixelCount; i++)
			{
				if (pixels[i] > contrast)
					monoBits[index] |= maxs[offset];

				if (offset == 7)
				{
					offset = 0;
					index++;
				}
				else
				{
					offset++;
				}
			}
		}
		catch (Exception e)
		{
			String log = e.toString();
			Log.e("PrinterSample", log);
		}
	}

	/**
	 * Each call returns a new sampler, and AbsPrinterTemplate makes one per getBitmap.
	 */
	public synchronized static PrinterSample newInstance()
	{
		PrinterSample sample = new PrinterSample();
		return sample;
	}

	private void loadBitmap(Bitmap bitmap)
	{
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		// The row length is rounded up to 32 bits, so width 382 gives 384 bits (48 bytes), the
		// stride BMPFile expects.
		rowBits = ((width + 31) / 32 * 4 * 8);
		pixelBuffer = new byte[rowBits * height];

		monoBits = new byte[rowBits * height / 8];
		pixelCount = (rowBits * height);

		thresholdPixels(bitmap, width, height);
		// Must follow thresholdPixels, since toPrinterBytes reads monoBits. It also leaves the
		// decoded monochrome bitmap in resultBitmap.
		printBytes = toPrinterBytes(bitmap);
	}

	private int readIntLE(byte[] b, int offset)
	{
		return (b[(offset + 3)] & 0xFF) << 24 |
				(b[(offset + 2)] & 0xFF) << 16 |
				(b[(offset + 1)] & 0xFF) << 8 |
				b[offset] & 0xFF;
	}

	private int readShortLE(byte[] b, int offset)
	{
		return (b[(offset + 1)] & 0xFF) << 8 |
				b[offset] & 0xFF;
	}

	private void recycleBitmap(Bitmap bitmap)
	{
		if (bitmap != null && !bitmap.isRecycled())
		{
			bitmap.recycle();
			System.gc();
		}
	}

	/**
	 * Runs after the listener has returned. Dropping the arrays lets the memory be reclaimed
	 * before the next capture allocates its own.
	 */
	private void releaseBuffers()
	{
		recycleBitmap(resultBitmap);
		if (printBytes != null)
		{
			printBytes = null;
		}
		if (monoBits != null)
		{
			monoBits = null;
		}
		if (pixelBuffer != null)
		{
			pixelBuffer = null;
		}
		System.gc();
	}

	private void invertBytes(byte[] buffer) {
		for (int i = 0; i < buffer.length; i++) {
			// XOR with all ones flips every bit of the byte.
			buffer[i] = (byte)(buffer[i] ^ 0xFFFFFFFF);
		}
	}
	
	/**
	 * Writes a PNG under a fixed folder on external storage, appending 1.png to the name. If the
	 * stream cannot be opened it returns without writing.
	 */
	public void saveMyBitmap(String bitName, Bitmap mBitmap) {
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/UmsTssMaster/"+bitName+"1.png";
		File f = new File(path);
		try {
			f.createNewFile();
		} catch (IOException e1) {
		}
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		if (fOut == null) {
			return;
		}
		boolean saveBoolen = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
		try {
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	class BitmapCaptureTask extends AsyncTask<Void, Void, Bitmap>
	{
		@Override
		protected Bitmap doInBackground(Void... arg0)
		{
			Bitmap bitmap = null;
			WeakReference<Bitmap> bmpRef = null;

			try
			{
				int width = captureWidth;
				int height = captureHeight;

				bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

				bmpRef = new WeakReference<Bitmap>(bitmap);
				bitmap = bmpRef.get();

				Canvas c = new Canvas(bitmap);
				webView.draw(c);

				// Keeps the aspect ratio: a 764×1000 capture with dstWidth 382 becomes 382×500.
				int tmpHaight = height * dstWidth / width;
				Bitmap bm = Bitmap.createScaledBitmap(bitmap, dstWidth, tmpHaight, true);
				bmpRef = new WeakReference<Bitmap>(bm);
				Bitmap scaled = bmpRef.get();

				recycleBitmap(bitmap);
				if (scaled != null)
				{
					// loadBitmap fills the shared buffers under lock. The scaled bitmap is then
					// recycled, and the decoded monochrome bitmap from resultBitmap is returned in
					// its place.
					synchronized (lock)
					{
						loadBitmap(scaled);
						recycleBitmap(scaled);
						scaled = resultBitmap;
						resultBitmap = null;
					}
				}
				return scaled;
			}
			catch (Exception e)
			{
				e.printStackTrace();
				recycleBitmap(bitmap);
				return null;
			}
			catch (OutOfMemoryError ex)
			{
				recycleBitmap(bitmap);
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap result)
		{
			String log = "onPostExecute(), result = " + result;
			if (result != null)
			{
				// The bitmap is recycled right after the callback, so the listener must finish
				// with it or copy it before returning.
				listener.onGetBitmap(result);
				recycleBitmap(result);
			}
			// The WebView is detached and destroyed after every capture, whether or not a bitmap
			// was produced.
			if (webView != null)
			{
				ViewParent parent = webView.getParent();
				if (parent != null)
				{
					try
					{
						((ViewGroup) parent).removeView(webView);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				webView.removeAllViews();
				webView.destroy();
			}

			synchronized (lock)
			{
				releaseBuffers();
			}
		}
	}

	public void setListener(OnBitmapListener listener)
	{
		this.listener = listener;
	}

	public void setSize(int width, int height)
	{
		captureWidth = width;
		captureHeight = height;
	}

	public void setWebView(WebView wv)
	{
		this.webView = wv;
	}

	/**
	 * The WebView, size, dstWidth and listener must be set first, because the task reads them when
	 * it runs.
	 */
	public void startCapture()
	{
		new BitmapCaptureTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public void setDstWidth(int dstWidth) {
		this.dstWidth = dstWidth;
	}

}
