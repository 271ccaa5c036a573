/*
 * Lists every lesson in a vertical RecyclerView and hands the tapped lesson to the host through
 * mListener.getLessonRequest. The list comes from LessonsDao.getAllLessons, which creates the
 * lessons file on the first run. The same list backs the adapter, so an adapter position indexes
 * it directly in onClick. On each resume the screen restores the app-name title and shows the
 * bottom banner.
 */
package com.talvanor.cap.screens;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvanor.cap.LessonsDao;
import com.talvanor.cap.R;
import com.talvanor.cap.beans.Lesson;
import com.talvanor.cap.core.BaseFragment;
import com.talvanor.cap.core.ChildItemClickListener;
import com.talvanor.cap.ui.SimpleDividerItemDecoration;
import com.talvanor.cap.ui.adapter.LessonAdapter;

import java.util.List;

/**
 * ScreenLesson adalah class yang menampilkan daftar pelajaran.
 */
public class ScreenLesson extends BaseFragment implements ChildItemClickListener {

    private static Gson gson = new GsonBuilder().create();
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private List<Lesson> list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_lesson, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initInstances();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to this screen, and resets the title that ScreenInstruction changes
        // to the lesson name and step.
        mListener.setActionBarTitle(getString(R.string.app_name));
        mListener.showBottomBanner(true);
    }

    @Override
    protected void initInstances() {
        // Called from onViewCreated, so the list is reloaded from the file each time the view is
        // rebuilt, which picks up unlocks saved since the last load.
        LessonsDao dao = new LessonsDao(getContext());
        list = dao.getAllLessons();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LessonAdapter adapter = new LessonAdapter(list, getContext());
        adapter.setChildItemClickListener(this);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view, int position) {
        Lesson obj = list.get(position);
        mListener.getLessonRequest(obj);
    }

}
