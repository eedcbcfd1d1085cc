// Part of the stand-in server (see StandInServer): the driver's complaints, operating violations
// and the video monitor of his vehicle's channels.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

final class QueryApi {
    static void register() {
        // 投诉查询：该驾驶员（身份证号）被投诉的记录
        StandInServer.ROUTES.put("api/getComplaintQueryList", request ->
                request.ok(StandInServer.where("complaints", "SfZh", request.param("cardId"))));
        // 营运违章查询：该驾驶员的违章记录
        StandInServer.ROUTES.put("api/getBreakRulesQueryList", request ->
                request.ok(StandInServer.where("violations", "SfZh", request.param("cardId"))));
        // 视频通道：该驾驶员车辆的监控通道
        StandInServer.ROUTES.put("api/getVideoChannel", request -> {
            JsonArray channels = new JsonArray();
            for (JsonElement row : StandInServer.where("videoChannels", "cardId", request.param("cardId"))) {
                JsonObject channel = new JsonObject();
                channel.add("channel", row.getAsJsonObject().get("channel"));
                channel.add("plateNo", row.getAsJsonObject().get("plateNo"));
                channels.add(channel);
            }
            if (channels.size() == 0) {
                request.fail("未查询到您的车辆视频通道");
            } else {
                request.ok(channels);
            }
        });
        // 开始视频监控：打开该车该通道的直播流，回传播放地址
        StandInServer.ROUTES.put("api/playVideoMonitor", request -> {
            String channel = request.param("channel");
            String plateNo = request.param("plateNo");
            if (channel(channel, plateNo) == null) {
                request.fail("该车辆无此视频通道");
                return;
            }
            JsonObject stream = stream(channel, plateNo);
            if (stream == null) {
                stream = new JsonObject();
                stream.addProperty("channel", channel);
                stream.addProperty("plateNo", plateNo);
                stream.addProperty("url", "rtsp://" + request.exchange.getLocalAddress().getHostString() + ":554/live/"
                        + URLEncoder.encode(plateNo, StandardCharsets.UTF_8) + "/" + channel);
                StandInServer.state.getAsJsonArray("videoStreams").add(stream);
            }
            request.ok(stream);
        });
        // 停止视频监控
        StandInServer.ROUTES.put("api/stopVideoMonitor", request -> {
            JsonObject stream = stream(request.param("channel"), request.param("plateNo"));
            if (stream == null) {
                request.fail("该通道未在监控中");
            } else {
                StandInServer.state.getAsJsonArray("videoStreams").remove(stream);
                request.ok(null);
            }
        });
    }

    private static JsonObject channel(String channel, String plateNo) {
        for (JsonElement row : StandInServer.where("videoChannels", "plateNo", plateNo)) {
            if (row.getAsJsonObject().get("channel").getAsString().equals(channel)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject stream(String channel, String plateNo) {
        for (JsonElement row : StandInServer.state.getAsJsonArray("videoStreams")) {
            JsonObject stream = row.getAsJsonObject();
            if (stream.get("channel").getAsString().equals(channel) && stream.get("plateNo").getAsString().equals(plateNo)) {
                return stream;
            }
        }
        return null;
    }
}
