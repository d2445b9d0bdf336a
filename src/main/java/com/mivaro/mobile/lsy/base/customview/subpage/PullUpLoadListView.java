/*
 * Wraps a ListView that loads pages from a SubListAdapter as the user reaches the bottom. For the
 * first page it shows loading, retry and empty states above the list; for later pages those states
 * live in the adapter's footer. setAdapter starts the first load, and the scroll listener asks for
 * the next page when the last row reaches the bottom edge. Each result comes back through
 * mOnLoadCompletedListener, which posts to the thread that built the view and updates mOnLoad,
 * mHasMore and the visible state. Touch events are also reported to optional up/down listeners.
 */
package com.mivaro.mobile.lsy.base.customview.subpage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.R;

public class PullUpLoadListView extends FrameLayout {

	private static final String TAG = "PullUpLoadListView";
	private ListView mListView;
	private SubListAdapter mAdapter;
	private TextView mEmptyView;
	private Button mBtnRetryUp;

	private View mListContainer;

	/**
	 * While false, the first-page loading message stays hidden; the retry button and empty view do
	 * not depend on it.
	 */
	private boolean isUpLoadingEnable;

	private View mLoadingMsgUp;

	public interface OnLoadCompletedListener {
		public void onLoadCompleted(SubListAdapter adapter, boolean isSuccess, int firstPageNum, boolean hasMore);
	}

	public interface OnTouchUpDownListener {
		void onTouchUpDown(boolean isDown);
	}

	public interface OnMoveUpDownListener {
		void onMoveUpDown(boolean isUp);
	}

	private AbsListView.OnScrollListener mOutOnScrollListener;

	/**
	 * True while a page request is outstanding; it stops the scroll listener from asking for
	 * another page.
	 */
	private boolean mOnLoad;

	// 是否还有下一页
	private boolean mHasMore = true;

	// 页面释放时，取消加载
	private boolean mAutoRelease = false;

	/**
	 * Cleared by hideLoadView; after that, failures and footer loading show nothing, but a
	 * successful first page still shows the empty view.
	 */
	private boolean isloadViewShow = true;
	/**
	 * When true, a failed first page shows the empty view instead of the retry button.
	 */
	private boolean isNotShowButton;
	private float mTouchDownY = 0;
	/**
	 * Direction of the last move relative to the down point; it keeps its value across gestures.
	 */
	private boolean scrollUp = false;

	private OnTouchUpDownListener mUpDownListener;
	private OnMoveUpDownListener mMoveUpDownListener;
	/**
	 * Created in init with no looper argument, so results are posted to the looper of the thread
	 * that built the view.
	 */
	private Handler mHander;

	public PullUpLoadListView(Context context) {
		super(context);
		init(context);
	}

	public PullUpLoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	public void hideLoadView() {
		isloadViewShow = false;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Only with auto-release on: the pending load is cancelled and the adapter dropped, so a
		// late result is rejected by the checks in mOnLoadCompletedListener.
		if (mAutoRelease) {
			if (mAdapter != null) {
				mAdapter.cancelLoad();
				mAdapter = null;
				mListView.setAdapter(null);
			}
		}
	}

	private OnLoadCompletedListener mOnLoadCompletedListener = new OnLoadCompletedListener() {

		@Override
		public void onLoadCompleted(final SubListAdapter adapter, final boolean isSuccess, final int firstPageNum, final boolean hasMore) {

			// 通知处理，必须在主线程中处理
			mHander.post(new Runnable() {

				// The three checks below drop results from an adapter that is missing, was
				// replaced by setAdapter, or was cancelled, so a stale load cannot change the
				// current state.
				@Override
				public void run() {

					// adapter为空，不处理通知
					if (adapter == null) {
						SuningLog.i(TAG, "notify stop : adapter is null.");
						return;
					}
					// 刷新已经设置为新的adapter，不处理旧的通知
					if (!adapter.equals(mAdapter)) {
						SuningLog.i(TAG, "notify stop : adapter is change.");
						return;
					}

					// adapter已经取消，不处理通知
					if (adapter.isCancelLoad()) {
						SuningLog.i(TAG, "notify stop : adapter is cancel.");
						return;
					}

					// The hasMore value from the result decides whether the scroll listener will
					// request further pages.
					mOnLoad = false;
					mHasMore = hasMore;
					if (isSuccess) {
						hideUpLoadRetryView();
						hideFootLoadView();

						if (firstPageNum == mAdapter.getFirstPageNum()) {
							showEmptyView();
						}

					} else {
						// Matching the adapter's first page number separates a first-page failure,
						// shown above the list, from a later one, shown in the footer; with a
						// first page of 1, a failure for page 3 goes to the footer retry.
						if (firstPageNum == mAdapter.getFirstPageNum()) {
							// 错误处理
							if (isloadViewShow) {
								if (isNotShowButton) {
									showEmptyView();
								} else {
									showUpRetryView();
								}
							}
						} else {
							if (isloadViewShow) {
								showFooterRetryView();
							}
						}
					}

					// Runs after every accepted result, success or failure, so footer changes made
					// inside the adapter get redrawn.
					mAdapter.notifyDataSetChanged();
				}
			});

		}
	};

