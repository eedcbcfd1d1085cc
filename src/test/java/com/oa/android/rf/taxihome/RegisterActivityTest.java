package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static com.oa.android.rf.taxihome.Accounts.type;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.oa.android.rf.taxihome.activity.RegisterActivity;
import com.oa.android.rf.taxihome.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registersANewDriverOnceTheFormIsRight() throws Exception {
        StandInServer.start();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals("注册账号", text(register, R.id.tv_title));
        // Fourteen digits, where the accepted value below has eighteen.
        type(register, R.id.atv_sfzh, "32010519920303");
        type(register, R.id.atv_mobile, "12700000002");
        type(register, R.id.atv_username, "王师傅");
        type(register, R.id.atv_setting_mm, "wang123");
        type(register, R.id.atv_setting_mm2, "wang124");
        type(register, R.id.atv_code, "000000");
        click(register, R.id.btn_register);
        // Both format errors are shown at once, on their own fields, after a single tap.
        assertEquals("身份证号格式不正确", ((EditText) register.findViewById(R.id.atv_sfzh)).getError().toString());
        assertEquals("手机号格式不正确", ((EditText) register.findViewById(R.id.atv_mobile)).getError().toString());

        type(register, R.id.atv_sfzh, "320105199203034567");
        type(register, R.id.atv_mobile, "13700000002");
        click(register, R.id.btn_code);
        // The code is sent asynchronously, so the test waits until the server holds an entry for
        // the number, then types whatever value it holds rather than a fixed code.
        Wait.until(() -> StandInServer.state.getAsJsonObject("smsCodes").has("13700000002"));
        type(register, R.id.atv_code, StandInServer.state.getAsJsonObject("smsCodes").get("13700000002").getAsString());
        click(register, R.id.btn_register);
        // Passwords wang123 and wang124 differ, so this round stops at the toast even though the
        // code is now correct.
        assertEquals("两次密码输入不一样，请重新输入", ShadowToast.getTextOfLatestToast());

        type(register, R.id.atv_setting_mm2, "wang123");
        click(register, R.id.check_xz);
        click(register, R.id.btn_register);
        // The screen finishing is the sign that registration succeeded.
        Wait.until(register::isFinishing);
        JsonObject driver = StandInServer.find("drivers", "card_id", "320105199203034567");
        assertEquals("王师傅 13700000002 wang123", driver.get("name").getAsString() + " " + driver.get("tel").getAsString()
                + " " + driver.get("password").getAsString());
        // The saved login name is the ID card number, not the typed user name.
        assertEquals("320105199203034567", SPUtils.getInstance().getString("userName", ""));
    }
}
