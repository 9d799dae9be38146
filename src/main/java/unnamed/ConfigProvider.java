/*
 * Gathers many small interface implementations, most of which answer with fixed defaults:
 * left-to-right layout, unit density, default or sans-serif typefaces, a scheduler config,
 * ProtoMessage lookups, and config flags chosen by kind. Three static helpers stand apart.
 * interpolate does a sign-symmetric piecewise-linear lookup, applyChange removes a key from a
 * shared ordered persistent map in a compare-and-set retry loop, and createTypeface builds an
 * Android Typeface. Instances differ only in kind, and only getConfigValue reads it.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ConfigProvider implements ObjectSupplier, ComponentsProvider, LayoutDirectionProvider, DensityProvider, TypefaceFactory, MessageInfoProvider, ConfigValueProvider, Resolver, AdapterLookup, MessageTypeChecker {
    public static final Cache cache = new Cache(8);
    public static ConfigProvider defaultInstance;
    public static ConfigProvider lastInstance;
    /**
     * Selects the flag that getConfigValue reads.
     */
    public final int kind;
    public ConfigProvider(final int n) { this.kind=n; }

    /**
     * Six of these share kind 5 but are still distinct objects. Every kind outside 22 to 28,
     * including 29, takes the default branch of getConfigValue.
     */
    public static final ConfigProvider KIND_2=new ConfigProvider(2),KIND_3=new ConfigProvider(3),KIND_4=new ConfigProvider(4),KIND_5A=new ConfigProvider(5),KIND_5B=new ConfigProvider(5),KIND_5C=new ConfigProvider(5),
        KIND_5D=new ConfigProvider(5),KIND_5E=new ConfigProvider(5),KIND_5F=new ConfigProvider(5),KIND_6=new ConfigProvider(6),KIND_7=new ConfigProvider(7),KIND_22=new ConfigProvider(22),KIND_23=new ConfigProvider(23),
        KIND_24=new ConfigProvider(24),KIND_25=new ConfigProvider(25),KIND_26=new ConfigProvider(26),KIND_27=new ConfigProvider(27),KIND_28=new ConfigProvider(28),KIND_29=new ConfigProvider(29);

    /**
     * Maps x through the points (xs[i], ys[i]) as an odd function: the lookup uses |x| and the
     * result takes the sign of x. xs must be sorted ascending, non-empty and the same length as
     * ys. Example: xs {1,2}, ys {10,30}, x -1.5 has no exact hit, so hi is 1, lo is 0, t is 0.5
     * and the result is -20.
     */
    public static float interpolate(final float x,final float[]xs,final float[]ys) {
        float ax=Math.abs(x), s=Math.signum(x); var idx=Arrays.binarySearch(xs,ax);
        if(idx>=0)return s*ys[idx];
        // Past the last point, the line through the origin and that point continues. With the same
        // table, x 4 gives 30/2*4 = 60. A last x of zero yields 0 instead of a division by zero.
        final int hi=-(idx+1), lo=hi-1; if(lo>=xs.length-1) { final float lx=xs[xs.length-1],ly=ys[xs.length-1]; return lx==0f? 0f : (ly/lx)*x; }
        // Below the first point the segment starts at (0, 0), so x 0.5 with the same table gives
        // 5.
        float x0,x1,y0,y1; if(lo==-1){x0=0;x1=xs[0]; y0=0;y1=ys[0];} else {x0=xs[lo];x1=xs[hi];y0=ys[lo];y1=ys[hi];}
        // The equal-endpoint guard avoids dividing by zero, and the clamp keeps t within [0, 1].
        final float t=Math.max(0,Math.min(1,(x0==x1)? 0f :((ax-x0)/(x1-x0) )));
        return (y0+t*(y1-y0))*s;
    }

    public static final LayoutDirection DEFAULT_LAYOUT_DIRECTION=LayoutDirection.Ltr;
    public static final Density     DEFAULT_DENSITY=new Density(1.0f, 1.0f);

    /** Unlinks the key from the ordered state and publishes the result. */
    public static void applyChange(final Key key) {
        while(true){ StateCell flow=StateHolder.state; StateValue old=(StateValue)flow.getValue(),next;
            // Each pass reads the current StateValue, derives the next one from it, and publishes
            // only at the end through compareAndSet.
            PersistentMap m=old.map, updated=m; final Entry entry=(Entry)m.get(key);
            // An absent key leaves the state unchanged, and the identity check below then returns
            // without writing.
            if(entry==null)next=old;
            else {
                Object prev=entry.next, upd=entry.value;
                // A null key is hashed as 0.
                TrieNode root=m.root, trimmed=root.remove(key!=null?key.hashCode():0,0,key);
                // An unchanged root means nothing was removed, so the map is kept. An emptied trie
                // becomes PersistentMap.EMPTY; otherwise the size drops by one.
                if(root!=trimmed)updated=trimmed==null?PersistentMap.EMPTY:new PersistentMap(trimmed,m.size-1);
                // Rejoins the neighbours around the removed key. The entry at prev keeps its next
                // field and takes upd as its value, and the entry at upd keeps its value and takes
                // prev as its next. Unset.UNSET means there is no neighbour on that side.
                if(prev!=Unset.UNSET)updated=updated.put(prev,new Entry(((Entry)updated.get(prev)).next,upd)); if(upd!=Unset.UNSET)updated=updated.put(upd,new Entry(prev,((Entry)updated.get(upd)).value));
                // If the key had no prev, upd becomes first; if it had no upd, prev becomes
                // second. Otherwise both ends stay as they were.
                next=new StateValue(prev!=Unset.UNSET?old.first:upd,upd!=Unset.UNSET?old.second:prev,updated);
            }
            // A failed compareAndSet means another writer replaced the state in the meantime, so
            // the loop recomputes from the fresh value instead of overwriting it.
            if(old==next||flow.compareAndSet(old,next))return;
        }
    }

    /**
     * Returns the shared Typeface.DEFAULT when slant is 0, the weight is FontWeight.NORMAL and the
     * family is null or empty. Otherwise it resolves the family, falling back to Typeface.DEFAULT
     * for null, then applies weight.value and italic.
     */
    public static Typeface createTypeface(final String family,final FontWeight weight,final int slant) {
        if(slant==0&&ObjectUtils.equals(weight,FontWeight.NORMAL)&&(family==null || family.length()==0))return Typeface.DEFAULT;
        // Only slant 1 gives italic; any other value is upright.
        final boolean italic=slant==1; Typeface c=(family==null)?Typeface.DEFAULT:Typeface.create(family,Typeface.NORMAL);
        return Typeface.create(c,weight.value,italic);
    }

    /**
     * Copies the registrar's list in order. Each named component is rebuilt with the same fields
     * but a ComponentFactory that wraps the original; unnamed components are added as they are.
     */
    @Override
    public List getComponents(final ComponentRegistrar registrar) {
        var out=new ArrayList<DependencyNode>();
        for(DependencyNode g:(List<DependencyNode>)registrar.getComponents()){
            if(g.name!=null) g=new DependencyNode(g.name,g.type,g.dependencies,g.flags,g.allocated,new ComponentFactory(1,g.name,g),g.variant);
            out.add(g);
        }
        return out;
    }

    @Override public DensityScope getDefaultDensity()  { return DEFAULT_DENSITY; }
    @Override public Typeface createDefaultTypeface(FontWeight w,int s)    { return createTypeface(null,w,s); }
    @Override public long     getUnspecifiedSize()  { return 9205357640488583168L; }
    @Override public Typeface createSansSerifTypeface(FontFamily f,FontWeight w,int s){ return createTypeface("sans-serif",w,s);}
    /**
     * Classes that are not ProtoMessage subtypes are logged and give null. For the rest, the
     * default instance's dispatch result is returned, and any exception on that path is logged and
     * also gives null.
     */
    @Override public MessageInfo getMessageInfo(Class cls) { if(!ProtoMessage.class.isAssignableFrom(cls)) { Logger.warn("Unsupported message type: "+cls.getName()); return null; }
    try{return (MessageInfo)ProtoMessage.getDefaultInstance((Class<? extends ProtoMessage>)cls.asSubclass(ProtoMessage.class)).dispatch(3,null);}catch(Exception e){Logger.error("Unable to get message info for "+cls.getName(), e);} return null;}

    /**
     * Builds a SchedulerConfig with three PriorityConfig entries. DEFAULT uses 30_000 and
     * 86_400_000 with no flags, HIGHEST uses 1_000 and 86_400_000 with no flags, and VERY_LOW uses
     * 86_400_000 twice with only JobFlag.DEVICE_IDLE.
     */
    @Override
    public Object get() {
        var tc=new TypeConstant(20);
        HashMap<Priority,PriorityConfig> configs=new HashMap<>();
        Set sfg=Collections.EMPTY_SET;
        if(sfg==null){Logger.log("Null flags");return null;}
        var cfg0=new PriorityConfig(30_000L,86_400_000L,sfg);
        configs.put(Priority.DEFAULT,cfg0);
        var fg1=sfg;
        if(fg1==null){Logger.log("Null flags");return null;}
        var cfg1=new PriorityConfig(1_000L,86_400_000L,fg1);
        configs.put(Priority.HIGHEST,cfg1);
        if(sfg==null){Logger.log("Null flags");return null;}
        JobFlag[] flags={JobFlag.DEVICE_IDLE};
        Set fg2=Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        if(fg2==null){Logger.log("Null flags");return null;}
        var cfg2=new PriorityConfig(86_400_000L,86_400_000L,fg2);
        configs.put(Priority.VERY_LOW,cfg2);
        // Returns null unless every Priority constant has an entry, so any new Priority value
        // needs its own config added above.
        if(configs.keySet().size()<Priority.values().length){Cache.log("Not all priorities have been configured");return null;}
        return new SchedulerConfig(tc,configs);
    }

    @Override public LayoutDirection getLayoutDirection() { return DEFAULT_LAYOUT_DIRECTION; }
    @Override public Object resolve(ResolveContext container) {
        MlKitContext context = (MlKitContext) container.get(MlKitContext.class); return new TypeConstant(0);
    }

    /**
     * hasAdapter answers false for every class, so callers that check it first never reach this
     * throw.
     */
    @Override public Adapter getAdapter(Class messageType) { throw new IllegalStateException("This should never be called."); }

    @Override public boolean isMessageType(Class type){ return ProtoMessage.class.isAssignableFrom(type); }

    /**
     * Only kinds 22 to 28 pick their own flag; every other kind reads
     * measurement.config.url_authority. Each registry read passes a default value, such as
     * 518400000L for max_queue_time, and the result is returned boxed.
     */
    @Override
    public Object getConfigValue() {
        switch(kind){
            case 22:{
                boolean enabled=(Boolean)BooleanFlags.FLAG.get();
                return enabled;
            }
            case 23:{
                return (String)StringFlags.FLAG.get();
            }
            case 24:{
                // From kind 24 on, including the default branch, FlagInitializer.INSTANCE.get()
                // runs before the registry read. Kinds 22 and 23 read their flag objects without
                // it.
                FlagInitializer.INSTANCE.get();
                return (String)FlagRegistry.REGISTRY.stringFlag(78, "measurement.upload.url", "https://app-measurement.com/a").get();
            }
            case 25:{
                FlagInitializer.INSTANCE.get();
                return (Long)FlagRegistry.REGISTRY.longFlag(43, 21600000L, "measurement.sgtm.batch.retry_max_wait").get();
            }
            case 26:{
                FlagInitializer.INSTANCE.get();
                return (Long)FlagRegistry.REGISTRY.longFlag(5, 86400000L, "measurement.config.cache_time").get();
            }
            case 27:{
                FlagInitializer.INSTANCE.get();
                return (Long)FlagRegistry.REGISTRY.longFlag(53, 86400000L, "measurement.upload.stale_data_deletion_interval").get();
            }
            case 28:{
                FlagInitializer.INSTANCE.get();
                return (Long)FlagRegistry.REGISTRY.longFlag(73, 518400000L, "measurement.upload.max_queue_time").get();
            }
            default:{
                FlagInitializer.INSTANCE.get();
                return (String)FlagRegistry.REGISTRY.stringFlag(7,"measurement.config.url_authority","app-measurement.com").get();
            }
        }
    }

    @Override public boolean hasAdapter(Class messageType) { return false; }
}
