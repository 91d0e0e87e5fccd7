// Stand-in for the app's backend server: users (registration by phone or e-mail, OTP / verification / reset
// codes written to stdout, PIN, login, profile, mobile change) and each user's share portfolio (purchases,
// sales, balances, holdings and gains computed from the last prices). State lives in memory while it runs.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Req;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static stub.backend.BackendServer.d;
import static stub.backend.BackendServer.f2;
import static stub.backend.BackendServer.list;
import static stub.backend.BackendServer.n;
import static stub.backend.BackendServer.obj;
import static stub.backend.BackendServer.ok;
import static stub.backend.BackendServer.round2;
import static stub.backend.BackendServer.s;

final class Accounts {
    private final BackendServer srv;
    private final Market market;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int nextUserId = 1;
    private int nextTxnId = 1;

    static final class User {
        int id;
        String firstName = "", lastName = "", email = "", mobile = "", password = "", address = "", city = "", landline = "";
        String sexType = "", countryType = "", socialStatus = "0", sessionToken = "";
        boolean mobileVerified, firstLogin = true;
        String code, pendingMobile;
        final List<Folio> portfolios = new ArrayList<>();
        final List<Holder> shareholders = new ArrayList<>();
        final List<Purchase> purchases = new ArrayList<>();
        final List<Sale> sales = new ArrayList<>();

        String fullName() {
            String n = (firstName + " " + lastName).trim();
            return n.isEmpty() ? mobile : n;
        }
    }

    static final class Folio {
        int id;
        String name;
    }

    static final class Holder {
        int id;
        String name, code, type;
        double taxRate;
        boolean exempt;
    }

    static final class Purchase {
        int id, companyId, shareType, brokerId, portfolioId, shareholderId;
        LocalDate date;
        String txnNo = "";
        long qty;
        double rate;
    }

    static final class Sale {
        int id, companyId, brokerId;
        LocalDate date;
        String txnNo = "";
        long qty;
        double rate, gainTax;
        final Map<Integer, Long> lots = new LinkedHashMap<>(); // purchase id -> quantity taken
    }

    Accounts(BackendServer srv) {
        this.srv = srv;
        this.market = srv.market;
        for (JsonObject u : srv.list("users")) {
            User user = new User();
            user.id = n(u, "id");
            user.firstName = s(u, "firstName");
            user.lastName = s(u, "lastName");
            user.email = s(u, "email");
            user.mobile = s(u, "mobile");
            user.password = s(u, "password");
            user.address = s(u, "address");
            user.city = s(u, "city");
            user.landline = s(u, "landline");
            user.mobileVerified = true;
            user.firstLogin = false;
            for (JsonObject p : list(u, "portfolios")) {
                Folio f = new Folio();
                f.id = n(p, "id");
                f.name = s(p, "name");
                user.portfolios.add(f);
            }
            for (JsonObject h : list(u, "shareholders")) {
                Holder x = new Holder();
                x.id = n(h, "id");
                x.name = s(h, "name");
                x.code = s(h, "code");
                x.type = s(h, "type");
                x.taxRate = d(h, "taxRate");
                x.exempt = BackendServer.b(h, "taxExempted");
                user.shareholders.add(x);
            }
            for (JsonObject p : list(u, "purchases")) {
                Purchase x = new Purchase();
                x.id = n(p, "id");
                x.companyId = n(p, "companyId");
                x.shareType = n(p, "shareTypeId");
                x.date = Dates.parse(s(p, "date"));
                x.txnNo = s(p, "transactionNo");
                x.qty = (long) d(p, "quantity");
                x.rate = d(p, "rate");
                x.brokerId = n(p, "brokerId");
                x.portfolioId = n(p, "portfolioId");
                x.shareholderId = n(p, "shareholderId");
                user.purchases.add(x);
                nextTxnId = Math.max(nextTxnId, x.id + 1);
            }
            for (JsonObject q : list(u, "sales")) {
                Sale x = new Sale();
                x.id = n(q, "id");
                x.companyId = n(q, "companyId");
                x.date = Dates.parse(s(q, "date"));
                x.txnNo = s(q, "transactionNo");
                x.qty = (long) d(q, "quantity");
                x.rate = d(q, "rate");
                x.brokerId = n(q, "brokerId");
                x.gainTax = d(q, "gainTax");
                for (Map.Entry<String, JsonElement> lot : q.getAsJsonObject("lots").entrySet()) {
                    x.lots.put(Integer.parseInt(lot.getKey()), lot.getValue().getAsLong());
                }
                user.sales.add(x);
                nextTxnId = Math.max(nextTxnId, x.id + 1);
            }
            defaults(user);
            users.put(user.id, user);
            nextUserId = Math.max(nextUserId, user.id + 1);
        }
    }

    /** Every user has at least one portfolio and one shareholder to file purchases under. */
    private void defaults(User u) {
        if (u.portfolios.isEmpty()) {
            Folio f = new Folio();
            f.id = 1;
            f.name = "My Portfolio";
            u.portfolios.add(f);
        }
        if (u.shareholders.isEmpty()) {
            Holder h = new Holder();
            h.id = 1;
            h.name = u.fullName();
            h.code = "SH" + u.id;
            h.type = "Individual";
            u.shareholders.add(h);
        }
    }

    // ---- users ----

