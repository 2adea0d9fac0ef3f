package pay.sdk;

/**
 * Carries no state of its own; ConfirmClickListener assigns instance while holding this class's
 * lock.
 */
public final class SingletonHolder {
    // Created lazily by ConfirmClickListener
    public static SingletonHolder instance;
}
