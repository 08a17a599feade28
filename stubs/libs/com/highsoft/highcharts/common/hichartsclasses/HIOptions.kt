// Stand-in for Highcharts Android (com.highsoft.highcharts), which Maven Central does not serve: the option classes
// the app sets, kept as plain values for HIChartView to show.
package com.highsoft.highcharts.common.hichartsclasses

import com.highsoft.highcharts.common.HIColor

class HIOptions {
    var chart: HIChart? = null
    var title: HITitle? = null
    var subtitle: HISubtitle? = null
    var series: List<HISeries>? = null
    var plotOptions: HIPlotOptions? = null
    var xAxis: List<HIXAxis>? = null
    var yAxis: List<HIYAxis>? = null
    var credits: HICredits? = null
    var navigation: HINavigation? = null
}

class HIChart { var type: String? = null }

class HITitle { var text: String? = null }

class HISubtitle { var text: String? = null }

class HIXAxis { var categories: List<String>? = null }

class HIYAxis {
    var title: HITitle? = null
    var stackLabels: HIStackLabels? = null
}

class HIStackLabels { var enabled: Boolean? = null }

class HIDataLabels { var enabled: Boolean? = null }

class HICredits { var enabled: Boolean? = null }

class HIButtonOptions { var enabled: Boolean? = null }

class HINavigation { var buttonOptions: HIButtonOptions? = null }

class HIPlotOptions { var column: HIColumn? = null }

open class HISeries {
    var name: String? = null
    var data: List<Any>? = null
    var color: HIColor? = null
    /**
     * The data labels are stored, but nothing can read them back, unlike Highcharts Android's
     * HISeries, which also offers getDataLabels.
     */
    private var dataLabels: List<HIDataLabels>? = null

    fun setDataLabels(dataLabels: List<HIDataLabels>) {
        this.dataLabels = dataLabels
    }
}

class HIColumn : HISeries() { var stacking: String? = null }
