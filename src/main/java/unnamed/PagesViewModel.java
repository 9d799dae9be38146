package unnamed;

/** The device accounts' view model: the switcher's state, the server calls and the encrypted store. */
public abstract class PagesViewModel {
    public final MutableStateImpl state = new MutableStateImpl(PagesState.EMPTY);
    public final AccountRepository repository;
    public final AccountStore pageStore;
    /** A switch is under way. */
    public volatile boolean pendingLoad;

    protected PagesViewModel(AccountStore store) {
        this.pageStore = store;
        this.repository = new AccountRepository(store);
    }

    /** The switch is done: url is the page the server says to open. */
    public abstract void onTextLoaded(String url);
}
