/*
 * Downloads an image over HTTP on the shared ThreadPoolManager pool, decodes it scaled toward the
 * size the FloatImageView asks for, and hands the bitmap to a Handler that sets it on the view.
 * downloadBitmap reads the whole response into memory and measures it with a bounds-only decode.
 * It fills in a missing target width from the aspect ratio, then decodes with a power-of-two
 * sample size from calculateSampleSize. Failed downloads yield null and are only logged.
 */
package com.mivaro.snplayer.floatlayer.network;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.view.FloatImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 加载图片
 */
public class ImageLoader2 {

    /**
     * Carries the bitmap and its target view together in a single Message.obj.
     */
    private static class BitmapHolder{
        private Bitmap bitmap;
        private FloatImageView view;
    }

    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that first loads
     * this class, and the view update runs on that thread.
     */
    private static Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Code 100 marks a finished image; messages with any other code are ignored.
            if(100 == msg.what){
                BitmapHolder holder = (BitmapHolder)msg.obj;
                holder.view.setImageBitmap(holder.bitmap);
                LogManager.logBanner("ImageLoader displayImage 处理图片的显示成功,但把图片数据设置进了控件中");
            }
        }
    };
    
    public void displayImage(final String url, final FloatImageView view){
    	ThreadPoolManager.getInstance().execute(new Runnable() {

			@Override
			public void run() {
				 //网络请求访问耗时，最好放到子线程中执行，否则就布局显示不出来图片
		    	Bitmap bitmap = downloadBitmap(url, view);
                Context context = view.getContext();
		        if(null != bitmap){
		        	
		        	// Display is skipped only for a finishing Activity. A running Activity or any
		        	// non-Activity context gets the bitmap posted.
		        	if(context instanceof Activity && !((Activity)context).isFinishing()){
		        		//主线程显示
			        	BitmapHolder holder = new BitmapHolder();
			        	holder.bitmap = bitmap;
			        	holder.view = view;
			        	Message msg = handler.obtainMessage();
			        	msg.obj = holder;
			        	msg.what = 100;
			        	handler.sendMessage(msg);
		        	}else if(context instanceof Activity && ((Activity)context).isFinishing()){
                        //下载成功了，但是由于activity已经挂了，所以也不需要再去显示了
                        LogManager.logBanner("ImageLoader displayImage 处理图片的显示失败，图片是下载成功了，但是activity都已经挂了，没必要再去处理显示了");
                    }else{
		        		//主线程显示
			        	BitmapHolder holder = new BitmapHolder();
			        	holder.bitmap = bitmap;
			        	holder.view = view;
			        	Message msg = handler.obtainMessage();
			        	msg.obj = holder;
			        	msg.what = 100;
			        	handler.sendMessage(msg);
		        	}
		            
		        }else {
                    LogManager.logBanner("ImageLoader displayImage 处理图片的显示失败，图片没有下载成功，imageUri=" + url);
                }
			}
		});
    }
    /**
     * 将输入流中的数据读取出来存到内存中（放到byte数组中）
     */
    public static byte[] readStream(InputStream inputStream) throws IOException {
        // Reads in 1 KB chunks until end of stream and closes the input stream even if a read
        // throws.
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            while((len=inputStream.read(buffer)) != -1){
                outputStream.write(buffer, 0, len);
            }
        } finally {
            inputStream.close();
        }
        byte[] data = outputStream.toByteArray();
        outputStream.close();
        return data;
    }

    /**
     * 下载图片
     */
    public Bitmap downloadBitmap(final String url, final FloatImageView view) {

    	// The view's requested size drives scaling; a width of 0 or less means only the height is
    	// fixed.
    	int reqWidth = view.getImageWidth();
		int reqHeight = view.getImageHeight();
    	
        URL imageUrl = null;
        Bitmap bitmap = null;
        try {
            imageUrl = new URL(url);
            HttpURLConnection con = (HttpURLConnection) imageUrl.openConnection();
            con.setConnectTimeout(6000);
            con.setReadTimeout(30000);
            con.setDoInput(true);
            con.setUseCaches(false);
            con.connect();
            InputStream inputStream = con.getInputStream();
            byte [] bs = readStream(inputStream);
            

            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass only fills outWidth and outHeight, without allocating pixels.
            options.inJustDecodeBounds = true;  
            BitmapFactory.decodeByteArray(bs, 0, bs.length, options); 
            int width = options.outWidth;
            int height = options.outHeight;
            
            // Derives the width from the aspect ratio: a 400x200 image with reqHeight 100 gives y
            // 0.5 and width 200, which is also stored back on the view.
            if(reqWidth<=0){
            	double y = reqHeight*1.0/height;
            	int x = (int) (width*y);
            	reqWidth = x;
				view.setImageWidth(reqWidth);
            }
            
            options.inSampleSize = calculateSampleSize(options, reqWidth, reqHeight); 
            options.inJustDecodeBounds = false;  
            bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length, options);
            
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    
    /**
     * Doubles the sample size while both halved dimensions, divided by it, stay at or above the
     * target. For example, a 1600x1200 image with target 200x150 has halves 800x600: 800 and 600
     * pass at 1, 2 and 4, and 800/8 = 100 < 200 stops at 8, decoding to 200x150.
     */
    private static int calculateSampleSize(BitmapFactory.Options options,  
            int reqWidth, int reqHeight) {  
        // 源图片的宽度  
        int width = options.outWidth;  
        int height = options.outHeight;
        int inSampleSize = 1;  
        
        if(reqWidth>0){
        	if (width > reqWidth || height > reqHeight) {  
                // 计算出实际宽度和高度的一半  
                int widthRatio = width / 2 ;
                int heightRatio = height / 2 ;
                // 取满足条件的最大的2的幂作为inSampleSize的值，这样可以保证最终图片的宽度和高度  
                // 一定都会大于等于目标的宽度和高度。  
                while(widthRatio/inSampleSize>=reqWidth && 
                		heightRatio/inSampleSize>=reqHeight ){
                	inSampleSize*=2;
                }
            }  
        }else{
        	// With no target width, only the height decides: height 1000 and reqHeight 100 give
        	// 500, 250 and 125 passing, and 62 stops, so the result is 8.
        	int heightRatio = height / 2 ;
        	while(heightRatio/inSampleSize>=reqHeight){
        		inSampleSize*=2;
        	}
        }
        
        return inSampleSize;  
    }
}
