// Part of the stand-in server (see StandInServer): the driver's forms. System parameters (the
// pick-lists), feedback and GPS repair reports with a picture, their records, the health report
// and the vaccination report. Uploads come as multipart bodies, read by Multipart below; their
// pictures are kept and served where the app looks for them (taxihome-biz/image/<name>).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

final class FormApi {
    static void register() {
        // 下拉框参数：type 为一种或以逗号分隔的几种（如 "Mz,WhCd,ZzMm,ZjCx"），按种类依次返回
        StandInServer.ROUTES.put("api/getSysParam", request -> {
            String types = request.param("type");
            if (types == null || types.trim().isEmpty()) {
                request.fail("参数类型不能为空");
                return;
            }
            JsonArray rows = new JsonArray();
            for (String type : types.split(",")) {
                rows.addAll(StandInServer.where("sysParams", "type", type.trim()));
            }
            request.ok(rows);
        });
        // 意见反馈：反馈类型、内容必填，图片（files）可选
        StandInServer.ROUTES.put("api/FeedSubmit", request -> {
            Multipart form = Multipart.of(request);
            String creator = form.text("creator");
            String type = form.text("adviceType");
            Multipart.Part picture = form.file("files");
            if (creator.isEmpty()) {
                request.fail("提交人不能为空");
            } else if (type.isEmpty()) {
                request.fail("反馈类型不能为空");
            } else if (!isParam("adviceType", "param1", type)) {
                request.fail("反馈类型无效");
            } else if (form.text("adviceContent").trim().isEmpty()) {
                request.fail("反馈内容不能为空");
            } else if (picture != null && !picture.isPicture()) {
                request.fail("图片格式不正确");
            } else {
                JsonObject row = new JsonObject();
                row.addProperty("fileNo", next("feedbacks", "FK"));
                row.addProperty("adviceType", type);
                row.addProperty("adviceContent", form.text("adviceContent"));
                row.addProperty("creator", creator);
                row.addProperty("createTime", now());
                if (picture != null) {
                    keep(row, row.get("fileNo").getAsString(), picture);
                }
                StandInServer.state.getAsJsonArray("feedbacks").add(row);
                request.ok(null);
            }
        });
        // GPS 报修：车牌号、报修类型、图片（files）都必填
        StandInServer.ROUTES.put("api/ReSubmit", request -> {
            Multipart form = Multipart.of(request);
            String creator = form.text("creator");
            String type = form.text("repairType");
            Multipart.Part picture = form.file("files");
            if (creator.isEmpty()) {
                request.fail("提交人不能为空");
            } else if (form.text("vehNo").trim().isEmpty()) {
                request.fail("车牌号不能为空");
            } else if (type.isEmpty()) {
                request.fail("报修类型不能为空");
            } else if (!isParam("repairType", "cs1", type)) {
                request.fail("报修类型无效");
            } else if (picture == null) {
                request.fail("请上传图片");
            } else if (!picture.isPicture()) {
                request.fail("图片格式不正确");
            } else {
                JsonObject row = new JsonObject();
                row.addProperty("repairNo", next("repairs", "BX"));
                row.addProperty("vehNo", form.text("vehNo").trim());
                row.addProperty("repairType", type);
                row.addProperty("creator", creator);
                row.addProperty("createTime", now());
                keep(row, row.get("repairNo").getAsString(), picture);
                StandInServer.state.getAsJsonArray("repairs").add(row);
                request.ok(null);
            }
        });
        StandInServer.ROUTES.put("api/getFeedInfo", request -> records(request, "feedbacks"));
        StandInServer.ROUTES.put("api/getRepairsInfo", request -> records(request, "repairs"));
        // 司机健康上报：照片（file）与各项回答；回答是 JSON 文本（应用以 Object 值的 PartMap 发送）
        StandInServer.ROUTES.put("api/DirverHealthSubmit", request -> {
            Multipart form = Multipart.of(request);
            Multipart.Part photo = form.file("file");
            String[] answers = {"isLocal", "isLeave", "isSick", "isTouch", "isAck"};
            String unanswered = null;
            for (String answer : answers) {
                if (unanswered == null && !Arrays.asList("true", "false").contains(form.text(answer))) {
                    unanswered = answer;
                }
            }
            if (form.text("creator").isEmpty()) {
                request.fail("提交人不能为空");
            } else if (unanswered != null) {
                request.fail("请回答全部问题（" + unanswered + "）");
            } else if (form.text("addrLocal").trim().isEmpty()) {
                request.fail("当前所在地不能为空");
            } else if (photo == null) {
                request.fail("请上传照片");
            } else if (!photo.isPicture()) {
                request.fail("图片格式不正确");
            } else {
                JsonObject row = new JsonObject();
                row.addProperty("id", next("healthReports", "JK"));
                row.addProperty("creator", form.text("creator"));
                row.addProperty("createTime", form.text("createTime").isEmpty() ? now() : form.text("createTime"));
                row.addProperty("addrLocal", form.text("addrLocal"));
                row.addProperty("addrDest", form.text("addrDest"));
                for (String answer : answers) {
                    row.addProperty(answer, Boolean.parseBoolean(form.text(answer)));
                }
                keep(row, row.get("id").getAsString(), photo);
                StandInServer.state.getAsJsonArray("healthReports").add(row);
                request.ok(null);
            }
        });
        // 疫苗接种：本人的上报记录，没有时 data 为 null
        StandInServer.ROUTES.put("api/getVaccineInfo", request -> {
            String cardId = request.param("cardId");
            if (cardId == null || cardId.isEmpty()) {
                request.fail("身份证号不能为空");
            } else {
                request.ok(StandInServer.find("vaccineReports", "creator", cardId));
            }
        });
        // 疫苗接种上报：type 为疫苗类型的针数（ord），第一针时间必填；再次上报即更新
        StandInServer.ROUTES.put("api/DirverVaccineReportSubmit", request -> {
            String cardId = request.param("cardId");
            String type = request.param("type");
            String[] dates = {orEmpty(request.param("date1")), orEmpty(request.param("date2")), orEmpty(request.param("date3"))};
            String badDate = null;
            for (String date : dates) {
                if (badDate == null && !date.isEmpty() && !isDate(date)) {
                    badDate = date;
                }
            }
            if (cardId == null || cardId.isEmpty()) {
                request.fail("身份证号不能为空");
            } else if (type == null || !isParam("vaccineType", "ord", type)) {
                request.fail("请选择接种疫苗类型");
            } else if (dates[0].isEmpty()) {
                request.fail("第一针接种时间不能为空");
            } else if (badDate != null) {
                request.fail("接种时间格式不正确：" + badDate);
            } else {
                JsonObject row = StandInServer.find("vaccineReports", "creator", cardId);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("id", next("vaccineReports", "YM"));
                    row.addProperty("creator", cardId);
                    StandInServer.state.getAsJsonArray("vaccineReports").add(row);
                }
                row.addProperty("createTime", now());
                row.addProperty("vacType", type);
                row.addProperty("finish", flag(request.param("all")));
                row.addProperty("one", flag(request.param("first")));
                row.addProperty("oneTime", dates[0]);
                row.addProperty("two", flag(request.param("second")));
                row.addProperty("twoTime", dates[1]);
                row.addProperty("three", flag(request.param("third")));
                row.addProperty("threeTime", dates[2]);
                request.ok(null);
            }
        });
    }

    /** The records one driver made (creator = cardId), newest first. */
    private static void records(StandInServer.Request request, String table) throws IOException {
        String cardId = request.param("cardId");
        if (cardId == null || cardId.isEmpty()) {
            request.fail("身份证号不能为空");
            return;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : StandInServer.where(table, "creator", cardId)) {
            rows.add(0, row.getAsJsonObject());
            serveSeedPicture(row.getAsJsonObject());
        }
        rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        request.ok(out);
    }

    /** A seed record's picture (one that no upload brought) is drawn when first listed. */
    private static void serveSeedPicture(JsonObject row) {
        if (row.has("url")) {
            String name = row.get("url").getAsString();
            StandInServer.ROUTES.putIfAbsent(CheckApi.IMAGES + name, image -> image.send(200, "image/jpeg", CheckApi.picture(name)));
        }
    }

    /** Keeps an uploaded picture under the record's number and serves it from now on. */
    private static void keep(JsonObject row, String number, Multipart.Part picture) {
        String original = picture.filename.replace('\\', '/');
        original = original.substring(original.lastIndexOf('/') + 1);
        int dot = original.lastIndexOf('.');
        String name = number + (dot < 0 ? ".jpg" : original.substring(dot).toLowerCase(Locale.ROOT));
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
        byte[] bytes = picture.bytes;
        StandInServer.ROUTES.put(CheckApi.IMAGES + name, image -> image.send(200, type, bytes));
        row.addProperty("fileName", original);
        row.addProperty("url", name);
    }

    private static boolean isParam(String type, String field, String value) {
        for (JsonElement row : StandInServer.where("sysParams", "type", type)) {
            JsonElement cell = row.getAsJsonObject().get(field);
            if (cell != null && cell.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** The next number in a table: the prefix and the row count, e.g. FK0003. */
    private static String next(String table, String prefix) {
        return String.format(Locale.ROOT, "%s%04d", prefix, StandInServer.state.getAsJsonArray(table).size() + 1);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static boolean isDate(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setLenient(false);
        try {
            return format.format(format.parse(text)).equals(text);
        } catch (ParseException e) {
            return false;
        }
    }

    private static String flag(String value) {
        return Boolean.parseBoolean(value) ? "1" : "0";
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * A multipart/form-data body split into its parts (the JDK has no reader for it). A part sent
     * as JSON (Retrofit's Gson converter writes each Object value of a PartMap so) is read as the
     * JSON value it holds.
     */
    static final class Multipart {
        final List<Part> parts = new ArrayList<>();

        static final class Part {
            String name = "";
            String filename;
            String type = "text/plain";
            byte[] bytes;

            String text() {
                String text = new String(bytes, StandardCharsets.UTF_8);
                if (type.startsWith("application/json")) {
                    JsonElement value = JsonParser.parseString(text);
                    return value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
                }
                return text;
            }

            boolean isPicture() throws IOException {
                return ImageIO.read(new ByteArrayInputStream(bytes)) != null;
            }
        }

        static Multipart of(StandInServer.Request request) throws IOException {
            String contentType = String.valueOf(request.exchange.getRequestHeaders().getFirst("Content-Type"));
            int at = contentType.indexOf("boundary=");
            if (!contentType.startsWith("multipart/form-data") || at < 0) {
                throw new IOException("not a multipart/form-data body: " + contentType);
            }
            String boundary = contentType.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
            Multipart form = new Multipart();
            byte[] body = request.body;
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int lineEnd = start + delimiter.length;
                if (lineEnd + 1 < body.length && body[lineEnd] == '-' && body[lineEnd + 1] == '-') {
                    break; // the closing delimiter
                }
                int headersStart = lineEnd + 2;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                int end = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
                if (headersEnd < 0 || end < 0) {
                    throw new IOException("a multipart body cut short");
                }
                Part part = new Part();
                for (String header : new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8).split("\r\n")) {
                    int colon = header.indexOf(':');
                    String name = colon < 0 ? "" : header.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                    String value = colon < 0 ? "" : header.substring(colon + 1).trim();
                    if (name.equals("content-type")) {
                        part.type = value.toLowerCase(Locale.ROOT);
                    } else if (name.equals("content-disposition")) {
                        part.name = orEmpty(attribute(value, "name"));
                        part.filename = attribute(value, "filename");
                    }
                }
                part.bytes = Arrays.copyOfRange(body, headersEnd + 4, end);
                form.parts.add(part);
                start = end + 2;
            }
            return form;
        }

        /** A field's text, or "" when it was not sent. */
        String text(String name) {
            for (Part part : parts) {
                if (part.name.equals(name) && part.filename == null) {
                    return part.text();
                }
            }
            return "";
        }

        /** A file part with content, or null. */
        Part file(String name) {
            for (Part part : parts) {
                if (part.name.equals(name) && part.filename != null && part.bytes.length > 0) {
                    return part;
                }
            }
            return null;
        }

        /** A quoted attribute of a header value, e.g. name="x"; escaped quotes are undone. */
        private static String attribute(String header, String key) {
            for (String piece : header.split(";(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)")) {
                String item = piece.trim();
                if (item.startsWith(key + "=")) {
                    String value = item.substring(key.length() + 1);
                    if (value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                        value = value.substring(1, value.length() - 1).replace("\\\"", "\"");
                    }
                    return value;
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
