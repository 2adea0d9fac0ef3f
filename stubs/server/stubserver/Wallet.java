// Stand-in for the app's REST server, for tests and the start; not the real server.
// This file holds the wallet endpoints: balance, ledger, adding funds (online and offline) and cash-out.
package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

import stubserver.StubServer.Req;
import stubserver.StubServer.Upload;

import static stubserver.Store.*;  // helpers and the nested record classes

/**
 * Wallet request handlers that read the caller through Store.auth (or userOf for the cash-out
 * method list), check amounts and per-method fields, and then append to Store's shared lists of
 * ledger entries, fund requests, offline deposits and cash-outs, numbering each new record as its
 * list size plus one. Every balance change is followed by a Store.txn entry that takes the total
 * read just before it. Online funding credits addedFunds at once only when a payment id is given
 * that does not start with "ML_"; otherwise the request stays pending and may return a checkout
 * redirect, while offline deposits never touch a balance. A cash-out deducts winnings when it is
 * created and keeps its ledger entry, which cancelCashout later marks with status 2 before
 * crediting the amount back. The history handlers walk their lists from the end, keep only the
 * caller's records and page the rows.
 */
final class Wallet {
    private static final String[] CASHOUT_STATUS = {"Pending", "Approved", "Rejected", "Cancelled"};
    private final Store s;

    Wallet(Store s) { this.s = s; }

    Ok wallet(Req r) {
        User u = s.auth(r);
        return ok(map("total_wallet", u.total(), "added_funds", u.addedFunds, "winnings", u.winnings,
                "bonus", u.bonus, "cash_out_balance", u.winnings,
                "currency_symbol", s.baseSymbol(), "currency_code", s.baseCode()));
    }

    /** "TICKET_PURCHASE" -> "Ticket Purchase". */
    private static String label(String type) {
        StringBuilder b = new StringBuilder();
        for (String w : type.split("_")) b.append(b.length() > 0 ? " " : "").append(w.charAt(0)).append(w.substring(1).toLowerCase(Locale.ROOT));
        return b.toString();
    }

    private static String flow(Txn t) { return t.status == 0 ? "pending" : t.credit ? "credit" : "debit"; }

