// Part of the stand-in server (see StandInServer): the qualification exam of the declare tab, i.e.
// the exam fee (its payment QR code, orders and records), exam sessions and bookings with the
// admission ticket (a PDF), and scores. Nothing takes money: an order ends paid when the seed data
// says so or when the app confirms it with SaveOrderNoSubmit (the 模拟缴费 button does that).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

/**
 * Registers its handlers in StandInServer.ROUTES; each one reads request parameters, looks up or
 * appends rows of the shared StandInServer.state tables through find and where, and answers with
 * request.ok or request.fail. The fee flow runs getEwm, then SaveOrderNoSubmit: getEwm reuses the
 * last unpaid order of the current training or appends one numbered from the client's timestamp.
 * SaveOrderNoSubmit marks that order paid and saved and appends a payRecords row. From then on due
 * returns "0" and saved lets isAppointmentSubmit and KsYySubmit go ahead. A booking appends an
 * examBookings row and raises the session's YyRs count. Ticket routes are added only when
 * getOrderData or getZkzList first name a training number, so a ticket address works only after
 * one of them has run. admissionTicket writes the PDF by hand, recording each object's byte offset
 * for the xref table. Scores are ordered by their KsRq text, newest first.
 */
final class ExamApi {
    /** Where admission tickets are served, as the app builds their addresses. */
    static final String ADMISSION = "taxihome-biz/admission/print/";
    /** The pass mark of each subject. */
    static final int PASS = 80;

