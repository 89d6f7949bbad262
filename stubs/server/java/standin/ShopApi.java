package standin;

import static standin.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stands in for the backend's shop part: VIP plans, banners, goods and categories, addresses, orders (created
 * unpaid; nothing here takes a payment) and logistics.
 */
class ShopApi {

    static void register() {
        api("getVipList", (body, user) -> db.get("vipList"));
        api("getTranslateVipList", (body, user) -> db.get("translateVipList"));
        api("getBannerVoList", (body, user) -> db.get("banners"));
        api("getAllCategory", (body, user) -> db.get("categories"));
        api("getProductPage", (body, user) -> {
            JsonArray list = new JsonArray();
            String category = str(body, "categoryId");
            for (JsonElement e : db.getAsJsonArray("products")) {
                if (category == null || category.isEmpty() || category.equals(str(e.getAsJsonObject(), "categoryId"))) list.add(e);
            }
            int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
            int from = (Math.max(body.has("page") ? body.get("page").getAsInt() : 1, 1) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + size, list.size()); i++) page.add(list.get(i));
            return page;
        });
        api("getUserAddressVoDefault", (body, user) -> {
            JsonObject address = find(user.getAsJsonArray("addresses"), "isDefault", "1");
            return address == null ? new JsonObject() : address;
        });
        api("addOrder", (body, user) -> {
            JsonObject product = need(db.getAsJsonArray("products"), "id", str(body, "productId"), "商品不存在").deepCopy();
            JsonObject order = view(need(user.getAsJsonArray("addresses"), "userAddressId", str(body, "userAddressId"), "请选择收货地址"), "isDefault");
            int num = body.get("num").getAsInt();
            if (num < 1) throw fail("购买数量有误");
            String id = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + newId();
            order.addProperty("id", id);
            order.addProperty("status", "0");
            order.addProperty("statusStr", "待付款");
            order.addProperty("num", String.valueOf(num));
            order.addProperty("payType", str(body, "payType"));
            order.addProperty("totalPrice", new BigDecimal(str(product, "price")).multiply(BigDecimal.valueOf(num)).setScale(2).toPlainString());
            order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            order.add("productVo", product);
            order.add("logistics", new JsonArray());
            for (String key : new String[]{"trackingNumber", "payTime", "sendTime", "completeTime", "refundTime", "refundAmount", "refundReason"}) {
                order.addProperty(key, "");
            }
            user.getAsJsonArray("orders").add(order);
            JsonObject pay = new JsonObject();
            String nonce = AccountApi.random();
            // The payment data is not signed the way the real services require. paySign is just
            // the nonce in upper case and the Alipay string ends in the nonce, so neither the
            // WeChat nor the Alipay SDK would accept it as a real payment.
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
                        + "&total_amount=" + str(order, "totalPrice") + "&subject=" + str(product, "productName") + "&sign=" + nonce);
            }
            return pay;
        });
        api("getOrderVo", (body, user) -> view(order(body, user), "logistics"));
        api("queryTracking", (body, user) -> order(body, user).get("logistics"));
    }

    private static JsonObject order(JsonObject body, JsonObject user) {
        return need(user.getAsJsonArray("orders"), "id", str(body, "orderId"), "订单不存在");
    }
}
