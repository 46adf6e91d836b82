/*
 * A frame that stacks an image under an overlay view. Glide loads the image with rounded corners
 * and with placeholder and error drawables, and the overlay's background becomes a translucent
 * gradient taken from the image's own colours. Every assignment to url, including the one read
 * from attributes in the constructor, starts both the visible load and a separate bitmap fetch.
 * That fetch blocks on a worker thread and then hands the bitmap to Palette, whose muted and dark
 * muted colours fill the gradient. Image and overlay share one corner radius, so the tint lines up
 * with the rounded image.
 */
package com.lantarix.news.news.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lantarix.app.news.R
import com.lantarix.news.util.ImageLoader
import kotlin.math.roundToInt

class LayerImageView : FrameLayout {
    private val imageView: ImageView = ImageView(context)
    private val view: View = View(context)
    /**
     * The setter has side effects: each assignment, even of the same value or null, issues a new
     * image request and a new palette pass.
     */
    var url: String? = null
        set(value) {
            field = value
            loadImage()
            getBitmap()
        }
    private val roundRadius: Float
    private val placeholderDrawable: Drawable?
    private val errorDrawable: Drawable?

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.LayerImageView)
        // One pixel is added to the attribute, so a missing radius still yields 1px; for example,
        // 8.6px becomes 9.6px here and 9 when truncated for Glide.
        roundRadius = typeArray.getDimension(2, 0f) + 1
        placeholderDrawable = typeArray.getDrawable(1)
        errorDrawable = typeArray.getDrawable(0)
        // Must come after the radius and drawables are read, because the setter's loadImage uses
        // them.
        url = typeArray.getString(3)
        typeArray.recycle()
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val layoutParams: ViewGroup.LayoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.layoutParams = layoutParams
        // Both children share one params object, so each fills the frame; the overlay is added
        // second and draws on top of the image.
        view.layoutParams = layoutParams
        addView(imageView)
        addView(view)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    private fun loadImage() {
        val options = RequestOptions()
            .placeholder(placeholderDrawable)
            .error(errorDrawable)
        val optionsWithThumb =
            ImageLoader.applyPxRadius(options, imageView, roundRadius.toInt())
        Glide
            .with(context)
            .load(url)
            .apply(optionsWithThumb)
            .into(imageView)
    }

    private fun getBitmap() {
        // submit() returns a future whose get() blocks, so get() is called on a new thread rather
        // than the caller's.
        val bitmapFutureTask = Glide.with(context).asBitmap().load(url).submit()
        val thread = Thread(object : Runnable {
            override fun run() {
                try {
                    val bitmap = bitmapFutureTask.get()
                    applyPalette(bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        thread.start()
    }

    private fun applyPalette(bitmap: Bitmap): Drawable? {

        var drawable: Drawable? = null
        // generate with a listener runs asynchronously, so onGenerated can finish after this
        // method has returned.
        Palette.from(bitmap).generate(object : Palette.PaletteAsyncListener {
            override fun onGenerated(palette: Palette?) {
                // Get the "vibrant" color swatch based on the bitmap, else the first swatch

                var vibrant: Palette.Swatch? = palette!!.vibrantSwatch
                // With no vibrant swatch the first swatch is used instead; with no swatches at all
                // the overlay is left unchanged.
                if (vibrant == null) {
                    val iterator = palette.swatches.iterator()
                    if (iterator.hasNext()) {
                        vibrant = iterator.next()
                    }
                }
                if (vibrant != null) {
                    // Set a gradient background built from the muted colors
                    val colorInt = vibrant.rgb
                    // Color.BLUE is only the fallback for when the palette has no muted or dark
                    // muted swatch.
                    val topColor = palette.getMutedColor(Color.BLUE)
                    val bottomColor = palette.getDarkMutedColor(Color.BLUE)
                    // Example: an opaque colour (alpha 255) becomes alpha 153 at 0.6 and 230 at
                    // 0.9 (229.5 rounded up).
                    val topColorWithAlpha = withAlpha(0.6f, topColor)
                    val bottomColorWithAlpha = withAlpha(0.9f, bottomColor)
                    val createGradient =
                        createGradient(roundRadius, topColorWithAlpha, bottomColorWithAlpha)
                    drawable = createGradient
                    view.background = createGradient
                } else {
                    return
                }
            }

        })
        return drawable

    }

    private fun withAlpha(alpha: Float, @ColorInt color: Int): Int {
        val blue = Color.blue(color)
        val green = Color.green(color)
        val red = Color.red(color)
        // Only alpha is scaled; the red, green and blue channels are copied unchanged.
        val a = (Color.alpha(color) * alpha).roundToInt()
        return Color.argb(a, red, green, blue)
    }

    private fun createGradient(
        @Px radius: Float,
        @ColorInt topColor: Int,
        @ColorInt bottomColor: Int
    ): GradientDrawable {
        // BOTTOM_TOP puts the first array colour at the bottom edge and the second at the top.
        val orientation = GradientDrawable.Orientation.BOTTOM_TOP
        val gradientDrawable = GradientDrawable(orientation, intArrayOf(topColor, bottomColor))
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = radius
        return gradientDrawable
    }

}
