/*
 * Loads bitmaps by URL through three tiers: a memory map that the caller supplies (a
 * soft-reference HashMap or an LruCache), files under the network cache directory, and an HTTP
 * download. The public load methods check the memory map on the calling thread and return a usable
 * hit at once. Otherwise they queue a task on the fixed pool and return null. The task reads the
 * disk file or downloads the image, stores the bitmap back into the map, and posts a LoadResult to
 * the Handler, which invokes the callback with the bitmap or with null. getImageName turns a URL
 * into the shared file key for saving and reading, and recycleBitmap empties the map and shuts the
 * pool, after which loads return null.
 */
package com.mivaro.mobile.sdk.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.LruCache;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.sdk.logger.LogX;
import com.mivaro.mobile.sdk.statistics.HttpUrlConnectionUtils;
import com.mivaro.mobile.sdk.utils.FilesUtils;
import com.mivaro.mobile.sdk.utils.FunctionUtils;
import com.mivaro.mobile.sdk.utils.ImageUtils;
import com.mivaro.mobile.util.Paths;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * 三级缓存类-异步加载图片
 */
public class AsyncImageLoader {
	private static final String	TAG	= "AsyncImageLoader";

	/**
	 * Fixed-size pool that runs every disk read and download; each load method checks isShutdown
	 * before queuing, because recycleBitmap shuts it.
	 */
	private ExecutorService		executorService;	// 异步任务队列
	/**
	 * Built with Handler's no-argument constructor, so it binds to the Looper of the thread that
	 * constructs the loader, and callbacks run on that thread.
	 */
	private LoadResultHandler	mHandler;			//图片加载结果处理器
	private static final int	MSG_LOAD_SUCCESS	= 0;	//加载成功
	/**
	 * A failure message still reaches the callback, with a null bitmap but the same url and
	 * params.
	 */
	private static final int	MSG_LOAD_FAIL		= 1;	//加载错误

	// 网络图片缓存策略
	public static enum CacheType {
		/**
		 * Skips both the disk lookup and the disk write, so every memory miss goes to the network.
		 */
		ONLY_MEMORY, // 仅内存缓存图片
		/**
		 * Only loadDrawableCache skips its memory lookup for this type; the loaded bitmap is still
		 * put into the caller's map, and the other two load methods ignore it.
		 */
		ONLY_SDCARD, // 仅SD卡缓存图片
		MEMORY_SDCARD // 内存和SD卡二级缓存
	}
	/**
	 * Read by tasks when they run, so a later setBitmapCacheType also affects tasks already
	 * queued.
	 */
	private CacheType	mCacheType	= CacheType.MEMORY_SDCARD;
	
	/**
	 * @param context
	 */
	public AsyncImageLoader(Context context) {
		this(context, 5);
	}
	
	/** 默认5个异步任务 */
	public AsyncImageLoader() {
		executorService = ShadowExecutors.newOptimizedFixedThreadPool(5,
				"\u200bcom.suning.mobile.sdk.cache.AsyncImageLoader");
		mHandler = new LoadResultHandler(this);
	}
	
	/**
	 * @param context
	 * @param asyncTasks 异步任务数量
	 */
	public AsyncImageLoader(Context context, int asyncTasks) {
		executorService = ShadowExecutors.newOptimizedFixedThreadPool(asyncTasks,
				"\u200bcom.suning.mobile.sdk.cache.AsyncImageLoader");
		mHandler = new LoadResultHandler(this);
	}
	
	static {
		// Runs once when the class loads; if mkdirs fails it is only logged, and saveImageInSDCard
		// makes the parent directory again before each write.
		File rootDir = new File(Paths.networkCacheDirectory());
		if(!rootDir.exists()){
			//创建目录
			boolean ret = rootDir.mkdirs();
			if(!ret){
				LogX.d(TAG, "creat cache dir fail.");
			}
		}
	}
	
