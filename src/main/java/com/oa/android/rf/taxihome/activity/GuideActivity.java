/*
 * Shows a full-screen first-run guide whose text holds two clickable titles: one opens the service
 * agreement and the other the privacy policy. onCreate sets the window flags before the base
 * onCreate, inflates and binds the views, then styles two spans of the tips text. Each of the two
 * buttons records a value under the stored isFirst flag and leaves the guide; one of them leaves
 * by opening the web view screen.
 */
package com.oa.android.rf.taxihome.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.utils.SPUtils;

public class GuideActivity extends Activity {

    @BindView(R.id.banner_home)
    public ConvenientBanner banner_home;
    @BindView(R.id.TipsLine)
    public LinearLayout TipsLine;
    @BindView(R.id.tv_nr)
    public TextView tv_nr;

    @OnClick({R.id.tv_toa, R.id.tv_tos})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_toa:
                SharedPreferences.Editor edit = SPUtils.getInstance(this).sharedPreferences.edit();
                // Choosing tv_toa stores isFirst as true and simply closes the guide.
                edit.putBoolean("isFirst", true);
                edit.apply();
                finish();
                break;
            case R.id.tv_tos:
                //设置当前的广告页已经展示过
                banner_home.setVisibility(View.VISIBLE);
                TipsLine.setVisibility(View.GONE);
                SharedPreferences.Editor edit2 = SPUtils.getInstance(this).sharedPreferences.edit();
                edit2.putBoolean("isFirst", false);
                edit2.apply();
                banner_home.setCanLoop(false);
                Intent intent = new Intent(GuideActivity.this, WebViewActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent); finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature and the full-screen flag are set before super.onCreate and
        // setContentView, because window features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去消上方窗口
        //去掉Activity上面的状态栏
        Window win = this.getWindow();
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(2131361824);
        ButterKnife.bind(this);
        SharedPreferences sharedPreferences = SPUtils.getInstance(this).sharedPreferences;
        boolean isFirst = sharedPreferences.getBoolean("isFirst", true);

        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(tv_nr.getText());
        // Each link covers six characters starting at a 《 bracket. The agreement uses the first 《
        // in the text and the privacy policy uses the last one. For example, a 《 at index 10 gives
        // the span [10, 16).
        int start = tv_nr.getText().toString().indexOf("《");
        int end = start + 6;
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(GuideActivity.this, PrivacyPolicyActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Link text is drawn in a fixed resource color with no underline, replacing the
                // default link look.
                ds.setColor(GuideActivity.this.getResources().getColor(2130968623));
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int privacyStart = tv_nr.getText().toString().lastIndexOf("《");
        int privacyEnd = privacyStart + 6;
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(GuideActivity.this, PrivacyPolicyActivity.class);
                // Type "2" asks the policy screen for the privacy policy, where the first span's
                // "1" asks for the service agreement.
                intent.putExtra("type", "2");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(GuideActivity.this.getResources().getColor(2130968623));
                ds.setUnderlineText(false);
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置点击后的颜色为透明，否则会一直出现高亮
        tv_nr.setText(style);
        // LinkMovementMethod lets the ClickableSpans receive taps. Without it the text would show
        // the color but would not react.
        tv_nr.setMovementMethod(LinkMovementMethod.getInstance());
        tv_nr.setHighlightColor(Color.TRANSPARENT);
    }


}
