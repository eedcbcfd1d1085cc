// Part of the stand-in server (see StandInServer): the driver's training. A driver is a trainee
// ("no") in each plan; he signs up for it at a school, pays its fee (a row in PayApi's fees, whose
// id is his trainee no, paid through PrePay), then studies its chapters' videos and documents. The
// documents are small PDFs made on request.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

final class TrainApi {
    private static final List<String> MODES = Arrays.asList("网络培训", "现场培训", "直播培训");

    static void register() {
        // 培训计划：cardId 的学员记录，按 type 分：sign 未报名，pay 已报名未缴费，study 已缴费；分页从 0 开始
        StandInServer.ROUTES.put("api/getTrainList", request -> {
            String cardId = request.param("cardId");
            String type = request.param("type");
            int pageNo = Integer.parseInt(request.param("pageNo"));
            int pageSize = Integer.parseInt(request.param("pageSize"));
            if (cardId == null || cardId.isEmpty()) {
                request.fail("身份证号不能为空");
                return;
            } else if (!Arrays.asList("sign", "pay", "study").contains(type)) {
                request.fail("培训类型错误");
                return;
            } else if (pageNo < 0 || pageSize < 1) {
                request.fail("分页参数错误");
                return;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : StandInServer.where("eduTrainees", "cardId", cardId)) {
                JsonObject trainee = element.getAsJsonObject();
                boolean signed = StandInServer.find("eduSignUps", "trainerNo", trainee.get("no").getAsString()) != null;
                boolean paid = fee(trainee).get("state").getAsString().equals("已缴");
                if (type.equals("sign") ? !signed : type.equals("pay") ? signed && !paid : paid) {
                    JsonObject plan = plan(trainee);
                    JsonObject row = new JsonObject();
                    row.add("no", trainee.get("no"));
                    row.add("name", plan.get("name"));
                    row.add("startDate", plan.get("startDate"));
                    row.add("endDate", plan.get("endDate"));
                    rows.add(row);
                }
            }
            JsonObject page = new JsonObject();
            page.add("data", page(rows, pageNo, pageSize));
            String msg = page.getAsJsonArray("data").size() > 0 ? "" : pageNo == 0 ? "暂无培训计划" : "没有更多了";
            request.send(200, "application/json", StandInServer.reply(true, msg, page));
        });
        // 学员信息：培训计划、从业类别、缴费项目与金额（来自该学员的培训费）
        StandInServer.ROUTES.put("api/getTrainerBaseInfo", request -> {
            JsonObject trainee = trainee(request.param("trainerNo"));
            if (trainee == null) {
                request.fail("学员信息不存在");
                return;
            }
            JsonObject info = new JsonObject();
            info.add("trainerNo", trainee.get("no"));
            info.add("name", trainee.get("name"));
            info.add("cardId", trainee.get("cardId"));
            info.add("tal", trainee.get("tal"));
            info.add("project", plan(trainee).get("name"));
            info.add("careerType", trainee.get("careerType"));
            info.add("learnType", trainee.get("learnType"));
            info.add("feeitems", fee(trainee).get("feeName"));
            info.add("amount", fee(trainee).get("amount"));
            request.ok(info);
        });
        StandInServer.ROUTES.put("api/getSchoolList", request -> request.ok(StandInServer.state.getAsJsonArray("eduSchools")));
        // 报名：学校、培训方式、学员编号；每个学员只能报名一次
        StandInServer.ROUTES.put("api/getTrainerApply", request -> {
            JsonObject trainee = trainee(request.param("trainerNo"));
            String schoolNo = request.param("schoolNo");
            if (trainee == null) {
                request.fail("学员信息不存在");
            } else if (schoolNo == null || StandInServer.find("eduSchools", "no", schoolNo) == null) {
                request.fail("培训学校不存在");
            } else if (!MODES.contains(request.param("type"))) {
                request.fail("培训方式不正确");
            } else if (StandInServer.find("eduSignUps", "trainerNo", trainee.get("no").getAsString()) != null) {
                request.fail("您已报名该培训");
            } else {
                JsonObject signUp = new JsonObject();
                signUp.add("trainerNo", trainee.get("no"));
                signUp.add("cardId", trainee.get("cardId"));
                signUp.addProperty("schoolNo", schoolNo);
                signUp.addProperty("train_mode", request.param("type"));
                signUp.addProperty("enter_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                signUp.addProperty("state", "已报名");
                StandInServer.state.getAsJsonArray("eduSignUps").add(signUp);
                request.ok(null);
            }
        });
        // 报名记录：新的在前
        StandInServer.ROUTES.put("api/getSignRecord", request -> {
            String cardId = request.param("cardId");
            if (cardId == null || cardId.isEmpty()) {
                request.fail("身份证号不能为空");
                return;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : StandInServer.where("eduSignUps", "cardId", cardId)) {
                JsonObject signUp = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("name", plan(trainee(signUp.get("trainerNo").getAsString())).get("name"));
                row.add("state", signUp.get("state"));
                row.add("enter_date", signUp.get("enter_date"));
                row.add("train_mode", signUp.get("train_mode"));
                rows.add(row);
            }
            rows.sort((a, b) -> b.get("enter_date").getAsString().compareTo(a.get("enter_date").getAsString()));
            request.ok(page(rows, 0, Integer.MAX_VALUE));
        });
        // 培训缴费记录：PayApi 的 payments 中该驾驶员的培训费（feeId 为学员编号），新的在前；分页从 0 开始
        StandInServer.ROUTES.put("api/payRecord", request -> {
            int pageNo = Integer.parseInt(request.param("pageNo"));
            int pageSize = Integer.parseInt(request.param("pageSize"));
            if (pageNo < 0 || pageSize < 1) {
                request.fail("分页参数错误");
                return;
            }
            List<JsonObject> payments = new ArrayList<>();
            for (JsonElement element : StandInServer.where("payments", "cardId", String.valueOf(request.param("cardId")))) {
                if (trainee(element.getAsJsonObject().get("feeId").getAsString()) != null) {
                    payments.add(element.getAsJsonObject());
                }
            }
            payments.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject payment : payments) {
                JsonObject row = new JsonObject();
                row.add("pay_type", payment.get("payWay"));
                row.addProperty("payState", payment.get("state").getAsString().equals("已支付") ? "已支付" : "未支付");
                row.add("amount", payment.get("amount"));
                row.add("trainType", payment.get("feeName"));
                row.add("order_no", payment.get("no"));
                row.add("create_time", payment.get("payTime"));
                rows.add(row);
            }
            JsonObject page = new JsonObject();
            page.add("data", page(rows, pageNo, pageSize));
            request.ok(page);
        });
        // 视频章节（type=video）与文档目录（type=file）：学员所在计划的章节，带该学员的学习进度
        StandInServer.ROUTES.put("api/getVideoList", request -> chapters(request, "video", "videos"));
        StandInServer.ROUTES.put("api/getTrainerDocum1entList", request -> chapters(request, "file", "document"));
    }

