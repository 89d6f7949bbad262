package standin;

import static standin.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stands in for the backend's VIP part: orders for a device VIP plan, a translation VIP plan and a cloned-voice
 * slot of a device. Each order is kept unpaid under the user's "vipOrders" and answered with the payment data
 * the app hands to Alipay or WeChat, as the shop's orders are.
 */
class HomeApi {

    static void register() {
        api("addVipOrder", (body, user) -> order(body, user, plan("vipList", body), device(body, user)));
        api("addTranslateVipOrder", (body, user) -> order(body, user, plan("translateVipList", body), null));
        api("addSpeakOrder", (body, user) -> {
            JsonObject slot = new JsonObject();
            slot.addProperty("name", "克隆音色");
            slot.addProperty("amount", str(find(db.getAsJsonObject("dict").getAsJsonArray("speak"), "key", "SPEAK_AMOUNT"), "value"));
            return order(body, user, slot, device(body, user));
        });
    }

    private static JsonObject plan(String list, JsonObject body) {
        return need(db.getAsJsonArray(list), "id", str(body, "vipId"), "套餐不存在");
    }

    private static String device(JsonObject body, JsonObject user) {
        JsonObject device = find(DeviceApi.devices(), "sn", String.valueOf(str(body, "sn")));
        if (device == null || !str(user, "phone").equals(str(device, "owner"))) throw fail("未绑定该设备");
        return str(device, "sn");
    }

    private static JsonObject order(JsonObject body, JsonObject user, JsonObject item, String sn) {
        if (!user.has("vipOrders")) user.add("vipOrders", new JsonArray());
        String id = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + newId();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("name", str(item, "name"));
        order.addProperty("vipId", str(item, "id"));
        order.addProperty("sn", sn);
        order.addProperty("totalPrice", str(item, "amount"));
        order.addProperty("payType", str(body, "payType"));
        order.addProperty("status", "0");
        user.getAsJsonArray("vipOrders").add(order);
        JsonObject pay = new JsonObject();
        String nonce = AccountApi.random();
        // Unlike WeChat Pay and Alipay, which expect real signatures computed over the order
        // fields, this stub's paySign is only the upper-cased nonce and the Alipay sign is the
        // bare nonce.
        if ("1".equals(str(body, "payType"))) {
            pay.addProperty("appid", "WECHAT_APP_ID");
            pay.addProperty("partnerid", "1900000109");
            pay.addProperty("prepayid", "wx" + id);
            pay.addProperty("packageX", "Sign=WXPay");
            pay.addProperty("nonceStr", nonce);
            pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("paySign", nonce.toUpperCase());
        } else {
            pay.addProperty("body", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + id
                    + "&total_amount=" + str(item, "amount") + "&subject=" + str(item, "name") + "&sign=" + nonce);
        }
        return pay;
    }
}
