/*
 * Shows two tappable text labels in a row, 新闻 and 快报, with one emphasized in blue at 20 and the
 * other gray at 16. show picks an arrangement from the type constants and stores that type: which
 * label sits on the left, which one is emphasized, whether only one is shown, or whether the whole
 * view is hidden. Once show has attached the click handlers, onClick uses the stored type and the
 * tapped label's text to move the emphasis, then tells the ClickListener which content is now
 * emphasized. Only show changes the type field; a tap never does.
 */
package com.lantarix.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.app.lanjing.R
import com.lantarix.news.util.DensityUtils

class TwoFlagView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {
    /**
     * This is lateinit, so setClickListener must run before any label is tapped; onClick reads it,
     * and an unset field throws.
     */
    private lateinit var clickListener : ClickListener

    /**
     * -1 matches no type constant, so onClick falls through to its empty branch until show stores
     * a real type.
     */
    private var type = -1//默认不显示

    /**
     * Built at construction with the same text, colors and sizes as the TYPE_NEWS_LEFT_EMPHASIZED
     * arrangement.
     */
    private val leftFlag : TextView = createFlag("新闻", R.color.blue, 20f)
    private val rightFlag : TextView = createFlag("快报", R.color.gray, 16f)
    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * The labels are declared above this block, so they already exist when added here; the left
     * one is added first and sits at the start of the horizontal row.
     */
    init {
        addView(leftFlag)
        addView(rightFlag)
    }

