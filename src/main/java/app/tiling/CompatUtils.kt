package app.tiling

import app.generator.Generator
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

abstract class CompatUtils : Generator {

    companion object {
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

        @JvmStatic
        fun createBundle(vararg entries: BundleEntry): Bundle {
            // The initial capacity matches the entry count, so filling it never needs to grow the
            // map.
            val bundle = Bundle(entries.size)

            for (entry in entries) {
                // A key that is not a String fails this cast with ClassCastException before
                // anything is stored for it.
                val key = entry.key as String?
                val value = entry.value

                // A null value is stored through putString, so the key is present and reads back
                // as null.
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
                    // Arrays are sorted by element type. For example, Array<Any> has Object as its
                    // component type, matches no branch and throws.
                    val valueType = value.javaClass.componentType
                    checkNotNull(valueType)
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
                        bundle.putSerializable(key, value as Serializable)
                    } else {
                        val valueTypeCanonicalName = valueType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueTypeCanonicalName for key \"$key\""
                        )
                    }
                } else if (value is Serializable) {
                    bundle.putSerializable(key, value)
                } else if (value is IBinder) {
                    bundle.putBinder(key, value)
                } else if (value is Size) {
                    bundle.putSize(key, value)
                } else if (value is SizeF) {
                    bundle.putSizeF(key, value)
                } else {
                    val valueTypeCanonicalName = value.javaClass.canonicalName
                    throw IllegalArgumentException(
                        "Illegal value type $valueTypeCanonicalName for key \"$key\""
                    )
                }
            }

            return bundle
        }

        @JvmStatic
        fun getDefaultCodes(): ArrayList<Int> {
            // The list is created once and then shared, so a caller that mutates it changes what
            // later calls return.
            var defaultCodes = CompatUtils.defaultCodes
            if (defaultCodes == null) {
                defaultCodes = arrayListOf(100, 101, 102, 103, 104, 105)
            }
            CompatUtils.defaultCodes = defaultCodes
            return defaultCodes
        }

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
            // Save and restore keep the clip to this call, so the caller's canvas state is
            // unchanged afterwards.
            canvas.save()
            if (clipPath != null) {
                canvas.clipPath(clipPath)
            }

            val bkgBitmap = background.bitmap
            if (bkgBitmap != null && !bkgBitmap.isRecycled) {
                // The shared paint's filter is cleared after the background draw so it does not
                // tint the second bitmap or later users of the paint.
                bkgPaint.colorFilter = ColorMatrixColorFilter(background.colorMatrix)
                canvas.drawBitmap(
                    background.bitmap!!, background.getDstRect(),
                    dst, bkgPaint
                )
                bkgPaint.colorFilter = null
            }

            val rotation = background.rotation
            if (rotation != 0 && destBitmap != null && !destBitmap.isRecycled) {
                // The rotation value is applied as paint alpha, and alpha is set back to 255 so
                // the shared paint leaves opaque.
                bkgPaint.alpha = rotation
                canvas.drawBitmap(destBitmap, src, dst, bkgPaint)
                bkgPaint.alpha = 255
            }

            canvas.restore()
        }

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
                    val method = WebView::class.java.getDeclaredMethod("getFactory")
                    method.setAccessible(true)
                    wvProviderField = method.invoke(null)
                } catch (e: NoSuchMethodException) {
                    // On the older path, reflection failures are wrapped in RuntimeException
                    // rather than thrown as the declared checked types.
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                loader = wvProviderField!!.javaClass.classLoader
            }

            // initialize=false loads the class without running its static initializers. Only the
            // invoke runs its code.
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
            // The list lives in Quad and is edited in place, so every caller sees the same
            // insertions and removals.
            var optionalCodes = Quad.optionalCodes

            if (optionalCodes == null) {
                optionalCodes = arrayListOf<Int?>(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11)
            }

            Quad.optionalCodes = optionalCodes
            if (shortestAxisCode > 1) {
                // This needs at least three elements, or the index throws. With the default list,
                // index 2 already holds 2, so nothing is added.
                val code = optionalCodes[2]
                if (code == null || code != 2) {
                    optionalCodes.add(2, 2)
                }
            } else {
                val code = optionalCodes[2]
                if (code != null && code == 2) {
                    // With the default list this gives [0, 1, 3, …]. A later call with a value
                    // above 1 inserts 2 back at index 2.
                    optionalCodes.removeAt(2)
                }
            }

            return optionalCodes
        }

        /**
         * Function to get the primitive or object class associated with a Kotlin class.
         * @param kClass Kotlin class.
         * @return JVM class type.
         */
        @JvmStatic
        fun <T : Any> getJavaClass(kClass: KClass<T>): Class<T> {
            return kClass.java
        }

        /**
         * Function to get the boxed object class associated with a Kotlin class.
         * @param kClass Kotlin class.
         * @return JVM boxed class type.
         */
        @JvmStatic
        fun <T : Any> getBoxedClass(kClass: KClass<T>): Class<T> {
            val currJavaClass = kClass.java
            // Only primitive types are mapped. For example, Int::class.java is int and becomes
            // java.lang.Integer, while a class like String is returned as is.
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
            return currJavaClass
        }

        @JvmStatic
        fun scaleSize(actualSize: Int, scale: Float): IntSize {
            val outputSize = IntSize(0, 0)
            val outWidth: Int
            val outHeight: Int

            // The side given by actualSize is kept and the other is scaled. For actualSize 100,
            // scale 2f gives 100×50 and scale 0.5f gives 50×100.
            if (scale == 1f) {
                outWidth = actualSize
                outHeight = actualSize
            } else if (scale > 1f) {
                outWidth = actualSize
                outHeight = MathUtil.roundToInt(actualSize.toFloat() / scale)
            } else {
                outWidth = MathUtil.roundToInt(actualSize.toFloat() * scale)
                outHeight = actualSize
            }

            outputSize.width = outWidth
            outputSize.height = outHeight
            return outputSize
        }

        @JvmStatic
        fun isFeatureSupported(featureName: String): Boolean {
            // Read for its side effect of loading FeatureRegistry
            @Suppress("UNUSED_VARIABLE")
            val registry: ConsentHost = FeatureRegistry.registry
            // Every entry is cast to FeatureBase, and an entry of another type throws
            // ClassCastException.
            val allFeatures: Collection<FeatureEntry> = Collections.unmodifiableSet(FeatureBase.features)
            val features = allFeatures
                .filter { feature -> featureName == (feature as FeatureBase).name }
                .toSet()
            if (features.isEmpty()) {
                // No feature has this name
                throw RuntimeException("Unknown feature $featureName")
            }

            // Several features may share a name. The result is true if any of them is enabled or
            // available.
            val isAvailable = features.any { feature ->
                val base = feature as FeatureBase
                base.isEnabled() || base.isAvailable()
            }
            return isAvailable
        }

        @JvmStatic
        fun findViewParent(
            attribute: EditorInfo,
            view: InputConnection?,
            text: TextView
        ) {
            if (view != null && attribute.hintText == null) {
                // Walks up the view hierarchy without acting on any parent
                var parent: ViewParent? = text.parent
                while (parent is View) {
                    parent = parent.getParent()
                }
            }
        }
    }
}
