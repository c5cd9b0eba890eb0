/* Part of the backend stand-in (see Backend.java): the endpoints the app calls. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Endpoints of lawyers, legal aid, notarization and starting a consult; records in data/legal.json. */
final class LegalRoutes {

    /** The city the app names when none is chosen: no city filter. */
    private static final String ALL = "湖南省";

    private LegalRoutes() {
    }

    static void register(Backend b) {
        b.load("legal");

        // lawyers and law firms
        b.route("rufaintf/home/queryHomeList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject firm : b.table("lawOffices")) {
                if (in(firm, "area", ALL.equals(c.str("cityCode")) ? null : c.str("cityCode")) && in(firm, "area", c.str("countryCode"))) {
                    rows.add(firm);
                }
            }
            return b.page(rows, c);
        });
        b.route("rufaintf/lawOffice/queryLawofficeList", c -> b.page(
                b.filter(b.table("lawOffices"), c, "name=keyWords", "regionCode=region", "serviceType", "isOnline"), c));
        b.route("rufaintf/lawOffice/queryLawOfficeDetail", c -> {
            String id = c.str("lawofficeId");
            JsonObject firm = b.find("lawOffices", "id", id);
            if (firm == null) {
                return Backend.NO_DATA;
            }
            JsonObject out = b.withMarks(c, firm, id);
            List<JsonObject> team = equal(b.table("lawyers"), "lawfirmId", id);
            out.add("mobileLawyerDTOList", Backend.array(team));
            out.addProperty("lawyerNum", team.size());
            return out;
        });
        b.route("rufaintf/lawyer/queryLawyerList", c -> {
            int from = Backend.num(c.str("startTime"), 0);
            int to = Backend.num(c.str("endTime"), Integer.MAX_VALUE);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject lawyer : b.filter(b.table("lawyers"), c, "name=keyWords", "regionCode=region", "serviceType")) {
                int years = Backend.num(Backend.str(lawyer, "practiceYears"), 0);
                if (years >= from && years <= to) {
                    rows.add(lawyer);
                }
            }
            return b.page(rows, c);
        });
        b.route("rufaintf/lawyer/queryLawyerDetail", c -> {
            JsonObject lawyer = b.find("lawyers", "id", c.str("lawyerId"));
            return lawyer == null ? Backend.NO_DATA : b.withMarks(c, lawyer, c.str("lawyerId"));
        });

        // guides and legal aid
        b.route("rufaintf/jaaid/queryGuideInfo", c -> orNoData(equal(b.table("guides"), "businessCode", c.str("businessCode"))));
        b.route("rufaintf/jaaid/searchLawOfficeList", c -> b.page(
                b.filter(b.table("legalAidOffices"), c, "cityCode", "countryCode", "name=keyWords"), c));

        // notarization
        b.route("rufaintf/nzHome/queryNzHomeList", c -> {
            JsonObject out = new JsonObject();
            out.add("pubInformationNewList", Backend.array(first(equal(b.table("news"), "businessCode", "gongzheng"), 3)));
            List<JsonObject> near = new ArrayList<>();
            String lat = c.str("latitude");
            String lng = c.str("longitude");
            if (lat != null && lng != null) {
                near.addAll(b.table("notaryOffices"));
                near.sort(Comparator.comparingDouble(o -> Math.hypot(Double.parseDouble(Backend.str(o, "latitude")) - Double.parseDouble(lat),
                        Double.parseDouble(Backend.str(o, "longitude")) - Double.parseDouble(lng))));
            }
            out.add("notaryOfficeList", Backend.array(first(near, 2)));
            List<JsonObject> consulted = new ArrayList<>(b.table("notaryOffices"));
            consulted.sort(Comparator.comparingInt(o -> -Backend.num(Backend.str(o, "consultNum"), 0)));
            out.add("advisoryNotaryOfficeList", Backend.array(first(consulted, 2)));
            return out;
        });
        b.route("rufaintf/nzNotarial/queryNotarialList", c -> b.page(
                b.filter(b.table("notaryOffices"), c, "area=city", "name", "cfafn"), byPageNum(c)));
        b.route("rufaintf/nzGreffier/queryGreffierList", c -> {
            List<JsonObject> part = b.pageOf(b.filter(b.table("notaries"), c, "area=city", "name", "isCfafn"), byPageNum(c));
            if (part.isEmpty()) {
                return Backend.NO_DATA;
            }
            JsonObject out = new JsonObject();
            out.add("notaryPersonList", Backend.array(part));
            return out;
        });
        b.route("rufaintf/nzNotarial/queryNotarialDetail", c -> {
            String id = c.str("id");
            JsonObject office = b.find("notaryOffices", "id", id);
            if (office == null) {
                return Backend.NO_DATA;
            }
            JsonObject out = withFamous(b, c, office, id);
            List<JsonObject> notaries = equal(b.table("notaries"), "officeId", id);
            out.add("notaryPersonList", Backend.array(notaries));
            out.add("notaryOfficeMap", office);
            JsonObject official = office.deepCopy();
            official.addProperty("personNum", notaries.size());
            out.add("officialMap", official);
            return out;
        });
        b.route("rufaintf/nzGreffier/queryGreffierDetail", c -> {
            JsonObject notary = b.find("notaries", "id", c.str("id"));
            if (notary == null) {
                return Backend.NO_DATA;
            }
            JsonObject out = withFamous(b, c, notary, c.str("id"));
            out.add("notaryPersonMap", notary);
            out.add("officialMap", notary);
            return out;
        });

        // online application for notarization
        b.route("rufaintf/nzOnlineBid/queryDataDictionary", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : equal(b.table("dict"), "parentCode", c.str("code"))) {
                JsonObject row = new JsonObject();
                row.addProperty("code", Backend.str(d, "industryCode"));
                row.addProperty("name", Backend.str(d, "industryName"));
                rows.add(row);
            }
            return orNoData(rows);
        });
        b.route("rufaintf/nzOnlineBid/getMatterDictAll", c -> b.table("matters"));
        b.route("rufaintf/nzNotarial/accordingAddressNotarial", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject office : b.table("notaryOffices")) {
                String city = Backend.str(office, "city");
                if (city.equals(c.str("oneCity")) || city.equals(c.str("twoCity"))) {
                    rows.add(office);
                }
            }
            return orNoData(rows);
        });
        b.route("rufaintf/nzOnlineBid/queryWithaMatterId", c -> {
            List<String> matters = new ArrayList<>();
            for (JsonElement e : c.param.getAsJsonArray("matterIds")) {
                matters.add(e.getAsString());
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : b.table("materials")) {
                if ("1".equals(Backend.str(m, "isPublic")) || matters.contains(Backend.str(m, "matterId"))) {
                    rows.add(m);
                }
            }
            return rows;
        });
        b.user("rufaintf/nzOnlineBid/onlineBid", c -> {
            JsonObject archives = c.param.getAsJsonObject("archives");
            if (b.find("notaryOffices", "id", Backend.str(archives, "notaryOfficeId")) == null) {
                throw Backend.fail(500, "公证处不存在");
            }
            for (JsonElement m : c.param.getAsJsonArray("archivesMaterials")) {
                for (String file : Backend.str(m.getAsJsonObject(), "uploadCode").split(";")) {
                    if (b.find("files", "fileID", file) == null) {
                        throw Backend.fail(500, "材料未上传");
                    }
                }
            }
            JsonObject application = c.param.deepCopy();
            application.addProperty("id", b.newId());
            application.addProperty("userLoginId", Backend.str(c.user(), "loginId"));
            application.addProperty("state", "待受理");
            b.table("notaryApplications").add(application);
            return "申办成功";
        });

        b.route("rufachat/abutment/getLeaveConsultInfo", c -> {
            JsonObject user = b.find("users", "imLoginId", Backend.openParam(c));
            JsonObject consult = b.find("consults", "oid", c.str("id"));
            if (user == null || consult == null || !Backend.str(user, "loginId").equals(Backend.str(consult, "userLoginId"))) {
                return Backend.NO_DATA;
            }
            return consult;
        });
    }

    /** Whether a record's field holds the wanted text; a blank want matches every record. */
    private static boolean in(JsonObject row, String field, String want) {
        String have = Backend.str(row, field);
        return want == null || want.isEmpty() || (have != null && have.contains(want));
    }

    private static List<JsonObject> equal(List<JsonObject> rows, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (value != null && value.equals(Backend.str(row, field))) {
                out.add(row);
            }
        }
        return out;
    }

    private static List<JsonObject> first(List<JsonObject> rows, int n) {
        return rows.subList(0, Math.min(n, rows.size()));
    }

    private static Object orNoData(List<JsonObject> rows) {
        return rows.isEmpty() ? Backend.NO_DATA : rows;
    }

    /** The notarization lists page by pageNum. */
    private static Backend.Call byPageNum(Backend.Call c) {
        c.param.addProperty("currentPage", c.str("pageNum"));
        return c;
    }

    /** A detail with the caller's flags; the notarization beans read the like flag as isFamous. */
    private static JsonObject withFamous(Backend b, Backend.Call c, JsonObject record, String id) {
        JsonObject out = b.withMarks(c, record, id);
        out.addProperty("isFamous", b.marked(c, "famous", id));
        return out;
    }
}
