/*
 * Shows a bottom popup where the user picks a task kind in three levels and reports the picked
 * chain through a callback. show() receives the first-level list, any earlier picks and a
 * third-level list. It draws the first level and dims the host activity. Tapping a row moves to
 * the next tab and requests that row's children with findKindsFromCode. The reply is routed by
 * level into loadFirstKinds (second-level rows) or loadThirdKinds (third-level rows). A
 * third-level tap passes all three picks plus the third-level list to the callback and closes the
 * popup. Every step reads and writes the shared tab index, the three lists and the three picks,
 * and all of them feed the single adapter.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultTSNPG;
import com.mivaro.newpos.entity.DefaultTaskKind;
import com.mivaro.newpos.processor.task.QueryTaskOrderTypeRequest;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TaskKindPopWindow extends PopupWindow {
    private static final String TAG = TaskKindPopWindow.class.getSimpleName();
    private Context context;
    /**
     * Host context; it is cast to Activity for dimming and to BaseActivity for the loading dialog,
     * so it must be a BaseActivity.
     */
    private Context mBaseContext;
    private View closeView;
    private View firstTab;
    private View secondTab;
    private View thirdTab;
    private TextView firstTextView;
    private TextView secondTextView;
    private TextView thirdTextView;
    private View firstFlagView;
    private View secondFlagView;
    private View thirdFlagView;
    private ListView dataListView;
    private View emptyView;
    /**
     * The only adapter, reused for every level; setData swaps which list it shows.
     */
    private TaskKindAdapter taskKindAdapter;
    // 0 表示选中一级
    // 1 表示选中二级
    // 2 表示选中三级
    private int curSelectedTab = 0;
    /**
     * First-level rows as handed to show(); they are not fetched here.
     */
    private List<DefaultTaskKind.TaskKind> taskKindsList;
    /**
     * Second-level rows from the most recent level "1" reply; tab 1 taps compare the adapter's
     * list to this reference.
     */
    private List<DefaultTaskKind.TaskKind> secondKindList;
    /**
     * Third-level rows, set by show() and replaced by each level "2" reply; tab 2 taps accept rows
     * only while the adapter shows this exact list.
     */
    private List<DefaultTaskKind.TaskKind> thirdKindList;
    /**
     * Current picks for each level; they are passed back together through the callback.
     */
    private DefaultTaskKind.TaskKind selectedFirstInfo;
    private DefaultTaskKind.TaskKind selectedSecondInfo;
    private DefaultTaskKind.TaskKind selectedThirdInfo;

    private OnTaskKindPopWindowCallback onTaskKindPopWindowCallback;

    /**
     * Gets the first, second and third picks plus the third-level list the last pick came from.
     */
    @FunctionalInterface
    public interface OnTaskKindPopWindowCallback {
        void onSelectedAddress(DefaultTaskKind.TaskKind first, DefaultTaskKind.TaskKind second, DefaultTaskKind.TaskKind selectedThirdInfo, List<DefaultTaskKind.TaskKind> list);
    }


    /**
     * The context argument inflates the layout and resolves strings; mBaseContext supplies the
     * window manager and the host activity.
     */
    public TaskKindPopWindow(Context context, Context mBaseContext, OnTaskKindPopWindowCallback onTaskKindPopWindowCallback) {
        super(context);
        this.context = context;
        this.mBaseContext = mBaseContext;
        this.onTaskKindPopWindowCallback = onTaskKindPopWindowCallback;
        View view = LayoutInflater.from(context).inflate(R.layout.task_pop_kind, null);
        closeView = view.findViewById(R.id.layout_closed);
        firstTab = view.findViewById(R.id.layout_city);
        secondTab = view.findViewById(R.id.layout_area);
        thirdTab = view.findViewById(R.id.layout_street);

        firstTextView = view.findViewById(R.id.textview_first_kind);
        secondTextView = view.findViewById(R.id.textview_second_kind);
        thirdTextView = view.findViewById(R.id.textview_third_kind);

        firstFlagView = view.findViewById(R.id.flag_city);
        secondFlagView = view.findViewById(R.id.flag_area);
        thirdFlagView = view.findViewById(R.id.flag_street);
        dataListView = view.findViewById(R.id.listview_data);
        emptyView = view.findViewById(R.id.ll_empty_address);


        this.setContentView(view);
        // Sizes the popup from the display height; for example, 1920 px gives 1920 * 4 / 7 = 1097
        // px after integer division.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mBaseContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        this.setAnimationStyle(R.style.PopupWindowAnimation);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(height * 4 / 7);
        this.setFocusable(true);
        // Sets a background drawable that holds no bitmap, so nothing is drawn behind the layout.
        this.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        // Undoes the 0.3 dimming from show() however the popup closes: the close view, a final
        // pick or an outside dismiss.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        closeView.setOnClickListener(onClickListener);
        firstTab.setOnClickListener(onClickListener);
        secondTab.setOnClickListener(onClickListener);
        thirdTab.setOnClickListener(onClickListener);
        taskKindAdapter = new TaskKindAdapter();
        dataListView.setAdapter(taskKindAdapter);
    }


    /**
     * Changes the alpha of the host activity's whole window; mBaseContext must be an Activity or
     * the cast throws.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mBaseContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mBaseContext).getWindow().setAttributes(lp);
    }


    /**
     * One shared listener for the close view and the three tabs, sorted by view id. A click on the
     * third tab matches none of the branches and changes nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.layout_closed) {
                dismiss();
            } else if (id == R.id.layout_city) {
                //对应加载一级分类数据

                curSelectedTab = 0;
                refreshTabState(curSelectedTab);
                if (taskKindsList != null && !taskKindsList.isEmpty()) {
                    for (DefaultTaskKind.TaskKind temp : taskKindsList) {
                        // Marks only the row whose code equals the current first pick; a null pick
                        // or a null code leaves the row unmarked.
                        if (selectedFirstInfo != null && temp.code != null && temp.code.equals(selectedFirstInfo.code)) {
                            temp.isSelect = true;
                        } else {
                            temp.isSelect = false;
                        }
                    }
                    taskKindAdapter.setData(taskKindsList);
                    taskKindAdapter.notifyDataSetChanged();

                    emptyView.setVisibility(View.GONE);
                    dataListView.setVisibility(View.VISIBLE);
                } else {
                    // With no first-level rows, the empty view replaces the list.
                    emptyView.setVisibility(View.VISIBLE);
                    dataListView.setVisibility(View.GONE);
                }
            } else if (id == R.id.layout_area) {
                //对应加载二级分类数据
                if (curSelectedTab == 2 && selectedFirstInfo != null) {
                    //可以点击，且加载当前选中的一级分类对应的二级数据
                    curSelectedTab = 1;
                    // The second tab responds only from tab 2 with a first pick set. It returns to
                    // tab 1, resets the tab title and refetches the first pick's children.
                    refreshTabState(curSelectedTab);
                    secondTextView.setText(context.getString(R.string.task_second_kind));
                    ((BaseActivity)mBaseContext).displayLoading("");
                    findKindsFromCode(selectedFirstInfo.code, "1");
                }
            }
        }
    };

    /**
     * Sends one query with the parent code and level. On success the reply carries the children
     * list, and level decides where it goes: "1" to loadFirstKinds, any other value to
     * loadThirdKinds.
     */
    private void findKindsFromCode(String code, String level) {
        QueryTaskOrderTypeRequest request = new QueryTaskOrderTypeRequest();
        request.code = code;
        request.level = level;
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultTSNPG<List<DefaultTaskKind.TaskKind>>>(mBaseContext) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMessage) {
                // On failure the loading dialog is hidden; the tab index has already advanced, but
                // the list keeps its old rows.
                super.onError(call, response, e, errorMessage);
                ((BaseActivity) mBaseContext).cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultTSNPG<List<DefaultTaskKind.TaskKind>> data, Call call, Response response) {
                super.onSuccess(data, call, response);
                ((BaseActivity) mBaseContext).cancelLoading();
                // A null or failed result replaces nothing, so the adapter keeps its previous
                // list.
                if (data != null && data.isSuccess()) {
                    if ("1".equalsIgnoreCase(level)) {
                        loadFirstKinds(data.getData());
                    } else {
                        loadThirdKinds(data.getData());
                    }
                }
            }
        });
    }

    /**
     * Shows the children of the first pick as the second level. An empty or null reply shows the
     * empty view and leaves secondKindList unchanged.
     */
    private void loadFirstKinds(List<DefaultTaskKind.TaskKind> townList) {
        ((BaseActivity) mBaseContext).cancelLoading();
        if (townList == null || townList.isEmpty()) {
            dataListView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        } else {
            dataListView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // Storing the same reference handed to the adapter lets tab 1 taps confirm, by identity,
        // that this list is on screen.
        this.secondKindList = townList;
        for (DefaultTaskKind.TaskKind temp : townList) {
            // Re-marks the row matching the earlier second pick, so a user reopening tab 1 sees
            // their previous choice.
            if (selectedSecondInfo == null || temp.code == null || !temp.code.equals(selectedSecondInfo.code)) {
                temp.isSelect = false;
            } else {
                temp.isSelect = true;
            }
        }
        taskKindAdapter.setData(this.secondKindList);
        taskKindAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the children of the second pick as the third level. Until this runs, the adapter still
     * holds the second-level list, so the tab 2 identity check rejects taps made while the request
     * is pending.
     */
    private void loadThirdKinds(List<DefaultTaskKind.TaskKind> data) {
        ((BaseActivity) mBaseContext).cancelLoading();
        if (data == null || data.isEmpty()) {
            dataListView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        this.thirdKindList = data;
        dataListView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        taskKindAdapter.setData(this.thirdKindList);
        taskKindAdapter.notifyDataSetChanged();

    }

    /**
     * Styles the tabs for index 0, 1 or any other value, treated as 2. The active tab gets 16sp
     * bold text and a visible flag, the others 14sp normal text and a hidden flag. Tabs after the
     * active one are made INVISIBLE, so they keep their space.
     */
    private void refreshTabState(int tabIndex) {
        if (tabIndex == 0) {
            firstTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            firstTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            firstFlagView.setVisibility(View.VISIBLE);

            secondTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            secondTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            secondTextView.setVisibility(View.INVISIBLE);
            secondFlagView.setVisibility(View.GONE);

            thirdTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            thirdTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            thirdFlagView.setVisibility(View.GONE);
            thirdTextView.setVisibility(View.INVISIBLE);
        } else if (tabIndex == 1) {
            firstTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            firstTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            firstFlagView.setVisibility(View.GONE);
            firstTextView.setVisibility(View.VISIBLE);
            secondTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            secondTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            secondFlagView.setVisibility(View.VISIBLE);
            secondTextView.setVisibility(View.VISIBLE);

            thirdTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            thirdTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            thirdFlagView.setVisibility(View.GONE);
            thirdTextView.setVisibility(View.INVISIBLE);
        } else {

            firstTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            firstTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            firstFlagView.setVisibility(View.GONE);
            firstTextView.setVisibility(View.VISIBLE);
            secondTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            secondTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            secondFlagView.setVisibility(View.GONE);
            secondTextView.setVisibility(View.VISIBLE);

            thirdTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            thirdTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            thirdFlagView.setVisibility(View.VISIBLE);
            thirdTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must be called to open the popup, since it loads the lists and picks that every click
     * handler reads.
     */
    public void show(View view, List<DefaultTaskKind.TaskKind> taskKindsList, List<DefaultTaskKind.TaskKind> thirdKindList, DefaultTaskKind.TaskKind selectedFirstInfo, DefaultTaskKind.TaskKind selectedSecondInfo, DefaultTaskKind.TaskKind selectedThirdInfo) {
        // Dims the host window before the popup appears at the bottom of the anchor view's window.
        backgroundAlpha(0.3f);
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        this.taskKindsList = taskKindsList;
        this.thirdKindList = thirdKindList;
        this.selectedFirstInfo = selectedFirstInfo;
        this.selectedSecondInfo = selectedSecondInfo;
        this.selectedThirdInfo = selectedThirdInfo;

        // With no first-level rows, the method returns before the tab reset below, so
        // curSelectedTab keeps whatever value it had before.
        if (taskKindsList == null || taskKindsList.isEmpty()) {
            dataListView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        } else {
            dataListView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // Marks first-level rows by matching their code against the third pick's code, not the
        // first pick's.
        for (DefaultTaskKind.TaskKind temp : taskKindsList) {
            if (selectedThirdInfo == null || temp.code == null || !temp.code.equals(selectedThirdInfo.code)) {
                temp.isSelect = false;
            } else {
                temp.isSelect = true;
            }
        }
        taskKindAdapter.setData(taskKindsList);
        taskKindAdapter.notifyDataSetChanged();
        // Always starts at the first tab, whatever picks were passed in.
        refreshTabState(0);
        curSelectedTab = 0;
    }


    /**
     * Caches the row's views in the row's tag, so recycled rows skip findViewById.
     */
    public final class MyHolder {
        TextView nameTextView;
        ImageView kindImage;
    }


    /**
     * Shows whichever level list was last set; each row's click handler advances the selection.
     */
    public class TaskKindAdapter extends BaseAdapter {
        public void setData(List<DefaultTaskKind.TaskKind> list) {
            this.itemDataList = list;
        }

        private List<DefaultTaskKind.TaskKind> itemDataList;

        @Override
        public int getCount() {
            return itemDataList != null ? itemDataList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return itemDataList != null ? itemDataList.get(position) : null;

        }

        /**
         * Every row reports id 0; rows are found by position instead.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a row only when none is recycled, then binds the name, the highlight colour and
         * the check image from isSelect.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            MyHolder holder;
            View view;
            if (convertView == null) {
                holder = new MyHolder();
                view = LayoutInflater.from(mBaseContext).inflate(R.layout.item_kinds, null);
                holder.nameTextView = view.findViewById(R.id.tetxview_name);
                holder.kindImage = view.findViewById(R.id.address_image);
                view.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
                view = convertView;
            }
            // With no list set, the row is returned unbound.
            if (itemDataList == null) {
                return view;
            }
            final DefaultTaskKind.TaskKind taskKind = itemDataList.get(position);

            // A null desc is passed through StringUtil.nullToString before it is shown.
            holder.nameTextView.setText(StringUtil.nullToString(taskKind.desc));
            if (taskKind.isSelect) {
                holder.nameTextView.setTextColor(parent.getContext().getResources().getColor(R.color.pos_blue));
                holder.kindImage.setVisibility(View.VISIBLE);
            } else {
                holder.nameTextView.setTextColor(parent.getContext().getResources().getColor(R.color.item_text_color));
                holder.kindImage.setVisibility(View.INVISIBLE);
            }

            // A new listener is attached on every bind. It captures this row's position and item,
            // and curSelectedTab is read at click time to decide the level.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (curSelectedTab == 0) {
                        if (taskKindsList == null || taskKindsList.isEmpty()) {
                            LogUtil.e(TAG, "cityNameDataList == null || cityNameDataList.isEmpty()");
                        } else {
                            // A first-level tap moves to tab 1, remembers the first pick and
                            // requests its children with level "1". The tapped row is highlighted
                            // until the reply swaps the list.
                            curSelectedTab = 1;
                            refreshTabState(curSelectedTab);
                            selectedFirstInfo = taskKindsList.get(position);
                            ((BaseActivity)mBaseContext).displayLoading("");
                            findKindsFromCode(selectedFirstInfo.code, "1");
                            taskKind.isSelect = true;
                            taskKindAdapter.notifyDataSetChanged();
                        }
                    } else if (curSelectedTab == 1) {
                        // The identity check means a tap counts only while the second-level list
                        // itself is displayed.
                        if (secondKindList == null || secondKindList.isEmpty() || itemDataList != secondKindList) {
                            LogUtil.e(TAG, "areaList == null || areaList.isEmpty()");
                        } else {
                            // A second-level tap moves to tab 2 and requests level "2" children.
                            // Other marks are cleared so only the tapped row stays highlighted.
                            curSelectedTab = 2;
                            refreshTabState(curSelectedTab);
                            selectedSecondInfo = secondKindList.get(position);
                            ((BaseActivity)mBaseContext).displayLoading("");
                            findKindsFromCode(selectedSecondInfo.code, "2");
                            clearSelect();
                            taskKind.isSelect = true;
                            taskKindAdapter.notifyDataSetChanged();
                        }
                    } else if (curSelectedTab == 2) {
                        // While the level "2" request is pending, the adapter still holds
                        // secondKindList; this check drops such taps until loadThirdKinds swaps in
                        // the third-level list.
                        if (thirdKindList == null || itemDataList != thirdKindList) {
                            LogUtil.e(TAG, "townList == null || townList.isEmpty()");
                            return;
                        }
                        // Marks the tapped row but does not clear earlier marks in thirdKindList.
                        selectedThirdInfo = thirdKindList.get(position);
                        taskKind.isSelect = true;
                        taskKindAdapter.notifyDataSetChanged();

                        // Reports the full chain only when a callback was supplied; the popup
                        // closes either way.
                        if (onTaskKindPopWindowCallback != null) {
                            onTaskKindPopWindowCallback.onSelectedAddress(selectedFirstInfo, selectedSecondInfo, selectedThirdInfo, thirdKindList);
                        }
                        dismiss();
                    }
                }
            });
            return view;
        }

        /**
         * Clears isSelect on every row of the list now in the adapter; a null list is skipped.
         */
        private void clearSelect() {
            if (itemDataList != null) {
                for (DefaultTaskKind.TaskKind temp : itemDataList) {
                    temp.isSelect = false;
                }
            }
        }
    }
}
