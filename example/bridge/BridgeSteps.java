// The host's part for the page bridges' jobs on the screen the launcher started: the app page the WebView shows, the
// messages that page posts (WebMessages, as the main frame of https://app.example), the web login, and what the scanner,
// the speech recogniser and the user do; after each step it prints what the app ran in the page.
package bridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.ResultReceiver;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AccountStore;
import unnamed.StoredAccount;
import unnamed.WebMessages;

public final class BridgeSteps {
    static final String ORIGIN = "https://app.example";
    public static final List<String> SCRIPTS = new ArrayList<>();

    private BridgeSteps() {
    }

    /** A phone with a speech recogniser installed (the system one only). */
    public static void device(Context context) {
        ComponentName service = new ComponentName("com.example.speech", "com.example.speech.Recognizer");
        Shadows.shadowOf(context.getPackageManager()).addServiceIfNotPresent(service);
        Shadows.shadowOf(context.getPackageManager()).addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(false);
    }

    public static Activity run(Activity activity, String option, String value) {
        WebView view = web.WebSteps.webView(activity);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        switch (option) {
            case "--page":
                view.loadUrl(ORIGIN + value);
                web.WebSteps.pageLoads(view);
                break;
            case "--post": {
                String name = value.substring(0, value.indexOf('='));
                if (!WebMessages.post(view, name, value.substring(name.length() + 1), ORIGIN, true)) {
                    System.out.println("  no listener named " + name + " took it");
                }
                break;
            }
            case "--scanned": {
                ShadowActivity.IntentForResult scanner = shadow.peekNextStartedActivityForResult();
                if (scanner == null) {
                    System.out.println("  no scanner is open");
                    break;
                }
                Bundle data = new Bundle();
                data.putString("obtavan.scanner.value", value.substring(value.indexOf(':') + 1));
                data.putString("obtavan.scanner.format", value.substring(0, value.indexOf(':')));
                ((ResultReceiver) scanner.intent.getParcelableExtra("obtavan.scanner.receiver")).send(7101, data);
                break;
            }
            case "--scanner-closes": {
                ShadowActivity.IntentForResult scanner = shadow.getNextStartedActivityForResult();
                if (scanner != null) {
                    shadow.receiveResult(scanner.intent, value.equals("done") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent());
                }
                break;
            }
            case "--heard": {
                SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
                Bundle results = new Bundle();
                results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(value.split("\\|"))));
                Shadows.shadowOf(recognizer).triggerOnResults(results);
                break;
            }
            case "--login": {
                String type = value.substring(0, value.indexOf(':'));
                long id = Long.parseLong(value.substring(type.length() + 1));
                appserver.AppServer server = web.WebSteps.appServer();
                if (!server.hasAccount(type, id)) server.addAccount(type, id, type + " " + id, "", "");
                login(view, server, type, id);
                web.WebSteps.settle();
                for (Object stored : new AccountStore(activity).pages()) {
                    StoredAccount account = (StoredAccount) stored;
                    System.out.println("  stored account " + account.id + " " + account.name + ":" + account.login + " \"" + account.server
                            + "\"" + (account.lastUsed ? " (current)" : ""));
                }
                break;
            }
            case "--dialog": {
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                if (dialog == null || !dialog.isShowing()) {
                    System.out.println("  no dialog shows");
                } else if (value.matches("\\d+")) {
                    System.out.println("  dialog \"" + Shadows.shadowOf(dialog).getTitle() + "\":");
                    CharSequence[] items = Shadows.shadowOf(dialog).getItems();
                    for (int i = 0; items != null && i < items.length; i++) {
                        System.out.println("  " + (i + 1) + ". " + items[i]);
                    }
                    Shadows.shadowOf(dialog).clickOnItem(Integer.parseInt(value) - 1);
                } else {
                    System.out.println("  dialog \"" + Shadows.shadowOf(dialog).getTitle() + "\": " + Shadows.shadowOf(dialog).getMessage());
                    dialog.getButton(value.equals("save") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
                }
                break;
            }
            default:
                throw new IllegalArgumentException("unknown option " + option);
        }
        return activity;
    }

    /**
     * The web login: the server signs the account in, its cookies go into the WebView's store (also under the
     * stand-in's own address, where the app's calls go), and the login page, then the start page, finish loading.
     */
    public static void login(WebView view, appserver.AppServer server, String type, long id) {
        CookieManager cookies = CookieManager.getInstance();
        for (String cookie : server.signIn(type, id).split("; ")) {
            cookies.setCookie(ORIGIN, cookie);
            cookies.setCookie(server.baseUrl(), cookie);
        }
        view.loadUrl(ORIGIN + "/login");
        web.WebSteps.pageLoads(view);
        view.loadUrl(appserver.AppServer.START_PAGE);
        web.WebSteps.pageLoads(view);
    }

    /** What the app ran in the page since the last report, one line each. */
    public static void report() {
        for (String answer : answers()) {
            System.out.println("  " + answer);
        }
    }

    /**
     * What the app ran in the page since the last call, taken off the list: "callback payload" (the callback that
     * gets it, the payload decoded), "print job NAME", or the script itself.
     */
    public static List<String> answers() {
        Pattern hex = Pattern.compile("var h='([0-9a-f]*)'");
        Pattern callback = Pattern.compile("typeof a\\.(\\w+)==='function'|var f=window\\.(\\w+);");
        List<String> out = new ArrayList<>();
        for (String script : SCRIPTS) {
            Matcher h = hex.matcher(script);
            Matcher f = callback.matcher(script);
            if (h.find() && f.find()) {
                StringBuilder json = new StringBuilder();
                for (int i = 0; i < h.group(1).length(); i += 4) {
                    json.append((char) Integer.parseInt(h.group(1).substring(i, i + 4), 16));
                }
                out.add((f.group(1) != null ? f.group(1) : f.group(2)) + " " + json);
            } else {
                out.add(script);
            }
        }
        SCRIPTS.clear();
        return out;
    }

    /** Robolectric's WebView keeps only the last script (and has no print adapter); this keeps each one for the report. */
    @Implements(WebView.class)
    public static class PageScripts extends ShadowWebView {
        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            super.evaluateJavascript(script, callback);
            SCRIPTS.add(script);
        }

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes old, PrintAttributes attributes, CancellationSignal signal, LayoutResultCallback callback, Bundle extras) {
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal, WriteResultCallback callback) {
                }
            };
        }
    }

    /** Android's print service: the job is reported instead of shown. */
    @Implements(PrintManager.class)
    public static class PrintJobs {
        @Implementation
        protected PrintJob print(String jobName, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            SCRIPTS.add("print job " + jobName);
            return null;
        }
    }
}
