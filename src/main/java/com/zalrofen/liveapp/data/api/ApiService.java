/*
 * Declares the Retrofit endpoints for the app's backend, covering sign-in, config, contests,
 * profile, wallet, contest plans, tickets, notifications and content pages. Every path is a bare
 * query string "?x=name", so resolving it against the base URL keeps the base path and the x
 * parameter alone selects the server action. Each method returns an unexecuted Call that the
 * caller runs with execute() or enqueue(). Replies are wrapped in ApiResponse, scrolling lists
 * come back as PagedResponse driven by page and limit, and calls whose payload is not read are
 * typed ApiResponse<Object>.
 */
package com.zalrofen.liveapp.data.api;

import com.zalrofen.liveapp.data.model.AddFundsConfigModel;
import com.zalrofen.liveapp.data.model.AddFundsHistoryModel;
import com.zalrofen.liveapp.data.model.AddFundsMethodModel;
import com.zalrofen.liveapp.data.model.AddFundsResultModel;
import com.zalrofen.liveapp.data.model.ApiResponse;
import com.zalrofen.liveapp.data.model.AppConfigModel;
import com.zalrofen.liveapp.data.model.CashoutConfigModel;
import com.zalrofen.liveapp.data.model.CashoutDetailModel;
import com.zalrofen.liveapp.data.model.CashoutHistoryModel;
import com.zalrofen.liveapp.data.model.CashoutMethodDetailModel;
import com.zalrofen.liveapp.data.model.CashoutMethodModel;
import com.zalrofen.liveapp.data.model.CategoryModel;
import com.zalrofen.liveapp.data.model.CmsPageModel;
import com.zalrofen.liveapp.data.model.ContestHistoryModel;
import com.zalrofen.liveapp.data.model.ContestPlanDetailModel;
import com.zalrofen.liveapp.data.model.ContestPlanModel;
import com.zalrofen.liveapp.data.model.ContestResultModel;
import com.zalrofen.liveapp.data.model.ContestStatusModel;
import com.zalrofen.liveapp.data.model.CountryResponse;
import com.zalrofen.liveapp.data.model.LiveContestModel;
import com.zalrofen.liveapp.data.model.LoginResponse;
import com.zalrofen.liveapp.data.model.NotificationModel;
import com.zalrofen.liveapp.data.model.OfflinePaymentMethodDetailModel;
import com.zalrofen.liveapp.data.model.OfflinePaymentMethodModel;
import com.zalrofen.liveapp.data.model.OfflinePaymentModel;
import com.zalrofen.liveapp.data.model.PagedResponse;
import com.zalrofen.liveapp.data.model.PrizeDistributionModel;
import com.zalrofen.liveapp.data.model.PurchaseTicketModel;
import com.zalrofen.liveapp.data.model.PurchasedTicketModel;
import com.zalrofen.liveapp.data.model.SoldTicketModel;
import com.zalrofen.liveapp.data.model.TicketNumberModel;
import com.zalrofen.liveapp.data.model.TransactionModel;
import com.zalrofen.liveapp.data.model.UpcomingContestModel;
import com.zalrofen.liveapp.data.model.UpdateCountryResponse;
import com.zalrofen.liveapp.data.model.UserModel;
import com.zalrofen.liveapp.data.model.WalletModel;
import com.zalrofen.liveapp.data.model.WinnerModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Has no implementation of its own; Retrofit.create can build one from these annotations, so a
 * misspelled field name or x value still compiles and only fails at the server.
 */
public interface ApiService {

    // ── AUTH ──────────────────────────────────────────────────────────────────
    @FormUrlEncoded
    @POST("?x=auth_login")
    Call<ApiResponse<LoginResponse>> login(
            @Field("email") String email,
            @Field("password") String password,
            @Field("device_id") String deviceId,
            @Field("device_type") String deviceType,
            @Field("app_version") String appVersion,
            @Field("fcm_token") String fcmToken);

