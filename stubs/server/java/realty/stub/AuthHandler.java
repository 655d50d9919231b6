package realty.stub;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the realty backend (part of stubs/server), area auth and user: SMS codes (logged, see
 * Store.smsCode), phone login, the social logins and WeChat/Weibo profile look-ups, user info, nickname and
 * phone edits (with the merge of two accounts), the user centre counts and account cancellation.
 */
final class AuthHandler {
    private static final String AVATAR = "{base}files/img/avatar.png";

    private final Store store;
    /** Merge tickets handed out with code 9999: ticket -> phone. */
    private final Map<String, String> mergeTickets = new HashMap<>();

    AuthHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, Server.Endpoint> routes) {
        routes.put("sendSmsCode", this::sendSmsCode);
        routes.put("loginBySms", this::loginBySms);
        routes.put("registerByPhone", this::socialLogin);
        routes.put("loginWithAccount", this::socialLogin);
        routes.put("login", this::bindWechat);
        routes.put("loginWithWechat", r -> J.obj("openid", r.s("openid"), "nickname", "微信用户", "sex", 1,
                "headimgurl", AVATAR, "unionid", r.s("unionid")));
        routes.put("loginWithWeibo", r -> J.obj("idstr", r.s("uid"), "name", "微博用户", "gender", "m", "avatar_large", AVATAR));
        routes.put("getWeChatToken", r -> J.obj("access_token", "wx-token-" + r.s("code"), "openid", "wx-" + r.s("code"),
                "unionid", "wx-union-" + r.s("code")));
        routes.put("getUserInfo", this::getUserInfo);
        routes.put("getUserCenter", r -> J.ok(J.obj("article_num", String.valueOf(store.collectedCount("1")),
                "house_num", String.valueOf(store.collectedCount("2")))));
        routes.put("savePhoneInfo", this::savePhoneInfo);
        routes.put("savePhoneInfoByCode", this::mergePhone);
        routes.put("updateNick", this::updateNick);
        routes.put("applyLogout", r -> {
            store.record("logout", J.obj());
            return J.ok("账号已注销");
        });
    }

    private Object sendSmsCode(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) {
            return J.fail(0, "请输入正确的手机号");
        }
        if (store.issueSmsCode(phone) == null) {
            return J.fail(9998, "发送过于频繁，请稍后再试");
        }
        JsonObject reply = J.ok(J.obj("smsUuid", "sms-" + store.newId()));
        reply.addProperty("msg", "验证码已发送");
        return reply;
    }

    private Object loginBySms(Req r) {
        String phone = r.s("phone");
        if (!store.checkSmsCode(phone, r.s("code"))) {
            return J.fail(0, "验证码错误");
        }
        JsonObject user = store.userBy("phone", phone);
        if (user == null) {
            user = store.newUser("用户" + phone.substring(phone.length() - 4), AVATAR);
            user.addProperty("phone", phone);
        }
        return J.ok(J.s(user, "uid"));
    }

    /** The login screen's platform codes: 1 WeChat, 2 QQ, 4 Weibo. */
    private static String openIdField(String type) {
        switch (type) {
            case "2":
                return "qqOpenId";
            case "4":
                return "weiBoOpenId";
            default:
                return "wxOpenId";
        }
    }

    /** QQ/WeChat/Weibo login: the account of that openId, made on first login; data = uid. */
    private Object socialLogin(Req r) {
        String openId = r.s("openId");
        if (openId.isEmpty()) {
            return J.fail(0, "登录失败");
        }
        String field = openIdField(r.s("type"));
        JsonObject user = store.userBy(field, openId);
        if (user == null) {
            user = store.newUser(r.s("nickname").isEmpty() ? "用户" : r.s("nickname"), r.s("avatar").isEmpty() ? AVATAR : r.s("avatar"));
            user.addProperty(field, openId);
        }
        return J.ok(J.s(user, "uid"));
    }

    /** Binds a WeChat account (openid) to the user uid. */
    private Object bindWechat(Req r) {
        JsonObject user = store.user(r.s("uid"));
        if (user == null) {
            return J.fail(0, "请先登录");
        }
        JsonObject other = store.userBy("wxOpenId", r.s("openid"));
        if (other != null && other != user) {
            return J.fail(0, "该微信已绑定其他账号");
        }
        user.addProperty("wxOpenId", r.s("openid"));
        return J.ok(J.s(user, "uid"));
    }

    private Object getUserInfo(Req r) {
        JsonObject user = store.user(r.s("uid"));
        return user == null ? J.fail(0, "用户不存在") : J.ok(user);
    }

    /** Binds a phone to uid after checking its SMS code; 1008 = already this user's, 9999 = another account has it. */
    private Object savePhoneInfo(Req r) {
        JsonObject user = store.user(r.s("uid"));
        String phone = r.s("phone");
        if (user == null) {
            return J.fail(0, "请先登录");
        }
        if (!store.checkSmsCode(phone, r.s("code"))) {
            return J.fail(1015, "验证码错误");
        }
        if (phone.equals(J.s(user, "phone"))) {
            return J.fail(1008, "您已绑定该手机号");
        }
        JsonObject other = store.userBy("phone", phone);
        if (other != null) {
            String ticket = "merge-" + store.newId();
            mergeTickets.put(ticket, phone);
            JsonObject reply = J.fail(9999, "该手机号已注册");
            reply.addProperty("data", ticket);
            return reply;
        }
        user.addProperty("phone", phone);
        return J.ok("");
    }

    /** Moves the phone of a 9999 reply to uid, with the ticket that reply carried. */
    private Object mergePhone(Req r) {
        JsonObject user = store.user(r.s("uid"));
        String phone = r.s("phone");
        if (user == null || !phone.equals(mergeTickets.remove(r.s("data")))) {
            return J.fail(0, "合并失败");
        }
        JsonObject other = store.userBy("phone", phone);
        if (other != null) {
            other.addProperty("phone", "");
        }
        user.addProperty("phone", phone);
        return J.ok("");
    }

    private Object updateNick(Req r) {
        JsonObject user = store.user(r.s("uid"));
        if (user == null) {
            return J.fail(0, "请先登录");
        }
        if (r.s("nickname").isEmpty()) {
            return J.fail(0, "昵称不能为空");
        }
        user.addProperty("nickname", r.s("nickname"));
        return J.ok();
    }
}
