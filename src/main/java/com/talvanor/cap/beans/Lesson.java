/*
 * Lesson data in which only the lock can change after creation; callers compare it with
 * LessonsDao.LOCK to decide whether the lesson opens.
 */
package com.talvanor.cap.beans;

public class Lesson {
    private int id;
    private String name;
    private int order;
    private int steps;
    private int lock;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public int getSteps() {
        return steps;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }
}
