// Stand-ins for Compose's text pieces (annotated ranges, paragraph styles, measured paragraphs) and its animation specs.
package unnamed

/** An annotated range of text: its item, bounds and tag. */
class Range(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int, @JvmField val tag: String?) {
    /**
     * Neither constructor checks that start <= end, while Compose's Range rejects a reversed
     * range.
     */
    constructor(start: Int, end: Int, item: Any?) : this(item, start, end, "")
}

class RangeComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = (a as Range).start.compareTo((b as Range).start)
}

object AnnotationRanges {
    /** Whether [lStart, lEnd) and [rStart, rEnd) overlap, or one holds the other. */
    @JvmStatic fun intersects(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int) =
        maxOf(lStart, rStart) < minOf(lEnd, rEnd) || (lStart <= rStart && rEnd <= lEnd) || (rStart <= lStart && lEnd <= rEnd)
}

class StyledText(@JvmField val text: String, @JvmField val annotations: List<*>?) {
    @JvmField var paragraphStyles: List<*>? = null
}

/**
 * When both styles set a platform style, merge takes the other one whole, while Compose merges the
 * two.
 */
class ParagraphStyle(
    @JvmField val alignment: Int, @JvmField val direction: Int, @JvmField val lineHeight: Long, @JvmField val indent: Any?,
    @JvmField val platformStyle: Any?, @JvmField val lineHeightStyle: Any?, @JvmField val lineBreak: Int,
    @JvmField val hyphens: Int, @JvmField val motion: Any?
) {
    /** Values the other style sets (non-zero, non-null) win. */
    fun merge(other: ParagraphStyle?): ParagraphStyle = if (other == null) this else ParagraphStyle(
        if (other.alignment != 0) other.alignment else alignment, if (other.direction != 0) other.direction else direction,
        if (other.lineHeight != 0L) other.lineHeight else lineHeight, other.indent ?: indent,
        other.platformStyle ?: platformStyle, other.lineHeightStyle ?: lineHeightStyle,
        if (other.lineBreak != 0) other.lineBreak else lineBreak, if (other.hyphens != 0) other.hyphens else hyphens,
        other.motion ?: motion
    )
}

class TextStyle(@JvmField val spanStyle: Any?, @JvmField val paragraphStyle: ParagraphStyle)

interface DensityInfo

interface FontLoader

class ParagraphMeasure(
    @JvmField val text: String, @JvmField val style: TextStyle, @JvmField val annotations: List<*>,
    @JvmField val placeholders: List<*>, @JvmField val fontLoader: FontLoader, @JvmField val density: DensityInfo
) {
    /**
     * Fixed at false here, while Compose checks each paragraph's resolved fonts.
     */
    fun hasStaleFonts() = false
}

class ParagraphInfo(@JvmField val measure: ParagraphMeasure, @JvmField val start: Int, @JvmField val end: Int)

/** Kotlin's ArrayDeque with its ring buffer in view. */
class StyleStack {
    /**
     * Starts with room for 8 and doubles when full, while Kotlin's ArrayDeque starts empty,
     * allocates 10, then grows by half.
     */
    @JvmField var elements = arrayOfNulls<Any?>(8)
    @JvmField var head = 0
    private var size = 0

    fun count() = size
    fun isEmpty() = size == 0
    fun wrapIndex(index: Int) = if (index >= elements.size) index - elements.size else index
    fun last(): Any? = if (size == 0) throw NoSuchElementException("ArrayDeque is empty.") else elements[wrapIndex(head + size - 1)]

    fun addLast(element: Any?) {
        if (size == elements.size) {
            elements = Array(size * 2) { if (it < size) elements[wrapIndex(head + it)] else null }
            head = 0
        }
        elements[wrapIndex(head + size)] = element
        size++
    }

    fun removeLast(): Any? {
        val element = last()
        elements[wrapIndex(head + size - 1)] = null
        size--
        return element
    }
}

enum class LazyMode { SYNCHRONIZED, PUBLICATION, NONE }

object LazyFactory {
    @JvmStatic fun create(mode: LazyMode, initializer: () -> Any?): Lazy<Any?> =
        lazy(LazyThreadSafetyMode.valueOf(mode.name), initializer)
}

/** The intrinsic widths of the paragraphs (0 min, 1 max); no text is measured here. */
class LazyInit(@JvmField val holder: NotificationBuilderHolder, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = 0f
}

/** Per-dimension animation values. */
abstract class MotionVector {
    abstract fun size(): Int
    abstract fun get(index: Int): Float
    abstract fun set(value: Float, index: Int)
    abstract fun newVector(): MotionVector
}

interface MotionAnimation {
    fun computeValue(playTime: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector
    fun computeVelocity(playTime: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector
    fun computeEndVelocity(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector
    fun computeDuration(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long
}

interface MotionSpecs {
    fun get(index: Int): Spec

    interface Spec {
        fun valueAt(playTime: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
        fun velocityAt(playTime: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
        fun endVelocityOf(initialValue: Float, targetValue: Float, initialVelocity: Float): Float
        fun durationOf(initialValue: Float, targetValue: Float, initialVelocity: Float): Long
    }
}

/** The one spec that every dimension uses. */
interface SpecSource : MotionSpecs.Spec
