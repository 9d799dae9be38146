// The host's part of starting the app here: Robolectric plays Android. It creates the Application from the
// manifest, starts the named activity with the intent given on the command line, runs the main looper and
// prints what the screen shows; it asserts nothing.
//   --activity CLASS   (default com.obtavan.personal.MainActivity)
//   --action A  --data URI  --extra k=v  --long k=v  --bool k=v
// The device (before the start): --grant PERMISSION  --feature NAME  --camera back|back-noflash|front
//   --receiver KEY (an extra: a ResultReceiver that prints what it is sent)
// Then, in the order given: --frame SPEC (the camera stand-in gets a frame drawn with ZXing: FORMAT:VALUE, with
//   @left,top,right,bottom as shares of the upright frame, several joined by ';'; e.g. EAN_13:5901234123457)
//   --rotation DEGREES (of the frames that follow, default 90)  --wait MS  --answer granted|denied (the system answers
//   the permission question on screen; a grant stays granted)
//   --press TEXT|back (clicks the view showing TEXT, '_' for a space)
// Web screen steps (web/WebSteps): --page-load current  --page-error CODE (a WebView error code, e.g. -2)
//   --network offline|online  --history URL  --fullscreen on  --renderer-gone now  --link URL (as if the page followed it)
//   --new-intent URI  --recreate now  --lifecycle pause|resume|destroy
// Page bridge steps (bridge/BridgeSteps; before the start --cookie NAME=VALUE sets an app.example cookie): --page PATH
//   (the WebView loads https://app.example PATH)  --post BRIDGE=JSON (that page posts to window.BRIDGE)
//   --scanned FORMAT:VALUE (the open scanner reads a code)  --scanner-closes done|cancel  --heard TEXT|TEXT (the
//   recogniser's hypotheses)  --dialog save|not-now|N (N: item N, from 1, of the list dialog on screen, e.g. the account
//   switcher)  --login TYPE:ID (the web login; the stand-in server gets the account if it lacks it; prints the stored
//   device accounts); after each step the answers the app ran in the page are printed.
// Firebase and the system: --push k=v&k=v (a data message, URL-encoded values, to the messaging service; prints the
//   posted notifications)  --new-token TOKEN (prints the server's push registrations once it is sent)
//   --tap-notification newest (the newest notification's tap intent goes to the screen as a new intent)
// The page's own requests (web/WebSteps): --file-input ACCEPT (then --answer for the camera question)  --picked URI|none
//   (the chooser answers)  --download URL|MIME|DISPOSITION  --page-asks camera|microphone|camera+microphone[@ORIGIN] (then
//   --answer); what the page receives is printed when the app answers.
// After every step: the stand-in server's new requests, and the newest toast if it changed.
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.obtavan.personal.notification.ObtavanFirebaseMessagingService;
import frames.BarcodeFrames;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.CameraDevices;

public final class Launcher {
    private static final String ACTOR_TYPE = "com.obtavan.personal.extra.NOTIFICATION_ACTOR_TYPE";
    private static final String ACTOR_ID = "com.obtavan.personal.extra.NOTIFICATION_ACTOR_ID";

