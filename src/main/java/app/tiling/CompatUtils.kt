/*
 * Holds static helpers on the companion of an abstract Generator, plus one instance hook. Most of
 * the code builds fixed layouts of the unit square. createPreset returns anchor-point polygons as
 * a ListPair and createLayout returns control points and quads as a SurfacePatch; both pick the
 * layout by index, fall back to a default builder, and create fresh point lists on every call. The
 * other helpers pack entries into a Bundle, load a WebView provider factory by reflection, map
 * primitive classes to boxed ones, scale a size, look up features by name, rotate rect bounds and
 * relax StrictMode around a call. getDefaultCodes and updateOptionalCodes create static lists
 * lazily and hand them out by reference, so every caller sees every change.
 */
package app.tiling

import generator.Generator
import app.bundle.BundleEntry
import app.colorbar.IntSize
import app.delegate.ConsentHost
import app.delegate.FeatureBase
import app.delegate.FeatureEntry
import app.delegate.FeatureRegistry
import app.delegate.PointFactory
import app.freeline.Quad
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView
import android.widget.TextView
import background.ImageBackground
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import kotlin.reflect.KClass
import app.grid.freepoint.AnchorMode
import app.grid.freepoint.AnchorPoint
import app.coroutine.impl.VertexFactory
import app.brimenia.ListPair
import path.PathRenderer
import surface.SurfacePatch
import app.freeline.ControlPoint
import chain.ChainBuilder
import java.util.ArrayList
import android.content.Context
import android.os.Looper
import android.os.StrictMode
import app.brimenia.CornerClip
import app.brimenia.SideBound
import com.google.android.gms.internal.ads.lc
import d1.FontViewBinding
import h1.FillMode
import checks.Preconditions
import x1.Client
import x1.ConnectionCallbacks
import x1.ConnectionFailedListener
import y1.ClipEditorFragment
import java.util.concurrent.Callable

/**
 * Abstract base implementing Generator. Nearly all of its code sits in the companion and is
 * exposed to Java as static members. Instances carry only the createClient/buildClient pair, and
 * buildClient throws by default, so a subclass has to override one of the two for createClient to
 * succeed.
 */
@Suppress("UNUSED_PARAMETER")
abstract class CompatUtils : Generator {

    /**
     * Fields marked JvmField appear to Java as plain static fields, so Java code can read and
     * replace them directly without going through the helper methods below.
     */
    companion object {
        /**
         * Backing list for getDefaultCodes; it stays null until that method first runs, and
         * assigning another list here changes what every later getDefaultCodes call returns.
         */
        @JvmField
        var defaultCodes: ArrayList<Int>? = null

        @JvmField
        var secondCachedList: ArrayList<Any?>? = null

        @JvmField
        var thirdCachedList: ArrayList<Any?>? = null

        @JvmField
        var fourthCachedList: ArrayList<Any?>? = null

        @JvmField
        var fifthCachedList: ArrayList<Any?>? = null

        /**
         * Copies each entry into a new Bundle, choosing the typed put call from the value's
         * runtime type. A later entry with the same key overwrites an earlier one. A value of an
         * unsupported type aborts the whole call with IllegalArgumentException, so no partly
         * filled Bundle ever reaches the caller.
         */
        @JvmStatic
        fun createBundle(vararg entries: BundleEntry): Bundle {
            // The entry count is only a capacity hint for the Bundle's map; an empty vararg yields
            // an empty Bundle.
            val bundle = Bundle(entries.size)

            for (entry in entries) {
                // The key is cast, not converted: a non-null key that is not a String throws
                // ClassCastException here, while a null key is passed on to Bundle unchanged.
                val key = entry.key as String?
                val value = entry.value

                // A null value still creates the key, stored through putString, so containsKey
                // reports it as present.
                if (value == null) {
                    bundle.putString(key, null)
                } else if (value is Boolean) {
                    bundle.putBoolean(key, value)
                } else if (value is Byte) {
                    bundle.putByte(key, value)
                } else if (value is Char) {
                    bundle.putChar(key, value)
                } else if (value is Double) {
                    bundle.putDouble(key, value)
                } else if (value is Float) {
                    bundle.putFloat(key, value)
                } else if (value is Int) {
                    bundle.putInt(key, value)
                } else if (value is Long) {
                    bundle.putLong(key, value)
                } else if (value is Short) {
                    bundle.putShort(key, value)
                } else if (value is Bundle) {
                    bundle.putBundle(key, value)
                } else if (value is CharSequence) {
                    bundle.putCharSequence(key, value)
                } else if (value is Parcelable) {
                    bundle.putParcelable(key, value)
                } else if (value is BooleanArray) {
                    bundle.putBooleanArray(key, value)
                } else if (value is ByteArray) {
                    bundle.putByteArray(key, value)
                } else if (value is CharArray) {
                    bundle.putCharArray(key, value)
                } else if (value is DoubleArray) {
                    bundle.putDoubleArray(key, value)
                } else if (value is FloatArray) {
                    bundle.putFloatArray(key, value)
                } else if (value is IntArray) {
                    bundle.putIntArray(key, value)
                } else if (value is LongArray) {
                    bundle.putLongArray(key, value)
                } else if (value is ShortArray) {
                    bundle.putShortArray(key, value)
                } else if (value is Array<*>) {
                    // componentType is the array's declared element type, not the types of its
                    // elements: arrayOf<Any>("x") has component Object and reaches the error
                    // branch, while arrayOf("x") has component String.
                    val valueType = value.javaClass.componentType
                    checkNotNull(valueType)
                    // Tests run from most to least specific: Parcelable, String, CharSequence,
                    // Serializable. Example: Array<Int> has component Integer, which is neither
                    // Parcelable nor a CharSequence but is Serializable, so the whole array goes
                    // in through putSerializable.
                    if (Parcelable::class.java.isAssignableFrom(valueType)) {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    } else if (String::class.java.isAssignableFrom(valueType)) {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putStringArray(key, value as Array<String>)
                    } else if (CharSequence::class.java.isAssignableFrom(valueType)) {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    } else if (Serializable::class.java.isAssignableFrom(valueType)) {
                        // The cast applies to the array object, which as a Java array is always
                        // Serializable, so it cannot fail for arrays that reach this branch.
                        bundle.putSerializable(key, value as Serializable)
                    } else {
                        // canonicalName is null for anonymous and local classes, and the message
                        // then reads "null".
                        val valueTypeCanonicalName = valueType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueTypeCanonicalName for key \"$key\""
                        )
                    }
                } else if (value is Serializable) {
                    // Non-array Serializable values such as enums end up here. This test runs
                    // before IBinder, Size and SizeF, so a value that also implements Serializable
                    // is stored as Serializable.
                    bundle.putSerializable(key, value)
                } else if (value is IBinder) {
                    bundle.putBinder(key, value)
                } else if (value is Size) {
                    bundle.putSize(key, value)
                } else if (value is SizeF) {
                    bundle.putSizeF(key, value)
                } else {
                    // Reached by any value that matches none of the types above, for example an
                    // instance of a plain class that implements neither Parcelable nor
                    // Serializable.
                    val valueTypeCanonicalName = value.javaClass.canonicalName
                    throw IllegalArgumentException(
                        "Illegal value type $valueTypeCanonicalName for key \"$key\""
                    )
                }
            }

            return bundle
        }

        /**
         * Returns the shared code list and creates it on first use. The same instance comes back
         * on every call, so a caller that adds or removes codes changes the list every later
         * caller gets.
         */
        @JvmStatic
        fun getDefaultCodes(): ArrayList<Int> {
            var defaultCodes = CompatUtils.defaultCodes
            if (defaultCodes == null) {
                // Six codes, 100 through 105 in ascending order, created only while the field is
                // still null.
                defaultCodes = arrayListOf(100, 101, 102, 103, 104, 105)
            }
            // Writing back even when the list already existed just stores the same reference
            // again.
            CompatUtils.defaultCodes = defaultCodes
            return defaultCodes
        }

        /**
         * Draws the background image and then, optionally, destBitmap into dst on the same canvas,
         * both confined to clipPath when one is given. save and restore keep the clip from
         * outliving the call. bkgPaint is shared by both draws, so its colorFilter and alpha are
         * reset after each one.
         */
        @JvmStatic
        fun drawBitmapWithBackground(
            canvas: Canvas,
            background: ImageBackground,
            bkgPaint: Paint,
            clipPath: Path?,
            destBitmap: Bitmap?,
            src: Rect?,
            dst: Rect
        ) {
            // save must come before clipPath so that the restore at the end removes the clip again
            // for the caller.
            canvas.save()
            if (clipPath != null) {
                canvas.clipPath(clipPath)
            }

            // A missing or recycled background bitmap skips only this layer. Drawing a recycled
            // bitmap throws, so this check protects the draw below.
            val bkgBitmap = background.bitmap
            if (bkgBitmap != null && !bkgBitmap.isRecycled) {
                // A new filter is built from background.colorMatrix for this draw alone; it is
                // cleared right afterward so the second layer is drawn unfiltered.
                bkgPaint.colorFilter = ColorMatrixColorFilter(background.colorMatrix)
                // background.getDstRect() is passed as the source rectangle, and that part of the
                // bitmap is scaled into dst.
                canvas.drawBitmap(
                    background.bitmap!!, background.getDstRect(),
                    dst, bkgPaint
                )
                bkgPaint.colorFilter = null
            }

            // background.rotation also sets the paint alpha for the second layer. A value of 0
            // skips the layer; any other value becomes the alpha, so 128 draws destBitmap at about
            // half opacity.
            val rotation = background.rotation
            if (rotation != 0 && destBitmap != null && !destBitmap.isRecycled) {
                bkgPaint.alpha = rotation
                canvas.drawBitmap(destBitmap, src, dst, bkgPaint)
                // Alpha is reset to fully opaque rather than to the caller's earlier value, so a
                // paint passed in as translucent leaves this method opaque.
                bkgPaint.alpha = 255
            }

            canvas.restore()
        }

