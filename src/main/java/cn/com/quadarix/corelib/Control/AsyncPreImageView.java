/*
 * Shows a page preview two seconds after the last request: setImageBitmap(parser, index, size)
 * stores its arguments and reschedules one runnable, which renders the page through the parser and
 * sends the bitmap to a second handler that sets it on the view.
 */
package cn.com.quadarix.corelib.Control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.com.quadarix.parse.Parse;

public class AsyncPreImageView extends ImageView {
	/**
	 * -1 means no page has been requested yet; the runnable does nothing while it stays -1.
	 */
	private int pageIndex = -1;
	private Handler handler = new Handler();
	private Point pageSize;
	private Parse parser;

	public AsyncPreImageView(Context context) {
		super(context);
	}

	public AsyncPreImageView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}
	public AsyncPreImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setImageBitmap(Parse parser, int index, Point maxSize){
		this.parser = parser;
		pageIndex = index;
		pageSize = maxSize;
		// Cancelling first keeps only the latest request: calls at 0 s and 1.5 s render once, near
		// 3.5 s, using the second call's values.
		handler.removeCallbacks(mSetPreviewRunnable);
		handler.postDelayed(mSetPreviewRunnable,2000);
	}

	public  Runnable mSetPreviewRunnable = new Runnable() {
		@Override
		public void run() {
			if (pageIndex != -1 && pageSize != null && parser != null && pageIndex < parser.countPages()) {
				Bitmap bmp = parser.getPageBitmap(pageIndex, pageSize);
				Message message = new Message();
				message.obj = bmp;
				mSetImageView.sendMessage(message);
			}
		}
	};
	public Handler mSetImageView  = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Object object = msg.obj;
			// Messages without a Bitmap, including a null render result, are ignored.
			if(object instanceof Bitmap){
				Bitmap bitmap = (Bitmap)object;
				setImageBitmap(bitmap);
			}
		}
	};

}
