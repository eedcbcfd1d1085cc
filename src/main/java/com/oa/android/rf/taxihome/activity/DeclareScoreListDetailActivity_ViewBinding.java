/*
 * Binds DeclareScoreListDetailActivity's eight text-view fields to their layout views by id and
 * forwards clicks on the back view to target.OnClick. unbind nulls those fields, detaches the back
 * listener and clears target. Once unbind has run, the object cannot be used again.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class DeclareScoreListDetailActivity_ViewBinding<T extends DeclareScoreListDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back view so unbind can remove its click listener.
     */
    private View view2131165284;

    @UiThread
    public DeclareScoreListDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if source lacks the id or the view is of another type, and the error
        // message names the field.
        target.titleNmae = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleNmae'", TextView.class);
        target.pxZh = Utils.findRequiredViewAsType(source, R.id.tv_tsbh, "field 'pxZh'", TextView.class);
        target.ksRq = Utils.findRequiredViewAsType(source, R.id.tv_cphm, "field 'ksRq'", TextView.class);
        target.kmLx = Utils.findRequiredViewAsType(source, R.id.tv_btsr, "field 'kmLx'", TextView.class);
        target.ggKmCj = Utils.findRequiredViewAsType(source, R.id.tv_tssj, "field 'ggKmCj'", TextView.class);
        target.qrKmCj = Utils.findRequiredViewAsType(source, R.id.tv_tsnr, "field 'qrKmCj'", TextView.class);
        target.pxLb = Utils.findRequiredViewAsType(source, R.id.tv_ajzt, "field 'pxLb'", TextView.class);
        target.idCard = Utils.findRequiredViewAsType(source, R.id.sfzh, "field 'idCard'", TextView.class);
        // The back view has only a click binding and no field in the target, so this class is the
        // only place that keeps a reference to it.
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
        // Guards against a second unbind, since target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleNmae = null;
        target.pxZh = null;
        target.ksRq = null;
        target.kmLx = null;
        target.ggKmCj = null;
        target.qrKmCj = null;
        target.pxLb = null;
        target.idCard = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into a released target.
        view2131165284.setOnClickListener(null);
        view2131165284 = null;

        this.target = null;
    }
}