        /**
         * Obtains the factory from the WebView support-library glue. It finds the class loader
         * that holds the WebView provider, loads a fixed glue class through that loader and
         * invokes the class's static createWebViewProviderFactory. Reflection failures in that
         * last step propagate as the declared checked exceptions; failures in the lookup for older
         * platforms are wrapped in RuntimeException.
         */
        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun loadWebViewProviderFactory(): InvocationHandler {
            val loader: ClassLoader?
            if (Build.VERSION.SDK_INT >= 28) {
                loader = PointFactory.classLoader()
            } else {
                val wvProviderField: Any?
                try {
                    // getFactory is static, so invoke receives a null receiver; setAccessible is
                    // needed because the method is private.
                    val method = WebView::class.java.getDeclaredMethod("getFactory")
                    method.setAccessible(true)
                    wvProviderField = method.invoke(null)
                } catch (e: NoSuchMethodException) {
                    // Each reflective failure in this lookup is rethrown unchecked, so the @Throws
                    // list on the method covers only the glue-class step.
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                // If getFactory returned null, the !! throws NullPointerException at this point.
                loader = wvProviderField!!.javaClass.classLoader
            }

            // Passing false loads the class without running its static initializer; the
            // initializer runs when the static method is invoked. A return value that is not an
            // InvocationHandler throws ClassCastException at the cast.
            return Class.forName(
                "org.chromium.support_lib_glue.SupportLibReflectionUtil",
                false,
                loader
            )
                .getDeclaredMethod("createWebViewProviderFactory")
                .invoke(null) as InvocationHandler
        }

        /**
         * Returns the shared code list, with the code 2 at index 2 only when
         * [shortestAxisCode] is above 1.
         */
        @JvmStatic
        fun updateOptionalCodes(shortestAxisCode: Int): ArrayList<Int?> {
            // The list lives in Quad.optionalCodes, so other code that reads that field shares it,
            // and the steps below change it in place.
            var optionalCodes = Quad.optionalCodes

            if (optionalCodes == null) {
                // Starts as eleven codes, 0 through 9 and then 11. Code 2 already sits at index 2,
                // so a first call with shortestAxisCode above 1 changes nothing.
                optionalCodes = arrayListOf<Int?>(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11)
            }

            Quad.optionalCodes = optionalCodes
            // Example: a first call with 1 removes the 2, leaving 0, 1, 3, ..., 9, 11 (ten
            // entries); a later call with 3 finds 3 at index 2 and inserts 2 in front of it.
            // Repeated calls in the same direction change nothing, so if only this method edits
            // the list, it never has fewer than ten entries and index 2 always exists.
            if (shortestAxisCode > 1) {
                val code = optionalCodes[2]
                // A null at index 2 counts as "not 2", so 2 is inserted ahead of it.
                if (code == null || code != 2) {
                    optionalCodes.add(2, 2)
                }
            } else {
                val code = optionalCodes[2]
                // Only an exact 2 is removed; any other value at index 2 leaves the list as it is.
                if (code != null && code == 2) {
                    optionalCodes.removeAt(2)
                }
            }

            // The caller receives the shared instance, not a copy.
            return optionalCodes
        }

        /**
         * Function to get the primitive or object class associated with a Kotlin class.
         * @param kClass Kotlin class.
         * @return JVM class type.
         */
        @JvmStatic
        fun <T : Any> getJavaClass(kClass: KClass<T>): Class<T> {
            // For Kotlin primitive types this gives the primitive class: Int::class yields int,
            // not java.lang.Integer.
            return kClass.java
        }

        /**
         * Function to get the boxed object class associated with a Kotlin class.
         * @param kClass Kotlin class.
         * @return JVM boxed class type.
         */
        @JvmStatic
        fun <T : Any> getBoxedClass(kClass: KClass<T>): Class<T> {
            // Primitive classes are matched by their Java name and replaced by the wrapper class;
            // a class that is not primitive, including one already boxed, comes back unchanged.
            // Example: Int::class.java is int, whose name "int" maps to java.lang.Integer.
            val currJavaClass = kClass.java
            if (currJavaClass.isPrimitive) {
                val primitiveName = currJavaClass.name
                @Suppress("UNCHECKED_CAST")
                when (primitiveName) {
                    "double" -> {
                        return Double::class.javaObjectType as Class<T>
                    }
                    "int" -> {
                        return Int::class.javaObjectType as Class<T>
                    }
                    "byte" -> {
                        return Byte::class.javaObjectType as Class<T>
                    }
                    "char" -> {
                        return Char::class.javaObjectType as Class<T>
                    }
                    "long" -> {
                        return Long::class.javaObjectType as Class<T>
                    }
                    "void" -> {
                        // void maps to java.lang.Void. This case is reached only through a KClass
                        // whose Java class is the primitive void type.
                        return Void::class.javaObjectType as Class<T>
                    }
                    "boolean" -> {
                        return Boolean::class.javaObjectType as Class<T>
                    }
                    "float" -> {
                        return Float::class.javaObjectType as Class<T>
                    }
                    "short" -> {
                        return Short::class.javaObjectType as Class<T>
                    }
                }
            }
            // Only non-primitive classes get here, because the when above covers all nine names
            // that isPrimitive accepts.
            return currJavaClass
        }

        @JvmStatic
        fun scaleSize(actualSize: Int, scale: Float): IntSize {
            // The result starts as 0 by 0, and both fields are overwritten before it is returned.
            val outputSize = IntSize(0, 0)
            val outWidth: Int
            val outHeight: Int

            // This is an exact float comparison, so 1.0000001f takes the scale > 1 branch, where
            // the height rounds back to actualSize.
            if (scale == 1f) {
                outWidth = actualSize
                outHeight = actualSize
            } else if (scale > 1f) {
                outWidth = actualSize
                outHeight = MathUtil.roundToInt(actualSize.toFloat() / scale)
            } else {
                // Zero and negative scales also take this branch, since they are neither equal to
                // 1 nor above it.
                outWidth = MathUtil.roundToInt(actualSize.toFloat() * scale)
                outHeight = actualSize
            }

            outputSize.width = outWidth
            outputSize.height = outHeight
            return outputSize
        }

        /**
         * Collects every registered feature whose name equals featureName and reports whether at
         * least one of them is enabled or available. An unknown name throws instead of returning
         * false.
         */
        @JvmStatic
        fun isFeatureSupported(featureName: String): Boolean {
            // Read for its side effect of loading FeatureRegistry
            @Suppress("UNUSED_VARIABLE")
            val registry: ConsentHost = FeatureRegistry.registry
            // Each entry is cast to FeatureBase in the lambdas below, so a registered FeatureEntry
            // of another type makes the call throw ClassCastException.
            val allFeatures: Collection<FeatureEntry> = Collections.unmodifiableSet(FeatureBase.features)
            // Several features may share a name; toSet keeps only distinct ones, as decided by
            // their equals.
            val features = allFeatures
                .filter { feature -> featureName == (feature as FeatureBase).name }
                .toSet()
            if (features.isEmpty()) {
                // No feature has this name
                throw RuntimeException("Unknown feature $featureName")
            }

            // Example: two features named "X", one disabled but available, give true. The || stops
            // at isEnabled, so isAvailable is not called on a feature that is already enabled.
            val isAvailable = features.any { feature ->
                val base = feature as FeatureBase
                base.isEnabled() || base.isAvailable()
            }
            return isAvailable
        }

        /**
         * Acts only when an input connection exists and the editor has no hint text. It then walks
         * up from text's parent until it meets a parent that is not a View, such as the view root,
         * or null. The method returns nothing and changes no state.
         */
        @JvmStatic
        fun findViewParent(
            attribute: EditorInfo,
            view: InputConnection?,
            text: TextView
        ) {
            // Both conditions must hold; with a null connection, or with any hint text set, the
            // method returns at once.
            if (view != null && attribute.hintText == null) {
                // Walks up the view hierarchy without acting on any parent
                var parent: ViewParent? = text.parent
                while (parent is View) {
                    // The loop uses the smart-cast View to read getParent, and it also stops on a
                    // null parent, since null is not a View.
                    parent = parent.getParent()
                }
            }
        }

        // ---- the members formerly in CompatUtils.2.kt ----


        @JvmField
        var shapes : ArrayList<Any>? = null

        /**
         * Builds the preset with the given [index]: the unit square split into polygons.
         * The first four polygons are registered one by one, the last one is handed to the
         * layout builder together with all created points. Unknown indices fall back to the
         * default preset.
         */
        @JvmStatic
        fun createPreset(index: Int): ListPair {
            // Short aliases for the four anchor modes. Only cases 21 and later use them, through
            // addPoint with an explicit mode; earlier cases call the fixedPoint, verticalPoint,
            // horizontalPoint and freePoint helpers instead.
            val T = AnchorMode.ARBITRARY
            val V = AnchorMode.VERTICAL
            val H = AnchorMode.HORIZONTAL
            val F = AnchorMode.FIXED
            // The numbered cases share one pattern. Each creates eleven to sixteen points from (x,
            // y) fractions of the unit square, fills five arrays sized exactly to the corners they
            // receive, makes four addPolygon calls and one buildLayout call. Corners come from the
            // fixed helpers, points with x of 0 or 1 from the vertical ones, points with y of 0 or
            // 1 from the horizontal ones, and interior points from the free ones. An unassigned
            // array slot stays null, since arrayOfNulls starts every slot empty.
            return when (index) {
                // Case 0 and any index without its own case build the same five-patch default.
                0 -> buildFivePatchShape()
                // A left strip x 0–0.35 is cut at y 0.3: path1 above and path2 below, down to y
                // 0.6. path3 covers x 0.35–1, y 0–0.6. The band below y 0.6 splits at x 0.5 into
                // path4 and path5. path3 lists six corners and path4 five because k, l and m lie
                // on their straight edges, so neighbouring regions share the same point objects
                // along each common edge.
                1 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    // Array sizes 4, 4, 6, 5 and 4 match the number of corners assigned to each
                    // array below.
                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(6)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.3f)
                    val f = VertexFactory.verticalPoint(points, 0f, 0.6f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.6f)
                    val h = VertexFactory.horizontalPoint(points, 0.35f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.5f, 1f)
                    val k = VertexFactory.freePoint(points, 0.35f, 0.3f)
                    val l = VertexFactory.freePoint(points, 0.35f, 0.6f)
                    val m = VertexFactory.freePoint(points, 0.5f, 0.6f)


                    // With y growing downward, the corners run clockwise from the top-left: a
                    // (0,0), h (0.35,0), k (0.35,0.3), e (0,0.3).
                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = e
                    path2[1] = k
                    path2[2] = l
                    path2[3] = f

                    path3[0] = h
                    path3[1] = b
                    path3[2] = g
                    path3[3] = m
                    path3[4] = l
                    path3[5] = k

                    path4[0] = f
                    path4[1] = l
                    path4[2] = m
                    path4[3] = j
                    path4[4] = c

                    path5[0] = m
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // The top row is split at x 0.5 down to y 0.4. path3 takes x 0–0.65 from y 0.4 to
                // the bottom. The right strip x 0.65–1 below y 0.4 splits at y 0.7 into path4 and
                // path5. l at (0.65, 0.4) lies on path2's bottom edge, which is why path2 lists
                // five corners.
                2 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(6)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.4f)
                    val f = VertexFactory.verticalPoint(points, 1f, 0.4f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.7f)
                    val h = VertexFactory.horizontalPoint(points, 0.5f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.65f, 1f)
                    val k = VertexFactory.freePoint(points, 0.5f, 0.4f)
                    val l = VertexFactory.freePoint(points, 0.65f, 0.4f)
                    val m = VertexFactory.freePoint(points, 0.65f, 0.7f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = f
                    path2[3] = l
                    path2[4] = k

                    path3[0] = e
                    path3[1] = k
                    path3[2] = l
                    path3[3] = m
                    path3[4] = j
                    path3[5] = c

                    path4[0] = l
                    path4[1] = f
                    path4[2] = g
                    path4[3] = m

                    path5[0] = m
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // The top row is split at x 0.5 down to y 0.4. A left strip x 0–0.35 splits at y
                // 0.7 into path3 and path4. path5 is the block x 0.35–1, y 0.4–1, listed with six
                // corners because l lies on its top edge and m on its left edge.
                3 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(6)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.4f)
                    val f = VertexFactory.verticalPoint(points, 0f, 0.7f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.4f)
                    val h = VertexFactory.horizontalPoint(points, 0.5f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.35f, 1f)
                    val k = VertexFactory.freePoint(points, 0.35f, 0.4f)
                    val l = VertexFactory.freePoint(points, 0.5f, 0.4f)
                    val m = VertexFactory.freePoint(points, 0.35f, 0.7f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = l
                    path1[3] = k
                    path1[4] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = g
                    path2[3] = l

                    path3[0] = e
                    path3[1] = k
                    path3[2] = m
                    path3[3] = f

                    path4[0] = f
                    path4[1] = m
                    path4[2] = j
                    path4[3] = c

                    path5[0] = k
                    path5[1] = l
                    path5[2] = g
                    path5[3] = d
                    path5[4] = j
                    path5[5] = m

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // All interior points share x 0.4. The left strip x 0–0.4 is cut into thirds at y
                // 0.33 and 0.66 (path1, path3, path4), and the right strip is halved at y 0.5
                // (path2, path5). Because the two sides are cut at different heights, path2 and
                // path5 carry extra corners from the left side on their shared vertical edge.
                4 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.33f)
                    val f = VertexFactory.verticalPoint(points, 0f, 0.66f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val h = VertexFactory.horizontalPoint(points, 0.4f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.4f, 1f)
                    val k = VertexFactory.freePoint(points, 0.4f, 0.33f)
                    val l = VertexFactory.freePoint(points, 0.4f, 0.5f)
                    val m = VertexFactory.freePoint(points, 0.4f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = g
                    path2[3] = l
                    path2[4] = k

                    path3[0] = e
                    path3[1] = k
                    path3[2] = l
                    path3[3] = m
                    path3[4] = f

                    path4[0] = f
                    path4[1] = m
                    path4[2] = j
                    path4[3] = c

                    path5[0] = l
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j
                    path5[4] = m

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Mirror of case 4 with the divider at x 0.6. The left strip halves at y 0.5
                // (path1, path3), the right strip splits into thirds at y 0.33 and 0.66 (path2,
                // path4, path5), and path1, path3 and path4 carry the extra corners on the shared
                // vertical edge.
                5 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val f = VertexFactory.verticalPoint(points, 1f, 0.33f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.66f)
                    val h = VertexFactory.horizontalPoint(points, 0.6f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.6f, 1f)
                    val k = VertexFactory.freePoint(points, 0.6f, 0.33f)
                    val l = VertexFactory.freePoint(points, 0.6f, 0.5f)
                    val m = VertexFactory.freePoint(points, 0.6f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = l
                    path1[4] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = f
                    path2[3] = k

                    path3[0] = e
                    path3[1] = l
                    path3[2] = m
                    path3[3] = j
                    path3[4] = c

                    path4[0] = k
                    path4[1] = f
                    path4[2] = g
                    path4[3] = m
                    path4[4] = l

                    path5[0] = m
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same regions and corner lists as case 4, with the divider moved to x 0.33 and
                // the same y cuts at 0.33, 0.66 and 0.5.
                6 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.33f)
                    val f = VertexFactory.verticalPoint(points, 0f, 0.66f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val h = VertexFactory.horizontalPoint(points, 0.33f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.33f, 1f)
                    val k = VertexFactory.freePoint(points, 0.33f, 0.33f)
                    val l = VertexFactory.freePoint(points, 0.33f, 0.5f)
                    val m = VertexFactory.freePoint(points, 0.33f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = g
                    path2[3] = l
                    path2[4] = k

                    path3[0] = e
                    path3[1] = k
                    path3[2] = l
                    path3[3] = m
                    path3[4] = f

                    path4[0] = f
                    path4[1] = m
                    path4[2] = j
                    path4[3] = c

                    path5[0] = l
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j
                    path5[4] = m

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same regions and corner lists as case 5, with the divider moved to x 0.67.
                7 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val f = VertexFactory.verticalPoint(points, 1f, 0.33f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.66f)
                    val h = VertexFactory.horizontalPoint(points, 0.67f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.67f, 1f)
                    val k = VertexFactory.freePoint(points, 0.67f, 0.33f)
                    val l = VertexFactory.freePoint(points, 0.67f, 0.5f)
                    val m = VertexFactory.freePoint(points, 0.67f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = l
                    path1[4] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = f
                    path2[3] = k

                    path3[0] = e
                    path3[1] = l
                    path3[2] = m
                    path3[3] = j
                    path3[4] = c

                    path4[0] = k
                    path4[1] = f
                    path4[2] = g
                    path4[3] = m
                    path4[4] = l

                    path5[0] = m
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // path1 is the large block x 0–0.7, y 0–0.7, a hexagon because k, m and l lie on
                // its edges. path2 and path3 split the right strip above y 0.7 at y 0.3. Below y
                // 0.7, path4 takes x 0–0.5 and path5 takes x 0.5–1.
                8 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(6)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.7f)
                    val f = VertexFactory.verticalPoint(points, 1f, 0.3f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.7f)
                    val h = VertexFactory.horizontalPoint(points, 0.7f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.5f, 1f)
                    val k = VertexFactory.freePoint(points, 0.7f, 0.3f)
                    val l = VertexFactory.freePoint(points, 0.5f, 0.7f)
                    val m = VertexFactory.freePoint(points, 0.7f, 0.7f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = m
                    path1[4] = l
                    path1[5] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = f
                    path2[3] = k

                    path3[0] = k
                    path3[1] = f
                    path3[2] = g
                    path3[3] = m

                    path4[0] = e
                    path4[1] = l
                    path4[2] = j
                    path4[3] = c

                    path5[0] = l
                    path5[1] = m
                    path5[2] = g
                    path5[3] = d
                    path5[4] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same corner lists as case 1 with other cuts: a left strip x 0–0.3 cut at y 0.3
                // down to 0.7, path3 covering x 0.3–1 down to y 0.7, and the bottom band split at
                // x 0.5.
                9 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(6)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.3f)
                    val f = VertexFactory.verticalPoint(points, 0f, 0.7f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.7f)
                    val h = VertexFactory.horizontalPoint(points, 0.3f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.5f, 1f)
                    val k = VertexFactory.freePoint(points, 0.3f, 0.3f)
                    val l = VertexFactory.freePoint(points, 0.3f, 0.7f)
                    val m = VertexFactory.freePoint(points, 0.5f, 0.7f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = e
                    path2[1] = k
                    path2[2] = l
                    path2[3] = f

                    path3[0] = h
                    path3[1] = b
                    path3[2] = g
                    path3[3] = m
                    path3[4] = l
                    path3[5] = k

                    path4[0] = f
                    path4[1] = l
                    path4[2] = m
                    path4[3] = j
                    path4[4] = c

                    path5[0] = m
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same corner lists as case 2, with the top row ending at y 0.3 and split at x
                // 0.5, the lower-left block reaching x 0.7, and the right strip split at y 0.6.
                10 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(6)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.3f)
                    val f = VertexFactory.verticalPoint(points, 1f, 0.3f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.6f)
                    val h = VertexFactory.horizontalPoint(points, 0.5f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.7f, 1f)
                    val k = VertexFactory.freePoint(points, 0.5f, 0.3f)
                    val l = VertexFactory.freePoint(points, 0.7f, 0.3f)
                    val m = VertexFactory.freePoint(points, 0.7f, 0.6f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = f
                    path2[3] = l
                    path2[4] = k

                    path3[0] = e
                    path3[1] = k
                    path3[2] = l
                    path3[3] = m
                    path3[4] = j
                    path3[5] = c

                    path4[0] = l
                    path4[1] = f
                    path4[2] = g
                    path4[3] = m

                    path5[0] = m
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same corner lists as case 3: the top row is split at x 0.5 down to y 0.3, a left
                // strip x 0–0.3 is split at y 0.6, and path5 fills x 0.3–1 below y 0.3.
                11 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(6)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.3f)
                    val f = VertexFactory.verticalPoint(points, 0f, 0.6f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.3f)
                    val h = VertexFactory.horizontalPoint(points, 0.5f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.3f, 1f)
                    val k = VertexFactory.freePoint(points, 0.3f, 0.3f)
                    val l = VertexFactory.freePoint(points, 0.5f, 0.3f)
                    val m = VertexFactory.freePoint(points, 0.3f, 0.6f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = l
                    path1[3] = k
                    path1[4] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = g
                    path2[3] = l

                    path3[0] = e
                    path3[1] = k
                    path3[2] = m
                    path3[3] = f

                    path4[0] = f
                    path4[1] = m
                    path4[2] = j
                    path4[3] = c

                    path5[0] = k
                    path5[1] = l
                    path5[2] = g
                    path5[3] = d
                    path5[4] = j
                    path5[5] = m

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Letters are assigned differently here: e and f lie on the top and bottom edges,
                // g, h and j on the sides. The regions still follow case 2: the top row is split
                // at x 0.33 down to y 0.5, path3 covers x 0–0.66 below y 0.5, and the right strip
                // splits at y 0.75.
                12 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(6)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.horizontalPoint(points, 0.33f, 0f)
                    val f = VertexFactory.horizontalPoint(points, 0.66f, 1f)
                    val g = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val h = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val j = VertexFactory.verticalPoint(points, 1f, 0.75f)
                    val k = VertexFactory.freePoint(points, 0.33f, 0.5f)
                    val l = VertexFactory.freePoint(points, 0.66f, 0.5f)
                    val m = VertexFactory.freePoint(points, 0.66f, 0.75f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = g

                    path2[0] = e
                    path2[1] = b
                    path2[2] = h
                    path2[3] = l
                    path2[4] = k

                    path3[0] = g
                    path3[1] = k
                    path3[2] = l
                    path3[3] = m
                    path3[4] = f
                    path3[5] = c

                    path4[0] = l
                    path4[1] = h
                    path4[2] = j
                    path4[3] = m

                    path5[0] = m
                    path5[1] = j
                    path5[2] = d
                    path5[3] = f

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Only eleven points, so there is no m. A left strip x 0–0.33 is cut at y 0.5 and
                // 0.75 into path1, path3 and path4. path2 fills x 0.33–1 above y 0.5 and path5
                // fills it below, with l as an extra corner on path5's left edge.
                13 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.horizontalPoint(points, 0.33f, 0f)
                    val f = VertexFactory.horizontalPoint(points, 0.33f, 1f)
                    val g = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val h = VertexFactory.verticalPoint(points, 0f, 0.75f)
                    val j = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val k = VertexFactory.freePoint(points, 0.33f, 0.5f)
                    val l = VertexFactory.freePoint(points, 0.33f, 0.75f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = g

                    path2[0] = e
                    path2[1] = b
                    path2[2] = j
                    path2[3] = k

                    path3[0] = g
                    path3[1] = k
                    path3[2] = l
                    path3[3] = h

                    path4[0] = h
                    path4[1] = l
                    path4[2] = f
                    path4[3] = c

                    path5[0] = k
                    path5[1] = j
                    path5[2] = d
                    path5[3] = f
                    path5[4] = l

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // The top row is split at x 0.66 down to y 0.5, and path1 lists l and k along its
                // bottom edge. Below y 0.5 a left strip x 0–0.33 splits at y 0.75 into path3 and
                // path4, and path5 covers x 0.33–1 as a hexagon with l and m on its edges.
                14 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(6)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.horizontalPoint(points, 0.66f, 0f)
                    val f = VertexFactory.horizontalPoint(points, 0.33f, 1f)
                    val g = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val h = VertexFactory.verticalPoint(points, 0f, 0.75f)
                    val j = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val k = VertexFactory.freePoint(points, 0.33f, 0.5f)
                    val l = VertexFactory.freePoint(points, 0.66f, 0.5f)
                    val m = VertexFactory.freePoint(points, 0.33f, 0.75f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = l
                    path1[3] = k
                    path1[4] = g

                    path2[0] = e
                    path2[1] = b
                    path2[2] = j
                    path2[3] = l

                    path3[0] = g
                    path3[1] = k
                    path3[2] = m
                    path3[3] = h

                    path4[0] = h
                    path4[1] = m
                    path4[2] = f
                    path4[3] = c

                    path5[0] = k
                    path5[1] = l
                    path5[2] = j
                    path5[3] = d
                    path5[4] = f
                    path5[5] = m

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points. The top row is split at x 0.66 down to y 0.5, path3 covers x
                // 0–0.66 below y 0.5, and the right strip x 0.66–1 below y 0.5 splits at y 0.75
                // into path4 and path5.
                15 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.horizontalPoint(points, 0.66f, 0f)
                    val f = VertexFactory.horizontalPoint(points, 0.66f, 1f)
                    val g = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val h = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val j = VertexFactory.verticalPoint(points, 1f, 0.75f)
                    val k = VertexFactory.freePoint(points, 0.66f, 0.5f)
                    val l = VertexFactory.freePoint(points, 0.66f, 0.75f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = g

                    path2[0] = e
                    path2[1] = b
                    path2[2] = h
                    path2[3] = k

                    path3[0] = g
                    path3[1] = k
                    path3[2] = l
                    path3[3] = f
                    path3[4] = c

                    path4[0] = k
                    path4[1] = h
                    path4[2] = j
                    path4[3] = l

                    path5[0] = l
                    path5[1] = j
                    path5[2] = d
                    path5[3] = f

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // The left strip x 0–0.33 holds two small cells, y 0–0.25 and 0.25–0.5. path3
                // covers x 0.33–1 above y 0.5 as a hexagon with m, l and k on its edges. Below y
                // 0.5 the band splits at x 0.66 into path4 and path5.
                16 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(6)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.horizontalPoint(points, 0.33f, 0f)
                    val f = VertexFactory.horizontalPoint(points, 0.66f, 1f)
                    val g = VertexFactory.verticalPoint(points, 0f, 0.25f)
                    val h = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val j = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val k = VertexFactory.freePoint(points, 0.33f, 0.25f)
                    val l = VertexFactory.freePoint(points, 0.33f, 0.5f)
                    val m = VertexFactory.freePoint(points, 0.66f, 0.5f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = g

                    path2[0] = g
                    path2[1] = k
                    path2[2] = l
                    path2[3] = h

                    path3[0] = e
                    path3[1] = b
                    path3[2] = j
                    path3[3] = m
                    path3[4] = l
                    path3[5] = k

                    path4[0] = h
                    path4[1] = l
                    path4[2] = m
                    path4[3] = f
                    path4[4] = c

                    path5[0] = m
                    path5[1] = j
                    path5[2] = d
                    path5[3] = f

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points. Like case 16, but the lower band splits at x 0.33, so path4 is
                // the narrow cell x 0–0.33 and path5 the wide one, and path3 above y 0.5 needs
                // only five corners.
                17 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.horizontalPoint(points, 0.33f, 0f)
                    val f = VertexFactory.horizontalPoint(points, 0.33f, 1f)
                    val g = VertexFactory.verticalPoint(points, 0f, 0.25f)
                    val h = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val j = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val k = VertexFactory.freePoint(points, 0.33f, 0.25f)
                    val l = VertexFactory.freePoint(points, 0.33f, 0.5f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = g

                    path2[0] = g
                    path2[1] = k
                    path2[2] = l
                    path2[3] = h

                    path3[0] = e
                    path3[1] = b
                    path3[2] = j
                    path3[3] = l
                    path3[4] = k

                    path4[0] = h
                    path4[1] = l
                    path4[2] = f
                    path4[3] = c

                    path5[0] = l
                    path5[1] = j
                    path5[2] = d
                    path5[3] = f

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // path1 is the block x 0–0.66, y 0–0.5, with k, m and l on its edges. The right
                // strip above y 0.5 splits at y 0.25 into path2 and path3. Below y 0.5, path4
                // takes x 0–0.33 and path5 takes x 0.33–1.
                18 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(6)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.horizontalPoint(points, 0.66f, 0f)
                    val f = VertexFactory.horizontalPoint(points, 0.33f, 1f)
                    val g = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val h = VertexFactory.verticalPoint(points, 1f, 0.25f)
                    val j = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val k = VertexFactory.freePoint(points, 0.66f, 0.25f)
                    val l = VertexFactory.freePoint(points, 0.33f, 0.5f)
                    val m = VertexFactory.freePoint(points, 0.66f, 0.5f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = m
                    path1[4] = l
                    path1[5] = g

                    path2[0] = e
                    path2[1] = b
                    path2[2] = h
                    path2[3] = k

                    path3[0] = k
                    path3[1] = h
                    path3[2] = j
                    path3[3] = m

                    path4[0] = g
                    path4[1] = l
                    path4[2] = f
                    path4[3] = c

                    path5[0] = l
                    path5[1] = m
                    path5[2] = j
                    path5[3] = d
                    path5[4] = f

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points. The upper half matches case 18, but the lower band splits at x
                // 0.66, so path4 is x 0–0.66 and path5 is x 0.66–1.
                19 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.horizontalPoint(points, 0.66f, 0f)
                    val f = VertexFactory.horizontalPoint(points, 0.66f, 1f)
                    val g = VertexFactory.verticalPoint(points, 0f, 0.5f)
                    val h = VertexFactory.verticalPoint(points, 1f, 0.25f)
                    val j = VertexFactory.verticalPoint(points, 1f, 0.5f)
                    val k = VertexFactory.freePoint(points, 0.66f, 0.25f)
                    val l = VertexFactory.freePoint(points, 0.66f, 0.5f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = l
                    path1[4] = g

                    path2[0] = e
                    path2[1] = b
                    path2[2] = h
                    path2[3] = k

                    path3[0] = k
                    path3[1] = h
                    path3[2] = j
                    path3[3] = l

                    path4[0] = g
                    path4[1] = l
                    path4[2] = f
                    path4[3] = c

                    path5[0] = l
                    path5[1] = j
                    path5[2] = d
                    path5[3] = f

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points. path1 covers x 0–0.5, y 0–0.66. The right strip splits at y 0.33
                // and 0.66 into path2, path3 and path5. path4 fills x 0–0.5 below y 0.66.
                20 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.fixedPoint(points, 0f, 0f)
                    val b = VertexFactory.fixedPoint(points, 1f, 0f)
                    val c = VertexFactory.fixedPoint(points, 0f, 1f)
                    val d = VertexFactory.fixedPoint(points, 1f, 1f)
                    val e = VertexFactory.verticalPoint(points, 0f, 0.66f)
                    val f = VertexFactory.verticalPoint(points, 1f, 0.33f)
                    val g = VertexFactory.verticalPoint(points, 1f, 0.66f)
                    val h = VertexFactory.horizontalPoint(points, 0.5f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.5f, 1f)
                    val k = VertexFactory.freePoint(points, 0.5f, 0.33f)
                    val l = VertexFactory.freePoint(points, 0.5f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = l
                    path1[4] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = f
                    path2[3] = k

                    path3[0] = k
                    path3[1] = f
                    path3[2] = g
                    path3[3] = l

                    path4[0] = e
                    path4[1] = l
                    path4[2] = j
                    path4[3] = c

                    path5[0] = l
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // First case to use the mode aliases: corners and side points go through addPoint
                // with F, V and H, while j, k and l still come from the named horizontal and free
                // helpers. A left strip x 0–0.5 is cut at y 0.33 and 0.66 (path1, path2, path4);
                // path3 covers x 0.5–1 above y 0.66 and path5 covers it below.
                21 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.33f)
                    val f = VertexFactory.addPoint(points, V, 0f, 0.66f)
                    val g = VertexFactory.addPoint(points, V, 1f, 0.66f)
                    val h = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val j = VertexFactory.horizontalPoint(points, 0.5f, 1f)
                    val k = VertexFactory.freePoint(points, 0.5f, 0.33f)
                    val l = VertexFactory.freePoint(points, 0.5f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = e
                    path2[1] = k
                    path2[2] = l
                    path2[3] = f

                    path3[0] = h
                    path3[1] = b
                    path3[2] = g
                    path3[3] = l
                    path3[4] = k

                    path4[0] = f
                    path4[1] = l
                    path4[2] = j
                    path4[3] = c

                    path5[0] = l
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // All points use addPoint with an explicit mode. The left strip x 0–0.5 is cut at
                // y 0.33 and 0.66 (path1, path3, path4). The right strip is cut only at y 0.33,
                // into path2 and the tall path5, which lists l on its left edge.
                22 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.33f)
                    val f = VertexFactory.addPoint(points, V, 0f, 0.66f)
                    val g = VertexFactory.addPoint(points, V, 1f, 0.33f)
                    val h = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val j = VertexFactory.addPoint(points, H, 0.5f, 1f)
                    val k = VertexFactory.addPoint(points, T, 0.5f, 0.33f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = g
                    path2[3] = k

                    path3[0] = e
                    path3[1] = k
                    path3[2] = l
                    path3[3] = f

                    path4[0] = f
                    path4[1] = l
                    path4[2] = j
                    path4[3] = c

                    path5[0] = k
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j
                    path5[4] = l

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Mirror of case 22. The left strip x 0–0.5 is cut only at y 0.33, into path1 and
                // the tall path3. The right strip is cut at y 0.33 and 0.66 into path2, path4 and
                // path5.
                23 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.33f)
                    val f = VertexFactory.addPoint(points, V, 1f, 0.33f)
                    val g = VertexFactory.addPoint(points, V, 1f, 0.66f)
                    val h = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val j = VertexFactory.addPoint(points, H, 0.5f, 1f)
                    val k = VertexFactory.addPoint(points, T, 0.5f, 0.33f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = f
                    path2[3] = k

                    path3[0] = e
                    path3[1] = k
                    path3[2] = l
                    path3[3] = j
                    path3[4] = c

                    path4[0] = k
                    path4[1] = f
                    path4[2] = g
                    path4[3] = l

                    path5[0] = l
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // The top row y 0–0.33 has three cells split at x 0.33 and 0.66; the lower part y
                // 0.33–1 has two cells split at x 0.5. k, l and m on y 0.33 are shared, so path2
                // and both lower cells list the in-between point on their common edge.
                24 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, H, 0.33f, 0f)
                    val f = VertexFactory.addPoint(points, H, 0.66f, 0f)
                    val g = VertexFactory.addPoint(points, H, 0.5f, 1f)
                    val h = VertexFactory.addPoint(points, V, 0f, 0.33f)
                    val j = VertexFactory.addPoint(points, V, 1f, 0.33f)
                    val k = VertexFactory.addPoint(points, T, 0.33f, 0.33f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.33f)
                    val m = VertexFactory.addPoint(points, T, 0.66f, 0.33f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = h

                    path2[0] = e
                    path2[1] = f
                    path2[2] = m
                    path2[3] = l
                    path2[4] = k

                    path3[0] = f
                    path3[1] = b
                    path3[2] = j
                    path3[3] = m

                    path4[0] = h
                    path4[1] = k
                    path4[2] = l
                    path4[3] = g
                    path4[4] = c

                    path5[0] = l
                    path5[1] = m
                    path5[2] = j
                    path5[3] = d
                    path5[4] = g

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Counterpart of case 24 turned upside down: the upper part y 0–0.66 splits at x
                // 0.5 into path1 and path2, and the bottom row y 0.66–1 splits at x 0.33 and 0.66
                // into path3, path4 and path5.
                25 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val f = VertexFactory.addPoint(points, H, 0.33f, 1f)
                    val g = VertexFactory.addPoint(points, H, 0.66f, 1f)
                    val h = VertexFactory.addPoint(points, V, 0f, 0.66f)
                    val j = VertexFactory.addPoint(points, V, 1f, 0.66f)
                    val k = VertexFactory.addPoint(points, T, 0.33f, 0.66f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.66f)
                    val m = VertexFactory.addPoint(points, T, 0.66f, 0.66f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = l
                    path1[3] = k
                    path1[4] = h

                    path2[0] = e
                    path2[1] = b
                    path2[2] = j
                    path2[3] = m
                    path2[4] = l

                    path3[0] = h
                    path3[1] = k
                    path3[2] = f
                    path3[3] = c

                    path4[0] = k
                    path4[1] = l
                    path4[2] = m
                    path4[3] = g
                    path4[4] = f

                    path5[0] = m
                    path5[1] = j
                    path5[2] = d
                    path5[3] = g

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same regions and corner lists as case 4, with the divider at x 0.5 and every
                // point made through addPoint with an explicit mode.
                26 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.33f)
                    val f = VertexFactory.addPoint(points, V, 0f, 0.66f)
                    val g = VertexFactory.addPoint(points, V, 1f, 0.5f)
                    val h = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val j = VertexFactory.addPoint(points, H, 0.5f, 1f)
                    val k = VertexFactory.addPoint(points, T, 0.5f, 0.33f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.5f)
                    val m = VertexFactory.addPoint(points, T, 0.5f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = g
                    path2[3] = l
                    path2[4] = k

                    path3[0] = e
                    path3[1] = k
                    path3[2] = l
                    path3[3] = m
                    path3[4] = f

                    path4[0] = f
                    path4[1] = m
                    path4[2] = j
                    path4[3] = c

                    path5[0] = l
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j
                    path5[4] = m

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same regions and corner lists as case 5, with the divider at x 0.5.
                27 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.5f)
                    val f = VertexFactory.addPoint(points, V, 1f, 0.33f)
                    val g = VertexFactory.addPoint(points, V, 1f, 0.66f)
                    val h = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val j = VertexFactory.addPoint(points, H, 0.5f, 1f)
                    val k = VertexFactory.addPoint(points, T, 0.5f, 0.33f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.5f)
                    val m = VertexFactory.addPoint(points, T, 0.5f, 0.66f)


                    path1[0] = a
                    path1[1] = h
                    path1[2] = k
                    path1[3] = l
                    path1[4] = e

                    path2[0] = h
                    path2[1] = b
                    path2[2] = f
                    path2[3] = k

                    path3[0] = e
                    path3[1] = l
                    path3[2] = m
                    path3[3] = j
                    path3[4] = c

                    path4[0] = k
                    path4[1] = f
                    path4[2] = g
                    path4[3] = m
                    path4[4] = l

                    path5[0] = m
                    path5[1] = g
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same corner lists as case 25, with the horizontal cut at y 0.5 instead of 0.66.
                28 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val f = VertexFactory.addPoint(points, H, 0.33f, 1f)
                    val g = VertexFactory.addPoint(points, H, 0.66f, 1f)
                    val h = VertexFactory.addPoint(points, V, 0f, 0.5f)
                    val j = VertexFactory.addPoint(points, V, 1f, 0.5f)
                    val k = VertexFactory.addPoint(points, T, 0.33f, 0.5f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.5f)
                    val m = VertexFactory.addPoint(points, T, 0.66f, 0.5f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = l
                    path1[3] = k
                    path1[4] = h

                    path2[0] = e
                    path2[1] = b
                    path2[2] = j
                    path2[3] = m
                    path2[4] = l

                    path3[0] = h
                    path3[1] = k
                    path3[2] = f
                    path3[3] = c

                    path4[0] = k
                    path4[1] = l
                    path4[2] = m
                    path4[3] = g
                    path4[4] = f

                    path5[0] = m
                    path5[1] = j
                    path5[2] = d
                    path5[3] = g

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same corner lists as case 24, with the horizontal cut at y 0.5 instead of 0.33.
                29 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, H, 0.33f, 0f)
                    val f = VertexFactory.addPoint(points, H, 0.66f, 0f)
                    val g = VertexFactory.addPoint(points, H, 0.5f, 1f)
                    val h = VertexFactory.addPoint(points, V, 0f, 0.5f)
                    val j = VertexFactory.addPoint(points, V, 1f, 0.5f)
                    val k = VertexFactory.addPoint(points, T, 0.33f, 0.5f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.5f)
                    val m = VertexFactory.addPoint(points, T, 0.66f, 0.5f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = h

                    path2[0] = e
                    path2[1] = f
                    path2[2] = m
                    path2[3] = l
                    path2[4] = k

                    path3[0] = f
                    path3[1] = b
                    path3[2] = j
                    path3[3] = m

                    path4[0] = h
                    path4[1] = k
                    path4[2] = l
                    path4[3] = g
                    path4[4] = c

                    path5[0] = l
                    path5[1] = m
                    path5[2] = j
                    path5[3] = d
                    path5[4] = g

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points in three columns. path1 is the full-height left column x 0–0.33
                // and lists k as a fifth corner on its right edge. The middle column x 0.33–0.66
                // and the right column x 0.66–1 are each split at y 0.5.
                30 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 1f, 0.5f)
                    val f = VertexFactory.addPoint(points, H, 0.33f, 0f)
                    val g = VertexFactory.addPoint(points, H, 0.66f, 0f)
                    val h = VertexFactory.addPoint(points, H, 0.33f, 1f)
                    val j = VertexFactory.addPoint(points, H, 0.66f, 1f)
                    val k = VertexFactory.addPoint(points, T, 0.33f, 0.5f)
                    val l = VertexFactory.addPoint(points, T, 0.66f, 0.5f)


                    path1[0] = a
                    path1[1] = f
                    path1[2] = k
                    path1[3] = h
                    path1[4] = c

                    path2[0] = f
                    path2[1] = g
                    path2[2] = l
                    path2[3] = k

                    path3[0] = k
                    path3[1] = l
                    path3[2] = j
                    path3[3] = h

                    path4[0] = g
                    path4[1] = b
                    path4[2] = e
                    path4[3] = l

                    path5[0] = l
                    path5[1] = e
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Three columns. The left column x 0–0.33 and the right column x 0.66–1 are split
                // at y 0.5. path3 is the full-height middle column, a hexagon with l and m on its
                // side edges.
                31 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(6)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.5f)
                    val f = VertexFactory.addPoint(points, V, 1f, 0.5f)
                    val g = VertexFactory.addPoint(points, H, 0.33f, 0f)
                    val h = VertexFactory.addPoint(points, H, 0.66f, 0f)
                    val j = VertexFactory.addPoint(points, H, 0.33f, 1f)
                    val k = VertexFactory.addPoint(points, H, 0.66f, 1f)
                    val l = VertexFactory.addPoint(points, T, 0.33f, 0.5f)
                    val m = VertexFactory.addPoint(points, T, 0.66f, 0.5f)


                    path1[0] = a
                    path1[1] = g
                    path1[2] = l
                    path1[3] = e

                    path2[0] = e
                    path2[1] = l
                    path2[2] = j
                    path2[3] = c

                    path3[0] = g
                    path3[1] = h
                    path3[2] = m
                    path3[3] = k
                    path3[4] = j
                    path3[5] = l

                    path4[0] = h
                    path4[1] = b
                    path4[2] = f
                    path4[3] = m

                    path5[0] = m
                    path5[1] = f
                    path5[2] = d
                    path5[3] = k

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points; mirror of case 30. The left and middle columns split at y 0.5
                // into path1 through path4, and path5 is the full-height right column x 0.66–1
                // with l on its left edge.
                32 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.5f)
                    val f = VertexFactory.addPoint(points, H, 0.33f, 0f)
                    val g = VertexFactory.addPoint(points, H, 0.66f, 0f)
                    val h = VertexFactory.addPoint(points, H, 0.33f, 1f)
                    val j = VertexFactory.addPoint(points, H, 0.66f, 1f)
                    val k = VertexFactory.addPoint(points, T, 0.33f, 0.5f)
                    val l = VertexFactory.addPoint(points, T, 0.66f, 0.5f)


                    path1[0] = a
                    path1[1] = f
                    path1[2] = k
                    path1[3] = e

                    path2[0] = e
                    path2[1] = k
                    path2[2] = h
                    path2[3] = c

                    path3[0] = f
                    path3[1] = g
                    path3[2] = l
                    path3[3] = k

                    path4[0] = k
                    path4[1] = l
                    path4[2] = j
                    path4[3] = h

                    path5[0] = g
                    path5[1] = b
                    path5[2] = d
                    path5[3] = j
                    path5[4] = l

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points. path1 is a full-width band y 0–0.4 with k on its bottom edge.
                // Below it, a two-by-two grid split at x 0.5 and y 0.7 forms path2 through path5.
                33 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.4f)
                    val f = VertexFactory.addPoint(points, V, 0f, 0.7f)
                    val g = VertexFactory.addPoint(points, V, 1f, 0.4f)
                    val h = VertexFactory.addPoint(points, V, 1f, 0.7f)
                    val j = VertexFactory.addPoint(points, H, 0.5f, 1f)
                    val k = VertexFactory.addPoint(points, T, 0.5f, 0.4f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.7f)


                    path1[0] = a
                    path1[1] = b
                    path1[2] = g
                    path1[3] = k
                    path1[4] = e

                    path2[0] = e
                    path2[1] = k
                    path2[2] = l
                    path2[3] = f

                    path3[0] = k
                    path3[1] = g
                    path3[2] = h
                    path3[3] = l

                    path4[0] = f
                    path4[1] = l
                    path4[2] = j
                    path4[3] = c

                    path5[0] = l
                    path5[1] = h
                    path5[2] = d
                    path5[3] = j

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // A full-width middle band y 0.3–0.7 (path3, six corners with l and m on its long
                // edges) sits between a top pair and a bottom pair of cells, each pair split at x
                // 0.5.
                34 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(6)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.3f)
                    val f = VertexFactory.addPoint(points, V, 0f, 0.7f)
                    val g = VertexFactory.addPoint(points, V, 1f, 0.3f)
                    val h = VertexFactory.addPoint(points, V, 1f, 0.7f)
                    val j = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val k = VertexFactory.addPoint(points, H, 0.5f, 1f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.3f)
                    val m = VertexFactory.addPoint(points, T, 0.5f, 0.7f)


                    path1[0] = a
                    path1[1] = j
                    path1[2] = l
                    path1[3] = e

                    path2[0] = j
                    path2[1] = b
                    path2[2] = g
                    path2[3] = l

                    path3[0] = e
                    path3[1] = l
                    path3[2] = g
                    path3[3] = h
                    path3[4] = m
                    path3[5] = f

                    path4[0] = f
                    path4[1] = m
                    path4[2] = k
                    path4[3] = c

                    path5[0] = m
                    path5[1] = h
                    path5[2] = d
                    path5[3] = k

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Eleven points. Two rows of two cells split at x 0.5, at y 0–0.3 and 0.3–0.6, sit
                // above a full-width bottom band y 0.6–1. That band is path5, which lists l on its
                // top edge.
                35 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, V, 0f, 0.3f)
                    val f = VertexFactory.addPoint(points, V, 1f, 0.3f)
                    val g = VertexFactory.addPoint(points, V, 0f, 0.6f)
                    val h = VertexFactory.addPoint(points, V, 1f, 0.6f)
                    val j = VertexFactory.addPoint(points, H, 0.5f, 0f)
                    val k = VertexFactory.addPoint(points, T, 0.5f, 0.3f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.6f)


                    path1[0] = a
                    path1[1] = j
                    path1[2] = k
                    path1[3] = e

                    path2[0] = j
                    path2[1] = b
                    path2[2] = f
                    path2[3] = k

                    path3[0] = e
                    path3[1] = k
                    path3[2] = l
                    path3[3] = g

                    path4[0] = k
                    path4[1] = f
                    path4[2] = h
                    path4[3] = l

                    path5[0] = g
                    path5[1] = l
                    path5[2] = h
                    path5[3] = d
                    path5[4] = c

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Four arms surround a centre square. path1 runs along the top, x 0–0.66, y
                // 0–0.33; path2 down the right, x 0.66–1, y 0–0.66; path4 along the bottom, x
                // 0.33–1, y 0.66–1; path3 down the left, x 0–0.33, y 0.33–1. path5 is the centre
                // square x 0.33–0.66, y 0.33–0.66, built only from the four interior points.
                36 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(5)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(5)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(4)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, H, 0.66f, 0f)
                    val f = VertexFactory.addPoint(points, H, 0.33f, 1f)
                    val g = VertexFactory.addPoint(points, V, 0f, 0.33f)
                    val h = VertexFactory.addPoint(points, V, 1f, 0.66f)
                    val j = VertexFactory.addPoint(points, T, 0.33f, 0.33f)
                    val k = VertexFactory.addPoint(points, T, 0.66f, 0.33f)
                    val l = VertexFactory.addPoint(points, T, 0.33f, 0.66f)
                    val m = VertexFactory.addPoint(points, T, 0.66f, 0.66f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = j
                    path1[4] = g

                    path2[0] = e
                    path2[1] = b
                    path2[2] = h
                    path2[3] = m
                    path2[4] = k

                    path3[0] = g
                    path3[1] = j
                    path3[2] = l
                    path3[3] = f
                    path3[4] = c

                    path4[0] = l
                    path4[1] = m
                    path4[2] = h
                    path4[3] = d
                    path4[4] = f

                    path5[0] = j
                    path5[1] = k
                    path5[2] = m
                    path5[3] = l

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Same corner lists as case 24, but the edge and interior points are not lined up,
                // so the regions are irregular shapes with slanted edges. For example, path1 runs
                // from (0,0) to (0.43,0) to k at (0.21, 0.5812) to (0, 0.64).
                37 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(5)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(5)
                    val path5 = arrayOfNulls<AnchorPoint>(5)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, H, 0.43f, 0f)
                    val f = VertexFactory.addPoint(points, H, 0.65f, 0f)
                    val g = VertexFactory.addPoint(points, H, 0.36f, 1f)
                    val h = VertexFactory.addPoint(points, V, 0f, 0.64f)
                    val j = VertexFactory.addPoint(points, V, 1f, 0.75f)
                    val k = VertexFactory.addPoint(points, T, 0.21f, 0.5812f)
                    val l = VertexFactory.addPoint(points, T, 0.5f, 0.5f)
                    val m = VertexFactory.addPoint(points, T, 0.839f, 0.405f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = k
                    path1[3] = h

                    path2[0] = e
                    path2[1] = f
                    path2[2] = m
                    path2[3] = l
                    path2[4] = k

                    path3[0] = f
                    path3[1] = b
                    path3[2] = j
                    path3[3] = m

                    path4[0] = h
                    path4[1] = k
                    path4[2] = l
                    path4[3] = g
                    path4[4] = c

                    path5[0] = l
                    path5[1] = m
                    path5[2] = j
                    path5[3] = d
                    path5[4] = g

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                // Sixteen points on a grid at 0.25 and 0.75. path1 through path4 are the four
                // corner squares, 0.25 on a side. path5 is the twelve-corner cross that fills the
                // rest, traced from j at (0, 0.25) through the top, right, bottom and left arms.
                38 -> {
                    val points = ArrayList<AnchorPoint>()
                    val paths = ArrayList<Array<AnchorPoint?>>()


                    val path1 = arrayOfNulls<AnchorPoint>(4)
                    val path2 = arrayOfNulls<AnchorPoint>(4)
                    val path3 = arrayOfNulls<AnchorPoint>(4)
                    val path4 = arrayOfNulls<AnchorPoint>(4)
                    val path5 = arrayOfNulls<AnchorPoint>(12)


                    val a = VertexFactory.addPoint(points, F, 0f, 0f)
                    val b = VertexFactory.addPoint(points, F, 1f, 0f)
                    val c = VertexFactory.addPoint(points, F, 0f, 1f)
                    val d = VertexFactory.addPoint(points, F, 1f, 1f)
                    val e = VertexFactory.addPoint(points, H, 0.25f, 0f)
                    val f = VertexFactory.addPoint(points, H, 0.75f, 0f)
                    val g = VertexFactory.addPoint(points, H, 0.25f, 1f)
                    val h = VertexFactory.addPoint(points, H, 0.75f, 1f)
                    val j = VertexFactory.addPoint(points, V, 0f, 0.25f)
                    val k = VertexFactory.addPoint(points, V, 0f, 0.75f)
                    val l = VertexFactory.addPoint(points, V, 1f, 0.25f)
                    val m = VertexFactory.addPoint(points, V, 1f, 0.75f)
                    val n = VertexFactory.addPoint(points, T, 0.25f, 0.25f)
                    val p = VertexFactory.addPoint(points, T, 0.75f, 0.25f)
                    val q = VertexFactory.addPoint(points, T, 0.25f, 0.75f)
                    val r = VertexFactory.addPoint(points, T, 0.75f, 0.75f)


                    path1[0] = a
                    path1[1] = e
                    path1[2] = n
                    path1[3] = j

                    path2[0] = f
                    path2[1] = b
                    path2[2] = l
                    path2[3] = p

                    path3[0] = k
                    path3[1] = q
                    path3[2] = g
                    path3[3] = c

                    path4[0] = r
                    path4[1] = m
                    path4[2] = d
                    path4[3] = h

                    path5[0] = j
                    path5[1] = n
                    path5[2] = e
                    path5[3] = f
                    path5[4] = p
                    path5[5] = l
                    path5[6] = m
                    path5[7] = r
                    path5[8] = h
                    path5[9] = g
                    path5[10] = q
                    path5[11] = k

                    VertexFactory.addPolygon(paths, path1)
                    VertexFactory.addPolygon(paths, path2)
                    VertexFactory.addPolygon(paths, path3)
                    VertexFactory.addPolygon(paths, path4)
                    return PathRenderer.buildLayout(paths, path5, paths, points)
                }


                else -> {
                    // Any other index, including negative values and values above 38, returns the
                    // same default as case 0.
                    return buildFivePatchShape()
                }
            }
        }

        // ---- the members formerly in CompatUtils.3.kt (declared there as an object) ----
// This file holds one part of the CompatUtils class: the factory that builds
// the predefined surface patch layouts, chosen by an index.
// Members used here, declared in other parts:
//   fun buildTwelvePointShape(): SurfacePatch

    /**
     * Creates a compatibility layout based on index.
     */
    @Suppress("ComplexMethod")
    @JvmStatic
    fun createLayout(choice: Int): SurfacePatch = when (choice) {
        // Each numbered case builds its own vertex list with addPoint, using (x, y) fractions of
        // the unit square. It threads one connection list p through the PathRenderer and
        // ChainBuilder helpers and appends five Quad regions to the list those helpers return.
        // SurfacePatch then receives that list, the vertices and p. Nested helper calls run
        // innermost first, so each chain reads from the inside out. Case 0 and any index outside
        // 1..31 give buildTwelvePointShape.
        0 -> buildTwelvePointShape()

        // The quads form a left strip x 0–0.4 cut at y 0.33 into two cells, a block x 0.4–1 down
        // to y 0.66, and the band below y 0.66 split at x 0.7.
        1 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTop = VertexFactory.addPoint(vertices, 0.4f, 0.0f)
            val aBot = VertexFactory.addPoint(vertices, 0.7f, 1.0f)
            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val s2Left = VertexFactory.addPoint(vertices, 0.0f, 0.66f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.66f)
            val s1T = VertexFactory.addPoint(vertices, 0.4f, 0.33f)
            val s2T = VertexFactory.addPoint(vertices, 0.4f, 0.66f)
            val s2B = VertexFactory.addPoint(vertices, 0.7f, 0.66f)

            val p = ArrayList<Any>()
            // Arguments run before the call that takes them, so createSpan builds the starting
            // list and extendPath extends it. The up.add that follows appends s2Left to the
            // returned list before the next helper receives it, which means each helper must
            // return a mutable list.
            var up = PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aTop, tl, tr, aBot), s1Left)
            up.add(s2Left)
            up = PathRenderer.mergePaths(p, s1Left, s1T, ChainBuilder.appendSegment(p, tr, br, PathRenderer.extendPath(p, tl, bl, up, s2Right)), s2T)
            up.add(s2B)
            up = ChainBuilder.bridgeChains(p, s2B, aBot, ChainBuilder.bridgeChains(p, aTop, s2T, PathRenderer.mergePaths(p, s2Left, s2Right, up, s1T)))
            // With y growing downward, each quad lists its corners clockwise from its top-left
            // corner: tl (0,0), aTop (0.4,0), s1T (0.4,0.33), s1Left (0,0.33).
            up.add(Quad(tl, aTop, s1T, s1Left))
            up.add(Quad(s1Left, s1T, s2T, s2Left))
            up.add(Quad(aTop, tr, s2Right, s2T))
            up.add(Quad(s2Left, s2B, aBot, bl))
            up.add(Quad(s2B, s2Right, br, aBot))
            // SurfacePatch receives the region list, the vertices and the connection list p, in
            // that order.
            SurfacePatch(up, vertices, p)
        }

        // The top row y 0–0.3 is split at x 0.5. Below it are a lower-left block x 0–0.7, y 0.3–1,
        // and a right strip x 0.7–1 split at y 0.55.
        2 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTopT = VertexFactory.addPoint(vertices, 0.5f, 0.0f)
            val aTopB = VertexFactory.addPoint(vertices, 0.7f, 1.0f)
            val aLeftM = VertexFactory.addPoint(vertices, 0.0f, 0.3f)
            val aRightM = VertexFactory.addPoint(vertices, 1.0f, 0.3f)
            val aRightB = VertexFactory.addPoint(vertices, 1.0f, 0.55f)
            val bTopT = VertexFactory.addPoint(vertices, 0.5f, 0.3f)
            val bTopB = VertexFactory.addPoint(vertices, 0.7f, 0.3f)
            val bBot = VertexFactory.addPoint(vertices, 0.7f, 0.55f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aTopT, tl, tr, aTopB), aLeftM), aRightM)
            up.add(aRightB)
            up = PathRenderer.extendPath(p, tr, br, up, bTopT)
            up.add(bTopB)
            up = ChainBuilder.bridgeChains(p, bTopB, aTopB, PathRenderer.joinPaths(p, aTopT, bTopT, ChainBuilder.linkChains(p, bBot, aRightB, ChainBuilder.linkChains(p, aLeftM, aRightM, up)), bBot))
            up.add(Quad(tl, aTopT, bTopT, aLeftM))
            up.add(Quad(aTopT, tr, aRightM, bTopT))
            up.add(Quad(aLeftM, bTopB, aTopB, bl))
            up.add(Quad(bTopB, aRightM, aRightB, bBot))
            up.add(Quad(bBot, aRightB, br, aTopB))
            SurfacePatch(up, vertices, p)
        }

        // The top row y 0–0.33 is split at x 0.5. Below it are a left strip x 0–0.3 split at y
        // 0.75 and a lower-right block x 0.3–1, y 0.33–1.
        3 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTopT = VertexFactory.addPoint(vertices, 0.5f, 0.0f)
            val aTopB = VertexFactory.addPoint(vertices, 0.3f, 1.0f)
            val aRightTop = VertexFactory.addPoint(vertices, 1.0f, 0.33f)
            val aLeftTop = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val aLeftBot = VertexFactory.addPoint(vertices, 0.0f, 0.75f)
            val s1T = VertexFactory.addPoint(vertices, 0.5f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.3f, 0.33f)
            val s1BotT = VertexFactory.addPoint(vertices, 0.3f, 0.75f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aTopT, tl, tr, aTopB), aLeftTop)
            up.add(aLeftBot)

            up = PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, up, aRightTop), s1B)
            up.add(s1T)

