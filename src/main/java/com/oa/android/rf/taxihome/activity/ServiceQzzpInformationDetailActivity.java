/*
 * Shows the details of one listing in one of three panels, picked by the "type" extra: "sjqz",
 * "czzp" or "rcxx". initData shows the matching panel, sets the title and calls that panel's fill
 * method. Each fill method reads a Serializable bean from the intent under its own key and copies
 * its getters into the panel's text views. An unrecognised type leaves the panels and the title as
 * the layout sets them, and the call button and the rcxx phone field only show a short toast.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.bean.CarOwnerHiringInfo;
import com.oa.android.rf.taxihome.bean.DriverJobInfo;
import com.oa.android.rf.taxihome.bean.TalentInformationInfo;
import com.oa.android.rf.taxihome.utils.ToastUtil;

public class ServiceQzzpInformationDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleNmae;
    @BindView(R.id.SjLine)
    LinearLayout SjLine;//司机求职
    @BindView(R.id.CzLine)
    LinearLayout CzLine;//车主招聘
    @BindView(R.id.RcxxLine)
    LinearLayout RcxxLine;//人才信息
    @BindView(R.id.tv_jcdd)
    TextView sjjcdd;
    @BindView(R.id.tv_sjqtly)
    TextView sjqtly;
    @BindView(R.id.tv_xycx)
    TextView sjxycx;
    @BindView(R.id.tv_xybc)
    TextView sjxybc;
    @BindView(R.id.tv_fbsj)
    TextView sjfbsj;
    @BindView(R.id.tv_jsfs)
    TextView sjjsfs;
    @BindView(R.id.tv_sjcynx)
    TextView sjcynx;
    @BindView(R.id.tv_zgzh)
    TextView sjzgzh;
    @BindView(R.id.tv_lxdh)
    TextView sjlxdh;
    @BindView(R.id.tv_sjsex)
    TextView sjsex;
    @BindView(R.id.tv_sjname)
    TextView sjname;
    @BindView(R.id.tv_czfbr)
    TextView czfbr;
    @BindView(R.id.tv_czlxdh)
    TextView czlxdh;
    @BindView(R.id.tv_czssdw)
    TextView czssdw;
    @BindView(R.id.tv_czfbsj)
    TextView czfbsj;
    @BindView(R.id.tv_czcphm)
    TextView czcphm;
    @BindView(R.id.tv_czcpxh)
    TextView czcpxh;
    @BindView(R.id.tv_czcsys)
    TextView czcsys;
    @BindView(R.id.tv_cztydate)
    TextView cztydate;
    @BindView(R.id.tv_czsjxb)
    TextView czsjxb;
    @BindView(R.id.tv_czcynx)
    TextView czcynx;
    @BindView(R.id.tv_czyybc)
    TextView czyybc;
    @BindView(R.id.tv_czjsfs)
    TextView czjsfs;
    @BindView(R.id.tv_czjcdd)
    TextView czjcdd;
    @BindView(R.id.tv_czqtly)
    TextView czqtly;
    /**
     * Each bean is set only by its own fill method, and initData calls at most one of them, so at
     * most one of the three is non-null.
     */
    private DriverJobInfo driverJobInfo;
    private CarOwnerHiringInfo carOwnerHiringInfo;
    private TalentInformationInfo talentInformationInfo;
    /**
     * type holds the launch mode string; lxdh is set only in seRcxxData, from the rcxx bean's
     * phone field.
     */
    private String type,lxdh;
    @BindView(R.id.tv_rcxx_sjname)
    TextView rcxxsjname;
    @BindView(R.id.tv_rcxx_zgzh)
    TextView rcxxzgzh;
    @BindView(R.id.tv_rcxx_pddj)
    TextView rcxxpddj;
    @BindView(R.id.tv_rcxx_dwpj)
    TextView rcxxdwpj;
    @BindView(R.id.tv_rcxx_lxdh)
    TextView rcxxlxdh;
    @BindView(R.id.tv_rcxx_cphm)
    TextView rcxxcphm;
    @BindView(R.id.tv_rcxx_ssdw)
    TextView rcxxssdw;
    @BindView(R.id.tv_rcxx_sgdate)
    TextView rcxxsgdate;
    @BindView(R.id.tv_rcxx_tscs)
    TextView rcxxtscs;
    @BindView(R.id.tv_rcxx_yywzcs)
    TextView rcxxyywzcs;
    @BindView(R.id.tv_rcxx_jtwfcs)
    TextView rcxxjtwfcs;
    @BindView(R.id.tv_rcxx_jtsgcs)
    TextView rcxxjtsgcs;

    @Override
    protected int getContentView() {
        return R.layout.activity_service_qzzp_information_detail;
    }

    /**
     * Nothing to prepare here, since every view is filled in initData from the intent.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle bundle) {
        // BaseActivity passes the intent's extras here, so a launch with extras fills its panel;
        // one with none fills nothing.
        if (bundle != null) {
            // type comes from the intent itself, not from bundle, and must be present whenever
            // bundle is non-null, because equals is called on it.
            type = getIntent().getStringExtra("type");
            // Matches are exact and case-sensitive, and only the matching panel is made visible.
            if (type.equals("sjqz")) {
                SjLine.setVisibility(View.VISIBLE);
                titleNmae.setText("司机求职详情");
                setSjqzData();
            } else if (type.equals("czzp")) {
                CzLine.setVisibility(View.VISIBLE);
                titleNmae.setText("车主招聘详情");
                setCzzpData();
            } else if (type.equals("rcxx")) {
                RcxxLine.setVisibility(View.VISIBLE);
                titleNmae.setText("人才信息详情");
                seRcxxData();
            }
        }

    }

    public void setSjqzData() {
        // Expects a DriverJobInfo extra under the key "DriverJobInfo", sent with type "sjqz"; the
        // cast needs that exact type.
        driverJobInfo = (DriverJobInfo) getIntent().getSerializableExtra("DriverJobInfo");
        sjname.setText(driverJobInfo.getName());
        sjsex.setText(driverJobInfo.getSex());
        sjcynx.setText(driverJobInfo.getCynx());
        sjzgzh.setText(driverJobInfo.getZgzh());
        sjlxdh.setText(driverJobInfo.getLxdh());
        sjfbsj.setText(driverJobInfo.getFbsj());
        sjjsfs.setText(driverJobInfo.getJsfs());
        sjxycx.setText(driverJobInfo.getXycx());
        sjxybc.setText(driverJobInfo.getXybc());
        sjjcdd.setText(driverJobInfo.getJcqy());
        sjqtly.setText(driverJobInfo.getQtly());

    }

    public void setCzzpData() {
        // Expects a CarOwnerHiringInfo extra under the key of the same name, sent with type
        // "czzp".
        carOwnerHiringInfo = (CarOwnerHiringInfo) getIntent().getSerializableExtra("CarOwnerHiringInfo");
        czfbr.setText(carOwnerHiringInfo.getFbr());
        czlxdh.setText(carOwnerHiringInfo.getLxdh());
        czssdw.setText(carOwnerHiringInfo.getSsdw());
        czfbsj.setText(carOwnerHiringInfo.getFbsj());
        czcphm.setText(carOwnerHiringInfo.getCph());
        czcpxh.setText(carOwnerHiringInfo.getCzcx());
        czcsys.setText(carOwnerHiringInfo.getCsys());
        cztydate.setText(carOwnerHiringInfo.getTydate());
        czsjxb.setText(carOwnerHiringInfo.getSex());
        czcynx.setText(carOwnerHiringInfo.getCynx());
        czyybc.setText(carOwnerHiringInfo.getCzbc());
        czjsfs.setText(carOwnerHiringInfo.getJsfs());
        czjcdd.setText(carOwnerHiringInfo.getJcdd());
        czqtly.setText(carOwnerHiringInfo.getQtly());

    }

    public void seRcxxData() {
        // Expects a TalentInformationInfo extra under the key of the same name, sent with type
        // "rcxx".
        talentInformationInfo = (TalentInformationInfo) getIntent().getSerializableExtra("TalentInformationInfo");
        rcxxsjname.setText(talentInformationInfo.getName());
        rcxxzgzh.setText(talentInformationInfo.getZgzh());
        rcxxpddj.setText(talentInformationInfo.getPddj());
        rcxxdwpj.setText(talentInformationInfo.getDwpj());
        rcxxlxdh.setText(talentInformationInfo.getLxdh());
        rcxxcphm.setText(talentInformationInfo.getCph());
        rcxxssdw.setText(talentInformationInfo.getSsdw());
        rcxxsgdate.setText(talentInformationInfo.getCldate());
        rcxxtscs.setText(talentInformationInfo.getTsjl());
        rcxxyywzcs.setText(talentInformationInfo.getKywz());
        rcxxjtwfcs.setText(talentInformationInfo.getJtwz());
        rcxxjtsgcs.setText(talentInformationInfo.getJtsg());
         // The phone number is also kept in lxdh, apart from its text view.
         lxdh = talentInformationInfo.getLxdh();
    }

    /**
     * A view bound here without an optional marker must exist in the layout, so R.id.call and
     * tv_rcxx_lxdh are both required for binding to succeed.
     */
    @OnClick({R.id.back, R.id.call,R.id.tv_rcxx_lxdh})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The call button and the rcxx phone field show the same short toast, and this code
            // starts no call or message.
            case R.id.call:
                ToastUtil.makeShortToast(this, "消息已发送");
                break;
            case R.id.tv_rcxx_lxdh:
                ToastUtil.makeShortToast(this, "消息已发送");
                break;
        }
    }
}
