// Stand-in for the app's backend server: start-up token, dashboard, news, podcasts, newsletters, training
// videos, SMS alerts, services, offers, trainings, ads, feedback, notification hits, the site pages the app
// opens by URL (disclaimer, data analytics portal), and the billing
// stand-ins. Billing never completes a payment: every paid service stays unsubscribed unless test code has
// put an entry in BackendServer.subscriptions.
package stub.backend;

import com.google.gson.JsonObject;
import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Req;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static stub.backend.BackendServer.b;
import static stub.backend.BackendServer.child;
import static stub.backend.BackendServer.d;
import static stub.backend.BackendServer.f2;
import static stub.backend.BackendServer.list;
import static stub.backend.BackendServer.n;
import static stub.backend.BackendServer.obj;
import static stub.backend.BackendServer.ok;
import static stub.backend.BackendServer.s;
import static stub.backend.BackendServer.strings;

/**
 * Builds each response from the seeded JSON under srv.data, read through srv.list, so results
 * change only when that data or the in-memory state here changes. Ad hits, notification hits,
 * extra news views and feedback entries exist only in this instance's maps and list, and the news
 * views raise the counts that sort Most_Viewed and popular news. Every expiry, lock and Recurring
 * field is read from srv.paidUntil, srv.active and srv.recurring. The payment calls only log or
 * reply; ncellUnsubscribe calls srv.cancel only when the service is active.
 */
final class Content {
    private final BackendServer srv;
    private final Map<String, Integer> notificationHits = new HashMap<>();
    private final Map<String, Integer> adHits = new HashMap<>();
    private final Map<Integer, Integer> newsViews = new HashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();

    Content(BackendServer srv) {
        this.srv = srv;
    }

    private JsonObject app() {
        return child(srv.data, "app");
    }

    // ---- start-up ----

    Object securityTokens(Req r) {
        JsonObject req = r.json();
        String token = UUID.randomUUID().toString().replace("-", "");
        srv.log("[token] security token for device " + s(req, "imeiAddress") + ": " + token);
        return obj("isTokenExpire", false, "message", "Token generated", "status", "Success", "token", token);
    }

    Object dashboard(Req r) {
        JsonObject app = app();
        List<Object> trainings = new ArrayList<>();
        for (JsonObject t : srv.list("trainings")) trainings.add(obj("TrainingId", s(t, "id"), "TrainingName", s(t, "name")));
        List<Object> services = new ArrayList<>();
        for (JsonObject sv : srv.list("services")) {
            services.add(obj("ServiceId", s(sv, "serviceId"), "PackageName", s(sv, "name"), "ServiceTypeID", s(sv, "serviceTypeId")));
        }
        Map<String, Object> data = obj("Training", trainings, "Services", services,
                "DisableServies", obj("ncellPayment", b(app, "ncellPaymentDisabled"), "SmsAutoUpdate", b(app, "smsAutoUpdate"),
                        "virtualTrading", b(app, "virtualTradingDisabled")),
                "Index", srv.market.indexItems(), "ForceUpdateApp", b(app, "forceUpdate"),
                "AppVersionCode", s(app, "versionCode"), "AppReleaseCode", s(app, "releaseCode"),
                "ShowEmailPopUp", b(app, "showEmailPopUp"));
        return ok(obj("Status", "Success", "Message", "Success", "Data", data));
    }

