// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import android.content.Intent
import com.samsung.systemui.briralia.domain.entity.themepark.ThemeParkContents
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Each kind turns an activity result code and Intent into a value for callback; kind is fixed at
 * construction and picks the branch of invokeSuspend.
 */
internal class ActivityResultLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val owner: Any?

    @JvmField
    val callback: Function1<Any?, Any?>

    @JvmField
    var resultCode: Int? = null

    @JvmField
    var resultIntent: Intent? = null

    constructor(owner: Any?, callback: Function1<Any?, Any?>, completionHandler: Continuation<Any?>?, kind: Int) : super(3, completionHandler) {
        this.kind = kind
        this.owner = owner
        this.callback = callback
    }

    /**
     * Each call builds a fresh instance with p3 as its completion, stores the code and Intent on
     * that copy and runs its body at once, so this instance's own fields stay unset.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val supra = ActivityResultLambda(owner, callback, p3 as Continuation<Any?>?, kind)
        supra.resultCode = p1 as Int?
        supra.resultIntent = p2 as Intent?
        return supra.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> {
                val code = resultCode
                val intent = resultIntent
                // A failed result is rethrown here, before the callback is reached.
                result.getOrThrow()
                var uri: String? = null
                // -1 is Activity.RESULT_OK; any other code or a missing Intent sends null to the
                // callback.
                if (code == -1 && intent != null) {
                    uri = intent.data?.toString()
                }
                callback.invoke(uri)
                Unit
            }

            1 -> {
                val code = resultCode
                val intent = resultIntent
                result.getOrThrow()
                var contents: ThemeParkContents? = null
                if (code == -1 && intent != null) {
                    val uri = intent.data?.toString()
                    if (uri != null) {
                        // Path segment 4 holds the type; segment 5 is used unless it is "media".
                        val parts = uri.split("/")
                        val type = parts.getOrNull(4)
                        if (type != null) {
                            val segment = parts.getOrNull(5)
                            val contentId = if (segment == "media") null else segment
                            if (contentId != null) {
                                val isTypeB2OrC = type == "TypeB2" || type == "TypeC"
                                contents = ThemeParkContents(uri, type, contentId, isTypeB2OrC)
                            }
                        }
                    }
                }
                // The callback gets the full URI only when both segments were found, and null
                // otherwise.
                callback.invoke(contents?.uri)
                Unit
            }

            else -> {
                val code = resultCode
                val intent = resultIntent
                result.getOrThrow()
                ((owner as RemoteDataAccessor).target as ComplicationRepository<*>).get()
                var shortcuts: List<String>? = null
                if (code == -1 && intent != null) {
                    val selected = intent.getStringExtra("key_selected_shortcut_list")
                    if (selected != null) {
                        // Non-blank entries move to the front and blank ones follow, each group in
                        // its original order: "a##b" gives ["a", "b", ""].
                        val (filled, blank) = selected.split("#").partition { !it.isBlank() }
                        shortcuts = filled + blank
                    }
                }
                // Unlike the other kinds, nothing is sent when the result is not OK or the extra
                // is absent.
                if (shortcuts != null) {
                    callback.invoke(shortcuts)
                }
                Unit
            }
        }
    }
}
