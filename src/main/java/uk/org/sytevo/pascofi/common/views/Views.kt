package uk.org.sytevo.pascofi.common.views

import android.content.Context
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.utils.Utils

object Views {
    /**
     * Creates and returns an action button
     * with some custom formatting
     * @param context Context instance
     * @param txt Text for the button
     * @return AppCompatButton
     */
    fun createActionButton(context: Context, txt: String): AppCompatButton {
        // The width of 250 is in raw pixels, while the margin and padding are converted from dp,
        // so the button's width in dp changes with screen density.
        val button = AppCompatButton(context)
        // fixed width, full parent height
        val params = ViewGroup.MarginLayoutParams(250, ViewGroup.LayoutParams.MATCH_PARENT)
        // set some margin to the start of the button
        params.marginStart = Utils.dpToPixel(context, 15f)
        button.text = txt
        button.layoutParams = params
        button.setPadding(
            Utils.dpToPixel(context, 5f),
            Utils.dpToPixel(context, 5f),
            Utils.dpToPixel(context, 5f),
            Utils.dpToPixel(context, 5f)
        )
        // do not force caps
        button.isAllCaps = false
        // A plain float text size is read as sp.
        button.textSize = 20f
        button.setTextColor(ColorStateList.valueOf(context.getColor(R.color.white)))
        button.setBackgroundResource(R.drawable.bg_action_button)
        // background color based on the text being added to the button
        button.backgroundTintList = if (txt.contains("add", ignoreCase = true))
            ColorStateList.valueOf(context.getColor(R.color.green_neutral))
        else if (txt.contains("save", ignoreCase = true))
            ColorStateList.valueOf(context.getColor(R.color.green_neutral))
        else if (txt.contains("remove", ignoreCase = true))
            ColorStateList.valueOf(context.getColor(R.color.red_light))
        else if (txt.contains("unassign", ignoreCase = true))
            ColorStateList.valueOf(context.getColor(R.color.red_light))
        else
            ColorStateList.valueOf(context.getColor(R.color.blue_mid))
        return button
    } // createActionButton


}
