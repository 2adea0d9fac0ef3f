/*
 * Formats money amounts and chooses which currency symbol to show: an item's own symbol or code,
 * the stored preference, or the fallback. The many one-line methods forward to format, symbolFor
 * or resolveSymbol, so a change to one of those changes all of its aliases.
 */
package util

import preferences.AppPreferences
import java.util.Currency
import java.util.Locale

/**
 * Formats amounts with a currency symbol. The user's own symbol is the one stored with the
 * country (pref "currency_symbol"); the INR symbol stands in until one is stored.
 */
object CurrencyFormatter {

    private const val DEFAULT_SYMBOL = "₹"

    /** The symbol and the amount with two decimals, e.g. format(1250, "₹") is "₹1,250.00". */
    @JvmStatic
    fun format(amount: Number, symbol: String?): String =
        (symbol ?: "") + String.format(Locale.US, "%,.2f", amount.toDouble())

    /**
     * Same as format: e.g. -3.456 with a null symbol gives "-3.46", because a missing symbol adds
     * nothing.
     */
    @JvmStatic
    fun formatAmount(amount: Double, symbol: String?): String = format(amount, symbol)

    @JvmStatic
    fun formatCurrency(amount: Double, symbol: String?): String = format(amount, symbol)

    /** The symbol stored with the user's country. */
    @JvmStatic
    fun symbolFor(pref: AppPreferences): String =
        pref.getString("currency_symbol", DEFAULT_SYMBOL).ifBlank { DEFAULT_SYMBOL }

    @JvmStatic
    fun defaultSymbol(pref: AppPreferences): String = symbolFor(pref)

    @JvmStatic
    fun getCurrencySymbol(pref: AppPreferences): String = symbolFor(pref)

    @JvmStatic
    fun currency(pref: AppPreferences): String = symbolFor(pref)

    /** The currency code stored with the user's country. */
    @JvmStatic
    fun currencyCode(pref: AppPreferences): String = pref.getString("currency_code", "")

    /**
     * The item's own symbol when it has one; else the symbol of its currency code; else the
     * stored one (with pref) or the default.
     */
    @JvmStatic
    fun resolveSymbol(symbol: String?, code: String?, pref: AppPreferences?): String = when {
        // A blank symbol is passed over; a non-blank one is returned untrimmed.
        !symbol.isNullOrBlank() -> symbol
        // The code is trimmed and upper-cased for lookup, e.g. "usd" gives "$"; an unknown code
        // makes getInstance throw, and the code is then returned as given.
        !code.isNullOrBlank() ->
            runCatching { Currency.getInstance(code.trim().uppercase(Locale.US)).getSymbol(Locale.US) }
                .getOrDefault(code)
        pref != null -> symbolFor(pref)
        else -> DEFAULT_SYMBOL
    }

    @JvmStatic
    fun resolveCurrencySymbol(symbol: String?, code: String?, pref: AppPreferences?): String =
        resolveSymbol(symbol, code, pref)

    /** resolveSymbol with the code first. */
    @JvmStatic
    fun styleFor(code: String?, symbol: String?, pref: AppPreferences?): String =
        resolveSymbol(symbol, code, pref)
}
