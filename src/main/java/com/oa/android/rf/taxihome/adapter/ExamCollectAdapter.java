/*
 * Binds collected exam questions to swipeable rows and routes two kinds of taps back to the
 * screen: a tap on the content area reports the position, a tap on the delete view reports the
 * position together with that row's SwipeListLayout. Listeners are set after construction and read
 * only at click time, so they may be set after rows are shown, and an unset one makes its tap do
 * nothing.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.ExamCollectBean;
import com.oa.android.rf.taxihome.view.SwipeListLayout;

import java.util.List;

/**
 * Rows of collected exam questions. A tap on a row opens it; swiping a row left shows 取消收藏.
 */
public class ExamCollectAdapter extends BaseAdapter {
    private Context context;
    private List<ExamCollectBean> mList;
    private onItemgetListener itemListener;
    private onItemgetDelectCollectListener delectListener;

    public ExamCollectAdapter(Context context, List<ExamCollectBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void setOnItemClickListener(onItemgetListener listener) {
        itemListener = listener;
    }

    public void setOnItemDelectCollectClickListener(onItemgetDelectCollectListener listener) {
        delectListener = listener;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exam_collect, parent, false);
        }
        // The cast needs item_exam_collect's root to be a SwipeListLayout. Because rows are
        // recycled, the status is set to Close on every bind rather than only when inflated.
        final SwipeListLayout sll_main = (SwipeListLayout) convertView;
        sll_main.setStatus(SwipeListLayout.Status.Close, false);
        ExamCollectBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getTm());
        ((TextView) convertView.findViewById(R.id.tv_type)).setText(bean.getTmlx());
        // Click listeners are replaced on each bind, so a recycled row reports the position it
        // shows now, not the one it was created for.
        convertView.findViewById(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemgetListener(position);
                }
            }
        });
        convertView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delectListener != null) {
                    delectListener.onItemgetDelectCollectListener(position, sll_main);
                }
            }
        });
        return convertView;
    }

    public interface onItemgetListener {
        void onItemgetListener(int position);
    }

    /**
     * Hands over the row's SwipeListLayout along with the position, so the handler has that row's
     * view as well as its index.
     */
    public interface onItemgetDelectCollectListener {
        void onItemgetDelectCollectListener(int position, SwipeListLayout sll_main);
    }
}
