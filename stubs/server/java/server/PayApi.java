// Part of the stand-in server (see StandInServer): the driver's service fees and their payments.
// PrePay opens a pending payment and gives the pay apps' order data; nothing here can take money,
// so a payment only ends paid in the seed data. CanclePay closes a pending one.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.UUID;

final class PayApi {
    static void register() {
        // 待缴费用：cardId + type（费用名称）
        StandInServer.ROUTES.put("api/getWaitPayByIdCardAndType", request -> {
            String cardId = request.param("cardId");
            if (cardId == null || cardId.isEmpty()) {
                request.fail("身份证号不能为空");
                return;
            }
            JsonObject pending = null;
            for (JsonElement fee : StandInServer.where("fees", "cardID", cardId)) {
                JsonObject row = fee.getAsJsonObject();
                if (row.get("feeName").getAsString().equals(request.param("type")) && row.get("state").getAsString().equals("待缴")) {
                    pending = row;
                }
            }
            request.ok(pending);
        });
        // 下单：payWay Alipay/Wxpay，tradeType APP，trainerNo = 待缴费用的 id
        StandInServer.ROUTES.put("api/PrePay", request -> {
            String payWay = request.param("payWay");
            JsonObject fee = request.param("trainerNo") == null ? null : StandInServer.find("fees", "id", request.param("trainerNo"));
            if (fee == null) {
                request.fail("订单不存在");
            } else if (!fee.get("state").getAsString().equals("待缴")) {
                request.fail("该费用已缴纳");
            } else if (!"APP".equals(request.param("tradeType"))) {
                request.fail("不支持的交易类型");
            } else if (!"Alipay".equals(payWay) && !"Wxpay".equals(payWay)) {
                request.fail("不支持的支付方式");
            } else {
                request.ok(prePay(fee, payWay));
            }
        });
        // 取消支付：paymentId = 下单返回的 no
        StandInServer.ROUTES.put("api/CanclePay", request -> {
            JsonObject payment = request.param("paymentId") == null ? null : StandInServer.find("payments", "no", request.param("paymentId"));
            if (payment == null) {
                request.fail("订单不存在");
            } else if (payment.get("state").getAsString().equals("已支付")) {
                request.fail("订单已支付");
            } else {
                payment.addProperty("state", "已取消");
                request.ok(null);
            }
        });
        // 缴费记录：该驾驶员某项费用的已支付记录，新的在前，分页
        StandInServer.ROUTES.put("api/getPayRecordByIdCard", request -> {
            int pageNo = Integer.parseInt(request.param("pageNo"));
            int pageSize = Integer.parseInt(request.param("pageSize"));
            if (pageNo < 1 || pageSize < 1) {
                request.fail("分页参数错误");
                return;
            }
            List<JsonObject> paid = new ArrayList<>();
            for (JsonElement payment : StandInServer.where("payments", "cardId", String.valueOf(request.param("cardId")))) {
                JsonObject row = payment.getAsJsonObject();
                if (row.get("feeName").getAsString().equals(request.param("type")) && row.get("state").getAsString().equals("已支付")) {
                    paid.add(row);
                }
            }
            paid.sort((a, b) -> b.get("payTime").getAsString().compareTo(a.get("payTime").getAsString()));
            JsonArray page = new JsonArray();
            for (int i = (pageNo - 1) * pageSize; i < Math.min(paid.size(), pageNo * pageSize); i++) {
                page.add(paid.get(i));
            }
            request.ok(page);
        });
    }

    /** Opens a pending payment of the fee and gives what the chosen pay app needs for it. */
    private static JsonObject prePay(JsonObject fee, String payWay) throws Exception {
        JsonArray payments = StandInServer.state.getAsJsonArray("payments");
        Date now = new Date();
        JsonObject payment = new JsonObject();
        payment.addProperty("id", payments.size() + 1);
        payment.addProperty("no", "P" + new SimpleDateFormat("yyyyMMdd").format(now) + String.format("%04d", payments.size() + 1));
        payment.add("feeId", fee.get("id"));
        payment.add("cardId", fee.get("cardID"));
        payment.add("feeName", fee.get("feeName"));
        payment.add("amount", fee.get("amount"));
        payment.addProperty("payWay", payWay);
        payment.addProperty("state", "待支付");
        payment.addProperty("payTime", "");
        payments.add(payment);

        JsonObject config = StandInServer.state.getAsJsonObject("payConfig");
        JsonObject bean = new JsonObject();
        bean.add("id", payment.get("id"));
        bean.add("no", payment.get("no"));
        bean.addProperty("channel", payWay);
        if (payWay.equals("Alipay")) {
            // 支付宝 APP 支付的订单串，用服务器的 RSA 私钥签名
            String order = "app_id=" + config.get("alipayAppId").getAsString()
                    + "&biz_content={\"out_trade_no\":\"" + payment.get("no").getAsString() + "\",\"total_amount\":\""
                    + fee.get("amount").getAsString() + "\",\"subject\":\"" + fee.get("feeName").getAsString() + "\"}"
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2"
                    + "&timestamp=" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now) + "&version=1.0";
            Signature rsa = Signature.getInstance("SHA256withRSA");
            rsa.initSign(KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(StandInServer.key("rsaPrivate")))));
            rsa.update(order.getBytes(StandardCharsets.UTF_8));
            JsonObject alipay = new JsonObject();
            alipay.addProperty("info", order + "&sign=" + Base64.getEncoder().encodeToString(rsa.sign()));
            bean.add("alipay", alipay);
        } else {
            // 微信 APP 支付的调起参数，按参数名排序后加商户密钥取 MD5
            JsonObject wxpay = new JsonObject();
            wxpay.add("appid", config.get("wxAppId"));
            wxpay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wxpay.add("partnerid", config.get("wxPartnerId"));
            // This prepayid is built locally from the payment no, unlike WeChat Pay's APP flow,
            // where the prepay id comes from WeChat Pay's order API, so the WeChat app cannot
            // complete a payment with it.
            wxpay.addProperty("prepayid", "wx" + payment.get("no").getAsString());
            wxpay.addProperty("timestamp", String.valueOf(now.getTime() / 1000));
            String signed = "appid=" + wxpay.get("appid").getAsString() + "&noncestr=" + wxpay.get("noncestr").getAsString()
                    + "&package=Sign=WXPay&partnerid=" + wxpay.get("partnerid").getAsString()
                    + "&prepayid=" + wxpay.get("prepayid").getAsString() + "&timestamp=" + wxpay.get("timestamp").getAsString()
                    + "&key=" + config.get("wxKey").getAsString();
            byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8));
            wxpay.addProperty("sign", String.format("%032X", new BigInteger(1, md5)));
            bean.add("wxpay", wxpay);
        }
        return bean;
    }
}
