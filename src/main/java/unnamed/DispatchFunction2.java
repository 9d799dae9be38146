/*
 * Packs many unrelated one-argument callbacks into one type. Each instance stores a target object
 * and a kind code. invoke switches on kind, casts target and the argument to the types that branch
 * expects, and then either returns a value or performs a side effect and returns
 * VoidResult.INSTANCE. The branches cover rendering collection elements as strings, drawing
 * borders with cached paths and bitmaps, routing completion and cancellation, scoring rectangle
 * overlap, building a speech-result JSON payload and recording observed reads. Both fields are
 * final, so a given instance runs the same branch on every call.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.hardware.camera2.CaptureResult;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Single-argument function whose behaviour is selected by {@code kind}.
 */
public final class DispatchFunction2 implements EventDispatcher {
    /**
     * Object each branch casts to its own expected type; if it does not match the type the chosen
     * kind expects, invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in invoke; any value other than 0 to 28 runs the default branch.
     */
    public final int kind;

    /**
     * Always builds a kind-13 instance and ignores parent, so invoke will only call
     * handle.release(null).
     */
    public DispatchFunction2(JobHandle handle, JobParent parent) {
        kind = 13;
        target = handle;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                // Substitutes a marker when the element is the collection itself, so rendering a
                // collection that contains itself does not recurse.
                return p == (BaseCollection) target ? "(this Collection)" : String.valueOf(p);
            case 1: {
                BaseMap map = (BaseMap) target;
                Map.Entry it = (Map.Entry) p;
                // The getClass() call acts as a null check: a null entry throws
                // NullPointerException here, before any key or value is read.
                it.getClass();

                Object obj = it.getKey();
                // Keys and values get the same self-reference guard, e.g. an entry mapping "k" to
                // the map itself renders as "k=(this Map)".
                String str = obj == map ? "(this Map)" : String.valueOf(obj);

                Object obj2 = it.getValue();
                String str2 = obj2 == map ? "(this Map)" : String.valueOf(obj2);

                return str + '=' + str2;
            }
            case 2: {
                ControllerPair pair = (ControllerPair) target;
                Item item = (Item) p;

                // Both controllers are switched on before the item is wrapped, so the returned
                // handle starts with them enabled and active.
                pair.first.setEnabled(true);
                pair.second.setActive(true);
                return new ItemHandle(item, pair);
            }
            case 3: {
                EffectOwner owner = (EffectOwner) target;
                EffectScope scope = (EffectScope) p;

                // The scope argument is not read; the result is a kind-2 dispose action bound to
                // the owner.
                return new DisposeAction(2, owner);
            }
            case 4: {
                ModifierNode focusEventElement = (ModifierNode) target;
                DrawCacheScope drawWithCacheModifierNode = (DrawCacheScope) p;

                // A border is built only when the scaled width is non-negative and the shorter
                // side of the cache size is positive; otherwise the final return yields an empty
                // draw.
                if (focusEventElement.scale * drawWithCacheModifierNode.getDensity() >= 0.0f && Sizes.minDimension(drawWithCacheModifierNode.cacheParams.getSize()) > 0.0f) {
                    // Stroke width in pixels: a scale of zero gives a 1px hairline, otherwise
                    // density times scale rounded up, e.g. scale 1.5 at density 2 gives 3.
                    float ceil = Dims.isEqual(focusEventElement.scale, 0.0f) ? 1.0f : (float) Math.ceil(drawWithCacheModifierNode.getDensity() * focusEventElement.scale);
                    float ceil2 = (float) Math.ceil(Sizes.minDimension(drawWithCacheModifierNode.cacheParams.getSize()) / 2.0f);
                    // The width is clamped to half the shorter side, rounded up; e.g. a 10×4 size
                    // gives ceil(2)=2, so min(3, 2)=2.
                    float min = Math.min(ceil, ceil2);
                    float halfMin = min / 2.0f;
                    // halfMin is packed into both 32-bit halves as an (x, y) offset, so a stroke
                    // centred on the inset rectangle starts half a width inside the edge.
                    long i = (long) Float.floatToRawIntBits(halfMin) << 32 | Float.floatToRawIntBits(halfMin) & 0xffffffffL;
                    float insetWidth = Float.intBitsToFloat((int) (drawWithCacheModifierNode.cacheParams.getSize() >> 32)) - min;
                    float insetHeight = Float.intBitsToFloat((int) (drawWithCacheModifierNode.cacheParams.getSize() & 0xffffffffL)) - min;
                    // Inset size is the full size minus the stroke width in each dimension, packed
                    // as (width, height) the same way the cache size is read.
                    long i2 = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float f7 = min * 2.0f;
                    // z is true when twice the width exceeds the shorter side, meaning the border
                    // would cover the whole shape; with width 2 and short side 4, 4 > 4 is false.
                    boolean z = f7 > Sizes.minDimension(drawWithCacheModifierNode.cacheParams.getSize());
                    // The outline is built at the cache size; its runtime type chooses the path,
                    // rounded or rectangle branch below.
                    ShapeOutline y = focusEventElement.clipShape.createOutline(drawWithCacheModifierNode.cacheParams.getSize(), drawWithCacheModifierNode.cacheParams.getLayoutDirection(), drawWithCacheModifierNode);
                    if (y instanceof PathOutline) {
                        Brush brush = focusEventElement.shape;
                        PathOutline pathOutline = (PathOutline) y;
                        GraphicsPath outlinePath = pathOutline.path;
                        if (z) {
                            // When the border covers the whole shape, the outline path is drawn
                            // through a kind-4 lambda instead of building a bitmap.
                            return drawWithCacheModifierNode.drawWith(new DispatchLambda(4, pathOutline, brush));
                        }
                        int i4;
                        TintFilter tint;
                        // With a brush, the bitmap uses format code 1 and a tint filter that
                        // carries the brush colour at full alpha; without one, format 0 is used
                        // and there is no tint.
                        if (brush != null) {
                            long color = Colors.withAlpha(1.0f, brush.color);
                            tint = new TintFilter(5, color);
                            i4 = 1;
                        } else {
                            i4 = 0;
                            tint = null;
                        }
                        RectBounds d = outlinePath.getBounds();
                        float f = d.top;
                        float f2 = d.left;
                        // The DrawCache is created lazily and kept on the element, so its path,
                        // bitmap, canvas and draw scope are reused across redraws.
                        if (focusEventElement.content == null) {
                            focusEventElement.content = new DrawCache();
                        }
                        DrawCache cache = focusEventElement.content;
                        cache.getClass();
                        GraphicsPath borderPath = cache.path;
                        if (borderPath == null) {
                            borderPath = Paths.create();
                            cache.path = borderPath;
                        }
                        // The reused path is cleared before it is rebuilt, so shapes from an
                        // earlier pass do not accumulate.
                        borderPath.reset();
                        borderPath.getClass();
                        float f3 = d.left;
                        float f4 = d.bottom;
                        float f5 = d.right;
                        float f6 = d.top;
                        // NaN bounds are reported through Paths.fail before the rectangle is set.
                        if (Float.isNaN(f3) || Float.isNaN(f6) || Float.isNaN(f5) || Float.isNaN(f4)) {
                            Paths.fail("Invalid rectangle, make sure no value is NaN");
                        }
                        if (borderPath.rect == null) {
                            borderPath.rect = new RectF();
                        }
                        RectF rectF = borderPath.rect;
                        rectF.getClass();
                        rectF.set(f3, f6, f5, f4);
                        Path path = borderPath.path;
                        RectF rectF2 = borderPath.rect;
                        rectF2.getClass();
                        path.addRect(rectF2, Path.Direction.CCW);
                        // borderPath holds the bounds rectangle; it is combined with the outline
                        // path using op code 0, and the result is stored back into borderPath.
                        borderPath.op(borderPath, outlinePath, 0);
                        ValueHolder dx = new MutableStateImpl(null);
                        // Bitmap size is the bounds width and height each rounded up to an int and
                        // packed as (width, height), e.g. bounds spanning 0 to 10.2 give 11.
                        long i5 = (long) (int) (float) Math.ceil(d.right - f2) << 32
                                | (int) (float) Math.ceil(d.bottom - f) & 0xffffffffL;
                        DrawCache cache2 = focusEventElement.content;
                        cache2.getClass();
                        BitmapHolder bitmapHolder = cache2.bitmap;
                        CanvasHolder canvasHolder = cache2.canvas;
                        boolean z2 = false;
                        BitmapFormat format = bitmapHolder != null ? new BitmapFormat(bitmapHolder.getFormat()) : null;
                        // z2 marks the existing bitmap as usable: either its format code is 0 or
                        // it equals the requested format i4.
                        if (format == null || format.value != 0) {
                            BitmapFormat format2 = bitmapHolder != null ? new BitmapFormat(bitmapHolder.getFormat()) : null;
                            if (format2 != null && i4 == format2.value) {
                                z2 = true;
                            }
                        } else {
                            z2 = true;
                        }
                        // Bitmap and canvas are recreated when either is missing, when the cache
                        // size exceeds the bitmap in either dimension, or when the format is not
                        // usable; otherwise both are reused.
                        if (bitmapHolder == null || canvasHolder == null
                                || Float.intBitsToFloat((int) (drawWithCacheModifierNode.cacheParams.getSize() >> 32)) > bitmapHolder.bitmap.getWidth()
                                || Float.intBitsToFloat((int) (drawWithCacheModifierNode.cacheParams.getSize() & 0xffffffffL)) > bitmapHolder.bitmap.getHeight()
                                || !z2) {
                            bitmapHolder = Bitmaps.create((int) (i5 >> 32), (int) (i5 & 0xffffffffL), i4);
                            cache2.bitmap = bitmapHolder;
                            Canvas canvas = Canvases.EMPTY_CANVAS;
                            canvasHolder = new CanvasHolder();
                            canvasHolder.canvas = new Canvas(bitmapHolder.bitmap);
                            cache2.canvas = canvasHolder;
                        }
                        CanvasDrawScope c = cache2.drawScope;
                        if (c == null) {
                            c = new CanvasDrawScope();
                            cache2.drawScope = c;
                        }
                        CanvasDrawScope bvVar = c;
                        DrawContext drawNode = bvVar.drawContext;
                        DrawParams params = bvVar.drawParams;
                        long size = IntSizes.toSize(i5);
                        LayoutDirection layoutDirection = drawWithCacheModifierNode.cacheParams.getLayoutDirection();
                        // The shared draw scope's density, direction, canvas and size are saved
                        // here and pointed at the bitmap canvas, then restored after drawing so
                        // the scope is left as it was found.
                        Density oldDensity = params.density;
                        LayoutDirection oldDirection = params.layoutDirection;
                        DrawCanvas oldCanvas = params.canvas;
                        long j = params.size;
                        params.density = drawWithCacheModifierNode;
                        params.layoutDirection = layoutDirection;
                        params.canvas = canvasHolder;
                        params.size = size;
                        canvasHolder.save();
                        // Fills the whole bitmap with Colors.BASE_COLOR first, so a reused bitmap
                        // does not keep pixels from the previous border.
                        DrawScope.fillRect(0.0f, 58, Colors.BASE_COLOR, size, bvVar);
                        // Translating by the negated bounds origin maps the bounds' top-left
                        // corner to bitmap pixel (0, 0).
                        float f8 = -f2;
                        float f9 = -f;
                        ((MultiRoleHolder) drawNode.transform).translate(f8, f9);
                        try {
                            // The outline is stroked at twice the border width, f7, with the
                            // brush.
                            DrawScope.drawBrushPath(bvVar, pathOutline.path, brush, 0.0f, new StrokeStyle(f7, 0.0f, 0, 0, 30), 52);
                            float intBitsToFloat = Float.intBitsToFloat((int) (bvVar.getSize() >> 32));
                            // These ratios are (w+1)/w and (h+1)/h, which grow the drawing by one
                            // pixel in each dimension; e.g. a width of 10 gives 1.1. They are
                            // passed with the centre to applyRotation.
                            float scaleY = (intBitsToFloat + 1.0f) / intBitsToFloat;
                            float scaleX = (Float.intBitsToFloat((int) (bvVar.getSize() & 0xffffffffL)) + 1.0f) / Float.intBitsToFloat((int) (bvVar.getSize() & 0xffffffffL));
                            long center = bvVar.getCenter();
                            long o = drawNode.getSize();
                            // The save/restore and size reset run in finally, and the outer
                            // finally undoes the translation, so an exception during drawing still
                            // leaves the transform balanced.
                            drawNode.getCanvas().save();
                            try {
                                ((MultiRoleHolder) drawNode.transform).applyRotation(scaleY, scaleX, center);
                                DrawScope.drawBrushPath(bvVar, borderPath, brush, 0.0f, null, 28);
                            } finally {
                                drawNode.getCanvas().restore();
                                drawNode.setSize(o);
                            }
                        } finally {
                            ((MultiRoleHolder) drawNode.transform).translate(-f8, -f9);
                        }
                        // Matches canvasHolder.save() above; the saved draw parameters are put
                        // back right after.
                        canvasHolder.restore();
                        params.density = oldDensity;
                        params.layoutDirection = oldDirection;
                        params.canvas = oldCanvas;
                        params.size = j;
                        bitmapHolder.bitmap.prepareToDraw();
                        // The finished bitmap is published through a state holder, which the
                        // returned BitmapBorderDraw receives along with the bounds, size and tint.
                        dx.setValue(bitmapHolder);
                        return drawWithCacheModifierNode.drawWith(new BitmapBorderDraw(d, dx, i5, tint, 0));
                    } else if (y instanceof RoundedOutline) {
                        Brush brush2 = focusEventElement.shape;
                        RoundRect roundRect = ((RoundedOutline) y).roundRect;
                        // Simple round rectangles are stroked directly by RoundBorderDraw with the
                        // precomputed offset and inset size, with no cached path.
                        if (RoundRects.isSimple(roundRect)) {
                            return drawWithCacheModifierNode.drawWith(new RoundBorderDraw(z, brush2, roundRect.topLeftRadius, halfMin, min, i, i2, new StrokeStyle(min, 0.0f, 0, 0, 30)));
                        }
                        if (focusEventElement.content == null) {
                            focusEventElement.content = new DrawCache();
                        }
                        DrawCache cache3 = focusEventElement.content;
                        cache3.getClass();
                        GraphicsPath roundPath = cache3.path;
                        if (roundPath == null) {
                            roundPath = Paths.create();
                            cache3.path = roundPath;
                        }
                        roundPath.reset();
                        GraphicsPath.addRoundRect(roundPath, roundRect);
                        // If the border does not cover the shape, an inner round rect spans (min,
                        // min) to (width−min, height−min) with every radius shrunk by min, e.g.
                        // 100×50 with min 4 gives (4,4) to (96,46). It is combined with the outer
                        // path using op code 0.
                        if (!z) {
                            GraphicsPath innerPath = Paths.create();
                            GraphicsPath.addRoundRect(innerPath, new RoundRect(min, min, (roundRect.right - roundRect.left) - min, (roundRect.bottom - roundRect.top) - min, CornerRadii.shrink(min, roundRect.topLeftRadius), CornerRadii.shrink(min, roundRect.topRightRadius), CornerRadii.shrink(min, roundRect.bottomRightRadius), CornerRadii.shrink(min, roundRect.bottomLeftRadius)));
                            roundPath.op(roundPath, innerPath, 0);
                        }
                        return drawWithCacheModifierNode.drawWith(new DispatchLambda(3, roundPath, brush2));
                    } else if (y instanceof RectOutline) {
                        Brush brush3 = focusEventElement.shape;
                        if (z) {
                            // When the border covers the shape, the offset becomes 0 and the full
                            // size is filled; otherwise the halfMin offset and inset size are
                            // stroked at width min.
                            i = 0;
                        }
                        return drawWithCacheModifierNode.drawWith(new RectBorderDraw(brush3, i, z ? drawWithCacheModifierNode.cacheParams.getSize() : i2, z ? FillStyle.INSTANCE : new StrokeStyle(min, 0.0f, 0, 0, 30)));
                    } else {
                        // An outline of any other type is reported as an unmatched branch, and
                        // null is returned.
                        Failures.noWhenBranchMatched();
                        return null;
                    }
                }
                return drawWithCacheModifierNode.drawWith(new EmptyDraw(0));
            }
            case 5:
                // Compares the entry's owner with the target by identity, not equals.
                return Boolean.valueOf(((BoundEntry) p).owner == ((EntryOwner) target));
            case 6: {
                PropertyReceiver receiver = (PropertyReceiver) target;
                LayoutChild child = (LayoutChild) p;
                child.getClass();
                // The child must be a TraversalNode; it is marked visited, the receiver is
                // appended to its collected list, and the node is invalidated.
                TraversalNode node = (TraversalNode) child;
                node.visited = true;
                node.collected.add(receiver);
                NodeUpdates.invalidate(node);
                return Boolean.FALSE;
            }
            case 7: {
                CompletionCallback callback = (CompletionCallback) target;
                Throwable th2 = (Throwable) p;
                // A null throwable means success; a CancellationException is routed to
                // onCancelled, and anything else goes to onError.
                if (th2 == null) {
                    callback.onSuccess(null);
                } else if (th2 instanceof CancellationException) {
                    callback.onCancelled();
                } else {
                    callback.onError(th2);
                }
                return VoidResult.INSTANCE;
            }
            case 8: {
                Loader loader = (Loader) target;
                LoadRequest request = (LoadRequest) p;
                PageKey first = request.first;
                int pageSize = request.pageSize;
                int prefetchDistance = request.prefetchDistance;
                Object keyServiceActor = request.extra;

                // Reissues the request with a null first argument, copies the page key, page size,
                // prefetch distance and extra, and returns only the loaded value.
                Object data = loader.load(new LoadRequest(null, first, pageSize, prefetchDistance, keyServiceActor)).value;
                return data;
            }
            case 9: {
                SearchNode searchNode = (SearchNode) target;
                LayoutChild layoutChild = (LayoutChild) p;
                layoutChild.getClass();
                // Copies the child's value into the target node; the child must itself be a
                // SearchNode.
                searchNode.result = ((SearchNode) layoutChild).value;
                return Boolean.FALSE;
            }
            case 10: {
                PendingTask task = (PendingTask) target;
                Void it4 = (Void) p;
                // The Void argument is not read; the task's current result is returned as is.
                return task.result;
            }
            case 11: {
                ComposeModifier modifier = (ComposeModifier) target;
                GraphicsLayerScope layerScope = (GraphicsLayerScope) p;
                float floatValue = ((Number) modifier.getValue()).floatValue();
                float floatValue2 = ScaleMath.targetSize(layerScope, floatValue);
                float floatValue3 = ScaleMath.currentSize(layerScope, floatValue);
                // Scale is target over current size, falling back to 1 when the current size is 0
                // to avoid dividing by zero; e.g. target 50 and current 100 give 0.5.
                layerScope.setScale(floatValue3 != 0.0f ? floatValue2 / floatValue3 : 1.0f);

                layerScope.setTransformOrigin(ScaleMath.DEFAULT_ORIGIN);
                return VoidResult.INSTANCE;
            }
            case 12: {
                Dialog dialog = (AppDialog) target;
                EffectScope it5 = (EffectScope) p;

                // The dialog is shown as soon as the effect runs, and the returned kind-4 dispose
                // action is bound to the same dialog.
                dialog.show();
                return new DisposeAction(4, dialog);
            }
            case 13: {
                JobHandle handle = (JobHandle) target;
                Throwable it6 = (Throwable) p;

                // The throwable is not read; the handle is released the same way whatever the
                // cause.
                handle.release(null);
                return VoidResult.INSTANCE;
            }
            case 14: {
                ((ArrayQueue) ((QueueOwner) target).pendingQueue).addLast(p);
                return VoidResult.INSTANCE;
            }
            case 15: {
                Box a = (Box) target;
                Candidate subject = (Candidate) p;
                subject.getClass();
                Box b = subject.bounds;
                // Intersection width is the overlap of the horizontal spans, clamped to 0 when
                // they do not meet; the height below is computed the same way.
                float f10 = Math.min(b.right, a.right);
                float f11 = Math.max(b.left, a.left);
                float j2 = f10 - f11;
                if (j2 < 0.0f) {
                    j2 = 0.0f;
                }
                float f12 = Math.min(b.bottom, a.bottom);
                float f13 = Math.max(b.top, a.top);
                float j3 = f12 - f13;
                if (j3 < 0.0f) {
                    j3 = 0.0f;
                }
                float f14 = j2 * j3;
                // Returns null when the rectangles do not overlap or the subject has no positive
                // area, which also keeps the division below from being by zero.
                if (f14 <= 0.0f || b.area() <= 0.0f) {
                    return null;
                }
                // The ratio is the intersection over the subject's area; e.g. a subject at 0..10
                // on both axes and a target at 5..15 share 25, giving 0.25.
                return new Overlap(subject, f14 / b.area(), f14);
            }
            case 16: {
                ResultReceiver receiver = (PendingReceiver) target;
                Throwable thrown = (Throwable) p;
                VoidResult result = VoidResult.INSTANCE;
                // The throwable is not read; the receiver always gets VoidResult, as in the next
                // kind.
                receiver.receive(result);
                return result;
            }
            case 17: {
                ReceiverHolder holder = (ReceiverHolder) target;
                Throwable cause = (Throwable) p;
                ResultReceiver receiver = holder.receiver;
                VoidResult result = VoidResult.INSTANCE;
                receiver.receive(result);
                return result;
            }
            case 18: {
                ConnectionMonitor monitor = (ConnectionMonitor) target;
                ConnectionState event = (ConnectionState) p;
                event.getClass();
                ChannelHolder channelHolder = monitor.channelHolder;
                // Each non-null state is wrapped in a ConnectionEvent and emitted on the monitor's
                // channel.
                ConnectionEvent channel = new ConnectionEvent(event);
                ((EventChannel) channelHolder.channel).emit(channel);
                return VoidResult.INSTANCE;
            }
            case 19: {
                ((ArrayQueue) ((ChannelHolder) target).queue).addLast(p);
                return VoidResult.INSTANCE;
            }
            case 20: {
                BorderSpec spec = (BorderSpec) target;
                PropertyReceiver receiver = (PropertyReceiver) p;
                // A stroke property is set only for a positive width, so a zero width leaves the
                // receiver unchanged.
                if (spec.style.getWidth() > 0.0f) {
                    StrokeValue stroke = new StrokeValue(spec.style.getWidth(), new Opacity(1.0f));
                    SemanticsPropertyKey key = SemanticKeys.STROKE_KEY;
                    receiver.set(key, stroke);
                }
                return VoidResult.INSTANCE;
            }
            case 21: {
                Collector collector = (Collector) target;

                collector.accept(p);
                return VoidResult.INSTANCE;
            }
            case 22: {
                RecomposeController controller = (RecomposeController) target;
                Throwable th3 = (Throwable) p;
                // The completion cause is chained under a new CancellationException, so both the
                // cancelled job and the recorded close cause carry the original error.
                var thrown2 = new CancellationException("Recomposer effect job completed");
                thrown2.initCause(th3);
                Object obj3 = controller.stateLock;
                // Both paths run under stateLock, so the phase, job and cause change together for
                // any code that holds the same lock.
                synchronized (obj3) {
                    WorkJob job = controller.runnerJob;
                    // With a running job, the phase moves to ShuttingDown, the job is cancelled,
                    // its continuation is dropped, and a kind-20 callback runs on completion.
                    // Without a job, the close cause is stored and the phase goes straight to
                    // ShutDown.
                    if (job != null) {
                        MutableState state = controller.phase;
                        state.getClass();
                        state.update(null, ControllerState.ShuttingDown);
                        job.cancel(thrown2);
                        controller.workContinuation = null;
                        job.onCompletion(new DispatchLambda(20, controller, th3));
                    } else {
                        controller.closeCause = thrown2;
                        MutableState state = controller.phase;
                        state.getClass();
                        state.update(null, ControllerState.ShutDown);
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 23: {
                Map requestValues = (Map) target;
                FrameResult result = (FrameResult) p;
                result.getClass();
                // The result is true only if, for every requested key, the frame's value is in
                // that key's list of accepted values; an empty map yields true.
                Iterator iterator = requestValues.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry requestValue = (Map.Entry) iterator.next();
                    CaptureResult.Key key = (CaptureResult.Key) requestValue.getKey();
                    List requestedValue = (List) requestValue.getValue();
                    key.getClass();
                    if (!CollectionHelpers.containsItem(requestedValue, result.values.get(key))) {
                        return false;
                    }
                }
                return true;
            }
            case 24: {
                IconColors colors = (IconColors) target;
                DrawScope scope = (DrawScope) p;
                scope.getClass();
                // The stroke width is 2.2 converted to pixels through the scope's density.
                float strokeWidth = scope.toPx(2.2f);
                GraphicsPath checkPath = Paths.create();
                // Each point is a fraction of the draw size, with the width unpacked from the high
                // 32 bits and the height from the low 32 bits.
                checkPath.path.moveTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.24f, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.68f);
                checkPath.cubicTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.35f, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.57f, Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.36f, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.49f, Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.36f, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.36f);
                checkPath.cubicTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.36f, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.17f, Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.64f, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.17f, Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.64f, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.36f);
                checkPath.cubicTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.64f, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.49f, Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.65f, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.57f, Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.76f, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.68f);
                // The three cubic segments form one open curve from (24%, 68%) up through (36%,
                // 17%) to (64%, 17%) and back down to (76%, 68%), stroked in the primary colour.
                DrawScope.drawColorPath(scope, checkPath, colors.primary, 0.0f, new StrokeStyle(strokeWidth, 0.0f, 1, 1, 18), 52);
                long primary = colors.primary;
                float startX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.24f;
                float startY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.68f;
                long lineStart = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                float endX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.76f;
                float endY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.68f;
                // A straight line joins the curve's two endpoints at 68% of the height, using the
                // same stroke width.
                DrawScope.drawColorLine(scope, primary, lineStart,
                        (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL, strokeWidth,
                        480);
                long primary2 = colors.primary;
                float dotRadius = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.055f;
                float dotX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.5f;
                float dotY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.79f;
                // The dot's radius and both circle radii scale with the width only, so a
                // non-square area gives circles sized by its width.
                DrawScope.drawColorCircle(dotRadius, 120, primary2,
                        (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(dotY) & 0xffffffffL, scope);
                long accent = colors.accent;
                float badgeRadius = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.075f;
                float badgeX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.76f;
                float badgeY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) * 0.18f;
                // A second, accent-coloured circle sits near the top right at (76%, 18%) with
                // radius 7.5% of the width.
                DrawScope.drawColorCircle(badgeRadius, 120, accent,
                        (long) Float.floatToRawIntBits(badgeX) << 32 | Float.floatToRawIntBits(badgeY) & 0xffffffffL, scope);
                return VoidResult.INSTANCE;
            }
            case 25: {
                String s2 = "null";
                WebBridge gVar1 = (WebBridge) target;
                SpeechResult speechResult = (SpeechResult) p;
                speechResult.getClass();
                // The pending query and speech session are cleared before anything else, so each
                // result is consumed once even when nothing is dispatched.
                String str5 = gVar1.query;
                gVar1.query = null;
                gVar1.speechSession = null;
                // Without a pending query, the result is dropped and no event is sent.
                if (str5 != null) {
                    EventType event2 = EventType.VoiceResult;
                    String albumName = CollectionHelpers.join(speechResult.hypotheses, ",", "[", "]", new ItemFormatter(2), 24);
                    String text = Json.quote(speechResult.text);
                    String rawText = Json.quote(speechResult.rawText);
                    Double confidence = speechResult.confidence;
                    String confidenceText;
                    // The confidence is written as JSON null when absent or non-finite; otherwise
                    // its Double.toString text is used.
                    if (confidence != null) {
                        // Non-finite values are written as null.
                        if (!(Math.abs(confidence.doubleValue()) <= Double.MAX_VALUE)) {
                            confidence = null;
                        }
                        if (confidence != null) {
                            confidenceText = confidence.toString();
                            if (confidenceText == null) {
                                confidenceText = "null";
                            }
                        } else {
                            confidenceText = "null";
                        }
                    } else {
                        confidenceText = "null";
                    }
                    String provider = Json.quote(speechResult.provider.name);
                    String partialText = speechResult.partialText;
                    // partial_text is written as JSON null when it is missing or blank.
                    if (partialText != null && !Texts.isBlank(partialText)) {
                        s2 = Json.quote(partialText);
                    }
                    // The payload is assembled field by field as a JSON object: the version and
                    // locale are fixed, and the text fields are quoted through Json.quote.
                    StringBuilder builder = new StringBuilder("{\"version\":2,\"locale\":\"fa-IR\",\"text\":");
                    builder.append(text);
                    builder.append(",\"raw_text\":");
                    builder.append(rawText);
                    builder.append(",\"confidence\":");
                    TextUtil.appendAll(builder, confidenceText, ",\"provider\":", provider, ",\"partial_text\":");
                    String payload = builder.append(s2).append(",\"hypotheses\":").append(albumName).append("}").toString();
                    // The event is sent only if the permission check passes for the query that was
                    // pending.
                    if (gVar1.isPermitted(Permission.RecognizeSpeech, str5)) {
                        gVar1.dispatchEvent(event2, payload);
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 26: {
                ValueFactory factory = (ValueFactory) target;
                // The argument is only null-checked; the factory creates a fresh value on every
                // call.
                p.getClass();
                return factory.create();
            }
            case 27: {
                SubscriptionManager manager = (SubscriptionManager) target;
                Object subject2 = p;

                SubscriptionToken token = manager.subscription;
                token.getClass();
                if (!Equality.areEqual(manager.subscription, token)) {
                    Checks.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                ObjectSet watchSet = manager.watchSet;
                Object obj4 = manager.soleWatchedObject;
                // One watched object is kept alone; a second one moves both into a new set. The
                // rule enforced below is that the sole object is null whenever the set exists.
                if (watchSet == null) {
                    if (obj4 == null) {
                        manager.soleWatchedObject = subject2;
                    } else {
                        ObjectSet newSet = new ObjectSet();
                        newSet.add(obj4);
                        newSet.add(subject2);
                        manager.watchSet = newSet;
                        manager.soleWatchedObject = null;
                    }
                } else {
                    if (obj4 != null) {
                        Checks.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(subject2);
                }
                return VoidResult.INSTANCE;
            }
            case 28: {
                ObserverRegistry registry = (ObserverRegistry) target;
                Object subject3 = p;

                // The read is recorded under the registry lock, against the current observer's
                // scope and token.
                synchronized (registry.lock) {
                    ObservedScope observed = registry.currentObserver;
                    observed.getClass();
                    Object scope = observed.currentScope;
                    scope.getClass();
                    int token = observed.currentToken;
                    ReadSet reads = observed.currentReads;
                    // The read set is created lazily on the first read and registered in
                    // scopeToValues under the current scope.
                    if (reads == null) {
                        reads = new ReadSet();
                        observed.currentReads = reads;
                        observed.scopeToValues.set(scope, reads);
                    }
                    observed.recordRead(subject3, token, scope, reads);
                }
                return VoidResult.INSTANCE;
            }
            default: {
                EntryWriter writer = (EntryWriter) target;
                Converter nameToId = Converters.DEFAULT;
                KeyedItem lists = (KeyedItem) p;

                // The payload goes through the default converter's transform function, and the
                // result is stored under the key's value.
                writer.put(lists.key.getValue(), ((EventDispatcher) nameToId.transform).invoke(lists.payload));
                return VoidResult.INSTANCE;
            }
        }
    }

    public DispatchFunction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
