/*
 * Shows a form where the signed-in user reports vaccine doses: a vaccine type picked from a server
 * list and up to three dose dates, then sends them. Control runs as a chain: initView reads the
 * stored member and today's date, initData calls getSelectData, and only after that list arrives
 * does getVacData load any saved record, because it looks up labels by list position. The type
 * code held in type decides how many date rows show, and the three date listeners share mYear,
 * mMonth and mDay. OnClick validates the form and calls sumbit, and onDestroy cancels any request
 * still running.
 */
package com.oa.android.rf.taxihome.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.CysqLbAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.SysParamBean;
import com.oa.android.rf.taxihome.bean.VaccineInfoBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.StoreMember;
import com.oa.android.rf.taxihome.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import retrofit2.Call;

/**
 * Uses user, context and the loading, toast and isAlive helpers from BaseActivity; getContentView
 * names the layout whose views are bound below.
 */
public class ServiceVaccineReportActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_ymtype)
    TextView tv_ymtype;
    @BindView(R.id.select_ymtype)
    LinearLayout YmTypeLine;
    @BindView(R.id.ymtype_listview)
    ListViewForScrollView YmTypeListview;
    @BindView(R.id.One_Line)
    LinearLayout OneLine;
    @BindView(R.id.tv_jzcs1)
    TextView tv_jzcs1;
    @BindView(R.id.tv_jzdate1)
    TextView tv_jzdate1;
    @BindView(R.id.date1)
    ImageView date1;
    @BindView(R.id.Two_Line)
    LinearLayout TwoLine;
    @BindView(R.id.tv_jzcs2)
    TextView tv_jzcs2;
    @BindView(R.id.tv_jzdate2)
    TextView tv_jzdate2;
    @BindView(R.id.date2)
    ImageView date2;
    @BindView(R.id.Three_Line)
    LinearLayout ThreeLine;
    @BindView(R.id.tv_jzcs3)
    TextView tv_jzcs3;
    @BindView(R.id.tv_jzdate3)
    TextView tv_jzdate3;
    @BindView(R.id.date3)
    ImageView date3;
    @BindView(R.id.submit)
    Button submit;
    /**
     * Type code sent on submit: null until the type list loads, then the default from entry 1, a
     * user pick, or the saved record's code; "1", "2" and "3" show one, two or three date rows.
     */
    private String type;
    private CysqLbAdapter cysqLbAdapter;//页面适配器
    private boolean isYmTypeOpen = false;//疫苗类型列表是否展开
    /**
     * Starting date shared by all three pickers; it begins as today and every onDateSet overwrites
     * it, so a picker built after another date was chosen opens at that date.
     */
    int mYear;
    int mMonth;
    int mDay;
    /**
     * Ids passed to showDialog and matched in onCreateDialog, one per dose row.
     */
    final int DATE_DIALOG = 1;
    final int DATE_DIALOG2 = 2;
    final int DATE_DIALOG3 = 3;
    /**
     * Filled once by getSelectData and shared with the adapter; later code reads entries by index,
     * so their order matters.
     */
    private List<SysParamBean> vactypeList = new ArrayList<>();
    /**
     * Kept so cancelNet can cancel them when the activity is destroyed.
     */
    private Call<BaseEntity<List<SysParamBean>>> SelectCall;
    private Call<BaseEntity> SubmitCall;
    private Call<BaseEntity<VaccineInfoBean>> VacInfoCall;

    @Override
    protected int getContentView() {
        return R.layout.activity_service_vaccine_report;
    }

    @Override
    protected void initView() {
        // user must be set here, before getVacData and sumbit read its card id.
        user = StoreMember.getInstance().getMember(this);
        titleName.setText("新冠疫苗接种");
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void initData(Bundle bundle) {
        getSelectData();
    }

    /**
     * 获取下拉框数据
     */
    private void getSelectData() {
        showLodingDialog();
        // Fetches the options for the vaccineType parameter; the callback closes the loading
        // dialog first, whatever the result.
        SelectCall = Retrofit.getApi(this).getVaccineSelect("vaccineType");
        SelectCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<SysParamBean>>>() {
            @Override
            public void onResult(boolean isSuccess, BaseEntity<List<SysParamBean>> body, final String resultMsg) throws JSONException {
                closeLodingDialog();
                // Returns before touching any view if the activity has gone since the request
                // started.
                if (!isAlive()) {
                    return;
                }
                if (isSuccess) {
                    if (body.getData() == null) {
                        return;
                    }
                    //将数据全部存至缓存中
                    vactypeList.addAll(body.getData());
                    //初始化adapter
                    cysqLbAdapter = new CysqLbAdapter(context, vactypeList, "param");
                    YmTypeListview.setAdapter(cysqLbAdapter);
                    //获取第二条数据用作默认值
                    tv_ymtype.setText((vactypeList.get(1).getParam1()));
                    // Both label and code come from index 1, so the list needs at least two
                    // entries or get(1) throws.
                    type = (vactypeList.get(1).getOrd());
                    // A pick sets label and code from the same position, shows as many date rows
                    // as the code says and closes the list; a code outside 1 to 3 leaves row
                    // visibility as it was.
                    YmTypeListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tv_ymtype.setText((vactypeList.get(position).getParam1()));
                            type = (vactypeList.get(position).getOrd());
                            if (type.equals("1")) {
                                OneLine.setVisibility(View.VISIBLE);
                                TwoLine.setVisibility(View.GONE);
                                ThreeLine.setVisibility(View.GONE);
                            } else if (type.equals("2")) {
                                OneLine.setVisibility(View.VISIBLE);
                                TwoLine.setVisibility(View.VISIBLE);
                                ThreeLine.setVisibility(View.GONE);
                            } else if (type.equals("3")) {
                                OneLine.setVisibility(View.VISIBLE);
                                TwoLine.setVisibility(View.VISIBLE);
                                ThreeLine.setVisibility(View.VISIBLE);
                            }
                            isYmTypeOpen = false;
                            YmTypeListview.setVisibility(View.GONE);

                        }
                    });
                    cysqLbAdapter.notifyDataSetChanged();
                    // Started only after vactypeList is filled, since getVacData reads labels from
                    // it by index.
                    getVacData();
                } else {
                    showShortToast(resultMsg);
                }
            }
        }));
    }

    /**
     * 获取疫苗信息
     */
    private void getVacData() {
        showLodingDialog();
        // Looks up the saved record by the member's card id.
        VacInfoCall = Retrofit.getApi(this).getVaccineInfo(user.getCard_id());
        VacInfoCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<VaccineInfoBean>>() {
            @Override
            public void onResult(boolean isSuccess, BaseEntity<VaccineInfoBean> body, final String resultMsg) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) {
                    return;
                }
                // A failed lookup shows no message; the form keeps the defaults from
                // getSelectData.
                if (isSuccess) {
                    if (body.getData() == null) {
                        return;
                    }
                    tv_jzdate1.setText(body.getData().getOneTime());
                    tv_jzdate2.setText(body.getData().getTwoTime());
                    tv_jzdate3.setText(body.getData().getThreeTime());
                    // The saved code replaces the default type, and its label is read at index
                    // code minus one (code "2" reads entry 1), which assumes the list is ordered
                    // by code. Any other code changes type but not the label or rows.
                    type = (body.getData().getVacType());
                    if (body.getData().getVacType().equals("1")){
                        tv_ymtype.setText((vactypeList.get(0).getParam1()));
                        OneLine.setVisibility(View.VISIBLE);
                        TwoLine.setVisibility(View.GONE);
                        ThreeLine.setVisibility(View.GONE);
                    }
                    if (body.getData().getVacType().equals("2")){
                        tv_ymtype.setText((vactypeList.get(1).getParam1()));
                        OneLine.setVisibility(View.VISIBLE);
                        TwoLine.setVisibility(View.VISIBLE);
                        ThreeLine.setVisibility(View.GONE);
                    }
                    if (body.getData().getVacType().equals("3")){
                        tv_ymtype.setText((vactypeList.get(2).getParam1()));
                        OneLine.setVisibility(View.VISIBLE);
                        TwoLine.setVisibility(View.VISIBLE);
                        ThreeLine.setVisibility(View.VISIBLE);
                    }
                }
            }
        }));
    }

    @OnClick({R.id.back, R.id.select_ymtype, R.id.date1, R.id.date2, R.id.date3, R.id.submit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select_ymtype://弹出疫苗类型
                // isYmTypeOpen mirrors the list's visibility and is also reset when an item is
                // picked.
                if (isYmTypeOpen) {
                    YmTypeListview.setVisibility(View.GONE);
                    isYmTypeOpen = false;
                } else {
                    YmTypeListview.setVisibility(View.VISIBLE);
                    isYmTypeOpen = true;
                }
                break;
            case R.id.date1:
                // Activity builds each picker through onCreateDialog on first use and reuses that
                // dialog on later calls with the same id.
                showDialog(DATE_DIALOG);
                break;
            case R.id.date2:
                showDialog(DATE_DIALOG2);
                break;
            case R.id.date3:
                showDialog(DATE_DIALOG3);
                break;
            case R.id.submit://提交
                // type is null only if the type list never loaded, because getSelectData sets a
                // default.
                if (type == null) {
                    showShortToast("请选择接种疫苗类型!");
                    return;
                }
                // Only the first date is required; later dates may stay blank and sumbit turns
                // blanks into false flags.
                if (tv_jzdate1.getText().toString().equals("")) {
                    showShortToast("请选择第一针接种时间!");
                    return;
                }
                sumbit();
                break;
            default:
                break;
        }

    }

    //日期选择回调，结果以yyyy-MM-dd格式显示
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {

        // monthOfYear is zero-based, so 1 is added before padding: monthOfYear 2 and dayOfMonth 7
        // give the year followed by -03-07.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            tv_jzdate1.setText(new StringBuilder().append(mYear).append("-")
                    .append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1)).append("-")
                    .append((mDay < 10) ? "0" + mDay : mDay));

        }
    };

    private DatePickerDialog.OnDateSetListener mdateListener2 = new DatePickerDialog.OnDateSetListener() {

        // Same format as mdateListener, written to the second dose row.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            tv_jzdate2.setText(new StringBuilder().append(mYear).append("-")
                    .append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1)).append("-")
                    .append((mDay < 10) ? "0" + mDay : mDay));

        }
    };

    private DatePickerDialog.OnDateSetListener mdateListener3 = new DatePickerDialog.OnDateSetListener() {

        // Same format as mdateListener, written to the third dose row.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            tv_jzdate3.setText(new StringBuilder().append(mYear).append("-")
                    .append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1)).append("-")
                    .append((mDay < 10) ? "0" + mDay : mDay));

        }
    };

    @Override
    protected Dialog onCreateDialog(int id) {

        switch (id) {
            case DATE_DIALOG:
                return new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, mdateListener, mYear, mMonth, mDay);
            case DATE_DIALOG2:
                return new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, mdateListener2, mYear, mMonth, mDay);
            case DATE_DIALOG3:
                return new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, mdateListener3, mYear, mMonth, mDay);
        }
        return null;
    }

    private void sumbit() {
        // The loading dialog is closed in the callback on success and failure alike.
        showLodingDialog();
        //onedata: 所需针次是否全部接种; secdata/thidata/fourdata: 第一/二/三针是否接种
        boolean onedata = false;
        boolean secdata = false;
        boolean thidata = false;
        boolean fourdata = false;
        Map<String, String> map = new HashMap<String, String>();
        map.put("vacType", type);
        map.put("idCard", user.getCard_id());
        // Flags sent as onedata, secdata, thidata, fourdata: "1" gives true, true, false, false.
        // "2" with a second date gives true, true, true, false; without it, false, true, false,
        // false. "3" with only a third date gives false, true, false, true, and with all three true,
        // true, true, true.
        if (type.equals("1")) {
            onedata = true;
            secdata = true;
            // Clearing the rows that type 1 hides makes their dates go out as empty strings, so
            // dates left from a higher type are not sent.
            tv_jzdate2.setText("");
            tv_jzdate3.setText("");
        } else if (type.equals("2")) {
            if (tv_jzdate2.getText().toString().equals("")) {
                onedata = false;
            } else {
                onedata = true;
                thidata = true;
            }
            secdata = true;
            tv_jzdate3.setText("");
        } else if (type.equals("3")) {
            if (tv_jzdate2.getText().toString().equals("")) {
                thidata = false;
            } else {
                thidata = true;
            }
            secdata = true;
            if (tv_jzdate3.getText().toString().equals("")) {
                fourdata = false;
            } else {
                // onedata copies thidata, so it is true only when the second date is filled as
                // well as the third.
                onedata = thidata;
                fourdata = true;
            }
        }
        // Dates are read after the clearing above, so hidden rows send empty strings.
        SubmitCall = Retrofit.getApi(this).DirverVaccineReportSubmit(user.getCard_id(), type, onedata, secdata, tv_jzdate1.getText().toString(),
                thidata, tv_jzdate2.getText().toString(), fourdata, tv_jzdate3.getText().toString());
        SubmitCall.enqueue(new ApiCallBack<BaseEntity>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean isSuccess, BaseEntity entity, String resultMsg) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) {
                    return;
                }
                if (isSuccess) {
                    TipsDialog tipsDialog = new TipsDialog(context);
                    // The activity finishes only when the tip is confirmed, so the success message
                    // stays on screen until then.
                    tipsDialog.show("提示", "数据上报成功", new TipsDialog.OnConfirmListner() {
                        @Override
                        public void onConfirm(boolean isConfirm) {
                            finish();
                        }
                    });
                } else {
                    showShortToast(resultMsg);
                }
            }
        }));
    }

    @Override
    public void onDestroy() {
        // Callbacks that still arrive after this return early through their isAlive check.
        super.onDestroy();
        cancelNet();
    }

    private void cancelNet() {
        // isExecuted is true once enqueue has run, so calls never started are skipped; SubmitCall
        // stays null until a submit happens.
        if (SelectCall != null && SelectCall.isExecuted()) {
            SelectCall.cancel();
        }
        if (VacInfoCall != null && VacInfoCall.isExecuted()) {
            VacInfoCall.cancel();
        }
        if (SubmitCall != null && SubmitCall.isExecuted()) {
            SubmitCall.cancel();
        }
    }
}
