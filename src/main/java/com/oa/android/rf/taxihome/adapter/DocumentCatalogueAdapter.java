/*
 * Backs an ExpandableListView of chapters and their documents. Groups come from mList and children
 * from each group's getList; both are custom_spinner_item TextViews, and children get a wider left
 * padding. The chosen document is tracked as a group and child index pair set through
 * setSelectItem. getChildView colours the matching child color_0a80fc and every other child
 * color_333333. Positions serve as ids and hasStableIds is false, so flashData replacing the list
 * rebinds every row.
 */
package com.oa.android.rf.taxihome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.DocumentCatalogueBean;

import java.util.ArrayList;

/**
 * The document catalogue: chapters ("01 title") as groups, their documents as children; the
 * document last opened is marked.
 */
public class DocumentCatalogueAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private ArrayList<DocumentCatalogueBean> mList;
    /**
     * -1 matches no child, so nothing is marked until setSelectItem is called.
     */
    private int selectGroup = -1;
    private int selectChild = -1;

    public DocumentCatalogueAdapter(Context mContext, ArrayList<DocumentCatalogueBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * flashData does not reset these, so after a new list arrives the same group and child indexes
     * are marked in it.
     */
    public void setSelectItem(int group, int child) {
        selectGroup = group;
        selectChild = child;
        notifyDataSetChanged();
    }

    public void flashData(ArrayList<DocumentCatalogueBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's getList must not be null; an empty list gives a group with no children.
        return mList.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids start again at 0 in each group, so they are unique only within a group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView == null
                ? LayoutInflater.from(mContext).inflate(R.layout.custom_spinner_item, parent, false) : convertView);
        DocumentCatalogueBean bean = mList.get(groupPosition);
        // Number and title are joined by one space.
        view.setText(bean.getNum() + " " + bean.getTitle());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView == null
                ? LayoutInflater.from(mContext).inflate(R.layout.custom_spinner_item, parent, false) : convertView);
        view.setText(mList.get(groupPosition).getList().get(childPosition).getName());
        // Left padding is set to four times the top padding; a top of 10px gives a left of 40px.
        // It is computed from top and not from itself, so binding a recycled child again does not
        // keep growing the indent.
        view.setPadding(view.getPaddingTop() * 4, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        boolean selected = groupPosition == selectGroup && childPosition == selectChild;
        // The colour is set in both cases on every bind, because a recycled child keeps the colour
        // it was last given.
        view.setTextColor(mContext.getResources().getColor(selected ? R.color.color_0a80fc : R.color.color_333333));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so a child-click listener on the list runs for any
        // document.
        return true;
    }
}
