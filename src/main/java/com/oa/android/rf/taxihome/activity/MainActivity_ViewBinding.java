/*
 * ButterKnife binder for MainActivity. The constructor looks up every required view in source,
 * writes 28 of them into the activity's fields, and attaches a debouncing click listener to 17
 * views, all of which forward to target.OnClick. Views that carry only a click are kept in private
 * fields so that unbind can detach their listeners. unbind nulls the activity's fields, detaches
 * each listener and clears target, and it may run only once.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.oa.android.rf.taxihome.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binds MainActivity's fields and click handlers (the title bars, the tabs and the drawer).
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  protected T target;

  /**
   * Each of these holds a view that got a click listener, kept only so that unbind can remove it;
   * quitView is also the view behind target.quit.
   */
  private View tvNewsiconView;

  private View declareAddiconView;

  private View tvSettingiconView;

  private View declareSettingiconView;

  private View eduSettingiconView;

  private View eduAddiconView;

  private View changepwdView;

  private View gesturelockView;

  private View setfaceView;

  private View mdskmLineView;

  private View businessCircleView;

  private View aboutView;

  private View privacypolicyView;

  private View agreementView;

  private View backView;

  private View quitView;

  private View xxxgView;

  /**
   * Must run on the UI thread. If any id below is missing from source, the Utils lookup throws
   * rather than leaving a field null, so the layout must keep all of these ids.
   */
  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a scratch reference for each click-bound view in turn.
    View view;
    // findRequiredViewAsType also checks the view's class, so changing a view's type in the layout
    // without changing the field makes binding fail here.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapview'", MapView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", PageNavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.declare_title = Utils.findRequiredViewAsType(source, R.id.declare_title, "field 'declare_title'", TextView.class);
    target.tv_pic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tv_pic'", TextView.class);
    target.tv_news = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tv_news'", TextView.class);
    target.titlelay = Utils.findRequiredViewAsType(source, R.id.titlelay, "field 'titlelay'", RelativeLayout.class);
    target.declare_pic = Utils.findRequiredViewAsType(source, R.id.declare_pic, "field 'declare_pic'", TextView.class);
    target.declare_add = Utils.findRequiredViewAsType(source, R.id.declare_add, "field 'declare_add'", TextView.class);
    target.declare_titlelay = Utils.findRequiredViewAsType(source, R.id.declare_titlelay, "field 'declare_titlelay'", RelativeLayout.class);
    target.edu_pic = Utils.findRequiredViewAsType(source, R.id.edu_pic, "field 'edu_pic'", TextView.class);
    target.edu_add = Utils.findRequiredViewAsType(source, R.id.edu_add, "field 'edu_add'", TextView.class);
    target.edu_titlelay = Utils.findRequiredViewAsType(source, R.id.edu_titlelay, "field 'edu_titlelay'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.tv_mm = Utils.findRequiredViewAsType(source, R.id.tv_mm, "field 'tv_mm'", TextView.class);
    target.tv_sssz = Utils.findRequiredViewAsType(source, R.id.tv_sssz, "field 'tv_sssz'", TextView.class);
    target.tv_gywm = Utils.findRequiredViewAsType(source, R.id.tv_gywm, "field 'tv_gywm'", TextView.class);
    target.tv_rlsb = Utils.findRequiredViewAsType(source, R.id.tv_rlsb, "field 'tv_rlsb'", TextView.class);
    target.tv_wdsq = Utils.findRequiredViewAsType(source, R.id.tv_wdsq, "field 'tv_wdsq'", TextView.class);
    target.tv_wdskm = Utils.findRequiredViewAsType(source, R.id.tv_wdskm, "field 'tv_wdskm'", TextView.class);
    target.tv_zwsz = Utils.findRequiredViewAsType(source, R.id.tv_zwsz, "field 'tv_zwsz'", TextView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.tv_privacypolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacypolicy, "field 'tv_privacypolicy'", TextView.class);
    target.tv_xxxg = Utils.findRequiredViewAsType(source, R.id.tv_xxxg, "field 'tv_xxxg'", TextView.class);
    // quit is the only view in this binder bound both as a field and as a click target, so it is
    // looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.quit, "field 'quit' and method 'OnClick'");
    target.quit = Utils.castView(view, R.id.quit, "field 'quit'", TextView.class);
    quitView = view;
    // DebouncingOnClickListener shares one enabled flag across its instances and drops a click
    // that arrives before that flag is reset on the next frame, so rapid taps across these buttons
    // reach OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, here the quit TextView itself.
        target.OnClick(p0);
      }
    });
    // Lookup order has no effect: each binding is independent of the others, so a new binding can
    // go anywhere in the constructor.
    target.yhmc = Utils.findRequiredViewAsType(source, R.id.yhmc, "field 'yhmc'", TextView.class);
    target.sjh = Utils.findRequiredViewAsType(source, R.id.sjh, "field 'sjh'", TextView.class);
    // From here on, each block binds only a click: the view is not stored in the activity, and
    // OnClick has to tell the views apart by the id of p0.
    view = Utils.findRequiredView(source, R.id.tv_newsicon, "method 'OnClick'");
    tvNewsiconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.declare_addicon, "method 'OnClick'");
    declareAddiconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settingicon, "method 'OnClick'");
    tvSettingiconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.declare_settingicon, "method 'OnClick'");
    declareSettingiconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edu_settingicon, "method 'OnClick'");
    eduSettingiconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edu_addicon, "method 'OnClick'");
    eduAddiconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changepwd, "method 'OnClick'");
    changepwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gesturelock, "method 'OnClick'");
    gesturelockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setface, "method 'OnClick'");
    setfaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The layout id is R.id.MdskmLine, while the field that keeps the view is mdskmLineView.
    view = Utils.findRequiredView(source, R.id.MdskmLine, "method 'OnClick'");
    mdskmLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Every listener in this constructor targets the same method, so adding a button also means
    // adding a case for its id in OnClick.
    view = Utils.findRequiredView(source, R.id.business_circle, "method 'OnClick'");
    businessCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'OnClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacypolicy, "method 'OnClick'");
    privacypolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'OnClick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The click view R.id.xxxg is separate from the tv_xxxg text bound as a field above.
    view = Utils.findRequiredView(source, R.id.xxxg, "method 'OnClick'");
    xxxgView = view;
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
    // Copied to a local so the fields can be cleared through it, while this.target itself is
    // nulled only at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared first so that the activity no longer holds these views; the activity
    // must not use them after unbind.
    target.mapview = null;
    target.tab = null;
    target.viewPager = null;
    target.tvTitle = null;
    target.declare_title = null;
    target.tv_pic = null;
    target.tv_news = null;
    target.titlelay = null;
    target.declare_pic = null;
    target.declare_add = null;
    target.declare_titlelay = null;
    target.edu_pic = null;
    target.edu_add = null;
    target.edu_titlelay = null;
    target.drawerLayout = null;
    target.tv_mm = null;
    target.tv_sssz = null;
    target.tv_gywm = null;
    target.tv_rlsb = null;
    target.tv_wdsq = null;
    target.tv_wdskm = null;
    target.tv_zwsz = null;
    target.tv_agreement = null;
    target.tv_privacypolicy = null;
    target.tv_xxxg = null;
    // quit is cleared with the other fields, while its listener is removed below through quitView.
    target.quit = null;
    target.yhmc = null;
    target.sjh = null;

    // All 17 stored views lose their listeners, so a late click cannot call OnClick on an unbound
    // activity; each private field is then nulled.
    tvNewsiconView.setOnClickListener(null);
    tvNewsiconView = null;
    declareAddiconView.setOnClickListener(null);
    declareAddiconView = null;
    tvSettingiconView.setOnClickListener(null);
    tvSettingiconView = null;
    declareSettingiconView.setOnClickListener(null);
    declareSettingiconView = null;
    eduSettingiconView.setOnClickListener(null);
    eduSettingiconView = null;
    eduAddiconView.setOnClickListener(null);
    eduAddiconView = null;
    changepwdView.setOnClickListener(null);
    changepwdView = null;
    gesturelockView.setOnClickListener(null);
    gesturelockView = null;
    setfaceView.setOnClickListener(null);
    setfaceView = null;
    mdskmLineView.setOnClickListener(null);
    mdskmLineView = null;
    businessCircleView.setOnClickListener(null);
    businessCircleView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    privacypolicyView.setOnClickListener(null);
    privacypolicyView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    backView.setOnClickListener(null);
    backView = null;
    quitView.setOnClickListener(null);
    quitView = null;
    xxxgView.setOnClickListener(null);
    xxxgView = null;

    // Cleared last; this is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