    Object mobileAds(Req r) {
        String slot = r.required("slotCode");
        JsonObject app = app();
        List<Object> details = new ArrayList<>();
        String message = "Success";
        if (slot.toLowerCase(Locale.ROOT).startsWith("hit,")) {
            String id = slot.substring(4).trim();
            JsonObject ad = null;
            for (JsonObject a : srv.list("ads")) if (s(a, "id").equals(id)) ad = a;
            if (ad == null) throw new ApiError("Unknown ad: " + id + ".");
            int hits = adHits.merge(id, 1, Integer::sum);
            message = "Ad " + id + " hit " + hits + " time(s).";
        } else {
            for (JsonObject a : srv.list("ads")) {
                if (!s(a, "slot").equalsIgnoreCase(slot)) continue;
                String image = s(a, "image");
                details.add(obj("description", s(a, "description"), "filename", image.substring(image.lastIndexOf('/') + 1),
                        "filepath", srv.link(image), "link", srv.link(s(a, "link")), "slot", s(a, "slot").toUpperCase(Locale.ROOT),
                        "adsID", s(a, "id")));
            }
        }
        return ok(obj("adsOnOff", List.of(obj("name", "Ads", "value", b(app, "adsOn") ? "ON" : "OFF")), "details", details,
                "mt", "Success", "timer", List.of(obj("name", "Timer", "value", s(app, "adTimer")))), message);
    }

    int adHits(String id) {
        return adHits.getOrDefault(id, 0);
    }

