/*
 * Reports a tapped list row as its view and adapter position.
 */
package com.talvanor.cap.core;

import android.view.View;

public interface ChildItemClickListener {
    void onClick(View view, int position);
}