            up = ChainBuilder.bridgeChains(p, s1B, aTopB, PathRenderer.joinPaths(p, aTopT, s1T, ChainBuilder.linkChains(p, aLeftBot, s1BotT, ChainBuilder.linkChains(p, aLeftTop, aRightTop, up)), s1BotT))

            up.add(Quad(tl, aTopT, s1T, aLeftTop))
            up.add(Quad(aTopT, tr, aRightTop, s1T))
            up.add(Quad(aLeftTop, s1B, s1BotT, aLeftBot))
            up.add(Quad(aLeftBot, s1BotT, aTopB, bl))
            up.add(Quad(s1B, aRightTop, br, aTopB))
            SurfacePatch(up, vertices, p)
        }

        // The left column x 0–0.33 is split at y 0.67. Two top cells, x 0.33–0.67 and 0.67–1, run
        // down to y 0.33, and a lower-right block covers x 0.33–1, y 0.33–1. s1B lies on the first
        // quad's right edge without being one of its corners.
        4 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val leftTopT = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val rightTopT = VertexFactory.addPoint(vertices, 1.0f, 0.33f)

            val s1T = VertexFactory.addPoint(vertices, 0.67f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.33f, 0.33f)
            val s2B1 = VertexFactory.addPoint(vertices, 0.33f, 0.67f)

            val p = ArrayList<Any>()
            var up = ChainBuilder.startTopChain(p, aThird1, aThird2, tl, tr)
            up.add(bThird1)

            up = PathRenderer.mergePaths(p, s1B, rightTopT, PathRenderer.mergePaths(p, leftTopT, s2B1, ChainBuilder.appendSegment(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, leftTopT), rightTopT)), s1T), s1B)
            up.add(s2B1)

            up = ChainBuilder.bridgeChains(p, aThird2, s1T, ChainBuilder.bridgeChains(p, aThird1, bThird1, up))

            up.add(Quad(tl, aThird1, s2B1, leftTopT))
            up.add(Quad(leftTopT, s2B1, bThird1, bl))
            up.add(Quad(aThird1, aThird2, s1T, s1B))
            up.add(Quad(aThird2, tr, rightTopT, s1T))
            up.add(Quad(s1B, rightTopT, br, bThird1))
            SurfacePatch(up, vertices, p)
        }

        // A left strip x 0–0.33 is split at y 0.33. A right block covers x 0.33–1 down to y 0.67,
        // and the bottom band right of x 0.33 is split at x 0.67.
        5 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTopL = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aBotL = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val bBotL = VertexFactory.addPoint(vertices, 0.67f, 1.0f)
            val leftTopT = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val rightTopT = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.67f, 0.67f)
            val s1B = VertexFactory.addPoint(vertices, 0.33f, 0.33f)
            val s2B1 = VertexFactory.addPoint(vertices, 0.33f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.createSpan(p, aTopL, tl, tr, aBotL)
            up.add(bBotL)

            up = PathRenderer.mergePaths(p, s2B1, rightTopT, PathRenderer.mergePaths(p, leftTopT, s1B, ChainBuilder.appendSegment(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, leftTopT), rightTopT)), s1T), s1B)
            up.add(s2B1)

            up = ChainBuilder.bridgeChains(p, s1T, bBotL, ChainBuilder.bridgeChains(p, aTopL, aBotL, up))

            up.add(Quad(tl, aTopL, s1B, leftTopT))
            up.add(Quad(leftTopT, s1B, aBotL, bl))
            up.add(Quad(aTopL, tr, rightTopT, s2B1))
            up.add(Quad(s2B1, s1T, bBotL, aBotL))
            up.add(Quad(s1T, rightTopT, br, bBotL))
            SurfacePatch(up, vertices, p)
        }

        // Two top cells, x 0–0.33 and 0.33–0.67, run down to y 0.5. A lower-left block covers x
        // 0–0.67 below y 0.5, and the right strip x 0.67–1 is split at y 0.33.
        6 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bThird2 = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.5f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.5f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.33f)
            val s2B = VertexFactory.addPoint(vertices, 0.67f, 0.5f)

            val p = ArrayList<Any>()
            var up = ChainBuilder.startTopChain(p, aThird1, aThird2, tl, tr)
            up.add(bThird2)
            up = PathRenderer.joinPaths(p, aThird1, s1T, ChainBuilder.linkChains(p, s1B, s1Right, ChainBuilder.linkChains(p, s1Left, s2B, PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left), s1Right), s1T))), s1B)
            up.add(s2B)

            up = ChainBuilder.bridgeChains(p, aThird2, bThird2, up)

            up.add(Quad(tl, aThird1, s1T, s1Left))
            up.add(Quad(aThird1, aThird2, s2B, s1T))
            up.add(Quad(s1Left, s2B, bThird2, bl))
            up.add(Quad(aThird2, tr, s1Right, s1B))
            up.add(Quad(s1B, s1Right, br, bThird2))
            SurfacePatch(up, vertices, p)
        }

        // A top-left block covers x 0–0.67, y 0–0.5, with two cells below it split at x 0.33. The
        // right strip x 0.67–1 is split at y 0.67.
        7 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTop = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val aBot = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val bBot = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.5f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.5f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.5f)
            val s2B = VertexFactory.addPoint(vertices, 0.67f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.createSpan(p, aTop, tl, tr, aBot)
            up.add(bBot)
            up = PathRenderer.joinPaths(p, s1T, aBot, ChainBuilder.linkChains(p, s2B, s1Right, ChainBuilder.linkChains(p, s1Left, s1B, PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left), s1Right), s1T))), s1B)
            up.add(s2B)

            up = ChainBuilder.bridgeChains(p, aTop, bBot, up)

            up.add(Quad(tl, aTop, s1B, s1Left))
            up.add(Quad(s1Left, s1T, aBot, bl))
            up.add(Quad(s1T, s1B, bBot, aBot))
            up.add(Quad(aTop, tr, s1Right, s2B))
            up.add(Quad(s2B, s1Right, br, bBot))
            SurfacePatch(up, vertices, p)
        }

        // The left part x 0–0.6 is split at y 0.5 and the right strip x 0.6–1 at y 0.33 and 0.67,
        // the same regions as createPreset case 5.
        8 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.6f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.6f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.5f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.6f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.6f, 0.5f)
            val s2B = VertexFactory.addPoint(vertices, 0.6f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left), s1Right)
            up.add(s2Right)
            up = PathRenderer.mergePaths(p, s2B, s2Right, ChainBuilder.linkChains(p, s1T, s1Right, ChainBuilder.linkChains(p, s1Left, s1B, ChainBuilder.appendSegment(p, tr, br, up))), s1T)
            up.add(s1B)
            up.add(s2B)

            up = ChainBuilder.bridgeChains(p, aThird1, bThird1, up)

            up.add(Quad(tl, aThird1, s1B, s1Left))
            up.add(Quad(s1Left, s1B, bThird1, bl))
            up.add(Quad(aThird1, tr, s1Right, s1T))
            up.add(Quad(s1T, s1Right, s2Right, s2B))
            up.add(Quad(s2B, s2Right, br, bThird1))
            SurfacePatch(up, vertices, p)
        }

        // The left strip x 0–0.4 is cut into thirds at y 0.33 and 0.67, and the right strip x
        // 0.4–1 is halved at y 0.5.
        9 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.4f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.4f, 1.0f)

            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.5f)
            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val s2Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.4f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.4f, 0.5f)
            val s2B = VertexFactory.addPoint(vertices, 0.4f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left)
            up.add(s2Left)
            up = PathRenderer.mergePaths(p, s1B, s1Right, ChainBuilder.linkChains(p, s2Left, s2B, ChainBuilder.linkChains(p, s1Left, s1T, ChainBuilder.appendSegment(p, tr, br, PathRenderer.extendPath(p, tl, bl, up, s1Right)))), s1T)
            up.add(s1B)
            up.add(s2B)
            up = ChainBuilder.bridgeChains(p, aThird1, bThird1, up)

            // Cases 9 through 17 register their regions with VertexFactory.addQuad on up instead
            // of appending Quad objects directly; the corner order stays the same.
            VertexFactory.addQuad(up, tl, aThird1, s1T, s1Left)
            VertexFactory.addQuad(up, s1Left, s1T, s2B, s2Left)
            VertexFactory.addQuad(up, s2Left, s2B, bThird1, bl)
            VertexFactory.addQuad(up, aThird1, tr, s1Right, s1B)
            VertexFactory.addQuad(up, s1B, s1Right, br, bThird1)
            SurfacePatch(up, vertices, p)
        }

        // The top row y 0–0.6 is split at x 0.5, and the bottom row y 0.6–1 at x 0.33 and 0.67.
        10 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aMid = VertexFactory.addPoint(vertices, 0.5f, 0.0f)
            val bLeftT = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val bRightT = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.6f)
            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.6f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.6f)
            val s1B = VertexFactory.addPoint(vertices, 0.5f, 0.6f)
            val s2B = VertexFactory.addPoint(vertices, 0.67f, 0.6f)

            val p = ArrayList<Any>()
            var up = PathRenderer.createSpan(p, aMid, tl, tr, bLeftT)
            up.add(bRightT)
            up = PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left), s1Right), s1T)
            up.add(s1B)
            up.add(s2B)
            up = ChainBuilder.bridgeChains(p, s2B, bRightT, ChainBuilder.bridgeChains(p, s1T, bLeftT, ChainBuilder.bridgeChains(p, aMid, s1B, ChainBuilder.linkChains(p, s1Left, s1Right, up))))

            VertexFactory.addQuad(up, tl, aMid, s1B, s1Left)
            VertexFactory.addQuad(up, aMid, tr, s1Right, s1B)
            VertexFactory.addQuad(up, s1Left, s1T, bLeftT, bl)
            VertexFactory.addQuad(up, s1T, s2B, bRightT, bLeftT)
            VertexFactory.addQuad(up, s2B, s1Right, br, bRightT)
            SurfacePatch(up, vertices, p)
        }

        // The top row y 0–0.4 is split at x 0.33 and 0.67, and the bottom row y 0.4–1 at x 0.5.
        11 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bMid = VertexFactory.addPoint(vertices, 0.5f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.4f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.4f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.4f)
            val s1B = VertexFactory.addPoint(vertices, 0.5f, 0.4f)
            val s2B = VertexFactory.addPoint(vertices, 0.67f, 0.4f)

            val p = ArrayList<Any>()
            var up = ChainBuilder.startTopChain(p, aThird1, aThird2, tl, tr)
            up.add(bMid)
            up = PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left), s1Right), s1T)
            up.add(s1B)
            up.add(s2B)
            up = ChainBuilder.bridgeChains(p, s1B, bMid, ChainBuilder.bridgeChains(p, aThird2, s2B, ChainBuilder.bridgeChains(p, aThird1, s1T, ChainBuilder.linkChains(p, s1Left, s1Right, up))))

            VertexFactory.addQuad(up, tl, aThird1, s1T, s1Left)
            VertexFactory.addQuad(up, aThird1, aThird2, s2B, s1T)
            VertexFactory.addQuad(up, aThird2, tr, s1Right, s2B)
            VertexFactory.addQuad(up, s1Left, s1B, bMid, bl)
            VertexFactory.addQuad(up, s1B, s1Right, br, bMid)
            SurfacePatch(up, vertices, p)
        }

        // A left strip x 0–0.33 is cut at y 0.33 and 0.67. To its right are a top cell y 0–0.33
        // and a large block y 0.33–1.
        12 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.33f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val s2Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.33f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left)
            up.add(s2Left)
            up = PathRenderer.mergePaths(p, s2Left, s1B, ChainBuilder.linkChains(p, s1Left, s1Right, PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, up, s1Right), s1T)), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, aThird1, bThird1, up)

            VertexFactory.addQuad(up, tl, aThird1, s1T, s1Left)
            VertexFactory.addQuad(up, aThird1, tr, s1Right, s1T)
            VertexFactory.addQuad(up, s1Left, s1T, s1B, s2Left)
            VertexFactory.addQuad(up, s2Left, s1B, bThird1, bl)
            VertexFactory.addQuad(up, s1T, s1Right, br, bThird1)
            SurfacePatch(up, vertices, p)
        }

        // Mirror of case 12: a top-left cell x 0–0.67, y 0–0.33, the block below it x 0–0.67, y
        // 0.33–1, and a right strip x 0.67–1 cut at y 0.33 and 0.67.
        13 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.67f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left), s1Right)
            up.add(s2Right)
            up = PathRenderer.mergePaths(p, s1B, s2Right, ChainBuilder.linkChains(p, s1Left, s1Right, PathRenderer.extendPath(p, tr, br, up, s1T)), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, aThird1, bThird1, up)

            VertexFactory.addQuad(up, tl, aThird1, s1T, s1Left)
            VertexFactory.addQuad(up, aThird1, tr, s1Right, s1T)
            VertexFactory.addQuad(up, s1Left, s1T, bThird1, bl)
            VertexFactory.addQuad(up, s1T, s1Right, s2Right, s1B)
            VertexFactory.addQuad(up, s1B, s2Right, br, bThird1)
            SurfacePatch(up, vertices, p)
        }

        // A left strip x 0–0.33 is cut at y 0.33 and 0.67. To its right are a tall block y 0–0.67
        // and a bottom cell y 0.67–1.
        14 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.33f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val s2Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.33f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left)
            up.add(s2Left)
            up = PathRenderer.mergePaths(p, s2Left, s2Right, PathRenderer.mergePaths(p, s1Left, s1T, ChainBuilder.appendSegment(p, tr, br, PathRenderer.extendPath(p, tl, bl, up, s2Right)), s1B), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, aThird1, bThird1, up)

            VertexFactory.addQuad(up, tl, aThird1, s1T, s1Left)
            VertexFactory.addQuad(up, s1Left, s1T, s1B, s2Left)
            VertexFactory.addQuad(up, aThird1, tr, s2Right, s1B)
            VertexFactory.addQuad(up, s2Left, s1B, bThird1, bl)
            VertexFactory.addQuad(up, s1B, s2Right, br, bThird1)
            SurfacePatch(up, vertices, p)
        }

        // A top-left block covers x 0–0.67, y 0–0.67, with a bottom-left cell below it. The right
        // strip x 0.67–1 is cut at y 0.33 and 0.67.
        15 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.67f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left), s1Right)
            up.add(s2Right)
            up = PathRenderer.mergePaths(p, s1Left, s2Right, PathRenderer.mergePaths(p, s1T, s1Right, ChainBuilder.appendSegment(p, tr, br, up), s1B), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, aThird1, bThird1, up)

            VertexFactory.addQuad(up, tl, aThird1, s1B, s1Left)
            VertexFactory.addQuad(up, aThird1, tr, s1Right, s1T)
            VertexFactory.addQuad(up, s1T, s1Right, s2Right, s1B)
            VertexFactory.addQuad(up, s1Left, s1B, bThird1, bl)
            VertexFactory.addQuad(up, s1B, s2Right, br, bThird1)
            SurfacePatch(up, vertices, p)
        }

        // The top row y 0–0.33 is cut at x 0.33 and 0.67. The lower part y 0.33–1 splits at x 0.33
        // into a narrow left cell and a wide right one.
        16 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.33f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)

            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.33f)

            val p = ArrayList<Any>()
            var up = ChainBuilder.startTopChain(p, aThird1, aThird2, tl, tr)
            up.add(bThird1)
            up = PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left), s1Right), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, aThird2, s1B, ChainBuilder.bridgeChains(p, aThird1, bThird1, PathRenderer.mergePaths(p, s1Left, s1Right, up, s1T)))

            VertexFactory.addQuad(up, tl, aThird1, s1T, s1Left)
            VertexFactory.addQuad(up, aThird1, aThird2, s1B, s1T)
            VertexFactory.addQuad(up, aThird2, tr, s1Right, s1B)
            VertexFactory.addQuad(up, s1Left, s1T, bThird1, bl)
            VertexFactory.addQuad(up, s1T, s1Right, br, bThird1)
            SurfacePatch(up, vertices, p)
        }

        // Same top row as case 16, but the lower part splits at x 0.67, so the wide cell is on the
        // left.
        17 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)

            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.33f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.33f)

            val p = ArrayList<Any>()
            var up = ChainBuilder.startTopChain(p, aThird1, aThird2, tl, tr)
            up.add(bThird1)
            up = PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left), s1Right), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, aThird2, bThird1, PathRenderer.joinPaths(p, aThird1, s1T, ChainBuilder.linkChains(p, s1Left, s1Right, up), s1B))

            VertexFactory.addQuad(up, tl, aThird1, s1T, s1Left)
            VertexFactory.addQuad(up, aThird1, aThird2, s1B, s1T)
            VertexFactory.addQuad(up, aThird2, tr, s1Right, s1B)
            VertexFactory.addQuad(up, s1Left, s1B, bThird1, bl)
            VertexFactory.addQuad(up, s1B, s1Right, br, bThird1)
            SurfacePatch(up, vertices, p)
        }

        // The upper part y 0–0.67 is split at x 0.33, and the bottom row y 0.67–1 at x 0.33 and
        // 0.67. aThird2 sits at (0.33, 1) on the bottom edge.
        18 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.67f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.createSpan(p, aThird1, tl, tr, aThird2)
            up.add(bThird1)
            up = PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left), s1Right), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, s1B, bThird1, ChainBuilder.bridgeChains(p, aThird1, aThird2, PathRenderer.mergePaths(p, s1Left, s1Right, up, s1T)))

            // Only this first quad is appended as a Quad object; the other four go through
            // VertexFactory.addQuad.
            up.add(Quad(tl, aThird1, s1T, s1Left))
            VertexFactory.addQuad(up, aThird1, tr, s1Right, s1T)
            VertexFactory.addQuad(up, s1Left, s1T, aThird2, bl)
            VertexFactory.addQuad(up, s1T, s1B, bThird1, aThird2)
            VertexFactory.addQuad(up, s1B, s1Right, br, bThird1)
            SurfacePatch(up, vertices, p)
        }

        // The upper part y 0–0.67 is split at x 0.67, and the bottom row has the same three cells
        // as case 18.
        19 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.67f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.createSpan(p, aThird1, tl, tr, aThird2)
            up.add(bThird1)
            up = PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left), s1Right), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, aThird1, bThird1, PathRenderer.joinPaths(p, s1T, aThird2, ChainBuilder.linkChains(p, s1Left, s1Right, up), s1B))

            up.add(Quad(tl, aThird1, s1B, s1Left))
            up.add(Quad(aThird1, tr, s1Right, s1B))
            up.add(Quad(s1Left, s1T, aThird2, bl))
            up.add(Quad(s1T, s1B, bThird1, aThird2))
            up.add(Quad(s1B, s1Right, br, bThird1))
            SurfacePatch(up, vertices, p)
        }

        // A top-left block covers x 0–0.67, y 0–0.5. The right strip above y 0.5 is split at y
        // 0.25, and the lower band at x 0.33. This is the createPreset case 18 layout with 0.67 in
        // place of 0.66.
        20 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.33f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.5f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.25f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.5f)

            val s1T = VertexFactory.addPoint(vertices, 0.67f, 0.25f)
            val s1B = VertexFactory.addPoint(vertices, 0.33f, 0.5f)
            val s2B = VertexFactory.addPoint(vertices, 0.67f, 0.5f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, aThird2), s1Left), s1Right)
            up.add(s2Right)
            up = PathRenderer.mergePaths(p, s1T, s1Right, ChainBuilder.appendSegment(p, tr, br, up), s1B)
            up.add(s2B)

            up = ChainBuilder.bridgeChains(p, aThird1, s2B, PathRenderer.joinPaths(p, s1B, aThird2, ChainBuilder.linkChains(p, s1Left, s2Right, up), s1T))

            up.add(Quad(tl, aThird1, s2B, s1Left))
            up.add(Quad(aThird1, tr, s1Right, s1T))
            up.add(Quad(s1T, s1Right, s2Right, s2B))
            up.add(Quad(s1Left, s1B, aThird2, bl))
            up.add(Quad(s1B, s2Right, br, aThird2))
            SurfacePatch(up, vertices, p)
        }

        // A left strip x 0–0.33 is cut at y 0.25 and 0.5, a right block covers x 0.33–1 down to y
        // 0.5, and the lower band is split at x 0.67. This is the createPreset case 16 layout with
        // 0.67 in place of 0.66.
        21 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aThird2 = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.25f)
            val s2Left = VertexFactory.addPoint(vertices, 0.0f, 0.5f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.5f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.25f)
            val s2T = VertexFactory.addPoint(vertices, 0.33f, 0.5f)
            val s2B = VertexFactory.addPoint(vertices, 0.67f, 0.5f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, aThird2), s1Left)
            up.add(s2Left)
            up = PathRenderer.mergePaths(p, s1Left, s1T, ChainBuilder.appendSegment(p, tr, br, PathRenderer.extendPath(p, tl, bl, up, s1Right)), s2T)
            up.add(s2B)

            up = ChainBuilder.bridgeChains(p, s2B, aThird2, ChainBuilder.bridgeChains(p, aThird1, s2T, PathRenderer.mergePaths(p, s2Left, s1Right, up, s1T)))

            up.add(Quad(tl, aThird1, s1T, s1Left))
            up.add(Quad(s1Left, s1T, s2T, s2Left))
            up.add(Quad(aThird1, tr, s1Right, s2T))
            up.add(Quad(s2Left, s2B, aThird2, bl))
            up.add(Quad(s2B, s1Right, br, aThird2))
            SurfacePatch(up, vertices, p)
        }

        // The top row y 0–0.5 is split at x 0.33. Below it, a lower-left block covers x 0–0.67,
        // and the right strip is split at y 0.75.
        22 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.5f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.5f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.75f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.5f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.5f)
            val s2B = VertexFactory.addPoint(vertices, 0.67f, 0.75f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left), s1Right)
            up.add(s2Right)
            up = PathRenderer.extendPath(p, tr, br, up, s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, s1B, bThird1, PathRenderer.joinPaths(p, aThird1, s1T, ChainBuilder.linkChains(p, s2B, s2Right, ChainBuilder.linkChains(p, s1Left, s1Right, up)), s2B))

            up.add(Quad(tl, aThird1, s1T, s1Left))
            up.add(Quad(aThird1, tr, s1Right, s1T))
            up.add(Quad(s1Left, s1B, bThird1, bl))
            up.add(Quad(s1B, s1Right, s2Right, s2B))
            up.add(Quad(s2B, s2Right, br, bThird1))
            SurfacePatch(up, vertices, p)
        }

        // The top row y 0–0.5 is split at x 0.67. Below it, a left strip x 0–0.33 is split at y
        // 0.75, and a lower-right block covers x 0.33–1.
        23 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.33f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.5f)
            val s1LeftBot = VertexFactory.addPoint(vertices, 0.0f, 0.75f)

            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.5f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.5f)
            val s1B = VertexFactory.addPoint(vertices, 0.67f, 0.5f)
            val s2T = VertexFactory.addPoint(vertices, 0.33f, 0.75f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left)
            up.add(s1LeftBot)
            up = PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, up, s1Right), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, s1T, bThird1, PathRenderer.joinPaths(p, aThird1, s1B, ChainBuilder.linkChains(p, s1LeftBot, s2T, ChainBuilder.linkChains(p, s1Left, s1Right, up)), s2T))

            up.add(Quad(tl, aThird1, s1B, s1Left))
            up.add(Quad(aThird1, tr, s1Right, s1B))
            up.add(Quad(s1Left, s1T, s2T, s1LeftBot))
            up.add(Quad(s1LeftBot, s2T, bThird1, bl))
            up.add(Quad(s1T, s1Right, br, bThird1))
            SurfacePatch(up, vertices, p)
        }

        // The top row y 0–0.33 is split at x 0.4, the middle row y 0.33–0.67 at x 0.6, and below
        // them is a full-width bottom band. s1T at (0.4, 0.33) lies on the top edge of the
        // middle-left quad without being one of its corners.
        24 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTopMid = VertexFactory.addPoint(vertices, 0.4f, 0.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val s2Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.4f, 0.33f)
            val s2T = VertexFactory.addPoint(vertices, 0.6f, 0.33f)
            val s2B = VertexFactory.addPoint(vertices, 0.6f, 0.67f)

            val p = ArrayList<Any>()
            val topPoints = ArrayList<ControlPoint>()

            topPoints.add(aTopMid)
            // The top edge goes through addEdge with aTopMid as its only inner point, and the
            // chain below starts from a new empty list rather than from createSpan as in most
            // other cases.
            VertexFactory.addEdge(p, tl, tr, topPoints)
            var up = PathRenderer.extendPath(p, bl, br, ArrayList<ControlPoint>(), s1Left)
            up.add(s2Left)
            up = PathRenderer.extendPath(p, tl, bl, up, s1Right)
            up.add(s2Right)
            up = PathRenderer.extendPath(p, tr, br, up, s1T)
            up.add(s2T)

            up = ChainBuilder.bridgeChains(p, s2T, s2B, ChainBuilder.bridgeChains(p, aTopMid, s1T, ChainBuilder.linkChains(p, s2Left, s2Right, PathRenderer.mergePaths(p, s1Left, s1Right, up, s2B))))

            up.add(Quad(tl, aTopMid, s1T, s1Left))
            up.add(Quad(aTopMid, tr, s1Right, s1T))
            up.add(Quad(s1Left, s2T, s2B, s2Left))
            up.add(Quad(s2T, s1Right, s2Right, s2B))
            up.add(Quad(s2Left, s2Right, br, bl))
            SurfacePatch(up, vertices, p)
        }

        // A full-width top band covers y 0–0.33. Below it, the middle row is split at x 0.4 and
        // the bottom row y 0.67–1 at x 0.6.
        25 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val bTopMid = VertexFactory.addPoint(vertices, 0.6f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val s2Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.4f, 0.33f)
            val s2T = VertexFactory.addPoint(vertices, 0.4f, 0.67f)
            val s2B = VertexFactory.addPoint(vertices, 0.6f, 0.67f)

            val p = ArrayList<Any>()
            // The top edge is passed to addEdge with no inner points, and the bottom edge starts
            // the chain with bTopMid as its only inner point.
            VertexFactory.addEdge(p, tl, tr, ArrayList<ControlPoint>())
            val bottomPoints = ArrayList<ControlPoint>()
            bottomPoints.add(bTopMid)
            var up = PathRenderer.extendPath(p, bl, br, bottomPoints, s1Left)
            up.add(s2Left)
            up = PathRenderer.extendPath(p, tl, bl, up, s1Right)
            up.add(s2Right)
            up = PathRenderer.mergePaths(p, s1Left, s1Right, PathRenderer.extendPath(p, tr, br, up, s1T), s2T)

            up.add(s2B)
            up = ChainBuilder.bridgeChains(p, s2B, bTopMid, ChainBuilder.bridgeChains(p, s1T, s2T, ChainBuilder.linkChains(p, s2Left, s2Right, up)))

            up.add(Quad(tl, tr, s1Right, s1Left))
            up.add(Quad(s1Left, s1T, s2T, s2Left))
            up.add(Quad(s1T, s1Right, s2Right, s2T))
            up.add(Quad(s2Left, s2B, bTopMid, bl))
            up.add(Quad(s2B, s2Right, br, bTopMid))
            SurfacePatch(up, vertices, p)
        }

        // The top row is split at x 0.6, a full-width middle band covers y 0.33–0.67, and the
        // bottom row is split at x 0.4.
        26 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTopRight = VertexFactory.addPoint(vertices, 0.6f, 0.0f)
            val bTopLeft = VertexFactory.addPoint(vertices, 0.4f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.33f)
            val s2Left = VertexFactory.addPoint(vertices, 0.0f, 0.67f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.33f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.67f)

            val s1T = VertexFactory.addPoint(vertices, 0.6f, 0.33f)
            val s2B = VertexFactory.addPoint(vertices, 0.4f, 0.67f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aTopRight, tl, tr, bTopLeft), s1Left)
            up.add(s2Left)
            up = PathRenderer.extendPath(p, tl, bl, up, s1Right)
            up.add(s2Right)

            up = ChainBuilder.bridgeChains(p, s2B, bTopLeft, ChainBuilder.bridgeChains(p, aTopRight, s1T, ChainBuilder.linkChains(p, s2Left, s2Right, PathRenderer.mergePaths(p, s1Left, s1Right, PathRenderer.extendPath(p, tr, br, up, s1T), s2B))))

            up.add(Quad(tl, aTopRight, s1T, s1Left))
            up.add(Quad(aTopRight, tr, s1Right, s1T))
            up.add(Quad(s1Left, s1Right, s2Right, s2Left))
            up.add(Quad(s2Left, s2B, bTopLeft, bl))
            up.add(Quad(s2B, s2Right, br, bTopLeft))
            SurfacePatch(up, vertices, p)
        }

        // A pinwheel of four rectangles around a centre square x 0.3–0.7, y 0.3–0.7: top x 0–0.7,
        // right y 0–0.7, bottom x 0.3–1 and left y 0.3–1.
        27 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aThird1 = VertexFactory.addPoint(vertices, 0.7f, 0.0f)
            val bThird1 = VertexFactory.addPoint(vertices, 0.3f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.3f)
            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.7f)

            val s1T = VertexFactory.addPoint(vertices, 0.7f, 0.3f)
            val s1B = VertexFactory.addPoint(vertices, 0.3f, 0.7f)
            val s2T = VertexFactory.addPoint(vertices, 0.3f, 0.3f)
            val s2B = VertexFactory.addPoint(vertices, 0.7f, 0.7f)

            val p = ArrayList<Any>()
            // The whole chain is one nested expression, evaluated from createSpan outward, so up
            // is assigned once and never reassigned.
            val up = ChainBuilder.bridgeChains(p, aThird1, s2B, PathRenderer.joinPaths(p, s2T, bThird1, PathRenderer.mergePaths(p, s1B, s1Right, PathRenderer.mergePaths(p, s1Left, s1T, PathRenderer.extendPath(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, PathRenderer.createSpan(p, aThird1, tl, tr, bThird1), s1Left), s1Right), s2T), s2B), s1B), s1T))

            up.add(Quad(tl, aThird1, s1T, s1Left))
            up.add(Quad(aThird1, tr, s1Right, s2B))
            up.add(Quad(s1Left, s2T, bThird1, bl))
            up.add(Quad(s2T, s1T, s2B, s1B))
            up.add(Quad(s1B, s1Right, br, bThird1))

            SurfacePatch(up, vertices, p)
        }

        // A left strip x 0–0.33 is split at y 0.4, the middle column x 0.33–0.67 at y 0.6, and the
        // right column x 0.67–1 runs the full height.
        28 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTopLeft = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aTopRight = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bBotLeft = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val bBotRight = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Left = VertexFactory.addPoint(vertices, 0.0f, 0.4f)

            val s1T = VertexFactory.addPoint(vertices, 0.33f, 0.4f)
            val s1B = VertexFactory.addPoint(vertices, 0.33f, 0.6f)
            val s2T = VertexFactory.addPoint(vertices, 0.67f, 0.6f)

            val p = ArrayList<Any>()
            var up = ChainBuilder.startTopChain(p, aTopLeft, aTopRight, tl, tr)
            up.add(bBotLeft)
            up.add(bBotRight)
            up = PathRenderer.mergePaths(p, s1B, s2T, ChainBuilder.linkChains(p, s1Left, s1T, ChainBuilder.appendSegment(p, tr, br, ChainBuilder.appendSegment(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, s1Left)))), s1T)
            up.add(s1B)

            up = ChainBuilder.bridgeChains(p, aTopRight, bBotRight, PathRenderer.joinPaths(p, aTopLeft, bBotLeft, up, s2T))

            up.add(Quad(tl, aTopLeft, s1T, s1Left))
            up.add(Quad(s1Left, s1T, bBotLeft, bl))
            up.add(Quad(aTopLeft, aTopRight, s2T, s1B))
            up.add(Quad(s1B, s2T, bBotRight, bBotLeft))
            up.add(Quad(aTopRight, tr, br, bBotRight))

            SurfacePatch(up, vertices, p)
        }

        // A full-height left column covers x 0–0.33. The middle column is split at y 0.6 and the
        // right strip x 0.67–1 at y 0.4.
        29 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTopLeft = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aTopRight = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bBotLeft = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val bBotRight = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.4f)

            val s1B = VertexFactory.addPoint(vertices, 0.33f, 0.6f)
            val s2T = VertexFactory.addPoint(vertices, 0.67f, 0.6f)
            val s2B = VertexFactory.addPoint(vertices, 0.67f, 0.4f)

            val p = ArrayList<Any>()
            var up = ChainBuilder.startTopChain(p, aTopLeft, aTopRight, tl, tr)
            up.add(bBotLeft)
            up.add(bBotRight)
            up = PathRenderer.joinPaths(p, aTopLeft, bBotLeft, PathRenderer.mergePaths(p, s2B, s1Right, ChainBuilder.linkChains(p, s1B, s2T, ChainBuilder.appendSegment(p, tr, br, PathRenderer.extendPath(p, tl, bl, ChainBuilder.appendSegment(p, bl, br, up), s1Right))), s1B), s2B)
            up.add(s2T)

            up = ChainBuilder.bridgeChains(p, aTopRight, bBotRight, up)

            up.add(Quad(tl, aTopLeft, bBotLeft, bl))
            up.add(Quad(aTopLeft, aTopRight, s2T, s1B))
            up.add(Quad(s1B, s2T, bBotRight, bBotLeft))
            up.add(Quad(aTopRight, tr, s1Right, s2B))
            up.add(Quad(s2B, s1Right, br, bBotRight))

            SurfacePatch(up, vertices, p)
        }

        // A full-height middle column x 0.33–0.67 sits between a left strip split at y 0.4 and a
        // right strip split at y 0.6.
        30 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aTopLeft = VertexFactory.addPoint(vertices, 0.33f, 0.0f)
            val aTopRight = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bBotLeft = VertexFactory.addPoint(vertices, 0.33f, 1.0f)
            val bBotRight = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val sBLeft = VertexFactory.addPoint(vertices, 0.0f, 0.4f)
            val sARight = VertexFactory.addPoint(vertices, 1.0f, 0.6f)

            val sCT = VertexFactory.addPoint(vertices, 0.33f, 0.4f)
            val sAT = VertexFactory.addPoint(vertices, 0.67f, 0.6f)

            val p = ArrayList<Any>()
            var up = ChainBuilder.startTopChain(p, aTopLeft, aTopRight, tl, tr)
            up.add(bBotLeft)
            up.add(bBotRight)

            up = ChainBuilder.bridgeChains(p, aTopRight, bBotRight, PathRenderer.joinPaths(p, aTopLeft, bBotLeft, PathRenderer.mergePaths(p, sAT, sARight, ChainBuilder.linkChains(p, sBLeft, sCT, ChainBuilder.appendSegment(p, tr, br, PathRenderer.extendPath(p, tl, bl, PathRenderer.extendPath(p, bl, br, up, sBLeft), sARight))), sCT), sAT))

            up.add(Quad(tl, aTopLeft, sCT, sBLeft))
            up.add(Quad(sBLeft, sCT, bBotLeft, bl))
            up.add(Quad(aTopLeft, aTopRight, bBotRight, bBotLeft))

            up.add(Quad(aTopRight, tr, sARight, sAT))
            up.add(Quad(sAT, sARight, br, bBotRight))

            SurfacePatch(up, vertices, p)
        }

        // A left block covers x 0–0.67 at full height, and a right strip x 0.67–1 is cut into four
        // rows at y 0.25, 0.5 and 0.75.
        31 -> {
            val vertices = ArrayList<ControlPoint>()
            val tl = VertexFactory.addPoint(vertices, 0f, 0f)
            val tr = VertexFactory.addPoint(vertices, 1f, 0f)
            val bl = VertexFactory.addPoint(vertices, 0f, 1f)
            val br = VertexFactory.addPoint(vertices, 1f, 1f)
            val aMid = VertexFactory.addPoint(vertices, 0.67f, 0.0f)
            val bMid = VertexFactory.addPoint(vertices, 0.67f, 1.0f)

            val s1Right = VertexFactory.addPoint(vertices, 1.0f, 0.25f)
            val s2Right = VertexFactory.addPoint(vertices, 1.0f, 0.5f)
            val s3Right = VertexFactory.addPoint(vertices, 1.0f, 0.75f)

            val s1T = VertexFactory.addPoint(vertices, 0.67f, 0.25f)
            val s2T = VertexFactory.addPoint(vertices, 0.67f, 0.5f)
            val s3T = VertexFactory.addPoint(vertices, 0.67f, 0.75f)

            val p = ArrayList<Any>()
            var up = PathRenderer.extendPath(p, tl, bl, ChainBuilder.appendSegment(p, bl, br, PathRenderer.createSpan(p, aMid, tl, tr, bMid)), s1Right)
            up.add(s2Right)
            up.add(s3Right)

            up = PathRenderer.mergePaths(p, s3T, s3Right, ChainBuilder.linkChains(p, s2T, s2Right, ChainBuilder.linkChains(p, s1T, s1Right, ChainBuilder.appendSegment(p, tr, br, up))), s1T)
            up.add(s2T)
            up.add(s3T)
            up = ChainBuilder.bridgeChains(p, aMid, bMid, up)

            up.add(Quad(tl, aMid, bMid, bl))
            up.add(Quad(aMid, tr, s1Right, s1T))
            up.add(Quad(s1T, s1Right, s2Right, s2T))
            up.add(Quad(s2T, s2Right, s3Right, s3T))
            up.add(Quad(s3T, s3Right, br, bMid))
            SurfacePatch(up, vertices, p)
        }

        else -> buildTwelvePointShape()
    }

        // ---- the members formerly in CompatUtils.4.kt ----
