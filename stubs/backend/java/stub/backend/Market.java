// Stand-in for the app's backend server: market and company endpoints (prices, trades, indices, floor sheet,
// announcements, AGMs, dividends, rights, new issues, IPO results, commission, miti), all computed from the
// data file and the request.
package stub.backend;

import com.google.gson.JsonObject;
import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Req;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static stub.backend.BackendServer.d;
import static stub.backend.BackendServer.f2;
import static stub.backend.BackendServer.list;
import static stub.backend.BackendServer.n;
import static stub.backend.BackendServer.obj;
import static stub.backend.BackendServer.ok;
import static stub.backend.BackendServer.s;
import static stub.backend.BackendServer.strings;

final class Market {
    static final int PAGE_SIZE = 5;

    private final BackendServer srv;
    final List<JsonObject> companies;
    private final Map<String, List<Row>> rows = new HashMap<>();
    final List<Trade> trades = new ArrayList<>();
    /** The latest trading day in the data: "today" for the market screens. */
    final LocalDate latest;

    /** One company's day: prices from the data file, volume and turnover summed from that day's trades. */
    static final class Row {
        String symbol;
        LocalDate date;
        double open, high, low, close, prev, turnover;
        long qty, lastQty;
        int transactions;

        double change() {
            return close - prev;
        }

        double pct() {
            return prev == 0 ? 0 : (close - prev) / prev * 100.0;
        }
    }

    static final class Trade {
        int id;
        LocalDate date;
        String time, symbol, buyer, seller;
        long qty;
        double rate;

        double amount() {
            return qty * rate;
        }

        String number() {
            return Dates.MARKET.format(date).replace("/", "") + String.format(Locale.ROOT, "%06d", id);
        }
    }

    Market(BackendServer srv) {
        this.srv = srv;
        this.companies = srv.list("companies");
        for (JsonObject t : srv.list("trades")) {
            Trade tr = new Trade();
            tr.id = n(t, "id");
            tr.date = Dates.parse(s(t, "date"));
            tr.time = s(t, "time");
            tr.symbol = s(t, "symbol").toUpperCase(Locale.ROOT);
            tr.buyer = s(t, "buyer");
            tr.seller = s(t, "seller");
            tr.qty = (long) d(t, "qty");
            tr.rate = d(t, "rate");
            trades.add(tr);
        }
        trades.sort(Comparator.comparing((Trade t) -> t.date).thenComparing(t -> t.time).thenComparingInt(t -> t.id));
        LocalDate max = null;
        for (JsonObject p : srv.list("prices")) {
            Row r = new Row();
            r.symbol = s(p, "symbol").toUpperCase(Locale.ROOT);
            r.date = Dates.parse(s(p, "date"));
            r.open = d(p, "open");
            r.high = d(p, "high");
            r.low = d(p, "low");
            r.close = d(p, "close");
            r.prev = p.has("prevClose") ? d(p, "prevClose") : Double.NaN;
            rows.computeIfAbsent(r.symbol, k -> new ArrayList<>()).add(r);
            if (max == null || r.date.isAfter(max)) max = r.date;
        }
        latest = max == null ? LocalDate.now() : max;
        for (List<Row> list : rows.values()) {
            list.sort(Comparator.comparing(r -> r.date));
            for (int i = 0; i < list.size(); i++) {
                Row r = list.get(i);
                if (Double.isNaN(r.prev)) r.prev = i > 0 ? list.get(i - 1).close : r.open;
                for (Trade t : trades) {
                    if (t.symbol.equals(r.symbol) && t.date.equals(r.date)) {
                        r.qty += t.qty;
                        r.turnover += t.amount();
                        r.transactions++;
                        r.lastQty = t.qty;
                    }
                }
            }
        }
    }

    // ---- look-ups ----

    /** A company by id, symbol, name, or the "Name(SYMBOL)" form of the app's suggestions; null if none. */
    JsonObject company(String key) {
        if (key == null || key.trim().isEmpty()) return null;
        String k = key.trim();
        if (k.endsWith(")") && k.lastIndexOf('(') >= 0) {
            JsonObject c = company(k.substring(k.lastIndexOf('(') + 1, k.length() - 1));
            if (c != null) return c;
        }
        for (JsonObject c : companies) {
            if (s(c, "id").equals(k) || s(c, "symbol").equalsIgnoreCase(k) || s(c, "name").equalsIgnoreCase(k)) return c;
        }
        return null;
    }

    JsonObject requireCompany(String key) {
        JsonObject c = company(key);
        if (c == null) throw new ApiError("Unknown company: " + key + ".");
        return c;
    }

    JsonObject companyById(int id) {
        for (JsonObject c : companies) if (n(c, "id") == id) return c;
        return null;
    }

    String sectorName(int id) {
        for (JsonObject sct : srv.list("sectors")) if (n(sct, "id") == id) return s(sct, "name");
        return "";
    }

    /** A sector filter value: id or name; 0 for none. */
    int sectorId(String value) {
        if (value == null || value.trim().isEmpty() || value.trim().equals("0")) return 0;
        for (JsonObject sct : srv.list("sectors")) {
            if (s(sct, "id").equals(value.trim()) || s(sct, "name").equalsIgnoreCase(value.trim())) return n(sct, "id");
        }
        throw new ApiError("Unknown sector: " + value + ".");
    }

    JsonObject broker(String idOrCode) {
        for (JsonObject b : srv.list("brokers")) {
            if (s(b, "id").equals(idOrCode) || s(b, "code").equals(idOrCode)) return b;
        }
        return null;
    }

    List<Row> rows(String symbol) {
        return rows.getOrDefault(symbol.toUpperCase(Locale.ROOT), new ArrayList<>());
    }

