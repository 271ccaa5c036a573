/*
 * Hosts each screen fragment in R.id.content and is the listener those fragments reach through
 * their context. It opens on the lesson list and pushes every later screen onto the back stack, so
 * Back returns to the previous one. It also keeps a banner in the bottom bar.
 */
package com.talvanor.cap;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talvanor.cap.beans.Lesson;
import com.talvanor.cap.core.OnFragmentInteractionListener;
import com.talvanor.cap.screens.ScreenInstruction;
import com.talvanor.cap.screens.ScreenLesson;

public class MainActivity extends FragmentActivity implements OnFragmentInteractionListener {
    private ViewGroup bottomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomBar = findViewById(R.id.bottom_bar);
        bottomBar.addView(new AdUtil().getBannerView(this));
        // After recreation the fragment manager restores the current screen itself, so adding the
        // list again would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.content, new ScreenLesson()).commit();
    }

    @Override
    public void setActionBarTitle(String title) {
        setTitle(title);
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).addToBackStack(null).commit();
    }

    @Override
    public void showBottomBanner(boolean show) {
        bottomBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getLessonRequest(Lesson lesson) {
        // A locked lesson only raises a toast. An open one goes to the instruction screen as Gson
        // JSON and opens at step 0.
        if (lesson.getLock() == LessonsDao.LOCK)
            Toast.makeText(this, R.string.locked, Toast.LENGTH_SHORT).show();
        else
            replaceFragment(ScreenInstruction.newInstance(new Gson().toJson(lesson), 0, true));
    }
}
