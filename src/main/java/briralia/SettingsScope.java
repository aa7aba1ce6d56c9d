/*
 * Names three settings tables. Each one pairs a function that builds a content Uri for a key name
 * with a function that reads an int from a ContentResolver, given a key and an int.
 */
package briralia;

import android.content.ContentResolver;
import android.net.Uri;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public enum SettingsScope {

    Global(GlobalSettingsUriFunction.INSTANCE, GlobalIntGetter.INSTANCE),
    System(GetUriForFunction.INSTANCE, SystemIntGetter.INSTANCE),
    Secure(GetUriForReference.INSTANCE, SecureIntGetter.INSTANCE);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Function3<ContentResolver, String, Integer, Integer> getInt;
    private final Function1<String, Uri> getUriFor;

    /**
     * The Uri function comes first and the int reader second, matching the entries above.
     */
    SettingsScope(Function1 function1, Function3 function3) {
        this.getUriFor = function1;
        this.getInt = function3;
    }

    public final Function3 getIntGetter() {
        return this.getInt;
    }

    public final Function1 getUriForGetter() {
        return this.getUriFor;
    }
}
