/*
 * Lists learning documents in Android's simple_list_item_1 rows, whose root is a single TextView.
 * Each row's text is the bean's toString.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.bean.DocumentLearningBean;

import java.util.List;

/**
 * Rows of learning documents.
 */
public class DocumentAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference and not copied from the caller.
     */
    private List<DocumentLearningBean> mList;

    public DocumentAdapter(Context context, List<DocumentLearningBean> mList) {
        this.context = context;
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
        // Inflates only when no recycled view is passed in. A recycled view keeps its TextView,
        // and only its text is replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(mList.get(position).toString());
        return convertView;
    }
}
