/*
 * Gathers top-level Android helpers: tinting and clickability of TextInputLayout icon buttons,
 * locating the view that draws in a tree, reflective method lookup and calls, service bundle
 * checks, tagged logging, and java.lang.reflect.Type utilities that resolve, copy, compare and
 * reduce generic types. resolveTypeVariable walks a type and, for each type variable, asks
 * getGenericSupertype how the context class extends the variable's declaring class, caching
 * results in the caller's map. findBackgroundView tries collectBackgroundViews before
 * findDrawnView. The AppLog object forwards to these functions under other names and exposes the
 * top-level counter as itemCounter.
 */
@file:JvmName("AppLogKt")
@file:JvmMultifileClass

package briralia

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import java.util.NoSuchElementException
import javax.inject.Provider

/**
 * Mutable top-level value with no synchronization here; AppLog.itemCounter reads and writes it, so
 * both names always see the same number.
 */
var counter = 0

/**
 * Empty array to avoid unnecessary allocation.
 */
val EMPTY_TYPES = arrayOf<Type>()

/** Prefix for all log tags. */
private const val LOG_TAG = "LStar"

/**
 * Applies a single tint only when the button has a drawable and the list is stateful; with a null
 * or stateless list the icon is left untouched. The color is picked for the layout's states
 * followed by the button's, falling back to the list's default color when no state set matches.
 */
fun tintIconForState(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?) {
    val drawable = button.drawable
    if (button.drawable != null && list != null && list.isStateful) {
        val drawableState = layout.drawableState
        val drawableState2 = button.drawableState
        // Grows a copy of the layout's state array to the combined length; the zero-filled tail is
        // then overwritten with the button's states, so layout [focused] and button [checked] give
        // [focused, checked].
        val copyOf = Arrays.copyOf(drawableState, drawableState.size + drawableState2.size)
        System.arraycopy(drawableState2, 0, copyOf, drawableState.size, drawableState2.size)
        val colorForState = list.getColorForState(copyOf, list.defaultColor)
        // Mutating the wrapped drawable keeps the tint from reaching other drawables that share
        // its constant state.
        val wrap = DrawableCompat.wrap(drawable).mutate()
        wrap.setTintList(ColorStateList.valueOf(colorForState))
        button.setImageDrawable(wrap)
    }
}


/**
 * Resolves type variables in [type1] against [type] / [c]; [map] tracks variables already
 * visited, with `void` marking one that is still being resolved.
 */
