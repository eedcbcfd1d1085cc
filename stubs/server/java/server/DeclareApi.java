// Part of the stand-in server (see StandInServer): the qualification application (从业资格申请)
// with its notice, pick-lists and progress, its revocation, the revocation of an exam booking, and
// the driver's certificate pages.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

final class DeclareApi {
    /** The steps of an application, in order. */
    static final String[] STEPS = {"用户注册", "从业申请", "公安审核", "信息采集", "考试缴费", "考试预约", "考试", "发证"};
    static final String ID = "^\\d{17}[0-9X]$";
    static final String MOBILE = "^1[3-9]\\d{9}$";

    static void register() {
        // 申请须知：Xy_Drv 巡游车，Wy_Drv 网约车
        StandInServer.ROUTES.put("api/getXzInfo", request -> {
            JsonObject notice = StandInServer.find("cysqNotices", "type", String.valueOf(request.param("type")));
            if (notice == null) {
                request.fail("未找到该类别的申请须知");
            } else {
                request.ok(notice);
            }
        });
        // 本人的从业资格申请
        StandInServer.ROUTES.put("api/getCysqInfo", request -> {
            JsonObject application = application(request.param("cardId"));
            if (application == null) {
                request.fail("暂无从业资格申请信息");
            } else {
                JsonObject bean = application.deepCopy();
                bean.remove("steps");
                request.ok(bean);
            }
        });
        // 提交申请：param 为 URL 编码的 JSON
        StandInServer.ROUTES.put("api/CysqSubmit", request -> {
            JsonElement param = request.param("param") == null ? null : JsonParser.parseString(request.param("param"));
            if (param == null || !param.isJsonObject()) {
                request.fail("申请信息无效");
                return;
            }
            JsonObject form = param.getAsJsonObject();
            String error = check(form);
            JsonObject old = application(text(form, "card_id"));
            if (error != null) {
                request.fail(error);
            } else if (old != null && old.get("status").getAsInt() > 0) {
                request.fail("你的申报信息已经提交审核，不能进行修改！");
            } else {
                JsonObject application = old != null ? old : new JsonObject();
                String cardId = text(form, "card_id");
                application.addProperty("idCard", cardId);
                application.addProperty("driverName", text(form, "driver_name"));
                application.addProperty("sex", (cardId.charAt(16) - '0') % 2 == 1 ? "男" : "女");
                application.addProperty("nation", text(form, "nation"));
                application.addProperty("education", text(form, "degree"));
                application.addProperty("politicalStatus", text(form, "political"));
                application.addProperty("tel", text(form, "tel"));
                application.addProperty("licType", text(form, "driving_type"));
                application.addProperty("registration", text(form, "household_address"));
                application.addProperty("address", text(form, "address"));
                application.addProperty("licNo", text(form, "doc_number"));
                application.addProperty("licDate", text(form, "license_date"));
                application.addProperty("trainType", text(form, "train_type"));
                application.addProperty("province", text(form, "province"));
                application.addProperty("certNo", "已取得".equals(text(form, "qualification")) ? "已取得" : "");
                application.addProperty("recipient", text(form, "recipient"));
                application.addProperty("recMobile", text(form, "recMobile"));
                application.addProperty("mail", text(form, "mailAddress"));
                application.addProperty("status", 1);
                application.addProperty("checkStatus", "未审核");
                if (old == null) {
                    JsonArray steps = new JsonArray();
                    steps.add(step("用户注册", "已完成"));
                    application.add("steps", steps);
                    StandInServer.state.getAsJsonArray("cysqApplications").add(application);
                }
                application.getAsJsonArray("steps").add(step("从业申请", "已提交"));
                request.ok(null);
            }
        });
        // 进度：data 为 JSON 文本 {"info": [[{step, state, date, icon}, …]]}，未到的步骤为灰色
        StandInServer.ROUTES.put("api/JdSubmit", request -> {
            JsonObject application = application(request.param("idCard"));
            if (application == null) {
                request.fail("暂无从业资格申请信息");
                return;
            }
            JsonArray chart = new JsonArray();
            for (String name : STEPS) {
                JsonObject step = null;
                for (JsonElement done : application.getAsJsonArray("steps")) {
                    if (done.getAsJsonObject().get("step").getAsString().equals(name)) {
                        step = done.getAsJsonObject().deepCopy();
                    }
                }
                if (step == null) {
                    step = new JsonObject();
                    step.addProperty("step", name);
                    step.addProperty("state", "");
                    step.addProperty("date", "");
                }
                String state = step.get("state").getAsString();
                step.addProperty("icon", state.isEmpty() ? "grey" : state.equals("不通过") ? "red" : "green");
                chart.add(step);
            }
            JsonArray info = new JsonArray();
            info.add(chart);
            JsonObject data = new JsonObject();
            data.add("info", info);
            request.ok(data.toString());
        });
        // 撤销申请：未审核的才可撤销
        StandInServer.ROUTES.put("api/RevSqSubmit", request -> {
            JsonObject application = application(request.param("sfzh"));
            if (application == null || !application.get("driverName").getAsString().equals(request.param("name"))) {
                request.fail("未找到该申请");
            } else if (!"未审核".equals(application.get("checkStatus").getAsString())) {
                request.fail("公安部门已审核从业申请，无法撤销！");
            } else {
                StandInServer.state.getAsJsonArray("cysqApplications").remove(application);
                request.ok(null);
            }
        });
        // 本人尚未开考的预约；KsOrder 为其场次的流水号，供 getKsInfo 查询
        StandInServer.ROUTES.put("api/getKcInfo", request -> {
            String now = String.valueOf(request.param("now"));
            for (JsonElement row : StandInServer.where("examBookings", "idCard", String.valueOf(request.param("cardId")))) {
                JsonObject booking = row.getAsJsonObject().deepCopy();
                if (start(session(booking.get("Lsh").getAsString())).compareTo(now) > 0) {
                    booking.add("KsOrder", booking.get("Lsh"));
                    request.ok(booking);
                    return;
                }
            }
            request.fail("暂无可撤销的考试预约");
        });
        // 考试场次，YyRs 为已预约人数
        StandInServer.ROUTES.put("api/getKsInfo", request -> {
            JsonObject session = session(String.valueOf(request.param("ksOrder")));
            if (session == null) {
                request.fail("未找到该考试场次");
            } else {
                request.ok(session);
            }
        });
        // 撤销预约：开考前可撤销，名额退回场次
        StandInServer.ROUTES.put("api/RevYySubmit", request -> {
            JsonObject booking = null;
            for (JsonElement row : StandInServer.where("examBookings", "idCard", String.valueOf(request.param("cardId")))) {
                if (row.getAsJsonObject().get("Lsh").getAsString().equals(request.param("lsh"))) {
                    booking = row.getAsJsonObject();
                }
            }
            JsonObject session = session(String.valueOf(request.param("lsh")));
            if (booking == null) {
                request.fail("未找到该预约");
            } else if (start(session).compareTo(now()) <= 0) {
                request.fail("考试已开始，不能撤销预约");
            } else {
                StandInServer.state.getAsJsonArray("examBookings").remove(booking);
                session.addProperty("YyRs", session.get("YyRs").getAsInt() - 1);
                request.ok(null);
            }
        });
        // 我的证件页面：cy 从业资格证，dl 道路运输证，xk 经营许可证
        for (String type : new String[]{"cy", "dl", "xk"}) {
            StandInServer.ROUTES.put("zj/idinformation/" + type + ".html", request -> {
                StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>");
                JsonObject certificate = null;
                for (JsonElement row : StandInServer.where("declareCertificates", "card_id", String.valueOf(request.param("SfZh")))) {
                    if (row.getAsJsonObject().get("type").getAsString().equals(type)) {
                        certificate = row.getAsJsonObject();
                    }
                }
                if (certificate == null) {
                    page.append("<p>未查询到证件信息</p>");
                } else {
                    page.append("<h3>").append(certificate.get("title").getAsString()).append("</h3>")
                            .append("<p>姓名：").append(certificate.get("name").getAsString()).append("</p>")
                            .append("<p>证号：").append(certificate.get("number").getAsString()).append("</p>")
                            .append("<p>有效期至：").append(certificate.get("validTo").getAsString()).append("</p>");
                }
                request.send(200, "text/html", page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
            });
        }
    }

    /** The message for the first field the application lacks or gets wrong, or null. */
    static String check(JsonObject form) {
        String[][] required = {{"driver_name", "驾驶员姓名"}, {"card_id", "身份证号"}, {"nation", "民族"}, {"degree", "文化程度"},
                {"political", "政治面貌"}, {"tel", "联系电话"}, {"driving_type", "准驾车型"}, {"household_address", "户籍地址"},
                {"address", "现住地址"}, {"doc_number", "驾驶证档案编号"}, {"license_date", "驾驶证初领日期"}};
        for (String[] field : required) {
            if (text(form, field[0]).trim().isEmpty()) {
                return field[1] + "不能为空";
            }
        }
        if (!text(form, "card_id").matches(ID)) {
            return "身份证号格式不正确";
        } else if (!text(form, "tel").matches(MOBILE)) {
            return "联系电话格式不正确";
        } else if (text(form, "doc_number").length() != 12) {
            return "驾驶证档案编号长度应该为12";
        } else if (!Arrays.asList("巡游车驾驶员", "网约车驾驶员").contains(text(form, "train_type"))) {
            return "从业类别无效";
        } else if (!Arrays.asList("已取得", "未取得").contains(text(form, "qualification"))) {
            return "请选择是否已取得外地从业资格证！";
        } else if (!text(form, "recipient").isEmpty()
                && (!text(form, "recMobile").matches(MOBILE) || text(form, "mailAddress").trim().isEmpty())) {
            return "邮寄证件须填写收件人联系电话和地址";
        }
        return null;
    }

    static String text(JsonObject form, String name) {
        JsonElement value = form.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject application(String cardId) {
        return StandInServer.find("cysqApplications", "idCard", String.valueOf(cardId));
    }

    static JsonObject session(String lsh) {
        return StandInServer.find("examSessions", "Lsh", lsh);
    }

    /** When a session starts, as the app writes times ("yyyy-MM-dd HH:mm:ss"). */
    static String start(JsonObject session) {
        return session.get("KsRq").getAsString() + " " + session.get("StTime").getAsString() + ":00";
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonObject step(String name, String state) {
        JsonObject step = new JsonObject();
        step.addProperty("step", name);
        step.addProperty("state", state);
        step.addProperty("date", now().substring(0, 16));
        return step;
    }
}
