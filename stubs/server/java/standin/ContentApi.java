package standin;

import static standin.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.TreeSet;

/**
 * Stands in for the backend's content part: device languages and their groups, speech languages, the phrase
 * book and the user's own phrases, dictionary data, regions, and translation (apertium).
 */
class ContentApi {

    static void register() {
        api("getLanguageList", (body, user) -> {
            JsonArray languages = new JsonArray();
            TreeSet<String> letters = new TreeSet<>();
            String group = str(body, "languageTypeId");
            for (JsonElement e : db.getAsJsonArray("languages")) {
                JsonObject l = e.getAsJsonObject();
                if (str(l, "type").equals(str(body, "type")) && (group == null || l.getAsJsonArray("typeIds").toString().contains("\"" + group + "\""))) {
                    languages.add(l);
                    letters.add(str(l, "letter"));
                }
            }
            JsonObject data = new JsonObject();
            data.add("languages", languages);
            data.add("letters", GSON.toJsonTree(letters));
            return data;
        });
        api("getLanguageTypeList", (body, user) -> db.getAsJsonObject("languageTypes").get(String.valueOf(str(body, "type"))));
        api("getLanguageType", (body, user) -> db.get("speechLanguages"));
        api("getAllDictDataVoList", (body, user) -> {
            JsonElement list = db.getAsJsonObject("dict").get(String.valueOf(str(body, "code")));
            return list == null ? new JsonArray() : list;
        });
        api("getAllSystemCityVoTree", (body, user) -> db.get("regions"));
        api("getPhrase", (body, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("phrases")) {
                if (String.valueOf(str(body, "parentId")).equals(String.valueOf(str(e.getAsJsonObject(), "parentId")))) list.add(e);
            }
            return list;
        });
        api("getMyPhraseAndTypeList", (body, user) -> user.get("phraseTypes"));
        api("getMyPhrase", (body, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement type : user.getAsJsonArray("phraseTypes")) list.addAll(type.getAsJsonObject().getAsJsonArray("userPhraseVoList"));
            return list;
        });
        api("addType", (body, user) -> {
            JsonObject type = find(user.getAsJsonArray("phraseTypes"), "userPhraseTypeId", String.valueOf(str(body, "userPhraseTypeId")));
            if (type == null) {
                type = new JsonObject();
                type.addProperty("userPhraseTypeId", newId());
                type.add("userPhraseVoList", new JsonArray());
                user.getAsJsonArray("phraseTypes").add(type);
            }
            type.addProperty("type", str(body, "type"));
            return null;
        });
        api("delType", (body, user) -> {
            String id = str(body, "userPhraseTypeId");
            if ("0".equals(id)) throw fail("默认分组不能删除");
            user.getAsJsonArray("phraseTypes").remove(need(user.getAsJsonArray("phraseTypes"), "userPhraseTypeId", id, "分组不存在"));
            return null;
        });
        api("addMyPhrase", (body, user) -> {
            JsonObject phrase = new JsonObject();
            phrase.addProperty("userPhraseId", newId());
            phrase.addProperty("phrase", str(body, "phrase"));
            need(user.getAsJsonArray("phraseTypes"), "userPhraseTypeId", str(body, "userPhraseTypeId"), "分组不存在").getAsJsonArray("userPhraseVoList").add(phrase);
            return null;
        });
        api("delMyPhrase", (body, user) -> {
            for (JsonElement type : user.getAsJsonArray("phraseTypes")) {
                JsonArray list = type.getAsJsonObject().getAsJsonArray("userPhraseVoList");
                if (list.remove(find(list, "userPhraseId", String.valueOf(str(body, "userPhraseId"))))) return null;
            }
            throw fail("用语不存在");
        });
        api("trans", (body, user) -> {
            JsonObject data = new JsonObject();
            data.addProperty("text", translate(str(body, "text"), String.valueOf(str(body, "targetLanguage"))));
            data.add("extend", body.get("extend"));
            return data;
        });
    }

    /** A phrase of the book has its translation in the data; other text goes through apertium. */
    static String translate(String text, String target) throws Exception {
        JsonObject phrase = find(db.getAsJsonArray("phrases"), "value", String.valueOf(text));
        if (phrase != null && phrase.has(target)) return str(phrase, target);
        if (target.startsWith("es")) return Speech.run(text.getBytes("UTF-8"), "apertium", "-u", "eng-spa").trim();
        if (target.startsWith("en")) return Speech.run(text.getBytes("UTF-8"), "apertium", "-u", "spa-eng").trim();
        throw fail("暂不支持该语言");
    }
}