fun resolveTypeVariable(
    type: Type?,
    c: Class<*>,
    type1: Type?,
    map: HashMap<TypeVariable<*>, Type?>
): Type? {
    // type0 holds the type being resolved; typeVariable records only the first variable met, which
    // alone gets its final result cached at the end.
    var type0 = type1
    var typeVariable: TypeVariable<*>? = null
    var typeVariable2: TypeVariable<*>
    // The loop repeats only when a variable resolves to another type through continue@loop; the
    // do-while check then runs again unless the result is that same variable. Every non-variable
    // case breaks out after one pass, recursing into its parts instead.
    loop@ do {
        val b = type0 is TypeVariable<*>
        if (!b) {
            if (type0 is Class<*>) {
                val c1 = type0 as Class<*>
                // Array classes are rebuilt as GenericArrayTypeImpl only when the component
                // resolves to something else; non-array classes fall through the checks below
                // unchanged and leave at the break.
                if (c1.isArray) {
                    val componentType = c1.componentType
                    val resolveTypeVariable = resolveTypeVariable(type, c, componentType, map)
                    if (componentType != resolveTypeVariable) {
                        type0 = GenericArrayTypeImpl(resolveTypeVariable)
                        break
                    } else {
                        type0 = c1
                        break
                    }
                }
            }
            if (type0 is GenericArrayType) {
                val type3 = type0 as GenericArrayType
                val genericComponentType = type3.genericComponentType
                val resolveTypeVariable2 = resolveTypeVariable(type, c, genericComponentType, map)
                if (genericComponentType != resolveTypeVariable2) {
                    type0 = GenericArrayTypeImpl(resolveTypeVariable2)
                }
            } else if (type0 is ParameterizedType) {
                val type4 = type0 as ParameterizedType
                val ownerType = type4.ownerType
                val resolveTypeVariable3 = resolveTypeVariable(type, c, ownerType, map)
                // z starts true when the owner changed; otherwise the argument array is cloned on
                // the first changed argument, and a type with nothing to resolve comes back as the
                // same instance.
                var z = resolveTypeVariable3 != ownerType
                var actualTypeArguments = type4.actualTypeArguments
                var i = 0
                val length = actualTypeArguments.size
                while (i < length) {
                    val resolveTypeVariable4 =
                        resolveTypeVariable(type, c, actualTypeArguments[i], map)
                    if (resolveTypeVariable4 != actualTypeArguments[i]) {
                        if (!z) {
                            actualTypeArguments = actualTypeArguments.clone() as Array<Type>
                            z = true
                        }
                        actualTypeArguments[i] = resolveTypeVariable4
                    }
                    i++
                }
                if (z) {
                    val rawType = type4.rawType
                    type0 = ParameterizedTypeImpl(resolveTypeVariable3, rawType, *actualTypeArguments)
                }
            } else if (type0 is WildcardType) {
                val type5 = type0 as WildcardType
                val lowerBounds = type5.lowerBounds
                val upperBounds = type5.upperBounds
                // A lower bound means ? super X: the result keeps Object as upper bound and takes
                // the resolved bound, or that bound's own lower bounds when it resolved to a
                // wildcard. These branches compare by identity, unlike the equals checks used for
                // arrays and parameterized types.
                if (lowerBounds.size == 1) {
                    val resolveTypeVariable5 =
                        resolveTypeVariable(type, c, lowerBounds[0], map)
                    if (resolveTypeVariable5 !== lowerBounds[0]) {
                        type0 = WildcardTypeImpl(
                            arrayOf<Type>(Any::class.java),
                            if (resolveTypeVariable5 is WildcardType) (resolveTypeVariable5 as WildcardType).lowerBounds else arrayOf(
                                resolveTypeVariable5
                            )
                        )
                    }
                } else if (upperBounds.size == 1) {
                    // Otherwise a single upper bound means ? extends X, rebuilt with no lower
                    // bounds; a wildcard result contributes its upper bounds instead.
                    val resolveTypeVariable6 =
                        resolveTypeVariable(type, c, upperBounds[0], map)
                    if (resolveTypeVariable6 !== upperBounds[0]) {
                        type0 = WildcardTypeImpl(
                            if (resolveTypeVariable6 is WildcardType) (resolveTypeVariable6 as WildcardType).upperBounds else arrayOf(
                                resolveTypeVariable6
                            ), EMPTY_TYPES
                        )
                    }
                }
            }
            break
        }
        typeVariable2 = type0 as TypeVariable<*>
        // A cached Void.TYPE marks a variable whose resolution is still running further up the
        // recursion, so the variable itself is returned to stop the cycle; any other cached entry
        // is the finished answer.
        val type6 = map[typeVariable2]
        val voidType = Void.TYPE
        if (type6 != null) {
            return if (type6 === voidType) type0 else type6
        }
        // Marked as in progress before any lookup, so meeting this variable again during the same
        // resolution returns it unchanged.
        map[typeVariable2] = voidType
        if (typeVariable == null) {
            typeVariable = typeVariable2
        }
        // Only variables declared by a class can be resolved; those declared by a method or
        // constructor keep their value and end the loop at the assignment below.
        val genericDeclaration = typeVariable2.genericDeclaration

        val c2 =
            if (genericDeclaration is Class<*>) genericDeclaration as Class<*> else null
        if (c2 != null) {
            // Finds how c, seen as type, extends the declaring class; the argument at the
            // variable's index is the binding. For class Names : ArrayList<String>, variable E of
            // ArrayList sits at index 0 of ArrayList<String> and resolves to String.
            val resolveSupertype = getGenericSupertype(type, c, c2)
            if (resolveSupertype is ParameterizedType) {
                val typeVariables = c2.typeParameters
                for (i2 in typeVariables.indices) {
                    if (typeVariable2 == typeVariables[i2]) {
                        type0 = resolveSupertype.actualTypeArguments[i2]
                        continue@loop
                    }
                }
                // Reached only when the variable is missing from its own declaring class's type
                // parameters.
                throw NoSuchElementException()
            }
        }
        // Setting type0 to the variable makes the loop condition false, so an unresolvable
        // variable, or one whose supertype is raw, is returned as is.
        type0 = typeVariable2
    } while (type0 !== typeVariable2)
    if (typeVariable != null) {
        // Caches the final result under the first variable, replacing its in-progress marker, so
        // later calls with the same map return it directly.
        map[typeVariable] = type0
    }
    return type0
}


