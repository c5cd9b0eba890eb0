/* Part of the backend stand-in (see Backend.java): the endpoints the app calls. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.XMPPError;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.iqregister.AccountManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Endpoints of the chat, push and the law-sensible-person course; records in data/im.json.
 * Chat runs on prosody (stubs/backend/prosody.cfg.lua), which this starts on loopback port 5222
 * unless a server already listens there; registerOfuser creates the accounts it hands out.
 */
final class ImRoutes {

    private static final int XMPP_PORT = 5222;
    private static final String IM = "rufachat/abutment/";
    private static final String LEARN = "learning/";

    private ImRoutes() {
    }

    static void register(Backend b) {
        b.load("im");
        startXmpp();
        chat(b);
        learning(b);
    }

    private static String now(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    /** The caller, whose im login id the request's param must carry. */
    private static JsonObject caller(Backend.Call c) throws Exception {
        if (!Backend.openParam(c).equals(Backend.str(c.user(), "imLoginId"))) {
            throw Backend.fail(500, "账号不符");
        }
        return c.user();
    }

    // ------------------------------------------------------------------ chat

    private static void chat(Backend b) {
        b.user(IM + "registerOfuser", c -> {
            String im = Backend.str(caller(c), "imLoginId");
            JsonObject account = b.find("ofUsers", "imLoginId", im);
            if (account == null) {
                account = new JsonObject();
                account.addProperty("imLoginId", im);
                account.addProperty("pwd", UUID.randomUUID().toString().substring(0, 8));
                account.addProperty("username", createAccount(host(b), im, Backend.str(account, "pwd")));
                account.addProperty("name", c.str("userName"));
                b.table("ofUsers").add(account);
            }
            return account;
        });
        b.user(IM + "isOnline", c -> {
            JsonObject staff = staff(b, c.str("id"), c.str("type"));
            if (staff == null) {
                return Backend.NO_DATA;
            }
            JsonObject consult = new JsonObject();
            consult.addProperty("oid", b.newId());
            consult.addProperty("userLoginId", Backend.str(c.user(), "loginId"));
            consult.addProperty("businessNo", "ZX" + now("yyyyMMddHHmmss") + b.table("consults").size());
            consult.addProperty("type", "online");
            consult.addProperty("consultStatus", "处理中");
            consult.addProperty("consultDateStr", now("yyyy-MM-dd HH:mm"));
            consult.addProperty("remark", "0");
            consult.addProperty("curDealOrgId", Backend.str(staff, "orgId"));
            consult.addProperty("staffId", Backend.str(staff, "staffId"));
            consult.addProperty("consultType", c.str("type"));
            consult.addProperty("targetId", c.str("id"));
            b.table("consults").add(consult);
            JsonObject org = b.content(Backend.str(staff, "orgId"));
            if (org != null) {
                org.addProperty("consultNum", Backend.num(Backend.str(org, "consultNum"), 0) + 1);
            }
            JsonObject out = new JsonObject();
            out.addProperty("consultId", Backend.str(consult, "oid"));
            out.addProperty("chatStatus", Backend.str(staff, "isOnline"));
            out.add("ZW", staff);
            return out;
        });
        // the staff member and consultation behind a chat message the app has no history for
        b.user(IM + "getUserNameAndConsultId", c -> {
            JsonObject account = b.find("ofUsers", "username", Backend.openParam(c));
            boolean mine = account != null && Backend.str(account, "imLoginId").equals(Backend.str(c.user(), "imLoginId"));
            JsonObject consult = mine ? latestConsult(b, c.user(), c.str("from")) : null;
            if (consult == null) {
                return Backend.NO_DATA;
            }
            JsonObject staff = b.find("staff", "staffId", c.str("from"));
            JsonObject out = new JsonObject();
            out.addProperty("fromUserName", Backend.str(staff, "waiterName"));
            out.addProperty("consultId", Backend.str(consult, "oid"));
            return out;
        });
        b.user("evaluate/queryWorkEvlByBusiId", c -> {
            JsonObject consult = b.find("consults", "oid", c.str("busiOid"));
            if (consult == null) {
                return Backend.NO_DATA;
            }
            return "0".equals(Backend.str(consult, "remark")) ? Backend.str(consult, "curDealOrgId") : "";
        });
        // my consultations, online and left messages, newest first
        b.user(IM + "getMobileLeaveAndOnlineConsultPage", c -> {
            List<JsonObject> mine = consultsOf(b, caller(c));
            return page(mine, c.str("index"), c.str("pageSize"), "datas");
        });
        // the caller's contacts: those kept for the account, then the staff of its online consults
        b.user(IM + "getContactsPage", c -> {
            List<JsonObject> contacts = new ArrayList<>();
            for (JsonObject kept : b.table("contacts")) {
                if (Backend.str(caller(c), "imLoginId").equals(Backend.str(kept, "ownerImLoginId"))) {
                    contacts.add(kept);
                }
            }
            List<String> seen = new ArrayList<>();
            for (JsonObject consult : consultsOf(b, caller(c))) {
                JsonObject staff = b.find("staff", "staffId", Backend.str(consult, "staffId"));
                if (c.str("type").equals(Backend.str(consult, "type")) && staff != null && !seen.contains(Backend.str(staff, "staffId"))) {
                    seen.add(Backend.str(staff, "staffId"));
                    JsonObject contact = new JsonObject();
                    contact.addProperty("name", Backend.str(staff, "waiterName"));
                    for (String key : new String[]{"motto", "occupation", "employer", "picture"}) {
                        contact.addProperty(key, Backend.str(staff, key));
                    }
                    contact.addProperty("contacts", Backend.str(staff, "staffId"));
                    contact.addProperty("contactsType", Backend.str(consult, "consultType"));
                    contacts.add(contact);
                }
            }
            return page(contacts, c.str("index"), c.str("pageSize"), "datas");
        });
    }

    /**
     * The staff on duty for an id: ZP and ZL name an organisation, ZW a staff member (by record id or
     * chat id); a basic legal service station or worker answers through its own record.
     */
    private static JsonObject staff(Backend b, String id, String type) {
        boolean org = !"ZW".equals(type);
        JsonObject staff = org ? b.find("staff", "orgId", id) : b.find("staff", "id", id);
        if (staff == null && !org) {
            staff = b.find("staff", "staffId", id);
        }
        JsonObject target = staff == null ? b.content(id) : null;
        JsonObject worker = target == null ? null : org ? b.find("legalWorkers", "stationId", id) : target;
        if (worker != null) {
            staff = new JsonObject();
            staff.addProperty("waiterName", Backend.str(worker, "name"));
            staff.addProperty("staffId", Backend.str(worker, "id"));
            staff.addProperty("orgId", Backend.str(worker, "stationId"));
            staff.addProperty("isOnline", Backend.str(target, "isOnline"));
        }
        return staff;
    }

    private static List<JsonObject> consultsOf(Backend b, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        if (user != null) {
            for (JsonObject consult : b.table("consults")) {
                if (Backend.str(user, "loginId").equals(Backend.str(consult, "userLoginId"))) {
                    out.add(0, consult);
                }
            }
        }
        return out;
    }

    private static JsonObject latestConsult(Backend b, JsonObject user, String staffId) {
        for (JsonObject consult : consultsOf(b, user)) {
            if (staffId != null && staffId.equals(Backend.str(consult, "staffId"))) {
                return consult;
            }
        }
        return null;
    }

    /** {key: rows of the page} by a 1-based page number and a page size. */
    private static JsonObject page(List<JsonObject> rows, String number, String size, String key) {
        int n = Math.max(1, Backend.num(number, 1));
        int s = Backend.num(size, 10);
        int from = Math.min(rows.size(), (n - 1) * s);
        int to = Math.min(rows.size(), from + s);
        JsonObject out = new JsonObject();
        out.add(key, Backend.array(rows.subList(from, to)));
        out.addProperty("hasNextPage", to < rows.size());
        return out;
    }

    // ------------------------------------------------------------------ the chat server

    /** The chat server's host and domain: the host the app is pointed at. */
    private static String host(Backend b) {
        return java.net.URI.create(b.url()).getHost();
    }

    private static synchronized void startXmpp() {
        if (listening()) {
            return;
        }
        try {
            File data = Files.createTempDirectory("chat-prosody").toFile();
            File config = new File("stubs/backend/prosody.cfg.lua").getAbsoluteFile();
            ProcessBuilder pb = new ProcessBuilder("prosody", "-F", "--config", config.getPath());
            pb.environment().put("PROSODY_DATA", data.getPath());
            pb.redirectErrorStream(true).redirectOutput(new File(data, "out.log"));
            Process prosody = pb.start();
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                prosody.destroy();
                try {
                    prosody.waitFor();
                    Files.walk(data.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
                } catch (Exception ignored) {
                    // a temp dir left behind
                }
            }));
            for (int i = 0; i < 100 && !listening(); i++) {
                Thread.sleep(100);
            }
        } catch (Exception e) {
            System.out.println("[backend] chat server not started: " + e);
        }
    }

    private static boolean listening() {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", XMPP_PORT), 500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Registers a chat account in band; a name already taken there gets a suffix. Answers the name. */
    private static String createAccount(String host, String name, String password) throws Exception {
        XMPPTCPConnection con = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setHost("127.0.0.1").setPort(XMPP_PORT).setServiceName(host)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        con.connect();
        try {
            AccountManager accounts = AccountManager.getInstance(con);
            accounts.sensitiveOperationOverInsecureConnection(true);
            for (int i = 0; ; i++) {
                String username = i == 0 ? name : name + "-" + i;
                try {
                    accounts.createAccount(username, password);
                    return username;
                } catch (XMPPException.XMPPErrorException e) {
                    if (e.getXMPPError().getCondition() != XMPPError.Condition.conflict) {
                        throw e;
                    }
                }
            }
        } finally {
            con.disconnect();
        }
    }

    // ------------------------------------------------------------------ the law-sensible-person course

    private static void learning(Backend b) {
        b.user(LEARN + "personInfo/queryLoginInfo", c -> {
            JsonObject learner = b.find("learners", "loginId", Backend.str(c.user(), "loginId"));
            return learner == null ? Backend.NO_DATA : home(b, c.user(), learner);
        });
        b.user(LEARN + "personInfo/queryCourseByFlag", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject course : b.table("courses")) {
                if (c.str("flag").equals(Backend.str(course, "cate"))) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"vodId", "title", "duration", "coverURL", "publishDate", "publisher", "cate"}) {
                        row.add(key, course.get(key));
                    }
                    JsonObject study = study(b, c, Backend.str(course, "vodId"));
                    row.addProperty("learnStatus", study == null ? "0" : Backend.str(study, "status"));
                    rows.add(row);
                }
            }
            return page(rows, c.str("pageNumber"), c.str("pageSize"), "list");
        });
        b.user(LEARN + "contentStudy/api/vodInfo", c -> {
            JsonObject course = b.find("courses", "vodId", c.str("contentId"));
            if (course == null) {
                return Backend.NO_DATA;
            }
            JsonObject out = course.deepCopy();
            out.remove("vodId");
            out.addProperty("palyURL", b.url() + "vod/" + c.str("contentId") + ".mp4");
            JsonObject study = study(b, c, c.str("contentId"));
            out.addProperty("lastPlayTime", study == null ? "0" : Backend.str(study, "lastPlayTime"));
            if (out.has("question")) {
                out.add("personQuestionDTO", out.remove("question"));
            }
            out.add("mtLcCommentList", latest(b.filter(b.table("comments"), c, "contentId"), 3));
            out.add("mtLcAskList", latest(b.filter(b.table("asks"), c, "contentId"), 3));
            return out;
        });
        // study reports: flage 0 start (time = date), 1 progress (time = seconds), 2 end (time = date)
        b.user(LEARN + "contentStudy/api/study", c -> {
            JsonObject study = study(b, c, c.str("contentId"));
            if (study == null) {
                study = new JsonObject();
                study.addProperty("id", b.newId());
                study.addProperty("loginId", Backend.str(c.user(), "loginId"));
                study.addProperty("contentId", c.str("contentId"));
                study.addProperty("status", "1");
                study.addProperty("lastPlayTime", "0");
                b.table("studies").add(study);
            }
            switch (c.str("flage")) {
                case "0":
                    study.addProperty("startTime", c.str("time"));
                    break;
                case "1":
                    study.addProperty("lastPlayTime", c.str("time"));
                    break;
                default:
                    study.addProperty("endTime", c.str("time"));
                    study.addProperty("status", "2");
                    study.addProperty("lastPlayTime", "0");
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", Backend.str(study, "id"));
            return out;
        });
        // the server judges the answer from the course's question; a right one earns 2 points
        b.user(LEARN + "personInfo/updateAnswerPoints", c -> {
            JsonObject course = b.find("courses", "vodId", c.str("contentId"));
            JsonObject question = course == null ? null : course.getAsJsonObject("question");
            if (question == null || !Backend.str(question, "id").equals(c.str("questionId"))) {
                throw Backend.fail(500, "题目不存在");
            }
            boolean right = Backend.str(question, "trueAnswer").equals(c.str("answerDetail"));
            JsonObject answer = new JsonObject();
            answer.addProperty("loginId", Backend.str(c.user(), "loginId"));
            for (String key : new String[]{"contentId", "questionId", "answerDetail", "studyId"}) {
                answer.addProperty(key, c.str(key));
            }
            answer.addProperty("result", right ? "1" : "0");
            b.table("answers").add(answer);
            if (right) {
                bump(b, c, "answerPoint", 2);
            }
            return right ? "回答正确" : "回答错误";
        });
        b.user(LEARN + "comment/pageList", c -> page(newestFirst(b.filter(b.table("comments"), c, "contentId")), c.str("pageNum"), c.str("pageSize"), "list"));
        b.user(LEARN + "comment/api/add", c -> post(b, c, "comments", "commentContent", "commentDate", "commentPoint"));
        b.user(LEARN + "ask/pageList", c -> page(newestFirst(b.filter(b.table("asks"), c, "contentId", "personId")), c.str("pageNum"), c.str("pageSize"), "list"));
        b.user(LEARN + "ask/api/add", c -> post(b, c, "asks", "askContent", "askDate", "questionPoint"));
        b.user(LEARN + "examination/content/queryExamList", c -> {
            JsonObject paper = b.table("papers").get(0);
            JsonObject out = new JsonObject();
            out.addProperty("paperId", Backend.str(paper, "paperId"));
            out.addProperty("examDuration", Backend.str(paper, "examDuration"));
            JsonArray questions = new JsonArray();
            for (JsonElement q : paper.getAsJsonArray("questions")) {
                JsonObject shown = q.getAsJsonObject().deepCopy();
                shown.remove("trueAnswer");
                questions.add(shown);
            }
            out.add("fullInfoDataStr", questions);
            return out;
        });
        // scores the answers: each right one is worth 100 / the number of questions
        b.user(LEARN + "examination/content/submitPaperByAPP", c -> {
            JsonObject paper = b.find("papers", "paperId", c.str("paperId"));
            JsonObject learner = b.find("learners", "loginId", Backend.str(c.user(), "loginId"));
            if (paper == null || learner == null) {
                throw Backend.fail(500, "试卷不存在");
            }
            JsonArray questions = paper.getAsJsonArray("questions");
            int right = 0;
            for (JsonElement q : questions) {
                for (JsonElement a : c.param.getAsJsonArray("answers")) {
                    if (Backend.str(q.getAsJsonObject(), "num").equals(Backend.str(a.getAsJsonObject(), "number"))
                            && Backend.str(q.getAsJsonObject(), "trueAnswer").equals(Backend.str(a.getAsJsonObject(), "answer"))) {
                        right++;
                    }
                }
            }
            learner.addProperty("score", right * 100 / questions.size());
            return learner.get("score");
        });
        // the certificate image of the token's user; only a qualified learner gets one
        b.route(LEARN + "personInfo/printAward", c -> {
            JsonObject user = null;
            for (Backend.Device d : b.devices.values()) {
                if (d.token != null && d.token.equals(c.headers.get("token"))) {
                    user = b.find("users", "loginId", d.loginId);
                }
            }
            if (user == null) {
                throw Backend.fail(100001207, "登录失效");
            }
            JsonObject learner = b.find("learners", "loginId", Backend.str(user, "loginId"));
            if (learner == null || !"1".equals(Backend.str(home(b, user, learner), "qualified"))) {
                throw Backend.fail(500, "未达成学习目标");
            }
            return certificate(Backend.str(user, "name"), "1".equals(c.str("type")) ? "荣誉证书" : "结业证书");
        });
    }

    /** The caller's study record of a course, or null. */
    private static JsonObject study(Backend b, Backend.Call c, String contentId) {
        for (JsonObject s : b.table("studies")) {
            if (Backend.str(c.user(), "loginId").equals(Backend.str(s, "loginId")) && contentId.equals(Backend.str(s, "contentId"))) {
                return s;
            }
        }
        return null;
    }

    /** Hours are the finished courses of each kind; qualified once both reach the configured hours. */
    private static JsonObject home(Backend b, JsonObject user, JsonObject learner) {
        JsonObject config = b.table("learnConfig").get(0);
        int[] hours = new int[2];
        for (JsonObject s : b.table("studies")) {
            JsonObject course = b.find("courses", "vodId", Backend.str(s, "contentId"));
            if (Backend.str(user, "loginId").equals(Backend.str(s, "loginId")) && "2".equals(Backend.str(s, "status")) && course != null) {
                hours[course.get("cate").getAsInt()]++;
            }
        }
        JsonObject out = learner.deepCopy();
        out.addProperty("name", Backend.str(user, "name"));
        out.addProperty("mustLearnHour", hours[0]);
        out.addProperty("selectLearnHour", hours[1]);
        out.add("mustLearnPointsConfig", config.get("mustLearnPointsConfig"));
        out.add("selectLearnPointsConfig", config.get("selectLearnPointsConfig"));
        out.addProperty("coursePoint", hours[0] + hours[1]);
        boolean qualified = hours[0] >= config.get("mustLearnPointsConfig").getAsInt() && hours[1] >= config.get("selectLearnPointsConfig").getAsInt();
        out.addProperty("qualified", qualified ? "1" : "0");
        int total = hours[0] + hours[1];
        for (String key : new String[]{"answerPoint", "commentPoint", "questionPoint"}) {
            total += Backend.num(Backend.str(learner, key), 0);
        }
        out.addProperty("totalPoints", total);
        return out;
    }

    private static void bump(Backend b, Backend.Call c, String points, int by) {
        JsonObject learner = b.find("learners", "loginId", Backend.str(c.user(), "loginId"));
        if (learner != null) {
            learner.addProperty(points, Backend.num(Backend.str(learner, points), 0) + by);
        }
    }

    /** Adds a comment or question of the caller (personId = the name it is shown under); one point for it. */
    private static String post(Backend b, Backend.Call c, String table, String textKey, String dateKey, String points) {
        String text = c.str(textKey);
        if (text == null || text.trim().isEmpty()) {
            throw Backend.fail(500, "内容不能为空");
        }
        JsonObject row = new JsonObject();
        row.addProperty("contentId", c.str("contentId"));
        row.addProperty("personId", Backend.str(c.user(), "name"));
        row.addProperty(textKey, text);
        row.addProperty(dateKey, now("yyyy-MM-dd HH:mm"));
        b.table(table).add(row);
        bump(b, c, points, 1);
        return "提交成功";
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        java.util.Collections.reverse(out);
        return out;
    }

    private static JsonArray latest(List<JsonObject> rows, int n) {
        List<JsonObject> out = newestFirst(rows);
        return Backend.array(out.subList(0, Math.min(n, out.size())));
    }

    /** A certificate drawn for a name, as Base64 PNG. */
    private static String certificate(String name, String kind) throws Exception {
        BufferedImage image = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xFFF8E7));
        g.fillRect(0, 0, 600, 400);
        g.setColor(new Color(0xB22222));
        g.setFont(new Font(Font.SERIF, Font.BOLD, 40));
        g.drawString(kind, 220, 120);
        g.setFont(new Font(Font.SERIF, Font.PLAIN, 24));
        g.drawString(name + "  法律明白人", 200, 220);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Backend.b64(out.toByteArray());
    }
}
