// Part of the stand-in server (see StandInServer): fees that can be invoiced, and the invoice image.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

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
