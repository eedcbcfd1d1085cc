// Part of the stand-in server (see StandInServer): the driver's check records (考核), their
// confirmation and their attached files.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

final class CheckApi {
    /** Where the files are served, as the app builds its image addresses. */
    static final String IMAGES = "taxihome-biz/image/";

    static void register() {
        // 考核列表：type "1" 待确认，"2" 已确认
        StandInServer.ROUTES.put("api/getDriverCheckList", request -> {
            JsonArray rows = new JsonArray();
            for (JsonElement row : StandInServer.where("driverChecks", "sfZh", String.valueOf(request.param("cardId")))) {
                if (row.getAsJsonObject().get("zt").getAsString().equals(request.param("type"))) {
                    rows.add(row);
                }
            }
            request.ok(rows);
        });
        // 确认（jg "1"）或申诉（jg "-1"，须有理由）
        StandInServer.ROUTES.put("api/submitDriverCheck", request -> {
            JsonObject check = StandInServer.find("driverChecks", "xh", String.valueOf(request.param("xh")));
            String jg = request.param("jg");
            String ssly = request.param("ssly") == null ? "" : request.param("ssly").trim();
            if (check == null) {
                request.fail("未找到该考核记录");
            } else if (!"1".equals(check.get("zt").getAsString())) {
                request.fail("该考核已确认");
            } else if (!"1".equals(jg) && !"-1".equals(jg)) {
                request.fail("确认结果无效");
            } else if ("-1".equals(jg) && ssly.isEmpty()) {
                request.fail("申诉理由不能为空");
            } else {
                check.addProperty("zt", "2");
                check.addProperty("jg", jg);
                check.addProperty("ssly", ssly);
                check.addProperty("qrr", request.param("name"));
                check.addProperty("qrsj", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                request.ok(null);
            }
        });
        // 考核材料：文件地址指向本服务的文件区
        StandInServer.ROUTES.put("api/getFileList", request -> {
            String xh = String.valueOf(request.param("xh"));
            if (StandInServer.find("driverChecks", "xh", xh) == null) {
                request.fail("未找到该考核记录");
                return;
            }
            JsonArray files = new JsonArray();
            for (JsonElement row : StandInServer.where("checkFiles", "xh", xh)) {
                JsonObject file = row.getAsJsonObject().deepCopy();
                file.remove("xh");
                String name = file.get("FileName").getAsString();
                file.addProperty("FilePath", request.base() + IMAGES + name);
                if (name.endsWith(".jpg") || name.endsWith(".png")) {
                    // the picture can be fetched once it has been listed
                    StandInServer.ROUTES.putIfAbsent(IMAGES + name, image -> image.send(200, name.endsWith(".png") ? "image/png" : "image/jpeg", picture(name)));
                }
                files.add(file);
            }
            request.ok(files);
        });
    }

    /** A small picture in one colour made from the file's name, in the format its name gives. */
    static byte[] picture(String name) throws Exception {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(name.hashCode() & 0xffffff));
        graphics.fillRect(0, 0, 64, 48);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", out);
        return out.toByteArray();
    }
}
