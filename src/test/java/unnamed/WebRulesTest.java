package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The web screen's own rules: where a URL goes, which paths load, which downloads are taken. */
public class WebRulesTest {
    private final UrlPolicy policy = new UrlPolicy();

    @Test
    public void appPagesLoadInTheApp() {
        assertEquals(AppUrlTarget.INSTANCE, policy.classify("https://app.example/mobile/start"));
        assertEquals(AppUrlTarget.INSTANCE, policy.classify("https://app.example:443/billing/result?id=7#top"));
        assertEquals(UrlDecision.ALLOWED, policy.resolve(" https://app.example/ "));
    }

    @Test
    public void otherSitesOpenInACustomTabAndSchemesAreHandedOff() {
        assertEquals(OpenInCustomTab.INSTANCE, policy.evaluate("https://help.example.org/faq"));
        assertEquals(OpenInCustomTab.INSTANCE, policy.classify("http://news.example.net/"));
        assertEquals(new ExternalHandoff("tel"), policy.classify("tel:+982100000000"));
        assertEquals(new ExternalHandoff("mailto"), policy.classify("MAILTO:support@app.example"));
        assertEquals(new ExternalHandoff("sms"), policy.classify("sms:+98912"));
        assertEquals(new ExternalHandoff("intent"), policy.classify("intent://scan/#Intent;scheme=zxing;end"));
    }

    @Test
    public void everythingElseIsRefused() {
        String[] refused = {null, "", "  ", "javascript:alert(1)", "file:///sdcard/x", "data:text/html,hi",
            "content://x/y", "http://app.example/mobile/start", "https://app.example:8443/", "https://user@app.example/",
            "https://APP.EXAMPLE/", "https://user:pw@other.example/", "https://app.example/%zz", "not a url"};
        for (String url : refused) {
            assertEquals(url, RefusedUrl.INSTANCE, policy.classify(url));
            assertFalse(url, policy.isAllowed(url));
        }
    }

    @Test
    public void pathRulesRefuseHiddenTraversal() {
        assertTrue(policy.isAllowed("https://app.example/billing/result?url=x"));
        String[] bad = {"https://app.example/a/../admin", "https://app.example/a/%2e%2e/admin", "https://app.example/a%2Fb",
            "https://app.example/a%5cb", "https://app.example/a%00", "https://app.example//evil.example/x",
            "https://app.example/a/./b"};
        for (String url : bad) {
            assertEquals(url, AppUrlTarget.INSTANCE, policy.classify(url));
            assertFalse(url, policy.isAllowed(url));
        }
        PathPolicy paths = new WebClientOptions();
        assertEquals(PolicyDecision.ALLOW, paths.check("", "GET"));
        assertEquals(PolicyDecision.ALLOW, paths.check("/mobile/orders/7", "POST"));
        assertEquals(PolicyDecision.DENY, paths.check("/x/%2E%2E/y", "GET"));
        assertEquals(PolicyDecision.DENY, paths.check("relative", "GET"));
    }

    @Test
    public void downloadsComeFromAllowedHostsAndTypes() {
        assertEquals("app.example", HostAllowlist.normalizeHost(" App.Example. "));
        assertNull(HostAllowlist.normalizeHost(" . "));
        assertNull(HostAllowlist.parseUri("http://[bad"));
        assertTrue(HostAllowlist.isAcceptedScheme(HostAllowlist.parseUri("HTTPS://app.example/f.pdf")));
        assertFalse(HostAllowlist.isAcceptedScheme(HostAllowlist.parseUri("http://app.example/f.pdf")));
        assertFalse(HostAllowlist.isAcceptedAuthority(HostAllowlist.parseUri("https://u@app.example/f.pdf")));
        assertFalse(HostAllowlist.isAcceptedAuthority(HostAllowlist.parseUri("https://app.example:444/f.pdf")));
        for (String type : new String[]{"application/pdf", "image/jpeg", "text/csv; charset=utf-8", "application/octet-stream",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"}) {
            assertTrue(type, DownloadSupport.MIME_POLICY.isAllowed(type));
        }
        for (String type : new String[]{"text/html", "application/vnd.android.package-archive", "image/svg+xml", "", "application/pdfx"}) {
            assertFalse(type, DownloadSupport.MIME_POLICY.isAllowed(type));
        }
        assertEquals("a_b_c_.pdf", DownloadSupport.FILENAME_FILTER.replace("a/b:c?\u0001.pdf", "_"));
    }
}
