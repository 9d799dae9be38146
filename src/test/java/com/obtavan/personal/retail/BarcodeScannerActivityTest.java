/*
 * Robolectric tests for BarcodeScannerActivity, which scans codes from camera frames and returns
 * them both through a ResultReceiver and as the activity result. Each test starts the scanner in
 * single or continuous mode, sends frames with barcodes drawn by ZXing at a chosen place, waits
 * for analysis, and then drains the main looper. Buttons are found by their visible text. The
 * camera device, the camera provider and the scanner module flag are shared static objects, so
 * they are reset after each test; the error test changes them one at a time to make each error
 * code appear.
 */
package com.obtavan.personal.retail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.CameraDevices;
import unnamed.CameraProviderFactory;
import unnamed.ScannerFactory;

import frames.BarcodeFrames;

/** The scanner's jobs, with the camera stand-in handed frames drawn with ZXing's writers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarcodeScannerActivityTest {
    /**
     * Places are given as fractions of the frame. IN_WINDOW is a band across the middle, and
     * ABOVE_WINDOW is near the top, outside the scan window.
     */
    private static final RectF IN_WINDOW = new RectF(0.2f, 0.45f, 0.8f, 0.55f);
    private static final RectF ABOVE_WINDOW = new RectF(0.2f, 0.05f, 0.8f, 0.12f);

    private final List<String> received = new ArrayList<>();
    /**
     * A null handler makes onReceiveResult run on the thread that sends. Each result is recorded
     * as a line of code, value and format, for example "7101 5901234123457 EAN_13".
     */
    private final ResultReceiver receiver = new ResultReceiver(null) {
        @Override
        protected void onReceiveResult(int code, Bundle data) {
            received.add(code + " " + data.getString(BarcodeScannerActivity.EXTRA_VALUE) + " " + data.getString(BarcodeScannerActivity.EXTRA_FORMAT));
        }
    };

    @Before
    public void device() {
        Application app = RuntimeEnvironment.getApplication();
        // Every test starts on a device with a camera feature and the camera permission granted.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions("android.permission.CAMERA");
    }

    @After
    public void resetDevice() {
        // These statics outlive a test, so cameras, bindings and the module flag are put back for
        // the next one.
        CameraDevices.DEVICE.reset();
        CameraProviderFactory.PROVIDER.registry.unbindAll();
        ScannerFactory.moduleAvailable = true;
    }

    private BarcodeScannerActivity start(boolean continuous) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarcodeScannerActivity.class)
                .putExtra(BarcodeScannerActivity.EXTRA_CONTINUOUS, continuous)
                .putExtra(BarcodeScannerActivity.EXTRA_RESULT_RECEIVER, receiver);
        // The activity is started with the mode flag and the receiver as extras, then the looper
        // is drained so camera setup has finished.
        BarcodeScannerActivity activity = Robolectric.buildActivity(BarcodeScannerActivity.class, intent).setup().get();
        idle(0);
        return activity;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void scan(BarcodeFormat format, String value, RectF place) throws Exception {
        // The frame analysis runs off the main thread. The Future is awaited for up to 20 seconds,
        // and the looper is drained afterwards so that results posted to the main thread are
        // delivered.
        Future<?> analysed = CameraDevices.DEVICE.sendFrame(new BarcodeFrames(90).draw(format, value, place).image(), 90);
        analysed.get(20, TimeUnit.SECONDS);
        idle(0);
    }

    /**
     * Depth-first search through the view tree for a TextView whose text equals the given string
     * exactly; the first match is returned, or null if there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View button(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void singleScanAnswersTheCodeInsideTheWindowAndFinishes() throws Exception {
        BarcodeScannerActivity activity = start(false);
        // A code drawn above the window is ignored: nothing is received, and the activity keeps
        // scanning.
        scan(BarcodeFormat.EAN_13, "4006381333931", ABOVE_WINDOW);
        assertTrue(received.isEmpty());
        assertFalse(activity.isFinishing());

        scan(BarcodeFormat.EAN_13, "5901234123457", IN_WINDOW);
        // The first code inside the window is sent to the receiver and also set as an OK result
        // with its value and format.
        assertEquals(List.of("7101 5901234123457 EAN_13"), received);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("5901234123457", shadow.getResultIntent().getStringExtra(BarcodeScannerActivity.EXTRA_VALUE));
        assertEquals("EAN_13", shadow.getResultIntent().getStringExtra(BarcodeScannerActivity.EXTRA_FORMAT));
        // Finishing happens after a short delay rather than at once, so the looper is advanced 200
        // ms first.
        idle(200);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continuousScanCountsNewCodesOnceWithinTheDebounceTime() throws Exception {
        BarcodeScannerActivity activity = start(true);
        // The second identical scan comes right after the first and is dropped. A different code
        // counts at once. After 1600 ms the first code counts again, which gives three results and
        // a count of 3 in the title.
        scan(BarcodeFormat.EAN_13, "5901234123457", IN_WINDOW);
        scan(BarcodeFormat.EAN_13, "5901234123457", IN_WINDOW);
        scan(BarcodeFormat.CODE_128, "SKU-42", IN_WINDOW);
        idle(1600);
        scan(BarcodeFormat.EAN_13, "5901234123457", IN_WINDOW);
        assertEquals(List.of("7101 5901234123457 EAN_13", "7101 SKU-42 CODE_128", "7101 5901234123457 EAN_13"), received);
        assertTrue(button(activity, "اسکن سریع · 3 کالا") != null);
        assertFalse(activity.isFinishing());

        // Continuous mode keeps scanning until the finish button is pressed. It then answers OK
        // and finishes after a delay of up to 400 ms.
        button(activity, "پایان اسکن").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        idle(400);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void torchTurnsOnAndOffOrSaysThereIsNoFlashForTwoSeconds() throws Exception {
        BarcodeScannerActivity activity = start(false);
        // The first label turns the torch on and the second turns it off again, on the first
        // camera.
        button(activity, "چراغ").performClick();
        assertTrue(CameraDevices.DEVICE.cameras.get(0).torchOn);
        button(activity, "خاموش").performClick();
        assertFalse(CameraDevices.DEVICE.cameras.get(0).torchOn);

        // A back lens reported without a flash makes the torch button show a notice instead, and
        // after 2000 ms the title text is back.
        CameraDevices.DEVICE.cameras.set(0, new CameraDevices.Lens(CameraDevices.LENS_BACK, false, 3));
        BarcodeScannerActivity noFlash = start(false);
        button(noFlash, "چراغ").performClick();
        assertTrue(button(noFlash, "چراغ\u200cقوه روی این دستگاه در دسترس نیست.") != null);
        idle(2000);
        assertTrue(button(noFlash, "اسکن سریع بارکد") != null);
    }

    @Test
    public void closeOrBackAnswersCanceled() {
        BarcodeScannerActivity closed = start(true);
        // The close button and the back key both answer canceled and finish, in either mode.
        button(closed, "بستن").performClick();
        idle(0);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
        assertTrue(closed.isFinishing());

        BarcodeScannerActivity backed = start(false);
        backed.onBackPressed();
        idle(0);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(backed).getResultCode());
        assertTrue(backed.isFinishing());
    }

    /**
     * Every error finishes with a canceled result, and the error code travels in the result
     * intent.
     */
    private String errorOf(BarcodeScannerActivity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getStringExtra(BarcodeScannerActivity.EXTRA_ERROR_CODE);
    }

    @Test
    public void errorsAnswerCanceledWithTheirCode() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions("android.permission.CAMERA");
        BarcodeScannerActivity asked = start(false);
        ShadowActivity.PermissionsRequest request = shadowOf(asked).getLastRequestedPermission();
        // The permission request is answered as denied by hand.
        asked.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("camera_permission_denied", errorOf(asked));
        shadowOf(app).grantPermissions("android.permission.CAMERA");

        // Only a front lens, or no camera feature at all, both give camera_unavailable. Each
        // changed piece is reset before the next case, so only one failure is active per start.
        CameraDevices.DEVICE.cameras.set(0, new CameraDevices.Lens(CameraDevices.LENS_FRONT, false, 3));
        assertEquals("camera_unavailable", errorOf(start(false)));
        CameraDevices.DEVICE.reset();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false);
        assertEquals("camera_unavailable", errorOf(start(false)));
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);

        // This lens setup makes binding fail.
        CameraDevices.DEVICE.cameras.set(0, new CameraDevices.Lens(CameraDevices.LENS_BACK, true, 1));
        assertEquals("camera_bind_failed", errorOf(start(false)));
        CameraDevices.DEVICE.reset();

        CameraDevices.DEVICE.serviceFailure = new IllegalStateException("camera service unavailable");
        assertEquals("camera_start_failed", errorOf(start(false)));
        CameraDevices.DEVICE.reset();

        // Without the scanner module, the activity fails before building any content views.
        ScannerFactory.moduleAvailable = false;
        BarcodeScannerActivity noScanner = start(false);
        assertEquals("scanner_unavailable", errorOf(noScanner));
        assertEquals(0, ((ViewGroup) noScanner.findViewById(android.R.id.content)).getChildCount());
    }
}