	public static void clearSDCardCache(){
		// Deletes on a new thread so the caller is not blocked; only direct children are removed,
		// and the logged count is the number listed, not the number actually deleted.
		ShadowThread.setThreadName(new ShadowThread(new Runnable(){
		@Override
		public void run() {
			File rootDir = new File(Paths.networkCacheDirectory());
			if(rootDir.exists() && rootDir.isDirectory()){
				File[] children = rootDir.listFiles();
				if(children!=null){
					int len = children.length;	
						for(File file : children){
							file.delete();
						}
						LogX.d(TAG, "delete cache file num : " + len);
				}
			}
		}
	}, "\u200bcom.suning.mobile.sdk.cache.AsyncImageLoader"), "\u200bcom.suning.mobile.sdk.cache.AsyncImageLoader").start();

	}

	/** 网络图片缓存策略
	 * @param type
	 */
	public void setBitmapCacheType(CacheType type){
		mCacheType = type;
	}
	/** 网络图片压缩格式
	 * @param format
	 */
	public void setBitmapCompressFormat(Bitmap.CompressFormat format){
	}
	/**
	 * Carries the callback and url from a pool task to the Handler; the disk branch fills it with
	 * params of -1, and the network branch then overwrites them.
	 */
	private static class LoadResult{
		private ImageLoadCallBack	callBack;
		private String				imageUrl;
		private ImageLoadedParams	loadedParams;
		private Bitmap				bitmap;
		public LoadResult(ImageLoadCallBack callback, String url) {
			callBack = callback;
			imageUrl = url;
		}
		public void handleLoadResult(Bitmap bmp, ImageLoadedParams params){
			bitmap = bmp;
			loadedParams = params;
		}
	}
	//图片加载结果处理器 
	private static class LoadResultHandler extends Handler {
		/**
		 * A weak reference keeps queued messages from holding the loader; once it is collected,
		 * handleMessage drops results and the callback is never called.
		 */
		WeakReference<AsyncImageLoader>	mmLoaderReference;
		public LoadResultHandler(AsyncImageLoader loader) {
			mmLoaderReference = new WeakReference<AsyncImageLoader>(loader);
		}
		@Override
		public void handleMessage(Message msg) {
			AsyncImageLoader loader = mmLoaderReference.get();
			if (null != loader) {
				LoadResult result = (LoadResult)msg.obj;
				// With a null callback the loaded bitmap is only kept in the map.
				if (null != result.callBack) {
					if (msg.what == MSG_LOAD_SUCCESS) {
						result.callBack.onLoadCompleted(result.bitmap, result.imageUrl, 
								result.loadedParams);
					} else {
						result.callBack.onLoadCompleted(null, result.imageUrl, 
								result.loadedParams);
					}
				}
			}
		}
	}

	/**
	 * 保存图片到本地
	 * @param imageData
	 * @param imgUlr
	 */
	private void saveImageInSDCard(final byte[] imageData, String imgUlr) {
		final String imageUrl = imgUlr;
		ShadowThread.setThreadName(new ShadowThread(new Runnable() {
			@Override
			public void run() {

				String imagePath = getImagePath(imageUrl);
				// The file is written only once per name; a file that already exists is never
				// overwritten.
				if(mCacheType != CacheType.ONLY_MEMORY && !FilesUtils.isExsitPic(imagePath)){
					File f = new File(imagePath.trim());
					File fileDir = f.getParentFile();
					if(fileDir != null && !fileDir.exists()){
						fileDir.mkdirs();
					}
					FileOutputStream fos = null;
					try {
						fos = new FileOutputStream(f);
						fos.write(imageData);
						fos.close();
					} catch (FileNotFoundException e) {
						LogX.e(TAG, e.getMessage());
					} catch (IOException e) {
						LogX.e(TAG, e.getMessage());
						// Removes a partly written file so a later isExsitPic check does not pick
						// up a truncated image.
						f.delete();
					} finally {
						if (fos != null) {
							try {
								fos.close();
							} catch (IOException e) {
								LogX.e(TAG, e.getMessage());
							}
						}
					}
				}
			}
		}, "\u200bcom.suning.mobile.sdk.cache.AsyncImageLoader"), "\u200bcom.suning.mobile.sdk.cache.AsyncImageLoader").start();

	}

