/*
 * Base screen class that keeps state shared across helpers: a loading dialog created once and
 * reused, an upload callback that a web page sets and take() answers, the photo URI that take()
 * sets and onActivityResult reads, and a location string that an asynchronous fix fills. In
 * onCreate the screen registers with EventBus only when it has a public @Subscribe method, and
 * onDestroy undoes this. Permission and GPS helpers return false after sending the user to a
 * prompt or to settings, so callers must try again after the user answers.
 */
package com.oa.android.rf.taxihome.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.bean.UserBean;
import com.oa.android.rf.taxihome.utils.StoreMember;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Base of every screen: sets the layout, binds the views, loads the logged-in user, then calls
 * initView() and initData() with the intent's extras.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Request code for the chooser that take() starts; onActivityResult acts only on this code.
     */
    public static final int REQUEST_FILE = 100;
    /**
     * The camera and location permission requests both use this code, so a result handler must
     * read the permissions array to tell them apart.
     */
    public static final int REQUEST_PERMISSIONS = 101;

    /**
     * Both are set to this in onCreate and are null before it runs.
     */
    protected Context context;
    protected Activity activity;
    protected UserBean user;
    /**
     * Built on the first showLodingDialog call and reused after that.
     */
    protected Dialog lodingDialog;
    /** 网页选择文件的回调 */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    /** 最近一次定位："经度,纬度" */
    public String loaction = "";
    /**
     * take() sets this before it starts the chooser; onActivityResult falls back to it when the
     * reply has no data URI, as with a camera capture.
     */
    private Uri photoUri;

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData(Bundle bundle);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, or ButterKnife finds none of the views.
        setContentView(getContentView());
        ButterKnife.bind(this);
        context = activity = this;
        // Read only here, so later changes to the stored member are not seen until the screen is
        // created again.
        user = StoreMember.getInstance().getMember(this);
        // getMethods lists public methods only, inherited ones included, so a subscriber must be
        // public to be found. The loop stops at the first match, so the screen registers once and
        // EventBus never sees a screen without subscribers.
        for (Method method : getClass().getMethods()) {
            // A screen with an EventBus receiver (such as a payment result) gets its events.
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(this);
                break;
            }
        }
        // initView runs first so that initData can fill views that are already set up.
        initView();
        initData(getIntent().getExtras());
    }

    /**
     * Both checks must hold, so this is false from the moment finish() is called and also after
     * destruction.
     */
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Does nothing when the screen is not alive or the dialog is already showing, so repeated
     * calls never stack dialogs.
     */
    public void showLodingDialog() {
        if (lodingDialog == null) {
            lodingDialog = new Dialog(this, R.style.LodingDialog);
            lodingDialog.setContentView(new ProgressBar(this));
        }
        if (isAlive() && !lodingDialog.isShowing()) {
            lodingDialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never built or is already hidden, so each request reply can
     * call it.
     */
    public void closeLodingDialog() {
        if (lodingDialog != null && lodingDialog.isShowing()) {
            lodingDialog.dismiss();
        }
    }

    public void showShortToast(String msg) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Toast.makeText(this, String.valueOf(msg), Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(this, String.valueOf(msg), Toast.LENGTH_LONG).show();
    }

    public void showCenterShortToast(String msg) {
        Toast toast = Toast.makeText(this, String.valueOf(msg), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Without a focused view there is no window token, so nothing happens.
     */
    public void closeKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public String getNow() {
        // Uses the device's default time zone and a 24-hour clock, to the second.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * True when the camera (and, before Android 10, storage) may be used; otherwise asks for them.
     */
    public boolean checkCameraPermissions() {
        // Storage is asked for only below Android 10 (Q); from Q on the camera permission alone is
        // checked.
        String[] permissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.CAMERA};
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // At the first missing permission the whole array is requested. It returns false,
                // so the caller has to call again once the user answers.
                requestPermissions(permissions, REQUEST_PERMISSIONS);
                return false;
            }
        }
        return true;
    }

    /**
     * Lets the user take a photo or pick a file; the result goes to mUploadCallbackAboveL.
     */
    public void take() {
        // Names the file after the current time in milliseconds, such as "<millis>.jpg", in the
        // app's external files directory.
        File file = new File(getExternalFilesDir(null), System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".fileprovider" and must match a FileProvider
        // declared for the app, or getUriForFile throws.
        photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        // The file picker is the chooser's main intent, and the camera is added as an extra first
        // option.
        Intent chooser = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        startActivityForResult(chooser, REQUEST_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored when no web callback is waiting.
        if (requestCode == REQUEST_FILE && mUploadCallbackAboveL != null) {
            Uri[] result = null;
            if (resultCode == RESULT_OK) {
                // A cancel leaves result null. If the reply carries a URI, a picked file wins;
                // otherwise the camera photo at photoUri is used.
                result = new Uri[]{data != null && data.getData() != null ? data.getData() : photoUri};
            }
            mUploadCallbackAboveL.onReceiveValue(result);
            // Cleared so that each callback gets exactly one answer.
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * Checks that location is on and permitted, then starts a fix that fills loaction.
     */
    public boolean showGPSContacts() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider counts; when it is off, the user is sent to settings and the
        // caller must call again later.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            return false;
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSIONS);
            return false;
        }
        // Returns before the fix arrives. loaction keeps its old value, "" at first, until the
        // callback runs on the main looper. Longitude comes first, so 113.2 and 23.1 give
        // "113.2,23.1".
        locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER,
                location -> loaction = location.getLongitude() + "," + location.getLatitude(), Looper.getMainLooper());
        return true;
    }

    /**
     * Opens a map app at the given point.
     */
    public void openMapsApp(double latitude, double longitude, String address) {
        // Latitude 23.1, longitude 113.2 and address "A B" give
        // "geo:23.1,113.2?q=23.1,113.2(A%20B)".
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(" + Uri.encode(address) + ")");
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles geo: URIs.
            showShortToast("未检测到地图应用");
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, and unregistering stops events from
        // reaching a destroyed screen.
        closeLodingDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
