/*
 * Static helpers that write a byte array to a file, read a file into a byte array, and check or
 * delete files by path or File. byteToFile reports failure by logging and returning null, whereas
 * fileToByte throws IOException to its caller.
 */
package com.mivaro.newpos.utils;

import android.text.TextUtils;

import com.mivaro.framework.utils.LogUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SpFileUtil {

    //byte数组转文件
    public static File byteToFile(byte[] bytes, String path) {
        // 根据路径得到File对象
        File file = null;
        FileOutputStream fout = null;
        BufferedOutputStream bufferedOutputStream = null;
        // Any existing file at the path is overwritten. Any exception, including one from a null
        // bytes array, is logged and turned into a null result.
        try {
            file = new File(path);
            fout = new FileOutputStream(file);
            //将byte写入到输出流中
            bufferedOutputStream = new BufferedOutputStream(fout);
            bufferedOutputStream.write(bytes);
            bufferedOutputStream.flush();
        } catch (Exception e) {
            LogUtil.je("SpFileUtil", e);
            // The caller gets null rather than a File that may hold a partial write, but whatever
            // was written stays on disk.
            file = null;
        } finally {
            // 关闭资源
            if (bufferedOutputStream != null) {
                // Closing the buffered stream also closes fout, so the second close below has
                // nothing left to release.
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    LogUtil.je("SpFileUtil", e);
                }
            }
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException e) {
                    LogUtil.je("SpFileUtil", e);
                }
            }
        }
        return file;
    }

    //文件转byte数组
    public static byte[] fileToByte(File file) throws IOException {

        //创建一个数组输出流，它在内存中创建，而且其缓冲会自动增长
        // 把输入流的信息全部写入数组输出流
        InputStream inputStream = new FileInputStream(file);
        try {
            ByteArrayOutputStream swapstream = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int rc;
            // The loop reads 1024-byte chunks until read returns -1 at end of file, appending only
            // the rc bytes actually read.
            while ((rc = inputStream.read(buff)) > 0) {
                swapstream.write(buff, 0, rc);
            }
            return swapstream.toByteArray();
        } finally {
            // The finally block closes the stream even when a read throws.
            inputStream.close();
        }
    }

    /**
     * 判断文件是否存在
     */

    public static boolean fileIsExist(String path) {
        // A null or empty path returns false without touching the file system.
        if (TextUtils.isEmpty(path))
            return false;
        File file = new File(path);
        return file.exists();
    }

    /**
     * 删除文件
     */

    public static boolean deleteFile(File path) {
        if (path != null && path.exists()) {
            return path.delete();
        }
        return false;
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String path) {
        // Returns false when the path is empty or nothing exists there; otherwise it returns the
        // result of File.delete.
        if (SpFileUtil.fileIsExist(path)) {
            File file = new File(path);
            return file.delete();
        }
        return false;
    }
}
