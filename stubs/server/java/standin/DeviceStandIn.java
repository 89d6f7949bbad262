package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the MQTT cloud broker (Moquette on loopback) and for the translator devices: one MQTT client
 * keeps each device's settings, applies every message the app sends to the device's topic, and answers INFO
 * with all settings as a JSON array of {type, data}.
 */
class DeviceStandIn {

    static final String USER = "app";
    static final String PASSWORD = AccountApi.random();
    static int port;
    private static final Map<String, JsonObject> SETTINGS = new HashMap<>();
    /** The phrases each device was asked to say (TRANS_PHRASE), in order. */
    static final Map<String, List<String>> SPOKEN = new ConcurrentHashMap<>();
    private static MqttAsyncClient device;

    static void start() throws Exception {
        port = StandInServer.freePort();
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        config.setProperty("persistence_enabled", "false");
        config.setProperty("allow_anonymous", "false");
        new Server().startServer(new MemoryConfig(config), Collections.emptyList(), null,
                (clientId, user, password) -> USER.equals(user) && password != null && PASSWORD.equals(new String(password)), null);
        JsonObject topics = StandInServer.db.getAsJsonObject("mqtt");
        device = new MqttAsyncClient("tcp://127.0.0.1:" + port, "device-standin", new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(USER);
        options.setPassword(PASSWORD.toCharArray());
        options.setAutomaticReconnect(true);
        device.connect(options).waitForCompletion(10000);
        String in = StandInServer.str(topics, "sendTopicPrefix"), inEnd = StandInServer.str(topics, "sendTopicSuffix");
        device.subscribe(in + "+" + inEnd, 2, (topic, message) -> {
            String sn = topic.substring(in.length(), topic.length() - inEnd.length());
            JsonObject msg = JsonParser.parseString(new String(message.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject();
            String type = StandInServer.str(msg, "type");
            StandInServer.log("设备 " + sn + " 收到 " + msg);
            synchronized (SETTINGS) {
                JsonObject settings = SETTINGS.computeIfAbsent(sn, k -> StandInServer.db.getAsJsonObject("deviceSettings").deepCopy());
                if ("INFO".equals(type)) {
                    JsonArray all = new JsonArray();
                    for (String key : settings.keySet()) {
                        JsonObject item = new JsonObject();
                        item.addProperty("type", key);
                        item.add("data", settings.get(key));
                        all.add(item);
                    }
                    JsonObject answer = new JsonObject();
                    answer.addProperty("type", "INFO");
                    answer.addProperty("data", all.toString());
                    device.publish(StandInServer.str(topics, "consumerTopicPrefix") + sn + StandInServer.str(topics, "consumerTopicSuffix"),
                            answer.toString().getBytes(StandardCharsets.UTF_8), 2, false);
                } else if (settings.has(type)) {
                    settings.add(type, msg.get("data"));
                } else if ("TRANS_PHRASE".equals(type)) {
                    SPOKEN.computeIfAbsent(sn, k -> new CopyOnWriteArrayList<>()).add(StandInServer.str(msg, "data"));
                }
            }
        }).waitForCompletion(10000);
    }
}
