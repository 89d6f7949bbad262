/*
 * Request bodies for HttpUtil.doPost, which serializes them with a plain Gson. Gson takes the
 * object's runtime class, so each nested subclass sends its own private fields under their field
 * names. Fields left null are left out of the JSON, while unset int fields go out as 0. The base
 * class has no fields and serves only as the common parameter type.
 */
package com.simple.library.http;

/**
 * 请求体，以 JSON 发送，字段名即 JSON 名
 */
public class HttpRequestBody {

    /**
     * No fields, so it serializes to an empty JSON object {}.
     */
    public static class EmptyBody extends HttpRequestBody {
    }

    /**
     * Sends a single id field.
     */
    public static class IdBody extends HttpRequestBody {
        private String id;

        public IdBody(String id) {
            this.id = id;
        }
    }

    /**
     * Sends phone and password.
     */
    public static class LoginBody extends HttpRequestBody {
        private String password;
        private String phone;

        public LoginBody(String password, String phone) {
            this.password = password;
            this.phone = phone;
        }
    }

    public static class RegisterBody extends HttpRequestBody {
        private String password;
        private String phone;
        private String code;

        /**
         * Only phone is set; password and code stay null and so are left out of the JSON.
         */
        public RegisterBody(String phone) {
            this.phone = phone;
        }

        /**
         * Sets all three fields, so the body carries phone, password and code.
         */
        public RegisterBody(String password, String phone, String code) {
            this.password = password;
            this.phone = phone;
            this.code = code;
        }
    }

    /**
     * Six user and child profile fields, all passed as strings; a null argument drops that key
     * from the JSON.
     */
    public static class UpdateUserBody extends HttpRequestBody {
        private String childBirthday;
        private String childName;
        private String childSex;
        private String userBirthday;
        private String userRelation;
        private String userSex;

        public UpdateUserBody(String childBirthday, String childName, String childSex, String userBirthday, String userRelation, String userSex) {
            this.childBirthday = childBirthday;
            this.childName = childName;
            this.childSex = childSex;
            this.userBirthday = userBirthday;
            this.userRelation = userRelation;
            this.userSex = userSex;
        }
    }

    /**
     * type：1 输入语言，2 输出语言，3 系统语言
     */
    public static class LanguageBody extends HttpRequestBody {
        private String languageTypeId;
        private int type;

        /**
         * languageTypeId stays null and is left out, so only type is sent.
         */
        public LanguageBody(int type) {
            this.type = type;
        }

        public LanguageBody(String languageTypeId, int type) {
            this.languageTypeId = languageTypeId;
            this.type = type;
        }
    }

    /**
     * type is a String here, unlike the int type in LanguageBody.
     */
    public static class PhraseTypeBody extends HttpRequestBody {
        private String type;

        public PhraseTypeBody(String type) {
            this.type = type;
        }
    }

    /**
     * Sends a single parentId field.
     */
    public static class ParentIdBody extends HttpRequestBody {
        private String parentId;

        public ParentIdBody(String parentId) {
            this.parentId = parentId;
        }
    }

    /**
     * Sends a single userPhraseTypeId field.
     */
    public static class PhraseBody extends HttpRequestBody {
        private String userPhraseTypeId;

        public PhraseBody(String userPhraseTypeId) {
            this.userPhraseTypeId = userPhraseTypeId;
        }
    }

    /**
     * Sends a single userPhraseId field.
     */
    public static class PhraseIdBody extends HttpRequestBody {
        private String userPhraseId;

        public PhraseIdBody(String userPhraseId) {
            this.userPhraseId = userPhraseId;
        }
    }

    /**
     * extend 原样返回，用于找回对应的行
     */
    public static class TransBody extends HttpRequestBody {
        /**
         * An int, so it always appears in the JSON, as 0 when the caller passes 0.
         */
        private int extend;
        private String targetLanguage;
        private String text;

        public TransBody(int extend, String targetLanguage, String text) {
            this.extend = extend;
            this.targetLanguage = targetLanguage;
            this.text = text;
        }
    }

    /**
     * 字典编码，默认 speak（SPEAK_TXT、SPEAK_AMOUNT）
     */
    public static class SpeakCodeBody extends HttpRequestBody {
        private String code;

        /**
         * Delegates to the one-argument constructor with the default code.
         */
        public SpeakCodeBody() {
            this("speak");
        }

        public SpeakCodeBody(String code) {
            this.code = code;
        }
    }

    /**
     * Five strings, all set by the constructor; any null argument drops that key.
     */
    public static class TrainSpeakBody extends HttpRequestBody {
        private String format;
        private String url;
        private String name;
        private String sn;
        private String speakId;

