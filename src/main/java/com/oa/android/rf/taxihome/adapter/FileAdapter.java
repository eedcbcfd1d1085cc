/*
 * Lists file names, one row per FileInfo, with a holder kept in the row's tag so a recycled row is
 * rebound without looking its view up again.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.FileInfo;

import java.util.List;

/**
 * Shows one line per attached file, holding its file name.
 */
public class FileAdapter extends BaseAdapter {
    private Context mContext;
    private List<FileInfo> mList;

    public FileAdapter(Context mContext, List<FileInfo> mList) {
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
        // A new row stores its holder as the view's tag; a recycled row reads it back, which needs
        // every convertView passed in to have come from this method.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_file, null);
            holder.name = (TextView) view.findViewById(R.id.file_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // The name is rewritten on each bind since a recycled row still shows the previous file's
        // name.
        holder.name.setText(mList.get(position).getFileName());
        return view;
    }

    final static class ViewHolder {
        TextView name;
    }
}
