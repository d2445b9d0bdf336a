/*
 * Shows a caller-supplied list of prebuilt views as ViewPager pages, where each page object is the
 * View itself. Pages are added to or removed from the container as the pager asks.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
	List<View> views;
	
	/**
	 * Keeps the caller's list itself, so addView also changes that list.
	 */
	public ViewPagerAdapter(List<View> views) {  
		this.views = views; 
	}  
	
	public void addView(View item) {
        if (item == null) {
            return;
        }
        views.add(item);
        this.notifyDataSetChanged();
    }
	
	@Override  
	public void destroyItem(View container, int position, Object object) { 
		((ViewPager)container).removeView((View) object);  
	} 
	
	@Override
	public int getCount() {
		return views.size();
	}
	
	@Override
	public int getItemPosition(Object object) {
		// A view that is no longer in the list gets POSITION_NONE, which makes the pager drop its
		// page on the next notifyDataSetChanged.
		int index = views.indexOf(object);
		return index >= 0 ? index : POSITION_NONE;
	}
	
	@Override  
	public boolean isViewFromObject(View view, Object object) {  
		// Identity comparison works because instantiateItem returns the page view itself as the
		// page object.
		return view == object;
	}
	
	@Override
	public Object instantiateItem(View container, int position) { 
		((ViewPager)container).addView(views.get(position), 0);  
		return views.get(position);  
	} 
	
	public void setViewLists(List<View> views){
	    this.views = views;
	    this.notifyDataSetChanged();
	}

}
