/*
 * Shows one step of a lesson as an image from the assets, with arrows to move one step back or
 * forward. The lesson arrives as a JSON string and the step as an int in the fragment arguments.
 * onCreate reads them, and onViewCreated binds the views and then builds the screen from them.
 * Each arrow press replaces this fragment, through mListener, with a new instance for the
 * neighbouring step that carries the same JSON.
 */
package com.talvanor.cap.screens;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvanor.cap.R;
import com.talvanor.cap.beans.Lesson;
import com.talvanor.cap.core.BaseFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * ScreenInstruction adalah class yang menampilkan langkah-langkah pelajaran.
 * Instruction diambil dari Assets.
 */
public class ScreenInstruction extends BaseFragment {
    private String TAG = this.getClass().getSimpleName();
    private static Gson gson = new GsonBuilder().create();

    @BindView(R.id.iv_step_image) ImageView stepImage;
    @BindView(R.id.tv_nav_label) TextView navLabel;
    @BindView(R.id.ib_arrow_right) ImageButton btnNext;
    @BindView(R.id.ib_arrow_left) ImageButton btnPrev;

    private String json;
    private int step;
    private static String ARG_PAGE_STEP;
    private static String ARG_SELECTED_INSTRUCTION ="selected";
    /**
     * Set directly on the instance by newInstance rather than stored in the arguments, so it is
     * not restored from them.
     */
    public boolean moveNext;

    public static Fragment newInstance(String json, int step, boolean moveNext) {
        ScreenInstruction fragment = new ScreenInstruction();
        Bundle args = new Bundle();
        args.putString(ARG_SELECTED_INSTRUCTION, json);
        args.putInt(ARG_PAGE_STEP, step);
        fragment.moveNext = moveNext;
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_instruction, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initInstances();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            json = getArguments().getString(ARG_SELECTED_INSTRUCTION);
            step = getArguments().getInt(ARG_PAGE_STEP);
        }
    }

    @Override
    protected void initInstances() {
        Lesson obj = gson.fromJson(json, Lesson.class);
        int id = obj.getId();
        // Lesson id 3 and step 7 give "lesson03/step_07.png". A missing asset is only logged, and
        // the image view then gets no new bitmap.
        String uri = String.format(Locale.CANADA,"lesson%02d/step_%02d.png", id, step);
        try (InputStream is = getContext().getAssets().open(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            stepImage.setImageBitmap(bitmap);
        } catch (IOException ex) {
            Log.e(TAG, ex.getMessage());
        }
        // Steps run from 0 to getSteps(). Step 0 hides the back arrow and the label, and a step
        // equal to getSteps() hides the next arrow, so with 5 steps, step 5 shows "5/5" and no
        // next arrow.
        btnPrev.setVisibility((step > 0) ? View.VISIBLE : View.GONE);
        navLabel.setVisibility((step > 0) ? View.VISIBLE : View.GONE);
        btnNext.setVisibility((step < obj.getSteps()) ? View.VISIBLE : View.GONE);
        navLabel.setText(String.format(Locale.CANADA, "%d/%d", step, obj.getSteps()));
        mListener.setActionBarTitle(String.format(Locale.CANADA, "%s %d/%d", obj.getName(), step, obj.getSteps()));
    }

    @OnClick(R.id.ib_arrow_left)
    void back(final View view) {
        mListener.replaceFragment(newInstance(json, step - 1, false));
    }

    @OnClick(R.id.ib_arrow_right)
    void next(final View view) {
        // Moving forward shows the bottom banner before the swap; moving back does not.
        mListener.showBottomBanner(true);
        mListener.replaceFragment(newInstance(json, step + 1, true));
    }

}
