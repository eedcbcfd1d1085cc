/*
 * Presents a publishing form in one of two panels, chosen by the intent's type extra: "1" shows
 * the driver panel and "2" shows the owner panel. Each panel has a row of selectors. A tap on a
 * selector toggles its drop-down list through a per-list open flag, and opening a list hides the
 * other lists of that panel. initList attaches a CysqLbListAdapter to a list and writes a tapped
 * item into a text view picked by a search key. Submitting only shows a toast, and back closes the
 * screen.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.CysqLbListAdapter;
import com.oa.android.rf.taxihome.adapter.DriverJobAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.bean.DriverJobInfo;
import com.oa.android.rf.taxihome.bean.UserBean;
import com.oa.android.rf.taxihome.utils.ToastUtil;
import com.oa.android.rf.taxihome.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息发布：司机信息（type "1"）或车主信息（type "2"）
 */

public class ServiceInformationReleaseActivity extends BaseActivity {

    private UserBean user;
    /**
     * Replaced by every initList call, so after several calls it points at the adapter of the last
     * list bound.
     */
    private CysqLbListAdapter cysqLbListAdapter;
    private DriverJobAdapter driverJobAdapter;

    /**
     * Holds the intent's type extra; only "1" and "2" change what the screen shows.
     */
    private String type;
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_czcphm)
    TextView czcphm;
    @BindView(R.id.tv_czcpxh)
    TextView czcpxh;
    @BindView(R.id.tv_czcsys)
    TextView czcsys;
    @BindView(R.id.tv_czssdw)
    TextView czssdw;
    @BindView(R.id.tv_czfbr)
    TextView czfbr;
    @BindView(R.id.tv_czlxdh)
    EditText czlxdh;
    @BindView(R.id.tv_czqtly)
    EditText czqtly;

    @BindView(R.id.tv_sjname)
    TextView sjname;
    @BindView(R.id.tv_zgzh)
    TextView sjzgzh;
    @BindView(R.id.tv_lxdh)
    TextView sjlxdh;
    @BindView(R.id.tv_cztydate)
    TextView cztydate;
    @BindView(R.id.query_czjsfs)
    TextView czjsfs;
    @BindView(R.id.czjsfs_listview)
    ListViewForScrollView CzjsfsListView;
    @BindView(R.id.jsfs_listview)
    ListViewForScrollView SjJsfsListView;
    @BindView(R.id.sjsex_listview)
    ListViewForScrollView SjSexListView;
    @BindView(R.id.sjcynx_listview)
    ListViewForScrollView SjCynxListView;
    @BindView(R.id.query_sjsex)
    TextView sjsex;
    @BindView(R.id.query_sjcynx)
    TextView sjcynx;
    @BindView(R.id.query_jsfs)
    TextView sjjsfs;
    @BindView(R.id.query_czjcdd)
    TextView czjcdd;
    @BindView(R.id.query_jcdd)
    TextView sjjcdd;
    @BindView(R.id.query_czsjxb)
    TextView czsjxb;
    @BindView(R.id.query_czcynx)
    TextView czcynx;
    @BindView(R.id.query_czyybc)
    TextView czyybc;
    @BindView(R.id.CzLine)
    LinearLayout CzLine;
    @BindView(R.id.SjLine)
    LinearLayout SjLine;
    @BindView(R.id.tv_sjqtly)
    EditText sjqtly;

    private int searchType = -1;
    private List<DriverJobInfo> mList = new ArrayList<>();

    @BindView(R.id.query_xybc)
    TextView sjxybc;
    @BindView(R.id.query_xycx)
    TextView sjxycx;
    @BindView(R.id.xybc_listview)
    ListViewForScrollView SjXybcListView;
    @BindView(R.id.xycx_listview)
    ListViewForScrollView SjXycxListView;
    @BindView(R.id.jcdd_listview)
    ListViewForScrollView SjJcddListView;


    @BindView(R.id.czjcdd_listview)
    ListViewForScrollView CzjcddListView;

    @BindView(R.id.czsjxb_listview)
    ListViewForScrollView CzsjxbListView;
    @BindView(R.id.czcynx_listview)
    ListViewForScrollView CzcynxListView;
    @BindView(R.id.czyybc_listview)
    ListViewForScrollView CzyybcListView;


    /**
     * Each open flag records whether its drop-down is currently shown. A selector tap reads its
     * flag to choose between closing that list and opening it.
     */
    private boolean isSjJsfsOpen = false;


    private boolean isXycxOpen = false;
    private boolean isXybcOpen = false;

    private boolean isSjJcddOpen = false;

    /**
     * These two flags are read and written by selectors on both panels: isSjxbOpen by
     * select_czsjxb and select_sjsex, and isCynxOpen by select_czcynx and select_sjcynx.
     */
    private boolean isSjxbOpen = false;
    private boolean isCynxOpen = false;
    private boolean isYybcOpen = false;

    private boolean isCzJsfsOpen = false;
    private boolean isCzJcddOpen = false;

    /**
     * Option sources for the drop-downs. They start empty, and initList shows whatever each one
     * holds at the moment it is bound.
     */
    private List<String> sjjsfsList = new ArrayList<>();
    private List<String> czjsfsList = new ArrayList<>();
    private List<String> xycxList = new ArrayList<>();
    private List<String> xybcList = new ArrayList<>();
    private List<String> sjjcddList = new ArrayList<>();
    private List<String> czjcddList = new ArrayList<>();
    private List<String> sjxbList = new ArrayList<>();
    private List<String> yybcList = new ArrayList<>();
    private List<String> cynxList = new ArrayList<>();

    /**
     * No setup is needed here, because which panel appears depends on the intent and is decided in
     * initData.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle bundle) {
        // The caller must supply a type extra, since it is compared without a null check. Any
        // value other than "1" or "2" leaves the title and both panels as the layout defines them.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            titleName.setText("司机信息发布");
            SjLine.setVisibility(View.VISIBLE);
            // sjzgzh is preset to a fixed value rather than filled from user data.
            sjzgzh.setText("089526");
        } else if (type.equals("2")) {
            titleName.setText("车主信息发布");
            CzLine.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_service_information_release;
    }

    /**
     * Binds all nine option lists to their drop-downs, pairing each with the search key that
     * decides where a tapped item goes.
     */
    private void getData() {
        initList(sjjsfsList, SjJsfsListView, "Mz");
        initList(xycxList, SjXycxListView, "Mz");
        initList(xybcList, SjXybcListView, "Mz");
        initList(sjjcddList, SjJcddListView, "Mz");
        initList(sjxbList, CzsjxbListView, "WhCd");
        initList(cynxList, CzcynxListView, "ZjCx");
        initList(yybcList, CzyybcListView, "ZjCx");
        initList(czjsfsList, CzjsfsListView, "Mz");
        initList(czjcddList, CzjcddListView, "Mz");
    }

    /**
     * Builds a new adapter over the given list, attaches it, then installs the tap handler. The
     * search key picks the target. "Mz" writes the tapped item into sjjsfs and closes
     * SjJsfsListView. "WhCd" writes it into sjxycx and closes SjXycxListView. Any other key, such
     * as "ZjCx", makes taps do nothing.
     */
    private void initList(List<String> mList, ListViewForScrollView mListView, final String searchKey) {
        cysqLbListAdapter = new CysqLbListAdapter(this, mList);
        mListView.setAdapter(cysqLbListAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (searchKey.equals("Mz")) {
                    // The index i from the adapter view is used directly against the list the
                    // adapter was built on, so the two must stay the same size.
                    sjjsfs.setText(mList.get(i));

                    // Clearing the flag along with hiding the list keeps the next select_jsfs tap
                    // on the opening branch.
                    isSjJsfsOpen = false;
                    SjJsfsListView.setVisibility(View.GONE);
                } else if (searchKey.equals("WhCd")) {
                    sjxycx.setText(mList.get(i));
                    isXycxOpen = false;
                    SjXycxListView.setVisibility(View.GONE);
                }
            }
        });
        // The adapter reflects the list as it is at this point. Items added later need another
        // notify call on that list's own adapter, which the field no longer holds after the next
        // initList call.
        cysqLbListAdapter.notifyDataSetChanged();
    }

    // Each selector toggles its own drop-down list and hides the others of the same panel
    @OnClick({R.id.back, R.id.select_sjsex, R.id.select_jcdd, R.id.select_sjcynx, R.id.select_jsfs, R.id.select_xycx, R.id.select_xybc, R.id.select_czjsfs, R.id.select_czcynx, R.id.select_czsjxb, R.id.select_czyybc, R.id.select_czjcdd, R.id.submit})
    public void OnClick(View view) {
        // Every selector case follows one pattern. If its flag says the list is open, it hides
        // just that list and clears the flag; otherwise it shows the list, hides the other lists
        // of the panel and sets the flag. For example, tapping select_czjcdd while its list is
        // closed makes CzjcddListView visible and the four other owner lists gone.
        switch (view.getId()) {

            case R.id.back:
                // Back simply finishes the activity; entered values are not kept.
                finish();
                break;
            // Owner panel: five lists (Czjsfs, Czjcdd, Czsjxb, Czcynx, Czyybc) form the group that
            // is hidden together.
            case R.id.select_czjsfs:
                if (isCzJsfsOpen) {
                    CzjsfsListView.setVisibility(View.GONE);
                    isCzJsfsOpen = false;
                } else {
                    CzsjxbListView.setVisibility(View.GONE);
                    CzcynxListView.setVisibility(View.GONE);
                    CzyybcListView.setVisibility(View.GONE);
                    CzjsfsListView.setVisibility(View.VISIBLE);
                    CzjcddListView.setVisibility(View.GONE);
                    isCzJsfsOpen = true;
                }
                break;
            case R.id.select_czjcdd:
                if (isCzJcddOpen) {
                    CzjcddListView.setVisibility(View.GONE);
                    isCzJcddOpen = false;
                } else {
                    CzsjxbListView.setVisibility(View.GONE);
                    CzcynxListView.setVisibility(View.GONE);
                    CzyybcListView.setVisibility(View.GONE);
                    CzjsfsListView.setVisibility(View.GONE);
                    CzjcddListView.setVisibility(View.VISIBLE);
                    isCzJcddOpen = true;
                }
                break;
            // The same isSjxbOpen flag drives select_sjsex on the driver panel, so a toggle here
            // changes which branch that selector takes next.
            case R.id.select_czsjxb:
                if (isSjxbOpen) {
                    CzsjxbListView.setVisibility(View.GONE);
                    isSjxbOpen = false;
                } else {
                    CzsjxbListView.setVisibility(View.VISIBLE);
                    CzcynxListView.setVisibility(View.GONE);
                    CzyybcListView.setVisibility(View.GONE);
                    CzjsfsListView.setVisibility(View.GONE);
                    CzjcddListView.setVisibility(View.GONE);
                    isSjxbOpen = true;
                }
                break;
            // Uses isCynxOpen, which select_sjcynx also reads, so these two selectors share one
            // open state.
            case R.id.select_czcynx:
                if (isCynxOpen) {
                    CzcynxListView.setVisibility(View.GONE);
                    isCynxOpen = false;
                } else {
                    CzsjxbListView.setVisibility(View.GONE);
                    CzcynxListView.setVisibility(View.VISIBLE);
                    CzyybcListView.setVisibility(View.GONE);
                    CzjsfsListView.setVisibility(View.GONE);
                    CzjcddListView.setVisibility(View.GONE);
                    isCynxOpen = true;
                }
                break;
            case R.id.select_czyybc:
                if (isYybcOpen) {
                    CzyybcListView.setVisibility(View.GONE);
                    isYybcOpen = false;
                } else {
                    CzsjxbListView.setVisibility(View.GONE);
                    CzcynxListView.setVisibility(View.GONE);
                    CzyybcListView.setVisibility(View.VISIBLE);
                    CzjsfsListView.setVisibility(View.GONE);
                    CzjcddListView.setVisibility(View.GONE);
                    isYybcOpen = true;
                }
                break;
            // Driver panel: six lists (SjSex, SjCynx, SjJsfs, SjXycx, SjXybc, SjJcdd) form the
            // group that is hidden when one of them opens.
            case R.id.select_jsfs:
                if (isSjJsfsOpen) {
                    SjJsfsListView.setVisibility(View.GONE);
                    isSjJsfsOpen = false;
                } else {
                    SjSexListView.setVisibility(View.GONE);
                    SjCynxListView.setVisibility(View.GONE);
                    SjJsfsListView.setVisibility(View.VISIBLE);
                    SjXycxListView.setVisibility(View.GONE);
                    SjXybcListView.setVisibility(View.GONE);
                    SjJcddListView.setVisibility(View.GONE);
                    isSjJsfsOpen = true;
                }
                break;
            case R.id.select_jcdd:
                if (isSjJcddOpen) {
                    SjJcddListView.setVisibility(View.GONE);
                    isSjJcddOpen = false;
                } else {
                    SjSexListView.setVisibility(View.GONE);
                    SjCynxListView.setVisibility(View.GONE);
                    SjJsfsListView.setVisibility(View.GONE);
                    SjXycxListView.setVisibility(View.GONE);
                    SjXybcListView.setVisibility(View.GONE);
                    SjJcddListView.setVisibility(View.VISIBLE);
                    isSjJcddOpen = true;
                }
                break;
            // Shares isSjxbOpen with select_czsjxb. If that owner selector last opened its list,
            // this tap takes the closing branch first.
            case R.id.select_sjsex:
                if (isSjxbOpen) {
                    SjSexListView.setVisibility(View.GONE);
                    isSjxbOpen = false;
                } else {
                    SjSexListView.setVisibility(View.VISIBLE);
                    SjCynxListView.setVisibility(View.GONE);
                    SjJsfsListView.setVisibility(View.GONE);
                    SjXycxListView.setVisibility(View.GONE);
                    SjXybcListView.setVisibility(View.GONE);
                    SjJcddListView.setVisibility(View.GONE);
                    isSjxbOpen = true;
                }
                break;
            case R.id.select_sjcynx:
                if (isCynxOpen) {
                    SjCynxListView.setVisibility(View.GONE);
                    isCynxOpen = false;
                } else {
                    SjSexListView.setVisibility(View.GONE);
                    SjCynxListView.setVisibility(View.VISIBLE);
                    SjJsfsListView.setVisibility(View.GONE);
                    SjXycxListView.setVisibility(View.GONE);
                    SjXybcListView.setVisibility(View.GONE);
                    SjJcddListView.setVisibility(View.GONE);
                    isCynxOpen = true;
                }
                break;
            // The "WhCd" branch of initList also hides this list and clears isXycxOpen after a
            // pick, so the flag stays in step with the list.
            case R.id.select_xycx:
                if (isXycxOpen) {
                    SjXycxListView.setVisibility(View.GONE);
                    isXycxOpen = false;
                } else {
                    SjSexListView.setVisibility(View.GONE);
                    SjCynxListView.setVisibility(View.GONE);
                    SjJsfsListView.setVisibility(View.GONE);
                    SjXycxListView.setVisibility(View.VISIBLE);
                    SjXybcListView.setVisibility(View.GONE);
                    SjJcddListView.setVisibility(View.GONE);
                    isXycxOpen = true;
                }
                break;

            // Follows the same toggle rule for SjXybcListView. No initList branch closes this list
            // on a pick, so it stays open until its own selector or another driver selector is
            // tapped.
            case R.id.select_xybc:
                if (isXybcOpen) {
                    SjXybcListView.setVisibility(View.GONE);
                    isXybcOpen = false;
                } else {
                    SjSexListView.setVisibility(View.GONE);
                    SjCynxListView.setVisibility(View.GONE);
                    SjJsfsListView.setVisibility(View.GONE);
                    SjXycxListView.setVisibility(View.GONE);
                    SjXybcListView.setVisibility(View.VISIBLE);
                    SjJcddListView.setVisibility(View.GONE);
                    isXybcOpen = true;
                }
                break;
            // Submitting sends nothing; it shows a short toast saying the feature is coming soon.
            case R.id.submit:
                ToastUtil.makeShortToast(this, "此功能即将开通，敬请期待");
                break;
            default:
                break;
        }
    }
}
