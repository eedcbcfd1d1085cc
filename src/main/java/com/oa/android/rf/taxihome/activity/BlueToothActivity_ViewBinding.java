/*
 * Binds BlueToothActivity's views and click handler for ButterKnife. The constructor finds the
 * title and list views under the given root, assigns them to the activity's annotated fields, and
 * sends return_btn clicks to onClick. unbind clears those fields and the listener and may be
 * called only once.
 */
package com.oa.android.rf.taxihome.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class BlueToothActivity_ViewBinding implements Unbinder {
    private BlueToothActivity target;
    private View returnBtnView;

    @UiThread
    public BlueToothActivity_ViewBinding(final BlueToothActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the id is not in the layout; the field description is used in
        // the error message.
        target.titleName = Utils.castView(Utils.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'", TextView.class);
        target.listView = Utils.castView(Utils.findRequiredView(source, R.id.list_view, "field 'listView'"), R.id.list_view, "field 'listView'", ListView.class);
        source = Utils.findRequiredView(source, R.id.return_btn, "method 'onClick'");
        this.returnBtnView = source;
        // A debouncing listener drops a click that comes right after another, so onClick and
        // finish do not run twice for a double tap.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        BlueToothActivity target = this.target;
        // target is cleared on the first call, so a second call reaches the exception below.
        if (target != null) {
            this.target = null;
            target.titleName = null;
            target.listView = null;
            returnBtnView.setOnClickListener(null);
            returnBtnView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
