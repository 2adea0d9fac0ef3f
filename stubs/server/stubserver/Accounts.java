// Stand-in for the app's REST server, for tests and the start; not the real server.
// This file holds the account endpoints: sign-up, codes, login, passwords, profile and country.
package stubserver;

import java.security.SecureRandom;
import java.util.*;

import stubserver.StubServer.Req;
import stubserver.StubServer.Upload;

import static stubserver.Store.*;  // helpers and the nested record classes

final class Accounts {
    private final Store s;
    private final SecureRandom random = new SecureRandom();

    Accounts(Store s) { this.s = s; }

    /** "E-mails" a fresh six-digit code: the stand-in just keeps the last one per address. */
    private void sendOtp(String email) {
        s.otps.put(email, String.format("%06d", random.nextInt(1_000_000)));
    }

    private User byEmail(Req r) {
        User u = s.usersByEmail.get(normEmail(r.str("email")));
        if (u == null) throw new ApiError("No account with this e-mail");
        return u;
    }

    private void checkOtp(User u, Req r) {
        String code = s.otps.get(u.email);
        if (code == null || !code.equals(r.str("otp"))) throw new ApiError("Invalid or expired OTP");
        s.otps.remove(u.email);
    }

    private void dropTokens(User u) { s.tokens.values().removeIf(t -> t.user() == u); }

    Ok register(Req r) {
        if (s.setting("registration_enabled") == 0) throw new ApiError("Registration is closed");
        String name = r.str("name"), email = normEmail(r.str("email"));
        String password = r.params.getOrDefault("password", "");
        if (name.isEmpty() || !email.contains("@") || password.isEmpty())
            throw new ApiError("Name, a valid e-mail and a password are required");
        if (s.usersByEmail.containsKey(email)) throw new ApiError("This e-mail is already registered");
        Country c = s.country(r.str("country_code"));
        User u = s.newUser(name, email, password, c != null ? c.countryCode : s.country((User) null).countryCode);
        u.deviceId = r.str("device_id");
        u.fcmToken = r.str("fcm_token");
        double bonus = s.amountSetting("signup_bonus");
        if (bonus > 0) {
            double before = u.total();
            u.bonus = bonus;
            s.txn(u, before, "SIGNUP_BONUS", true, bonus, 1, u.id, "Welcome bonus");
        }
        String code = r.str("referral_code");
        if (!code.isEmpty() && s.setting("referral_enabled") == 1) {
            for (User ref : s.users) {
                if (ref != u && !ref.deleted && code.equalsIgnoreCase(ref.referralCode) && s.setting("referral_bonus") > 0) {
                    double before = ref.total();
                    ref.bonus = Store.round2(ref.bonus + s.setting("referral_bonus"));
                    s.txn(ref, before, "REFERRAL_BONUS", true, s.setting("referral_bonus"), 1, u.id, "Referral of " + u.name);
                }
            }
        }
        sendOtp(email);
        return ok("Registered. A verification code was sent to " + email, empty());
    }

    Ok verifyEmail(Req r) {
        User u = byEmail(r);
        if (u.emailVerified == 1) return ok("E-mail already verified", empty());
        checkOtp(u, r);
        u.emailVerified = 1;
        return ok("E-mail verified", empty());
    }

    Ok resendOtp(Req r) {
        User u = byEmail(r);
        if (u.emailVerified == 1) throw new ApiError("E-mail already verified");
        sendOtp(u.email);
        return ok("A new code was sent to " + u.email, empty());
    }

    Ok login(Req r) {
        User u = s.usersByEmail.get(normEmail(r.str("email")));
        if (u == null || !u.password.equals(r.params.get("password"))) throw new ApiError("Invalid e-mail or password");
        if (!r.str("device_id").isEmpty()) u.deviceId = r.str("device_id");
        if (!r.str("fcm_token").isEmpty()) u.fcmToken = r.str("fcm_token");
        return ok("Login successful", map("token", s.newToken(u),
                "token_expire_days", s.setting("token_expire_days"),
                "api_version", String.valueOf(s.settings.get("api_version")),
                "user", s.userJson(u)));
    }

