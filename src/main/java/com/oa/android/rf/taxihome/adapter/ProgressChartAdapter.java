/*
 * Renders a list of ProgressChartBean entries as a vertical progress timeline for a list widget.
 * getView inflates item_progress_chart only when no row is offered for reuse, and caches its child
 * views in a ViewHolder kept as the row's tag. Each bind restyles the whole row: row 0 gets black
 * text and an "end" dot image, later rows get grey text and a "start" dot image, and the icon
 * value picks the grey, green or red family for the dot and the connector line. The connector and
 * divider are hidden on the last row, so the timeline stops at the final entry.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.ProgressChartBean;

import java.util.List;

/**
 * Position doubles as the item id, and mList is stored as passed rather than copied, so getCount
 * and getView read the caller's current list after notifyDataSetChanged.
 */
public class ProgressChartAdapter extends BaseAdapter {
    private Context mContext;
    private List<ProgressChartBean> mList;

    /**
     * Neither argument is checked; a null list makes getCount throw as soon as the widget asks for
     * the size.
     */
    public ProgressChartAdapter(Context mContext, List<ProgressChartBean> mList) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A null convertView means there is no row to reuse, so one is inflated and its views are
        // looked up once; otherwise the holder saved in the tag is reused and findViewById is
        // skipped.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the root's layout_ attributes are not resolved
            // against the list.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_progress_chart, null);
            holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
            holder.tvState = (TextView) view.findViewById(R.id.tv_state);
            holder.tvNumber = (TextView) view.findViewById(R.id.tv_number);
            holder.tvResult = (TextView) view.findViewById(R.id.tv_result);
            holder.dotIv = (ImageView) view.findViewById(R.id.dot_iv);
            holder.dividerLineView = view.findViewById(R.id.divider_line_view);
            holder.timeLineView = view.findViewById(R.id.time_line_view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // equals is called on the results of getIcon and getState, so both must be non-null for
        // every bean.
        ProgressChartBean bean = mList.get(position);
        //最上面一条
        if (position == 0) {
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.tvResult.setTextColor(mContext.getResources().getColor(R.color.black));
            // An icon other than grey, green or red sets neither the image nor the line colour, so
            // the row keeps whatever the recycled view last displayed.
            if (bean.getIcon().equals("grey")){
                holder.dotIv.setImageResource(R.mipmap.progress_gray_end);
                holder.timeLineView.setBackgroundColor(mContext.getResources().getColor(R.color.progress_gray));
            }else if (bean.getIcon().equals("green")){
                holder.dotIv.setImageResource(R.mipmap.progress_green_end);
                holder.timeLineView.setBackgroundColor(mContext.getResources().getColor(R.color.progress_green));
            }else if (bean.getIcon().equals("red")){
                holder.dotIv.setImageResource(R.mipmap.progress_red_end);
                holder.timeLineView.setBackgroundColor(mContext.getResources().getColor(R.color.progress_red));
            }

        } else {
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            holder.tvResult.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        //除最上面一条
        if (bean.getIcon().equals("grey") && position != 0) {
            holder.timeLineView.setBackgroundColor(mContext.getResources().getColor(R.color.progress_gray));
            holder.dotIv.setImageResource(R.mipmap.progress_gray_start);
        } else if (bean.getIcon().equals("green") && position != 0) {
            holder.timeLineView.setBackgroundColor(mContext.getResources().getColor(R.color.progress_green));
            holder.dotIv.setImageResource(R.mipmap.progress_green_start);
        } else if (bean.getIcon().equals("red") && position != 0) {
            holder.timeLineView.setBackgroundColor(mContext.getResources().getColor(R.color.progress_red));
            holder.dotIv.setImageResource(R.mipmap.progress_red_start);
        }


        // The time and state labels prefix the raw values; getNumber is shown without a prefix.
        holder.tvTime.setText("时间：" + bean.getDate());
        holder.tvState.setText("状态：" + bean.getStep());
        holder.tvNumber.setText(bean.getNumber());
        // An empty state hides the result line with GONE, so it takes no space; any other value
        // shows it as the result label followed by the state.
        if (bean.getState().equals("")) {
            holder.tvResult.setVisibility(View.GONE);
        } else if (bean.getState().equals("7")) {
            holder.tvResult.setVisibility(View.VISIBLE);
            holder.tvResult.setText("结果：" + bean.getState());
        } else{
            holder.tvResult.setVisibility(View.VISIBLE);
            holder.tvResult.setText("结果：" + bean.getState());
        }
        // With three items only position 2 matches; INVISIBLE keeps the space, so the row height
        // stays the same, and the else branch restores visibility on recycled rows.
        if (position == mList.size() - 1) {
            holder.timeLineView.setVisibility(View.INVISIBLE);
            holder.dividerLineView.setVisibility(View.INVISIBLE);
        } else {
            holder.timeLineView.setVisibility(View.VISIBLE);
            holder.dividerLineView.setVisibility(View.VISIBLE);
        }
        return view;
    }


    /**
     * Being static, the holder carries no reference to the adapter.
     */
    final static class ViewHolder {
        TextView tvTime, tvState, tvResult, tvNumber;
        ImageView dotIv;
        View dividerLineView;
        View timeLineView;
    }
}
