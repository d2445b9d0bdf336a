/*
 * Deletes a file, or a whole directory tree depth first, by path, and does nothing if the path
 * does not exist.
 */
package com.mivaro.snplayer.floatlayer.network;

import android.os.Environment;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 文件工具类
 */
public class FileUtil2 {
	static {
		new ReentrantLock();
		Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	
	/*
	 * 删除文件时先把文件重命名为一个临时文件，再删除该临时文件；目录则递归删除其内容后再删除目录本身
	 * */

	public static void deleteRecursively(String path)
	{
		File f = null;
		f = new File(path);
		if (!f.exists()){
			return;
		}

		if (f.isFile())
		{
			// The file is renamed by appending the current time in milliseconds to its path, then
			// deleted under that new name.
			File dirFile = new File(f.getAbsolutePath() + System.currentTimeMillis());
			f.renameTo(dirFile);
			dirFile.delete();
		}
		else if (f.isDirectory())
		{
			int length = 0;
			File[] fs = f.listFiles();
			// listFiles returns null on an I/O error; length then stays 0 and only the directory
			// itself is deleted.
			if (null != fs)
			{
				length = fs.length;
			}
			for (int i = 0; i < length; i++)
			{
				deleteRecursively(fs[i].getAbsolutePath());
			}
			f.delete();
		}
	}
}
