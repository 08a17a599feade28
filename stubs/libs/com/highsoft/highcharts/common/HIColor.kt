// Stand-in for Highcharts Android (com.highsoft.highcharts), which Maven Central does not serve: a colour kept as hex text.
package com.highsoft.highcharts.common

class HIColor private constructor(val hex: String) {
    companion object {
        @JvmStatic
        fun initWithHexValue(hex: String) = HIColor(hex)
    }
}
