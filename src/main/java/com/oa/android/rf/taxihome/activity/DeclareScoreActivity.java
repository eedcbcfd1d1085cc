/*
 * Looks up the member's exam score and shows it in one of two fragments. getData sends ScoreSubmit
 * with the card id; on success an empty grade becomes "0分", and sfHg "0" loads bhgScoreFragment
 * while "1" loads hgScoreFragment. switchFragment passes the grade and notices to the fragment as
 * arguments. On failure the container is hidden and imageView shown. The title-bar text opens the
 * score list screen, and onDestroy cancels the request if it is still pending.
 */
package com.oa.android.rf.taxihome.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.DeclareBean;
import com.oa.android.rf.taxihome.fragment.BhgScoreFragment;
import com.oa.android.rf.taxihome.fragment.HgScoreFragment;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.StoreMember;

import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

/**
 * 功能：成绩查询
 */
public class DeclareScoreActivity extends BaseActivity {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.score_fragment)
    FrameLayout score_fragment;
    /**
     * Both fragments are created once with the activity and reused; switchFragment replaces their
     * arguments each time one is shown.
     */
    HgScoreFragment hgScoreFragment = new HgScoreFragment();
    BhgScoreFragment bhgScoreFragment = new BhgScoreFragment();

    /**
     * Kept so cancelNet can cancel the request when the screen is destroyed.
     */
    private Call<BaseEntity<DeclareBean>> ScoreSubmitCall;

    @Override
    protected int getContentView() {
        return R.layout.activity_declare_query_score;
    }

    @Override
    protected void initView() {
        user = StoreMember.getInstance().getMember(this);
        titleName.setText("成绩查询");
        tv_select.setText("考试记录");
    }

    @Override
    protected void initData(Bundle bundle) {
        getData();
    }

    /**
     * 成绩查询
     */
    private void getData() {
        showLodingDialog();
        ScoreSubmitCall = Retrofit.getApi(this).ScoreSubmit(user.getCard_id());
        ScoreSubmitCall.enqueue(new ApiCallBack<BaseEntity<DeclareBean>>(new ApiCall<BaseEntity<DeclareBean>>() {
            @Override
            public void onResult(boolean isSuccessful, BaseEntity<DeclareBean> baseEntity, String message) throws JSONException {
                closeLodingDialog();
                if (!isAlive())
                    return;
                if (isSuccessful) {
                    String grades = baseEntity.getData().getGrades();
                    // An empty grade string is shown as "0分" instead of blank.
                    if (grades.equals(""))
                        grades = "0分";
                    String notices = baseEntity.getData().getsBackValue();
                    String sfHg = baseEntity.getData().getSfHg();
                    // Only "0" and "1" pick a fragment; any other sfHg leaves the container empty.
                    if ("0".equals(sfHg)) {
                        switchFragment(R.id.score_fragment, bhgScoreFragment, grades, notices);
                    }
                    if ("1".equals(sfHg)) {
                        switchFragment(R.id.score_fragment, hgScoreFragment, grades, notices);
                    }

                } else {
                    // On failure the container is hidden and imageView shown in its place before
                    // the message toast.
                    score_fragment.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    showShortToast(message);
                }
            }
        }));
    }

    @SuppressLint("RestrictedApi")
    protected void switchFragment(int containerId, Fragment targetFragment, String grades, String notices) {
        // Grades travel under the key "gradle" and notices under "notices"; the receiving fragment
        // must read these exact keys.
        Bundle bundle = new Bundle();
        bundle.putString("gradle", grades);
        bundle.putString("notices", notices);
        targetFragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Every fragment the manager holds is hidden in the same transaction before the replace
        // below.
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragmentTransaction.hide(fragment);
            }
        }
        // replace removes whatever sits in the container before adding the target under the fixed
        // tag "fragment". The reply may come after the user left and the state was saved; a
        // rebuilt screen asks for the score again, so that state may be lost.
        fragmentTransaction
                .replace(R.id.score_fragment, targetFragment, "fragment")
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commitAllowingStateLoss();

    }

    @OnClick({R.id.back, R.id.tv_select})
    public void OnClick(View view) {
        // Back closes this screen; tv_select opens DeclareScoreListActivity and leaves this one on
        // the stack.
        switch (view.getId()) {
            case R.id.back:
                DeclareScoreActivity.this.finish();
                break;
            case R.id.tv_select:
                Intent intent = new Intent(this, DeclareScoreListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the score request after the screen is torn down, so a late reply does not reach
        // a dead activity.
        cancelNet();
    }

    /**
     * 取消网络
     */
    private void cancelNet() {
        // Cancels only a call that was created and started.
        if (ScoreSubmitCall != null && ScoreSubmitCall.isExecuted())
            ScoreSubmitCall.cancel();
    }
}
