package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

/**
 * Binds the eight text views of the detail screen to the activity's fields. A click on back is
 * routed to OnClick.
 */
public class DeclareScoreListDetailActivity_ViewBinding<T extends DeclareScoreListDetailActivity> implements Unbinder {
    protected T target;

    private View view2131165284;

    @UiThread
    public DeclareScoreListDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.titleNmae = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleNmae'", TextView.class);
        target.wzbh = Utils.findRequiredViewAsType(source, R.id.tv_tsbh, "field 'wzbh'", TextView.class);
        target.cphm = Utils.findRequiredViewAsType(source, R.id.tv_cphm, "field 'cphm'", TextView.class);
        target.jsy = Utils.findRequiredViewAsType(source, R.id.tv_btsr, "field 'jsy'", TextView.class);
        target.wztime = Utils.findRequiredViewAsType(source, R.id.tv_tssj, "field 'wztime'", TextView.class);
        target.wznr = Utils.findRequiredViewAsType(source, R.id.tv_tsnr, "field 'wznr'", TextView.class);
        target.wzaddress = Utils.findRequiredViewAsType(source, R.id.tv_ajzt, "field 'wzaddress'", TextView.class);
        target.jsysfzh = Utils.findRequiredViewAsType(source, R.id.sfzh, "field 'jsysfzh'", TextView.class);
        // back is looked up only so its click listener can be attached; no field on the activity
        // holds it. The lookup still throws if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
        view2131165284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleNmae = null;
        target.wzbh = null;
        target.cphm = null;
        target.jsy = null;
        target.wztime = null;
        target.wznr = null;
        target.wzaddress = null;
        target.jsysfzh = null;

        // The stored view reference is the only handle on back, so it is used here to remove the
        // listener that points at the activity.
        view2131165284.setOnClickListener(null);
        view2131165284 = null;

        this.target = null;
    }
}