/**
 * Focusable when either listener exists, clickable and pressable only with a click listener,
 * long-clickable only with the given long-click listener. With only a long-click listener the
 * button is focusable and long-clickable but not clickable; with neither it is also hidden from
 * accessibility.
 */
fun updateClickableState(button: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
    val b = button.hasOnClickListeners()
    val b2 = onLongClickListener != null
    val b3 = b || b2
    button.isFocusable = b3
    button.isClickable = b

    button.isPressable = b
    button.isLongClickable = b2
    button.importantForAccessibility = if (!b3) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
}


fun typeToName(type: Type): String {
    return if (type is Class<*>) type.name else type.toString()
}


/**
 * Displays a basic popup window.
 *
 * @param popupPositionProvider Positions of popup window.
 * @param properties Defines if the popup can take focus or not.
 * @param content The content to be displayed in the popup.
 */
@Composable
fun ShowBasicPopup(
    popupPositionProvider: PopupPositionProvider,
    onDismissRequest: () -> Unit,
    properties: PopupProperties,
    content: @Composable () -> Unit
) {
    // Forwards every argument unchanged to the Compose Popup.
    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = onDismissRequest,
        properties = properties,
        content = content
    )
}

fun createCoroutineStackFrame(
    coroutineName: String,
    pseudoFrame: Exception
): StackTraceElement {
    // Takes file and line from the top frame of pseudoFrame, which must have a non-empty stack
    // trace or indexing fails; the class becomes _COROUTINE.<name> and the method _, so name
    // BOUNDARY prints as _COROUTINE.BOUNDARY._(File.kt:42).
    val stackTraceElement = pseudoFrame.stackTrace[0]
    return StackTraceElement(
        "_COROUTINE.$coroutineName",
        "_", stackTraceElement.fileName, stackTraceElement.lineNumber
    )
}


fun collectBackgroundViews(view: View, list: ArrayList<View>) {
    // Depth-first and in child order: a matching view is added and its own children are not
    // searched, while a non-matching ViewGroup is descended into. Results are appended to the
    // caller's list.
    if (view.id == android.R.id.background) {
        list.add(view)
    } else if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            val childAt = view.getChildAt(i)
            collectBackgroundViews(childAt, list)
        }
    }
}


/**
 * Unlike tintIconForState this always rewraps an existing drawable: a stateful list is reduced to
 * the color for the combined layout and button states, any other list, including null, is set as
 * the tint list directly, and a non-null mode is applied.
 */
fun applyIconTint(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?, mode: PorterDuff.Mode?) {
    var wrap: Drawable? = button.drawable
    if (wrap != null) {
        wrap = DrawableCompat.wrap(wrap).mutate()
        if (list != null && list.isStateful) {
            val drawableState = layout.drawableState
            val drawableState2 = button.drawableState
            val copyOf = Arrays.copyOf(drawableState, drawableState.size + drawableState2.size)
            System.arraycopy(drawableState2, 0, copyOf, drawableState.size, drawableState2.size)
            wrap.setTintList(ColorStateList.valueOf(list.getColorForState(copyOf, list.defaultColor)))
        } else {
            wrap.setTintList(list)
        }
        if (mode != null) {
            wrap.setTintMode(mode)
        }
    }
    // setImageDrawable runs only when wrapping and mutating produced a different instance; with no
    // drawable wrap stays null and nothing is set.
    if (button.drawable != wrap) {
        button.setImageDrawable(wrap)
    }
}


