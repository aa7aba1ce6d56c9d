/*
 * Reads an integer-coded on/off setting by reflection on a settings class and reports it as a
 * Boolean for the current user. Each reflective lookup is lazy, so the class, static values,
 * service instance and method are resolved on first use and then cached. isBriraLiaEnabled reads
 * the static current-user id, passes it to isEnabledForUser, and turns a null result into false
 * with a debug log.
 */
package briralia

import android.content.Context
import android.os.Build
import android.os.Process
import androidx.lifecycle.LifecycleOwner as LegacyLifecycleOwner
import com.samsung.android.os.UserHandle
import javax.inject.Provider

class SecureRepositoryImpl(
    val contextProvider: Provider<Context>,
    val lifecycleOwnerProvider: Provider<LegacyLifecycleOwner>,
) : SecureRepository, TagProvider {
    /**
     * The second class name is loaded only on ClassNotFoundException; if it is also missing, that
     * exception escapes the lazy initializer.
     */
    private val targetClass by lazy {
        try {
            Class.forName("android.provider.SemSettings")
        } catch (notFoundException: ClassNotFoundException) {
            Class.forName("com.android.providers.settings.module.settings.SemSettingsImpl")
        }
    }
    private val handleClass by lazy {
        Class.forName("android.content.pm.UserInfo.UserInfoHandle")
    }
    val currentUserId by lazy {
        readStaticInt("CURRENT_USER_ID")
    }
    private val settingId by lazy {
        readStaticInt("SEM_SETTING_ID_DEFENCE_SAMSUNG_DEX_BRIRALIA")
    }
    private val expectedValue by lazy {
        readStaticInt("DEFENCE_SAMSUNG_DEX_BRIRALIA_ON")
    }
    private val service by lazy {
        targetClass.getMethod(
            "getInstance",
            Context::class.java,
            LegacyLifecycleOwner::class.java
        ).invoke(
            null, contextProvider.get() as Context, lifecycleOwnerProvider.get() as LegacyLifecycleOwner
        )
    }
    private val check by lazy {
        targetClass.getMethod(
            "isEnabled",
            Integer.TYPE,
            Integer.TYPE
        )
    }
    private val handle by lazy {
        val userHandle = mutableListOf<Any>(Process.myUid(), UserHandle.semGetMyUserId())
        if (Build.VERSION.SDK_INT >= 30) {
            userHandle.add(true)
        }
        handleClass.declaredConstructors
            .sortedBy { it.parameterTypes.size }
            .first()
            .newInstance(*userHandle.toTypedArray())
    }

    /**
     * True only when the invoked method's Int result equals DEFENCE_SAMSUNG_DEX_BRIRALIA_ON; any
     * throwable, such as a failed lazy lookup or a non-Int result, is printed and gives null.
     */
    fun isEnabledForUser(userId: Int): Boolean? {
        return try {
            check.invoke(service, userId, UserHandle.semGetMyUserId()) as Int == expectedValue
        } catch (th: Throwable) {
            th.printStackTrace()
            null
        }
    }

    fun readStaticInt(name: String): Int {
        val targetField = targetClass.getDeclaredField(name)
        targetField.isAccessible = true
        return targetField.get(null) as Int
    }

    /**
     * currentUserId is read outside isEnabledForUser's try, so a failure reading it propagates
     * instead of returning false.
     */
    fun isBriraLiaEnabled(): Boolean {
        return isEnabledForUser(currentUserId)  ?: run {
            BriraLiaUtils.logDebugFrom(this, false, "Failed to getting value")
            false
        }
    }

    override val tag: String
        get() = "SecureRepositoryImpl"
}

/** The Samsung DeX defence setting's reader (SecureRepositoryImpl), as RemoteDataSource takes it. */
interface SecureRepository
