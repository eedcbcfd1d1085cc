/*
 * Checks under Robolectric that each entry on DeclareFragment starts the expected screen with the
 * expected "type" extra. A table pairs a view id with an activity class and an extra, which is
 * null where none is expected. The fragment is attached to a bare FragmentActivity, and each row
 * is clicked in turn. The started intent is then read back from the host's shadow.
 */
package com.oa.android.rf.taxihome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.oa.android.rf.taxihome.activity.DeclareCysqActivity;
import com.oa.android.rf.taxihome.activity.DeclareMyCertificateActivity;
import com.oa.android.rf.taxihome.activity.DeclarePayActivity;
import com.oa.android.rf.taxihome.activity.DeclareProgressChartActivity;
import com.oa.android.rf.taxihome.activity.DeclareRevocationApplicationActivity;
import com.oa.android.rf.taxihome.activity.DeclareRevocationAppointmentActivity;
import com.oa.android.rf.taxihome.activity.DeclareScoreActivity;
import com.oa.android.rf.taxihome.activity.DeclareTestAppointmentActivity;
import com.oa.android.rf.taxihome.fragment.DeclareFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeclareFragmentTest {

    @Test
    public void eachEntryOpensItsScreen() {
        // Each row is {view id, activity class, expected "type" extra}. Three entries share
        // DeclareMyCertificateActivity and differ only by "1", "2" and "3". Two share
        // DeclareRevocationApplicationActivity with "1" and "2", so the extra is what tells those
        // entries apart.
        Object[][] entries = {
                {R.id.declare_cysq, DeclareCysqActivity.class, null}, {R.id.declare_cy, DeclareMyCertificateActivity.class, "1"},
                {R.id.declare_dl, DeclareMyCertificateActivity.class, "2"}, {R.id.declare_xk, DeclareMyCertificateActivity.class, "3"},
                {R.id.declare_pay, DeclarePayActivity.class, null}, {R.id.declare_progress, DeclareProgressChartActivity.class, null},
                {R.id.declare_revocation, DeclareRevocationApplicationActivity.class, "1"},
                {R.id.declare_record, DeclareRevocationApplicationActivity.class, "2"},
                {R.id.declare_revocation_appointment, DeclareRevocationAppointmentActivity.class, null},
                {R.id.declare_score, DeclareScoreActivity.class, null}, {R.id.declare_appointment, DeclareTestAppointmentActivity.class, null}};
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found on the host
        // right after this line. android.R.id.content is the host's root container.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DeclareFragment()).commitNow();
        for (Object[] entry : entries) {
            host.findViewById((int) entry[0]).performClick();
            // Idling the main looper runs any work the click posted before the started intent is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started. If a click starts nothing, this is null and the next
            // line throws.
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            // With a null expected value this passes only when the intent carries no "type"
            // string.
            assertEquals(entry[2], next.getStringExtra("type"));
        }
    }
}