    static void register() {
        // 学员培训信息（缴费、预约页头部）
        StandInServer.ROUTES.put("api/getUser", request -> {
            JsonObject user = user(request.param("cardId"));
            if (user == null) {
                request.fail("未查询到您的培训信息");
            } else {
                request.ok(user);
            }
        });
        // 应缴考试费：sBackValue 为金额，"0" 表示已缴
        StandInServer.ROUTES.put("api/JfSubmit", request -> {
            JsonObject user = user(request.param("sfzh"));
            if (user == null) {
                request.fail("此身份证号学员信息不存在!");
            } else {
                request.ok(back(due(user)));
            }
        });
        // 支付二维码：该学员本次培训未付的订单（没有就新开一个），图片为 Base64 PNG
        StandInServer.ROUTES.put("api/getEwm", request -> {
            JsonObject user = user(request.param("sfzh"));
            long time;
            try {
                time = Long.parseLong(request.param("timestamp"));
            } catch (NumberFormatException e) {
                request.fail("时间戳无效");
                return;
            }
            if (user == null) {
                request.fail("此身份证号学员信息不存在!");
            } else if (due(user).equals("0")) {
                request.fail("您已缴纳考试费用，无需重复缴费");
            } else {
                JsonObject order = null;
                for (JsonElement row : StandInServer.where("examOrders", "trainNo", user.get("trainNo").getAsString())) {
                    if (!row.getAsJsonObject().get("paid").getAsBoolean()) {
                        order = row.getAsJsonObject();
                    }
                }
                if (order == null) {
                    order = new JsonObject();
                    order.addProperty("orderNo", "JF" + time);
                    order.addProperty("idCard", user.get("idCard").getAsString());
                    order.addProperty("trainNo", user.get("trainNo").getAsString());
                    order.addProperty("fee", due(user));
                    order.addProperty("createTime", format(new Date(time)));
                    order.addProperty("paid", false);
                    order.addProperty("saved", false);
                    StandInServer.state.getAsJsonArray("examOrders").add(order);
                }
                JsonObject data = new JsonObject();
                data.addProperty("img", qrCode("wxp://taxihome/pay?orderNo=" + order.get("orderNo").getAsString()
                        + "&fee=" + order.get("fee").getAsString()));
                request.ok(data);
            }
        });
        // 待确认的缴费订单：该驾驶员最近一笔未入账的订单
        StandInServer.ROUTES.put("api/isPaySuccess", request -> {
            JsonObject order = null;
            for (JsonElement row : StandInServer.where("examOrders", "idCard", String.valueOf(request.param("cardId")))) {
                if (!row.getAsJsonObject().get("saved").getAsBoolean()) {
                    order = row.getAsJsonObject();
                }
            }
            if (order == null) {
                request.fail("未查询到待确认的缴费订单");
            } else {
                JsonObject data = new JsonObject();
                data.addProperty("orderNo", order.get("orderNo").getAsString());
                request.ok(data);
            }
        });
        // 向支付平台查询订单是否已支付
        StandInServer.ROUTES.put("api/QueryPay", request -> {
            JsonObject order = order(request.param("orderNumber"));
            if (order == null) {
                request.fail("订单不存在");
            } else if (!order.get("paid").getAsBoolean()) {
                request.fail("订单未支付");
            } else {
                request.ok(null);
            }
        });
        // 订单入账：记为已支付并生成缴费记录
        StandInServer.ROUTES.put("api/SaveOrderNoSubmit", request -> {
            JsonObject order = order(request.param("orderNo"));
            if (order == null) {
                request.fail("订单不存在");
            } else if (order.get("saved").getAsBoolean()) {
                request.fail("该订单已入账");
            } else {
                order.addProperty("paid", true);
                order.addProperty("saved", true);
                JsonObject user = user(order.get("idCard").getAsString());
                String now = format(new Date());
                JsonObject record = new JsonObject();
                record.addProperty("payDate", now.substring(0, 10));
                record.addProperty("trainType", user.get("trainType2").getAsString());
                record.addProperty("payTime", now);
                record.addProperty("idCard", user.get("idCard").getAsString());
                record.addProperty("fee", Float.parseFloat(order.get("fee").getAsString()));
                record.addProperty("paySerial", order.get("orderNo").getAsString());
                record.addProperty("trainNo", order.get("trainNo").getAsString());
                record.addProperty("isExamAppointed", "0");
                record.addProperty("payType", "考试费");
                record.addProperty("createTime", order.get("createTime").getAsString());
                record.addProperty("cashier", "线上缴费");
                record.addProperty("driverName", user.get("driverName").getAsString());
                record.addProperty("trainCiteNo", "");
                record.addProperty("remark", "从业资格考试");
                StandInServer.state.getAsJsonArray("payRecords").add(record);
                request.ok(null);
            }
        });
        // 缴费记录，新的在前
        StandInServer.ROUTES.put("api/getJfList", request -> {
            List<JsonObject> rows = rows("payRecords", "idCard", request.param("cardId"));
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("payTime").getAsString()).reversed());
            if (rows.isEmpty()) {
                request.fail("暂无缴费记录");
            } else {
                request.ok(rows);
            }
        });
        // 最近一次考试的成绩：两科均达到合格分为合格（SfHg "1"）
        StandInServer.ROUTES.put("api/ScoreSubmit", request -> {
            List<JsonObject> scores = scores(request.param("cardId"));
            if (scores.isEmpty()) {
                request.fail("暂无考试成绩");
                return;
            }
            JsonObject last = scores.get(0);
            String gg = last.get("GgKmCj").getAsString();
            String qr = last.get("QrKmCj").getAsString();
            List<String> failed = new ArrayList<>();
            if (gg.isEmpty() || Integer.parseInt(gg) < PASS) {
                failed.add("公共科目");
            }
            if (qr.isEmpty() || Integer.parseInt(qr) < PASS) {
                failed.add("区域科目");
            }
            JsonObject data = new JsonObject();
            data.addProperty("Grades", gg.isEmpty() && qr.isEmpty() ? "" : "公共科目" + gg + "分，区域科目" + qr + "分");
            data.addProperty("SfHg", failed.isEmpty() ? "1" : "0");
            data.addProperty("sBackValue", failed.isEmpty()
                    ? "恭喜您通过从业资格考试，请留意发证通知。"
                    : String.join("、", failed) + "未达到" + PASS + "分，请重新缴费后预约考试。");
            request.ok(data);
        });
        // 考试记录：身份证号以 SecretUtil 的密钥加密传来，培训证号和身份证号加密返回
        StandInServer.ROUTES.put("api/getScoreList", request -> {
            String cardId;
            try {
                cardId = StandInServer.aes(Cipher.DECRYPT_MODE, request.param("cardId"));
            } catch (Exception e) {
                request.fail("身份证号无效");
                return;
            }
            JsonArray rows = new JsonArray();
            for (JsonObject score : scores(cardId)) {
                JsonObject row = score.deepCopy();
                row.addProperty("PxZh", StandInServer.aes(Cipher.ENCRYPT_MODE, score.get("PxZh").getAsString()));
                row.addProperty("idCard", StandInServer.aes(Cipher.ENCRYPT_MODE, score.get("idCard").getAsString()));
                rows.add(row);
            }
            request.ok(rows);
        });
        // 可预约的考试场次
        StandInServer.ROUTES.put("api/getYyCCInfo", request -> {
            request.ok(StandInServer.where("examSessions", "open", "true"));
        });
        // 能否预约："0" 可以，否则为提示（<br> 换行）
        StandInServer.ROUTES.put("api/isAppointmentSubmit", request -> {
            JsonObject user = user(request.param("cardId"));
            if (user == null) {
                request.fail("此身份证号学员信息不存在!");
            } else if (booking(user) != null) {
                request.ok(back("您已预约本次培训的考试<br>请在预约记录中查看"));
            } else if (!saved(user)) {
                request.ok(back("您尚未缴纳考试费用<br>请先在用户缴费中完成缴费"));
            } else {
                request.ok(back("0"));
            }
        });
        // 预约考试场次
        StandInServer.ROUTES.put("api/KsYySubmit", request -> {
            JsonObject session = StandInServer.find("examSessions", "Lsh", String.valueOf(request.param("lsh")));
            JsonObject user = user(request.param("cardId"));
            if (session == null) {
                request.fail("考试场次不存在");
            } else if (!session.get("open").getAsBoolean()) {
                request.fail("该场次已停止预约");
            } else if (user == null) {
                request.fail("此身份证号学员信息不存在!");
            } else if (booking(user) != null) {
                request.fail("您已预约本次培训的考试，请勿重复预约");
            } else if (!saved(user)) {
                request.fail("您尚未缴纳考试费用");
            } else if (session.get("YyRs").getAsInt() >= session.get("KsRs").getAsInt()) {
                request.fail("该场次预约人数已满");
            } else {
                JsonObject booking = new JsonObject();
                booking.addProperty("idCard", user.get("idCard").getAsString());
                booking.addProperty("Lsh", session.get("Lsh").getAsString());
                booking.addProperty("PxZh", user.get("trainNo").getAsString());
                StandInServer.state.getAsJsonArray("examBookings").add(booking);
                session.addProperty("YyRs", session.get("YyRs").getAsInt() + 1);
                request.ok(back("预约成功"));
            }
        });
        // 预约记录，新的场次在前；准考证可在记录列出后下载
        StandInServer.ROUTES.put("api/getOrderData", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject booking : rows("examBookings", "idCard", request.param("cardId"))) {
                JsonObject user = user(booking.get("idCard").getAsString());
                JsonObject session = StandInServer.find("examSessions", "Lsh", booking.get("Lsh").getAsString());
                String pxzh = booking.get("PxZh").getAsString();
                JsonObject row = new JsonObject();
                row.addProperty("SjName", user.get("driverName").getAsString());
                row.addProperty("SfZh", user.get("idCard").getAsString());
                row.addProperty("PxLb", user.get("trainType2").getAsString());
                row.addProperty("PxZh", pxzh);
                row.addProperty("KsSj", session.get("KsRq").getAsString() + " " + session.get("StTime").getAsString()
                        + "-" + session.get("EdTime").getAsString());
                row.addProperty("KmLx", user.get("courseType").getAsString());
                row.addProperty("KsOrder", session.get("KsOrder").getAsString());
                row.addProperty("KdMc", session.get("KdMc").getAsString());
                row.addProperty("KsDd", session.get("KsDd").getAsString());
                rows.add(row);
                StandInServer.ROUTES.putIfAbsent(ADMISSION + pxzh, ticket -> admissionTicket(ticket, pxzh));
            }
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("KsSj").getAsString()).reversed());
            request.ok(rows);
        });
        // 准考证地址
        StandInServer.ROUTES.put("api/getZkzList", request -> {
            String pxzh = String.valueOf(request.param("pxzh"));
            if (StandInServer.find("examBookings", "PxZh", pxzh) == null) {
                request.fail("未查询到准考证");
            } else {
                StandInServer.ROUTES.putIfAbsent(ADMISSION + pxzh, ticket -> admissionTicket(ticket, pxzh));
                request.ok(back(request.base() + ADMISSION + pxzh));
            }
        });
    }

    private static JsonObject user(String cardId) {
        return StandInServer.find("payUsers", "idCard", String.valueOf(cardId));
    }

    private static JsonObject order(String orderNo) {
        return StandInServer.find("examOrders", "orderNo", String.valueOf(orderNo));
    }

    private static List<JsonObject> rows(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : StandInServer.where(table, field, String.valueOf(value))) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /** The driver's exam scores, the latest first. */
    private static List<JsonObject> scores(String cardId) {
        List<JsonObject> scores = rows("examScores", "idCard", cardId);
        scores.sort(Comparator.comparing((JsonObject row) -> row.get("KsRq").getAsString()).reversed());
        return scores;
    }

    /** The fee still due for the driver's current training, "0" once an order for it is paid. */
    private static String due(JsonObject user) {
        String trainNo = user.get("trainNo").getAsString();
        for (JsonElement order : StandInServer.where("examOrders", "trainNo", trainNo)) {
            if (order.getAsJsonObject().get("paid").getAsBoolean()) {
                return "0";
            }
        }
        if (StandInServer.find("payRecords", "trainNo", trainNo) != null) {
            return "0";
        }
        JsonObject fee = StandInServer.find("examFees", "trainType", user.get("trainType2").getAsString());
        return fee == null ? "0" : fee.get("fee").getAsString();
    }

    /** Whether the fee of the driver's current training is on record (paid and confirmed). */
    private static boolean saved(JsonObject user) {
        return StandInServer.find("payRecords", "trainNo", user.get("trainNo").getAsString()) != null;
    }

    /** The driver's booking for his current training, or null. */
    private static JsonObject booking(JsonObject user) {
        for (JsonObject booking : rows("examBookings", "PxZh", user.get("trainNo").getAsString())) {
            if (booking.get("idCard").getAsString().equals(user.get("idCard").getAsString())) {
                return booking;
            }
        }
        return null;
    }

    private static JsonObject back(String value) {
        JsonObject data = new JsonObject();
        data.addProperty("sBackValue", value);
        return data;
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /** A QR code of the text as a Base64 PNG. */
    private static String qrCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** The admission ticket of a booking: a one-page PDF with its numbers, session and room. */
    private static void admissionTicket(StandInServer.Request request, String pxzh) throws Exception {
        JsonObject booking = StandInServer.find("examBookings", "PxZh", pxzh);
        if (booking == null) {
            request.send(404, "application/json", StandInServer.reply(false, "未查询到准考证", null));
            return;
        }
        JsonObject session = StandInServer.find("examSessions", "Lsh", booking.get("Lsh").getAsString());
        String[] lines = {
                "Admission Ticket",
                "Training No: " + pxzh,
                "ID Card: " + booking.get("idCard").getAsString(),
                "Session: " + session.get("Lsh").getAsString(),
                "Time: " + session.get("KsRq").getAsString() + " " + session.get("StTime").getAsString()
                        + "-" + session.get("EdTime").getAsString()};
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 40 240 Td");
        for (String line : lines) {
            text.append(" (").append(line).append(") Tj 0 -24 Td");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 297] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        request.send(200, "application/pdf", pdf.toString().getBytes(StandardCharsets.US_ASCII));
    }
}