    /** The company's latest price row, or null when it has none. */
    Row last(String symbol) {
        List<Row> l = rows(symbol);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    Row on(String symbol, LocalDate date) {
        for (Row r : rows(symbol)) if (r.date.equals(date)) return r;
        return null;
    }

    /** Rows of every company on a day, in company order. */
    List<Row> day(LocalDate date) {
        List<Row> out = new ArrayList<>();
        for (JsonObject c : companies) {
            Row r = on(s(c, "symbol"), date);
            if (r != null) out.add(r);
        }
        return out;
    }

    double ltp(String symbol) {
        Row r = last(symbol);
        return r == null ? 0 : r.close;
    }

    String asOf() {
        String time = "";
        for (Trade t : trades) if (t.date.equals(latest)) time = t.time;
        return Dates.market(latest) + (time.isEmpty() ? "" : " " + time);
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = (page - 1) * PAGE_SIZE;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    static int pages(int count) {
        return (count + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    // ---- commission ----

    /** {broker rate, minimum commission, SEBON rate, DP charge} for a transaction amount on a date. */
    double[] commission(LocalDate date, double amount) {
        JsonObject rule = null;
        LocalDate ruleFrom = null;
        for (JsonObject c : srv.list("commissionRules")) {
            LocalDate from = Dates.parse(s(c, "from"));
            if (!from.isAfter(date) && (ruleFrom == null || from.isAfter(ruleFrom))) {
                rule = c;
                ruleFrom = from;
            }
        }
        if (rule == null) throw new ApiError("No commission rule applies on " + Dates.us(date) + ".");
        double rate = 0;
        for (JsonObject slab : list(rule, "slabs")) {
            rate = d(slab, "rate");
            if (!slab.has("upTo") || amount <= d(slab, "upTo")) break;
        }
        return new double[]{rate, d(rule, "minCommission"), d(rule, "sebonRate"), d(rule, "dpCharge")};
    }

    static double brokerCommission(double amount, double[] rule) {
        return Math.max(amount * rule[0], rule[1]);
    }

    Object commissionSetting(Req r) {
        LocalDate date = Dates.parse(r.required("date"));
        double value = number("value", r.required("value"));
        double[] c = commission(date, value);
        return ok(obj("bcr", List.of(obj("r", c[0])), "mca", List.of(obj("m", c[1])), "message", "Success",
                "mt", "Success", "nta", List.of(obj("n", c[3])), "scr", List.of(obj("s", c[2])),
                "purchaseValue", f2(value)));
    }

    static double number(String name, String value) {
        try {
            double v = Double.parseDouble(value.replace(",", "").trim());
            if (v < 0 || Double.isNaN(v) || Double.isInfinite(v)) throw new NumberFormatException();
            return v;
        } catch (NumberFormatException e) {
            throw new ApiError(name + " must be a non-negative number.");
        }
    }

    Object dateToMiti(Req r) {
        LocalDate date = Dates.parse(r.required("date"));
        String bs = Dates.toBs(date);
        if (bs == null) throw new ApiError("Date " + Dates.us(date) + " is outside the supported miti range.");
        return ok(obj("DateBS", bs));
    }

    // ---- masters ----

    Object companies(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : companies) {
            out.add(obj("CompanyName", s(c, "name"), "CompanyID", n(c, "id"), "StockSymbol", s(c, "symbol")));
        }
        return ok(out);
    }

    Object sectors(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : srv.list("sectors")) out.add(obj("SectorID", n(c, "id"), "SectorName", s(c, "name")));
        return ok(out);
    }

    Object brokers(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : srv.list("brokers")) out.add(obj("BrokerCode", s(c, "code"), "BrokerID", n(c, "id")));
        return ok(out);
    }

    Object fiscalYears(Req r) {
        List<Object> out = new ArrayList<>();
        List<String> years = strings(srv.data, "fiscalYears");
        for (int i = years.size() - 1; i >= 0; i--) out.add(obj("CompanyName", years.get(i), "StockSymbol", years.get(i)));
        return ok(out);
    }

    // ---- prices ----

    Object liveTrading(Req r) {
        List<Object> out = new ArrayList<>();
        for (Row x : day(latest)) {
            out.add(obj("ID", s(requireCompany(x.symbol), "id"), "High", f2(x.high), "PercentageChangePrice", f2(x.pct()),
                    "Low", f2(x.low), "Symbol", x.symbol, "Qty", String.valueOf(x.qty), "LTP", f2(x.close),
                    "Date", asOf(), "PreviousClose", f2(x.prev), "LTV", String.valueOf(x.lastQty), "Open", f2(x.open)));
        }
        return ok(out);
    }

    Object todaysSharePrice(Req r) {
        int page = r.page("pageNumber");
        String filter = r.str("AutoSuggestCompany");
        JsonObject only = company(filter);
        String text = filter.toLowerCase(Locale.ROOT);
        LocalDate date = r.str("MarketDateFilter").isEmpty() ? latest : Dates.parse(r.str("MarketDateFilter"));
        List<Row> all = new ArrayList<>();
        for (Row x : day(date)) {
            JsonObject c = requireCompany(x.symbol);
            boolean match = only != null ? c == only
                    : s(c, "symbol").toLowerCase(Locale.ROOT).contains(text) || s(c, "name").toLowerCase(Locale.ROOT).contains(text);
            if (match) all.add(x);
        }
        List<Object> out = new ArrayList<>();
        for (Row x : page(all, page)) {
            JsonObject c = requireCompany(x.symbol);
            out.add(obj("CompanyName", s(c, "name"), "TotalTradedVolume", String.valueOf(x.qty), "Symbol", x.symbol,
                    "Turnover", f2(x.turnover), "LowestPrice", f2(x.low), "HighestPrice", f2(x.high), "ID", n(c, "id"),
                    "OpeningPrice", f2(x.open), "PerviousClose", f2(x.prev), "PercentageChangeInPrice", f2(x.pct()),
                    "LastTradePrice", f2(x.close), "Date", Dates.market(x.date)));
        }
        // A page past the last one has no data collection, which tells the app that paging ended.
        return ok(out.isEmpty() ? null : out);
    }

    Object gainersLosers(Req r) {
        String kind = r.required("GainerOrLoser").toLowerCase(Locale.ROOT);
        boolean gainers;
        if (kind.startsWith("gain")) gainers = true;
        else if (kind.startsWith("los")) gainers = false;
        else throw new ApiError("GainerOrLoser must be gainers or losers.");
        List<Row> sel = new ArrayList<>();
        for (Row x : day(latest)) if (gainers ? x.pct() > 0 : x.pct() < 0) sel.add(x);
        sel.sort(Comparator.comparingDouble(Row::pct));
        if (gainers) java.util.Collections.reverse(sel);
        List<Object> out = new ArrayList<>();
        int order = 1;
        for (Row x : sel) {
            out.add(obj("DateTime", asOf(), "High", f2(x.high), "Low", f2(x.low), "Ltp", f2(x.close),
                    "Ltv", String.valueOf(x.lastQty), "Open", f2(x.open), "Order", String.valueOf(order++),
                    "PercentageChange", f2(x.pct()), "PriceChange", f2(x.change()), "Qty", String.valueOf(x.qty),
                    "Symbol", x.symbol, "TurnOver", f2(x.turnover)));
        }
        return ok(out);
    }

    Object turnovers(Req r) {
        String type = BackendServer.norm(r.required("turnoverType"));
        List<Row> today = day(latest);
        List<Object> out = new ArrayList<>();
        if (type.equals("bysymbol") || type.equals("symbol")) {
            List<Row> sel = new ArrayList<>();
            for (Row x : today) if (x.turnover > 0) sel.add(x);
            sel.sort(Comparator.comparingDouble((Row x) -> x.turnover).reversed());
            for (Row x : sel) {
                out.add(obj("CompanyName", s(requireCompany(x.symbol), "name"), "date", asOf(), "high", f2(x.high),
                        "LastTradePrice", f2(x.close), "low", f2(x.low), "open", f2(x.open), "percentchange", f2(x.pct()),
                        "quantity", String.valueOf(x.qty), "StockSymbol", x.symbol, "Turnover", f2(x.turnover)));
            }
        } else if (type.equals("bysector") || type.equals("sector")) {
            Map<Integer, Double> bySector = new LinkedHashMap<>();
            for (Row x : today) {
                if (x.turnover > 0) bySector.merge(n(requireCompany(x.symbol), "sectorId"), x.turnover, Double::sum);
            }
            List<Map.Entry<Integer, Double>> sorted = new ArrayList<>(bySector.entrySet());
            sorted.sort(Map.Entry.<Integer, Double>comparingByValue().reversed());
            for (Map.Entry<Integer, Double> e : sorted) {
                out.add(obj("SectorName", sectorName(e.getKey()), "Turnover", f2(e.getValue()), "date", asOf()));
            }
        } else {
            throw new ApiError("turnoverType must be By Symbol or By Sector.");
        }
        return ok(out);
    }

    Object marketSummary(Req r) {
        double turnover = 0, cap = 0, floated = 0;
        long shares = 0;
        int transactions = 0;
        Set<String> scrips = new LinkedHashSet<>();
        for (Trade t : trades) {
            if (!t.date.equals(latest)) continue;
            turnover += t.amount();
            shares += t.qty;
            transactions++;
            scrips.add(t.symbol);
        }
        for (JsonObject c : companies) {
            double ltp = ltp(s(c, "symbol"));
            cap += ltp * d(c, "shares");
            floated += ltp * d(c, "shares") * d(c, "floatPercent") / 100.0;
        }
        return ok(List.of(obj("AsofDate", asOf(), "FloatedMarketCapitalization", f2(floated),
                "TotalMarketCapitalization", f2(cap), "TotalScriptsTraded", String.valueOf(scrips.size()),
                "TotalTransactions", String.valueOf(transactions), "TotalTurnover", f2(turnover),
                "Tradeshares", String.valueOf(shares))));
    }

    Object marketObrotix(Req r) {
        int page = r.page("pageNumber");
        String companyFilter = r.str("ASCompanyFilter");
        JsonObject only = companyFilter.isEmpty() ? null : requireCompany(companyFilter);
        String buyer = r.str("BuyerBrokerCodeFilter");
        String seller = r.str("SellerBrokerCodeFilter");
        LocalDate date = r.str("ObrotixDateFilter").isEmpty() ? latest : Dates.parse(r.str("ObrotixDateFilter"));
        List<Trade> sel = new ArrayList<>();
        for (int i = trades.size() - 1; i >= 0; i--) {
            Trade t = trades.get(i);
            if (!t.date.equals(date)) continue;
            if (only != null && !s(only, "symbol").equalsIgnoreCase(t.symbol)) continue;
            if (!buyer.isEmpty() && !buyer.equals(t.buyer)) continue;
            if (!seller.isEmpty() && !seller.equals(t.seller)) continue;
            sel.add(t);
        }
        long qty = 0;
        double amount = 0;
        for (Trade t : sel) {
            qty += t.qty;
            amount += t.amount();
        }
        List<Object> rowsOut = new ArrayList<>();
        for (Trade t : page(sel, page)) {
            JsonObject b = broker(t.buyer), sl = broker(t.seller);
            rowsOut.add(obj("Amount", f2(t.amount()), "BuyerBrokerCode", t.buyer, "BuyerBrokerName", s(b, "name"),
                    "CompanyName", s(requireCompany(t.symbol), "name"), "Date", Dates.market(t.date) + " " + t.time,
                    "ID", t.id, "Quantity", String.valueOf(t.qty), "Rate", f2(t.rate), "SellerBrokerCode", t.seller,
                    "SellerBrokerName", s(sl, "name"), "Symbol", t.symbol, "TransactionNumber", t.number()));
        }
        boolean any = !rowsOut.isEmpty();
        return ok(obj("Data", obj("AverageRate", f2(qty == 0 ? 0 : amount / qty), "Obrotix", rowsOut,
                        "TotalAmount", f2(amount), "TotalQuantity", String.valueOf(qty)),
                "Message", any ? "Success" : "No floor sheet records found for " + Dates.market(date) + ".",
                "Status", any ? "Success" : "No Data"));
    }

    // ---- indices ----

    /** {latest value, previous value} of an index as of the latest market day. */
    private double[] indexValues(JsonObject idx) {
        List<JsonObject> vals = new ArrayList<>(list(idx, "values"));
        vals.removeIf(v -> Dates.parse(s(v, "date")).isAfter(latest));
        vals.sort(Comparator.comparing(v -> Dates.parse(s(v, "date"))));
        if (vals.isEmpty()) return new double[]{0, 0};
        double now = d(vals.get(vals.size() - 1), "value");
        double prev = vals.size() > 1 ? d(vals.get(vals.size() - 2), "value") : now;
        return new double[]{now, prev};
    }

    private List<JsonObject> indices() {
        List<JsonObject> l = srv.list("indices");
        l.sort(Comparator.comparingInt(i -> n(i, "order")));
        return l;
    }

    private static double pct(double now, double prev) {
        return prev == 0 ? 0 : BackendServer.round2((now - prev) / prev * 100.0);
    }

    /** The dashboard's index rows (IndexItem). */
    List<Object> indexItems() {
        List<Object> out = new ArrayList<>();
        for (JsonObject i : indices()) {
            double[] v = indexValues(i);
            out.add(obj("IndexId", n(i, "id"), "Order", n(i, "order"), "IsSubindex", n(i, "sectorId") == 0 ? 0 : 1,
                    "Value", v[0], "PercentageChange", pct(v[0], v[1]), "Name", s(i, "name"), "Datetime", asOf()));
        }
        return out;
    }

    Object indicesSubIndices(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject i : indices()) {
            double[] v = indexValues(i);
            out.add(obj("IsSubindex", n(i, "sectorId") == 0 ? 0 : 1, "Name", s(i, "name"),
                    "PercentageChange", pct(v[0], v[1]), "Value", v[0], "datetime", asOf(), "order", n(i, "order")));
        }
        return ok(out);
    }