    @FormUrlEncoded
    @POST("?x=auth_register")
    Call<ApiResponse<Object>> register(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password,
            @Field("device_id") String deviceId,
            @Field("device_type") String deviceType,
            @Field("app_version") String appVersion,
            @Field("country_code") String countryCode,
            @Field("fcm_token") String fcmToken,
            @Field("referral_code") String referralCode);

    /**
     * The OTP is a String, so a code such as 012345 keeps its leading zero, which an int field
     * would drop.
     */
    @FormUrlEncoded
    @POST("?x=auth_verify_email")
    Call<ApiResponse<Object>> verifyEmail(
            @Field("email") String email,
            @Field("otp") String otp);

    /**
     * The email is the only key here, the same value that register and verifyEmail send.
     */
    @FormUrlEncoded
    @POST("?x=auth_resend_otp")
    Call<ApiResponse<Object>> resendOtp(@Field("email") String email);

    @FormUrlEncoded
    @POST("?x=auth_forgot_password")
    Call<ApiResponse<Object>> forgotPassword(@Field("email") String email);

    /**
     * Carries email, OTP and new password together, so resetting needs no separate verify call
     * from this interface.
     */
    @FormUrlEncoded
    @POST("?x=auth_reset_password")
    Call<ApiResponse<Object>> resetPassword(
            @Field("email") String email,
            @Field("otp") String otp,
            @Field("password") String password);

    /**
     * Unlike resetPassword it sends no email or OTP; the account comes from outside these
     * parameters.
     */
    @FormUrlEncoded
    @POST("?x=change_password")
    Call<ApiResponse<Object>> changePassword(
            @Field("old_password") String oldPassword,
            @Field("new_password") String newPassword);

    @POST("?x=auth_logout")
    Call<ApiResponse<Object>> logout();

    /**
     * Typed as Object, so any new token in the reply is not exposed through this signature.
     */
    @POST("?x=auth_refresh_token")
    Call<ApiResponse<Object>> refreshToken();

    /**
     * Pairs the token with a device id, the same pair that login sends.
     */
    @FormUrlEncoded
    @POST("?x=update_fcm_token")
    Call<ApiResponse<Object>> updateFcmToken(
            @Field("fcm_token") String fcmToken,
            @Field("device_id") String deviceId);

    @POST("?x=delete_account")
    Call<ApiResponse<Object>> deleteAccount();

    // ── APP CONFIG ────────────────────────────────────────────────────────────
    @GET("?x=get_app_config")
    Call<ApiResponse<AppConfigModel>> getAppConfig();

    @GET("?x=get_contest_status")
    Call<ApiResponse<ContestStatusModel>> getContestStatus();

    /**
     * Supplies the country codes that register and updateCountry send as country_code.
     */
    @GET("?x=get_countries")
    Call<ApiResponse<CountryResponse>> getCountries();

    // ── CONTESTS ──────────────────────────────────────────────────────────────
    @GET("?x=get_upcoming_contest")
    Call<ApiResponse<UpcomingContestModel>> getUpcomingContest();

    @GET("?x=get_live_contest")
    Call<ApiResponse<LiveContestModel>> getLiveContest();

    /**
     * Primitive int parameters can never be null, so contest_id, page and limit are always in the
     * query.
     */
    @GET("?x=get_contest_result")
    Call<ApiResponse<PagedResponse<ContestResultModel>>> getContestResult(
            @Query("contest_id") int contestId,
            @Query("page") int page,
            @Query("limit") int limit);

    // ── PROFILE ───────────────────────────────────────────────────────────────
    @GET("?x=get_profile")
    Call<ApiResponse<UserModel>> getProfile();

    /**
     * All four values are plain strings; no format for dob is enforced here, and any null one is
     * left out.
     */
    @FormUrlEncoded
    @POST("?x=update_profile")
    Call<ApiResponse<Object>> updateProfile(
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("gender") String gender,
            @Field("dob") String dob);

    /**
     * Unlike updateProfile, the reply is typed, so the caller can read the result of the change.
     */
    @FormUrlEncoded
    @POST("?x=update_country")
    Call<ApiResponse<UpdateCountryResponse>> updateCountry(@Field("country_code") String countryCode);