	/**
	 * 从网络加载图片，并交给本地保存
	 * 
	 * @param result
	 *            加载结果，包含图片网络地址
	 * @return 图片对应的Bitmap，如果有异常则返回null。
	 */
	private Bitmap loadNetImageAndSaveIfNeed(LoadResult result) {
		InputStream is = null;
		Bitmap bitmap = null;
		long downloadTime = -2; //默认值-2(非下载的)
		String errMsg = "";
		// Stays -1 when the connection fails before any response code is read.
		int responseCode = -1;
		String imageUrl = result.imageUrl;
		try {

			final URL url = HttpUrlConnectionUtils.buildURL(imageUrl);
			long startTime = System.currentTimeMillis();
			final HttpURLConnection urlConnection = HttpUrlConnectionUtils
					.openConnection(url);
			LogX.d(TAG, "create connetion");
			urlConnection.setDoInput(true);
			urlConnection.connect();
			responseCode = urlConnection.getResponseCode();

			// Any status other than 200 returns here, before handleLoadResult at the end, so the
			// result keeps its earlier params (null, or the disk params if a disk read returned
			// null).
			if (responseCode != 200) {
				errMsg =  imageUrl + ", responseCode : " + responseCode;
	            LogX.e(TAG, errMsg);
	            urlConnection.disconnect();
                bitmap = null;
                return bitmap;
			}

			is = urlConnection.getInputStream();
			// 创建 内存输出流
			ByteArrayOutputStream outStream = new ByteArrayOutputStream();
			// 创建存放大小
			byte[] buffer = new byte[8196];

			// 用数据装 内存输出流
			int len;
			// The whole body is buffered in memory before decoding, 8196 bytes per read.
			while ((len = is.read(buffer)) != -1) {
				outStream.write(buffer, 0, len);
			}
			outStream.flush();
			outStream.close();
			// Measured from before opening the connection to the end of the body read; decoding
			// time is not included.
			downloadTime = System.currentTimeMillis() - startTime;
            // 字节数组就是解析的数据
            byte[] data = outStream.toByteArray();
            // The write runs on its own thread and reuses this array. It only writes when the type
            // is not ONLY_MEMORY and no file exists yet.
            saveImageInSDCard(data,  imageUrl);
            // 生成图片
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

		} catch (IOException e) {
			errMsg = e.getMessage();
			LogX.e(TAG,  imageUrl + "<load fail>" + errMsg);
		} catch (Exception e) {
			errMsg = e.getMessage();
			LogX.e(TAG , errMsg);
		} catch(OutOfMemoryError e){ //捕获内存溢出
			errMsg = e.getMessage();
			LogX.e(TAG , "catch OutOfMemory.");
			System.gc();
		} catch (NoClassDefFoundError e) {
			errMsg = e.getMessage();
			LogX.e(TAG , errMsg);
		} finally {
			if (null != is) {
				try {
					is.close();
				} catch (IOException e) {
					LogX.e(TAG , e.getMessage());
				}
			}

		}
		// Reached after success and after every caught failure, so the callback gets the elapsed
		// time, the code and the message, e.g. (-2, -1, message) when connect throws.
		result.handleLoadResult(bitmap, new ImageLoadedParams(downloadTime, responseCode, errMsg));
		return bitmap;
	}
	/**
	 * A pixel value of 0 means fully transparent black, so an image transparent at all five points
	 * counts as unusable and is loaded again; for a 100x50 bitmap the points are (0,0), (0,49),
	 * (99,0), (99,49) and (50,25).
	 */
	private boolean isBitmapAvailable(Bitmap bitmap){
		//五个测试像素中有一个不为0即视为有效
		if(bitmap != null && !bitmap.isRecycled()){
			int W = bitmap.getWidth(); //宽
			int H = bitmap.getHeight();//高
			if(W > 0 && H > 0){
				//左上
				if(bitmap.getPixel(0, 0) != 0){
					return true;
				}
				//左下
				if(bitmap.getPixel(0, H - 1) != 0){
					return true;
				}
				//右上
				if(bitmap.getPixel(W - 1, 0) != 0){
					return true;
				}
				//右下
				if(bitmap.getPixel(W - 1, H - 1) != 0){
					return true;
				}
				//中间
				if(bitmap.getPixel(W >> 1, H >> 1) != 0){
					return true;
				}
				LogX.e(TAG , "five test pixel all zero.");
			}
		}
		return false;
	}
	/**
	 * 读取内存缓存，SDCard缓存，和网络缓存，注意 url作为缓存使用的key值，最终会形成本地文件名
	 * 
	 * @param imageUrl
	 * @param imageloadCallBack
	 * @return
	 */
	public synchronized Bitmap loadDrawableCache(final boolean isNoCompression,
			final HashMap<String, SoftReference<Bitmap>> imageCache,
			final String imageUrl, final ImageLoadCallBack imageloadCallBack) {
		if ("".equals(imageUrl) || imageUrl == null) {
			return null;
		}
		// Bitmaps from the map are returned only when isBitmapAvailable passes; a cleared soft
		// reference or a blank bitmap falls through to the queued load, whose result replaces the
		// entry.
		if (mCacheType != CacheType.ONLY_SDCARD) {
			// 1、如果缓存中有 ，直接返回图片的引用
	        if ( imageCache != null && imageCache.size() > 0 ) {
		        SoftReference<Bitmap> softReference = null;
		        softReference = imageCache.get(imageUrl);
		        Bitmap bitmap = null;
		        if (softReference == null 
		                || softReference.get() == null ) {
		            // 缓存中没有，后面进行磁盘查询和网络请求
		        } else {
		        	bitmap = softReference.get();
		        	if(isBitmapAvailable(bitmap)){
		        		//缓存图片有效才直接返回
		        		return bitmap;
		        	}
		        }				
	        }
		}

		// 2、任务队列已关闭则直接返回null
		if (executorService.isShutdown()){
			return null;
		}				

		// 3、在第一步查询结果为空、或者值为null的情况下，进行磁盘查询，和网络请求
		executorService.execute(new Runnable() {
			@Override
			public void run() {
				LoadResult result = new LoadResult(imageloadCallBack, imageUrl);
				Bitmap bmp = null;
				Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
				try {
					String imagePath = getImagePath(imageUrl);
				    // Disk is read for both ONLY_SDCARD and MEMORY_SDCARD. The LruCache variant
				    // reads disk the same way.
				    if (mCacheType != CacheType.ONLY_MEMORY  && FilesUtils.isExsitPic(imagePath)) {
				        if(isNoCompression) {
				        	bmp = ImageUtils.getBitmapFromSd( imagePath );
				        }else{
				        	bmp = FunctionUtils.getBitmapFromSd( imagePath );
				        }
				        // -1 marks a disk hit; if this decode returns null the network branch
				        // overwrites these params.
				        result.handleLoadResult(bmp, new ImageLoadedParams(-1L));
				    }	
				    if(bmp == null){
				    	bmp = loadNetImageAndSaveIfNeed(result);
				    }
				    
					// The message is sent before the map put, so the callback may run before the
					// map holds the bitmap.
					if (bmp != null) {
						Message msg = mHandler.obtainMessage();
						msg.what = MSG_LOAD_SUCCESS;
						msg.obj = result;
						mHandler.sendMessage(msg);//下载成功
						if (imageCache != null) {
							synchronized (AsyncImageLoader.this) {
								// 将图片放到缓存里
								imageCache.put(imageUrl, new SoftReference<Bitmap>(bmp));							
							}
						}

						return;
					}
				}catch(Exception e){
					LogX.e(TAG, e.getMessage());
				}

				// Reached when both disk and network give null or an Exception escapes; the result
				// then holds whatever bitmap and params were last set.
				Message msg = mHandler.obtainMessage();
				msg.what = MSG_LOAD_FAIL;
				msg.obj = result;
				mHandler.sendMessage(msg);
				LogX.e(TAG , "get fail : " + imageUrl);
			}
		});

		// 4、异步访问网络，当前返回null
		return null;
	}
	
