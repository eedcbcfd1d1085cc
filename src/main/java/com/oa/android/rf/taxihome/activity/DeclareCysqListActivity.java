/*
 * Collects a driver qualification application in a form, checks it, and sends it to the server.
 * initView sets up the radio groups and the date picker, loads the four dropdown option lists in
 * one request, and pre-fills fields from a passed CysqBean and then from the logged-in user.
 * Tapping a selector row toggles its inline list, and picking an item writes the text back and
 * closes the list. The submit button runs Saripaar validation; on success setData packs the fields
 * and the shared state (Wdzh, CyLb, province) into URL-encoded JSON held in param, which sumbit
 * posts. onDestroy cancels any requests still pending.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.CysqLbListAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.CysqBean;
import com.oa.android.rf.taxihome.bean.SysParamBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.view.ListViewForScrollView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Saripaar checks only the fields that carry rule annotations. The TextView pickers (mz, whcd,
 * zzmm, zjcx, cltime) get their text from list or date selections rather than typing, but still go
 * through the NotEmpty checks.
 */
public class DeclareCysqListActivity extends BaseActivity implements Validator.ValidationListener {
    @BindView(R.id.tv_title)
    TextView titleName;
    @NotEmpty(message = "驾驶员姓名不能为空", sequence = 1)
    @Order(1)
    @BindView(R.id.tv_name)
    EditText name;
    @NotEmpty(message = "民族不能为空", sequence = 1)
    @Order(2)
    @BindView(R.id.query_mz)
    TextView mz;
    /**
     * The regex takes two shapes: 15 characters (a non-zero digit, seven digits, month, day, three
     * digits) or 18 characters (ten leading digits with a non-zero seventh, month, day, three
     * digits, and a final digit or X).
     */
    @NotEmpty(message = "身份证号不能为空", sequence = 1)
    @Order(3)

