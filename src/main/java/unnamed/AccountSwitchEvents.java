package unnamed;

/** The page asked for the account switcher (window.ObtavanAccountBridge); the web screen shows it. */
public final class AccountSwitchEvents {
    public static final EventChannel bus = EventChannels.create(1, 5);
}
