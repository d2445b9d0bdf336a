/*
 * Deflates and inflates zlib-format data, either as whole byte arrays or through streams. The
 * array methods feed a Deflater or Inflater in 1024-byte chunks into a ByteArrayOutputStream. On
 * any exception they print it and return the input array itself, so a caller cannot tell a failure
 * apart from real output by type. The stream methods wrap the caller's stream and leave it open.
 * Each method creates its own Deflater or Inflater and calls end on it to release its native
 * memory.
 */
package cn.com.quadarix.cpclprint.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class ZLibUtils {
    /**
     * 压缩，失败时返回原数据
     */
    public static byte[] compress(byte[] data) {
        Deflater compresser = new Deflater();
        // The result starts as the input, so any failure before the copy below returns the
        // original bytes.
        byte[] output = data;
        compresser.reset();
        compresser.setInput(data);
        compresser.finish();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            // finish was called above, so deflate keeps returning data until the trailer is
            // written and finished turns true.
            while (!compresser.finished()) {
                int i = compresser.deflate(buf);
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        compresser.end();
        return output;
    }
    /**
     * 解压缩，失败时返回原数据
     */
    public static byte[] decompress(byte[] data) {
        Inflater decompresser = new Inflater();
        byte[] output = data;
        decompresser.reset();
        decompresser.setInput(data);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                // A truncated stream, or one that needs a preset dictionary, makes inflate return
                // 0 forever; throwing here breaks that endless loop and falls back to returning
                // the input.
                if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    throw new DataFormatException("incomplete zlib stream");
                }
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        decompresser.end();
        return output;
    }
    /**
     * 解压缩
     */
    public static byte[] decompress(InputStream byteArrayInputStream) {
        Inflater inflater = new Inflater();
        InflaterInputStream iis = new InflaterInputStream(byteArrayInputStream, inflater);
        ByteArrayOutputStream o = new ByteArrayOutputStream(1024);
        try {
            int i = 1024;
            byte[] buf = new byte[i];
            // Reading stops at end of stream, when read returns -1; on an IOException the bytes
            // gathered so far are still returned.
            while ((i = iis.read(buf, 0, i)) > 0) {
                o.write(buf, 0, i);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            inflater.end();
        }
        return o.toByteArray();
    }
    /**
     * 压缩
     */
    public static void compress(byte[] src, OutputStream os) {
        Deflater deflater = new Deflater();
        try {
            DeflaterOutputStream dos = new DeflaterOutputStream(os, deflater);
            dos.write(src, 0, src.length);
            // finish writes the remaining compressed data and trailer without closing os, so the
            // caller still owns and must close it.
            dos.finish();
            dos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // A DeflaterOutputStream given its own Deflater does not end it, so it is ended here.
            deflater.end();
        }
    }





}
