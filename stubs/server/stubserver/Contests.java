// Stand-in for the app's REST server, for tests and the start; not the real server.
// This file holds app config, contests, plans, tickets, results, notifications, CMS pages and reports.
package stubserver;

import java.time.format.DateTimeFormatter;
import java.util.*;

import stubserver.StubServer.Req;

import static stubserver.Store.*;  // helpers and the nested record classes

final class Contests {
    /** The keys of AppConfigModel, in its order; those in TEXT_KEYS are strings, the rest ints. */
    private static final String[] CONFIG_KEYS = {"app_name", "refer_title", "refer_subtitle", "refer_message",
            "share_message", "referral_bonus", "max_ticket_per_user", "maintenance_mode", "maintenance_message",
            "force_update", "force_update_version", "min_app_version", "latest_version_name", "update_message",
            "web_app_url", "play_store_url", "apk_download_url", "ticket_bonus_percent", "support_whatsapp",
            "support_email", "contest_enabled", "registration_enabled", "referral_enabled", "add_funds_enabled",
            "cashout_enabled", "offline_add_funds_enabled", "add_funds_min", "add_funds_max", "cashout_min",
            "cashout_max", "cashout_processing_hours"};
    private static final Set<String> TEXT_KEYS = Set.of("app_name", "refer_title", "refer_subtitle", "refer_message",
            "share_message", "maintenance_message", "latest_version_name", "update_message", "web_app_url",
            "play_store_url", "apk_download_url", "support_whatsapp", "support_email");

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    private final Store s;

    Contests(Store s) { this.s = s; }

    Ok appConfig(Req r) {
        Map<String, Object> m = empty();
        for (String k : CONFIG_KEYS) {
            Object v = s.settings.get(k);
            m.put(k, TEXT_KEYS.contains(k) ? (v == null ? null : String.valueOf(v)) : Store.intOf(v));
        }
        return ok(m);
    }

    Ok status(Req r) {
        int[] n = new int[5];
        long now = s.now();
        for (Contest c : s.seed.contests) n[c.phase(now)]++;
        return ok(map("result_declared", n[4], "upcoming", n[1], "live", n[2], "result_pending", n[3]));
    }

    private Contest first(int phase, Comparator<Contest> order) {
        long now = s.now();
        return s.seed.contests.stream().filter(c -> c.phase(now) == phase).min(order).orElse(null);
    }

    private static int secondsUntil(long when, long now) { return (int) Math.max(0, (when - now) / 1000); }

    Ok live(Req r) {
        Contest c = first(2, Comparator.comparingLong(x -> x.end));
        if (c == null) throw new ApiError("No live contest right now");
        long now = s.now();
        double prize = 0;
        for (int id : c.planIds) prize += s.plan(id).totalPrize();
        return ok(map("contest_id", c.id, "contest_name", c.name, "total_prize", round2(prize),
                "start_time", fmt(c.start), "end_time", fmt(c.end), "current_time", fmt(now),
                "remaining_seconds", secondsUntil(c.end, now)));
    }

    Ok upcoming(Req r) {
        Contest c = first(1, Comparator.comparingLong(x -> x.start));
        if (c == null) throw new ApiError("No upcoming contest");
        long now = s.now();
        return ok(map("contest_id", c.id, "contest_name", c.name, "start_time", fmt(c.start),
                "current_time", fmt(now), "remaining_seconds", secondsUntil(c.start, now)));
    }

