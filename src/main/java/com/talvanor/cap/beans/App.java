/*
 * Wraps a list of lessons with a plain getter and setter.
 */
package com.talvanor.cap.beans;

import java.util.List;

public class App {
    private List<Lesson> lesson;

    public List<Lesson> getLesson() {
        return lesson;
    }

    public void setLesson(List<Lesson> lesson) {
        this.lesson = lesson;
    }
}
