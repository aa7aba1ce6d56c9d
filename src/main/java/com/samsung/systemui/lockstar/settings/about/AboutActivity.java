/*
 * Builds an about screen that draws behind the system bars and fades between an expanded and a
 * collapsed title as the app bar scrolls. It shows the version name, and tapping the license entry
 * opens a full-screen dialog with the raw license text. It inflates one row per DEVELOPERS entry,
 * animating each row in with a per-row delay. Afterwards it moves the thanks view so it comes
 * after the rows.
 */
package com.samsung.systemui.lockstar.settings.about;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.samsung.systemui.lockstar.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AboutActivity extends Activity {

    View titleFrame;
    View collapsedTitleFrame;

    /**
     * Each row is {gif drawable, name string, comment string}, read by index 0, 1 and 2 in
     * onCreate; the row's position also sets its animation delay.
     */
    static final int[][] DEVELOPERS = {
            {R.drawable.dev1, R.string.about_developer1_name, R.string.about_developer1_text},
            {R.drawable.dev2, R.string.about_developer2_name, R.string.about_developer2_text},
            {R.drawable.dev3, R.string.about_developer3_name, R.string.about_developer3_text},
            {R.drawable.dev4, R.string.about_developer4_name, R.string.about_developer4_text},
            {R.drawable.dev5, R.string.about_developer5_name, R.string.about_developer5_text},
            {R.drawable.dev6, R.string.about_developer6_name, R.string.about_developer6_text}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View decorView = getWindow().getDecorView();
        // OR keeps the existing flags and adds layout-fullscreen, so content is laid out under the
        // status bar.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_about);

        titleFrame = findViewById(R.id.title_frame);
        collapsedTitleFrame = findViewById(R.id.collapsed_title_frame);

        ((AppBarLayout)findViewById(R.id.appbar)).addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int maxScroll = appBarLayout.getTotalScrollRange();
            // Gives 0 when the bar is fully expanded and 1 when fully collapsed; for example,
            // offset -150 with a range of 300 gives 0.5, and both frames show at half alpha.
            float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
            collapsedTitleFrame.setAlpha(percentage);
            titleFrame.setAlpha(1F - percentage);
        });

        ((ImageView)findViewById(R.id.app_icon)).setImageResource(R.mipmap.ic_launcher);
        ((ImageView)findViewById(R.id.collapsed_app_icon)).setImageResource(R.mipmap.ic_launcher);
        ((TextView)findViewById(R.id.title)).setText(R.string.app_name);
        ((TextView)findViewById(R.id.collapsed_title)).setText(R.string.app_name);

        ((TextView) findViewById(R.id.version)).setText(getAppVersion());

        ((TextView) findViewById(R.id.osl)).setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(AboutActivity.this);
            InputStream input = getResources().openRawResource(R.raw.license);
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            String licenseTxt = null;
            try {
                // Copies one byte at a time until read returns -1 at end of stream.
                for (int i = input.read(); i != -1; i = input.read()) {
                    output.write(i);
                }

                // The whole buffer is decoded as UTF-8 only after all bytes are read, so
                // multi-byte characters are never split.
                licenseTxt = new String(output.toByteArray(), StandardCharsets.UTF_8);
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Scales the whole license text to 80 percent of the dialog's normal text size.
            final RelativeSizeSpan smallText = new RelativeSizeSpan(0.8f);
            SpannableStringBuilder ssb = new SpannableStringBuilder(licenseTxt);
            ssb.setSpan(smallText, 0, licenseTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            AlertDialog dialog = builder.setMessage(ssb)
                    .setCancelable(true)
                    .create();

            // Sets the dialog window to fill the screen in both directions before it is shown.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.show();
        });

        ViewGroup devMembersFrame = findViewById(R.id.dev_members_frame);

        for (int i = 0; i < DEVELOPERS.length; i++) {
            // attachToRoot is false, so the row gets layout params from devMembersFrame but is
            // only added by the explicit addView below.
            View view = getLayoutInflater().inflate(R.layout.layout_about_item, devMembersFrame, false);

            ImageView devImage = view.findViewById(R.id.dev_image);
            Glide.with(this).asGif()
                    .load(DEVELOPERS[i][0])
                    .into(devImage);
            // Clips the gif to the view's outline, so the image takes the outline's shape.
            devImage.setClipToOutline(true);

            TextView devName = view.findViewById(R.id.dev_name);
            devName.setText(DEVELOPERS[i][1]);
            TextView devComment = view.findViewById(R.id.dev_comment);
            devComment.setText(DEVELOPERS[i][2]);

            devMembersFrame.addView(view);
            // The name starts at i*300+100 ms and the comment at i*300+200 ms; for the third row
            // (i = 2) that is 700 ms and 800 ms.
            animateItem(i, devName, 100);
            animateItem(i, devComment, 200);

            // The image starts hidden and fades in from i*300 ms, ahead of its own text.
            // ViewPropertyAnimator starts by itself, so no start call is needed.
            devImage.setAlpha(0F);
            devImage.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .setStartDelay(i * 300) // 300 ms
                    .setInterpolator(new AccelerateInterpolator());
        }

        TextView thanksTo = findViewById(R.id.thanks_to);
        // Removing and re-adding moves the thanks view to the last position, after all developer
        // rows.
        devMembersFrame.removeView(thanksTo);
        devMembersFrame.addView(thanksTo);
    }

    /**
     * Slides the text 100 px from the right to its place while fading it in, over 300 ms, after a
     * delay of position*300 plus startDelay.
     */
    private void animateItem(int position, TextView view, int startDelay) {
        // ObjectAnimator does not apply its start value until the delay ends, so alpha is set to 0
        // here to keep the view hidden during the delay.
        view.setAlpha(0F);

        ObjectAnimator animTranslation = ObjectAnimator.ofFloat(view, "translationX", 100, 0);
        ObjectAnimator animAlpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animTranslation, animAlpha);
        animSet.setDuration(300);
        animSet.setInterpolator(new AccelerateInterpolator());
        animSet.setStartDelay(position * 300 + startDelay); // 300 ms * item position + start delay
        animSet.start();
    }

    /**
     * Returns this package's versionName, or an empty string when the package manager cannot find
     * the package.
     */
    public String getAppVersion() {
        try {
            return getApplicationContext().getPackageManager()
                    .getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
