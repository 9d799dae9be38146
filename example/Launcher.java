// The host's part of starting the app here: Robolectric plays Android. It creates the Application from the
// manifest, starts the named activity with the intent given on the command line, runs the main looper and
// prints what the screen shows; it asserts nothing.
//   --activity CLASS   (default com.obtavan.personal.MainActivity)
//   --action A  --data URI  --extra k=v  --long k=v  --bool k=v
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

public final class Launcher {
    public static void main(String[] args) {
        System.setProperty("launch.args", String.join("\u0001", args));
        Result result = new JUnitCore().run(Request.method(Run.class, "launch"));
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Run {
        @Test
        public void launch() throws Exception {
            String[] args = System.getProperty("launch.args", "").isEmpty() ? new String[0] : System.getProperty("launch.args").split("\u0001");
            Application app = RuntimeEnvironment.getApplication();
            String activity = "com.obtavan.personal.MainActivity";
            Intent intent = new Intent();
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
                    default: throw new IllegalArgumentException("unknown option " + args[i]);
                }
            }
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
            Activity started = Robolectric.buildActivity(cls, intent).setup().get();
            ShadowLooper.idleMainLooper();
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