    Ok forgotPassword(Req r) {
        User u = byEmail(r);
        sendOtp(u.email);
        return ok("A reset code was sent to " + u.email, empty());
    }

    Ok resetPassword(Req r) {
        User u = byEmail(r);
        String password = r.params.getOrDefault("password", "");
        if (password.isEmpty()) throw new ApiError("Enter a new password");
        checkOtp(u, r);
        u.password = password;
        dropTokens(u);
        return ok("Password reset. Please log in", empty());
    }

    Ok changePassword(Req r) {
        User u = s.auth(r);
        String next = r.params.getOrDefault("new_password", "");
        if (!u.password.equals(r.params.get("old_password"))) throw new ApiError("Old password is wrong");
        if (next.isEmpty()) throw new ApiError("Enter a new password");
        u.password = next;
        return ok("Password changed", empty());
    }

    Ok logout(Req r) {
        s.auth(r);
        s.tokens.remove(r.token);
        return ok("Logged out", empty());
    }

    Ok refreshToken(Req r) {
        User u = s.auth(r);
        s.tokens.remove(r.token);
        return ok("Token refreshed", map("token", s.newToken(u), "token_expire_days", s.setting("token_expire_days")));
    }

    Ok updateFcmToken(Req r) {
        User u = s.auth(r);
        u.fcmToken = r.str("fcm_token");
        if (!r.str("device_id").isEmpty()) u.deviceId = r.str("device_id");
        return ok("FCM token updated", empty());
    }

    Ok deleteAccount(Req r) {
        User u = s.auth(r);
        u.deleted = true;
        s.usersByEmail.remove(u.email);
        s.otps.remove(u.email);
        dropTokens(u);
        return ok("Account deleted", empty());
    }

    Ok profile(Req r) { return ok(s.userJson(s.auth(r))); }

    Ok updateProfile(Req r) {
        User u = s.auth(r);
        if (r.params.containsKey("name")) {
            if (r.str("name").isEmpty()) throw new ApiError("Name cannot be empty");
            u.name = r.str("name");
        }
        if (r.params.containsKey("mobile")) u.mobile = r.str("mobile");
        if (r.params.containsKey("gender")) u.gender = r.str("gender");
        if (r.params.containsKey("dob")) u.dob = r.str("dob");
        return ok("Profile updated", empty());
    }

    Ok updateAvatar(Req r) {
        User u = s.auth(r);
        Upload f = r.files.get("user_profile");
        if (f == null || f.bytes().length == 0) throw new ApiError("Choose an image to upload");
        String name = f.filename();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : ".jpg";
        String path = "uploads/avatars/user_" + u.id + "_" + s.now() + ext;
        s.avatars.put(path, f.bytes());
        u.userProfile = path;
        return ok("Profile picture updated", map("user_profile", path));
    }

    Ok countries(Req r) {
        User u = s.userOf(r);
        String current = u == null ? null : s.country(u).countryCode;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Country c : s.seed.countries) {
            list.add(map("country_code", c.countryCode, "country_name", c.countryName, "currency_code", c.currencyCode,
                    "currency_symbol", c.currencySymbol, "exchange_rate", c.exchangeRate,
                    "add_funds_min", c.addFundsMin, "add_funds_max", c.addFundsMax,
                    "cashout_min", c.cashoutMin, "cashout_max", c.cashoutMax,
                    "is_selected", c.countryCode.equals(current)));
        }
        return ok(map("current_country", current, "country_change_count", u == null ? 0 : u.countryChangeCount,
                "countries", list));
    }

    Ok updateCountry(Req r) {
        User u = s.auth(r);
        Country c = s.country(r.str("country_code"));
        if (c == null) throw new ApiError("Unknown country");
        if (c == s.country(u)) throw new ApiError("This country is already selected");
        int limit = s.setting("country_change_limit");
        if (u.countryChangeCount >= limit) throw new ApiError("You can change your country only " + limit + " times");
        u.countryCode = c.countryCode;
        u.countryChangeCount++;
        return ok("Country updated", map("country_code", c.countryCode, "currency_code", c.currencyCode,
                "currency_symbol", c.currencySymbol, "exchange_rate", c.exchangeRate,
                "country_change_count", u.countryChangeCount, "force_logout", false));
    }
}
