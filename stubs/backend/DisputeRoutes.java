/* Part of the backend stand-in (see Backend.java): the endpoints the app calls. */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Endpoints of mediation, arbitration, appraisal and basic legal service; records in data/dispute.json. */
final class DisputeRoutes {

    private DisputeRoutes() {
    }

    static void register(Backend b) {
        b.load("dispute");

        // mediation: committees of a place (type 0, star "1" = gold only), applications
        b.route("rufaintf/searchcommed/search", c -> {
            List<JsonObject> rows = b.filter(b.table("committees"), c, "cityCode", "countyCode", "committeeName=name");
            rows.removeIf(r -> "1".equals(c.str("star")) && !"1".equals(Backend.str(r, "star")));
            if ("0".equals(c.str("type")) && rows.isEmpty()) {
                return rows; // a place without committees: the apply form shows 该地区没有调委会 for an empty list
            }
            return b.page("0".equals(c.str("type")) ? rows : new ArrayList<>(), c);
        });
        b.user("rufaintf/caseregistration/addcase", c -> {
            JsonObject committee = b.find("committees", "id", c.str("mediationId"));
            if (committee == null || !c.param.has("disputePart") || c.param.getAsJsonArray("disputePart").size() < 2) {
                throw Backend.fail(500, "申请信息不完整");
            }
            JsonObject row = c.param.deepCopy();
            row.addProperty("id", b.newId());
            row.addProperty("userLoginId", Backend.str(c.user(), "loginId"));
            row.addProperty("committeeName", Backend.str(committee, "committeeName"));
            b.table("mediationApplications").add(row);
            return "success";
        });

        // arbitration
        b.route("rufaintf/arbitrationHome/queryHomeList", c -> {
            JsonObject home = new JsonObject();
            home.add("infomationList", Backend.array(b.pageOf(byCode(b, "news", "zhongcai"), c)));
            home.add("commissionList", Backend.array(b.pageOf(b.table("arbitrationCommissions"), c)));
            return home;
        });
        b.route("rufaintf/arbitrationSerach/serachCommission", c -> b.page(b.filter(b.table("arbitrationCommissions"), c, "name=keyWords"), c));
        b.route("rufaintf/arbitrationStaff/serachCommissionStaff", c -> b.page(b.filter(b.table("arbitrators"), c, "name=keyWords"), c));
        b.route("rufaintf/arbitrationSerach/queryArbitrationDetail", c -> b.find("arbitrationCommissions", "id", c.str("id")));
        b.route("rufaintf/arbitrationSerach/queryArbitratorInfo", c -> b.page(b.filter(b.table("arbitrators"), c, "commissionId=id"), c));
        b.route("rufaintf/arbitrationSerach/queryCommissionStaffInfo", c -> b.page(b.filter(b.table("arbitrationMembers"), c, "commissionId=id"), c));

        // home of appraisal ("jianding") and basic legal service ("jiceng")
        b.route("rufaintf/legal/queryHomeList", c -> {
            String code = c.str("businessCode");
            JsonObject home = new JsonObject();
            home.add("lpInformationDTOList", Backend.array(b.pageOf(byCode(b, "news", code), c)));
            home.add("lpActivityDTOList", Backend.array(b.pageOf(byCode(b, "activities", code), c)));
            return home;
        });

        // appraisal
        b.route("rufaintf/organization/queryOrganizationList", c ->
                b.page(b.filter(b.table("appraisalOrgs"), c, "institutionName=keyWords", "cityCode", "countyCode"), c));
        b.route("rufaintf/organization/queryJudicalStaffList", c -> {
            List<JsonObject> rows = inRegion(b.filter(b.table("appraisers"), c, "busyType"), c.str("region"));
            rows.removeIf(r -> c.str("keyWords") != null && !(Backend.str(r, "name") + Backend.str(r, "institutionName")).contains(c.str("keyWords")));
            return b.page(rows, c);
        });
        b.route("rufaintf/organization/quueryOrganizationDetail", c -> {
            JsonObject org = b.find("appraisalOrgs", "id", c.str("id"));
            if (org == null) {
                return Backend.NO_DATA;
            }
            JsonObject out = b.withMarks(c, org, c.str("id"));
            out.add("jdEmployeeDTOList", Backend.array(b.filter(b.table("appraisers"), c, "orgId=id")));
            return out;
        });

        // basic legal service
        b.route("rufaintf/legal/queryLegalSiteList", c ->
                b.page(inRegion(b.filter(b.table("legalStations"), c, "name=keyWords"), c.str("region")), c));
        b.route("rufaintf/staff/queryLegalstaffList", c -> {
            List<JsonObject> rows = inRegion(b.filter(b.table("legalWorkers"), c, "name=keyWords"), c.str("region"));
            int from = Backend.num(c.str("startTime"), 0);
            int to = Backend.num(c.str("endTime"), Integer.MAX_VALUE);
            rows.removeIf(r -> Backend.num(Backend.str(r, "workYears"), 0) < from || Backend.num(Backend.str(r, "workYears"), 0) > to);
            return b.page(rows, c);
        });
        b.route("rufaintf/legal/queryLegalSiteDetail", c -> {
            JsonObject station = b.find("legalStations", "id", c.str("legalId"));
            if (station == null) {
                return Backend.NO_DATA;
            }
            JsonObject out = b.withMarks(c, station, c.str("legalId"));
            out.add("lsStaffDTOList", Backend.array(b.filter(b.table("legalWorkers"), c, "stationId=legalId")));
            return out;
        });
        b.route("rufaintf/staff/queryLegalStaffDetail", c -> {
            JsonObject worker = b.find("legalWorkers", "id", c.str("id"));
            return worker == null ? Backend.NO_DATA : b.withMarks(c, worker, c.str("id"));
        });

        // the appraisal leave-message id: a new left-message consultation of the caller
        b.user("rufachat/abutment/getSFJDLeaveConsultID", c -> {
            if (!Backend.openParam(c).equals(Backend.str(c.user(), "phone"))) {
                throw Backend.fail(500, "用户不符");
            }
            return consult(b, c, "leave", null);
        });
    }

    private static String consult(Backend b, Backend.Call c, String type, String target) {
        JsonObject row = new JsonObject();
        String id = b.newId();
        row.addProperty("oid", id);
        row.addProperty("userLoginId", Backend.str(c.user(), "loginId"));
        row.addProperty("type", type);
        row.addProperty("remark", "0");
        row.addProperty("targetId", target);
        b.table("consults").add(row);
        return id;
    }

    private static List<JsonObject> byCode(Backend b, String table, String code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : b.table(table)) {
            if (code != null && code.equals(Backend.str(row, "businessCode"))) {
                out.add(row);
            }
        }
        return out;
    }

    /** Rows in a region sent whole: "province,city[,county]" (blank: all). */
    private static List<JsonObject> inRegion(List<JsonObject> rows, String region) {
        String[] parts = region == null ? new String[0] : region.split(",");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if ((parts.length < 2 || parts[1].equals(Backend.str(row, "cityCode")))
                    && (parts.length < 3 || parts[2].equals(Backend.str(row, "countyCode")))) {
                out.add(row);
            }
        }
        return out;
    }
}
