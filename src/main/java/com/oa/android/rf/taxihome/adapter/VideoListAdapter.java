/*
 * Renders VideoListBean entries as item_video_list rows showing the name, a total-duration line, a
 * progress bar with its percentage, and a second duration text. The duration is multiplied by
 * 1000L and passed to two different TimeZoneUtil formatters, while chapter_rate feeds both the bar
 * and the percent label. Views are cached in a ViewHolder kept as each row's tag, and the
 * LayoutInflater is created once in the constructor.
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
import com.oa.android.rf.taxihome.bean.VideoListBean;
import com.oa.android.rf.taxihome.utils.TimeZoneUtil;

import java.util.List;

public class VideoListAdapter extends BaseAdapter {

    private List<VideoListBean> list;
    private LayoutInflater mInflater;

    public VideoListAdapter(Context context, List<VideoListBean> list) {
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(
                    R.layout.item_video_list, null);
            holder.mTitle = (TextView) view.findViewById(R.id.tv_title);
            holder.mAllTime = (TextView) view.findViewById(R.id.tv_all_time);
            holder.progress = (ProgressBar) view.findViewById(R.id.progress);
            holder.mProgressNum= (TextView) view.findViewById(R.id.tv_progress);
            holder.mVideoTime= (TextView) view.findViewById(R.id.tv_video_time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        VideoListBean bean = list.get(position);
        holder.mTitle.setText(bean.name);
        // The 1000L literal makes the product a long, so large durations cannot overflow int; a
        // duration of 90 becomes 90000.
        holder.mAllTime.setText("视频时长："+ TimeZoneUtil.formatTime(bean.duration*1000L));
        // ProgressBar clamps the value to its own range, while the label shows chapter_rate
        // unclamped, e.g. 45 gives "45%".
        holder.progress.setProgress(bean.chapter_rate);
        holder.mProgressNum.setText(bean.chapter_rate+"%");
        // The same millisecond value as the total-time line, passed to a different TimeZoneUtil
        // formatter.
        holder.mVideoTime.setText(TimeZoneUtil.SecondToTime(bean.duration*1000L));
        return view;
    }

  /**
   * A non-static inner class, so each holder keeps a reference to its adapter.
   */
  class ViewHolder {
        public TextView mTitle,mVideoTime,mAllTime,mProgressNum;
        public ProgressBar progress;
    }
}