    Object liveIndexGraph(Req r) {
        int id = r.requiredInt("indexId");
        JsonObject idx = null;
        for (JsonObject i : indices()) if (n(i, "id") == id) idx = i;
        if (idx == null) throw new ApiError("Unknown index: " + id + ".");
        List<Object> graph = new ArrayList<>();
        double hi = -Double.MAX_VALUE, lo = Double.MAX_VALUE;
        int seq = 1;
        for (JsonObject p : list(idx, "intraday")) {
            double v = d(p, "value");
            hi = Math.max(hi, v);
            lo = Math.min(lo, v);
            graph.add(obj("id", seq++, "date", Dates.market(latest), "high", hi, "low", lo, "time", s(p, "time"),
                    "value", v, "close", v));
        }
        int sector = n(idx, "sectorId");
        int adv = 0, dec = 0, same = 0;
        double turnover = 0;
        for (Row x : day(latest)) {
            if (sector != 0 && n(requireCompany(x.symbol), "sectorId") != sector) continue;
            if (x.change() > 0) adv++;
            else if (x.change() < 0) dec++;
            else same++;
            turnover += x.turnover;
        }
        double[] v = indexValues(idx);
        Map<String, Object> summary = obj("id", id, "declines", String.valueOf(dec), "noChange", String.valueOf(same),
                "absoluteChange", f2(v[0] - v[1]), "indexName", s(idx, "name"), "percentageChange", f2(pct(v[0], v[1])),
                "advances", String.valueOf(adv), "indexPoint", f2(v[0]), "turnOver", f2(turnover));
        return ok(obj("data", obj("indexGraph", graph, "indexSummary", summary), "message", "Success", "status", "Success"));
    }

