/*
 * Contract PullUpLoadListView relies on: a ListAdapter that loads pages on request, reports each
 * result through the registered listener, can be cancelled, and draws its own footer loading and
 * retry states.
 */
package com.mivaro.mobile.lsy.base.customview.subpage;

import android.widget.ListAdapter;

public interface SubListAdapter extends ListAdapter {
	public void loadPage();

	public void cancelLoad();

	public boolean isCancelLoad();

	public boolean hasMore();

	public int getFirstPageNum();

	public int getLoadPageNum();

	public void setOnLoadCompletedListener(PullUpLoadListView.OnLoadCompletedListener listener);

	public void notifyDataSetChanged();

	public void showLoadingView();

	public void showRetryView();

	public void hideLoadRetryView();

	/**
	 * PullUpLoadListView loads more on scroll only while this returns true.
	 */
	public boolean isRetryLoadInvisible();
}