/**
 * Builds fixed point-and-edge tiling layouts, plus rect and StrictMode helpers.
 */



        @JvmField
        var pendingCodes: ArrayList<*>? = null

        @JvmField
        var cachedValues: ArrayList<*>? = null


        /** Single quad over the four corners. */
        @JvmStatic
        fun buildFourPointShape(): SurfacePatch {
            val pos = ArrayList<ControlPoint>()
            val v_tl = VertexFactory.addPoint(pos, 0.0f, 0.0f)
            val v_tr = VertexFactory.addPoint(pos, 1.0f, 0.0f)
            val v_bl = VertexFactory.addPoint(pos, 0.0f, 1.0f)
            val v_br = VertexFactory.addPoint(pos, 1.0f, 1.0f)
            // Four more points repeat the corner coordinates in a different order: (0,0), (0,1),
            // (1,0), (1,1). Only these become the quad's corners, while both sets are handed to
            // the chain helpers.
            val col0 = VertexFactory.addPoint(pos, 0.0f, 0.0f)
            val col1 = VertexFactory.addPoint(pos, 0.0f, 1.0f)
            val col2 = VertexFactory.addPoint(pos, 1.0f, 0.0f)
            val col3 = VertexFactory.addPoint(pos, 1.0f, 1.0f)
            val conn = ArrayList<Any>()
            // startChain returns the list everything else is appended to. row0 gets col2 and col3
            // added before the nested calls pass it, innermost first, through chainEdge three
            // times and chainAcross twice.
            val row0 = ChainBuilder.startChain(conn, col0, col1, v_tl, v_bl)
            row0.add(col2)
            row0.add(col3)
            val rows = ChainBuilder.chainAcross(conn, col1, col3, ChainBuilder.chainAcross(conn, col0, col2, ChainBuilder.chainEdge(conn, col2, col3, ChainBuilder.chainEdge(conn, col0, col1, ChainBuilder.chainEdge(conn, v_tr, v_br, row0)))))
            // The corner order col0, col2, col3, col1 is (0,0), (1,0), (1,1), (0,1), the same
            // clockwise order from the top-left that the quads in createLayout use.
            rows.add(Quad(col0, col2, col3, col1))
            // SurfacePatch receives the quad list, all eight points and the connection list, in
            // that order.
            return SurfacePatch(rows, pos, conn)
        }

        /** Four corner clips around an inner point. */
        @JvmStatic
        fun buildTriangleShape(): ListPair {
            val lines = ArrayList<SideBound>()
            val segs = ArrayList<CornerClip>()
            // The first four addBound calls pass 0 as the leading argument, the next two pass 1
            // and the last passes 2. Each call appends to lines and returns a bound that the clips
            // below combine four at a time.
            val n_tl_to_tr = BoundFactory.addBound(lines, 0, 0.0f, -1.0f)
            val n_tl_to_bl = BoundFactory.addBound(lines, 0, -1.0f, 0.0f)
            val n_tr_to_br = BoundFactory.addBound(lines, 0, 1.0f, -1.0f)
            val n_bl_to_br = BoundFactory.addBound(lines, 0, -1.0f, 1.0f)
            val p4 = BoundFactory.addBound(lines, 1, 0.5f, 0.5f)
            val p6 = BoundFactory.addBound(lines, 1, 0.165f, 0.75f)
            // The y value comes from PathRenderer.mix applied to constant inputs, so it is the
            // same on every call.
            val p5 = BoundFactory.addBound(lines, 2, 0.33f, PathRenderer.mix(1.0f, 0.5f, 0.5f, 0.5f))
            // p0 to p3 are aliases of the first four bounds, so every clip that names p0 holds
            // that same object.
            val p0 = n_tl_to_tr
            val p1 = n_tl_to_bl
            val p2 = n_tr_to_br
            val p3 = n_bl_to_br
            // Four clips in all. p0, p4 and p5 each appear in three of them, so neighbouring clips
            // share bound objects instead of copies.
            segs.add(CornerClip(p0, p1, p2, p4))
            segs.add(CornerClip(p0, p4, p5, p6))
            segs.add(CornerClip(p0, p6, p5, p3))
            segs.add(CornerClip(p5, p4, p2, p3))
            // The ListPair holds the clips first and the bounds second.
            return ListPair(segs, lines)
        }

        /** Twelve-point grid with five quads. */
        @JvmStatic
        fun buildTwelvePointShape(): SurfacePatch {
            val pos = ArrayList<ControlPoint>()
            val p0 = VertexFactory.addPoint(pos, 0.0f, 0.0f)
            val p1 = VertexFactory.addPoint(pos, 1.0f, 0.0f)
            val p2 = VertexFactory.addPoint(pos, 0.0f, 1.0f)
            val p3 = VertexFactory.addPoint(pos, 1.0f, 1.0f)
            // Besides the corners there are a top point at x 0.65, a bottom point at x 0.5, a left
            // point at y 0.6, right points at y 0.3 and 0.6, and inner points (0.65, 0.3), (0.5,
            // 0.6) and (0.65, 0.6).
            val p4 = VertexFactory.addPoint(pos, 0.65f, 0.0f)
            val p5 = VertexFactory.addPoint(pos, 0.5f, 1.0f)
            val p6 = VertexFactory.addPoint(pos, 0.0f, 0.6f)
            val p7 = VertexFactory.addPoint(pos, 1.0f, 0.3f)
            val p8 = VertexFactory.addPoint(pos, 1.0f, 0.6f)
            val p9 = VertexFactory.addPoint(pos, 0.65f, 0.3f)
            val p10 = VertexFactory.addPoint(pos, 0.5f, 0.6f)
            val p11 = VertexFactory.addPoint(pos, 0.65f, 0.6f)
            val conn = ArrayList<Any>()
            // Innermost first: beginEdge, then nextEdge with the bottom corners p2 and p3, then
            // nextEdge with the left corners p0 and p2. The list that comes back is col0, and p8
            // is appended to it before the right corners are processed.
            val col0 = PathRenderer.nextEdge(conn, p0, p2, PathRenderer.nextEdge(conn, p2, p3, PathRenderer.beginEdge(conn, p4, p0, p1, p5), p6), p7)
            col0.add(p8)
            val col1 = PathRenderer.nextEdge(conn, p1, p3, col0, p10)
            col1.add(p11)
            val col2 = ChainBuilder.chainDown(conn, p10, p5, ChainBuilder.chainDown(conn, p4, p11, PathRenderer.nextAcross(conn, p9, p7, ChainBuilder.chainAcross(conn, p6, p8, col1), p9)))
            // The message string is built on every call, which runs p0's toString each time.
            Preconditions.checkNotNull("Place using FlgLayoutUtilsKt.addNew4PointsGrid().. tl = $p0", "log")
            // Five regions: x 0–0.65, y 0–0.6; the right column above y 0.6 split at y 0.3; and
            // the band below y 0.6 split at x 0.5. This is the same geometry as
            // buildFivePatchShape, expressed as quads over control points instead of anchor
            // polygons.
            col2.add(Quad(p0, p4, p11, p6))
            col2.add(Quad(p4, p1, p7, p9))
            col2.add(Quad(p9, p7, p8, p11))
            col2.add(Quad(p6, p10, p5, p2))
            col2.add(Quad(p10, p8, p3, p5))
            return SurfacePatch(col2, pos, conn)
        }

        /** Shape of eight corner clips. */
        @JvmStatic
        fun buildEightTriangleShape(): ListPair {
            val lines = ArrayList<SideBound>()
            val segs = ArrayList<CornerClip>()
            val n_tl_to_tr = BoundFactory.addBound(lines, 0, 0.0f, -1.0f)
            val n_tl_to_bl = BoundFactory.addBound(lines, 0, -1.0f, 0.0f)
            val n_tr_to_br = BoundFactory.addBound(lines, 0, 1.0f, -1.0f)
            val n_bl_to_br = BoundFactory.addBound(lines, 0, -1.0f, 1.0f)
            // Bounds with leading argument 1 and 2 are placed with constant coordinates, apart
            // from the two values computed through mix below.
            val n_l0 = BoundFactory.addBound(lines, 1, 0.3f, 0.375f)
            val unit = 1.0f
            // leftX is computed once and shared by n_l1 and n_l2, so both bounds get the same
            // first coordinate.
            val leftX = PathRenderer.mix(unit, 0.67f, 0.5f, 0.67f)
            val n_l1 = BoundFactory.addBound(lines, 1, leftX, 0.25f)
            val n_l2 = BoundFactory.addBound(lines, 1, leftX, 0.5f)
            val n_l4 = BoundFactory.addBound(lines, 1, 0.5f, 0.75f)
            val n_r0 = BoundFactory.addBound(lines, 2, 0.6f, 0.375f)
            // lowY is likewise computed once and shared by n_r1 and n_r2.
            val lowY = PathRenderer.mix(unit, 0.75f, 0.5f, 0.75f)
            val n_r1 = BoundFactory.addBound(lines, 2, 0.33f, lowY)
            val n_r2 = BoundFactory.addBound(lines, 2, 0.67f, lowY)
            val p0 = n_tl_to_tr
            val p1 = n_tl_to_bl
            val p2 = n_tr_to_br
            val p3 = n_bl_to_br
            // Eight clips share their bounds: n_r0 and n_l4 each appear in five clips, p2 in four
            // and p3 in three.
            segs.add(CornerClip(p0, p1, n_r0, n_l0))
            segs.add(CornerClip(p0, n_l0, n_r0, n_l4))
            segs.add(CornerClip(n_r0, p1, p2, n_l1))
            segs.add(CornerClip(n_r0, n_l1, p2, n_l2))
            segs.add(CornerClip(n_r0, n_l2, p2, n_l4))
            segs.add(CornerClip(p0, n_l4, n_r1, p3))
            segs.add(CornerClip(n_r1, n_l4, n_r2, p3))
            segs.add(CornerClip(n_r2, n_l4, p2, p3))
            return ListPair(segs, lines)
        }

        /** Five-patch mixed-anchor shape. */
        @JvmStatic
        fun buildFivePatchShape(): ListPair {
            // Five arrays sized to their corner counts. conn is the region handed to buildPatches
            // on its own; the other four are registered through addPatch.
            val conn = arrayOfNulls<AnchorPoint>(5)
            val r1 = arrayOfNulls<AnchorPoint>(4)
            val r2 = arrayOfNulls<AnchorPoint>(4)
            val r3 = arrayOfNulls<AnchorPoint>(4)
            val r4 = arrayOfNulls<AnchorPoint>(6)
            val pos = ArrayList<AnchorPoint>()
            val patches = ArrayList<Any>()
            // Coordinates: FIXED corners; VERTICAL points at (0, 0.6), (1, 0.3) and (1, 0.6);
            // HORIZONTAL points at (0.65, 0) and (0.5, 1); ARBITRARY inner points at (0.65, 0.3),
            // (0.5, 0.6) and (0.65, 0.6).
            val a_tl = VertexFactory.addAnchor(pos, AnchorMode.FIXED, 0.0f, 0.0f)
            val a_tr = VertexFactory.addAnchor(pos, AnchorMode.FIXED, 1.0f, 0.0f)
            val a_bl = VertexFactory.addAnchor(pos, AnchorMode.FIXED, 0.0f, 1.0f)
            val a_br = VertexFactory.addAnchor(pos, AnchorMode.FIXED, 1.0f, 1.0f)
            val a_mid_left = VertexFactory.addAnchor(pos, AnchorMode.VERTICAL, 0.0f, 0.6f)
            val a_mid_right = VertexFactory.addAnchor(pos, AnchorMode.VERTICAL, 1.0f, 0.3f)
            val a_mid_right2 = VertexFactory.addAnchor(pos, AnchorMode.VERTICAL, 1.0f, 0.6f)
            val a_top = VertexFactory.addAnchor(pos, AnchorMode.HORIZONTAL, 0.65f, 0.0f)
            val a_bot = VertexFactory.addAnchor(pos, AnchorMode.HORIZONTAL, 0.5f, 1.0f)
            val a_inner_tr = VertexFactory.addAnchor(pos, AnchorMode.ARBITRARY, 0.65f, 0.3f)
            val a_inner_bl = VertexFactory.addAnchor(pos, AnchorMode.ARBITRARY, 0.5f, 0.6f)
            val a_inner_br = VertexFactory.addAnchor(pos, AnchorMode.ARBITRARY, 0.65f, 0.6f)
            // r4 traces x 0–0.65, y 0–0.6 as a hexagon, because a_inner_tr and a_inner_br on its
            // right edge and a_inner_bl on its bottom edge are shared with neighbouring regions.
            r4[0] = a_tl
            r4[1] = a_top
            r4[2] = a_inner_tr
            r4[3] = a_inner_br
            r4[4] = a_inner_bl
            r4[5] = a_mid_left
            r3[0] = a_top
            r3[1] = a_tr
            r3[2] = a_mid_right
            r3[3] = a_inner_tr
            // Each addPatch call comes after its array is completely filled: r4 here, then r3, r2
            // and r1 once their four slots are set.
            VertexFactory.addPatch(patches, r4)
            r2[0] = a_inner_tr
            r2[1] = a_mid_right
            r2[2] = a_mid_right2
            r2[3] = a_inner_br
            VertexFactory.addPatch(patches, r3)
            r1[0] = a_mid_left
            r1[1] = a_inner_bl
            r1[2] = a_bot
            r1[3] = a_bl
            VertexFactory.addPatch(patches, r2)
            conn[0] = a_inner_bl
            conn[1] = a_inner_br
            conn[2] = a_mid_right2
            conn[3] = a_br
            conn[4] = a_bot
            VertexFactory.addPatch(patches, r1)
            // patches is passed twice and conn separately, the same argument layout as the
            // buildLayout calls in createPreset.
            return PathRenderer.buildPatches(patches, conn, patches, pos)
        }

        /** Twenty-point grid with nine quads. */
        @JvmStatic
        fun buildTwentyFivePointShape(): SurfacePatch {
            val pos = ArrayList<ControlPoint>()
            val p0 = VertexFactory.addPoint(pos, 0.0f, 0.0f)
            val p1 = VertexFactory.addPoint(pos, 1.0f, 0.0f)
            val p2 = VertexFactory.addPoint(pos, 0.0f, 1.0f)
            val p3 = VertexFactory.addPoint(pos, 1.0f, 1.0f)
            val p4 = VertexFactory.addPoint(pos, 0.33f, 0.0f)
            val p5 = VertexFactory.addPoint(pos, 0.67f, 0.0f)
            val p6 = VertexFactory.addPoint(pos, 0.33f, 1.0f)
            val p7 = VertexFactory.addPoint(pos, 0.67f, 1.0f)
            // The left edge has points at y 0.25 and 0.75 and the right edge at 0.25, 0.5 and
            // 0.75. Inner points sit on x 0.33, 0.67 and 0.75.
            val p8 = VertexFactory.addPoint(pos, 0.0f, 0.25f)
            val p9 = VertexFactory.addPoint(pos, 0.0f, 0.75f)
            val p10 = VertexFactory.addPoint(pos, 1.0f, 0.25f)
            val p11 = VertexFactory.addPoint(pos, 1.0f, 0.5f)
            val p12 = VertexFactory.addPoint(pos, 1.0f, 0.75f)
            val p13 = VertexFactory.addPoint(pos, 0.33f, 0.25f)
            val p14 = VertexFactory.addPoint(pos, 0.67f, 0.25f)
            val p15 = VertexFactory.addPoint(pos, 0.75f, 0.25f)
            val p16 = VertexFactory.addPoint(pos, 0.33f, 0.75f)
            val p17 = VertexFactory.addPoint(pos, 0.67f, 0.75f)
            val p18 = VertexFactory.addPoint(pos, 0.75f, 0.75f)
            val p19 = VertexFactory.addPoint(pos, 0.75f, 0.5f)
            val conn = ArrayList<Any>()
            // Helper calls alternate with add calls on the list they return. Each add has to
            // happen before that list is passed to the next helper, which receives it as an
            // argument.
            val row0 = ChainBuilder.startChain(conn, p4, p5, p0, p1)
            row0.add(p6)
            row0.add(p7)
            val col1 = PathRenderer.nextEdge(conn, p2, p3, row0, p8)
            col1.add(p9)
            val col2 = PathRenderer.nextEdge(conn, p0, p2, col1, p10)
            col2.add(p11)
            col2.add(p12)
            val col3 = PathRenderer.nextEdge(conn, p1, p3, col2, p13)
            col3.add(p14)
            col3.add(p15)
            val row2 = PathRenderer.nextAcross(conn, p19, p11, ChainBuilder.chainAcross(conn, p8, p10, col3), p16)
            row2.add(p17)
            row2.add(p18)
            // The nested chainDown and nextDown calls run innermost first, starting with
            // chainAcross on p9 and p12.
            val row3 = ChainBuilder.chainDown(conn, p17, p7, ChainBuilder.chainDown(conn, p16, p6, ChainBuilder.chainDown(conn, p15, p18, PathRenderer.nextDown(conn, p5, p14, ChainBuilder.chainDown(conn, p4, p13, ChainBuilder.chainAcross(conn, p9, p12, row2)), p19))))
            // Nine regions: a top row 0.25 tall split at x 0.33 and 0.67; a middle block x 0–0.75,
            // y 0.25–0.75 with two cells to its right split at y 0.5; and a bottom row matching
            // the top. p13 and p14 lie on the middle block's top edge, which lists only p8 and
            // p15.
            row3.add(Quad(p0, p4, p13, p8))
            row3.add(Quad(p4, p5, p14, p13))
            row3.add(Quad(p5, p1, p10, p14))
            row3.add(Quad(p8, p15, p18, p9))
            row3.add(Quad(p15, p10, p11, p19))
            row3.add(Quad(p19, p11, p12, p18))
            row3.add(Quad(p9, p16, p6, p2))
            row3.add(Quad(p16, p17, p7, p6))
            row3.add(Quad(p17, p12, p3, p7))
            return SurfacePatch(row3, pos, conn)
        }

        /** Bare four-corner square shape. */
        @JvmStatic
        fun buildSquareShape(): ListPair {
            val conn = arrayOfNulls<AnchorPoint>(4)
            val pts = ArrayList<AnchorPoint>()
            val patches = ArrayList<Any>()
            val i_mode = AnchorMode.ARBITRARY
            // All four corners use ARBITRARY mode here, unlike the FIXED corners in
            // buildFivePatchShape and buildSeventeenPointShape. They go straight into conn in the
            // order (0,0), (1,0), (1,1), (0,1).
            conn[0] = VertexFactory.addAnchor(pts, i_mode, 0.0f, 0.0f)
            conn[1] = VertexFactory.addAnchor(pts, i_mode, 1.0f, 0.0f)
            conn[2] = VertexFactory.addAnchor(pts, i_mode, 1.0f, 1.0f)
            conn[3] = VertexFactory.addAnchor(pts, i_mode, 0.0f, 1.0f)
            // No polygons are registered, so patches reaches buildPatches empty and conn is the
            // only region.
            return PathRenderer.buildPatches(patches, conn, patches, pts)
        }

        /** 18-point dense mixed shape. */
        @JvmStatic
        fun buildSeventeenPointShape(): ListPair {
            // Nine arrays: two hexagons (r1 and r9) and seven quads. r1 is the region passed to
            // buildPatches; the other eight go through addPatch in order from r9 down to r2.
            val r5 = arrayOfNulls<AnchorPoint>(4)
            val r1 = arrayOfNulls<AnchorPoint>(6)
            val r2 = arrayOfNulls<AnchorPoint>(4)
            val r3 = arrayOfNulls<AnchorPoint>(4)
            val r4 = arrayOfNulls<AnchorPoint>(4)
            val r6 = arrayOfNulls<AnchorPoint>(4)
            val r7 = arrayOfNulls<AnchorPoint>(4)
            val r8 = arrayOfNulls<AnchorPoint>(4)
            val r9 = arrayOfNulls<AnchorPoint>(6)
            val conn = ArrayList<AnchorPoint>()
            val patches = ArrayList<Any>()
            // Eighteen anchors: four FIXED corners, two HORIZONTAL points on the top and bottom
            // edges, six VERTICAL points on the sides and six ARBITRARY interior points.
            val a_tl = VertexFactory.addAnchor(conn, AnchorMode.FIXED, 0.0f, 0.0f)
            val a_tr = VertexFactory.addAnchor(conn, AnchorMode.FIXED, 1.0f, 0.0f)
            val a_bl = VertexFactory.addAnchor(conn, AnchorMode.FIXED, 0.0f, 1.0f)
            val a_br = VertexFactory.addAnchor(conn, AnchorMode.FIXED, 1.0f, 1.0f)
            val a_top_a = VertexFactory.addAnchor(conn, AnchorMode.HORIZONTAL, 0.66f, 0.0f)
            val a_bot_a = VertexFactory.addAnchor(conn, AnchorMode.HORIZONTAL, 0.33f, 1.0f)
            val a_left_b = VertexFactory.addAnchor(conn, AnchorMode.VERTICAL, 0.0f, 0.4f)
            val a_left_c = VertexFactory.addAnchor(conn, AnchorMode.VERTICAL, 0.0f, 0.6f)
            val a_left_d = VertexFactory.addAnchor(conn, AnchorMode.VERTICAL, 0.0f, 0.8f)
            val a_right_a = VertexFactory.addAnchor(conn, AnchorMode.VERTICAL, 1.0f, 0.2f)
            val a_right_b = VertexFactory.addAnchor(conn, AnchorMode.VERTICAL, 1.0f, 0.4f)
            val a_right_c = VertexFactory.addAnchor(conn, AnchorMode.VERTICAL, 1.0f, 0.6f)
            val a_mid_tr = VertexFactory.addAnchor(conn, AnchorMode.ARBITRARY, 0.66f, 0.2f)
            val a_mid_col1r1 = VertexFactory.addAnchor(conn, AnchorMode.ARBITRARY, 0.33f, 0.4f)
            val a_mid_col1r2 = VertexFactory.addAnchor(conn, AnchorMode.ARBITRARY, 0.66f, 0.4f)
            val a_mid_col1r3 = VertexFactory.addAnchor(conn, AnchorMode.ARBITRARY, 0.33f, 0.6f)
            val a_mid_col2r2 = VertexFactory.addAnchor(conn, AnchorMode.ARBITRARY, 0.66f, 0.6f)
            val a_bot_b = VertexFactory.addAnchor(conn, AnchorMode.ARBITRARY, 0.33f, 0.8f)
            // r9 covers x 0–0.66, y 0–0.4 as a hexagon, with a_mid_tr and a_mid_col1r2 on its
            // right edge and a_mid_col1r1 on its bottom edge.
            r9[0] = a_tl
            r9[1] = a_top_a
            r9[2] = a_mid_tr
            r9[3] = a_mid_col1r2
            r9[4] = a_mid_col1r1
            r9[5] = a_left_b
            // r8 and r7 split the strip right of x 0.66 at y 0.2: x 0.66–1, y 0–0.2 and x 0.66–1,
            // y 0.2–0.4.
            r8[0] = a_top_a
            r8[1] = a_tr
            r8[2] = a_right_a
            r8[3] = a_mid_tr
            VertexFactory.addPatch(patches, r9)
            r7[0] = a_mid_tr
            r7[1] = a_right_a
            r7[2] = a_right_b
            r7[3] = a_mid_col1r2
            VertexFactory.addPatch(patches, r8)
            // r6, r5 and r4 form the row y 0.4–0.6, split at x 0.33 and 0.66.
            r6[0] = a_left_b
            r6[1] = a_mid_col1r1
            r6[2] = a_mid_col1r3
            r6[3] = a_left_c
            VertexFactory.addPatch(patches, r7)
            r5[0] = a_mid_col1r1
            r5[1] = a_mid_col1r2
            r5[2] = a_mid_col2r2
            r5[3] = a_mid_col1r3
            VertexFactory.addPatch(patches, r6)
            r4[0] = a_mid_col1r2
            r4[1] = a_right_b
            r4[2] = a_right_c
            r4[3] = a_mid_col2r2
            VertexFactory.addPatch(patches, r5)
            // r3 and r2 stack in the left column x 0–0.33, from y 0.6 to 0.8 and from 0.8 to 1.
            r3[0] = a_left_c
            r3[1] = a_mid_col1r3
            r3[2] = a_bot_b
            r3[3] = a_left_d
            VertexFactory.addPatch(patches, r4)
            // r2 is filled in two steps around the addPatch(r3) call, but it is complete before
            // its own addPatch.
            r2[0] = a_left_d
            r2[1] = a_bot_b
            VertexFactory.addPatch(patches, r3)
            r2[2] = a_bot_a
            r2[3] = a_bl
            // r1 is the hexagon x 0.33–1, y 0.6–1, with a_bot_b at (0.33, 0.8) as an extra corner
            // on its left edge.
            r1[0] = a_mid_col1r3
            VertexFactory.addPatch(patches, r2)
            r1[1] = a_mid_col2r2
            r1[2] = a_right_c
            r1[3] = a_br
            r1[4] = a_bot_a
            r1[5] = a_bot_b
            // As in buildFivePatchShape, patches goes in twice and the last region separately.
            return PathRenderer.buildPatches(patches, r1, patches, conn)
        }

        /**
         * Writes into [dst] the bounds of [clip] scaled by [xScale]/[yScale] after one of
         * four quarter-turns selected by [rotation] (0..3); other values give an empty rect.
         */
        @JvmStatic
        fun computeRotatedBounds(clip: Rect, xScale: Int, yScale: Int, rotation: Int, dst: Rect) {
            var l: Int
            var r: Int
            var t: Int
            var b: Int
            // Each case turns the rect by a quarter-turn and then multiplies by the scales; the
            // sign flips mean the resulting bounds can be negative.
            when (rotation) {
                0 -> {
                    l = clip.left * xScale
                    r = clip.right * xScale
                    t = clip.top * yScale
                    b = clip.bottom * yScale
                }
                // Example: clip left 10, top 20, right 30, bottom 40 with xScale 2 and yScale 3
                // gives l 40, r 80, t -90, b -30, already in order.
                1 -> {
                    l = clip.top * xScale
                    r = clip.bottom * xScale
                    t = clip.right * (-yScale)
                    b = clip.left * (-yScale)
                }
                2 -> {
                    l = clip.right * (-xScale)
                    r = clip.left * (-xScale)
                    t = clip.bottom * (-yScale)
                    b = clip.top * (-yScale)
                }
                3 -> {
                    l = clip.bottom * (-xScale)
                    r = clip.top * (-xScale)
                    t = clip.left * yScale
                    b = clip.right * yScale
                }
                else -> {
                    // Any rotation outside 0..3, negative values included, leaves dst as the empty
                    // rect (0, 0, 0, 0).
                    l = 0; r = 0; t = 0; b = 0
                }
            }
            // The swaps keep left ≤ right and top ≤ bottom whatever the signs of the scales:
            // rotation 0 with xScale -1 on left 10, right 30 gives -10 and -30, swapped to -30 and
            // -10. The products are plain Int multiplications and wrap on overflow.
            if (l > r) { val tmp = l; l = r; r = tmp }
            if (t > b) { val tmp = t; t = b; b = tmp }
            dst.set(l, t, r, b)
            // The message string is built on every call and records only the final rect.
            Preconditions.checkNotNull("dst = ($l, $t, $r, $b)", "log")
        }

        /** Run [callable] with StrictMode permitted disk reads/writes; restores the prior policy. */
        @JvmStatic
        fun runWithLaxStrictMode(context: Context?, callable: Callable<*>?): Any? {
            // The outer try catches every Throwable, including failures inside callable and the
            // NullPointerException from a null callable, and turns them into a logged null result.
            // A callable that itself returns null looks the same to the caller.
            try {
                // The current policy is read first so the finally block can restore exactly what
                // the thread had.
                val prior = StrictMode.getThreadPolicy()
                try {
                    // Builder(prior) starts from the current policy, so only disk reads and writes
                    // are relaxed and every other check and penalty stays as it was.
                    val laxed = StrictMode.ThreadPolicy.Builder(prior)
                        .permitDiskReads()
                        .permitDiskWrites()
                        .build()
                    StrictMode.setThreadPolicy(laxed)
                    return callable!!.call()
                } finally {
                    // finally runs before the outer catch, so the policy is already restored by
                    // the time an exception is logged.
                    StrictMode.setThreadPolicy(prior)
                }
            } catch (t: Throwable) {
                // The error is logged through FillMode and then passed to lc with the context. If
                // either of these calls throws, that exception escapes the method.
                FillMode.logError("Unexpected exception.", t)
                lc.a(context).c("StrictModeUtil.runWithLaxStrictMode", t)
                return null
            }
        }
    }

    /** Forwards to [buildClient], narrowing both listeners. */
    open fun createClient(
        context: Context?, looper: Looper?, fvb: FontViewBinding?, opts: Any?,
        callbacks: ConnectionCallbacks?, onFailed: ConnectionFailedListener?
    ): Client {
        // null listeners pass through both casts; a non-null listener that is not a
        // ClipEditorFragment throws ClassCastException before buildClient is reached. With
        // buildClient's default body, this call fails unless a subclass overrides one of the two
        // methods.
        return buildClient(context, looper, fvb, opts, callbacks as ClipEditorFragment?, onFailed as ClipEditorFragment?)
    }

    /**
     * The default body only throws. Subclasses build the real client here and receive the
     * listeners already narrowed by createClient.
     */
    open fun buildClient(
        context: Context?, looper: Looper?, fvb: FontViewBinding?, opts: Any?,
        callbacks: ClipEditorFragment?, onFailed: ClipEditorFragment?
    ): Client {
        throw UnsupportedOperationException("buildClient must be implemented")
    }
}
