/*
 * Shows the outcome of a practice exam and lets the user open the answer card for that paper.
 * onCreate makes the status bar transparent on Lollipop and later, inflates the layout and binds
 * the views. It then reads score, paperId and isPass from the launching Intent's extras. OnClick
 * either passes the stored paperId on to EduAnswerCardActivity or simply closes the screen.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;

/**
 * 模拟考试-考试结果界面
 */
public class EduTestResultActivity extends AppCompatActivity {
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_score)
    TextView score;
    @BindView(R.id.ks_result)
    TextView result;
    @BindView(R.id.enter)
    Button enter;
    @BindView(R.id.back)
    LinearLayout back;

    private int paperId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout-fullscreen and stable flags let content draw behind the now transparent
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_edu_test_result);
        ButterKnife.bind(this);
        titleName.setText("模拟考试");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a score of 85 shows "85分" and an
            // absent score shows "0分". An isPass value other than 0 or 1 leaves the result text as
            // the layout set it.
            int scoreNum = bundle.getInt("score");
            score.setText(scoreNum+"分");
            paperId = bundle.getInt("paperId");
            int isPass = bundle.getInt("isPass");
            if (isPass == 0) {
                result.setText("很遗憾，您没有通过本次考试！");
            } else if (1 == isPass) {
                result.setText("恭喜您通过本次考试！");
            }
        }
    }

    @OnClick({R.id.enter,R.id.back})
    public void OnClick(View view) {
        if(view.getId()==R.id.enter) {
            Intent intent = new Intent(this,EduAnswerCardActivity.class);
            intent.putExtra("paperId",paperId);
            // finish only schedules closing, so startActivity still launches the answer card with
            // paperId. Pressing back from the answer card skips this screen.
            finish();
            startActivity(intent);
        }
        if(view.getId()==R.id.back) {
            finish();
        }
    }
}