    @Multipart
    @POST("?x=update_avatar")
    Call<ApiResponse<Object>> updateAvatar(@Part MultipartBody.Part avatar);

    // ── WALLET & TRANSACTIONS ─────────────────────────────────────────────────
    @GET("?x=get_wallet")
    Call<ApiResponse<WalletModel>> getWallet();

    /**
     * A null filter is omitted from the query, while page and limit are always sent.
     */
    @GET("?x=get_transactions")
    Call<ApiResponse<PagedResponse<TransactionModel>>> getTransactions(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("filter") String filter);

    @GET("?x=get_add_funds_methods")
    Call<ApiResponse<List<AddFundsMethodModel>>> getAddFundsMethods();

    @GET("?x=get_add_funds_config")
    Call<ApiResponse<AddFundsConfigModel>> getAddFundsConfig();

    /**
     * The amount travels as text, so its formatting, for example "10.50", is left to the caller.
     */
    @FormUrlEncoded
    @POST("?x=create_add_funds")
    Call<ApiResponse<AddFundsResultModel>> createAddFunds(
            @Field("amount") String amount,
            @Field("gateway_id") int gatewayId,
            @Field("payment_id") String paymentId);

    @GET("?x=get_add_funds_history")
    Call<ApiResponse<PagedResponse<AddFundsHistoryModel>>> getAddFundsHistory(
            @Query("page") int page,
            @Query("limit") int limit);

    @GET("?x=get_offline_payment_methods")
    Call<ApiResponse<List<OfflinePaymentMethodModel>>> getOfflinePaymentMethods();

    /**
     * methodId selects one entry from the list returned by getOfflinePaymentMethods.
     */
    @GET("?x=get_offline_payment_method_details")
    Call<ApiResponse<OfflinePaymentMethodDetailModel>> getOfflinePaymentMethodDetails(
            @Query("method_id") int methodId);

    /**
     * Text values are RequestBody parts, so each becomes a named multipart field; file is a single
     * self-named part and imgParts adds its parts in list order, an empty list adding none.
     */
    @Multipart
    @POST("?x=create_offline_add_funds")
    Call<ApiResponse<Object>> createOfflineAddFunds(
            @Part MultipartBody.Part file,
            @Part("amount") RequestBody amount,
            @Part("payment_method_id") RequestBody methodId,
            @Part("transaction_ref") RequestBody transactionRef,
            @Part("note") RequestBody note,
            @Part List<MultipartBody.Part> imgParts);

    @GET("?x=get_offline_add_funds_history")
    Call<ApiResponse<PagedResponse<OfflinePaymentModel>>> getOfflineAddFundsHistory(
            @Query("page") int page,
            @Query("limit") int limit);

    @GET("?x=get_cashout_config")
    Call<ApiResponse<CashoutConfigModel>> getCashoutConfig();

    @GET("?x=get_cashout_methods")
    Call<ApiResponse<List<CashoutMethodModel>>> getCashoutMethods();

    @GET("?x=get_cashout_method_details")
    Call<ApiResponse<CashoutMethodDetailModel>> getCashoutMethodDetails(
            @Query("method_id") int methodId);

    /**
     * Multipart even without a single file part, so amount and method_id go as text parts
     * alongside imgParts.
     */
    @Multipart
    @POST("?x=create_cash_out")
    Call<ApiResponse<Object>> createCashOut(
            @Part("amount") RequestBody amount,
            @Part("method_id") RequestBody methodId,
            @Part List<MultipartBody.Part> imgParts);

    @GET("?x=get_cashout_history")
    Call<ApiResponse<PagedResponse<CashoutHistoryModel>>> getCashoutHistory(
            @Query("page") int page,
            @Query("limit") int limit);

    /**
     * cashout_id is a long here and in cancelCashout, unlike the int ids used elsewhere.
     */
    @GET("?x=get_cashout_detail")
    Call<ApiResponse<CashoutDetailModel>> getCashoutDetail(
            @Query("cashout_id") long cashoutId);

    @FormUrlEncoded
    @POST("?x=cancel_cashout")
    Call<ApiResponse<Object>> cancelCashout(@Field("cashout_id") long cashoutId);

