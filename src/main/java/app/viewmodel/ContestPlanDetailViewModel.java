package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiClient;
import util.CurrencyFormatter;

public final class ContestPlanDetailViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    public final MutableLiveData<String>  amountLive    = new MutableLiveData<>();
    public final MutableLiveData<String>  resultLive     = new MutableLiveData<>();
    public final MutableLiveData<String>  errorLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> loadingLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> unitLive  = new MutableLiveData<>();
    public final MutableLiveData<String>  rateLive = new MutableLiveData<>();
    public final MutableLiveData<String> currencyLive = new MutableLiveData<>();
    public final MutableLiveData<String>  labelLive = new MutableLiveData<>();
    public final MutableLiveData<String>  hintLive     = new MutableLiveData<>();
    public final MutableLiveData<Integer> valueLive   = new MutableLiveData<>();
    public final MutableLiveData<Integer> feeLive      = new MutableLiveData<>();
    public final MutableLiveData<Boolean> totalLive  = new MutableLiveData<>();
    public final MutableLiveData<Boolean> summaryLive     = new MutableLiveData<>();

    /** The names ContestPlanDetailActivity reads the fields above by; MultiCallback mode 7 fills them. */
    public final MutableLiveData<String>  liveB = amountLive;
    public final MutableLiveData<String>  mappedLiveData = errorLive;
    public final MutableLiveData<String>  dynamicLink = resultLive;
    public final MutableLiveData<Integer> coordinateLive = unitLive;
    public final MutableLiveData<Integer> floatLive = loadingLive;
    public final MutableLiveData<String>  ufoLive = currencyLive;
    public final MutableLiveData<String>  otpLiveData = rateLive;
    public final MutableLiveData<String>  ticketSoldLive = labelLive;
    public final MutableLiveData<String>  stringLive = hintLive;
    public final MutableLiveData<Integer> historyLive = valueLive;
    public final MutableLiveData<Integer> pushLive = feeLive;
    public final MutableLiveData<Boolean> customLiveMapA = totalLive;

    public double lastValue, rate;
    public int fromUnit, toUnit, decimals;
    /**
     * input starts empty, while fromCode and toCode stay null until assigned.
     */
    public String input = "";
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
