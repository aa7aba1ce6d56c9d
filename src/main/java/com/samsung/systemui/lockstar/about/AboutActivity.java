/*
 * Shows an about screen. onCreate inflates the layout, loads three drawables into image views
 * through Glide, fills the version label from the package manager and underlines the licenses
 * label, whose click listener comes from AboutClickListenerFactory. showLicenseDialog reads the
 * raw about resource through readAboutText and shows it at 0.8 text size in a cancelable dialog
 * that fills the window. The action bar's up arrow is routed to onBackPressed, and the pause,
 * resume and destroy callbacks each pass a fixed message to g.a.
 */
package com.samsung.systemui.lockstar.about;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.graphics.drawable.g;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.samsung.systemui.lockstar.R;
import com.samsung.systemui.lockstar.util.log.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AboutActivity extends Activity {

  private static final String TAG = "AboutActivity";
  private final LogUtil logUtil = new LogUtil();

  /**
   * Returns the versionName of this app's own package, or an empty string when the package manager
   * cannot find it, so the label then reads just the prefix.
   */
  private String getVersionName() {
    String versionName = "";
    try {
      versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException nfe) {
      // skip
    }
    return versionName;
  }

  private static void loadIcon(ImageView imageView, int resourceId) {
    // A zero id means no resource, so the view is left untouched. Images are cached on disk in
    // both source and transformed form and requested in full 32-bit color at low priority.
    if (resourceId != 0) {
      final RequestOptions opts = new RequestOptions()
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .format(DecodeFormat.PREFER_ARGB_8888)
          .priority(Priority.LOW);
      Glide.with(imageView).load(resourceId).apply(opts).into(imageView);
    }
  }

  static void showLicenseDialog(AboutActivity activity) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    String aboutText = activity.readAboutText();
    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
    SpannableStringBuilder message = new SpannableStringBuilder(aboutText);
    // The span runs from index 0 to the text length, so every character is drawn at 0.8 of the
    // normal size.
    message.setSpan(sizeSpan, 0, aboutText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    AlertDialog dialog = builder.setMessage(message).setCancelable(true).create();
    // The window exists once create() has built the dialog; MATCH_PARENT both ways makes it fill
    // the screen instead of wrapping the message.
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    dialog.show();
  }

  final String readAboutText() {
    InputStream inputStream = getResources().openRawResource(R.raw.about);
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

    String aboutText = null;
    try {
      // Copies the resource one byte at a time until read() returns -1 at end of stream, then
      // decodes all collected bytes as UTF-8 at once, so multi-byte characters are decoded whole.
      int i = inputStream.read();
      while (i != -1) {
        outputStream.write(i);
        i = inputStream.read();
      }

      aboutText = new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
      inputStream.close();
    } catch (IOException e) {
      e.printStackTrace();
    }

    return aboutText;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);

    getActionBar().setDisplayHomeAsUpEnabled(true);

    ImageView imageBg1 = findViewById(R.id.image_bg1);
    ImageView imageBg2 = findViewById(R.id.image_bg2);
    ImageView imageEffect = findViewById(R.id.image_effect);

    loadIcon(imageBg1, R.drawable.notification_peek_expand_icon);
    loadIcon(imageBg2, R.drawable.notification_peek_collapse_icon);
    loadIcon(imageEffect, R.drawable.overflow_icon);

    TextView version = findViewById(R.id.txt_app_version);
    // Example: a versionName of 1.2 gives the label V 1.2.
    String appVersion = "V " + getVersionName();
    version.setText(appVersion);

    TextView text = findViewById(R.id.txt_licenses);
    text.setPaintFlags(text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    text.setOnClickListener(AboutClickListenerFactory.create(this));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    g.a(TAG, "onDestroy()", new Object[0]);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The up arrow enabled in onCreate arrives as android.R.id.home and is treated like the back
      // key; other items get the default handling.
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    g.a(TAG, "onPause()", new Object[0]);
  }

  @Override
  protected void onResume() {
    super.onResume();
    g.a(TAG, "onResume()", new Object[0]);
  }

}
