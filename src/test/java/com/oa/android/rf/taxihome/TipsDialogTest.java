/*
 * Checks how TipsDialog reports a choice through its OnConfirmListner. Every callback is appended
 * to answers, so each test asserts the full sequence from its two dialogs. Cancel answers false
 * and confirm answers true. The back key answers false when a cancel button is offered, but true
 * when only confirm is shown.
 */
package com.oa.android.rf.taxihome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.oa.android.rf.taxihome.dialog.TipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TipsDialogTest {
    /**
     * One activity is built per test instance and hosts both dialogs each test opens.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final List<Boolean> answers = new ArrayList<>();
    private final TipsDialog.OnConfirmListner listener = new TipsDialog.OnConfirmListner() {
        @Override
        public void onConfirm(boolean confirm) {
            answers.add(confirm);
        }
    };

    @Test
    public void confirmAndCancelButtonsAnswerOnce() {
        TipsDialog dialog = new TipsDialog(activity);
        dialog.showCallBack("提示", "您确定退出登录？", listener);
        dialog.cancelButton.performClick();
        dialog = new TipsDialog(activity);
        dialog.showTips("提示", "直接拨打电话", listener);
        // showTips relabels the confirm button, here to the call label.
        assertEquals("呼叫", dialog.confirmButton.getText().toString());
        dialog.confirmButton.performClick();

        assertEquals(List.of(false, true), answers);
    }

    @Test
    public void backKeyCancelsUnlessOnlyConfirmIsOffered() {
        TipsDialog dialog = new TipsDialog(activity);
        dialog.showCallBack("确定要撤销预约？", listener);
        dialog.onBackPressed();
        // The back-key answer goes through the main looper, so it is idled before the next dialog;
        // without it the answer could be missing from answers when the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = new TipsDialog(activity);
        dialog.show("提示", "您已提交成功", listener);
        // show hides cancel and offers only confirm, which is why back then answers true.
        assertEquals(View.GONE, dialog.cancelButton.getVisibility());
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(false, true), answers);
    }
}
