// Part of the stand-in server (see StandInServer): fees that can be invoiced, the invoice application
// (kept for the driver, its fees then invoiced), and the invoice image.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

final class InvoiceApi {
    /** The path of the invoice image that the app's invoice records point at. */
    static final String IMAGE = "invoice/20191124/B4B56807-0B35-480E-9D5B-E534CA9FBE7B.png";

    static void register() {
        // 可开票的已缴费用：按身份证号、未开票，分页
        StandInServer.ROUTES.put("api/getPayByIdCard", request -> {
            String cardId = request.param("cardId");
            int pageNo = Integer.parseInt(request.param("pageNo"));
            int pageSize = Integer.parseInt(request.param("pageSize"));
            if (cardId == null || cardId.isEmpty()) {
                request.fail("身份证号不能为空");
            } else if (pageNo < 1 || pageSize < 1) {
                request.fail("分页参数错误");
            } else {
                JsonArray open = new JsonArray();
                for (JsonElement row : StandInServer.where("invoiceFees", "card_id", cardId)) {
                    if (!row.getAsJsonObject().get("invoiced").getAsBoolean()) {
                        open.add(row);
                    }
                }
                JsonArray page = new JsonArray();
                for (int i = (pageNo - 1) * pageSize; i < Math.min(open.size(), pageNo * pageSize); i++) {
                    JsonObject fee = open.get(i).getAsJsonObject();
                    JsonObject out = new JsonObject();
                    out.add("feeName", fee.get("feeName"));
                    out.add("createTime", fee.get("createTime"));
                    out.add("amount", fee.get("amount"));
                    page.add(out);
                }
                request.ok(page);
            }
        });
        // 申请开票：param = {"type": 企业|个人, "title", "taxNo", "address", "tel", "bank", "account", "email",
        // "fees": [{"feeName", "createTime", "amount"}]}；开票的费用不再可开票
        StandInServer.ROUTES.put("api/applyInvoice", request -> {
            String cardId = String.valueOf(request.param("cardId"));
            JsonObject form = JsonParser.parseString(request.param("param")).getAsJsonObject();
            List<JsonObject> fees = new ArrayList<>();
            for (JsonElement picked : form.getAsJsonArray("fees")) {
                for (JsonElement row : StandInServer.where("invoiceFees", "card_id", cardId)) {
                    JsonObject fee = row.getAsJsonObject();
                    if (!fee.get("invoiced").getAsBoolean()
                            && fee.get("feeName").equals(picked.getAsJsonObject().get("feeName"))
                            && fee.get("createTime").equals(picked.getAsJsonObject().get("createTime"))) {
                        fees.add(fee);
                    }
                }
            }
            if (fees.isEmpty() || fees.size() != form.getAsJsonArray("fees").size()) {
                request.fail("请选择可开票的费用");
            } else if (form.get("title").getAsString().isEmpty()) {
                request.fail("发票抬头不能为空");
            } else if (form.get("email").getAsString().isEmpty()) {
                request.fail("电子邮箱不能为空");
            } else if ("企业".equals(form.get("type").getAsString()) && form.get("taxNo").getAsString().isEmpty()) {
                request.fail("企业发票须填写税号");
            } else {
                JsonObject application = form.deepCopy();
                application.addProperty("cardId", cardId);
                for (JsonObject fee : fees) {
                    fee.addProperty("invoiced", true);
                }
                StandInServer.state.getAsJsonArray("invoiceApplications").add(application);
                request.send(200, "application/json", StandInServer.reply(true, "开票申请已提交", null));
            }
        });
        StandInServer.ROUTES.put(IMAGE, request -> request.send(200, "image/png", png(320, 200)));
    }

    /** A white PNG of the given size with a blue frame and a red seal. */
    static byte[] png(int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(0x438DF0));
        g.fillRect(0, 0, width, 4);
        g.fillRect(0, height - 4, width, 4);
        g.setColor(new Color(0xE03030));
        g.fillOval(width - 80, height - 80, 60, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
