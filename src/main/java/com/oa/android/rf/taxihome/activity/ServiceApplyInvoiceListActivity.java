/*
 * Shows the user's fee items as a checkable list, keeps a running total of the checked amounts,
 * and hands the checked items to the invoice detail screen. initData sets up the RecyclerView and
 * adapter, and getData then refills the shared mList from a Retrofit request keyed by the user's
 * card id. Selection lives in each ApplyInvoiceBean's isSelect flag. isSelectAll and index track
 * whether every row is checked. Both the select-all toggle and row taps recompute the total by
 * summing the amounts of the checked rows.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.ApplyInvoiceListAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.ApplyInvoiceBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.view.DividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

public class ServiceApplyInvoiceListActivity extends BaseActivity implements ApplyInvoiceListAdapter.OnItemClickListener {


    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_total)
    TextView mTotal;
    @BindView(R.id.tv_check_all)
    TextView mCheckAll;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.empty)
    ImageView mEmpty;

    /**
     * Created in initData; selectAllMain returns early while it is still null.
     */
    private ApplyInvoiceListAdapter mAdapter = null;
    private LinearLayoutManager mLinearLayoutManager;
    private Call<BaseEntity<List<ApplyInvoiceBean>>> payByIdCard;
    /**
     * Backing rows for the adapter; getData clears it before each request and appends the response
     * to it.
     */
    private List<ApplyInvoiceBean> mList = new ArrayList<>();
    /**
     * Rebuilt from mList on every make-invoice click and sent to the detail screen.
     */
    private List<ApplyInvoiceBean> mSelectList = new ArrayList<>();

    /**
     * Set by the select-all toggle, or by row taps once index reaches the row count; any unselect
     * by tap clears it.
     */
    private boolean isSelectAll=false;
    /**
     * Count of checked rows: taps move it by one, while selectAllMain sets it to the list size or
     * to 0.
     */
    private int index=0;
    @Override
    protected int getContentView() {
        return R.layout.activity_service_apply_invoice;
    }

    @Override
    protected void initView() {
        mTitle.setText("申请发票");
    }


    @Override
    protected void initData(Bundle bundle) {
        mAdapter = new ApplyInvoiceListAdapter(this) ;
        mLinearLayoutManager = new LinearLayoutManager(this);
        //创建布局管理
        mRecyclerview.setLayoutManager(mLinearLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        //自定义宽高
        divider.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.divider_bg_height));
        //添加分割线
        mRecyclerview.addItemDecoration(divider);
        mAdapter.setOnItemClickListener(this);

        // Pushes five fixed beans into mList and the adapter; getData, called at the end of this
        // method, clears mList again before its request.
        for(int i=0;i<5;i++){
            ApplyInvoiceBean bean=new ApplyInvoiceBean();
            bean.setFeeName("GPS维修费");
            bean.setCreateTime("2020-11-25 10:10");
            bean.setAmount("26.00");
            mList.add(bean);
            mAdapter.notifyAdapter(mList,false);
        }
        mRecyclerview.setAdapter(mAdapter);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows the loading dialog, empties mList, then asynchronously asks for page 1 with up to 100
     * items for the user's card id.
     */
    private void getData() {
        showLodingDialog();
        mList.clear();
        payByIdCard = Retrofit.getApi(this).getPayByIdCard(user.getCard_id(),1,100);
        payByIdCard.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<ApplyInvoiceBean>>>() {
            @Override
            public void onResult(boolean isSuccess, BaseEntity<List<ApplyInvoiceBean>> data, String errorMessage) throws JSONException {
                // Closed before the liveness check, so the dialog is dismissed even when the
                // result is then ignored.
                closeLodingDialog();
                // The response can arrive after the screen is gone; the views are not touched in
                // that case.
                if(!isAlive()){
                    return;
                }
                if(isSuccess){
                    // A null or empty list hides the bottom bar with the total and actions and
                    // shows the empty image instead.
                    if(data.getData()==null||data.getData().size()==0){
                        mRlBottom.setVisibility(View.GONE);
                        mEmpty.setVisibility(View.VISIBLE);

                    }
                    else {
                        mRlBottom.setVisibility(View.VISIBLE);
                        mEmpty.setVisibility(View.GONE);
                        mList.addAll(data.getData());
                        mRecyclerview.setAdapter(mAdapter);
                        mAdapter.notifyAdapter(mList,false);
                    }

                }else {
                    // On failure only a toast is shown; mList stays empty because it was cleared
                    // before the request.
                    showShortToast(errorMessage);
                }
            }
        }));
    }

    @OnClick({R.id.back, R.id.tv_check_all, R.id.tv_invoice_record, R.id.tv_make_invoice})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_check_all:
                //全选
                   selectAllMain();
                break;
            case R.id.tv_invoice_record:
                startActivity(new Intent(this,InvoiceRecordListActivity.class));
                break;
            case R.id.tv_make_invoice:
                // Cleared first so that repeated clicks do not collect duplicates; an empty
                // selection is still sent.
                mSelectList.clear();
                for (int i=0;i<mList.size();i++){
                    if(mList.get(i).isSelect){
                        mSelectList.add(mList.get(i));
                    }
                }
                // The Serializable cast works because mSelectList is an ArrayList.
                startActivity(new Intent(this,ApplyInvoiceDetailActivity.class).putExtra("list", (Serializable) mSelectList));
                break;
        }
    }
    /**
     * Toggles every row between checked and unchecked, then sums the checked amounts. Example:
     * three rows of "26.00", all checked, give pay 78.0, shown as "￥78.0".
     */
    private void selectAllMain() {
        if(mAdapter==null){
            return;
        }
        double pay=0.0;
        if(!isSelectAll){
            int pos = mAdapter.getList().size();
            for (int i=0;i<pos;i++){
                index=mAdapter.getList().size();
                mAdapter.getList().get(i).setSelect(true);
            }
            isSelectAll=true;
            mCheckAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_check), null, null, null);
        }else {
            int pos = mAdapter.getList().size();
            for (int i=0;i<pos;i++){
                index=0;
                mAdapter.getList().get(i).setSelect(false);
            }
            isSelectAll=false;
            mCheckAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_uncheck), null, null, null);
        }
        // The total is summed from the flags rather than inferred from the toggle.
        // Double.parseDouble throws on an amount that is not numeric.
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (mAdapter.getList().get(i).isSelect) {
                pay += Double.parseDouble(mAdapter.getList().get(i).getAmount());
            }
        }
        mAdapter.notifyDataSetChanged();
        mTotal.setText("￥" + pay);
    }

    @Override
    public void onItemClickListener(int position, List<ApplyInvoiceBean> mBean) {
        ApplyInvoiceBean bean=mBean.get(position);
        if(!bean.isSelect()){
            index++;
            bean.setSelect(true);
            if(index==mBean.size()){
                isSelectAll=true;
            }
        }
        else {
           bean.setSelect(false);
           index--;
           isSelectAll=false;
        }
        double pay=0.0;
        for(int i=0;i<mBean.size();i++){
            if(mBean.get(i).isSelect){
                pay+=Double.parseDouble(mBean.get(i).getAmount());
            }
        }
        mTotal.setText("￥"+pay);
        // The select-all icon follows isSelectAll after every tap, so unchecking one row clears
        // it.
        mCheckAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(isSelectAll ? R.mipmap.icon_check : R.mipmap.icon_uncheck), null, null, null);
        mAdapter.notifyDataSetChanged();
    }
}
