/*
 * Runs a full-screen camera barcode scanner that reads six linear product formats and returns each
 * read to the caller. In single mode it returns one read and then closes; in continuous mode it
 * keeps reading until the user finishes. onCreate sets up the tone, scanner client and views, and
 * the permission check leads to startCamera. Its provider callback binds a preview and an analysis
 * use case to the back camera. Each analysis frame moves from analyzeImage to the scanner task,
 * then through handleCandidates, confirmAndDeliver, deliverCandidate and deliver, which updates
 * the counter, notifies the ResultReceiver and, in single mode, sets the result and schedules
 * finish. Four atomic flags, shared by the camera thread and the main thread, gate this path, and
 * the public static methods at the end forward callback objects into the private logic.
 */
package com.obtavan.personal.retail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.Image;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.os.Trace;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AnalysisBuilder;
import unnamed.AnalysisConfig;
import unnamed.AnalysisFrame;
import unnamed.AnalyzerRunner;
import unnamed.ArgumentChecks;
import unnamed.BarcodeCandidate;
import unnamed.BarcodeOverlayView;
import unnamed.BarcodeScannerClient;
import unnamed.BarcodeScannerClientImpl;
import unnamed.BarcodeSource;
import unnamed.BaseActivity;
import unnamed.BoundUseCaseGroup;
import unnamed.CameraControlHandle;
import unnamed.CameraHandle;
import unnamed.CameraPreviewView;
import unnamed.CameraProvider;
import unnamed.CameraProviderFactory;
import unnamed.CameraRepositoryHolder;
import unnamed.CameraSelection;
import unnamed.CandidateCallback;
import unnamed.CandidateSelector;
import unnamed.ClickListenerAdapter;
import unnamed.ConfigBuilder;
import unnamed.ConfigBundle;
import unnamed.CoordinateMapper;
import unnamed.DetectedBarcode;
import unnamed.EmptyList;
import unnamed.EventStoreAction;
import unnamed.Failure;
import unnamed.FailureChecks;
import unnamed.FrameOutputTransform;
import unnamed.FrameProcessor;
import unnamed.FrameProxy;
import unnamed.ImageAnalysisUseCase;
import unnamed.InsetValues;
import unnamed.InsetsImpl;
import unnamed.InsetsListener;
import unnamed.IntentExtras;
import unnamed.IterationErrors;
import unnamed.LifecycleBoundCamera;
import unnamed.LifecycleCameraRegistry;
import unnamed.MultiTaskCallback;
import unnamed.MutableConfig;
import unnamed.MutableOptions;
import unnamed.NativeBarcodeData;
import unnamed.NoArgFunction;
import unnamed.ObjectUtils;
import unnamed.OutputConfigs;
import unnamed.PairRunnable;
import unnamed.ParcelBarcodeData;
import unnamed.PermissionCompat;
import unnamed.PreviewConfig;
import unnamed.PreviewImplementationMode;
import unnamed.PreviewScaleType;
import unnamed.PreviewUseCase;
import unnamed.PreviewViewPort;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ScanCallback;
import unnamed.ScanInputImage;
import unnamed.ScanRect;
import unnamed.ScanTask;
import unnamed.ScanWindowGeometry;
import unnamed.ScannerAction;
import unnamed.ScannerBackCallback;
import unnamed.ScannerCallbacks;
import unnamed.ScannerCompanion;
import unnamed.ScannerFactory;
import unnamed.ScannerOptions;
import unnamed.ScannerRunnable;
import unnamed.SingleArgFunction;
import unnamed.StringUtils;
import unnamed.SupportedFormats;
import unnamed.TextJoin;
import unnamed.TraceTags;
import unnamed.TransformFactory;
import unnamed.Unit;
import unnamed.UseCaseGroupBuilder;
import unnamed.VibrationEffects;
import unnamed.ViewCompatUtils;
import unnamed.WindowInsetsHolder;
import unnamed.WindowInsetsSetup;
import unnamed.WrappedValueHolder;

public final class BarcodeScannerActivity extends BaseActivity {
    public static final int $stable = 8;
    /**
     * Result code passed with every ResultReceiver delivery; the bundle sent with it holds
     * EXTRA_VALUE and EXTRA_FORMAT.
     */
    public static final int RESULT_BARCODE = 7101;

    /**
     * Boolean intent extra; true selects continuous mode, while absent or false selects single
     * mode, which ends after the first accepted barcode.
     */
    public static final String EXTRA_CONTINUOUS = "obtavan.scanner.continuous";
    /**
     * Key under which the caller may place a ResultReceiver; readResultReceiver reads the same
     * key.
     */
    public static final String EXTRA_RESULT_RECEIVER = "obtavan.scanner.receiver";
    public static final String EXTRA_VALUE = "obtavan.scanner.value";
    public static final String EXTRA_FORMAT = "obtavan.scanner.format";
    /**
     * Set only by finishWithError, together with EXTRA_ERROR_MESSAGE, on a RESULT_CANCELED result.
     */
    public static final String EXTRA_ERROR_CODE = "obtavan.scanner.error_code";
    public static final String EXTRA_ERROR_MESSAGE = "obtavan.scanner.error_message";

    /**
     * Same 320 ms that finishScanner waits before finishing when at least one barcode was
     * delivered.
     */
    private static final long CONTINUOUS_FINISH_GRACE_MS = 320L;
    /**
     * Same 180 ms that deliver waits in single mode between setting the result and finishing.
     */
    private static final long SINGLE_RESULT_FINISH_GRACE_MS = 180L;

    public static final ScannerCompanion Companion = new ScannerCompanion();

    /**
     * Set first in onDestroy; callbacks check it so work arriving after teardown, from the camera
     * thread or from posted runnables, does nothing.
     */
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    /**
     * True while one frame is inside the scanner; analyzeImage claims it with compareAndSet and
     * closeFrame clears it, so at most one frame is scanned at a time and others are closed at
     * once.
     */
    private final AtomicBoolean processing = new AtomicBoolean(false);
    /**
     * Lets single mode commit only one candidate even if several frames confirm barcodes before
     * the finish takes effect.
     */
    private final AtomicBoolean singleResultCommitted = new AtomicBoolean(false);
    /**
     * Once set by deliver in single mode, finishScanner or finishWithError, new frames and
     * candidates are dropped; finishScanner also uses it so its body runs only once.
     */
    private final AtomicBoolean finishRequested = new AtomicBoolean(false);

