/* Part of the backend stand-in (see Backend.java): the endpoints the app calls. */
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Endpoints every area shares: like, collect, tread, the code dictionary and uploads. */
final class CommonRoutes {

    private CommonRoutes() {
    }

    static void register(Backend b) {
        for (String root : new String[]{"rufaintf/", "fxintf/"}) {
            b.user(root + "collection/praiseFunction", c -> mark(b, c, "famous", "famousNum"));
            b.user(root + "collection/treadFunction", c -> mark(b, c, "treads", "treadsNum"));
            b.user(root + "collection/collectFunction", c -> mark(b, c, "collect", null));
            b.user(root + "collection/cancelCollectFunction", c -> {
                String id = c.str("contentId");
                b.table("marks").removeIf(m -> "collect".equals(Backend.str(m, "kind")) && id.equals(Backend.str(m, "contentId"))
                        && Backend.str(c.user(), "loginId").equals(Backend.str(m, "userLoginId")));
                return state(b, c, id);
            });
        }
        b.route("rufaintf/industryDetail/queryIndustryList", c -> {
            java.util.List<JsonObject> rows = b.where("dict", "parentCode", c.str("industryCode"));
            return rows.isEmpty() ? Backend.NO_DATA : rows;
        });
        b.route("rufaintf/industryDetail/queryIndustry", c -> b.find("dict", "industryCode", c.str("industryCode")));
        b.route("rufaintf/volunteer/volunteerImage", c -> stored(b, c));
        b.route("vlt/volunteerPointImage", c -> java.util.List.of(c.fileName, Backend.str(stored(b, c), "fileID")));
        b.route("rufachat/abutment/uploadFile", c -> b.url() + "files/" + Backend.str(stored(b, c), "fileID"));
    }

    /** Marks a content for the caller once; a like or tread also counts on the content. */
    private static JsonObject mark(Backend b, Backend.Call c, String kind, String counter) {
        String id = c.str("contentId");
        if (!b.marked(c, kind, id)) {
            JsonObject content = b.content(id);
            JsonObject m = new JsonObject();
            m.addProperty("kind", kind);
            m.addProperty("contentId", id);
            m.addProperty("userLoginId", Backend.str(c.user(), "loginId"));
            m.addProperty("contentType", c.str("contentType"));
            m.addProperty("businessCode", c.str("businessCode"));
            m.addProperty("title", content == null ? null : Backend.str(content, "title"));
            m.addProperty("headImage", content == null ? null : Backend.str(content, "headImage"));
            m.addProperty("publicPersonName", content == null ? null : Backend.str(content, "publicPersonName"));
            m.addProperty("collectDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            m.addProperty("flag", c.path.startsWith("fxintf/"));
            b.table("marks").add(m);
            if (counter != null && content != null) {
                content.addProperty(counter, Backend.num(Backend.str(content, counter), 0) + 1);
            }
        }
        JsonObject out = state(b, c, id);
        out.addProperty("collectSuccess", "collect".equals(kind));
        return out;
    }

    private static JsonObject state(Backend b, Backend.Call c, String id) {
        JsonObject out = new JsonObject();
        for (String kind : new String[]{"famous", "collect", "treads"}) {
            out.addProperty(kind, b.marked(c, kind, id));
        }
        return out;
    }

    /** Records an uploaded file (its name and size) and answers {fileID, fileName}. */
    private static JsonObject stored(Backend b, Backend.Call c) {
        JsonObject file = new JsonObject();
        file.addProperty("fileID", b.newId());
        file.addProperty("fileName", c.fileName);
        file.addProperty("size", c.file == null ? 0 : c.file.length);
        b.table("files").add(file);
        return file;
    }
}
