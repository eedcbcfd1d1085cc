/*
 * Supplies item_study_progress rows for a list of VideoBean and caches the chapter, title,
 * progress bar, tips and state views in a ViewHolder stored in each row's tag. getView returns
 * either the recycled row or a newly inflated one with those views looked up. A callback of type
 * onItemgetStudy can be registered through setOnItemStudyClickListener, and it receives an int row
 * position.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.VideoBean;

import java.util.List;

public class StudyProgressAdapter extends BaseAdapter {
    private Context mContext;
    private List<VideoBean> mList;
    /**
     * Stays null until setOnItemStudyClickListener is called; a later call replaces the previous
     * listener.
     */
    private onItemgetStudy mOnItemStudyListener;

    /**
     * The list is stored as passed, and a null list makes getCount throw.
     */
    public StudyProgressAdapter(Context mContext, List<VideoBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A null convertView triggers inflation and the lookups; otherwise the holder comes back
        // from the tag and findViewById is skipped.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_study_progress, null);
            holder.tvChapter = (TextView) view.findViewById(R.id.tv_chapter);
            holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            holder.progress = (ProgressBar) view.findViewById(R.id.progress);
            holder.tvTips = (TextView) view.findViewById(R.id.tv_tips);
            holder.tvState = (TextView) view.findViewById(R.id.tv_state);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        return view;
    }

    public void setOnItemStudyClickListener(onItemgetStudy listener) {
        this.mOnItemStudyListener = listener;
    }

    public interface onItemgetStudy {
        void onItemgetStudy(int position);
    }


    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    final static class ViewHolder {
        TextView tvChapter, tvTitle, tvTips, tvState;
        ProgressBar progress;
    }
}