    /** The user's ledger, latest first; filter credit, debit or pending (absent = all). */
    Ok transactions(Req r) {
        User u = s.auth(r);
        String filter = r.str("filter").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = s.txns.size() - 1; i >= 0; i--) {
            Txn t = s.txns.get(i);
            if (t.user != u || !(filter.isEmpty() || filter.equals(flow(t)))) continue;
            rows.add(map("transaction_no", String.format("TXN%06d", t.id), "transaction_type", t.type,
                    "display_type", label(t.type), "amount", t.amount,
                    "currency", s.baseCode(), "currency_code", s.baseCode(), "currency_symbol", s.baseSymbol(),
                    "exchange_rate", 1.0, "is_credit", t.credit, "is_debit", !t.credit, "is_pending", t.status == 0,
                    "transaction_flow", flow(t), "created_at_formatted", fmt(t.time, NICE),
                    "opening_balance", t.opening, "closing_balance", t.closing, "reference_id", t.referenceId,
                    "remark", t.remark, "status", t.status, "created_at", fmt(t.time)));
        }
        return ok(paged(rows, r));
    }

    Ok addFundsMethods(Req r) { return ok(s.seed.gateways); }

    Ok addFundsConfig(Req r) {
        Country c = s.country(s.auth(r));
        return ok(map("add_funds_enabled", s.setting("add_funds_enabled"),
                "offline_add_funds_enabled", s.setting("offline_add_funds_enabled"),
                "offline_processing_hours", s.setting("offline_processing_hours"),
                "min_amount", (int) c.addFundsMin, "max_amount", (int) c.addFundsMax,
                "user_currency_code", c.currencyCode, "user_currency_symbol", c.currencySymbol,
                "gateways", s.seed.gateways));
    }

    private void checkAmount(double amount, Country c) {
        if (!(amount > 0)) throw new ApiError("Enter a valid amount");
        if (amount < c.addFundsMin || amount > c.addFundsMax)
            throw new ApiError("Amount must be between " + c.addFundsMin + " and " + c.addFundsMax + " " + c.currencyCode);
    }

    /**
     * A gateway payment id (such as Razorpay's "pay_...") credits the wallet at once. A hosted
     * gateway reference ("ML_...") or an empty id leaves the request pending.
     */
    Ok createAddFunds(Req r) {
        User u = s.auth(r);
        if (s.setting("add_funds_enabled") == 0) throw new ApiError("Adding funds is turned off");
        Country c = s.country(u);
        double amount = r.amount("amount");
        checkAmount(amount, c);
        Gateway g = null;
        for (Gateway x : s.seed.gateways) if (x.id != null && x.id == r.num("gateway_id", -1)) g = x;
        if (g == null || "offline".equals(g.providerCode)) throw new ApiError("Unknown payment method");
        String paymentId = r.str("payment_id");
        boolean paid = !paymentId.isEmpty() && !paymentId.startsWith("ML_");
        if (paid && s.funds.stream().anyMatch(f -> paymentId.equals(f.paymentId)))
            throw new ApiError("This payment was already recorded");

        FundsRequest f = new FundsRequest();
        f.id = s.funds.size() + 1; f.user = u; f.gateway = g; f.time = s.now(); f.status = paid ? 1 : 0;
        f.orderId = "ORD" + (100000 + f.id);
        f.paymentId = paymentId.isEmpty() ? null : paymentId;
        f.amount = round2(amount); f.rate = c.exchangeRate; f.amountInBase = round2(amount / c.exchangeRate);
        f.currencyCode = c.currencyCode; f.currencySymbol = c.currencySymbol;
        s.funds.add(f);
        double before = u.total();
        if (paid) u.addedFunds = round2(u.addedFunds + f.amountInBase);
        s.txn(u, before, paid ? "ADD_FUNDS" : "ADD_FUNDS_REQUEST", true, f.amountInBase, f.status, f.id,
                g.gatewayName + " " + f.orderId);

        String redirect = null;
        if (!paid && g.checkoutUrl != null && !g.checkoutUrl.isBlank()) {
            redirect = g.checkoutUrl + (g.checkoutUrl.contains("?") ? "&" : "?") + "amount=" + f.amount
                    + "&currency=" + enc(c.currencyCode) + "&reference=" + enc(f.paymentId != null ? f.paymentId : f.orderId)
                    + "&gateway_id=" + g.id;
        }
        return ok(paid ? "Funds added to your wallet" : "Payment started; the funds are added once it is confirmed",
                map("request_id", (long) f.id, "order_id", f.orderId, "payment_id", f.paymentId, "amount", f.amount,
                        "currency", f.currencyCode, "exchange_rate", f.rate, "amount_in_base", f.amountInBase,
                        "redirect_url", redirect));
    }

    private static String enc(String v) { return URLEncoder.encode(v, StandardCharsets.UTF_8); }

    Ok addFundsHistory(Req r) {
        User u = s.auth(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = s.funds.size() - 1; i >= 0; i--) {
            FundsRequest f = s.funds.get(i);
            if (f.user != u) continue;
            rows.add(map("id", f.id, "order_id", f.orderId, "payment_id", f.paymentId, "gateway", f.gateway.gatewayName,
                    "amount", f.amount, "currency", f.currencyCode, "currency_code", f.currencyCode,
                    "currency_symbol", f.currencySymbol, "exchange_rate", f.rate, "status", f.status,
                    "remarks", f.status == 1 ? "Paid" : "Awaiting payment confirmation", "created_at", fmt(f.time)));
        }
        return ok(paged(rows, r));
    }

    private OfflineMethod offlineMethod(int id) {
        for (OfflineMethod m : s.seed.offlineMethods) if (m.id == id) return m;
        throw new ApiError("Unknown payment method");
    }

    Ok offlineMethods(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (OfflineMethod m : s.seed.offlineMethods) {
            rows.add(map("id", m.id, "method_name", m.methodName, "method_code", m.methodCode,
                    "payment_details", m.paymentDetails, "country_code", m.countryCode,
                    "currency_code", m.currencyCode, "qr_image", m.qrImage));
        }
        return ok(rows);
    }

    Ok offlineMethodDetails(Req r) {
        OfflineMethod m = offlineMethod(r.num("method_id", 0));
        return ok(map("id", m.id, "method_name", m.methodName, "method_code", m.methodCode,
                "payment_details", m.paymentDetails, "qr_image", m.qrImage, "fields", m.fields));
    }

    Ok createOfflineAddFunds(Req r) {
        User u = s.auth(r);
        if (s.setting("offline_add_funds_enabled") == 0) throw new ApiError("Offline deposits are turned off");
        OfflineMethod m = offlineMethod(r.num("payment_method_id", 0));
        Country c = s.country(u);
        double amount = r.amount("amount");
        checkAmount(amount, c);
        if (r.str("transaction_ref").isEmpty()) throw new ApiError("Enter the transaction reference");
        Upload shot = r.files.get("screenshot");
        if (shot == null || shot.bytes().length == 0) throw new ApiError("Upload a payment screenshot");
        Map<String, String> fields = new LinkedHashMap<>();
        for (OfflineField f : m.fields) {
            String v = r.str(f.fieldKey);
            if (f.isRequired == 1 && v.isEmpty()) throw new ApiError("Enter " + f.fieldName);
            fields.put(f.fieldKey, v);
        }
        OfflineRequest o = new OfflineRequest();
        o.id = s.offline.size() + 1; o.user = u; o.method = m; o.fields = fields; o.time = s.now();
        o.amount = round2(amount); o.amountInBase = round2(amount / c.exchangeRate);
        o.transactionRef = r.str("transaction_ref");
        o.note = r.str("note").isEmpty() ? null : r.str("note");
        o.screenshotBytes = shot.bytes();
        o.screenshot = "uploads/offline/" + o.id + "_" + shot.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        s.offline.add(o);
        s.txn(u, u.total(), "OFFLINE_DEPOSIT_REQUEST", true, o.amountInBase, 0, o.id, m.methodName + " " + o.transactionRef);
        return ok("Deposit request submitted; it is reviewed within " + s.setting("offline_processing_hours") + " hours",
                empty());
    }

    Ok offlineHistory(Req r) {
        User u = s.auth(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = s.offline.size() - 1; i >= 0; i--) {
            OfflineRequest o = s.offline.get(i);
            if (o.user != u) continue;
            rows.add(map("id", o.id, "amount", o.amount, "payment_method", o.method.methodName,
                    "transaction_ref", o.transactionRef, "screenshot", o.screenshot, "note", o.note,
                    "status", o.status, "created_at", fmt(o.time)));
        }
        return ok(paged(rows, r));
    }

    Ok cashoutConfig(Req r) {
        Country c = s.country(s.auth(r));
        return ok(map("cashout_enabled", s.setting("cashout_enabled"), "cashout_min", s.setting("cashout_min"),
                "cashout_max", s.setting("cashout_max"), "user_country_code", c.countryCode,
                "user_currency_code", c.currencyCode, "user_currency_symbol", c.currencySymbol,
                "processing_hours", s.setting("cashout_processing_hours"),
                "base_currency", s.baseCode(), "base_currency_symbol", s.baseSymbol()));
    }

    /** Methods of the user's country (all of them without a user). */
    Ok cashoutMethods(Req r) {
        User u = s.userOf(r);
        String country = u == null ? null : s.country(u).countryCode;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CashoutMethod m : s.seed.cashoutMethods) {
            if (country != null && !country.equals(m.countryCode)) continue;
            rows.add(map("id", m.id, "method_name", m.methodName, "method_code", m.methodCode,
                    "country_code", m.countryCode, "currency_code", m.currencyCode));
        }
        return ok(rows);
    }

    private CashoutMethod cashoutMethod(int id) {
        for (CashoutMethod m : s.seed.cashoutMethods) if (m.id == id) return m;
        throw new ApiError("Unknown cash-out method");
    }

    Ok cashoutMethodDetails(Req r) {
        CashoutMethod m = cashoutMethod(r.num("method_id", 0));
        return ok(map("method_id", m.id, "method_name", m.methodName, "method_code", m.methodCode,
                "min_amount", m.minAmount, "max_amount", m.maxAmount, "fields", m.fields));
    }

    /** Checks the request and holds the amount out of winnings until it is settled or cancelled. */
    Ok createCashout(Req r) {
        User u = s.auth(r);
        if (s.setting("cashout_enabled") == 0) throw new ApiError("Cash-out is turned off");
        CashoutMethod m = cashoutMethod(r.num("method_id", 0));
        double amount = r.amount("amount");
        if (!(amount > 0)) throw new ApiError("Enter a valid amount");
        double min = Math.max(m.minAmount, s.setting("cashout_min"));
        double max = s.setting("cashout_max") > 0 ? Math.min(m.maxAmount, s.setting("cashout_max")) : m.maxAmount;
        if (amount < min || amount > max) throw new ApiError("Amount must be between " + min + " and " + max);
        Map<String, String> fields = new LinkedHashMap<>();
        for (CashoutField f : m.fields) {
            String v = r.str(f.fieldKey);
            if (f.isRequired == 1 && v.isEmpty()) throw new ApiError("Enter " + f.fieldName);
            if (!v.isEmpty() && f.minLength != null && v.length() < f.minLength)
                throw new ApiError(f.fieldName + " must have at least " + f.minLength + " characters");
            if (!v.isEmpty() && f.maxLength != null && v.length() > f.maxLength)
                throw new ApiError(f.fieldName + " must have at most " + f.maxLength + " characters");
            fields.put(f.fieldName, v);
        }
        if (amount > u.winnings) throw new ApiError("Insufficient winnings balance");

        Cashout c = new Cashout();
        c.id = s.cashouts.size() + 1; c.user = u; c.method = m; c.fields = fields; c.time = s.now();
        c.amount = round2(amount);
        c.requestNo = "WD" + (100000 + c.id);
        s.cashouts.add(c);
        double before = u.total();
        u.winnings = round2(u.winnings - c.amount);
        c.txn = s.txn(u, before, "WITHDRAW_REQUEST", false, c.amount, 0, (int) c.id, m.methodName + " " + c.requestNo);
        return ok("Cash-out request submitted", empty());
    }

    Ok cashoutHistory(Req r) {
        User u = s.auth(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = s.cashouts.size() - 1; i >= 0; i--) {
            Cashout c = s.cashouts.get(i);
            if (c.user != u) continue;
            rows.add(map("id", (int) c.id, "request_no", c.requestNo, "payment_type", c.method.methodName,
                    "amount", c.amount, "currency", s.baseCode(), "currency_code", s.baseCode(),
                    "currency_symbol", s.baseSymbol(), "exchange_rate", 1.0, "status", c.status,
                    "remarks", c.remark, "created_at", fmt(c.time)));
        }
        return ok(paged(rows, r));
    }

    private Cashout ownCashout(Req r, User u) {
        long id = r.longNum("cashout_id");
        for (Cashout c : s.cashouts) if (c.id == id && c.user == u) return c;
        throw new ApiError("Cash-out request not found");
    }

    Ok cashoutDetail(Req r) {
        Cashout c = ownCashout(r, s.auth(r));
        List<Map<String, Object>> fields = new ArrayList<>();
        c.fields.forEach((k, v) -> fields.add(map("field_name", k, "field_value", v)));
        return ok(map("cashout_id", c.id, "request_no", c.requestNo, "amount", c.amount, "status", c.status,
                "status_text", CASHOUT_STATUS[c.status], "method_name", c.method.methodName, "created_at", fmt(c.time),
                "approved_at", null, "rejected_at", null, "remark", c.remark, "fields", fields));
    }

    /** Cancels a pending cash-out and returns the held amount to winnings. */
    Ok cancelCashout(Req r) {
        User u = s.auth(r);
        Cashout c = ownCashout(r, u);
        if (c.status != 0) throw new ApiError("Only a pending request can be cancelled");
        c.status = 3;
        c.remark = "Cancelled by user";
        c.txn.status = 2;
        double before = u.total();
        u.winnings = round2(u.winnings + c.amount);
        s.txn(u, before, "WITHDRAW_CANCELLED", true, c.amount, 1, (int) c.id, "Cancelled " + c.requestNo);
        return ok("Cash-out request cancelled", empty());
    }
}