    User requireUser(int id) {
        User u = users.get(id);
        if (u == null) throw new ApiError("Unknown user: " + id + ".");
        return u;
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) if (!u.mobile.isEmpty() && u.mobile.equals(mobile)) return u;
        return null;
    }

    private User byEmail(String email) {
        for (User u : users.values()) if (!u.email.isEmpty() && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    /** A user by e-mail or mobile number (the app's sign-in takes either). */
    private User byLogin(String who) {
        User u = byEmail(who);
        return u != null ? u : byMobile(who);
    }

    private static String mobile(String value) {
        String m = value == null ? "" : value.trim();
        if (!m.matches("9\\d{9}")) throw new ApiError("Invalid mobile number: " + m + ". Enter a 10 digit number starting with 9.");
        return m;
    }

    private static boolean isEmail(String v) {
        return v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** Makes a new 4-digit code for a user, remembers it for its targets, and writes it to the log. */
    private String issueCode(User u, String purpose, String... targets) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        u.code = code;
        StringBuilder to = new StringBuilder();
        for (String t : targets) {
            if (t == null || t.isEmpty()) continue;
            codes.put(t.toLowerCase(Locale.ROOT), code);
            if (to.length() > 0) to.append(", ");
            to.append(t);
        }
        srv.log("[code] " + purpose + " code for " + to + " (user " + u.id + "): " + code);
        return code;
    }

    String codeFor(String who) {
        return who == null ? null : codes.get(who.trim().toLowerCase(Locale.ROOT));
    }

    private User newUser() {
        User u = new User();
        u.id = nextUserId++;
        users.put(u.id, u);
        return u;
    }

    private Map<String, Object> loginData(User u) {
        return obj("AllowAdminLogin", "0", "FirstName", u.firstName, "IsFirstLogin", u.firstLogin ? "1" : "0",
                "LandLine", u.landline, "LastName", u.lastName, "MobileNumber", u.mobile, "SessionToken", u.sessionToken,
                "UserEmail", u.email, "UserID", String.valueOf(u.id), "UserTypeCode", "IND",
                "UserTypeDescription", "Individual", "UserTypeID", "1");
    }

    private Map<String, Object> loggedIn(User u) {
        u.sessionToken = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> data = loginData(u);
        u.firstLogin = false;
        return ok(obj("data", List.of(data), "msg", "Login successful.", "msgType", "ok"), "Success");
    }

    private static Map<String, Object> dMessage(String message, String status) {
        return ok(obj("d", obj("__type", "ResponseMessage", "message", message, "status", status)), message);
    }

    /** Registration by phone: makes the OTP for OTPandPinActivity. */
    Object registerByPhone(Req r) {
        String m = mobile(s(r.json(), "mobileNumber"));
        User u = byMobile(m);
        if (u != null && !u.password.isEmpty()) throw new ApiError("Mobile number " + m + " is already registered. Please sign in.");
        if (u == null) {
            u = newUser();
            u.mobile = m;
            defaults(u);
        }
        issueCode(u, "OTP", m);
        return dMessage("An OTP code has been sent to " + m + ".", "success");
    }

    Object resendOtp(Req r) {
        String m = mobile(s(r.json(), "mobileNumber"));
        User u = byMobile(m);
        if (u == null) throw new ApiError("Mobile number " + m + " is not registered.");
        issueCode(u, "OTP", m);
        return dMessage("A new OTP code has been sent to " + m + ".", "success");
    }

    /** The payment pages' sign-in: an OTP for a registered mobile number, which GetUserData then checks. */
    void paymentOtp(String mobile) {
        String m = mobile(mobile);
        User u = byMobile(m);
        if (u == null) throw new ApiError("Mobile number " + m + " is not registered.");
        issueCode(u, "OTP", m);
    }

    /** Sets the PIN (the password) after checking the OTP or reset code; mobileNumber may be the e-mail. */
    Object createPin(Req r) {
        JsonObject body = r.json();
        String who = s(body, "mobileNumber").trim(), otp = s(body, "otpCode").trim(), pin = s(body, "pinCode").trim();
        if (who.isEmpty()) throw new ApiError("mobileNumber is required.");
        if (otp.isEmpty()) throw new ApiError("otpCode is required.");
        if (pin.isEmpty()) throw new ApiError("pinCode is required.");
        User u = byLogin(who);
        if (u == null) throw new ApiError("No account found for " + who + ".");
        if (u.code == null || !u.code.equals(otp)) throw new ApiError("Invalid OTP code.");
        if (pin.length() < 4) throw new ApiError("The PIN must have at least 4 characters.");
        u.password = pin;
        if (who.equals(u.mobile)) u.mobileVerified = true;
        return dMessage("Your PIN has been set. Please sign in.", "success");
    }

    Object userDataByOtp(Req r) {
        String m = r.required("mobileNUmber");
        String otp = r.required("otpCode");
        User u = byMobile(m);
        if (u == null) throw new ApiError("Mobile number " + m + " is not registered.");
        if (u.code == null || !u.code.equals(otp)) throw new ApiError("Invalid OTP code.");
        u.mobileVerified = true;
        return loggedIn(u);
    }

    /** Sign-up by e-mail (hdnUserID 0), or a profile update of an existing user (hdnUserID set). */
    Object registerUser(Req r) {
        int id = r.optInt("hdnUserID", 0);
        String email = r.str("Email"), phone = r.str("Phone");
        String social = r.str("socialStatus").isEmpty() ? "0" : r.str("socialStatus");
        if (id != 0) {
            User u = requireUser(id);
            if (!email.isEmpty()) {
                if (!isEmail(email)) throw new ApiError("Invalid e-mail address: " + email + ".");
                User other = byEmail(email);
                if (other != null && other != u) throw new ApiError("E-mail " + email + " is already registered.");
                u.email = email;
            }
            if (!r.str("FName").isEmpty()) u.firstName = r.str("FName");
            if (!r.str("LName").isEmpty()) u.lastName = r.str("LName");
            if (!r.str("Address").isEmpty()) u.address = r.str("Address");
            if (!r.str("City").isEmpty()) u.city = r.str("City");
            if (!r.str("Landline").isEmpty()) u.landline = r.str("Landline");
            return ok(obj("msg", "success", "msgType", "success"), "Your profile has been updated.");
        }
        String first = r.required("FName"), last = r.required("LName");
        r.required("Email");
        if (!isEmail(email)) throw new ApiError("Invalid e-mail address: " + email + ".");
        if (byEmail(email) != null) throw new ApiError("E-mail " + email + " is already registered.");
        boolean socialLogin = social.equals("1") || social.equals("2");
        String password = socialLogin ? r.str("Password") : r.required("Password");
        if (!socialLogin || !phone.isEmpty()) {
            phone = mobile(r.required("Phone"));
            if (byMobile(phone) != null) throw new ApiError("Mobile number " + phone + " is already registered.");
        }
        User u = newUser();
        u.firstName = first;
        u.lastName = last;
        u.email = email;
        u.password = password;
        u.mobile = phone;
        u.address = r.str("Address");
        u.city = r.str("City");
        u.landline = r.str("Landline");
        u.sexType = r.str("SexType");
        u.countryType = r.str("CountryType");
        u.socialStatus = social;
        u.mobileVerified = socialLogin;
        defaults(u);
        String message;
        if (socialLogin) {
            message = "Registration successful.";
        } else {
            issueCode(u, "Mobile verification", phone);
            message = "Registration successful. A verification code has been sent to " + phone + ".";
        }
        return ok(obj("msg", "success", "msgType", "success"), message);
    }

    Object login(Req r) {
        String social = r.str("socialStatus");
        boolean socialLogin = social.equals("1") || social.equals("2");
        String who = r.required("Email");
        User u = byLogin(who);
        if (socialLogin) {
            if (u == null) return ok(obj("data", new ArrayList<>(), "msg", who + " is not registered.", "msgType", "error"), "Success");
            u.socialStatus = social;
            return loggedIn(u);
        }
        String password = r.required("Password");
        if (u == null) throw new ApiError("No account found for " + who + ".");
        if (u.password.isEmpty() || !u.password.equals(password)) throw new ApiError("Wrong username/password combination.");
        if (!u.mobileVerified) {
            return ok(obj("data", new ArrayList<>(), "msg", "Please verify your mobile number " + u.mobile + " first.",
                    "msgType", "Not Verified Mobile"), "Success");
        }
        return loggedIn(u);
    }

    /** Activation also gets the e-mail address when the sign-in that asked for it used one. */
    private User byMobileOrPending(String m) {
        User u = byLogin(m);
        if (u != null) return u;
        for (User x : users.values()) if (m.equals(x.pendingMobile)) return x;
        return null;
    }

    Object verificationCode(Req r) {
        String m = r.required("mobileno");
        User u = byMobileOrPending(m);
        if (u == null) throw new ApiError("Mobile number " + m + " is not registered.");
        issueCode(u, "Mobile verification", m);
        return ok(obj("msg", "A verification code has been sent to " + m + "."));
    }

    Object verifyMobile(Req r) {
        String m = r.required("mobileno");
        String code = r.required("code");
        User u = byMobileOrPending(m);
        if (u == null) throw new ApiError("Mobile number " + m + " is not registered.");
        if (u.code == null || !u.code.equals(code)) throw new ApiError("Invalid verification code.");
        if (m.equals(u.pendingMobile)) {
            u.mobile = m;
            u.pendingMobile = null;
        }
        u.mobileVerified = true;
        return ok(obj("msg", "Mobile number " + u.mobile + " verified successfully."));
    }

    Object userDetails(Req r) {
        User u = requireUser(r.requiredInt("UserID"));
        return ok(obj("msg", "Success", "data", List.of(obj("userID", u.id, "firstName", u.firstName, "lastName", u.lastName,
                "address", u.address, "city", u.city, "email", u.email, "mobileNumber", u.mobile, "landLine", u.landline))));
    }

    Object changeMobile(Req r) {
        User u = requireUser(r.requiredInt("userid"));
        String m = mobile(r.required("mobileno"));
        if (byMobile(m) != null) return ok(obj("msg", "Mobile number exits."), "Mobile number " + m + " is already registered.");
        u.pendingMobile = m;
        issueCode(u, "Mobile change", m);
        return ok(obj("msg", "A verification code has been sent to " + m + "."));
    }

    Object resetEmailPassword(Req r) {
        String email = r.required("Email");
        User u = byLogin(email);
        if (u == null) throw new ApiError("No account found for " + email + ".");
        issueCode(u, "Password reset", u.email, u.mobile);
        boolean toMobile = !u.mobile.isEmpty();
        Map<String, Object> data = obj(
                "emailCodeSent", obj("emailID", u.email, "emailMessage", u.email.isEmpty() ? "" : "A reset code has been sent to " + u.email + ".",
                        "emailSent", !u.email.isEmpty()),
                "mobileCodeSent", obj("mobileMessage", toMobile ? "A reset code has been sent to " + u.mobile + "." : "",
                        "mobileNumber", u.mobile, "mobileSent", toMobile));
        return ok(obj("data", data, "message", "A reset code has been sent.", "status", true));
    }

    // ---- portfolio helpers ----

    private JsonObject shareType(int id) {
        for (JsonObject t : srv.list("shareTypes")) if (n(t, "id") == id) return t;
        return null;
    }

    private static Folio folio(User u, int id) {
        for (Folio f : u.portfolios) if (f.id == id) return f;
        return null;
    }

    private static Holder holder(User u, int id) {
        for (Holder h : u.shareholders) if (h.id == id) return h;
        return null;
    }

    /** A portfolio or shareholder filter: "" or "0" for none, else an id or a name. */
    private static int folioFilter(User u, String v) {
        if (v.isEmpty() || v.equals("0")) return 0;
        for (Folio f : u.portfolios) if (String.valueOf(f.id).equals(v) || f.name.equalsIgnoreCase(v)) return f.id;
        throw new ApiError("Unknown portfolio: " + v + ".");
    }

    private static int holderFilter(User u, String v) {
        if (v.isEmpty() || v.equals("0")) return 0;
        for (Holder h : u.shareholders) if (String.valueOf(h.id).equals(v) || h.name.equalsIgnoreCase(v) || h.code.equalsIgnoreCase(v)) return h.id;
        throw new ApiError("Unknown shareholder: " + v + ".");
    }

    private static long sold(User u, Purchase p) {
        long q = 0;
        for (Sale s : u.sales) q += s.lots.getOrDefault(p.id, 0L);
        return q;
    }

    private JsonObject company(int id) {
        JsonObject c = market.companyById(id);
        return c == null ? new JsonObject() : c;
    }

    private String symbol(int companyId) {
        return s(company(companyId), "symbol");
    }

    private String brokerCode(int id) {
        return id == 0 ? "" : s(market.broker(String.valueOf(id)), "code");
    }

    /** Amount, broker commission, SEBON fee, DP charge and total cost of a purchase (commissions only on secondary buys). */
    private double[] cost(Purchase p) {
        double amount = p.qty * p.rate;
        if (p.shareType != 1) return new double[]{amount, 0, 0, 0, amount, 0, 0};
        double[] c = market.commission(p.date, amount);
        double broker = round2(Market.brokerCommission(amount, c)), sebon = round2(amount * c[2]), dp = c[3];
        return new double[]{amount, broker, sebon, dp, amount + broker + sebon + dp, c[0], c[2]};
    }

    /** The price a holding is valued at: the last traded price, or the cost when the share never traded. */
    private double price(Purchase p) {
        double ltp = market.ltp(symbol(p.companyId));
        return ltp > 0 ? ltp : p.qty == 0 ? 0 : cost(p)[4] / p.qty;
    }

    private double dayChange(int companyId) {
        Market.Row r = market.last(symbol(companyId));
        return r == null ? 0 : r.change();
    }

    private double yearChange(int companyId) {
        List<Market.Row> rows = market.rows(symbol(companyId));
        if (rows.isEmpty()) return 0;
        Market.Row last = rows.get(rows.size() - 1);
        for (Market.Row r : rows) {
            if (!r.date.isBefore(last.date.minusDays(365))) return r.close == 0 ? 0 : (last.close - r.close) / r.close * 100.0;
        }
        return 0;
    }

    /** One company's holding: quantity, investment, market value, overall and day gain. */
    private static final class Holding {
        int companyId;
        long qty;
        double investment, value, day;
    }

    private Map<Integer, Holding> holdings(User u, int folio, int holder) {
        Map<Integer, Holding> out = new LinkedHashMap<>();
        for (Purchase p : u.purchases) {
            if (folio != 0 && p.portfolioId != folio || holder != 0 && p.shareholderId != holder) continue;
            long left = p.qty - sold(u, p);
            if (left <= 0) continue;
            Holding h = out.computeIfAbsent(p.companyId, k -> new Holding());
            h.companyId = p.companyId;
            h.qty += left;
            h.investment += cost(p)[4] / p.qty * left;
            h.value += price(p) * left;
            h.day += dayChange(p.companyId) * left;
        }
        return out;
    }

    private Map<String, Object> holdingRow(Holding h, boolean withSector) {
        JsonObject c = company(h.companyId);
        Market.Row last = market.last(s(c, "symbol"));
        Map<String, Object> m = obj("ChangeInPercentage", f2(last == null ? 0 : last.pct()), "ChangeInPrice", f2(last == null ? 0 : last.change()),
                "CompanyID", String.valueOf(h.companyId), "CompanyName", s(c, "name"), "Date", market.asOf(), "Day", f2(h.day),
                "FiftTwoWeekChange", f2(yearChange(h.companyId)), "Investment", f2(h.investment), "MarketValue", f2(h.value),
                "Overall", f2(h.value - h.investment), "PerviousClose", f2(last == null ? 0 : last.prev),
                "Price", f2(h.qty == 0 ? 0 : h.value / h.qty), "Quantity", String.valueOf(h.qty),
                "Rate", f2(h.qty == 0 ? 0 : h.investment / h.qty));
        if (withSector) m.put("SectorID", n(c, "sectorId"));
        m.put("Symbol", s(c, "symbol"));
        return m;
    }

    // ---- portfolio endpoints ----

    Object portfolioSummary(Req r) {
        User u = requireUser(r.requiredInt("userId"));
        Map<Integer, Holding> all = holdings(u, 0, 0);
        LocalDate until = srv.paidUntil(u.id, "Portfolio");
        String expiry = until == null ? "" : Dates.market(until);
        String expiryMsg = until == null ? "You have no active Portfolio subscription."
                : srv.active(u.id, "Portfolio") ? "Expires on " + expiry + "." : "Expired on " + expiry + ".";
        if (all.isEmpty()) {
            return ok(obj("Data", obj("InvestmentChart", new ArrayList<>(),
                            "PortfolioSummary", summary(0, 0, 0, expiry, expiryMsg), "SectorHoldings", new ArrayList<>()),
                    "Message", "Your portfolio is empty. Add a share purchase first.", "Status", "No Data"));
        }
        double investment = 0, value = 0, day = 0;
        Map<Integer, List<Object>> bySector = new LinkedHashMap<>();
        Map<Integer, Double> sectorInvestment = new LinkedHashMap<>();
        for (Holding h : all.values()) {
            investment += h.investment;
            value += h.value;
            day += h.day;
            int sector = n(company(h.companyId), "sectorId");
            bySector.computeIfAbsent(sector, k -> new ArrayList<>()).add(holdingRow(h, true));
            sectorInvestment.merge(sector, h.investment, Double::sum);
        }
        List<Object> chart = new ArrayList<>(), sectors = new ArrayList<>();
        for (Map.Entry<Integer, List<Object>> e : bySector.entrySet()) {
            String name = market.sectorName(e.getKey());
            chart.add(obj("Investment", investment == 0 ? 0.0 : round2(sectorInvestment.get(e.getKey()) / investment * 100.0),
                    "SectorId", e.getKey(), "SectorName", name));
            sectors.add(obj("portfolioHoldings", e.getValue(), "SectorID", e.getKey(), "SectorName", name));
        }
        Map<String, Object> summary = summary(investment, value, day, expiry, expiryMsg);
        return ok(obj("Data", obj("InvestmentChart", chart, "PortfolioSummary", summary, "SectorHoldings", sectors),
                "Message", "Success", "Status", "Success"));
    }

    private Map<String, Object> summary(double investment, double value, double day, String expiry, String expiryMsg) {
        return obj("DaysGain", f2(day), "Invertment", f2(investment), "MarketDate", market.asOf(), "Networth", f2(value),
                "OverallGain", f2(value - investment), "PortfolioExpiryDate", expiry, "PortfolioExpiryMsg", expiryMsg,
                "Recurring", false);
    }

    Object holdings(Req r) {
        User u = requireUser(r.requiredInt("UserId"));
        String sym = r.str("SymbolFilter");
        JsonObject only = sym.isEmpty() || sym.equals("0") ? null : market.requireCompany(sym);
        int sector = market.sectorId(r.str("SectorFilter"));
        int folio = folioFilter(u, r.str("PortfolioFilter")), holder = holderFilter(u, r.str("ShareholderFilter"));
        List<Object> out = new ArrayList<>();
        for (Holding h : holdings(u, folio, holder).values()) {
            JsonObject c = company(h.companyId);
            if (only != null && n(only, "id") != h.companyId) continue;
            if (sector != 0 && n(c, "sectorId") != sector) continue;
            out.add(holdingRow(h, false));
        }
        boolean any = !out.isEmpty();
        return ok(obj("Data", out, "Message", any ? "Success" : "No holdings match the filter.", "Status", any ? "Success" : "No Data"));
    }

    Object holdingDetail(Req r) {
        User u = requireUser(r.requiredInt("UserId"));
        int companyId = r.requiredInt("CompanyId");
        JsonObject c = market.companyById(companyId);
        if (c == null) throw new ApiError("Unknown company: " + companyId + ".");
        int sector = market.sectorId(r.str("SectorFilter"));
        if (sector != 0 && n(c, "sectorId") != sector) throw new ApiError(s(c, "symbol") + " is not in the selected sector.");
        int folio = folioFilter(u, r.str("PortfolioFilter")), holder = holderFilter(u, r.str("ShareholderFilter"));
        List<Object> lots = new ArrayList<>();
        double price = 0;
        for (Purchase p : sortedPurchases(u)) {
            if (p.companyId != companyId) continue;
            if (folio != 0 && p.portfolioId != folio || holder != 0 && p.shareholderId != holder) continue;
            long soldQty = sold(u, p), left = p.qty - soldQty;
            double perShare = cost(p)[4] / p.qty;
            price = price(p);
            Folio f = folio(u, p.portfolioId);
            Holder h = holder(u, p.shareholderId);
            JsonObject t = shareType(p.shareType);
            lots.add(obj("BalanceQuantity", String.valueOf(left), "Broker", brokerCode(p.brokerId), "Day", f2(dayChange(companyId) * left),
                    "Investment", f2(perShare * left), "MarketValue", f2(price * left), "Overall", f2((price - perShare) * left),
                    "PortfolioName", f == null ? "" : f.name, "PurchaseQuantity", String.valueOf(p.qty), "PurchaseRate", f2(p.rate),
                    "ShareHolderName", h == null ? "" : h.name, "ShareTypeCode", s(t, "code"), "ShareTypeName", s(t, "name"),
                    "SoldQuantity", String.valueOf(soldQty), "TransactionDateAD", Dates.us(p.date), "TransactionDateBS", Dates.bs(p.date)));
        }
        if (lots.isEmpty()) throw new ApiError("You have no purchases of " + s(c, "symbol") + ".");
        Market.Row last = market.last(s(c, "symbol"));
        return ok(obj("data", obj("portfolio", obj("ChangeInPrice", f2(last == null ? 0 : last.pct()), "CompanyName", s(c, "name"),
                                "FiftythreeWeekChange", f2(yearChange(companyId)), "MarketPrice", f2(price), "Symbol", s(c, "symbol")),
                        "portfolioDetail", lots),
                "message", "Success", "status", "Success"));
    }

    /** Capital gains tax percent: the shareholder's own rate, else 10 for institutions, 5 or 7.5 for individuals. */
    private static double gainTaxRate(Holder h, LocalDate bought, LocalDate sold) {
        if (h == null) return 7.5;
        if (h.exempt) return 0;
        if (h.taxRate > 0) return h.taxRate;
        if (!h.type.equalsIgnoreCase("Individual")) return 10.0;
        return ChronoUnit.DAYS.between(bought, sold) >= 365 ? 5.0 : 7.5;
    }

    Object balanceShares(Req r) {
        User u = requireUser(r.requiredInt("UserId"));
        int companyId = r.requiredInt("CompanyId");
        if (market.companyById(companyId) == null) throw new ApiError("Unknown company: " + companyId + ".");
        int folio = folioFilter(u, r.str("PortfolioId")), holder = holderFilter(u, r.str("ShareHolderId"));
        List<Object> out = new ArrayList<>();
        List<Purchase> oldestFirst = sortedPurchases(u);
        java.util.Collections.reverse(oldestFirst);
        for (Purchase p : oldestFirst) {
            if (p.companyId != companyId) continue;
            if (folio != 0 && p.portfolioId != folio || holder != 0 && p.shareholderId != holder) continue;
            long soldQty = sold(u, p), left = p.qty - soldQty;
            if (left <= 0) continue;
            Folio f = folio(u, p.portfolioId);
            Holder h = holder(u, p.shareholderId);
            JsonObject t = shareType(p.shareType);
            out.add(obj("balanceQuantity", (int) left, "Broker", brokerCode(p.brokerId), "dateAD", Dates.us(p.date),
                    "dateBS", Dates.bs(p.date), "hdnBasePrice", p.shareType == 1 ? (int) Math.round(p.rate) : 100,
                    "hdnGainTaxRate", gainTaxRate(h, p.date, LocalDate.now()) / 100.0, "hdnShareTypeID", p.shareType, "hdnUserTransactionID", p.id,
                    "Portfolio", f == null ? "" : f.name, "Quantity", (int) p.qty, "Rate", f2(p.rate),
                    "SalesQty", String.valueOf(soldQty), "ShareTypeCode", s(t, "code"), "ShareTypeName", s(t, "name"),
                    "Shareholder", h == null ? "" : h.name, "TransactionNumber", p.txnNo, "status", false));
        }
        return ok(obj("balanceShares", out, "cwar", new ArrayList<>()));
    }

    private static long quantity(String name, String v) {
        double q = Market.number(name, v);
        if (q <= 0 || q != Math.floor(q)) throw new ApiError(name + " must be a whole number above 0.");
        return (long) q;
    }

    Object addShare(Req r) {
        User u = requireUser(r.requiredInt("currentUserInfo"));
        String editId = r.str("hdnUserTransactionID");
        Purchase edit = null;
        if (!editId.isEmpty() && !editId.equals("0")) {
            for (Purchase p : u.purchases) if (String.valueOf(p.id).equals(editId)) edit = p;
            if (edit == null) throw new ApiError("Purchase " + editId + " not found.");
        }
        int type = r.requiredInt("ddlShareType");
        if (shareType(type) == null) throw new ApiError("Please select a share type.");
        LocalDate date = Dates.parse(r.required("txtTransactionDateAD"));
        if (date.isAfter(LocalDate.now())) throw new ApiError("The transaction date cannot be in the future.");
        JsonObject c = market.requireCompany(r.required("CompanyId"));
        long qty = quantity("Quantity", r.required("Quantity"));
        String rateText = r.str("Rate").isEmpty() ? "0" : r.str("Rate");
        double rate = Market.number("Rate", rateText);
        if (type != 4 && rate <= 0) throw new ApiError("Rate is required for this share type.");
        String brokerText = r.str("BrokerId");
        int broker = 0;
        if (!brokerText.isEmpty() && !brokerText.equals("0")) {
            JsonObject b = market.broker(brokerText);
            if (b == null) throw new ApiError("Unknown broker: " + brokerText + ".");
            broker = n(b, "id");
        }
        int folio = folioFilter(u, r.str("PortfolioId")), holder = holderFilter(u, r.str("ShareholderId"));
        Purchase p = edit != null ? edit : new Purchase();
        if (edit != null) {
            long soldQty = sold(u, edit);
            if (qty < soldQty) throw new ApiError(soldQty + " shares of this purchase are already sold; the quantity cannot be less.");
            if (soldQty > 0 && n(c, "id") != edit.companyId) throw new ApiError("The company of a purchase with sales cannot be changed.");
        }
        Purchase check = new Purchase();
        check.shareType = type;
        check.date = date;
        check.qty = qty;
        check.rate = rate;
        cost(check); // a date without a commission rule is refused before anything changes
        p.companyId = n(c, "id");
        p.shareType = type;
        p.date = date;
        String txn = r.str("TransactionNo");
        p.txnNo = txn.equals("0") ? "" : txn;
        p.qty = qty;
        p.rate = rate;
        p.brokerId = broker;
        p.portfolioId = folio != 0 ? folio : u.portfolios.get(0).id;
        p.shareholderId = holder != 0 ? holder : u.shareholders.get(0).id;
        if (edit == null) {
            p.id = nextTxnId++;
            u.purchases.add(p);
        }
        return ok(obj("userTransactionId", p.id), edit == null ? "Share purchase saved." : "Share purchase updated.");
    }

    /** The app sends PurchaseTransaction as a JSON array whose items may be objects or JSON strings. */
    private static List<JsonObject> objects(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e == null || !e.isJsonArray()) return out;
        for (JsonElement x : e.getAsJsonArray()) {
            if (x.isJsonPrimitive() && x.getAsJsonPrimitive().isString()) x = JsonParser.parseString(x.getAsString());
            if (x.isJsonArray()) out.addAll(objects(x));
            else if (x.isJsonObject()) out.add(x.getAsJsonObject());
        }
        return out;
    }

    Object sellShare(Req r) {
        User u = requireUser(r.requiredInt("currentUserInfo"));
        LocalDate date = Dates.parse(r.required("txtTransactionDateAD"));
        if (date.isAfter(LocalDate.now())) throw new ApiError("The transaction date cannot be in the future.");
        List<JsonObject> items;
        try {
            JsonElement parsed = JsonParser.parseString(r.required("PurchaseTransaction"));
            if (!parsed.isJsonArray()) throw new ApiError("PurchaseTransaction must be a JSON array.");
            items = objects(parsed);
        } catch (RuntimeException e) {
            if (e instanceof ApiError) throw e;
            throw new ApiError("PurchaseTransaction is not valid JSON.");
        }
        if (items.isEmpty()) throw new ApiError("PurchaseTransaction has no sale.");
        List<Sale> sales = new ArrayList<>();
        Map<Integer, Long> taken = new HashMap<>(); // purchase id -> quantity taken by the sales of this request
        for (JsonObject item : items) {
            JsonObject c = market.company(s(item, "CompanyID"));
            if (c == null) c = market.requireCompany(s(item, "Symbol"));
            Sale sale = new Sale();
            sale.companyId = n(c, "id");
            sale.date = date;
            sale.txnNo = s(item, "TransactionNumber");
            sale.qty = quantity("Quantity", s(item, "Quantity"));
            sale.rate = Market.number("Rate", s(item, "Rate"));
            if (sale.rate <= 0) throw new ApiError("Rate must be above 0.");
            String brokerText = s(item, "BrokerID");
            if (!brokerText.isEmpty() && !brokerText.equals("0")) {
                JsonObject b = market.broker(brokerText);
                if (b == null) throw new ApiError("Unknown broker: " + brokerText + ".");
                sale.brokerId = n(b, "id");
            }
            List<Purchase> lots = new ArrayList<>();
            for (JsonObject ref : objects(item.get("Purchase"))) {
                for (Purchase p : u.purchases) {
                    if (s(ref, "PurchaseTransactionID").equals(String.valueOf(p.id)) && p.companyId == sale.companyId && !lots.contains(p)) lots.add(p);
                }
            }
            if (lots.isEmpty()) {
                for (Purchase p : sortedPurchases(u)) if (p.companyId == sale.companyId) lots.add(0, p); // oldest first
            }
            long need = sale.qty, available = 0;
            double[] sc = saleCosts(sale);
            double netPerShare = sc[4] / sale.qty, tax = 0;
            for (Purchase p : lots) {
                if (p.date.isAfter(date)) continue; // bought after the sale date
                long left = p.qty - sold(u, p) - taken.getOrDefault(p.id, 0L);
                available += Math.max(0, left);
                if (need == 0 || left <= 0) continue;
                long q = Math.min(need, left);
                sale.lots.put(p.id, q);
                taken.merge(p.id, q, Long::sum);
                double lotGain = (netPerShare - cost(p)[4] / p.qty) * q;
                if (lotGain > 0) tax += lotGain * gainTaxRate(holder(u, p.shareholderId), p.date, date) / 100.0;
                need -= q;
            }
            if (need > 0) throw new ApiError("Only " + available + " shares of " + s(c, "symbol") + " are available to sell.");
            String given = s(item, "CapitalGainTax").replace(",", "").trim();
            sale.gainTax = given.isEmpty() ? round2(tax) : Market.number("CapitalGainTax", given);
            sales.add(sale);
        }
        List<Integer> ids = new ArrayList<>();
        for (Sale sale : sales) {
            sale.id = nextTxnId++;
            u.sales.add(sale);
            ids.add(sale.id);
        }
        return ok(obj("salesIds", ids), "Shares sold successfully.");
    }

    /** Amount, broker commission, SEBON fee, DP charge and the net before tax of a sale. */
    private double[] saleCosts(Sale s) {
        double amount = s.qty * s.rate;
        double[] c = market.commission(s.date, amount);
        double broker = round2(Market.brokerCommission(amount, c)), sebon = round2(amount * c[2]), dp = c[3];
        return new double[]{amount, broker, sebon, dp, amount - broker - sebon - dp, c[0], c[2]};
    }

    private static double round4(double v) {
        return Math.round(v * 10000.0) / 10000.0;
    }

    private static List<Purchase> sortedPurchases(User u) {
        List<Purchase> l = new ArrayList<>(u.purchases);
        l.sort(Comparator.comparing((Purchase p) -> p.date).thenComparingInt(p -> p.id).reversed());
        return l;
    }

    Object shareHolders(Req r) {
        User u = requireUser(r.requiredInt("UserID"));
        List<Object> out = new ArrayList<>();
        for (Holder h : u.shareholders) out.add(obj("NameAndCode", h.name + " (" + h.code + ")", "shareholderID", h.id));
        return ok(out);
    }

    Object showShareholder(Req r) {
        User u = requireUser(r.requiredInt("UserId"));
        String name = r.str("SharholderFilterName").toLowerCase(Locale.ROOT), code = r.str("SharholderCode");
        List<Object> out = new ArrayList<>();
        for (Holder h : u.shareholders) {
            if (!name.isEmpty() && !h.name.toLowerCase(Locale.ROOT).contains(name)) continue;
            if (!code.isEmpty() && !h.code.equalsIgnoreCase(code)) continue;
            boolean individual = h.type.equalsIgnoreCase("Individual");
            out.add(obj("CapitalGainTaxRate", f2(h.exempt ? 0 : h.taxRate > 0 ? h.taxRate : individual ? 7.5 : 10.0), "Code", h.code,
                    "ID", String.valueOf(h.id), "ShareholderID", String.valueOf(h.id), "ShareholderName", h.name,
                    "SharholderTypeID", individual ? "1" : "2", "SharholderTypeName", h.type, "TaxExempted", h.exempt ? "1" : "0"));
        }
        return ok(out);
    }

    Object showPortfolio(Req r) {
        User u = requireUser(r.requiredInt("UserID"));
        String id = r.str("PortfolioId"), name = r.str("PortfolioFilterName").toLowerCase(Locale.ROOT);
        List<Object> out = new ArrayList<>();
        for (Folio f : u.portfolios) {
            if (!id.isEmpty() && !id.equals("0") && !id.equals(String.valueOf(f.id))) continue;
            if (!name.isEmpty() && !f.name.toLowerCase(Locale.ROOT).contains(name)) continue;
            out.add(obj("ID", String.valueOf(f.id), "PortfolioID", f.id, "PortfolioName", f.name));
        }
        return ok(out);
    }

    private boolean companyMatches(int companyId, JsonObject only, int sector) {
        if (only != null && n(only, "id") != companyId) return false;
        return sector == 0 || n(company(companyId), "sectorId") == sector;
    }

    Object purchaseList(Req r) {
        User u = requireUser(r.requiredInt("CustomerID"));
        int page = r.page("pageNumber");
        int sector = market.sectorId(r.str("SectorValue"));
        JsonObject only = r.str("Symbol").isEmpty() ? null : market.requireCompany(r.str("Symbol"));
        String typeFilter = r.str("ShareType");
        int folio = folioFilter(u, r.str("PortFolio")), holder = holderFilter(u, r.str("ShareHolder"));
        List<Purchase> sel = new ArrayList<>();
        for (Purchase p : sortedPurchases(u)) {
            if (!companyMatches(p.companyId, only, sector)) continue;
            JsonObject t = shareType(p.shareType);
            if (!typeFilter.isEmpty() && !typeFilter.equals("0") && !typeFilter.equals(s(t, "id"))
                    && !typeFilter.equalsIgnoreCase(s(t, "name")) && !typeFilter.equalsIgnoreCase(s(t, "code"))) continue;
            if (folio != 0 && p.portfolioId != folio || holder != 0 && p.shareholderId != holder) continue;
            sel.add(p);
        }
        List<Object> out = new ArrayList<>();
        for (Purchase p : Market.page(sel, page)) {
            JsonObject c = company(p.companyId), t = shareType(p.shareType);
            Folio f = folio(u, p.portfolioId);
            Holder h = holder(u, p.shareholderId);
            out.add(obj("broker", brokerCode(p.brokerId), "companyName", s(c, "name"), "LastTradePrice", f2(market.ltp(s(c, "symbol"))),
                    "portfolio", f == null ? "" : f.name, "quantity", String.valueOf(p.qty), "rate", f2(p.rate),
                    "remQuantity", String.valueOf(p.qty - sold(u, p)), "shareType", s(t, "name"), "shareTypeCode", s(t, "code"),
                    "shareholder", h == null ? "" : h.name, "stockSymbol", s(c, "symbol"), "transactionDateAD", Dates.us(p.date),
                    "transactionDateBS", Dates.bs(p.date), "transactionNo", p.txnNo, "userTransactionId", String.valueOf(p.id)));
        }
        return ok(obj("purchaseShare", out, "totalPage", Market.pages(sel.size())));
    }

    private Purchase requirePurchase(User u, String id) {
        for (Purchase p : u.purchases) if (String.valueOf(p.id).equals(id.trim())) return p;
        throw new ApiError("Purchase " + id + " not found.");
    }

    Object purchaseDetails(Req r) {
        User u = requireUser(r.requiredInt("userID"));
        Purchase p = requirePurchase(u, r.required("purchaseID"));
        double[] c = cost(p);
        JsonObject co = company(p.companyId), t = shareType(p.shareType);
        Folio f = folio(u, p.portfolioId);
        Holder h = holder(u, p.shareholderId);
        return ok(obj("detail", obj("amt", f2(c[0]), "bCode", brokerCode(p.brokerId), "bComm", f2(c[1]), "bRate", round4(c[5] * 100),
                "brokerID", String.valueOf(p.brokerId), "cName", s(co, "name"), "companyID", String.valueOf(p.companyId),
                "dateAD", Dates.us(p.date), "dateBS", Dates.bs(p.date), "ntAmt", f2(c[3]), "pCost", f2(c[4]),
                "pName", f == null ? "" : f.name, "portfolioID", String.valueOf(p.portfolioId), "qty", String.valueOf(p.qty),
                "rQty", String.valueOf(p.qty - sold(u, p)), "rate", f2(p.rate), "sComm", f2(c[2]), "sName", h == null ? "" : h.name,
                "sRate", round4(c[6] * 100), "sType", s(t, "name"), "shareType", String.valueOf(p.shareType),
                "shareholerID", String.valueOf(p.shareholderId), "symbol", s(co, "symbol"), "tNumber", p.txnNo)));
    }

    Object deletePurchase(Req r) {
        User u = requireUser(r.requiredInt("userID"));
        Purchase p = requirePurchase(u, r.required("userTransactionID"));
        if (sold(u, p) > 0) throw new ApiError("Shares of this purchase have been sold. Delete those sales first.");
        u.purchases.remove(p);
        return ok(obj("userTransactionId", p.id), "Purchase deleted.");
    }

    Object soldList(Req r) {
        User u = requireUser(r.requiredInt("CustomerId"));
        int page = r.page("PageNumber");
        int sector = market.sectorId(r.str("SectorValue"));
        JsonObject only = r.str("Symbol").isEmpty() ? null : market.requireCompany(r.str("Symbol"));
        List<Sale> sel = new ArrayList<>();
        for (Sale sale : u.sales) if (companyMatches(sale.companyId, only, sector)) sel.add(sale);
        sel.sort(Comparator.comparing((Sale x) -> x.date).thenComparingInt(x -> x.id).reversed());
        List<Object> out = new ArrayList<>();
        for (Sale sale : Market.page(sel, page)) {
            JsonObject c = company(sale.companyId);
            out.add(obj("broker", brokerCode(sale.brokerId), "companyName", s(c, "name"),
                    "LastTradePrice", (int) Math.round(market.ltp(s(c, "symbol"))), "quantity", String.valueOf(sale.qty),
                    "rate", f2(sale.rate), "stockSymbol", s(c, "symbol"), "transactionDateAD", Dates.us(sale.date),
                    "transactionDateBS", Dates.bs(sale.date), "transactionNo", sale.txnNo, "userTransactionId", String.valueOf(sale.id)));
        }
        return ok(obj("soldShare", out, "totalPage", Market.pages(sel.size())));
    }

    private Sale requireSale(User u, String id) {
        for (Sale sale : u.sales) if (String.valueOf(sale.id).equals(id.trim())) return sale;
        throw new ApiError("Sale " + id + " not found.");
    }

    Object soldDetails(Req r) {
        User u = requireUser(r.requiredInt("userID"));
        Sale sale = requireSale(u, r.required("salesID"));
        double[] c = saleCosts(sale);
        JsonObject co = company(sale.companyId);
        return ok(obj("detail", obj("amt", f2(c[0]), "bCode", brokerCode(sale.brokerId), "bComm", f2(c[1]), "bRate", round4(c[5] * 100),
                "cName", s(co, "name"), "dateAD", Dates.us(sale.date), "dateBS", Dates.bs(sale.date), "gTax", f2(sale.gainTax),
                "qty", String.valueOf(sale.qty), "rate", f2(sale.rate), "sComm", f2(c[2]), "sRate", round4(c[6] * 100),
                "sRevenue", f2(c[4] - sale.gainTax), "symbol", s(co, "symbol"), "tNumber", sale.txnNo)));
    }

    Object deleteSold(Req r) {
        User u = requireUser(r.requiredInt("CustomerId"));
        Sale sale = requireSale(u, r.required("userTransactionID"));
        u.sales.remove(sale);
        return ok(obj("userTransactionId", sale.id), "Sale deleted; its shares are back in the holdings.");
    }
}
