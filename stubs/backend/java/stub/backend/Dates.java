// Stand-in for the app's backend server: date parsing and formatting, and the AD to Bikram Sambat (miti)
// conversion, table-driven for the years the sample data and the app's "today" need (BS 2078 to 2084,
// AD 2021-04-14 to 2028-04-12).
package stub.backend;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

final class Dates {
    private Dates() {
    }

    /** Market dates as the app compares them (its date pickers produce yyyy/MM/dd). */
    static final DateTimeFormatter MARKET = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    /** Transaction dates as the app's forms send them. */
    static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    static final DateTimeFormatter NEWS = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH);

    private static final int FIRST_BS_YEAR = 2078;
    private static final LocalDate FIRST_AD = LocalDate.of(2021, 4, 14); // 2078-01-01 BS
    private static final int[][] BS_MONTH_DAYS = {
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2078
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2079
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2080
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2081
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2082
            {31, 31, 32, 31, 31, 30, 30, 30, 29, 30, 30, 30}, // 2083
            {31, 31, 32, 31, 31, 30, 30, 30, 29, 30, 30, 30}, // 2084
    };

    /** The BS date "yyyy-MM-dd" for an AD date, or null outside the table. */
    static String toBs(LocalDate ad) {
        if (ad == null) return null;
        long days = ChronoUnit.DAYS.between(FIRST_AD, ad);
        if (days < 0) return null;
        for (int y = 0; y < BS_MONTH_DAYS.length; y++) {
            for (int m = 0; m < 12; m++) {
                int len = BS_MONTH_DAYS[y][m];
                if (days < len) {
                    return String.format(Locale.ROOT, "%04d-%02d-%02d", FIRST_BS_YEAR + y, m + 1, days + 1);
                }
                days -= len;
            }
        }
        return null;
    }

    /** toBs, or "" outside the table. */
    static String bs(LocalDate ad) {
        String s = toBs(ad);
        return s == null ? "" : s;
    }

    /** The AD date of a BS date, or null when it is not a valid BS date within the table. */
    static LocalDate fromBs(int year, int month, int day) {
        int y = year - FIRST_BS_YEAR;
        if (y < 0 || y >= BS_MONTH_DAYS.length || month < 1 || month > 12) return null;
        if (day < 1 || day > BS_MONTH_DAYS[y][month - 1]) return null;
        long days = 0;
        for (int i = 0; i < y; i++) for (int len : BS_MONTH_DAYS[i]) days += len;
        for (int m = 0; m < month - 1; m++) days += BS_MONTH_DAYS[y][m];
        return FIRST_AD.plusDays(days + day - 1);
    }

    /**
     * Parses the date forms the app sends: MM/dd/yyyy, yyyy/MM/dd, yyyy-MM-dd (a time after a space or T is
     * ignored). A year of 2060 or more is read as a BS date and converted. Blank gives null; anything else
     * that is not a date is an ApiError.
     */
    static LocalDate parse(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        String t = text.trim();
        int cut = t.indexOf(' ');
        if (cut < 0) cut = t.indexOf('T');
        if (cut > 0) t = t.substring(0, cut);
        String[] p = t.split("[/.\\-]");
        if (p.length != 3) throw bad(text);
        int y, m, d;
        try {
            if (p[0].length() == 4) {
                y = Integer.parseInt(p[0]);
                m = Integer.parseInt(p[1]);
                d = Integer.parseInt(p[2]);
            } else {
                m = Integer.parseInt(p[0]);
                d = Integer.parseInt(p[1]);
                y = Integer.parseInt(p[2]);
            }
        } catch (NumberFormatException e) {
            throw bad(text);
        }
        if (y >= 2060) {
            LocalDate ad = fromBs(y, m, d);
            if (ad == null) throw bad(text);
            return ad;
        }
        try {
            return LocalDate.of(y, m, d);
        } catch (DateTimeException e) {
            throw bad(text);
        }
    }

    private static BackendServer.ApiError bad(String text) {
        return new BackendServer.ApiError("Invalid date: " + text + ".");
    }

    static String market(LocalDate d) {
        return d == null ? "" : MARKET.format(d);
    }

    static String us(LocalDate d) {
        return d == null ? "" : US.format(d);
    }

    static String news(LocalDate d) {
        return d == null ? "" : NEWS.format(d);
    }
}
