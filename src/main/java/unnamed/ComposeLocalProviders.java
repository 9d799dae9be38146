/*
 * Provides composition-local values to a content block, either for one provided value or for an
 * array of them. Each method opens a movable group and builds the new locals map from the parent
 * scope. While inserting it builds the map fresh; while recomposing it compares against maps
 * stored in slots. It then records whether the locals changed, saves the composer's dirty flag on
 * the tracker and runs content inside a providers group. Finally it closes both groups, restores
 * dirty, and installs a restart block that repeats the same call.
 */
package unnamed;

public abstract class ComposeLocalProviders {
  public static final void provideLocals(ProvidedValue providedValue, ComposableBody content,
      Composer $composer, int $changed) {
    ComposerImpl $composer_Impl = (ComposerImpl) $composer;
    $composer_Impl.startMovableGroup(-149765515);
    ChangeTracker $composer_Incomplete = $composer_Impl.tracker;
    PersistentMap parentScope = $composer_Impl.getCurrentLocals();
    $composer_Impl.startReplaceableGroup(201, ComposeKeys.localsKey);
    // The slot holds the value resolved on the last pass; EMPTY marks the first pass and becomes
    // null for resolve.
    Object $composer_key = $composer_Impl.rememberedValue();
    LocalValue providerValue =
        ObjectUtils.equal($composer_key, EmptyMarker.EMPTY) ? null : (LocalValue) $composer_key;
    ProvidedKey providerKey = providedValue.key;
    LocalValue currentValue = providerKey.resolve(providedValue, providerValue);
    // Only a resolved value that changed is written back to the slot.
    boolean providerEquality = currentValue.equals(providerValue);
    if (!providerEquality) {
      $composer_Impl.updateValue(currentValue);
    }
    boolean $composer_Inserting = $composer_Impl.inserting;
    PersistentMap currentLocals;
    boolean providerInvalid;
    // While inserting, the value is added unless the parent already has the key and it is not an
    // override; with nothing stored to compare, providers are not invalid here.
    if ($composer_Inserting) {
      currentLocals = (providedValue.isOverride || !parentScope.containsKey(providerKey))
          ? parentScope.put(providerKey, currentValue)
          : parentScope;
      $composer_Impl.pendingUpdate = true;
      providerInvalid = false;
    } else {
      SlotTable $composer_Table = $composer_Impl.slots;
      int index = $composer_Table.index;
      // Locals map stored at the current slot index on the previous pass; reusing it keeps the
      // reference comparison below stable.
      PersistentMap previousLocals =
          (PersistentMap) $composer_Table.slotAt($composer_Table.groups, index);
      currentLocals = parentScope;
      // Keep an existing map when skipping is allowed with an equal value, or when a non-override
      // key is already in the parent; otherwise add the new value.
      if ($composer_Impl.canSkip() && providerEquality
          || !providedValue.isOverride && parentScope.containsKey(providerKey)) {
        // This holds exactly when dirty is false: then the stored map is reused, otherwise the
        // parent scope stays.
        if (providerEquality && !$composer_Impl.dirty || !$composer_Impl.dirty) {
          currentLocals = previousLocals;
        }
      } else {
        currentLocals = parentScope.put(providerKey, currentValue);
      }
      // A reference comparison: a fresh put, or a switch between stored and parent maps, counts as
      // a change, as does a forced recompose.
      providerInvalid = $composer_Impl.forceRecompose || previousLocals != currentLocals;
    }
    if (providerInvalid && !$composer_Inserting) {
      $composer_Impl.updateLocals(currentLocals);
    }
    // The outer dirty flag is saved here and popped after content runs, so nested providers
    // restore it.
    $composer_Incomplete.push($composer_Impl.dirty ? 1 : 0);
    $composer_Impl.dirty = providerInvalid;
    $composer_Impl.providers = currentLocals;
    $composer_Impl.startProviders(202, ComposeKeys.providersKey, 0, currentLocals);
    // Shifts the caller's flags down by three and keeps bits 1 to 3, e.g. 0b1110000 becomes
    // 0b1110.
    content.invoke($composer_Impl, $changed >> 3 & 14);
    // The two ends close the providers group and then the locals group, in reverse order of
    // opening.
    $composer_Impl.end(false);
    $composer_Impl.end(false);
    $composer_Impl.dirty = $composer_Incomplete.pop() != 0;
    $composer_Impl.providers = null;
    RecomposeScope rs = $composer_Impl.endRestartGroup();
    // The restart block captures the same arguments, so recomposing this scope repeats the call.
    if (rs != null) rs.block = new ComposeLambda($changed, 2, providedValue, content);
  }

