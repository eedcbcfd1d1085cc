// Part of the stand-in server (see StandInServer): the drivers' talent list (人才信息).
package server;

final class ListApi {
    static void register() {
        // 人才信息：在册驾驶员的人才列表
        StandInServer.ROUTES.put("api/getTalentList", request ->
                request.ok(StandInServer.state.getAsJsonArray("talents")));
    }
}
