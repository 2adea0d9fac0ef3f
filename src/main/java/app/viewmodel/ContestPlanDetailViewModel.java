/*
 * Holds the plan-detail screen's display values as LiveData, plus plain public fields for a
 * currency conversion; no method here writes the LiveData, so they are set from outside.
 * formatAmount is the only logic here. It parses the text and formats it with the style that
 * CurrencyFormatter builds from the two currency codes, and it formats zero instead when the parse
 * fails.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiClient;
import util.CurrencyFormatter;

public final class ContestPlanDetailViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    public final MutableLiveData<String>  categoryNameLive    = new MutableLiveData<>();
    public final MutableLiveData<String>  totalPrizeLive     = new MutableLiveData<>();
    public final MutableLiveData<String>  entryFeeLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> ticketsSoldLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> totalTicketsLive  = new MutableLiveData<>();
    public final MutableLiveData<String>  winnersLive = new MutableLiveData<>();
    public final MutableLiveData<String> firstPrizeLive = new MutableLiveData<>();
    public final MutableLiveData<String>  soldOfTotalLive = new MutableLiveData<>();
    public final MutableLiveData<String>  totalTicketsTextLive     = new MutableLiveData<>();
    public final MutableLiveData<Integer> statusLive   = new MutableLiveData<>();
    public final MutableLiveData<Integer> statusLevelLive      = new MutableLiveData<>();
    public final MutableLiveData<Boolean> soldOutLive  = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLive     = new MutableLiveData<>();

    /**
     * Until they are assigned, lastValue and rate default to 0.0 and the int fields to 0.
     */
    public double lastValue, rate;
    /**
     * formatAmount reads none of fromUnit, toUnit or decimals; they are plain public ints.
     */
    public int fromUnit, toUnit, decimals;
    /**
     * input starts empty, while fromCode and toCode stay null until assigned.
     */
    public String input = "";
    /**
     * formatAmount passes both codes to styleFor even while they are still null.
     */
    public String fromCode, toCode;
    private final MutableLiveData<Boolean> redrawLive = new MutableLiveData<>();

    /** Formats the amount string for the current currency pair; falls back to 0 when it doesn't parse. */
    public String formatAmount(final String value) {
        // For example, "12.5" is formatted as 12.5, while "abc" or null throws in parseDouble and
        // falls through to the catch.
        try {
            // Note that styleFor takes toCode before fromCode.
            return CurrencyFormatter.format(Double.parseDouble(value), CurrencyFormatter.styleFor(toCode, fromCode, null));
        } catch (final Exception e) {
            // An exception from styleFor or format would be thrown again here, because the
            // fallback calls both of them once more.
            return CurrencyFormatter.format(0.0, CurrencyFormatter.styleFor(toCode, fromCode, null));
        }
    }
}
