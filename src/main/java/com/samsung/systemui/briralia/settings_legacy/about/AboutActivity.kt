/*
 * A legacy About screen that fills its header with the launcher icon, app name and installed
 * version name, and gives an underlined link its click handler. It then adds one row per developer
 * from a table of resource ids, and each row's image and texts fade in with delays that grow by
 * 300 ms per row. Flags lock the screen to portrait and pick one of three developer tables. The
 * renewed table also appends a thanks-to text at the end of the developer list.
 */
package com.samsung.systemui.briralia.settings_legacy.about

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.samsung.systemui.briralia.R

import briralia.AboutFlags
import briralia.AboutOffsetListener
import briralia.ClickDispatcher
import briralia.NonEmptyTextFlag

open class AboutActivity : Activity() {

    /**
     * Both frames are assigned in onCreate before AboutOffsetListener is created; reading them
     * earlier throws.
     */
    lateinit var titleFrame: View
    lateinit var collapsedTitleFrame: View

    /**
     * Each row of devList holds three resource ids in order: drawable, name string and comment
     * string. A row shorter than three entries throws. An empty array adds nothing.
     */
    fun addDeveloperViews(devList: Array<IntArray>) {
        val devMembersFrame = findViewById<ViewGroup>(R.id.dev_members_frame)
        var i = 0
        while (i < devList.size) {
            // The parent is passed only so the item gets the right layout params; it is attached
            // later by the explicit addView.
            val item = layoutInflater.inflate(
                R.layout.layout_about_item,
                devMembersFrame,
                false
            )
            val imageView = item.findViewById<ImageView>(R.id.dev_image)
            when {
                // The drawable is loaded here only to test its type, so animated images are loaded
                // with Glide as GIFs and play, while all others load as still images.
                getDrawable(devList[i][0]) is AnimatedImageDrawable -> Glide.with(this)
                    .asGif()
                    .load(devList[i][0])
                    .into(imageView)
                else -> Glide.with(this)
                    .load(devList[i][0])
                    .into(imageView)
            }
            // Clips the image to its background outline, so an outline shape in the layout shows
            // on the picture.
            imageView.clipToOutline = true
            val devName = item.findViewById<TextView>(R.id.dev_name).also { textView ->
                textView.setText(devList[i][1])
            }
            val devComment = item.findViewById<TextView>(R.id.dev_comment).also {
                val content = getString(devList[i][2])
                it.movementMethod = LinkMovementMethod.getInstance()
                when {
                    // A comment containing an anchor tag is parsed as HTML so the tag becomes a
                    // link. Any other comment stays plain text and Linkify turns web URLs and
                    // email addresses into links. LinkMovementMethod set above makes links
                    // clickable in both cases.
                    content.contains("<a href=") ||
                            content.contains("<a href=\"") -> it.text = Html.fromHtml(
                        content, /*flags*/
                        0
                    )
                    else -> {
                        it.text = content
                        Linkify.addLinks(/*view*/it, /*mask*/Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
                    }
                }
            }
            devMembersFrame.addView(/*view*/item)
            // Example for row i = 2: the image starts at 600 ms, the name at 700 ms and the
            // comment at 800 ms, each running for 300 ms.
            animateTextIn(/*index*/i, /*view*/devName, /*delay*/100)
            animateTextIn(/*index*/i, /*view*/devComment, /*delay*/200)
            imageView.alpha = 0f
            with(imageView.animate()) {
                alpha(/*value*/1f)
                duration = 300L
                // Only the start delay depends on the row. With 9 rows the last image starts at
                // 2400 ms.
                startDelay = (i * 300).toLong()
                interpolator = AccelerateInterpolator()
            }
            i++
        }
    }

    /**
     * Slides the text 100 px toward its place while fading it from 0 to 1 over 300 ms. The slide
     * starts from the left in RTL and from the right otherwise. The start delay is 300 * i +
     * startDelayOffset milliseconds, so i = 1 with offset 200 gives 500 ms.
     */
    fun animateTextIn(i: Int, view: TextView, startDelayOffset: Int) {
        view.alpha = 0f
        val translationX = when {
            resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL -> ObjectAnimator.ofFloat(
                view, "translationX", *floatArrayOf(
                    -100f,
                    0f
                )
            )
            else -> ObjectAnimator.ofFloat(
                view, "translationX", *floatArrayOf(
                    100f,
                    0f
                )
            )
        }
        val alpha =
            ObjectAnimator.ofFloat(
                view, "alpha", *floatArrayOf(
                    0f,
                    1f
                )
            )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(*arrayOf<Animator?>(translationX, alpha))
        animatorSet.duration = 300L
        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.startDelay = (300 * i + startDelayOffset).toLong()
        animatorSet.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when {
            // Portrait is forced when NonEmptyTextFlag reports non-empty or rotation is not
            // allowed; otherwise the orientation is left as declared.
            NonEmptyTextFlag.isNonEmpty || !AboutFlags.allowRotation -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        // Adds the fullscreen layout flag to the existing flags, so content is laid out behind the
        // status bar while other flags are kept.
        with(window.decorView) { systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN }
        setContentView(R.layout.activity_about)
        titleFrame = findViewById(R.id.title_frame)
        collapsedTitleFrame = findViewById(R.id.collapsed_title_frame)
        // titleFrame and collapsedTitleFrame are looked up just above, before AboutOffsetListener
        // is given this activity.
        findViewById<AppBarLayout>(R.id.appbar).a(/*listener*/AboutOffsetListener(this))
        findViewById<ImageView>(R.id.app_icon).setImageResource(R.mipmap.ic_launcher)
        findViewById<ImageView>(R.id.collapsed_app_icon).setImageResource(R.mipmap.ic_launcher)
        findViewById<TextView>(R.id.title).setText(R.string.briralia_app_name)
        findViewById<TextView>(R.id.collapsed_title).setText(R.string.briralia_app_name)
        findViewById<TextView>(R.id.version).also {
            // The when has only an else branch, so the version text is always set. If the package
            // lookup fails, it is an empty string.
            when (
                val version = try {
                    applicationContext.packageManager.getPackageInfo(
                        applicationContext.packageName,
                        /*flags*/
                        0
                    ).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    ""
                }
            ) {
                else -> it.text = version
            }
        }
        findViewById<TextView>(R.id.osl).also { textView ->
            with(textView) { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
            // Underlines the text while keeping its other paint flags, and hands clicks to
            // ClickDispatcher with this activity.
            textView.setOnClickListener(/*listener*/ClickDispatcher(this))
        }
        when {
            // The order sets priority: useRenewedAbout wins even when allowRotation is set, and
            // the legacy table is used only when both flags are false.
            AboutFlags.useRenewedAbout -> {
                addDeveloperViews(renewDevelopers)
                val devMembersFrame = findViewById<ViewGroup>(R.id.dev_members_frame)
                findViewById<TextView>(R.id.thanks_to).also { thanksToText ->
                    var textContent = resources.getString(R.string.renew_about_thanks_to)
                    var index = 0
                    // The loop runs a fixed two times, matching the two ids in thanksToStringIds,
                    // which gives the header followed by one name per line:
                    // "header\nname1\nname2".
                    while (index < 2) {
                        textContent = textContent + "\n" + getString(thanksToStringIds[index])
                        index++
                    }
                    thanksToText.text = textContent
                    thanksToText.visibility = View.VISIBLE
                    // Move the thanks text below the developer entries
                    devMembersFrame.removeView(thanksToText)
                    devMembersFrame.addView(thanksToText)
                }
            }
            AboutFlags.allowRotation -> addDeveloperViews(classicDevelopers)
            else -> addDeveloperViews(legacyDevelopers)
        }
    }

    companion object {
        /**
         * Six rows of drawable, name and comment ids. Array order is display order and also sets
         * each row's animation delay.
         */
        private val legacyDevelopers = arrayOf(
            intArrayOf(
                R.drawable.dev1,
                R.string.about_developer1_name,
                R.string.about_developer1_text
            ),
            intArrayOf(
                R.drawable.dev2,
                R.string.about_developer2_name,
                R.string.about_developer2_text
            ),
            intArrayOf(
                R.drawable.dev3,
                R.string.about_developer3_name,
                R.string.about_developer3_text
            ),
            intArrayOf(
                R.drawable.dev4,
                R.string.about_developer4_name,
                R.string.about_developer4_text
            ),
            intArrayOf(
                R.drawable.dev5,
                R.string.about_developer5_name,
                R.string.about_developer5_text
            ),
            intArrayOf(
                R.drawable.dev6,
                R.string.about_developer6_name,
                R.string.about_developer6_text
            )
        )

        /**
         * Eight rows used when rotation is allowed and the renewed layout is off. The first row's
         * drawable and string ids do not share a number, and the last row reuses ids from the
         * legacy table.
         */
        private val classicDevelopers = arrayOf(
            intArrayOf(
                R.drawable.dev_0,
                R.string.about_developer_7_name,
                R.string.about_developer_7_text
            ),
            intArrayOf(
                R.drawable.dev_5,
                R.string.about_developer_5_name,
                R.string.about_developer_5_text
            ),
            intArrayOf(
                R.drawable.dev_4,
                R.string.about_developer_4_name,
                R.string.about_developer_4_text
            ),
            intArrayOf(
                R.drawable.dev_3,
                R.string.about_developer_3_name,
                R.string.about_developer_3_text
            ),
            intArrayOf(
                R.drawable.dev_2,
                R.string.about_developer_2_name,
                R.string.about_developer_2_text
            ),
            intArrayOf(
                R.drawable.dev_1,
                R.string.about_developer_1_name,
                R.string.about_developer_1_text
            ),
            intArrayOf(
                R.drawable.dev_6,
                R.string.about_developer_6_name,
                R.string.about_developer_6_text
            ),
            intArrayOf(
                R.drawable.dev6,
                R.string.about_developer6_name,
                R.string.about_developer6_text
            )
        )

        /**
         * Nine rows for the renewed layout. Some drawables are shared with the classic table,
         * while all strings use the renewed ids.
         */
        private val renewDevelopers = arrayOf(
            intArrayOf(
                R.drawable.dev_jinu,
                R.string.renew_about_developer_2_name,
                R.string.renew_about_developer_2_text
            ),
            intArrayOf(
                R.drawable.dev_fdh_dance,
                R.string.renew_about_developer_3_name,
                R.string.renew_about_developer_3_text
            ),
            intArrayOf(
                R.drawable.dev_romance,
                R.string.renew_about_developer_4_name,
                R.string.renew_about_developer_4_text
            ),
            intArrayOf(
                R.drawable.dev_mystery,
                R.string.renew_about_developer_9_name,
                R.string.renew_about_developer_9_text
            ),
            intArrayOf(
                R.drawable.renew_dev_1,
                R.string.renew_about_developer_1_name,
                R.string.renew_about_developer_1_text
            ),
            intArrayOf(
                R.drawable.renew_dev_5,
                R.string.renew_about_developer_5_name,
                R.string.renew_about_developer_5_text
            ),
            intArrayOf(
                R.drawable.dev_3,
                R.string.renew_about_developer_6_name,
                R.string.renew_about_developer_6_text
            ),
            intArrayOf(
                R.drawable.dev_4,
                R.string.renew_about_developer_7_name,
                R.string.renew_about_developer_7_text
            ),
            intArrayOf(
                R.drawable.renew_dev_8,
                R.string.renew_about_developer_8_name,
                R.string.renew_about_developer_8_text
            )
        )

        /**
         * Read in order by the fixed two-step loop in onCreate, so adding an id here alone would
         * not show it.
         */
        private val thanksToStringIds = intArrayOf(
            R.string.renew_about_thanks_to_dev_1,
            R.string.renew_about_thanks_to_dev_2
        )
    }
}