/**
 * Array classes become GenericArrayTypeImpl over a recursively copied component, so int[] turns
 * into a generic array of int; other parameterized, array and wildcard types are rebuilt with the
 * same parts, and plain classes and type variables are returned as is.
 */
fun copyType(type: Type): Type {
    return if (type is Class<*>) {
        if (type.isArray) GenericArrayTypeImpl(copyType(type.componentType)) else type
    } else if (type is ParameterizedType) {
        ParameterizedTypeImpl(type.ownerType, type.rawType, *type.actualTypeArguments)
    } else if (type is GenericArrayType) {
        GenericArrayTypeImpl(type.genericComponentType)
    } else if (type is WildcardType) {
        WildcardTypeImpl(type.upperBounds, type.lowerBounds)
    } else {
        type
    }
}


fun requireNonPrimitive(type: Type?) {
    // Null and non-class types pass; a primitive class such as int hands false to
    // CommonUtils.checkArgument.
    CommonUtils.checkArgument(type !is Class<*> || !(type as Class<*>).isPrimitive)
}


fun scaleTypeOf(i1: Int): ImageView.ScaleType {
    // 4 has no case and, like any other unlisted value including negatives, falls to CENTER.
    return when (i1) {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
    }
}


/** Logs a debug message, formatting it only when arguments are given. */
fun logDebug(tag: String?, mgs: String, vararg formatArgs: Any?) {
    // Without arguments the message is logged verbatim, so a literal % is never parsed as a format
    // specifier; with arguments the default locale is used, so decimals may print with a comma.
    val msg = if (formatArgs.isEmpty())
        mgs
    else
        String.format(Locale.getDefault(), mgs, *formatArgs)
    // The tag is LStar| followed by the given tag; a null tag yields LStar|null through the string
    // template.
    Log.d("$LOG_TAG|$tag", msg)
}

/** Logs an error message, formatting it only when arguments are given. */
fun logError(tag: String?, mgs: String, vararg formatArgs: Any?) {
    val msg = if (formatArgs.isEmpty())
        mgs
    else
        String.format(Locale.getDefault(), mgs, *formatArgs)
    Log.e("$LOG_TAG|$tag", msg)
}


/** Structural equality of reflection types. */
fun typesEqual(type: Type?, type1: Type?): Boolean {
    // Identity first; after that a Class is compared with equals, so a Class never matches a
    // GenericArrayType describing the same array.
    if (type === type1) {
        return true
    }
    if (type is Class<*>) {
        return type == type1
    }
    if (type is ParameterizedType) {
        if (type1 !is ParameterizedType) {
            return false
        }
        // Owner, raw type and arguments are compared with equals, not with typesEqual, so nested
        // arguments follow their own equals.
        return type.ownerType == type1.ownerType
                && type.rawType == type1.rawType
                && Arrays.equals(type.actualTypeArguments, type1.actualTypeArguments)
    }
    if (type is GenericArrayType) {
        if (type1 !is GenericArrayType) {
            return false
        }
        return typesEqual(type.genericComponentType, type1.genericComponentType)
    }
    if (type is WildcardType) {
        if (type1 !is WildcardType) {
            return false
        }
        return Arrays.equals(type.upperBounds, type1.upperBounds)
                && Arrays.equals(type.lowerBounds, type1.lowerBounds)
    }
    // Type variables match when they share the same declaration instance and name; other pairs,
    // including unknown Type kinds, return false.
    if (type is TypeVariable<*>) {
        if (type1 !is TypeVariable<*>) {
            return false
        }
        if (type.genericDeclaration === type1.genericDeclaration
            && type.name == type1.name
        ) {
            return true
        }
    }
    return false
}


/**
 * Returns the single view with id `background` inside [v]; otherwise the view that draws,
 * or [v] itself.
 */
