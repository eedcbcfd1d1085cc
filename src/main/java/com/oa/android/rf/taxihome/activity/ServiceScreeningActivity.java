/*
 * A filter screen whose title and filter options depend on the "type" intent extra. initView reads
 * the extra and sets the title for "sjqz", "czzp" or "rcxx". initData loads the matching filter
 * data into the FilterLayout and registers a change listener. The reset and ok buttons clear the
 * selection or log the current result. Because initData uses type, it relies on initView having
 * already stored it.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.bean.FilterBean;
import com.oa.android.rf.taxihome.filter.FilterDataUtils;
import com.oa.android.rf.taxihome.filter.flow.FilterLayout;

import java.util.List;
import java.util.Map;

/**
 * 筛选
 */
public class ServiceScreeningActivity extends BaseActivity {


    @BindView(R.id.back)
    LinearLayout back;


    @BindView(R.id.filter_list)
    FilterLayout mFilterLayout;

    @BindView(R.id.tv_title)
    TextView titleName;

    /**
     * Set from the intent in initView and reused by initData to pick the filter data.
     */
    private String type;


    @Override
    protected int getContentView() {
        return R.layout.activity_service_screening;
    }


    @Override
    protected void initView() {

        // Any value other than the three handled ones leaves the title as the layout sets it.
        type = getIntent().getStringExtra("type");

        if (type.equals("sjqz")){
            titleName.setText("司机求职筛选");
        }else if (type.equals("czzp")){
            titleName.setText("车主招聘筛选");
        }else if (type.equals("rcxx")){
            titleName.setText("人才信息分类查询");
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        // The filter options are chosen by the same type string that set the title.
        mFilterLayout.setFilterData(FilterDataUtils.getFilterData(type));
        // For each group key, the listener walks the selection map and reads the list size.
        // Entries are only inspected here; nothing is stored.
        mFilterLayout.setOnFilterChangeListener(new FilterLayout.OnFilterChangeListener() {
            @Override
            public void result(Map<String, List<FilterBean>> result) {
                if (result != null) {
                    for (Map.Entry<String, List<FilterBean>> entry : result.entrySet()) {
                        List<FilterBean> fbs = entry.getValue();
                        int size = fbs.size();


                    }
                }
            }
        });
    }


    @OnClick({R.id.back, R.id.reset,R.id.ok})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // reset clears the selections inside FilterLayout without leaving the screen.
            case R.id.reset:
                mFilterLayout.reset();
                break;

            case R.id.ok:
                // ok logs the current selection map at error level under the tag "Filter" and
                // keeps the screen open.
                Log.e("Filter", "" + mFilterLayout.result().toString());
                break;
        }
    }

}