        public TrainSpeakBody(String format, String url, String name, String sn, String speakId) {
            this.format = format;
            this.url = url;
            this.name = name;
            this.sn = sn;
            this.speakId = speakId;
        }
    }

    /**
     * Filled through setters, not a constructor, so callers can set only some fields.
     */
    public static class SetVoiceBody extends HttpRequestBody {
        private String sn;
        /**
         * sex and aiSound are ints and go out as 0 when their setters are never called; sn and
         * speakId are left out when unset.
         */
        private int sex;
        private int aiSound;
        private String speakId;

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        /**
         * The only getter, so callers can read back the aiSound value already stored.
         */
        public int getAiSound() {
            return aiSound;
        }

        public void setAiSound(int aiSound) {
            this.aiSound = aiSound;
        }

        public void setSpeakId(String speakId) {
            this.speakId = speakId;
        }
    }

    public static class AddDeviceBody extends HttpRequestBody {
        private String deviceName;
        private String sn;

        /**
         * deviceName stays null and is left out of the JSON.
         */
        public AddDeviceBody(String sn) {
            this.sn = sn;
        }

        public AddDeviceBody(String deviceName, String sn) {
            this.deviceName = deviceName;
            this.sn = sn;
        }
    }

    /**
     * Setter-based: page and pageSize default to 0 when not set, and categoryId is left out while
     * null.
     */
    public static class GoodsListBody extends HttpRequestBody {
        private int page;
        private int pageSize;
        private String categoryId;

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }
    }

    /**
     * payType：1 微信，2 支付宝
     */
    public static class AddOrderBody extends HttpRequestBody {
        /**
         * num and payType are ints and always sent; productId and userAddressId are left out when
         * null.
         */
        private int num;
        private int payType;
        private String productId;
        private String userAddressId;

        public AddOrderBody(int num, int payType, String productId, String userAddressId) {
            this.num = num;
            this.payType = payType;
            this.productId = productId;
            this.userAddressId = userAddressId;
        }
    }

    /**
     * Sends a single orderId field.
     */
    public static class OrderIdBody extends HttpRequestBody {
        private String orderId;

        public OrderIdBody(String orderId) {
            this.orderId = orderId;
        }
    }

    /**
     * Sends a single code field.
     */
    public static class CodeBody extends HttpRequestBody {
        private String code;

        public CodeBody(String code) {
            this.code = code;
        }
    }

    /**
     * Sends phone, code and sessionId together.
     */
    public static class UpdatePhoneBody extends HttpRequestBody {
        private String phone;
        private String code;
        private String sessionId;

        public UpdatePhoneBody(String phone, String code, String sessionId) {
            this.phone = phone;
            this.code = code;
            this.sessionId = sessionId;
        }
    }

    /**
     * Both values are ints, so both are always sent.
     */
    public static class PageBody extends HttpRequestBody {
        private int page;
        private int pageSize;

        public PageBody(int page, int pageSize) {
            this.page = page;
            this.pageSize = pageSize;
        }
    }

    public static class AddressBody extends HttpRequestBody {
        private String userAddressId;
        private String realName;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String detail;
        /**
         * isDefault is a String, not a boolean, so it goes out as a JSON string.
         */
        private String isDefault;

        public AddressBody(String userAddressId, String realName, String phone, String province, String city, String district, String detail, String isDefault) {
            this.userAddressId = userAddressId;
            this.realName = realName;
            this.phone = phone;
            this.province = province;
            this.city = city;
            this.district = district;
            this.detail = detail;
            this.isDefault = isDefault;
        }
    }

    /**
     * Sends the group id together with the phrase text.
     */
    public static class AddPhraseBody extends HttpRequestBody {
        private String userPhraseTypeId;
        private String phrase;

        public AddPhraseBody(String userPhraseTypeId, String phrase) {
            this.userPhraseTypeId = userPhraseTypeId;
            this.phrase = phrase;
        }
    }

    /**
     * userPhraseTypeId 为空时新建分组，否则修改该分组名称
     */
    public static class UserPhraseTypeBody extends HttpRequestBody {
        /**
         * Passing null for userPhraseTypeId leaves that key out of the JSON.
         */
        private String type;
        private String userPhraseTypeId;

        public UserPhraseTypeBody(String type, String userPhraseTypeId) {
            this.type = type;
            this.userPhraseTypeId = userPhraseTypeId;
        }
    }

    /**
     * payType：1 微信，2 支付宝；购买克隆音色时 vipId 为空
     */
    public static class VipOrderBody extends HttpRequestBody {
        /**
         * A null vipId is left out of the JSON; payType is always sent.
         */
        private String vipId;
        private int payType;
        private String sn;

        public VipOrderBody(String vipId, int payType, String sn) {
            this.vipId = vipId;
            this.payType = payType;
            this.sn = sn;
        }
    }
}
