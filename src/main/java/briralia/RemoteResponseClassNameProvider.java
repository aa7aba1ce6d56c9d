/*
 * Supplies through b() the binary name of the RemoteResponse class nested in RemoteViews, with $
 * separating the nested class, and keeps a static instance field.
 */
package briralia;

public final class RemoteResponseClassNameProvider extends AppWidgetHostBase {

    public static RemoteResponseClassNameProvider instance;

 @Override
    public final String b() {
        return "android.widget.RemoteViews$RemoteResponse";
    }
}