  public static final void provideLocalsArray(ProvidedValue[] values, TwoArgFunction content,
      Composer $composer, int $changed) {
    ComposerImpl $composer_Impl = (ComposerImpl) $composer;
    $composer_Impl.startMovableGroup(415205898);
    ChangeTracker $composer_Incomplete = $composer_Impl.tracker;
    PersistentMap currentLocals = $composer_Impl.getCurrentLocals();
    $composer_Impl.startReplaceableGroup(201, ComposeKeys.localsKey);
    PersistentMap providersContext;
    boolean providersInvalid;
    boolean $composer_Inserting = $composer_Impl.inserting;
    if ($composer_Inserting) {
      // While inserting, the values are merged onto an empty map and then combined with the parent
      // locals.
      providersContext = PersistentMap.EMPTY;
      providersContext = MapMerger.merge(values, currentLocals, providersContext);
      providersContext = $composer_Impl.mergeProviders(currentLocals, providersContext);
      $composer_Impl.pendingUpdate = true;
      providersInvalid = false;
    } else {
      SlotTable $composer_Table = $composer_Impl.slots;
      int previousKey = $composer_Table.index;
      // Slot 0 of the current group holds the previous combined providers, and slot 1 holds the
      // previous merged values.
      Object previousValue = $composer_Table.get(previousKey, 0);
      PersistentMap prevProvidersContext = (PersistentMap) previousValue;
      $composer_Table = $composer_Impl.slots;
      previousKey = $composer_Table.index;
      previousValue = $composer_Table.get(previousKey, 1);
      PersistentMap resolvedLocals = (PersistentMap) previousValue;
      PersistentMap updateLocals = MapMerger.merge(values, currentLocals, resolvedLocals);
      // Recompute only when skipping is impossible, recompose is forced, or the merged values
      // differ from last time.
      if (!$composer_Impl.canSkip() || $composer_Impl.forceRecompose || !resolvedLocals.equals(updateLocals)) {
        providersContext = $composer_Impl.mergeProviders(currentLocals, updateLocals);
        // Invalid when the recombined map is unequal to the stored one or recompose is forced.
        providersInvalid = $composer_Impl.forceRecompose || !ObjectUtils.equal(providersContext, prevProvidersContext);
      } else {
        // Skipping advances the offset by the current group size and reuses the previous context.
        $composer_Impl.offset += $composer_Impl.slots.groupSize();
        providersContext = prevProvidersContext;
        providersInvalid = false;
      }
    }
    if (providersInvalid && !$composer_Inserting) {
      $composer_Impl.updateLocals(providersContext);
    }
    $composer_Incomplete.push($composer_Impl.dirty ? 1 : 0);
    $composer_Impl.dirty = providersInvalid;
    $composer_Impl.providers = providersContext;
    $composer_Impl.startProviders(202, ComposeKeys.providersKey, 0, providersContext);
    content.invoke($composer_Impl, $changed >> 3 & 14);
    $composer_Impl.end(false);
    $composer_Impl.end(false);
    $composer_Impl.dirty = $composer_Incomplete.pop() != 0;
    $composer_Impl.providers = null;
    RecomposeScope rs = $composer_Impl.endRestartGroup();
    if (rs != null) rs.block = new ComposeLambda($changed, 3, values, content);
  }
}
