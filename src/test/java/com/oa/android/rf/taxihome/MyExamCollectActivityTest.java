package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.oa.android.rf.taxihome.activity.ExamCollectDetailActivity;
import com.oa.android.rf.taxihome.activity.MyExamCollectActivity;
import com.oa.android.rf.taxihome.dialog.TipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyExamCollectActivityTest {

    @Test
    public void hisCollectionOpensADetailAndARowIsUncollectedOnConfirm() throws Exception {
        // The driver is logged in before the screen is built, because the screen loads its list
        // when it is set up; the card id queried at the end is expected to belong to this driver.
        new ServicePaymentActivityTest().logInTheDriver();
        MyExamCollectActivity collection = Robolectric.buildActivity(MyExamCollectActivity.class).setup().get();
        assertEquals("我的收藏", text(collection, R.id.tv_title));
        ListView listView = collection.findViewById(R.id.listView);
        Wait.until(() -> listView.getAdapter().getCount() == 2);
        // Under Robolectric a ListView has no child views until they are populated, so getChildAt
        // would return null without this call.
        shadowOf(listView).populateItems();
        assertEquals("出租汽车驾驶员在营运中应当（ ）", ((TextView) listView.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        // A tap on the row's content area only records an intent to start the detail screen, so
        // the test takes that intent and builds the detail activity itself.
        listView.getChildAt(0).findViewById(R.id.ll_content).performClick();
        ExamCollectDetailActivity detail = Robolectric.buildActivity(ExamCollectDetailActivity.class,
                shadowOf(collection).getNextStartedActivity()).setup().get();
        // The heading carries the question number, its type and its score in one string.
        assertEquals("1、乘客将物品遗留在车内，驾驶员应当（ ） （单选题 , 20分）", text(detail, R.id.tv_tg));
        // the question's options from the paper, its right answer checked
        Wait.until(() -> ((RadioButton) detail.findViewById(R.id.ans2)).isChecked());
        assertEquals("及时交还乘客或交有关部门处理", text(detail, R.id.ans2));
        // The single-choice option group is the one shown for a 单选题.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.option_single).getVisibility());
        // Screen.click also runs the main looper, so the next question is already on screen when
        // the following assertions read it.
        click(detail, R.id.xyt);
        assertEquals("2、出租汽车驾驶员在营运中应当（ ） （多选题 , 20分）", text(detail, R.id.tv_tg));
        assertEquals("绕路属于违规行为。", text(detail, R.id.tv_explain));
        // The multi-choice group becomes visible only after the question's options are filled in,
        // so the test waits for it.
        Wait.until(() -> detail.findViewById(R.id.option_mutu).getVisibility() == View.VISIBLE);
        assertEquals("保持车容整洁", text(detail, R.id.cbox4));
        CheckBox[] boxes = {detail.findViewById(R.id.cbox1), detail.findViewById(R.id.cbox2),
                detail.findViewById(R.id.cbox3), detail.findViewById(R.id.cbox4)};
        // The four states are joined into one string so that a single failure message shows them
        // all; boxes 1, 2 and 4 are the checked answers.
        assertEquals("true true false true", boxes[0].isChecked() + " " + boxes[1].isChecked() + " "
                + boxes[2].isChecked() + " " + boxes[3].isChecked());

        // 取消收藏 asks first: cancelling keeps the row, confirming removes it here and on the server.
        View uncollect = listView.getChildAt(1).findViewById(R.id.tv_delete);
        // The first tap only opens the TipsDialog; nothing is removed until it is confirmed.
        uncollect.performClick();
        TipsDialog ask = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认取消收藏？", ask.messageView.getText().toString());
        ask.cancelButton.performClick();
        uncollect.performClick();
        ((TipsDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        // Confirming drops the list from 2 rows to 1.
        Wait.until(() -> listView.getAdapter().getCount() == 1);
        // Exactly one collection is left on the server for this card, and it is question 101, the
        // one that was not uncollected.
        assertEquals(1, StandInServer.where("examCollects", "cardId", "320102199001011234").size());
        assertEquals("101", StandInServer.where("examCollects", "cardId", "320102199001011234")
                .get(0).getAsJsonObject().get("quesId").getAsString());
    }
}
