/*
 * Shows a two-column grid of recommended products and keeps itself hidden until a response brings
 * at least one item. setParams resets the state and calls loadRecommend with CART1_RECOMMAND. The
 * network task's result callback builds a fresh adapter from the returned models. If that first
 * response is empty, it sends one more request of type PAGE_ALWAYS_BUY_LIST before hiding the
 * view. Loading indicators go through the optional IRecommendView, and OnResultCallBack learns
 * after each response whether rows are shown. The listeners and fromActivity are read when each
 * adapter is built.
 */
package com.mivaro.mobile.foldingscreen;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.R;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class FSRecommendNewView extends LinearLayout {

    private RecyclerView recyclerView;
    private TextView titleView;
    private FSRecommendNewAdapter adapter;

    /**
     * Product codes sent with every request. setParams stores the caller's list reference as is.
     */
    private List<String> productIds;
    /**
     * Page type for requests other than the fallback, and the type handed to every adapter.
     */
    private int pageType = PageSource.PAGE_ALWAYS_BUY_LIST;

    /**
     * Type of the latest request. The result callback reads it to decide whether an empty result
     * may still fall back.
     */
    private volatile int loadType = PageSource.CART1_RECOMMAND;
    private IRecommendView recommendView;
    private String fromActivity;
    private HashMap<Integer, String> pageInfo = new HashMap<>();
    private AddResultListener addResultListener;
    private AddCartListener addCartListener;
    private OnResultCallBack resultCallBack;

    public FSRecommendNewView(Context context) {
        super(context);
        initView();
    }

    public FSRecommendNewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FSRecommendNewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setFromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
    }

    /**
     * Hides the view and drops the old adapter, so hasData reports false until a new non-empty
     * result arrives. Then it starts the request chain that may fall back once.
     */
    public void setParams(int type, List<String> productIds) {
        this.setVisibility(GONE);
        adapter = null;
        this.productIds = productIds;
        pageType = type;
        titleView.setText(R.string.fs_recom_title_buy_0);
        loadRecommend(PageSource.CART1_RECOMMAND);
    }

    public void setiRecommendView(IRecommendView recommendView) {
        this.recommendView = recommendView;
    }


    /**
     * Sends one request. The task gets PAGE_ALWAYS_BUY_LIST when request_type is that value and
     * the stored pageType otherwise. For example, with pageType 8 the first call sends 8 and the
     * fallback sends 5.
     */
    private void loadRecommend(final int request_type) {
        if (null != recommendView) {
            recommendView.showLoading();
        }
        loadType = request_type;
        SuningNetTask<JSONObject> fsCartRecommendTask = new FSOrderRecommendTask(productIds,
                request_type == PageSource.PAGE_ALWAYS_BUY_LIST ? PageSource.PAGE_ALWAYS_BUY_LIST : pageType);
        fsCartRecommendTask.setOnResultListener(new SuningNetTask.OnResultListener() {

            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                // A failed result skips to hiding the loader and reporting, and leaves visibility
                // and the current adapter unchanged.
                if (result.isSuccess()) {
                    // Unchecked cast: the task's data must be a list of FSCartRecommendModel.
                    List<FSCartRecommendModel> models = (List<FSCartRecommendModel>) result.getData();
                    if (null != models && models.size() > 0) {
                        setVisibility(VISIBLE);
                        // A new adapter per response, so rows from an earlier product list are
                        // never kept alongside new ones.
                        adapter = new FSRecommendNewAdapter(getContext(), models, pageType, addResultListener,addCartListener);
                        recyclerView.setAdapter(adapter);
                        adapter.setFromActivity(fromActivity);
                        adapter.notifyDataSetChanged();
                    } else {
                        // 首次请求无数据时，改用常购清单再请求一次
                        if (loadType == PageSource.CART1_RECOMMAND) {
                            // This call sets loadType to PAGE_ALWAYS_BUY_LIST, so an empty
                            // fallback result takes the else branch. Each setParams therefore runs
                            // at most two requests.
                            loadRecommend(PageSource.PAGE_ALWAYS_BUY_LIST);
                        } else {
                            setVisibility(GONE);
                        }
                    }
                }
                // On an empty first result this runs right after the fallback request starts.
                // hideLoading and the result callback therefore fire once per request.
                if (recommendView != null) {
                    recommendView.hideLoading();
                }
                if (resultCallBack != null) {
                    resultCallBack.onResultCallBack(hasData());
                }

            }
        });
        fsCartRecommendTask.execute();
    }

    /**
     * True only while an adapter exists and holds at least one item.
     */
    public boolean hasData() {
        if (null == adapter || adapter.getItemCount() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Inflates the layout into this view, then sets up a two-column grid with spacing. Must run
     * before setParams, which writes to titleView.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_foldingscreeen_recommend, this);
        titleView = (TextView) findViewById(R.id.text_recommand);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        int spaceSize = getResources().getDimensionPixelSize(R.dimen.ios_public_space_10px);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Splits spaceSize between columns: even positions (left column) get half on the
                // right and odd positions get half on the left, so the gap between columns is
                // about one spaceSize. Rows after the first get a full spaceSize above. With 10
                // px: position 0 gets right 5, position 1 gets left 5, position 2 gets right 5 and
                // top 10.
                int position = parent.getChildAdapterPosition(view);
                if (position % 2 == 0) {
                    outRect.right = (int) (spaceSize * 0.5f);
                } else {
                    outRect.left = (int) (spaceSize * 0.5f);
                }
                if (position >= 2) {
                    outRect.top = spaceSize;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // Nested scrolling is off, so the grid does not scroll on its own inside an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // Starts hidden. Only a non-empty result makes it visible.
        this.setVisibility(GONE);
    }

    public interface IRecommendView {
        void showLoading();

        void hideLoading();
    }

    public interface OnResultCallBack {
        void onResultCallBack(boolean hasData);
    }

    public interface AddCartListener {
        void onResult(View view, FSCartRecommendModel model, String result);
    }

    public interface AddResultListener {
        void onResult(String result);
    }

    public interface PageSource {
        /**
         * Also the request type of the single fallback request.
         */
        int PAGE_ALWAYS_BUY_LIST = 5;
        int CART1_RECOMMAND = 8;
    }
}
