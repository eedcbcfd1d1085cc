/*
 * Shows one row per ScoreInfo in item_title, with a heading from getPxLb and two labelled score
 * lines for ggKmCj and qrKmCj; the row views are cached in a ViewHolder kept in each row's tag.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.ScoreInfo;

import java.util.ArrayList;
import java.util.List;

public class ScoreAdapter extends BaseAdapter {
	/**
	 * The empty ArrayList is replaced by the constructor argument, so a null argument makes
	 * getCount throw.
	 */
	private List<ScoreInfo> list=new ArrayList<ScoreInfo>();
	public Context context;

	public ScoreAdapter(Context context, List<ScoreInfo> list) {
		this.context = context;
		this.list = list;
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
			view = LayoutInflater.from(context).inflate(
					R.layout.item_title, null);
			// The holder fields map to differently named ids: title to JcXm, ggKmCj to Xh, qrKmCj
			// to JcSj.
			holder.title = (TextView) view.findViewById(R.id.JcXm);
			holder.ggKmCj = (TextView) view.findViewById(R.id.Xh);
			holder.qrKmCj = (TextView) view.findViewById(R.id.JcSj);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		ScoreInfo info = list.get(position);
		holder.title.setText(info.getPxLb());
		// The values are joined to their labels by string concatenation, so a null score shows as
		// "null".
		holder.ggKmCj.setText("公共科目成绩："+ info.getGgKmCj());
		holder.qrKmCj.setText("区域科目成绩："+info.getQrKmCj());
		return view;
	}

	final static class ViewHolder {
		public TextView title;
		public TextView ggKmCj;
		public TextView qrKmCj;
	}
}
