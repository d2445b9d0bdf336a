/*
 * Wraps a 1-bit-per-pixel buffer into a BMP image, either as a byte array or written to a caller's
 * file stream. setImage records the size and row stride. The file header, then the info header
 * with its palette, then the pixel rows are written in that order, with fields as little-endian
 * values. Pixel input is read top-down, with each row padded to a multiple of four bytes.
 */
package com.dorsaza.upos.sdk.printer.template;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BMPFile
{
	private byte[] bmpSignature = { 66, 77 };
	private int fileSize = 0;
	private int reserved1 = 0;
	private int reserved2 = 0;
	/**
	 * Pixel data follows the 14-byte file header, the 40-byte info header and the 8-byte palette,
	 * 62 bytes in all.
	 */
	private int dataOffset = 62;
	private int headerSize = 40;
	private int width = 0;
	private int height = 0;
	private int planes = 1;
	private int bitCount = 1;
	private int compression = 0;
	private int imageSize = 0;
	private int xPixelsPerMeter = 0;
	private int yPixelsPerMeter = 0;
	private int colorsUsed = 2;
	private int colorsImportant = 2;
	private byte[] palette = { 0, 0, 0, -1, -1, -1, -1, -1 };
	private byte[] pixels;
	int rowSize = 0;

	/**
	 * Rows are padded to a multiple of 32 bits. Width 382 gives (382+31)/32*4 = 48 bytes per row,
	 * and with height 100 the file is 48*100+62 = 4862 bytes. The image must hold at least
	 * rowSize*height bytes.
	 */
	private boolean setImage(byte[] image, int width, int height)
	{
		this.pixels = image;
		this.fileSize = (((width + 31) / 32 * 4 * height + 62));
		this.width = width;
		this.height = height;
		this.rowSize = ((width * this.bitCount + 31) / 32 * 4);

		return true;
	}

	/**
	 * The stream is closed in every case, so saveBitmap takes ownership of the caller's stream.
	 * Failures are only printed.
	 */
	private void writeFile(FileOutputStream bmpFile, byte[] pixels, int width, int height)
	{
		try
		{
			setImage(pixels, width, height);
			writeHeader(bmpFile);
			writeInfoHeader(bmpFile);
			writePixels(bmpFile);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally 
		{
			try
			{
				bmpFile.close();
			}
			catch (IOException e1) 
			{
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Writes the 14-byte file header: two signature bytes, the file size, two zero reserved shorts
	 * and the data offset.
	 */
	private void writeHeader(FileOutputStream bmpFile)
	{
		try
		{
			bmpFile.write(this.bmpSignature);
			bmpFile.write(toIntBytes(this.fileSize));
			bmpFile.write(toShortBytes(this.reserved1));
			bmpFile.write(toShortBytes(this.reserved2));
			bmpFile.write(toIntBytes(this.dataOffset));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void writeHeader(ByteArrayOutputStream bmpFile)
	{
		try
		{
			bmpFile.write(this.bmpSignature);
			bmpFile.write(toIntBytes(this.fileSize));
			bmpFile.write(toShortBytes(this.reserved1));
			bmpFile.write(toShortBytes(this.reserved2));
			bmpFile.write(toIntBytes(this.dataOffset));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * imageSize may stay 0 because compression is 0. This field order fixes the offsets
	 * PrinterSample reads: width at 4, height at 8, bit count at 14 and compression at 16 of the
	 * info header.
	 */
	private void writeInfoHeader(FileOutputStream bmpFile)
	{
		try
		{
			bmpFile.write(toIntBytes(this.headerSize));
			bmpFile.write(toIntBytes(this.width));
			bmpFile.write(toIntBytes(this.height));
			bmpFile.write(toShortBytes(this.planes));
			bmpFile.write(toShortBytes(this.bitCount));
			bmpFile.write(toIntBytes(this.compression));
			bmpFile.write(toIntBytes(this.imageSize));
			bmpFile.write(toIntBytes(this.xPixelsPerMeter));
			bmpFile.write(toIntBytes(this.yPixelsPerMeter));
			bmpFile.write(toIntBytes(this.colorsUsed));
			bmpFile.write(toIntBytes(this.colorsImportant));
			bmpFile.write(this.palette);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void writeInfoHeader(ByteArrayOutputStream bmpFile)
	{
		try
		{
			bmpFile.write(toIntBytes(this.headerSize));
			bmpFile.write(toIntBytes(this.width));
			bmpFile.write(toIntBytes(this.height));
			bmpFile.write(toShortBytes(this.planes));
			bmpFile.write(toShortBytes(this.bitCount));
			bmpFile.write(toIntBytes(this.compression));
			bmpFile.write(toIntBytes(this.imageSize));
			bmpFile.write(toIntBytes(this.xPixelsPerMeter));
			bmpFile.write(toIntBytes(this.yPixelsPerMeter));
			bmpFile.write(toIntBytes(this.colorsUsed));
			bmpFile.write(toIntBytes(this.colorsImportant));
			bmpFile.write(this.palette);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// BMP rows are stored bottom-up
	private void writePixels(FileOutputStream bmpFile)
	{
		try
		{
			int height = this.height;
			while (height > 0)
			{
				int offset = --height * this.rowSize;
				// Copies exactly one row, from row*rowSize up to the start of the next row. A
				// buffer shorter than rowSize*height throws inside the loop, and the catch leaves
				// the output truncated.
				while (offset < height * this.rowSize + this.rowSize)
				{
					bmpFile.write(this.pixels[offset++] & 0xFF);
				}
			}
		}
		catch (Exception e)
		{
			String log = e.toString();
			Log.e("BMPFile", log);
		}
	}

	private void writePixels(ByteArrayOutputStream bmpFile)
	{
		try
		{
			int height = this.height;
			while (height > 0)
			{
				int offset = --height * this.rowSize;
				while (offset < height * this.rowSize + this.rowSize)
				{
					bmpFile.write(this.pixels[offset++] & 0xFF);
				}
			}
		}
		catch (Exception e)
		{
			String log = e.toString();
			Log.e("BMPFile", log);
		}
	}

	public byte[] getBitmapAsByteArray(byte[] image, int width, int height)
	{
		ByteArrayOutputStream baos = null;
		try
		{
			setImage(image, width, height);
			// The capacity rowSize*height+64 already covers the 62 header bytes, so the stream
			// never grows. Whatever was written is returned, even if a write failed part way.
			baos = new ByteArrayOutputStream(this.rowSize * this.height + 64);
			writeHeader(baos);
			writeInfoHeader(baos);
			writePixels(baos);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		if (baos != null)
			return baos.toByteArray();
		else
			return null;
	}

	public void saveBitmap(FileOutputStream out, byte[] image, int width, int height)
	{
		try
		{
			writeFile(out, image, width, height);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Little-endian, so 4862 (0x12FE) becomes the bytes FE 12 00 00.
	 */
	private byte[] toIntBytes(int val)
	{
		byte[] ret = { (byte) (val & 0xFF), (byte) (val >> 8 & 0xFF), (byte) (val >> 16 & 0xFF), (byte) (val >> 24 & 0xFF) };
		return ret;
	}

	private byte[] toShortBytes(int val)
	{
		byte[] ret = { (byte) (val & 0xFF), (byte) (val >> 8 & 0xFF) };
		return ret;
	}
}