	/**
	 * 读取内存缓存，SDCard缓存，和网络缓存，注意 url作为缓存使用的key值，最终会形成本地文件名。适用于LruCache
	 * 
	 * @param imageUrl
	 * @param imageloadCallBack
	 * @return
	 */
	public synchronized Bitmap loadLruDrawableCache(final boolean isNoCompression,
			final LruCache<String, Bitmap> imageCache,
			final String imageUrl, final ImageLoadCallBack imageloadCallBack) {
		if ("".equals(imageUrl) || imageUrl == null) {
			return null;
		}

	    // This variant checks memory whatever mCacheType is; get returns null on a miss, and
	    // isBitmapAvailable rejects null.
	    if ( imageCache != null ) {
	        Bitmap bitmap = imageCache.get(imageUrl);
	        if(isBitmapAvailable(bitmap)){
        		//缓存图片有效才直接返回
        		return bitmap;
        	}
		}

		// 2、任务队列已关闭则直接返回null
		if (executorService.isShutdown()){
			return null;
		}				

		// 3、在第一步查询结果为空、或者值为null的情况下，进行磁盘查询，和网络请求
		executorService.execute(new Runnable() {
			@Override
			public void run() {
				LoadResult result = new LoadResult(imageloadCallBack, imageUrl);
				Bitmap bmp = null;
				Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
				try {
					String imagePath = getImagePath(imageUrl);
					boolean isExistPic = FilesUtils.isExsitPic(imagePath);
				    if(mCacheType != CacheType.ONLY_MEMORY && isExistPic) {
				        // 本地图片存在，从本地获取图片
				        if(isNoCompression) {
				        	bmp = ImageUtils.getBitmapFromSd( imagePath );
				        }else{
				        	bmp = FunctionUtils.getBitmapFromSd( imagePath );
				        }
				        result.handleLoadResult(bmp, new ImageLoadedParams(-1L));
				    }	
				    if(bmp == null){
				    	bmp = loadNetImageAndSaveIfNeed(result);
				    }
				    
					if (bmp != null) {
						Message msg = mHandler.obtainMessage();
						msg.what = MSG_LOAD_SUCCESS;
						msg.obj = result;
						mHandler.sendMessage(msg);//下载成功
						// No extra lock here because android.util.LruCache synchronizes its own
						// get and put.
						if (imageCache != null) {
							// 将图片放到缓存里
							imageCache.put(imageUrl, bmp);
						}

						return;
					}
				}catch(Exception e){
					LogX.e(TAG, e.getMessage());
				}

				Message msg = mHandler.obtainMessage();
				msg.what = MSG_LOAD_FAIL;
				msg.obj = result;
				mHandler.sendMessage(msg);
				LogX.e(TAG,  "get fail : " + imageUrl);
			}
		});

		// 4、异步访问网络，当前返回null
		return null;
	}