    /**
     * Holds the debouncer that handleCandidates consults before confirming a read.
     */
    private final FrameProcessor frameProcessor = new FrameProcessor();
    /**
     * Supplies the analysis frame's output transform, the source side of the mapping into preview
     * coordinates.
     */
    private final TransformFactory transformFactory = new TransformFactory();
    /**
     * Registered while the activity is constructed, which the activity-result API requires before
     * the activity starts; the same ScannerCallbacks type is also used later as the frame
     * analyzer.
     */
    private final ResultLauncher permissionLauncher = registerForActivityResult(
            new ResultContract(0),
            new ScannerCallbacks(this)
    );

    /**
     * Single thread, so frame analysis runs serially off the main thread; onDestroy shuts it down
     * and nulls it, and handleCameraProviderReady checks for that before attaching the analyzer.
     */
    private ExecutorService cameraExecutor;
    private CameraProvider cameraProvider;
    private CameraHandle camera;
    private BarcodeScannerClient scanner;
    private ImageAnalysisUseCase imageAnalysis;
    private CameraPreviewView previewView;
    private Button doneButton;
    private TextView countView;
    private Button torchButton;
    /**
     * Optional; when present it receives every delivered barcode, and in continuous mode it is the
     * only per-barcode channel because finishScanner's result carries no data.
     */
    private ResultReceiver resultReceiver;
    /**
     * Null when construction failed; playSuccessFeedback and onDestroy both check for that.
     */
    private ToneGenerator toneGenerator;
    private boolean continuous;
    private boolean torchEnabled;
    /**
     * Barcodes delivered so far; drives the counter text, the done button and whether
     * finishScanner reports RESULT_OK.
     */
    private int deliveredCount;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Content is laid out behind the system bars, which is why createContentView applies the
        // status and navigation insets by hand.
        WindowInsetsSetup.setDecorFitsSystemWindows(getWindow(), false);
        setTitle("اسکن بارکد محصول");
        continuous = getIntent().getBooleanExtra(EXTRA_CONTINUOUS, false);
        resultReceiver = readResultReceiver(getIntent());
        cameraExecutor = Executors.newSingleThreadExecutor();
        Object toneResult;
        // Tone generator with stream type 3 and volume 75; any failure is kept as a Failure and
        // turned into null so the scanner still runs, silently.
        try {
            toneResult = new ToneGenerator(3, 75);
        } catch (Throwable e) {
            toneResult = new Failure(e);
        }
        toneGenerator = (ToneGenerator) (toneResult instanceof Failure ? null : toneResult);

