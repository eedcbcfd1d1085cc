/*
 * Checks the main screen for a logged-in driver: tabs, drawer, scan popup, logout, home lists, the
 * call tab and location. Each test starts from the same state: open() logs in with
 * DriverCheckListActivityTest's card and builds MainActivity through the full lifecycle into the
 * shared fields controller and main. Results are read from Robolectric shadows: the next started
 * activity, the latest popup, toasts and dialogs, and views after the main looper is idled. The
 * private click(int) performs the click and then idles the looper, so a click's posted work has
 * already run when the assertions check it.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.Gson;
import com.oa.android.rf.taxihome.activity.*;
import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.bean.UserBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.fragment.*;
import com.oa.android.rf.taxihome.utils.StoreMember;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The package of the login and password screens, which are checked by name only. */
    private static final String ACTIVITY = "com.oa.android.rf.taxihome.activity.";
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void open() throws Exception {
        DriverCheckListActivityTest.logIn(DriverCheckListActivityTest.CARD);
        // setup() takes the activity through create, start, resume and visible before any test
        // code runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // it asks for its permissions first
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void fiveTabsEachWithItsPageAndTitleBar() {
        // All three arrays are indexed by tab position; a 0 in bars matches none of the three
        // title bars, and a null title skips the title check.
        Class<?>[] pages = {DeclareFragment.class, EducationFragment.class, CenterFragment.class, CallFragment.class, ServiceFragment.class};
        // the title bar shown per tab, and its title
        int[] bars = {R.id.declare_titlelay, R.id.edu_titlelay, R.id.titlelay, 0, R.id.declare_titlelay};
        String[] titles = {"政务", null, "的士家园", null, "服务"};
        // Tab 2 is selected when the screen opens.
        assertEquals(2, pager().getCurrentItem());
        // Tab 2 comes first so the already selected tab is checked too.
        for (int i : new int[]{2, 0, 1, 3, 4}) {
            ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager().getCurrentItem());
            // FragmentPagerAdapter tags each page as "android:switcher:<pager id>:<position>", so
            // this finds the fragment shown at position i.
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i);
            assertEquals(pages[i], page.getClass());
            assertTrue(page.isResumed());
            for (int bar : new int[]{R.id.declare_titlelay, R.id.edu_titlelay, R.id.titlelay}) {
                // Only the expected bar may be visible; for tab 3, bars holds 0, so all three must
                // be hidden.
                assertEquals(bar == bars[i], main.findViewById(bar).getVisibility() == View.VISIBLE);
            }
            if (titles[i] != null) {
                // Tab 2 shows its title in tv_title, while tabs 0 and 4 share the declare bar and
                // its declare_title.
                assertEquals(titles[i], ((TextView) main.findViewById(i == 2 ? R.id.tv_title : R.id.declare_title)).getText().toString());
            }
        }
    }

    @Test
    public void drawerShowsTheDriverAndOpensEachEntry() {
        assertEquals("张师傅", text(main, R.id.yhmc));
        // The first three and last four digits of an 11-digit phone are kept, and the middle four
        // become asterisks.
        assertEquals("138****0000", text(main, R.id.sjh));
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        click(R.id.tv_settingicon);
        settle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        // Each entry pairs a view id with the screen it must start, given as a class or, for
        // screens checked by name only, as a class name.
        Object[][] entries = {{R.id.changepwd, ACTIVITY + "SetChangePwdActivity"}, {R.id.gesturelock, ACTIVITY + "SetGestureLockActivity"},
                {R.id.MdskmLine, MyCodeActivity.class}, {R.id.about, AboutActivity.class}, {R.id.agreement, ServiceAgreementActivity.class},
                {R.id.privacypolicy, PrivacyPolicyActivity.class}, {R.id.xxxg, UpdateRegistrationActivity.class},
                {R.id.tv_newsicon, MainNewsListActivity.class}};
        for (Object[] entry : entries) {
            click((int) entry[0]);
            // Both forms are reduced to a class name before they are compared.
            String screen = entry[1] instanceof Class ? ((Class<?>) entry[1]).getName() : (String) entry[1];
            assertEquals(screen, shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        click(R.id.privacypolicy);
        // The privacy policy entry also passes type "2".
        assertEquals("2", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        click(R.id.back);
        settle();
        // The drawer has slid fully shut, not just started closing.
        assertFalse(drawer.isDrawerVisible(Gravity.START));
        click(R.id.setface);
        assertEquals("此功能即将开通，敬请期待", ShadowToast.getTextOfLatestToast());
        // The "coming soon" entry only shows a toast and starts no screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        // a driver with a gesture password is offered to change it
        UserBean user = StoreMember.getInstance().getMember(app);
        user.setGesture("1");
        StoreMember.getInstance().saveMember(app, user);
        // Pausing and resuming makes the screen read the saved member again, so the gesture entry
        // picks up the new gesture value.
        controller.pause().resume();
        click(R.id.gesturelock);
        assertEquals(ACTIVITY + "ModifyGestureActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanPopupOpensScanAboutAndQuit() {
        Object[][] items = {{R.id.tv_richscan, CaptureActivity.class}, {R.id.tv_about, AboutActivity.class}, {R.id.tv_quit, null}};
        for (Object[] item : items) {
            // Every item click dismisses the popup, so the popup is opened again for each item.
            click(R.id.declare_addicon);
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.getContentView().findViewById((int) item[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(popup.isShowing());
            Intent next = shadowOf(main).getNextStartedActivity();
            // Names are compared, with null on both sides for the quit item, which starts no
            // screen.
            assertEquals(item[1] == null ? null : ((Class<?>) item[1]).getName(), next == null ? null : next.getComponent().getClassName());
        }
        // The quit item opens the logout confirmation instead.
        assertEquals("您确定退出登录？", tips().messageView.getText().toString());
    }

    @Test
    public void logoutAsksFirstThenClearsTheDriver() {
        click(R.id.quit);
        // Cancelling leaves the stored driver, the current screen and the back stack as they were.
        tips().cancelButton.performClick();
        assertNotNull(StoreMember.getInstance().getMember(app));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        click(R.id.quit);
        tips().confirmButton.performClick();
        assertNull(StoreMember.getInstance().getMember(app));
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(ACTIVITY + "LoginActivity", login.getComponent().getClassName());
        // The flags mean the login screen replaces the whole task, so Back cannot return to the
        // main screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeTabTurnsItsBannerAndListsFourMessageTypes() throws Exception {
        ConvenientBanner<?> banner = main.findViewById(R.id.banner_home);
        // The three children are checked before the banner turns.
        assertEquals(3, banner.getChildCount());
        assertEquals(0, banner.getViewPager().getCurrentItem());
        // After five seconds of looper time the banner has turned to its second page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, banner.getViewPager().getCurrentItem());

        ListView list = main.findViewById(R.id.listview);
        // The list fills asynchronously, so the test waits for rows before laying them out.
        Wait.until(() -> list.getAdapter().getCount() > 0);
        // populateItems() lays out the list's rows so that getChildAt can return them.
        shadowOf(list).populateItems();
        String[] names = new String[list.getAdapter().getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) list.getChildAt(i).findViewById(R.id.JcXm)).getText().toString();
        }
        // the driver has five types: the home tab shows the first four
        assertEquals(Arrays.asList("系统通知", "考核通知", "投诉通知", "违章通知"), Arrays.asList(names));
        // The first row shows a count of two messages.
        assertEquals("共2条消息", ((TextView) list.getChildAt(0).findViewById(R.id.Xh)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.empty_order).getVisibility());
        // Row 1 opens DriverCheckListActivity, while row 0 and the "more" button open the news
        // list.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(DriverCheckListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(MainNewsListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(R.id.main_new_more);
        assertEquals(MainNewsListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // his news list: his own messages, newest first
        MainNewsListActivity news = Robolectric.buildActivity(MainNewsListActivity.class).setup().get();
        ListView rows = news.findViewById(R.id.listView);
        Wait.until(() -> rows.getAdapter().getCount() > 0);
        // The news list holds six messages, and the first row is checked for the newest title and
        // time.
        assertEquals(6, rows.getAdapter().getCount());
        shadowOf(rows).populateItems();
        assertEquals("考试成绩发布", ((TextView) rows.getChildAt(0).findViewById(R.id.JcXm)).getText().toString());
        assertEquals("2026-12-11 11:00:00", ((TextView) rows.getChildAt(0).findViewById(R.id.JcSj)).getText().toString());
    }

    @Test
    public void driverWithoutMessagesSeesTheEmptyPicture() throws Exception {
        // Saving a second driver replaces the logged-in one for this screen only; this driver's
        // phone number has ten digits.
        StoreMember.getInstance().saveMember(app, new Gson().fromJson(
                "{\"card_id\":\"320104197803031111\",\"name\":\"王师傅\",\"tel\":\"1370000000\"}", UserBean.class));
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        // a phone number of another length is not masked
        assertEquals("", text(other, R.id.sjh));
        // The empty picture appears only after the load finishes, while the list itself stays
        // hidden.
        Wait.until(() -> other.findViewById(R.id.empty_order).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, other.findViewById(R.id.listview).getVisibility());
    }

    @Test
    public void callTabStopsTakingOrders() {
        ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView picture = main.findViewById(R.id.call_pic);
        // Before stopping, the call tab shows call_go; after the stop button, it shows call_back
        // and offers the start button instead.
        assertEquals(R.mipmap.call_go, shadowOf(picture.getDrawable()).getCreatedFromResId());
        // its map and location are set up
        assertNotNull(((CallFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":3")).mLocationClient);
        click(R.id.stop_button);
        assertEquals(R.mipmap.call_back, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.start_button).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.stop_button).getVisibility());
    }

    @Test
    public void locationStartsOnceThePermissionIsGranted() throws Exception {
        // Clearing the shared location first shows that the value read below comes from this
        // test's fix.
        MyApplication.location = null;
        // The permission request made in open() includes fine location.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.04);
        fix.setLongitude(118.78);
        fix.setTime(System.currentTimeMillis());
        // The screen starts locating once both permissions are granted, and this fix is what the
        // GPS provider reports.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Two seconds of looper time let the location request run before the static value is
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Wait.until(() -> MyApplication.location != null);
        // The stored location must equal the injected fix to within 1e-9 degrees.
        assertEquals(32.04, MyApplication.location.getLatitude(), 1e-9);
        assertEquals(118.78, MyApplication.location.getLongitude(), 1e-9);
    }

    private ViewPager pager() {
        return main.findViewById(R.id.viewPager);
    }

    /** Lets the drawer slide to its end (it moves as it is drawn). */
    private void settle() {
        // The drawer only advances when its window is drawn, so every step draws the decor view
        // onto an off-screen 480x800 bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // Twenty steps of 50 ms give the drawer one second of looper time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.getWindow().getDecorView().draw(canvas);
        }
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest confirmation dialog (the update check may show its own dialog meanwhile). */
    private static TipsDialog tips() {
        TipsDialog latest = null;
        // Later dialogs replace earlier ones, so the last TipsDialog shown wins; null is returned
        // when none was shown.
        for (Object dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof TipsDialog) {
                latest = (TipsDialog) dialog;
            }
        }
        return latest;
    }
}
