package standin;

import static standin.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the backend's "mine" part: password reset and phone change by SMS code, addresses, the order
 * list and the goods detail.
 */
class MineApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** sessionId (handed out once the old phone's code is checked) -> that phone. */
    private static final Map<String, String> SESSIONS = new HashMap<>();

    static void register() {
        open("sendUpdatePwdVerificationCode", (body, user) -> {
            String phone = str(body, "phone");
            if (phone == null || find(db.getAsJsonArray("users"), "phone", phone) == null) throw fail("该手机号未注册");
            return sendCode(phone);
        });
        open("updatePwd", (body, user) -> {
            String phone = str(body, "phone");
            checkCode(phone, str(body, "code"));
            need(db.getAsJsonArray("users"), "phone", phone, "该手机号未注册").addProperty("password", str(body, "password"));
            return null;
        });
        api("sendCheckPhoneVerificationCode", (body, user) -> sendCode(str(user, "phone")));
        api("checkPhone", (body, user) -> {
            checkCode(str(user, "phone"), str(body, "code"));
            String session = AccountApi.random();
            SESSIONS.put(session, str(user, "phone"));
            return session;
        });
        api("updatePhone", (body, user) -> {
            String old = str(user, "phone");
            String session = str(body, "sessionId");
            if (session == null || !old.equals(SESSIONS.get(session))) throw fail("请先验证原手机号");
            String phone = str(body, "phone");
            if (find(db.getAsJsonArray("users"), "phone", phone) != null) throw fail("该手机号已注册");
            checkCode(phone, str(body, "code"));
            SESSIONS.remove(session);
            user.addProperty("phone", phone);
            TOKENS.replaceAll((token, p) -> p.equals(old) ? phone : p);
            return null;
        });
        api("getUserAddressList", (body, user) -> user.get("addresses"));
        api("saveUserAddress", (body, user) -> {
            JsonArray addresses = user.getAsJsonArray("addresses");
            String id = str(body, "userAddressId");
            JsonObject address = id == null ? new JsonObject() : need(addresses, "userAddressId", id, "地址不存在");
            for (String key : new String[]{"realName", "phone", "province", "city", "district", "detail", "isDefault"}) {
                address.add(key, body.get(key));
            }
            if (id == null) {
                address.addProperty("userAddressId", newId());
                addresses.add(address);
            }
            if ("1".equals(str(address, "isDefault"))) {
                for (JsonElement e : addresses) {
                    if (e != address) e.getAsJsonObject().addProperty("isDefault", "0");
                }
            }
            return null;
        });
        api("delUserAddress", (body, user) -> {
            JsonArray addresses = user.getAsJsonArray("addresses");
            addresses.remove(need(addresses, "userAddressId", str(body, "id"), "地址不存在"));
            return null;
        });
        api("getOrderList", (body, user) -> {
            JsonArray orders = user.getAsJsonArray("orders");
            int size = body.get("pageSize").getAsInt();
            int from = (body.get("page").getAsInt() - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + size, orders.size()); i++) {
                page.add(view(orders.get(orders.size() - 1 - i).getAsJsonObject(), "logistics"));
            }
            return page;
        });
        api("getProductVo", (body, user) -> need(db.getAsJsonArray("products"), "id", str(body, "id"), "商品不存在"));
    }

    private static Object sendCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(phone, code);
        log("短信验证码 " + phone + ": " + code);
        return null;
    }

    private static void checkCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(CODES.get(phone))) throw fail("验证码错误");
        CODES.remove(phone);
    }
}