    // ── CONTEST PLANS ─────────────────────────────────────────────────────────
    @GET("?x=get_contest_plans")
    Call<ApiResponse<PagedResponse<ContestPlanModel>>> getContestPlans(
            @Query("contest_id") int contestId,
            @Query("category_id") int categoryId,
            @Query("page") int page,
            @Query("limit") int limit);

    /**
     * Needs both ids, so the same plan can be fetched for different contests.
     */
    @GET("?x=get_contest_plan_details")
    Call<ApiResponse<ContestPlanDetailModel>> getContestPlanDetails(
            @Query("contest_id") int contestId,
            @Query("plan_id") int planId);

    /**
     * Keyed by plan alone, with no contest id.
     */
    @GET("?x=get_prize_distribution")
    Call<ApiResponse<PagedResponse<PrizeDistributionModel>>> getPrizeDistribution(
            @Query("plan_id") int planId,
            @Query("page") int page,
            @Query("limit") int limit);

    /**
     * Same four query parameters as getWinners, differing only in the action name.
     */
    @GET("?x=get_sold_tickets")
    Call<ApiResponse<PagedResponse<SoldTicketModel>>> getSoldTickets(
            @Query("contest_id") int contestId,
            @Query("plan_id") int planId,
            @Query("page") int page,
            @Query("limit") int limit);

    @GET("?x=get_winners")
    Call<ApiResponse<PagedResponse<WinnerModel>>> getWinners(
            @Query("contest_id") int contestId,
            @Query("plan_id") int planId,
            @Query("page") int page,
            @Query("limit") int limit);

    /**
     * Sent as form fields; a Retrofit Call runs once, so retrying a purchase needs clone() and
     * issues a new request.
     */
    @FormUrlEncoded
    @POST("?x=purchase_ticket")
    Call<ApiResponse<PurchaseTicketModel>> purchaseTicket(
            @Field("contest_id") int contestId,
            @Field("plan_id") int planId);

    // ── TICKETS ───────────────────────────────────────────────────────────────
    @GET("?x=get_ticket_numbers")
    Call<ApiResponse<List<TicketNumberModel>>> getTicketNumbers(
            @Query("contest_id") int contestId,
            @Query("plan_id") int planId);

    @GET("?x=get_purchased_tickets")
    Call<ApiResponse<PagedResponse<PurchasedTicketModel>>> getPurchasedTickets(
            @Query("page") int page,
            @Query("limit") int limit);

    // ── CATEGORIES & HISTORY ──────────────────────────────────────────────────
    @GET("?x=get_categories")
    Call<ApiResponse<List<CategoryModel>>> getCategories();

    @GET("?x=get_contest_history")
    Call<ApiResponse<PagedResponse<ContestHistoryModel>>> getContestHistory(
            @Query("page") int page,
            @Query("limit") int limit);

    // ── NOTIFICATIONS ─────────────────────────────────────────────────────────
    @GET("?x=get_notifications")
    Call<ApiResponse<PagedResponse<NotificationModel>>> getNotifications(
            @Query("page") int page,
            @Query("limit") int limit);

    // ── CMS ───────────────────────────────────────────────────────────────────
    @GET("?x=get_about_us")
    Call<ApiResponse<CmsPageModel>> getAboutUs();

    /**
     * The content pages all share CmsPageModel and take no parameters.
     */
    @GET("?x=get_terms_conditions")
    Call<ApiResponse<CmsPageModel>> getTermsConditions();

    @GET("?x=get_privacy_policy")
    Call<ApiResponse<CmsPageModel>> getPrivacyPolicy();

    @GET("?x=get_faqs")
    Call<ApiResponse<CmsPageModel>> getFaqs();

    @GET("?x=get_contact_info")
    Call<ApiResponse<CmsPageModel>> getContactInfo();

    /**
     * The whole report is one free-text field.
     */
    @FormUrlEncoded
    @POST("?x=report_issue")
    Call<ApiResponse<Object>> reportIssue(@Field("report") String report);
}
