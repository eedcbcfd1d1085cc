/*
 * An update prompt with a scrolling description, a left button, a right button and a close icon.
 * Callers set content, forceUpdate and the two listeners before the first show, because onCreate
 * reads them once to build the views. The left and right buttons run their listener first and then
 * dismiss; the close icon only dismisses. The dialog is not cancelable, so the back key and
 * outside touches do not close it.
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
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;

public class UpVersionDialog extends Dialog implements View.OnClickListener {

    /**
     * Starts as an empty string so that replaceAll in onCreate has a value; setting it to null
     * would throw there.
     */
    public String content = "";
    /**
     * Read only in onCreate, so a change after the dialog is first shown does not update the
     * buttons.
     */
    public boolean forceUpdate;


    public Context context;
    public TextView leftButton;
    public TextView rightButton;
    public TextView contentView;
    public ImageView closeButton;
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;


    public UpVersionDialog(Context context) {
        super(context, R.style.dialog_style);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        setContentView(R.layout.update_dialog_layout);

        setCancelable(false);

        Window window = getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 75% of the screen width, truncated to int; height follows the content.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(layoutParams);

        leftButton = (TextView) findViewById(R.id.dialog_left_button);
        closeButton = (ImageView) findViewById(R.id.dialog_close_button);
        rightButton = (TextView) findViewById(R.id.dialog_right_button);
        contentView = (TextView) findViewById(R.id.version_update_tv);
        // Lets a long description scroll inside its TextView instead of stretching the dialog.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // In forced mode the close icon is hidden and the left button is labelled as exiting the
        // app; what it actually does depends only on leftClickListener.
        if (forceUpdate) {
            leftButton.setText("退出应用");
            closeButton.setVisibility(View.GONE);
        } else {
            leftButton.setText("暂时忽略");
        }
        // replaceAll takes a regex, but ";" has no special meaning there, so each semicolon
        // becomes a line break; for example "a;b" shows as two lines.
        contentView.setText(content.replaceAll(";", "\n"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_left_button:
                // The listener runs before dismiss, so it still sees the dialog as showing.
                if (leftClickListener != null) {
                    leftClickListener.onClick(v);
                }
                dismiss();
                break;
            case R.id.dialog_right_button:
                if (rightClickListener != null) {
                    rightClickListener.onClick(v);
                }
                dismiss();
                break;
            case R.id.dialog_close_button:
                dismiss();
                break;
            default:
                break;
        }
    }
}
