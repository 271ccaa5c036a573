/*
 * Shows each Lesson as a two-line Android list row: the name on the first line and the locked text
 * or nothing on the second. The list is kept by reference, not copied. Each row's holder listens
 * for clicks and forwards the view and adapter position to the ChildItemClickListener, which must
 * be set before any row is tapped.
 */
package com.talvanor.cap.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvanor.cap.LessonsDao;
import com.talvanor.cap.R;
import com.talvanor.cap.beans.Lesson;
import com.talvanor.cap.core.ChildItemClickListener;

import java.util.List;

public class LessonAdapter extends RecyclerView.Adapter<LessonAdapter.ViewHolder> {
    private List<Lesson> list;
    private Context context;
    private ChildItemClickListener childItemClickListener;

    public LessonAdapter(List<Lesson> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setChildItemClickListener(ChildItemClickListener childItemClickListener) {
        this.childItemClickListener = childItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Lesson obj = list.get(position);
        holder.name.setText(obj.getName());
        // Unlocked rows get an empty string so that a recycled row that last showed a locked
        // lesson is cleared.
        holder.lock.setText(obj.getLock() == LessonsDao.LOCK ? context.getString(R.string.locked) : "");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        TextView lock;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
            lock = view.findViewById(android.R.id.text2);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the row is removed or
            // awaiting layout, so the listener can receive -1.
            childItemClickListener.onClick(view, getAdapterPosition());
        }
    }
}
