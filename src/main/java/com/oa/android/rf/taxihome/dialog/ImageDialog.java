/*
 * Modal dialog that shows one remote image, loaded with Glide, and can be closed only through its
 * close button.
 */
package com.oa.android.rf.taxihome.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.oa.android.rf.taxihome.R;

public class ImageDialog extends Dialog{
    @BindView(R.id.imageView)
   ImageView imageView;

    public ImageDialog(Context context) {
        // Uses the LodingDialog style as the default theme.
        this(context,R.style.LodingDialog);
    }

    public ImageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image);
        ButterKnife.bind(this);
        // The back key no longer dismisses the dialog, so only the close button does.
        setCancelable(false);
    }

    @OnClick(R.id.close_but)
    public void onClick() {
       dismiss();
    }

    public void show(Context context,String url){
        // Shown before loading because the first show runs onCreate, which binds imageView;
        // loading earlier would hit a null view.
        super.show();
        Glide.with(context).load(url).into(imageView);
    }
}