    private static void chapters(StandInServer.Request request, String kind, String items) throws Exception {
        JsonObject trainee = trainee(request.param("trainerNo"));
        if (trainee == null) {
            request.fail("学员信息不存在");
            return;
        } else if (!kind.equals(request.param("type"))) {
            request.fail("资料类型错误");
            return;
        }
        JsonArray reply = new JsonArray();
        for (JsonElement element : StandInServer.where("eduChapters", "planNo", trainee.get("planNo").getAsString())) {
            JsonObject chapter = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.add("id", chapter.get("no"));
            out.add("no", chapter.get("no"));
            out.add("name", chapter.get("name"));
            JsonElement rate = trainee.getAsJsonObject("rates").get(chapter.get("no").getAsString());
            out.addProperty("chapter_rate", rate == null ? 0 : rate.getAsInt());
            long duration = 0;
            int total = 0;
            JsonArray sections = new JsonArray();
            for (JsonElement sectionElement : chapter.getAsJsonArray("sections")) {
                JsonObject section = sectionElement.getAsJsonObject();
                JsonArray files = new JsonArray();
                for (JsonElement item : section.getAsJsonArray(items)) {
                    JsonObject file = item.getAsJsonObject();
                    String path = "edu/" + file.get("file").getAsString();
                    if (kind.equals("file")) {
                        StandInServer.ROUTES.putIfAbsent(path, TrainApi::pdf);
                    } else {
                        duration += file.get("duration").getAsLong();
                    }
                    JsonObject link = new JsonObject();
                    link.add("name", file.get("name"));
                    link.addProperty("url", request.base() + path);
                    files.add(link);
                    total++;
                }
                JsonObject outSection = new JsonObject();
                outSection.add("sectionNo", section.get("sectionNo"));
                outSection.add("sectionName", section.get("sectionName"));
                outSection.add("chapterNo", chapter.get("no"));
                outSection.add(items, files);
                sections.add(outSection);
            }
            out.addProperty("duration", duration);
            out.addProperty("total", total);
            out.add("sections", sections);
            reply.add(out);
        }
        request.ok(reply);
    }

    /** A document: a PDF of as many pages as the seed says, each page naming the file. */
    private static void pdf(StandInServer.Request request) throws Exception {
        String file = request.exchange.getRequestURI().getPath().substring("/edu/".length());
        int pages = 1;
        for (JsonElement chapter : StandInServer.state.getAsJsonArray("eduChapters")) {
            for (JsonElement section : chapter.getAsJsonObject().getAsJsonArray("sections")) {
                for (JsonElement document : section.getAsJsonObject().getAsJsonArray("document")) {
                    if (document.getAsJsonObject().get("file").getAsString().equals(file)) {
                        pages = document.getAsJsonObject().get("pages").getAsInt();
                    }
                }
            }
        }
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages; i++) {
            String text = "BT /F1 18 Tf 72 760 Td (" + file + "  " + (i + 1) + "/" + pages + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents " + (5 + 2 * i)
                    + " 0 R /Resources << /Font << /F1 3 0 R >> >> >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        out.write("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            out.write(((i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n").getBytes(StandardCharsets.US_ASCII));
        }
        int start = out.size();
        out.write((xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n")
                .getBytes(StandardCharsets.US_ASCII));
        request.send(200, "application/pdf", out.toByteArray());
    }

    private static JsonObject trainee(String no) {
        return no == null ? null : StandInServer.find("eduTrainees", "no", no);
    }

    private static JsonObject plan(JsonObject trainee) {
        return StandInServer.find("eduPlans", "no", trainee.get("planNo").getAsString());
    }

    /** The trainee's training fee, in PayApi's fees under his trainee no. */
    private static JsonObject fee(JsonObject trainee) {
        return StandInServer.find("fees", "id", trainee.get("no").getAsString());
    }

    private static JsonArray page(List<JsonObject> rows, int pageNo, int pageSize) {
        JsonArray page = new JsonArray();
        for (int i = pageNo * pageSize; i < rows.size() && i < (long) (pageNo + 1) * pageSize; i++) {
            page.add(rows.get(i));
        }
        return page;
    }
}
