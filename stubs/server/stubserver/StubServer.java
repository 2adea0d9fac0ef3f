// Stand-in for the app's REST server, for tests and the start; not the real server.
// This file holds the HTTP side: one path, the endpoint picked by ?x=<name>, JSON envelope replies.
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

import stubserver.Store.ApiError;
import stubserver.Store.Ok;

/**
 * A small working stand-in of the app's REST server. Every endpoint is {@code ?x=<name>} on the
 * base URL; every reply is HTTP 200 JSON {"success", "message", "data"}. The user is taken from
 * the header {@code Authorization: Bearer <token>}. State is in memory, seeded from seed.json.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    private final HttpServer http;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Store store = new Store();
    private final Accounts accounts = new Accounts(store);
    private final Contests contests = new Contests(store);
    private final Wallet wallet = new Wallet(store);

    private StubServer(HttpServer http) { this.http = http; }

    /** Binds 127.0.0.1 on a free port and returns the running server. */
    public static StubServer start() {
        try {
            StubServer s = new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
            s.http.createContext("/", s::handle);
            s.http.setExecutor(s.worker);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** The last one-time code "e-mailed" to this address, or null. */
    public String lastOtp(String email) { return store.otps.get(Store.normEmail(email)); }

    /** The live app settings (get_app_config and server limits); tests may change them. */
    public Map<String, Object> config() { return store.settings; }

    public void stop() {
        http.stop(0);
        worker.shutdownNow();
    }

    public static void main(String[] args) {
        System.out.println(start().baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> reply;
        try {
            Req r = Req.read(ex);
            contests.settleResults();
            Ok ok = dispatch(r.str("x"), r);
            reply = Store.map("success", true, "message", ok.message(), "data", ok.data());
        } catch (ApiError e) {
            reply = Store.map("success", false, "message", e.getMessage(), "data", null);
        } catch (RuntimeException e) {
            reply = Store.map("success", false, "message", "Server error: " + e, "data", null);
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Ok dispatch(String x, Req r) {
        return switch (x) {
            case "auth_register" -> accounts.register(r);
            case "auth_login" -> accounts.login(r);
            case "auth_verify_email" -> accounts.verifyEmail(r);
            case "auth_resend_otp" -> accounts.resendOtp(r);
            case "auth_forgot_password" -> accounts.forgotPassword(r);
            case "auth_reset_password" -> accounts.resetPassword(r);
            case "change_password" -> accounts.changePassword(r);
            case "auth_logout" -> accounts.logout(r);
            case "auth_refresh_token" -> accounts.refreshToken(r);
            case "update_fcm_token" -> accounts.updateFcmToken(r);
            case "delete_account" -> accounts.deleteAccount(r);
            case "get_profile" -> accounts.profile(r);
            case "update_profile" -> accounts.updateProfile(r);
            case "update_avatar" -> accounts.updateAvatar(r);
            case "get_countries" -> accounts.countries(r);
            case "update_country" -> accounts.updateCountry(r);

            case "get_app_config" -> contests.appConfig(r);
            case "get_contest_status" -> contests.status(r);
            case "get_live_contest" -> contests.live(r);
            case "get_upcoming_contest" -> contests.upcoming(r);
            case "get_categories" -> contests.categories(r);
            case "get_contest_plans" -> contests.plans(r);
            case "get_contest_plan_details" -> contests.planDetails(r);
            case "get_prize_distribution" -> contests.prizeDistribution(r);
            case "get_sold_tickets" -> contests.soldTickets(r);
            case "purchase_ticket" -> contests.purchaseTicket(r);
            case "get_ticket_numbers" -> contests.ticketNumbers(r);
            case "get_purchased_tickets" -> contests.purchasedTickets(r);
            case "get_contest_history" -> contests.history(r);
            case "get_contest_result" -> contests.results(r);
            case "get_winners" -> contests.winners(r);
            case "get_notifications" -> contests.notifications(r);
            case "get_about_us" -> contests.page("about_us");
            case "get_terms_conditions" -> contests.page("terms_conditions");
            case "get_privacy_policy" -> contests.page("privacy_policy");
            case "get_faqs" -> contests.page("faqs");
            case "get_contact_info" -> contests.page("contact_info");
            case "report_issue" -> contests.reportIssue(r);

            case "get_wallet" -> wallet.wallet(r);
            case "get_transactions" -> wallet.transactions(r);
            case "get_add_funds_methods" -> wallet.addFundsMethods(r);
            case "get_add_funds_config" -> wallet.addFundsConfig(r);
            case "create_add_funds" -> wallet.createAddFunds(r);
            case "get_add_funds_history" -> wallet.addFundsHistory(r);
            case "get_offline_payment_methods" -> wallet.offlineMethods(r);
            case "get_offline_payment_method_details" -> wallet.offlineMethodDetails(r);
            case "create_offline_add_funds" -> wallet.createOfflineAddFunds(r);
            case "get_offline_add_funds_history" -> wallet.offlineHistory(r);
            case "get_cashout_config" -> wallet.cashoutConfig(r);
            case "get_cashout_methods" -> wallet.cashoutMethods(r);
            case "get_cashout_method_details" -> wallet.cashoutMethodDetails(r);
            case "create_cash_out" -> wallet.createCashout(r);
            case "get_cashout_history" -> wallet.cashoutHistory(r);
            case "get_cashout_detail" -> wallet.cashoutDetail(r);
            case "cancel_cashout" -> wallet.cancelCashout(r);
            default -> throw new ApiError(x.isEmpty() ? "Missing endpoint name x" : "Unknown endpoint: " + x);
        };
    }

    /** An uploaded file part. */
    record Upload(String filename, String contentType, byte[] bytes) {}

    /** One request: query, form or multipart text values in params, file parts in files. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        String token;

        static Req read(HttpExchange ex) throws IOException {
            Req r = new Req();
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                parseMultipart(body, boundary(type), r);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.params);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) r.token = auth.substring(7).trim();
            return r;
        }

        /** The trimmed value, or "" when absent. */
        String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int num(String key, int fallback) {
            try { return Integer.parseInt(str(key)); } catch (NumberFormatException e) { return fallback; }
        }

        long longNum(String key) {
            try { return Long.parseLong(str(key)); } catch (NumberFormatException e) { return -1; }
        }

        /** A decimal amount, or NaN when it is not a number. */
        double amount(String key) {
            try { return Double.parseDouble(str(key)); } catch (NumberFormatException e) { return Double.NaN; }
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private static String boundary(String contentType) {
            Matcher m = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!m.find()) throw new ApiError("Multipart request without a boundary");
            return m.group(1).trim();
        }

        private static void parseMultipart(byte[] body, String boundary, Req r) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing line
                start += 2; // the CRLF after the boundary
                int headEnd = indexOf(body, blank, start);
                if (headEnd < 0) break;
                int next = indexOf(body, delim, headEnd + 4);
                if (next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = headerParam(head, "name");
                String filename = headerParam(head, "filename");
                if (name != null && filename != null) {
                    Matcher ct = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(head);
                    r.files.put(name, new Upload(filename, ct.find() ? ct.group(1) : null, content));
                } else if (name != null) {
                    r.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String headerParam(String head, String key) {
            Matcher m = Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
