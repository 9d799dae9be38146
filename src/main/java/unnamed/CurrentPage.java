package unnamed;

/** The account the web login belongs to, with the secret this device switches back to it with. */
public final class CurrentPage {
    public final AccountInfo page;
    public final String detail;

    public CurrentPage(AccountInfo page, String detail) {
        this.page = page;
        this.detail = detail;
    }
}