    /**
     * Both flags are made visible first so that switching away from an ONLY type brings the second
     * flag back. Only TYPE_HIDDEN hides this layout; every other type shows it. An unknown type leaves the
     * labels as they were.
     */
    fun show(type: Int) {
        this.type = type
        visibility = View.VISIBLE
        leftFlag.visibility = View.VISIBLE
        rightFlag.visibility = View.VISIBLE
        when (type) {
            //新闻优先，两个都显示
            TYPE_NEWS_LEFT_EMPHASIZED -> {
                leftFlag.also {
                    it.text = "新闻"
                    it.setTextColor(resources.getColor(R.color.blue))
                    it.textSize = 20f
                }
                rightFlag.also {
                    it.text = "快报"
                    it.setTextColor(resources.getColor(R.color.gray))
                    it.textSize = 16f
                }
            }
            //快报优先，两个都显示
            TYPE_FLASH_LEFT_EMPHASIZED -> {
                leftFlag.also {
                    it.text = "快报"
                    it.setTextColor(resources.getColor(R.color.blue))
                    it.textSize = 20f
                }
                rightFlag.also {
                    it.text = "新闻"
                    it.setTextColor(resources.getColor(R.color.gray))
                    it.textSize = 16f
                }
            }
            //新闻，只显示
            TYPE_NEWS_ONLY -> {
                leftFlag.also {
                    it.text = "新闻"
                    it.setTextColor(resources.getColor(R.color.blue))
                    it.textSize = 20f
                }
                rightFlag.visibility = View.GONE
            }
            //快报，只显示
            TYPE_FLASH_ONLY -> {
                leftFlag.also {
                    it.text = "快报"
                    it.setTextColor(resources.getColor(R.color.blue))
                    it.textSize = 20f
                }
                rightFlag.visibility = View.GONE
            }
            //隐藏
            TYPE_HIDDEN -> {
                visibility = GONE
            }
            // Same label order as TYPE_FLASH_LEFT_EMPHASIZED, but the emphasis is on the
            // right-hand 新闻 label.
            TYPE_NEWS_RIGHT_EMPHASIZED -> {
                leftFlag.also {
                    it.text = "快报"
                    it.setTextColor(resources.getColor(R.color.gray))
                    it.textSize = 16f
                }
                rightFlag.also {
                    it.text = "新闻"
                    it.setTextColor(resources.getColor(R.color.blue))
                    it.textSize = 20f
                }
            }
            // Same label order as TYPE_NEWS_LEFT_EMPHASIZED, but the emphasis is on the right-hand
            // 快报 label.
            TYPE_FLASH_RIGHT_EMPHASIZED -> {
                leftFlag.also {
                    it.text = "新闻"
                    it.setTextColor(resources.getColor(R.color.gray))
                    it.textSize = 16f
                }
                rightFlag.also {
                    it.text = "快报"
                    it.setTextColor(resources.getColor(R.color.blue))
                    it.textSize = 20f
                }
            }
            else -> {}
        }
        // The handlers are attached here and not at construction, so taps do nothing until show
        // has been called once; each later call sets the same listener again.
        leftFlag.setOnClickListener(this)
        rightFlag.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        //被点击的变为蓝色大号字体
        //未被点击的都是灰色+小号字体
        if (v is TextView) {
            // Only the four two-label types respond to taps; the single-label and hidden types,
            // and any unknown value, ignore them. A tap changes only colors and sizes, never the
            // label texts.
            when(type) {
                // Both of these types put news on the left and flash on the right, so matching the
                // tapped text against str_news decides which side gets the emphasis. Example: with
                // type 10, tapping a label whose text does not match str_news reports
                // TYPE_FLASH_LEFT_EMPHASIZED and turns the right label blue.
                TYPE_NEWS_LEFT_EMPHASIZED, TYPE_FLASH_RIGHT_EMPHASIZED -> {
                    if(context.getString(R.string.str_news) == v.text.toString()) {
                        clickListener.onClick(TYPE_NEWS_LEFT_EMPHASIZED)
                        //直接变大
                        leftFlag.also {
                            it.setTextColor(resources.getColor(R.color.blue))
                            it.textSize = 20f
                        }
                        rightFlag.also {
                            it.setTextColor(resources.getColor(R.color.gray))
                            it.textSize = 16f
                        }
                    }else {
                        clickListener.onClick(TYPE_FLASH_LEFT_EMPHASIZED)
                        leftFlag.also {
                            it.setTextColor(resources.getColor(R.color.gray))
                            it.textSize = 16f
                        }
                        rightFlag.also {
                            it.setTextColor(resources.getColor(R.color.blue))
                            it.textSize = 20f
                        }
                    }
                }
                // Here flash is on the left. The code reported is the FLASH one when the tapped
                // text matches str_flash and the NEWS one otherwise, whichever side the label sits
                // on.
                TYPE_FLASH_LEFT_EMPHASIZED, TYPE_NEWS_RIGHT_EMPHASIZED -> {
                    if(context.getString(R.string.str_flash) == v.text.toString()) {
                        clickListener.onClick(TYPE_FLASH_LEFT_EMPHASIZED)
                        //快报变大
                        leftFlag.also {
                            it.setTextColor(resources.getColor(R.color.blue))
                            it.textSize = 20f
                        }
                        rightFlag.also {
                            it.setTextColor(resources.getColor(R.color.gray))
                            it.textSize = 16f
                        }
                    }else {
                        clickListener.onClick(TYPE_NEWS_LEFT_EMPHASIZED)
                        leftFlag.also {
                            it.setTextColor(resources.getColor(R.color.gray))
                            it.textSize = 16f
                        }
                        rightFlag.also {
                            it.setTextColor(resources.getColor(R.color.blue))
                            it.textSize = 20f
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Receives only TYPE_NEWS_LEFT_EMPHASIZED or TYPE_FLASH_LEFT_EMPHASIZED from onClick, never
     * the RIGHT codes.
     */
    interface ClickListener {
        fun onClick(type: Int)
    }

    /**
     * Each label fills the row's height with its text centered and has a margin of
     * DensityUtils.dip2px(20f) on both sides, so neighbouring labels sit twice that apart. The
     * size passed in is in sp, the unit the TextView.textSize setter uses.
     */
    private fun createFlag(text: String, textColorRes: Int, textSize: Float): TextView {
        val tv = TextView(context)
        tv.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            leftMargin = DensityUtils.dip2px(context, 20f)
            rightMargin = DensityUtils.dip2px(context, 20f)
            gravity = Gravity.CENTER
        }
        tv.also {
            it.gravity = Gravity.CENTER
            it.setTextColor(resources.getColor(textColorRes))
            it.textSize = textSize
            it.text = text
        }
        return tv
    }

    /**
     * Codes 1 to 5 run in sequence while the right-emphasized codes are 10 and 20; show and
     * onClick match on these exact values, so callers must pass these constants.
     */
    companion object {
        //新闻放左边 快报放右边，新闻优先
        const val TYPE_NEWS_LEFT_EMPHASIZED = 1
        //快报放左边 新闻放右边，快报优先
        const val TYPE_FLASH_LEFT_EMPHASIZED = 2
        //只显示新闻
        const val TYPE_NEWS_ONLY = 3
        //只显示快报
        const val TYPE_FLASH_ONLY = 4
        //隐藏
        const val TYPE_HIDDEN = 5
        //新闻放左边 快报放右边，快报优先
        const val TYPE_FLASH_RIGHT_EMPHASIZED = 10
        //快报放左边 新闻放右边，新闻优先
        const val TYPE_NEWS_RIGHT_EMPHASIZED = 20

    }
}
