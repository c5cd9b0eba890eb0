/* Part of the backend stand-in (see Backend.java): the endpoints the app calls. */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.crypto.Cipher;

/** Start and account endpoints: device key, version, home menu and news, regions, login, SMS, passwords. */
final class AccountRoutes {

    /** What an SMS code becomes once checked: the phone may then register. */
    private static final String VERIFIED = "verified";

    private AccountRoutes() {
    }

    static void register(Backend b) {
        b.load("account");

        b.route("rufaintf/auth/registerMT", c -> {
            Backend.Device d = b.device(c, true);
            String publicKey = Backend.b64(d.keys.getPublic().getEncoded());
            return Backend.b64(Backend.des(Cipher.ENCRYPT_MODE, publicKey.getBytes(StandardCharsets.UTF_8), Backend.DEVICE_KEY));
        });
        b.route("rufaintf/auth/loginM", c -> {
            Backend.Device d = b.device(c, false);
            if (c.str("account") == null) {
                throw Backend.fail(100001201, "手机号不能为空");
            }
            if (c.str("password") == null) {
                throw Backend.fail(100001202, "密码不能为空");
            }
            String phone = b.openLogin(d, c.str("account"));
            String password = b.openLogin(d, c.str("password"));
            JsonObject user = b.find("users", "phone", phone);
            if (user == null || !password.equals(Backend.str(user, "password"))) {
                throw Backend.fail(100001206, "账号密码错误");
            }
            return b.login(d, user);
        });
        b.route("rufaintf/version/updateVersion", c -> b.table("version").get(0));

        b.route("rufaintf/collection/queryMobileMenu", c -> {
            JsonObject user = c.user();
            return user != null && user.has("menu") ? user.get("menu") : b.table("menus");
        });
        b.user("rufaintf/collection/colectMoblieMenu", c -> {
            c.user().add("menu", c.param.get("menuList"));
            return Backend.NO_DATA;
        });
        // cities of the province; a city's counties (cityCode, or regionCode in {city, cityCode} form);
        // below that the regions table (towns, villages, code lists) and the dictionary's code lists
        b.route("rufaintf/region/queryRegionList", c -> {
            String region = c.str("regionCode");
            if (c.str("cityCode") != null) {
                return b.filter(b.table("counties"), c, "cityCode");
            }
            if (region == null || region.equals("system_manage_sfdq_huns")) {
                return b.table("cities");
            }
            List<JsonObject> below = new ArrayList<>();
            for (JsonObject county : b.table("counties")) {
                if (region.equals(Backend.str(county, "cityCode"))) {
                    below.add(area(Backend.str(county, "countryCode"), Backend.str(county, "country")));
                }
            }
            below.addAll(b.where("regions", "parentCode", region));
            for (JsonObject d : b.table("dict")) {
                if (region.equals(Backend.str(d, "parentCode"))) {
                    below.add(area(Backend.str(d, "industryCode"), Backend.str(d, "industryName")));
                }
            }
            return below.isEmpty() ? Backend.NO_DATA : below;
        });
        b.route("rufaintf/information/queryAllInfomation", c -> b.page(
                b.filter(b.table("news"), c, "cityCode", "countyCode", "dept", "title=keyWords"), c));
        b.route("rufaintf/information/queryInformationNewsDetail", c -> {
            JsonObject news = b.find("news", "contentId", c.str("newsDetailID"));
            if (news == null) {
                return Backend.NO_DATA;
            }
            news.addProperty("viewNum", Backend.num(Backend.str(news, "viewNum"), 0) + 1);
            JsonObject detail = news.deepCopy();
            detail.addProperty("id", Backend.str(news, "contentId"));
            detail.addProperty("pubishTime", Backend.str(news, "publishTime"));
            return detail;
        });

        b.user("rufaintf/volunteer/queryLoginUser", c -> c.user());
        b.user("rufaintf/personal/updatePwd", c -> {
            if (!Backend.str(c.user(), "password").equals(c.str("oldPwd"))) {
                throw Backend.fail(100001206, "原密码错误");
            }
            c.user().addProperty("password", c.str("newPwd"));
            return "修改成功";
        });

        b.user("evaluate/check", c -> {
            for (JsonObject consult : b.table("consults")) {
                if (Backend.str(c.user(), "loginId").equals(Backend.str(consult, "userLoginId")) && "0".equals(Backend.str(consult, "remark"))) {
                    return "true";
                }
            }
            return "false";
        });

        b.route("fxintf/sms/sendSMS", c -> {
            String code = String.format("%06d", new Random().nextInt(1_000_000));
            b.smsCodes.put(c.str("mobile"), code);
            System.out.println("[backend] SMS to " + c.str("mobile") + ": " + code);
            return "发送成功";
        });
        b.route("fxintf/sms/checkSMSCode", c -> {
            String code = c.str("smsCode");
            if (code == null || code.isEmpty()) {
                throw Backend.fail(100001211, "短信验证码不能为空");
            }
            if (!code.equals(b.smsCode(c.str("mobile")))) {
                throw Backend.fail(100001212, "短信验证码错误");
            }
            b.smsCodes.put(c.str("mobile"), VERIFIED);
            return "验证成功";
        });
        b.route("fxintf/sms/registerM", c -> {
            String phone = c.str("mobile");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw Backend.fail(100001208, "手机号格式错误");
            }
            if (b.find("users", "phone", phone) != null) {
                throw Backend.fail(100001209, "手机号已被注册");
            }
            if (!VERIFIED.equals(b.smsCode(phone))) {
                throw Backend.fail(100001212, "短信验证码错误");
            }
            b.smsCodes.remove(phone);
            JsonObject user = new JsonObject();
            String id = b.newId();
            user.addProperty("loginId", id);
            user.addProperty("imLoginId", "im" + id);
            user.addProperty("phone", phone);
            user.addProperty("mobile", phone);
            user.addProperty("password", c.str("password"));
            user.addProperty("name", phone);
            user.addProperty("category", "pub_qtyhlb_gz");
            b.table("users").add(user);
            return "注册成功";
        });
        b.route("rufaintf/auth/updatePassword", c -> {
            JsonObject user = b.find("users", "phone", c.str("phone"));
            JsonObject out = new JsonObject();
            boolean ok = user != null && VERIFIED.equals(b.smsCode(c.str("phone")))
                    && c.str("password") != null && c.str("password").equals(c.str("confirmPassword"));
            if (ok) {
                b.smsCodes.remove(c.str("phone"));
                user.addProperty("password", c.str("password"));
            }
            out.addProperty("code", ok ? 1 : 0);
            out.addProperty("msg", ok ? "修改成功" : "修改失败");
            return new Backend.Raw(out);
        });
    }

    private static JsonObject area(String code, String name) {
        JsonObject area = new JsonObject();
        area.addProperty("cityCode", code);
        area.addProperty("city", name);
        return area;
    }
}
