// Part of the stand-in server (see StandInServer): the driver's fuel subsidies (油补) and their
// confirmation, his registration record, his passenger trips, and vehicles and places near a point.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class PlaceApi {
    /** How far around the given point vehicles and places are listed, in metres. */
    static final int RADIUS = 5000;

    static void register() {
        // 油补记录：按身份证号
        StandInServer.ROUTES.put("api/getYbInfo", request ->
                request.ok(StandInServer.where("oilSubsidies", "SfZh", String.valueOf(request.param("cardId")))));
        // 油补确认：zt 1 同意，-1 不同意（须有理由）
        StandInServer.ROUTES.put("api/YbSubmit", request -> {
            JsonObject record = StandInServer.find("oilSubsidies", "Lsh", String.valueOf(request.param("lsh")));
            String zt = request.param("zt");
            String ssly = request.param("ssly") == null ? "" : request.param("ssly").trim();
            if (record == null) {
                request.fail("未找到该油补记录");
            } else if (!"1".equals(zt) && !"-1".equals(zt)) {
                request.fail("确认结果无效");
            } else if ("-1".equals(zt) && ssly.isEmpty()) {
                request.fail("申诉理由不能为空");
            } else {
                record.addProperty("Zt", zt);
                record.addProperty("BhYy", ssly);
                record.addProperty("QrRq", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                request.ok(null);
            }
        });
        // 乘客出行：按身份证号，新的在前
        StandInServer.ROUTES.put("api/getTravelList", request -> {
            List<JsonObject> trips = list(StandInServer.where("travels", "SfZh", String.valueOf(request.param("cardId"))));
            trips.sort(Comparator.comparing((JsonObject trip) -> trip.get("ScSj").getAsString()).reversed());
            request.ok(trips);
        });
        // 附近车辆：离给定点 RADIUS 以内，近的在前
        StandInServer.ROUTES.put("api/getNearVehicle", request -> {
            if (request.param("latitude") == null || request.param("longitude") == null) {
                request.fail("定位失败，请开启位置信息后重试");
                return;
            }
            request.ok(near(list(StandInServer.state.getAsJsonArray("vehicles")), request, "wd", "jd"));
        });
        // 周边场所：所给类型，离给定点 RADIUS 以内，带距离（米），近的在前
        StandInServer.ROUTES.put("api/getAroundPlace", request -> {
            if (request.param("latitude") == null || request.param("longitude") == null) {
                request.fail("定位失败，请开启位置信息后重试");
                return;
            }
            List<JsonObject> places = near(list(StandInServer.where("places", "type", String.valueOf(request.param("type")))),
                    request, "latitude", "longitude");
            for (JsonObject place : places) {
                place.addProperty("distance", Math.round(distance(place, request, "latitude", "longitude")));
            }
            request.ok(places);
        });
    }

    private static List<JsonObject> list(JsonArray rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : rows) {
            list.add(row.getAsJsonObject().deepCopy());
        }
        return list;
    }

    /** The rows within RADIUS of the request's point, nearest first. */
    private static List<JsonObject> near(List<JsonObject> rows, StandInServer.Request request, String lat, String lng) {
        rows.removeIf(row -> distance(row, request, lat, lng) > RADIUS);
        rows.sort(Comparator.comparingDouble(row -> distance(row, request, lat, lng)));
        return rows;
    }

    /** Metres between a row's point and the request's point (haversine). */
    private static double distance(JsonObject row, StandInServer.Request request, String lat, String lng) {
        double lat1 = Math.toRadians(row.get(lat).getAsDouble());
        double lat2 = Math.toRadians(Double.parseDouble(request.param("latitude")));
        double dLng = Math.toRadians(row.get(lng).getAsDouble() - Double.parseDouble(request.param("longitude")));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
