/*
 * A modal dialog that shows a title, a message, a confirm button and an optional cancel button,
 * then reports the outcome to one listener. Each public show variant picks the labels and reaches
 * the private show, which stores the listener and calls super.show() before touching any view. The
 * views are only looked up in onCreate, which the first show runs. onClick and onDismiss share
 * confirmListener; onClick clears it before dismissing, so each showing reports at most one
 * outcome.
 */
package com.oa.android.rf.taxihome.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;

/**
 * onConfirm(true) runs on a confirm click, onConfirm(false) on a cancel click. Any other dismissal,
 * such as the back key, counts as a cancel, unless the dialog has only the confirm button.
 */
public class TipsDialog extends AlertDialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    public TextView titleView;
    public TextView messageView;
    public Button confirmButton;
    public Button cancelButton;

    /**
     * Replaced on every show call and set to null after a button click.
     */
    public OnConfirmListner confirmListener;

    /**
     * Both buttons are visible, with a call label on the confirm button.
     */
    public void showTips(String title, String message, OnConfirmListner confirmListener) {
        show(title, message, "呼叫", "取消", confirmListener);
    }

    public void showConsultingPhone(String title, String message, OnConfirmListner confirmListener) {
        showTips(title, message, confirmListener);
    }

    /** 只有确定按钮的提示 */
    public void show(String title, String message, OnConfirmListner confirmListener) {
        show(title, message, "确定", null, confirmListener);
    }

    /**
     * Both buttons are visible, with plain confirm and cancel labels.
     */
    public void showCallBack(String title, String message, OnConfirmListner confirmListener) {
        show(title, message, "确定", "取消", confirmListener);
    }

    /**
     * Uses a fixed default title.
     */
    public void showCallBack(String message, OnConfirmListner confirmListener) {
        showCallBack("提示", message, confirmListener);
    }

    private void show(String title, String message, String confirm, String cancel, OnConfirmListner confirmListener) {
        this.confirmListener = confirmListener;
        super.show();
        messageView.setText(message);
        titleView.setText(title);
        confirmButton.setText(confirm);
        cancelButton.setText(cancel);
        // A null cancel label hides the button with GONE; onDismiss later reads that GONE state to
        // decide which outcome a dismissal reports.
        cancelButton.setVisibility(cancel == null ? View.GONE : View.VISIBLE);
    }

    public TipsDialog(Context context) {
        super(context, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_tips);
        // A touch outside the dialog does not close it, but the back key still dismisses it and
        // reaches onDismiss.
        setCanceledOnTouchOutside(false);
        // Clearing these flags lets views inside the dialog take focus and bring up the soft
        // keyboard, and the resize mode shrinks the window to make room for it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        titleView = this.findViewById(R.id.dialog_tips_title);
        messageView = this.findViewById(R.id.dialog_tips_message);
        confirmButton = this.findViewById(R.id.dialog_tips_confirm);
        cancelButton = this.findViewById(R.id.dialog_tips_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        this.setOnDismissListener(this);
    }

    @Override
    public void onClick(View v) {
        // A view with any other id still goes on to clear the listener and dismiss.
        switch (v.getId()) {
            case R.id.dialog_tips_confirm:
                if (confirmListener != null)
                    confirmListener.onConfirm(true);
                break;
            case R.id.dialog_tips_cancel:
                if (confirmListener != null)
                    confirmListener.onConfirm(false);
                break;
        }
        // Cleared before dismiss() so onDismiss does not call onConfirm a second time.
        confirmListener=null;
        dismiss();
    }

    /**
     * The interface has no abstract method, so it cannot be written as a lambda. An implementation
     * that does not override onConfirm gets no callback.
     */
    public interface OnConfirmListner {
        default void onConfirm(boolean confirm) {
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissal by other means, such as the back key, confirms only a dialog without a cancel
        // button.
        if (confirmListener != null)
            confirmListener.onConfirm(cancelButton.getVisibility() == View.GONE);
    }
}
