/*
 * A callable reference to Settings.System.putInt: invoke casts its three arguments to a content
 * resolver, a key and a number, writes the value as an int, and returns putInt's boolean result.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings
import kotlin.jvm.internal.FunctionReferenceImpl

public class SettingsPutIntReference(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

  override fun invoke(contentResolver: Any?, key: Any?, value: Any?): Any {
    return Settings.System.putInt(
      contentResolver as ContentResolver,
      key as String,
      (value as Number).toInt()
    )
  }

  public companion object {
    @JvmField
    public val PUT_INT_REFERENCE: SettingsPutIntReference = SettingsPutIntReference(
      3,
      Settings.System::class.java,
      "putInt",
      "putInt(Landroid/content/ContentResolver;Ljava/lang/String;I)Z",
      0
    )
  }
}
