/*
 * Stores the lessons as JSON in a file in the app's private files directory, and reads and
 * rewrites the whole file on each change. When the file is missing, getAllLessons seeds it from
 * the listdata.json asset, sorted by order with the first four lessons unlocked. update, unlock
 * and delete each load the list, change it in memory and write it back through FileUtil.
 */
package com.talvanor.cap;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.talvanor.cap.beans.Game;
import com.talvanor.cap.beans.Lesson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LessonsDao {
    private String TAG = this.getClass().getSimpleName();
    private Context context;
    private Gson gson = new GsonBuilder().create();
    private final String FILE_LESSONS;
    /**
     * Values stored in a lesson's lock field: 0 means open and 1 means locked.
     */
    public static int UNLOCK = 0, LOCK = 1;

    public static void read() {

    }

    public LessonsDao(Context c) {
        this.context = c;
        FILE_LESSONS = c.getFilesDir().getPath() + "/lessons_abc.json";
    }

    /**
     * Replaces every stored lesson that has the same id, or appends the lesson when none matches.
     * The file is then rewritten with only the lesson list under app.lesson, unlike unlock, which
     * writes back the whole Game it read.
     */
    public void update(Lesson lesson) {
        List<Lesson> data = getAllLessons();
        boolean updated = false;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                Lesson obj = data.get(i);
                if (lesson.getId() == obj.getId()) {
                    data.set(i, lesson);
                    updated = true;
                }
            }
            if (!updated)
                data.add(lesson);
        } else {
            data = new ArrayList<>();
            data.add(lesson);
        }

        String json = gson.toJson(Collections.singletonMap("app", Collections.singletonMap("lesson", data)));
        FileUtil.createAndSaveFile(FILE_LESSONS, json);
    }

    /**
     * Opens the first lesson with the given id and saves the file even when no id matches,
     * returning true only for a match. A missing file returns false without seeding it, so
     * getAllLessons must have run first.
     */
    boolean unlock(int lessonId) {
        try {
            Game game = getGame();
            List<Lesson> data = game.getApp().getLesson();
            if (data != null) {
                boolean updated = false;
                for (int i = 0; i < data.size(); i++) {
                    if (lessonId == data.get(i).getId()) {
                        data.get(i).setLock(UNLOCK);
                        updated = true;
                        break;
                    }
                }
                game.getApp().setLesson(data);
                String json = gson.toJson(game);
                FileUtil.createAndSaveFile(FILE_LESSONS, json);
                if (updated)
                    return true;
            }
        } catch (FileNotFoundException ex) {

        }
        return false;
    }

    public void delete(Lesson lesson) {
        List<Lesson> data = getAllLessons();
        boolean deleted = false;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                Lesson obj = data.get(i);
                if (lesson.getId() == obj.getId()) {
                    data.remove(i);
                    deleted = true;
                }
            }
            if (!deleted)
                data.remove(lesson);
        }
        String json = gson.toJson(Collections.singletonMap("app", Collections.singletonMap("lesson", data)));
        FileUtil.createAndSaveFile(FILE_LESSONS, json);
    }

    /**
     * A missing file surfaces as FileNotFoundException from the FileReader constructor, before the
     * try block, and getAllLessons uses that to detect a first run. Any other I/O error is
     * rethrown as the unchecked JsonIOException.
     */
    public Game getGame() throws FileNotFoundException {
        Reader reader = new FileReader(FILE_LESSONS);
        try (Reader r = reader) {
            return gson.fromJson(r, Game.class);
        } catch (IOException ex) {
            throw new JsonIOException(ex);
        }
    }

    public List<Lesson> getAllLessons() {
        List<Lesson> data = null;
        try {
            Game game = getGame();
            data = game.getApp().getLesson();
        } catch (FileNotFoundException ex) {
            Log.d(TAG, "getAllLessons: First app run!");
            String json = FileUtil.loadJSONFromAsset(context.getAssets(), "listdata.json");
            Game game = gson.fromJson(json, Game.class);
            data = game.getApp().getLesson();

            // Sorts by order in ascending order: orders 3 and 5 compare as -1, so 3 comes first.
            // Equal orders keep their asset order because the sort is stable.
            Collections.sort(data, new Comparator<Lesson>() {
                @Override
                public int compare(Lesson c1, Lesson c2) {
                    if (c1.getOrder() < c2.getOrder()) return -1;
                    if (c1.getOrder() > c2.getOrder()) return 1;
                    return 0;
                }
            });

            // With six lessons, indices 0 to 3 get UNLOCK and 4 and 5 get LOCK; this runs only on
            // the seeding path.
            int lock = 4;
            for (int i = 0; i < data.size(); i++)
                data.get(i).setLock((i < lock) ? UNLOCK : LOCK);

            game.getApp().setLesson(data);
            String json_lessons = gson.toJson(game);
            FileUtil.createAndSaveFile(FILE_LESSONS, json_lessons);
        }
        return data;
    }

    public boolean configExist() {
        File file = new File(FILE_LESSONS);
        return file.exists();
    }

}
