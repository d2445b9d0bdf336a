/*
 * Renders one score-indicator card on the prototype score page: the indicator title, a progress
 * bar of score against full grade, a tip text and a horizontal list of goods fetched from the
 * server. setListDTO supplies the indicator and triggers a rebind; until it is set,
 * onBindViewHolder fills nothing. Goods come from loadGoodsList, whose callback stores them in
 * goodsList and then builds a HorGoodsAdapter or refreshes the existing one. The type given at
 * construction (1, 2 or 3) picks the adapter tag, the request parameter (type − 1), the tip
 * wording and whether the has/no prototype tabs show.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.components.vlayout.layout.LinearLayoutHelper;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.newest.StorePrototypeManageActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.Contants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.PrototypeGoodsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.ScoreBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.StoreVSASyntheticBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.progressbar.TextProgressView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.task.GetPrototypeListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.ui.PrototypeScoreActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.utils.StsUtils;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.List;

public class BranchAdapter extends BaseVAdapter<BranchAdapter.ScoreViewHolder> {
    /**
     * Indicator supplied by setListDTO; while it is null, onBindViewHolder leaves the inflated
     * layout untouched.
     */
    private ScoreBean.IndicatorInfoListDTO indicatorInfo;
    private Context context;
    /**
     * getAdapterTag and buildDescribeText distinguish 1, 2 and 3; any other value gets the pit tag
     * and an empty tip.
     */
    private int type; //什么得分类型
    private int position;
    /**
     * Last list delivered by loadGoodsList. When it is null or empty, each bind sends a fresh
     * request instead of building the horizontal list right away.
     */
    private List<PrototypeGoodsBean> goodsList;
    /**
     * Goods list of the most recently bound holder, kept so onNotify can push new data into its
     * adapter without a full rebind.
     */
    private RecyclerView horizontalRecycler;
    /**
     * Selected tab, set by the tab clicks: 0 for has-prototype, 1 for no-prototype. It starts at
     * 0.
     */
    private int tabIndex = 0;

    /**
     * Fires the two exposure statistics events once per adapter instance, each suffixed with the
     * type, so cards of type 1, 2 and 3 are counted separately.
     */
    public BranchAdapter(Context con, int type) {
        this.context = con;
        this.type = type;
        StsUtils.stsExposureEvent(PrototypeScoreActivity.STATIS_ARRAY, "A8K2QMAaAA_3", "A8K2QMAaAA_3_" + type);
        StsUtils.stsExposureEvent(PrototypeScoreActivity.STATIS_ARRAY, "A8K2QMAaAA_4", "A8K2QMAaAA_4_" + type);
    }

    @Override
    public String getAdapterTag() {
        // Example: type 1 gives TAG_GOODS_VS, type 2 gives TAG_GOODS_VALID, and type 3 or any
        // other value gives TAG_GOODS_PIT.
        if (type == 1) {
            return Contants.AdapterTags.TAG_GOODS_VS;
        }
        if (type == 2) {
            return Contants.AdapterTags.TAG_GOODS_VALID;
        }
        return Contants.AdapterTags.TAG_GOODS_PIT;
    }



    @Override
    public int getItemCount() {
        // The whole card is a single item; setVisible(false) removes it by reporting zero.
        return visible ? 1 : 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Re-requests the goods and hands them to the already bound horizontal list. If no card has
     * been bound yet, or its adapter is not a HorGoodsAdapter, only goodsList changes and the next
     * bind uses it.
     */
    public void onNotify() {
        // type − 1 turns the card type into the request's list kind: type 1 asks for "0", type 2
        // for "1" and type 3 for "2".
        loadGoodsList(String.valueOf(type - 1), new PrototypeListCallback() {
            @Override
            public void onGoodsLoaded(List<PrototypeGoodsBean> list) {
                goodsList = list;
                if (horizontalRecycler != null && horizontalRecycler.getAdapter() instanceof HorGoodsAdapter) {
                    ((HorGoodsAdapter) horizontalRecycler.getAdapter()).setList(goodsList);
                }
            }
        });
    }

    /**
     * Replaces the indicator and rebinds; this is the call that makes the card's content appear.
     */
    public void setListDTO(ScoreBean.IndicatorInfoListDTO indicatorInfo) {
        this.indicatorInfo = indicatorInfo;
        notifyDataSetChanged();
    }

    /**
     * Triggers a rebind from the current indicator and goods list.
     */
    public void setStoreVSASyntheticBean(StoreVSASyntheticBean dto) {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ScoreViewHolder holder, int position) {
        // Nothing is bound until setListDTO has supplied an indicator.
        if (indicatorInfo != null) {
            holder.titleText.setText(indicatorInfo.getIndicatorName());
            // Only type 1 cards show the has/no prototype tab strip; the else branch hides it for
            // every other type.
            if (type == 1) {
                holder.protoTypeTabLayout.setVisibility(View.VISIBLE);
                if (tabIndex == 0) {
                    holder.progressView.setBase(StringUtil.parseIntByString(indicatorInfo.getIndicatorGrade()));
                    // An empty grade leaves nothing to divide by, so the bar shows 0 of 100 with
                    // the label "0".
                    if (TextUtils.isEmpty(indicatorInfo.getIndicatorGrade())) {
                        holder.progressView.setProgress(0, 100, "0");
                    } else {
                        //进度=得分*100/分值
                        float result = (float) (StringUtil.parseIntByString(indicatorInfo.getIndicatorScore()) * 100) / StringUtil.parseIntByString(indicatorInfo.getIndicatorGrade());
                        // Progress is the score as a percentage of the grade: score 30 with grade
                        // 40 gives 30*100/40 = 75. The division is in float, so a grade that
                        // parses to 0 yields Infinity, or NaN when the score is also 0; either is
                        // replaced by 0.
                        holder.progressView.setProgress(Float.isInfinite(result) || Float.isNaN(result) ? 0 : result, 100, indicatorInfo.getIndicatorScore());
                    }
                } else {
                    holder.progressView.setBase(StringUtil.parseIntByString(indicatorInfo.getIndicatorGrade()));
                    if (TextUtils.isEmpty(indicatorInfo.getIndicatorGrade())) {
                        holder.progressView.setProgress(0, 100, "0");
                    } else {
                        //进度=得分*100/分值
                        float result = (float) (StringUtil.parseIntByString(indicatorInfo.getIndicatorScore()) * 100) / StringUtil.parseIntByString(indicatorInfo.getIndicatorGrade());
                        holder.progressView.setProgress(Float.isInfinite(result) || Float.isNaN(result) ? 0 : result, 100, indicatorInfo.getIndicatorScore());

                    }
                }

            } else {
                // Cards of other types hide the tab strip and then compute the same percentage as
                // above.
                holder.protoTypeTabLayout.setVisibility(View.GONE);
                holder.progressView.setBase(StringUtil.parseIntByString(indicatorInfo.getIndicatorGrade()));
                if (TextUtils.isEmpty(indicatorInfo.getIndicatorGrade())) {
                    holder.progressView.setProgress(0, 100, "0");
                } else {
                    //进度=得分*100/分值
                    float result = (float) (StringUtil.parseIntByString(indicatorInfo.getIndicatorScore()) * 100) / StringUtil.parseIntByString(indicatorInfo.getIndicatorGrade());
                    holder.progressView.setProgress(Float.isInfinite(result) || Float.isNaN(result) ? 0 : result, 100, indicatorInfo.getIndicatorScore());
                }
            }
            // Opens the store prototype management screen, always with prototype state 0. Types 1
            // and 2 pass their own value as the tab index, and any other type opens tab 0. The
            // click statistic uses the same event code as the second exposure event fired in the
            // constructor.
            holder.itemClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, StorePrototypeManageActivity.class);
                    intent.putExtra("iTabIndex", type == 1 || type == 2 ? type : 0);
                    intent.putExtra("mPrototypeState", 0);
                    context.startActivity(intent);
                    StsUtils.stsClickEvent(PrototypeScoreActivity.STATIS_ARRAY, "A8K2QMAaAA_4", "A8K2QMAaAA_4_" + type);
                }
            });
            // Listeners are set again on each bind, so they always restyle this holder's headers.
            // The tab headers are restyled directly, then notifyDataSetChanged rebinds the card
            // with tabIndex 0.
            holder.hasPrototypeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tabIndex = 0;
                    holder.noPrototypeLine.setVisibility(View.GONE);
                    holder.hasPrototypeLine.setVisibility(View.VISIBLE);
                    holder.hasPrototypeText.setTextColor(context.getResources().getColor(R.color.color_333333));
                    holder.noPrototypeText.setTextColor(context.getResources().getColor(R.color.color_666666));
                    holder.hasPrototypeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_26px));
                    holder.noPrototypeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_24px));
                    holder.noPrototypeText.setTypeface(null, Typeface.NORMAL);
                    holder.hasPrototypeText.setTypeface(null, Typeface.BOLD);
                    notifyDataSetChanged();

                }
            });
            // Mirror of the has-prototype tab click: it sets tabIndex to 1, makes the no-prototype
            // header bold and larger, and rebinds.
            holder.noPrototypeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tabIndex = 1;
                    holder.noPrototypeLine.setVisibility(View.VISIBLE);
                    holder.hasPrototypeLine.setVisibility(View.GONE);
                    holder.hasPrototypeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_24px));
                    holder.noPrototypeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_26px));
                    holder.hasPrototypeText.setTextColor(context.getResources().getColor(R.color.color_666666));
                    holder.noPrototypeText.setTextColor(context.getResources().getColor(R.color.color_333333));
                    holder.noPrototypeText.setTypeface(null, Typeface.BOLD);
                    holder.hasPrototypeText.setTypeface(null, Typeface.NORMAL);
                    notifyDataSetChanged();

                }
            });

            // With goods already cached, a new HorGoodsAdapter is built on every bind. Otherwise a
            // request goes out and the adapter is built only when it answers.
            if (goodsList != null && goodsList.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                holder.goodsRecycler.setLayoutManager(linearLayoutManager);
                HorGoodsAdapter horGoodsAdapter = new HorGoodsAdapter(goodsList, context, type);
                // When the horizontal list asks for a refresh, the goods are fetched again and
                // pushed into whatever HorGoodsAdapter the holder shows when the answer arrives.
                horGoodsAdapter.setRefreshCall(new HorGoodsAdapter.onRefreshCall() {
                    @Override
                    public void onRefresh() {
                        loadGoodsList(String.valueOf(type - 1), new PrototypeListCallback() {
                            @Override
                            public void onGoodsLoaded(List<PrototypeGoodsBean> list) {
                                goodsList = list;
                                if (holder.goodsRecycler.getAdapter() instanceof HorGoodsAdapter) {
                                    ((HorGoodsAdapter) holder.goodsRecycler.getAdapter()).setList(goodsList);
                                }
                            }
                        });
                    }
                });
                holder.goodsRecycler.setAdapter(horGoodsAdapter);
                int size = goodsList != null ? goodsList.size() : 0;
                // The tip depends on the type, the score ratio and whether there are goods; see
                // buildDescribeText.
                holder.describeText.setText(buildDescribeText(type, StringUtil.parseIntByString(indicatorInfo.getIndicatorScoreRatio()), goodsList != null && goodsList.size() > 0, size));
            } else { //网络请求，获取每个商品信息
                // The goods list and tip stay as they are until the response arrives. A failed or
                // non-list response never reaches this callback, so the next bind requests again.
                loadGoodsList(String.valueOf(type - 1), new PrototypeListCallback() {
                    @Override
                    public void onGoodsLoaded(List<PrototypeGoodsBean> list) {
                        goodsList = list;
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                        holder.goodsRecycler.setLayoutManager(linearLayoutManager);
                        HorGoodsAdapter horGoodsAdapter = new HorGoodsAdapter(goodsList, context, type);
                        horGoodsAdapter.setRefreshCall(new HorGoodsAdapter.onRefreshCall() {
                            @Override
                            public void onRefresh() {
                                loadGoodsList(String.valueOf(type - 1), new PrototypeListCallback() {
                                    @Override
                                    public void onGoodsLoaded(List<PrototypeGoodsBean> list2) {
                                        goodsList = list2;
                                        if (holder.goodsRecycler.getAdapter() instanceof HorGoodsAdapter) {
                                            ((HorGoodsAdapter) holder.goodsRecycler.getAdapter()).setList(goodsList);
                                        }
                                    }
                                });
                            }
                        });
                        holder.goodsRecycler.setAdapter(horGoodsAdapter);
                        int size = goodsList != null ? goodsList.size() : 0;
                        // An empty response still builds an empty adapter; hasGoods is then false
                        // and size 0, so the tip takes the no-goods wording.
                        holder.describeText.setText(buildDescribeText(type, StringUtil.parseIntByString(indicatorInfo.getIndicatorScoreRatio()), goodsList != null && goodsList.size() > 0, size));
                    }
                });
            }
            // Kept for onNotify; it is recorded at once, even when the request above has not yet
            // answered.
            horizontalRecycler = holder.goodsRecycler;
        }
    }

    /**
     * Types 1 and 3 check scoreRatio first: at 100 or more they show the target-met text whatever
     * the goods are, and below 100 the text depends on hasGoods. Type 2 ignores scoreRatio.
     * Example: type 1, ratio 80 and 5 goods gives the text naming 5 products; type 1 with ratio
     * 100 gives the target-met text. Any other type gives an empty string.
     */
    private String buildDescribeText(int type, int scoreRatio, boolean hasGoods, int size) {
        if (type == 1) {
            if (scoreRatio < 100) {
                if (hasGoods) {
                    return "门店共有" + size + "款VSA产品可供上样";
                }
                return "建议前往商城采购J/S/A/V/N产品出样";
            } else {
                return "真棒！J/S/A/V/N产品出样已达标~";
            }
        } else if (type == 2) {
            if (hasGoods) {
                return "以下样机请尽快清理优化";
            }
            return "真棒！店内出样优质高效！";
        } else if (type == 3) {
            if (scoreRatio < 100) {
                if (hasGoods) {
                    return "以下产品等待上样";
                }
                return "建议前往商城采购产品出样";
            } else {
                return "真棒！样机坑位已全部出满";
            }
        }
        return "";
    }


    @Override
    public ScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_score_branch, parent, false);
        return new ScoreViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return Contants.ViewType.TYPE_CHUYANGFEN;
    }

    /**
     * Caches the card's views once, at creation, including the tab strip pieces that only type 1
     * cards show.
     */
    static class ScoreViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private RecyclerView goodsRecycler;
        private TextView describeText;
        private TextView describeRightText;
        private TextProgressView progressView;
        private LinearLayout itemClickLayout;

        private LinearLayout protoTypeTabLayout;
        private LinearLayout hasPrototypeLayout;
        private LinearLayout noPrototypeLayout;
        private TextView hasPrototypeText;
        private TextView noPrototypeText;
        private View hasPrototypeLine;
        private View noPrototypeLine;

        public ScoreViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_text_left);
            progressView = itemView.findViewById(R.id.textProgressView);
            describeText = itemView.findViewById(R.id.describe_text);
            describeRightText = itemView.findViewById(R.id.describe_text_right);
            goodsRecycler = itemView.findViewById(R.id.horizontal_recycle);
            itemClickLayout = itemView.findViewById(R.id.item_click);

            protoTypeTabLayout = itemView.findViewById(R.id.ll_proto_type_tab);
            hasPrototypeLayout = itemView.findViewById(R.id.ll_has_prototype);
            hasPrototypeText = itemView.findViewById(R.id.tv_has_prototype);
            hasPrototypeLine = itemView.findViewById(R.id.line_has_prototype);
            noPrototypeLayout = itemView.findViewById(R.id.ll_no_prototype);
            noPrototypeText = itemView.findViewById(R.id.tv_no_prototype);
            noPrototypeLine = itemView.findViewById(R.id.line_no_prototype);
        }
    }

    /**
     * Requests the prototype goods of the logged-in store for the given list kind. The callback
     * runs only when the result is non-null, successful and carries a List; after any other
     * outcome nothing is called, so callers keep their previous goodsList.
     */
    private void loadGoodsList(String type, PrototypeListCallback callback) {
        String storeCode = BaseLoginManager.getStoreCode();
        GetPrototypeListTask task = new GetPrototypeListTask(storeCode, type);
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task1, SuningNetResult result) {
                if (result != null) {
                    if (result.isSuccess() && result.getData() instanceof List) {
                        // The instanceof above checks only that the data is a List; the element
                        // type is not checked here.
                        List<PrototypeGoodsBean> dataList = (List<PrototypeGoodsBean>) result.getData();
                        if (callback != null) {
                            callback.onGoodsLoaded(dataList);
                        }
                    }
                }
            }
        });
        task.execute();
    }

    interface PrototypeListCallback {
        void onGoodsLoaded(List<PrototypeGoodsBean> list);
    }
}