    @Pattern(message = "身份证号格式不正确", regex = "(^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$)", sequence = 2)
    @BindView(R.id.tv_sfzh)
    EditText sfzh;
    @NotEmpty(message = "文化程度不能为空", sequence = 1)
    @Order(4)
    @BindView(R.id.query_whcd)
    TextView whcd;
    @NotEmpty(message = "政治面貌不能为空", sequence = 1)
    @Order(5)
    @BindView(R.id.query_zzmm)
    TextView zzmm;
    /**
     * The pattern takes exactly 11 digits: a 1, a second digit from 3 to 9, then nine more digits.
     */
    @NotEmpty(message = "联系电话不能为空", sequence = 1)
    @Order(6)
    @Pattern(message = "联系电话格式不正确", regex = "^1[3|4|5|6|7|8|9][0-9]\\d{8}$", sequence = 2)
    @BindView(R.id.tv_phone)
    EditText phone;
    @NotEmpty(message = "准驾车型不能为空", sequence = 1)
    @Order(7)
    @BindView(R.id.query_zjcx)
    TextView zjcx;
    @NotEmpty(message = "户籍地址不能为空", sequence = 1)
    @Order(8)
    @BindView(R.id.tv_hjdz)
    EditText hjdz;
    @NotEmpty(message = "现住地址不能为空", sequence = 1)
    @Order(9)
    @BindView(R.id.tv_xzdz)
    EditText xzdz;
    /**
     * The regex ^.{12}$ takes any 12 characters, not only digits.
     */
    @Order(10)
    @NotEmpty(message = "驾驶证档案编号不能为空", sequence = 1)
    @Pattern(message = "长度应该为12", regex = "^.{12}$", sequence = 2)
    @BindView(R.id.tv_dabh)
    EditText dabh;
    @Order(11)
    @NotEmpty(message = "驾驶证初领日期不能为空", sequence = 1)
    @BindView(R.id.tv_cltime)
    TextView cltime;
    @Order(13)
    @NotEmpty(message = "收件人不能为空", sequence = 1)
    @BindView(R.id.tv_sjr)
    EditText sjr;
    @Order(14)
    @NotEmpty(message = "收件人联系方式不能为空", sequence = 1)
    @Pattern(message = "收件人联系电话格式不正确", regex = "^1[3|4|5|6|7|8|9][0-9]\\d{8}$", sequence = 2)
    @BindView(R.id.tv_sjrphone)
    EditText sjrphone;
    @Order(15)
    @NotEmpty(message = "收件人地址不能为空", sequence = 1)
    @BindView(R.id.tv_txdz)
    EditText txdz;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.whcd_listview)
    ListViewForScrollView mWhcdListView;
    @BindView(R.id.mz_listview)
    ListViewForScrollView mMzListView;
    @BindView(R.id.zzmm_listview)
    ListViewForScrollView mZzmmListView;
    @BindView(R.id.zjcx_listview)
    ListViewForScrollView mZjcxListView;
    @BindView(R.id.group_wdcyzgz)
    RadioGroup groupzgz;
    @BindView(R.id.male)
    RadioButton male;
    @BindView(R.id.female)
    RadioButton female;
    @BindView(R.id.yqd)
    RadioButton yqd;
    @BindView(R.id.wqd)
    RadioButton wqd;
    @BindView(R.id.wyc)
    RadioButton wyc;
    @BindView(R.id.xyc)
    RadioButton xyc;
    @BindView(R.id.lyout)
    LinearLayout lyout;
    @BindView(R.id.group_lzfs)
    RadioGroup grouplzfs;
    @BindView(R.id.tv_pxlb)
    RadioGroup pxlb;
    @BindView(R.id.yj)
    RadioButton yj;
    @BindView(R.id.zq)
    RadioButton zq;
    @BindView(R.id.select_cltime)
    LinearLayout selectcltime;
    /**
     * Set to 3 on submit; nothing shown here reads it.
     */
    private int searchType = -1;
    private Validator validator;
    /**
     * Filled by setData with the URL-encoded JSON body and sent by sumbit. It stays null until
     * setData succeeds once.
     */
    private String param = null;//申请提交
    private CysqLbListAdapter cysqLbListAdapter;
    private Call<BaseEntity> CysqSubmitCall;
    private Call<BaseEntity<List<SysParamBean>>> SelectListCall;

    /**
     * Request code given to showDialog and matched in onCreateDialog.
     */
    final int DATE_DIALOG = 1;
    /**
     * Holds one of the two category labels, chosen in initView from the intent extra, and is sent
     * as train_type.
     */
    private String CyLb;
    /**
     * Stays null until the user picks a radio option or getData sets it. setData refuses to submit
     * while it is null.
     */
    private String Wdzh;
    private String Xb, province;
    /**
     * Holds the text of the delivery option the user last checked. Only getData and the radio
     * listener write it, and submission does not read it.
     */
    private String Fs;
    private CysqBean cysqBean;
    /**
     * mYear, mMonth and mDay seed the date picker and feed display(). mMonth is zero-based, as in
     * Calendar and DatePicker.
     */
    int mYear;
    int mMonth;
    int mDay;

    @Override
    protected int getContentView() {
        return R.layout.activity_declare_cysq_list;
    }

    @Override
    protected void initView() {
        // The validator reflects over this activity's annotated fields and reports back through
        // onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);
        titleName.setText("从业资格申请");
        CyLb = getIntent().getStringExtra("CyLb");
        // Any extra value other than the cruise-taxi label falls into the ride-hailing category
        // and checks that radio button.
        if (CyLb.equals("巡游车驾驶员")) {
            CyLb = "巡游车驾驶员";
            xyc.setChecked(true);
        } else {
            CyLb = "网约车驾驶员";
            wyc.setChecked(true);
        }
        //我的从业证获取情况
        groupzgz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton radioButton = findViewById(radioGroup.getCheckedRadioButtonId());
                Wdzh = radioButton.getText().toString();
                // Any checked label other than "未取得" is stored as "已取得", so Wdzh only ever holds
                // one of these two values.
                if (Wdzh.equals("未取得")) {
                    Wdzh = "未取得";
                } else {
                    Wdzh = "已取得";
                }
            }
        });
        //证件领取方式
        zq.setChecked(true);
        lyout.setVisibility(View.GONE);
        grouplzfs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton radioButton = findViewById(radioGroup.getCheckedRadioButtonId());
                Fs = radioButton.getText().toString();
                // Self-pickup clears the recipient fields, so setData sends empty recipient
                // values. Mail copies the applicant's name, phone and current address in as
                // defaults the user can edit.
                if (Fs.equals("自取")) {
                    lyout.setVisibility(View.GONE);
                    sjr.setText("");
                    sjrphone.setText("");
                    txdz.setText("");
                } else if (Fs.equals("邮寄")) {
                    lyout.setVisibility(View.VISIBLE);
                    sjr.setText(name.getText().toString());
                    sjrphone.setText(phone.getText().toString());
                    txdz.setText(xzdz.getText().toString());
                }
            }
        });
        // Starts the option request before any pre-filling. Its callback fills the lists later, on
        // its own timing.
        getSelectData();
        // A bean passed in (for example when reapplying) fills the form first. The user-based
        // pre-fill further down runs afterwards and can overwrite name, ID number, phone and sex.
        cysqBean = (CysqBean) getIntent().getSerializableExtra("CySqBean");
        if (cysqBean != null)
            getData(cysqBean);
        selectcltime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showDialog uses the managed-dialog mechanism, so onCreateDialog builds the
                // picker on the first call and later calls reuse that same dialog.
                showDialog(DATE_DIALOG);
            }
        });
        //时间选择器部分
        final Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);
        // Pre-fills only when the logged-in user has an 18-character ID number, which guarantees
        // that index 16 exists for the sex check below.
        if (user.getCard_id().length() == 18) {
            name.setText(user.getName());
            sfzh.setText(user.getCard_id());
            phone.setText(user.getTel());
            //根据身份证号设置性别
            int sex = Integer.parseInt(sfzh.getText().toString().substring(16, 17)) % 2;
            if (sex != 0) {
                male.setChecked(true);
            } else {
                female.setChecked(true);
            }
        }
    }

    /**
     * Copies a saved application into the form and derives the radio states from it. Text fields
     * are set directly; sex, the qualification choice and the delivery method are mapped from the
     * stored values.
     */
    private void getData(CysqBean cysqBean) {
        name.setText(cysqBean.getDriverName());
        mz.setText(cysqBean.getNation());
        sfzh.setText(cysqBean.getIdCard());
        zzmm.setText(cysqBean.getPoliticalStatus());
        whcd.setText(cysqBean.getEducation());
        phone.setText(cysqBean.getTel());
        zjcx.setText(cysqBean.getLicType());
        hjdz.setText(cysqBean.getRegistration());
        xzdz.setText(cysqBean.getAddress());
        dabh.setText(cysqBean.getLicNo());
        cltime.setText(cysqBean.getLicDate());
        Xb = cysqBean.getSex();
        // A sex value other than the two labels leaves both sex buttons unchanged.
        if (Xb.equals("男")) {
            male.setChecked(true);
        } else if (Xb.equals("女")) {
            female.setChecked(true);
        }
        Wdzh = cysqBean.getCertNo();
        // An empty certificate number, or the literal text "null" as returned by the server,
        // counts as not obtained. Any other value counts as obtained, and Wdzh is set to the
        // matching label.
        if (Wdzh.equals("null") || Wdzh.equals("")) {
            wqd.setChecked(true);
            Wdzh = "未取得";
        } else {
            yqd.setChecked(true);
            Wdzh = "已取得";
        }
        Fs = cysqBean.getRecipient();
        // An absent recipient means self-pickup. Otherwise mail is selected, and the recipient,
        // phone and mail address are restored into the now visible block.
        if (Fs == null || Fs.equals("null") || Fs.equals("")) {
            zq.setChecked(true);
            lyout.setVisibility(View.GONE);
            sjr.setText("");
            sjrphone.setText("");
            txdz.setText("");
        } else {
            yj.setChecked(true);
            lyout.setVisibility(View.VISIBLE);
            sjr.setText(cysqBean.getRecipient());
            sjrphone.setText(cysqBean.getRecMobile());
            txdz.setText(cysqBean.getMail());
        }
    }

    /**
     * These four lists collect options by type from the single request. Each adapter keeps a
     * reference to its list.
     */
    private List<String> mzList = new ArrayList();
    private List<String> whcdList = new ArrayList();
    private List<String> zzmmList = new ArrayList();
    private List<String> zjcxList = new ArrayList();

    private void getSelectData() {
        showLodingDialog();
        // One request asks for all four option types as a comma-separated list. The response is a
        // flat list in which each entry carries its type.
        SelectListCall = Retrofit.getApi(this).getSelectList("Mz,WhCd,ZzMm,ZjCx");
        SelectListCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<SysParamBean>>>() {

            @Override
            public void onResult(boolean success, BaseEntity<List<SysParamBean>> result, String msg) throws JSONException {
                closeLodingDialog();
                // Returns early if the activity has gone away, so the views are not touched after
                // the screen is closed.
                if (!isAlive())
                    return;
                if (success) {
                    if (result.getData() == null) return;
                    // The JSONArray serves only as a count of entries. The loop reads each entry
                    // from result.getData() by index.
                    JSONArray jsonArray = new JSONArray(result.getData());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String type = result.getData().get(i).getType();
                        // Entries of any other type are skipped. Each option's display text comes
                        // from getCs1.
                        if (type.equals("Mz")) {
                            mzList.add(result.getData().get(i).getCs1());
                        } else if (type.equals("WhCd")) {
                            whcdList.add(result.getData().get(i).getCs1());
                        } else if (type.equals("ZzMm")) {
                            zzmmList.add(result.getData().get(i).getCs1());
                        } else if (type.equals("ZjCx")) {
                            zjcxList.add(result.getData().get(i).getCs1());
                        }
                    }
                    // Adapters are bound only after all entries are sorted, so each list view gets
                    // its complete option list at once.
                    initList(mzList, mMzListView, "Mz");
                    initList(whcdList, mWhcdListView, "WhCd");
                    initList(zzmmList, mZzmmListView, "ZzMm");
                    initList(zjcxList, mZjcxListView, "ZjCx");
                } else showShortToast(msg);
            }
        }));
    }

    /**
     * Binds one option list to its list view. The type tag picks which text field receives the
     * choice and which open flag and list view to reset.
     */
    private void initList(List<String> mList, ListViewForScrollView view, String type) {
        // The shared adapter field is overwritten on each call, so afterwards it refers to the
        // adapter of the last list bound.
        cysqLbListAdapter = new CysqLbListAdapter(this, mList);
        view.setAdapter(cysqLbListAdapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (type.equals("Mz")) {
                    mz.setText(mList.get(i));
                    // Clearing the open flag keeps the selector row's toggle in step, so the next
                    // tap opens the list again instead of just hiding it.
                    isMzOpen = false;
                    mMzListView.setVisibility(View.GONE);
                } else if (type.equals("WhCd")) {
                    whcd.setText(mList.get(i));
                    isWhcdOpen = false;
                    mWhcdListView.setVisibility(View.GONE);
                } else if (type.equals("ZzMm")) {
                    zzmm.setText(mList.get(i));
                    isZzmmOpen = false;
                    mZzmmListView.setVisibility(View.GONE);
                } else if (type.equals("ZjCx")) {
                    zjcx.setText(mList.get(i));
                    isZjcxOpen = false;
                    mZjcxListView.setVisibility(View.GONE);
                }
            }
        });
        cysqLbListAdapter.notifyDataSetChanged();
    }

    /**
     * One flag per inline list, toggled by the selector rows in OnClick and cleared when an item
     * is picked.
     */
    private boolean isMzOpen = false;
    private boolean isWhcdOpen = false;
    private boolean isZzmmOpen = false;
    private boolean isZjcxOpen = false;

    /**
     * Stores the picked date in the shared fields and writes it into cltime. The values stay
     * there, so if the picker is opened again it starts from the last choice.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            mYear = year;
            mMonth = month;
            mDay = dayOfMonth;
            display();
        }
    };

    // 显示Dialog
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG:
                return new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, mdateListener, mYear, mMonth, mDay);

            default:
                break;

        }
        return null;
    }


    // 日期在文本框显示
    public void display() {
        cltime.setText(new StringBuilder().append(mYear).append("-")
                .append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1))
                .append("-").append((mDay < 10) ? "0" + mDay : mDay));
    }

    /**
     * One handler serves the back button, the four selector rows and submit. Butter Knife binds it
     * to these view ids.
     */
    @OnClick({R.id.back, R.id.select_mz, R.id.select_whcd, R.id.select_zzmm, R.id.select_zjcx, R.id.submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select_mz:
                // Each selector row toggles its own list. Opening a list also hides the other
                // three, so only one is visible at a time.
                if (isMzOpen) {
                    mMzListView.setVisibility(View.GONE);
                    isMzOpen = false;
                } else {
                    mMzListView.setVisibility(View.VISIBLE);
                    mWhcdListView.setVisibility(View.GONE);
                    mZzmmListView.setVisibility(View.GONE);
                    mZjcxListView.setVisibility(View.GONE);
                    isMzOpen = true;
                }
                break;
            case R.id.select_whcd:
                if (isWhcdOpen) {
                    mWhcdListView.setVisibility(View.GONE);
                    isWhcdOpen = false;
                } else {
                    mWhcdListView.setVisibility(View.VISIBLE);
                    mMzListView.setVisibility(View.GONE);
                    mZzmmListView.setVisibility(View.GONE);
                    mZjcxListView.setVisibility(View.GONE);
                    isWhcdOpen = true;
                }
                break;
            case R.id.select_zzmm:
                if (isZzmmOpen) {
                    mZzmmListView.setVisibility(View.GONE);
                    isZzmmOpen = false;
                } else {
                    mZzmmListView.setVisibility(View.VISIBLE);
                    mMzListView.setVisibility(View.GONE);
                    mWhcdListView.setVisibility(View.GONE);
                    mZjcxListView.setVisibility(View.GONE);
                    isZzmmOpen = true;
                }

                break;
            case R.id.select_zjcx:
                if (isZjcxOpen) {
                    mZjcxListView.setVisibility(View.GONE);
                    isZjcxOpen = false;
                } else {
                    mZjcxListView.setVisibility(View.VISIBLE);
                    mMzListView.setVisibility(View.GONE);
                    mWhcdListView.setVisibility(View.GONE);
                    mZzmmListView.setVisibility(View.GONE);
                    isZjcxOpen = true;
                }
                break;
            case R.id.submit://提交申请
                searchType = 3;
                // Validation runs synchronously here. Submission goes on only through
                // onValidationSucceeded.
                validator.validate();
                break;
            default:
                break;
        }
    }

    @Override
    public void onValidationSucceeded() {
        sumbit();
    }

    /**
     * Builds the request body and returns false only when the qualification choice is missing. The
     * loading dialog is shown only when it goes on, and sumbit's callback closes it.
     */
    private boolean setData() {
        if (Wdzh == null) {
            Toast.makeText(this, "请选择是否已取得外地从业资格证！", Toast.LENGTH_SHORT).show();
            return false;
        }
        showLodingDialog();
        JSONObject object = new JSONObject();
        try {
            object.put("qualification", Wdzh);
            object.put("driver_name", name.getText().toString());
            object.put("card_id", sfzh.getText().toString());
            object.put("degree", whcd.getText().toString());
            object.put("nation", mz.getText().toString());
            object.put("political", zzmm.getText().toString());
            object.put("job", "");
            //截取省份证的code
            if (!sfzh.getText().toString().equals("")) {
                String provinceStr = sfzh.getText().toString().substring(0, 2);
                Iterator iter = provinceCodeMap.keySet().iterator();
                while (iter.hasNext()) {
                    Object key = iter.next();
                    if (key.equals(provinceStr)) {
                        Object value = provinceCodeMap.get(key);
                        // If no key matches, province keeps its earlier value and may still be
                        // null. Android's JSONObject.put drops the key when the value is null.
                        province = value+"";
                    }
                }
            }
            object.put("province", province);
            object.put("city", "");
            object.put("source", "网络");
            object.put("household_address", hjdz.getText().toString());
            object.put("train_type", CyLb);
            object.put("address", xzdz.getText().toString());
            object.put("tel", phone.getText().toString());
            object.put("doc_number", dabh.getText().toString());
            object.put("driving_type", zjcx.getText().toString());
            object.put("license_date", cltime.getText().toString());
            //收件人信息
            object.put("recipient", sjr.getText().toString());
            object.put("recMobile", sjrphone.getText().toString());
            object.put("mailAddress", txdz.getText().toString());
            object.put("sInLsh", "");
            // The server receives the JSON as a UTF-8 URL-encoded string in param.
            param = URLEncoder.encode(object.toString(), "utf-8");
            URLDecoder.decode(param, "utf-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Runs after validation passes. If setData returns false, no request is made; otherwise param
     * is posted and the loading dialog is closed in the callback.
     */
    private void sumbit() {
        if (!setData()) return;
        CysqSubmitCall = Retrofit.getApi(this).CysqSubmit(param);
        CysqSubmitCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean success, BaseEntity result, String msg) throws JSONException {
                closeLodingDialog();
                if (!isAlive())
                    return;
                if (success) {
                   // Confirming the success dialog closes this screen and also the
                   // DeclareCysqActivity instance held in its static field, if there is one.
                   new TipsDialog(context).show("提示", "您已提交成功", new TipsDialog.OnConfirmListner() {
                        @Override
                        public void onConfirm(boolean isSure) {
                            if (isSure){
                                finish();
                                if (DeclareCysqActivity.declareCysqActivity != null)
                                    DeclareCysqActivity.declareCysqActivity.finish();
                            }
                        }
                    });
                } else {
                    showShortToast(msg);
                }
            }
        }));
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    /**
     * Dismisses the loading dialog if it is showing, then cancels each request that has been
     * enqueued. isExecuted becomes true once enqueue is called.
     */
    private void cancelNet() {
        if (lodingDialog != null) {
            if (lodingDialog.isShowing())
                lodingDialog.dismiss();
        }
        if (CysqSubmitCall != null) {
            if (CysqSubmitCall.isExecuted()) {
                CysqSubmitCall.cancel();
            }
        }
        if (SelectListCall != null) {
            if (SelectListCall.isExecuted()) {
                SelectListCall.cancel();
            }
        }
    }

    /**
     * Maps the first two ID-number digits to a province name. It is filled through an anonymous
     * HashMap subclass's initializer and read only in setData.
     */
    private Map<String, String> provinceCodeMap = new HashMap<String, String>() {{
        put("11", "北京市");
        put("12", "天津市");
        put("13", "河北省");
        put("14", "山西省");
        put("15", "内蒙古自治区");
        put("21", "辽宁省");
        put("22", "吉林省");
        put("23", "黑龙江省");
        put("31", "上海市");
        put("32", "江苏省");
        put("33", "浙江省");
        put("34", "安徽省");
        put("35", "福建省");
        put("36", "江西省");
        put("37", "山东省");
        put("41", "河南省");
        put("42", "湖北省");
        put("43", "湖南省");
        put("44", "广东省");
        put("45", "广西壮族自治区");
        put("46", "海南省");
        put("50", "重庆市");
        put("51", "四川省");
        put("52", "贵州省");
        put("53", "云南省");
        put("54", "西藏自治区");
        put("61", "陕西省");
        put("62", "甘肃省");
        put("63", "青海省");
        put("64", "宁夏回族自治区");
        put("65", "新疆维吾尔自治区");
        put("71", "台湾省");
        put("81", "香港特别行政区");
        put("82", "澳门特别行政区");
        put("91", "国外");
    }};
}
