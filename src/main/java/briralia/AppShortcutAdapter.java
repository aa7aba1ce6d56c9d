/*
 * Binds each ShortcutItem of an ArrayAdapter list to a reused row that shows its label and icon.
 * The row also gets a background marking selected items and a colored span over the part of the
 * label that matches the activity's search box. Rows are inflated only when no view is offered for
 * reuse, and the click listener is attached at that time, so everything else is rebound on each
 * getView call.
 */
package briralia;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.samsung.systemui.briralia.R;
import com.samsung.systemui.briralia.settings_legacy.shortcut.AppShortcutListActivity;

import java.util.List;

// ListView adapter for app shortcut list
public final class AppShortcutAdapter extends ArrayAdapter {
    public final AppShortcutListActivity activity;
    public final LayoutInflater inflater;

    public AppShortcutAdapter(AppShortcutListActivity activity, Context context, List list) {
        super(context, R.layout.app_shortcut_applist_item, 0, list);
        this.activity = activity;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ShortcutItem item = (ShortcutItem) getItem(position);
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.app_shortcut_applist_item, parent, false);
            // The listener is created once per inflated row, with this adapter and the row view,
            // and stays attached when the row is reused for another position.
            convertView.findViewById(R.id.applist_item).setOnClickListener(new OnClickDispatcher(0, this, convertView));
        }
        // The tag is replaced on every bind, so a reused row carries the item it now shows.
        convertView.setTag(item);
        TextView textView = convertView.findViewById(R.id.applist_app_name);
        ImageView imageView = convertView.findViewById(R.id.applist_app_icon);
        if (item != null) {
            String str = item.label;
            if (str != null) textView.setText(str);
        }
        if (item != null) {
            Drawable drawable = item.icon;
            if (drawable != null) imageView.setImageDrawable(drawable);
        }
        // Both branches set a background, so a reused row never keeps the highlight of an item
        // selected earlier.
        if (item == null || !item.selected) {
            convertView.setBackgroundColor(this.activity.getColor(R.color.color_transparent));
        } else {
            convertView.setBackgroundResource(R.drawable.add_shortcut_background);
        }
        // Highlight the part of the label that matches the search text
        if (item != null) {
            String str2 = item.label;
            if (str2 != null) {
                EditText editText = this.activity.searchText;
                String lowerCase = editText != null ? String.valueOf(editText.getText()).toLowerCase() : "";
                if (str2.toLowerCase().contains(lowerCase)) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str2);
                    int indexOf = str2.toLowerCase().indexOf(lowerCase);
                    // Example: label "Camera" and search "me" give indexOf 2, so the span covers 2
                    // to 4; an empty search still matches at 0 and adds a zero-length span. Flag
                    // 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(this.activity.getColor(R.color.shortcut_search_word_color)), indexOf, lowerCase.length() + indexOf, 33);
                    textView.setText(spannableStringBuilder);
                }
            }
        }
        return convertView;
    }
}
