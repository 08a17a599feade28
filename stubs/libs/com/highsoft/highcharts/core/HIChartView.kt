// Stand-in for Highcharts Android (com.highsoft.highcharts), which Maven Central does not serve: instead of drawing
// the chart it keeps the options and shows the title, the categories and each series' values as plain text.
package com.highsoft.highcharts.core

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.highsoft.highcharts.common.hichartsclasses.HIOptions

class HIChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    private var options: HIOptions? = null

    fun getOptions(): HIOptions? = options

    fun setOptions(options: HIOptions) {
        this.options = options
        update(options)
    }

    fun update(options: HIOptions) {
        this.options = options
        text = buildString {
            options.title?.text?.let { appendLine(it) }
            options.subtitle?.text?.let { appendLine(it) }
            options.xAxis?.firstOrNull()?.categories?.let { appendLine(it.joinToString(" | ")) }
            options.series?.forEach { appendLine("${it.name}: ${it.data?.joinToString(" | ")}") }
        }.trimEnd()
    }
}
