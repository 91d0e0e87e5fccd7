// Stand-in for Facebook's Graph API, as far as the app's Facebook sign-in needs it: the "me" request that
// SigninActivity makes with the access token of a finished Facebook login, for the user's e-mail and names,
// and the DELETE of "me/permissions" with which the sign-in screen ends a login that outlived a log-out.
// Facebook's servers can't be had here. The Facebook accounts it knows are the data file's "facebookAccounts",
// each found by its access token; an account's e-mail is what the backend stand-in knows a user by, so an
// account whose e-mail is one of the backend's users signs in, and any other is registered first.
package stub.backend;

import com.google.gson.JsonObject;
import stub.backend.BackendServer.Req;

import java.util.LinkedHashMap;
import java.util.Map;

final class FacebookGraph {
    private final BackendServer srv;

    FacebookGraph(BackendServer srv) {
        this.srv = srv;
    }

    /** Graph API paths come under graph/, as in graph/v8.0/me. */
    boolean serves(String path) {
        return path.startsWith("graph/");
    }

    /** The account's fields that the request names, success for the log-out, or Graph's error under "error". */
    Object answer(String path, Req r) {
        JsonObject account = account(r.str("access_token"));
        boolean revoke = r.method.equals("DELETE") && path.endsWith("/me/permissions");
        if (!revoke && !(r.method.equals("GET") && path.endsWith("/me"))) {
            return error("Unknown path components: /" + path.substring("graph/".length()), 2500);
        }
        if (account == null) return error("Invalid OAuth access token.", 190);
        if (revoke) return BackendServer.obj("success", true);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String field : r.str("fields").split(",")) {
            if (account.has(field.trim())) out.put(field.trim(), BackendServer.s(account, field.trim()));
        }
        return out;
    }

    private JsonObject account(String token) {
        for (JsonObject account : srv.list("facebookAccounts")) {
            if (!token.isEmpty() && token.equals(BackendServer.s(account, "accessToken"))) return account;
        }
        return null;
    }

    private static Object error(String message, int code) {
        return BackendServer.obj("error", BackendServer.obj("message", message, "type", "OAuthException", "code", code));
    }
}