    Object feedback(Req r) {
        String from = r.required("from");
        String msg = r.required("msg");
        if (!from.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("Invalid e-mail address: " + from + ".");
        feedback.add(obj("from", from, "msg", msg));
        srv.log("[feedback] from " + from + ": " + msg.replace('\n', ' '));
        return ok(obj(), "Thank you for your feedback.");
    }

    Object notificationHit(Req r) {
        String id = r.required("notificationID");
        int hits = notificationHits.merge(id, 1, Integer::sum);
        JsonObject news = news(id);
        if (news != null) newsViews.merge(n(news, "id"), 1, Integer::sum);
        return ok(obj("msg", "Notification " + id + " opened " + hits + " time(s).", "status", "Success"));
    }

    // ---- news ----

    private static String lang(Req r) {
        String l = r.required("languageType").toLowerCase(Locale.ROOT);
        if (!l.equals("en") && !l.equals("np")) throw new ApiError("languageType must be en or np.");
        return l;
    }

    private JsonObject news(String id) {
        for (JsonObject x : srv.list("news")) if (s(x, "id").equals(id.trim())) return x;
        return null;
    }

    private int views(JsonObject x) {
        return n(x, "views") + newsViews.getOrDefault(n(x, "id"), 0);
    }

    private List<JsonObject> newsIn(String lang) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : srv.list("news")) if (s(x, "lang").equals(lang)) out.add(x);
        out.sort(Comparator.comparing((JsonObject x) -> Dates.parse(s(x, "date"))).thenComparing(x -> s(x, "time"))
                .thenComparingInt(x -> n(x, "id")).reversed());
        return out;
    }

    private static String file(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    Object featureNews(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject x : newsIn(lang(r))) {
            if (!b(x, "featured")) continue;
            out.add(obj("FileUploadPath", srv.link(s(x, "image")), "Filename", file(s(x, "image")),
                    "NewsDateAD", Dates.news(Dates.parse(s(x, "date"))), "NewsID", n(x, "id"), "NewsOverview", s(x, "overview"),
                    "NewsTime", s(x, "time"), "NewsTitle", s(x, "title"), "Newstype", "Feature"));
        }
        return ok(out);
    }

    Object latestNews(Req r) {
        String lang = lang(r);
        String type = BackendServer.norm(r.required("newsType")).replace("_", "");
        int page = r.page("pageNumber");
        List<JsonObject> all = newsIn(lang);
        if (type.equals("mostviewed")) all.sort(Comparator.comparingInt(this::views).reversed());
        else if (!type.equals("latest")) throw new ApiError("newsType must be Latest or Most_Viewed.");
        List<Object> out = new ArrayList<>();
        for (JsonObject x : Market.page(all, page)) out.add(latestRow(x));
        return ok(out);
    }

    private Map<String, Object> latestRow(JsonObject x) {
        return obj("FileName", file(s(x, "image")), "NewsDateAD", Dates.news(Dates.parse(s(x, "date"))), "NewsID", n(x, "id"),
                "NewsTime", s(x, "time"), "NewsTitle", s(x, "title"), "sourceId", n(x, "sourceId"), "uploadPath", srv.link(s(x, "image")));
    }

    Object newsDetail(Req r) {
        String id = r.required("NewsId");
        String lang = lang(r);
        JsonObject x = news(id);
        if (x == null) throw new ApiError("News " + id + " not found.");
        newsViews.merge(n(x, "id"), 1, Integer::sum);
        List<JsonObject> sameLang = newsIn(lang);
        sameLang.remove(x);
        List<Object> related = new ArrayList<>();
        for (JsonObject o : sameLang) {
            boolean shares = false;
            for (String sym : strings(o, "symbols")) if (strings(x, "symbols").contains(sym)) shares = true;
            if (shares && related.size() < 4) related.add(detailRow(o));
        }
        sameLang.sort(Comparator.comparingInt(this::views).reversed());
        List<Object> popular = new ArrayList<>();
        for (JsonObject o : sameLang) if (popular.size() < 4) popular.add(detailRow(o));
        return ok(List.of(List.of(detailRow(x)), related, popular));
    }

    private Map<String, Object> detailRow(JsonObject x) {
        LocalDate date = Dates.parse(s(x, "date"));
        String image = s(x, "image");
        String link = srv.link(image);
        return obj("AuthorName", s(x, "author"), "FileName", file(image), "FilePath", link.substring(0, link.lastIndexOf('/') + 1),
                "FileUploadPath", link, "MetaKeyword", String.join(", ", strings(x, "symbols")),
                "NewsDate", Dates.market(date), "NewsDateAD", Dates.news(date), "NewsDateBS", Dates.bs(date),
                "NewsDescription", s(x, "body"), "NewsID", n(x, "id"), "NewsId", n(x, "id"), "NewsOverview", s(x, "overview"),
                "NewsSource", s(x, "source"), "NewsTime", s(x, "time"), "NewsTitle", s(x, "title"), "SourceID", n(x, "sourceId"),
                "ViewedCount", views(x));
    }

    Object companyNews(Req r) {
        JsonObject c = srv.market.requireCompany(r.required("symbol"));
        List<Object> out = new ArrayList<>();
        for (JsonObject x : newsIn(lang(r))) {
            for (String sym : strings(x, "symbols")) {
                if (sym.equalsIgnoreCase(s(c, "symbol"))) {
                    out.add(obj("NewsID", n(x, "id"), "NewsTitle", s(x, "title")));
                    break;
                }
            }
        }
        return ok(out);
    }

    // ---- paid content: expiry fields follow BackendServer.subscriptions ----

    private String until(int user, String service) {
        LocalDate d = srv.paidUntil(user, service);
        return d == null ? "" : Dates.market(d);
    }

    /** ExpireMessage, Expired, ExpiryDate for one service of one user. */
    private Map<String, Object> expiry(int user, String service) {
        LocalDate d = srv.paidUntil(user, service);
        boolean active = srv.active(user, service);
        String msg = d == null ? "" : active ? "Your " + service + " subscription expires on " + Dates.market(d) + "."
                : "Your " + service + " subscription expired on " + Dates.market(d) + ". Please renew it.";
        return obj("ExpireMessage", msg, "Expired", !active, "ExpiryDate", d == null ? "" : Dates.market(d));
    }

    Object serviceExpiration(Req r) {
        int user = srv.accounts.requireUser(r.requiredInt("userId")).id;
        List<Object> training = new ArrayList<>();
        if (srv.active(user, "Online Stock Training")) {
            Map<String, Object> e = expiry(user, "Online Stock Training");
            e.put("PackageName", "Online Stock Training");
            training.add(e);
        }
        Map<String, Object> data = obj("DataAnalytics", expiry(user, "Data Analytics"), "NewsLetter", expiry(user, "Newsletter"),
                "OnlineStockTraining", training, "Podcast", expiry(user, "Podcast"), "Portfolio", expiry(user, "Portfolio"),
                "SmsAlerts", expiry(user, "SMS Alerts"), "TechnicalData", expiry(user, "Technical Data"));
        return ok(obj("Data", data, "Messgae", "Success", "Status", "Success"));
    }

    private int optionalUser(Req r, String name) {
        int id = r.optInt(name, 0);
        return id == 0 ? 0 : srv.accounts.requireUser(id).id;
    }

    Object podcast(Req r) {
        int user = optionalUser(r, "userID");
        String symbol = r.str("stockSymobl");
        if (!symbol.isEmpty()) symbol = s(srv.market.requireCompany(symbol), "symbol");
        List<Object> categories = new ArrayList<>();
        for (JsonObject c : srv.list("podcastCategories")) categories.add(obj("Description", s(c, "description"), "ID", s(c, "id")));
        List<Object> episodes = new ArrayList<>();
        for (JsonObject p : podcasts()) {
            if (!symbol.isEmpty() && !strings(p, "symbols").contains(symbol)) continue;
            episodes.add(episode(p));
        }
        return ok(obj("category", categories, "data", episodes, "expiryDate", until(user, "Podcast"),
                "isExpire", !srv.active(user, "Podcast"), "Recurring", srv.recurring(user, "Podcast"), "msg", "Success", "status", "success"));
    }

    private List<JsonObject> podcasts() {
        List<JsonObject> l = srv.list("podcasts");
        l.sort(Comparator.comparing((JsonObject p) -> Dates.parse(s(p, "pubDate"))).reversed());
        return l;
    }

    private Map<String, Object> episode(JsonObject p) {
        return obj("Author", s(p, "author"), "Description", s(p, "subtitle"), "EnclosureUrl", srv.link(s(p, "audio")),
                "Enclosurelength", "", "Enclosuretype", "audio/wav", "Guid", s(p, "id"), "guid", s(p, "id"),
                "ItuensExplicit", "no", "ItunesAuthor", s(p, "author"), "ItunesDuration", s(p, "duration"),
                "ItunesImage", srv.link(s(p, "image")), "ItunesSubtitle", s(p, "subtitle"), "ItunesSummary", s(p, "subtitle"),
                "Link", srv.link(s(p, "audio")), "PubDate", Dates.news(Dates.parse(s(p, "pubDate"))), "Title", s(p, "title"));
    }

    Object podcastByCategory(Req r) {
        String cat = r.required("category");
        JsonObject category = null;
        for (JsonObject c : srv.list("podcastCategories")) {
            if (s(c, "id").equals(cat) || s(c, "description").equalsIgnoreCase(cat)) category = c;
        }
        if (category == null) throw new ApiError("Unknown podcast category: " + cat + ".");
        List<Object> episodes = new ArrayList<>();
        for (JsonObject p : podcasts()) if (s(p, "categoryId").equals(s(category, "id"))) episodes.add(episode(p));
        return ok(obj("data", episodes, "msg", "Success", "status", "success"));
    }

    Object newsletterList(Req r) {
        int user = srv.accounts.requireUser(r.requiredInt("UserID")).id;
        boolean active = srv.active(user, "Newsletter");
        Map<String, List<Object>> byCategory = new LinkedHashMap<>();
        List<JsonObject> all = srv.list("newsletters");
        all.sort(Comparator.comparing((JsonObject x) -> s(x, "uploadTime")).reversed());
        for (JsonObject x : all) {
            byCategory.computeIfAbsent(s(x, "category"), k -> new ArrayList<>()).add(obj("ID", n(x, "id"), "IsPdf", b(x, "pdf"),
                    "NewsLetterCode", s(x, "code"), "Title", s(x, "title")));
        }
        List<Object> cats = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byCategory.entrySet()) {
            cats.add(obj("catagoery", e.getKey(), "IsExpired", !active, "newsletterList", e.getValue()));
        }
        return ok(obj("Data", obj("ExpireDate", until(user, "Newsletter"), "newsletterCatorized", cats, "Recurring", srv.recurring(user, "Newsletter")),
                "Message", "Success", "Status", "Success"));
    }

    Object newsletterDetail(Req r) {
        int user = srv.accounts.requireUser(r.requiredInt("UserID")).id;
        int id = r.requiredInt("NewsletterID");
        JsonObject x = null;
        for (JsonObject o : srv.list("newsletters")) if (n(o, "id") == id) x = o;
        if (x == null) throw new ApiError("Newsletter " + id + " not found.");
        if (!srv.active(user, "Newsletter")) {
            throw new ApiError("You have no active Newsletter subscription. Please subscribe to read it.");
        }
        boolean pdf = b(x, "pdf");
        String content = pdf ? srv.link(s(x, "file")) : s(x, "content");
        return ok(obj("Data", obj("ExpireDate", until(user, "Newsletter"), "NewsletterDetail",
                        List.of(obj("Content", content, "IsPdf", pdf, "Title", s(x, "title"), "UploadTime", s(x, "uploadTime"),
                                "File", pdf ? srv.link(s(x, "file")) : ""))),
                "Message", "Success", "Status", "Success"));
    }

    Object onlineShareCategories(Req r) {
        int user = srv.accounts.requireUser(r.requiredInt("UserId")).id;
        boolean active = srv.active(user, "Online Stock Training");
        String until = until(user, "Online Stock Training");
        List<Object> out = new ArrayList<>();
        for (JsonObject c : srv.list("trainingVideos")) {
            List<Object> subs = new ArrayList<>();
            for (JsonObject sub : list(c, "subCategories")) {
                subs.add(obj("CategoryID", s(sub, "categoryId"), "CategoryTitle", s(sub, "title"), "ExpireDate", until,
                        "IsExpired", !active, "SubCategory", new ArrayList<>()));
            }
            out.add(obj("CategoryID", n(c, "categoryId"), "CategoryTitle", s(c, "title"), "ExpireDate", until,
                    "IsExpired", !active, "Recuring", srv.recurring(user, "Online Stock Training"), "SubCategory", subs));
        }
        return ok(obj("data", out, "message", "Success", "status", "Success"));
    }

    Object onlineVideos(Req r) {
        int user = srv.accounts.requireUser(r.requiredInt("UserId")).id;
        String parent = r.required("ParentCategoryId");
        String cat = r.required("CategoryId");
        JsonObject found = null;
        for (JsonObject c : srv.list("trainingVideos")) {
            if (!s(c, "categoryId").equals(parent)) continue;
            for (JsonObject sub : list(c, "subCategories")) if (s(sub, "categoryId").equals(cat)) found = sub;
        }
        if (found == null) throw new ApiError("Unknown training video category " + parent + "/" + cat + ".");
        boolean active = srv.active(user, "Online Stock Training");
        List<Object> links = new ArrayList<>();
        if (active) {
            for (JsonObject v : list(found, "videos")) {
                links.add(obj("StockVideoDescription", s(v, "description"), "StockVideoLink", s(v, "link"), "StockVideoTitle", s(v, "title")));
            }
        }
        return ok(obj("data", obj("CategoryTitle", s(found, "title"), "ExpireDate", until(user, "Online Stock Training"),
                        "IsExpired", !active, "onlineRenviVoVideoLinks", links),
                "message", !active ? "You have no active Online Stock Training subscription." : links.isEmpty()
                        ? s(found, "title") + " has no videos yet." : "Success", "status", links.isEmpty() ? "Failed" : "Success"));
    }

    Object smsAlerts(Req r) {
        int user = srv.accounts.requireUser(r.requiredInt("UserID")).id;
        boolean active = srv.active(user, "SMS Alerts");
        return ok(obj("Data", obj("Content", active ? s(app(), "smsAlertsContent") : "", "ExpireDate", until(user, "SMS Alerts"),
                        "Recurring", srv.recurring(user, "SMS Alerts")),
                "Message", active ? "Success" : "You have no active SMS Alerts subscription.", "Status", active));
    }

    // ---- services, offers, trainings ----

    JsonObject service(String key) {
        for (JsonObject sv : srv.list("services")) {
            if (s(sv, "serviceTypeId").equals(key) || s(sv, "name").equalsIgnoreCase(key)) return sv;
        }
        return null;
    }

    Object serviceInfo(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject sv : srv.list("services")) {
            JsonObject cheapest = null;
            for (JsonObject p : list(sv, "packages")) if (cheapest == null || d(p, "amount") < d(cheapest, "amount")) cheapest = p;
            out.add(obj("Amount", cheapest == null ? "" : f2(d(cheapest, "amount")), "BgColor", s(sv, "bgColor").replace("#", ""),
                    "Description", s(sv, "description"), "itemCode", s(sv, "itemCode"), "PackageImage", srv.link(s(sv, "image")),
                    "PackageName", s(sv, "name"), "PeriodDays", cheapest == null ? "" : s(cheapest, "days"),
                    "ServiceId", s(sv, "serviceId"), "ServiceTypeId", s(sv, "serviceTypeId"),
                    "ShortDescription", s(sv, "shortDescription")));
        }
        return ok(out);
    }

    Object serviceOffers(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject o : srv.list("offers")) {
            out.add(obj("ItemPackages", strings(o, "packages"), "OfferAmount", f2(d(o, "offerAmount")), "OfferId", n(o, "id"),
                    "OfferName", s(o, "name"), "OriginalAmount", f2(d(o, "originalAmount")), "ServiceTypeId", n(o, "serviceTypeId")));
        }
        return ok(out);
    }

    private List<Object> banks() {
        List<Object> out = new ArrayList<>();
        for (String bank : strings(srv.data, "banks")) out.add(obj("bankDetails", bank));
        return out;
    }

    Object serviceDropdown(Req r) {
        String type = r.required("serviceTypeID");
        JsonObject sv = null;
        for (JsonObject x : srv.list("services")) if (s(x, "serviceTypeId").equals(type)) sv = x;
        if (sv == null) throw new ApiError("Unknown service type: " + type + ".");
        List<Object> packages = new ArrayList<>();
        for (JsonObject p : list(sv, "packages")) {
            packages.add(obj("amount", f2(d(p, "amount")), "displayPeriod", s(p, "period"), "isEsewapayment", b(sv, "esewa"),
                    "isNcellPayment", b(sv, "ncell"), "isNtcPayment", b(sv, "ntc"), "isSmartGateway", b(sv, "smartGateway"),
                    "Disclaimer", s(sv, "disclaimer"), "Notice", s(sv, "notice"), "servicePeriodId", n(p, "servicePeriodId"),
                    "tax", f2(d(p, "tax")), "totalAmount", d(p, "amount") + d(p, "tax"), "paymentType", "service"));
        }
        return ok(obj("data", obj("bank", banks(), "services", packages), "msg", "Success", "msgtype", "success"));
    }

    private Map<String, Object> trainingInfoRow(JsonObject t) {
        return obj("Date", Dates.market(Dates.parse(s(t, "date"))), "Duration", s(t, "duration"), "Fee", s(t, "fee"),
                "Shift", s(t, "shift"), "TrainingDescriptions", s(t, "description"), "TrainingId", s(t, "id"),
                "TrainingImage", srv.link(s(t, "image")), "TrainingName", s(t, "name"), "TrainingTime", s(t, "time"));
    }

    Object trainingInfo(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject t : srv.list("trainings")) out.add(trainingInfoRow(t));
        return ok(out);
    }

    private JsonObject training(String id) {
        for (JsonObject t : srv.list("trainings")) if (s(t, "id").equals(id)) return t;
        return null;
    }

    Object trainingDetails(Req r) {
        String id = r.required("trainingId");
        JsonObject t = training(id);
        if (t == null) throw new ApiError("Training " + id + " not found.");
        List<Object> trainers = new ArrayList<>();
        for (JsonObject x : list(t, "trainers")) trainers.add(obj("TrainerName", s(x, "name"), "VideoUrl", srv.link(s(x, "videoUrl"))));
        List<Object> tabs = new ArrayList<>();
        for (JsonObject x : list(t, "tabs")) tabs.add(obj("TrainingTabDescriptions", s(x, "html"), "TrainingTabHeading", s(x, "heading")));
        JsonObject w = child(t, "workshop"), c = child(t, "certificate");
        return ok(obj("trainer", trainers,
                "TrainigActivityWorkshop", obj("RefresherWorkshopDescription", s(w, "description"), "RefresherWorkshopImage", s(w, "image")),
                "trainigactivitycertificate", obj("RefresherWorkshopDescription", s(c, "description"), "RefresherWorkshopImage", s(c, "image")),
                "TrainingDescription", tabs, "TrainingInfo", trainingInfoRow(t)));
    }

    Object trainingDropdown(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject t : srv.list("trainings")) {
            out.add(obj("duration", s(t, "duration"), "fee", s(t, "fee"), "isNcellPayment", b(t, "ncell"),
                    "isEsewapayment", b(t, "esewa"), "isNtcPayment", b(t, "ntc"), "isSmartGateway", b(t, "smartGateway"),
                    "Disclaimer", s(t, "disclaimer"), "Notice", s(t, "notice"), "tax", n(t, "tax"),
                    "totalAmount", d(t, "fee") + d(t, "tax"), "trainingId", n(t, "id"), "trainingName", s(t, "name")));
        }
        return ok(obj("bank", banks(), "msg", "Success", "msgtype", "success", "Training", out));
    }

    // ---- web pages the app opens by URL: the site's disclaimer and the data analytics portal ----

    /** The HTML of a site page, or null when the path names none. */
    String page(String path, Req r) {
        switch (path.toLowerCase(Locale.ROOT)) {
            case "disclaimer.aspx":
                return site("Privacy and Disclaimer", s(app(), "disclaimer"));
            case "dalogin.aspx":
                return site("Data Analytics", analytics(r));
            default:
                return null;
        }
    }

    /** A page with the site's top bar, logo bar, navigation and footer around the content. */
    private static String site(String title, String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<div id=\"topbar\">Market data</div><div id=\"logobar\">Stock site</div>"
                + "<div id=\"navbar\"><a href=\"Disclaimer.aspx\">Disclaimer</a></div>"
                + "<div id=\"content\"><h1>" + title + "</h1>" + content + "</div>"
                + "<div id=\"footer\">Stock site</div></body></html>";
    }

    /** The portal for a user whose id and e-mail (or mobile number) match and whose Data Analytics is paid. */
    private String analytics(Req r) {
        Accounts.User u;
        try {
            u = srv.accounts.requireUser(r.requiredInt("userId"));
        } catch (ApiError e) {
            return "<p>" + e.getMessage() + "</p>";
        }
        String login = r.str("useremail");
        if (login.isEmpty() || !(login.equalsIgnoreCase(u.email) || login.equals(u.mobile))) {
            return "<p>The e-mail address does not match user " + u.id + ".</p>";
        }
        if (!srv.active(u.id, "Data Analytics")) {
            return "<p>You have no active Data Analytics subscription.</p>";
        }
        StringBuilder rows = new StringBuilder();
        for (JsonObject sector : srv.list("sectors")) {
            int companies = 0;
            for (JsonObject c : srv.list("companies")) if (n(c, "sectorId") == n(sector, "id")) companies++;
            rows.append("<tr><td>").append(s(sector, "name")).append("</td><td>").append(companies).append("</td></tr>");
        }
        return "<p>Welcome, " + u.firstName + " " + u.lastName + ".</p><table><tr><th>Sector</th><th>Companies</th></tr>"
                + rows + "</table>";
    }

    // ---- subscriptions and billing stand-ins ----

    Object activeServices(Req r) {
        int user = srv.accounts.requireUser(r.requiredInt("userId")).id;
        List<Object> out = new ArrayList<>();
        int activeCount = 0;
        for (JsonObject sv : srv.list("services")) {
            String name = s(sv, "name");
            LocalDate until = srv.paidUntil(user, name);
            boolean active = srv.active(user, name);
            if (active) activeCount++;
            List<JsonObject> packages = list(sv, "packages");
            String msg = until == null ? "You have not subscribed to " + name + "."
                    : active ? "Active until " + Dates.market(until) + "." : "Expired on " + Dates.market(until) + ".";
            out.add(obj("IsExpired", active ? 0 : 1, "IsRecurriing", srv.recurring(user, name),
                    "PackageCode", active && !packages.isEmpty() ? n(packages.get(0), "servicePeriodId") : 0,
                    "PackageName", name, "ServiceExpirationDate", until == null ? "" : Dates.market(until),
                    "ServiceTypeId", n(sv, "serviceTypeId"), "SubscriptionMessage", msg));
        }
        return ok(obj("data", out, "message", activeCount == 0 ? "You have no active services." : "Success", "status", true));
    }

    /** Records nothing paid: the payment stays pending and no service becomes subscribed. */
    Object paymentSave(Req r) {
        int user = srv.accounts.requireUser(r.requiredInt("userId")).id;
        String period = r.required("servicePeriodId");
        String txn = r.required("TXNID");
        String bank = r.required("bankId");
        String type = r.str("paymentType");
        double amount = -1;
        if (type.equalsIgnoreCase("training")) {
            JsonObject t = training(period);
            if (t != null) amount = d(t, "fee") + d(t, "tax");
        } else {
            for (JsonObject sv : srv.list("services")) {
                for (JsonObject p : list(sv, "packages")) if (s(p, "servicePeriodId").equals(period)) amount = d(p, "amount") + d(p, "tax");
            }
        }
        if (amount < 0) throw new ApiError("Unknown service period: " + period + ".");
        srv.log("[payment] user " + user + " started " + bank + " payment " + txn + " for " + r.str("itemCode") + " (period "
                + period + "): pending, never completed by this stand-in");
        return ok(obj("TXNID", txn, "servicePeriodId", period, "amount", f2(amount), "paymentStatus", "Pending"),
                "Payment request recorded as pending. It is not completed until the payment is verified.");
    }

    Object esewaVerify(Req r) {
        JsonObject req = r.json();
        return obj("d", "Payment not verified: no payment was received for " + s(req, "productName")
                + ". The service stays unsubscribed.");
    }

    Object ncellUnsubscribe(Req r) {
        JsonObject req = r.json();
        String userId = s(req, "UserID");
        if (userId.isEmpty()) throw new ApiError("UserID is required.");
        int user;
        try {
            user = srv.accounts.requireUser(Integer.parseInt(userId.trim())).id;
        } catch (NumberFormatException e) {
            throw new ApiError("UserID must be a number.");
        }
        JsonObject sv = null;
        for (JsonObject x : srv.list("services")) {
            if (s(x, "serviceTypeId").equals(s(req, "ServiceTypeID")) || s(x, "serviceId").equals(s(req, "ServicePeriodID"))) sv = x;
            for (JsonObject p : list(x, "packages")) if (s(p, "servicePeriodId").equals(s(req, "ServicePeriodID"))) sv = x;
        }
        if (sv == null) throw new ApiError("Unknown service: " + s(req, "ServiceTypeID") + ".");
        String name = s(sv, "name");
        boolean had = srv.active(user, name) && srv.cancel(user, name);
        Map<String, Object> d = obj("__type", "ResponseMessage", "message", had ? "You have been unsubscribed from " + name + "."
                : "You have no active " + name + " subscription to unsubscribe.", "status", had);
        return ok(obj("d", d));
    }
}
