// Stand-in for the app's backend server (the REST service behind app.data.network.api.service.ApiService).
// A small HTTP server on 127.0.0.1 that answers every ApiService endpoint from a JSON data file and from
// state it keeps while it runs, the carrier / Smart Gateway payment pages (Gateway), and Facebook's Graph
// "me" answer (FacebookGraph). Billing is a plain stand-in: nothing here makes a service paid.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {

    /**
     * Paid subscriptions, per user id: service name (as in the data file's "services", e.g. "Portfolio")
     * to the last day it is paid for. It starts empty and nothing in the server fills it: no endpoint,
     * option or data key. Only test code may put an entry here; the service-expiration and active-services
     * answers (and the paid screens' expiry fields) then reflect it.
     */
    public final Map<Integer, Map<String, LocalDate>> subscriptions = new ConcurrentHashMap<>();

    /**
     * Carrier-billed (recurring) subscriptions, per user id: service names as in {@link #subscriptions}.
     * It starts empty and nothing in the server fills it; only test code may put a name here. A paid service
     * named here answers as recurring (the app then offers "Unsubscribe"), and the carrier unsubscription
     * removes it.
     */
    public final Map<Integer, java.util.Set<String>> recurring = new ConcurrentHashMap<>();

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final JsonObject data;
    final Market market;
    final Content content;
    final Accounts accounts;
    final Gateway gateway;
    final FacebookGraph facebook;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();

    /** Thrown by a handler: answered as {"status":"Error","message":...} so the app's error path runs. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;

        ApiError(String message) {
            super(message);
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final char shape; // 'L' dataCollection is a list, 'O' an object, '-' no dataCollection
        final Handler handler;

        Route(String method, char shape, Handler handler) {
            this.method = method;
            this.shape = shape;
            this.handler = handler;
        }
    }

    /** One request: its query parameters (decoded) and body. */
    static final class Req {
        final String method;
        final Map<String, String> query = new LinkedHashMap<>();
        final String body;

        Req(String method, String rawQuery, String body) {
            this.method = method;
            this.body = body;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.put(k, v);
                }
            }
        }

        /** The value, trimmed, or "" when absent. */
        String str(String name) {
            String v = query.get(name);
            return v == null ? "" : v.trim();
        }

        String required(String name) {
            String v = str(name);
            if (v.isEmpty()) throw new ApiError(name + " is required.");
            return v;
        }

        int requiredInt(String name) {
            return toInt(name, required(name));
        }

        /** The number, or def when absent or empty. */
        int optInt(String name, int def) {
            String v = str(name);
            return v.isEmpty() ? def : toInt(name, v);
        }

        int page(String name) {
            int p = optInt(name, 1);
            if (p < 1) throw new ApiError("Invalid page number: " + p + ".");
            return p;
        }

        JsonObject json() {
            if (body == null || body.trim().isEmpty()) throw new ApiError("A JSON request body is required.");
            try {
                JsonElement e = JsonParser.parseString(body);
                if (!e.isJsonObject()) throw new ApiError("The request body must be a JSON object.");
                return e.getAsJsonObject();
            } catch (RuntimeException ex) {
                if (ex instanceof ApiError) throw ex;
                throw new ApiError("The request body is not valid JSON.");
            }
        }

        private static int toInt(String name, String v) {
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(name + " must be a number.");
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    private BackendServer(JsonObject data, int port) throws IOException {
        this.data = data;
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.market = new Market(this);
        this.content = new Content(this);
        this.accounts = new Accounts(this);
        this.gateway = new Gateway(this);
        this.facebook = new FacebookGraph(this);
        register();
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port (see {@link #port()}). */
    public static BackendServer start(Path dataFile, int port) throws IOException {
        JsonObject data;
        try (Reader in = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        return new BackendServer(data, port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The last OTP / verification / reset code made for a mobile number or e-mail (also printed to stdout). */
    public String codeFor(String mobileOrEmail) {
        synchronized (this) {
            return accounts.codeFor(mobileOrEmail);
        }
    }

    /** The feedback messages the app sent, oldest first. */
    public List<String> feedbackMessages() {
        synchronized (this) {
            List<String> out = new ArrayList<>();
            content.feedback.forEach(f -> out.add((String) f.get("msg")));
            return out;
        }
    }

    /** How often the app reported a tap on an ad (by its adsID). */
    public int adHits(String adsId) {
        synchronized (this) {
            return content.adHits(adsId);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stub.backend.BackendServer <data.json> [port]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        BackendServer server = start(Paths.get(args[0]), port);
        System.out.println("listening on " + server.base());
    }

    String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** A web link from the data file, pointed at this server: relative paths and other hosts alike. */
    String link(String s) {
        if (s == null || s.trim().isEmpty()) return "";
        String p = s.trim();
        int scheme = p.indexOf("://");
        if (scheme >= 0 || p.startsWith("//")) {
            int hostStart = scheme >= 0 ? scheme + 3 : 2;
            int slash = p.indexOf('/', hostStart);
            p = slash < 0 ? "" : p.substring(slash + 1);
        }
        while (p.startsWith("/")) p = p.substring(1);
        return base() + p;
    }

    void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    // ---- subscriptions (read only here) ----

    /** Last paid day of a service for a user, or null when the user never had it. */
    LocalDate paidUntil(int userId, String service) {
        Map<String, LocalDate> m = subscriptions.get(userId);
        if (m == null) return null;
        String want = norm(service);
        for (Map.Entry<String, LocalDate> e : m.entrySet()) {
            if (norm(e.getKey()).equals(want)) return e.getValue();
        }
        return null;
    }

    boolean active(int userId, String service) {
        LocalDate until = paidUntil(userId, service);
        return until != null && !until.isBefore(LocalDate.now());
    }

    /** Whether a paid service of a user is carrier-billed (see {@link #recurring}). */
    boolean recurring(int userId, String service) {
        java.util.Set<String> names = recurring.get(userId);
        if (names == null || !active(userId, service)) return false;
        String want = norm(service);
        for (String k : names) if (norm(k).equals(want)) return true;
        return false;
    }

    /** Removes a subscription (carrier unsubscription); returns whether there was one. */
    boolean cancel(int userId, String service) {
        Map<String, LocalDate> m = subscriptions.get(userId);
        if (m == null) return false;
        String want = norm(service);
        java.util.Set<String> names = recurring.get(userId);
        if (names != null) names.removeIf(k -> norm(k).equals(want));
        return m.keySet().removeIf(k -> norm(k).equals(want));
    }

    /** A service name as the app shortens it for its item code: without "Merolagani" and spaces, any case. */
    static String norm(String s) {
        return s == null ? "" : s.replace("Merolagani", "").replace(" ", "").toLowerCase(Locale.ROOT);
    }

    // ---- routes: every ApiService endpoint ----

    private void route(String method, String path, char shape, Handler h) {
        routes.put(path, new Route(method, shape, h));
    }

    private void register() {
        Market m = market;
        Content c = content;
        Accounts a = accounts;
        // start-up, dashboard, misc
        route("POST", "api/Security/SecurityTokens", '-', c::securityTokens);
        route("GET", "api/Dashboard/GetDashboard", 'O', c::dashboard);
        route("GET", "api/Dashboard/GetServiceExipration", 'O', c::serviceExpiration);
        route("GET", "api/Master/GetMobileAds", 'O', c::mobileAds);
        route("GET", "api/Master/SendFeedBack", 'O', c::feedback);
        route("GET", "api/Podcast/UpdateNotificationHitCount", 'O', c::notificationHit);
        // market
        route("GET", "api/Master/GetCompany", 'L', m::companies);
        route("GET", "api/Master/GetSector", 'L', m::sectors);
        route("GET", "api/Master/GetBroker", 'L', m::brokers);
        route("GET", "api/Master/GetFiscalYear", 'L', m::fiscalYears);
        route("GET", "api/Master/GetCommissionSetting", 'O', m::commissionSetting);
        route("GET", "api/Portfolio/ConvertDateToMiti", 'O', m::dateToMiti);
        route("GET", "api/Market/LiveTrading", 'L', m::liveTrading);
        route("GET", "api/Market/TodaysSharprice", 'L', m::todaysSharePrice);
        route("GET", "api/Market/ObroTix", 'O', m::marketObrotix);
        route("GET", "api/IndexWebService/GetSummary", 'L', m::marketSummary);
        route("GET", "api/IndexWebService/BindIdnicesSubIndices", 'L', m::indicesSubIndices);
        route("GET", "api/IndexWebService/GetLiveIndexGraph", 'O', m::liveIndexGraph);
        route("GET", "api/IndexWebService/GetAllGainersLosersDetails", 'L', m::gainersLosers);
        route("GET", "api/IndexWebService/GetTurnovers", 'L', m::turnovers);
        route("GET", "api/IndexWebService/GetAGM", 'L', m::agmTab);
        route("GET", "api/IndexWebService/GetDividend", 'L', m::dividends);
        route("GET", "api/IndexWebService/GetRight", 'L', m::rights);
        route("GET", "api/IndexWebService/GetAnncementSummary", 'L', m::announcementSummary);
        route("GET", "api/Announcement/GetAnnouncementlist", 'L', m::announcementList);
        route("GET", "api/Announcement/GetAnnouncementDetails", 'L', m::announcementDetails);
        route("GET", "api/Shares/GetNewShares", 'O', m::newShares);
        route("GET", "api/IPo/GetIpoCompanies", 'O', m::ipoCompanies);
        route("GET", "api/IPo/GetIpoResult", 'O', m::ipoResult);
        // company details
        route("GET", "api/CompanyDetail/GetCompanyDetailBySymbol", 'O', m::companyDetail);
        route("GET", "api/CompanyDetail/GetPriceHistory", 'L', m::priceHistory);
        route("GET", "api/CompanyDetail/GetObrotix", 'L', m::companyObrotix);
        route("GET", "api/CompanyDetail/GetAnnouncements", 'L', m::companyAnnouncements);
        route("GET", "api/CompanyDetail/GetAGM", 'O', m::companyAgm);
        route("GET", "api/CompanyDetail/GetQuarterlyReport", 'O', m::quarterlyReport);
        route("GET", "api/CompanyDetail/GetTender", 'O', m::tenderAuction);
        route("GET", "api/CompanyDetail/GetNewsBylang", 'L', c::companyNews);
        // news and content
        route("GET", "api/IndexWebService/GetFeatureNewsBylang", 'L', c::featureNews);
        route("GET", "api/NewsList/GetLatestNewsBylang", 'L', c::latestNews);
        route("GET", "api/NewsList/GetNewsDetailBylang", 'L', c::newsDetail);
        route("GET", "api/Podcast/GetPodcast", 'O', c::podcast);
        route("GET", "api/Podcast/GetPodcastByCategory", 'O', c::podcastByCategory);
        route("GET", "api/Newsletter/GetNewsletterList", 'O', c::newsletterList);
        route("GET", "api/Newsletter/GetNewsletterDetail", 'O', c::newsletterDetail);
        route("GET", "api/OnlineRenviVo/OnlineShareCategories", 'O', c::onlineShareCategories);
        route("GET", "api/OnlineRenviVo/OnlineRenviVoVideo", 'O', c::onlineVideos);
        route("GET", "api/SmsAlerts/GetSMSAlertsDetail", 'O', c::smsAlerts);
        route("GET", "api/ServicesAndTrainingDetails/ServiceInfo", 'L', c::serviceInfo);
        route("GET", "api/ServicesAndTrainingDetails/ServiceOffer", 'L', c::serviceOffers);
        route("GET", "api/ServicesAndTrainingDetails/TrainingInfo", 'L', c::trainingInfo);
        route("GET", "api/ServicesAndTrainingDetails/TrainingDetails", 'O', c::trainingDetails);
        route("GET", "api/ServicesAndTrainingDetails/GetTrainingDropdown", 'O', c::trainingDropdown);
        // subscriptions and payments (stand-ins: never paid)
        route("GET", "api/Payment/GetServiceDropDown", 'O', c::serviceDropdown);
        route("POST", "api/Payment/UsersActiveService", 'O', c::activeServices);
        route("POST", "api/Payment/ServicespaymentSave", 'O', c::paymentSave);
        route("POST", "api/Payment/ESewaPaymentVerify", '-', c::esewaVerify);
        route("POST", "api/Payment/NcellPaymentUnsubscription", 'O', c::ncellUnsubscribe);
        // account
        route("POST", "api/LoginRegistration/UserRegistration", 'O', a::registerByPhone);
        route("POST", "api/LoginRegistration/ReSendOTPCode", 'O', a::resendOtp);
        route("POST", "api/LoginRegistration/CreatePinCode", 'O', a::createPin);
        route("GET", "api/LoginRegistration/GetUserData", 'O', a::userDataByOtp);
        route("GET", "api/UserRegistration/RegisterUserNew", 'O', a::registerUser);
        route("GET", "api/UserRegistration/LoginUserNew1", 'O', a::login);
        route("GET", "api/UserRegistration/GetVerificationCode", 'O', a::verificationCode);
        route("GET", "api/UserRegistration/VerifyMobileNo", 'O', a::verifyMobile);
        route("GET", "api/UserRegistration/GetUserDetails", 'O', a::userDetails);
        route("GET", "api/UserRegistration/MobileNoChangeForMobileApp", 'O', a::changeMobile);
        route("GET", "api/UserRegistration/ResetEmailPassword", 'O', a::resetEmailPassword);
        // portfolio
        route("GET", "api/Portfolio/Portfolio", 'O', a::portfolioSummary);
        route("GET", "api/Portfolio/ShowMyPortfolio", 'O', a::holdings);
        route("GET", "api/Portfolio/ShowMyPortfolioDetail", 'O', a::holdingDetail);
        route("GET", "api/Portfolio/ShowBalanceshares", 'O', a::balanceShares);
        route("GET", "api/Portfolio/AddShare", 'O', a::addShare);
        route("GET", "api/Portfolio/SellShare", 'O', a::sellShare);
        route("GET", "api/Portfolio/GetShareHolder", 'L', a::shareHolders);
        route("GET", "api/PortfoliSharholder/ShowShareholder", 'L', a::showShareholder);
        route("GET", "api/PortfoliSharholder/ShowPortfolio", 'L', a::showPortfolio);
        route("GET", "api/Shares/PurhaseSharesList", 'O', a::purchaseList);
        route("GET", "api/Shares/PurchaseShareDetails", 'O', a::purchaseDetails);
        route("GET", "api/Shares/PurchaseShareDelete", 'O', a::deletePurchase);
        route("GET", "api/Shares/SoldSharesList", 'O', a::soldList);
        route("GET", "api/Shares/SoldShareDetails", 'O', a::soldDetails);
        route("GET", "api/Shares/SoldSharesDelete", 'O', a::deleteSold);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            java.net.URI uri = ex.getRequestURI();
            String path = uri.getScheme() != null ? uri.getRawPath() : uri.toString(); // "//api/..." stays a path
            if (path.indexOf('?') >= 0) path = path.substring(0, path.indexOf('?'));
            path = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
            while (path.startsWith("/")) path = path.substring(1);
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String page = null;
            if (method.equals("GET")) {
                synchronized (this) {
                    page = content.page(path, new Req(method, ex.getRequestURI().getRawQuery(), ""));
                }
            }
            if (page != null) {
                byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            if (method.equals("GET") && gateway.serves(path)) {
                String html;
                synchronized (this) {
                    html = gateway.page(path, new Req(method, ex.getRequestURI().getRawQuery(), ""));
                }
                byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            if (facebook.serves(path)) {
                Object answer;
                synchronized (this) {
                    answer = facebook.answer(path, new Req(method, ex.getRequestURI().getRawQuery(), ""));
                }
                send(ex, answer instanceof Map && ((Map<?, ?>) answer).containsKey("error") ? 400 : 200, answer);
                return;
            }
            if ((path.startsWith("files/") || path.endsWith(".aspx")) && (method.equals("GET") || method.equals("HEAD"))) {
                placeholder(ex, path);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, error("No such endpoint: /" + path, 'O'));
                return;
            }
            if (!route.method.equals(method)) {
                ex.getResponseHeaders().set("Allow", route.method);
                send(ex, 405, error("Use " + route.method + " for /" + path, route.shape));
                return;
            }
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Req req = new Req(method, ex.getRequestURI().getRawQuery(), body);
            Object answer;
            try {
                synchronized (this) {
                    answer = route.handler.handle(req);
                }
            } catch (ApiError e) {
                answer = path.equals("api/Payment/ESewaPaymentVerify") ? obj("d", e.getMessage()) : error(e.getMessage(), route.shape);
            }
            send(ex, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, error("Internal error: " + e, 'O'));
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> error(String message, char shape) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (shape == 'L') m.put("dataCollection", new ArrayList<>());
        else if (shape == 'O') m.put("dataCollection", new LinkedHashMap<>());
        m.put("message", message);
        m.put("status", "Error");
        return m;
    }

    private static void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // A small grey PNG, a 1x1 GIF, a one-page PDF, a short silent WAV and a plain page: placeholders for every
    // file link the data names (images, PDFs, audio, web pages). Nothing real is fetched or drawn.
    private static final byte[] PNG = png(0x9E, 0x9E, 0x9E);
    private static final byte[] GIF = Base64.getDecoder().decode(
            "R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7");

    /** An 8x8 PNG of one solid colour. */
    private static byte[] png(int r, int g, int b) {
        java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
        for (int y = 0; y < 8; y++) {
            raw.write(0);
            for (int x = 0; x < 8; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        java.util.zip.Deflater def = new java.util.zip.Deflater();
        def.setInput(raw.toByteArray());
        def.finish();
        byte[] buf = new byte[512];
        int len = def.deflate(buf);
        java.nio.ByteBuffer out = java.nio.ByteBuffer.allocate(8 + 25 + 12 + len + 12);
        out.put(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(8).putInt(8).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, len));
        chunk(out, "IEND", new byte[0]);
        return out.array();
    }

    private static void chunk(java.nio.ByteBuffer out, String type, byte[] body) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(body);
        out.putInt(body.length).put(t).put(body).putInt((int) crc.getValue());
    }

    private void placeholder(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        byte[] body;
        String type;
        switch (ext) {
            case "png":
            case "jpg":
            case "jpeg":
                body = PNG;
                type = "image/png";
                break;
            case "gif":
                body = GIF;
                type = "image/gif";
                break;
            case "pdf":
                body = pdf();
                type = "application/pdf";
                break;
            case "mp3":
            case "wav":
                body = wav();
                type = "audio/wav";
                break;
            default:
                body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Placeholder</title></head>"
                        + "<body><p>Placeholder page for /" + path.replace("<", "&lt;") + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.sendResponseHeaders(200, -1);
        } else {
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] pdf() {
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] wav() {
        int samples = 800; // 0.1 s of silence, 8 kHz, 8-bit mono
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) b.put((byte) 128);
        return b.array();
    }

    // ---- small JSON helpers shared by the endpoint classes ----

    /** An ordered JSON object from key/value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The usual envelope: dataCollection plus outer message and status "Success". */
    static Map<String, Object> ok(Object dataCollection) {
        return ok(dataCollection, "Success");
    }

    static Map<String, Object> ok(Object dataCollection, String message) {
        return obj("dataCollection", dataCollection, "message", message, "status", "Success");
    }

    List<JsonObject> list(String key) {
        return list(data, key);
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        }
        return out;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    static JsonObject child(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String key) {
        String v = s(o, key);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int n(JsonObject o, String key) {
        return (int) Math.round(d(o, key));
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equalsIgnoreCase(e.getAsString()));
    }

    static String f2(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static JsonArray empty() {
        return new JsonArray();
    }
}