    // ---- company details ----

    Object companyDetail(Req r) {
        JsonObject c = requireCompany(r.required("symbol"));
        String symbol = s(c, "symbol");
        List<Row> all = rows(symbol);
        Row last = last(symbol);
        double ltp = last == null ? 0 : last.close;
        double hi = 0, lo = 0, sum120 = 0, vol120 = 0, yearStart = 0;
        int n120 = 0, traded120 = 0;
        if (last != null) {
            hi = -Double.MAX_VALUE;
            lo = Double.MAX_VALUE;
            for (Row x : all) {
                if (x.date.isBefore(last.date.minusDays(365))) continue;
                hi = Math.max(hi, x.high);
                lo = Math.min(lo, x.low);
                if (yearStart == 0) yearStart = x.close;
                if (!x.date.isBefore(last.date.minusDays(120))) {
                    sum120 += x.close;
                    n120++;
                    if (x.qty > 0) {
                        vol120 += x.qty;
                        traded120++;
                    }
                }
            }
        }
        List<Object> dividend = new ArrayList<>(), bonus = new ArrayList<>(), right = new ArrayList<>();
        String lastCash = "", lastBonus = "", lastRight = "";
        for (JsonObject dv : byFiscalYear(srv.list("dividends"), symbol)) {
            if (d(dv, "cash") > 0) {
                dividend.add(obj("CashDividendPercent", f2(d(dv, "cash")), "FiscalYear", s(dv, "fiscalYear"), "SNo", String.valueOf(dividend.size() + 1)));
                if (lastCash.isEmpty()) lastCash = f2(d(dv, "cash")) + "% (" + s(dv, "fiscalYear") + ")";
            }
            if (d(dv, "bonus") > 0) {
                bonus.add(obj("BonusSharePercent", f2(d(dv, "bonus")), "FiscalYear", s(dv, "fiscalYear"), "SNo", String.valueOf(bonus.size() + 1)));
                if (lastBonus.isEmpty()) lastBonus = f2(d(dv, "bonus")) + "% (" + s(dv, "fiscalYear") + ")";
            }
        }
        for (JsonObject rt : byFiscalYear(srv.list("rights"), symbol)) {
            right.add(obj("BonusSharePercent", s(rt, "ratio"), "FiscalYear", s(rt, "fiscalYear"), "SNo", String.valueOf(right.size() + 1)));
            if (lastRight.isEmpty()) lastRight = s(rt, "ratio") + " (" + s(rt, "fiscalYear") + ")";
        }
        double eps = d(c, "eps"), bv = d(c, "bookValue");
        Map<String, Object> detail = obj(
                "avgVol", f2(traded120 == 0 ? 0 : vol120 / traded120), "BV", f2(bv), "Bonus", lastBonus, "CompanyName", s(c, "name"),
                "DayAverage", f2(last == null ? 0 : last.qty == 0 ? last.close : last.turnover / last.qty),
                "Dividend", lastCash, "EPS", f2(eps), "FifityTwoWeeksHighLow", last == null ? "" : f2(hi) + "-" + f2(lo),
                "LTP", f2(ltp), "LastTradeOn", last == null ? "" : Dates.market(last.date),
                "MarketCapitalization", f2(ltp * d(c, "shares")),
                "OneYearYield", f2(yearStart == 0 ? 0 : (ltp - yearStart) / yearStart * 100.0),
                "PBV", f2(bv == 0 ? 0 : ltp / bv), "PERatio", f2(eps == 0 ? 0 : ltp / eps),
                "PercentageChange", f2(last == null ? 0 : last.pct()), "RightShare", lastRight,
                "Sector", sectorName(n(c, "sectorId")), "SharesOutstanding", String.valueOf((long) d(c, "shares")),
                "OneHundredTwentyDays", f2(n120 == 0 ? 0 : sum120 / n120));
        return ok(obj("bonus", bonus, "companyDetail", List.of(detail), "divident", dividend, "right", right));
    }

