// Stand-in for the app's REST server, for tests and the start; not the real server.
// This file holds the stand-in's in-memory state, its seed loading and shared helpers.
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/** Everything the stand-in knows, kept in memory. All requests run on one thread. */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter NICE = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH);

    /** A refusal: sent as success false with this message. */
    static final class ApiError extends RuntimeException {
        ApiError(String message) { super(message); }
    }

    /** A successful reply: message and data of the envelope. */
    record Ok(String message, Object data) {}

    // ---- seed-backed records (Java field names map to the snake_case keys of seed.json) ----
    static final class Country {
        String countryCode, countryName, currencyCode, currencySymbol;
        double exchangeRate, addFundsMin, addFundsMax, cashoutMin, cashoutMax;
    }
    static final class Category { int categoryId; String categoryName; }
    static final class Prize { int from, to; double amount; }
    static final class Plan {
        int id, categoryId, totalTickets;
        double ticketPrice;
        List<Prize> prizes = new ArrayList<>();
        double prizeFor(int rank) {
            for (Prize p : prizes) if (rank >= p.from && rank <= p.to) return p.amount;
            return 0;
        }
        int totalWinners() { int n = 0; for (Prize p : prizes) n = Math.max(n, p.to); return n; }
        double totalPrize() { double t = 0; for (Prize p : prizes) t += (p.to - p.from + 1) * p.amount; return round2(t); }
    }
    static final class Contest {
        int id;
        String name;
        long startMinutes, endMinutes, resultMinutes;
        List<Integer> planIds = new ArrayList<>();
        transient long start, end, result;
        transient boolean settled;
        /** 1 upcoming, 2 live, 3 result pending, 4 result declared (the app's ticket status codes). */
        int phase(long now) { return now < start ? 1 : now < end ? 2 : now < result ? 3 : 4; }
    }
    /** Sent as is: its fields are AddFundsMethodModel's keys. */
    static final class Gateway {
        Integer id;
        String gatewayName, gatewayType, providerCode, publicKey, checkoutUrl, instructions, currencyCode, currencySymbol;
        String minAmount, maxAmount;
        List<Integer> amountPresets;
    }
    /** Sent as is: OfflineFieldModel's keys. */
    static final class OfflineField { String fieldName, fieldKey, fieldType, placeholder; int isRequired; }
    static final class OfflineMethod {
        int id;
        String methodName, methodCode, paymentDetails, countryCode, currencyCode, qrImage;
        List<OfflineField> fields = new ArrayList<>();
    }
    /** Sent as is: CashoutFieldModel's keys. */
    static final class CashoutField { int fieldId, isRequired; String fieldName, fieldKey, fieldType, placeholder; Integer minLength, maxLength; }
    static final class CashoutMethod {
        int id;
        String methodName, methodCode, countryCode, currencyCode;
        double minAmount, maxAmount;
        List<CashoutField> fields = new ArrayList<>();
    }
    static final class Page { int id; String title, content; }
    static final class Notice { String title, message, image, url; long createdMinutes; }
    static final class SeedUser { String name, email, password, countryCode; double addedFunds, winnings, bonus; }
    static final class SeedTickets { int contestId, planId; List<String> emails = new ArrayList<>(); }
    static final class Seed {
        Map<String, Object> settings;
        List<Country> countries;
        List<Category> categories;
        List<Plan> plans;
        List<Contest> contests;
        List<Gateway> gateways;
        List<OfflineMethod> offlineMethods;
        List<CashoutMethod> cashoutMethods;
        Map<String, Page> pages;
        List<Notice> notifications;
        List<SeedUser> users;
        List<SeedTickets> tickets;
    }

    // ---- records made at run time ----
    static final class User {
        int id, emailVerified, countryChangeCount;
        String name, username, email, password, mobile, userProfile, referralCode, gender, dob, countryCode, fcmToken, deviceId;
        double addedFunds, winnings, bonus;
        boolean deleted;
        double total() { return round2(addedFunds + winnings + bonus); }
    }
    record Session(User user, long expires) {}
    static final class Ticket { int id; Contest contest; Plan plan; User user; String number; double price; long time; }
    /** A wallet movement; status 0 pending, 1 completed, 2 cancelled. */
    static final class Txn { int id, referenceId, status; User user; String type, remark; boolean credit; double amount, opening, closing; long time; }
    /** An online add-funds request; status 0 pending, 1 paid. */
    static final class FundsRequest {
        int id, status;
        User user;
        Gateway gateway;
        String orderId, paymentId, currencyCode, currencySymbol;
        double amount, rate, amountInBase;
        long time;
    }
    /** An offline deposit awaiting review (status 0), with its screenshot and field values. */
    static final class OfflineRequest {
        int id, status;
        User user;
        OfflineMethod method;
        double amount, amountInBase;
        String transactionRef, note, screenshot;
        byte[] screenshotBytes;
        Map<String, String> fields;
        long time;
    }
    /** A cash-out request; status 0 pending, 1 approved, 2 rejected, 3 cancelled. */
    static final class Cashout {
        long id;
        int status;
        User user;
        CashoutMethod method;
        double amount;
        String requestNo, remark;
        Map<String, String> fields; // field name -> value
        Txn txn;
        long time;
    }

    final long startedAt = System.currentTimeMillis();
    final Map<String, Object> settings;
    final Seed seed;
    final Map<Integer, Plan> plans = new LinkedHashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, User> usersByEmail = new HashMap<>();
    final Map<String, Session> tokens = new HashMap<>();
    /** The e-mail stand-in: the last code "sent" to each address. */
    final Map<String, String> otps = new ConcurrentHashMap<>();
    final List<Ticket> tickets = new ArrayList<>();
    final List<Txn> txns = new ArrayList<>();
    final List<FundsRequest> funds = new ArrayList<>();
    final List<OfflineRequest> offline = new ArrayList<>();
    final List<Cashout> cashouts = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    /** Uploaded avatars by the relative path handed to the app. */
    final Map<String, byte[]> avatars = new HashMap<>();

    Store() {
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                .create();
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("/stubserver/seed.json is not on the class path");
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        settings = Collections.synchronizedMap(new LinkedHashMap<>(seed.settings));
        for (Plan p : seed.plans) plans.put(p.id, p);
        for (Contest c : seed.contests) {
            c.start = startedAt + c.startMinutes * 60_000;
            c.end = startedAt + c.endMinutes * 60_000;
            c.result = startedAt + c.resultMinutes * 60_000;
        }
        for (SeedUser su : seed.users) {
            User u = newUser(su.name, su.email, su.password, su.countryCode);
            u.emailVerified = 1;
            u.addedFunds = su.addedFunds;
            u.winnings = su.winnings;
            u.bonus = su.bonus;
        }
        for (SeedTickets st : seed.tickets) {
            Contest c = contest(st.contestId);
            Plan p = planOf(c, st.planId);
            for (int i = 0; i < st.emails.size(); i++)
                addTicket(c, p, usersByEmail.get(normEmail(st.emails.get(i))), c.start + (i + 1) * 60_000L);
        }
    }

    // ---- users and sessions ----
    User newUser(String name, String email, String password, String countryCode) {
        User u = new User();
        u.id = users.size() + 1; u.name = name; u.email = normEmail(email); u.password = password;
        u.username = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "") + u.id;
        u.referralCode = "REF" + (1000 + u.id);
        u.countryCode = countryCode;
        users.add(u);
        usersByEmail.put(u.email, u);
        return u;
    }

    String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "")
                + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Session(u, now() + intOf(settings.get("token_expire_days")) * 86_400_000L));
        return token;
    }

    /** The user behind the request's bearer token, or null. */
    User userOf(StubServer.Req r) {
        Session s = r.token == null ? null : tokens.get(r.token);
        if (s == null || s.expires() < now() || s.user().deleted) return null;
        return s.user();
    }

    User auth(StubServer.Req r) {
        User u = userOf(r);
        if (u == null) throw new ApiError("Unauthorized");
        return u;
    }

    Country country(String code) {
        for (Country c : seed.countries) if (c.countryCode.equalsIgnoreCase(code)) return c;
        return null;
    }

    /** The user's country, or the default one. */
    Country country(User u) {
        Country c = u == null ? null : country(u.countryCode);
        return c != null ? c : country(String.valueOf(settings.get("default_country")));
    }

    Map<String, Object> userJson(User u) {
        Country c = country(u);
        return map("id", u.id, "name", u.name, "username", u.username, "email", u.email, "mobile", u.mobile,
                "user_profile", u.userProfile, "referral_code", u.referralCode, "gender", u.gender, "dob", u.dob,
                "country_code", c.countryCode, "currency_code", c.currencyCode, "currency_symbol", c.currencySymbol,
                "country_change_count", u.countryChangeCount, "exchange_rate", c.exchangeRate,
                "email_verified", u.emailVerified, "total_wallet", u.total(), "added_funds", u.addedFunds,
                "winnings", u.winnings, "bonus", u.bonus, "cash_out_balance", u.winnings);
    }

    // ---- contests and tickets ----
    Contest contest(int id) {
        for (Contest c : seed.contests) if (c.id == id) return c;
        throw new ApiError("Contest not found");
    }

    Plan plan(int id) {
        Plan p = plans.get(id);
        if (p == null) throw new ApiError("Plan not found");
        return p;
    }

    Plan planOf(Contest c, int planId) {
        if (!c.planIds.contains(planId)) throw new ApiError("Plan not found in this contest");
        return plan(planId);
    }

    String categoryName(int id) {
        for (Category c : seed.categories) if (c.categoryId == id) return c.categoryName;
        return "";
    }

    List<Ticket> ticketsOf(Contest c, Plan p) {
        List<Ticket> out = new ArrayList<>();
        for (Ticket t : tickets) if (t.contest == c && (p == null || t.plan == p)) out.add(t);
        return out;
    }

    Ticket addTicket(Contest c, Plan p, User u, long time) {
        Ticket t = new Ticket();
        t.id = tickets.size() + 1; t.contest = c; t.plan = p; t.user = u; t.price = p.ticketPrice; t.time = time;
        t.number = String.format("%d%02d%04d", c.id, p.id, ticketsOf(c, p).size() + 1);
        tickets.add(t);
        return t;
    }

    // ---- wallet ledger ----
    /** Records a wallet movement; call after changing the balances, passing the total from before. */
    Txn txn(User u, double before, String type, boolean credit, double amount, int status, int refId, String remark) {
        Txn t = new Txn();
        t.id = txns.size() + 1; t.user = u; t.type = type; t.credit = credit; t.amount = round2(amount);
        t.status = status; t.referenceId = refId; t.remark = remark; t.time = now();
        t.opening = round2(before);
        t.closing = u.total();
        txns.add(t);
        return t;
    }

    String baseCode() { return String.valueOf(settings.get("base_currency")); }
    String baseSymbol() { return String.valueOf(settings.get("base_currency_symbol")); }

    // ---- small helpers ----
    long now() { return System.currentTimeMillis(); }

    int setting(String key) { return intOf(settings.get(key)); }

    double amountSetting(String key) {
        Object v = settings.get(key);
        try { return v == null ? 0 : round2(Double.parseDouble(v.toString().trim())); }
        catch (NumberFormatException e) { return 0; }
    }

    static String fmt(long millis) { return fmt(millis, TIME); }

    static String fmt(long millis, DateTimeFormatter f) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(f);
    }

    static String normEmail(String email) { return email == null ? "" : email.trim().toLowerCase(Locale.ROOT); }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    static int intOf(Object v) {
        if (v instanceof Number n) return n.intValue();
        if (v instanceof Boolean b) return b ? 1 : 0;
        try { return v == null ? 0 : (int) Double.parseDouble(v.toString().trim()); }
        catch (NumberFormatException e) { return 0; }
    }

    /** An ordered map from alternating keys and values; null values are kept. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One page of a list as {"items": [...], "total": N}; page from 1, limit 20 by default. */
    static Map<String, Object> paged(List<?> all, StubServer.Req r) {
        int page = Math.max(1, r.num("page", 1));
        int limit = r.num("limit", 20);
        if (limit < 1) limit = 20;
        int from = (int) Math.min((long) (page - 1) * limit, all.size());
        int to = Math.min(from + limit, all.size());
        return map("items", new ArrayList<>(all.subList(from, to)), "total", all.size());
    }

    static Ok ok(Object data) { return new Ok("Success", data); }

    static Ok ok(String message, Object data) { return new Ok(message, data); }

    static Map<String, Object> empty() { return new LinkedHashMap<>(); }
}
