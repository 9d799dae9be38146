/*
 * Composable content function that emits a box layout node sized 40 by strokeWidth with the
 * default stroke shape. Inside that node it provides two locals to the wrapped spec body: a
 * content color built from duration and the current text style. When the composer decides not to
 * execute, it skips the whole group.
 */
package unnamed;

public final class StrokeDrawer implements TwoArgFunction {
    public final ComposableBody spec;
    public final long duration;
    public final float strokeWidth;

    public StrokeDrawer(float f, long j, ComposableBody composableBody) {
        this.strokeWidth = f;
        this.duration = j;
        this.spec = composableBody;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // shouldRun is false only when the low two bits are exactly 2. For example, flags 6
        // (binary 110) give false, while 1 or 3 give true. Bit 0 is passed to shouldExecute
        // separately.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            float height = this.strokeWidth;
            // The width is 40 and the height is strokeWidth, passed to size with mask 8. The sized
            // modifier is then given StrokeDefaults.SHAPE.
            UiModifier modifier = ModifierShapes.withShape(ModifierSizing.size(BaseModifier.INSTANCE, 40.0f, height, 8), StrokeDefaults.SHAPE);
            LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.BOX_ALIGNMENT, false);
            int compositeKey = CompositeKeys.current(composerImpl);
            LocalsMap locals = composerImpl.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            ComposeNodes.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // All node setup happens between startReusableNode and endNode. A new node is created
            // while inserting, and otherwise the existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, locals);
            KeySetter keySetter = NodeSetters.SET_COMPOSITE_KEY;
            // The composite key is written only on insert or when it differs from the remembered
            // value.
            if (composerImpl.inserting || !ObjectUtils.equals(composerImpl.rememberedValue(), compositeKey)) {
                ComposeHelpers.updateCompositeKey(compositeKey, composerImpl, compositeKey, keySetter);
            }
            NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            // The first local is a content color made from duration. The second is the text style
            // read from the current composition and passed through unchanged.
            ProvidedValue[] values = new ProvidedValue[2];
            TextStyleValue style = LocalReader.read(StyleLocals.CURRENT, composerImpl);
            values[0] = ColorLocals.CONTENT.provides(new ColorValue(this.duration));
            values[1] = TextLocals.STYLE.provides(style);
            LocalProvider.provideAll(values, this.spec, composerImpl, 8);
            composerImpl.endNode(true);
        } else {
            // When execution is skipped, no node calls are made and the composer jumps to the
            // group's end.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
