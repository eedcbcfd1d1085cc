/*
 * Exercises the exam screens after logging in the same driver as ServicePaymentActivityTest. The
 * main test opens a five-question mock exam from EduPracticeTestActivity and answers
 * single-choice, true/false, multiple-choice and picture questions. It checks the answer-card
 * dialog's colours and jumps, then submits with one question left after a confirmation. It ends by
 * checking the stored exam record, the result screen and the answer card. Another test marks the
 * paper as not open to reach the empty exam. The last test only checks that the wrong-question and
 * exam-record screens open with their titles.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.oa.android.rf.taxihome.activity.EduAnswerCardActivity;
import com.oa.android.rf.taxihome.activity.EduBeingTestActivity;
import com.oa.android.rf.taxihome.activity.EduExamRecordActivity;
import com.oa.android.rf.taxihome.activity.EduPracticeTestActivity;
import com.oa.android.rf.taxihome.activity.EduTestResultActivity;
import com.oa.android.rf.taxihome.activity.EduWrongTopicSetActivity;
import com.oa.android.rf.taxihome.dialog.TipsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class EduBeingTestActivityTest {

    @Before
    public void logIn() throws Exception {
        // Login is shared with ServicePaymentActivityTest, so every class using it tests the same
        // driver.
        new ServicePaymentActivityTest().logInTheDriver();
    }

    /** Opens the mock exam from its start screen, as the education tab would. */
    private static EduBeingTestActivity startExam() {
        EduPracticeTestActivity start = Robolectric.buildActivity(EduPracticeTestActivity.class).setup().get();
        assertEquals("模拟考试", text(start, R.id.tv_title));
        // Tapping start only fires an Intent; building the exam from it gives the exam whatever
        // extras the start screen added.
        click(start, R.id.start_test);
        return Robolectric.buildActivity(EduBeingTestActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theExamIsAnsweredSubmittedScoredAndItsCardOpens() throws Exception {
        EduBeingTestActivity exam = startExam();
        // totalnum reads 5 once the paper has loaded, and only then are answers clicked.
        Wait.until(() -> "5".equals(text(exam, R.id.totalnum)));
        assertEquals("1、乘客将物品遗留在车内，驾驶员应当（ ） （单选题 , 20.0分）", text(exam, R.id.tv_tg));
        assertEquals("及时交还乘客或交有关部门处理", text(exam, R.id.ans2));
        click(exam, R.id.ans2);
        // ywcnum reads 1 after the first answer and rises by one for each question answered.
        assertEquals("1", text(exam, R.id.ywcnum));
        click(exam, R.id.xyt);
        // Question 2 has two choices, so ans3 is hidden.
        assertEquals(View.GONE, exam.findViewById(R.id.ans3).getVisibility());
        assertEquals("正确", text(exam, R.id.ans1));
        click(exam, R.id.ans1);
        click(exam, R.id.xyt);
        // Question 3 shows the checkbox group instead of single options.
        assertEquals(View.VISIBLE, exam.findViewById(R.id.option_mutu).getVisibility());
        assertEquals("保持车容整洁", text(exam, R.id.cbox4));
        // a tick taken back leaves the question unanswered; boxes 1, 2 and 4 make the answer "124"
        click(exam, R.id.cbox2);
        click(exam, R.id.cbox2);
        assertEquals("2", text(exam, R.id.ywcnum));
        click(exam, R.id.cbox1);
        click(exam, R.id.cbox2);
        click(exam, R.id.cbox4);
        // Three ticks on one question still raise ywcnum by only one, from 2 to 3.
        assertEquals("3", text(exam, R.id.ywcnum));
        click(exam, R.id.xyt);
        // Question 4 carries a picture in iv_image; question 5 is never answered.
        assertEquals(View.VISIBLE, exam.findViewById(R.id.iv_image).getVisibility());
        click(exam, R.id.ans1);
        assertEquals("4", text(exam, R.id.ywcnum));

        // The answer card colours answered and unanswered questions and jumps to the one tapped.
        click(exam, R.id.finish_dtk);
        // The answer card is an AlertDialog whose grid has one cell per question, five in all.
        GridView grid = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.gridview);
        shadowOf(grid).populateItems();
        assertEquals(5, grid.getAdapter().getCount());
        // Answered cells 0 and 2 use color_31C2F8, while cell 4, the skipped fifth question, uses
        // color_D6D6D6.
        assertEquals(exam.getColor(R.color.color_31C2F8), ((ColorDrawable) grid.getChildAt(0).getBackground()).getColor());
        assertEquals(exam.getColor(R.color.color_31C2F8), ((ColorDrawable) grid.getChildAt(2).getBackground()).getColor());
        assertEquals(exam.getColor(R.color.color_D6D6D6), ((ColorDrawable) grid.getChildAt(4).getBackground()).getColor());
        // Tapping cell 2 jumps back to question 3, whose boxes keep their state: box 4 stays
        // ticked, box 3 unticked, and ywcnum stays at 4.
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        assertTrue(((CheckBox) exam.findViewById(R.id.cbox4)).isChecked());
        assertFalse(((CheckBox) exam.findViewById(R.id.cbox3)).isChecked());
        assertEquals("4", text(exam, R.id.ywcnum));

        // Submitting with questions left asks first; cancelling keeps the exam going.
        click(exam, R.id.back);
        TipsDialog ask = (TipsDialog) ShadowDialog.getLatestDialog();
        // The prompt's count is 5 questions minus the 4 answered, giving 1.
        assertEquals("您还有1道题没有做，确认要交卷吗？", ask.messageView.getText().toString());
        ask.cancelButton.performClick();
        assertFalse(exam.isFinishing());
        // tv_select also leads to submitting, and confirming this time finishes the exam.
        click(exam, R.id.tv_select);
        ((TipsDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        assertTrue(exam.isFinishing());

        // Three of the four answers are right, the multiple-choice one too: 60 of 100, the pass mark.
        Wait.until(() -> shadowOf(exam).peekNextStartedActivity() != null);
        Intent scored = shadowOf(exam).getNextStartedActivity();
        // Takes the first examRecords entry for this card; in ansInfo, index 2 holds question 3's
        // answer under n, made from the ticked box numbers.
        JsonObject record = StandInServer.where("examRecords", "cardId", "320102199001011234").get(0).getAsJsonObject();
        assertEquals("124", record.getAsJsonArray("ansInfo").get(2).getAsJsonObject().get("n").getAsString());
        // At 20 points each, as question 1's text shows, three right answers make 3 × 20 = 60.
        assertEquals(60, record.get("score").getAsInt());
        EduTestResultActivity result = Robolectric.buildActivity(EduTestResultActivity.class, scored).setup().get();
        assertEquals("60分", text(result, R.id.tv_score));
        assertEquals("恭喜您通过本次考试！", text(result, R.id.ks_result));
        click(result, R.id.enter);
        Intent card = shadowOf(result).getNextStartedActivity();
        // The card is opened for paper 1, the same paper the next test marks as not open.
        assertEquals(1, card.getIntExtra("paperId", 0));
        EduAnswerCardActivity answerCard = Robolectric.buildActivity(EduAnswerCardActivity.class, card).setup().get();
        assertEquals("答题卡", text(answerCard, R.id.tv_title));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withNoOpenPaperTheExamSaysSo() throws Exception {
        // With paper 1 not open the exam loads nothing: it toasts, keeps totalnum at 0, and moving
        // on at once hits the last-question toast because there is no question to move to.
        StandInServer.find("examPapers", "paperId", "1").addProperty("open", false);
        EduBeingTestActivity exam = startExam();
        Wait.until(() -> "暂无模拟试卷".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", text(exam, R.id.totalnum));
        click(exam, R.id.xyt);
        assertEquals("已经是最后一题了！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongQuestionSetAndExamRecordsOpenWithTheirTitles() {
        Activity wrong = Robolectric.buildActivity(EduWrongTopicSetActivity.class).setup().get();
        assertEquals("错题集", text(wrong, R.id.tv_title));
        Activity records = Robolectric.buildActivity(EduExamRecordActivity.class).setup().get();
        assertEquals("考试记录", text(records, R.id.tv_title));
        // The records list still has no adapter right after setup.
        assertNull(((ListView) records.findViewById(R.id.listView)).getAdapter());
    }
}
