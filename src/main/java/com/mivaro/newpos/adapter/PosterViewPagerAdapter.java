/*
 * A product carousel pager that shows the pictures passed to setData plus one blank page at the
 * end. Tapping a picture logs a click event and opens ShowLargePicDialog at that index. setData
 * copies the list, builds the URL list with scheme fixes once, and notifies the pager. The dialog
 * is created on the first tap and reused afterwards.
 */
package com.mivaro.newpos.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.activity.ShowLargePicDialog;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.PictureBean;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品轮播图
 */

public class PosterViewPagerAdapter extends PagerAdapter {

	private BaseActivity activity;

	private ArrayList<PictureBean> pictureBeanList;
	private ArrayList<String> imageUrlList;
	private ShowLargePicDialog dialog;
	public PosterViewPagerAdapter(BaseActivity activity){
		this.activity = activity;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}


	@Override
	public int getCount() {
		if(pictureBeanList != null){
			// The count is the number of pictures plus one. With 3 pictures there are 4 pages, and
			// page 3 is an empty ImageView. Before setData there are no pages.
			return pictureBeanList.size() + 1;
		}else {
			return 0;
		}
	}


	private String getImageUrl(PictureBean picture) {
		String imageUrl;
		if (picture != null) {
			imageUrl = picture.getPictureUrl();
			if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http")) {
				if (Common.PROTOCOL == 1) {
					imageUrl = "https://" + imageUrl;
				} else {
					imageUrl = "http://" + imageUrl ;
				}
			}
		} else {
			imageUrl = "";
		}
		return imageUrl;
	}

	private void showLargePic(int index){
		if(dialog == null){
			dialog = new ShowLargePicDialog(activity,imageUrlList,index);
		}else {
			dialog.mAdapter.setUrl(imageUrlList);
			dialog.mViewPager.setCurrentItem(index);
		}
		dialog.show();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		// Forces every page to be rebuilt after setData changes the list.
		return POSITION_NONE;
	}

	public ArrayList<PictureBean> getPictureBeanList() {
		return pictureBeanList;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		ImageView iv = new ImageView(activity);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// The trailing blank page gets no image, layout params or click listener, but it is still
		// added so destroyItem can remove it.
		if(position != pictureBeanList.size()){
			String imageUrl = getImageUrl(pictureBeanList.get(position));
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			iv.setLayoutParams(layoutParams);
			GlideUtil.load(activity, imageUrl,iv);
			iv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},
							new String[]{"AIl8ubAaAA","02ufgkp","1"});
					showLargePic(position);
				}
			});

		}
		container.addView(iv);
		return iv;
	}

	public void setData(List<PictureBean> pictureBeanList){
		// The copy keeps later changes to the caller's list from altering getCount without a
		// notify.
		this.pictureBeanList = new ArrayList<>(pictureBeanList);
		imageUrlList = new ArrayList<>();
		for(PictureBean bean:this.pictureBeanList){
			imageUrlList.add(getImageUrl(bean));
		}
		notifyDataSetChanged();
	}
}