    public static void main(String[] args) {
        System.setProperty("launch.args", String.join("\u0001", args));
        Result result = new JUnitCore().run(Request.method(Run.class, "launch"));
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(shadows = {bridge.BridgeSteps.PageScripts.class, bridge.BridgeSteps.PrintJobs.class})
    public static final class Run {
        @Test
        public void launch() throws Exception {
            String[] args = System.getProperty("launch.args", "").isEmpty() ? new String[0] : System.getProperty("launch.args").split("\u0001");
            Application app = RuntimeEnvironment.getApplication();
            String activity = "com.obtavan.personal.MainActivity";
            Intent intent = new Intent();
            List<String[]> steps = new ArrayList<>();
            for (int i = 0; i + 1 < args.length; i += 2) {
                String value = args[i + 1];
                String key = value.contains("=") ? value.substring(0, value.indexOf('=')) : value;
                String v = value.substring(value.indexOf('=') + 1);
                switch (args[i]) {
                    case "--activity": activity = value; break;
                    case "--action": intent.setAction(value); break;
                    case "--data": intent.setData(Uri.parse(value)); break;
                    case "--extra": intent.putExtra(key, v); break;
                    case "--long": intent.putExtra(key, Long.parseLong(v)); break;
                    case "--bool": intent.putExtra(key, Boolean.parseBoolean(v)); break;
                    case "--grant": org.robolectric.Shadows.shadowOf(app).grantPermissions(value); break;
                    case "--cookie": android.webkit.CookieManager.getInstance().setCookie("https://app.example", value); break;
                    case "--feature": org.robolectric.Shadows.shadowOf(app.getPackageManager()).setSystemFeature(value, true); break;
                    case "--camera":
                        CameraDevices.DEVICE.cameras.set(0, new CameraDevices.Lens(value.startsWith("front") ? CameraDevices.LENS_FRONT
                                : CameraDevices.LENS_BACK, !value.endsWith("noflash"), 3));
                        break;
                    case "--receiver":
                        intent.putExtra(value, new ResultReceiver(null) {
                            @Override
                            protected void onReceiveResult(int code, Bundle data) {
                                System.out.println("receiver got " + code + " " + data);
                            }
                        });
                        break;
                    case "--frame": case "--rotation": case "--wait": case "--press": case "--answer":
                    case "--page-load": case "--page-error": case "--network": case "--history": case "--fullscreen":
                    case "--renderer-gone": case "--link": case "--new-intent": case "--recreate": case "--lifecycle":
                    case "--page": case "--post": case "--scanned": case "--scanner-closes": case "--heard": case "--dialog":
                    case "--push": case "--new-token": case "--tap-notification": case "--login":
                    case "--file-input": case "--picked": case "--download": case "--page-asks":
                        steps.add(new String[] {args[i], value});
                        break;
                    default: throw new IllegalArgumentException("unknown option " + args[i]);
                }
            }
            // The app's server is replaced by the stand-in under stubs/server, and the base-URL setting points at it.
            appserver.AppServer server = web.WebSteps.appServer();
            System.out.println("App server (stand-in): " + server.baseUrl());
            System.out.println("Application: " + app.getClass().getName());
            for (NotificationChannel channel : app.getSystemService(NotificationManager.class).getNotificationChannels()) {
                System.out.println("channel " + channel.getId() + " \"" + channel.getName() + "\" importance="
                        + channel.getImportance() + " \"" + channel.getDescription() + "\"");
            }
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(activity).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("no activity " + activity + " in the build");
                return;
            }
            intent.setClass(app, cls);
            web.WebSteps.plainDevice(app);
            bridge.BridgeSteps.device(app);
            keys.DeviceKeyStore.install();
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            Activity started = controller.get();
            ShadowLooper.idleMainLooper();
            int rotation = 90;
            NotificationManager notifications = app.getSystemService(NotificationManager.class);
            StatusBarNotification newest = null;
            int reported = server.requests.size();
            android.widget.Toast toast = ShadowToast.getLatestToast();
            for (String[] step : steps) {
                System.out.println("step " + step[0] + " " + step[1]);
                switch (step[0]) {
                    case "--rotation": rotation = Integer.parseInt(step[1]); break;
                    case "--wait": org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(step[1]))); break;
                    case "--frame": {
                        BarcodeFrames frame = new BarcodeFrames(rotation);
                        for (String code : step[1].split(";")) frame.draw(code);
                        Future<?> analysed = CameraDevices.DEVICE.sendFrame(frame.image(), rotation);
                        if (analysed == null) System.out.println("  no analyzer took the frame");
                        else analysed.get(60, TimeUnit.SECONDS);
                        break;
                    }
                    case "--press":
                        step[1] = step[1].replace('_', ' ');
                        if (step[1].equals("back")) started.onBackPressed();
                        else if (find(started.getWindow().getDecorView(), step[1]) != null) find(started.getWindow().getDecorView(), step[1]).performClick();
                        else System.out.println("  nothing shows " + step[1]);
                        break;
                    case "--answer":
                        if (!web.WebSteps.answer(started, step[1].equals("granted"))) System.out.println("  no permission was asked for");
                        break;
                    case "--push": {
                        // Firebase's part: a data message (k=v&k=v, URL-encoded values) reaches the service as PushTest delivers it.
                        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtra("google.message_id", "0:" + step[1].hashCode()).putExtra("from", "1234");
                        for (String pair : step[1].split("&")) {
                            message.putExtra(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), StandardCharsets.UTF_8),
                                    URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
                        }
                        Set<Notification> before = Collections.newSetFromMap(new IdentityHashMap<>());
                        for (StatusBarNotification shown : notifications.getActiveNotifications()) before.add(shown.getNotification());
                        Robolectric.buildService(ObtavanFirebaseMessagingService.class, message).create().startCommand(0, 1);
                        for (StatusBarNotification shown : notifications.getActiveNotifications()) {
                            if (!before.contains(shown.getNotification())) newest = shown;
                            Notification n = shown.getNotification();
                            Intent tap = org.robolectric.Shadows.shadowOf(n.contentIntent).getSavedIntent();
                            System.out.println("  notification " + shown.getId() + " channel=" + n.getChannelId() + " title=\"" + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                                    + "\" text=\"" + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "\" tap: " + tap.getAction() + " " + tap.getData()
                                    + " actor=" + tap.getStringExtra(ACTOR_TYPE) + ":" + tap.getLongExtra(ACTOR_ID, -1));
                        }
                        if (notifications.getActiveNotifications().length == 0) System.out.println("  no notification is posted");
                        break;
                    }
                    case "--new-token": {
                        // Firebase's part: the service is handed a new token; the registration is waited for.
                        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", step[1]);
                        Robolectric.buildService(ObtavanFirebaseMessagingService.class, token).create().startCommand(0, 1);
                        for (int i = 0; i < 60 && server.registrations.stream().noneMatch(r -> r.token.equals(step[1])); i++) {
                            ShadowLooper.idleMainLooper();
                            Thread.sleep(50);
                        }
                        web.WebSteps.settle();
                        for (appserver.AppServer.Registration r : server.registrations) {
                            System.out.println("  push registration installation=" + r.installationId + " token=" + r.token + " account=" + r.account.type + ":" + r.account.id);
                        }
                        if (server.registrations.isEmpty()) System.out.println("  no push registration on the server");
                        break;
                    }
                    case "--tap-notification":
                        // The system's part: the newest notification's tap intent reaches the running screen as a new intent.
                        if (newest == null) {
                            System.out.println("  no notification was posted");
                        } else {
                            controller.newIntent(org.robolectric.Shadows.shadowOf(newest.getNotification().contentIntent).getSavedIntent());
                            started = controller.get();
                            if ((newest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                                notifications.cancel(newest.getId());
                                newest = null;
                            }
                        }
                        break;
                    case "--page": case "--post": case "--scanned": case "--scanner-closes": case "--heard": case "--dialog": case "--login":
                        started = bridge.BridgeSteps.run(started, step[0], step[1]);
                        break;
                    default:
                        started = web.WebSteps.run(controller, step[0], step[1]);
                        break;
                }
                web.WebSteps.settle();
                web.WebSteps.report(started);
                bridge.BridgeSteps.report();
                for (; reported < server.requests.size(); reported++) System.out.println("  server: " + server.requests.get(reported));
                if (ShadowToast.getLatestToast() != toast) {
                    toast = ShadowToast.getLatestToast();
                    System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
                }
            }
            View decor = started.getWindow().getDecorView();
            System.out.println("Screen of " + cls.getSimpleName() + (started.isFinishing() ? " (finishing)" : ""));
            print(decor, "  ");
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: target/screen.png");
            ShadowActivity shadow = org.robolectric.Shadows.shadowOf(started);
            if (started.isFinishing()) {
                Intent data = shadow.getResultIntent();
                System.out.println("result " + (shadow.getResultCode() == Activity.RESULT_OK ? "RESULT_OK" : shadow.getResultCode() == 0 ? "RESULT_CANCELED" : String.valueOf(shadow.getResultCode()))
                        + (data != null && data.getExtras() != null ? " " + data.getExtras() : ""));
            }
        }

        private static View find(View view, String text) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = find(((ViewGroup) view).getChildAt(i), text);
                    if (found != null) return found;
                }
            }
            return null;
        }

        private static void print(View view, String indent) {
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
            if (view.getId() != View.NO_ID) {
                try {
                    line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (RuntimeException e) {
                    line.append(" id=").append(view.getId());
                }
            }
            line.append(view.getVisibility() == View.VISIBLE ? " visible" : view.getVisibility() == View.GONE ? " gone" : " invisible");
            if (view instanceof TextView) line.append(" text=\"").append(((TextView) view).getText()).append('"');
            if (view instanceof WebView) line.append(" url=").append(org.robolectric.Shadows.shadowOf((WebView) view).getLastLoadedUrl());
            System.out.println(line);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
