// Part of the stand-in server (see StandInServer): the education tab's mock exam and learning
// documents. The open paper's questions, its scoring (each submission is kept as an exam record),
// the driver's collected questions and the published learning documents.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Registers five handlers in StandInServer.ROUTES that read and change StandInServer.state tables.
 * submitExam parses its parameter twice: first the outer object, then the ansInfo string inside
 * it. It adds a question's scoreItem for every given answer whose m and n match that question's
 * quesId and answer, then appends a record with the rounded score and a pass flag measured against
 * the paper's passScore. Collected questions are numbered by their position in the reply.
 */
final class ExamPaperApi {
    static void register() {
        // 模拟考试试卷：开放中的试卷的全部题目（选项、答案、分值）
        StandInServer.ROUTES.put("api/getList", request -> {
            JsonObject paper = StandInServer.find("examPapers", "open", "true");
            if (paper == null) {
                request.fail("暂无模拟试卷");
            } else {
                request.ok(StandInServer.where("examQuestions", "paperId", paper.get("paperId").getAsString()));
            }
        });
        // 交卷：param = {"paperId", "idCard", "ansInfo": "[{\"m\": 题目id, \"n\": 答案}]"}，按题目分值计分
        StandInServer.ROUTES.put("api/submitExam", request -> {
            JsonObject param;
            try {
                param = JsonParser.parseString(request.param("param")).getAsJsonObject();
            } catch (RuntimeException e) {
                request.fail("交卷数据有误");
                return;
            }
            JsonObject paper = param.has("paperId") ? StandInServer.find("examPapers", "paperId", param.get("paperId").getAsString()) : null;
            if (!param.has("idCard") || param.get("idCard").getAsString().isEmpty()) {
                request.fail("身份证号不能为空");
            } else if (paper == null || !paper.get("open").getAsBoolean()) {
                request.fail("试卷不存在");
            } else {
                JsonArray answers = JsonParser.parseString(param.get("ansInfo").getAsString()).getAsJsonArray();
                double score = 0;
                for (JsonElement question : StandInServer.where("examQuestions", "paperId", paper.get("paperId").getAsString())) {
                    JsonObject row = question.getAsJsonObject();
                    for (JsonElement answer : answers) {
                        JsonObject given = answer.getAsJsonObject();
                        if (given.get("m").getAsString().equals(row.get("quesId").getAsString())
                                && given.get("n").getAsString().equals(row.get("answer").getAsString())) {
                            score += row.get("scoreItem").getAsDouble();
                        }
                    }
                }
                JsonObject record = new JsonObject();
                record.add("cardId", param.get("idCard"));
                record.add("paperId", paper.get("paperId"));
                record.addProperty("score", Math.round(score));
                record.addProperty("isPass", score >= paper.get("passScore").getAsDouble() ? 1 : 0);
                record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                record.add("ansInfo", answers);
                StandInServer.state.getAsJsonArray("examRecords").add(record);
                request.ok(record);
            }
        });
        // 我的收藏：该驾驶员收藏的题目
        StandInServer.ROUTES.put("api/getCollectList", request -> {
            String cardId = request.param("cardId");
            if (cardId == null || cardId.isEmpty()) {
                request.fail("身份证号不能为空");
                return;
            }
            JsonArray collects = new JsonArray();
            for (JsonElement collect : StandInServer.where("examCollects", "cardId", cardId)) {
                JsonObject question = StandInServer.find("examQuestions", "quesId", collect.getAsJsonObject().get("quesId").getAsString());
                JsonObject bean = new JsonObject();
                bean.addProperty("Lsh", String.valueOf(collects.size() + 1));
                bean.add("quesId", collect.getAsJsonObject().get("quesId"));
                bean.add("Tm", question.get("Tm"));
                bean.add("Tmlx", question.get("quesType"));
                bean.addProperty("TmFz", question.get("scoreItem").getAsInt());
                bean.addProperty("TmDa", question.get("answer").getAsInt());
                bean.add("TmJx", question.get("TmJx"));
                collects.add(bean);
            }
            request.ok(collects);
        });
        // 取消收藏：cardId + quesId
        StandInServer.ROUTES.put("api/cancelCollect", request -> {
            JsonObject collect = null;
            for (JsonElement row : StandInServer.where("examCollects", "cardId", String.valueOf(request.param("cardId")))) {
                if (row.getAsJsonObject().get("quesId").getAsString().equals(request.param("quesId"))) {
                    collect = row.getAsJsonObject();
                }
            }
            if (collect == null) {
                request.fail("该题未收藏");
            } else {
                StandInServer.state.getAsJsonArray("examCollects").remove(collect);
                request.ok(null);
            }
        });
        // 文档学习：已发布的学习文档
        StandInServer.ROUTES.put("api/getDocum1entList", request -> {
            JsonArray documents = new JsonArray();
            for (JsonElement row : StandInServer.where("learningDocuments", "published", "true")) {
                JsonObject document = new JsonObject();
                document.add("name", row.getAsJsonObject().get("name"));
                document.addProperty("url", request.base() + row.getAsJsonObject().get("url").getAsString());
                documents.add(document);
            }
            request.ok(documents);
        });
    }
}
