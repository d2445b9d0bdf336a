/*
 * Abstract list adapter base that keeps its rows in the datas list, which a subclass must assign
 * before any add, count or clear call. getItem returns null on a null or empty list, and each
 * row's id is simply its position.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.adapter;

import android.widget.BaseAdapter;

import java.util.List;

public abstract class SdkAdapter<T> extends BaseAdapter {
	protected  List<T> datas;

	public void addAll(List<T> list) {
		datas.addAll(list);
	}
	
	public void addItem(T t){
		datas.add(t);
	}

	public void clearList() {
		if (datas != null && datas.size() > 0) {
			datas.clear();
		}
	}

	@Override
	public int getCount() {
		return datas.size() > 0 ? datas.size() : 0;
	}

	@Override
	public T getItem(int position) {
		if (datas != null && datas.size() > 0) {
			return datas.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public List<T> getList() {
		return datas;
	}

	public int getListSize() {
		if (datas != null && datas.size() > 0) {
			return datas.size();
		} else {
			return 0;
		}
	}
	
	public void removeAll(){
		datas.clear();
	}

	
}