    /** Records of one company, newest fiscal year first. */
    private static List<JsonObject> byFiscalYear(List<JsonObject> records, String symbol) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : records) if (s(x, "symbol").equalsIgnoreCase(symbol)) out.add(x);
        out.sort(Comparator.comparing((JsonObject x) -> s(x, "fiscalYear")).reversed());
        return out;
    }

    Object priceHistory(Req r) {
        JsonObject c = requireCompany(r.required("symbol"));
        String range = r.str("marketDate");
        LocalDate from = null, to = null;
        if (!range.isEmpty()) {
            String[] parts = range.split(",|~| to ");
            from = Dates.parse(parts[0]);
            to = parts.length > 1 ? Dates.parse(parts[1]) : from;
            if (from == null || to == null) throw new ApiError("Invalid marketDate: " + range + ".");
            if (to.isBefore(from)) {
                LocalDate t = from;
                from = to;
                to = t;
            }
        }
        List<Row> all = rows(s(c, "symbol"));
        List<Object> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Row x = all.get(i);
            if (from != null && (x.date.isBefore(from) || x.date.isAfter(to))) continue;
            out.add(obj("DateTime", Dates.market(x.date), "High", f2(x.high), "ID", i + 1, "LTP", f2(x.close),
                    "Low", f2(x.low), "Open", f2(x.open), "PercentageChange", f2(x.pct()), "Qty", String.valueOf(x.qty),
                    "Turnover", f2(x.turnover)));
        }
        return ok(out);
    }

    Object companyObrotix(Req r) {
        JsonObject c = requireCompany(r.required("symbol"));
        String buyer = r.str("buyer"), seller = r.str("seller");
        LocalDate date = Dates.parse(r.str("obrotixDate"));
        List<Object> out = new ArrayList<>();
        for (int i = trades.size() - 1; i >= 0; i--) {
            Trade t = trades.get(i);
            if (!t.symbol.equalsIgnoreCase(s(c, "symbol"))) continue;
            if (date != null && !t.date.equals(date)) continue;
            if (!buyer.isEmpty() && !buyer.equals(t.buyer)) continue;
            if (!seller.isEmpty() && !seller.equals(t.seller)) continue;
            out.add(obj("Amount", f2(t.amount()), "BuyerBrokerCode", t.buyer, "obrotixDate", Dates.market(t.date),
                    "ID", t.id, "Quantity", String.valueOf(t.qty), "Rate", f2(t.rate), "SellerBrokerCode", t.seller,
                    "TransactionNumber", t.number()));
        }
        return ok(out);
    }

    // ---- announcements ----

    List<JsonObject> announcements() {
        List<JsonObject> l = srv.list("announcements");
        l.sort(Comparator.comparing((JsonObject a) -> Dates.parse(s(a, "date"))).thenComparingInt(a -> n(a, "id")).reversed());
        return l;
    }

    JsonObject announcement(int id) {
        for (JsonObject a : srv.list("announcements")) if (n(a, "id") == id) return a;
        return null;
    }

    private static String fiscalYear(String value) {
        return value == null ? "" : value.trim();
    }

    Object announcementList(Req r) {
        int page = r.page("pageNumber");
        String cf = r.str("ASCompanyFilter");
        JsonObject only = cf.isEmpty() ? null : requireCompany(cf);
        int sector = sectorId(r.str("SectorFilterValue"));
        String fy = fiscalYear(r.str("FiscalYearFilter"));
        List<JsonObject> sel = new ArrayList<>();
        for (JsonObject a : announcements()) {
            JsonObject c = company(s(a, "symbol"));
            if (only != null && c != only) continue;
            if (sector != 0 && (c == null || n(c, "sectorId") != sector)) continue;
            if (!fy.isEmpty() && !fy.equals(s(a, "fiscalYear"))) continue;
            sel.add(a);
        }
        Map<LocalDate, List<Object>> groups = new LinkedHashMap<>();
        for (JsonObject a : page(sel, page)) {
            groups.computeIfAbsent(Dates.parse(s(a, "date")), k -> new ArrayList<>())
                    .add(obj("AnnouncementDetail", s(a, "detail"), "AnnouncementID", n(a, "id"), "HasFile", !s(a, "file").isEmpty()));
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Object>> g : groups.entrySet()) {
            out.add(obj("AnnouncementDateAD", Dates.market(g.getKey()), "AnnouncementDateBS", Dates.bs(g.getKey()),
                    "AnnouncementList", g.getValue()));
        }
        return ok(out);
    }

    Object announcementDetails(Req r) {
        int id = r.requiredInt("announcementId");
        JsonObject a = announcement(id);
        if (a == null) throw new ApiError("Announcement " + id + " not found.");
        JsonObject c = company(s(a, "symbol"));
        String agenda = "", bookClose = "", venue = s(a, "venue"), time = s(a, "time"), cash = "", bonus = "", right = "";
        String actionDate = s(a, "actionDate");
        for (JsonObject g : srv.list("agms")) {
            if (n(g, "announcementId") != id) continue;
            agenda = s(g, "agenda");
            bookClose = Dates.market(Dates.parse(s(g, "bookCloseDate")));
            actionDate = s(g, "agmDate");
            venue = s(g, "venue");
            time = s(g, "time");
        }
        for (JsonObject dv : srv.list("dividends")) {
            if (s(dv, "symbol").equalsIgnoreCase(s(a, "symbol")) && s(dv, "fiscalYear").equals(s(a, "fiscalYear"))
                    && (n(dv, "announcementId") == id || s(a, "type").equals("agm"))) {
                cash = f2(d(dv, "cash"));
                bonus = f2(d(dv, "bonus"));
            }
        }
        for (JsonObject rt : srv.list("rights")) if (n(rt, "announcementId") == id) right = s(rt, "ratio");
        return ok(List.of(obj("ActionTime", time, "ActionVenue", venue, "Agenda", agenda,
                "AnnouncementDate", Dates.market(Dates.parse(s(a, "date"))), "AnnouncementDetail", s(a, "detail"),
                "AnnouncementID", id, "BonusSharePercent", bonus, "BookcloseDate", bookClose,
                "CashDividendPercent", cash, "companyName", c == null ? "" : s(c, "name"),
                "Date", actionDate.isEmpty() ? "" : Dates.market(Dates.parse(actionDate)),
                "FileUploadPath", srv.link(s(a, "file")), "FiscalYear", s(a, "fiscalYear"), "RightShareRatio", right,
                "Symbol", s(a, "symbol"), "Tags", s(a, "type"), "TagsTitle", typeTitle(s(a, "type")))));
    }

    private static String typeTitle(String type) {
        switch (type) {
            case "agm": return "AGM";
            case "dividend": return "Dividend";
            case "bonus": return "Bonus Share";
            case "right": return "Right Share";
            case "ipo": return "IPO";
            case "fpo": return "FPO";
            case "auction": return "Auction";
            case "quarterly": return "Quarterly Report";
            case "tender": return "Tender";
            default: return "General";
        }
    }

    Object companyAnnouncements(Req r) {
        JsonObject c = requireCompany(r.required("symbol"));
        String fy = fiscalYear(r.str("AncFiscalYearFilter"));
        List<Object> out = new ArrayList<>();
        for (JsonObject a : announcements()) {
            if (!s(a, "symbol").equalsIgnoreCase(s(c, "symbol"))) continue;
            if (!fy.isEmpty() && !fy.equals(s(a, "fiscalYear"))) continue;
            String file = s(a, "file");
            String name = file.isEmpty() ? "" : file.substring(file.lastIndexOf('/') + 1);
            String type = name.toLowerCase(Locale.ROOT).endsWith(".pdf") ? "pdf" : name.isEmpty() ? "" : "image";
            out.add(obj("AnnouncementDetail", s(a, "detail"), "AnnouncementID", n(a, "id"), "FileType", type,
                    "FileUploadPath", srv.link(file), "Filename", name));
        }
        return ok(out);
    }

    /** AGM, dividend and right records filtered by fiscal year and company (the "view more" lists). */
    Object announcementSummary(Req r) {
        String type = BackendServer.norm(r.required("acType"));
        String fy = fiscalYear(r.str("fiscalyr"));
        String cf = r.str("ASCompanyFilter");
        JsonObject only = cf.isEmpty() ? null : requireCompany(cf);
        List<Object> out = new ArrayList<>();
        if (type.equals("agm")) {
            for (JsonObject g : sortedAgms()) {
                if (!matches(g, fy, only)) continue;
                JsonObject a = announcement(n(g, "announcementId"));
                out.add(obj("AGMDate", Dates.market(Dates.parse(s(g, "agmDate"))), "Agenda", s(g, "agenda"),
                        "AnnouncementId", n(g, "announcementId"), "AnnumncementDetail", s(a, "detail"),
                        "BookcloseDate", Dates.market(Dates.parse(s(g, "bookCloseDate"))),
                        "CompanyName", s(requireCompany(s(g, "symbol")), "name"), "FiscalYear", s(g, "fiscalYear"),
                        "StockSymbol", s(g, "symbol")));
            }
        } else if (type.equals("cashdividend") || type.equals("dividend") || type.equals("bonus") || type.equals("bonusshare")) {
            boolean cashOnly = type.contains("cash"), bonusOnly = type.startsWith("bonus");
            for (JsonObject dv : sortedByAnnouncement(srv.list("dividends"))) {
                if (!matches(dv, fy, only)) continue;
                if (cashOnly && d(dv, "cash") <= 0 || bonusOnly && d(dv, "bonus") <= 0) continue;
                out.add(obj("BonusSharePercent", f2(d(dv, "bonus")), "CashDividendPercent", f2(d(dv, "cash")),
                        "CompanyName", s(requireCompany(s(dv, "symbol")), "name"), "FiscalYear", s(dv, "fiscalYear"),
                        "StockSymbol", s(dv, "symbol"), "TotalDividend", f2(d(dv, "cash") + d(dv, "bonus"))));
            }
        } else if (type.equals("rightshare") || type.equals("right")) {
            for (JsonObject rt : sortedByAnnouncement(srv.list("rights"))) {
                if (!matches(rt, fy, only)) continue;
                out.add(obj("AnnouncementID", n(rt, "announcementId"), "CompanyName", s(requireCompany(s(rt, "symbol")), "name"),
                        "FiscalYear", s(rt, "fiscalYear"), "RightShareRatio", s(rt, "ratio"), "StockSymbol", s(rt, "symbol")));
            }
        } else {
            throw new ApiError("Unknown acType: " + r.str("acType") + ".");
        }
        return ok(out);
    }

    private static boolean matches(JsonObject x, String fy, JsonObject only) {
        if (!fy.isEmpty() && !fy.equals(s(x, "fiscalYear"))) return false;
        return only == null || s(only, "symbol").equalsIgnoreCase(s(x, "symbol"));
    }

    private List<JsonObject> sortedAgms() {
        List<JsonObject> l = srv.list("agms");
        l.sort(Comparator.comparing((JsonObject g) -> Dates.parse(s(g, "agmDate"))).reversed());
        return l;
    }

    private List<JsonObject> sortedByAnnouncement(List<JsonObject> l) {
        l.sort(Comparator.comparing((JsonObject x) -> {
            JsonObject a = announcement(n(x, "announcementId"));
            return a == null ? LocalDate.MIN : Dates.parse(s(a, "date"));
        }).reversed());
        return l;
    }

    private String latestFiscalYear(List<JsonObject> records) {
        String fy = "";
        for (JsonObject x : records) if (s(x, "fiscalYear").compareTo(fy) > 0) fy = s(x, "fiscalYear");
        return fy;
    }

    Object agmTab(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject g : sortedAgms()) {
            out.add(obj("ActionDateAD", Dates.market(Dates.parse(s(g, "agmDate"))), "AnnouncementID", n(g, "announcementId"),
                    "BookcloseDateAD", Dates.market(Dates.parse(s(g, "bookCloseDate"))),
                    "CompanyName", s(requireCompany(s(g, "symbol")), "name"), "StockSymbol", s(g, "symbol")));
        }
        return ok(out);
    }

    Object dividends(Req r) {
        List<JsonObject> all = srv.list("dividends");
        String fy = latestFiscalYear(all);
        List<Object> out = new ArrayList<>();
        for (JsonObject dv : sortedByAnnouncement(all)) {
            if (!s(dv, "fiscalYear").equals(fy)) continue;
            out.add(obj("AnnouncementID", s(dv, "announcementId"), "BonusSharePercent", f2(d(dv, "bonus")),
                    "CashDividendPercent", f2(d(dv, "cash")), "CompanyName", s(requireCompany(s(dv, "symbol")), "name"),
                    "StockSymbol", s(dv, "symbol"), "TotalDividend", f2(d(dv, "cash") + d(dv, "bonus"))));
        }
        return ok(out);
    }

    Object rights(Req r) {
        List<JsonObject> all = srv.list("rights");
        String fy = latestFiscalYear(all);
        List<Object> out = new ArrayList<>();
        for (JsonObject rt : sortedByAnnouncement(all)) {
            if (!s(rt, "fiscalYear").equals(fy)) continue;
            out.add(obj("AnnouncementID", n(rt, "announcementId"), "CompanyName", s(requireCompany(s(rt, "symbol")), "name"),
                    "RightShareRatio", s(rt, "ratio"), "StockSymbol", s(rt, "symbol")));
        }
        return ok(out);
    }

    /** The company-details filters (stockSymbol, fiscalYear, sectorId) shared by AGM, quarterly and tender. */
    private boolean companyFilter(Req r, String symbol, String recordFy) {
        String sym = r.str("stockSymbol");
        if (!sym.isEmpty() && !s(requireCompany(sym), "symbol").equalsIgnoreCase(symbol)) return false;
        String fy = fiscalYear(r.str("fiscalYear"));
        if (!fy.isEmpty() && !fy.equals(recordFy)) return false;
        int sector = r.optInt("sectorId", 0);
        if (sector != 0) {
            JsonObject c = company(symbol);
            if (c == null || n(c, "sectorId") != sector) return false;
        }
        return true;
    }

    Object companyAgm(Req r) {
        if (!r.str("stockSymbol").isEmpty()) requireCompany(r.str("stockSymbol"));
        List<Object> out = new ArrayList<>();
        for (JsonObject g : sortedAgms()) {
            if (!companyFilter(r, s(g, "symbol"), s(g, "fiscalYear"))) continue;
            JsonObject a = announcement(n(g, "announcementId"));
            double cash = 0, bonus = 0;
            for (JsonObject dv : srv.list("dividends")) {
                if (s(dv, "symbol").equalsIgnoreCase(s(g, "symbol")) && s(dv, "fiscalYear").equals(s(g, "fiscalYear"))) {
                    cash = d(dv, "cash");
                    bonus = d(dv, "bonus");
                }
            }
            String right = "";
            for (JsonObject rt : srv.list("rights")) {
                if (s(rt, "symbol").equalsIgnoreCase(s(g, "symbol")) && s(rt, "fiscalYear").equals(s(g, "fiscalYear"))) right = s(rt, "ratio");
            }
            LocalDate bc = Dates.parse(s(g, "bookCloseDate"));
            out.add(obj("Agenda", s(g, "agenda"), "AnnouncementDetail", s(a, "detail"), "BonusSharePercent", bonus,
                    "BookCloseDateAd", Dates.market(bc), "BookCloseDateBs", Dates.bs(bc), "CashDividendPercent", cash,
                    "FiscalYear", s(g, "fiscalYear"), "RightShareRatio", right, "SNo", String.valueOf(out.size() + 1),
                    "symbol", s(g, "symbol")));
        }
        boolean any = !out.isEmpty();
        return ok(obj("AGM", out, "msg", any ? "Success" : "No AGM records found.", "msgtype", any ? "Success" : "No Data"));
    }

    /** Announcements of the given types for the company-details tabs. */
    private List<JsonObject> typed(Req r, String... types) {
        if (!r.str("stockSymbol").isEmpty()) requireCompany(r.str("stockSymbol"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : announcements()) {
            if (!List.of(types).contains(s(a, "type"))) continue;
            if (companyFilter(r, s(a, "symbol"), s(a, "fiscalYear"))) out.add(a);
        }
        return out;
    }

    Object quarterlyReport(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject a : typed(r, "quarterly")) {
            LocalDate date = Dates.parse(s(a, "date"));
            out.add(obj("AnnouncementDateAd", Dates.market(date), "AnnouncementDateBs", Dates.bs(date),
                    "AnnouncementDetail", s(a, "detail"), "AnnouncementID", n(a, "id"), "FiscalYear", s(a, "fiscalYear"),
                    "SNo", String.valueOf(out.size() + 1)));
        }
        boolean any = !out.isEmpty();
        return ok(obj("msg", any ? "Success" : "No quarterly reports found.", "msgtype", any ? "Success" : "No Data",
                "QuarterlyReport", out));
    }

    Object tenderAuction(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject a : typed(r, "tender", "auction")) {
            LocalDate action = Dates.parse(s(a, "actionDate")), end = Dates.parse(s(a, "endDate"));
            out.add(obj("ActionDateAd", Dates.market(action), "ActionDateBs", Dates.bs(action),
                    "AnnouncementDetail", s(a, "detail"), "AnnouncementID", n(a, "id"), "EndDateAd", Dates.market(end),
                    "EndDateBs", Dates.bs(end), "FiscalYear", s(a, "fiscalYear"), "SNo", String.valueOf(out.size() + 1)));
        }
        boolean any = !out.isEmpty();
        return ok(obj("msg", any ? "Success" : "No tenders or auctions found.", "msgtype", any ? "Success" : "No Data",
                "Tender", out));
    }

    // ---- new issues and IPO results ----

    private String issueStatus(JsonObject issue) {
        LocalDate open = Dates.parse(s(issue, "openDate")), close = Dates.parse(s(issue, "closeDate"));
        if (latest.isBefore(open)) return "Coming Soon";
        if (latest.isAfter(close)) return "Closed";
        return "Open";
    }

    Object newShares(Req r) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (String k : List.of("FPO", "IPO", "Righst", "Tender")) groups.put(k, new ArrayList<>());
        List<JsonObject> issues = srv.list("issues");
        issues.sort(Comparator.comparing((JsonObject i) -> Dates.parse(s(i, "openDate"))).reversed());
        for (JsonObject i : issues) {
            String type = s(i, "type").toUpperCase(Locale.ROOT);
            String key = type.equals("IPO") ? "IPO" : type.equals("FPO") ? "FPO" : type.startsWith("RIGHT") ? "Righst" : "Tender";
            JsonObject c = company(s(i, "symbol"));
            groups.get(key).add(obj("AnnouncementID", n(i, "announcementId"), "AnnouncementTypeCode", type,
                    "CLoseDate", Dates.market(Dates.parse(s(i, "closeDate"))), "Company", c == null ? s(i, "symbol") : s(c, "name"),
                    "IssueManager", s(i, "issueManager"), "OpenDate", Dates.market(Dates.parse(s(i, "openDate"))),
                    "Quantity", n(i, "quantity"), "ShareType", s(i, "shareType"), "Status", issueStatus(i),
                    "StockSymbol", s(i, "symbol")));
        }
        return ok(obj("Data", groups, "Message", "Success", "Status", "Success"));
    }

    private List<JsonObject> ipoIssuesWithResults() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : srv.list("issues")) {
            if (!s(i, "type").equalsIgnoreCase("IPO")) continue;
            for (JsonObject res : srv.list("ipoResults")) {
                if (n(res, "issueId") == n(i, "id")) {
                    out.add(i);
                    break;
                }
            }
        }
        return out;
    }

    Object ipoCompanies(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject i : ipoIssuesWithResults()) {
            JsonObject c = requireCompany(s(i, "symbol"));
            out.add(obj("ComapnyID", n(c, "id"), "CompanyName", s(c, "name")));
        }
        return ok(obj("data", out, "status", "Success"));
    }

    Object ipoResult(Req r) {
        int companyId = r.requiredInt("companyid");
        String dmat = r.required("dematno");
        if (!dmat.matches("\\d{8,16}")) throw new ApiError("Invalid DMAT number: " + dmat + ".");
        JsonObject issue = null;
        for (JsonObject i : ipoIssuesWithResults()) if (n(requireCompany(s(i, "symbol")), "id") == companyId) issue = i;
        if (issue == null) throw new ApiError("No IPO result is published for company " + companyId + ".");
        String company = s(requireCompany(s(issue, "symbol")), "name");
        for (JsonObject res : srv.list("ipoResults")) {
            if (n(res, "issueId") != n(issue, "id") || !s(res, "dmat").equals(dmat)) continue;
            int allotted = n(res, "allotted");
            String msg = allotted > 0 ? "Congratulations! " + allotted + " kitta allotted in " + company + "."
                    : "Sorry, not allotted in " + company + ".";
            return ok(obj("data", List.of(obj("AllocatedKitta", allotted, "AppliedKitta", n(res, "applied"),
                    "DmatNumber", dmat, "Name", s(res, "name"))), "status", "Success"), msg);
        }
        throw new ApiError("No application found for DMAT number " + dmat + " in the " + company + " IPO.");
    }
}
