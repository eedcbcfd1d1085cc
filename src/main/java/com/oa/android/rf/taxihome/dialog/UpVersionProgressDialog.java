/*
 * A progress dialog for an update, with a title, a scrolling description, a progress bar, a
 * progress label and a close icon. Callers set title, content and forceUpdate before the first
 * show, since onCreate reads them once. progressBar and progressTextView are null until onCreate
 * has run, and this class never changes them after the lookup, so the caller updates them. The
 * dialog is not cancelable, so in forced mode, with the close icon hidden, it cannot be dismissed
 * from the screen.
 */
package com.oa.android.rf.taxihome.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;

public class UpVersionProgressDialog extends Dialog implements View.OnClickListener {

    public String content = "";
    public String title = "";
    public boolean forceUpdate;


    public Context context;
    public TextView contentView;
    public TextView titleView;
    public ImageView closeButton;
    public ProgressBar progressBar;
    public TextView progressTextView;
    /**
     * Called on a close click, before the dialog dismisses itself.
     */
    public View.OnClickListener closeClickListener;


    public UpVersionProgressDialog(Context context) {
        super(context, R.style.dialog_style);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        setContentView(R.layout.update_progress_dialog_layout);

        setCancelable(false);

        Window window = getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window is 75% of the screen width, truncated to an int; for example, 1080 pixels
        // gives 810, and the height follows the content.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(layoutParams);

        closeButton = (ImageView) findViewById(R.id.dialog_close_button);
        contentView = (TextView) findViewById(R.id.version_update_tv);
        titleView = (TextView) findViewById(R.id.dialog_title_text);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressTextView = (TextView) findViewById(R.id.progress_text);
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());

        closeButton.setOnClickListener(this);
        if (forceUpdate) {
            closeButton.setVisibility(View.GONE);
        }
        // Each semicolon in content becomes a line break, the same as in the update prompt.
        contentView.setText(content.replaceAll(";", "\n"));
        titleView.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close_button:
                if (closeClickListener != null)
                    closeClickListener.onClick(v);
                dismiss();
                break;
            default:
                break;
        }
    }
}
