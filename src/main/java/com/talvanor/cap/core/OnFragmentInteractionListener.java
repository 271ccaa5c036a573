/*
 * Requests a screen fragment sends its host: set the title, swap screens, toggle the banner, open
 * a lesson.
 */
package com.talvanor.cap.core;

import android.support.v4.app.Fragment;

import com.talvanor.cap.beans.Lesson;

public interface OnFragmentInteractionListener {
    void setActionBarTitle(String title);

    void replaceFragment(Fragment fragment);

    void showBottomBanner(boolean show);

    void getLessonRequest(Lesson lesson);
}