fun findBackgroundView(v: View): View {
    val list = ArrayList<View>()
    collectBackgroundViews(v, list)
    // Exactly one match wins; none or several fall back to the drawn-view search and finally to v.
    if (list.size == 1) {
        return list[0]
    }
    val view = findDrawnView(v)
    if (view == null) {
        return v
    }
    return view
}

/**
 * Returns [view] if it is visible and draws something; otherwise the only drawing descendant,
 * [view] itself when several children draw, or null when none does.
 */
fun findDrawnView(view: View): View? {
    // A view counts as drawing when visible and either not marked willNotDraw or carrying a
    // foreground or background. Children are searched whenever the view does not count, including
    // when it is invisible or gone.
    if (view.visibility != View.VISIBLE
        || view.willNotDraw() && view.foreground == null && view.background == null
    ) {
        var found: View? = null
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val childAt = view.getChildAt(i)
                val drawn = findDrawnView(childAt)
                if (drawn != null) {
                    // A second drawing child stops the search and returns the parent, since no
                    // single descendant represents it.
                    if (found != null) {
                        return view
                    }
                    found = drawn
                }
            }
        }
        return found
    }
    return view
}


/**
 * Looks only at methods declared by the class itself, not inherited ones; setting it accessible
 * allows private methods. Any failure, such as a missing name, is logged as a warning and gives
 * null.
 */
fun getDeclaredMethodSafe(classT: Class<*>, methodName: String, vararg parameterTypes: Class<*>): Method? {
    return try {
        val declaredMethod = classT.getDeclaredMethod(methodName, *parameterTypes)
        declaredMethod.isAccessible = true
        declaredMethod
    } catch (e: Exception) {
        Log.w("SepBaseReflector", "Reflector failed for method = $methodName", e)
        null
    }
}


/** An empty list allows; any entry leads to a thrown error. */
fun evaluatePolicies(list: List<*>): BlockDecision {
    val iterator = list.iterator()
    if (iterator.hasNext()) {
        // The exception is built from the iterator and thrown; no entry is otherwise examined.
        throw ComposeHelpers.newClassCastException(iterator)
    }
    return BlockDecision.ALLOW
}


/**
 * Returns the generic supertype for `supertype`.
 */
fun getGenericSupertype(
    context: Type?,
    rawType: Class<*>,
    toResolve: Class<*>
): Type? {
    var rawType = rawType
    // When the target is the starting class, the context type itself is the answer, which ends
    // every recursion.
    if (toResolve === rawType) {
        return context
    }
    // Interfaces directly implemented are checked in declaration order; a direct hit returns the
    // generic interface at the same index, and an indirect one recurses through it. For ArrayList
    // and Collection, List is assignable, so the call recurses with List<E> and returns
    // Collection<E>.
    if (toResolve.isInterface) {
        val interfaces: Array<Class<*>> =
            rawType.getInterfaces()
        var i = 0
        val length = interfaces.size
        while (i < length) {
            if (interfaces[i] === toResolve) {
                return rawType.getGenericInterfaces()[i]
            } else if (toResolve.isAssignableFrom(interfaces[i])) {
                return getGenericSupertype(
                    rawType.getGenericInterfaces().get(i),
                    interfaces[i],
                    toResolve
                )
            }
            ++i
        }
    }
    // Classes climb the superclass chain up to Object the same way; the generic superclass is
    // returned on a hit or recursed into when it leads to the target.
    if (!rawType.isInterface()) {
        while (rawType != Any::class.java) {
            val rawSupertype = rawType.getSuperclass()
            if (rawSupertype === toResolve) {
                return rawType.getGenericSuperclass()
            } else if (toResolve.isAssignableFrom(rawSupertype)) {
                return getGenericSupertype(
                    rawType.genericSuperclass,
                    rawSupertype,
                    toResolve
                )
            }
            rawType = rawSupertype
        }
    }
    // With no path found, the raw target class is returned without type arguments.
    return toResolve
}


