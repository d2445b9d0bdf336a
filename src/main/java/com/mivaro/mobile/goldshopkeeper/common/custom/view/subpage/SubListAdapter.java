/*
 * Contract a ListAdapter meets so that PullUpLoadListView can page it: it loads pages on request,
 * reports each result to the registered OnLoadCompletedListener, and shows or hides its own
 * loading and retry rows.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.subpage;

import android.widget.ListAdapter;

public interface SubListAdapter extends ListAdapter {
	
	public int getFirstPageNum();
	
	public int getLoadPageNum();

    public boolean hasMore();

    public boolean isRetryLoadInvisible();

	public void loadPage();
	
	public void setOnLoadCompletedListener(PullUpLoadListView.OnLoadCompletedListener listener);
	
	public void showLoadingView();
	
	public void showRetryView();
    
    public void hideLoadRetryView();
    
    public void cancelLoad();
    
    public boolean isCancelLoad();

    public void notifyDataSetChanged();
	
}
