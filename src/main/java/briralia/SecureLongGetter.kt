/*
 * Wraps Settings.Secure.getLong as a function reference of arity three, so it can be passed where
 * a ContentResolver, String, Long function is expected; invoke forwards the resolver, setting name
 * and default unchanged.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

class SecureLongGetter(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
  Function3<ContentResolver, String, Long, Any?> {
  companion object 
  {
    const val FLAGS = 0

    init {
      SecureLongGetter(3, Settings.Secure::class.java, "getLong",
        "getLong(Landroid/content/ContentResolver;Ljava/lang/String;J)J", 0)
    }
  }

  override fun invoke(p1: ContentResolver, p2: String, p3: Long): Long
      = Settings.Secure.getLong(p1, p2, p3)
}
