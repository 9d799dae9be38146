package unnamed;

/**
 * The page's request to open the account switcher. The account bridge emits without suspending;
 * the device-accounts coordinator (Navigator) of the web screen listens and shows the switcher.
 */
public final class AccountSwitchEvents {
    public static final AccountSwitchEvents bus = new AccountSwitchEvents();

    public volatile Runnable listener;

    public boolean emit(Object value) {
        Runnable current = listener;
        if (current != null) {
            current.run();
        }
        return current != null;
    }
}