    Ok categories(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Category c : s.seed.categories) list.add(map("category_id", c.categoryId, "category_name", c.categoryName));
        return ok(list);
    }

    Ok plans(Req r) {
        Contest c = s.contest(r.num("contest_id", 0));
        int category = r.num("category_id", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : c.planIds) {
            Plan p = s.plan(id);
            if (category > 0 && p.categoryId != category) continue;
            int sold = s.ticketsOf(c, p).size();
            list.add(map("plan_id", p.id, "category_id", p.categoryId, "ticket_price", p.ticketPrice,
                    "currency_code", s.baseCode(), "currency_symbol", s.baseSymbol(), "total_tickets", p.totalTickets,
                    "sold_tickets", sold, "remaining_tickets", Math.max(0, p.totalTickets - sold),
                    "total_winners", p.totalWinners(), "total_prize", p.totalPrize(), "first_prize", p.prizeFor(1)));
        }
        return ok(paged(list, r));
    }

    Ok planDetails(Req r) {
        Contest c = s.contest(r.num("contest_id", 0));
        Plan p = s.planOf(c, r.num("plan_id", 0));
        return ok(map("plan_id", p.id, "category_id", p.categoryId, "category_name", s.categoryName(p.categoryId),
                "ticket_price", p.ticketPrice, "currency_code", s.baseCode(), "currency_symbol", s.baseSymbol(),
                "total_tickets", p.totalTickets, "total_winners", p.totalWinners(),
                "tickets_sold", s.ticketsOf(c, p).size(), "total_prize", p.totalPrize(), "first_prize", p.prizeFor(1)));
    }

    Ok prizeDistribution(Req r) {
        Plan p = s.plan(r.num("plan_id", 0));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int rank = 1; rank <= p.totalWinners(); rank++) {
            rows.add(map("rank_no", rank, "prize_amount", p.prizeFor(rank),
                    "currency_symbol", s.baseSymbol(), "currency_code", s.baseCode()));
        }
        return ok(paged(rows, r));
    }

    Ok soldTickets(Req r) {
        Contest c = s.contest(r.num("contest_id", 0));
        List<Ticket> sold = s.ticketsOf(c, s.planOf(c, r.num("plan_id", 0)));
        Collections.reverse(sold);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Ticket t : sold) rows.add(map("name", t.user.name, "username", t.user.username, "ticket_number", t.number));
        return ok(paged(rows, r));
    }

    Ok purchaseTicket(Req r) {
        User u = s.auth(r);
        if (s.setting("contest_enabled") == 0) throw new ApiError("Contests are closed");
        Contest c = s.contest(r.num("contest_id", 0));
        Plan p = s.planOf(c, r.num("plan_id", 0));
        long now = s.now();
        if (now >= c.end) throw new ApiError("This contest is closed");
        List<Ticket> sold = s.ticketsOf(c, p);
        if (sold.size() >= p.totalTickets) throw new ApiError("This plan is sold out");
        int max = s.setting("max_ticket_per_user");
        if (max > 0 && sold.stream().filter(t -> t.user == u).count() >= max)
            throw new ApiError("You can buy at most " + max + " tickets of this plan");

        // Bonus pays up to ticket_bonus_percent of the fee, then added funds, then winnings.
        double fee = p.ticketPrice;
        double fromBonus = Math.min(u.bonus, round2(fee * s.setting("ticket_bonus_percent") / 100.0));
        double rest = round2(fee - fromBonus);
        double fromAdded = Math.min(u.addedFunds, rest);
        double fromWinnings = round2(rest - fromAdded);
        if (fromWinnings > u.winnings) throw new ApiError("Insufficient balance");
        double before = u.total();
        u.bonus = round2(u.bonus - fromBonus);
        u.addedFunds = round2(u.addedFunds - fromAdded);
        u.winnings = round2(u.winnings - fromWinnings);
        Ticket t = s.addTicket(c, p, u, now);
        s.txn(u, before, "TICKET_PURCHASE", false, fee, 1, t.id, "Ticket " + t.number + " for " + c.name);
        return ok("Ticket purchased", map("ticket_number", t.number, "bonus_used", fromBonus,
                "status", c.phase(now), "purchase_date", fmt(now)));
    }

    Ok ticketNumbers(Req r) {
        User u = s.auth(r);
        Contest c = s.contest(r.num("contest_id", 0));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Ticket t : s.ticketsOf(c, s.planOf(c, r.num("plan_id", 0)))) {
            if (t.user == u) rows.add(map("ticket_number", t.number, "entry_fee", t.price, "purchase_time", fmt(t.time)));
        }
        return ok(rows);
    }

    Ok purchasedTickets(Req r) {
        User u = s.auth(r);
        long now = s.now();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = s.tickets.size() - 1; i >= 0; i--) {
            Ticket t = s.tickets.get(i);
            if (t.user != u) continue;
            Plan p = t.plan;
            rows.add(map("contest_id", t.contest.id, "plan_id", p.id, "ticket_number", t.number, "price", t.price,
                    "currency_code", s.baseCode(), "currency_symbol", s.baseSymbol(), "exchange_rate", 1.0,
                    "no_of_winners", p.totalWinners(), "no_of_tickets", p.totalTickets,
                    "no_of_bought", s.ticketsOf(t.contest, p).size(), "purchase_date", fmt(t.time),
                    "total_prize", p.totalPrize(), "status", t.contest.phase(now),
                    "category_name", s.categoryName(p.categoryId)));
        }
        return ok(paged(rows, r));
    }

    /** Finished contests (end time passed) the user holds tickets in, latest first. */
    Ok history(Req r) {
        User u = s.auth(r);
        long now = s.now();
        List<Contest> done = new ArrayList<>();
        for (Contest c : s.seed.contests) {
            if (c.end <= now && s.ticketsOf(c, null).stream().anyMatch(t -> t.user == u)) done.add(c);
        }
        done.sort(Comparator.comparingLong((Contest c) -> c.end).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Contest c : done) {
            rows.add(map("contest_id", c.id, "contest_name", c.name,
                    "contest_time", fmt(c.start, DAY_TIME),
                    "contest_date", fmt(c.start, DATE)));
        }
        return ok(paged(rows, r));
    }

    /**
     * The winning tickets of one plan in one contest, index 0 being rank 1: the plan's tickets
     * shuffled by a random seeded with the contest and plan ids (so the draw never changes), cut
     * to the plan's number of winners.
     */
    private List<Ticket> drawWinners(Contest c, Plan p) {
        List<Ticket> order = s.ticketsOf(c, p);
        Collections.shuffle(order, new Random(c.id * 7919L + p.id));
        return order.subList(0, Math.min(order.size(), p.totalWinners()));
    }

    private Contest declared(Req r) {
        Contest c = s.contest(r.num("contest_id", 0));
        if (c.phase(s.now()) < 4) throw new ApiError("Results are not declared yet");
        return c;
    }

    /** The user's tickets in a declared contest with what each won. */
    Ok results(Req r) {
        User u = s.auth(r);
        Contest c = declared(r);
        Map<Ticket, Double> prizes = new HashMap<>();
        for (int id : c.planIds) {
            Plan p = s.plan(id);
            List<Ticket> won = drawWinners(c, p);
            for (int i = 0; i < won.size(); i++) prizes.put(won.get(i), p.prizeFor(i + 1));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Ticket t : s.ticketsOf(c, null)) {
            if (t.user != u) continue;
            rows.add(map("plan_id", t.plan.id, "ticket_number", t.number, "entry_fee", t.price,
                    "currency_code", s.baseCode(), "currency_symbol", s.baseSymbol(),
                    "win_amount", prizes.getOrDefault(t, 0.0), "name", s.categoryName(t.plan.categoryId)));
        }
        return ok(paged(rows, r));
    }

    /** Winning tickets of a declared contest, for one plan (or every plan when plan_id is 0). */
    Ok winners(Req r) {
        Contest c = declared(r);
        int planId = r.num("plan_id", 0);
        if (planId > 0) s.planOf(c, planId);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int id : c.planIds) {
            if (planId > 0 && id != planId) continue;
            Plan p = s.plan(id);
            List<Ticket> won = drawWinners(c, p);
            for (int i = 0; i < won.size(); i++) {
                Ticket t = won.get(i);
                rows.add(map("username", t.user.username, "ticket_number", t.number, "rank_no", i + 1,
                        "prize_amount", p.prizeFor(i + 1), "currency_code", s.baseCode(),
                        "currency_symbol", s.baseSymbol(), "result_time", fmt(c.result)));
            }
        }
        return ok(paged(rows, r));
    }

    /** Pays the winnings of contests whose results have just been declared (once each). */
    void settleResults() {
        long now = s.now();
        for (Contest c : s.seed.contests) {
            if (c.settled || c.phase(now) < 4) continue;
            c.settled = true;
            for (int id : c.planIds) {
                Plan p = s.plan(id);
                List<Ticket> won = drawWinners(c, p);
                for (int i = 0; i < won.size(); i++) {
                    Ticket t = won.get(i);
                    double prize = p.prizeFor(i + 1);
                    if (prize <= 0) continue;
                    double before = t.user.total();
                    t.user.winnings = round2(t.user.winnings + prize);
                    s.txn(t.user, before, "CONTEST_WINNING", true, prize, 1, t.id,
                            "Rank " + (i + 1) + " in " + c.name + ", ticket " + t.number);
                }
            }
        }
    }

    Ok notifications(Req r) {
        long now = s.now();
        List<Notice> list = new ArrayList<>(s.seed.notifications);
        list.sort(Comparator.comparingLong((Notice n) -> n.createdMinutes).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Notice n : list) {
            rows.add(map("title", n.title, "message", n.message, "image", n.image, "url", n.url,
                    "created_at", fmt(s.startedAt + n.createdMinutes * 60_000), "current_time", fmt(now)));
        }
        return ok(paged(rows, r));
    }

    Ok page(String key) {
        Page p = s.seed.pages.get(key);
        if (p == null) throw new ApiError("Page not found");
        return ok(map("id", p.id, "title", p.title, "content", p.content));
    }

    Ok reportIssue(Req r) {
        User u = s.auth(r);
        if (r.str("report").isEmpty()) throw new ApiError("Describe the issue");
        s.reports.add(map("user_id", u.id, "report", r.str("report"), "created_at", fmt(s.now())));
        return ok("Thanks, your report was received", empty());
    }
}
