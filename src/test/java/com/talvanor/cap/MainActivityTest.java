/*
 * Drives the real activity under Robolectric, acting through clicks and Back. After every action
 * it runs the main looper, so queued fragment transactions and toasts take effect before the
 * asserts. The checks cover list order, lock marks, opening lessons, stepping with the arrows and
 * Back, and when the banner shows.
 */
package com.talvanor.cap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1024dp")
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(MainActivity.class);
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recycler_view);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void tapRow(int position) {
        // getChildAt indexes laid-out children, which match adapter positions only while the list
        // is unscrolled.
        list().getChildAt(position).performClick();
        idle();
    }

    private void back() {
        activity.onBackPressed();
        idle();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private String title() {
        return activity.getTitle().toString();
    }

    private int pictureColour() {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_step_image)).getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * The step runs from 0 to steps. At 0 the left arrow and label are hidden, and at steps the
     * right arrow is, so step 1 of 2 shows all three.
     */
    private void assertStep(int step, int steps) {
        assertEquals("Getting started " + step + "/" + steps, title());
        assertEquals(step + "/" + steps, ((TextView) activity.findViewById(R.id.tv_nav_label)).getText().toString());
        assertEquals(step > 0 ? View.VISIBLE : View.GONE, visibility(R.id.ib_arrow_left));
        assertEquals(step > 0 ? View.VISIBLE : View.GONE, visibility(R.id.tv_nav_label));
        assertEquals(step < steps ? View.VISIBLE : View.GONE, visibility(R.id.ib_arrow_right));
    }

    @Test
    public void startsWithLessonListInOrder() {
        assertEquals(6, list().getAdapter().getItemCount());
        String[] names = {"Getting started", "Basics", "Practice", "Next steps", "Going further", "Mastery"};
        for (int i = 0; i < names.length; i++)
            assertEquals(names[i], ((TextView) list().getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Cap", title());
    }

    @Test
    public void opensUnlockedLessonAndRefusesLockedOne() {
        // Row 4 is the first locked lesson. Tapping it must only raise the toast and leave the
        // list and title in place.
        assertEquals("Locked", ((TextView) list().getChildAt(4).findViewById(android.R.id.text2)).getText().toString());
        tapRow(4);
        assertEquals("Locked", ShadowToast.getTextOfLatestToast());
        assertNotNull(list());
        assertEquals("Cap", title());

        tapRow(0);
        assertStep(0, 2);
        assertEquals(0xffdc322f, pictureColour());
    }

    @Test
    public void arrowsAndBackStepThroughLesson() {
        tapRow(0);
        // Hiding the bar here checks that moving to the next step shows it again.
        activity.showBottomBanner(false);
        tap(R.id.ib_arrow_right);
        assertEquals(View.VISIBLE, visibility(R.id.bottom_bar));
        assertStep(1, 2);
        assertEquals(0xff268bd2, pictureColour());
        tap(R.id.ib_arrow_right);
        assertStep(2, 2);
        tap(R.id.ib_arrow_left);
        assertStep(1, 2);

        // Every arrow tap, the left one included, pushed a screen, so the stack is list, 0, 1, 2,
        // 1. Back then unwinds through 2, 1 and 0 to the list.
        back();
        assertStep(2, 2);
        back();
        assertStep(1, 2);
        back();
        assertStep(0, 2);
        back();
        assertNotNull(list());
        assertEquals("Cap", title());
    }

    @Test
    public void bannerShowsOnlyOnceLoaded() {
        // The banner is the bottom bar's first child. Its listener is fired by hand because no ad
        // loads here.
        AdView banner = (AdView) ((ViewGroup) activity.findViewById(R.id.bottom_bar)).getChildAt(0);
        AdListener listener = banner.getAdListener();
        assertEquals(View.GONE, banner.getVisibility());
        listener.onAdFailedToLoad(2);
        assertEquals(View.GONE, banner.getVisibility());
        listener.onAdLoaded();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // After a load, code 3 leaves the banner up, while code 2, the value of
        // AdRequest.ERROR_CODE_NETWORK_ERROR, hides it again.
        listener.onAdFailedToLoad(3);
        assertEquals(View.VISIBLE, banner.getVisibility());
        listener.onAdFailedToLoad(2);
        assertEquals(View.GONE, banner.getVisibility());
    }
}
