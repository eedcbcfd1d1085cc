/*
 * Runs a timed mock exam: a paper of questions is fetched from the server, shown one question at a
 * time, answered, and then submitted for scoring. getData fills mTestList and sizes the
 * per-question arrays result, tab and collect, and setTm draws the question numbered by level
 * while restoring any answer already stored. The option listeners write into result at index level
 * - 1, and setTm raises flag while it resets the controls so that the reset does not erase that
 * entry. A Timer thread ticks the countdown through handler onto the main thread. commitPaper is
 * reached from the submit label, the back view or the back key, and posts the answers.
 */
package com.oa.android.rf.taxihome.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.TestAdapter;
import com.oa.android.rf.taxihome.adapter.WrongTopicAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.CardBean;
import com.oa.android.rf.taxihome.bean.ExamResultBean;
import com.oa.android.rf.taxihome.bean.OptionInfo;
import com.oa.android.rf.taxihome.bean.TestInfo;
import com.oa.android.rf.taxihome.bean.WrongTopicBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.BitmapUtil;
import com.oa.android.rf.taxihome.utils.TimeZoneUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class EduBeingTestActivity extends BaseActivity {

	/**
	 * Runs the countdown task on its own background thread; setTimer schedules on it and the
	 * handler cancels it once time drops below zero.
	 */
	Timer timer = new Timer();
	/**
	 * Message codes for handler: TIME_ONE redraws the remaining time and FINISH redraws the
	 * answered count.
	 */
	public static final int TIME_ONE = 1;
	private static final int FINISH = 2;
	/**
	 * Remaining exam time in milliseconds: 60 × 60000 = 3,600,000, one hour, cut by 1000 on each
	 * tick.
	 */
	private long time = 60 * 60000;
	@BindView(R.id.sysj)
	TextView sysj;
	@BindView(R.id.totalnum)
	TextView totalNum;
	@BindView(R.id.ywcnum)
	TextView ywcnum;
	@BindView(R.id.syt)
	TextView syt;
	@BindView(R.id.xyt)
	TextView xyt;
	@BindView(R.id.finish_dtk)
	LinearLayout finish;

	@BindView(R.id.tv_tg)
	TextView tvTg;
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
	/**
	 * Read from the first question of the loaded paper, then sent with the answers and passed on
	 * to the result screen.
	 */
	private int paperId;

	@BindView(R.id.cb_tag)
	CheckBox tag;
	@BindView(R.id.cb_sc)
	CheckBox sc;
	@BindView(R.id.iv_dtk)
	ImageView ivDtk;
	private AlertDialog dialog;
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

	private String answer;
	private int questId;

	private String type = "";
	/**
	 * Question count of the loaded paper; it bounds the loops in the answer card and in getScore.
	 */
	private int number;
	private List<TestInfo> mTestList = new ArrayList<>();
	String answerUser = "";
	/**
	 * 1-based number of the question on screen. It stays -1 until the paper arrives, which blocks
	 * moving forward or back.
	 */
	private int level = -1;
	StringBuilder mutuAnswer;
	/**
	 * One answer string per question, indexed level - 1; null means unanswered, and countFinished
	 * counts the non-null slots.
	 */
	private String[] result;
	/**
	 * Per-question flags where only the string "true" counts; setTm reads both, and the answer
	 * card also reads tab.
	 */
	private String[] tab;
	private String[] collect;
	/**
	 * Stays -1 until countFinished first runs; after that it holds the number of non-null entries
	 * in result.
	 */
	private int finishNum = -1;

	@BindView(R.id.tv_select)
	TextView select;
	@BindView(R.id.tv_title)
	TextView titleName;

	private Call<BaseEntity<List<TestInfo>>> SamplingCall;
	private Call<BaseEntity<List<WrongTopicBean>>> getListCall;
	private WrongTopicAdapter myAdapter;
	private Call<BaseEntity<List<TestInfo>>> getEndTimeCall;
	private Call<BaseEntity<List<TestInfo>>> StartExamtCall;
	private Call<BaseEntity<List<TestInfo>>> FinExamCall;
	private Call<BaseEntity<List<TestInfo>>> QuesCollectCall;
	private Call<BaseEntity<List<TestInfo>>> RemoveQuesCollectCall;
	private List<WrongTopicBean> mList = new ArrayList<>();

	@Override
	protected int getContentView() {
		return R.layout.activity_edu_being_test;
	}

	@Override
	protected void initView() {
		// The action label set here is the submit button handled in OnClick.
		titleName.setText("模拟考试");
		select.setText("交卷");

		initListener();
	}

	@Override
	protected void initData(Bundle bundle) {
		// The countdown starts together with the request, so it runs while the paper is still
		// loading.
		getData();
		setTimer();
	}

	private void getData() {
		// Fetches the paper asynchronously behind the loading dialog; the callback closes the
		// dialog before the isAlive check, so the dialog goes away even when the result is
		// dropped.
		showLodingDialog();
		SamplingCall = Retrofit.getApi(this).getList();
		SamplingCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<TestInfo>>>() {
			@Override
			public void onResult(boolean suc, BaseEntity<List<TestInfo>> data, String msg) throws JSONException {
				closeLodingDialog();
				if (!isAlive()) {
					return;
				}
				if (!suc) {
					showShortToast(msg);
				} else {
					// The paper goes to the code that shows and scores it, from its first question.
					mTestList = data.getData();
					number = mTestList.size();
					paperId = mTestList.get(0).getPaperId();
					// All three arrays share the question index, so question k lives in slot k -
					// 1; they exist only from here on.
					result = new String[number];
					tab = new String[number];
					collect = new String[number];
					totalNum.setText(String.valueOf(number));
					// Setting level to 1 shows the first question; before this, level stays -1.
					level = 1;
					setTm(level);
				}
			}
		}));
	}

	private void setTimer() {
		// Shows the full time at once, because the first tick comes only after a one-second delay.
		sysj.setText(TimeZoneUtil.formatTime(time));
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				// Runs on the Timer thread, so the view is updated through handler rather than
				// here.
				time -= 1000;
				Message msg = Message.obtain();
				msg.what = TIME_ONE;
				handler.sendMessage(msg);
			}
		};
		timer.schedule(task, 1000, 1000);
	}

	/**
	 * Built on the main thread together with the activity, so its messages are handled there and
	 * may touch views.
	 */
	Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case TIME_ONE:
				sysj.setText(TimeZoneUtil.formatTime(time));
				// Counting down from one hour, the tick after 0 brings time to -1000; that value
				// is still drawn and then the timer stops. Nothing here submits the paper when
				// time runs out.
				if (time < 0) {
					timer.cancel();
				}
				break;
			}
			if (msg.what == FINISH) {
				ywcnum.setText(finishNum + "");
			}
		}
	};
	/**
	 * setTm raises flag while it resets and restores the controls, and the listeners skip writing
	 * into result while it is up.
	 */
	private boolean mIsCheck = false;
	private Boolean flag = false;
	private Boolean flag1 = false;

	public void initListener() {

		rgOption.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				mIsCheck = false;
				// Skipped while setTm resets the group: level already points at the new question,
				// so writing here would overwrite its stored answer.
				if (flag == false) {
					if (checkedId == ans1.getId()) {
						mIsCheck = true;
						answerUser = "1";
					}
					if (checkedId == ans2.getId()) {
						mIsCheck = true;
						answerUser = "2";
					}
					if (checkedId == ans3.getId()) {
						mIsCheck = true;
						answerUser = "3";
					}
					if (checkedId == ans4.getId()) {
						mIsCheck = true;
						answerUser = "4";
					}
					if (checkedId == ans5.getId()) {
						mIsCheck = true;
						answerUser = "5";
					}

					// An empty answerUser, as setTm leaves it, is never stored, so the slot stays
					// null.
					if (answerUser != null && !"".equalsIgnoreCase(answerUser)) {
						result[level - 1] = answerUser;
					}

				}

				// Runs even while flag is up, so the answered count stays current after setTm's
				// reset.
				countFinished();
			}
		});

		// A multiple-choice answer is the ticked boxes' numbers in order, e.g. "124"; no tick
		// leaves the question unanswered.
		CompoundButton.OnCheckedChangeListener boxListener = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton box, boolean isChecked) {
				if (flag == false) {
					// The answer is rebuilt from every box, not just the changed one, so ticking 4
					// and then 2 still gives "24".
					CheckBox[] boxes = { cbox1, cbox2, cbox3, cbox4, cbox5 };
					mutuAnswer = new StringBuilder();
					for (int i = 0; i < boxes.length; i++) {
						if (boxes[i].isChecked()) {
							mutuAnswer.append(i + 1);
						}
					}
					result[level - 1] = mutuAnswer.length() > 0 ? mutuAnswer.toString() : null;
				}
				countFinished();
			}
		};
		cbox1.setOnCheckedChangeListener(boxListener);
		cbox2.setOnCheckedChangeListener(boxListener);
		cbox3.setOnCheckedChangeListener(boxListener);
		cbox4.setOnCheckedChangeListener(boxListener);
		cbox5.setOnCheckedChangeListener(boxListener);
	}

	private void countFinished() {
		// Recounts from zero over the whole array on every change; for example, result {"2", null,
		// "13"} gives 2. The count reaches the view through handler as a FINISH message.
		finishNum = 0;
		for (int i = 0; i < result.length; i++) {
			if (result[i] != null) {
				finishNum++;

			}
		}
		Message msg = Message.obtain();
		msg.obj = finishNum;
		msg.what = FINISH;
		handler.sendMessage(msg);
	}

	@OnClick({ R.id.xyt, R.id.syt, R.id.finish_dtk, R.id.tv_select, R.id.back })
	public void OnClick(View view) {
		switch (view.getId()) {
		case R.id.xyt:
			// totalNum's text must be a plain integer, or parseInt throws. Until the paper has
			// loaded (level -1) there is no next question.
			if (level > 0 && level < Integer.parseInt(totalNum.getText().toString())) {
				level++;
				setTm(level);

			} else {
				showShortToast("已经是最后一题了！");
			}
			break;
		case R.id.syt:
			// Mirrors the next-question check: both level 1 and the unloaded -1 stop here.
			if (level > 1) {
				level--;
				setTm(level);

			} else {
				showShortToast("已经是第一题了！");
			}
			break;
		case R.id.finish_dtk:
			List<CardBean> cartList = new ArrayList<>();

			// Each cell gets one of three colours: tagged is checked first, then answered,
			// otherwise unanswered. Cell i + 1 stands for question i + 1.
			for (int i = 0; i < number; i++) {
				if ("true".equalsIgnoreCase(tab[i])) {
					cartList.add(new CardBean(String.valueOf(i + 1), R.color.color_F2B737));
				} else if (result[i] != null) {
					cartList.add(new CardBean(String.valueOf(i + 1), R.color.color_31C2F8));
				} else if (result[i] == null) {
					cartList.add(new CardBean(String.valueOf(i + 1), R.color.color_D6D6D6));
				}
			}

			showTestCardDialog(view, cartList);
			break;
		case R.id.tv_select:
		// The submit label and the back view both go through the same confirmation.
		case R.id.back:
			commitPaper();
			break;
		}
	}

	private void commitPaper() {
		// Unanswered count from the shown total: with 50 questions and finishNum 47, the dialog
		// reports 3 left. At 0, a plain confirmation is asked instead.
		int num = Integer.parseInt(totalNum.getText().toString()) - finishNum;
		if (num > 0) {
			new TipsDialog(this).showCallBack("提示", "您还有" + num + "道题没有做，确认要交卷吗？", new TipsDialog.OnConfirmListner() {
				@Override
				public void onConfirm(boolean confirm) {
					if (confirm) {
						// finish() follows as soon as the submit request is queued, so the
						// activity closes while the request is in flight and the result screen
						// opens from the callback.
						getScore();
						finish();
					}
				}
			});
		} else {
			new TipsDialog(this).showCallBack("提示", "您确定要交卷吗？", new TipsDialog.OnConfirmListner() {
				@Override
				public void onConfirm(boolean confirm) {
					if (confirm) {
						getScore();
						finish();
					}
				}
			});
		}
	}

	private void getScore() {
		JSONArray jsonArray = new JSONArray();

		// Builds one entry per question in paper order, keyed m for the question id and n for the
		// answer, e.g. {"m":12,"n":"24"}. Unanswered questions send an empty n, so every question
		// is present.
		for (int i = 0; i < number; i++) {
			try {
				JSONObject js = new JSONObject();
				int m = mTestList.get(i).getQuesId();
				String n = result[i];
				if (n != null && !"".equalsIgnoreCase(n)) {
					js.put("m", m);
					js.put("n", n);
				} else {
					js.put("m", m);
					js.put("n", "");
				}
				jsonArray.put(js);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		JSONObject json = new JSONObject();
		try {
			json.put("paperId", paperId);
			json.put("idCard", user.getCard_id());
			// ansInfo carries the array as a JSON string, not as a nested array; idCard comes from
			// the base class's user.
			json.put("ansInfo", jsonArray.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The server scores the answers; its score opens the result screen.
		Retrofit.getApi(this).submitExam(json.toString()).enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<ExamResultBean>>() {
			@Override
			public void onResult(boolean suc, BaseEntity<ExamResultBean> data, String msg) {
				if (!suc) {
					showShortToast(msg);
					return;
				}
				// Passes the server's score and pass flag, plus paperId, on to
				// EduTestResultActivity.
				Intent intent = new Intent(context, EduTestResultActivity.class);
				intent.putExtra("score", data.getData().getScore());
				intent.putExtra("paperId", paperId);
				intent.putExtra("isPass", data.getData().getIsPass());
				startActivity(intent);
			}
		}));
	}

	private void showTestCardDialog(View v, List<CardBean> cartList) {
		// Swaps the card icon while the sheet is open. Only the cancel listener below swaps it
		// back, and dismiss() on a cell tap does not fire that listener.
		ivDtk.setImageResource(R.mipmap.dtxq_xsjt);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = LayoutInflater.from(this).inflate(R.layout.item_answer_sheet, null);
		dialog = builder.setView(view).create();
		GridView gridView = view.findViewById(R.id.gridview);
		TestAdapter adapter = new TestAdapter(this, cartList);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view1, final int i, long l) {
				dialog.dismiss();
				// Grid position i is question i + 1, the same mapping the cells were built with.
				level = i + 1;
				setTm(level);
			}
		});
		dialog.show();
		// Attributes are changed after show(), once the dialog window exists, and are then written
		// back with setAttributes.
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// 设置显示位置
		dialog.getWindow().setGravity(Gravity.TOP);
		// 设置y坐标
		params.y = 250;
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

		dialog.getWindow().setAttributes(params);

		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				ivDtk.setImageResource(R.mipmap.mnks_xxsj);
			}
		});
	}

	private void setTm(int tm_level) {
		// Raised during the reset so the listeners, which fire on every setChecked and clearCheck,
		// do not write into result. level already names the target question, so they would wipe
		// its saved answer.
		flag = true;
		tag.setChecked(false);
		sc.setChecked(false);
		rgOption.clearCheck();
        cbox1.setChecked(false);
        cbox2.setChecked(false);
        cbox3.setChecked(false);
        cbox4.setChecked(false);
        cbox5.setChecked(false);
		flag = false;
		answerUser = "";
		mutuAnswer = new StringBuilder();
		// tm_level is 1-based; values outside 1..number throw from get.
		TestInfo data = mTestList.get(tm_level - 1);
		tvTg.setText(data.getId() + "、" + data.getTm() + " （" + data.getQuesType() + " , " + data.getScoreItem() + "分）");
		// "".equalsIgnoreCase(null) is false, so a null image string falls through to the null
		// check and the view is hidden; a non-empty one is decoded from Base64.
		if (!"".equalsIgnoreCase(data.getImageView()) && data.getImageView() != null) {
			ivImage.setVisibility(View.VISIBLE);
			ivImage.setImageBitmap(BitmapUtil.base64ToBitmap(data.getImageView()));
		} else {
			ivImage.setVisibility(View.GONE);
		}
		List<OptionInfo> list = data.getDaList();
		String quesType = data.getQuesType();
		// Views are reused across questions, so each branch sets the visibility of both option
		// groups. A true/false question hides ans3 and ans4, and the single-choice branch shows
		// them again.
		if ("多选题".equalsIgnoreCase(quesType)) {

			type = "多选题";

			rgOption.setVisibility(View.GONE);
			llOptionMutu.setVisibility(View.VISIBLE);
			// Only the first four options reach a view; the fifth checkbox and ans5 get no text
			// here.
			for (int i = 0; i < list.size(); i++) {
				switch (i + 1) {
				case 1:
					cbox1.setText(list.get(0).getOption());
					break;
				case 2:
					cbox2.setText(list.get(1).getOption());

					break;
				case 3:
					cbox3.setText(list.get(2).getOption());

					break;
				case 4:
					cbox4.setText(list.get(3).getOption());

					break;
				default:
					break;
				}
			}

		} else {
			if ("判断题".equalsIgnoreCase(quesType)) {
				type = "判断题";

				llOptionMutu.setVisibility(View.GONE);
				rgOption.setVisibility(View.VISIBLE);
				ans1.setVisibility(View.VISIBLE);
				ans2.setVisibility(View.VISIBLE);
				ans3.setVisibility(View.GONE);
				ans4.setVisibility(View.GONE);

				for (int i = 0; i < list.size(); i++) {
					switch (i + 1) {
					case 1:
						ans1.setText(list.get(0).getOption());
						break;
					case 2:
						ans2.setText(list.get(1).getOption());
						break;
					default:
						break;
					}
				}
			} else {
				type = "单选题";

				llOptionMutu.setVisibility(View.GONE);
				rgOption.setVisibility(View.VISIBLE);
				ans3.setVisibility(View.VISIBLE);
				ans4.setVisibility(View.VISIBLE);

				for (int i = 0; i < list.size(); i++) {
					switch (i + 1) {
					case 1:
						ans1.setText(list.get(0).getOption());
						break;
					case 2:
						ans2.setText(list.get(1).getOption());
						break;
					case 3:
						ans3.setText(list.get(2).getOption());
						break;
					case 4:
						ans4.setText(list.get(3).getOption());
						break;
					default:
						break;
					}
				}
			}
		}


		for (int i = 0; i < tab.length; i++) {
        }


        // A stored answer of one character is restored on a radio button and a longer one on the
        // checkboxes; for example, "24" ticks cbox2 and cbox4. flag is down here, so each restore
        // refires the listeners, which write the same value back into result.
        String ansc = result[tm_level - 1];
		if (ansc != null && ansc.length() == 1) {
			RadioButton rb = getRadioButton(Integer.parseInt(ansc));
			rb.setChecked(true);
		}
		if (ansc != null && ansc.length() > 1) {
            for (int i = 0; i < ansc.length(); i++){
                if (ansc.contains("1")){
                    cbox1.setChecked(true);
                }
                if (ansc.contains("2")){
                    cbox2.setChecked(true);
                }
                if (ansc.contains("3")){
                    cbox3.setChecked(true);
                }
                if (ansc.contains("4")){
                    cbox4.setChecked(true);
                }
                if (ansc.contains("5")){
                    cbox5.setChecked(true);
                }
            }
        }
        //设置是否被收藏或标记
		if ("true".equalsIgnoreCase(collect[tm_level - 1])) {//收藏
			// sc and tag were already cleared above, so any entry other than "true" leaves them
			// unchecked.
			flag = true;
			sc.setChecked(true);
			flag = false;
		}
		if ("true".equalsIgnoreCase(tab[tm_level - 1])) {//标记
			flag1 = true;

			tag.setChecked(true);
			flag1 = false;
		}
	}

	/**
	 * Maps an answer digit from 1 to 5 to its radio button and returns null for any other number.
	 */
	private RadioButton getRadioButton(int id) {
		switch (id) {
		case 1:
			return findViewById(R.id.ans1);
		case 2:
			return findViewById(R.id.ans2);
		case 3:
			return findViewById(R.id.ans3);
		case 4:
			return findViewById(R.id.ans4);
		case 5:
			return findViewById(R.id.ans5);
		default:
			return null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key, so the screen closes only through the submit confirmation in
		// commitPaper.
		if (keyCode == event.KEYCODE_BACK && event.getAction() == event.ACTION_DOWN) {
			commitPaper();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		cancelNet();
	}

	/**
	 * Cancels getListCall only when it is non-null and has already been executed.
	 */
	private void cancelNet() {
		if (getListCall != null && getListCall.isExecuted()) {
			getListCall.cancel();
		}
	}
}
