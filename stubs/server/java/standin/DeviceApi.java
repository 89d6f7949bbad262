package standin;

import static standin.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;

/**
 * Stands in for the backend's device part: devices bound by serial number with their voice settings and
 * cloned voices, the MQTT connection data, QR stickers and the app's update info.
 */
class DeviceApi {

    static void register() {
        api("bindDevice", (body, user) -> {
            JsonObject device = need(devices(), "sn", str(body, "sn"), "设备不存在");
            if (device.has("owner") && !str(device, "owner").equals(str(user, "phone"))) throw fail("设备已被其他账号绑定");
            device.addProperty("owner", str(user, "phone"));
            device.addProperty("name", str(body, "deviceName"));
            return null;
        });
        api("unBindDevice", (body, user) -> {
            own(body, user).remove("owner");
            return null;
        });
        api("getDeviceList", (body, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : devices()) {
                JsonObject d = e.getAsJsonObject();
                if (str(user, "phone").equals(str(d, "owner")) && (str(body, "sn") == null || str(body, "sn").equals(str(d, "sn")))) {
                    list.add(view(d, "owner", "speakers"));
                }
            }
            return list;
        });
        api("setSound", (body, user) -> {
            JsonObject device = own(body, user);
            device.addProperty("sex", str(body, "sex"));
            device.addProperty("aiSound", str(body, "aiSound"));
            if (body.has("speakId")) device.addProperty("speakId", str(body, "speakId"));
            return null;
        });
        api("getDeviceSpeak", (body, user) -> own(body, user).get("speakers"));
        api("trainSpeak", (body, user) -> {
            JsonObject speaker = need(own(body, user).getAsJsonArray("speakers"), "speakId", str(body, "speakId"), "音色不存在");
            synchronized (STORAGE) {
                if (!STORAGE.containsKey(URI.create(str(body, "url")).getPath())) throw fail("录音文件不存在");
            }
            int times = Integer.parseInt(str(speaker, "times")) + 1;
            if (times > 3) throw fail("训练次数已用完");
            speaker.addProperty("times", String.valueOf(times));
            speaker.addProperty("name", str(body, "name"));
            speaker.addProperty("status", "2");
            return null;
        });
        api("getMqttInfo", (body, user) -> {
            JsonObject info = db.getAsJsonObject("mqtt").deepCopy();
            info.addProperty("userName", DeviceStandIn.USER);
            info.addProperty("password", DeviceStandIn.PASSWORD);
            info.addProperty("host", "127.0.0.1");
            info.addProperty("port", DeviceStandIn.port);
            info.addProperty("clientId", "app_" + str(user, "phone"));
            return info;
        });
        api("getQr", (body, user) -> need(db.getAsJsonArray("stickers"), "id", str(body, "id"), "无效的贴纸"));
        open("getAndroid", (body, user) -> db.get("update"));
    }

    static JsonArray devices() {
        return db.getAsJsonArray("devices");
    }

    private static JsonObject own(JsonObject body, JsonObject user) {
        JsonObject device = find(devices(), "sn", String.valueOf(str(body, "sn")));
        if (device == null || !str(user, "phone").equals(str(device, "owner"))) throw fail("未绑定该设备");
        return device;
    }
}
