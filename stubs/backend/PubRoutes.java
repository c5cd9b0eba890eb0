/* Part of the backend stand-in (see Backend.java): the endpoints the app calls. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Endpoints of the personal centre, ratings, activities, visits and contacts; records in data/pub.json. */
final class PubRoutes {

    /** The fields a user may change through updateLoginUser. */
    private static final String[] PROFILE = {"nickName", "motto", "email", "qq", "wechat", "name", "idNumber", "mobile",
            "gender", "nation", "address", "picture"};

    private PubRoutes() {
    }

    static void register(Backend b) {
        b.load("pub");

        b.user("rufaintf/personal/updateLoginUser", c -> {
            boolean changed = false;
            for (String key : PROFILE) {
                if (c.param.has(key) && !c.param.get(key).isJsonNull()) {
                    c.user().addProperty(key, c.str(key));
                    changed = true;
                }
            }
            if (!changed) {
                throw Backend.fail(500, "修改内容不能为空");
            }
            return "用户信息修改成功";
        });
        b.user("fxintf/intergration/queryIntergration", c -> credits(b, c));

        b.user("rufaintf/personActivity/promotionalActivity", c -> {
            // the sign-ups of the activity screens: as participant (signType 0) or volunteer (1); 99 the activities the caller started
            String kind = "0".equals(c.str("signType")) ? "join" : "1".equals(c.str("signType")) ? "volunteer" : null;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : b.table("activities")) {
                if ("99".equals(c.str("signType")) && Backend.str(c.user(), "loginId").equals(Backend.str(a, "initiatorLoginId"))) {
                    rows.add(a);
                }
            }
            for (JsonObject s : mine(b, c, "lawEnrolls")) {
                if (Backend.str(s, "kind").equals(kind)) {
                    rows.add(b.content(Backend.str(s, "activityId")));
                }
            }
            return b.page(rows, c);
        });
        b.route("rufaintf/activity/queryAllActivity", c -> b.page(
                b.filter(b.table("activities"), c, "cityCode", "countyCode", "depTypeCode", "title=keyWords"), c));
        b.route("rufaintf/activity/queryActivityList", c -> b.page(
                inRegion(b.filter(b.table("activities"), c, "businessCode=activityID", "title=keyWords"), c), c));
        b.route("rufaintf/information/queryInformationNewsList", c -> b.page(
                inRegion(b.filter(b.table("news"), c, "businessCode", "title=keyWords", "dept"), c), c));

        b.user("fxintf/study/queryPersonalStudy", c -> {
            JsonObject out = new JsonObject();
            out.add("pageList", Backend.array(exams(b, c)));
            out.add("list", Backend.array(b.pageOf(LawRoutes.tasks(b, c, false), c)));
            return out;
        });
        b.user("fxintf/study/studyHistoryList", c -> {
            List<JsonObject> history = LawRoutes.tasks(b, c, true);
            return history.isEmpty() ? Backend.NO_DATA : history;
        });

