/*
 * Shows the sundry subjects passed in, sorted and grouped by section with a side index, and
 * returns the tapped subject to the caller as the activity result. startActivity puts the list in
 * the intent, loadData reads it back under the same key and wires the adapter, item decoration and
 * SideBar, and onClick(subject, position) sets RESULT_OK with the chosen subject before finishing.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SundrySubjectAdapter;
import com.mivaro.newpos.adapter.SundrySubjectItemDecoration;
import com.mivaro.newpos.entity.SundrySubject;
import com.mivaro.newpos.view.SideBar;
import com.mivaro.newpos.view.TopbarViewTwo;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SundrySubjectSelectActivity extends BaseActivity implements View.OnClickListener, SundrySubjectAdapter.OnItemClickListener {

    private List<SundrySubject> subjects = new ArrayList<>();
    private RecyclerView recyclerView;
    private SideBar sideBar;

    public static void startActivity(BaseActivity activity, List<SundrySubject> subjects, int requestCode) {
        PluginIntent intent = new PluginIntent(activity, SundrySubjectSelectActivity.class);
        // The list is cast to ArrayList for the extra; a List of another type would throw
        // ClassCastException here.
        intent.putExtra(SundrySubject.class.getSimpleName(), (ArrayList)subjects);
        activity.openActivityForResult(intent, requestCode);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sundry_subject_select;
    }

    @Override
    protected void bindViews() {
        TopbarViewTwo topbarViewTwo = (TopbarViewTwo) findViewById(R.id.topBar);
        topbarViewTwo.setViewByData(getString(R.string.sundry_subject), this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        sideBar = (SideBar) findViewById(R.id.side_bar);
    }

    @Override
    protected void setEventListener() {
    }

    @Override
    protected void loadData() {
        // With no list in the intent the method returns early and the screen stays empty.
        subjects = getIntent().getParcelableArrayListExtra(SundrySubject.class.getSimpleName());
        if (subjects == null) {
            return;
        }

        // Sorting first places subjects of one section next to each other for the loop below and
        // for the side index.
        Collections.sort(subjects); // 升序排序
        // A section is added each time it differs from the one before, so after sorting the
        // sections A, A, B give [A, B].
        final List<String> sections = new ArrayList<>();
        String section = "";
        for (SundrySubject subject : subjects) {
            if (!section.equals(subject.getSection())) {
                section = subject.getSection();
                sections.add(section);
            }
        }

        sideBar.setIndexItems(sections);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new SundrySubjectAdapter(subjects, this));
        recyclerView.addItemDecoration(new SundrySubjectItemDecoration(this, subjects));
        // Scans for the first subject in the touched section and puts it at the top; an index with
        // no match leaves the list where it is.
        sideBar.setOnIndexChangedListener(new SideBar.OnIndexTouchedChangedListener() {
            @Override
            public void onIndexChanged(String index, int position) {
                for (int i = 0; i < subjects.size(); i++) {
                    if (subjects.get(i).getSection().equals(index)) {
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (R.id.top_bar_left_layout == i) {
            finish();

        }
    }

    @Override
    public void onClick(SundrySubject subject, int position) {
        Intent intent = new Intent();
        // The result uses the same key as the input list, so the caller reads it back with the
        // simple class name.
        intent.putExtra(SundrySubject.class.getSimpleName(), subject);
        setResult(RESULT_OK, intent);
        finish();
    }
}
