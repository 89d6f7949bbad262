package standin;

import static standin.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the backend's account part (SMS codes, register, login, profile) and its temporary credentials
 * for the speech cloud and the object storage.
 */
class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** Temporary secrets handed out by getStsToken: secretId -> {secretKey, token}. */
    static final Map<String, String[]> STS = new HashMap<>();

    static void register() {
        open("sendAddVerificationCode", (body, user) -> {
            String phone = str(body, "phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            CODES.put(phone, code);
            log("短信验证码 " + phone + ": " + code);
            return null;
        });
        open("reg", (body, user) -> {
            String phone = str(body, "phone");
            if (phone == null || !String.valueOf(str(body, "code")).equals(CODES.get(phone))) throw fail("验证码错误");
            JsonArray users = db.getAsJsonArray("users");
            if (find(users, "phone", phone) != null) throw fail("该手机号已注册");
            JsonObject created = db.getAsJsonObject("newUser").deepCopy();
            created.addProperty("phone", phone);
            created.addProperty("password", str(body, "password"));
            users.add(created);
            CODES.remove(phone);
            return token(created);
        });
        open("login", (body, user) -> {
            JsonObject found = find(db.getAsJsonArray("users"), "phone", String.valueOf(str(body, "phone")));
            if (found == null || !str(found, "password").equals(str(body, "password"))) throw fail("手机号或密码错误");
            return token(found);
        });
        api("getUserVo", (body, user) -> profile(user));
        api("updateUser", (body, user) -> {
            for (String key : new String[]{"childBirthday", "childName", "childSex", "userBirthday", "userRelation", "userSex"}) {
                if (body.has(key)) user.add(key, body.get(key));
            }
            return null;
        });
        api("getStsToken", (body, user) -> {
            String[] secret = {random(), random()};
            String id = "AKID" + random();
            STS.put(id, secret);
            JsonObject sts = new JsonObject();
            sts.addProperty("secretId", id);
            sts.addProperty("secretKey", secret[0]);
            sts.addProperty("token", secret[1]);
            return sts;
        });
        api("getPublicBucketInfo", (body, user) -> {
            JsonObject oss = new JsonObject();
            oss.addProperty("endpoint", base.substring(0, base.length() - 1));
            oss.addProperty("bucketName", str(db, "bucketName"));
            oss.addProperty("accessKeyId", "STS." + random());
            oss.addProperty("accessKeySecret", random());
            oss.addProperty("securityToken", random());
            return oss;
        });
    }

    private static JsonObject profile(JsonObject user) {
        return view(user, "password", "addresses", "orders", "phraseTypes");
    }

    private static JsonObject token(JsonObject user) {
        JsonObject data = profile(user);
        data.addProperty("token", login(user));
        return data;
    }

    static String random() {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }
}
