/*
 * Loads one source (a file path, a Bitmap or PDF bytes) and renders its pages as Android bitmaps.
 * IsAcceptFile picks parseType from the extension. ParseFile then opens a PDF through MuPDFCore or
 * decodes an image. The rendering methods prefer pdfCore over bitmap and draw onto a blank canvas
 * of the requested size. The getPrint variants place content in a rectangle given as fractions of
 * that size, and the long variants can return bitmaps taller than the requested height. The
 * bitmap-producing methods are synchronized on the instance.
 */
package cn.com.quadarix.parse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import cn.com.quadarix.corelib.BitmapUtil;
import cn.com.quadarix.startprint.priv.StartPrintUtil;

import com.artifex.mupdflib.MuPDFCore;

/**
 * 文件解析<br>
 * 根据图片和PDF进行解析，生成Bitmap
 *
 */
public class Parse {
	private String filePath;
	private MuPDFCore pdfCore;
	private Bitmap bitmap;
	private Context context;
	private ParseType parseType;
	/**
	 * Extensions are compared after lower-casing, so "JPG" matches; "pdf" is tested separately
	 * before these lists are searched.
	 */
	private static final String[] imageExtensions={"bmp","jpg","jpeg","png"};
	private static final String[] wordExtensions={"doc"};
	/**
	 * Starts true and is cleared only by ParseFile, for a rejected extension or a failed MuPDFCore
	 * open; ParseBitmap and ParsePdfBiny never change it.
	 */
	private boolean parseSucceed = true;
	public Parse(Context context){
		this.context=context;
	}
	public Parse(Context context,String filePath) throws Exception{
		this.context=context;
		this.ParseFile(filePath);
	}
	public Parse(Context context,Bitmap bmp) throws Exception{
		this.context=context;
		this.ParseBitmap(bmp);
	}
	public static boolean IsAcceptFileType(String fileName){
		// Uses a throwaway instance with a null context, so only the extension check runs and no
		// file is opened.
		return new Parse(null).IsAcceptFile(fileName);
	}
	public boolean IsAcceptFile(String fileName){
		boolean isAccept = false;
		if(fileName == null || fileName.length() == 0)
			return isAccept;
		// With no dot, lastIndexOf gives -1 and the whole name is taken, so a bare "png" is
		// accepted; "Scan.PDF" yields "pdf".
		String fileExtension=fileName.substring(fileName.lastIndexOf(".")+1).toLowerCase();
		if(!"pdf".equals(fileExtension)){
			for(String strext : imageExtensions){
				if(strext.equals(fileExtension)){
					isAccept = true;
					// parseType is set as a side effect even when the method is used only as a
					// check.
					this.parseType=ParseType.Image;
					break;
				}
			}
			for(String strext : wordExtensions){
				if(strext.equals(fileExtension)){
					isAccept = true;
					this.parseType=ParseType.Word;
					break;
				}
			}
		}else{
			isAccept = true;
			this.parseType=ParseType.PDF;
		}
		return isAccept;
	}
	public void ParseFile(String fileName) throws Exception{
		if(this.IsAcceptFile(fileName)){
			this.filePath=fileName;
			// Word files are accepted but have no case here, so neither pdfCore nor bitmap is set
			// and countPages returns -1 unless earlier content remains.
			switch (this.parseType) {
			case PDF:
				try{
					pdfCore=new MuPDFCore(this.context,this.filePath);//打开pdf
				}catch(Throwable th){
					th.printStackTrace();
					parseSucceed = false;
				}
				break;
			case Image:
				// decodeFile returns null for an unreadable image, leaving bitmap null while
				// parseSucceed stays true.
				this.bitmap=BitmapFactory.decodeFile(this.filePath);
				break;
			}
		}else{
			// parseSucceed is cleared here for a rejected extension.
			parseSucceed = false;
		}
	}
	public void ParseBitmap(Bitmap bmp) throws Exception{
		this.parseType=ParseType.Image;
		this.bitmap=bmp;
	}
	public void ParsePdfBiny(byte[] bytes) throws Exception{
		this.parseType=ParseType.PDF;
		// Unlike ParseFile, a failure to open here propagates to the caller instead of clearing
		// parseSucceed.
		pdfCore=new MuPDFCore(this.context,bytes,null);
	}
	/**
	 * Page count of an open PDF, otherwise 1 for a loaded bitmap, otherwise -1.
	 */
	public int countPages(){
		if(this.pdfCore!=null)
			return this.pdfCore.countPages();
		else
			return this.bitmap!=null?1:-1;
	}
	/**
	 * 获取解析后的Bitmap
	 * @param index 索引页 仅PDF生效
	 * @param wh 需要的大小(px)
	 * @return 解析后的Bitmap
	 */
	public synchronized Bitmap getPageBitmap(int index,Point wh){

		Bitmap drawBitmap=BitmapUtil.createBlankBitmap(wh.x, wh.y);

		// pdfCore is tested first, so once a document is open it stays in effect even if an image
		// is loaded later.
		if(pdfCore!=null){
			pdfCore.drawSinglePage(index, drawBitmap, wh.x, wh.y);
		}else if(bitmap!=null){
			// The image is stretched to fill wh without keeping its aspect ratio, and index is
			// ignored.
			Rect srcRect=new Rect(0,0,bitmap.getWidth(),bitmap.getHeight());
			Rect dstRect=new Rect(0,0,wh.x, wh.y);
			new Canvas(drawBitmap).drawBitmap(bitmap, srcRect, dstRect, null);
		}

		Rect srcRect=new Rect(0,0,drawBitmap.getWidth(),drawBitmap.getHeight());

		// Copying into a fresh ARGB_8888 bitmap and recycling the blank one hands the caller a
		// bitmap of that config at size wh.
		Bitmap b=Bitmap.createBitmap(drawBitmap.getWidth(), drawBitmap.getHeight(), Bitmap.Config.ARGB_8888);

		new Canvas(b).drawBitmap(drawBitmap, srcRect, srcRect,null);
		drawBitmap.recycle();
		return b;
	}
	public PointF getPageSize(int index){
		if(pdfCore!=null){
			return pdfCore.getPageSize(index);
		}else if(bitmap!=null){
			return new PointF(bitmap.getWidth(),bitmap.getHeight());
		}
		return null;
	}
	public boolean getParseSucceed(){
		return parseSucceed;
	}
	/**
	 * 获取解析后的Bitmap
	 * @param index 索引页 仅PDF生效
	 * @param wh 需要的大小(px)
	 * @param pos 绘制区域的左、上、右、下百分比
	 * @return 解析后的Bitmap
	 */
	public synchronized Bitmap getPrintBitmap(int index,Point wh,RectF pos){

		Bitmap drawBitmap=BitmapUtil.createBlankBitmap(wh.x, wh.y);

		// pos holds fractions of wh: for wh 800x1200 and pos 0.1, 0.1, 0.9, 0.5 the target is left
		// 80, top 120, right 720, bottom 600, which is 640x480. Pixels outside it stay as the
		// blank bitmap left them.
		Rect drawRect=new Rect();
		drawRect.left = (int)((wh.x*pos.left)+0);
        drawRect.right =(int)((wh.x*pos.right)+ 0);
        drawRect.top = (int)((wh.y*pos.top)+ 0);
        drawRect.bottom =(int)((wh.y*pos.bottom)+ 0);
		if(pdfCore!=null){
			Bitmap tempBitmap=BitmapUtil.createBlankBitmap(drawRect.width(),drawRect.height());
			// The page is rendered at exactly the target size, so the draw below copies it one to
			// one.
			pdfCore.drawSinglePage(index, tempBitmap,drawRect.width(),drawRect.height());
			Canvas canvas=new Canvas(drawBitmap);
			canvas.drawBitmap(tempBitmap, new Rect(0,0,tempBitmap.getWidth(),tempBitmap.getHeight()),drawRect, null);
		}else if(bitmap!=null){
			Rect srcRect=new Rect(0,0,bitmap.getWidth(),bitmap.getHeight());
			// The filter flag smooths the scaling of the image into the target rectangle.
			new Canvas(drawBitmap).drawBitmap(bitmap, srcRect, drawRect,new Paint(Paint.FILTER_BITMAP_FLAG));
		}

		return drawBitmap;
	}
	/**
	 * 获取旋转后的Bitmap
	 * @param index 索引页 仅PDF生效
	 * @param wh 需要的大小(px)
	 * @param pos 绘制区域的左、上、右、下百分比
	 * @param degress 旋转角度
	 * @return 解析后的Bitmap
	 */
	public synchronized Bitmap getPrintBitmap(int index,Point wh,RectF pos,int degress){

		Bitmap drawBitmap=BitmapUtil.createBlankBitmap(wh.x, wh.y);

		Rect drawRect=new Rect();
		drawRect.left = (int)((wh.x*pos.left)+0);
        drawRect.right =(int)((wh.x*pos.right)+ 0);
        drawRect.top = (int)((wh.y*pos.top)+ 0);
        drawRect.bottom =(int)((wh.y*pos.bottom)+ 0);
		if(pdfCore!=null){
			Bitmap tempBitmap=BitmapUtil.createBlankBitmap(drawRect.width(),drawRect.height());
			pdfCore.drawSinglePage(index, tempBitmap,drawRect.width(),drawRect.height());
			Canvas canvas=new Canvas(drawBitmap);
			// The page is rendered at the target size and rotated, then scaled back into drawRect,
			// whatever size the rotation produced.
			Bitmap rotateBmp=StartPrintUtil.rotateBitmap(tempBitmap,degress);
			canvas.drawBitmap(rotateBmp, new Rect(0,0,rotateBmp.getWidth(),rotateBmp.getHeight()),drawRect, null);
		}else if(bitmap!=null){
			Bitmap rotateBmp=StartPrintUtil.rotateBitmap(bitmap,degress);
			Rect srcRect=new Rect(0,0,rotateBmp.getWidth(),rotateBmp.getHeight());
			new Canvas(drawBitmap).drawBitmap(rotateBmp, srcRect, drawRect,new Paint(Paint.FILTER_BITMAP_FLAG));
		}

		return drawBitmap;
	}
	/**
	 * 获取按宽度等比缩放的图片Bitmap，PDF返回null
	 * @param index 索引页
	 * @param wh 需要的大小(px) 仅使用宽度
	 * @return 解析后的Bitmap
	 */
	public synchronized Bitmap getPrintLongBitmap(int index,Point wh){
		Bitmap drawBitmap=null;
		if(pdfCore==null&&bitmap!=null){

			int dstwidth = wh.x;
			// Height keeps the image's aspect at width wh.x: a 1000x2000 image with wh.x 576
			// becomes 576x1152. index and wh.y are unused, and a PDF or an empty instance gets
			// null.
			int dstheight = (int)((float)(wh.x)*(float)bitmap.getHeight()/(float)bitmap.getWidth());
			drawBitmap= BitmapUtil.reSizeBitmap(bitmap, dstwidth, dstheight);
		}

		return drawBitmap;
	}
	/**
	 * 获取解析后的Bitmap
	 * @param index 索引页 仅PDF生效
	 * @param wh 需要的大小(px)
	 * @param pos 绘制区域的左、上、右、下百分比
	 * @return 解析后的Bitmap
	 */
	public synchronized Bitmap getPrintLongBitmap(int index,Point wh,RectF pos){
		// Same fraction mapping as getPrintBitmap. The long path applies only when the mapped
		// height reaches wh.y: for example, wh.y 800 with top 0 and bottom 2.5 gives 2000.
		int leftpos = (int)(wh.x*pos.left);
		int rightpos = (int)(wh.x*pos.right);
		int dstwidth = rightpos-leftpos;

		int toppos = (int)(wh.y*pos.top);
		int botpos = (int)(wh.y*pos.bottom);
		int dstheight = botpos-toppos;

		Bitmap drawBitmap=null;
		if(pdfCore!=null){
			// The PDF test is strict while the image test uses <=, so a height exactly equal to
			// wh.y takes the long path only for PDFs.
			if(dstheight < wh.y){
				drawBitmap =getPrintBitmap(index,wh,pos);
			}else{
				Bitmap temp=BitmapUtil.createBlankBitmap(dstwidth, dstheight);
				pdfCore.drawSinglePage(index, temp, dstwidth, dstheight);
				// The output is botpos tall, keeping the top margin above the content; in the
				// example above it is wh.x by 2000.
				drawBitmap=BitmapUtil.createBlankBitmap(wh.x, botpos);
				Rect leftRect=new Rect();
				leftRect.left = 0+leftpos;
				leftRect.right = 0+rightpos;
				leftRect.top = 0+ toppos;
				leftRect.bottom = 0+botpos;
				Canvas rectcanvas=new Canvas(drawBitmap);
				Rect srcRect=new Rect(0,0,dstwidth,dstheight);
		    	rectcanvas.drawBitmap(temp, srcRect,leftRect,new Paint(Paint.FILTER_BITMAP_FLAG));
		    	temp.recycle();
			}

		}else if(bitmap!=null){
			if(dstheight <= wh.y)
			{
				drawBitmap=getPrintBitmap(index,wh,pos);
			}
			else
			{

				drawBitmap= BitmapUtil.createBlankBitmap(wh.x, botpos);
				Rect leftRect=new Rect();
				leftRect.left = (int)((wh.x*pos.left)+0);
		        leftRect.right =(int)((wh.x*pos.right)+ 0);
		        leftRect.top = (int)((wh.y*pos.top)+ 0);
		        leftRect.bottom =(int)((wh.y*pos.bottom)+ 0);
				// The image is resized to the target size first, so the draw below copies it one
				// to one into leftRect.
				Bitmap temp= BitmapUtil.reSizeBitmap(bitmap, dstwidth, dstheight);
				Canvas canvas=new Canvas(drawBitmap);
				Rect srcRect=new Rect(0,0,dstwidth,dstheight);
				canvas.drawBitmap(temp, srcRect, leftRect, new Paint(Paint.FILTER_BITMAP_FLAG));

			}

		}

		return drawBitmap;
	}
	/**
	 * Null until a file name has been checked or content loaded.
	 */
	public ParseType getType() {
		return this.parseType;
	}

}