fun getPrimaryResult(bundle: Bundle): Bundle? {
    // Returns the nested bundle under primary_result, or null when that key is absent.
    return bundle.getBundle("primary_result")
}


fun getRawClass(type: Type?): Class<*> {
    // Type variables reduce to Object regardless of bounds, wildcards to their first upper bound,
    // so ? super Integer gives Object; null or any other Type throws IllegalArgumentException
    // naming its class.
    return when (type) {
        is Class<*>       -> type
        is ParameterizedType -> {
            val raw = type.rawType
            // The raw type must be a Class; the check goes through CommonUtils.checkArgument
            // before the cast.
            CommonUtils.checkArgument(raw is Class<*>)
            raw as Class<*>
        }
        is GenericArrayType -> {
            val comp = getRawClass(type.genericComponentType)
            // A zero-length array of the component's raw class yields the array class, so
            // List<String>[] gives the class of List[].
            java.lang.reflect.Array.newInstance(comp, 0).javaClass
        }
        is TypeVariable<*> -> Any::class.java
        is WildcardType    -> getRawClass(type.upperBounds[0])
        else -> throw IllegalArgumentException(
            "Expected a Class, ParameterizedType, or GenericArrayType, " +
                    "but <$type> is of type ${if (type == null) "null" else type.javaClass.name}")
    }
}


/** Logs an info message, formatting it only when arguments are given. */
fun logInfo(tag: String?, mgs: String, vararg formatArgs: Any?) {
    val msg = if (formatArgs.isEmpty())
        mgs
    else
        String.format(Locale.getDefault(), mgs, *formatArgs)
    Log.i("$LOG_TAG|$tag", msg)
}


fun invokeMethodSafe(view: View?, method: Method, vararg args: Any?): Any? {
    try {
        // view is the receiver, ignored by reflection for static methods; arguments follow in
        // order.
        return method.invoke(view, *args)
    } catch (e: IllegalAccessException) {
        Log.e("SepBaseReflector", method.name + " IllegalAccessException", e)
    } catch (e: IllegalArgumentException) {
        Log.e("SepBaseReflector", method.name + " IllegalArgumentException", e)
    } catch (e: InvocationTargetException) {
        Log.e("SepBaseReflector", method.name + " InvocationTargetException", e)
    }
    // Reached only after one of the three caught failures, which makes a failure look like a
    // method that returned null; other exceptions propagate.
    return null
}


/** Checks that the service bundle carries all required values and a valid agreement type. */
fun isValidServiceBundle(bundle: Bundle): Boolean {
    // Checks run in a fixed order and stop at the first failure, which is logged; a missing key
    // and an empty string both fail because the default is empty.
    if (bundle.getString("serviceId", "").isEmpty()) {
        CommonUtils.logError("Service ID has to be set")
        return false
    }
    if (bundle.getString("serviceVersion", "").isEmpty()) {
        CommonUtils.logError("No service version")
        return false
    }
    if (bundle.getString("sdkVersion", "").isEmpty()) {
        CommonUtils.logError("No SDK version")
        return false
    }
    if (bundle.getString("sdkType", "").isEmpty()) {
        CommonUtils.logError("No SDK type")
        return false
    }
    if (bundle.getString("serviceAgreeType", "").isEmpty()) {
        CommonUtils.logError("You have to agree to terms and conditions")
        return false
    }
    val string = bundle.getString("serviceAgreeType", "")
    CommonUtils.logInfo("Agreement value: $string")
    // Only D and S are accepted, compared case-sensitively.
    if ("D" != string && "S" != string) {
        CommonUtils.logError("Undefined agreement: $string")
        return false
    }
    // With D a deviceId must be absent or empty, so D plus deviceId abc fails while S plus abc
    // passes.
    if ("D" == string && !bundle.getString("deviceId", "").isEmpty()) {
        CommonUtils.logError("You can't use setDeviceId API if you used setAgree as Diagnostic agreement")
        return false
    }
    return true
}


