/*
 * Binds DeclareTestAppointmentActivity's fields to layout views by id and sends clicks on
 * tv_select and back to target.OnClick, which tells them apart by view id. Both clickable views
 * are kept in fields so unbind can detach them: tv_select is also assigned to a target field,
 * while back is held only here. unbind nulls every bound field, removes both listeners and clears
 * target, after which a further call throws.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class DeclareTestAppointmentActivity_ViewBinding<T extends DeclareTestAppointmentActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the tv_select view so unbind can remove its listener.
     */
    private View view2131166125;
    /**
     * Holds the back view, which has no field in the target, so unbind can remove its listener.
     */
    private View view2131165284;

    @UiThread
    public DeclareTestAppointmentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
        // tv_select is both a field and a click source, so it is found once with findRequiredView
        // and then cast, reusing that one lookup.
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'OnClick'");
        target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
        view2131166125 = view;
        // The clicked view is forwarded as is, so the switch on getId in OnClick picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.sfzh = Utils.findRequiredViewAsType(source, R.id.sfzh, "field 'sfzh'", TextView.class);
        target.lxdh = Utils.findRequiredViewAsType(source, R.id.lxdh, "field 'lxdh'", TextView.class);
        target.cylb = Utils.findRequiredViewAsType(source, R.id.cylb, "field 'cylb'", TextView.class);
        target.pxzh = Utils.findRequiredViewAsType(source, R.id.pxzh, "field 'pxzh'", TextView.class);
        target.appointmentList = Utils.findRequiredViewAsType(source, R.id.list, "field 'appointmentList'", ListView.class);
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
        // Fails on a second call, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleName = null;
        target.tv_select = null;
        target.name = null;
        target.sfzh = null;
        target.lxdh = null;
        target.cylb = null;
        target.pxzh = null;
        target.appointmentList = null;

        // Listeners are cleared before the references are dropped, so the views stop calling into
        // a released target.
        view2131166125.setOnClickListener(null);
        view2131166125 = null;
        view2131165284.setOnClickListener(null);
        view2131165284 = null;

        this.target = null;
    }
}