        Object schedulerResult;
        try {
            // CODE_128, CODE_39, EAN_13, EAN_8, UPC_A and UPC_E
            schedulerResult = ScannerFactory.create(
                    new ScannerOptions(
                            32
                                    | 64
                                    | 512
                                    | 1024
                                    | 1
                                    | 2
                    )
            );
        } catch (Throwable e) {
            schedulerResult = new Failure(e);
        }
        // Without a scanner client no UI is built, and the activity ends with scanner_unavailable.
        if (FailureChecks.exceptionOrNull(schedulerResult) == null) {
            scanner = (BarcodeScannerClient) schedulerResult;
            // Views are built before the camera checks so previewView exists when the camera is
            // later bound.
            createContentView();
            getOnBackPressedDispatcher().addCallback(this, new ScannerBackCallback(this, 1, true));
            // Devices without any camera end here with camera_unavailable, before permission is
            // ever requested.
            if (!getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                finishWithError(
                        "camera_unavailable",
                        "این دستگاه دوربین قابل استفاده\u200cای برای اسکن بارکد محصول ندارد."
                );
                return;
            }
            // 0 is the granted value of the permission check; otherwise the launcher asks, and
            // handlePermissionResult either starts the camera or ends with
            // camera_permission_denied.
            if (PermissionCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
                startCamera();
            } else {
                permissionLauncher.launch("android.permission.CAMERA");
            }
        } else {
            finishWithError(
                    "scanner_unavailable",
                    "راه\u200cاندازی بارکدخوان محصول روی این دستگاه انجام نشد."
            );
        }
    }

    @Override
    public void onDestroy() {
        // Set before releasing anything so camera-thread and posted callbacks that run during
        // teardown see it and skip their work.
        destroyed.set(true);
        if (imageAnalysis != null) {
            // Detaches the analyzer so no new frames reach analyzeImage.
            imageAnalysis.clearAnalyzer();
        }
        imageAnalysis = null;
        // The torch is switched off only when this activity turned it on; errors are ignored
        // because the activity is going away.
        if (torchEnabled) {
            try {
                CameraHandle currentCamera = camera;
                if (currentCamera != null) {
                    CameraControlHandle control = currentCamera.getCameraControl();
                    if (control != null) {
                        control.enableTorch(false);
                    }
                }
            } catch (Throwable e) {
            }
        }
        if (cameraProvider != null) {
            cameraProvider.registry.unbindAll();
        }
        cameraProvider = null;
        camera = null;
        if (scanner != null) {
            ((BarcodeScannerClientImpl) scanner).close();
        }
        scanner = null;
        if (cameraExecutor != null) {
            // shutdownNow interrupts any analysis still running on the camera thread and drops
            // queued tasks.
            cameraExecutor.shutdownNow();
        }
        cameraExecutor = null;
        if (toneGenerator != null) {
            toneGenerator.release();
        }
        toneGenerator = null;
        resultReceiver = null;
        super.onDestroy();
    }

    /**
     * Builds the view tree in code: a full-screen preview with the overlay above it, a top bar
     * with close, counter and torch, a hint at the bottom and, in continuous mode only, a done
     * button under the hint.
     */
    private void createContentView() {
        final BarcodeScannerActivity activity = this;
        FrameLayout rootFrame = new FrameLayout(activity);
        rootFrame.setBackgroundColor(Color.BLACK);

        CameraPreviewView cameraPreview = new CameraPreviewView(activity);
        previewView = cameraPreview;
        cameraPreview.setLayoutParams(
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                )
        );
        // FILL_CENTER crops the camera image to fill the view; mapCandidatesToPreview uses the
        // view's output transform, which accounts for that crop.
        cameraPreview.setScaleType(PreviewScaleType.FILL_CENTER);
        cameraPreview.setImplementationMode(PreviewImplementationMode.COMPATIBLE);
        rootFrame.addView(cameraPreview);
        rootFrame.addView(new BarcodeOverlayView(activity));

        // Base padding of 14 dp; at density 2.0 this is 28 px, and the insets listener adds the
        // status bar height to the top side only.
        int horizontalPadding = dp(14);
        LinearLayout controlBar = new LinearLayout(activity);
        final LinearLayout controlBarFinal = controlBar;
        controlBar.setOrientation(LinearLayout.HORIZONTAL);
        controlBar.setGravity(Gravity.CENTER_VERTICAL);
        controlBar.setPadding(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding);
        // Semi-transparent black, alpha 102 of 255.
        controlBar.setBackgroundColor(Color.argb(102, 0, 0, 0));

        // Each button's action is a ScannerAction built with this activity and its own tag;
        // controlButton wraps it in a click listener.
        Button cancelButton = controlButton(
                "بستن",
                new ScannerAction(activity, 0)
        );
        torchButton = controlButton(
                "چراغ",
                new ScannerAction(activity, 1)
        );
        TextView counter = new TextView(activity);
        counter.setText(initialCounterText());
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(14f);
        counter.setGravity(Gravity.CENTER);
        counter.setTypeface(counter.getTypeface(), Typeface.BOLD);
        // Width 0 with weight 1 makes the counter take all the space left between the two 82 dp
        // buttons.
        counter.setLayoutParams(
                new LinearLayout.LayoutParams(
                        0,
                        dp(48),
                        1f
                )
        );
        countView = counter;

        controlBar.addView(cancelButton);
        controlBar.addView(countView);
        controlBar.addView(torchButton);
        rootFrame.addView(
                controlBar,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.TOP
                )
        );

        // In continuous mode the hint sits 82 dp up so it clears the done button: the 16 dp margin
        // plus the 58 dp height is 74 dp, which leaves an 8 dp gap. Single mode has no button and
        // uses 20 dp.
        int messageBottomMarginPx = dp(continuous ? 82 : 20);
        TextView message = new TextView(activity);
        message.setText(
                continuous
                        ? "بارکد را داخل کادر نگه دارید؛ بعد از لرزش سراغ کالای بعدی بروید."
                        : "بارکد خطی محصول را داخل کادر قرار دهید"
        );
        message.setTextColor(Color.WHITE);
        message.setBackgroundColor(Color.argb(136, 0, 0, 0));
        message.setTextSize(13f);
        message.setGravity(Gravity.CENTER);
        message.setPadding(dp(18), dp(12), dp(18), dp(12));
        FrameLayout.LayoutParams messageLayout = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
        );
        messageLayout.bottomMargin = messageBottomMarginPx;
        rootFrame.addView(message, messageLayout);

        int doneButtonBottomMarginPx = dp(16);
        Button finishButton = new Button(activity);
        finishButton.setText("پایان اسکن");
        finishButton.setAllCaps(false);
        // Disabled until the first delivery enables it; visible only in continuous mode because
        // single mode finishes by itself.
        finishButton.setEnabled(false);
        finishButton.setVisibility(continuous ? View.VISIBLE : View.GONE);
        finishButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        onDoneClick(activity, view);
                    }
                }
        );
        doneButton = finishButton;
        FrameLayout.LayoutParams finishLayout = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                dp(58),
                Gravity.BOTTOM
        );
        finishLayout.leftMargin = dp(18);
        finishLayout.rightMargin = dp(18);
        finishLayout.bottomMargin = doneButtonBottomMarginPx;
        rootFrame.addView(finishButton, finishLayout);

        FrameLayout rootFinal = rootFrame;

        // Moves the top bar and bottom controls out of the system bar insets.
        InsetsListener insetsListener = (insetView, insets) -> {
            // These getClass calls act only as null checks, throwing if the view or the insets are
            // missing.
            insetView.getClass();
            insets.getClass();
            InsetsImpl insets2 = insets.impl;
            // Insets type masks 129 and 2 are read here; only status.top and navigation.bottom are
            // used below.
            InsetValues status = insets2.getInsets(129);
            status.getClass();
            InsetValues navigation = insets2.getInsets(2);
            navigation.getClass();
            int bottomPadding = navigation.bottom;
            LinearLayout linearLayout = controlBarFinal;
            int horizontalPadding2 = horizontalPadding;
            // Padding is rebuilt from the captured 14 dp base each time, so repeated inset
            // dispatches do not pile up.
            linearLayout.setPadding(
                    horizontalPadding2,
                    status.top + horizontalPadding2,
                    horizontalPadding2,
                    horizontalPadding2
            );
            ViewGroup.LayoutParams layoutParams = message.getLayoutParams();
            FrameLayout.LayoutParams flParams = layoutParams instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) layoutParams
                    : null;
            if (flParams != null) {
                // Example: at density 2.0 in continuous mode the base is 164 px, and a 48 px
                // navigation inset gives a 212 px margin. Starting from the captured base keeps
                // the margin from growing on each dispatch.
                flParams.bottomMargin = messageBottomMarginPx + bottomPadding;
                message.setLayoutParams(flParams);
            }

            View button = finishButton;
            ViewGroup.LayoutParams buttonParams = button.getLayoutParams();
            FrameLayout.LayoutParams flButtonParams = buttonParams instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) buttonParams
                    : null;
            if (flButtonParams != null) {
                flButtonParams.bottomMargin = doneButtonBottomMarginPx + bottomPadding;
                finishButton.setLayoutParams(flButtonParams);
            }
            return insets;
        };
        ViewCompatUtils.setOnApplyWindowInsetsListener(rootFinal, insetsListener);

        setContentView(rootFrame);
        // Asks for an inset pass now that the listener is attached and the root is the content
        // view.
        rootFrame.requestApplyInsets();
    }

    /**
     * Does nothing after destroy or once finishing; otherwise it requests the camera provider as a
     * future that completes asynchronously.
     */
    private void startCamera() {
        if (!destroyed.get() && !isFinishing()) {
            Object providerFutureResult;
            try {
                providerFutureResult = CameraProviderFactory.getInstance(this);
            } catch (Throwable e) {
                providerFutureResult = new Failure(e);
            }
            if (FailureChecks.exceptionOrNull(providerFutureResult) == null) {
                ListenableFuture providerFuture = (ListenableFuture) providerFutureResult;
                // The completion listener runs on the main executor and carries this activity and
                // the future, the same pair that onCameraProviderReady takes.
                providerFuture.addListener(
                        new PairRunnable(4, this, providerFuture),
                        PermissionCompat.getMainExecutor(this)
                );
            } else {
                // Obtaining the future itself threw, so the camera cannot start.
                finishWithError(
                        "camera_start_failed",
                        "راه\u200cاندازی دوربین انجام نشد."
                );
            }
        }
    }

    /**
     * Flips the torch on the bound camera if it has a flash unit. The stored state and the button
     * label change as soon as enableTorch returns without throwing, without waiting for its
     * future.
     */
    private void toggleTorch() {
        CameraHandle currentCamera = camera;
        // camera stays null until binding succeeds, so a tap before then shows the unavailable
        // message.
        if (currentCamera == null || !currentCamera.getCameraInfo().hasFlashUnit()) {
            showTransientMessage("چراغ\u200cقوه روی این دستگاه در دسترس نیست.");
            return;
        }
        final boolean nextTorchState = !torchEnabled;
        Object enableTorchResult;
        try {
            enableTorchResult = currentCamera.getCameraControl().enableTorch(nextTorchState);
        } catch (Throwable e) {
            enableTorchResult = new Failure(e);
        }
        if (!(enableTorchResult instanceof Failure)) {
            ListenableFuture torchFuture = (ListenableFuture) enableTorchResult;
            torchEnabled = nextTorchState;
            Button torch = torchButton;
            if (torch == null) {
                ObjectUtils.throwUninitializedProperty("torchButton");
                throw null;
            }
            // While the torch is on, the label shows the turn-off text; otherwise it shows the
            // default torch label.
            torch.setText(nextTorchState ? "خاموش" : "چراغ");
        }
        if (FailureChecks.exceptionOrNull(enableTorchResult) != null) {
            showTransientMessage("روشن\u200cکردن چراغ\u200cقوه انجام نشد.");
        }
    }

    /**
     * Runs on the camera executor for every analysis frame. Every exit path either hands the frame
     * to the scanner task's listeners or closes it through closeFrame, which also clears
     * processing. The shared closeOnce keeps those two paths from both releasing the frame.
     */
    private void analyzeImage(FrameProxy imageProxy) {
        final BarcodeScannerActivity activity = this;
        try {
            Object imageResult;
            Object scanTaskResult;
            final AtomicBoolean closeOnce = new AtomicBoolean(false);

            // Frames arriving after teardown, or once finishing has started, are closed without
            // scanning.
            if (!destroyed.get() && !isFinishing() && !finishRequested.get()) {
                // If another frame is still in the scanner, this one is closed directly and
                // processing stays owned by the earlier frame.
                if (!processing.compareAndSet(false, true)) {
                    imageProxy.close();
                    return;
                }
                BarcodeScannerClient currentScanner = scanner;
                // getImage can return null; the frame is then closed through closeFrame.
                Image image = imageProxy.getImage();
                if (currentScanner != null && image != null) {
                    try {
                        // The rotation in degrees from the frame's info travels with the image
                        // into the scanner input.
                        imageResult = ScanInputImage.fromMediaImage(
                                image,
                                imageProxy.getImageInfo().getRotationDegrees()
                        );
                    } catch (Throwable e) {
                        imageResult = new Failure(e);
                    }
                    if (FailureChecks.exceptionOrNull(imageResult) == null) {
                        ScanInputImage image2 = (ScanInputImage) imageResult;
                        try {
                            scanTaskResult = ((BarcodeScannerClientImpl) currentScanner).process(image2);
                        } catch (Throwable e) {
                            scanTaskResult = new Failure(e);
                        }
                        if (FailureChecks.exceptionOrNull(scanTaskResult) == null) {
                            ScanTask scanTask = (ScanTask) scanTaskResult;
                            // Listeners run on the main thread, so the success and failure paths
                            // update views and state there.
                            Executor callbackExecutor = PermissionCompat.getMainExecutor(activity);
                            callbackExecutor.getClass();
                            // The success callback keeps the frame and closeOnce; the frame stays
                            // open until handleCandidates is done with it.
                            CandidateCallback candidateCallback = new CandidateCallback(
                                    activity,
                                    imageProxy,
                                    closeOnce,
                                    1
                            );
                            scanTask.addOnSuccessListener(
                                    callbackExecutor,
                                    new MultiTaskCallback(1, candidateCallback)
                            );
                            // On failure the listener closes the frame through the same closeOnce,
                            // which releases processing so the next frame can be scanned.
                            scanTask.addOnFailureListener(
                                    callbackExecutor,
                                    new EventStoreAction(
                                            closeOnce,
                                            activity,
                                            imageProxy,
                                            0
                                    )
                            );
                            // Returns without closing, because the task listeners now own the
                            // frame.
                            return;
                        }
                        closeFrame(closeOnce, activity, imageProxy);
                        return;
                    }
                    closeFrame(closeOnce, activity, imageProxy);
                    return;
                }
                closeFrame(closeOnce, activity, imageProxy);
                return;
            }
            closeFrame(closeOnce, activity, imageProxy);
        } catch (Throwable th) {
            // rethrow lets any throwable, checked ones included, leave the method unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Accepts a debounced candidate only if its format is supported and, in single mode, only if
     * it is the first one; the rest of delivery is posted to the UI thread.
     */
    private void confirmAndDeliver(BarcodeCandidate candidate) {
        if (!destroyed.get() && !isFinishing() && !finishRequested.get()) {
            int format = candidate.format;
            if (SupportedFormats.FORMATS.contains(format)
                    && (continuous || singleResultCommitted.compareAndSet(false, true))) {
                runOnUiThread(new PairRunnable(5, this, candidate));
            }
        }
    }

    private void deliverCandidate(BarcodeCandidate candidate) {
        // Checked again because the posted runnable may run after finishing has begun.
        if (destroyed.get() || isFinishing() || finishRequested.get()) {
            return;
        }
        int format = candidate.format;
        // Format number to name: 1 CODE_128, 2 CODE_39, 32 EAN_13, 64 EAN_8, 512 UPC_A, 1024
        // UPC_E. For example, 64 gives EAN_8; any other value yields null, and then neither
        // feedback nor delivery happens.
        String formatName = format != 1 ? format != 2 ? format != 32 ? format != 64 ? format != 512 ? format != 1024 ? null : "UPC_E" : "UPC_A" : "EAN_8" : "EAN_13" : "CODE_39" : "CODE_128";
        if (formatName != null) {
            playSuccessFeedback();
            deliver(candidate.value, formatName);
        }
    }

    /**
     * Records one barcode on the UI thread: count, button, counter text, receiver and, in single
     * mode, the activity result.
     */
    private void deliver(String rawValue, String formatName) {
        deliveredCount++;
        Button doneView = doneButton;
        if (doneView == null) {
            ObjectUtils.throwUninitializedProperty("doneButton");
            throw null;
        }
        // deliveredCount was just incremented, so the first barcode enables the button.
        doneView.setEnabled(deliveredCount > 0);
        TextView counterView = countView;
        if (counterView == null) {
            ObjectUtils.throwUninitializedProperty("countView");
            throw null;
        }
        counterView.setText(
                continuous
                        ? TextJoin.concat(deliveredCount, "اسکن سریع · ", " کالا")
                        : "بارکد محصول خوانده شد"
        );

        ResultReceiver receiver = resultReceiver;
        if (receiver != null) {
            Bundle resultBundle = new Bundle();
            resultBundle.putString(EXTRA_VALUE, rawValue);
            resultBundle.putString(EXTRA_FORMAT, formatName);
            // Sent for every delivery in both modes, and in single mode before the activity result
            // is set.
            receiver.send(RESULT_BARCODE, resultBundle);
        }

        if (!continuous) {
            // Stops further frames and candidates right away, ahead of the delayed finish.
            finishRequested.set(true);
            if (imageAnalysis != null) {
                imageAnalysis.clearAnalyzer();
            }
            Intent dataIntent = new Intent()
                    .putExtra(EXTRA_VALUE, rawValue)
                    .putExtra(EXTRA_FORMAT, formatName);
            setResult(RESULT_OK, dataIntent);
            // A ScannerRunnable is posted on the decor view with a 180 ms delay; the result intent
            // is already set by then.
            getWindow().getDecorView().postDelayed(
                    new ScannerRunnable(this, 0),
                    180L
            );
        }
    }

    /**
     * Ends a session from the done button or a cancel action. compareAndSet on finishRequested
     * lets its body run once, and after single mode's deliver has set that flag it returns at
     * once.
     */
    public final void finishScanner() {
        if (destroyed.get() || isFinishing()) {
            return;
        }
        AtomicBoolean completionFlag = finishRequested;
        if (!completionFlag.compareAndSet(false, true)) {
            return;
        }
        if (imageAnalysis != null) {
            imageAnalysis.clearAnalyzer();
        }
        Button doneView = doneButton;
        if (doneView == null) {
            ObjectUtils.throwUninitializedProperty("doneButton");
            throw null;
        }
        doneView.setEnabled(false);
        // In continuous mode with results, the button and counter show progress texts during the
        // wait.
        if (continuous && deliveredCount > 0) {
            Button doneView2 = doneButton;
            if (doneView2 == null) {
                ObjectUtils.throwUninitializedProperty("doneButton");
                throw null;
            }
            doneView2.setText("در حال ثبت کالاها…");

            TextView counterView = countView;
            if (counterView == null) {
                ObjectUtils.throwUninitializedProperty("countView");
                throw null;
            }
            counterView.setText("در حال ارسال نتیجه\u200cها");
        }
        // No data intent is attached: with at least one delivery the result is RESULT_OK,
        // otherwise RESULT_CANCELED. The barcodes themselves went out through the ResultReceiver.
        setResult(
                deliveredCount > 0 ? RESULT_OK : RESULT_CANCELED
        );
        long finishDelay;
        // Example: three delivered barcodes wait 320 ms before the runnable runs, and zero
        // deliveries post it with no delay.
        if (deliveredCount > 0) {
            finishDelay = 320L;
        } else {
            finishDelay = 0L;
        }
        getWindow().getDecorView().postDelayed(
                new ScannerRunnable(this, 2),
                finishDelay
        );
    }

    /**
     * Ends at once with RESULT_CANCELED carrying an error code and message; setting
     * finishRequested first makes in-flight frames and candidates drop out.
     */
    private void finishWithError(String errorCode, String errorMessage) {
        if (destroyed.get() || isFinishing()) {
            return;
        }
        finishRequested.set(true);
        Intent errorIntent = new Intent()
                .putExtra(EXTRA_ERROR_CODE, errorCode)
                .putExtra(EXTRA_ERROR_MESSAGE, errorMessage);
        setResult(RESULT_CANCELED, errorIntent);
        finish();
    }

    /**
     * Plays tone 25 for 120 ms and a short vibration; each step swallows its own failure so
     * feedback never interrupts delivery.
     */
    private void playSuccessFeedback() {
        try {
            if (toneGenerator != null) {
                toneGenerator.startTone(25, 120);
            }
        } catch (Throwable e) {
        }
        Object vibratorResult;
        try {
            // API 31 and up get the default vibrator from VibratorManager; older versions use the
            // plain vibrator system service, checked with instanceof.
            if (Build.VERSION.SDK_INT >= 31) {
                VibratorManager manager = getSystemService(VibratorManager.class);
                if (manager != null) {
                    vibratorResult = manager.getDefaultVibrator();
                } else {
                    vibratorResult = null;
                }
            } else {
                Object vibratorService = getSystemService("vibrator");
                if (vibratorService instanceof Vibrator) {
                    vibratorResult = (Vibrator) vibratorService;
                } else {
                    vibratorResult = null;
                }
            }
        } catch (Throwable e) {
            vibratorResult = new Failure(e);
        }
        Vibrator vibrator = (Vibrator) (vibratorResult instanceof Failure ? null : vibratorResult);
        try {
            // VibrationEffect exists from API 26; earlier devices get a plain 80 ms vibration.
            if (Build.VERSION.SDK_INT >= 26) {
                if (vibrator != null) {
                    vibrator.vibrate(VibrationEffects.scanSuccess());
                }
            } else if (vibrator != null) {
                vibrator.vibrate(80L);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Builds an 82 by 48 dp button with white text on translucent black, whose clicks invoke
     * clickAction through a ClickListenerAdapter.
     */
    private Button controlButton(String text, NoArgFunction clickAction) {
        Button button = new Button(this);
        button.setText(text);
        button.setAllCaps(false);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.argb(85, 0, 0, 0));
        button.setLayoutParams(
                new LinearLayout.LayoutParams(
                        dp(82),
                        dp(48)
                )
        );
        button.setOnClickListener(
                new ClickListenerAdapter(1, clickAction)
        );
        return button;
    }

    /**
     * From API 33 the receiver is read through IntentExtras; before that through the untyped
     * getParcelableExtra with a cast, which returns null when the extra is missing.
     */
    private ResultReceiver readResultReceiver(Intent intent) {
        if (Build.VERSION.SDK_INT >= 33) {
            return IntentExtras.getResultReceiver(intent);
        } else {
            return (ResultReceiver) intent.getParcelableExtra("obtavan.scanner.receiver");
        }
    }

    /**
     * Start text for the counter; in continuous mode it shows a count of zero.
     */
    private String initialCounterText() {
        if (continuous) {
            return "اسکن سریع · ۰ کالا";
        }
        return "اسکن سریع بارکد";
    }

    /**
     * Converts dp to pixels by truncation; at density 2.75, dp(14) is 38.5 and becomes 38.
     */
    private int dp(int dpValue) {
        return (int) (dpValue * getResources().getDisplayMetrics().density);
    }

    // Releases the frame and the processing flag at most once per frame.
    private static final void closeFrame(
            AtomicBoolean closeOnce,
            BarcodeScannerActivity activity,
            FrameProxy imageProxy) {
        // Only the first caller for a frame gets past here; later calls from the success path's
        // finally block or the failure listener return without closing the frame twice.
        if (!closeOnce.compareAndSet(false, true)) {
            return;
        }
        // processing is cleared before the frame is closed, so the next frame from the camera
        // thread can start as soon as this one is released.
        activity.processing.set(false);
        imageProxy.close();
    }

    /**
     * Runs with the scanner's detections for one frame. It maps them into preview coordinates and
     * keeps the one CandidateSelector picks inside the on-screen scan window. That candidate is
     * confirmed only when the debouncer accepts its value at the current time.
     */
    private static final Unit handleCandidates(
            BarcodeScannerActivity activity,
            FrameProxy imageProxy,
            AtomicBoolean closeOnce,
            List<DetectedBarcode> candidates) {
        if (!activity.destroyed.get() && !activity.isFinishing() && !activity.finishRequested.get()) {
            // No detections: the frame is released so scanning continues.
            if (candidates.isEmpty()) {
                closeFrame(closeOnce, activity, imageProxy);
                return Unit.INSTANCE;
            }
            List<BarcodeCandidate> previewCandidates = activity.mapCandidatesToPreview(candidates, imageProxy);
            CameraPreviewView currentPreview = activity.previewView;
            if (currentPreview == null) {
                ObjectUtils.throwUninitializedProperty("previewView");
                throw null;
            }
            // The scan window is recomputed from the preview's current size, the same space the
            // mapped boxes are in.
            RectF previewFrame = ScanWindowGeometry.scanWindow(currentPreview.getWidth(), currentPreview.getHeight());
            ScanRect previewRect = new ScanRect(
                    previewFrame.left,
                    previewFrame.top,
                    previewFrame.right,
                    previewFrame.bottom
            );
            FrameProcessor processor = activity.frameProcessor;
            // elapsedRealtime is monotonic, so changes to the wall clock do not affect debouncing.
            long currentMillis = SystemClock.elapsedRealtime();
            processor.getClass();
            previewCandidates.getClass();
            try {
                BarcodeCandidate result = CandidateSelector.select(previewCandidates, previewRect);
                // A return inside try still runs the finally block, so the frame is closed even
                // when no candidate lies in the window.
                if (result == null) {
                    return Unit.INSTANCE;
                }
                // Only values the debouncer accepts for this time reach confirmAndDeliver.
                if (processor.debouncer.accept(result.value, currentMillis)) {
                    activity.confirmAndDeliver(result);
                }
            } finally {
                closeFrame(closeOnce, activity, imageProxy);
            }
            return Unit.INSTANCE;
        } else {
            closeFrame(closeOnce, activity, imageProxy);
            return Unit.INSTANCE;
        }
    }

    /**
     * Converts detections from analysis-frame coordinates into preview-view coordinates, dropping
     * unsupported formats, blank values and results without a box. It returns an empty list when
     * the preview has no output transform yet or the mapper cannot be built, and throws if
     * previewView was never created.
     */
    private List<BarcodeCandidate> mapCandidatesToPreview(
            List<? extends DetectedBarcode> candidates,
            FrameProxy imageProxy) {
        CameraPreviewView pView = previewView;
        if (pView != null) {
            FrameOutputTransform outputTransform = pView.getOutputTransform();
            if (outputTransform != null) {
                Object inverseMatrixResult;
                try {
                    inverseMatrixResult = new CoordinateMapper(
                            transformFactory.getOutputTransform(imageProxy),
                            outputTransform
                    );
                } catch (Throwable th) {
                    inverseMatrixResult = new Failure(th);
                }
                if (inverseMatrixResult instanceof Failure) {
                    inverseMatrixResult = null;
                }
                CoordinateMapper transformMatrix = (CoordinateMapper) inverseMatrixResult;
                if (transformMatrix != null) {
                    ArrayList<BarcodeCandidate> mappedList = new ArrayList<>();

                    for (DetectedBarcode barcode : candidates) {
                        int format = barcode.source.getFormat();
                        // Format values above 4096 or equal to 0 become -1 before the
                        // supported-format check.
                        if (format > 4096 || format == 0) {
                            format = -1;
                        }
                        if (!SupportedFormats.FORMATS.contains(format)) {
                            continue;
                        }
                        BarcodeSource barcodeData = barcode.source;
                        String rawValue;
                        // The raw value comes from whichever backing data the source wraps: kind 0
                        // reads the native form, and any other kind reads the parcel form.
                        switch (barcodeData.kind) {
                            case 0:
                                rawValue = ((NativeBarcodeData) barcodeData.delegate).rawValue;
                                break;
                            default:
                                rawValue = ((ParcelBarcodeData) barcodeData.delegate).rawValue;
                                break;
                        }
                        String cleanedValue;
                        // Example: a raw value of " 12345 " is trimmed to 12345, while a null or
                        // all-whitespace value is skipped.
                        if (rawValue != null) {
                            cleanedValue = StringUtils.trim(rawValue).toString();
                        } else {
                            cleanedValue = null;
                        }
                        if (cleanedValue == null) {
                            cleanedValue = "";
                        }
                        if (StringUtils.isBlank(cleanedValue)) {
                            continue;
                        }
                        Rect originalBoundingBox = barcode.boundingBox;
                        if (originalBoundingBox == null) {
                            continue;
                        }

                        // mapRect transforms the copy in place; an exception while mapping skips
                        // only this detection.
                        RectF rectF = new RectF(originalBoundingBox);
                        Object result = rectF;
                        try {
                            transformMatrix.matrix.mapRect(rectF);
                        } catch (Throwable th) {
                            result = new Failure(th);
                        }
                        RectF mappedRect = (RectF) (result instanceof Failure ? null : result);
                        if (mappedRect == null) {
                            continue;
                        }

                        int barcodeFormat = barcodeData.getFormat();
                        int finalFormat;
                        // Recomputes the same normalized format as above; the candidate stores it
                        // with the trimmed value and the mapped box.
                        if (barcodeFormat <= 4096 && barcodeFormat != 0) {
                            finalFormat = barcodeFormat;
                        } else {
                            finalFormat = -1;
                        }
                        BarcodeCandidate candidateResult = new BarcodeCandidate(
                                cleanedValue,
                                finalFormat,
                                new ScanRect(
                                        mappedRect.left,
                                        mappedRect.top,
                                        mappedRect.right,
                                        mappedRect.bottom
                                )
                        );

                        if (candidateResult != null) {
                            mappedList.add(candidateResult);
                        }
                    }
                    return mappedList;
                }
            }
            return EmptyList.INSTANCE;
        }
        ObjectUtils.throwUninitializedProperty("previewView");
        throw null;
    }

    /**
     * Failure listener body: the exception is only null-checked, and the frame is released so the
     * next one can be analyzed.
     */
    private static final void handleAnalysisFailure(
            final AtomicBoolean closeOnce,
            final BarcodeScannerActivity activity,
            FrameProxy imageProxy,
            Exception exception) {
        exception.getClass();
        closeFrame(closeOnce, activity, imageProxy);
    }

    /**
     * Rebuilds the counter text from the current count in continuous mode, or shows the
     * single-mode idle text.
     */
    private static final void refreshCounterTextBody(BarcodeScannerActivity activity) {
        if (!activity.destroyed.get() && !activity.isFinishing()) {
            TextView counter = activity.countView;
            if (counter == null) {
                ObjectUtils.throwUninitializedProperty("countView");
                throw null;
            }
            String text = activity.continuous
                    ? TextJoin.concat(activity.deliveredCount, "اسکن سریع · ", " کالا")
                    : "اسکن سریع بارکد";
            counter.setText(text);
        }
    }

    /**
     * Cancel takes the same path as the done button, so the result reflects how many barcodes were
     * delivered.
     */
    private static final Unit cancelScanner(BarcodeScannerActivity activity) {
        activity.finishScanner();
        return Unit.INSTANCE;
    }

    /**
     * Runs on the main thread once the provider future completes. It confirms a back camera exists
     * and builds a preview use case wired to previewView plus a 1280x720 analysis use case fed by
     * cameraExecutor. It then binds both to this activity's lifecycle, and any failure ends the
     * activity with an error code.
     */
    private static final void handleCameraProviderReady(
            BarcodeScannerActivity activity,
            ListenableFuture providerFuture) {
        if (activity.destroyed.get() || activity.isFinishing()) {
            return;
        }
        Object providerResult;
        try {
            // get does not block here, since the listener fires after completion; an exception
            // stored in the future goes to the Failure branch.
            providerResult = (CameraProvider) providerFuture.get();
        } catch (Throwable e) {
            providerResult = new Failure(e);
        }
        if (FailureChecks.exceptionOrNull(providerResult) == null) {
            CameraProvider provider = (CameraProvider) providerResult;
            Object hasCameraResult;
            try {
                CameraSelection backCamera = CameraSelection.BACK_CAMERA;
                LifecycleCameraRegistry registry = provider.registry;
                Trace.beginSection(TraceTags.tag("CX:hasCamera"));
                boolean available = false;
                try {
                    // filter throws IllegalArgumentException when no camera matches, leaving
                    // available false; any other throwable becomes a Failure, which is also
                    // treated as no camera.
                    CameraRepositoryHolder repositoryHolder = (CameraRepositoryHolder) registry.cameraRepository;
                    backCamera.filter(repositoryHolder.repository.getCameras());
                    available = true;
                } catch (IllegalArgumentException e) {
                } finally {
                    Trace.endSection();
                }
                hasCameraResult = available;
            } catch (Throwable e) {
                hasCameraResult = new Failure(e);
            }
            Boolean hasCamera;
            if (hasCameraResult instanceof Failure) {
                hasCamera = Boolean.FALSE;
            } else {
                hasCamera = (Boolean) hasCameraResult;
            }
            if (!hasCamera) {
                activity.finishWithError("camera_unavailable", "دوربین پشت برای اسکن بارکد محصول در دسترس نیست.");
                return;
            }
            // Stored before binding so onDestroy can unbind even if binding fails later.
            activity.cameraProvider = provider;

            ConfigBuilder previewBuilder = new WrappedValueHolder(19);
            PreviewConfig previewConfig = new PreviewConfig(ConfigBundle.from((MutableOptions) previewBuilder.getMutableConfig()));
            OutputConfigs.validate(previewConfig);
            PreviewUseCase fixedUseCase = new PreviewUseCase(previewConfig);
            fixedUseCase.executor = PreviewUseCase.DEFAULT_EXECUTOR;
            CameraPreviewView preview = activity.previewView;
            if (preview == null) {
                ObjectUtils.throwUninitializedProperty("previewView");
                throw null;
            }
            // The preview use case draws into previewView's surface.
            fixedUseCase.setSurfaceProvider(preview.getSurfaceProvider());

            AnalysisBuilder analysisOptions = new AnalysisBuilder(1);
            // The analysis use case gets a target resolution of 1280x720 and backpressure option
            // 0.
            Size targetResolution = new Size(1280, 720);
            analysisOptions.config.insertOption(OutputConfigs.TARGET_RESOLUTION, targetResolution);
            analysisOptions.config.insertOption(AnalysisConfig.BACKPRESSURE_STRATEGY, 0);
            AnalysisConfig resolutionOpts = new AnalysisConfig(ConfigBundle.from(analysisOptions.config));
            OutputConfigs.validate(resolutionOpts);
            ImageAnalysisUseCase stickyUseCase = new ImageAnalysisUseCase(resolutionOpts);
            ExecutorService executor = activity.cameraExecutor;
            // After onDestroy the executor is null or shut down, and then no analyzer is attached.
            if (executor != null && !executor.isShutdown()) {
                ScannerCallbacks frameAnalyzer = new ScannerCallbacks(activity);
                Object lock = stickyUseCase.analyzerLock;
                // Under the use case's lock, the analyzer goes to the runner if one exists. The
                // use-case state is updated when no analyzer was subscribed before, and then the
                // executor and analyzer are recorded.
                synchronized (lock) {
                    AnalyzerRunner runner = stickyUseCase.analyzerRunner;
                    if (runner != null) {
                        runner.setAnalyzer(
                                executor,
                                new MultiTaskCallback(9, frameAnalyzer)
                        );
                    }
                    if (stickyUseCase.subscribedAnalyzer == null) {
                        stickyUseCase.useCaseState = 1;
                        stickyUseCase.notifyState();
                    }
                    stickyUseCase.analyzerExecutor = executor;
                    stickyUseCase.subscribedAnalyzer = frameAnalyzer;
                }
            }
            activity.imageAnalysis = stickyUseCase;
            try {
                // Earlier bindings are dropped first, so the provider never holds two sets of
                // these use cases.
                provider.registry.unbindAll();
                CameraPreviewView boundPreview = activity.previewView;
                if (boundPreview == null) {
                    ObjectUtils.throwUninitializedProperty("previewView");
                    throw null;
                }
                PreviewViewPort viewPort = boundPreview.getViewPort();
                LifecycleBoundCamera cameraResult;
                // With a viewport from the preview, both use cases are bound as one group sharing
                // that viewport; without one, they are bound individually.
                if (viewPort != null) {
                    UseCaseGroupBuilder boundUseCaseGroup = new UseCaseGroupBuilder();
                    boundUseCaseGroup.viewPort = viewPort;
                    boundUseCaseGroup.useCases.add(fixedUseCase);
                    boundUseCaseGroup.useCases.add(stickyUseCase);
                    ArrayList useCases = boundUseCaseGroup.useCases;
                    // The group must hold at least one use case, and the fresh builder's effects
                    // list is expected to be empty; any element there throws.
                    ArgumentChecks.check(
                            "UseCase must not be empty.",
                            !useCases.isEmpty()
                    );
                    ArrayList effects = boundUseCaseGroup.effects;
                    Iterator iterator = effects.iterator();
                    if (iterator.hasNext()) {
                        throw IterationErrors.unexpectedElement(iterator);
                    }
                    BoundUseCaseGroup built = new BoundUseCaseGroup(
                            boundUseCaseGroup.viewPort,
                            useCases,
                            effects,
                            6
                    );
                    CameraSelection cameraSelectorObj = CameraSelection.BACK_CAMERA;
                    cameraResult = provider.bindGroup(
                            activity,
                            cameraSelectorObj,
                            built
                    );
                } else {
                    CameraSelection selectorObj = CameraSelection.BACK_CAMERA;
                    cameraResult = provider.bindUseCases(
                            activity,
                            selectorObj,
                            fixedUseCase,
                            stickyUseCase
                    );
                }
                activity.camera = cameraResult;
            } catch (Exception e) {
                stickyUseCase.clearAnalyzer();
                activity.imageAnalysis = null;
                activity.finishWithError(
                        "camera_bind_failed",
                        "دوربین پشت در دسترس نیست."
                );
            }
            return;
        }
        // Reached when the future completed with an error.
        activity.finishWithError(
                "camera_start_failed",
                "راه\u200cاندازی دوربین انجام نشد."
        );
    }

    /**
     * Target of a delayed finish; checks again because the activity may have been destroyed while
     * the runnable waited.
     */
    private static final void finishIfAlive(BarcodeScannerActivity activity) {
        if (!activity.destroyed.get() && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private static final void onDoneClickBody(BarcodeScannerActivity activity, View view) {
        activity.finishScanner();
    }

    private static final void finishActivityBody(BarcodeScannerActivity activity) {
        if (!activity.destroyed.get() && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private static final void controlButtonClickBody(NoArgFunction clickAction, View view) {
        clickAction.invoke();
    }

    /**
     * Result of the permission request: granted starts the camera, and denied ends with
     * camera_permission_denied.
     */
    private static final void handlePermissionResult(BarcodeScannerActivity activity, boolean isGranted) {
        if (activity.destroyed.get() || activity.isFinishing()) {
            return;
        }
        if (isGranted) {
            activity.startCamera();
        } else {
            activity.finishWithError(
                    "camera_permission_denied",
                    "برای اسکن بارکد محصول، دسترسی دوربین را در تنظیمات فعال کنید."
            );
        }
    }

    /**
     * Temporarily replaces the counter text and posts a ScannerRunnable on the counter view two
     * seconds later.
     */
    private final void showTransientMessage(String text) {
        TextView messageView = countView;
        if (messageView == null) {
            ObjectUtils.throwUninitializedProperty("countView");
            throw null;
        }
        messageView.setText(text);
        TextView delayedView = countView;
        if (delayedView == null) {
            ObjectUtils.throwUninitializedProperty("countView");
            throw null;
        }
        delayedView.postDelayed(
                new ScannerRunnable(this, 1),
                2000L
        );
    }

    /**
     * Generic rethrow: T is inferred as an unchecked type at the call site, so a checked Throwable
     * passes without being declared. The RuntimeException return type only lets callers write
     * throw rethrow(...); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Forwards a scan result to the callback, which must be a SingleArgFunction or the cast
     * throws.
     */
    public static void dispatchScanResult(ScanCallback callback, Object result) {
        ((SingleArgFunction) callback).invoke(result);
    }

    /**
     * These public static forwarders let separate callback classes reach the private behaviour of
     * this activity.
     */
    public static void onScanFailed(AtomicBoolean completedFlag, BarcodeScannerActivity activity, FrameProxy imageProxy, Exception exception) {
        handleAnalysisFailure(completedFlag, activity, imageProxy, exception);
    }

    public static void deliverConfirmedCandidate(BarcodeScannerActivity activity, BarcodeCandidate candidate) {
        activity.deliverCandidate(candidate);
    }

    public static Unit invokeToggleTorch(BarcodeScannerActivity activity) {
        activity.toggleTorch();
        return Unit.INSTANCE;
    }

    public static void refreshCounterText(BarcodeScannerActivity activity) {
        refreshCounterTextBody(activity);
    }

    public static Unit onCancelRequested(BarcodeScannerActivity activity) {
        return cancelScanner(activity);
    }

    public static void onCameraProviderReady(BarcodeScannerActivity activity, ListenableFuture p2) {
        handleCameraProviderReady(activity, p2);
    }

    public static void finishDelayed(BarcodeScannerActivity activity) {
        finishIfAlive(activity);
    }

    public static void onDoneClick(BarcodeScannerActivity activity, View p2) {
        onDoneClickBody(activity, p2);
    }

    public static void finishActivity(BarcodeScannerActivity activity) {
        finishActivityBody(activity);
    }

    public static void onControlClick(NoArgFunction clickAction, View p1) {
        controlButtonClickBody(clickAction, p1);
    }

    public static void onPermissionResult(BarcodeScannerActivity activity, boolean isGranted) {
        handlePermissionResult(activity, isGranted);
    }

    /**
     * Per-frame entry into analyzeImage, running on whatever thread the analyzer uses, here
     * cameraExecutor.
     */
    public static void runAnalyzeImage(BarcodeScannerActivity activity, AnalysisFrame imageProxy) {
        activity.analyzeImage(imageProxy);
    }

    /**
     * Bridge from the candidate callback into handleCandidates, carrying the frame and its
     * closeOnce flag.
     */
    public static Unit onCandidatesDetected(BarcodeScannerActivity activity, FrameProxy imageProxy, AtomicBoolean closeOnce, List candidates) {
        return handleCandidates(activity, imageProxy, closeOnce, candidates);
    }
}