        b.user("fxintf/personal/personalCollectionList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : mine(b, c, "marks")) {
                if ("collect".equals(Backend.str(m, "kind"))) {
                    JsonObject row = m.deepCopy();
                    row.addProperty("id", Backend.str(m, "contentId"));
                    row.addProperty("flag", "true".equals(Backend.str(m, "flag")));
                    rows.add(row);
                }
            }
            return b.page(rows, c);
        });
        b.user("rufaintf/handle/judicialHandleList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : mine(b, c, "handles")) {
                JsonObject row = h.deepCopy();
                row.addProperty("isAssess", b.find("evaluations", "busiOid", Backend.str(h, "id")) == null ? "0" : "1");
                rows.add(row);
            }
            return b.page(rows, c);
        });
        b.user("rufaintf/handle/judicialComplainList", c -> b.page(mine(b, c, "complaints"), c));

        b.user("evaluate/getAssessDataForMobil", c -> {
            JsonObject out = new JsonObject();
            out.add("firstAssess", Backend.array(b.table("assessFirst")));
            out.add("secondAssess", Backend.array(b.table("assessSecond")));
            return out;
        });
        b.user("evaluate/queryOrgForMobil", c -> {
            List<JsonObject> orgs = new ArrayList<>();
            String county = c.str("county") == null ? "" : c.str("county");
            for (JsonObject o : b.table("orgs")) {
                if (Backend.str(o, "city").equals(c.str("city")) && Backend.str(o, "county").equals(county)) {
                    orgs.add(o);
                }
            }
            return orgs.isEmpty() ? "" : orgs;
        });
        b.user("evaluate/save", c -> {
            // a consultation is rated under its id (from the chat) or its business number (from my consultations)
            JsonObject consult = b.find("consults", "oid", c.str("busiOid"));
            if (consult == null) {
                consult = b.find("consults", "businessNo", c.str("busiOid"));
            }
            if (c.str("firstResult") == null || c.str("org") == null || b.find("orgs", "id", c.str("org")) == null
                    && (consult == null || !c.str("org").equals(Backend.str(consult, "curDealOrgId")))) {
                throw Backend.fail(500, "评价信息不完整");
            }
            JsonObject e = c.param.deepCopy();
            e.addProperty("userLoginId", Backend.str(c.user(), "loginId"));
            b.table("evaluations").add(e);
            if (consult != null) {
                consult.addProperty("remark", "1");
            }
            return "评价成功！";
        });
        b.user("evaluate/loadMobileData", c -> {
            JsonObject h = b.find("handles", "businessNo", c.str("busiOid"));
            JsonObject e = b.find("evaluations", "busiOid", h == null ? c.str("busiOid") : Backend.str(h, "id"));
            return e == null ? Backend.NO_DATA : evaluation(b, e);
        });

        b.user("rufaintf/visitSubscribeApp/getTsDwList", c -> units(b, ""));
        b.user("rufaintf/visitSubscribeApp/getBtsDwList", c -> units(b, c.str("dwId")));
        b.user("rufaintf/visitSubscribeApp/addTsyyInfo", c -> {
            for (String key : new String[]{"name", "phone", "cardId", "tsDwId", "btsDwId", "visitedName", "visitDate"}) {
                if (c.str(key) == null || c.str(key).isEmpty()) {
                    throw Backend.fail(500, "预约信息不完整");
                }
            }
            if (b.find("visitUnits", "id", c.str("btsDwId")) == null
                    || !c.str("tsDwId").equals(Backend.str(b.find("visitUnits", "id", c.str("btsDwId")), "parentId"))) {
                throw Backend.fail(500, "被探视单位不属于预约单位");
            }
            JsonObject visit = c.param.deepCopy();
            visit.addProperty("id", b.newId());
            visit.addProperty("userLoginId", Backend.str(c.user(), "loginId"));
            b.table("visits").add(visit);
            return visit;
        });
    }

    /** The caller's rows of a table (field userLoginId). */
    private static List<JsonObject> mine(Backend b, Backend.Call c, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : b.table(table)) {
            if (Backend.str(c.user(), "loginId").equals(Backend.str(r, "userLoginId"))) {
                rows.add(r);
            }
        }
        return rows;
    }

    /** Rows in the request's region "province,city[,county]" (the area pickers' code). */
    private static List<JsonObject> inRegion(List<JsonObject> rows, Backend.Call c) {
        String region = c.str("region");
        if (region == null || region.isEmpty()) {
            return rows;
        }
        String[] parts = region.split(",");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            if ((parts.length < 2 || parts[1].equals(Backend.str(r, "cityCode")))
                    && (parts.length < 3 || parts[2].equals(Backend.str(r, "countyCode")))) {
                out.add(r);
            }
        }
        return out;
    }

    /** Credits (the credits table and quiz credits): public officials get study credits by kind, everyone else a point total. */
    private static JsonObject credits(Backend b, Backend.Call c) {
        int[] quiz = LawRoutes.quizCredits(b, c);
        int pub = quiz[0];
        int other = quiz[1];
        for (JsonObject r : mine(b, c, "credits")) {
            if ("pubZs".equals(Backend.str(r, "kind"))) {
                pub += Backend.num(Backend.str(r, "score"), 0);
            } else {
                other += Backend.num(Backend.str(r, "score"), 0);
            }
        }
        JsonObject out = new JsonObject();
        if (Backend.str(c.user(), "category").contains("pub_qtyhlb_gjgzry")) {
            out.addProperty("pubZsScore", String.valueOf(pub));
            out.addProperty("otherStuScore", String.valueOf(other));
            out.addProperty("sumStuScore", String.valueOf(pub + other));
        } else {
            out.addProperty("score", String.valueOf(pub + other));
        }
        return out;
    }

    /** The results of the caller's handed-in exam papers (60 passes). */
    private static List<JsonObject> exams(Backend b, Backend.Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : mine(b, c, "lawPapers")) {
            JsonObject exam = b.find("lawExams", "examId", Backend.str(p, "examId"));
            if (exam != null && p.has("score")) {
                JsonObject r = new JsonObject();
                r.addProperty("examName", Backend.str(exam, "examName"));
                r.addProperty("examDate", Backend.str(exam, "startTime").substring(0, 10));
                r.addProperty("examScore", Backend.str(p, "score"));
                r.addProperty("examResult", p.get("score").getAsDouble() >= 60 ? "合格" : "不合格");
                r.addProperty("examStatus", "已完成");
                out.add(r);
            }
        }
        return out;
    }

    /** A saved rating as the detail screen reads it: the grades with their places, each item's grade and reasons. */
    private static JsonObject evaluation(Backend b, JsonObject e) {
        JsonObject out = new JsonObject();
        out.addProperty("advice", Backend.str(e, "advice"));
        out.addProperty("firstResult", Backend.str(e, "firstResult"));
        JsonArray grades = new JsonArray();
        List<JsonObject> first = b.table("assessFirst");
        for (int i = 0; i < first.size(); i++) {
            JsonObject g = first.get(i).deepCopy();
            g.addProperty("index", i);
            grades.add(g);
        }
        out.add("resultCategory", grades);
        JsonArray items = new JsonArray();
        for (JsonElement el : e.getAsJsonArray("secondAssess")) {
            JsonObject given = el.getAsJsonObject();
            JsonObject item = b.find("assessSecond", "code", Backend.str(given, "assessType"));
            JsonObject row = new JsonObject();
            row.addProperty("evaluateIndex", Backend.str(item, "name"));
            row.addProperty("evaluate", Backend.str(given, "assessResult"));
            JsonArray reasons = new JsonArray();
            List<String> chosen = List.of(String.valueOf(Backend.str(given, "thirdResult")).split(","));
            for (JsonElement ch : item.getAsJsonArray("childCategories")) {
                JsonObject reason = new JsonObject();
                reason.addProperty("evaluateIndex", Backend.str(ch.getAsJsonObject(), "name"));
                reason.addProperty("evaluate", chosen.contains(Backend.str(ch.getAsJsonObject(), "code")) ? "0" : "1");
                reasons.add(reason);
            }
            row.add("thirdResult", reasons);
            items.add(row);
        }
        out.add("secondResult", items);
        return out;
    }

    /** Visiting units under a parent ("" for the top level) as {id, name}. */
    private static Object units(Backend b, String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : b.table("visitUnits")) {
            if (parent != null && parent.equals(Backend.str(u, "parentId"))) {
                out.add(u);
            }
        }
        return out.isEmpty() ? Backend.NO_DATA : out;
    }
}
