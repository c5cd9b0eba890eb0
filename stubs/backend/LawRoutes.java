/* Part of the backend stand-in (see Backend.java): the endpoints the app calls. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/** Endpoints of the study lists and details, quizzes, tasks and exams; records in data/law.json. */
final class LawRoutes {

    /** Quiz credits a user may earn in a day. */
    static final int DAILY_CREDITS = 5;
    private static final String DAY = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private LawRoutes() {
    }

    static void register(Backend b) {
        b.load("law");
        long now = System.currentTimeMillis();
        for (JsonObject r : b.table("lawContents")) {
            if (r.has("regFrom")) {
                r.addProperty("registerTimeStart", String.valueOf(now + r.get("regFrom").getAsLong() * 86_400_000L));
                r.addProperty("registerTimeEnd", String.valueOf(now + r.get("regTo").getAsLong() * 86_400_000L));
            }
        }
        for (JsonObject e : b.table("lawExams")) {
            e.addProperty("startTime", new SimpleDateFormat(TIME).format(new Date(now + e.get("startIn").getAsLong() * 60_000L)));
        }

        b.route("fxintf/lphome/queryHomeList", c -> home(b, c));
        b.user("fxintf/collection/state", c -> {
            JsonObject ignored = new JsonObject();
            ignored.addProperty("userLoginId", login(c));
            ignored.addProperty("contentId", c.str("contentId"));
            b.table("lawIgnored").add(ignored);
            return "忽略成功";
        });

        list(b, "readPaperDetail/queryReadPaperList", "readClass", "publicBook");
        list(b, "regulations/queryRegulationsList", "regulationsClass");
        list(b, "interpretDetail/queryInterpreList", "interpreClass");
        list(b, "information/queryInformationNewsList", "infomationClass", "businessCode");
        list(b, "activity/queryActivityList", "activityID");
        list(b, "programDetail/queryProgramList", "programClass");
        list(b, "rediateDetail/queryRediateList", "rediateClass");
        list(b, "movie/queryMovieList", "movieClass");

        b.route("fxintf/readPaperDetail/queryReadPaperCatelogList", c -> {
            JsonObject book = detail(b, c, "readPaperDetailID");
            if (book == null) {
                return Backend.NO_DATA;
            }
            JsonArray chapters = new JsonArray();
            for (JsonObject ch : rows(b, "lawChapters", "bookId", Backend.str(book, "id"))) {
                JsonObject out = ch.deepCopy();
                out.remove("content");
                List<JsonObject> qs = rows(b, "lawQuestions", "detailId", Backend.str(ch, "chapterId"));
                out.addProperty("totleScore", qs.size());
                out.addProperty("score", credits(b, c, qs, null));
                chapters.add(out);
            }
            book.add("list", chapters);
            return book;
        });
        b.route("fxintf/readPaperDetail/queryReadPaperChapterList", c -> {
            JsonObject ch = b.find("lawChapters", "chapterId", c.str("chapterID"));
            if (ch == null) {
                return Backend.NO_DATA;
            }
            JsonObject out = new JsonObject();
            out.addProperty("content", Backend.str(ch, "content"));
            out.add("lpInterpreQuestionDTOList", quiz(b, c, Backend.str(ch, "chapterId")));
            return out;
        });
        b.route("fxintf/interpretDetail/queryIndustryDetail", c -> withQuiz(b, c, "industryDetailID"));
        b.route("fxintf/rediateDetail/queryRediateDetail", c -> withQuiz(b, c, "rediateDetailID"));
        b.route("fxintf/programDetail/queryProgramDetail", c -> detail(b, c, "programDetailID"));
        b.route("fxintf/movie/queryMovieDetail", c -> detail(b, c, "movieDetailID"));
        b.route("fxintf/information/queryInformationNewsDetail", c -> {
            JsonObject news = detail(b, c, "newsDetailID");
            if (news != null) {
                news.addProperty("pubishTime", Backend.str(news, "publishTime"));
                news.addProperty("proviceName", Backend.str(news, "provinceName"));
            }
            return news;
        });

        for (String root : new String[]{"rufaintf/", "fxintf/"}) {
            b.route(root + "activity/queryActivityDetail", c -> {
                String id = c.str("activityDetailID");
                JsonObject a = detail(b, c, "activityDetailID");
                if (a == null) {
                    return null;
                }
                a.addProperty("join", enrolled(b, c, id, "join"));
                a.addProperty("enroll", enrolled(b, c, id, "volunteer"));
                return activity(b, a, id);
            });
            b.user(root + "partyEnroll/queryPartyEnrollList", c -> enroll(b, c, "join", "publicNum"));
            b.user(root + "volunteerEnroll/queryVolunteerEnroll", c -> {
                if (!Backend.str(c.user(), "category").contains("pub_qtyhlb_volunteer")) {
                    throw Backend.fail(500, "请先注册志愿者");
                }
                return enroll(b, c, "volunteer", "volunteerNum");
            });
        }

        b.user("fxintf/examination/forbidAnswer", c -> {
            String today = new SimpleDateFormat(DAY).format(new Date());
            return credits(b, c, null, today) < DAILY_CREDITS;
        });
        b.user("fxintf/examination/submitAnswer", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.param.getAsJsonArray("list")) {
                JsonObject a = e.getAsJsonObject();
                if (a.has("nameValuePairs")) {
                    a = a.getAsJsonObject("nameValuePairs");
                }
                JsonObject q = b.find("lawQuestions", "questionId", Backend.str(a, "questionId"));
                if (q == null) {
                    continue;
                }
                String id = Backend.str(q, "questionId");
                b.table("lawAnswers").removeIf(r -> id.equals(Backend.str(r, "questionId")) && login(c).equals(Backend.str(r, "userLoginId")));
                JsonObject answer = new JsonObject();
                answer.addProperty("userLoginId", login(c));
                answer.addProperty("questionId", id);
                answer.addProperty("answer", Backend.str(a, "answer"));
                answer.addProperty("trueAnswer", Backend.str(q, "rightAnswer").equals(Backend.str(a, "answer")));
                answer.addProperty("date", new SimpleDateFormat(DAY).format(new Date()));
                b.table("lawAnswers").add(answer);
                out.add(answer);
            }
            return out;
        });

        b.user("fxintf/lphome/exam", c -> {
            JsonObject exam = examOf(b, c);
            if (exam == null) {
                return new JsonObject();
            }
            JsonObject out = exam.deepCopy();
            out.remove("questions");
            int[] quiz = quizCredits(b, c);
            out.addProperty("score", quiz[0]);
            out.addProperty("compulsoryScore", quiz[1]);
            JsonObject paper = paper(b, c, Backend.str(exam, "examId"), false);
            out.addProperty("result", paper != null && paper.has("score") ? "1" : "0");
            return out;
        });
        b.user("fxintf/examination/queryExamList", c -> {
            JsonObject exam = b.find("lawExams", "examId", c.str("examId"));
            if (exam == null) {
                return Backend.NO_DATA;
            }
            JsonObject paper = paper(b, c, Backend.str(exam, "examId"), true);
            JsonArray questions = new JsonArray();
            JsonArray history = new JsonArray();
            JsonObject answers = paper.getAsJsonObject("answers");
            int index = 0;
            for (JsonElement e : exam.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                q.remove("rightAnswer");
                questions.add(q);
                index++;
                String id = Backend.str(q, "id");
                if (answers.has(id)) {
                    JsonObject h = new JsonObject();
                    h.addProperty("questionId", id);
                    h.addProperty("historyAnswer", answers.get(id).getAsString());
                    h.addProperty("index", index);
                    history.add(h);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("fullInfoDataStr", questions.toString());
            out.addProperty("history", history.toString());
            out.addProperty("paperId", Backend.str(paper, "paperId"));
            out.addProperty("examDuration", Backend.str(exam, "examDuration"));
            return out;
        });
        b.user("fxintf/examination/submitAnswerList", c -> {
            JsonObject paper = b.find("lawPapers", "paperId", c.str("paperID"));
            if (paper == null || !login(c).equals(Backend.str(paper, "userLoginId"))) {
                throw Backend.fail(500, "试卷不存在");
            }
            if (paper.has("score")) {
                throw Backend.fail(500, "已交卷");
            }
            paper.getAsJsonObject("answers").addProperty(c.str("questionID"), c.str("answer"));
            return "保存成功";
        });
        b.user("fxintf/examination/handPaper", c -> {
            JsonObject paper = b.find("lawPapers", "paperId", c.str("paperID"));
            if (paper == null || !login(c).equals(Backend.str(paper, "userLoginId"))) {
                return -1;
            }
            if (paper.has("score")) {
                return -2;
            }
            JsonObject exam = b.find("lawExams", "examId", Backend.str(paper, "examId"));
            long start = new SimpleDateFormat(TIME).parse(Backend.str(exam, "startTime")).getTime();
            if (System.currentTimeMillis() > start + Backend.num(Backend.str(exam, "examDuration"), 0) * 60_000L) {
                return -3;
            }
            JsonObject answers = paper.getAsJsonObject("answers");
            if (answers.size() < exam.getAsJsonArray("questions").size()) {
                return -4;
            }
            JsonArray qs = exam.getAsJsonArray("questions");
            int right = 0;
            for (JsonElement e : qs) {
                JsonObject q = e.getAsJsonObject();
                String given = Backend.str(answers, Backend.str(q, "id"));
                right += Backend.str(q, "rightAnswer").equals(given) ? 1 : 0;
            }
            double score = Math.round(1000.0 * right / qs.size()) / 10.0;
            paper.addProperty("score", score);
            return score;
        });
    }

    private static String login(Backend.Call c) {
        return c.user() == null ? "" : Backend.str(c.user(), "loginId");
    }

    /** A study list: records of the class the request names, filtered by region, industry and keyword, one page. */
    private static void list(Backend b, String path, String classKey, String... more) {
        b.route("fxintf/" + path, c -> {
            List<String> pairs = new ArrayList<>(List.of("contentClass=" + classKey, "region", "dept", "title=keyWords"));
            pairs.addAll(List.of(more));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : b.pageOf(b.filter(b.table("lawContents"), c, pairs.toArray(new String[0])), c)) {
                rows.add("4".equals(Backend.str(r, "contentClass")) ? activity(b, r.deepCopy(), Backend.str(r, "id")) : r);
            }
            return rows.isEmpty() ? Backend.NO_DATA : rows;
        });
    }

    /** A content record by the request's id key, counted as viewed, with the caller's like/collect/tread flags. */
    private static JsonObject detail(Backend b, Backend.Call c, String idKey) {
        JsonObject r = record(b, c.str(idKey));
        if (r == null) {
            return null;
        }
        r.addProperty("viewNum", Backend.num(Backend.str(r, "viewNum"), 0) + 1);
        return b.withMarks(c, r, c.str(idKey));
    }

    /** A content by id: the law records first, then any area's (other homes open ActivityDetailsActivity on theirs). */
    private static JsonObject record(Backend b, String id) {
        JsonObject r = b.find("lawContents", "id", id);
        return r != null || id == null ? r : b.content(id);
    }

    private static Object withQuiz(Backend b, Backend.Call c, String idKey) {
        JsonObject r = detail(b, c, idKey);
        if (r == null) {
            return null;
        }
        r.add("lpQuestionList", quiz(b, c, Backend.str(r, "id")));
        return r;
    }

    /** The records of a table whose field is exactly the value. */
    private static List<JsonObject> rows(Backend b, String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : b.table(table)) {
            if (value.equals(Backend.str(r, field))) {
                out.add(r);
            }
        }
        return out;
    }

    /** The questions under an article, without their keys, with the caller's last answer and whether it was right. */
    private static JsonArray quiz(Backend b, Backend.Call c, String detailId) {
        JsonArray out = new JsonArray();
        for (JsonObject q : rows(b, "lawQuestions", "detailId", detailId)) {
            JsonObject shown = q.deepCopy();
            shown.remove("rightAnswer");
            for (JsonObject a : b.table("lawAnswers")) {
                if (Backend.str(q, "questionId").equals(Backend.str(a, "questionId")) && login(c).equals(Backend.str(a, "userLoginId"))) {
                    shown.addProperty("alreadAnswer", Backend.str(a, "answer"));
                    shown.addProperty("tureAnswer", a.get("trueAnswer").getAsBoolean());
                }
            }
            out.add(shown);
        }
        return out;
    }

    /** The caller's right answers (one credit each), among the given questions or on the given day. */
    private static int credits(Backend b, Backend.Call c, List<JsonObject> questions, String day) {
        int n = 0;
        for (JsonObject a : b.table("lawAnswers")) {
            boolean inScope = questions == null || questions.stream().anyMatch(q -> Backend.str(q, "questionId").equals(Backend.str(a, "questionId")));
            if (login(c).equals(Backend.str(a, "userLoginId")) && a.get("trueAnswer").getAsBoolean() && inScope
                    && (day == null || day.equals(Backend.str(a, "date")))) {
                n++;
            }
        }
        return n;
    }

    /** The questions of a content: its own, or those of its chapters. */
    private static List<JsonObject> contentQuestions(Backend b, String id) {
        List<JsonObject> qs = rows(b, "lawQuestions", "detailId", id);
        for (JsonObject ch : b.table("lawChapters")) {
            if (id.equals(Backend.str(ch, "bookId"))) {
                qs.addAll(rows(b, "lawQuestions", "detailId", Backend.str(ch, "chapterId")));
            }
        }
        return qs;
    }

    /** Home: anonymous "0" and users without a post "1" get the newest contents; users with a post "2" their tasks. */
    private static Object home(Backend b, Backend.Call c) {
        JsonObject out = new JsonObject();
        JsonObject user = c.user();
        String category = user == null ? "" : Backend.str(user, "category");
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject t : b.table("lawTasks")) {
            if (user != null && category.contains(Backend.str(t, "category"))) {
                tasks.add(t);
            }
        }
        if (user != null && !tasks.isEmpty()) {
            out.addProperty("noLogin", "2");
            out.add("list", Backend.array(tasks(b, c, false)));
            return out;
        }
        List<JsonObject> newest = new ArrayList<>();
        for (JsonObject r : b.table("lawContents")) {
            if (r.has("publicPersonName")) {
                newest.add("4".equals(Backend.str(r, "contentClass")) ? activity(b, r.deepCopy(), Backend.str(r, "id")) : r);
            }
        }
        newest.sort(Comparator.comparing((JsonObject r) -> Backend.str(r, "publishTime")).reversed());
        out.addProperty("noLogin", user == null ? "0" : "1");
        if (user != null) {
            int score = credits(b, c, null, null);
            out.addProperty("score", score);
            out.addProperty("medalLev", 1 + score / 10);
        }
        out.add("list", Backend.array(newest.subList(0, Math.min(5, newest.size()))));
        return out;
    }

    /** The tasks of the caller's post not ignored, current (no end date or ending today or later) or past, as their contents with the credits earned and left. */
    static List<JsonObject> tasks(Backend b, Backend.Call c, boolean past) {
        String today = new SimpleDateFormat(DAY).format(new Date());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : b.table("lawTasks")) {
            String id = Backend.str(t, "task");
            String end = Backend.str(t, "endDate");
            if (!Backend.str(c.user(), "category").contains(Backend.str(t, "category")) || ignored(b, c, id)
                    || (end != null && end.compareTo(today) < 0) != past) {
                continue;
            }
            JsonObject content = b.find("lawContents", "id", id).deepCopy();
            int earned = credits(b, c, contentQuestions(b, id), null);
            content.addProperty("studyScore", earned);
            content.addProperty("canScore", t.get("credit").getAsInt() - earned);
            out.add(content);
        }
        return out;
    }

    /** The caller's quiz credits: {on the contents of its post's tasks, on other questions}. */
    static int[] quizCredits(Backend b, Backend.Call c) {
        List<JsonObject> onTasks = new ArrayList<>();
        for (JsonObject t : b.table("lawTasks")) {
            if (Backend.str(c.user(), "category").contains(Backend.str(t, "category"))) {
                onTasks.addAll(contentQuestions(b, Backend.str(t, "task")));
            }
        }
        int tasks = credits(b, c, onTasks, null);
        return new int[]{tasks, credits(b, c, null, null) - tasks};
    }

    private static boolean ignored(Backend b, Backend.Call c, String contentId) {
        for (JsonObject r : b.table("lawIgnored")) {
            if (contentId.equals(Backend.str(r, "contentId")) && login(c).equals(Backend.str(r, "userLoginId"))) {
                return true;
            }
        }
        return false;
    }

    /** An activity with its sign-up counts, likes and views as the activity screens read them. */
    private static JsonObject activity(Backend b, JsonObject a, String id) {
        int join = 0;
        int volunteer = 0;
        for (JsonObject e : b.table("lawEnrolls")) {
            if (id.equals(Backend.str(e, "activityId"))) {
                if ("join".equals(Backend.str(e, "kind"))) {
                    join++;
                } else {
                    volunteer++;
                }
            }
        }
        a.addProperty("publicEnrollNum", join);
        a.addProperty("volunteerEnrollNum", volunteer);
        a.addProperty("famousCount", Backend.num(Backend.str(a, "famousNum"), 0));
        a.addProperty("viewCount", Backend.num(Backend.str(a, "viewNum"), 0));
        return a;
    }

    private static boolean enrolled(Backend b, Backend.Call c, String activityId, String kind) {
        for (JsonObject e : b.table("lawEnrolls")) {
            if (activityId.equals(Backend.str(e, "activityId")) && kind.equals(Backend.str(e, "kind")) && login(c).equals(Backend.str(e, "userLoginId"))) {
                return true;
            }
        }
        return false;
    }

    /** Signs the caller up inside the sign-up window while places are left; 500 with the reason otherwise. */
    private static Object enroll(Backend b, Backend.Call c, String kind, String quotaKey) {
        JsonObject a = record(b, c.str("activityID"));
        if (a == null) {
            throw Backend.fail(500, "活动不存在");
        }
        long now = System.currentTimeMillis();
        String from = Backend.str(a, "registerTimeStart");
        String to = Backend.str(a, "registerTimeEnd");
        if (from == null || to == null || now < Long.parseLong(from) || now > Long.parseLong(to)) {
            throw Backend.fail(500, "不在报名时间内");
        }
        JsonObject counted = activity(b, a.deepCopy(), c.str("activityID"));
        int taken = Backend.num(Backend.str(counted, "join".equals(kind) ? "publicEnrollNum" : "volunteerEnrollNum"), 0);
        if (taken >= Backend.num(Backend.str(a, quotaKey), 0)) {
            throw Backend.fail(500, "报名人数已满");
        }
        if (enrolled(b, c, c.str("activityID"), "join") || enrolled(b, c, c.str("activityID"), "volunteer")) {
            throw Backend.fail(500, "已报名");
        }
        JsonObject e = new JsonObject();
        e.addProperty("activityId", c.str("activityID"));
        e.addProperty("userLoginId", login(c));
        e.addProperty("kind", kind);
        b.table("lawEnrolls").add(e);
        return "报名成功";
    }

    /** The exam set for the caller's post, or null. */
    private static JsonObject examOf(Backend b, Backend.Call c) {
        for (JsonObject e : b.table("lawExams")) {
            if (Backend.str(c.user(), "category").contains(Backend.str(e, "category"))) {
                return e;
            }
        }
        return null;
    }

    /** The caller's paper for an exam, made on first entry when asked. */
    private static JsonObject paper(Backend b, Backend.Call c, String examId, boolean create) {
        for (JsonObject p : b.table("lawPapers")) {
            if (examId.equals(Backend.str(p, "examId")) && login(c).equals(Backend.str(p, "userLoginId"))) {
                return p;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject p = new JsonObject();
        p.addProperty("paperId", b.newId());
        p.addProperty("examId", examId);
        p.addProperty("userLoginId", login(c));
        p.add("answers", new JsonObject());
        b.table("lawPapers").add(p);
        return p;
    }
}
