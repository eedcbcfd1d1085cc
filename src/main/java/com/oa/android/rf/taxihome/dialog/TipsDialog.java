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
 * onConfirm runs on a confirm click, or on any other dismissal while a listener is still set.
 */
public class TipsDialog extends AlertDialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    public TextView titleView;
    public TextView messageView;
    public Button confirmButton;
    public Button cancelButton;

    public OnConfirmListner confirmListener;

    /**
     * super.show() must come first: the views are bound in onCreate, which the first show
     * triggers. Before that they are null.
     */
    public void showTips(String title, String message, OnConfirmListner confirmListener) {
        this.confirmListener = confirmListener;
        super.show();
        messageView.setText(message);
        titleView.setText(title);
        confirmButton.setText("呼叫");
        cancelButton.setText("取消");
    }

    public TipsDialog(Context context) {
        super(context, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContext();
        setContentView(R.layout.activity_dialog_tips);
        setCanceledOnTouchOutside(false);
        // Clearing these flags lets the dialog's views take focus and bring up the soft keyboard.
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
        switch (v.getId()) {
            case R.id.dialog_tips_confirm:
                if (confirmListener != null)
                    confirmListener.onConfirm();
                break;
        }
        // Cleared before dismiss() so onDismiss does not call onConfirm a second time. A cancel
        // click also clears it, so cancelling never confirms.
        confirmListener=null;
        dismiss();
    }

    public interface OnConfirmListner {
        void onConfirm();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissal by other means, such as the back key, still counts as confirm if a listener is
        // set.
        if (confirmListener != null)
            confirmListener.onConfirm();
    }
}
