/*
 * Tests the vaccine-report form against the StandInServer for a logged-in driver. The main test
 * saves a report three times, reopening the form after each save. Each reopen checks that the
 * stored vaccine type, completion flag and dose dates come back, and that the visible dose rows
 * follow the chosen type: one, two or three. The second test logs in a driver with no saved report
 * and checks that the first dose date is required. Form opening, list picking and
 * submit-and-confirm are shared with ServiceFeedbackActivityTest.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.ServiceFeedbackActivityTest.open;
import static com.oa.android.rf.taxihome.ServiceFeedbackActivityTest.pick;
import static com.oa.android.rf.taxihome.ServiceFeedbackActivityTest.submitAndConfirm;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oa.android.rf.taxihome.activity.ServiceVaccineReportActivity;
import com.oa.android.rf.taxihome.bean.UserBean;
import com.oa.android.rf.taxihome.utils.StoreMember;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceVaccineReportActivityTest {
    private static final String CARD = DriverCheckListActivityTest.CARD;

    @Before
    public void logIn() throws Exception {
        // Runs before each test; firstDoseDateIsRequired then replaces this member with another
        // driver, so that later save decides whose report the form loads.
        DriverCheckListActivityTest.logIn(CARD);
    }

    @Test
    public void reportOfOneTwoOrThreeDosesIsShownAgainAndUpdated() throws Exception {
        // loaded waits on the first-dose date, a field the saved report fills, so the checks below
        // see stored data rather than the form's defaults.
        ServiceVaccineReportActivity form = loaded("2021-04-01");
        assertEquals("新冠灭活疫苗（两针）", text(form, R.id.tv_ymtype));
        assertEquals("2021-05-06", text(form, R.id.tv_jzdate2));
        assertRows(form, View.VISIBLE, View.VISIBLE, View.GONE);
        // Index 2 in the type list is the three-dose type, which reveals the third row; its date
        // is set next so the report carries it.
        pick(form, R.id.select_ymtype, R.id.ymtype_listview, 2);
        assertRows(form, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        // DatePicker months count from zero, so month argument 10 appears as month 11 in the text
        // field.
        date(form, R.id.date3, 2021, 10, 20);
        assertEquals("2021-11-20", text(form, R.id.tv_jzdate3));
        submitAndConfirm(form, "数据上报成功");
        // Type "3" is stored with finish "1" once all three dates are given; every field is stored
        // as a string.
        assertReport("3", "1", "2021-04-01", "2021-05-06", "2021-11-20");

        form = loaded("2021-04-01");
        assertEquals("重组蛋白疫苗（三针）", text(form, R.id.tv_ymtype));
        assertRows(form, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        // Switching to the one-dose type hides rows two and three. The save below stores empty
        // strings for their dates even though those dates had been set before.
        pick(form, R.id.select_ymtype, R.id.ymtype_listview, 0);
        assertRows(form, View.VISIBLE, View.GONE, View.GONE);
        submitAndConfirm(form, "数据上报成功");
        assertReport("1", "1", "2021-04-01", "", "");

        // The third reopen shows the one-dose type the second save stored, so each save replaced
        // the one before it.
        form = loaded("2021-04-01");
        assertEquals("腺病毒载体疫苗（一针）", text(form, R.id.tv_ymtype));
        assertRows(form, View.VISIBLE, View.GONE, View.GONE);
    }

    @Test
    public void firstDoseDateIsRequired() throws Exception {
        // A driver whose card has no report yet, saved as the current member, so the form opens on
        // its default type.
        UserBean newcomer = new Gson().fromJson("{\"card_id\":\"320104199203037777\",\"name\":\"李师傅\",\"tel\":\"13900000000\"}", UserBean.class);
        StoreMember.getInstance().saveMember(RuntimeEnvironment.getApplication(), newcomer);
        ServiceVaccineReportActivity form = open(ServiceVaccineReportActivity.class);
        // With no saved report the form shows the two-dose type by default; waiting on it keeps
        // the submit click from running before the form is ready.
        Wait.until(() -> text(form, R.id.tv_ymtype).equals("新冠灭活疫苗（两针）"));
        click(form, R.id.submit);
        // Submitting without a first-dose date stops at this toast.
        assertEquals("请选择第一针接种时间!", ShadowToast.getTextOfLatestToast());
        date(form, R.id.date1, 2021, 6, 1);
        submitAndConfirm(form, "数据上报成功");
        JsonObject stored = StandInServer.find("vaccineReports", "creator", "320104199203037777");
        assertEquals("2", stored.get("vacType").getAsString());
        // The default type is stored with finish "0" when only the first dose date is given, and
        // month argument 6 is stored as month 07.
        assertEquals("0", stored.get("finish").getAsString());
        assertEquals("2021-07-01", stored.get("oneTime").getAsString());
    }

    /** Opens the form and waits for the saved report to fill it in. */
    private static ServiceVaccineReportActivity loaded(String firstDose) throws InterruptedException {
        ServiceVaccineReportActivity form = open(ServiceVaccineReportActivity.class);
        Wait.until(() -> text(form, R.id.tv_jzdate1).equals(firstDose));
        return form;
    }

    /**
     * Opens the date dialog by clicking the icon view, sets the date and presses the positive
     * button. Idling the main looper lets the form's listener write the text field before the
     * caller reads it.
     */
    private static void date(Activity form, int icon, int year, int month, int day) {
        click(form, icon);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the expected visibility of each of the three dose rows, as View.VISIBLE or View.GONE.
     */
    private static void assertRows(Activity form, int one, int two, int three) {
        assertEquals(one, form.findViewById(R.id.One_Line).getVisibility());
        assertEquals(two, form.findViewById(R.id.Two_Line).getVisibility());
        assertEquals(three, form.findViewById(R.id.Three_Line).getVisibility());
    }

    /**
     * Finds the stored report by the logged-in card and compares each field as a string, so unused
     * dose dates must be stored as empty strings for the comparison to pass.
     */
    private static void assertReport(String type, String finish, String one, String two, String three) {
        JsonObject stored = StandInServer.find("vaccineReports", "creator", CARD);
        assertEquals(type, stored.get("vacType").getAsString());
        assertEquals(finish, stored.get("finish").getAsString());
        assertEquals(one, stored.get("oneTime").getAsString());
        assertEquals(two, stored.get("twoTime").getAsString());
        assertEquals(three, stored.get("threeTime").getAsString());
    }
}
