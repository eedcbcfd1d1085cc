// Part of the stand-in server (see StandInServer): the driver's own services.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class DriverApi {
    static void register() {
        // 存储过程调用：SM2 加密、URI 编码的 {"name", "params"}
        StandInServer.ROUTES.put("api/postProcedureObj", request -> {
            String json = URLDecoder.decode(StandInServer.sm2Decrypt(new String(request.body, StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            JsonObject call = JsonParser.parseString(json).getAsJsonObject();
            JsonObject params = call.getAsJsonObject("params");
            if (!"rp_drvViolateTrain_attend".equals(call.get("name").getAsString())) {
                request.fail("未知的过程");
            } else if (!params.has("p_qrCode") || StandInServer.find("trainings", "qrCode", params.get("p_qrCode").getAsString()) == null) {
                request.fail("二维码无效");
            } else if (StandInServer.find("drivers", "card_id", params.get("p_cardId").getAsString()) == null) {
                request.fail("未找到该驾驶员");
            } else {
                JsonObject training = StandInServer.find("trainings", "qrCode", params.get("p_qrCode").getAsString());
                String cardId = params.get("p_cardId").getAsString();
                if (training.getAsJsonArray("attended").contains(params.get("p_cardId"))) {
                    request.fail("您已签到");
                } else {
                    training.getAsJsonArray("attended").add(cardId);
                    request.ok(null);
                }
            }
        });
    }
}
