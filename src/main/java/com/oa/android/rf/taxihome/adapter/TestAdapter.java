/*
 * Shows each CardBean as one item_answer cell whose text comes from getNum and whose background
 * comes from getColor, reusing convertView with a cached ViewHolder.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.CardBean;

import java.util.List;

public class TestAdapter extends BaseAdapter{

    private List<CardBean> cardBeanList;
    private LayoutInflater layoutInflater;

    public TestAdapter(Context context, List<CardBean> cardBeanList) {
        this.cardBeanList = cardBeanList;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return cardBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return cardBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // convertView itself is reassigned to the new row, so the same variable is returned
            // whether the row is fresh or reused.
            convertView = layoutInflater.inflate(R.layout.item_answer, null);
            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.test);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }

        final CardBean cardBean = cardBeanList.get(position);

        // A null bean skips binding, so a recycled cell keeps the text and background of the item
        // it last showed.
        if(cardBean != null) {
            holder.text.setText(cardBean.getNum());
            // getColor is passed as a resource id, so it must name a drawable or colour resource,
            // not a raw colour value.
            holder.text.setBackgroundResource(cardBean.getColor());
        }
        return convertView;
    }
    class ViewHolder {
        TextView  text;
    }


}
