// Stand-in for the carrier (Ncell, NTC) and Smart Gateway payment web pages that the app opens in its
// payment WebView (NcellPaymentSmartGatewayPage). Small HTML pages computed from the data file's services and
// the request: the package and its price, a sign-in by mobile number and OTP for a signed-out user, and a
// payment step that never completes: its response page says that no payment was received.
package stub.backend;

import com.google.gson.JsonObject;
import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Req;

import java.util.Locale;

import static stub.backend.BackendServer.b;
import static stub.backend.BackendServer.d;
import static stub.backend.BackendServer.f2;
import static stub.backend.BackendServer.list;
import static stub.backend.BackendServer.s;

final class Gateway {
    private final BackendServer srv;

    Gateway(BackendServer srv) {
        this.srv = srv;
    }

    /** The page a path names: the app's URLs end in ".aspx/", the pages' own links in ".aspx". */
    private static String name(String path) {
        String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        return p.toLowerCase(Locale.ROOT);
    }

    boolean serves(String path) {
        switch (name(path)) {
            case "ncellpaymentregistration.aspx":
            case "ntcapppayment.aspx":
            case "smartgatewayapppayment.aspx":
            case "paymentotp.aspx":
            case "paymentlogin.aspx":
            case "ncellpaymentresponse.aspx":
            case "smartgatewayresponse.aspx":
            case "paymentdone.aspx":
                return true;
            default:
                return false;
        }
    }

    String page(String path, Req r) {
        try {
            switch (name(path)) {
                case "ncellpaymentregistration.aspx":
                    return registration("ncell", r);
                case "ntcapppayment.aspx":
                    return registration("ntc", r);
                case "smartgatewayapppayment.aspx":
                    return registration("smartgateway", r);
                case "paymentotp.aspx":
                    return otp(r);
                case "paymentlogin.aspx":
                    return layout("Signing in", "<p>Signing you in. Return to the app if nothing happens.</p>");
                case "ncellpaymentresponse.aspx":
                case "smartgatewayresponse.aspx":
                    return response(r);
                default:
                    return layout("Payment", "<p>You can close this page.</p>");
            }
        } catch (ApiError e) {
            return layout("Payment", error(e.getMessage()));
        }
    }

    private static String label(String carrier) {
        return carrier.equals("ncell") ? "Ncell" : carrier.equals("ntc") ? "NTC" : "Smart Gateway";
    }

    /** The service (by service type, the "sid") and its package (by service period, the "pkg"). */
    private JsonObject[] lookup(Req r, String carrier) {
        String sid = r.required("sid"), pkg = r.required("pkg");
        if (!carrier.equals("ncell") && !carrier.equals("ntc") && !carrier.equals("smartgateway")) {
            throw new ApiError("Unknown payment method: " + carrier + ".");
        }
        for (JsonObject sv : srv.list("services")) {
            if (!s(sv, "serviceTypeId").equals(sid)) continue;
            for (JsonObject p : list(sv, "packages")) {
                if (!s(p, "servicePeriodId").equals(pkg)) continue;
                if (!b(sv, carrier.equals("smartgateway") ? "smartGateway" : carrier)) {
                    throw new ApiError(s(sv, "name") + " cannot be paid with " + label(carrier) + ".");
                }
                return new JsonObject[]{sv, p};
            }
        }
        throw new ApiError("Unknown service package: " + sid + "/" + pkg + ".");
    }

    private static String summary(JsonObject sv, JsonObject p) {
        return "<h2>" + esc(s(sv, "name")) + ", " + esc(s(p, "period")) + "</h2><p>Amount: Rs. " + f2(d(p, "amount"))
                + ", tax Rs. " + f2(d(p, "tax")) + ", total Rs. " + f2(d(p, "amount") + d(p, "tax")) + "</p>";
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + esc(value) + "\">";
    }

