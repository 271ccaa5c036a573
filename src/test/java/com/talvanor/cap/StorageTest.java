/*
 * Checks LessonsDao and LocalStorage against Robolectric's application, where each test starts
 * from fresh state, so first-run behaviour can be asserted. find scans getAllLessons by id and
 * gives null when nothing matches; calling it also seeds the lessons when they are absent.
 */
package com.talvanor.cap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.talvanor.cap.beans.Lesson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private LessonsDao dao = new LessonsDao(RuntimeEnvironment.getApplication());

    private Lesson find(int id) {
        for (Lesson lesson : dao.getAllLessons())
            if (lesson.getId() == id) return lesson;
        return null;
    }

    @Test
    public void firstRunSeedsLessonsInOrderWithFourOpen() {
        // configExist turns true only once getAllLessons has run. That call seeds six lessons
        // ordered 1 to 6, with the first four open.
        assertFalse(dao.configExist());
        List<Lesson> lessons = dao.getAllLessons();
        assertTrue(dao.configExist());
        assertEquals(6, lessons.size());
        for (int i = 0; i < lessons.size(); i++) {
            assertEquals(i + 1, lessons.get(i).getOrder());
            assertEquals(i < 4 ? LessonsDao.UNLOCK : LessonsDao.LOCK, lessons.get(i).getLock());
        }
    }

    @Test
    public void unlockOpensOnlyAStoredLesson() {
        // Before seeding, unlock finds nothing, returns false and creates no config. After
        // seeding, lesson 5, locked by default, opens, while the unknown id 99 still gives false.
        assertFalse(dao.unlock(5));
        assertFalse(dao.configExist());
        dao.getAllLessons();
        assertTrue(dao.unlock(5));
        assertEquals(LessonsDao.UNLOCK, find(5).getLock());
        assertFalse(dao.unlock(99));
    }

    @Test
    public void updateReplacesOrAddsAndDeleteRemoves() {
        Lesson mastery = find(6);
        mastery.setLock(LessonsDao.UNLOCK);
        // update matches by id: lesson 6 is replaced and the count stays at six, while id 7 is new
        // and gets added.
        dao.update(mastery);
        assertEquals(LessonsDao.UNLOCK, find(6).getLock());
        assertEquals(6, dao.getAllLessons().size());

        // JSON without a lock field leaves lock at the int default 0.
        Lesson extra = new Gson().fromJson("{\"id\":7,\"name\":\"Extra\",\"order\":7,\"steps\":1}", Lesson.class);
        dao.update(extra);
        assertEquals("Extra", find(7).getName());
        dao.delete(extra);
        assertEquals(6, dao.getAllLessons().size());
        assertEquals(null, find(7));
    }

    @Test
    public void localStorageKeepsWhatWasWritten() {
        LocalStorage storage = LocalStorage.getInstance();
        assertFalse(storage.appRated());
        assertEquals(0, storage.appReloaded());
        assertFalse(storage.licenseAgree());
        storage.appRated(true);
        storage.appReloaded(3);
        storage.licenseAgree(true);
        assertTrue(storage.appRated());
        assertEquals(3, storage.appReloaded());
        assertTrue(storage.licenseAgree());
    }
}
