// Part of the stand-in server (see StandInServer): the driver's account. Picture codes (a PNG drawn
// here, the code kept under the request's timestamp in "imgCodes"), SMS codes (kept per mobile in
// "smsCodes"; nothing is sent), login by ID number, by phone and by gesture pattern, registration,
// the forgotten-password reset, the password change and check, and the gesture password. A login
// hands out a token (jwt) that names the driver; the gesture password is set for the driver whose
// token the request carries ("access_token" header). Passwords, codes and patterns arrive
// RSA-encrypted; the driver rows ("drivers") keep them in clear, the pattern as "gesturePwd".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final String ID = "(^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$)";
    private static final String MOBILE = "^1[3-9]\\d{9}$";
    private static final String PASSWORD = "^[A-Z0-9a-z]{6,20}$";

    static void register() {
        // 图片验证码：以 timestamp 为键保存，登录时核对
        StandInServer.ROUTES.put("api/sendImgCode", request -> {
            String timestamp = request.param("timestamp");
            if (timestamp == null || timestamp.isEmpty()) {
                request.fail("参数错误");
                return;
            }
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                code.append(CODE_CHARS.charAt(RANDOM.nextInt(CODE_CHARS.length())));
            }
            StandInServer.state.getAsJsonObject("imgCodes").addProperty(timestamp, code.toString());
            JsonObject image = new JsonObject();
            image.addProperty("base64", Base64.getEncoder().encodeToString(png(code.toString())));
            request.ok(image);
        });
        // 短信验证码：任一合法手机号都可获取（注册时为新号码），6 位数字按手机号保存
        StandInServer.ROUTES.put("api/sendSMSCode", request -> {
            String mobile = String.valueOf(request.param("mobile"));
            if (!mobile.matches(MOBILE)) {
                request.fail("手机号格式不正确");
                return;
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            StandInServer.state.getAsJsonObject("smsCodes").addProperty(mobile, code);
            done(request, "验证码已发送");
        });
        // 登录：loginType "0" 身份证号+密码+图片验证码，"1" 手机号+短信验证码，"2" 身份证号+手势密码
        StandInServer.ROUTES.put("api/login", request -> {
            String type = String.valueOf(request.param("loginType"));
            String account = String.valueOf(request.param("username"));
            JsonObject driver;
            if (type.equals("0")) {
                driver = StandInServer.find("drivers", "card_id", account);
                if (!matches("imgCodes", request.param("timestamp"), decrypt(request.param("code")))) {
                    request.fail("验证码错误");
                } else if (driver == null) {
                    request.fail("用户不存在");
                } else if (!text(driver, "password").equals(decrypt(request.param("password")))) {
                    request.fail("密码错误");
                } else {
                    request.ok(session(driver));
                }
            } else if (type.equals("1")) {
                driver = StandInServer.find("drivers", "tel", account);
                if (driver == null) {
                    request.fail("该手机号未注册");
                } else if (!matches("smsCodes", account, decrypt(request.param("code")))) {
                    request.fail("验证码错误");
                } else {
                    request.ok(session(driver));
                }
            } else if (type.equals("2")) {
                driver = StandInServer.find("drivers", "card_id", account);
                if (driver == null) {
                    request.fail("用户不存在");
                } else if (!"1".equals(text(driver, "gesture"))) {
                    request.fail("未设置手势密码，请使用账号密码登录");
                } else if (!text(driver, "gesturePwd").equals(decrypt(request.param("password")))) {
                    request.fail("手势密码错误");
                } else {
                    request.ok(session(driver));
                }
            } else {
                request.fail("登录类型错误");
            }
        });
        // 注册：身份证号、手机号不得重复，验证码为该手机号最近一次获取的
        StandInServer.ROUTES.put("api/register", request -> {
            String cardId = String.valueOf(request.param("sfzh"));
            String mobile = String.valueOf(request.param("mobile"));
            String name = String.valueOf(request.param("username")).trim();
            String password = decrypt(request.param("password"));
            if (!cardId.matches(ID)) {
                request.fail("身份证号格式不正确");
            } else if (!mobile.matches(MOBILE)) {
                request.fail("手机号格式不正确");
            } else if (name.isEmpty() || name.equals("null")) {
                request.fail("用户姓名不能为空");
            } else if (!password.matches(PASSWORD)) {
                request.fail("密码为6到20位数字或字母!");
            } else if (!matches("smsCodes", mobile, decrypt(request.param("code")))) {
                request.fail("验证码错误");
            } else if (StandInServer.find("drivers", "card_id", cardId) != null) {
                request.fail("该身份证号已注册");
            } else if (StandInServer.find("drivers", "tel", mobile) != null) {
                request.fail("该手机号已注册");
            } else {
                JsonObject driver = new JsonObject();
                driver.addProperty("card_id", cardId);
                driver.addProperty("name", name);
                driver.addProperty("tel", mobile);
                driver.addProperty("password", password);
                driver.addProperty("gesture", "0");
                StandInServer.state.getAsJsonArray("drivers").add(driver);
                StandInServer.state.getAsJsonObject("smsCodes").remove(mobile);
                done(request, "注册成功");
            }
        });
        // 忘记密码第一步：身份证号与手机号须属同一驾驶员，验证通过后该账号可重设一次密码
        StandInServer.ROUTES.put("api/forgetPwd", request -> {
            String cardId = String.valueOf(request.param("sfzh"));
            String mobile = String.valueOf(request.param("mobile"));
            JsonObject driver = StandInServer.find("drivers", "card_id", cardId);
            if (driver == null || !text(driver, "tel").equals(mobile)) {
                request.fail("身份证号与手机号不匹配");
            } else if (!matches("smsCodes", mobile, decrypt(request.param("code")))) {
                request.fail("验证码错误");
            } else {
                StandInServer.state.getAsJsonObject("smsCodes").remove(mobile);
                JsonArray resets = StandInServer.state.getAsJsonArray("pwdResets");
                if (!resets.contains(new JsonPrimitive(cardId))) {
                    resets.add(cardId);
                }
                request.ok(null);
            }
        });
        // 忘记密码第二步：只对刚通过验证的账号生效
        StandInServer.ROUTES.put("api/resetPwd", request -> {
            String cardId = String.valueOf(request.param("username"));
            String password = decrypt(request.param("password"));
            JsonObject driver = StandInServer.find("drivers", "card_id", cardId);
            if (driver == null || !StandInServer.state.getAsJsonArray("pwdResets").remove(new JsonPrimitive(cardId))) {
                request.fail("请先通过手机验证码验证身份");
            } else if (!password.matches(PASSWORD)) {
                request.fail("密码为6到20位数字或字母!");
            } else {
                driver.addProperty("password", password);
                done(request, "密码重置成功");
            }
        });
        // 修改密码：旧密码须正确
        StandInServer.ROUTES.put("api/modifypwd", request -> {
            JsonObject driver = StandInServer.find("drivers", "card_id", String.valueOf(request.param("cardId")));
            String password = decrypt(request.param("password"));
            if (driver == null) {
                request.fail("用户不存在");
            } else if (!text(driver, "password").equals(decrypt(request.param("oldPassword")))) {
                request.fail("原密码错误");
            } else if (!password.matches(PASSWORD)) {
                request.fail("密码为6到20位数字或字母!");
            } else {
                driver.addProperty("password", password);
                done(request, "修改密码成功");
            }
        });
        // 校验登录密码（设置、重置手势密码前）
        StandInServer.ROUTES.put("api/verifyPwd", request -> {
            JsonObject driver = StandInServer.find("drivers", "card_id", String.valueOf(request.param("cardId")));
            if (driver == null) {
                request.fail("用户不存在");
            } else if (!text(driver, "password").equals(decrypt(request.param("password")))) {
                request.fail("密码错误");
            } else {
                request.ok(null);
            }
        });
        // 手势密码：type "0" 设置，"1" 修改（旧图案须正确）；驾驶员由登录令牌确定
        StandInServer.ROUTES.put("api/gesturePwd", request -> {
            JsonObject driver = driver(request.exchange.getRequestHeaders().getFirst("access_token"));
            String type = String.valueOf(request.param("type"));
            String pattern = decrypt(request.param("gesture"));
            if (driver == null) {
                request.fail("登录已失效，请重新登录");
            } else if (!type.equals("0") && !type.equals("1")) {
                request.fail("参数错误");
            } else if (pattern.length() < 4) {
                request.fail("请至少连接四个点");
            } else if (type.equals("1") && !text(driver, "gesturePwd").equals(decrypt(request.param("oldGesture")))) {
                request.fail("旧手势密码错误");
            } else {
                driver.addProperty("gesture", "1");
                driver.addProperty("gesturePwd", pattern);
                done(request, type.equals("0") ? "手势密码设置成功" : "手势密码修改成功");
            }
        });
    }

    /** The token a login hands out for a driver: the card id and its signature. */
    public static String jwt(String cardId) throws Exception {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        return base64.encodeToString(cardId.getBytes(StandardCharsets.UTF_8)) + "." + base64.encodeToString(sign(cardId));
    }

    /** The driver a token names, or null when it is missing or forged. */
    private static JsonObject driver(String token) throws Exception {
        if (token == null || token.indexOf('.') < 0) {
            return null;
        }
        String cardId = new String(Base64.getUrlDecoder().decode(token.substring(0, token.indexOf('.'))), StandardCharsets.UTF_8);
        byte[] signature = Base64.getUrlDecoder().decode(token.substring(token.indexOf('.') + 1));
        return MessageDigest.isEqual(signature, sign(cardId)) ? StandInServer.find("drivers", "card_id", cardId) : null;
    }

    private static byte[] sign(String cardId) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(Base64.getDecoder().decode(StandInServer.key("aes")), "HmacSHA256"));
        return mac.doFinal(cardId.getBytes(StandardCharsets.UTF_8));
    }

    /** The login reply: a token and the driver as the app keeps him. */
    private static JsonObject session(JsonObject driver) throws Exception {
        JsonObject user = new JsonObject();
        for (String field : new String[]{"card_id", "name", "tel", "gesture"}) {
            user.add(field, driver.get(field));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("jwt", jwt(text(driver, "card_id")));
        reply.add("user", user);
        return reply;
    }

    /** Whether a code equals the one kept under key (picture codes ignore case). */
    private static boolean matches(String codes, String key, String code) {
        JsonElement kept = key == null ? null : StandInServer.state.getAsJsonObject(codes).get(key);
        return kept != null && !code.isEmpty() && kept.getAsString().equalsIgnoreCase(code);
    }

    private static String decrypt(String base64) throws Exception {
        return base64 == null || base64.isEmpty() ? "" : StandInServer.rsaDecrypt(base64);
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsString() : "";
    }

    private static void done(StandInServer.Request request, String msg) throws IOException {
        request.send(200, "application/json", StandInServer.reply(true, msg, null));
    }

    /** A picture of the code: dark letters on a light ground with a few lines across. */
    private static byte[] png(String code) throws IOException {
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEF3FA));
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0x9CB4D8));
        for (int i = 0; i < 4; i++) {
            g.drawLine(RANDOM.nextInt(100), RANDOM.nextInt(40), RANDOM.nextInt(100), RANDOM.nextInt(40));
        }
        g.setColor(new Color(0x1F3A68));
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        for (int i = 0; i < code.length(); i++) {
            g.drawString(String.valueOf(code.charAt(i)), 10 + i * 22, 28 + RANDOM.nextInt(6) - 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
