/*
 * Shows one saved exam question, taken from a list handed over in the intent, with its right
 * answer marked, and lets the user step to the previous or next saved question. initView reads the
 * list and the start position. initData fills the question header and explanation, styles the
 * previous/next buttons, and then calls topicData. topicData fetches the full question list from
 * the server and passes the entry whose id matches to setTm, which builds the option widgets for
 * the question type and checks the correct ones. getSyt and getXyt move position and rerun
 * initData, which repeats the fetch.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.ExamCollectBean;
import com.oa.android.rf.taxihome.bean.OptionInfo;
import com.oa.android.rf.taxihome.bean.TestInfo;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.BitmapUtil;

import java.util.List;

public class ExamCollectDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_tg)
    TextView tvTg;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.option_single)
    RadioGroup rgOption;
    @BindView(R.id.ans1)
    RadioButton ans1;
    @BindView(R.id.ans2)
    RadioButton ans2;
    @BindView(R.id.ans3)
    RadioButton ans3;
    @BindView(R.id.ans4)
    RadioButton ans4;
    @BindView(R.id.ans5)
    RadioButton ans5;
    @BindView(R.id.option_mutu)
    LinearLayout llOptionMutu;
    @BindView(R.id.cbox1)
    CheckBox cbox1;
    @BindView(R.id.cbox2)
    CheckBox cbox2;
    @BindView(R.id.cbox3)
    CheckBox cbox3;
    @BindView(R.id.cbox4)
    CheckBox cbox4;
    @BindView(R.id.cbox5)
    CheckBox cbox5;
    @BindView(R.id.syt)
    TextView syt;
    @BindView(R.id.xyt)
    TextView xyt;
    /**
     * Read once from the intent in initView; initData indexes it with position, so it must be set
     * before initData runs.
     */
    private List<ExamCollectBean> mList;
    /**
     * Index into mList of the question on screen, kept between 0 and mList.size() - 1 by getSyt
     * and getXyt.
     */
    private int position;

    @Override
    protected int getContentView() {
        return R.layout.activity_exam_collect_detail;
    }

    @Override
    protected void initView() {
        titleName.setText("我的收藏");

        mList = (List<ExamCollectBean>) getIntent().getSerializableExtra("List<ExamCollectBean>");
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    protected void initData(Bundle bundle) {
        ExamCollectBean examCollectBean = mList.get(position);
        // For example, lsh 3, tm "Q", tmlx "单选题" and tmFz 2 give "3、Q （单选题 , 2分）".
        tvTg.setText(examCollectBean.getLsh() + "、" + examCollectBean.getTm() + " （"+examCollectBean.getTmlx()+" , " + examCollectBean.getTmFz()+"分）" );
        tvExplain.setText(examCollectBean.getTmJx());

        setUpDownTopic();

        topicData();

    }

    /**
     * Loads the paper and shows the collected question's options and right answer.
     */
    public void topicData() {
        // Captured as final so the callback matches against the question that was on screen when
        // the request started.
        final String quesId = mList.get(position).getQuesId();
        // The request takes no id; the matching entry is picked out of the whole returned list
        // below.
        Retrofit.getApi(this).getList().enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<TestInfo>>>() {
            @Override
            public void onResult(boolean suc, BaseEntity<List<TestInfo>> data, String msg) {
                // Stops if the screen has gone away before the response arrives.
                if (!isAlive()) {
                    return;
                }
                if (!suc) {
                    showShortToast(msg);
                    return;
                }
                for (TestInfo info : data.getData()) {
                    // Ids are compared as text, so a numeric id 12 matches quesId "12". setTm runs
                    // for every match, so if there are duplicates the last one is what stays on
                    // screen.
                    if (String.valueOf(info.getQuesId()).equals(quesId)) {
                        setTm(info);
                    }
                }
            }
        }));
    }

    /*设置题目*/
    private void setTm(TestInfo info) {
        // The same widgets are reused when stepping through the list, so checks left from the
        // previous question are cleared first.
        clearOption();

        // The empty-string test comes first but cannot throw, because "".equalsIgnoreCase(null)
        // returns false; INVISIBLE keeps the image's space in the layout.
        if ("".equalsIgnoreCase(info.getImageView()) || info.getImageView() == null) {
            ivImage.setVisibility(View.INVISIBLE);

        } else {
            ivImage.setVisibility(View.VISIBLE);
            // The image arrives as a Base64 string and is decoded by BitmapUtil.
            ivImage.setImageBitmap(BitmapUtil.base64ToBitmap(info.getImageView()));
        }

        List<OptionInfo> daList = info.getDaList();
        String questype = info.getQuesType();

        // 多选题 (multiple choice) uses the five check boxes, while 判断题 (true/false) and 单选题 (single
        // choice) use the radio group.
        if ("多选题".equalsIgnoreCase(questype)) {
            rgOption.setVisibility(View.GONE);
            llOptionMutu.setVisibility(View.VISIBLE);
            // Option i goes to box i + 1. Only the first five options have a box, and boxes beyond
            // daList.size() keep their old text.
            for (int i = 0; i < daList.size(); i++) {
                switch (i + 1) {
                    case 1:
                        cbox1.setText(daList.get(0).getOption());
                        break;
                    case 2:
                        cbox2.setText(daList.get(1).getOption());
                        break;
                    case 3:
                        cbox3.setText(daList.get(2).getOption());
                        break;
                    case 4:
                        cbox4.setText(daList.get(3).getOption());
                        break;
                    case 5:
                        cbox5.setText(daList.get(4).getOption());
                        break;
                }
            }
        } else if ("判断题".equalsIgnoreCase(questype)) {
            llOptionMutu.setVisibility(View.GONE);
            rgOption.setVisibility(View.VISIBLE);
            // A true/false question shows only two radio buttons, so ans3 and ans4 are hidden
            // here; the single-choice branch has to show them again.
            ans1.setVisibility(View.VISIBLE);
            ans2.setVisibility(View.VISIBLE);
            ans3.setVisibility(View.GONE);
            ans4.setVisibility(View.GONE);
            for (int i = 0; i < daList.size(); i++) {
                switch (i + 1) {
                    case 1:
                        ans1.setText(daList.get(0).getOption());
                        break;
                    case 2:
                        ans2.setText(daList.get(1).getOption());
                        break;
                }
            }
        } else if ("单选题".equalsIgnoreCase(questype)) {
            llOptionMutu.setVisibility(View.GONE);
            rgOption.setVisibility(View.VISIBLE);
            // Shows ans3 and ans4 again, since an earlier true/false question may have hidden
            // them.
            ans3.setVisibility(View.VISIBLE);
            ans4.setVisibility(View.VISIBLE);
            for (int i = 0; i < daList.size(); i++) {
                switch (i + 1) {
                    case 1:
                        ans1.setText(daList.get(0).getOption());
                        break;
                    case 2:
                        ans2.setText(daList.get(1).getOption());
                        break;
                    case 3:
                        ans3.setText(daList.get(2).getOption());
                        break;
                    case 4:
                        ans4.setText(daList.get(3).getOption());
                        break;
                    case 5:
                        ans5.setText(daList.get(4).getOption());
                        break;
                }
            }
        }
        /*设置答案*/
        String answer = info.getAnswer();
        // A one-character answer is the number of the right radio button, so "2" checks ans2;
        // getRadioButton covers 1 to 5.
        if (answer != null && answer.length() == 1) {
            RadioButton radioButton = getRadioButton(Integer.parseInt(answer));
            radioButton.setChecked(true);
        }
        // A longer answer lists the correct option numbers as digits, so "134" checks cbox1, cbox3
        // and cbox4. Order and separators do not matter because each digit is found with contains.
        if (answer != null && answer.length() > 1) {
            if (answer.contains("1")) {
                cbox1.setChecked(true);
            }
            if (answer.contains("2")) {
                cbox2.setChecked(true);
            }
            if (answer.contains("3")) {
                cbox3.setChecked(true);
            }
            if (answer.contains("4")) {
                cbox4.setChecked(true);
            }
            if (answer.contains("5")) {
                cbox5.setChecked(true);
            }
        }
    }

    private void clearOption() {
        rgOption.clearCheck();
        cbox1.setChecked(false);
        cbox2.setChecked(false);
        cbox3.setChecked(false);
        cbox4.setChecked(false);
        cbox5.setChecked(false);
    }

    /**
     * Finds the button by id instead of using the bound fields, and returns null for any number
     * other than 1 to 5.
     */
    private RadioButton getRadioButton(int option) {
        switch (option) {
            case 1:
                return (RadioButton) findViewById(R.id.ans1);
            case 2:
                return (RadioButton) findViewById(R.id.ans2);
            case 3:
                return (RadioButton) findViewById(R.id.ans3);
            case 4:
                return (RadioButton) findViewById(R.id.ans4);
            case 5:
                return (RadioButton) findViewById(R.id.ans5);
        }
        return null;
    }

    @OnClick({R.id.back, R.id.syt, R.id.xyt})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.syt:
                getSyt();
                break;
            case R.id.xyt:
                getXyt();
                break;
        }
    }

    /**
     * With more than one item, an end that can still move gets border_blue and style xyt, and an
     * end that cannot gets border and style syt. For size 3: at 0 only syt gets border/syt, at 2
     * only xyt does, and at 1 both get border_blue/xyt. A single item at 0 gives both border/syt,
     * and an empty list changes nothing.
     */
    private void setUpDownTopic() {
        if (mList.size() == 1) {
            if (position == 0) {
                syt.setBackgroundResource(R.drawable.border);
                xyt.setBackgroundResource(R.drawable.border);
                syt.setTextAppearance(this, R.style.syt);
                xyt.setTextAppearance(this, R.style.syt);
            }
        } else if (mList.size() > 1) {
            if (position == 0) {
                syt.setBackgroundResource(R.drawable.border);
                xyt.setBackgroundResource(R.drawable.border_blue);
                syt.setTextAppearance(this, R.style.syt);
                xyt.setTextAppearance(this, R.style.xyt);
            } else if (position == mList.size() - 1) {
                syt.setBackgroundResource(R.drawable.border_blue);
                xyt.setBackgroundResource(R.drawable.border);
                syt.setTextAppearance(this, R.style.xyt);
                xyt.setTextAppearance(this, R.style.syt);
            } else {
                syt.setBackgroundResource(R.drawable.border_blue);
                xyt.setBackgroundResource(R.drawable.border_blue);
                syt.setTextAppearance(this, R.style.xyt);
                xyt.setTextAppearance(this, R.style.xyt);
            }
        }

    }

    /**
     * Steps forward. At the last item the increment is undone and nothing reloads: with size 3 at
     * position 2, position goes to 3, is set back to 2, and the method returns.
     */
    private void getXyt() {
        position++;
        if (position > mList.size() - 1) {
            position = mList.size() - 1;
            return;
        }

        // initData ignores its bundle and redraws from position, fetching the question list again.
        initData(getIntent().getExtras());
    }

    /**
     * Works like getXyt in the other direction: at position 0 it stays at 0 and nothing reloads.
     */
    private void getSyt() {
        position--;
        if (position < 0) {
            position = 0;
            return;
        }

        initData(getIntent().getExtras());
    }
}
