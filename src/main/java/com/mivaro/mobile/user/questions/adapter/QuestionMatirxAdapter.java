/*
 * Lays out a matrix question as a list in which each row is one vertical option and holds one
 * selectable image cell per horizontal option, with the cells sharing the row width equally. A
 * row's chosen column index is stored on its entity through setPosition, where -1 means none. A
 * map from row code to column code collects the answers. A click records both, calls the
 * listener's change() once the map has an entry for every row, and redraws the whole list so the
 * marks follow the stored positions. Register the listener with addMatrixListener before the last
 * row can be answered, because change() is called on it without a null check.
 */
package com.mivaro.mobile.user.questions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.questions.bean.QuestionResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionMatirxAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<QuestionResp.DataEntity.ItemEntity.HorizontalQuizOptionEntity> horizontalOptions = new ArrayList<>();
    private List<QuestionResp.DataEntity.ItemEntity.VerticalQuizOptionEntity> verticalOptions = new ArrayList<>();
    private AddMatrixListener addMatrixListener;

    /**
     * The key is the row code and the value is the chosen column code. Clicking another cell in an
     * answered row replaces that row's entry instead of adding one, so the size counts answered
     * rows.
     */
    private HashMap<String, String> selectedAnswers = new HashMap<>();

    /**
     * Keeps the given lists themselves, so the positions that clicks set are written into the
     * caller's row entities.
     */
    public QuestionMatirxAdapter(Context context, List<QuestionResp.DataEntity.ItemEntity.HorizontalQuizOptionEntity> hOptions,
                                 List<QuestionResp.DataEntity.ItemEntity.VerticalQuizOptionEntity> vOptions) {
        this.context = context;
        this.horizontalOptions = hOptions;
        this.verticalOptions = vOptions;
    }

    public void addMatrixListener(AddMatrixListener listener) {
        this.addMatrixListener = listener;
    }

    /**
     * Empties the answer map, resets the positions stored on the vertical options and redraws
     * the rows.
     */
    public void clearSelection() {
        // The map and the positions are reset together: the map decides when change() fires, and
        // the positions decide which cells are drawn selected.
        selectedAnswers.clear();
        for (QuestionResp.DataEntity.ItemEntity.VerticalQuizOptionEntity option : verticalOptions) {
            option.setPosition(-1);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Only the rows are counted; the columns are added inside each row while it is bound.
        return verticalOptions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof MatrixViewHolder) {
            MatrixViewHolder matrixViewHolder = (MatrixViewHolder) holder;
            final QuestionResp.DataEntity.ItemEntity.VerticalQuizOptionEntity option = verticalOptions.get(i);
            // A recycled holder still holds the cells of the row it showed before, so those are
            // removed before this row's cells are added.
            matrixViewHolder.container.removeAllViews();
            matrixViewHolder.container.setId(i);
            matrixViewHolder.titleView.setText(option.getTitle());

            // While p is -1 no column index matches it, so every cell in the row is drawn
            // unselected.
            int p = option.getPosition();
            View view;
            for (int j = 0; j < horizontalOptions.size(); j++) {
                view = LayoutInflater.from(context).inflate(R.layout.user_rv_matrix_item, null);
                ImageView answer = view.findViewById(R.id.cv_matrix_answer);
                if (p == j) {
                    answer.setSelected(true);
                } else {
                    answer.setSelected(false);
                }
                // Width 0 with weight 1 splits the row evenly; with four columns, each cell gets a
                // quarter of the width.
                RadioGroup.LayoutParams lyParams = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                matrixViewHolder.container.addView(answer, lyParams);
                // The loop variable is copied into a final local so the click listener keeps this
                // cell's column index.
                final int index = j;
                answer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        option.setPosition(index);
                        selectedAnswers.put(option.getCode(), horizontalOptions.get(index).getCode());
                        // Example: with three rows, answering two leaves the size at 2 and nothing
                        // fires. Answering the third makes it 3 and change() runs. Every later
                        // click runs it again, because the size stays at 3.
                        if (selectedAnswers.size() == verticalOptions.size()) {
                            addMatrixListener.change();
                        }
                        // Rebinding every row clears the cell that was selected before in this
                        // row.
                        notifyDataSetChanged();
                    }
                });
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_layout_matrix_adapter, viewGroup, false);
        MatrixViewHolder matrixViewHolder = new MatrixViewHolder(view);
        return matrixViewHolder;
    }

    private static class MatrixViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private TextView titleView;

        public MatrixViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.lnItem);
            titleView = itemView.findViewById(R.id.tvName);
        }
    }

    public interface AddMatrixListener {
        void change();
    }
}