	/**
	 * Builds the child views once from the layout and wires the retry button. The loading message,
	 * retry button and empty view start INVISIBLE, so they keep their space in the layout.
	 */
	private void init(Context context) {
		mHander = new Handler();
		LayoutInflater lInflate = LayoutInflater.from(context);
		mListContainer = lInflate.inflate(R.layout.lsy_base_view_pullupload_listview, null, false);
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		addView(mListContainer, params);

		mListView = (ListView) mListContainer.findViewById(R.id.lv_pul);
		mListView.setOnScrollListener(mOnScrollListener);
		setScrollBarVisible(false);

		mBtnRetryUp = (Button) mListContainer.findViewById(R.id.btn_pul_up_load);
		mBtnRetryUp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// mOnLoad is set before loading so the scroll listener does not start a second
				// request while this retry runs.
				mOnLoad = true;
				mAdapter.loadPage();
				showUpLoadingView();
			}
		});
		mBtnRetryUp.setVisibility(View.INVISIBLE);
		mLoadingMsgUp = mListContainer.findViewById(R.id.ll_pul_up_load);
		mLoadingMsgUp.setVisibility(View.INVISIBLE);
		isUpLoadingEnable = false;
		mEmptyView = (TextView) mListContainer.findViewById(R.id.tv_pul_up_empty);
		mEmptyView.setVisibility(View.INVISIBLE);
	}

	public void setEmptyIcon(int emptyIcon) {
		setEmptyIcon(emptyIcon, R.dimen.public_space_30px);
	}

	/**
	 * drawablePadding is a dimension resource id converted to pixels. The bottom padding of icon
	 * height plus gap balances the icon drawn above the text, so the pair stays centered.
	 */
	public void setEmptyIcon(int emptyIcon, int drawablePadding) {
		Drawable drawable = getResources().getDrawable(
				emptyIcon);
		if (drawable == null)
			return;
		int height = drawable.getMinimumHeight();
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), height);
		mEmptyView.setCompoundDrawables(null, drawable, null, null);
		drawablePadding = (int) getResources().getDimension(drawablePadding);
		mEmptyView.setCompoundDrawablePadding(drawablePadding);
		mEmptyView.setPadding(0, 0, 0, height + drawablePadding);
	}

	public void setEmptyMessage(int message) {
		mEmptyView.setText(message);
	}

	public void setEmptyMessage(CharSequence message) {
		mEmptyView.setText(message);
	}

	public void setEmptyTextColor(int textColor) {
		mEmptyView.setTextColor(textColor);
	}

	public void setEmptyTextSize(float textSize) {
		mEmptyView.setTextSize(textSize);
	}

	public void setDivider(Drawable drawable) {
		mListView.setDivider(drawable);
	}

	public void setDividerHeight(int height) {
		mListView.setDividerHeight(height);
	}

	public ListView getListView() {
		return mListView;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
		mListView.setOnItemClickListener(itemClickListener);
	}

	public void setSelector(int resId) {
		mListView.setSelector(resId);
	}

	public void setSelector(Drawable selector) {
		mListView.setSelector(selector);
	}

	public void setScrollBarVisible(boolean visible) {
		mListView.setVerticalScrollBarEnabled(visible);
	}

	public void setAutoRelease(boolean autoRelease) {
		mAutoRelease = autoRelease;
	}

	public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
		this.mOutOnScrollListener = onScrollListener;
	}

	/**
	 * The old adapter is cancelled first so its late results are ignored, and null just clears the
	 * list. A new adapter gets the listener before loadPage, so a completion that arrives during
	 * that call is still delivered.
	 */
	public void setAdapter(SubListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.cancelLoad();
			mAdapter = null;
		}

		if (adapter == null) {
			mListView.setAdapter(null);
			return;
		}

		mAdapter = adapter;

		mAdapter.setOnLoadCompletedListener(mOnLoadCompletedListener);
		mListView.setAdapter(mAdapter);

		showUpLoadingView();
		mOnLoad = true;
		mAdapter.loadPage();
	}

	/**
	 * The loading message appears only after setUpLoadingEnable(true); the retry button is hidden
	 * in every case.
	 */
	private void showUpLoadingView() {
		hideEmptyView();
		hideFootLoadView();

		if (mBtnRetryUp.getVisibility() != View.INVISIBLE) {
			mBtnRetryUp.setVisibility(View.INVISIBLE);
		}
		if (isUpLoadingEnable) {
			if (mLoadingMsgUp.getVisibility() != View.VISIBLE) {
				mLoadingMsgUp.setVisibility(View.VISIBLE);
			}
		}
	}

	private void showUpRetryView() {
		hideEmptyView();
		hideFootLoadView();

		if (mBtnRetryUp.getVisibility() != View.VISIBLE) {
			mBtnRetryUp.setVisibility(View.VISIBLE);
		}
		if (mLoadingMsgUp.getVisibility() != View.INVISIBLE) {
			mLoadingMsgUp.setVisibility(View.INVISIBLE);
		}
	}

	private void showFooterLoadingView() {
		hideEmptyView();
		hideUpLoadRetryView();

		mAdapter.showLoadingView();
	}

	private void showFooterRetryView() {
		hideEmptyView();
		hideUpLoadRetryView();

		mAdapter.showRetryView();
	}

	/**
	 * The footer helpers call mAdapter without a null check, so they need an adapter to be set.
	 */
	private void hideFootLoadView() {
		mAdapter.hideLoadRetryView();
	}

	private void hideUpLoadRetryView() {
		if (mBtnRetryUp.getVisibility() != View.INVISIBLE) {
			mBtnRetryUp.setVisibility(View.INVISIBLE);
		}
		if (mLoadingMsgUp.getVisibility() != View.INVISIBLE) {
			mLoadingMsgUp.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Both the footer and the top loading and retry areas are cleared first, so the empty view is
	 * the only state shown.
	 */
	private void showEmptyView() {
		hideFootLoadView();
		hideUpLoadRetryView();

		if (mEmptyView.getVisibility() != View.VISIBLE) {
			mEmptyView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * INVISIBLE rather than GONE keeps the empty view's space in the layout.
	 */
	private void hideEmptyView() {
		if (mEmptyView.getVisibility() != View.INVISIBLE) {
			mEmptyView.setVisibility(View.INVISIBLE);

		}
	}

	private AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if (mOutOnScrollListener != null) {
				mOutOnScrollListener.onScrollStateChanged(view, scrollState);
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			int childCount = mListView.getChildCount();

			// A new page is considered only while rows exist, more pages remain and no request is
			// in flight.
			if (childCount > 0 && mHasMore && !mOnLoad) {
				View v = mListView.getChildAt(childCount - 1);

				// The last adapter item must be visible and its bottom must sit on the list's
				// bottom edge less padding; for example, a row bottom of 980 matches a list bottom
				// of 1000 with padding 20.
				if (firstVisibleItem + visibleItemCount == totalItemCount && v.getBottom() == mListView.getBottom() - mListView.getPaddingBottom()) {
					// Loading starts only while the adapter reports its footer retry view as
					// invisible; otherwise the scroll does not trigger a load.
					if (mAdapter.isRetryLoadInvisible()) {
						mOnLoad = true;
						if (isloadViewShow) {
							showFooterLoadingView();
						}
						mAdapter.loadPage();
					}
				}
			}

			// The outer listener is called on every scroll, after the paging check.
			if (mOutOnScrollListener != null) {
				mOutOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
			}
		}
	};

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// ACTION_DOWN records the start Y. Any action other than up and cancel sets scrollUp when
		// the finger is above that point.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			mTouchDownY = ev.getY();
			if (mUpDownListener != null) {
				mUpDownListener.onTouchUpDown(true);
			}
		} else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
			if (mUpDownListener != null) {
				mUpDownListener.onTouchUpDown(false);
			}
		} else {
			scrollUp = ev.getY() < mTouchDownY ? true : false;
		}
		// On a down event the move listener hears only if the previous gesture ended moving up;
		// every other action reports the current direction.
		if (mMoveUpDownListener != null && (scrollUp || ev.getAction() != MotionEvent.ACTION_DOWN)) {
			mMoveUpDownListener.onMoveUpDown(scrollUp);
		}
		// Events still reach the children as usual; the listeners only observe them.
		return super.dispatchTouchEvent(ev);
	}

	public void setOnTouchUpDownListener(OnTouchUpDownListener listener) {
		mUpDownListener = listener;
	}

	public void setUpLoadingEnable(boolean visible) {
		isUpLoadingEnable = visible;
	}

	public void setmMoveUpDownListener(OnMoveUpDownListener mMoveUpDownListener) {
		this.mMoveUpDownListener = mMoveUpDownListener;
	}

	public boolean isNotShowButton() {
		return isNotShowButton;
	}

	public void setNotShowButton(boolean isNotShowButton) {
		this.isNotShowButton = isNotShowButton;
	}
}
