/* Part of the backend stand-in (see Backend.java): the endpoints the app calls. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/** Endpoints of volunteers, volunteer points, legal talent and inspections; records in data/volunteer.json. */
final class VolunteerRoutes {

    private static final String VOLUNTEER = "pub_qtyhlb_volunteer";

    private VolunteerRoutes() {
    }

    static void register(Backend b) {
        b.load("volunteer");
        volunteers(b);
        teams(b);
        points(b);
        talent(b);
        plans(b);
    }

    private static String s(JsonObject o, String key) {
        return Backend.str(o, key);
    }

    private static boolean has(JsonObject o, String key, String value) {
        return value != null && value.equals(s(o, key));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static Object list(List<JsonObject> rows) {
        return rows.isEmpty() ? Backend.NO_DATA : rows;
    }

    /** Copies the named request fields into a record (record field = request field). */
    private static void copy(Backend.Call c, JsonObject to, String... keys) {
        for (String key : keys) {
            String[] kv = key.split("=");
            if (c.param.has(kv[kv.length - 1])) {
                to.add(kv[0], c.param.get(kv[kv.length - 1]));
            }
        }
    }

    private static String url(Backend b, String fileId) {
        return b.url() + "files/" + fileId + ".jpg";
    }

    // ------------------------------------------------------------------ volunteers

    /** The caller's volunteer record, or null. */
    private static JsonObject vol(Backend b, Backend.Call c) {
        return c.user() == null ? null : b.find("volunteers", "userLoginId", s(c.user(), "loginId"));
    }

    private static void volunteers(Backend b) {
        b.route("rufaintf/volunteer/volunteerEducBg", c -> b.table("educations"));
        b.route("rufaintf/volunteer/volunteerPoliStat", c -> b.table("polities"));
        b.user("rufaintf/volunteer/queryVolunteerInfo", c -> vol(b, c));
        b.user("rufaintf/volunteer/addVolunteer", c -> {
            JsonObject v = vol(b, c);
            if (v == null) {
                v = new JsonObject();
                v.addProperty("id", b.newId());
                v.addProperty("userLoginId", s(c.user(), "loginId"));
                v.addProperty("volNo", "HN" + today().substring(0, 4) + String.format("%06d", b.table("volunteers").size() + 1));
                v.addProperty("score", "0");
                b.table("volunteers").add(v);
                c.user().addProperty("category", s(c.user(), "category") + "," + VOLUNTEER);
            }
            copy(c, v, "volName=name", "sex", "birthday", "idcode", "educBg", "poliStat", "firstCareer", "company", "specialty",
                    "serviceRegion", "mobile", "address", "qq", "wechat", "email", "zipcode", "certificates", "volserviceType",
                    "cityCode", "cityName", "countryCode", "countyName=countryName");
            return "志愿者信息提交成功！";
        });
        b.user("rufaintf/volunteer/cancellationVolunteer", c -> {
            JsonObject v = vol(b, c);
            if (v == null) {
                return Backend.NO_DATA;
            }
            b.table("volunteers").remove(v);
            for (JsonObject t : b.table("teams")) {
                t.getAsJsonArray("memberIds").remove(v.get("id"));
            }
            c.user().addProperty("category", s(c.user(), "category").replace("," + VOLUNTEER, ""));
            return "注销成功";
        });
        b.user("rufaintf/training/train", c -> list(b.table("trains").stream()
                .filter(t -> has(t, "userLoginId", s(c.user(), "loginId"))).collect(Collectors.toList())));
        b.route("rufaintf/volunteerTeam/volunteerHomeList", c -> {
            int size = Backend.num(c.str("pageSize"), 3);
            String city = c.str("cityCode");
            JsonObject home = new JsonObject();
            List<JsonObject> vols = b.filter(b.table("volunteers"), c, "cityCode");
            vols.sort(Comparator.comparingInt((JsonObject v) -> -Backend.num(s(v, "score"), 0)));
            home.add("volunteerDTOList", b.gson.toJsonTree(vols));
            List<JsonObject> teams = b.table("teams").stream().filter(t -> city == null || s(t, "region").contains(city))
                    .sorted(Comparator.comparingInt((JsonObject t) -> -Backend.num(s(t, "scoreSum"), 0)))
                    .map(t -> team(b, c, t)).collect(Collectors.toList());
            home.add("volunteerTeamDTOList", b.gson.toJsonTree(teams));
            home.add("informationDTOList", b.gson.toJsonTree(b.table("vltNews").stream().limit(size).collect(Collectors.toList())));
            home.add("activityDTOList", b.gson.toJsonTree(b.table("vltActivities").stream().limit(size).collect(Collectors.toList())));
            return vols.isEmpty() && teams.isEmpty() ? Backend.NO_DATA : home;
        });
    }

    // ------------------------------------------------------------------ teams

    /** A team as the app reads it: member records, the caller's flags, picture URLs named by their file ids. */
    private static JsonObject team(Backend b, Backend.Call c, JsonObject t) {
        JsonObject out = t.deepCopy();
        JsonArray ids = t.getAsJsonArray("memberIds");
        List<JsonObject> members = b.table("volunteers").stream().filter(v -> ids.contains(v.get("id"))).collect(Collectors.toList());
        JsonObject me = vol(b, c);
        out.add("list", b.gson.toJsonTree(members));
        out.addProperty("personNum", members.size());
        out.addProperty("team", me != null && ids.contains(me.get("id")));
        out.addProperty("famous", b.marked(c, "famous", s(t, "id")));
        out.addProperty("famousCount", Backend.num(s(t, "famousNum"), 0));
        if (s(t, "logPic") != null && !s(t, "logPic").isEmpty()) {
            out.addProperty("logPic", url(b, s(t, "logPic")));
        }
        if (s(t, "resumePic") != null && !s(t, "resumePic").isEmpty()) {
            List<String> pics = new ArrayList<>();
            for (String id : s(t, "resumePic").split(",")) {
                pics.add(url(b, id));
            }
            out.addProperty("resumePic", String.join(",", pics));
        }
        out.add("lpActivityDTOList", b.gson.toJsonTree(b.table("vltActivities").stream()
                .filter(a -> has(a, "teamId", s(t, "id"))).collect(Collectors.toList())));
        return out;
    }

    /** The team a request names under the key, created by the caller when mine is set; else a failure. */
    private static JsonObject team(Backend b, Backend.Call c, String key, boolean mine) {
        JsonObject t = b.find("teams", "id", c.str(key));
        if (t == null || mine && !has(t, "creatorLoginId", s(c.user(), "loginId"))) {
            throw Backend.fail(500, "团队不存在");
        }
        return t;
    }

    private static void teams(Backend b) {
        b.route("rufaintf/volunteerTeam/volunteerTeam", c -> {
            JsonObject me = vol(b, c);
            String login = c.user() == null ? "" : s(c.user(), "loginId");
            List<JsonObject> created = new ArrayList<>();
            List<JsonObject> joined = new ArrayList<>();
            for (JsonObject t : b.table("teams")) {
                if (has(t, "creatorLoginId", login)) {
                    created.add(t);
                } else if (me != null && t.getAsJsonArray("memberIds").contains(me.get("id"))) {
                    joined.add(t);
                }
            }
            JsonObject out = new JsonObject();
            List<JsonObject> all = b.pageOf(b.filter(b.table("teams"), c, "region", "teamName=keyWords"), c);
            out.add("allTeam", b.gson.toJsonTree(all.stream().map(t -> team(b, c, t)).collect(Collectors.toList())));
            out.add("creatTeam", b.gson.toJsonTree(b.pageOf(created, c).stream().map(t -> team(b, c, t)).collect(Collectors.toList())));
            out.add("joinTeam", b.gson.toJsonTree(b.pageOf(joined, c).stream().map(t -> team(b, c, t)).collect(Collectors.toList())));
            return all.isEmpty() && created.isEmpty() && joined.isEmpty() ? Backend.NO_DATA : out;
        });
        b.route("rufaintf/volunteerTeam/teamdetails", c -> {
            JsonObject t = b.find("teams", "id", c.str("VolunteerTeamID"));
            return t == null ? Backend.NO_DATA : team(b, c, t);
        });
        b.user("rufaintf/volunteerTeam/teamdadds", c -> {
            JsonObject me = vol(b, c);
            JsonArray ids = team(b, c, "VolunteerTeamID", false).getAsJsonArray("memberIds");
            if (me == null) {
                throw Backend.fail(500, "您还不是志愿者");
            }
            if (!ids.contains(me.get("id"))) {
                ids.add(me.get("id"));
            }
            return "加入成功";
        });
        b.user("rufaintf/volunteerTeam/addVolunteerTeam", c -> {
            JsonObject me = vol(b, c);
            JsonObject t = new JsonObject();
            t.addProperty("id", b.newId());
            t.addProperty("creatorLoginId", s(c.user(), "loginId"));
            t.addProperty("region", me == null ? "" : "system_manage_sfdq_huns," + s(me, "cityCode") + "," + s(me, "countryCode"));
            t.add("memberIds", new JsonArray());
            if (me != null) {
                t.getAsJsonArray("memberIds").add(me.get("id"));
            }
            t.addProperty("scoreSum", 0);
            t.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            copy(c, t, "teamName", "linkman", "telphone", "adress=address", "teamSlogan", "teamProfile", "serviceDirect", "logPic", "resumePic");
            b.table("teams").add(t);
            return "创建成功";
        });
        b.user("rufaintf/volunteerTeam/modifyTeam", c -> {
            copy(c, team(b, c, "VolunteerTeamID", true), "teamName", "linkman", "telphone", "adress=address", "teamSlogan", "teamProfile",
                    "serviceDirect", "resumePic");
            return "修改成功";
        });
        b.user("rufaintf/volunteerTeam/deleteTeam", c -> {
            team(b, c, "volunteerTeamId", true).getAsJsonArray("memberIds").remove(c.param.get("volunteerId"));
            return "删除成功";
        });
        b.user("rufaintf/volunteerTeam/signoutTeam", c -> {
            JsonObject me = vol(b, c);
            team(b, c, "teamID", false).getAsJsonArray("memberIds").remove(me == null ? null : me.get("id"));
            return "退出成功";
        });
        b.user("rufaintf/volunteerTeam/cancellationTeam", c -> {
            b.table("teams").remove(team(b, c, "teamID", true));
            return "注销成功";
        });
    }

    // ------------------------------------------------------------------ volunteer points

    private static boolean running(JsonObject p) {
        return has(p, "status", "运行中");
    }

    /** The point record as every volunteer-point answer shows it. */
    private static JsonObject point(Backend b, Backend.Call c, JsonObject p) {
        JsonObject out = p.deepCopy();
        JsonArray files = new JsonArray();
        for (JsonElement id : p.getAsJsonArray("files")) {
            JsonObject f = new JsonObject();
            f.add("id", id);
            f.addProperty("filePath", "/vlt/" + id.getAsString() + ".jpg");
            files.add(f);
        }
        out.add("UploadFilesList", files);
        out.addProperty("filePath", files.size() == 0 ? "" : s(files.get(0).getAsJsonObject(), "filePath"));
        JsonObject industry = b.find("dict", "industryCode", s(p, "industryCode"));
        out.addProperty("volunteerIndustry", industry == null ? "" : s(industry, "industryName"));
        out.addProperty("vltIndustrySplit", s(p, "industryCode"));
        out.addProperty("volunteerLat", s(p, "lat"));
        out.addProperty("volunteerLng", s(p, "lng"));
        out.addProperty("latitude", s(p, "lat"));
        out.addProperty("longitude", s(p, "lng"));
        out.addProperty("likeStatus", p.getAsJsonArray("likers").contains(liker(c)) ? "1" : "0");
        out.add("jalawLawyer", p.has("lawyer") ? p.get("lawyer") : new JsonObject());
        out.addProperty("sfjName", s(p, "countyName") + "司法局");
        out.addProperty("judicialOfficesName", s(p, "townName") == null || s(p, "townName").isEmpty() ? "" : s(p, "townName") + "司法所");
        out.addProperty("volunteerStatusName", s(p, "status"));
        return out;
    }

    /** Who likes: the user, or the device when nobody is logged in. */
    private static JsonElement liker(Backend.Call c) {
        String who = c.user() == null ? Backend.str(c.pub, "clientIMEI") : s(c.user(), "loginId");
        return new JsonPrimitive(who == null ? "" : who);
    }

    private static JsonObject pointById(Backend b, Backend.Call c, String key) {
        JsonObject p = b.find("vpoints", "id", c.str(key));
        if (p == null) {
            throw Backend.fail(500, "志愿点不存在");
        }
        return p;
    }

    /** The caller's point: by id when the request names one, else the one that is not cancelled. */
    private static JsonObject mine(Backend b, Backend.Call c, String key) {
        for (JsonObject p : b.table("vpoints")) {
            if (has(p, "ownerLoginId", s(c.user(), "loginId")) && (key == null ? !has(p, "status", "注销") : has(p, "id", c.str(key)))) {
                return p;
            }
        }
        return null;
    }

    /** Writes an application (applyVp, updateVltSite) into a point record. */
    private static void application(Backend.Call c, JsonObject p) {
        JsonObject person = c.param.getAsJsonObject("jawebPublicUser");
        JsonObject unit = c.param.getAsJsonObject("unitInfo");
        JsonObject map = c.param.getAsJsonObject("jacstLegalmapOrg");
        for (String k : new String[]{"name", "mobile", "idNumber"}) {
            p.add(k, person.get(k));
        }
        for (String k : new String[]{"unitName", "unitCard", "unitDate", "unitPerson"}) {
            p.add(k, unit.get(k));
        }
        p.add("lat", map.get("latitude"));
        p.add("lng", map.get("longitudeLatitude"));
        p.add("files", c.param.get("fileIdList"));
        copy(c, p, "volunteerName", "volunteerType", "cityCode", "cityName", "countyCode", "countyName", "townCode", "townName",
                "villageCode", "villageName", "volunteerAddress", "industryCode=volunteerIndustry", "volunteerIntroduction",
                "volunteerDeclaration", "volunteerProvanceCode", "provanceName");
        p.addProperty("status", "审核");
        p.addProperty("statusName", "审核中");
        p.addProperty("handleResult", "");
    }

    private static void points(Backend b) {
        b.route("vlt/hostLikeCountNew", c -> {
            List<JsonObject> run = b.table("vpoints").stream().filter(VolunteerRoutes::running).collect(Collectors.toList());
            JsonObject out = new JsonObject();
            out.addProperty("count", String.valueOf(run.size()));
            out.addProperty("newAddThisMouth", String.valueOf(run.stream().filter(p -> s(p, "createDate").startsWith(today().substring(0, 7))).count()));
            out.add("vsListNew", b.gson.toJsonTree(run.stream().sorted(Comparator.comparing((JsonObject p) -> s(p, "createDate")).reversed())
                    .limit(6).map(p -> point(b, c, p)).collect(Collectors.toList())));
            out.add("vsListLike", b.gson.toJsonTree(run.stream().sorted(Comparator.comparingInt((JsonObject p) -> -Backend.num(s(p, "volunteerLike"), 0)))
                    .limit(6).map(p -> point(b, c, p)).collect(Collectors.toList())));
            return out;
        });
        b.route("vlt/findVltMapLngLat", c -> {
            double lat = coordinate(c.str("longitudeLatitude"));
            double lng = coordinate(c.str("latitude"));
            if (lat == 0 || lng == 0) {
                return Backend.NO_DATA;
            }
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject p : b.table("vpoints")) {
                double dy = (Double.parseDouble(s(p, "lat")) - lat) * 111_320;
                double dx = (Double.parseDouble(s(p, "lng")) - lng) * 111_320 * Math.cos(Math.toRadians(lat));
                double m = Math.sqrt(dx * dx + dy * dy);
                if (running(p) && m <= 5000) {
                    JsonObject o = point(b, c, p);
                    o.addProperty("juli", Math.round(m));
                    o.addProperty("uploadFiles", s(o, "filePath"));
                    near.add(o);
                }
            }
            near.sort(Comparator.comparingDouble(o -> o.get("juli").getAsDouble()));
            return list(near);
        });
        b.route("vlt/queryVpList", c -> {
            String town = c.str("townCode");
            String industry = c.str("volunteerIndustry");
            String name = c.str("volunteerName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : b.table("vpoints")) {
                if (running(p) && (town == null || has(p, "cityCode", town) || has(p, "countyCode", town) || has(p, "townCode", town))
                        && (industry == null || s(p, "industryCode").startsWith(industry)) && (name == null || s(p, "volunteerName").contains(name))
                        && (c.str("volunteerType") == null || has(p, "volunteerType", c.str("volunteerType")))) {
                    rows.add(point(b, c, p));
                }
            }
            JsonObject paging = c.param.getAsJsonObject("pageUtil");
            int size = Backend.num(s(paging, "pageSize"), 10);
            int from = Math.min(rows.size(), (Math.max(1, Backend.num(s(paging, "currPage"), 1)) - 1) * size);
            return list(rows.subList(from, Math.min(rows.size(), from + size)));
        });
        b.route("vlt/findVltSite", c -> {
            JsonObject p = b.find("vpoints", "id", c.str("id"));
            return p == null ? Backend.NO_DATA : point(b, c, p);
        });
        b.route("vlt/addVolunteerClickNum", c -> {
            JsonObject p = pointById(b, c, "id");
            p.addProperty("volunteerClick", Backend.num(s(p, "volunteerClick"), 0) + 1);
            return "ok";
        });
        b.route("vlt/judgeVolunteerSiteLike", c -> pointById(b, c, "id").getAsJsonArray("likers").contains(liker(c)) ? "已点赞" : "ok");
        b.route("vlt/addVolunteerLike", c -> {
            JsonObject p = pointById(b, c, "id");
            if (!p.getAsJsonArray("likers").contains(liker(c))) {
                p.getAsJsonArray("likers").add(liker(c));
                p.addProperty("volunteerLike", Backend.num(s(p, "volunteerLike"), 0) + 1);
            }
            return "ok";
        });
        b.route("vlt/claimVp", c -> {
            JsonObject p = pointById(b, c, "vltId");
            JsonObject lawyer = b.find("vpLawyers", "mobilePhone", c.str("mobilePhone"));
            if (lawyer == null || !md5(s(lawyer, "password")).equals(c.str("password")) || !has(lawyer, "name", c.str("name"))) {
                throw Backend.fail(100001206, "账号密码错误");
            }
            if (p.has("lawyer")) {
                throw Backend.fail(500, "该志愿点已被认领");
            }
            JsonObject claimed = new JsonObject();
            for (String k : new String[]{"oid", "name", "lawfirmName", "photo"}) {
                claimed.add(k, lawyer.get(k));
            }
            p.add("lawyer", claimed);
            return "认领成功";
        });
        b.user("vlt/applyVp", c -> {
            if (mine(b, c, null) != null) {
                throw Backend.fail(203, "已申请过志愿点");
            }
            JsonObject p = new JsonObject();
            p.addProperty("id", b.newId());
            p.addProperty("inrodrId", b.newId());
            p.addProperty("ownerLoginId", s(c.user(), "loginId"));
            p.addProperty("createDate", today());
            p.addProperty("volunteerClick", 0);
            p.addProperty("volunteerLike", 0);
            p.add("likers", new JsonArray());
            application(c, p);
            b.table("vpoints").add(p);
            return "提交成功";
        });
        b.user("vlt/findVltRecord", c -> {
            JsonObject p = mine(b, c, "vltId");
            return p == null || !has(p, "inrodrId", c.str("inrodrId")) ? Backend.NO_DATA : point(b, c, p);
        });
        b.user("vlt/updateVltSite", c -> {
            JsonObject p = mine(b, c, "id");
            if (p == null || !has(p, "inrodrId", c.str("jumpId"))) {
                return Backend.NO_DATA;
            }
            application(c, p);
            return "提交成功";
        });
        b.user("vlt/updateVp", c -> {
            JsonObject p = mine(b, c, null);
            if (p == null || !running(p)) {
                return Backend.NO_DATA;
            }
            copy(c, p, "files=fileIdList", "volunteerDeclaration", "volunteerIntroduction");
            return "修改成功";
        });
        b.user("vlt/cancelVp", c -> {
            JsonObject p = mine(b, c, "id");
            if (p == null) {
                return Backend.NO_DATA;
            }
            p.addProperty("status", "注销");
            copy(c, p, "delReason");
            return "注销成功";
        });
        b.user("vlt/queryVpState", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : b.table("vpoints")) {
                if (has(p, "ownerLoginId", s(c.user(), "loginId"))) {
                    JsonObject st = new JsonObject();
                    st.add("vltId", p.get("id"));
                    st.add("inrodrId", p.get("inrodrId"));
                    st.add("type", p.get("volunteerType"));
                    st.add("volunteerStatusName", p.get("status"));
                    st.add("statusName", p.get("statusName"));
                    st.add("handleResult", p.get("handleResult"));
                    out.add(0, st);
                }
            }
            return out;
        });
    }

    /** A coordinate the app sent as text ("null" when it has no location), or 0. */
    private static double coordinate(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    // ------------------------------------------------------------------ legal talent

    private static JsonObject post(Backend b, JsonObject p) {
        JsonObject out = p.deepCopy();
        JsonObject org = b.find("talentOrgs", "orgId", s(p, "orgId"));
        out.addProperty("orgName", s(org, "orgName"));
        out.addProperty("photo", s(org, "photo"));
        return out;
    }

    private static void talent(Backend b) {
        b.route("rufaintf/home/queryPositionByConditions", c -> b.page(b.filter(b.table("posts"), c, "workAddress", "postName").stream()
                .map(p -> post(b, p)).collect(Collectors.toList()), c));
        b.route("rufaintf/home/queryPositionDetail", c -> {
            JsonObject p = b.find("posts", "positionId", c.str("positionId"));
            return p == null ? Backend.NO_DATA : post(b, p);
        });
        b.route("rufaintf/company/queryCompanyDetail", c -> {
            JsonObject org = b.find("talentOrgs", "orgId", c.str("orgId"));
            return org == null ? Backend.NO_DATA : org;
        });
        b.user("rufaintf/resume/resumeDeliveryFunction", c -> {
            String login = s(c.user(), "loginId");
            if (b.find("posts", "positionId", c.str("positionId")) == null) {
                return Backend.NO_DATA;
            }
            for (JsonObject d : b.table("deliveries")) {
                if (has(d, "userLoginId", login) && has(d, "positionId", c.str("positionId"))) {
                    return "您已投递过该职位！";
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("userLoginId", login);
            d.addProperty("positionId", c.str("positionId"));
            d.addProperty("resumeStatus", "0");
            d.addProperty("pubTime", today());
            b.table("deliveries").add(d);
            return "投递成功！";
        });
        b.user("rufaintf/resume/resumeDelivery", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : b.filter(b.table("deliveries"), c, "resumeStatus=type")) {
                JsonObject p = b.find("posts", "positionId", s(d, "positionId"));
                if (has(d, "userLoginId", s(c.user(), "loginId")) && p != null) {
                    JsonObject o = d.deepCopy();
                    o.add("workAddress", p.get("workAddress"));
                    o.add("career", p.get("postName"));
                    o.add("salary", p.get("salaryScale"));
                    out.add(o);
                }
            }
            return list(out);
        });
    }

    // ------------------------------------------------------------------ inspections

    private static void plans(Backend b) {
        b.route("rufaintf/plan/queryPlanList", c -> b.page(b.filter(b.table("plans"), c, "cityCode", "countryCode", "planName=keyWords"), c));
        b.route("rufaintf/plan/queryPlanDetail", c -> list(b.table("planItems").stream()
                .filter(i -> has(i, "planId", c.str("planId"))).collect(Collectors.toList())));
        b.route("rufaintf/result/queryPlanResultA", c -> list(b.table("planResults").stream()
                .filter(r -> has(r, "planChildId", c.str("planChildId"))).collect(Collectors.toList())));
    }
}
