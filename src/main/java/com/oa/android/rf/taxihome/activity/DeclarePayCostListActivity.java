/*
 * Lists the signed-in member's payment records, shows their summed fees, and opens a detail screen
 * for a tapped row. initView wires PayCostAdapter to mList, the same list that getData fills, so
 * adding rows and calling notifyDataSetChanged refreshes the view. getData runs from initData and
 * requests the records by the stored card id. It adds up the fees in total and displays the sum;
 * on failure the list is hidden and imageView is shown instead. onDestroy cancels the request if
 * it was enqueued.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.PayCostAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.PayCostBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.StoreMember;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;

/***
 * 缴费记录
 */
public class DeclarePayCostListActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;

    @BindView(R.id.tv_title)
    TextView titleName;

    @OnClick(R.id.back)
    public void OnClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }


    }

    @BindView(R.id.lv_listView)
    ListView mListView;

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.amount)
    TextView amount;

    /**
     * The adapter holds this same list, so rows must be added to it in place, not by replacing the
     * list, for the adapter to see them.
     */
    private List<PayCostBean> mList = new ArrayList<>();

    private PayCostAdapter payCostAdapter;

    /**
     * Running sum of fees that starts at 0 and is only ever added to, so the shown amount reflects
     * the records of a single getData call.
     */
    private float total=0;
    private Call<BaseEntity<List<PayCostBean>>> JfJlCall;

    @Override
    protected int getContentView() {
        return R.layout.activity_declare_pay_cost_list;
    }

    @Override
    protected void initView() {
        user = StoreMember.getInstance().getMember(this);

        titleName.setText("缴费记录");

        payCostAdapter = new PayCostAdapter(context, mList);
        mListView.setAdapter(payCostAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DeclarePayCostListActivity.this, DeclarePayCostListDetailActivity.class);
                // The tapped row's bean is passed whole under the key "PayCostBean"; putExtra
                // accepts it because PayCostBean is Serializable or Parcelable.
                intent.putExtra("PayCostBean", mList.get(position));
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData(Bundle bundle) {
        getData();
    }

    private void getData() {
        showLodingDialog();
        JfJlCall = Retrofit.getApi(this).getJfList(user.getCard_id());
        JfJlCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<PayCostBean>>>() {
            @Override
            public void onResult(boolean result, BaseEntity<List<PayCostBean>> response, String errorMsg) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) return;
                if (result) {
                    JSONArray jsonArray = new JSONArray(response.getData());
                    // The loop runs once per record and adds each fee to total; fees of 50 and 30
                    // give 80.0, shown as "支出 ￥80.0" because a float prints with a decimal part.
                    for(int i=0;i<jsonArray.length();i++){
                        total = total + response.getData().get(i).getFee();
                    }

                    mList.addAll(response.getData());
                    amount.setText("支出 ￥"+total);
                    payCostAdapter.notifyDataSetChanged();

                } else {
                    // On failure the list is hidden and imageView is shown in its place, next to
                    // the error toast.
                    mListView.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    showShortToast(errorMsg);
                }
            }
        }));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNet();
    }


    private void cancelNet() {
        // The request is cancelled only if it exists and has been enqueued.
        if (JfJlCall != null && JfJlCall.isExecuted()) {
            JfJlCall.cancel();
        }

    }
}