    private static String signInForm(String sid, String pkg, String carrier) {
        return "<p>Sign in with your mobile number. We send you a one-time code (OTP).</p>"
                + "<form action=\"/PaymentOtp.aspx\" method=\"get\">" + hidden("sid", sid) + hidden("pkg", pkg)
                + hidden("carrier", carrier) + "<label>Mobile number <input type=\"tel\" name=\"phone\"></label>"
                + "<button type=\"submit\">Send OTP</button></form>";
    }

    private String registration(String carrier, Req r) {
        JsonObject[] found = lookup(r, carrier);
        int userId = r.optInt("userid", 0);
        StringBuilder body = new StringBuilder(summary(found[0], found[1]));
        if (userId == 0) {
            body.append(signInForm(r.str("sid"), r.str("pkg"), carrier));
        } else {
            srv.accounts.requireUser(userId);
            if (!r.str("mobileNumber").isEmpty()) body.append("<p>Charged to ").append(esc(r.str("mobileNumber"))).append("</p>");
            body.append("<form action=\"/").append(carrier.equals("smartgateway") ? "smartgatewayresponse" : "NcellPaymentResponse")
                    .append(".aspx\" method=\"get\">").append(hidden("sid", r.str("sid"))).append(hidden("pkg", r.str("pkg")))
                    .append(hidden("userid", String.valueOf(userId))).append(hidden("carrier", carrier))
                    .append("<button type=\"submit\">Pay with ").append(label(carrier)).append("</button></form>");
        }
        return layout(label(carrier) + " Payment", body.toString());
    }

    /** Sends the OTP, then asks for it; the code form leads to a link "?mobile=<number>&otp=<code>". */
    private String otp(Req r) {
        String carrier = r.required("carrier");
        JsonObject[] found = lookup(r, carrier);
        String phone = r.str("phone");
        try {
            srv.accounts.paymentOtp(phone);
        } catch (ApiError e) {
            return layout(label(carrier) + " Payment", summary(found[0], found[1]) + error(e.getMessage())
                    + signInForm(r.str("sid"), r.str("pkg"), carrier));
        }
        return layout(label(carrier) + " Payment", summary(found[0], found[1])
                + "<p>A one-time code has been sent to " + esc(phone) + ".</p>"
                + "<form action=\"/PaymentLogin.aspx\" method=\"get\">" + hidden("mobile", phone)
                + "<label>OTP <input type=\"text\" name=\"otp\"></label><button type=\"submit\">Sign in</button></form>");
    }

    /** The payment answer: never paid. */
    private String response(Req r) {
        String carrier = r.required("carrier");
        JsonObject[] found = lookup(r, carrier);
        int userId = srv.accounts.requireUser(r.optInt("userid", 0)).id;
        srv.log("[payment] user " + userId + " started a " + label(carrier) + " payment for " + s(found[0], "name")
                + " (period " + s(found[1], "servicePeriodId") + "): not completed by this stand-in");
        return layout("Payment not completed", "<h2>Payment not completed</h2><p>No payment was received for "
                + esc(s(found[0], "name")) + ", " + esc(s(found[1], "period")) + " (Rs. "
                + f2(d(found[1], "amount") + d(found[1], "tax")) + "). The service stays unsubscribed.</p>"
                + "<p><a href=\"/PaymentDone.aspx?screen=app\">Return to the app</a></p>");
    }

    private static String error(String message) {
        return "<p class=\"error\">" + esc(message) + "</p>";
    }

    /** The site's frame: the app strips its top bar, logo bar, navigation bar and footer from a response page. */
    private static String layout(String title, String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
                + "<div id=\"topbar\">Secure payment</div><div id=\"logobar\">Payment gateway</div>"
                + "<div id=\"navbar\">Ncell | NTC | Smart Gateway</div><div id=\"content\">" + content + "</div>"
                + "<div id=\"footer\">Payments are handled by the payment provider.</div></body></html>";
    }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