/** True when the color's relative luminance is at least half. */
fun isLightColor(integer: Int?): Boolean {
    if (integer != null) {
        val red = Color.red(integer)
        val green = Color.green(integer)
        // Weights 0.2126, 0.7152 and 0.0722 apply to the raw 0–255 components without linearizing,
        // and alpha is ignored. Pure green gives 255 × 0.7152 ≈ 182.4, light; pure red gives about
        // 54.2, not light.
        if (Color.blue(integer) * 0.0722 + (green * 0.7152 + red * 0.2126) >= 128.0) {
            return true
        }
    }
    return false
}


/**
 * The functions above under the names their callers use, as AppLog.name(...); tags are written
 * "LStar|<tag>" as logDebug/logInfo/logError do.
 */
object AppLog {
    @JvmStatic var itemCounter: Int
        get() = counter
        set(value) { counter = value }

    /**
     * Inside the object an unqualified logDebug or logInfo call resolves to the member overload,
     * which then forwards to the top-level function; the two-argument shorthands therefore log
     * their message without formatting.
     */
    @JvmStatic fun d(tag: String?, message: String) = logDebug(tag, message)
    @JvmStatic fun debug(tag: String?, message: String) = logDebug(tag, message)
    @JvmStatic fun log(tag: String?, message: String) = logDebug(tag, message)
    /**
     * Qualified with the package because an unqualified call here would resolve to this member and
     * call itself.
     */
    @JvmStatic fun logDebug(tag: String?, message: String, vararg formatArgs: Any?) = briralia.logDebug(tag, message, *formatArgs)
    @JvmStatic fun i(tag: String?, message: String) = logInfo(tag, message)
    @JvmStatic fun info(tag: String?, message: String) = logInfo(tag, message)
    @JvmStatic fun info(tag: String?, message: String, vararg formatArgs: Any?) = logInfo(tag, message, *formatArgs)
    /**
     * Uses the fixed tag AppLog, so the log tag becomes LStar|AppLog.
     */
    @JvmStatic fun info(message: String) = logInfo("AppLog", message)
    @JvmStatic fun logInfo(tag: String?, message: String, vararg formatArgs: Any?) = briralia.logInfo(tag, message, *formatArgs)
    @JvmStatic fun e(tag: String?, message: String) = logError(tag, message)
    @JvmStatic fun error(tag: String?, message: String) = logError(tag, message)
    /**
     * A null message is logged as the text null.
     */
    @JvmStatic fun error(message: String?) = logError("AppLog", message.toString())
    /**
     * The warn and verbose forms call Log directly with the same tag prefix and never format.
     */
    @JvmStatic fun w(tag: String?, message: String) = Log.w("$LOG_TAG|$tag", message)
    @JvmStatic fun warn(tag: String?, message: String) = Log.w("$LOG_TAG|$tag", message)
    @JvmStatic fun verbose(tag: String?, message: String) = Log.v("$LOG_TAG|$tag", message)

    @JvmStatic fun canonicalize(type: Type): Type = copyType(type)
    @JvmStatic fun checkTypeArgument(type: Type?) = requireNonPrimitive(type)
    @JvmStatic fun typeToString(type: Type): String = typeToName(type)
    /**
     * Both typesEqual and typeEquals forward to the package-level function; the qualifier again
     * avoids self-recursion.
     */
    @JvmStatic fun typesEqual(type: Type?, type1: Type?): Boolean = briralia.typesEqual(type, type1)
    @JvmStatic fun typeEquals(type: Type?, type1: Type?): Boolean = briralia.typesEqual(type, type1)
    @JvmStatic fun updateLongClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) = updateClickableState(button, listener)
    @JvmStatic fun getContentView(view: View): View = findBackgroundView(view)
    @JvmStatic fun isWhiteColor(color: Int?): Boolean = isLightColor(color)

    @JvmStatic @Composable
    fun showPopup(
        popupPositionProvider: PopupPositionProvider,
        onDismissRequest: () -> Unit,
        properties: PopupProperties,
        content: @Composable () -> Unit
    ) = ShowBasicPopup(popupPositionProvider, onDismissRequest, properties, content)
}