	// 根据图片的URL获取图片在文件系统中的路径
	public final static String getImagePath(String imageUrl) {
		// The same URL always maps to the same file, but URLs that share the name pieces
		// getImageName keeps also share one file.
		return Paths.networkCacheDirectory() + File.separator + getImageName(imageUrl);
	}

	// 根据传递的路径，产生相应的图片
	public Bitmap getBitmapFromSd(String path , int reqWidth , int reqHeight ){
		// Two passes: the first reads only the bounds into opts, computeSampleSize sets the
		// sample, and the second decodes pixels.
		Bitmap bp = null;
		try {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, opts);
			computeSampleSize(opts, reqWidth, reqHeight);
			bp = BitmapFactory.decodeFile(path, opts);
		} catch (Exception e) {
			LogX.e("Exception", e.getMessage());
		}
		return bp;
	}
	
	// 计算压缩尺寸
	private void computeSampleSize(BitmapFactory.Options options , int reqWidth , int reqHeight){
		final int width = options.outWidth;
		int inSampleSize = 1;
		final int hegiht = options.outHeight;

		if(hegiht > reqHeight || width > reqWidth){
			
			// For 1200x800 with a request of 300x400, heightRatio = 2 and widthRatio = 4, so the
			// sample is 2; a ratio of 0 can occur, and BitmapFactory treats any value of 1 or less
			// as 1.
			final int heightRatio = (int)Math.floor((float)hegiht/reqHeight);
			final int widthRatio = (int)Math.floor((float)width/reqWidth);
			
			// A zero request makes its own ratio Infinity, cast to Integer.MAX_VALUE, so that side
			// is ignored and only the other ratio is used.
			if(reqHeight == 0){
				inSampleSize = widthRatio;
			}else if(reqWidth == 0){
				inSampleSize = heightRatio;
			}else{
				inSampleSize = Math.min(heightRatio, widthRatio);
			}
		}
		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;
	}
	
	// 根据传递的文件名，产生一个图片
	public synchronized Bitmap loadSDFileDrawableCache(final boolean isNoCompression,
			final HashMap<String, SoftReference<Bitmap>> imageCache,
			final String fileUrl , final int reqWidth , final int reqHeight , final ImageLoadCallBack imageloadCallBack) {
		// Here the key is a file path, not a URL: the file is read directly, with no network
		// fallback, and under ONLY_MEMORY every call ends in a failure message.
		if ("".equals(fileUrl) || fileUrl == null) {
			return null;
		}

		// 1、如果缓存中有，获取缓存的图片
		if (imageCache != null && imageCache.size() > 0) {
			SoftReference<Bitmap> softReference = null;
			softReference = imageCache.get(fileUrl);
			Bitmap bitmap = null;
			if (softReference == null) {
				// 缓存中没有，后面从本地文件读取
			} else {
				// 缓存中有，直接返回图片的引用
				bitmap = softReference.get();
		        if(isBitmapAvailable(bitmap)){
		    		//缓存图片有效才直接返回
		    		return bitmap;
		    	}
			}
		}

		// 2、任务队列已关闭则直接返回null
		if (executorService.isShutdown()){
			return null;
		}				

		// 3、在第一步查询结果为空、或者值为null的情况下，进行磁盘查询
		executorService.execute(new Runnable() {
			@Override
			public void run() {
				LoadResult result = new LoadResult(imageloadCallBack, fileUrl);
				Bitmap bmp = null;
				Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
				try {
				    String imagePath = fileUrl;
				    if(mCacheType != CacheType.ONLY_MEMORY && FilesUtils.isExsitPic(imagePath)) {
				        // 本地图片存在，从本地获取图片
				        if(isNoCompression) {
				        	// The uncompressed path ignores reqWidth and reqHeight.
				        	bmp = ImageUtils.getBitmapFromSd(fileUrl);
				        }else{
				        	bmp = getBitmapFromSd(imagePath , reqWidth , reqHeight );
				        }

				        result.handleLoadResult(bmp, new ImageLoadedParams(-1L));
				    }
					if (bmp != null) {
						Message msg = mHandler.obtainMessage();
						msg.what = MSG_LOAD_SUCCESS;
						msg.obj = result;
						mHandler.sendMessage(msg);//加载成功
						if (imageCache != null) {
							synchronized (AsyncImageLoader.this) {
								// 将图片放到缓存里
								imageCache.put(fileUrl, new SoftReference<Bitmap>(bmp));
							}
						}
						return;
					}				
				
				}catch(Exception e){
					LogX.e(TAG,  e.getMessage());
				}catch( OutOfMemoryError e ){
					LogX.e(TAG,  "catch OutOfMemory." );
					System.gc();
				}
				Message msg = mHandler.obtainMessage();
				msg.what = MSG_LOAD_FAIL;
				msg.obj = result;
				mHandler.sendMessage(msg);
				LogX.e(TAG, "get fail : " + fileUrl );
			}
		});

		// 4、异步访问本地图片，当前返回null
		return null;
	}
	
	// 产生图片的名字
	public final static String getImageName(String url) {
		// A null url throws at trim; the public load methods return early on null, but callers of
		// getImagePath must not pass one.
		String imageName = url;
		String[] str = url.trim().split("/");
		// url段数不足时沿用原始url
		int len = str.length;
		// A URL with host and path /a/b/C.JPG?w=1 splits into six parts, giving a_b_C.JPG?w=1,
		// then a_b_c.jpg?w=1, then w=1_a_b_c.jpg, and finally w=1_a_b_c. With three or fewer parts
		// the whole URL is kept, slashes included, so the file path can gain subdirectories.
		if (len > 4) {
			// 取最后三段
			StringBuffer result = new StringBuffer(str[len - 3]);
			result.append("_").append(str[len - 2]).append("_")
			.append(str[len - 1]);
			imageName = result.toString();
		} else if (len > 3) {
			// 取最后两段
			StringBuffer result = new StringBuffer(str[len - 2]);
			result.append("_").append(str[len - 1]);
			imageName = result.toString();
		} else {
			LogX.e(TAG, "非法的url:" + url);
		}
		
		String prefix = imageName.toLowerCase(Locale.ENGLISH);
		
		//把查询参数移到文件名前面
		int index = prefix.indexOf("?");	
		// A "?" at position 0 is not moved, since index must be above 0.
		if(index>0){
			prefix = new StringBuffer(prefix.substring(index+1)).append("_").append(prefix.substring(0,index)).toString();
		}
		
		index = -1;
		// Only the first ".jpg" is cut, and ".jpg" wins over ".png"; everything after the
		// extension is dropped.
		if( prefix.contains(".jpg")){
			index = prefix.indexOf(".jpg");
		} else if( prefix.contains(".png")){
			index = prefix.indexOf(".png");	
		} else {
			LogX.e(TAG, "非法的文件名:"+prefix);
		}
		if(index>0){
			prefix = prefix.substring(0,index);
		}	
		
		return prefix;
	}
	
	//图片回收
	public synchronized void recycleBitmap(HashMap<String, SoftReference<Bitmap>> imageCache){
			
		// The count includes entries whose soft references are already cleared.
		int num = 0;
		if(imageCache != null){
			num = imageCache.size();
			Iterator<String> it = imageCache.keySet().iterator();
			Bitmap bmp;
			SoftReference<Bitmap> softRef;
			while(it.hasNext()){
				bmp = null;
				softRef = imageCache.get(it.next());
				if(softRef != null){
					bmp = softRef.get();	
				}
				if(bmp != null){
					// Bitmaps are recycled in place, so callers still holding one of these bitmaps
					// can no longer draw it.
					bmp.recycle();
				}
			}
			
			// Clearing after the loop avoids removing entries through the map while its key
			// iterator is in use.
			imageCache.clear();
			LogX.i(TAG,  "success, recycle bitmap num : " + num);
		}
		// Shuts the pool even when the map is null; tasks already queued still run and may put new
		// entries into the cleared map.
		executorService.shutdown();
		
	}
	 
}
