/*
 * Connects ServiceFragment to its inflated layout using ButterKnife. The constructor finds the
 * MapView and stores it in target.mapview. For each of the 28 clickable service IDs, it finds the
 * view, keeps it in its own field and attaches a DebouncingOnClickListener that forwards the
 * tapped view to target.OnClick. unbind undoes this: it clears the map field, removes each
 * listener, drops each stored view and finally the target, so calling unbind a second time throws.
 * The constructor must run before unbind.
 */
package com.oa.android.rf.taxihome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.oa.android.rf.taxihome.R;

public class ServiceFragment_ViewBinding<T extends ServiceFragment> implements Unbinder {
  /**
   * The fragment being bound; it is set in the constructor and cleared at the end of unbind, which
   * is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * Each view field keeps one clicked view so unbind can remove its listener later. Fields are
   * matched to IDs by the order of assignment in the constructor, and this one holds the
   * service_sjjk view.
   */
  private View view2131165844;

  private View view2131165830;

  private View view2131165852;

  private View view2131165855;

  private View view2131165851;

  private View view2131165840;

  private View view2131165839;

  private View view2131165853;

  private View view2131165849;

  private View view2131165837;

  private View view2131165833;

  private View view2131165831;

  private View view2131165848;

  private View view2131165850;

  private View view2131165854;

  private View view2131165832;

  private View view2131165847;

  private View view2131165845;

  private View view2131165846;

  private View view2131165835;

  private View view2131165834;

  private View view2131165842;

  private View view2131165836;

  private View view2131165826;

  private View view2131165829;

  private View view2131165838;

  private View view2131165841;

  /**
   * Holds the service_4sd view, the last of the 28 clickable views bound in the constructor.
   */
  private View view2131165827;

  @UiThread
  public ServiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One variable is reused for every lookup; each result is copied into its own field right
    // away, before the next lookup overwrites the variable.
    View view;
    // Throws if R.id.mapView is missing or is not a MapView; the "field 'mapview'" text names the
    // field in that error.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapview'", MapView.class);
    // Throws if the layout lacks this ID; the "method 'OnClick'" text names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.service_sjjk, "method 'OnClick'");
    view2131165844 = view;
    // The debouncing listener ignores further taps that arrive before the main thread has finished
    // with the current one, so a quick double tap opens one activity, not two. doClick passes on
    // the real clicked view so OnClick can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_ckxc, "method 'OnClick'");
    view2131165830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_ymsb, "method 'OnClick'");
    view2131165852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // A tap on service_zxdh leads to the phone-dialog case of OnClick, which does nothing until
    // the fragment has loaded its phone number.
    view = Utils.findRequiredView(source, R.id.service_zxdh, "method 'OnClick'");
    view2131165855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_yjfk, "method 'OnClick'");
    view2131165851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_khqr, "method 'OnClick'");
    view2131165840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_khjg, "method 'OnClick'");
    view2131165839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_yywz, "method 'OnClick'");
    view2131165853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tscx, "method 'OnClick'");
    view2131165849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The bindings for service_gpsfwf, service_czcglf and service_clcbf all lead to
    // ServicePaymentActivity, sending types "1", "2" and "3".
    view = Utils.findRequiredView(source, R.id.service_gpsfwf, "method 'OnClick'");
    view2131165837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_czcglf, "method 'OnClick'");
    view2131165833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_clcbf, "method 'OnClick'");
    view2131165831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_sqfp, "method 'OnClick'");
    view2131165848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_ybqr, "method 'OnClick'");
    view2131165850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_zcxx, "method 'OnClick'");
    view2131165854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // A tap on service_cldw reaches the OnClick case that first checks MyApplication.location.
    view = Utils.findRequiredView(source, R.id.service_cldw, "method 'OnClick'");
    view2131165832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_spjk, "method 'OnClick'");
    view2131165847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_sjqz, "method 'OnClick'");
    view2131165845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // service_sjxxfb and service_czxxfb, bound next, both open ServiceInformationReleaseActivity,
    // with types "1" and "2".
    view = Utils.findRequiredView(source, R.id.service_sjxxfb, "method 'OnClick'");
    view2131165846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_czzp, "method 'OnClick'");
    view2131165835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_czxxfb, "method 'OnClick'");
    view2131165834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_rcxx, "method 'OnClick'");
    view2131165842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_gpsbxsq, "method 'OnClick'");
    view2131165836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_2scjy, "method 'OnClick'");
    view2131165826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // service_cdz, service_jqz, service_qcmr and service_4sd, bound here and below, all lead to
    // the same location check in OnClick before PileAroundSearchActivity opens.
    view = Utils.findRequiredView(source, R.id.service_cdz, "method 'OnClick'");
    view2131165829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_jqz, "method 'OnClick'");
    view2131165838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_qcmr, "method 'OnClick'");
    view2131165841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // A new ID in @OnClick also needs a lookup block here, a field to keep it in, and a matching
    // pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.service_4sd, "method 'OnClick'");
    view2131165827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws, because the last line of this method
    // clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removes the fragment's reference to the map view.
    target.mapview = null;

    // Removing the listener cuts the link from the view back to target through the anonymous
    // listener; setting the field to null then drops this binding's reference to the view.
    view2131165844.setOnClickListener(null);
    view2131165844 = null;
    view2131165830.setOnClickListener(null);
    view2131165830 = null;
    view2131165852.setOnClickListener(null);
    view2131165852 = null;
    view2131165855.setOnClickListener(null);
    view2131165855 = null;
    view2131165851.setOnClickListener(null);
    view2131165851 = null;
    view2131165840.setOnClickListener(null);
    view2131165840 = null;
    view2131165839.setOnClickListener(null);
    view2131165839 = null;
    view2131165853.setOnClickListener(null);
    view2131165853 = null;
    view2131165849.setOnClickListener(null);
    view2131165849 = null;
    view2131165837.setOnClickListener(null);
    view2131165837 = null;
    view2131165833.setOnClickListener(null);
    view2131165833 = null;
    view2131165831.setOnClickListener(null);
    view2131165831 = null;
    view2131165848.setOnClickListener(null);
    view2131165848 = null;
    view2131165850.setOnClickListener(null);
    view2131165850 = null;
    view2131165854.setOnClickListener(null);
    view2131165854 = null;
    // service_cldw's view is released in the same way as the others; the order here matches the
    // order of binding in the constructor.
    view2131165832.setOnClickListener(null);
    view2131165832 = null;
    view2131165847.setOnClickListener(null);
    view2131165847 = null;
    view2131165845.setOnClickListener(null);
    view2131165845 = null;
    view2131165846.setOnClickListener(null);
    view2131165846 = null;
    view2131165835.setOnClickListener(null);
    view2131165835 = null;
    view2131165834.setOnClickListener(null);
    view2131165834 = null;
    view2131165842.setOnClickListener(null);
    view2131165842 = null;
    view2131165836.setOnClickListener(null);
    view2131165836 = null;
    view2131165826.setOnClickListener(null);
    view2131165826 = null;
    view2131165829.setOnClickListener(null);
    view2131165829 = null;
    view2131165838.setOnClickListener(null);
    view2131165838 = null;
    view2131165841.setOnClickListener(null);
    view2131165841 = null;
    // Releases the service_4sd view, the last of the 28 clickable views.
    view2131165827.setOnClickListener(null);
    view2131165827 = null;

    // Cleared last, after every listener and view is released; this is what makes any later unbind
    // call throw.
    this.target = null;
  }
}
